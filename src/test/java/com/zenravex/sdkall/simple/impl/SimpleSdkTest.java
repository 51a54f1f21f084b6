/*
 * Robolectric tests that drive SimpleSdk through its public calls and check what reaches a
 * recording game listener and the screen. Game records each callback as a string in events, so
 * order and repeats show in the asserted list, and it also keeps the last login CallbackInfo.
 * Helpers find views by text or hint, fire synthetic taps, and check whether the float view is
 * attached after queued main-looper work has run. setUp builds a fresh activity and SimpleSdk for
 * each test.
 */
package com.zenravex.sdkall.simple.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenravex.sdkall.frame.eneity.sdkall.CallbackInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.GameRoleInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKInitInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKPaymentInfo;
import com.zenravex.sdkall.frame.listener.OnSDKListener;
import com.zenravex.sdkall.frame.listener.SdkListener;
import com.zenravex.sdkall.frame.util.Logger;
import com.zenravex.sdkall.simple.login.FloatManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SimpleSdkTest {

	/** The game: hears everything the SDK reports. */
	static class Game implements OnSDKListener, SdkListener {
		final List<String> events = new ArrayList<String>();
		CallbackInfo login;

		public void onInitSuccess() { events.add("init"); }
		public void onLogout() { events.add("logout"); }
		public void onPay(int code) { events.add("pay " + code); }
		public void onLogin(CallbackInfo info) { login = info; events.add("login"); }
		public void onExit() { events.add("exit"); }
	}

	Activity activity;
	SimpleSdk sdk;
	Game game = new Game();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		sdk = new SimpleSdk(activity);
	}

	@Test
	public void initShowsSplashForEachImageThenReportsSuccess() {
		sdk.init(new SDKInitInfo(), game);

		assertEquals("[init]", game.events.toString());
		Dialog splash = ShadowDialog.getLatestDialog();
		assertTrue(splash.isShowing());
		// The splash must still show at 2499 ms and close at 2500 ms, so the image count times the
		// display time has to total exactly 2500 ms.
		ShadowLooper.idleMainLooper(2499, TimeUnit.MILLISECONDS);
		assertTrue(splash.isShowing());
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertFalse(splash.isShowing());
	}

	@Test
	public void accountLoginReportsSignedUserAndClosesDialog() {
		sdk.init(new SDKInitInfo(), game);
		sdk.login(game);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The account field is found by its hint and the login button by its label.
		EditText account = (EditText) find(dialog.getWindow().getDecorView(), "请正确输入帐号");
		account.setText("player7");
		find(dialog.getWindow().getDecorView(), "登录").performClick();

		CallbackInfo info = game.login;
		assertEquals("player7", info.userId);
		// With no channel chosen, login reports platform 101.
		assertEquals(101, info.platfromId);
		assertEquals(0, info.statusCode);
		assertTrue(info.timestamp.matches("\\d{10}"));
		// The sign is the MD5 of userId, platform, timestamp and key joined by '&', for example
		// "player7&101&<timestamp>&<key>".
		assertEquals(SimpleSdk.md5("player7&101&" + info.timestamp + "&demo-sign-key"), info.sign);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void emptyAccountShowsToastAndKeepsDialog() {
		sdk.login(game);
		Dialog dialog = ShadowDialog.getLatestDialog();
		find(dialog.getWindow().getDecorView(), "登录").performClick();

		// An empty account must only raise a toast: the dialog stays open and no callback fires.
		assertEquals("帐号不能为空", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		assertTrue(game.events.isEmpty());
	}

	@Test
	public void chosenChannelSetsTitleAndQuickLoginReportsIt() {
		sdk.login(game);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((RadioButton) dialog.findViewById(9)).setChecked(true);
		assertTrue(find(dialog.getWindow().getDecorView(), "当乐渠道") instanceof TextView);

		find(dialog.getWindow().getDecorView(), "快速登录").performClick();
		// Quick login needs no typed account and reports a fixed user id, with the chosen channel
		// as its platform.
		assertEquals("1002456", game.login.userId);
		assertEquals(9, game.login.platfromId);
		assertEquals(SimpleSdk.md5("1002456&9&" + game.login.timestamp + "&demo-sign-key"), game.login.sign);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void floatButtonShowsOnResumeLogsOutOnTapAndHides() {
		sdk.init(new SDKInitInfo(), game);
		sdk.onResume(activity);
		View button = floatView();
		assertTrue(attached(button));
		sdk.onPause(activity);
		assertFalse(attached(button));

		// After a pause the view is fetched again instead of reusing the old reference.
		sdk.onResume(activity);
		button = floatView();
		assertTrue(attached(button));
		// A press at (20,20) released at (23,22) counts as a tap and reports logout, while the
		// next gesture ends 20 px away and must fire nothing.
		tap(button, 20, 20, 23, 22);
		assertEquals("[init, logout]", game.events.toString());
		tap(button, 20, 20, 40, 20);
		assertEquals("a drag is no tap", "[init, logout]", game.events.toString());

		sdk.login(game);
		// Opening the login dialog must hide the float button.
		assertFalse(attached(button));
		sdk.onResume(activity);
		button = floatView();
		// onDestroy must detach the button.
		sdk.onDestroy();
		assertFalse(attached(button));

		// the next screen pauses before it is destroyed, and leaves its button to no later screen
		Activity next = Robolectric.buildActivity(Activity.class).setup().get();
		SimpleSdk nextSdk = new SimpleSdk(next);
		nextSdk.init(new SDKInitInfo(), new Game());
		nextSdk.onResume(next);
		nextSdk.onPause(next);
		nextSdk.onDestroy();
		// A new SimpleSdk on the first activity must show and wire its button again, so a tap
		// reports logout to the first game a second time.
		sdk = new SimpleSdk(activity);
		sdk.init(new SDKInitInfo(), game);
		sdk.onResume(activity);
		button = floatView();
		assertTrue(attached(button));
		tap(button, 20, 20, 20, 20);
		assertEquals("[init, logout, init, logout]", game.events.toString());
	}

	@Test
	public void payChecksFieldsAndNoticeUrl() {
		sdk.init(new SDKInitInfo(), game);
		SDKPaymentInfo info = new SDKPaymentInfo();
		info.setRoleId("r1");
		info.setRoleName("hero");
		info.setGameGold("60");
		sdk.pay(info);
		info.setNoticeUrl("ftp://pay.example/notice");
		sdk.pay(info);
		info.setNoticeUrl("https://pay.example/notice");
		sdk.pay(info);
		// Runs posted work so every pay result has reached the game before the check.
		ShadowLooper.idleMainLooper();

		assertEquals("[init, pay -31, pay -32, pay 0]", game.events.toString());
	}

	@Test
	public void roleInfoIsLoggedByTypeAndNullThrows() {
		GameRoleInfo role = new GameRoleInfo();
		role.setInfoType(3);
		sdk.submitRoleInfo(role);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(Logger.TAG);
		// Info type 3 is logged as "GameRole update" followed by the role's toString.
		assertEquals("GameRole update" + role, logs.get(logs.size() - 1).msg);
		try {
			// A null role must throw NullPointerException.
			sdk.submitRoleInfo(null);
			fail();
		} catch (NullPointerException expected) {
		}
	}

	@Test
	public void logoutAndExitReachTheListener() {
		// No init is needed here: logout and exit reach the listener in call order.
		sdk.logout(game);
		sdk.exit(game);
		assertEquals("[logout, exit]", game.events.toString());
	}

	private static boolean attached(View view) {
		// Attaching and detaching can be queued on the main looper, so queued work runs before the
		// check.
		ShadowLooper.idleMainLooper();
		return view.isAttachedToWindow();
	}

	private View floatView() {
		// Reads the float view from FloatManager.getInstance, called with the current activity and
		// a null second argument.
		return FloatManager.getInstance(activity, null).floatView;
	}

	private static void tap(View view, float downX, float downY, float upX, float upY) {
		long now = SystemClock.uptimeMillis();
		// Down and up share one downTime, with the up event 50 ms later, so the view sees a single
		// short gesture.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, downX, downY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, upX, upY, 0));
	}

	/** The view whose text or hint is the given text. */
	private static View find(View view, String text) {
		// Depth-first search in which a TextView matches on its text or hint and otherwise
		// children are searched in order; the first match wins, and null means nothing matched.
		if (view instanceof TextView && (text.equals(String.valueOf(((TextView) view).getText()))
				|| text.equals(String.valueOf(((TextView) view).getHint())))) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
