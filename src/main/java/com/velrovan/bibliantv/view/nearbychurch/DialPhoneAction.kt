/*
 * Function object used as a click handler; each invocation passes the stored phone number and
 * activity to utils.openDialPad.
 */
package com.velrovan.bibliantv.view.nearbychurch

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.utils

class DialPhoneAction(
    private val mainActivity: MainActivity,
    private val phoneNo: String
) : () -> Unit {

    override operator fun invoke() {
        utils.openDialPad(mainActivity, phoneNo)
    }
}
