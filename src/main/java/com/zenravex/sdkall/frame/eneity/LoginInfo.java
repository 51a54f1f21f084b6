/*
 * Holds the channel id of the current login as a mutable public field.
 */
package com.zenravex.sdkall.frame.eneity;

public class LoginInfo {

	/** 渠道id */
	public int channelId;
}
