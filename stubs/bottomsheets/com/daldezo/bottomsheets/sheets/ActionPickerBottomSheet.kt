// Stand-in for the bottom sheets library (com.daldezo.bottomsheets), which no registry serves under that
// name: a bottom sheet that lists options; a tap hands the option to the listener and closes the sheet.
package com.daldezo.bottomsheets.sheets

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.daldezo.bottomsheets.sheets.config.Config
import com.daldezo.bottomsheets.sheets.listeners.OnItemSelectedListener
import com.daldezo.bottomsheets.sheets.model.Option
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ActionPickerBottomSheet(
    private val options: List<Option>,
    private val config: Config,
    private val listener: OnItemSelectedListener<Option>
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, padding, 0, padding)
        }
        config.title?.let { title ->
            column.addView(TextView(context).apply {
                text = title
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                setPadding(padding, 0, padding, padding)
            })
        }
        options.forEach { option ->
            column.addView(TextView(context).apply {
                text = option.title
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding = padding
                if (option.iconId != 0) setCompoundDrawablesRelativeWithIntrinsicBounds(option.iconId, 0, 0, 0)
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    listener.onItemSelected(option)
                    dismiss()
                }
            })
        }
        return column
    }
}
