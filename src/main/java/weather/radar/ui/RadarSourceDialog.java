/*
 * Shows a centered dialog that lists three radar sources with their logos, marks the one whose
 * type equals selectedType, and on a tap switches the owner's radar view to the chosen source.
 * Callers set owner before the view is created; without it the dialog dismisses itself. A switch
 * happens only when the tapped type differs from the saved one. Then the new type is written, the
 * web view gets a fresh layer manager, and the radar URL is reloaded.
 */
package weather.radar.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ClickableViewHolder;
import app.ui.SimpleListAdapter;
import fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapWidgetLayerBinding;
import fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapWidgetLayerDialogBinding;
import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;
import config.AppConfig;
import weather.radar.R;

import java.util.ArrayList;

public class RadarSourceDialog extends DialogFragment {
    /**
     * The adapter's item list is rebuilt from this list in onCreateView.
     */
    public final ArrayList<RadarSource> sources = new ArrayList<>();
    /**
     * Used only for the selection mark; the tap handler compares with the saved radar instead.
     */
    public int selectedType;
    /**
     * Its owner field supplies the radar web view that a tap updates.
     */
    public fenvaro.lib.weather.ui_helper.scene_helper.radar.RadarViewRef owner;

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
            holder.setOnItemClickListener(clickListener);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ClickableViewHolder clickableHolder = (ClickableViewHolder) holder;
            BaseViewWindyRadarMapWidgetLayerBinding binding =
                    (BaseViewWindyRadarMapWidgetLayerBinding) clickableHolder.item;
            RadarSource modLayer = (RadarSource) items.get(position);
            // Keeping the source as the payload lets the click listener read its type.
            clickableHolder.payload = modLayer;

            binding.baseRadarMapTvLayer.setText(modLayer.label);
            binding.baseRadarMapIvSelect.setVisibility(
                    modLayer.type == selectedType ? View.VISIBLE : View.GONE);
            // Icons here are drawable resources set directly, not loaded from a URL.
            binding.baseRadarMapIvLayer.setImageResource(modLayer.iconRes);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without an owner a tap could change nothing, so no view is built.
        if (owner == null) {
            dismiss();
            return null;
        }
        dBinding = BaseViewWindyRadarMapWidgetLayerDialogBinding.inflate(inflater, container, false);
        dBinding.baseRadarMapRvLayers.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        dBinding.baseRadarMapRvLayers.setAdapter(adapter);
        // Three fixed sources with types 1 to 3; the tapped type is the value that gets saved.
        sources.add(new RadarSource(1, R.drawable._base_logo_msn, "MSN"));
        sources.add(new RadarSource(2, R.drawable._base_logo_windy, "Windy"));
        sources.add(new RadarSource(3, R.drawable._base_logo_go_weather_radar, "GoWeatherRadar"));
        adapter.items.clear();
        if (!sources.isEmpty()) adapter.items.addAll(sources);
        adapter.notifyDataSetChanged();
        // A tap on the root view dismisses the dialog without changing the radar.
        dBinding.getRoot().setOnClickListener(v -> dismiss());
        return dBinding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The width is 80% of the screen width, truncated to int; for example, 720 px gives 576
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
            if (owner != null) {
                int type = ((RadarSource) holder.payload).type;
                _RadarWebView webView = owner.owner;
                // Example: with saved type 2, tapping type 2 changes nothing, while tapping type 3
                // saves 3 and reloads.
                if (type != _RadarWebView.readSavedRadar(webView)) {
                    // radar changed
                    _RadarWebView.writeSavedRadar(webView, type);
                    // The new manager starts with an empty layer list and reloadPending false, so
                    // layers reported for the previous source are not reused.
                    webView.radarLayers = new RadarLayerManager(webView);
                    webView.loadRadarUrl();
                }
            }

            // Dismissed whether or not the radar changed, and also when owner is null.
            dismiss();
        }
    };

    /**
     * One row of the source list: the type that gets saved, its logo resource and its label.
     */
    public static final class RadarSource {
        public final int type;
        @DrawableRes
        public final int iconRes;
        public final String label;

        public RadarSource(int type, @DrawableRes int iconRes, String label) {
            this.type = type;
            this.label = label;
            this.iconRes = iconRes;
        }
    }
}
