/*
 * A Retrofit interface: the GET path is resolved against the client's base URL, and each entry of
 * the query map becomes one query parameter.
 */
package com.fenvaro.air.service;

import java.util.Map;

import app.airmap.AirMapResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The air-quality map service: the stations inside a map area ("latlng" is
 * "south,west,north,east"; "token" is the service key).
 */
public interface AirService {
    @GET("map/bounds/")
    Call<AirMapResponse> requestAirMap(@QueryMap Map<String, String> query);
}
