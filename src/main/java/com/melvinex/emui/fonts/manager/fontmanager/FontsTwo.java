/*
 * Shows a vertical list of font preview images and, when a row's apply button is tapped, copies
 * the matching .hwt theme file from the app's assets into a themes folder on external storage.
 * After a successful copy it shows a dialog with steps for applying the font in the theme manager.
 * Preview order in onCreate and the FONT_NAMES order must match, because a row's position picks
 * the file. onCreate builds the interstitial ad that every other handler later shows, and the
 * immersive full-screen flags are set in onCreate and set again whenever focus returns or the
 * system bars reappear.
 */
package com.melvinex.emui.fonts.manager.fontmanager;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class FontsTwo extends AppCompatActivity {


    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public FontsAdapter adapter;
    /**
     * Set again on every copy by copyFontFromAssets, from the running API level, so it always
     * holds the folder used by the most recent save.
     */
    public String themesDirPath;
    public AdView adView;
    public AdView adView2;
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    public int retryCount = 0;
    /**
     * Overwritten by every new row holder, so it holds the most recently inflated row, which is
     * not necessarily the one tapped or on screen.
     */
    public View currentItemView;
    /**
     * Cached in onCreate so that onWindowFocusChanged can check the API level without reading
     * Build again.
     */
    public int sdkVersion;

    /**
     * Static, with the activity passed in as context and as owner of themesDirPath. API 26 and
     * newer use the first folder and older versions use the second. The asset with the same name
     * is copied into that folder, so "alatsi.hwt" ends up as <folder>/alatsi.hwt, and any existing
     * file of that name is overwritten.
     */
    public static void copyFontFromAssets(FontsTwo fontsTwo, String fileName) {
        if (Build.VERSION.SDK_INT >= 26) {
            fontsTwo.themesDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Huawei/Themes";
        } else {
            fontsTwo.themesDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/HwThemes";
        }
        // mkdirs creates every missing path level, and its result is not checked. If the folder is
        // still missing, opening the output stream throws, and the user sees "Failed".
        File file = new File(fontsTwo.themesDirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = fontsTwo.getAssets().open(fileName);
            outputStream = new FileOutputStream(new File(fontsTwo.themesDirPath, fileName));
            byte[] buffer = new byte[1024];
            // read returns the number of bytes filled, or -1 at end of stream. Only that count is
            // written, so a final chunk of, say, 300 bytes does not write 724 stale bytes from the
            // buffer.
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // The dialog appears only after the whole file was written; any IOException skips it
            // and shows "Failed" instead.
            Toast.makeText(fontsTwo, "Saved", Toast.LENGTH_SHORT).show();
            fontsTwo.showActionRequiredDialog();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(fontsTwo, "Failed", Toast.LENGTH_SHORT).show();
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output be closed and flushed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // This guard-then-show() sequence is repeated in onSupportNavigateUp,
        // showActionRequiredDialog, onActivityResult and onOptionsItemSelected. Keep the copies in step.
        if (!this.interstitialAd.isLoaded()) {
            InterstitialLoader.load(this.interstitialAd);
        }
        this.interstitialAd.show();
        // Up navigation goes through the back dispatcher, so it behaves like the back key;
        // returning true marks the event as handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /**
     * Shown only after a successful save. It has three buttons: open the theme manager, open the
     * developer's store page, or dismiss.
     */
    public void showActionRequiredDialog() {
        if (!this.interstitialAd.isLoaded()) {
            InterstitialLoader.load(this.interstitialAd);
        }
        this.interstitialAd.show();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Fills the builder's AlertParams fields directly; create() reads them when it builds the
        // dialog.
        AlertController.AlertParams params = builder.P;
        params.mTitle = "ACTION REQUIRED";
        params.mIconId = R.drawable.action;
        params.mMessage = "1. You selected font saved in theme manager\n2. Click on Theme Manager below to apply font\n3. Go to Me tab in Theme Manager\n4. Click on My text styles\n5. Select your saved font\n6. Font page opened and just click on APPLY\n7. Enjoy your custom font on your phone ";
        // With this false, the back key and taps outside do not dismiss the dialog, so the user
        // has to press one of the buttons.
        params.mCancelable = false;
        DialogInterface.OnClickListener themeManagerListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Starts the theme manager through its launcher entry, the same way as opening it
                // from the home screen.
                Intent launchIntentForPackage = FontsTwo.this.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
                launchIntentForPackage.addCategory("android.intent.category.LAUNCHER");
                FontsTwo.this.startActivity(launchIntentForPackage);
                Toast.makeText(FontsTwo.this, "Opening Theme Manager", Toast.LENGTH_SHORT).show();
            }
        };
        params.mPositiveButtonText = "Theme Manager";
        params.mPositiveButtonListener = themeManagerListener;
        DialogInterface.OnClickListener moreAppsListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Any exception from building or starting the browse intent is caught here and
                // shown as the "No Network Available" toast.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                    FontsTwo.this.startActivity(intent);
                    Toast.makeText(getApplicationContext(), "Redirecting to Play Store", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "No Network Available", Toast.LENGTH_SHORT).show();
                }
            }
        };
        params.mNegativeButtonText = "More Cool Apps";
        params.mNegativeButtonListener = moreAppsListener;
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                Toast.makeText(getApplicationContext(), "You clicked on Cancel", Toast.LENGTH_SHORT).show();
            }
        };
        params.mNeutralButtonText = "Cancel";
        params.mNeutralButtonListener = cancelListener;
        AlertDialog dialog = builder.create();
        // The message view is looked up after show(), once the dialog has built its views, so that
        // the long step list can be shrunk to 12sp.
        dialog.show();
        ((TextView) dialog.findViewById(android.R.id.message)).setTextSize(12.0f);
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_two_fonts);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.sdkVersion = Build.VERSION.SDK_INT;
        if (this.sdkVersion >= 19) {
            // Immersive sticky full-screen mode
            getWindow().getDecorView().setSystemUiVisibility(5894);
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // When the system brings the bars back, the fullscreen bit comes back clear
                    // and the same flags as above are applied again.
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.setSystemUiVisibility(5894);
                    }
                }
            });
        }
        this.recyclerView = findViewById(R.id.recycler_new_fonts);
        this.layoutManager = new LinearLayoutManager(getApplicationContext());
        this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(this.layoutManager);
        // Row position p shows the drawable at index p here and saves FONT_NAMES[p], so both lists
        // must keep the same 17 entries in the same order.
        ArrayList previews = new ArrayList();
        previews.add(Integer.valueOf(R.drawable.alatsi));
        previews.add(Integer.valueOf(R.drawable.ametic_bold));
        previews.add(Integer.valueOf(R.drawable.ameticsc));
        previews.add(Integer.valueOf(R.drawable.antonio));
        previews.add(Integer.valueOf(R.drawable.bebas_regular));
        previews.add(Integer.valueOf(R.drawable.big_shoulders_display));
        previews.add(Integer.valueOf(R.drawable.big_shoulders_text));
        previews.add(Integer.valueOf(R.drawable.credti_valley));
        previews.add(Integer.valueOf(R.drawable.encode_sans));
        previews.add(Integer.valueOf(R.drawable.francois_one));
        previews.add(Integer.valueOf(R.drawable.girassol));
        previews.add(Integer.valueOf(R.drawable.junicode));
        previews.add(Integer.valueOf(R.drawable.lekton));
        previews.add(Integer.valueOf(R.drawable.little_trouble_girl_bv));
        previews.add(Integer.valueOf(R.drawable.marvel));
        previews.add(Integer.valueOf(R.drawable.osp_din));
        previews.add(Integer.valueOf(R.drawable.oswald_regular));
        this.adapter = new FontsAdapter(previews);
        this.recyclerView.setAdapter(this.adapter);
        // The SDK is initialized before either banner or the interstitial loads.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admob_app_id));
        this.adView = findViewById(R.id.adView);
        this.adView2 = findViewById(R.id.adView2);
        // A single request object serves both banners.
        this.adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(this.adRequest);
        this.adView2.loadAd(this.adRequest);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial3));
        InterstitialLoader.load(this.interstitialAd);
        this.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // -2 is WRAP_CONTENT, so the banner takes its ad's height only once an ad has
                // loaded.
                FontsTwo.this.adView.getLayoutParams().height = -2;
            }
        });
        this.adView2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                FontsTwo.this.adView2.getLayoutParams().height = -2;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!this.interstitialAd.isLoaded()) {
            InterstitialLoader.load(this.interstitialAd);
        }
        this.interstitialAd.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu3, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the new-fonts item is handled here; home and any other items go to the superclass.
        if (menuItem.getItemId() == R.id.new_fonts) {
            if (!this.interstitialAd.isLoaded()) {
                InterstitialLoader.load(this.interstitialAd);
            }
            this.interstitialAd.show();
            String packageName = getPackageName();
            try {
                // Tries the store app's market: scheme first, and if no activity handles it, falls
                // back to the web page for the same package.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(String.valueOf(packageName)))));
            } catch (ActivityNotFoundException unused) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(String.valueOf(packageName)))));
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (this.sdkVersion >= 19 && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    /**
     * Font theme files in the order of the preview list: number n applies the n-th.
     */
    private static final String[] FONT_NAMES = {"alatsi", "ametic_bold", "ameticsc", "antonio", "bebas_regular",
            "big_shoulders_display", "big_shoulders_text", "credti_valley", "encode_sans", "francois_one", "girassol",
            "junicode", "lekton", "little_trouble_girl_bv", "marvel", "osp_din", "oswald_regular"};

    /**
     * The apply button's listener: saves the font of its one-based number for the theme manager.
     */
    public class ApplyFontClickListener implements View.OnClickListener {

        /**
         * One-based: onBindViewHolder passes position + 1, so valid values run from 1 to the
         * length of FONT_NAMES.
         */
        private final int number;

        public ApplyFontClickListener(FontsAdapter adapter, int number) {
            this.number = number;
        }

        @Override
        public void onClick(View view) {
            // Converts back to a zero-based index: number 1, from row 0, gives FONT_NAMES[0] and
            // so "alatsi.hwt".
            copyFontFromAssets(FontsTwo.this, FONT_NAMES[number - 1] + ".hwt");
        }
    }

    /**
     * One row per preview drawable id. items is the list passed in, kept by reference, and
     * getItemCount reports its size.
     */
    public class FontsAdapter  extends RecyclerView.Adapter<FontsAdapter.ImageViewHolder> {

        public final ArrayList<Integer> items;

        public class ImageViewHolder extends RecyclerView.ViewHolder {

            public final ImageView image;
            public RelativeLayout applyButton;

            public ImageViewHolder(View view) {
                super(view);
                this.image = view.findViewById(R.id.image2);
                this.applyButton = view.findViewById(R.id.applyButton);
                FontsTwo.this.currentItemView = view;
            }
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            return new ImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_two, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ImageViewHolder imageViewHolder, final int position) {
            int imageRes = this.items.get(position);
            imageViewHolder.image.setImageResource(imageRes);
            // A fresh listener is set on every bind because holders are reused for other
            // positions; keeping an old listener would save the wrong font.
            imageViewHolder.applyButton.setOnClickListener(new ApplyFontClickListener(this, position + 1));
        }

		/**
		 * Private, but the enclosing activity can still call it, as it does in onCreate.
		 */
		private FontsAdapter(ArrayList<Integer> previews) {
            this.items = previews;
        }
    }
}
