/*
 * Static helpers that read app configuration: a manifest meta-data value returned as a string, and
 * every image under the assets splash folder decoded into drawables in file-name order, which is
 * the list form SplashDialog takes.
 */
package com.zenravex.sdkall.frame.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppMetaUtil {

	private static final String SPLASH_DIR = "splash";

	/**
	 * 读取 application 的 meta-data, 没有时返回 null
	 */
	public static String getMetaValue(Context context, String name) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Object value = info.metaData == null ? null : info.metaData.get(name);
			// Any meta-data type is turned into text, so an integer value 5 comes back as "5"; a
			// missing bundle or key gives null.
			return value == null ? null : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * assets/splash/ 下的闪屏图片, 按文件名排序
	 */
	public static List<Drawable> getSplashImages(Context context) {
		List<Drawable> drawables = new ArrayList<Drawable>();
		try {
			String[] names = context.getAssets().list(SPLASH_DIR);
			// Plain string order, so "10.png" sorts before "2.png".
			Arrays.sort(names);
			for (String name : names) {
				InputStream in = context.getAssets().open(SPLASH_DIR + "/" + name);
				try {
					drawables.add(Drawable.createFromStream(in, name));
				} finally {
					// Closed in finally so the stream is released even when the add throws.
					in.close();
				}
			}
		} catch (IOException e) {
			// An IOException ends the loop, and the images decoded before it are still returned.
			Logger.log(e.getMessage());
		}
		return drawables;
	}
}
