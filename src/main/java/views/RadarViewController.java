/*
 * Each controller wraps one factory, and every host method first looks for an existing scene with
 * sceneOf, so attach, show, detach and applyTextColor all act on the same scene object. attach
 * creates through the factory only when sceneOf finds nothing. show goes through attach, so it
 * also creates on demand. detach and applyTextColor do nothing on an empty host.
 */
package views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import cards.BaseCard;
import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;

/**
 * Places one kind of scene (a radar, map, report or alert web view with its controls) into the
 * host layouts of the screens and feed cards, and passes the city and text colour on to the scene
 * a host holds. A host holds at most one scene: placing again keeps the one already there.
 */
public final class RadarViewController {

    /** Inflates the scene into the host; the scene binds itself to the lifecycle. */
    public interface SceneFactory {
        BaseCard create(FrameLayout host, Lifecycle lifecycle);
    }

    public final SceneFactory factory;

    public RadarViewController(SceneFactory factory) {
        this.factory = factory;
    }

    /** The scene in the host, found through the root of its layout; null while there is none. */
    public static BaseCard sceneOf(FrameLayout host) {
        // Only direct children are searched, so a scene's root view must be added straight to the
        // host; the first matching child wins.
        for (int i = 0; i < host.getChildCount(); i++) {
            View child = host.getChildAt(i);
            if (child instanceof _HelperRootView) {
                return ((_HelperRootView) child).rootListener;
            }
        }
        return null;
    }

    /** The lifecycle of the screen the host is on. */
    public static Lifecycle lifecycleOf(FrameLayout host) {
        // Throws ClassCastException when the host's context is not a LifecycleOwner, such as a
        // plain application context.
        return ((LifecycleOwner) host.getContext()).getLifecycle();
    }

    /**
     * Puts the scene into the host, tied to the given lifecycle, and attaches it; a host that has
     * one keeps it.
     */
    public BaseCard attach(FrameLayout host, Lifecycle lifecycle) {
        BaseCard scene = sceneOf(host);
        // An existing scene keeps the lifecycle it was made with; the lifecycle passed now is
        // ignored.
        if (scene == null) {
            scene = factory.create(host, lifecycle);
        }
        // Called on both paths, so attaching twice calls the scene's attach twice.
        scene.attach();
        return scene;
    }

    /** As attach(host, lifecycle), tied to the lifecycle of the host's screen. */
    public BaseCard attach(FrameLayout host) {
        return attach(host, lifecycleOf(host));
    }

    public void detach(FrameLayout host) {
        BaseCard scene = sceneOf(host);
        if (scene != null) {
            scene.detach();
        }
    }

    /** Shows the city in the host's scene, placing the scene first when the host has none. */
    public void show(FrameLayout host, int cityId) {
        attach(host).updateData(cityId);
    }

    public static void applyTextColor(FrameLayout host, int color) {
        BaseCard scene = sceneOf(host);
        if (scene != null) {
            scene.applyTextColor(color);
        }
    }
}
