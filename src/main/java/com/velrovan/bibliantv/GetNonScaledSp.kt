package com.velrovan.bibliantv

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

@Composable
fun getNonScaledSp(value: Int): TextUnit = value.nonScaledSp
