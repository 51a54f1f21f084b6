package com.zenravex.sdkall.simple.login;

import android.os.Handler;
import android.os.Looper;

class ChannelHandler extends Handler {
	final FloatManager manager;

	ChannelHandler(FloatManager manager) {
		super(Looper.getMainLooper());
		this.manager = manager;
	}
}
