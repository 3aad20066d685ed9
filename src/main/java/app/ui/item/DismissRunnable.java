/*
 * Runnable that dismisses the given choose-count dialog; the dialog posts it to its root view
 * after a completion.
 */
package app.ui.item;

public final class DismissRunnable implements Runnable {
    public final ChooseCountDialog dialog;

    public DismissRunnable(ChooseCountDialog chooseCountDialog) {
        this.dialog = chooseCountDialog;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
    }
}
