package com.fenvaro.weather.base;

import androidx.fragment.app.v_2;

/**
 * Fragment with no layout of its own; the constructor passes 0 to the superclass.
 */
public final class BaseFragment2 extends v_2 {
    public BaseFragment2() {
        super(0);
    }
}
