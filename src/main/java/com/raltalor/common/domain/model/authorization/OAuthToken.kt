package com.raltalor.common.domain.model.authorization

import com.google.gson.annotations.SerializedName

/**
 * The answer of auth/oauth/token: the tokens in OAuth's own names, then the signed-in user.
 */
data class OAuthToken(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    val userId: Long?,
    val orgId: Long?,
    val orgName: String?,
    val firstName: String?,
    val lastName: String?,
    val subscriptionLevel: String?,
    val permissions: List<String>?,
    val region: String?
)
