/*
 * Implements the demo channel on top of BaseSdk. init shows an optional splash and reports success
 * to the controller. login hides the floating button and opens LoginDialog, whose result goes
 * through LoginCallbackImpl to the caller's listener. onResume and onPause show and hide the
 * floating logout button through FloatManager. pay checks the order and answers sdkListener with
 * an error code, or with 0 through PayResultRunnable on the UI thread. login, pay and onPause cast
 * context to Activity, so the SDK has to be built with an Activity.
 */
package com.zenravex.sdkall.simple.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import com.zenravex.sdkall.frame.BaseSdk;
import com.zenravex.sdkall.frame.dialog.SplashDialog;
import com.zenravex.sdkall.frame.util.AppMetaUtil;
import com.zenravex.sdkall.frame.util.Logger;
import com.zenravex.sdkall.frame.config.SdkConfig;
import com.zenravex.sdkall.frame.eneity.PayOrderInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.GameRoleInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKInitInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKPaymentInfo;
import com.zenravex.sdkall.frame.listener.OnSDKListener;
import com.zenravex.sdkall.frame.listener.SdkListener;
import com.zenravex.sdkall.simple.login.FloatListener;
import com.zenravex.sdkall.simple.login.FloatManager;
import com.zenravex.sdkall.simple.login.LoginDialog;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class SimpleSdk extends BaseSdk {

	/**
	 * One listener instance is handed to every FloatManager.getInstance call, so each rebuilt
	 * manager routes taps back to this SDK.
	 */
	FloatListener floatListener = new FloatListenerImpl(this);

	public SimpleSdk(Context context) {
		super(context);

		// Debug mode is switched on for every instance of this demo.
		SdkConfig.getInstance().setDebug(true);
	}

	@Override
	public String getVersion() {
		return "simple demo 1.2";
	}

	public boolean isAccountSwitchSupported() {
		return false;
	}

	/**
	 * 初始加载逻辑
	 */
	@Override
	public void init(SDKInitInfo sdkInitInfo, OnSDKListener listener) {
		// The splash is shown before the listener is stored, and initialized is set before
		// onInitSuccess so the controller sees a ready SDK.
		showSplash();
		this.sdkListener = listener;

		//可加入其他初始化逻辑

		initialized = true;

		getController().onInitSuccess();
	}

	public void showSplash() {
		//加载闪屏
		List<Drawable> drawables = AppMetaUtil.getSplashImages(context);
		// With no splash images the method logs and returns, so init continues without a splash.
		if (drawables == null || drawables.size() <= 0) {
			Logger.log("there is not splash pic ");
			return;
		}

		try {
			prepareSplash();

			// The default is 2500 ms. A non-numeric "splashtime" value makes parseInt throw, and
			// the catch below only logs it, so no splash is shown.
			int time = 2500;
			String time_string = AppMetaUtil.getMetaValue(context, "splashtime");
			if (time_string != null && !"".equals(time_string)) {
				time = Integer.parseInt(time_string);
			}

			SplashDialog d = new SplashDialog(context, drawables, time);
			d.show();
		} catch (Exception e) {
			Logger.log(e.getMessage());
		}
	}

	/**
	 * 登录
	 * 
	 * @param listener
	 *            渠道的登录回调
	 */
	@Override
	public void login(SdkListener listener) {
		// Hides the floating button while the login dialog is open.
		onPause((Activity) context);

		// 加载登录界面
		LoginDialog mDialogLogin = new LoginDialog(context, new LoginCallbackImpl(this, listener));
		mDialogLogin.show();
	}

	/**
	 * 显示浮标
	 */
	@Override
	public void onResume(Activity activity) {
		Logger.log("onResume()~~~~~~~~~~");

		//显示浮标
		if (isFloatEnabled()) {
			// Places the button at x 0, y 300 pixels from the top-left corner. A new manager is
			// built here whenever a previous hide cleared the singleton.
			FloatManager.getInstance(activity, floatListener).show(activity, 0, 300);
		}
	}

	/**
	 * 隐藏浮标
	 */
	@Override
	public void onPause(Activity activity) {
		Logger.log("onPause()~~~~~~~~~~");

		// hide also clears the FloatManager singleton, so the next onResume builds a new manager
		// and button.
		if (isFloatEnabled()) {
			FloatManager.getInstance(activity, floatListener).hide();
		}
	}

	/***
	 * 退出SDK
	 */
	@Override
	public void exit(SdkListener listener) {
		Logger.log("Exit SDK");
		// Exit has no channel-side work and confirms at once.
		listener.onExit();
	}

	/**
	 * 注销
	 */
	@Override
	public void logout(SdkListener listener) {
		Logger.log("Logout SDK");

		listener.onLogout();
	}

	@Override
	public void handleRequest(SdkListener listener) {
	}

	@Override
	public void onDestroy() {
		//浮标隐藏
		FloatManager.getInstance(context, floatListener).hide();

		// The button is hidden before the base cleanup runs.
		super.onDestroy();
	}

	/**
	 * 订单提交逻辑
	 */
	@Override
	public void pay(SDKPaymentInfo sdkPaymentInfo) {
		// Code -31: the notice URL, role id, role name and game gold must all be non-empty.
		if (TextUtils.isEmpty(sdkPaymentInfo.getNoticeUrl()) || TextUtils.isEmpty(sdkPaymentInfo.getRoleId()) || TextUtils.isEmpty(sdkPaymentInfo.getRoleName())
				|| TextUtils.isEmpty(sdkPaymentInfo.getGameGold())) {
			Log.d("DemoSDK", "提交的订单参数不足 必须参数没有找到");
			sdkListener.onPay(-31);
			return;
		}

		if (!sdkPaymentInfo.getNoticeUrl().matches("^http[s]{0,1}://.*?")) {
			Log.d("DemoSDK", "回调地址格式错误");
			sdkListener.onPay(-32);
			return;
		}
		
		//mCtx 必须是Activity对象
		Logger.logWithTag("mCtx  ", " " + ((Activity) context).getLocalClassName());
		Logger.logWithTag("payInfo  ", " " + sdkPaymentInfo.toString());

		// Code -33 when payment is disabled. Otherwise success is reported later on the UI thread
		// through PayResultRunnable.
		if (!payEnabled) {
			sdkListener.onPay(-33);
			return;
		}

		// 测试代码 界面显示返回
		((Activity) context).runOnUiThread(new PayResultRunnable(this));
	}

	@Override
	public void payOrder(SDKPaymentInfo sdkPaymentInfo, PayOrderInfo payOrderInfo, SdkListener listener) {

	}

	/**
	 * 获取channnel_id
	 */
	public int getChannelId() {
		// 101 matches the demo radio button id and the default selectedChannel in LoginDialog.
		return 101;
	}

	/**
	 * Hashes the UTF-8 bytes of source and returns the digest as lowercase hex, two characters per
	 * byte. An MD5 provider that cannot be found ends the process through System.exit.
	 */
	public static String md5(String source) {
		MessageDigest md5 = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
			md5.reset();
			md5.update(source.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			System.out.println("NoSuchAlgorithmException caught!");
			System.exit(-1);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		byte[] byteArray = md5.digest();

		StringBuffer md5StrBuff = new StringBuffer();

		for (int i = 0; i < byteArray.length; i++) {
			// Pads single-digit bytes, e.g. 0x0a gives "a", which becomes "0a", so the result is
			// always 32 characters.
			if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
				md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
			} else {
				md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
			}
		}

		return md5StrBuff.toString();
	}

	@Override
	public void submitRoleInfo(GameRoleInfo gameRoleInfo) {
		super.submitRoleInfo(gameRoleInfo);

		if (gameRoleInfo == null) {
			throw new NullPointerException("gameinfo == null");
		}

		// Info types 0 to 3 (create, enter, first enter, update) are only logged; any other value
		// does nothing.
		switch (gameRoleInfo.getInfoType()) {
		case 0:
			//添加创建游戏角色上报
			Logger.log("create GameRole" + gameRoleInfo.toString());

			break;
		case 1:
			//进入游戏上报
			Logger.log("enter Game" + gameRoleInfo.toString());
			break;
		case 2:
			Logger.log("enter Game first" + gameRoleInfo.toString());
			break;
		case 3:
			//角色更新上报
			Logger.log("GameRole update" + gameRoleInfo.toString());
			break;
		default:
			break;
		}
	}

}
