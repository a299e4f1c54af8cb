/*
 * Application startup that runs the framework's setup, then writes one error-level log line.
 */
package com.obriren.android.Dragon;

import android.app.Application;
import android.util.Log;

public class App extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		Log.e("Gamedev3","dddddddddddddddddddddddddddddddddddddddddddddddddddd");
	}
}
