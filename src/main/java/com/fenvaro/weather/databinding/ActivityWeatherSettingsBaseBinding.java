/*
 * Turns the activity_weather_settings_base layout into one object whose public final fields point
 * directly at its child views, so callers reach each view without their own findViewById calls. An
 * instance comes from one of the two inflate methods, which build the view tree from the layout
 * resource and pass its root to bind, or from calling bind directly on a tree that already exists.
 * bind looks up each required child by its R.id value in a fixed order and hands every result to
 * the private constructor, which only stores them. If any lookup finds nothing, bind throws a
 * NullPointerException naming the first missing ID instead of returning a partly filled binding.
 * The object keeps no state beyond the stored references.
 */
package com.fenvaro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaro.weather.base.databinding.LayoutPagerTitleBaseBinding;
import com.fenvaro.weather.view.widget.view.MarqueeText;
import com.fenvaro.weather.view.widget.view.NestedScrollLayout;

import weather.radar.R;

/**
 * An instance is tied to the single tree that was passed to bind. No field can be reassigned, so
 * binding a different tree means calling bind or inflate again and keeping the new object.
 */
public final class ActivityWeatherSettingsBaseBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind fills it by casting the view it was
   * given, so the layout's top element has to be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The about-privacy row is held as three references: an image view, a MarqueeText title and the
   * ConstraintLayout that holds the row, each found by its own ID in bind. The rate and update
   * rows below follow the same More, Title, View pattern.
   */
  @NonNull
  public final AppCompatImageView aboutPrivacyMore;

  @NonNull
  public final MarqueeText aboutPrivacyTitle;

  @NonNull
  public final ConstraintLayout aboutPrivacyView;

  @NonNull
  public final AppCompatImageView aboutRateMore;

  @NonNull
  public final MarqueeText aboutRateTitle;

  @NonNull
  public final ConstraintLayout aboutRateView;

  /**
   * aboutTitle is a standalone MarqueeText with no More or View sibling, found by
   * R.id.about_title.
   */
  @NonNull
  public final MarqueeText aboutTitle;

  @NonNull
  public final AppCompatImageView aboutUpdateMore;

  @NonNull
  public final MarqueeText aboutUpdateTitle;

  @NonNull
  public final ConstraintLayout aboutUpdateView;

  /**
   * Not looked up by ID. bind assigns the same cast root view to both this field and rootView, so
   * activityRoot == getRoot() holds for every instance.
   */
  @NonNull
  public final ConstraintLayout activityRoot;

  /**
   * This row pairs its MarqueeText title with a SwitchCompat instead of an image view, so
   * animationViewValue exposes checked state and listeners. Changing that widget's type in the
   * layout means changing it in the field, the constructor and bind together.
   */
  @NonNull
  public final ConstraintLayout animationView;

  @NonNull
  public final MarqueeText animationViewTitle;

  @NonNull
  public final SwitchCompat animationViewValue;

  /**
   * Each display-section row from here to displayTimeFormatView is stored as a Content, a Title
   * and a View reference. The field order matches the constructor's parameter order and the lookup
   * order in bind.
   */
  @NonNull
  public final MarqueeText displayDatasourceContent;

  @NonNull
  public final MarqueeText displayDatasourceTitle;

  @NonNull
  public final ConstraintLayout displayDatasourceView;

  @NonNull
  public final MarqueeText displayDateFormatContent;

  @NonNull
  public final MarqueeText displayDateFormatTitle;

  @NonNull
  public final ConstraintLayout displayDateFormatView;

  @NonNull
  public final MarqueeText displayFontSizeContent;

  @NonNull
  public final MarqueeText displayFontSizeTitle;

  @NonNull
  public final ConstraintLayout displayFontSizeView;

  @NonNull
  public final MarqueeText displayFontStyleContent;

  @NonNull
  public final MarqueeText displayFontStyleTitle;

  @NonNull
  public final ConstraintLayout displayFontStyleView;

  @NonNull
  public final MarqueeText displayRadarContent;

  /**
   * Typed as plain View, so bind accepts whatever widget carries R.id.display_radar_new_point.
   * Only View methods are available through this field without a cast.
   */
  @NonNull
  public final View displayRadarNewPoint;

  @NonNull
  public final MarqueeText displayRadarTitle;

  @NonNull
  public final ConstraintLayout displayRadarView;

  @NonNull
  public final MarqueeText displayShadowAlphaContent;

  @NonNull
  public final MarqueeText displayShadowAlphaTitle;

  @NonNull
  public final ConstraintLayout displayShadowAlphaView;

  @NonNull
  public final MarqueeText displayThemeContent;

  @NonNull
  public final MarqueeText displayThemeTitle;

  @NonNull
  public final ConstraintLayout displayThemeView;

  /**
   * Despite the Content suffix it shares with the MarqueeText fields around it, this reference is
   * a SwitchCompat, so it exposes checked state rather than plain text content.
   */
  @NonNull
  public final SwitchCompat displayTimeFormatContent;

  @NonNull
  public final MarqueeText displayTimeFormatTitle;

  @NonNull
  public final ConstraintLayout displayTimeFormatView;

  /**
   * displayTitle stands alone like aboutTitle, with no row container of its own among the fields.
   */
  @NonNull
  public final MarqueeText displayTitle;

  /**
   * A FrameLayout reference, so it is a ViewGroup that callers can add children to. bind requires
   * only that a view with R.id.div_vip_setting exists and is of this type.
   */
  @NonNull
  public final FrameLayout divVipSetting;

  @NonNull
  public final AppCompatImageView feedbackMore;

  @NonNull
  public final MarqueeText feedbackTitle;

  @NonNull
  public final ConstraintLayout feedbackView;

  /**
   * hotCount is an AppCompatTextView rather than a MarqueeText. Apart from that, the hot row
   * follows the Title, More, View pattern.
   */
  @NonNull
  public final AppCompatTextView hotCount;

  @NonNull
  public final AppCompatImageView hotMore;

  @NonNull
  public final MarqueeText hotTitle;

  @NonNull
  public final ConstraintLayout hotView;

  /**
   * layoutBanner is another FrameLayout container, looked up in bind the same way as the rows.
   */
  @NonNull
  public final FrameLayout layoutBanner;

  /**
   * In the notification-audio row the title is an AppCompatTextView and the value control is a
   * SwitchCompat, so this row mixes widget types differently from the display rows. A layout
   * change to either widget type has to be mirrored here.
   */
  @NonNull
  public final MarqueeText notificationAudioContent;

  @NonNull
  public final SwitchCompat notificationAudioSw;

  @NonNull
  public final AppCompatTextView notificationAudioTitle;

  @NonNull
  public final ConstraintLayout notificationAudioView;

  @NonNull
  public final MarqueeText notificationReadyContent;

  @NonNull
  public final MarqueeText notificationReadyTitle;

  @NonNull
  public final ConstraintLayout notificationReadyView;

  /**
   * notificationSmartInfo is a ConstraintLayout that is paired with a Title and a Next
   * MarqueeText, unlike the other rows, and it has no Content or View field.
   */
  @NonNull
  public final ConstraintLayout notificationSmartInfo;

  @NonNull
  public final MarqueeText notificationSmartInfoTitle;

  @NonNull
  public final MarqueeText notificationSmartNext;

  @NonNull
  public final MarqueeText notificationStyleContent;

  @NonNull
  public final MarqueeText notificationStyleTitle;

  @NonNull
  public final ConstraintLayout notificationStyleView;

  /**
   * notificationView is the container for the notificationViewContent, notificationViewSw and
   * notificationViewTitle trio, the one row that carries both a MarqueeText content line and a
   * SwitchCompat.
   */
  @NonNull
  public final ConstraintLayout notificationView;

  @NonNull
  public final MarqueeText notificationViewContent;

  @NonNull
  public final SwitchCompat notificationViewSw;

  @NonNull
  public final MarqueeText notificationViewTitle;

  @NonNull
  public final MarqueeText notifyTitle;

  @NonNull
  public final MarqueeText pushAlertContent;

  @NonNull
  public final MarqueeText pushAlertTitle;

  @NonNull
  public final ConstraintLayout pushAlertView;

  @NonNull
  public final MarqueeText pushDailyContent;

  @NonNull
  public final MarqueeText pushDailyTitle;

  @NonNull
  public final ConstraintLayout pushDailyView;

  /**
   * pushSummarySw and pushSummaryTitle repeat the notification-audio typing: a SwitchCompat with
   * an AppCompatTextView title, inside pushSummaryView.
   */
  @NonNull
  public final SwitchCompat pushSummarySw;

  @NonNull
  public final AppCompatTextView pushSummaryTitle;

  @NonNull
  public final ConstraintLayout pushSummaryView;

  @NonNull
  public final MarqueeText pushTempContent;

  @NonNull
  public final MarqueeText pushTempTitle;

  @NonNull
  public final ConstraintLayout pushTempView;

  @NonNull
  public final MarqueeText pushTitle;

  /**
   * settingContentView and settingScroll are a LinearLayout and a NestedScrollLayout that bind
   * finds by ID. bind does not check that either one contains the rows, only that each ID resolves
   * somewhere beneath the root.
   */
  @NonNull
  public final LinearLayout settingContentView;

  @NonNull
  public final NestedScrollLayout settingScroll;

  @NonNull
  public final AppCompatImageView shareMore;

  @NonNull
  public final MarqueeText shareTitle;

  @NonNull
  public final ConstraintLayout shareView;

  @NonNull
  public final MarqueeText themeTitle;

  /**
   * themeViewValue below is an AppCompatTextView, while its themeViewTitle sibling is a
   * MarqueeText.
   */
  @NonNull
  public final ConstraintLayout themeView;

  @NonNull
  public final MarqueeText themeViewTitle;

  @NonNull
  public final AppCompatTextView themeViewValue;

  /**
   * titleView is not a View but a nested LayoutPagerTitleBaseBinding, built in bind from the view
   * with R.id.title_view. Reach the included layout's children through this object.
   */
  @NonNull
  public final LayoutPagerTitleBaseBinding titleView;

  /**
   * The unit section repeats the display section's Content, Title, View triple for Precipitation,
   * Pressure, Temp, Visibility and Wind. All of these are MarqueeText views inside
   * ConstraintLayout containers.
   */
  @NonNull
  public final MarqueeText unitPrecipitationContent;

  @NonNull
  public final MarqueeText unitPrecipitationTitle;

  @NonNull
  public final ConstraintLayout unitPrecipitationView;

  @NonNull
  public final MarqueeText unitPressureContent;

  @NonNull
  public final MarqueeText unitPressureTitle;

  @NonNull
  public final ConstraintLayout unitPressureView;

  @NonNull
  public final MarqueeText unitTempContent;

  @NonNull
  public final MarqueeText unitTempTitle;

  @NonNull
  public final ConstraintLayout unitTempView;

  @NonNull
  public final MarqueeText unitTitle;

  @NonNull
  public final MarqueeText unitVisibilityContent;

  @NonNull
  public final MarqueeText unitVisibilityTitle;

  @NonNull
  public final ConstraintLayout unitVisibilityView;

  @NonNull
  public final MarqueeText unitWindContent;

  @NonNull
  public final MarqueeText unitWindTitle;

  @NonNull
  public final ConstraintLayout unitWindView;

  /**
   * The seven viewSetting fields are LinearLayout references found by their own IDs. As with every
   * lookup, bind checks only that each exists and has this type, not which rows sit inside it.
   */
  @NonNull
  public final LinearLayout viewSettingAbout;

  @NonNull
  public final LinearLayout viewSettingDisplay;

  @NonNull
  public final LinearLayout viewSettingNotify;

  @NonNull
  public final LinearLayout viewSettingPush;

  @NonNull
  public final LinearLayout viewSettingTheme;

  @NonNull
  public final LinearLayout viewSettingUnit;

  @NonNull
  public final LinearLayout viewSettingWidgets;

  /**
   * vipMore has no Title or View sibling among the fields. divVipSetting is the only other field
   * whose name carries Vip.
   */
  @NonNull
  public final AppCompatImageView vipMore;

  @NonNull
  public final AppCompatImageView widgetsMore;

  @NonNull
  public final MarqueeText widgetsTitle;

  @NonNull
  public final ConstraintLayout widgetsView;

  /**
   * Like displayRadarNewPoint, this is typed as plain View and accepts any widget with its ID.
   */
  @NonNull
  public final View widgetsViewNewPoint;

  @NonNull
  public final MarqueeText widgetsViewTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The parameters are positional and many share a type, so swapping two MarqueeText or
   * ConstraintLayout arguments still compiles but wires a field to the wrong view. Keep the
   * parameter list, the assignments and the call in bind in the same order.
   */
  private ActivityWeatherSettingsBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aboutPrivacyMore, @NonNull MarqueeText aboutPrivacyTitle,
      @NonNull ConstraintLayout aboutPrivacyView, @NonNull AppCompatImageView aboutRateMore,
      @NonNull MarqueeText aboutRateTitle, @NonNull ConstraintLayout aboutRateView,
      @NonNull MarqueeText aboutTitle, @NonNull AppCompatImageView aboutUpdateMore,
      @NonNull MarqueeText aboutUpdateTitle, @NonNull ConstraintLayout aboutUpdateView,
      @NonNull ConstraintLayout activityRoot, @NonNull ConstraintLayout animationView,
      @NonNull MarqueeText animationViewTitle, @NonNull SwitchCompat animationViewValue,
      @NonNull MarqueeText displayDatasourceContent, @NonNull MarqueeText displayDatasourceTitle,
      @NonNull ConstraintLayout displayDatasourceView,
      @NonNull MarqueeText displayDateFormatContent, @NonNull MarqueeText displayDateFormatTitle,
      @NonNull ConstraintLayout displayDateFormatView, @NonNull MarqueeText displayFontSizeContent,
      @NonNull MarqueeText displayFontSizeTitle, @NonNull ConstraintLayout displayFontSizeView,
      @NonNull MarqueeText displayFontStyleContent, @NonNull MarqueeText displayFontStyleTitle,
      @NonNull ConstraintLayout displayFontStyleView, @NonNull MarqueeText displayRadarContent,
      @NonNull View displayRadarNewPoint, @NonNull MarqueeText displayRadarTitle,
      @NonNull ConstraintLayout displayRadarView, @NonNull MarqueeText displayShadowAlphaContent,
      @NonNull MarqueeText displayShadowAlphaTitle,
      @NonNull ConstraintLayout displayShadowAlphaView, @NonNull MarqueeText displayThemeContent,
      @NonNull MarqueeText displayThemeTitle, @NonNull ConstraintLayout displayThemeView,
      @NonNull SwitchCompat displayTimeFormatContent,
      @NonNull MarqueeText displayTimeFormatTitle,
      @NonNull ConstraintLayout displayTimeFormatView, @NonNull MarqueeText displayTitle,
      @NonNull FrameLayout divVipSetting, @NonNull AppCompatImageView feedbackMore,
      @NonNull MarqueeText feedbackTitle, @NonNull ConstraintLayout feedbackView,
      @NonNull AppCompatTextView hotCount, @NonNull AppCompatImageView hotMore,
      @NonNull MarqueeText hotTitle, @NonNull ConstraintLayout hotView,
      @NonNull FrameLayout layoutBanner, @NonNull MarqueeText notificationAudioContent,
      @NonNull SwitchCompat notificationAudioSw, @NonNull AppCompatTextView notificationAudioTitle,
      @NonNull ConstraintLayout notificationAudioView,
      @NonNull MarqueeText notificationReadyContent,
      @NonNull MarqueeText notificationReadyTitle, @NonNull ConstraintLayout notificationReadyView,
      @NonNull ConstraintLayout notificationSmartInfo,
      @NonNull MarqueeText notificationSmartInfoTitle,
      @NonNull MarqueeText notificationSmartNext,
      @NonNull MarqueeText notificationStyleContent,
      @NonNull MarqueeText notificationStyleTitle, @NonNull ConstraintLayout notificationStyleView,
      @NonNull ConstraintLayout notificationView, @NonNull MarqueeText notificationViewContent,
      @NonNull SwitchCompat notificationViewSw, @NonNull MarqueeText notificationViewTitle,
      @NonNull MarqueeText notifyTitle, @NonNull MarqueeText pushAlertContent,
      @NonNull MarqueeText pushAlertTitle, @NonNull ConstraintLayout pushAlertView,
      @NonNull MarqueeText pushDailyContent, @NonNull MarqueeText pushDailyTitle,
      @NonNull ConstraintLayout pushDailyView, @NonNull SwitchCompat pushSummarySw,
      @NonNull AppCompatTextView pushSummaryTitle, @NonNull ConstraintLayout pushSummaryView,
      @NonNull MarqueeText pushTempContent, @NonNull MarqueeText pushTempTitle,
      @NonNull ConstraintLayout pushTempView, @NonNull MarqueeText pushTitle,
      @NonNull LinearLayout settingContentView, @NonNull NestedScrollLayout settingScroll,
      @NonNull AppCompatImageView shareMore, @NonNull MarqueeText shareTitle,
      @NonNull ConstraintLayout shareView, @NonNull MarqueeText themeTitle,
      @NonNull ConstraintLayout themeView, @NonNull MarqueeText themeViewTitle,
      @NonNull AppCompatTextView themeViewValue, @NonNull LayoutPagerTitleBaseBinding titleView,
      @NonNull MarqueeText unitPrecipitationContent,
      @NonNull MarqueeText unitPrecipitationTitle,
      @NonNull ConstraintLayout unitPrecipitationView,
      @NonNull MarqueeText unitPressureContent, @NonNull MarqueeText unitPressureTitle,
      @NonNull ConstraintLayout unitPressureView, @NonNull MarqueeText unitTempContent,
      @NonNull MarqueeText unitTempTitle, @NonNull ConstraintLayout unitTempView,
      @NonNull MarqueeText unitTitle, @NonNull MarqueeText unitVisibilityContent,
      @NonNull MarqueeText unitVisibilityTitle, @NonNull ConstraintLayout unitVisibilityView,
      @NonNull MarqueeText unitWindContent, @NonNull MarqueeText unitWindTitle,
      @NonNull ConstraintLayout unitWindView, @NonNull LinearLayout viewSettingAbout,
      @NonNull LinearLayout viewSettingDisplay, @NonNull LinearLayout viewSettingNotify,
      @NonNull LinearLayout viewSettingPush, @NonNull LinearLayout viewSettingTheme,
      @NonNull LinearLayout viewSettingUnit, @NonNull LinearLayout viewSettingWidgets,
      @NonNull AppCompatImageView vipMore, @NonNull AppCompatImageView widgetsMore,
      @NonNull MarqueeText widgetsTitle, @NonNull ConstraintLayout widgetsView,
      @NonNull View widgetsViewNewPoint, @NonNull MarqueeText widgetsViewTitle) {
    // Assignments only. The constructor does no lookup or validation, so every check lives in
    // bind.
    this.rootView = rootView;
    this.aboutPrivacyMore = aboutPrivacyMore;
    this.aboutPrivacyTitle = aboutPrivacyTitle;
    this.aboutPrivacyView = aboutPrivacyView;
    this.aboutRateMore = aboutRateMore;
    this.aboutRateTitle = aboutRateTitle;
    this.aboutRateView = aboutRateView;
    this.aboutTitle = aboutTitle;
    this.aboutUpdateMore = aboutUpdateMore;
    this.aboutUpdateTitle = aboutUpdateTitle;
    this.aboutUpdateView = aboutUpdateView;
    // Receives the same object as rootView, because bind passes the cast root in both positions.
    this.activityRoot = activityRoot;
    this.animationView = animationView;
    this.animationViewTitle = animationViewTitle;
    this.animationViewValue = animationViewValue;
    this.displayDatasourceContent = displayDatasourceContent;
    this.displayDatasourceTitle = displayDatasourceTitle;
    this.displayDatasourceView = displayDatasourceView;
    this.displayDateFormatContent = displayDateFormatContent;
    this.displayDateFormatTitle = displayDateFormatTitle;
    this.displayDateFormatView = displayDateFormatView;
    this.displayFontSizeContent = displayFontSizeContent;
    this.displayFontSizeTitle = displayFontSizeTitle;
    this.displayFontSizeView = displayFontSizeView;
    this.displayFontStyleContent = displayFontStyleContent;
    this.displayFontStyleTitle = displayFontStyleTitle;
    this.displayFontStyleView = displayFontStyleView;
    this.displayRadarContent = displayRadarContent;
    this.displayRadarNewPoint = displayRadarNewPoint;
    this.displayRadarTitle = displayRadarTitle;
    this.displayRadarView = displayRadarView;
    this.displayShadowAlphaContent = displayShadowAlphaContent;
    this.displayShadowAlphaTitle = displayShadowAlphaTitle;
    this.displayShadowAlphaView = displayShadowAlphaView;
    this.displayThemeContent = displayThemeContent;
    this.displayThemeTitle = displayThemeTitle;
    this.displayThemeView = displayThemeView;
    this.displayTimeFormatContent = displayTimeFormatContent;
    this.displayTimeFormatTitle = displayTimeFormatTitle;
    this.displayTimeFormatView = displayTimeFormatView;
    this.displayTitle = displayTitle;
    this.divVipSetting = divVipSetting;
    this.feedbackMore = feedbackMore;
    this.feedbackTitle = feedbackTitle;
    this.feedbackView = feedbackView;
    this.hotCount = hotCount;
    this.hotMore = hotMore;
    this.hotTitle = hotTitle;
    this.hotView = hotView;
    this.layoutBanner = layoutBanner;
    this.notificationAudioContent = notificationAudioContent;
    this.notificationAudioSw = notificationAudioSw;
    this.notificationAudioTitle = notificationAudioTitle;
    this.notificationAudioView = notificationAudioView;
    this.notificationReadyContent = notificationReadyContent;
    this.notificationReadyTitle = notificationReadyTitle;
    this.notificationReadyView = notificationReadyView;
    this.notificationSmartInfo = notificationSmartInfo;
    this.notificationSmartInfoTitle = notificationSmartInfoTitle;
    this.notificationSmartNext = notificationSmartNext;
    this.notificationStyleContent = notificationStyleContent;
    this.notificationStyleTitle = notificationStyleTitle;
    this.notificationStyleView = notificationStyleView;
    this.notificationView = notificationView;
    this.notificationViewContent = notificationViewContent;
    this.notificationViewSw = notificationViewSw;
    this.notificationViewTitle = notificationViewTitle;
    this.notifyTitle = notifyTitle;
    this.pushAlertContent = pushAlertContent;
    this.pushAlertTitle = pushAlertTitle;
    this.pushAlertView = pushAlertView;
    this.pushDailyContent = pushDailyContent;
    this.pushDailyTitle = pushDailyTitle;
    this.pushDailyView = pushDailyView;
    this.pushSummarySw = pushSummarySw;
    this.pushSummaryTitle = pushSummaryTitle;
    this.pushSummaryView = pushSummaryView;
    this.pushTempContent = pushTempContent;
    this.pushTempTitle = pushTempTitle;
    this.pushTempView = pushTempView;
    this.pushTitle = pushTitle;
    this.settingContentView = settingContentView;
    this.settingScroll = settingScroll;
    this.shareMore = shareMore;
    this.shareTitle = shareTitle;
    this.shareView = shareView;
    this.themeTitle = themeTitle;
    this.themeView = themeView;
    this.themeViewTitle = themeViewTitle;
    this.themeViewValue = themeViewValue;
    // Stores the nested binding object built in bind, not the raw included view.
    this.titleView = titleView;
    this.unitPrecipitationContent = unitPrecipitationContent;
    this.unitPrecipitationTitle = unitPrecipitationTitle;
    this.unitPrecipitationView = unitPrecipitationView;
    this.unitPressureContent = unitPressureContent;
    this.unitPressureTitle = unitPressureTitle;
    this.unitPressureView = unitPressureView;
    this.unitTempContent = unitTempContent;
    this.unitTempTitle = unitTempTitle;
    this.unitTempView = unitTempView;
    this.unitTitle = unitTitle;
    this.unitVisibilityContent = unitVisibilityContent;
    this.unitVisibilityTitle = unitVisibilityTitle;
    this.unitVisibilityView = unitVisibilityView;
    this.unitWindContent = unitWindContent;
    this.unitWindTitle = unitWindTitle;
    this.unitWindView = unitWindView;
    this.viewSettingAbout = viewSettingAbout;
    this.viewSettingDisplay = viewSettingDisplay;
    this.viewSettingNotify = viewSettingNotify;
    this.viewSettingPush = viewSettingPush;
    this.viewSettingTheme = viewSettingTheme;
    this.viewSettingUnit = viewSettingUnit;
    this.viewSettingWidgets = viewSettingWidgets;
    this.vipMore = vipMore;
    this.widgetsMore = widgetsMore;
    this.widgetsTitle = widgetsTitle;
    this.widgetsView = widgetsView;
    this.widgetsViewNewPoint = widgetsViewNewPoint;
    // After this line every final field is set. None is reassigned later, so the references stay
    // fixed for the life of the binding, even if views are later removed from the tree.
    this.widgetsViewTitle = widgetsViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type in place of ViewBinding's View, so a caller passing it to
    // setContentView or addView needs no cast.
    return rootView;
  }

  @NonNull
  public static ActivityWeatherSettingsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent from which to build layout params for the
    // root view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_weather_settings_base and binds it. parent may be null only when
   * attachToParent is false; if attachToParent is true and parent is null, the call reaches
   * parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static ActivityWeatherSettingsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. Passing parent still lets the
    // inflater generate layout params for the root from parent's type, and the returned view is
    // the inflated layout rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_weather_settings_base, parent, false);
    // Attachment happens after inflation through addView, so the layout params produced above
    // apply when the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. rootView must be a ConstraintLayout, because it is
   * cast without a check; any other type throws ClassCastException at the first cast reached,
   * before an instance is built.
   */
  @NonNull
  public static ActivityWeatherSettingsBaseBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step writes it before searching, so when a
    // search fails the value left here is exactly the ID that was not found, and the code after
    // the block turns it into the error message.
    int id;
    // Labeled block that serves as a single exit for every failed lookup: break missingId jumps
    // past the return straight to the throw, so the failure path is written once. The block ends
    // in a return, so reaching the code after it always means some lookup came back null.
    missingId: {
      // Lookups run in the fixed order of this method, so when several views are absent the
      // exception names the earliest one. For example, a layout lacking both about_rate_title and
      // widgets_title reports about_rate_title.
      id = R.id.about_privacy_more;
      // findChildViewById searches beneath rootView and returns null when no descendant has the
      // ID. The assignment to the declared type is an unchecked cast, so a view with the right ID
      // but the wrong class throws ClassCastException here instead of taking the null path.
      AppCompatImageView aboutPrivacyMore = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only failure the block handles itself, and it skips every later
      // lookup.
      if (aboutPrivacyMore == null) {
        break missingId;
      }

      id = R.id.about_privacy_title;
      MarqueeText aboutPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.about_privacy_view;
      ConstraintLayout aboutPrivacyView = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivacyView == null) {
        break missingId;
      }

      id = R.id.about_rate_more;
      AppCompatImageView aboutRateMore = ViewBindings.findChildViewById(rootView, id);
      if (aboutRateMore == null) {
        break missingId;
      }

      id = R.id.about_rate_title;
      MarqueeText aboutRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutRateTitle == null) {
        break missingId;
      }

      id = R.id.about_rate_view;
      ConstraintLayout aboutRateView = ViewBindings.findChildViewById(rootView, id);
      if (aboutRateView == null) {
        break missingId;
      }

      id = R.id.about_title;
      MarqueeText aboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.about_update_more;
      AppCompatImageView aboutUpdateMore = ViewBindings.findChildViewById(rootView, id);
      if (aboutUpdateMore == null) {
        break missingId;
      }

      id = R.id.about_update_title;
      MarqueeText aboutUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutUpdateTitle == null) {
        break missingId;
      }

      id = R.id.about_update_view;
      ConstraintLayout aboutUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (aboutUpdateView == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes activityRoot and id is left unchanged, so this
      // step can never be the one named in a missing-ID message. A root that is not a
      // ConstraintLayout fails at this line with ClassCastException, not through the missingId
      // path.
      ConstraintLayout activityRoot = (ConstraintLayout) rootView;

      id = R.id.animation_view;
      ConstraintLayout animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animation_view_title;
      MarqueeText animationViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (animationViewTitle == null) {
        break missingId;
      }

      id = R.id.animation_view_value;
      // Declared as SwitchCompat, so the widget with R.id.animation_view_value has to be a
      // SwitchCompat or a subclass of it.
      SwitchCompat animationViewValue = ViewBindings.findChildViewById(rootView, id);
      if (animationViewValue == null) {
        break missingId;
      }

      id = R.id.display_datasource_content;
      MarqueeText displayDatasourceContent = ViewBindings.findChildViewById(rootView, id);
      if (displayDatasourceContent == null) {
        break missingId;
      }

      id = R.id.display_datasource_title;
      MarqueeText displayDatasourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayDatasourceTitle == null) {
        break missingId;
      }

      id = R.id.display_datasource_view;
      ConstraintLayout displayDatasourceView = ViewBindings.findChildViewById(rootView, id);
      if (displayDatasourceView == null) {
        break missingId;
      }

      id = R.id.display_date_format_content;
      MarqueeText displayDateFormatContent = ViewBindings.findChildViewById(rootView, id);
      if (displayDateFormatContent == null) {
        break missingId;
      }

      id = R.id.display_date_format_title;
      MarqueeText displayDateFormatTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayDateFormatTitle == null) {
        break missingId;
      }

      id = R.id.display_date_format_view;
      ConstraintLayout displayDateFormatView = ViewBindings.findChildViewById(rootView, id);
      if (displayDateFormatView == null) {
        break missingId;
      }

      id = R.id.display_font_size_content;
      MarqueeText displayFontSizeContent = ViewBindings.findChildViewById(rootView, id);
      if (displayFontSizeContent == null) {
        break missingId;
      }

      id = R.id.display_font_size_title;
      MarqueeText displayFontSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayFontSizeTitle == null) {
        break missingId;
      }

      id = R.id.display_font_size_view;
      ConstraintLayout displayFontSizeView = ViewBindings.findChildViewById(rootView, id);
      if (displayFontSizeView == null) {
        break missingId;
      }

      id = R.id.display_font_style_content;
      MarqueeText displayFontStyleContent = ViewBindings.findChildViewById(rootView, id);
      if (displayFontStyleContent == null) {
        break missingId;
      }

      id = R.id.display_font_style_title;
      MarqueeText displayFontStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayFontStyleTitle == null) {
        break missingId;
      }

      id = R.id.display_font_style_view;
      ConstraintLayout displayFontStyleView = ViewBindings.findChildViewById(rootView, id);
      if (displayFontStyleView == null) {
        break missingId;
      }

      id = R.id.display_radar_content;
      MarqueeText displayRadarContent = ViewBindings.findChildViewById(rootView, id);
      if (displayRadarContent == null) {
        break missingId;
      }

      id = R.id.display_radar_new_point;
      // Declared as plain View, so any widget type with this ID is accepted; only its absence
      // fails.
      View displayRadarNewPoint = ViewBindings.findChildViewById(rootView, id);
      if (displayRadarNewPoint == null) {
        break missingId;
      }

      id = R.id.display_radar_title;
      MarqueeText displayRadarTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayRadarTitle == null) {
        break missingId;
      }

      id = R.id.display_radar_view;
      ConstraintLayout displayRadarView = ViewBindings.findChildViewById(rootView, id);
      if (displayRadarView == null) {
        break missingId;
      }

      id = R.id.display_shadow_alpha_content;
      MarqueeText displayShadowAlphaContent = ViewBindings.findChildViewById(rootView, id);
      if (displayShadowAlphaContent == null) {
        break missingId;
      }

      id = R.id.display_shadow_alpha_title;
      MarqueeText displayShadowAlphaTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayShadowAlphaTitle == null) {
        break missingId;
      }

      id = R.id.display_shadow_alpha_view;
      ConstraintLayout displayShadowAlphaView = ViewBindings.findChildViewById(rootView, id);
      if (displayShadowAlphaView == null) {
        break missingId;
      }

      id = R.id.display_theme_content;
      MarqueeText displayThemeContent = ViewBindings.findChildViewById(rootView, id);
      if (displayThemeContent == null) {
        break missingId;
      }

      id = R.id.display_theme_title;
      MarqueeText displayThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayThemeTitle == null) {
        break missingId;
      }

      id = R.id.display_theme_view;
      ConstraintLayout displayThemeView = ViewBindings.findChildViewById(rootView, id);
      if (displayThemeView == null) {
        break missingId;
      }

      id = R.id.display_time_format_content;
      // Applies the same SwitchCompat requirement as animationViewValue to the
      // display_time_format_content ID.
      SwitchCompat displayTimeFormatContent = ViewBindings.findChildViewById(rootView, id);
      if (displayTimeFormatContent == null) {
        break missingId;
      }

      id = R.id.display_time_format_title;
      MarqueeText displayTimeFormatTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayTimeFormatTitle == null) {
        break missingId;
      }

      id = R.id.display_time_format_view;
      ConstraintLayout displayTimeFormatView = ViewBindings.findChildViewById(rootView, id);
      if (displayTimeFormatView == null) {
        break missingId;
      }

      id = R.id.display_title;
      MarqueeText displayTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayTitle == null) {
        break missingId;
      }

      id = R.id.div_vip_setting;
      // FrameLayout lookup; a view with this ID of another ViewGroup type fails with
      // ClassCastException.
      FrameLayout divVipSetting = ViewBindings.findChildViewById(rootView, id);
      if (divVipSetting == null) {
        break missingId;
      }

      id = R.id.feedback_more;
      AppCompatImageView feedbackMore = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMore == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      MarqueeText feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedback_view;
      ConstraintLayout feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      id = R.id.hot_count;
      // Must be an AppCompatTextView or a subclass of it.
      AppCompatTextView hotCount = ViewBindings.findChildViewById(rootView, id);
      if (hotCount == null) {
        break missingId;
      }

      id = R.id.hot_more;
      AppCompatImageView hotMore = ViewBindings.findChildViewById(rootView, id);
      if (hotMore == null) {
        break missingId;
      }

      id = R.id.hot_title;
      MarqueeText hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      id = R.id.hot_view;
      ConstraintLayout hotView = ViewBindings.findChildViewById(rootView, id);
      if (hotView == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.notification_audio_content;
      MarqueeText notificationAudioContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationAudioContent == null) {
        break missingId;
      }

      id = R.id.notification_audio_sw;
      SwitchCompat notificationAudioSw = ViewBindings.findChildViewById(rootView, id);
      if (notificationAudioSw == null) {
        break missingId;
      }

      id = R.id.notification_audio_title;
      // notification_audio_title is read as an AppCompatTextView, unlike the MarqueeText titles of
      // the neighbouring rows.
      AppCompatTextView notificationAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationAudioTitle == null) {
        break missingId;
      }

      id = R.id.notification_audio_view;
      ConstraintLayout notificationAudioView = ViewBindings.findChildViewById(rootView, id);
      if (notificationAudioView == null) {
        break missingId;
      }

      id = R.id.notification_ready_content;
      MarqueeText notificationReadyContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationReadyContent == null) {
        break missingId;
      }

      id = R.id.notification_ready_title;
      MarqueeText notificationReadyTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationReadyTitle == null) {
        break missingId;
      }

      id = R.id.notification_ready_view;
      ConstraintLayout notificationReadyView = ViewBindings.findChildViewById(rootView, id);
      if (notificationReadyView == null) {
        break missingId;
      }

      id = R.id.notification_smart_info;
      // Resolves to the row container. Its two MarqueeText children are looked up next by their
      // own IDs from rootView, not through this container, so their nesting is never checked.
      ConstraintLayout notificationSmartInfo = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmartInfo == null) {
        break missingId;
      }

      id = R.id.notification_smart_info_title;
      MarqueeText notificationSmartInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmartInfoTitle == null) {
        break missingId;
      }

      id = R.id.notification_smart_next;
      MarqueeText notificationSmartNext = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmartNext == null) {
        break missingId;
      }

      id = R.id.notification_style_content;
      MarqueeText notificationStyleContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationStyleContent == null) {
        break missingId;
      }

      id = R.id.notification_style_title;
      MarqueeText notificationStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationStyleTitle == null) {
        break missingId;
      }

      id = R.id.notification_style_view;
      ConstraintLayout notificationStyleView = ViewBindings.findChildViewById(rootView, id);
      if (notificationStyleView == null) {
        break missingId;
      }

      id = R.id.notification_view;
      ConstraintLayout notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.notification_view_content;
      MarqueeText notificationViewContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationViewContent == null) {
        break missingId;
      }

      id = R.id.notification_view_sw;
      SwitchCompat notificationViewSw = ViewBindings.findChildViewById(rootView, id);
      if (notificationViewSw == null) {
        break missingId;
      }

      id = R.id.notification_view_title;
      MarqueeText notificationViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationViewTitle == null) {
        break missingId;
      }

      id = R.id.notify_title;
      MarqueeText notifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyTitle == null) {
        break missingId;
      }

      id = R.id.push_alert_content;
      MarqueeText pushAlertContent = ViewBindings.findChildViewById(rootView, id);
      if (pushAlertContent == null) {
        break missingId;
      }

      id = R.id.push_alert_title;
      MarqueeText pushAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushAlertTitle == null) {
        break missingId;
      }

      id = R.id.push_alert_view;
      ConstraintLayout pushAlertView = ViewBindings.findChildViewById(rootView, id);
      if (pushAlertView == null) {
        break missingId;
      }

      // The push rows follow the same three-lookup Content, Title, View sequence, and each lookup
      // has its own early exit.
      id = R.id.push_daily_content;
      MarqueeText pushDailyContent = ViewBindings.findChildViewById(rootView, id);
      if (pushDailyContent == null) {
        break missingId;
      }

      id = R.id.push_daily_title;
      MarqueeText pushDailyTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushDailyTitle == null) {
        break missingId;
      }

      id = R.id.push_daily_view;
      ConstraintLayout pushDailyView = ViewBindings.findChildViewById(rootView, id);
      if (pushDailyView == null) {
        break missingId;
      }

      id = R.id.push_summary_sw;
      SwitchCompat pushSummarySw = ViewBindings.findChildViewById(rootView, id);
      if (pushSummarySw == null) {
        break missingId;
      }

      id = R.id.push_summary_title;
      AppCompatTextView pushSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushSummaryTitle == null) {
        break missingId;
      }

      id = R.id.push_summary_view;
      ConstraintLayout pushSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (pushSummaryView == null) {
        break missingId;
      }

      id = R.id.push_temp_content;
      MarqueeText pushTempContent = ViewBindings.findChildViewById(rootView, id);
      if (pushTempContent == null) {
        break missingId;
      }

      id = R.id.push_temp_title;
      MarqueeText pushTempTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushTempTitle == null) {
        break missingId;
      }

      id = R.id.push_temp_view;
      ConstraintLayout pushTempView = ViewBindings.findChildViewById(rootView, id);
      if (pushTempView == null) {
        break missingId;
      }

      id = R.id.push_title;
      MarqueeText pushTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushTitle == null) {
        break missingId;
      }

      id = R.id.setting_content_view;
      LinearLayout settingContentView = ViewBindings.findChildViewById(rootView, id);
      if (settingContentView == null) {
        break missingId;
      }

      id = R.id.setting_scroll;
      // NestedScrollLayout lookup; only this type or a subclass of it satisfies the cast.
      NestedScrollLayout settingScroll = ViewBindings.findChildViewById(rootView, id);
      if (settingScroll == null) {
        break missingId;
      }

      id = R.id.share_more;
      AppCompatImageView shareMore = ViewBindings.findChildViewById(rootView, id);
      if (shareMore == null) {
        break missingId;
      }

      id = R.id.share_title;
      MarqueeText shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      // share_view is the container for the share row. Like every container, it is checked only
      // for existence and type.
      id = R.id.share_view;
      ConstraintLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.theme_title;
      MarqueeText themeTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeTitle == null) {
        break missingId;
      }

      id = R.id.theme_view;
      ConstraintLayout themeView = ViewBindings.findChildViewById(rootView, id);
      if (themeView == null) {
        break missingId;
      }

      id = R.id.theme_view_title;
      MarqueeText themeViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeViewTitle == null) {
        break missingId;
      }

      // theme_view_value is read as an AppCompatTextView, matching the themeViewValue field type.
      id = R.id.theme_view_value;
      AppCompatTextView themeViewValue = ViewBindings.findChildViewById(rootView, id);
      if (themeViewValue == null) {
        break missingId;
      }

      id = R.id.title_view;
      // The included layout's root is fetched as a plain View first, so the null check catches a
      // missing R.id.title_view before the nested binding is built.
      View titleViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleViewRoot == null) {
        break missingId;
      }
      // Hands the included layout's own lookups to LayoutPagerTitleBaseBinding.bind. id still
      // holds R.id.title_view while that call runs, and any exception it throws propagates from
      // here instead of going through missingId.
      LayoutPagerTitleBaseBinding titleView = LayoutPagerTitleBaseBinding.bind(titleViewRoot);

      // Lookups resume after the nested binding. Each one still overwrites id first, so a failure
      // below names its own ID, not title_view.
      id = R.id.unit_precipitation_content;
      MarqueeText unitPrecipitationContent = ViewBindings.findChildViewById(rootView, id);
      if (unitPrecipitationContent == null) {
        break missingId;
      }

      id = R.id.unit_precipitation_title;
      MarqueeText unitPrecipitationTitle = ViewBindings.findChildViewById(rootView, id);
      if (unitPrecipitationTitle == null) {
        break missingId;
      }

      id = R.id.unit_precipitation_view;
      ConstraintLayout unitPrecipitationView = ViewBindings.findChildViewById(rootView, id);
      if (unitPrecipitationView == null) {
        break missingId;
      }

      id = R.id.unit_pressure_content;
      MarqueeText unitPressureContent = ViewBindings.findChildViewById(rootView, id);
      if (unitPressureContent == null) {
        break missingId;
      }

      id = R.id.unit_pressure_title;
      MarqueeText unitPressureTitle = ViewBindings.findChildViewById(rootView, id);
      if (unitPressureTitle == null) {
        break missingId;
      }

      id = R.id.unit_pressure_view;
      ConstraintLayout unitPressureView = ViewBindings.findChildViewById(rootView, id);
      if (unitPressureView == null) {
        break missingId;
      }

      id = R.id.unit_temp_content;
      MarqueeText unitTempContent = ViewBindings.findChildViewById(rootView, id);
      if (unitTempContent == null) {
        break missingId;
      }

      id = R.id.unit_temp_title;
      MarqueeText unitTempTitle = ViewBindings.findChildViewById(rootView, id);
      if (unitTempTitle == null) {
        break missingId;
      }

      id = R.id.unit_temp_view;
      ConstraintLayout unitTempView = ViewBindings.findChildViewById(rootView, id);
      if (unitTempView == null) {
        break missingId;
      }

      id = R.id.unit_title;
      MarqueeText unitTitle = ViewBindings.findChildViewById(rootView, id);
      if (unitTitle == null) {
        break missingId;
      }

      id = R.id.unit_visibility_content;
      MarqueeText unitVisibilityContent = ViewBindings.findChildViewById(rootView, id);
      if (unitVisibilityContent == null) {
        break missingId;
      }

      id = R.id.unit_visibility_title;
      MarqueeText unitVisibilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (unitVisibilityTitle == null) {
        break missingId;
      }

      id = R.id.unit_visibility_view;
      ConstraintLayout unitVisibilityView = ViewBindings.findChildViewById(rootView, id);
      if (unitVisibilityView == null) {
        break missingId;
      }

      id = R.id.unit_wind_content;
      MarqueeText unitWindContent = ViewBindings.findChildViewById(rootView, id);
      if (unitWindContent == null) {
        break missingId;
      }

      id = R.id.unit_wind_title;
      MarqueeText unitWindTitle = ViewBindings.findChildViewById(rootView, id);
      if (unitWindTitle == null) {
        break missingId;
      }

      id = R.id.unit_wind_view;
      ConstraintLayout unitWindView = ViewBindings.findChildViewById(rootView, id);
      if (unitWindView == null) {
        break missingId;
      }

      // The section containers are looked up after the rows they hold. This works because
      // findChildViewById searches the whole subtree regardless of order; the order only decides
      // which missing ID is reported first.
      id = R.id.view_setting_about;
      LinearLayout viewSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingAbout == null) {
        break missingId;
      }

      id = R.id.view_setting_display;
      LinearLayout viewSettingDisplay = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingDisplay == null) {
        break missingId;
      }

      id = R.id.view_setting_notify;
      LinearLayout viewSettingNotify = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingNotify == null) {
        break missingId;
      }

      id = R.id.view_setting_push;
      LinearLayout viewSettingPush = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingPush == null) {
        break missingId;
      }

      id = R.id.view_setting_theme;
      LinearLayout viewSettingTheme = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingTheme == null) {
        break missingId;
      }

      id = R.id.view_setting_unit;
      LinearLayout viewSettingUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingUnit == null) {
        break missingId;
      }

      // view_setting_widgets is looked up before the widgets row IDs that follow, so a layout
      // missing both reports this container.
      id = R.id.view_setting_widgets;
      LinearLayout viewSettingWidgets = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingWidgets == null) {
        break missingId;
      }

      id = R.id.vip_more;
      AppCompatImageView vipMore = ViewBindings.findChildViewById(rootView, id);
      if (vipMore == null) {
        break missingId;
      }

      id = R.id.widgets_more;
      AppCompatImageView widgetsMore = ViewBindings.findChildViewById(rootView, id);
      if (widgetsMore == null) {
        break missingId;
      }

      id = R.id.widgets_title;
      MarqueeText widgetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetsTitle == null) {
        break missingId;
      }

      id = R.id.widgets_view;
      ConstraintLayout widgetsView = ViewBindings.findChildViewById(rootView, id);
      if (widgetsView == null) {
        break missingId;
      }

      // widgets_view_new_point accepts any View subclass, like display_radar_new_point.
      id = R.id.widgets_view_new_point;
      View widgetsViewNewPoint = ViewBindings.findChildViewById(rootView, id);
      if (widgetsViewNewPoint == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every required view was found and the constructor
      // can run.
      id = R.id.widgets_view_title;
      MarqueeText widgetsViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetsViewTitle == null) {
        break missingId;
      }

      // Builds the binding with the root cast a second time for the rootView parameter and with
      // activityRoot passed separately, so both fields refer to the same object. The argument list
      // must follow the constructor's parameter order exactly.
      return new ActivityWeatherSettingsBaseBinding((ConstraintLayout) rootView, aboutPrivacyMore,
          aboutPrivacyTitle, aboutPrivacyView, aboutRateMore, aboutRateTitle, aboutRateView,
          aboutTitle, aboutUpdateMore, aboutUpdateTitle, aboutUpdateView, activityRoot,
          animationView, animationViewTitle, animationViewValue, displayDatasourceContent,
          displayDatasourceTitle, displayDatasourceView, displayDateFormatContent,
          displayDateFormatTitle, displayDateFormatView, displayFontSizeContent,
          displayFontSizeTitle, displayFontSizeView, displayFontStyleContent, displayFontStyleTitle,
          displayFontStyleView, displayRadarContent, displayRadarNewPoint, displayRadarTitle,
          displayRadarView, displayShadowAlphaContent, displayShadowAlphaTitle,
          displayShadowAlphaView, displayThemeContent, displayThemeTitle, displayThemeView,
          displayTimeFormatContent, displayTimeFormatTitle, displayTimeFormatView, displayTitle,
          divVipSetting, feedbackMore, feedbackTitle, feedbackView, hotCount, hotMore, hotTitle,
          hotView, layoutBanner, notificationAudioContent, notificationAudioSw,
          notificationAudioTitle, notificationAudioView, notificationReadyContent,
          notificationReadyTitle, notificationReadyView, notificationSmartInfo,
          notificationSmartInfoTitle, notificationSmartNext, notificationStyleContent,
          notificationStyleTitle, notificationStyleView, notificationView, notificationViewContent,
          notificationViewSw, notificationViewTitle, notifyTitle, pushAlertContent, pushAlertTitle,
          pushAlertView, pushDailyContent, pushDailyTitle, pushDailyView, pushSummarySw,
          pushSummaryTitle, pushSummaryView, pushTempContent, pushTempTitle, pushTempView,
          pushTitle, settingContentView, settingScroll, shareMore, shareTitle, shareView,
          themeTitle, themeView, themeViewTitle, themeViewValue, titleView,
          unitPrecipitationContent, unitPrecipitationTitle, unitPrecipitationView,
          unitPressureContent, unitPressureTitle, unitPressureView, unitTempContent, unitTempTitle,
          unitTempView, unitTitle, unitVisibilityContent, unitVisibilityTitle, unitVisibilityView,
          unitWindContent, unitWindTitle, unitWindView, viewSettingAbout, viewSettingDisplay,
          viewSettingNotify, viewSettingPush, viewSettingTheme, viewSettingUnit,
          viewSettingWidgets, vipMore, widgetsMore, widgetsTitle, widgetsView, widgetsViewNewPoint,
          widgetsViewTitle);
    }
    // Reached only through break missingId. getResourceName turns the numeric ID left in id into
    // its package:type/entry resource name, so the message shows the layout ID rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null because bind promises a non-null result. No partly built
    // binding escapes, and callers that may face an incomplete layout have to catch this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
