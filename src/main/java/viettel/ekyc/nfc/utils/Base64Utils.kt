/*
 * Encodes and decodes Base64, extracts and repackages the document signing certificate from a
 * chip's SOD, and loads a private key for signing. Key loading is a chain: readFileFromRawResource
 * decrypts a stream with the fixed key from AESUtils.generateKeyDG2. readPrivateKeyFromRawResource
 * then parses that text as PEM holding PKCS#8 bytes, and signData signs UTF-8 text with the key.
 * NO_WRAP is used for every output, so each result is a single line.
 */
package viettel.ekyc.nfc.utils

import android.util.Base64
import strings.decoder
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringReader
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.Signature
import java.security.SignatureException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateNotYetValidException
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec
import org.bouncycastle.util.io.pem.PemObject
import org.bouncycastle.util.io.pem.PemReader
import org.jmrtd.lds.SODFile

object Base64Utils {
    fun base64ToByteArray(base64String: String): ByteArray {
        return android.util.Base64.decode(base64String, android.util.Base64.NO_WRAP)
    }

    fun byteArrayToBase64(byteData: ByteArray): String? {
        val base64String = android.util.Base64.encodeToString(byteData, android.util.Base64.NO_WRAP)
        return base64String
    }

    @Throws(
        IOException::class,
        CertificateEncodingException::class,
        CertificateNotYetValidException::class,
        CertificateExpiredException::class
    )
    /**
     * SODFile parses the decoded SOD to reach its signing certificate, and checkValidity throws
     * CertificateExpiredException or CertificateNotYetValidException if the current time falls
     * outside the certificate's validity period.
     */
    fun getDSCert(sodBase64: String?): String {
        // Malformed Base64 makes decode throw IllegalArgumentException before any parsing.
        val sod: ByteArray = Base64.decode(sodBase64, Base64.NO_WRAP)
        val stream: InputStream = ByteArrayInputStream(sod)
        val sodFile = SODFile(stream)

        val ds: X509Certificate = sodFile.docSigningCertificate

        ds.checkValidity()

        val encoded: ByteArray = ds.encoded
        val base: String? = byteArrayToBase64(encoded)
        val base1 = decoder.decode(8713)
        val bss = decoder.decode(8714)
        val bse = decoder.decode(8715)
        val f = base1 + base
        // The Base64 DER certificate gets a prefix and is wrapped between two more strings, and
        // the whole text is Base64-encoded again, so callers must decode twice to reach the DER
        // bytes.
        val ef = stringToBase("$bss$f$bse")
        return ef
    }

    fun stringToBase(input: String): String {
        // Kotlin's toByteArray defaults to UTF-8.
        return Base64.encodeToString(input.toByteArray(), Base64.NO_WRAP)
    }

    @Throws(Exception::class)
    fun readFileFromRawResource(inputStream: InputStream): String {
        val reader = BufferedReader(InputStreamReader(inputStream))
        val sb = StringBuilder()

        // forEachLine strips line endings, so each line is re-joined with a decoded separator.
        reader.forEachLine { sb.append(it).append(decoder.decode(5983)) }
        reader.close()

        // The stream must hold ciphertext from the two-argument AESUtils.encrypt under
        // generateKeyDG2's key, or decryption fails.
        return AESUtils.decrypt(sb.toString(), AESUtils.generateKeyDG2())
    }

    @Throws(Exception::class)
    fun readPrivateKeyFromRawResource(inputStream: InputStream): PrivateKey {
        val reader = StringReader(readFileFromRawResource(inputStream))
        val pemReader = PemReader(reader)
        // Only the first PEM object is read, and if none is found, assigning the null result to
        // this non-null type throws.
        val pemObject: PemObject = pemReader.readPemObject()
        pemReader.close()

        val content = pemObject.content
        // The PEM body is read as PKCS#8, so the key factory's algorithm must match the type of
        // the key inside.
        val keySpec = PKCS8EncodedKeySpec(content)
        val keyFactory = KeyFactory.getInstance(decoder.decode(8716))
        return keyFactory.generatePrivate(keySpec)
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class)
    fun signData(data: String, privateKey: PrivateKey): String {
        val signature = Signature.getInstance(decoder.decode(8717))

        signature.initSign(privateKey)
        signature.update(data.toByteArray(StandardCharsets.UTF_8))
        val signedData = signature.sign()

        // Returns the raw signature bytes as single-line Base64.
        return android.util.Base64.encodeToString(signedData, android.util.Base64.NO_WRAP)
    }

}
