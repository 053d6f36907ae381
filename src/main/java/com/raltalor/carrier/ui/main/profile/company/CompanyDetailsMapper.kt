/*
 * Merges the stored company details with the user's edits into an update request. Values the edit
 * supplies replace the stored ones. Identity fields such as id, mcNum, type and usDot always come
 * from the stored record.
 */
package com.raltalor.carrier.ui.main.profile.company

import com.raltalor.carrier.domain.model.profile.company.CompanyDetailsModel
import com.raltalor.carrier.domain.model.profile.company.PhoneModel
import com.raltalor.carrier.domain.model.profile.company.UpdateCompanyDetailsModel

object CompanyDetailsMapper {
    fun map(
        origin: CompanyDetailsModel,
        model: UIUpdateProfileModel
    ): UpdateCompanyDetailsModel {
        // Here `this` is the edited company details, not the field value. So `takeUnless { this !=
        // null }` keeps the stored value only when no company edit exists. With details present
        // but operationEmail null, email becomes null rather than the stored email; with no
        // details, the stored email is kept.
        val organization = with(model.companyDetails) {
            UpdateCompanyDetailsModel.Organization(
                address = this?.address?.run {
                    // Takes the edited address but keeps the stored id and utcOffset. If no
                    // address was edited, it falls back to the stored address even when other
                    // company details were edited.
                    copy(
                        id = origin.organization.address?.id,
                        utcOffset = origin.organization.address?.utcOffset
                    )
                } ?: origin.organization.address,
                email = this?.operationEmail ?: origin.organization.email.takeUnless { this != null },
                id = origin.organization.id,
                mcNum = origin.organization.mcNum,
                name = this?.name ?: origin.organization.name.takeUnless { this != null },
                phone = this?.phone?.run {
                    // Wraps the edited raw phone as the main phone and reuses the stored phone's
                    // id.
                    PhoneModel(
                        rawPhone = this,
                        isMain = true,
                        id = origin.organization.phone?.id
                    )
                } ?: origin.organization.phone.takeUnless { this != null },
                type = origin.organization.type,
                usDot = origin.organization.usDot,
                esignature = false,
            )
        }

        val user = with(model.administratorUser) {
            // With no administrator edit, the stored user passes through unchanged. Otherwise
            // missing names become empty strings, and the phones are replaced by one main phone
            // with no id, or by no phones at all.
            this?.run {
                origin.user.copy(
                    firstName = firstName ?: "",
                    lastName = lastName ?: "",
                    phones = if (phone != null) listOf(
                        PhoneModel(
                            rawPhone = phone,
                            isMain = true
                        )
                    ) else emptyList()
                )
            } ?: origin.user
        }
        return UpdateCompanyDetailsModel(
            user = user,
            organization = organization
        )
    }
}
