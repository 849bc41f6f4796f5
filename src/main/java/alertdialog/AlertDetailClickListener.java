/*
 * A click listener that dismisses the alert dialog and then starts the intent station activity.
 * The intent carries flags marking the start as a notification alarm click, and it adds the city
 * id when the holder holds a city.
 */
package alertdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenvaro.weather.base.ApplicationWeatherBase;

import ads.Dispatcher;
import app.model2.CityData;

/**
 * The alert dialog's detail button: closes the dialog and opens the alert page of the dialog's
 * city, through the intent station as a notification tap does.
 */
public final class AlertDetailClickListener implements View.OnClickListener {
    public final Context context;
    /** Holds the city of the alert in its method field. */
    public final Dispatcher cityHolder;
    public final AlertDialog dialog;

    public AlertDetailClickListener(Context context, Dispatcher cityHolder, AlertDialog dialog) {
        this.context = context;
        this.cityHolder = cityHolder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(context, ApplicationWeatherBase.getInstance().getIntentStationClass());
        // NEW_TASK lets the activity start from a context that is not an activity, which Android
        // otherwise rejects.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("notification_come", true);
        intent.putExtra("click_for_alarm", true);
        Object city = cityHolder.method;
        // Anything other than a CityData, including null, leaves out city_id, so the station
        // receives no city.
        if (city instanceof CityData) {
            intent.putExtra("city_id", ((CityData) city).cityId);
        }
        context.startActivity(intent);
    }
}
