// Stand-in for the unserved Adobe Experience Platform Mobile SDK: the Analytics extension's hit sending.
package com.adobe.marketing.mobile

/**
 * The Analytics extension of the SDK.
 */
object Analytics {

    /**
     * Sends the queued hits at once. There is no Adobe server to reach from here, so the hits
     * leave the queue without going anywhere.
     */
    @JvmStatic
    fun sendQueuedHits() {
        synchronized(MobileCore.queuedHits) { MobileCore.queuedHits.clear() }
    }
}
