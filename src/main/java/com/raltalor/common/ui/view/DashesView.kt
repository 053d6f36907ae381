/*
 * Draws a dashed line, horizontally or vertically, with dash length, stroke thickness, gap, colour
 * and orientation read from XML attributes. Each constructor runs init, which reads the attributes
 * once and builds the Paint that onDraw uses; setColor later replaces that Paint. onDraw fits as
 * many whole dash-plus-gap steps as the padded length allows. onMeasure asks for ten such steps
 * along the line and one stroke thickness across it.
 */
package com.raltalor.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.raltalor.common.R
import com.raltalor.common.utils.color
import com.raltalor.common.utils.getDp

class DashesView : View {
    /**
     * Assigned in init, which every constructor calls, and replaced by setColor.
     */
    private lateinit var paint: Paint
    /**
     * Stroke thickness, that is, the dash's extent across the line; half of it offsets the line
     * from the padding edge.
     */
    private var widthDash = 10f
    /**
     * Dash length along the line; together with space it forms one step of heightDash + space. The
     * field defaults here are overwritten in init.
     */
    private var heightDash = 20f
    private var color_2 = Color.BLACK
    /**
     * A value of 0 draws horizontally, and any other value draws vertically in onDraw.
     */
    private var orientation: Int = 0

    private var space = 10f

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

        // The typed array is recycled right after its values are read, so it is not kept beyond
        // init.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashesView, defStyle, 0)
        heightDash = typedArray.getDimension(
                R.styleable.DashesView_heightDashes, getDp(10)
        )
        widthDash = typedArray.getDimension(
                R.styleable.DashesView_widthDashes, getDp(5)
        )
        space = typedArray.getDimension(
                R.styleable.DashesView_dashSpaceSize, getDp(5)
        )
        color_2 = typedArray.getColor(
                R.styleable.DashesView_color, context.color(R.color.ivia_gray_light_transparent)
        )
        orientation = typedArray.getInt(R.styleable.DashesView_orientation, 0)
        typedArray.recycle()
        //set Paint
        paint = Paint()
        paint.strokeWidth = widthDash
        paint.style = Paint.Style.STROKE
        paint.color = color_2
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.textAlign = Paint.Align.LEFT
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (orientation == 0) {
            // Example: width 120, no padding, dash 10, space 5 gives 120 / 15 = 8 dashes, and a
            // leftover shorter than one step stays empty. Dash x spans 15x to 15x + 10, and y sits
            // half a stroke below paddingTop so the stroke starts at the padding edge.
            for (x in 0 until ((width - paddingLeft - paddingRight) / (heightDash + space)).toInt()) {
                canvas.drawLine(
                        paddingLeft + (heightDash + space) * x, paddingTop + widthDash / 2,
                        paddingLeft + (space + heightDash) * x + heightDash, paddingTop + widthDash / 2, paint
                )
            }
        } else {
            // Uses the same stepping down the padded height, with the line half a stroke right of
            // paddingLeft.
            for (x in 0 until ((height - paddingTop - paddingBottom) / (heightDash + space)).toInt()) {
                canvas.drawLine(
                        paddingLeft + widthDash / 2, paddingTop + (heightDash + space) * x,
                        paddingLeft + widthDash / 2, paddingTop + (space + heightDash) * x + heightDash, paint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The desired size is ten steps along the line and one stroke across it, truncated to int;
        // for example, a horizontal view with dash 10, space 5 and stroke 5 asks for 150 by 5.
        var desiredWidth = if (orientation == 1) {
            widthDash
        } else {
            (heightDash + space) * 10
        }.toInt()
        var desiredHeight = if (orientation == 0) {
            widthDash
        } else {
            (heightDash + space) * 10
        }.toInt()
        // Under EXACTLY the parent's size is used, under AT_MOST the desired size is capped by it,
        // and otherwise the desired size is used.
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val width: Int
        val height: Int

        //Measure Width
        width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> Math.min(desiredWidth, widthSize)
            else -> desiredWidth
        }

        //Measure Height
        height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> Math.min(desiredHeight, heightSize)
            else -> desiredHeight
        }

        //MUST CALL THIS
        setMeasuredDimension(width, height)
    }

    /**
     * Update the dash color
     *
     * @param color color resource id
     */
    fun setColor(color: Int) {
        // The argument is a colour resource id, resolved through ContextCompat; a fresh Paint
        // replaces the old one, and invalidate redraws the dashes in the new colour.
        paint = Paint()
        paint.strokeWidth = widthDash
        paint.style = Paint.Style.STROKE
        paint.color = ContextCompat.getColor(context, color)
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.textAlign = Paint.Align.LEFT
        color_2 = ContextCompat.getColor(context, color)
        invalidate()
    }
}
