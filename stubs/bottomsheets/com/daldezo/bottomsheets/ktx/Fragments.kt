// Stand-in for the bottom sheets library (com.daldezo.bottomsheets), which no registry serves under that
// name: shows sheets from a fragment.
package com.daldezo.bottomsheets.ktx

import androidx.fragment.app.Fragment
import com.daldezo.bottomsheets.sheets.ActionPickerBottomSheet
import com.daldezo.bottomsheets.sheets.config.Config
import com.daldezo.bottomsheets.sheets.listeners.OnItemSelectedListener
import com.daldezo.bottomsheets.sheets.model.Option

fun Fragment.showActionPickerBottomSheet(
    options: List<Option>,
    config: Config,
    onItemSelectedListener: OnItemSelectedListener<Option>
): ActionPickerBottomSheet =
    ActionPickerBottomSheet(options, config, onItemSelectedListener).also {
        it.show(childFragmentManager, ActionPickerBottomSheet::class.java.simpleName)
    }

fun Fragment.assertAttachedToContext() {
    checkNotNull(context) { "$this is not attached to a context" }
}
