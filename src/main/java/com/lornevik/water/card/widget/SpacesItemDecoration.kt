package com.lornevik.water.card.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性列表的间隔：相邻条目之间留出 space 像素，并用颜色填充
 *
 * orientation 取 RecyclerView.HORIZONTAL(0) 或 RecyclerView.VERTICAL(1)，与列表方向一致。
 */
class SpacesItemDecoration(private val context: Context, private val orientation: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var space = 0
    private var startMargin = 0f
    private var endMargin = 0f

    /**
     * @param colorRes 间隔颜色
     * @param space 间隔大小（像素）
     * @param startMargin 间隔在另一方向上起始端的缩进（像素）
     * @param endMargin 间隔在另一方向上末端的缩进（像素）
     */
    fun setParam(
        @ColorRes colorRes: Int,
        space: Int,
        startMargin: Float,
        endMargin: Float
    ): SpacesItemDecoration {
        paint.color = ContextCompat.getColor(context, colorRes)
        this.space = space
        this.startMargin = startMargin
        this.endMargin = endMargin
        return this
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // No gap after the last item.
        if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) {
            return
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.right = space
        } else {
            outRect.bottom = space
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) {
                continue
            }
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == RecyclerView.HORIZONTAL) {
                val left = (child.right + params.rightMargin).toFloat()
                c.drawRect(
                    left, child.top + startMargin,
                    left + space, child.bottom - endMargin, paint
                )
            } else {
                val top = (child.bottom + params.bottomMargin).toFloat()
                c.drawRect(
                    child.left + startMargin, top,
                    child.right - endMargin, top + space, paint
                )
            }
        }
    }
}
