/*
 * Wraps another SharedPreferences and sends every value through AES-CBC. Each Editor put turns the
 * value into a string, encrypts it and passes it to the wrapped editor. Each getter reads the
 * stored string, decrypts it and parses it back to the requested type. The wrapped file therefore
 * holds only strings and string sets, even for ints and booleans. Keys, contains, listeners and
 * commit/apply go straight to the delegate.
 */
package com.solnonex.xts.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * SharedPreferences that keeps every value AES-encrypted in the wrapped file; keys stay plain. The
 * key is derived from the package name and the device's ANDROID_ID, so a copied file does not
 * open on another device. A value that does not decrypt reads as the default.
 */
class ObscuredSharedPreferences(context: Context, private val delegate: SharedPreferences) : SharedPreferences {

    /**
     * SHA-256 of the package name followed by ANDROID_ID, cut to its first 16 bytes, gives an
     * AES-128 key; it is built once, when the instance is constructed.
     */
    @SuppressLint("HardwareIds")
    private val key = SecretKeySpec(
        MessageDigest.getInstance("SHA-256").digest(
            (context.packageName + Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)).toByteArray()
        ).copyOf(16), "AES"
    )

    private fun encrypt(value: String): String {
        // Each value gets a fresh random 16-byte IV, so the same text is stored differently every
        // time it is written.
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        // The stored form is Base64 with no line breaks of the IV followed by the ciphertext. For
        // example, a 5-byte value pads to one 16-byte block, so 32 bytes become 44 characters.
        return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }

    private fun decrypt(value: String): String? = try {
        val bytes = Base64.decode(value, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // Splits the bytes the same way encrypt joined them: the first 16 are the IV and the rest
        // are ciphertext. Input shorter than 16 bytes, bad padding or a different key all throw
        // and give null.
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes, 0, 16))
        String(cipher.doFinal(bytes, 16, bytes.size - 16))
    } catch (e: Exception) {
        null
    }

    /**
     * Null both when the key is absent and when the value does not decrypt; the getters turn
     * either case into their default.
     */
    private fun read(key: String): String? = delegate.getString(key, null)?.let { decrypt(it) }

    /**
     * Entries that are not strings, string sets included, map to null, as do strings that fail to
     * decrypt.
     */
    override fun getAll(): MutableMap<String, *> = delegate.all.mapValues { (it.value as? String)?.let { value -> decrypt(value) } }.toMutableMap()

    override fun getString(key: String, defValue: String?): String? = read(key) ?: defValue

    /**
     * Members that fail to decrypt are dropped, so three stored members with one corrupt member
     * come back as a set of two.
     */
    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? =
        delegate.getStringSet(key, null)?.mapNotNull { decrypt(it) }?.toMutableSet() ?: defValues

    /**
     * A value that decrypts but does not parse, such as "abc", also gives defValue.
     */
    override fun getInt(key: String, defValue: Int): Int = read(key)?.toIntOrNull() ?: defValue

    override fun getLong(key: String, defValue: Long): Long = read(key)?.toLongOrNull() ?: defValue

    override fun getFloat(key: String, defValue: Float): Float = read(key)?.toFloatOrNull() ?: defValue

    /**
     * Only "true" or "false" parse, which is exactly the text putBoolean writes.
     */
    override fun getBoolean(key: String, defValue: Boolean): Boolean = read(key)?.toBooleanStrictOrNull() ?: defValue

    /**
     * Checks the plain key, so it returns true even when the stored value no longer decrypts and
     * the getters return the default.
     */
    override fun contains(key: String): Boolean = delegate.contains(key)

    override fun edit(): SharedPreferences.Editor = Editor(delegate.edit())

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        delegate.registerOnSharedPreferenceChangeListener(listener)

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        delegate.unregisterOnSharedPreferenceChangeListener(listener)

    inner class Editor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {
        override fun putString(key: String, value: String?): SharedPreferences.Editor {
            // A null value stays null, and SharedPreferences treats a null putString as a remove.
            editor.putString(key, value?.let { encrypt(it) })
            return this
        }

        override fun putStringSet(key: String, values: MutableSet<String>?): SharedPreferences.Editor {
            editor.putStringSet(key, values?.map { encrypt(it) }?.toMutableSet())
            return this
        }

        // Numbers and booleans are written as their text through putString; for example, putInt(k,
        // 42) stores the encryption of "42", which getInt later parses back.
        override fun putInt(key: String, value: Int) = putString(key, value.toString())
        override fun putLong(key: String, value: Long) = putString(key, value.toString())
        override fun putFloat(key: String, value: Float) = putString(key, value.toString())
        override fun putBoolean(key: String, value: Boolean) = putString(key, value.toString())

        override fun remove(key: String): SharedPreferences.Editor {
            editor.remove(key)
            return this
        }

        override fun clear(): SharedPreferences.Editor {
            editor.clear()
            return this
        }

        // Both calls return the wrapped editor's behaviour, so commit reports whether the real
        // write succeeded.
        override fun commit() = editor.commit()
        override fun apply() = editor.apply()
    }
}
