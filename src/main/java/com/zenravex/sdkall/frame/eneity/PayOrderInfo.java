/*
 * Order type with no fields, taken as an argument by payOrder.
 */
package com.zenravex.sdkall.frame.eneity;

public class PayOrderInfo {
}
