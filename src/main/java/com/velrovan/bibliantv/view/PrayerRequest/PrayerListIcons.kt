/*
 * Wraps each body from PrayerListIconBodies once with composableLambdaInstance under its own key,
 * untracked, and exposes it as Function2<Composer, Int, Unit>. PrayerList calls each one with
 * currentComposer and 0.
 */
package com.velrovan.bibliantv.view.PrayerRequest

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the singleton composable lambdas of the prayer request view.
 */
@Suppress("UNCHECKED_CAST", "ObjectPropertyName", "ClassName")
object PrayerListIcons {
    /**
     * The integer is the group key Compose uses to identify this lambda, and false makes it
     * untracked. Each one is built once here and reused rather than allocated per composition.
     */
    internal val backIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1616954406,
        false,
        PrayerListBackIcon.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * Every key is distinct so Compose can tell these lambda groups apart.
     */
    internal val myPrayersIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
        218675561,
        false,
        MyPrayersIcon.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * Drawn before every request's amen count in PrayerList; to change its look, edit AmenIcon
     * rather than this wrapper.
     */
    internal val amenIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -657008023,
        false,
        AmenIcon.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * Its body brings its own 12.dp lead spacer, so PrayerList adds no gap before it.
     */
    internal val commentIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1432041776,
        false,
        CommentCountIcon.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
