/*
 * Three alarm screens that each draw only a ScreenFrame with a fixed title; the activity parameter
 * is accepted but unused, so the three differ only in their titles.
 */
package com.velrovan.bibliantv.view.AlarmScreens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.ScreenFrame

@Composable
fun alarmHomeScreen(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "Alarms")

@Composable
fun alarmEditScreen(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "Edit Alarm")

@Composable
fun alarmTriggerScreen(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "Alarm")
