/*
 * Keeps the wind display of a WindDialogFragment in step with a daily pager. When a page is
 * selected, it takes the daily entry at that position from the list it was built with. It reads
 * forecast keys 13 to 16 from that entry and writes the formatted speed text to the fragment's
 * mainWindForceText and the wind data to its windDirectionView.
 */
package radar.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.model2.DailyForecasts;
import app.model2.ForecastCondition;
import app.util2.UnitFormatter;

import java.util.List;

public final class DailyPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final List<DailyForecasts> forecasts;
    public final WindDialogFragment fragment;

    public DailyPageChangeListener(WindDialogFragment fragment, List<DailyForecasts> forecasts) {
        this.fragment = fragment;
        this.forecasts = forecasts;
    }

    // Receives the selected page position
    @Override
    public final void onPageSelected(int position) {
        List<DailyForecasts> forecasts = this.forecasts;

        // Any position outside the list is ignored, so the screen keeps showing the previous day.
        if (forecasts.size() > position && position >= 0) {
            DailyForecasts daily = forecasts.get(position);
            ForecastCondition directionCondition = daily.getForecast(15);
            ForecastCondition degreeCondition = daily.getForecast(14);
            ForecastCondition speedCondition = daily.getForecast(13);
            String direction;
            if (directionCondition != null) {
                direction = directionCondition.text;
            } else {
                // If key 15 is missing, key 16 is used instead, and if both are missing the
                // direction is an empty string.
                ForecastCondition fallbackDirection = daily.getForecast(16);
                direction = fallbackDirection != null ? fallbackDirection.text : "";
            }

            // The views change only when both the speed and the degree entries exist.
            // Double.parseDouble and Float.parseFloat throw NumberFormatException if either text
            // is not numeric.
            if (speedCondition != null && degreeCondition != null) {
                String speed = speedCondition.text;
                String formattedSpeed = UnitFormatter.formatSpeedWithUnit(speed);
                WindDialogFragment fragment = this.fragment;
                // The text is built as the formatted speed, a space, and then the force label for
                // the Beaufort force of the raw speed.
                String text = formattedSpeed + " " + UnitFormatter.getWindForceLabel(
                        fragment.mainWindForceText.getContext(),
                        UnitFormatter.toBeaufortForce(Double.parseDouble(speed)));
                fragment.mainWindForceText.setText(text);
                fragment.windDirectionView.setWindInfo(direction, UnitFormatter.formatSpeedWithUnit(speed),
                        Float.parseFloat(degreeCondition.text));
            }
        }
    }
}
