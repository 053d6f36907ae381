/*
 * Extension helpers for an Android app: they normalise null and zero values, format millisecond
 * durations, build and style alert dialogs, colour a countdown label, trigger media scans, retry
 * suspend calls, read Retrofit error bodies, attach a countdown loader to a snackbar and start
 * auto transitions. Most functions stand alone, but updateTimer formats through
 * millisecondsToTimeLeftString and dashIfZero goes through the Int takeIfNotZero. The dialog
 * helpers form a chain: start from alertDialog or alertDialogWithIcon, add buttons with the setter
 * helpers, then finish with showWithRoundedCorners, because it shows the dialog before styling it.
 */
package com.raltalor.common.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.transition.TransitionManager

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.textfield.TextInputLayout
import com.raltalor.carrier.app.view.ArcProgressLoader
import com.raltalor.common.R
import com.raltalor.common.ResourceProvider
import com.raltalor.common.arch.CountDownTimerLiveData
import com.raltalor.common.exception.ErrorResponse
import com.raltalor.common.ui.BaseBindingFragment
import com.raltalor.common.utils.gson.gson

import `in`.arunkumarsampath.transitionx.transition.set.AutoTransitionBuilder

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

import ru.gildor.coroutines.retrofit.Result

fun Long?.takeIfNotZero(): Long? = if (this == 0L || this == null) null else this

fun String?.takeIfNotBlank(): String? = if (this.isNullOrBlank()) null else this

/**
 * Each unit is taken from whole seconds, so leftover milliseconds are dropped. For example,
 * 90061000 ms is 90061 s, which gives 1 day, 1 hour, 1 minute and 1 second, or "1d 1:01:01". Hours
 * are not zero-padded and are left out when they are 0, while minutes and seconds always have two
 * digits.
 */
fun Long.millisecondsToTimeLeftString() : String {
    val seconds = (this / 1000) % 60
    val minutes = (this / 1000) / 60 % 60
    val hours = (this / 1000) / 3600 % 24
    val days = (this / 1000) / 86400

    return "${if (days > 0) "${days}d " else ""}${if (hours > 0) "$hours:" else ""}${String.format("%02d:%02d", minutes, seconds)}"
}


/**
 * Seconds are dropped here. For example, 5400000 ms is 5400 s, which gives 1 hour and 30 minutes,
 * or "1 h 30 min". With under an hour and no days, only the padded minutes remain, such as "05
 * min".
 */
fun Long.millisecondsToTimeLeftLongString() : String {
    val minutes = (this / 1000) / 60 % 60
    val hours = (this / 1000) / 3600 % 24
    val days = (this / 1000) / 86400

    return "${if (days > 0) "$days d " else ""}${if (hours > 0) "$hours h " else ""}${String.format("%02d min", minutes)}"
}

/**
 * Returns true as soon as any TextInputLayout under this view has a non-null error. A null view
 * gives false.
 */
fun View?.hasErrors() : Boolean {
    var hasErrors = false
    this?.findAllByType(TextInputLayout::class) {
        if (it.error != null) {
            hasErrors = true
        }
    }
    return hasErrors
}

fun Int?.takeIfNotZero(): Int? = if (this == 0 || this == null) null else this

/**
 * A null receiver gives the localised "unspecified" string, and anything else gives its
 * toString().
 */
fun Any?.unspecified(context: Context): String = this?.toString() ?: context.getString(com.raltalor.carrier.R.string.unspecified)
fun Any?.unspecified(context: ResourceProvider): String = this?.toString() ?: context.getString(com.raltalor.carrier.R.string.unspecified)

fun EditText.showKeyboard() {
    requestFocus()
    val imm = context.getInputMethodManager()
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * When no title resource is passed, the title is set to a single space rather than being left
 * unset.
 */
fun Fragment.alertDialogWithIcon(@DrawableRes icon: Int = R.drawable.ic_alert_triangle, @StringRes title: Int? = null, style: Int = com.raltalor.carrier.R.style.AlertDialogStyle_Icon) =
    AlertDialog.Builder(requireContext(), style)
        .setIcon(icon)
        .setTitle(title?.let {
            getString(it)
        } ?: " ")

fun Fragment.alertDialog() = AlertDialog.Builder(requireContext(), com.raltalor.carrier.R.style.AlertDialogStyle)

/**
 * show() runs first because the dialog window and its buttons are only available once the dialog
 * has been shown. The transparent background is then replaced by the rounded drawable resource,
 * and positiveButtonColor is resolved through the button's color helper.
 */
fun AlertDialog.Builder.showWithRoundedCorners(positiveButtonColor: Int? = null): AlertDialog {
    val dialog = show()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setBackgroundDrawableResource(R.drawable.rounded_white_15)
    if (positiveButtonColor != null) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).let {
            it.setTextColor(it.color(positiveButtonColor))
        }
    }
    return dialog
}

fun AlertDialog.Builder.setPositiveButtonWithoutAction(@StringRes labelRes: Int): AlertDialog.Builder {
    return setPositiveButton(labelRes) { _, _ ->}
}

/**
 * Pressing the button dismisses the dialog and triggers the activity's back handling. With a null
 * activity, it only dismisses.
 */
fun AlertDialog.Builder.setPositiveButtonWithoutPopUp(@StringRes labelRes: Int, activity: Activity?) : AlertDialog.Builder {
    return setPositiveButton(labelRes) { _, i ->
        activity?.onBackPressed()
    }
}

fun AlertDialog.Builder.setPositiveButtonWithoutPopUp(@StringRes labelRes: Int, navigation: NavController) : AlertDialog.Builder {
    return setPositiveButton(labelRes) { _, _ ->
        navigation.popBackStack()
    }
}

fun AlertDialog.Builder.setNegativeButtonWithoutAction(@StringRes labelRes: Int): AlertDialog.Builder {
    return setNegativeButton(labelRes) { _, _ ->}
}

/**
 * A null timeLeft shows the "expired" text in red. Otherwise the colour follows whole minutes
 * left: 150000 ms is 2 minutes, which shows "02:30" in yellow. Under 1 minute the text is red, and
 * from 3 minutes on it uses the primary colour.
 */
fun TextView.updateTimer(timeLeft: Long?) {
    setString(value = timeLeft?.millisecondsToTimeLeftString() ?: context.getString(com.raltalor.carrier.R.string.expired))
    timeLeft?.let {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeLeft)

        if (minutes < 1) {
            setTextColor(color(R.color.ivia_red))
        } else if (minutes < 3) {
            setTextColor(color(R.color.ivia_yellow))
        } else {
            setTextColor(color(com.raltalor.chat.R.color.colorPrimary))
        }
    }
    if (timeLeft == null) {
        setTextColor(color(R.color.ivia_red))
    }
}

/**
 * Matches any single character that is not an ASCII letter, digit or space. A new Regex is built
 * on every access.
 */
val Regex.Companion.withoutSpecialSymbols get() = Regex("[^A-Za-z0-9 ]")

fun Boolean.yesNo(context: Context) = if (this) context.getString(R.string.yes) else context.getString(R.string.no)
/**
 * Both null and false give "no".
 */
fun Boolean?.yesNo(context: Context) = if (this == true) context.getString(R.string.yes) else context.getString(R.string.no)

/**
 * Each path is announced through a scan-file broadcast, and then the whole list is also passed to
 * MediaScannerConnection. A null list does nothing.
 */
fun Fragment.scanFiles(ids: ArrayList<String>?) {
    ids?.forEach { path ->
        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).also { mediaScanIntent ->
            val f = File(path)
            mediaScanIntent.data = Uri.fromFile(f)
            activity?.sendBroadcast(mediaScanIntent)
        }
    }

    if (ids != null) {
        MediaScannerConnection.scanFile(context, ids.toTypedArray(), null, null)
    }
}

fun String?.orHyphen() = this ?: "-"
fun Int?.orHyphen() = this?.toString() ?: "-"

// Waits [delay] ms before each attempt; rethrows the failure of the last attempt.
suspend fun <T> repeatIfFail(count: Int = 3, delay: Long = 200, func: suspend () -> T): T? {
    var i = 0
    // With count = 3, failures on the first two attempts are swallowed and the third failure is
    // rethrown. A count of 0 or less never calls func and returns null.
    while (i < count) {
        delay(delay)
        try {
            return func()
        } catch (e: Exception) {
            if (count == i + 1) {
                throw e
            }
        }
        i++
    }
    return null
}

/**
 * Both null and 0 become "-".
 */
fun Int?.dashIfZero() = this.takeIfNotZero()?.toString() ?: "-"

/**
 * Returns null when there is no response or the error body is empty. When the parsed body has no
 * message, it returns an empty string instead.
 */
fun Result.Error.errorMessage(): String? {
    val json = exception.response()?.errorBody()?.string()
    if (!json.isNullOrEmpty()) {
        val errorMessage = gson.fromJson(json, ErrorResponse::class.java)
        return errorMessage.message ?: ""
    }
    return null
}

fun Snackbar.addProgressLoader(owner: LifecycleOwner, time: Long) {
    val radius = 15.getDpInt()
    val thickness = 2.getDpInt()
    val colors: IntArray = context.resources.getIntArray(com.raltalor.carrier.R.array.colors_rgb)

    val loader = ArcProgressLoader(context, radius, thickness, 7.5f, 180f, colors)
    val snackbarLayout = view as? FrameLayout
    val snackbarContentLayout = snackbarLayout?.getChildAt(0) as? SnackbarContentLayout

    // Inserting at index 0 places the loader before the snackbar's text inside its content row.
    snackbarContentLayout?.addView(loader, 0)

    val layoutParams = loader.layoutParams as LinearLayout.LayoutParams
    layoutParams.gravity = Gravity.CENTER
    layoutParams.width = 30.getDpInt()
    loader.layoutParams = layoutParams
    loader.setTextColor(context.color(R.color.ivia_gray_light))

    CountDownTimerLiveData(time).observe(owner) {
        if (it != null) {
            // The remaining milliseconds are shown as whole seconds plus one, so 2500 ms displays
            // "3". A null value means the countdown has ended, and the snackbar is dismissed.
            loader.text = ((it / 1000) + 1).toString()
        } else {
            dismiss()
        }
    }
}

/**
 * Before layout, measuredWidth is 0, so any text, even an empty string, counts as too large.
 */
fun TextView.isTooLarge(newText: String): Boolean {
    val myTextPaint: Paint = paint
    val width = myTextPaint.measureText(newText)
    return width >= measuredWidth
}

/**
 * Ending running transitions first when cancel is set stops them from overlapping the new one. The
 * transition only animates layout changes made to the root after this call, so call it before
 * changing the views.
 */
fun BaseBindingFragment<*>.prepareAutoTransition(cancel: Boolean = false, autoTransitionBuilder: AutoTransitionBuilder.() -> Unit = {}) {
    val root = binding.root as ViewGroup
    if (cancel) {
        TransitionManager.endTransitions(root)
    }
    val builder = AutoTransitionBuilder()
    autoTransitionBuilder(builder)
    TransitionManager.beginDelayedTransition(root, builder.transition)
}
