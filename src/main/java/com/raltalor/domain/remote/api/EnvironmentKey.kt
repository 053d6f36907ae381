/*
 * Groups string key constants; as const vals they are inlined at each use.
 */
package com.raltalor.domain.remote.api

object EnvironmentKey {
    const val SHARED_KEY = "url_conf"
    const val BASE_URL_KEY = "ivia_url"
    const val BASE_CHAT_URL_KEY = "chat_url"
    const val BASE_LANDING_URL_KEY = "landing_url"
    const val WEB_URL_KEY = "web_url"
    const val MAPS_URL_KEY = "maps_url"
}
