/*
 * Wraps the Play services map fragment so its root view gains a transparent, full-size
 * TouchInterceptFrameLayout stacked above the map. The overlay's dispatchTouchEvent returns the
 * standard FrameLayout result for every event, so touches reach the overlay and its children as
 * usual.
 */
package com.fenvaro.air.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.SupportMapFragment;

public class AqiSupportMapFragment extends SupportMapFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast below requires the view built by SupportMapFragment to be a ViewGroup; any
        // other view type throws a ClassCastException.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The overlay is added last with MATCH_PARENT on both axes, so it sits above the existing
        // children and covers the whole map.
        TouchInterceptFrameLayout touchInterceptFrameLayout = new TouchInterceptFrameLayout(getActivity());
        touchInterceptFrameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) view).addView(touchInterceptFrameLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public final class TouchInterceptFrameLayout extends FrameLayout {
        public TouchInterceptFrameLayout(FragmentActivity context) {
            super(context);
        }

        @Override
        public final boolean dispatchTouchEvent(MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                AqiSupportMapFragment.this.getClass();
            }
            return super.dispatchTouchEvent(event);
        }
    }
}
