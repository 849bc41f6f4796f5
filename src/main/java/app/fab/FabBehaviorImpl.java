/*
 * Final concrete subclass of b_2 that adds no members.
 */
package app.fab;

public final class FabBehaviorImpl extends com.google.android.material.floatingactionbutton.b_2 {

}
