/*
 * Collects the reading-plan description pieces as values that PlanDescription calls directly.
 * Eight of them wrap the single objects of ReadingPlanDescriptionBodies with
 * composableLambdaInstance under fixed keys. Each call then goes through Compose's lambda wrapper,
 * using the composer and changed value the caller supplies. The close icon is an ordinary
 * composable lambda handed to an IconButton.
 */
package com.velrovan.bibliantv.view.readingplans

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.bibliantv.R

/**
 * Each composableLambdaInstance result is cast to Function2<Composer, Int, Unit>. Generic
 * arguments are erased at runtime, so the cast cannot be checked and the warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
object ReadingPlanDescriptionParts {
    // Lambdas whose bodies live in their own classes, wrapped as untracked composable lambda instances
    internal val backIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-2016413189, false,
        `ComposableSingletons$ReadingplandescKt$1`.INSTANCE) as Function2<Composer, Int, Unit>
    /**
     * All of these values are built once, when the object is first touched, and are then shared by
     * every description page. Each wrapper gets its own fixed key, and the fields follow the
     * numbering of the body classes.
     */
    internal val heading: Function2<Composer, Int, Unit> = composableLambdaInstance(1022642455, false,
        `ComposableSingletons$ReadingplandescKt$2`.INSTANCE) as Function2<Composer, Int, Unit>
    internal val daysIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(1001043956, false,
        `ComposableSingletons$ReadingplandescKt$3`.INSTANCE) as Function2<Composer, Int, Unit>
    internal val categoryIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(1417306088, false,
        `ComposableSingletons$ReadingplandescKt$4`.INSTANCE) as Function2<Composer, Int, Unit>
    internal val divider: Function2<Composer, Int, Unit> = composableLambdaInstance(-779640502, false,
        `ComposableSingletons$ReadingplandescKt$5`.INSTANCE) as Function2<Composer, Int, Unit>
    /**
     * stateGap is called for every plan, before the two state checks.
     */
    internal val stateGap: Function2<Composer, Int, Unit> = composableLambdaInstance(1867438180, false,
        `ComposableSingletons$ReadingplandescKt$6`.INSTANCE) as Function2<Composer, Int, Unit>
    internal val activeState: Function2<Composer, Int, Unit> = composableLambdaInstance(2022437970, false,
        `ComposableSingletons$ReadingplandescKt$7`.INSTANCE) as Function2<Composer, Int, Unit>
    internal val completedState: Function2<Composer, Int, Unit> = composableLambdaInstance(-1515045650, false,
        `ComposableSingletons$ReadingplandescKt$8`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Unlike the parts above, this is a plain composable lambda with no key. A null
     * contentDescription marks the white cancel icon as decorative for accessibility services.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.cancel), contentDescription = null, tint = Color.White)
    }
}
