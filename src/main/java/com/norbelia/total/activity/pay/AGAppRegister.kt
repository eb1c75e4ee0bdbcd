/*
 * Registers the app's WeChat app id with WeChat when WeChat's refresh broadcast arrives
 * (<package>.wxapi.AppRegister, declared in the manifest).
 */
package com.norbelia.total.activity.pay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norbelia.total.R
import com.tencent.mm.opensdk.openapi.WXAPIFactory

open class AGAppRegister : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        WXAPIFactory.createWXAPI(context, null).registerApp(context.getString(R.string.wechat_app_id))
    }
}
