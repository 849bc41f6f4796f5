/*
 * Runs one of several unrelated jobs, chosen by the taskType given with the payload at
 * construction. Each case casts payload to the type it expects, so the pair must match or run
 * throws ClassCastException. Case 0 builds and shows the daily weather overlay dialog for the
 * notify city. Case 3 packs the app's label, icon and stored values into JSON and hands the string
 * on. Cases 1, 2 and 4 forward to a single call on their payload, and any other value falls to the
 * default branch.
 */
package app.notify2;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.RemoteException;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.DailyPushData;
import app.launch.PendingAction;
import app.main.adapter.ForecastAdapter;
import app.model2.CityData;
import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;
import app.push.DailyPushDialog;
import app.push.DetailClickListener;
import app.push.DialogDismissListener;
import app.stats.PushStats;
import app.util2.UnitFormatter;
import app.util2.WeatherIconMap;
import app.util2.WeatherSettings;
import app.weather.ListUtils;
import app.weather.WeatherDataUtils;

import ba.t_2;

import ads.remote.k0_2;
import ads.remote.l2_2;

import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.google.android.gms.internal.ads.e10;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map.MsnRadarMapCard;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import adutil.Log2;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import weather.radar.R;

public final class DispatchTask implements Runnable {
    /**
     * Selects the switch branch in run: values 0 to 4 have their own cases, and every other value
     * goes to default.
     */
    public final int taskType;
    public final Object payload;

    public DispatchTask(int i, Object obj) {
        this.taskType = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (taskType) {
            default: {
                // Both handlers only log: a RemoteException from the inner call is written through
                // Log2, and an IllegalStateException from anywhere in the block is reported under
                // the label "BaseAdView.pause", so neither exception leaves run.
                v9.k_2 adView = (v9.k_2) payload;
                try {
                    l2_2 adManager = adView.a;
                    adManager.getClass();
                    try {
                        k0_2 remote = adManager.i;
                        // A null remote skips the call without any logging.
                        if (remote != null) {
                            remote.c0();
                        }
                    } catch (RemoteException e) {
                        Log2.i("#007 Could not call remote method.", e);
                    }
                } catch (IllegalStateException e) {
                    e10.a(adView.getContext()).d("BaseAdView.pause", e);
                }
                return;
            }
            case 1: {
                fa.m_2 task = (fa.m_2) payload;
                task.getClass();
                t_2.B.n.a(task.a);
                return;
            }
            // Calls actionStart with the constant 2 on the host held by the pending action.
            case 2: {
                ((PendingAction) payload).host.actionStart(
                        2
                );
                return;
            }
            case 3: {
                // Builds a JSON object with the keys app_name, app_icon and stored_infos_map, then
                // sends its string form under the name "UMP_configureFormWithAppAssets" through
                // request.g.g.
                rb.t_2 request = (rb.t_2) payload;
                rb.g_2 storedInfos = request.h;
                JSONObject info = new JSONObject();
                Context context = request.a;

                try {
                    String appName = context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
                    info.put("app_name", appName);
                    String appIconBase64;
                    Drawable appIcon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
                    if (appIcon == null) {
                        appIconBase64 = null;
                    } else {
                        // The icon is drawn at its intrinsic size onto an ARGB_8888 bitmap,
                        // compressed as PNG (the quality value 100 has no effect for PNG) and
                        // base64-encoded without line breaks behind a data-URI prefix, so the
                        // result fits into a JSON string as is.
                        Bitmap appIconBitmap = Bitmap.createBitmap(appIcon.getIntrinsicWidth(), appIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        Canvas appIconCanvas = new Canvas(appIconBitmap);
                        appIcon.setBounds(0, 0, appIconCanvas.getWidth(), appIconCanvas.getHeight());
                        appIcon.draw(appIconCanvas);
                        ByteArrayOutputStream appIconOutputStream = new ByteArrayOutputStream();
                        appIconBitmap.compress(Bitmap.CompressFormat.PNG, 100, appIconOutputStream);
                        appIconBase64 = "data:image/png;base64," + Base64.encodeToString(appIconOutputStream.toByteArray(), Base64.NO_WRAP);
                    }

                    // JSONObject.put with a null value removes the key, so an app without an icon
                    // sends no app_icon entry at all.
                    info.put("app_icon", appIconBase64);

                    JSONObject storedInfosMap = new JSONObject();
                    // Each key of the stored map is copied with its value into a nested object,
                    // keeping the map's own key set.
                    Iterator it = storedInfos.a().keySet().iterator();

                    while (it.hasNext()) {
                        String key = (String) it.next();
                        storedInfosMap.put(key, storedInfos.a().get(key));
                    }

                    info.put("stored_infos_map", storedInfosMap);
                } catch (JSONException ignored) {
                }

                // Because the JSONException above is swallowed, whatever keys were already put are
                // still sent; an exception on the first put sends an empty object "{}".
                String infoStr = info.toString();
                request.g.g.a("UMP_configureFormWithAppAssets", infoStr);
                return;
            }
            case 4: {
                // Binds the card's helper to the card's own lifecycle owner.
                MsnRadarMapCard card = (MsnRadarMapCard) payload;
                card.cardHelper.bind(card.lifecycleOwner)
                ;
                return;
            }
            case 0: {
                ApplicationWeatherBase outer = NotifyHolder.notifyManager
                        .listener.outer;
                ApplicationWeatherBase.RemoteCallback holder = (ApplicationWeatherBase.RemoteCallback) outer.remoteCallback;
                // The getClass call throws NullPointerException when remoteCallback is null,
                // stopping the task before the push limit is checked.
                holder.getClass();

                // the daily dialog is only shown while the push count is within its limit
                if (PushStats.shownCount <= PushStats.maxCount) {
                    int notifyCityId = WeatherSettings.getNotifyCityId();
                    ApplicationWeatherBase.RemoteCallback renewCallback = (ApplicationWeatherBase.RemoteCallback) outer.remoteCallback;
                    renewCallback.getClass();
                    // waitForRenew runs before the city lookup, so the forecasts read below are
                    // taken only after that call returns.
                    WeatherDataManager2.waitForRenew();

                    WeatherDataManager weatherManager = WeatherDataManager2.findCityById(notifyCityId);
                    if(weatherManager != null) {
                        // The first hourly entry from the current hour onward supplies the
                        // dialog's current values; an empty list leaves hour null and the first
                        // daily entry is used instead.
                        List<HourlyForecasts> hourly = WeatherDataUtils.fromCurrentHour(weatherManager.getHourlyForecasts());
                        HourlyForecasts hour = !ListUtils.isEmpty(hourly) ? hourly.get(0) : null;
                        List<DailyForecasts> daily = WeatherDataUtils.trimToLastDay(weatherManager.getDailyForecasts());
                        CityData city = weatherManager.settings;
                        DailyPushData dailyData = new DailyPushData();
                        dailyData.city = city;
                        dailyData.hour = hour;
                        dailyData.daily = daily;
                        if (dailyData != null) {
                            Context context = outer.getApplicationContext();
                            List<DailyForecasts> dailyForecasts = dailyData.daily;
                            if (!ListUtils.isEmpty(dailyForecasts)) {
                                // Only one dialog exists at a time: while DailyPushDialog.current
                                // is set, a run builds nothing.
                                if (DailyPushDialog.current == null) {
                                    View inflate = LayoutInflater.from(context).inflate(R.layout.layout_daily_push_dialog, null);
                                    TextView tvCity = inflate.findViewById(R.id.city_name_tv);
                                    CityData city3 = dailyData.city;
                                    tvCity.setText(city3.cityName);
                                    DailyForecasts daily3 = dailyForecasts.get(0);
                                    ImageView ivIcon = inflate.findViewById(R.id.weather_icon_iv);
                                    TextView tvDesc = inflate.findViewById(R.id.weather_desc_tv);
                                    View layoutBg = inflate.findViewById(R.id.layout_content);
                                    HourlyForecasts hour2 = dailyData.hour;
                                    // With an hourly entry, the background is picked from the
                                    // weather group of its code, and the text reads as the
                                    // formatted temperature, a space and the description; without
                                    // one, the first day supplies background, icon and its maximum
                                    // temperature.
                                    if (hour2 != null) {
                                        ApplicationWeatherBase.RemoteCallback bgCallback = (ApplicationWeatherBase.RemoteCallback) ApplicationWeatherBase.getInstance().remoteCallback;
                                        bgCallback.getClass();
                                        int weatherGroup = WeatherIconMap.getIconGroup(hour2.weatherCode);
                                        ApplicationWeatherBase bgOwner = bgCallback.outer;
                                        layoutBg.setBackground(bgOwner.getDrawable(bgOwner.getWeatherBackgroundResourceId(weatherGroup)));
                                        ivIcon.setImageResource(hour2.iconRes);
                                        tvDesc.setText(UnitFormatter.formatTemperatureDegrees(hour2.temperature) + " " + hour2.description);
                                    } else if (daily3 != null) {
                                        layoutBg.setBackgroundResource(daily3.backgroundRes);
                                        ivIcon.setImageResource(daily3.iconRes);
                                        tvDesc.setText(UnitFormatter.formatTemperatureDegrees(daily3.maxTemp) + " " + daily3.description);
                                    }
                                    // The pattern is the user's date format followed by " E", the
                                    // short day name; the formatter uses the city's time zone, so
                                    // the date shown is the city's local date, not the device's.
                                    String datePattern = WeatherSettings.getDateFormat() + " E";
                                    Locale currentLocale = Locale.getDefault();
                                    SimpleDateFormat sdf = new SimpleDateFormat(datePattern, currentLocale);
                                    sdf.setTimeZone(city3.timeZone);
                                    if (daily3 != null) {
                                        TextView tvDate = inflate.findViewById(R.id.date_week_tv);
                                        long dayTimeStamp = daily3.timeMillis;
                                        tvDate.setText(sdf.format(new Date(dayTimeStamp)));
                                        TextView tvMax = inflate.findViewById(R.id.max_temp_tv);
                                        tvMax.setText(UnitFormatter.formatTemperatureDegrees(daily3.maxTemp));
                                        TextView tvMin = inflate.findViewById(R.id.min_temp_tv);
                                        tvMin.setText(UnitFormatter.formatTemperatureDegrees(daily3.minTemp));
                                        RecyclerView dailyRv = inflate.findViewById(R.id.daily_rv);
                                        LinearLayoutManager llm = new LinearLayoutManager(context, 1, false);
                                        dailyRv.setLayoutManager(llm);
                                        ForecastAdapter dailyForecastAdapter = new ForecastAdapter();
                                        dailyRv.setAdapter(dailyForecastAdapter);
                                        // At most five days are listed: a seven-day list is cut to
                                        // subList(0, 5), a view of its first five entries.
                                        if (dailyForecasts.size() > 5) {
                                            dailyForecastAdapter.setData(city3, dailyForecasts.subList(0, 5));
                                        } else {
                                            dailyForecastAdapter.setData(city3, dailyForecasts);
                                        }
                                    }

                                    try {
                                        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                                        alertDialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
                                        // From API 26 an overlay window must use
                                        // TYPE_APPLICATION_OVERLAY, and older versions use
                                        // TYPE_SYSTEM_ALERT; both require the overlay permission,
                                        // and a failing show() lands in the catch below.
                                        if (Build.VERSION.SDK_INT >= 26) {
                                            alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                                        } else {
                                            alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                                        }
                                        alertDialog.show();
                                        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
                                        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                                        int screenWidth = displayMetrics.widthPixels;
                                        // The width is five-sixths of the screen, rounded down by
                                        // integer division: with 1080 pixels, 1080 / 6 = 180 and
                                        // the dialog gets 900; with 1085 pixels it is still 900.
                                        int dialogWidth = screenWidth / 6;
                                        layoutParams.width = dialogWidth * 5;
                                        alertDialog.getWindow().setAttributes(layoutParams);
                                        // The content view and the transparent ColorDrawable(0)
                                        // are applied to the window after show(), so the layout's
                                        // own background replaces the default dialog frame.
                                        alertDialog.getWindow().setContentView(inflate);
                                        ColorDrawable colorDrawable = new ColorDrawable(0);
                                        alertDialog.getWindow().setBackgroundDrawable(colorDrawable);
                                        alertDialog.setOnDismissListener(new DialogDismissListener());
                                        Button detailButton = inflate.findViewById(R.id.detail_btn);
                                        View.OnClickListener clickListener = new DetailClickListener(context, dailyData, alertDialog);
                                        detailButton.setOnClickListener(clickListener);
                                        // current is set only after every step above succeeded; an
                                        // exception anywhere in the block leaves it null, so a
                                        // later run can try again.
                                        DailyPushDialog.current = alertDialog;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
