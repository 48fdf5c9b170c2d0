package com.velrovan.bibliantv.view.PrayerRequest

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the singleton composable lambdas of the prayer request view.
 */
@Suppress("UNCHECKED_CAST", "ObjectPropertyName", "ClassName")
object `ComposableSingletons$RequestviewKt` {
    /**
     * The integer is the group key Compose uses to identify this lambda, and false makes it
     * untracked. Each one is built once here and reused rather than allocated per composition.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1616954406,
        false,
        `ComposableSingletons$RequestviewKt$1`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * Every key is distinct so Compose can tell these lambda groups apart.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        218675561,
        false,
        `ComposableSingletons$RequestviewKt$2`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -657008023,
        false,
        `ComposableSingletons$RequestviewKt$3`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1432041776,
        false,
        `ComposableSingletons$RequestviewKt$4`.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
