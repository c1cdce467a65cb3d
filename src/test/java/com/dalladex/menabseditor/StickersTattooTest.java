/*
 * Checks that the sticker grid fragment, added by tag to a host implementing onSomeEventListener,
 * still lists its stickers after the host is recreated and the fragment restored.
 */
package com.dalladex.menabseditor;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The sticker grid fragment in a host that takes its picks, as the fragment requires. */
@RunWith(RobolectricTestRunner.class)
public class StickersTattooTest {

    /**
     * Implements onSomeEventListener with an empty someEvent, giving the fragment a host that
     * accepts picks and ignores them.
     */
    public static class Host extends FragmentActivity implements onSomeEventListener {
        @Override
        public void someEvent(int i) {
        }
    }

    @Test
    public void theGridKeepsItsStickersWhenTheHostIsRecreated() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        // The "grid" tag lets the restored instance be found after recreate; commitNow creates its
        // views immediately.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new StickersTattoo("celebration", 3), "grid").commitNow();
        controller.recreate();
        StickersTattoo grid = (StickersTattoo) controller.get().getSupportFragmentManager().findFragmentByTag("grid");
        assertEquals(3, grid.gridView.getAdapter().getCount());
        // Items are drawable resource ids, celebration1 first for the name "celebration".
        assertEquals(R.drawable.celebration1, grid.gridView.getAdapter().getItem(0));
    }
}
