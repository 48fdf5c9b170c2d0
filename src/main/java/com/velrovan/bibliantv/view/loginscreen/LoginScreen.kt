/*
 * Signs the user in or out by reading and writing the saved "user_id" preference. The starting id
 * is read once into remembered state. Signing in saves the id returned by SignInStandIn.signIn and
 * then leaves the screen. Signing out clears both the saved id and the shown state, so the sign-in
 * form appears again at once.
 */
package com.velrovan.bibliantv.view.loginscreen

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.ScreenFrame
import com.velrovan.bibliantv.view.utils

/** Signs in through the sign-in stand-in; the saved "user_id" ("" or "0" = signed out) is what the music copyright action checks. */
@Composable
fun loginscreen(mainActivity: MainActivity, navController: NavHostController) {
    // The id is read once while this screen stays in composition, so a change saved elsewhere in
    // that time is not picked up.
    var userId by remember { mutableStateOf(utils.sharedHelper.getString(mainActivity, "user_id")) }
    var name by remember { mutableStateOf("") }
    ScreenFrame(navController, "Login") {
        if (userId.isEmpty() || userId == "0") {
            TextField(name, { name = it }, label = { Text("Name") })
            // An empty result from signIn saves nothing and keeps the form on screen.
            Button(onClick = {
                val id = SignInStandIn.signIn(name)
                if (id.isNotEmpty()) {
                    utils.sharedHelper.putString(mainActivity, "user_id", id)
                    // The local userId is not updated first, because the screen is popped right
                    // after saving.
                    navController.popBackStack()
                }
            }) { Text("Sign in") }
        } else {
            Text("Signed in as $userId")
            Button(onClick = {
                utils.sharedHelper.putString(mainActivity, "user_id", "")
                userId = ""
            }) { Text("Sign out") }
        }
    }
}
