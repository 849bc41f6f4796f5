/*
 * Binds one row per day of an AqiIndexData. Each row shows a max bar and a min bar, a date and
 * weekday, and optionally its part of a shared curve. A full bind puts the curve and bars into
 * their resting state, while a "curve" payload animates between curve mode and bar mode without a
 * full rebind. updateData installs new data and refreshes every row, but only when the index type
 * changes or no data is set yet. Row taps open a detail dialog through DailyDetailClickListener.
 */
package aqi.ui;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.airquality.AirQualityUtils;

import com.fenvaro.air.widget.SingleColumnarView;
import com.fenvaro.air.widget.SingleCurveView;

import aqidata.AqiIndexData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import weather.radar.R;

public final class DailyAqiAdapter extends RecyclerView.Adapter<DailyAqiAdapter.DailyViewHolder> {
    /**
     * Passed to both bars as their color style, and read by the detail dialog at click time to
     * choose titles and thresholds.
     */
    public int indexType;
    public AqiIndexData data;

    /**
     * Both formatters use the locale that is the default when the adapter is built. The first
     * gives a two-digit month/day, the second the abbreviated weekday name.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
    public final SimpleDateFormat weekFormat = new SimpleDateFormat("E", Locale.getDefault());

    /**
     * Selects curve mode over bar mode. Both bind paths read it, and the payload path animates the
     * switch between the two modes.
     */
    public boolean showCurve;
    public boolean darkText;

    @NonNull
    @Override
    public DailyAqiAdapter.DailyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_aqi_daily_item, parent, false);
        return new DailyAqiAdapter.DailyViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyAqiAdapter.DailyViewHolder holder, int position) {
        ArrayList<PointF> pointData = data.curve.points;
        // A curve needs more than two points; with fewer, the curve view is hidden for this row.
        if (pointData.size() > 2) {
            // The availability flag is written onto the shared data object, so every bind decides
            // it for all rows, and the payload path reads it later.
            data.curve.available = true;
            // Each row receives the full point list and path, plus its own position and that day's
            // average, read from the same index as item below.
            holder.curveView.setPosition(position);
            holder.curveView.setItemData(data.items.get(position).avg);
            int lineWidth = (int) AirQualityUtils.spToPx(2);
            int lineStyle = data.lineStyle;
            holder.curveView.linePaint.setStrokeWidth(lineWidth);
            holder.curveView.lineStyle = lineStyle;
            holder.curveView.setPoints(data.curve.points);
            holder.curveView.setLinePath(data.curve.path);
        }
        else {
            data.curve.available = false;
            holder.curveView.setVisibility(View.GONE);
        }

        // Scale and translation are reset in both modes because the payload animations leave them
        // changed, and a recycled holder would otherwise keep them.
        if (showCurve && data.curve.available) {
            holder.curveView.setVisibility(View.VISIBLE);
            holder.curveView.setScaleY(1.f);
            holder.curveView.setTranslationY(0);
            holder.maxView.setScaleY(0);
            holder.minView.setScaleY(0);
        }
        else {
            holder.curveView.setVisibility(View.GONE);
            holder.maxView.setTranslationY(0);
            holder.maxView.setScaleY(1.f);
            holder.minView.setTranslationY(0);
            holder.minView.setScaleY(1.f);
        }

        AqiIndexData.DailyAirItem item = data.items.get(position);

        // 更新柱状图的数值和比例，有动画时播放动画，否则直接重绘
        holder.maxView.colorStyle = indexType;
        holder.maxView.value = item.max;
        // The bar's target is the day's value as a fraction of data.maxValue.
        holder.maxView.target = holder.maxView.value / data.maxValue * 1.0F;
        ValueAnimator maxAnimator = holder.maxView.animator;
        // With an animator the bar moves to its new target; without one it simply redraws at that
        // target.
        if (maxAnimator != null) {
            maxAnimator.start();
        }
        else {
            holder.maxView.invalidate();
        }

        holder.minView.colorStyle = indexType;
        holder.minView.value = item.min;
        holder.minView.target = holder.minView.value / data.maxValue * 1.0F;
        ValueAnimator minAnimator = holder.minView.animator;
        if (minAnimator != null) {
            minAnimator.start();
        }
        else {
            holder.minView.invalidate();
        }

        String date = dateFormat.format(new Date(item.time));
        holder.dateText.setText(date);

        String week = weekFormat.format(new Date(item.time));
        holder.weekText.setText(week);

        // 设置点击监听
        DailyDetailClickListener detailClickListener = new DailyDetailClickListener(holder, item, date, week);
        // The listener keeps the formatted date and weekday, so the dialog shows the same text as
        // the row.
        holder.itemLayout.setOnClickListener(detailClickListener);

        // 是否使用深灰色字体
        if (darkText) {
            String color_23 = "#ff2d2d2d";
            int colorValue = Color.parseColor(color_23);
            holder.dateText.setTextColor(colorValue);
            holder.weekText.setTextColor(colorValue);
            holder.maxView.setTextColor(colorValue);
            holder.minView.setTextColor(colorValue);
            holder.curveView.setLineColor(colorValue);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DailyAqiAdapter.DailyViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is inspected, and any payload other than "curve" leaves the row
        // unchanged.
        if (payloads.size() > 0) {
            Object payLoad = payloads.get(0);
            if ("curve".equals(payLoad)) {
                // Entering curve mode starts the curve flat and 50 px up. Over 300 ms it grows
                // into place while both bars shrink to zero height and slide 100 px down; the else
                // branch runs the reverse.
                if (showCurve && data.curve.available) {
                    holder.curveView.setScaleY(0.0f);
                    holder.curveView.setTranslationY(-50);
                    holder.curveView.setVisibility(View.VISIBLE);
                    holder.curveView.animate().scaleY(1.0f).translationY(0).setDuration(300).start();
                    holder.maxView.animate().scaleY(0.0f).translationY(100).setDuration(300).start();
                    holder.minView.animate().scaleY(0.0f).translationY(100).setDuration(300).start();
                }
                else {
                    // The curve is scaled to zero rather than hidden. It stays VISIBLE with no
                    // height until the next full bind sets it GONE.
                    holder.curveView.animate().scaleY(0.0f).translationY(-50).setDuration(300).start();
                    holder.maxView.animate().scaleY(1.0f).translationY(0).setDuration(300).start();
                    holder.minView.animate().scaleY(1.0f).translationY(0).setDuration(300).start();
                }
            }
        }
        else {
            // An empty payload list means an ordinary full bind.
            onBindViewHolder(holder, position);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(int indexType, AqiIndexData data) {
        // A new AqiIndexData for the same index type is ignored once any data is set, so nothing
        // is refreshed in that case.
        if (indexType != this.indexType || this.data == null)  {
            this.indexType = indexType;
            this.data = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // There are zero rows until updateData has supplied data.
        if (data != null) {
            return data.items.size();
        }
        else {
            return 0;
        }
    }

    public final class DailyViewHolder extends RecyclerView.ViewHolder {
        public final TextView weekText;
        public final TextView dateText;
        public final SingleCurveView curveView;
        public final ConstraintLayout itemLayout;
        public final SingleColumnarView maxView;
        public final SingleColumnarView minView;

        public DailyViewHolder(@NonNull View itemView) {
            super(itemView);
            curveView = itemView.findViewById(R.id.item_bezier);
            itemLayout = itemView.findViewById(R.id.item_daily);
            weekText = itemView.findViewById(R.id.tv_week);
            dateText = itemView.findViewById(R.id.tv_date);
            maxView = itemView.findViewById(R.id.columnar_max_view);
            minView = itemView.findViewById(R.id.columnar_min_view);
        }

        DailyAqiAdapter getAdapter() {
            return DailyAqiAdapter.this;
        }
    }
}
