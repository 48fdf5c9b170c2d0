// A stand-in for the sign-in service, not the real service: it signs in locally only, giving a
// user id made from the name the user types ("" for a blank name).
package com.velrovan.bibliantv.view.loginscreen

object SignInStandIn {
    fun signIn(name: String): String = name.trim().let { if (it.isEmpty()) "" else "local-" + it.lowercase().replace(' ', '_') }
}
