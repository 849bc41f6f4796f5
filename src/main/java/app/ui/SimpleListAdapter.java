/*
 * Adapter base that fixes the holder type to ClickableViewHolder.
 */
package app.ui;

public abstract class SimpleListAdapter<DATA> extends DiffListAdapter<DATA, ClickableViewHolder> {
}
