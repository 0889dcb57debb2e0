/*
 * Shows a portrait-only screen of six image buttons; pressing any one starts TransActivity and
 * passes a string naming that button in the extras under KEY. onCreate inflates the layout, looks
 * up the buttons, sets up two interstitial ad objects with listeners, and then attaches one touch
 * listener to each button. The lookups must come after setContentView and before the listeners are
 * attached. The two ad objects are fields that onBackPressed checks later, just before the
 * activity closes. An options menu inflated from menu_main offers a privacy-policy dialog and a
 * store-page link opened through a view intent.
 */
package games.lenvik.tfc1;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.kuaiyouxi.gamepad.sdk.shell.assist.SDKAssist;

public class CatsActivity extends AppCompatActivity {
    /**
     * Bundle key under which each button's label ("cat1" to "cat6") is stored in the extras sent
     * to TransActivity.
     */
    public final static String KEY ="games.lenvik.tfc1";
    /**
     * Filled in onCreate from the inflated layout; they are null until then, so no listener can be
     * attached earlier.
     */
    ImageButton b_cat1;
    ImageButton b_cat2;
    ImageButton b_cat3;
    ImageButton b_cat4;
    ImageButton b_cat5;
    ImageButton b_cat6;

    /**
     * Created in onCreate and read in onBackPressed, so onBackPressed depends on onCreate having
     * run first.
     */
    private InterstitialAd interstitial1;
    private InterstitialAd interstitial2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which search the view hierarchy this
        // inflates and would otherwise return null.
        setContentView(R.layout.activity_cats);

        b_cat1 = findViewById(R.id.cats1);
        b_cat2 = findViewById(R.id.cats2);
        b_cat3 = findViewById(R.id.cats3);
        b_cat4 = findViewById(R.id.cats4);
        b_cat5 = findViewById(R.id.cats5);
        b_cat6 = findViewById(R.id.cats6);
        // Locks the screen to portrait, so the layout only has to fit one orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

//-----------------interstitial1-----------------
        interstitial1 = new InterstitialAd(this);
        // The ad unit ID has to be set before any request is made on this object.
        interstitial1.setAdUnitId("YOUR_AD_UNIT_ID_1");
        AdRequest adRequest3 = new AdRequest.Builder().build();
        SDKAssist.showLog();
        // Attaches a listener for ad events on interstitial1; the onAdLoaded body is empty, so
        // loading triggers no action here.
        interstitial1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }
        });
        // The onAdClosed handler builds a new AdRequest each time the ad is closed.
        interstitial1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest3 = new AdRequest.Builder().build();
                SDKAssist.showLog();
            }
        });

        //-----------------interstitial2-----------------
        interstitial2 = new InterstitialAd(this);
        // Same setup as interstitial1, but with its own ad unit ID, so both ad slots can be
        // configured separately.
        interstitial2.setAdUnitId("YOUR_AD_UNIT_ID_2");
        AdRequest adRequest4 = new AdRequest.Builder().build();
        SDKAssist.showLog();
        interstitial2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }
        });
        interstitial2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest4 = new AdRequest.Builder().build();
                SDKAssist.showLog();
            }
        });




        // All six listeners follow the same pattern and differ only in the label they put into the
        // bundle. For example, touching b_cat3 starts TransActivity with extras {KEY: "cat3"}.
        b_cat1.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                // Only the initial finger-down event starts the activity, so one touch causes one
                // launch. Move and up events in the same gesture are ignored, and the launch
                // happens on press rather than on release.
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    Intent intent1 = new Intent(CatsActivity.this, TransActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString(KEY, "cat1");
                    intent1.putExtras(mBundle);
                    startActivity(intent1);
                }
                // Returning false leaves the touch unconsumed, so the button still handles it
                // normally, for example by showing its pressed state.
                return false;
            }
        });
        b_cat2.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    Intent intent2 = new Intent(CatsActivity.this,TransActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString(KEY, "cat2");
                    intent2.putExtras(mBundle);
                    startActivity(intent2);
                }
                return false;
            }
        });
        b_cat3.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    Intent intent3 = new Intent(CatsActivity.this,TransActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString(KEY, "cat3");
                    intent3.putExtras(mBundle);
                    startActivity(intent3);
                }
                return false;
            }
        });
        b_cat4.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    Intent intent4 = new Intent(CatsActivity.this,TransActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString(KEY, "cat4");
                    intent4.putExtras(mBundle);
                    startActivity(intent4);
                }
                return false;
            }
        });
        b_cat5.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    Intent intent5 = new Intent(CatsActivity.this,TransActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString(KEY, "cat5");
                    intent5.putExtras(mBundle);
                    startActivity(intent5);
                }
                return false;
            }
        });
        b_cat6.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    Intent intent6 = new Intent(CatsActivity.this,TransActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString(KEY, "cat6");
                    intent6.putExtras(mBundle);
                    startActivity(intent6);
                }
                return false;
            }
        });
    }
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Checks interstitial1 first and looks at interstitial2 only when interstitial1 is not loaded,
     * so at most one branch runs per back press.
     */
    public void onBackPressed() {
        if (interstitial1.isLoaded()) {
            SDKAssist.showLog();
        }else{
            if (interstitial2.isLoaded()) {
                SDKAssist.showLog();
            }
        }
        // Runs whatever the ad state is, so pressing back always finishes the activity after the
        // ad checks.
        super.onBackPressed();
    }
    // Обработчик нажатий на пункты меню
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Получим идентификатор выбранного пункта меню
        int id = item.getItemId();
        // Операции для выбранного пункта меню
        switch (id) {
            // Builds a cancelable dialog with a fixed privacy-policy text and a single OK button;
            // tapping outside the dialog or pressing back dismisses it too.
            case R.id.action_pp:
                AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
                builder3.setTitle(R.string.pp)
                        .setMessage("Information we collect\n" +
                                "\n" +
                                "As free tool apps, we guarantee that we do not collect personal information (such as e-mail address, phone number, credit card number, fax, SSN and so on). Also, we do never collect your WIFI name or password. \n" +
                                "We may collect non-personal identification, such as device-specific information, including your operating system version, system language, and IMEI number. All of these are for serving you better.\n"+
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
                                    // Cancelling only closes the dialog; the activity stays
                                    // unchanged.
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                // create() is called after the builder is fully set up, because changes made to
                // the builder afterwards do not affect this dialog.
                AlertDialog alert = builder3.create();
                alert.show();
                break;
            // Opens the app's store page through a view intent, letting the system pick a handler
            // such as a browser.
            case R.id.action_rm:
                Intent browserIntentRATEME = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=games.lenvik.tfc1"));
                startActivity(browserIntentRATEME);
                break;
            // Menu items not handled here go to the superclass, so standard items such as home/up
            // keep their default behaviour.
            default:
                return super.onOptionsItemSelected(item);
        }
        // Returning true tells the framework the selection was handled, which covers both matched
        // cases after their break.
        return true;
    }
    // Создание меню настроек
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Заполнение меню
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu appear; returning false would hide it.
        return true;
    }
}
