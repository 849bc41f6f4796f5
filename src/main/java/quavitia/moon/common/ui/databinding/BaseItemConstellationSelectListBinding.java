/*
 * Wraps one row of the base_item_constellation_select_list layout, with an icon frame, the icon
 * image, a date-range text and a name text. inflate creates the row and hands it to bind, which
 * resolves the four views by id or throws naming the first one that is absent.
 */
package quavitia.moon.common.ui.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseItemConstellationSelectListBinding implements ViewBinding {

	private final LinearLayout rootView;

	public final FrameLayout divIcon;

	public final ImageView ivConstellationIcon;

	public final AppCompatTextView tvDateRange;

	public final AppCompatTextView tvName;

	/**
	 * Only bind calls this, after each of the four lookups has returned a view.
	 */
	private BaseItemConstellationSelectListBinding(
			LinearLayout rootView,
			FrameLayout divIcon,
			ImageView ivConstellationIcon,
			AppCompatTextView tvDateRange,
			AppCompatTextView tvName) {
		this.rootView = rootView;
		this.divIcon = divIcon;
		this.ivConstellationIcon = ivConstellationIcon;
		this.tvDateRange = tvDateRange;
		this.tvName = tvName;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static BaseItemConstellationSelectListBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static BaseItemConstellationSelectListBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// The parent is used for layout params only; the row is attached by the explicit addView
		// below, which needs a non-null parent whenever attachToParent is true.
		View root = inflater.inflate(R.layout.base_item_constellation_select_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * The four ids are checked in declaration order, and a null result jumps past the return to
	 * the error path. For example, a layout missing both tv_date_range and tv_name reports only
	 * tv_date_range.
	 */
	public static BaseItemConstellationSelectListBinding bind(View rootView) {
		// id holds the view currently looked up, so a missing one can be reported by name.
		int id;
		missingId: {
			id = R.id.div_icon;
			FrameLayout divIcon = ViewBindings.findChildViewById(rootView, id);
			if (divIcon == null) {
				break missingId;
			}

			id = R.id.iv_constellation_icon;
			ImageView ivConstellationIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivConstellationIcon == null) {
				break missingId;
			}

			id = R.id.tv_date_range;
			AppCompatTextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
			if (tvDateRange == null) {
				break missingId;
			}

			id = R.id.tv_name;
			AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			// The row root must be a LinearLayout, or this cast fails with ClassCastException.
			return new BaseItemConstellationSelectListBinding((LinearLayout) rootView, divIcon, ivConstellationIcon, tvDateRange, tvName);
		}
		// Converts the failing numeric id to its resource name for the exception text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
