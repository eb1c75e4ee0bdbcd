/*
 * Subclass adding nothing to AGAppRegister except a $stable value copied from it.
 */
package com.norbelia.logo.wxapi;

import com.norbelia.total.activity.pay.AGAppRegister;

public final class AppRegister extends AGAppRegister {
    public static final int $stable = AGAppRegister.$stable;
}
