/*
 * Builds a code-only login dialog: a title, an account field, a disabled password field, login and
 * quick login buttons, and a row of channel radio buttons. AccountLoginListener,
 * QuickLoginListener and ChannelChangeListener are package classes that read and write the
 * dialog's callback, tipView and selectedChannel fields directly. A login button reports through
 * callback and then dismisses the dialog; changing the channel updates the title and
 * selectedChannel.
 */
package com.zenravex.sdkall.simple.login;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenravex.sdkall.frame.util.DensityUtil;
import com.zenravex.sdkall.frame.util.DrawableUtil;

public class LoginDialog extends Dialog {

	/**
	 * Set once at construction and called by both login listeners.
	 */
	AccountCallback callback;
	/**
	 * Field initializers run after the Dialog constructor, so getContext() already has a value
	 * here. ChannelChangeListener rewrites this view's text.
	 */
	TextView tipView = new TextView(getContext());
	/**
	 * Starts at 101 to match the radio button that is checked at first. It is updated only when
	 * the checked button changes.
	 */
	int selectedChannel = 101;

	public LoginDialog(Context context, AccountCallback callback) {
		super(context);
		this.callback = callback;

		// The whole layout is built in the constructor, so the dialog is ready to show right after
		// new.
		buildUi();
	}

	private void buildUi() {

		// 30 dp and 10 dp are turned into pixels for the screen density.
		int padding = DensityUtil.dip2px(getContext(), 30);
		int smallPadding = DensityUtil.dip2px(getContext(), 10);

		//关闭标题栏
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// The no-title request above has to come before any content is added by addContentView. A
		// transparent window shows the white body drawable in place of the default frame.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		LinearLayout body = new LinearLayout(getContext());
		body.setOrientation(LinearLayout.VERTICAL);
		body.setPadding(smallPadding, padding, smallPadding, padding);
		body.setBackgroundDrawable(DrawableUtil.createDrawable(Color.WHITE, Color.WHITE, 7, 0));

		tipView.setText("示例平台SDK");
		tipView.setBackgroundColor(Color.TRANSPARENT);
		tipView.setTextSize(22);
		tipView.setTextColor(0xff333333);
		// This one params object, WRAP_CONTENT and centred, is reused for the title, the account
		// row and the password row.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;
		body.addView(tipView, layoutParams);

		//分割线
		View splitLine = new View(getContext());
		splitLine.setBackgroundColor(0xff333333);
		// The divider is 320 dp wide and 1 pixel tall, the same width as the dialog content.
		body.addView(splitLine, new LinearLayout.LayoutParams(DensityUtil.dip2px(getContext(), 320), 1));

		//用户名 密码
		LinearLayout accountInputLayout = new LinearLayout(getContext());

		int containerPadding = DensityUtil.dip2px(getContext(), 10);
		accountInputLayout.setPadding(containerPadding, containerPadding, containerPadding, containerPadding);
		accountInputLayout.setGravity(Gravity.CENTER);

		// The account label gets full width here, while the input next to it takes the remaining
		// space through its weight.
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		TextView accountTextView = new TextView(getContext());
		accountTextView.setText("帐号:");
		accountTextView.setTextColor(0xff333333);
		accountTextView.setTextSize(18);
		accountInputLayout.addView(accountTextView, linearParams);

		final EditText accountInput = new EditText(getContext());
		// A width of 0 with weight 1 makes the input fill whatever the label leaves.
		LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
		linearLayoutParams.weight = 1;
		linearLayoutParams.leftMargin = DensityUtil.dip2px(getContext(), 10);
		accountInput.setSingleLine();
		accountInput.setHint("请正确输入帐号");
		accountInputLayout.addView(accountInput, linearLayoutParams);

		body.addView(accountInputLayout, layoutParams);

		//密码区
		LinearLayout passwordLayout = new LinearLayout(getContext());
		passwordLayout.setPadding(containerPadding, containerPadding, containerPadding, containerPadding);
		passwordLayout.setGravity(Gravity.CENTER);
		passwordLayout.setOrientation(LinearLayout.HORIZONTAL);

		TextView passwordTipView = new TextView(getContext());
		passwordTipView.setText("密码:");
		passwordTipView.setTextColor(0xff333333);
		passwordTipView.setTextSize(18);
		passwordLayout.addView(passwordTipView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		EditText passwordInput = new EditText(getContext());
		LinearLayout.LayoutParams passwordParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
		passwordParams.weight = 1;
		passwordParams.leftMargin = DensityUtil.dip2px(getContext(), 10);
		passwordInput.setSingleLine();
		passwordInput.setHint("请正确输入密码");
		// The password field is disabled with fixed asterisks; only the account text reaches the
		// callback.
		passwordInput.setEnabled(false);
		passwordInput.setText("*********");
		passwordLayout.addView(passwordInput, passwordParams);

		body.addView(passwordLayout, layoutParams);

		// A fresh params object so the button margins do not touch the rows above.
		linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		Button loginButton = new Button(getContext());
		loginButton.setText("登录");
		loginButton.setBackgroundDrawable(DrawableUtil.createDrawable(-8466177, -6301953, 7, 0));
		body.addView(loginButton, linearParams);

		Button quickLoginButton = new Button(getContext());
		// Both buttons hold this same params object, so the top margin set after the first addView
		// applies to both.
		linearParams.topMargin = smallPadding;
		quickLoginButton.setText("快速登录");
		quickLoginButton.setBackgroundDrawable(DrawableUtil.createDrawable(-3470, -1642, 7, 0));
		body.addView(quickLoginButton, linearParams);

		// Another new params object, for the radio group row.
		linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		RadioGroup radioGroup = new RadioGroup(getContext());
		radioGroup.setLayoutParams(linearParams);
		radioGroup.setGravity(Gravity.CENTER);
		radioGroup.setOrientation(LinearLayout.HORIZONTAL);
		int radioPadding = DensityUtil.dip2px(getContext(), 10);
		radioGroup.setPadding(radioPadding, radioPadding, radioPadding, radioPadding);

		RadioButton zenravexChannelButton = new RadioButton(getContext());
		zenravexChannelButton.setText("demo");
		zenravexChannelButton.setTextColor(0xff333333);
		// Each button's view id is used directly as its channel id: 101, 9 and 5. Its tag is the
		// title shown when it is checked.
		zenravexChannelButton.setId(101);
		zenravexChannelButton.setTag("示例平台SDK");
		// It is checked before the change listener is attached, so no change callback fires, and
		// selectedChannel keeps its default of 101.
		zenravexChannelButton.setChecked(true);

		RadioButton dangleChannelButton = new RadioButton(getContext());
		dangleChannelButton.setText("当乐");
		dangleChannelButton.setTag("当乐渠道");
		dangleChannelButton.setTextColor(0xff333333);
		dangleChannelButton.setId(9);

		RadioButton ucChannelButton = new RadioButton(getContext());
		ucChannelButton.setText("UC");
		ucChannelButton.setTag("UC渠道");
		ucChannelButton.setTextColor(0xff333333);
		ucChannelButton.setId(5);

		radioGroup.addView(zenravexChannelButton);
		radioGroup.addView(dangleChannelButton);
		radioGroup.addView(ucChannelButton);

		body.addView(radioGroup);

		// The content is 320 dp wide and fills the window's height.
		addContentView(body, new ViewGroup.LayoutParams(DensityUtil.dip2px(getContext(), 320), ViewGroup.LayoutParams.MATCH_PARENT));

		// Listeners are attached last, after every view they use exists.
		loginButton.setOnClickListener(new AccountLoginListener(this, accountInput));
		quickLoginButton.setOnClickListener(new QuickLoginListener(this));
		radioGroup.setOnCheckedChangeListener(new ChannelChangeListener(this));
	}
}
