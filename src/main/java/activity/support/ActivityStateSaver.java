/*
 * Builds the saved-state Bundle for a ComponentActivity from its result registry: registered
 * request codes and their keys, the launched keys, and a copy of the pending results. Implementing
 * c_2.b_2 lets a() hand this snapshot back as a Bundle.
 */
package activity.support;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import f.f_2;
import y1.c_2;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActivityStateSaver implements c_2.b_2 {

    public final ComponentActivity activity;

    public ActivityStateSaver(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle a() {
        int i = ComponentActivity.v;
        ComponentActivity componentActivity = activity;
        componentActivity.getClass();
        Bundle bundle = new Bundle();
        f_2 registry = componentActivity.n;
        registry.getClass();
        HashMap hashMap = registry.b;
        // The codes and the keys come from the same unchanged HashMap, so index i of this list
        // pairs with index i of the key list below.
        bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(hashMap.values()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(hashMap.keySet()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(registry.d));
        // Cloned so later changes to registry.g do not alter the Bundle already handed out.
        bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.g.clone());
        return bundle;
    }
}
