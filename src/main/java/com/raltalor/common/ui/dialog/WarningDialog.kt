/*
 * Shows a warning dialog with an icon, title and description given as resource ids, plus a button
 * that closes it and can log the user out. create writes the ids and the flag into the fragment
 * arguments, the private getters read them back from there, and onStart fills the views and pulses
 * the icon.
 */
package com.raltalor.common.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.button.MaterialButton
import com.raltalor.common.R
import com.raltalor.common.property.AppProperties
import com.raltalor.common.utils.addExtra
import org.koin.core.KoinComponent
import org.koin.core.inject

class WarningDialog : DialogFragment(), KoinComponent {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_warning, container, false)
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The pulse starts 500 ms after onStart and lasts 500 ms per run; it plays again every
        // time the dialog restarts.
        YoYo.with(Techniques.Pulse)
            .delay(500)
            .repeat(1)
            .duration(500)
            .playOn(requireView().findViewById<ImageView>(R.id.imageView))

        requireView().findViewById<TextView>(R.id.titleView).setText(title)
        requireView().findViewById<TextView>(R.id.description).setText(text)
        requireView().findViewById<ImageView>(R.id.imageView).setImageResource(icon)
        requireView().findViewById<MaterialButton>(R.id.gotIt).setOnClickListener {
            dismiss()
            if (logoutAfter) {
                properties.logout()
            }
        }
    }

    /**
     * A missing key yields 0 from getInt, and that 0 would reach setText or setImageResource;
     * create always writes all four keys.
     */
    private val title: Int get() = requireArguments().getInt(EXTRA_TITLE)

    private val text: Int get() = requireArguments().getInt(EXTRA_TEXT)

    private val icon: Int get() = requireArguments().getInt(EXTRA_ICON)

    private val logoutAfter: Boolean get() = requireArguments().getBoolean(EXTRA_FINISH)

    /**
     * Resolved lazily from Koin on first access, which here happens only when the button is tapped
     * with logoutAfter set.
     */
    private val properties: AppProperties by inject()

    companion object {

        const val EXTRA_ICON = "IconExtra"
        const val EXTRA_TITLE = "TitleExtra"
        const val EXTRA_TEXT = "TextExtra"
        const val EXTRA_FINISH = "FinishExtra"

        // logoutAfter defaults to false, so the three-argument call gives a dialog that only
        // closes; the flag is stored under EXTRA_FINISH.
        fun create(
            @DrawableRes icon: Int,
            @StringRes title: Int,
            @StringRes text: Int,
            logoutAfter: Boolean = false
        ): WarningDialog {
            return WarningDialog().addExtra {
                putInt(EXTRA_ICON, icon)
                putInt(EXTRA_TITLE, title)
                putInt(EXTRA_TEXT, text)
                putBoolean(EXTRA_FINISH, logoutAfter)
            }
        }
    }
}
