package com.velrovan.bibliantv

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

// Its own file: on the JVM it has the same signature as getNonScaledSp(Int) and Int.nonScaledSp.
@Composable
fun Int.getNonScaledSp(): TextUnit = nonScaledSp
