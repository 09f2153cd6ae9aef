package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's UiError: why a call failed.
 */
public class UiError {
}
