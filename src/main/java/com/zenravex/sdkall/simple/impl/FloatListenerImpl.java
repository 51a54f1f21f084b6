/*
 * Forwards each tap on the floating button to the SDK controller as a logout.
 */
package com.zenravex.sdkall.simple.impl;

import com.zenravex.sdkall.simple.login.FloatListener;

class FloatListenerImpl implements FloatListener {
	final SimpleSdk sdk;

	FloatListenerImpl(SimpleSdk sdk) {
		this.sdk = sdk;
	}

	@Override
	public void onFloatClick() {
		this.sdk.getController().onLogout();
	}
}
