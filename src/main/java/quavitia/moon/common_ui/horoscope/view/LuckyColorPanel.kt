/*
 * Draws a centred row of colour circles, one per parseColor string in colors. Each label in labels
 * is drawn over the circle with the same index. Text is black when selectionMap marks that
 * circle's colour string true. Circle size comes from the padded width and is capped by the padded
 * height.
 */
package quavitia.moon.common_ui.horoscope.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import dimen.dp

class LuckyColorPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : View(context, attrs) {

    private val circlePaint = Paint().also {
        it.isAntiAlias = true
        it.style = Paint.Style.FILL
        it.strokeWidth = 1f.dp
    }

    private val textPaint = TextPaint().also {
        it.isAntiAlias = true
        it.textSize = LARGE_TEXT_SIZE
        it.color = Color.WHITE
        it.style = Paint.Style.FILL
        it.textAlign = Paint.Align.CENTER
    }

    init {
        setWillNotDraw(false)
    }

    var labels = arrayListOf<String>()
    var colors = arrayListOf<String>()
    val selectionMap = hashMapOf<String, Boolean>()
    /**
     * Horizontal gap between neighbouring circles, and between neighbouring label centres.
     */
    private val circleSpacing: Float = 16f.dp

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Also returns when colors is empty; labels are not drawn without colours.
        if (this.width == 0 || this.height == 0 || this.colors.size == 0) {
            return
        }
        // Worked example with circleSpacing at 16 px: width 300, no padding and 3 colours gives
        // 300 - 32 = 268 and a radius of about 44.7. A height of 60 caps it at 30.
        val baseWidth =
            (this.width - paddingStart - paddingEnd).toFloat() - circleSpacing * (colors.size - 1)
        val circleRadius = (baseWidth / colors.size) / 2f
        if (circleRadius <= 0) {
            return
        }
        val maxCircleRadius = (this.height - paddingTop - paddingBottom) / 2f
        val fixedCircleRadius = if (circleRadius > maxCircleRadius) {
            maxCircleRadius
        } else {
            circleRadius
        }
        // The integer half-width minus half the group's width, plus one radius, gives the first
        // centre. In the example: 150 - 90 - 16 + 30 = 74, then 150 and 226.
        var centerX =
            (this.width / 2) - (fixedCircleRadius * this.colors.size) - (circleSpacing * (this.colors.size - 1) / 2f) + fixedCircleRadius
        val centerY = this.height / 2f
        // Circles and labels both start from the same left-most center
        var circleX = centerX
        this.colors.forEach {
            val color = Color.parseColor(it)
            // A transparent colour is shown as a white ring. Any other colour gets a white disc
            // 1dp larger behind it, which forms a border.
            if (color == Color.TRANSPARENT) {
                circlePaint.style = Paint.Style.STROKE
                circlePaint.color = Color.WHITE
                canvas.drawCircle(circleX, centerY, fixedCircleRadius + 1f.dp, circlePaint)
            } else {
                circlePaint.style = Paint.Style.FILL
                circlePaint.color = Color.WHITE
                canvas.drawCircle(circleX, centerY, fixedCircleRadius + 1f.dp, circlePaint)
                circlePaint.color = Color.parseColor(it)
                canvas.drawCircle(circleX, centerY, fixedCircleRadius, circlePaint)
            }
            circleX += fixedCircleRadius * 2f + circleSpacing
        }
        val rect = Rect()
        labels.forEachIndexed { i, text ->
            var useStaticLayout = false
            // Labels over 7 characters that contain a space wrap at medium size. Labels over 7
            // characters without a space use small size and wrap only if wider than the circle's
            // diameter. Labels of 6–7 characters use medium size, and labels of 5 or fewer use
            // large. The size is reset on every label, so a previous label's size never carries
            // over.
            if (text.length > 7) {
                if (text.contains(" ")) {
                    useStaticLayout = true
                    textPaint.textSize = MEDIUM_TEXT_SIZE
                } else {
                    textPaint.textSize = SMALL_TEXT_SIZE
                    textPaint.getTextBounds(text, 0, text.length, rect)
                    if (rect.width() > fixedCircleRadius * 2) {
                        useStaticLayout = true
                    }
                }
            } else {
                if (text.length > 5) {
                    textPaint.textSize = MEDIUM_TEXT_SIZE
                } else {
                    textPaint.textSize = LARGE_TEXT_SIZE
                }
            }

            // Labels beyond the number of colours have no matching circle. They are drawn in white
            // at the continuing positions.
            if (i < this.colors.size) {
                val color = colors[i]
                if (selectionMap.getOrDefault(color, false)) {
                    textPaint.color = Color.BLACK
                } else {
                    textPaint.color = Color.WHITE
                }
            } else {
                textPaint.color = Color.WHITE
            }
            // The wrap width is 1.8 times the radius. The layout's origin is placed at the circle
            // centre, raised by the text bounds height.
            if (useStaticLayout) {
                val layout = StaticLayout.Builder
                    .obtain(text, 0, text.length, textPaint, (fixedCircleRadius * 1.8f).toInt())
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .build()
                canvas.save()
                textPaint.getTextBounds(text, 0, text.length, rect)
                canvas.translate(centerX, centerY - rect.height())
                layout.draw(canvas)
                canvas.restore()
            } else {
                textPaint.getTextBounds(text, 0, text.length, rect)
                // Adding half the bounds height lowers the baseline to roughly centre the text on
                // the circle.
                canvas.drawText(text, centerX, centerY + rect.height() / 2, textPaint)
            }
            // Advances by one diameter plus spacing, the same step the circles use.
            centerX += fixedCircleRadius * 2f + circleSpacing
        }
    }

    companion object {
        private val LARGE_TEXT_SIZE = 16f.dp
        private val MEDIUM_TEXT_SIZE = 13f.dp
        private val SMALL_TEXT_SIZE = 12f.dp
    }
}
