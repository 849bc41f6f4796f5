/*
 * An abstract RecyclerView adapter in which every row holds the ViewBinding from createBinding,
 * filled by onBindItem with the list item at its position. Each row gets its click listener once,
 * when it is created, and the listener reports the row's current adapter position to
 * itemClickListener. One selected row is tracked, and its item view is marked selected when bound.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * RecyclerView adapter over a list of items, one ViewBinding per row: subclasses create the
 * binding and fill it for an item.
 */
public abstract class ItemSource<T, B extends ViewBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Called with the adapter position of a tapped row. */
    public interface PositionListener {
        void onItemClick(int position);
    }

    /** Holds the binding of one row. */
    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public BindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * May be null, in which case the adapter reports no rows.
     */
    public List<T> list;
    public PositionListener itemClickListener;
    /** The highlighted row (its item view is selected); -1 for none. */
    public int selectedPosition = -1;

    @NonNull
    public abstract ViewBinding createBinding(Context context, ViewGroup parent);

    public abstract void onBindItem(@NonNull B binding, int position, T item);

    public T getItem(int position) {
        return list.get(position);
    }

    /** Rebinds one row with a payload, so a subclass may refresh only part of it. */
    public void refreshItem(int position, int payload) {
        notifyItemChanged(position, payload);
    }

    /** Highlights the row at position (-1: none), rebinding the row that loses it and the one that gets it. */
    public void setSelectedPosition(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        // Example: moving the highlight from 2 to 5 rebinds rows 2 and 5; setting 2 again rebinds
        // only row 2; setting -1 rebinds only the old row.
        if (previous >= 0 && previous != position) {
            notifyItemChanged(previous);
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final BindingHolder holder = new BindingHolder(createBinding(parent.getContext(), parent));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than at bind time, so it stays right
                // after inserts or removals. NO_POSITION means the row is being removed or its
                // position is not yet known, and such a click is dropped.
                int position = holder.getBindingAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Selection is set on every bind, so a recycled view never keeps the selected state of the
        // row it showed before.
        holder.itemView.setSelected(position == selectedPosition);
        // The cast to B assumes createBinding returns the binding type the subclass declares.
        onBindItem((B) ((BindingHolder) holder).binding, position, getItem(position));
    }
}
