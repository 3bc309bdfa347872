/*
 * Empty subclass that takes all of its WeChat callback behaviour from the social SDK's
 * WXCallbackActivity.
 */
package com.zaldelia.courseteacher.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
