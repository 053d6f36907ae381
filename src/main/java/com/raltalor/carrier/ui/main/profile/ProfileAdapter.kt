/*
 * Shows profile entries in a list kept sorted by the supplied comparator. Each row inflates an
 * ItemProfileBinding, and its holder hands the model to the binding, colours the title and sets
 * the row's top margin.
 */
package com.raltalor.carrier.ui.main.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter
import com.raltalor.carrier.databinding.ItemProfileBinding
import com.raltalor.common.utils.color
import com.raltalor.common.utils.getDpInt

import java.util.Comparator

class ProfileAdapter(
    context: Context,
    comparator: Comparator<UIProfileItemModel>
) : SortedListAdapter<UIProfileItemModel>(
    context,
    UIProfileItemModel::class.java,
    comparator
) {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int

    ): ProfileItemHolder {
        // Passing false leaves the view unattached, since the list adds the row to its parent
        // itself.
        val binding: ItemProfileBinding = ItemProfileBinding.inflate(inflater, parent, false)
        return ProfileItemHolder(binding)
    }

    class ProfileItemHolder(
        private val binding: ItemProfileBinding
    ) : SortedListAdapter.ViewHolder<UIProfileItemModel>(
        binding.root
    ) {

        override fun performBind(
            item: UIProfileItemModel

        ) {
            this.binding.model = item
            // The colour is resolved through the row's own context on every bind.
            this.binding.title.setTextColor(itemView.context.color(item.titleColor))

            // Items flagged with marginTop get a larger top margin
            if (item.marginTop) {
                // The cast requires the parent to give rows margin-capable layout params.
                val layoutParams = itemView.layoutParams
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin = 6.getDpInt()
                // Assigning the params back makes the view lay out again with the new margin.
                itemView.layoutParams = layoutParams
            } else {
                // Rows are reused, so the margin is reset here or a reused row would keep 6dp.
                val layoutParams = itemView.layoutParams
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin = 3.getDpInt()
                itemView.layoutParams = layoutParams
            }
        }
    }
}
