// Stand-in for addRepeatingJob of lifecycle-runtime-ktx 2.4.0-alpha01/02, which no registry serves: hands on to repeatOnLifecycle.
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] each time this owner's lifecycle reaches [state], and cancels it each time the lifecycle falls
 * below [state]; the returned job ends when the lifecycle is destroyed.
 */
fun LifecycleOwner.addRepeatingJob(
    state: Lifecycle.State,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = lifecycleScope.launch(coroutineContext) {
    repeatOnLifecycle(state, block)
}
