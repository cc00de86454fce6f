package com.lornevik.water.card.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 通用 RecyclerView 适配器：每行是 layoutId 的数据绑定布局，条目设置到变量 brId，点击整行回调
 * onItemClick(view, position)
 */
open class CommonAdapter<T>(
    open val context: Context,
    open val layoutId: Int,
    open val brId: Int,
    open var onItemClick: ((View, Int) -> Unit)? = null
) : RecyclerView.Adapter<CommonAdapter.ViewHolder>() {

    /**
     * Replaced as a whole by setNewData; callers may change items in place and then notify.
     */
    var list: MutableList<T> = mutableListOf()
        private set

    fun setNewData(data: List<T>) {
        list = data.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Named apart on the JVM, where setOnItemClick is already the setter of onItemClick.
     */
    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (View, Int) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(brId, list[position])
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            onItemClick?.invoke(it, holder.bindingAdapterPosition)
        }
    }

    open class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
