/*
 * Binds widget theme list items the same way as the base binder, then sets each item's title text
 * to size 14.
 */
package app.weather.main;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.themelist.ThemeItemBinder;
import app.themelist.ThemeListFragment;

import weather.radar.R;

public final class WidgetThemeAdapter extends ThemeItemBinder {

    public WidgetThemeAdapter(ThemeListFragment fragment) {
        super(fragment);
    }
    @Override
    public final void bindTitle(RecyclerView.ViewHolder holder, String title) {
        super.bindTitle(holder, title);
        AppCompatTextView tvTitle = holder.itemView.findViewById(R.id.wrv_fg_theme_item_title);
        // Item layouts without this title view keep the base binding as it is.
        if (tvTitle == null) return;
        // The single-argument setTextSize uses scaled pixels, so the size follows the font scale.
        tvTitle.setTextSize(14);
    }
}
