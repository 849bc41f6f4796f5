/*
 * Base list item state: a position index and a selection flag, initially unselected.
 */
package app.model3;

public abstract class ItemState {
    public int index;
    public boolean selected = false;

}
