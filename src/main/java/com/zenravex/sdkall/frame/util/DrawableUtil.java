/*
 * Builds a rounded-rectangle button background from two GradientDrawables in a StateListDrawable,
 * so the fill colour changes while the view is pressed.
 */
package com.zenravex.sdkall.frame.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableUtil {

	/**
	 * 圆角背景: 平时 normalColor, 按下时 pressedColor
	 */
	public static Drawable createDrawable(int normalColor, int pressedColor, int radius, int strokeWidth) {
		StateListDrawable drawable = new StateListDrawable();
		drawable.addState(new int[] { android.R.attr.state_pressed }, roundRect(pressedColor, radius, strokeWidth));
		// An empty state set matches every state, so this entry must come after the pressed one or
		// the pressed colour would never show.
		drawable.addState(new int[] {}, roundRect(normalColor, radius, strokeWidth));
		return drawable;
	}

	private static GradientDrawable roundRect(int color, int radius, int strokeWidth) {
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(color);
		shape.setCornerRadius(radius);
		// The stroke uses the fill colour, so no contrasting outline appears.
		shape.setStroke(strokeWidth, color);
		return shape;
	}
}
