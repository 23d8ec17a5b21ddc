/*
 * Turns back navigation on the given controller into a no-argument callback; for each classId it
 * pops the controller's back stack once.
 */
package org.valnoria.justserve.ux

import androidx.navigation.NavHostController

class PopBackStackLambda(
    private val navController: NavHostController,
    private val classId: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> navController.popBackStack()
            1 -> navController.popBackStack()
            2 -> navController.popBackStack()
            else -> navController.popBackStack()
        }
    }
}
