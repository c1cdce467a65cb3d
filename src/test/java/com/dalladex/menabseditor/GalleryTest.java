/*
 * Drives the picture picker through Robolectric. Rows are inserted into the fake MediaStore with
 * real PNG bytes behind them, the activity is started, and the test then acts on its grid or its
 * camera button. Either path ends with the activity starting ShapeMainActivity, and handedOver
 * reads back the file it left, so a pixel colour proves which picture was passed on. The camera
 * test first registers a capture activity with the package manager so the capture intent resolves.
 * It then writes the photo to the path the activity prepared and feeds back a success result.
 */
package com.dalladex.menabseditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.*;

import com.dalladex.menabseditor.bodyshape.Gallery;
import com.dalladex.menabseditor.bodyshape.ShapeMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.*;

/** bodyshape.Gallery, started by its host: device pictures, camera, the pick to ShapeMainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /**
     * A 40 by 30 image of one colour, so any pixel read later identifies the source picture; the
     * camera test also checks that the width 40 survives the round trip.
     */
    static Bitmap solid(int color) {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** A picture on the device: a row in Robolectric's MediaStore (FakeMediaProvider) and its file. */
    static Uri devicePicture(int color) throws Exception {
        // The row is inserted first and its URI then opened for writing, so the grid sees a row
        // whose content decodes to the given colour. Name and size are the same for every call, so
        // only insertion order tells two pictures apart.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "picture.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.SIZE, 100);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            solid(color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    /** The picture ShapeMainActivity will read: temp_img.png in the folder sent as "path". */
    static Bitmap handedOver(Activity gallery) throws Exception {
        // Consumes the next started activity, so it reads each handover once; it fails if that
        // intent targets anything but ShapeMainActivity.
        Intent next = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ShapeMainActivity.class.getName(), next.getComponent().getClassName());
        File file = new File(next.getStringExtra("path"), "temp_img.png");
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void gridListsTheDevicePicturesNewestFirstAndThePickGoesToTheEditor() throws Exception {
        // Inserted red then blue, so newest first puts the blue picture at position 0, and the
        // grid item there is that row's URI string.
        devicePicture(Color.RED);
        Uri newest = devicePicture(Color.BLUE);
        Gallery a = Screens.start(Gallery.class, new Intent(RuntimeEnvironment.getApplication(), Gallery.class));
        GridView grid = a.findViewById(R.id.photoGrid);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(newest.toString(), grid.getAdapter().getItem(0));
        ImageView cell = grid.getChildAt(0).findViewById(R.id.image);
        // Glide loads the picture in place of the placeholder
        ShapeMainActivityTest.waitFor(() -> cell.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) cell.getDrawable()).getBitmap().getPixel(1, 1) == Color.BLUE);
        Screens.png(a, "shape-gallery");

        // Clicking cell 0 must hand over the blue picture, checked on a decoded pixel rather than
        // on the URI.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(Color.BLUE, handedOver(a).getPixel(5, 5));
    }

    @Test
    public void cameraCaptureGoesToTheEditor() throws Exception {
        // Without a resolvable activity for IMAGE_CAPTURE the camera button would have no app to
        // start; this entry lets the intent resolve.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent("android.media.action.IMAGE_CAPTURE"), camera);
        Gallery a = Screens.start(Gallery.class, new Intent(RuntimeEnvironment.getApplication(), Gallery.class));

        a.findViewById(R.id.camera).performClick();
        Intent capture = shadowOf(a).getNextStartedActivityForResult().intent;
        // The capture intent is also queued as a plain started activity; draining it here lets
        // handedOver read the editor intent that follows.
        shadowOf(a).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.dalladex.menabseditor.fileprovider", output.getAuthority());
        // The camera app writes the photo to the file behind that URI
        try (FileOutputStream out = new FileOutputStream(a.currentPhotoPath)) {
            solid(Color.GREEN).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        Bitmap picture = handedOver(a);
        // JPEG is lossy, so the colour check accepts any green above 200 instead of an exact
        // match.
        assertEquals(40, picture.getWidth());
        assertTrue(Color.green(picture.getPixel(5, 5)) > 200);
    }
}
