/*
 * Holds one static flag that starts true in each process.
 */
package rate;

/** Whether the main screen still has its one rate check of this process to run. */
public final class RateCheckFlag {
    public static boolean pending = true;

    private RateCheckFlag() {
    }
}
