/*
 * Forwards plugin events to a LayaAir game by wrapping the event name and payload in a script
 * string and running it with ConchJNI.RunJS. Until the plugin core reports that the game
 * initialized, each event is dropped with an error log.
 */
package app.laya;

import android.util.Log;

import com.appsflyer.plugin.AppsFlyerPluginCore;
import com.appsflyer.plugin.EventSender;

import layaair.game.browser.ConchJNI;

import util.StringDecoder;

public class LayaJsEventSender extends EventSender {
    private final String targetName = StringDecoder.decode(new byte[0], "");

    @Override
    protected void sendEvent(String eventName, String event) {
        if (!AppsFlyerPluginCore.getInstance().gameInitSuccess) {
            Log.e(StringDecoder.decode(new byte[0], ""), StringDecoder.decode(new byte[0], ""));
            return;
        }
        ConchJNI.RunJS(StringDecoder.decode(new byte[0], "") + eventName + StringDecoder.decode(new byte[0], "") + event + StringDecoder.decode(new byte[0], ""));

    }
}
