package com.zenravex.sdkall.simple.login;

/**
 * 登录响应
 */
public interface AccountCallback {

	/**
	 * 登录结果
	 */
	public void onLoginResult(String account, int loginType, int channelId);
}
