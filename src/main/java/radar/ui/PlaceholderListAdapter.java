/*
 * Gives a ViewPager2 one blank page for each string in its list, so the page count matches the
 * title count. Each page inflates the same empty layout, and the strings themselves are never
 * shown on the pages.
 */
package radar.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.EmptyViewHolder;

import java.util.ArrayList;

import weather.radar.R;

public final class PlaceholderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<String> items;

    public PlaceholderListAdapter(ArrayList<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The page count is the size of the title list, so page indexes line up with title
        // indexes.
        return this.items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.base_pager_empty, parent, false);
        // Every position gets the same holder type, so viewType is not used.
        return new EmptyViewHolder(view);
    }

    /**
     * There is nothing to bind, because each page is blank. The titles are shown by the date
     * navigator instead.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
