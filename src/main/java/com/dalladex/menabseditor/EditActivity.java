/*
 * Places two photos in the left and right slots of a frame template, with crop, filter, flip and
 * swap, then saves a snapshot of the composite for EffectsActivity. onCreate loads the template
 * stored under "gym_" plus the frame number through DBHelperAd and Glide; initframe inflates the
 * matching gymN layout into rootLayout and finds the slot image views. Camera and gallery images
 * are fitted to the screen and cropped, and done2 keeps each crop as the slot's unfiltered bitmap.
 * selectedSide names the slot that crop, filter and flip act on, so it must be set first.
 */
package com.dalladex.menabseditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.a_2;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.menabseditor.databinding.ActivityEditBinding;
import com.dalladex.menabseditor.multitouch.ScaleGestureDetector;
import com.dalladex.menabseditor.multitouch.Vector2D;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubFilter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EditActivity extends AppCompatActivity {
    /**
     * Request code passed with the camera intent in openCamera and Camera; onActivityResult only
     * acts when the returned code equals it and the result is RESULT_OK.
     */
    private static final int CAMERA_REQUEST = 1888;

    /**
     * Display size in pixels, read in onCreate; the frame adapter divides both by 6 for thumbnails
     * and by 2 when loading a newly tapped template.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Starts at 1 and is only read in onCreate, where selectedFramePosition - 1 gives scroll index
     * 0, so the frame list opens at its first item; the active frame is tracked by framePosition
     * instead.
     */
    public int selectedFramePosition = 1;

    /**
     * The resize_layout view inside the inflated frame; initframe sizes it to the template, and
     * the adapter sets it to null before loading another frame.
     */
    public RelativeLayout resizeLayout;

    /**
     * Zero-based frame index from the intent extra "position"; onCreate adds one to get
     * framePosition and the template key, so extra 0 selects "gym_1" and layout gym1.
     */
    public int initialFramePosition = 0;
    /**
     * leftBitmap and rightBitmap are what each slot currently shows, after any filter or flip;
     * templateBitmap is the frame artwork; pickedBitmap holds a camera or gallery image between
     * decoding and cropping.
     */
    public Bitmap leftBitmap, rightBitmap, templateBitmap, pickedBitmap;
    /**
     * Unfiltered source for each slot, set from the crop in done2. Every filter starts again from
     * these through GetOrizinalImage, so choosing filter 5 after filter 4 gives brightness alone,
     * not both. Flips are applied to these too, so a later filter keeps the flipped orientation.
     */
    public Bitmap leftOriginalBitmap, rightOriginalBitmap;
    /**
     * Temporary holders used by swap while exchanging the two sides; after a swap they still point
     * at the bitmaps now on the right, and onDestroy recycles them.
     */
    public Bitmap swapBackupLeftBitmap, swapBackupOriginalBitmap;
    /**
     * Platform API level read once at construction; onActivityResult chooses its decoding path
     * from it.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * For the camera, the FileProvider URI given to the capture app as EXTRA_OUTPUT, which the
     * newer-API branch of onActivityResult later loads; for the gallery, the picked image's URI.
     * It is saved and restored with the instance state, so a recreated screen can still find the
     * camera output.
     */
    public Uri imageUri = null;

    /**
     * Changes between true and false on every flip of either side and picks which of the two icons
     * flipbutton shows; it does not record the orientation of any one image.
     */
    public boolean flipToggle = true;
    /**
     * Panel flags: set when a panel is opened from its toolbar button and cleared by
     * unselectUiColors. The touch listeners hide all panels on finger down and, on finger up, show
     * again only those whose flag is set. framesPanelOpen starts true because the frames strip is
     * open when the screen appears.
     */
    public boolean framesPanelOpen = true;
    public boolean effectsPanelOpen = false;
    public boolean flipPanelOpen = false;

    /**
     * Thumbnail in the frame list whose background marks the active frame; onBindViewHolder clears
     * it before marking a new one, so only one item is marked at a time.
     */
    public ImageView selectedFrameView;

    public ImageButton addLeftButton;
    public ImageButton addRightButton;
    /**
     * Filter button whose background marks the last filter applied; initFilters starts it at
     * Filter1 and applyFilter moves it.
     */
    public ImageButton selectedFilterButton;

    /**
     * Views found inside the currently inflated frame layout; each initframe call replaces them
     * with the new layout's views, and they stay null until the first template finishes loading.
     */
    public ImageView leftImageView;
    public ImageView rightImageView;
    public ImageView frameImageView;

    /**
     * Root of the gymN layout currently attached to rootLayout.
     */
    public View frameView;
    /**
     * Either "left" or "right", naming the slot that crop, filter and flip act on;
     * GetOrizinalImage and applyFilter call equals on it, so it must be set first. It is null at
     * start and after onDestroy, and any value other than "left" is treated as the right slot.
     */
    public String selectedSide = null;
    /**
     * Opened in onCreate; the adapter opens and closes it around every lookup, and
     * SaveSeasonImageInDB does the same around an insert.
     */
    public DBHelperAd dbHelper = null;
    public ActivityEditBinding binding;

    /**
     * workingBitmap is a fresh ARGB_8888 copy of the selected slot's unfiltered bitmap made by
     * GetOrizinalImage; filteredBitmap is the result applyFilter shows, which for position 1 is
     * workingBitmap itself.
     */
    public Bitmap workingBitmap,filteredBitmap;
    /**
     * Last Filter built by applyFilter, or null after position 1.
     */
    public Filter filter;

    /**
     * Native ad stored by the loader callback in AdmobNativeAddLoad; destroyed in onDestroy.
     */
    public NativeAd nativeAd;
    /**
     * Adapter for the horizontal frame list; onResume rebinds it.
     */
    public FramesAdapter framesAdapter;

    static {
        // Loads the native library "NativeImageProcessor" when the class is first initialised, so
        // it is in place before any Filter.processFilter call in applyFilter can run.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Creates an empty .jpg for the camera to write into, in the app's external Pictures
     * directory. File.createTempFile adds a random part after the prefix, so two calls within the
     * same second still get distinct files. The prefix combines "JPEG_", a yyyyMMdd_HHmmss
     * timestamp and "_" through a_2.k. An IOException reaches openCamera, which then launches
     * nothing.
     */
    private File createImageFile() throws IOException {
        String imageFileName = a_2.k("JPEG_", new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()), "_");

        File storageDir = this.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);

        image.getAbsolutePath();
        return image;
    }

    /**
     * Handles the swap button: resets toolbar state, hides every panel, marks swap selected for
     * 300 ms, and exchanges the two slots only when both image views already hold a drawable;
     * otherwise a toast names what the user still has to add. The view argument is not read.
     */
    private void swapImages(View view) {
        unselectUiColors();
        binding.flipImageSelection.setVisibility(View.INVISIBLE);
        binding.framesScrollview.setVisibility(View.INVISIBLE);
        binding.effectscroll.setVisibility(View.INVISIBLE);
        binding.filterImageSelection.setVisibility(View.INVISIBLE);
        a_2.B(this, R.color.selected, binding.swapbutton);
        binding.swapText.setTextColor(getResources().getColor(R.color.selected));
        // Runs unselectUiColors 300 ms later, so the swap label shows the selected colour briefly
        // as tap feedback; with both images present, swap runs right away and the method returns
        // before any toast.
        new Handler().postDelayed(this::unselectUiColors, 300);

        String message;
        if (rightImageView.getDrawable() == null && leftImageView.getDrawable() == null) {
            message = "Add images to Swap.";
        } else if (rightImageView.getDrawable() != null && leftImageView.getDrawable() != null) {
            swap();
            return;
        } else {
            // Only one slot is filled here: if the right holds an image the left is empty, so the
            // user is asked for the first image; otherwise for the second.
            message = (rightImageView.getDrawable() != null && leftImageView.getDrawable() == null) ? "Add first Image to Swap." : "Add second Image to Swap.";
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Applies filter number position (1 to 20, from the FilterN buttons) to the slot named by
     * selectedSide and marks view as the chosen filter. Each case first calls GetOrizinalImage,
     * which redraws the unfiltered bitmap into a new workingBitmap, so a filter replaces the
     * previous one instead of stacking on it. The result becomes leftBitmap or rightBitmap; the
     * unfiltered bitmaps are not changed. A position outside 1 to 20 skips the switch and shows
     * whatever filteredBitmap already holds.
     */
    public void applyFilter(int position, View view) {
        switch (position) {
            case 1:
                GetOrizinalImage();
                filter = null;
                // Filter 1 is "no effect": the slot gets the plain copy, and filteredBitmap and
                // workingBitmap then refer to the same Bitmap.
                filteredBitmap = workingBitmap;
                break;
            case 2:
                GetOrizinalImage();
                filter = new Filter();
                // Cases 2, 3, 6 to 14, 17 and 18 differ only in the three float arguments passed,
                // with 100 and the new Filter, to a_2.v before processFilter runs on the copy.
                a_2.v(100, .7f, 0f, 1f, filter);
                filteredBitmap = filter.processFilter(workingBitmap);
                break;
            case 3:
                GetOrizinalImage();
                filter = new Filter();
                a_2.v(100, .2f, .2f, 0, filter);
                filteredBitmap = filter.processFilter(workingBitmap);
                break;
            case 4:
                GetOrizinalImage();
                filter = new Filter();
                // Contrast sub-filter with factor 1.2.
                filter.addSubFilter(new ContrastSubFilter(1.2f));
                filteredBitmap = filter.processFilter(workingBitmap);
                break;
            case 5:
                GetOrizinalImage();
                filter = new Filter();
                // Brightness sub-filter with offset 30.
                filter.addSubFilter(new BrightnessSubFilter(30));
                filteredBitmap = filter.processFilter(workingBitmap);
                break;
            case 6:
                GetOrizinalImage();
                filter = new Filter();
                a_2.v(100, 0f, 0.4f, 1f, filter);
                filteredBitmap = filter.processFilter(workingBitmap);
                break;
            case 7:
                GetOrizinalImage();
                filter = new Filter();
                a_2.v(100, 0.5f, 0.5f, 0.5f, filter);
                filteredBitmap = filter.processFilter(workingBitmap);
                break;
            case 8:
                GetOrizinalImage();
                filter = new Filter();
                a_2.v(100, 0.1f, 1f, 0.8f, filter);
                filteredBitmap = filter.processFilter(workingBitmap);
                break;
            case 9:
                GetOrizinalImage();
                filter = new Filter();
                a_2.v(100, 0.3f, 0.5f, 0f, filter);
                filteredBitmap = filter.processFilter(workingBitmap);
                break;
            case 10:
                GetOrizinalImage();
                filter = new Filter();
                a_2.v(100, 0.8f, 0f, 0.5f, filter);
                filteredBitmap = filter.processFilter(workingBitmap);
                break;
            case 11:
                GetOrizinalImage();
                filter = new Filter();
                a_2.v(100, 1f, 0.5f, 0f, filter);
                filteredBitmap = filter.processFilter(workingBitmap);
                break;
            case 12:
                GetOrizinalImage();
                filter = new Filter();
                a_2.v(100, 0f, 0f, 1f, filter);
                filteredBitmap = filter.processFilter(workingBitmap);
                break;
            case 13:
                GetOrizinalImage();
                filter = new Filter();
                a_2.v(100, 1f, 0.5f, 0f, filter);
                filteredBitmap = filter.processFilter(workingBitmap);
                break;
            case 14:
                GetOrizinalImage();
                filter = new Filter();
                a_2.v(100, 0.3f, 0f, 0.8f, filter);
                filteredBitmap = filter.processFilter(workingBitmap);
                break;
            case 15:
                GetOrizinalImage();
                filter = new Filter();
                // Vignette sub-filter, given the application context and the value 200.
                filter.addSubFilter(new VignetteSubFilter(getApplicationContext(), 200));
                filteredBitmap = filter.processFilter(workingBitmap);
                break;
            case 16:
                GetOrizinalImage();
                filter = new Filter();
                // Tone curve through the knots (0,0), (100,159) and (255,255) for the combined RGB
                // curve: black and white stay fixed while input level 100 maps to 159, lifting the
                // midtones. The three null arguments leave the red, green and blue curves unset.
                Point[] rgbKnots;
                rgbKnots = new Point[3];
                rgbKnots[0] = new Point(0, 0);
                rgbKnots[1] = new Point(100, 159);
                rgbKnots[2] = new Point(255, 255);
                filter.addSubFilter(new ToneCurveSubFilter(rgbKnots, null, null, null));
                filteredBitmap = filter.processFilter(workingBitmap);
                break;
            case 17:
                GetOrizinalImage();
                filter = new Filter();
                a_2.v(100, 0.8f, 0f, 0f, filter);
                filteredBitmap = filter.processFilter(workingBitmap);
                break;
            case 18:
                GetOrizinalImage();
                filter = new Filter();
                a_2.v(100, 0f, 0.6f, 0f, filter);
                filteredBitmap = filter.processFilter(workingBitmap);
                break;
            case 19:
                GetOrizinalImage();
                filter = new Filter();
                Point[] rgbKnots1;
                rgbKnots1 = new Point[3];
                rgbKnots1[0] = new Point(0, 0);
                // Same shape as filter 16 but with the middle knot at (100,200), so level 100 maps
                // to 200 and the midtones lift further.
                rgbKnots1[1] = new Point(100, 200);
                rgbKnots1[2] = new Point(255, 255);
                filter.addSubFilter(new ToneCurveSubFilter(rgbKnots1, null, null, null));
                filteredBitmap = filter.processFilter(workingBitmap);
                break;
            case 20:
                GetOrizinalImage();
                filter = new Filter();
                // Saturation sub-filter with factor 4.3.
                filter.addSubFilter(new SaturationSubFilter(4.3f));
                filteredBitmap = filter.processFilter(workingBitmap);
                break;
        }
        // Writes the result into the selected slot; the matching image view must already exist,
        // which holds once initframe has run.
        if(selectedSide.equals("left")) {
            leftBitmap = filteredBitmap;
            leftImageView.setImageBitmap(leftBitmap);
        }else{
            rightBitmap = filteredBitmap;
            rightImageView.setImageBitmap(rightBitmap);
        }

        // Clears the previous button's background before marking the new one, so only one filter
        // button is marked; view is cast to ImageButton.
        if (selectedFilterButton != null) {
            selectedFilterButton.setBackgroundResource(0);
        }
        selectedFilterButton = (ImageButton) view;
        selectedFilterButton.setBackgroundResource(R.drawable.transparent_bg);
    }




    /**
     * Wires the toolbar, panel and dialog buttons; onCreate calls it once, before the first
     * template arrives. Each toolbar handler first hides the other panels and calls
     * unselectUiColors, so at most one panel is open and one button marked. Handlers that read
     * leftImageView or rightImageView rely on initframe having run.
     */
    public void initVal() {
        binding.exityes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirms leaving: hides the dialog, finishes, and calls the superclass
                // onBackPressed directly, because this class's own onBackPressed would only toggle
                // the dialog again.
                binding.exitlayout.setVisibility(View.INVISIBLE);
                finish();
                EditActivity.super.onBackPressed();
                a_2.B(EditActivity.this, R.color.ui_text_color, binding.backbutton);
                binding.backText.setTextColor(getResources().getColor(R.color.ui_text_color));
            }
        });

        binding.exitno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the exit dialog and returns the back label to the normal colour.
                binding.exitlayout.setVisibility(View.INVISIBLE);
                a_2.B(EditActivity.this, R.color.ui_text_color, binding.backbutton);
                binding.backText.setTextColor(getResources().getColor(R.color.ui_text_color));
            }
        });


        // Toggles the frames strip with a slide-down or slide-up animation; closing leaves
        // framesPanelOpen false because unselectUiColors ran first.
        binding.framesbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unselectUiColors();
                binding.effectscroll.setVisibility(View.INVISIBLE);
                binding.filterImageSelection.setVisibility(View.INVISIBLE);
                binding.flipImageSelection.setVisibility(View.INVISIBLE);

                if (binding.framesScrollview.getVisibility() == View.VISIBLE) {
                    binding.framesScrollview.setVisibility(View.INVISIBLE);
                    binding.framesScrollview.startAnimation(AnimationUtils.loadAnimation(EditActivity.this, R.anim.bottom_down));
                } else {
                    binding.framesScrollview.setVisibility(View.VISIBLE);
                    framesPanelOpen = true;
                    binding.headertext.setText("Frames");
                    binding.framesScrollview.startAnimation(AnimationUtils.loadAnimation(EditActivity.this, R.anim.bottom_up));
                    a_2.B(EditActivity.this, R.color.selected, binding.framesbutton);
                    binding.framesText.setTextColor(getResources().getColor(R.color.selected));
                }
            }
        });

        // The frames strip is open at start, so its label is marked from the beginning.
        a_2.B(EditActivity.this, R.color.selected, binding.framesbutton);
        binding.framesText.setTextColor(getResources().getColor(R.color.selected));

        // Flip button: with no images it shows a toast; otherwise it toggles the flip side chooser
        // (firstflip and secondflip). When only one slot is filled, selectedSide is set to that
        // slot first. The early returns keep the flip label marked while the chooser is open;
        // closing the chooser falls through to unselectUiColors.
        binding.flipbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unselectUiColors();
                binding.effectscroll.setVisibility(View.INVISIBLE);
                binding.framesScrollview.setVisibility(View.INVISIBLE);
                binding.filterImageSelection.setVisibility(View.INVISIBLE);

                a_2.B(EditActivity.this, R.color.selected, binding.flipbutton);
                binding.flipText.setTextColor(getResources().getColor(R.color.selected));


                if (rightImageView.getDrawable() == null && leftImageView.getDrawable() == null) {
                    Toast.makeText(EditActivity.this, "Add images to flip.", Toast.LENGTH_SHORT).show();
                } else {
                    if (rightImageView.getDrawable() != null && leftImageView.getDrawable() != null) {
                        if (binding.flipImageSelection.getVisibility() != View.VISIBLE) {
                            flipPanelOpen = true;
                            binding.flipImageSelection.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            binding.flipImageSelection.setVisibility(View.INVISIBLE);
                        }

                    } else {
                        if (rightImageView.getDrawable() != null && leftImageView.getDrawable() == null) {
                            selectedSide = "right";
                            if (binding.flipImageSelection.getVisibility() != View.VISIBLE) {
                                flipPanelOpen = true;
                                binding.flipImageSelection.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                binding.flipImageSelection.setVisibility(View.INVISIBLE);
                            }

                        } else {
                            selectedSide = "left";
                            if (binding.flipImageSelection.getVisibility() != View.VISIBLE) {
                                flipPanelOpen = true;
                                binding.flipImageSelection.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                binding.flipImageSelection.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
                // Reached after a toast or after the chooser is closed, so the flip mark set above
                // is cleared again.
                unselectUiColors();


            }
        });

        // Flips the left slot horizontally. It requires leftBitmap and a drawable in
        // leftImageView. Both the shown and the unfiltered bitmaps are flipped, so a filter
        // applied later, which starts from the unfiltered bitmap, keeps the flip. Each flip gets a
        // new Bitmap from flipLeft.
        binding.firstflip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSide = "left";
                unselectUiColors();
                if (leftBitmap == null) {
                    Toast.makeText(EditActivity.this, "Add 1st image to apply flip", Toast.LENGTH_SHORT).show();
                } else {
                    if (leftImageView.getDrawable() == null) {
                        return;
                    }

                    // Toggles the shared flipbutton icon; a flip of either side changes it.
                    if (flipToggle) {
                        flipToggle = false;
                        binding.flipbutton.setImageResource(R.drawable.flip);
                    } else {
                        flipToggle = true;
                        binding.flipbutton.setImageResource(R.drawable.flip_1);
                    }

                    leftBitmap = flipLeft(leftBitmap, FLIP_HORIZONTAL1);
                    leftOriginalBitmap = flipLeft(leftOriginalBitmap, FLIP_HORIZONTAL1);
                    leftImageView.setImageBitmap(leftBitmap);


                    binding.flipImageSelection.setVisibility(View.INVISIBLE);
                }
            }
        });

        binding.secondflip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the left handler, for the right slot, using rightBitmap and
                // rightOriginalBitmap.
                selectedSide = "right";
                unselectUiColors();
                if (rightBitmap == null) {
                    Toast.makeText(EditActivity.this, "Add 2nd image to apply flip", Toast.LENGTH_SHORT).show();
                } else {
                    if (rightImageView.getDrawable() == null) {
                        return;
                    }

                    if (flipToggle) {
                        flipToggle = false;
                        binding.flipbutton.setImageResource(R.drawable.flip);
                    } else {
                        flipToggle = true;
                        binding.flipbutton.setImageResource(R.drawable.flip_1);
                    }

                    rightBitmap = flipLeft(rightBitmap, FLIP_HORIZONTAL1);
                    rightOriginalBitmap = flipLeft(rightOriginalBitmap, FLIP_HORIZONTAL1);
                    rightImageView.setImageBitmap(rightBitmap);


                    binding.flipImageSelection.setVisibility(View.INVISIBLE);
                }
            }
        });


        // Closes the effects side chooser without opening the filter strip.
        binding.cancelchooseeffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.filterImageSelection.setVisibility(View.INVISIBLE);
            }
        });

        // Effects button: closes the filter strip if it is open; otherwise, with no images it
        // shows a toast, and with images it toggles the side chooser (filtert1stimg and
        // filter2ndimg), presetting selectedSide when only one slot is filled. The filter strip
        // itself opens only after a side is picked.
        binding.effectsbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unselectUiColors();
                binding.framesScrollview.setVisibility(View.INVISIBLE);
                binding.flipImageSelection.setVisibility(View.INVISIBLE);
                if (binding.effectscroll.getVisibility() == View.VISIBLE) {
                    binding.effectscroll.setVisibility(View.INVISIBLE);
                    unselectUiColors();
                } else {
                    if (rightImageView.getDrawable() == null && leftImageView.getDrawable() == null) {
                        unselectUiColors();
                        Toast.makeText(EditActivity.this, "Add images to apply effects.", Toast.LENGTH_SHORT).show();
                    } else {
                        if (rightImageView.getDrawable() != null && leftImageView.getDrawable() != null) {
                            if (binding.filterImageSelection.getVisibility() == View.VISIBLE) {
                                binding.filterImageSelection.setVisibility(View.INVISIBLE);
                                unselectUiColors();
                            } else {
                                a_2.B(EditActivity.this, R.color.selected, binding.effectsbutton);
                                binding.effectsText.setTextColor(getResources().getColor(R.color.selected));

                                binding.filterImageSelection.setVisibility(View.VISIBLE);
                                binding.headertext.setText("Effects");
                                effectsPanelOpen = true;
                            }

                        } else {
                            if (rightImageView.getDrawable() != null && leftImageView.getDrawable() == null) {
                                selectedSide = "right";
                                if (binding.filterImageSelection.getVisibility() == View.VISIBLE) {
                                    binding.filterImageSelection.setVisibility(View.INVISIBLE);
                                    unselectUiColors();
                                } else {
                                    a_2.B(EditActivity.this, R.color.selected, binding.effectsbutton);
                                    binding.effectsText.setTextColor(getResources().getColor(R.color.selected));

                                    binding.filterImageSelection.setVisibility(View.VISIBLE);
                                    binding.headertext.setText("Effects");
                                    effectsPanelOpen = true;
                                }

                            } else {
                                selectedSide = "left";
                                if (binding.filterImageSelection.getVisibility() == View.VISIBLE) {
                                    binding.filterImageSelection.setVisibility(View.INVISIBLE);
                                    unselectUiColors();
                                } else {
                                    a_2.B(EditActivity.this, R.color.selected, binding.effectsbutton);
                                    binding.effectsText.setTextColor(getResources().getColor(R.color.selected));

                                    binding.filterImageSelection.setVisibility(View.VISIBLE);
                                    binding.headertext.setText("Effects");
                                    effectsPanelOpen = true;
                                }
                            }
                        }
                    }
                }

            }
        });

        // Picks the left slot as filter target and opens the filter strip, or shows a toast if no
        // left image has been cropped yet.
        binding.filtert1stimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSide = "left";
                binding.filterImageSelection.setVisibility(View.INVISIBLE);
                if (leftBitmap == null) {
                    Toast.makeText(EditActivity.this, "Add 1st images to apply effects", Toast.LENGTH_SHORT).show();
                } else {
                    binding.effectscroll.setVisibility(View.VISIBLE);
                    binding.effectscroll.startAnimation(AnimationUtils.loadAnimation(EditActivity.this, R.anim.bottom_up));
                }
            }
        });


        // Picks the right slot as filter target, as the left handler does, checking rightBitmap.
        binding.filter2ndimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSide = "right";
                binding.filterImageSelection.setVisibility(View.INVISIBLE);
                if (rightBitmap == null) {
                    Toast.makeText(EditActivity.this, "Add 2nd images to apply effects", Toast.LENGTH_SHORT).show();
                } else {
                    binding.effectscroll.setVisibility(View.VISIBLE);
                    binding.effectscroll.startAnimation(AnimationUtils.loadAnimation(EditActivity.this, R.anim.bottom_up));
                }
            }
        });


        // Hides every panel and opens the chooser asking which slot gets a new image.
        binding.addimagebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                unselectUiColors();

                binding.flipImageSelection.setVisibility(View.INVISIBLE);
                binding.filterImageSelection.setVisibility(View.INVISIBLE);
                binding.effectscroll.setVisibility(View.INVISIBLE);
                binding.framesScrollview.setVisibility(View.INVISIBLE);
                binding.selectAddImageSelection.setVisibility(View.VISIBLE);


            }
        });

        // Marks the left slot as the target, so done2 later stores the crop there, then shows the
        // camera or gallery choice.
        binding.firstimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.selectAddImageSelection.setVisibility(View.INVISIBLE);
                selectedSide = "left";
                chooseImage("left");
            }
        });

        binding.secondimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.selectAddImageSelection.setVisibility(View.INVISIBLE);
                selectedSide = "right";
                chooseImage("right");
            }
        });

        // Closes the slot chooser for adding an image.
        binding.cancel01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.selectAddImageSelection.setVisibility(View.INVISIBLE);
                unselectUiColors();
            }
        });


        binding.swapbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swapImages(view);
            }
        });


        // Opens the exit confirmation and marks the back label; exityes and exitno close it.
        binding.backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                binding.exitlayout.setVisibility(View.VISIBLE);

                a_2.B(EditActivity.this, R.color.selected, binding.backbutton);
                binding.backText.setTextColor(getResources().getColor(R.color.selected));
            }
        });

        // Done button: marks itself, saves and opens the next screen through Save, and 300 ms
        // later sets its colours back. Save calls finish on each of its paths.
        binding.donebutton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View view) {
                a_2.B(EditActivity.this, R.color.selected, binding.donebutton);
                binding.doneText.setTextColor(getResources().getColor(R.color.selected));

                binding.headertext.setText("Edit image");
                Save();

                binding.donebutton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        a_2.B(EditActivity.this, R.color.ui_text_color, binding.donebutton);
                        binding.doneText.setTextColor(getResources().getColor(R.color.ui_text_color));
                    }
                }, 300);
            }

            // Snapshots rootLayout with getScreenShot, writes it with saveToInternalStorage, and
            // passes the returned path under "image_effects", with "category" set to "frames", to
            // EffectsActivity. A zero-width snapshot or an empty path ends the screen with a toast
            // instead.
            private void Save() {
                unselectUiColors();
                Bitmap bitmap = getScreenShot();
                if (bitmap.getWidth() == 0) {
                    Toast.makeText(EditActivity.this, "Unable to create image", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    String path = saveToInternalStorage(bitmap);
                    if (path.length() == 0) {
                        Toast.makeText(EditActivity.this, "Unable to create image", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(EditActivity.this, "Image saved", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(EditActivity.this, EffectsActivity.class);
                        intent.putExtra("image_effects", path);
                        intent.putExtra("category", "frames");

                        startActivity(intent);
                        finish();
                    }
                }
            }
        });


    }

    /**
     * Back closes the innermost overlay first: the camera or gallery choice, then the add-image
     * slot chooser; otherwise it opens or closes the exit dialog. It never finishes the screen
     * itself; leaving goes through exityes.
     */
    @Override
    public void onBackPressed() {
        if (binding.chooseOption.getVisibility() == View.VISIBLE) {
            binding.chooseOption.setVisibility(View.GONE);
        } else if (binding.selectAddImageSelection.getVisibility() == View.VISIBLE) {
            binding.selectAddImageSelection.setVisibility(View.INVISIBLE);
        } else {
            if (binding.exitlayout.getVisibility() == View.VISIBLE) {
                binding.exitlayout.setVisibility(View.INVISIBLE);
                a_2.B(EditActivity.this, R.color.ui_text_color, binding.backbutton);
                binding.backText.setTextColor(getResources().getColor(R.color.ui_text_color));
            } else {
                binding.exitlayout.setVisibility(View.VISIBLE);
                a_2.B(EditActivity.this, R.color.selected, binding.backbutton);
                binding.backText.setTextColor(getResources().getColor(R.color.selected));
            }
        }
    }

    /**
     * Sets up the screen in this order: fullscreen window, data-bound layout, cache cleanup, ads,
     * database, click handlers, frame list, template load and filter buttons. initVal runs before
     * the template arrives, so leftImageView and rightImageView stay null until the Glide callback
     * calls initframe.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the app cache directory and asks the runtime for finalization and garbage
        // collection before loading images.
        freeMemory();
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();

        // Ads run only when isadsremoved is false. With stored consent, a ready interstitial is
        // shown after 2000 ms behind the rellottiead overlay, and otherwise a FullScreenAds object
        // is constructed; the native ad is requested in both cases. Without consent preferences an
        // AdmobConsent is constructed instead.
        if (!MyApplicationClass.isadsremoved) {
            if (AdmobConsent.sharedPreferences_consent != null) {
                boolean consent = AdmobConsent.sharedPreferences_consent.getBoolean("consent", false);
                if (consent) {
                    if (FullScreenAds.interstitialAd_admob != null) {
                        binding.rellottiead.setVisibility(View.VISIBLE);
                        (new Handler()).postDelayed(new EditActivity.AsyncAdmobAdsClassLoadAds(), 2000);
                    } else {
                        new FullScreenAds(this);
                    }
                    AdmobNativeAddLoad();
                }
            } else {
                new AdmobConsent(this);
            }
        }

        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        // Opened here and left open for the template lookup just below.
        dbHelper = new DBHelperAd(this);
        dbHelper.open();

        initVal();

        initialFramePosition = getIntent().getIntExtra("position", 0);
        // framePosition is 1-based: intent extra 0 becomes frame 1, which initframe maps to layout
        // gym1.
        framePosition = initialFramePosition + 1;

        framesAdapter = new FramesAdapter(this);
        binding.framesScrollview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.framesScrollview.setAdapter(framesAdapter);
        // selectedFramePosition is still 1 here, so the list scrolls to index 0.
        binding.framesScrollview.getLayoutManager().scrollToPosition(selectedFramePosition - 1);
        a_2.B(EditActivity.this, R.color.selected, binding.framesbutton);
        binding.framesText.setTextColor(getResources().getColor(R.color.selected));

        // Loads the template stored under "gym_" plus the frame number asynchronously;
        // onResourceReady runs on the main thread and builds the frame. onLoadCleared is empty, so
        // the field keeps the bitmap.
        Glide.with(EditActivity.this).asBitmap().load(dbHelper.RetrieveProfileImagesFromDB("gym_" + (initialFramePosition + 1))).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onResourceReady(Bitmap bitmap_image, Transition<? super Bitmap> transition) {
                templateBitmap = bitmap_image;
                if (templateBitmap != null) {
                    initframe(templateBitmap);
                }
            }
        });
        // Marks Filter1 and wires the 20 filter buttons.
        initFilters();

        // A tap on the area outside the camera or gallery choice closes it.
        binding.CGHider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.chooseOption.setVisibility(View.GONE);
            }
        });

        // Each source button closes the choice before launching; the target slot was already set
        // in selectedSide.
        binding.camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.chooseOption.setVisibility(View.GONE);
                openCamera(view);
            }
        });

        binding.gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.chooseOption.setVisibility(View.GONE);
                openGallery(view);
            }
        });

        // Free crop: setFixedAspectRatio(false) releases the 5:5 ratio just set, so the crop box
        // can take any shape.
        binding.freeSize2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.freeSize2.setTextColor(getResources().getColor(R.color.selected));
                binding.square2.setTextColor(getResources().getColor(R.color.ui_text_color));
                binding.CropImageView2.setAspectRatio(5, 5);
                binding.CropImageView2.setFixedAspectRatio(false);
            }
        });

        // Square crop: a fixed 1:1 ratio.
        binding.square2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.freeSize2.setTextColor(getResources().getColor(R.color.ui_text_color));
                binding.square2.setTextColor(getResources().getColor(R.color.selected));
                binding.CropImageView2.setAspectRatio(1, 1);
                binding.CropImageView2.setFixedAspectRatio(true);
            }
        });

        // Turns the image in the crop view by 90 degrees per tap.
        binding.rotate2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.CropImageView2.rotateImage(90);
            }
        });

        // Finishes cropping. A crop of 10 px or less on either side is rejected with a toast.
        // Otherwise the crop becomes the selected slot's unfiltered bitmap, and GetOrizinalImage
        // draws it into a new workingBitmap that becomes the shown bitmap, so shown and unfiltered
        // bitmaps are separate objects; any earlier filter or flip on that slot is replaced.
        binding.done2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.CropActivity2.setVisibility(View.GONE);
                final Bitmap cropped = binding.CropImageView2.getCroppedImage();

                if (cropped != null && cropped.getWidth() > 10 && cropped.getHeight() > 10) {
                    if (selectedSide.equals("left")) {
                        leftOriginalBitmap = cropped;
                        GetOrizinalImage();
                        leftBitmap = workingBitmap;
                        leftImageView.setImageBitmap(workingBitmap);
                    } else {
                        rightOriginalBitmap = cropped;
                        GetOrizinalImage();
                        rightBitmap = workingBitmap;
                        rightImageView.setImageBitmap(workingBitmap);
                    }

                    // Keeps the panel flags true for panels still on screen, so the touch
                    // listeners show them again after a drag.
                    if (binding.flipImageSelection.getVisibility() == View.VISIBLE) {
                        flipPanelOpen = true;
                    }
                    if (binding.effectscroll.getVisibility() == View.VISIBLE) {
                        effectsPanelOpen = true;
                    }

                } else {
                    Toast.makeText(EditActivity.this, "Please add an image", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Gallery result handler, registered as a field so registration happens during construction,
     * before the activity starts. On RESULT_OK with a URI, Glide decodes the image, it is scaled
     * to 420x420, fitted by resizeImageToNewSize to the screen area below a 50 dp toolbar, and
     * shown in the crop overlay. The try covers only the code that runs before the Glide callback.
     */
    public final ActivityResultLauncher<Intent> galleryLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        Intent data = result.getData();
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            try {
                                if (data != null) {
                                    imageUri = data.getData();
                                    if (imageUri != null) {
                                        Glide.with(EditActivity.this).asBitmap().load(imageUri).into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onLoadCleared(Drawable placeholder) {
                                            }

                                            @Override
                                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                // createScaledBitmap forces 420x420 whatever the
                                                // picked image's aspect ratio, without filtering;
                                                // the 10 px checks keep a near-empty image out of
                                                // the crop view.
                                                pickedBitmap = Bitmap.createScaledBitmap(bitmap, 420, 420, false);
                                                if (pickedBitmap.getWidth() > 10 && pickedBitmap.getHeight() > 10) {


                                                    DisplayMetrics metrics = getResources().getDisplayMetrics();
                                                    int screenWidth = metrics.widthPixels;
                                                    int screenHeight = metrics.heightPixels;
                                                    // Example: on a 1080x1920 screen at density 3 the
                                                    // toolbar is 150 px, so the box is 1080x1770, and
                                                    // the 420x420 bitmap scales by min(1080/420,
                                                    // 1770/420) = 2.571 to 1080x1080.
                                                    int height_toolbar = (int) (50 * getResources().getDisplayMetrics().density);
                                                    float height_to_show = screenHeight - height_toolbar;
                                                    float width_to_show = screenWidth;

                                                    pickedBitmap = resizeImageToNewSize(pickedBitmap, (int) width_to_show, (int) height_to_show);


                                                    if (pickedBitmap != null && pickedBitmap.getWidth() > 10 && pickedBitmap.getHeight() > 10) {
                                                        binding.CropActivity2.setVisibility(View.VISIBLE);
                                                        // The crop view's layout size is set to the bitmap's
                                                        // pixel size, so the image fills it exactly.
                                                        binding.CropImageView2.getLayoutParams().width = pickedBitmap.getWidth();
                                                        binding.CropImageView2.getLayoutParams().height = pickedBitmap.getHeight();
                                                        binding.CropImageView2.setImageBitmap(pickedBitmap);

                                                        // Each new image opens in free-crop mode, matching
                                                        // the label colours set below.
                                                        binding.CropImageView2.setAspectRatio(5, 5);
                                                        binding.CropImageView2.setFixedAspectRatio(false);

                                                        binding.freeSize2.setTextColor(getResources().getColor(R.color.selected));
                                                        binding.square2.setTextColor(getResources().getColor(R.color.ui_text_color));


                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                            } catch (Exception ex) {
                                Toast.makeText(EditActivity.this, "Incompatible image", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
            );

    /**
     * Rebinds every frame item before the screen shows again, so isadsremoved and the database
     * download state are read afresh, for example after returning from SubscriptionActivity.
     */
    @Override
    public final void onResume() {

        if (framesAdapter != null) {
            framesAdapter.notifyDataSetChanged();
        }

        super.onResume();
    }

    /**
     * Resets the toolbar: clears the three panel flags, sets the header to "Edit Image" and
     * returns all five labels, with an a_2.B call for each button, to the normal colour. It does
     * not hide any panel; callers hide panels and mark their own button afterwards.
     */
    public void unselectUiColors() {
        framesPanelOpen = false;
        effectsPanelOpen = false;
        flipPanelOpen = false;
        binding.headertext.setText("Edit Image");
        a_2.B(EditActivity.this, R.color.ui_text_color, binding.framesbutton);
        binding.framesText.setTextColor(getResources().getColor(R.color.ui_text_color));

        a_2.B(EditActivity.this, R.color.ui_text_color, binding.flipbutton);
        binding.flipText.setTextColor(getResources().getColor(R.color.ui_text_color));


        a_2.B(EditActivity.this, R.color.ui_text_color, binding.swapbutton);
        binding.swapText.setTextColor(getResources().getColor(R.color.ui_text_color));

        a_2.B(EditActivity.this, R.color.ui_text_color, binding.effectsbutton);
        binding.effectsText.setTextColor(getResources().getColor(R.color.ui_text_color));

        a_2.B(EditActivity.this, R.color.ui_text_color, binding.donebutton);
        binding.doneText.setTextColor(getResources().getColor(R.color.ui_text_color));
    }

    /**
     * Shows the camera or gallery choice; the side argument is not read, so callers set
     * selectedSide before calling.
     */
    public void chooseImage(final String side) {
        binding.chooseOption.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // imageUri and the chosen side are restored so a camera result delivered after
        // recreation can still find the output file and its side.
        imageUri = savedInstanceState.getParcelable("picUri");
        selectedSide = savedInstanceState.getString("selectedSide");
    }

    /**
     * Stores the camera URI and the target slot so onRestoreInstanceState can bring them back.
     */
    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putParcelable("picUri", imageUri);
        savedInstanceState.putString("selectedSide", selectedSide);
    }

    /**
     * Handles camera results only (CAMERA_REQUEST with RESULT_OK). Up to KITKAT the image comes
     * from the result intent, as a content URI or as the "data" bitmap, and is fitted to the
     * screen directly. From KITKAT_WATCH on, imageUri is loaded through Glide and goes through the
     * same 420x420 and fitting steps as the gallery. Both paths end in the crop overlay.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // The two conditions meet at KITKAT (19) and KITKAT_WATCH (20), so every API level
            // takes one branch.
            if (sdkVersion <= Build.VERSION_CODES.KITKAT) {
                try {
                    Uri imageUri = data.getData();

                    if (imageUri != null) {
                        InputStream imageStream = null;
                        try {
                            imageStream = this.getContentResolver().openInputStream(imageUri);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        pickedBitmap = BitmapFactory.decodeStream(imageStream);
                    } else {
                        // With no URI in the result, the bitmap is taken from the "data" extra.
                        pickedBitmap = (Bitmap) data.getExtras().get("data");

                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        pickedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    }


                    DisplayMetrics metrics = getResources().getDisplayMetrics();
                    int screenWidth = metrics.widthPixels;
                    int screenHeight = metrics.heightPixels;
                    int height_toolbar = (int) (50 * getResources().getDisplayMetrics().density);
                    float height_to_show = screenHeight - height_toolbar;
                    float width_to_show = screenWidth;

                    // This branch fits the decoded image to the screen directly, without the
                    // 420x420 step the other branch uses.
                    pickedBitmap = resizeImageToNewSize(pickedBitmap, (int) width_to_show, (int) height_to_show);


                    if (pickedBitmap != null && pickedBitmap.getWidth() > 10 && pickedBitmap.getHeight() > 10) {
                        binding.CropActivity2.setVisibility(View.VISIBLE);
                        binding.CropImageView2.getLayoutParams().width = pickedBitmap.getWidth();
                        binding.CropImageView2.getLayoutParams().height = pickedBitmap.getHeight();
                        binding.CropImageView2.setImageBitmap(pickedBitmap);

                        binding.CropImageView2.setAspectRatio(5, 5);
                        binding.CropImageView2.setFixedAspectRatio(false);

                        binding.freeSize2.setTextColor(getResources().getColor(R.color.selected));
                        binding.square2.setTextColor(getResources().getColor(R.color.ui_text_color));


                    }
                } catch (Exception ex) {
                    // Any exception in this branch, for example when neither a URI nor a "data"
                    // extra is present, ends in the "Incompatible image" toast.
                    Toast.makeText(EditActivity.this, "Incompatible image", Toast.LENGTH_SHORT).show();
                }

            } else if (sdkVersion >= Build.VERSION_CODES.KITKAT_WATCH) {
                // Loads the URI last stored in imageUri, which openCamera sets to its output file
                // and which survives recreation; loading is asynchronous and the overlay opens in
                // the callback.
                Glide.with(EditActivity.this).asBitmap().load(imageUri).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // Same pipeline as the gallery handler: forced 420x420, then fitted below
                        // the 50 dp toolbar.
                        pickedBitmap = Bitmap.createScaledBitmap(bitmap, 420, 420, false);
                        if (pickedBitmap.getWidth() > 10 && pickedBitmap.getHeight() > 10) {
                            DisplayMetrics metrics = getResources().getDisplayMetrics();
                            int screenWidth = metrics.widthPixels;
                            int screenHeight = metrics.heightPixels;
                            int height_toolbar = (int) (50 * getResources().getDisplayMetrics().density);
                            float height_to_show = screenHeight - height_toolbar;
                            float width_to_show = screenWidth;

                            pickedBitmap = resizeImageToNewSize(pickedBitmap, (int) width_to_show, (int) height_to_show);


                            if (pickedBitmap != null && pickedBitmap.getWidth() > 10 && pickedBitmap.getHeight() > 10) {

                                binding.CropActivity2.setVisibility(View.VISIBLE);
                                binding.CropImageView2.getLayoutParams().width = pickedBitmap.getWidth();
                                binding.CropImageView2.getLayoutParams().height = pickedBitmap.getHeight();
                                binding.CropImageView2.setImageBitmap(pickedBitmap);

                                binding.CropImageView2.setAspectRatio(5, 5);
                                binding.CropImageView2.setFixedAspectRatio(false);

                                binding.freeSize2.setTextColor(getResources().getColor(R.color.selected));
                                binding.square2.setTextColor(getResources().getColor(R.color.ui_text_color));


                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Posted 2000 ms after onCreate when an interstitial is ready. The binding check stops it once
     * onDestroy has cleared binding; otherwise it removes the loading overlay and shows the
     * interstitial over this screen.
     */
    private class AsyncAdmobAdsClassLoadAds implements Runnable {
        @Override
        public void run() {
            if (binding == null) {
                return;
            }
            binding.animationViewAd.setVisibility(View.GONE);
            binding.rellottiead.setVisibility(View.GONE);
            FullScreenAds.interstitialAd_admob.show(EditActivity.this);
        }
    }

    /**
     * Horizontal list of the 26 frames, where item i stands for key "gym_(i+1)". A frame present
     * in the database shows its stored image; one not present shows a webp preview from the
     * content server and a download overlay. Without ad removal, eleven positions show a subscribe
     * overlay and ignore taps on the image. Tapping an available frame loads its template and
     * rebuilds the composite through initframe.
     */
    public class FramesAdapter extends RecyclerView.Adapter<FramesAdapter.MyViewHolder> {

        /**
         * Holds the thumbnail, download, subscribe and sizing layouts of one scrollportraitlistpip
         * item.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public final ImageView imageView;
            public final RelativeLayout downloadLayout, catRootLayout,scrollFrameLayout;
            public final ImageButton downloadButton;
            public final ImageButton subscribeButton;
            public final RelativeLayout subscribeLayout;
            public final ImageView downloadProButton;

            public MyViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.imageView1);
                downloadLayout = view.findViewById(R.id.show_downlaod_layout);
                subscribeButton = view.findViewById(R.id.subscribe_button1);
                subscribeLayout = view.findViewById(R.id.show_subscribe_layout);
                downloadButton = view.findViewById(R.id.downlaod_button1);
                catRootLayout = view.findViewById(R.id.cat_rootlayout);
                RelativeLayout animationLayout = view.findViewById(R.id.animation_layout);
                downloadProButton = view.findViewById(R.id.download_pro_button);
                scrollFrameLayout = view.findViewById(R.id.scrollframe_lay);
            }
        }

        // The outer screen, for the click handler classes that work on it.
        final EditActivity activity = EditActivity.this;

        /**
         * The context is not stored; the adapter reads the activity's fields directly.
         */
        public FramesAdapter(Context context) {
        }

        /**
         * Returning the position as the view type gives every item its own type, so RecyclerView
         * never reuses one item's holder for another position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Item ids equal positions.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Binds one frame item: sizes the thumbnail, decides the download and subscribe overlays
         * from the database and isadsremoved, sets the click handlers, and marks the item if it is
         * the active frame. Example: at density 3 the item is 55*3 = 165 px wide and (int)(68*3 +
         * 0.5) = 204 px high.
         */
        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") int posi) {

            int width = (int) (55 * getResources().getDisplayMetrics().density);
            int height = (int) (68 * getResources().getDisplayMetrics().density + 0.5f);
            holder.imageView.getLayoutParams().width = width;
            holder.imageView.getLayoutParams().height = height;
            holder.catRootLayout.getLayoutParams().width = width;
            holder.catRootLayout.getLayoutParams().height = height;
            holder.scrollFrameLayout.getLayoutParams().width = width;
            holder.scrollFrameLayout.getLayoutParams().height = height;

            // Hidden by default; the check below shows it only for locked positions while ads are
            // not removed.
            holder.subscribeLayout.setVisibility(View.GONE);


            // The database is opened and closed around each lookup. A return value equal to the
            // key "gym_N" counts as the frame being stored locally.
            dbHelper.open();
            String trendyName = dbHelper.ExistTrendyName("gym_" + (posi + 1));
            dbHelper.close();

            if (!MyApplicationClass.isadsremoved) {
                // Locked positions, 1-based: 2, 3, 5, 7, 11, 14, 15, 18, 21, 23 and 26. The same
                // list appears in the image click handler below, so both must change together.
                if (posi + 1 == 2 || posi + 1 == 3 || posi + 1 == 5 || posi + 1 == 7 || posi + 1 == 11 || posi + 1 == 18 || posi + 1 == 21 || posi + 1 == 23 || posi + 1 == 26 || posi + 1 == 14 || posi + 1 == 15) {
                    holder.subscribeLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.subscribeLayout.setVisibility(View.GONE);
                }
            }


            if (trendyName.equals("gym_" + (posi + 1))) {
                // Stored frame: thumbnail from the database bytes at one sixth of the screen size,
                // with no download overlay.
                Glide.with(EditActivity.this).load(dbHelper.RetrieveProfileImagesFromDB("gym_" + (posi + 1))).override(screenWidth / 6, screenHeight / 6).placeholder(R.drawable.image_loading).into(holder.imageView);
                holder.downloadLayout.setVisibility(View.GONE);
            } else {
                // Not stored: the preview is fetched from the content server path
                // /BeforeAfter/gym_N.webp and the download overlay is shown.
                Glide.with(EditActivity.this).load(Constants.contentServer() + "/BeforeAfter/gym_" + (posi + 1) + ".webp").override(screenWidth / 6, screenHeight / 6).placeholder(R.drawable.image_loading).into(holder.imageView);
                holder.downloadLayout.setVisibility(View.VISIBLE);
            }

            // Download handler. trendyName is captured at bind time: a stored frame acts like a
            // tap on its thumbnail, offline gives a toast, and otherwise the click is handed to
            // EditActivity$FramesAdapter$1 built with this adapter and the position.
            View.OnClickListener downloadClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (trendyName.equals("gym_" + (posi + 1))) {
                        holder.imageView.performClick();
                    } else if (!isConnectingToInternet()) {
                        Toast.makeText(EditActivity.this, "Please connect to internet", Toast.LENGTH_SHORT).show();
                    } else {
                        new EditActivity$FramesAdapter$1(FramesAdapter.this, posi).onClick(view);
                    }
                }
            };

            holder.downloadButton.setOnClickListener(downloadClickListener);
            holder.downloadProButton.setImageResource(R.drawable.download_2);

            // Subscribe overlay handler: opens SubscriptionActivity when a network is connected.
            View.OnClickListener subscribeClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isConnectingToInternet()) {
                        Intent i = new Intent(EditActivity.this, SubscriptionActivity.class);
                        startActivity(i);
                    } else {
                        Toast.makeText(EditActivity.this, "Please connect to internet", Toast.LENGTH_SHORT).show();
                    }
                }
            };

            holder.subscribeButton.setOnClickListener(subscribeClickListener);

            // Frame tap. With ads removed any stored frame can be chosen; otherwise locked
            // positions ignore the tap. Tapping the active frame does nothing. For a new frame,
            // framePosition changes, the list rebinds to move the mark, the old frame references
            // are cleared, and the template is loaded at half screen size before initframe
            // inflates the new layout. A frame not stored locally only gives a toast when offline.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyApplicationClass.isadsremoved) {
                        if (trendyName.equals("gym_" + (posi + 1))) {
                            if (framePosition == (posi + 1))
                                return;
                            framePosition = posi + 1;
                            // Rebinding before the load moves the selection mark at once, since
                            // onBindViewHolder marks the item matching framePosition.
                            notifyDataSetChanged();
                            resizeLayout = null;
                            frameView = null;
                            selectedFrameView = null;

                            templateBitmap = null;
                            Glide.with(EditActivity.this).asBitmap().load(dbHelper.RetrieveProfileImagesFromDB("gym_" + (posi + 1))).override(screenWidth / 2, screenHeight / 2).placeholder(R.drawable.image_loading).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                }

                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    templateBitmap = bitmap;
                                    if (templateBitmap != null) {
                                        initframe(templateBitmap);
                                    }
                                }
                            });
                        } else if (!isConnectingToInternet()) {
                            Toast.makeText(EditActivity.this, "Please connect to internet", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (!(posi + 1 == 2 || posi + 1 == 3 || posi + 1 == 5 || posi + 1 == 7 || posi + 1 == 11 || posi + 1 == 18 || posi + 1 == 21 || posi + 1 == 23 || posi + 1 == 26 || posi + 1 == 14 || posi + 1 == 15)) {
                            if (trendyName.equals("gym_" + (posi + 1))) {
                                if (framePosition == (posi + 1))
                                    return;
                                framePosition = posi + 1;
                                notifyDataSetChanged();
                                resizeLayout = null;
                                frameView = null;
                                selectedFrameView = null;

                                templateBitmap = null;
                                Glide.with(EditActivity.this).asBitmap().load(dbHelper.RetrieveProfileImagesFromDB("gym_" + (posi + 1))).override(screenWidth / 2, screenHeight / 2).placeholder(R.drawable.image_loading).into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {
                                    }

                                    @Override
                                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                        templateBitmap = bitmap;
                                        if (templateBitmap != null) {
                                            initframe(templateBitmap);
                                        }
                                    }
                                });
                            } else if (!isConnectingToInternet()) {
                                Toast.makeText(EditActivity.this, "Please connect to internet", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            });

            // Marks this item as the active frame, clearing the old mark first. Other items get
            // their background cleared, which keeps the mark on one item when items are rebound.
            if (framePosition == posi + 1) {
                if (selectedFrameView != null) {
                    selectedFrameView.setBackgroundResource(0);
                }

                selectedFrameView = holder.imageView;
                selectedFrameView.setBackgroundResource(R.drawable.transparent_bg);
            } else {
                holder.imageView.setBackgroundResource(0);
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflates the item without attaching it; RecyclerView attaches it itself.
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.scrollportraitlistpip, viewGroup, false);
            return new MyViewHolder(itemView);
        }

        /**
         * Fixed count of 26, matching layouts gym1 to gym26 in initframe.
         */
        @Override
        public int getItemCount() {
            return 26;
        }
    }

    /**
     * Recycles every bitmap field, destroys the native ad, resets state fields, clears and drops
     * the views, and sets binding to null, which the delayed ad runnable checks. Several fields
     * can name the same Bitmap, such as filteredBitmap and the slot it was shown in, or the swap
     * holders and the right slot.
     */
    @Override
    public final void onDestroy() {
        if (leftBitmap != null) {
            leftBitmap.recycle();
            leftBitmap = null;
        }
        if (rightBitmap != null) {
            rightBitmap.recycle();
            rightBitmap = null;
        }
        if (templateBitmap != null) {
            templateBitmap.recycle();
            templateBitmap = null;
        }
        if (pickedBitmap != null) {
            pickedBitmap.recycle();
            pickedBitmap = null;
        }
        if (leftOriginalBitmap != null) {
            leftOriginalBitmap.recycle();
            leftOriginalBitmap = null;
        }
        if (rightOriginalBitmap != null) {
            rightOriginalBitmap.recycle();
            rightOriginalBitmap = null;
        }
        if (swapBackupLeftBitmap != null) {
            swapBackupLeftBitmap.recycle();
            swapBackupLeftBitmap = null;
        }

        if (swapBackupOriginalBitmap != null) {
            swapBackupOriginalBitmap.recycle();
            swapBackupOriginalBitmap = null;
        }

        if (workingBitmap != null) {
            workingBitmap.recycle();
            workingBitmap = null;
        }
        if (filteredBitmap != null) {
            filteredBitmap.recycle();
            filteredBitmap = null;
        }



        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        screenWidth = 0;
        screenHeight = 0;
        selectedFramePosition = 0;
        initialFramePosition = 0;
        framePosition = 0;
        sdkVersion = 0;
        imageUri = null;
        flipToggle = false;
        framesPanelOpen = false;
        effectsPanelOpen = false;
        flipPanelOpen = false;
        selectedFrameView = null;
        addLeftButton = null;
        addRightButton = null;
        selectedFilterButton = null;
        frameView = null;
        selectedSide = null;
        filter = null;
        if (leftImageView != null) {
            leftImageView.setImageResource(0);
            leftImageView = null;
        }
        if (rightImageView != null) {
            rightImageView.setImageResource(0);
            rightImageView = null;
        }
        if (frameImageView != null) {
            frameImageView.setImageResource(0);
            frameImageView = null;
        }

        resizeLayout = null;
        // Removes all children of dualFrameActLay while binding is still set.
        binding.dualFrameActLay.removeAllViews();
        binding = null;
        // Same cache cleanup and collection request as at startup.
        freeMemory();
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    public void createBgLayout(final String fcl, final int highlightColor) {
    }

    /**
     * Decodes a whole byte array as an image; BitmapFactory returns null when the bytes cannot be
     * decoded.
     */
    Bitmap convertToBitmap(byte[] b) {
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /**
     * Builds the composite for framePosition: inflates gymN, or gym1 for any value outside 1 to
     * 26, finds the left, right and frame views and the add buttons, sizes the views to
     * templateBitmap, and puts the layout into rootLayout. Sizes come from templateBitmap while
     * the image shown is pipeboth; callers pass templateBitmap. Each gymN layout must contain the
     * ids looked up here.
     */
    void initframe(Bitmap pipeboth) {
        switch (framePosition) {
            case 1:
                frameView = getLayoutInflater().inflate(R.layout.gym1, null);
                break;
            case 2:
                frameView = getLayoutInflater().inflate(R.layout.gym2, null);
                break;
            case 3:
                frameView = getLayoutInflater().inflate(R.layout.gym3, null);
                break;
            case 4:
                frameView = getLayoutInflater().inflate(R.layout.gym4, null);
                break;
            case 5:
                frameView = getLayoutInflater().inflate(R.layout.gym5, null);
                break;
            case 6:
                frameView = getLayoutInflater().inflate(R.layout.gym6, null);
                break;
            case 7:
                frameView = getLayoutInflater().inflate(R.layout.gym7, null);
                break;
            case 8:
                frameView = getLayoutInflater().inflate(R.layout.gym8, null);
                break;
            case 9:
                frameView = getLayoutInflater().inflate(R.layout.gym9, null);
                break;
            case 10:
                frameView = getLayoutInflater().inflate(R.layout.gym10, null);
                break;

            case 11:
                frameView = getLayoutInflater().inflate(R.layout.gym11, null);
                break;

            case 12:
                frameView = getLayoutInflater().inflate(R.layout.gym12, null);
                break;
            case 13:
                frameView = getLayoutInflater().inflate(R.layout.gym13, null);
                break;
            case 14:
                frameView = getLayoutInflater().inflate(R.layout.gym14, null);
                break;
            case 15:
                frameView = getLayoutInflater().inflate(R.layout.gym15, null);
                break;

            case 16:
                frameView = getLayoutInflater().inflate(R.layout.gym16, null);
                break;
            case 17:
                frameView = getLayoutInflater().inflate(R.layout.gym17, null);
                break;
            case 18:
                frameView = getLayoutInflater().inflate(R.layout.gym18, null);
                break;
            case 19:
                frameView = getLayoutInflater().inflate(R.layout.gym19, null);
                break;
            case 20:
                frameView = getLayoutInflater().inflate(R.layout.gym20, null);
                break;

            case 21:
                frameView = getLayoutInflater().inflate(R.layout.gym21, null);
                break;
            case 22:
                frameView = getLayoutInflater().inflate(R.layout.gym22, null);
                break;
            case 23:
                frameView = getLayoutInflater().inflate(R.layout.gym23, null);
                break;
            case 24:
                frameView = getLayoutInflater().inflate(R.layout.gym24, null);
                break;
            case 25:
                frameView = getLayoutInflater().inflate(R.layout.gym25, null);
                break;

            case 26:
                frameView = getLayoutInflater().inflate(R.layout.gym26, null);
                break;
            default:
                frameView = getLayoutInflater().inflate(R.layout.gym1, null);
                break;
        }

        leftImageView = frameView.findViewById(R.id.left_image);
        rightImageView = frameView.findViewById(R.id.right_image);

        frameImageView = frameView.findViewById(R.id.frame_image_frame1);
        // These sizes fix rootLayout to the template's pixel size, which getScreenShot later
        // captures; a 720x960 template gives a 720x960 saved image.
        frameImageView.getLayoutParams().width = templateBitmap.getWidth();
        frameImageView.getLayoutParams().height = templateBitmap.getHeight();
        frameImageView.setImageBitmap(pipeboth);

        resizeLayout = frameView.findViewById(R.id.resize_layout);
        resizeLayout.getLayoutParams().width = templateBitmap.getWidth();
        resizeLayout.getLayoutParams().height = templateBitmap.getHeight();

        addLeftButton = frameView.findViewById(R.id.add_left);
        addRightButton = frameView.findViewById(R.id.add_right);

        binding.rootLayout.getLayoutParams().width = templateBitmap.getWidth();
        binding.rootLayout.getLayoutParams().height = templateBitmap.getHeight();

        binding.rootLayoutParent.getLayoutParams().width = templateBitmap.getWidth();
        binding.rootLayoutParent.getLayoutParams().height = templateBitmap.getHeight();

        // Only the new layout stays attached; the previous frame's views, including its slot image
        // views, are removed.
        binding.rootLayout.removeAllViews();
        binding.rootLayout.addView(frameView);
    }

    /**
     * Writes bitmapImage as PNG into the app-private directory made by getDir; the quality value
     * is ignored for PNG, which is lossless. Write errors are printed and do not change the
     * returned path.
     */
    String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File destFile = cw.getDir("SunsetPhotoEditor", Context.MODE_PRIVATE);
        // Every save overwrites the same temp_img.png in the app-private directory. The returned
        // path is the directory's path, not the file's, so EffectsActivity gets the folder in
        // "image_effects".
        File myPath = new File(destFile, "temp_img.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myPath);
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

        return destFile.getAbsolutePath();
    }

    /**
     * Requests one native ad on a new single-thread executor, so the loader is built off the main
     * thread. An ad that arrives after the screen is gone (isDestroyed from API 17, otherwise
     * finishing or changing configuration) is destroyed at once; otherwise it is kept in nativeAd.
     * Video starts muted, and load failures are ignored.
     */
    public void AdmobNativeAddLoad() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                AdLoader.Builder builder = new AdLoader.Builder(EditActivity.this, getResources().getString(R.string.edit_native));
                builder.forNativeAd(nativeAd -> {
                    boolean isDestroyed;
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        isDestroyed = EditActivity.this.isDestroyed();
                    } else {
                        isDestroyed = EditActivity.this.isFinishing() || EditActivity.this.isChangingConfigurations();
                    }

                    if (isDestroyed) {
                        nativeAd.destroy();
                        return;
                    }
                    EditActivity.this.nativeAd = nativeAd;
                });


                VideoOptions videoOptions =
                        new VideoOptions.Builder()
                                .setStartMuted(true)
                                .build();

                NativeAdOptions adOptions =
                        new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build();

                builder.withNativeAdOptions(adOptions);

                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                }).build();

                adLoader.loadAd(new AdRequest.Builder().build());

            }
        });
    }


    /**
     * Launches the capture app without EXTRA_OUTPUT; the result comes back to onActivityResult
     * under CAMERA_REQUEST.
     */
    public void Camera(View view) {
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, CAMERA_REQUEST);
    }

    /**
     * Puts the selected slot's unfiltered bitmap into its image view and draws the resulting
     * drawable onto a new ARGB_8888 bitmap of the drawable's intrinsic size, leaving it in
     * workingBitmap. selectedSide must be set and that slot's unfiltered bitmap must exist.
     * Callers replace the view's image right after.
     */
    public void GetOrizinalImage() {
        if(selectedSide.equals("left")){
            leftImageView.setImageBitmap(leftOriginalBitmap);
            Drawable drawable = leftImageView.getDrawable();
            workingBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.draw(new Canvas(workingBitmap));
        }else{
            rightImageView.setImageBitmap(rightOriginalBitmap);
            Drawable drawable = rightImageView.getDrawable();
            workingBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.draw(new Canvas(workingBitmap));
        }


    }


    /**
     * Stores imageByte under key in the database, opening and closing it around the insert; any
     * exception closes the database and returns false, otherwise the result is true.
     */
    public boolean SaveSeasonImageInDB(String key, byte[] imageByte) {
        boolean returnVal = true;
        try {
            dbHelper.open();
            dbHelper.InsertImages(key, imageByte);
            dbHelper.close();
        } catch (Exception ex) {
            dbHelper.close();
            returnVal = false;
        }

        return returnVal;
    }


    /**
     * Deletes the app cache directory and its contents; errors are ignored.
     */
    public void deleteCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first: children first, then the directory. It stops at the first child that
     * fails and returns false, leaving the rest; null, or a path that is neither file nor
     * directory, gives false.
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
     * Returns a new mirrored copy of src: FLIP_VERTICAL negates y, FLIP_HORIZONTAL negates x, and
     * any other type returns null. createBitmap maps the source rectangle through the matrix and
     * shifts the result back to 0,0, so a 400x300 bitmap comes back 400x300, mirrored, with
     * filtering on.
     */
    public Bitmap flipLeft(Bitmap src, int type) {
        // create new matrix obj
        Matrix matrix = new Matrix();

        // if vertical
        if (type == FLIP_VERTICAL) {
            // y = y * -1
            matrix.preScale(1.0f, -1.0f);
        }
        // if horizonal
        else if (type == FLIP_HORIZONTAL) {
            // x = x * -1
            matrix.preScale(-1.0f, 1.0f);

            // unknown type
        } else {
            return null;
        }

        // return transformed image
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Type codes for flipLeft.
     */
    public static final int FLIP_VERTICAL = 1;
    public static final int FLIP_HORIZONTAL = 2;
    /**
     * Same value as FLIP_HORIZONTAL, so passing it gives a horizontal mirror.
     */
    public static final int FLIP_HORIZONTAL1 = 2;


    /**
     * Marks Filter1 as selected and binds buttons Filter1 to Filter20 to applyFilter with their
     * own number and view; called once from onCreate after initVal.
     */
    public void initFilters() {

        selectedFilterButton = binding.Filter1;
        selectedFilterButton.setBackgroundResource(R.drawable.transparent_bg);

        binding.Filter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(1, view);
            }
        });

        binding.Filter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(2, view);
            }
        });
        binding.Filter3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(3, view);
            }
        });
        binding.Filter4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(4, view);
            }
        });
        binding.Filter5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(5, view);
            }
        });

        binding.Filter6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(6, view);
            }
        });
        binding.Filter7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(7, view);
            }
        });
        binding.Filter8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(8, view);
            }
        });
        binding.Filter9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(9, view);
            }
        });
        binding.Filter10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(10, view);
            }
        });

        binding.Filter11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(11, view);
            }
        });
        binding.Filter12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(12, view);
            }
        });
        binding.Filter13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(13, view);
            }
        });
        binding.Filter14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(14, view);
            }
        });
        binding.Filter15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(15, view);
            }
        });

        binding.Filter16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(16, view);
            }
        });
        binding.Filter17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(17, view);
            }
        });
        binding.Filter18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(18, view);
            }
        });

        binding.Filter19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(19, view);
            }
        });
        binding.Filter20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(20, view);
            }
        });
    }


    //Function to check if the application is back or not.
    public boolean isApplicationSentToBackground(final Context context) {
        // Asks for the single top running task and returns true only when its top activity belongs
        // to another package; an empty list or any exception gives false. openGallery launches
        // nothing when this is true.
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * Returns true when any network reported by getAllNetworkInfo is CONNECTED; no request is
     * made, so it reflects connection state, not whether a given server answers. A null manager or
     * list gives false.
     */
    public Boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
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
     * Drag, pinch-scale and twist handler for one view. Every event goes to the scale detector
     * first; single-finger moves translate the view unless a scale gesture is running. On finger
     * down it hides the frames strip, filter strip and flip chooser, and on finger up it shows
     * again those whose panel flag is set.
     */
    public class MultiTouchListener implements View.OnTouchListener {

        /**
         * Marks that no finger is tracked.
         */
        private static final int INVALID_POINTER_ID = -1;

        /**
         * Touch point at finger down, or after the tracked finger changes; moves do not update it.
         * Event coordinates are local to the view, which moves with the finger, so the offset from
         * this point is the distance still to cover: down at local (50,50), a move to (60,50)
         * shifts the view 10 px, and the next event reads about (50,50) again.
         */
        private float mPrevX;
        private float mPrevY;

        public boolean isRotateEnabled = true;
        public boolean isTranslateEnabled = true;
        public boolean isScaleEnabled = true;
        /**
         * Bounds for the view's scale, applied in move: 4.5 times a factor of 1.2 gives 5.4,
         * stored as 5.0.
         */
        public float minimumScale = 0.2f;
        public float maximumScale = 5.0f;
        private ScaleGestureDetector mScaleGestureDetector = null;
        private int mActivePointerId = INVALID_POINTER_ID;

        public MultiTouchListener() {
            mScaleGestureDetector = new ScaleGestureDetector(new ScaleGestureListener());
        }

        public int pos_left = 1;


        /**
         * Applies one scale step: moves the pivot without a visible jump, adds the focus shift,
         * multiplies and clamps the scale on both axes alike, and adds the rotation kept within
         * -180 to 180. The pivot changes first so scale and rotation turn around the new focus.
         */
        private void move(View view, TransformInfo info) {
            computeRenderOffset(view, info.pivotX, info.pivotY);
            adjustTranslation(view, info.deltaX, info.deltaY);

            // Assume that scaling still maintains aspect ratio.
            float scale = view.getScaleX() * info.deltaScale;
            scale = Math.max(info.minimumScale, Math.min(info.maximumScale, scale));
            view.setScaleX(scale);
            view.setScaleY(scale);

            float rotation = adjustAngle(view.getRotation() + info.deltaAngle);
            view.setRotation(rotation);
        }

        /**
         * Turns a delta in the view's own coordinates into a parent delta: mapVectors applies the
         * view's scale and rotation but not its translation. With scale 2 and no rotation, a 10 px
         * local move gives 20 px of translation.
         */
        private void adjustTranslation(View view, float deltaX, float deltaY) {
            float[] deltaVector = {deltaX, deltaY};
            view.getMatrix().mapVectors(deltaVector);
            view.setTranslationX(view.getTranslationX() + deltaVector[0]);
            view.setTranslationY(view.getTranslationY() + deltaVector[1]);
        }

        /**
         * Brings an angle back within -180 to 180 with at most one 360-degree step: 190 becomes
         * -170, and -200 becomes 160.
         */
        private float adjustAngle(float degrees) {
            if (degrees > 180.0f) {
                degrees -= 360.0f;
            } else if (degrees < -180.0f) {
                degrees += 360.0f;
            }

            return degrees;
        }

        /**
         * Changing the pivot of a scaled or rotated view would move it on screen. This maps the
         * local origin through the matrix before and after the pivot change and subtracts the
         * difference from the translation, so the view stays put. Nothing changes when the pivot
         * is already there.
         */
        private void computeRenderOffset(View view, float pivotX, float pivotY) {
            if (view.getPivotX() == pivotX && view.getPivotY() == pivotY) {
                return;
            }

            float[] prevPoint = {0.0f, 0.0f};
            view.getMatrix().mapPoints(prevPoint);

            view.setPivotX(pivotX);
            view.setPivotY(pivotY);

            float[] currPoint = {0.0f, 0.0f};
            view.getMatrix().mapPoints(currPoint);

            float offsetX = currPoint[0] - prevPoint[0];
            float offsetY = currPoint[1] - prevPoint[1];

            view.setTranslationX(view.getTranslationX() - offsetX);
            view.setTranslationY(view.getTranslationY() - offsetY);
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // The scale detector sees every event first, so isInProgress below reflects this
            // event; when translation is off, scaling and rotation still run.
            mScaleGestureDetector.onTouchEvent(view, event);


            if (!isTranslateEnabled) {
                return true;
            }

            int action = event.getAction();
            // ANDing the raw action with its masked value clears the pointer-index bits: a second
            // finger lifting gives 0x0106 & 0x0006 = 0x0006, ACTION_POINTER_UP.
            // ACTION_POINTER_DOWN has no case, so a second finger going down changes nothing here.
            switch (action & event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    mPrevX = event.getX();
                    mPrevY = event.getY();
                    // Tracks the first finger and hides the panels while the view is dragged.
                    mActivePointerId = event.getPointerId(0);
                    binding.framesScrollview.setVisibility(View.INVISIBLE);
                    binding.effectscroll.setVisibility(View.INVISIBLE);
                    binding.flipImageSelection.setVisibility(View.INVISIBLE);
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    int pointerIndex = event.findPointerIndex(mActivePointerId);
                    if (pointerIndex == -1) {
                        break;
                    }

                    float x = event.getX(pointerIndex);
                    float y = event.getY(pointerIndex);

                    // While pinching, onScale moves the view by the focus shift, so single-finger
                    // translation is skipped to avoid moving it twice.
                    if (!mScaleGestureDetector.isInProgress()) {
                        adjustTranslation(view, x - mPrevX, y - mPrevY);
                    }
                    break;
                }

                case MotionEvent.ACTION_UP:
                    mActivePointerId = INVALID_POINTER_ID;

                    // Shows again only the panels whose flags are still set, restoring what finger
                    // down hid.
                    if (framesPanelOpen) {
                        binding.framesScrollview.setVisibility(View.VISIBLE);
                    }
                    if (effectsPanelOpen) {
                        binding.effectscroll.setVisibility(View.VISIBLE);
                    }
                    if (flipPanelOpen) {
                        binding.flipImageSelection.setVisibility(View.VISIBLE);
                    }
                    break;

                case MotionEvent.ACTION_POINTER_UP: {
                    // Pointer index from the action bits: 0x0106 gives 0x0100 >> 8 = 1. When the
                    // tracked finger lifts, tracking moves to the other of the first two fingers
                    // and its position becomes the new reference, so the view does not jump.
                    int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    int pointerId = event.getPointerId(pointerIndex);

                    if (pointerId == mActivePointerId) {
                        int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        mPrevX = event.getX(newPointerIndex);
                        mPrevY = event.getY(newPointerIndex);
                        mActivePointerId = event.getPointerId(newPointerIndex);
                    }
                    break;
                }

                // Stops tracking; later moves find no pointer index and are ignored.
                case MotionEvent.ACTION_CANCEL:
                    mActivePointerId = INVALID_POINTER_ID;
                    break;
            }

            return true;
        }

        /**
         * Turns detector callbacks into TransformInfo steps. onScaleBegin records the focus point
         * as pivot and the span vector between the fingers; onScale computes the scale factor, the
         * angle between the recorded and current span vectors, and the focus shift from the pivot,
         * then calls move.
         */
        public class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

            private float mPivotX;
            private float mPivotY;

            private Vector2D mPrevSpanVector = new Vector2D();

            @Override
            public boolean onScaleBegin(View view, ScaleGestureDetector detector) {
                mPivotX = detector.getFocusX();
                mPivotY = detector.getFocusY();

                mPrevSpanVector.set(detector.getCurrentSpanVector());
                return true;
            }

            @Override
            public boolean onScale(View view, ScaleGestureDetector detector) {
                TransformInfo info = new TransformInfo();
                // Disabled features contribute no change: scale 1.0, angle 0, shift 0.
                info.deltaScale = isScaleEnabled ? detector.getScaleFactor() : 1.0f;
                info.deltaAngle = isRotateEnabled ? Vector2D.getAngle(mPrevSpanVector, detector.getCurrentSpanVector()) : 0.0F;
                info.deltaX = isTranslateEnabled ? detector.getFocusX() - mPivotX : 0;
                info.deltaY = isTranslateEnabled ? detector.getFocusY() - mPivotY : 0;
                info.pivotX = mPivotX;
                info.pivotY = mPivotY;
                info.minimumScale = minimumScale;
                info.maximumScale = maximumScale;
                move(view, info);

                return false;
            }
        }

        /**
         * Carries one scale step's values from onScale to move.
         */
        public class TransformInfo {
            public float deltaX;
            public float deltaY;
            public float deltaScale;
            public float deltaAngle;
            public float pivotX;
            public float pivotY;
            public float minimumScale;
            public float maximumScale;
        }
    }

    /**
     * Same touch handling as MultiTouchListener, as a separate class with its own pointer and
     * detector state, so each of two views can have its own instance.
     */
    public class MultiTouchListenerRight implements View.OnTouchListener {

        private static final int INVALID_POINTER_ID = -1;

        private float mPrevX;
        private float mPrevY;

        public boolean isRotateEnabled = true;
        public boolean isTranslateEnabled = true;
        public boolean isScaleEnabled = true;
        public float minimumScale = 0.2f;
        public float maximumScale = 5.0f;
        private ScaleGestureDetector mScaleGestureDetector = null;
        private int mActivePointerId = INVALID_POINTER_ID;

        public MultiTouchListenerRight() {
            mScaleGestureDetector = new ScaleGestureDetector(new ScaleGestureListener());
        }


        /**
         * Same step as MultiTouchListener.move: pivot change with compensation, focus shift,
         * clamped scale, wrapped rotation.
         */
        private void move(View view, TransformInfo info) {
            computeRenderOffset(view, info.pivotX, info.pivotY);
            adjustTranslation(view, info.deltaX, info.deltaY);

            // Assume that scaling still maintains aspect ratio.
            float scale = view.getScaleX() * info.deltaScale;
            scale = Math.max(info.minimumScale, Math.min(info.maximumScale, scale));
            view.setScaleX(scale);
            view.setScaleY(scale);

            float rotation = adjustAngle(view.getRotation() + info.deltaAngle);
            view.setRotation(rotation);
        }

        private void adjustTranslation(View view, float deltaX, float deltaY) {
            float[] deltaVector = {deltaX, deltaY};
            view.getMatrix().mapVectors(deltaVector);
            view.setTranslationX(view.getTranslationX() + deltaVector[0]);
            view.setTranslationY(view.getTranslationY() + deltaVector[1]);
        }

        private float adjustAngle(float degrees) {
            if (degrees > 180.0f) {
                degrees -= 360.0f;
            } else if (degrees < -180.0f) {
                degrees += 360.0f;
            }

            return degrees;
        }

        private void computeRenderOffset(View view, float pivotX, float pivotY) {
            if (view.getPivotX() == pivotX && view.getPivotY() == pivotY) {
                return;
            }

            float[] prevPoint = {0.0f, 0.0f};
            view.getMatrix().mapPoints(prevPoint);

            view.setPivotX(pivotX);
            view.setPivotY(pivotY);

            float[] currPoint = {0.0f, 0.0f};
            view.getMatrix().mapPoints(currPoint);

            float offsetX = currPoint[0] - prevPoint[0];
            float offsetY = currPoint[1] - prevPoint[1];

            view.setTranslationX(view.getTranslationX() - offsetX);
            view.setTranslationY(view.getTranslationY() - offsetY);
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Detector first, as in MultiTouchListener.onTouch.
            mScaleGestureDetector.onTouchEvent(view, event);


            if (!isTranslateEnabled) {
                return true;
            }

            int action = event.getAction();
            // Same action decoding as MultiTouchListener; only DOWN, MOVE, UP, POINTER_UP and
            // CANCEL have cases.
            switch (action & event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    mPrevX = event.getX();
                    mPrevY = event.getY();
                    mActivePointerId = event.getPointerId(0);
                    binding.framesScrollview.setVisibility(View.INVISIBLE);
                    binding.effectscroll.setVisibility(View.INVISIBLE);
                    binding.flipImageSelection.setVisibility(View.INVISIBLE);
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    int pointerIndex = event.findPointerIndex(mActivePointerId);
                    if (pointerIndex == -1) {
                        break;
                    }

                    float x = event.getX(pointerIndex);
                    float y = event.getY(pointerIndex);

                    if (!mScaleGestureDetector.isInProgress()) {
                        adjustTranslation(view, x - mPrevX, y - mPrevY);
                    }
                    break;
                }

                // On finger up, shows panels again by their flags, like the left handler.
                case MotionEvent.ACTION_UP:
                    mActivePointerId = INVALID_POINTER_ID;
                    if (framesPanelOpen) {
                        binding.framesScrollview.setVisibility(View.VISIBLE);
                    }
                    if (effectsPanelOpen) {
                        binding.effectscroll.setVisibility(View.VISIBLE);
                    }
                    if (flipPanelOpen) {
                        binding.flipImageSelection.setVisibility(View.VISIBLE);
                    }
                    break;

                case MotionEvent.ACTION_POINTER_UP: {
                    // Switches tracking to the remaining finger when the tracked one lifts, as in
                    // the left handler.
                    int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    int pointerId = event.getPointerId(pointerIndex);

                    if (pointerId == mActivePointerId) {
                        int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        mPrevX = event.getX(newPointerIndex);
                        mPrevY = event.getY(newPointerIndex);
                        mActivePointerId = event.getPointerId(newPointerIndex);
                    }
                    break;
                }

                case MotionEvent.ACTION_CANCEL:
                    mActivePointerId = INVALID_POINTER_ID;
                    break;
            }

            return true;
        }

        public class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

            private float mPivotX;
            private float mPivotY;

            private Vector2D mPrevSpanVector = new Vector2D();

            @Override
            public boolean onScaleBegin(View view, ScaleGestureDetector detector) {
                mPivotX = detector.getFocusX();
                mPivotY = detector.getFocusY();

                mPrevSpanVector.set(detector.getCurrentSpanVector());
                return true;
            }

            /**
             * Builds one TransformInfo per scale callback, as the left handler's
             * ScaleGestureListener does.
             */
            @Override
            public boolean onScale(View view, ScaleGestureDetector detector) {
                TransformInfo info = new TransformInfo();
                info.deltaScale = isScaleEnabled ? detector.getScaleFactor() : 1.0f;
                info.deltaAngle = isRotateEnabled ? Vector2D.getAngle(mPrevSpanVector, detector.getCurrentSpanVector()) : 0.0F;
                info.deltaX = isTranslateEnabled ? detector.getFocusX() - mPivotX : 0;
                info.deltaY = isTranslateEnabled ? detector.getFocusY() - mPivotY : 0;
                info.pivotX = mPivotX;
                info.pivotY = mPivotY;
                info.minimumScale = minimumScale;
                info.maximumScale = maximumScale;
                move(view, info);

                return false;
            }
        }

        public class TransformInfo {
            public float deltaX;
            public float deltaY;
            public float deltaScale;
            public float deltaAngle;
            public float pivotX;
            public float pivotY;
            public float minimumScale;
            public float maximumScale;
        }
    }

    /**
     * Only asks the runtime for finalization and garbage collection; neither call guarantees that
     * memory is freed.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }


    /**
     * Captures rootLayout as a bitmap. A copy of the drawing cache sets the width and height; the
     * returned bitmap is a fresh ARGB_8888 bitmap of that size with rootLayout drawn onto it.
     * Because initframe sized rootLayout to the template, the result has the template's pixel
     * size.
     */
    public Bitmap getScreenShot() {
        binding.rootLayout.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(binding.rootLayout.getDrawingCache());
        binding.rootLayout.setDrawingCacheEnabled(false);

        Bitmap tempBitmap =Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas tempCanvas = new Canvas(tempBitmap);

        binding.rootLayout.draw(tempCanvas);

        return tempBitmap;
    }
    /**
     * 1-based active frame number; initframe picks layout gymN from it, and the adapter marks item
     * framePosition - 1. Set in onCreate and by frame taps.
     */
    public int framePosition;

    /**
     * Starts the capture app only if one resolves the intent. The output file and its FileProvider
     * URI are made first and kept in imageUri, which the newer-API branch of onActivityResult
     * loads; the authority string must match the provider declared for the app. If the file cannot
     * be made, nothing is launched.
     */
    public void openCamera(View view) {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {

            }
            if (photoFile != null) {
                imageUri = FileProvider.getUriForFile(this,
                        "com.dalladex.menabseditor.fileprovider", photoFile);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, CAMERA_REQUEST);
            }
        }

    }

    /**
     * Opens a system picker for images, hinting at the public Pictures folder; the result goes to
     * galleryLauncher. Nothing happens when isApplicationSentToBackground reports another app on
     * top.
     */
    public void openGallery(View view) {
        if (isApplicationSentToBackground(EditActivity.this)) {
            return;
        }

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setDataAndType(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()), "image/*");
        galleryLauncher.launch(i);
    }

    /**
     * Scales image to fit inside screenWidth x screenHeight while keeping its aspect ratio, using
     * the smaller of the two ratios; small images are enlarged too. Example: 420x420 into
     * 1080x1770 gives ratios 2.571 and 4.214, so 2.571 is used and the result is 1080x1080. When
     * the sizes already match, a same-size scaled copy is returned.
     */
    public Bitmap resizeImageToNewSize(Bitmap image, int screenWidth, int screenHeight) {
        float scaleRatio = 0;
        int width = image.getWidth();
        int height = image.getHeight();

        if (height != screenHeight || width != screenWidth) {
            float scaleW = screenWidth / (float) width;
            float scaleH = screenHeight / (float) height;
            float scale = (scaleW < scaleH) ? scaleW : scaleH;
            scaleRatio = scale;

            width *= scaleRatio;
            height *= scaleRatio;
        }

        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * Exchanges both the shown and the unfiltered bitmaps of the two slots and updates the views.
     * Only the bitmaps move; each image view keeps its own translation, scale and rotation. After
     * the call the swap holders point at the bitmaps now on the right.
     */
    public void swap() {
        swapBackupLeftBitmap = leftBitmap;
        leftBitmap = rightBitmap;
        rightBitmap = swapBackupLeftBitmap;

        leftImageView.setImageBitmap(leftBitmap);
        rightImageView.setImageBitmap(rightBitmap);

        swapBackupOriginalBitmap = leftOriginalBitmap;
        leftOriginalBitmap = rightOriginalBitmap;
        rightOriginalBitmap = swapBackupOriginalBitmap;
    }


}
