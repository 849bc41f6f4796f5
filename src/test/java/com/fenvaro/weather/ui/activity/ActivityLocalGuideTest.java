/*
 * Walks the launch guide. It checks that there are four pages, that the first title shows and that
 * the location step is hidden. It then jumps to the last page, where the title and the next
 * button's text change. There, next shows the location step and clears the guide flag. Finally the
 * step's skip button starts the location screen with the skip action and finishes the guide.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;
import com.google.android.gms.internal.play_billing.z_2;
import com.quavitia.weather.lib_common_api.databinding.ActivityLaunchGuideBinding;
import com.weather.lib_common_api.ui.guide.GuideLocationView;

import app.util2.WeatherSettings;
import weather.radar.R;

@RunWith(WeatherTestRunner.class)
public class ActivityLocalGuideTest {
    @Test
    public void pagesThenTheLocationStepWhoseSkipOpensTheLocationScreen() {
        ActivityLocalGuide guide = Robolectric.buildActivity(ActivityLocalGuide.class).setup().get();
        ActivityLaunchGuideBinding binding = guide.viewBinding;
        assertEquals(4, binding.viewPager2.getAdapter().getItemCount());
        assertEquals(guide.getString(R.string.w_launch_guide_title_15_1), binding.tvTitle.getText().toString());
        assertEquals(View.GONE, binding.divLocationView.getVisibility());

        // false jumps without animation, and the idle runs the page-change callback that updates
        // the title.
        binding.viewPager2.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(guide.getString(R.string.w_launch_guide_title_15_4), binding.tvTitle.getText().toString());
        assertEquals(guide.getString(R.string.fenvaro_start), binding.tvNext.getText().toString());

        // On the last page, next shows the location step instead of paging on.
        binding.tvNext.performClick();
        GuideLocationView location = binding.divLocationView;
        assertEquals(View.VISIBLE, location.getVisibility());
        // The default is true, so false means the guide flag really was written as false, not
        // merely missing.
        assertFalse(z_2.w(WeatherSettings.appContext, "KEY_APP_LAUNCH_GUIDE_SHOW", true));

        location.getBinding().skipBtn.performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(ActivityWeatherLocation.class.getName(), next.getComponent().getClassName());
        // The default of 0 would reveal a missing ACTION_NEXT extra; it must equal the view's skip
        // type.
        assertEquals(location.getTYPE_SKIP(), next.getIntExtra("ACTION_NEXT", 0));
        assertTrue(guide.isFinishing());
    }
}
