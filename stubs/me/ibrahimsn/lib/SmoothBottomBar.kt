// Stand-in for SmoothBottomBar (me.ibrahimsn.lib), which no registry here serves; only the members this app calls.
package me.ibrahimsn.lib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.PopupMenu

/**
 * A bottom bar of equal-width items read from a menu resource (layout attribute app:menu). Every
 * item shows its icon; the active one also shows its title beside the icon on a rounded indicator.
 * A tap makes the tapped item active and reports its index through the setOnItemSelected listener;
 * setItemActiveIndex changes the active item without reporting it.
 */
class SmoothBottomBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private class Item(val title: String, val icon: Drawable?)

    private val density = resources.displayMetrics.density
    private val items = ArrayList<Item>()
    private var activeIndex = 0
    private var onItemSelected: ((Int) -> Unit)? = null

    private var barBackgroundColor = 0xFFFFFFFF.toInt()
    private var barIndicatorColor = 0xFFE0E0E0.toInt()
    private var itemTextColor = 0xFF000000.toInt()
    private var itemIconTint = 0xFF9E9E9E.toInt()
    private var itemIconTintActive = 0xFF000000.toInt()
    private var itemIconSize = 18 * density
    private var itemPadding = 10 * density

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
        isFakeBoldText = true
    }
    private val indicatorRect = RectF()

    /**
     * Only the menu attribute is read here. The library also takes the bar's colors, sizes,
     * padding and first active item from layout attributes, which this stub ignores, so those
     * start at the fixed defaults above and change only through the setters.
     */
    init {
        // The attribute is looked up by name, so the app's resources only need to declare an
        // attr called "menu" (format reference).
        val menuAttr = context.resources.getIdentifier("menu", "attr", context.packageName)
        if (attrs != null && menuAttr != 0) {
            val a = context.obtainStyledAttributes(attrs, intArrayOf(menuAttr), defStyleAttr, 0)
            val menuRes = a.getResourceId(0, 0)
            a.recycle()
            if (menuRes != 0) loadMenu(menuRes)
        }
    }

    private fun loadMenu(menuRes: Int) {
        val popup = PopupMenu(context, this)
        popup.menuInflater.inflate(menuRes, popup.menu)
        val menu = popup.menu
        items.clear()
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            items.add(Item(menuItem.title?.toString() ?: "", menuItem.icon?.mutate()))
        }
        invalidate()
    }

    fun setOnItemSelected(listener: (Int) -> Unit) {
        onItemSelected = listener
    }

    fun setItemActiveIndex(index: Int) {
        activeIndex = index
        invalidate()
    }

    fun setItemIconSize(size: Float) {
        itemIconSize = size
        requestLayout()
        invalidate()
    }

    fun setItemTextSize(size: Float) {
        textPaint.textSize = size
        requestLayout()
        invalidate()
    }

    fun setBarBackgroundColor(color: Int) {
        barBackgroundColor = color
        invalidate()
    }

    fun setBarIndicatorColor(color: Int) {
        barIndicatorColor = color
        invalidate()
    }

    fun setItemTextColor(color: Int) {
        itemTextColor = color
        invalidate()
    }

    fun setItemIconTint(color: Int) {
        itemIconTint = color
        invalidate()
    }

    fun setItemIconTintActive(color: Int) {
        itemIconTintActive = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = maxOf(itemIconSize, textPaint.textSize) + 2 * itemPadding
        val desiredHeight = (content + 2 * itemPadding).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(barBackgroundColor)
        if (items.isEmpty()) return
        val itemWidth = width.toFloat() / items.size
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val iconSize = itemIconSize.toInt()
        items.forEachIndexed { index, item ->
            val centerX = itemWidth * index + itemWidth / 2f
            if (index == activeIndex) {
                textPaint.color = itemTextColor
                val maxTextWidth = itemWidth - 4 * itemPadding - iconSize
                val title = TextUtils.ellipsize(item.title, textPaint, maxOf(0f, maxTextWidth), TextUtils.TruncateAt.END).toString()
                val textWidth = textPaint.measureText(title)
                val contentWidth = iconSize + (if (title.isEmpty()) 0f else itemPadding / 2 + textWidth)
                val left = centerX - contentWidth / 2f

                indicatorPaint.color = barIndicatorColor
                val indicatorHalfHeight = maxOf(itemIconSize, textPaint.textSize) / 2f + itemPadding
                indicatorRect.set(
                    left - itemPadding, centerY - indicatorHalfHeight,
                    left + contentWidth + itemPadding, centerY + indicatorHalfHeight
                )
                canvas.drawRoundRect(indicatorRect, indicatorHalfHeight, indicatorHalfHeight, indicatorPaint)

                item.icon?.let { drawIcon(canvas, it, left.toInt(), centerY, iconSize, itemIconTintActive) }
                val baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2f
                canvas.drawText(title, left + iconSize + itemPadding / 2, baseline, textPaint)
            } else {
                item.icon?.let { drawIcon(canvas, it, (centerX - iconSize / 2f).toInt(), centerY, iconSize, itemIconTint) }
            }
        }
    }

    private fun drawIcon(canvas: Canvas, icon: Drawable, left: Int, centerY: Float, size: Int, tint: Int) {
        val top = (centerY - size / 2f).toInt()
        icon.setBounds(left, top, left + size, top + size)
        icon.setTint(tint)
        icon.draw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || items.isEmpty()) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                performClick()
                val index = (event.x / (width.toFloat() / items.size)).toInt().coerceIn(0, items.size - 1)
                // A tap on the item that is already active reports nothing here, while the library
                // calls its reselect listener. A newly active item is also drawn at once, where
                // the library slides the indicator over to it in an animation.
                if (index != activeIndex) {
                    activeIndex = index
                    invalidate()
                    onItemSelected?.invoke(index)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()
}
