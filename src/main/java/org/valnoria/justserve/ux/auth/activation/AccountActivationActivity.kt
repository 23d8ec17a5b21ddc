/*
 * Sets the activation_activity layout as the content of this Hilt-enabled activity when it is
 * created.
 */
package org.valnoria.justserve.ux.auth.activation

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.justserve.R

@AndroidEntryPoint
class AccountActivationActivity : Hilt_AccountActivationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activation_activity)
    }

}
