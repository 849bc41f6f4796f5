/*
 * Full-page list of volcano/earthquake entries with a sliding details panel. Entries from
 * VolcanoEarthquakeDataManager fill a RecyclerView through DetailsAdapter. Tapping a row runs
 * DetailsClickListener, which fills the details panel, plays slideAnimator forward and loads the
 * entry's detail XML. DetailsCallback parses that XML into extra text for the panel, and
 * BackPressCallback plays the slide back. The expanded flag, slideAnimator.isRunning() and
 * BaseCard's attached flag are checked together on every open and close. The text colors and scale
 * stored here apply to rows bound later, while boundHolders lets applyTextColor restyle rows
 * already on screen.
 */
package app.jma;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewJmaEarthquakeItemBinding;
import fenvaro.lib.weather.ui_helper.databinding.BaseViewJmaEarthquakePageBinding;

import androidx.activity.OnBackPressedCallback;

import hh.AsyncLoader;
import hh.VolcanoEarthquakeEntry;

import jc.TimelineAnimatorListener;

import cards.BaseCard;

import app.ui.ClickableViewHolder;
import app.ui.LayoutInflatingViewPool;
import app.ui.LifecycleHelper;
import app.ui.SimpleListAdapter;
import app.ui.ValueAnimatorTimeline;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;

import org.xmlpull.v1.XmlPullParser;

import weather.radar.R;

public final class VolcanoEarthquakePage extends BaseCard {

    public final Lifecycle lifecycleOwner;
    public final FragmentActivity activity;

    public final DetailsCallback detailsCallback;
    public final VolcanoEarthquakePage.PageDataObserver dataObserver;
    public final BackPressCallback backCallback;
    public final LayoutInflatingViewPool itemHelper;
    public final LifecycleHelper cardLifecycle;

    public final BaseViewJmaEarthquakePageBinding binding;
    public final DetailsAdapter adapter;

    public final ValueAnimatorTimeline slideAnimator = new ValueAnimatorTimeline();
    /**
     * Holders currently bound and not yet recycled; a HashSet, so rebinding the same holder adds
     * no duplicate.
     */
    public final HashSet<ClickableViewHolder> boundHolders = new HashSet<>();

    /**
     * Style used by onBindViewHolder for new rows; applyTextColor overwrites all three fields.
     */
    public int titleColor = Color.BLACK;
    public int subColor = Color.BLACK;
    public float textScale = 1f;

    /**
     * True while the details panel is open or opening; set by DetailsClickListener and cleared by
     * BackPressCallback.
     */
    public boolean expanded;
    public final AsyncLoader<String> detailLoader = new AsyncLoader<>();

    public VolcanoEarthquakePage(FrameLayout layout, Lifecycle lifecycleOwner) {
        backCallback = new BackPressCallback();
        dataObserver = new PageDataObserver();
        adapter = new DetailsAdapter();
        detailsCallback = new DetailsCallback();
        cardLifecycle = new PageLifecycleCallback();

        binding = BaseViewJmaEarthquakePageBinding.inflate(LayoutInflater.from(layout.getContext()), layout, true);
        this.lifecycleOwner = lifecycleOwner;
        // The layout's context must be a FragmentActivity; any other context fails this cast with
        // a ClassCastException.
        activity = (FragmentActivity) layout.getContext();

        setContentView(binding.getRoot());
        binding.baseJmaRecyclerView.setLayoutManager(new LinearLayoutManager(layout.getContext(), LinearLayoutManager.VERTICAL, false));
        // Row views are taken from this pool, built from the item layout with the RecyclerView as
        // parent and the number 10.
        itemHelper = new LayoutInflatingViewPool(R.layout._base_view_jma_earthquake_item, binding.baseJmaRecyclerView, 10);
        binding.baseJmaRecyclerView.setAdapter(adapter);
        if (Looper.getMainLooper() == Looper.myLooper()) {
            cardLifecycle.bindLifecycle(lifecycleOwner);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> cardLifecycle.bindLifecycle(lifecycleOwner));
        }

        // Both slide entries run on the single animator, so start() moves the list out and the
        // panel in together, and reverse() undoes both.
        slideAnimator.schedule(new RecyclerSlideListener(this), 0, 400, new AccelerateInterpolator());
        slideAnimator.schedule(new DetailsSlideListener(this), 200, 600, new DecelerateInterpolator());
        slideAnimator.animator.addListener(new TimelineAnimatorListener(1, this));

        expanded = false;
    }

    /**
     * Text sizes are 16 dip for the title and 15 for the others, times scale; for example, scale
     * 1.5 gives 24, 22.5 and 22.5.
     */
    public static void applyTextStyle(BaseViewJmaEarthquakeItemBinding binding, int titleColor, int subColor, float scale) {
        binding.baseViewJmaTvTitle.setTextColor(titleColor);
        binding.baseViewJmaTvTime.setTextColor(subColor);
        binding.baseViewJmaTvDes.setTextColor(subColor);

        binding.baseViewJmaTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16 * scale);
        binding.baseViewJmaTvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15 * scale);
        binding.baseViewJmaTvDes.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15 * scale);
    }

    @Override
    public void updateData(int value) {
        VolcanoEarthquakeDataManager.INSTANCE.refresh();
    }

    @Override
    public void applyTextColor(int color) {
        // The stored values make rows bound later match the rows restyled in the loop below.
        titleColor = Color.WHITE;
        subColor = color;
        textScale = 1f;

        for (ClickableViewHolder holder : boundHolders) {
            BaseViewJmaEarthquakeItemBinding item = (BaseViewJmaEarthquakeItemBinding) holder.item;
            applyTextStyle(item, Color.WHITE, color, 1f);
        }

        BaseViewJmaEarthquakePageBinding binding = this.binding;
        binding.baseViewJmaTvTitle.setTextColor(Color.WHITE);
        binding.baseViewJmaTvTime.setTextColor(color);
        binding.baseViewJmaTvDes.setTextColor(color);

        binding.baseViewJmaTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        // In the details panel the time uses 16 dip, unlike the 15 dip used in list rows.
        binding.baseViewJmaTvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        binding.baseViewJmaTvDes.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        binding.baseJmaProgressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
    }

    @Override
    public void onAttach() {
        // The callback is tied to the activity's lifecycle as well, and onDetach removes it
        // explicitly.
        activity.getOnBackPressedDispatcher().addCallback(activity, backCallback);
    }

    @Override
    public void onDetach() {
        // end() jumps the animation to its final state, so no partial slide remains while
        // detached; expanded is left unchanged.
        slideAnimator.animator.end();
        backCallback.remove();
    }

    final class PageDataObserver implements Observer<ArrayList<VolcanoEarthquakeEntry>> {

        @Override
        public void onChanged(ArrayList<VolcanoEarthquakeEntry> list) {
            // The progress bar shows while the shared list is still empty.
            binding.baseJmaProgressBar.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.setItems(list);
        }
    }

    final class PageLifecycleCallback extends LifecycleHelper {

        public PageLifecycleCallback() {
            super("_JmaVolcanoEarthquakeCardHelper");
        }

        @Override
        public void onCreate() {
            VolcanoEarthquakeDataManager.INSTANCE.data.f(dataObserver);
        }

        @Override
        public void onDestroy() {
            VolcanoEarthquakeDataManager.INSTANCE.data.i(dataObserver);
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onResume() {
        }
    }

    final class DetailsAdapter extends SimpleListAdapter {

        /**
         * Lets DetailsClickListener reach the page through the adapter.
         */
        final VolcanoEarthquakePage page = VolcanoEarthquakePage.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Row views come from itemHelper's pool rather than a fresh inflate against the
            // parent.
            BaseViewJmaEarthquakeItemBinding v = BaseViewJmaEarthquakeItemBinding.bind(itemHelper.acquire());
            ClickableViewHolder holder = new ClickableViewHolder(v.getRoot());
            holder.item = v;
            // Each holder gets its own listener; the listener reads the entry from holder.payload
            // at tap time, so rebinding needs no new listener.
            holder.setOnItemClickListener(new DetailsClickListener(this));
            return holder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ClickableViewHolder vHolder = (ClickableViewHolder) holder;
            VolcanoEarthquakeEntry entry = (VolcanoEarthquakeEntry) items.get(position);
            BaseViewJmaEarthquakeItemBinding binding = (BaseViewJmaEarthquakeItemBinding) vHolder.item;
            // The entry is stored on the holder so DetailsClickListener opens the entry this row
            // currently shows.
            vHolder.payload = entry;

            applyTextStyle(binding, titleColor, subColor, textScale);
            // The number prefix is 1-based, for example position 2 gives "3." followed by the
            // title.
            binding.baseViewJmaTvTitle.setText((position + 1) + "." + entry.title);
            binding.baseViewJmaTvTime.setText(VolcanoEarthquakeEntry.formatTime(entry.updated));
            binding.baseViewJmaTvDes.setText(entry.content);
            boundHolders.add(vHolder);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder vHolder) {
            // Dropping recycled holders keeps applyTextColor restyling only rows still in use.
            boundHolders.remove((ClickableViewHolder) vHolder);
        }
    }

    final class DetailsCallback implements AsyncLoader.LoadCallback {

        @Override
        public void onSucceedResult(Object result) {
            // The detail text replaces the feed summary only when it is longer; for example, a
            // 40-character summary gives way to a 120-character detail, but not to an empty
            // string.
            String str = (String) result;
            if (binding.baseViewJmaTvDes.length() < str.length()) {
                binding.baseViewJmaTvDes.setText(str);
            }
        }

        @Override
        public void onFailedResult() {

        }

        @Override
        public Object parse(InputStream inputStream) throws Exception {
            String targetTag = null;
            StringBuilder detail = null;
            try {
                XmlPullParser xmlPullParser = Xml.newPullParser();
                xmlPullParser.setInput(inputStream, "UTF-8");
                for (int event = xmlPullParser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xmlPullParser.next()) {
                    switch (event) {
                        case XmlPullParser.START_TAG: {
                            switch (xmlPullParser.getName()) {
                                // Meeting either section tag starts a new builder, so text
                                // gathered before it is discarded.
                                case "VolcanoInfoContent":
                                case "Earthquake":
                                    targetTag = xmlPullParser.getName();
                                    detail = new StringBuilder();
                                    break;
                            }
                            // Until a target section starts, child elements are ignored.
                            if (detail == null) {
                                continue;
                            }

                            switch (xmlPullParser.getName()) {
                                case "VolcanoHeadline":
                                case "VolcanoActivity":
                                case "VolcanoPrevention":
                                case "CraterName":
                                case "Name":
                                case "NextAdvisory":
                                    // A newline is added only between values, so the result has no
                                    // leading blank line.
                                    if (!TextUtils.isEmpty(detail)) {
                                        detail.append("\n");
                                    }
                                    detail.append(xmlPullParser.nextText());
                                    break;
                                case "CraterCoordinate":
                                case "Coordinate":
                                    if (!TextUtils.isEmpty(detail)) {
                                        detail.append("\n");
                                    }
                                    detail.append(xmlPullParser.getAttributeValue(0));
                                    break;
                                case "Magnitude":
                                    if (!TextUtils.isEmpty(detail)) {
                                        detail.append("\n");
                                    }
                                    detail.append(xmlPullParser.getAttributeValue(0));
                                    detail.append(": ");
                                    detail.append(xmlPullParser.getAttributeValue(1));
                                    break;
                            }
                            break;
                        }
                        case XmlPullParser.END_TAG: {
                            // the target section is complete, stop before reading further
                            if (targetTag != null && xmlPullParser.getName().equals(targetTag)) {
                                // Returning here ignores any later sections, so only the first
                                // section's text is shown.
                                return detail == null ? "" : detail.toString();
                            }
                            break;
                        }
                    }
                }
            } catch (Throwable e) {
                Log.e("d", "parseDetails: ", e);
                return null;
            }
            return detail == null ? "" : detail.toString();
        }
    }

    /**
     * Closes the details panel on back press by playing the slide timeline in reverse.
     */
    public final class BackPressCallback extends OnBackPressedCallback {
        BackPressCallback() {
            // Constructed disabled, and the dispatcher calls handleOnBackPressed only while the
            // callback is enabled.
            super(false);
        }

        @Override
        public void handleOnBackPressed() {
            // Back does nothing unless the panel is open, no slide is running and the page is
            // attached, which mirrors the opening check in DetailsClickListener.
            if (expanded
                    && !slideAnimator.animator.isRunning()
                    && attached) {
                expanded = false;
                slideAnimator.animator.reverse();
            }
        }
    }
}
