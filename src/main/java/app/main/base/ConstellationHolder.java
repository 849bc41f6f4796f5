/*
 * Fills a horoscope card in a list item from ConstellationBean records. parseHoroscope turns a raw
 * horoscope JSON string into a date-sorted list of beans, each tagged with its date and its
 * position in that day's array. bindBean searches the beans list for the sign saved in
 * WeatherSettings on the date captured when the holder was built, and fills every card view from
 * that bean. onBind sets the fixed title, tint and click listeners.
 */
package app.main.base;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.fenvaro.weather.base.bean.ConstellationBean;
import com.fenvaro.weather.base.databinding.BaseLayoutHolderMainConstellationBinding;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import app.dispatch.ActionClickListener;
import app.dispatch.SwitchClickListener;
import app.util2.WeatherSettings;
import weather.radar.R;

public abstract class ConstellationHolder<T extends BaseLayoutHolderMainConstellationBinding> extends BaseHolder<T> {
    /**
     * Set once in the constructor in yyyy/MM/dd form, so bindBean matches against the date the
     * holder was created on.
     */
    public String today;
    /**
     * Searched in order by bindBean; only the first bean whose type and date both match is shown.
     */
    public final ArrayList<ConstellationBean> beans = new ArrayList<>();
    public int constellationType;
    /**
     * Localised color names, built on the first non-Japanese bind and reused after that.
     */
    public String[] colorNames;

    public ConstellationHolder(View view) {
        super(view);
        today = todayDate();
    }

    @Override
    public void onBind() {
        if (expanded) {
            // Turns the expand arrow around while the card is expanded.
            binding.titleView.ivMore.setRotation(180f);
        }
        // Needs itemRoot to have a LayoutTransition, or this throws NullPointerException;
        // disabling parent animation stops layout changes in the card from animating the
        // containers above it.
        binding.itemRoot.getLayoutTransition().setAnimateParentHierarchy(false);
        binding.titleView.tvTitle.setText(itemView.getContext().getString(R.string.co_horoscope_zodiac));
        binding.itemMatchConstellation.setColorFilter(Color.WHITE);

        binding.titleView.viewMore.setOnClickListener(new ActionClickListener(9, this));
        binding.holderConstellation.setOnClickListener(new SwitchClickListener(7, this));
    }

    @Override
    public void onViewAttached() {
        Log.d("BaseHolderMainConstella", "onHolderAttachedToWindow: ");
    }

    public abstract void refreshView();

    /**
     * Calendar months start at 0, so month index 2 becomes 3 and is padded to "03"; a day of 7
     * becomes "07", giving year/03/07.
     */
    public static String todayDate() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = (Calendar.getInstance().get(Calendar.MONTH)) + 1;
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        return year + "/" + (month < 10 ? "0" + month : month) + "/"
                + (day < 10 ? "0" + day : day);
    }

    public void bindBean() {
        // Re-read on every call, so a sign changed in settings takes effect on the next bind; if
        // no bean matches, every view keeps its previous contents.
        constellationType = WeatherSettings.getConstellationType();
        for (ConstellationBean bean : beans) {
            if (constellationType == bean.getType() && today.equals(bean.getDate())) {
                binding.itemConstellationIcon.setImageResource(ConstellationBean.getIconRes(constellationType));
                binding.itemConstellationDateTv.setText(bean.getBirthMonth());
                binding.itemConstellationTotalRatingbar.setRating(bean.getTotal());
                binding.itemLuckyThingTv.setText(bean.getItem());
                binding.itemLuckyNumberTv.setText(String.valueOf(bean.getRank()));
                binding.itemConstellationLoveRatingbar.setRating(bean.getLove());
                binding.itemConstellationJobRatingbar.setRating(bean.getJob());
                binding.itemConstellationMoneyRatingbar.setRating(bean.getMoney());
                // Health has no field of its own: it is the average of the job, love and money
                // values.
                binding.itemConstellationHealthRatingbar.setRating((bean.getJob() + bean.getLove() + bean.getMoney()) / 3);
                binding.itemConstellationContentTv.setText(bean.getContent());
                binding.itemConstellationNameTv.setText(itemView.getResources().getString(ConstellationBean.getSignName(constellationType)));
                // -1 means no partner sign is chosen. The card then shows the white-tinted
                // placeholder and the match icon instead of the partner's sign and the handshake.
                if (ActivityConstellationBase.matchConstellationType != -1) {
                    binding.itemMatchConstellation.clearColorFilter();
                    binding.itemMatchConstellation.setImageResource(ConstellationBean.getIconRes(ActivityConstellationBase.matchConstellationType));
                    binding.itemMatchIv.setVisibility(View.GONE);
                    binding.itemMatchHandshake.setVisibility(View.VISIBLE);
                } else {
                    binding.itemMatchConstellation.setColorFilter(Color.WHITE);
                    binding.itemMatchIv.setVisibility(View.VISIBLE);
                    binding.itemMatchHandshake.setVisibility(View.GONE);
                }
                // Japanese locales show the bean's own color text; other locales map the rank to
                // one of the localised names below.
                if ("ja".equalsIgnoreCase(Locale.getDefault().getLanguage())) {
                    binding.itemLuckyColorTv.setText(bean.getColor());
                } else {
                    int colorid = bean.getRank();
                    if (colorNames == null) {
                        colorNames = new String[]{
                                itemView.getContext().getString(R.string.co_horoscope_color_black),
                                itemView.getContext().getString(R.string.co_horoscope_color_brown),
                                itemView.getContext().getString(R.string.co_horoscope_color_blue),
                                itemView.getContext().getString(R.string.co_horoscope_color_green),
                                itemView.getContext().getString(R.string.co_horoscope_color_grey),
                                itemView.getContext().getString(R.string.co_horoscope_color_orange),
                                itemView.getContext().getString(R.string.co_horoscope_color_pink),
                                itemView.getContext().getString(R.string.co_horoscope_color_purples),
                                itemView.getContext().getString(R.string.co_horoscope_color_red),
                                itemView.getContext().getString(R.string.co_horoscope_color_sky),
                                itemView.getContext().getString(R.string.co_horoscope_color_yellow),
                                itemView.getContext().getString(R.string.co_horoscope_color_white),
                        };
                    }
                    // Rank 1 maps to the first name; a rank of 0 or below is clamped to index 0. A
                    // rank of 13 or more is past the twelve names, and the previous text is left
                    // in place.
                    int index = colorid - 1;
                    index = Math.max(index, 0);
                    if (index < colorNames.length) {
                        binding.itemLuckyColorTv.setText(colorNames[index]);
                    }
                }
                break;
            }
        }

    }

    /**
     * Expects {"horoscope":{"date":[{...},...],...}}. The method strips the wrapper and marks each
     * date key with "==" and each array end with "##". It then splits the text into one record per
     * date, sorts the records by date, and splits each array into objects that Gson parses.
     */
    public static ArrayList parseHoroscope(String value) {
        String value2 = value
                .replace("{\"horoscope\":{", "")
                .replace(":[", "==")
                .replace("],", "##")
                .replace("}}", "");
        // For example, "\"d\":[{a},{b}],\"e\":[{c}]}}" becomes "\"d\"=={a},{b}##\"e\"=={c}]", so
        // each piece holds one date key and its objects.
        String[] value3 = value2.split("##");

        ArrayList<String> list = new ArrayList<>(Arrays.asList(value3));
        if (list.size() > 1) {
            // DateStringComparator reads the key before "==", so records come out oldest first.
            Collections.sort(list, new DateStringComparator());
        }
        Gson gson = new Gson();
        ArrayList<ConstellationBean> array = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String value4 = list.get(i);
            String[] split = value4.split("==");
            // A piece without "==" carries no date and is skipped.
            if (split.length <= 1) {
                continue;
            }
            String todayStr = split[0].replace("\"", "");
            // Each object now ends in "}##", so the split gives one JSON object per element; only
            // the final record's last object still ends in "}]", which is trimmed below.
            String todayContent = split[1].replace("},", "}##");
            String[] todayStr2 = todayContent.split("##");
            for (int ii = 0; ii < todayStr2.length; ii++) {
                String temp = todayStr2[ii];
                temp = temp.replace("}]", "}");
                ConstellationBean bean = gson.fromJson(temp, ConstellationBean.class);
                if (bean != null) {
                    bean.setDate(todayStr);
                    // The type is the object's position in the day's array, so the array order
                    // decides which sign each bean is treated as.
                    bean.setType(ii);
                    bean.setBirthMonth(ConstellationBean.getBirthMonth(ii));
                }
                array.add(bean);
            }
        }

        return array;
    }
}
