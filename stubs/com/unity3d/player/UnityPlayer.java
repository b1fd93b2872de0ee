// Stand-in for the Unity engine, the host that runs the game: it writes what it is handed to the log.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String target, String method, String message) {
        // Only logs here, unlike Unity, which delivers the message.
        Log.i("UnityPlayer", "UnitySendMessage(" + target + ", " + method + ", " + message + ")");
    }
}
