/*
 * Settings window screen that takes all its behavior from its base class.
 */
package com.fenvaro.weather.ui.activity;

import com.fenvaro.weather.base.databinding.ActivitySettingWindowBinding;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;

public class ActivitySettingWindow extends ActivitySettingWindowBase<ActivitySettingWindowBinding> {
}
