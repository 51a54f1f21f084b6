/*
 * Public fields with no checks; the test checks sign as an MD5 over userId, platfromId, timestamp
 * and a key.
 */
package com.zenravex.sdkall.frame.eneity.sdkall;

/**
 * 登录结果, 交给游戏
 */
public class CallbackInfo {

	public String desc;
	public int platfromId;
	public int statusCode;
	public String userId;
	public String userName;
	public String timestamp;
	public String sign;
}
