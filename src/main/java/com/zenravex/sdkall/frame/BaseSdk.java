/*
 * Abstract base that a channel implementation extends, so the game can drive initialisation,
 * login, lifecycle callbacks, payment, logout and exit through one type. It keeps state that
 * subclasses share: the context from the constructor, the game's listener, an initialized flag
 * that onDestroy clears, a payEnabled flag that starts true, and the latest login and role info.
 * The base stores login and role info without checks, and subclasses decide when the listener is
 * set and the flags are raised.
 */
package com.zenravex.sdkall.frame;

import android.app.Activity;
import android.content.Context;

import com.zenravex.sdkall.frame.eneity.LoginInfo;
import com.zenravex.sdkall.frame.eneity.PayOrderInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.GameRoleInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKInitInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKPaymentInfo;
import com.zenravex.sdkall.frame.listener.OnSDKListener;
import com.zenravex.sdkall.frame.listener.SdkListener;

/**
 * 渠道SDK的基类: 游戏通过它调用各渠道的初始化, 登录, 支付等
 */
public abstract class BaseSdk {

	public Context context;
	/** 游戏的监听, init 时设置 */
	public OnSDKListener sdkListener;
	/**
	 * This class only clears the flag, in onDestroy; raising it is up to subclasses.
	 */
	protected boolean initialized;
	protected boolean payEnabled = true;
	protected LoginInfo loginInfo;
	protected GameRoleInfo gameRoleInfo;

	public BaseSdk(Context context) {
		this.context = context;
	}

	public boolean isFloatEnabled() {
		return true;
	}

	/**
	 * 闪屏显示前调用, 子类可覆盖
	 */
	protected void prepareSplash() {
	}

	/**
	 * Returns the game's listener, or null until a subclass stores one.
	 */
	public OnSDKListener getController() {
		return sdkListener;
	}

	public void setLoginInfo(LoginInfo loginInfo) {
		this.loginInfo = loginInfo;
	}

	public void submitRoleInfo(GameRoleInfo gameRoleInfo) {
		this.gameRoleInfo = gameRoleInfo;
	}

	public void onDestroy() {
		initialized = false;
	}

	public abstract String getVersion();

	public abstract void init(SDKInitInfo sdkInitInfo, OnSDKListener listener);

	public abstract void login(SdkListener listener);

	public abstract void onResume(Activity activity);

	public abstract void onPause(Activity activity);

	public abstract void exit(SdkListener listener);

	public abstract void logout(SdkListener listener);

	public abstract void handleRequest(SdkListener listener);

	public abstract void pay(SDKPaymentInfo sdkPaymentInfo);

	public abstract void payOrder(SDKPaymentInfo sdkPaymentInfo, PayOrderInfo payOrderInfo, SdkListener listener);
}
