/*
 * Groups the state a personal settings form observes and the callbacks it calls on edits. Each
 * field has a value flow and a change handler. Username, first name, last name and email also have
 * validity flags, and username and email each add a flag for a value that is already taken.
 */
package org.valnoria.justserve.ux.profile.account.settings

import kotlinx.coroutines.flow.StateFlow

data class PersonalSettingsUiState(
    val usernameFlow: StateFlow<*>,
    val firstNameFlow: StateFlow<*>,
    val lastNameFlow: StateFlow<*>,
    val emailFlow: StateFlow<*>,
    val phoneFlow: StateFlow<*>,
    val invalidUsernameFlow: StateFlow<*>,
    val usernameAlreadyTakenFlow: StateFlow<*>,
    val invalidFirstNameFlow: StateFlow<*>,
    val invalidLastNameFlow: StateFlow<*>,
    val invalidEmailFlow: StateFlow<*>,
    val emailAlreadyTakenFlow: StateFlow<*>,
    val onUsernameChanged: Function1<*, *>,
    val onFirstNameChanged: Function1<*, *>,
    val onLastNameChanged: Function1<*, *>,
    val onEmailChanged: Function1<*, *>,
    val onPhoneChanged: Function1<*, *>
)
