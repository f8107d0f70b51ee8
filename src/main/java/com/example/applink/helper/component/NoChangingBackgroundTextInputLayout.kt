/*
 * Keeps the EditText's background color filter unchanged when the Material layout changes its
 * error or drawable state. setError and drawableStateChanged each capture the current filter, let
 * the superclass run, which may re-tint the background, then put the captured filter back. A null
 * filter is captured and restored the same way, so any tint the superclass added is cleared.
 */
package com.example.applink.helper.component

import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet

import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.textfield.TextInputLayout

class NoChangingBackgroundTextInputLayout : TextInputLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Returns null when there is no EditText or it has no background, so there is nothing to
     * capture or restore.
     */
    private fun getBackgroundDefaultColorFilter(): ColorFilter? {
        var colorFilter: ColorFilter? = null
        if ((editText != null) && (editText!!.background != null)) {
            colorFilter = DrawableCompat.getColorFilter(editText!!.background)
        }
        return colorFilter
    }

    override fun setError(error: CharSequence?) {
        val editTextBackgroundColorFilter = getBackgroundDefaultColorFilter()
        super.setError(error)
        updateBackgroundColorFilter(editTextBackgroundColorFilter)
    }

    override fun drawableStateChanged() {
        val editTextBackgroundColorFilter = getBackgroundDefaultColorFilter()
        super.drawableStateChanged()
        updateBackgroundColorFilter(editTextBackgroundColorFilter)
    }

    private fun updateBackgroundColorFilter(editTextBackgroundColorFilter: ColorFilter?) {
        if ((editText != null) && (editText!!.background != null)) {
            editText!!.background.colorFilter = editTextBackgroundColorFilter
        }
    }
}
