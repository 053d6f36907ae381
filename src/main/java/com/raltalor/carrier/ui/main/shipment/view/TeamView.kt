/*
 * Shows team names joined by commas. When they would overflow, it adds a "+N" counter and a
 * tooltip with the full text. The available width comes from the placeholder's measured width and
 * is stored once in a companion field that all instances share. Until that width is known,
 * applyTeam only sets the text.
 */
package com.raltalor.carrier.ui.main.shipment.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import com.raltalor.carrier.R
import com.raltalor.common.utils.setString

class TeamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var teams: TextView
    private lateinit var teamsPlaceHolder: TextView
    private lateinit var additionalCount: TextView

    init {
        init(context)
    }

    fun init(context: Context) {
        inflate(context, R.layout.view_team, this)
        teams = findViewById(R.id.teams)
        teamsPlaceHolder = findViewById(R.id.teamsPlaceHolder)
        additionalCount = findViewById(R.id.teamsAdditionalCount)
    }

    fun applyTeam(list: List<String>?) {
        // A null or empty list shows the unspecified string.
        val applyTeam = list?.takeIf { it.isNotEmpty() }?.joinToString() ?: context.getString(R.string.unspecified)
        teams.setString(applyTeam)
        if (widthView == 0) {
            if (teamsPlaceHolder.measuredWidth != 0) widthView = teamsPlaceHolder.measuredWidth
        }
        // Before the first measurement, the counter and tooltip keep their previous state.
        if (widthView == 0) return
        if (!list.isNullOrEmpty()) {
            if (teamsPlaceHolder.isTooLarge(applyTeam)) {
                TooltipCompat.setTooltipText(this, applyTeam)
                // Each check adds a comma and four spaces as room for the counter. With four
                // teams, if the first fits but the first two don't, the counter shows "+3". If
                // both fit, it shows "+2". Two teams where the first fits give null, so only the
                // tooltip is set.
                val size = list.size
                // Number of teams hidden behind the ones that still fit
                val more =
                    if (size == 2 && teamsPlaceHolder.isTooLarge(list[0] + ",    ")) {
                        "+1"
                    } else if (size > 2 && teamsPlaceHolder.isTooLarge(list[0] + ",    ")) {
                        "+" + (size - 1)
                    } else if (size > 2 && teamsPlaceHolder.isTooLarge(list[0] + ", " + list[1] + ",    ")) {
                        "+" + (size - 1)
                    } else if (size > 2) {
                        "+" + (size - 2)
                    } else null
                additionalCount.setString(more)
                additionalCount.visibility = if (more == null) GONE else VISIBLE
            } else {
                // The counter and tooltip are reset here because an earlier call may have set
                // them.
                additionalCount.visibility = GONE
                additionalCount.setString(null)
                TooltipCompat.setTooltipText(this, null)
            }
        } else {
            additionalCount.visibility = GONE
            additionalCount.setString(null)
            TooltipCompat.setTooltipText(this, null)
        }
    }

    /**
     * Text exactly as wide as the stored width counts as too large.
     */
    private fun TextView.isTooLarge(newText: String) = paint.measureText(newText) >= widthView

    companion object {
        // Placeholder width, measured once and shared by all instances
        private var widthView: Int = 0
    }
}
