/*
 * Holder for the sun and moon card, which switches one SunRiseLayout between sunrise/sunset and
 * moonrise/moonset. setWeatherData stores the city data, takes dayOffset from its cityId and
 * redraws. The switch control flips showMoon and redraws through the same updateSunMoon.
 * updateSunMoon sets the icons and title, asks the view for rise and set times, and fills the day
 * or night length text. Once city data is present, it also points the link text at the sun info or
 * moon phase screen.
 */
package app.holder;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.View;

import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.databinding.LayoutMainHolderSunMoonBinding;
import com.google.android.gms.internal.play_billing.z_2;

import java.util.Locale;

import app.common.CommonUtils;
import app.main.base.BaseHolder;
import app.main.data.CityWeatherData;
import app.model2.CityData;
import app.model2.HourlyForecasts;
import app.util2.TimeUtils;

import weather.radar.R;

public final class SunMoonHolder extends BaseHolder<LayoutMainHolderSunMoonBinding> {
    /**
     * When true, the card shows sunrise and sunset with the sun icon highlighted. When false, it
     * shows moonrise, moonset and the moon phase. The field starts false, so the moon view is
     * drawn first.
     */
    public boolean showMoon;

    /**
     * Passed as the id argument to the view's rise update calls. It is set from the city data's
     * cityId.
     */
    public int dayOffset;

    public SunMoonHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void setWeatherData(CityWeatherData weatherData) {
        // A null argument leaves the previous city data and display untouched.
        if (weatherData == null) {
            return;
        }
        this.cityData = weatherData;
        // dayOffset is set before updateSunMoon runs, so the view is updated for the new city.
        dayOffset=weatherData.cityId;
        updateSunMoon();

        // A bgColor of -1 means no tint. Any other colour is applied to the card background with
        // SRC_IN, which fills the background's shape with that colour, and the alpha is reset to
        // full.
        int bgColor = this.bgColor;
        if (bgColor != -1) {
            this.bgColor = bgColor;

            Drawable background = binding.holderSunMoon.getBackground();

            if (null != background) {
                background.setColorFilter(new PorterDuffColorFilter(bgColor, PorterDuff.Mode.SRC_IN));
                background.setAlpha(255);
            }
        }
    }

    @Override
    public final void onBind() {
        binding.tvMoonPhase.setVisibility(View.VISIBLE);
        binding.tvMoonPhase.getPaint().setUnderlineText(true);
        binding.cbSwitch.setOnClickListener(new View.OnClickListener() {
            public long lastClickTime = 0;

            @Override
            public void onClick(View v) {
                // Clicks within one second of the last accepted one are ignored. Because of abs, a
                // click also gets through if the clock moved back by more than a second.
                if (Math.abs(System.currentTimeMillis() - lastClickTime) < 1000) {
                    return;
                }

                lastClickTime = System.currentTimeMillis();
                showMoon = !showMoon;
                updateSunMoon();
            }
        });
        binding.sunMoonView.setTitleStyle(ApplicationWeatherBase.getInstance().getColor(R.color.main_txt_sub_color));
        binding.sunMoonView.getSunMoonLayoutViewBinding().tvRiseTime.setTextSize(16f);
        binding.sunMoonView.getSunMoonLayoutViewBinding().tvFallTime.setTextSize(16f);
    }

    public final void updateDurationText() {
        // A zero span from the view leaves tvTime as it was.
        long time= binding.sunMoonView.getDisSunRiseAndSetTime();
        if (time == 0){
            return;
        }
        // In the sun view, the span from the view is labelled as day. In the moon view, the label
        // is night and the value shown is one day minus the span; for example, a span of 10 h
        // shows 14 h.
        if (showMoon) {
            Locale locale = Locale.US;
            binding.tvTime.setText(binding.getRoot().getContext().getString(R.string.Accu_Day) + ": " +
                    TimeUtils.formatDurationMillis(time));
        } else {
            Locale locale = Locale.US;
            binding.tvTime.setText(binding.getRoot().getContext().getString(R.string.Accu_Night) + ": " +
                    TimeUtils.formatDurationMillis(DateUtils.DAY_IN_MILLIS - time));
        }
    }

    /**
     * Both branches reset the time format and the two icon fields before asking the view for fresh
     * times. Both call updateDurationText after that update call, so the span is read once the
     * view has been updated.
     */
    public final void updateSunMoon() {
        if (showMoon) {
            binding.sunMoonView.setSimpleDateFormat(CommonUtils.getTimeFormat());
            binding.sunMoonView.lastVisibleIndex = R.mipmap.ic_daily_sunrise;
            binding.sunMoonView.lastVisibleOffset = R.mipmap.ic_daily_moonrise;
            binding.sunMoonView.updateSunRiseById(dayOffset,System.currentTimeMillis());
            binding.ivSun.setBackgroundResource(R.drawable.shape_rect_sun_moon_switch_bg);
            binding.ivMoon.setBackground(null);
            binding.tvTitle.setText(R.string.co_sunrise_sunset);
            updateDurationText();
            binding.tvMoonPhase.setText(R.string.co_sun_moon_Photography);

            // Without city data no listener is set here, so the link keeps any listener it had
            // before.
            if (null != cityData) {
                binding.tvMoonPhase.setOnClickListener(new SunInfoClickListener(this));
            }

        } else {
            binding.sunMoonView.setSimpleDateFormat(CommonUtils.getTimeFormat());
            binding.sunMoonView.lastVisibleIndex = R.mipmap.ic_daily_sunrise;
            binding.sunMoonView.lastVisibleOffset = R.mipmap.ic_daily_moonrise;
            binding.sunMoonView.updateMoonRiseById(dayOffset, System.currentTimeMillis());
            binding.ivMoon.setBackgroundResource(R.drawable.shape_rect_sun_moon_switch_bg);
            binding.ivSun.setBackground(null);
            binding.tvTitle.setText(R.string.co_moonrise_moonset);
            updateDurationText();

            if (null != cityData) {
                CityData cityData = this.cityData.getWeatherData().settings;
                z_2 mMoonPhase = new z_2(5);
                HourlyForecasts forecast = this.cityData.getCurrentHour();
                // The phase is computed for the current hour's update time when there is one, else
                // for now; the same time goes to the moon phase screen.
                long time = forecast == null ? System.currentTimeMillis() : forecast.updateTime;
                // Values 1 to 8 pick the eight named phases in order, starting from new moon. Any
                // other value falls back to the generic moon phase title.
                int moon_index = z_2.q(mMoonPhase.l(time, cityData.timeZone));
                int title;
                switch (moon_index) {
                    case 1:
                        title = R.string.co_moon_phase_new_moon;
                        break;
                    case 2:
                        title = R.string.co_moon_phase_waxing_crescent;
                        break;
                    case 3:
                        title = R.string.co_moon_phase_1st_quarter;
                        break;
                    case 4:
                        title = R.string.co_moon_phase_waxing_gibbous;
                        break;
                    case 5:
                        title = R.string.co_moon_phase_full_moon;
                        break;
                    case 6:
                        title = R.string.co_moon_phase_waning_gibbous;
                        break;
                    case 7:
                        title = R.string.co_moon_phase_last_quarter;
                        break;
                    case 8:
                        title = R.string.co_moon_phase_waning_crescent;
                        break;
                    default:
                        title = R.string.co_moon_phase;
                        break;
                }
                binding.tvMoonPhase.setText(title);
                // The listener gets the settings CityData and the same time used for the phase, so
                // the screen opens on the phase shown here.
                binding.tvMoonPhase.setOnClickListener(new MoonPhaseClickListener(this, cityData, time));
            }
        }
    }
}
