/*
 * Binds a paged list to a RecyclerView, one data-binding row per item. Rows inflate layoutId, get
 * their item through variable brId and report clicks to onItemClick, while the diffCallback given
 * to PagedListAdapter decides which rows a newly submitted list changes.
 */
package com.lornevik.water.card.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * 分页版的 CommonAdapter：数据来自 submitList 提交的 PagedList
 */
open class CommonPagedAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    open val context: Context,
    open val layoutId: Int,
    open val brId: Int,
    open var onItemClick: ((View, Int) -> Unit)? = null
) : PagedListAdapter<T, CommonPagedAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Placeholders are off, so a bound position always has its item loaded.
        holder.binding.setVariable(brId, getItem(position))
        // Writes the item into the views at once, before layout, so a recycled row never shows its
        // previous item.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // bindingAdapterPosition is read when the click happens, so a row shifted by a later
            // diff reports its current position, not the one it was bound at.
            onItemClick?.invoke(it, holder.bindingAdapterPosition)
        }
    }

    open class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
