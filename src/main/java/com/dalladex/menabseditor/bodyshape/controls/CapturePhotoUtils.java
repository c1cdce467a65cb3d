/*
 * Saves a bitmap as a full-quality JPEG into the shared Pictures collection, and loads a bitmap
 * from app-private storage on a background thread. savebitmap picks one of two paths: on Android Q
 * and later it inserts a MediaStore row and streams into it; on older releases it writes a file
 * directly, then registers it and looks up its row id. Either way the resulting Uri is stored in
 * the static savedImageUri and returned. getBitmapFromDisk decodes on a new thread, makes sure the
 * bitmap is mutable, stores it in loadedBitmap and hands it, or null, to a PhotoLoadResponse on
 * the UI thread. Both static fields are process-wide and are overwritten by each call.
 */
package com.dalladex.menabseditor.bodyshape.controls;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public class CapturePhotoUtils {

    /**
     * Holds the Uri from the latest savebitmap call; the pre-Q path sets it to null when the write
     * or the row lookup fails.
     */
    public static Uri savedImageUri;
    /**
     * Set on the worker thread just before the UI-thread callback is posted.
     */
    public static Bitmap loadedBitmap;
    /**
     * The title is the display name on Q and later, but the file base name, with ".jpg" appended,
     * on older releases.
     */
    public static Uri savebitmap(ContentResolver resolver, Bitmap bitmap, String title) {
        Bitmap.CompressFormat CompressFormat = Bitmap.CompressFormat.JPEG;
        String format = ".jpg";
        // With scoped storage the insert itself places the entry under Pictures/Men Abs Photo
        // Editor, and the resolver supplies the stream, so no file path is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, title);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");

            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + "Men Abs Photo Editor");
            savedImageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            OutputStream out;
            try {
                // If insert returned null, requireNonNull throws a NullPointerException, which
                // this IOException catch does not handle.
                out = resolver.openOutputStream(Objects.requireNonNull(savedImageUri));
                bitmap.compress(CompressFormat, 100, out);
                Objects.requireNonNull(out).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            System.out.println("#### savedImageUri >Q "+savedImageUri);
        } else {
            String fullPath = Environment.getExternalStorageDirectory() + "/Men Abs Photo Editor";

            File dir = new File(fullPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            FileOutputStream out = null;
            File mediafile = new File(dir, title + format);
            try {
                out = new FileOutputStream(mediafile);
                // compress signals failure by returning false; throwing turns that into the catch
                // path, which clears savedImageUri and returns null.
                if (!bitmap.compress(CompressFormat, 100, out)) {
                    throw new IOException("compress failed");
                }
            } catch (Exception e) {
                e.printStackTrace();
                savedImageUri = null;
                return null;
            } finally {
                try {
                    if (out != null) {
                        out.flush();
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.ImageColumns.TITLE, "Men Abs Photo Editor/jpg");
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.ImageColumns.DATA, mediafile.getAbsolutePath());
            // This is only an interim value; the query below replaces it.
            savedImageUri = Uri.parse(mediafile.getAbsolutePath());
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            System.out.println("#### savedImageUri <Q "+savedImageUri);
            String[] columns = {MediaStore.Images.Media._ID};

            // select the row by the image's file path
            String selection = MediaStore.Images.Media.DATA + "=? ";

            // add the path here
            String[] selectionArgs = new String[]{mediafile.getAbsolutePath()};

            // Finds the row just inserted by its file path, so its _ID can be appended to
            // EXTERNAL_CONTENT_URI to form the returned Uri.
            Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, selection, selectionArgs,
                    null);

            if (cursor != null && cursor.moveToFirst()) {
                int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                savedImageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        cursor.getLong(idIndex));
            } else {
                // If no row matches, the method returns null even though the file was written.
                savedImageUri = null;
			}
        }
        return savedImageUri;
    }

    /**
     * Returns at once. width and height are not used for decoding; they are only passed back as
     * the callback's second and third arguments.
     */
    public static void getBitmapFromDisk(final int width, final int height, final String filename, final PhotoLoadResponse response,final Activity activity) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File f= new File(activity.getFilesDir(), filename);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inMutable=true;
                    Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(f), null, options);
                    if(bitmap!=null) {
                        // inMutable is only a request; an immutable result is copied to a mutable
                        // ARGB_8888 bitmap and the original is recycled.
                        if(!bitmap.isMutable()) {
                            Bitmap newbitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                            bitmap.recycle();
                            bitmap=newbitmap;
                        }
                        final Bitmap result = bitmap;
                        loadedBitmap = result;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                response.loadResponse(result,width, height);
                            }
                        });
                    }else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                response.loadResponse(null,width,height);
                            }
                        });
                    }
                } catch (final FileNotFoundException e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            response.loadResponse(null, width, height);
                        }
                    });
                    e.printStackTrace();

                }
            }
        }).start();
    }

    /**
     * Called on the UI thread; the second and third parameters receive the width and height given
     * to getBitmapFromDisk.
     */
    public interface PhotoLoadResponse {
        void loadResponse(Bitmap bitmap, int position, int itemPosition);
    }
}
