/*
 * Drives activities for screen tests. start runs an activity through the full setup lifecycle and
 * drains the main looper. follow takes the Intent a screen fired and starts its target class the
 * same way. png renders a screen's decor view into a file under target/screens. Tests chain start,
 * follow and png to walk from one screen to the next.
 */
package com.dalladex.menabseditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Test helpers: start a screen from an Intent, follow to the next one, and write a PNG of it. */
public final class Screens {
    private Screens() {
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Draining the looper after setup runs work the activity posted during its lifecycle calls
        // before the caller inspects it.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Starts the screen that the given one asked for last, with the Intent it sent. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        // Only explicit Intents can be followed: the class is loaded by the name in the Intent's
        // component.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return start(type, next);
    }

    /** Draws the screen into target/screens/NAME.png and returns the file. */
    public static File png(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Clamping to 1 keeps createBitmap working on a screen that has not been laid out, which
        // then yields a 1 x 1 image.
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so it resolves against the working directory of the test process.
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
