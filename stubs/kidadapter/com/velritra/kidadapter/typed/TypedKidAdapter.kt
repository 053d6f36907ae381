// Stand-in for KidAdapter (com.velritra.kidadapter), which no registry serves under that name: an adapter for
// items of several types. Nothing in the app sets one up, and it holds no items.
package com.velritra.kidadapter.typed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TypedKidAdapter(
    val configuration: TypedKidAdapterConfiguration
) : RecyclerView.Adapter<TypedKidAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(View(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) = Unit

    override fun getItemCount() = 0

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
