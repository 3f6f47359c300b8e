package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * STAND-IN for the share/sign-in SDK's WeChat callback screen (the SDK is not rebuilt).
 */
public class WXCallbackActivity extends Activity {
}
