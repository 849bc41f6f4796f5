/*
 * Contract for a set of AdReleasable items read by position. init takes a Context and may throw
 * PackageManager.NameNotFoundException. size, getItem and getItems expose the items, and
 * releaseAll releases them.
 */
package app.resources;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;

import ads.promotion.AdReleasable;

public interface ResourceManager {

    void init(Context context) throws PackageManager.NameNotFoundException;

    int size();

    AdReleasable getItem(int position);

    ArrayList getItems();

    void releaseAll();
}
