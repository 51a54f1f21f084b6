package com.zenravex.sdkall.simple.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.zenravex.sdkall.frame.util.Logger;

/**
 * A draggable button in its own window over the app. show adds it to the WindowManager at a
 * position and hide removes it. Touches pass through onInterceptTouchEvent: down records the
 * finger's offset inside the view, move drags the window, and up counts as a click when the finger
 * moved under 5 pixels, which calls FloatListener.onFloatClick. While locked, touches are ignored.
 */
public class FloatButton extends LinearLayout {
	private float downX;
	private float downY;
	private float rawX;
	private float rawY;
	/**
	 * Subtracted from raw screen Y so that window Y and touch Y share the same origin below the
	 * status bar.
	 */
	private int statusBarHeight = 0;
	WindowManager windowManager;
	private WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
	private FloatListener listener;
	/**
	 * Offsets are where the finger touched inside the view; they keep that point under the finger
	 * while dragging.
	 */
	private int offsetX = 0;
	private int offsetY = 0;
	private boolean locked = false;
	private FloatManager controller;

	public void hide() {
		windowManager.removeView(this);
	}

	public FloatButton(Context context, FloatManager controller, FloatListener listener) {
		super(context);
		this.controller = controller;
		this.listener = listener;
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}

	public void show(int x, int y) {
		layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		// The window never takes focus, and touches outside it go to the windows behind.
		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		// LEFT|TOP makes x and y count from the top-left corner of the screen.
		layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
		layoutParams.format = PixelFormat.RGBA_8888;
		layoutParams.x = x;
		layoutParams.y = y;

		windowManager.addView(this, layoutParams);
	}

	public void updateStatusBarHeight(Context context) {
		if (context instanceof Activity) {
			// A fullscreen Activity has no status bar, so no offset is needed.
			if ((((Activity) context).getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
				statusBarHeight = 0;
			} else {
				try {
					// If the resource lookup throws, the catch leaves the previous height in
					// place.
					int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
					statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
				} catch (Exception e) {
				}
			}
		}
	}

	public void updatePosition(boolean gravitySwitch) {
		// The window's corner is put at the finger minus the touch offset, e.g. raw 400 and offset
		// 20 give x 380.
		layoutParams.x = (int) (rawX - offsetX);
		layoutParams.y = (int) (rawY - offsetY);

		windowManager.updateViewLayout(this, layoutParams);
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public boolean isLocked() {
		return this.locked;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			if (!this.locked) {
				rawX = ev.getRawX();
				rawY = ev.getRawY() - statusBarHeight;

				switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					offsetX = (int) ev.getX();
					offsetY = (int) ev.getY();
					downX = rawX;
					downY = rawY;
					break;
				case MotionEvent.ACTION_MOVE:
					updatePosition(false);
					break;
				case MotionEvent.ACTION_UP:
					updatePosition(true);
					// A move under 5 pixels on both axes between down and up counts as a tap, not
					// a drag.
					if (Math.abs(rawX - downX) < 5 && Math.abs(rawY - downY) < 5) {
						if (listener == null)
							Logger.log("listen==null");
						listener.onFloatClick();
						Logger.log("悬浮窗口的注销");
					}

					// Offsets are cleared so the next gesture records its own on ACTION_DOWN.
					offsetX = offsetY = 0;
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Returning false never steals the gesture, so the child button still gets every event.
		return false;
	}
}
