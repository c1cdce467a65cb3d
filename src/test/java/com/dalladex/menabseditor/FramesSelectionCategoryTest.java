/*
 * Drives the before/after frame gallery against a ContentServer started for each test, reaching
 * cards by frame number through the RecyclerView. open() keeps the ActivityController so a test
 * can pause and resume the screen, and it waits until cards are bound. Downloads are stored in
 * DBHelperAd under names such as gym_4, and a frame stored before open() shows without a download
 * overlay. Locks follow a subscription flag in shared preferences, which the screen reads again on
 * resume.
 */
package com.dalladex.menabseditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileInputStream;
import java.util.Arrays;
import java.util.List;

import contentserver.ContentServer;

/** The before/after frame gallery, started by its host: stored frames, downloads, locks, and the editors it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FramesSelectionCategoryTest {
    private ContentServer server;
    private ActivityController<FramesSelectionCategory> controller;

    @Before
    public void setUp() throws Exception {
        // The flag is static, so it is reset before each test.
        MyApplicationClass.isadsremoved = false;
        server = ContentServer.startForApp();
    }

    @After
    public void tearDown() {
        // Stopped after each test, so every test gets its own server.
        server.stop();
    }

    private FramesSelectionCategory open() throws Exception {
        controller = Robolectric.buildActivity(FramesSelectionCategory.class,
                new Intent(RuntimeEnvironment.getApplication(), FramesSelectionCategory.class)).setup();
        FramesSelectionCategory screen = controller.get();
        // Waits for the first bound card, since the list fills after setup returns.
        Photos.waitFor(() -> screen.binding.recyclerview.getChildCount() > 0);
        return screen;
    }

    private static View card(FramesSelectionCategory screen, int frame, int id) {
        // Frames are numbered from 1 and adapter positions from 0; a view holder exists only for
        // positions that are laid out.
        return screen.binding.recyclerview.findViewHolderForAdapterPosition(frame - 1).itemView.findViewById(id);
    }

    @Test
    public void downloadedFrameIsStoredAndOpensTheEditorAtItsPosition() throws Exception {
        FramesSelectionCategory screen = open();
        // a tap on the picture away from the button is taken by the download overlay
        View picture = card(screen, 4, R.id.idIVcourseIV);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Touches 5 px in from the picture's lower left corner, in coordinates of the card's
            // rellay view.
            ImageselectionTest.touch(card(screen, 4, R.id.rellay), action, 5, picture.getHeight() - 5);
        }
        ShadowLooper.idleMainLooper();
        // No editor opens from that tap.
        assertNull(shadowOf(screen).getNextStartedActivity());
        card(screen, 4, R.id.downlaod_button1).performClick();
        DBHelperAd db = new DBHelperAd(screen);
        // Polls until the download is stored under its frame name.
        Photos.waitFor(() -> "gym_4".equals(db.ExistTrendyName("gym_4")));
        byte[] stored = db.RetrieveProfileImagesFromDB("gym_4");
        Bitmap served = BitmapFactory.decodeStream(new FileInputStream("stubs/content/BeforeAfter/gym_4.webp"));
        // The stored bytes decode to the same pixels as the stub file served for frame 4.
        assertTrue(served.sameAs(BitmapFactory.decodeByteArray(stored, 0, stored.length)));
        Photos.waitFor(() -> card(screen, 4, R.id.show_downlaod_layout).getVisibility() == View.GONE);
        Screens.png(screen, "frames-selection");

        card(screen, 4, R.id.idIVcourseIV).performClick();
        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), editor.getComponent().getClassName());
        // The editor gets the 0-based position, 3 for frame 4.
        assertEquals(3, editor.getIntExtra("position", -1));
    }

    @Test
    public void storedFrameIsShownFromTheDatabaseWithoutDownload() throws Exception {
        Bitmap blue = Photos.halves(40, 40, Color.BLUE, Color.BLUE);
        DBHelperAd db = new DBHelperAd(RuntimeEnvironment.getApplication());
        // Stored before the screen opens, so binding finds it in the database.
        db.InsertImages("gym_6", Photos.png(blue));
        db.close();
        FramesSelectionCategory screen = open();
        ImageView preview = (ImageView) card(screen, 6, R.id.idIVcourseIV);
        Photos.waitFor(() -> {
            Drawable shown = preview.getDrawable();
            // Blue at pixel 1,1 shows that the card is displaying the stored picture.
            return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getPixel(1, 1) == Color.BLUE;
        });
        assertEquals(View.GONE, card(screen, 6, R.id.show_downlaod_layout).getVisibility());
        // Frame 5 is not stored, so its download overlay stays.
        assertEquals(View.VISIBLE, card(screen, 5, R.id.show_downlaod_layout).getVisibility());
    }

    @Test
    @Config(qualifiers = "h2400dp")
    public void lockedFramesOpenThePaywallUntilASubscriptionIsStored() throws Exception {
        FramesSelectionCategory screen = open();
        // The frames whose cards show the subscribe overlay while no subscription is stored.
        List<Integer> locked = Arrays.asList(2, 3, 5, 7, 11, 14, 15, 18, 21, 23, 26);
        for (int frame = 1; frame <= 26; frame++) {
            assertEquals("frame " + frame, locked.contains(frame) ? View.VISIBLE : View.GONE,
                    card(screen, frame, R.id.show_subscribe_layout).getVisibility());
        }
        card(screen, 2, R.id.subscribe_button1).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // commit writes the flag synchronously, so it is in place before the resume below.
        screen.getSharedPreferences("PurchasedStorage_Yearly_MenAbs", 0).edit().putBoolean("YearlyLocked", true).commit();
        // Pausing and resuming makes the screen pick up the flag and update the list.
        controller.pause().resume();
        // Waits until the adapter has applied its updates before reading the overlays.
        Photos.waitFor(() -> !screen.binding.recyclerview.hasPendingAdapterUpdates());
        for (int frame : locked) {
            assertEquals("frame " + frame, View.GONE, card(screen, frame, R.id.show_subscribe_layout).getVisibility());
        }
    }

    @Test
    public void createFrameOpensTheCollageSideBySideOrTopAndBottom() throws Exception {
        FramesSelectionCategory screen = open();
        screen.binding.createframe.performClick();
        assertEquals(View.VISIBLE, screen.binding.addTypeLayout.getVisibility());
        screen.binding.side.performClick();
        // The chosen layout reaches the started activity as the categ extra.
        assertEquals("side", shadowOf(screen).getNextStartedActivity().getStringExtra("categ"));
        screen.binding.createframe.performClick();
        screen.binding.top.performClick();
        Intent collage = shadowOf(screen).getNextStartedActivity();
        assertEquals(SideActivity.class.getName(), collage.getComponent().getClassName());
        assertEquals("top", collage.getStringExtra("categ"));
    }
}
