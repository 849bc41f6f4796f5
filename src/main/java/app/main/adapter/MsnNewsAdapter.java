/*
 * Binds a mixed list in which null entries are ad slots and any other entry is a news card, using
 * one holder layout for both and switching which views show. An ad bind records the slot's
 * container in adContainers once and asks the ad helper to load a native ad into it from the
 * helper's source list. A card bind fills the text, loads the pictures with Glide and sets a tap
 * that opens the article's URL.
 */
package app.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.weather.base.databinding.LayoutMainHolderNewsItemBinding;

import java.util.ArrayList;

import fenvaro.lib.weather.ui_helper.api.json._JsonMsmNews;

/**
 * The news screen's list. dataList holds the news cards (_JsonMsmNews.SubCards: title, abstract,
 * provider, image; a tap opens the article) and the null slots the screen inserts for ads, one
 * after every adInterval cards starting at adStartIndex; a slot loads a native ad card (chain 202,
 * which the screen releases through adContainers when it closes).
 */
public final class MsnNewsAdapter extends RecyclerView.Adapter<MsnNewsAdapter.NewsViewHolder> {
    public final Activity activity;
    public final ArrayList<Object> dataList = new ArrayList<>();
    public final ArrayList<ViewGroup> adContainers = new ArrayList<>();
    /** Header views the screen keeps with the list; cleared when it closes. */
    public final ArrayList<View> headers = new ArrayList<>();
    /** Set by the screen when it fills the list with news cards and ad slots. */
    public boolean isSimpleAdsList;
    public int adInterval = 5;
    public int adStartIndex = 2;

    public MsnNewsAdapter(Activity activity) {
        this.activity = activity;
    }

    public static final class NewsViewHolder extends RecyclerView.ViewHolder {
        public final LayoutMainHolderNewsItemBinding binding;

        public NewsViewHolder(LayoutMainHolderNewsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsViewHolder(LayoutMainHolderNewsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        LayoutMainHolderNewsItemBinding binding = holder.binding;
        Object item = dataList.get(position);
        // Every position uses one view type, so a recycled holder can move between ad and card;
        // each visibility below is set both ways to undo the last bind.
        boolean isAd = item == null;
        binding.itemAd.setVisibility(isAd ? View.VISIBLE : View.GONE);
        binding.itemTitle.setVisibility(isAd ? View.GONE : View.VISIBLE);
        binding.itemText.setVisibility(isAd ? View.GONE : View.VISIBLE);
        binding.itemSource.setVisibility(isAd ? View.GONE : View.VISIBLE);
        binding.itemIcon.setVisibility(isAd ? View.GONE : View.VISIBLE);
        binding.itemImage.setVisibility(isAd ? View.GONE : View.VISIBLE);
        if (isAd) {
            // Recycled holders bring the same container back many times; the contains check keeps
            // each one in the list only once.
            if (!adContainers.contains(binding.itemAd)) {
                adContainers.add(binding.itemAd);
            }
            AdsHelper helper = AdsHelper.Companion.getInstance(activity.getApplication());
            // With no native sources nothing is requested, and the slot shows its empty container.
            if (!helper.getNativeAdSources().isEmpty()) {
                // Each bind passes a new iterator positioned at the first source.
                helper.loadNativeAd(activity, helper.getNativeAdSources().listIterator(), binding.itemAd, 202, 0, 0, null);
            }
            // Clearing the listener stops a recycled card's article tap from firing on an ad slot.
            binding.getRoot().setOnClickListener(null);
            return;
        }
        // Any non-null entry is cast, so the list may hold only SubCards and nulls, or this throws
        // ClassCastException.
        _JsonMsmNews.SubCards card = (_JsonMsmNews.SubCards) item;
        binding.itemTitle.setText(card.title);
        binding.itemText.setText(card.abstract_);
        // A card without a provider gets an empty source line rather than null text.
        binding.itemSource.setText(card.provider != null ? card.provider.name : "");
        if (card.images != null && !card.images.isEmpty()) {
            // Only the first of the card's images is shown.
            Glide.with(binding.itemImage).load(card.images.get(0).url).into(binding.itemImage);
        } else {
            // Clearing both drawables keeps a recycled row from showing the previous card's
            // pictures when this card has none.
            binding.itemImage.setImageDrawable(null);
        }
        if (card.provider != null && card.provider.logoUrl != null) {
            Glide.with(binding.itemIcon).load(card.provider.logoUrl).into(binding.itemIcon);
        } else {
            binding.itemIcon.setImageDrawable(null);
        }
        // The lambda captures this bind's card, and a null URL makes the tap do nothing instead of
        // parsing it into an intent.
        binding.getRoot().setOnClickListener(v -> {
            if (card.url != null) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(card.url)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
