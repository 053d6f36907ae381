/*
 * A chat dialog screen whose name comes from the support string resource.
 */
package com.raltalor.carrier.ui.main.chat.dialog

import com.raltalor.carrier.R

class SupportDialogFragment : DialogFragment() {

    override fun getName() = getString(R.string.support)

    override fun getConversationId() = "not impl"
}
