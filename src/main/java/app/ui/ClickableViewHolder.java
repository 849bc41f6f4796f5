/*
 * RecyclerView holder that caches child views by id and forwards item clicks, with the holder
 * itself, to an optional listener. The constructor warms the cache for the given ids, findView
 * serves later lookups, and setOnItemClickListener attaches or removes the shared forwarder on
 * itemView.
 */
package app.ui;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ClickableViewHolder extends RecyclerView.ViewHolder {
    public final View.OnClickListener clickForwarder = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            ClickableViewHolder holder = ClickableViewHolder.this;
            if (holder.clickListener != null) {
                // A negative binding position, such as NO_POSITION while the item is being removed
                // or rebound, drops the click.
                if (holder.getBindingAdapterPosition() >= 0) {
                    holder.clickListener.onItemClick(holder);
                }
            }
        }
    };
    public OnItemClickListener clickListener;
    public final SparseArray<View> viewCache = new SparseArray<>();
    public Object payload;
    public Object item;

    public interface OnItemClickListener {
        void onItemClick(ClickableViewHolder clickableViewHolder);
    }

    public ClickableViewHolder(View view, int... ids) {
        super(view);
        for (int id : ids) {
            findView(id);
        }
    }

    public final <T extends View> T findView(int id) {
        T cached = (T) viewCache.get(id);
        if (cached != null) {
            return cached;
        }
        T found = (T) itemView.findViewById(id);
        // Misses are not cached, so an absent id is searched again on every call; a wrong T fails
        // with ClassCastException at the caller.
        if (found != null) {
            viewCache.put(id, found);
        }
        return found;
    }

    public final void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.clickListener = onItemClickListener;
        if (onItemClickListener == null) {
            itemView.setOnClickListener(null);
        } else {
            itemView.setOnClickListener(this.clickForwarder);
        }
    }
}
