/*
 * Payload for updating a company profile, serialized by Gson under the keys "organization" and
 * "user".
 */
package com.raltalor.carrier.domain.model.profile.company

import com.google.gson.annotations.SerializedName
import com.raltalor.carrier.domain.model.rfq.Address

data class UpdateCompanyDetailsModel(
    @SerializedName("organization")
    val organization: Organization,
    @SerializedName("user")
    val user: UserModel
) {
    /**
     * Only id and type are non-nullable. Type reuses OrganizationModel.Type, so it shares the same
     * kinds.
     */
    data class Organization(
        val address: Address?,
        val email: String?,
        val esignature: Boolean?,
        val id: Long,
        val mcNum: String?,
        val name: String?,
        val phone: PhoneModel?,
        val type: OrganizationModel.Type,
        val usDot: String?
    )
}
