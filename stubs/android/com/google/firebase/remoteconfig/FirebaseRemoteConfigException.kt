// Stand-in for the unserved firebase-config SDK: the error a failed fetch ends with.
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

/**
 * Only the message constructor; the SDK's class also takes a cause and an error code.
 */
open class FirebaseRemoteConfigException(detailMessage: String) : FirebaseException(detailMessage)
