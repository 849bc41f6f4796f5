/*
 * Abstract fragment base that inflates the binding named by the subclass's type argument through
 * its static inflate(LayoutInflater, ViewGroup, boolean) and returns its root as the fragment
 * view. It then calls initViews and initData once that view exists.
 */
package com.fenvaro.weather.base.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    public T viewBinding;

    public abstract void initViews();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 通过反射调用ViewBinding的静态inflate方法
        Type genericSuperclass = getClass().getGenericSuperclass();
        // This cast works only when the subclass directly extends this class with a concrete
        // binding type.
        ParameterizedType type = (ParameterizedType) genericSuperclass;
        Type[] actualTypeArguments = type.getActualTypeArguments();
        Class viewBinding = (Class) actualTypeArguments[0];
        try {
            Method inflate = viewBinding.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // Passing false leaves attaching the view to the fragment manager. On a reflection
            // error, null is returned, the fragment has no view, and onViewCreated with its init
            // calls does not run.
            Object rootView = inflate.invoke(null, inflater, container, Boolean.FALSE);
            this.viewBinding = (T) rootView;
            if (null != this.viewBinding) {
                return this.viewBinding.getRoot();
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        Log.i("FragmentMain","onViewCreated");
        initData();
    }
}
