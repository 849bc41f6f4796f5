/*
 * Shows a list of Location2 entries as rows in a RecyclerView. Only the row equal to
 * selectedEarthquake is expanded, showing coordinates, elevation and rank. The owner keeps
 * earthquakes as the shown list and must copy it into previousEarthquakes before replacing it,
 * because diffCallback compares those two lists. Colours and text scale are read only when a view
 * holder is created, so changing them later affects only new rows. A row tap goes through
 * clickListener to EarthquakeMapScene.focusEarthquake, which needs this adapter to be a
 * SceneAdapter.
 */
package app.alerts.ui;

import app.util2.WeatherSettings;
import config.AppConfig;
import app.model2.Location2;
import app.ui.ClickableViewHolder;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.m_2;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import weather.radar.R;

public abstract class EarthquakeAdapter extends RecyclerView.Adapter {
    public final ArrayList<Location2> earthquakes = new ArrayList<>();
    public final ArrayList<Location2> previousEarthquakes = new ArrayList<>();
    /**
     * The pattern is built once from WeatherSettings, so later setting changes are not picked up.
     * For example, a date format of dd/MM/yyyy with 24-hour time gives dd/MM/yyyy HH:mm:ss(z),
     * with the zone name in parentheses.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Set by EarthquakeMapScene.updateSelection. selectedPosition is only a hint, which
     * selectEarthquake checks against the list before trusting it.
     */
    public Location2 selectedEarthquake;
    public int selectedPosition;

    /**
     * Read only in onCreateViewHolder, so they must be set before rows are created.
     */
    public int titleColor, detailColor;
    public float textScale = 1.0f;
    /**
     * Pixel sizes from 12dp and 14dp. The magnitude, time and value views use titleTextSize, while
     * the title and key views use detailTextSize.
     */
    public final float titleTextSize;
    public final float detailTextSize;

    /**
     * Both checks use equals, so an entry whose fields change without changing equals is not
     * rebound. It compares previousEarthquakes as the old list against earthquakes as the new one.
     */
    public final DiffUtil.Callback diffCallback = new DiffUtil.Callback() {

        @Override
        public int getOldListSize() {
            return previousEarthquakes.size();
        }

        @Override
        public int getNewListSize() {
            return earthquakes.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return previousEarthquakes.get(oldItemPosition).equals(earthquakes.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return previousEarthquakes.get(oldItemPosition).equals(earthquakes.get(newItemPosition));
        }
    };

    public EarthquakeAdapter(Context context) {
        dateFormat = new SimpleDateFormat(WeatherSettings.getDateFormat() + " "
                + (WeatherSettings.is24HourFormat() ? "HH:mm:ss" : "h:mm:ss a")
                + "(" + "z" + ")"
                , Locale.US);
        dateFormat.setTimeZone(TimeZone.getDefault());
        // Converts dp to pixels with the display density; at density 2.0, 12dp becomes 24px.
        titleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        detailTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ClickableViewHolder viewHolder = new ClickableViewHolder(m_2.b(parent, R.layout._base_view_earthquake_scene_item,parent,false) );
        final AppCompatTextView magtv = (AppCompatTextView) viewHolder.findView(R.id.base_earthquake_tv_mag);
        final AppCompatTextView titletv = (AppCompatTextView) viewHolder.findView(R.id.base_earthquake_tv_title);
        final AppCompatTextView timetv = (AppCompatTextView) viewHolder.findView(R.id.base_earthquake_tv_time);

        titletv.setTextColor(titleColor);
        timetv.setTextColor(detailColor);
        // The sizes are already pixels, so COMPLEX_UNIT_PX avoids scaling them a second time.
        magtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textScale * titleTextSize);
        titletv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textScale * detailTextSize);
        timetv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textScale * titleTextSize);

        final AppCompatImageView locationIcon = (AppCompatImageView) viewHolder.findView(R.id.base_earthquake_iv_location);
        final AppCompatTextView locationKey = (AppCompatTextView) viewHolder.findView(R.id.base_earthquake_tv_location_key);
        final AppCompatTextView locationValue = (AppCompatTextView) viewHolder.findView(R.id.base_earthquake_tv_location_value);
        final AppCompatImageView depthIcon = (AppCompatImageView) viewHolder.findView(R.id.base_earthquake_iv_depth);
        final AppCompatTextView depthKey = (AppCompatTextView) viewHolder.findView(R.id.base_earthquake_tv_depth_key);
        final AppCompatTextView depthValue = (AppCompatTextView) viewHolder.findView(R.id.base_earthquake_tv_depth_value);
        final AppCompatTextView detailTv = (AppCompatTextView) viewHolder.findView(R.id.base_earthquake_tv_detail);

        locationKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, detailTextSize * textScale);
        locationValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize * textScale);
        depthKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, detailTextSize * textScale);
        depthValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize * textScale);
        detailTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize * textScale);

        locationKey.setTextColor(titleColor);
        locationValue.setTextColor(detailColor);
        depthKey.setTextColor(titleColor);
        depthValue.setTextColor(detailColor);
        detailTv.setTextColor(detailColor);

        final View divDepth = viewHolder.findView(R.id.base_earthquake_line_1);
        final View divGap = viewHolder.findView(R.id.base_earthquake_line_2);

        locationIcon.setColorFilter(Color.WHITE);
        depthIcon.setColorFilter(Color.WHITE);
        // 0x7fffffff is white at alpha 0x7f, about half opacity.
        divDepth.setBackgroundColor(0x7fffffff);
        divGap.setBackgroundColor(0x7fffffff);

        // One shared listener serves every holder; it finds the entry through holder.item, set in
        // onBindViewHolder.
        viewHolder.setOnItemClickListener(clickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ClickableViewHolder h = (ClickableViewHolder) holder;
        final Location2 earthquake = earthquakes.get(position);
        h.item = earthquake;

        final AppCompatTextView magtv = (AppCompatTextView) h.findView(R.id.base_earthquake_tv_mag);
        final AppCompatTextView titletv = (AppCompatTextView) h.findView(R.id.base_earthquake_tv_title);
        final AppCompatTextView timetv = (AppCompatTextView) h.findView(R.id.base_earthquake_tv_time);

        // Locale.US keeps a dot as the decimal separator on any device; 4.567 shows as 4.57.
        magtv.setText(String.format(Locale.US, "%.2f", earthquake.accuracy));
        titletv.setText(earthquake.countryCode);
        timetv.setText(dateFormat.format(new Date(earthquake.timestamp)));

        final View vDetails = h.findView(R.id.base_earthquake_div_details);
        // Recycled holders may still show details from an earlier binding, so rows that are not
        // selected set GONE explicitly.
        if(earthquake.equals(selectedEarthquake)) {
            vDetails.setVisibility(View.VISIBLE);
            final AppCompatTextView locationValue = (AppCompatTextView) h.findView(R.id.base_earthquake_tv_location_value);
            final AppCompatTextView depthValue = (AppCompatTextView) h.findView(R.id.base_earthquake_tv_depth_value);
            final AppCompatTextView detailTv = (AppCompatTextView) h.findView(R.id.base_earthquake_tv_detail);

            // Signs are printed and then stripped, and the hemisphere letter carries the
            // direction: latitude -12.3456 and longitude 45.1 give 12.346°S,45.100°E. Zero is not
            // above zero, so 0.0 prints with S or W.
            locationValue.setText(String.format(Locale.US, "%.3f\u00b0%s,%.3f\u00b0%s",
                    earthquake.latitude, earthquake.latitude > 0 ? "N" : "S", earthquake.longitude, earthquake.longitude > 0 ? "E" : "W").replace("-", ""));
            depthValue.setText(String.format(Locale.US, "%.1fkm",earthquake.elevation));
            detailTv.setText(earthquake.rank);
        }
        else
            vDetails.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return earthquakes.size();
    }

    public final ClickableViewHolder.OnItemClickListener clickListener = new ClickableViewHolder.OnItemClickListener() {
        @Override
        public void onItemClick(ClickableViewHolder holder) {
            Location2 earthquake = (Location2) holder.item;
            // This may be RecyclerView.NO_POSITION (-1) if the holder is not bound;
            // selectEarthquake then falls back to a search.
            int pos = holder.getBindingAdapterPosition();
            EarthquakeMapScene.focusEarthquake(((SceneAdapter) EarthquakeAdapter.this).scene, earthquake, pos);
        }
    };

    /**
     * Only asks for a rebind; it does not change the selection. When pos is in range and holds an
     * equal entry, that row is notified. Otherwise the first equal entry is found by linear
     * search, and if none exists nothing is notified. For example, pos -1 always takes the search
     * path.
     */
    public final void selectEarthquake(Location2 earthquake, int pos) {
        if(pos < 0 || pos >= earthquakes.size() || !earthquakes.get(pos).equals(earthquake))
            for(int i = 0; i < earthquakes.size(); i++) {
                if(earthquakes.get(i).equals(earthquake)) {
                    notifyItemChanged(i);
                    break;
                }
            }
        else
            notifyItemChanged(pos);
    }
}
