/*
 * Binds the base_item_holder_horoscope layout, a ConstraintLayout holding a loading spinner, the
 * constellation icon and name, the main horoscope title and description, and title/value text
 * pairs for lucky color and lucky number. Callers either inflate a fresh copy or call bind on an
 * existing view. Both paths resolve all eleven children by id before anything is returned. A
 * single missing child aborts binding with a NullPointerException naming it, so a returned binding
 * never holds a null view.
 */
package quavitia.moon.common.ui.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseItemHolderHoroscopeBinding implements ViewBinding {

	private final ConstraintLayout rootView;

	/**
	 * A ContentLoadingProgressBar rather than a plain ProgressBar, so show and hide calls are
	 * subject to that widget's minimum delay and display times.
	 */
	public final ContentLoadingProgressBar conProgressBar;

	public final LinearLayout divConstellationIcon;

	public final LinearLayout divLuckyColor;

	public final ImageView ivConstellationIcon;

	public final AppCompatTextView tvConstellationName;

	public final AppCompatTextView tvHoroscopeMainDesc;

	public final AppCompatTextView tvHoroscopeMainTitle;

	public final AppCompatTextView tvLuckyColorTitle;

	public final AppCompatTextView tvLuckyColorValue;

	public final AppCompatTextView tvLuckyNumberTitle;

	public final AppCompatTextView tvLuckyNumberValue;

	/**
	 * Private so the only way to obtain an instance is through bind, which guarantees all
	 * arguments are non-null.
	 */
	private BaseItemHolderHoroscopeBinding(
			ConstraintLayout rootView,
			ContentLoadingProgressBar conProgressBar,
			LinearLayout divConstellationIcon,
			LinearLayout divLuckyColor,
			ImageView ivConstellationIcon,
			AppCompatTextView tvConstellationName,
			AppCompatTextView tvHoroscopeMainDesc,
			AppCompatTextView tvHoroscopeMainTitle,
			AppCompatTextView tvLuckyColorTitle,
			AppCompatTextView tvLuckyColorValue,
			AppCompatTextView tvLuckyNumberTitle,
			AppCompatTextView tvLuckyNumberValue) {
		this.rootView = rootView;
		this.conProgressBar = conProgressBar;
		this.divConstellationIcon = divConstellationIcon;
		this.divLuckyColor = divLuckyColor;
		this.ivConstellationIcon = ivConstellationIcon;
		this.tvConstellationName = tvConstellationName;
		this.tvHoroscopeMainDesc = tvHoroscopeMainDesc;
		this.tvHoroscopeMainTitle = tvHoroscopeMainTitle;
		this.tvLuckyColorTitle = tvLuckyColorTitle;
		this.tvLuckyColorValue = tvLuckyColorValue;
		this.tvLuckyNumberTitle = tvLuckyNumberTitle;
		this.tvLuckyNumberValue = tvLuckyNumberValue;
	}

	/**
	 * Returns the same ConstraintLayout passed to bind; the binding keeps no other reference to
	 * the hierarchy root.
	 */
	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Shortcut for inflating without a container; the caller is responsible for adding getRoot to
	 * a view tree.
	 */
	public static BaseItemHolderHoroscopeBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static BaseItemHolderHoroscopeBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot is fixed at false here, and attachment is done separately below. The parent
		// argument only shapes the layout params, and a true attachToParent with a null parent
		// fails at addView.
		View root = inflater.inflate(R.layout.base_item_holder_horoscope, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Each of the eleven lookups searches below rootView. Order matters only for error reporting:
	 * the loop-free sequence stops at the first null, so that id is the one named in the
	 * exception.
	 */
	public static BaseItemHolderHoroscopeBinding bind(View rootView) {
		// id holds the view currently looked up, so a missing one can be reported by name.
		int id;
		missingId: {
			// The first id assigned; if even this lookup fails, the error names con_progress_bar.
			id = R.id.con_progress_bar;
			ContentLoadingProgressBar conProgressBar = ViewBindings.findChildViewById(rootView, id);
			if (conProgressBar == null) {
				break missingId;
			}

			id = R.id.div_constellation_icon;
			LinearLayout divConstellationIcon = ViewBindings.findChildViewById(rootView, id);
			if (divConstellationIcon == null) {
				break missingId;
			}

			id = R.id.div_lucky_color;
			LinearLayout divLuckyColor = ViewBindings.findChildViewById(rootView, id);
			if (divLuckyColor == null) {
				break missingId;
			}

			id = R.id.iv_constellation_icon;
			ImageView ivConstellationIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivConstellationIcon == null) {
				break missingId;
			}

			id = R.id.tv_constellation_name;
			AppCompatTextView tvConstellationName = ViewBindings.findChildViewById(rootView, id);
			if (tvConstellationName == null) {
				break missingId;
			}

			id = R.id.tv_horoscope_main_desc;
			AppCompatTextView tvHoroscopeMainDesc = ViewBindings.findChildViewById(rootView, id);
			if (tvHoroscopeMainDesc == null) {
				break missingId;
			}

			id = R.id.tv_horoscope_main_title;
			AppCompatTextView tvHoroscopeMainTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvHoroscopeMainTitle == null) {
				break missingId;
			}

			id = R.id.tv_lucky_color_title;
			AppCompatTextView tvLuckyColorTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvLuckyColorTitle == null) {
				break missingId;
			}

			id = R.id.tv_lucky_color_value;
			AppCompatTextView tvLuckyColorValue = ViewBindings.findChildViewById(rootView, id);
			if (tvLuckyColorValue == null) {
				break missingId;
			}

			id = R.id.tv_lucky_number_title;
			AppCompatTextView tvLuckyNumberTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvLuckyNumberTitle == null) {
				break missingId;
			}

			id = R.id.tv_lucky_number_value;
			AppCompatTextView tvLuckyNumberValue = ViewBindings.findChildViewById(rootView, id);
			if (tvLuckyNumberValue == null) {
				break missingId;
			}

			// The root cast assumes the inflated or supplied view is a ConstraintLayout. Binding a
			// view of another type throws ClassCastException at this point after all child lookups
			// pass.
			return new BaseItemHolderHoroscopeBinding((ConstraintLayout) rootView, conProgressBar, divConstellationIcon, divLuckyColor, ivConstellationIcon, tvConstellationName, tvHoroscopeMainDesc, tvHoroscopeMainTitle, tvLuckyColorTitle, tvLuckyColorValue, tvLuckyNumberTitle, tvLuckyNumberValue);
		}
		// Only reached by a break, when id holds the resource id of the first missing view. It is
		// resolved to its full resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
