/*
 * Registers the app's shared objects with Koin so they can be injected by type: properties,
 * permissions, image loaders, live-data holders, HTTP interceptors, API interfaces, repositories,
 * the chat socket and database, and redirect URLs. Each entry is a single, so Koin builds it with
 * the matching create function the first time it is requested and hands that same instance to
 * every later request. Lookup happens when an instance is requested rather than when the module is
 * declared, so the order of the entries does not decide construction order.
 */
package com.raltalor.carrier.di

import com.raltalor.carrier.app.Permission
import com.raltalor.carrier.app.Properties
import com.raltalor.carrier.app.UrlForRedirects
import com.raltalor.carrier.domain.api.CoreApi
import com.raltalor.carrier.domain.api.PlaceApi
import com.raltalor.carrier.domain.api.QuoteRfqApi
import com.raltalor.carrier.domain.api.SignUpApi
import com.raltalor.carrier.domain.repositories.CoreRepository
import com.raltalor.carrier.domain.repositories.PlaceRepository
import com.raltalor.carrier.domain.repositories.QuoteRfqRepository
import com.raltalor.carrier.domain.repositories.SignUpRepository
import com.raltalor.chat.domain.local.ChatDatabase
import com.raltalor.chat.domain.remote.ChatServiceApi
import com.raltalor.chat.domain.remote.ConversationRepository
import com.raltalor.chat.domain.socket.SocketCookiePersistor
import com.raltalor.chat.domain.socket.SocketLiveData
import com.raltalor.chat.preview.ImagesPreviewActivity
import com.raltalor.common.ResourceProvider
import com.raltalor.common.arch.NotificationLiveData
import com.raltalor.common.domain.AuthRepository
import com.raltalor.common.domain.FileRepository
import com.raltalor.common.domain.api.AuthApi
import com.raltalor.common.domain.api.AuthIrregularDriverApi
import com.raltalor.common.domain.api.FilePrivateApi
import com.raltalor.common.domain.api.OpenApi
import com.raltalor.common.domain.api.TempApi
import com.raltalor.common.domain.api.TempAuthApi
import com.raltalor.common.domain.interceptors.AuthorizationInterceptor
import com.raltalor.common.domain.interceptors.BasicAuthorizationInterceptor
import com.raltalor.common.domain.interceptors.TempInterceptor
import com.raltalor.common.property.AppProperties
import com.raltalor.common.utils.NetworkStateLiveData
import com.stfalcon.chatkit.commons.ImageLoader
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * A plain get or inject of a type with no qualifier receives the unqualified definition of that
 * type below.
 */
val module: Module = module {
    single<Properties> { createProperties() }
    single<Permission> { createPermission() }
    single<ImageLoader> { createImageLoader() }
    // A second ImageLoader binding keyed by ImagesPreviewActivity.qualifier; only requests that
    // pass that qualifier get it, while unqualified requests get the loader registered just above.
    single<ImageLoader>(ImagesPreviewActivity.qualifier) { createImagesPreviewImageLoader() }
    single<AppProperties> { createAppProperties() }
    single<ResourceProvider> { createResourceProvider() }
    single<NetworkStateLiveData> { createNetworkStateLiveData() }
    single<NotificationLiveData> { createNotificationLiveData() }
    single<TempInterceptor> { createTempInterceptor() }
    single<AuthorizationInterceptor> { createAuthorizationInterceptor() }
    // The three BasicAuthorizationInterceptor bindings share one type, so the names "temp",
    // "external" and "irregular-driver" are the only way to tell them apart. A request without a
    // name matches none of them, and renaming one here means changing every lookup that uses that
    // name.
    single<BasicAuthorizationInterceptor>(named("temp")) { createTempBasicAuthorizationInterceptor() }
    single<BasicAuthorizationInterceptor>(named("external")) { createExternalBasicAuthorizationInterceptor() }
    single<BasicAuthorizationInterceptor>(named("irregular-driver")) { createIrregularDriverBasicAuthorizationInterceptor() }
    single<OpenApi> { createOpenApi() }
    single<TempAuthApi> { createTempAuthApi() }
    single<AuthApi> { createAuthApi() }
    single<AuthIrregularDriverApi> { createAuthIrregularDriverApi() }
    single<TempApi> { createTempApi() }
    single<FilePrivateApi> { createFilePrivateApi() }
    single<QuoteRfqApi> { createQuoteRfqApi() }
    single<ChatServiceApi> { createChatServiceApi() }
    single<CoreApi> { createCoreApi() }
    single<PlaceApi> { createPlaceApi() }
    single<SignUpApi> { createSignUpApi() }
    // Repositories are singles too, so every consumer that injects one shares a single instance
    // for the life of the Koin application.
    single<SignUpRepository> { createSignUpRepository() }
    single<QuoteRfqRepository> { createQuoteRfqRepository() }
    single<CoreRepository> { createCoreRepository() }
    single<PlaceRepository> { createPlaceRepository() }
    single<AuthRepository> { createAuthRepository() }
    single<FileRepository> { createFileRepository() }
    single<ConversationRepository> { createConversationRepository() }
    single<SocketCookiePersistor> { createSocketCookiePersistor() }
    single<SocketLiveData> { createSocketLiveData() }
    // One ChatDatabase instance is shared across the process while this Koin application runs.
    single<ChatDatabase> { createChatDatabase() }
    single<UrlForRedirects> { createUrlForRedirects() }
}
