/*
 * FloatingButton pairs display settings with a listener and gives each instance a random UUID
 * string as its id. The constructor stores the same listener in both listener and eventListener,
 * while eventHandler starts null until a caller assigns it.
 */
package com.adobe.marketing.mobile.services.ui

import com.adobe.marketing.mobile.services.ui.floatingbutton.FloatingButtonSettings
import com.facebook.internal.CustomTab
import com.google.android.gms.iid.zzac
import java.util.UUID

class FloatingButton {
    @JvmField
    val id: String = UUID.randomUUID().toString()

    @JvmField
    var eventHandler: CustomTab? = null

    @JvmField
    val listener: zzac

    @JvmField
    val eventListener: zzac

    @JvmField
    val settings: FloatingButtonSettings



    constructor(settings: FloatingButtonSettings, listener: zzac) {
        this.listener = listener
        this.settings = settings
        this.eventListener = listener
    }
}
