/*
 * Empty subclass; every behaviour comes from the inherited BaseWXPayEntryActivity.
 */
package tornelor.minga.jksdjt.wxapi;

import com.stark.usersyspay.lib.BaseWXPayEntryActivity;

public class WXPayEntryActivity extends BaseWXPayEntryActivity
{
}
