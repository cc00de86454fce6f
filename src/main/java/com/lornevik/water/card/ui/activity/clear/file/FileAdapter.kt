/*
 * Binds paged FileBean rows into list items, sends taps on each row's select view to the same
 * click handler the base adapter gets, and compares rows by full equality when diffing.
 */
package com.lornevik.water.card.ui.activity.clear.file

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.lornevik.water.card.base.CommonPagedAdapter
import com.lornevik.water.card.data.FileBean
import com.lornevik.water.card.databinding.ItemListFileBinding

class FileAdapter(
    diffCallback: DiffUtil.ItemCallback<FileBean> = DIFF_CALLBACK,
    override val context: Context,
    override val layoutId: Int,
    override val brId: Int,
    override var onItemClick: ((View,Int) -> Unit)? = null
) : CommonPagedAdapter<FileBean>(diffCallback, context, layoutId, brId,onItemClick) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemListFileBinding).select.setOnClickListener {
            // The position is read when the tap happens, so it stays current after earlier rows
            // were inserted or removed; it can be -1 once the holder has no adapter position.
            onItemClick?.invoke(it,holder.bindingAdapterPosition)
        }
    }

    companion object{
        val DIFF_CALLBACK: DiffUtil.ItemCallback<FileBean> = object : DiffUtil.ItemCallback<FileBean>() {
            // Identity uses whole-object equality, so any field change makes DiffUtil treat the
            // row as removed and reinserted rather than updated in place.
            override fun areItemsTheSame(oldItem: FileBean, newItem: FileBean): Boolean {
                return oldItem==newItem
            }
            override fun areContentsTheSame(oldItem: FileBean, newItem: FileBean): Boolean {
                return oldItem==newItem
            }
        }
    }
}
