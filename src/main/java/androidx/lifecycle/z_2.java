package androidx.lifecycle;

/**
 * An owner of a lifecycle (activities and fragments of this app).
 */
public interface z_2 extends LifecycleOwner {
}
