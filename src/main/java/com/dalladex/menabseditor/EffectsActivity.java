/*
 * Runs the photo-editing screen. It loads temp_img.png from the directory named by the
 * "image_effects" extra and scales it to fit the screen minus a bottom strip. It then shows the
 * image in one of two image views, chosen by the "category" extra. The user can apply preset
 * filters, slider adjustments (colour matrices and a 3x3 sharpening convolution), text and image
 * stickers on rootLayout, and, for one category, a background picture. Four bitmaps carry the
 * image through these steps: baseBitmap is the scaled source, originalBitmap is a fresh copy of it
 * for each preset filter, currentBitmap holds the last filter result, and adjustBitmap is the
 * snapshot every slider stage reads. Saving draws rootLayout into a new bitmap and writes a PNG on
 * a worker thread. Ads, rewarded videos and a subscription screen decide whether the watermark and
 * some backgrounds stay locked.
 */
package com.dalladex.menabseditor;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicConvolve3x3;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.menabseditor.StickerProperties.StickerTextView;
import com.dalladex.menabseditor.StickerProperties.StickerView;
import com.dalladex.menabseditor.StickerProperties.StickerView1;
import com.dalladex.menabseditor.databinding.ActivityEffectsBinding;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds all editing state in public fields shared by its inner adapters and many anonymous
 * listeners, so most methods read or change the same bitmaps, flags and sliders rather than
 * passing values around.
 */
public class EffectsActivity extends AppCompatActivity {
    /**
     * Bound to activity_effects in onCreate; nearly every view lookup goes through it, so it must
     * be set before any other setup step runs.
     */
    public ActivityEffectsBinding binding;
    /**
     * Raw lists of the stickers added to rootLayout. stickerViews holds image stickers, capped at
     * ten by addStickerView, and textStickers holds text stickers. Each sticker's onTop callback
     * moves its entry to the end of its list.
     */
    public ArrayList stickerViews, textStickers;
    /**
     * The image sticker currently in edit mode, or null. Every path that sets it first clears edit
     * mode on the previous one, so at most one is marked at a time.
     */
    public StickerView1 selectedStickerView = null;
    public BackgroundsAdapter backgroundsAdapter = null;
    public RecyclerViewAdapter stickerAdapter;
    public DialogView_Window textDialog;
    /**
     * baseBitmap is the scaled source and is only drawn from, never filtered in place.
     * originalBitmap is rebuilt from it before each preset filter. currentBitmap is the last
     * filter result. adjustBitmap is the snapshot taken when a slider drag starts.
     * backgroundBitmap is used only by the BodyBuilderSuit layout. appIconBitmap is decoded from
     * preferences. onDestroy recycles all of them.
     */
    public Bitmap currentBitmap = null, originalBitmap = null, adjustBitmap = null, baseBitmap = null, backgroundBitmap = null, appIconBitmap = null;
    /**
     * selectedFilterButton is the filter button carrying the highlight background and starts at
     * Filter1. brightnessButton holds the view white_btn, while brightnessButtonIcon holds
     * brightness_btn; initAdjust shows the full mapping.
     */
    public ImageButton selectedFilterButton = null, selectedBackgroundButton = null, brightnessButton, exposureButton, brightnessButtonIcon, contrastButton, smoothnessButton, vignetteButton, sharpnessButton, hueButton;
    /**
     * Points at imageView1 for the SixPackEditor and frames categories and at imageView for
     * BodyBuilderSuit. Filters, adjustments and the warmth colour filter all draw into it.
     */
    public ImageView currentImageView = null;
    /**
     * Slider roles follow how applyImageAdjustments uses them, not their names: smoothnessSeekBar
     * gives the saturation scale, vignetteSeekBar the sharpening strength, whiteSeekBar the warmth
     * offset, and contrastSeekBar is the view with id brightness_seekbar.
     */
    public SeekBar brightnessSeekBar, contrastSeekBar, smoothnessSeekBar, vignetteSeekBar, whiteSeekBar, hueSeekBar, exposureSeekBar, sharpnessSeekBar;
    public TextView brightnessLabel, contrastLabel, smoothnessLabel, vignetteLabel, sharpnessLabel, hueLabel, whiteLabel, exposureLabel;
    /**
     * canvasWidth and canvasHeight are the box the photo is scaled into: the screen width, and the
     * screen height minus 130 dp. selectedBackgroundIndex starts at 1 to match the bg_1 background
     * onCreate loads. boldFlag is 0 or 1 and is passed as the second argument of setFontFace.
     */
    public int backgroundResId = 0, canvasWidth = 0, canvasHeight = 0, selectedBackgroundIndex = 1, stickerSize, stickerResId, shadowColor, shadowWidth = 0, boldFlag = 0;
    /**
     * Uri of the last saved image, set inside saveBitmap before the write finishes.
     */
    public Uri savedUri = null;
    /**
     * Promotion texts read by GetSharedPreference; missing keys come back as "No name defined".
     */
    public String appName = null, appDescription = null, appPlayStoreUrl = null;
    /**
     * Loaded rewarded ads, or null while none is ready or after one has been shown and dismissed.
     */
    public RewardedAd rewardAd1 = null, rewardAd2 = null;
    public SharedPreferences.Editor prefsEditor = null;
    public Animation slideUpAnimation = null, slideDownAnimation = null;
    private FirebaseAnalytics mFirebaseAnalytics = null;
    private Timer horizontaScrollViewTimer;
    /**
     * isAdShown is set false when building the native ad loader throws, and reset again in
     * clearVariables.
     */
    public boolean scrollingLeft = true, isAdShown = false;
    /**
     * GetSharedPreference opens the same file name as a literal, so the two must be kept equal.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    public NativeAd nativeAd = null;
    /**
     * Cleared by onBackPressed when it closes the pro layout.
     */
    public boolean isProLayoutShown = false;
    public CountDownTimer countdownTimer = null;
    /**
     * Typeface the text tools treat as current. The bold toggle compares against it, and
     * applyFonts and addTextSticker replace it.
     */
    public Typeface currentTypeface = Typeface.DEFAULT;
    /**
     * The text sticker all text tools act on, or null before the first one is added. While it is
     * null, most text handlers hide their panels and show "Please add font" instead.
     */
    public StickerTextView textView;
    /**
     * Each flag is set when a drag starts on its slider and cleared by effectnew. The adjustment
     * chain runs a stage only when its flag is set. isSharpnessChanged is set by the vignette
     * slider, whose value is the sharpening strength.
     */
    public boolean isContrastChanged = false, isBrightnessChanged = false, isSharpnessChanged = false, isHueChanged = false, isWhiteChanged = false, isExposureChanged = false;

    static {
        // Loaded when the class is first used, before any Filter from the photofilters library
        // processes a bitmap.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Returns the bottom bar to its unselected look. It takes any image sticker out of edit mode,
     * hides the text sticker's controls, and passes each bar icon to a_2.C and each label to
     * MiscHelpers.setEffectsTextColor with ui_text_color. The panel handlers call it before
     * marking their own button with the selected colour.
     */
    @SuppressLint("NewApi")
    private void changeUiButtons() {
        if (selectedStickerView != null) {
            selectedStickerView.setInEdit(false);
        }
        if (this.textView != null) {
            this.textView.setControlItemsHidden(true);
        }
        a_2.C(this, R.color.ui_text_color, this.binding.textsticker);
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.binding.textstickerText);
        a_2.C(this, R.color.ui_text_color, this.binding.bg);
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.binding.bgText);
        a_2.C(this, R.color.ui_text_color, this.binding.effects);
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.binding.effectsText);
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.binding.stickersText);
        a_2.C(this, R.color.ui_text_color, this.binding.save);
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.binding.saveText);
        a_2.C(this, R.color.ui_text_color, this.binding.adjust);
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.binding.adjustText);
    }


    /**
     * Used by alignText to unmark all three alignment buttons before marking the one just chosen.
     */
    public void AlignButtons() {
        a_2.C(this, R.color.ui_text_color, this.binding.leftAlign);
        a_2.C(this, R.color.ui_text_color, this.binding.rightAlign);
        a_2.C(this, R.color.ui_text_color, this.binding.centerAlign);
    }

    /**
     * Syncs the text toolbar with textView. textView must be non-null, because
     * getAllignmentIntValue is called on it before the null check further down. The stored value
     * maps 1 to right, 2 to center and 3 to left, the same codes alignText writes; 0 leaves all
     * three unmarked.
     */
    public void AlignmentsSetOriginal() {
        a_2.C(this, R.color.ui_text_color, this.binding.rightAlign);
        a_2.C(this, R.color.ui_text_color, this.binding.centerAlign);
        a_2.C(this, R.color.ui_text_color, this.binding.leftAlign);
        switch (this.textView.getAllignmentIntValue()) {
            case 0:
                break;
            case 1:
                a_2.C(this, R.color.selected, this.binding.rightAlign);
                break;
            case 2:
                a_2.C(this, R.color.selected, this.binding.centerAlign);
                break;
            case 3:
                a_2.C(this, R.color.selected, this.binding.leftAlign);
                break;
            default:
                a_2.C(this, R.color.ui_text_color, this.binding.rightAlign);
                a_2.C(this, R.color.ui_text_color, this.binding.centerAlign);
                a_2.C(this, R.color.ui_text_color, this.binding.leftAlign);
                break;
        }
        // Copies the sticker's typeface, underline, bold, size and shadow width into the toolbar,
        // so switching stickers shows that sticker's own values. A zero from getUnderlineFind is
        // what marks the underline button with R.color.selected here.
        if (this.textView != null) {
            this.currentTypeface = this.textView.getTypefaceFonts();
            if (this.textView.getUnderlineFind() != 0) {
                a_2.C(this, R.color.ui_text_color, this.binding.underline);
            } else {
                a_2.C(this, R.color.selected, this.binding.underline);
            }
            if (this.textView.getFonttype()) {
                a_2.C(this, R.color.selected, this.binding.bold);
            } else {
                a_2.C(this, R.color.ui_text_color, this.binding.bold);
            }
            // The text size is cast to int for the slider. A size of 36.7, for example, shows as
            // 36.
            this.binding.textsizeseekbar.setProgress((int) this.textView.getTextSize());
            this.binding.textshadowseekbar.setProgress(this.textView.getShadowWidth());
        }
    }

    /**
     * Hides the text-size slider and gives the five text tool buttons and their labels the
     * ui_text_color. Every text tool handler calls it first, so only the tool being opened ends up
     * marked.
     */
    public void ColorChangeSubButtons() {
        if (this.binding.textsizeseekbar.getVisibility() == View.VISIBLE) {
            this.binding.textsizeseekbar.setVisibility(View.INVISIBLE);
        }
        a_2.C(this, R.color.ui_text_color, this.binding.textSize);
        a_2.C(this, R.color.ui_text_color, this.binding.textFont);
        a_2.C(this, R.color.ui_text_color, this.binding.textFormat);
        a_2.C(this, R.color.ui_text_color, this.binding.textColor);
        a_2.C(this, R.color.ui_text_color, this.binding.textShadow);
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.binding.textColorText);
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.binding.textFormatText);
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.binding.textFontText);
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.binding.textSizeText);
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.binding.textShadowText);
    }

    /**
     * Handles the bold, alignment and underline buttons by view id. Each branch needs a text
     * sticker; without one it collapses the text sub-panels and shows the "Please add font" toast.
     */
    @SuppressLint({"NonConstantResourceId"})
    public void alignText(View view) {
        switch (view.getId()) {
            case R.id.bold:
                StickerTextView stickerTextView = this.textView;
                if (stickerTextView == null) {
                    ScrollViewInvisible();
                    ColorChangeSubButtons();
                    Toast.makeText(this, "Please add font", Toast.LENGTH_SHORT).show();
                    return;
                } else if (stickerTextView.getFontType() == this.currentTypeface) {
                    this.textView.setFontFace(this.currentTypeface, 1);
                    this.boldFlag = 1;
                    a_2.C(this, R.color.selected, this.binding.bold);
                    return;
                } else {
                    this.textView.setFontFace(this.currentTypeface, 0);
                    this.boldFlag = 0;
                    a_2.C(this, R.color.ui_text_color, this.binding.bold);
                    return;
                }
            case R.id.center_align:
                if (this.textView == null) {
                    ScrollViewInvisible();
                    ColorChangeSubButtons();
                    Toast.makeText(this, "Please add font", Toast.LENGTH_SHORT).show();
                    return;
                }
                AlignButtons();
                a_2.C(this, R.color.selected, this.binding.centerAlign);
                // Each alignment writes both a Gravity value and the integer code (center 2, left
                // 3, right 1) that AlignmentsSetOriginal reads back to mark the right button.
                this.textView.setText_Allignment(Gravity.CENTER);
                this.textView.setAllignmentIntValue(2);
                return;
            case R.id.left_Align:
                if (this.textView == null) {
                    ScrollViewInvisible();
                    ColorChangeSubButtons();
                    Toast.makeText(this, "Please add font", Toast.LENGTH_SHORT).show();
                    return;
                }
                AlignButtons();
                a_2.C(this, R.color.selected, this.binding.leftAlign);
                this.textView.setText_Allignment(Gravity.START);
                this.textView.setAllignmentIntValue(3);
                return;
            case R.id.right_align:
                if (this.textView == null) {
                    ScrollViewInvisible();
                    ColorChangeSubButtons();
                    Toast.makeText(this, "Please add font", Toast.LENGTH_SHORT).show();
                    return;
                }
                AlignButtons();
                a_2.C(this, R.color.selected, this.binding.rightAlign);
                this.textView.setText_Allignment(Gravity.END);
                this.textView.setAllignmentIntValue(1);
                return;
            case R.id.underline:
                StickerTextView stickerTextView2 = this.textView;
                if (stickerTextView2 == null) {
                    ScrollViewInvisible();
                    ColorChangeSubButtons();
                    Toast.makeText(this, "Please add font", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The underline button itself is handed to the sticker, which is given the button
                // as well as the text.
                stickerTextView2.setUnderline(this.binding.underline);
                return;
            default:
                return;
        }
    }

    public boolean isFilterApplied = false;

    /**
     * Applies the preset filter chosen by view id and shows it. effectnew runs first, so the
     * sliders, change flags and warmth filter go back to their defaults before any filter is
     * drawn. isFilterApplied is set true up front so later slider drags snapshot currentBitmap
     * instead of baseBitmap. Filter1 sets it back to false and shows the plain source.
     */
    @SuppressLint({"NonConstantResourceId"})
    public void applyFilter(View view) {
        Bitmap resultBitmap;
        isFilterApplied = true;
        effectnew();
        switch (view.getId()) {
            case R.id.Filter1:
                isFilterApplied = false;
                // Each case calls GetOrizinalImage first, so a filter is always applied to a fresh
                // copy of baseBitmap and filters never stack. For example, choosing Filter5 and
                // then Filter4 gives contrast 1.2 on the source, not on the brightened image.
                GetOrizinalImage();
                resultBitmap = originalBitmap;
                break;
            case R.id.Filter2:
                GetOrizinalImage();
                Filter filter = new Filter();
                // Filter2 to Filter12 and Filter14, Filter17 and Filter18 differ only in the three
                // float arguments passed to a_2.v with the filter; the first argument is 100 in
                // every case.
                a_2.v(100, 0.7f, 0.0f, 1.0f, filter);
                resultBitmap = filter.processFilter(originalBitmap);
                break;
            case R.id.Filter3:
                GetOrizinalImage();
                Filter filter2 = new Filter();
                a_2.v(100, 0.2f, 0.2f, 0.0f, filter2);
                resultBitmap = filter2.processFilter(originalBitmap);
                break;
            case R.id.Filter4:
                GetOrizinalImage();
                Filter filter3 = new Filter();
                filter3.addSubFilter(new ContrastSubFilter(1.2f));
                resultBitmap = filter3.processFilter(originalBitmap);
                break;
            case R.id.Filter5:
                GetOrizinalImage();
                Filter filter4 = new Filter();
                filter4.addSubFilter(new BrightnessSubFilter(30));
                resultBitmap = filter4.processFilter(originalBitmap);
                break;
            case R.id.Filter6:
                GetOrizinalImage();
                Filter filter5 = new Filter();
                a_2.v(100, 0.0f, 0.4f, 1.0f, filter5);
                resultBitmap = filter5.processFilter(originalBitmap);
                break;
            case R.id.Filter7:
                GetOrizinalImage();
                Filter filter6 = new Filter();
                a_2.v(100, 0.5f, 0.5f, 0.5f, filter6);
                resultBitmap = filter6.processFilter(originalBitmap);
                break;
            case R.id.Filter8:
                GetOrizinalImage();
                Filter filter7 = new Filter();
                a_2.v(100, 0.1f, 1.0f, 0.8f, filter7);
                resultBitmap = filter7.processFilter(originalBitmap);
                break;
            case R.id.Filter9:
                GetOrizinalImage();
                Filter filter8 = new Filter();
                a_2.v(100, 0.3f, 0.5f, 0.0f, filter8);
                resultBitmap = filter8.processFilter(originalBitmap);
                break;
            case R.id.Filter10:
                GetOrizinalImage();
                Filter filter9 = new Filter();
                a_2.v(100, 0.8f, 0.0f, 0.5f, filter9);
                resultBitmap = filter9.processFilter(originalBitmap);
                break;
            case R.id.Filter11:
                GetOrizinalImage();
                Filter filter10 = new Filter();
                a_2.v(100, 1.0f, 0.5f, 0.0f, filter10);
                resultBitmap = filter10.processFilter(originalBitmap);
                break;
            case R.id.Filter12:
                GetOrizinalImage();
                Filter filter11 = new Filter();
                a_2.v(100, 0.0f, 0.0f, 1.0f, filter11);
                resultBitmap = filter11.processFilter(originalBitmap);
                break;
            case R.id.Filter14:
                GetOrizinalImage();
                Filter filter12 = new Filter();
                a_2.v(100, 0.3f, 0.0f, 0.8f, filter12);
                resultBitmap = filter12.processFilter(originalBitmap);
                break;
            case R.id.Filter15:
                GetOrizinalImage();
                Filter filter13 = new Filter();
                // The integer passed after the context, 200, sets the vignette strength.
                filter13.addSubFilter(new VignetteSubFilter(getApplicationContext(), 200));
                resultBitmap = filter13.processFilter(originalBitmap);
                break;
            case R.id.Filter16:
                GetOrizinalImage();
                Filter filter14 = new Filter();
                // A composite RGB tone curve through (0,0), (100,159) and (255,255), with no
                // per-channel curves. An input level of 100 maps to 159, so mid-tones are lifted
                // while black and white stay fixed.
                ToneCurveSubFilter toneCurveSubFilter8 = new ToneCurveSubFilter(new Point[]{new Point(0.0f, 0.0f), new Point(100.0f, 159.0f), new Point(255.0f, 255.0f)}, null, null, null);
                filter14.addSubFilter(toneCurveSubFilter8);
                resultBitmap = filter14.processFilter(originalBitmap);
                break;
            case R.id.Filter17:
                GetOrizinalImage();
                Filter filter15 = new Filter();
                a_2.v(100, 0.8f, 0.0f, 0.0f, filter15);
                resultBitmap = filter15.processFilter(originalBitmap);
                break;
            case R.id.Filter18:
                GetOrizinalImage();
                Filter filter16 = new Filter();
                a_2.v(100, 0.0f, 0.6f, 0.0f, filter16);
                resultBitmap = filter16.processFilter(originalBitmap);
                break;
            case R.id.Filter19:
                GetOrizinalImage();
                Filter filter17 = new Filter();
                // The same curve shape as Filter16 with a stronger lift: level 100 maps to 200.
                ToneCurveSubFilter toneCurveSubFilter9 = new ToneCurveSubFilter(new Point[]{new Point(0.0f, 0.0f), new Point(100.0f, 200.0f), new Point(255.0f, 255.0f)}, null, null, null);
                filter17.addSubFilter(toneCurveSubFilter9);
                resultBitmap = filter17.processFilter(originalBitmap);
                break;
            case R.id.Filter20:
                GetOrizinalImage();
                Filter filter18 = new Filter();
                // Saturation factor 4.3, the only saturation-only preset.
                filter18.addSubFilter(new SaturationSubFilter(4.3f));
                resultBitmap = filter18.processFilter(originalBitmap);
                break;
            // An unknown id leaves the image as it is, but the highlight below still moves to the
            // clicked view.
            default:
                resultBitmap = null;
                break;
        }
        // currentBitmap is replaced only when a filter produced a result, so it always holds the
        // last successful filter output.
        if (resultBitmap != null) {
            this.currentBitmap = resultBitmap;
            this.currentImageView.setImageBitmap(resultBitmap);
        }
        // The previous filter button loses its highlight background and the clicked one gains it.
        // This assumes the clicked view is an ImageButton.
        ImageButton imageButton = this.selectedFilterButton;
        if (imageButton != null) {
            imageButton.setBackgroundResource(0);
        }
        this.selectedFilterButton = (ImageButton) view;
        this.selectedFilterButton.setBackgroundResource(R.drawable.transparent_bg);
    }


    /**
     * Collapses the adjust tools: it hides setLayout and all eight sliders, returns every adjust
     * icon and label to its idle colour, and clears smoothnessButton's colour filter directly
     * instead of calling a_2.C.
     */
    @SuppressLint({"ResourceAsColor"})
    public void colorChange() {
        this.binding.setLayout.setVisibility(View.INVISIBLE);
        a_2.C(this, R.color.ui_text_color, this.brightnessButtonIcon);
        a_2.C(this, R.color.ui_text_color, this.contrastButton);
        a_2.C(this, R.color.ui_text_color, this.hueButton);
        this.smoothnessButton.setColorFilter(0);
        a_2.C(this, R.color.ui_text_color, this.vignetteButton);
        a_2.C(this, R.color.ui_text_color, this.sharpnessButton);
        a_2.C(this, R.color.ui_text_color, this.brightnessButton);
        a_2.C(this, R.color.ui_text_color, this.exposureButton);
        this.contrastSeekBar.setVisibility(View.INVISIBLE);
        this.smoothnessSeekBar.setVisibility(View.INVISIBLE);
        this.vignetteSeekBar.setVisibility(View.INVISIBLE);
        this.hueSeekBar.setVisibility(View.INVISIBLE);
        this.whiteSeekBar.setVisibility(View.INVISIBLE);
        this.exposureSeekBar.setVisibility(View.INVISIBLE);
        this.sharpnessSeekBar.setVisibility(View.INVISIBLE);
        this.brightnessSeekBar.setVisibility(View.INVISIBLE);
        textcolor1();
    }


    /**
     * Gives each font button its preview typeface. The font a button receives here is the same
     * font applyFonts loads for that id: for example btn10 gets brushsci here and brushsci in
     * applyFonts. The two lists have to change together.
     */
    public void init() {
        // each a_2.b call sets the font on the given button and returns the button with the next id
        Button fontButton = findViewById(R.id.btn_2);
        fontButton = (Button) a_2.b(this, "fonts/antique_book_cover.ttf.otf", fontButton, R.id.btn_3);
        fontButton = (Button) a_2.b(this, "fonts/big_noodle_titling_oblique.ttf", fontButton, R.id.btn_7);
        fontButton = (Button) a_2.b(this, "fonts/Yonkie.ttf", fontButton, R.id.btn_8);
        fontButton = (Button) a_2.b(this, "fonts/charlotte.ttf", fontButton, R.id.btn_9);
        fontButton = (Button) a_2.b(this, "fonts/Congrats Script - TTF.ttf", fontButton, R.id.btn_10);
        fontButton = (Button) a_2.b(this, "fonts/CoronaDemoVersion.ttf.otf", fontButton, R.id.btn_11);
        fontButton = (Button) a_2.b(this, "fonts/GISELLE.ttf", fontButton, R.id.btn_12);
        fontButton = (Button) a_2.b(this, "fonts/GreatVibes-Regular.ttf", fontButton, R.id.btn_14);
        fontButton = (Button) a_2.b(this, "fonts/Hollen amare sans - DEMO.ttf.otf", fontButton, R.id.btn_15);
        fontButton = (Button) a_2.b(this, "fonts/March into Spring - TTF.ttf", fontButton, R.id.btn_16);
        fontButton = (Button) a_2.b(this, "fonts/Minnie Queen Font.ttf", fontButton, R.id.btn_17);
        fontButton = (Button) a_2.b(this, "fonts/Multicolore.ttf.otf", fontButton, R.id.btn_18);
        fontButton = (Button) a_2.b(this, "fonts/My Lovely Demo.ttf", fontButton, R.id.btn_19);
        fontButton = (Button) a_2.b(this, "fonts/Retrocycles.ttf.otf", fontButton, R.id.btn_20);
        fontButton = (Button) a_2.b(this, "fonts/ROMANTICE.ttf.otf", fontButton, R.id.btn_21);
        fontButton = (Button) a_2.b(this, "fonts/SivarPro.ttf.otf", fontButton, R.id.btn_23);
        fontButton = (Button) a_2.b(this, "fonts/Sunshine.ttf", fontButton, R.id.btn_24);
        fontButton = (Button) a_2.b(this, "fonts/thryn___.ttf", fontButton, R.id.btn_25);
        fontButton = (Button) a_2.b(this, "fonts/Vampire Calligraphy - TTF.ttf", fontButton, R.id.btn_26);
        fontButton = (Button) a_2.b(this, "fonts/Vonique 43_D.ttf.otf", fontButton, R.id.btn1);
        fontButton = (Button) a_2.b(this, "fonts/ALGER.TTF", fontButton, R.id.btn2);
        fontButton = (Button) a_2.b(this, "fonts/arialbd.ttf", fontButton, R.id.btn3);
        fontButton = (Button) a_2.b(this, "fonts/arizonia_regular_0.ttf", fontButton, R.id.btn4);
        fontButton = (Button) a_2.b(this, "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF", fontButton, R.id.btn5);
        fontButton = (Button) a_2.b(this, "fonts/BELL.TTF", fontButton, R.id.btn6);
        fontButton = (Button) a_2.b(this, "fonts/BELLB.TTF", fontButton, R.id.btn7);
        fontButton = (Button) a_2.b(this, "fonts/BELLI.TTF", fontButton, R.id.btn8);
        fontButton = (Button) a_2.b(this, "fonts/bernhc.TTF", fontButton, R.id.btn9);
        fontButton = (Button) a_2.b(this, "fonts/broadw.TTF", fontButton, R.id.btn10);
        fontButton = (Button) a_2.b(this, "fonts/brushsci.TTF", fontButton, R.id.btn12);
        fontButton = (Button) a_2.b(this, "fonts/castelar.TTF", fontButton, R.id.btn13);
        fontButton = (Button) a_2.b(this, "fonts/dancingScript-Regular.otf", fontButton, R.id.btn14);
        fontButton = (Button) a_2.b(this, "fonts/forte.TTF", fontButton, R.id.btn15);
        fontButton = (Button) a_2.b(this, "fonts/Hugs & Kisses xoxo Demo.ttf", fontButton, R.id.btn17);
        fontButton = (Button) a_2.b(this, "fonts/magnet.TTF", fontButton, R.id.btn18);
        fontButton = (Button) a_2.b(this, "fonts/misteral.TTF", fontButton, R.id.btn19);
        fontButton = (Button) a_2.b(this, "fonts/rage.TTF", fontButton, R.id.btn21);
        fontButton = (Button) a_2.b(this, "fonts/SCRIPTBL.TTF", fontButton, R.id.btn22);
        fontButton = (Button) a_2.b(this, "fonts/showg.TTF", fontButton, R.id.btn23);
        fontButton = (Button) a_2.b(this, "fonts/Sofia-Regular.otf", fontButton, R.id.btn24);
        fontButton = (Button) a_2.b(this, "fonts/ufonts.com_matura-mt-script-capitals.ttf", fontButton, R.id.btn25);
        fontButton = (Button) a_2.b(this, "fonts/VINERITC.TTF", fontButton, R.id.btn27);
        fontButton = (Button) a_2.b(this, "fonts/VLADIMIR.TTF", fontButton, R.id.btn28);
        fontButton = (Button) a_2.b(this, "fonts/harangton.TTF", fontButton, R.id.btn29);
        fontButton = (Button) a_2.b(this, "fonts/GIGI.TTF", fontButton, R.id.btn30);
        fontButton = (Button) a_2.b(this, "fonts/Mathlete-Bulky.otf", fontButton, R.id.btn31);
        fontButton = (Button) a_2.b(this, "fonts/MTCORSVA.TTF", fontButton, R.id.btn32);
        fontButton = (Button) a_2.b(this, "fonts/NIAGENG.TTF", fontButton, R.id.btn33);
        fontButton = (Button) a_2.b(this, "fonts/BOD_BLAR.TTF", fontButton, R.id.btn34);
        // btn34 is the last button in the chain, so it receives its font directly instead of
        // through a_2.b.
        fontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf"));
    }

    /**
     * Handles the Background and Effects bar buttons. Each one hides the other panels and text
     * tools, then toggles its own panel, using the slide animations and the fixed highlight colour
     * for the open state.
     */
    @SuppressLint({"NonConstantResourceId"})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bg:
                changeUiButtons();
                changeUiButtons();
                ScrollViewInvisible();
                ColorChangeSubButtons();
                setInVisibilityTextViewRelated();
                this.binding.scrollView.setVisibility(View.INVISIBLE);
                this.binding.stickerScrollview.setVisibility(View.INVISIBLE);
                MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.binding.effectsText);
                a_2.C(this, R.color.ui_text_color, this.binding.effects);
                this.binding.scrollView.setVisibility(View.INVISIBLE);
                this.binding.text1.setText("Background");
                // A second tap on Background closes the panel and unmarks the button; the first
                // tap opens it and marks it.
                if (this.binding.scrollViewBg.getVisibility() == View.VISIBLE) {
                    this.binding.scrollViewBg.setVisibility(View.INVISIBLE);
                    this.binding.scrollViewBg.startAnimation(this.slideDownAnimation);
                    a_2.C(this, R.color.ui_text_color, this.binding.bg);
                    MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.binding.bgText);
                    return;
                }
                this.binding.scrollViewBg.setVisibility(View.VISIBLE);
                this.binding.scrollViewBg.startAnimation(this.slideUpAnimation);
                this.binding.bg.setColorFilter(Color.parseColor("#03A9F4"));
                this.binding.bgText.setTextColor(Color.parseColor("#03A9F4"));
                return;
            case R.id.effects:
                changeUiButtons();
                ScrollViewInvisible();
                ColorChangeSubButtons();
                setInVisibilityTextViewRelated();
                this.binding.stickerScrollview.setVisibility(View.INVISIBLE);
                this.binding.text1.setText("Effects");
                this.binding.adjustScrollview.setVisibility(View.INVISIBLE);
                // colorChange also collapses any open adjust slider, so the filter panel never
                // opens over one.
                colorChange();
                this.binding.scrollViewBg.setVisibility(View.INVISIBLE);
                MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.binding.bgText);
                a_2.C(this, R.color.ui_text_color, this.binding.bg);
                // Same toggle pattern as Background, applied to the filter panel scrollView.
                if (this.binding.scrollView.getVisibility() == View.VISIBLE) {
                    this.binding.scrollView.setVisibility(View.INVISIBLE);
                    this.binding.scrollView.startAnimation(this.slideDownAnimation);
                    MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.binding.effectsText);
                    a_2.C(this, R.color.ui_text_color, this.binding.effects);
                    return;
                }
                this.binding.scrollView.setVisibility(View.VISIBLE);
                this.binding.scrollView.startAnimation(this.slideUpAnimation);
                this.binding.effectsText.setTextColor(Color.parseColor("#03A9F4"));
                this.binding.effects.setColorFilter(Color.parseColor("#03A9F4"));
                return;
            default:
                return;
        }
    }

    /**
     * Lists background thumbnails for the BodyBuilderSuit layout. Position 0 is the "no
     * background" entry. Position n shows the drawable named prefix + n, and tapping it applies
     * the drawable named "bg_" + n, whatever prefix was given. With the 20 items onCreate asks
     * for, positions 1 to 19 are pictures.
     */
    public class BackgroundsAdapter extends RecyclerView.Adapter<BackgroundsAdapter.MyViewHolder> {
        public final String prefix;
        public final int itemCount;


        public BackgroundsAdapter(Context context, String prefix2, int itemCount2) {
            this.prefix = prefix2;
            this.itemCount = itemCount2;
        }

        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scrollbackgroundlayout, parent, false));
        }

        @SuppressLint({"ResourceType"})
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // getIdentifier returns 0 when no drawable has that name, so a missing bg_n thumbnail
            // loads resource 0.
            int resId = EffectsActivity.this.getResources().getIdentifier(position != 0 ? this.prefix + position : "trans_icon1", "drawable", EffectsActivity.this.getPackageName());
            // Thumbnails are decoded at one sixth of the canvas. On a 1080 px wide screen with a
            // 1950 px canvas that is 180 x 325.
            Glide.with(EffectsActivity.this).load(Integer.valueOf(resId)).override(EffectsActivity.this.canvasWidth / 6, EffectsActivity.this.canvasHeight / 6).into(holder.backgroundImage);
            // Rebinding the selected position makes its holder the selected button again, which is
            // how the highlight survives scrolling and notifyDataSetChanged.
            if (EffectsActivity.this.selectedBackgroundIndex == position) {
                EffectsActivity.this.selectedBackgroundButton = holder.backgroundImage;
                holder.backgroundImage.setBackgroundResource(R.drawable.transparent_bg);
            }
            // Positions 3, 4, 7, 8, 11, 12, 15, 16, 19 and 20 show a lock overlay unless ads have
            // been removed. That is two locked entries after every two free ones.
            if (MyApplicationClass.isadsremoved || position != 3 && position != 4 && position != 7 && position != 8 && position != 11 && position != 12 && position != 15 && position != 16 && position != 19 && position != 20) {
                holder.lockIcon.setVisibility(View.GONE);
                holder.lockLayout.setVisibility(View.GONE);
            } else {
                holder.lockIcon.setVisibility(View.VISIBLE);
                holder.lockLayout.setVisibility(View.VISIBLE);
            }

            // The lock opens SubscriptionActivity only when some network is connected; otherwise
            // it shows a toast.
            holder.lockIcon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (EffectsActivity.this.isConnectingToInternet()) {
                        Intent intent = new Intent(EffectsActivity.this, SubscriptionActivity.class);
                        EffectsActivity.this.startActivity(intent);
                        return;
                    }
                    Toast.makeText(EffectsActivity.this, "Please connect to the internet", Toast.LENGTH_SHORT).show();
                }
            });
            holder.backgroundImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Stores the chosen index so a later rebind highlights the same entry. Index 0
                    // clears the background image.
                    EffectsActivity.this.selectedBackgroundIndex = position;
                    if (position != 0) {
                        EffectsActivity.this.backgroundResId = EffectsActivity.this.getResources().getIdentifier("bg_" + position, "drawable", EffectsActivity.this.getPackageName());
                        EffectsActivity.this.binding.imgBg.setImageResource(EffectsActivity.this.backgroundResId);
                    } else {
                        EffectsActivity.this.binding.imgBg.setImageResource(0);
                    }
                    if (EffectsActivity.this.selectedBackgroundButton != null) {
                        EffectsActivity.this.selectedBackgroundButton.setBackgroundResource(0);
                    }
                    EffectsActivity.this.selectedBackgroundButton = (ImageButton) view;
                    EffectsActivity.this.selectedBackgroundButton.setBackgroundResource(R.drawable.transparent_bg);
                }
            });
        }

        /**
         * Ids and view types both equal the position. Because every position has its own view
         * type, RecyclerView reuses a holder only for the same position.
         */
        @Override
        public long getItemId(int position) {
            return (long) position;
        }


        public int getItemViewType(int position) {
            return position;
        }


        public int getItemCount() {
            return this.itemCount;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public final ImageButton backgroundImage;
            public final ImageButton lockIcon;
            public final RelativeLayout lockLayout;

            public MyViewHolder(View itemView) {
                super(itemView);
                this.backgroundImage = itemView.findViewById(R.id.backgroundimage);
                this.lockIcon = itemView.findViewById(R.id.bg_lock);
                this.lockLayout = itemView.findViewById(R.id.locklay);
            }
        }
    }

    /**
     * Grid of the 30 sticker drawables sticker_1 to sticker_30. Tapping a cell adds that sticker
     * to the photo through addStickerView.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.RecyclerViewHolder> {
        private Context mcontext;

        public RecyclerViewAdapter(Context context) {
            this.mcontext = context;
        }


        public int getItemCount() {
            return 30;
        }


        @NonNull
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_layout1, parent, false));
        }


        @SuppressLint({"ResourceType"})
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
            // Cells are one third of the screen width and images are decoded at one quarter. On a
            // 1080 px screen that is a 360 px cell with a 270 px image.
            EffectsActivity.this.stickerSize = EffectsActivity.this.getResources().getDisplayMetrics().widthPixels;
            holder.stickerImage.getLayoutParams().width = EffectsActivity.this.stickerSize / 3;
            holder.stickerImage.getLayoutParams().height = EffectsActivity.this.stickerSize / 3;
            // stickerResId is an activity field overwritten on every bind, so the click handler
            // looks the id up again from its own position rather than reading the field.
            EffectsActivity.this.stickerResId = EffectsActivity.this.getResources().getIdentifier("sticker_" + (position + 1), "drawable", EffectsActivity.this.getPackageName());
            Glide.with(EffectsActivity.this).load(Integer.valueOf(EffectsActivity.this.stickerResId)).placeholder((int) R.drawable.image_loading).encodeQuality(20).override(EffectsActivity.this.stickerSize / 4, EffectsActivity.this.stickerSize / 4).into(holder.stickerImage);
            holder.stickerImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    EffectsActivity.this.addStickerView(EffectsActivity.this.getResources().getIdentifier("sticker_" + (position + 1), "drawable", EffectsActivity.this.getPackageName()));
                }
            });
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            public final ImageButton stickerImage;

            public RecyclerViewHolder(@NonNull View itemView) {
                super(itemView);
                this.stickerImage = itemView.findViewById(R.id.stickerimage);
            }
        }
    }

    /**
     * Builds the screen in a fixed order. It sets up the binding and ad state, then the promotion
     * strip, then loads and scales the photo. The category branch then picks the image view and
     * layout, and initAdjust and the sticker grid follow. Last come the bar and watermark
     * listeners. initAdjust runs after the category branch, which assigns currentImageView.
     */
    @Override
    @SuppressLint({"NonConstantResourceId"})
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full-screen flags are set before and after setContentView to hide the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.binding = (ActivityEffectsBinding) DataBindingUtil.setContentView(this, R.layout.activity_effects);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // These two animations are shared by every panel that slides in or out.
        this.slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        this.slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_down);

        // With ads removed, only the watermark is hidden. With a stored consent of true, the
        // splash overlay shows for 2 seconds when an interstitial is already loaded, otherwise a
        // FullScreenAds is created; then the native and rewarded ads start loading. With no
        // consent preferences yet, AdmobConsent is created and no ads load on this screen.
        if (MyApplicationClass.isadsremoved) {
            this.binding.watermarkLayout.setVisibility(View.GONE);
        } else if (AdmobConsent.sharedPreferences_consent != null) {
            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                if (FullScreenAds.interstitialAd_admob != null) {
                    this.binding.rellottiead.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            EffectsActivity.this.binding.rellottiead.setVisibility(View.GONE);
                        }
                    }, 2000);
                } else {
                    new FullScreenAds(this);
                }
                AdmobNativeAddLoad2();
                loadRewardAd1();
            }
        } else {
            new AdmobConsent(this);
        }

        // The promotion strip is filled only when a network is connected. Any exception inside
        // this block is swallowed, and the strip keeps whatever state the layout gave it.
        if (isConnectingToInternet()) {
            try {
                GetSharedPreference();
                ImageView appIconImageView = (ImageView) findViewById(R.id.company_app_icon);
                TextView appNameTextView = (TextView) findViewById(R.id.company_app_name);
                TextView appDescriptionTextView = (TextView) findViewById(R.id.company_app_des);
                TextView appInstallButtonView = (TextView) findViewById(R.id.company_app_install);
                final RelativeLayout tempRelativeLayout = (RelativeLayout) findViewById(R.id.temp_rel);
                appIconImageView.setImageBitmap(this.appIconBitmap);
                appNameTextView.setText(this.appName);
                appDescriptionTextView.setText(this.appDescription);
                // An empty app name hides the whole promotion layout.
                if (this.appName.equals("")) {
                    ((RelativeLayout) findViewById(R.id.company_ad_remote_config_layout)).setVisibility(View.GONE);
                }
                appInstallButtonView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(EffectsActivity.this.appPlayStoreUrl));
                        EffectsActivity.this.startActivity(intent);
                    }
                });
                // The timer fires every 3 seconds, starting after 0.5 seconds. Its index cycles 1,
                // 2, 3: at 1 the strip is set to MATCH_PARENT width (-1), at 2 nothing changes,
                // and at 3 the width is set to 0. The strip is therefore shown for two ticks (6 s)
                // and hidden for one (3 s). The timer runs on its own thread, so each change is
                // posted to the UI thread. onDestroy cancels it.
                horizontaScrollViewTimer = new Timer("horizontaScrollViewTimer");
                horizontaScrollViewTimer.scheduleAtFixedRate(new TimerTask() {
                    private int index = 1;

                    public void run() {
                        EffectsActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                if (index == 1) {
                                    tempRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                                    index = 2;
                                } else if (index == 2) {
                                    index = 3;
                                } else {
                                    tempRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(0, -2));
                                    index = 1;
                                }
                                tempRelativeLayout.invalidate();
                            }
                        });
                    }
                }, 500, 3000);
            } catch (Exception e) {
            }
        } else {
            ((RelativeLayout) findViewById(R.id.company_ad_remote_config_layout)).setVisibility(View.GONE);
        }

        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Filter1 starts highlighted because the image opens unfiltered.
        this.selectedFilterButton = (ImageButton) findViewById(R.id.Filter1);
        this.selectedFilterButton.setBackgroundResource(R.drawable.transparent_bg);
        a_2.C(this, R.color.ui_text_color, this.binding.save);
        a_2.C(this, R.color.ui_text_color, this.binding.effects);
        this.binding.bg.setColorFilter(getResources().getColor(R.color.ui_text_color));
        this.stickerViews = new ArrayList();
        this.textStickers = new ArrayList();
        // canvasHeight reserves 130 dp for the bottom bar. For example, a 2340 px tall screen at
        // density 3 gives 2340 - 390 = 1950 px.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        this.canvasWidth = displayMetrics.widthPixels;
        this.canvasHeight = (int) (((float) displayMetrics.heightPixels) - (displayMetrics.density * 130.0f));
        // The extra names a directory, and the photo is always read from the file temp_img.png
        // inside it.
        String imagePath = getIntent().getStringExtra("image_effects");
        Uri.parse(imagePath);
        try {
            File f = new File(imagePath, "temp_img.png");
            // If the file is missing, baseBitmap stays null, the resize below throws, and that
            // exception is swallowed, so the editor opens with no photo.
            this.baseBitmap = BitmapFactory.decodeStream(new FileInputStream(f));
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
        }
        try {
            // Scales the photo to fit inside canvasWidth x canvasHeight while keeping its aspect
            // ratio.
            this.baseBitmap = resizeImageToNewSize(this.baseBitmap, this.canvasWidth, this.canvasHeight);
        } catch (Exception e3) {
        }
        this.binding.watermarktext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf"));
        String cat = getIntent().getStringExtra("category");
        // A null category extra throws NullPointerException here, because switching on a String
        // calls hashCode. Any category other than the three listed leaves currentImageView null.
        switch (cat) {
            // SixPackEditor and frames edit the photo alone. The Effects panel starts open, and
            // rootLayout is sized to the scaled photo so the saved screenshot has exactly its
            // size.
            case "SixPackEditor":
            case "frames":
                this.binding.adjustlayout.setVisibility(View.VISIBLE);
                this.binding.relBg.setVisibility(View.GONE);
                this.binding.text1.setText("Effects");
                this.binding.scrollView.setVisibility(View.VISIBLE);
                this.binding.effects.setColorFilter(Color.parseColor("#03A9F4"));
                this.binding.effectsText.setTextColor(Color.parseColor("#03A9F4"));
                this.currentImageView = this.binding.imageView1;
                this.currentImageView.setImageBitmap(this.baseBitmap);
                this.binding.rootLayout.getLayoutParams().width = baseBitmap.getWidth();
                this.binding.rootLayout.getLayoutParams().height = baseBitmap.getHeight();
                initTextVal();
                break;
            // BodyBuilderSuit places the photo over a background. bg_1 is scaled to the canvas,
            // and both imgBg and rootLayout take its size, so the saved image has the background's
            // size. The photo goes into imageView on top.
            case "BodyBuilderSuit":
                this.binding.adjustlayout.setVisibility(View.GONE);
                this.binding.relBg.setVisibility(View.VISIBLE);
                SharedPreferences prefss = getSharedPreferences("Mypref", 0);
                this.prefsEditor = prefss.edit();
                this.prefsEditor.apply();
                this.prefsEditor.commit();
                this.backgroundsAdapter = new BackgroundsAdapter(this, "bg_", 20);
                // Orientation 0 is horizontal, giving a single scrolling row of backgrounds.
                this.binding.backgroundsrecyclerview.setLayoutManager(new LinearLayoutManager(this, 0, false));
                this.binding.backgroundsrecyclerview.setAdapter(this.backgroundsAdapter);
                this.binding.text1.setText("Background");
                this.binding.scrollViewBg.setVisibility(View.VISIBLE);
                this.binding.bg.setColorFilter(Color.parseColor("#03A9F4"));
                this.binding.bgText.setTextColor(Color.parseColor("#03A9F4"));
                this.backgroundResId = getResources().getIdentifier("bg_1", "drawable", getPackageName());
                this.backgroundBitmap = resizeImageToNewSize(BitmapFactory.decodeResource(getResources(), this.backgroundResId), this.canvasWidth, this.canvasHeight);
                this.binding.imgBg.setImageBitmap(this.backgroundBitmap);
                this.currentImageView = this.binding.imageView;
                this.binding.imgBg.getLayoutParams().width = this.backgroundBitmap.getWidth();
                this.binding.imgBg.getLayoutParams().height = this.backgroundBitmap.getHeight();
                this.currentImageView.setImageBitmap(this.baseBitmap);
                this.binding.rootLayout.getLayoutParams().width = backgroundBitmap.getWidth();
                this.binding.rootLayout.getLayoutParams().height = backgroundBitmap.getHeight();
                initTextVal();
                break;
        }
        // Each slider's starting value is set before its listener is attached, so startup does not
        // run applyImageAdjustments while adjustBitmap is still null.
        initAdjust();
        this.stickerAdapter = new RecyclerViewAdapter(this);
        // Three columns, matching the one-third cell width the sticker adapter sets.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        this.binding.stickerrecyclerview.setLayoutManager(layoutManager);
        this.binding.stickerrecyclerview.setAdapter(this.stickerAdapter);
        // Toggles the sticker panel after closing the others and hiding every text tool. While the
        // panel is open, the textsticker button gets ic_launcher_background instead of the usual
        // selected colour.
        this.binding.stickers.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.ScrollViewInvisible();
                EffectsActivity.this.changeUiButtons();
                EffectsActivity.this.changeUiButtons();
                EffectsActivity.this.binding.scrollViewBg.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.scrollView.setVisibility(View.INVISIBLE);
                MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.binding.effectsText);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.binding.effects);
                EffectsActivity.this.binding.scrollView.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.text1.setText("Stickers");
                EffectsActivity.this.ColorChangeSubButtons();
                EffectsActivity.this.binding.scrollViewBg.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.textshadowseekbar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.textsizeseekbar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.shadowColorsScrollview.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.adjustScrollview.setVisibility(View.INVISIBLE);
                if (EffectsActivity.this.binding.stickerScrollview.getVisibility() == View.VISIBLE) {
                    EffectsActivity.this.binding.stickerScrollview.setVisibility(View.INVISIBLE);
                    EffectsActivity.this.binding.stickerScrollview.startAnimation(EffectsActivity.this.slideDownAnimation);
                    MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.binding.stickersText);
                    a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.binding.textsticker);
                    return;
                }
                EffectsActivity.this.binding.stickerScrollview.setVisibility(View.VISIBLE);
                EffectsActivity.this.binding.stickerScrollview.startAnimation(EffectsActivity.this.slideUpAnimation);
                EffectsActivity.this.binding.stickersText.setTextColor(Color.parseColor("#03A9F4"));
                a_2.C(EffectsActivity.this, R.color.ic_launcher_background, EffectsActivity.this.binding.textsticker);
            }
        });
        // Toggles the adjust panel after closing the others. It also sets the textsticker button
        // invisible.
        this.binding.adjust.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.ScrollViewInvisible();
                EffectsActivity.this.ColorChangeSubButtons();
                EffectsActivity.this.binding.stickerScrollview.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.textshadowseekbar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.textsizeseekbar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.shadowColorsScrollview.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.scrollViewBg.setVisibility(View.INVISIBLE);
                EffectsActivity.this.setInVisibilityTextViewRelated();
                EffectsActivity.this.colorChange();
                MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.binding.effectsText);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.binding.effects);
                EffectsActivity.this.binding.scrollView.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.text1.setText("Image Effects");
                EffectsActivity.this.binding.textsticker.setVisibility(View.INVISIBLE);
                // Opening marks the Adjust button and label with R.color.selected; closing returns
                // them to ui_text_color.
                if (EffectsActivity.this.binding.adjustScrollview.getVisibility() != View.VISIBLE) {
                    EffectsActivity.this.binding.adjustScrollview.setVisibility(View.VISIBLE);
                    EffectsActivity.this.binding.adjustScrollview.startAnimation(EffectsActivity.this.slideUpAnimation);
                    MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.selected, EffectsActivity.this.binding.adjustText);
                    a_2.C(EffectsActivity.this, R.color.selected, EffectsActivity.this.binding.adjust);
                    return;
                }
                EffectsActivity.this.binding.adjustScrollview.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.adjustScrollview.startAnimation(EffectsActivity.this.slideDownAnimation);
                MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.binding.adjustText);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.binding.adjust);
            }
        });
        // "Yes" hides both the watermark and the pro layout.
        this.binding.yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.binding.watermarkLayout.setVisibility(View.GONE);
                EffectsActivity.this.binding.prolayout.setVisibility(View.GONE);
            }
        });
        // "No" hides the watermark and shows the dialog box and the pro layout.
        this.binding.no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.binding.watermarkLayout.setVisibility(View.GONE);
                EffectsActivity.this.binding.DialogBoxLayout.setVisibility(View.VISIBLE);
                EffectsActivity.this.binding.prolayout.setVisibility(View.VISIBLE);
            }
        });
        // With ads removed, the watermark and pro layout are hidden and the dialog box is shown.
        // Otherwise the dialog box is hidden, and the watermark and the pro layout swap
        // visibility, so only one of the two is showing.
        this.binding.removewatermarkbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (MyApplicationClass.isadsremoved) {
                    EffectsActivity.this.binding.DialogBoxLayout.setVisibility(View.VISIBLE);
                    EffectsActivity.this.binding.watermarkLayout.setVisibility(View.GONE);
                    EffectsActivity.this.binding.prolayout.setVisibility(View.GONE);
                    return;
                }
                EffectsActivity.this.binding.DialogBoxLayout.setVisibility(View.GONE);
                if (EffectsActivity.this.binding.watermarkLayout.getVisibility() == View.VISIBLE) {
                    EffectsActivity.this.binding.watermarkLayout.setVisibility(View.GONE);
                    EffectsActivity.this.binding.prolayout.setVisibility(View.VISIBLE);
                } else {
                    EffectsActivity.this.binding.watermarkLayout.setVisibility(View.VISIBLE);
                    EffectsActivity.this.binding.prolayout.setVisibility(View.GONE);
                }
            }
        });
        this.binding.removeprolayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.binding.watermarkLayout.setVisibility(View.GONE);
                EffectsActivity.this.binding.DialogBoxLayout.setVisibility(View.VISIBLE);
                EffectsActivity.this.binding.prolayout.setVisibility(View.VISIBLE);
            }
        });
        // Opens SubscriptionActivity only when a network is connected.
        this.binding.probutton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (EffectsActivity.this.isConnectingToInternet()) {
                    Intent intent = new Intent(EffectsActivity.this, SubscriptionActivity.class);
                    EffectsActivity.this.startActivity(intent);
                    return;
                }
                Toast.makeText(EffectsActivity.this, "Please connect to the internet", Toast.LENGTH_SHORT).show();
            }
        });
        this.binding.watchad.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.watchAd();
            }
        });
    }

    /**
     * Re-enables Save, which saveImage1 disables while writing. When ads have been removed,
     * possibly on the subscription screen just left, it rebinds both adapters so the lock overlays
     * disappear, drops the rewarded and native ads, sets isfulladopened, and hides the watermark
     * and pro layout.
     */
    @Override
    public final void onResume() {
        this.binding.save.setClickable(true);
        if (MyApplicationClass.isadsremoved) {
            MyApplicationClass.isadsremoved = true;
            if (this.backgroundsAdapter != null) {
                this.backgroundsAdapter.notifyDataSetChanged();
            }
            if (this.stickerAdapter != null) {
                this.stickerAdapter.notifyDataSetChanged();
            }
            if (this.rewardAd1 != null) {
                this.rewardAd1 = null;
            }
            if (this.rewardAd2 != null) {
                this.rewardAd2 = null;
            }
            MyApplicationClass.isfulladopened = true;
            if (this.nativeAd != null) {
                this.nativeAd.destroy();
                this.nativeAd = null;
            }
            this.binding.prolayout.setVisibility(View.GONE);
            this.binding.watermarkLayout.setVisibility(View.GONE);
        }
        super.onResume();
    }

    /**
     * Makes the given sticker the only one in edit mode; the stickerView argument must be
     * non-null.
     */
    private void setCurrentEdit1(StickerView1 stickerView) {
        if (this.selectedStickerView != null) {
            this.selectedStickerView.setInEdit(false);
        }
        this.selectedStickerView = stickerView;
        this.selectedStickerView.setInEdit(true);
    }

    /**
     * Closes every text tool panel and slider, including the main text panel, and unmarks the Text
     * button. ScrollViewInvisible does the same, but leaves the main text panel and the Text
     * button alone.
     */
    public void setInVisibilityTextViewRelated() {
        this.binding.textscrollview.setVisibility(View.INVISIBLE);
        this.binding.textcolorscrollview.setVisibility(View.INVISIBLE);
        this.binding.textformatscrollview.setVisibility(View.INVISIBLE);
        this.binding.textfontscrollview.setVisibility(View.INVISIBLE);
        this.binding.shadowColorsScrollview.setVisibility(View.INVISIBLE);
        this.binding.textsizeseekbar.setVisibility(View.INVISIBLE);
        this.binding.textshadowseekbar.setVisibility(View.INVISIBLE);
        a_2.C(this, R.color.ui_text_color, this.binding.textsticker);
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.binding.textstickerText);
    }

    /**
     * Hides the text sub-panels and sliders but keeps textscrollview as it is, so a text tool can
     * close its siblings without closing the text toolbar.
     */
    public void ScrollViewInvisible() {
        this.binding.textcolorscrollview.setVisibility(View.INVISIBLE);
        this.binding.textformatscrollview.setVisibility(View.INVISIBLE);
        this.binding.textfontscrollview.setVisibility(View.INVISIBLE);
        this.binding.shadowColorsScrollview.setVisibility(View.INVISIBLE);
        if (this.binding.textsizeseekbar.getVisibility() == View.VISIBLE) {
            this.binding.textsizeseekbar.setVisibility(View.INVISIBLE);
        }
        if (this.binding.textshadowseekbar.getVisibility() == View.VISIBLE) {
            this.binding.textshadowseekbar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Requests a rewarded ad. rewardAd1 is set by the load callback, and a failed load clears it.
     */
    public void loadRewardAd1() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, getResources().getString(R.string.rewardad1), adRequest, new RewardedAdLoadCallback() {
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                EffectsActivity.this.rewardAd1 = rewardedAd;
            }

            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                EffectsActivity.this.rewardAd1 = null;
            }
        });
        if (this.rewardAd1 != null) {
            this.rewardAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                public void onAdDismissedFullScreenContent() {
                    EffectsActivity.this.rewardAd1 = null;
                    EffectsActivity.this.loadRewardAd1();
                }

                public void onAdFailedToShowFullScreenContent(AdError adError) {
                }

                public void onAdShowedFullScreenContent() {
                }
            });
        }
    }

    /**
     * Builds the native-ad loader on a new single-thread executor. When an ad arrives, any earlier
     * ad is destroyed, the new one is inflated into ad_unified and filled by
     * PopulateUnifiedNativeAdView, the splash overlay is hidden, and the view is added to
     * flAdplaceholder2. The ad view is left invisible when another app's activity is on top.
     */
    public void AdmobNativeAddLoad2() {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            public void run() {
                try {
                    new AdLoader.Builder(EffectsActivity.this, EffectsActivity.this.getResources().getString(R.string.native_ad)).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                            if (EffectsActivity.this.nativeAd != null) {
                                EffectsActivity.this.nativeAd.destroy();
                                EffectsActivity.this.nativeAd = null;
                            }
                            EffectsActivity.this.nativeAd = unifiedNativeAd;
                            NativeAdView nativeAdView = (NativeAdView) EffectsActivity.this.getLayoutInflater().inflate(R.layout.ad_unified, null);
                            new PopulateUnifiedNativeAdView(EffectsActivity.this.nativeAd, nativeAdView);
                            EffectsActivity.this.binding.rellottiead.setVisibility(View.GONE);
                            EffectsActivity.this.binding.flAdplaceholder2.setVisibility(View.VISIBLE);
                            EffectsActivity.this.binding.flAdplaceholder2.addView(nativeAdView);
                            if (!EffectsActivity.this.isApplicationSentToBackground(EffectsActivity.this)) {
                                nativeAdView.setVisibility(View.VISIBLE);
                            } else {
                                nativeAdView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }).build().loadAd(new AdRequest.Builder().build());
                } catch (Exception e) {
                    EffectsActivity.this.isAdShown = false;
                }
            }
        });
    }

    /**
     * Puts baseBitmap in the image view, then draws that drawable into a new ARGB_8888 bitmap of
     * the same intrinsic size. originalBitmap is therefore a fresh copy for processFilter to work
     * on, and baseBitmap is not touched.
     */
    public void GetOrizinalImage() {
        this.currentImageView.setImageBitmap(this.baseBitmap);
        Drawable drawable = this.currentImageView.getDrawable();
        this.originalBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(this.originalBitmap));
    }

    /**
     * Reads the promotion values from MyPrefsFile. "appUrl" holds Base64 text that is decoded into
     * the icon bitmap.
     */
    public void GetSharedPreference() {
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);
        this.appName = prefs.getString("AppName", "No name defined");
        this.appDescription = prefs.getString("AppDescription", "No name defined");
        this.appPlayStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");
        this.appIconBitmap = convertToBitmap(Base64.decode(prefs.getString("appUrl", "No name defined"), 0));
    }

    /**
     * BitmapFactory.decodeByteArray returns null when the bytes are not an image, so appIconBitmap
     * can be null.
     */
    private Bitmap convertToBitmap(byte[] b) {
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /**
     * Binds the adjust controls and sets each slider's range and start. The ids differ from the
     * field names: contrastSeekBar is brightness_seekbar, smoothnessSeekBar is all_seekbar,
     * sharpnessSeekBar is vignatte_seekbar, and brightnessButton is white_btn. The white, exposure
     * and sharpness sliders start hidden.
     */
    private void initAdjust() {
        this.brightnessSeekBar = findViewById(R.id.seek1);
        this.contrastSeekBar = findViewById(R.id.brightness_seekbar);
        this.smoothnessSeekBar = findViewById(R.id.all_seekbar);
        this.vignetteSeekBar = findViewById(R.id.Vig_seekbar);
        this.hueSeekBar = findViewById(R.id.Hue_seekbar);
        this.whiteSeekBar = findViewById(R.id.White_seekbar);
        this.exposureSeekBar = findViewById(R.id.Expo_seekbar);
        this.sharpnessSeekBar = findViewById(R.id.vignatte_seekbar);
        this.brightnessButtonIcon = findViewById(R.id.brightness_btn);
        this.contrastButton = findViewById(R.id.contrast_btn);
        this.smoothnessButton = findViewById(R.id.smoothness_btn);
        this.vignetteButton = findViewById(R.id.Vig_btn);
        this.sharpnessButton = findViewById(R.id.shp_btn);
        this.hueButton = findViewById(R.id.hue_btn);
        this.brightnessButton = findViewById(R.id.white_btn);
        this.exposureButton = findViewById(R.id.Expo_btn);
        this.brightnessLabel = findViewById(R.id.t1);
        this.contrastLabel = findViewById(R.id.t21);
        this.smoothnessLabel = findViewById(R.id.t3);
        this.vignetteLabel = findViewById(R.id.t4);
        this.sharpnessLabel = findViewById(R.id.t5);
        this.hueLabel = findViewById(R.id.t6);
        this.whiteLabel = findViewById(R.id.t7);
        this.exposureLabel = findViewById(R.id.t8);
        this.whiteSeekBar.setVisibility(View.INVISIBLE);
        this.exposureSeekBar.setVisibility(View.INVISIBLE);
        this.sharpnessSeekBar.setVisibility(View.INVISIBLE);
        // Reset goes through effectnew, the same reset a filter choice performs.
        this.binding.resetImg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.effectnew();
            }
        });
        // Each adjust button below works the same way. It resets all labels, marks its own icon
        // and label, toggles its own slider together with setLayout, then hides the other sliders,
        // so at most one slider is open. When its slider closes, the button returns to
        // ui_text_color.
        this.binding.brightnessBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.textcolor1();
                MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.selected, EffectsActivity.this.brightnessLabel);
                a_2.C(EffectsActivity.this, R.color.selected, EffectsActivity.this.brightnessButtonIcon);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.contrastButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.hueButton);
                // smoothnessButton is always cleared with setColorFilter(0) rather than a_2.C.
                EffectsActivity.this.smoothnessButton.setColorFilter(0);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.vignetteButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.sharpnessButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.brightnessButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.exposureButton);
                if (EffectsActivity.this.brightnessSeekBar.getVisibility() == View.VISIBLE) {
                    EffectsActivity.this.brightnessSeekBar.setVisibility(View.INVISIBLE);
                    a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.brightnessButtonIcon);
                    MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.brightnessLabel);
                    EffectsActivity.this.binding.setLayout.setVisibility(View.INVISIBLE);
                } else {
                    EffectsActivity.this.brightnessSeekBar.setVisibility(View.VISIBLE);
                    EffectsActivity.this.binding.setLayout.setVisibility(View.VISIBLE);
                }
                EffectsActivity.this.contrastSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.smoothnessSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.vignetteSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.hueSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.whiteSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.exposureSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.sharpnessSeekBar.setVisibility(View.INVISIBLE);
            }
        });
        this.binding.contrastBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.textcolor1();
                MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.selected, EffectsActivity.this.contrastLabel);
                a_2.C(EffectsActivity.this, R.color.selected, EffectsActivity.this.contrastButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.brightnessButtonIcon);
                EffectsActivity.this.smoothnessButton.setColorFilter(0);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.vignetteButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.hueButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.sharpnessButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.brightnessButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.exposureButton);
                if (EffectsActivity.this.contrastSeekBar.getVisibility() == View.VISIBLE) {
                    EffectsActivity.this.contrastSeekBar.setVisibility(View.INVISIBLE);
                    MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.contrastLabel);
                    a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.contrastButton);
                    EffectsActivity.this.binding.setLayout.setVisibility(View.INVISIBLE);
                } else {
                    EffectsActivity.this.contrastSeekBar.setVisibility(View.VISIBLE);
                    EffectsActivity.this.binding.setLayout.setVisibility(View.VISIBLE);
                }
                EffectsActivity.this.brightnessSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.smoothnessSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.vignetteSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.hueSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.whiteSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.exposureSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.sharpnessSeekBar.setVisibility(View.INVISIBLE);
            }
        });
        this.binding.smoothnessBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.textcolor1();
                MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.selected, EffectsActivity.this.smoothnessLabel);
                a_2.C(EffectsActivity.this, R.color.selected, EffectsActivity.this.smoothnessButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.contrastButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.brightnessButtonIcon);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.vignetteButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.hueButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.sharpnessButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.brightnessButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.exposureButton);
                if (EffectsActivity.this.smoothnessSeekBar.getVisibility() == View.VISIBLE) {
                    EffectsActivity.this.smoothnessSeekBar.setVisibility(View.INVISIBLE);
                    EffectsActivity.this.binding.setLayout.setVisibility(View.INVISIBLE);
                    MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.smoothnessLabel);
                    EffectsActivity.this.smoothnessButton.setColorFilter(0);
                } else {
                    EffectsActivity.this.smoothnessSeekBar.setVisibility(View.VISIBLE);
                    EffectsActivity.this.binding.setLayout.setVisibility(View.VISIBLE);
                }
                EffectsActivity.this.brightnessSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.contrastSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.vignetteSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.hueSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.whiteSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.exposureSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.sharpnessSeekBar.setVisibility(View.INVISIBLE);
            }
        });
        this.binding.VigBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.textcolor1();
                MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.selected, EffectsActivity.this.vignetteLabel);
                a_2.C(EffectsActivity.this, R.color.selected, EffectsActivity.this.vignetteButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.contrastButton);
                EffectsActivity.this.smoothnessButton.setColorFilter(0);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.brightnessButtonIcon);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.hueButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.sharpnessButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.brightnessButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.exposureButton);
                if (EffectsActivity.this.vignetteSeekBar.getVisibility() == View.VISIBLE) {
                    EffectsActivity.this.vignetteSeekBar.setVisibility(View.INVISIBLE);
                    MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.vignetteLabel);
                    a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.vignetteButton);
                    EffectsActivity.this.binding.setLayout.setVisibility(View.INVISIBLE);
                } else {
                    EffectsActivity.this.vignetteSeekBar.setVisibility(View.VISIBLE);
                    EffectsActivity.this.binding.setLayout.setVisibility(View.VISIBLE);
                }
                EffectsActivity.this.brightnessSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.contrastSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.smoothnessSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.hueSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.whiteSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.exposureSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.sharpnessSeekBar.setVisibility(View.INVISIBLE);
            }
        });
        this.binding.shpBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.textcolor1();
                MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.selected, EffectsActivity.this.sharpnessLabel);
                a_2.C(EffectsActivity.this, R.color.selected, EffectsActivity.this.sharpnessButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.contrastButton);
                EffectsActivity.this.smoothnessButton.setColorFilter(0);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.hueButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.brightnessButtonIcon);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.vignetteButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.brightnessButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.exposureButton);
                if (EffectsActivity.this.sharpnessSeekBar.getVisibility() == View.VISIBLE) {
                    EffectsActivity.this.sharpnessSeekBar.setVisibility(View.INVISIBLE);
                    MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.sharpnessLabel);
                    a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.sharpnessButton);
                    EffectsActivity.this.binding.setLayout.setVisibility(View.INVISIBLE);
                } else {
                    EffectsActivity.this.sharpnessSeekBar.setVisibility(View.VISIBLE);
                    EffectsActivity.this.binding.setLayout.setVisibility(View.VISIBLE);
                }
                EffectsActivity.this.brightnessSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.contrastSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.smoothnessSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.vignetteSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.hueSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.whiteSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.exposureSeekBar.setVisibility(View.INVISIBLE);
            }
        });
        this.binding.hueBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.textcolor1();
                MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.selected, EffectsActivity.this.hueLabel);
                a_2.C(EffectsActivity.this, R.color.selected, EffectsActivity.this.hueButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.contrastButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.brightnessButtonIcon);
                EffectsActivity.this.smoothnessButton.setColorFilter(0);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.vignetteButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.sharpnessButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.brightnessButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.exposureButton);
                if (EffectsActivity.this.hueSeekBar.getVisibility() == View.VISIBLE) {
                    EffectsActivity.this.hueSeekBar.setVisibility(View.INVISIBLE);
                    // When hue, white or exposure close, their label is set to R.color.unselected;
                    // the other tools use ui_text_color.
                    MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.unselected, EffectsActivity.this.hueLabel);
                    a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.hueButton);
                    EffectsActivity.this.binding.setLayout.setVisibility(View.INVISIBLE);
                } else {
                    EffectsActivity.this.hueSeekBar.setVisibility(View.VISIBLE);
                    EffectsActivity.this.binding.setLayout.setVisibility(View.VISIBLE);
                }
                EffectsActivity.this.contrastSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.smoothnessSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.vignetteSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.whiteSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.exposureSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.brightnessSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.sharpnessSeekBar.setVisibility(View.INVISIBLE);
            }
        });
        // The White tool's icon is the field brightnessButton, which holds the view white_btn.
        this.binding.whiteBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.textcolor1();
                MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.selected, EffectsActivity.this.whiteLabel);
                a_2.C(EffectsActivity.this, R.color.selected, EffectsActivity.this.brightnessButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.contrastButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.brightnessButtonIcon);
                EffectsActivity.this.smoothnessButton.setColorFilter(0);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.vignetteButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.sharpnessButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.hueButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.exposureButton);
                if (EffectsActivity.this.whiteSeekBar.getVisibility() == View.VISIBLE) {
                    EffectsActivity.this.whiteSeekBar.setVisibility(View.INVISIBLE);
                    MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.unselected, EffectsActivity.this.whiteLabel);
                    a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.brightnessButton);
                    EffectsActivity.this.binding.setLayout.setVisibility(View.INVISIBLE);
                } else {
                    EffectsActivity.this.whiteSeekBar.setVisibility(View.VISIBLE);
                    EffectsActivity.this.binding.setLayout.setVisibility(View.VISIBLE);
                }
                EffectsActivity.this.contrastSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.smoothnessSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.vignetteSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.hueSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.exposureSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.brightnessSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.sharpnessSeekBar.setVisibility(View.INVISIBLE);
            }
        });
        this.binding.ExpoBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.textcolor1();
                // binding.t8 and binding.ExpoBtn are the same views as exposureLabel and
                // exposureButton, reached through the binding instead of the fields.
                MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.selected, EffectsActivity.this.binding.t8);
                a_2.C(EffectsActivity.this, R.color.selected, EffectsActivity.this.binding.ExpoBtn);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.contrastButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.brightnessButtonIcon);
                EffectsActivity.this.smoothnessButton.setColorFilter(0);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.vignetteButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.sharpnessButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.hueButton);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.brightnessButton);
                if (EffectsActivity.this.exposureSeekBar.getVisibility() == View.VISIBLE) {
                    EffectsActivity.this.exposureSeekBar.setVisibility(View.INVISIBLE);
                    MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.unselected, EffectsActivity.this.binding.t8);
                    a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.exposureButton);
                    EffectsActivity.this.binding.setLayout.setVisibility(View.INVISIBLE);
                } else {
                    EffectsActivity.this.exposureSeekBar.setVisibility(View.VISIBLE);
                    EffectsActivity.this.binding.setLayout.setVisibility(View.VISIBLE);
                }
                EffectsActivity.this.contrastSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.smoothnessSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.vignetteSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.hueSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.whiteSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.brightnessSeekBar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.sharpnessSeekBar.setVisibility(View.INVISIBLE);
            }
        });
        // Brightness range 0 to 50, starting at 25. It goes into the offset (brightness - 25) /
        // 25 * 255, so 0 gives -255, 25 gives 0 and 50 gives 255. The offset is only used once
        // brightness or contrast has been touched.
        this.brightnessSeekBar.setMax(50);
        this.brightnessSeekBar.setProgress(25);
        this.brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every slider listener recomputes the whole chain from all seven slider values,
                // not just its own. The contrast progress always gets +10 before being passed on.
                EffectsActivity.this.applyImageAdjustments(EffectsActivity.this.smoothnessSeekBar.getProgress(), EffectsActivity.this.contrastSeekBar.getProgress() + 10, EffectsActivity.this.vignetteSeekBar.getProgress(), EffectsActivity.this.whiteSeekBar.getProgress(), EffectsActivity.this.hueSeekBar.getProgress(), EffectsActivity.this.brightnessSeekBar.getProgress(), EffectsActivity.this.exposureSeekBar.getProgress());
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                // A drag snapshots the filtered image when a preset is active, otherwise the
                // source, as a mutable copy. Displayed adjustment results are never stored back,
                // so effects do not compound. Dragging brightness and then contrast re-renders
                // both from the same snapshot, using both slider values and both flags.
                EffectsActivity.this.adjustBitmap = (!EffectsActivity.this.isFilterApplied ? EffectsActivity.this.baseBitmap : EffectsActivity.this.currentBitmap).copy((!EffectsActivity.this.isFilterApplied ? EffectsActivity.this.baseBitmap : EffectsActivity.this.currentBitmap).getConfig(), true);
                EffectsActivity.this.isBrightnessChanged = true;
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Contrast range 0 to 100, starting at 50. After the +10 the multiplier is 1 + (progress +
        // 10 - 60) / 50: 0 gives 0, 50 gives 1 and 100 gives 2.
        this.contrastSeekBar.setMax(100);
        this.contrastSeekBar.setProgress(50);
        this.contrastSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                EffectsActivity.this.applyImageAdjustments(EffectsActivity.this.smoothnessSeekBar.getProgress(), EffectsActivity.this.contrastSeekBar.getProgress() + 10, EffectsActivity.this.vignetteSeekBar.getProgress(), EffectsActivity.this.whiteSeekBar.getProgress(), EffectsActivity.this.hueSeekBar.getProgress(), EffectsActivity.this.brightnessSeekBar.getProgress(), EffectsActivity.this.exposureSeekBar.getProgress());
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                EffectsActivity.this.adjustBitmap = (!EffectsActivity.this.isFilterApplied ? EffectsActivity.this.baseBitmap : EffectsActivity.this.currentBitmap).copy((!EffectsActivity.this.isFilterApplied ? EffectsActivity.this.baseBitmap : EffectsActivity.this.currentBitmap).getConfig(), true);
                EffectsActivity.this.isContrastChanged = true;
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Saturation range 0 to 250, starting at 100. It is divided by 100, so 0 gives grey, 100
        // leaves colours unchanged and 250 gives a factor of 2.5. No flag is set, because the
        // saturation stage always runs.
        this.smoothnessSeekBar.setMax(250);
        this.smoothnessSeekBar.setProgress(100);
        this.smoothnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                EffectsActivity.this.applyImageAdjustments(EffectsActivity.this.smoothnessSeekBar.getProgress(), EffectsActivity.this.contrastSeekBar.getProgress() + 10, EffectsActivity.this.vignetteSeekBar.getProgress(), EffectsActivity.this.whiteSeekBar.getProgress(), EffectsActivity.this.hueSeekBar.getProgress(), EffectsActivity.this.brightnessSeekBar.getProgress(), EffectsActivity.this.exposureSeekBar.getProgress());
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                EffectsActivity.this.adjustBitmap = (!EffectsActivity.this.isFilterApplied ? EffectsActivity.this.baseBitmap : EffectsActivity.this.currentBitmap).copy((!EffectsActivity.this.isFilterApplied ? EffectsActivity.this.baseBitmap : EffectsActivity.this.currentBitmap).getConfig(), true);
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Range 0 to 300, starting at 0. The value becomes the sharpening strength value / 100. At
        // 300 the kernel center is 13 and each of the four neighbours is -3.
        this.vignetteSeekBar.setMax(300);
        this.vignetteSeekBar.setProgress(0);
        this.vignetteSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                EffectsActivity.this.applyImageAdjustments(EffectsActivity.this.smoothnessSeekBar.getProgress(), EffectsActivity.this.contrastSeekBar.getProgress() + 10, EffectsActivity.this.vignetteSeekBar.getProgress(), EffectsActivity.this.whiteSeekBar.getProgress(), EffectsActivity.this.hueSeekBar.getProgress(), EffectsActivity.this.brightnessSeekBar.getProgress(), EffectsActivity.this.exposureSeekBar.getProgress());
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                EffectsActivity.this.adjustBitmap = (!EffectsActivity.this.isFilterApplied ? EffectsActivity.this.baseBitmap : EffectsActivity.this.currentBitmap).copy((!EffectsActivity.this.isFilterApplied ? EffectsActivity.this.baseBitmap : EffectsActivity.this.currentBitmap).getConfig(), true);
                EffectsActivity.this.isSharpnessChanged = true;
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Range 0 to 100, starting at 0. applyWarmthEffect adds the value to red and half of it to
        // green: 60 gives +60 red and +30 green.
        this.whiteSeekBar.setMax(100);
        this.whiteSeekBar.setProgress(0);
        this.whiteSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                EffectsActivity.this.applyImageAdjustments(EffectsActivity.this.smoothnessSeekBar.getProgress(), EffectsActivity.this.contrastSeekBar.getProgress() + 10, EffectsActivity.this.vignetteSeekBar.getProgress(), EffectsActivity.this.whiteSeekBar.getProgress(), EffectsActivity.this.hueSeekBar.getProgress(), EffectsActivity.this.brightnessSeekBar.getProgress(), EffectsActivity.this.exposureSeekBar.getProgress());
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                EffectsActivity.this.adjustBitmap = (!EffectsActivity.this.isFilterApplied ? EffectsActivity.this.baseBitmap : EffectsActivity.this.currentBitmap).copy((!EffectsActivity.this.isFilterApplied ? EffectsActivity.this.baseBitmap : EffectsActivity.this.currentBitmap).getConfig(), true);
                EffectsActivity.this.isWhiteChanged = true;
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Range 0 to 200, starting at 0. The value goes to ColorMatrix.setRotate as degrees.
        this.hueSeekBar.setMax(200);
        this.hueSeekBar.setProgress(0);
        this.hueSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                EffectsActivity.this.applyImageAdjustments(EffectsActivity.this.smoothnessSeekBar.getProgress(), EffectsActivity.this.contrastSeekBar.getProgress() + 10, EffectsActivity.this.vignetteSeekBar.getProgress(), EffectsActivity.this.whiteSeekBar.getProgress(), EffectsActivity.this.hueSeekBar.getProgress(), EffectsActivity.this.brightnessSeekBar.getProgress(), EffectsActivity.this.exposureSeekBar.getProgress());
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                EffectsActivity.this.adjustBitmap = (!EffectsActivity.this.isFilterApplied ? EffectsActivity.this.baseBitmap : EffectsActivity.this.currentBitmap).copy((!EffectsActivity.this.isFilterApplied ? EffectsActivity.this.baseBitmap : EffectsActivity.this.currentBitmap).getConfig(), true);
                EffectsActivity.this.isHueChanged = true;
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Range 0 to 200, starting at 100. adjustExposure adds value - 100 to each of R, G and B:
        // 0 gives -100, 100 gives 0 and 200 gives +100.
        this.exposureSeekBar.setMax(200);
        this.exposureSeekBar.setProgress(100);
        this.exposureSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                EffectsActivity.this.applyImageAdjustments(EffectsActivity.this.smoothnessSeekBar.getProgress(), EffectsActivity.this.contrastSeekBar.getProgress() + 10, EffectsActivity.this.vignetteSeekBar.getProgress(), EffectsActivity.this.whiteSeekBar.getProgress(), EffectsActivity.this.hueSeekBar.getProgress(), EffectsActivity.this.brightnessSeekBar.getProgress(), EffectsActivity.this.exposureSeekBar.getProgress());
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                EffectsActivity.this.adjustBitmap = (!EffectsActivity.this.isFilterApplied ? EffectsActivity.this.baseBitmap : EffectsActivity.this.currentBitmap).copy((!EffectsActivity.this.isFilterApplied ? EffectsActivity.this.baseBitmap : EffectsActivity.this.currentBitmap).getConfig(), true);
                EffectsActivity.this.isExposureChanged = true;
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Sets up the text tools: the edit dialog, the font previews, and the listeners for the text
     * toolbar and its two sliders.
     */
    private void initTextVal() {
        this.binding.shadowColorsScrollview.setVisibility(View.INVISIBLE);
        this.binding.textshadowseekbar.setVisibility(View.INVISIBLE);
        this.binding.textscrollview.setVisibility(View.INVISIBLE);
        this.textDialog = new DialogView_Window(this);
        init();
        // The Text button closes every other panel and tool. If the text panel is open, it hides
        // it. Otherwise it shows the panel, marks the button, and adds a new text sticker, so each
        // opening adds one more sticker.
        this.binding.textsticker.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (EffectsActivity.this.textView != null) {
                    EffectsActivity.this.textView.setControlItemsHidden(true);
                }
                EffectsActivity.this.changeUiButtons();
                EffectsActivity.this.ScrollViewInvisible();
                EffectsActivity.this.ColorChangeSubButtons();
                EffectsActivity.this.binding.textcolorscrollview.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.textformatscrollview.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.textfontscrollview.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.shadowColorsScrollview.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.textsizeseekbar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.textshadowseekbar.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.adjustScrollview.setVisibility(View.GONE);
                EffectsActivity.this.colorChange();
                EffectsActivity.this.binding.scrollView.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.scrollViewBg.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.stickerScrollview.setVisibility(View.INVISIBLE);
                if (EffectsActivity.this.binding.textsizeseekbar.getVisibility() == View.VISIBLE) {
                    EffectsActivity.this.binding.textsizeseekbar.setVisibility(View.INVISIBLE);
                }
                EffectsActivity.this.ScrollViewInvisible();
                EffectsActivity.this.ColorChangeSubButtons();
                if (EffectsActivity.this.binding.textscrollview.getVisibility() == View.VISIBLE) {
                    EffectsActivity.this.binding.textscrollview.setVisibility(View.GONE);
                    return;
                }
                EffectsActivity.this.binding.textscrollview.setVisibility(View.VISIBLE);
                a_2.C(EffectsActivity.this, R.color.selected, EffectsActivity.this.binding.textsticker);
                EffectsActivity.this.binding.textstickerText.setTextColor(EffectsActivity.this.getResources().getColor(R.color.selected));
                EffectsActivity.this.addTextSticker(view);
            }
        });
        // Tapping the photo area outside a sticker hides the text sticker's controls and closes
        // the text tools.
        this.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (EffectsActivity.this.textView != null) {
                    EffectsActivity.this.textView.setControlItemsHidden(true);
                    a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.binding.textsticker);
                    EffectsActivity.this.binding.textstickerText.setTextColor(EffectsActivity.this.getResources().getColor(R.color.ui_text_color));
                    EffectsActivity.this.ScrollViewInvisible();
                    EffectsActivity.this.ColorChangeSubButtons();
                    EffectsActivity.this.setInVisibilityTextViewRelated();
                }
            }
        });
        MyApplicationClass.img_effects = this;
        // Each text tool below first hides every text sub-panel and unmarks the tool buttons
        // through ScrollViewInvisible and ColorChangeSubButtons. It then works on the tool's own
        // panel, and shows the "Please add font" toast when no text sticker exists yet.
        this.binding.textFormat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.ScrollViewInvisible();
                EffectsActivity.this.ColorChangeSubButtons();
                if (EffectsActivity.this.textView == null) {
                    Toast.makeText(EffectsActivity.this, "Please add font", Toast.LENGTH_SHORT).show();
                } else if (EffectsActivity.this.binding.textformatscrollview.getVisibility() == View.INVISIBLE) {
                    a_2.C(EffectsActivity.this, R.color.selected, EffectsActivity.this.binding.textFormat);
                    MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.selected, EffectsActivity.this.binding.textFormatText);
                    EffectsActivity.this.binding.textformatscrollview.setVisibility(View.VISIBLE);
                } else {
                    EffectsActivity.this.binding.textformatscrollview.setVisibility(View.INVISIBLE);
                }
            }
        });
        this.binding.textColor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.ScrollViewInvisible();
                EffectsActivity.this.ColorChangeSubButtons();
                if (EffectsActivity.this.textView == null) {
                    Toast.makeText(EffectsActivity.this, "Please add font", Toast.LENGTH_SHORT).show();
                } else if (EffectsActivity.this.binding.textcolorscrollview.getVisibility() == View.INVISIBLE) {
                    a_2.C(EffectsActivity.this, R.color.selected, EffectsActivity.this.binding.textColor);
                    MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.selected, EffectsActivity.this.binding.textColorText);
                    EffectsActivity.this.binding.textcolorscrollview.setVisibility(View.VISIBLE);
                } else {
                    EffectsActivity.this.binding.textcolorscrollview.setVisibility(View.INVISIBLE);
                }
            }
        });
        this.binding.textSize.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.ScrollViewInvisible();
                EffectsActivity.this.ColorChangeSubButtons();
                if (EffectsActivity.this.textView == null) {
                    Toast.makeText(EffectsActivity.this, "Please add font", Toast.LENGTH_SHORT).show();
                } else if (EffectsActivity.this.binding.textsizeseekbar.getVisibility() == View.INVISIBLE) {
                    EffectsActivity.this.binding.textsizeseekbar.setVisibility(View.VISIBLE);
                    a_2.C(EffectsActivity.this, R.color.selected, EffectsActivity.this.binding.textSize);
                    MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.selected, EffectsActivity.this.binding.textSizeText);
                } else if (EffectsActivity.this.binding.textsizeseekbar.getVisibility() == View.VISIBLE) {
                    EffectsActivity.this.binding.textsizeseekbar.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Opens the shadow colour row together with the shadow width slider, since both edit the
        // same shadow.
        this.binding.textShadow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.ScrollViewInvisible();
                EffectsActivity.this.ColorChangeSubButtons();
                if (EffectsActivity.this.textView == null) {
                    Toast.makeText(EffectsActivity.this, "Please add font", Toast.LENGTH_SHORT).show();
                } else if (EffectsActivity.this.binding.shadowColorsScrollview.getVisibility() == View.INVISIBLE) {
                    a_2.C(EffectsActivity.this, R.color.selected, EffectsActivity.this.binding.textShadow);
                    MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.selected, EffectsActivity.this.binding.textShadowText);
                    EffectsActivity.this.binding.shadowColorsScrollview.setVisibility(View.VISIBLE);
                    EffectsActivity.this.binding.textshadowseekbar.setVisibility(View.VISIBLE);
                } else {
                    EffectsActivity.this.binding.shadowColorsScrollview.setVisibility(View.INVISIBLE);
                    EffectsActivity.this.binding.textshadowseekbar.setVisibility(View.INVISIBLE);
                }
            }
        });
        this.binding.textFont.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EffectsActivity.this.ScrollViewInvisible();
                EffectsActivity.this.ColorChangeSubButtons();
                if (EffectsActivity.this.textView == null) {
                    Toast.makeText(EffectsActivity.this, "Please add font", Toast.LENGTH_SHORT).show();
                } else if (EffectsActivity.this.binding.textfontscrollview.getVisibility() == View.INVISIBLE) {
                    a_2.C(EffectsActivity.this, R.color.selected, EffectsActivity.this.binding.textFont);
                    MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.selected, EffectsActivity.this.binding.textFontText);
                    EffectsActivity.this.binding.textfontscrollview.setVisibility(View.VISIBLE);
                } else {
                    EffectsActivity.this.binding.textfontscrollview.setVisibility(View.INVISIBLE);
                }
            }
        });
        // The slider sets the shadow width and keeps the sticker's current shadow colour.
        // shadowWidth is also what applyShadowColor reuses when a new colour is chosen.
        this.binding.textshadowseekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (EffectsActivity.this.textView == null) {
                    EffectsActivity.this.ScrollViewInvisible();
                    EffectsActivity.this.ColorChangeSubButtons();
                    Toast.makeText(EffectsActivity.this, "Please add font", Toast.LENGTH_SHORT).show();
                    return;
                }
                EffectsActivity.this.shadowWidth = progress;
                EffectsActivity.this.shadowColor = EffectsActivity.this.textView.getShadowColor();
                EffectsActivity.this.textView.setShadowColor(EffectsActivity.this.shadowColor, EffectsActivity.this.shadowWidth);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Slider progress is passed straight to setTextSize, matching the truncated getTextSize
        // value AlignmentsSetOriginal loads into this slider.
        this.binding.textsizeseekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (EffectsActivity.this.textView == null) {
                    EffectsActivity.this.ScrollViewInvisible();
                    EffectsActivity.this.ColorChangeSubButtons();
                    Toast.makeText(EffectsActivity.this, "Please add font", Toast.LENGTH_SHORT).show();
                    return;
                }
                EffectsActivity.this.textView.setTextSize((float) progress);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Loads the font for the clicked preview button from assets on every click, with no caching.
     * It makes that font current and keeps the bold state through boldFlag. textView must be
     * non-null here. An unknown id leaves everything unchanged.
     */
    @SuppressLint({"NonConstantResourceId"})
    public void applyFonts(View view) {
        Typeface selectedFont;
        switch (view.getId()) {
            case R.id.btn1:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF");
                break;
            case R.id.btn10:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF");
                break;
            case R.id.btn12:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF");
                break;
            case R.id.btn13:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf");
                break;
            case R.id.btn14:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/forte.TTF");
                break;
            case R.id.btn15:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf");
                break;
            case R.id.btn17:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF");
                break;
            case R.id.btn18:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF");
                break;
            case R.id.btn19:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/rage.TTF");
                break;
            case R.id.btn2:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/arialbd.ttf");
                break;
            case R.id.btn21:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF");
                break;
            case R.id.btn22:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");
                break;
            case R.id.btn23:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf");
                break;
            case R.id.btn24:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/ufonts.com_matura-mt-script-capitals.ttf");
                break;
            case R.id.btn25:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF");
                break;
            case R.id.btn27:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF");
                break;
            case R.id.btn28:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF");
                break;
            case R.id.btn29:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF");
                break;
            case R.id.btn3:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf");
                break;
            case R.id.btn30:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/Mathlete-Bulky.otf");
                break;
            case R.id.btn31:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF");
                break;
            case R.id.btn32:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF");
                break;
            case R.id.btn33:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF");
                break;
            case R.id.btn34:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf");
                break;
            case R.id.btn4:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF");
                break;
            case R.id.btn5:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/BELL.TTF");
                break;
            case R.id.btn6:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/BELLB.TTF");
                break;
            case R.id.btn7:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/BELLI.TTF");
                break;
            case R.id.btn8:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF");
                break;
            case R.id.btn9:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/broadw.TTF");
                break;
            case R.id.btn_10:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/CoronaDemoVersion.ttf.otf");
                break;
            case R.id.btn_11:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/GISELLE.ttf");
                break;
            case R.id.btn_12:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/GreatVibes-Regular.ttf");
                break;
            case R.id.btn_14:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/Hollen amare sans - DEMO.ttf.otf");
                break;
            case R.id.btn_15:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/March into Spring - TTF.ttf");
                break;
            case R.id.btn_16:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/Minnie Queen Font.ttf");
                break;
            case R.id.btn_17:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/Multicolore.ttf.otf");
                break;
            case R.id.btn_18:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/My Lovely Demo.ttf");
                break;
            case R.id.btn_19:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/Retrocycles.ttf.otf");
                break;
            case R.id.btn_2:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/antique_book_cover.ttf.otf");
                break;
            case R.id.btn_20:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/ROMANTICE.ttf.otf");
                break;
            case R.id.btn_21:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/SivarPro.ttf.otf");
                break;
            case R.id.btn_23:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/Sunshine.ttf");
                break;
            case R.id.btn_24:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/thryn___.ttf");
                break;
            case R.id.btn_25:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/Vampire Calligraphy - TTF.ttf");
                break;
            case R.id.btn_26:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/Vonique 43_D.ttf.otf");
                break;
            case R.id.btn_3:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/big_noodle_titling_oblique.ttf");
                break;
            case R.id.btn_7:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/Yonkie.ttf");
                break;
            case R.id.btn_8:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/charlotte.ttf");
                break;
            case R.id.btn_9:
                selectedFont = Typeface.createFromAsset(getAssets(), "fonts/Congrats Script - TTF.ttf");
                break;
            default:
                return;
        }
        // boldFlag decides the style argument, so a bold sticker stays bold when its font changes.
        this.currentTypeface = selectedFont;
        if (this.boldFlag != 1) {
            this.textView.setFontFace(selectedFont, 0);
        } else {
            this.textView.setFontFace(selectedFont, 1);
        }
    }

    /**
     * Sets the shadow colour for the clicked swatch while keeping the current shadow width. Most
     * cases apply their colour and return; shadow_color5 and shadow_color20 share the call after
     * the switch.
     */
    @SuppressLint({"NonConstantResourceId"})
    public void applyShadowColor(View view) {
        String shadowColorHex;
        if (this.textView == null) {
            ScrollViewInvisible();
            ColorChangeSubButtons();
            Toast.makeText(this, "Please add font", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            case R.id.shadow_color1:
                this.textView.setShadowColor(Color.parseColor("#4CAF50"), this.shadowWidth);
                return;
            case R.id.shadow_color10:
                this.textView.setShadowColor(Color.parseColor("#9C27B0"), this.shadowWidth);
                return;
            case R.id.shadow_color11:
                this.textView.setShadowColor(Color.parseColor("#4CAF50"), this.shadowWidth);
                return;
            case R.id.shadow_color12:
                this.textView.setShadowColor(Color.parseColor("#f9a825"), this.shadowWidth);
                return;
            case R.id.shadow_color13:
                this.textView.setShadowColor(Color.parseColor("#4CAF50"), this.shadowWidth);
                return;
            case R.id.shadow_color14:
                this.textView.setShadowColor(Color.parseColor("#f58996"), this.shadowWidth);
                return;
            case R.id.shadow_color15:
                this.textView.setShadowColor(Color.parseColor("#FF5722"), this.shadowWidth);
                return;
            case R.id.shadow_color16:
                this.textView.setShadowColor(Color.parseColor("#76FF03"), this.shadowWidth);
                return;
            case R.id.shadow_color17:
                this.textView.setShadowColor(Color.parseColor("#4E342E"), this.shadowWidth);
                return;
            case R.id.shadow_color18:
                this.textView.setShadowColor(Color.parseColor("#FF6F00"), this.shadowWidth);
                return;
            case R.id.shadow_color19:
                this.textView.setShadowColor(Color.parseColor("#FFFFFF"), this.shadowWidth);
                return;
            case R.id.shadow_color2:
                this.textView.setShadowColor(Color.parseColor("#2196F3"), this.shadowWidth);
                return;
            case R.id.shadow_color20:
                shadowColorHex = "#FFEB3B";
                break;
            case R.id.shadow_color3:
                this.textView.setShadowColor(Color.parseColor("#00BCD4"), this.shadowWidth);
                return;
            case R.id.shadow_color4:
                this.textView.setShadowColor(Color.parseColor("#000000"), this.shadowWidth);
                return;
            case R.id.shadow_color5:
                shadowColorHex = "#FFEB3B";
                break;
            case R.id.shadow_color6:
                this.textView.setShadowColor(Color.parseColor("#212121"), this.shadowWidth);
                return;
            case R.id.shadow_color7:
                this.textView.setShadowColor(Color.parseColor("#444444"), this.shadowWidth);
                return;
            case R.id.shadow_color8:
                this.textView.setShadowColor(Color.parseColor("#E91E63"), this.shadowWidth);
                return;
            case R.id.shadow_color9:
                this.textView.setShadowColor(Color.parseColor("#009688"), this.shadowWidth);
                return;
            default:
                return;
        }
        this.textView.setShadowColor(Color.parseColor(shadowColorHex), this.shadowWidth);
    }

    /**
     * Returns all eight adjust labels to ui_text_color; each adjust button calls it before marking
     * its own label.
     */
    public void textcolor1() {
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.brightnessLabel);
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.contrastLabel);
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.smoothnessLabel);
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.vignetteLabel);
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.sharpnessLabel);
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.hueLabel);
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.whiteLabel);
        MiscHelpers.setEffectsTextColor(this, R.color.ui_text_color, this.exposureLabel);
    }


    /**
     * Creates a text sticker, makes it the one the text tools act on, and centers it on rootLayout
     * at 300 x 300 px. Its listener later makes it current again on edit, opens the dialog on
     * click, and reorders the list on onTop.
     */
    private void addTextSticker(View view) {
        if (this.textView != null) {
            this.textView.setControlItemsHidden(true);
        }
        // The style calls that follow leave the sticker with Typeface.DEFAULT, black text and a
        // black shadow of width 0. currentTypeface ends as DEFAULT to match.
        final StickerTextView textSticker = new StickerTextView(this);
        textSticker.setText("Double tap to edit");
        Typeface text = Typeface.createFromAsset(getAssets(), "fonts/BELL.TTF");
        this.currentTypeface = text;
        textSticker.setFontFace(text, 0);
        textSticker.setTextColor(Color.BLACK);
        textSticker.setShadowColor(Color.BLACK, 0);
        textSticker.setFontFace(this.currentTypeface, 0);
        textSticker.setTextColor(Color.BLACK);
        this.textView = textSticker;
        // The size slider starts at the new sticker's own size and the shadow slider at 0, so
        // they do not show the previous sticker's values.
        this.binding.textsizeseekbar.setProgress((int) textSticker.getTextSize());
        this.shadowColor = textSticker.getShadowColor();
        this.shadowWidth = textSticker.getShadowWidth();
        this.binding.textshadowseekbar.setProgress(0);
        Typeface typeface = Typeface.DEFAULT;
        this.currentTypeface = typeface;
        textSticker.setFontFace(typeface, 0);
        textSticker.setTextColor(Color.BLACK);
        this.shadowColor = textSticker.getShadowColor();
        this.shadowWidth = textSticker.getShadowWidth();
        this.binding.textsizeseekbar.setProgress((int) textSticker.getTextSize());
        // textView already points at the new sticker, which satisfies AlignmentsSetOriginal's need
        // for a non-null sticker.
        AlignmentsSetOriginal();
        textSticker.setOperationListener(new StickerView.OperationListener() {
            // Removes the sticker from rootLayout and closes the text panel with the slide-down
            // animation.
            public void onDelete() {
                EffectsActivity.this.ScrollViewInvisible();
                EffectsActivity.this.ColorChangeSubButtons();
                EffectsActivity.this.binding.rootLayout.removeView(textSticker);
                a_2.C(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.binding.textsticker);
                MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.binding.textstickerText);
                EffectsActivity.this.binding.textscrollview.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.textscrollview.startAnimation(EffectsActivity.this.slideDownAnimation);
                EffectsActivity.this.AlignmentsSetOriginal();
            }

            @RequiresApi(api = 21)
            public void onEdit(View.OnTouchListener onTouchListener) {
                if (EffectsActivity.this.selectedStickerView != null) {
                    EffectsActivity.this.selectedStickerView.setInEdit(false);
                }
                if (EffectsActivity.this.textView != null) {
                    EffectsActivity.this.textView.setControlItemsHidden(true);
                }
                EffectsActivity.this.binding.adjustScrollview.setVisibility(View.GONE);
                EffectsActivity.this.colorChange();
                EffectsActivity.this.binding.textscrollview.setVisibility(View.VISIBLE);
                EffectsActivity.this.textView = textSticker;
                EffectsActivity.this.currentTypeface = EffectsActivity.this.textView.getFontType();
                EffectsActivity.this.textDialog.setUpdateText(EffectsActivity.this.textView);
                a_2.C(EffectsActivity.this, R.color.selected, EffectsActivity.this.binding.textsticker);
                MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.selected, EffectsActivity.this.binding.textstickerText);
                EffectsActivity.this.binding.textscrollview.setVisibility(View.VISIBLE);
                EffectsActivity.this.textView.setControlItemsHidden(false);
                EffectsActivity.this.AlignmentsSetOriginal();
                EffectsActivity.this.binding.textsizeseekbar.setProgress((int) EffectsActivity.this.textView.getTextSize());
                EffectsActivity.this.binding.stickerScrollview.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.scrollView.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.scrollViewBg.setVisibility(View.INVISIBLE);
            }

            @RequiresApi(api = 21)
            public void onClick(MotionEvent motionEvent) {
                EffectsActivity.this.textDialog.setUpdateText(textSticker);
                EffectsActivity.this.textDialog.show();
            }

            // Moves this sticker to the end of textStickers unless it is already last. For
            // example, [A, B, C] with A on top becomes [B, C, A].
            public void onTop(View.OnTouchListener onTouchListener) {
                int position = EffectsActivity.this.textStickers.indexOf(textSticker);
                if (position != EffectsActivity.this.textStickers.size() - 1) {
                    StickerTextView stickerTextView = (StickerTextView) EffectsActivity.this.textStickers.remove(position);
                    EffectsActivity.this.textStickers.add(EffectsActivity.this.textStickers.size(), stickerTextView);
                }
            }
        });
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(300, 300);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        this.binding.rootLayout.addView(textSticker, layoutParams);
        this.textStickers.add(textSticker);
    }


    /**
     * Adds the given sticker drawable as an image sticker filling rootLayout and puts it in edit
     * mode. The sticker is attached only while the list holds at most nine, so at most ten are on
     * the photo; past that, a toast asks the user to remove one. It always returns null.
     */
    public String addStickerView(int drawableId) {
        final StickerView1 stickerView = new StickerView1(this);
        stickerView.setBitmap(BitmapFactory.decodeResource(getResources(), drawableId));
        stickerView.setImageResource(drawableId);
        stickerView.setOperationListener(new StickerView1.OperationListener() {
            // Deleting removes the sticker from both the layout and stickerViews, keeping the list
            // in step with what is shown.
            public void onDeleteClick() {
                EffectsActivity.this.binding.rootLayout.removeView(stickerView);
                EffectsActivity.this.stickerViews.remove(stickerView);
                MiscHelpers.setEffectsTextColor(EffectsActivity.this, R.color.ui_text_color, EffectsActivity.this.binding.stickersText);
            }

            // Editing closes every panel and text tool, then makes this sticker the only one in
            // edit mode and brings it to the front of rootLayout.
            public void onEdit(StickerView1 stickerView) {
                if (EffectsActivity.this.textView != null) {
                    EffectsActivity.this.textView.setControlItemsHidden(true);
                }
                if (EffectsActivity.this.selectedStickerView != null) {
                    EffectsActivity.this.selectedStickerView.setInEdit(false);
                }
                EffectsActivity.this.binding.adjustScrollview.setVisibility(View.GONE);
                EffectsActivity.this.colorChange();
                EffectsActivity.this.binding.textscrollview.setVisibility(View.INVISIBLE);
                EffectsActivity.this.ScrollViewInvisible();
                EffectsActivity.this.ColorChangeSubButtons();
                EffectsActivity.this.setInVisibilityTextViewRelated();
                EffectsActivity.this.binding.scrollView.setVisibility(View.INVISIBLE);
                EffectsActivity.this.binding.scrollViewBg.setVisibility(View.INVISIBLE);
                EffectsActivity.this.selectedStickerView = stickerView;
                EffectsActivity.this.selectedStickerView.setInEdit(true);
                EffectsActivity.this.selectedStickerView.bringToFront();
            }

            public void onNext(StickerView1 stickerView) {
            }

            // selectedStickerView must be non-null here; it always is once a sticker has been
            // added, because addStickerView sets it.
            public void onRotate(StickerView1 stickerView) {
                EffectsActivity.this.selectedStickerView.setInEdit(false);
                EffectsActivity.this.selectedStickerView = stickerView;
                EffectsActivity.this.selectedStickerView.setInEdit(true);
                EffectsActivity.this.selectedStickerView.bringToFront();
            }

            // Same end-of-list move as the text sticker's onTop, applied to stickerViews.
            public void onTop(StickerView1 stickerView) {
                int position = EffectsActivity.this.stickerViews.indexOf(stickerView);
                if (position != EffectsActivity.this.stickerViews.size() - 1) {
                    StickerView1 stickerView2 = (StickerView1) EffectsActivity.this.stickerViews.remove(position);
                    EffectsActivity.this.stickerViews.add(EffectsActivity.this.stickerViews.size(), stickerView2);
                }
            }
        });
        // MATCH_PARENT in both directions. Rule 13 is RelativeLayout.CENTER_IN_PARENT, and -1 is
        // RelativeLayout.TRUE.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams.addRule(13, -1);
        if (this.stickerViews.size() <= 9) {
            this.binding.rootLayout.addView(stickerView, layoutParams);
            this.stickerViews.add(stickerView);
            this.binding.stickerScrollview.setVisibility(View.INVISIBLE);
        } else {
            Toast.makeText(this, "remove some stickers to add more stickers", Toast.LENGTH_SHORT).show();
        }
        setCurrentEdit1(stickerView);
        return null;
    }

    /**
     * Returns true only when the top activity of the first running task belongs to another
     * package. An empty task list or any exception gives false.
     */
    public boolean isApplicationSentToBackground(Context context) {
        try {
            List<ActivityManager.RunningTaskInfo> tasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
            if (!tasks.isEmpty() && !tasks.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Puts every adjustment back to its start. The change flags are cleared before the sliders
     * move, so any listener these setProgress calls trigger runs only the saturation stage. Once
     * all sliders are back, that redraw shows the drag snapshot unchanged. The matrix built at the
     * end uses white = 0, which gives zero offsets and removes the warmth filter from the image
     * view.
     */
    public void effectnew() {
        this.isExposureChanged = false;
        this.isBrightnessChanged = false;
        this.isContrastChanged = false;
        this.isSharpnessChanged = false;
        this.isWhiteChanged = false;
        this.isHueChanged = false;
        this.brightnessSeekBar.setProgress(25);
        this.contrastSeekBar.setProgress(50);
        this.smoothnessSeekBar.setProgress(100);
        this.vignetteSeekBar.setProgress(0);
        this.whiteSeekBar.setProgress(0);
        this.hueSeekBar.setProgress(0);
        this.exposureSeekBar.setProgress(100);
        ColorMatrix colorMatrix = new ColorMatrix();
        int progress = this.whiteSeekBar.getProgress();
        int progress2 = this.whiteSeekBar.getProgress() / 2;
        colorMatrix.set(new float[]{1.0f, 0.0f, 0.0f, 0.0f, (float) progress, 0.0f, 1.0f, 0.0f, 0.0f, (float) progress2, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        this.currentImageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    /**
     * Drops references and counters held by the activity and destroys the native ad. onDestroy
     * calls it after the bitmaps have been recycled.
     */
    private void clearVariables() {
        this.currentImageView = null;
        this.selectedFilterButton = null;
        this.selectedBackgroundButton = null;
        this.backgroundResId = 0;
        this.canvasWidth = 0;
        this.canvasHeight = 0;
        this.savedUri = null;
        this.appName = null;
        this.appDescription = null;
        this.appPlayStoreUrl = null;
        this.rewardAd1 = null;
        this.rewardAd2 = null;
        this.prefsEditor = null;
        this.slideUpAnimation = null;
        this.slideDownAnimation = null;
        this.mFirebaseAnalytics = null;
        this.scrollingLeft = false;
        this.isAdShown = false;
        this.backgroundsAdapter = null;
        this.selectedBackgroundIndex = 0;
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
            this.nativeAd = null;
        }
        this.stickerSize = 0;
        this.stickerResId = 0;
    }

    /**
     * Only asks the runtime to run finalizers and collect garbage; neither call guarantees that
     * memory is freed.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Deletes the app's cache directory together with its contents. Any exception is ignored.
     */
    public void deleteCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first and stops at the first child that cannot be deleted, returning false and
     * leaving the rest. A directory is removed only after its children, and a path that is neither
     * a file nor a directory returns false.
     */
    public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            for (String str : dir.list()) {
                if (!deleteDir(new File(dir, str))) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir == null || !dir.isFile()) {
            return false;
        } else {
            return dir.delete();
        }
    }


    /**
     * Sets the text colour for the clicked swatch. With no text sticker it shows the toast and
     * collapses the text sub-panels instead; an unknown id changes nothing.
     */
    public void onClick1(View view) {
        if (this.textView == null) {
            ScrollViewInvisible();
            ColorChangeSubButtons();
            Toast.makeText(this, "Please add font", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            case R.id.black:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.BLACK);
                    return;
                }
                return;
            case R.id.blue:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.BLUE);
                    return;
                }
                return;
            case R.id.color1:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#8E388E"));
                    return;
                }
                return;
            case R.id.color10:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#f58996"));
                    return;
                }
                return;
            case R.id.color11:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#900c3e"));
                    return;
                }
                return;
            case R.id.color12:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#FF8000"));
                    return;
                }
                return;
            case R.id.color13:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#F0E68C"));
                    return;
                }
                return;
            case R.id.color14:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#97E075"));
                    return;
                }
                return;
            case R.id.color15:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#FF83FA"));
                    return;
                }
                return;
            case R.id.color16:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#E6CEA8"));
                    return;
                }
                return;
            case R.id.color17:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#A56B46"));
                    return;
                }
                return;
            case R.id.color18:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#B55239"));
                    return;
                }
                return;
            case R.id.color19:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#FFAEB9"));
                    return;
                }
                return;
            case R.id.color2:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#7171C6"));
                    return;
                }
                return;
            case R.id.color20:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#8D4A43"));
                    return;
                }
                return;
            case R.id.color21:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#75E0A3"));
                    return;
                }
                return;
            case R.id.color22:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#91553D"));
                    return;
                }
                return;
            case R.id.color23:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#35ABE5"));
                    return;
                }
                return;
            case R.id.color24:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#E2BF88"));
                    return;
                }
                return;
            case R.id.color25:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#0E7C62"));
                    return;
                }
                return;
            case R.id.color26:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#5ADBED"));
                    return;
                }
                return;
            case R.id.color27:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#B7B7B7"));
                    return;
                }
                return;
            case R.id.color28:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#D435E5"));
                    return;
                }
                return;
            case R.id.color29:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#212121"));
                    return;
                }
                return;
            case R.id.color3:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#8E8E38"));
                    return;
                }
                return;
            case R.id.color30:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#A035E5"));
                    return;
                }
                return;
            case R.id.color31:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#E5502E"));
                    return;
                }
                return;
            case R.id.color32:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#ef9a9a"));
                    return;
                }
                return;
            case R.id.color33:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#4a148c"));
                    return;
                }
                return;
            case R.id.color34:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#f8bbd0"));
                    return;
                }
                return;
            case R.id.color35:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#00e5ff"));
                    return;
                }
                return;
            case R.id.color36:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#b39ddb"));
                    return;
                }
                return;
            case R.id.color37:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#ffea00"));
                    return;
                }
                return;
            case R.id.color38:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#ff9800"));
                    return;
                }
                return;
            case R.id.color39:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#00c853"));
                    return;
                }
                return;
            case R.id.color4:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#C67171"));
                    return;
                }
                return;
            case R.id.color40:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#f50057"));
                    return;
                }
                return;
            case R.id.color41:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#80cbc4"));
                    return;
                }
                return;
            case R.id.color5:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#FFA500"));
                    return;
                }
                return;
            case R.id.color6:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#2e9f83"));
                    return;
                }
                return;
            case R.id.color7:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#666633"));
                    return;
                }
                return;
            case R.id.color8:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#f9a825"));
                    return;
                }
                return;
            case R.id.color9:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#006699"));
                    return;
                }
                return;
            case R.id.green:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.GREEN);
                    return;
                }
                return;
            case R.id.red:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.RED);
                    return;
                }
                return;
            case R.id.white:
                if (this.textView != null) {
                    this.textView.setTextColor(Color.parseColor("#FFFFFF"));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Loads the current text sticker into the edit dialog and asks for the keyboard before showing
     * it.
     */
    public void showTextForEdit(View view) {
        this.textDialog.setUpdateText(this.textView);
        showSoftKeyboard(view);
        this.textDialog.show();
    }

    public void showSoftKeyboard(View view) {
        // The keyboard is requested only if the view took focus.
        if (view.requestFocus()) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    /**
     * Draws rootLayout into a new ARGB_8888 bitmap. The drawing-cache copy b1 only supplies the
     * width and height. The result includes any child views and colour filters visible at the
     * moment of the call.
     */
    public Bitmap getScreenShot() {
        View view = findViewById(R.id.rootLayout);
        view.setDrawingCacheEnabled(true);
        Bitmap b1 = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        Bitmap bitmap = Bitmap.createBitmap(b1.getWidth(), b1.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public final void onDestroy() {
        if (horizontaScrollViewTimer != null) {
            horizontaScrollViewTimer.cancel();
            horizontaScrollViewTimer = null;
        }
        if (this.backgroundBitmap != null) {
            this.backgroundBitmap.recycle();
            this.backgroundBitmap = null;
        }
        if (this.currentBitmap != null) {
            this.currentBitmap.recycle();
            this.currentBitmap = null;
        }
        if (this.originalBitmap != null) {
            this.originalBitmap.recycle();
            this.originalBitmap = null;
        }
        if (this.adjustBitmap != null) {
            this.adjustBitmap.recycle();
            this.adjustBitmap = null;
        }
        if (this.baseBitmap != null) {
            this.baseBitmap.recycle();
            this.baseBitmap = null;
        }
        if (this.backgroundBitmap != null) {
            this.backgroundBitmap.recycle();
            this.backgroundBitmap = null;
        }
        if (this.appIconBitmap != null) {
            this.appIconBitmap.recycle();
            this.appIconBitmap = null;
        }
        if (this.selectedStickerView != null) {
            this.selectedStickerView.clearValues();
        }
        if (this.textView != null) {
            this.textView.clearValues();
        }
        this.isFilterApplied = false;
        clearVariables();
        freeMemory();
        deleteCache(this);
        ((RelativeLayout) findViewById(R.id.main_rel)).removeAllViews();
        this.selectedStickerView = null;
        this.textView = null;
        super.onDestroy();
    }

    /**
     * Writes the image as PNG and returns its Uri. Names carry a random number from 0 to 9999; below
     * API 29 a number whose file exists is drawn again, and a failed write returns null.
     */
    public Uri saveBitmap(Bitmap bitmap) {
        // From API 29 the image goes through MediaStore under Pictures/Men Abs Photo Editor with a
        // PNG MIME type. The returned Uri is stored before the bytes are written.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentResolver resolver = getContentResolver();
            ContentValues cv = new ContentValues();
            cv.put("_display_name", "MenAbsPhotoEditor" + new Random().nextInt(10000) + ".png");
            cv.put("mime_type", "image/png");
            cv.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "Men Abs Photo Editor");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
            this.savedUri = uri;
            try {
                Objects.requireNonNull(uri);
                FileOutputStream stream = (FileOutputStream) resolver.openOutputStream(uri);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Objects.requireNonNull(stream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            return this.savedUri;
        }
        // Below API 29 the file is written directly under external storage in "Men Abs Photo
        // Editor", and the folder is created if needed.
        File pictures = new File(Environment.getExternalStorageDirectory() + "/" + "Men Abs Photo Editor");
        if (!pictures.exists()) {
            pictures.mkdirs();
        }
        int n = new Random().nextInt(10000);
        // Names look like MenAbsPhotoEditor_4217.png for a drawn number of 4217.
        File f = new File(pictures, String.format("%s_%d.png", "MenAbsPhotoEditor", Integer.valueOf(n)));
        // A number already taken is drawn again, so an earlier save is never overwritten.
        while (f.exists()) {
            f = new File(pictures, String.format("%s_%d.png", "MenAbsPhotoEditor", Integer.valueOf(new Random().nextInt(10000))));
        }
        try {
            // A failed write returns null, so the caller reports it instead of "Image Saved".
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(f))) {
                return null;
            }
        } catch (Exception e2) {
            return null;
        } catch (Throwable th) {
            throw th;
        }
        // After a successful write the file path is registered with MediaStore through the _data
        // column, and the returned Uri is the file Uri.
        ContentValues values = new ContentValues(3);
        values.put("title", "Men Abs Photo Editor");
        values.put("mime_type", "image/*");
        values.put("_data", f.getAbsolutePath());
        this.savedUri = Uri.fromFile(f.getAbsoluteFile());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return this.savedUri;
    }

    /**
     * Saves the edited picture. Save is disabled until onResume re-enables it. Every panel is
     * closed, changeUiButtons takes stickers out of edit mode and hides text controls, and the
     * screenshot is then taken on the UI thread. The PNG is written on a worker thread, and the
     * result toast and analytics event are posted back to the UI thread.
     */
    public void saveImage1(View view) {
        this.binding.save.setClickable(false);
        CustomProgressbar_loading.showProgressBar(this, " Please Wait ,\n Image is saving", false);
        this.binding.textscrollview.setVisibility(View.INVISIBLE);
        ScrollViewInvisible();
        this.binding.adjustScrollview.setVisibility(View.GONE);
        colorChange();
        ColorChangeSubButtons();
        setInVisibilityTextViewRelated();
        changeUiButtons();
        this.binding.scrollViewBg.setVisibility(View.INVISIBLE);
        this.binding.scrollView.setVisibility(View.INVISIBLE);
        this.binding.tempcancelwatermark.setVisibility(View.GONE);
        this.binding.saveText.setTextColor(Color.parseColor("#03A9F4"));
        this.binding.save.setColorFilter(Color.parseColor("#03A9F4"));
        // The screenshot is taken here on the UI thread, after the panels and sticker controls
        // have been changed, and only the finished bitmap goes to the worker.
        final Bitmap bitmap = getScreenShot();
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            public void run() {
                final Uri saveBitmapUri = EffectsActivity.this.saveBitmap(bitmap);
                EffectsActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        CustomProgressbar_loading.hideProgressBar();
                        Bundle bundle = new Bundle();
                        // A null Uri counts as a failed save and is logged as "Save_Unsuccessful";
                        // any other result is logged as "Save_Button_Clicked".
                        if (saveBitmapUri != null) {
                            Toast.makeText(EffectsActivity.this, "Image Saved \n Save LOCATION: PICTURES/Men Abs Photo Editor", Toast.LENGTH_SHORT).show();
                            bundle.putString("Save_Button_Clicked", "Save_Button_Clicked");
                            EffectsActivity.this.mFirebaseAnalytics.logEvent("Save_Button_Clicked", bundle);
                        } else {
                            Toast.makeText(EffectsActivity.this.getApplicationContext(), "Something went Wrong", Toast.LENGTH_SHORT).show();
                            bundle.putString("Save_Unsuccessful", "Save_Unsuccessful");
                            EffectsActivity.this.mFirebaseAnalytics.logEvent("Save_Unsuccessful", bundle);
                        }
                    }
                });
                // The executor is shut down after its single task has posted the result, so its
                // thread can end.
                executorService.shutdown();
            }
        });
    }

    /**
     * Scales to fit inside the target box while keeping the aspect ratio, using the smaller of the
     * two ratios. A 1000 x 2000 image in a 1080 x 1950 box has ratios 1.08 and 0.975, so it
     * becomes 975 x 1950. Smaller images are scaled up the same way, and sizes are truncated to
     * int.
     */
    public Bitmap resizeImageToNewSize(Bitmap longBitmap, int newresolusionWidht, int newResuluionHeight) {
        int Originalmwidth = longBitmap.getWidth();
        int Originalmheight = longBitmap.getHeight();
        float AspectWidht = (float) newresolusionWidht;
        float AertHeight = (float) newResuluionHeight;
        if (Originalmheight != newResuluionHeight || Originalmwidth != newresolusionWidht) {
            float widthRatio = AspectWidht / ((float) Originalmwidth);
            float heightRatio = AertHeight / ((float) Originalmheight);
            float Ratio = widthRatio < heightRatio ? widthRatio : heightRatio;
            AertHeight = ((float) Originalmheight) * Ratio;
            AspectWidht = ((float) Originalmwidth) * Ratio;
        }
        return Bitmap.createScaledBitmap(longBitmap, (int) AspectWidht, (int) AertHeight, true);
    }

    /**
     * Sets a colour filter on the image view rather than changing pixels: red gets +warmth and
     * green gets +warmth/2, both integer values. The filter stays until effectnew or another call
     * replaces it.
     */
    private void applyWarmthEffect(int warmth) {
        ((BitmapDrawable) this.currentImageView.getDrawable()).getBitmap();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.set(new float[]{1.0f, 0.0f, 0.0f, 0.0f, (float) warmth, 0.0f, 1.0f, 0.0f, 0.0f, (float) (warmth / 2), 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        this.currentImageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }


    /**
     * First stage of the slider chain. It draws adjustBitmap into a new bitmap of the same size
     * through a saturation matrix (saturation / 100), then passes that new bitmap on. Later stages
     * change it in place, so adjustBitmap itself is left unchanged. adjustBitmap must already have
     * been set by a drag start.
     */
    private void applyImageAdjustments(int saturation, int contrast, int vignette, int white, int hue, int brightness, int exposure) {
        final Bitmap processedBitmap = Bitmap.createBitmap(this.adjustBitmap.getWidth(), this.adjustBitmap.getHeight(), this.adjustBitmap.getConfig());
        ColorMatrix colorMatrix = new ColorMatrix();
        float scale = ((float) saturation) / 100.0f;
        colorMatrix.setSaturation(scale);
        Canvas canvas = new Canvas(processedBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(this.adjustBitmap, 0.0f, 0.0f, paint);
        adjustContrast(processedBitmap, saturation, contrast, vignette, white, hue, brightness, exposure);
    }

    /**
     * Runs once contrast or brightness has been touched. Every colour channel is scaled by the
     * contrast multiplier and shifted by the brightness offset. Example: contrast 60 and
     * brightness 25, the sliders' start positions, leave the colours as they are.
     */
    public void adjustContrast(final Bitmap bitmap, int saturation, int contrast, int vignette, int white, int hue, int brightness, int exposure) {
        // Each stage draws the bitmap onto itself through its matrix. The stage changes the pixels
        // in place, and the next stage receives the same bitmap.
        if (this.isContrastChanged || this.isBrightnessChanged) {
            ColorMatrix contrastMatrix = new ColorMatrix();
            // contrastValue multiplies each colour channel and brightnessOffset is added to it.
            // For example, contrast 110 (slider 100) and brightness 50 give a factor of 2 and an
            // offset of +255.
            float contrastValue = 1.0f + (((float) (contrast - 60)) / 50.0f);
            float brightnessOffset = ((brightness - 25) / 25.0f) * 255.0f;
            // Concatenating with a fresh identity matrix leaves the contrast matrix unchanged.
            contrastMatrix.setConcat(new ColorMatrix(new float[]{contrastValue, 0.0f, 0.0f, 0.0f, brightnessOffset, 0.0f, contrastValue, 0.0f, 0.0f, brightnessOffset, 0.0f, 0.0f, contrastValue, 0.0f, brightnessOffset, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}), contrastMatrix);
            Canvas contrastCanvas = new Canvas(bitmap);
            Paint contrastPaint = new Paint();
            contrastPaint.setColorFilter(new ColorMatrixColorFilter(contrastMatrix));
            contrastCanvas.drawBitmap(bitmap, 0.0f, 0.0f, contrastPaint);
        }
        adjustsharpness(bitmap, saturation, contrast, vignette, white, hue, brightness, exposure);
    }

    /**
     * When the sharpening flag is set, the bitmap is sharpened first. The next stage is still
     * reached through runOnUiThread, which runs at once because the slider listeners call this
     * chain on the UI thread.
     */
    public void adjustsharpness(Bitmap bitmap, final int saturation, final int contrast, final int vignette, final int white, final int hue, final int brightness, final int exposure) {
        if (this.isSharpnessChanged) {
            final Bitmap finalBitmap = applySharpening(bitmap, (float) vignette);
            runOnUiThread(new Runnable() {
                public void run() {
                    EffectsActivity.this.adjustHue(finalBitmap, saturation, contrast, vignette, white, hue, brightness, exposure);
                }
            });
            return;
        }
        adjustHue(bitmap, saturation, contrast, vignette, white, hue, brightness, exposure);
    }

    /**
     * Rotates colours by the hue slider value in degrees, applied only after the hue slider has
     * been dragged.
     */
    public void adjustHue(Bitmap bitmap, int saturation, int contrast, int vignette, int white, int hue, int brightness, int exposure) {
        if (this.isHueChanged) {
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setRotate(0, (float) hue);
            colorMatrix.setRotate(1, (float) hue);
            colorMatrix.setRotate(2, (float) hue);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        }
        adjustExposure(bitmap, saturation, contrast, vignette, white, hue, brightness, exposure);
    }

    /**
     * Last stage: it adds exposure - 100 to R, G and B when exposure has been dragged, then shows
     * the bitmap. After that it reapplies the warmth colour filter if white has been dragged. Both
     * branches end with the same display step.
     */
    public void adjustExposure(final Bitmap bitmap, int saturation, int contrast, int vignette, int white, int hue, int brightness, int exposure) {
        if (this.isExposureChanged) {
            ColorMatrix colorMatrix = new ColorMatrix();
            float exposureOffset = (float) (exposure - 100);
            colorMatrix.set(new float[]{1.0f, 0.0f, 0.0f, 0.0f, exposureOffset, 0.0f, 1.0f, 0.0f, 0.0f, exposureOffset, 0.0f, 0.0f, 1.0f, 0.0f, exposureOffset, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            runOnUiThread(new Runnable() {
                public void run() {
                    EffectsActivity.this.currentImageView.setImageBitmap(bitmap);
                    if (EffectsActivity.this.isWhiteChanged) {
                        EffectsActivity.this.applyWarmthEffect(EffectsActivity.this.whiteSeekBar.getProgress());
                    }
                }
            });
            return;
        }
        runOnUiThread(new Runnable() {
            public void run() {
                EffectsActivity.this.currentImageView.setImageBitmap(bitmap);
                if (EffectsActivity.this.isWhiteChanged) {
                    EffectsActivity.this.applyWarmthEffect(EffectsActivity.this.whiteSeekBar.getProgress());
                }
            }
        });
    }

    /**
     * Sharpens with a 3x3 convolution whose weights sum to 1 (1 + 4s - 4s), so flat areas keep
     * their colour. At strength 0.5 the center weight is 3 and each of the four neighbours is
     * -0.5. The result is copied back into src, so src must be mutable; the processed bitmap from
     * applyImageAdjustments is. A RenderScript context is created and destroyed on each call.
     */
    private Bitmap applySharpening(Bitmap src, final float sharpenStrength) {
        RenderScript rs = RenderScript.create(this);
        Allocation input = Allocation.createFromBitmap(rs, src);
        Allocation output = Allocation.createTyped(rs, input.getType());
        final float strength = sharpenStrength / 100.0f;
        final float[] sharpeningKernel = {0.0f, -strength, 0.0f, -strength, 1.0f + (4.0f * strength), -strength, 0.0f, -strength, 0.0f};
        ScriptIntrinsicConvolve3x3 scriptSharpen = ScriptIntrinsicConvolve3x3.create(rs, Element.U8_4(rs));
        scriptSharpen.setInput(input);
        scriptSharpen.setCoefficients(sharpeningKernel);
        scriptSharpen.forEach(output);
        output.copyTo(src);
        rs.destroy();
        return src;
    }

    /**
     * Shows rewardAd1 if it is loaded, otherwise rewardAd2. Earning the reward hides the watermark
     * and the pro layout, and dismissing an ad clears it and loads a replacement. With neither ad
     * ready it starts both loads, if consent is stored as true, and tells the user to try later.
     * With no network it only shows a toast.
     */
    public void watchAd() {
        String message;
        if (isConnectingToInternet()) {
            if (this.rewardAd1 != null) {
                this.rewardAd1.show(this, new OnUserEarnedRewardListener() {
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        EffectsActivity.this.binding.watermarkLayout.setVisibility(View.GONE);
                        EffectsActivity.this.binding.prolayout.setVisibility(View.GONE);
                    }
                });
                this.rewardAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        EffectsActivity.this.rewardAd1 = null;
                        EffectsActivity.this.loadRewardAd1();
                    }

                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        Toast.makeText(EffectsActivity.this, "There is no ad,please try later", Toast.LENGTH_SHORT).show();
                    }

                    public void onAdClicked() {
                        super.onAdClicked();
                    }
                });
                return;
            } else if (this.rewardAd2 != null) {
                this.rewardAd2.show(this, new OnUserEarnedRewardListener() {
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        EffectsActivity.this.binding.watermarkLayout.setVisibility(View.GONE);
                        EffectsActivity.this.binding.prolayout.setVisibility(View.GONE);
                    }
                });
                this.rewardAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        EffectsActivity.this.rewardAd2 = null;
                        EffectsActivity.this.loadRewardAd2();
                    }

                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        Toast.makeText(EffectsActivity.this, "There is no ad,please try later", Toast.LENGTH_SHORT).show();
                    }

                    public void onAdClicked() {
                        super.onAdClicked();
                    }
                });
                return;
            } else {
                // With no consent preferences yet, AdmobConsent is created instead of loading ads,
                // matching onCreate.
                if (AdmobConsent.sharedPreferences_consent != null) {
                    if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                        loadRewardAd1();
                        loadRewardAd2();
                    }
                } else {
                    new AdmobConsent(this);
                }
                message = "There is no ad,please try later";
            }
        } else {
            message = "Please connect to the internet to watch video ad";
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as loadRewardAd1, but for the second ad unit and rewardAd2.
     */
    public void loadRewardAd2() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, getResources().getString(R.string.rewardad2), adRequest, new RewardedAdLoadCallback() {
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                EffectsActivity.this.rewardAd2 = rewardedAd;
            }

            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                EffectsActivity.this.rewardAd2 = null;
            }
        });
        if (this.rewardAd2 != null) {
            this.rewardAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                public void onAdDismissedFullScreenContent() {
                    EffectsActivity.this.rewardAd2 = null;
                    EffectsActivity.this.loadRewardAd2();
                }

                public void onAdFailedToShowFullScreenContent(AdError adError) {
                }

                public void onAdShowedFullScreenContent() {
                }
            });
        }
    }

    /**
     * Records a like under MenAbsEditor/Effectsctivity/<likeType>. It reads the node once and
     * writes a "Time" value under a key one greater than the current child count: four existing
     * children give the key "5".
     */
    public void onLikeClicked(String likeType) {
        final DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference().child("MenAbsEditor").child("Effectsctivity").child(likeType);
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }

            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                DatabaseReference likesRef = mDatabase.child(String.valueOf(dataSnapshot.getChildrenCount() + 1));
                likesRef.child("Time").setValue(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Calendar.getInstance().getTime()));
            }
        });
    }

    /**
     * Returns true if any network the ConnectivityManager reports is in the CONNECTED state, and
     * false when the manager or its list is null.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Back first closes the sticker panel, then the pro layout. Otherwise it shows
     * DialogBoxLayout. super.onBackPressed is never called here, so this screen never closes
     * straight from the back key.
     */
    @Override
    public void onBackPressed() {
        if (this.binding.stickerScrollview.getVisibility() == View.VISIBLE) {
            this.binding.stickerScrollview.setVisibility(View.INVISIBLE);
            changeUiButtons();
        } else if (this.binding.prolayout.getVisibility() == View.VISIBLE) {
            this.binding.prolayout.setVisibility(View.GONE);
            this.isProLayoutShown = false;
        } else {
            this.binding.DialogBoxLayout.setVisibility(View.VISIBLE);
        }
    }
}
