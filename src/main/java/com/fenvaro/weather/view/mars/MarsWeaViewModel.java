/*
 * Shares the latest Mars weather report through one static LiveData, so every instance and caller
 * sees the same value; setMarsWeaBean uses setValue and therefore must run on the main thread.
 */
package com.fenvaro.weather.view.mars;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MarsWeaViewModel extends ViewModel {
    private static final MutableLiveData<MarsWeaBean> marsWeaBeanMutableLiveData = new MutableLiveData<>();

    public static LiveData<MarsWeaBean> getMarsWeaBeanMutableLiveData() {
        return marsWeaBeanMutableLiveData;
    }

    public static void setMarsWeaBean(MarsWeaBean marsWeaBean) {
        marsWeaBeanMutableLiveData.setValue(marsWeaBean);
    }
}
