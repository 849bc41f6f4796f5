/*
 * Card that shows the first two volcano/earthquake entries from the shared
 * VolcanoEarthquakeDataManager in two fixed item views, with a progress bar while the list is
 * empty. The constructor inflates the layout into the container and binds a lifecycle helper. The
 * helper hands the card's single data observer to the manager's data holder on create and on
 * destroy. Each data change rebinds both items, and updateData asks the manager to refresh, which
 * decides itself whether a download is due.
 */
package app.jma;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.Lifecycle;

import ads.remote.TaskRunnable;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewJmaEarthquakeCardBinding;
import fenvaro.lib.weather.ui_helper.databinding.BaseViewJmaEarthquakeItemBinding;

import hh.VolcanoEarthquakeEntry;

import cards.BaseCard;

import app.ui.LifecycleHelper;

import java.util.ArrayList;

public final class VolcanoEarthquakeCard extends BaseCard {

    /**
     * The same observer instance goes to both data.f and data.i in the lifecycle callback, so this
     * field must stay one fixed object for the card's lifetime.
     */
    public final CardDataObserver dataObserver = new CardDataObserver();
    public final LifecycleHelper lifecycleCallback = new CardLifecycleCallback();

    public final BaseViewJmaEarthquakeCardBinding binding;
    public final Lifecycle lifecycleOwner;

    public VolcanoEarthquakeCard(FrameLayout container, Lifecycle lifecycleOwner) {
        binding = BaseViewJmaEarthquakeCardBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
        this.lifecycleOwner = lifecycleOwner;

        setContentView(binding.getRoot());
        // Lifecycle binding is done directly on the main thread; from any other thread a
        // TaskRunnable for this card is posted to the main looper instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            lifecycleCallback.bindLifecycle(lifecycleOwner);
        } else {
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(2, this));
        }
    }

    /**
     * Shows the entry at index with a 1-based number prefix, for example index 0 with title
     * "Eruption" gives "1.Eruption". If the list is shorter than index + 1 or holds null there,
     * the item view is hidden with GONE.
     */
    public static void bindItem(VolcanoEarthquakeCard card, ArrayList<VolcanoEarthquakeEntry> list, int index, BaseViewJmaEarthquakeItemBinding binding) {
        VolcanoEarthquakeEntry item;
        if (list.size() > index && (item = list.get(index)) != null) {
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.baseViewJmaTvTitle.setText((index + 1) + "." + item.title);
            binding.baseViewJmaTvTime.setText(VolcanoEarthquakeEntry.formatTime(item.updated));
            binding.baseViewJmaTvDes.setText(item.content);
        } else {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * The title is always white and only time and description take the given color; sizes are
     * fixed at 16, 15 and 15 dip, with no scaling.
     */
    public static void styleItem(BaseViewJmaEarthquakeItemBinding binding, int color) {
        binding.baseViewJmaTvTitle.setTextColor(Color.WHITE);
        binding.baseViewJmaTvTime.setTextColor(color);
        binding.baseViewJmaTvDes.setTextColor(color);

        binding.baseViewJmaTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        binding.baseViewJmaTvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        binding.baseViewJmaTvDes.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
    }

    @Override
    public void updateData(int value) {
        VolcanoEarthquakeDataManager.INSTANCE.refresh();
    }

    @Override
    public void applyTextColor(int color) {
        styleItem(binding.baseViewJmaEarthquakeItem0, color);
        styleItem(binding.baseViewJmaEarthquakeItem1, color);
        // The progress bar tint is fixed to white whatever color is passed.
        binding.baseJmaProgressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    final class CardDataObserver implements Observer<ArrayList<VolcanoEarthquakeEntry>> {
        @Override
        public void onChanged(ArrayList<VolcanoEarthquakeEntry> list) {
            // An empty list means nothing has loaded yet, so the progress bar is shown and both
            // items are then hidden by bindItem.
            binding.baseJmaProgressBar.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);

            // Only indexes 0 and 1 are shown, so entries after the second never appear on this
            // card.
            bindItem(VolcanoEarthquakeCard.this, list, 0, binding.baseViewJmaEarthquakeItem0);
            bindItem(VolcanoEarthquakeCard.this, list, 1, binding.baseViewJmaEarthquakeItem1);
        }
    }

    final class CardLifecycleCallback extends LifecycleHelper {
        public CardLifecycleCallback() {
            // This tag string is the same one VolcanoEarthquakePage's lifecycle helper passes.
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
    }
}
