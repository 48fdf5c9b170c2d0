package com.velrovan.bibliantv.view.backgroundMusic

import androidx.navigation.NavHostController
import com.velrovan.bibliantv.navigation.navigateBack
import kotlin.jvm.internal.Lambda

/**
 * Click handler that hands the stored controller to navigateBack.
 */
internal class NavigateBackAction(val navController: NavHostController) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        navigateBack(navController)
    }
}
