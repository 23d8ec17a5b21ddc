/*
 * EmptyNetworkObserver combines several unrelated callbacks in one class: it reports always being
 * online, draws a rectangular outline, opens URIs through the current activity, lazily creates a
 * shared ProfileManager and turns downloaded JSON into a configuration map. The integer classId,
 * fixed at construction, picks which branch zza and toString take. Most interface callbacks do
 * nothing or return false or null. The companion helpers need no instance and read shared
 * singletons such as App.currentActivity and ServiceProvider.
 */
package coil.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.provider.FontsContractCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.profileinstaller.ProfileInstaller
import coil.size.Dimension
import com.adobe.marketing.mobile.internal.util.FileUtils
import com.adobe.marketing.mobile.services.ServiceProvider
import com.adobe.marketing.mobile.services.internal.context.App
import com.facebook.FacebookSdk
import com.facebook.ProfileCache
import com.facebook.ProfileManager
import com.facebook.internal.CustomTab
import com.google.android.gms.common.api.Result
import com.google.android.gms.dynamite.DynamiteModule
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zzns
import com.google.android.gms.internal.measurement.zzop
import com.google.android.gms.internal.measurement.zzov
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.internal.measurement.zzpt
import com.google.android.gms.measurement.internal.zzfx
import com.google.android.material.internal.ViewUtils
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.Serializable
import java.lang.ref.Reference
import kotlin.coroutines.CoroutineContext
import kotlin.text.Charsets
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * A [NetworkObserver] that always reports being online.
 *
 * [classId] selects which of the combined implementations [zza] and [toString] serve.
 */
public open class EmptyNetworkObserver(
    @JvmField public val classId: Int,
): ProfileInstaller.DiagnosticsCallback, Shape, zzfx, CoroutineContext.Key<CoroutineContext.Element>, NetworkObserver, MenuPresenter.Callback, DynamiteModule.VersionPolicy  {

    public override val isOnline: Boolean get(): Boolean  {
        return true
    }


    public override fun shutdown() {
    }

public override fun onDiagnosticReceived() {

}

/**
 * The outline covers the whole size starting at the origin and ignores layout direction and
 * density, so Size(100, 50) gives the rectangle 0,0 to 100,50.
 */
public override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline = Outline.Rectangle(size.toRect())

public open fun convert(result: Result?): Any? { return null }

public open fun isPrecomputedText(text: CharSequence): Boolean = (text is PrecomputedTextCompat)

/**
 * The method returns false for a blank URI such as "  ", when there is no current activity, or
 * when starting the activity throws. It returns true only after startActivity returns.
 */
public open fun openUri(uri: String): Boolean {
        if (uri.isBlank()) {
            Dimension.debug("Services", "UriService", "Cannot open URI. URI is empty.")
            return false
        }
        // The current activity is held through a Reference, so get() can return null once the
        // activity is cleared, and that case takes the no-activity branch.
        val currentActivity: Reference<*>? = App.currentActivity
        val activity = currentActivity?.get() as Activity?
        if (activity == null) {
            Dimension.debug("Services", "UriService", "Cannot open URI: $uri. No current activity found.")
            return false
        }
        // Any Exception is caught here, for example ActivityNotFoundException when no app handles
        // the VIEW intent, and the method then returns false.
        return try {
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse(uri)
            activity.startActivity(intent)
            true
        } catch (e: Exception) {
            Dimension.debug("Services", "UriService", "Failed to open URI: $uri. ${e.message}")
            false
        }
    }
/**
 * The cast is unchecked, so passing anything other than a FontsContractCompat.FontInfo throws
 * ClassCastException; getWeight below behaves the same way.
 */
public open fun isItalic(fontInfo: Any): Boolean = (fontInfo as FontsContractCompat.FontInfo).mItalic

public open fun getWeight(fontInfo: Any): Int = (fontInfo as FontsContractCompat.FontInfo).mWeight

public override fun onOpenSubMenu(menu: MenuBuilder): kotlin.Boolean {
    // Do nothing.
    return false
}

public override fun onCloseMenu(menu: MenuBuilder, closing: kotlin.Boolean) { }

public override fun onResultReceived(code: Int, data: Serializable) {
}

/**
 * The null check and the creation run under this object's monitor, so concurrent callers on the
 * same instance create at most one ProfileManager.
 */
@Synchronized
public open fun getInstance(): ProfileManager {
        if (ProfileManager.instance == null) {
            val broadcastManager = LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext())
            ProfileManager.instance = ProfileManager(broadcastManager, ProfileCache(0))
        }
        return ProfileManager.instance
            ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
    }
/**
 * Only classIds 23 to 28 have their own branch, and any other value, including 3, falls through to
 * zzop.zza(). Branches 25 and 28 convert their result with toInt().
 */
override fun zza(): Any {
    return when(classId) {
        23 ->  zzns.zza()
        24 ->  zzpn.zzj()
        25 ->  zzng.zzae().toInt()
        26 ->  zzpt.zzb()
        27 ->  zzov.zzb()
        28 ->  zzng.zzai().toInt()
        else -> zzop.zza()
    }
}

companion object {
@JvmStatic
public fun isOnMainThread(): Boolean {
            // A thread without a Looper gets null from myLooper(), which never equals the main
            // Looper, so the method returns false on such a thread.
            return Looper.myLooper() == Looper.getMainLooper()
        }

@JvmStatic
public fun processDownloadedConfig(key: String?, stream: InputStream, metadata: Map<*, *>?): Map<*, *>? {
                val jsonString = RequestBody.Companion.readAsString(stream)
                if (jsonString == null) {
                    return null
                }
                if (jsonString.isEmpty()) {
                    Dimension.debug("Configuration", "ConfigurationDownloader", "Downloaded configuration is empty.")
                    return emptyMap<Any, Any>()
                }
                return try {
                    val json = JSONTokener(jsonString)
                    val jsonObject = JSONObject(json)
                    val configMap = FileUtils.toMap(jsonObject)

                    // The raw text is encoded again as UTF-8 bytes and stored under "config" with
                    // the key and metadata. This happens only after parsing succeeds, so invalid
                    // JSON is never stored.
                    val inputStream =
                        ByteArrayInputStream(jsonString.toByteArray(Charsets.UTF_8))
                    (ServiceProvider.ServiceProviderSingleton.INSTANCE.buffer as CustomTab).set(
                        "config",
                        key,
                        MultipartBody.Builder(
                            inputStream,
                            CustomTab(null, 12),
                            metadata
                        )
                    )
                    configMap
                } catch (e: JSONException) {
                    Dimension.debug("Configuration", "ConfigurationDownloader", "Exception processing downloaded configuration $e")
                    null
                }
            }

}
/**
 * Only classId 3 names itself "RectangleShape", and every other id uses the default
 * Any.toString().
 */
public override fun toString(): String {
return when(classId) {
            3 -> "RectangleShape"
        else -> super.toString()
}

 }

public override fun selectModule(
		context: Context,
		moduleId: String,
		versions: DynamiteModule.VersionPolicy.IVersions
	): ViewUtils.RelativePadding {
        val result = ViewUtils.RelativePadding()

        // The flag passed to zzb depends on start: it is true only when zza returned 0.
        result.start = versions.zza(context, moduleId)
        if (result.start != 0) {
            result.end = versions.zzb(context, moduleId, false)
        } else {
            result.end = versions.zzb(context, moduleId, true)
        }
        // bottom: 0 when both versions are 0, -1 when start is at least end, else 1
        val start = result.start
        if (start == 0) {
            val end = result.end
            if (end == 0) {
                result.bottom = 0
                return result
            }
        }
        // Equal nonzero versions such as 3 and 3 also give -1. Start 0 with end 4 passes both
        // checks and gets 1.
        if (start >= result.end) {
            result.bottom = -1
            return result
        }

		result.bottom = 1
            return result
    }

}
