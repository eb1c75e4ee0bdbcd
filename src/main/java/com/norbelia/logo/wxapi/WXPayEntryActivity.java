/*
 * Concrete pay entry activity with no added behaviour; $stable is copied from BaseWXPayActivity.
 */
package com.norbelia.logo.wxapi;

import com.norbelia.total.activity.pay.BaseWXPayActivity;

public final class WXPayEntryActivity extends Hilt_WXPayEntryActivity {
    public static final int $stable = BaseWXPayActivity.$stable;
}
