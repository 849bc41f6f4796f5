/*
 * Applies a background chosen elsewhere to one of two activities, picked by kind. Kind 0 expects
 * an Integer drawable resource for an ActivityWeatherHealthBase window. Any other kind expects a
 * Bitmap for the root view of an ActivityBackgroundAlpha. The host activity is cast on each
 * change, so it must match the kind given at construction.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.databinding.ActivityBackgroundAlphaBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHealthBase;
import com.fenvaro.weather.ui.activity.ActivityBackgroundAlpha;

import weather.radar.R;

// kind selects which activity's background observer this instance acts as.
public final class BackgroundObserver implements Observer {
    /**
     * 0 selects the resource-id branch; every other value selects the bitmap branch.
     */
    public final int kind;
    public final BaseActivity activity;

    public BackgroundObserver(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        if(kind==0){
            Integer resId = (Integer) o;
            ActivityWeatherHealthBase activityWeatherHealthBase = (ActivityWeatherHealthBase) activity;
            // -1 means no resource, so the current window background stays in place.
            if (resId != -1) {
            activityWeatherHealthBase.getWindow().setBackgroundDrawableResource(resId);
            }
        }else{
            Bitmap bitmap = (Bitmap) o;
            ActivityBackgroundAlpha activityBackgroundAlpha = (ActivityBackgroundAlpha) activity;
            // A null bitmap falls back to the bg_day_sunny drawable in the outer else branch.
            if (bitmap != null) {
                Drawable background = ((ActivityBackgroundAlphaBaseBinding)activityBackgroundAlpha.viewBinding).activityRoot.getBackground();
                // With an existing background, the new bitmap cross-fades over it in 500 ms
                // because both are wrapped in a TransitionDrawable. With no background, the bitmap
                // is set directly.
                if (background != null) {
                    BitmapDrawable backgroundDrawable = new BitmapDrawable(bitmap);
                    ((ActivityBackgroundAlphaBaseBinding)activityBackgroundAlpha.viewBinding).activityRoot.setBackground(new TransitionDrawable(new Drawable[]{background, backgroundDrawable}));
                    ((TransitionDrawable) ((ActivityBackgroundAlphaBaseBinding)activityBackgroundAlpha.viewBinding).activityRoot.getBackground()).startTransition(500);
                } else {
                    ((ActivityBackgroundAlphaBaseBinding)activityBackgroundAlpha.viewBinding).activityRoot.setBackground(new BitmapDrawable(bitmap));
                }
            } else {
                ((ActivityBackgroundAlphaBaseBinding)activityBackgroundAlpha.viewBinding).activityRoot.setBackgroundResource(R.drawable.bg_day_sunny);
            }
        }
    }
}
