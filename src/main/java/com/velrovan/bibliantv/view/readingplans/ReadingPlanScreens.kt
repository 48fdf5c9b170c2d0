/*
 * Draws the reading-plan screens: a home page, four filtered lists, a search page and a
 * description page. All of them read the shared readingPlans state list. Tapping any plan row
 * stores that plan in selectedPlan and navigates to the description route, which reads the
 * variable back. Lists come from PlanList, which takes a map from category heading to plans, where
 * an empty key means no heading. Four screens are functions on objects that pass a Composer and
 * changed value to drawWithComposer; the rest are ordinary composables.
 */
package com.velrovan.bibliantv.view.readingplans

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.ui.theme.topbar
import com.velrovan.bibliantv.view.ScreenFrame
import com.velrovan.bibliantv.view.drawWithComposer

/** A reading plan as the screens show it; state is "active", "completed" or "". */
data class ReadingPlan(val title: String, val description: String = "", val category: String = "", val days: Int = 0, val state: String = "")

// Server data (behind a hidden URL): empty unless filled.
val readingPlans = mutableStateListOf<ReadingPlan>()

/** The plan that readingplandesc shows. */
var selectedPlan: ReadingPlan? = null

// Objects named like file facades: the routes call ReadingplanshomeKt.readingplanshome(...) and so on.
object ReadingplanshomeKt {
    fun readingplanshome(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
        drawWithComposer(composer, changed) { PlansHome(navController) }
}

object ReadingplandescKt {
    fun readingplandesc(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
        drawWithComposer(composer, changed) { PlanDescription(navController) }
}

/**
 * The single empty key gives one group with no heading, so all plans show in list order.
 */
object OverAllreadingPlansKt {
    fun overAllreadingPlans(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
        drawWithComposer(composer, changed) { PlanList(navController, "All Plans", mapOf("" to readingPlans)) }
}

object PlansbycategoryKt {
    /**
     * groupBy keeps categories in first-seen order and keeps plans in list order within each
     * group. For example, plans in categories A, B, A give heading A with two plans, then heading
     * B. Plans with an empty category form a group with no heading.
     */
    fun plansbycategory(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
        drawWithComposer(composer, changed) { PlanList(navController, "Plans by Category", readingPlans.groupBy { it.category }) }
}

/**
 * Only an exact, case-sensitive "active" matches. A plan with any other state, "" included, shows
 * in neither this list nor the completed one.
 */
@Composable
fun activePlanScreen(mainActivity: MainActivity, navController: NavHostController) =
    PlanList(navController, "Active Plans", mapOf("" to readingPlans.filter { it.state == "active" }))

@Composable
fun completedPlans(mainActivity: MainActivity, navController: NavHostController) =
    PlanList(navController, "Completed Plans", mapOf("" to readingPlans.filter { it.state == "completed" }))

/** Rows of [plans]; a row selects its plan and opens readingplandesc. */
private fun LazyListScope.planRows(navController: NavHostController, plans: List<ReadingPlan>) = items(plans) { plan ->
    Text(plan.title, Modifier.fillMaxWidth().clickable {
        // The plan is stored before navigating because PlanDescription reads selectedPlan when it
        // composes. selectedPlan is a plain var, not state, so writing to it alone does not redraw
        // an open description.
        selectedPlan = plan
        navController.navigate(Screen.readingplansdesc.route)
    }.padding(8.dp))
}

@Composable
private fun PlanList(navController: NavHostController, title: String, groups: Map<String, List<ReadingPlan>>) {
    ScreenFrame(navController, title) {
        LazyColumn {
            // Map iteration order sets the section order, and groupBy keeps insertion order.
            groups.forEach { (category, plans) ->
                if (category.isNotEmpty()) item { Text(category, fontWeight = FontWeight.Bold) }
                planRows(navController, plans)
            }
        }
    }
}

@Composable
private fun PlansHome(navController: NavHostController) {
    // Both icons come from ReadingPlansHomeParts. The "Search" label sits on the button because
    // the icon inside has a null description.
    ScreenFrame(navController, "Reading Plans", backIcon = ReadingPlansHomeParts.backIcon, actions = {
        IconButton({ navController.navigate(Screen.readingplansearchScreen.route) }, Modifier.semantics { contentDescription = "Search" }, content = ReadingPlansHomeParts.searchIcon)
    }) {
        // Horizontal scroll keeps all four filter buttons reachable when they don't fit the width.
        // The list order is the button order.
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            listOf("All Plans" to Screen.overAllreadingPlans, "By Category" to Screen.plansbycategory,
                "Active" to Screen.activePlanScreen, "Completed" to Screen.completedPlans).forEach { (label, screen) ->
                TextButton({ navController.navigate(screen.route) }) { Text(label) }
            }
        }
        // The plan list is unfiltered. The spacer item after the last plan adds 140dp of empty
        // space below it.
        LazyColumn {
            planRows(navController, readingPlans)
            item(content = ReadingPlansHomeParts.bottomSpacer)
        }
    }
}

@Composable
fun readingplansearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    // remember keeps the query across recompositions but not after the screen leaves composition,
    // so coming back to search starts empty.
    var text by remember { mutableStateOf("") }
    ScreenFrame(navController, "Search Plans", backIcon = ReadingPlanSearchIcons.backIcon) {
        // Each keystroke updates text, which re-runs the filter below. The field shows white text
        // on the topbar color.
        TextField(text, { text = it }, Modifier.fillMaxWidth(), leadingIcon = ReadingPlanSearchIcons.searchIcon,
            trailingIcon = { IconButton({ text = "" }, Modifier.semantics { contentDescription = "Cancel" }, content = ReadingPlanSearchIcons.cancelIcon) },
            colors = TextFieldDefaults.textFieldColors(textColor = Color.White, backgroundColor = topbar))
        // This is a case-insensitive substring match on the title, so "psa" matches "Psalms Plan".
        // An empty query matches every plan.
        LazyColumn { planRows(navController, readingPlans.filter { it.title.contains(text, ignoreCase = true) }) }
    }
}

@Composable
private fun PlanDescription(navController: NavHostController) {
    // With selectedPlan null, an empty ReadingPlan is used: empty title, description and category,
    // 0 days and empty state, so no state row shows.
    val plan = selectedPlan ?: ReadingPlan("")
    // The description parts are invoked as Function2 values with currentComposer and 0. Close pops
    // the entries above readingplanshome and keeps home itself, since inclusive is false.
    ScreenFrame(navController, plan.title, backIcon = { ReadingPlanDescriptionParts.backIcon(currentComposer, 0) }, actions = {
        // Closes the plan back to the reading plans home.
        IconButton({ navController.popBackStack(Screen.readingplanshome.route, false) }, Modifier.semantics { contentDescription = "Close" }, content = ReadingPlanDescriptionParts.closeIcon)
    }) {
        ReadingPlanDescriptionParts.heading(currentComposer, 0)
        Text(plan.description)
        ReadingPlanDescriptionParts.divider(currentComposer, 0)
        // Days 21 renders " 21 days", and an unset plan shows " 0 days". The leading space
        // separates the text from the icon.
        Row(verticalAlignment = Alignment.CenterVertically) { ReadingPlanDescriptionParts.daysIcon(currentComposer, 0); Text(" ${plan.days} days") }
        Row(verticalAlignment = Alignment.CenterVertically) { ReadingPlanDescriptionParts.categoryIcon(currentComposer, 0); Text(" ${plan.category}") }
        ReadingPlanDescriptionParts.stateGap(currentComposer, 0)
        // The two checks are independent and exact, so at most one state row appears.
        if (plan.state == "active") ReadingPlanDescriptionParts.activeState(currentComposer, 0)
        if (plan.state == "completed") ReadingPlanDescriptionParts.completedState(currentComposer, 0)
    }
}
