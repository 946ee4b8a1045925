package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX's AppCompatActivity, on the framework Activity.
 */
public class AppCompatActivity extends Activity {

    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /**
     * Makes a new wrapper on every call and never gives null, unlike AndroidX, which returns null
     * when there is no bar.
     */
    public SupportActionBar getSupportActionBar() {
        return new SupportActionBar();
    }

    /** Reached when the user taps the action bar's Up. */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    /** Runs the activity's back press. */
    public class OnBackPressedDispatcher {
        public void onBackPressed() {
            AppCompatActivity.this.onBackPressed();
        }
    }

    /** The support action bar, on the framework one. */
    public class SupportActionBar {
        public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
            getActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }
}
