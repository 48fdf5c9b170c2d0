/*
 * A single screen that draws a ScreenFrame titled "App Activity"; the activity parameter goes
 * unused.
 */
package com.velrovan.bibliantv.view.AppActivity

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.ScreenFrame

@Composable
fun AppActivity(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "App Activity")
