/*
 * Plain holder for divider rows; HourlyAdapter binds no data to it.
 */
package app.weather.daily;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerViewHolder extends RecyclerView.ViewHolder {

    public DividerViewHolder(View view) {
        super(view);
    }
}
