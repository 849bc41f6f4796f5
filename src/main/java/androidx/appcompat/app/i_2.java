/*
 * A Retrofit callback for the air map response. Only kind 4 with a successful response and a
 * non-null body reaches the cast, so other kinds and failed responses do nothing.
 */
package androidx.appcompat.app;

import com.fenvaro.air.ui.AqiMapHolder;

import app.airmap.AirMapResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the stations of the shown map area; kind picks the receiver and target must be the type
 * it casts to (4: the AQI map card, which keeps the stations and redraws).
 */
public final class i_2 implements Callback<AirMapResponse> {
    public final int kind;
    public final Object target;

    public i_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Call<AirMapResponse> call, Response<AirMapResponse> response) {
        // isSuccessful covers HTTP 2xx only, so a 404 or a 500 leaves the stored stations
        // untouched. The body is also checked for null before the target stores it.
        if (kind == 4 && response.isSuccessful() && response.body() != null) {
            AqiMapHolder holder = (AqiMapHolder) target;
            holder.airMapData = response.body();
            holder.refresh();
        }
    }

    @Override
    public void onFailure(Call<AirMapResponse> call, Throwable t) {
        // A failed request leaves the markers of the previous area on the map.
    }
}
