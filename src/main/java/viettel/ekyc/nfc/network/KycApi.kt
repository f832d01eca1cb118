/*
 * Declares the Retrofit call that posts an NFC verification request, together with the Gson setup
 * for its payloads.
 */
package viettel.ekyc.nfc.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.http.Body
import retrofit2.http.POST
import viettel.ekyc.nfc.request.NfcFullRequest
import viettel.ekyc.nfc.response.NfcFullData

internal interface KycApi {

    @POST("ekyc/v1/sdk/nfc_full")
    suspend fun checkNfcFull(@Body request: NfcFullRequest): NfcFullData?

    companion object {
        // Registers GsonObjectNormalizer so Normalizable objects are normalized on every read and
        // write done through this Gson.
        internal val DEFAULT_GSON: Gson = GsonBuilder()
            .registerTypeAdapterFactory(GsonObjectNormalizer())
            .excludeFieldsWithoutExposeAnnotation()  // Chỉ lấy field có @Expose
            .create()
    }
}
