package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import compat.DialogParams;

/**
 * Stand-in name for AppCompat's AlertDialog.Builder, handing its params on to it.
 */
public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .create();
    }
}
