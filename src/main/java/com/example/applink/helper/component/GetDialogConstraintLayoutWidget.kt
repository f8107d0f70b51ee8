/*
 * Gives a ConstraintLayout a rounded background in the stored "mainColor" preference that turns
 * dark holo red while pressed. All three constructors reach initView through init, which ignores
 * the attributes and style. The colors are therefore read once, when the view is built.
 */
package com.example.applink.helper.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.example.applink.config.UIApplication

class GetDialogConstraintLayoutWidget : ConstraintLayout {

        constructor(context: Context) : super(context) {
            init(null, 0)
        }

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            init(attrs, 0)
        }

        constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
            context, attrs, defStyle
        ) {
            init(attrs, defStyle)
        }

        private fun init(attrs: AttributeSet?, defStyle: Int) {
            initView(context)
        }


        private fun initView(context: Context) {
            val mainColor = (context.applicationContext as UIApplication).sharedPreferences.getString("mainColor", "")
            // This plain color is replaced when the state list is assigned below, so it is never
            // what the layout shows.
            this.setBackgroundColor(Color.parseColor(mainColor))

            val drawable = StateListDrawable()

            val redColor = ContextCompat.getColor(context, android.R.color.holo_red_dark)
            val pressedShape = GradientDrawable()
            pressedShape.cornerRadius = 28f
            pressedShape.setColor(redColor)
            // Listed before the catch-all empty-state entry because a StateListDrawable picks the
            // first matching state.
            drawable.addState(intArrayOf(android.R.attr.state_pressed), pressedShape)

            val shape = GradientDrawable()
            shape.cornerRadius = 28f
            shape.setColor(Color.parseColor(mainColor))
            drawable.addState(intArrayOf(), shape)
            this.background = drawable

        }
    }
