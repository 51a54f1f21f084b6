/*
 * Writes Android debug logs, under the fixed tag or a given one, only while SdkConfig's debug flag
 * is on; the flag is read on each call.
 */
package com.zenravex.sdkall.frame.util;

import android.util.Log;

import com.zenravex.sdkall.frame.config.SdkConfig;

/**
 * 日志: 只在调试模式下输出
 */
public class Logger {

	public static final String TAG = "sdkall";

	public static void log(String msg) {
		logWithTag(TAG, msg);
	}

	public static void logWithTag(String tag, String msg) {
		if (SdkConfig.getInstance().isDebug()) {
			Log.d(tag, msg);
		}
	}
}
