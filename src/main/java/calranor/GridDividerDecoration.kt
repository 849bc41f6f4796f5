/*
 * Draws a white 3-pixel frame around every child currently attached to the list, using one Paint
 * built at construction.
 */
package calranor

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

class GridDividerDecoration : RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint()

    init {
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        paint.strokeWidth = 3f // 设置分隔线的宽度
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Lines are drawn in onDraw, so they sit under the rows' content, and no item offsets are
        // reserved. The stroke straddles each edge, and neighbouring rows share their joint line.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val left = child.left.toFloat()
            val right = child.right.toFloat()
            val top = child.top.toFloat()
            val bottom = child.bottom.toFloat()

            // 绘制子项四周的边框线
            canvas.drawLine(left, top, right, top, paint) // Top
            canvas.drawLine(left, bottom, right, bottom, paint) // Bottom
            canvas.drawLine(left, top, left, bottom, paint) // Left
            canvas.drawLine(right, top, right, bottom, paint) // Right
        }
    }

}
