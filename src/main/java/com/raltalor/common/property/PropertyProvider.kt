/*
 * Backs a delegated property with SharedPreferences and also exposes it as LiveData to observers.
 * A write stores the value in written, posts it to observers and persists it with apply(). A read
 * checks written first, then the LiveData value, then the preferences, so the writer sees its own
 * write before the posted value arrives. The preference key is key, or the property name when key
 * is null.
 */
package com.raltalor.common.property

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.raltalor.common.utils.gson.getGson
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import timber.log.Timber

sealed class PropertyProvider<T>(
    protected val sharedPreferences: SharedPreferences,
    val type: Type? = null,
    val key: String?,
    val isLoggerEnable: Boolean = true
) : MutableLiveData<T>(), ReadWriteProperty<Any?, T> {
    // Latest value given to setValue that postValue has not yet dispatched.
    @Volatile
    protected var written: List<T>? = null

    override fun setValue(value: T) {
        // This also runs when postValue dispatches. Once the pending value itself arrives, written
        // is cleared and reads fall back to value. Wrapping it in a list keeps a pending null
        // (listOf(null)) apart from no pending write.
        if (written?.get(0) === value) written = null
        super.setValue(value)
    }

    class NotNull<T>(
        sharedPreferences: SharedPreferences,
        private val defaultValue: T,
        type: Type? = null,
        key: String? = null,
        isLoggerEnable: Boolean = true
    ) : PropertyProvider<T>(sharedPreferences, type, key, isLoggerEnable) {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            // A value written but not yet dispatched takes priority, then the in-memory LiveData
            // value. Preferences are read only while it is still null.
            written?.let { return it[0] ?: defaultValue }
            // Here value is the LiveData value, which is null until a write is dispatched, so
            // until then every read goes to preferences.
            val value = value ?: get(defaultValue, key ?: property.name)
            return value ?: defaultValue
        }
    }

    class Nullable<T>(
        sharedPreferences: SharedPreferences,
        type: Type? = null,
        key: String? = null,
        isLoggerEnable: Boolean = true
    ) : PropertyProvider<T?>(sharedPreferences, type, key, isLoggerEnable) {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
            written?.let { return it[0] }
            if (value != null) return value
            val key = key ?: property.name
            // Writing null removes the key, so an absent key is how a stored null reads back.
            if (!sharedPreferences.contains(key)) return null
            // all gives the raw stored object, so Int or Boolean values written natively come back
            // as they are, and only strings are decoded.
            var stored = sharedPreferences.all[key]
            if (stored is String) {
                try {
                    stored = getGson().fromJson(stored, type)
                } catch (e: Exception) {
                    // not JSON of the expected type: the raw string is returned
                }
            }
            // The cast is unchecked under erasure, so a stored value of the wrong type fails only
            // where the caller uses it.
            return stored as T?
        }
    }

    @Suppress("UNCHECKED_CAST")
    protected operator fun <R> get(
        defaultValue: R,
        propName: String
    ): R? {
        if (!sharedPreferences.contains(propName)) return null
        // The getter is picked from the runtime type of defaultValue; for example, a default of 0
        // reads with getInt. Any other default is read as a JSON string and decoded with type. The
        // typed getters throw ClassCastException when the key holds another type.
        return when (defaultValue) {
            is String -> sharedPreferences.getString(propName, null) as? R
            is Int -> sharedPreferences.getInt(propName, 0) as? R
            is Long -> sharedPreferences.getLong(propName, 0L) as? R
            is Float -> sharedPreferences.getFloat(propName, 0f) as? R
            is Boolean -> sharedPreferences.getBoolean(propName, false) as? R
            else -> sharedPreferences.getString(propName, null)?.let {
                getGson().fromJson<R>(
                    it,
                    type ?: object : TypeToken<R?>() {}.type
                )
            }
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // postValue is asynchronous, so value can lag right after this call; reads use written
        // until it is dispatched. The preferences write below takes effect in memory at once.
        written = listOf(value)
        // written is set before posting so that getValue sees the new value at once; postValue may
        // be called from any thread.
        postValue(value)
        val key = key ?: property.name
        if (value == null) {
            sharedPreferences.edit { remove(key) }
        } else {
            // Logs only when at least one Timber tree is planted.
            if (isLoggerEnable && Timber.forest().size != 0) Timber.d("save ${property.name} $value")

            // Int, Long, Float, String and Boolean are stored natively. Anything else is stored as
            // its Gson JSON string, which the getters decode again.
            when (value) {
                is Int -> sharedPreferences.edit { putInt(key, value) }
                is Long -> sharedPreferences.edit { putLong(key, value) }
                is Float -> sharedPreferences.edit { putFloat(key, value) }
                is String -> sharedPreferences.edit { putString(key, value) }
                is Boolean -> sharedPreferences.edit { putBoolean(key, value) }
                else -> sharedPreferences.edit { putString(key, getGson().toJson(value)) }
            }
        }
    }

    private inline fun SharedPreferences.edit(
        exec: SharedPreferences.Editor.() -> Unit
    ) {
        val prefs = edit()
        prefs.exec()
        // apply() returns without waiting for the disk write.
        prefs.apply()
    }
}
