/*
 * Does the same work as the daily listener, but for hourly pages. It also records the selected
 * entry in the fragment's shared selectedHourly field and always draws from that field. When the
 * position is out of range, the entry that was selected before is drawn again, provided there is
 * one.
 */
package radar.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.model2.ForecastCondition;
import app.model2.HourlyForecasts;
import app.util2.UnitFormatter;

import java.util.List;

public final class HourlyPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final List<HourlyForecasts> forecasts;
    public final WindDialogFragment fragment;

    public HourlyPageChangeListener(WindDialogFragment fragment, List<HourlyForecasts> forecasts) {
        this.fragment = fragment;
        this.forecasts = forecasts;
    }

    // Receives the selected page position
    @Override
    public final void onPageSelected(int position) {
        List<HourlyForecasts> forecasts = this.forecasts;
        int size = forecasts.size();
        WindDialogFragment fragment = this.fragment;

        if (size > position && position >= 0) {
            // Only an in-range position replaces the fragment's selection. Otherwise
            // selectedHourly keeps its earlier value.
            fragment.selectedHourly = forecasts.get(position);
        }

        // selectedHourly stays null until a valid page has been selected, so nothing is drawn
        // before then.
        if (fragment.selectedHourly != null) {
            ForecastCondition directionCondition = fragment.selectedHourly.getForecast(15);
            ForecastCondition degreeCondition = fragment.selectedHourly.getForecast(14);
            ForecastCondition speedCondition = fragment.selectedHourly.getForecast(13);
            String direction;
            if (directionCondition != null) {
                direction = directionCondition.text;
            } else {
                ForecastCondition fallbackDirection = fragment.selectedHourly.getForecast(16);
                // If key 15 is missing, key 16 is tried next, and an empty string is used if
                // neither exists.
                direction = fallbackDirection != null ? fallbackDirection.text : "";
            }

            // Both speed and degree must be present, and their text must parse as numbers.
            // Otherwise parsing throws NumberFormatException.
            if (speedCondition != null && degreeCondition != null) {
                String speed = speedCondition.text;
                String text = UnitFormatter.formatSpeedWithUnit(speed) + " " + UnitFormatter.getWindForceLabel(
                        fragment.mainWindForceText.getContext(),
                        UnitFormatter.toBeaufortForce(Double.parseDouble(speed)));
                fragment.mainWindForceText.setText(text);
                fragment.windDirectionView.setWindInfo(direction, UnitFormatter.formatSpeedWithUnit(speed),
                        Float.parseFloat(degreeCondition.text));
            }
        }
    }
}
