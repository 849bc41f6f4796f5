/*
 * Holds typed references to the views of the base_horoscope_item_luck layout, so callers reach the
 * lucky alphabet, color and number panels and the couples and singles tip cards without repeated
 * lookups. Both inflate overloads end in bind, which finds each required child by id and builds
 * the holder through the private constructor. If the layout lacks any of the ten views, bind
 * throws, so an instance only exists with every field non-null.
 */
package quavitia.moon.common.ui.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import quavitia.moon.common_ui.horoscope.view.LuckyColorPanel;
import quavitia.moon.common_ui.horoscope.view.LuckyMemberPanel;

import weather.radar.R;

public final class BaseHoroscopeItemLuckBinding implements ViewBinding {

	/**
	 * Private and exposed only through getRoot, whose return type is narrowed to ConstraintLayout
	 * so callers need no cast.
	 */
	private final ConstraintLayout rootView;

	public final CardView divCardLuckyAlphabets;

	public final CardView divCardLuckyColor;

	public final CardView divCardLuckyNumber;

	public final CardView divCardTipsForCouples;

	public final CardView divCardTipsForSingles;

	public final LuckyMemberPanel panelLuckyAlphabetsList;

	public final LuckyColorPanel panelLuckyColorList;

	public final LuckyMemberPanel panelLuckyNumberList;

	public final AppCompatTextView tvTipsForCouples;

	public final AppCompatTextView tvTipsForSingles;

	/**
	 * Reached only from bind, after every lookup has returned a view.
	 */
	private BaseHoroscopeItemLuckBinding(
			ConstraintLayout rootView,
			CardView divCardLuckyAlphabets,
			CardView divCardLuckyColor,
			CardView divCardLuckyNumber,
			CardView divCardTipsForCouples,
			CardView divCardTipsForSingles,
			LuckyMemberPanel panelLuckyAlphabetsList,
			LuckyColorPanel panelLuckyColorList,
			LuckyMemberPanel panelLuckyNumberList,
			AppCompatTextView tvTipsForCouples,
			AppCompatTextView tvTipsForSingles) {
		this.rootView = rootView;
		this.divCardLuckyAlphabets = divCardLuckyAlphabets;
		this.divCardLuckyColor = divCardLuckyColor;
		this.divCardLuckyNumber = divCardLuckyNumber;
		this.divCardTipsForCouples = divCardTipsForCouples;
		this.divCardTipsForSingles = divCardTipsForSingles;
		this.panelLuckyAlphabetsList = panelLuckyAlphabetsList;
		this.panelLuckyColorList = panelLuckyColorList;
		this.panelLuckyNumberList = panelLuckyNumberList;
		this.tvTipsForCouples = tvTipsForCouples;
		this.tvTipsForSingles = tvTipsForSingles;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Passes a null parent, so the inflater has no container to build layout params from. Use the
	 * three-argument form when the target container is known.
	 */
	public static BaseHoroscopeItemLuckBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static BaseHoroscopeItemLuckBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Always inflates with attachToRoot false and adds the view itself afterwards; passing
		// parent still lets the inflater build layout params that suit it. When attachToParent is
		// true, parent must be non-null, since addView is called on it directly.
		View root = inflater.inflate(R.layout.base_horoscope_item_luck, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Looks up the ten views in a fixed order inside the labeled block. The first null lookup
	 * breaks out with id still set to that view, so only the first missing view in this order is
	 * reported, even when several are absent.
	 */
	public static BaseHoroscopeItemLuckBinding bind(View rootView) {
		// id holds the view currently looked up, so a missing one can be reported by name.
		int id;
		missingId: {
			id = R.id.div_card_lucky_Alphabets;
			CardView divCardLuckyAlphabets = ViewBindings.findChildViewById(rootView, id);
			if (divCardLuckyAlphabets == null) {
				break missingId;
			}

			id = R.id.div_card_lucky_color;
			CardView divCardLuckyColor = ViewBindings.findChildViewById(rootView, id);
			if (divCardLuckyColor == null) {
				break missingId;
			}

			id = R.id.div_card_lucky_number;
			CardView divCardLuckyNumber = ViewBindings.findChildViewById(rootView, id);
			if (divCardLuckyNumber == null) {
				break missingId;
			}

			id = R.id.div_card_tips_for_Couples;
			CardView divCardTipsForCouples = ViewBindings.findChildViewById(rootView, id);
			if (divCardTipsForCouples == null) {
				break missingId;
			}

			id = R.id.div_card_tips_for_Singles;
			CardView divCardTipsForSingles = ViewBindings.findChildViewById(rootView, id);
			if (divCardTipsForSingles == null) {
				break missingId;
			}

			id = R.id.panel_lucky_alphabets_list;
			LuckyMemberPanel panelLuckyAlphabetsList = ViewBindings.findChildViewById(rootView, id);
			if (panelLuckyAlphabetsList == null) {
				break missingId;
			}

			id = R.id.panel_lucky_color_list;
			LuckyColorPanel panelLuckyColorList = ViewBindings.findChildViewById(rootView, id);
			if (panelLuckyColorList == null) {
				break missingId;
			}

			id = R.id.panel_lucky_number_list;
			LuckyMemberPanel panelLuckyNumberList = ViewBindings.findChildViewById(rootView, id);
			if (panelLuckyNumberList == null) {
				break missingId;
			}

			id = R.id.tv_tips_for_couples;
			AppCompatTextView tvTipsForCouples = ViewBindings.findChildViewById(rootView, id);
			if (tvTipsForCouples == null) {
				break missingId;
			}

			id = R.id.tv_tips_for_singles;
			AppCompatTextView tvTipsForSingles = ViewBindings.findChildViewById(rootView, id);
			if (tvTipsForSingles == null) {
				break missingId;
			}

			// Reached only when all ten lookups succeed. The cast requires rootView itself to be a
			// ConstraintLayout; any other root type throws ClassCastException here instead of the
			// missing-view error.
			return new BaseHoroscopeItemLuckBinding((ConstraintLayout) rootView, divCardLuckyAlphabets, divCardLuckyColor, divCardLuckyNumber, divCardTipsForCouples, divCardTipsForSingles, panelLuckyAlphabetsList, panelLuckyColorList, panelLuckyNumberList, tvTipsForCouples, tvTipsForSingles);
		}
		// getResourceName turns the integer id into its package:type/entry name, so the message
		// names the view rather than a raw number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
