package com.dalladex.menabseditor;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;

/**
 * Holder of the collage save-and-share helper; SideActivity names it as midLibrary.CollageImages.
 */
public class midLibrary {

    /**
     * Saves the collage the last constructor was given into the gallery and shares it. The save
     * methods are static, so the bitmap, the activity and the saved Uri are static too.
     */
    public static class CollageImages {
        private static Bitmap bitmap;
        private static Activity activity;
        private static Uri savedUri;

        public CollageImages(Bitmap bitmap, Activity activity) {
            CollageImages.bitmap = bitmap;
            CollageImages.activity = activity;
            CollageImages.savedUri = null;
        }

        /**
         * Up to Android 9: writes the PNG under external storage "Men Abs Photo Editor" and adds
         * a MediaStore row for it. Returns whether the file was written.
         */
        public static boolean saveToGallery() {
            if (bitmap == null || activity == null) return false;
            File pictures = new File(Environment.getExternalStorageDirectory() + "/" + "Men Abs Photo Editor");
            if (!pictures.exists()) {
                pictures.mkdirs();
            }
            File f = new File(pictures, String.format("%s_%d.png", "MenAbsPhotoEditor", new Random().nextInt(10000)));
            // A number already taken is drawn again, so an earlier save is never overwritten.
            while (f.exists()) {
                f = new File(pictures, String.format("%s_%d.png", "MenAbsPhotoEditor", new Random().nextInt(10000)));
            }
            try (FileOutputStream stream = new FileOutputStream(f)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
            ContentValues values = new ContentValues(3);
            values.put("title", "Men Abs Photo Editor");
            values.put("mime_type", "image/png");
            values.put("_data", f.getAbsolutePath());
            // The content Uri of the row is what sharePhoto hands to other apps.
            savedUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            return true;
        }

        /**
         * Android 10 and up: inserts a MediaStore row under Pictures/Men Abs Photo Editor and
         * writes the PNG through it. Returns the row's Uri, or null when the save failed.
         */
        public static Uri saveToGallery1() {
            if (bitmap == null || activity == null) return null;
            ContentResolver resolver = activity.getContentResolver();
            ContentValues cv = new ContentValues();
            cv.put("_display_name", "MenAbsPhotoEditor" + new Random().nextInt(10000) + ".png");
            cv.put("mime_type", "image/png");
            cv.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "Men Abs Photo Editor");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
            if (uri == null) return null;
            try (OutputStream stream = resolver.openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } catch (Exception e) {
                return null;
            }
            savedUri = uri;
            return uri;
        }

        /**
         * Shares the picture saveToGallery wrote.
         */
        public void sharePhoto() {
            sharePhoto1(savedUri);
        }

        /**
         * Opens the share chooser for the given picture.
         */
        public void sharePhoto1(Uri uri) {
            if (uri == null || activity == null) return;
            final Activity from = activity;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            final Intent chooser = Intent.createChooser(intent, "Share image via");
            // SideActivity calls this from its save thread.
            from.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    from.startActivity(chooser);
                }
            });
        }
    }
}
