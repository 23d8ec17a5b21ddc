/*
 * Lets one abstract base serve several unrelated roles by pairing an integer class id with a
 * single untyped value, internalScopeRef, that every concrete method casts to the type its role
 * expects. Each constructor fixes the id and the value together, so the value type and the methods
 * that are valid are set for the object's whole life. The keyframe methods read the value as a
 * list, the logging methods as a logger config, the visibility check as a fragment operation, and
 * the zz accessors as a zzhy holder. Calling a method meant for another role fails with a
 * ClassCastException.
 */
package androidx.lifecycle

import android.content.Context
import android.view.View
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.NeverEqualPolicy
import androidx.fragment.app.`SpecialEffectsController$FragmentStateManagerOperation`
import co.touchlab.kermit.JvmMutableLoggerConfig
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import coil.network.EmptyNetworkObserver
import com.airbnb.lottie.model.animatable.AnimatableValue
import com.airbnb.lottie.value.Keyframe
import com.google.android.gms.common.internal.zzah
import com.google.android.gms.common.util.Clock
import com.google.android.gms.measurement.internal.zzag
import com.google.android.gms.measurement.internal.zzgo
import com.google.android.gms.measurement.internal.zzha
import com.google.android.gms.measurement.internal.zzhv
import com.google.android.gms.measurement.internal.zzhy
import com.google.android.gms.measurement.internal.zzjc
import com.google.android.gms.measurement.internal.zzos
import java.util.Arrays
import java.util.concurrent.atomic.AtomicReference
import okhttp3.`TlsVersion$Companion`

/**
 * Shared base for several merged variants. The class id selects the variant of an instance,
 * and internalScopeRef holds the value that variant works on.
 */
public abstract class Lifecycle : AnimatableValue<Any?, Any?>, zzjc {
    /**
     * Chosen at construction and never changed; toString reads it to pick its output format, and
     * the other methods ignore it.
     */
    @JvmField
    public val `$r8$classId`: Int

    /**
     * Holds whatever the selected role works on; its declared type is Any?, so each reader casts
     * it and relies on the constructor having stored the matching type.
     */
    @JvmField
    public val internalScopeRef: Any?

    public constructor(internalScopeRef: Any?, classId: Int) {
        `$r8$classId` = classId
        this.internalScopeRef = internalScopeRef
    }

    public constructor(internalScopeRef: zzhy) {
        `$r8$classId` = 7
        // Rejects a null holder at construction, so the later zz accessors fail here rather than
        // on first use.
        zzah.checkNotNull(internalScopeRef)
        this.internalScopeRef = internalScopeRef
    }

    public constructor(classId: Int) {
        `$r8$classId` = classId
        // Id 1 gets a mutable state starting at false whose never-equal policy makes every write
        // count as a change; any other id gets an empty AtomicReference.
        internalScopeRef = when (classId) {
            1 -> AnchoredGroupPath.mutableStateOf(false, NeverEqualPolicy.`INSTANCE$3`)
            else -> AtomicReference<Any?>(null)
        }
    }

    public constructor(operation: `SpecialEffectsController$FragmentStateManagerOperation`) {
        `$r8$classId` = 2
        this.internalScopeRef = operation
    }

    public constructor(tables: Array<String>) {
        `$r8$classId` = 3
        this.internalScopeRef = tables
    }

    public abstract fun addObserver(observer: LifecycleObserver)

    public abstract fun getCurrentState(): `Lifecycle$State`

    public abstract fun getCurrentState_2(): Any?

    @Suppress("UNCHECKED_CAST")
    override fun getKeyframes(): List<Keyframe<Any?>>? {
        // Unchecked cast: a value of the wrong element type only fails when a caller reads an
        // element.
        return internalScopeRef as List<Keyframe<Any?>>?
    }

    public fun getMutableConfig(): JvmMutableLoggerConfig {
        val config = internalScopeRef
        // Unlike processLog, this checks the type first and throws IllegalStateException with a
        // message instead of a bare cast failure.
        if (config !is JvmMutableLoggerConfig) {
            throw IllegalStateException("Logger config is not mutable")
        }
        return config
    }

    public abstract fun getTargetState(): Any?

    override fun isStatic(): Boolean {
        val keyframes = internalScopeRef as List<*>
        // An empty list, or a single keyframe that is itself static, counts as static; two or more
        // keyframes never do.
        return keyframes.isEmpty() ||
            keyframes.size == 1 && (keyframes[0] as Keyframe<*>).isStatic()
    }

    public fun isVisibilityUnchanged(): Boolean {
        val operation = internalScopeRef as `SpecialEffectsController$FragmentStateManagerOperation`
        val view: View? = operation.fragment.mView
        // A fragment with no view is treated as view state 0.
        val viewState = if (view != null) `TlsVersion$Companion`.asOperationState(view) else 0
        val finalState = operation.finalState
        // True when the states match, or when neither is 2; for example view 0 and final 3 gives
        // true, while view 2 and final 3 gives false.
        return viewState == finalState || viewState != 2 && finalState != 2
    }

    public abstract fun onInvalidated(tables: Set<*>)

    @Suppress("UNCHECKED_CAST")
    public fun processLog(severity: Severity, tag: String, message: String, throwable: Throwable?) {
        // Sends the entry to every writer that accepts this tag and severity, in list order;
        // writers that decline are skipped.
        for (writer in (internalScopeRef as JvmMutableLoggerConfig)._loggerList as List<LogWriter>) {
            if (writer.isLoggable(tag, severity)) {
                writer.log(severity, message, tag, throwable)
            }
        }
    }

    public abstract fun removeObserver(observer: LifecycleObserver)

    public abstract fun `setCurrentState$animation_core_release`(state: Any?)

    override fun toString(): String {
        when (`$r8$classId`) {
            6 -> {
                val builder = StringBuilder()
                val values = internalScopeRef as List<*>
                // An empty list yields an empty string rather than "values=[]".
                if (!values.isEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(values.toTypedArray()))
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    public abstract fun `transitionConfigured$animation_core_release`(transition: Transition<*>)

    public abstract fun `transitionRemoved$animation_core_release`()

    override fun zza(): Context {
        return (internalScopeRef as zzhy).zzc
    }

    override fun zzb(): Clock {
        return (internalScopeRef as zzhy).zzp
    }

    override fun zzd(): EmptyNetworkObserver {
        return (internalScopeRef as zzhy).zzh
    }

    public fun zze(): zzag {
        return (internalScopeRef as zzhy).zzi
    }

    override fun zzj(): zzgo {
        val component = (internalScopeRef as zzhy).zzk
        // zzhy.zza is given the component before it is returned; zzl and zzt follow the same
        // order.
        zzhy.zza(component)
        return component
    }

    public fun zzk(): zzha {
        val component = (internalScopeRef as zzhy).zzj
        zzhy.zza(component as Lifecycle)
        return component
    }

    override fun zzl(): zzhv {
        val component = (internalScopeRef as zzhy).zzl
        zzhy.zza(component)
        return component
    }

    public fun zzq(): zzos {
        val component = (internalScopeRef as zzhy).zzn
        zzhy.zza(component as Lifecycle)
        return component
    }

    public fun zzt() {
        val component = (internalScopeRef as zzhy).zzl
        zzhy.zza(component)
        // Reads the same field as zzl and passes it to zzhy.zza before forwarding the call.
        component.zzt()
    }
}
