/*
 * Plays one of fifteen bundled tracks, one per button handler, and counts each button's clicks to
 * decide when to check one of six interstitial ads. Each bNr_Click handler first advances its own
 * reklamaN counter by one step and, at fixed steps, calls SDKAssist.showLog() if a given
 * interstitial reports isLoaded. It then either stops the current track or releases it and starts
 * its own. All handlers share one mediaPlayer field and the play index, which holds the number of
 * the button whose track was last started, or 0. onPause and onDestroy release the player, and
 * onResume rebuilds it. A call-state listener, registered in onCreate and onResume and removed in
 * onPause, swaps in a fresh, unstarted player when a call rings or is answered.
 */
package games.lenvik.tfc1;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.kuaiyouxi.gamepad.sdk.shell.assist.SDKAssist;

/**
 * Holds all player, call-listener, interstitial and click-count state for the screen; the options
 * menu adds a store link and a privacy dialog.
 */
public class GameActivity extends AppCompatActivity {

    /**
     * The single player shared by every handler, holding at most one track. onPause and onDestroy
     * set it to null, and onResume recreates it, so the click handlers can call isPlaying on it
     * directly.
     */
    MediaPlayer mediaPlayer;
    /**
     * Telephony service looked up in onCreate; every use is guarded by a null check so the screen
     * still works when the service is unavailable.
     */
    TelephonyManager mgr;
    /**
     * Call-state listener; it is subscribed in onCreate and onResume and unsubscribed in onPause
     * with LISTEN_NONE.
     */
    PhoneStateListener phoneStateListener;
    /**
     * Interstitials 1 to 5 are checked by the track buttons at fixed click counts, in that order;
     * interstitial6 is checked only by onBackPressed.
     */
    private InterstitialAd interstitial1;
    private InterstitialAd interstitial2;
    private InterstitialAd interstitial3;
    private InterstitialAd interstitial4;
    private InterstitialAd interstitial5;
    private InterstitialAd interstitial6;
    /**
     * Number of the button whose track was last started, or 0 at launch and after a button stopped
     * its own track. A handler takes its stop branch only when the player is playing and this
     * equals its own number, so every start must set it.
     */
    int play = 0;
    /**
     * Per-button click counters, reklama1 for button 1 through reklama15 for button 15. Each
     * starts at 1, moves up one per click of its button and stops at 13. A new activity instance
     * starts them all at 1 again, since they are plain instance fields.
     */
    int reklama1 = 1;
    int reklama2 = 1;
    int reklama3 = 1;
    int reklama4 = 1;
    int reklama5 = 1;
    int reklama6 = 1;
    int reklama7 = 1;
    int reklama8 = 1;
    int reklama9 = 1;
    int reklama10 = 1;
    int reklama11 = 1;
    int reklama12 = 1;
    int reklama13 = 1;
    int reklama14 = 1;
    int reklama15 = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run before setContentView and the other setup below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // Locks this screen to portrait regardless of how the device is held.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // MediaPlayer.create returns an already prepared player; it is not started here, so launch
        // is silent but mediaPlayer is non-null before the first click.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_1);
        mediaPlayer.setAudioStreamType(
                AudioManager.STREAM_MUSIC);
        // Makes the hardware volume keys adjust the music stream while this activity is in front,
        // even when nothing is playing.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // When a call rings or is answered, the current player is released and the field is
        // refilled with a fresh, unstarted track 1 player. The play field is left unchanged here.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Ringing and off-hook are handled alike. CALL_STATE_IDLE matches neither test and
                // leaves the player alone, so the silenced track does not resume after the call.
                // play keeps its value, so the next click on the same button restarts that track.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    // Releasing first frees the old player's resources before the field is
                    // overwritten; the replacement is prepared but never started.
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_1);

                }
                if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_1);
                }
                // The superclass call runs last, after the player swap, for every state.
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The cast result is checked below, so registration is skipped when no telephony service
        // is returned.
        mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
            // Subscribes to call-state changes only; onPause removes this subscription again.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        // Each interstitial is bound to this activity and given its own ad unit id before its
        // listeners are attached.
        interstitial1 = new InterstitialAd(this);
        interstitial1.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

        AdRequest adRequest = new AdRequest.Builder().build();
        SDKAssist.showLog();
        interstitial1.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }
        });

        interstitial1.setAdListener(new AdListener() {
            // Runs when the user closes interstitial1; the same handler is repeated for each of
            // the other five interstitials below.
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                SDKAssist.showLog();
            }
        });

        // interstitial2 to interstitial6 repeat interstitial1's setup, each with its own unit id.
        interstitial2 = new InterstitialAd(this);
        interstitial2.setAdUnitId("ca-app-pub-0000000000000000/0000000002");


        AdRequest adRequest2 = new AdRequest.Builder().build();
        SDKAssist.showLog();
        interstitial2.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }
        });

        interstitial2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                SDKAssist.showLog();
            }
        });

        interstitial3 = new InterstitialAd(this);
        interstitial3.setAdUnitId("ca-app-pub-0000000000000000/0000000003");

        AdRequest adRequest3 = new AdRequest.Builder().build();
        SDKAssist.showLog();

        interstitial3.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }
        });

        interstitial3.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                SDKAssist.showLog();
            }
        });

        interstitial4 = new InterstitialAd(this);
        interstitial4.setAdUnitId("ca-app-pub-0000000000000000/0000000004");

        AdRequest adRequest4 = new AdRequest.Builder().build();
        SDKAssist.showLog();

        interstitial4.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }
        });

        interstitial4.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                SDKAssist.showLog();
            }
        });

        interstitial5 = new InterstitialAd(this);
        interstitial5.setAdUnitId("ca-app-pub-0000000000000000/0000000005");


        AdRequest adRequest5 = new AdRequest.Builder().build();
        SDKAssist.showLog();
        interstitial5.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }
        });

        interstitial5.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                SDKAssist.showLog();
            }
        });

        // Set up like the others, but read only in onBackPressed, never by a track button.
        interstitial6 = new InterstitialAd(this);
        interstitial6.setAdUnitId("ca-app-pub-0000000000000000/0000000006");


        AdRequest adRequest6 = new AdRequest.Builder().build();
        SDKAssist.showLog();
        interstitial6.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }
        });

        interstitial6.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                SDKAssist.showLog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (interstitial6.isLoaded()) {
            SDKAssist.showLog();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            // reset returns the player to idle before release frees it; nulling the field
            // afterwards keeps any later code from touching the released instance.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mgr != null) {
            // Unsubscribing while paused keeps call-state changes from reaching the listener while
            // mediaPlayer is null.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Restores a prepared, unstarted track 1 player after onPause nulled it, so the click
        // handlers never see null after resuming, and listens to call states again.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_1);
        }
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        super.onResume();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Rate item: opens the app's store page through an ACTION_VIEW intent, and the system
            // chooses which app handles the https URL.
            case R.id.action_rm:
                Intent browserIntentRATEME = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=games.lenvik.tfc1"));
                startActivity(browserIntentRATEME);
                break;
            // Privacy item: shows a cancelable dialog with the policy text, so back also dismisses
            // it.
            case R.id.action_pp:
               AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.pp)
                        .setMessage("Information we collect\n\n" +
                                "As free tool apps, we guarantee that we do not collect personal information (such as e-mail address, phone number, credit card number, fax, SSN and so on). Also, we do never collect your WIFI name or password. \n" +
                                "We may collect non-personal identification, such as device-specific information, including your operating system version, system language, and IMEI number. All of these are for serving you better.\n\n" +
                                "How we use information we collect \n\n" +
                                "Personal information - Since we do not collect Personal Information, we may not use your personal information in any way.\n" +
                                "Non-Personal Information - We may use your Non-Personal Information to personalize user experience, or to help improve our products. \n\n" +
                                "Information security\n\n" +
                                "We are very concerned about safeguarding the confidentiality of your information. We do not collect Personal Information, and we employ administrative, physical and electronic measures designed to protect your Non-Personal Information from unauthorized access and use. Please be aware that no security measures that we take to protect your information is absolutely guaranteed to avoid unauthorized access or use of your Non-Personal Information which is impenetrable. \n\n" +
                                "Changes \n\n" +
                                "Our Privacy Policy may change from time to time. We will post any Privacy Policy changes on this page. We will not make any material retroactive changes to this Privacy Policy, including for changes involving the use of your Personal User Information, without your affirmative consent.\n\n" +
                                "Contact us\n\n" +
                                "If you have questions or concerns about our privacy practices, please contact us via email at support@mail.example")
                        .setCancelable(true)
                        .setPositiveButton("ОК",
                                new DialogInterface.OnClickListener() {
                                    // The single button only cancels the dialog; nothing else
                                    // happens on confirm.
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                AlertDialog alert = builder.create();
                // The dialog is built and shown on each selection; nothing keeps a reference to it
                // afterwards.
                alert.show();
                break;
            default:
                // Unhandled items go to the superclass, whose result is returned as is; handled
                // items break out and reach the return true below.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Advances button 1's counter, possibly checking an interstitial, then toggles track 1.
     */
    public void b1r_Click(View v) {

        // The tests run from the highest value down so each click moves the counter by exactly one
        // step. Testing 1 first would let one click cascade from 1 straight to 13. Example: with
        // reklama1 at 3, the tests for 12 down to 4 fail, the test for 3 checks interstitial1 and
        // sets 4, and the tests for 2 and 1 then fail.
        if (reklama1 == 12) {
            if (interstitial5.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama1 = 13;
        }
        if (reklama1 == 11) {
            reklama1 = 12;
        }
        if (reklama1 == 10) {
            if (interstitial4.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama1 = 11;
        }
        if (reklama1 == 9) {
            reklama1 = 10;
        }
        if (reklama1 == 8) {
            if (interstitial3.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama1 = 9;
        }
        if (reklama1 == 7) {
            reklama1 = 8;
        }
        if (reklama1 == 6) {
            reklama1 = 7;
        }
        if (reklama1 == 5) {
            if (interstitial2.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama1 = 6;
        }
        if (reklama1 == 4) {
            reklama1 = 5;
        }
        // For button 1 the checks fall on clicks 3, 5, 8, 10 and 12, using interstitials 1 to 5 in
        // turn. From the 13th click on, the counter stays at 13 and no test matches.
        if (reklama1 == 3) {
            if (interstitial1.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama1 = 4;
        }
        if (reklama1 == 2) {
            reklama1 = 3;
        }
        if (reklama1 == 1) {
            reklama1 = 2;
        }

        // Stop branch, taken only when a track is playing and button 1 started it. The stopped
        // player is swapped for a fresh, unstarted track 1 player so mediaPlayer never becomes
        // null, and play goes back to 0.
        if (mediaPlayer.isPlaying() && play == 1) {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_1);
                play = 0;
            } else {
                // Start branch, taken when another track is playing, nothing is playing, or track
                // 1 already ended. Example: play is 1 but track 1 finished on its own, so
                // isPlaying is false and this click restarts it from the beginning.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_1);
                mediaPlayer.start();
                play = 1;
            }
        }
    /**
     * Same flow as b1r_Click for button 2 and track 2, except the first interstitial check falls
     * on click 2, not 3. The checks come on clicks 2, 5, 8, 10 and 12.
     */
    public void b2r_Click(View v) {
        if (reklama2 == 12) {
            if (interstitial5.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama2 = 13;
        }
        if (reklama2 == 11) {
            reklama2 = 12;
        }
        if (reklama2 == 10) {
            if (interstitial4.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama2 = 11;
        }
        if (reklama2 == 9) {
            reklama2 = 10;
        }
        if (reklama2 == 8) {
            if (interstitial3.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama2 = 9;
        }
        if (reklama2 == 7) {
            reklama2 = 8;
        }
        if (reklama2 == 6) {
            reklama2 = 7;
        }
        if (reklama2 == 5) {
            if (interstitial2.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama2 = 6;
        }
        if (reklama2 == 4) {
            reklama2 = 5;
        }
        if (reklama2 == 3) {
            reklama2 = 4;
        }
        // Even-numbered buttons check interstitial1 on their second click; the odd-numbered ones
        // do so on their third.
        if (reklama2 == 2) {
            if (interstitial1.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama2 = 3;
        }
        if (reklama2 == 1) {
            reklama2 = 2;
        }

        // Only play == 2 with a playing player stops. Example: with play at 1 and track 1 playing,
        // this goes to the else branch and switches to track 2.
        if (mediaPlayer.isPlaying() && play == 2) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_2);
            play = 0;
        } else {
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_2);
            mediaPlayer.start();
            play = 2;
        }
    }
    /**
     * Button 3 follows b1r_Click's schedule: checks on clicks 3, 5, 8, 10 and 12. Its own number,
     * 3, is what it writes to play.
     */
    public void b3r_Click(View v) {
        if (reklama3 == 12) {
            if (interstitial5.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama3 = 13;
        }
        if (reklama3 == 11) {
            reklama3 = 12;
        }
        if (reklama3 == 10) {
            if (interstitial4.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama3 = 11;
        }
        if (reklama3 == 9) {
            reklama3 = 10;
        }
        if (reklama3 == 8) {
            if (interstitial3.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama3 = 9;
        }
        if (reklama3 == 7) {
            reklama3 = 8;
        }
        if (reklama3 == 6) {
            reklama3 = 7;
        }
        if (reklama3 == 5) {
            if (interstitial2.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama3 = 6;
        }
        if (reklama3 == 4) {
            reklama3 = 5;
        }
        if (reklama3 == 3) {
            if (interstitial1.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama3 = 4;
        }
        if (reklama3 == 2) {
            reklama3 = 3;
        }
        if (reklama3 == 1) {
            reklama3 = 2;
        }

        // Stops only when a track is playing and play is 3; any other combination releases the
        // current player and starts track 3.
        if (mediaPlayer.isPlaying() && play == 3) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_3);
            play = 0;
        } else {
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_3);
            mediaPlayer.start();
            play = 3;
        }

    }
    /**
     * Button 4 follows b2r_Click's schedule, checking on clicks 2, 5, 8, 10 and 12, and uses 4 in
     * play.
     */
    public void b4r_Click(View v) {
        if (reklama4 == 12) {
            if (interstitial5.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama4 = 13;
        }
        if (reklama4 == 11) {
            reklama4 = 12;
        }
        if (reklama4 == 10) {
            if (interstitial4.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama4 = 11;
        }
        if (reklama4 == 9) {
            reklama4 = 10;
        }
        if (reklama4 == 8) {
            if (interstitial3.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama4 = 9;
        }
        if (reklama4 == 7) {
            reklama4 = 8;
        }
        if (reklama4 == 6) {
            reklama4 = 7;
        }
        if (reklama4 == 5) {
            if (interstitial2.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama4 = 6;
        }
        if (reklama4 == 4) {
            reklama4 = 5;
        }
        if (reklama4 == 3) {
            reklama4 = 4;
        }
        if (reklama4 == 2) {
            if (interstitial1.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama4 = 3;
        }
        if (reklama4 == 1) {
            reklama4 = 2;
        }

        // The stop branch leaves play at 0, so a second click on button 4 stops the track and a
        // third click starts it again.
        if (mediaPlayer.isPlaying() && play == 4) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_4);
            play = 0;
        } else {
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_4);
            mediaPlayer.start();
            play = 4;
        }

    }
    /**
     * Button 5 uses the odd-button schedule: clicks 3, 5, 8, 10 and 12.
     */
    public void b5r_Click(View v) {
        if (reklama5 == 12) {
            if (interstitial5.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama5 = 13;
        }
        if (reklama5 == 11) {
            reklama5 = 12;
        }
        if (reklama5 == 10) {
            if (interstitial4.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama5 = 11;
        }
        if (reklama5 == 9) {
            reklama5 = 10;
        }
        if (reklama5 == 8) {
            if (interstitial3.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama5 = 9;
        }
        if (reklama5 == 7) {
            reklama5 = 8;
        }
        if (reklama5 == 6) {
            reklama5 = 7;
        }
        if (reklama5 == 5) {
            if (interstitial2.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama5 = 6;
        }
        if (reklama5 == 4) {
            reklama5 = 5;
        }
        if (reklama5 == 3) {
            if (interstitial1.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama5 = 4;
        }
        if (reklama5 == 2) {
            reklama5 = 3;
        }
        if (reklama5 == 1) {
            reklama5 = 2;
        }

        // Counters and play are independent: stopping track 5 leaves reklama5 where it is.
        if (mediaPlayer.isPlaying() && play == 5) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_5);
            play = 0;
        } else {
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_5);
            mediaPlayer.start();
            play = 5;
        }
    }
    /**
     * Button 6 uses the even-button schedule: clicks 2, 5, 8, 10 and 12.
     */
    public void b6r_Click(View v) {
        if (reklama6 == 12) {
            if (interstitial5.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama6 = 13;
        }
        if (reklama6 == 11) {
            reklama6 = 12;
        }
        if (reklama6 == 10) {
            if (interstitial4.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama6 = 11;
        }
        if (reklama6 == 9) {
            reklama6 = 10;
        }
        if (reklama6 == 8) {
            if (interstitial3.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama6 = 9;
        }
        if (reklama6 == 7) {
            reklama6 = 8;
        }
        if (reklama6 == 6) {
            reklama6 = 7;
        }
        if (reklama6 == 5) {
            if (interstitial2.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama6 = 6;
        }
        if (reklama6 == 4) {
            reklama6 = 5;
        }
        if (reklama6 == 3) {
            reklama6 = 4;
        }
        if (reklama6 == 2) {
            if (interstitial1.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama6 = 3;
        }
        if (reklama6 == 1) {
            reklama6 = 2;
        }

        // Stops only when track 6 is the one playing; otherwise whatever is current is released
        // and track 6 starts.
        if (mediaPlayer.isPlaying() && play == 6) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_6);
            play = 0;
        } else {
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_6);
            mediaPlayer.start();
            play = 6;
        }

    }
    /**
     * Button 7 uses the odd-button schedule: clicks 3, 5, 8, 10 and 12.
     */
    public void b7r_Click(View v) {
        if (reklama7 == 12) {
            if (interstitial5.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama7 = 13;
        }
        if (reklama7 == 11) {
            reklama7 = 12;
        }
        if (reklama7 == 10) {
            if (interstitial4.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama7 = 11;
        }
        if (reklama7 == 9) {
            reklama7 = 10;
        }
        if (reklama7 == 8) {
            if (interstitial3.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama7 = 9;
        }
        if (reklama7 == 7) {
            reklama7 = 8;
        }
        if (reklama7 == 6) {
            reklama7 = 7;
        }
        if (reklama7 == 5) {
            if (interstitial2.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama7 = 6;
        }
        if (reklama7 == 4) {
            reklama7 = 5;
        }
        if (reklama7 == 3) {
            if (interstitial1.isLoaded()) {
                SDKAssist.showLog();
             }
            reklama7 = 4;
        }
        if (reklama7 == 2) {
            reklama7 = 3;
        }
        if (reklama7 == 1) {
            reklama7 = 2;
        }

        // play == 7 with a playing player is the only stop case for this button.
        if (mediaPlayer.isPlaying() && play == 7) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_7);
            play = 0;
        } else {
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_7);
            mediaPlayer.start();
            play = 7;
        }

    }
    /**
     * Button 8 uses the even-button schedule: clicks 2, 5, 8, 10 and 12.
     */
    public void b8r_Click(View v) {
        if (reklama8 == 12) {
            if (interstitial5.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama8 = 13;
        }
        if (reklama8 == 11) {
            reklama8 = 12;
        }
        if (reklama8 == 10) {
            if (interstitial4.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama8 = 11;
        }
        if (reklama8 == 9) {
            reklama8 = 10;
        }
        if (reklama8 == 8) {
            if (interstitial3.isLoaded()) {
                 SDKAssist.showLog();
            }
            reklama8 = 9;
        }
        if (reklama8 == 7) {
            reklama8 = 8;
        }
        if (reklama8 == 6) {
            reklama8 = 7;
        }
        if (reklama8 == 5) {
            if (interstitial2.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama8 = 6;
        }
        if (reklama8 == 4) {
            reklama8 = 5;
        }
        if (reklama8 == 3) {
            reklama8 = 4;
        }
        if (reklama8 == 2) {
            if (interstitial1.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama8 = 3;
        }
        if (reklama8 == 1) {
            reklama8 = 2;
        }

        // After a call swapped in an unstarted player, isPlaying is false here, so a click on
        // button 8 restarts track 8 even if play is still 8.
        if (mediaPlayer.isPlaying() && play == 8) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_8);
            play = 0;
        } else {
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_8);
            mediaPlayer.start();
            play = 8;
        }


    }
    /**
     * Button 9 uses the odd-button schedule: clicks 3, 5, 8, 10 and 12.
     */
    public void b9r_Click(View v) {
        if (reklama9 == 12) {
             if (interstitial5.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama9 = 13;
        }
        if (reklama9 == 11) {
            reklama9 = 12;
        }
        if (reklama9 == 10) {
            if (interstitial4.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama9 = 11;
        }
        if (reklama9 == 9) {
            reklama9 = 10;
        }
        if (reklama9 == 8) {
            if (interstitial3.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama9 = 9;
        }
        if (reklama9 == 7) {
            reklama9 = 8;
        }
        if (reklama9 == 6) {
            reklama9 = 7;
        }
        if (reklama9 == 5) {
            if (interstitial2.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama9 = 6;
        }
        if (reklama9 == 4) {
            reklama9 = 5;
        }
        if (reklama9 == 3) {
            if (interstitial1.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama9 = 4;
        }
        if (reklama9 == 2) {
            reklama9 = 3;
        }
        if (reklama9 == 1) {
            reklama9 = 2;
        }

        // Stops only when track 9 is playing and was started by this button.
        if (mediaPlayer.isPlaying() && play == 9) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_9);
            play = 0;
        } else {
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_9);
            mediaPlayer.start();
            play = 9;
        }
        }
    /**
     * Button 10 uses the even-button schedule: clicks 2, 5, 8, 10 and 12.
     */
    public void b10r_Click(View v) {
        if (reklama10 == 12) {
            if (interstitial5.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama10 = 13;
        }
        if (reklama10 == 11) {
            reklama10 = 12;
        }
        if (reklama10 == 10) {
            if (interstitial4.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama10 = 11;
        }
        if (reklama10 == 9) {
            reklama10 = 10;
        }
        if (reklama10 == 8) {
            if (interstitial3.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama10 = 9;
        }
        if (reklama10 == 7) {
            reklama10 = 8;
        }
        if (reklama10 == 6) {
            reklama10 = 7;
        }
        if (reklama10 == 5) {
            if (interstitial2.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama10 = 6;
        }
        if (reklama10 == 4) {
            reklama10 = 5;
        }
        if (reklama10 == 3) {
            reklama10 = 4;
        }
        if (reklama10 == 2) {
            if (interstitial1.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama10 = 3;
        }
        if (reklama10 == 1) {
            reklama10 = 2;
        }

        // play == 10 with a playing player stops; any other state starts track 10 and sets play to
        // 10.
        if (mediaPlayer.isPlaying() && play == 10) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_10);
            play = 0;
        } else {
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_10);
            mediaPlayer.start();
            play = 10;
        }
    }
    /**
     * Button 11 uses the odd-button schedule: clicks 3, 5, 8, 10 and 12.
     */
    public void b11r_Click(View v) {
        if (reklama11 == 12) {
            if (interstitial5.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama11 = 13;
        }
        if (reklama11 == 11) {
            reklama11 = 12;
        }
        if (reklama11 == 10) {
            if (interstitial4.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama11 = 11;
        }
        if (reklama11 == 9) {
            reklama11 = 10;
        }
        if (reklama11 == 8) {
            if (interstitial3.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama11 = 9;
        }
        if (reklama11 == 7) {
            reklama11 = 8;
        }
        if (reklama11 == 6) {
            reklama11 = 7;
        }
        if (reklama11 == 5) {
             if (interstitial2.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama11 = 6;
        }
        if (reklama11 == 4) {
            reklama11 = 5;
        }
        if (reklama11 == 3) {
            if (interstitial1.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama11 = 4;
        }
        if (reklama11 == 2) {
            reklama11 = 3;
        }
        if (reklama11 == 1) {
            reklama11 = 2;
        }

        // Stops only when track 11 is the one playing.
        if (mediaPlayer.isPlaying() && play == 11) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_11);
            play = 0;
        } else {
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_11);
            mediaPlayer.start();
            play = 11;
        }
    }
    /**
     * Button 12 uses the even-button schedule: clicks 2, 5, 8, 10 and 12.
     */
    public void b12r_Click(View v) {
         if (reklama12 == 12) {
            if (interstitial5.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama12 = 13;
        }
        if (reklama12 == 11) {
            reklama12 = 12;
        }
        if (reklama12 == 10) {
            if (interstitial4.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama12 = 11;
        }
        if (reklama12 == 9) {
            reklama12 = 10;
        }
        if (reklama12 == 8) {
            if (interstitial3.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama12 = 9;
        }
        if (reklama12 == 7) {
            reklama12 = 8;
        }
        if (reklama12 == 6) {
            reklama12 = 7;
        }
        if (reklama12 == 5) {
             if (interstitial2.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama12 = 6;
        }
        if (reklama12 == 4) {
            reklama12 = 5;
        }
        if (reklama12 == 3) {
            reklama12 = 4;
        }
        if (reklama12 == 2) {
            if (interstitial1.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama12 = 3;
        }
        if (reklama12 == 1) {
            reklama12 = 2;
        }

        // play == 12 with a playing player stops; otherwise track 12 replaces whatever is current.
        if (mediaPlayer.isPlaying() && play == 12) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_12);
            play = 0;
        } else {
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_12);
            mediaPlayer.start();
            play = 12;
        }
    }
    /**
     * Button 13 uses the odd-button schedule: clicks 3, 5, 8, 10 and 12.
     */
    public void b13r_Click(View v) {
        if (reklama13 == 12) {
              if (interstitial5.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama13 = 13;
        }
        if (reklama13 == 11) {
            reklama13 = 12;
        }
        if (reklama13 == 10) {
            if (interstitial4.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama13 = 11;
        }
        if (reklama13 == 9) {
            reklama13 = 10;
        }
        if (reklama13 == 8) {
            if (interstitial3.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama13 = 9;
        }
        if (reklama13 == 7) {
            reklama13 = 8;
        }
        if (reklama13 == 6) {
            reklama13 = 7;
        }
        if (reklama13 == 5) {
            if (interstitial2.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama13 = 6;
        }
        if (reklama13 == 4) {
            reklama13 = 5;
        }
        if (reklama13 == 3) {
            if (interstitial1.isLoaded()) {
               SDKAssist.showLog();
            }
            reklama13 = 4;
        }
        if (reklama13 == 2) {
            reklama13 = 3;
        }
        if (reklama13 == 1) {
            reklama13 = 2;
        }

        // Stops only when track 13 is playing and play is 13.
        if (mediaPlayer.isPlaying() && play == 13) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_13);
            play = 0;
        } else {
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_13);
            mediaPlayer.start();
            play = 13;
        }

    }
    /**
     * Button 14 uses the even-button schedule: clicks 2, 5, 8, 10 and 12.
     */
    public void b14r_Click(View v) {
        if (reklama14 == 12) {
             if (interstitial5.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama14 = 13;
        }
        if (reklama14 == 11) {
            reklama14 = 12;
        }
        if (reklama14 == 10) {
            if (interstitial4.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama14 = 11;
        }
        if (reklama14 == 9) {
            reklama14 = 10;
        }
        if (reklama14 == 8) {
            if (interstitial3.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama14 = 9;
        }
        if (reklama14 == 7) {
            reklama14 = 8;
        }
        if (reklama14 == 6) {
            reklama14 = 7;
        }
        if (reklama14 == 5) {
            if (interstitial2.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama14 = 6;
        }
        if (reklama14 == 4) {
            reklama14 = 5;
        }
        if (reklama14 == 3) {
            reklama14 = 4;
        }
        if (reklama14 == 2) {
            if (interstitial1.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama14 = 3;
        }
        if (reklama14 == 1) {
            reklama14 = 2;
        }

        // play == 14 with a playing player stops; any other state starts track 14.
        if (mediaPlayer.isPlaying() && play == 14) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_14);
            play = 0;
        } else {
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_14);
            mediaPlayer.start();
            play = 14;
        }

    }
    /**
     * Button 15, the last, uses the odd-button schedule: clicks 3, 5, 8, 10 and 12.
     */
    public void b15r_Click(View v) {
       if (reklama15 == 12) {
           if (interstitial5.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama15 = 13;
        }
        if (reklama15 == 11) {
            reklama15 = 12;
        }
        if (reklama15 == 10) {
            if (interstitial4.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama15 = 11;
        }
        if (reklama15 == 9) {
            reklama15 = 10;
        }
        if (reklama15 == 8) {
            if (interstitial3.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama15 = 9;
        }
        if (reklama15 == 7) {
            reklama15 = 8;
        }
        if (reklama15 == 6) {
            reklama15 = 7;
        }
        if (reklama15 == 5) {
            if (interstitial2.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama15 = 6;
        }
        if (reklama15 == 4) {
            reklama15 = 5;
        }
        if (reklama15 == 3) {
            if (interstitial1.isLoaded()) {
                SDKAssist.showLog();
            }
            reklama15 = 4;
        }
        if (reklama15 == 2) {
            reklama15 = 3;
        }
        if (reklama15 == 1) {
            reklama15 = 2;
        }

        // Stops only when track 15 is playing and play is 15, the highest value play can take.
        if (mediaPlayer.isPlaying() && play == 15) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_15);
            play = 0;
        } else {
            // Whatever is current, even a player for another button's track, is released before
            // track 15 starts, so only one track ever plays at a time.
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_15);
            mediaPlayer.start();
            play = 15;
        }
    }
}
