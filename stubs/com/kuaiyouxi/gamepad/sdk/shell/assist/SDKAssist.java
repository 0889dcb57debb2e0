// Stand-in for the game-shell SDK's SDKAssist, which no registry serves: a host program, not
// rebuilt. Each ad point only writes one line to the Android log.
package com.kuaiyouxi.gamepad.sdk.shell.assist;

import android.util.Log;

public class SDKAssist {

    public static void showLog() {
        Log.i("SDKAssist", "showLog");
    }
}
