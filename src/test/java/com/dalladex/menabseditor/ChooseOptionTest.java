/*
 * Tests the screen that gets a photo from the gallery or the camera and lets it be cropped or
 * rotated. It writes the result as temp_img.png in the private MenAbsPhotoEditor folder and starts
 * the editor that matches its category. Each test runs against a local content server started
 * before it and stopped after it, which also feeds the house-ad download. Intents the activity
 * asks for are answered through Robolectric's ShadowActivity, and background work is awaited by
 * polling with the main looper idled. The written PNG is decoded and compared pixel by pixel with
 * a picture drawn by the test.
 */
package com.dalladex.menabseditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** ChooseOption: take or pick a photo, crop it, hand temp_img.png to the editor the home screen chose. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseOptionTest {
    private contentserver.ContentServer server;

    @Before
    public void startServer() throws Exception {
        // One server per test, so served feeds never carry over from one test to the next.
        server = contentserver.ContentServer.startForApp();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static ChooseOption open(String catName) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChooseOption.class);
        // cat_name selects which editor done will start.
        intent.putExtra("cat_name", catName);
        return Screens.start(ChooseOption.class, intent);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 2000 times about 10 ms apart, around 20 s, idling the main looper each
        // time so posted results run. It then asserts, failing if the condition never held.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A picture of four coloured quadrants, the size the screen shows without scaling. */
    private static Bitmap picture(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Leaves out 100 dp of height: a 480×800 screen at density 1.5 gives a 480×650 picture.
        int width = metrics.widthPixels, height = (int) (metrics.heightPixels - 100 * metrics.density);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        for (int i = 0; i < 4; i++) {
            paint.setColor(colors[i]);
            // i % 2 picks the left or right half and i / 2 the top or bottom: red top-left, green
            // top-right, blue bottom-left, yellow bottom-right.
            canvas.drawRect(i % 2 * width / 2f, i / 2 * height / 2f, (i % 2 + 1) * width / 2f, (i / 2 + 1) * height / 2f, paint);
        }
        return bitmap;
    }

    private static File write(Bitmap bitmap, File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Presses done and returns the Intent of the next screen once it is started. */
    private static Intent done(ChooseOption activity) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivity removes one intent per call, so this loop drains the picker or
        // camera intents started earlier; afterwards peek can only see what done starts.
        while (shadow.getNextStartedActivity() != null) {
            // the picker or camera asked for before
        }
        activity.binding.done.performClick();
        // peek does not remove the intent, so the same one is returned here.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        return shadow.peekNextStartedActivity();
    }

    private static Bitmap decode(File file) throws Exception {
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static void assertSamePixels(Bitmap expected, File file) throws Exception {
        Bitmap saved = decode(file);
        assertEquals(expected.getWidth(), saved.getWidth());
        assertEquals(expected.getHeight(), saved.getHeight());
        // The decoded PNG may have another config, so it is copied to the expected config first,
        // because sameAs also compares configs.
        assertTrue(expected.sameAs(saved.copy(expected.getConfig(), false)));
    }

    @Test
    public void galleryPictureCroppedSquareGoesToEachEditor() throws Exception {
        String[][] branches = {
                {"SixPackEditor", Imageselection.class.getName(), "image_Uri"},
                {"ShapeBuilderSuit", com.dalladex.menabseditor.bodyshape.ShapeMainActivity.class.getName(), "path"},
                {"BodyBuilderSuit", BodyBuilderEdit.class.getName(), "image_Uri"}};
        for (String[] branch : branches) {
            ChooseOption activity = open(branch[0]);
            Bitmap picture = picture(activity);
            File file = write(picture, new File(activity.getCacheDir(), "picked.png"));

            activity.binding.gallery.performClick();
            ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
            // The gallery button starts a chooser, and the GET_CONTENT request sits inside it as
            // EXTRA_INTENT.
            Intent pick = asked.intent.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            assertEquals("image/*", pick.getType());
            // Answers with a file Uri, so no content provider is needed for the picked picture.
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            // The picked picture arrives asynchronously, so the test waits until editBitmap is
            // set.
            waitFor(() -> activity.editBitmap != null);
            assertEquals(android.view.View.VISIBLE, activity.binding.CropActivity.getVisibility());

            activity.binding.square.performClick();
            Intent next = done(activity);

            File dir = activity.getDir("MenAbsPhotoEditor", 0);
            // The square crop uses the full width as its side, centred vertically: a 480×650
            // picture gives a 480×480 square starting at y 85.
            int side = picture.getWidth();
            assertSamePixels(Bitmap.createBitmap(picture, 0, (picture.getHeight() - side) / 2, side, side), new File(dir, "temp_img.png"));
            assertEquals(branch[1], next.getComponent().getClassName());
            assertEquals(dir.getAbsolutePath(), next.getStringExtra(branch[2]));
            // Only the editors that receive image_Uri also get the category; ShapeMainActivity
            // gets just the path.
            if (branch[2].equals("image_Uri")) {
                assertEquals(branch[0], next.getStringExtra("category"));
            }
            Screens.png(activity, "choose-crop-" + branch[0]);
            assertNotNull(Screens.follow(activity));
        }
    }

    @Test
    public void cameraPhotoRotatedKeepsWholePicture() throws Exception {
        ChooseOption activity = open("BodyBuilderSuit");
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // Registers an activity that answers ACTION_IMAGE_CAPTURE with the default category, so
        // the camera button finds a handler and sends the intent.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(camera, capture);

        activity.binding.camera.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output is a FileProvider content Uri for a file the app created before starting the
        // camera.
        assertEquals("com.dalladex.menabseditor.fileprovider", output.getAuthority());
        // the camera app writes its photo into the file behind the uri, in the app's pictures folder
        File[] photos = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // There is exactly one file, so the Uri's path can be matched to it by name.
        assertEquals(1, photos.length);
        assertTrue(output.getPath().endsWith(photos[0].getName()));
        Bitmap picture = picture(activity);
        write(picture, photos[0]);
        // The camera's reply carries no data, so the photo can only come from the file given in
        // EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
        waitFor(() -> activity.editBitmap != null);

        activity.binding.rotate.performClick();
        activity.binding.freeSize.performClick();
        Intent next = done(activity);

        File dir = activity.getDir("MenAbsPhotoEditor", 0);
        Bitmap saved = decode(new File(dir, "temp_img.png"));
        // A quarter turn swaps the sides, and freeSize keeps the whole picture, so the saved size
        // is the picture's height by its width.
        int width = picture.getHeight(), height = picture.getWidth();
        assertEquals(width, saved.getWidth());
        assertEquals(height, saved.getHeight());
        // turned clockwise: blue, red / yellow, green
        assertEquals(Color.BLUE, saved.getPixel(5, 5));
        assertEquals(Color.RED, saved.getPixel(width - 5, 5));
        assertEquals(Color.YELLOW, saved.getPixel(5, height - 5));
        assertEquals(Color.GREEN, saved.getPixel(width - 5, height - 5));
        assertEquals(BodyBuilderEdit.class.getName(), next.getComponent().getClassName());
        assertEquals(dir.getAbsolutePath(), next.getStringExtra("image_Uri"));
        assertEquals("BodyBuilderSuit", next.getStringExtra("category"));
    }

    @Test
    public void houseAdFeedLandsInDatabase() throws Exception {
        ChooseOption activity = open("SixPackEditor");
        SharedPreferences prefs = activity.getSharedPreferences("Myadvers", Context.MODE_PRIVATE);
        // ad_ver_no becomes 1 once the feed from the server has been stored; until then it reads
        // 0.
        waitFor(() -> prefs.getInt("ad_ver_no", 0) == 1);
        assertEquals("Sample App", prefs.getString("ad_name", null));

        try (Cursor row = new DBHelperAd(activity).getReadableDatabase().query(DBHelperAd.TABLE_NATIVE_ADS, null, null, null, null, null, null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals("A sample house ad", row.getString(row.getColumnIndex(DBHelperAd.KEY_APP_SUBTITLE)));
            assertEquals("com.dalladex.sampleapp", row.getString(row.getColumnIndex(DBHelperAd.KEY_APP_PACKAGE)));
            // The blobs must equal the served image files byte for byte, so the images are stored
            // as downloaded.
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/content/images/native.png")), row.getBlob(row.getColumnIndex(DBHelperAd.KEY_NATIVE_IMAGE)));
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/content/images/icon.png")), row.getBlob(row.getColumnIndex(DBHelperAd.KEY_ICON_IMAGE)));
        }
        Screens.png(activity, "choose-option");
    }
}
