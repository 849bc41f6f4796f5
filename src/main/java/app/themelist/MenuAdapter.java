/*
 * List adapter for the theme popup menu. It reads rows directly from the fragment's menuItems, so
 * the fragment must fill that list and call notifyDataSetChanged before it shows the popup. Each
 * row shows a MenuAction's title resource, and the action's id is reported as the item id.
 */
package app.themelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import weather.radar.R;

public final class MenuAdapter extends BaseAdapter {
    public final ThemeListFragment fragment;

    public MenuAdapter(ThemeListFragment f) {
        this.fragment = f;
    }
    @Override
    public int getCount() {
        return fragment.menuItems.size();
    }

    @Override
    public Object getItem(int i) {
        return fragment.menuItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return fragment.menuItems.get(i).id;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ThemeListFragment f = fragment;
        // A row is inflated only when no recycled view is passed in, and its text is reset on
        // every call.
        if (view == null) {
            view = LayoutInflater.from(f.getContext())
                    .inflate(R.layout.wrv_fragment_widget_theme_menu_item, viewGroup, false);
        }
        ((AppCompatTextView) view.findViewById(R.id.wrv_fragment_theme_menu_item_tv_text))
                .setText(f.menuItems.get(i).titleRes);
        return view;
    }
}
