/*
 * Turns a login result from the dialog into a signed CallbackInfo for the caller. It stores the
 * chosen channel id in a fresh LoginInfo on the SDK, picks the user id by login type, and builds a
 * sign from the user id, the platform id, a timestamp in seconds and a key from the app meta-data.
 * It then passes the result to the listener given at construction.
 */
package com.zenravex.sdkall.simple.impl;

import com.zenravex.sdkall.frame.util.AppMetaUtil;
import com.zenravex.sdkall.frame.util.Logger;
import com.zenravex.sdkall.frame.eneity.LoginInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.CallbackInfo;
import com.zenravex.sdkall.frame.listener.SdkListener;
import com.zenravex.sdkall.simple.login.AccountCallback;

class LoginCallbackImpl implements AccountCallback {
	final SimpleSdk sdk;
	final SdkListener listener;

	LoginCallbackImpl(SimpleSdk sdk, SdkListener listener) {
		this.sdk = sdk;
		this.listener = listener;
	}

	@Override
	public void onLoginResult(final String account, int loginType, int channelId) {

		final LoginInfo loginInfo = new LoginInfo();
		loginInfo.channelId = channelId;// 存储渠道id
		this.sdk.setLoginInfo(loginInfo);

		//生成签名
		String timeCode = String.valueOf(System.currentTimeMillis()).substring(0, 10);
		// The timestamp above keeps the first ten digits of the millisecond clock, which is whole
		// seconds while that clock has thirteen digits, e.g. 1234567890123 becomes "1234567890".
		// The key comes from the app's meta-data and is masked in every log line.
		String xxwankey = AppMetaUtil.getMetaValue(this.sdk.context, "xxwankey");

		Logger.log("timeCode = " + timeCode);
		Logger.log("xxwankey = ***");

		final CallbackInfo callbackInfo = new CallbackInfo();
		callbackInfo.desc = "登录成功";
		callbackInfo.platfromId = loginInfo.channelId;
		callbackInfo.statusCode = 0;

		// Type 0 is sent by quick login and gets a fixed user id. Type 1 is sent by account login
		// and uses the typed account. Any other type leaves userId as CallbackInfo sets it.
		if (loginType == 0) {//快速登录
			callbackInfo.userId = "1002456";
		} else if (loginType == 1) { //正常登录
			callbackInfo.userId = account;
		}

		callbackInfo.userName = "";
		callbackInfo.timestamp = timeCode;
		// The order is userId, platfromId, timestamp, key, e.g. "abc&101&1234567890&<key>"; a
		// checker has to rebuild this exact string to get the same MD5.
		String signStr = callbackInfo.userId + "&" + callbackInfo.platfromId + "&" + timeCode + "&" + xxwankey;

		Logger.log("signStr = " + callbackInfo.userId + "&" + callbackInfo.platfromId + "&" + timeCode + "&***");

		// md5 returns 32 lowercase hex characters.
		callbackInfo.sign = SimpleSdk.md5(signStr);

		this.listener.onLogin(callbackInfo);
	}
}
