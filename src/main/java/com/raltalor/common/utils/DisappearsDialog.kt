/*
 * Shows a frameless, undimmed dialog whose text and animated icon come from resource ids stored in
 * its arguments. create is the entry point: it puts both ids into the arguments that textRes and
 * iconRes read back. onCreateView inflates the layout and strips the window's background and
 * dimming. onStart then binds the text and icon, and uses runDelayOnUiThread to start the
 * animation after 700 ms and dismiss the dialog after 2000 ms.
 */
package com.raltalor.common.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.raltalor.common.R

/**
This class is a `DialogFragment` subclass that is responsible for displaying an animated dialog
 with a text message and an animated vector drawable icon. The dialog will automatically dismiss
 after a certain delay.

@see DialogFragment
 */
class DisappearsDialog : DialogFragment() {

    /**
     * requireArguments throws if the fragment was not built through create. A missing key reads as
     * 0.
     */
    private val textRes: Int get() = requireArguments().getInt(EXTRA_TEXT)
    private val iconRes: Int get() = requireArguments().getInt(EXTRA_ICON)

    companion object {

        fun create(text: Int, icon: Int) = DisappearsDialog().addExtra {
            putInt(EXTRA_TEXT, text)
            putInt(EXTRA_ICON, icon)
        }

        private const val EXTRA_TEXT = "TextExtra"
        private const val EXTRA_ICON = "ICON_Extra"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.disappears_dialog, container, false)
        // The dialog? calls do nothing if no dialog exists, for example when the fragment is shown
        // as a plain embedded fragment.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setDimAmount(0f)
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
        return view
    }

    override fun onStart() {
        super.onStart()
        val textView: TextView? = view?.findViewById(R.id.textView)
        textView?.setText(textRes)
        val iconView = view?.findViewById<ImageView>(R.id.icon)
        // create can return null; the image is then cleared and the delayed start is skipped.
        val animationDrawable = AnimatedVectorDrawableCompat.create(requireContext(), iconRes)
        iconView?.setImageDrawable(animationDrawable)
        runDelayOnUiThread(700L) {
            animationDrawable?.start()
        }
        // Dismissing through dialog? does nothing if the dialog is already gone by then.
        runDelayOnUiThread(2000L) {
            dialog?.dismiss()
        }
    }
}
