package org.valnoria.justserve

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The host's part that Robolectric leaves out: creates the manifest's content providers, the highest initOrder
 * first, as a device does when it starts the app (Firebase's init, androidx.startup's initializers).
 */
fun startManifestProviders() {
    val app = RuntimeEnvironment.getApplication()
    val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
    val providers = app.packageManager.getPackageInfo(app.packageName, flags).providers.orEmpty()
    providers.sortedByDescending { it.initOrder }.forEach { info ->
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
    }
}
