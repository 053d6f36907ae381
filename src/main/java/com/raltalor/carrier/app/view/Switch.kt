/*
 * A Material switch whose checked state can be changed without notifying its listener. It keeps
 * its own copy of the last listener set, so setCheckedWithoutAction can detach it, change the
 * state and attach it again.
 */
package com.raltalor.carrier.app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import com.google.android.material.switchmaterial.SwitchMaterial

class Switch : SwitchMaterial {

    private var listener: CompoundButton.OnCheckedChangeListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener)
        this.listener = listener
    }

    fun setCheckedWithoutAction(value: Boolean) {
        // Saved to a local first, because setting null below also overwrites the stored copy.
        val temp = listener
        setOnCheckedChangeListener(null) // prevent calling onCheckedChanged
        isChecked = value
        setOnCheckedChangeListener(temp)
    }
}
