/*
 * Address holds a place as nullable parts plus an offset from UTC in minutes, and turns them into
 * comma-joined text or into times shown at that place. Each time method first turns an absolute
 * Date into wall-clock time at the address's offset through localDateTime. It then formats that
 * time with the shared DateUtils formatters. A null offset is read as zero, so times fall back to
 * UTC.
 */
package com.raltalor.carrier.domain.model.rfq

import android.content.Context
import android.os.Parcelable
import android.text.Spanned
import com.raltalor.carrier.R
import com.raltalor.common.utils.DateUtils
import com.raltalor.common.utils.fromHtml
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

@Parcelize
data class Address(
    val city: String?,
    val country: String?,
    val state: String?,
    val zip: String?,
    val address1: String?,
    val id: Int? = null,
    val coordinate: Coordinate? = null,
    val utcOffset: Long? = null,
    val placeId: String? = null,
    val locationName: String? = null
) : Parcelable {

    /**
     * These getters drop null parts and join the rest with ", "; zip "90210" with a null state
     * gives just "90210", and all-null parts give an empty string.
     */
    val zipState: String
        get() = listOfNotNull(zip, state).joinToString()

    val cityStateZip: String
        get() = listOfNotNull(city, state, zip).joinToString()

    val formatted: String
        get() = listOfNotNull(city, state, zip, country).joinToString()

    val fullAddress: String
        get() = listOfNotNull(address1, city, state, zip, country).joinToString()

    /**
     * Shows a localized fallback only when city, state, zip and country are all null; address1
     * never appears here.
     */
    fun formatted(context: Context): String {
        val address = listOfNotNull(city, state, zip, country)
        return if (address.isNotEmpty()) address.joinToString() else context.getString(R.string.address_unspecified)
    }

    /**
     * Minutes become seconds for the offset, so -300 becomes -18000, which is -05:00; an offset
     * beyond ±18 hours makes ZoneOffset throw.
     */
    fun date(date: Date): String {
        return localDateTime(
                date
        )
                .atOffset(ZoneOffset.ofTotalSeconds(TimeUnit.MINUTES.toSeconds(utcOffset ?: 0).toInt()))
                .format(DateUtils.dateTimeFormatter.get())
    }

    fun zonedAt(date: Date): String {
        return localDateTime(
                date
        )
                .atOffset(ZoneOffset.ofTotalSeconds(TimeUnit.MINUTES.toSeconds(utcOffset ?: 0).toInt()))
                .format(DateUtils.zonedFormatter.get())
    }

    /**
     * Goes through localDateTime and then the HTML formatter, so the shown time is at the
     * address's offset.
     */
    fun localTimeFormatted(date: Date): Spanned {
        return formatted(
                localDateTime(
                        date
                )
        )
    }

    fun localTimeFormattedWithEnd(date: Date, withEnd: String? = null): Spanned {
        return formatted(
                localDateTime(
                        date
                ),
                withEnd
        )
    }

    /**
     * The date is taken as already local to the address, and the offset is attached so the zoned
     * formatter can print zone details. That part and withEnd, empty when null, go in a small gray
     * span after the main date, and the result is parsed as HTML.
     */
    fun formatted(date: LocalDateTime, withEnd: String? = null): Spanned {
        val zonedDate =
            date.atOffset(ZoneOffset.ofTotalSeconds(TimeUnit.MINUTES.toSeconds(utcOffset ?: 0).toInt()))

        val mainDate = zonedDate.format(DateUtils.dateTimeFormatter.get())
        val zonedString = zonedDate.format(DateUtils.zonedFormatter.get())

        return "$mainDate <font color='#8492a8'><small>$zonedString ${withEnd ?: ""}</small></font>"
                .fromHtml()
    }

    /**
     * Shifts the instant by the offset and then drops the offset, so 12:00 UTC with utcOffset 120
     * gives 14:00.
     */
    fun localDateTime(date: Date): LocalDateTime {
        return Instant.ofEpochMilli(date.time)
                .atOffset(ZoneOffset.ofTotalSeconds(TimeUnit.MINUTES.toSeconds(utcOffset ?: 0).toInt()))
                .toLocalDateTime()
    }


    /**
     * Both sides are wall-clock times at the same offset, so this matches comparing the instants
     * themselves.
     */
    fun isDateBeforeNow(date: Date): Boolean {
        return localDateTime(
                date
        ).isBefore(
                ZonedDateTime.now(
                        ZoneId.ofOffset(
                                "",
                                ZoneOffset.ofTotalSeconds(
                                        TimeUnit.MINUTES.toSeconds(
                                                utcOffset
                                                        ?: 0
                                        ).toInt()
                                )
                        )
                ).toLocalDateTime()
        )
    }

    // Equality ignores id, coordinate, placeId and locationName.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Address

        if (city != other.city) return false
        if (country != other.country) return false
        if (state != other.state) return false
        if (zip != other.zip) return false
        if (address1 != other.address1) return false
        if (utcOffset != other.utcOffset) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals compares, using 0 for null, so equal addresses hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = city?.hashCode() ?: 0
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (zip?.hashCode() ?: 0)
        result = 31 * result + (address1?.hashCode() ?: 0)
        result = 31 * result + (utcOffset?.hashCode() ?: 0)
        return result
    }

}
