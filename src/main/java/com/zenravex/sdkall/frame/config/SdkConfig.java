/*
 * Eagerly created process-wide singleton holding the debug flag, which is false by default and
 * which Logger reads on every call.
 */
package com.zenravex.sdkall.frame.config;

public class SdkConfig {

	private static final SdkConfig instance = new SdkConfig();
	private boolean debug = false;

	public static SdkConfig getInstance() {
		return instance;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	public boolean isDebug() {
		return debug;
	}
}
