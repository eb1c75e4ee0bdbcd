/*
 * Stand-in for WeChat's sign-in service, which would trade a login code for the user's account.
 * It only keeps the last login response handed in; nobody gets signed in.
 */
package com.norbelia.total.stub

object WeChatSignInStandIn {
    var lastErrCode: Int? = null
        private set
    var lastCode: String? = null
        private set

    fun onLoginCode(errCode: Int, code: String?) {
        lastErrCode = errCode
        lastCode = code
    }
}
