/*
 * Stand-in for the chart library com.github.mikephil.charting: the parts of a chart that can be
 * switched on and off. Description and Legend carry no text here, so they draw nothing either way.
 */
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled = true
}

class Description : ComponentBase()

class Legend : ComponentBase()
