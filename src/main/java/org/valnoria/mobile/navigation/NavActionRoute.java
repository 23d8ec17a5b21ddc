/*
 * A NavAction variant whose navigate method is handed the NavHostController plus a second state
 * object and returns a boolean.
 */
package org.valnoria.mobile.navigation;

import androidx.navigation.NavHostController;

import org.valnoria.justserve.ux.volunteered.VolunteeredProjectsViewModel$uiState$1;

public interface NavActionRoute extends NavAction {
    boolean navigate(NavHostController navController, VolunteeredProjectsViewModel$uiState$1 snackbarHostState);
}
