/*
 * List adapter over TimeOption entries held in the public context and items fields, which must be
 * set before rows are requested. getView inflates a new row on each call and shows the option's
 * text, or its value as a number when text is null.
 */
package app.moon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenvaro.jpweatherinfo.databinding.BaseCpItemSelectTimeListBinding;

import java.util.ArrayList;

public final class TimeSelectAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<TimeOption> items;

    @Override
    public int getCount() {
        // Null items counts as zero rows, but getItem and getView still need items set.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseCpItemSelectTimeListBinding binding = BaseCpItemSelectTimeListBinding.inflate(LayoutInflater.from(context), parent, false);
        TimeOption timeOption = items.get(position);
        // For example, an option with null text and value 30 shows "30".
        if (timeOption.text == null) {
            binding.getRoot().setText(String.valueOf(timeOption.value));
        } else {
            binding.getRoot().setText(timeOption.text);
        }
        return binding.getRoot();
    }
}
