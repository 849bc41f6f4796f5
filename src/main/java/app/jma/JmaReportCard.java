/*
 * Compact card that lists up to four JMA press reports from the shared JmaReportDataManager. A
 * lifecycle helper passes the card's observer to the manager's live data through f on create and
 * through i on destroy. Each value the observer receives toggles the progress bar and fills four
 * fixed item rows. updateData only asks the manager to refresh, and the manager throttles that, so
 * the rows change only when new data reaches the observer.
 */
package app.jma;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import app.ui.LifecycleHelper;

import cards.BaseCard;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewJmaEarthquakeItemBinding;
import fenvaro.lib.weather.ui_helper.databinding.BaseViewJmaReportCardBinding;

import data.ReportItem;

import java.util.ArrayList;

public final class JmaReportCard extends BaseCard {
    /**
     * Kept as one field so the same instance is given to both the f and the i call.
     */
    public final ReportCardObserver dataObserver = new ReportCardObserver();
    public final ReportCardLifecycleHelper reportCardHelper = new ReportCardLifecycleHelper();
    public final BaseViewJmaReportCardBinding binding;
    public final androidx.lifecycle.Lifecycle lifecycleOwner;

    public JmaReportCard(FrameLayout frameLayout, androidx.lifecycle.Lifecycle lifecycleOwner_) {
        binding = BaseViewJmaReportCardBinding.inflate(LayoutInflater.from(frameLayout.getContext()), frameLayout, true);
        this.lifecycleOwner = lifecycleOwner_;
        setContentView(binding.getRoot());
        // The helper must be bound on the main thread; from another thread the bind is posted and
        // happens after construction.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            reportCardHelper.bindLifecycle(lifecycleOwner_);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> reportCardHelper.bindLifecycle(lifecycleOwner));
        }
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void updateData(int index) {
        // The index is ignored because the report list is global, and the manager skips the
        // request while a fetch runs or while the last success is under two hours old.
        JmaReportDataManager.instance.refreshReports();
    }

    @Override
    public final void applyTextColor(int color) {
        BaseViewJmaReportCardBinding bd = binding;
        styleReportItem(bd.baseViewJmaReportItem0, color);
        styleReportItem(bd.baseViewJmaReportItem1, color);
        styleReportItem(bd.baseViewJmaReportItem2, color);
        styleReportItem(bd.baseViewJmaReportItem3, color);
        // -1 is opaque white (0xFFFFFFFF), so the spinner stays white whatever color is passed.
        bd.baseJmaProgressBar.setIndeterminateTintList(ColorStateList.valueOf(-1));
    }

    /**
     * Titles are always white at 16sp, and the time and description use the given color at 15sp;
     * size unit 1 is TypedValue.COMPLEX_UNIT_SP.
     */
    public static void styleReportItem(BaseViewJmaEarthquakeItemBinding binding, int subTextColor) {
        binding.baseViewJmaTvTitle.setTextColor(-1);
        binding.baseViewJmaTvTime.setTextColor(subTextColor);
        binding.baseViewJmaTvDes.setTextColor(subTextColor);
        binding.baseViewJmaTvTitle.setTextSize(1, 16.0f);
        binding.baseViewJmaTvTime.setTextSize(1, 15.0f);
        binding.baseViewJmaTvDes.setTextSize(1, 15.0f);
    }

    /**
     * Fills the row for index with a 1-based numbered title, for example index 0 with title
     * "Typhoon" shows "1.Typhoon". The row is hidden when the list is too short or the entry is
     * null.
     */
    public static void bindReportItem(JmaReportCard card, ArrayList<ReportItem> items, int index, BaseViewJmaEarthquakeItemBinding binding) {
        if (items.size() > index) {
            ReportItem entry = items.get(index);
            if (entry != null) {
                binding.getRoot().setVisibility(View.VISIBLE);
                binding.baseViewJmaTvTitle.setText((index + 1) + "." + entry.title);
                binding.baseViewJmaTvTime.setText(entry.time);
                // Only title and time are shown, and the description view is hidden on every
                // filled row.
                binding.baseViewJmaTvDes.setVisibility(View.GONE);
                return;
            }
        }
        binding.getRoot().setVisibility(View.GONE);
    }

    private final class ReportCardLifecycleHelper extends LifecycleHelper {
        ReportCardLifecycleHelper() {
            super("_JmaReportCardHelper");
        }

        @Override
        public void onCreate() {
            JmaReportDataManager.instance.reportLiveData.f(dataObserver);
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
            JmaReportDataManager.instance.reportLiveData.i(dataObserver);
        }
    }

    private final class ReportCardObserver implements Observer {
        @Override
        public void onChanged(Object o) {
            ArrayList<ReportItem> items = (ArrayList<ReportItem>) o;
            // The live data starts with an empty list and a successful fetch never delivers an
            // empty one, so the spinner shows until the first real data arrives.
            binding.baseJmaProgressBar.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            BaseViewJmaReportCardBinding bd = binding;
            bindReportItem(JmaReportCard.this, items, 0, bd.baseViewJmaReportItem0);
            bindReportItem(JmaReportCard.this, items, 1, bd.baseViewJmaReportItem1);
            bindReportItem(JmaReportCard.this, items, 2, bd.baseViewJmaReportItem2);
            bindReportItem(JmaReportCard.this, items, 3, bd.baseViewJmaReportItem3);
        }
    }
}
