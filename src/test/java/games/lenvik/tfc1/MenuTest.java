/*
 * Checks the options menu on the cat, translator and game screens. The privacy item shows a dialog
 * titled with R.string.pp, which its positive button closes. The rate item starts an ACTION_VIEW
 * intent whose id query parameter is the app package. Back finishes the screen.
 */
package games.lenvik.tfc1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void everyScreenShowsPrivacyRatesAndGoesBack() {
        StartTest.decodeClips();
        // The translator screen reads its cat from this extra, so it is built with one.
        Intent cat = new Intent().putExtra(CatsActivity.KEY, "cat1");
        Activity[] screens = {
            Robolectric.buildActivity(CatsActivity.class).setup().get(),
            Robolectric.buildActivity(TransActivity.class, cat).setup().get(),
            Robolectric.buildActivity(GameActivity.class).setup().get(),
        };
        for (Activity screen : screens) {
            // A fresh menu for each screen, so findItem sees only the items that screen inflated.
            Menu menu = new RoboMenu(screen);
            assertTrue(screen.onCreateOptionsMenu(menu));
            assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.action_pp)));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(screen.getString(R.string.pp), shadowOf(dialog).getTitle());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The dialog's dismissal runs through the main looper, so the looper is idled before
            // isShowing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());

            assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.action_rm)));
            Intent rate = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            assertEquals("games.lenvik.tfc1", rate.getData().getQueryParameter("id"));

            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }
}
