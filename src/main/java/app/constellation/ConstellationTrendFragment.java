/*
 * Draws a week of fortune trends for the currently selected constellation as five line charts:
 * overall, love, job, money and health. onViewCreated pairs each scroll container with its chart,
 * turns on intercepting, and stops each card's layout transition from animating its parents. It
 * then calls showConstellationTrends. That method finds the Monday that starts the current week
 * and collects up to seven matching entries from the static list on ActivityConstellationBase. It
 * turns them into labels and value arrays. On first use it builds and animates each chart; on
 * later calls it replaces the chart's data and refreshes it.
 */
package app.constellation;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.k_2;

import ads.remote.RemoteTaskRunnable;
import ads.remote.TaskRunnable;

import app.dispatch2.DispatchTask;
import app.dispatch2.MultiTaskRunnable;

import com.fenvaro.weather.base.bean.ConstellationBean;
import com.fenvaro.weather.base.databinding.FragmentConstellationPageTrendLayoutBinding;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;

import app.chart.animation.ChartAnimation;
import chart.series.LineSeries;
import chart.axis.ChartAxis;

import helper.DetailListHelper;

import app.weather.ListUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import weather.radar.R;

public class ConstellationTrendFragment extends Fragment {

    /**
     * Set in onCreateView and read by every later step, so showConstellationTrends needs the view
     * to exist first.
     */
    public FragmentConstellationPageTrendLayoutBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_constellation_page_trend_layout,container,false);
        binding = FragmentConstellationPageTrendLayoutBinding.bind(view);
        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            getArguments().getInt("position", 0);
        }
        // Each scroll container is linked to the chart inside the same card, one pair per trend.
        binding.constellationChTrendScroll.setLineChartView(binding.constellationChTrendChart);
        binding.constellationLoveTrendScroll.setLineChartView(binding.constellationLoveTrendChart);
        binding.constellationJobTrendScroll.setLineChartView(binding.constellationJobTrendChart);
        binding.constellationMoneyTrendScroll.setLineChartView(binding.constellationMoneyTrendChart);
        binding.constellationHealthTrendScroll.setLineChartView(binding.constellationHealthTrendChart);

        //解决滑动冲突
        binding.constellationChTrendScroll.setCanIntercept(true);
        binding.constellationLoveTrendScroll.setCanIntercept(true);
        binding.constellationJobTrendScroll.setCanIntercept(true);
        binding.constellationMoneyTrendScroll.setCanIntercept(true);
        binding.constellationHealthTrendScroll.setCanIntercept(true);

        // With setAnimateParentHierarchy(false), a card's LayoutTransition animates only the
        // card's own children, not its ancestors, so the surrounding layout does not animate when
        // a card changes.
        binding.constellationChTrendCard.getLayoutTransition().setAnimateParentHierarchy(false);
        binding.constellationLoveTrendCard.getLayoutTransition().setAnimateParentHierarchy(false);
        binding.constellationJobTrendCard.getLayoutTransition().setAnimateParentHierarchy(false);
        binding.constellationMoneyTrendCard.getLayoutTransition().setAnimateParentHierarchy(false);
        binding.constellationHealthTrendCard.getLayoutTransition().setAnimateParentHierarchy(false);

        // Runs once per view creation. The static constellation list and current type must already
        // be filled, otherwise the charts get empty arrays.
        showConstellationTrends();

    }
    /**
     * Returns two ARGB colors that share one RGB value and differ only in alpha, 0x50 and then
     * 0x20. A new array is built for each series that uses it.
     */
    public final int[] getChartColors() {
        int[] colorArray = new int[2];
        colorArray[0] = Color.parseColor("#50B8C3D1");
        colorArray[1] = Color.parseColor("#20B8C3D1");
        return colorArray;
    }

    /**
     * 显示每周积星运势信息。其中数据显示1周七天，开始日期为星期一，无论当前日期是周几，开始日期都是该周的星期一。如果当前日期为周一，则不用变化。如果当前日期为过去周几，则开始日期为最近的星期一。
     */
    public final void showConstellationTrends() {
        // The pattern must match the text returned by getDate(), because entries are matched below
        // by string equality.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

        //获取当前日期
        Calendar calendar = Calendar.getInstance();
        //设置第一天是周一
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        //设置开始日期为最近的星期一
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);//获取本周一

        // With Monday as the first day, setting DAY_OF_WEEK resolves to the Monday of the current
        // week; on a Sunday, for example, it moves back six days, not forward one. The time of day
        // is kept from now, so the comparison is against the current instant.
        if(calendar.getTime().getTime() > System.currentTimeMillis()){//如果超过今天，减去7天
            calendar.add(Calendar.DATE, -7);
        }

        // Filled in day order from Monday to Sunday. A day with no matching entry is skipped, so
        // the list can hold fewer than seven items, and positions then no longer map to weekdays.
        List<ConstellationBean> weeksConstellations = new ArrayList<>();
        ConstellationBean constellationBean;
        String constellationDate;
        for (int i = 0; i < 7; i++) {
            // The date is formatted before the calendar advances, so the first pass uses Monday
            // itself and the seventh uses Sunday.
            constellationDate = dateFormat.format(calendar.getTime());

            k_2.g("showConstellationData: ", constellationDate, "showConstellationData ");

            calendar.add(Calendar.DATE, 1);//加一天直到一周
            // Linear scan for each day. The first entry with the current type and this date is
            // taken and the scan stops, so a duplicate entry for a day never appears twice.
            for (int j = 0; j < ActivityConstellationBase.constellationBeanList.size(); j++) {//匹配星座
                if (ActivityConstellationBase.currentConstellationType == ActivityConstellationBase.constellationBeanList.get(j).getType()) {
                    if (constellationDate.equals(ActivityConstellationBase.constellationBeanList.get(j).getDate())) {
                        constellationBean = ActivityConstellationBase.constellationBeanList.get(j);
                        weeksConstellations.add(constellationBean);
                        break;
                    }
                }
            }

        }

        // Today's date is rebuilt in the same padded form as the entry dates. It decides which
        // point gets the today label and the selection.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DATE);
        String todayDate = year + "/" + (month < 10 ? DetailListHelper.pad("0", month) : month) + "/" + (day < 10 ? DetailListHelper.pad("0", day) : day);

        // All arrays have the list's length, so index pos lines up the label and every trend value
        // of one entry.
        double[] chTrendValue = new double[weeksConstellations.size()];
        double[] loveTrendValue = new double[weeksConstellations.size()];
        double[] jobTrendValue = new double[weeksConstellations.size()];
        double[] moneyTrendValue = new double[weeksConstellations.size()];
        double[] healthTrendValue = new double[weeksConstellations.size()];
        String[] chartLabel = new String[weeksConstellations.size()];
        // Stays 0 when today has no entry, so the first point is then selected and marked.
        int todayIndex = 0;
        // Each minimum starts at 100 and each maximum at -1, so the first entry's score replaces
        // both whenever it lies between 0 and 99.
        int maxChTrendValue = -1;
        int minChTrendValue = 100;
        int maxLoveTrendValue = -1;
        int minLoveTrendValue = 100;
        int maxJobTrendValue = -1;
        int minJobTrendValue = 100;
        int maxMoneyTrendValue = -1;
        int minMoneyTrendValue = 100;
        int maxHealthTrendValue = -1;
        int minHealthTrendValue = 100;
        // A single pass fills the label, every trend array and each running minimum and maximum at
        // the same index.
        for (int pos = 0; pos < weeksConstellations.size(); pos++) {
            ConstellationBean entity = weeksConstellations.get(pos);
            // Today's point shows the R.string.today text in place of a date and sets todayIndex.
            if (todayDate.equals(entity.getDate())) {
                chartLabel[pos] = getString(R.string.today);
                todayIndex = pos;
            } else {
                String chartDate = entity.getDate();
                // Drops the year: for a yyyy/MM/dd date, the text after the first '/' is MM/dd.
                chartLabel[pos] = chartDate.substring(chartDate.indexOf("/") + 1);
            }
            // Scores come as ints from the entry's total, love, job, money and health getters and
            // are widened to double when stored.
            int chTrendValueItem = entity.getTotal();
            int loveTrendValueItem = entity.getLove();
            int jobTrendValueItem = entity.getJob();
            int moneyTrendValueItem = entity.getMoney();
            int healthTrendValueItem = entity.getHealth();
            if (minChTrendValue > chTrendValueItem) minChTrendValue = chTrendValueItem;
            if (maxChTrendValue < chTrendValueItem) maxChTrendValue = chTrendValueItem;
            chTrendValue[pos] = chTrendValueItem;
            if (minLoveTrendValue > loveTrendValueItem) minLoveTrendValue = loveTrendValueItem;
            if (maxLoveTrendValue < loveTrendValueItem) maxLoveTrendValue = loveTrendValueItem;
            loveTrendValue[pos] = loveTrendValueItem;
            if (minJobTrendValue > jobTrendValueItem) minJobTrendValue = jobTrendValueItem;
            if (maxJobTrendValue < jobTrendValueItem) maxJobTrendValue = jobTrendValueItem;
            jobTrendValue[pos] = jobTrendValueItem;
            if (minMoneyTrendValue > moneyTrendValueItem) minMoneyTrendValue = moneyTrendValueItem;
            if (maxMoneyTrendValue < moneyTrendValueItem) maxMoneyTrendValue = moneyTrendValueItem;
            moneyTrendValue[pos] = moneyTrendValueItem;
            if (minHealthTrendValue > healthTrendValueItem) minHealthTrendValue = healthTrendValueItem;
            if (maxHealthTrendValue < healthTrendValueItem) maxHealthTrendValue = healthTrendValueItem;
            healthTrendValue[pos] = healthTrendValueItem;
        }

        // The first call finds the chart without data, so a series is styled, added and shown with
        // an animation. Later calls take the else branch and only pass fresh labels and values.
        if (ListUtils.isEmpty(binding.constellationChTrendChart.getData())) {
            LineSeries l2 = new LineSeries(chartLabel, chTrendValue);
            // Line and points share color_66_44 and point labels use tract_color. The catalog
            // title is recolored to color_333333 only on this first build.
            int lineColor = getResources().getColor(R.color.color_66_44);
            int catalogColor = getResources().getColor(R.color.tract_color);
            binding.constellationChTrendCatalog.setTextColor(getResources().getColor(R.color.color_333333));
            l2.color = lineColor;
            l2.setPointColor(lineColor);
            l2.setPointLabelColor(catalogColor);
            l2.setLineThickness(4.0f);
            l2.setColors(getChartColors());
            l2.setPointSize();
            l2.showValues = true;
            l2.showLabels = true;
            binding.constellationChTrendChart.addData(l2);

            int axisColor = getResources().getColor(R.color.color_66_44);
            binding.constellationChTrendChart.showTodayMarker = true;
            // The today marker and the selection both point at todayIndex, which is 0 when today
            // has no entry.
            binding.constellationChTrendChart.selectedIndex = todayIndex;
            binding.constellationChTrendChart.renderConfig.labelColor = axisColor; //设置交叉点的颜色，可不设置
            // The visible range is fixed at 0 to 5 in both branches, whatever the scores are.
            binding.constellationChTrendChart.setAxisRange(0, 5);
            binding.constellationChTrendChart.renderConfig.axisMode = ChartAxis.ChartAxisMode.NONE;
            binding.constellationChTrendChart.renderConfig.showXAxis = true;
            binding.constellationChTrendChart.renderConfig.showYAxis = false;
            binding.constellationChTrendChart.drawBorder = false;
            binding.constellationChTrendChart.renderConfig.gridColor = axisColor;
            binding.constellationChTrendChart.renderConfig.gridThickness = 2.0f; //设置虚线的粗细
            // A bounce interpolator with no start delay animates the series in when show is
            // called.
            ChartAnimation mAnim = new ChartAnimation();
            mAnim.interpolator = new BounceInterpolator();
            mAnim.startDelay = 0;
            // Each of the five charts gets its own runnable class and code as the animation's
            // endAction, each carrying this fragment.
            mAnim.endAction = new MultiTaskRunnable(1, this);
            binding.constellationChTrendChart.show(mAnim);
        } else {
            // Later calls skip styling and animation; they only hand the new labels and values to
            // setData and then refresh.
            binding.constellationChTrendChart.setAxisRange(0, 5);
            binding.constellationChTrendChart.setData(chartLabel, chTrendValue);
            binding.constellationChTrendChart.refresh();
        }
        // The love, job, money and health charts repeat the same build-or-refresh steps with their
        // own value array and end action. Keep the five blocks in step when changing styling.
        if (ListUtils.isEmpty(binding.constellationLoveTrendChart.getData())) {
            LineSeries l2 = new LineSeries(chartLabel, loveTrendValue);
            int lineColor = getResources().getColor(R.color.color_66_44);
            int catalogColor = getResources().getColor(R.color.tract_color);
            binding.constellationLoveTrendCatalog.setTextColor(getResources().getColor(R.color.color_333333));
            l2.color = lineColor;
            l2.setPointColor(lineColor);
            l2.setPointLabelColor(catalogColor);
            l2.setLineThickness(4.0f);
            l2.setColors(getChartColors());
            l2.setPointSize();
            l2.showValues = true;
            l2.showLabels = true;
            binding.constellationLoveTrendChart.addData(l2);

            int axisColor = getResources().getColor(R.color.color_66_44);
            binding.constellationLoveTrendChart.showTodayMarker = true;
            binding.constellationLoveTrendChart.selectedIndex = todayIndex;
            binding.constellationLoveTrendChart.renderConfig.labelColor = axisColor; //设置交叉点的颜色，可不设置
            binding.constellationLoveTrendChart.setAxisRange(0, 5);
            binding.constellationLoveTrendChart.renderConfig.axisMode = ChartAxis.ChartAxisMode.NONE;
            binding.constellationLoveTrendChart.renderConfig.showXAxis = true;
            binding.constellationLoveTrendChart.renderConfig.showYAxis = false;
            binding.constellationLoveTrendChart.drawBorder = false;
            binding.constellationLoveTrendChart.renderConfig.gridColor = axisColor;
            binding.constellationLoveTrendChart.renderConfig.gridThickness = 2.0f; //设置虚线的粗细
            ChartAnimation mAnim = new ChartAnimation();
            mAnim.interpolator = new BounceInterpolator();
            mAnim.startDelay = 0;
            // The love chart's end action is a DispatchTask with code 2.
            mAnim.endAction = new DispatchTask(2, this);
            binding.constellationLoveTrendChart.show(mAnim);
        } else {
            binding.constellationLoveTrendChart.setAxisRange(0, 5);
            binding.constellationLoveTrendChart.setData(chartLabel, loveTrendValue);
            binding.constellationLoveTrendChart.refresh();
        }

        if (ListUtils.isEmpty(binding.constellationJobTrendChart.getData())) {
            LineSeries l2 = new LineSeries(chartLabel, jobTrendValue);
            int lineColor = getResources().getColor(R.color.color_66_44);
            int catalogColor = getResources().getColor(R.color.tract_color);
            binding.constellationJobTrendCatalog.setTextColor(getResources().getColor(R.color.color_333333));
            l2.color = lineColor;
            l2.setPointColor(lineColor);
            l2.setPointLabelColor(catalogColor);
            l2.setLineThickness(4.0f);
            l2.setColors(getChartColors());
            l2.setPointSize();
            l2.showValues = true;
            l2.showLabels = true;
            binding.constellationJobTrendChart.addData(l2);

            int axisColor = getResources().getColor(R.color.color_66_44);
            binding.constellationJobTrendChart.showTodayMarker = true;
            binding.constellationJobTrendChart.selectedIndex = todayIndex;
            binding.constellationJobTrendChart.renderConfig.labelColor = axisColor; //设置交叉点的颜色，可不设置
            binding.constellationJobTrendChart.setAxisRange(0, 5);
            binding.constellationJobTrendChart.renderConfig.axisMode = ChartAxis.ChartAxisMode.NONE;
            binding.constellationJobTrendChart.renderConfig.showXAxis = true;
            binding.constellationJobTrendChart.renderConfig.showYAxis = false;
            binding.constellationJobTrendChart.drawBorder = false;
            binding.constellationJobTrendChart.renderConfig.gridColor = axisColor;
            binding.constellationJobTrendChart.renderConfig.gridThickness = 2.0f; //设置虚线的粗细
            ChartAnimation mAnim = new ChartAnimation();
            mAnim.interpolator = new BounceInterpolator();
            mAnim.startDelay = 0;
            // The job chart's end action is a RemoteTaskRunnable with code 3.
            mAnim.endAction = new RemoteTaskRunnable(3, this);
            binding.constellationJobTrendChart.show(mAnim);
        } else {
            binding.constellationJobTrendChart.setAxisRange(0, 5);
            binding.constellationJobTrendChart.setData(chartLabel, jobTrendValue);
            binding.constellationJobTrendChart.refresh();
        }
        if (ListUtils.isEmpty(binding.constellationMoneyTrendChart.getData())) {
            LineSeries l2 = new LineSeries(chartLabel, moneyTrendValue);
            int lineColor = getResources().getColor(R.color.color_66_44);
            int catalogColor = getResources().getColor(R.color.tract_color);
            binding.constellationMoneyTrendCatalog.setTextColor(getResources().getColor(R.color.color_333333));
            l2.color = lineColor;
            l2.setPointColor(lineColor);
            l2.setPointLabelColor(catalogColor);
            l2.setLineThickness(4.0f);
            l2.setColors(getChartColors());
            l2.setPointSize();
            l2.showValues = true;
            l2.showLabels = true;
            binding.constellationMoneyTrendChart.addData(l2);

            int axisColor = getResources().getColor(R.color.color_66_44);
            binding.constellationMoneyTrendChart.showTodayMarker = true;
            binding.constellationMoneyTrendChart.selectedIndex = todayIndex;
            binding.constellationMoneyTrendChart.renderConfig.labelColor = axisColor; //设置交叉点的颜色，可不设置
            binding.constellationMoneyTrendChart.setAxisRange(0, 5);
            binding.constellationMoneyTrendChart.renderConfig.axisMode = ChartAxis.ChartAxisMode.NONE;
            binding.constellationMoneyTrendChart.renderConfig.showXAxis = true;
            binding.constellationMoneyTrendChart.renderConfig.showYAxis = false;
            binding.constellationMoneyTrendChart.drawBorder = false;
            binding.constellationMoneyTrendChart.renderConfig.gridColor = axisColor;
            binding.constellationMoneyTrendChart.renderConfig.gridThickness = 2.0f; //设置虚线的粗细
            ChartAnimation mAnim = new ChartAnimation();
            mAnim.interpolator = new BounceInterpolator();
            mAnim.startDelay = 0;
            // The money chart's end action is a DispatchRunnable with code 0.
            mAnim.endAction = new DispatchRunnable(0, this);
            binding.constellationMoneyTrendChart.show(mAnim);
        } else {
            binding.constellationMoneyTrendChart.setAxisRange(0, 5);
            binding.constellationMoneyTrendChart.setData(chartLabel, moneyTrendValue);
            binding.constellationMoneyTrendChart.refresh();
        }

        if (ListUtils.isEmpty(binding.constellationHealthTrendChart.getData())) {
            LineSeries l2 = new LineSeries(chartLabel, healthTrendValue);
            int lineColor = getResources().getColor(R.color.color_66_44);
            int catalogColor = getResources().getColor(R.color.tract_color);
            binding.constellationHealthTrendCatalog.setTextColor(getResources().getColor(R.color.color_333333));
            l2.color = lineColor;
            l2.setPointColor(lineColor);
            l2.setPointLabelColor(catalogColor);
            l2.setLineThickness(4.0f);
            l2.setColors(getChartColors());
            l2.setPointSize();
            l2.showValues = true;
            l2.showLabels = true;
            binding.constellationHealthTrendChart.addData(l2);

            int axisColor = getResources().getColor(R.color.color_66_44);
            binding.constellationHealthTrendChart.showTodayMarker = true;
            binding.constellationHealthTrendChart.selectedIndex = todayIndex;
            binding.constellationHealthTrendChart.renderConfig.labelColor = axisColor; //设置交叉点的颜色，可不设置
            binding.constellationHealthTrendChart.setAxisRange(0, 5);
            binding.constellationHealthTrendChart.renderConfig.axisMode = ChartAxis.ChartAxisMode.NONE;
            binding.constellationHealthTrendChart.renderConfig.showXAxis = true;
            binding.constellationHealthTrendChart.renderConfig.showYAxis = false;
            binding.constellationHealthTrendChart.drawBorder = false;
            binding.constellationHealthTrendChart.renderConfig.gridColor = axisColor;
            binding.constellationHealthTrendChart.renderConfig.gridThickness = 2.0f; //设置虚线的粗细
            ChartAnimation mAnim = new ChartAnimation();
            mAnim.interpolator = new BounceInterpolator();
            mAnim.startDelay = 0;
            // The health chart's end action is a TaskRunnable with code 1.
            mAnim.endAction = new TaskRunnable(1, this);
            binding.constellationHealthTrendChart.show(mAnim);
        } else {
            binding.constellationHealthTrendChart.setAxisRange(0, 5);
            binding.constellationHealthTrendChart.setData(chartLabel, healthTrendValue);
            binding.constellationHealthTrendChart.refresh();
        }

    }
}
