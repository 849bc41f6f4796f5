/*
 * Hosts the air-quality page for one city id and lets the user switch city. onCreate reads the
 * arguments into fields and onCreateView wires the title bar. onViewCreated shows the city name,
 * registers with ListenerRegistry for city picks and, on first creation only, puts PageFragment on
 * the child back stack. The nested PageFragment and CitiesFragment read the host's fields through
 * requireParentFragment, so they work only as children of this fragment.
 */
package app.aqi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.air.ui.AqiDailyHolder;
import com.fenvaro.air.ui.AqiDashHolder;
import com.fenvaro.air.ui.AqiDetailHolder;
import com.fenvaro.air.ui.AqiMapHolder;

import app.core.AirDataRepository;
import app.dispatch.ClickDispatcher3;
import app.dispatch.SecondaryClickListener;
import app.model2.CityData;
import aqi.ui.CityAqiAdapter;
import event.AqiListener;
import event.ListenerRegistry;

import weather.radar.R;

/**
 * The air-quality screen of one city: a title bar (back, city name, city list button) over a page
 * of the air-quality cards. The arguments are CITY_ID, IS_DARK_THEME (the cards' dark style) and
 * IS_FULL_HOLDER (the map card too). The page and the city list are child fragments on this
 * fragment's back stack, so back from the list returns to the page; a city picked in the list
 * (AqiListener.onCitySelected) becomes the shown city.
 */
public class BaseAqiFragment extends Fragment implements AqiListener {
    /**
     * Stays -1 when there are no arguments or no CITY_ID, and showCityName then asks the
     * repository for city -1.
     */
    public int cityId = -1;
    public boolean darkTheme;
    public boolean fullHolder;
    public TextView titleText;
    public View citiesButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            cityId = args.getInt("CITY_ID", -1);
            darkTheme = args.getBoolean("IS_DARK_THEME", false);
            fullHolder = args.getBoolean("IS_FULL_HOLDER", false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_base_aqi, container, false);
        titleText = root.findViewById(R.id.aqi_tv_title);
        citiesButton = root.findViewById(R.id.aqi_btn_cities);
        root.findViewById(R.id.aqi_btn_back).setOnClickListener(new ClickDispatcher3(9, this));
        citiesButton.setOnClickListener(new SecondaryClickListener(13, this));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showCityName();
        // Registration is paired with unregister in onDestroyView, so city picks arrive only while
        // the view exists.
        ListenerRegistry.register(this);
        // The page is the first entry of the child back stack; the city list goes on top of it.
        if (savedInstanceState == null) {
            // This runs only on first creation: after recreation the child FragmentManager
            // restores the page itself, and adding it again would put a second copy on the stack.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.container_cities_view_id, new PageFragment(), "BaseAqiMainFragment")
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void onDestroyView() {
        ListenerRegistry.unregister(this);
        super.onDestroyView();
    }

    public void toggleCitiesButton(boolean visible) {
        // GONE rather than INVISIBLE, so the button also gives up its space in the title bar.
        citiesButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void showCityName() {
        // The repository listener may be unset; with no listener, or no data for the id, the title
        // keeps the text it had.
        CityData cityData = AirDataRepository.listener == null ? null : AirDataRepository.listener.getCityData(cityId);
        if (cityData != null) {
            titleText.setText(cityData.displayName);
        }
    }

    @Override
    public void onDataChanged(int cityId) {
    }

    @Override
    public void onCitySelected(int cityId) {
        // Only the title and the button change here; the cards take the new id when PageFragment
        // next builds its view.
        this.cityId = cityId;
        showCityName();
        toggleCitiesButton(true);
    }

    /** The air-quality cards of the parent's city. */
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The host's fields are read once, here, so the cards show the city, theme and map
            // setting the host holds at the moment this view is built.
            BaseAqiFragment host = (BaseAqiFragment) requireParentFragment();
            ScrollView scrollView = new ScrollView(requireContext());
            LinearLayout cards = new LinearLayout(requireContext());
            cards.setOrientation(LinearLayout.VERTICAL);
            scrollView.addView(cards);
            // The detail card gets no dark setting, unlike the three cards below it.
            AqiDetailHolder detail = new AqiDetailHolder(requireContext(), null);
            detail.setCityId(host.cityId);
            cards.addView(detail);
            AqiDashHolder dash = new AqiDashHolder(requireContext(), null);
            dash.setDark(host.darkTheme);
            dash.setCityId(host.cityId);
            cards.addView(dash);
            AqiDailyHolder daily = new AqiDailyHolder(requireContext(), null);
            daily.setDark(host.darkTheme);
            daily.setCityId(host.cityId);
            cards.addView(daily);
            // The map card is added only with IS_FULL_HOLDER, and it takes the id through its
            // cityIndex field.
            if (host.fullHolder) {
                AqiMapHolder map = new AqiMapHolder(requireContext(), null);
                map.setDark(host.darkTheme);
                map.cityIndex = host.cityId;
                cards.addView(map);
            }
            return scrollView;
        }
    }

    /** The saved cities with their air quality; picking one shows it and goes back to the page. */
    public static class CitiesFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            BaseAqiFragment host = (BaseAqiFragment) requireParentFragment();
            RecyclerView list = new RecyclerView(requireContext());
            list.setLayoutManager(new LinearLayoutManager(requireContext()));
            CityAqiAdapter adapter = new CityAqiAdapter(new CitiesAdapterCallback(this));
            adapter.darkText = host.darkTheme;
            // Without a repository listener the list stays empty; with one, the cities are copied
            // in once, so later changes in the repository show only after the view is rebuilt.
            if (AirDataRepository.listener != null) {
                adapter.items.addAll(AirDataRepository.listener.getCitiesList());
            }
            list.setAdapter(adapter);
            return list;
        }
    }
}
