/*
 * Keeps the carrier app's session, profile and screen-filter state in one private
 * SharedPreferences file and exposes it as plain properties plus LiveData. Every stored property
 * in Implementation goes through a PropertyProvider delegate: Nullable for values that may be
 * absent, and NotNull for values that need a default. Complex models are handed a Gson TypeToken
 * type. Several delegates are also the LiveData the interface exposes, so assigning the property
 * and observing its LiveData go through the same object. The init block runs each delegate once at
 * startup, and logout resets the values, wipes the file, fires an event and then restores the
 * e-mail.
 */
package com.raltalor.carrier.app

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import com.google.gson.reflect.TypeToken
import com.raltalor.carrier.domain.model.profile.company.CompanyDetailsModel
import com.raltalor.carrier.domain.model.region.Region
import com.raltalor.carrier.domain.model.rfq.QuoteFilterHistoryModel
import com.raltalor.carrier.domain.model.rfq.QuoteFilterModel
import com.raltalor.carrier.domain.model.shipment.filter.ActiveFilterModel
import com.raltalor.carrier.domain.model.shipment.filter.UncoveredFilterModel
import com.raltalor.carrier.ui.main.chat.list.filter.ConversationFilter
import com.raltalor.carrier.ui.main.common.state.State
import com.raltalor.carrier.ui.main.shipment.archive.filter.ArchiveFilterModel
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.domain.model.authorization.DeviceInfoModel
import com.raltalor.common.domain.model.authorization.OAuthToken
import com.raltalor.common.property.AppProperties
import com.raltalor.common.property.PropertyProvider.NotNull
import com.raltalor.common.property.PropertyProvider.Nullable
import com.raltalor.common.utils.lazyAndroid
import java.util.Locale

/**
 * Contract for app-wide persisted state, adding carrier-specific fields to AppProperties; most
 * filters come as a writable value paired with a read-only LiveData of the same data.
 */
interface Properties: AppProperties {

    var orgId: Long?
    var orgName: String?
    var firstName: String?
    var lastName: String?
    val permission: List<String>?
    val permissionLiveData: LiveData<OAuthToken?>
    var subscriptionLevel: String?
    var companyDetails: CompanyDetailsModel?
    val unquotedFilterLiveData: LiveData<QuoteFilterModel>
    /**
     * Filter values are non-null; with nothing stored they fall back to the defaultValue given to
     * their NotNull delegate in Implementation.
     */
    var unquotedFilter: QuoteFilterModel
    val quotedFilterLiveData: LiveData<QuoteFilterModel>
    var quotedFilter: QuoteFilterModel
    val quoteHistoryFilterLiveData: LiveData<QuoteFilterHistoryModel>
    var quoteHistoryFilter: QuoteFilterHistoryModel
    val conversationFilterLiveData: LiveData<ConversationFilter>
    var conversationFilter: ConversationFilter
    val uncoveredFilterLiveData: LiveData<UncoveredFilterModel>
    var uncoveredFilter: UncoveredFilterModel
    val activeFilterLiveData: LiveData<ActiveFilterModel>
    val archiveFilterLiveData: LiveData<ArchiveFilterModel>
    var activeFilter: ActiveFilterModel
    var archiveFilter: ArchiveFilterModel
    var blockedPush: Set<String>
    val blockedPushLiveData: LiveData<Set<String>>
    /**
     * Read-only and derived from the token on every access, not stored separately.
     */
    val region: Region

    companion object {
        /**
         * Name of the SharedPreferences file opened in MODE_PRIVATE; logout clears the whole file,
         * not selected keys.
         */
        const val preferencesName = "ivia_property"
    }

    class Implementation(override val context: Context): Properties {

        /**
         * Declared lazy, but the delegate initializers below read it while the object is
         * constructed, so in practice the file is opened during construction.
         */
        private val sharedPreferences: SharedPreferences by lazyAndroid {
            context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        }

        override var userId: Long? by Nullable(sharedPreferences)
        override var orgId: Long? by Nullable(sharedPreferences)
        override var orgName: String? by Nullable(sharedPreferences)
        override var firstName: String? by Nullable(sharedPreferences)
        override var lastName: String? by Nullable(sharedPreferences)
        override var subscriptionLevel: String? by Nullable(sharedPreferences)
        /**
         * Declared as the Nullable delegate type so it can serve both as the LiveData override and
         * as the delegate for oauthToken on the next line.
         */
        override val permissionLiveData: Nullable<OAuthToken> =
            Nullable(sharedPreferences, object : TypeToken<OAuthToken>() {}.type)
        /**
         * Shares the object above, so assigning the token is what permissionLiveData holds, and
         * permission and region are read from it.
         */
        override var oauthToken: OAuthToken? by permissionLiveData
        override var companyDetails: CompanyDetailsModel? by Nullable(sharedPreferences, object : TypeToken<CompanyDetailsModel>() {}.type)
        /**
         * The TypeToken type carries the full generic type into the delegate, which a plain class
         * literal cannot express, for example for Set<String> below.
         */
        override val unquotedFilterLiveData: NotNull<QuoteFilterModel> = NotNull(
            sharedPreferences = sharedPreferences,
            defaultValue = QuoteFilterModel(),
            type = object : TypeToken<QuoteFilterModel>() {}.type
        )
        override var unquotedFilter: QuoteFilterModel by unquotedFilterLiveData

        override val quotedFilterLiveData: NotNull<QuoteFilterModel> = NotNull(
            sharedPreferences = sharedPreferences,
            defaultValue = QuoteFilterModel(),
            type = object : TypeToken<QuoteFilterModel>() {}.type
        )
        override var quotedFilter: QuoteFilterModel by quotedFilterLiveData

        /**
         * With nothing stored, both the pick-up and the delivery lists hold a single State.All
         * entry.
         */
        override val quoteHistoryFilterLiveData: NotNull<QuoteFilterHistoryModel> = NotNull(
            sharedPreferences = sharedPreferences,
            defaultValue = QuoteFilterHistoryModel(
                pickUp = listOf(State.All),
                delivery = listOf(State.All)
            ),
            type = object : TypeToken<QuoteFilterHistoryModel>() {}.type
        )
        override var quoteHistoryFilter: QuoteFilterHistoryModel by quoteHistoryFilterLiveData

        /**
         * The default shows all conversations; logout resets to this same value.
         */
        override val conversationFilterLiveData: NotNull<ConversationFilter> = NotNull(
            sharedPreferences = sharedPreferences,
            defaultValue = ConversationFilter(type = ConversationFilter.Type.ALL),
            type = object : TypeToken<ConversationFilter>() {}.type
        )
        override var conversationFilter: ConversationFilter by conversationFilterLiveData

        override val uncoveredFilterLiveData: NotNull<UncoveredFilterModel> = NotNull(
            sharedPreferences = sharedPreferences,
            defaultValue = UncoveredFilterModel(),
            type = object : TypeToken<UncoveredFilterModel>() {}.type
        )
        override var uncoveredFilter: UncoveredFilterModel by uncoveredFilterLiveData
        override val activeFilterLiveData: NotNull<ActiveFilterModel> = NotNull(
            sharedPreferences,
            ActiveFilterModel(),
            object : TypeToken<ActiveFilterModel>() {}.type
        )
        override val archiveFilterLiveData: NotNull<ArchiveFilterModel> = NotNull(
            sharedPreferences = sharedPreferences,
            defaultValue = ArchiveFilterModel(),
            type = object : TypeToken<ArchiveFilterModel>() {}.type
        )
        override var activeFilter: ActiveFilterModel by activeFilterLiveData
        override var archiveFilter: ArchiveFilterModel by archiveFilterLiveData
        override var country: String? by Nullable(sharedPreferences)
        override var phoneNumber: String? by Nullable(sharedPreferences)
        override var email: String? by Nullable(sharedPreferences)
        override var jwtToken: String? by Nullable(sharedPreferences)
        override var hashForAuth: String? by Nullable(sharedPreferences)
        override var refreshToken: String? by Nullable(sharedPreferences)
        override var accessTempToken: String? by Nullable(sharedPreferences)
        /**
         * Exposed as LiveData and also backs the unreadMessages property, so a write through
         * either name reaches the same object.
         */
        override val unreadMessagesLiveData = Nullable<Int>(sharedPreferences)
        override var unreadMessages: Int? by unreadMessagesLiveData

        /**
         * Held only in memory, never persisted; it fires once per logout call after storage is
         * cleared.
         */
        override val logoutEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
        /**
         * Stored as a set, so adding an existing entry again leaves it unchanged; the default is
         * empty.
         */
        override val blockedPushLiveData: NotNull<Set<String>> = NotNull(
            sharedPreferences,
            emptySet(),
            object : TypeToken<Set<String>>() {}.type
        )
        override var blockedPush: Set<String> by blockedPushLiveData
        override var deviceToken: String? by Nullable(sharedPreferences)


        /**
         * Null whenever there is no token or the token has no permissions, for example after
         * logout.
         */
        override val permission: List<String>?
            get() = oauthToken?.permissions

        /**
         * Falls back to NA when there is no token, no region in it, or a name that matches no
         * Region constant; an unknown string such as "XX" makes valueOf throw, runCatching turns
         * that into null, and the elvis operator picks NA.
         */
        override val region: Region
            get() = oauthToken?.region
                ?.let {
                    runCatching { Region.valueOf(it) }
                        .getOrNull()
                }
                ?: Region.NA

        /**
         * Rebuilt on every read from Build constants; the manufacturer is upper-cased with the
         * default locale, so manufacturer "abc" and model "X1" give "ABC X1".
         */
        override val deviceInfo: DeviceInfoModel
            get() = DeviceInfoModel(
                appType = "carrier",
                appVersion = "1.5.0",
                deviceType = "${Build.MANUFACTURER.uppercase(Locale.getDefault())} ${Build.MODEL}",
                osType = "ANDROID",
                osVersion = Build.VERSION.RELEASE
            )

        /**
         * Each self-assignment runs the delegate's getter and then its setter, so the delegates
         * that are also LiveData are given the persisted value before anything observes them.
         */
        init {
            // Push the stored values through their delegates once on start.
            oauthToken = oauthToken
            companyDetails = companyDetails
            blockedPush = blockedPush
            phoneNumber = phoneNumber
            country = country
            activeFilter = activeFilter
            archiveFilter = archiveFilter
            uncoveredFilter = uncoveredFilter
            unquotedFilter = unquotedFilter
            quotedFilter = quotedFilter
            quoteHistoryFilter = quoteHistoryFilter
            conversationFilter = conversationFilter
        }

        /**
         * Order matters: in-memory values are reset, storage is committed empty, listeners are
         * told, then the kept e-mail is written back.
         */
        override fun logout() {
            // The last e-mail is kept across logout.
            val lastEmail = email

            // Going through the delegates, rather than relying on clear() alone, gives each
            // LiveData-backed delegate its null or default value.
            companyDetails = null
            oauthToken = null
            jwtToken = null
            refreshToken = null
            uncoveredFilter = UncoveredFilterModel()
            activeFilter = ActiveFilterModel()
            archiveFilter = ArchiveFilterModel()
            unquotedFilter = QuoteFilterModel()
            quotedFilter = QuoteFilterModel()
            quoteHistoryFilter = QuoteFilterHistoryModel()
            conversationFilter = ConversationFilter(type = ConversationFilter.Type.ALL)

            // commit = true writes synchronously, so the file is already empty when logoutEvent
            // observers run.
            sharedPreferences.edit(commit = true) {
                clear()
            }

            // Invoking the SingleLiveEvent with no argument fires it with Unit.
            logoutEvent()
            // Written after clear(), so this is the only value left in the file besides what the
            // earlier resets stored.
            email = lastEmail
        }
    }
}
