package com.raltalor.carrier.support

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

/** The activity's window and the dialogs and sheets that show over it. */
private fun Activity.windows(): List<View> =
    listOf(window.decorView) + org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

/** The texts, hints and titles that the activity's window and its dialogs show, in layout order. */
fun Activity.screenText(): List<String> = shownViews().mapNotNull { view ->
    when (view) {
        is TextInputLayout -> view.hint?.toString()
        is TextView -> (view.text?.takeIf { it.isNotBlank() } ?: view.hint)?.toString()
        is androidx.appcompat.widget.Toolbar -> view.title?.toString()
        else -> null
    }
}

/** Shown and inside the window: not on a page of a pager that is scrolled away. */
internal fun View.onScreen() = isShown && IntArray(2).also { getLocationInWindow(it) }[0].let { it + width > 0 && it < rootView.width }

/** The views that the activity's window and its dialogs show, in layout order. */
fun Activity.shownViews(): List<View> = mutableListOf<View>().also { out ->
    fun walk(view: View) {
        if (!view.onScreen()) return
        out += view
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    windows().forEach(::walk)
}

/** Types into the text field whose hint (or its layout's hint) is this text, once it shows; an empty one first. */
fun Activity.type(hint: String, text: String) {
    fun View.isField() = this is android.widget.EditText &&
        (this.hint?.toString() == hint || (parent?.parent as? TextInputLayout)?.hint?.toString() == hint)
    val field = await("No field \"$hint\"") { it.isField() }
    val empty = shownViews().firstOrNull { it.isField() && (it as TextView).text.isEmpty() }
    ((empty ?: field) as android.widget.EditText).setText(text)
}

/** Clicks the shown view whose text (or, for a button with an icon alone, description) is this, or the view with this id. */
fun Activity.click(text: String) {
    val view = await("Nothing reads \"$text\"") {
        ((it as? TextView)?.text ?: it.contentDescription)?.toString().equals(text, ignoreCase = true)
    }
    // A row's text is not clickable itself: the click goes to the row.
    generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
    settle()
}

fun Activity.click(id: Int) {
    await("No shown view ${resources.getResourceName(id)}") { it.id == id }.performClick()
    settle()
}

/** Clicks the navigation button (arrow or ×) of the toolbar that shows. */
fun Activity.clickUp() {
    await("No toolbar button") { it is android.widget.ImageButton && it.parent is androidx.appcompat.widget.Toolbar }.performClick()
    settle()
}

/**
 * Runs what the main thread has queued, screen changes and their transitions among them; drawing
 * each frame lets scrolls and pager animations move on.
 */
fun Activity.settle() {
    val decor = window.decorView
    val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888))
    repeat(10) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        decor.draw(canvas)
    }
}

/** The shown view that matches, once the app has shown it. */
private fun Activity.await(failure: String, predicate: (View) -> Boolean): View {
    var view: View? = null
    try {
        waitUntil { shownViews().firstOrNull(predicate).also { view = it } != null }
    } catch (e: IllegalStateException) {
        error("$failure in ${screenText()}")
    }
    return view!!
}

/** Lets the app run until the screen shows this text. */
fun Activity.waitForText(text: String, timeoutMs: Long = 10_000) =
    try {
        waitUntil(timeoutMs) { screenText().any { it.contains(text) } }
    } catch (e: IllegalStateException) {
        throw AssertionError("\"$text\" never showed; the screen reads ${screenText()}")
    }

/** Presses the positive button of the dialog that shows last. */
fun confirmDialog() {
    when (val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()) {
        is androidx.appcompat.app.AlertDialog -> dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        is android.app.AlertDialog -> dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        else -> error("No dialog shows")
    }
    org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
}
