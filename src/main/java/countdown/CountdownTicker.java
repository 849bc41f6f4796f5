package countdown;

import android.os.CountDownTimer;

import java.util.Locale;

/**
 * Counts down in one-second steps and writes the remaining time into the controller's shared time
 * text, clearing it when the countdown finishes.
 */
public final class CountdownTicker extends CountDownTimer {
    public final CountdownController controller;

    public CountdownTicker(CountdownController controller, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.controller = controller;
    }

    @Override
    public final void onFinish() {
        CountdownController.timeData.k(null);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // A negative remainder stops the controller's current timer, which may be a newer ticker
        // than this one.
        if (millisUntilFinished < 0) {
            CountDownTimer countDownTimer = this.controller.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                return;
            }
            return;
        }
        // Example: 3,725,000 ms gives 1 hour, a 125,000 ms remainder, 2 minutes and 5 seconds,
        // shown as "01 : 02 : 05". Hours are not capped at 24.
        long hours = millisUntilFinished / 3600000;
        long remainder = millisUntilFinished - (3600000 * hours);
        long minutes = remainder / 60000;
        long seconds = (remainder - (60000 * minutes)) / 1000;
        // Locale.US keeps the digits ASCII.
        Locale locale = Locale.US;
        CountdownController.timeData.k(String.format(locale, "%02d : %02d : %02d", hours, minutes, seconds));
    }
}
