/*
 * Binds an inflated base_horoscope_detail_panel layout rooted in a NestedScrollView. It exposes
 * plain views plus six nested bindings, one per included item layout. For each include, bind finds
 * the included root by its include id and passes it to that item's own bind. Five includes use
 * BaseHoroscopeItemCommonBinding and one uses BaseHoroscopeItemLuckBinding. A failure in the panel
 * or in any nested bind stops the whole bind.
 */
package quavitia.moon.common.ui.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseHoroscopeDetailPanelBinding implements ViewBinding {
  /**
   * A NestedScrollView root, so bind fails with ClassCastException if the layout's root is another
   * type.
   */
  private final NestedScrollView rootView;

  public final LinearLayout divContent;

  /**
   * A nested binding rather than a view, built from the included layout's root. Its own fields
   * reach that item's children.
   */
  public final BaseHoroscopeItemCommonBinding includeEmotions;

  public final BaseHoroscopeItemCommonBinding includeHealth;

  /**
   * The only include bound with BaseHoroscopeItemLuckBinding, so it has a different field set from
   * the five common items.
   */
  public final BaseHoroscopeItemLuckBinding includeLucky;

  public final BaseHoroscopeItemCommonBinding includePersonal;

  public final BaseHoroscopeItemCommonBinding includeProfession;

  public final BaseHoroscopeItemCommonBinding includeTravel;

  public final ProgressBar progressBar;

  public final AppCompatTextView tvPredictionCosmicTips;

  public final TextView tvRetry;

  private BaseHoroscopeDetailPanelBinding(NestedScrollView rootView,
      LinearLayout divContent, BaseHoroscopeItemCommonBinding includeEmotions,
      BaseHoroscopeItemCommonBinding includeHealth,
      BaseHoroscopeItemLuckBinding includeLucky,
      BaseHoroscopeItemCommonBinding includePersonal,
      BaseHoroscopeItemCommonBinding includeProfession,
      BaseHoroscopeItemCommonBinding includeTravel, ProgressBar progressBar,
      AppCompatTextView tvPredictionCosmicTips, TextView tvRetry) {
    this.rootView = rootView;
    this.divContent = divContent;
    this.includeEmotions = includeEmotions;
    this.includeHealth = includeHealth;
    this.includeLucky = includeLucky;
    this.includePersonal = includePersonal;
    this.includeProfession = includeProfession;
    this.includeTravel = includeTravel;
    this.progressBar = progressBar;
    this.tvPredictionCosmicTips = tvPredictionCosmicTips;
    this.tvRetry = tvRetry;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static BaseHoroscopeDetailPanelBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, as with the other bindings.
    return inflate(inflater, null, false);
  }

  public static BaseHoroscopeDetailPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.base_horoscope_detail_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseHoroscopeDetailPanelBinding bind(View rootView) {
    // On a failed lookup, id holds the missing view's id for the error message.
    int id;
    // Lookups follow field order. Nested binds run as soon as their include is found, before later
    // ids are checked.
    missingId: {
      id = R.id.div_content;
      LinearLayout divContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (divContent == null) {
        break missingId;
      }

      id = R.id.include_emotions;
      // Left as a plain View because only the nested bind needs its concrete type. The include's
      // id stands in for the included root's own id, so that root is what this lookup finds.
      View includeEmotions = ViewBindings.findChildViewById(rootView, id);
      if (includeEmotions == null) {
        break missingId;
      }
      // BaseHoroscopeItemCommonBinding.bind casts this view to FrameLayout and checks its four
      // children. A missing child throws from there, naming an item-level id rather than
      // include_emotions.
      BaseHoroscopeItemCommonBinding binding_includeEmotions = BaseHoroscopeItemCommonBinding.bind(includeEmotions);

      id = R.id.include_health;
      View includeHealth = ViewBindings.findChildViewById(rootView, id);
      if (includeHealth == null) {
        break missingId;
      }
      BaseHoroscopeItemCommonBinding binding_includeHealth = BaseHoroscopeItemCommonBinding.bind(includeHealth);

      id = R.id.include_lucky;
      View includeLucky = ViewBindings.findChildViewById(rootView, id);
      if (includeLucky == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, so the panel
      // binding is not created.
      BaseHoroscopeItemLuckBinding binding_includeLucky = BaseHoroscopeItemLuckBinding.bind(includeLucky);

      id = R.id.include_personal;
      View includePersonal = ViewBindings.findChildViewById(rootView, id);
      if (includePersonal == null) {
        break missingId;
      }
      BaseHoroscopeItemCommonBinding binding_includePersonal = BaseHoroscopeItemCommonBinding.bind(includePersonal);

      id = R.id.include_profession;
      View includeProfession = ViewBindings.findChildViewById(rootView, id);
      if (includeProfession == null) {
        break missingId;
      }
      BaseHoroscopeItemCommonBinding binding_includeProfession = BaseHoroscopeItemCommonBinding.bind(includeProfession);

      id = R.id.include_travel;
      View includeTravel = ViewBindings.findChildViewById(rootView, id);
      if (includeTravel == null) {
        break missingId;
      }
      BaseHoroscopeItemCommonBinding binding_includeTravel = BaseHoroscopeItemCommonBinding.bind(includeTravel);

      // The id is camelCase, unlike its neighbours. It must match the layout exactly.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_prediction_cosmic_tips;
      AppCompatTextView tvPredictionCosmicTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPredictionCosmicTips == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The nested bindings are passed in the same order as the constructor's parameters. Four of
      // the common-item parameters share one type, so a swap would still compile.
      return new BaseHoroscopeDetailPanelBinding((NestedScrollView) rootView, divContent,
          binding_includeEmotions, binding_includeHealth, binding_includeLucky,
          binding_includePersonal, binding_includeProfession, binding_includeTravel, progressBar,
          tvPredictionCosmicTips, tvRetry);
    }
    // Reached only when a top-level or include id is missing. Errors raised inside nested binds do
    // not pass through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
