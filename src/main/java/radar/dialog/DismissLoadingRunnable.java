/*
 * When the delay ends, lets whichever loading dialog is then current be cancelled with back but
 * not by touching outside it.
 */
package radar.dialog;

public final class DismissLoadingRunnable implements Runnable {
    @Override
    public final void run() {
        if (LoadingDialog.current != null) {
            LoadingDialog.current.setCanceledOnTouchOutside(false);
            LoadingDialog.current.setCancelable(true);
            LoadingDialog.current.cancellable = true;
        }
    }
}
