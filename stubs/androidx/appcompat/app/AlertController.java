/*
 * Holds only the params; unlike AndroidX, this controller builds and draws no dialog view.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;

/**
 * Stand-in for AndroidX's AlertController: only its params, which AlertDialog.Builder hands on.
 */
public class AlertController {

    /** The alert params: icon, title, message, the three buttons and cancelable. */
    public static class AlertParams {
        public int mIconId;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        public boolean mCancelable = true;
    }
}
