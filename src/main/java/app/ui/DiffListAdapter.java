/*
 * Base RecyclerView adapter that keeps its own copy of the item list and replaces it through
 * setItems, which either sends DiffUtil's fine-grained notifications or one range removal. Both
 * DiffUtil checks compare items with equals, so an item whose equality changes shows as a removal
 * plus an insertion rather than an in-place change.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

public abstract class DiffListAdapter<DATA, VH extends ClickableViewHolder> extends RecyclerView.Adapter<VH> {
    public final ArrayList<DATA> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final void setItems(ArrayList list) {
        if (list != null && !list.isEmpty()) {
            ArrayList<DATA> current = this.items;
            // The diff has to finish before clearing, because the callback reads current, the same
            // list object that is cleared next; moves are not detected.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback((SimpleListAdapter) this, current, list), false);
            current.clear();
            current.addAll(list);
            // Dispatch comes only after items holds the new data, so counts read during dispatch
            // already match the new list.
            diffResult.dispatchUpdatesTo(this);
            return;
        }
        // Null or empty input clears everything; for example, 5 current items yield
        // notifyItemRangeRemoved(0, 5).
        ArrayList<DATA> current = this.items;
        int size = current.size();
        current.clear();
        notifyItemRangeRemoved(0, size);
    }

    public final class DiffCallback extends DiffUtil.Callback {
        public final SimpleListAdapter adapter;
        public final ArrayList<? extends DATA> newItemsData;
        public final ArrayList<? extends DATA> oldItemsData;

        public DiffCallback(SimpleListAdapter adapter, ArrayList oldItems, ArrayList newItems) {
            this.adapter = adapter;
            this.oldItemsData = oldItems;
            this.newItemsData = newItems;
        }

        @Override
        public final boolean areItemsTheSame(int oldPosition, int newPosition) {
            return Objects.equals(this.oldItemsData.get(oldPosition), this.newItemsData.get(newPosition));
        }

        @Override
        public final boolean areContentsTheSame(int oldPosition, int newPosition) {
            return Objects.equals(this.oldItemsData.get(oldPosition), this.newItemsData.get(newPosition));
        }

        @Override
        public final int getNewListSize() {
            ArrayList<? extends DATA> arrayList = this.newItemsData;
            if (arrayList == null) {
                return 0;
            }
            return arrayList.size();
        }

        @Override
        public final int getOldListSize() {
            ArrayList<? extends DATA> arrayList = this.oldItemsData;
            if (arrayList == null) {
                return 0;
            }
            return arrayList.size();
        }
    }
}
