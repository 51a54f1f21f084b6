/*
 * Main-looper Handler that keeps a reference to a FloatManager; it defines no message handling, so
 * only posted runnables do anything.
 */
package com.zenravex.sdkall.simple.login;

import android.os.Handler;
import android.os.Looper;

class FloatHandler extends Handler {
	final FloatManager manager;

	FloatHandler(FloatManager manager) {
		super(Looper.getMainLooper());
		this.manager = manager;
	}
}
