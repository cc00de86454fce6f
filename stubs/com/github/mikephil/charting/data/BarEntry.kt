/*
 * Stand-in for the chart library com.github.mikephil.charting: one bar at [x] of height [y], with
 * an optional [icon] drawn above it.
 */
package com.github.mikephil.charting.data

import android.graphics.drawable.Drawable

class BarEntry @JvmOverloads constructor(val x: Float, val y: Float, val icon: Drawable? = null)
