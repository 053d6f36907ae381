/*
 * Holds a company's profile: contact details, registration numbers, status, subscription level and
 * kind. The address, phone and region may each be null.
 */
package com.raltalor.carrier.domain.model.profile.company

import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.region.Region
import com.raltalor.carrier.domain.model.rfq.Address

data class OrganizationModel(
    val active: Boolean,
    val address: Address?,
    val adminInfo: AdminInfoModel,
    val email: String,
    val id: Long,
    val mcNum: String,
    val name: String,
    val phone: PhoneModel?,
    val status: String,
    val subscriptionLevel: String,
    val type: Type,
    val usDot: String,
    val region: Region?
) {
    /**
     * Every kind stores an Android string resource ID, so its display name comes from resources
     * rather than being kept as text.
     */
    enum class Type(val typeName: Int) {
        CST(R.string.customer),
        CRR(R.string.carrier),
        BRK(R.string.broker),
        CBR(R.string.carrier_broker),
        ECS(R.string.exclusive_customer)
    }
}
