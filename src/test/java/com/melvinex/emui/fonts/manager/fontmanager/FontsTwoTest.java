/*
 * Robolectric tests drive the FontsTwo activity through its font rows, apply buttons, follow-up
 * dialog, menu, window focus and activity result. They check the files written under external
 * storage, toasts, started intents, system UI flags and ad state. Each test gets a newly built
 * activity from start(). The helpers build a row from the adapter, click a view and then drain the
 * main looper, and read which drawable resource a row's preview came from.
 */
package com.melvinex.emui.fonts.manager.fontmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FontsTwoTest {

    /**
     * Replaced before every test, so no state carries from one test to the next.
     */
    private FontsTwo activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, and makes it visible, so
        // its views, adapter and ads exist before a test begins.
        activity = Robolectric.buildActivity(FontsTwo.class).setup().get();
    }

    private View row(int position) {
        // Passing no recycled view makes the adapter bind a brand-new row for that position on
        // every call.
        return activity.recyclerView.getAdapter().getView(position, null, activity.recyclerView);
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs whatever the click posted to the main thread, such as toasts, dialogs or ad
        // callbacks, before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int preview(int position) {
        // Robolectric's drawable shadow keeps the resource id a drawable was loaded from, so a
        // row's preview can be matched to its font image.
        return shadowOf(((ImageView) row(position).findViewById(R.id.image2)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensTheFontList() {
        assertEquals(17, activity.recyclerView.getAdapter().getCount());
        assertEquals(R.drawable.alatsi, preview(0));
        assertEquals(R.drawable.ametic_bold, preview(1));
        assertEquals(R.drawable.oswald_regular, preview(16));
        assertTrue(row(16).findViewById(R.id.applyButton).isClickable());
        // The bitwise test passes only if Up is enabled on the framework action bar.
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The banners answer loads through posted callbacks, so the looper must run before their
        // heights are checked; -2 is WRAP_CONTENT.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-2, activity.adView.getLayoutParams().height);
        assertEquals(-2, activity.adView2.getLayoutParams().height);
        // loadAd marks the interstitial ready at once, so no idle is needed for this check.
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void applySavesTheRowsFontAndShowsTheDialog() throws Exception {
        click(row(1).findViewById(R.id.applyButton));
        // At the test's default SDK level the font is saved under Huawei/Themes and keeps the
        // row's asset name.
        File saved = new File(Environment.getExternalStorageDirectory(), "Huawei/Themes/ametic_bold.hwt");
        // The saved file must be a byte-for-byte copy of the asset.
        assertArrayEquals(activity.getAssets().open("ametic_bold.hwt").readAllBytes(), Files.readAllBytes(saved.toPath()));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("ACTION REQUIRED", shadowOf(dialog).getTitle());
        assertFalse(shadowOf(dialog).isCancelable());
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("1. You selected font saved in theme manager\n"));
        assertEquals(12f, message.getTextSize(), 0.01f);

        // At SDK 25 the save folder changes to HwThemes, as the check below shows.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        click(row(0).findViewById(R.id.applyButton));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "HwThemes/alatsi.hwt").isFile());
    }

    @Test
    public void applyFailsWhenTheFolderCannotBeMade() throws Exception {
        // A plain file named Huawei stops the folder from being made, so the save must fail, with
        // a Failed toast and no dialog.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Huawei").createNewFile());
        click(row(0).findViewById(R.id.applyButton));
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void dialogButtonsOpenTheThemeManagerAndTheStore() throws Exception {
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering a launcher activity for this package lets the dialog's positive button
        // resolve and start it.
        ComponentName themeManager = install("com.huawei.android.thememanager", launcher);
        click(row(0).findViewById(R.id.applyButton));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // getNextStartedActivity removes the intent it returns, so each later call sees only
        // intents started after that.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(themeManager, started.getComponent());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals("Opening Theme Manager", ShadowToast.getTextOfLatestToast());

        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertTrue(started.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        assertEquals("Redirecting to Play Store", ShadowToast.getTextOfLatestToast());
        // Once checking is on, starting an intent that no activity resolves throws, and the second
        // negative click is then expected to give the No Network Available toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("No Network Available", ShadowToast.getTextOfLatestToast());

        click(dialog.getButton(AlertDialog.BUTTON_NEUTRAL));
        assertEquals("You clicked on Cancel", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Adds a component named after the package plus .Main, with the given filter, so that matching
     * intents resolve to it.
     */
    private ComponentName install(String packageName, IntentFilter filter) throws Exception {
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, filter);
        return component;
    }

    @Test
    public void newFontsMenuOpensTheStore() throws Exception {
        // With checking off, the market URI starts even though nothing resolves it.
        shadowOf(activity).clickMenuItem(R.id.new_fonts);
        assertEquals("market://details?id=com.melvinex.emui.fonts.manager.fontmanager",
                shadowOf(activity).getNextStartedActivity().getDataString());

        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        install("browser", web);
        // Now only the https browser resolves, so the menu is expected to fall back to the web
        // store address.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.new_fonts);
        assertEquals("https://play.google.com/store/apps/details?id=com.melvinex.emui.fonts.manager.fontmanager",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void upClosesTheScreen() {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullScreenFlagsComeBack() {
        View decorView = activity.getWindow().getDecorView();
        // Focus loss leaves the flags alone, while focus gain or any visibility change puts the
        // activity's full set back.
        assertEquals(5894, decorView.getSystemUiVisibility());
        decorView.setSystemUiVisibility(0);
        activity.onWindowFocusChanged(false);
        assertEquals(0, decorView.getSystemUiVisibility());
        activity.onWindowFocusChanged(true);
        assertEquals(5894, decorView.getSystemUiVisibility());
        decorView.setSystemUiVisibility(0);
        decorView.dispatchSystemUiVisibilityChanged(0);
        assertEquals(5894, decorView.getSystemUiVisibility());
    }

    @Test
    public void backFromAnotherScreenShowsTheInterstitial() {
        // show() clears the loaded flag, so isLoaded turning false is how the test sees that the
        // interstitial was shown.
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        assertFalse(activity.interstitialAd.isLoaded());
    }
}
