/*
 * Runs a sticker editor over a photo. The photo is read from the folder named in the "commonCat"
 * extra, scaled to fit the screen and drawn under a transparent top image that holds the chosen
 * sticker. Category buttons fill a horizontal RecyclerView with numbered drawables, and tapping
 * one loads it into the top image. Four gesture detectors, fed from onTouch, rebuild that image's
 * matrix from shared scale, rotation and focus fields. Colour swatches, an opacity seek bar and
 * flip act on the sticker once imageSelected is set. Save captures the composed view, may show an
 * interstitial, writes the result to app and external storage and opens EffectsActivity, while
 * ads, reward unlocks and an auto-scrolling promo banner run alongside.
 */
package com.dalladex.menabseditor;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ContentValues;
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
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.a_2;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.menabseditor.databinding.ActivityCommonCategoryBinding;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommonCategory extends AppCompatActivity implements View.OnTouchListener {

    /**
     * Bitmaps held by this screen: selectedBitmap is the tapped sticker's, screenshotBitmap the
     * captured result, photoBitmap the resized base photo, and appIconBitmap the promo icon
     * decoded from preferences. onDestroy recycles screenshotBitmap, photoBitmap and
     * appIconBitmap, and only drops selectedBitmap.
     */
    public Bitmap selectedBitmap = null, screenshotBitmap = null, photoBitmap = null, appIconBitmap = null;
    public ActivityCommonCategoryBinding binding;
    public boolean matrixInitialized=false;
    /**
     * imageSelected gates the flip button and ApplyColors, which show a "Please Select image"
     * toast while it is false. isAdjusting controls whether touches hide and restore the adjust
     * row in onTouch, and stickerChosen is set when a sticker is tapped and cleared by reset.
     */
    public boolean stickerChosen = true, isAdjusting = false, imageSelected = false, isEnabled = true;
    /**
     * opacity holds the seek bar value, applied unscaled as image alpha. screenWidth and
     * screenHeight bound the photo resize in onCreate. imageWidth and imageHeight hold the resized
     * photo's size, which also sizes the root and top views and sets the sticker's starting
     * position.
     */
    public int opacity = 255, alpha = 255, screenWidth = 0, screenHeight = 0, imageHeight = 0, imageWidth = 0;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    public Drawable selectedDrawable;
    public Animation slideUpAnim = null, slideDownAnim = null;
    public ImageButton selectedColorButton = null;
    /**
     * stickerResId, stickerWidth and stickerHeight are rewritten on every adapter bind, so they
     * hold the values of whichever row was bound last.
     */
    public int stickerResId;
    public int stickerHeight, stickerWidth;
    /**
     * stickerPrefix picks the drawable family that a tapped sticker resolves to. appName,
     * appDescription and appStoreUrl come from GetSharedPreference and fill the promo banner.
     */
    public String lastSticker = null, categoryName = null, stickerPrefix, appName, appDescription, appStoreUrl;
    public Handler handler = new Handler();
    /**
     * Drives the banner auto-scroll from its own thread; onDestroy cancels it before views are
     * torn down.
     */
    private Timer horizontaScrollViewTimer;
    public StickerAdapter stickerAdapter;
    public ScaleGestureDetector pinchDetector = null;
    /**
     * Scale matrix for the base photo, replaced on every pinch step by ScaleLitener; pinchDetector
     * feeds it from onTouchEvent.
     */
    public Matrix bottomMatrix = null;
    /**
     * rewardAd1 serves unlock slots 1 to 3 and rewardAd2 serves slot 4. Each is null until its
     * load callback runs and goes back to null when the ad is dismissed or fails to load.
     */
    public RewardedAd rewardAd1 = null, rewardAd2 = null;
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;
    public NativeAd nativeAd = null;
    public RelativeLayout lottieLayout;

    /**
     * Gives the eight toolbar image buttons the ui_text_color treatment through a_2.z. onCreate
     * calls it once, before the click listeners are wired.
     */
    private void changeUiTextColors() {
        a_2.z(CommonCategory.this, R.color.ui_text_color, binding.Colors);
        a_2.z(CommonCategory.this, R.color.ui_text_color, binding.hairStyle);
        a_2.z(CommonCategory.this, R.color.ui_text_color, binding.earRings);
        a_2.z(CommonCategory.this, R.color.ui_text_color, binding.tatoos);
        a_2.z(CommonCategory.this, R.color.ui_text_color, binding.reset);
        a_2.z(CommonCategory.this, R.color.ui_text_color, binding.save);
        a_2.z(CommonCategory.this, R.color.ui_text_color, binding.glasses);
        a_2.z(CommonCategory.this, R.color.ui_text_color, binding.mustach);

    }

    /**
     * Reads the unlock flag for slot or from the "Button_Points" preferences, under the key that
     * a_2.e builds from "sticker_" and or. Boolean.parseBoolean(null) evaluates to false, so a
     * slot that was never stored reads as false. onResume maps true to a hidden lock overlay.
     */
    public boolean GetButtonPoints(int or) {
        SharedPreferences prefs = getSharedPreferences("Button_Points", MODE_PRIVATE);
        String name = a_2.e("sticker_", or);
        return prefs.getBoolean(name, Boolean.parseBoolean(null));
    }

    /**
     * Marks slot orderid as unlocked by writing true under "sticker_" plus the id; for example,
     * orderid 3 writes "sticker_3". apply schedules the write, then commit writes it synchronously
     * and returns a result that is ignored here.
     */
    public void StoreButtonValues(int orderid) {
        String name="sticker_"+orderid;
        SharedPreferences.Editor editor = getSharedPreferences("Button_Points", MODE_PRIVATE).edit();
        editor.putBoolean(name,true);
        editor.apply();
        editor.commit();
    }

    /**
     * Puts the default icon and the ui_text_color label back on the five category buttons. Each
     * category click calls this first and then marks its own button, so only one category looks
     * active at a time.
     */
    public void changeCatColor() {
        binding.hairStyle.setImageResource(R.drawable.hair_style);
        a_2.A(CommonCategory.this, R.color.ui_text_color, binding.hairStyleText);
        binding.glasses.setImageResource(R.drawable.sunglasses);
        a_2.A(CommonCategory.this, R.color.ui_text_color, binding.glassesText);
        binding.mustach.setImageResource(R.drawable.mustache);
        a_2.A(CommonCategory.this, R.color.ui_text_color, binding.mustachText);
        binding.earRings.setImageResource(R.drawable.earring);
        a_2.A(CommonCategory.this, R.color.ui_text_color, binding.earRingsText);
        binding.tatoos.setImageResource(R.drawable.tattoo);
        a_2.A(CommonCategory.this, R.color.ui_text_color, binding.tatoosText);

    }

    /**
     * Returns the flip, colour, save and reset controls to their idle icons and label colours,
     * with the flip label in black. It is called when leaving sticker adjustment, after a flip,
     * and at the start of a save.
     */
    public void changeColor() {
        binding.flipview.setImageResource(R.drawable.flip_1);
        binding.Colors.setImageResource(R.drawable.colour);
        a_2.z(CommonCategory.this, R.color.ui_text_color, binding.save);
        a_2.z(CommonCategory.this, R.color.ui_text_color, binding.reset);
        binding.flipText.setTextColor(Color.BLACK);
        a_2.A(CommonCategory.this, R.color.ui_text_color, binding.colorsText);
        a_2.A(CommonCategory.this, R.color.ui_text_color, binding.resetText);
        a_2.A(CommonCategory.this, R.color.ui_text_color, binding.saveText);
    }

    @Override
    public void onBackPressed() {
        if (binding.prolayout.getVisibility() == View.VISIBLE) {
            binding.prolayout.setVisibility(View.GONE);
        } else if (binding.tatooCategoryLayout.getVisibility() == View.VISIBLE) {
            binding.headerText.setText("Tattoos");
        }
        // Leaving adjustment discards the sticker. The top image goes transparent, the swatch row
        // and opacity row hide, imageSelected clears, and the swatch highlight returns to color0.
        if (binding.stickerAdjustLayout.getVisibility() == View.VISIBLE) {
            changeColor();
            isAdjusting = false;
            binding.topImageView.setImageResource(R.drawable.transparent);
            binding.catLinear.setVisibility(View.VISIBLE);
            binding.ColorScroll.setVisibility(View.GONE);
            binding.i2.setVisibility(View.GONE);
            binding.topLinear.setVisibility(View.VISIBLE);
            binding.l1.setVisibility(View.INVISIBLE);
            imageSelected = false;
            binding.flipview.setImageResource(R.drawable.flip);
            // selectedColorButton is non-null here because onCreate sets it to color0 and later
            // swaps only replace it with other swatches.
            selectedColorButton.setBackgroundColor(0x00000000);
            selectedColorButton = findViewById(R.id.color0);
            selectedColorButton.setBackgroundResource(R.drawable.bg);
            binding.stickerAdjustLayout.setVisibility(View.GONE);
            binding.stickerAdjustLayout.startAnimation(slideDownAnim);
            binding.headerText.setText("Edit Image");
        } else if (binding.relGrid.getVisibility() == View.VISIBLE) {
            binding.relGrid.setVisibility(View.INVISIBLE);
            changeCatColor();
        } else if (binding.resetLayout.getVisibility() == View.VISIBLE) {
            binding.resetLayout.setVisibility(View.GONE);
            a_2.z(CommonCategory.this, R.color.ui_text_color, binding.reset);
            a_2.A(CommonCategory.this, R.color.ui_text_color, binding.resetText);
        } else {
            binding.exitLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drops the references and zeroes the state held by the activity, for use from onDestroy after
     * the bitmaps are recycled. Afterwards handler, bottomMatrix, mMatrix, pinchDetector and all
     * four gesture detectors are null, so any touch or sticker code that runs later would find
     * them unset.
     */
    private void clearVariables() {

        stickerChosen = false;
        opacity = 0;
        pinchDetector = null;
        bottomMatrix = null;
        mMatrix = null;
        mScaleFactor = 0;
        mRotationDegrees = 0;
        minScaleFactor = 0;
        mFocusX = 0;
        mFocusY = 0;
        alpha = 0;
        imageHeight = 0;
        imageWidth = 0;
        stickerResId = 0;
        stickerWidth = 0;
        stickerHeight = 0;
        mScaleDetector = null;
        mRotateDetector = null;
        mMoveDetector = null;
        mShoveDetector = null;
        isAdjusting = false;
        slideUpAnim = null;
        slideDownAnim = null;
        imageSelected = false;
        selectedColorButton = null;
        screenWidth = 0;
        screenHeight = 0;
        selectedDrawable = null;
        lastSticker = null;
        categoryName = null;
        handler = null;
        stickerPrefix = null;
        rewardAd1 = null;
        rewardAd2 = null;
        prefs = null;
        editor = null;
        appName = null;
        appDescription = null;
        appStoreUrl = null;
        isEnabled = false;
        stickerAdapter = null;
        nativeAd = null;
    }

    /**
     * Decodes the whole array. BitmapFactory returns null when the bytes are not a decodable
     * image, so appIconBitmap can end up null and the banner icon blank.
     */
    private Bitmap convertToBitmap(byte[] b) {

        return BitmapFactory.decodeByteArray(b, 0, b.length);

    }

    /**
     * Returns a mirrored copy. Type 1 scales y by −1, turning the image upside down; type 2 scales
     * x by −1, swapping left and right; any other type returns null. A pure mirror keeps the
     * bounds, so a 100×50 input gives a 100×50 result, resampled because filter is true.
     */
    public static Bitmap flip(Bitmap d, int type) {
        Matrix m = new Matrix();
        if (type == 1) {
            m.preScale(1, -1);
        } else if (type == 2) {
            m.preScale(-1, 1);
        } else {
            return null;
        }
        return Bitmap.createBitmap(d, 0, 0, d.getWidth(), d.getHeight(), m, true);
    }

    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());

        // getDir creates the private directory on first use, and Android prefixes its on-disk name
        // with app_.
        File directory = cw.getDir("MenAbsPhotoEditor", Context.MODE_PRIVATE);

        // The fixed file name means each call overwrites the previous capture.
        File mypath = new File(directory, "temp_img.png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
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
        // Returns the folder, not the file. Readers join it with "temp_img.png", the same way
        // onCreate reads the photo from the folder in its commonCat extra.
        return directory.getAbsolutePath();
    }


    /**
     * Inflates ad_app_install, has PopulateUnifiedNativeAdView fill it from the application-wide
     * nativeAppInstallAd3, and adds it to fl_adplaceholder3. The body is submitted to a new
     * single-thread executor instead of running on the caller's thread. Nothing happens when
     * nativeAppInstallAd3 is null, and any exception is swallowed.
     */
    public void AdmobNativeAddLoad12() {
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (MyApplicationClass.nativeAppInstallAd3 != null) {
                    try {

                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder3);

                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);

                        // This method sets the text, images and the native ad, etc into the ad
                        if (frameLayout != null && adView != null) {
                            PopulateUnifiedNativeAdView populateUnifiedNativeAdView = new PopulateUnifiedNativeAdView(MyApplicationClass.nativeAppInstallAd3, adView);

                            // Place the AdView into the FrameLayout
                            frameLayout.addView(adView);
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    /**
     * Starts an asynchronous load. The field is set only in the callback, which also attaches the
     * dismissed callback that clears it, so the same ad is not shown twice.
     */
    public void loadRewardAd1() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from the rewardad1 string resource, and the request carries no
        // extra targeting.
        RewardedAd.load(CommonCategory.this, getResources().getString(R.string.rewardad1), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                // rewardAd1 stays null until an ad is loaded.
                rewardAd1 = rewardedAd;
                rewardAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        rewardAd1 = null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // After a failed load the field stays null; the watch-ad button then calls this
                // method again on the next tap to retry.
                rewardAd1 = null;
            }
        });
    }

    /**
     * Same flow as loadRewardAd1 for the rewardad2 unit, which serves only unlock slot 4.
     * Dismissal or a failed load sets rewardAd2 back to null, so the next watch-ad tap for slot 4
     * starts a new load.
     */
    public void loadRewardAd2() {

        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(CommonCategory.this, getResources().getString(R.string.rewardad2), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                // rewardAd2 stays null until an ad is loaded.
                rewardAd2 = rewardedAd;
                rewardAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        rewardAd2 = null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                rewardAd2 = null;
            }
        });
    }

    /**
     * Runs on the calling thread. When nativeAppInstallAd2 is cached, it fills fl_adplaceholder2
     * with an inflated ad_app_install view; otherwise it constructs FacebookNativeAd with this
     * activity. Exceptions while inflating or adding the view are swallowed.
     */
    public void AdmobNativeAddLoad2() {

        if (MyApplicationClass.nativeAppInstallAd2 != null) {
            try {

                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder2);

                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);

                // This method sets the text, images and the native ad, etc into the ad
                if (frameLayout != null && adView != null) {
                    PopulateUnifiedNativeAdView populateUnifiedNativeAdView = new PopulateUnifiedNativeAdView(MyApplicationClass.nativeAppInstallAd2, adView);

                    // Place the AdView into the FrameLayout
                    frameLayout.addView(adView);
                }
            } catch (Exception e) {

            }
        } else {
            FacebookNativeAd facebookNativeAd = new FacebookNativeAd(CommonCategory.this);
        }
    }

    /**
     * Returns true when the top activity of the most recent task belongs to another package. Any
     * exception, including a null topActivity, gives false, as does an empty task list.
     */
    public boolean isApplicationSentToBackground(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
            if (!runningTasks.isEmpty()
                    && !runningTasks.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED. A null
     * manager or null array gives false. It reports link state only, not whether any server can be
     * reached.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (int i = 0; i < allNetworkInfo.length; i++) {
                    if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @SuppressLint({"MissingInflatedId", "ClickableViewAccessibility"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before the content view is set, so it precedes
        // DataBindingUtil.setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide the status bar
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_category);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Ads run only while they are not removed. With no stored consent, AdmobConsent is
        // constructed and nothing else ad-related happens on this visit. With consent granted, a
        // cached interstitial shows 2.5 s later behind the rellottiead overlay, or FullScreenAds
        // is started instead. Then the rewarded and native ads load.
        if (!MyApplicationClass.isadsremoved) {

            if (AdmobConsent.sharedPreferences_consent == null) {

                AdmobConsent admobConsent = new AdmobConsent(CommonCategory.this);

            } else {

                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {

                    if (FullScreenAds.interstitialAd_admob != null) {

                        lottieLayout = findViewById(R.id.rellottiead);
                        lottieLayout.setVisibility(View.VISIBLE);
                        Handler handler = new Handler();
                        // The delayed task reads interstitialAd_admob again when it fires 2500 ms
                        // later, not the value seen by the null check above.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                MyApplicationClass.isfulladopened = true;
                                MyApplicationClass.boolean_continue_ad_counter=true;
                                FullScreenAds.interstitialAd_admob.show(CommonCategory.this);

                            }

                        }, 2500);

                    } else {

                        FullScreenAds fullScreenAds = new FullScreenAds(CommonCategory.this);

                    }

                    loadRewardAd1();
                    AdmobNativeAddLoad2();
                    AdmobNativeAddLoad12();

                }

            }
        }
        // The promo banner fills only when online; offline, its container
        // company_ad_remote_config_layout is hidden. Any exception inside this block is swallowed,
        // and the banner keeps whatever setup it had reached.
        if (isConnectingToInternet()) {
            try {
                GetSharedPreference();
                ImageView app_icon = (ImageView) findViewById(R.id.company_app_icon);
                TextView app_name = (TextView) findViewById(R.id.company_app_name);
                TextView app_des = (TextView) findViewById(R.id.company_app_des);
                TextView app_install = (TextView) findViewById(R.id.company_app_install);
                HorizontalScrollView horizontalScrollView = findViewById(R.id.horizontalscroll);
                RelativeLayout rl_horizontal_ad = findViewById(R.id.temp_rel);
                app_icon.setImageBitmap(appIconBitmap);
                app_name.setText(appName);
                app_des.setText(appDescription);
                // An empty stored app name hides the banner container, though the views above have
                // already been filled.
                if (appName.equals("")) {
                    RelativeLayout rellayBottoAdSpace = findViewById(R.id.company_ad_remote_config_layout);
                    rellayBottoAdSpace.setVisibility(View.GONE);
                }
                // appStoreUrl is read when the button is tapped, so it holds what
                // GetSharedPreference loaded. If no app can open the URI, the exception is
                // swallowed.
                app_install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String storeUrl = appStoreUrl;
                        try {
                            CommonCategory.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(storeUrl)));

                        } catch (Exception ex) {

                        }
                    }
                });
                // Every 3 s, starting after 0.5 s, the banner advances by the container's right
                // coordinate. At either end it fades out and back in over 3 s instead. The timer
                // runs on its own thread and is cancelled in onDestroy.
                horizontaScrollViewTimer = new Timer("horizontaScrollViewTimer");
                java.util.TimerTask horizontalScrollViewTimerTask = new java.util.TimerTask() {
                    public void run() {

                        boolean isRightEdgReached = false;
                        float scrollX = horizontalScrollView.getScrollX(); // get scroller position
                        // containerWidth is the scrollable range: content width minus viewport
                        // width. For example, 1200 − 400 = 800 px, so the right edge counts as
                        // reached from scrollX 780 onward, thanks to the 20 px margin.
                        float containerWidth = rl_horizontal_ad.getWidth() - horizontalScrollView.getWidth();
                        if (scrollX >= containerWidth - 20) {
                            isRightEdgReached = true;
                        }
                        // A scroll position of exactly 0 counts as an edge too, so at the left end
                        // the fade runs instead of a scroll step.
                        if (isRightEdgReached || scrollX == 0) {
                            horizontalScrollView.startAnimation(AnimationUtils.loadAnimation(CommonCategory.this, R.anim.fadeout));
                            Animation anim = AnimationUtils.loadAnimation(CommonCategory.this, R.anim.fadein);
                            anim.setDuration(3000);
                            horizontalScrollView.startAnimation(anim);
                        } else {
                            // The step is the container's right coordinate in its parent, not a
                            // fixed page width. HorizontalScrollView.scrollTo clamps the target to
                            // the scrollable range.
                            int scrollDirection = rl_horizontal_ad.getRight();
                            horizontalScrollView.scrollTo(horizontalScrollView.getScrollX() + scrollDirection, 0);
                        }
                    }
                };
                // The first run comes after 500 ms and the next ones every 3000 ms, measured from
                // scheduled start times.
                horizontaScrollViewTimer.scheduleAtFixedRate(
                        horizontalScrollViewTimerTask,
                        500,
                        3000);
            } catch (Exception e) {

            }
        } else {
            RelativeLayout rellayBottoAdSpace = findViewById(R.id.company_ad_remote_config_layout);
            rellayBottoAdSpace.setVisibility(View.GONE);

        }
        // Both animations are loaded once here and reused by back, reset and the adjust row.
        slideUpAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
        binding.l1.setVisibility(View.INVISIBLE);

        // color0 starts as the highlighted swatch. ApplyColors and the sticker tap move the bg
        // highlight away from and back to it.
        selectedColorButton = findViewById(R.id.color0);
        selectedColorButton.setBackgroundResource(R.drawable.bg);
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // 130 dp is taken off the usable height, converted to pixels by density. At density 3.0, a
        // 2400 px screen leaves 2400 − 390 = 2010 px. The compound assignment narrows the float
        // result back to int.
        screenHeight -= 130*getResources().getDisplayMetrics().density;
        categoryName = getIntent().getStringExtra("category");
        String url = getIntent().getStringExtra("commonCat");
        Uri uri = Uri.parse(url);

        try {
            File photoFile1;
            // The commonCat extra is a folder path, and the photo is read from temp_img.png inside
            // it. A missing file is only logged.
            photoFile1 = new File(url, "temp_img.png");
            photoBitmap = BitmapFactory.decodeStream(new FileInputStream(photoFile1));

        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        }

        try {
            // Fits the photo inside screenWidth by the reduced screenHeight with its aspect ratio
            // kept; see resizeImageToNewSize for the arithmetic.
            photoBitmap = resizeImageToNewSize(photoBitmap, screenWidth, screenHeight);
        }catch (Exception e){

        }

        imageWidth = photoBitmap.getWidth();
        imageHeight = photoBitmap.getHeight();

        // The root and top image views take the photo's exact size. That puts sticker coordinates
        // in photo pixels and makes getScreenShot, which captures rootRelative, produce a bitmap
        // of the photo's size.
        binding.rootRelative.getLayoutParams().width = imageWidth;
        binding.rootRelative.getLayoutParams().height = imageHeight;
        binding.topImageView.getLayoutParams().width = imageWidth;
        binding.topImageView.getLayoutParams().height = imageHeight;

        binding.bottomimage.setImageBitmap(photoBitmap);
        bottomMatrix = new Matrix();

        // pinchDetector handles touches that reach onTouchEvent and scales the base photo.
        // RotatePanZoomHair centres the sticker matrix and attaches onTouch to the top image.
        pinchDetector = new ScaleGestureDetector(this, new ScaleLitener());
        RotatePanZoomHair(imageWidth, imageHeight);

        binding.ColorScroll.setVisibility(View.GONE);
        binding.i2.setVisibility(View.GONE);
        changeUiTextColors();


        // Each category button opens the sticker grid, clears all category icons, highlights its
        // own, and rebuilds the adapter. The count passed to createBGLayout must not exceed the
        // drawables named prefix_1 to prefix_N: hair with 70 expects hair_1 to hair_70, and a
        // missing name resolves to id 0.
        binding.hairStyle.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {
                binding.relGrid.setVisibility(View.VISIBLE);
                binding.topLinear.setVisibility(View.INVISIBLE);
                changeCatColor();
                a_2.A(CommonCategory.this, R.color.ui_text_color, binding.hairStyleText);
                binding.hairStyle.setImageResource(R.drawable.hairselectedlogo);
                stickerPrefix = "hair";
                // stickerPrefix must match the adapter prefix. The grid shows resourcePrefix
                // images, but a tap loads stickerPrefix_N.
                createBGLayout("hair", 70);
                binding.headerText.setText("Hair");
            }
        });
        binding.glasses.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {
                binding.relGrid.setVisibility(View.VISIBLE);
                binding.topLinear.setVisibility(View.INVISIBLE);
                changeCatColor();
                a_2.A(CommonCategory.this, R.color.ui_text_color, binding.glassesText);
                binding.glasses.setImageResource(R.drawable.sunglassesselected);
                stickerPrefix = "glasses";
                createBGLayout("glasses", 32);
                binding.headerText.setText("Glasses");
            }
        });
        binding.mustach.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {
                binding.headerText.setText("Mustaches");
                binding.relGrid.setVisibility(View.VISIBLE);
                binding.topLinear.setVisibility(View.INVISIBLE);
                changeCatColor();
                a_2.A(CommonCategory.this, R.color.ui_text_color, binding.mustachText);
                binding.mustach.setImageResource(R.drawable.mustacheselected);
                stickerPrefix = "mustache";
                createBGLayout("mustache", 40);

            }
        });

        binding.earRings.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {
                binding.relGrid.setVisibility(View.VISIBLE);
                binding.topLinear.setVisibility(View.INVISIBLE);
                changeCatColor();
                a_2.A(CommonCategory.this, R.color.ui_text_color, binding.earRingsText);
                binding.earRings.setImageResource(R.drawable.earringselected);
                stickerPrefix = "earring";
                createBGLayout("earring", 36);
                binding.headerText.setText("Ear Rings");
            }
        });

        binding.tatoos.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {
                binding.relGrid.setVisibility(View.VISIBLE);
                binding.topLinear.setVisibility(View.INVISIBLE);
                changeCatColor();
                a_2.A(CommonCategory.this, R.color.ui_text_color, binding.tatoosText);
                binding.tatoos.setImageResource(R.drawable.tattooselected);
                stickerPrefix = "tattoo";
                createBGLayout("tattoo", 29);
                binding.headerText.setText("Tattoos");

            }

        });

        // Tattoo sub-categories set their prefix and grid without touching the category icons,
        // then hide the sub-menu. The header is set twice and ends as "Auto Tattoo".
        binding.menTatoo.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {
                stickerPrefix = "men";
                createBGLayout("men", 72);
                binding.headerText.setText("Men");
                binding.tatooCategoryLayout.setVisibility(View.GONE);
                binding.headerText.setText("Auto Tattoo");
            }

        });


        binding.boyTatoo.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {
                stickerPrefix = "boy";
                createBGLayout("boy", 72);
                binding.headerText.setText("Boy");
                binding.tatooCategoryLayout.setVisibility(View.GONE);
                binding.headerText.setText("Auto Tattoo");
            }
        });

        binding.textTatoo.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {
                stickerPrefix = "text";
                createBGLayout("text", 20);
                binding.headerText.setText("Text");
                binding.tatooCategoryLayout.setVisibility(View.GONE);
                binding.headerText.setText("Auto Tattoo");
            }
        });

        binding.colorTatoo.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {
                stickerPrefix = "colour";
                createBGLayout("colour", 72);
                binding.headerText.setText("Colour");
                binding.tatooCategoryLayout.setVisibility(View.GONE);
                binding.headerText.setText("Auto Tattoo");
            }
        });

        binding.othersTatoo.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {
                stickerPrefix = "other";
                createBGLayout("other", 40);
                binding.headerText.setText("Others");
                binding.tatooCategoryLayout.setVisibility(View.GONE);
                binding.headerText.setText("Auto Tattoo");
            }
        });

        // The label decides the axis. While it reads "flip", the sticker is mirrored vertically
        // and the label becomes "flip Horizontal"; the next tap mirrors horizontally and restores
        // "flip". Each flip works on the bitmap currently shown, so flips build on each other.
        binding.flipview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (imageSelected) {
                    if (binding.flipText.getText().toString().equals("flip")) {

                        // The drawable must be a BitmapDrawable for this cast. After the first
                        // flip it always is, because setImageBitmap wraps the result in one.
                        Bitmap bitmap = ((BitmapDrawable) binding.topImageView.getDrawable()).getBitmap();
                        binding.topImageView.setImageBitmap(flip(bitmap, 1));
                    } else {

                        Bitmap bitmap = ((BitmapDrawable) binding.topImageView.getDrawable()).getBitmap();
                        binding.topImageView.setImageBitmap(flip(bitmap, 2));
                    }
                    changeColor();
                    if (binding.flipText.getText().toString().equalsIgnoreCase("flip")) {
                        binding.flipText.setText("flip Horizontal");

                    } else {
                        binding.flipText.setText("flip");

                    }
                } else {
                    Toast.makeText(CommonCategory.this, "Please Select image", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // Cancel removes the sticker by showing the transparent drawable and returns to the
        // category bar. Unlike back, it leaves the swatch highlight and imageSelected as they
        // were.
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                binding.stickerAdjustLayout.setVisibility(View.GONE);
                isAdjusting = false;
                alpha = 255;
                binding.catLinear.setVisibility(View.VISIBLE);
                changeColor();
                binding.i2.setVisibility(View.GONE);
                binding.ColorScroll.setVisibility(View.GONE);
                binding.l1.setVisibility(View.INVISIBLE);
                binding.topLinear.setVisibility(View.VISIBLE);
                binding.topImageView.setImageResource(R.drawable.transparent);

                binding.headerText.setText("Edit Image");
            }
        });
        // Done keeps the sticker on the top image with its placement, colour filter and opacity,
        // and only closes the adjustment controls so the result can be saved.
        binding.done.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                changeColor();
                binding.save.setClickable(false);
                binding.stickerAdjustLayout.setVisibility(View.GONE);
                isAdjusting = false;
                alpha = 255;
                binding.catLinear.setVisibility(View.VISIBLE);
                binding.ColorScroll.setVisibility(View.GONE);
                binding.i2.setVisibility(View.GONE);
                binding.topLinear.setVisibility(View.VISIBLE);
                binding.l1.setVisibility(View.INVISIBLE);
                binding.save.setClickable(true);
                binding.headerText.setText("Edit Image");
            }
        });


        // Opens the swatch row and hides the opacity seek bar while colours are shown.
        binding.Colors.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                binding.seekbarOpacity.setVisibility(View.GONE);
                binding.catLinear.setVisibility(View.VISIBLE);
                changeCatColor();
                a_2.A(CommonCategory.this, R.color.ui_text_color, binding.colorsText);
                binding.Colors.setImageResource(R.drawable.colorselected);
                binding.ColorScroll.setVisibility(View.VISIBLE);
                binding.i2.setVisibility(View.VISIBLE);
                binding.topLinear.setVisibility(View.INVISIBLE);
            }
        });

        // Progress is used unscaled as image alpha, where 0 is transparent and 255 opaque. The
        // sticker tap resets both to 255.
        binding.seekbarOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                opacity = seekBar.getProgress();
                binding.topImageView.setImageAlpha(opacity);
            }
        });
        // Each swatch gets the same colour and mode that ApplyColors applies to the sticker, so
        // the buttons preview their result.
        SetTintforButton();

        // Reset only opens a yes/no panel: resetYes clears the sticker, and resetNo closes the
        // panel.
        binding.reset.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                binding.resetLayout.setVisibility(View.VISIBLE);

            }
        });

        // Clears the sticker and restores the category bar and flip label. mMatrix and
        // matrixInitialized are kept, so the next sticker tapped in the same grid appears where
        // this one was.
        binding.resetYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.resetLayout.setVisibility(View.GONE);
                a_2.z(CommonCategory.this, R.color.ui_text_color, binding.reset);
                a_2.A(CommonCategory.this, R.color.ui_text_color, binding.resetText);
                stickerChosen = false;
                isAdjusting = false;
                binding.topImageView.setImageResource(R.drawable.transparent);
                alpha = 255;
                binding.topLinear.setVisibility(View.VISIBLE);
                binding.l1.setVisibility(View.INVISIBLE);
                binding.ColorScroll.setVisibility(View.GONE);
                binding.i2.setVisibility(View.GONE);
                binding.catLinear.setVisibility(View.VISIBLE);
                binding.stickerAdjustLayout.setVisibility(View.GONE);
                binding.stickerAdjustLayout.startAnimation(slideDownAnim);
                binding.flipText.setText("flip");
            }

        });

        binding.resetNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.resetLayout.setVisibility(View.GONE);
                a_2.z(CommonCategory.this, R.color.ui_text_color, binding.reset);
                a_2.A(CommonCategory.this, R.color.ui_text_color, binding.resetText);
            }
        });

        // Confirming exit finishes the activity, which leads into onDestroy's cleanup.
        binding.yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        binding.no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                binding.exitLayout.setVisibility(View.GONE);
            }
        });

        // Lock buttons 1 to 4 open the unlock panel for their slot. UnLockDialogBox ignores its
        // view argument, so only the slot number matters.
        binding.stickerLock1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UnLockDialogBox(findViewById(R.layout.menlayout1), 1);

            }
        });
        binding.stickerLock2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UnLockDialogBox(findViewById(R.layout.menlayout1), 2);

            }
        });
        binding.stickerLock3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnLockDialogBox(findViewById(R.layout.menlayout1), 3);

            }
        });

        binding.stickerLock4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnLockDialogBox(findViewById(R.layout.menlayout1), 4);

            }
        });
    }

    /**
     * Shows the unlock panel and rebinds its three buttons on every call, replacing earlier
     * listeners, so they always act for the latest slot. The buttons close the panel, open
     * SubscriptionActivity when online, or play a rewarded ad. Slots 1 to 3 use rewardAd1 and slot
     * 4 uses rewardAd2.
     */
    public void UnLockDialogBox(View view, int orderid) {

        binding.prolayout.setVisibility(View.VISIBLE);
        binding.removeprolayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                binding.prolayout.setVisibility(View.GONE);
            }
        });
        binding.probutton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isConnectingToInternet()) {

                    Intent i = new Intent(CommonCategory.this, SubscriptionActivity.class);
                    startActivity(i);
                } else {

                    Toast.makeText(CommonCategory.this,"Please try to connect the internet",Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.watchad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the ad is not loaded yet, the tap only starts a load and the user has to
                // tap again. On reward, StoreButtonValues persists the slot, which onResume later
                // reads through GetButtonPoints, and the slot's lock overlay and the panel hide at
                // once.
                if (orderid == 1) {
                    if (rewardAd1 != null) {
                        try {
                            rewardAd1.show(CommonCategory.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                                    StoreButtonValues(orderid);

                                    Toast.makeText(CommonCategory.this, "reward is winned", Toast.LENGTH_SHORT).show();

                                    try {

                                        binding.menLayLock1.setVisibility(View.GONE);
                                        binding.prolayout.setVisibility(View.GONE);

                                    } catch (Exception e) {
                                    }

                                }
                            });
                        } catch (Exception e) {

                        }
                    } else {
                        loadRewardAd1();
                    }

                } else if (orderid == 2) {

                    if (rewardAd1 != null) {
                        try {
                            rewardAd1.show(CommonCategory.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                                    StoreButtonValues(orderid);

                                    Toast.makeText(CommonCategory.this, "reward is winned", Toast.LENGTH_SHORT).show();

                                    try {

                                        binding.menLayLock2.setVisibility(View.GONE);
                                        binding.prolayout.setVisibility(View.GONE);

                                    } catch (Exception e) {
                                    }

                                }
                            });
                        } catch (Exception e) {

                        }
                    } else {
                        loadRewardAd1();
                    }

                } else if (orderid == 3) {
                    if (rewardAd1 != null) {
                        try {
                            rewardAd1.show(CommonCategory.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                                    StoreButtonValues(orderid);

                                    Toast.makeText(CommonCategory.this, "reward is winned", Toast.LENGTH_SHORT).show();

                                    try {

                                        binding.menLayLock3.setVisibility(View.GONE);
                                        binding.prolayout.setVisibility(View.GONE);

                                    } catch (Exception e) {
                                    }

                                }
                            });
                        } catch (Exception e) {

                        }
                    } else {
                        loadRewardAd1();
                    }

                } else if (orderid == 4) {
                    if (rewardAd2 != null) {
                        try {
                            rewardAd2.show(CommonCategory.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                                    StoreButtonValues(orderid);

                                    Toast.makeText(CommonCategory.this, "reward is winned", Toast.LENGTH_SHORT).show();

                                    try {

                                        binding.menLayLock4.setVisibility(View.GONE);
                                        binding.prolayout.setVisibility(View.GONE);

                                    } catch (Exception e) {
                                    }

                                }
                            });
                        } catch (Exception e) {

                        }
                    } else {
                        loadRewardAd2();
                    }

                }

            }
        });

    }

    /**
     * Gives the grid a fresh StickerAdapter for prefix and a new horizontal layout manager.
     * Clearing matrixInitialized makes the first tap in the new category reset the sticker to
     * scale 0.4 at the photo centre.
     */
    public void createBGLayout(String prefix, int stickerCount) {
        matrixInitialized=false;
        stickerAdapter = new StickerAdapter(this, prefix,stickerCount);
        binding.stickersscrollview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.stickersscrollview.setAdapter(stickerAdapter);
    }

    /**
     * Does exactly what createBGLayout does.
     */
    public void createBGLayout1(String prefix, int stickerCount) {
        matrixInitialized=false;
        stickerAdapter = new StickerAdapter(this, prefix,stickerCount);
        binding.stickersscrollview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.stickersscrollview.setAdapter(stickerAdapter);
    }

    /**
     * Receives a swatch view, which must be an ImageButton because it is cast after the switch.
     * color0 clears the filter. Every other swatch multiplies each sticker channel by its colour's
     * channel over 255: a channel of 128 under 255 stays 128, and under 0 becomes 0. White areas
     * take the swatch colour while black stays black.
     */
    public void ApplyColors(View view) {

        if (imageSelected) {

            switch (view.getId()) {
                case R.id.color0:
                    binding.topImageView.setColorFilter(null);
                    break;
                case R.id.color1:
                    binding.topImageView.setColorFilter(Color.parseColor("#FF8000"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color2:
                    binding.topImageView.setColorFilter(Color.parseColor("#F0E68C"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color3:
                    binding.topImageView.setColorFilter(Color.parseColor("#00EEEE"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color4:
                    binding.topImageView.setColorFilter(Color.parseColor("#FF83FA"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color5:
                    binding.topImageView.setColorFilter(Color.parseColor("#E6CEA8"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color6:
                    binding.topImageView.setColorFilter(Color.parseColor("#A56B46"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color7:
                    binding.topImageView.setColorFilter(Color.parseColor("#B55239"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color8:
                    binding.topImageView.setColorFilter(Color.parseColor("#FFAEB9"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color9:
                    binding.topImageView.setColorFilter(Color.parseColor("#8D4A43"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color10:
                    binding.topImageView.setColorFilter(Color.parseColor("#EEE9E9"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color11:
                    binding.topImageView.setColorFilter(Color.parseColor("#91553D"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color12:
                    binding.topImageView.setColorFilter(Color.parseColor("#EEE0E5"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color13:
                    binding.topImageView.setColorFilter(Color.parseColor("#FF4040"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color14:
                    binding.topImageView.setColorFilter(Color.parseColor("#D02090"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color15:
                    binding.topImageView.setColorFilter(Color.parseColor("#8E8E38"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color16:
                    binding.topImageView.setColorFilter(Color.parseColor("#71635A"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color17:
                    binding.topImageView.setColorFilter(Color.parseColor("#D8BFD8"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color18:
                    binding.topImageView.setColorFilter(Color.parseColor("#71C671"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color19:
                    binding.topImageView.setColorFilter(Color.parseColor("#977961"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color20:
                    binding.topImageView.setColorFilter(Color.parseColor("#7D9EC0"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color21:
                    binding.topImageView.setColorFilter(Color.parseColor("#AB82FF"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color22:
                    binding.topImageView.setColorFilter(Color.parseColor("#FFB90F"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color23:
                    binding.topImageView.setColorFilter(Color.parseColor("#FFF5E1"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color24:
                    binding.topImageView.setColorFilter(Color.parseColor("#4876FF"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color25:
                    binding.topImageView.setColorFilter(Color.parseColor("#FFA07A"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color26:
                    binding.topImageView.setColorFilter(Color.parseColor("#BCD2EE"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color27:
                    binding.topImageView.setColorFilter(Color.parseColor("#7171C6"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color28:
                    binding.topImageView.setColorFilter(Color.parseColor("#C1FFC1"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color29:
                    binding.topImageView.setColorFilter(Color.parseColor("#B7A69E"), PorterDuff.Mode.MULTIPLY);
                    break;
                case R.id.color30:
                    binding.topImageView.setColorFilter(Color.parseColor("#BCEE68"), PorterDuff.Mode.MULTIPLY);
                    break;

            }
            // The highlight moves even when the id matches no case: the old swatch's background is
            // cleared, bg goes on the tapped one, and the filter stays as it was.
            if (selectedColorButton != null) {
                selectedColorButton.setBackgroundResource(0);
            }
            selectedColorButton = (ImageButton) view;
            selectedColorButton.setBackgroundResource(R.drawable.bg);

        } else {
            Toast.makeText(CommonCategory.this, "Please Select image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tints each swatch with the colour and mode ApplyColors uses for it. A swatch added in one
     * place needs the matching entry in the other.
     */
    public void SetTintforButton() {
        binding.color0.setColorFilter(null);
        binding.color1.setColorFilter(Color.parseColor("#FF8000"), PorterDuff.Mode.MULTIPLY);
        binding.color2.setColorFilter(Color.parseColor("#F0E68C"), PorterDuff.Mode.MULTIPLY);
        binding.color3.setColorFilter(Color.parseColor("#00EEEE"), PorterDuff.Mode.MULTIPLY);
        binding.color4.setColorFilter(Color.parseColor("#FF83FA"), PorterDuff.Mode.MULTIPLY);
        binding.color5.setColorFilter(Color.parseColor("#E6CEA8"), PorterDuff.Mode.MULTIPLY);
        binding.color6.setColorFilter(Color.parseColor("#A56B46"), PorterDuff.Mode.MULTIPLY);
        binding.color7.setColorFilter(Color.parseColor("#B55239"), PorterDuff.Mode.MULTIPLY);
        binding.color8.setColorFilter(Color.parseColor("#FFAEB9"), PorterDuff.Mode.MULTIPLY);
        binding.color9.setColorFilter(Color.parseColor("#8D4A43"), PorterDuff.Mode.MULTIPLY);
        binding.color10.setColorFilter(Color.parseColor("#EEE9E9"), PorterDuff.Mode.MULTIPLY);
        binding.color11.setColorFilter(Color.parseColor("#91553D"), PorterDuff.Mode.MULTIPLY);
        binding.color12.setColorFilter(Color.parseColor("#EEE0E5"), PorterDuff.Mode.MULTIPLY);
        binding.color13.setColorFilter(Color.parseColor("#FF4040"), PorterDuff.Mode.MULTIPLY);
        binding.color14.setColorFilter(Color.parseColor("#D02090"), PorterDuff.Mode.MULTIPLY);
        binding.color15.setColorFilter(Color.parseColor("#8E8E38"), PorterDuff.Mode.MULTIPLY);
        binding.color16.setColorFilter(Color.parseColor("#71635A"), PorterDuff.Mode.MULTIPLY);
        binding.color17.setColorFilter(Color.parseColor("#D8BFD8"), PorterDuff.Mode.MULTIPLY);
        binding.color18.setColorFilter(Color.parseColor("#71C671"), PorterDuff.Mode.MULTIPLY);
        binding.color19.setColorFilter(Color.parseColor("#977961"), PorterDuff.Mode.MULTIPLY);
        binding.color20.setColorFilter(Color.parseColor("#7D9EC0"), PorterDuff.Mode.MULTIPLY);
        binding.color21.setColorFilter(Color.parseColor("#AB82FF"), PorterDuff.Mode.MULTIPLY);
        binding.color22.setColorFilter(Color.parseColor("#FFB90F"), PorterDuff.Mode.MULTIPLY);
        binding.color23.setColorFilter(Color.parseColor("#FFF5E1"), PorterDuff.Mode.MULTIPLY);
        binding.color24.setColorFilter(Color.parseColor("#4876FF"), PorterDuff.Mode.MULTIPLY);
        binding.color25.setColorFilter(Color.parseColor("#FFA07A"), PorterDuff.Mode.MULTIPLY);
        binding.color26.setColorFilter(Color.parseColor("#BCD2EE"), PorterDuff.Mode.MULTIPLY);
        binding.color27.setColorFilter(Color.parseColor("#7171C6"), PorterDuff.Mode.MULTIPLY);
        binding.color28.setColorFilter(Color.parseColor("#C1FFC1"), PorterDuff.Mode.MULTIPLY);
        binding.color29.setColorFilter(Color.parseColor("#B7A69E"), PorterDuff.Mode.MULTIPLY);
        binding.color30.setColorFilter(Color.parseColor("#BCEE68"), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Lists itemCount stickers in which position p shows the drawable resourcePrefix_(p+1),
     * overlaid with a lock for some positions while ads are not removed. It writes into activity
     * state on each bind and on sticker taps.
     */
    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.MyViewHolder> {
        public final String resourcePrefix;
        public final int itemCount;
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public final ImageButton shapeButton;
            public final ImageButton lockButton;
            public final RelativeLayout lockLayout;
            public MyViewHolder(View view) {
                super(view);
                shapeButton = view.findViewById(R.id.imageViewshape);
                lockButton = view.findViewById(R.id.imagelock);
                lockLayout = view.findViewById(R.id.locklay);
            }
        }
        public StickerAdapter(Context context, String resourcePrefix, int itemCount) {
            this.resourcePrefix = resourcePrefix;
            this.itemCount = itemCount;
        }
        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view itself, while parent
            // still supplies the layout params.
            View shapeListItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.scrollimageselectionlayout1, parent, false);
            return new MyViewHolder(shapeListItem);
        }
        @Override
        public long getItemId(int position) {
            return (long) position;
        }
        /**
         * The view type is the position, so each row has its own type and the pool never reuses a
         * holder for a different position. That is why stale lock visibility cannot carry over.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Size is 60 by 70 dp. At density 2.625 the width is (int)157.5 = 157 and the height
            // (int)(183.75 + 0.5) = 184; only the height is rounded.
            stickerResId = 0;
            stickerWidth = (int) (60 * getResources().getDisplayMetrics().density);
            stickerHeight = (int) (70 * getResources().getDisplayMetrics().density + 0.5f);
            stickerResId = getResources()
                    .getIdentifier(resourcePrefix + "_" + (position + 1),
                            "drawable", getPackageName());
            holder.shapeButton.getLayoutParams().width = stickerWidth;
            holder.shapeButton.getLayoutParams().height = stickerHeight;
            holder.lockLayout.getLayoutParams().width = stickerWidth;
            holder.lockLayout.getLayoutParams().height = stickerHeight;
            // Glide decodes the drawable at the item's pixel size, not its full resource size.
            Glide.with(CommonCategory.this)
                    .load(stickerResId)
                    .override(stickerWidth, stickerHeight)
                    .into(holder.shapeButton);
            // A tap resolves stickerPrefix plus position+1 and shows that drawable on the top
            // image with the filter cleared and full opacity. It then opens the adjust row and
            // returns the swatch highlight to color0.
            View.OnClickListener stickerClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isAdjusting = true;
                        int drawableID = position + 1;
                        stickerChosen = true;
                        binding.flipview.setImageResource(R.drawable.flip);
                        // getIdentifier returns 0 when no drawable has that name; getDrawable(0)
                        // then throws Resources.NotFoundException.
                        int resourceId = getApplicationContext().getResources().getIdentifier(stickerPrefix + "_" + drawableID, "drawable", getApplicationContext().getPackageName());
                        binding.topImageView.setImageResource(resourceId);

                        binding.topImageView.setColorFilter(null);
                        selectedDrawable = getResources().getDrawable(resourceId);
                        selectedBitmap = ((BitmapDrawable) selectedDrawable).getBitmap();
                        binding.scrollViewCat.removeAllViews();
                    binding.seekbarOpacity.setProgress(255);
                    binding.topImageView.setImageAlpha(255);
                        binding.l1.setVisibility(View.VISIBLE);
                        binding.relGrid.setVisibility(View.INVISIBLE);
                        binding.topLinear.setVisibility(View.INVISIBLE);
                        imageSelected = true;
                        isAdjusting = true;
                        binding.bottomLinear.setVisibility(View.VISIBLE);
                        changeCatColor();

                    // Only the first tap after createBGLayout resets the transform and the photo's
                    // pinch matrix; later taps in the same grid keep the user's placement.
                    if (matrixInitialized == false) {
                        mMatrix = new Matrix();
                        mScaleFactor = (float) 0.4;
                        mRotationDegrees = 0.0f;
                        minScaleFactor = (float) 0.1;
                        mFocusX = 0.0f;
                        mFocusY = 0.0f;
                        alpha = 255;

                        bottomMatrix = new Matrix();
                        pinchDetector = new ScaleGestureDetector(CommonCategory.this, new ScaleLitener());
                        RotatePanZoomHair(imageWidth, imageHeight);
                    }
                    matrixInitialized=true;
                    // The highlight is reset to color0 to match the filter cleared above.
                    selectedColorButton.setBackgroundColor(0x00000000);
                        selectedColorButton = findViewById(R.id.color0);
                        selectedColorButton.setBackgroundResource(R.drawable.bg);
                        Runtime.getRuntime().runFinalization();
                        Runtime.getRuntime().gc();
                }
            };

            holder.shapeButton.setOnClickListener(stickerClick);

            // With ads removed, every lock hides. Otherwise each prefix lists its locked 0-based
            // positions, mostly in pairs 2–3, 6–7, 10–11 and so on. In "earring", position 2
            // (earring_3) shows a lock and position 4 (earring_5) does not. A prefix without a
            // case keeps the layout's default visibility.
            boolean appclosed = MyApplicationClass.isadsremoved;
            if (appclosed) {
                holder.lockButton.setVisibility(View.GONE);
                holder.lockLayout.setVisibility(View.GONE);
            } else {
                switch (resourcePrefix) {
                    case "earring":
                        if (position == 2 || position == 3 || position == 6 || position == 7 || position == 10 || position == 11 || position == 14 || position == 15 || position == 18 || position == 19 || position == 22 || position == 23 || position == 26 || position == 27 || position == 30) {
                            holder.lockButton.setVisibility(View.VISIBLE);
                            holder.lockLayout.setVisibility(View.VISIBLE);
                        } else {
                            holder.lockButton.setVisibility(View.GONE);
                            holder.lockLayout.setVisibility(View.GONE);
                        }
                        break;
                    case "colour":
                        if (position == 2 || position == 3 || position == 42 || position == 43 || position == 46 || position == 47 || position == 6 || position == 7 || position == 10 || position == 11
                                || position == 14 || position == 15 || position == 18 || position == 19 || position == 22 || position == 23 || position == 26 || position == 27 || position == 30
                                || position == 31 || position == 34 || position == 35 || position == 38 || position == 39) {
                            holder.lockButton.setVisibility(View.VISIBLE);
                            holder.lockLayout.setVisibility(View.VISIBLE);
                        } else {
                            holder.lockButton.setVisibility(View.GONE);
                            holder.lockLayout.setVisibility(View.GONE);
                        }
                        break;

                    case "boy":
                        if (position == 2 || position == 3 || position == 42 || position == 43 || position == 46 || position == 47 || position == 6 || position == 7 || position == 10 || position == 11
                                || position == 14 || position == 15 || position == 18 || position == 19 || position == 22 || position == 23 || position == 26 || position == 27 || position == 30
                                || position == 31 || position == 34 || position == 35 || position == 38 || position == 39) {
                            holder.lockButton.setVisibility(View.VISIBLE);
                            holder.lockLayout.setVisibility(View.VISIBLE);
                        } else {
                            holder.lockButton.setVisibility(View.GONE);
                            holder.lockLayout.setVisibility(View.GONE);
                        }
                        break;

                    case "men":
                        if (position == 2 || position == 3 || position == 42 || position == 43 || position == 46 || position == 47 || position == 6 || position == 7 || position == 10 || position == 11
                                || position == 14 || position == 15 || position == 18 || position == 19 || position == 22 || position == 23 || position == 26 || position == 27 || position == 30
                                || position == 31 || position == 34 || position == 35 || position == 38 || position == 39) {
                            holder.lockButton.setVisibility(View.VISIBLE);
                            holder.lockLayout.setVisibility(View.VISIBLE);
                        } else {
                            holder.lockButton.setVisibility(View.GONE);
                            holder.lockLayout.setVisibility(View.GONE);
                        }
                        break;

                    case "hair":
                        if (position == 2 || position == 3 || position == 6 || position == 7 || position == 10 || position == 11
                                || position == 14 || position == 15 || position == 18 || position == 19 || position == 22 || position == 23 || position == 26 || position == 27 || position == 30
                                || position == 31 || position == 34 || position == 35 || position == 38 || position == 39 || position == 42 || position == 43 || position == 46 || position == 47
                                || position == 50 || position == 51 || position == 54 || position == 55 || position == 58 || position == 59 || position == 62 || position == 63 || position == 66
                                || position == 67) {
                            holder.lockButton.setVisibility(View.VISIBLE);
                            holder.lockLayout.setVisibility(View.VISIBLE);
                        } else {
                            holder.lockButton.setVisibility(View.GONE);
                            holder.lockLayout.setVisibility(View.GONE);
                        }
                        break;

                    case "text":
                        if (position == 2 || position == 3 || position == 6 || position == 7 || position == 10 || position == 11
                                || position == 14 || position == 15 || position == 18 || position == 19) {
                            holder.lockButton.setVisibility(View.VISIBLE);
                            holder.lockLayout.setVisibility(View.VISIBLE);
                        } else {
                            holder.lockButton.setVisibility(View.GONE);
                            holder.lockLayout.setVisibility(View.GONE);
                        }
                        break;
                    case "other":
                        if (position == 2 || position == 3 || position == 6 || position == 7 || position == 10 || position == 11
                                || position == 14 || position == 15 || position == 18 || position == 19 || position == 22 || position == 23 || position == 26 || position == 27 || position == 30
                                || position == 31 || position == 34) {
                            holder.lockButton.setVisibility(View.VISIBLE);
                            holder.lockLayout.setVisibility(View.VISIBLE);
                        } else {
                            holder.lockButton.setVisibility(View.GONE);
                            holder.lockLayout.setVisibility(View.GONE);
                        }
                        break;
                    case "glasses":
                        if (position == 2 || position == 3 || position == 6 || position == 7 || position == 10 || position == 11
                                || position == 14 || position == 15 || position == 18 || position == 19 || position == 22 || position == 23 || position == 26 || position == 27 || position == 30
                                || position == 31 || position == 34 || position == 35) {
                            holder.lockButton.setVisibility(View.VISIBLE);
                            holder.lockLayout.setVisibility(View.VISIBLE);
                        } else {
                            holder.lockButton.setVisibility(View.GONE);
                            holder.lockLayout.setVisibility(View.GONE);
                        }
                        break;
                    case "mustache":
                        if (position == 2 || position == 3 || position == 6 || position == 7 || position == 10 || position == 11
                                || position == 14 || position == 15 || position == 18 || position == 19 || position == 22 || position == 23 || position == 26 || position == 27 || position == 30
                                || position == 31 || position == 34 || position == 35 || position == 38 || position == 39) {
                            holder.lockButton.setVisibility(View.VISIBLE);
                            holder.lockLayout.setVisibility(View.VISIBLE);
                        } else {
                            holder.lockButton.setVisibility(View.GONE);
                            holder.lockLayout.setVisibility(View.GONE);
                        }
                        break;
                }
            }
            // The lock button goes to SubscriptionActivity when online, not to the reward panel,
            // and shows a toast otherwise.
            holder.lockButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isConnectingToInternet()) {
                        Intent intent = new Intent(CommonCategory.this, SubscriptionActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(CommonCategory.this, "Please connect to the internet", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        @Override
        public int getItemCount() {
            return itemCount;
        }
    }

    /**
     * Multiplies the sticker's scale by each step's factor and clamps it to 0.03–10; for example,
     * 0.4 pinched by 1.1 becomes 0.44. onTouch reads mScaleFactor when it rebuilds the matrix.
     */
    public class ScaleListener
            extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();
            mScaleFactor = Math.max(0.03f, Math.min(mScaleFactor, 10.0f));
            return true;
        }
    }

    /**
     * Sticker transform shared by the listeners, RotatePanZoomHair and onTouch. mScaleFactor,
     * mRotationDegrees and the focus point, the sticker's centre in top-view pixels, fully
     * determine mMatrix, which onTouch rebuilds from them on every event.
     */
    private Matrix mMatrix = new Matrix();
    private float mScaleFactor = (float) 0.4;
    private float mRotationDegrees = 0.0f;
    /**
     * Threshold in RotatePanZoomHair at or below which the initial scale is replaced by 0.2.
     */
    private float minScaleFactor = (float) 0.1;
    private float mFocusX = 0.0f;
    private float mFocusY = 0.0f;

    /**
     * Created by RotatePanZoomHair, which runs in onCreate before any touch can reach onTouch.
     */
    private ScaleGestureDetector mScaleDetector = null;
    private RotateGestureDetector mRotateDetector = null;
    private MoveGestureDetector mMoveDetector = null;
    private ShoveGestureDetector mShoveDetector = null;

    /**
     * Scales the base photo, not the sticker. It uses only the current step's factor clamped to
     * 0.1–0.5, with nothing accumulated, so steps of 1.02 and 0.98 both give 0.5. setScale
     * replaces the previous matrix.
     */
    public class ScaleLitener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = detector.getScaleFactor();
            scale = Math.max(0.1f, Math.min(scale, 0.5f));
            bottomMatrix.setScale(scale, scale);
            binding.bottomimage.setImageMatrix(bottomMatrix);
            return true;
        }
    }

    public class ShoveListener
            extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            alpha += detector.getShovePixelsDelta();
            if (alpha > 255)
                alpha = 255;
            else if (alpha < 0)
                alpha = 0;

            alpha = 255;

            return true;
        }
    }

    /**
     * Adds each step's focus movement to the sticker centre, so a 30 px drag to the right moves it
     * 30 px right on the next rebuild. The chain below applies at most one bound per event: left,
     * then top, right, bottom.
     */
    public class MoveListener
            extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();
            mFocusX += d.x;
            mFocusY += d.y;
            if (mFocusX <= 0) {
                mFocusX = 0;
            } else if (mFocusY <= 0) {
                mFocusY = 0;
            } else if (mFocusX > imageWidth) {
                mFocusX = imageWidth;
            } else if (mFocusY > imageHeight) {
                mFocusY = imageHeight;
            }
            return true;
        }
    }

    /**
     * Subtracts each step's delta, reversing the detector's sign for postRotate. The angle is not
     * wrapped, so it keeps accumulating across turns.
     */
    public class RotateListener
            extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    /**
     * Sets the initial sticker placement and creates the four detectors. The focus starts at the
     * centre of the given size, and the translation subtracts half the scaled photo. A 1000×800
     * photo at 0.4 gives focus (500,400) and offset (500−200, 400−160) = (300,240). photoBitmap
     * must be set, because its size is read again here.
     */
    public void RotatePanZoomHair(int m_sticker_width, int m_sticker_height) {

        mFocusX = m_sticker_width / 2.0f;
        mFocusY = m_sticker_height / 2.0f;
        ImageView imageView = (ImageView) findViewById(R.id.topImageView);
        imageView.setOnTouchListener(this);
        imageHeight = photoBitmap.getHeight();
        imageWidth = photoBitmap.getWidth();

        float focusX = (imageWidth * mScaleFactor) / 2.0f;
        float focusY = (imageHeight * mScaleFactor) / 2.0f;

        mMatrix.postScale(mScaleFactor, mScaleFactor);
        // At the starting 0.4 this branch is skipped. It fires only at 0.1 or below, and then it
        // scales the matrix again by 0.2.
        if (mScaleFactor <= minScaleFactor) {
            mScaleFactor = (float) 0.2;
            mMatrix.postScale((float) 0.2, (float) 0.2);
        }
        mMatrix.postTranslate(mFocusX - focusX, mFocusY - focusY);
        imageView.setImageMatrix(mMatrix);
        // Each call replaces the previous detectors; they are built with the application context.
        mScaleDetector =
                new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateDetector =
                new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector =
                new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mShoveDetector =
                new ShoveGestureDetector(getApplicationContext(), new ShoveListener());
    }

    /**
     * Feeds every event to all four detectors first, so their listeners update the shared fields.
     * It then rebuilds mMatrix as scale, then rotation about the scaled centre, then translation.
     * Scale 0.5 on a 1000×800 photo pivots at (250,200), and focus (600,300) shifts that by
     * (350,100). Rotating after the translate would pivot around the wrong point.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        mScaleDetector.onTouchEvent(event);
        mRotateDetector.onTouchEvent(event);
        mMoveDetector.onTouchEvent(event);
        mShoveDetector.onTouchEvent(event);

        ImageView view1 = (ImageView) view;
        float focusX = (imageWidth * mScaleFactor) / 2.0f;
        float focusY = (imageHeight * mScaleFactor) / 2.0f;

        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, focusX, focusY);
        mMatrix.postTranslate(mFocusX - focusX, mFocusY - focusY);
        view1.setImageMatrix(mMatrix);
        // Down and move hide the adjust row only while isAdjusting is set. Lift shows it again
        // when a sticker is selected and being adjusted, and hides it when not. Every path returns
        // true so the view keeps receiving the rest of the gesture.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                if (!isAdjusting) {
                    return true;
                }
                binding.stickerAdjustLayout.setVisibility(View.INVISIBLE);
                return true;


            case MotionEvent.ACTION_MOVE:
                if (!isAdjusting) {
                    return true;
                }
                binding.stickerAdjustLayout.setVisibility(View.INVISIBLE);
                return true;


            case MotionEvent.ACTION_UP:
                if (imageSelected) {
                    if (isAdjusting) {
                        binding.stickerAdjustLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.stickerAdjustLayout.setVisibility(View.INVISIBLE);
                    }
                }
                return true;

        }
        return true;
    }

    /**
     * Touches that no child consumes arrive here and drive the photo's pinch detector; returning
     * true keeps the gesture coming.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        pinchDetector.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Scales up or down by the smaller of the two ratios, the largest size that fits with the
     * aspect ratio kept. For 3000×4000 into 1080×2010, the ratios are 0.36 and 0.5025, so 0.36
     * wins and the result is 1080×1440. A bitmap already at the exact size keeps its dimensions.
     */
    public Bitmap resizeImageToNewSize(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float newScale_x = newWidth;
        float newScale_y = newHeight;

        if (height != newHeight || width != newWidth) {
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            if (scaleWidth < scaleHeight) {
                newScale_x = width * scaleWidth;
                newScale_y = height * scaleWidth;
            } else {
                newScale_x = width * scaleHeight;
                newScale_y = height * scaleHeight;
            }
        }
        // The int casts truncate, so a product just under a whole number loses one pixel.
        return Bitmap.createScaledBitmap(bm, (int) newScale_x, (int) newScale_y, true);
    }

    /**
     * Copies rootRelative's drawing cache only to learn its size, then draws the view again into a
     * new ARGB_8888 bitmap and returns that one. The result holds the photo and sticker at
     * on-screen size. saveImage calls it from its click handler, before handing work to the
     * executor.
     */
    public Bitmap getScreenShot() {
        View view = findViewById(R.id.rootRelative);
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        Bitmap screenshot = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        view.draw(c);
        return screenshot;
    }


    /**
     * Teardown order: stop the banner timer so no further runs are scheduled, recycle owned
     * bitmaps, null the fields, empty main_rel, delete the external Temp folder, request
     * collection, and delete the app cache directory. The Temp folder includes the Temp_100.png
     * that saveBitmap writes.
     */
    @Override
    public final void onDestroy() {
        if (horizontaScrollViewTimer != null) {
            horizontaScrollViewTimer.cancel();
            horizontaScrollViewTimer = null;
        }
        if (screenshotBitmap != null) {
            screenshotBitmap.recycle();
            screenshotBitmap = null;
        }
        if (photoBitmap != null) {
            photoBitmap.recycle();
            photoBitmap = null;
        }
        if (selectedBitmap != null) {
            // The sticker's bitmap belongs to the resources' drawable cache, which the next visit
            // reuses, so it is dropped, not recycled.
            selectedBitmap = null;
        }
        if (appIconBitmap != null) {
            appIconBitmap.recycle();
            appIconBitmap = null;
        }
        clearVariables();
        lottieLayout = null;
        RelativeLayout relativeLayout = findViewById(R.id.main_rel);
        relativeLayout.removeAllViews();
        // Deletes the direct children only, then the folder, ignoring every result.
        File direct = new File(Environment.getExternalStorageDirectory() + "/MenAbsEditor/" + "Temp");
        if (direct.isDirectory()) {
            String[] children = direct.list();
            for (int i = 0; i < children.length; i++) {
                new File(direct, children[i]).delete();
            }
        }
        direct.delete();
        freeMemory();
        deleteCache(this);
        super.onDestroy();
    }

    /**
     * Only requests finalization and collection; the runtime is free to ignore both.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Deletes depth first, because a directory must be empty before it can be deleted. For
     * cache/a/b.txt the order is b.txt, then a, then cache. It returns false at the first failure,
     * leaving later siblings in place, and also for null or a path that is neither file nor
     * directory.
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
     * Passes the cache directory itself, so a full success removes the directory as well as its
     * contents. Exceptions are swallowed.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {

        }
    }

    /**
     * Re-enables save, which saveImage disabled, then syncs the locks. With ads removed, every
     * lock and ad container hides, cached reward ads are dropped and the grid rebinds without
     * locks. Otherwise each slot's lock overlay follows its stored flag.
     */
    @Override
    public final void onResume() {
        binding.save.setClickable(true);

        if (MyApplicationClass.isadsremoved) {

            if (stickerAdapter != null) {
                stickerAdapter.notifyDataSetChanged();
            }
            if (rewardAd1 != null) {

                rewardAd1 = null;
            }
            if (rewardAd2 != null) {

                rewardAd2 = null;
            }
            binding.menLayLock1.setVisibility(View.GONE);
            binding.menLayLock2.setVisibility(View.GONE);
            binding.menLayLock3.setVisibility(View.GONE);
            binding.menLayLock4.setVisibility(View.GONE);
            MyApplicationClass.isfulladopened = true;
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            binding.flAdplaceholder3.removeAllViews();
            binding.adLayoutReset.setVisibility(View.GONE);
            binding.flAdplaceholder2.removeAllViews();
            binding.adLayout2.setVisibility(View.GONE);
            binding.prolayout.setVisibility(View.GONE);

        } else {

            prefs = getSharedPreferences("Mypref", Context.MODE_PRIVATE);
            editor = prefs.edit();

            editor.apply();
            editor.commit();

            // A stored true hides the overlay, and continue skips the VISIBLE line that follows.
            // False or an exception shows it. After slot 2's reward, for example, i = 1 hides
            // menLayLock2 while the other overlays stay visible.
            for (int i = 0; i <= 3; i++) {

                switch (i) {
                    case 0:

                        try {
                            if (GetButtonPoints(1)) {
                                binding.menLayLock1.setVisibility(View.GONE);
                                continue;
                            }
                        } catch (Exception e) {

                        }
                        binding.menLayLock1.setVisibility(View.VISIBLE);
                        break;

                    case 1:
                        try {
                            if (GetButtonPoints(2)) {
                                binding.menLayLock2.setVisibility(View.GONE);
                                continue;
                            }
                        } catch (Exception e) {

                        }
                        binding.menLayLock2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        try {
                            if (GetButtonPoints(3)) {
                                binding.menLayLock3.setVisibility(View.GONE);
                                continue;
                            }
                        } catch (Exception e) {

                        }
                        binding.menLayLock3.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        try {
                            if (GetButtonPoints(4)) {
                                binding.menLayLock4.setVisibility(View.GONE);
                                continue;
                            }
                        } catch (Exception e) {

                        }
                        binding.menLayLock4.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        super.onResume();
    }

    /**
     * Empties and deletes the external Temp folder, then writes finaldrawable there as PNG and
     * registers the file with the media store. The name comes from the format and the quality, so
     * every save writes Temp_100.png. A null or recycled bitmap only clears the folder.
     */
    public void saveBitmap(Bitmap finaldrawable) {

        File direct = new File(Environment.getExternalStorageDirectory() + "/MenAbsEditor/" + "Temp");
        // delete all files in the temp directory
        if (direct.isDirectory()) {
            String[] children = direct.list();
            for (int i = 0; i < children.length; i++) {
                new File(direct, children[i]).delete();
            }
        }
        direct.delete();

        // mkdirs below recreates the folder that was just deleted, including any missing parents.
        if (finaldrawable != null && !finaldrawable.isRecycled()) {
            int quality = 100;
            String savePath = Environment.getExternalStorageDirectory() + "/MenAbsEditor/" + "Temp";
            File file = new File(savePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            String fileName = String.format("%s_%d.png", "Temp", quality);
            File outputFile = new File(file, fileName);
            boolean fileExists = outputFile.exists();
            if (fileExists) {
                boolean success = outputFile.delete();
                if (success) {
                    try {
                        outputFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            FileOutputStream outputStream = null;

            try {
                outputStream = new FileOutputStream(outputFile);
                finaldrawable.compress(Bitmap.CompressFormat.PNG, quality, outputStream);
            } catch (Exception e) {

            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();

                    }
                } catch (Throwable ignored) {
                }
            }
            // The row carries a title, a MIME type and the file's absolute path in the _data
            // column.
            ContentValues values = new ContentValues(3);
            values.put("title", "Temp");
            values.put("mime_type", "image/jpeg");
            values.put("_data", outputFile.getAbsolutePath());
            Uri contentUri = Uri.fromFile(outputFile.getAbsoluteFile());
            try {
                getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (IllegalArgumentException e) {
                // A media store that refuses a row naming its file (_data, Android 11 and later)
                // leaves the file unregistered; the save goes on.
            }
        }

    }

    /**
     * Save captures the screenshot on the calling thread, then decides on an executor thread. When
     * ads are not removed, there is a 1-in-2 chance of showing a cached interstitial, and the save
     * happens when it closes. Every path ends by saving, opening EffectsActivity and finishing.
     * "image_effects" carries the folder of temp_img.png.
     */
    public void saveImage(View view) {
        // Save stays unclickable until onResume re-enables it, so a second tap cannot start
        // another save while this one runs.
        binding.save.setClickable(false);
        String message = " Please Wait ,\n Image is processing";
        CustomProgressbar_loading.showProgressBar(CommonCategory.this, message, false);
        changeColor();
        binding.save.setColorFilter(Color.parseColor("#03A9F4"));
        binding.saveText.setTextColor(Color.parseColor("#03A9F4"));

        // The screenshot is taken here on the click thread; the executor only works with the
        // finished bitmap.
        screenshotBitmap = getScreenShot();

        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!MyApplicationClass.isadsremoved) {
                    try {
                        Random rand = new Random();
                        // nextInt(2) returns 0 or 1, so n is 1 or 2 with equal odds, and n == 2
                        // takes the interstitial path.
                        int n = rand.nextInt(2) + 1;
                        if (n == 2) {
                            if (FullScreenAds.interstitialAd_admob != null) {
                                // With a cached interstitial, the save waits for these callbacks.
                                // Dismissal saves and moves on. A failed show drops the cached ad,
                                // constructs FullScreenAds and saves. A successful show may also
                                // refill the native ad slot.
                                FullScreenAds.interstitialAd_admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplicationClass.boolean_continue_ad_counter = true;
                                        CustomProgressbar_loading.hideProgressBar();
                                        Intent imageViewIntent = new Intent(CommonCategory.this, EffectsActivity.class);
                                        imageViewIntent.putExtra("image_effects", saveToInternalStorage(screenshotBitmap));
                                        imageViewIntent.putExtra("category", "BodyBuilderSuit");
                                        saveBitmap(screenshotBitmap);
                                        startActivity(imageViewIntent);
                                        finish();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // The ad could not be shown.
                                        FullScreenAds.interstitialAd_admob = null;
                                        CustomProgressbar_loading.hideProgressBar();
                                        if (MyApplicationClass.isadsremoved) {
                                            FullScreenAds fullScreenAds_all = new FullScreenAds(CommonCategory.this);
                                        } else {
                                            FullScreenAds fullScreenAds_all = new FullScreenAds(CommonCategory.this);
                                        }
                                        Intent imageViewIntent = new Intent(CommonCategory.this, EffectsActivity.class);
                                        imageViewIntent.putExtra("image_effects", saveToInternalStorage(screenshotBitmap));
                                        imageViewIntent.putExtra("category", "BodyBuilderSuit");
                                        saveBitmap(screenshotBitmap);
                                        startActivity(imageViewIntent);
                                        finish();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // A second coin flip on show decides whether
                                        // fl_adplaceholder3 gets a new native ad view or
                                        // FacebookNativeAd.
                                        MyApplicationClass.isfulladopened = true;
                                        MyApplicationClass.can_ad_show = true;

                                        try {
                                            if (!MyApplicationClass.isadsremoved) {
                                                final Random rand = new Random();
                                                int n = rand.nextInt(2) + 1;
                                                if (n == 2) {
                                                    if (nativeAd != null) {
                                                        nativeAd.destroy();
                                                        nativeAd = null;
                                                    }
                                                    binding.flAdplaceholder3.removeAllViews();
                                                    binding.flAdplaceholder3.setVisibility(View.VISIBLE);
                                                    binding.adLayoutReset.setVisibility(View.VISIBLE);
                                                    if (MyApplicationClass.nativeAppInstallAd3 != null) {

                                                        try {
                                                            FrameLayout frameLayout =
                                                                    findViewById(R.id.fl_adplaceholder3);

                                                            NativeAdView adView =
                                                                    (NativeAdView)
                                                                            getLayoutInflater()
                                                                                    .inflate(
                                                                                            R.layout.ad_app_install,
                                                                                            null);

                                                            if (frameLayout != null && adView != null) {
                                                                PopulateUnifiedNativeAdView
                                                                        populateUnifiedNativeAdView =
                                                                        new PopulateUnifiedNativeAdView(MyApplicationClass.nativeAppInstallAd3, adView);
                                                                frameLayout.addView(adView);

                                                            }
                                                        } catch (Exception e) {
                                                        }
                                                    } else {
                                                        FacebookNativeAd facebookNativeAd =
                                                                new FacebookNativeAd(CommonCategory.this);
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                                CustomProgressbar_loading.hideProgressBar();
                                // An ad is shown from the main thread only.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FullScreenAds.interstitialAd_admob.show(CommonCategory.this);
                                        // The cached ad is cleared right after show, so it is
                                        // shown only once; the callback set above still fires for
                                        // it.
                                        FullScreenAds.interstitialAd_admob = null;
                                    }
                                });
                            } else {
                                // With no cached interstitial, FullScreenAds is constructed and
                                // the save goes ahead without waiting for it.
                                FullScreenAds fullScreenAds_all = new FullScreenAds(CommonCategory.this);
                                Intent imageViewIntent = new Intent(CommonCategory.this, EffectsActivity.class);
                                imageViewIntent.putExtra("image_effects", saveToInternalStorage(screenshotBitmap));
                                imageViewIntent.putExtra("category", "BodyBuilderSuit");
                                saveBitmap(screenshotBitmap);
                                startActivity(imageViewIntent);
                                finish();
                            }
                        } else {

                            // n == 1: no interstitial. A further flip from the same Random may
                            // place a native ad, and then the save runs.
                            CustomProgressbar_loading.hideProgressBar();
                            try {
                                if (!MyApplicationClass.isadsremoved) {
                                    n = rand.nextInt(2) + 1;
                                    if (n == 2) {
                                        if (nativeAd != null) {
                                            nativeAd.destroy();
                                            nativeAd = null;
                                        }
                                        binding.flAdplaceholder3.removeAllViews();
                                        binding.flAdplaceholder3.setVisibility(View.VISIBLE);
                                        binding.adLayoutReset.setVisibility(View.VISIBLE);
                                        if (MyApplicationClass.nativeAppInstallAd3 != null) {

                                            try {
                                                FrameLayout frameLayout =
                                                        findViewById(R.id.fl_adplaceholder3);

                                                NativeAdView adView =
                                                        (NativeAdView)
                                                                getLayoutInflater()
                                                                        .inflate(
                                                                                R.layout.ad_app_install,
                                                                                null);

                                                if (frameLayout != null && adView != null) {
                                                    PopulateUnifiedNativeAdView
                                                            populateUnifiedNativeAdView =
                                                            new PopulateUnifiedNativeAdView(MyApplicationClass.nativeAppInstallAd3, adView);
                                                    MyApplicationClass.isfulladopened = true;
                                                    MyApplicationClass.can_ad_show = true;
                                                    frameLayout.addView(adView);

                                                }
                                            } catch (Exception e) {
                                            }
                                        } else {
                                            FacebookNativeAd facebookNativeAd =
                                                    new FacebookNativeAd(CommonCategory.this);
                                        }
                                    }
                                }
                            } catch (Exception e) {

                            }

                            // saveToInternalStorage runs while the extra is built, before
                            // saveBitmap, so EffectsActivity receives the folder of the
                            // app-private copy.
                            Intent imageViewIntent = new Intent(CommonCategory.this, EffectsActivity.class);
                            imageViewIntent.putExtra("image_effects", saveToInternalStorage(screenshotBitmap));
                            imageViewIntent.putExtra("category", "BodyBuilderSuit");
                            saveBitmap(screenshotBitmap);
                            startActivity(imageViewIntent);
                            finish();
                        }
                    } catch (Exception e) {

                    }
                } else {
                    // With ads removed, the progress bar hides and the save runs at once.
                    CustomProgressbar_loading.hideProgressBar();
                    Intent imageViewIntent = new Intent(CommonCategory.this, EffectsActivity.class);
                    imageViewIntent.putExtra("image_effects", saveToInternalStorage(screenshotBitmap));
                    imageViewIntent.putExtra("category", "BodyBuilderSuit");
                    saveBitmap(screenshotBitmap);
                    startActivity(imageViewIntent);
                    finish();
                }
            }
        });
    }

    /**
     * Loads the banner's name, description, store URL and icon from MyPrefsFile; missing keys fall
     * back to "No name defined". A value that is not valid Base64 makes Base64.decode throw
     * IllegalArgumentException, which reaches onCreate's surrounding try.
     */
    public void GetSharedPreference() {

        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        String name = prefs.getString("AppName", "No name defined");//"No name defined" is the default value.
        String app_des = prefs.getString("AppDescription", "No name defined");//"No name defined" is the default value.
        String storeUrl = prefs.getString("appPlayStoreUrl", "No name defined");//"No name defined" is the default value.
        appName = name;
        appDescription = app_des;
        appStoreUrl = storeUrl;
        String appUrl = prefs.getString("appUrl", "No name defined");//"No name defined" is the default value.
        // The stored icon is Base64 text, decoded to bytes here and to a bitmap by
        // convertToBitmap.
        byte[] imageAsBytes = Base64.decode(appUrl.getBytes(), Base64.DEFAULT);
        appIconBitmap = convertToBitmap(imageAsBytes);

    }

    /**
     * Reads one Post under MenAbsEditor/CommonCategoryActivity/id once and writes the whole object
     * back with likes increased by one. A missing node is left untouched, and a cancelled read is
     * ignored.
     */
    public void onLikeClicked(String id) {

        DatabaseReference postRef = FirebaseDatabase.getInstance().getReference().child("MenAbsEditor").child("CommonCategoryActivity").child(id);
        postRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                Post p = dataSnapshot.getValue(Post.class);
                if (p == null) {
                } else {
                    p.likes = p.likes + 1;
                    postRef.setValue(p);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

}
