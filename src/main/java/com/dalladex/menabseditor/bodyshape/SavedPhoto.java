/*
 * Shows the result screen after an edited photo is saved, and offers sharing, ads and a rating
 * prompt. On creation it registers saveReceiver for "photoWasSaved" and then broadcasts
 * "startSaveBitmap". When the reply arrives, the receiver stores savedImageUri and shows the
 * image. Until then, each share button only shows a "Saving is in progress." toast. The adOpened
 * flag is set by the interstitial callbacks and copied into MyApplicationClass.isfulladopened on
 * every resume. showRating reads and updates two SharedPreferences keys to decide whether the
 * review dialog appears.
 */
package com.dalladex.menabseditor.bodyshape;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.menabseditor.FullScreenAds;
import com.dalladex.menabseditor.MyApplicationClass;
import com.dalladex.menabseditor.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Objects;

public class SavedPhoto  extends AppCompatActivity implements View.OnClickListener {



    private FirebaseAnalytics mFirebaseAnalytics;

    private AdView mAdView;

    /**
     * Stays null until saveReceiver parses the "MEDIA_URI" extra, and onClick uses that null to
     * block sharing.
     */
    public Uri savedImageUri;

    public FrameLayout closeButton;
    public ImageView savedImageView;

    public ImageView makeAnotherView;
    public ImageView editFaceView;
    public FrameLayout loadingView;

    public FrameLayout instagramButton;
    public FrameLayout facebookButton;
    public FrameLayout whatsappButton;
    public FrameLayout dotsButton;
    /**
     * True only between the interstitial being shown and it being dismissed or failing. onResume
     * publishes this value to MyApplicationClass.
     */
    public boolean adOpened=false;


   /**
    * The argument is a package name. getPackageInfo throws NameNotFoundException when no such
    * package is installed, so the catch is the "not installed" result.
    */
   private boolean appInstalledOrNot(String uri) {
        boolean isAppInstalled = false;
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            isAppInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isAppInstalled = false;
        }
        return isAppInstalled;
    }

    /**
     * Runs only while this app's task is on top. If starting the package-targeted ACTION_SEND
     * throws, for example because no matching activity exists, it falls back to an ACTION_VIEW of
     * a web sharer address with the same extras.
     */
    private void facebookShare(View view) { Uri photoUri =savedImageUri;
        if (!isApplicationSentToBackground(this)) {
            try{
                Intent i = new Intent();
                i.setPackage("com.facebook.katana");
                i.setAction(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TITLE,getResources().getString(R.string.app_name));
                i.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.example.menabseditor");
                i.putExtra(Intent.EXTRA_SUBJECT,"Created by "+getResources().getString(R.string.app_name)+" app");
                // This second setType replaces the earlier "text/plain", so the intent is sent as
                // image/png carrying the saved image stream.
                i.setType("image/png");
                i.putExtra(Intent.EXTRA_STREAM, photoUri);
                startActivity(i);
            }catch (Exception e) {
                e.printStackTrace();
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + "https://play.google.com/store/apps/details?id=com.example.menabseditor"));
                i.putExtra(Intent.EXTRA_TITLE,getResources().getString(R.string.app_name));
                i.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.example.menabseditor");
                i.putExtra(Intent.EXTRA_SUBJECT,"Created by "+getResources().getString(R.string.app_name)+" app");
                i.putExtra(Intent.EXTRA_STREAM, photoUri);
                startActivity(i);
            }
        }

    }

    /**
     * Checks the package with appInstalledOrNot before targeting it, so startActivity is only
     * reached when the package exists. Otherwise a toast is shown.
     */
    private void sharetoWhatsapp() {
        if (appInstalledOrNot("com.whatsapp")) {
            Intent whatsappIntent = new Intent();

            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.setAction(Intent.ACTION_SEND);
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, savedImageUri);
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, "Created By Men Abs Editor App: https://play.google.com/store/apps/details?id=com.example.menabseditor");
            whatsappIntent.setType("image/jpeg");
            startActivity(whatsappIntent);
        } else {
            Toast.makeText(this, "WhatsApp not installed, Please try later", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a general ACTION_SEND chooser rather than targeting one package, so any app that
     * accepts image/png can receive the saved URI.
     */
    public void ShareImage(View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        Uri photoUri =savedImageUri;
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, photoUri);
        share.putExtra(Intent.EXTRA_TEXT, "Men Abs Editor");
        share.putExtra(Intent.EXTRA_SUBJECT,"Created by Men Abs Editor app");
        // Putting EXTRA_TEXT a second time overwrites the earlier value, so the store link is the
        // text that gets sent.
        share.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.example.menabseditor");
        // setFlags replaces all existing flags with the read grant, and the next line adds the
        // write grant, so the receiving app can open the content URI.
        share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Men Abs Editor"));
    }

    public void instagramShare(View view) {
    // Instagram counts as installed when it has a launch intent. A null result shows the toast
    // instead.
    if(getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null){
        Intent instagramIntent = new Intent();
        instagramIntent.setAction(Intent.ACTION_SEND);
        Uri photoUri;
        photoUri = savedImageUri;
        instagramIntent.setPackage("com.instagram.android");
        instagramIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
        instagramIntent.setType("image/png");
        startActivity(instagramIntent);
    }
        else
        Toast.makeText(this,"Instagram Not Installed",Toast.LENGTH_SHORT).show();

    }






    // Shows the saved photo once its URI arrives and hides the loading view
    public final BroadcastReceiver saveReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try{
                // The URI is stored before the image is set, so sharing is unblocked even if
                // setImageURI throws. A missing extra makes Uri.parse throw, and the catch then
                // leaves the loading view visible.
                savedImageUri=Uri.parse(intent.getStringExtra("MEDIA_URI"));
                savedImageView.setImageURI(Uri.parse(intent.getStringExtra("MEDIA_URI")));
                loadingView.setVisibility(View.GONE);}
            catch (Exception e)
            {
e.printStackTrace();
            }
        }
    };


    /**
     * Returns true only when the top entry of getRunningTasks(1) belongs to another package. An
     * empty task list, or any exception while querying, yields false, meaning "treat as
     * foreground".
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager)context.getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        }catch (Exception e){}
        return false;
    }








    @Override
    public void onClick(View v) {
        // Each of the four share cases returns early with a toast while savedImageUri is still
        // null, because the save reply may not have arrived yet.
        switch(v.getId()){
            case R.id.close:
                finish();
                break;

            case R.id.instagramButton:
                if(savedImageUri==null)
                {
                    Toast.makeText(SavedPhoto.this, "Saving is in progress.", Toast.LENGTH_LONG).show();
                    return;
                }

                 instagramShare(v);
                 break;

            case R.id.facebookButton:
                if(savedImageUri==null)
                {
                    Toast.makeText(SavedPhoto.this, "Saving is in progress.", Toast.LENGTH_LONG).show();
                    return;
                }

                facebookShare(v);

                break;

            case R.id.whatsappButton:
                if(savedImageUri==null)
                {
                    Toast.makeText(SavedPhoto.this, "Saving is in progress.", Toast.LENGTH_LONG).show();
                    return;
                }

                Intent whatsappIntent = getPackageManager().getLaunchIntentForPackage("com.whatsapp.android");
                System.out.println("######knowing"+whatsappIntent);

                sharetoWhatsapp();

                break;

            case R.id.dotsButton:
                if(savedImageUri==null)
                {
                    Toast.makeText(SavedPhoto.this, "Saving is in progress.", Toast.LENGTH_LONG).show();
                    return;
                }

                ShareImage(v);

                break;




            // RESULT_OK tells the calling activity to start another edit. The close case finishes
            // without setting a result, so the caller receives the default RESULT_CANCELED.
            case R.id.makeAnother:
                setResult(RESULT_OK);
                finish();
                break;

            default: break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_photo);
        // SYSTEM_UI_FLAG_FULLSCREEN hides the status bar for this window.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

finish();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The whole ad block is skipped once ads are removed, so the banner is then never loaded
        // and the shape interstitial never shown.
        if (!MyApplicationClass.isadsremoved) {

            if (!isApplicationSentToBackground(this)) {
                // The shared interstitial in FullScreenAds is shown only if it is already loaded
                // and the app is in the foreground. Otherwise no full-screen ad appears here.
                if (FullScreenAds.interstitialAd_admob_shape != null) {

                    FullScreenAds.interstitialAd_admob_shape.show(this);

                }
            }


mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }


        FrameLayout layout =findViewById(R.id.fullscreenAd_layout);
        LottieAnimationView view = (LottieAnimationView) findViewById(R.id.animation_view);
        // Drives the Lottie animation manually: the animated value goes from 0 to 1 over 10000 ms
        // and is written to the view's progress on each frame. With ValueAnimator's default
        // ease-in-out interpolator, the animation is at progress 0.5 at the 5-second mark.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f)
                .setDuration(10000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float progress = (float) valueAnimator.getAnimatedValue();
                view.setProgress(progress);
            }
        });

        animator.start();

        try {
            // The interstitial held statically in MyApplicationClass is shown at most once per
            // load. Each path, including the else branch, constructs a FullScreenAds with this
            // activity, apart from the catch, which only resets adOpened and hides the layout.
            if(MyApplicationClass.interstitialAd_admob !=null){

                layout.setVisibility(View.VISIBLE);
                layout.setVisibility(View.GONE);
                MyApplicationClass.interstitialAd_admob.show(this);
                MyApplicationClass.interstitialAd_admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();

                        layout.setVisibility(View.GONE);
                        new FullScreenAds(SavedPhoto.this);

                        adOpened=false;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        layout.setVisibility(View.GONE);
                        new FullScreenAds(SavedPhoto.this);

                        adOpened=false;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        // Clearing the static reference once the ad is showing keeps later screens
                        // from showing the same interstitial object again.
                        MyApplicationClass.interstitialAd_admob=null;
                        new FullScreenAds(SavedPhoto.this);

                        adOpened=true;
                    }
                });
            }else{
                adOpened=false;
                layout.setVisibility(View.GONE);
                new FullScreenAds(SavedPhoto.this);


            }

        }catch (Exception e)
        {
            adOpened=false;
            layout.setVisibility(View.GONE);


        }
        closeButton           =findViewById(R.id.close);
        savedImageView       =findViewById(R.id.image);
        makeAnotherView        =findViewById(R.id.makeAnother);
        editFaceView           =findViewById(R.id.editFace);
        loadingView            =findViewById(R.id.loading);
        instagramButton =findViewById(R.id.instagramButton);
        facebookButton      =findViewById(R.id.facebookButton);
        whatsappButton      =findViewById(R.id.whatsappButton);
        dotsButton         =findViewById(R.id.dotsButton);


        closeButton            .setOnClickListener(this);
        makeAnotherView        .setOnClickListener(this);
        editFaceView           .setOnClickListener(this);
        instagramButton.setOnClickListener(this);
        facebookButton     .setOnClickListener(this);
        whatsappButton     .setOnClickListener(this);
        dotsButton        .setOnClickListener(this);




        // The receiver is registered before the save request is broadcast, so the "photoWasSaved"
        // reply always has a listener.
        LocalBroadcastManager.getInstance(this).registerReceiver(saveReceiver, new IntentFilter("photoWasSaved"));
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("startSaveBitmap"));

        // Runs on every creation, so the saved-photo counter is incremented once per visit to this
        // screen.
        showRating();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver never outlives the activity and
        // touches views that are gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(saveReceiver);
    }

    @Override
    public final void onPause() {
        super.onPause();
        }

    @Override
    public final void onResume() {
        // Runs before the analytics call and super.onResume(), so the app-wide flag reflects
        // whether a full-screen ad was open when this activity came back.
        MyApplicationClass.isfulladopened=adOpened;
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "savedphoto");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "SavedPhoto");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        super.onResume();
    }

    /**
     * Shows the review dialog. The editor passed in is the one from showRating, and only the star
     * button writes through it.
     */
    public void showDialog(SharedPreferences.Editor editor){

        AlertDialog.Builder builder = new AlertDialog.Builder(SavedPhoto.this);
        View viewLayout = View.inflate(SavedPhoto.this,R.layout.review_layout,null);
        builder.setView(viewLayout);

        final AlertDialog alertDialog = builder.create();
        View.OnClickListener clicked = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.starButton:
                        // Setting showReview to false stops showRating from showing this dialog on
                        // later visits. Feedback and cancel leave it true, so the dialog shows
                        // again next time.
                        editor.putBoolean("showReview",false);
                        editor.apply();
                        String url = "market://details?id="+getPackageName();
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(marketIntent);
                        alertDialog.dismiss();
                        break;

                    case R.id.feedbackButton:

                      // The mail chooser opens only while the app is in the foreground, but the
                      // dialog is dismissed in either case.
                      if (!isApplicationSentToBackground(SavedPhoto.this)) {

                        Intent email = new Intent(Intent.ACTION_SEND);

                        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});

                        email.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Men Abs Editor app");
                        email.putExtra(Intent.EXTRA_TEXT, " Your suggestion here....");
                        email.putExtra(Intent.EXTRA_CC, "cc@mail.example");
                        email.setType("text/html");
                        // Targeting the Gmail package limits the chooser to that one app.
                        email.setPackage("com.google.android.gm");
                        Intent intent=Intent.createChooser(email,"Send mail");
                        startActivity(intent);
                    }
                        alertDialog.dismiss();
                        break;

                    case R.id.cancelFeedbackButton:
                        alertDialog.dismiss();
                        break;
                }
            }
        };

        ImageView start = viewLayout.findViewById(R.id.starButton);
        start.setOnClickListener(clicked);
        ImageView feedback = viewLayout.findViewById(R.id.feedbackButton);
        feedback.setOnClickListener(clicked);
        ImageView cancel = viewLayout.findViewById(R.id.cancelFeedbackButton);
        cancel.setOnClickListener(clicked);

        // A transparent window background lets the custom review_layout draw its own shape without
        // the default dialog frame. requireNonNull fails fast if the dialog has no window.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * The preferences file is named after the package. showReview defaults to true, so the dialog
     * appears until the star button clears the key.
     */
    public void showRating(){
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        boolean showReview = sharedPreferences.getBoolean("showReview",true);

        if (showReview){
            showDialog(editor);
        }


        // The counter defaults to 0, so the first visit stores 1 and the third stores 3. apply()
        // writes it asynchronously.
        int a = sharedPreferences.getInt("numberOfSavedPhoto", 0);
        a++;

        editor.putInt("numberOfSavedPhoto",a);
        editor.apply();
    }
}
