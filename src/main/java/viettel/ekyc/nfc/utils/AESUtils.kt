/*
 * Provides symmetric string encryption helpers: each encrypt turns UTF-8 text into Base64
 * ciphertext, and each decrypt reverses it. One encrypt and decrypt pair takes an explicit IV, and
 * the other pair passes none to the cipher. Keys come either from generateKey, which makes fresh
 * random keys, or from generateKeyDG2, which hashes a fixed embedded password and so returns the
 * same key on every call. Cipher, digest and key algorithm names are looked up through decoder,
 * whose table the init block loads before any method can run.
 */
package viettel.ekyc.nfc.utils

import android.util.Base64
import strings.decoder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESUtils {
    // Filled in by the string table at class load, looked up by field name
    private val ALGORITHM: String? = null
    private val SECRET: String? = null
    private val TRANSFORMATION: String? = null
    private val TRANSFORMATION_2: String? = null

    init {
        // Runs once, when the object is first accessed, so decoder's table is ready before any
        // method calls decoder.decode.
        decoder.initStrings(AESUtils::class.java, 40721, 40724)
    }

    @Throws(Exception::class)
    fun decrypt(encryptedData: String, secretKey: SecretKey): String {
        // Initialised without an IV, so this suits ciphertext from the two-argument encrypt, not
        // from the IV overload.
        val cipher = Cipher.getInstance(decoder.decode(12387))
        cipher.init(Cipher.DECRYPT_MODE, secretKey)
        // DEFAULT decoding accepts the line breaks that encrypt's DEFAULT output inserts.
        val decryptedBytes = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT))
        return String(decryptedBytes, StandardCharsets.UTF_8)
    }

    @Throws(Exception::class)
    fun encrypt(data: String, secretKey: SecretKey, iv: ByteArray): String {
        val cipher = Cipher.getInstance(decoder.decode(12390))
        // The same iv bytes must be passed to the three-argument decrypt to get the text back.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
        val encryptedBytes = cipher.doFinal(data.toByteArray(StandardCharsets.UTF_8))
        // DEFAULT encoding wraps long output, so the returned string can contain newlines.
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
    }

    @Throws(NoSuchAlgorithmException::class)
    fun generateKey(): SecretKey {
        val keyGen = KeyGenerator.getInstance(decoder.decode(12391))
        keyGen.init(256) // 256-bit key
        // Each call yields a new random key, so text encrypted under one call's key can't be
        // decrypted with another's.
        return keyGen.generateKey()
    }

    @Throws(NoSuchAlgorithmException::class)
    fun generateKeyDG2(): SecretKey {
        // Mật khẩu của bạn
        val password = decoder.decode(12392)
        // Chuyển mật khẩu thành byte array
        val passwordBytes = password.toByteArray(StandardCharsets.UTF_8)
        // Băm mật khẩu
        val digest = MessageDigest.getInstance(decoder.decode(12393))
        // The key length equals the digest's output length, and because the input is constant the
        // key bytes are identical on every call.
        val keyBytes = digest.digest(passwordBytes)
        // Tạo SecretKey từ mảng byte
        return SecretKeySpec(keyBytes, decoder.decode(12394))
    }

    @Throws(Exception::class)
    fun decrypt(encryptedData: String, secretKey: SecretKey, iv: ByteArray): String {
        // The iv must be the one the three-argument encrypt was given for this ciphertext.
        val cipher = Cipher.getInstance(decoder.decode(12388))
        val ivSpec = IvParameterSpec(iv)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
        val decrypted = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT))
        return String(decrypted, StandardCharsets.UTF_8)
    }

    @Throws(Exception::class)
    fun encrypt(data: String, secretKey: SecretKey): String {
        val cipher = Cipher.getInstance(decoder.decode(12389))
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val encryptedData = cipher.doFinal(data.toByteArray(StandardCharsets.UTF_8))
        return Base64.encodeToString(encryptedData, Base64.DEFAULT)
    }
}
