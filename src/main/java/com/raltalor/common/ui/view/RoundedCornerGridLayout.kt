/*
 * Clips a GridLayout to rounded corners and outlines it with a stroke, both configured from styled
 * attributes. Each draw renders the layout and its children into an offscreen bitmap, erases the
 * corners with a cached alpha mask sized to the canvas, and copies the result to the real canvas.
 * The border is drawn afterwards so it is not clipped.
 */
package com.raltalor.common.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.GridLayout

import com.raltalor.common.R
import com.raltalor.common.utils.dp

class RoundedCornerGridLayout : GridLayout {
    private var strokeWidth = 0f
    private var strokeColor: Int = Color.GRAY
    private var cornerRadius = 0f
    private var paint: Paint? = null
    private var maskPaint: Paint? = null
    private var maskBitmap: Bitmap? = null

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        init(context, attrs, defStyle)
    }


    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(
                attrs, R.styleable.RoundedCornerGridLayout, defStyle, 0
        )
        strokeWidth = a.getDimension(R.styleable.RoundedCornerGridLayout_strokeWidth, 0.dp)
        strokeColor = a.getColor(R.styleable.RoundedCornerGridLayout_strokeColor, Color.GRAY)
        // Without attributes, the border has zero width and is gray, and the corners round by 5
        // dp.
        cornerRadius = a.getDimension(R.styleable.RoundedCornerGridLayout_roundCorner, 5.dp)
        a.recycle()
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        maskPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        maskPaint!!.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))

        // ViewGroups are flagged to skip their own drawing by default; clearing the flag makes
        // sure this draw override runs.
        setWillNotDraw(false)
    }

    override fun draw(canvas: Canvas) {
        // Create a bitmap for the child view
        val width = canvas.width
        val height = canvas.height
        // The layout's normal drawing goes into this bitmap so the corners can be erased without
        // touching the real canvas.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(bitmap)

        // Draw the child view onto the bitmap
        super.draw(bitmapCanvas)

        // Create the mask bitmap if it hasn't been created yet or the size has changed
        if (maskBitmap == null || maskBitmap!!.width != width || maskBitmap!!.height != height) {
            // The mask is built for the current canvas size and rebuilt when that size changes.
            maskBitmap = createMask(width, height)
        }
        // Draw the mask onto the child view bitmap
        bitmapCanvas.drawBitmap(maskBitmap!!, 0f, 0f, maskPaint)

        // Draw the masked bitmap onto the canvas
        canvas.drawBitmap(bitmap, 0f, 0f, paint)


        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.color = strokeColor
        paint.strokeWidth = strokeWidth
        // Insetting by half the stroke width keeps the stroke inside the view: width 4 gives a
        // rect from 2 to width minus 2, so the stroke covers 0 to 4 at each edge.
        val offset = strokeWidth / 2

        val rectF = RectF(
                offset,
                offset,
                this.width - offset,
                this.height - offset
        )
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
    }

    private fun createMask(width: Int, height: Int): Bitmap {
        // ALPHA_8 stores only coverage. The full rectangle is filled, then the rounded rectangle
        // is cleared, leaving the mask opaque only in the corners, where the CLEAR maskPaint in
        // draw erases the children's pixels.
        val mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
        val canvas = Canvas(mask)
        val tempPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        tempPaint.color = -0x1
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), tempPaint)
        tempPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
        canvas.drawRoundRect(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                cornerRadius,
                cornerRadius,
                tempPaint
        )
        return mask
    }
}
