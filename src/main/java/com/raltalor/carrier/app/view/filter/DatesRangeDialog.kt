/*
 * Shows a date-range calendar in a dialog that can't be cancelled by tapping outside or pressing
 * back. On each start it connects the calendar and both buttons. Apply converts the picked
 * Calendar dates to LocalDate and passes them to the listener. Cancel reports a cancel instead.
 * Both buttons then dismiss the dialog. With limitOneYear set, the first tap limits selection to
 * one year either side, and a finished range clears that limit.
 */
package com.raltalor.carrier.app.view.filter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView
import com.google.android.material.button.MaterialButton
import com.raltalor.carrier.R
import java.util.Calendar
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate

class DatesRangeDialog(
  val limitOneYear: Boolean
) : DialogFragment(),
  DateRangeCalendarView.CalendarListener {

  /**
   * If no listener was set, the buttons still dismiss the dialog but report nothing.
   */
  private var listener: OnSelectDateListener? = null
  /**
   * Set in onStart, so it stays null until the dialog has started.
   */
  private var calendar: DateRangeCalendarView? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = inflater.inflate(R.layout.dialog_dates_range, container, false)

    return view
  }

  override fun onStart() {
    super.onStart()

    dialog?.apply {
      window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      window?.setBackgroundDrawableResource(R.drawable.rounded_white_15)
    }

    // Leaves the apply and cancel buttons as the only ways to close the dialog.
    dialog?.setCancelable(false)

    calendar = view?.findViewById(R.id.calendar)
    calendar?.setCalendarListener(this)
    view?.findViewById<MaterialButton>(R.id.applyButton)?.setOnClickListener {
      // Nothing picked: treat apply as cancel
      if (calendar?.startDate == null) {
        listener?.onCancel()
        dismiss()
        return@setOnClickListener
      }

      // Start is never null here. End is null when only one date was tapped.
      listener?.onSelect(
        calendar?.startDate?.let { DateTimeUtils.toZonedDateTime(it).toLocalDate() },
        calendar?.endDate?.let { DateTimeUtils.toZonedDateTime(it).toLocalDate() },
      )
      dismiss()
    }

    view?.findViewById<MaterialButton>(R.id.cancel)?.setOnClickListener {
      listener?.onCancel()
      dismiss()
    }
  }

  /**
   * Returns this so a call can be chained right after the constructor.
   */
  fun setOnSelectDateListener(listener: OnSelectDateListener): DatesRangeDialog {
    this.listener = listener

    return this
  }

  interface OnSelectDateListener {
    fun onSelect(
      start: LocalDate?,
      end: LocalDate?,
    )

    fun onCancel()
  }

  override fun onFirstDateSelected(startDate: Calendar) {
    // Restrict the selectable range to one year around the first picked date
    if (limitOneYear) {
      // Clones keep the shifts from changing the calendar's own start date. For example, a start
      // of 10 March gives 10 March of the year before through 10 March of the year after.
      val max = startDate.clone() as Calendar
      val min = startDate.clone() as Calendar

      max.add(Calendar.YEAR, 1)
      min.add(Calendar.YEAR, -1)

      calendar?.setSelectableDateRange(min, max)
    }
  }

  override fun onDateRangeSelected(
    startDate: Calendar,
    endDate: Calendar,
  ) {
    if (limitOneYear) {
      // Passing null for both bounds lifts the limit so the next range can start on any date.
      calendar?.setSelectableDateRange(null, null)
    }
  }
}
