/*
 * Lets a caller launch the sign-in activity through the Activity Result API. createIntent builds
 * the launch intent from the arguments, and parseResult turns the returned code into a Boolean.
 */
package org.valnoria.justserve.ui.resultcontract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import org.valnoria.justserve.ux.auth.AuthActivity
import org.valnoria.justserve.ux.auth.AuthActivityArgs

/**
 * Opens the sign-in screens (AuthActivity) with the given arguments; the result is true when the
 * user signed in, which AuthActivity reports by finishing with RESULT_OK.
 */
class LoginActivityResultContract : ActivityResultContract<AuthActivityArgs, Boolean>() {

    override fun createIntent(context: Context, input: AuthActivityArgs): Intent {
        // Arguments travel as intent extras, which AuthActivity reads back from its intent.
        return Intent(context, AuthActivity::class.java).putExtras(input.toBundle())
    }

    /**
     * Any code other than RESULT_OK gives false, including the cancel code sent when the user
     * backs out. The returned intent is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
