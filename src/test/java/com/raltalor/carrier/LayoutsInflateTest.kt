/*
 * Inflates every layout in the module's own res/layout directory inside a Robolectric activity
 * themed with AppTheme, and checks that each data-binding layout produces the generated
 * BindingImpl class named after it. A layout counts as a binding layout when its plainly inflated
 * root carries the tag "layout/<name>_0". Only those layouts are inflated a second time, through
 * DataBindingUtil, and their class names are compared. Every problem is collected first, so one
 * broken layout does not hide the others.
 */
package com.raltalor.carrier

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {

    @After
    fun tearDown() {
        // Clears the global Koin context after each test, so the next test can start its own.
        stopKoin()
    }

    /** Each layout that the data binding mapper names inflates into its own BindingImpl. */
    @Test
    fun everyBoundLayoutInflatesIntoItsBinding() {
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .apply { setTheme(R.style.AppTheme) }
        val inflater = LayoutInflater.from(context)
        // The relative path resolves against the working directory, so the test needs res/layout
        // under it. Layouts from libraries also appear in R.layout, and these names filter them
        // out.
        val ownLayouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
        val failures = mutableListOf<String>()
        var bound = 0
        for (field in R.layout::class.java.fields) {
            val name = field.name
            if (name !in ownLayouts) continue
            val root = try {
                // The throwaway FrameLayout parent, with attachToRoot false, resolves the root's
                // layout params without attaching it.
                inflater.inflate(field.getInt(null), FrameLayout(context), false)
            } catch (e: Exception) {
                // Inflation errors usually wrap the real cause, so the cause is reported when
                // there is one.
                failures += "$name: ${e.cause ?: e}"; e.printStackTrace()
                continue
            }
            // For example, a layout named item_quote is a binding layout only if its root tag
            // reads "layout/item_quote_0". Any other layout is skipped and not counted.
            if (root.tag != "layout/${name}_0") continue
            bound++
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            // The expected class capitalises each underscore-separated part, so item_quote must
            // yield ItemQuoteBindingImpl.
            runCatching {
                DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), FrameLayout(context), false)
            }.onSuccess {
                if (it?.javaClass?.simpleName != expected) failures += "$name: ${it?.javaClass?.simpleName}"
            }.onFailure { failures += "$name: $it" }
        }
        // The joined failures serve as the assertion message, so a failing run lists every broken
        // layout.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        // The exact count fails the test when a binding layout loses its tag and is silently
        // skipped.
        assertEquals(73, bound)
    }
}
