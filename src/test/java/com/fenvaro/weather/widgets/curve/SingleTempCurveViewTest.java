/*
 * Draws a single-temperature curve view onto a canvas that records instead of painting: it keeps
 * the length of every path and the position and size of every text. The test then checks how a
 * dashed cell splits its curve and where its label sits. The view is laid out at 100 by 100 so
 * that it has a size before drawing. Its curve is a horizontal segment 80 long at height 40.
 */
package com.fenvaro.weather.widgets.curve;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(WeatherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SingleTempCurveViewTest {

    /** Keeps what the view draws. */
    static final class RecordingCanvas extends Canvas {
        /**
         * One entry per drawPath call, in call order, holding the length PathMeasure reports for
         * the path's first contour, measured without closing it.
         */
        final List<Float> pathLengths = new ArrayList<>();
        final List<float[]> texts = new ArrayList<>();

        RecordingCanvas() {
            // A Canvas needs a backing bitmap for the view's drawing calls, but the overrides
            // record instead of painting, so the bitmap's size limits nothing that is checked.
            super(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            pathLengths.add(new PathMeasure(path, false).getLength());
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(new float[]{x, y, paint.getTextSize()});
        }
    }

    @Test
    public void dashedFirstCellDrawsTheCurveInHalvesAndLabelsItsMidpoint() {
        SingleTempCurveView view = new SingleTempCurveView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        view.layout(0, 0, 100, 100);
        Path curve = new Path();
        curve.moveTo(0, 40);
        curve.lineTo(80, 40);
        view.setCurvePath(curve);
        view.setText("21°");
        view.setDashed(true);

        RecordingCanvas canvas = new RecordingCanvas();
        view.draw(canvas);

        // The fill under the curve, then the dashed first half and the solid second half.
        assertEquals(3, canvas.pathLengths.size());
        // The curve runs from x 0 to x 80, so each half measures 40; entry 0 is the fill, and its
        // length is not checked.
        assertEquals(40f, canvas.pathLengths.get(1), 0.5f);
        assertEquals(40f, canvas.pathLengths.get(2), 0.5f);
        float[] label = canvas.texts.get(0);
        assertEquals(40f, label[0], 0.5f);
        // The label is centred on x 40, and its baseline sits half a text size above the curve's y
        // of 40; with a text size of 20 the expected y is 30.
        assertEquals(40f - label[2] / 2, label[1], 0.5f);
    }
}
