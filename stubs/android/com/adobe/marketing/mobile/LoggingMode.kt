// Stand-in for the unserved Adobe Experience Platform Mobile SDK: the log level that MobileCore writes at.
package com.adobe.marketing.mobile

/**
 * Only messages of this level or more severe reach logcat.
 */
enum class LoggingMode {
    /**
     * Only ERROR here; the SDK's enum also has WARNING, DEBUG and VERBOSE.
     */
    ERROR,
}
