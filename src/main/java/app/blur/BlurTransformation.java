/*
 * Glide transformation that darkens and blurs an image. transform draws the source into a pool
 * bitmap shrunk by sampling, with RGB scaled to 40%. It blurs that copy in place with
 * RenderScriptBlur; if RenderScript throws an RSRuntimeException, it uses a two-pass software
 * stack blur on the same bitmap instead. Radius and sampling feed the cache key, equals and
 * hashCode.
 */
package app.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import com.fenvaro.weather.base.ApplicationWeatherBase;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class BlurTransformation extends BitmapTransformation
{
    public final int radius;
    /**
     * Integer divisor applied to both dimensions before blurring; 1 keeps full size.
     */
    public final int sampling;

    public BlurTransformation() {
        this(35, 1);
    }
    
    public BlurTransformation(final int radius, final int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }
    
    /**
     * Feeds a fixed prefix and then radius and sampling as text into the digest; radius 25 and
     * sampling 2 append "252".
     */
    @Override
    public void updateDiskCacheKey(final MessageDigest messageDigest) {
        messageDigest.update(("com.fenvaro.weather.glide.transformations.BlurTransformation.1" + this.radius + this.sampling).getBytes(Key.CHARSET));
    }

    /**
     * outWidth and outHeight are not used: the result is the source size divided by sampling. For
     * example, 1080x2340 at sampling 2 gives 540x1170, and integer division drops an odd pixel.
     */
    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap blur, int outWidth, int outHeight) {
        int one = radius;
        System.currentTimeMillis();
        final int width = blur.getWidth();
        final int height = blur.getHeight();
        final int sampling = this.sampling;
        final int scaledWidth = width / sampling;
        final int scaledHeight = height / sampling;
        final Bitmap scaled = bitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_4444);
        scaled.setDensity(blur.getDensity());
        final Canvas canvas = new Canvas(scaled);
        // Scaling the canvas by 1/sampling makes a draw at (0,0) fit the whole source into the
        // smaller bitmap.
        canvas.scale(1.0f / sampling, 1.0f / sampling);
        final Paint paint = new Paint();
        // Flag 2 is Paint.FILTER_BITMAP_FLAG, which filters while shrinking.
        paint.setFlags(2);
        final ColorMatrix colorMatrix = new ColorMatrix();
        // Multiplies red, green and blue by 0.4 and keeps alpha, so a channel of 200 becomes 80
        // before blurring.
        colorMatrix.setScale(0.4f, 0.4f,0.4f,1.0f);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(blur, 0.0f, 0.0f, paint);
        try {
            // ScriptIntrinsicBlur accepts radii above 0 up to 25. A larger radius, such as the
            // no-argument default of 35, throws and takes the software path below.
            RenderScriptBlur.blurBitmap(ApplicationWeatherBase.getInstance(), scaled, one);
            blur = scaled;
            return blur;
        }
        catch (RSRuntimeException ex) {
            // RenderScript failed: fall back to a software stack blur
            if (one < 1) {
                // A radius below 1 gives null instead of a bitmap.
                return null;
            }
            final int w = scaled.getWidth();
            final int h = scaled.getHeight();
            final int size = w * h;
            final int[] pixels = new int[size];
            scaled.getPixels(pixels, 0, w, 0, 0, w, h);
            final int maxX = w - 1;
            final int maxY = h - 1;
            final int diameter = one + one;
            final int[] reds = new int[size];
            final int[] greens = new int[size];
            final int[] blues = new int[size];
            final int[] edge = new int[Math.max(w, h)];
            // Each output is a weighted sum over div = 2·radius+1 neighbours with triangular
            // weights radius+1-|offset|, which add up to (radius+1)², the value in divSum.
            final int div = diameter + 1;
            final int halfSum = diameter + 2 >> 1;
            final int divSum = halfSum * halfSum;
            // Lookup table that turns a weighted sum into its average without dividing: entry i
            // holds i/divSum. At radius 2 the weights are 1,2,3,2,1, divSum is 9, and the table's
            // 2304 entries just cover the largest sum, 255·9 = 2295.
            final int[] divTable = new int[divSum * 256];
            int i = 0;
            while (i < divSum * 256) {
                divTable[i] = i / divSum;
                ++i;
            }
            // Ring buffer of the div samples in the window, one RGB triple each; stackPointer
            // marks the centre.
            final int[][] stack = new int[div][3];
            final int radiusPlusOne = one + 1;
            int index = 0;
            int rowStart = 0;
            // horizontal pass
            for (int y = 0; y < h; y++) {
                // Sum is the weighted window total, In the plain sum of samples right of centre,
                // and Out the plain sum of the centre and the samples left of it.
                int redSum = 0;
                int greenSum = 0;
                int blueSum = 0;
                int redIn = 0;
                int greenIn = 0;
                int blueIn = 0;
                int redOut = 0;
                int greenOut = 0;
                int blueOut = 0;
                for (int offset = -one; offset <= one; offset++) {
                    // Clamping the column primes the window with the first pixel repeated on the
                    // left and stops the right side at the last column.
                    final int pixel = pixels[Math.min(maxX, Math.max(offset, 0)) + index];
                    final int[] entry = stack[offset + one];
                    entry[0] = (pixel & 0xff0000) >> 16;
                    entry[1] = (pixel & 0xff00) >> 8;
                    entry[2] = pixel & 0xff;
                    final int weight = radiusPlusOne - Math.abs(offset);
                    redSum += entry[0] * weight;
                    greenSum += entry[1] * weight;
                    blueSum += entry[2] * weight;
                    if (offset > 0) {
                        redIn += entry[0];
                        greenIn += entry[1];
                        blueIn += entry[2];
                    } else {
                        redOut += entry[0];
                        greenOut += entry[1];
                        blueOut += entry[2];
                    }
                }
                // Each step slides the window one pixel. Subtracting Out lowers every left weight
                // by one and the oldest sample leaves. The sample at x+radius+1 joins In, and
                // adding In raises every right weight by one. The new centre sample then moves
                // from In to Out.
                int stackPointer = one;
                for (int x = 0; x < w; x++) {
                    reds[index] = divTable[redSum];
                    greens[index] = divTable[greenSum];
                    blues[index] = divTable[blueSum];
                    redSum -= redOut;
                    greenSum -= greenOut;
                    blueSum -= blueOut;
                    // The slot radius behind the centre holds the oldest sample and is reused for
                    // the incoming one.
                    int[] entry = stack[(stackPointer - one + div) % div];
                    redOut -= entry[0];
                    greenOut -= entry[1];
                    blueOut -= entry[2];
                    if (y == 0) {
                        // The incoming column x+radius+1, clamped, is the same for every row, so
                        // it is computed on the first row and reused; edge has max(w,h) entries so
                        // the vertical pass can use it too.
                        edge[x] = Math.min(x + one + 1, maxX);
                    }
                    final int pixel = pixels[rowStart + edge[x]];
                    entry[0] = (pixel & 0xff0000) >> 16;
                    entry[1] = (pixel & 0xff00) >> 8;
                    entry[2] = pixel & 0xff;
                    redIn += entry[0];
                    greenIn += entry[1];
                    blueIn += entry[2];
                    redSum += redIn;
                    greenSum += greenIn;
                    blueSum += blueIn;
                    stackPointer = (stackPointer + 1) % div;
                    entry = stack[stackPointer % div];
                    redOut += entry[0];
                    greenOut += entry[1];
                    blueOut += entry[2];
                    redIn -= entry[0];
                    greenIn -= entry[1];
                    blueIn -= entry[2];
                    index++;
                }
                rowStart += w;
            }
            // vertical pass
            for (int x = 0; x < w; x++) {
                int redSum = 0;
                int greenSum = 0;
                int blueSum = 0;
                int redIn = 0;
                int greenIn = 0;
                int blueIn = 0;
                int redOut = 0;
                int greenOut = 0;
                int blueOut = 0;
                // rowOffset starts radius rows above the top, and Math.max clamps those rows to
                // row 0, repeating the top pixel.
                int rowOffset = -one * w;
                for (int offset = -one; offset <= one; offset++) {
                    final int sample = Math.max(0, rowOffset) + x;
                    final int[] entry = stack[offset + one];
                    entry[0] = reds[sample];
                    entry[1] = greens[sample];
                    entry[2] = blues[sample];
                    final int weight = radiusPlusOne - Math.abs(offset);
                    redSum += reds[sample] * weight;
                    greenSum += greens[sample] * weight;
                    blueSum += blues[sample] * weight;
                    if (offset > 0) {
                        redIn += entry[0];
                        greenIn += entry[1];
                        blueIn += entry[2];
                    } else {
                        redOut += entry[0];
                        greenOut += entry[1];
                        blueOut += entry[2];
                    }
                    if (offset < maxY) {
                        rowOffset += w;
                    }
                }
                // The vertical pass repeats the sliding window down each column, reading the
                // horizontally blurred channels.
                int position = x;
                int stackPointer = one;
                for (int y = 0; y < h; y++) {
                    // Packs the blurred channels back into pixels and keeps each pixel's original
                    // alpha.
                    pixels[position] = (pixels[position] & 0xff000000) | (divTable[redSum] << 16) | (divTable[greenSum] << 8) | divTable[blueSum];
                    redSum -= redOut;
                    greenSum -= greenOut;
                    blueSum -= blueOut;
                    int[] entry = stack[(stackPointer - one + div) % div];
                    redOut -= entry[0];
                    greenOut -= entry[1];
                    blueOut -= entry[2];
                    if (x == 0) {
                        // Stores the clamped incoming row already multiplied by w, so adding x
                        // gives the sample index.
                        edge[y] = Math.min(y + radiusPlusOne, maxY) * w;
                    }
                    final int sample = edge[y] + x;
                    entry[0] = reds[sample];
                    entry[1] = greens[sample];
                    entry[2] = blues[sample];
                    redIn += entry[0];
                    greenIn += entry[1];
                    blueIn += entry[2];
                    redSum += redIn;
                    greenSum += greenIn;
                    blueSum += blueIn;
                    stackPointer = (stackPointer + 1) % div;
                    entry = stack[stackPointer];
                    redOut += entry[0];
                    greenOut += entry[1];
                    blueOut += entry[2];
                    redIn -= entry[0];
                    greenIn -= entry[1];
                    blueIn -= entry[2];
                    position += w;
                }
            }
            // Writes the result into scaled, the same pool bitmap the RenderScript path returns.
            scaled.setPixels(pixels, 0, w, 0, 0, w, h);
            return scaled;
        }
    }

    /**
     * Equal exactly when radius and sampling both match.
     */
    public boolean equals(Object obj)
    {
        if((obj instanceof BlurTransformation)) {
            BlurTransformation blurTransformation = (BlurTransformation)obj;
            return blurTransformation.radius == radius && blurTransformation.sampling == sampling;
        } else {
            return false;
        }
    }

    /**
     * Uses the same two fields as equals; radius 25 and sampling 2 give 25000 + 20 + 1025406634 =
     * 1025431654.
     */
    public int hashCode()
    {
        return radius * 1000 + sampling * 10 + 1025406634;
    }

    public String toString()
    {
        return (new StringBuilder()).append("BlurTransformation(radius=").append(radius).append(", sampling=").append(sampling).append(")").toString();
    }
}
