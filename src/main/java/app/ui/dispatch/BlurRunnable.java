/*
 * Runs one of two deferred jobs chosen by kind, casting owner, data and extra differently in each
 * case. Kind 0 hands an hourly list and a chart config to the fragment's wwoAdapter, together with
 * its date and time formats. Kind 1 turns a drawable into a half-size blurred bitmap and draws it,
 * darkened, into a bitmap half the size of the target rectangle. It stores the result as the
 * target's oldDrawable, then posts a follow-up to the target's handler and clears inJob.
 */
package app.ui.dispatch;

import app.dispatch.ActivityTaskRunnable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;

import com.fenvaro.weather.base.ApplicationWeatherBase;

import app.chart.CurveConfig;
import app.galvilix.PicGlideHelper;

import java.util.ArrayList;

/**
 * Runnable bodies holding the owner as {@code owner}, dispatched by
 * {@code kind}.
 * <p>
 * Case 0: posts chart data to the fragment's first preview adapter.
 * <p>
 * Case 1: blurs a bitmap drawable (or draws any other drawable into a
 * bitmap), draws it darkened at half size and hands the result to the target.
 */
public final class BlurRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;
    public final Object extra;

    public BlurRunnable(Object owner, Object data, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object data = this.data;
        Object extra = this.extra;
        Object owner = this.owner;
        // kind is fixed at construction; a kind other than 0 or 1 makes run a no-op.
        switch (kind) {
            case 0: {
                // Kind 0 expects owner to be the fragment, data an ArrayList and extra a
                // CurveConfig; any other types fail with ClassCastException.
                com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment fragment = (com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment) owner;
                ((com.fenvaro.weather.base.ui.datasource.HourliesPreviewAdapter) fragment.wwoAdapter).setData(
                        fragment.dateFormat, fragment.timeFormat, (ArrayList) data, (CurveConfig) extra);
                return;
            }
            case 1: {
                PicGlideHelper.PicGlideTarget picGlideTarget = (PicGlideHelper.PicGlideTarget) owner;
                long startTime = System.currentTimeMillis();
                Drawable drawable = (Drawable) data;
                boolean isBitmapDrawable = drawable instanceof BitmapDrawable;
                Rect targetRect = (Rect) extra;
                Bitmap bitmap;
                // Only bitmap drawables are blurred; any other drawable is drawn unblurred into a
                // bitmap sized to targetRect.
                if (isBitmapDrawable) {
                    if (drawable instanceof BitmapDrawable) {
                        try {
                            long blurStart = System.nanoTime();
                            Bitmap source = ((BitmapDrawable) drawable).getBitmap();
                            // Blurring runs on a half-size copy, and a halved side of 0 becomes
                            // 25, so a 1x3 source is scaled to 25x1.
                            int width = source.getWidth() / 2;
                            int height = source.getHeight() / 2;
                            if (width <= 0) {
                                width = 25;
                            }
                            if (height <= 0) {
                                height = 25;
                            }
                            bitmap = Bitmap.createScaledBitmap(source, width, height, false);
                            RenderScript renderScript = RenderScript.create(picGlideTarget.context);
                            Allocation input = Allocation.createFromBitmap(renderScript, bitmap);
                            Allocation output = Allocation.createTyped(renderScript, input.getType());
                            // A radius of 25 is applied to the half-size copy, and the output is
                            // copied back into that same bitmap. The four RenderScript objects are
                            // then released.
                            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                            blur.setRadius(25.0f);
                            blur.setInput(input);
                            blur.forEach(output);
                            output.copyTo(bitmap);
                            input.destroy();
                            output.destroy();
                            blur.destroy();
                            renderScript.destroy();
                            int logLevel = PicGlideHelper.DEFAULT_INDEX;
                            // Elapsed nanoseconds divided by 1E6 give milliseconds as a float.
                            Log.d("c", "createBlur:useTime=" + (System.nanoTime() - blurStart) / 1E06F + "ms");
                        } catch (Throwable throwable) {
                            int logLevel = PicGlideHelper.DEFAULT_INDEX;
                            Log.e("c", "createBlur: ", throwable);
                            bitmap = null;
                        }
                    } else {
                        bitmap = null;
                    }
                } else {
                    Canvas canvas = new Canvas();
                    // RGB_565 has no alpha channel; the drawable paints at its own bounds within
                    // this target-sized bitmap.
                    bitmap = Bitmap.createBitmap(targetRect.width(), targetRect.height(), Bitmap.Config.RGB_565);
                    canvas.setBitmap(bitmap);
                    drawable.draw(canvas);
                }
                if (bitmap != null) {
                    int bitmapWidth = bitmap.getWidth();
                    int bitmapHeight = bitmap.getHeight();
                    Rect srcRect = new Rect(0, 0, bitmapWidth, bitmapHeight);
                    Rect drawableBounds = drawable.getBounds();
                    Rect dstRect = new Rect(drawableBounds);
                    // Bounds are halved to fit the half-size canvas: (0,0,1080,1920) becomes
                    // (0,0,540,960).
                    dstRect.set(dstRect.left / 2, dstRect.top / 2, dstRect.right / 2, dstRect.bottom / 2);
                    Canvas canvas2 = new Canvas();
                    // The output is half of targetRect on each side, in ARGB_4444, to match the
                    // halved destination bounds.
                    Bitmap darkenedBitmap = Bitmap.createBitmap(targetRect.width() / 2, targetRect.height() / 2, Bitmap.Config.ARGB_4444);
                    canvas2.setBitmap(darkenedBitmap);
                    Paint paint = new Paint();
                    paint.setFlags(2);
                    ColorMatrix colorMatrix = new ColorMatrix();
                    // Red, green and blue are scaled by 0.45 and alpha is kept, so a channel of
                    // 200 becomes 90.
                    colorMatrix.setScale(0.45f, 0.45f, 0.45f, 1.0f);
                    paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                    canvas2.drawBitmap(bitmap, srcRect, dstRect, paint);
                    Resources resources = ApplicationWeatherBase.getInstance().getResources();
                    picGlideTarget.oldDrawable = new BitmapDrawable(resources, darkenedBitmap);
                }
                int logLevel = PicGlideHelper.DEFAULT_INDEX;
                Log.i("c", "time = " + (System.currentTimeMillis() - startTime));
                // The follow-up is posted and inJob cleared whether or not a blurred bitmap was
                // produced.
                picGlideTarget.handler.post(new ActivityTaskRunnable(8, picGlideTarget));
                picGlideTarget.inJob = false;
                return;
            }
        }
    }
}
