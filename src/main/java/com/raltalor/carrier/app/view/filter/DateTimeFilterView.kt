/*
 * A filter view that lets the user pick a date range (LATE, today, tomorrow, week, month, year or
 * custom dates) from a chip group and a time-of-day window from a range seekbar, then reports the
 * result to a listener. Chip checks flow through onCheckedChanged into buttonType, startDate and
 * endDate. Seekbar moves go through applyRangeTime. Both paths end by passing hasChanges and a
 * fresh Data snapshot to the listener. applyCurrentData restores a saved Data, and it is the only
 * place that attaches this view as the chip group's listener. The nested Data turns the selection
 * into concrete bounds and predicates for testing timestamps.
 */
package com.raltalor.carrier.app.view.filter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.transition.TransitionManager

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.raltalor.carrier.R
import com.raltalor.carrier.app.view.range.OnRangeSeekbarChangeListener
import com.raltalor.carrier.app.view.range.OnRangeSeekbarFinalValueListener
import com.raltalor.carrier.app.view.range.RangeSeekbar
import com.raltalor.common.utils.clickVibrate
import com.raltalor.common.utils.fromHtml
import com.raltalor.common.utils.span.getAnnotatedString

import `in`.arunkumarsampath.transitionx.transition.set.AutoTransitionBuilder

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class DateTimeFilterView : FrameLayout, ChipGroup.OnCheckedChangeListener {
    // Renamed on the JVM so it does not clash with View.getRootView()
    @get:JvmName("getRootView_2")
    lateinit var rootView: ConstraintLayout private set
    lateinit var group: ChipGroup private set
    lateinit var late: Chip private set
    lateinit var today: Chip private set
    lateinit var tomorrow: Chip private set
    lateinit var week: Chip private set
    lateinit var month: Chip private set
    lateinit var year: Chip private set
    lateinit var custom: Chip private set
    lateinit var time: TextView private set
    lateinit var rangeSeekbar: RangeSeekbar private set

    /**
     * Order matters for firstOrNull in onCheckedChanged: if several chips are checked, the first
     * one in this list wins, so late beats today and custom beats year and month. The same list is
     * used to reset the labels of the chips.
     */
    private fun getChips(): List<Chip> = listOf(late, today, tomorrow, week, custom, year, month)

    /**
     * The last applied chip type. onCheckedChanged compares against it, so re-checking the same
     * type neither relabels nor notifies again. onCancel uses it to restore the previous chip.
     */
    private var buttonType: DateRange? = null

    /**
     * These are the custom range bounds; a non-null start with a null end means a single day. They
     * survive switching to another chip, but data only exposes them while buttonType is CUSTOM.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null

    private var listener: OnChangedValueListener? = null

    /**
     * Decides whether the week, month and year ranges run from the start of the period up to today
     * (PAST) or from today to the end of the period (FUTURE).
     */
    private var timeEnum: Time = Time.FUTURE

    /**
     * Passed unchanged to DatesRangeDialog.
     */
    private var maxRangeDateOneYear = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * Midnight of the day the view was built; nanoseconds are kept, but the H:mm pattern ignores
     * them. applyRangeTime adds seekbar steps to it, and dateFormat compares years against it.
     */
    private val date =
        LocalDateTime.now().withHour(0).withMinute(0).withSecond(0)
    private val timeFormatter =
        DateTimeFormatter.ofPattern("H:mm").withLocale(Locale.US)
    /**
     * Both formatters pin Locale.US, so weekday and month abbreviations do not follow the device
     * language.
     */
    private val dateFormatter =
        DateTimeFormatter.ofPattern("EEE dd MMM").withLocale(Locale.US)
    private val dateWithYearFormatter =
        DateTimeFormatter.ofPattern("EEE dd MMM yyyy").withLocale(Locale.US)

    private fun init(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.view_date_time_filter, this)
        rootView = this.findViewById(R.id.rootView)
        group = this.findViewById(R.id.chipGroup)
        late = this.findViewById(R.id.late)
        today = this.findViewById(R.id.today)
        tomorrow = this.findViewById(R.id.tomorrow)
        week = this.findViewById(R.id.week)
        month = this.findViewById(R.id.month)
        year = this.findViewById(R.id.year)
        custom = this.findViewById(R.id.custom)
        time = this.findViewById(R.id.timeTitle)
        rangeSeekbar = this.findViewById(R.id.rangeSeekbar)

        // Indices of the attributes within R.styleable.DateTimeFilterView
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DateTimeFilterView)
        // The stored value indexes Time.values(). The default 1 gives FUTURE and 0 gives PAST; any
        // other stored integer throws ArrayIndexOutOfBoundsException.
        timeEnum = Time.values()[typedArray.getInt(
            2, 1
        )]
        maxRangeDateOneYear = typedArray.getBoolean(
            0, false
        )
        val isRequired = typedArray.getBoolean(
            1, false
        )
        // With selection required, the group does not let the user uncheck the current chip by
        // tapping it. For that reason the custom dialog is opened from a click listener instead of
        // onCheckedChanged, which also lets a tap on an already checked custom chip reopen it.
        group.isSelectionRequired = isRequired
        typedArray.recycle()

        if (isRequired) {
            custom.setOnClickListener {
                if (custom.isChecked) {
                    showDatesRangeDialog()
                }
            }
        }

        // The seekbar spans 48 steps of 30 minutes. The previous values start at the full 0..48
        // day, so a callback at that position before any move is ignored. After that, each landing
        // on a new step vibrates and notifies the listener once.
        rangeSeekbar.setOnRangeSeekbarChangeListener(object : OnRangeSeekbarChangeListener {
            var prevMinValue = 0
            var prevMaxValue = 48
            override fun valueChanged(minValue: Number?, maxValue: Number?) {
                val min = minValue!!.toInt()
                val max = maxValue!!.toInt()
                if (min == prevMinValue && max == prevMaxValue) return

                applyRangeTime(min, max)

                context.clickVibrate()

                prevMinValue = min
                prevMaxValue = max

                listener?.change(hasChanges, data)
            }
        })

        // Sends one more notification when the drag ends, even if the step did not change.
        rangeSeekbar.setOnRangeSeekbarFinalValueListener(object : OnRangeSeekbarFinalValueListener {
            override fun finalValue(minValue: Number?, maxValue: Number?) {
                listener?.change(hasChanges, data)
            }
        })
    }

    /**
     * Shows only the chips whose tag names one of the given types. Every child tag must be a
     * DateRange name, or valueOf throws IllegalArgumentException. Hiding a chip does not uncheck
     * it.
     */
    fun setTypes(vararg dateRanges: DateRange) {
        group.children.forEach { chip ->
            chip.isVisible = dateRanges.contains(DateRange.valueOf(chip.tag.toString()))
        }
    }

    private var fm: FragmentManager? = null
    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fm = fragmentManager
    }

    /**
     * Returns this so that calls can be chained.
     */
    fun setOnChangeValueListener(listener: OnChangedValueListener): DateTimeFilterView {
        this.listener = listener
        return this
    }

    /**
     * Runs on every check change once applyCurrentData has attached the listener. Each unchecked
     * chip gets its plain label back; custom has no plain label, so its text is cleared and its
     * icons are shown again.
     */
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        transition()
        val check = getChips().firstOrNull { it.isChecked }

        getChips().filter { it.isChecked.not() }.forEach { chip ->
            val text = DateRange.valueOf(chip.tag.toString()).unselectedTextValue
                ?.let { context.getString(it) }
            if (text == null) {
                chip.isChipIconVisible = true
                chip.isCheckedIconVisible = true
            }
            chip.text = text
        }

        when {
            // With nothing checked, the whole date selection is dropped and the listener is told;
            // the seekbar window stays as it is.
            check == null -> {
                buttonType = null
                startDate = null
                endDate = null
                listener?.change(hasChanges, data)
            }
            // Custom dates come from the dialog, whose onSelect sets buttonType and notifies. In
            // required-selection mode the click listener from init opens the dialog instead.
            check == custom -> {
                if (this.group.isSelectionRequired.not()) {
                    showDatesRangeDialog()
                }
            }
            else -> {
                val tp = DateRange.valueOf(check.tag.toString())

                // Re-checking the chip of the current type does nothing, which avoids a duplicate
                // notification.
                if (buttonType != tp) {
                    buttonType = tp

                    select(check)
                    listener?.change(hasChanges, data)
                }
            }
        }
    }

    /**
     * Rewrites only the chosen chip's label with its concrete dates. The custom and late ids match
     * no branch and keep their text.
     */
    private fun select(selected: Chip) {
        val currentDate = LocalDate.now()

        when (selected.id) {
            R.id.month -> {
                // Example on the 14th of a 31-day month: PAST shows the 1st to the 14th, and
                // FUTURE shows the 14th to the 31st, found as the first of the next month minus
                // one day.
                val start = if (timeEnum == Time.PAST) currentDate.withDayOfMonth(1) else currentDate
                val end = if (timeEnum != Time.PAST)
                    currentDate.withDayOfMonth(1).plusMonths(1).minusDays(1)
                else currentDate
                selected.text = context.getAnnotatedString(
                    R.string.month_formatted,
                    "${dateFormat(start)} - ${dateFormat(end)}"
                )
            }

            R.id.today -> {
                selected.text = context.getAnnotatedString(
                    R.string.today_formatted, dateFormat(currentDate)
                )
            }

            R.id.tomorrow -> {
                selected.text = context.getAnnotatedString(
                    R.string.tomorrow_formatted, dateFormat(currentDate.plusDays(1))
                )
            }

            R.id.week -> {
                // dayOfWeek values run from Monday=1 to Sunday=7. On a Wednesday (3), PAST starts
                // two days back on Monday and FUTURE ends four days ahead on Sunday.
                val start = if (timeEnum == Time.PAST)
                    currentDate.minusDays((currentDate.dayOfWeek.value - 1).toLong())
                else currentDate
                val end = if (timeEnum != Time.PAST)
                    currentDate.plusDays((7 - currentDate.dayOfWeek.value).toLong())
                else currentDate
                selected.text = context.getAnnotatedString(
                    R.string.week_formatted, "${dateFormat(start)} - ${dateFormat(end)}"
                )
            }

            R.id.year -> {
                // PAST covers January 1 up to today, and FUTURE covers today up to December 31.
                val start = if (timeEnum == Time.PAST) currentDate.withMonth(1).withDayOfMonth(1) else currentDate
                val end = if (timeEnum != Time.PAST) currentDate.withMonth(12).withDayOfMonth(31) else currentDate
                selected.text = context.getAnnotatedString(
                    R.string.year_formatted,
                    "${dateFormat(start)} - ${dateFormat(end)}"
                )
            }
        }
    }

    /**
     * Restores the view from a saved Data, or clears it for null. The group listener is detached
     * first, so the programmatic checks below neither relabel chips through onCheckedChanged nor
     * notify the listener. It is reattached at the end.
     */
    fun applyCurrentData(data: Data?) {
        group.setOnCheckedChangeListener(null)
        transition()
        if (data != null) {
            buttonType = data.button
            startDate = data.startDate
            endDate = data.endDate

            // If a chip other than the restored type is checked, it is relabelled and unchecked by
            // hand, because onCheckedChanged will not run.
            if (group.checkedChipId != View.NO_ID) {
                val chip = group.findViewById<Chip>(group.checkedChipId)
                val typeCurrtenChecked = DateRange.valueOf(chip.tag.toString())
                if (typeCurrtenChecked != data.button) {
                    val text = typeCurrtenChecked.unselectedTextValue
                        ?.let { context.getString(it) }
                    if (text == null) {
                        chip.isChipIconVisible = true
                        chip.isCheckedIconVisible = true
                    }
                    chip.text = text
                    if (chip.isChecked) {
                        chip.isChecked = false
                    }
                }
            }

            data.button?.let {
                if (data.button == DateRange.CUSTOM) {
                    val start = startDate
                    val end = endDate

                    // The custom label mirrors the dialog: one date for a single day, or a span
                    // when both dates exist. With no start date the chip keeps its current text.
                    if (start != null && end == null) {
                        custom.text = dateFormat(start)
                        custom.isChipIconVisible = false
                        custom.isCheckedIconVisible = false
                    } else if (start != null && end != null) {
                        custom.isChipIconVisible = false
                        custom.isCheckedIconVisible = false
                        custom.text = "${dateFormat(start)} - ${dateFormat(end)}"
                    }

                    group.check(custom.id)
                } else {

                    // Finds the chip by its tag, which must equal the enum name; select then fills
                    // in the concrete dates.
                    val chip = group.findViewWithTag<Chip>(it.name)
                    group.check(chip.id)

                    select(chip)
                }
            }

            if (data.timeIsSet) {
                // Converts minutes back to seekbar steps by integer division. 570 minutes (9:30)
                // gives step 19 and 1080 (18:00) gives 36; minutes that fall between steps round
                // down.
                val min = data.startTimeInMinutes / 30
                val max = data.endTimeInMinutes / 30

                rangeSeekbar
                    .setMinStartValue(min)
                    .setMaxStartValue(max)
                    .apply()

                applyRangeTime(min, max)
            } else {
                // With no time window, the thumbs are placed at 0.1 and 47.9, while the label is
                // drawn for the full 0..48 range, so it shows the any string.
                rangeSeekbar
                    .setMinStartValue(0.1f)
                    .setMaxStartValue(47.9f)
                    .apply()
                applyRangeTime(0, 48)
            }
        } else {
            // Null data clears buttonType but leaves startDate and endDate in place; data hides
            // them until CUSTOM is chosen again.
            buttonType = null
            rangeSeekbar
                .setMinStartValue(0.1f)
                .setMaxStartValue(47.9f)
                .apply()
            applyRangeTime(0, 48)

            getChips().forEach { chip ->
                val text = DateRange.valueOf(chip.tag.toString()).unselectedTextValue
                    ?.let { context.getString(it) }
                if (text == null) {
                    chip.isChipIconVisible = true
                    chip.isCheckedIconVisible = true
                }
                chip.text = text
                if (chip.isChecked) {
                    chip.isChecked = false
                }
            }
        }
        group.setOnCheckedChangeListener(this)
    }

    /**
     * Converts steps to clock times counted from midnight. For example, min 19 and max 36 give 570
     * and 1080 minutes, formatted as 9:30 - 18:00. The full 0..48 range shows the any string
     * instead. The text is placed in time_formatted and then parsed as HTML.
     */
    private fun applyRangeTime(min: Int, max: Int) {
        val text = if (min == 0 && max == 48) {
            context.getString(R.string.any)
        } else {
            val mn = timeFormatter.format(date.plusMinutes((min * 30).toLong()))
            val mx = timeFormatter.format(date.plusMinutes((max * 30).toLong()))
            "$mn - $mx"
        }.let { context.getString(R.string.time_formatted, it) }
            .let { it.fromHtml() }

        time.text = text
    }

    /**
     * Begins a delayed auto transition on this view, so the layout and text changes made after the
     * call in the same frame are animated for the listed targets.
     */
    private fun transition() {
        AutoTransitionBuilder().apply {
            transition.addTarget(late)
            transition.addTarget(today)
            transition.addTarget(tomorrow)
            transition.addTarget(week)
            transition.addTarget(custom)
            transition.addTarget(group)
            transition.addTarget(time)
            transition.addTarget(rangeSeekbar)
            transition.addTarget(rootView)
            transition.addTarget(this@DateTimeFilterView)
        }.let { TransitionManager.beginDelayedTransition(this, it.transition) }
    }

    private fun showDatesRangeDialog() {
        // setFragmentManager must be called before the custom chip is used; otherwise opening the
        // dialog throws IllegalStateException.
        val fm = fm ?: throw IllegalStateException("Need set fragmentManager to this view")

        DatesRangeDialog(maxRangeDateOneYear)
            .setOnSelectDateListener(object : DatesRangeDialog.OnSelectDateListener {
                override fun onSelect(start: LocalDate?, end: LocalDate?) {
                    // An empty result unchecks custom, which runs onCheckedChanged if the listener
                    // is attached.
                    if (start == null && end == null) {
                        custom.isChecked = false
                        return
                    }

                    // A null end means a single day was picked.
                    if (end == null) {
                        custom.text = "${dateFormat(start!!)}"
                    } else {
                        custom.text = "${dateFormat(start!!)} - ${dateFormat(end)}"
                    }

                    transition()
                    // Unlike the preset chips, custom always stores the new dates and notifies,
                    // even when CUSTOM was already the type.
                    buttonType = DateRange.CUSTOM
                    startDate = start
                    endDate = end

                    custom.isChipIconVisible = false
                    custom.isCheckedIconVisible = false

                    listener?.change(hasChanges, data)
                }

                override fun onCancel() {
                    // In required mode, the chip of the previous buttonType is checked again and
                    // relabelled. Otherwise custom is simply unchecked, and if no other chip is
                    // checked, onCheckedChanged clears the selection.
                    if (group.isSelectionRequired) {
                        val chip = getChips().firstOrNull { it.tag == buttonType?.name }
                        if (chip != null) {
                            chip.isChecked = true
                            select(chip)
                        }
                    } else {
                        custom.isChecked = false
                    }
                }

            })
            .show(fm, "DatesRangeDialog")
    }

    /**
     * The year is added only when it differs from the year of date, so a day in the following year
     * prints with its year.
     */
    private fun dateFormat(date: LocalDate): String {
        return if (date.year == this.date.year) {
            dateFormatter.format(date)
        } else {
            dateWithYearFormatter.format(date)
        }
    }

    // Each seekbar step is 30 minutes; dates are only reported for a custom range
    val data: Data
        get() = Data(
            buttonType,
            timeEnum,
            rangeSeekbar.selectedMinValue.toInt() * 30,
            rangeSeekbar.selectedMaxValue.toInt() * 30,
            late.isChecked,
            startDate?.takeIf { buttonType == DateRange.CUSTOM },
            endDate?.takeIf { buttonType == DateRange.CUSTOM }
        )

    /**
     * True when any chip is checked or either thumb sits off 0 or 48. Thumb values are truncated,
     * so 0.1 and 47.9 count as unchanged.
     */
    val hasChanges: Boolean
        get() {
            return getChips().any { it.isChecked }
                    || rangeSeekbar.selectedMinValue.toInt() != 0
                    || rangeSeekbar.selectedMaxValue.toInt() != 48
        }

    /**
     * A snapshot of the filter. Times are minutes since midnight and default to the whole day,
     * 0..1440; the dates apply only to CUSTOM. late mirrors the checked state of the late chip.
     */
    data class Data(
        val button: DateRange?,
        val time: Time?,
        val startTimeInMinutes: Int = 0,
        val endTimeInMinutes: Int = 1440,
        val late: Boolean = false,
        val startDate: LocalDate? = null,
        val endDate: LocalDate? = null
    ) {
        /**
         * False only for exactly 0..1440, so the predicates skip the time check when no window is
         * set.
         */
        val timeIsSet: Boolean
            get() {
                return startTimeInMinutes != 0 || endTimeInMinutes != 1440
            }

        /**
         * The lower bound as a date-time. LATE has none and throws. FUTURE week, month and year
         * start at the current moment, while the PAST ones start at midnight on the first day of
         * the period. CUSTOM and a null button use startDate, or throw if it is missing.
         */
        val fromDate: LocalDateTime
            get() {
                return when (button) {
                    DateRange.LATE -> throw IllegalStateException("Can't get late value from")
                    DateRange.TODAY -> LocalDate.now().atStartOfDay()
                    DateRange.TOMORROW -> LocalDate.now().atStartOfDay().plusDays(1)
                    DateRange.WEEK -> LocalDateTime.now().let {
                        if (time == Time.PAST) it.minusDays((it.dayOfWeek.value - 1).toLong()).toLocalDate().atStartOfDay() else it
                    }
                    DateRange.MONTH -> LocalDateTime.now().let {
                        if (time == Time.PAST) it.withDayOfMonth(1).toLocalDate().atStartOfDay() else it
                    }
                    DateRange.YEAR -> LocalDateTime.now().let {
                        if (time == Time.PAST) it.withMonth(1).withDayOfMonth(1).toLocalDate().atStartOfDay() else it
                    }
                    else ->
                        startDate?.atStartOfDay()
                            ?: throw IllegalStateException("Don't have value for type $button")
                }
            }
        /**
         * The upper bound. LATE is now. FUTURE week, month and year end at 23:59:59 on the last
         * day of the period, while the PAST ones end at the current moment. CUSTOM and null fall
         * back from endDate to startDate at 23:59:59, so a single day ends at the end of that same
         * day.
         */
        val toDate: LocalDateTime
            get() {
                return when (button) {
                    DateRange.LATE -> LocalDateTime.now()
                    DateRange.TODAY -> LocalDate.now().atStartOfDay()
                    DateRange.TOMORROW -> LocalDate.now().atStartOfDay().plusDays(1)
                    DateRange.WEEK -> LocalDateTime.now().let {
                        if (time != Time.PAST) it.plusDays((7 - it.dayOfWeek.value).toLong())
                            .withHour(23).withMinute(59).withSecond(59) else it
                    }
                    DateRange.MONTH -> LocalDateTime.now().let {
                        if (time != Time.PAST) it
                            .withDayOfMonth(1)
                            .plusMonths(1)
                            .minusDays(1)
                            .withHour(23).withMinute(59).withSecond(59)
                        else it
                    }
                    DateRange.YEAR -> LocalDateTime.now().let {
                        if (time != Time.PAST) it
                            .withMonth(12)
                            .withDayOfMonth(31)
                            .withHour(23).withMinute(59).withSecond(59)
                        else it
                    }
                    else ->
                        endDate?.atTime(23, 59, 59)
                            ?: startDate?.atTime(23, 59, 59)
                            ?: throw IllegalStateException("Don't have value for type $button")
                }
            }

        /**
         * @param offset in minutes
         */
        fun predicate(date: Date, offset: Long): Boolean {
            // The offset in minutes becomes a fixed zone: 180 gives +03:00. ZoneOffset rejects
            // offsets beyond ±18 hours with a DateTimeException.
            val localDate = Instant.ofEpochMilli(date.time)
                .atOffset(
                    ZoneOffset.ofTotalSeconds(
                        TimeUnit.MINUTES
                            .toSeconds(offset).toInt()
                    )
                )
                .toZonedDateTime()

            var result = datePredict(localDate)

            if (result && timeIsSet) {
                // Minute of the day, so 14:05 is 845. The window is inclusive at both ends.
                val minute = localDate.minute + localDate.hour * 60
                result = minute <= endTimeInMinutes && startTimeInMinutes <= minute
            }

            return result
        }

        /**
         * Same as the Date overload, but keeps the zone the caller supplied.
         */
        fun predicate(zonedDateTime: ZonedDateTime): Boolean {
            var result = datePredict(zonedDateTime)

            if (result && timeIsSet) {
                val minute = zonedDateTime.minute + zonedDateTime.hour * 60
                result = minute <= endTimeInMinutes && startTimeInMinutes <= minute
            }

            return result
        }

        /**
         * Checks only the time window and ignores dates, so without a window every value passes.
         */
        fun predicateTime(dateTime: LocalDateTime): Boolean {
            val result = if (timeIsSet) {
                val minute = dateTime.minute + dateTime.hour * 60
                minute <= endTimeInMinutes && startTimeInMinutes <= minute
            } else true

            return result
        }

        /**
         * Tests the date part according to the button. LATE means before now. TODAY and TOMORROW
         * compare the local date with the system date. Week, month and year build their bounds
         * from now in the value's own zone. A null button accepts everything.
         */
        private fun datePredict(localDate: ZonedDateTime): Boolean {
            val localDatePredicate = localDate.toLocalDate()

            return when (button) {
                DateRange.LATE -> localDate.isBefore(ZonedDateTime.now())
                DateRange.TODAY -> {
                    localDatePredicate.isEqual(LocalDate.now())
                }

                DateRange.TOMORROW -> localDatePredicate
                    .isEqual(LocalDate.now().plusDays(1))

                DateRange.WEEK -> {

                    val currentDate = ZonedDateTime.now(localDate.zone)

                    // PAST bounds run from Monday 00:00 to now, and FUTURE bounds from now to
                    // Sunday 23:59:59. So an instant earlier today fails the FUTURE check.
                    val minDate = if (time == Time.PAST)
                        currentDate.minusDays((currentDate.dayOfWeek.value - 1).toLong())
                            .withHour(0).withMinute(0).withSecond(0).withNano(0)
                    else currentDate
                    val maxDate = if (time != Time.PAST)
                        currentDate.plusDays((7 - currentDate.dayOfWeek.value).toLong())
                            .withHour(23).withMinute(59).withSecond(59)
                    else currentDate

                    minDate <= localDate && localDate <= maxDate
                }

                DateRange.MONTH -> {

                    val currentDate = ZonedDateTime.now(localDate.zone)

                    val minDate = if (time == Time.PAST)
                        currentDate
                            .withDayOfMonth(1).withHour(0).withMinute(0).withSecond(0).withNano(0)
                    else currentDate
                    val maxDate = if (time != Time.PAST)
                        currentDate.withDayOfMonth(1)
                            .plusMonths(1)
                            .minusDays(1)
                            .withHour(23).withMinute(59).withSecond(59)
                    else currentDate

                    minDate <= localDate && localDate <= maxDate
                }

                DateRange.YEAR -> {

                    val currentDate = ZonedDateTime.now(localDate.zone)

                    val minDate = if (time == Time.PAST)
                        currentDate
                            .withMonth(1).withDayOfMonth(1).withHour(0).withMinute(0).withSecond(0).withNano(0)
                    else currentDate
                    val maxDate = if (time != Time.PAST)
                        currentDate.withMonth(12)
                            .withDayOfMonth(31)
                            .withHour(23).withMinute(59).withSecond(59)
                    else currentDate

                    minDate <= localDate && localDate <= maxDate
                }

                DateRange.CUSTOM -> {
                    when {
                        // Inclusive on both dates. With only a start, the value must fall on that
                        // very day; with no dates at all, every value matches.
                        startDate != null && endDate != null -> startDate!! <= localDatePredicate && localDatePredicate <= endDate!!
                        startDate != null -> startDate!!.isEqual(localDatePredicate)
                        else -> true
                    }
                }
                else -> true
            }
        }
    }

    /**
     * Constant names must equal the chip tags, because chips are matched with valueOf and
     * findViewWithTag. The Int is the plain label shown while the chip is unchecked; null for
     * CUSTOM means its label is cleared and its icons are shown instead.
     */
    enum class DateRange(val unselectedTextValue: Int?) {
        LATE(R.string.late),
        TODAY(R.string.today),
        TOMORROW(R.string.tomorrow),
        WEEK(R.string.week),
        MONTH(R.string.month),
        YEAR(R.string.year),
        CUSTOM(null)
    }

    /**
     * Ordinal order matters, because the styled attribute stores 0 for PAST and 1 for FUTURE.
     */
    enum class Time {
        PAST, FUTURE
    }

    /**
     * Called with hasChanges and the current data after seekbar moves, chip changes and dialog
     * results. The data argument is non-null in all of these calls.
     */
    interface OnChangedValueListener {
        fun change(hasChanges: Boolean, data: DateTimeFilterView.Data?)
    }
}
