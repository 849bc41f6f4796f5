/*
 * Orders cities so that those whose country code equals the default locale's country, read once
 * when the comparator is built, come first; every other pair compares equal. With the stable
 * ArrayList.sort this moves local cities forward and keeps each group's original order.
 */
package com.fenvaro.weather.base.ui.activity;

import app.model2.CityInfo2;

import java.util.Comparator;
import java.util.Locale;

public final class LocationCountryComparator implements Comparator {
    public final String country = Locale.getDefault().getCountry();

    @Override
    public int compare(Object o1, Object o2) {
        CityInfo2 c1 = (CityInfo2) o1;
        CityInfo2 c2 = (CityInfo2) o2;
        boolean c1Match = country.equals(c1.countryCode);
        boolean c2Match = country.equals(c2.countryCode);
        if (c1Match && c2Match) {
            return 0;
        } else if (c1Match) {
            return -1;
        } else if (c2Match) {
            return 1;
        } else {
            return 0;
        }
    }
}
