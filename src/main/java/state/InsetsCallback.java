/*
 * A single-method callback that receives an inset value and a match flag.
 */
package state;

/**
 * Told the bottom system inset of a window and whether it equals the expected height.
 */
public interface InsetsCallback {
    void onBottomInset(int bottom, boolean matchesExpected);
}
