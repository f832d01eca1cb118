/*
 * Reads an NFC identity chip over IsoDep with the JMRTD library, checks the data against the
 * chip's security object, and packages the result into an eKYC request. Every byte read and every
 * authentication flag lives in fields of one shared object, so the order of calls matters. start()
 * clears the state. getIsoDep and getBacKey or getPACEKey prepare access, and readingNFCData fills
 * the raw byte fields. encodingNFCData parses those bytes into KycNfcData, and getNfcFullRequest
 * wraps that result for the server. cancel() only raises a flag, which the long steps check
 * between chip reads before they throw InvalidConfigException.Canceled.
 */
package viettel.ekyc.nfc

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.net.Uri
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.annotation.RequiresApi
import com.google.gson.Gson
import app.strings.ngun
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.InputStream
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Security
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.sf.scuba.smartcards.CardService
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.jmrtd.BACKey
import org.jmrtd.BACKeySpec
import org.jmrtd.PACEKeySpec
import org.jmrtd.PassportService
import org.jmrtd.lds.AbstractImageInfo
import org.jmrtd.lds.CardAccessFile
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo
import org.jmrtd.lds.PACEInfo
import org.jmrtd.lds.SODFile
import org.jmrtd.lds.icao.COMFile
import org.jmrtd.lds.icao.DG14File
import org.jmrtd.lds.icao.DG15File
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.lds.icao.DG2File
import viettel.ekyc.nfc.exception.InvalidConfigException
import viettel.ekyc.nfc.model.DataVerityObject
import viettel.ekyc.nfc.model.DgCertEncodedObject
import viettel.ekyc.nfc.model.KycNfcData
import viettel.ekyc.nfc.model.Raw
import viettel.ekyc.nfc.model.RawDgCertEncodedObject
import viettel.ekyc.nfc.request.EkycConfig
import viettel.ekyc.nfc.request.NfcFullRequest
import viettel.ekyc.nfc.request.NfcImage
import viettel.ekyc.nfc.utils.AESUtils
import viettel.ekyc.nfc.utils.Base64Utils
import viettel.ekyc.nfc.utils.DG13Data
import viettel.ekyc.nfc.utils.DeviceUUIdUtils
import viettel.ekyc.nfc.utils.NFCScanUtils
import viettel.ekyc.nfc.utils.StringUtils

/**
 * Because this is a Kotlin object, its fields are process-wide. Two scans running at the same time
 * would overwrite each other's bytes and flags.
 */
internal object NfcFunctions {
    /**
     * Raw bytes of each chip file. They start empty, start() resets them, readingNFCData fills
     * them, and doPassiveAuth, generateVerifyObject and encodingNFCData consume them.
     */
    private var comEncoded = ByteArray(0) { 0 }
    private var dg13Encoded = ByteArray(0) { 0 }
    private var dg14Encoded = ByteArray(0) { 0 }
    private var dg15Encoded = ByteArray(0) { 0 }
    /**
     * Parsed forms of the raw bytes. Only encodingNFCData sets them, and start() clears them.
     */
    private var comFile: COMFile? = null
    private var sodFile: SODFile? = null
    private var dg1File: DG1File? = null
    private var dg13Data: DG13Data? = null
    private var dg14File: DG14File? = null
    private var dg15File: DG15File? = null
    private var dg1Encoded = ByteArray(0) { 0 }
    /**
     * Holds either the DG2 bytes read from the chip or the cached DG2 supplied by the caller, when
     * that cache's hash matched the SOD.
     */
    internal var dg2Encoded = ByteArray(0) { 0 }
    private var sodEncoded = ByteArray(0) { 0 }
    /**
     * Set by cancel() and cleared by start(). It is only polled at fixed checkpoints, so a read
     * already in progress runs to completion.
     */
    private var cancelled = false
    /**
     * Becomes true only when doPassiveAuth finds every required data-group hash equal to the SOD
     * entry.
     */
    private var passiveAuthSuccess = false
    /**
     * Set by readDg14AndDoChipAuth once doEACCA returns without throwing. doPassiveAuth also uses
     * it to decide whether DG14 must be hashed.
     */
    private var chipAuthSucceeded: Boolean = false
    private var dg2File: DG2File? = null
    /**
     * True when the caller's cached DG2 matched the SOD hash, in which case the chip's DG2 is not
     * read and saveDG2Cache skips rewriting the cache.
     */
    private var isDataDG2CacheValid = false
    /**
     * Always null here, yet encodingNFCData still appends it to the digital signature before
     * Base64 encoding.
     */
    @JvmField
    val signatureSuffix: String? = null

    init {
        // Runs once, when the object is first accessed, before any member is used.
        ngun.uaya(NfcFunctions::class.java, 25995, 25995)
    }

    /**
     * Returns true only if EF.CardAccess lists a PACEInfo. In that case PACE runs with the given
     * key on the first such entry. Exceptions are left to the caller, which treats them as false.
     */
    private fun handlePace(service: PassportService, bacKey: BACKeySpec): Boolean {
        val cardAccessFile = CardAccessFile(service.getInputStream(PassportService.EF_CARD_ACCESS))
        val securityInfoCollection = cardAccessFile.securityInfos
        for (securityInfo in securityInfoCollection) {
            if (securityInfo is PACEInfo) {
                //Doing PACE
                service.doPACE(
                    bacKey,
                    securityInfo.objectIdentifier,
                    PACEInfo.toParameterSpec(securityInfo.parameterId),
                    null
                )
                // Stops after the first PACEInfo, so any later PACE options in the collection are
                // never tried.
                return true
            }
        }
        return false
    }

    /**
     * Reads DG14 from the chip a second time and performs chip authentication for each
     * ChipAuthenticationPublicKeyInfo entry it finds.
     */
    private fun readDg14AndDoChipAuth(
        service: PassportService
    ) {
        try {
            val dg14in = service.getInputStream(PassportService.EF_DG14)
            // Overwrites the DG14 bytes that readingNFCData has already stored, so doPassiveAuth
            // hashes this copy.
            dg14Encoded = dg14in!!.readBytes()
            val dg14in1 = ByteArrayInputStream(dg14Encoded)
            val dg14 = DG14File(dg14in1)
            dg14File = dg14

            val dg14Files = dg14.securityInfos
            if (dg14Files != null) {
                for (securityInfo in dg14Files) {
                    if (securityInfo is ChipAuthenticationPublicKeyInfo) {
                        val keyId = securityInfo.keyId
                        val publicKey = securityInfo.subjectPublicKey
                        val oid = securityInfo.objectIdentifier
                        //Doing Chip Authentication
                        service.doEACCA(keyId, ngun.fwxn(5021), oid, publicKey)

                        // Set after each successful doEACCA call. If the first call throws, the
                        // catch below leaves the flag false.
                        chipAuthSucceeded = true
                    }
                }
            }
        } catch (e: Exception ) {

        }

    }

    /**
     * Returns the first face image in dg2File as a single Base64 string. It returns null when
     * dg2File is null or holds no face images.
     */
    private fun readFaceInfo(): String? {
        val faceInfos = ArrayList<AbstractImageInfo>()
        dg2File?.let {
            it.faceInfos?.forEach { faceInfo ->
                faceInfos.addAll(faceInfo.faceImageInfos)
            }
        }

        if (faceInfos.isNotEmpty()) {
            // Use the first face image
            val imageInfo = faceInfos.iterator().next()
            val imageLength = imageInfo.imageLength
            val dataInputStream = DataInputStream(imageInfo.imageInputStream)
            // The buffer is sized from the declared imageLength. readFully fails if the stream has
            // fewer bytes than that.
            val buffer = ByteArray(imageLength)
            dataInputStream.readFully(buffer, 0, imageLength)
            // Base64.DEFAULT inserts line breaks into the output. The replace then strips a fixed
            // substring, so the result is one flat string.
            return Base64.encodeToString(buffer, Base64.DEFAULT).replace(ngun.fwxn(5022), "")
        }
        return null


    }

    /**
     * Leaves the providers unchanged when nothing is registered under that name, or when the
     * registered provider is already BouncyCastleProvider. Otherwise it swaps in a new
     * BouncyCastleProvider at the highest priority.
     */
    private fun setupBouncyCastle() {
        val providerName = ngun.fwxn(5023)
        val provider = Security.getProvider(providerName) ?: return

        if (provider.javaClass == BouncyCastleProvider::class.java) {
            return
        }

        Security.removeProvider(providerName)
        Security.insertProviderAt(BouncyCastleProvider(), 1)
    }

    /**
     * Hashes each stored data group with the SOD's digest algorithm and compares it with the SOD's
     * hash table, keyed by data-group number. Any exception, including Canceled, lands in the
     * empty catch, so passiveAuthSuccess simply stays false.
     */
    private fun doPassiveAuth(assets: AssetManager) {
        try {
            if (cancelled) {
                throw InvalidConfigException.Canceled
            }
            val sod = SODFile(ByteArrayInputStream(sodEncoded))
            val digest = MessageDigest.getInstance(sod.digestAlgorithm)
            val dataGroupHashes = SODFile(ByteArrayInputStream(sodEncoded)).dataGroupHashes
            // DG14 is hashed only after chip authentication, because only then was DG14 read and
            // parsed successfully.
            var dg14Hash = ByteArray(0) { 0 }
            if (chipAuthSucceeded) {
                dg14Hash = digest.digest(dg14Encoded)
            }
            val dg1Hash = digest.digest(dg1Encoded)
            val dg2Hash = digest.digest(dg2Encoded)
            val dg13Hash = digest.digest(dg13Encoded)
            val dg15Hash = digest.digest(dg15Encoded)

            // DG1, DG2, DG13 and DG15 must all match. A data group missing from the SOD map yields
            // null, and Arrays.equals returns false for it.
            if (Arrays.equals(dg1Hash, dataGroupHashes[1]) && Arrays.equals(
                    dg2Hash, dataGroupHashes[2]
                ) && Arrays.equals(dg15Hash, dataGroupHashes[15]) && Arrays.equals(
                    dg13Hash, dataGroupHashes[13]
                )
            ) {
                // When chip authentication succeeded, DG14 must match as well. Otherwise passive
                // authentication is decided by the four checks above alone.
                if (chipAuthSucceeded) {
                    if (Arrays.equals(dg14Hash, dataGroupHashes[14])) {
                        if (!cancelled) {
                            passiveAuthSuccess = true
                        } else {
                            throw InvalidConfigException.Canceled
                        }
                    }
                } else {
                    if (!cancelled) {
                        passiveAuthSuccess = true
                    } else {
                        throw InvalidConfigException.Canceled
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs readBytes on a separate single-thread executor so the wait can be bounded. A slow DG2
     * read then returns null after timeoutMillis instead of blocking.
     */
    suspend fun readInputStreamWithTimeout(inputStream: InputStream, timeoutMillis: Long): ByteArray? =
        withContext(Dispatchers.IO) {
            val executor = Executors.newSingleThreadExecutor()
            val future = executor.submit(Callable {
                inputStream.readBytes()
            })

            return@withContext try {
                future.get(timeoutMillis, TimeUnit.MILLISECONDS)
            } catch (e: TimeoutException) {
                // cancel(true) interrupts the reading thread. The caller then sees null, exactly
                // as for any other read failure.
                future.cancel(true)
                null
            } catch (e: Exception) {
                null
            } finally {
                // shutdownNow runs on every path, so no executor thread outlives the call.
                executor.shutdownNow()
            }
        }

    @RequiresApi
    fun saveBytesToDownload(context: Context, fileName: String, data: ByteArray) {
        val contentValues = ContentValues().apply {
            put(ngun.fwxn(5028), fileName)
            put(ngun.fwxn(5029), ngun.fwxn(5030))
            put(ngun.fwxn(5031), Environment.DIRECTORY_DOWNLOADS)
        }

        val resolver = context.contentResolver
        val uri: Uri? = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

        uri?.let {
            resolver.openOutputStream(it)?.use { outputStream ->
                outputStream.write(data)
            }
        }
    }

    /**
     * Base64-encodes the SOD and passes it to Base64Utils.getDSCert, whose result becomes the dg13
     * field. The wrapped JSON is returned Base64-encoded. The timestamp is the current wall-clock
     * millis, so the output changes on every call.
     */
    private fun generateDgCertEncodedObject(idNumber: String, bornPlace: String): String {
        val sod = Base64Utils.byteArrayToBase64(sodEncoded)
        val certificate = Base64Utils.getDSCert(sod)
        val raw = RawDgCertEncodedObject(
            dg13 = certificate,
            idNumber = idNumber,
            bornPlace = StringUtils.convertString(bornPlace),
            cardTimeStamp = (System.currentTimeMillis().toString())
        )
        val dg13b64 = DgCertEncodedObject(raw)
        val dgCertEncodedObjectStr = Gson().toJson(dg13b64)
        return Base64Utils.stringToBase(dgCertEncodedObjectStr)
    }

    /**
     * Serialises all seven raw files, Base64 each, into JSON and then Base64 again.
     * encodingNFCData builds this before parsing so the raw data can travel inside an
     * EncodingException.
     */
    private fun generateVerifyObject(): String {
        val comB64 = Base64Utils.byteArrayToBase64(comEncoded)
        val sodB64 = Base64Utils.byteArrayToBase64(sodEncoded)
        val dg1B64 = Base64Utils.byteArrayToBase64(dg1Encoded)
        val dg2B64 = Base64Utils.byteArrayToBase64(dg2Encoded)
        val dg13B64 = Base64Utils.byteArrayToBase64(dg13Encoded)
        val dg14B64 = Base64Utils.byteArrayToBase64(dg14Encoded)
        val dg15B64 = Base64Utils.byteArrayToBase64(dg15Encoded)

        val dataVerity =
            Raw(
                comFile = comB64,
                sodFile = sodB64,
                dg1File = dg1B64,
                dg2File = dg2B64,
                dg13File = dg13B64,
                dg14File = dg14B64,
                dg15File = dg15B64,
            )

        val dataVerityObject = DataVerityObject(
            raw = dataVerity
        )
        val dataVerifyObjectStr = Gson().toJson(dataVerityObject)
        return Base64Utils.stringToBase(dataVerifyObjectStr)
    }

    /**
     * Encrypts base64Code with a fresh 16-byte random salt. The ciphertext is stored under id and
     * the salt under a prefixed form of id, in private SharedPreferences. A null activity makes
     * the !! throw.
     */
    fun saveEncryptedData(activity: Activity?, id: String, base64Code: String) {
        val salt = ByteArray(16)
        val random = SecureRandom()
        random.nextBytes(salt)

        val saltBase64 = Base64.encodeToString(salt, Base64.DEFAULT)

        val sharedPreferences = activity?.getSharedPreferences(ngun.fwxn(5032), Context.MODE_PRIVATE)
        val editor = sharedPreferences!!.edit()
        try {
            // If encryption throws, neither value is put. apply() still runs, but it writes no new
            // values for this id.
            val encryptData = AESUtils.encrypt(base64Code, AESUtils.generateKeyDG2(), salt)
            editor.putString(id, encryptData)
            editor.putString(ngun.fwxn(5033) + id, saltBase64)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        editor.apply()

    }

    /**
     * Refreshes the encrypted DG2 cache for this ID number only when DG2 was actually read from
     * the chip.
     */
    private fun saveDG2Cache(activity: Activity, idNumber: String) {
        if (!isDataDG2CacheValid) {
            val dg2Base64 = Base64Utils.byteArrayToBase64(dg2Encoded)
            saveEncryptedData(activity, idNumber, dg2Base64.toString())
        }
    }

    /**
     * Converts a date written as day/month/year into YYMMDD. For example, "15/08/1990" splits into
     * ["15","08","1990"] and becomes "90"+"08"+"15", giving "900815".
     */
    private fun getDesiredDate(originalDate: String): String {
        val desiredDate = try {
            val parts = originalDate.split('/')
            parts[2].substring(2) + parts[1] + parts[0]
        } catch (e: Exception) {
            throw InvalidConfigException.InvalidNfcUiConfig
        }

        // Rejects inputs that parse but produce the wrong width. For example, "5/8/1990" gives
        // "9085", which has four characters and throws.
        if (desiredDate.length != 6) {
            throw InvalidConfigException.InvalidNfcUiConfig
        }

        return desiredDate
    }

    /**
     * Builds a PACE CAN key directly from idNumber. The cancel flag is checked only after the key
     * is created.
     */
    fun getPACEKey(idNumber: String): PACEKeySpec {
        val paceKey = PACEKeySpec.createCANKey(idNumber)
        if (cancelled) {
            throw InvalidConfigException.Canceled
        }
        return paceKey
    }

    fun getBacKey(idNumber: String, birthDate: String, expiredDate: String): BACKeySpec {
        // A 12-character ID keeps only its last nine characters as the document number. Any other
        // length is used as given.
        val accessCode = if (idNumber.length == 12) {
            idNumber.substring(3)
        } else {
            idNumber
        }

        val birthDateDesired = getDesiredDate(birthDate)
        val expiredDateDesired = getDesiredDate(expiredDate)
        val bacKey = BACKey(accessCode, birthDateDesired, expiredDateDesired)
        if (cancelled) {
            throw InvalidConfigException.Canceled
        }

        return bacKey
    }

    /**
     * Returns an IsoDep only when the intent action matches the expected NFC action, a Tag is
     * present in the extras, and the tag's tech list contains the required technology. Otherwise
     * it returns null.
     */
    fun getIsoDep(intent: Intent): IsoDep? {
        val action = intent.action
        if (ngun.fwxn(5024) == action) {
            val tag = intent.extras?.getParcelable<Tag>(ngun.fwxn(5025)) ?: return null
            if (ngun.fwxn(5026) in tag.techList) {
                return IsoDep.get(tag)
            }
        }
        return null
    }

    /**
     * readingNFCData calls this when the DG2 read times out or fails, rather than throwing.
     */
    interface CancelCallback {
        fun onCancel()
    }

    /**
     * Opens the chip and reads COM, SOD, DG1, DG2, DG15, DG13 and DG14 into the shared fields,
     * then runs chip authentication and passive authentication. It blocks on card I/O, and
     * cancellation is checked between each read.
     */
    suspend fun readingNFCData(
        base64CodeDG2: String,
        timeOutDG2: Long,
        bacKey: BACKeySpec,
        isoDep: IsoDep,
        assets: AssetManager,
        cancelCallBack: CancelCallback? = null
    ) {
        // Reset here rather than in start(), so a result from an earlier scan cannot carry over.
        isDataDG2CacheValid = false
        if (cancelled)
            throw InvalidConfigException.Canceled
        val cardService: CardService = CardService.getInstance(isoDep)
        cardService.open()

        val service = PassportService(
            cardService,
            PassportService.NORMAL_MAX_TRANCEIVE_LENGTH,
            PassportService.DEFAULT_MAX_BLOCKSIZE,
            false,
            true
        )
        service.open()
        if (cancelled) {
            throw InvalidConfigException.Canceled
        }

        val paceSucceeded = try {
            handlePace(service, bacKey)
        } catch (e: Exception) {
            false
        }
        // Selects the applet according to whether PACE succeeded. A false result also covers a
        // PACE attempt that threw.
        service.sendSelectApplet(paceSucceeded)

        try {

            val comIn = service.getInputStream(PassportService.EF_COM)
            comEncoded = comIn.readBytes()
        } catch (e: Exception) {
            // If reading COM fails after the applet select, BAC is performed with the same key and
            // COM is read once more. A second failure propagates to the caller.
            service.doBAC(bacKey)
            comEncoded = service.getInputStream(PassportService.EF_COM).readBytes()
        }
        if (cancelled) {
            throw InvalidConfigException.Canceled
        }

        val sodIn = service.getInputStream(PassportService.EF_SOD)
        sodEncoded = sodIn.readBytes()
        val sod = SODFile(ByteArrayInputStream(sodEncoded))
        // The SOD's per-group hashes are used here only to validate the caller's cached DG2.
        val dataGroupHashes = sod.dataGroupHashes
        if (cancelled) {
            throw InvalidConfigException.Canceled
        }

        val dg1In = service.getInputStream(PassportService.EF_DG1)
        dg1Encoded = dg1In.readBytes()
        if (cancelled) {
            throw InvalidConfigException.Canceled
        }
        try {
            // The cached DG2 is accepted only if its digest, under the SOD's algorithm, equals the
            // SOD's DG2 hash. Undecodable Base64 or a mismatch falls back to reading DG2 from the
            // chip.
            val imageByte = Base64Utils.base64ToByteArray(base64CodeDG2)
            val sod = SODFile(ByteArrayInputStream(sodEncoded))
            val digest = MessageDigest.getInstance(sod.digestAlgorithm)
            if (!Arrays.equals(digest.digest(imageByte), dataGroupHashes[2])) {
                isDataDG2CacheValid = false
            } else {
                isDataDG2CacheValid = true
                dg2Encoded = imageByte
            }
        } catch (e: Exception) {
            isDataDG2CacheValid = false

        }
        if (!isDataDG2CacheValid) {
            // runBlocking waits for the timed read, so this suspend function holds its thread
            // until DG2 arrives or the timeout expires.
            runBlocking {
                val dg2In = service.getInputStream(PassportService.EF_DG2)
                val result = readInputStreamWithTimeout(dg2In, timeOutDG2)
                // On timeout or failure the callback fires and dg2Encoded keeps its earlier value,
                // which is empty after start().
                if (result == null) {
                    cancelCallBack?.onCancel()
                } else {
                    dg2Encoded = result
                }
            }
        }
        if (cancelled) {
            throw InvalidConfigException.Canceled
        }

        val dg15In = service.getInputStream(PassportService.EF_DG15)
        dg15Encoded = dg15In.readBytes()
        if (cancelled) {
            throw InvalidConfigException.Canceled
        }

        val dg13In = service.getInputStream(PassportService.EF_DG13)
        dg13Encoded = dg13In.readBytes()
        if (cancelled) {
            throw InvalidConfigException.Canceled
        }

        val dg14In = service.getInputStream(PassportService.EF_DG14)
        dg14Encoded = dg14In.readBytes()
        if (cancelled) {
            throw InvalidConfigException.Canceled
        }

        // Chip authentication must finish before passive authentication, because doPassiveAuth
        // reads chipAuthSucceeded to decide whether DG14 is compared.
        readDg14AndDoChipAuth(service)
        doPassiveAuth(assets)
    }

    /**
     * Clears every parsed file, raw byte array and flag so that a new scan starts with nothing
     * from the previous card.
     */
    fun start() {
        cancelled = false
        comFile = null
        sodFile = null
        dg1File = null
        dg2File = null
        dg13Data = null
        dg14File = null
        dg15File = null
        chipAuthSucceeded = false
        passiveAuthSuccess = false
        comEncoded = ByteArray(0) { 0 }
        sodEncoded = ByteArray(0) { 0 }
        dg1Encoded = ByteArray(0) { 0 }
        dg2Encoded = ByteArray(0) { 0 }
        dg13Encoded = ByteArray(0) { 0 }
        dg14Encoded = ByteArray(0) { 0 }
        dg15Encoded = ByteArray(0) { 0 }

    }

    /**
     * Only raises the flag. The active step throws Canceled at its next checkpoint.
     */
    fun cancel() {
        cancelled = true
    }

    /**
     * Parses the raw bytes left by readingNFCData and builds KycNfcData. A DG13 parse failure is
     * rethrown as EncodingException carrying the raw DG13 Base64. Any other failure carries the
     * verify object instead.
     */
    fun encodingNFCData(activity: Activity): KycNfcData {
        // Built before the try block so the catch below can attach it to an EncodingException.
        val dataVerifyObject = generateVerifyObject()
        val dg13B64 = Base64Utils.byteArrayToBase64(dg13Encoded)
        try {
            if (cancelled) {
                throw InvalidConfigException.Canceled
            }
            comFile = COMFile(ByteArrayInputStream(comEncoded))
            dg1File = DG1File(ByteArrayInputStream(dg1Encoded))
            dg2File = DG2File(ByteArrayInputStream(dg2Encoded))
            dg15File = DG15File(ByteArrayInputStream(dg15Encoded))
            sodFile = SODFile(ByteArrayInputStream(sodEncoded))
            try {
                dg13Data = NFCScanUtils.parse(dg13Encoded)
            } catch (e: Exception) {
                throw DG13ParseException(e, dg13B64)
            }
            dg14File = DG14File(ByteArrayInputStream(dg14Encoded))

            if (cancelled) {
                throw InvalidConfigException.Canceled
            }

            val faceInfo = readFaceInfo()

            if (cancelled) {
                throw InvalidConfigException.Canceled
            }

            // If dg13Data or its idNumber is null, toString() yields the text "null", and that
            // text becomes the cache key.
            saveDG2Cache(activity, dg13Data?.idNumber.toString())

            val dgCertEncodedObject = generateDgCertEncodedObject(
                dg13Data?.idNumber.toString(), dg13Data?.bornPlace.toString()
            )

            val privateKey =
                Base64Utils.readPrivateKeyFromRawResource(activity.resources.openRawResource(R.raw.txt))
            val digitalCert = if (privateKey != null) {
                Base64Utils.signData(dgCertEncodedObject, privateKey)
            } else {
                null
            }

            if (cancelled) {
                throw InvalidConfigException.Canceled
            }

            val mrzString = dg1File?.mrzInfo.toString()
            val comString = comFile.toString()
            val sodString = sodFile.toString()

            val relativeName = KycNfcData.RelativeName(
                father = dg13Data?.father, mother = dg13Data?.mother, spouse = dg13Data?.spouse
            )

            val identityData = KycNfcData.IdentityData(
                mrzData = mrzString,
                idNumber = dg13Data?.idNumber,
                previousNumber = dg13Data?.previousNumber,
                name = dg13Data?.name,
                dob = dg13Data?.dob,
                gender = dg13Data?.gender,
                country = dg13Data?.country,
                ethnic = dg13Data?.ethnic,
                religion = dg13Data?.religion,
                bornPlace = dg13Data?.bornPlace,
                residence = dg13Data?.livePlace,
                personalIdentification = dg13Data?.feature,
                issueDate = dg13Data?.issueDate,
                expireDate = dg13Data?.expireDate,
                relativeNames = relativeName,
                comData = comString,
                sodData = sodString
            )

            return KycNfcData(
                dataDigitalSignature = Base64Utils.stringToBase(digitalCert + signatureSuffix),
                dataVerifyObject = dataVerifyObject,
                dgCertEncodedObject = dgCertEncodedObject,
                nfcPortrait = faceInfo,
                identityData = identityData,
                chipAuthentication = chipAuthSucceeded,
                passiveAuthentication = passiveAuthSuccess,
                dataDG2CacheResult = isDataDG2CacheValid
            )
        } catch (dg13ParseException: DG13ParseException){
            throw EncodingException(dg13ParseException,dg13ParseException.dg13Raw)
        } catch (e: Exception) {
            throw EncodingException(e,dataVerifyObject)
        }
    }

    /**
     * Returns null when there is no nfcData. Otherwise it builds the server request, filling in
     * defaults for language and the optional user fields.
     */
    fun getNfcFullRequest(
        config: EkycConfig, nfcData: KycNfcData?, frontImageId: String?, language: String?
    ): NfcFullRequest? {
        if (nfcData == null) return null
        // Without a front image ID there is nothing to compare against, so chip-data-only
        // verification is forced regardless of the configured option.
        val verify = if (frontImageId == null)
            EkycConfig.NfcVerifyOption.CHIP_DATA_VERIFY.type
        else config.nfcVerifyOption.type
        val data = nfcData.dataVerifyObject
        val clientCode = config.clientCode
        val chipData = NfcImage(frontImageId)
        val chip = NfcImage(
            image = nfcData.nfcPortrait
        )
        val deviceId = DeviceUUIdUtils.getDeviceUUID()
        val checksum = DeviceUUIdUtils.generateChecksum()
        val lang = language ?: ngun.fwxn(5027)
        val requestId = config.requestId ?: ""
        // Uses the enum constant name in lowercase under Locale.ROOT, so the result does not vary
        // with the device locale.
        val userIdType = config.userIdType?.name?.lowercase(Locale.ROOT) ?: ""

        val userId = config.userId ?: ""

        return NfcFullRequest(
            clientCode = clientCode,
            verifyOption = verify,
            compareImage = chipData,
            nfcPortrait = chip,
            cardEncodedObject = data,
            uuid = deviceId,
            checksum = checksum,
            language = lang,
            requestId = requestId,
            userId = userId,
            userIdType = userIdType,
        )
    }
}
