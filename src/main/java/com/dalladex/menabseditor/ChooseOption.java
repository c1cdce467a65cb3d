/*
 * Lets the user take a photo or pick one from the gallery, shows it in a crop overlay sized to the
 * screen, and on Done saves the cropped bitmap and opens one of three editor screens chosen by the
 * cat_name extra. Image input flows from openCamera, Camera or openGallery into onActivityResult,
 * which decodes the image, scales it with resizeImageToNewSize and fills CropImageView.
 * selectedImageUri and editBitmap are the state shared between those steps. Alongside this,
 * onCreate starts banner and native ad loading when consent is stored, and GetVesionofad fetches a
 * JSON ad feed, stores its entries through DBHelperAd and records the feed version in preferences.
 * onResume and onDestroy tear the ad views and the held objects down again.
 */
package com.dalladex.menabseditor;

import static com.dalladex.menabseditor.MyApplicationClass.isadsremoved;
import static com.dalladex.menabseditor.MyApplicationClass.isfulladopened;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.dalladex.menabseditor.bodyshape.ShapeMainActivity;
import com.dalladex.menabseditor.databinding.ActivityChooseOptionBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseOption extends AppCompatActivity {
    /**
     * Request codes that onActivityResult matches against; Camera() passes the literal 1888, so
     * its result lands in the same camera branch as openCamera.
     */
    private static final int CAMERA_REQUEST = 1888;
    private static final int IMAGE_GALLERY_REQUEST = 20;
    public ActivityChooseOptionBinding binding;
    /**
     * Content Uri of the file the camera writes into. openCamera sets it before launching, and it
     * is saved and restored across recreation so that onActivityResult can still read the photo.
     */
    private Uri selectedImageUri = null;
    /**
     * Scaled bitmap currently shown in the crop view; it is replaced on every new image and
     * recycled in onDestroy.
     */
    public Bitmap editBitmap;
    public ProgressDialog progressDialog;
    public String category;
    /**
     * Captured once when the activity object is built. Values of 19 and below take the
     * result-intent camera path; higher values take the FileProvider path.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * Feed address that GetVesionofad downloads in the background.
     */
    public String adUrl = Constants.contentServer() + "/nativead/nativead.json";
    public DBHelperAd dbHelper;
    /**
     * Filled from the feed entry being processed; each entry overwrites them before it is stored,
     * so after the loop they hold the last entry.
     */
    public String appName = null, appSubtitle = null, appPackageId = null, appIconUrl = null, appNativeImageUrl = null;
    /**
     * Self reference used by Glide and toasts inside callbacks; clearVariables nulls it.
     */
    public ChooseOption activity = this;
    /**
     * Holds the most recently created Handler that hides the crop overlay after an editor has been
     * started.
     */
    public Handler handler = null;
    public Animation heartAnimation;
    private FirebaseAnalytics mFirebaseAnalytics;
    public AdView bannerAd = null;
    public AdView bannerAd2 = null;
    public NativeAd nativeAd;
    public ExecutorService executor;

    /**
     * Builds an image-capture intent only if some app can handle it, gives it a FileProvider Uri
     * for a fresh file as EXTRA_OUTPUT, and starts it for CAMERA_REQUEST. If the file cannot be
     * created, the method returns without launching anything.
     */
    public void openCamera(View view) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (cameraIntent.resolveActivity(this.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // Kept in the field rather than a local because onActivityResult reads the
                // full-size photo back from this Uri, not from the returned intent.
                selectedImageUri = FileProvider.getUriForFile(this,
                        "com.dalladex.menabseditor.fileprovider",
                        photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        selectedImageUri);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        }
    }

    /**
     * Creates an empty .jpg in the app's external Pictures directory. createTempFile adds a unique
     * part after the timestamped prefix, so two captures within the same second still get distinct
     * files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        image.getAbsolutePath();
        return image;
    }

    /**
     * Asks any content picker for an image. The choice comes back as IMAGE_GALLERY_REQUEST with
     * the picked Uri in the intent data.
     */
    public void openGallery(View view) {
        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.setDataAndType(Uri.parse(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getPath()), "image/*");
        startActivityForResult(Intent.createChooser(photoPickerIntent, "Select Picture"), IMAGE_GALLERY_REQUEST);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before the content view is set, so this call has to
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_choose_option);

        ChooseOption.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // There are four ad cases. With ads removed, the ad area collapses and a static front
        // image is shown. With stored consent granted, two banners and the native ad load. If no
        // consent preferences exist yet, AdmobConsent is started with this activity. If stored
        // consent is false, nothing loads.
        if (!isadsremoved) {
            if (AdmobConsent.sharedPreferences_consent != null) {
                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                    bannerAd = findViewById(R.id.bannerAd);
                    bannerAd2 = findViewById(R.id.bannerAd2);

                    AdRequest adRequest1 = new AdRequest.Builder().build();
                    bannerAd2.loadAd(adRequest1);

                    AdRequest adRequest = new AdRequest.Builder().build();
                    bannerAd.loadAd(adRequest);

                    AdmobNativeAddLoad();

                }

            } else {

                // start consent class

                new AdmobConsent(ChooseOption.this);

            }

        } else {
            // Setting the height to 0 on the container's existing params collapses the ad area.
            ViewGroup.LayoutParams AdparentView = binding.adlay.getLayoutParams();
            AdparentView.height = 0;
            isfulladopened = true;
            TextView loadingtext = findViewById(R.id.adloadingtext);
            loadingtext.setVisibility(View.GONE);
            ImageView frontscreen = (ImageView) findViewById(R.id.frontscreen);
            frontscreen.setImageResource(R.drawable.front_screen);

        }

        binding.camera.setColorFilter(ChooseOption.this.getResources().getColor(R.color.ui_text_color));
        binding.gallery.setColorFilter(ChooseOption.this.getResources().getColor(R.color.ui_text_color));
        binding.gallery.setColorFilter(ChooseOption.this.getResources().getColor(R.color.ui_text_color));
        // for save new ads
        dbHelper = new DBHelperAd(this);
        loadnewad();


        // Chooses which editor Done opens; a value other than the three handled in the switch
        // opens nothing.
        category = getIntent().getStringExtra("cat_name");
        heartAnimation = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
        binding.camera.startAnimation(heartAnimation);
        binding.gallery.startAnimation(heartAnimation);

        binding.camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On 19 and below, Camera() is used and its image comes back inside the result
                // intent. Newer versions use openCamera, which writes the photo to a file Uri. The
                // shared flag is set to true before leaving the screen either way.
                if (sdkVersion <= 19) {
                    isfulladopened = true;
                    Camera(v);

                } else {
                    isfulladopened = true;
                    openCamera(v);
                }
            }
        });

        // The gallery button always sets the flag and goes through openGallery, whatever the SDK
        // version.
        binding.gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isfulladopened = true;
                openGallery(v);
            }
        });


        // The crop overlay starts hidden; onActivityResult shows it once an image has loaded.
        binding.CropActivity.setVisibility(View.INVISIBLE);
        binding.freeSize.setTextColor(Color.parseColor("#03A9F4"));
        // Free size and Square toggle the fixed aspect ratio and swap which label shows the
        // highlight color. Square uses the 5:5 ratio set whenever an image is loaded.
        binding.freeSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.CropImageView.setFixedAspectRatio(false);
                binding.square.setTextColor(getResources().getColor(R.color.ui_text_color));
                binding.freeSize.setTextColor(Color.parseColor("#03A9F4"));
                isfulladopened = false;


            }
        });

        binding.square.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.CropImageView.setFixedAspectRatio(true);
                binding.square.setTextColor(Color.parseColor("#03A9F4"));
                binding.freeSize.setTextColor(getResources().getColor(R.color.ui_text_color));
                isfulladopened = false;


            }
        });

        binding.rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flashes the label in the highlight color for 100 ms as click feedback; each tap
                // rotates the image by a further 90 degrees.
                binding.rotate.setTextColor(Color.parseColor("#03A9F4"));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.rotate.setTextColor(getResources().getColor(R.color.ui_text_color));
                    }
                }, 100);

                binding.CropImageView.rotateImage(90);
                isfulladopened = false;

            }
        });

        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Done flow shows a blocking progress bar and lets Glide deliver the cropped
                // bitmap. A one-off single-thread executor then writes the bitmap to private
                // storage. Back on the UI thread, the editor for category is opened and the
                // progress bar is hidden.
                CustomProgressbar_loading.showProgressBar(ChooseOption.this, " Please Wait ,\n Image is processing", false);
                binding.done.setTextColor(Color.parseColor("#03A9F4"));
                isfulladopened = false;
                Glide
                        .with(ChooseOption.this)
                        .asBitmap()
                        .load(binding.CropImageView.getCroppedImage())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                //  Save bitmap to internal storage
                                ExecutorService executor = Executors.newSingleThreadExecutor();
                                executor.execute(() -> {

                                    // The disk write stays off the UI thread. The returned path is
                                    // a directory path; the file inside it is always temp_img.png.
                                    String path = saveBitmapInternally(ChooseOption.this, resource);

                                    runOnUiThread(() -> {

                                        executor.shutdown();

                                        // Each case skips the launch when another app's task is on
                                        // top. The overlay is hidden 1.5 s after the launch, so it
                                        // stays in place behind the editor while the editor opens.
                                        switch (category) {
                                            case "SixPackEditor":   //Abs Editor

                                                if (!isApplicationSentToBackground(ChooseOption.this)) {
                                                    Intent intent = new Intent(ChooseOption.this, Imageselection.class);
                                                    intent.putExtra("image_Uri", path);
                                                    intent.putExtra("category", category);
                                                    startActivity(intent);
                                                    handler = new Handler();
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            binding.CropActivity.setVisibility(View.INVISIBLE);
                                                        }
                                                    }, 1500);
                                                }
                                                break;
                                            case "ShapeBuilderSuit":  //Body Shape

                                                if (!isApplicationSentToBackground(ChooseOption.this)) {

                                                    Intent intent = new Intent(ChooseOption.this, ShapeMainActivity.class);
                                                    // This editor receives the path under "path", while
                                                    // the other two receive it under "image_Uri"
                                                    // together with the category.
                                                    intent.putExtra("path", path);
                                                    startActivity(intent);
                                                    handler = new Handler();
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            binding.CropActivity.setVisibility(View.INVISIBLE);
                                                        }
                                                    }, 1500);
                                                }

                                                break;
                                            case "BodyBuilderSuit":  // Muscle Changer Body
                                                if (!isApplicationSentToBackground(ChooseOption.this)) {

                                                    Intent intent = new Intent(ChooseOption.this, BodyBuilderEdit.class);
                                                    intent.putExtra("image_Uri", path);
                                                    intent.putExtra("category", category);
                                                    startActivity(intent);
                                                    handler = new Handler();
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            binding.CropActivity.setVisibility(View.INVISIBLE);
                                                        }
                                                    }, 1500);
                                                }


                                                break;

                                        }
                                        // Reached for every category, matched or not, so the
                                        // progress bar always closes after the save.
                                        binding.done.setTextColor(getResources().getColor(R.color.ui_text_color));
                                        CustomProgressbar_loading.hideProgressBar();
                                    });


                                });
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });


            }
        });

    }

    /**
     * Static bridge that lets the executor lambda reach the private instance method through the
     * given activity.
     */
    public static String saveBitmapInternally(ChooseOption activity, Bitmap resource) {
        return activity.saveToInternalStorage(resource);
    }

    /**
     * Writes the bitmap as PNG to temp_img.png in the app-private MenAbsPhotoEditor directory,
     * overwriting the previous crop each time. The quality value is ignored for lossless PNG. The
     * method returns the directory's absolute path, not the file's.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // private app directory app_MenAbsPhotoEditor
        File directory = cw.getDir("MenAbsPhotoEditor", Context.MODE_PRIVATE);
        // image file inside that directory
        File mypath = new File(directory, "temp_img.png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to
            // the OutputStream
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

    public Uri saveBitmap(Bitmap bitmap) {
        Uri uri = null;
        File directory;
        if (Build.VERSION.SDK_INT <= 19) {
            directory = new File(Environment.getExternalStorageDirectory() + "/MenAbsPhotoEditor/temp");
        } else {
            directory = new File(getExternalFilesDir(null), "MenAbsPhotoEditor/temp");
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            File imageFile = new File(directory.getPath() + File.separator + "temp100.jpg");
            // The old file is deleted and recreated empty; FileOutputStream would create it anyway
            // if it were missing.
            if (imageFile.exists() && imageFile.delete()) {
                try {
                    imageFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                FileOutputStream outputStream = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            } catch (Exception e) {
            }
            // register the image with the media store
            ContentValues values = new ContentValues(3);
            values.put("title", "temp");
            values.put("mime_type", "image/jpeg");
            values.put("_data", imageFile.getAbsolutePath());
            uri = Uri.fromFile(imageFile.getAbsoluteFile());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        return uri;
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled capture or pick leaves the screen
     * unchanged.
     */
    @Override
    public final void onActivityResult(final int requestCode,
                                       final int resultCode, final Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        if ((requestCode == CAMERA_REQUEST)
                && (resultCode == Activity.RESULT_OK)) {

            // The older path prefers the full image behind the returned data Uri; without one, it
            // uses the small "data" extra bitmap the camera puts into the result. Any exception,
            // including a null intent, ends in the "Incompatible image" toast.
            if (sdkVersion <= 19) {
                try {
                    Uri imageUri = imageReturnedIntent.getData();
                    if (imageUri != null) {


                        InputStream input = null;
                        try {

                            input = ChooseOption.this.getContentResolver().openInputStream(
                                    imageUri);

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }

                        editBitmap = BitmapFactory
                                .decodeStream(input);
                    } else {

                        Bundle extras = imageReturnedIntent.getExtras();
                        editBitmap = (Bitmap) extras.get("data");

                        // Compresses into a byte buffer whose contents are not used afterwards.
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        editBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                    }

                    // The fit box is the screen width by the screen height minus a reserved band:
                    // 50 dp with ads removed, 100 dp otherwise. For example, a 2340 px screen at
                    // density 3.0 with ads leaves 2340 - 300 = 2040 px.
                    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                    int deviceWidth = displayMetrics.widthPixels;
                    int deviceHeight = displayMetrics.heightPixels;
                    float scale = getResources().getDisplayMetrics().density;

                    /* Here 100 is Dp*/
                    int HeightinDp = 0;
                    if (isadsremoved) {
                        HeightinDp = (int) (50 * scale);
                    } else {
                        HeightinDp = (int) (100 * scale);
                    }
                    int Neededheight = deviceHeight - HeightinDp;

                    editBitmap = resizeImageToNewSize(editBitmap, deviceWidth, Neededheight);
                    if (editBitmap != null) {
                        // Images that scale to 10 px or less on either side are not shown, and the
                        // overlay stays hidden on this path.
                        if (editBitmap.getWidth() > 10 && editBitmap.getHeight() > 10) {
                            binding.CropActivity.setVisibility(View.VISIBLE);

                            // The view is sized exactly to the scaled bitmap so that the crop
                            // frame matches the image bounds.
                            binding.CropImageView.getLayoutParams().width = editBitmap.getWidth();
                            binding.CropImageView.getLayoutParams().height = editBitmap.getHeight();
                            binding.CropImageView.setImageBitmap(editBitmap);

                            // Sets 5:5 ahead of time for the Square option while leaving free size
                            // active, and resets both labels to match that default.
                            binding.CropImageView.setAspectRatio(5, 5);
                            binding.CropImageView.setFixedAspectRatio(false);
                            binding.square.setTextColor(getResources().getColor(R.color.ui_text_color));
                            binding.freeSize.setTextColor(Color.parseColor("#03A9F4"));
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(ChooseOption.this, "Incompatible image", Toast.LENGTH_SHORT).show();
                }
            } else if (sdkVersion >= 20) {
                // The newer path loads the photo that openCamera's target file received. If the
                // Uri is null, for example because file creation failed, nothing happens.
                if (selectedImageUri != null) {
                    Glide
                            .with(this)
                            .asBitmap()
                            .load(selectedImageUri)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                    // The overlay is made visible before scaling, so it appears
                                    // even when scaling fails or the result is too small to load.
                                    binding.CropActivity.setVisibility(View.VISIBLE);

                                    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                                    int deviceWidth = displayMetrics.widthPixels;
                                    int deviceHeight = displayMetrics.heightPixels;
                                    float scale = getResources().getDisplayMetrics().density;

                                    /* Here 100 is Dp*/
                                    int HeightinDp = 0;
                                    if (isadsremoved) {
                                        HeightinDp = (int) (50 * scale);
                                    } else {
                                        HeightinDp = (int) (100 * scale);
                                    }
                                    int Neededheight = deviceHeight - HeightinDp;
                                    // Scaling errors are swallowed, and editBitmap then keeps its
                                    // previous value.
                                    try {
                                        editBitmap = resizeImageToNewSize(resource, deviceWidth, Neededheight);
                                    } catch (Exception e) {

                                    }

                                    if (editBitmap != null) {
                                        if (editBitmap.getHeight() > 10 && editBitmap.getWidth() > 10) {
                                            binding.CropImageView.getLayoutParams().width = editBitmap.getWidth();
                                            binding.CropImageView.getLayoutParams().height = editBitmap.getHeight();

                                            binding.CropImageView.setImageBitmap(editBitmap);

                                            binding.CropImageView.setAspectRatio(5, 5);
                                            binding.CropImageView.setFixedAspectRatio(false);
                                            binding.square.setTextColor(getResources().getColor(R.color.ui_text_color));
                                            binding.freeSize.setTextColor(Color.parseColor("#03A9F4"));
                                        }
                                    }

                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                // Fallback when Glide cannot decode: the stream is opened
                                // directly, decoded with BitmapFactory and put through the same
                                // sizing steps. Any exception shows the toast.
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);

                                    try {

                                        InputStream input = null;
                                        try {

                                            input = getContentResolver().openInputStream(
                                                    selectedImageUri);

                                        } catch (FileNotFoundException e) {
                                            e.printStackTrace();
                                        }

                                        editBitmap = BitmapFactory
                                                .decodeStream(input);

                                        binding.CropActivity.setVisibility(View.VISIBLE);

                                        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                                        int deviceWidth = displayMetrics.widthPixels;
                                        int deviceHeight = displayMetrics.heightPixels;
                                        float scale = getResources().getDisplayMetrics().density;

                                        /* Here 100 is Dp*/
                                        int HeightinDp = 0;
                                        if (isadsremoved) {
                                            HeightinDp = (int) (50 * scale);
                                        } else {
                                            HeightinDp = (int) (100 * scale);
                                        }
                                        int Neededheight = deviceHeight - HeightinDp;
                                        try {
                                            editBitmap = resizeImageToNewSize(editBitmap, deviceWidth, Neededheight);
                                        } catch (Exception e) {

                                        }

                                        if (editBitmap != null) {
                                            if (editBitmap.getHeight() > 10 && editBitmap.getWidth() > 10) {
                                                binding.CropImageView.getLayoutParams().width = editBitmap.getWidth();
                                                binding.CropImageView.getLayoutParams().height = editBitmap.getHeight();

                                                binding.CropImageView.setImageBitmap(editBitmap);

                                                binding.CropImageView.setAspectRatio(5, 5);
                                                binding.CropImageView.setFixedAspectRatio(false);
                                                binding.square.setTextColor(getResources().getColor(R.color.ui_text_color));
                                                binding.freeSize.setTextColor(Color.parseColor("#03A9F4"));
                                            }
                                        }
                                    } catch (Exception e) {
                                        Toast.makeText(activity, "Incompatible image", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            });

                }
            }
        }


        if ((requestCode == IMAGE_GALLERY_REQUEST)
                && (resultCode == Activity.RESULT_OK)) {
            // The dialog stays up until Glide finishes or fails, or until the Uri turns out to be
            // missing.
            progressDialog = ProgressDialog.show(ChooseOption.this, "Please wait",
                    "Loading");
            Uri imageUri = imageReturnedIntent.getData();
            if (imageUri != null) {

                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int deviceWidth = displayMetrics.widthPixels;
                int deviceHeight = displayMetrics.heightPixels;
                float scale = getResources().getDisplayMetrics().density;

                /* Here 100 is Dp*/
                int Neededheight = (int) (deviceHeight - 100 * scale);


                // override makes Glide downsample to roughly the target box, which limits memory;
                // resizeImageToNewSize then fits the result exactly.
                Glide.with((Context) activity).asBitmap().load(imageUri).apply(
                        new RequestOptions()
                                .override(deviceWidth, Neededheight)).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        binding.CropActivity.setVisibility(View.VISIBLE);

                        /* Here 100 is Dp*/
                        int Neededheight = (int) (deviceHeight - 100 * scale);

                        // Unlike the camera paths, there is no minimum-size check before the
                        // bitmap goes into the view.
                        editBitmap = resizeImageToNewSize(resource, deviceWidth, Neededheight);
                        binding.CropImageView.getLayoutParams().width = editBitmap.getWidth();
                        binding.CropImageView.getLayoutParams().height = editBitmap.getHeight();

                        binding.CropImageView.setImageBitmap(editBitmap);

                        binding.CropImageView.setAspectRatio(5, 5);
                        binding.CropImageView.setFixedAspectRatio(false);
                        binding.square.setTextColor(getResources().getColor(R.color.ui_text_color));
                        binding.freeSize.setTextColor(Color.parseColor("#03A9F4"));
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Runs when Glide clears this target, and only asks for finalization and
                        // garbage collection.
                        freeMemory();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        progressDialog.dismiss();
                    }
                });

            } else {
                progressDialog.dismiss();

            }


        }

    }

    /**
     * Aspect-preserving fit that applies the smaller of the two scale factors to both axes. For
     * example, 4000x3000 into 1080x2040 gives scaleX 0.27 and scaleY 0.68, so 0.27 is used and the
     * result is 1080x810. A bitmap already at the target size is passed through with unchanged
     * dimensions.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int newWidth, int newHeight) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleX;
        float scaleY;

        if (height != newHeight || width != newWidth) {
            scaleX = ((float) newWidth) / width;
            scaleY = ((float) newHeight) / height;
            if (scaleX < scaleY) {
                scaleY = scaleX;
            } else {
                scaleX = scaleY;
            }
            // The int cast truncates, so a side can come out a pixel short of the target.
            newHeight = (int) (height * scaleY);
            newWidth = (int) (width * scaleX);
        }

        Bitmap resizedBitmap = Bitmap.createScaledBitmap(
                bitmap, newWidth, newHeight, true);
        return resizedBitmap;
    }

    @Override
    public void onBackPressed() {
        // Back first closes the crop overlay; only when the overlay is already hidden does it
        // leave the activity. The flag is reset in both cases.
        int visibility = binding.CropActivity.getVisibility();
        isfulladopened = false;
        if (visibility == View.VISIBLE) {
            binding.CropActivity.setVisibility(View.INVISIBLE);
        } else {
            super.onBackPressed();
            return;
        }
    }

    /**
     * Used on 19 and below. The plain capture intent has no output file, so the camera returns the
     * image in the result intent. The launch is skipped when another app's task is on top.
     */
    public void Camera(View v) {

        if (isApplicationSentToBackground(this)) {
            return;
        }
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                1888);
    }

    /**
     * Runs once per onCreate. It downloads the feed and reads its version; only when that differs
     * from the stored code does it download each entry's images and store the entry. onPostExecute
     * then saves the version on the UI thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class GetVesionofad extends AsyncTask<Void, Void, Void> {
        public int VersionNo = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            String url = adUrl;

            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url);


            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray version_no = jsonObj.getJSONArray("Version_no");


                    // looping through the version entries
                    for (int i = 0; i < version_no.length(); i++) {
                        JSONObject v = version_no.getJSONObject(i);
                        VersionNo = v.getInt("version");

                    }
                } catch (final JSONException e) {

                }

            }

            // If the fetch fails, VersionNo stays 0. With a stored 0 nothing further runs; with a
            // stored 3 the block is entered but skipped because jsonStr is null, and 0 is then
            // saved.
            if ((VersionNo != Getadversioncode())) {
                if (jsonStr != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(jsonStr);

                        // Getting JSON Array node
                        JSONArray jsonArrays = jsonObj.getJSONArray("ad_properties");
                        // looping through All Ads
                        for (int i = 0; i < jsonArrays.length(); i++) {
                            JSONObject jsonObject = jsonArrays.getJSONObject(i);

                            // getString throws on a missing key, which ends the loop; entries
                            // stored before that point are kept.
                            appName = jsonObject.getString("app_name");
                            appSubtitle = jsonObject.getString("App_subtitle");
                            appPackageId = jsonObject.getString("app_packageid");
                            appIconUrl = jsonObject.getString("app_icon_imageUrl");
                            appNativeImageUrl = jsonObject.getString("app_native_imageUrl");

                            Saveadname(appName);

                            URL appNativeImageUrls = null, appIconUrls = null;
                            byte[] nativeImage = null;
                            byte[] appIconImage = null;


                            // If the native image URL is malformed, the icon is not fetched either
                            // and both arrays stay null. A malformed icon URL still leaves the
                            // native image downloaded. The entry is saved in either case.
                            try {

                                appNativeImageUrls = new URL(appNativeImageUrl);
                                nativeImage = downloadUrl(appNativeImageUrls);

                                appIconUrls = new URL(appIconUrl);
                                appIconImage = downloadUrl(appIconUrls);

                            } catch (MalformedURLException e1) {
                                e1.printStackTrace();
                            }

                            // save ad into database
                            saveAdToDatabase(nativeImage, appIconImage, appName, appSubtitle, appPackageId);

                        }
                    } catch (final JSONException e) {

                    }

                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the UI thread and saves VersionNo even when the fetch failed, as traced
            // above.
            Saveadversioncode(VersionNo);

        }

    }

    /**
     * Opens the helper for the lookup and closes it, then reopens it for the insert. A null
     * dbHelper, as after clearVariables, returns at once.
     */
    public final void saveAdToDatabase(byte[] nativeImage, byte[] iconImage, String appName, String appSubtitle, String appPackageId) {

        DBHelperAd dbHelper = this.dbHelper;
        if (dbHelper == null) {
            return;
        }
        dbHelper.open();
        String ad_exist = dbHelper.Exist(appName);
        dbHelper.close();
        // Exist's result is compared with the field appName, which GetVesionofad set to this same
        // name just before the call, so a matching result skips the insert.
        if (ad_exist.equals(this.appName)) {

        } else {
            try {
                dbHelper.open();
                dbHelper.insertImage(nativeImage, iconImage, appName, appSubtitle, appPackageId);
                dbHelper.close();
            } catch (Exception e) {
                // A failed insert closes the helper and drops the entry without notice.
                dbHelper.close();

            }
        }
    }

    /**
     * Reads the whole response into memory in 4096-byte chunks until the stream ends. Any
     * IOException returns null, so the caller stores a null image.
     */
    private byte[] downloadUrl(URL url) {

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {

            byte[] chunk = new byte[4096];
            int bytesRead;
            InputStream stream = url.openStream();

            while ((bytesRead = stream.read(chunk)) > 0) {
                outputStream.write(chunk, 0, bytesRead);
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return outputStream.toByteArray();
    }


    /**
     * Returns 0 on first run, so any feed version other than 0 triggers a download the first time.
     */
    public int Getadversioncode() {
        SharedPreferences prefs = getSharedPreferences("Myadvers", MODE_PRIVATE);
        return prefs.getInt("ad_ver_no", 0);
    }

    public void Saveadversioncode(int versioncodeno) {
        SharedPreferences preferences = getSharedPreferences("Myadvers",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("ad_ver_no", versioncodeno);
        editor.commit();
    }

    /**
     * Shares the preferences file with the version code; it is overwritten per entry, so it ends
     * up holding the last entry's name.
     */
    public void Saveadname(String Adname) {
        SharedPreferences preferences = getSharedPreferences("Myadvers",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("ad_name", Adname);
        editor.commit();
    }

    /**
     * Restores the camera target Uri after the activity has been recreated while the camera app
     * was in front, so the camera result can still be loaded.
     */
    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // get the Uri for the captured image
        selectedImageUri = savedInstanceState.getParcelable("picUri");

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with onRestoreInstanceState under the same "picUri" key.
        outState.putParcelable("picUri", selectedImageUri);
    }


    /**
     * Starts the feed task each time onCreate runs.
     */
    public void loadnewad() {

        new GetVesionofad().execute();
    }

    /**
     * Releases the bitmap, the front image and the fields, empties the ad container and the root
     * layout, then deletes the cache directory and requests garbage collection. clearVariables
     * runs first, so later callbacks see null fields, and a null dbHelper makes saveAdToDatabase
     * return early.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (editBitmap != null) {
            editBitmap.recycle();
            editBitmap = null;
        }
        if (frontImageView != null) {
            frontImageView.setImageResource(0);
            frontImageView = null;
        }

        clearVariables();

        FrameLayout AdplaceHolder = findViewById(R.id.fl_adplaceholder);
        AdplaceHolder.removeAllViews();


        RelativeLayout mainRel = (RelativeLayout) findViewById(R.id.main_rel);
        mainRel.removeAllViews();

        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        deleteCache(ChooseOption.this);
        freeMemory();

    }

    /**
     * Drops references held by the activity. sdkVersion becomes 0 and dbHelper becomes null for
     * any code that runs after destruction.
     */
    private void clearVariables() {
        selectedImageUri = null;
        sdkVersion = 0;
        category = null;
        activity = null;
        adUrl = null;
        dbHelper = null;
        appName = null;
        appSubtitle = null;
        appPackageId = null;
        appIconUrl = null;
        appNativeImageUrl = null;
        heartAnimation = null;
        progressDialog = null;
        mFirebaseAnalytics = null;

    }

    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first and stops at the first entry that cannot be deleted, returning false and
     * leaving the rest in place. The directory itself is removed once it is empty, and a null or
     * nonexistent path returns false.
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
     * Only hints to the runtime; there is no guarantee that memory is reclaimed.
     */
    public void freeMemory() {

        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Looks at the single top running task and returns true only when its top activity belongs to
     * another package. An empty list or any exception returns false, so callers go ahead with
     * their launch.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns true as soon as any network reports CONNECTED, and false if the service or the list
     * is unavailable.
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

    @Override
    public final void onResume() {

        // Logs a screen_view event on every resume, using fixed screen name and class values.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "chooseoption");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ChooseOption");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

        // When ads were removed while away, the banners are destroyed and the native ad is
        // dropped. Both flag and cleanup run before super.onResume, which is called last.
        if (isadsremoved) {

            if (bannerAd != null) {
                bannerAd.setVisibility(View.GONE);
                bannerAd.destroy();
                bannerAd = null;
            }

            if (bannerAd2 != null) {
                bannerAd2.destroy();
                bannerAd2 = null;
            }

            // The static front image replaces the placeholder only when a native ad was actually
            // held.
            if(nativeAd!=null){
                nativeAd.destroy();
                nativeAd=null;


                //load frontscreen
                frontImageView = new ImageView(this);
                frontImageView.setImageResource(R.drawable.front_screen);
                FrameLayout.LayoutParams params1 = new
                        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);

                frontImageView.setLayoutParams(params1);
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                frameLayout.removeAllViews();
                frameLayout.addView(frontImageView);

            }
            isfulladopened = true;
        }

        super.onResume();
    }

    public ImageView frontImageView;

    /**
     * Builds the AdLoader on a single-thread executor with the startscreen_nativead unit. The
     * loaded callback destroys any previously held ad before keeping the new one. On the UI thread
     * it inflates ad_app_install, passes the ad and view to PopulateUnifiedNativeAdView and swaps
     * the view into the placeholder.
     */
    public void AdmobNativeAddLoad() {
        executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                AdLoader adLoader = new AdLoader.Builder(ChooseOption.this, ChooseOption.this.getResources().getString(R.string.startscreen_nativead))
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd1) {

                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                                nativeAd = nativeAd1;
                                ChooseOption.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The executor's one task has already run by now, so it is
                                        // shut down here.
                                        executor.shutdown();
                                        FrameLayout frameLayout = ChooseOption.this.findViewById(R.id.fl_adplaceholder);
                                        NativeAdView adView = (NativeAdView) ChooseOption.this.getLayoutInflater()
                                                .inflate(R.layout.ad_app_install, null);
                                        // Skips display when the placeholder cannot be found or
                                        // the ad has since been cleared.
                                        if (ChooseOption.this.nativeAd != null && frameLayout != null) {
                                            new PopulateUnifiedNativeAdView(nativeAd1, adView);
                                            frameLayout.removeAllViews();
                                            frameLayout.addView(adView);
                                        }

                                    }
                                });

                            }
                        })
                        .withAdListener(new AdListener() {
                            // Load failures are ignored, and the placeholder keeps whatever it
                            // showed before.
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                .build())
                        .build();

                adLoader.loadAd(new AdRequest.Builder().build());
            }
        });
    }
}
