/*
 * Builds one centred TextView row per padded item inside a vertical LinearLayout and sizes itself
 * to show 2*offset+1 rows. It recolours the rows on every scroll so the middle one stands out.
 * Lifting the finger schedules scrollCheckTask after scrollCheckDelay. Selection indexes count the
 * padding rows and are converted back when reported.
 */
package com.fenvaro.weather.view.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.DelayedActionRunnable;

/**
 * A vertical picker: the items stand in a column, offset empty rows pad both ends, and the row in
 * the middle of the 2*offset+1 visible rows is the selection.
 */
public class WheelView extends ScrollView {

    /** The number of padding rows above and below the items unless setOffset says otherwise. */
    public static final int DEFAULT_STATE = 1;

    /**
     * id is the wheel's view id, so one listener can serve several wheels. selectedIndex excludes
     * the padding.
     */
    public interface OnWheelViewListener {
        void onSelected(int id, int selectedIndex, String item);
    }

    public final LinearLayout container;
    /** The items with offset empty rows before and after them. */
    public final ArrayList<String> items = new ArrayList<>();
    /**
     * setItems reads this value, so setOffset must be called before setItems to take effect.
     */
    public int offset = DEFAULT_STATE;
    public int displayItemCount;
    /** Index into items (padding included) of the selected row. */
    public int selectedIndex = DEFAULT_STATE;
    /**
     * The height of one row in px, taken from the first row created. It stays 0 until then.
     */
    public int itemHeight;
    /** The scroll y at the last check while the wheel settles. */
    public int initialY;
    /**
     * The delay in milliseconds between lifting the finger and the check.
     */
    public final long scrollCheckDelay = 50;
    /** Checks whether the wheel has settled and snaps it to a row (DelayedActionRunnable kind 8). */
    public final Runnable scrollCheckTask = new DelayedActionRunnable(8, this);
    public OnWheelViewListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> list) {
        items.clear();
        // With offset 1 and items a, b, c, the list becomes empty, a, b, c, empty. The wheel then
        // shows 3 rows and selects a at index 1.
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        // Computed before the rows are created, because the first row uses it to size the wheel.
        displayItemCount = offset * 2 + 1;
        selectedIndex = offset;
        container.removeAllViews();
        for (String item : items) {
            container.addView(createView(item));
        }
        refreshItemView(getScrollY());
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        // Only the first row is measured. Every row is taken to have that height, since they share
        // text size, padding and single-line layout.
        if (itemHeight == 0) {
            tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            itemHeight = tv.getMeasuredHeight();
            // The wheel shows exactly displayItemCount rows.
            ViewGroup.LayoutParams lp = getLayoutParams();
            // Without layout params, the height is not fixed here.
            if (lp != null) {
                lp.height = itemHeight * displayItemCount;
                setLayoutParams(lp);
            }
        }
        return tv;
    }

    /** Colours the row nearest the middle of the wheel as selected, the others as dimmed. */
    public final void refreshItemView(int y) {
        if (itemHeight == 0) {
            return;
        }
        // y / itemHeight is the top visible row, and adding offset gives the middle row. A
        // remainder past half a row rounds up: itemHeight 100, offset 1 and y 260 give 2 + 1 = 3,
        // and 60 > 50 makes it 4.
        int position = y / itemHeight + offset;
        if (y % itemHeight > itemHeight / 2) {
            position++;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView tv = (TextView) container.getChildAt(i);
            // Only the colours change here. selectedIndex is not updated.
            tv.setTextColor(i == position ? Color.parseColor("#FF0288CE") : Color.parseColor("#FFBBBBBB"));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    /** Selects items[position] (padding not counted) and scrolls it into the middle row. */
    public void setSelection(int position) {
        // position counts from the first real item, so with offset 1, position 0 means items[1].
        selectedIndex = position + offset;
        post(new app.view.WheelSnapRunnable(this, position));
    }

    public String getSelectedItem() {
        return items.get(selectedIndex);
    }

    /** Tells the listener the selected row, counted without the padding. */
    public final void onSelected() {
        if (listener != null) {
            // selectedIndex - offset turns the padded index back into the caller's index.
            listener.onSelected(getId(), selectedIndex - offset, items.get(selectedIndex));
        }
    }

    /** Lifting the finger starts the settle checks. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only ACTION_UP schedules a check. Other events go straight to ScrollView.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            initialY = getScrollY();
            postDelayed(scrollCheckTask, scrollCheckDelay);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // A third of the speed, so a flick moves a few rows rather than the whole list.
        super.fling(velocityY / 3);
    }
}
