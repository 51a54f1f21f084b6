/*
 * Keeps LoginDialog's title and channel in step with the checked radio button.
 */
package com.zenravex.sdkall.simple.login;

import android.widget.RadioButton;
import android.widget.RadioGroup;

	class ChannelChangeListener implements RadioGroup.OnCheckedChangeListener {
		final LoginDialog dialog;

		ChannelChangeListener(LoginDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Each radio button's tag holds its display title, and its view id is its channel id:
			// 101, 9 or 5.
			RadioButton button = (RadioButton) this.dialog.findViewById(checkedId);

			this.dialog.tipView.setText(button.getTag().toString());
			this.dialog.selectedChannel = checkedId;
		}
	}
