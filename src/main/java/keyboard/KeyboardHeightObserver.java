/*
 * Single callback that receives each new keyboard height together with whether the keyboard is
 * showing.
 */
package keyboard;

/**
 * Told the soft keyboard's height whenever it changes; 0 when the keyboard is hidden.
 */
public interface KeyboardHeightObserver {
    void onKeyboardHeightChanged(int height, boolean isShowing);
}
