/*
 * Gives a list adapter a holder that only wraps the given view and binds nothing to it.
 */
package app.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a page that shows nothing and only takes its place in the list.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
