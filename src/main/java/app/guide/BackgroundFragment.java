/*
 * Inflates the step's view, starts with the picture option picked, and sends the row taps and
 * radio taps of each option to select.
 */
package app.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenvaro.weather.databinding.FragmentGuideBackgroundSettingBinding;

/**
 * Step 2 of the setup guide (ActivityLaunchGuideSetting): the background, the weather picture
 * ("custom") or a solid colour. A tap on either row or its radio button picks it; one is picked
 * at a time, the picture first.
 */
public class BackgroundFragment extends Fragment {
    public FragmentGuideBackgroundSettingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGuideBackgroundSettingBinding.inflate(inflater, container, false);
        // Runs before the listeners are attached, so the picture option is already picked when the
        // step first appears.
        select(true);
        View.OnClickListener custom = v -> select(true);
        View.OnClickListener solid = v -> select(false);
        binding.divCustom.setOnClickListener(custom);
        binding.radioCustom.setOnClickListener(custom);
        binding.divSolidColor.setOnClickListener(solid);
        binding.radioSolidColor.setOnClickListener(solid);
        return binding.getRoot();
    }

    /**
     * Sets both buttons on every call, so exactly one is checked whatever state either had before.
     * binding must be set first, so this works only after onCreateView.
     */
    public void select(boolean custom) {
        binding.radioCustom.setChecked(custom);
        binding.radioSolidColor.setChecked(!custom);
    }
}
