/*
 * Shows a centered dialog that lists map layers, marks the one whose id equals selectedLayerId,
 * and passes a tapped layer to the listener before closing. Callers fill layers and set
 * selectedLayerId and listener before the view is created. The adapter copies layers into its own
 * item list and binds each row's name, selection mark and icon. It stores the layer on the row
 * holder so that the shared click listener can hand that layer back.
 */
package weather.radar.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapWidgetLayerBinding;
import fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapWidgetLayerDialogBinding;

import config.AppConfig;
import app.ui.ClickableViewHolder;
import app.ui.SimpleListAdapter;
import weather.radar.R;

import java.util.ArrayList;

public class LayerSelector extends DialogFragment {
    /**
     * Read only in onCreateView, so changes made after the view is built do not reach the list.
     */
    public final ArrayList<MapLayer> layers = new ArrayList<>();
    /**
     * Compared by equals with each layer's id, both when rows are bound and when choosing the
     * scroll position.
     */
    public String selectedLayerId;
    public OnLayerClickListener listener;

    public BaseViewWindyRadarMapWidgetLayerDialogBinding dBinding;
    public final SimpleListAdapter adapter = new SimpleListAdapter() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BaseViewWindyRadarMapWidgetLayerBinding binding =
                    BaseViewWindyRadarMapWidgetLayerBinding.inflate(
                            LayoutInflater.from(getContext()),
                            parent, false);
            ClickableViewHolder holder = new ClickableViewHolder(binding.getRoot());
            holder.item = binding;
            // Every row shares one click listener, which reads the tapped layer back from the
            // holder payload.
            holder.setOnItemClickListener(clickListener);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ClickableViewHolder clickableHolder = (ClickableViewHolder) holder;
            BaseViewWindyRadarMapWidgetLayerBinding binding =
                    (BaseViewWindyRadarMapWidgetLayerBinding) clickableHolder.item;
            MapLayer modLayer = (MapLayer) items.get(position);
            // Storing the layer as the payload lets onItemClick pass it on without looking up the
            // adapter position again.
            clickableHolder.payload = modLayer;

            binding.baseRadarMapTvLayer.setText(modLayer.name);
            binding.baseRadarMapIvSelect.setVisibility(
                    modLayer.id.equals(selectedLayerId) ? View.VISIBLE : View.GONE);
            // Glide.with(this fragment) ties the icon request to the fragment's lifecycle.
            Glide.with(LayerSelector.this)
                    .load(modLayer.iconUrl)
                    .into(binding.baseRadarMapIvLayer);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Full-screen style; onCreateDialog then narrows the window to a centered box.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without layers, a selected id or a listener, the dialog is dismissed and no view is
        // built.
        if (layers.isEmpty() || TextUtils.isEmpty(selectedLayerId) || listener == null) {
            dismiss();
            return null;
        }
        dBinding = BaseViewWindyRadarMapWidgetLayerDialogBinding.inflate(inflater, container, false);
        dBinding.baseRadarMapRvLayers.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        dBinding.baseRadarMapRvLayers.setAdapter(adapter);
        // Clearing first keeps a recreated view from listing the layers twice.
        adapter.items.clear();
        if (!layers.isEmpty()) adapter.items.addAll(layers);
        adapter.notifyDataSetChanged();

        // Scrolls to the first layer with the selected id. Nothing is scrolled
        // when no id matches.
        for (int i = 0; i < layers.size(); ++i)
            if (layers.get(i).id.equals(selectedLayerId)) {
                dBinding.baseRadarMapRvLayers.scrollToPosition(i);
                break;
            }

        // A tap on the root view dismisses the dialog without calling the listener.
        dBinding.getRoot().setOnClickListener(v -> dismiss());
        return dBinding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The width is 80% of the screen width, truncated to int; for example, 1080 px gives 864
        // px. The height wraps the content.
        int pw = (int) (dm.widthPixels * 0.8f), ph = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setLayout(pw, ph);
        return dialog;
    }

    public final ClickableViewHolder.OnItemClickListener clickListener = new ClickableViewHolder.OnItemClickListener() {
        @Override
        public void onItemClick(ClickableViewHolder holder) {
            // Rapid repeat taps are ignored, and the dialog stays open.
            if (AppConfig.isFastClick())
                return;

            if (listener != null) {
                // The listener runs before the dialog is dismissed.
                listener.onLayerSelected((MapLayer) holder.payload);
            }
            // Dismissed even when no listener is set.
            dismiss();
        }
    };

    public interface OnLayerClickListener {
        void onLayerSelected(MapLayer layer);
    }
}
