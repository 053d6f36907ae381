/*
 * Creates the FilePrivateApi client through makeIviaRetrofit. It adds the unqualified
 * AuthorizationInterceptor instead of a Basic-auth one, plus a BASIC-level logger.
 */
package com.raltalor.carrier.di

import android.content.Context
import com.raltalor.carrier.domain.makeIviaRetrofit
import com.raltalor.common.domain.api.FilePrivateApi
import com.raltalor.common.domain.interceptors.AuthorizationInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FilePrivateApiDefinition : Function2<Scope, DefinitionParameters, FilePrivateApi> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): FilePrivateApi {
        val context = p1.get<Context>()
        // No qualifier is given, so Koin returns the AuthorizationInterceptor definition
        // registered without one.
        return context.makeIviaRetrofit(
            p1.get<AuthorizationInterceptor>(),
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
        ).create(FilePrivateApi::class.java)
    }
}
