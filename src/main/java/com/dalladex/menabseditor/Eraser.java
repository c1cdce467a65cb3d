/*
 * Loads the suit layer and an optional photo from folders named by the intent, scales both by the
 * suit's fit factor and stacks an EraseView above the photo in mainLayout. Every touch first
 * copies this screen's tool flags and panels into EraserImageSel's statics. It then lets the view
 * handle the event and copies the view's zoom matrix to the photo. The Eraser$N handlers drive the
 * tools and reach back through the static helpers here. getScreenShot captures the combined
 * picture, and saveScreenShotImage writes it and returns the folder.
 */
package com.dalladex.menabseditor;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.menabseditor.EraseImageSelection.EraseView;
import com.dalladex.menabseditor.EraseImageSelection.EraserImageSel;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Erase screen of the muscle-suit editor. Intent extras: "suit" (folder of temp_img.png, the layer
 * to erase), "zoom" (folder of temp_img1.png, the photo shown under it; optional) and "category"
 * ("BodyBuilderSuit" opens CommonCategory with the result, "SixPackEditor" returns it as "newuri").
 * The tools themselves are the Eraser$N handlers.
 */
public class Eraser extends AppCompatActivity {

    // Tool flags and panels, shared with the handlers
    public static boolean AutoEraser = false;
    /**
     * Static, so one set serves every instance; onCreate overwrites the layout fields and the
     * touch listener copies all of them to EraserImageSel.
     */
    public static boolean EraserEnabled = false;
    public static boolean RepairEnabled = false;
    public static boolean ZoomEnabled = false;
    public static RelativeLayout admobNativeShow;
    public static RelativeLayout mainLayout;
    public static LinearLayout threshold_layout;
    public static LinearLayout brush_offset_layout;
    public static LinearLayout smoothness_layout;

    // Written by BodyBuilderEdit before it opens this screen (its layer indexes and its exit flag)
    public static boolean back = false;
    public static int currentPosition = -1;
    public static int lastClickedSeletedItem = -1;

    /**
     * The view erasing the suit layer; built in onCreate.
     */
    public EraseView eraserView;
    public String category;
    public Handler handler;
    public NativeAd nativeAd;
    public boolean nativeAdLoaded = false;
    public int nativeAdOption = 0;
    public Bitmap screenShot;
    public boolean transparentSwitched = false;
    /**
     * Shows the photo under the layer; its matrix tracks the erase view's zoom.
     */
    public ImageView zoomImage;
    public RelativeLayout confirmLayout;

    public ImageButton undoIcon, redoIcon, saveIcon, autoIcon, eraseIcon, repairIcon, zoomIcon, transparentIcon, adIcon, adCloseIcon;
    public TextView undoText, redoText, saveText, autoText, eraseText, repairText, zoomText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eraser);
        handler = new Handler(Looper.getMainLooper());
        // Read later by the handlers; null when the extra is absent.
        category = getIntent().getStringExtra("category");
        // zoom may be null, in which case no photo is loaded; suit is a folder path, not a file.
        String zoom = getIntent().getStringExtra("zoom");
        String suit = getIntent().getStringExtra("suit");

        mainLayout = findViewById(R.id.eraser_main_layout);
        zoomImage = findViewById(R.id.eraser_zoom_image);
        admobNativeShow = findViewById(R.id.eraser_ad_layout);
        threshold_layout = findViewById(R.id.eraser_threshold_layout);
        brush_offset_layout = findViewById(R.id.eraser_brush_offset_layout);
        smoothness_layout = findViewById(R.id.eraser_smoothness_layout);
        confirmLayout = findViewById(R.id.eraser_confirm_layout);
        undoIcon = findViewById(R.id.eraser_undo);
        undoText = findViewById(R.id.eraser_undo_text);
        redoIcon = findViewById(R.id.eraser_redo);
        redoText = findViewById(R.id.eraser_redo_text);
        saveIcon = findViewById(R.id.eraser_save);
        saveText = findViewById(R.id.eraser_save_text);
        autoIcon = findViewById(R.id.eraser_auto);
        autoText = findViewById(R.id.eraser_auto_text);
        eraseIcon = findViewById(R.id.eraser_erase);
        eraseText = findViewById(R.id.eraser_erase_text);
        repairIcon = findViewById(R.id.eraser_repair);
        repairText = findViewById(R.id.eraser_repair_text);
        zoomIcon = findViewById(R.id.eraser_zoom);
        zoomText = findViewById(R.id.eraser_zoom_text);
        transparentIcon = findViewById(R.id.eraser_transparent);
        adIcon = findViewById(R.id.eraser_ad);
        adCloseIcon = findViewById(R.id.eraser_ad_close);

        // The suit layer and the photo were captured from views of the same size, so both get the
        // same scale to fit the screen less 130 dp of tool bars.
        Bitmap suitBitmap = loadImage(suit, "temp_img.png");
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Example: heightPixels 2340 at density 2.75 leaves 2340 - 357.5 = 1982.5 px.
        float maxHeight = metrics.heightPixels - 130 * metrics.density;
        // With a 1080 px wide screen and a 1080 x 1920 layer, the ratios are 1.0 and 1.0326. The
        // scale is therefore 1.0, and the width fills the screen exactly.
        float scale = Math.min(metrics.widthPixels / (float) suitBitmap.getWidth(), maxHeight / suitBitmap.getHeight());
        suitBitmap = scaleImage(suitBitmap, scale);
        // Runs only when the extra was given and the photo decodes; otherwise zoomImage is left
        // unset here.
        if (zoom != null) {
            Bitmap zoomBitmap = loadImage(zoom, "temp_img1.png");
            if (zoomBitmap != null) {
                // Using the suit's factor keeps the two aligned only when the originals share a
                // size, because the photo is not fitted on its own.
                zoomImage.setImageBitmap(scaleImage(zoomBitmap, scale));
            }
        }
        // Sized to the scaled layer, so the MATCH_PARENT view covers it pixel for pixel.
        mainLayout.getLayoutParams().width = suitBitmap.getWidth();
        mainLayout.getLayoutParams().height = suitBitmap.getHeight();

        // The undo and redo stacks are static; a new session starts them empty, and the view pushes
        // its base entry.
        EraseView.UndoArray.clear();
        EraseView.RedoArray.clear();
        // The view has only a (Context, Bitmap) constructor, so it is added here, above the photo.
        eraserView = new EraseView(this, suitBitmap);
        mainLayout.addView(eraserView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The view reads EraserImageSel's tool flags and panels; each touch hands it this screen's.
        eraserView.setOnTouchListener((v, event) -> {
            // Copied on every event, before onTouch runs, so a tool switched in this screen takes
            // effect at the next touch.
            EraserImageSel.AutoEraser = AutoEraser;
            EraserImageSel.EraserEnabled = EraserEnabled;
            EraserImageSel.RepairEnabled = RepairEnabled;
            EraserImageSel.ZoomEnabled = ZoomEnabled;
            EraserImageSel.threshold_layout = threshold_layout;
            EraserImageSel.brush_offset_layout = brush_offset_layout;
            EraserImageSel.smoothness_layout = smoothness_layout;
            boolean handled = eraserView.onTouch(v, event);
            // The photo under the erase view follows its zoom and pan.
            zoomImage.setImageMatrix(eraserView.getZoomMatrix());
            return handled;
        });

        // Each handler gets this activity so it can reach the view, the buttons and the helpers.
        undoIcon.setOnClickListener(new Eraser$2(this));
        redoIcon.setOnClickListener(new Eraser$3(this));
        adIcon.setOnClickListener(new Eraser$4(this));
        saveIcon.setOnClickListener(new Eraser$5(this));
        autoIcon.setOnClickListener(new Eraser$6(this));
        eraseIcon.setOnClickListener(new Eraser$7(this));
        repairIcon.setOnClickListener(new Eraser$8(this));
        zoomIcon.setOnClickListener(new Eraser$9(this));
        ((SeekBar) findViewById(R.id.eraser_brush_seek)).setOnSeekBarChangeListener(new Eraser$11(this));
        ((SeekBar) findViewById(R.id.eraser_offset_seek)).setOnSeekBarChangeListener(new Eraser$12(this));
        ((SeekBar) findViewById(R.id.eraser_threshold_seek)).setOnSeekBarChangeListener(new Eraser$13(this));
        ((SeekBar) findViewById(R.id.eraser_smoothness_seek)).setOnSeekBarChangeListener(new Eraser$14(this));
        findViewById(R.id.eraser_confirm_no).setOnClickListener(new Eraser$15(this));
        findViewById(R.id.eraser_confirm_yes).setOnClickListener(new Eraser$16(this));
        admobNativeShow.setOnClickListener(new Eraser$17(this));
        adCloseIcon.setOnClickListener(new Eraser$18(this));

        // The screen opens with the manual eraser chosen, as a tap on it would.
        eraseIcon.performClick();
    }

    @Override
    public void onBackPressed() {
        // Back only shows the confirm panel; its buttons decide whether to leave.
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
    public static void onConfirm(Eraser eraser) {
        // finish is called without setResult, so the caller receives RESULT_CANCELED.
        eraser.finish();
    }

    /**
     * Both hooks only request garbage collection; neither closes the screen.
     */
    public static void onResultReturned(Eraser eraser) {
        eraser.freeMemory();
    }

    public static void onCategoryOpened(Eraser eraser) {
        eraser.freeMemory();
    }

    /**
     * Static route from the handlers to the private writer; returns the folder path.
     */
    public static String saveScreenShotImage(Eraser eraser, Bitmap bitmap) {
        return eraser.saveToInternalStorage(bitmap);
    }

    public void AdmobNativeAddLoad() {
        // The request is built off the UI thread; Eraser$19$2 posts the loaded ad back to it.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Eraser$19(this));
        executor.shutdown();
    }

    // Every tool button and its label back to the normal colour
    public void resetColor() {
        // Uses the Eraser variant of the colour filter; the undo, redo and transparent buttons are
        // left alone.
        MiscHelpers.applyEraserColorFilter(this, R.color.ui_text_color, autoIcon);
        autoText.setTextColor(getResources().getColor(R.color.ui_text_color));
        MiscHelpers.applyEraserColorFilter(this, R.color.ui_text_color, eraseIcon);
        eraseText.setTextColor(getResources().getColor(R.color.ui_text_color));
        MiscHelpers.applyEraserColorFilter(this, R.color.ui_text_color, repairIcon);
        repairText.setTextColor(getResources().getColor(R.color.ui_text_color));
        MiscHelpers.applyEraserColorFilter(this, R.color.ui_text_color, zoomIcon);
        zoomText.setTextColor(getResources().getColor(R.color.ui_text_color));
        MiscHelpers.applyEraserColorFilter(this, R.color.ui_text_color, saveIcon);
        saveText.setTextColor(getResources().getColor(R.color.ui_text_color));
    }

    /**
     * Captures the photo and the erased layer as shown, without the checkerboard behind them; null
     * if the capture fails.
     */
    public Bitmap getScreenShot() {
        // The capture has mainLayout's current on-screen size, not the file's original size.
        // Before layout the width is 0, so createBitmap throws and null is returned.
        Bitmap bitmap_screen = null;
        Drawable background = mainLayout.getBackground();
        try {
            mainLayout.setBackground(null);
            bitmap_screen = Bitmap.createBitmap(mainLayout.getWidth(), mainLayout.getHeight(), Bitmap.Config.ARGB_8888);
            // draw renders the photo and the erase view in their current zoom and pan state.
            mainLayout.draw(new Canvas(bitmap_screen));
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        // This sits outside the try, so the background comes back even when the capture fails.
        mainLayout.setBackground(background);
        return bitmap_screen;
    }

    public boolean isConnectingToInternet() {
        // True as soon as any reported network is CONNECTED; a null manager or network list gives
        // false.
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
     * Asks for finalization and two collections; the runtime treats these as hints, so memory may
     * not be freed at once.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    // Reads name from the folder dir; null when it is missing
    private Bitmap loadImage(String dir, String name) {
        // Only a missing file is caught here; a file that is not a decodable image also yields
        // null, from decodeStream.
        try {
            return BitmapFactory.decodeStream(new FileInputStream(new File(dir, name)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Example: 1000 x 2000 at scale 0.5 gives 500 x 1000. A 1 px side at scale 0.3 rounds to 0,
     * and Math.max lifts it to 1.
     */
    private Bitmap scaleImage(Bitmap bitmap, float scale) {
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Writes temp_img.png into the app folder app_MenAbsPhotoEditor and returns the folder path.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        // Overwrites the same temp_img.png as EraserImageSel's writer. A failure is only logged,
        // and the folder path is still returned.
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("MenAbsPhotoEditor", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // PNG keeps the alpha channel, so erased areas stay transparent in the saved file.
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
        // Returns the folder; readers add temp_img.png themselves.
        return directory.getAbsolutePath();
    }
}
