/*
 * Draws a TextView as a rounded button filled with the color stored under "mainColor" in the
 * application's shared preferences. Each constructor passes through init, which ignores its
 * attributes and style and calls initView. The background is therefore fixed once at construction,
 * and later preference changes are not picked up.
 */
package com.example.applink.helper.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.TextView

import com.example.applink.config.UIApplication

class CommonButtonWidget : TextView {

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        initView(context)
    }

    private fun initView(context: Context) {
        val mainColor = (context.applicationContext as UIApplication).sharedPreferences.getString("mainColor", "")

        val drawable = StateListDrawable()

        val pressedShape = GradientDrawable()
        pressedShape.cornerRadius = 70f
        pressedShape.setColor(Color.parseColor(mainColor))
        // The pressed entry must come before the empty-state entry, because a StateListDrawable
        // uses the first match and the empty set matches every state.
        drawable.addState(intArrayOf(android.R.attr.state_pressed), pressedShape)

        val shape = GradientDrawable()
        shape.cornerRadius = 70f
        shape.setColor(Color.parseColor(mainColor))
        drawable.addState(intArrayOf(), shape)
        this.background = drawable

    }
}
