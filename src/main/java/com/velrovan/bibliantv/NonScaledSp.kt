/*
 * Gives text sizes that ignore the user's font scale, as an Int property and two function forms
 * that return the same value.
 */
package com.velrovan.bibliantv

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text size in sp that ignores the system font scale. */
val Int.nonScaledSp: TextUnit
    /**
     * At fontScale 1.3, 13 gives 10.sp, which sp scaling turns back into 13.
     */
    @Composable get() = (this / LocalDensity.current.fontScale).sp

// The same size as a function of the value and of the receiver; their JVM names keep them apart
// from each other and from the getter above, which share one JVM signature.
@Composable
@JvmName("nonScaledSpOf")
fun getNonScaledSp(value: Int): TextUnit = value.nonScaledSp

@Composable
@JvmName("intNonScaledSp")
fun Int.getNonScaledSp(): TextUnit = nonScaledSp
