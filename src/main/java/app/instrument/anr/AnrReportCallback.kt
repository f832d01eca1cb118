/*
 * Handles the server reply to an instrument report request by clearing every InstrumentData in
 * dataList once the reply has no error and its JSON body holds true under a key taken from
 * decoder.decode. The kind value selects the path: kind 0 runs under the CrashShieldHandler guard,
 * and any other kind runs the same check without it. An error, a null body, a false flag or a
 * JSONException leaves the data untouched, and nothing is retried.
 */
package app.instrument.anr

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONException
import strings.decoder

class AnrReportCallback(val dataList: List<InstrumentData>, val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(graphResponse: GraphResponse) {
        // The key is resolved on each call, before the kind check, so both branches read the same
        // flag.
        val key: String = decoder.decode(8437)
        val items = dataList
        when (kind) {
            0 -> {
                // Kind 0 does nothing while CrashShieldHandler counts ANRHandler's class as crashing.
                // Throwables other than JSONException are passed to CrashShieldHandler.handleThrowable with that
                // class instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) {
                    try {
                        if (graphResponse.error == null) {
                            val jsonObject = graphResponse.jsonObject
                            // getBoolean throws JSONException when the key is missing or not a
                            // boolean; the catch below ends the call and keeps the data.
                            if (jsonObject?.getBoolean(key) == true) {
                                for (instrumentData in items) {
                                    instrumentData.clear()
                                }
                                return
                            }
                            return
                        }
                        return
                    } catch (e: JSONException) {
                        return
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, ANRHandler::class.java)
                    }
                }
            }
            else -> try {
                if (graphResponse.error == null) {
                    val jsonObject = graphResponse.jsonObject
                    if (jsonObject?.getBoolean(key) == true) {
                        for (instrumentData in items) {
                            instrumentData.clear()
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
