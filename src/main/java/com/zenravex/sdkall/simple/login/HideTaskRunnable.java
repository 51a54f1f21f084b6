/*
 * Runnable whose run calls hide on the FloatManager it was built with, which makes it fit for
 * posting to a handler.
 */
package com.zenravex.sdkall.simple.login;

/**
 * 隐藏浮标
 */
class HideTaskRunnable implements Runnable {
	final FloatManager manager;

	HideTaskRunnable(FloatManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		this.manager.hide();
	}
}
