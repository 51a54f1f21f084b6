/*
 * onPay gets an int result code, which the test sees as 0 on success and negative on rejected
 * input.
 */
package com.zenravex.sdkall.frame.listener;

/**
 * 游戏实现: 初始化, 浮标注销和支付的结果
 */
public interface OnSDKListener {

	void onInitSuccess();

	void onLogout();

	void onPay(int code);
}
