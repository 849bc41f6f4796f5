/*
 * Drives several timed entries from one ValueAnimator that runs from 0 to 1. schedule places an
 * entry on a millisecond window and stretches the animator to the latest end time. On each frame
 * the listener turns elapsed time into a fraction for each entry, applies its interpolator if it
 * has one, and passes the result to applyFraction.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.animation.BaseInterpolator;

import java.util.HashSet;

public final class ValueAnimatorTimeline {
    public final ValueAnimator animator;
    public final HashSet<TimelineEntry> entries = new HashSet<>();
    public int duration = 0;

    public static abstract class TimelineEntry {
        public BaseInterpolator interpolator;
        public int startTime = 0;
        public int endTime;

        public abstract void applyFraction(float fraction);
    }

    public ValueAnimatorTimeline() {
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animator = ofFloat;
        // Maps the overall elapsed time onto each entry's own [startTime, endTime] window.
        ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Fraction times duration gives elapsed milliseconds; for example, 0.5 of 400 is
                // 200.
                float animatedFraction = valueAnimator.getAnimatedFraction() * ((float) valueAnimator.getDuration());
                // HashSet iteration order is unspecified, so entries are not updated in the order
                // they were scheduled.
                for (TimelineEntry timelineEntry : ValueAnimatorTimeline.this.entries) {
                    float fraction = 1.0f;
                    if (animatedFraction <= ((float) timelineEntry.startTime)) {
                        fraction = 0.0f;
                    } else if (animatedFraction < ((float) timelineEntry.endTime)) {
                        int endTime = timelineEntry.endTime;
                        int startTime = timelineEntry.startTime;
                        fraction = (animatedFraction - ((float) startTime)) / ((float) (endTime - startTime));
                    }
                    if (timelineEntry.interpolator != null) {
                        fraction = timelineEntry.interpolator.getInterpolation(fraction);
                    }
                    timelineEntry.applyFraction(fraction);
                }
            }
        });
    }

    public final void schedule(TimelineEntry timelineEntry, int startTime, int endTime, BaseInterpolator baseInterpolator) {
        this.entries.add(timelineEntry);
        timelineEntry.startTime = startTime;
        timelineEntry.endTime = endTime;
        timelineEntry.interpolator = baseInterpolator;
        this.duration = Math.max(endTime, this.duration);
        this.animator.setDuration((long) this.duration);
    }
}
