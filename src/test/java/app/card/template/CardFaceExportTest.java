/*
 * Opens a seeded personal card from the home screen into the swipe screen, taps export, and checks
 * that the current page's face has a laid-out size and that the success toast appeared. Setup
 * resets broadcasts and starts the host; teardown closes the screens before stopping it.
 */
package app.card.template;

import static app.card.actions.CardSeeds.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;
import com.QUASATEC.WeCards.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.card.actions.CardSeeds;
import host.AppHost;
import server.Store;

/** A card face is drawn at a real size: exporting it from the card's screen saves the picture. */
@RunWith(RobolectricTestRunner.class)
public class CardFaceExportTest {

    @Before
    public void start() throws Exception {
        CardSeeds.start();
    }

    @After
    public void stop() {
        CardSeeds.closeAll();
        AppHost.stop();
    }

    @Test
    public void theExportedFaceIsSaved() throws Exception {
        Store.User ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        CardSeeds.card(ann, "Ann", "1", "1");
        HomeActivity home = CardSeeds.home(ann);
        CardSeeds.shown(home.findViewById(R.id.rv_personal), R.id.ctv_name).get(0).performClick();
        CardSwipeActivity swipe = CardSeeds.next(home, CardSwipeActivity.class);

        View screen = swipe.getWindow().getDecorView();
        // The face is the layout_root of the fragment at the pager's current position, taken
        // before the export so that the size check applies to the page being exported.
        View face = swipe.pagerAdapter.getFragment(swipe.currentPosition).getView().findViewById(R.id.layout_root);
        tap(screen, R.id.layout_export);
        AppHost.idle(1000);
        // A zero width or height would mean the face was never measured.
        assertTrue(face.getWidth() > 0 && face.getHeight() > 0);
        assertEquals("Card successfully saved", ShadowToast.getTextOfLatestToast());
    }
}
