/*
 * Maps a pager page index to the onboarding screen drawn for it: pages 0 to 3 show interests,
 * skills, tools and settings.
 */
package org.valnoria.justserve.ux.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

/**
 * Each screen gets null for both navController and widthSizeClass, and any index outside 0 to 3
 * draws nothing.
 */
internal val lambda_1: @Composable PagerScope.(page: Int) -> Unit = { page ->
    when (page) {
        0 -> {
            OnboardingInterestsScreen(navController = null, widthSizeClass = null)
        }

        1 -> {
            OnboardingSkillsScreen(navController = null, widthSizeClass = null)
        }

        2 -> {
            OnboardingToolsScreen(navController = null, widthSizeClass = null)
        }

        3 -> {
            SettingsScreen(navController = null, widthSizeClass = null)
        }

        else -> {
        }
    }
}
