/*
 * A horizontal tab strip that follows a ViewPager2. The number of tabs comes from the pager
 * adapter's item count, and each tab's ViewHolder is built and bound by the caller's tabAdapter
 * through internalAdapter. Pager scrolling stores currentPosition and positionOffset. The item
 * decoration turns these into indicatorRect and passes it, with appBarLayoutOffset, to every
 * TabIndicatorDrawer. Tabs appear only once the pager, its adapter and tabAdapter are all set, in
 * either order, because setTabAdapter and setupViewPager both call refreshTabs. This view and the
 * pager are registered in linkRegistry, and an AppBarLayout can be bound once.
 */
package com.fenvaro.weather.view.widget.rvvp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;

import listener.DeleteClickListener;
import weather.scroll.RecyclerScrollHelper;
import weather.scroll.ScrollHelperRegistry;
import weather.scroll.ScrollLinkHelper;
import weather.scroll.TabOffsetListener;
import weather.scroll.ViewPagerScrollHelper;

/**
 * <p> 目前版本
 * <ol>
 * 	<li> 无法添加外部Adapter，只提供子项的ViewHolder </li>
 * 	<li> 目前使用LinearLayoutManager </li>
 * 	<li> ViewPager2设置Adapter之后才能绑定 </li>
 *	<li> ViewPager2绑定后无法解绑或者修改绑定 </li>
 * </ol>
 */
@SuppressWarnings("unchecked")
public class TabRecyclerView extends RecyclerView {

    public static final int DEFAULT_VALUE = 0;

    /* 以下为需要外部提供给TabRecyclerView的引用 */

    /** 绑定的ViewPager2，通过该对象获取滑动位置信息 */
    public ViewPager2 viewPager;
    /** 绑定的ViewPager2的Adapter */
    public RecyclerView.Adapter<?> viewPagerAdapter;
    /** 外部提供的Adapter，用于为一个子项提供ViewHolder */
    public RecyclerView.Adapter tabAdapter;
    /** 绑定的AppBarLayout */
    public AppBarLayout appBarLayout;


    /* 以下为内部状态数据 */

    public int currentPosition;
    /**
     * Fraction ViewPager2 reports for how far the page at currentPosition has moved toward the
     * next page; the indicator is shifted by this fraction of the current tab's width.
     */
    public float positionOffset;
    public boolean scrollPageAnim = false;

    /** {@link #viewPager}中页数，用于决定{@link #tabAdapter}子项数量 */
    public int tabCount;


    /* 以下为内部组件辅助类 */

    /** 内部Adapter，把ViewHolder的创建、绑定委托给{@link #tabAdapter} */
    public final Adapter<ViewHolder> internalAdapter = new Adapter<ViewHolder>() {
        @Override
        public int getItemCount() {
            // Reporting zero without tabAdapter means no view is created until an adapter exists,
            // and refreshTabs also resets tabCount to zero in that case.
            return tabAdapter == null ? 0 : tabCount;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder viewHolder  = tabAdapter.onCreateViewHolder(parent, viewType);
            viewHolder.itemView.setOnClickListener(new DeleteClickListener(this, 3, viewHolder));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            tabAdapter.onBindViewHolder(holder, position);
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            tabAdapter.onViewRecycled(holder);
        }
    };

    /** 各组件（TabRecyclerView本身、{@link ViewPager2}）的滚动联动辅助类 */
    public final ScrollHelperRegistry linkRegistry = new ScrollHelperRegistry();

    /** 传给指示器绘制器的AppBarLayout偏移量 */
    public int appBarLayoutOffset = 0;
    public int pendingOffset = 0;

    /** 指示器绘制器 */
    public final ArrayList<TabIndicatorDrawer> indicatorDrawers = new ArrayList<>();
    /** tab监听器 */
    public final ArrayList<TabListener> tabListeners = new ArrayList<>();

    /** {@link #viewPagerAdapter}数据变化影响绑定的{@link #tabAdapter}数据变化 */
    public final AdapterDataObserver viewPagerObserver = new AdapterDataObserver() {
        // Every kind of change, even a single-range insert or removal, recounts the pages and
        // rebinds all tabs; positionStart and itemCount are not used.
        @Override public void onChanged() { refreshTabs(); }
        @Override public void onStateRestorationPolicyChanged() { refreshTabs(); }
        @Override public void onItemRangeChanged(int positionStart, int itemCount, Object payload) { refreshTabs(); }
        @Override public void onItemRangeInserted(int positionStart, int itemCount) { refreshTabs(); }
        @Override public void onItemRangeChanged(int positionStart, int itemCount) { refreshTabs(); }
        @Override public void onItemRangeRemoved(int positionStart, int itemCount) { refreshTabs(); }
    };

    /** 指示器所在区域 */
    public final RectF indicatorRect = new RectF();

    public TabRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        /* 装饰器，绘制指示器 */
        RecyclerView.ItemDecoration indicatorDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // Returns null when the current tab is scrolled off-screen or not laid out yet,
                // and then no indicator is drawn for this frame.
                View currentChild = layoutManager.findViewByPosition(currentPosition);
                // A zero width means the tab is not measured yet, so the rect would collapse and
                // the offset would be zero.
                if (currentChild == null || currentChild.getWidth() == 0) {
                    return;
                }

                // The sign flips under right-to-left layout. With a child 200 wide and
                // positionOffset 0.25, the rect moves 50 right in LTR and 50 left in RTL, halfway
                // toward neither tab, so it slides across as the page scrolls.
                float offset = currentChild.getWidth() * positionOffset * (getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -1 : 1);
                float indicatorRectLeft = currentChild.getLeft() + offset;
                float indicatorRectTop = currentChild.getTop();
                float indicatorRectRight = currentChild.getRight() + offset;
                float indicatorRectBottom = currentChild.getBottom();
                indicatorRect.set(indicatorRectLeft, indicatorRectTop, indicatorRectRight, indicatorRectBottom);

                for (TabIndicatorDrawer indicatorDrawer : indicatorDrawers) {
                    indicatorDrawer.drawIndicator(canvas, indicatorRect, appBarLayoutOffset);
                }
            }
        };

        // Calls super because the overrides below throw; this view fixes its own layout manager
        // and adapter here.
        super.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        super.setAdapter(internalAdapter);

        addItemDecoration(indicatorDecoration);

        // 注册TabRecyclerView本身，并把它的滚动辅助类标记为锁定
        HashMap<View, ScrollLinkHelper> helpers = linkRegistry.helpers;
        // Keeps an existing helper for this view instead of replacing it, so repeated registration
        // does not reset its state.
        if (!helpers.containsKey(this)) {
            helpers.put(this, new RecyclerScrollHelper(linkRegistry, this));
        }
        ScrollLinkHelper scrollHelper = helpers.get(this);
        if (scrollHelper != null) {
            scrollHelper.locked = true;
        }
    }

    public int getAppBarLayoutOffset() {
        return appBarLayoutOffset;
    }

    public Adapter getTabAdapter() {
        return tabAdapter;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refreshTabs() {
        // Any missing link empties the strip. Notifying only when tabCount was nonzero avoids a
        // redundant full rebind when it is already empty.
        if (viewPager == null || viewPagerAdapter == null || tabAdapter == null) {
            if (tabCount != 0) {
                tabCount = 0;
                internalAdapter.notifyDataSetChanged();
            }
            return;
        }

        // Tabs mirror pages one to one; a pager adapter with 5 items yields 5 tabs at positions 0
        // to 4.
        this.tabCount = viewPagerAdapter.getItemCount();
        internalAdapter.notifyDataSetChanged();
    }

    /**
     * TabRecyclerView 不可以添加外部Adapter
     */
    @Deprecated
    @Override
    public void setAdapter(Adapter adapter) {
        // Always throws, so the internal adapter set in the constructor stays the only adapter;
        // supply tabs through setTabAdapter instead.
        throw new UnsupportedOperationException("TabRecyclerView 不可以添加外部Adapter");
    }

    /**
     * TabRecyclerView 不可以添加外部LayoutManager
     */
    @Deprecated
    @Override
    public void setLayoutManager(LayoutManager layout) {
        // Always throws, so the horizontal LinearLayoutManager cast in onDrawOver always holds.
        throw new UnsupportedOperationException("TabRecyclerView 不可以添加外部LayoutManager");
    }

    public void setScrollPageAnim(boolean scrollPageAnim) {
        this.scrollPageAnim = scrollPageAnim;
    }
    /**
     * The refresh makes a new tabAdapter take effect at once if a pager is already bound;
     * otherwise tabCount stays zero until setupViewPager runs.
     */
    public void setTabAdapter(Adapter tabAdapter) {
        this.tabAdapter = tabAdapter;
        refreshTabs();
    }

    /**
     * 该方法目前是一次性的，不支持更换绑定的AppBarLayout
     */
    public void setupAppBarLayout(AppBarLayout appBarLayout) {
        // A second call throws even with the same instance. A first call with null binds nothing,
        // so a later call is still allowed.
        if (this.appBarLayout != null) {
            throw new IllegalStateException("setupAppBarLayout()方法目前是一次性的、不支持修改绑定的AppBarLayout");
        }

        // The offset listener is added only here, once, because rebinding is rejected above.
        if (appBarLayout != null) {
            this.appBarLayout = appBarLayout;
            appBarLayout.addOnOffsetChangedListener(new TabOffsetListener(TabRecyclerView.this));
        }
    }

    /**
     * 该方法目前是一次性的，不支持解绑或更换绑定的ViewPager2
     */
    public void setupViewPager(ViewPager2 viewPager) {
        // Checked before any state changes, so a pager without an adapter leaves this view
        // unbound.
        if (viewPager.getAdapter() == null) {
            throw new IllegalArgumentException("绑定ViewPager2 之前就要为它设置Adapter");
        }

        // Passing the already bound pager again is a quiet no-op, while a different pager throws;
        // the observer and page callback are therefore registered only once.
        if (this.viewPager != null) {
            if (this.viewPager != viewPager) {
                throw new IllegalArgumentException("setupViewPager()方法目前是一次性的、不支持修改绑定的ViewPager2");
            }

            return;
        }

        this.viewPager = viewPager;

        // 监听ViewPager2的Adapter的数据变化
        viewPagerAdapter = viewPager.getAdapter();
        viewPagerAdapter.registerAdapterDataObserver(viewPagerObserver);

        // 注册ViewPager2
        HashMap<View, ScrollLinkHelper> helpers = linkRegistry.helpers;
        // The pager gets a helper only if it has no registry entry yet.
        if (!helpers.containsKey(this.viewPager)) {
            helpers.put(this.viewPager, new ViewPagerScrollHelper(linkRegistry, this.viewPager));
        }

        this.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager2被滑动的处理
                if (currentPosition != position || TabRecyclerView.this.positionOffset != positionOffset) {
                    currentPosition = position;
                    TabRecyclerView.this.positionOffset = positionOffset;
                    Log.d("TabRecyclerView", "onPageScrolled: " + TabRecyclerView.this.positionOffset);

                    // 使装饰器失效并重新布局，以重绘指示器
                    invalidateItemDecorations();
                }
            }
        });

        // Sizes the tab list to the pager's current page count, which matters when tabAdapter was
        // set before the pager.
        refreshTabs();
    }

    /** tab监听器 */
    public abstract static class TabListener {
        public abstract void onTabChanged();
    }

    /** 指示器绘制器 */
    public abstract static class TabIndicatorDrawer {
        /**
         * Receives the rect computed in onDrawOver, the current tab's bounds shifted by the scroll
         * offset, together with appBarLayoutOffset; the rect object is reused every frame.
         */
        public abstract void drawIndicator(Canvas canvas, RectF indicatorRect, int appBarLayoutOffset);
    }
}
