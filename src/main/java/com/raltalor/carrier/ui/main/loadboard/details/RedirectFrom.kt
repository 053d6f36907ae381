/*
 * Lists the four origins a details screen can be tagged with.
 */
package com.raltalor.carrier.ui.main.loadboard.details

enum class RedirectFrom {
    UNQUOTED, QUOTED, HISTORY, CHAT
}
