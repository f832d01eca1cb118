/*
 * Runs an NFC chip read and reports its progress. getClient builds one NfcSDK from an NfcConfig
 * and an AssetManager. initNfcAdapter or initNfcAdapterFlutter shows a bottom sheet, setTimeOut
 * can arm a timer, and startCheckCard then runs the connect, read and encode stages on a
 * caller-supplied IsoDep. Each stage calls the caller's NfcCallback, sends a tracker event and
 * posts a state change to the sheet on the main thread. Every ending cancels the timeout job and
 * calls cancelCheckCard. If no sheet was shown, the null-safe calls simply skip the sheet updates.
 */
package viettel.ekyc.nfc

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.nfc.NfcAdapter
import android.nfc.tech.IsoDep
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viettel.ekyc.nfc.exception.InvalidConfigException
import viettel.ekyc.nfc.model.KycNfcData
import viettel.ekyc.nfc.tracking.EventAction
import viettel.ekyc.nfc.tracking.EventSrc
import viettel.ekyc.nfc.tracking.ObjectType
import viettel.ekyc.nfc.ui.NFCBottomSheet
import viettel.ekyc.nfc.utils.AESUtils
import java.io.IOException
import java.util.logging.Logger

/**
 * The object is its own coroutine scope on the main dispatcher. Because the scope uses a
 * SupervisorJob, one failing launched coroutine does not cancel the timer or other UI updates.
 * cancelCheckCard never cancels this scope, so coroutines already launched, such as a delayed
 * dismiss, still run after a read ends.
 */
class NfcSDK  private constructor(private val config: NfcConfig, private val assets: AssetManager) : CoroutineScope by CoroutineScope(SupervisorJob() +Dispatchers.Main) {
    /**
     * The companion holds the shared instance and the event texts that startCheckCard passes to
     * the tracker.
     */
    companion object {
        // Nạp giá trị cho các chuỗi bên dưới khi nạp lớp
        init {
            StringDecoder.loadStrings(NfcSDK::class.java, 20998, 21010)
        }

        /**
         * These lateinit fields must be set before startCheckCard reaches the stage that reads
         * them. Reading one while it is unset throws UninitializedPropertyAccessException, and the
         * catch blocks in startCheckCard would turn that into a failure report.
         */
        lateinit var illegalStateMessage: String
        lateinit var eventReadingCanceled: String
        lateinit var eventReadingIoFailed: String
        private var instance: NfcSDK? = null
        lateinit var eventEncodingCanceled: String
        lateinit var eventReading: String
        lateinit var eventEncodingFailed: String
        lateinit var eventConnecting: String
        lateinit var eventReadingFailed: String
        lateinit var eventSuccess: String
        lateinit var eventConnectFailed: String
        lateinit var eventEncodingFailedNotified: String
        lateinit var mrzExceptionClassName: String
        lateinit var eventCanceled: String

        val NFC_REQUEST_CODE = 10001

        /**
         * Reports how much NFC support the device has without throwing. If no adapter exists, the
         * result is NFC_NOT_EXIST. An enabled adapter gives NFC_ON and a disabled one gives
         * NFC_OFF. An exception while reading isEnabled gives NFC_EXIST. An exception from the
         * first adapter lookup gives CHECKING_NFC_EXIST.
         */
        fun checkNfc(context: Context): NfcSupport {
            return try {
                if (NfcAdapter.getDefaultAdapter(context) != null) {
                    try {
                        // The adapter is looked up a second time. If that second lookup returns
                        // null, the elvis operator returns NFC_NOT_EXIST from the whole function.
                        when (NfcAdapter.getDefaultAdapter(context)?.isEnabled ?: return NfcSupport.NFC_NOT_EXIST) {
                            true  -> NfcSupport.NFC_ON
                            false -> NfcSupport.NFC_OFF
                        }
                    } catch (e: Exception) {
                        NfcSupport.NFC_EXIST
                    }
                } else NfcSupport.NFC_NOT_EXIST
            } catch (e: Exception) { NfcSupport.CHECKING_NFC_EXIST }
        }

        /**
         * Each call builds a fresh NfcSDK from the given config and stores it in instance, so the
         * config passed last is the one used. The object is not reused across calls.
         */
        fun getClient(config: NfcConfig, assets: AssetManager): NfcSDK {
            instance = null
            if (instance == null) {
                instance = NfcSDK(config, assets)
            }
            instance = NfcSDK(config, assets)
            return instance!!
        }
    }

    /**
     * The logger is named after the runtime class, so log lines from both init methods share one
     * logger name.
     */
    val log: Logger = Logger.getLogger(this::class.java.name)
    private var mCallback: NfcCallback? = null
    /**
     * This field is set only when an init method shows a sheet. The sheet's dismiss lambda clears
     * it, so later updateState calls become no-ops.
     */
    private var bottomSheet: NFCBottomSheet? = null

    /**
     * This holds the single timer shared by setTimeOut, the reading stage and every exit path. Any
     * of them may cancel it.
     */
    private var timeOutJob: Job? = null

    @Throws(Exception::class)
    fun getDecryptedData(activity: Activity?, id: String): String? {
        val prefs = activity?.getSharedPreferences(StringDecoder.decode(2630), Context.MODE_PRIVATE)!!
        
        val ivBase64 = prefs.getString(id, "")
        val encryptedBase64 = prefs.getString(StringDecoder.decode(2631) + id, null)

        if (ivBase64 == null || encryptedBase64 == null) return null

        val encrypted = Base64.decode(encryptedBase64, Base64.DEFAULT)
        val key = AESUtils.generateKeyDG2()

        return AESUtils.decrypt(ivBase64, key, encrypted)
    }

    @Throws(Exception::class)
    fun initNfcAdapter(activity: Activity, cancelCallBack: CancelCallback? = null) {

        val tag = StringDecoder.decode(2632)

        try {
            // A fragment already registered under this tag means a sheet is showing, so the call
            // is skipped. This stops repeated calls from stacking sheets.
            val alreadyShow = (activity as AppCompatActivity).supportFragmentManager.findFragmentByTag(tag) != null


            if (!alreadyShow) {
                // When the sheet closes, this lambda clears the sheet reference and stops the
                // timer. It then forwards the sheet's boolean to cancelCallBack and ends the read
                // through cancelCheckCard.
                bottomSheet = NFCBottomSheet.newInstance {
                    bottomSheet = null
                    timeOutJob?.cancel()

                    cancelCallBack?.onCancel(it)
                    cancelCheckCard()
                }
                bottomSheet?.show(activity.supportFragmentManager, tag)
                // READY is posted as a separate main-thread coroutine rather than set inline after
                // show.
                this.launch(Dispatchers.Main) { //cập nhật tầng ui
                    bottomSheet?.updateState(NfcState.READY)
                }
            }

        } catch (e: Exception) {
            log.warning(e.message + StringDecoder.decode(2633))
            throw e
        }
    }

    // Hàm đóng bottomSheet
    fun dismissBottomSheet() {
        bottomSheet?.dismissAllowingStateLoss()
    }

    /**
     * Sự kiện set thời gian timeout khi lắng nghe máy có chạm thẻ hay không
     */
    fun setTimeOut(callback: TimeOutCallBack, times: Long = 15000) {

        // A timer that is still running is cancelled first, so calling this twice leaves only the
        // newest timer.
        if (timeOutJob?.isActive == true) {
            timeOutJob?.cancel()
        }

        timeOutJob = this.launch {
            delay(times) // Thiết lập timeOut

            callback.onTimeout(NfcState.TIME_OUT)

            ViettelNfcSDK.tracker?.createEventAndTrack(
                StringDecoder.decode(5398),
                EventSrc.APP,
                ObjectType.VIEW,
                EventAction.SHOW
            )

            cancelCheckCard()
        }
    }

    /**
     * This value is passed to NfcFunctions.readingNFCData. The default is 10000 ms (10 s) unless
     * setTimeOutDG2 changes it before startCheckCard.
     */
    private var timeOutDG2: Long = 10000

    fun setTimeOutDG2(timeOut: Long) {
        this.timeOutDG2 = timeOut
    }

    /**
     * Callback lắng nghe chạm thẻ tại thời điểm nào
     */
    interface NfcCallback {
        fun onConnect(nfcState: NfcState)
        fun onReading(nfcState: NfcState)
        fun onEncoding(nfcState: NfcState)
        // Thành công
        fun onCompleted(nfcState: NfcState, nfcData: KycNfcData)
        // Thất bại
        fun onFailure(nfcState: NfcState, description: String, exception: Exception, dataCollection: String? = null)
    }

    /**
     * Lắng nghe sự đóng của BottomSheet
     */
    interface CancelCallback {
        fun onCancel(isClickCancel: Boolean)
    }

    /**
     * Lắng nghe sự kiện timeOut
     */
    interface TimeOutCallBack {
        fun onTimeout(nfcState: NfcState)
    }

    /**
     * Hàm gọi khi cần huỷ bỏ
     */
    fun cancelCheckCard() {

        instance = null
        mCallback = null
        NfcFunctions.cancel()
        timeOutJob?.cancel()
    }

    @Throws(Exception::class)
    fun initNfcAdapterFlutter(activity: Activity, cancelCallBack: CancelCallback? = null) {

        val tag = StringDecoder.decode(2634)

        try {
            val alreadyShow = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) != null


            if (!alreadyShow) {
                bottomSheet = NFCBottomSheet.newInstance {
                    bottomSheet = null
                    timeOutJob?.cancel()

                    cancelCallBack?.onCancel(it)
                    cancelCheckCard()
                }
                bottomSheet?.show(activity.supportFragmentManager, tag)
                this.launch(Dispatchers.Main) { //cập nhật tầng ui
                    bottomSheet?.updateState(NfcState.READY)
                }
            }

        } catch (e: Exception) {
            log.warning(e.message + StringDecoder.decode(2635))
            throw e
        }

    }

    /**
     * Truyền vị trí chip và vị trí animation cho NFCBottomSheet
     */
    fun setChipPosition(chipPosition: String, aniPosition: String) {

        NFCBottomSheet.chipPosition = chipPosition
        NFCBottomSheet.aniPosition = aniPosition

    }

    /**
     * Hàm gọi bắt đầu chạm thẻ
     */
    suspend fun startCheckCard(
        activity: Activity,
        base64DG2: String,
        isoDep: IsoDep,
        callback: NfcCallback
    ) {
        try {

            callback.onConnect(NfcState.CONNECTING)

            NfcFunctions.start()

            ViettelNfcSDK.tracker?.createEventAndTrack(
                eventConnecting,
                EventSrc.APP,
                ObjectType.VIEW,
                EventAction.SHOW
            )

            this.launch(Dispatchers.Main) { //cập nhật tầng ui
                bottomSheet?.updateState(NfcState.CONNECTING)
            }

            // The BAC key comes from the MRZ fields in config. Wrong values here usually surface
            // later as the MRZ failure while reading.
            val bacKey = NfcFunctions.getBacKey(
                config.passportNumber, config.birthDate, config.expirationDate
            )

            callback.onReading(NfcState.READING)

            ViettelNfcSDK.tracker?.createEventAndTrack(
                eventReading,
                EventSrc.APP,
                ObjectType.VIEW,
                EventAction.SHOW
            )

            this.launch(Dispatchers.Main) { //cập nhật tầng ui
                bottomSheet?.updateState(NfcState.READING)
            }

            try {
                // The timer is stopped before the read so that a slow chip read is not cut off by
                // the touch timeout.
                timeOutJob?.cancel()

                // An empty base64DG2 falls back to the value stored for this passport number
                // through getDecryptedData.
                val base64DG2Final = base64DG2.ifEmpty {
                    getDecryptedData(activity, config.passportNumber).toString()
                }

                NfcFunctions.readingNFCData(
                    base64DG2Final,
                    timeOutDG2,
                    bacKey,
                    isoDep,
                    assets,
                    object : NfcFunctions.CancelCallback {
                    // NfcFunctions uses this when the card is lost or its own timeout expires. It
                    // reports NFC_LOST_TIMEOUT, closes the sheet and ends the session.
                    override fun onCancel() {

                        callback.onFailure(
                            NfcState.NFC_LOST_TIMEOUT, activity.getString(R.string.kyc_nfc_fail_reading),
                            Exception(StringDecoder.decode(10571))
                        )

                        ViettelNfcSDK.tracker?.createEventAndTrack(
                            StringDecoder.decode(10572),
                            EventSrc.APP,
                            ObjectType.VIEW,
                            EventAction.SHOW
                        )

                        this@NfcSDK.launch(Dispatchers.Main) {
                            dismissBottomSheet()
                        }

                        timeOutJob?.cancel()

                        cancelCheckCard()
                    }
                })
            } catch (e: InvalidConfigException.Canceled) {

                ViettelNfcSDK.tracker?.createEventAndTrack(
                    eventReadingCanceled,
                    EventSrc.APP,
                    ObjectType.VIEW,
                    EventAction.SHOW
                )
                this@NfcSDK.launch(Dispatchers.Main) {
                    dismissBottomSheet()
                }

                timeOutJob?.cancel()

                cancelCheckCard()
                return

            } catch (e: IOException) {

                ViettelNfcSDK.tracker?.createEventAndTrack(
                    eventReadingIoFailed,
                    EventSrc.APP,
                    ObjectType.VIEW,
                    EventAction.SHOW
                )
                this@NfcSDK.launch(Dispatchers.Main) {
                    dismissBottomSheet()
                }

                timeOutJob?.cancel()

                callback.onFailure(
                    NfcState.FAIL_READING,
                    "${activity.getString(R.string.kyc_nfc_fail_reading)} ${config.passportNumber}-${config.birthDate}-${config.expirationDate}",
                    e
                )
                cancelCheckCard()
                return

            } catch (e: Exception) {

                ViettelNfcSDK.tracker?.createEventAndTrack(
                    eventReadingFailed,
                    EventSrc.APP,
                    ObjectType.VIEW,
                    EventAction.SHOW
                )

                timeOutJob?.cancel()

                this@NfcSDK.launch(Dispatchers.Main) {
                    dismissBottomSheet()
                }

                // Lỗi do thông tin MRZ không khớp
                if (e.javaClass.name == mrzExceptionClassName) {
                    callback.onFailure(
                        NfcState.FAIL_MRZ,
                        "${activity.getString(R.string.kyc_nfc_fail_mrz)} ${config.passportNumber}-${config.birthDate}-${config.expirationDate}",
                        e
                    )
                    cancelCheckCard()
                    return
                }

                callback.onFailure(
                    NfcState.FAIL_READING,
                    "${activity.getString(R.string.kyc_nfc_fail_reading)} ${config.passportNumber}-${config.birthDate}-${config.expirationDate}",
                    e
                )
                cancelCheckCard()
                return
            }

            callback.onEncoding(NfcState.ENCODING)

            this.launch(Dispatchers.Main) { //cập nhật tầng ui
                bottomSheet?.updateState(NfcState.ENCODING)
            }

            try {
                val nfcDataEncoding = NfcFunctions.encodingNFCData(activity)

                // The sheet shows SUCCESS for 3000 ms (3 s) and then closes. This coroutine does
                // not block, so onCompleted below runs immediately, before the sheet closes.
                this.launch(Dispatchers.Main) { //cập nhật tầng ui
                    bottomSheet?.updateState(NfcState.SUCCESS)
                    delay(3000) // Ẩn nfc sheet
                    dismissBottomSheet()
                }

                callback.onCompleted(NfcState.SUCCESS, nfcDataEncoding)

                ViettelNfcSDK.tracker?.createEventAndTrack(
                    eventSuccess,
                    EventSrc.APP,
                    ObjectType.VIEW,
                    EventAction.SHOW
                )

                timeOutJob?.cancel()

                cancelCheckCard()
            } catch (e: InvalidConfigException.Canceled) {

                ViettelNfcSDK.tracker?.createEventAndTrack(
                    eventEncodingCanceled,
                    EventSrc.APP,
                    ObjectType.VIEW,
                    EventAction.SHOW
                )
                this@NfcSDK.launch(Dispatchers.Main) {
                    dismissBottomSheet()
                }

                timeOutJob?.cancel()

                cancelCheckCard()

            } catch (e: EncodingException) {

                ViettelNfcSDK.tracker?.createEventAndTrack(
                    eventEncodingFailed,
                    EventSrc.APP,
                    ObjectType.VIEW,
                    EventAction.SHOW
                )
                this@NfcSDK.launch(Dispatchers.Main) {
                    dismissBottomSheet()
                }
                timeOutJob?.cancel()

                // When the exception carries no dataCollection, the literal text "null" is passed
                // so the fourth argument is never null.
                callback.onFailure(
                    NfcState.FAIL_ENCODING,
                    activity.getString(R.string.kyc_nfc_fail_encoding),
                    e,
                    e.dataCollection ?: run { "null" }
                )
                ViettelNfcSDK.tracker?.createEventAndTrack(
                    eventEncodingFailedNotified,
                    EventSrc.APP,
                    ObjectType.VIEW,
                    EventAction.SHOW
                )

                cancelCheckCard()
            }
        } catch (e: InvalidConfigException.Canceled) {

            ViettelNfcSDK.tracker?.createEventAndTrack(
                eventCanceled,
                EventSrc.APP,
                ObjectType.VIEW,
                EventAction.SHOW
            )
            this@NfcSDK.launch(Dispatchers.Main) {
                dismissBottomSheet()
            }

            timeOutJob?.cancel()

            cancelCheckCard()

        } catch (e: Exception) {

            ViettelNfcSDK.tracker?.createEventAndTrack(
                eventConnectFailed,
                EventSrc.APP,
                ObjectType.VIEW,
                EventAction.SHOW
            )
            this@NfcSDK.launch(Dispatchers.Main) {
                dismissBottomSheet()
            }
            timeOutJob?.cancel()

            // Reached by connection errors, exceptions thrown from callbacks, and encoding errors
            // other than Canceled and EncodingException. All of them are reported with the
            // connecting failure message.
            callback.onFailure(
                NfcState.FAIL_CONNECTING, activity.getString(R.string.kyc_nfc_fail_connecting), e
            )
            cancelCheckCard()
        }
    }
}
