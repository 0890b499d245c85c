package app.views;

import android.content.DialogInterface;

import com.norbetro.english.englishquote.MainActivity;

/**
 * Closes the dialog. Mode 0 cancels it, which also fires any cancel listener. Other modes dismiss
 * it without that.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogDismissListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                int flag = MainActivity.DEFAULT_FLAG;
                dialog.cancel();
                return;
            }
            default: {
                int flag = MainActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            }
        }
    }
}
