/*
 * Carries sign-up input: an optional token plus a mutable user record whose fields all start null,
 * except region, which defaults to Region.NA.
 */
package com.raltalor.carrier.domain.model.signup

import com.raltalor.carrier.domain.model.region.Region

data class SignUpModel(
    val token: String? = null,
    val user: User
) {
    data class User(
        var companyName: String? = null,
        var email: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var password: String? = null,
        var usDot: String? = null,
        var region: Region = Region.NA
    )
}
