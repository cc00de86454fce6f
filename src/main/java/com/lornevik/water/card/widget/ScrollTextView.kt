/*
 * Shows its text on one line as a scrolling marquee; the one-argument constructor delegates to the
 * two-argument one, which applies every setting in formatText.
 */
package com.lornevik.water.card.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class ScrollTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        formatText()
    }

    private fun formatText() {
        setSingleLine(true)
        setLines(1)
        setFocusable(true)
        setFocusableInTouchMode(true)
        setSelected(true)
        setSelectAllOnFocus(true)
        // A limit of -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1)
        setEllipsize(TextUtils.TruncateAt.MARQUEE)
    }

    // Always report focus so the marquee keeps scrolling
    override fun isFocused(): Boolean {
        return true
    }
}
