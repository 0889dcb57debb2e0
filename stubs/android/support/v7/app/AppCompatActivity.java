// Stand-in for the support library's AppCompatActivity (com.android.support, not served here).
// The activities call only members that android.app.Activity already has, so it adds nothing.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
