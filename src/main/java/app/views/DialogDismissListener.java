/*
 * Closes the dialog that owns the tapped button. Mode 0 calls cancel, which also notifies any
 * cancel listener before dismissing, and any other mode calls dismiss.
 */
package app.views;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogDismissListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                dialog.cancel();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
