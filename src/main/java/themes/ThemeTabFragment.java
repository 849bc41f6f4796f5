/*
 * Shows the PicThemes list as a two-column grid. Each row shows the theme's icon and title, a
 * check mark when its id equals the id from BlurImageView.getTheme(), and a VIP badge for VIP
 * themes. A tap either starts the VIP purchase or stores the theme with BlurImageView.setTheme,
 * then rebinds every row so the check mark moves.
 */
package themes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.databinding.ItemThemeBackgroundSelectViewBinding;

import java.util.List;

import app.galvilix.BlurImageView;
import countdown.VipStatus;
import theme.PicTheme;
import weather.radar.R;

/**
 * The first tab of the themes page: the weather background themes. A tap applies the theme; a
 * VIP theme opens the VIP purchase instead for users who are not VIP.
 */
public final class ThemeTabFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The RecyclerView, built in code, is the fragment's whole view; no layout file is
        // inflated for it.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 2));
        list.setAdapter(new ThemeAdapter(PicThemes.all()));
        return list;
    }

    public static final class ThemeHolder extends RecyclerView.ViewHolder {
        public final ItemThemeBackgroundSelectViewBinding binding;

        public ThemeHolder(ItemThemeBackgroundSelectViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ThemeAdapter extends RecyclerView.Adapter<ThemeHolder> {
        public final List<PicTheme> themes;

        public ThemeAdapter(List<PicTheme> themes) {
            this.themes = themes;
        }

        @NonNull
        @Override
        public ThemeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passes false for attach because RecyclerView adds rows to itself.
            return new ThemeHolder(ItemThemeBackgroundSelectViewBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ThemeHolder holder, int position) {
            PicTheme theme = themes.get(position);
            ItemThemeBackgroundSelectViewBinding b = holder.binding;
            b.ivIcon.setImageResource(theme.iconRes);
            b.tvItemName.setText(theme.titleRes);
            b.ivSelected.setImageResource(android.R.drawable.checkbox_on_background);
            // The selected row is chosen by id, so two themes sharing an id would both show the
            // check mark.
            b.ivSelected.setVisibility(BlurImageView.getTheme().id == theme.id ? View.VISIBLE : View.GONE);
            b.ivVipFlag.setImageResource(R.drawable._quavitia_iab_vip_ic_feature_unlock);
            b.ivVipFlag.setVisibility(theme.vip ? View.VISIBLE : View.GONE);
            // A new listener is set on every bind, so the lambda always holds the theme now at
            // this row's position.
            holder.itemView.setOnClickListener(v -> {
                if (theme.vip && !VipStatus.enabled) {
                    VipStatus.startPurchase(v.getContext());
                    return;
                }
                BlurImageView.setTheme(theme);
                // The whole list is rebound because both the old and the new selected rows change.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return themes.size();
        }
    }
}
