/*
 * Configures a star-field view from XML: the constructor reads attributes from
 * Styleables.ANIMATED_STARS_VIEW by index into radius, distance and color fields, and
 * onSizeChanged keeps the current width and height in fields.
 */
package com.fenvaro.weather.view.widget.star;

import res.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AnimatedStarsView extends View {

    public int[] mColors;
    public int mMaxStars = 25;
    public int mMinRadius;
    public int mMaxRadius;

    public int mMaxDistance;

    private static final int DEFAULT_REFRESH_MILLIS = 5000;

    public final LinkedList<Object> mStars;

    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public int width = 0;
    public int height = 0;

    public AnimatedStarsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        new Random();
        mStars = new LinkedList<>();

        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.ANIMATED_STARS_VIEW, 0, 0);

        a.getInt(7, mMaxStars);
        // The defaults 4 and 24 are pixel values used only when the attribute is absent.
        mMinRadius = a.getDimensionPixelSize(5, 4);
        mMaxRadius = a.getDimensionPixelSize(1, 24);

        // With no attribute, the maximum distance is Integer.MAX_VALUE.
        mMaxDistance = a.getDimensionPixelSize(0, Integer.MAX_VALUE);

        getContext();
        a.getBoolean(3, false);

        a.getInt(4, DEFAULT_REFRESH_MILLIS);

        // A resource id of 0 means the attribute was not set, and the checks below skip the lookup
        // for that case.
        int colorsId = a.getResourceId(6, 0);
        int colorId = a.getResourceId(2, 0);

        if (colorsId != 0) {
            getResources().getIntArray(colorsId);
        }

        if (colorId != 0) {
            // mColors comes from the array at attribute index 2 and stays null when that attribute
            // is missing.
            mColors = getResources().getIntArray(colorId);
        }
        // recycle hands the TypedArray back to the framework, so it must come after every read
        // from it.
        a.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both fields start at 0 and are only set once the view gets its first size.
        width = w;
        height = h;
    }
}
