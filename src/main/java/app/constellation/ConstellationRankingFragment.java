/*
 * Lists today's constellation entries in rank order. onCreateView inflates the layout and attaches
 * an empty ConstellationRankingAdapter to a vertical list. onViewCreated filters the shared static
 * list on ActivityConstellationBase down to entries dated today and sorts them with
 * ConstellationRankComparator. It then posts an x_2 task, which carries this fragment and the
 * sorted list, to run one second later.
 */
package app.constellation;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.x_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvaro.weather.base.bean.ConstellationBean;
import com.fenvaro.weather.base.databinding.FragmentConstellationPageRankingLayoutBinding;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;

import app.main.adapter.ConstellationRankingAdapter;

import helper.DetailListHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import weather.radar.R;

public class ConstellationRankingFragment extends Fragment {

    public FragmentConstellationPageRankingLayoutBinding binding;
    public ConstellationRankingAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_constellation_page_ranking_layout,container,false);
        binding =  FragmentConstellationPageRankingLayoutBinding.bind(view);
        adapter = new ConstellationRankingAdapter();
        binding.constellationRankingRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.constellationRankingRv.setAdapter(adapter);

        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calendar.MONTH counts from zero, hence the +1. Month and day below 10 go through
        // DetailListHelper.pad with "0" to build a yyyy/MM/dd-style string, for example month 3
        // and day 5 giving .../03/05. Entry dates must use the same form for the equals test to
        // match.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DATE);
        String todayDate = year + "/" + (month < 10 ? DetailListHelper.pad("0", month) : month) + "/" + (day < 10 ? DetailListHelper.pad("0", day) : day);

        List<ConstellationBean> todayConstellations = new ArrayList<>();//今日占星信息
        for (ConstellationBean constellationBean : ActivityConstellationBase.constellationBeanList) {
            // Matching is by exact string, so entries in any other date form are left out. An
            // empty result is still sorted and posted.
            if (todayDate.equals(constellationBean.getDate())) {
                todayConstellations.add(constellationBean);
            }
        }

        //排序
        Collections.sort(todayConstellations,new ConstellationRankComparator());


        // The Handler is created on the thread running onViewCreated, and the delayed task runs on
        // that thread's looper.
        new Handler().postDelayed(new x_2(this, 1, todayConstellations), (long) 1000);

    }
}
