/*
 * A BlurImageView that gets a new BlurCreateListener when built and accepts a theme change only to
 * a different, nonzero theme id: 0 to 5 is allowed, while 5 to 5 and 5 to 0 are not.
 */
package com.fenvaro.weather.ui.bg_view.local;

import android.content.Context;
import android.util.AttributeSet;

import app.blur.BlurCreateListener;
import app.galvilix.BlurImageView;

public class LocalGalviLixView extends BlurImageView {
    public LocalGalviLixView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBlurCreateListener(new BlurCreateListener());
    }

    @Override
    public final boolean isThemeChangeAllowed(int oldThemeId, int newThemeId) {
        if (oldThemeId == newThemeId) return false;
        return newThemeId != 0;
    }
}
