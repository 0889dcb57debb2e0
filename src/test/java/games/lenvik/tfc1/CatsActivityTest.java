/*
 * Drives the six-button cat screen and checks two things for each button. A touch-down starts the
 * translator screen with that cat's name as the extra. On that screen, a mic press, a release and
 * a play touch start the cat's first clip. decodeClips runs before any activity is built, so the
 * shadow media player can give media info for the raw clips.
 */
package games.lenvik.tfc1;

import static games.lenvik.tfc1.StartTest.clipOf;
import static games.lenvik.tfc1.StartTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatsActivityTest {

    @Test
    public void catButtonOpensTranslatorThatPlaysItsFirstClip() {
        StartTest.decodeClips();
        CatsActivity cats = Robolectric.buildActivity(CatsActivity.class).setup().get();
        int[] buttons = {R.id.cats1, R.id.cats2, R.id.cats3, R.id.cats4, R.id.cats5, R.id.cats6};
        String[] firstClips = {"cat1", "cat21", "cat31", "cat41", "cat51", "cat61"};
        for (int i = 0; i < buttons.length; i++) {
            touch(cats.findViewById(buttons[i]), MotionEvent.ACTION_DOWN);
            // getNextStartedActivity takes the queued intent off the queue, so each pass of the
            // loop sees only the intent from its own touch.
            Intent intent = shadowOf(cats).getNextStartedActivity();
            assertEquals(TransActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("cat" + (i + 1), intent.getStringExtra(CatsActivity.KEY));

            TransActivity trans = Robolectric.buildActivity(TransActivity.class, intent).setup().get();
            touch(trans.b_rec, MotionEvent.ACTION_DOWN);
            touch(trans.b_rec, MotionEvent.ACTION_UP);
            touch(trans.b_play, MotionEvent.ACTION_DOWN);
            // Button i+1 is checked against the i-th entry: cat 1's first clip is "cat1", while
            // later cats insert their number, so i = 2 expects "cat31".
            assertEquals(firstClips[i], clipOf(trans.mediaPlayer));
            assertTrue(trans.mediaPlayer.isPlaying());
        }
        // The loop has already emptied the queue, so null here shows that a touch-up on a cat
        // button starts nothing by itself.
        touch(cats.findViewById(R.id.cats1), MotionEvent.ACTION_UP);
        assertNull(shadowOf(cats).getNextStartedActivity());
    }
}
