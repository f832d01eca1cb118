/*
 * Handles the server reply to a report upload and clears the reported data once the reply confirms
 * success. The payload is cast according to kind: kind 0 expects one InstrumentData, and any other
 * kind expects an ArrayList of ErrorReportData. A payload of the wrong class throws
 * ClassCastException before the response is read.
 */
package app.instrument.report

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.errorreport.ErrorReportData
import org.json.JSONException
import org.json.JSONObject

class InstrumentReportCallback(val payload: Any, val kind: Int) : GraphRequest.Callback {
  override fun onCompleted(graphResponse: GraphResponse) {
    val obj = payload
    when (kind) {
      0 -> {
        val instrumentData = obj as InstrumentData
        try {
          // Items are cleared only if graphResponse.error is null and "success" is true.
          // A null body, a false flag or a JSONException ends silently.
          if (graphResponse.error == null) {
            val jsonObject: JSONObject? = graphResponse.jsonObject
            if (jsonObject?.getBoolean("success") == true) {
              instrumentData.clear()
              return
            }
            return
          }
          return
        } catch (e: JSONException) {
          return
        }
      }
      else -> {
        val list = obj as ArrayList<ErrorReportData>
        try {
          if (graphResponse.error == null) {
            val jsonObject: JSONObject? = graphResponse.jsonObject
            // Same rule as kind 0; getBoolean throws JSONException when "success" is absent or not
            // a boolean, so such a reply clears nothing.
            if (jsonObject?.getBoolean("success") == true) {
              for (errorReportData in list) {
                errorReportData.clear()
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
}
