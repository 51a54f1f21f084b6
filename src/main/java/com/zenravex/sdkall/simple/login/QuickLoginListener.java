/*
 * Handles the quick login button by reporting a login without an account and then closing the
 * dialog.
 */
package com.zenravex.sdkall.simple.login;

import android.view.View;

	class QuickLoginListener implements View.OnClickListener {
		final LoginDialog dialog;

		QuickLoginListener(LoginDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			// A null account with type 0 makes LoginCallbackImpl use its fixed quick-login user
			// id.
			this.dialog.callback.onLoginResult(null, 0, this.dialog.selectedChannel);
			this.dialog.dismiss();
		}
	}
