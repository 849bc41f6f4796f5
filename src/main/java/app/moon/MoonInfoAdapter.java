/*
 * Lists moon information as title-value rows. onBindItem sets both texts and gives the title focus
 * and selected state. The payload overload does a full bind when no payload arrives and otherwise
 * updates only the value text.
 */
package app.moon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.adapter.ItemSource;

import com.fenvaro.jpweatherinfo.databinding.BaseCpItemMoonInfoListBinding;

import java.util.List;

public final class MoonInfoAdapter extends ItemSource<MoonInfoItem, BaseCpItemMoonInfoListBinding> {

    @NonNull
    @Override
    public ViewBinding createBinding(Context context, ViewGroup viewGroup) {
        return BaseCpItemMoonInfoListBinding.inflate(LayoutInflater.from(context), viewGroup, false);
    }

    @Override
    public void onBindItem(@NonNull BaseCpItemMoonInfoListBinding binding, int i, MoonInfoItem moonInfoItem) {
        binding.tvTitle.setText(moonInfoItem.title);
        binding.tvTitle.requestFocus();
        // Selected state lets a TextView scroll a long title when its layout enables marquee.
        binding.tvTitle.setSelected(true);
        binding.tvValue.setText(moonInfoItem.value);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Any non-empty payload list takes the partial path, whatever it contains.
        if (payloads == null || payloads.size() <= 0) {
            onBindViewHolder((ItemSource.BindingHolder) holder, position);
        } else {
            // A payload only refreshes the value text
            ((BaseCpItemMoonInfoListBinding) (((ItemSource.BindingHolder) holder).binding)).tvValue.setText(getItem(position).value);
        }
    }

}
