/*
 * Checks the translator screen that a cat button opens. Each opening passes a cat name through
 * CatsActivity.KEY, and play sounds a clip only after a mic press and release. The tests follow
 * each cat's clip series, the images swapped while the mic is held, the reklama counter, and the
 * release of the player on call states and on pause. A stopped clip's player is expected to reach
 * END, with an idle track_1 player taking its place.
 */
package games.lenvik.tfc1;

import static games.lenvik.tfc1.StartTest.clipOf;
import static games.lenvik.tfc1.StartTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TransActivityTest {

    @Before
    public void setUp() {
        StartTest.decodeClips();
    }

    /**
     * Runs the full setup for the given cat name and returns the controller, so a test can pause
     * and resume the screen.
     */
    private static ActivityController<TransActivity> open(String cat) {
        Intent intent = new Intent().putExtra(CatsActivity.KEY, cat);
        return Robolectric.buildActivity(TransActivity.class, intent).setup();
    }

    /**
     * One full mic gesture, which the tests expect to arm play for exactly one clip.
     */
    private static void micPressAndRelease(TransActivity trans) {
        touch(trans.b_rec, MotionEvent.ACTION_DOWN);
        touch(trans.b_rec, MotionEvent.ACTION_UP);
    }

    @Test
    public void playWorksOncePerMicReleaseAndStepsThroughNineClips() {
        // Prefix for each cat: cat 1's clips have no series digit and later cats add theirs, so
        // cat 4 at step 3 expects "cat43".
        String[] series = {"cat", "cat2", "cat3", "cat4", "cat5", "cat6"};
        for (int cat = 1; cat <= 6; cat++) {
            TransActivity trans = open("cat" + cat).get();
            MediaPlayer idle = trans.mediaPlayer;
            // A play touch before any mic gesture must leave the idle player as it is.
            touch(trans.b_play, MotionEvent.ACTION_DOWN);
            assertSame(idle, trans.mediaPlayer);
            assertFalse(idle.isPlaying());

            for (int step = 1; step <= 10; step++) {
                micPressAndRelease(trans);
                touch(trans.b_play, MotionEvent.ACTION_DOWN);
                MediaPlayer playing = trans.mediaPlayer;
                // The steps wrap after nine: step 10 gives (9 % 9) + 1 = 1, so cat 2 plays "cat21"
                // again.
                assertEquals(series[cat - 1] + ((step - 1) % 9 + 1), clipOf(playing));
                assertTrue(playing.isPlaying());
                // A second play without a new mic gesture keeps the same player, so one release
                // arms only one clip.
                touch(trans.b_play, MotionEvent.ACTION_DOWN);
                assertSame(playing, trans.mediaPlayer);
            }
        }
    }

    @Test
    public void micPressSilencesTheClipAndSwapsTheImages() {
        TransActivity trans = open("cat2").get();
        micPressAndRelease(trans);
        touch(trans.b_play, MotionEvent.ACTION_DOWN);
        MediaPlayer playing = trans.mediaPlayer;

        // Pressing the mic while a clip plays must end it, leave an idle track_1 player, and show
        // the second images until the mic is released.
        touch(trans.b_rec, MotionEvent.ACTION_DOWN);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        assertEquals("track_1", clipOf(trans.mediaPlayer));
        assertFalse(trans.mediaPlayer.isPlaying());
        assertEquals(R.mipmap.mic2, shadowOf(trans.b_rec.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.play2, shadowOf(trans.b_play.getDrawable()).getCreatedFromResId());

        touch(trans.b_rec, MotionEvent.ACTION_UP);
        assertEquals(R.mipmap.mic1, shadowOf(trans.b_rec.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.play1, shadowOf(trans.b_play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void adCounterStopsAt25() {
        TransActivity trans = open("cat1").get();
        for (int release = 1; release <= 30; release++) {
            micPressAndRelease(trans);
            // reklama starts at 1 and rises by one per release until it reaches 25. Release 24
            // gives 25, and releases 25 to 30 stay at 25.
            assertEquals(Math.min(release + 1, 25), trans.reklama);
        }
    }

    @Test
    public void ringingOrOffHookReleasesTheClipPlayingOrNot() {
        TransActivity trans = open("cat1").get();
        TelephonyManager telephony = (TelephonyManager) trans.getSystemService(Context.TELEPHONY_SERVICE);
        for (int state : new int[] {TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK}) {
            micPressAndRelease(trans);
            touch(trans.b_play, MotionEvent.ACTION_DOWN);
            MediaPlayer playing = trans.mediaPlayer;
            // An IDLE call state must leave the clip playing.
            shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
            assertSame(playing, trans.mediaPlayer);
            assertTrue(playing.isPlaying());

            shadowOf(telephony).setCallState(state);
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
            assertEquals("track_1", clipOf(trans.mediaPlayer));
            assertFalse(trans.mediaPlayer.isPlaying());

            MediaPlayer idle = trans.mediaPlayer;
            // A repeated event while idle still ends the idle player; the next pass of the loop
            // arms and plays on its replacement.
            shadowOf(telephony).setCallState(state);
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(idle).getState());
        }
    }

    @Test
    public void pauseReleasesThePlayerAndResumeGivesAnIdleOneAndHearsCallsAgain() {
        ActivityController<TransActivity> controller = open("cat3");
        TransActivity trans = controller.get();
        micPressAndRelease(trans);
        touch(trans.b_play, MotionEvent.ACTION_DOWN);
        MediaPlayer playing = trans.mediaPlayer;

        controller.pause();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        controller.resume();
        assertEquals("track_1", clipOf(trans.mediaPlayer));
        assertFalse(trans.mediaPlayer.isPlaying());

        micPressAndRelease(trans);
        touch(trans.b_play, MotionEvent.ACTION_DOWN);
        playing = trans.mediaPlayer;
        // The step in the series is kept through pause and resume, so the play after them gives
        // "cat32" rather than starting over at "cat31".
        assertEquals("cat32", clipOf(playing));
        assertTrue(playing.isPlaying());

        TelephonyManager telephony = (TelephonyManager) trans.getSystemService(Context.TELEPHONY_SERVICE);
        // A ring after resume still ends the clip, so calls are heard again after resume.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
    }
}
