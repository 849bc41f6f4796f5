/*
 * Opens a dialog showing one day's average, maximum and minimum for the index type the daily
 * adapter currently shows. The dialog is built only when AirQualityUtils returns level thresholds
 * for that type. It gets type-specific titles, the level text for the average, and a dash-line
 * scale animated over one second. It is sized to 85% of the display width and can be dismissed
 * with back or an outside tap. An exception thrown before show() is caught and printed, and no
 * dialog appears.
 */
package aqi.ui;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.airquality.AirQualityUtils;
import app.airquality.DashLineAnimator;

import com.fenvaro.air.widget.AqiDashLineView;

import aqidata.AqiIndexData;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import weather.radar.R;

public final class DailyDetailClickListener implements View.OnClickListener {
    public final DailyAqiAdapter.DailyViewHolder holder;
    public final AqiIndexData.DailyAirItem item;
    public final String date;
    public final String week;

    public DailyDetailClickListener(DailyAqiAdapter.DailyViewHolder holder, AqiIndexData.DailyAirItem item, String date, String week) {
        this.holder = holder;
        this.item = item;
        this.date = date;
        this.week = week;
    }

    @Override
    public void onClick(View view) {
        // The context is read from the holder at click time and held only weakly while the dialog
        // is assembled.
        Reference<Context> contextRef = new WeakReference<>(holder.itemView.getContext());
        // Read at click time, so it reflects the adapter's current type rather than the type at
        // bind time.
        int indexType = holder.getAdapter().indexType;

        // All three values are truncated to int for display, so 37.8 shows as 37.
        double avg = item.avg;
        double max = item.max;
        double min = item.min;

        String dataDate = date + " " + week;

        try {
            // A null array skips the dialog entirely. Otherwise the array is also passed to the
            // dash line as its segment bounds.
            int[] levelValues = AirQualityUtils.getLevelThresholds(indexType);

            if (levelValues != null) {
                LayoutInflater inflater = LayoutInflater.from(contextRef.get());
                View dialogView = inflater.inflate(R.layout.layout_daily_item_dialog, null, false);
                TextView dateText = dialogView.findViewById(R.id.tv_date);
                dateText.setText(dataDate);

                TextView valueAvg = dialogView.findViewById(R.id.tv_avg_value);
                valueAvg.setText(String.valueOf((int) avg));

                TextView valueMax = dialogView.findViewById(R.id.tv_max_value);
                valueMax.setText(String.valueOf((int) max));

                TextView valueMin = dialogView.findViewById(R.id.tv_min_value);
                valueMin.setText(String.valueOf((int) min));

                AlertDialog.Builder str = new AlertDialog.Builder(contextRef.get(), R.style.Air_Dialog_Tips);
                str.setView(dialogView);
                str.setCancelable(true);
                Dialog dialog = str.create();

                Window window = dialog.getWindow();
                if (window != null) {
                    // The layout-fullscreen and layout-stable flags, together with drawing the
                    // system bar backgrounds, let the dialog window lay out under the system bars.
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setWindowAnimations(R.style.AppTheme_FullScreenDialogFragment_Anim);
                }

                //设置Dialog宽度为屏幕宽度的85%
                Display display = window.getWindowManager().getDefaultDisplay();
                android.view.WindowManager.LayoutParams params = window.getAttributes();
                // On a display 1080 px wide this gives 918 px, and the same width scales the dash
                // line below.
                params.width = (int) (display.getWidth() * .85);
                window.setAttributes(params);

                TextView title1 = dialogView.findViewById(R.id.tv_name_1);
                TextView title2 = dialogView.findViewById(R.id.tv_name_2);
                TextView title3 = dialogView.findViewById(R.id.tv_name_3);

                // Types 0 to 5 split the pollutant name across the first two titles and add a
                // localized subtitle. Types 6 and 7 use one localized title and leave the other
                // two blank. Any other type keeps the layout's text.
                if (indexType == 0) {
                    title1.setText("PM");
                    title2.setText("2.5");
                    title3.setText(contextRef.get().getString(R.string.co_pm_25_sub_title));
                }
                else if (indexType == 1) {
                    title1.setText("PM");
                    title2.setText("10");
                    title3.setText(contextRef.get().getString(R.string.co_pm_10_sub_title));
                }
                else if (indexType == 2) {
                    title1.setText("SO");
                    title2.setText("2");
                    title3.setText(contextRef.get().getString(R.string.co_so_2_sub_title));
                }
                else if (indexType == 3) {
                    title1.setText("NO");
                    title2.setText("2");
                    title3.setText(contextRef.get().getString(R.string.co_no_2_sub_title));
                }
                else if (indexType == 4) {
                    title1.setText("O");
                    title2.setText("3");
                    title3.setText(contextRef.get().getString(R.string.co_o_3_sub_title));
                }
                else if (indexType == 5) {
                    title1.setText("CO");
                    title2.setText("");
                    title3.setText(contextRef.get().getString(R.string.co_co_sub_title));
                }
                else if (indexType == 6) {
                    title1.setText(contextRef.get().getString(R.string.co_wind_level_title));
                    title2.setText("");
                    title3.setText("");
                }
                else if (indexType == 7) {
                    title1.setText(contextRef.get().getString(R.string.co_uv_index));
                    title2.setText("");
                    title3.setText("");
                }

                TextView descText = dialogView.findViewById(R.id.tv_desc);
                // The description is the level of the truncated average under this index type.
                descText.setText(AirQualityUtils.getAirLevelString((int) avg, indexType));

                AqiDashLineView dashLine = dialogView.findViewById(R.id.level_line_view);
                dashLine.setScaleWidth(params.width);

                // Type 7 uses a five-segment scale and every other type a six-segment one; both
                // receive the truncated average.
                if(indexType == 7) {
                    dashLine.setFiveSegmentValues(indexType, (int) avg, levelValues);
                } else {
                    dashLine.setSixSegmentValues(indexType, (int) avg, levelValues);
                }

                // A fresh 0-to-1 animator per tap drives the dash line through DashLineAnimator,
                // and it is started just before the dialog is shown.
                ValueAnimator mAnimator = ValueAnimator.ofFloat(0, 1);
                mAnimator.setDuration(1000);
                mAnimator.addUpdateListener(new DashLineAnimator(dashLine));
                mAnimator.start();

                dialog.show();
                // Set after show; combined with setCancelable(true), a tap outside the dialog
                // dismisses it.
                dialog.setCanceledOnTouchOutside(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
