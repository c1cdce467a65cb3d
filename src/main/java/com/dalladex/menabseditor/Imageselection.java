/*
 * Composes a photo-editing screen where a body-part overlay image sits on a background photo that
 * another screen saved to a private directory. onCreate binds the views and loads the background
 * with Glide; its callback runs initMethod, which sizes the views to that background, loads a
 * default overlay and wires the buttons, and the overlay's own Glide callback then runs initVal to
 * set up gestures and sliders. Picking a category fills a two-column grid of overlays, and tapping
 * one goes through initSticker into the edit panel, where it can be dragged, pinched, rotated,
 * tinted, faded, flipped, adjusted or sent out for erasing. Four bitmaps are shared:
 * originalBitmap is the background, sourceBitmap is the base the adjustments start from,
 * editedBitmap is the working result and previewBitmap is the last finished result. Done merges
 * the overlay into the background through a screenshot of the root layout, and save sends a
 * screenshot to the effects screen as a PNG file.
 */
package com.dalladex.menabseditor;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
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
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalladex.menabseditor.EraseImageSelection.EraserImageSel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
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
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Imageselection extends AppCompatActivity {
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * Builds a 4x5 color matrix that multiplies R, G and B by contrast and then adds brightness to
     * each, in 0–255 channel units, leaving alpha as it is. The result is drawn into a new bitmap
     * of the same size and config, and the input is not changed. Example: contrast 1.25 with
     * brightness 0 turns a channel of 100 into 125, and a channel of 220 into 275, which is
     * clamped to 255. The callers pass brightness as slider progress / 2 (0 to 25) and contrast as
     * (75 + progress / 2) / 100 (0.75 to 1.25).
     */
    public static Bitmap changeBitmapContrastBrightness(Bitmap bitmap, float contrast, float brightness) {
        ColorMatrix cmHue = new ColorMatrix(new float[]{
                contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, 1f, 0});

        Bitmap b = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas c = new Canvas(b);
        Paint paint = new Paint();
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cmHue);
        paint.setColorFilter(f);
        c.drawBitmap(bitmap, 0, 0, paint);
        return b;
    }
    /**
     * Starts true. The flip button toggles it, initSticker sets it back to true, and changeColor
     * uses it to choose the flip icon. It does not record which way the overlay is currently
     * mirrored.
     */
    public Boolean isFlipped = true;
    public int screenWidth, screenHeight;
    public int categorySize;
    public RelativeLayout layoutL1;
    public RelativeLayout exitLayout;
    public RelativeLayout rootLayout;
    public RelativeLayout topLinear;
    public ScaleGestureDetector scaleGestureDetector;
    public Matrix scaleMatrix;
    public Matrix imageMatrix = new Matrix();
    /**
     * The unadjusted overlay that slider rebuilds, reset, flip and the eraser hand-off all start
     * from. A grid tap, initSticker and onActivityResult replace it.
     */
    public Bitmap sourceBitmap;

    public RelativeLayout gridLayout;
    public ImageView bottomImage;
    public ImageView topImage;

    public ImageButton colorsButton;
    public ImageButton adjustButton;
    public SeekBar opacitySeek;
    public ImageButton bicepsButton;
    public ImageButton bodyBuilderButton;
    public ImageButton bodyBuilder1Button;
    public ImageButton chestButton;
    public ImageButton backButton;
    public ImageButton saveButton;
    public ImageButton flipButton;
    public ImageButton eraseButton;
    public ImageButton cancelButton, doneButton;
    public TextView eraseText;
    public TextView adjustText;
    public RecyclerView categoryRecycler;
    public LinearLayout catLinear;
    public LinearLayout bottomLinear;
    public Boolean bicepsSelected = false;
    public Boolean bodyBuilderSelected = false;
    public Boolean bodyBuilder1Selected = false;
    public Boolean chestSelected = false;
    public TextView flipText;
    public TextView colorsText;
    public TextView backText;
    public ImageButton[] skinButtons;
    public Boolean saturationTouched = false;
    public Boolean contrastTouched = false;
    public Boolean brightnessTouched = false;
    public LinearLayout colorsLayout;
    /**
     * editedBitmap is the overlay the live slider previews draw from, and slider rebuilds replace
     * it. previewBitmap is taken from it when a drag ends or the panel is reset, and the flip
     * button mirrors it.
     */
    public Bitmap editedBitmap, previewBitmap;
    public SeekBar saturationSeek, brightnessSeek, contrastSeek;
    /**
     * Direction flag for the promo banner timer in onCreate. While it is true the banner's scroll
     * offset grows, and while it is false it shrinks.
     */
    public boolean scrollingLeft = true;
    /**
     * The overlay alpha, from 0 to 255. The opacity listener never lets it go below 92, and
     * onActivityResult applies it again to the image returned by the eraser.
     */
    public int imageAlpha = 255;
    /**
     * These three defaults match the mid-points initVal gives the sliders. Saturation 256 of 512
     * gives a factor of 1.0. Contrast 50 of 100 gives 75 + 25 = 100, which is a factor of 1.0.
     * Brightness 25 of 50 gives an added 12.5 per channel, so the default brightness is not
     * neutral. onActivityResult restores the sliders from these values.
     */
    public int saturationProgress = 256;
    public int contrastProgress = 50;
    public int brightnessProgress = 25;
    public Bitmap screenShot, originalBitmap, screenShotBitmap;
    public Button yesButton, noButton;
    public Animation slideUpAnimation, slideDownAnimation;
    public int imageWidth, imageHeight;
    /**
     * Overlay transform shared by the gesture listeners and mTouchListener1. translateX and
     * translateY mark where the centre of the scaled overlay lands in view pixels. scale starts at
     * 0.7, and RotatePanZoomHair sets it back to 0.7.
     */
    public float scale = 0.7f;
    public float rotation = 0.0f;
    public float translateX = 0.0f;
    public float translateY = 0.0f;

    /**
     * Values that the contrast and brightness listeners store during a drag, for use in
     * onStopTrackingTouch. brightnessValue takes progress / 2 with integer division, so progress
     * 25 stores 12.
     */
    public float brightnessValue = 5;
    public float contrastValue = 130f;

    // Detectors
    private ScaleGestureDetector mScaleDetector;
    /**
     * Created in initVal and fed by mTouchListener1. Their MoveListener and RotateListener
     * callbacks update translateX, translateY and rotation.
     */
    private MoveGestureDetector mMoveDetector;
    private RotateGestureDetector mRotateDetector;
    public TextView saveText;
    /**
     * Raw list of 38 hex color strings without the leading '#'. ColorCodeStoreAtArrayList fills it
     * once in onCreate. A color button with id i reads index i - 1.
     */
    public ArrayList colorCodes = new ArrayList();
    public String categoryName, currentColorCode;
    public String category;
    public RelativeLayout relColors;
    public RelativeLayout colorScrollLayout;
    public HorizontalScrollView colorScrollView;
    public final PorterDuff.Mode blendMode = PorterDuff.Mode.MULTIPLY;
    /**
     * Shared by every button that CreateSkikButtons makes. Those buttons carry ids 1 to
     * colorCodes.size(), and the id is the link back into the color list.
     */
    public final View.OnClickListener colorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ImageButton colorSticker = (ImageButton) view;
            BlickAnimation(colorSticker);
            int id = colorSticker.getId();
            // Id 1 is the plain-circle button and it removes the tint. Any other id n multiplies
            // the overlay by colorCodes.get(n - 1); for example, id 2 uses index 1, "FFDFC4".
            if (id == 1) {
                topImage.setColorFilter(null);
            } else {
                topImage.setColorFilter(Color.parseColor("#" + colorCodes.get(id - 1)), blendMode);
            }
        }
    };
    public Handler handler = new Handler();
    private Timer horizontaScrollViewTimer;
    public ArrayList stickerList = new ArrayList();
    /**
     * Replaced on every category tap through ArrayButtonsBackgrounds. The native ad callback and
     * onResume call notifyDataSetChanged on whichever adapter is current.
     */
    public StickerEditAdapter stickerAdapter;
    public String imageFolder;
    public String imagePrefix;

    private FirebaseAnalytics mFirebaseAnalytics;
    public String appName;
    public String appDescription;
    public String playStoreUrl;
    public Bitmap companyIconBitmap;

    /**
     * Runs from the background's Glide callback after originalBitmap has been fitted to the screen
     * box. It reads that field rather than its parameter. The bottom image, root layout and top
     * image are all set to the background's exact pixel size, so overlay positions and screenshots
     * line up with the background. Button listeners are only attached here, so taps before the
     * background has loaded do nothing.
     */
    private void initMethod(Bitmap imageBitmap) {
        bottomImage.getLayoutParams().width = originalBitmap.getWidth();
        bottomImage.getLayoutParams().height = originalBitmap.getHeight();
        bottomImage.setImageBitmap(originalBitmap);
        rootLayout.getLayoutParams().width = originalBitmap.getWidth();
        rootLayout.getLayoutParams().height = originalBitmap.getHeight();
        topImage.getLayoutParams().width = originalBitmap.getWidth();
        topImage.getLayoutParams().height = originalBitmap.getHeight();
        // Loads the default overlay body_0. Both the success and the failure path fit it to the
        // screen box and then call initVal, which needs editedBitmap to be set because it reads
        // its width and height.
        Glide.with(Imageselection.this)
                .asBitmap()
                .load(R.drawable.body_0)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        editedBitmap = resource;
                        editedBitmap = resizeImageToNewSize(editedBitmap, screenWidth, screenHeight);
                        initVal();
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        freeMemory();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        editedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.body_0);
                        editedBitmap = resizeImageToNewSize(editedBitmap, screenWidth, screenHeight);
                        initVal();
                    }
                });

        // Returns the three sliders to their defaults. Each setProgress that changes a value fires
        // that slider's listener, which redraws topImage from the editedBitmap that existed before
        // the reset.
        resetButton.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        saturationSeek.setProgress(256);
                        contrastSeek.setProgress(50);
                        brightnessSeek.setProgress(25);
                        saturationProgress = 256;
                        contrastProgress = 50;
                        brightnessProgress = 25;
                        // The lines from here rebuild editedBitmap from a fresh copy of
                        // sourceBitmap at the default values: saturation 256 / 256 = 1.0,
                        // brightness 25 / 2 = 12.5 added, then contrast 1.0 with 1 added. That
                        // final result replaces whatever the listeners just showed.
                        editedBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
                        editedBitmap = updateSat(editedBitmap, (float) saturationSeek.getProgress() / 256);
                        editedBitmap = changeBitmapContrastBrightness(editedBitmap, (float) 1, (float) brightnessSeek.getProgress() / 2);
                        // progress / 2 is integer division, so 50 gives 25 and a contrast of 100 /
                        // 100 = 1.0. Progress 51 gives the same value.
                        float contrast = (float) 75 + (float) (contrastSeek.getProgress() / 2);
                        editedBitmap = changeBitmapContrastBrightness(editedBitmap, contrast / 100, 1);
                        previewBitmap = editedBitmap;
                        topImage.setImageBitmap(previewBitmap);
                    }
                }
        );
        // Shows or hides the adjustment panel. It always hides the color strip first, so only one
        // of the two panels is open at a time. On hide it swaps in the adjust icon instead of
        // tinting it back.
        adjustButton.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        changeColor();
                        colorScrollLayout.setVisibility(View.INVISIBLE);
                        if (colorsLayout.getVisibility() == View.INVISIBLE) {
                            colorsLayout.setVisibility(View.VISIBLE);
                            colorsLayout.startAnimation(slideUpAnimation);
                            adjustButton.setColorFilter(Color.parseColor("#03A9F4"));
                            adjustText.setTextColor(Color.parseColor("#03A9F4"));
                        } else {
                            colorsLayout.setVisibility(View.INVISIBLE);
                            colorsLayout.startAnimation(slideDownAnimation);
                            adjustButton.setImageResource(R.drawable.adjust);
                            adjustText.setTextColor(getResources().getColor(R.color.ui_text_color));
                        }
                    }
                }
        );
        MiscHelpers.applyImageSelectionColorFilter(this, R.color.ui_text_color, flipButton);
        flipButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Both branches flip the same three overlay bitmaps horizontally. Only the button
                // icon and the flag differ, so the flag tracks the icon and not the image orientation.
                if (isFlipped) {
                    // previewBitmap, editedBitmap and sourceBitmap are replaced by mirrored
                    // copies; the background originalBitmap is left as it is.
                    previewBitmap = flip(previewBitmap, 2);
                    topImage.setImageBitmap(previewBitmap);
                    editedBitmap = flip(editedBitmap, 2);
                    sourceBitmap = flip(sourceBitmap, 2);
                    flipButton.setImageResource(R.drawable.flip);
                    isFlipped = false;
                } else {
                    previewBitmap = flip(previewBitmap, 2);
                    topImage.setImageBitmap(previewBitmap);
                    editedBitmap = flip(editedBitmap, 2);
                    sourceBitmap = flip(sourceBitmap, 2);
                    flipButton.setImageResource(R.drawable.flip_1);
                    isFlipped = true;
                }
            }
        });
        // Discards the overlay without merging it. The overlay is replaced by a transparent
        // drawable, the UI returns to the category bar, all four category flags are cleared and
        // the color strip's buttons are removed. The background in bottomImage is left untouched.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                changeColor();
                topImage.setImageResource(R.drawable.transparent);
                bottomLinear.setVisibility(View.INVISIBLE);
                colorsLayout.setVisibility(View.INVISIBLE);
                catLinear.setVisibility(View.VISIBLE);
                colorScrollLayout.setVisibility(View.INVISIBLE);
                colorScrollView.removeAllViews();
                topLinear.setVisibility(View.VISIBLE);
                layoutL1.setVisibility(View.INVISIBLE);
                bodyBuilderSelected = false;
                bodyBuilder1Selected = false;
                chestSelected = false;
                bicepsSelected = false;
                flipButton.setImageResource(R.drawable.flip);
            }
        });
        // Commits the overlay into the background. The screenshot has to be taken before topImage
        // is cleared, because it captures the root layout with the overlay still drawn, matrix,
        // alpha and tint included. Each later Done stacks the new overlay on top of the previous
        // merge.
        doneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                changeColor();
                bodyBuilderSelected = false;
                bodyBuilder1Selected = false;
                chestSelected = false;
                bicepsSelected = false;
                screenShotBitmap = getScreenShot();
                bottomImage.setImageBitmap(screenShotBitmap);
                topImage.setImageResource(R.drawable.transparent);
                bottomLinear.setVisibility(View.INVISIBLE);
                catLinear.setVisibility(View.VISIBLE);
                colorsLayout.setVisibility(View.INVISIBLE);
                colorScrollLayout.setVisibility(View.INVISIBLE);
                colorScrollView.removeAllViews();
                topLinear.setVisibility(View.VISIBLE);
                layoutL1.setVisibility(View.INVISIBLE);
                MiscHelpers.applyImageSelectionColorFilter(Imageselection.this, R.color.ui_text_color, flipButton);

                flipButton.setImageResource(R.drawable.flip);
            }
        });
        // The strip only opens for the four category names that onClickCat sets. For any other
        // name nothing happens beyond resetting the toolbar.
        colorsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                changeColor();
                catLinear.setVisibility(View.INVISIBLE);
                colorsLayout.setVisibility(View.INVISIBLE);
                switch (categoryName) {
                    case "biceps":
                    case "abs":
                    case "abs1":
                    case "chest":
                        colorScrollView = (HorizontalScrollView) findViewById(R.id.Color_Scroll_skin);
                        // A HorizontalScrollView accepts only one direct child, and
                        // CreateSkikButtons adds a new row each time it runs. The strip therefore
                        // has to be emptied before it is rebuilt.
                        colorScrollView.removeAllViews();
                        if (colorScrollLayout.getVisibility() == View.INVISIBLE) {
                            colorScrollLayout.setVisibility(View.VISIBLE);
                            colorScrollLayout.startAnimation(slideUpAnimation);
                            colorsButton.setColorFilter(Color.parseColor("#03A9F4"));
                            colorsText.setTextColor(Color.parseColor("#03A9F4"));
                            CreateSkikButtons();
                        } else {
                            colorScrollLayout.setVisibility(View.INVISIBLE);
                            colorScrollLayout.startAnimation(slideDownAnimation);
                            MiscHelpers.applyImageSelectionColorFilter(Imageselection.this, R.color.ui_text_color, colorsButton);
                            colorsText.setTextColor(getResources().getColor(R.color.ui_text_color));
                        }
                        break;
                }
            }
        });

        opacitySeek.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        imageAlpha = seekBar.getProgress();
                        // Puts a floor under the overlay alpha so it cannot fade out completely.
                        // For example, progress 40 is raised to 92, while progress 200 stays 200.
                        if (imageAlpha <= 92) {
                            imageAlpha = 92;
                        }
                        topImage.setImageAlpha(imageAlpha);
                    }

                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
        eraseButton.setOnClickListener(
                new View.OnClickListener() {
                    // A per-listener toggle. The first tap sends the overlay to the eraser screen,
                    // and the next tap returns to the edit panel through initSticker with whatever
                    // editedBitmap holds at that moment.
                    Boolean bodyColors = false;

                    public void onClick(View v) {
                        if (bodyColors) {
                            bodyColors = false;
                            eraseButton.setColorFilter(getResources().getColor(R.color.ui_text_color));
                            initSticker();
                        } else {
                            bodyColors = true;
                            eraseButton.setColorFilter(Color.parseColor("#03A9F4"));
                            Intent intent = new Intent(Imageselection.this, EraserImageSel.class);
                            // The extra carries the private directory path that
                            // saveToInternalStorage returns, not a file. The file in it is always
                            // named temp_img.png, and onActivityResult reads the eraser's result
                            // back under the same file name.
                            intent.putExtra("image_Uri", saveToInternalStorage(sourceBitmap));
                            intent.putExtra("category", "SixPackEditor");
                            startActivityForResult(intent, 10);
                        }
                    }
                }
        );
        // Highlights the back button while the reset dialog is open. Both dialog buttons restore
        // the normal tint.
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showResetdialogbox();
                backButton.setColorFilter(Color.parseColor("#03A9F4"));
                backText.setTextColor(Color.parseColor("#03A9F4"));
            }
        });
        // The exit layout is a confirm panel shown by onBackPressed. Yes closes the activity and
        // No hides the panel again.
        yesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    public TextView bicepsText;
    public TextView bodyBuilderText;
    public TextView bodyBuilder1Text;
    public TextView chestText;
    /**
     * Returns all four category buttons and labels to the normal color. onClickCat calls it before
     * it highlights the tapped one, so at most one category is highlighted.
     */
    public void changeCatColor() {
        MiscHelpers.applyImageSelectionColorFilter(this, R.color.ui_text_color, bicepsButton);
        MiscHelpers.applyImageSelectionColorFilter(this, R.color.ui_text_color, bodyBuilderButton);
        MiscHelpers.applyImageSelectionColorFilter(this, R.color.ui_text_color, bodyBuilder1Button);
        MiscHelpers.applyImageSelectionColorFilter(this, R.color.ui_text_color, chestButton);
        bicepsText.setTextColor(getResources().getColor(R.color.ui_text_color));
        bodyBuilderText.setTextColor(getResources().getColor(R.color.ui_text_color));
        bodyBuilder1Text.setTextColor(getResources().getColor(R.color.ui_text_color));
        chestText.setTextColor(getResources().getColor(R.color.ui_text_color));
    }

    /**
     * Returns the bottom toolbar buttons and labels to the normal color before a tool highlights
     * itself.
     */
    public void changeColor() {
        // In each branch the second setImageResource replaces the first, so the icon left showing
        // is flip when isFlipped is true and flip_1 when it is false.
        if (isFlipped) {
            flipButton.setImageResource(R.drawable.flip_color);
            flipButton.setImageResource(R.drawable.flip);
        } else {
            flipButton.setImageResource(R.drawable.flip1_color);
            flipButton.setImageResource(R.drawable.flip_1);
        }
        MiscHelpers.applyImageSelectionColorFilter(this, R.color.ui_text_color, colorsButton);
        MiscHelpers.applyImageSelectionColorFilter(this, R.color.ui_text_color, saveButton);
        MiscHelpers.applyImageSelectionColorFilter(this, R.color.ui_text_color, backButton);
        MiscHelpers.applyImageSelectionColorFilter(this, R.color.ui_text_color, adjustButton);
        adjustText.setTextColor(getResources().getColor(R.color.ui_text_color));
        flipText.setTextColor(getResources().getColor(R.color.ui_text_color));
        colorsText.setTextColor(getResources().getColor(R.color.ui_text_color));
        backText.setTextColor(getResources().getColor(R.color.ui_text_color));
        saveText.setTextColor(getResources().getColor(R.color.ui_text_color));
    }

    /**
     * Each case sets the category's name, item count and drawable prefix, and clears the other
     * three selection flags. Tapping the selected category again closes the grid. Tapping a
     * different one while the grid is open skips the slide-up and swaps the adapter. Example:
     * biceps and then chest leaves the grid visible and loads 37 chest_ items.
     */
    public void onClickCat(View v) {
        changeCatColor();
        // The grid is looked up and cleared here rather than in onCreate. ArrayButtonsBackgrounds
        // needs this field to be set before it attaches its adapter.
        categoryRecycler = (RecyclerView) findViewById(R.id.scrollView_cat);
        categoryRecycler.removeAllViews();
        switch (v.getId()) {
            case R.id.biceps:
                categoryName = "biceps";
                categorySize = 40;
                imageFolder = "bicips";
                imagePrefix = "bicips_";
                bodyBuilderSelected = false;
                bodyBuilder1Selected = false;
                chestSelected = false;
                // bicepsSelected is true only while the biceps grid is open. The flag decides
                // whether this tap opens or closes it.
                if (!bicepsSelected) {
                    // The slide-up only plays when the grid was hidden, so switching between
                    // categories does not animate again.
                    if (gridLayout.getVisibility() == View.INVISIBLE) {
                        gridLayout.startAnimation(slideUpAnimation);

                    }
                    gridLayout.setVisibility(View.VISIBLE);

                    bicepsButton.setColorFilter(Color.parseColor("#03A9F4"));
                    bicepsText.setTextColor(Color.parseColor("#03A9F4"));
                    ArrayButtonsBackgrounds(categorySize, imageFolder, imagePrefix);
                    bicepsSelected = true;
                } else {
                    if (gridLayout.getVisibility() == View.VISIBLE) {
                        gridLayout.startAnimation(slideDownAnimation);
                    }
                    gridLayout.setVisibility(View.INVISIBLE);
                    MiscHelpers.applyImageSelectionColorFilter(this, R.color.ui_text_color, bicepsButton);
                    bicepsText.setTextColor(getResources().getColor(R.color.ui_text_color));
                    bicepsSelected = false;
                }
                break;
            // The abs category. The adapter will resolve 43 drawables named body_0 to body_42.
            case R.id.body_builder:
                categoryName = "abs";
                categorySize = 43;
                imageFolder = "body";
                imagePrefix = "body_";
                bicepsSelected = false;
                bodyBuilder1Selected = false;
                chestSelected = false;

                if (!bodyBuilderSelected) {
                    if (gridLayout.getVisibility() == View.INVISIBLE) {
                        gridLayout.startAnimation(slideUpAnimation);
                    }
                    gridLayout.setVisibility(View.VISIBLE);
                    bodyBuilderButton.setColorFilter(Color.parseColor("#03A9F4"));
                    bodyBuilderText.setTextColor(Color.parseColor("#03A9F4"));
                    ArrayButtonsBackgrounds(categorySize, imageFolder, imagePrefix);
                    bodyBuilderSelected = true;
                } else {
                    if (gridLayout.getVisibility() == View.VISIBLE) {
                        gridLayout.startAnimation(slideDownAnimation);
                    }
                    gridLayout.setVisibility(View.INVISIBLE);
                    MiscHelpers.applyImageSelectionColorFilter(this, R.color.ui_text_color, bodyBuilderButton);
                    bodyBuilderText.setTextColor(getResources().getColor(R.color.ui_text_color));
                    bodyBuilderSelected = false;
                }
                break;

            // The second abs category, with 26 drawables named bodye_0 to bodye_25.
            case R.id.body_builder1:
                categoryName = "abs1";
                categorySize = 26;
                imageFolder = "bodye";
                imagePrefix = "bodye_";
                bodyBuilderSelected = false;
                bicepsSelected = false;
                chestSelected = false;

                if (!bodyBuilder1Selected) {
                    if (gridLayout.getVisibility() == View.INVISIBLE) {
                        gridLayout.startAnimation(slideUpAnimation);
                    }
                    gridLayout.setVisibility(View.VISIBLE);
                    bodyBuilder1Button.setColorFilter(Color.parseColor("#03A9F4"));
                    bodyBuilder1Text.setTextColor(Color.parseColor("#03A9F4"));
                    ArrayButtonsBackgrounds(categorySize, imageFolder, imagePrefix);
                    bodyBuilder1Selected = true;
                } else {
                    if (gridLayout.getVisibility() == View.VISIBLE) {
                        gridLayout.startAnimation(slideDownAnimation);
                    }
                    gridLayout.setVisibility(View.INVISIBLE);
                    MiscHelpers.applyImageSelectionColorFilter(this, R.color.ui_text_color, bodyBuilder1Button);
                    bodyBuilder1Text.setTextColor(getResources().getColor(R.color.ui_text_color));
                    bodyBuilder1Selected = false;
                }
                break;

            // The chest category, with 37 drawables named chest_0 to chest_36.
            case R.id.chest:
                categoryName = "chest";
                categorySize = 37;
                imageFolder = "chest";
                imagePrefix = "chest_";
                bodyBuilderSelected = false;
                bodyBuilder1Selected = false;
                bicepsSelected = false;

                if (!chestSelected) {
                    if (gridLayout.getVisibility() == View.INVISIBLE) {
                        gridLayout.startAnimation(slideUpAnimation);

                    }
                    gridLayout.setVisibility(View.VISIBLE);
                    chestButton.setColorFilter(Color.parseColor("#03A9F4"));
                    chestText.setTextColor(Color.parseColor("#03A9F4"));
                    ArrayButtonsBackgrounds(categorySize, imageFolder, imagePrefix);
                    chestSelected = true;
                } else {
                    if (gridLayout.getVisibility() == View.VISIBLE) {
                        gridLayout.startAnimation(slideDownAnimation);
                    }
                    gridLayout.setVisibility(View.INVISIBLE);
                    MiscHelpers.applyImageSelectionColorFilter(this, R.color.ui_text_color, chestButton);
                    chestText.setTextColor(getResources().getColor(R.color.ui_text_color));
                    chestSelected = false;
                }
                break;
        }
    }

    /**
     * Prepares the screen in a fixed order: window flags, ads, promo banner, view binding, the
     * color list, the screen box and finally the background load.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, otherwise Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_imageselection);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Ads are only touched while they have not been removed. If no consent preferences exist
        // yet, AdmobConsent is constructed instead. With consent, a ready interstitial is shown
        // after 2000 ms behind the ad container, and the native ad load starts.
        if (!MyApplicationClass.isadsremoved) {
            if (AdmobConsent.sharedPreferences_consent != null) {
                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent",false)) {
                    if (FullScreenAds.interstitialAd_admob!=null) {
                        adContainer = findViewById(R.id.rellottiead);
                        adContainer.setVisibility(View.VISIBLE);
                        new android.os.Handler().postDelayed(
                                () -> FullScreenAds.interstitialAd_admob.show(this),
                                2000);
                    }else {
                        new FullScreenAds(Imageselection.this);
                    }
                    AdmobNativeAddLoad2();
                }
            }
            else {
                new AdmobConsent(Imageselection.this);
            }
        }

        // Fills the promoted-app card from preferences. Any exception inside the try leaves the
        // card as far as it got and starts no timer. Without a network the card is hidden.
        if (isConnectingToInternet()) {
            try {
                // Must run first, because the lines below use the app name, description, store URL
                // and icon that it loads.
                GetSharedPreference();
                ImageView companyAppIcon = findViewById(R.id.company_app_icon);
                TextView companyAppName = findViewById(R.id.company_app_name);
                TextView companyAppDes = findViewById(R.id.company_app_des);
                TextView companyAppInstall = findViewById(R.id.company_app_install);
                RelativeLayout temp = findViewById(R.id.temp_rel);
                companyAppIcon.setImageBitmap(companyIconBitmap);
                companyAppName.setText(appName);
                companyAppDes.setText(appDescription);
                // getString falls back to "No name defined", so the card is hidden only when an
                // empty name was actually stored.
                if(appName.equals(""))
                { RelativeLayout comprel=findViewById(R.id.company_ad_remote_config_layout);
                    comprel.setVisibility(View.GONE);
                }
                companyAppInstall.setOnClickListener(view -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(playStoreUrl));
                    startActivity(intent);
                });
                horizontaScrollViewTimer = new Timer("horizontaScrollViewTimer");
                // The first tick comes after 500 ms and then one every 3000 ms. Each tick moves
                // the banner 10 px on the UI thread, because views may only be changed there.
                horizontaScrollViewTimer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // scroll the promoted app banner back and forth
                                int X1 = temp.getScrollX();
                                // With scrollingLeft true the offset grows while it is below
                                // temp.getRight() - 100; for example, a right edge of 600 allows
                                // 50 ticks up to 500. With scrollingLeft false the offset shrinks.
                                // The flag itself only changes in the branches that test for an
                                // offset of 0 or less.
                                if (X1 < temp.getRight() - 100 && scrollingLeft == true)
                                    temp.scrollTo(X1 + 10, 0);
                                else if (X1 == 0 && scrollingLeft == true) {
                                    temp.scrollTo(X1 + 10, 0);
                                    scrollingLeft = false;
                                } else if (X1 >= temp.getRight() - 100 && scrollingLeft == false)
                                    temp.scrollTo(X1 - 10, 0);
                                else if (X1 <= 0 && scrollingLeft == false) {
                                    temp.scrollTo(X1 - 10, 0);
                                    scrollingLeft = true;
                                } else if (X1 < temp.getRight() - 100 && scrollingLeft == false)
                                    temp.scrollTo(X1 - 10, 0);
                            }
                        });

                    }
                }, 500, 3000);
            } catch (Exception e) {
            }
        } else {
            RelativeLayout comprel=findViewById(R.id.company_ad_remote_config_layout);
            comprel.setVisibility(View.GONE);
        }

        // Loaded before any toggle can run, because the toggle handlers play these animations.
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
        bottomImage = (ImageView) findViewById(R.id.bottom);
        topImage = (ImageView) findViewById(R.id.top);
        colorsButton = (ImageButton) findViewById(R.id.Colors);
        colorsButton.setColorFilter(getResources().getColor(R.color.ui_text_color));
        rootLayout = (RelativeLayout) findViewById(R.id.rootRelative);
        opacitySeek = (SeekBar) findViewById(R.id.seekbar_opacity);
        bicepsButton = (ImageButton) findViewById(R.id.biceps);
        bodyBuilderButton = (ImageButton) findViewById(R.id.body_builder);
        bodyBuilder1Button = (ImageButton) findViewById(R.id.body_builder1);
        chestButton = (ImageButton) findViewById(R.id.chest);

        catLinear = (LinearLayout) findViewById(R.id.cat_linear);
        gridLayout = (RelativeLayout) findViewById(R.id.rel_grid);
        flipText = (TextView) findViewById(R.id.flip_text);
        colorsText = (TextView) findViewById(R.id.colors_text);
        backText = (TextView) findViewById(R.id.back_text);
        saveText = (TextView) findViewById(R.id.save_text);
        backButton = (ImageButton) findViewById(R.id.back);
        saveButton = (ImageButton) findViewById(R.id.save);
        MiscHelpers.applyImageSelectionColorFilter(this, R.color.ui_text_color, bicepsButton);
        MiscHelpers.applyImageSelectionColorFilter(this, R.color.ui_text_color, bodyBuilderButton);
        MiscHelpers.applyImageSelectionColorFilter(this, R.color.ui_text_color, bodyBuilder1Button);
        MiscHelpers.applyImageSelectionColorFilter(this, R.color.ui_text_color, chestButton);
        MiscHelpers.applyImageSelectionColorFilter(this, R.color.ui_text_color, backButton);
        saveButton.setColorFilter(getResources().getColor(R.color.ui_text_color));
        bicepsText = (TextView) findViewById(R.id.biceps_text);
        bodyBuilderText = (TextView) findViewById(R.id.body_builder_text);
        bodyBuilder1Text = (TextView) findViewById(R.id.body_builder_text1);
        chestText = (TextView) findViewById(R.id.chest_text);
        colorScrollView = (HorizontalScrollView) findViewById(R.id.Color_Scroll_skin);
        colorScrollLayout = (RelativeLayout) findViewById(R.id.Color_Scroll_skinlay);
        topLinear = (RelativeLayout) findViewById(R.id.top_linear);
        flipButton = (ImageButton) findViewById(R.id.flipview);
        relColors = (RelativeLayout) findViewById(R.id.rel_colors);
        bottomLinear = (LinearLayout) findViewById(R.id.bottom_linear);
        cancelButton = (ImageButton) findViewById(R.id.cancel);
        doneButton = (ImageButton) findViewById(R.id.done);
        resetButton = (Button) findViewById(R.id.reseteffectval);
        MiscHelpers.applyImageSelectionColorFilter(this, R.color.ui_text_color, cancelButton);
        doneButton.setColorFilter(getResources().getColor(R.color.ui_text_color));
        layoutL1 = (RelativeLayout) findViewById(R.id.l1);
        layoutL1.setVisibility(View.INVISIBLE);
        exitLayout = (RelativeLayout) findViewById(R.id.exit_layout);
        yesButton = (Button) findViewById(R.id.yes);
        noButton = (Button) findViewById(R.id.no);
        colorsLayout = (LinearLayout) findViewById(R.id.colors_linearlayout);
        saturationSeek = (SeekBar) findViewById(R.id.saturationseek);
        brightnessSeek = (SeekBar) findViewById(R.id.brightseek);
        contrastSeek = (SeekBar) findViewById(R.id.contrastseek);
        adjustButton = findViewById(R.id.adjust);
        adjustButton.setColorFilter(getResources().getColor(R.color.ui_text_color));
        adjustText = findViewById(R.id.adjust_text);
        eraseButton = findViewById(R.id.erase);
        eraseButton.setColorFilter(getResources().getColor(R.color.ui_text_color));
        eraseText = findViewById(R.id.erase_text);

        // Must run before any color strip is built, because CreateSkikButtons sizes its array from
        // this list.
        ColorCodeStoreAtArrayList();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // The box that overlays and the background are fitted into is the full width and the
        // height minus 145 dp. Example: 2400 px at density 3 leaves 2400 - 435 = 1965 px.
        screenHeight = (int) (screenHeight - 145 * getResources().getDisplayMetrics().density);

        category = getIntent().getStringExtra("category");

        // The caller passes a directory path, and the file inside it is named temp_img.png.
        String img_Uri = getIntent().getStringExtra("image_Uri");
        Uri.parse(img_Uri);
        File sourceimageFile = new File(img_Uri, "temp_img.png");
        // Started last, after every view is bound. Glide can deliver a cached result straight
        // away, and initMethod then uses those views. If the load fails, the bundled bg1 drawable
        // becomes the background.
        Glide.with(this)
                .asBitmap()
                .load(sourceimageFile.getAbsolutePath())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        originalBitmap = resource;
                        originalBitmap = resizeImageToNewSize(originalBitmap, screenWidth, screenHeight);
                        bottomImage.setVisibility(View.VISIBLE);
                        initMethod(originalBitmap);
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg1);
                        originalBitmap = resizeImageToNewSize(originalBitmap, screenWidth, screenHeight);
                        bottomImage.setVisibility(View.VISIBLE);
                        initMethod(originalBitmap);
                    }
                });
    }

    /**
     * Writes the bitmap with PNG compression to temp100.jpg under MenAbsPhotoEditor/temp and
     * registers that path with MediaStore. It returns the file's Uri, or null when the bitmap is
     * null or recycled. On API 20 and above the folder is inside the app's external files
     * directory.
     */
    public Uri saveBitmap(Bitmap imageBitmap) {
        File dir;
        if (android.os.Build.VERSION.SDK_INT > 19) {
            dir = new File(getExternalFilesDir(null), "MenAbsPhotoEditor/temp");
        } else {
            dir = new File(Environment.getExternalStorageDirectory() + "/MenAbsPhotoEditor/temp");
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream fOut = null;
        File file;
        Uri uri = null;
        if (imageBitmap != null && !imageBitmap.isRecycled()) {
            file = new File(dir.getPath() + File.separator + "temp100.jpg");
            // An existing file is deleted and created again empty, so a new save never appends to
            // an old one.
            if (file.exists()) {
                if (file.delete()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            try {
                fOut = new FileOutputStream(file);

                imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            } catch (Exception e) {

            }
            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.Media.TITLE, "temp");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            uri = Uri.fromFile(file.getAbsoluteFile());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        return uri;
    }

    /**
     * Drives scaleGestureDetector, which gets touches through the activity's onTouchEvent. Each
     * event's factor is clamped to 0.1–0.5 and becomes the whole scale matrix, so nothing builds
     * up between events. Example: a factor of 1.05 sets a 0.5 scale.
     */
    public class ScaleLitener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float mScaleFactor = detector.getScaleFactor();
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 0.5f));
            scaleMatrix.setScale(mScaleFactor, mScaleFactor);
            topImage.setImageMatrix(scaleMatrix);
            return true;
        }
    }

    /**
     * Only touches that no child view consumed reach this method. Touches on the overlay go to
     * mTouchListener1, which consumes them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleGestureDetector != null) {
            scaleGestureDetector.onTouchEvent(event);
        }
        return true;
    }

    /**
     * Drops references to views, lists, detectors and the native ad when the activity is
     * destroyed. onDestroy calls it after the bitmaps have been recycled and before the root
     * layout is emptied. Afterwards the fields hold zeros and nulls, so no listener may run on
     * them again.
     */
    private void clearVariables() {
        // Boolean Flags
        isFlipped = false;
        bicepsSelected = false;
        bodyBuilderSelected = false;
        bodyBuilder1Selected = false;
        chestSelected = false;
        brightnessTouched = false;
        contrastTouched = false;
        saturationTouched = false;
        scrollingLeft = false;
        // Dimensions
        imageWidth = 0;
        imageHeight = 0;
        screenWidth = 0;
        screenHeight = 0;
        categorySize = 0;
        imageAlpha = 0;
        // Gestures and matrices
        scaleGestureDetector = null;
        scaleMatrix = null;
        imageMatrix = null;
        scale = 0.0f;
        rotation = 0.0f;
        translateX = 0.0f;
        translateY = 0.0f;
        brightnessValue = 0.0f;
        contrastValue = 0.0f;
        mScaleDetector = null;
        mMoveDetector = null;
        mRotateDetector = null;
        // Buttons
        backButton = null;
        saveButton = null;
        flipButton = null;
        colorsButton = null;
        adjustButton = null;
        bicepsButton = null;
        bodyBuilderButton = null;
        bodyBuilder1Button = null;
        chestButton = null;
        cancelButton = null;
        doneButton = null;
        eraseButton = null;

        // Images
        if (bottomImage != null) {
            bottomImage.setImageResource(0);
            bottomImage = null;
        }
        if (topImage != null) {
            topImage.setImageResource(0);
            topImage = null;
        }

        // Layouts
        colorScrollView = null;
        colorScrollLayout = null;
        relColors = null;
        adContainer = null;
        topLinear = null;
        rootLayout = null;
        gridLayout = null;
        layoutL1 = null;
        exitLayout = null;

        // RecyclerView
        categoryRecycler = null;

        // SeekBars
        opacitySeek = null;
        saturationSeek = null;
        brightnessSeek = null;
        contrastSeek = null;

        // LinearLayouts
        catLinear = null;
        bottomLinear = null;

        // Text Views
        flipText = null;
        colorsText = null;
        adjustText = null;
        backText = null;
        saveText = null;
        bicepsText = null;
        bodyBuilderText = null;
        bodyBuilder1Text = null;
        chestText = null;
        eraseText = null;

        // Strings
        categoryName = null;
        currentColorCode = null;
        category = null;

        // ArrayList
        if (colorCodes != null) {
            colorCodes.clear();
            colorCodes = null;
        }

        // Buttons for dialog
        yesButton = null;
        noButton = null;

        // Handler
        handler = null;

        // Image folder and prefix
        imageFolder = null;
        imagePrefix = null;

        // ArrayList for stickerList
        if (stickerList != null) {
            stickerList.clear();
            stickerList = null;
        }

        // ImageButton Array
        skinButtons = null;

        // LinearLayout
        colorsLayout = null;

        // Animation
        slideUpAnimation = null;
        slideDownAnimation = null;

        // FirebaseAnalytics
        mFirebaseAnalytics = null;

        // Strings
        appName = null;
        appDescription = null;
        playStoreUrl = null;

        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }


    public RelativeLayout adContainer;

    public NativeAd nativeAd;

    /**
     * Runs the check on a single-thread executor that shuts itself down at the end of its one
     * task. The load is only attempted when the remote flag equals 1 and a network is connected.
     * Each loaded native ad destroys the previous one before it takes its place, and then the grid
     * is refreshed.
     */
    public void AdmobNativeAddLoad2() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            if (MyApplicationClass.admob_native_ads == 1 && isConnectingToInternet()) {
                MobileAds.initialize(this, initializationStatus -> { });
                AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native_id));
                builder.forNativeAd(unifiedNativeAd -> {
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = unifiedNativeAd;
                    if (stickerAdapter != null) {
                        stickerAdapter.notifyDataSetChanged();
                    }
                });
                // Video in native ads starts muted.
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

                            }
                        })
                        .build();

                adLoader.loadAd(new AdRequest.Builder().build());
            }
            executor.shutdown();
        });
    }

    /**
     * Asks the runtime to run pending finalizers and collect garbage. These calls are hints and do
     * not guarantee that any memory is freed.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    @Override
    public final void onDestroy() {
        // The timer is cancelled first, so no banner tick can reach views that clearVariables is
        // about to drop.
        if (horizontaScrollViewTimer != null) {
            horizontaScrollViewTimer.cancel();
            horizontaScrollViewTimer = null;
        }
        if (screenShot != null) {
            screenShot.recycle();
            screenShot = null;
        }
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
        if (screenShotBitmap != null) {
            screenShotBitmap.recycle();
            screenShotBitmap = null;
        }
        if (stickerList.size() != 0) {
            stickerList.clear();
        }
        if (colorCodes.size() != 0) {
            colorCodes.clear();
        }
        if (editedBitmap != null) {
            editedBitmap.recycle();
            editedBitmap = null;
        }
        if (previewBitmap != null) {
            previewBitmap.recycle();
            previewBitmap = null;
        }
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        if (companyIconBitmap != null) {
            companyIconBitmap.recycle();
            companyIconBitmap = null;
        }
        // Runs after the bitmap fields have been recycled and nulled; clearVariables then drops
        // the view and list references.
        clearVariables();
        ((RelativeLayout) findViewById(R.id.main_rel)).removeAllViews();

        // Deletes the files directly inside the external Temp folder and then the folder.
        // DirectoryCleaner is then run on the same path.
        File dir = new File(Environment.getExternalStorageDirectory() + "/Temp");
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }
        }
        dir.delete();


        File file = new File(Environment.getExternalStorageDirectory(), "Temp");
        new DirectoryCleaner(file).clean();
        file.delete();
        freeMemory();
        // Clears the app's cache directory recursively. Any exception is swallowed.
        deleteCache(this);
        super.onDestroy();
    }

    /**
     * Puts a fresh two-column grid and a new adapter on categoryRecycler. The adapter shows
     * categorySize items, which the adapter reads as drawables named prefix + position.
     */
    public void ArrayButtonsBackgrounds(int categorySize, String folder, String prefix) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        categoryRecycler.setLayoutManager(gridLayoutManager);
        stickerAdapter = new StickerEditAdapter(this, prefix, categorySize);
        categoryRecycler.setAdapter(stickerAdapter);
    }

    /**
     * Flashes the view background from white through the highlight blue to transparent over 500
     * ms. ArgbEvaluator blends the colors channel by channel. The animation ends transparent.
     */
    @SuppressLint("WrongConstant")
    public void BlickAnimation(View view) {
        ObjectAnimator colorAnimation = ObjectAnimator.ofInt(view, "backgroundColor",
                Color.WHITE, Color.parseColor("#03A9F4"), Color.TRANSPARENT);
        colorAnimation.setDuration(500);
        colorAnimation.setEvaluator(new ArgbEvaluator());
        colorAnimation.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimation.start();
    }

    /**
     * Appends the 38 codes in switch order, so the position in the list equals the case number.
     * Each call appends again, and a second call would double the list and the strip.
     */
    public void ColorCodeStoreAtArrayList() {
        for (int i = 0; i < 38; i++) {
            switch (i) {
                case 0:
                    currentColorCode = "000000";
                    break;
                case 1:
                    currentColorCode = "FFDFC4";
                    break;
                case 2:
                    currentColorCode = "F0D5BE";
                    break;
                case 3:
                    currentColorCode = "EECEB3";
                    break;
                case 4:
                    currentColorCode = "E1B899";
                    break;
                case 5:
                    currentColorCode = "E5C298";
                    break;
                case 6:
                    currentColorCode = "FFDCB2";
                    break;
                case 7:
                    currentColorCode = "E5B887";
                    break;
                case 8:
                    currentColorCode = "E5A073";
                    break;
                case 9:
                    currentColorCode = "E79E6D";
                    break;
                case 10:
                    currentColorCode = "DB9065";
                    break;
                case 11:
                    currentColorCode = "CE967C";
                    break;
                case 12:
                    currentColorCode = "C67856";
                    break;
                case 13:
                    currentColorCode = "BA6C49";
                    break;
                case 14:
                    currentColorCode = "A57257";
                    break;
                case 15:
                    currentColorCode = "F0C8C9";
                    break;
                case 16:
                    currentColorCode = "DDA8A0";
                    break;
                case 17:
                    currentColorCode = "B97C6D";
                    break;
                case 18:
                    currentColorCode = "A8756C";
                    break;
                case 19:
                    currentColorCode = "AD6452";
                    break;
                case 20:
                    currentColorCode = "5C3836";
                    break;
                case 21:
                    currentColorCode = "CB8442";
                    break;
                case 22:
                    currentColorCode = "BD723C";
                    break;
                case 23:
                    currentColorCode = "704139";
                    break;
                case 24:
                    currentColorCode = "A3866A";
                    break;
                case 25:
                    currentColorCode = "E1BFBF";
                    break;
                case 26:
                    currentColorCode = "FCDDF2";
                    break;
                case 27:
                    currentColorCode = "FFE0BD";
                    break;
                case 28:
                    currentColorCode = "EAC086";
                    break;
                case 29:
                    currentColorCode = "E0AB8B";
                    break;
                case 30:
                    currentColorCode = "FFE39F";
                    break;
                case 31:
                    currentColorCode = "8D5524";
                    break;
                case 32:
                    currentColorCode = "efe0ce";
                    break;
                case 33:
                    currentColorCode = "FFE6DE";
                    break;
                case 34:
                    currentColorCode = "BDBDBD";
                    break;
                case 35:
                    currentColorCode = "FEB6B7";
                    break;
                case 36:
                    currentColorCode = "FCCABF";
                    break;
                case 37:
                    currentColorCode = "FAFAFA";
                    break;
            }
            // Runs after the switch on every pass. currentColorCode is left holding the last code
            // appended.
            colorCodes.add(currentColorCode);
        }
    }

    @Override
    public final void onRestart() {
        InterstitialAd interstitialAd = MyApplicationClass.interstitialAd_admob;
        super.onRestart();

    }

    /**
     * Makes save clickable again, since saveImage disables it until the screen comes back. When
     * ads have been removed, the grid is refreshed so its lock overlays are hidden, and the native
     * ad is released.
     */
    @Override
    public final void onResume() {
        saveButton.setClickable(true);
        if (MyApplicationClass.isadsremoved) {

            if (stickerAdapter != null) {
                MyApplicationClass.isadsremoved = true;
                stickerAdapter.notifyDataSetChanged();
            }
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            MyApplicationClass.isfulladopened = true;
        }
        super.onResume();
    }

    /**
     * Used by mScaleDetector. Each pinch step multiplies scale, which is then clamped to 0.1–10.
     * Example: 0.7 × 1.2 = 0.84.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scale *= detector.getScaleFactor();
            // Don't let the object get too small or too large.
            scale = Math.max(0.1f, Math.min(scale, 10.0f));
            return true;
        }
    }

    /**
     * Adds each drag's focus movement to translateX and translateY.
     */
    public class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        private MoveListener() {
        }

        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();
            translateX += d.x;
            translateY += d.y;
            // The else-if chain applies at most one clamp per event, in this order: left at -100,
            // top at -100, right at screenWidth + 100, bottom at screenHeight. Example: x = -150
            // with y = -200 clamps only x to -100 on that event.
            int add = 100;
            if (translateX <= -add) {
                translateX = -add;
            } else if (translateY <= -add) {
                translateY = -add;
            } else if (translateX >= screenWidth + add) {
                translateX = screenWidth + add;
            } else if (translateY > screenHeight) {
                translateY = screenHeight;
            }
            return true;
        }
    }

    /**
     * Subtracts each rotation step from rotation, which is never bounded or wrapped.
     */
    public class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        private RotateListener() {
        }

        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            rotation -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    /**
     * Grid adapter for one category. It stores only the drawable name prefix and the item count,
     * and the resource ids are resolved from them at bind time.
     */
    public class StickerEditAdapter extends RecyclerView.Adapter<StickerEditAdapter.MyViewHolder> {
        /**
         * Drawable name prefix such as "chest_". The lock rules below also switch on it.
         */
        public final String data;
        /**
         * Number of items, which getItemCount returns.
         */
        public final int imageArray;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public final ImageButton imageButton;
            public final ImageButton imageLock;
            public final RelativeLayout Locklayout;

            public MyViewHolder(View view) {
                super(view);
                imageButton = (ImageButton) view.findViewById(R.id.imageViewshape);
                imageLock = (ImageButton) view.findViewById(R.id.imagelock);
                Locklayout = (RelativeLayout) view.findViewById(R.id.locklay);
            }
        }

        public StickerEditAdapter(Context context, String data, int imageArray) {
            this.data = data;
            this.imageArray = imageArray;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scrollimageselectionlayout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            String model = data;
            // Builds a resource name from the prefix and position, for example "chest_" + 7 gives
            // chest_7. getIdentifier returns 0 when no drawable has that name.
            int resId = getResources().getIdentifier(model + position, "drawable", getPackageName());
            // Tiles are half the screen width wide and a third of it high, so 1080 px gives 540 ×
            // 360. Glide is asked for a 540 × 540 image to fill them.
            holder.imageButton.getLayoutParams().width = screenWidth / 2;
            holder.imageButton.getLayoutParams().height = (screenWidth / 3);
            holder.Locklayout.getLayoutParams().width = (screenWidth / 2);
            holder.Locklayout.getLayoutParams().height = (screenWidth / 3);
            Glide.with(Imageselection.this)
                    .load(resId)
                    .override(screenWidth / 2, (screenWidth / 2))
                    .into(holder.imageButton);
            // A tapped item becomes the overlay and the adjustment base that the slider listeners
            // use, fitted like the first overlay; initSticker then opens the edit panel.
            holder.imageButton.setOnClickListener(v -> {
                editedBitmap = resizeImageToNewSize(BitmapFactory.decodeResource(getResources(), resId), screenWidth, screenHeight);
                topImage.setImageResource(resId);
                previewBitmap = editedBitmap;
                sourceBitmap = editedBitmap;
                initSticker();
            });
            holder.imageLock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The lock opens the subscription screen when a network is connected, and
                    // shows a toast otherwise.
                    if (outerActivity().isConnectingToInternet()) {
                        Intent intent = new Intent(outerActivity(), SubscriptionActivity.class);
                        outerActivity().startActivity(intent);
                    } else {
                        Toast.makeText(outerActivity(), "Please connect to the internet", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Until ads are removed, the listed positions of each known prefix show the lock and
            // return early. The other positions fall through to the lines at the end, which hide
            // it. An unknown prefix returns without touching the lock views.
            if (!MyApplicationClass.isadsremoved) {
                // locked items show the lock; other items of a known category hide it
                switch (model) {
                    // Locked positions for the bodye_ grid. The same pattern starts the other
                    // lists: 0, 3, 5, 8, 9 and so on.
                    case "bodye_":
                        switch (position) {
                            case 0:
                            case 3:
                            case 5:
                            case 8:
                            case 9:
                            case 12:
                            case 13:
                            case 16:
                            case 17:
                            case 20:
                            case 21:
                            case 24:
                            case 25:
                                holder.imageLock.setVisibility(View.VISIBLE);
                                holder.Locklayout.setVisibility(View.VISIBLE);
                                return;
                        }
                        break;
                    case "bicips_":
                        switch (position) {
                            case 0:
                            case 3:
                            case 5:
                            case 8:
                            case 9:
                            case 12:
                            case 13:
                            case 16:
                            case 17:
                            case 20:
                            case 21:
                            case 24:
                            case 25:
                            case 28:
                            case 29:
                            case 31:
                            case 32:
                            case 35:
                            case 36:
                            case 39:
                                holder.imageLock.setVisibility(View.VISIBLE);
                                holder.Locklayout.setVisibility(View.VISIBLE);
                                return;
                        }
                        break;
                    case "body_":
                        switch (position) {
                            case 0:
                            case 3:
                            case 5:
                            case 8:
                            case 9:
                            case 12:
                            case 13:
                            case 16:
                            case 17:
                            case 20:
                            case 21:
                            case 24:
                            case 25:
                            case 28:
                            case 29:
                            case 31:
                            case 32:
                            case 35:
                            case 36:
                            case 39:
                                holder.imageLock.setVisibility(View.VISIBLE);
                                holder.Locklayout.setVisibility(View.VISIBLE);
                                return;
                        }
                        break;
                    case "chest_":
                        switch (position) {
                            case 0:
                            case 3:
                            case 5:
                            case 35:
                            case 8:
                            case 9:
                            case 12:
                            case 13:
                            case 16:
                            case 17:
                            case 20:
                            case 21:
                            case 24:
                            case 25:
                            case 28:
                            case 29:
                            case 31:
                            case 32:
                                holder.imageLock.setVisibility(View.VISIBLE);
                                holder.Locklayout.setVisibility(View.VISIBLE);
                                return;
                        }
                        break;
                    default:
                        return;
                }
            }
            // Reached when ads are removed, or when a known category's position is not in its lock
            // list.
            holder.imageLock.setVisibility(View.GONE);
            holder.Locklayout.setVisibility(View.GONE);
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so RecyclerView only reuses a holder for the
            // same position. A lock state set on one item is never carried over to another.
            return position;
        }

        @Override
        public int getItemCount() {
            return imageArray;
        }

        final Imageselection outerActivity() {
            return Imageselection.this;
        }
    }

    public void CreateSkikButtons() {
        // One horizontal row holds every color button. colorScrollView is emptied before this
        // method runs, because it can take only a single child.
        LinearLayout linearPatterns = new LinearLayout(this);
        linearPatterns.setOrientation(LinearLayout.HORIZONTAL);
        // Slot 0 is left empty, so button i sits at index i with id i. That is the numbering
        // colorClickListener relies on.
        skinButtons = new ImageButton[colorCodes.size() + 1];
        for (int i = 1; i < colorCodes.size() + 1; i++) {
            LinearLayout linearSingleColor = new LinearLayout(this);
            linearSingleColor.setOrientation(LinearLayout.HORIZONTAL);
            linearSingleColor.setBackgroundColor(Color.parseColor("#90212121"));
            linearSingleColor.setTag(i);
            skinButtons[i] = new ImageButton(getApplicationContext());
            // Screens 1100 px or wider fit eleven buttons across, and narrower screens fit eight.
            // Example: 1080 px gives 135 px buttons and 1440 px gives about 130 px.
            if (screenWidth >= 1100) {
                skinButtons[i].setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 11, screenWidth / 11));
            } else {
                skinButtons[i].setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 8, screenWidth / 8));
            }

            skinButtons[i].setScaleType(ImageView.ScaleType.CENTER_CROP);

            skinButtons[i].setBackgroundColor(Color.parseColor("#00ffffff"));

            // This call replaces the background set on the line above, so the button background
            // ends up transparent.
            skinButtons[i].setBackgroundColor(Color.TRANSPARENT);

            // tag and id hold the button's position in the color list
            skinButtons[i].setTag(i);
            skinButtons[i].setId(i);
            // Button 1 is the untinted circle1, matching colorClickListener's clear-tint case. The
            // others are circle drawables multiplied by their color code.
            if (i == 1) {
                skinButtons[i].setImageResource(R.drawable.circle1);
                skinButtons[i].setColorFilter(null);
            } else {
                skinButtons[i].setImageResource(R.drawable.circle);
                skinButtons[i].setColorFilter(Color.parseColor("#" + colorCodes.get(i - 1)), PorterDuff.Mode.MULTIPLY);
            }
            skinButtons[i].setOnClickListener(colorClickListener);
            linearSingleColor.addView(skinButtons[i]);
            linearPatterns.addView(linearSingleColor);
        }
        // Scrolls back to the start so the strip always opens at the first color.
        colorScrollView.addView(linearPatterns);
        colorScrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
        colorScrollView.smoothScrollTo(0, 0);
    }

    public void GetSharedPreference() {
        // Reads the promoted app's name, description, store URL and a Base64-encoded icon. Each
        // string falls back to "No name defined".
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        appName = prefs.getString("AppName", "No name defined");
        appDescription = prefs.getString("AppDescription", "No name defined");
        playStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");
        String base64 = prefs.getString("appUrl", "No name defined");
        // Base64.decode throws IllegalArgumentException on malformed input, and the onCreate try
        // block absorbs it. When the bytes are not an image, decodeByteArray returns null and the
        // icon view is set to null.
        companyIconBitmap = convertToBitmap(Base64.decode(base64, Base64.DEFAULT));

    }

    private Bitmap convertToBitmap(byte[] imageAsBytes) {
        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    }

    /**
     * Each of these three returns a stored purchase flag from its own preferences file, or false
     * when none is stored.
     */
    public Boolean GetShareFreFerence_halfyearly() {
        SharedPreferences HalfYearly_shared_Purchased_PurchasedStorage = getSharedPreferences("PurchasedStorage_HalfYearly_MenAbs", Context.MODE_PRIVATE);
        Boolean HalfYearlyPurchasedPId = HalfYearly_shared_Purchased_PurchasedStorage.getBoolean("HalfYearlyLocked", false);
        return HalfYearlyPurchasedPId;
    }

    public Boolean GetShareFreFerence_monthly() {
        SharedPreferences Monthly_shared_Purchased_PurchasedStorage = getSharedPreferences("PurchasedStorage_Monthly_MenAbs", MODE_PRIVATE);
        Boolean MonthlyPurchasedPId = Monthly_shared_Purchased_PurchasedStorage.getBoolean("MonthlyLocked", false);
        return MonthlyPurchasedPId;
    }

    public Boolean GetShareFreFerence_yearly() {
        SharedPreferences Yearly_shared_Purchased_PurchasedStorage = getSharedPreferences("PurchasedStorage_Yearly_MenAbs", MODE_PRIVATE);
        Boolean YearlyPurchasedPId = Yearly_shared_Purchased_PurchasedStorage.getBoolean("YearlyLocked", false);
        return YearlyPurchasedPId;
    }

    /**
     * Compares the package of the top running task with this app's package. On newer Android
     * versions getRunningTasks only reports the caller's own tasks. An empty list or any exception
     * gives false.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                return !tasks.get(0).topActivity.getPackageName().equals(context.getPackageName());
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * The first back press closes an open category grid and resets the category colors. Otherwise
     * it shows the exit confirm panel instead of leaving at once.
     */
    @Override
    public void onBackPressed() {
        if (gridLayout.getVisibility() == View.VISIBLE) {
            gridLayout.setVisibility(View.INVISIBLE);
            changeCatColor();
        } else {
            exitLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enters the edit panel with editedBitmap as both the base and the finished result. It clears
     * the tint, resets the transform through RotatePanZoomHair and puts the sliders back to their
     * defaults.
     */
    public void initSticker() {
        sourceBitmap = editedBitmap;
        topImage.setImageBitmap(sourceBitmap);
        topImage.setColorFilter(null);
        previewBitmap = editedBitmap;
        categoryRecycler.removeAllViews();
        // setProgress fires the opacity listener when the value changes, which resets the overlay
        // alpha to 255.
        opacitySeek.setProgress(255);
        layoutL1.setVisibility(View.VISIBLE);
        gridLayout.setVisibility(View.INVISIBLE);
        topLinear.setVisibility(View.INVISIBLE);
        relColors.setVisibility(View.VISIBLE);
        bottomLinear.setVisibility(View.VISIBLE);
        catLinear.setVisibility(View.INVISIBLE);
        changeCatColor();
        isFlipped = true;
        RotatePanZoomHair();
        // Each setProgress that changes a value fires that slider's preview listener, which
        // redraws topImage from editedBitmap.
        brightnessSeek.setProgress(25);
        contrastSeek.setProgress(50);
        saturationSeek.setProgress(256);
    }

    /**
     * Starts a new transform: scale 0.7, no rotation, centre at the middle of the bitmap. The
     * top-left corner is then at 15% of the width and height. Example: 1080 × 1500 gives a centre
     * of (540, 750) and a corner of (162, 225). mTouchListener1 gives the same corner: 540 - 1080
     * × 0.7 / 2 = 162.
     */
    public void RotatePanZoomHair() {

        imageMatrix = new Matrix();
        scale = 0.7f;
        rotation = 0.0f;
        translateX = 0.0f;
        translateY = 0.0f;
        imageWidth = editedBitmap.getWidth();
        imageHeight = editedBitmap.getHeight();
        translateX = imageWidth / 2f;
        translateY = imageHeight / 2f;
        imageMatrix.postScale(scale, scale);

        float newX = translateX - (imageWidth * scale) / 2;
        float newY = translateY - (imageHeight * scale) / 2;
        System.out.println(" newX " + newX + " newY " + newY);
        // When the corner would fall outside 0 to screenWidth, the overlay is placed at the centre
        // of the screen box instead, and translateX and translateY are updated to match.
        if (newX < 0 || newX > screenWidth) {
            newX = screenWidth / 2f;
            newY = screenHeight / 2f;
            translateX = newX;
            translateY = newY;
        }
        imageMatrix.postTranslate(newX, newY);

        topImage.setImageMatrix(imageMatrix);

    }

    /**
     * Runs from the default overlay's Glide callback. It places the overlay like RotatePanZoomHair
     * does, creates the gesture detectors and sets up the three adjustment sliders.
     */
    private void initVal() {
        imageWidth = editedBitmap.getWidth();
        imageHeight = editedBitmap.getHeight();
        scaleMatrix = new Matrix();
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleLitener());
        translateX = imageWidth / 2f;
        translateY = imageHeight / 2f;
        // The listener is attached before the detectors below are created. It cannot be called in
        // between, because this method finishes on the UI thread before any touch is delivered.
        topImage.setOnTouchListener(mTouchListener1);
        float newX = translateX - (imageWidth * scale) / 2;
        float newY = translateY - (imageHeight * scale) / 2;
        // Scales and then translates imageMatrix, which is still empty at this point.
        imageMatrix.postScale(scale, scale);
        if (newX < 0 || newX > screenWidth) {
            newX = screenWidth / 2f;
            newY = screenHeight / 2f;
            translateX = newX;
            translateY = newY;
        }
        imageMatrix.postTranslate(newX, newY);
        topImage.setImageMatrix(imageMatrix);
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        scaleMatrix = new Matrix();
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleLitener());

        // Saturation runs from 0 to 512, and dividing by 256 gives a factor from 0 (grey) through
        // 1.0 at the middle to 2.0.
        saturationSeek.setMax(512);
        saturationSeek.setProgress(256);
        // Each slider's live preview applies only its own adjustment to editedBitmap. When a drag
        // starts on one slider after another has moved, editedBitmap is first rebuilt from
        // sourceBitmap with all the current values, so the earlier changes are kept. The touched
        // flags record which sliders moved since the last rebuild.
        saturationSeek.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        saturationProgress = progress;
                        topImage.setImageBitmap(updateSat(editedBitmap, (float) saturationSeek.getProgress() / 256));
                    }

                    // Example: after a contrast drag, starting this slider rebuilds editedBitmap
                    // with brightness and then contrast applied. Saturation is then previewed on
                    // top of that result.
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        saturationTouched = true;
                        if (contrastTouched || brightnessTouched) {
                            editedBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
                            float contrast = (float) 75 + (float) (contrastSeek.getProgress() / 2);
                            editedBitmap = changeBitmapContrastBrightness(editedBitmap, (float) 1, (float) brightnessSeek.getProgress() / 2);
                            editedBitmap = changeBitmapContrastBrightness(editedBitmap, contrast / 100, 1);
                            topImage.setImageBitmap(updateSat(editedBitmap, (float) saturationSeek.getProgress() / 256));
                            contrastTouched = false;
                            brightnessTouched = false;
                        }
                    }

                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // The saturated copy is stored as previewBitmap, but editedBitmap stays
                        // unsaturated until another slider's drag rebuilds it.
                        previewBitmap = updateSat(editedBitmap, (float) saturationSeek.getProgress() / 256);
                    }
                });
        // Contrast runs from 0 to 100, which maps to a factor of 0.75–1.25. Example: progress 80
        // gives 75 + 40 = 115, a factor of 1.15.
        contrastSeek.setMax(100);
        contrastSeek.setProgress(50);
        contrastSeek.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        contrastProgress = progress;
                        contrastValue = (float) 75 + (float) (progress / 2);
                        topImage.setImageBitmap(changeBitmapContrastBrightness(editedBitmap, contrastValue / 100, 1));
                    }

                    // The rebuild applies saturation, then brightness, then contrast to a copy of
                    // sourceBitmap.
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        contrastTouched = true;
                        if (brightnessTouched || saturationTouched) {
                            editedBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
                            editedBitmap = updateSat(editedBitmap, (float) saturationSeek.getProgress() / 256);
                            editedBitmap = changeBitmapContrastBrightness(editedBitmap, (float) 1, (float) brightnessSeek.getProgress() / 2);
                            float contrast = (float) 75 + (float) (contrastSeek.getProgress() / 2);
                            editedBitmap = changeBitmapContrastBrightness(editedBitmap, contrast / 100, 1);
                            topImage.setImageBitmap(editedBitmap);
                            saturationTouched = false;
                            brightnessTouched = false;
                        }
                    }

                    public void onStopTrackingTouch(SeekBar seekBar) {
                        previewBitmap = changeBitmapContrastBrightness(editedBitmap, contrastValue / 100, 1);
                    }
                });
        // Brightness runs from 0 to 50 and adds progress / 2 to each channel, so the top end adds
        // 25.
        brightnessSeek.setMax(50);
        brightnessSeek.setProgress(25);
        brightnessSeek.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        brightnessProgress = progress;
                        brightnessValue = progress / 2;
                        topImage.setImageBitmap(changeBitmapContrastBrightness(editedBitmap, (float) 1, progress / 2f));
                    }

                    // This rebuild applies contrast, then saturation, then brightness.
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        brightnessTouched = true;
                        if (contrastTouched || saturationTouched) {
                            editedBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
                            float contrast = (float) 75 + (float) (contrastSeek.getProgress() / 2);
                            editedBitmap = changeBitmapContrastBrightness(editedBitmap, contrast / 100, 1);
                            editedBitmap = updateSat(editedBitmap, (float) saturationSeek.getProgress() / 256);
                            editedBitmap = changeBitmapContrastBrightness(editedBitmap, (float) 1, (float) brightnessSeek.getProgress() / 2);
                            topImage.setImageBitmap(editedBitmap);
                            saturationTouched = false;
                            contrastTouched = false;
                        }
                    }

                    // Uses the stored brightnessValue, which was truncated by integer division:
                    // progress 25 gives 12, while the live preview used 12.5.
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        previewBitmap = changeBitmapContrastBrightness(editedBitmap, (float) 1, brightnessValue);
                    }
                });


    }

    /**
     * Feeds each touch to all three detectors and then rebuilds the matrix from the shared fields.
     * It scales, rotates about the centre of the scaled image, and moves that centre to translateX
     * and translateY. Example: width 1080 at scale 0.7 gives focusX 378, so translateX 540 puts
     * the left edge at 162. Returning true consumes the touch, so the activity's onTouchEvent
     * never sees it.
     */
    public View.OnTouchListener mTouchListener1 = new View.OnTouchListener() {
        @SuppressLint("LongLogTag")
        public boolean onTouch(View v, MotionEvent event) {
            // Detector Covers All Touch Events
            mScaleDetector.onTouchEvent(event);
            mMoveDetector.onTouchEvent(event);
            mRotateDetector.onTouchEvent(event);

            float focusX = imageWidth * scale / 2;
            float focusY = imageHeight * scale / 2;
            imageMatrix.reset();
            imageMatrix.postScale(scale, scale);
            imageMatrix.postRotate(rotation, focusX, focusY);
            imageMatrix.postTranslate(translateX - focusX, translateY - focusY);
            ((ImageView) v).setImageMatrix(imageMatrix);

            return true;
        }
    };

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 is the eraser started by the erase button. Any other result code leaves the
        // overlay unchanged.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                // "newuri" carries a directory, and the erased overlay is read from temp_img.png
                // inside it. If that file is missing, the exception is logged and the previous
                // editedBitmap is carried through the rest of this method.
                String img_Uri = data.getStringExtra("newuri");
                Uri.parse(img_Uri);
                try {
                    File newFile = new File(img_Uri, "temp_img.png");
                    editedBitmap = BitmapFactory.decodeStream(new FileInputStream(newFile));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // The erased image is fitted to the screen box and becomes the base, the working
                // image and the finished result.
                editedBitmap = resizeImageToNewSize(editedBitmap, screenWidth, screenHeight);
                previewBitmap = editedBitmap;
                sourceBitmap = editedBitmap;
                // The transform is rebuilt with the same steps as mTouchListener1, so the erased
                // overlay keeps the position, scale and rotation it had before erasing.
                imageWidth = editedBitmap.getWidth();
                imageHeight = editedBitmap.getHeight();
                float focusX = imageWidth * scale / 2;
                float focusY = imageHeight * scale / 2;
                imageMatrix.reset();
                imageMatrix.postScale(scale, scale);
                imageMatrix.postRotate(rotation, focusX, focusY);
                imageMatrix.postTranslate(translateX - focusX, translateY - focusY);
                topImage.setImageMatrix(imageMatrix);
                topImage.setImageMatrix(imageMatrix);
                topImage.setImageBitmap(editedBitmap);
                // Restoring the slider positions fires their preview listeners.
                brightnessSeek.setProgress(brightnessProgress);
                saturationSeek.setProgress(saturationProgress);
                contrastSeek.setProgress(contrastProgress);
                // Copies the base and applies the saved contrast and brightness on a worker
                // thread, so the UI thread is not blocked. previewBitmap is set back on the UI
                // thread once that finishes.
                editedBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
                float contrast = (float) 75 + (float) (contrastSeek.getProgress() / 2);
                float bright = (float) brightnessSeek.getProgress() / 2;
                ExecutorService executor = Executors.newSingleThreadExecutor();
                // Submitting a task to the executor
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        editedBitmap = changeBitmapContrastBrightness(editedBitmap, ((float) (contrast / 100)), (float) bright);
                        executor.shutdown();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                previewBitmap = editedBitmap;
                            }
                        });
                    }
                });
                // Applies the stored opacity to the returned overlay again.
                topImage.setImageAlpha(imageAlpha);
            }
        }
    }

    /**
     * Draws the original through ColorMatrix.setSaturation into a new ARGB_8888 bitmap of the same
     * size and returns it; the original is not changed.
     */
    private Bitmap updateSat(Bitmap original, float sat) {
        Bitmap resultBitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(),
                Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(sat); // 0.0f means grayscale, 1.0f means original color
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // Create a Canvas to draw the original bitmap with applied filters
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(original, 0, 0, paint);
        return resultBitmap;
    }

    /**
     * Writes the bitmap as temp_img1.png in the app's private MenAbsPhotoEditor directory, which
     * getDir creates when needed. It returns the directory's path, not the file's.
     */
    private String saveToInternalStorage1(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("MenAbsPhotoEditor", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img1.png");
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
     * Direction 1 mirrors top to bottom and direction 2 mirrors left to right. Any other value
     * returns null. A new bitmap is always created; for example, with direction 2 a pixel at x = 0
     * ends up at x = width - 1.
     */
    public static Bitmap flip(Bitmap src, int direction) {
        Matrix matrix = new Matrix();
        if (direction == 1) {
            matrix.preScale(1.0f, -1.0f);
        } else if (direction != 2) {
            return null;
        } else {
            matrix.preScale(-1.0f, 1.0f);
        }
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Captures the root layout, which initMethod sized to the background, so the result has the
     * background's pixel size. The drawing-cache copy supplies the width and height, and the view
     * is then drawn into a fresh ARGB_8888 bitmap, overlay included.
     */
    public Bitmap getScreenShot() {
        View view = (RelativeLayout) findViewById(R.id.rootRelative);
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        // Create a new Bitmap with the same dimensions as the view
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        // Create a canvas and associate it with the new bitmap
        Canvas canvas = new Canvas(bitmap1);

        // Draw the view onto the canvas
        view.draw(canvas);

        // Return the new bitmap
        return bitmap1;
    }

    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception ignored) {
        }
    }

    /**
     * Deletes depth-first and stops at the first child that cannot be deleted, returning false. A
     * null path or a path that does not exist also returns false.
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
     * Disables the save button until onResume so it cannot be pressed twice while the image is
     * processed.
     */
    public void saveImage(View v1) {
        saveButton.setClickable(false);
        CustomProgressbar_loading.showProgressBar(this, " Please Wait ,\n Image is Processing", false);
        changeColor();
        saveButton.setColorFilter(Color.parseColor("#03A9F4"));
        saveText.setTextColor(Color.parseColor("#03A9F4"));
        // The screenshot is taken on the UI thread because it draws views. Only the file write and
        // the launch of EffectsActivity go to the worker thread.
        screenShot = getScreenShot();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Submitting a task to the executor
        executor.execute(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(Imageselection.this, EffectsActivity.class);
                intent.putExtra("category", "SixPackEditor");
                // When the screenshot is missing or recycled, EffectsActivity is started without
                // the image_effects extra.
                if (screenShot != null && !screenShot.isRecycled()) {
                    intent.putExtra("image_effects", saveToInternalStorage(screenShot));
                }
                freeMemory();
                startActivity(intent);
                executor.shutdown();
            }
        });
    }

    /**
     * Yes puts the fitted original background back into bottomImage, which drops every overlay
     * merged with Done. The current overlay is left as it is, and both buttons restore the back
     * button's tint.
     */
    public void showResetdialogbox() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        alertDialogBuilder.setTitle("Reset Image !!!");
        alertDialogBuilder
                .setMessage("All the changes you made will be lost.\nDo you want to Reset image ?")
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                bottomImage.setImageBitmap(originalBitmap);
                                backButton.setImageResource(R.drawable.reset);
                                MiscHelpers.applyImageSelectionColorFilter(Imageselection.this, R.color.ui_text_color, backButton);
                                backText.setTextColor(getResources().getColor(R.color.ui_text_color));
                            }
                        });
        alertDialogBuilder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        MiscHelpers.applyImageSelectionColorFilter(Imageselection.this, R.color.ui_text_color, backButton);
                        backText.setTextColor(getResources().getColor(R.color.ui_text_color));
                        dialog.dismiss();
                    }
                });
        alertDialogBuilder.show();
    }

    /**
     * Overwrites temp_img.png in the private MenAbsPhotoEditor directory and returns the
     * directory's path. The erase and save flows pass that path on, and the receiving screens pair
     * it with the fixed file name.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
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
     * Multiplies the overlay by the fixed color assigned to each of the color1 to color30 views.
     * Any other id leaves the tint unchanged.
     */
    public void ApplyColors(View view) {
        switch (view.getId()) {
            case R.id.color1:
                topImage.setColorFilter(Color.parseColor("#FF8000"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color2:
                topImage.setColorFilter(Color.parseColor("#F0E68C"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color3:
                topImage.setColorFilter(Color.parseColor("#00EEEE"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color4:
                topImage.setColorFilter(Color.parseColor("#FF83FA"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color5:
                topImage.setColorFilter(Color.parseColor("#E6CEA8"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color6:
                topImage.setColorFilter(Color.parseColor("#A56B46"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color7:
                topImage.setColorFilter(Color.parseColor("#B55239"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color8:
                topImage.setColorFilter(Color.parseColor("#FFAEB9"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color9:
                topImage.setColorFilter(Color.parseColor("#8D4A43"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color10:
                topImage.setColorFilter(Color.parseColor("#EEE9E9"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color11:
                topImage.setColorFilter(Color.parseColor("#91553D"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color12:
                topImage.setColorFilter(Color.parseColor("#EEE0E5"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color13:
                topImage.setColorFilter(Color.parseColor("#FF4040"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color14:
                topImage.setColorFilter(Color.parseColor("#D02090"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color15:
                topImage.setColorFilter(Color.parseColor("#8E8E38"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color16:
                topImage.setColorFilter(Color.parseColor("#71635A"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color17:
                topImage.setColorFilter(Color.parseColor("#D8BFD8"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color18:
                topImage.setColorFilter(Color.parseColor("#71C671"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color19:
                topImage.setColorFilter(Color.parseColor("#977961"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color20:
                topImage.setColorFilter(Color.parseColor("#7D9EC0"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color21:
                topImage.setColorFilter(Color.parseColor("#AB82FF"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color22:
                topImage.setColorFilter(Color.parseColor("#FFB90F"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color23:
                topImage.setColorFilter(Color.parseColor("#FFF5E1"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color24:
                topImage.setColorFilter(Color.parseColor("#4876FF"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color25:
                topImage.setColorFilter(Color.parseColor("#FFA07A"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color26:
                topImage.setColorFilter(Color.parseColor("#BCD2EE"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color27:
                topImage.setColorFilter(Color.parseColor("#7171C6"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color28:
                topImage.setColorFilter(Color.parseColor("#C1FFC1"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color29:
                topImage.setColorFilter(Color.parseColor("#B7A69E"), PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color30:
                topImage.setColorFilter(Color.parseColor("#BCEE68"), PorterDuff.Mode.MULTIPLY);
                break;
        }
    }

    public void onLikeClicked(String postKey) {
        // Targets MenAbsEditor/SixPackEditorActivity/<postKey> in the Realtime Database.
        DatabaseReference sixPackRef = FirebaseDatabase.getInstance()
                .getReference()
                .child("MenAbsEditor")
                .child("SixPackEditorActivity")
                .child(postKey);
        sixPackRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                DatabaseReference globalRef = sixPackRef.child("likecount");
                // Reads the node once and writes its likecount back plus one; for example, 4
                // becomes 5. A cancelled read does nothing.
                globalRef.setValue(
                        (int) dataSnapshot.child("likecount")
                                .getValue(Integer.class) + 1);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Same capture as getScreenShot, but for any image view passed in.
     */
    public Bitmap getScreenShotofView(ImageView v1) {
        v1.setDrawingCacheEnabled(true);
        Bitmap b = Bitmap.createBitmap(v1.getDrawingCache());
        v1.setDrawingCacheEnabled(false);
        Bitmap bitmap1 = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
        v1.draw(new Canvas(bitmap1));
        return bitmap1;
    }

    /**
     * Returns true as soon as any network reports CONNECTED, and false when the service or the
     * network list is unavailable.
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
     * Scales the bitmap to fit inside maxWidth × maxHeight by the smaller of the two ratios, so
     * the aspect ratio is kept and small images are scaled up. Example: 2000 × 3000 into 1080 ×
     * 1965 has ratios 0.54 and 0.655, so it uses 0.54 and gives 1080 × 1620. A 500 × 500 image
     * becomes 1080 × 1080.
     */
    public Bitmap resizeImageToNewSize(Bitmap sourceBitmap1, int maxWidth, int maxHeight) {

        int actualWidth = sourceBitmap1.getWidth();
        int actualHeight = sourceBitmap1.getHeight();
        float newWidth = maxWidth;
        float newHeight = maxHeight;
        if (actualHeight != maxHeight || actualWidth != maxWidth) {
            // scale by the smaller of the two ratios to keep the aspect ratio
            float ratio = (float) maxWidth / (float) actualWidth;
            float heightRatio = (float) maxHeight / (float) actualHeight;
            if (!(ratio < heightRatio)) {
                ratio = heightRatio;
            }
            newHeight = actualHeight * ratio;
            newWidth = actualWidth * ratio;
        }
        // Sizes are truncated to whole pixels, so a result can be one pixel short of the box.
        Bitmap bit = Bitmap.createScaledBitmap(sourceBitmap1, (int) newWidth, (int) newHeight, true);
        return bit;

    }

    /**
     * onCreate binds this field and initMethod attaches its listener, which restores the default
     * adjustments.
     */
    public Button resetButton;

}
