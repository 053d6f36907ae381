/*
 * Row model for the profile list in a SortedListAdapter, carrying its text, icon, colour, spacing
 * and click action. The adapter treats two rows as the same item and as having the same content
 * whenever their ids match.
 */
package com.raltalor.carrier.ui.main.profile

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter
import com.raltalor.carrier.R

data class UIProfileItemModel(
    val id: Int,
    @StringRes val title: Int,
    @DrawableRes val icon: Int? = null,
    @ColorRes val titleColor: Int = R.color.ivia_dark_blue,
    val marginTop: Boolean = false,
    val click: () -> Unit
) :
    SortedListAdapter.ViewModel {

    override fun <T> isSameModelAs(model: T): Boolean =
        model is UIProfileItemModel && model.id == id

    /**
     * Because only the id is compared, a new title, icon, colour or click handler under the same
     * id is not reported as changed content.
     */
    override fun <T> isContentTheSameAs(model: T): Boolean =
        model is UIProfileItemModel && model.id == id

}
