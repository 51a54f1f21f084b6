/*
 * Untitled dialog that shows a list of drawables one after another in a single ImageView and
 * closes itself after the last. show() draws the first image at once, and each run() then reposts
 * itself on the main looper after time milliseconds while advancing index. With n images the
 * dialog therefore dismisses n × time ms after show, and an empty list dismisses at once.
 */
package com.zenravex.sdkall.frame.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ImageView;

import java.util.List;

/**
 * 闪屏: 每张图片显示 time 毫秒, 全部显示完后关闭
 */
public class SplashDialog extends Dialog implements Runnable {

	private final List<Drawable> drawables;
	private final int time;
	private final ImageView imageView;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private int index = 0;

	public SplashDialog(Context context, List<Drawable> drawables, int time) {
		super(context);
		this.drawables = drawables;
		this.time = time;

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		imageView = new ImageView(context);
		setContentView(imageView);
	}

	@Override
	public void show() {
		super.show();
		run();
	}

	/**
	 * 显示下一张, 没有时关闭
	 */
	@Override
	public void run() {
		if (index < drawables.size()) {
			imageView.setImageDrawable(drawables.get(index++));
			handler.postDelayed(this, time);
		} else {
			dismiss();
		}
	}
}
