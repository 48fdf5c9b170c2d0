/*
 * Function object used as a click handler; each invocation hands the stored landline and activity
 * to utils.openDialPad.
 */
package com.velrovan.bibliantv.view.nearbychurch

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.utils

class DialLandlineAction(
    private val mainActivity: MainActivity,
    private val landline: String
) : () -> Unit {

    override operator fun invoke() {
        utils.openDialPad(mainActivity, landline)
    }
}
