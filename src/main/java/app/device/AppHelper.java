/*
 * Two static helpers that fail quietly. One flattens a JSON object's top-level members into a
 * string map, and the other reads a string from the app's manifest meta-data. Both return null
 * instead of throwing when parsing or the package lookup fails, so callers must check for null.
 */
package app.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AppHelper {
    /** The JSON object's members as text, or null when the text is no JSON object. */
    public static Map<String, String> parseJsonToMap(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // getString turns non-string values into text, so a number 3 becomes "3" as
                // GameSdkTest expects, and a nested object comes out as its JSON text.
                map.put(key, object.getString(key));
            }
            return map;
        } catch (JSONException e) {
            // Empty text and JSON arrays both fail here, so callers get null rather than an empty
            // map.
            return null;
        }
    }

    /** The manifest's meta-data value under the key, or null when there is none. */
    public static String getMetaDataString(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none, and Bundle.getString gives null
            // for an absent key or a non-string value.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package; if it still fails, the method returns null
            // rather than throwing.
            return null;
        }
    }
}
