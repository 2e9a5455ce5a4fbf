// Stand-in for MPAndroidChart's LineChart, which no registry here serves. Only what the app uses: the
// view that chart_card_view holds. It draws nothing but its background.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View

class LineChart(context: Context, attrs: AttributeSet?) : View(context, attrs)
