// Stand-in for KidAdapter (com.velritra.kidadapter), which no registry serves under that name: a RecyclerView
// adapter with one layout for all its items.
package com.velritra.kidadapter.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SingleKidAdapter<T>(
    private val configuration: SingleKidAdapterConfiguration<T>
) : RecyclerView.Adapter<SingleKidAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(configuration.layoutResId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) =
        configuration.binder(holder.itemView, configuration.items[position])

    override fun getItemCount() = configuration.items.size

    fun clear() {
        configuration.items.clear()
        notifyDataSetChanged()
    }

    fun addAll(items: MutableList<T>) {
        configuration.items.addAll(items)
        notifyDataSetChanged()
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
