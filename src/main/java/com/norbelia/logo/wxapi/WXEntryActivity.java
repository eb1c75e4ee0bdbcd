/*
 * Concrete login entry activity; all behaviour comes from its bases, and $stable is copied from
 * BaseWXLoginEntryActivity.
 */
package com.norbelia.logo.wxapi;

import com.norbelia.total.activity.login.BaseWXLoginEntryActivity;

public final class WXEntryActivity extends Hilt_WXEntryActivity {
    public static final int $stable = BaseWXLoginEntryActivity.$stable;
}
