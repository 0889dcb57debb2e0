/*
 * Runs a portrait screen with two image buttons: pressing and releasing the mic button arms the
 * play button, and the next press on the play button plays one clip out of nine, chosen by
 * cat_name and by a step counter that moves on after each play. All sound goes through the one
 * mediaPlayer field, which the touch handlers, the call-state listener and the lifecycle methods
 * release and replace in turn, so any of them may swap the instance the others use next. Each mic
 * release also advances the reklama counter; on every second release up to the 24th it checks one
 * of six interstitials in rotation and calls SDKAssist.showLog(). onPause tears down the player
 * and the call listener, and onResume builds them again in that order. The options menu opens a
 * policy dialog or a store page.
 */
package games.lenvik.tfc1;

import android.app.AlertDialog;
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.kuaiyouxi.gamepad.sdk.shell.assist.SDKAssist;

/**
 * Every counter starts from its field initializer when the activity is created, so a new instance
 * begins with the clip step at 1, the play button disarmed and reklama at 1.
 */
public class TransActivity extends AppCompatActivity {

    /**
     * Name of the Intent extra that onCreate reads into cat_name; the text stored under it is
     * matched against cat1 to cat6 by the play handler.
     */
    public final static String KEY="games.lenvik.tfc1";

    /**
     * Mic button and play button. Each touch handler swaps the images of both buttons, so a change
     * to one button's images has to be made in both handlers.
     */
    ImageButton b_rec, b_play;
    /**
     * Six interstitials used in rotation by the mic handler: reklama values 2, 4, 6, 8, 10 and 12
     * check interstitial1 to interstitial6, and 14 to 24 check them again in the same order, so
     * each one is checked at most twice per activity instance.
     */
    private InterstitialAd interstitial1;
    private InterstitialAd interstitial2;
    private InterstitialAd interstitial3;
    private InterstitialAd interstitial4;
    private InterstitialAd interstitial5;
    private InterstitialAd interstitial6;
    int play = 0;
    /**
     * Arms the play button. It is set true on each mic release and cleared after a clip starts, so
     * one mic press and release allows at most one clip to start.
     */
    boolean flag = false;
    /**
     * Next clip step, from 1 to 9. Each play sets it to the next value and 9 wraps back to 1, so
     * the tenth armed play repeats the first clip.
     */
    int code = 1;
    /**
     * The initializer is replaced in onCreate before either handler reads this field.
     */
    String cat_name = "cat1";

    /**
     * Can be null if the telephony service is not available; onCreate and onResume check for that
     * before registering the listener.
     */
    TelephonyManager mgr;
    /**
     * Single player shared by every handler. onPause and onDestroy set it to null and onResume
     * rebuilds it; the other paths release the old instance and assign a new one in the same step.
     */
    MediaPlayer mediaPlayer;
    /**
     * Kept in a field so that onPause can unregister and onResume can register again the very same
     * listener instance.
     */
    PhoneStateListener phoneStateListener;

    /**
     * Counts mic releases from 1 up to 25 and then stays at 25; the mic handler explains which
     * values check an interstitial.
     */
    int reklama = 1;

    /**
     * Sets everything up in order: views, cat_name, orientation, the idle player, the call
     * listener, both touch handlers, then the six interstitials. The player is created before the
     * handlers are attached because both handlers call mediaPlayer methods on their first press.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans);
        b_rec = findViewById(R.id.b1t);
        b_play  = findViewById(R.id.b2t);

        // Precondition: the launching Intent carries extras with a String under KEY. If the extra
        // is missing, cat_name becomes null and the contains calls in the play handler would throw
        // a NullPointerException on the first armed press.
        cat_name = getIntent().getExtras().getString(KEY);

        // Screen Orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //создаем плеер, играть
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_1);

        // Routes the player to the music stream; the next call makes the hardware volume keys
        // control that same stream while this activity is in front.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //создаем новый лисенер
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Ringing and off-hook are handled the same way: the current player is released
                // and replaced with an idle track_1 player, which stops any clip that is playing
                // when a call starts. code and flag are left unchanged, so the next armed play
                // continues the clip sequence.
                if (state == TelephonyManager.CALL_STATE_RINGING)
                {
                    // No reset before release here, unlike the touch handlers; release alone frees
                    // the player whatever state it is in.
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_1);
                }
                else if(state == TelephonyManager.CALL_STATE_IDLE)
                {
                }
                else if(state == TelephonyManager.CALL_STATE_OFFHOOK)
                {
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_1);
                }
                // The base method is called after the swap, so the player is already replaced when
                // it runs.
                super.onCallStateChanged(state,incomingNumber);
            }
        };

        //берем менеджер и добавляем в него лисенер на старт вызова
        mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        // Registers for call-state changes. onPause removes the registration and onResume adds it
        // again, so the listener only runs while the activity is resumed and mediaPlayer is set.
        if(mgr != null) {
            mgr.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
        }

        //ОТВЕТ НА НАЖАТИЕ НА МИКРОФОН
        b_rec.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On press, a clip that is playing is stopped and replaced with an idle track_1
                // player. A player that is not playing is kept as it is. Either way, both buttons
                // switch to their pressed images while the finger is down.
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    if(mediaPlayer.isPlaying()) {
                        // reset returns the playing player to idle before release frees it; the
                        // new track_1 player is created idle and is not started.
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_1);
                    }
                    b_rec.setImageResource(R.mipmap.mic2);
                    b_play.setImageResource(R.mipmap.play2);
                } else if(event.getAction()==MotionEvent.ACTION_UP) {
                    // On release, both images go back and flag arms the play button for one clip.
                    b_rec.setImageResource(R.mipmap.mic1);
                    b_play.setImageResource(R.mipmap.play1);
                    flag = true;

                    // The reklama checks run from 24 down to 1 so that each release moves the
                    // counter by exactly one step: a value raised by one block is never matched by
                    // a block further down. Trace: the first release finds 1 and sets 2; the
                    // second finds 2, checks interstitial1 and sets 3; the third sets 4; the
                    // fourth checks interstitial2 and sets 5. Odd values only advance, even values
                    // from 2 to 24 check an interstitial, and at 25 no block matches.
                    if(reklama ==24){
                        // The counter advances whether or not the interstitial is loaded, so a
                        // check that finds nothing loaded is not retried on a later release.
                        if (interstitial6.isLoaded()) {
                            SDKAssist.showLog();

                        }
                        // 25 is beyond every block, so every later release leaves reklama
                        // unchanged.
                        reklama =25;
                    }
                    if(reklama ==23){
                        reklama =24;
                    }

                    if(reklama ==22){
                        // reklama 22 is reached on the 22nd release and checks interstitial5 for
                        // the second time.
                        if (interstitial5.isLoaded()) {
                            SDKAssist.showLog();
                        }
                        reklama =23;
                    }
                    if(reklama ==21){
                        reklama =22;
                    }

                    if(reklama ==20){
                        if (interstitial4.isLoaded()) {
                            SDKAssist.showLog();
                        }
                        reklama =21;
                    }
                    if(reklama ==19){
                        reklama =20;
                    }

                    // Values 18, 16 and 14 check interstitial3, interstitial2 and interstitial1,
                    // the second time around the rotation.
                    if(reklama ==18){
                        if (interstitial3.isLoaded()) {
                            SDKAssist.showLog();
                        }
                        reklama =19;
                    }
                    if(reklama ==17){
                        reklama =18;
                    }

                    if(reklama ==16){
                        if (interstitial2.isLoaded()) {
                            SDKAssist.showLog();
                        }
                        reklama =17;
                    }
                    if(reklama ==15){
                        reklama =16;
                    }

                    if(reklama ==14){
                        if (interstitial1.isLoaded()) {
                            SDKAssist.showLog();
                        }
                        reklama =15;
                    }
                    if(reklama ==13){
                        reklama =14;
                    }

                    // Values 12 down to 2 use the same interstitial6 to interstitial1 order as
                    // values 24 down to 14, so each interstitial comes up once in each half of the
                    // count.
                    if(reklama ==12){
                        if (interstitial6.isLoaded()) {
                            SDKAssist.showLog();

                        }
                        reklama =13;
                    }
                    if(reklama ==11){
                        reklama =12;
                    }

                    if(reklama ==10){
                        if (interstitial5.isLoaded()) {
                            SDKAssist.showLog();
                        }
                        reklama =11;
                    }
                    if(reklama ==9){
                        reklama =10;
                    }

                    if(reklama ==8){
                        if (interstitial4.isLoaded()) {
                            SDKAssist.showLog();
                        }
                        reklama =9;
                    }
                    if(reklama ==7){
                        reklama =8;
                    }

                    if(reklama ==6){
                        if (interstitial3.isLoaded()) {
                            SDKAssist.showLog();
                        }
                        reklama =7;
                    }
                    if(reklama ==5){
                        reklama =6;
                    }

                    if(reklama ==4){
                        if (interstitial2.isLoaded()) {
                            SDKAssist.showLog();
                        }
                        reklama =5;
                    }
                    if(reklama ==3){
                        reklama =4;
                    }

                    if(reklama ==2){
                        // Reached on the second release, the first one that checks any
                        // interstitial.
                        if (interstitial1.isLoaded()) {
                            SDKAssist.showLog();
                        }
                        reklama =3;
                    }
                    // Checked last so that the very first release, which finds 1, only moves the
                    // counter to 2 without any interstitial check.
                    if(reklama ==1){
                        reklama =2;
                    }
                }
                // Returning false leaves the event unconsumed, so the ImageButton's own touch
                // handling, such as its pressed state, still runs after this listener.
                return false;
            }
        });

        //ОТВЕТ НА НАЖАТИЕ НА ПРОИГРЫВАТЕЛЬ
        b_play.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only on a press, and only while flag is set, so repeated presses without a
                // mic release in between are ignored. Both branches below pick the same clip; the
                // playing branch also resets the player before releasing it.
                if(event.getAction()==MotionEvent.ACTION_DOWN&&flag==true) {

                    if (mediaPlayer.isPlaying()) {
                        // Stops the clip that is still playing, so a new clip never overlaps the
                        // previous one.
                        mediaPlayer.reset();
                        mediaPlayer.release();

                        // Clip lookup: for cat1, step n picks cat1 to cat9 in order; for cat2 to
                        // cat6, step n picks a two-digit name made of the cat digit then n.
                        // Example: cat_name "cat3" at step 4 picks cat34 and sets code to 5. The
                        // ifs are independent, so if cat_name contains several keys the last match
                        // wins. cat_name has to contain at least one key, because the old player
                        // has already been released and no other player is created.
                        if (code == 1) {
                            if(cat_name.contains("cat1")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat1);
                            }
                            if(cat_name.contains("cat2")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat21);
                            }
                            if(cat_name.contains("cat3")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat31);
                            }
                            if(cat_name.contains("cat4")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat41);
                            }
                            if(cat_name.contains("cat5")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat51);
                            }
                            if(cat_name.contains("cat6")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat61);
                            }
                            // The step moves on before start(), so the next armed press plays the
                            // following clip even if this one is cut short.
                            code = 2;
                            mediaPlayer.start();
                            // Disarms the play button until the next mic release.
                            flag = false;
                        } else if (code == 2) {
                            if(cat_name.contains("cat1")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat2);
                            }
                            if(cat_name.contains("cat2")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat22);
                            }
                            if(cat_name.contains("cat3")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat32);
                            }
                            if(cat_name.contains("cat4")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat42);
                            }
                            if(cat_name.contains("cat5")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat52);
                            }
                            if(cat_name.contains("cat6")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat62);
                            }
                            code = 3;
                            mediaPlayer.start();
                            flag = false;
                        } else if (code == 3) {
                            if(cat_name.contains("cat1")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat3);
                            }
                            if(cat_name.contains("cat2")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat23);
                            }
                            if(cat_name.contains("cat3")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat33);
                            }
                            if(cat_name.contains("cat4")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat43);
                            }
                            if(cat_name.contains("cat5")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat53);
                            }
                            if(cat_name.contains("cat6")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat63);
                            }
                            code = 4;
                            mediaPlayer.start();
                            flag = false;
                        } else if (code == 4) {
                            if(cat_name.contains("cat1")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat4);
                            }
                            if(cat_name.contains("cat2")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat24);
                            }
                            if(cat_name.contains("cat3")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat34);
                            }
                            if(cat_name.contains("cat4")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat44);
                            }
                            if(cat_name.contains("cat5")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat54);
                            }
                            if(cat_name.contains("cat6")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat64);
                            }
                            code = 5;
                            mediaPlayer.start();
                            flag = false;
                        } else if (code == 5) {
                            if(cat_name.contains("cat1")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat5);
                            }
                            if(cat_name.contains("cat2")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat25);
                            }
                            if(cat_name.contains("cat3")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat35);
                            }
                            if(cat_name.contains("cat4")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat45);
                            }
                            if(cat_name.contains("cat5")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat55);
                            }
                            if(cat_name.contains("cat6")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat65);
                            }
                            code = 6;
                            mediaPlayer.start();
                            flag = false;
                        } else if (code == 6) {
                            if(cat_name.contains("cat1")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat6);
                            }
                            if(cat_name.contains("cat2")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat26);
                            }
                            if(cat_name.contains("cat3")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat36);
                            }
                            if(cat_name.contains("cat4")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat46);
                            }
                            if(cat_name.contains("cat5")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat56);
                            }
                            if(cat_name.contains("cat6")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat66);
                            }
                            code = 7;
                            mediaPlayer.start();
                            flag = false;
                        } else if (code == 7) {
                            if(cat_name.contains("cat1")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat7);
                            }
                            if(cat_name.contains("cat2")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat27);
                            }
                            if(cat_name.contains("cat3")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat37);
                            }
                            if(cat_name.contains("cat4")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat47);
                            }
                            if(cat_name.contains("cat5")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat57);
                            }
                            if(cat_name.contains("cat6")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat67);
                            }
                            code = 8;
                            mediaPlayer.start();
                            flag = false;

                        } else if (code == 8) {
                            if(cat_name.contains("cat1")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat8);
                            }
                            if(cat_name.contains("cat2")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat28);
                            }
                            if(cat_name.contains("cat3")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat38);
                            }
                            if(cat_name.contains("cat4")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat48);
                            }
                            if(cat_name.contains("cat5")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat58);
                            }
                            if(cat_name.contains("cat6")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat68);
                            }
                            code = 9;
                            mediaPlayer.start();
                            flag = false;
                        } else if (code == 9) {
                            if(cat_name.contains("cat1")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat9);
                            }
                            if(cat_name.contains("cat2")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat29);
                            }
                            if(cat_name.contains("cat3")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat39);
                            }
                            if(cat_name.contains("cat4")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat49);
                            }
                            if(cat_name.contains("cat5")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat59);
                            }
                            if(cat_name.contains("cat6")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat69);
                            }
                            // Step 9 plays the last clip of the set and wraps code back to 1, so
                            // the cycle starts again at the first clip.
                            code = 1;
                            mediaPlayer.start();
                            flag = false;
                        }
                    } else {
                        // An idle player is released without reset. The step table below matches
                        // the playing branch case by case, and the two have to be kept in step so
                        // that both paths play the same clip for the same code.
                        mediaPlayer.release();

                        // Example in this branch: cat_name "cat1" with code 1 picks cat1 and sets
                        // code to 2; the next armed press, playing or not, then picks cat2.
                        if (code == 1) {
                            if(cat_name.contains("cat1")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat1);
                            }
                            if(cat_name.contains("cat2")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat21);
                            }
                            if(cat_name.contains("cat3")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat31);
                            }
                            if(cat_name.contains("cat4")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat41);
                            }
                            if(cat_name.contains("cat5")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat51);
                            }
                            if(cat_name.contains("cat6")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat61);
                            }
                            code = 2;
                            mediaPlayer.start();
                            flag = false;
                        } else if (code == 2) {
                            if(cat_name.contains("cat1")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat2);
                            }
                            if(cat_name.contains("cat2")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat22);
                            }
                            if(cat_name.contains("cat3")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat32);
                            }
                            if(cat_name.contains("cat4")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat42);
                            }
                            if(cat_name.contains("cat5")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat52);
                            }
                            if(cat_name.contains("cat6")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat62);
                            }
                            code = 3;
                            mediaPlayer.start();
                            flag = false;
                        } else if (code == 3) {
                            if(cat_name.contains("cat1")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat3);
                            }
                            if(cat_name.contains("cat2")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat23);
                            }
                            if(cat_name.contains("cat3")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat33);
                            }
                            if(cat_name.contains("cat4")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat43);
                            }
                            if(cat_name.contains("cat5")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat53);
                            }
                            if(cat_name.contains("cat6")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat63);
                            }

                            code = 4;
                            mediaPlayer.start();
                            flag = false;
                        } else if (code == 4) {
                            if(cat_name.contains("cat1")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat4);
                            }
                            if(cat_name.contains("cat2")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat24);
                            }
                            if(cat_name.contains("cat3")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat34);
                            }
                            if(cat_name.contains("cat4")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat44);
                            }
                            if(cat_name.contains("cat5")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat54);
                            }
                            if(cat_name.contains("cat6")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat64);
                            }

                            code = 5;
                            mediaPlayer.start();
                            flag = false;
                        } else if (code == 5) {
                            if(cat_name.contains("cat1")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat5);
                            }
                            if(cat_name.contains("cat2")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat25);
                            }
                            if(cat_name.contains("cat3")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat35);
                            }
                            if(cat_name.contains("cat4")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat45);
                            }
                            if(cat_name.contains("cat5")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat55);
                            }
                            if(cat_name.contains("cat6")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat65);
                            }
                            code = 6;
                            mediaPlayer.start();
                            flag = false;
                        } else if (code == 6) {
                            if(cat_name.contains("cat1")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat6);
                            }
                            if(cat_name.contains("cat2")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat26);
                            }
                            if(cat_name.contains("cat3")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat36);
                            }
                            if(cat_name.contains("cat4")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat46);
                            }
                            if(cat_name.contains("cat5")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat56);
                            }
                            if(cat_name.contains("cat6")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat66);
                            }
                            code = 7;
                            mediaPlayer.start();
                            flag = false;
                        } else if (code == 7) {
                            if(cat_name.contains("cat1")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat7);
                            }
                            if(cat_name.contains("cat2")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat27);
                            }
                            if(cat_name.contains("cat3")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat37);
                            }
                            if(cat_name.contains("cat4")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat47);
                            }
                            if(cat_name.contains("cat5")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat57);
                            }
                            if(cat_name.contains("cat6")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat67);
                            }
                            code = 8;
                            mediaPlayer.start();
                            flag = false;
                        } else if (code == 8) {
                            if(cat_name.contains("cat1")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat8);
                            }
                            if(cat_name.contains("cat2")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat28);
                            }
                            if(cat_name.contains("cat3")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat38);
                            }
                            if(cat_name.contains("cat4")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat48);
                            }
                            if(cat_name.contains("cat5")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat58);
                            }
                            if(cat_name.contains("cat6")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat68);
                            }
                            code = 9;
                            mediaPlayer.start();
                            flag = false;
                        } else if (code == 9) {
                            if(cat_name.contains("cat1")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat9);
                            }
                            if(cat_name.contains("cat2")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat29);
                            }
                            if(cat_name.contains("cat3")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat39);
                            }
                            if(cat_name.contains("cat4")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat49);
                            }
                            if(cat_name.contains("cat5")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat59);
                            }
                            if(cat_name.contains("cat6")) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat69);
                            }
                            // Wraps to 1 just as the playing branch does, so both paths share one
                            // nine-step cycle.
                            code = 1;
                            mediaPlayer.start();
                            flag = false;
                        }
                    }
                }
                // Same as the mic handler: the event is left unconsumed so the button's default
                // touch handling still runs.
                return false;
            }
        });

        // All six interstitials are set up in the same way: ad unit id, a built AdRequest, a
        // SDKAssist.showLog() call, then two setAdListener calls.
        interstitial1 = new InterstitialAd(this);
        interstitial1.setAdUnitId("YOUR_AD_UNIT_ID_1");

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        SDKAssist.showLog();
        interstitial1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        // setAdListener holds one listener, so this onAdClosed listener takes the place of the
        // onAdLoaded listener set just above.
        interstitial1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Runs each time interstitial1 is closed; the mic handler checks interstitial1 at
                // reklama 2 and 14.
                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                SDKAssist.showLog();

            }
        });

        // Set up exactly like interstitial1; the mic handler checks it at reklama 4 and 16.
        interstitial2 = new InterstitialAd(this);
        interstitial2.setAdUnitId("YOUR_AD_UNIT_ID_2");

        AdRequest adRequest2 = new AdRequest.Builder()
                .build();

        SDKAssist.showLog();
        interstitial2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        interstitial2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                SDKAssist.showLog();

            }
        });

        // Set up exactly like interstitial1; the mic handler checks it at reklama 6 and 18.
        interstitial3 = new InterstitialAd(this);
        interstitial3.setAdUnitId("YOUR_AD_UNIT_ID_3");

        AdRequest adRequest3 = new AdRequest.Builder()
                .build();

        SDKAssist.showLog();
        interstitial3.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        interstitial3.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                SDKAssist.showLog();

            }
        });

        // Set up exactly like interstitial1; the mic handler checks it at reklama 8 and 20.
        interstitial4 = new InterstitialAd(this);
        interstitial4.setAdUnitId("YOUR_AD_UNIT_ID_4");

        AdRequest adRequest4 = new AdRequest.Builder()
                .build();

        SDKAssist.showLog();
        interstitial4.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        interstitial4.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                SDKAssist.showLog();

            }
        });

        // Set up exactly like interstitial1; the mic handler checks it at reklama 10 and 22.
        interstitial5 = new InterstitialAd(this);
        interstitial5.setAdUnitId("YOUR_AD_UNIT_ID_5");

        AdRequest adRequest5 = new AdRequest.Builder()
                .build();

        SDKAssist.showLog();
        interstitial5.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        interstitial5.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                SDKAssist.showLog();

            }
        });

        // Set up exactly like interstitial1; the mic handler checks it at reklama 12 and 24, the
        // last two steps of the count.
        interstitial6 = new InterstitialAd(this);
        interstitial6.setAdUnitId("YOUR_AD_UNIT_ID_6");

        AdRequest adRequest6 = new AdRequest.Builder()
                .build();

        SDKAssist.showLog();
        interstitial6.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        interstitial6.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                SDKAssist.showLog();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // onPause normally runs before onDestroy and leaves mediaPlayer null, so this block only
        // acts when a player still exists at that point.
        if (mediaPlayer != null) {
            mediaPlayer.reset(); //убираем плеер из активити
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    //ПАУЗА: УНИЧТОЖАЕМ ПЛЕЕР И ЛИСЕНЕР
    @Override
    protected void onPause()
    {
        // Frees the player and nulls the field; the null is what tells onResume that a new player
        // is needed.
        if(mediaPlayer != null){
            mediaPlayer.reset(); //убираем плеер из активити
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Unregistering here keeps the call listener from calling release on the null mediaPlayer
        // while the activity is paused.
        mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        super.onPause();
    }

    //РЕЗЮМ: СОЗДАЕТСЯ ИГРОК
    @Override
    protected void onResume() {
        // Creates only an idle track_1 player. Playback starts only through the play button, and
        // the clip step in code is kept. The call listener that onPause removed is added again.
        if(mediaPlayer == null){
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.track_1);
        }
        // Registered only after the player is created above, so a call event that arrives right
        // away finds a player to release.
        if(mgr != null) {
            mgr.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
        }
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main; its items action_pp and action_rm are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            // Shows the policy text in a cancelable dialog with one button; returning true marks
            // the item as handled.
            case R.id.action_pp:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.pp)
                        .setMessage("Information we collect\n" +
                                "\n" +
                                "As free tool apps, we guarantee that we do not collect personal information (such as e-mail address, phone number, credit card number, fax, SSN and so on). Also, we do never collect your WIFI name or password. \n" +
                                "We may collect non-personal identification, such as device-specific information, including your operating system version, system language, and IMEI number. All of these are for serving you better.\n" +
                                "\n" +
                                "How we use information we collect \n" +
                                "\n" +
                                "Personal information - Since we do not collect Personal Information, we may not use your personal information in any way.\n" +
                                "Non-Personal Information - We may use your Non-Personal Information to personalize user experience, or to help improve our products. \n" +
                                "\n" +
                                "Information security\n" +
                                "\n" +
                                "We are very concerned about safeguarding the confidentiality of your information. We do not collect Personal Information, and we employ administrative, physical and electronic measures designed to protect your Non-Personal Information from unauthorized access and use. Please be aware that no security measures that we take to protect your information is absolutely guaranteed to avoid unauthorized access or use of your Non-Personal Information which is impenetrable. \n" +
                                "\n" +
                                "Changes \n" +
                                "\n" +
                                "Our Privacy Policy may change from time to time. We will post any Privacy Policy changes on this page. We will not make any material retroactive changes to this Privacy Policy, including for changes involving the use of your Personal User Information, without your affirmative consent.\n" +
                                "\n" +
                                "Contact us\n" +
                                "\n" +
                                "If you have questions or concerns about our privacy practices, please contact us via email at support@appdev.example")
                        .setCancelable(true)
                        .setPositiveButton("ОК",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The button only cancels the dialog; nothing else is
                                        // done.
                                        dialog.cancel();
                                    }
                                });

                AlertDialog alert = builder.create();
                alert.show();
                return true;

            case R.id.action_rm:
            {
                // Opens this package's store listing through an ACTION_VIEW intent, and the system
                // chooses the app that handles the link. If no installed app can handle it,
                // startActivity throws an ActivityNotFoundException.
                Intent browserIntentRATEME = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=games.lenvik.tfc1"));
                startActivity(browserIntentRATEME);
                return true;
            }

            default:
                // Any other item id goes to the base implementation, which decides whether the
                // item is handled.
                return super.onOptionsItemSelected(item);
        }
    }

}
