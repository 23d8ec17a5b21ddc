/*
 * Adds itself as an observer when constructed, registers the sign-in launcher in the activity's
 * onCreate, and sends non-null results to onSuccess. It must be constructed before the activity is
 * started, because the registry rejects lifecycle-bound registrations after that point.
 */
package org.valnoria.justserve.ui.resultcontract.google

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.justserve.model.auth.AccountManager

class GoogleSignInResultHandler(
    private val activity: ComponentActivity,
    private val accountManager: AccountManager,
    private val onSuccess: (Task<GoogleSignInAccount>) -> Unit
) : DefaultLifecycleObserver {

    /**
     * Calling getGoogleAccount before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var startGoogleSignIn: ActivityResultLauncher<Intent>

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The fixed key lets a pending result reach this registration again after the activity is
        // recreated.
        startGoogleSignIn = activity.activityResultRegistry.register(
            "GoogleSignIn",
            owner,
            GoogleSignInActivityResultContract()
        ) { task: Task<GoogleSignInAccount>? ->
            if (task != null) onSuccess(task)
        }
    }

    /**
     * Launching has to happen on the main thread. The call returns Unit, and the account arrives
     * later through onSuccess.
     */
    suspend fun getGoogleAccount() = withContext(Dispatchers.Main) {
        startGoogleSignIn.launch(accountManager.getGoogleSignInIntent())
    }
}
