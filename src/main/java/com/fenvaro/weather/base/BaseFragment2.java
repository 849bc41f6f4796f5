/*
 * Fragment with no behavior of its own; passing 0 as the layout id means no layout is inflated.
 */
package com.fenvaro.weather.base;

import androidx.fragment.app.Fragment;

public final class BaseFragment2 extends Fragment {
    public BaseFragment2() {
        super(0);
    }
}
