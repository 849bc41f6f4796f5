/*
 * Draws a centred row of white circles with each member's text in black on top. setMembers stores
 * the list, narrows the spacing for more than two members and redraws. Circle size comes from the
 * padded width and is capped by the padded height.
 */
package quavitia.moon.common_ui.horoscope.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import dimen.dp
import kotlin.math.max

class LuckyMemberPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : View(context, attrs) {

    private val textPaint: Paint = Paint().also {
        it.isAntiAlias = true
        it.color = Color.BLACK
        it.style = Paint.Style.FILL
        it.textSize = 18f.dp
        it.textAlign = Paint.Align.CENTER
    }

    private val circlePaint: Paint = Paint().also {
        it.isAntiAlias = true
        it.color = Color.WHITE
        it.style = Paint.Style.FILL
        it.strokeWidth = 1f
    }

    init {
        setWillNotDraw(false)
    }

    private var members: List<String>? = null

    fun setMembers(members: List<String>) {
        this.members = members
        // The spacing shrinks by 2dp per member, but never below 5dp. The current spacing is the
        // starting point, so repeated calls keep shrinking it. For example, 15 with 4 members
        // gives 7, and a second call gives 5.
        if (members.size > 2) {
            spacing = max(spacing - (2f.dp) * members.size, 5f.dp)
        }
        invalidate()
    }

    /**
     * Read by onDraw for both circle placement and width sharing. Setting it directly takes effect
     * on the next draw.
     */
    var spacing: Float = 15f.dp

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (this.width == 0 || this.height == 0) {
            return
        }
        val size = members?.size ?: 0
        // A null or empty members list draws nothing.
        if (size == 0) {
            return
        }
        val baseWidth =
            (this.width - paddingStart - paddingEnd).toFloat() - this.spacing * (size - 1)
        val circleRadius = (baseWidth / size) / 2f
        if (circleRadius <= 0) {
            return
        }
        val maxCircleRadius = (this.height - paddingTop - paddingBottom) / 2f
        val fixedCircleRadius = if (circleRadius > maxCircleRadius) {
            maxCircleRadius
        } else {
            circleRadius
        }
        // The group is centred on the integer half-width. For example, width 200, 2 members,
        // radius 40 and spacing 15 give 100 - 80 - 7.5 + 40 = 52.5.
        var centerX = (this.width / 2) - (fixedCircleRadius * size) - (this.spacing * (size - 1) / 2f) + fixedCircleRadius
        val centerY = this.height / 2f
        val rect = Rect()
        members?.forEach {
            canvas.drawCircle(centerX, centerY, fixedCircleRadius, circlePaint)
            textPaint.getTextBounds(it, 0, it.length, rect)
            // The text bounds height is added to the centre so the text sits roughly vertically
            // centred in the circle.
            canvas.drawText(it, centerX, centerY + rect.height() / 2, textPaint)
            centerX += fixedCircleRadius * 2f + this.spacing
        }
    }

}
