package com.lornevik.water.card.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格分割线：横线的高度取 horizontalDivider 的固有高度，竖线的宽度取 verticalDivider 的固有宽度
 *
 * includeEdge 为 true 时外圈也留出分割线，各列宽度仍保持一致。
 */
class GridItemDecoration(context: Context, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    private var horizontalDivider: Drawable? = null
    private var verticalDivider: Drawable? = null

    fun setHorizontalDivider(drawable: Drawable?) {
        horizontalDivider = drawable
    }

    fun setVerticalDivider(drawable: Drawable?) {
        verticalDivider = drawable
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        val w = (verticalDivider?.intrinsicWidth ?: 0).coerceAtLeast(0)
        val h = (horizontalDivider?.intrinsicHeight ?: 0).coerceAtLeast(0)
        // Each column gives up the same total width, so the cells stay equally wide.
        if (includeEdge) {
            outRect.left = w - column * w / spanCount
            outRect.right = (column + 1) * w / spanCount
            if (position < spanCount) {
                outRect.top = h
            }
            outRect.bottom = h
        } else {
            outRect.left = column * w / spanCount
            outRect.right = w - (column + 1) * w / spanCount
            if (position >= spanCount) {
                outRect.top = h
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The strips between this rectangle and the child are the space getItemOffsets left.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            horizontalDivider?.let {
                drawIn(c, it, bounds.left, bounds.top, bounds.right, child.top)
                drawIn(c, it, bounds.left, child.bottom, bounds.right, bounds.bottom)
            }
            verticalDivider?.let {
                drawIn(c, it, bounds.left, child.top, child.left, child.bottom)
                drawIn(c, it, child.right, child.top, bounds.right, child.bottom)
            }
        }
    }

    private fun drawIn(c: Canvas, drawable: Drawable, left: Int, top: Int, right: Int, bottom: Int) {
        if (right > left && bottom > top) {
            drawable.setBounds(left, top, right, bottom)
            drawable.draw(c)
        }
    }
}
