/*
 * Shows a two-column grid of 26 numbered gym frames and lets the user open, download or unlock
 * each one. onCreate sets up the full-screen layout, the database helper, the banner ad and the
 * tab buttons. It builds the adapter only after Glide has produced a scaled sample bitmap, because
 * every card takes its height from that bitmap. Each card checks the database for a stored copy of
 * its frame; if there is none, it loads the image from the content server and shows a download
 * overlay. A download compresses the image to PNG, saves it under the same key and refreshes the
 * grid. onResume and onDestroy keep the ad state, the shared bitmap and the adapter in step with
 * the activity lifecycle.
 */
package com.dalladex.menabseditor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.icu.util.Calendar;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.menabseditor.databinding.ActivityFramesSelectionCategoryBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FramesSelectionCategory extends AppCompatActivity {


    /**
     * Screen size in pixels, read in onCreate. Half the width sets each card's width, and a third
     * of each dimension caps Glide's decode size. onDestroy sets both back to 0.
     */
    public int v_scrw, v_scrh;
    public RecyclerViewAdapter adapter;

    /**
     * Created in onCreate and set to null in onDestroy. While it is null, SaveSeasonImageInDB
     * returns false without touching storage.
     */
    public DBHelperAd dbHelper;

    public ActivityFramesSelectionCategoryBinding binding;

    /**
     * onDestroy sets this to true just before it calls notifyDataSetChanged, so any bind in that
     * window takes the branch that empties the card. onDestroy sets it back to false at the end.
     */
    public boolean isDestroying = false;
    public AdView adView;

    /**
     * Sample image scaled to fit half the screen. Its height sets the height of the image,
     * download overlay and subscribe overlay on every card. onDestroy recycles it and sets it to
     * null.
     */
    public Bitmap bitmap;

    /**
     * BitmapFactory returns null when the bytes are not a decodable image. The only caller
     * discards the result.
     */
    private Bitmap convertToBitmap(byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }


    /**
     * Reads the content length from one connection, then reads the body through a second stream
     * from the same URL in 1024-byte chunks. After each chunk it posts the percentage done to the
     * progress bar. It returns the whole body, or null when the length is 0 or an IOException
     * occurs; on an IOException it also shows a toast and hides the downloading layout.
     */
    private byte[] downloadUrl(URL toDownload) {

        ByteArrayOutputStream outstream = new ByteArrayOutputStream();
        try {

            URLConnection ucon = toDownload.openConnection();
            ucon.connect();
            int lenghtOfFile = ucon.getContentLength();

            InputStream is = new BufferedInputStream(toDownload.openStream(), 8192);
            // A reported length of 0 returns null before any bytes are read. This check also keeps
            // the percentage below from dividing by zero.
            if (lenghtOfFile == 0) {
                return null;

            }
            byte[] buffer = new byte[1024];

            int len1 = 0;
            long total = 0;

            while (true) {
                len1 = is.read(buffer);
                if (len1 == -1) {
                    break;
                }
                total += len1;

                // The cast binds to total * 100 before the integer division. For example, 512
                // bytes of 2048 gives 51200 / 2048 = 25.
                final int progress = (int)(total * 100) / lenghtOfFile;

                // This method runs off the main thread, so each progress value is posted to the UI
                // thread. One Runnable is posted per chunk read.
                runOnUiThread(new Runnable() {
                    public void run() {
                        binding.numberProgressBar.setProgress(progress);
                    }
                });
                outstream.write(buffer, 0, len1);

            }


            return outstream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            FramesSelectionCategory.this.runOnUiThread(new Runnable() {

                public void run() {
                    Toast toast = Toast.makeText(FramesSelectionCategory.this, "Download failed, Please try again ", Toast.LENGTH_SHORT);
                    toast.show();
                    binding.downloadingLayout.setVisibility(View.INVISIBLE);
                }
            });

        }
        return null;
    }
    /**
     * Each of the three preference getters reads one boolean from its own private preference file
     * and returns false when the key was never written. onResume uses them to decide whether ads
     * are removed.
     */
    public Boolean GetShareFreFerence_halfyearly() {

        String EMAIL_PREFS_NAME = "PurchasedStorage_HalfYearly_MenAbs";
        SharedPreferences sharedPrf = getSharedPreferences(EMAIL_PREFS_NAME, Context.MODE_PRIVATE);
        Boolean GetBoolean = sharedPrf.getBoolean("HalfYearlyLocked", false);
        return GetBoolean;
    }

    public Boolean GetShareFreFerence_monthly() {

        String EMAIL_PREFS_NAME = "PurchasedStorage_Monthly_MenAbs";
        SharedPreferences sharedPrf = getSharedPreferences(EMAIL_PREFS_NAME, Context.MODE_PRIVATE);
        Boolean GetBoolean = sharedPrf.getBoolean("MonthlyLocked", false);
        return GetBoolean;
    }

    public Boolean GetShareFreFerence_yearly() {

        String EMAIL_PREFS_NAME = "PurchasedStorage_Yearly_MenAbs";
        SharedPreferences sharedPrf = getSharedPreferences(EMAIL_PREFS_NAME, Context.MODE_PRIVATE);
        Boolean GetBoolean = sharedPrf.getBoolean("YearlyLocked", false);
        return GetBoolean;
    }


    /**
     * The helper is closed on both the success path and the failure path. The return value tells
     * whether a helper was available and InsertImages did not throw.
     */
    public boolean SaveSeasonImageInDB(String profile_name, byte[] image) {
        boolean isSaved;
        // Reads the field once, so the rest of the call uses one reference even if onDestroy sets
        // the field to null meanwhile.
        DBHelperAd helper = dbHelper;
        if (helper == null) {
            return false;
        }
        try {
            helper.open();
            helper.InsertImages(profile_name, image);
            helper.close();
            isSaved = true;
        } catch (Exception e) {
            helper.close();
            isSaved = false;
        }


        return isSaved;
    }


    /**
     * Deletes the app's cache directory and everything in it. Any exception is swallowed, so a
     * failure here never reaches onDestroy.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first: children first, then the directory itself. It stops and returns false
     * at the first child that cannot be deleted, which leaves the remaining entries in place. It
     * returns false for null or for a path that is neither a file nor a directory.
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
     * Asks the runtime to run pending finalizers and collect garbage. The runtime treats these
     * calls as requests and may skip them.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }


    /**
     * Returns true as soon as any network reports the CONNECTED state. This checks link state
     * only, not whether a host can be reached. The subscribe and download buttons use it as a
     * gate.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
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
     * Runs the system ping binary once against a fixed host and blocks until the process exits. An
     * exit value of 0 counts as online. Because it blocks, it is called from doInBackground and
     * never from the UI thread.
     */
    public boolean isOnlineDataPass() {
        boolean result = false;

        long start = 0;
        // The android.icu Calendar requires API 24, so timing is taken only there. On older
        // versions start and end both stay 0, and the log shows 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            start = Calendar.getInstance().getTimeInMillis();
        }
        Runtime runtime = Runtime.getRuntime();
        try {
            //will times out if there's no data connection
            Process ipProcess = runtime.exec("/system/bin/ping -c 1 8.8.8.8");
            int exitValue = ipProcess.waitFor();
            result = (exitValue == 0);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            long end;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                end = Calendar.getInstance().getTimeInMillis();
            } else {
                end = 0;
            }
            Log.i("NetWork check Time", "" + (end - start));
        }
        return result;
    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before content is set, so this call comes before the
        // binding is created.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(FramesSelectionCategory.this, R.layout.activity_frames_selection_category);

        dbHelper = new DBHelperAd(FramesSelectionCategory.this);

        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        v_scrh = displaymetrics.heightPixels;
        v_scrw = displaymetrics.widthPixels;


        // If ads are not removed and the consent preferences exist, the banner loads only when
        // consent is true. If the preferences are null, an AdmobConsent is constructed and no
        // banner loads on this pass. If ads are removed, the banner container is collapsed to
        // height 0.
        if (!MyApplicationClass.isadsremoved) {
            if (AdmobConsent.sharedPreferences_consent != null) {


                boolean consent = AdmobConsent.sharedPreferences_consent.getBoolean("consent", false);

                if (consent) {
                    adView = (AdView) findViewById(R.id.bannerAd);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);

                }
            } else {
                // The instance is not kept in any field.
                AdmobConsent admobConsent = new AdmobConsent(FramesSelectionCategory.this);
            }
        } else {
            binding.adla.getLayoutParams().height = 0;
        }


        // Adapter creation waits for this load, because onBindViewHolder reads bitmap.getHeight().
        // If the load never completes, the grid stays empty.
        Glide.with(FramesSelectionCategory.this)
                .asBitmap()
                .load(R.drawable.gym_1)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Fits the sample into half the screen width and half the screen height
                        // while keeping its aspect ratio; see resizeImageToNewSize.
                        bitmap = resizeImageToNewSize(resource, (int) (v_scrw / 2), (int) (v_scrh / 2));

                        bitmap.getWidth();
                        bitmap.getHeight();
                        adapter = new RecyclerViewAdapter(FramesSelectionCategory.this);

                        // adding layout manager to our recycler view.
                        GridLayoutManager manager = new GridLayoutManager(FramesSelectionCategory.this, 2);
                        binding.recyclerview.setLayoutManager(manager);

                        // setting adapter to recycler view.
                        binding.recyclerview.setAdapter(adapter);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });



        // Starts with the templates tab highlighted and the create-frame tab in the normal text
        // colour.
        binding.templates.setColorFilter(getResources().getColor(R.color.selected));
        binding.templatesText.setTextColor(getResources().getColor(R.color.selected));

        // Highlights templates, dims create-frame and removes the add-type chooser from the
        // layout.
        binding.templates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.templates.setColorFilter(getResources().getColor(R.color.selected));
                binding.templatesText.setTextColor(getResources().getColor(R.color.selected));

                binding.createframe.setColorFilter(getResources().getColor(R.color.ui_text_color));
                binding.createframeText.setTextColor(getResources().getColor(R.color.ui_text_color));

                binding.addTypeLayout.setVisibility(View.GONE);

            }
        });


        // Swaps the highlight to create-frame and shows the add-type chooser.
        binding.createframe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.templates.setColorFilter(getResources().getColor(R.color.ui_text_color));
                binding.templatesText.setTextColor(getResources().getColor(R.color.ui_text_color));

                binding.createframe.setColorFilter(getResources().getColor(R.color.selected));
                binding.createframeText.setTextColor(getResources().getColor(R.color.selected));

                binding.addTypeLayout.setVisibility(View.VISIBLE);

            }
        });

        // Resets the tabs to templates, then opens SideActivity with categ set to "side".
        // INVISIBLE keeps the chooser's space in the layout, unlike GONE in the templates handler.
        binding.side.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.addTypeLayout.setVisibility(View.INVISIBLE);
                binding.templates.setColorFilter(getResources().getColor(R.color.selected));
                binding.templatesText.setTextColor(getResources().getColor(R.color.selected));

                binding.createframe.setColorFilter(getResources().getColor(R.color.ui_text_color));
                binding.createframeText.setTextColor(getResources().getColor(R.color.ui_text_color));
                Intent intent = new Intent(FramesSelectionCategory.this, SideActivity.class);
                intent.putExtra("categ", "side");
                startActivity(intent);
            }
        });


        // Same tab reset as the side button, but passes categ "top" to SideActivity.
        binding.top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.templates.setColorFilter(getResources().getColor(R.color.selected));
                binding.templatesText.setTextColor(getResources().getColor(R.color.selected));

                binding.createframe.setColorFilter(getResources().getColor(R.color.ui_text_color));
                binding.createframeText.setTextColor(getResources().getColor(R.color.ui_text_color));

                binding.addTypeLayout.setVisibility(View.INVISIBLE);
                Intent intent = new Intent(FramesSelectionCategory.this, SideActivity.class);
                intent.putExtra("categ", "top");
                startActivity(intent);
            }
        });


    }


    /**
     * Background download of one frame URL, given as params[0]. onPreExecute shows the progress UI
     * on the main thread. doInBackground checks reachability with a ping, downloads the bytes
     * through downloadUrl and saves them. Every outcome hides or removes the downloading layout
     * through runOnUiThread, because doInBackground cannot touch views directly.
     */
    public class DownloadFrameImages extends AsyncTask<String, Integer, Void> {
        public final int postion1;
        public final String frame_name;


        public DownloadFrameImages(int position, String name) {
            postion1 = position;
            frame_name = name;
        }

        @Override
        public void onPreExecute() {
            binding.downloadingLayout.setVisibility(View.VISIBLE);
            binding.numberProgressBar.setVisibility(View.VISIBLE);
            binding.numberProgressBar.setProgress(0);
            super.onPreExecute();
        }


        @Override
        public Void doInBackground(String... params) {

            int postion = postion1;
            // If the ping fails, the task only reports the failure and hides the layout; no
            // download is tried.
            if (!isOnlineDataPass()) {
                FramesSelectionCategory.this.runOnUiThread(new Runnable() {

                    public void run() {
                        Toast.makeText(FramesSelectionCategory.this, "Something went wrong, Please check your internet connection", Toast.LENGTH_SHORT).show();
                        binding.downloadingLayout.setVisibility(View.INVISIBLE);
                    }
                });
            } else {
                try {
                    byte[] decodedImage = downloadUrl(new URL(params[0]));
                    if (decodedImage != null) {

                        boolean isdatainserted = false;
                        // This name is used only for the delete when saving fails. The save key
                        // below is built separately from the prefix and the position.
                        String gym_name = frame_name + "_" + postion;

                        // Stores the bytes under "5gym_" plus the position. The result of the
                        // decode on the next line is discarded.
                        isdatainserted = SaveSeasonImageInDB("5gym_" + postion, decodedImage);
                        convertToBitmap(decodedImage);

                        // On a successful save, the grid is rebound so cards can pick up the new
                        // row, and the layout is removed with GONE.
                        if (isdatainserted) {
                            FramesSelectionCategory.this.runOnUiThread(new Runnable() {

                                public void run() {

                                    adapter.notifyDataSetChanged();
                                    binding.downloadingLayout.setVisibility(View.GONE);
                                }
                            });


                        } else {
                            // Runs on the background thread before the failure toast is posted.
                            dbHelper.deleteRecordData(gym_name);
                            FramesSelectionCategory.this.runOnUiThread(new Runnable() {

                                public void run() {
                                    Toast toast = Toast.makeText(FramesSelectionCategory.this, "Download failed, Please try again ", Toast.LENGTH_SHORT);
                                    toast.show();
                                    binding.downloadingLayout.setVisibility(View.INVISIBLE);
                                }
                            });

                        }
                    } else {
                        // Reached when downloadUrl returned null, either because the length was 0
                        // or because of an IOException. In the IOException case downloadUrl has
                        // already shown its own toast.
                        FramesSelectionCategory.this.runOnUiThread(new Runnable() {

                            public void run() {

                                Toast toast = Toast.makeText(FramesSelectionCategory.this, "Download failed, Please try again ", Toast.LENGTH_SHORT);
                                toast.show();
                                binding.downloadingLayout.setVisibility(View.INVISIBLE);
                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FramesSelectionCategory.this.runOnUiThread(new Runnable() {

                        public void run() {
                            Toast toast = Toast.makeText(FramesSelectionCategory.this, "Download failed, Please try again ", Toast.LENGTH_SHORT);
                            toast.show();
                            binding.downloadingLayout.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
            return null;
        }


        /**
         * doInBackground never calls publishProgress; the bar is moved directly by downloadUrl.
         */
        @Override
        public void onProgressUpdate(Integer... progress) {


            binding.numberProgressBar.setProgress(progress[0]);
            super.onProgressUpdate(progress);
        }


        @Override
        public void onPostExecute(Void result) {

            super.onPostExecute(result);

        }

        @Override
        public void onCancelled() {

            super.onCancelled();
        }

    }

    @Override
    public void onDestroy() {
        // The order matters. The flag goes up first so the rebind below clears cards while bitmap
        // and dbHelper still exist. Then the fields, the ad and the bitmap are released, and the
        // adapter reference is dropped last.
        super.onDestroy();

        isDestroying = true;

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        v_scrw = 0;
        v_scrh = 0;
        dbHelper = null;

        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        // Recycling frees the pixel memory now instead of waiting for the collector.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        adapter = null;


        isDestroying = false;
        // After the flag is lowered, the method asks for a collection and deletes the cache
        // directory.
        freeMemory();
        deleteCache(FramesSelectionCategory.this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();

    }


    @Override
    public void onResume() {
        // Each of the three subscription flags can set the global ads-removed switch to true; this
        // method never sets it back to false. Once ads are removed, the banner is destroyed. The
        // rebind then hides every subscribe overlay.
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
            if (adView != null) {
                adView.destroy();
                adView.removeAllViews();
                adView = null;

            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }


    /**
     * Scales by the smaller of the two ratios, so the result fits inside width by height and keeps
     * its aspect ratio. For example, 1000x2000 into 540x960 gives ratios 0.54 and 0.48; 0.48 wins,
     * and the result is 480x960.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmapOrg, int width, int height) {

        int scaleWidth = bitmapOrg.getWidth();
        int scaleHeight = bitmapOrg.getHeight();

        // When the size already matches, the original dimensions are kept and createScaledBitmap
        // is asked for the same size.
        if (scaleHeight != height || scaleWidth != width) {

            float scaleWidthF = ((float) width) / (float) bitmapOrg.getWidth();
            float scaleHeightF = ((float) height) / (float) bitmapOrg.getHeight();

            float scale = scaleWidthF < scaleHeightF ? scaleWidthF : scaleHeightF;

            scaleHeight = (int) (scale * (float) bitmapOrg.getHeight());
            scaleWidth = (int) (scale * (float) bitmapOrg.getWidth());

        }

        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmapOrg, scaleWidth, scaleHeight, true);
        return resizedBitmap;
    }

    /**
     * Fixed list of 26 cards. The card at position i shows frame number i + 1, stored under the
     * key "gym_" plus that number. It reads the outer activity's fields directly: screen size,
     * bitmap, dbHelper and isDestroying.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<FramesSelectionCategory.RecyclerViewAdapter.RecyclerViewHolder> {

        /**
         * Used as the context for the subscribe and download-failure toasts.
         */
        private Context mcontext;

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // inflating our layout file on below line.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_layout, parent, false);

            // returning our view holder class.
            return new RecyclerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
            // Normal binding runs only while the activity is not being torn down. Otherwise the
            // else branch empties the card.
            if (!isDestroying) {

                // Every card gets the same size: half the screen wide and as tall as the scaled
                // sample bitmap.
                holder.cardLayout.getLayoutParams().width = (int) (v_scrw / 2);
                holder.downloadLayout.getLayoutParams().height = bitmap.getHeight();
                holder.subscribeLayout.getLayoutParams().height = bitmap.getHeight();
                holder.courseIV.getLayoutParams().width = (int) (v_scrw / 2);
                holder.courseIV.getLayoutParams().height = bitmap.getHeight();
                    // The helper is opened only for the lookup. A returned name equal to the key
                    // means this frame is already stored locally.
                    dbHelper.open();
                    int frame_number = position + 1;
                    String existing_profile_name = dbHelper.ExistTrendyName("gym_" + frame_number);
                    dbHelper.close();

                    if (!MyApplicationClass.isadsremoved) {
                            // Without a subscription, 11 fixed frame numbers show the subscribe
                            // overlay. For example, position 1 is frame 2, which is locked;
                            // position 3 is frame 4, which is not.
                            if ((frame_number == 2) || (frame_number == 3) || (frame_number == 5) || (frame_number == 7) || (frame_number == 11) || (frame_number == 18) || (frame_number == 21) || (frame_number == 23) || (frame_number == 26) || (frame_number == 14) || (frame_number == 15))
                                holder.subscribeLayout.setVisibility(View.VISIBLE);
                            else
                                holder.subscribeLayout.setVisibility(View.GONE);
                    }else{
                        holder.subscribeLayout.setVisibility(View.GONE);
                    }

                    if (existing_profile_name.equals("gym_" + frame_number)) {

                        // Loads the stored image through Glide, capped at a third of the screen in
                        // each dimension, and hides the download overlay.
                        Glide.with(FramesSelectionCategory.this)
                                .load(dbHelper.RetrieveProfileImagesFromDB("gym_" + frame_number))
                                .override((int) (v_scrw / 3), (int) (v_scrh / 3))
                                .placeholder(R.drawable.image_loading)
                                .into(holder.courseIV);
                        holder.downloadLayout.setVisibility(View.GONE);
                    } else {

                        // For a frame not yet stored, the remote WebP at the content server's
                        // BeforeAfter path is shown, and the download overlay stays visible.
                        Glide.with(FramesSelectionCategory.this)
                                .load(Constants.contentServer() + "/BeforeAfter/" + "gym_" + frame_number + ".webp")
                                .override((int) (v_scrw / 3), (int) (v_scrh / 3))
                                .placeholder(R.drawable.image_loading)
                                .into(holder.courseIV);
                        holder.downloadLayout.setVisibility(View.VISIBLE);
                    }
                    final int finalFrame_number = frame_number;
                    holder.courseIV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(FramesSelectionCategory.this, EditActivity.class);
                            // EditActivity receives the zero-based adapter position, not the frame
                            // number. REORDER_TO_FRONT brings an existing EditActivity instance
                            // forward instead of starting a new one.
                            intent.putExtra("position", position);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                        }
                    });
                    holder.subscribeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Opens SubscriptionActivity only when some network is connected;
                            // otherwise it shows a toast.
                            if (isConnectingToInternet()) {
                                Intent intent = new Intent(FramesSelectionCategory.this, SubscriptionActivity.class);
                                startActivity(intent);
                            } else {
                                Toast.makeText(mcontext, "Please connect to internet", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    // Fetches the frame's WebP as a bitmap, then on a new single-thread executor
                    // compresses it to PNG and saves it under "gym_" plus the frame number. This
                    // is the key the lookup above checks. It then returns to the UI thread to shut
                    // down the executor, rebind the grid and hide the progress dialog.
                    holder.downloadButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = finalFrame_number;
                            if (isConnectingToInternet()) {

                                CustomProgressbar_loading.showProgressBar(FramesSelectionCategory.this, " Please Wait ,\n Frame is downloading", false);
                                Glide.with(FramesSelectionCategory.this)
                                        .asBitmap()
                                        .load(Constants.contentServer() + "/BeforeAfter/" + "gym_" + (position) + ".webp")
                                        .into(new CustomTarget<Bitmap>() {

                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                ExecutorService executorService = Executors.newSingleThreadExecutor();

                                                executorService.execute(new Runnable() {
                                                    public void run() {

                                                        final ByteArrayOutputStream os = new ByteArrayOutputStream();
                                                        // PNG is lossless, so the quality value of 100 has
                                                        // no effect on the output.
                                                        resource.compress(Bitmap.CompressFormat.PNG, 100, os);
                                                        byte[] decodedByte = os.toByteArray();

                                                        // The save result is not checked. The grid is
                                                        // rebound either way, and an unsaved frame keeps its
                                                        // download overlay.
                                                        SaveSeasonImageInDB("gym_" + (position), decodedByte);
                                                        FramesSelectionCategory.this.runOnUiThread(new Runnable() {
                                                            public void run() {
                                                                executorService.shutdown();

                                                                if (adapter != null) {
                                                                    adapter.notifyDataSetChanged();
                                                                }

                                                                CustomProgressbar_loading.hideProgressBar();
                                                            }
                                                        });
                                                    }
                                                });

                                            }

                                            @Override
                                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                                // Called when Glide clears the target. Only a
                                                // finalization and a collection are requested here.
                                                Runtime.getRuntime().runFinalization();
                                                Runtime.getRuntime().gc();
                                            }

                                            @Override
                                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                // On a failed fetch, a toast is shown and the
                                                // progress dialog is closed; nothing is saved.
                                                Toast.makeText(mcontext, "Error occured while downloading", Toast.LENGTH_SHORT).show();
                                                super.onLoadFailed(errorDrawable);
                                                CustomProgressbar_loading.hideProgressBar();
                                            }
                                        });
                            } else {
                                Toast.makeText(FramesSelectionCategory.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });


            } else {
                // Teardown branch: it clears the images and removes every child view from the
                // card's layouts so the holder holds no image references.
                holder.courseIV.setImageResource(0);
                holder.downloadButton.setImageResource(0);
                holder.subscribeButton.setImageResource(0);
                holder.subscribeLayout.removeAllViews();
                holder.downloadLayout.removeAllViews();
                holder.cardLayout.removeAllViews();
            }
        }


        public RecyclerViewAdapter(Context context) {
            this.mcontext = context;

        }

        @Override
        public int getItemCount() {
            // returning number of items in our list.
            return 26;
        }

        /**
         * Looks up the card's image, buttons and overlay layouts once from card_layout, so binding
         * does not repeat the findViewById calls.
         */
        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            private ImageView courseIV;
            public ImageButton downloadButton;
            public ImageButton subscribeButton;
            public RelativeLayout cardLayout;
            public RelativeLayout downloadLayout;
            public RelativeLayout subscribeLayout;

            public RecyclerViewHolder(@NonNull View itemView) {
                super(itemView);

                cardLayout = (RelativeLayout) itemView.findViewById(R.id.rellay);
                courseIV = itemView.findViewById(R.id.idIVcourseIV);

                downloadLayout = (RelativeLayout) itemView.findViewById(R.id.show_downlaod_layout);
                downloadButton = itemView.findViewById(R.id.downlaod_button1);

                subscribeLayout = (RelativeLayout) itemView.findViewById(R.id.show_subscribe_layout);
                subscribeButton = itemView.findViewById(R.id.subscribe_button1);

            }
        }

    }

    }
