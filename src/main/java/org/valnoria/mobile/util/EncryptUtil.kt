/*
 * Encrypts and decrypts strings with a single AES key, which is loaded or created lazily on the
 * first encrypt or decrypt call and kept for the life of the singleton. encrypt draws a fresh IV
 * for each call, seals the UTF-8 bytes and hex-encodes the IV followed by the sealed bytes.
 * decrypt reverses this, checking the hex and the length before handing the bytes to the cipher.
 * Both methods turn GeneralSecurityException into null, so callers see null for any value that
 * can't be processed.
 */
package org.valnoria.mobile.util

import android.app.Application
import java.io.File
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * The app's own encryption for values it keeps itself, such as OAuth tokens and saved form state.
 *
 * Values are encrypted with AES-GCM under a 256-bit key that is generated on first use and kept in
 * the app's private no-backup storage (the Android Keystore is not used). An encrypted value is
 * upper-case hex: a random 12-byte IV followed by the ciphertext and its 16-byte tag, so a value
 * that was changed, or encrypted under another key, fails to decrypt.
 */
@Singleton
class EncryptUtil @Inject constructor(
    private val application: Application,
) {

    private val secureRandom = SecureRandom()

    private val key: SecretKey by lazy { loadOrCreateKey() }

    /**
     * @return the encrypted [value], or null for a null value or when encryption fails
     */
    fun encrypt(value: String?): String? {
        value ?: return null
        return try {
            // Because each call gets a new random IV, encrypting the same value twice gives
            // different hex, so stored values can't be compared for equality.
            val iv = ByteArray(IV_SIZE_BYTES).also { secureRandom.nextBytes(it) }
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_SIZE_BITS, iv))
            (iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8))).toHex()
        } catch (e: GeneralSecurityException) {
            Timber.e(e, "Failed to encrypt value")
            null
        }
    }

    /**
     * @return the decrypted [value], or null for a null or empty value or one this app did not
     * encrypt with its key (not hex, too short, or failing the tag check)
     */
    fun decrypt(value: String?): String? {
        if (value.isNullOrEmpty()) return null
        return try {
            val bytes = value.hexToBytes() ?: return null
            // The shortest valid input is the 12-byte IV plus the 16-byte tag of an empty
            // plaintext: 28 bytes, or 56 hex characters. Anything shorter is refused before the
            // cipher sees it.
            if (bytes.size < IV_SIZE_BYTES + TAG_SIZE_BITS / 8) return null
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_SIZE_BITS, bytes, 0, IV_SIZE_BYTES))
            // doFinal reads from offset 12 to the end, that is, the ciphertext followed by the
            // tag. It throws AEADBadTagException, a GeneralSecurityException, when the tag does
            // not match.
            String(cipher.doFinal(bytes, IV_SIZE_BYTES, bytes.size - IV_SIZE_BYTES), Charsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            null
        }
    }

    private fun loadOrCreateKey(): SecretKey {
        val keyFile = File(application.noBackupFilesDir, KEY_FILE_NAME)
        // Once the file exists, its bytes are the key from then on. Removing the file makes a new
        // key on the next start, which leaves every earlier value undecryptable.
        if (keyFile.isFile) {
            return SecretKeySpec(keyFile.readBytes(), KEY_ALGORITHM)
        }
        val key = KeyGenerator.getInstance(KEY_ALGORITHM).apply { init(KEY_SIZE_BITS, secureRandom) }.generateKey()
        keyFile.parentFile?.mkdirs()
        keyFile.writeBytes(key.encoded)
        return key
    }

    private fun ByteArray.toHex(): String = joinToString("") { "%02X".format(it) }

    private fun String.hexToBytes(): ByteArray? {
        if (length % 2 != 0) return null
        return ByteArray(length / 2) { i ->
            val high = Character.digit(this[i * 2], 16)
            val low = Character.digit(this[i * 2 + 1], 16)
            // This return leaves the whole function with null on the first non-hex character. The
            // return is allowed inside the array initializer because ByteArray's init lambda is
            // inline.
            if (high < 0 || low < 0) return null
            ((high shl 4) or low).toByte()
        }
    }

    companion object {
        private const val KEY_FILE_NAME = "encrypt_util.key"
        private const val KEY_ALGORITHM = "AES"
        private const val KEY_SIZE_BITS = 256
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_SIZE_BYTES = 12
        private const val TAG_SIZE_BITS = 128
    }
}
