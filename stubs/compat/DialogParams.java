package compat;

import android.content.DialogInterface;

/**
 * Stand-in name for AppCompat's alert dialog parameters, filled before the dialog is created.
 */
public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
