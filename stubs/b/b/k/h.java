package b.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/**
 * Stand-in for the shrunk AndroidX AlertDialog, on the framework AlertDialog.
 */
public class h extends AlertDialog {

    protected h(Context context) {
        super(context);
    }

    /** The builder: field a holds the params, a() creates the dialog from them. */
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public h a() {
            h dialog = new h(context);
            dialog.setIcon(a.c);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
            dialog.setButton(BUTTON_NEGATIVE, a.k, a.l);
            dialog.setButton(BUTTON_NEUTRAL, a.m, a.n);
            dialog.setCancelable(a.o);
            return dialog;
        }
    }
}
