/*
 * Shows a card that lists weather alerts and selected earthquake locations, and slides a details
 * pane in over the list when one is chosen. updateData rebuilds the mixed alerts list from the
 * selected source and refreshes the adapter. A row tap, or a list with exactly one item, calls
 * showAlert or showEarthquake, which fill the pane and then either start the shared slideAnimator
 * or set visibility directly. DetailsAnimatorListener reads detailsShown when the animation ends
 * to set the final visibility and the back callback, and a back press reverses the same animator
 * to return to the list.
 */
package app.alerts.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cards.BaseCard;
import config.AppConfig;
import app.model2.AlertInfo;
import app.model2.Location2;
import app.model2.WeatherData;
import app.ui.ClickableViewHolder;
import app.ui.LayoutInflatingViewPool;
import app.ui.ValueAnimatorTimeline;
import app.util2.WeatherSettings;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewAlertPageBinding;

import androidx.activity.OnBackPressedCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import weather.radar.R;

public final class AlertSceneHelper extends BaseCard {

    /**
     * Set up from the settings' date format plus a 24-hour or 12-hour clock pattern; updateData
     * resets its time zone before showAlert formats start and end times with it.
     */
    public final SimpleDateFormat dateFormat;
    public final AlertItemAdapter adapter;
    /**
     * Both the list and the details slide entries are scheduled on this one timeline, so a single
     * start() or reverse() moves both views together.
     */
    public final ValueAnimatorTimeline slideAnimator = new ValueAnimatorTimeline();
    public final BaseViewAlertPageBinding binding;
    public final FragmentActivity activity;
    public final LayoutInflatingViewPool listHelper;
    public final BackPressedCallback backCallback;
    /**
     * Holds both AlertInfo and Location2 items; the adapter and the click listener branch on the
     * runtime type of each entry.
     */
    public final ArrayList<Object> alerts;
    public final EarthquakeMapScene earthquakeHelper;

    /**
     * Read by the animator listener when the slide ends, so it must be set before the animator
     * starts or reverses.
     */
    public boolean detailsShown = false;
    /**
     * Copied into row views when a view holder is created, so rows created before applyTextColor
     * keep the earlier values, which start at 0.
     */
    public int keyColor, valueColor;
    /**
     * Multiplies the row text sizes; applyTextColor resets it to 1, which gives 15 for titles and
     * 13 for descriptions.
     */
    public float fontScale = 1;

    public AlertSceneHelper(FrameLayout card, Lifecycle viewLifecycleOwner) {
        backCallback = new BackPressedCallback();
        alerts = new ArrayList<>();
        adapter = new AlertItemAdapter();

        // The back dispatcher and the layout inflater both come from the activity, so any other
        // context is rejected here with IllegalArgumentException.
        if (!(card.getContext() instanceof FragmentActivity)) {
            throw new IllegalArgumentException(
                    "_" + AlertSceneHelper.class.getSimpleName()
                            + ":parent.getContext()必须是FragmentActivity，实际="
                            + card.getContext());
        }
        activity = (FragmentActivity) card.getContext();

        binding = BaseViewAlertPageBinding.inflate(activity.getLayoutInflater(), card, true);
        setContentView(binding.getRoot());

        // With no item animator, notifyDataSetChanged in updateData redraws the rows at once
        // instead of animating the changes.
        binding.baseAlertRecyclerView.setItemAnimator(null);
        binding.baseAlertRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        listHelper = new LayoutInflatingViewPool(
                R.layout._base_view_alert_page_item, binding.baseAlertRecyclerView, 1);

        binding.baseAlertRecyclerView.setAdapter(adapter);

        dateFormat = new SimpleDateFormat(
                WeatherSettings.getDateFormat() + " " +
                        (WeatherSettings.is24HourFormat() ? "HH:mm" : "h:mm a"), Locale.US);

        // The list entry slides out first; the details entry is scheduled with later arguments, so
        // the pane follows the list.
        slideAnimator.schedule(
                new RecyclerSlideUpdater(this),
                0, 400, new AccelerateInterpolator());

        slideAnimator.schedule(
                new DetailsSlideUpdater(this),
                200, 600, new DecelerateInterpolator());

        // Applies the end state after each forward or reverse run, using detailsShown to decide
        // which side stays visible.
        final DetailsAnimatorListener animatorHandler = new DetailsAnimatorListener(this);
        slideAnimator.animator.addListener(animatorHandler);
        detailsShown = false;

        earthquakeHelper = new EarthquakeMapScene(
                binding.baseAlertDivDetailsEarthquake, viewLifecycleOwner);
    }

    @Override
    public final void onDetach() {
        // Ending the animator jumps to its end and fires onAnimationEnd, so the views are not left
        // part way through a slide while detached.
        slideAnimator.animator.end();
        backCallback.remove();
    }

    @Override
    public final void onAttach() {
        // Registered with the activity as the lifecycle owner; the callback is created disabled
        // and is enabled only after details finish sliding in.
        activity.getOnBackPressedDispatcher().addCallback(activity, backCallback);
    }

    @Override
    public final void updateData(int selectedSource) {
        // A null result leaves the list empty and uses the device default time zone for dates.
        final WeatherData result = AppConfig.instance.getWeatherData(selectedSource);

        if (result != null) {
            dateFormat.setTimeZone(result.getSettings().timeZone);
        } else {
            dateFormat.setTimeZone(TimeZone.getDefault());
        }

        // The list is cleared before it is refilled, so alerts from an earlier source never
        // remain.
        alerts.clear();
        final ArrayList<AlertInfo> storedAlerts = (result != null) ? result.getAlerts() : null;
        if (storedAlerts != null) {
            alerts.addAll(storedAlerts);
        }
        final ArrayList<Location2> storedEarthquakes = (result != null) ? result.getSavedLocations() : null;
        if (storedEarthquakes != null) {
            final long now = System.currentTimeMillis();
            for (final Location2 location : storedEarthquakes) {
                // An earthquake is listed only if its distance to the city is under 700000, its
                // accuracy is at least 4.5, and its timestamp is less than 86400000 ms (24 hours)
                // old. For example, one stamped 25 hours ago is skipped.
                if ((location.distanceTo(result.getSettings()) < 700000) && (location.accuracy >= 4.5) && (now < location.timestamp + 86400000L)) {
                    alerts.add(location);
                }
            }
        }

        adapter.notifyDataSetChanged();
        // An empty list shows the empty-state string; otherwise the label text is cleared, but the
        // label itself stays visible.
        if (adapter.getItemCount() == 0) {
            binding.baseAlertTvNoData.setText(R.string.Wech_edgemode_provider_severe_empty);
        } else {
            binding.baseAlertTvNoData.setText(null);
        }
        // With exactly one item, its details open straight away without animation, so there is no
        // list to pick from.
        if (adapter.getItemCount() == 1) {
            final Object first = alerts.get(0);
            if (first instanceof AlertInfo) {
                showAlert((AlertInfo) first, false);
            } else if (first instanceof Location2) {
                showEarthquake((Location2) first, false);
            }
        }

        // The earthquake map pane gets the same source id, so it reflects the same result.
        earthquakeHelper.updateData(selectedSource);
    }

    @Override
    public final void applyTextColor(int cardBackgroundColor) {
        // Keys take the card background color and values stay white; the row adapter reads these
        // two fields when it creates a view holder.
        valueColor = Color.WHITE;
        keyColor = cardBackgroundColor;

        fontScale = 1f;

        binding.baseAlertDetailsTvTitle.setTextColor(Color.WHITE);
        binding.baseAlertTvNoData.setTextColor(Color.WHITE);
        binding.baseAlertDetailsTvKeyArea.setTextColor(keyColor);
        binding.baseAlertDetailsTvKeyStart.setTextColor(keyColor);
        binding.baseAlertDetailsTvKeyEnd.setTextColor(keyColor);
        binding.baseAlertDetailsTvKeySummary.setTextColor(keyColor);
        binding.baseAlertDetailsTvKeySource.setTextColor(keyColor);
        binding.baseAlertDetailsTvKeyText.setTextColor(keyColor);
        binding.baseAlertDetailsTvValueArea.setTextColor(Color.WHITE);
        binding.baseAlertDetailsTvValueStart.setTextColor(Color.WHITE);
        binding.baseAlertDetailsTvValueEnd.setTextColor(Color.WHITE);
        binding.baseAlertDetailsTvValueSummary.setTextColor(Color.WHITE);
        binding.baseAlertDetailsTvValueSource.setTextColor(Color.WHITE);
        binding.baseAlertDetailsTvValueText.setTextColor(Color.WHITE);

        // Titles, the empty label, summary and text use 15; area, start, end and source use 13.
        binding.baseAlertDetailsTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        binding.baseAlertTvNoData.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        binding.baseAlertDetailsTvKeyArea.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        binding.baseAlertDetailsTvKeyStart.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        binding.baseAlertDetailsTvKeySource.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        binding.baseAlertDetailsTvKeyEnd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        binding.baseAlertDetailsTvValueArea.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        binding.baseAlertDetailsTvValueStart.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        binding.baseAlertDetailsTvValueEnd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        binding.baseAlertDetailsTvValueSource.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        binding.baseAlertDetailsTvKeySummary.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        binding.baseAlertDetailsTvKeyText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        binding.baseAlertDetailsTvValueSummary.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        binding.baseAlertDetailsTvValueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);

        earthquakeHelper.applyTextColor(cardBackgroundColor);
    }

    public final void showEarthquake(Location2 earthquake, boolean startAnimation) {
        // Set first, so both the animator listener and the no-animation branch below read the open
        // state.
        detailsShown = true;

        binding.baseAlertDivDetailsEarthquake.setVisibility(View.VISIBLE);
        binding.baseAlertDivDetailsAlert.setVisibility(View.GONE);

        // Only the earthquake sub-pane is shown, and filling it is left to the earthquake map
        // helper.
        earthquakeHelper.selectEarthquake(earthquake);

        // Stops any fling so the list does not keep scrolling while it slides away.
        binding.baseAlertRecyclerView.stopScroll();

        if (startAnimation) {
            slideAnimator.animator.start();
        } else {
            // Without animation, the final visibility is set here directly. Because the animator
            // listener does not run, the back callback stays disabled.
            binding.baseAlertDivDetails.setVisibility(detailsShown ? View.VISIBLE : View.GONE);
            binding.baseAlertRecyclerView.setVisibility(detailsShown ? View.GONE : View.VISIBLE);
            binding.baseAlertTvNoData.setVisibility(detailsShown ? View.GONE : View.VISIBLE);
            backCallback.setEnabled(false);
        }
    }

    /**
     * Fills the alert sub-pane from the AlertInfo and hides each key and value pair whose value
     * ends up empty, then shows the pane the same way showEarthquake does.
     */
    public final void showAlert(AlertInfo alert, boolean startAnimation) {
        detailsShown = true;

        binding.baseAlertDivDetailsAlert.setVisibility(View.VISIBLE);
        binding.baseAlertDivDetailsEarthquake.setVisibility(View.GONE);

        binding.baseAlertDetailsTvTitle.setText(alert.description);
        binding.baseAlertDetailsTvValueArea.setText(alert.areaName);
        // A time of 0 is treated as absent: the text becomes null and the check below hides the
        // start row. The same holds for the end time.
        binding.baseAlertDetailsTvValueStart.setText((alert.startTime == 0) ? null : dateFormat.format(new Date(alert.startTime)));
        binding.baseAlertDetailsTvValueEnd.setText((alert.endTime == 0) ? null : dateFormat.format(new Date(alert.endTime)));
        binding.baseAlertDetailsTvValueSource.setText(alert.source);
        binding.baseAlertDetailsTvValueSummary.setText(alert.summary);
        binding.baseAlertDetailsTvValueText.setText(alert.text);

        // The rows are shown or hidden from the text actually set, so a null or empty field from
        // the alert hides both the key and the value.
        if (binding.baseAlertDetailsTvValueArea.getText().length() != 0) {
            binding.baseAlertDetailsTvKeyArea.setVisibility(View.VISIBLE);
            binding.baseAlertDetailsTvValueArea.setVisibility(View.VISIBLE);
        } else {
            binding.baseAlertDetailsTvKeyArea.setVisibility(View.GONE);
            binding.baseAlertDetailsTvValueArea.setVisibility(View.GONE);
        }

        if (binding.baseAlertDetailsTvValueStart.getText().length() != 0) {
            binding.baseAlertDetailsTvKeyStart.setVisibility(View.VISIBLE);
            binding.baseAlertDetailsTvValueStart.setVisibility(View.VISIBLE);
        } else {
            binding.baseAlertDetailsTvKeyStart.setVisibility(View.GONE);
            binding.baseAlertDetailsTvValueStart.setVisibility(View.GONE);
        }

        if (binding.baseAlertDetailsTvValueEnd.getText().length() != 0) {
            binding.baseAlertDetailsTvKeyEnd.setVisibility(View.VISIBLE);
            binding.baseAlertDetailsTvValueEnd.setVisibility(View.VISIBLE);
        } else {
            binding.baseAlertDetailsTvKeyEnd.setVisibility(View.GONE);
            binding.baseAlertDetailsTvValueEnd.setVisibility(View.GONE);
        }

        if (binding.baseAlertDetailsTvValueSource.getText().length() != 0) {
            binding.baseAlertDetailsTvKeySource.setVisibility(View.VISIBLE);
            binding.baseAlertDetailsTvValueSource.setVisibility(View.VISIBLE);
        } else {
            binding.baseAlertDetailsTvKeySource.setVisibility(View.GONE);
            binding.baseAlertDetailsTvValueSource.setVisibility(View.GONE);
        }

        if (binding.baseAlertDetailsTvValueSummary.getText().length() != 0) {
            binding.baseAlertDetailsTvKeySummary.setVisibility(View.VISIBLE);
            binding.baseAlertDetailsTvValueSummary.setVisibility(View.VISIBLE);
        } else {
            binding.baseAlertDetailsTvKeySummary.setVisibility(View.GONE);
            binding.baseAlertDetailsTvValueSummary.setVisibility(View.GONE);
        }

        if (binding.baseAlertDetailsTvValueText.getText().length() != 0) {
            binding.baseAlertDetailsTvKeyText.setVisibility(View.VISIBLE);
            binding.baseAlertDetailsTvValueText.setVisibility(View.VISIBLE);
        } else {
            binding.baseAlertDetailsTvKeyText.setVisibility(View.GONE);
            binding.baseAlertDetailsTvValueText.setVisibility(View.GONE);
        }

        binding.baseAlertRecyclerView.stopScroll();
        // Resets the long text to the top, so a newly opened alert does not keep the scroll
        // position of the previous one.
        binding.baseAlertDetailsTvValueTextNestedScrollView.scrollTo(0, 0);

        if (startAnimation) {
            slideAnimator.animator.start();
        } else {
            binding.baseAlertDivDetails.setVisibility(detailsShown ? View.VISIBLE : View.GONE);
            binding.baseAlertRecyclerView.setVisibility(detailsShown ? View.GONE : View.VISIBLE);
            binding.baseAlertTvNoData.setVisibility(detailsShown ? View.GONE : View.VISIBLE);
            backCallback.setEnabled(false);
        }
    }

    /**
     * Adapter over the helper's alerts list; every row uses the same view type, and taps are
     * routed through AlertItemClickListener.
     */
    public final class AlertItemAdapter extends RecyclerView.Adapter {

        final AlertSceneHelper helper;

        private AlertItemAdapter() {
            helper = AlertSceneHelper.this;
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final AppCompatTextView title, des;
            // Row views are taken from listHelper rather than inflated from parent, and a click
            // listener is attached once per holder instead of on every bind.
            final ClickableViewHolder holder = new ClickableViewHolder(helper.listHelper.acquire());

            holder.setOnItemClickListener(new AlertItemClickListener(this));
            title = (AppCompatTextView) holder.findView(R.id.base_alert_item_tv_title);
            des = (AppCompatTextView) holder.findView(R.id.base_alert_item_tv_des);

            // Sizes and colors are applied here only, so holders that are recycled for new
            // positions keep them without reapplying.
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontScale * 15);
            des.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontScale * 13);
            title.setTextColor(helper.keyColor);
            des.setTextColor(helper.valueColor);
            // translucent white divider
            holder.findView(R.id.base_alert_item_line).setBackgroundColor(0x4DFFFFFF);

            return holder;
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ClickableViewHolder holder1 = (ClickableViewHolder) holder;
            // Storing the item on the holder lets the click listener open exactly what this row
            // shows.
            holder1.item = helper.alerts.get(position);
            final AppCompatTextView title = (AppCompatTextView) holder1.findView(R.id.base_alert_item_tv_title);
            final AppCompatTextView des = (AppCompatTextView) holder1.findView(R.id.base_alert_item_tv_des);
            if (holder1.item instanceof AlertInfo) {
                final AlertInfo alert = (AlertInfo) holder1.item;
                title.setText(alert.description);
                // Uses the summary as the description, falling back to the full text when the
                // summary is null or empty.
                des.setText(TextUtils.isEmpty(alert.summary) ? alert.text : alert.summary);
            } else if (holder1.item instanceof Location2) {
                final Location2 earthquake = (Location2) holder1.item;
                title.setText(earthquake.countryCode);
                des.setText(earthquake.rank);
            }
        }

        @Override
        public final int getItemCount() {
            // Counts the shared list directly, so updateData must call notifyDataSetChanged after
            // changing it.
            return alerts.size();
        }
    }

    /**
     * Back handler that closes the details pane. It starts disabled and is enabled only by the
     * animator listener once details have fully slid in.
     */
    public final class BackPressedCallback extends OnBackPressedCallback {

        private BackPressedCallback() {
            super(false);
        }

        @Override
        public void handleOnBackPressed() {
            // Uses the same guards as a row tap, so a back press during a slide or while detached
            // does nothing.
            if (detailsShown && !slideAnimator.animator.isRunning() && AlertSceneHelper.this.attached) {
                // Cleared before reversing, so when the reversed run ends the listener hides
                // details and disables this callback.
                detailsShown = false;
                slideAnimator.animator.reverse();
            }
        }
    }
}
