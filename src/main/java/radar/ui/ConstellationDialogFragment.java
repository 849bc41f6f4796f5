/*
 * Bottom-anchored, full-width dialog that shows the twelve zodiac signs in a four-column grid.
 * onCreate applies the dialog theme. onCreateView sets up the window, inflates and binds the
 * layout, and builds one ConstellationDivine per sign from an icon, localized name, date range and
 * index. It then routes item clicks to a CallbackDispatcher and the close button to a
 * UiClickDispatcher. On dismissal it makes the host activity's itemChangeBtn clickable again if a
 * host was set, then drops the host.
 */
package radar.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dispatch.UiClickDispatcher;
import app.main.adapter.ConstellationTypeAdapter;
import app.ui.dispatch.CallbackDispatcher;

import com.fenvaro.weather.base.bean.ConstellationDivine;
import com.fenvaro.weather.base.databinding.ActivityConstellationBaseBinding;
import com.fenvaro.weather.base.databinding.LayoutConstellationTypeBinding;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;

import java.util.ArrayList;

import weather.radar.R;

public class ConstellationDialogFragment extends DialogFragment {
	public LayoutConstellationTypeBinding binding;
	public ActivityConstellationBase.ActivityHolder host;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requireContext throws IllegalStateException if the fragment is not attached.
		requireContext();
		int theme = R.style.Constellation_DialogTheme;
		// Style 0 is STYLE_NORMAL, so the theme supplies the dialog's look.
		setStyle(0, theme);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// getDialog is null when the fragment is not shown as a dialog, and then window setup and
		// outside-touch cancel are skipped.
		if (this.getDialog() != null) {
			Window window = this.getDialog().getWindow();
			if (window != null) {
				View decorView = window.getDecorView();
				// stable fullscreen layout
				decorView.setSystemUiVisibility(1280);
				int anim = R.style.AppTheme_Translation_Anim;
				window.setWindowAnimations(anim);
				WindowManager.LayoutParams attributes = window.getAttributes();
				attributes.gravity = Gravity.BOTTOM;
				// Screen pixel width makes the bottom dialog span edge to edge, for example 1080
				// px on a 1080-pixel-wide display.
				attributes.width = getResources().getDisplayMetrics().widthPixels;
				window.setAttributes(attributes);
			}

			// Tapping outside dismisses the dialog, which leads to onDismiss.
			this.getDialog().setCanceledOnTouchOutside(true);
		}
		View root = inflater.inflate(R.layout.layout_constellation_type, container, false);
		binding = LayoutConstellationTypeBinding.bind(root);


		ArrayList list = new ArrayList<>();
		// The last argument runs from 0 to 11 in calendar order from Aries. Ranges are month.day
		// strings, and the Capricornus range wraps past year end.
		list.add(new ConstellationDivine(R.mipmap.ic_sign_01_aries, getString(R.string.co_horoscope_sign_Aries), "3.21-4.19", 0));
		list.add(new ConstellationDivine(R.mipmap.ic_sign_02_taurus, getString(R.string.co_horoscope_sign_Taurus), "4.20-5.20", 1));
		list.add(new ConstellationDivine(R.mipmap.ic_sign_03_gemini, getString(R.string.co_horoscope_sign_Gemini), "5.21-6.21", 2));
		list.add(new ConstellationDivine(R.mipmap.ic_sign_04_cancer, getString(R.string.co_horoscope_sign_Cancer), "6.22-7.22", 3));
		list.add(new ConstellationDivine(R.mipmap.ic_sign_05_leo, getString(R.string.co_horoscope_sign_Leo), "7.23-8.22", 4));
		list.add(new ConstellationDivine(R.mipmap.ic_sign_06_virgo, getString(R.string.co_horoscope_sign_Virgo), "8.23-9.22", 5));
		list.add(new ConstellationDivine(R.mipmap.ic_sign_07_libra, getString(R.string.co_horoscope_sign_Libra), "9.23-10.23", 6));
		list.add(new ConstellationDivine(R.mipmap.ic_sign_08_scorpio, getString(R.string.co_horoscope_sign_Scorpio), "10.24-11.22", 7));
		list.add(new ConstellationDivine(R.mipmap.ic_sign_09_sagittarius, getString(R.string.co_horoscope_sign_Sagittarius), "11.23-12.21", 8));
		list.add(new ConstellationDivine(R.mipmap.ic_sign_10_capricornus, getString(R.string.co_horoscope_sign_Capricornus), "12.22-1.19", 9));
		list.add(new ConstellationDivine(R.mipmap.ic_sign_11_aquarius, getString(R.string.co_horoscope_sign_Aquarius), "1.20-2.18", 10));
		list.add(new ConstellationDivine(R.mipmap.ic_sign_12_pisces, getString(R.string.co_horoscope_sign_Pisces), "2.19-3.20", 11));
		// Four columns lay the twelve signs out as three rows.
		binding.constellationRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
		CallbackDispatcher clickListener = new CallbackDispatcher(this);
		ConstellationTypeAdapter adapter = new ConstellationTypeAdapter();
		adapter.onItemClickListener = clickListener;
		// The adapter gets an empty list before setAdapter. The list is filled afterwards, then
		// the twelve items are announced as inserted from 0.
		ArrayList tmp = new ArrayList();
		adapter.items = tmp;
		binding.constellationRv.setAdapter(adapter);
		tmp.clear();
		tmp.addAll(list);
		adapter.notifyItemRangeInserted(0, adapter.items.size());
		binding.itemChangeConstellationCloseBtn.setOnClickListener(
				new UiClickDispatcher(9, this)
		);
		return root;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		ActivityConstellationBase.ActivityHolder holder = this.host;
		// host is assigned from outside this class, and without one no button is re-enabled.
		if (holder != null) {
			String currentType = ActivityConstellationBase.CURRENT_CONSTELLATION_TYPE;
			((ActivityConstellationBaseBinding) holder.activity.viewBinding).itemChangeBtn.setClickable(true);
		}

		// Cleared so the dismissed fragment no longer references the host activity.
		this.host = null;
	}
}
