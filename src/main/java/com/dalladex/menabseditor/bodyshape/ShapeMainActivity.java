/*
 * Runs the body-shape editing screen for one photo. A background thread loads the image, shrinks
 * it so its longer side is at most 1500 pixels, keeps it as originalBitmap and posts onCreated to
 * the UI thread, which binds the views and unblocks input. Each menu item opens a tool that
 * becomes backPressedHandler; the tool's result goes through saveEffect and addMainState into
 * numbered main_N.png snapshots in private storage. Undo and redo walk those snapshots through
 * CapturePhotoUtils.getBitmapFromDisk and its loadResponse callback. A local "startSaveBitmap"
 * broadcast writes the current bitmap out and opens the share screen.
 */
package com.dalladex.menabseditor.bodyshape;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.menabseditor.CustomProgressbar_loading;
import com.dalladex.menabseditor.FullScreenAds;
import com.dalladex.menabseditor.MyApplicationClass;
import com.dalladex.menabseditor.PopulateUnifiedNativeAdView;
import com.dalladex.menabseditor.R;
import com.dalladex.menabseditor.ShareImage;
import com.dalladex.menabseditor.bodyshape.adapters.MainMenuAdapter;
import com.dalladex.menabseditor.bodyshape.controls.CapturePhotoUtils;
import com.dalladex.menabseditor.bodyshape.controls.MenuInfo;
import com.dalladex.menabseditor.bodyshape.controls.ScaleImage;
import com.dalladex.menabseditor.bodyshape.effects.mesh.Enhance;
import com.dalladex.menabseditor.bodyshape.effects.mesh.Hips;
import com.dalladex.menabseditor.bodyshape.effects.mesh.Refine;
import com.dalladex.menabseditor.bodyshape.effects.mesh.Waist;
import com.dalladex.menabseditor.bodyshape.effects.resize.Height;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShapeMainActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener, CapturePhotoUtils.PhotoLoadResponse {

    /**
     * The tool opened from the menu; it receives hardware back presses with false and the save
     * step from addMainState with true.
     */
    public BackPressed backPressedHandler;

    public ScaleImage mScaleImage;
    public ImageView mBack;
    public ImageView mShare;

    public ConstraintLayout mTopUtils;

    public FrameLayout mBefore;
    public FrameLayout mLoading;

    /**
     * Downscaled, mutable copy of the loaded photo; it is history state 0, the source for reset,
     * and the image shown while mBefore is held.
     */
    public Bitmap originalBitmap;
    /**
     * Bitmap on screen; saveEffect, undo, redo and reset replace the reference with a new bitmap
     * rather than drawing into the one on screen.
     */
    public Bitmap mCurrentBitmap;
    /**
     * Index of the shown history state: 0 is originalBitmap, N greater than 0 is main_N.png.
     */
    public int mIdCurrent;
    /**
     * Highest saved state; redo stops here and onDestroy deletes files up to it.
     */
    public int mIdLast ;
    /**
     * State most recently requested from disk; it moves at tap time, ahead of the asynchronous
     * load, and loadResponse brings mIdCurrent in line with it.
     */
    public int mIdRequisite;

    public RecyclerView mMenuHome;
    public Button mUndoButton;
    public Button mRedoButton;
    public String imagePath;
    public ArrayList menuItems;
    public MainMenuAdapter mAdapter;
    /**
     * Starts true so that clicks and back presses arriving before onCreated has bound the views
     * are ignored.
     */
    public boolean isBlocked = true;
    public NativeAd nativeAd;


    /**
     * Request code for SavedPhoto; a RESULT_OK reply closes this editor.
     */
    private static final int REQ_CODE_SAVE = 326;

    /**
     * Created during construction on the main thread, so runnables posted from the loader threads
     * run there and may touch views.
     */
    public final Handler mHandler = new Handler();

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_shape);
        // Hides the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        // Ads load only when they haven't been removed; the prepared interstitial is shown only
        // while this app's task is in front.
        if (!MyApplicationClass.isadsremoved) {
        if (!isApplicationSentToBackground(this))
        {
            if (FullScreenAds.interstitialAd_admob_shape != null)
            {
                FullScreenAds.interstitialAd_admob_shape.show(this);
            }
        }
        admobnativeAd();

        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Cleared before loading so that the flag reflects only failures of this launch's loader
        // thread.
        MyApplicationClass.isAnyException = false;

        // The order of this list fixes the positions used in mMenuHomeClickListener (0 Refine, 1
        // Enhance, 2 Height, 3 Waist, 4 Hips); reordering it needs the same change there.
        menuItems = new ArrayList();
        menuItems.add(new MenuInfo(R.drawable.main_menu_icon_refine, getString(R.string.refine)));
        menuItems.add(new MenuInfo(R.drawable.enhance_big, getString(R.string.enhance)));
        menuItems.add(new MenuInfo(R.drawable.main_menu_icon_height, getString(R.string.height)));
        menuItems.add(new MenuInfo(R.drawable.main_menu_icon_waist, getString(R.string.waist)));
        menuItems.add(new MenuInfo(R.drawable.main_menu_icon_hips, getString(R.string.hips)));
        // Registered for the whole lifetime of the activity and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mSaveReceiver, new IntentFilter("startSaveBitmap"));
        Thread thread;
        if (savedInstanceState == null)
        {
            // A fresh start removes every .jpg and .png left in private storage, including old
            // main_N and original files, so stale history can't be read back.
            String[] files = getFilesDir().list();
            for (String file : files)
                if (file.endsWith(".jpg") || file.endsWith(".png"))
                    deleteFile(file);
            // The "path" extra names a directory; the image is read from temp_img.png inside it.
            imagePath = getIntent().getStringExtra("path");
            thread = new Thread(new Runnable()
            {
                public void run()
                {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inMutable = true;
                    try
                    {
                        File file = new File(imagePath, "temp_img.png");
                        InputStream inputStream = new FileInputStream(file);
                        Bitmap tempBitmap = BitmapFactory.decodeStream(inputStream);
                        // A decode failure sets the failure flag and finishes the activity without
                        // calling onCreated.
                        if (tempBitmap == null)
                        {
                            MyApplicationClass.isAnyException = true;
                            finish();
                            return;
                        }
                        try
                        {
                            int width = tempBitmap.getWidth();
                            int height = tempBitmap.getHeight();
                            // Example: 3000x2000 gives scale 1500/3000 = 0.5 and a 1500x1000 copy;
                            // 1200x800 gives 1.25, so the decoded bitmap is kept unscaled.
                            float scale = 1500 / (float) Math.max(width, height);
                            if (scale < 1)
                            {
                                originalBitmap = Bitmap.createScaledBitmap(tempBitmap, (int) (width * scale), (int) (height * scale), true);
                                tempBitmap.recycle();
                            } else
                                originalBitmap = tempBitmap;

                            if (originalBitmap == null)
                            {
                                MyApplicationClass.isAnyException = true;
                                finish();
                                return;
                            } else if (!originalBitmap.isMutable()) {
                                Bitmap newBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                                originalBitmap.recycle();
                                originalBitmap = newBitmap;
                            }
                            File sourceFile = new File(imagePath);
                            File parent = sourceFile.getParentFile();
                            // The passed directory itself is deleted only when it sits directly
                            // inside this app's external Pictures directory.
                            if (parent.equals(getExternalFilesDir(Environment.DIRECTORY_PICTURES)))
                                sourceFile.delete();
                            // A separate copy, so edits never change originalBitmap, which the
                            // before view and reset rely on.
                            mCurrentBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                            new Thread(new Runnable()
                            {
                                public void run()
                                {
                                    try
                                    {
                                        // Written on its own thread so the UI isn't held up; the
                                        // recreation branch reads this file back as state 0.
                                        FileOutputStream outputStream = openFileOutput("original.png", Context.MODE_PRIVATE);
                                        originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                        outputStream.close();
                                    } catch (Exception e)
                                    {
                                        Log.d("My", "Error (save Original): " + e.getMessage());
                                    }
                                }
                            }).start();
                            // onCreated touches views, so it is handed to the main thread.
                            mHandler.post(new Runnable()
                            {
                                public void run()
                                {
                                    onCreated();
                                }
                            });
                        } catch (OutOfMemoryError oome)
                        {
                            MyApplicationClass.isAnyException = true;
                            finish();
                            return;
                        }
                    } catch (FileNotFoundException e)
                    {
                        MyApplicationClass.isAnyException = true;
                        e.printStackTrace();
                        finish();
                        return;
                    }
                }
            });
        } else
        {
            // After recreation the history counters are restored, and the bitmaps are read back
            // from original.png and the shown state's main_N.png (state 0 is the original).
            mIdLast = savedInstanceState.getInt("mIdLast");
            // mIdRequisite is set equal to mIdCurrent, so any undo or redo still pending before
            // recreation is dropped.
            mIdCurrent = mIdRequisite = savedInstanceState.getInt("mIdCurrent");
            thread = new Thread(new Runnable()
            {
                public void run()
                {
                    // Remove leftover tool_N images until none is found
                    int i = 0;
                    while (true)
                    {
                        // Example: i=1 tries tool_1.jpg, then tool_1.png; the loop ends at the
                        // first index where neither file exists.
                        String fileName = "tool_" + (++i) + ".jpg";
                        if (!deleteFile(fileName))
                            if (!deleteFile("tool_" + i + ".png"))
                                break;
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inMutable = true;
                    originalBitmap = BitmapFactory.decodeFile(new File(getFilesDir(), "original.png").getPath(), options);
                    // State 0 has no main_0 file, so it is rebuilt from the original.
                    mCurrentBitmap = mIdCurrent == 0 ? originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
                            : BitmapFactory.decodeFile(new File(getFilesDir(), "main_" + mIdCurrent + ".png").getPath(), options);
                    mHandler.post(new Runnable()
                    {
                        public void run()
                        {
                            onCreated();
                        }
                    });
                }
            });
        }
        // Both branches assign the thread, and it is started only once.
        thread.start();
    }

    public void onCreated()
    {
        mScaleImage = findViewById(R.id.mScaleImage);
        mLoading = findViewById(R.id.loading);
        mTopUtils = findViewById(R.id.mTopUtils);
        mShare = findViewById(R.id.mShare);
        mBack = findViewById(R.id.mBack);
        mBefore = findViewById(R.id.mBefore);
        mMenuHome = findViewById(R.id.menuHome);
        mUndoButton = findViewById(R.id.mUndoButton);
        mRedoButton = findViewById(R.id.mRedoButton);
        // isBlocked is cleared only after the image is set and the loading overlay is hidden
        // below.
        mScaleImage.setImageBitmap(mCurrentBitmap);
        isBlocked = false;
        mLoading.setVisibility(View.GONE);
//-------- Menu ----------//
        mMenuHome.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mAdapter = new MainMenuAdapter(menuItems, this);
        mAdapter.setOnItemClickListener(mMenuHomeClickListener);
        mMenuHome.setAdapter(mAdapter);

//-------- Buttons ----------//
        mShare.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mUndoButton.setOnClickListener(this);
        mRedoButton.setOnClickListener(this);
        mBefore.setOnTouchListener(this);

        mExitLayout =findViewById(R.id.exit_layout);
        mYesButton = findViewById(R.id.yes);
        mNoButton = findViewById(R.id.no);
        // Yes closes the editor; calling super.onBackPressed skips this class's override, which
        // would otherwise reopen the dialog.
        mYesButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {


                mExitLayout.setVisibility(View.INVISIBLE);
                finish();
                ShapeMainActivity.super.onBackPressed();
            }
        });
        mNoButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mExitLayout.setVisibility(View.INVISIBLE);

            }
        });
    }

    /**
     * While mBefore is pressed the original is shown; release or cancel restores the edit.
     * Returning true consumes ACTION_DOWN, which is needed for the later ACTION_UP to reach this
     * listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_DOWN:
                mScaleImage.setImageBitmap(originalBitmap);
                break;
            case MotionEvent.ACTION_UP:
                mScaleImage.setImageBitmap(mCurrentBitmap);
                break;
            case MotionEvent.ACTION_CANCEL:
                mScaleImage.setImageBitmap(mCurrentBitmap);
                break;
        }
        return true;
    }

    private MainMenuAdapter.OnItemClickListener mMenuHomeClickListener = new MainMenuAdapter.OnItemClickListener()
    {
        @Override
        public void onItemClick(int position)
        {
            // Blocks the main controls while a tool opens; the tool unblocks them once it is shown.
            // The tool becomes the back handler and receives the current bitmap and the view.
            isBlocked = true;
            // Positions follow the order of menuItems; each tool receives the current bitmap, this
            // activity and the image view.
            switch (position)
            {
                case 0:
                    backPressedHandler = new Refine(mCurrentBitmap, ShapeMainActivity.this, mScaleImage);
                    break;
                case 1:
                    backPressedHandler = new Enhance(mCurrentBitmap, ShapeMainActivity.this, mScaleImage);
                    break;
                case 2:
                    backPressedHandler = new Height(mCurrentBitmap, ShapeMainActivity.this, mScaleImage);
                    break;
                case 3:
                    backPressedHandler = new Waist(mCurrentBitmap, ShapeMainActivity.this, mScaleImage);
                    break;
                case 4:
                    backPressedHandler = new Hips(mCurrentBitmap, ShapeMainActivity.this, mScaleImage);
                    break;
            }
        }
    };

    @Override
    public final void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Only the counters are kept; the bitmaps come back from original.png and main_N.png in
        // private storage.
        outState.putInt("mIdCurrent", mIdCurrent);
        outState.putInt("mIdLast", mIdLast);
    }

    /**
     * Shows the original again as state 0 without deleting saved states, and since mIdLast keeps
     * its value, redo can still reach main_1 onward.
     */
    public void resetClick(View v)
    {
        mCurrentBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        mIdCurrent = mIdRequisite = 0;
        mScaleImage.setImageBitmap(mCurrentBitmap);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the save screen acts, by closing this editor.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                case REQ_CODE_SAVE:
                    finish();
                    break;
            }
        }
    }

    public final void onPause()
    {
        super.onPause();
    }

    public final void onResume()
    {
        super.onResume();

        // Drops input events queued on the root view while the screen was not in front.
        findViewById(R.id.page).onCancelPendingInputEvents();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "shapemain");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ShapeMainActivity");
        // Logs a screen-view event on every resume, not only the first.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
    public RelativeLayout mExitLayout;
    public Button mYesButton, mNoButton;

    public void showExitDialogBox()
    {
        mExitLayout.setVisibility(View.VISIBLE);

    }


    public final void onDestroy()
    {
        super.onDestroy();
        // Removes main_0 up to main_mIdLast when the editor closes; a recreation reads them back.
        // State 0 is never written as a file, so deleting main_0 simply finds nothing.
        if (isFinishing())
        {
            // Example: mIdLast 3 removes main_0 through main_3.
            for (int i = 0; i <= mIdLast; i++)
                deleteFile("main_" + i + ".png");
            deleteFile("original.png");
        }
        // Bitmaps are recycled on every destroy, including recreation, which reloads them from
        // files.
        if (originalBitmap != null)
            originalBitmap.recycle();
        if (mCurrentBitmap != null)
            mCurrentBitmap.recycle();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mSaveReceiver);




    }

    /**
     * Starts a new state after the shown one and drops any redo branch. Example: mIdLast 5 after
     * two undos to 3 makes state 4, deletes main_4 and main_5, sets mIdLast and mIdRequisite to 4,
     * then writes main_4.png.
     */
    public void addMainState()
    {
        mIdCurrent++;
        if (mIdCurrent <= mIdLast)
            for (int i = mIdCurrent; i <= mIdLast; i++)
                deleteFile("main_" + i + ".png");
        mIdLast = mIdRequisite = mIdCurrent;
        // The snapshot is copied before the tool is told to close, so the file holds this state
        // even after mCurrentBitmap is replaced.
        final Bitmap snapshot = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Needs a tool to have been opened from the menu; true tells it the close comes from
        // saving.
        backPressedHandler.onBackPressed(true);
        final String fileName = "main_" + mIdCurrent + ".png";
        new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    // The snapshot is written on a background thread and recycled once written.
                    FileOutputStream stream = openFileOutput(fileName, Context.MODE_PRIVATE);
                    snapshot.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.close();
                    snapshot.recycle();
                } catch (Exception e)
                {
                    Log.d("My", "Error (save Bitmap): " + e.getMessage());
                }
            }
        }).start();
    }

    public void onClick(View v)
    {
        // Every button is ignored while loading or while a tool is opening.
        if (!isBlocked) {
            switch (v.getId())
            {
                case R.id.mUndoButton:
                    // Undo from state 1 restores the original at once, since state 0 has no file;
                    // at 0 nothing happens.
                    if (mIdRequisite <= 1)
                    {if(mIdRequisite==1){
                        System.out.println("#@#@ : 2 ht");
                        mIdRequisite = 0;
                        mIdCurrent = 0;
                        mCurrentBitmap.recycle();
                        mCurrentBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        mScaleImage.setImageBitmap(mCurrentBitmap);
                        mScaleImage.resetToFitCenter();
                    }
                        return;}
                    System.out.println("#@#@ : 1 ht");
                    // Arguments are evaluated left to right. Example: mIdRequisite 4 passes (4, 3,
                    // "main_3.png") and leaves mIdRequisite at 3, so a second tap before the load
                    // finishes asks for state 2.
                    CapturePhotoUtils.getBitmapFromDisk(mIdRequisite, mIdRequisite - 1, "main_" + (--mIdRequisite) + ".png", this, this);
                    break;
                case R.id.mRedoButton:
                    if (mIdRequisite >= mIdLast)
                        return;
                    // Example: mIdRequisite 2 with mIdLast 5 passes (2, 3, "main_3.png") and
                    // leaves mIdRequisite at 3.
                    CapturePhotoUtils.getBitmapFromDisk(mIdRequisite, mIdRequisite + 1, "main_" + (++mIdRequisite) + ".png", this, this);
                    break;
                case R.id.mBack:
                    if (!isBlocked) {
                        showExitDialogBox();
                    }
                    break;
                case R.id.mShare:

                    // The save screen's result is handled in onActivityResult.
                    startActivityForResult(new Intent(this, SavedPhoto.class), REQ_CODE_SAVE);
                    break;
            }
        }
    }

    /**
     * A failed load returns mIdRequisite to requestID. A loaded bitmap is applied only if it moves
     * the display in the direction of the step: forward when currentID is above mIdCurrent, back
     * when currentID is below it. Example: shown 1, a late undo reply (3, 2) fails 2 < 1 and is
     * dropped.
     */
    public void loadResponse(Bitmap bitmap, int requestID, int currentID)
    {
        if (bitmap == null)
        {
            mIdRequisite = requestID;
            return;
        }

        if (currentID > requestID && mIdCurrent < currentID || (currentID < requestID && currentID < mIdCurrent))
        {
            mCurrentBitmap.recycle();
            // Immutable loaded bitmaps are swapped for mutable copies, like originalBitmap.
            if (!bitmap.isMutable())
            {
                mCurrentBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                bitmap.recycle();
            } else
                mCurrentBitmap = bitmap;
            mScaleImage.setImageBitmap(mCurrentBitmap);
            mIdRequisite = mIdCurrent = currentID;
            mScaleImage.resetToFitCenter();
        }
    }

    /**
     * Shows a progress bar, writes mCurrentBitmap on a background thread, then opens ShareImage on
     * the UI thread if writing gave a Uri and the app is in front. The progress bar is hidden
     * either way.
     */
    public final BroadcastReceiver mSaveReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            CustomProgressbar_loading.showProgressBar(ShapeMainActivity.this, " Please Wait ,\n Image is saving", false);
                     new Thread(new Runnable()
                    {
                        @Override
                        public void run()
                {
                    // Name: the prefix, a timestamp down to the second, and a random number from 0
                    // to 99.
                    final Uri uri = CapturePhotoUtils.savebitmap(getContentResolver(),mCurrentBitmap,  "MenAbsPhotoEditor_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())+ "_" + (int) (Math.random() * 100));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (uri != null && !isApplicationSentToBackground(ShapeMainActivity.this)) {
                                Intent intent = new Intent(ShapeMainActivity.this, ShareImage.class);
                                intent.putExtra("imageToShare-uri", uri.toString());
                                startActivity(intent);
                            }
                            CustomProgressbar_loading.hideProgressBar();
                        }
                    });

                }
                    }).start();
        }
    };

    @Override
    public void onBackPressed() {
        if (!isBlocked) {
            if (mTopUtils.getVisibility() == View.VISIBLE) {
                showExitDialogBox();
            } else if (backPressedHandler != null)
                backPressedHandler.onBackPressed(false);
        }
    }

    /**
     * Reports true only when the top activity of the top task belongs to another package; an empty
     * list or any exception gives false.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName()))
                    return true;
            }
        } catch (Exception ex) {
        }

        return false;
    }

    /**
     * newBmp is drawn at the origin over a new copy of the current image with no Paint, so its
     * transparent pixels keep the old content; the result becomes a new history state.
     */
    public void saveEffect(Bitmap newBmp) {
        mCurrentBitmap = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(mCurrentBitmap).drawBitmap(newBmp, 0, 0, null);
        addMainState();
    }

    /**
     * isMenuPressed is true when addMainState closes the tool after a save and false for a
     * hardware back press.
     */
    public interface BackPressed {
        void onBackPressed(boolean isMenuPressed);
    }

    /**
     * Requests one native ad for the unit in R.string.nativeadexit; each loaded ad destroys the
     * previous one and replaces the container's content, and load failures are ignored.
     */
    private void admobnativeAd(){

        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.nativeadexit));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                if (nativeAd != null) {
                    nativeAd.destroy();


                }
                nativeAd = unifiedNativeAd;
                ViewGroup adContainer = findViewById(R.id.fl_adplaceholder2);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
                // If the layout has no fl_adplaceholder2, the ad is kept but not shown.
                if (nativeAd != null && adContainer != null) {

                    new PopulateUnifiedNativeAdView(unifiedNativeAd, adView);
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }

            }

        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        }).withNativeAdOptions(new NativeAdOptions.Builder()

                .build()).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }
}
