/*
 * Lets the user fit a photo under a chosen overlay and then hands the result to the eraser screen.
 * onCreate reads temp_img.png from the folder named by the "image_Uri" extra and shrinks it to fit
 * the screen. It shows the photo in imgView1, which pinch, twist and drag gestures transform, and
 * puts drawable img_0 in topimage. The gesture listener classes write scale, rotation and focus
 * into the activity's fields through static accessors, and onTouch rebuilds the image matrix from
 * those fields on every event. A grid of img_ drawables replaces the overlay, and a colour strip
 * tints the photo or the overlay. Done captures the layout, records every layer of the shared
 * slider.data_saving_list in SharedPreferences and image files, starts Eraser and empties those
 * lists.
 */
package com.dalladex.menabseditor;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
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
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.menabseditor.databinding.ActivityBodyBuilderEditBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.analytics.FirebaseAnalytics;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements View.OnTouchListener so that RotatePanZoomHair can register the activity itself as
 * imgView1's touch listener; onTouch then drives every transform of the photo.
 */
public class BodyBuilderEdit extends AppCompatActivity implements View.OnTouchListener {

    /**
     * Transform applied to imgView1. onTouch and RotatePanZoomHair reset and rebuild it from the
     * scale, rotation and focus fields rather than changing it step by step.
     */
    private Matrix mMatrix = new Matrix();
    public ActivityBodyBuilderEditBinding binding;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * Current zoom of the photo. ScaleListener multiplies it by each pinch step and keeps it
     * between 0.2 and 10. RotatePanZoomHair keeps it, so a new overlay or an erase does not undo
     * the zoom.
     */
    private float mScaleFactor = 1.f;
    private float mRotationDegrees = 0.f;
    /**
     * Point the photo is placed around, in view pixels. RotatePanZoomHair resets it to the centre
     * of the bitmap, and MoveListener shifts it by each drag delta within screen-based limits.
     */
    private float mFocusX = 0.f;
    private float mFocusY = 0.f;
    private float scaledImageCenterX = 0.f;
    private float scaledImageCenterY = 0.f;
    /**
     * Kept between 0 and 255 by ShoveListener. No line in this class applies it to a view or
     * paint.
     */
    private int mAlpha = 255;
    private int mImageHeight = 0, mImageWidth = 0;
    /**
     * Screen width in pixels. It sets the colour button size, the grid cell size and the drag
     * limits, so it must be set before CreateSkikButtons runs or the grid is bound.
     */
    private int bwidth = 0;
    /**
     * Screen height minus 130 dp. It is the target height for resizing the photo and the lower
     * drag limit for the focus Y.
     */
    private int bheight = 0;
    private int skin_button_po = 1;
    /**
     * Cursor into the history kept by slider.data_saving_list.get(0). Next and previous move it.
     * Flip, erase and a grid pick record the current drawable under it only while it is above 0.
     */
    private int imageCount = 0;
    private ScaleGestureDetector mScaleDetector = null;
    private RotateGestureDetector mRotateDetector = null;
    private MoveGestureDetector mMoveDetector = null;
    private ShoveGestureDetector mShoveDetector = null;
    public StickerEditAdapter stickerAdapter;
    public boolean showFaceTint = true;
    public boolean showBodyTint = true;
    public boolean active = true;
    public Bitmap originalBitmap = null;
    public Bitmap sourceBitmap = null;
    public Bitmap screenshot = null;
    public Bitmap spareBitmap = null;
    public Bitmap appIconBitmap = null;
    public BodyBuilderEdit activity = BodyBuilderEdit.this;
    public String categoryPrefix = null;
    public String selectedColor = null;
    public String category = null;
    public String colorTarget = null;
    public String appName = null;
    public String appDescription = null;
    public String appPlayStoreUrl = null;
    /**
     * Built by CreateSkikButtons with one slot more than there are colour codes. Slot 0 stays
     * empty, so button i sits at index i and shows colour i - 1.
     */
    public ImageButton[] colorButtons = null;
    /**
     * Raw list of six-digit hex colour strings without a leading '#'. Callers add the '#' before
     * Color.parseColor. ColorCodeStoreAtArrayList fills it, and a position in it matches a colour
     * button id minus one.
     */
    public ArrayList colorCodes = new ArrayList();
    public Animation slideUpAnimation = null;
    public Animation slideDownAnimation = null;
    private FirebaseAnalytics mFirebaseAnalytics = null;
    /**
     * Drives the auto-scrolling promo strip. onDestroy cancels it so that no more tasks post to
     * the UI after the views are gone.
     */
    private Timer timer = null;

    /**
     * Back first closes the overlay grid if it is open. Otherwise it shows the exit dialog.
     * super.onBackPressed is never called, so the screen only closes through the dialog's yes
     * button or saveImage.
     */
    @Override
    public void onBackPressed() {

        if (binding.relGrid.getVisibility() == View.VISIBLE) {
            binding.relGrid.setVisibility(View.INVISIBLE);
            binding.bodySuitText.setTextColor(getResources().getColor(R.color.ui_text_color));
        }else {
            binding.DialogBoxLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the seven toolbar icons to the neutral text colour. The face and body handlers later
     * turn one of them blue to show which tint target is active.
     */
    private void changeUiIconcolors() {
        binding.erase.setColorFilter(getResources().getColor(R.color.ui_text_color));
        binding.flip.setColorFilter(getResources().getColor(R.color.ui_text_color));
        binding.flipSuit.setColorFilter(getResources().getColor(R.color.ui_text_color));
        binding.done.setColorFilter(getResources().getColor(R.color.ui_text_color));
        binding.backButton.setColorFilter(getResources().getColor(R.color.ui_text_color));
        binding.faceColor.setColorFilter(getResources().getColor(R.color.ui_text_color));
        binding.bodyColor.setColorFilter(getResources().getColor(R.color.ui_text_color));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(BodyBuilderEdit.this, R.layout.activity_body_builder_edit);
        BodyBuilderEdit.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(BodyBuilderEdit.this);

        // Ads are handled only when they have not been removed by a subscription. With stored
        // consent and a loaded interstitial, the overlay shows at once and the interstitial
        // follows 2.5 s later, unless the activity is finishing by then. Without consent prefs, an
        // AdmobConsent is built with this activity.
        if (!MyApplicationClass.isadsremoved) {
            if (AdmobConsent.sharedPreferences_consent != null) {
                boolean consent = AdmobConsent.sharedPreferences_consent.getBoolean("consent", false);
                if (consent) {
                    if (FullScreenAds.interstitialAd_admob != null) {
                        binding.rellottiead.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(() -> {
                            FullScreenAds.isloaded = false;
                            if (!isFinishing()) {
                                FullScreenAds.show_admob_inter(BodyBuilderEdit.this, FullScreenAds.interstitialAd_admob, true);
                            }
                            FullScreenAds.isloaded_hori = false;
                        }, 2500);
                    } else {
                        new FullScreenAds(BodyBuilderEdit.this);
                    }
                }
            } else {
                new AdmobConsent(BodyBuilderEdit.this);
            }
        }

        // The promo banner is filled only when a network is connected. Any exception inside the
        // block skips the rest of it, including starting the timer. One case is a Base64 failure
        // in GetSharedPreference, which runs first.
        if (isConnectingToInternet()) {
            try {
                GetSharedPreference();
                ImageView company_app_icon = (ImageView) findViewById(R.id.company_app_icon);
                TextView company_app_name = (TextView) findViewById(R.id.company_app_name);
                TextView company_app_des = (TextView) findViewById(R.id.company_app_des);
                TextView company_app_install = (TextView) findViewById(R.id.company_app_install);
                HorizontalScrollView hori = (HorizontalScrollView) findViewById(R.id.horizontalscroll);
                RelativeLayout temp_rel = (RelativeLayout) findViewById(R.id.temp_rel);
                company_app_icon.setImageBitmap(appIconBitmap);
                company_app_name.setText(appName);
                company_app_des.setText(appDescription);

                // An empty stored name hides the whole promo layout. The default read in
                // GetSharedPreference is not empty, so only an explicitly stored empty name hides
                // it here.
                if (appName.equals("")) {
                    RelativeLayout remote_config_layout = (RelativeLayout) findViewById(R.id.company_ad_remote_config_layout);
                    remote_config_layout.setVisibility(View.GONE);
                }
                company_app_install.setOnClickListener(v -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appPlayStoreUrl));
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                });

                timer = new Timer("horizontaScrollViewTimer");
                // Runs on the timer's thread, so every view change is posted with runOnUiThread.
                // The task first fires after 500 ms and then every 3000 ms.
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> {
                            // The strip counts as scrolled to its end when the child's width minus
                            // the view's width equals scrollX. In that case it animates back to 0
                            // over 3.5 s. Otherwise it animates toward 22 * 110 = 2420 px over 2.5
                            // s, and HorizontalScrollView.scrollTo clamps that target to the real
                            // scroll range.
                            if ((hori.getChildAt(0).getWidth() - hori.getWidth()) == (hori.getScrollX())) {
                                ValueAnimator animator = ValueAnimator.ofInt(hori.getScrollX(), 0);
                                animator.setDuration(3500);
                                animator.setInterpolator(new DecelerateInterpolator());
                                animator.addUpdateListener(animation -> {
                                    hori.scrollTo((int) animation.getAnimatedValue(), 0);
                                });
                                animator.start();
                            } else {
                                ValueAnimator animator = ValueAnimator.ofInt(hori.getScrollX(), (22 * 110));
                                animator.setDuration(2500);
                                animator.setInterpolator(new DecelerateInterpolator());
                                animator.addUpdateListener(animation -> {
                                    hori.scrollTo((int) animation.getAnimatedValue(), 0);
                                });
                                animator.start();
                            }

                            Animation slide = null;
                            // Slides temp_rel down 200 px over one second on every tick. When the
                            // slide ends, the animation is cleared and the layout is re-anchored
                            // below ImageEditTopLayout, so the view settles in place and does not
                            // keep the translated offset.
                            slide = new TranslateAnimation(0, 0, 0, 200);
                            slide.setDuration(1000);
                            slide.setFillAfter(true);
                            slide.setFillEnabled(true);
                            temp_rel.startAnimation(slide);
                            slide.setAnimationListener(new TranslateAnimation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    temp_rel.clearAnimation();
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    params.addRule(RelativeLayout.BELOW, R.id.ImageEditTopLayout);
                                    temp_rel.setLayoutParams(params);
                                    temp_rel.clearAnimation();
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                        });

                    }
                };
                timer.scheduleAtFixedRate(task, 500, 3000);
            } catch (Exception ignored) {
            }
        } else {
            // Offline, the promo layout is hidden and no timer is created. onDestroy checks for a
            // null timer.
            RelativeLayout remote_config_layout = (RelativeLayout) findViewById(R.id.company_ad_remote_config_layout);
            remote_config_layout.setVisibility(View.GONE);
        }


        // Must run before CreateSkikButtons, which sizes its button array from colorCodes.size().
        // With the 38 codes, buttons 1 to 38 are built.
        ColorCodeStoreAtArrayList();
        changeUiIconcolors();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        bwidth = metrics.widthPixels;
        // Example: 1920 px high at density 3 gives 1920 - 390 = 1530 px for the photo area.
        bheight = (int) (metrics.heightPixels - (130 * metrics.density));
        // The colour strip of the face and body tints, sized from bwidth
        CreateSkikButtons();
        category = getIntent().getStringExtra("category");
        String imageUri = getIntent().getStringExtra("image_Uri");
        // The extra names a folder, and the photo is always read from temp_img.png inside it. If
        // the file is missing, the exception is only printed, sourceBitmap stays null and the
        // resize on the next line throws.
        try {
            File f;
            f = new File(imageUri, "temp_img.png");
            sourceBitmap = BitmapFactory.decodeStream(new FileInputStream(f));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Example: a 2000x1000 photo with a 1080x1530 target scales by min(0.54, 1.53) = 0.54 and
        // becomes 1080x540.
        sourceBitmap = resizeImageToNewSize(sourceBitmap, bwidth, bheight);

        // Both fields now point at the same bitmap object, not a copy.
        originalBitmap = sourceBitmap;
        binding.imgView1.setImageBitmap(sourceBitmap);
//------------------------------------Initial Hair at id 1-----------------------------------------------------------------------------------------------------------------------------------------------
        Glide.with(BodyBuilderEdit.this).asBitmap().load(R.drawable.img_0).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                spareBitmap = resource;
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

        });
        // Places the photo from its resized size: focus at its centre, zoom kept, and fresh
        // gesture detectors.
        RotatePanZoomHair(sourceBitmap.getWidth(), sourceBitmap.getHeight());
        // Starts the overlay at img_0, the same drawable the erase handler compares against. The
        // first erase therefore clears the overlay.
        binding.topimage.setImageResource(R.drawable.img_0);

        // Builds a two-column grid of 22 items that load img_0 to img_21 by name.
        ArrayButtonsBackgrounds(22, "img", "img_");


        binding.nextButton.setOnClickListener(view -> {
            // len comes from the shared history. Example: len 1 and imageCount 0 pass the test,
            // since 1 >= 1, and imageCount becomes 1.
            int len = slider.data_saving_list.get(0).getLen();
            if (len >= imageCount + 1) {

                imageCount++;
                Bitmap n_bitmap = slider.data_saving_list.get(0).getNextBitmap(imageCount);
                // A bitmap that carries nine-patch data is wrapped as a NinePatchDrawable so that
                // it stretches by its patches. Any other bitmap becomes a plain BitmapDrawable.
                Drawable n_drawable = n_bitmap.getNinePatchChunk() == null ? new BitmapDrawable(getResources(), n_bitmap)
                        : new NinePatchDrawable(n_bitmap, n_bitmap.getNinePatchChunk(), new Rect(), null);
                binding.imgView1.setImageDrawable(n_drawable);
            }
        });
        binding.previousButton.setOnClickListener(view -> {
            // Stops at 0, so the history index never goes negative.
            if (imageCount > 0) {

                imageCount--;

                Bitmap n_bitmap = slider.data_saving_list.get(0).getnPreviousBitmap(imageCount);
                Drawable n_drawable = n_bitmap.getNinePatchChunk() == null ? new BitmapDrawable(getResources(), n_bitmap)
                        : new NinePatchDrawable(n_bitmap, n_bitmap.getNinePatchChunk(), new Rect(), null);
                binding.imgView1.setImageDrawable(n_drawable);
            }
        });

//------------------Flip flip Body-----------------------------------------------------------------------------------------------------------------------------------------------
        binding.flip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Only while the cursor is above 0, the current drawable is recorded first and the
                // photo is then mirrored left to right. If the drawable is not a BitmapDrawable,
                // the cast throws and is ignored. The drawable was already recorded, but the view
                // is not changed.
                if (imageCount > 0) {
                    slider.data_saving_list.get(0).addPushListItem(imageCount, Objects.requireNonNull(binding.imgView1.getDrawable()));
                    try {
                        Bitmap bitmap = flip(((BitmapDrawable) binding.imgView1.getDrawable()).getBitmap(), 2);
                        binding.imgView1.setImageBitmap(bitmap);


                    } catch (Exception ignored) {
                    }
                }
            }
        });

//------------------Flip flip Hair-----------------------------------------------------------------------------------------------------------------------------------------------

        binding.flipSuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the overlay in the same way, and records it under imageCount first.
                if (imageCount > 0) {

                    slider.data_saving_list.get(0).addPushListItem(imageCount, Objects.requireNonNull(binding.topimage.getDrawable()));
                    try {
                        Bitmap bitmap = flip(((BitmapDrawable) binding.topimage.getDrawable()).getBitmap(), 2);
                        binding.topimage.setImageBitmap(bitmap);

                    } catch (Exception ignored) {
                    }
                }

            }
        });


//-------------------------------------------------Delete Hair / erase---------------------------------------------------------------------------------------------------------------------------------------------------------------------
        binding.erase.setOnClickListener(view -> {

            if (imageCount > 0) {
                slider.data_saving_list.get(0).addPushListItem(imageCount, Objects.requireNonNull(binding.topimage.getDrawable()));

            }
            // Clears any colour tint on the overlay before the drawable is swapped.
            binding.topimage.setColorFilter(null);
            if (BuildConfig.DEBUG && binding.topimage.getDrawable() == null) {
                throw new AssertionError("Assertion failed");
            }
            // Drawables loaded from the same resource normally share one ConstantState. This test
            // is true while the overlay still shows img_0, so each erase toggles between an empty
            // overlay and img_0.
            if (binding.topimage.getDrawable().getConstantState() == getResources().getDrawable(R.drawable.img_0).getConstantState()) {
                binding.topimage.setImageResource(android.R.color.transparent);//setting image resource
            } else {
                // This load finishes later, so the drawable built below uses a bitmap from an
                // earlier load, such as the one started in onCreate.
                Glide.with(BodyBuilderEdit.this).asBitmap().load(R.drawable.img_0).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        spareBitmap = resource;
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
                Drawable drawable = spareBitmap.getNinePatchChunk() == null ? new BitmapDrawable(getResources(), spareBitmap)
                        : new NinePatchDrawable(spareBitmap, spareBitmap.getNinePatchChunk(), new Rect(), null);
                binding.topimage.setImageDrawable(drawable);
            }
            // Re-centres the photo and rebuilds the detectors, keeping the zoom.
            RotatePanZoomHair(sourceBitmap.getWidth(), sourceBitmap.getHeight());
        });

//-----------------------------------Color Resources skin button position button--------------------------------------------------------------------------------------------------------------------------------------------------------------
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
        // Marks the photo as the tint target, so colour clicks tint imgView1, and a grid pick
        // re-tints it while faceTintActive holds. It also closes the grid and highlights the face
        // icon and label.
        binding.faceColor.setOnClickListener(faceView -> {
            binding.relGrid.setVisibility(View.INVISIBLE);

            faceTintActive = true;
            bodyTintActive = false;
            binding.ColorScrollSkinLay.setVisibility(View.VISIBLE);
            colorTarget = "face";
            binding.faceColor.setColorFilter(getResources().getColor(R.color.ui_blue));
            binding.faceColorText.setTextColor(getResources().getColor(R.color.ui_blue));

            binding.bodyColor.setColorFilter(getResources().getColor(R.color.ui_text_color));
            binding.bodyColorText.setTextColor(getResources().getColor(R.color.ui_text_color));
            binding.bodySuitText.setTextColor(getResources().getColor(R.color.ui_text_color));
            binding.ColorScrollSkinLay.setVisibility(View.VISIBLE);
        });
        // Marks the overlay as the tint target. colorTarget "body" sends colour clicks to
        // topimage.
        binding.bodyColor.setOnClickListener(view -> {
            binding.relGrid.setVisibility(View.INVISIBLE);
            faceTintActive = false;
            bodyTintActive = true;
            binding.ColorScrollSkinLay.setVisibility(View.VISIBLE);
            colorTarget = "body";
            binding.bodyColor.setColorFilter(getResources().getColor(R.color.ui_blue));
            binding.bodyColorText.setTextColor(getResources().getColor(R.color.ui_blue));
            binding.bodySuitText.setTextColor(getResources().getColor(R.color.ui_text_color));

            binding.faceColor.setColorFilter(getResources().getColor(R.color.ui_text_color));
            binding.faceColorText.setTextColor(getResources().getColor(R.color.ui_text_color));
            binding.ColorScrollSkinLay.setVisibility(View.VISIBLE);
        });

        binding.backButton.setOnClickListener(view -> {

            binding.DialogBoxLayout.setVisibility(View.VISIBLE);
        });
        // Confirming exit tells the eraser it was reached by going back, then closes this
        // screen.
        binding.yes.setOnClickListener(view -> {
            Eraser.back = true;
            finish();
        });
        binding.no.setOnClickListener(view -> {
            binding.DialogBoxLayout.setVisibility(View.GONE);
        });
    }

    /**
     * The static accessors below give the nested gesture listeners read and write access to this
     * activity's private gesture fields through an explicit instance.
     */
    public static int getBwidth(BodyBuilderEdit bodyBuilderEdit) {
        return bodyBuilderEdit.bwidth;
    }

    public static int getBheight(BodyBuilderEdit bodyBuilderEdit) {
        return bodyBuilderEdit.bheight;
    }

    public static float getScaleFactor(BodyBuilderEdit bodyBuilderEdit) {
        return bodyBuilderEdit.mScaleFactor;
    }

    public static void setScaleFactor(BodyBuilderEdit bodyBuilderEdit, float scaleFactor) {
        bodyBuilderEdit.mScaleFactor = scaleFactor;
    }

    public static void multiplyScaleFactor(BodyBuilderEdit bodyBuilderEdit, float multiplier) {
        bodyBuilderEdit.mScaleFactor *= multiplier;
    }
    /**
     * Subtracts the delta, so the sign of the detector's rotation is inverted before onTouch
     * passes it to postRotate.
     */
    public static void adjustRotationDegrees(BodyBuilderEdit bodyBuilderEdit, float deltaMultiplier) {
        bodyBuilderEdit.mRotationDegrees -= deltaMultiplier;
    }

    public static float getFocusX(BodyBuilderEdit bodyBuilderEdit) {
        return bodyBuilderEdit.mFocusX;
    }

    public static void setFocusX(BodyBuilderEdit bodyBuilderEdit, float focusX) {
        bodyBuilderEdit.mFocusX = focusX;
    }
    public static void addFocusX(BodyBuilderEdit bodyBuilderEdit, float delta) {
        bodyBuilderEdit.mFocusX += delta;
    }

    public static float getFocusY(BodyBuilderEdit bodyBuilderEdit) {
        return bodyBuilderEdit.mFocusY;
    }

    public static void setFocusY(BodyBuilderEdit bodyBuilderEdit, float focusY) {
        bodyBuilderEdit.mFocusY = focusY;
    }
    public static void addFocusY(BodyBuilderEdit bodyBuilderEdit, float delta) {
        bodyBuilderEdit.mFocusY += delta;
    }

    public static int getAlpha(BodyBuilderEdit bodyBuilderEdit) {
        return bodyBuilderEdit.mAlpha;
    }

    public static void setAlpha(BodyBuilderEdit bodyBuilderEdit, int alpha) {
        bodyBuilderEdit.mAlpha = alpha;
    }
    /**
     * The float is added to the int field with an implicit narrowing cast. Example: 255 + (-3.7) =
     * 251.3 is stored as 251.
     */
    public static void shiftAlpha(BodyBuilderEdit bodyBuilderEdit, float delta) {
        bodyBuilderEdit.mAlpha += delta;
    }
    public static int getImageCount(BodyBuilderEdit bodyBuilderEdit) {
        return bodyBuilderEdit.imageCount;
    }

    public static void setImageCount(BodyBuilderEdit bodyBuilderEdit, int imageCount) {
        bodyBuilderEdit.imageCount = imageCount;
    }

    public static void incrementImageCount(BodyBuilderEdit bodyBuilderEdit) {
        bodyBuilderEdit.imageCount++;
    }

    public static void decrementImageCount(BodyBuilderEdit bodyBuilderEdit) {
        bodyBuilderEdit.imageCount--;
    }

    /**
     * Writes to temp_img1.png and returns the folder path, not the file path. A second call
     * overwrites the first file.
     */
    public static String saveTempImage1(BodyBuilderEdit bodyBuilderEdit, Bitmap bitmap) {
        return bodyBuilderEdit.saveToInternalStorage1(bitmap);
    }

    /**
     * Writes to temp_img.png in the same folder as saveTempImage1 and also returns only the folder
     * path.
     */
    public static String saveTempImage(BodyBuilderEdit bodyBuilderEdit, Bitmap bitmap) {
        return bodyBuilderEdit.saveToInternalStorage(bitmap);
    }

    public static void setSelectedSkinButton(BodyBuilderEdit bodyBuilderEdit, int pos) {
        bodyBuilderEdit.skin_button_po = pos;
    }

    /**
     * Captures the editing canvas, stores it as a "temp" layer, writes every layer to a text
     * description in SharedPreferences, then opens the eraser and empties the shared layer
     * lists.
     */
    public void saveImage(View v) {
        // The done button is disabled here, and onResume enables it again.
        CustomProgressbar_loading.showProgressBar(this, " Please Wait ,\n Image is processing", false);
        binding.done.setClickable(false);
        binding.done.setColorFilter(Color.parseColor("#03A9F4"));
        binding.doneButtonText.setTextColor(Color.parseColor("#03A9F4"));

        // Before the capture, the top bar is shown, tint highlights are reset and the colour strip
        // is hidden, so the screenshot reflects that state.
        binding.ImageEditTopLayout.setVisibility(View.VISIBLE);
        binding.bodySuitText.setTextColor(getResources().getColor(R.color.ui_text_color));
        binding.faceColor.setImageResource(R.drawable.face_colour);
        binding.faceColorText.setTextColor(getResources().getColor(R.color.ui_text_color));
        binding.bodyColor.setImageResource(R.drawable.body_colour);
        binding.bodyColorText.setTextColor(getResources().getColor(R.color.ui_text_color));
        binding.ColorScrollSkinLay.setVisibility(View.INVISIBLE);
        screenshot = getScreenShot();

        ExecutorService executorService = Executors.newSingleThreadExecutor();

        Handler handler = new Handler(Looper.getMainLooper());

        // The executor's task only posts back to the main looper. Every step below, including the
        // PNG writes, therefore runs on the main thread.
        executorService.execute(new Runnable() {
            @Override
            public void run() {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The captured layout is added as a layer named "temp". If the capture
                        // failed and returned null, no layer is added.
                        if (screenshot != null) {
                            slider.data_saving_list.get(0).addPushListItem(-1, new BitmapDrawable(getResources(), screenshot));
                            slider.data_saving_list.get(0).addCompImageName(-1, "temp");
                        }
                        // Both eraser indexes start at -1 and rise once for each non-null layer,
                        // so they end at the index of the last one. With no layers they stay at
                        // -1.
                        Eraser.currentPosition = -1;
                        Eraser.lastClickedSeletedItem = -1;
                        String STR_DEFAULT = "";
                        StringBuilder str_recreation = new StringBuilder(STR_DEFAULT);
                        // Each non-null layer adds a record to str_recreation. "camera" gives
                        // "camera:<folder> ". "temp" gives "temp:<folder> <n>" followed by "
                        // <folder>" for each of its n follow-up drawables. Any other name gives
                        // "<name> <n> " and then one name per follow-up. Null layers add nothing.
                        for (int stack = 0; stack < slider.data_saving_list.get(0).getLen(); stack++) {
                            if (slider.data_saving_list.get(0).imageArrayList.get(stack) != null) {
                                Eraser.currentPosition++;
                                Eraser.lastClickedSeletedItem++;

                                Drawable drawable = slider.data_saving_list.get(0).imageArrayList.get(stack);
                                assert drawable != null;
                                if (drawable instanceof BitmapDrawable) {

                                    if (slider.data_saving_list.get(0).imageNames_list.get(stack).equals("camera")) {
                                        // Every camera layer is written to the same temp_img1.png,
                                        // so only the last one written stays on disk.
                                        String camera_path = saveTempImage1(activity, ((BitmapDrawable) drawable).getBitmap());
                                        str_recreation.append("camera");
                                        str_recreation.append(":").append(camera_path).append(" ");
                                    } else if (slider.data_saving_list.get(0).imageNames_list.get(stack).equals("temp")) {
                                        // Each temp layer and each of its follow-ups is written to
                                        // temp_img.png, and each write replaces the previous one.
                                        String temp_screenshot_path = saveTempImage(activity, ((BitmapDrawable) drawable).getBitmap());
                                        str_recreation.append("temp").append(":").append(temp_screenshot_path)
                                                .append(" ").append(Integer.toString(slider.data_saving_list.get(0).nextList.get(stack).size()));
                                        if (slider.data_saving_list.get(0).nextList.get(stack).size() != 0) {
                                            for (int itr = 0; itr < slider.data_saving_list.get(0).nextList.get(stack).size(); itr++) {
                                                drawable = slider.data_saving_list.get(0).nextList.get(stack).get(itr);
                                                String next_temp_screenshot_path =
                                                        saveTempImage(activity, ((BitmapDrawable) drawable).getBitmap());
                                                str_recreation.append(" ").append(next_temp_screenshot_path);
                                            }
                                        }
                                    } else {
                                        String img_name = slider.data_saving_list.get(0).imageNames_list.get(stack);
                                        assert img_name != null;
                                        str_recreation.append(img_name).append(" ")
                                                .append(Integer.toString(slider.data_saving_list.get(0).nextList.get(stack).size())).append(" ");
                                        if (slider.data_saving_list.get(0).nextList.get(stack).size() != 0) {
                                            for (int itr = 0; itr < slider.data_saving_list.get(0).nextList.get(stack).size(); itr++) {
                                                assert slider.data_saving_list.get(0).nextList.get(stack).get(itr) != null;
                                                // copyBounds returns a new Rect, so this reference
                                                // comparison is true for each item and the name from
                                                // getName() is written. The other branch writes the
                                                // fixed text "img_".
                                                if (slider.data_saving_list.get(0).nextList.get(stack).get(itr).getBounds() !=
                                                        slider.data_saving_list.get(0).nextList.get(stack).get(itr).copyBounds()) {
                                                    img_name = slider.data_saving_list.get(0).nextList.get(stack).get(itr).getName();
                                                    assert img_name != null;
                                                    str_recreation.append(img_name).append(" ");
                                                } else {
                                                    img_name = slider.data_saving_list.get(0).nextList.get(stack).get(itr).toString();
                                                    img_name = "img_";
                                                    str_recreation.append(img_name).append(" ");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Position -1 and the layer text are what the eraser finds in these two
                        // preference files.
                        SharedPreferences.Editor editor2 = getSharedPreferences("ComposedImage", MODE_PRIVATE).edit();
                        editor2.putString("currentClickedItemPosition", Integer.toString(-1)).apply();

                        SharedPreferences.Editor editor3 = getSharedPreferences("CurrentScreenImage", MODE_PRIVATE).edit();
                        editor3.putString("currentClickedItemPath", str_recreation.toString()).apply();

                        // The eraser reads the composed picture the loop above wrote (temp_img.png)
                        // and, under it, the photo as placed (zoom_layout, written as temp_img1.png),
                        // both in one folder.
                        Intent intent = new Intent(getApplicationContext(), Eraser.class);
                        String layersFolder = getDir("MenAbsPhotoEditor", MODE_PRIVATE).getAbsolutePath();
                        // Written last, so temp_img1.png holds the zoom_layout capture even when a
                        // camera layer was written earlier.
                        intent.putExtra("zoom", saveTempImage1(activity, getScreenShotZoom()));
                        intent.putExtra("suit", layersFolder);
                        intent.putExtra("category", category);
                        activity.startActivity(intent);
                        // finish only schedules closing, so the clearing below still runs. It
                        // empties the shared layer, name, next and previous lists after the eraser
                        // has been started.
                        activity.finish();
                        slider.data_saving_list.get(0).clearList();
                        slider.data_saving_list.get(0).clearStrList();
                        slider.data_saving_list.get(0).clearNextList();
                        slider.data_saving_list.get(0).clearPrevList();
                    }
                });
            }
        });

    }

    /**
     * Toggles the overlay grid. Opening it drops both tint modes and hides the colour strip, so
     * colour clicks no longer apply while choosing an overlay.
     */
    public void suitButton(View view) {

        binding.faceColor.setColorFilter(getResources().getColor(R.color.ui_text_color));
        binding.faceColorText.setTextColor(getResources().getColor(R.color.ui_text_color));

        binding.bodyColor.setColorFilter(getResources().getColor(R.color.ui_text_color));
        binding.bodyColorText.setTextColor(getResources().getColor(R.color.ui_text_color));
        faceTintActive = false;
        bodyTintActive = false;
        binding.ColorScrollSkinLay.setVisibility(View.INVISIBLE);

        if (binding.relGrid.getVisibility() == View.INVISIBLE) {
            binding.bodySuitText.setTextColor(Color.parseColor("#03A9F4"));
            binding.relGrid.setVisibility(View.VISIBLE);
        } else {
            binding.relGrid.setVisibility(View.INVISIBLE);
            binding.bodySuitText.setTextColor(getResources().getColor(R.color.ui_text_color));
        }

    }


    //-----------------------------------ADD ALPHA IN CODESSSSSSSS-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static String addAlpha(String resp, double alpha) {

        // The alpha is a fraction. Example: 0.5 gives round(127.5) = 128 = "80", so "#FCCABF"
        // becomes "#80FCCABF". 0.02 gives 5, padded to "05". Values above 1 give three hex digits
        // and negatives give sixteen, so the caller should keep alpha between 0 and 1.
        String opacity = Long.toHexString(Math.round(255.0 * alpha));
        opacity = (opacity.length() == 1) ? "0" + opacity : opacity;
        resp = resp.replace("#", "#" + opacity);
        return resp;
    }

    //-----------------------------------CLEAR VARIABLES-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    private void clearVariables() {
        // Zeroes or nulls most fields, including mMatrix and the detectors. onTouch uses both, so
        // this must only run from onDestroy, after the views stop taking touches.
        mMatrix = null;
        mScaleFactor = 0.f;
        mRotationDegrees = 0.f;
        mFocusX = 0.f;
        mFocusY = 0.f;
        mAlpha = 0;
        mImageHeight = 0;
        mImageWidth = 0;
        mScaleDetector = null;
        mRotateDetector = null;
        mMoveDetector = null;
        mShoveDetector = null;

        scaledImageCenterX = 0.f;
        scaledImageCenterY = 0.f;
        bwidth = 0;
        bheight = 0;
        skin_button_po = 0;
        showFaceTint = false;
        showBodyTint = false;
        activity = null;
        categoryPrefix = null;
        selectedColor = null;
        category = null;
        colorTarget = null;
        colorButtons = null;
        colorCodes = null;
        imageCount = 0;
        faceTintActive = false;
        bodyTintActive = false;
        slideUpAnimation = null;
        slideDownAnimation = null;
        mFirebaseAnalytics = null;
        appName = null;
        appDescription = null;
        appPlayStoreUrl = null;
        active = false;
    }

    @Override
    public final void onDestroy() {
        // The timer is cancelled first so that no queued task touches the views while they are
        // torn down.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (screenshot != null) {
            screenshot.recycle();
            screenshot = null;
        }
        spareBitmap = null;
        // originalBitmap and sourceBitmap are one object from onCreate, so the second recycle call
        // reaches an already recycled bitmap.
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        // Must run before clearVariables, which sets colorCodes to null.
        if (colorCodes.size() != 0) {
            colorCodes.clear();
        }
        if (appIconBitmap != null) {
            appIconBitmap.recycle();
            appIconBitmap = null;
        }
        clearVariables();
        // removeAllViews on the root layout lets go of the child views. The cache folder is then
        // wiped by deleteCache.
        binding.mainRel.removeAllViews();
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        deleteCache(this);
        freeMemory();
        super.onDestroy();
    }


    /**
     * BitmapFactory returns null when the bytes are not a decodable image, and GetSharedPreference
     * stores that null as the icon.
     */
    private Bitmap convertToBitmap(byte[] realImage) {
        return BitmapFactory.decodeByteArray(realImage, 0, realImage.length);
    }

    /**
     * Returns a new mirrored bitmap and leaves src unchanged. Type 1 mirrors top to bottom and
     * type 2 left to right. Every other type returns null, and all callers here pass 2.
     */
    public static Bitmap flip(Bitmap src, int type) {
        // create new matrix for transformation
        Matrix matrix = new Matrix();
        // if vertical
        if (type == 1) {
            // y = y * -1
            matrix.preScale(1.0f, -1.0f);
        }
        // if horizonal
        else if (type == 2) {
            // x = x * -1
            matrix.preScale(-1.0f, 1.0f);
            // unknown type
        } else {
            return null;
        }

        // return transformed image
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    //--------------------------------------ROTATE ZOOMING HAIR--------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public void RotatePanZoomHair(int width, int height) {
        mMatrix.reset();
        mFocusX = width / 2.f;
        mFocusY = height / 2.f;
        final ImageView view = (ImageView) findViewById(R.id.imgView1);
        view.setOnTouchListener(BodyBuilderEdit.this);
        mImageWidth = width;
        mImageHeight = height;
        scaledImageCenterX = (mImageWidth * mScaleFactor) / 2;
        scaledImageCenterY = (mImageHeight * mScaleFactor) / 2;

        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        // Only scale and translate are set here. The stored rotation is not applied until the next
        // touch rebuilds the matrix in onTouch.
        mMatrix.postTranslate(mFocusX - (mImageWidth * mScaleFactor) / 2.5f, mFocusY - (mImageHeight * mScaleFactor) / 2.5f);
        view.setImageMatrix(mMatrix);
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mShoveDetector = new ShoveGestureDetector(getApplicationContext(), new ShoveListener());
    }

    //For Slider Tab Bottom
    public void ArrayButtonsBackgrounds(int arraybuttons, String categorytype, String prefix) {
        categoryPrefix = prefix;
        GridLayoutManager gridlayout = new GridLayoutManager(getApplicationContext(), 2);
        binding.scrollViewCat.setLayoutManager(gridlayout);
        stickerAdapter = new StickerEditAdapter(BodyBuilderEdit.this, prefix, arraybuttons);
        binding.scrollViewCat.setAdapter(stickerAdapter);
    }

    /**
     * Each grid cell shows drawable "<prefix><position>". Tapping a cell makes that drawable the
     * overlay and resets the shared history to it as the only entry.
     */
    public class StickerEditAdapter extends RecyclerView.Adapter<StickerEditAdapter.MyViewHolder> {
        public final Context context;
        public final String drawablePrefix;
        public final int itemCount;
        // The outer editor, for the click handler classes that work on it.
        final BodyBuilderEdit editor = BodyBuilderEdit.this;

        public StickerEditAdapter(Context context, String drawablePrefix, int itemCount) {
            this.context = context;
            this.drawablePrefix = drawablePrefix;
            this.itemCount = itemCount;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.scrollbodyselectionlayout, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // getIdentifier returns 0 when no drawable has that name, and Glide then has no image
            // to load.
            int drawableResId = getResources().getIdentifier(drawablePrefix + position, "drawable", getPackageName());
            // Square cells of half the screen width fill the two columns. Example: bwidth 1080
            // gives 540 px cells.
            holder.shapeButton.getLayoutParams().width = bwidth / 2;
            holder.shapeButton.getLayoutParams().height = bwidth / 2;
            holder.lockLayout.getLayoutParams().width = bwidth / 2;
            holder.lockLayout.getLayoutParams().height = bwidth / 2;
            Glide.with(BodyBuilderEdit.this)
                    .load(drawableResId)
                    .override(bwidth / 2, bwidth / 2)
                    .into(holder.shapeButton);
            // Without a subscription, positions 1, 2, 4, 6, 9, 11, 12, 15, 17 and 19 show a lock
            // overlay over the image. The image button stays clickable beneath it.
            if(MyApplicationClass.isadsremoved) {
                holder.lockLayout.setVisibility(View.GONE);
                holder.lockButton.setVisibility(View.GONE);
            }  else if (position == 1 || position == 2 || position == 4 || position == 6 || position == 9 || position == 15|| position == 17|| position == 19 || position == 11 || position == 12) {

                holder.lockLayout.setVisibility(View.VISIBLE);
                holder.lockButton.setVisibility(View.VISIBLE);
            }else {
                holder.lockLayout.setVisibility(View.GONE);
                holder.lockButton.setVisibility(View.GONE);

            }
            holder.shapeButton.setOnClickListener(v -> {
                // The current photo drawable is recorded under imageCount before the history is
                // reset to the new overlay at index 0 with length 1. Any exception in that reset
                // is ignored, and the view keeps its previous overlay.
                if (imageCount > 0) {
                    slider.data_saving_list.get(0).addPushListItem(imageCount, Objects.requireNonNull(binding.imgView1.getDrawable()));
                }
                if (BuildConfig.DEBUG && binding.imgView1.getDrawable() == null) {
                    throw new AssertionError("Assertion failed");
                }
                try {
                    Drawable resource = getResources().getDrawable(drawableResId);
                    slider.data_saving_list.get(0).addPushListItem(0, resource);
                    slider.list_list.get(0).clear();
                    slider.list_list.get(0).addPushItem(resource);
                    binding.topimage.setImageResource(drawableResId);
                    slider.data_saving_list.get(0).setNextBitmap(0, resource);
                    assert binding.imgView1 != null;
                    slider.data_saving_list.get(0).setLen(1);
                } catch (Exception ignored) {
                }
                RotatePanZoomHair(sourceBitmap.getWidth(), sourceBitmap.getHeight());

                ImageView view = binding.imgView1;
                // With the face tint active, the photo is re-tinted using the colour whose index
                // equals the grid position. Positions 0 to 21 stay within the 38 codes.
                if (faceTintActive) {
                    if (active) {
                        view.setColorFilter(Color.parseColor(("#" + colorCodes.get(position))), PorterDuff.Mode.MULTIPLY);
                    } else {
                        view.setColorFilter(Color.parseColor("#" + colorCodes.get(position)), PorterDuff.Mode.MULTIPLY);
                    }
                }

            });
            holder.lockButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a lock opens SubscriptionActivity only when a network is connected.
                    // Otherwise it shows a toast.
                    if (isConnectingToInternet()) {
                        Intent intent = new Intent(BodyBuilderEdit.this, SubscriptionActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(context, "Please connect to the internet", Toast.LENGTH_SHORT).show();
                    }


                }
            });
        }
        @Override
        public int getItemViewType(int position) {return position;}
        @Override
        public int getItemCount() {
            return itemCount;
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public final ImageButton shapeButton, lockButton;
            public final RelativeLayout lockLayout;
            public MyViewHolder(View itemView) {
                super(itemView);
                shapeButton = (ImageButton) itemView.findViewById(R.id.imageViewshape);
                lockButton = (ImageButton) itemView.findViewById(R.id.imagelock);
                lockLayout = (RelativeLayout)itemView.findViewById(R.id.locklay);
            }
        }
    }


    @SuppressLint("WrongConstant")
    public void BlickAnimation(View v) {
        // Flashes the background from white to blue to transparent
        ObjectAnimator animation = ObjectAnimator.ofInt(v, "backgroundColor", Color.WHITE, Color.parseColor("#03A9F4"), Color.TRANSPARENT);
        animation.setDuration(500);
        animation.setEvaluator(new ArgbEvaluator());
        animation.setRepeatMode(ValueAnimator.REVERSE);
        animation.start();
    }

    //--------------------------STORING THE SKIN COLOR CODES---------------------------------------------------------------------------------------------------------------------------------------------------------
    public void ColorCodeStoreAtArrayList() {
        for (int i = 0; i < 38; i++) {
            switch (i) {
                case 0:
                    selectedColor = "000000";
                    break;
                case 1:
                    selectedColor = "FCCABF";
                    break;
                case 2:
                    selectedColor = "FEB6B7";
                    break;
                case 3:
                    selectedColor = "BDBDBD";
                    break;
                case 4:
                    selectedColor = "F0C8C9";
                    break;
                case 5:
                    selectedColor = "DDB9A4";
                    break;
                case 6:

                    selectedColor = "DCA694";
                    break;

                case 7:
                    selectedColor = "E4C19E";
                    break;

                case 8:
                    selectedColor = "EFAD82";
                    break;
                case 9:
                    selectedColor = "FFE3C5";
                    break;
                case 10:
                    selectedColor = "FFE6DE";
                    break;
                case 11:
                    selectedColor = "F6D0BE";
                    break;

                case 12:
                    selectedColor = "EDC2BA";
                    break;
                case 13:

                    selectedColor = "F3AE95";
                    break;
                case 14:
                    selectedColor = "F6D3C7";
                    break;
                case 15:
                    selectedColor = "EDB490";
                    break;
                case 16:
                    selectedColor = "EDCCBE";
                    break;
                case 17:

                    selectedColor = "E2B59B";
                    break;
                case 18:
                    selectedColor = "FFDFD1";
                    break;
                case 19:
                    selectedColor = "F2B7A6";
                    break;
                case 20:
                    selectedColor = "FFDCB2";
                    break;
                case 21:
                    selectedColor = "D7BFAE";
                    break;
                case 22:
                    selectedColor = "EFD2BD";
                    break;
                case 23:
                    selectedColor = "F4E1D4";
                    break;
                case 24:
                    selectedColor = "E5B887";
                    break;
                case 25:
                    selectedColor = "E7CEC9";
                    break;

                case 26:

                    selectedColor = "F6E4DD";
                    break;
                case 27:
                    selectedColor = "E7955A";
                    break;
                case 28:
                    selectedColor = "F0DDD0";
                    break;
                case 29:
                    selectedColor = "F0D0CA";
                    break;
                case 30:
                    selectedColor = "E1BFBF";
                    break;
                case 31:
                    selectedColor = "FCDDF2";
                    break;
                case 32:
                    selectedColor = "FFE0BD";
                    break;
                case 33:
                    selectedColor = "EAC086";
                    break;
                case 34:
                    selectedColor = "E0AB8B";
                    break;
                case 35:
                    selectedColor = "FFE39F";
                    break;
                case 36:
                    selectedColor = "A3866A";
                    break;
                case 37:
                    selectedColor = "efe0ce";
                    break;
            }
            colorCodes.add(selectedColor);
        }

    }

    /**
     * Builds one horizontal row of colour buttons inside ColorScrollSkin. Each button's id and tag
     * equal its slot in colorButtons, and colorClickListener reads the id to pick the colour.
     */
    public void CreateSkikButtons() {
        LinearLayout singleButtonlayout = new LinearLayout(this);
        singleButtonlayout.setOrientation(LinearLayout.HORIZONTAL);
        colorButtons = new ImageButton[colorCodes.size() + 1];
        for (int i = 1; i < colorCodes.size() + 1; i++) {
            //Creates LinearLayout for every button
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setTag(i);

            //Creates Button
            colorButtons[i] = new ImageButton(getApplicationContext());
            // Wide screens get 11 buttons per screen width and narrower ones 8. Example: 1080 px
            // gives 135 px buttons, and 1200 px gives 109 px.
            if (bwidth >= 1100) {
                colorButtons[i].setLayoutParams(new LinearLayout.LayoutParams(bwidth / 11, bwidth / 11));
            } else {
                colorButtons[i].setLayoutParams(new LinearLayout.LayoutParams(bwidth / 8, bwidth / 8));
            }

            colorButtons[i].setScaleType(ImageView.ScaleType.CENTER_CROP);

            colorButtons[i].setBackgroundColor(0);
            colorButtons[i].setTag(i);
            colorButtons[i].setId(i);
            // Button 1 shows circle1 untinted and clears the tint when tapped. Every other button
            // shows circle tinted MULTIPLY with code i - 1.
            if (i == 1) {
                colorButtons[i].setImageResource(R.drawable.circle1);

                colorButtons[i].setColorFilter(null);
            } else {
                colorButtons[i].setImageResource(R.drawable.circle);
                colorButtons[i].setColorFilter(Color.parseColor(("#" + colorCodes.get(i - 1).toString())), PorterDuff.Mode.MULTIPLY);
            }

            colorButtons[i].setOnClickListener(colorClickListener);

            ll.addView(colorButtons[i]);
            singleButtonlayout.addView(ll);

        }
        binding.ColorScrollSkin.addView(singleButtonlayout);
        binding.ColorScrollSkin.fullScroll(View.FOCUS_LEFT);
        binding.ColorScrollSkin.smoothScrollTo(0, 0);
    }

    public final View.OnClickListener colorClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ImageButton bt = (ImageButton) v;
            BlickAnimation(bt);
            int clickedOrder = v.getId();
            // colorTarget must have been set by the face or body button first. "face" tints the
            // photo, and any other value tints the overlay. Button 1 removes the tint, and button
            // n applies code n - 1 with MULTIPLY.
            if (clickedOrder == 1) {
                (colorTarget.equals("face") ? binding.imgView1 : binding.topimage).setColorFilter(null);
            } else {
                (colorTarget.equals("face") ? binding.imgView1 : binding.topimage).setColorFilter(Color.parseColor(("#" + colorCodes.get(clickedOrder - 1).toString())), PorterDuff.Mode.MULTIPLY);
            }
            String color = colorCodes.get(clickedOrder - 1).toString();
            // Remembers the clicked button id in skin_button_po.
            setSelectedSkinButton(BodyBuilderEdit.this, clickedOrder);
        }

    };

    /**
     * Writes temp_img.png as a PNG at full quality. A null bitmap or failed write is only printed,
     * and the folder path is returned either way, so callers cannot tell that the write failed.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("MenAbsPhotoEditor", Context.MODE_PRIVATE);
        // Create imageDir
        File mypath = new File(directory, "temp_img.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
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
        return directory.getAbsolutePath();
    }

    /**
     * Same as saveToInternalStorage but writes temp_img1.png in the same folder.
     */
    private String saveToInternalStorage1(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("MenAbsPhotoEditor", Context.MODE_PRIVATE);
        // Create imageDir
        File mypath = new File(directory, "temp_img1.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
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
        return directory.getAbsolutePath();
    }


    /**
     * Scales src to fit inside neww x newh, keeping its aspect ratio, and may enlarge it. It
     * returns a new scaled bitmap even when no scaling is needed. src must not be null.
     */
    public Bitmap resizeImageToNewSize(Bitmap src, int neww, int newh) {
        int width = src.getWidth();
        int height = src.getHeight();
        float scale;
        if (!(height == newh && width == neww)) {
            float scaleWidth;
            float scaleHeight;
            scaleWidth = ((float) neww) / width;
            scaleHeight = ((float) newh) / height;
            if (scaleWidth < scaleHeight) {
                scale = scaleWidth;
            } else {
                scale = scaleHeight;
            }
            width = (int) (width * scale);
            height = (int) (height * scale);
        }
        return Bitmap.createScaledBitmap(src, width, height, true);
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            multiplyScaleFactor(BodyBuilderEdit.this, detector.getScaleFactor());
            // Don't let the object get too small or too large.
            setScaleFactor(BodyBuilderEdit.this, Math.max(0.2f, Math.min(getScaleFactor(BodyBuilderEdit.this), 10.0f)));
            return true;
        }
    }

    public class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            adjustRotationDegrees(BodyBuilderEdit.this, detector.getRotationDegreesDelta());
            return true;
        }
    }

    public class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();
            addFocusX(BodyBuilderEdit.this, d.x);
            addFocusY(BodyBuilderEdit.this, d.y);
            // Only the first failing limit in this chain is applied on each move. With bwidth
            // 1080, X is held at -1080 or above and at 1280 or below. Y is held at -(1130 / 2) =
            // -565 or above, using integer division, and at bheight or below.
            if (getFocusX(BodyBuilderEdit.this) <= -getBwidth(BodyBuilderEdit.this)) {
                setFocusX(BodyBuilderEdit.this, -getBwidth(BodyBuilderEdit.this));
            } else if (getFocusY(BodyBuilderEdit.this) <= -((getBwidth(BodyBuilderEdit.this) + 50) / 2)) {
                setFocusY(BodyBuilderEdit.this, -((getBwidth(BodyBuilderEdit.this) + 50) / 2));
            } else if (getFocusX(BodyBuilderEdit.this) > getBwidth(BodyBuilderEdit.this) + 200) {
                setFocusX(BodyBuilderEdit.this, getBwidth(BodyBuilderEdit.this) + 200);
            } else if (getFocusY(BodyBuilderEdit.this) > getBheight(BodyBuilderEdit.this)) {
                setFocusY(BodyBuilderEdit.this, getBheight(BodyBuilderEdit.this));
            }
            return true;
        }
    }

    public class ShoveListener extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            // The value is clamped to 0 to 255 and then set to 255, so mAlpha is 255 after each
            // shove.
            shiftAlpha(BodyBuilderEdit.this, detector.getShovePixelsDelta());
            if (getAlpha(BodyBuilderEdit.this) > 0xFF) {
                setAlpha(BodyBuilderEdit.this, 0xFF);
            } else if (getAlpha(BodyBuilderEdit.this) < 0x0) {
                setAlpha(BodyBuilderEdit.this, 0x0);
            }
            setAlpha(BodyBuilderEdit.this, 255);
            return true;
        }
    }
    /**
     * Set by the face, body and suit handlers. When faceTintActive is true, a grid pick re-tints
     * the photo.
     */
    public boolean faceTintActive = false;
    public boolean bodyTintActive = false;

//-------------------------------------------------TOUCH(ON) AND (MOVE)--------------------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ImageView imageView = (ImageView) view;
        // All four detectors see every event before the matrix is rebuilt, so the new matrix
        // reflects this event's zoom, twist and drag.
        mScaleDetector.onTouchEvent(motionEvent);
        mRotateDetector.onTouchEvent(motionEvent);
        mMoveDetector.onTouchEvent(motionEvent);
        mShoveDetector.onTouchEvent(motionEvent);
        float mImageWidth1 = (mImageWidth * mScaleFactor) / 2;
        float mImageHeight1 = (mImageHeight * mScaleFactor) / 2;
        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        // Rotates around the centre of the scaled image, before the translation. Example: 1080x540
        // at scale 2 turns around (1080, 540), and then translates by focus minus 864 horizontally
        // and focus minus 432 vertically.
        mMatrix.postRotate(mRotationDegrees, mImageWidth1, mImageHeight1);
        mMatrix.postTranslate(mFocusX - (mImageWidth * mScaleFactor) / 2.5f, mFocusY - (mImageHeight * mScaleFactor) / 2.5f);

        imageView.setImageMatrix(mMatrix);

        return true;
    }

//----------------------------------------------------GET SCREEN SHOT--------------------------------------------------------------------------------------------------------------------------------------------------------------------

    public Bitmap getScreenShot() {

        View screenView = null;
        Bitmap bitmap_screen = null;
        try {
            // Draws the measured layout into a new ARGB_8888 bitmap. The background is made
            // transparent first and stays so. If the view has not been measured, its size is 0,
            // createBitmap throws and null is returned.
            screenView = (RelativeLayout) findViewById(R.id.parent);
            screenView.setBackgroundColor(Color.TRANSPARENT);
            bitmap_screen = Bitmap.createBitmap(screenView.getMeasuredWidth(),
                    screenView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas screenCanvas = new Canvas(bitmap_screen);
            screenView.draw(screenCanvas);
        } catch (Exception e) {
            // Here you can log unexpected exceptions that may happen.
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:"
                    + e.getMessage());
        }
        return bitmap_screen;
    }

    public Bitmap getScreenShotSuit() {
        View screenView = null;
        Bitmap bitmap_screen = null;

        try {
            // Captures suit_layout in the same way as getScreenShot. It returns null if the
            // capture fails.
            screenView = (RelativeLayout) findViewById(R.id.suit_layout);
            screenView.setBackgroundColor(Color.TRANSPARENT);
            bitmap_screen = Bitmap.createBitmap(screenView.getMeasuredWidth(),
                    screenView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas screenCanvas = new Canvas(bitmap_screen);
            screenView.draw(screenCanvas);
        } catch (Exception e) {
            // Here you can log unexpected exceptions that may happen.
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:"
                    + e.getMessage());
        }
        return bitmap_screen;
    }

    public Bitmap getScreenShotZoom() {
        View screenView = null;
        Bitmap bitmap_screen = null;

        try {
            // Captures zoom_layout in the same way. saveImage writes it to temp_img1.png for the
            // eraser.
            screenView = (RelativeLayout) findViewById(R.id.zoom_layout);
            screenView.setBackgroundColor(Color.TRANSPARENT);
            bitmap_screen = Bitmap.createBitmap(screenView.getMeasuredWidth(),
                    screenView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas screenCanvas = new Canvas(bitmap_screen);
            screenView.draw(screenCanvas);
        } catch (Exception e) {
            // Here you can log unexpected exceptions that may happen.
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:"
                    + e.getMessage());
        }
        return bitmap_screen;
    }

    public void deleteCache(Context context) {
        try {
            // Errors are ignored here. One example is dir.list() returning null inside deleteDir.
            deleteDir(context.getCacheDir());
        } catch (Exception ignored) {
        }
    }

    /**
     * Deletes depth-first and stops at the first entry that cannot be deleted. It removes the
     * given folder itself too, and it returns false for a null or missing path.
     */
    public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String s : children) {
                boolean success = deleteDir(new File(dir, s));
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

    public void freeMemory() {
        // These calls only request finalization and collection, and the runtime decides whether to
        // act on them.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    public void saveBitmap(Bitmap bitmap) {
        File filepath;
        // On API 19 and below the folder is on shared external storage. Newer versions use the
        // app's own external files folder. The folder is created before the null check, so it
        // exists even when nothing is written.
        if (Build.VERSION.SDK_INT <= 19) {
            filepath = new File(Environment.getExternalStorageDirectory() + "/MenAbsPhotoEditor/temp");
        } else {
            filepath = new File(getExternalFilesDir(null), "MenAbsPhotoEditor/temp");
        }
        if (!filepath.exists()) {
            filepath.mkdirs();
        }
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        File saved_name = new File(filepath.getPath() + File.separator + "temp101.jpg");

        // An existing file is deleted and recreated empty before the stream writes into it.
        if (saved_name.exists()) {
            if (saved_name.delete()) {
                try {
                    saved_name.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(saved_name);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
        } catch (Exception exception) {
        }

        // Registers the written file's path with MediaStore under the title "temp".
        ContentValues values = new ContentValues(3);
        values.put(MediaStore.Images.Media.TITLE, "temp");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATA, saved_name.getAbsolutePath());
        Uri.fromFile(saved_name.getAbsoluteFile());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

    }

//----------------------------------------------------SHARED PREFERENCEEEEEEEEEEE-----------------------------------------------------------------------------------------------------------------------------------------------------
    public void GetSharedPreference() {
        // Reads the promo details. Each key falls back to "No name defined" when absent. appUrl
        // holds the icon as Base64 text, and Base64.decode throws IllegalArgumentException on text
        // that is not valid Base64, which onCreate's try block catches.
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        appName = prefs.getString("AppName", "No name defined");
        appDescription = prefs.getString("AppDescription", "No name defined");
        appPlayStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");
        String appUrl = prefs.getString("appUrl", "No name defined");

        appIconBitmap = convertToBitmap(Base64.decode(appUrl, Base64.DEFAULT));
    }

    public Boolean GetShareFreFerence_monthly() {
        // Each getter reads one stored purchase flag and returns false when it was never written.
        return getSharedPreferences("PurchasedStorage_Monthly_MenAbs", MODE_PRIVATE).getBoolean("MonthlyLocked", false);
    }

    public Boolean GetShareFreFerence_halfyearly() {
        return getSharedPreferences("PurchasedStorage_HalfYearly_MenAbs", MODE_PRIVATE).getBoolean("HalfYearlyLocked", false);
    }

    public Boolean GetShareFreFerence_yearly() {
        return getSharedPreferences("PurchasedStorage_Yearly_MenAbs", MODE_PRIVATE).getBoolean("YearlyLocked", false);
    }

//----------------------------------CHECKING INTERNET CONNECTIONNNNNNNNN-----------------------------------------------------------------------------


    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            // Returns true as soon as any network reports CONNECTED. A missing service or empty
            // list gives false.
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
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Returns true only when the top task of the newest running task belongs to another
            // package. Any exception gives false.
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
    @Override
    public final void onResume() {
        new SubscriptionVal(this);
        binding.done.setClickable(true);
        CustomProgressbar_loading.showProgressBar(this, " Please Wait ,\n Loading", false);

        // Any of the three stored purchases turns ads off. Nothing here turns them back on.
        if (GetShareFreFerence_monthly()) {
            MyApplicationClass.isadsremoved = true;
        }
        if (GetShareFreFerence_halfyearly()) {
            MyApplicationClass.isadsremoved = true;
        }
        if (GetShareFreFerence_yearly()) {
            MyApplicationClass.isadsremoved = true;
        }
        Bundle bundle = new Bundle();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            MyApplicationClass.isfulladopened = false;
        }
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "bodybuilderedit");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "BodyBuilderEdit");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        // With ads removed, the loading bar stays up for 1.5 s. Otherwise it is hidden right away.
        if (MyApplicationClass.isadsremoved) {
            new Handler().postDelayed(() -> {
                CustomProgressbar_loading.hideProgressBar();

            }, 1500);
        } else {

            CustomProgressbar_loading.hideProgressBar();
        }

        super.onResume();
    }

    public void onLikeClicked(String folder) {
        final DatabaseReference[] likeshareref = new DatabaseReference[1];
        // Points at MenAbsEditor/BodyBuilderActivity/<folder> and reads it once. Both callbacks
        // are empty.
        likeshareref[0] = FirebaseDatabase.getInstance().getReference().child("MenAbsEditor").child("BodyBuilderActivity");
        likeshareref[0] = likeshareref[0].child(folder);
        likeshareref[0].addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

}
