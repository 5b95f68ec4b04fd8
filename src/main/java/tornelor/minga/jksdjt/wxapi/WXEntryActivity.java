/*
 * Empty subclass; all WeChat callback handling is inherited from Umeng's WXCallbackActivity.
 */
package tornelor.minga.jksdjt.wxapi;

public class WXEntryActivity extends com.umeng.socialize.weixin.view.WXCallbackActivity
{
}
