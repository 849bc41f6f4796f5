/*
 * Makes a ViewPager show pages in reverse order when the layout direction is right-to-left, while
 * callers keep using left-to-right indexes. setAdapter wraps the given adapter in
 * ReversedPagerAdapter, and every added page change listener is wrapped in ReversedPageListener.
 * Both mirror a position p to count - p - 1 when isRtl() is true. getCurrentItem and
 * setCurrentItem apply the same mirror, and getAdapter returns the unwrapped adapter. The
 * direction lives in a field that onRtlPropertiesChanged updates and that is saved and restored
 * with the view state.
 */
package com.fenvaro.weather.view.widget.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;

import app.adapter.DelegatingPagerAdapter;

public class RtlViewPager extends ViewPager {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Maps each listener passed to addOnPageChangeListener to its wrapper, so
     * removeOnPageChangeListener can find the object the base class actually holds. Adding the
     * same listener twice replaces the map entry, and the first wrapper stays registered.
     */
    public final HashMap<ViewPager.OnPageChangeListener, ReversedPageListener> listenerWrappers = new HashMap<>();
    /**
     * Starts as left-to-right and changes only in onRtlPropertiesChanged or
     * onRestoreInstanceState, not through the view's own getLayoutDirection.
     */
    public int layoutDirection = View.LAYOUT_DIRECTION_LTR;

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean isRtl() {
        return (layoutDirection == View.LAYOUT_DIRECTION_RTL);
    }

    @Override
    public final void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        ReversedPageListener wrapper = new ReversedPageListener(listener);
        listenerWrappers.put(listener, wrapper);
        super.addOnPageChangeListener(wrapper);
    }

    @Override
    public PagerAdapter getAdapter() {
        // The cast relies on setAdapter wrapping every non-null adapter; callers get back the
        // adapter they passed in, not the wrapper.
        ReversedPagerAdapter adapter = (ReversedPagerAdapter) super.getAdapter();
        if (adapter == null) {
            return null;
        }
        return adapter.delegate;
    }

    @Override
    public int getCurrentItem() {
        int currentItem = super.getCurrentItem();
        PagerAdapter adapter = super.getAdapter();
        if (adapter != null && isRtl()) {
            // Mirrors the base index: with 5 pages in RTL, base item 0 is reported as 4.
            return adapter.getCount() - currentItem - 1;
        }
        return currentItem;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only with an unspecified height, for example inside a scroll view, does the pager take
        // the height of its tallest child; otherwise the base measurement runs unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED){
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                try {
                    View child = getChildAt(i);
                    // Children are measured with unbounded height so each reports its natural
                    // height; a child that throws is logged and skipped.
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    int h = child.getMeasuredHeight();
                    if (h > height) height = h;
                }catch (Exception exception){
                    exception.printStackTrace();
                }
            }
            // The base class then gets an EXACTLY spec of the tallest height, which is 0 when
            // there are no children.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // States not produced by this class's onSaveInstanceState go straight to the base class
        // and leave the direction unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        layoutDirection = ss.rtlState;
        super.onRestoreInstanceState(ss.superState);
    }

    @Override
    public final void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        boolean isRtl = (layoutDirection == View.LAYOUT_DIRECTION_RTL);
        // Acts only when the direction actually changes. The logical index is read before the
        // field flips; then the adapter is told its data changed and the same logical index is set
        // again, now mirrored the other way. With 5 pages at logical 1, the base item moves from 1
        // to 3.
        if (isRtl != isRtl()){
            PagerAdapter pagerAdapter = super.getAdapter();
            int currentIndex = (pagerAdapter != null) ? getCurrentItem() : DEFAULT_INDEX;
            this.layoutDirection = isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
                setCurrentItem(currentIndex);
            }
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        int rtlState = layoutDirection;
        // The cast assumes the base class returns a ViewPager.SavedState.
        return new SavedState((ViewPager.SavedState) superState, rtlState);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // A null adapter is passed through unwrapped. Afterwards the pager moves to logical page
        // 0, which in RTL is the last base page.
        super.setAdapter((adapter != null) ? new ReversedPagerAdapter(adapter) : adapter);
        setCurrentItem(DEFAULT_INDEX);
    }

    @Override
    public void setCurrentItem(int item) {
        boolean orderReversed = false;
        PagerAdapter adapter = super.getAdapter();
        if ((adapter != null) && isRtl()) orderReversed = true;

        // Mirrors the logical index to the base index; for example, item 0 of 3 pages becomes base
        // item 2 in RTL.
        item = orderReversed ? (adapter.getCount() - item - 1) : item;
        super.setCurrentItem(item);
    }

    @Deprecated
    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // The deprecated single listener is wrapped too, but it is not stored in listenerWrappers,
        // so removeOnPageChangeListener cannot remove it.
        super.setOnPageChangeListener(new ReversedPageListener(listener));
    }

    @Override
    public final void removeOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // A listener that was never added through addOnPageChangeListener has no entry and is
        // ignored.
        final ReversedPageListener regularListener = listenerWrappers.remove(listener);
        if (regularListener != null) {
            super.removeOnPageChangeListener(regularListener);
        }
    }

    @Override
    public final void setCurrentItem(int item, boolean smoothScroll) {
        boolean orderReversed = false;
        PagerAdapter adapter = super.getAdapter();
        if ((adapter != null) && isRtl()) {
            orderReversed = true;
        }

        // Uses the same mirroring as the single-argument form and passes the smooth-scroll choice
        // through.
        item = orderReversed ? (adapter.getCount() - item - 1) : item;
        super.setCurrentItem(item, smoothScroll);
    }

    /**
     * Adds the layout direction to the base pager state. The base state is written and read first
     * and the direction int second, so both constructors and writeToParcel must keep that order.
     */
    public static class SavedState implements Parcelable {
        public static final ClassLoaderCreator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in, ClassLoader classLoader) {
                return new SavedState(in, classLoader);
            }

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in, null);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public final Parcelable superState;
        public final int rtlState;

        public SavedState(Parcel in, ClassLoader classLoader) {
            // When no class loader is supplied, SavedState's own loader reads the nested base
            // state.
            superState = in.readParcelable((classLoader != null) ? classLoader : getClass().getClassLoader());
            rtlState = in.readInt();
        }

        public SavedState(ViewPager.SavedState superState, int rtlState) {
            this.superState = superState;
            this.rtlState = rtlState;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(superState, flags);
            out.writeInt(rtlState);
        }

    }

    /**
     * Custom {@link ViewPager} page change listener that reverses the position of page indicator
     * on right-to-left layouts.
     */
    public final class ReversedPageListener implements ViewPager.OnPageChangeListener {
        /**
         * The listener the caller registered; each callback is forwarded to it after any
         * mirroring.
         */
        public final ViewPager.OnPageChangeListener delegate;

        /**
         * @param delegate the delegate regular page change listener
         */
        public ReversedPageListener(ViewPager.OnPageChangeListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onPageSelected(int item) {
            // The count comes from the caller's adapter, as returned by the overridden getAdapter;
            // with 5 pages in RTL, base page 4 is reported as 0.
            PagerAdapter adapter = RtlViewPager.this.getAdapter();
            if (isRtl() && adapter != null) {
                item = adapter.getCount() - item - 1;
            }
            delegate.onPageSelected(item);
        }

        @Override
        public void onPageScrolled(int item, float positionOffset, int positionOffsetPx) {
            int pagerWidth = RtlViewPager.this.getWidth();
            PagerAdapter adapter = RtlViewPager.this.getAdapter();
            // The pixel offset is shifted by the part of the pager the current page does not
            // cover. Pages are then stepped over to the right, subtracting each page's width,
            // until the offset is no longer positive. The resulting item is mirrored and the
            // offset negated. With full-width pages, a 1000 px pager, 5 pages, item 1 and 300 px:
            // the loop gives item 2 and -700, so the delegate gets item 2, 700 px and 0.7.
            if (isRtl() && adapter != null) {
                int numPages = adapter.getCount();

                // position offset has been computed against an LTR pager, its value must be
                // reversed for RTL pagers
                positionOffsetPx += (int) ((1.0f - adapter.getPageWidth(item)) * pagerWidth);

                // looking for the new item and its position offset, opposite to the LTR logic
                while ((item < numPages) && (positionOffsetPx > 0)) {
                    item++;
                    positionOffsetPx -= (int) (adapter.getPageWidth(item) * pagerWidth);
                }
                item = numPages - item - 1;
                positionOffsetPx = -positionOffsetPx;

                // recompute position offset ratio based on dimension of the new item
                positionOffset = (float) positionOffsetPx / (adapter.getPageWidth(item) * pagerWidth);
            }
            delegate.onPageScrolled(item, positionOffset, positionOffsetPx);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Scroll state carries no position, so it is forwarded unchanged.
            delegate.onPageScrollStateChanged(state);
        }
    }

    /**
     * Custom pager adapter that reverses the order and indexing of
     * pages on right-to-left layouts.
     */
    public final class ReversedPagerAdapter extends DelegatingPagerAdapter {
        public ReversedPagerAdapter(PagerAdapter delegate) {
            super(delegate);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Each position the base pager passes to these overrides is mirrored to count - p - 1
            // in RTL before it reaches the delegate.
            position = isRtl() ? (delegate.getCount() - position - 1) : position;
            delegate.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = delegate.getItemPosition(object);

            // POSITION_UNCHANGED (-1) and POSITION_NONE (-2) are not reversed; in RTL both are reported as POSITION_NONE
            if (isRtl()) {
                if ((position != -1) && (position != -2)) {
                    // A real position is mirrored, so position 0 of 4 pages becomes 3.
                    return delegate.getCount() - position - 1;
                }
                position = -2;
            }
            return position;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            position = isRtl() ? delegate.getCount() - position - 1 : position;
            return delegate.getPageTitle(position);
        }

        @Override
        public float getPageWidth(int position) {
            position = isRtl() ? delegate.getCount() - position - 1 : position;
            return delegate.getPageWidth(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            position = isRtl() ? delegate.getCount() - position - 1 : position;
            return delegate.instantiateItem(container, position);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            position = isRtl() ? delegate.getCount() - position - 1 : position;
            delegate.setPrimaryItem(container, position, object);
        }
    }
}
