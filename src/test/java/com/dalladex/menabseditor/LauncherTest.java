/*
 * Checks the app's cold start: the runtime application must be MyApplication, and exactly one
 * activity in the package may answer a MAIN/LAUNCHER Intent. Starting that activity must hand over
 * to MainActivity and finish itself, with a PNG written of each screen.
 */
package com.dalladex.menabseditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The start: the host creates MyApplication, starts the manifest's launcher, which opens the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {

    @Test
    public void launcherOpensHomeScreen() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // Limiting the query to the app's own package keeps other packages' launchers out of the
        // count of one.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity splash = Screens.start(launcher, main);
        Screens.png(splash, "1-launcher");
        // Ten seconds of main-looper time lets any delayed hand-off the launcher posts run before
        // its next started activity is read.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        Activity home = Screens.follow(splash);
        assertTrue(home instanceof MainActivity);
        assertTrue(splash.isFinishing());
        Screens.png(home, "2-home");
    }
}
