/*
 * Adds HTTP Basic authorization and JSON headers to every request. The credentials come from two
 * string resources joined as "client:secret", UTF-8 encoded and Base64 encoded. Extending
 * ContextWrapper gives access to getString for those resources.
 */
package com.raltalor.common.domain.interceptors

import android.content.Context
import android.content.ContextWrapper
import android.util.Base64
import com.raltalor.common.utils.lazyAndroid
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BasicAuthorizationInterceptor constructor(
    context: Context,
    val clientRes: Int,
    val secretRes: Int
) : ContextWrapper(context), Interceptor {

    companion object {
        const val AUTHORIZATION = "Authorization"
        const val ACCEPT = "Accept"
        const val CONTENT_TYPE = "Content-Type"
        const val MIME_JSON = "application/json"
    }

    /**
     * Each resource is read on first use and then reused for later requests.
     */
    private val client: String by lazyAndroid {
        getString(clientRes)
    }

    private val clientSecretKey: String by lazyAndroid {
        getString(secretRes)
    }

    private fun getEncodeToString(): String {
        val clientSecret = "$client:$clientSecretKey"
        val encodeData = clientSecret.toByteArray(Charset.forName("UTF-8"))
        // NO_WRAP keeps the value on one line, since line breaks would corrupt the header; for
        // example "a:b" becomes "YTpi".
        return Base64.encodeToString(encodeData, Base64.NO_WRAP)
    }

    private fun getAuthHash(): String {
        return "Basic ".plus(getEncodeToString())
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        // header() replaces any existing values, and method() re-applies the original method and
        // body.
        return chain.proceed(
            request.newBuilder().header(ACCEPT, MIME_JSON)
                .header(CONTENT_TYPE, MIME_JSON)
                .header(AUTHORIZATION, getAuthHash())
                .method(request.method, request.body).build()
        )
    }
}
