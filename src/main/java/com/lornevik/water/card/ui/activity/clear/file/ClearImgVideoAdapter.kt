/*
 * Binds paged FileBean items, sizing each cell's height to a third of the screen width less a
 * margin and forwarding taps on its select view to onItemClick.
 */
package com.lornevik.water.card.ui.activity.clear.file

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.lornevik.water.card.base.CommonPagedAdapter
import com.lornevik.water.card.data.FileBean
import com.lornevik.water.card.databinding.ItemListImgVideoBinding
import com.lornevik.water.card.util.extension.dp2px
import com.lornevik.water.card.util.extension.getScreenWidth

/**
 * 图片，视频适配器
 */
class ClearImgVideoAdapter(
    diffCallback: DiffUtil.ItemCallback<FileBean> = DIFF_CALLBACK,
    override val context: Context,
    override val layoutId: Int,
    override val brId: Int,
    override var onItemClick: ((view: View, position: Int) -> Unit)? = null
) : CommonPagedAdapter<FileBean>(diffCallback, context, layoutId, brId, onItemClick) {
    companion object {
        /**
         * Both checks use FileBean equality, so a change in any compared field makes DiffUtil
         * treat the item as removed and reinserted rather than updated.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FileBean>() {
            override fun areItemsTheSame(oldItem: FileBean, newItem: FileBean): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: FileBean, newItem: FileBean): Boolean =
                oldItem == newItem

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemListImgVideoBinding
        val params = holder.itemView.layoutParams
        // Example: a screen width of 1080 px with dp2px(28f) returning 84 gives (1080 - 84) / 3 =
        // 332 px per row.
        params.height = (getScreenWidth() - dp2px(28f)) / 3
        holder.itemView.layoutParams = params

        // bindingAdapterPosition is read at tap time, so the index stays current after items
        // shift.
        binding.select.setOnClickListener {
            onItemClick?.invoke(it, holder.bindingAdapterPosition)
        }
    }
}
