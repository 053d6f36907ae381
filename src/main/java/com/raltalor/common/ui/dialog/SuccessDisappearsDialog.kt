/*
 * Shows a frameless, transparent success dialog that plays mask and tick animations next to a
 * message, then closes itself. create puts the message string id in the arguments, and onStart
 * reads it back each time the dialog starts.
 */
package com.raltalor.common.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.raltalor.common.R
import com.raltalor.common.ui.view.OptAnimationLoader
import com.raltalor.common.ui.view.SuccessTickView
import com.raltalor.common.utils.addExtra
import com.raltalor.common.utils.runDelayOnUiThread

class SuccessDisappearsDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME with the full-screen platform theme removes the dialog frame; it is set
        // in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_disappears, container, false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setDimAmount(0.0f)
        return view
    }

    override fun onStart() {
        super.onStart()
        // The loaded animation is cast to AnimationSet so its first and second child animations
        // can be started separately on the left and right masks.
        val set = OptAnimationLoader.loadAnimation(requireContext(), R.anim.success_mask_layout) as AnimationSet
        requireView().findViewById<View>(R.id.mask_left).startAnimation(set.animations[0])
        requireView().findViewById<View>(R.id.mask_right).startAnimation(set.animations[1])
        requireView().findViewById<View>(R.id.mask_right).apply {
            startAnimation(OptAnimationLoader.loadAnimation(requireContext(), R.anim.success_bow_roate))
        }
        requireView().findViewById<AppCompatTextView>(R.id.textView).setText(text)
        requireView().findViewById<SuccessTickView>(R.id.success_tick).startTickAnim{}
        // onStart runs on every restart, so each restart replays the animations and schedules
        // another dismissal; dialog is null-checked because it may be gone 2000 ms later.
        runDelayOnUiThread(2000) {
            dialog?.dismiss()
        }
    }

    private val text: Int get() = requireArguments().getInt(EXTRA_TEXT)

    companion object {

        const val EXTRA_TEXT = "TextExtra"

        fun create(@StringRes text: Int): SuccessDisappearsDialog {
            return SuccessDisappearsDialog().addExtra {
                putInt(EXTRA_TEXT, text)
            }
        }
    }
}
