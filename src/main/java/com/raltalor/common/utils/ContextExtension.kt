/*
 * Extension helpers for Android contexts, views, fragments and dialogs: resource lookups,
 * dp-to-pixel conversion, label and error display for text inputs, network and vibration checks,
 * view searches and bitmap rendering. Most helpers stand alone and each call does its own lookup.
 * The one piece of shared state is the cached display density behind dp and dpInt. The drawable
 * helpers build on Context.color, and the TextInputLayout label helper clears any error set by
 * highlightError or error whenever focus changes.
 */
package com.raltalor.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputLayout
import com.raltalor.common.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.io.File
import java.util.ArrayList

import kotlin.reflect.KClass

fun Context.color(@ColorRes res: Int): Int = ContextCompat.getColor(this, res)
fun View.color(@ColorRes res: Int): Int = ContextCompat.getColor(context, res)
/**
 * The Fragment variants use context!!, so they throw if the fragment is not attached.
 */
fun Fragment.color(@ColorRes res: Int): Int = ContextCompat.getColor(context!!, res)

/**
 * Cached screen density, filled on the first read of dp and reused afterwards; it comes from
 * system resources rather than from any Context.
 */
private var dpValue: Float? = null

/**
 *  Convert Int dp to Float pixels
 * */
val Int.dp: Float
    get() {
        val densityValue = dpValue ?: Resources.getSystem().displayMetrics.density
        dpValue = densityValue
        // For example, 16.dp on a density of 2.75 gives 44.0f.
        return this.toFloat() * densityValue
    }

/**
 * Convert Int dp to Int pixels
 * */
val Int.dpInt: Int
    get() {
        // toInt truncates, so 15.dpInt at density 2.75 is 41, from 41.25.
        return this.dp.toInt()
    }

/**
 *  Shows the [TextView] label of an [EditText] (like bellow view)
 *  while the [EditText] has focus or is not empty
 * <pre>
 *     <TextView
 *         android:id="@+id/textViewNom"
 *          ...
 *         android:text="@string/login_user_nom"
 *         android:visibility="gone"/>
 *
 *     <EditText
 *         android:id="@+id/edittextNom"
 *          ...
 *         android:hint="@string/login_hint_user_nom"
 *          .../>
 *     // in activity
 *      edittextNom.withLabel(textViewNom){ hasFocus ->
 *          // onFocusChange
 *          // I want to set the underline color
 *          if(hasFocus){
 *              edittextNom.background.clearColorFilter()
 *          } else {
 *              edittextNom.background.setColorFilter(colorError, PorterDuff.Mode.SRC_ATOP)
 *          }
 *      }
 * </pre>
 */
fun EditText.withLabel(label: TextView, focus: (Boolean) -> Unit = {}) {
    // The label is set right away so it is correct before any focus change; the listener then
    // replaces any focus listener already on the EditText.
    val isValid = isFocused || text.isNotEmpty()
    label.visibility = if (isValid) View.VISIBLE else View.GONE
    setOnFocusChangeListener { _, hasFocus ->
        label.visibility = if (hasFocus || text.isNotEmpty()) View.VISIBLE else View.GONE
        // The caller's callback runs after the label visibility has been updated.
        focus(hasFocus)
    }
}

/**
 *  Shows the [TextView] label of a [TextInputLayout] (like bellow view)
 *  while the [TextInputLayout] has focus or is not blank
 * <pre>
 *     <TextView
 *         android:id="@+id/textViewNom"
 *          ...
 *         android:text="@string/login_user_nom"
 *         android:visibility="gone"/>
 *
 *     <com.google.android.material.textfield.TextInputLayout
 *         android:id="@+id/textInputNom"
 *          ...
 *          app:hintEnabled="false"/>
 *
 *     // in activity
 *      textInputNom.withLabel(textViewNom){ hasFocus ->
 *          // onFocusChange
 *      }
 * </pre>
 */
fun TextInputLayout.withLabel(label: TextView, focus: (Boolean) -> Unit = {}) {
    // editText!! throws if the layout holds no inner EditText.
    val isValid = editText!!.isFocused || !getString().isNullOrBlank()
    label.visibility = if (isValid) View.VISIBLE else View.GONE
    // Any focus change, gained or lost, also clears the error text shown on the layout.
    editText!!.setOnFocusChangeListener { _, hasFocus ->
        label.visibility = if (hasFocus || !getString().isNullOrBlank()) View.VISIBLE else View.GONE

        // ocultar el errro
        error = null

        focus(hasFocus)
    }
}

/**
 *  Highlight error border
 * */
fun TextInputLayout.highlightError() {
    // A non-empty error turns on the error state; when the layout has exactly two children the
    // second is hidden, and error(...) makes it visible again.
    error = " !"
    if (childCount == 2) getChildAt(1).visibility = View.GONE
}

fun TextInputLayout.error(@StringRes messageRes: Int) = error(context.getString(messageRes))
fun TextInputLayout.error(message: String) {
    error = message
    if (childCount == 2) getChildAt(1).visibility = View.VISIBLE
}

val Context.isNetworkEnabled: Boolean
    get() {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No active network, or no capabilities for it, gives false; only cellular, Wi-Fi and
            // Ethernet transports count as enabled.
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            // On older APIs only Wi-Fi and mobile network types count, so Ethernet gives false
            // here.
            val activeNetwork = cm.activeNetworkInfo
            return activeNetwork != null && activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork != null && activeNetwork.type == ConnectivityManager.TYPE_MOBILE
        }
    }


/**
 * Walks all descendants depth-first; the receiver itself is never tested, and matching uses exact
 * class equality, so subclasses of klass are not reported.
 */
fun <T : View> View.findAllByType(klass: KClass<T>, find: (T) -> Unit) {
    if (this is ViewGroup) {
        for (index in 0 until childCount) {
            val view = getChildAt(index)
            if (view::class == klass) find(klass.java.cast(view))
            if (view is ViewGroup) view.findAllByType(klass, find)
        }
    }
}

/**
 * Puts a checkbox at index 1 of the dialog's root view, which must already exist as a
 * LinearLayout; checking it dismisses the dialog and then calls isCheck, while unchecking does
 * nothing.
 */
fun DatePickerDialog.addCheckBox(@StringRes text: Int, isCheck: () -> Unit) {
    val textView = MaterialCheckBox(context!!)
    textView.setText(text)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // The text appearance is only applied on API 23 and above.
        textView.setTextAppearance(R.style.AppTheme_TextView)
    }

    val linearLayout = view as LinearLayout
    linearLayout.addView(textView, 1)

    (textView.layoutParams as LinearLayout.LayoutParams).apply {
        // addView has already given the checkbox LinearLayout params, so the cast holds; assigning
        // them back applies the margins.
        marginStart = 15.dpInt
        marginEnd = 15.dpInt
        textView.layoutParams = this
    }

    textView.setOnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            this.dismiss()
            isCheck()
        }
    }
}

/**
 * color is a color resource id resolved through Context.color, not a color int; when the drawable
 * lookup returns null, the result is null and no tint is set.
 */
fun Context.drawable(@DrawableRes res: Int, color: Int? = null): Drawable? {
    return ContextCompat.getDrawable(this, res)?.apply {
        color?.let { setTintList(ColorStateList.valueOf(this@drawable.color(it))) }
    }
}

fun Fragment.drawable(@DrawableRes res: Int, color: Int? = null): Drawable? =
    context!!.drawable(res, color)

val Context.dataDirectory: File?
    get() = ContextCompat.getDataDir(this)
val Fragment.dataDirectory: File?
    get() = ContextCompat.getDataDir(context!!)

/**
 * check throws IllegalStateException with this message when the intent lacks the extra.
 */
inline fun Activity.checkExtra(name: String) {
    kotlin.check(intent.hasExtra(name)) { "Not contains extra $name" }
}

/**
 * The bitmap takes the drawable's intrinsic size; a drawable with no intrinsic size makes
 * createBitmap throw, and a null drawable fails at the !!.
 */
fun Context.getBitmapFromVectorDrawable(@DrawableRes drawableId: Int): Bitmap {
    val drawable = drawable(drawableId)!!
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

@Suppress("UNCHECKED_CAST")
fun <T : View?> RecyclerView.ViewHolder.bindView(@IdRes viewId: Int): Lazy<T> {
    return lazyAndroid {
        itemView.findViewById<View>(viewId) as T
    }
}

fun Context.inflate(@LayoutRes layoutResource: Int, parent: ViewGroup? = null, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(this).inflate(layoutResource, parent, attachToRoot)
}

fun Context.clickVibrate() {
    val vibe = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // A 10 ms pulse at amplitude 100 (range 1 to 255) on API 26+; older devices get 10 ms at
        // the default strength.
        vibe.vibrate(VibrationEffect.createOneShot(10, 100))
    } else {
        vibe.vibrate(10)
    }
}


/**
 * Finds the navigation icon view by temporarily giving it a content description.
 */
@get:SuppressLint("RestrictedApi")
val Toolbar.navigationIconView: View?
    get() {

        // An existing description is reused as the search key and left in place; only the
        // temporary "navigationIcon" key is cleared afterwards.
        val needNulling = !TextUtils.isEmpty(navigationContentDescription)
        val toSearch = if (needNulling) navigationContentDescription else "navigationIcon"

        navigationContentDescription = toSearch

        val outViews = ArrayList<View>()
        findViewsWithText(outViews, toSearch, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)

        /* reset values: */

        if (!needNulling) {
            navigationContentDescription = null
        }

        // Null when no view carries the description; if several do, the first one found is
        // returned.
        return outViews.firstOrNull()
    }
