/*
 * Base for ResourceManager implementations that keep AdReleasable items in a SparseArray keyed by
 * int. releaseAll calls release on each stored item and leaves every item in the array.
 */
package app.resources;

import android.util.SparseArray;

import ads.promotion.AdReleasable;

public abstract class ReleasableSparseCache implements ResourceManager {
    public final SparseArray<AdReleasable> items = new SparseArray<>();

    @Override
    public final void releaseAll() {
        SparseArray<AdReleasable> items = this.items;
        for(int i = 0, count = items.size(); i < count; i++) {
            items.valueAt(i).release();
        }
    }
}
