/*
 * Holds eight single-instance function objects, each drawing one fixed piece of the reading-plan
 * description page when invoked with a Composer and a changed value. Each class keeps its only
 * object in INSTANCE, which ReadingPlanDescriptionParts wraps with composableLambdaInstance, and
 * PlanDescription then calls those wrappers with currentComposer. Every invoke hands its composer
 * and changed value to drawWithComposer along with its content. The last two pieces share the
 * private State row.
 */
package com.velrovan.bibliantv.view.readingplans

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibliantv.view.drawWithComposer
import com.velrovan.bibliantv.view.utils
import kotlin.jvm.internal.Lambda

// The bodies of ReadingPlanDescriptionParts (backIcon to completedState, in order): the parts of the plan description.

/** Back arrow of the top bar. */
internal class `ComposableSingletons$ReadingplandescKt$1` : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Lambda<Unit>(2) records an arity of 2, matching the two Function2 parameters: the composer
     * and the changed bits. The icon size follows utils.iconfortopbar in dp (30dp unless changed),
     * with a white tint and no content description.
     */
    override fun invoke(composer: Composer, changed: Int) = drawWithComposer(composer, changed) {
        Icon(Icons.Default.KeyboardArrowLeft, null, Modifier.size(utils.iconfortopbar.dp), Color.White)
    }
    companion object { @JvmField val INSTANCE = `ComposableSingletons$ReadingplandescKt$1`() }
}

/** Heading above the description. */
internal class `ComposableSingletons$ReadingplandescKt$2` : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * This bold heading reads nothing from the plan, so one shared instance serves every plan.
     */
    override fun invoke(composer: Composer, changed: Int) = drawWithComposer(composer, changed) { Text("About this plan", fontWeight = FontWeight.Bold) }
    companion object { @JvmField val INSTANCE = `ComposableSingletons$ReadingplandescKt$2`() }
}

/** Icon before the number of days. */
internal class `ComposableSingletons$ReadingplandescKt$3` : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Sized by utils.size18 (18dp unless changed). PlanDescription puts it in a Row before the
     * days text.
     */
    override fun invoke(composer: Composer, changed: Int) = drawWithComposer(composer, changed) { Icon(Icons.Default.DateRange, null, Modifier.size(utils.size18.dp)) }
    companion object { @JvmField val INSTANCE = `ComposableSingletons$ReadingplandescKt$3`() }
}

/** Icon before the category. */
internal class `ComposableSingletons$ReadingplandescKt$4` : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Same size as the days icon. PlanDescription places it before the category text.
     */
    override fun invoke(composer: Composer, changed: Int) = drawWithComposer(composer, changed) { Icon(Icons.Default.List, null, Modifier.size(utils.size18.dp)) }
    companion object { @JvmField val INSTANCE = `ComposableSingletons$ReadingplandescKt$4`() }
}

/** Line under the description. */
internal class `ComposableSingletons$ReadingplandescKt$5` : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * PlanDescription draws this right after the description text.
     */
    override fun invoke(composer: Composer, changed: Int) = drawWithComposer(composer, changed) { Divider() }
    companion object { @JvmField val INSTANCE = `ComposableSingletons$ReadingplandescKt$5`() }
}

/** Gap before the plan's state. */
internal class `ComposableSingletons$ReadingplandescKt$6` : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * A fixed 16dp vertical gap that PlanDescription draws for every plan, even when no state row
     * follows.
     */
    override fun invoke(composer: Composer, changed: Int) = drawWithComposer(composer, changed) { Spacer(Modifier.height(16.dp)) }
    companion object { @JvmField val INSTANCE = `ComposableSingletons$ReadingplandescKt$6`() }
}

/** State of an active plan. */
internal class `ComposableSingletons$ReadingplandescKt$7` : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * PlanDescription draws this only when plan.state is exactly "active".
     */
    override fun invoke(composer: Composer, changed: Int) = drawWithComposer(composer, changed) { State(Icons.Default.PlayArrow, "In progress") }
    companion object { @JvmField val INSTANCE = `ComposableSingletons$ReadingplandescKt$7`() }
}

/** State of a completed plan. */
internal class `ComposableSingletons$ReadingplandescKt$8` : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Drawn only when plan.state is exactly "completed". A plan with any other state gets neither
     * row.
     */
    override fun invoke(composer: Composer, changed: Int) = drawWithComposer(composer, changed) { State(Icons.Default.CheckCircle, "Completed") }
    companion object { @JvmField val INSTANCE = `ComposableSingletons$ReadingplandescKt$8`() }
}

/**
 * Shows the icon, then the label with a leading space, vertically centered. The tint is a fixed
 * color, and the icon has no content description.
 */
@Composable
private fun State(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String) =
    Row(verticalAlignment = Alignment.CenterVertically) { Icon(icon, null, tint = Color(0xFF196BFD)); Text(" $label") }
