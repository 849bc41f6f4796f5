/*
 * Only inflates the location step's layout and keeps its binding for other code to update.
 */
package app.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenvaro.weather.databinding.FragmentGuideLocationBinding;

/**
 * Step 3 of the setup guide (ActivityLaunchGuideSetting): the location. The activity asks for the
 * permission and starts locating; StatusObserver shows the locating state here.
 */
public class ChartStyles extends Fragment {
    public FragmentGuideLocationBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding stays null until this runs, so nothing can show the locating state before the
        // view exists.
        binding = FragmentGuideLocationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
