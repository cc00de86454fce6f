/*
 * Feeds an ExpandableListView with a two-level list in which each CacheClearBean group holds
 * CacheItemBean children, and each row shows a name, a size formatted by transformUnit and a check
 * icon. Tapping a row's size view flips its check flag and keeps the group and child flags in
 * step. It then reports the tap through onItemClick and calls notifyDataSetChanged, so every
 * visible row is rebuilt with the right icon. The check state lives in the beans themselves, so an
 * owner reading lists later sees exactly what the user ticked.
 */
package com.lornevik.water.card.ui.activity.clear

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lornevik.water.card.R
import com.lornevik.water.card.data.CacheClearBean
import com.lornevik.water.card.data.CacheItemBean
import com.lornevik.water.card.databinding.ItemChildOptimizeBinding
import com.lornevik.water.card.databinding.ItemOptimizeBinding
import com.lornevik.water.card.util.extension.transformUnit

class OptimizeAdapter(
    val context: Context,
    var lists: List<CacheClearBean>,
    var onItemClick: ((View,Int) -> Unit)? = null
) :
    BaseExpandableListAdapter() {

    private val select = context.getDrawable(R.mipmap.select)
    private val normal = context.getDrawable(R.mipmap.normal)

    init {
        // setCompoundDrawables draws using the drawable's own bounds, so both shared icons are
        // sized once here to their minimum width and height before any row uses them.
        select?.setBounds(0, 0, select.minimumWidth, select.minimumHeight)
        normal?.setBounds(0, 0, normal.minimumWidth, normal.minimumHeight)
    }

    override fun getGroupCount() = lists.size
    /**
     * The child count comes straight from the group's cacheList, so an empty list gives a group
     * with no rows under it.
     */
    override fun getChildrenCount(groupPosition: Int) = lists[groupPosition].cacheList.size
    override fun getGroup(groupPosition: Int) = lists[groupPosition]
    override fun getChild(groupPosition: Int, childPosition: Int) =
        lists[groupPosition].cacheList[childPosition]

    /**
     * Ids are just positions and hasStableIds is false, so the list view does not rely on ids to
     * keep rows across data changes.
     */
    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()
    override fun hasStableIds() = false
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // A new binding is inflated on every call and convertView is not reused, so each call
        // builds a fresh row.
        val inflate: ItemOptimizeBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_optimize, parent, false)
        val bean = lists[groupPosition]
        inflate.size.text = bean.size.transformUnit()
        inflate.name.text = bean.name
        // Toggling a group toggles all of its items
        inflate.size.setOnClickListener {
            // Example: a group whose flag is false, with one of three items checked, becomes
            // checked along with all three items; a second tap clears all three.
            bean.check = !bean.check
            for (cacheItem in bean.cacheList) {
                cacheItem.check = bean.check
            }
            // Passes the group position; the activity's listener ignores it and only recomputes
            // totals.
            onItemClick?.invoke(it,groupPosition)
            notifyDataSetChanged()
        }
        if (bean.check) {
            inflate.size.setCompoundDrawables(null, null, select, null)
        } else {
            inflate.size.setCompoundDrawables(null, null, normal, null)
        }
        return inflate.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val inflate: ItemChildOptimizeBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_child_optimize,
                parent,
                false
            )
        val bean = lists[groupPosition].cacheList[childPosition]
        inflate.size.text = bean.size.transformUnit()
        inflate.name.text = bean.name
        inflate.size.setOnClickListener {
            bean.check = !bean.check
            // For a child, the position reported is childPosition, not the group's position.
            onItemClick?.invoke(it,childPosition)
            // The group is checked only when all of its items are checked
            val checkedItems = lists[groupPosition].cacheList.filter { it.check }
            // Example: with two of three items checked the group stays unchecked; ticking the
            // third sets it, and unticking any one clears it again.
            lists[groupPosition].check = checkedItems.size == lists[groupPosition].cacheList.size
            notifyDataSetChanged()
        }
        if (bean.check) {
            inflate.size.setCompoundDrawables(null, null, select, null)
        } else {
            inflate.size.setCompoundDrawables(null, null, normal, null)
        }
        return inflate.root
    }

    /**
     * Lets child rows receive taps in the list view.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true
}
