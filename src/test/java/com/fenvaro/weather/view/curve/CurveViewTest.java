/*
 * Draws one row of the daily curve list onto a recording canvas and checks that the row shows its
 * own slice of curves computed for the whole list. The paths are shifted left by the row's index
 * times its width, the dots of the row's point sit at its centre, and the temperature labels go
 * above or below those dots. CurveConfig computes the shared points, and the test hands them to
 * the row's fields before drawing.
 */
package com.fenvaro.weather.view.curve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.chart.CurveConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(WeatherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CurveViewTest {

    /** Keeps what the row draws. */
    static final class RecordingCanvas extends Canvas {
        final List<RectF> paths = new ArrayList<>();
        final List<float[]> dots = new ArrayList<>();
        final List<Object[]> texts = new ArrayList<>();

        RecordingCanvas() {
            super(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            // Only each path's bounds are kept, which is enough to tell where a curve begins and
            // ends.
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            paths.add(bounds);
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            dots.add(new float[]{cx, cy});
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // The text and its baseline y are kept, so each label's height can be compared with
            // its dot's.
            texts.add(new Object[]{text, y});
        }
    }

    @Test
    public void rowDrawsItsSliceOfTheSharedCurvesWithTheHigherLabelAbove() {
        // Highs 20, 24, 22 and lows 10, 12, 11 laid out over 70 px columns, as the list does.
        CurveConfig high = new CurveConfig();
        // setValues gets the 70 px column width and the 140 px height the row is laid out with.
        high.setValues(Arrays.asList(20, 24, 22), 70, 140);
        CurveConfig low = new CurveConfig();
        low.setValues(Arrays.asList(10, 12, 11), 70, 140);
        CurveView row = new CurveView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        row.forward = false;
        row.layout(0, 0, 70, 140);
        // Index 1 makes the middle values, 24 and 12, this row's point.
        row.index = 1;
        row.primaryCurvePoints = high.highPoints;
        row.primaryDotPoints = high.highChartPoints;
        // The low curve is also read from the config's high fields, since setValues was given the
        // low values there.
        row.secondaryCurvePoints = low.highPoints;
        row.secondaryDotPoints = low.highChartPoints;

        RecordingCanvas canvas = new RecordingCanvas();
        row.draw(canvas);

        // Both curves are shifted one row width left, so point 1 sits in the middle of the row.
        assertEquals(2, canvas.paths.size());
        // With 70 px columns the points lie at x 35, 105 and 175; shifting by index 1 × 70 moves
        // the path to -35..105, which puts point 1 at 35, the row's centre.
        assertEquals(35f - 70f, canvas.paths.get(0).left, 0.5f);
        assertEquals(175f - 70f, canvas.paths.get(0).right, 0.5f);
        // The dots of point 1 (two circles each) at the row's centre, on each curve's height.
        PointF highPoint = high.highPoints.get(1);
        PointF lowPoint = low.highPoints.get(1);
        // Each dot is drawn as two circles, so entries 0 and 2 are the first circles of the high
        // dot and the low dot.
        assertEquals(4, canvas.dots.size());
        assertEquals(35f, canvas.dots.get(0)[0], 0.01f);
        assertEquals(highPoint.y, canvas.dots.get(0)[1], 0.01f);
        assertEquals(lowPoint.y, canvas.dots.get(2)[1], 0.01f);
        // The larger value's label goes above its dot, the other's below.
        assertEquals("24°", canvas.texts.get(0)[0]);
        // Labels carry a degree sign; y grows downward, so "above" means a smaller baseline y.
        assertTrue((float) canvas.texts.get(0)[1] < highPoint.y);
        assertEquals("12°", canvas.texts.get(1)[0]);
        assertTrue((float) canvas.texts.get(1)[1] > lowPoint.y);
    }
}
