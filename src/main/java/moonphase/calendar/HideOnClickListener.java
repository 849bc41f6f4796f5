/*
 * Hides the whole moon calendar layout when clicked, using GONE so the layout also gives up its
 * space.
 */
package moonphase.calendar;

import android.view.View;

import com.fenvaro.jpweatherinfo.databinding.BaseCpMoonCalendarLayoutBinding;

public final class HideOnClickListener implements View.OnClickListener {
    public final BaseCpMoonCalendarLayoutBinding binding;

    public HideOnClickListener(final BaseCpMoonCalendarLayoutBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(final View view) {
        binding.getRoot().setVisibility(View.GONE);
    }
}
