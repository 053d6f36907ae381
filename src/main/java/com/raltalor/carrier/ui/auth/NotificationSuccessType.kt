/*
 * Records which flow led to NotificationFragment: FORGOT returns to login, SIGN_UP to sign-up.
 */
package com.raltalor.carrier.ui.auth

enum class NotificationSuccessType {
    FORGOT,
    SIGN_UP
}
