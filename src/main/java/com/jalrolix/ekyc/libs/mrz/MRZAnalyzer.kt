/*
 * Reads the machine-readable zone of a document from a camera bitmap and delivers it as an
 * MRZResult. startProgress runs ML Kit Latin text recognition asynchronously. On success,
 * handleRecognizedText keeps only lines containing '<', cleans them and calls processResult.
 * processResult caches a cropped copy of the image, parses the text as TD1 and hands the result to
 * the callback. Failures from recognition, cleaning or processing all end in onFailure. The
 * listeners read callBack when they run, so setResultListener takes effect for a recognition that
 * is still pending.
 */
package com.jalrolix.ekyc.libs.mrz

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap

import com.google.gson.Gson
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.jalrolix.ekyc.ViettelEkycSDK
import com.jalrolix.ekyc.libs.extension.cacheImagePath
import com.jalrolix.ekyc.libs.extension.cacheImageToLocal
import com.jalrolix.ekyc.libs.extension.cropCenter
import com.jalrolix.ekyc.libs.extension.encodeBase64
import com.jalrolix.ekyc.libs.extension.setBrightness
import com.jalrolix.ekyc.libs.extension.setContrast
import com.jalrolix.ekyc.libs.scanner.config.ImageResultType
import com.jalrolix.ekyc.tracking.EventAction
import com.jalrolix.ekyc.tracking.EventSrc
import com.jalrolix.ekyc.tracking.ObjectType

import java.io.File
import java.net.URLEncoder

/**
 * imageResultType decides whether the result carries the image as Base64 or as a cache path;
 * isCheckValidateComposite is passed to the TD1 parser.
 */
open class MRZAnalyzer(
    isMLKit: Boolean,
    private val isCheckValidateComposite: Boolean,
    private val imageResultType: String,
    format: String?,
    analyzeStart: Long,
    isShowGuide: Boolean? = false,
    callBack: ResultCallBack? = null
) {

    private var callBack: ResultCallBack? = callBack

    internal open fun processResult(result: String, bitmap: Bitmap, rotation: Int, activity: Activity) {
        val path = cacheImagePath(activity)
        val croppedBitmap = cropCenter(bitmap)
        // The last argument is 40 when Base64 output is requested and 80 otherwise.
        cacheImageToLocal(croppedBitmap, path, rotation, if (imageResultType == ImageResultType.BASE_64.value) 40 else 80)
        val file = File(path)
        // Holds either the Base64 content of the cached file or the file path itself.
        val imagePath =
            if (imageResultType == ImageResultType.BASE_64.value) encodeBase64(
                file
            ) else path
        val mrtd = MRZCleaner.parseAndCleanMrtdTd1(result, isCheckValidateComposite)
        val mrzResult = MRZResult.formatMrtdTd1Result(mrtd, imagePath)
        val encodeData = Gson().toJson(mrzResult)
        // The callback gets the result before the tracking event is sent.
        callBack?.onSuccess(mrzResult)
        ViettelEkycSDK.tracker?.createEventAndTrack(
            "Onboarding_eKYCidcard_mrz_result",
            EventSrc.SYSTEM,
            ObjectType.LOG,
            EventAction.RECORD,
            mapOf("description" to mrzResult.toString())
        )
        val resultIntent = Intent()
    }

    fun setResultListener(callBack: ResultCallBack) {
        this.callBack = callBack
    }

    fun startProgress(bitmap: Bitmap, activity: Activity) {
        ViettelEkycSDK.tracker?.createEventAndTrack(
            "Onboarding_eKYCidcard_mrz_result",
            EventSrc.SYSTEM,
            ObjectType.LOG,
            EventAction.RECORD,
        )
        callBack?.onProgress()
        val contrast = bitmap.setContrast(5.0f)
        val brightness = bitmap.setBrightness(5.0f)
        val recognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        // The original bitmap is recognized with rotation 0, not the contrast or brightness
        // variants.
        var image: InputImage = InputImage.fromBitmap(bitmap, 0)
        val startTime = System.currentTimeMillis()
        // process returns at once; one of the two listeners runs later, when recognition finishes.
        recognizer.process(image)
            .addOnSuccessListener { visionText ->
                handleRecognizedText(startTime, this, bitmap, activity, visionText)
            }
            .addOnFailureListener { e ->
                notifyFailure(this, e)
            }
    }

    interface ResultCallBack {
        fun onSuccess(mrzResult: MRZResult)
        fun onFailure()
        fun onProgress()
    }

    companion object {

        // Collects the recognized lines containing the MRZ filler '<' and hands the cleaned text on
        private fun handleRecognizedText(
            startTime: Long,
            analyzer: MRZAnalyzer,
            bitmap: Bitmap,
            activity: Activity,
            visionText: Text
        ) {
            val endTime = System.currentTimeMillis()

            var data = ""
            val blocks: MutableList<Text.TextBlock> = visionText.textBlocks
            for (block in blocks) {
                val lines: MutableList<Text.Line> = block.lines
                for (line in lines) {
                    // A line such as "IDVNM123<<<" is kept and followed by a newline; lines
                    // without the '<' filler are dropped.
                    if ((line.text).contains('<')) {
                        data += """${line.text}
"""
                    }
                }
            }

            // An exception from cleaning, from processResult or from the success callback is
            // turned into onFailure.
            try {
                val encodeRawData = URLEncoder.encode(data, "UTF-8")
                    .replace("%3C", "<").replace("%0A", "↩")
                val mrzString = MRZCleaner.clean(data)
                val encodeData = URLEncoder.encode(mrzString, "UTF-8")
                    .replace("%3C", "<").replace("%0A", "↩")
                // Rotation 0 is passed because the image was recognized unrotated.
                analyzer.processResult(mrzString, bitmap, 0, activity)
            } catch (e: Exception) {
                analyzer.callBack?.onFailure()
                e.toString()
            }
        }

        /**
         * Used when ML Kit reports a recognition failure.
         */
        private fun notifyFailure(analyzer: MRZAnalyzer, e: Exception) {
            analyzer.callBack?.onFailure()
            e.toString()
            e.printStackTrace()
        }
    }
}
