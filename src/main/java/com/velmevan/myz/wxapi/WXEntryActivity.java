/*
 * Receives WeChat callbacks; all handling comes from the inherited Umeng callback activity.
 */
package com.velmevan.myz.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
