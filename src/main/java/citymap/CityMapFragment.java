/*
 * Inflates the map page layout and wires its current-position button to
 * CityLocationMapView.locateDevice on the page's map view; the binding is kept in a field.
 */
package citymap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenvaro.weather.base.databinding.FragmentCityLocationSelectBinding;
import com.fenvaro.weather.base.ui.map_select_city.location.CityLocationMapView;

/**
 * The pick-a-city-on-a-map page: the map view, and a button that centres it on the device.
 */
public final class CityMapFragment extends Fragment {
    public FragmentCityLocationSelectBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCityLocationSelectBinding.inflate(inflater, container, false);
        binding.ivLocationCurrentPosition.setOnClickListener(v -> CityLocationMapView.locateDevice(binding.locationMap));
        return binding.getRoot();
    }
}
