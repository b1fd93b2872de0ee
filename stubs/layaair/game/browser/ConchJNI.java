// Stand-in for the LayaAir engine's script runner: it writes the script it is handed to the log.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        // Only logs; LayaAir would run the script.
        Log.i("ConchJNI", "RunJS(" + script + ")");
    }
}
