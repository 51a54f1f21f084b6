/*
 * Posted to the UI thread by SimpleSdk.pay to report code 0 to the SDK listener.
 */
package com.zenravex.sdkall.simple.impl;

	/**
	 * 支付结果回调
	 */
	class PayResultRunnable implements Runnable {
		final SimpleSdk sdk;

		PayResultRunnable(SimpleSdk sdk) {
			this.sdk = sdk;
		}

		@Override
		public void run() {
			//支付成功 调用回调接口返回成功码
			sdk.sdkListener.onPay(0);
		}
	}
