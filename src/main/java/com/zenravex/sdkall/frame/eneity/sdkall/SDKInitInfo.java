/*
 * Value with no fields, taken by init as its first argument.
 */
package com.zenravex.sdkall.frame.eneity.sdkall;

public class SDKInitInfo {
}
