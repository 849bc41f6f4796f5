/*
 * Text view that reads a layout resource id from its XML attributes and stores it in layoutResId.
 * When the attribute is missing it falls back to widget_remote_text_clock. When no attributes are
 * given at all, layoutResId stays 0.
 */
package fenvaro.lib.weather.remote_view.ui.cos_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import widgetcore.StyleableAttrs;

import weather.radar.R;

public class _RemoteClockAnchorView extends AppCompatTextView {
    public int layoutResId;
    public _RemoteClockAnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(attrs!=null){
            // The array holds exactly eighteen clock view ids, three variants for each of six
            // formats. The last slot is filled without incrementing index, so index ends at 17.
            int[] ids=new int[18];
            int index=0;

            ids[index++] = R.id.wrv_main_text_clock_HH_0;
            ids[index++] = R.id.wrv_main_text_clock_HH_1;
            ids[index++] = R.id.wrv_main_text_clock_HH_2;
            ids[index++] = R.id.wrv_main_text_clock_MM_0;
            ids[index++] = R.id.wrv_main_text_clock_MM_1;
            ids[index++] = R.id.wrv_main_text_clock_MM_2;
            ids[index++] = R.id.wrv_main_text_clock_HHMM_0;
            ids[index++] = R.id.wrv_main_text_clock_HHMM_1;
            ids[index++] = R.id.wrv_main_text_clock_HHMM_2;
            ids[index++] = R.id.wrv_main_text_clock_MMDD_0;
            ids[index++] = R.id.wrv_main_text_clock_MMDD_1;
            ids[index++] = R.id.wrv_main_text_clock_MMDD_2;
            ids[index++] = R.id.wrv_main_text_clock_MMDD_EEEE_0;
            ids[index++] = R.id.wrv_main_text_clock_MMDD_EEEE_1;
            ids[index++] = R.id.wrv_main_text_clock_MMDD_EEEE_2;
            ids[index++] = R.id.wrv_main_text_clock_MMDD_EE_0;
            ids[index++] = R.id.wrv_main_text_clock_MMDD_EE_1;
            ids[index] = R.id.wrv_main_text_clock_MMDD_EE_2;

            for (int id : ids) {
                if(getId()==id){
                    break;
                }
            }

            TypedArray ta=getContext().obtainStyledAttributes(attrs,StyleableAttrs.remoteClockAttrs);
            // Index 0 is the first entry of remoteClockAttrs, so the layout attribute has to be
            // listed first in that array.
            layoutResId=ta.getResourceId(0,R.layout.widget_remote_text_clock);
            ta.recycle();
        }
    }

}
