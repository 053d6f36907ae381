/*
 * Supplies the socket client's cookies from a single source: one cookie built from the current
 * token. Nothing is ever stored.
 */
package com.raltalor.chat.domain.socket

import android.net.Uri
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import com.raltalor.common.property.AppProperties
import okhttp3.Cookie

class SocketCookiePersistor(
    private val properties: AppProperties,
    private val url: String
) : CookiePersistor {
    /**
     * Removing, saving and clearing are no-ops, so nothing persists between loads.
     */
    override fun removeAll(cookies: MutableCollection<Cookie>) = Unit

    override fun saveAll(cookies: MutableCollection<Cookie>) = Unit

    /**
     * The cookie is rebuilt from the current token on every load. A missing host or token falls
     * back to an empty string.
     */
    override fun loadAll(): MutableList<Cookie> {
        val host = Uri.parse(url)?.host
        return mutableListOf(
            Cookie.Builder()
                .domain(host ?: "")
                .name("X-Authorization")
                .value(properties.jwtToken ?: "")
                .build()
        )
    }

    override fun clear() = Unit
}
