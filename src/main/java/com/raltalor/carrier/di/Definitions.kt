/*
 * Koin Scope extension functions. Each builds one Definition object from the receiving scope and
 * an empty parameters holder, so anything a Definition needs can only come through that scope.
 * They are internal, so only this module can call them. A function's name does not always match
 * the class it builds.
 */
package com.raltalor.carrier.di

import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.scope.Scope

/*
 * The create functions that Module.kt calls: each builds its instance through its Definition object.
 */
internal fun Scope.createProperties() = PropertiesDefinition(this, emptyParametersHolder())
/**
 * Each call constructs a new Definition object, so two calls on the same scope give two distinct
 * objects.
 */
internal fun Scope.createPermission() = PermissionDefinition(this, emptyParametersHolder())
internal fun Scope.createImageLoader() = ImageLoaderDefinition(this, emptyParametersHolder())
/**
 * Builds OriginalImageLoaderDefinition, not a class named after this function.
 */
internal fun Scope.createImagesPreviewImageLoader() = OriginalImageLoaderDefinition(this, emptyParametersHolder())
internal fun Scope.createAppProperties() = AppPropertiesDefinition(this, emptyParametersHolder())
internal fun Scope.createResourceProvider() = ResourceProviderDefinition(this, emptyParametersHolder())
internal fun Scope.createNetworkStateLiveData() = NetworkStateLiveDataDefinition(this, emptyParametersHolder())
internal fun Scope.createNotificationLiveData() = NotificationLiveDataDefinition(this, emptyParametersHolder())
internal fun Scope.createTempInterceptor() = TempInterceptorDefinition(this, emptyParametersHolder())
internal fun Scope.createAuthorizationInterceptor() = AuthorizationInterceptorDefinition(this, emptyParametersHolder())
/**
 * Builds BasicAuthorizationInterceptorDefinition. The Temp prefix appears only in the function
 * name.
 */
internal fun Scope.createTempBasicAuthorizationInterceptor() = BasicAuthorizationInterceptorDefinition(this, emptyParametersHolder())
/**
 * Builds ClientAuthInterceptorDefinition, not a class named after this function.
 */
internal fun Scope.createExternalBasicAuthorizationInterceptor() = ClientAuthInterceptorDefinition(this, emptyParametersHolder())
/**
 * Builds IrregularDriverAuthInterceptorDefinition. The word Basic appears only in the function
 * name.
 */
internal fun Scope.createIrregularDriverBasicAuthorizationInterceptor() = IrregularDriverAuthInterceptorDefinition(this, emptyParametersHolder())
/**
 * From here through createSignUpApi, each function builds the Definition class named after the API
 * in its own name.
 */
internal fun Scope.createOpenApi() = OpenApiDefinition(this, emptyParametersHolder())
internal fun Scope.createTempAuthApi() = TempAuthApiDefinition(this, emptyParametersHolder())
internal fun Scope.createAuthApi() = AuthApiDefinition(this, emptyParametersHolder())
internal fun Scope.createAuthIrregularDriverApi() = AuthIrregularDriverApiDefinition(this, emptyParametersHolder())
internal fun Scope.createTempApi() = TempApiDefinition(this, emptyParametersHolder())
internal fun Scope.createFilePrivateApi() = FilePrivateApiDefinition(this, emptyParametersHolder())
internal fun Scope.createQuoteRfqApi() = QuoteRfqApiDefinition(this, emptyParametersHolder())
internal fun Scope.createChatServiceApi() = ChatServiceApiDefinition(this, emptyParametersHolder())
internal fun Scope.createCoreApi() = CoreApiDefinition(this, emptyParametersHolder())
internal fun Scope.createPlaceApi() = PlaceApiDefinition(this, emptyParametersHolder())
internal fun Scope.createSignUpApi() = SignUpApiDefinition(this, emptyParametersHolder())
/**
 * The repository builders follow the same pattern, each building the Definition named after its
 * function.
 */
internal fun Scope.createSignUpRepository() = SignUpRepositoryDefinition(this, emptyParametersHolder())
internal fun Scope.createQuoteRfqRepository() = QuoteRfqRepositoryDefinition(this, emptyParametersHolder())
internal fun Scope.createCoreRepository() = CoreRepositoryDefinition(this, emptyParametersHolder())
internal fun Scope.createPlaceRepository() = PlaceRepositoryDefinition(this, emptyParametersHolder())
internal fun Scope.createAuthRepository() = AuthRepositoryDefinition(this, emptyParametersHolder())
internal fun Scope.createFileRepository() = FileRepositoryDefinition(this, emptyParametersHolder())
internal fun Scope.createConversationRepository() = ConversationRepositoryDefinition(this, emptyParametersHolder())
/**
 * Like every function here, it passes no parameters, only the receiving scope.
 */
internal fun Scope.createSocketCookiePersistor() = SocketCookiePersistorDefinition(this, emptyParametersHolder())
internal fun Scope.createSocketLiveData() = SocketLiveDataDefinition(this, emptyParametersHolder())
internal fun Scope.createChatDatabase() = ChatDatabaseDefinition(this, emptyParametersHolder())
internal fun Scope.createUrlForRedirects() = UrlForRedirectsDefinition(this, emptyParametersHolder())
