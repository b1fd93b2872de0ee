/*
 * Runs a one-time startup of the game SDK in a fixed order: config, JSON mapping, event bus and
 * events, third-party SDKs, socket connection, managers, then network monitoring. The INITED flag
 * makes any later call return at once. Literal strings are produced by StringDecoder.decode.
 */
package com.appsflyer;

import android.app.Application;
import android.util.Log;

import app.billing.BillingManager;
import app.billing.ClockProvider;
import app.device.AppHelper;
import app.events.EventBus;
import com.appsflyer.events.Events;
import com.appsflyer.socket.NetworkChangedReceiver;
import com.google.gson.Gson;

import json.JsonMapper;
import util.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class GameSdk {
	private static String TAG = "";
	static {
		TAG = StringDecoder.decode(new byte[]{}, "");
	}

	private static final Gson GSON = new Gson();
	public static Gson getGson() {
		return GSON;
	}

	/**
	 * The short form fills in the package id and Adjust token from decoded strings and delegates
	 * to the full init.
	 */
	public static void init(Application app, boolean debug) {
		init(app, debug, StringDecoder.decode(new byte[]{}, ""),
				StringDecoder.decode(new byte[]{}, ""));
	}

	private static boolean INITED = false;
	public static void init(Application app, boolean debug, String packageId, String adjustToken) {
		if (INITED) return;
		// The flag is set before any step runs, so a later call returns even if a step below
		// threw.
		INITED = true;

		// init root
		SdkRoot.init(app);

		// 1. init config
		Events.setLogDebug(debug);
		Log.d(TAG, StringDecoder.decode(new byte[]{}, ""));
		// 2. init gson
		JsonMapper.configure(StringDecoder.decode(new byte[]{}, ""), false);

		// 3. init event bus
		EventBus.getInstance().init();
		// AdjustSdk.init calls Events.init again with the same application.
		Events.init(app);

		// 4. init third party
		AdjustSdk.init(app, adjustToken);
		PublishSdk.init(app, packageId);
		// Mediation starts only if the decoded JSON turns into a map. A null result logs an error
		// and skips mediation, and the remaining steps still run.
		Map<String, String> map = AppHelper.parseJsonToMap(StringDecoder.decode(new byte[]{}, ""));
		if (map != null) {
			MediationSdk.init(app, map);
		} else {
			Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
		}

		// 5. init connection
		com.appsflyer.socket.SocketConnection.getInstance().init();

		// 6. init managers
		ClockProvider.getInstance().init();
		com.appsflyer.socket.a_2.getInstance().init();
		com.appsflyer.socket.b_2.getInstance().init();
		BillingManager.getInstance().init();

		// 7. init NetworkListener
		new NetworkChangedReceiver(app);

		LogTools.v(TAG, StringDecoder.decode(new byte[]{}, "") + AppHelper.getMetaDataString(app, StringDecoder.decode(new byte[]{}, "")));
		// The parameters are built with an instance initializer in an anonymous HashMap subclass,
		// assigned to a raw HashMap.
		HashMap params = new HashMap<String, Object>() {{
			put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
			put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
		}};
		Events.log(StringDecoder.decode(new byte[]{}, ""), params);
	}
}
