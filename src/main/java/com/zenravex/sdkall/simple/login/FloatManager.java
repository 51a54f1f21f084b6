/*
 * Holds a single FloatButton behind a static singleton. The first getInstance call stores the
 * listener and builds the button once. show adds the button's window only if it is not already
 * shown. hide removes the window and clears both the listener and the singleton, so the next
 * getInstance creates a fresh manager and button.
 */
package com.zenravex.sdkall.simple.login;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * 悬浮窗口管理
 */
public class FloatManager {

	private static FloatManager instance = null;
	public Context context;
	public FloatButton floatView;

	private boolean shown = false;
	private Handler handler;
	private final Runnable hideTask;
	/**
	 * Static so that createView, called from the constructor, can pass it to the new FloatButton.
	 */
	private static FloatListener listener;

	private FloatManager(Context context) {
		this.handler = new FloatHandler(this);
		this.hideTask = new HideTaskRunnable(this);
		this.context = context;

		// The button gets the application context for its WindowManager, while its child Button
		// uses the context passed in.
		createView(context.getApplicationContext());
	}

	/**
	 * 获取悬浮窗口管理实例
	 */
	public static synchronized FloatManager getInstance(Context context, FloatListener listener) {

		// The listener is only taken when a new instance is built; on later calls it is ignored.
		if (instance == null) {
			FloatManager.listener = listener;
			instance = new FloatManager(context);
		}

		return instance;
	}

	public void hide() {

		if (shown) {
			floatView.hide();
			shown = false;
		}

		// 悬浮按钮隐藏时设置为null
		listener = null;
		instance = null;

		// A locked button has any pending hide task cancelled and is unlocked again.
		if (floatView.isLocked()) {
			handler.removeCallbacks(hideTask);
			floatView.setLocked(false);
		}
	}

	/**
	 * 创建悬浮按钮
	 */
	protected void createView(Context context) {
		floatView = new FloatButton(context, this, listener);
		floatView.setGravity(Gravity.CENTER);

		Button button = new Button(this.context);
		button.setText("注销");

		floatView.addView(button, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * 显示浮标位置
	 */
	public void show(Context context, int x, int y) {

		// The shown flag stops addView from being called twice for the same view.
		if (!shown) {
			floatView.show(x, y);
			shown = true;
		}

		floatView.setVisibility(View.VISIBLE);
		// Rereads the status bar height from the given Activity so that dragging tracks the
		// finger.
		floatView.updateStatusBarHeight(context);
	}
}
