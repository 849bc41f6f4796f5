/*
 * Animates chart series from their current point positions to new ones. startAnimations cancels
 * any earlier batch, then builds one x/y animator per point with a delay set by its index, one
 * progress animator per series and, when targetColor is not -1, one colour animator per point, and
 * starts them all. A separate driver animator hands the series to chartHolder and redraws on each
 * frame. When the driver ends, animatorListener cancels and clears the batch and runs endAction.
 */
package app.chart.animation;

import helper.DetailListHelper;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.BaseInterpolator;
import android.view.animation.DecelerateInterpolator;

import chart.series.ColorAnimatorListener;
import chart.series.DataPoint;
import chart.series.DataSeries;
import chart.series.PointAnimatorListener;
import chart.series.SeriesAnimatorListener;

import com.fenvaro.weather.view.chart.view.BaseScrollChartView;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChartAnimation {

    /**
     * Attached only to the driver, so the batch is torn down once, when the driver finishes,
     * rather than as each point animator ends.
     */
    public final Animator.AnimatorListener  animatorListener = new Animator.AnimatorListener() {
        public void onAnimationRepeat(Animator animation) {
        }

        // animators is the list startAnimations fills; a new start cancels and empties the
        // previous batch first, and here the current batch is cancelled together.
        public void onAnimationEnd(Animator animation) {
            Iterator iterator = ChartAnimation.this.animators.iterator();

            while(iterator.hasNext()) {
                Object animator = iterator.next();
                ValueAnimator valueAnimator = (ValueAnimator)animator;
                valueAnimator.cancel();
            }

            ChartAnimation.this.animators.clear();

            // endAction is read when the driver ends, so a value assigned after startAnimations
            // still runs; null runs nothing.
            Runnable action = ChartAnimation.this.endAction;
            if (action != null) {
                action.run();
            }

        }

        public void onAnimationCancel(Animator animation) {
        }

        public void onAnimationStart(Animator animation) {
        }
    };

    public BaseScrollChartView chartHolder;

    public ArrayList<DataSeries> series;

    public final ArrayList<ValueAnimator> animators;

    private ValueAnimator driver;

    public final long duration;

    public Runnable endAction;

    /** Milliseconds every animator waits before it starts. */
    public long startDelay;

    public int baseAlpha;

    /**
     * -1 turns the colour animation off; any other value is the colour every point fades from.
     */
    public final int targetColor;

    public BaseInterpolator interpolator;

    public final float unsetX;

    public final float unsetY;

    public boolean enabled;

    /**
     * At 1 every node starts at once: its delay is d - d*1 = 0, and total_time equals duration.
     */
    public final float delayScale;

    public ChartAnimation() {

        this.animators = new ArrayList();
        this.duration = (long)1000;
        this.baseAlpha = 1;
        this.targetColor = -1;
        this.interpolator = (BaseInterpolator)(new DecelerateInterpolator());
        this.unsetX = -1.0F;
        this.unsetY = -1.0F;
        this.enabled = true;
        this.delayScale = 1.0F;
    }

    /**
     * pointReal holds each point's current x,y and pointSet its target, both indexed
     * [series][point][0 or 1] with the same shape. chartHolder and series must be set first, and
     * series needs at least as many series and points. An empty pointReal throws.
     */
    public final ArrayList<DataSeries> startAnimations(ArrayList<float[][]> pointReal, ArrayList<float[][]> pointSet) {

        int targetColor = this.targetColor;
        long finalTime = this.duration;
        ArrayList<ValueAnimator> animators = this.animators;
        if (this.driver != null) {
            // The listener is removed before cancel because cancel also fires onAnimationEnd,
            // which would clear the new batch and run endAction for a run that was replaced.
            this.driver.removeListener(animatorListener);
            this.driver.cancel();
        }
        for (ValueAnimator old : animators) {
            old.cancel();
        }
        animators.clear();
        //線的條數
        int n1 = pointReal.size();
        //每條線的點數
        int nodes = ((float[][])pointReal.get(0)).length;

        ArrayList<ValueAnimator> pointAnimators = new ArrayList<>(n1 * nodes);
        float delayScale = this.delayScale;
        //每個點分到的時間(整數除法)
        float timePerNode = finalTime / (nodes == 0 ? 1 : nodes);
        float time_delay = finalTime;
        long nodeDuration = (long) DetailListHelper.combine(time_delay, timePerNode, delayScale, timePerNode);
        // With delayScale 0.5 and duration 1000, the stagger span is 1000*0.5 + 1000 = 1500.
        long total_time = delayScale != 1.0F ? (long)(time_delay * delayScale + time_delay) : finalTime;

        //創造陣列
        int[] idx = new int[nodes];
        int createCount = 0;
        while(createCount < nodes) {
            idx[createCount] = createCount;
            createCount++;
        }

        long[] time_p = new long[nodes];
        int limit = 0;
        //設置獨立每個時間點延遲
        while(limit < nodes) {
            // The integer division comes first. A total of 1500 over 10 nodes gives 150 per step,
            // so node 3 gets 450 and, at delayScale 0.5, a start delay of 450 - 225 = 225.
            long delay = total_time / nodes * limit;
            time_p[idx[limit]] = delay - (long)(delay * delayScale);
            ++limit;
        }

        for (int seriesIdx = 0; seriesIdx < n1; seriesIdx++) {
            for (int nodeIdx = 0; nodeIdx < nodes; nodeIdx++) {
                DataPoint dp = this.series.get(seriesIdx).getPoint(nodeIdx);

                float startX = pointReal.get(seriesIdx)[nodeIdx][0],
                        startY = pointReal.get(seriesIdx)[nodeIdx][1],
                        endX = pointSet.get(seriesIdx)[nodeIdx][0],
                        endY = pointSet.get(seriesIdx)[nodeIdx][1];

                ValueAnimator pointAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("x", startX, endX), PropertyValuesHolder.ofFloat("y", startY, endY));
                pointAnimator.addUpdateListener(new PointAnimatorListener(dp));

                //放到 數據結構中
                dp.startX = startX;
                dp.startY = startY;
                dp.endX = endX;
                // Only the y range is widened to include the target; endY itself is not stored on
                // the point.
                if (dp.maxY < endY) {
                    dp.maxY = endY;
                }
                if (dp.minY > endY) {
                    dp.minY = endY;
                }

                // The delay depends only on the node index, so points at the same index in every
                // series move together.
                pointAnimator.setStartDelay(time_p[nodeIdx]);
                pointAnimator.setDuration(nodeDuration);
                pointAnimator.setInterpolator(this.interpolator);

                pointAnimators.add(pointAnimator);
            }
        }

        animators.addAll(pointAnimators);

        for (DataSeries seriesx : this.series) {
            float startProgress = this.baseAlpha;
            // The animator is built from the series' previous progress before the next line
            // overwrites the field with baseAlpha.
            ValueAnimator progressAnimator = ValueAnimator.ofFloat(seriesx.progress, 1.0F);
            progressAnimator.addUpdateListener(new SeriesAnimatorListener(seriesx));
            seriesx.progress = startProgress;
            progressAnimator.setDuration(finalTime);
            progressAnimator.setInterpolator(this.interpolator);
            animators.add(progressAnimator);
        }

        if (targetColor != -1) {
            for (DataSeries seriesx : this.series) {
                Iterator<DataPoint> pointIterator = seriesx.points.iterator();

                while(pointIterator.hasNext()) {
                    //創造 顏色變換動畫
                    DataPoint point = pointIterator.next();
                    // Each point animates from targetColor back to its own colour, and its field
                    // is set to targetColor so the chart starts there.
                    ValueAnimator colorAnimator = ValueAnimator.ofArgb(targetColor, point.color);

                    colorAnimator.addUpdateListener(new ColorAnimatorListener(point));

                    point.color = targetColor;

                    colorAnimator.setDuration(finalTime);
                    colorAnimator.setInterpolator(this.interpolator);

                    animators.add(colorAnimator);
                }
            }
        }

        long maxDelay = 0L;
        for (ValueAnimator animator : animators) {
            // startDelay is added on top of each animator's own stagger, and maxDelay keeps the
            // largest resulting delay.
            animator.setStartDelay(animator.getStartDelay() + startDelay);
            if (maxDelay < animator.getStartDelay()) {
                maxDelay = animator.getStartDelay();
            }

            animator.start();
        }

        // Its 0 to 1 values are unused; it only supplies frames for redrawing the chart.
        ValueAnimator skus = ValueAnimator.ofInt(new int[]{0, 1});
        this.driver = skus;

        skus.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator it) {
                ArrayList<DataSeries> seriesList = ChartAnimation.this.series;
                // chartHolder must be set. Frames are skipped while the view is paused.
                BaseScrollChartView chartView = ChartAnimation.this.chartHolder;
                if (!chartView.paused) {
                    chartView.chartData = seriesList;
                    chartView.postInvalidate();
                }
            }
        });

        skus.addListener(animatorListener);
        // The length is duration plus the largest delay, e.g. 1000 + 225; when it ends,
        // animatorListener cancels every animator in the batch.
        skus.setDuration(finalTime + maxDelay);
        skus.start();

        return this.series;
    }
}
