/*
 * ListAdapter that shows expirable items through data binding and removes them as they expire.
 * Each submitList stops observing the previous ExpirationLiveData. Once the diff commits, it
 * observes a new one that counts down to the latest expiry in the list, and every tick sweeps the
 * submitted list for expired items. Without a lifecycle owner set beforehand, no timer is started.
 * The current timer is handed to every bound item.
 */
package com.raltalor.common.app.recycleradapter.expirable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.raltalor.common.app.recycleradapter.BindingViewHolder
import com.raltalor.common.app.recycleradapter.bind
import org.koin.core.KoinComponent

class ExpirableDataBindingRecyclerAdapter :
    ListAdapter<ExpirableRecyclerItem<*>, BindingViewHolder>(ExpirableDiffCallback()),
    KoinComponent {

    /**
     * itemExpired fires on every sweep that finds an item expired, so on each tick while such an
     * item stays in the list; allItemsExpired fires once, when the countdown finishes.
     */
    interface OnExpirableListener {
        fun allItemsExpired()
        fun itemExpired(item: ExpirableRecyclerItem<*>)
    }

    private var listener: OnExpirableListener? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var timer: ExpirationLiveData? = null
    /**
     * When false, expired items stay in the list and are only reported.
     */
    private var removeAfterExpiration: Boolean = true

    fun getLifecycleOwner(): LifecycleOwner? = this.lifecycleOwner
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun setOnExpirableListener(listener: OnExpirableListener?) {
        this.listener = listener
    }

    fun getRemoveAfterExpiration(): Boolean = this.removeAfterExpiration

    fun setRemoveAfterExpiration(remove: Boolean) {
        this.removeAfterExpiration = remove
    }

    override fun submitList(list: MutableList<ExpirableRecyclerItem<*>>?) {
        // Captured before the diff so the observer registers against the owner that was current
        // when the list was submitted.
        val lifecycleOwner = this.lifecycleOwner
        if (lifecycleOwner != null) {
            timer?.removeObservers(lifecycleOwner)
        }

        // The new timer starts only once the list is committed, so no sweep runs during the diff.
        super.submitList(list) {
            if (lifecycleOwner != null) {
                // The timer runs until the latest expiry in the list
                val expiredAt = list?.maxByOrNull { it.data.expiredAt }?.data?.expiredAt

                // Rechecks the field, so clearing the owner while the diff runs prevents a new
                // timer.
                if (expiredAt != null && this.lifecycleOwner != null) {
                    timer = ExpirationLiveData(expiredAt)
                    timer!!.observe(lifecycleOwner, Observer<Long?> { aLong: Long? ->
                        remove(list)
                        // Null is posted only from the timer's onFinish, so this branch runs once
                        // at the end.
                        if (aLong == null) {
                            listener?.allItemsExpired()
                            notifyDataSetChanged()
                        }
                    })
                }
            }
        }
    }

    private fun remove(list: MutableList<ExpirableRecyclerItem<*>>?) {
        val iterator: MutableIterator<ExpirableRecyclerItem<*>>? = list?.iterator()
        while (iterator != null && iterator.hasNext()) {
            val next: ExpirableRecyclerItem<*> = iterator.next()

            // timeLeft is null once expiry has passed, so the default of 0 classes that item as
            // expired.
            if ((next.data.timeLeft ?: 0L) <= 0L) {
                listener?.itemExpired(next)
                if (removeAfterExpiration) {
                    // Removing through the iterator avoids a concurrent-modification failure while
                    // looping.
                    iterator.remove()
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The layout id doubles as the view type, so onCreateViewHolder can inflate viewType directly
     * as a layout resource.
     */
    override fun getItemViewType(position: Int): Int {
        val item: ExpirableRecyclerItem<*>? = getItem(position)
        return item!!.layoutId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false)

        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding.lifecycleOwner = lifecycleOwner
        val item: ExpirableRecyclerItem<*> = getItem(position)

        // The timer may still be null here, before the diff commits or when no lifecycle owner is
        // set.
        item.bind(holder.binding, timer)
        if (holder.binding.hasPendingBindings()) {
            holder.binding.executePendingBindings()
        }
    }

    /**
     * Stops observing and drops the timer; only a new submitList with an owner starts another.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        val lifecycleOwner = this.lifecycleOwner
        if (lifecycleOwner != null) {
            timer?.removeObservers(lifecycleOwner)
        }
        timer = null
    }
}
