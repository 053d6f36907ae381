/*
 * Keeps a row's data binding so the adapter can rebind its variables.
 */
package com.raltalor.common.app.recycleradapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
