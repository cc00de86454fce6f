/*
 * Stand-in for the picker library cn.addapp.pickers: a dialog with a top bar (cancel, label,
 * submit), a line under it and a wheel of the numbers start..end by step. Submit reports the
 * chosen index and number and closes; cancel closes.
 */
package cn.addapp.pickers.picker

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

class NumberPicker(private val activity: Activity) {

    private var width = ViewGroup.LayoutParams.MATCH_PARENT
    private var canLoop = true
    private var lineVisible = true
    private var offset = 1
    private var numbers = listOf<Int>()
    private var gravity = Gravity.BOTTOM
    private var label = ""
    private var selectedTextColor = Color.BLACK
    private var titleTextColor = Color.BLACK
    private var backgroundColor = Color.WHITE
    private var topBackgroundColor = Color.WHITE
    private var cancelTextColor = Color.BLACK
    private var submitTextColor = Color.BLACK
    private var lineColor = Color.LTGRAY
    private var selectedItem = 0
    private var listener: OnNumberPickListener? = null

    abstract class OnNumberPickListener {
        abstract fun onNumberPicked(index: Int, item: Number)
    }

    fun getScreenWidthPixels(): Int = activity.resources.displayMetrics.widthPixels

    fun setWidth(width: Int) {
        this.width = width
    }

    /** Whether the wheel wraps from the last number to the first. */
    fun setCanLoop(canLoop: Boolean) {
        this.canLoop = canLoop
    }

    /** Whether the line under the top bar shows. */
    fun setLineVisible(visible: Boolean) {
        lineVisible = visible
    }

    /** Rows of wheel height above and below the chosen number. */
    fun setOffset(offset: Int) {
        this.offset = offset
    }

    fun setRange(start: Int, end: Int, step: Int) {
        numbers = (start..end step step).toList()
    }

    /** Where the dialog sits on the screen, as a Gravity value. */
    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    /** Text in the middle of the top bar. */
    fun setLabel(label: String) {
        this.label = label
    }

    fun setSelectedTextColor(color: Int) {
        selectedTextColor = color
    }

    fun setTitleTextColor(color: Int) {
        titleTextColor = color
    }

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    fun setTopBackgroundColor(color: Int) {
        topBackgroundColor = color
    }

    fun setCancelTextColor(color: Int) {
        cancelTextColor = color
    }

    fun setSubmitTextColor(color: Int) {
        submitTextColor = color
    }

    fun setLineColor(color: Int) {
        lineColor = color
    }

    /** The number shown first; one outside the range leaves the first number shown. */
    fun setSelectedItem(item: Int) {
        selectedItem = item
    }

    fun setOnNumberPickListener(listener: OnNumberPickListener) {
        this.listener = listener
    }

    fun show() {
        val dialog = Dialog(activity)
        val density = activity.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        // The wheel in this stub is the platform's android.widget.NumberPicker, which
        // MainScreenTest finds in the dialog and turns through value; the library draws its own
        // wheel view, so that lookup works only against this stub.
        val wheel = android.widget.NumberPicker(activity).apply {
            minValue = 0
            maxValue = maxOf(numbers.size - 1, 0)
            if (numbers.isNotEmpty()) displayedValues = numbers.map { it.toString() }.toTypedArray()
            value = maxOf(numbers.indexOf(selectedItem), 0)
            wrapSelectorWheel = canLoop
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            if (Build.VERSION.SDK_INT >= 29) textColor = selectedTextColor
        }
        fun button(text: String, color: Int, onClick: () -> Unit) = TextView(activity).apply {
            this.text = text
            setTextColor(color)
            setPadding(padding, padding, padding, padding)
            setOnClickListener { onClick() }
        }
        val top = LinearLayout(activity).apply {
            setBackgroundColor(topBackgroundColor)
            gravity = Gravity.CENTER_VERTICAL
            addView(button("取消", cancelTextColor) { dialog.dismiss() })
            addView(TextView(activity).apply {
                text = label
                setTextColor(titleTextColor)
                gravity = Gravity.CENTER
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(button("确定", submitTextColor) {
                if (numbers.isNotEmpty()) listener?.onNumberPicked(wheel.value, numbers[wheel.value])
                dialog.dismiss()
            })
        }
        val line = View(activity).apply {
            setBackgroundColor(lineColor)
            visibility = if (lineVisible) View.VISIBLE else View.GONE
        }
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(backgroundColor)
            addView(top, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(line, ViewGroup.LayoutParams.MATCH_PARENT, maxOf(density.toInt(), 1))
            addView(wheel, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ((2 * offset + 1) * 40 * density).toInt()))
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(backgroundColor))
            setGravity(gravity)
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }
}
