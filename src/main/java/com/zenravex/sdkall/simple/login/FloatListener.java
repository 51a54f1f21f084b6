package com.zenravex.sdkall.simple.login;

/**
 * The listener interface for receiving float events.
 */
public interface FloatListener {

	/**
	 * 当悬浮框的按钮点击时触发这个事件
	 */
	public void onFloatClick();
}
