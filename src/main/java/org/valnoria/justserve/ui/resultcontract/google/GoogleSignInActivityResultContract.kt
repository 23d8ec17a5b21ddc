/*
 * The input is a sign-in intent that the caller has already built, and it is launched unchanged. A
 * successful result is turned into the Google Sign-In task for the returned intent.
 */
package org.valnoria.justserve.ui.resultcontract.google

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

class GoogleSignInActivityResultContract : ActivityResultContract<Intent, Task<GoogleSignInAccount>?>() {

    /**
     * The caller passes in the sign-in intent it already built.
     */
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Task<GoogleSignInAccount>? {
        // A non-OK code, such as a cancelled sign-in, returns null before the intent is read.
        if (resultCode != Activity.RESULT_OK) {
            return null
        }

        return GoogleSignIn.getSignedInAccountFromIntent(intent)
    }
}
