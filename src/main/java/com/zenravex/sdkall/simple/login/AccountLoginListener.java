/*
 * Handles the login button. It reads the account field, shows a toast if the field is empty, and
 * otherwise reports an account login to the dialog's callback with the selected channel, then
 * closes the dialog.
 */
package com.zenravex.sdkall.simple.login;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class AccountLoginListener implements View.OnClickListener {
	final LoginDialog dialog;
	final EditText accountInput;

	AccountLoginListener(LoginDialog dialog, EditText accountInput) {
		this.dialog = dialog;
		this.accountInput = accountInput;
	}

	@Override
	public void onClick(View v) {
		String inputedAccount = this.accountInput.getText().toString();
		// An empty account leaves the dialog open so the user can retry.
		if ((inputedAccount == null) || ("".equals(inputedAccount))) {
			Toast.makeText(this.dialog.getContext(), "帐号不能为空", Toast.LENGTH_SHORT).show();
		} else {
			// Login type 1 tells LoginCallbackImpl to use the typed account as the user id.
			this.dialog.callback.onLoginResult(inputedAccount, 1, this.dialog.selectedChannel);
			this.dialog.dismiss();
		}
	}
}
