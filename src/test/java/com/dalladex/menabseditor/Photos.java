/*
 * Builds test pictures and feeds them into a screen's photo flow. pick presses views, answers the
 * camera capture or gallery pick the screen started for a result with the picture's PNG bytes,
 * then waits for the crop view and presses done. waitFor alternates short sleeps with main-looper
 * idling, so work on other threads and the callbacks it posts can finish. shot and png turn views
 * and bitmaps into images the tests can inspect.
 */
package com.dalladex.menabseditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Test helpers: made bitmaps, photos picked through the screens' camera or gallery and crop, drawn views. */
final class Photos {
    private Photos() {
    }

    /** Runs the main looper on until the condition holds (Glide and executors run on their own threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // There are at most 200 rounds of a 25 ms sleep plus 25 ms of looper time. The condition
        // is checked again after the loop, so a success in the last round still passes.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** A w x h bitmap, left half in one colour and right half in another. */
    static Bitmap halves(int w, int h, int left, int right) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The right colour fills everything first, and the left half is painted over it with one
        // rectangle ending at w / 2.
        b.eraseColor(right);
        Paint paint = new Paint();
        paint.setColor(left);
        new Canvas(b).drawRect(0, 0, w / 2f, h, paint);
        return b;
    }

    static byte[] png(Bitmap b) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Presses the views (the last one camera or gallery), answers the capture or pick the screen
     * started with the picture, and presses the crop screen's done.
     */
    static void pick(Activity screen, Bitmap picture, View... presses) throws Exception {
        // A fake activity is registered for ACTION_IMAGE_CAPTURE, so the package manager can
        // resolve a camera before the presses happen.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "test.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        for (View view : presses) {
            view.performClick();
        }
        IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        Intent result = null;
        // The Intent the screen started decides the reply. A capture gets no result data, because
        // its picture is served from the EXTRA_OUTPUT uri. A pick gets a file uri as the result's
        // data.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(started.intent.getAction())) {
            Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The content resolver will return these PNG bytes when the screen opens the capture's
            // output uri.
            shadowOf(screen.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(png(picture)));
        } else {
            // The picked picture is a real file in the screen's cache directory, so the returned
            // file uri can be read back.
            File file = File.createTempFile("pick", ".png", screen.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(png(picture));
            }
            result = new Intent().setData(Uri.fromFile(file));
        }
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, result);
        // done2 is pressed only once Crop_Activity2 is visible, meaning the crop view is up.
        waitFor(() -> screen.findViewById(R.id.Crop_Activity2).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.done2).performClick();
    }

    /** The view as drawn on screen. */
    static Bitmap shot(View view) {
        // The view must already be laid out, because createBitmap throws on a zero width or
        // height.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }
}
