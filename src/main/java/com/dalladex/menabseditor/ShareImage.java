/*
 * Shows an edited image handed in through the launching intent and lets the user pass it to a
 * share chooser, Instagram, a "Set as" target or a Facebook activity, with each action run one
 * second after an interstitial ad unless ads are removed. All four share buttons share one tap
 * debounce timestamp. Alongside, it downloads an XML list of promoted apps into a private file,
 * parses it into three parallel arrays and shows them in a grid that opens Play Store pages. A
 * rate-us dialog appears on each creation while online until the user taps rate now, which saves a
 * preference that stops it. A JSON feed of sponsor images can be cached in a local database and
 * shown in a four-slot dialog, and onDestroy recycles the bitmap, drops references and clears the
 * cache directory.
 */
package com.dalladex.menabseditor;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.dalladex.menabseditor.databinding.ActivityShareImageBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Activity behind the share screen; the view binding, the parsed app arrays and the ad objects
 * live as fields here and are read by the inner tasks, the adapter and the click listeners.
 */
public class ShareImage extends AppCompatActivity{

    /**
     * Interstitial set by loadAdmobFullScreenAd's load callback and cleared when a load or a show
     * fails.
     */
    public InterstitialAd interstitialAd=null;
    /**
     * Current native ad; a newly loaded one destroys the previous one before taking its place.
     */
    public NativeAd nativeAd = null;

    /**
     * Self reference used as the context for dialogs and toasts; it is set to null in
     * clearVariables, so it is only valid before onDestroy.
     */
    public ShareImage activity = this;
    /**
     * Sentinel stored under the "isFirstTime" preference by rate now; while the stored value
     * differs from it, onCreate shows the rate-us dialog.
     */
    public String firstTimeKey = "IsFirstTime";
    /**
     * Source of the promoted-app XML that DownloadurlTask saves and ReadUrlTask parses.
     */
    public String exitAdUrl =Constants.contentServer() + "/ads/exitad_new.xml";
    /**
     * JSON feed read by the ADs task; it holds an "ads" array and a "version code" array.
     */
    public String shareAdUrl =Constants.contentServer() + "/newsharead.json";
    public Cursor adCursor = null;
    public Cursor adIdCursor = null;
    /**
     * apkIds, appNames and imageUrls are parallel arrays indexed by grid position; ReadUrlTask
     * sizes all three to the number of application elements and fills them together.
     */
    public String[] apkIds = null;
    public String[] appNames = null;
    public String[] imageUrls = null;
    /**
     * Database helper for the "ADs" table that holds sponsor image blobs and their app ids.
     */
    public DBHelperAd dbHelper = null;
    public Animation shakeAnimation = null;
    /**
     * Time of the last accepted share tap in elapsedRealtime milliseconds, shared by all four
     * share buttons.
     */
    private long mLastClickTime = 0;
    public Bitmap sharedBitmap=null;
    public AdView bannerAd=null;

    /**
     * When 1, the ADs task shows a progress dialog first and opens the sponsor dialog when it
     * finishes; any other value runs it silently.
     */
    public int adLoadingMode=0;
    /**
     * Compared in DialogBoxClass_Back_3 to pick a software layer on API 19 and lower.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;

    public ProgressDialog progressDialog=null;
    private FirebaseAnalytics mFirebaseAnalytics=null;

    public ActivityShareImageBinding binding = null;

    /**
     * Drops references held by the activity so they can be collected after it is destroyed; the
     * banner is destroyed before its reference is cleared because an AdView holds resources that
     * must be released explicitly.
     */
    private void clearVariables()
    {
        interstitialAd=null;
        nativeAd = null;
        activity = null;
        firstTimeKey = null;
        exitAdUrl = null;
        shareAdUrl = null;
        adCursor = null;
        adIdCursor = null;
        apkIds = null;
        appNames = null;
        imageUrls = null;
        dbHelper = null;
        shakeAnimation = null;
        mLastClickTime = 0;
        if(bannerAd!=null)
        {
            bannerAd.destroy();
            bannerAd = null;
        }
        adLoadingMode=0;
        sdkVersion=0;
        progressDialog=null;
        mFirebaseAnalytics=null;
    }
    @Override
    public final void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflates the layout and creates the binding that all later view access goes through.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_image);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Ads run only when not removed and the stored consent flag is true; with no consent
        // preferences yet an AdmobConsent flow is started, and with consent false no ads load at
        // all.
        if(!MyApplicationClass.isadsremoved)
        {
            SharedPreferences sharedPreferences_consent = AdmobConsent.sharedPreferences_consent;
            if(sharedPreferences_consent!=null)
            {
                if(sharedPreferences_consent.getBoolean("consent", false))
                {
                    bannerAd = (AdView) this.findViewById(R.id.bannerAd);
                    AdRequest adRequestBanner = new AdRequest.Builder().build();
                    bannerAd.loadAd(adRequestBanner);
                    // A preloaded interstitial is shown after a 2500 ms delay with the loading
                    // overlay visible in the meantime; without one, a FullScreenAds is created
                    // with this activity.
                    if (FullScreenAds.interstitialAd_admob != null)
                    {
                        binding.rellottiead.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                MyApplicationClass.showFullLoadedAds(ShareImage.this);
                                // The loading overlay, which holds off the buttons and Back, goes with the ad
                                binding.rellottiead.setVisibility(View.GONE);
                            }
                        }, 2500);
                    }
                    else {
                        new FullScreenAds(this);
                    }
                }
            }
            else
            {
                new AdmobConsent(this);
            }
        }

        // Created here because retriving and the ADs task open, query and close this helper.
        dbHelper = new DBHelperAd(this);

        // One Animation instance, later started on all four sponsor cards at once.
        shakeAnimation = AnimationUtils.loadAnimation(this,R.anim.shake_animation);

        binding.facebook.setColorFilter(getResources().getColor(R.color.ui_text_color));
        binding.instagram.setColorFilter(getResources().getColor(R.color.ui_text_color));
        binding.wallpaper.setColorFilter(getResources().getColor(R.color.ui_text_color));
        binding.multiple.setColorFilter(getResources().getColor(R.color.ui_text_color));
        binding.moreApps.setColorFilter(getResources().getColor(R.color.ui_text_color));

        // The no-internet panel stays visible until ReadUrlTask has parsed the list and set the
        // grid adapter.
        binding.relNoInternet.setVisibility(View.VISIBLE);

        // Starts the download and parse of the promoted-app list; it only runs when a network is
        // connected.
        parseUrl();
        binding.gridView1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Grid positions map one to one onto apkIds because the adapter's count is
                // apkIds.length.
                String link=apkIds[position];

                if(!isApplicationSentToBackground(ShareImage.this)){
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+link)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+link)));
                    }
                }
            }
        });
        binding.moreApps.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isApplicationSentToBackground(ShareImage.this)){
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Apps")));
                    } catch (Exception e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:Example Apps")));
                    }
                }
            }

        });

        Intent i = getIntent();
        // Precondition: the launching intent must carry the "imageToShare-uri" string extra;
        // Uri.parse throws on null, so starting this screen without it fails here.
        Uri imageToShare = Uri.parse(i.getStringExtra("imageToShare-uri"));

        InputStream inputStream = null;
        try {
            inputStream = this.getContentResolver().openInputStream(imageToShare);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // The share buttons get listeners only when the URI could be opened; if opening fails, the
        // preview stays empty and the four buttons do nothing.
        if(inputStream!=null){
            // decodeStream returns null for data it cannot decode, which leaves the preview blank
            // while the share actions still send the URI.
            sharedBitmap = (Bitmap) (BitmapFactory.decodeStream(inputStream));
            binding.shareimage.setImageBitmap(sharedBitmap);

            binding.multiple.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Debounce: with an interval of N ms, a tap at 5000 ms sets mLastClickTime to
                    // 5000, and any share tap is ignored until elapsedRealtime passes 5000 + N.
                    // The field is shared, so a tap on one button also blocks the other three.
                    long currentTime= SystemClock.elapsedRealtime();
                    if (currentTime > mLastClickTime + Constants.CLICK_TIME_INTERVAL){
                        mLastClickTime = currentTime;
                        if(MyApplicationClass.isadsremoved)
                        {
                            ShareImage(v);
                        }
                        else
                        {
                            // Disabled until onResume re-enables it, so returning from the ad or
                            // the chooser makes the button usable again.
                            binding.multiple.setClickable(false);
                            // Shows a cached interstitial if one exists; the share runs 1000 ms
                            // later whether or not an ad appeared.
                            showFullscreenAd_Share();
                            final Handler handler_mult = new Handler();
                            final Runnable r_mult = new Runnable() {
                                public void run() {
                                    ShareImage(v);
                                }
                            };
                            handler_mult.postDelayed(r_mult, 1000);
                        }
                    }
                }
            });
            // Same debounce and ad-then-delay pattern as the share button, ending in Instagram.
            binding.instagram.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    long currentTime= SystemClock.elapsedRealtime();
                    if (currentTime > mLastClickTime + Constants.CLICK_TIME_INTERVAL){
                        mLastClickTime = currentTime;

                        if(MyApplicationClass.isadsremoved)
                        {
                            Instagram(v);
                        }
                        else
                        {
                            showFullscreenAd_Share();
                            final Handler handler_insta = new Handler();
                            final Runnable r_insta = new Runnable() {
                                public void run() {
                                    Instagram(v);
                                }
                            };
                            handler_insta.postDelayed(r_insta, 1000);
                        }

                    }
                }
            });
            // Same pattern; the action asks the system for activities that accept
            // ACTION_ATTACH_DATA on the image, the "Set as" route to wallpaper and contact photo
            // pickers.
            binding.wallpaper.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    long currentTime= SystemClock.elapsedRealtime();
                    if (currentTime > mLastClickTime + Constants.CLICK_TIME_INTERVAL){
                        mLastClickTime = currentTime;
                        if(MyApplicationClass.isadsremoved)
                        {
                            try {
                                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setDataAndType(imageToShare, "image/*");
                                // createChooser wraps the intent so the user picks the target; if
                                // starting it throws, a toast is shown instead of crashing.
                                startActivity(Intent.createChooser(intent, "Set as:"));
                            } catch (Exception e) {
                                Toast.makeText(ShareImage.this, "Intent not found! Please try later", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else
                        {
                            showFullscreenAd_Share();
                            final Handler handler_wall = new Handler();
                            final Runnable r_wall = new Runnable() {
                                public void run() {
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setDataAndType(imageToShare, "image/*");
                                        startActivity(Intent.createChooser(intent, "Set as:"));
                                    } catch (Exception e) {
                                        Toast.makeText(ShareImage.this,
                                                "Intent not found! Please try later", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            };
                            handler_wall.postDelayed(r_wall, 1000);
                        }

                    }

                }
            });
            // Same pattern, ending in Facebook.
            binding.facebook.setOnClickListener(new OnClickListener(){

                @Override
                public void onClick(View v) {
                    long currentTime= SystemClock.elapsedRealtime();
                    if (currentTime > mLastClickTime + Constants.CLICK_TIME_INTERVAL){
                        mLastClickTime = currentTime;

                        if(MyApplicationClass.isadsremoved)
                        {
                            Facebook(v);
                        }
                        else
                        {
                            showFullscreenAd_Share();
                            final Handler handler_fb = new Handler();
                            final Runnable r_fb = new Runnable() {
                                public void run() {
                                    Facebook(v);
                                }
                            };
                            handler_fb.postDelayed(r_fb, 1000);
                        }
                    }
                }
            });
        }

        // Shown only while online and until rate now has stored firstTimeKey: with nothing stored,
        // GetShareFreFerence returns null, the comparison fails and the dialog opens; after rate
        // now it returns "IsFirstTime" and the dialog is skipped.
        if(isConnectingToInternet()==true)
        {
            String result = GetShareFreFerence();
            if (!firstTimeKey.equals(result))
            {
                DialogBoxClass_Back_2();
            }
        }

    }


    //******************  Admob Native  Function  *******
    public void AdmobNativeAddLoad() {
        // Builds a native ad request with the share-screen unit id; each loaded ad is inflated
        // into ad_app_install and placed in fl_adplaceholder.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.sharescreen_nativead));
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAds) {

                        // Destroys the previous native ad before replacing it so its resources are
                        // released.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = nativeAds;
                        FrameLayout frameLayout =
                                findViewById(R.id.fl_adplaceholder);
                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_app_install, null);

                        if (nativeAd != null && frameLayout != null) {
                            // PopulateUnifiedNativeAdView fills adView from nativeAd; the view is
                            // then swapped into the placeholder, replacing whatever it held
                            // before.
                            new PopulateUnifiedNativeAdView(nativeAd, adView);
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                        }
                    }
                });


        // Load failures are ignored, which leaves the placeholder as it was.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    //*******************    Cache Clear  Function   ***********
    public void deleteCache(Context context) {
        // Deletes the app's cache directory with everything inside it; any exception is swallowed
        // so teardown goes on.
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }
    /**
     * Recursive delete that stops at the first entry that cannot be removed and returns false; a
     * null path or one that is neither file nor directory also returns false.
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
            // Children are removed first because a directory can only be deleted once it is empty.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    //****************  on destroy   *************************
    @Override
    public final void onDestroy() {

        // The bitmap is recycled before clearVariables runs, while the field still holds it.
        if(sharedBitmap!=null)
        {
            sharedBitmap.recycle();
            sharedBitmap=null;
        }
        // Clears fields, destroys the banner and then empties the root layout so the views stop
        // holding references.
        clearVariables();
        ((RelativeLayout) findViewById(R.id.main_rel)).removeAllViews();
        Runtime.getRuntime().gc();
        // Clears the cache directory on every destroy of this screen.
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }


    @Override
    public final void onResume() {
        // Restores the share button that its click handler disabled before showing an ad.
        binding.multiple.setClickable(true);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "shareimage");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ShareImage");
        // Logs a screen_view event under the name "shareimage" each time the screen resumes.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        super.onResume();
    }

    /**
     * Decodes the whole array as an image; it returns null when the bytes are not a decodable
     * image.
     */
    public static Bitmap convertToBitmap(byte[] array){
        return BitmapFactory.decodeByteArray(array, 0, array.length);
    }

    //****************    Starting Facebook Intent   *************************
    public void Facebook(View v)
    {
        // Builds an ACTION_SEND intent, queries every activity that accepts it and launches the
        // first whose class name contains "facebook"; if none matches, nothing happens.
        if(!isApplicationSentToBackground(ShareImage.this)){
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");

            intent.putExtra(android.content.Intent.EXTRA_TITLE, "Men Abs Editor");
            intent.putExtra(
                    android.content.Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.dalladex.menabseditor");
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Men Abs Editor");
            // Resets the VmPolicy to an empty one again, the same way onCreate does, before a file
            // URI is placed in the intent.
            StrictMode.VmPolicy.Builder builderFB = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builderFB.build());

            builderFB.detectFileUriExposure();
            Intent intent1 = getIntent();
            Uri imageToShare = Uri.parse(intent1.getStringExtra("imageToShare-uri"));
            // Replaces the text/plain type set above, so only activities that accept image/png
            // with a stream are queried.
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, imageToShare);

            PackageManager pm = getApplicationContext().getPackageManager();
            List<ResolveInfo> activityList = pm.queryIntentActivities(intent, 0);
            for (final ResolveInfo app : activityList) {
                if ((app.activityInfo.name).contains("facebook")) {
                    final ActivityInfo activity = app.activityInfo;
                    final ComponentName name = new ComponentName(
                            activity.applicationInfo.packageName, activity.name);
                    // NEW_TASK with RESET_TASK_IF_NEEDED opens the target in its own task;
                    // setComponent makes the intent explicit to that activity.
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    intent.setComponent(name);
                    startActivity(intent);
                    break;
                }
            }
        }

    }

    //****************    Starting Instagram Intent   *************************
    public void Instagram(View v)
    {
        // The launch intent serves only as an installed check; the intent actually sent is a fresh
        // ACTION_SEND aimed at the Instagram package.
        if(!isApplicationSentToBackground(ShareImage.this)){
            PackageManager manager = getPackageManager();
            Intent instaIntent = manager.getLaunchIntentForPackage("com.instagram.android");
            if (instaIntent != null) {
                instaIntent = new Intent();
                instaIntent.setAction(Intent.ACTION_SEND);
                Intent intentI = getIntent();
                Uri imageToShareI = Uri.parse(intentI.getStringExtra("imageToShare-uri"));
                instaIntent.setPackage("com.instagram.android");
                instaIntent.putExtra(Intent.EXTRA_STREAM, imageToShareI);
                // The type is always image/jpeg whatever the image's actual format.
                instaIntent.setType("image/jpeg");
                startActivity(instaIntent);
            } else {
                Toast.makeText(activity, "Instagram not installed, Please try "
                        + "later", Toast.LENGTH_SHORT).show();
            }

        }

    }

    //****************    Starting Share Intent   *************************
    public void ShareImage(View v)
    {
        // Sends the image through a chooser; the second EXTRA_TEXT put replaces the first, so the
        // store link is the text that goes out.
        if(!isApplicationSentToBackground(ShareImage.this)){
            Intent intentm = new Intent(Intent.ACTION_SEND);
            Intent intent1m = getIntent();
            Uri imageToShare = Uri.parse(intent1m.getStringExtra("imageToShare-uri"));
            intentm.setType("image/png");
            intentm.putExtra(Intent.EXTRA_STREAM,imageToShare);
            intentm.putExtra(android.content.Intent.EXTRA_TEXT, "Men Abs Editor");
            intentm.putExtra(android.content.Intent.EXTRA_SUBJECT, "Created by Men Abs Editor App");
            intentm.putExtra(
                    android.content.Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.dalladex.menabseditor");
            // setFlags replaces all flags first, then write permission is added, so receivers get
            // read and write grants on the URI.
            intentm.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentm.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivity(Intent.createChooser(intentm,"Men Abs Editor"));

        }

    }


    //*********************    Back press Function   *********************
    @Override
    public void onBackPressed() {

            // Back is ignored while the ad loading overlay is visible, so the user cannot leave
            // before the delayed ad in onCreate shows.
            if(binding.rellottiead.getVisibility()!=View.VISIBLE)
            {
                super.onBackPressed();
            }

    }

    // Returns true when another app's task is in the foreground
    public boolean isApplicationSentToBackground(final Context context) {
        // Any failure, including a missing service or permission, falls through to false, and an
        // empty task list also gives false.
        try {
            final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                // Compares only the package of the top activity of the most recent task with this
                // app's package.
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        } catch (Exception e) {

        }

        return false;
    }

    /**
     * True as soon as any network reports CONNECTED; a missing service or a null list gives false.
     */
    public Boolean isConnectingToInternet()
    {
        ConnectivityManager connectivity =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null)
        {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }
        }
        return false;
    }


    //************    Function use to display First time mDialog Box   ***********
    public void DialogBoxClass_Back_2()
    {
        // Rate-us dialog over a dimming view, binding.Relative, which every exit path hides again:
        // close, suggestions, rate now and cancel.
        final Dialog dialog = new Dialog(activity, R.style.Theme_DialogCustom);
        dialog.setContentView(R.layout.dialogbox_rateus);

        Button suggestions = (Button)dialog.findViewById(R.id.suggestions);
        Button rateNow = (Button)dialog.findViewById(R.id.rate_now);
        ImageButton closeView = (ImageButton)dialog.findViewById(R.id.close_view);
        binding.Relative.setVisibility(View.VISIBLE);

        // show is skipped while the activity is finishing, because a dialog cannot be attached to
        // a closing window.
        if(!this.isFinishing())
        {
            dialog.show();
        }
        closeView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                binding.Relative.setVisibility(View.INVISIBLE);
            }
        });

        suggestions.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Mail intent aimed at the Gmail package through a chooser; the dialog closes
                // whether or not the mail screen could be opened.
                if(!isApplicationSentToBackground(ShareImage.this)){
                    Intent intent =new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_EMAIL,new String[]{"feedback@support.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Men Abs Editor app");
                    intent.putExtra(Intent.EXTRA_TEXT, " Your suggestion here....");
                    intent.putExtra(Intent.EXTRA_CC, "cc@support.example");
                    intent.setType("text/html");
                    intent.setPackage("com.google.android.gm");
                    startActivity(Intent.createChooser(intent, "Send mail"));
                }

                dialog.cancel();
                binding.Relative.setVisibility(View.INVISIBLE);
            }
        });
        rateNow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Save a shared preference
                ShredPreferenceFirstTime(firstTimeKey);
                // The preference is saved before the foreground check, so the dialog stops
                // appearing even when the store is not opened.
                if(!isApplicationSentToBackground(ShareImage.this)){
                    Uri uri;
                    try {
                        uri = Uri.parse("market://details?id=com.dalladex.menabseditor");
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalladex.menabseditor")));
                    }
                }
                dialog.cancel();
                binding.Relative.setVisibility(View.INVISIBLE);
            }
        });

        // Covers dismissal with Back or a tap outside, which never reach the button listeners.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                binding.Relative.setVisibility(View.INVISIBLE);

            }
        });

    }

    //************    Function use to display the sponsored apps dialog   ***********
    public void DialogBoxClass_Back_3()
    {
        // Sponsor dialog with up to four app icons taken from MyApplicationClass.bytess, each
        // linked to the app id at the same index in MyApplicationClass.urls, which retriving fills
        // in parallel.
        final Dialog dialog = new Dialog(activity, R.style.Theme_DialogCustom);
        dialog.setContentView(R.layout.dialogbox_sponser_ad);

        ImageButton closeView = (ImageButton)dialog.findViewById(R.id.close_view);
        ImageView icon1 = (ImageView)dialog.findViewById(R.id.icons1);
        ImageView icon2 = (ImageView)dialog.findViewById(R.id.icons2);
        ImageView icon3 = (ImageView)dialog.findViewById(R.id.icons3);
        ImageView icon4 = (ImageView)dialog.findViewById(R.id.icons4);
        RelativeLayout layout = (RelativeLayout)dialog.findViewById(R.id.viesofr);
        // Layers at or below API 19 are drawn in software.
        if(sdkVersion <= 19)
            layout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Button store = (Button)dialog.findViewById(R.id.visitstore);
        CardView cardView1= (CardView)dialog.findViewById(R.id.ad1);
        CardView cardView2= (CardView)dialog.findViewById(R.id.ad2);
        CardView cardView3= (CardView)dialog.findViewById(R.id.ad3);
        CardView cardView4= (CardView)dialog.findViewById(R.id.ad4);

        // Only indexes 0 to 3 set an icon: with two stored blobs, icons 3 and 4 keep their layout
        // images, and blobs past the fourth are ignored.
        for(int i = 0; i< MyApplicationClass.bytess.size(); i++){

            if(i==0)
            {
                icon1.setImageBitmap(convertToBitmap(MyApplicationClass.bytess.get(0)));
            }
            if(i==1)
            {
                icon2.setImageBitmap(convertToBitmap(MyApplicationClass.bytess.get(1)));
            }
            if(i==2)
            {
                icon3.setImageBitmap(convertToBitmap(MyApplicationClass.bytess.get(2)));
            }
            if(i==3)
            {
                icon4.setImageBitmap(convertToBitmap(MyApplicationClass.bytess.get(3)));
            }
        }
        // All four cards run the same Animation object, so they shake in step.
        cardView1.startAnimation(shakeAnimation);
        cardView2.startAnimation(shakeAnimation);
        cardView3.startAnimation(shakeAnimation);
        cardView4.startAnimation(shakeAnimation);


        // Icon n opens urls.get(n - 1); the list must have that many entries or the click throws.
        icon1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                if(!isApplicationSentToBackground(ShareImage.this)){
                    Uri uri;
                    try {
                        uri = Uri.parse("market://details?id=" + MyApplicationClass.urls.get(0));
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + MyApplicationClass.urls.get(0))));
                    }
                }
            }
        });
        icon2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(!isApplicationSentToBackground(ShareImage.this)){
                    Uri uri;
                    try {
                        uri = Uri.parse("market://details?id=" + MyApplicationClass.urls.get(1));
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + MyApplicationClass.urls.get(1))));
                    }
                }

            }
        });
        icon3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                if(!isApplicationSentToBackground(ShareImage.this)){
                    Uri uri;
                    try {
                        uri = Uri.parse("market://details?id=" + MyApplicationClass.urls.get(2));
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + MyApplicationClass.urls.get(2))));
                    }
                }
            }
        });
        icon4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(!isApplicationSentToBackground(ShareImage.this)){
                    Uri uri;
                    try {
                        uri = Uri.parse("market://details?id=" + MyApplicationClass.urls.get(3));
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + MyApplicationClass.urls.get(3))));
                    }
                }

            }
        });

        // Cancelling runs the cancel listener below, which hides the dimming view.
        closeView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        store.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                if(!isApplicationSentToBackground(ShareImage.this)){
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Apps")));
                    } catch (Exception e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:Example Apps")));
                    }
                }
            }
        });
        // The dimming view is shown before the show call, and only the cancel path hides it again.
        binding.Relative.setVisibility(View.VISIBLE);
        if(!this.isFinishing())
        {
            dialog.show();
        }
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                binding.Relative.setVisibility(View.INVISIBLE);

            }
        });
    }

    //****************    Using Shared Preference function to check first time   ************************
    public void ShredPreferenceFirstTime(String value)
    {
        // All first-run state lives in the private "FirstTime" preferences file; this writes the
        // rate-us sentinel under "isFirstTime".
        SharedPreferences settings = getSharedPreferences("FirstTime",MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("isFirstTime",value);
        editor.apply();
        editor.commit();
    }
    /**
     * Returns null when the sentinel was never stored, which onCreate treats as not rated yet.
     */
    public String GetShareFreFerence()
    {
        SharedPreferences settings = getSharedPreferences("FirstTime",MODE_PRIVATE);
        return settings.getString("isFirstTime",null);
    }
    /**
     * Stores the sponsor feed's version code so the ADs task can skip downloading when it has not
     * changed.
     */
    public void ShredPreferenceFirstTime2(int versionCode)
    {
        SharedPreferences settings = getSharedPreferences("FirstTime",MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("versioncode",versionCode);
        editor.apply();
        editor.commit();
    }
    /**
     * Returns 0 when no code was ever stored, so the first feed whose code is not 0 triggers a
     * download.
     */
    public int GetShareFreFerence2()
    {
        SharedPreferences settings = getSharedPreferences("FirstTime",MODE_PRIVATE);
        return settings.getInt("versioncode",0);
    }

    //************  Thread use to download exit add xml file from web  ************
    public class DownloadurlTask extends AsyncTask<String, Void, URLConnection> {
        @Override
        public final void onPreExecute()
        {
        }

        /**
         * Streams exitAdUrl into chooseOptad.xml in the app's private "Men Abs Editor" directory,
         * removing any earlier copy first; errors are printed and the result is always null.
         */
        @Override
        public final URLConnection doInBackground(String... aurl) {
            int count = 0;
            URLConnection conexion = null;
            try {
                URL url = new URL(exitAdUrl);
                conexion = (HttpURLConnection) url.openConnection();
                conexion.connect();
                ContextWrapper cw = new ContextWrapper(getApplicationContext());
                File directory = cw.getDir("Men Abs Editor", Context.MODE_PRIVATE);
                File file = new File(directory, "chooseOptad.xml");
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
                FileOutputStream fOut = new FileOutputStream(file);
                InputStream input = conexion.getInputStream();
                conexion.getContentLength();
                byte data[] = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                while ((count = input.read(data)) > 0) {
                    fOut.write(data, 0, count);
                }
                fOut.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(URLConnection conexion) {

        }
    }

    //***************  thread use to read download exit add xml file ************
    public class ReadUrlTask extends AsyncTask<String, Void, NodeList > {
        @Override
        public final void onPreExecute() {
        }

        /**
         * Parses chooseOptad.xml and sizes the three arrays to the count of application elements;
         * if the file is missing or cannot be parsed, null is returned and the arrays stay as they
         * were.
         */
        @Override
        public final NodeList  doInBackground(String... urls) {
            NodeList   nodes = null;
            try {
                ContextWrapper cw = new ContextWrapper(getApplicationContext());
                File directory = cw.getDir("Men Abs Editor", Context.MODE_PRIVATE);
                File file = new File(directory, "chooseOptad.xml");

                FileInputStream fis = new FileInputStream(file.getPath());
                DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                Document doc = db.parse(new InputSource(fis));
                doc.getDocumentElement().normalize();
                nodes = doc.getElementsByTagName("application");
                apkIds = new String[nodes.getLength()];
                appNames = new String[nodes.getLength()];
                imageUrls = new String[nodes.getLength()];
            } catch (Exception e) {

            }
            return nodes;
        }

        /**
         * Fills the arrays on the main thread from each application's apkid, appname and imageurl
         * text, then binds the grid. A null list or an element missing any of the three throws, is
         * swallowed, and leaves the no-internet panel in place.
         */
        @Override
        public final void onPostExecute(NodeList  node) {
            try {

                int length = node.getLength();
                for (int i = 0; i < length; i++) {
                    Element elemt = (Element) node.item(i);
                    Element ele1=(Element) elemt.getElementsByTagName("apkid").item(0);
                    String i1=ele1.getChildNodes().item(0).getNodeValue();
                    apkIds[i]=i1;
                    Element ele2=(Element) elemt.getElementsByTagName("appname").item(0);
                    NodeList n2=ele2.getChildNodes();
                    String i2=n2.item(0).getNodeValue();
                    appNames[i]=i2;
                    Element ele3=(Element) elemt.getElementsByTagName("imageurl").item(0);
                    NodeList n3=ele3.getChildNodes();
                    String i3=n3.item(0).getNodeValue();
                    imageUrls[i]=i3;
                }
                // Reached only after a parse that succeeded, so the arrays are non-null here; with
                // zero application elements the grid is bound with no items.
                if(apkIds==null||imageUrls==null||appNames==null){
                    binding.relNoInternet.setVisibility(View.VISIBLE);
                }else{
                    binding.relNoInternet.setVisibility(View.INVISIBLE);
                    binding.gridView1.setAdapter(new ImageAdapter(ShareImage.this));
                }
            } catch (Exception e) {
            }
        }
    }
    public void  diaplayFacebookNativeAd()
    {
        AdmobNativeAddLoad();
    }

    //****************   call thread for download add xml file ************
    public void parseUrl()
    {
        // AsyncTask.execute uses the serial executor by default, so ReadUrlTask only starts once
        // DownloadurlTask has finished writing the file.
        if(isConnectingToInternet()) {
            new DownloadurlTask().execute();
            new ReadUrlTask().execute();
        }
    }
    public class ImageAdapter extends BaseAdapter {

        private Context con;

        public ImageAdapter(Context conn){
            con=conn;
        }
        @Override
        public int getCount() {
            // The count comes from apkIds alone; appNames and imageUrls must be at least as long,
            // which ReadUrlTask ensures by sizing all three together.
            return apkIds.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }



        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated once and reused, but the child views are looked up again on every
            // call.
            if(convertView == null){
                LayoutInflater inflater=(LayoutInflater)con
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView=inflater.inflate(R.layout.gridimagelist,null);
            }
            Holder holder=new Holder();
            RelativeLayout gridLayout=(RelativeLayout)convertView.findViewById(R.id.layout_shape);
            holder.imageView = (ImageView)convertView.findViewById(R.id.imageView1);
            holder.titleView = (TextView)convertView.findViewById(R.id.textView1);
            holder.titleView.setText(appNames[position]);
            holder.titleView.setTextColor(getResources().getColor(R.color.ui_text_color));
            // Loads the font from assets on every getView call.
            Typeface fontTypeface = Typeface.createFromAsset(getAssets(),"fonts/MyriadPro-Cond.otf");
            holder.titleView.setTypeface(fontTypeface);
            // Picasso loads the icon asynchronously, shows ad_logo until it arrives and scales it
            // to fit the view.
            Picasso.get().load(imageUrls[position]).placeholder(R.drawable.ad_logo).fit().centerInside().into(holder.imageView);
            return convertView;
        }

        public class Holder
        {
            public ImageView imageView;
            public TextView titleView;
        }

    }

    /**
     * Reads the whole resource into memory in 4 KB chunks and returns the bytes, or null on any
     * failure so the caller can skip that entry.
     */
    public byte[] downloadUrl(URL toDownload) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        try {
            byte[] chunk = new byte[4096];
            int bytesRead;
            InputStream stream = toDownload.openStream();
            while((bytesRead = stream.read(chunk)) > 0) {
                outputStream.write(chunk, 0, bytesRead);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return outputStream.toByteArray();
    }


    //****************    Loads stored ad images and app ids from the database  ************
    public void retriving(){
        // Loads the cached sponsor data into the app-wide lists: blobs from one query and app ids
        // from another, matched by position.
        dbHelper.open();
        adCursor = dbHelper.getDatas("ADs");
        adIdCursor = dbHelper.getDatasid("ADs");
        // Both lists are cleared first so repeated calls do not append duplicates.
        MyApplicationClass.bytess.clear();
        MyApplicationClass.urls.clear();
        if(adCursor.getCount()!=0&&adCursor!=null){

            // The two loops rely on both queries returning rows in the same order, since icon i is
            // later linked to app id i.
            while(adCursor.moveToNext()){
                MyApplicationClass.bytess.add(adCursor.getBlob(0));
            }

            while(adIdCursor.moveToNext()){
                MyApplicationClass.urls.add(adIdCursor.getString(0));
            }

        }
        dbHelper.close();
    }


    //  Async Task To load ads from server nd retrive it from DB
    public class ADs extends AsyncTask<Integer, Integer, Void> {
        // Progressdialog
        @Override
        public final void onPreExecute() {
            // Showing progress dialog before making http request
            if(adLoadingMode==1) {
                // Shown only for adLoadingMode 1, the mode that also opens the sponsor dialog at
                // the end.
                progressDialog = new ProgressDialog(ShareImage.this, R.style.MyAlertDialogStyle);
                progressDialog.setTitle("Please Wait");
                progressDialog.setMessage("Loading more apps.....");
                progressDialog.show();
                progressDialog.show();
            }
            super.onPreExecute();

        }

        @Override
        public final Void doInBackground(Integer... arg0)
        {
            try
            {
                // Creating service handler class instance
                HttpHandler sh = new HttpHandler();
                // Making a request to url and getting response
                String jsonStr = sh.makeServiceCall(shareAdUrl);
                // A null response skips all database work; the lists then keep their earlier
                // contents.
                if (jsonStr != null)
                {
                    try {
                        JSONObject jsonObj = new JSONObject(jsonStr);
                        JSONArray ads = jsonObj.getJSONArray("ads");
                        JSONArray versionCode = jsonObj.getJSONArray("version code");
                        JSONObject c = versionCode.getJSONObject(0);
                        int code = c.getInt("code");

                        // Example: stored code 0 (never set) and feed code 5 differ, so the table
                        // is wiped, 5 is stored and every image is downloaded; on the next run 5
                        // equals 5 and only retriving runs.
                        if(code==GetShareFreFerence2())
                        {

                        }
                        else
                        {
                            dbHelper.deleteAllRecords("ADs");
                            // The code is stored before the images download, so a later run with
                            // the same code reuses whatever rows this run managed to insert.
                            ShredPreferenceFirstTime2(code);
                            for (int i = 0; i < ads.length(); i++)
                            {
                                JSONObject ic = ads.getJSONObject(i);
                                String url = ic.getString("urlimage");
                                String apkid = ic.getString("apkid");
                                try {
                                    // A failed download returns null and that entry is left out;
                                    // other exceptions per entry are also ignored so the loop
                                    // continues.
                                    byte[] b = downloadUrl(new URL(url));
                                    if(b!=null){
                                        dbHelper.insertImageAD(b, apkid, "ADs");
                                    }
                                } catch (Exception e) {
                                }
                                publishProgress(i+1);
                            }
                        }
                        // Runs in both branches so the app-wide lists always reflect the table
                        // after a successful parse.
                        retriving();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
            }
            return null;

        }

        @Override
        public final void onPostExecute(Void result) {
            // closing progress dialog
            if(adLoadingMode==1){
                // Shows the sponsor dialog only after doInBackground has refilled the lists it
                // reads.
                progressDialog.dismiss();
                DialogBoxClass_Back_3();
                dbHelper.close();
            }
            super.onPostExecute(result);
        }
    }


    /**
     * Requests an interstitial asynchronously; the callbacks publish it to MyApplicationClass and
     * load the next one each time one is dismissed or fails to show.
     */
    public void loadAdmobFullScreenAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(ShareImage.this, getResources().getString(R.string.fullscreenad), adRequest, new InterstitialAdLoadCallback()
        {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAds)
            {
                interstitialAd = interstitialAds;
                MyApplicationClass.interstitialAd_admob = interstitialAds;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent()
                    {
                        // Clears the shared opened flag and starts the next load so a fresh ad is
                        // ready for the next share tap.
                        MyApplicationClass.isfulladopened=false;
                        // Called when fullscreen content is dismissed.
                        loadAdmobFullScreenAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError)
                    {
                        interstitialAd=null;
                        MyApplicationClass.isfulladopened=false;
                        loadAdmobFullScreenAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent()
                    {
                        // Called when fullscreen content is shown.
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
            {

                // On a failed load the field is cleared and no retry is made here; the next
                // showFullscreenAd_Share call asks again.
                interstitialAd=null;
                MyApplicationClass.isfulladopened=false;
            }
        });
        // Runs right after the request is queued, before any callback, so it publishes whatever
        // the field holds at that moment.
        MyApplicationClass.interstitialAd_admob = interstitialAd;
    }

    public void showFullscreenAd_Share()
    {
        // Reads the app-wide cached ad; when it is null a load starts for a later tap, and nothing
        // is shown this time because the local copy stays null.
        InterstitialAd interstitialAd_admob = MyApplicationClass.interstitialAd_admob;
        if(interstitialAd_admob==null)
        {
            loadAdmobFullScreenAd();
        }

        if (interstitialAd_admob != null)
        {
            if(!isApplicationSentToBackground(ShareImage.this))
            {
                // The shared flag is set before show so other code can tell a fullscreen ad is up;
                // the dismiss and fail callbacks clear it.
                MyApplicationClass.isfulladopened=true;
                interstitialAd_admob.show(ShareImage.this);
            }
        }
    }

}
