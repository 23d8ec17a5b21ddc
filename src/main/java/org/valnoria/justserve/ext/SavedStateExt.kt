/*
 * Stores and reads saved-state strings through the given EncryptUtil.
 */
package org.valnoria.justserve.ext

import androidx.lifecycle.SavedStateHandle
import org.valnoria.mobile.util.EncryptUtil

/**
 * A missing key decrypts the default, and a null decrypt result returns the default unchanged.
 */
fun SavedStateHandle.getDecrypted(encryptUtil: EncryptUtil, key: String, default: String = ""): String =
    get<String?>(key).let { it ?: default }.let(encryptUtil::decrypt) ?: default

fun SavedStateHandle.setEncrypted(encryptUtil: EncryptUtil, key: String, value: String?) =
    set(key, value.let(encryptUtil::encrypt))
