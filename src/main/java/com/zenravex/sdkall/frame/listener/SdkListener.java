/*
 * onLogin gets a CallbackInfo, while onLogout and onExit carry no data.
 */
package com.zenravex.sdkall.frame.listener;

import com.zenravex.sdkall.frame.eneity.sdkall.CallbackInfo;

/**
 * 游戏实现: 登录, 注销和退出的结果
 */
public interface SdkListener {

	void onLogin(CallbackInfo callbackInfo);

	void onLogout();

	void onExit();
}
