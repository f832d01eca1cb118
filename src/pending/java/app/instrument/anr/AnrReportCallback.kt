package app.instrument.anr

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONException
import strings.decoder

/**
 * Every kind other than 0 takes the unguarded else branch.
 */
class AnrReportCallback(val dataList: List<InstrumentData>, val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(graphResponse: GraphResponse) {
        // The same key is read as a boolean from the response JSON in both branches.
        val key: String = decoder.decode(8437)
        val items = dataList
        when (kind) {
            0 -> {
                // Kind 0 does nothing while CrashShieldHandler.a contains ANRHandler's class.
                // Throwables other than JSONException are passed to CrashShieldHandler.a with that
                // class instead of propagating.
                if (!CrashShieldHandler.a.contains(ANRHandler::class.java)) {
                    try {
                        if (graphResponse.c == null) {
                            val jsonObject = graphResponse.jsonObject
                            if (jsonObject?.getBoolean(key) == true) {
                                for (instrumentData in items) {
                                    InstrumentUtility.a(instrumentData.a)
                                }
                                return
                            }
                            return
                        }
                        return
                    } catch (e: JSONException) {
                        return
                    } catch (th: Throwable) {
                        CrashShieldHandler.a(ANRHandler::class.java, th)
                    }
                }
            }
            else -> try {
                if (graphResponse.c == null) {
                    val jsonObject = graphResponse.jsonObject
                    if (jsonObject?.getBoolean(key) == true) {
                        for (instrumentData in items) {
                            InstrumentUtility.a(instrumentData.a)
                        }
                        return
                    }
                    return
                }
                return
            } catch (e: JSONException) {
                return
            }
        }
    }
}
