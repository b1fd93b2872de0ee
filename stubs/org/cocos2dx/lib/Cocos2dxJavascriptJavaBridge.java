// Stand-in for the Cocos2d-x engine's script bridge: it writes the script it is handed to the log.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        // Only logs; Cocos2d-x would evaluate the script.
        Log.i("Cocos2dxJavascriptJavaBridge", "evalString(" + script + ")");
    }
}
