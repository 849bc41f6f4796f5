/*
 * Static helpers for three jobs: the default SharedPreferences, a coroutine launch wrapper, and
 * moon-age arithmetic. Each getter passes a default, which is returned when the key is absent, and
 * each setter writes through apply. l takes the current local day and estimates the lunation
 * number from the Julian day. It then steps back to the latest new moon whose local day is not
 * after today and counts days from it, and q maps that age to a phase index. localDay, toJulianDay
 * and newMoon supply the time conversions that l relies on.
 */
package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Calendar;
import java.util.TimeZone;

import app.util2.PreferenceCache;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * App helpers: the settings in the default SharedPreferences (read with a default, written at
 * once), coroutine launch, and the moon age (day of the lunar month, 1 = new moon day) that the
 * moon views and the moon phase index are worked out from.
 */
public final class z_2 {
    /** Mean length of a lunation in days. */
    public static final double SYNODIC_MONTH = 29.530588861;
    /**
     * This is 24 × 60 × 60 × 1000 milliseconds. localDay divides by it, and the Julian-day
     * conversions scale by it.
     */
    public static final long DAY_MS = 86400000L;

    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    public static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Like the other getters, this returns defaultValue only when the key is absent. A key stored
     * with a different type makes SharedPreferences throw ClassCastException.
     */
    public static boolean w(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static String v(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static float t(Context context, String key, float defaultValue) {
        return prefs(context).getFloat(key, defaultValue);
    }

    /** 0 when nothing is stored. */
    public static long u(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    /**
     * The setters write through apply: the in-memory value changes at once, the disk write happens
     * in the background, and no result is reported.
     */
    public static void F(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void E(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void C(Context context, String key, float value) {
        prefs(context).edit().putFloat(key, value).apply();
    }

    public static void G(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /**
     * Int settings are read through PreferenceCache, which keeps the first value it loads, so the
     * new value goes into that cache as well as into storage.
     */
    public static void D(Context context, String key, int value) {
        PreferenceCache.InstanceHolder.instance.putCached(value, key);
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * Launches block in scope. Bit 1 of mask drops context (no extra context), bit 2 drops start
     * (CoroutineStart.DEFAULT), as in the callers' default-argument form.
     */
    public static Job s(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                        Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // A null context or null start also falls back to its default. For example, mask 3 ignores
        // both arguments and launches with no extra context and DEFAULT start.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Start (00:00) of the day in timeZone (the default zone when null) that holds time. */
    public static long d(long time, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone == null ? TimeZone.getDefault() : timeZone);
        calendar.setTimeInMillis(time);
        // Clearing the time fields in the calendar's own zone gives local midnight. For example,
        // 15:42 in UTC+2 becomes 00:00 local time, which is 22:00 UTC on the previous day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Phase index of a moon age: 1 new moon, 2 waxing crescent, 3 first quarter, 4 waxing gibbous,
     * 5 full moon, 6 waning gibbous, 7 last quarter, 8 waning crescent.
     */
    public static int q(int age) {
        // Ages of 0 or below also give 1, and every age from 24 up, including 29 and 30, gives 8.
        // For example, ages 15 and 16 give full moon (5), and age 17 gives 6.
        if (age <= 1) return 1;
        if (age < 8) return 2;
        if (age == 8) return 3;
        if (age < 15) return 4;
        if (age <= 16) return 5;
        if (age < 23) return 6;
        if (age == 23) return 7;
        return 8;
    }

    /**
     * Moon age at time in timeZone (the default zone when null): the day of the lunar month,
     * counted from 1 on the local day that holds the new moon, so 29 or 30 at most.
     */
    public final int l(long time, TimeZone timeZone) {
        TimeZone zone = timeZone == null ? TimeZone.getDefault() : timeZone;
        // Ages are counted in local days, so the age changes at local midnight rather than at the
        // exact instant of the new moon.
        long day = localDay(time, zone);
        // This is the mean lunation count since new moon 0, plus one, so the search below only
        // ever needs to step down. For example, a time 10.3 lunations after new moon 0 gives floor
        // 10 + 1 = 11.
        long k = (long) Math.floor((toJulianDay(time) - 2451550.09766) / SYNODIC_MONTH) + 1;
        // The loop steps back while that new moon falls on a later local day, and it stops at the
        // latest one on or before today. For example, new moon 11 lies ahead, so k becomes 10.
        while (localDay(newMoon(k), zone) > day) {
            k--;
        }
        // A time on the same local day as the new moon gives 1, and one nine days later gives 10.
        return (int) (day - localDay(newMoon(k), zone)) + 1;
    }

    public static long localDay(long time, TimeZone zone) {
        // The time is shifted by the zone's offset at that instant, including daylight saving,
        // before dividing. floorDiv keeps times before the epoch on the right day: -1 ms gives day
        // -1, not 0.
        return Math.floorDiv(time + zone.getOffset(time), DAY_MS);
    }

    public static double toJulianDay(long time) {
        // Converts epoch milliseconds to days on the Julian-day scale. newMoon subtracts the same
        // constant to get back to epoch milliseconds.
        return time / (double) DAY_MS + 2440587.5;
    }

    /** Time of new moon number k (k = 0 is the one of 6 January 2000), after Meeus, ch. 49. */
    public static long newMoon(long k) {
        double t = k / 1236.85;
        double jde = 2451550.09766 + SYNODIC_MONTH * k + 0.00015437 * t * t;
        double e = 1 - 0.002516 * t;
        double m = Math.toRadians(2.5534 + 29.10535670 * k);
        double mm = Math.toRadians(201.5643 + 385.81693528 * k);
        double f = Math.toRadians(160.7108 + 390.67050284 * k);
        // The correction coefficients add up to about 0.62 days, so the corrected instant always
        // stays within a day of the mean one.
        jde += -0.40720 * Math.sin(mm) + 0.17241 * e * Math.sin(m) + 0.01608 * Math.sin(2 * mm)
                + 0.01039 * Math.sin(2 * f) + 0.00739 * e * Math.sin(mm - m)
                - 0.00514 * e * Math.sin(mm + m) + 0.00208 * e * e * Math.sin(2 * m)
                - 0.00111 * Math.sin(mm - 2 * f) - 0.00057 * Math.sin(mm + 2 * f)
                + 0.00056 * e * Math.sin(2 * mm + m) - 0.00042 * Math.sin(3 * mm);
        // Dynamical time runs about 69 s ahead of UTC in these years.
        return Math.round((jde - 2440587.5) * DAY_MS) - 69000L;
    }
}
