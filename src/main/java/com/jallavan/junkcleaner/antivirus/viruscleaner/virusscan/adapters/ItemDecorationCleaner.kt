package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Separates grid cells with lines of the given color. width is in dp; every cell gets that much
 * space on each side, and the space is painted, so neighbouring cells are split by a line twice as
 * thick as a line at the edge.
 */
class ItemDecorationCleaner(context: Context, color: Int, width: Float) : RecyclerView.ItemDecoration() {

    private val lineWidth: Int = Math.max(1, Math.round(width * context.resources.displayMetrics.density))

    private val paint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(lineWidth, lineWidth, lineWidth, lineWidth)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val left = (child.left - lineWidth).toFloat()
            val top = (child.top - lineWidth).toFloat()
            val right = (child.right + lineWidth).toFloat()
            val bottom = (child.bottom + lineWidth).toFloat()
            // Four strips around the cell, inside the space given by getItemOffsets.
            c.drawRect(left, top, right, child.top.toFloat(), paint)
            c.drawRect(left, child.bottom.toFloat(), right, bottom, paint)
            c.drawRect(left, child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), right, child.bottom.toFloat(), paint)
        }
    }
}
