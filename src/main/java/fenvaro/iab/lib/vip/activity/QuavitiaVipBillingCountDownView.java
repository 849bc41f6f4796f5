/*
 * A text view that counts down remaining time as hours, minutes and seconds. Its inner
 * CountDownTimer fires once a second and writes the formatted time into the enclosing view on each
 * tick. When the timer finishes, the view shows all zeros.
 */
package fenvaro.iab.lib.vip.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;
import java.util.Locale;

public final class QuavitiaVipBillingCountDownView extends AppCompatTextView {
    public CountDownTicker countDownTicker;

    public QuavitiaVipBillingCountDownView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);


    }


    public final class CountDownTicker extends CountDownTimer {

        public final int secondMillis = 1000;
        public final int minuteMillis = secondMillis * 60;
        public final int hourMillis = minuteMillis * 60;

        public CountDownTicker(long millisInFuture) {
            // The second argument is the tick interval, so the text refreshes once per second.
            super(millisInFuture, 1000);
        }


        @Override
        public final void onTick(long millisUntilFinished) {
            long hour = hourMillis;
            // Example: 3723500 ms gives 1 hour, the 123500 ms left give 2 minutes, and the final
            // 3500 ms give 3 seconds, shown as 01 : 02 : 03; leftover milliseconds are dropped.
            long hours = millisUntilFinished / hour;
            long minutes = (millisUntilFinished - (hour * hours)) / minuteMillis;
            long remainder = (millisUntilFinished - (hour * hours)) - (minuteMillis * minutes);
            long seconds = remainder / secondMillis;
            QuavitiaVipBillingCountDownView view = QuavitiaVipBillingCountDownView.this;
            Locale locale = Locale.US;
            String format = String.format(locale, "%02d : %02d : %02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
            view.setText(format);
        }



        @Override
        @SuppressLint("SetTextI18n")
        public final void onFinish() {
            QuavitiaVipBillingCountDownView.this.setText("00:00:00");
        }
    }


}
