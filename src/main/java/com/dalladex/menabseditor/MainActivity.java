/*
 * Runs the home screen: it sets up the feature buttons, asks for the storage or media permissions
 * that the Android version needs, and sends taps to the editor activities only when those
 * permissions are granted and the app is in the foreground. The shape editor sits behind a
 * rewarded AdMob ad. A stored subscription flag skips that ad. When online, it reads Firebase
 * Remote Config values, downloads a promoted-app icon and a season icon through AsyncTasks, and
 * caches them Base64-encoded in SharedPreferences. State is shared through public fields and
 * static flags in MyApplicationClass: onResume refreshes those flags from stored purchase flags,
 * and the click handlers and ad callbacks read them.
 */
package com.dalladex.menabseditor;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.dalladex.menabseditor.databinding.ActivityMainBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.w3c.dom.NodeList;

public class MainActivity extends Activity {
    /**
     * Request code for the pre-33 read request; onRequestPermissionsResult has no case for this
     * value, so its result is ignored.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;
    /**
     * Request code for the API 33+ READ_MEDIA_IMAGES request; onRequestPermissionsResult answers a
     * denial with a settings snackbar.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE_T = 2;
    /**
     * Holds the same name as the literal passed to getSharedPreferences by the promo-cache methods
     * below; those calls use the literal, so changing this constant alone does not move them.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * Request code for the write-storage request; the first branch of onRequestPermissionsResult
     * handles its result.
     */
    private static final int CHECK_PERMISSION_REQUEST_WRITE_STORAGE = 51;
    /**
     * Remote Config keys read by fetchRemoteTitle; each must match a key in the
     * remote_config_defaults XML or in the remote project for a value to come back.
     */
    private static final String TITLE_KEY = "appnamead_menabs";
    private static final String DESCRIPTION_KEY = "description_ad_menabs";
    private static final String IMAGE_URL = "ad_icon_menabs";
    private static final String PLAY_STORE_URL = "url_menabs";
    private static final String APP_VERSION = "app_version";
    private static final String SEASON_ICON = "season_icon";
    public Cursor cursor;
    public Cursor secondCursor;
    public ActivityMainBinding binding;
    /**
     * Diagonal in inches, computed in onCreate from pixel size and physical dpi.
     */
    public double screenDiagonal;
    /**
     * When true, onWindowFocusChanged returns before scheduling parseUrl.
     */
    public boolean mHandling;
    /**
     * True while the pro panel is shown for a locked shape editor; the countdown's onFinish starts
     * the ad only if this is still true, and back or removeprolayout clears it to stop that.
     */
    public boolean adsIsPriority;
    public boolean isinitialize;
    /**
     * Both URLs are built once per instance from Constants.contentServer() when the field
     * initialisers run.
     */
    public final String firstjsonUrl = Constants.contentServer() + "/maneditor/firstscreen_Smarty.xml";
    public final String secondjsonUrl = Constants.contentServer() + "/newsharead.json";
    /**
     * Self reference set in the constructor so that anonymous listeners, where this is the
     * listener, can pass the activity.
     */
    public final MainActivity mainActivity;
    /**
     * Filled from DisplayMetrics in onCreate; Glide loads use half of each to cap the decoded
     * bitmap size.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * 225 dp converted to pixels in onCreate.
     */
    public int size = 0;
    public int count = 0;
    public float density = 0;
    /**
     * Package names for the nine promo slots; openStore indexes it 0 to 8 by view id, so when it
     * is non-null it needs at least as many entries as the highest slot that can be tapped.
     */
    public String[] app_ids = null;
    /**
     * Recycled and cleared in onDestroy if set.
     */
    public Bitmap bgBmp = null;
    public DBHelperAd dbhelper;
    /**
     * Latest interstitial from loadAdmobFullScreenAd, also published to
     * MyApplicationClass.interstitialAd_admob.
     */
    public InterstitialAd interstitialAd;
    /**
     * The six strings below hold the Remote Config values copied in by fetchRemoteTitle; title,
     * description and playStoreUrl are read later when the icon download finishes.
     */
    public String title;
    public String description;
    public String imageURL;
    public String playStoreUrl;
    public String appVersion;
    public String seasonIcon;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    public Snackbar snackbar;
    /**
     * Destroyed and cleared in onResume once ads are removed.
     */
    public NativeAd nativeAd = null;
    /**
     * Set by a rewarded ad's earned-reward callback and consumed by openShapeEditor, which opens
     * the editor only when it is true and then clears it.
     */
    public boolean isrewardshow;
    /**
     * Two rewarded slots. watchAd shows slot 1 first, then slot 2. Each slot reloads only its own
     * ad after being dismissed.
     */
    public RewardedAd mrewardedAd1 = null;
    public RewardedAd mrewardedAd2 = null;
    /**
     * At most one timer is meant to run: shapeEditClick cancels the previous one before starting a
     * new one.
     */
    public CountDownTimer countDownTimer;
    public NodeList nodeList;
    /**
     * Sets the flags and references to their starting values; layout and display fields stay at
     * their defaults until onCreate runs.
     */
    public MainActivity() {
        Boolean.parseBoolean(null);
        mHandling = false;
        adsIsPriority = false;
        isinitialize = false;
        isrewardshow = false;
        cursor = null;
        secondCursor = null;
        mainActivity = this;
        countDownTimer = null;
    }

    /**
     * Returns true when API < 23 or the check passes; otherwise it fires an asynchronous
     * permission request and returns false, so a caller that needs the permission does nothing now
     * and the user must tap again after granting.
     */
    private boolean checkPermissionReadExtStorage(int requestCode) {
        boolean permission_granted = false;
        if (Build.VERSION.SDK_INT >= 23) {
            if (androidx.databinding.adapters.a_2.D(this) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
            } else {
                permission_granted = true;
            }
        } else {
            permission_granted = true;
        }

        return permission_granted;
    }

    /**
     * Same contract for API 33+, requesting READ_MEDIA_IMAGES; below 33 it returns true without
     * asking. Comparing with 0 is the PERMISSION_GRANTED test, since that constant is 0.
     */
    private boolean checkPermissionReadExtStorageForTiramisu(int requestCode) {
        boolean permission_greanted = false;
        if (Build.VERSION.SDK_INT >= 33) {
            if (androidx.databinding.adapters.a_2.B(this) != 0)
                requestPermissions(new String[]{android.Manifest.permission.READ_MEDIA_IMAGES}, requestCode);
            else permission_greanted = true;
        } else permission_greanted = true;
        return permission_greanted;
    }

    /**
     * Same pattern as the read check but requests WRITE_EXTERNAL_STORAGE; returns true on API <
     * 23.
     */
    private boolean checkPermissionWriteExtStorage(int requestCode) {
        boolean permission_granted = false;
        if (Build.VERSION.SDK_INT >= 23) {
            if (androidx.databinding.adapters.a_2.f(this) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
            } else {
                permission_granted = true;
            }
        } else {
            permission_granted = true;
        }
        return permission_granted;
    }

    /**
     * Reads the whole response into memory in 4 KB chunks and returns the bytes. Any exception,
     * including one midway through, returns null and drops the bytes already read.
     */
    public byte[] downloadUrl(URL toDownload) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            byte[] chunk = new byte[4096];
            int bytesRead;
            InputStream stream = toDownload.openStream();
            // read returns -1 at end of stream, which ends the loop; each positive count is copied
            // exactly, so a short final chunk is not padded.
            while ((bytesRead = stream.read(chunk)) > 0) {
                outputStream.write(chunk, 0, bytesRead);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return outputStream.toByteArray();
    }

    /**
     * Same download loop, but only IOException is caught here; other exceptions propagate to
     * DownloadSeasonIcon.doInBackground.
     */
    private byte[] downloadUrl_SeasonIcon(URL toDownload) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            byte[] chunk = new byte[4096];
            int bytesRead;
            InputStream stream = toDownload.openStream();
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
     * Scales to fit inside reqWidth by reqHeight with the aspect ratio kept, using the smaller of
     * the two scale factors. Example: 1000x500 into 200x200 gives widthScale 0.2 and heightScale
     * 0.4, so scale 0.2 and a 200x100 result. It can scale up as well as down.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int reqWidth, int reqHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (bitmap.getHeight() != reqHeight || bitmap.getWidth() != reqWidth) {
            float widthScale = reqWidth / (float) width;
            float heightScale = reqHeight / (float) height;
            float scale = (widthScale < heightScale) ? widthScale : heightScale;
            // The compound assignment narrows back to int, so fractions are truncated, e.g. 333 *
            // 0.2 = 66.6 becomes 66.
            width *= scale;
            height *= scale;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Writes the bitmap to a fixed file under the app's external files dir, temp/temp100.jpg, and
     * registers that path in MediaStore. It returns a file Uri to it. The directory is created
     * before the null check, so a null or recycled bitmap still leaves the folder behind and
     * returns null.
     */
    private Uri saveToInternalStorage(Bitmap bitmapImage) {
        Uri uri = null;
        File directory = new File(getExternalFilesDir(null).getAbsolutePath()+"/temp");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        if (bitmapImage == null || bitmapImage.isRecycled()) {
            return null;
        }
        // The name is always temp100.jpg, so each call replaces the previous image.
        File path = new File(directory.getPath() + File.separator + "temp" + 100 + ".jpg");
        if (path.exists()) {
            if (path.delete()) {
                try {
                    path.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            // PNG is lossless, so the quality argument 100 has no effect; a failure here is
            // swallowed and the Uri is still returned.
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception ignored) {
        } finally {
            try {
                // Closing happens in finally so the stream is released even when compress throws;
                // an IOException on close is ignored and any other Throwable is rethrown.
                if (fos != null)  fos.close();
            }catch (IOException ignored){}
            catch (Throwable t){
                throw t;
            }
        }
        // Capacity 3 matches the three values put below; the DATA column points MediaStore at the
        // absolute file path.
        ContentValues values = new ContentValues(3);
        values.put(MediaStore.Images.Media.TITLE, "temp");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATA, path.getAbsolutePath());

        uri = Uri.fromFile(path.getAbsoluteFile());
        // The row Uri that insert returns is not kept; callers get the file Uri built above.
        MainActivity.this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return uri;
    }

    /**
     * Copies the currently active Remote Config values (defaults or the last activated fetch) into
     * fields, runs the version check, and starts both icon downloads. Only then does it call
     * fetchAndActivate. Values fetched now therefore take effect only the next time this method
     * reads them.
     */
    private void fetchRemoteTitle() {
        String appName = mFirebaseRemoteConfig.getString(TITLE_KEY);
        String appDescription = mFirebaseRemoteConfig.getString(DESCRIPTION_KEY);
        String iconUrl = mFirebaseRemoteConfig.getString(IMAGE_URL);
        String companyPlayStoreUrl = mFirebaseRemoteConfig.getString(PLAY_STORE_URL);
        String remoteAppVersion = mFirebaseRemoteConfig.getString(APP_VERSION);
        String seasonIcon = mFirebaseRemoteConfig.getString(SEASON_ICON);
        title = appName;
        description = appDescription;
        imageURL = iconUrl;
        playStoreUrl = companyPlayStoreUrl;
        appVersion = remoteAppVersion;
        this.seasonIcon = seasonIcon;
        // GetSharedPreference compares against appVersion, so the fields must be assigned first;
        // any exception from the check or its dialog is dropped.
        try {
            GetSharedPreference();
        }catch (Exception e){

        }
        // AsyncTask.execute runs tasks one at a time on a shared background thread, so the season
        // icon download starts after the company icon download ends.
        new DownloadCompanyApp().execute(iconUrl);
        new DownloadSeasonIcon().execute(seasonIcon);

        // The completion listener ignores the result; the activated values are seen only by a
        // later read.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(MainActivity.this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                    }
                });
    }

    public void AdmobNativeAddLoad22() {
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * Version code saved by ShredPreferenceFirstTime in the FirstTime file, or 0 when none has
     * been saved.
     */
    public int GetShareFreFerence() {
        SharedPreferences get = getSharedPreferences("FirstTime", Context.MODE_PRIVATE);
        return get.getInt("versioncode", 0);
    }

    /**
     * The three purchase getters each read one flag from their own file, and each returns false
     * when the flag was never written; onResume ORs them together.
     */
    public Boolean GetShareFreFerence_halfyearly() {
        SharedPreferences get = getSharedPreferences("PurchasedStorage_HalfYearly_MenAbs", Context.MODE_PRIVATE);
        return get.getBoolean("HalfYearlyLocked", false);
    }

    public Boolean GetShareFreFerence_monthly() {
        SharedPreferences get = getSharedPreferences("PurchasedStorage_Monthly_MenAbs", Context.MODE_PRIVATE);
        return get.getBoolean("MonthlyLocked", false);
    }

    public Boolean GetShareFreFerence_yearly() {
        SharedPreferences get = getSharedPreferences("PurchasedStorage_Yearly_MenAbs", Context.MODE_PRIVATE);
        return get.getBoolean("YearlyLocked", false);
    }

    /**
     * The settings builder is given no options, so the library's default fetch settings apply.
     * Defaults come from the XML resource, and then fetchRemoteTitle reads the values.
     */
    public void RemoteConfig() {
        // Get Remote Config instance.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Set in-app defaults
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        fetchRemoteTitle();
    }

    /**
     * Caches the promoted app's details in MyPrefsFile. SharedPreferences cannot store byte
     * arrays, so the icon is kept as Base64 text and must be decoded back to bytes when read.
     */
    public void SharedPreference(String title, String description, byte[] image, String playStoreUrl) {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("AppName", title);
        editor.putString("AppDescription", description);
        editor.putString("appUrl", Base64.encodeToString(image, Base64.DEFAULT));
        editor.putString("appPlayStoreUrl", playStoreUrl);
        editor.apply();
    }

    /**
     * The parameter named title is the version string; it is stored under appVersion, which
     * GetSharedPreference compares against.
     */
    public void SharedPreferenceAppVersion(String title) {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("appVersion", title);
        editor.apply();
    }

    /**
     * Stores the season icon bytes as Base64 under appSeason_icon, overwriting the previous icon.
     */
    public void SharedPreferenceSeasonIcon(byte[] seasonIcon) {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("appSeason_icon", Base64.encodeToString(seasonIcon, Base64.DEFAULT));
        editor.apply();
    }

    /**
     * Compares the stored version string with the remote appVersion. When nothing is stored yet,
     * the remote value becomes the baseline and no dialog appears. When the values differ, the
     * update dialog is shown. Example: stored "3", remote "4" shows the dialog; stored "4", remote
     * "4" does nothing.
     */
    public void GetSharedPreference() {
        SharedPreferences getPrefs = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        String sharedVersion = getPrefs.getString("appVersion", "0");
        if (sharedVersion.equals("") || sharedVersion.equals("0")) {
            SharedPreferenceAppVersion(appVersion);
        } else if (!sharedVersion.equals(appVersion)) {
            AlertDialog.Builder ab = new AlertDialog.Builder(MainActivity.this);
            ab.setTitle("New version available");
            ab.setMessage("Looks like you have an older version of the app. Please update to get latest features and best experience.");
            ab.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        // The new version is saved only when the market-scheme intent starts. If
                        // the browser fallback runs instead, nothing is saved and the dialog comes
                        // back on the next check.
                        SharedPreferenceAppVersion(appVersion);

                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));

                    }
                }
            });
            // Declining leaves the stored version unchanged, so the dialog reappears on every
            // later check until the values match.
            ab.setNegativeButton("No, Thanks", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            ab.create().show();
        }
    }

    /**
     * Saves the given version code in the FirstTime file, where GetShareFreFerence reads it back.
     */
    public void ShredPreferenceFirstTime(int Versioncode) {
        SharedPreferences get = getSharedPreferences("FirstTime", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = get.edit();
        editor.putInt("versioncode", Versioncode);
        editor.apply();
        // commit writes to disk synchronously and returns whether it succeeded; apply above had
        // already queued the same write.
        editor.commit();
    }

    /**
     * Clears the app's cache directory; any exception is swallowed, and deleteDir's boolean result
     * is ignored.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth first: each child is removed before its parent, and the method stops and
     * returns false at the first child that cannot be deleted. A null or missing path returns
     * false.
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
     * Only asks the runtime to run finalizers and collect garbage; the JVM may ignore these
     * requests.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Returns true only when the top activity of the first running task belongs to a different
     * package. An empty list or any exception returns false, which callers read as being in the
     * foreground.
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
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Reports whether any network in the deprecated getAllNetworkInfo list is CONNECTED, stopping
     * at the first match; the deprecation warning is suppressed for that call.
     */
    @SuppressWarnings("deprecation")
    public Boolean isConnectingToInternet() {
        boolean connected = false;
        ConnectivityManager connectivity = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        connected = true;
                        break;
                    }
                }
            }
        }

        return connected;

    }

    /**
     * Missing consent information is treated the same as REQUIRED, so it returns true before
     * AdmobConsent has set consentInformation.
     */
    public boolean isPrivacyOptionsRequired() {
        return AdmobConsent.consentInformation == null || AdmobConsent.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Loads an interstitial asynchronously. A dismissal or a failure to show triggers a new load,
     * which keeps a fresh ad coming, but a failed load does not retry.
     */
    public void loadAdmobFullScreenAd() {
        AdRequest adRequest  = new AdRequest.Builder().build();
        InterstitialAd.load(MainActivity.this , this.getResources().getString(R.string.fullscreenad), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                // Published to MyApplicationClass so other screens can show the same loaded ad.
                MyApplicationClass.interstitialAd_admob = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        MyApplicationClass.isfulladopened = false;
                        // Reloading after a dismissal is needed because an interstitial can be
                        // shown only once.
                        loadAdmobFullScreenAd();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        interstitialAd = null;
                        MyApplicationClass.isfulladopened = false;
                        loadAdmobFullScreenAd();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                interstitialAd = null;
                MyApplicationClass.isfulladopened = false;
            }
        });
        // This runs right after load is requested and before any callback, so it stores whatever
        // interstitialAd held at that moment; onAdLoaded stores the new ad later.
        MyApplicationClass.interstitialAd_admob = interstitialAd;
    }

    /**
     * Fills mrewardedAd1 when loading succeeds and clears it on failure; shapeEditClick and
     * watchAd treat null as no ad ready.
     */
    public void loadrewardAd1(){
        AdRequest adRequest1  = new AdRequest.Builder().build();
        RewardedAd.load(MainActivity.this , this.getResources().getString(R.string.rewardad1), adRequest1, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                mrewardedAd1 = rewardedAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mrewardedAd1 = null;
            }
        });
    }

    /**
     * Same load flow for the second slot, filling mrewardedAd2.
     */
    public void loadrewardAd2(){
        AdRequest adRequest1  = new AdRequest.Builder().build();
        RewardedAd.load(MainActivity.this , this.getResources().getString(R.string.rewardad1), adRequest1, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                mrewardedAd2 = rewardedAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mrewardedAd2 = null;
            }
        });
    }


    /**
     * Any open snackbar is dismissed first. Then one layer closes per press, in this order: the
     * promo panel, then the pro panel (clearing adsIsPriority so a running countdown will not
     * start the ad), then the exit panel, which toggles open and closed.
     */
    @Override
    public void onBackPressed() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
        if (binding.adsClickLay.getVisibility() == View.VISIBLE) {
            binding.adsClickLay.setVisibility(View.GONE);
        }
        else if (binding.prolayout.getVisibility() == View.VISIBLE){
            binding.prolayout.setVisibility(View.GONE);
            adsIsPriority = false;
        }

        else if (binding.exitLayout.getVisibility() != View.VISIBLE) {
            binding.exitLayout.setVisibility(View.VISIBLE);
        } else {
            binding.exitLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
           // The window feature must be requested before content is set, so this call has to stay
           // ahead of setContentView.
           requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the shared full-screen-ad flag on each creation; onResume sets it to true again
        // when ads are removed.
        MyApplicationClass.isfulladopened = false;

        DisplayMetrics displaymetrics = this.getResources().getDisplayMetrics();
        screenWidth = displaymetrics.widthPixels;
        screenHeight = displaymetrics.heightPixels;
        density = this.getResources().getDisplayMetrics().density;
        getSharedPreferences("myprefs", MODE_PRIVATE);

        // The helper is created here but opened only when online, below.
        dbhelper = new DBHelperAd(this);

        binding.privacyconsent.setColorFilter(getResources().getColor(R.color.black));
        // onResume runs after onCreate, so this reads the value left by an earlier onResume or
        // another screen; on the very first launch it has not been refreshed yet.
        if (!MyApplicationClass.isadsremoved) {
            ExecutorService executorService2 = Executors.newSingleThreadExecutor();
            executorService2.execute(this::AdmobNativeAddLoad22);
        }else {
            binding.privacyconsent.setVisibility(View.GONE);
        }

        // On API 33+ only READ_MEDIA_IMAGES is requested; older versions request write access and
        // then read access, each with its own request code.
        if (Build.VERSION.SDK_INT >= 33){
            checkPermissionReadExtStorageForTiramisu(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE_T);
        }else {
            checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE);
            checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        }

        // AdmobConsent.consentForm must already be loaded when the icon is tapped; any form error
        // is ignored.
        binding.privacyconsent.setOnClickListener((v) -> AdmobConsent.consentForm.show(MainActivity.this, (formError) -> {
        }));
        // An empty VM policy replaces the default one, which turns off StrictMode's VM checks,
        // including the one that throws when a file Uri like the one from saveToInternalStorage is
        // passed to another app.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
        // Connectivity is checked once here; going online later does not open dbhelper.
        if (isConnectingToInternet()) {
            parseUrl();
            dbhelper.open();
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {

            });

        }
        AnimationUtils.loadAnimation(this, R.anim.shake_animation);

        density = this.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. density 2.0 gives
        // 450.5, stored as 450; density 2.625 gives 591.125, stored as 591.
        size = (int) (density * 225 + 0.5f);
        // Screen diagonal in inches
        float yInches = displaymetrics.heightPixels / displaymetrics.ydpi;
        float xInches = displaymetrics.widthPixels / displaymetrics.xdpi;
        screenDiagonal = Math.sqrt(xInches * xInches + yInches * yInches);

        // Each button image is decoded at most half the screen width and height; Glide delivers
        // onResourceReady on the main thread, so setting the bitmap there is allowed.
        Glide.with(this).asBitmap().load(R.drawable.icon_1).override(screenWidth / 2,
                screenHeight / 2).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                binding.beforeaftereditor.setImageBitmap(resource);

            }
        });
        Glide.with(this).asBitmap().load(R.drawable.icon_2).override(screenWidth / 2,
                screenHeight / 2).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                binding.probut.setImageBitmap(resource);
            }
        });
        Glide.with(this).asBitmap().load(R.drawable.icon_3).override(screenWidth / 2,
                screenHeight / 2).into(new CustomTarget<Bitmap>() {

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                binding.adsClickedCompany.setImageBitmap(resource);
            }
        });
        Glide.with(this).asBitmap().load(R.drawable.icon_4).override(screenWidth / 2,
                screenHeight / 2).into(new CustomTarget<Bitmap>() {


            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                binding.privacyconsent.setImageBitmap(resource);
            }
        });

        // Opens the frames screen only when permission is already granted and the app is in the
        // foreground; otherwise the check has just shown a permission dialog and the tap does
        // nothing more.
        binding.beforeaftereditor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT >= 33){
                    if (checkPermissionReadExtStorageForTiramisu(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE_T) && !isApplicationSentToBackground(mainActivity)) {
                        Intent i = new Intent(MainActivity.this, FramesSelectionCategory.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(i);
                    }
                }else if (checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                    if (!isApplicationSentToBackground(mainActivity)) {
                        Intent i = new Intent(MainActivity.this, FramesSelectionCategory.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(i);
                    }
                }

            }
        });

        // Opens the six-pack editor without any permission or foreground check, unlike
        // openSixPackEditor.
        binding.probut.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, ChooseOption.class);
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                i.putExtra("cat_name", "SixPackEditor");
                startActivity(i);
            }
        });

        getSharedPreferences("com.dalladex.menabseditor",
                Context.MODE_PRIVATE);

        // Hidden at start; onBackPressed toggles it between VISIBLE and INVISIBLE, and its cancel
        // button sets it GONE.
        binding.exitLayout.setVisibility(View.INVISIBLE);
        binding.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Shows the promo panel; both close buttons below and the back button hide it again.
        binding.adsClickedCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.adsClickLay.setVisibility(View.VISIBLE);
            }
        });

        // The store buttons below each try the Play Store app's market scheme first; if no app
        // handles it, ActivityNotFoundException falls back to the https store page for the same
        // package.
        binding.smartyget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appName = "com.dalladex.smarty";
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + appName)));

                } catch (ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + appName)));

                }
            }
        });

        binding.blendmeget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appName = "com.dalladex.blendme";
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + appName)));

                } catch (ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + appName)));

                }
            }
        });

        binding.blurfotoget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appName = "com.dalladex.blurfoto";
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + appName)));

                } catch (ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + appName)));

                }
            }
        });

        binding.gridstyleget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appName = "com.dalladex.gridstyle";
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + appName)));

                } catch (ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + appName)));

                }
            }
        });

        binding.boomget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appName = "com.dalladex.smirjant.boommerang";
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + appName)));

                } catch (android.content.ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + appName)));

                }
            }
        });

        // Both of these handlers hide the same promo panel.
        binding.closecompanyads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.adsClickLay.setVisibility(View.GONE);
            }
        });

        binding.layCancelCompanyads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.adsClickLay.setVisibility(View.GONE);
            }
        });

        // Sets the exit panel GONE; onBackPressed tests for anything other than VISIBLE, so it
        // treats GONE and INVISIBLE alike.
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.exitLayout.setVisibility(View.GONE);
            }
        });

        // Clearing adsIsPriority here means a countdown that is still running ends without
        // starting the ad.
        binding.removeprolayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adsIsPriority = false;
                binding.prolayout.setVisibility(View.GONE);
            }
        });

        binding.probutton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MainActivity.this,"Work is in progress",Toast.LENGTH_LONG).show();
            }
        });

        // Lets the user start the rewarded ad at once instead of waiting for the countdown.
        binding.watchad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                watchAd();
            }
        });

        // Second set of store buttons for the same packages, using the same market-then-https
        // fallback.
        binding.smarty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String appName = "com.dalladex.smarty";
                try {
                    startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));

                } catch (ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));

                }
            }
        });


        binding.blendme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String appName = "com.dalladex.blendme";
                try {
                    startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));

                } catch (ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));

                }
            }
        });

        binding.blurfoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String appName = "com.dalladex.blurfoto";
                try {
                    startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));

                } catch (ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));

                }
            }
        });

        binding.gridstyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String appName = "com.dalladex.gridstyle";
                try {
                    startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));

                } catch (ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));

                }
            }
        });

        binding.boom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String appName = "com.dalladex.smirjant.boommerang";
                try {
                    startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));

                } catch (ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));

                }
            }
        });

        // Remote Config
        if (isConnectingToInternet()) {
            RemoteConfig();
        }

    }

    /**
     * Releases the background bitmap and the views, asks for garbage collection, and clears the
     * cache directory.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (bgBmp != null) {
            bgBmp.recycle();
            bgBmp = null;
        }

        // Removing every child of main_rel lets them release their bitmaps and listeners along
        // with this activity.
        RelativeLayout l = (RelativeLayout) findViewById(R.id.main_rel);
        l.removeAllViews();

        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        deleteCache(this);
        freeMemory();
    }

    /**
     * Builds the database path MenAbsEditor/MainActivity/<category> and reads it once; both
     * callbacks ignore what they receive.
     */
    public void onLikeClicked(String category) {
        DatabaseReference mPostReference = FirebaseDatabase.getInstance().getReference()
                .child("MenAbsEditor")
                .child("MainActivity")
                .child(category);

        // A single-value listener is removed after its first delivery, so later changes at this
        // path are not observed.
        mPostReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Handles the two request codes that show a settings snackbar on denial; request code 1 has no
     * case and falls through with no action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {

            case CHECK_PERMISSION_REQUEST_WRITE_STORAGE:
                // grantResults can be empty if the request is cancelled, and an empty result is
                // ignored here. The READ_MEDIA case below wraps the same access in a try.
                if (grantResults.length == 0) break;
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Environment.getExternalStorageDirectory().canWrite();
                    // A granted result dismisses a snackbar left over from an earlier denial.
                    if (snackbar != null) {
                        snackbar.dismiss();
                    }

                } else {
                    // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed, either by
                    // back or by a later granted result.
                    snackbar = Snackbar
                            .make(findViewById(android.R.id.content), "App Requires Storage Permissions Please Enable it", Snackbar.LENGTH_INDEFINITE)
                            .setAction("ENABLE", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The settings page opens only when the app is in the
                                    // foreground.
                                    if (!isApplicationSentToBackground(mainActivity)) {
                                        Intent i = new Intent();
                                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        i.addCategory(Intent.CATEGORY_DEFAULT);
                                        // The package scheme with this app's package name selects
                                        // this app's details page in system settings.
                                        i.setData(Uri.parse("package:" + mainActivity.getPackageName()));
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                        startActivity(i);
                                    }

                                }
                            });
                    snackbar.setActionTextColor(Color.RED);
                    View sbView = snackbar.getView();
                    // snackbar_text is the Material snackbar's message view; its colour is set
                    // white against the snackbar background.
                    TextView textView = (TextView) sbView
                            .findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }
                break;

            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE_T:
                try {
                    // An empty grantResults array throws here, and the empty catch below absorbs
                    // it.
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        snackbar = Snackbar
                                .make(findViewById(android.R.id.content), "App Requires Storage Permissions Please Enable it", Snackbar.LENGTH_INDEFINITE)
                                .setAction("ENABLE", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent i = new Intent();
                                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        i.addCategory(Intent.CATEGORY_DEFAULT);
                                        i.setData(Uri.parse("package:" + getPackageName()));
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                        startActivity(i);
                                    }
                                });
                        snackbar.setActionTextColor(Color.RED);
                        View sbView = snackbar.getView();
                        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                        textView.setTextColor(Color.WHITE);
                        snackbar.show();
                    }
                } catch (Exception e) {
                }
                break;
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    /**
     * Refreshes the ads-removed state from the three stored purchase flags and updates the badge,
     * the animations and the ad views to match.
     */
    @Override
    public final void onResume() {
        new SubscriptionVal(MainActivity.this);
        // Any one flag sets isadsremoved, and none of these checks clears it, so once it is true
        // it stays true for the rest of the process.
        if (GetShareFreFerence_monthly()) {
            MyApplicationClass.isadsremoved = true;
        }

        if (GetShareFreFerence_halfyearly()) {
            MyApplicationClass.isadsremoved = true;
        }

        if (GetShareFreFerence_yearly()) {
            MyApplicationClass.isadsremoved = true;
        }
        if (MyApplicationClass.isadsremoved) {
            binding.subscriptionshapeicon.setVisibility(View.GONE);
            binding.animationView1.setVisibility(View.GONE);
            binding.animationView2.setVisibility(View.VISIBLE);
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            binding.prolayout.setVisibility(View.GONE);
            binding.adLayout1.setVisibility(View.GONE);
            // With ads removed, the shared full-screen flag stays true.
            MyApplicationClass.isfulladopened = true;
        } else {
            binding.animationView1.setVisibility(View.VISIBLE);
            binding.animationView2.setVisibility(View.GONE);
        }
        // The superclass call runs after the UI updates above.
        super.onResume();
    }

    /**
     * Every focus change, gained or lost, schedules parseUrl 4 seconds later if the device is
     * online then; earlier posts are not cancelled, so rapid changes queue several calls.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (mHandling)
            return;

        long time;
        time = 4000;
        // The no-argument Handler binds to the calling thread's looper, the main thread here, so
        // the Runnable runs on the UI thread.
        new android.os.Handler().postDelayed(new Runnable() {
            public void run() {
                if (isConnectingToInternet())
                    parseUrl();
            }
        }, time);
    }

    /**
     * Opens the body builder category in ChooseOption after the same permission and foreground
     * gate as the frames button; the category is passed in the cat_name extra.
     */
    public void openBodyBuiderSuit(View v) {
        if (Build.VERSION.SDK_INT >= 33){
            if (checkPermissionReadExtStorageForTiramisu(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE_T) && !isApplicationSentToBackground(mainActivity)) {
                Intent i = new Intent(MainActivity.this, ChooseOption.class);
                i.putExtra("cat_name", "BodyBuilderSuit");
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
            }
        }else if (checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
            if (!isApplicationSentToBackground(mainActivity)) {
                Intent i = new Intent(MainActivity.this, ChooseOption.class);
                i.putExtra("cat_name", "BodyBuilderSuit");
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
            }
        }


    }

    /**
     * Same gate as openBodyBuiderSuit, opening ChooseOption with the six-pack category.
     */
    public void openSixPackEditor(View v) {
        if (Build.VERSION.SDK_INT >= 33){
            if (checkPermissionReadExtStorageForTiramisu(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE_T) && !isApplicationSentToBackground(mainActivity)) {
                Intent i = new Intent(MainActivity.this, ChooseOption.class);
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                i.putExtra("cat_name", "SixPackEditor");
                startActivity(i);
            }
        }else if (checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
            if (!isApplicationSentToBackground(mainActivity)) {
                Intent i = new Intent(MainActivity.this, ChooseOption.class);
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                i.putExtra("cat_name", "SixPackEditor");
                startActivity(i);
            }
        }



    }

    /**
     * Same gate, but opens ExerciseActivity with cat_name set to Exercise.
     */
    public void openSixPackEditor1(View v) {
        if (Build.VERSION.SDK_INT >= 33){
            if (checkPermissionReadExtStorageForTiramisu(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE_T) && !isApplicationSentToBackground(mainActivity)) {
                Intent i = new Intent(MainActivity.this, ExerciseActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                i.putExtra("cat_name", "Exercise");
                startActivity(i);
            }
        }else if (checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
            if (!isApplicationSentToBackground(mainActivity)) {
                Intent i = new Intent(MainActivity.this, ExerciseActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                i.putExtra("cat_name", "Exercise");
                startActivity(i);
            }
        }




    }

    /**
     * Opens the store page for the tapped promo slot when app_ids is set, or when the app looks
     * backgrounded. Otherwise it opens a publisher search in the store.
     */
    public void openStore(View v) {

        if (app_ids != null || isApplicationSentToBackground(mainActivity)) {
            // Kept as the target when the view id matches none of the nine slots.
            String appName = "com.dalladex.echonatureeditor";
            switch (v.getId()) {
                case R.id.app_id1:
                    appName = app_ids[0];
                    break;

                case R.id.app_id2:
                    appName = app_ids[1];
                    break;

                case R.id.app_id3:
                    appName = app_ids[2];
                    break;

                case R.id.app_id4:
                    appName = app_ids[3];
                    break;

                case R.id.app_id5:
                    appName = app_ids[4];
                    break;

                case R.id.app_id6:
                    appName = app_ids[5];
                    break;

                case R.id.app_id7:
                    appName = app_ids[6];
                    break;

                case R.id.app_id8:
                    appName = app_ids[7];
                    break;

                case R.id.app_id9:
                    appName = app_ids[8];
                    break;
            }
            // Checked again here, so when the outer condition held only because the app looked
            // backgrounded, no store page opens.
            if (!isApplicationSentToBackground(mainActivity)) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + appName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + appName)));
                }
            }

        } else {
            // Publisher search through the market scheme, with a browser search as the fallback
            // for any exception.
            try {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "market://search?q=pub:Example Studio")));

            } catch (Exception anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "http://play.google.com/store/search?q=pub:Example Studio")));
            }

        }
    }

    /**
     * Called after a rewarded ad is dismissed. It opens the shape editor only if the reward was
     * earned, then clears the flag and hides the pro panel. In the background it just clears the
     * flag.
     */
    public void openShapeEditor() {
            if(!isApplicationSentToBackground(mainActivity)) {
                if(isrewardshow == true) {
                    Intent intent = new Intent(MainActivity.this, ChooseOption.class);
                    intent.putExtra("cat_name", "ShapeBuilderSuit");
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    isrewardshow = false;
                    binding.prolayout.setVisibility(View.GONE);
                }
            } else {
                isrewardshow = false;
            }
    }

    public void privacyPolicy(View view) {
        if (!isApplicationSentToBackground(mainActivity)) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(Constants.contentServer() + "/privacypolicynew.php")));
        }
    }

    /**
     * After the permission gate, ad-free users go straight to the shape editor. Everyone else sees
     * the pro panel and, when a rewarded ad is loaded, a six-second countdown that starts watchAd.
     */
    public void shapeEditClick(View v) {
        if(Build.VERSION.SDK_INT >= 33){
            if (checkPermissionReadExtStorageForTiramisu(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE_T)) {
                if (MyApplicationClass.isadsremoved) {
                    if (!isApplicationSentToBackground(mainActivity)) {

                        Intent intent = new Intent(MainActivity.this, ChooseOption.class);
                        intent.putExtra("cat_name", "ShapeBuilderSuit");
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);

                    }
                }
                else {
                    adsIsPriority = true;
                    binding.prolayout.setVisibility(View.VISIBLE);
                    if (countDownTimer != null){
                        countDownTimer.cancel();
                    }
                    // With no ad loaded, the panel stays open without a countdown and waits for
                    // the watch button.
                    if((mrewardedAd1 != null) || (mrewardedAd2 != null)) {
                        countDownTimer = new CountDownTimer(6000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Integer division drops the remainder, so 5400 ms left shows 5s
                                // and 999 ms shows 0s.
                                binding.adtiming.setText("Ad starting in " + millisUntilFinished / 1000 + "s");
                            }

                            @Override
                            public void onFinish() {
                                binding.adtiming.setText("");
                                // False here means back or removeprolayout closed the panel during
                                // the countdown.
                                if (adsIsPriority) {
                                    watchAd();
                                }
                            }
                        }.start();
                    }
                }
            }
        }else {
            // Pre-33 branch with the same flow; write access is checked before read, and &&
            // short-circuits.
            if (checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                if (MyApplicationClass.isadsremoved) {
                    if (!isApplicationSentToBackground(mainActivity)) {

                        Intent intent = new Intent(MainActivity.this, ChooseOption.class);
                        intent.putExtra("cat_name", "ShapeBuilderSuit");
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);

                    }
                }
                else {
                    adsIsPriority = true;
                    binding.prolayout.setVisibility(View.VISIBLE);
                    if (countDownTimer != null){
                        countDownTimer.cancel();
                    }
                    if((mrewardedAd1 != null) || (mrewardedAd2 != null)) {
                        countDownTimer = new CountDownTimer(6000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                binding.adtiming.setText("Ad starting in " + millisUntilFinished / 1000 + "s");
                            }

                            @Override
                            public void onFinish() {
                                binding.adtiming.setText("");
                                if (adsIsPriority) {
                                    watchAd();
                                }
                            }
                        }.start();
                    }
                }
            }
        }



    }

    /**
     * Shows slot 1 if it is loaded, otherwise slot 2. When neither is loaded it starts reloading
     * both and tells the user to try later. Offline it only shows a toast.
     */
    public void watchAd() {
        if (isConnectingToInternet()) {
            if(mrewardedAd1 != null)
            {
                // The full-screen callback is attached right after show, before any dismissal can
                // reach it.
                mrewardedAd1.show(MainActivity.this, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        // Only an earned reward sets the flag; closing the ad early leaves it
                        // false, so openShapeEditor then opens nothing.
                        isrewardshow = true;
                    }
                });
                mrewardedAd1.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        binding.prolayout.setVisibility(View.GONE);
                        openShapeEditor();
                        // A rewarded ad can be shown only once, so the slot is cleared and
                        // reloaded after each dismissal.
                        mrewardedAd1 = null;
                        loadrewardAd1();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);

                        // A failed show leaves mrewardedAd1 set, so the next watchAd tries the
                        // same ad again.
                        Toast.makeText(mainActivity, "There is no ad,please try later", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            else if (mrewardedAd2 != null)
            {
                mrewardedAd2.show(MainActivity.this, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        isrewardshow = true;
                    }
                });
                // Mirrors slot 1: after dismissal the panel hides, openShapeEditor checks the
                // reward, and slot 2 reloads.
                mrewardedAd2.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                        super.onAdClicked();
                    }
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        binding.prolayout.setVisibility(View.GONE);
                        openShapeEditor();
                        mrewardedAd2 = null;
                        loadrewardAd2();
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);

                        Toast.makeText(mainActivity, "There is no ad,please try later", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            else
            {
                // Both loads run asynchronously, so an ad can be ready on a later tap but not on
                // this one.
                loadrewardAd1();
                loadrewardAd2();
                Toast.makeText(mainActivity, "There is no ad,please try later", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mainActivity, "Please connect to the internet to watch video ad", Toast.LENGTH_SHORT).show();
        }

    }

    public void parseUrl() {
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {

        });
    }

    /**
     * Fills promo slot ad (0 to 8) with a name and an icon loaded by Glide. Any other index leaves
     * both ids at 0, findViewById returns null, and setText throws, so callers must stay in range;
     * pkgName is not used here.
     */
    public void updateAd(int ad, String pkgName, String adurl, String appname) {
        int company_Ids_id = 0;
        int company_name = 0;
        switch (ad) {
            case 0:
                company_Ids_id = R.id.app_id1;
                company_name = R.id.app_name1;
                break;

            case 1:
                company_Ids_id = R.id.app_id2;
                company_name = R.id.app_name2;
                break;

            case 2:
                company_Ids_id = R.id.app_id3;
                company_name = R.id.app_name3;
                break;

            case 3:
                company_Ids_id = R.id.app_id4;
                company_name = R.id.app_name4;
                break;

            case 4:
                company_Ids_id = R.id.app_id5;
                company_name = R.id.app_name5;
                break;

            case 5:
                company_Ids_id = R.id.app_id6;
                company_name = R.id.app_name6;
                break;

            case 6:
                company_Ids_id = R.id.app_id7;
                company_name = R.id.app_name7;
                break;

            case 7:
                company_Ids_id = R.id.app_id8;
                company_name = R.id.app_name8;
                break;

            case 8:
                company_Ids_id = R.id.app_id9;
                company_name = R.id.app_name9;
                break;
        }

        ImageButton adSpace = (ImageButton) findViewById(company_Ids_id);
        TextView appName = (TextView) findViewById(company_name);

        appName.setText(appname);

        // The icon is decoded at most half the screen size and set when Glide delivers it; adSpace
        // is effectively final, so the callback can capture it.
        Glide.with(this).asBitmap().load(adurl).override(screenWidth / 2, screenHeight / 2)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        adSpace.setImageBitmap(resource);
                    }
                });

    }
    /**
     * Downloads the promoted-app icon off the main thread and caches it on the main thread
     * together with the Remote Config text fields as they stand when the download ends.
     */
    public class DownloadCompanyApp extends AsyncTask<String, Void, byte[]> {
        @Override
        protected byte[] doInBackground(String... url) {
            // A malformed URL leaves this empty array, which is non-null, so onPostExecute still
            // saves it; a failed download returns null and saves nothing.
            byte[] bmp = new byte[0];
            try {
                URL link = new URL(url[0]);
                bmp = downloadUrl(link);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            return bmp;
        }

        @Override
        protected void onPostExecute(byte[] result) {
            super.onPostExecute(result);
            if (result != null) {
                try {
                    // Exceptions from saving, such as a null text field, are dropped.
                    SharedPreference(title, description, result, playStoreUrl);
                }catch (Exception e){

                }

            }
        }
    }

    /**
     * Same flow for the season icon, saved by SharedPreferenceSeasonIcon; it runs after
     * DownloadCompanyApp on the serial AsyncTask executor.
     */
    public class DownloadSeasonIcon extends AsyncTask<String, Void, byte[]> {
        @Override
        protected byte[] doInBackground(String... url) {
            byte[] bmp = new byte[0];
            try {
                URL link = new URL(url[0]);
                bmp = downloadUrl_SeasonIcon(link);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            // An empty array from a malformed URL is still non-null and gets saved; null from a
            // failed download is skipped.
            return bmp;
        }

        @Override
        protected void onPostExecute(byte[] result) {
            super.onPostExecute(result);
            if (result != null) {
                try {
                    SharedPreferenceSeasonIcon(result);
                }catch (Exception e){

                }

            }
        }
    }
}
