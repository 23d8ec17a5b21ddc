/*
 * ViewModel for the onboarding confirmation step that adds no state of its own and gets its
 * navigation by delegating to a new ViewModelNavImpl.
 */
package org.valnoria.justserve.ux.onboarding.confirmation

import androidx.lifecycle.ViewModel

import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl

class OnboardingConfirmationViewModel : ViewModel(), ViewModelNav by ViewModelNavImpl()
