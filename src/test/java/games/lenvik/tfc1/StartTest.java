/*
 * Starts every MAIN/LAUNCHER activity that the package manager resolves for the app package and
 * counts the visible buttons each one shows. The class also holds helpers that the other test
 * classes import. decodeClips gives ShadowMediaPlayer a duration for each raw WAV clip. clipOf
 * maps a player back to its raw resource name. touch sends a one-point touch event.
 */
package games.lenvik.tfc1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The app's start on its host: every MAIN/LAUNCHER entry of the manifest, started through the
 * intent that the PackageManager gives for it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherEntriesShowTheirButtons() throws Exception {
        // Installed before any activity is built, so players created during setup get media info.
        decodeClips();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("games.lenvik.tfc1");
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        Map<String, Activity> started = new HashMap<>();
        for (ResolveInfo entry : entries) {
            // Each entry is started with the launcher intent narrowed to its own class.
            Intent intent = new Intent(launcher).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
            Class<? extends Activity> screen = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
            started.put(screen.getSimpleName(), Robolectric.buildActivity(screen, intent).setup().get());
        }
        // Exactly two entries are expected, keyed by simple class name, so a renamed class fails
        // in the lookups below.
        assertEquals(2, started.size());
        assertEquals(6, count(started.get("CatsActivity").findViewById(android.R.id.content), ImageButton.class));
        assertEquals(15, count(started.get("GameActivity").findViewById(android.R.id.content), Button.class));
    }

    /**
     * Counts views of the given type in the subtree, depth first, root included. Only shown views
     * count, so a button that is hidden directly or through a hidden parent is left out.
     */
    private static int count(View view, Class<? extends View> type) {
        int found = type.isInstance(view) && view.isShown() ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found += count(((ViewGroup) view).getChildAt(i), type);
            }
        }
        return found;
    }

    /**
     * Answers MediaPlayer.create as a device's decoder would: a clip among the app's raw
     * resources lasts as long as its WAV header says; any other source can't be played.
     */
    static void decodeClips() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Receives each DataSource a player is given, then compares it with the resource URI built
        // from the id of every field of R.raw.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            for (Field clip : R.raw.class.getFields()) {
                try {
                    int id = clip.getInt(null);
                    if (DataSource.toDataSource("android.resource://games.lenvik.tfc1/" + id).equals(source)) {
                        try (InputStream in = resources.openRawResource(id)) {
                            byte[] wav = in.readAllBytes();
                            // Reads the byte rate, which sits at offset 28 of a canonical 44-byte
                            // WAV header, little-endian.
                            int byteRate = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN).getInt(28);
                            // Duration in ms is data bytes × 1000 / byte rate. For example, 88,244
                            // bytes at 44,100 B/s gives 88,200 × 1000 / 44,100 = 2000 ms. The long
                            // keeps the product from overflowing an int for clips above about 2
                            // MB. The 0 is the preparation delay.
                            return new ShadowMediaPlayer.MediaInfo((int) ((wav.length - 44) * 1000L / byteRate), 0);
                        }
                    }
                } catch (IllegalAccessException | IOException e) {
                    // A reflection or read failure fails the test rather than being treated as an
                    // unknown source.
                    throw new AssertionError(e);
                }
            }
            return null;
        });
    }

    /** The raw clip that the player was created from, such as "cat31". */
    static String clipOf(MediaPlayer player) {
        // Gives only the entry name, without type or package, for example "track_1".
        return RuntimeEnvironment.getApplication().getResources()
                .getResourceEntryName(shadowOf(player).getSourceResId());
    }

    static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // The down time and event time are both now, the point is (0,0) and there is no meta
        // state; callers send DOWN and UP as separate calls.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0));
    }
}
