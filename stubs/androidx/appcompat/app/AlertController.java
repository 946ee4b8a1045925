package androidx.appcompat.app;

import android.content.DialogInterface;

/**
 * Stand-in for the shrunk AndroidX AlertController: only its params, which b.b.k.h.a_2 hands on.
 */
public class AlertController {

    /** The alert params: icon, title, message, the three buttons and cancelable. */
    public static class b_2 {
        public int c;
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public CharSequence m;
        public DialogInterface.OnClickListener n;
        public boolean o = true;
    }
}
