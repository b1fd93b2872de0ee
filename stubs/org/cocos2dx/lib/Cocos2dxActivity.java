// Stand-in for the Cocos2d-x engine's activity, the host that runs the game: its GL thread is its UI thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        // Runs on the UI thread; Cocos2d-x queues it onto its GL thread.
        runOnUiThread(runnable);
    }
}
