/*
 * Exercises the fifteen-track screen: clicks that start, stop and switch tracks, a reklama counter
 * for each button, and the release of the player on call states and on pause. setUp installs the
 * media info provider and builds a fresh activity for each test. The tests read the activity's
 * mediaPlayer and play fields directly. Whenever a player is stopped, the old one is expected to
 * reach END.
 */
package games.lenvik.tfc1;

import static games.lenvik.tfc1.StartTest.clipOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * Kept so that a test can pause and resume the same activity.
     */
    private ActivityController<GameActivity> controller;
    private GameActivity game;

    @Before
    public void setUp() {
        StartTest.decodeClips();
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        game = controller.get();
    }

    /** Clicks the layout's button for track 1 to 15. */
    private void click(int track) {
        // Walks from the content view to its first child, then to that child's first child, whose
        // children are the fifteen buttons in order, so track 1 is index 0. Any change to this
        // nesting breaks every click.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) scroll.getChildAt(0)).getChildAt(track - 1).performClick();
    }

    /**
     * The state expected after any release caused by a call or by pause: a player made from
     * track_1 that is not playing and sits at position 0.
     */
    private void assertIdleTrack1() {
        assertEquals("track_1", clipOf(game.mediaPlayer));
        assertFalse(game.mediaPlayer.isPlaying());
        assertEquals(0, game.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void buttonStartsItsTrackAndStopsItWhenPressedAgain() {
        for (int track = 1; track <= 15; track++) {
            click(track);
            MediaPlayer playing = game.mediaPlayer;
            assertEquals("track_" + track, clipOf(playing));
            assertTrue(playing.isPlaying());
            // play holds the number of the track now sounding and is expected to drop to 0 after a
            // stop.
            assertEquals(track, game.play);

            click(track);
            // A second click on the same button must end the playing player and leave a silent
            // player for the same track.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
            assertEquals("track_" + track, clipOf(game.mediaPlayer));
            assertFalse(game.mediaPlayer.isPlaying());
            assertEquals(0, game.play);
        }
    }

    @Test
    public void anotherButtonSwitchesTheTrack() {
        MediaPlayer idle = game.mediaPlayer;
        click(4);
        // Even the idle player from setup is released on the first click, and switching from track
        // 4 to track 9 ends track 4's player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(idle).getState());
        MediaPlayer first = game.mediaPlayer;
        click(9);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals("track_9", clipOf(game.mediaPlayer));
        assertTrue(game.mediaPlayer.isPlaying());
        assertEquals(9, game.play);
    }

    @Test
    public void eachButtonsAdCounterStopsAt13OnItsOwn() throws Exception {
        for (int track = 1; track <= 15; track++) {
            for (int press = 1; press <= 14; press++) {
                click(track);
                // Each counter starts at 1 and rises by one per click until it reaches 13. Press 1
                // gives 2, press 12 gives 13, and presses 13 and 14 stay at 13.
                assertEquals(Math.min(press + 1, 13), reklama(track));
            }
            if (track < 15) {
                // This is checked before the next button is ever clicked, so the value 1 shows
                // that each button has its own field rather than one shared count.
                assertEquals(1, reklama(track + 1));
            }
        }
    }

    private int reklama(int track) throws ReflectiveOperationException {
        // Reads the field by reflection without setAccessible, so the field must be reachable from
        // this package; track 3 reads reklama3.
        return GameActivity.class.getDeclaredField("reklama" + track).getInt(game);
    }

    @Test
    public void ringingOrOffHookReleasesTheTrackPlayingOrNot() {
        TelephonyManager telephony = (TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE);
        for (int state : new int[] {TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK}) {
            click(5);
            MediaPlayer playing = game.mediaPlayer;
            // An IDLE call state must leave the playing player untouched.
            shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
            assertSame(playing, game.mediaPlayer);

            shadowOf(telephony).setCallState(state);
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
            assertIdleTrack1();

            MediaPlayer idle = game.mediaPlayer;
            // A repeated call event while nothing plays still ends the idle player and puts a new
            // idle track_1 player in its place.
            shadowOf(telephony).setCallState(state);
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(idle).getState());
            assertIdleTrack1();
        }
    }

    @Test
    public void pauseReleasesThePlayerAndResumeGivesAnIdleOneAndHearsCallsAgain() {
        click(7);
        MediaPlayer playing = game.mediaPlayer;
        // pause must end the player; after resume the tests expect an idle track_1 player, and a
        // ring at the end still releases a newly started track.
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        controller.resume();
        assertIdleTrack1();

        click(7);
        playing = game.mediaPlayer;
        assertEquals("track_7", clipOf(playing));
        assertTrue(playing.isPlaying());

        TelephonyManager telephony = (TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
    }
}
