/*
 * Runnable that makes one of two TooltipPopup calls by action code: 0 calls c(false), any other
 * value calls a().
 */
package unnamed;

public final class SwitchRunnable implements Runnable {
    public final int action;
    public final TooltipPopup popup;

    public SwitchRunnable(TooltipPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.popup.c(false);
                return;
            default:
                this.popup.a();
                return;
        }
    }
}
