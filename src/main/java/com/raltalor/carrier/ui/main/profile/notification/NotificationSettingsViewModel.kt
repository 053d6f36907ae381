/*
 * Exposes notification toggles derived from the set of blocked push types held in properties, and
 * loads or saves that set through CoreRepository for the current organization. Each toggle reads
 * true while its type is absent from the set, so writing properties.blockedPush updates all four.
 * Both suspend calls require properties.orgId to be non-null.
 */
package com.raltalor.carrier.ui.main.profile.notification

import androidx.lifecycle.LiveData
import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.app.Permission
import com.raltalor.carrier.domain.repositories.CoreRepository
import com.raltalor.common.utils.map
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.Result
import ru.gildor.coroutines.retrofit.getOrThrow

class NotificationSettingsViewModel : CommonObservableViewModel(), KoinComponent {

    private val coreRepository by inject<CoreRepository>()
    private val permissions by inject<Permission>()

    private val blockedPush: LiveData<Set<String>>
        get() = properties.blockedPushLiveData

    /**
     * For example, a blocked set of {"RFQ_POST"} makes newOffer false while unpost, award and chat
     * stay true.
     */
    val newOffer: LiveData<Boolean>
        get() = blockedPush.map { "RFQ_POST" !in it }

    val unpost: LiveData<Boolean>
        get() = blockedPush.map { "RFQ_UNPOST" !in it }

    val award: LiveData<Boolean>
        get() = blockedPush.map { "QUOTE_AWARD" !in it }

    val chat: LiveData<Boolean>
        get() = blockedPush.map { "CHAT_NEW_MESSAGE" !in it }

    fun isVisibleEmail() = permissions.has("VIEW_EDIT_COMPANY_PROFILE")

    suspend fun showCurrentBlockedPush() {
        tryHttp {
            properties.blockedPush = coreRepository.getBlockedPush(properties.orgId!!).getOrThrow()
        }
    }

    suspend fun applyBlockedPush(push: Set<String>) {
        // The whole blocked set is sent and replaces the stored one only when the result is
        // Result.Ok.
        val result = coreRepository.applyBlockedPush(properties.orgId!!, push)
        if (result is Result.Ok)
            properties.blockedPush = push
        else {
            _error.postValue(resourceProvider.getString(R.string.setting_not_saved))
            // Re-assign the stored value so observers revert to the saved state
            properties.blockedPush = properties.blockedPush
        }
    }

}
