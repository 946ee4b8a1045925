package b.b.k;

import android.app.Activity;

/**
 * Stand-in for the shrunk AndroidX AppCompatActivity, on the framework Activity.
 */
public class i extends Activity {

    /** The back-press dispatcher: its a() runs the activity's back press. */
    public final BackPressedDispatcher f = new BackPressedDispatcher();

    /** The support action bar. */
    public SupportActionBar j() {
        return new SupportActionBar();
    }

    /** onSupportNavigateUp: reached when the user taps the action bar's Up. */
    public boolean k() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return k();
    }

    public class BackPressedDispatcher {
        public void a() {
            onBackPressed();
        }
    }

    public class SupportActionBar {
        /** setDisplayHomeAsUpEnabled. */
        public void c(boolean showHomeAsUp) {
            getActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }
}
