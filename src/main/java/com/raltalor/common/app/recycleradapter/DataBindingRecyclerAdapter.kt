package com.raltalor.common.app.recycleradapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

class DataBindingRecyclerAdapter
	: ListAdapter<RecyclerItem, BindingViewHolder>(DiffCallback())
{

	// assign this, after creating this adapter, to any instance that is 'life cycle aware, such as...
	//		an Activity - use ?activity, and...
	//		a Fragment - use ?fragment!!.viewLifecycleOwner
	// that is if you wish your ViewModel livedata to have their desired effects on your recyclerView items
	var lifecycleOwner: LifecycleOwner? = null


	// The layout id doubles as the view type, so onCreateViewHolder inflates viewType directly.
	override fun getItemViewType(position: Int): Int
	{
		return getItem(position).layoutId  // assume the layout identifier uniquely identifies the
										 // entire layout file
	}


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder
	{
		// attachToParent is false because RecyclerView adds the row view itself.
		val binding = DataBindingUtil.inflate<ViewDataBinding>(
			LayoutInflater.from(parent.context), viewType, parent, false)

		return BindingViewHolder(binding)
	}


	override fun onBindViewHolder(holder: BindingViewHolder, position: Int)
	{
		// Set on every bind, so rows follow the adapter's current owner. A null owner leaves
		// LiveData in the layout without updates.
		holder.binding.lifecycleOwner = lifecycleOwner

		// the databinding variable given by the item's 'variableId' is set with the
		//	item's 'data' object
		val item = getItem(position)
		item.bind(holder.binding)

		// Flushing now gives correct views before RecyclerView measures the row, not a frame
		// later.
		if(holder.binding.hasPendingBindings())
			holder.binding.executePendingBindings()
	}
}
