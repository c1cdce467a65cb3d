/*
 * Lets the user pick a picture either from a grid of the device's MediaStore images or by taking a
 * new photo with the camera, then hands it to ShapeMainActivity. Below API 33 the grid is filled
 * only once WRITE_EXTERNAL_STORAGE is held, with a trip to system settings when the request has
 * been refused for good; from 33 on it is filled straight from onCreate. getAllImage fills
 * imageUris with content URI strings, showGallery reverses them and binds GridAdapter, and a grid
 * tap or a camera result passes a URI string or a file path to startWork. imageSelected and the
 * cleared listeners block a second pick and the back key until onResume restores them.
 */
package com.dalladex.menabseditor.bodyshape;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.dalladex.menabseditor.MyApplicationClass;
import com.dalladex.menabseditor.R;
import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * Grid of device images plus a camera button; the chosen image (URI or path) is copied to
 * temp_img.png, whose folder goes to ShapeMainActivity as the "path" extra.
 */
public class Gallery extends androidx.appcompat.app.AppCompatActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Absolute path of the file the camera app writes into; set by createImageFile and kept across
     * activity recreation under "mCurrentCameraPhotoPath", since the camera result may arrive
     * after the activity was rebuilt.
     */
    public String currentPhotoPath;
    /**
     * Each entry is a MediaStore content URI held as a string; showGallery reverses the list in
     * place, so grid position i maps to index i after that reversal.
     */
    public ArrayList imageUris = new ArrayList<>();
    public GridView photoGrid;
    public FrameLayout adContainer;
    /**
     * True from a pick until the next onResume; while it is set, back presses are ignored.
     */
    public boolean imageSelected;
    private final String[] projection = new String[]{MediaStore.Images.ImageColumns.DATA};
    private FirebaseAnalytics mFirebaseAnalytics;
    public FrameLayout cameraButton;
    public FrameLayout closeButton;

    /**
     * Creates an empty, uniquely named .jpg in the app's external Pictures folder (createTempFile
     * adds its own random digits after the timestamp prefix). The path is stored before returning
     * so onActivityResult can forward or delete it.
     */
    private File createImageFile() throws IOException {
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File image = File.createTempFile("MenAbsEditor_" + timeStamp + "_", ".jpg", storageDir);
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Queries external images and appends each row's ID as a content URI string to imageUris. On Q
     * and later only ID and SIZE are fetched and zero-size rows are skipped; before Q all columns
     * are fetched and only rows with a null size are skipped. It also wires the camera button, so
     * the camera becomes usable only after the list has been loaded.
     */
    private void getAllImage() {
        cameraButton.setOnClickListener(this);
        Cursor cursor;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String[] projection = new String[]{
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.SIZE
            };
            cursor = getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, null
            );
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                final Uri absolutePathOfImage = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                System.out.println("#### absolutePathOfImage all " + absolutePathOfImage);
                String strr = absolutePathOfImage.toString();
                String sizeOfImage = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                System.out.println("Name : " + strr + " ,  size : " + sizeOfImage);
                // SIZE is read as text, so an empty file shows as "0": a row with size "0" is left
                // out while one with "2048" is kept.
                if (sizeOfImage != null && !sizeOfImage.equals("0"))
                    imageUris.add(strr);
            }
        } else {
            cursor = getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null,
                    null,
                    null,
                    null
            );
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                final Uri absolutePathOfImage = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                System.out.println("#### absolutePathOfImage all " + absolutePathOfImage);
                String strr = absolutePathOfImage.toString();
                String sizeOfImage = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                if (sizeOfImage != null) {
                    imageUris.add(strr);
                }
            }
        }

        cursor.close();
    }

    private static File makeSafeFile(String str) {
        System.out.println("STr : " + str);
        if (str == null || str.isEmpty()) {
            return null;
        }
        try {
            return new File(str);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Request code 2 is the return from the settings screen opened by openApplicationSettings:
     * below API 33 the permission is checked again without asking, so the activity finishes if it
     * is still missing. Any other code (the camera uses 1) is treated as a camera result: on
     * RESULT_OK the photo file is forwarded, otherwise the empty file made by createImageFile is
     * deleted.
     */
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 2) {
            if (Build.VERSION.SDK_INT < 33)
                requestStoragePermission(false);
        } else if (i2 == RESULT_OK) {
            System.out.println("^^^^^^^^^^");
            // Listeners are dropped so a second tap cannot start another copy while
            // ShapeMainActivity opens; onResume puts them back.
            photoGrid.setOnItemClickListener(null);
            cameraButton.setOnClickListener(null);
            imageSelected = true;
            startWork(currentPhotoPath);
            return;
        } else
            new File(currentPhotoPath).delete();
    }

    /**
     * Back is ignored while a selection is being handed on.
     */
    public void onBackPressed() {
        if (!imageSelected)
            super.onBackPressed();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.camera) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The capture intent must resolve to an app before any temp file is made; otherwise a
            // message is shown and nothing is created.
            if (intent.resolveActivity(getPackageManager()) == null) {
                Toast.makeText(getApplicationContext(), "No camera found", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                File file = createImageFile();
                if (file != null) {
                    // The camera gets a FileProvider content URI for the temp file under the
                    // "output" extra, so it writes the full photo into currentPhotoPath.
                    intent.putExtra("output", FileProvider.getUriForFile(this, "com.dalladex.menabseditor.fileprovider", file));
                    if (intent.resolveActivity(getPackageManager()) != null)
                        startActivityForResult(intent, 1);
                }
            } catch (IOException unused) {
            }
        } else {
            // Only the camera and close views are given this listener, so any other id means the
            // close button.
            finish();
        }
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gallery);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        photoGrid = findViewById(R.id.photoGrid);
        cameraButton = findViewById(R.id.camera);
        closeButton = findViewById(R.id.close);
        adContainer = findViewById(R.id.adContainer);
        // Close works at once, while the camera listener is set only by getAllImage.
        closeButton.setOnClickListener(this);
        // From API 33 on there is no storage permission to request (MainActivity asks for
        // READ_MEDIA_IMAGES): the pictures are listed at once.
        imageUris = new ArrayList();
        if (Build.VERSION.SDK_INT < 33)
            requestStoragePermission(true);
        else {
            getAllImage();
            showGallery();
        }
    }

    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Position i indexes imageUris after the reversal in showGallery, which matches what
     * GridAdapter shows.
     */
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        cameraButton.setOnClickListener(null);
        imageSelected = true;
        startWork((String) imageUris.get(i));
        photoGrid.setOnItemClickListener(null);
    }

    public final void onPause() {
        super.onPause();
    }

    /**
     * Only request code 12 from requestStoragePermission is handled. A grant loads and shows the
     * grid. A denial for which Android no longer offers a rationale opens the settings dialog. A
     * plain denial, or an empty result array, finishes the activity.
     */
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i != 12)
            return;
        if (iArr.length > 0) {
            if (iArr[0] == PackageManager.PERMISSION_GRANTED) {
                getAllImage();
                showGallery();
                return;
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showNoStoragePermissionSnackbar();
                return;
            }
        }
        finish();
    }

    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        currentPhotoPath = bundle.getString("mCurrentCameraPhotoPath");
    }

    public final void onResume() {
        super.onResume();
        // A flag set elsewhere when loading failed is reported once here and then cleared.
        if (MyApplicationClass.isAnyException) {
            Toast.makeText(Gallery.this, "Not able to load this image! Try with another image", Toast.LENGTH_LONG).show();
            MyApplicationClass.isAnyException = false;
        }
        // After coming back from ShapeMainActivity the pick lock is lifted and both listeners are
        // restored.
        if (imageSelected) {
            photoGrid.setOnItemClickListener(this);
            cameraButton.setOnClickListener(this);
            imageSelected = false;
        }
        // Logged on every resume, so returning from the editor counts as another view of this
        // screen.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "gallery");
        bundle.putString("screen_class", "Gallery");
        mFirebaseAnalytics.logEvent("screen_view", bundle);
    }

    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("mCurrentCameraPhotoPath", currentPhotoPath);
    }

    /**
     * Opens this app's details page in system settings with request code 2, which onActivityResult
     * uses to check the permission again.
     */
    public void openApplicationSettings() {
        startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + getPackageName())), 2);
    }

    /**
     * If the permission is already held the grid is built straight away. Otherwise z chooses
     * between asking (request code 12, answered in onRequestPermissionsResult) and closing the
     * activity, which is what happens when the user returns from settings without granting it.
     */
    public void requestStoragePermission(boolean z) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            getAllImage();
            showGallery();
            return;
        } else if (z) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12);
            return;
        } else {
            finish();
            return;
        }
    }

    /**
     * With nothing found, only the empty-state view is shown and the grid gets no adapter or click
     * listener. The reversal puts the last-queried rows first and changes imageUris in place, so
     * it must run once per load.
     */
    public void showGallery() {
        if (imageUris.size() == 0) {
            findViewById(R.id.noImagesFound).setVisibility(View.VISIBLE);
            return;
        }
        Collections.reverse(imageUris);
        GridAdapter adapter = new GridAdapter();
        photoGrid.setAdapter(adapter);
        photoGrid.setOnItemClickListener(this);
    }

    /**
     * Shows an AlertDialog: Settings opens the app's system settings, while Cancel or dismissing
     * the dialog closes the activity.
     */
    public void showNoStoragePermissionSnackbar() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("You'll need to allow Permissions/Storage access to upload a photo");
        builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                openApplicationSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialogInterface) {
                finish();
            }
        });
        AlertDialog create = builder.create();
        create.show();
        // Dialog buttons exist only after show(), so their colours are set afterwards.
        create.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        create.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.GREEN);
    }

    /**
     * Runs on the main thread and overwrites any earlier temp_img.png. If an IOException occurs,
     * the trace is printed and ShapeMainActivity is still started.
     */
    public void startWork(String str) {
        // ShapeMainActivity reads temp_img.png in the folder given as "path" (as ChooseOption
        // sends it), so the chosen picture (content URI or camera file) is copied there first.
        File directory = getDir("MenAbsPhotoEditor", MODE_PRIVATE);
        // Gallery picks arrive as content URI strings and camera shots as plain file paths; the
        // "content:" prefix selects the matching Uri form, so one ContentResolver stream serves
        // both.
        try (InputStream in = getContentResolver().openInputStream(str.startsWith("content:") ? Uri.parse(str) : Uri.fromFile(new File(str)));
             OutputStream out = new FileOutputStream(new File(directory, "temp_img.png"))) {
            // Copies in 8 KB chunks until read returns -1 at end of stream; for example, a
            // 20,000-byte image takes writes of 8192, 8192 and 3616 bytes.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0)
                out.write(buffer, 0, count);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, ShapeMainActivity.class);
        intent.putExtra("path", directory.getAbsolutePath());
        startActivity(intent);
    }

    /**
     * Adapter over imageUris whose items are the URI strings themselves; item ids are just
     * positions.
     */
    public class GridAdapter extends BaseAdapter {

        /**
         * Holds only the holder of the most recently bound cell, since each getView call
         * overwrites it.
         */
        public ViewHolder holder;

        public int getCount() {
            return imageUris.size();
        }

        public Object getItem(int i) {
            return imageUris.get(i);
        }

        public long getItemId(int i) {
            return (long) i;
        }

        /**
         * Reuses a recycled cell through the ViewHolder kept in its tag and inflates only when
         * none is given, then lets Glide load the URI string center-cropped, showing a placeholder
         * until it arrives.
         */
        public View getView(int i, View view, ViewGroup viewGroup) {
            Gallery gallery = Gallery.this;
            if (view == null) {
                view = gallery.getLayoutInflater().inflate(R.layout.item_gallery_grid, viewGroup, false);
                this.holder = new ViewHolder();
                this.holder.imageView = view.findViewById(R.id.image);
                view.setTag(this.holder);
            } else {
                this.holder = (ViewHolder) view.getTag();
            }
            if (gallery.photoGrid.getColumnWidth() > 0) {
                gallery.photoGrid.getColumnWidth();
            }
            Glide.with(gallery.getBaseContext()).load(getItem(i)).centerCrop().placeholder(R.drawable.gallery_placeholder).into(this.holder.imageView);
            return view;
        }

        public class ViewHolder {
            public ImageView imageView;

            public ViewHolder() {
            }
        }
    }
}
