package app.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.databinding.LayoutMainHolderNewsItemBinding;

import java.util.ArrayList;

/**
 * The news screen's list: the loaded news with a null slot for an ad after every adInterval items
 * (WeatherDataObserver inserts them, starting at adStartIndex). An ad slot shows its container,
 * kept in adContainers so the screen can take the ads out when it goes.
 */
public final class MsnNewsAdapter extends RecyclerView.Adapter<MsnNewsAdapter.NewsHolder> {
    public final Activity activity;
    public final ArrayList<Object> dataList = new ArrayList<>();
    public final ArrayList<ViewGroup> adContainers = new ArrayList<>();
    public final ArrayList<View> headers = new ArrayList<>();
    public boolean isSimpleAdsList;
    public int adInterval = 5;
    public int adStartIndex = 2;

    public MsnNewsAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public NewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsHolder(LayoutMainHolderNewsItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewsHolder holder, int position) {
        Object item = dataList.get(position);
        boolean adSlot = item == null;
        holder.binding.itemAd.setVisibility(adSlot ? View.VISIBLE : View.GONE);
        holder.binding.itemTitle.setVisibility(adSlot ? View.GONE : View.VISIBLE);
        if (adSlot) {
            if (!adContainers.contains(holder.binding.itemAd)) adContainers.add(holder.binding.itemAd);
        } else {
            holder.binding.itemTitle.setText(String.valueOf(item));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static final class NewsHolder extends RecyclerView.ViewHolder {
        public final LayoutMainHolderNewsItemBinding binding;

        NewsHolder(LayoutMainHolderNewsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
