/*
 * Renders a composable body chosen by classId from one stored list, and never reads any of the
 * three invoke arguments. Case 1 treats the list as strings and draws one Text per entry, while
 * classId 0, 2 and any other value pass the whole list to AppBarMenu.
 */
package org.valnoria.justserve.ux.profile.about

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import org.valnoria.justserve.R
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenu

public class AboutContentLambda1(
    private val classId: Int,
    private val menuItems: List<*>,
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        when (classId) {
            0 -> {
                AppBarMenu(menuItems as List<Nothing>)
            }

            // Flow row of strings, every item but the last formatted as a list entry
            1 -> {
                // With items A, B, C the lastIndex is 2, so A and B go through the
                // availability_filter_item format and C is shown as given; an item that is not a
                // String fails the cast.
                menuItems.forEachIndexed { index, item ->
                    val menuItem = item as String
                    Text(
                        text = if (menuItems.lastIndex != index) {
                            stringResource(R.string.availability_filter_item, menuItem)
                        } else {
                            menuItem
                        },
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }

            2 -> {
                AppBarMenu(menuItems as List<Nothing>)
            }

            else -> {
                AppBarMenu(menuItems as List<Nothing>)
            }
        }
    }
}
