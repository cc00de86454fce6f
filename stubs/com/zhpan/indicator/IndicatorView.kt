/*
 * Stand-in for the page indicator library com.zhpan.indicator: a row of one slider per page, the
 * current page's in the checked colour. Style 0 draws circles, any other style rounded bars; slide
 * mode 0 moves the checked slider when a page is selected, any other mode lets it follow the
 * scroll between pages.
 */
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class IndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var normalColor = Color.LTGRAY
    private var checkedColor = Color.DKGRAY
    private var sliderWidth = (8 * resources.displayMetrics.density).toInt()
    private var sliderHeight = sliderWidth
    private var slideMode = 0
    private var indicatorStyle = 0
    private var pageSize = 0
    private var current = 0
    private var offset = 0f

    fun setSliderColor(normalColor: Int, checkedColor: Int) {
        this.normalColor = normalColor
        this.checkedColor = checkedColor
    }

    /** Slider width in px; sliders stand one width apart. */
    fun setSliderWidth(width: Int) {
        sliderWidth = width
    }

    /** Slider height in px. */
    fun setSliderHeight(height: Int) {
        sliderHeight = height
    }

    fun setSlideMode(mode: Int) {
        slideMode = mode
    }

    fun setIndicatorStyle(style: Int) {
        indicatorStyle = style
    }

    fun setPageSize(size: Int) {
        pageSize = size
    }

    /** Applies the settings above: resizes to the page count and redraws. */
    fun notifyDataChanged() {
        current = current.coerceIn(0, maxOf(pageSize - 1, 0))
        offset = 0f
        requestLayout()
        invalidate()
    }

    fun onPageSelected(position: Int) {
        current = position
        offset = 0f
        invalidate()
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (slideMode == 0) return
        current = position
        offset = positionOffset
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = maxOf(pageSize * 2 - 1, 0) * sliderWidth + paddingLeft + paddingRight
        val height = sliderHeight + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageSize <= 0) return
        val start = (width - (pageSize * 2 - 1) * sliderWidth) / 2f
        val top = (height - sliderHeight) / 2f
        paint.color = normalColor
        for (page in 0 until pageSize) slider(canvas, start + page * 2 * sliderWidth, top)
        paint.color = checkedColor
        slider(canvas, start + (current + offset) * 2 * sliderWidth, top)
    }

    private fun slider(canvas: Canvas, left: Float, top: Float) {
        val right = left + sliderWidth
        val bottom = top + sliderHeight
        if (indicatorStyle == 0) {
            canvas.drawOval(left, top, right, bottom, paint)
        } else {
            val radius = minOf(sliderWidth, sliderHeight) / 2f
            canvas.drawRoundRect(left, top, right, bottom, radius, radius, paint)
        }
    }
}
