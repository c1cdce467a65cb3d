/*
 * Loads the overlay image from the folder named by the intent, fits it to the screen and hosts an
 * EraseView over it inside mainLayout. onCreate sets the static panels and layouts first, then
 * clears the static undo and redo stacks, and only then builds the view. Because of that order,
 * both the view and the EraserImageSel$N handlers find this screen's state. The handlers reach
 * back through the public static helpers: TrimBitmap crops, saveBitmap writes and onConfirm closes
 * without a result. A native ad loads in the background and fills the ad panel when it arrives.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.menabseditor.MiscHelpers;
import com.dalladex.menabseditor.PopulateUnifiedNativeAdView;
import com.dalladex.menabseditor.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Erase screen for the six-pack overlay. Intent extra "image_Uri": folder of temp_img.png, the
 * overlay to erase. Done trims the result, writes it as temp_img.png in app_MenAbsPhotoEditor and
 * returns that folder as "newuri" (Imageselection reads it for request code 10). The tools
 * themselves are the EraserImageSel$N handlers; EraseView reads the statics below.
 */
public class EraserImageSel extends AppCompatActivity {

    // Tool flags and panels, shared with the handlers and the erase view
    public static boolean AutoEraser = false;
    /**
     * Static, so one set serves every instance, and each new screen overwrites the layout fields
     * in onCreate.
     */
    public static boolean EraserEnabled = false;
    public static boolean RepairEnabled = false;
    public static boolean ZoomEnabled = false;
    /**
     * Ad panel; taps on it go to EraserImageSel$17.
     */
    public static RelativeLayout admobNativeShow;
    public static RelativeLayout mainLayout;
    public static SeekBar seek_threshold;
    public static LinearLayout threshold_layout;
    public static LinearLayout brush_offset_layout;
    public static LinearLayout smoothness_layout;

    /**
     * Set to this in onCreate.
     */
    public Context context;
    public EraseView eraseView;
    public ProgressDialog progressDialog;
    public Bitmap resultBitmap;
    /**
     * Bound to the main looper, so work posted to it runs on the UI thread.
     */
    public Handler handler;
    public NativeAd nativeAd;
    /**
     * Becomes true only once an ad view has been placed in the placeholder, and nothing here
     * resets it.
     */
    public boolean nativeAdLoaded = false;
    public boolean bgToggled = false;
    public RelativeLayout confirmLayout;

    public ImageButton undoIcon, redoIcon, doneIcon, autoIcon, eraseIcon, repairIcon, zoomIcon, bgIcon, adIcon, adCloseIcon;
    public TextView undoText, redoText, doneText, autoText, eraseText, repairText, zoomText, bgText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eraser_image_sel);
        context = this;
        handler = new Handler(Looper.getMainLooper());
        // Used as a folder path, not a URI: the overlay is read from temp_img.png inside it.
        String img_Uri = getIntent().getStringExtra("image_Uri");

        mainLayout = findViewById(R.id.eraser_main_layout);
        admobNativeShow = findViewById(R.id.eraser_ad_layout);
        seek_threshold = findViewById(R.id.eraser_threshold_seek);
        threshold_layout = findViewById(R.id.eraser_threshold_layout);
        brush_offset_layout = findViewById(R.id.eraser_brush_offset_layout);
        smoothness_layout = findViewById(R.id.eraser_smoothness_layout);
        confirmLayout = findViewById(R.id.eraser_confirm_layout);
        undoIcon = findViewById(R.id.eraser_undo);
        undoText = findViewById(R.id.eraser_undo_text);
        redoIcon = findViewById(R.id.eraser_redo);
        redoText = findViewById(R.id.eraser_redo_text);
        doneIcon = findViewById(R.id.eraser_save);
        doneText = findViewById(R.id.eraser_save_text);
        autoIcon = findViewById(R.id.eraser_auto);
        autoText = findViewById(R.id.eraser_auto_text);
        eraseIcon = findViewById(R.id.eraser_erase);
        eraseText = findViewById(R.id.eraser_erase_text);
        repairIcon = findViewById(R.id.eraser_repair);
        repairText = findViewById(R.id.eraser_repair_text);
        zoomIcon = findViewById(R.id.eraser_zoom);
        zoomText = findViewById(R.id.eraser_zoom_text);
        bgIcon = findViewById(R.id.eraser_transparent);
        bgText = findViewById(R.id.eraser_transparent_text);
        adIcon = findViewById(R.id.eraser_ad);
        adCloseIcon = findViewById(R.id.eraser_ad_close);

        Bitmap bitmap = null;
        try {
            // Decoded at full size; the fitting to the screen happens afterwards.
            bitmap = BitmapFactory.decodeStream(new FileInputStream(new File(img_Uri, "temp_img.png")));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The overlay is fitted to the screen less 130 dp of tool bars, keeping its aspect ratio.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Example: heightPixels 2000 at density 3 leaves 2000 - 390 = 1610 px of height.
        float maxHeight = metrics.heightPixels - 130 * metrics.density;
        // The smaller ratio wins, so neither side overflows. With a 1080 px wide screen, 1610 px
        // free and a 540 x 1200 image, the width ratio is 2.0 and the height ratio 1.3417. The
        // scale is therefore 1.3417 and the result is 725 x 1610. The scale can exceed 1, so small
        // images are enlarged.
        float scale = Math.min(metrics.widthPixels / (float) bitmap.getWidth(), maxHeight / bitmap.getHeight());
        // Math.max(1, …) stops a tiny image from rounding to 0, which createScaledBitmap rejects.
        // The true flag asks for filtered scaling.
        bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        // The layout takes the bitmap's exact size, so the MATCH_PARENT erase view covers it pixel
        // for pixel.
        mainLayout.getLayoutParams().width = bitmap.getWidth();
        mainLayout.getLayoutParams().height = bitmap.getHeight();

        // The undo and redo stacks are static; a new session starts them empty, and the view pushes
        // its base entry.
        EraseView.UndoArray.clear();
        EraseView.RedoArray.clear();
        // The view has only a (Context, Bitmap) constructor, so it is added here.
        eraseView = new EraseView(this, bitmap);
        mainLayout.addView(eraseView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Each handler gets this activity so it can reach eraseView, the buttons and the helpers;
        // EraserImageSel$18 is built without it.
        undoIcon.setOnClickListener(new EraserImageSel$2(this));
        redoIcon.setOnClickListener(new EraserImageSel$3(this));
        doneIcon.setOnClickListener(new EraserImageSel$4(this));
        autoIcon.setOnClickListener(new EraserImageSel$5(this));
        eraseIcon.setOnClickListener(new EraserImageSel$6(this));
        repairIcon.setOnClickListener(new EraserImageSel$7(this));
        zoomIcon.setOnClickListener(new EraserImageSel$8(this));
        bgIcon.setOnClickListener(new EraserImageSel$9(this));
        ((SeekBar) findViewById(R.id.eraser_brush_seek)).setOnSeekBarChangeListener(new EraserImageSel$10(this));
        ((SeekBar) findViewById(R.id.eraser_offset_seek)).setOnSeekBarChangeListener(new EraserImageSel$11(this));
        seek_threshold.setOnSeekBarChangeListener(new EraserImageSel$12(this));
        ((SeekBar) findViewById(R.id.eraser_smoothness_seek)).setOnSeekBarChangeListener(new EraserImageSel$13(this));
        findViewById(R.id.eraser_confirm_no).setOnClickListener(new EraserImageSel$14(this));
        findViewById(R.id.eraser_confirm_yes).setOnClickListener(new EraserImageSel$15(this));
        adIcon.setOnClickListener(new EraserImageSel$16(this));
        admobNativeShow.setOnClickListener(new EraserImageSel$17(this));
        adCloseIcon.setOnClickListener(new EraserImageSel$18());

        // The ad arrives asynchronously, and the screen is usable before it does.
        AdmobNativeAddLoad();
        // The screen opens with the manual eraser chosen, as a tap on it would.
        eraseIcon.performClick();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it only shows the confirm panel, whose buttons
        // decide.
        confirmLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Releases the last ad held, if one ever loaded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    // Confirmed exit: the edit is dropped
    public static void onConfirm(EraserImageSel editor) {
        // No setResult is called, so the caller receives RESULT_CANCELED and no "newuri".
        editor.finish();
    }

    /**
     * Cuts off the fully transparent border. Returns null when no pixel is left.
     */
    public static Bitmap TrimBitmap(Bitmap bitmap) {
        // Reads all pixels into one width x height array and scans every one; any alpha above 0
        // counts as kept. Example: a 100 x 100 image has visible pixels only at x 10..19, y 5..9.
        // The box is then minX 10, maxX 19, minY 5, maxY 9, which gives a 10 x 5 crop starting at
        // (10, 5).
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The sentinels start past the opposite edges, so the first visible pixel sets all four.
        int minX = width, minY = height, maxX = -1, maxY = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (Color.alpha(pixels[y * width + x]) != 0) {
                    if (x < minX) minX = x;
                    if (x > maxX) maxX = x;
                    if (y < minY) minY = y;
                    if (y > maxY) maxY = y;
                }
            }
        }
        // maxX stays -1 only when no pixel has any alpha, the all-transparent case.
        if (maxX < 0) {
            return null;
        }
        // The +1 makes the bounds inclusive, so a single visible pixel yields a 1 x 1 bitmap.
        return Bitmap.createBitmap(bitmap, minX, minY, maxX - minX + 1, maxY - minY + 1);
    }

    /**
     * Public static route from the handlers to the private writer; returns the folder path.
     */
    public static String saveBitmap(EraserImageSel editor, Bitmap bitmap) {
        return editor.saveToInternalStorage(bitmap);
    }

    // Native ad for the ad panel; a failure is left to EraserImageSel$19
    public void AdmobNativeAddLoad() {
        // The ad unit id comes from the string resource erase_nativead.
        AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.erase_nativead))
                .forNativeAd(unifiedNativeAd -> {
                    // Only one ad is kept, so a previous one is destroyed before the new one
                    // replaces it.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = unifiedNativeAd;
                    runOnUiThread(() -> {
                        // If the placeholder is absent, the ad is still held but not shown, and
                        // nativeAdLoaded stays false.
                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
                        if (frameLayout != null) {
                            nativeAdLoaded = true;
                            new PopulateUnifiedNativeAdView(nativeAd, adView);
                            // Clearing first means a later ad replaces the shown one instead of
                            // stacking under it.
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                        }
                    });
                })
                .withAdListener(new EraserImageSel$19())
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    // Every tool button and its label back to the normal colour
    public void resetColor() {
        // The undo, redo and bg buttons are not touched here.
        MiscHelpers.applyEraserSelColorFilter(this, R.color.ui_text_color, autoIcon);
        autoText.setTextColor(getResources().getColor(R.color.ui_text_color));
        MiscHelpers.applyEraserSelColorFilter(this, R.color.ui_text_color, eraseIcon);
        eraseText.setTextColor(getResources().getColor(R.color.ui_text_color));
        MiscHelpers.applyEraserSelColorFilter(this, R.color.ui_text_color, repairIcon);
        repairText.setTextColor(getResources().getColor(R.color.ui_text_color));
        MiscHelpers.applyEraserSelColorFilter(this, R.color.ui_text_color, zoomIcon);
        zoomText.setTextColor(getResources().getColor(R.color.ui_text_color));
        MiscHelpers.applyEraserSelColorFilter(this, R.color.ui_text_color, doneIcon);
        doneText.setTextColor(getResources().getColor(R.color.ui_text_color));
    }

    /**
     * True as soon as any reported network is CONNECTED; a null manager or network list gives
     * false.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only when the top task belongs to another package. Any failure, or an empty list, gives
     * false.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the first running task is requested.
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Writes temp_img.png into the app folder app_MenAbsPhotoEditor and returns the folder path.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        // Every call overwrites the same temp_img.png, the same path Eraser's writer uses. A write
        // failure is only logged and the folder path is still returned, so the caller cannot tell.
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("MenAbsPhotoEditor", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // PNG is lossless and keeps the alpha channel, so erased pixels stay transparent; the
            // quality value 100 has no effect for PNG.
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The folder, not the file, is returned; the reader appends temp_img.png itself.
        return directory.getAbsolutePath();
    }
}
