package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.bibliantv.R
import com.velrovan.bibliantv.view.utils
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Checked-box icon whose tint is read from isDark.element on each composition: white when dark,
 * black otherwise.
 */
internal class CheckIcon(val isDark: Ref.BooleanRef) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skips the body when the change flags and composer allow it.
        if ((p2 and 0b1011 xor 0b0010) == 0 && p1.skipping) p1.skipToGroupEnd() else {
            if (isTraceInProgress()) traceEventStart(
                -1189391320,
                p2,
                -1,
                "com.velrovan.bibliantv.view.backgroundMusic.only_downloaded_item.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Background_music.kt:1290)"
            )
            // An empty contentDescription leaves the icon without a spoken label.
            Icon(
                painter = painterResource(R.drawable.check_square, p1, 0),
                contentDescription = "",
                modifier = Modifier.size(utils.size20.dp),
                tint = if (isDark.element) Color.White else Color.Black,
                p1,
                56,
                0
            )
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
