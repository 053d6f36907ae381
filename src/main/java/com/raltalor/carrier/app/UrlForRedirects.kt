/*
 * Builds web URLs from string resources by inserting the environment base URL as the first format
 * argument, and opens those URLs from an activity.
 */
package com.raltalor.carrier.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.getEnvUrl

class UrlForRedirects(private val context: Context) {

    private val sharedPreferences = context.getSharedPreferences("url_conf", Context.MODE_PRIVATE)

    fun setCurrentEnv(string: String) {
        sharedPreferences.edit().putString("web_url", string).apply()
    }

    private val webUrl : String get() {
        return context.getEnvUrl(R.string.web_url)
    }

    /**
     * Example: a resource "%1$s/load/%2$s" with args (42) gives the base URL followed by /load/42.
     */
    fun getUrl(@StringRes resource: Int, vararg args: Any): String {
        return context.getString(resource, webUrl, *args)
    }

    fun openInBrowser(activity: Activity, @StringRes resource: Int, vararg args: Any) {
        activity.startActivity(Intent.getIntentOld(getUrl(resource, *args)))
    }

}
