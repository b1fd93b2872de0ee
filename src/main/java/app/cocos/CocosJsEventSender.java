/*
 * Forwards plugin events to a Cocos2d-x game's JavaScript by wrapping the event name and payload
 * in a script string and evaluating it through the JavaScript bridge. Until the plugin core
 * reports that the game initialized, each event is dropped with an error log.
 */
package app.cocos;

import android.util.Log;

import com.appsflyer.plugin.AppsFlyerPluginCore;
import com.appsflyer.plugin.EventSender;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import util.StringDecoder;

public class CocosJsEventSender extends EventSender {
    private final String targetName = StringDecoder.decode(new byte[0], "");

    @Override
    protected void sendEvent(String eventName, String event) {
        if (!AppsFlyerPluginCore.getInstance().gameInitSuccess) {
            Log.e(StringDecoder.decode(new byte[0], ""), StringDecoder.decode(new byte[0], ""));
            return;
        }
        final String script = StringDecoder.decode(new byte[0], "")
                + eventName + StringDecoder.decode(new byte[0], "") + event
                + StringDecoder.decode(new byte[0], "");
        // The script runs only when the plugin's activity is a Cocos2dxActivity and is queued with
        // runOnGLThread instead of running on the caller's thread; with any other activity the
        // event is discarded without a log.
        if (AppsFlyerPluginCore.getInstance().activity instanceof Cocos2dxActivity) {
            ((Cocos2dxActivity) AppsFlyerPluginCore.getInstance().activity).runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(script);
                }
            });
        }

    }
}
