/*
 * Full page that lists every JMA press report in a RecyclerView. Tapping a row slides the list out
 * to the left and a details web view in from the right. A lifecycle helper passes the page's
 * observer to JmaReportDataManager's live data, and it also creates and destroys the details web
 * view. The item click listener sets showingDetails and plays the timeline forward, while the back
 * callback clears the flag and reverses it. The animator listener then sets visibility and enables
 * back handling only while details show.
 */
package app.jma;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ClickableViewHolder;
import app.ui.LayoutInflatingViewPool;
import app.ui.LifecycleHelper;
import app.ui.SimpleListAdapter;
import app.ui.ValueAnimatorTimeline;

import cards.BaseCard;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewJmaEarthquakeItemBinding;
import fenvaro.lib.weather.ui_helper.databinding.BaseViewJmaReportPageBinding;

import data.ReportItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import androidx.activity.OnBackPressedCallback;

import weather.radar.R;

/**
 * 日本气象厅新闻列表及详情界面
 */
public final class JmaReportPage extends BaseCard {
    public final androidx.lifecycle.Lifecycle lifecycleOwner;
    public final FragmentActivity activity;
    public final BaseViewJmaReportPageBinding binding;
    public final LayoutInflatingViewPool viewPool;
    public final ValueAnimatorTimeline slideAnimator = new ValueAnimatorTimeline();
    /**
     * The holders that are bound right now, so that applyTextColor can restyle the visible rows;
     * they are added on bind and removed on recycle.
     */
    public final HashSet<ClickableViewHolder> itemViews = new HashSet<>();
    public final JmaReportPage.ReportDataObserver reportObserver = new JmaReportPage.ReportDataObserver();
    public final JmaReportPage.ReportListAdapter adapter = new JmaReportPage.ReportListAdapter();
    public final JmaReportPage.BackCallback backCallback = new JmaReportPage.BackCallback();
    public final JmaReportPage.PageLifecycleHelper pageHelper = new JmaReportPage.PageLifecycleHelper();

    /**
     * -16777216 is opaque black (0xFF000000); these defaults apply until applyTextColor runs.
     */
    public int textColor = -16777216;
    public int subTextColor = -16777216;
    public float textScale = 1.0f;
    /**
     * True from the moment a detail opens until back is handled, and it is checked by the click
     * listener and the back callback so neither acts twice.
     */
    public boolean showingDetails;

    public JmaReportPage(FrameLayout root, androidx.lifecycle.Lifecycle owner) {
        binding = BaseViewJmaReportPageBinding.inflate(LayoutInflater.from(root.getContext()), root, true);
        this.lifecycleOwner = owner;
        this.activity = (FragmentActivity) root.getContext();
        setContentView(binding.getRoot());
        binding.baseJmaRecyclerView.setLayoutManager(new LinearLayoutManager(
                root.getContext(), LinearLayoutManager.VERTICAL, false));
        BaseViewJmaReportPageBinding theBinding = binding;
        this.viewPool = new LayoutInflatingViewPool(R.layout._base_view_jma_earthquake_item, theBinding.baseJmaRecyclerView, 10);
        binding.baseJmaRecyclerView.setAdapter(adapter);
        if (Looper.getMainLooper() == Looper.myLooper()) {
            pageHelper.bindLifecycle(owner);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> pageHelper.bindLifecycle(lifecycleOwner));
        }
        // The list step is scheduled with 0 and 400 on an accelerating curve and the details step
        // with 200 and 600 on a decelerating one, so the details begin after the list has started
        // moving.
        slideAnimator.schedule(
                new JmaReportPageSlideListener(this), 0, 400, new AccelerateInterpolator());
        slideAnimator.schedule(
                new JmaReportDetailsSlideListener(this), 200, 600, new DecelerateInterpolator());
        slideAnimator.animator.addListener(new JmaReportPageAnimatorListener(this));
        showingDetails = false;
    }

    @Override
    public final void onAttach() {
        // Added with the activity as owner on each attach and removed on detach; it starts
        // disabled and only the animator listener enables it.
        activity.getOnBackPressedDispatcher().addCallback(
                activity, backCallback);
    }

    @Override
    public final void onDetach() {
        // end() jumps the animation to its final state, so the end listener sets visibility and
        // the callback flag before the callback is removed.
        slideAnimator.animator.end();
        backCallback.remove();
    }

    @Override
    public final void updateData(int index) {
        // The index is ignored because the list is global and the manager throttles the request.
        JmaReportDataManager.instance.refreshReports();
    }

    @Override
    public final void applyTextColor(int color) {
        // Titles are forced to white (-1) and the scale is reset to 1. The fields are kept so rows
        // bound later get the same style in onBindViewHolder.
        textColor = -1;
        subTextColor = color;
        textScale = 1.0f;
        Iterator<ClickableViewHolder> it = itemViews.iterator();
        while (it.hasNext()) {
            ClickableViewHolder vh = it.next();
            applyItemStyle(
                    (BaseViewJmaEarthquakeItemBinding) vh.item, -1, color, 1.0f);
        }
        binding.baseJmaProgressBar.setIndeterminateTintList(ColorStateList.valueOf(-1));
    }

    /**
     * For example, scale 1.2 gives 19.2sp titles and 18sp time and description; unit 1 is SP.
     */
    public static void applyItemStyle(BaseViewJmaEarthquakeItemBinding binding, int textColor, int subTextColor, float scale) {
        binding.baseViewJmaTvTitle.setTextColor(textColor);
        binding.baseViewJmaTvTime.setTextColor(subTextColor);
        binding.baseViewJmaTvDes.setTextColor(subTextColor);
        binding.baseViewJmaTvTitle.setTextSize(1, 16.0f * scale);
        float subTextSize = 15.0f * scale;
        binding.baseViewJmaTvTime.setTextSize(1, subTextSize);
        binding.baseViewJmaTvDes.setTextSize(1, subTextSize);
    }

    class ReportDataObserver implements Observer {
        ReportDataObserver() {
        }

        @Override
        public void onChanged(Object o) {
            ArrayList<ReportItem> items = (ArrayList<ReportItem>) o;
            // The live data starts empty, so the spinner shows until the first list arrives.
            binding.baseJmaProgressBar.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.setItems(items);
        }
    }

    class ReportListAdapter extends SimpleListAdapter {
        final JmaReportPage page = JmaReportPage.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
            JmaReportPage jmaReportPage = page;
            // Each holder wraps a view from the pool and keeps its binding in item, which bind and
            // applyTextColor read back.
            BaseViewJmaEarthquakeItemBinding itemViewBinding = BaseViewJmaEarthquakeItemBinding.bind(jmaReportPage.viewPool.acquire());
            ClickableViewHolder vh = new ClickableViewHolder(itemViewBinding.getRoot());
            vh.item = itemViewBinding;
            // The listener reads the tapped entry from payload, which is set during bind.
            vh.setOnItemClickListener(new JmaReportItemClickListener(this));
            return vh;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ClickableViewHolder vh = (ClickableViewHolder) viewHolder;
            ReportItem entry = (ReportItem) items.get(position);
            BaseViewJmaEarthquakeItemBinding itemViewBinding = (BaseViewJmaEarthquakeItemBinding) vh.item;
            vh.payload = entry;
            // Styling runs on every bind because a reused holder may still have the colors from
            // before the last applyTextColor.
            applyItemStyle(itemViewBinding, page.textColor, page.subTextColor, page.textScale);
            // Titles are numbered from 1, so position 2 shows "3." before the title.
            itemViewBinding.baseViewJmaTvTitle.setText((position + 1) + "." + entry.title);
            itemViewBinding.baseViewJmaTvTime.setText(entry.time);
            itemViewBinding.baseViewJmaTvDes.setVisibility(View.GONE);
            page.itemViews.add(vh);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
            // Keeps itemViews limited to bound holders, so applyTextColor does not restyle
            // recycled ones.
            page.itemViews.remove((ClickableViewHolder) viewHolder);
        }
    }

    class BackCallback extends OnBackPressedCallback {

        // 调用父类构造方法
        BackCallback() {
            // Starts disabled, so back presses reach other handlers while the list shows.
            super(false);
        }

        @Override
        public void handleOnBackPressed() {
            if (showingDetails) {
                // Ignored during the animation or when detached. Clearing showingDetails before
                // reverse makes the end handler hide the details and disable this callback.
                if (slideAnimator.animator.isRunning() || !attached) {
                    return;
                }
                showingDetails = false;
                slideAnimator.animator.reverse();
            }
        }
    }

    class PageLifecycleHelper extends LifecycleHelper {

        PageLifecycleHelper() {
            super("_JmaReportPageHelper");
        }

        @Override
        public void onCreate() {
            // The details web view lives as long as the lifecycle; the observer goes to f here and
            // to i in onDestroy.
            binding.baseJmaDivDetails.createWebView();
            JmaReportDataManager.instance.reportLiveData.f(reportObserver);
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onDestroy() {
            binding.baseJmaDivDetails.destroyWebView();
            JmaReportDataManager.instance.reportLiveData.i(reportObserver);
        }
    }
}
