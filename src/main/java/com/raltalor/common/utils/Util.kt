/*
 * Top-level Android extension helpers that show snackbars, read and write text in TextView and
 * TextInputLayout, inflate layouts, reach system services and convert bitmaps. They also check
 * preconditions with string-resource messages, format US currency, style a map, post work to the
 * main thread and ask the media scanner to index files. The functions share no state, and each
 * call builds what it needs, such as a new main-looper Handler or NumberFormat. Every snackbar
 * helper applies the optional background, then runs the caller's block, then caps the text at two
 * lines and shows it.
 */
package com.raltalor.common.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.reflect.TypeToken
import com.hbb20.CountryCodePicker
import com.raltalor.common.R
import com.raltalor.common.ui.BaseFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.Type
import java.text.NumberFormat
import java.util.Locale
import kotlin.reflect.KClass
import timber.log.Timber

val FILE_PROVIDER = "com.raltalor.fileprovider"

/**
 * NONE mode skips synchronization, so the delegate must be read from one thread only; concurrent
 * first access has undefined behavior.
 */
fun <T> lazyAndroid(initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE, initializer)

fun View.snack(
    text: String,
    colorRes: Int? = null,
    length: Int = Snackbar.LENGTH_LONG,
    f: Snackbar.() -> Unit = {}
): Snackbar {
    val snackbar = Snackbar.make(this, text, length)
    colorRes?.let { snackbar.view.setBackgroundResource(colorRes) }
    // The caller's block runs before the two-line cap and show, so any maxLines the block sets on
    // the text view is overridden.
    snackbar.f()
    val snackText = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
    snackText.maxLines = 2
    snackbar.show()
    return snackbar
}

fun View.snack(
    @StringRes mainTextStringId: Int,
    colorRes: Int? = null,
    length: Int = Snackbar.LENGTH_LONG,
    f: Snackbar.() -> Unit = {}
): Snackbar {
    val text = context.getString(mainTextStringId)
    val snackbar = Snackbar.make(this, text, length)
    colorRes?.let { snackbar.view.setBackgroundResource(colorRes) }
    snackbar.f()
    val snackText = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
    snackText.maxLines = 2
    snackbar.show()
    return snackbar
}

/** Shows a snackbar for a message given either as a string resource id or as plain text. */
fun View.snackError(
    message: Any,
    colorRes: Int? = null,
    length: Int = Snackbar.LENGTH_LONG,
    f: Snackbar.() -> Unit = {}
): Snackbar {
    // Any message that is neither String nor Int, such as a Long or a non-String CharSequence,
    // ends in the RuntimeException below.
    return when (message) {
        is String -> {
            Snackbar.make(this, message, length).apply {
                colorRes?.let { this.view.setBackgroundResource(colorRes) }
                this.f()

                val snackText = view.findViewById<TextView>(R.id.snackbar_text)
                snackText.maxLines = 2
                show()
            }
        }
        is Int -> {
            val text = context.getString(message)
            Snackbar.make(this, text, length).apply {
                colorRes?.let { this.view.setBackgroundResource(colorRes) }
                this.f()

                val snackText = view.findViewById<TextView>(R.id.snackbar_text)
                snackText.maxLines = 2
                show()
            }
        }
        else -> {
            throw RuntimeException("Wrong type message")
        }
    }
}

fun Snackbar.action(@StringRes actionStringId: Int, colorRes: Int? = null, listener: (View) -> Unit) {
    // The listener receives the clicked view.
    this.setAction(actionStringId) { listener(it) }
    // colorRes goes through the color extension on context before it is set as the action text
    // color.
    colorRes?.let { this.setActionTextColor(context.color(colorRes)) }
}

/**
 * Yields null only when text is null; empty text gives an empty string.
 */
fun TextView.getString() = this.text?.toString()
fun TextView.setString(value: String?) {
    this.text = value
}

fun TextView.isNullOrEmpty() = this.getString().isNullOrEmpty()
/**
 * Null text counts as shorter: "abc" gives true for length 4 and false for length 3.
 */
fun TextView.sizeLower(length: Int) = this.getString().let { it == null || it.length < length }

/**
 * With no EditText attached, getString is null, so both this and isNullOrEmpty report true.
 */
fun TextInputLayout.sizeLower(length: Int) = this.getString().let { it == null || it.length < length }
fun TextInputLayout.isNullOrEmpty() = this.getString().isNullOrEmpty()
fun TextInputLayout.getString() = editText?.getString()
fun TextInputLayout.setString(value: String?) {
    // Does nothing when no EditText is attached.
    editText?.setString(value)
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    // By default the parent only supplies layout params and the view is not added to it.
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun Context.locationService(): LocationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
/**
 * Only the GPS provider is checked, so network-only location reports false.
 */
fun Context.isLocationEnabled() = locationService().isProviderEnabled(LocationManager.GPS_PROVIDER)

/**
 * The reified T is captured in an anonymous TypeToken subclass, so its generic type survives
 * erasure; the receiver only fixes T.
 */
inline fun <reified T : Any> KClass<T>.getType(): Type = object : TypeToken<T>() {}.type

fun Context.runIfAppExists(targetPackage: String, code: (String) -> Unit) {
    try {
        // Throws NameNotFoundException when the package is not found, and code is then skipped
        // silently.
        this.packageManager.getPackageInfo(targetPackage, PackageManager.GET_META_DATA)
        code.invoke(targetPackage)
    } catch (e: PackageManager.NameNotFoundException) {
    }
}

fun Context.getInputMethodManager(): InputMethodManager {
    return getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

fun Bitmap.encodeImage(): String {
    // JPEG at quality 80; use closes the stream after its bytes are copied out.
    val bytes = ByteArrayOutputStream().use { byteArrayOutputStream ->
        this.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
        byteArrayOutputStream.toByteArray()
    }

    return bytes.let {
        // NO_WRAP yields one line with no inserted line breaks.
        android.util.Base64.encodeToString(it, Base64.NO_WRAP)
    }
}

fun Context.hideSoftKeyboard(view: View) {
    // A view not attached to a window has a null token.
    getInputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.drawableToBitmap(drawableResId: Int, colorId: Int? = null): Bitmap {

    val drawable: Drawable? = AppCompatResources.getDrawable(this, drawableResId)
    drawable?.let {
        // Size comes from the intrinsic dimensions; a drawable reporting -1, such as a plain
        // color, makes createBitmap throw.
        val bitmap: Bitmap =
            Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        it.setBounds(0, 0, canvas.width, canvas.height)
        // setTint takes a packed color value, so colorId must be a resolved color, not a resource
        // id.
        colorId?.let { id ->
            DrawableCompat.setTint(it, id)
        }
        it.draw(canvas)
        return bitmap
    }

    // Reached only when getDrawable returned null.
    throw RuntimeException("Not found drawable!!")
}

fun View.hideSoftKeyboard() = context.hideSoftKeyboard(this)

fun <T : Any> Context.checkNotNull(value: T?, lazyMessage: () -> Int): T {
    if (value == null) {
        // The message id is computed only on failure, so lazyMessage never runs on success.
        val id = lazyMessage()
        val message = getString(id)
        throw IllegalStateException(message)
    } else {
        return value
    }
}

fun <T : Any> Fragment.checkNotNull(value: T?, lazyMessage: () -> Int): T {
    if (value == null) {
        val id = lazyMessage()
        // Fragment.getString needs the fragment attached to a context and throws otherwise.
        val message = getString(id)
        throw IllegalStateException(message)
    } else {
        return value
    }
}

fun Context.check(value: Boolean, lazyMessage: () -> Int) {
    if (!value) {
        val id = lazyMessage()
        val message = getString(id)
        throw IllegalStateException(message)
    }
}

fun Fragment.check(value: Boolean, lazyMessage: () -> Int) {
    if (!value) {
        val id = lazyMessage()
        val message = getString(id)
        throw IllegalStateException(message)
    }
}

fun Double.getCurrencyFormat(): String {
    // 1234.5 formats as "$1,234.50" and leaves "1,234.50" once the dollar sign is removed.
    val format = NumberFormat.getCurrencyInstance(Locale.US).format(this)
    return format.replace("$", "")
}

fun Number.getCurrencyUsdFormat(): String {
    return NumberFormat.getCurrencyInstance(Locale.US).apply {
        // Zero fraction digits round to whole dollars: 1234.6 gives "$1,235".
        minimumFractionDigits = 0
        maximumFractionDigits = 0
    }.format(this)
}

fun Number.getCurrencyUsdWithFractionFormat(): String {
    // Keeps the default two fraction digits: 5 gives "$5.00".
    return NumberFormat.getCurrencyInstance(Locale.US).format(this)
}

fun GoogleMap.style(context: Context) {
    try {
        // setMapStyle returns false for style JSON it cannot parse, while a missing raw resource
        // throws and is caught below.
        val success = setMapStyle(
            MapStyleOptions.loadRawResourceStyle(context, R.raw.style_map)
        )
        if (!success) {
            Timber.e("Style parsing failed.")
        }
    } catch (e: Exception) {
        // wtf is logged only when at least one Timber tree is planted.
        if (Timber.forest().size != 0) Timber.wtf(e, "Can't find style.")
    }
}

fun runOnUiThread(invoke: () -> Unit) {
    // The work is posted even when already on the main thread, so it runs later and not inline.
    val handler = Handler(Looper.getMainLooper())
    handler.post { invoke.invoke() }
}

fun CountryCodePicker.isUsaSelected(): Boolean {
    // The region code is lowercased before the match, so "US" matches.
    return this.selectedCountryNameCode.toLowerCase(Locale.getDefault()) == "us"
}

fun runDelayOnUiThread(milliseconds: Long, invoke: () -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    // No handle is returned, so the delayed work cannot be cancelled.
    handler.postDelayed({ invoke.invoke() }, milliseconds)
}

fun BaseFragment.scanFiles(paths: ArrayList<String>?) {
    // One scan broadcast per path with a file Uri, sent through the activity and skipped when the
    // fragment has none.
    paths?.forEach {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val file = File(it)
        val uri = Uri.fromFile(file)
        intent.setData(uri)
        activity?.sendBroadcast(intent)
    }
    // The same paths are also passed to MediaScannerConnection with no MIME types and no callback,
    // so each path is requested twice.
    paths?.let { MediaScannerConnection.scanFile(context, it.toTypedArray(), null, null) }
}
