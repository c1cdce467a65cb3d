/*
 * Runs a two-slot collage editor. Each slot gets a camera or gallery photo, which is cropped in
 * CropImageView2 and then shown in an ImageView that pinch, rotate and drag gestures move through
 * a per-slot Matrix. The add buttons write a slot marker into imagePath, and the crop's done
 * button reads it to choose the slot, view and bitmap list for the result. Toolbar actions swap or
 * mirror the bitmaps held in bitmapList1 and bitmapList2, seek bars set margins, background
 * padding and corner radius, and texture buttons pick a background pattern. Saving draws the root
 * view into a bitmap and hands it to a gallery helper on a worker thread.
 */
package com.dalladex.menabseditor;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.dalladex.menabseditor.StickerProperties.RoundedCornerLayout;
import com.dalladex.menabseditor.databinding.ActivitySideBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SideActivity extends AppCompatActivity {
    /**
     * Data-binding handle for activity_side; every toolbar button, panel, seek bar, the crop panel
     * and the root canvas container are reached through it, so it must be set (the first step of
     * onCreate) before anything touches the UI.
     */
    public ActivitySideBinding binding;

    // Layout and UI variables
    public View inflatedView;
    /**
     * Margin parameters of the two slot containers; onCreate fetches them once, and both margin
     * seek bars edit these same objects in place and reapply them, so the slots' parents must be
     * RelativeLayouts for the cast to succeed.
     */
    public RelativeLayout.LayoutParams layoutParams1, layoutParams2;

    // Native ads
    public NativeAd nativeAd;

    // Settings and preferences
    public int spacing = 5, bgSpaceProgress = 0;
    /**
     * Screen size in pixels comes from display metrics in onCreate and sizes the root canvas;
     * sdkVersion is read at construction and chooses the scroll-bar and camera-result branches;
     * clearVariables zeroes all of them.
     */
    public int screenWidth = 0, screenHeight = 0, sdkVersion = Build.VERSION.SDK_INT;
    /**
     * patternIndex becomes the numeric suffix of the drawable name app_pattern<N>, patternResId is
     * the id that name resolves to, and cornerRadius keeps the last corner seek progress (0 to
     * 200) for actualseekchange.
     */
    public int patternIndex = 0, patternResId = 0, cornerRadius = 0;
    /**
     * Pixels per dp; onCreate and Initializers multiply dp amounts such as 240 and 180 by it to
     * reserve toolbar space.
     */
    public float screenDensity = 0;

    /**
     * imagePath is the slot marker set by the add buttons: done2 treats "Top" as the first slot
     * and any other value, including null, as the second. savedImagePath mirrors it during save
     * and restore.
     */
    public String imagePath = null, savedImagePath = null;

    /**
     * Request code of the camera capture; onActivityResult matches it with the literal 1888, so
     * both must change together.
     */
    private static final int CAMERA_REQUEST = 1888;

    /**
     * The two slot image views; each shows its bitmap through setImageMatrix, with the matrix
     * rebuilt by its touch listener on every event.
     */
    public ImageView imageView1 = null, imageView2 = null;
    /**
     * leftButton1 and rightButton1 are the per-slot add buttons that open the source chooser;
     * selectedEffectButton is the texture button that currently carries the highlight background,
     * which setTexture moves.
     */
    public ImageButton leftButton1 = null, rightButton1 = null, selectedEffectButton = null;
    /**
     * picBitmap holds the fitted camera or gallery image shown in the crop view; currentBitmap and
     * secondDisplayBitmap hold the crops shown in the first and second slot; firstBitmap and
     * secondBitmap are kept for Initializers; patternBitmap holds the last loaded texture.
     */
    public Bitmap picBitmap = null, firstBitmap = null, secondBitmap = null, secondDisplayBitmap = null, currentBitmap = null, patternBitmap = null;
    /**
     * Content uri of the file the camera app writes into; on the newer-platform result path it is
     * the only link to the photo, so it is saved with the instance state.
     */
    public Uri picUri = null;
    /**
     * canvasLayout1 and canvasLayout2 are the same r1 and r2 views as layoutContainer1 and
     * layoutContainer2; patternLayout receives the texture background.
     */
    public RelativeLayout canvasLayout2 = null, canvasLayout1 = null, patternLayout = null, rootLayout = null;

    public ProgressDialog pd = null;
    // Toggles of the flip and swap handler classes.
    public Boolean flag1 = true, flag2 = true, flag3 = true;
    /**
     * Each list holds at most one bitmap, the slot's current image, because every writer clears it
     * before adding; swap and flip read index 0 and do nothing while either list is empty. Being
     * final, the lists are cleared rather than replaced.
     */
    public final ArrayList<Bitmap> bitmapList1 = new ArrayList<>(), bitmapList2 = new ArrayList<>();

    //Editor Variables of First Image
    private Matrix mMatrix = new Matrix();
    /**
     * Gesture state of the first slot: mScaleFactor is multiplied by pinches and clamped to 0.1
     * through 10, mRotationDegrees accumulates rotation, and mFocusX and mFocusY give the point
     * where the image's centre is drawn, clamped to the slot's bounds.
     */
    float mScaleFactor = 1.f, minScaleFactor = 0.1f, mRotationDegrees = 0.f, mFocusX = 0.f, mFocusY = 0.f;
    /**
     * mImageWidth and mImageHeight are the pixel size of the first slot's bitmap; the touch
     * listener halves their scaled values to find the rotation pivot.
     */
    int mAlpha = 255, mImageHeight = 0, mImageWidth = 0;

    //Editor Variables of Second Image
    int mAlpha1 = 255, mImageHeight1 = 0, mImageWidth1 = 0;
    /**
     * Detectors of the first slot, created in RotatePanZoomHair; mTouchListener is attached in the
     * same call, so they exist before any event reaches it.
     */
    private ScaleGestureDetector mScaleDetector = null;
    private RotateGestureDetector mRotateDetector = null;
    private MoveGestureDetector mMoveDetector = null;
    private ShoveGestureDetector mShoveDetector = null;
    /**
     * ScaleLitener replaces its scale; done2, swap and flip reset it; onCreate creates it.
     */
    public Matrix scaleMatrix = null;

    /**
     * Second-slot counterparts of mMatrix and the first slot's gesture fields, driven by
     * mTouchListener1 and the listeners with a 1 suffix.
     */
    private Matrix mMatrix1 = new Matrix();
    float mScaleFactor1 = 1.f, minScaleFactor1 = 0.1f, mRotationDegrees1 = 0.f, mFocusX1 = 0.f, mFocusY1 = 0.f;
    /**
     * Second-slot detectors, created in RotatePanZoomHair1 in the same call that attaches
     * mTouchListener1.
     */
    private ScaleGestureDetector mScaleDetector1 = null;
    private RotateGestureDetector mRotateDetector1 = null;
    private MoveGestureDetector mMoveDetector1 = null;
    private ShoveGestureDetector mShoveDetector1 = null;
    public Matrix scaleMatrix1 = null;

    /**
     * Wraps the inflated design view inside binding.root; the corner seek bar and actualseekchange
     * pass it half the stored radius through corner_rad.
     */
    public RoundedCornerLayout roundedCornerLayout = null;

    // Helper storage
    public RelativeLayout layoutContainer1 = null, layoutContainer2 = null, bgLayout1 = null, bgLayout2 = null;
    /**
     * The "myprefs" store opened in onCreate; done2 records the second slot's crop width and
     * height there, together with a degree of 0.
     */
    public SharedPreferences prefs = null;
    public Boolean texturecheck = true, bordercheck = true, adjustcheck = true;

    /**
     * Releases what the activity holds: image views lose their drawables, slot and pattern layouts
     * lose their children, the lists are emptied, matrices and detectors are nulled and the native
     * ad is destroyed. Afterwards any touch or button handler would dereference null fields, so
     * this belongs at the very end of the lifecycle; onDestroy calls it before emptying the root.
     */
    private void clearVariables() {
        layoutParams1 = null;
        layoutParams2 = null;
        spacing = 0;
        bgSpaceProgress = 0;
        screenWidth = 0;
        screenHeight = 0;
        sdkVersion = 0;
        patternIndex = 0;
        patternResId = 0;
        cornerRadius = 0;
        screenDensity = 0;
        imagePath = null;
        savedImagePath = null;
        // setImageResource(0) drops the drawable, so the view stops referencing its bitmap before
        // the field is cleared.
        if(imageView1 != null){ imageView1.setImageResource(0); imageView1 = null;}
        if(imageView2 != null){ imageView2.setImageResource(0); imageView2 = null;}
        if(selectedEffectButton != null){ selectedEffectButton.setImageResource(0); selectedEffectButton = null;}
        picUri = null;
        if(canvasLayout2 != null){ canvasLayout2.removeAllViews(); canvasLayout2 = null;}
        if(canvasLayout1 != null){ canvasLayout1.removeAllViews(); canvasLayout1 = null;}
        if(patternLayout != null) { patternLayout.removeAllViews(); patternLayout = null;}

        pd = null;
        // The lists are final, so they are emptied in place rather than set to null.
        bitmapList1.clear();
        bitmapList2.clear();
        // Clear variables of the first image
        mMatrix = null;
        mScaleFactor = 0;
        minScaleFactor = 0;
        mRotationDegrees = 0;
        mFocusX = 0;
        mFocusY = 0;
        mAlpha = 0;
        mImageHeight = 0;
        mImageWidth = 0;
        // Clear variables of the second image
        mAlpha1 = 0;
        mImageHeight1 = 0;
        mImageWidth1 = 0;
        mScaleDetector = null;
        mRotateDetector = null;
        mMoveDetector = null;
        mShoveDetector = null;
        scaleMatrix = null;
        mMatrix1 = null;
        mScaleFactor1 = 0;
        minScaleFactor1 = 0;
        mRotationDegrees1 = 0;
        mFocusX1 = 0;
        mFocusY1 = 0;
        mScaleDetector1 = null;
        mRotateDetector1 = null;
        mMoveDetector1 = null;
        mShoveDetector1 = null;
        scaleMatrix1 = null;
        // Clear flags and layouts
        texturecheck = false;
        bordercheck = false;
        adjustcheck = false;
        roundedCornerLayout = null;
        layoutContainer1 = null;
        layoutContainer2 = null;
        bgLayout1 = null;
        bgLayout2 = null;
        prefs = null;
        // The ad obtained by AdmobNativeAddLoad2 has to be destroyed explicitly to release its
        // resources.
        if(nativeAd != null){
            nativeAd.destroy();
            nativeAd = null;
        }

    }
    /**
     * Returns a new mirrored copy of src: type 1 negates y (upside down), type 2 negates x (left
     * and right swapped), and any other type returns null without copying. A 200 by 100 bitmap
     * with type 2 comes back as 200 by 100 with its leftmost column now on the right; a null src
     * throws.
     */
    public static Bitmap flip1(Bitmap src, int type)
    {

        Matrix matrix = new Matrix();

        if(type == 1){
            matrix.preScale(1, -1);
        }
        else if(type == 2){
            matrix.preScale(-1, 1);
        }
        else{
            return null;
        }

        // Create new bitmap with the same width, height and aspect
        Bitmap flipped = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

        return flipped;
    }
    /**
     * Same mapping as flip1 (1 vertical, 2 horizontal, other types null); the flip handler applies
     * it to the second slot's bitmap.
     */
    public static Bitmap flip2(Bitmap src, int type)
    {

        Matrix matrix = new Matrix();

        if(type == 1){
            matrix.preScale(1, -1);
        }
        else if(type == 2){
            matrix.preScale(-1, 1);
        }
        else{
            return null;
        }

        // Create new bitmap with the same width, height and aspect
        Bitmap flipped = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

        return flipped;
    }
    /**
     * Writes the bitmap as a lossless PNG to temp_img.png inside the app-private directory
     * MenAbsPhotoEditor, overwriting the previous file on each call. Returns the directory's
     * absolute path, so a caller must append the file name itself. A failed write is only printed,
     * and the path is still returned.
     */
    String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // App-private directory that holds the temporary image
        File directory = cw.getDir("MenAbsPhotoEditor", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img.png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();
    }
    /**
     * Loads one native ad on a throwaway single-thread executor when ads are not removed and
     * consent is stored as true. The loader callback binds the ad to the template inside
     * flAdplaceholder2, and once loading succeeds the listener reveals that placeholder and hides
     * rellottiead. Load errors are only logged. The executor is shut down right after loadAd is
     * issued, or at once when ads are removed.
     */
    public void AdmobNativeAddLoad2() {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // isFinishing is checked so that no request starts for a closing screen; the
                // consent flag is read from the static preferences set up by AdmobConsent.
                if(!isFinishing() && !MyApplicationClass.isadsremoved){
                    if(!isFinishing() && AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)){
                        AdLoader.Builder builder = new AdLoader.Builder(SideActivity.this, MyApplicationClass.nativeid);
                        // The ad can arrive after the user has left or during a configuration
                        // change; in those states it is destroyed at once instead of being bound
                        // to a view that is going away.
                        builder.forNativeAd(nativead -> {

                            boolean isDestroyed = false;
                            // isDestroyed exists only from API 17 (JELLY_BEAN_MR1); on older
                            // platforms the check rests on isFinishing and
                            // isChangingConfigurations alone.
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                isDestroyed = isDestroyed();
                            }if (isDestroyed || isFinishing() || isChangingConfigurations()) {
                                nativead.destroy();
                                return;
                            }

                            // The ad already held is destroyed before it is replaced, so at most
                            // one native ad stays alive.
                            if(nativeAd != null){
                                nativeAd.destroy();
                            }

                            nativeAd = nativead;

                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                            TemplateView template = binding.flAdplaceholder2.findViewById(R.id.my_template);
                            template.setStyles(styles);
                            template.setNativeAd(nativeAd);
                        });
                        // Video creatives start muted.
                        VideoOptions videoOptions = new VideoOptions.Builder()
                                .setStartMuted(true)
                                .build();

                        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build();

                        builder.withNativeAdOptions(adOptions);

                        AdLoader adLoader = builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.e("native_error","native_error : "+loadAdError.getMessage() + " "+loadAdError.getCode() + " "+loadAdError.getCause());
                            }
                            @Override
                            public void onAdLoaded() {
                                Log.e("native_admob_loaded","native_admob_loaded");
                                binding.flAdplaceholder2.setVisibility(View.VISIBLE);
                                binding.rellottiead.setVisibility(View.GONE);
                            }

                        }).build();

                        adLoader.loadAd(new AdRequest.Builder().build());
                        // Shutdown only stops the worker from taking new tasks; loading goes on
                        // through the loader's callbacks.
                        executorService.shutdown();
                    }
                }else {
                    executorService.shutdown();
                }
            }
        });
    }
    /**
     * Deletes the plain files directly inside the external Before After/Temp folder and then the
     * folder; a nested directory cannot be deleted by this loop, and the folder then stays in
     * place.
     */
    public void Deletefolder()
    {
        File dir = new File(Environment.getExternalStorageDirectory() + "/Before After/Temp");
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }
        }
        dir.delete();
    }
    /**
     * Resets the five toolbar icons and labels (border, add images, swap, flip, texture) to the
     * normal text color; each tab handler calls it first and then highlights its own pair, so only
     * one tab appears selected.
     */
    public void colorsUnselected(){
        MiscHelpers.setSideImageColorFilter(this, R.color.ui_text_color, binding.borderadjust);
        binding.borderadjusttext.setTextColor(getResources().getColor(R.color.ui_text_color));

        MiscHelpers.setSideImageColorFilter(this, R.color.ui_text_color, binding.addimages);
        binding.addimagetext.setTextColor(getResources().getColor(R.color.ui_text_color));

        MiscHelpers.setSideImageColorFilter(this, R.color.ui_text_color, binding.swap);
        binding.swaptext.setTextColor(getResources().getColor(R.color.ui_text_color));

        MiscHelpers.setSideImageColorFilter(this, R.color.ui_text_color, binding.flip);
        binding.fliptext.setTextColor(getResources().getColor(R.color.ui_text_color));

        MiscHelpers.setSideImageColorFilter(this, R.color.ui_text_color, binding.texture);
        binding.Texturetext.setTextColor(getResources().getColor(R.color.ui_text_color));
    }
    public void invisibleScrollView(){
    }
    /**
     * System back first closes an open crop panel and restores the free-form crop mode and its
     * button highlight; otherwise it shows the exit confirmation, whose yes button finishes the
     * activity. super is not called, so back alone never leaves the screen.
     */
    @Override
    public void onBackPressed() {
        MyApplicationClass.isfulladopened = false;
        if(binding.CropActivity2.getVisibility()==View.VISIBLE){
            binding.CropActivity2.setVisibility(View.INVISIBLE);
            // A 5:5 ratio is stored but not enforced, because the fixed flag is off and the crop
            // window stays free.
            binding.CropImageView2.setAspectRatio(5, 5);
            binding.CropImageView2.setFixedAspectRatio(false);

            MiscHelpers.setSideButtonTextColor(this, R.color.selected, binding.freeSize2);
            MiscHelpers.setSideButtonTextColor(this, R.color.white, binding.square2);
            MiscHelpers.setSideButtonTextColor(this, R.color.white, binding.rotate2);
            MiscHelpers.setSideButtonTextColor(this, R.color.white, binding.done2);
        }else{
            binding.exitActivityShare.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the activity manager for the single top running task and returns true when that task's
     * top activity belongs to another package. An empty task list or any exception gives false, so
     * Camera and openGallery go ahead in those cases.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager manager = (ActivityManager)context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                return !topActivity.getPackageName().equals(context.getPackageName());
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    /**
     * Builds the editor in this order: layout and fullscreen flag, the ad flow, the canvas inside
     * the rounded layout, the slot view lookups, the three seek bars, and every click listener.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_side);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Ads run only when they are not removed. With no consent preferences yet, AdmobConsent is
        // created. With consent given, a preloaded interstitial is shown after 2000 ms behind the
        // rellottiead overlay, or FullScreenAds is created to load one, and in both cases the
        // native ad load starts.
        if (!MyApplicationClass.isadsremoved) {
            if(AdmobConsent.sharedPreferences_consent != null){
                if(AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)){
                    if (FullScreenAds.interstitialAd_admob != null) {
                        binding.rellottiead.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FullScreenAds.showSplashAd(SideActivity.this);
                            }
                        }, 2000);
                    }else {
                        new FullScreenAds(this);
                    }
                    AdmobNativeAddLoad2();
                }
            }else{
                new AdmobConsent(this);
            }
        }

        // effectimage21 starts highlighted as the default texture button, so setTexture can clear
        // its background when another texture is picked.
        selectedEffectButton = findViewById(R.id.effectimage21);
        selectedEffectButton.setBackgroundResource(R.drawable.buttonshape);

        if (sdkVersion == 22) {
            binding.root.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Pixel sizes of the display, used for the canvas size below; screenDensity converts dp
        // amounts.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        screenDensity = displayMetrics.density;

        // Initialize roundedCornerLayout
        roundedCornerLayout = new RoundedCornerLayout(this);
        // Emptying the root first leaves the rounded layout as its only child.
        binding.root.removeAllViews();

        // The launching intent must carry the "categ" extra, or equals throws on null; "side"
        // inflates design2_10 and any other value inflates design2_11.
        if (getIntent().getStringExtra("categ").equals("side")) {
            inflatedView = getLayoutInflater().inflate(R.layout.design2_10, null);
            roundedCornerLayout.addView(inflatedView);
        } else {
            inflatedView = getLayoutInflater().inflate(R.layout.design2_11, null);
            roundedCornerLayout.addView(inflatedView);
        }
        // The canvas sits in the rounded layout, whose corners the corner seek bar sets.
        binding.root.addView(roundedCornerLayout);
        // The canvas takes the full width and the screen height minus 240 dp of toolbar space; a
        // 1920 px tall screen at density 3 gives 1920 − 720 = 1200 px.
        binding.root.getLayoutParams().height=(int) (screenHeight- (240* screenDensity));
        binding.root.getLayoutParams().width=screenWidth;

        // These globals become the requested output size of every crop in done2, so cropped images
        // match the canvas size.
        MyApplicationClass.width=binding.root.getLayoutParams().width;
        MyApplicationClass.height=binding.root.getLayoutParams().height;

        int framediffheight = (int) (screenHeight - binding.root.getLayoutParams().height);

        // Initialize canvasLayout1 and canvasLayout2
        canvasLayout1 = inflatedView.findViewById(R.id.r1);
        canvasLayout2 = inflatedView.findViewById(R.id.r2);
        patternLayout = inflatedView.findViewById(R.id.rootpattern);
        rootLayout = inflatedView.findViewById(R.id.rootLay);

        // The same r1 and r2 views as canvasLayout1 and canvasLayout2; the margin code uses these
        // names.
        layoutContainer1 = inflatedView.findViewById(R.id.r1);
        layoutContainer2 = inflatedView.findViewById(R.id.r2);
        layoutParams1 = (RelativeLayout.LayoutParams) layoutContainer1.getLayoutParams();
        layoutParams2 = (RelativeLayout.LayoutParams) layoutContainer2.getLayoutParams();
        // The initial margin is the spacing default of 5 px on each side, matching the space seek
        // bar's starting progress.
        layoutParams1.setMargins(spacing, spacing, spacing, spacing);
        layoutParams2.setMargins(spacing, spacing, spacing, spacing);
        layoutContainer1.setLayoutParams(layoutParams1);
        layoutContainer2.setLayoutParams(layoutParams2);

        bgLayout1 = inflatedView.findViewById(R.id.r1_bg);
        bgLayout2 = inflatedView.findViewById(R.id.r2_bg);

        // Initialize imageView1 and imageView2 and button1 and button2
        imageView1 = inflatedView.findViewById(R.id.img1);
        imageView2 = inflatedView.findViewById(R.id.img2);
        leftButton1 = inflatedView.findViewById(R.id.left1);
        rightButton1 = inflatedView.findViewById(R.id.right1);

        scaleMatrix = new Matrix();
        scaleMatrix1 = new Matrix();

        // SeekBar setup
        binding.seekBgspace.setMax(70);
        binding.seekBgspace.setProgress(bgSpaceProgress);
        binding.seekBgspace.getProgressDrawable().setColorFilter(getResources().getColor(R.color.selected), PorterDuff.Mode.SRC_IN);
        binding.seekBgspace.getThumb().setColorFilter(getResources().getColor(R.color.selected), PorterDuff.Mode.SRC_IN);
        binding.seekBgspace.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                layoutParams1.setMargins(spacing, spacing, spacing, spacing);
                layoutContainer1.setLayoutParams(layoutParams1);

                layoutParams2.setMargins(spacing, spacing, spacing, spacing);
                layoutContainer2.setLayoutParams(layoutParams2);

                ViewGroup.LayoutParams param1 = bgLayout1.getLayoutParams();
                param1.width = layoutContainer1.getWidth() + progress;
                param1.height = layoutContainer1.getHeight() + progress;
                bgLayout1.setLayoutParams(param1);

                ViewGroup.LayoutParams param2 = bgLayout2.getLayoutParams();
                param2.width = layoutContainer2.getWidth() + progress;
                param2.height = layoutContainer2.getHeight() + progress;
                bgLayout2.setLayoutParams(param2);
                bgSpaceProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Slot spacing from 0 to 40 px, applied as an equal margin on all four sides of both slots
        // and stored in spacing so that the background seek bar reuses the same margin.
        binding.seekSpace.setMax(40);
        binding.seekSpace.setProgress(spacing);
        binding.seekSpace.getProgressDrawable().setColorFilter(getResources().getColor(R.color.selected), PorterDuff.Mode.SRC_IN);
        binding.seekSpace.getThumb().setColorFilter(getResources().getColor(R.color.selected), PorterDuff.Mode.SRC_IN);
        binding.seekSpace.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                layoutParams1.setMargins(progress, progress, progress, progress);
                layoutContainer1.setLayoutParams(layoutParams1);

                layoutParams2.setMargins(progress, progress, progress, progress);
                layoutContainer2.setLayoutParams(layoutParams2);
                spacing = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Corner rounding from 0 to 200: corner_rad receives half the progress by integer
        // division, so progress 75 passes 37; cornerRadius keeps the raw progress for
        // actualseekchange.
        binding.seekRoundCorner.setMax(200);
        binding.seekRoundCorner.setProgress(cornerRadius);
        binding.seekRoundCorner.getProgressDrawable().setColorFilter(getResources().getColor(R.color.selected), PorterDuff.Mode.SRC_IN);
        binding.seekRoundCorner.getThumb().setColorFilter(getResources().getColor(R.color.selected), PorterDuff.Mode.SRC_IN);
        binding.seekRoundCorner.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                roundedCornerLayout.corner_rad(progress / 2);
                cornerRadius = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The crop panel starts hidden and appears only when a fitted image larger than 10 px on
        // both sides arrives from the camera or gallery.
        binding.CropActivity2.setVisibility(View.INVISIBLE);
        MiscHelpers.setSideButtonTextColor(this, R.color.ui_text_color, binding.freeSize2);
        MiscHelpers.setSideButtonTextColor(this, R.color.ui_text_color, binding.square2);
        MiscHelpers.setSideButtonTextColor(this, R.color.ui_text_color, binding.rotate2);
        MiscHelpers.setSideButtonTextColor(this, R.color.ui_text_color, binding.done2);

        // Exit confirmation
        binding.yes.setOnClickListener(view -> finish());

        // No hides the exit confirmation and keeps the user in the editor.
        binding.no.setOnClickListener(view -> binding.exitActivityShare.setVisibility(View.INVISIBLE));

        // Each add button notes its slot in imagePath and opens the camera/gallery chooser; done2
        // puts the crop into that slot.
        leftButton1.setOnClickListener(view -> {
            imagePath = "Top";
            binding.chooseOption.setVisibility(View.VISIBLE);
        });

        rightButton1.setOnClickListener(view -> {
            // done2 only compares with "Top", so this marker sends the crop to the second slot.
            imagePath = "Bottom";
            binding.chooseOption.setVisibility(View.VISIBLE);
        });

        // The on-screen back button finishes straight away, unlike system back, which asks first.
        binding.back.setOnClickListener(view -> finish());

        // Returning false consumes nothing, so the root's own touch handling runs as usual.
        binding.root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        MiscHelpers.setSideImageColorFilter(this, R.color.selected, binding.texture);
        binding.Texturetext.setTextColor(getResources().getColor(R.color.selected));
        // Texture tab: shows the effect panel, hides the add panel and moves the tab highlight to
        // texture. The texture strip's scroll bar is disabled on the horizontal axis up to API 19
        // and on the vertical axis from API 20.
        binding.texture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invisibleScrollView();

                if (sdkVersion <= 19) {
                    binding.horizontalScrollView3.setHorizontalScrollBarEnabled(false);
                }else if (sdkVersion >= 20) {
                    binding.horizontalScrollView3.setVerticalScrollBarEnabled(false);
                }
                binding.addTypeLayout.setVisibility(View.INVISIBLE);
                binding.effectTypeLayout.setVisibility(View.VISIBLE);

                colorsUnselected();
                MiscHelpers.setSideImageColorFilter(SideActivity.this, R.color.selected, binding.texture);
                binding.Texturetext.setTextColor(getResources().getColor(R.color.selected));

            }
        });
        // Border tab: uses the same effect panel as the texture tab but hides the texture strip
        // horizontalScrollView3, so only the rest of that panel stays visible.
        binding.borderadjust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invisibleScrollView();

                if (sdkVersion <= 19) {
                    binding.borderlayout.setHorizontalScrollBarEnabled(false);
                }else if (sdkVersion >= 20) {
                    binding.borderlayout.setVerticalScrollBarEnabled(false);
                }
                binding.addTypeLayout.setVisibility(View.INVISIBLE);
                binding.effectTypeLayout.setVisibility(View.VISIBLE);
                binding.horizontalScrollView3.setVisibility(View.INVISIBLE);

                colorsUnselected();
                MiscHelpers.setSideImageColorFilter(SideActivity.this, R.color.selected, binding.borderadjust);
                binding.borderadjusttext.setTextColor(getResources().getColor(R.color.selected));
            }
        });


        MiscHelpers.setSideImageColorFilter(SideActivity.this, R.color.selected, binding.texture);
        binding.Texturetext.setTextColor(getResources().getColor(R.color.selected));
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveImage(view);
            }
        });
        // Free size clears any enforced ratio so the crop window can take any shape, and swaps the
        // button highlight.
        binding.freeSize2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.CropImageView2.clearAspectRatio();
                binding.CropImageView2.setFixedAspectRatio(false);
                binding.freeSize2.setTextColor(getResources().getColor(R.color.selected));
                binding.square2.setTextColor(getResources().getColor(R.color.ui_text_color));
            }
        });
        // Square locks the crop window to 1:1.
        binding.square2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.CropImageView2.setFixedAspectRatio(true);
                binding.CropImageView2.setAspectRatio(1,1);
                binding.freeSize2.setTextColor(getResources().getColor(R.color.ui_text_color));
                binding.square2.setTextColor(getResources().getColor(R.color.selected));
            }
        });
        // The panel's add buttons delegate to the slot buttons, so both paths set imagePath and
        // open the chooser in the same way.
        binding.topAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leftButton1.performClick();
            }
        });
        binding.bottomAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rightButton1.performClick();
            }
        });
        binding.rotate2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap turns the crop image a further 90 degrees.
                binding.CropImageView2.rotateImage(90);
            }
        });
        prefs = getSharedPreferences("myprefs", MODE_PRIVATE);
        // Finishes a crop and puts it into the slot named by imagePath, resetting that slot's
        // transform so the new image starts unscaled and unrotated at the slot's top-left.
        binding.done2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getCroppedImage is called again below for each output size, so this first call
                // only checks that a crop exists. The crop is sized to the canvas for display.
                if (binding.CropImageView2.getCroppedImage(MyApplicationClass.width, MyApplicationClass.height) != null) {
                    // mFocusX and mFocusY need no reset here, because RotatePanZoomHair recomputes
                    // them from the new size.
                    if ("Top".equals(imagePath)) {
                        // The first slot takes the crop the same way as the second one below.
                        currentBitmap = binding.CropImageView2.getCroppedImage(MyApplicationClass.width, MyApplicationClass.height);
                        binding.CropActivity2.setVisibility(View.INVISIBLE);
                        // RotatePanZoomHair appends to mMatrix, so without this reset the new
                        // scale and translation would stack on the old transform.
                        mMatrix.reset();
                        scaleMatrix.reset();
                        canvasLayout1.removeAllViews();
                        canvasLayout1.addView(imageView1);
                        imageView1.setImageBitmap(currentBitmap);
                        mImageWidth = currentBitmap.getWidth();
                        mImageHeight = currentBitmap.getHeight();
                        mScaleFactor = 1.f;
                        mRotationDegrees = 0.f;
                        // The list keeps just the new crop, which swap and flip read.
                        bitmapList1.clear();
                        bitmapList1.add(currentBitmap);
                        RotatePanZoomHair();
                        // Returning here keeps the second-slot branch below from also taking this
                        // crop.
                        return;
                    }
                    secondDisplayBitmap = binding.CropImageView2.getCroppedImage(MyApplicationClass.width, MyApplicationClass.height);
                    binding.CropActivity2.setVisibility(View.INVISIBLE);
                    // A second crop at the first one's pixel size, kept in secondBitmap for
                    // Initializers.
                    secondBitmap = binding.CropImageView2.getCroppedImage(secondDisplayBitmap.getWidth(), secondDisplayBitmap.getHeight());

                    // All four crop buttons drop back to the normal text color once the panel
                    // closes.
                    MiscHelpers.setSideButtonTextColor(SideActivity.this, R.color.ui_text_color, binding.freeSize2);
                    MiscHelpers.setSideButtonTextColor(SideActivity.this, R.color.ui_text_color, binding.square2);
                    MiscHelpers.setSideButtonTextColor(SideActivity.this, R.color.ui_text_color, binding.rotate2);
                    MiscHelpers.setSideButtonTextColor(SideActivity.this, R.color.ui_text_color, binding.done2);

                    // Reset for the same reason as in the first-slot branch: RotatePanZoomHair1
                    // builds on whatever mMatrix1 holds.
                    mMatrix1.reset();

                    scaleMatrix1.reset();
                    // The slot keeps only its image view (imageView2 already holds it); the add
                    // button goes.
                    canvasLayout2.removeAllViews();
                    canvasLayout2.addView(imageView2);
                    imageView2.setImageBitmap(secondDisplayBitmap);

                    // Initialize other variables for the second image

                    mImageWidth1 = secondDisplayBitmap.getWidth();
                    mImageHeight1 = secondDisplayBitmap.getHeight();

                    // Centre of the new image, for example (300, 200) for a 600 by 400 crop;
                    // RotatePanZoomHair1 sets the same values again.
                    mFocusX1 = mImageWidth1 / 2f;
                    mFocusY1 = mImageHeight1 / 2f;


                    mScaleFactor1 = 1.f;
                    minScaleFactor1 = 0.1f;
                    mRotationDegrees1 = 0.f;
                    mAlpha1 = 255;

                    // Keeps only the new crop, for swap and flip.
                    bitmapList2.clear();
                    bitmapList2.add(secondDisplayBitmap);

                    RotatePanZoomHair1();
                    // This only asks the runtime to collect the replaced bitmaps; it does not
                    // force a collection.
                    Runtime.getRuntime().gc();

                    // apply writes the values asynchronously; the degree is stored as 0 because
                    // the transform was just reset.
                    SharedPreferences.Editor spe = prefs.edit();
                    spe.putInt("img2width", secondDisplayBitmap.getWidth());
                    spe.putInt("img2height", secondDisplayBitmap.getHeight());
                    spe.putInt("img2degree", 0);
                    spe.apply();
                }
            }
        });

        // Swap needs both lists to hold a bitmap and does nothing until they do.
        binding.swap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swapping needs an image in both slots.
                if (bitmapList1.isEmpty() || bitmapList2.isEmpty()) {
                    return;
                }
                // Both bitmaps are read before the lists are cleared.
                Bitmap bitmap1 = bitmapList1.get(0);
                Bitmap bitmap2 = bitmapList2.get(0);

                // Both slots get new images, so all transforms are reset before RotatePanZoomHair
                // and RotatePanZoomHair1 rebuild them.
                mMatrix.reset();

                scaleMatrix.reset();

                mMatrix1.reset();

                scaleMatrix1.reset();


                // The first slot's size now comes from the second slot's bitmap.
                mImageWidth = bitmap2.getWidth();
                mImageHeight = bitmap2.getHeight();

                mFocusX = mImageWidth / 2f;

                mFocusY = mImageHeight / 2f;

                mScaleFactor = 1.f;
                minScaleFactor = 0.1f;
                mRotationDegrees = 0.f;
                mAlpha = 255;

                // Each slot takes the other's bitmap, in its list and its view; imageView1 (already
                // held) stays in the first slot.
                bitmapList1.clear();
                bitmapList1.add(bitmap2);
                canvasLayout1.removeAllViews();
                canvasLayout1.addView(imageView1);
                imageView1.setImageBitmap(bitmap2);

                // The second slot's size now comes from the first slot's bitmap.
                mImageWidth1 = bitmap1.getWidth();
                mImageHeight1 = bitmap1.getHeight();

                mFocusX1 = mImageWidth1 / 2f;
                mFocusY1 = mImageHeight1 / 2f;

                mScaleFactor1 = 1.f;
                minScaleFactor1 = 0.1f;
                mRotationDegrees1 = 0.f;
                mAlpha1 = 255;

                bitmapList2.clear();
                bitmapList2.add(bitmap1);
                // imageView2 stays in canvasLayout2, so only its bitmap changes.
                imageView2.setImageBitmap(bitmap1);

                // Each slot restarts at scale 1 and rotation 0 with its focus at the bitmap
                // centre, so a 600 by 400 bitmap is translated by (300 − 300, 200 − 200) = (0, 0)
                // and sits at the slot's top-left.
                RotatePanZoomHair();
                RotatePanZoomHair1();
                Runtime.getRuntime().gc();
            }
        });


        // Tapping outside the chooser hides it when it is showing.
        binding.CGHider.setOnClickListener(view -> {
            if (binding.chooseOption.getVisibility() == View.VISIBLE)
                binding.chooseOption.setVisibility(View.INVISIBLE);
        });
        // The chooser closes once camera or gallery is picked.
        binding.camera.setOnClickListener(view -> {
            binding.chooseOption.setVisibility(View.INVISIBLE);
            if (sdkVersion <= 19) {
                openCamera(view);
            } else if (sdkVersion >= 20) {
                openCamera(view);
            }
        });

        binding.gallery.setOnClickListener(view -> {
            binding.chooseOption.setVisibility(View.INVISIBLE);
            if (sdkVersion <= 19) {
                openGallery(view);
            } else if (sdkVersion >= 20) {
                openGallery(view);
            }
        });

        // effect1 and effect2 go through setTexture, whose switch maps by view id.
        binding.effect1.setOnClickListener(view -> setTexture(view));
        binding.effect2.setOnClickListener(view -> setTexture(view));

        // Add-images tab: shows the add panel, hides the effect panel and texture strip, then
        // highlights this tab.
        binding.addimages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invisibleScrollView();
                if (sdkVersion <= 19) {
                    binding.stickerlayout.setHorizontalScrollBarEnabled(false);
                }
                else if (sdkVersion >= 20) {
                    binding.stickerlayout.setVerticalScrollBarEnabled(false);
                }
                binding.addTypeLayout.setVisibility(View.VISIBLE);
                binding.effectTypeLayout.setVisibility(View.INVISIBLE);
                binding.horizontalScrollView3.setVisibility(View.INVISIBLE);
                colorsUnselected();
                MiscHelpers.setSideImageColorFilter(SideActivity.this, R.color.selected, binding.addimages);
                binding.addimagetext.setTextColor(getResources().getColor(R.color.selected));

            }
        });
        // Mirrors each slot's image left to right while keeping it in its own slot; the mirrored
        // bitmaps replace the old ones in the lists, so a second tap restores the original
        // orientation. Needs an image in both slots.
        binding.flip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitmapList1.isEmpty() || bitmapList2.isEmpty()) {
                    return;
                }
                Bitmap bitmap0 = bitmapList1.get(0);
                Bitmap bitmap2Temp =  bitmapList2.get(0);
                // Type 2 mirrors horizontally; both calls return new bitmaps and leave the
                // originals untouched.
                Bitmap bitmap1 = flip1(bitmap0, 2);
                Bitmap bitmap2 = flip2(bitmap2Temp, 2);
                // Transforms restart from scratch, as in swap.
                mMatrix.reset();

                scaleMatrix.reset();

                mMatrix1.reset();

                scaleMatrix1.reset();


                mImageWidth = bitmap1.getWidth();
                mImageHeight = bitmap1.getHeight();

                mFocusX = mImageWidth / 2f;

                mFocusY = mImageHeight / 2f;


                mScaleFactor = 1.f;
                minScaleFactor = 0.1f;
                mRotationDegrees = 0.f;
                mAlpha = 255;

                // Each slot shows its flipped bitmap, which its list now holds; imageView1 is already
                // held.
                bitmapList1.clear();
                bitmapList1.add(bitmap1);
                canvasLayout1.removeAllViews();
                canvasLayout1.addView(imageView1);
                imageView1.setImageBitmap(bitmap1);

                mImageWidth1 = bitmap2.getWidth();
                mImageHeight1 = bitmap2.getHeight();

                mFocusX1 = mImageWidth1 / 2f;
                mFocusY1 = mImageHeight1 / 2f;

                mScaleFactor1 = 1.f;
                minScaleFactor1 = 0.1f;
                mRotationDegrees1 = 0.f;
                mAlpha1 = 255;

                bitmapList2.clear();
                bitmapList2.add(bitmap2);
                imageView2.setImageBitmap(bitmap2);


                // Rebuilds both slots' transforms and detectors from the reset fields.
                RotatePanZoomHair();
                RotatePanZoomHair1();
                Runtime.getRuntime().gc();
            }
        });
    }

    /**
     * Shows a progress dialog, highlights the save button and captures the canvas on the UI
     * thread, then saves on a worker thread. Up to API 28 it saves through saveToGallery and
     * reports a failure with a toast; on later platforms saveToGallery1 returns a uri that is
     * passed to sharePhoto1. Dialog dismissal and toasts go back through runOnUiThread because
     * they touch views.
     */
    public void saveImage(View v) {
        ProgressDialog dialog = ProgressDialog.show(this, "Please Wait", "Image is processing");
        MiscHelpers.setSideImageColorFilter(this, R.color.selected, binding.save);
        binding.saveText.setTextColor(getResources().getColor(R.color.selected));
        // The canvas is drawn here rather than on the worker thread, because views are drawn on
        // the UI thread.
        Bitmap screenShot = getScreenShot();

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Build.VERSION_CODES.P is API 28.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    final midLibrary.CollageImages sharedPhoto = new midLibrary.CollageImages(screenShot, SideActivity.this);
                    if (midLibrary.CollageImages.saveToGallery()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (sharedPhoto != null) {
                                    dialog.dismiss();
                                    sharedPhoto.sharePhoto();
                                    Toast.makeText(SideActivity.this, "Image saved successfully üéâ", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(SideActivity.this, "Some error occured please try again", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                Toast.makeText(SideActivity.this, "Some error occured please try again", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else {
                    final midLibrary.CollageImages sharedPhoto = new midLibrary.CollageImages(screenShot, SideActivity.this);
                    Uri imageSaved=midLibrary.CollageImages.saveToGallery1();
                    sharedPhoto.sharePhoto1(imageSaved);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (sharedPhoto != null) {
                                dialog.dismiss();
                                Toast.makeText(SideActivity.this, "Image saved successfully üéâ", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(SideActivity.this, "Some error occured please try again", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                // Lets the one-off worker thread end after this task.
                executorService.shutdown();
            }
        });
    }
    /**
     * Paints the root view white, allocates an ARGB_8888 bitmap at its measured size and draws the
     * root into it; a 1080 by 1200 root needs 1080 × 1200 × 4 = 5,184,000 bytes. Before the root
     * is measured its size is 0, createBitmap throws, and the caught exception is logged and null
     * returned. The white background stays on the view afterwards.
     */
    public Bitmap getScreenShot() {
        View rootView;
        Bitmap bitmap = null;
        try {
            // The cast needs R.id.root to be a RelativeLayout.
            rootView = (RelativeLayout) findViewById(R.id.root);
            rootView.setBackgroundColor(Color.WHITE);
            bitmap = Bitmap.createBitmap(
                    rootView.getMeasuredWidth(),
                    rootView.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            rootView.draw(canvas);
            return bitmap;
        }catch (Exception e){
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return bitmap;
    }
    /**
     * Deletes the app's cache directory recursively; failures are swallowed.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }
    /**
     * Deletes depth first, removing every child of a directory before the directory itself. The
     * first child that fails stops the walk and returns false, leaving later children in place. A
     * null or missing file returns false, and a plain file returns the result of its own delete.
     */
    public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Scales the bitmap to fit inside the box while keeping its aspect ratio, using the smaller of
     * the two ratios; small images are scaled up the same way. For 4000 by 3000 into 1080 by 1770,
     * scaleW 0.27 is below scaleH 0.59, so the result is 1080 by 810. An image already at the box
     * size keeps its size. The int casts truncate. A null bitmap triggers the caught
     * NullPointerException, and null is returned.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int containerWidth, int containerHeight) {
        Bitmap bitmapResized = null;
        int tmpWidth = containerWidth;
        int tmpHeight = containerHeight;

        // width x height is the boundary box to fit the bitmap to.
        try {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            if (h != tmpHeight || w != tmpWidth) {

                float scaleW = (float) tmpWidth / (float) w;
                float scaleH = (float) tmpHeight / (float) h;
                if (scaleW < scaleH) {
                    tmpHeight = (int) (scaleW * h);
                    tmpWidth = (int) (scaleW * w);

                } else {
                    tmpHeight = (int) (scaleH * h);
                    tmpWidth = (int) (scaleH * w);
                }
            }

            bitmapResized =
                    Bitmap.createScaledBitmap(bitmap, tmpWidth,
                            tmpHeight, true);
        } catch (NullPointerException e) {

        }

        return bitmapResized;
    }

    /**
     * Launches the camera without an output uri, so the camera app returns only a small preview in
     * the "data" extra; nothing starts while another app's activity is on top.
     */
    public void Camera(View v) {

        if (isApplicationSentToBackground(this)) {
            return;
        }
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
    }

    /**
     * Starts the camera only when some app resolves the capture intent and the temp file can be
     * created; the full-size photo is written to that file and read back through picUri in
     * onActivityResult. Either failure returns silently.
     */
    public void openCamera(View v) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException e) {
            }
            if (photoFile != null) {
                // The camera app writes the full-size photo to this uri
                picUri = FileProvider.getUriForFile(this, "com.dalladex.menabseditor.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
                startActivityForResult(takePictureIntent, CAMERA_REQUEST);
            }
        }
    }

    /**
     * Creates an empty, uniquely named JPEG file in the app's external Pictures directory;
     * createTempFile appends random digits to the JPEG_<timestamp>_ prefix, so two calls in the
     * same second do not collide. If getExternalFilesDir returns null, the file goes to the
     * default temp directory.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        String mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * the result API requires. A gallery result with data is decoded by Glide, copied to a mutable
     * bitmap, fitted to the screen width and the height minus 50 dp, and shown in the crop panel
     * when both sides exceed 10 px. Cancelled picks and failed loads change nothing.
     */
    public final ActivityResultLauncher<Intent> pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    Uri imageUri = result.getData().getData();
                    Glide.with(this)
                            .asBitmap()
                            .load(imageUri)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    // Clone the bitmap to make it mutable
                                    Bitmap mutableBitmap = bitmap.copy(bitmap.getConfig(), true);
                                    picBitmap = mutableBitmap;

                                    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                                    int width = displayMetrics.widthPixels;
                                    // 50 dp comes off the box height, which is 150 px at density
                                    // 3, so a 1080 by 2400 screen gives a 1080 by 2250 box.
                                    int height = displayMetrics.heightPixels - (int) (50 * getResources().getDisplayMetrics().density);

                                    if (picBitmap != null) {
                                        picBitmap = resizeImageToNewSize(picBitmap, width, height);
                                        // Results of 10 px or less on a side are ignored, so the
                                        // crop view does not open on an unusable image.
                                        if (picBitmap != null && picBitmap.getWidth() > 10 && picBitmap.getHeight() > 10) {
                                            binding.CropActivity2.setVisibility(View.VISIBLE);

                                            // The crop view is sized to the fitted bitmap so that
                                            // the crop area matches the image pixel for pixel.
                                            binding.CropImageView2.getLayoutParams().width = picBitmap.getWidth();
                                            binding.CropImageView2.getLayoutParams().height = picBitmap.getHeight();

                                            binding.CropImageView2.setImageBitmap(picBitmap);
                                            binding.CropImageView2.setAspectRatio(5, 5);
                                            binding.CropImageView2.setFixedAspectRatio(false);
                                            binding.freeSize2.setTextColor(getResources().getColor(R.color.selected));
                                            binding.square2.setTextColor(getResources().getColor(R.color.ui_text_color));
                                        }
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    // Optional: handle when the image loading is cleared
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                }
                            });
                }
            });

    /**
     * Keeps the slot marker and the camera output uri, because this activity may be recreated
     * while the camera app is open, and the result path needs both values.
     */
    @Override
    public final void onSaveInstanceState(Bundle icicle) {
        super.onSaveInstanceState(icicle);
        savedImagePath = imagePath;
        icicle.putString("imagePath", imagePath);
        icicle.putParcelable("picUri", picUri);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores both values written in onSaveInstanceState.
        super.onRestoreInstanceState(savedInstanceState);
        imagePath = savedInstanceState.getString("imagePath");
        savedImagePath = imagePath;
        picUri = savedInstanceState.getParcelable("picUri");
    }

    /**
     * Tears down in this order: clearVariables, emptying the root, a worker thread that clears
     * Glide's disk cache, deletion of the cache directory, and then a finalization and collection
     * request before super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        clearVariables();
        binding.root.removeAllViews();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Glide requires clearDiskCache to run off the main thread.
                Glide.get(SideActivity.this).clearDiskCache();
                executorService.shutdown();
            }
        });
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /**
     * Handles only successful results of the camera request; other codes and cancelled results are
     * ignored. Up to API 19 the image comes from the intent's data uri, or from the "data" preview
     * extra when there is none, and any failure shows an "Incompatible image" toast. From API 20
     * Glide loads the photo from picUri, the file passed as EXTRA_OUTPUT. Both paths fit the image
     * and open the crop panel as the gallery path does.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if(resultCode == RESULT_OK){
            switch(requestCode){
                case 1888:{
                    if(sdkVersion <= 19) {
                        try{
                            Uri uri = intent.getData();
                            if (uri != null) {
                                InputStream inputStream = null;
                                try {
                                    inputStream = getContentResolver().openInputStream(uri);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                picBitmap = BitmapFactory.decodeStream(inputStream);
                            } else {
                                // Without a data uri the camera returns a small preview bitmap in
                                // the "data" extra.
                                picBitmap = (Bitmap) intent.getExtras().get("data");
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                picBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            }

                            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                            int width = displayMetrics.widthPixels;
                            int height = displayMetrics.heightPixels - (int) (50 * getResources().getDisplayMetrics().density);

                            // The fitting and the 10 px guard match the gallery path in
                            // pickImageLauncher.
                            picBitmap = resizeImageToNewSize(picBitmap, width, height);
                            if(picBitmap != null && picBitmap.getWidth() > 10 && picBitmap.getHeight() > 10) {
                                binding.CropActivity2.setVisibility(View.VISIBLE);

                                binding.CropImageView2.getLayoutParams().width = picBitmap.getWidth();
                                binding.CropImageView2.getLayoutParams().height = picBitmap.getHeight();

                                binding.CropImageView2.setImageBitmap(picBitmap);
                                binding.CropImageView2.setAspectRatio(5, 5);
                                binding.CropImageView2.setFixedAspectRatio(false);
                                binding.freeSize2.setTextColor(getResources().getColor(R.color.selected));
                                binding.square2.setTextColor(getResources().getColor(R.color.ui_text_color));
                            }
                        }catch (Exception e){
                            // Handle the exception and show a Toast message.
                            Toast.makeText(this, "Incompatible image", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    else if(sdkVersion >= 20){

                        // The intent's data is not read here; the photo is in the file behind
                        // picUri, which is restored from instance state if the activity was
                        // recreated.
                        Uri selectedImage = picUri;

                        Glide.with(this)
                                .asBitmap()
                                .load(selectedImage)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                        // This method is called when the image is successfully loaded
                                        // 'bitmap' contains the loaded image
                                        picBitmap = bitmap;

                                        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                                        int width = displayMetrics.widthPixels;
                                        int height = displayMetrics.heightPixels - (int) (50 * getResources().getDisplayMetrics().density);

                                        if (picBitmap != null) {
                                            picBitmap = resizeImageToNewSize(picBitmap, width, height);
                                            if (picBitmap != null && picBitmap.getWidth() > 10 && picBitmap.getHeight() > 10) {
                                                binding.CropActivity2.setVisibility(View.VISIBLE);

                                                binding.CropImageView2.getLayoutParams().width = picBitmap.getWidth();
                                                binding.CropImageView2.getLayoutParams().height = picBitmap.getHeight();

                                                binding.CropImageView2.setImageBitmap(picBitmap);
                                                binding.CropImageView2.setAspectRatio(5, 5);
                                                binding.CropImageView2.setFixedAspectRatio(false);
                                                binding.freeSize2.setTextColor(getResources().getColor(R.color.selected));
                                                binding.square2.setTextColor(getResources().getColor(R.color.ui_text_color));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    }
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                        // Optional: handle when the image loading is cleared
                                    }
                                });
                    }
                }
            }
        }
    }

    /**
     * Maps the tapped texture button's id to patternIndex and resolves the drawable named
     * app_pattern<patternIndex> by name. Glide loads that drawable into patternBitmap, the
     * highlight moves to the tapped button, and the drawable becomes patternLayout's background.
     * The background is set at once, while patternBitmap is filled later by the asynchronous load.
     * The view must be an ImageButton for the highlight cast to succeed.
     */
    public void setTexture(View v) {

        // Indices mostly follow the button number, but effectimage15 through effectimage18 map to
        // 16 through 19. An id not listed keeps the previous patternIndex, so the previous pattern
        // is loaded again.
        switch (v.getId())
        {
            case R.id.effectimage1:
                patternIndex = 1;
                break;
            case R.id.effectimage2:
                patternIndex = 12;
                break;
            case R.id.effectimage3:
                patternIndex = 3;
                break;
            case R.id.effectimage4:
                patternIndex = 4;
                break;
            case R.id.effectimage5:
                patternIndex = 5;
                break;
            case R.id.effectimage6:
                patternIndex = 6;
                break;
            case R.id.effectimage7:
                patternIndex = 7;
                break;
            case R.id.effectimage8:
                patternIndex = 8;
                break;
            case R.id.effectimage9:
                patternIndex = 9;
                break;
            case R.id.effectimage10:
                patternIndex = 10;
                break;
            case R.id.effectimage11:
                patternIndex = 11;
                break;
            case R.id.effectimage12:
                patternIndex = 12;
                break;
            case R.id.effectimage13:
                patternIndex = 13;
                break;
            case R.id.effectimage14:
                patternIndex = 14;
                break;
            case R.id.effectimage15:
                patternIndex = 16;
                break;
            case R.id.effectimage16:
                patternIndex = 17;
                break;
            case R.id.effectimage17:
                patternIndex = 18;
                break;
            case R.id.effectimage18:
                patternIndex = 19;
                break;
            case R.id.effectimage21:
                patternIndex = 21;
                break;
            case R.id.effectimage22:
                patternIndex = 22;
                break;
            case R.id.effectimage23:
                patternIndex = 23;
                break;
            case R.id.effectimage24:
                patternIndex = 24;
                break;
            case R.id.effectimage25:
                patternIndex = 25;
                break;
            case R.id.effectimage26:
                patternIndex = 26;
                break;
            case R.id.effectimage27:
                patternIndex = 27;
                break;
            case R.id.effectimage28:
                patternIndex = 28;
                break;
            case R.id.effectimage29:
                patternIndex = 29;
                break;
            case R.id.effectimage30:
                patternIndex = 30;
                break;
            case R.id.effectimage31:
                patternIndex = 31;
                break;
            case R.id.effectimage32:
                patternIndex = 32;
                break;
            case R.id.effectimage33:
                patternIndex = 33;
                break;
            case R.id.effectimage34:
                patternIndex = 34;
                break;
            case R.id.effectimage35:
                patternIndex = 35;
                break;
            case R.id.effectimage36:
                patternIndex = 36;
                break;
            case R.id.effectimage37:
                patternIndex = 37;
                break;
            case R.id.effectimage38:
                patternIndex = 38;
                break;
            default:
                break;
        }

        // Get the identifier for the drawable based on the patternIndex
        patternResId = getResources().getIdentifier("app_pattern" + patternIndex, "drawable", getPackageName());

        // Load the drawable using Glide
        Glide.with(this)
                .asBitmap()
                .load(patternResId)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Optional: handle when the image loading is cleared
                    }
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Create a mutable copy of the loaded bitmap
                        Bitmap mutableBitmap = resource.copy(resource.getConfig(), true);
                        // The field holds the copy rather than Glide's own bitmap, which Glide may
                        // reuse once the target is cleared.
                        patternBitmap = mutableBitmap;
                    }
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Fall back to decoding the resource directly
                        patternBitmap = BitmapFactory.decodeResource(getResources(), patternResId);
                    }
                });
        // Reset the background color of the previously selected effect button
        if (selectedEffectButton != null) {
            // The old highlight is cleared before the new button takes it, so only one button
            // shows the buttonshape background.
            selectedEffectButton.setBackgroundColor(Color.TRANSPARENT);
        }

        // Update the selected effect button to the clicked button
        selectedEffectButton = (ImageButton) v;

        // Highlight the selected effect button
        selectedEffectButton.setBackgroundResource(R.drawable.buttonshape);
        // Set the background resource for the layout pattern based on the selected texture
        patternLayout.setBackgroundResource(patternResId);
    }

    /**
     * Opens the system content picker for images, starting at the public Pictures path, unless
     * another app's activity is on top; the choice arrives in pickImageLauncher.
     */
    public void openGallery(View v) {
        if (isApplicationSentToBackground(this)) {
            return;
        }
        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        // Start in the public Pictures directory
        Uri publicPicturesUri = Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());

        photoPickerIntent.setDataAndType(publicPicturesUri, "image/*");
        pickImageLauncher.launch(photoPickerIntent);
    }

    // ROTATE/ZOOM/PAN
    //Implementation for first image
    public void RotatePanZoomHair() {

        // Putting the focus at the bitmap centre makes the translation below zero at scale 1: for
        // a 600 by 400 bitmap, (300 − 600/2, 200 − 400/2) = (0, 0), which places the image at the
        // view's top-left.
        mFocusX = ((mImageWidth) / 2.f);
        mFocusY = ((mImageHeight) / 2.f);

        // The listener is attached before the detectors are created, but in the same call on the
        // UI thread, so no event arrives in between.
        imageView1.setOnTouchListener(mTouchListener);

        // postScale and postTranslate append to whatever mMatrix already holds, so callers reset
        // it first.
        mMatrix.postScale(mScaleFactor, mScaleFactor);

        mMatrix.postTranslate(mFocusX - ((mImageWidth * mScaleFactor) / 2), mFocusY - ((mImageHeight * mScaleFactor) / 2));

        imageView1.setImageMatrix(mMatrix);

        // Fresh detectors, built on the application context, replace the earlier ones each time a
        // new image arrives.
        mScaleDetector = new ScaleGestureDetector(this.getApplicationContext(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(this.getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(this.getApplicationContext(), new MoveListener());
        mShoveDetector = new ShoveGestureDetector(this.getApplicationContext(), new ShoveListener());
        ScaleGestureDetector scc = new ScaleGestureDetector(this, new ScaleLitener());
    }
    /**
     * Every event goes to the four detectors, whose listeners update the first slot's scale,
     * rotation and focus. The matrix is then rebuilt from those fields: scale, rotate about the
     * centre of the scaled image, and translate that centre onto the focus. Returning true claims
     * the gesture, so later events keep arriving here.
     */
    public View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @SuppressLint("LongLogTag")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            mScaleDetector.onTouchEvent(event);
            mRotateDetector.onTouchEvent(event);
            mMoveDetector.onTouchEvent(event);
            mShoveDetector.onTouchEvent(event);

            //calculate the center of image
            float px = (mImageWidth * mScaleFactor) / 2;
            float py = (mImageHeight * mScaleFactor) / 2;

            // Rebuilding from identity on each event means the matrix reflects only the current
            // fields and never compounds.
            mMatrix.reset();

            mMatrix.postScale(mScaleFactor, mScaleFactor);

            // The pivot (px, py) is the scaled image's centre before translation; for 600 by 400
            // at scale 2 it is (600, 400).
            mMatrix.postRotate(mRotationDegrees, px, py);

            //After rotating we move the bitmap to focus coordinates
            mMatrix.postTranslate(mFocusX - px, mFocusY - py);

            // With a focus of (300, 200), that example is translated by (−300, −200), so its
            // centre lands on the focus.
            ImageView view = (ImageView) v;
            view.setImageMatrix(mMatrix);

            // Only the first finger down reports ACTION_DOWN; it hides both panels and
            // unhighlights four tabs, leaving the texture tab as it was.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                binding.addTypeLayout.setVisibility(View.INVISIBLE);
                binding.effectTypeLayout.setVisibility(View.INVISIBLE);
                invisibleScrollView();
                MiscHelpers.setSideImageColorFilter(SideActivity.this, R.color.ui_text_color, binding.borderadjust);
                binding.borderadjusttext.setTextColor(getResources().getColor(R.color.ui_text_color));

                MiscHelpers.setSideImageColorFilter(SideActivity.this, R.color.ui_text_color, binding.addimages);
                binding.addimagetext.setTextColor(getResources().getColor(R.color.ui_text_color));

                MiscHelpers.setSideImageColorFilter(SideActivity.this, R.color.ui_text_color, binding.swap);
                binding.swaptext.setTextColor(getResources().getColor(R.color.ui_text_color));

                MiscHelpers.setSideImageColorFilter(SideActivity.this, R.color.ui_text_color, binding.flip);
                binding.fliptext.setTextColor(getResources().getColor(R.color.ui_text_color));
            }
            return true;
        }
    };

    //Second picture starts
    public void RotatePanZoomHair1() {
        // Second-slot counterpart of RotatePanZoomHair: it places the new image at the view's
        // top-left at scale 1 and attaches mTouchListener1. Callers reset mMatrix1 first, because
        // the scale and translation are appended.
        mFocusX1 = ((mImageWidth1) / 2.f);
        mFocusY1 = ((mImageHeight1) / 2.f);

        imageView2.setOnTouchListener(mTouchListener1);

        mMatrix1.postScale(mScaleFactor1, mScaleFactor1);

        mMatrix1.postTranslate(mFocusX1 - ((mImageWidth1 * mScaleFactor1) / 2), mFocusY1 - ((mImageHeight1 * mScaleFactor1) / 2));

        imageView2.setImageMatrix(mMatrix1);

        // New second-slot detectors are created for each new image.
        mScaleDetector1 = new ScaleGestureDetector(this.getApplicationContext(), new ScaleListener1());
        mRotateDetector1 = new RotateGestureDetector(this.getApplicationContext(), new RotateListener1());
        mMoveDetector1 = new MoveGestureDetector(this.getApplicationContext(), new MoveListener1());
        mShoveDetector1 = new ShoveGestureDetector(this.getApplicationContext(), new ShoveListener1());
        ScaleGestureDetector scc = new ScaleGestureDetector(this, new ScaleLitener1());
    }

    /**
     * Second-slot counterpart of mTouchListener, with the same detector feed and rebuild order on
     * mMatrix1. On the first finger down it calls colorsUnselected, which also unhighlights the
     * texture tab.
     */
    public View.OnTouchListener mTouchListener1 = new View.OnTouchListener() {
        @SuppressLint("LongLogTag")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            mScaleDetector1.onTouchEvent(event);
            mRotateDetector1.onTouchEvent(event);
            mMoveDetector1.onTouchEvent(event);
            mShoveDetector1.onTouchEvent(event);

            //calculate the center of image
            float px = (mImageWidth1 * mScaleFactor1) / 2;
            float py = (mImageHeight1 * mScaleFactor1) / 2;

            // Rebuilt from identity on each event, as for the first slot.
            mMatrix1.reset();

            mMatrix1.postScale(mScaleFactor1, mScaleFactor1);

            mMatrix1.postRotate(mRotationDegrees1, px, py);

            //After rotating we move the bitmap to focus coordinates
            mMatrix1.postTranslate(mFocusX1 - px, mFocusY1 - py);

            ImageView view = (ImageView) v;
            view.setImageMatrix(mMatrix1);

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.addTypeLayout.setVisibility(View.INVISIBLE);
                binding.effectTypeLayout.setVisibility(View.INVISIBLE);
                invisibleScrollView();
                colorsUnselected();
            }
            return true;
        }
    };

    /**
     * Multiplies the running scale by each event's factor and clamps it, so factors of 1.2 and
     * then 1.2 take 1.0 to 1.44, and growth stops at 10 and shrinking at 0.1 however long the
     * pinch lasts.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {


        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();

            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));

            return true;
        }
    }

    /**
     * Subtracts each rotation delta from the running angle, which is not wrapped; the matrix
     * accepts any angle.
     */
    public class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            mRotationDegrees -= (detector.getRotationDegreesDelta());

            return true;
        }
    }

    /**
     * Adds the drag delta to the focus and clamps it to the first slot's bounds, so the image
     * centre cannot leave the slot: in a 500 px wide slot, a focus of 480 moved by 50 becomes 530
     * and is cut to 500. Before layout the slot's size is 0, and the focus is pinned to 0.
     */
    public class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();
            mFocusX += d.x;
            mFocusY += d.y;

            if(mFocusX <= 0f) {
                mFocusX = 0;
            }
            if(mFocusY <= 0f) {
                mFocusY = 0;
            }

            if(mFocusX > canvasLayout1.getWidth()){
                mFocusX = canvasLayout1.getWidth();
            }
            if(mFocusY > canvasLayout1.getHeight()){
                mFocusY = canvasLayout1.getHeight();
            }


            return true;
        }
    }
    public class ShoveListener extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            float d = detector.getShovePixelsDelta();
            mAlpha += d;

            if (mAlpha > 255)
            {
                mAlpha = 255;
            }
            else if (mAlpha < 0)
            {
                mAlpha = 0;
            }
            mAlpha = 255;
            return true;

        }

    }
    /**
     * Clamps the raw per-event factor to 0.1 through 0.5 and replaces scaleMatrix's scale with it,
     * so a factor of 1.05 yields 0.5.
     */
    public class ScaleLitener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float vscaleFactor = Math.max(0.1f, Math.min(detector.getScaleFactor(), 0.5f));
            scaleMatrix.setScale(vscaleFactor,vscaleFactor);
            return true;
        }
    }
    //Second picture
    public class ScaleListener1 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Same clamp to 0.1 through 10 as ScaleListener, applied to the second slot's factor.
            mScaleFactor1 *= detector.getScaleFactor();

            // Don't let the object get too small or too large.
            mScaleFactor1 = Math.max(0.1f, Math.min(mScaleFactor1, 10.0f));

            return true;
        }
    }

    public class RotateListener1 extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            // Running angle of the second slot, also not wrapped.
            mRotationDegrees1 -= (detector.getRotationDegreesDelta());

            return true;
        }
    }

    /**
     * Same clamp as MoveListener, measured against canvasLayout2's size.
     */
    public class MoveListener1 extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();
            mFocusX1 += d.x;
            mFocusY1 += d.y;

            if(mFocusX1 <= 0f) {
                mFocusX1 = 0;
            }
            if(mFocusY1 <= 0f) {
                mFocusY1 = 0;
            }

            if(mFocusX1 > canvasLayout2.getWidth()){
                mFocusX1 = canvasLayout2.getWidth();
            }
            if(mFocusY1 > canvasLayout2.getHeight()){
                mFocusY1 = canvasLayout2.getHeight();
            }

            return true;
        }
    }
    public class ShoveListener1 extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            float d = detector.getShovePixelsDelta();
            mAlpha1 += d;

            if (mAlpha1 > 255)
            {
                mAlpha1 = 255;
            }
            else if (mAlpha1 < 0)
            {
                mAlpha1 = 0;
            }
            mAlpha1 = 255;
            return true;

        }

    }
    /**
     * Second-slot counterpart of ScaleLitener, writing scaleMatrix1.
     */
    public class ScaleLitener1 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float vscaleFactor = Math.max(0.1f, Math.min(detector.getScaleFactor(), 0.5f));
            scaleMatrix1.setScale(vscaleFactor,vscaleFactor);
            return true;
        }
    }

    /**
     * Applies half the stored corner progress, as the seek listener does, then rebuilds the canvas
     * through Initializers and finally assigns a new RoundedCornerLayout instance to the field.
     */
    public void actualseekchange() {
        roundedCornerLayout.corner_rad(cornerRadius / 2);
        Initializers();
        roundedCornerLayout = new RoundedCornerLayout(this);
    }

    /**
     * Rebuilds the canvas from design2_10 while keeping the slot images. The current bitmaps are
     * taken from the image views, and the root is emptied and refilled with a freshly inflated
     * layout sized to the screen height minus 180 dp. The slot fields are looked up again, and
     * each slot that had an image gets it back, with its add button hidden, its gesture state
     * reset and its transform rebuilt.
     */
    public void Initializers() {
        //////Restore the Templates/////////////
        boolean hasFirstImage = imageView1.getDrawable() != null;
        boolean hasSecondImage = imageView2.getDrawable() != null;

        //////////////Store the bitmaps before destroying the view and initializing variables again//////////////
        if (hasFirstImage) {
            // The cast holds when the drawable was set by setImageBitmap, which wraps the bitmap
            // in a BitmapDrawable.
            firstBitmap = ((BitmapDrawable) imageView1.getDrawable()).getBitmap();
        }
        if (hasSecondImage) {
            secondBitmap = ((BitmapDrawable) imageView2.getDrawable()).getBitmap();
        }

        //////////////Destroy the Existing Canvas//////////////
        binding.root.removeAllViews();
        inflatedView = getLayoutInflater().inflate(R.layout.design2_10, null);
        // 180 dp of toolbar space here, for example 2400 − 540 = 1860 px at density 3.
        binding.root.getLayoutParams().height=(int) (screenHeight- (180* screenDensity));
        binding.root.getLayoutParams().width=screenWidth;

        //////////Assign the ids and layout/////////////
        canvasLayout1 = (RelativeLayout) inflatedView.findViewById(R.id.r1);
        canvasLayout2 = (RelativeLayout) inflatedView.findViewById(R.id.r2);
        layoutContainer1 = inflatedView.findViewById(R.id.r1);
        layoutContainer2 = inflatedView.findViewById(R.id.r2);
        imageView1 = (ImageView) inflatedView.findViewById(R.id.img1);
        imageView2 = (ImageView) inflatedView.findViewById(R.id.img2);
        leftButton1 = (ImageButton) inflatedView.findViewById(R.id.left1);
        rightButton1 = (ImageButton) inflatedView.findViewById(R.id.right1);
        binding.root.addView(inflatedView);

        if (hasFirstImage) {
            imageView1.setImageBitmap(firstBitmap);
            leftButton1.setVisibility(View.INVISIBLE);
            currentBitmap = firstBitmap; // For the Crop
            mScaleFactor = 1.f;
            minScaleFactor = 0.1f;
            mRotationDegrees = 0.f;
            // A zero focus is replaced by the bitmap centre in RotatePanZoomHair.
            mFocusX = 0.f;
            mFocusY = 0.f;
            mAlpha = 255;
            mImageWidth = currentBitmap.getWidth();
            mImageHeight = firstBitmap.getHeight();
            bitmapList1.clear();
            bitmapList1.add(firstBitmap);

            RotatePanZoomHair();
        }

        if (hasSecondImage) {
            imageView2.setImageBitmap(secondBitmap);
            // The add button is hidden because the slot already holds an image.
            rightButton1.setVisibility(View.INVISIBLE);
            secondDisplayBitmap = secondBitmap; // For the Crop
            mScaleFactor1 = 1.f;
            minScaleFactor1 = 0.1f;
            mRotationDegrees1 = 0.f;
            mFocusX1 = 0.f;
            mFocusY1 = 0.f;
            mAlpha1 = 255;
            mImageWidth1 = secondDisplayBitmap.getWidth();
            mImageHeight1 = secondBitmap.getHeight();
            bitmapList2.clear();
            bitmapList2.add(secondBitmap);

            RotatePanZoomHair1();
        }

    }

}
