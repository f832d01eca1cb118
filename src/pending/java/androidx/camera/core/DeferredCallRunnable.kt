/*
 * Packs four untyped arguments and a selector into a Runnable, so that a call can be handed to an
 * executor and dispatched later. The arguments are fixed when the object is built and are only
 * read inside run. Each branch of run casts them to the types it expects. Most branches pass the
 * four values straight to one static or instance method. The camera-processor, transport and
 * prediction branches carry their own logic: they report results through a completer or a
 * callback, or they swallow errors.
 */
package androidx.camera.core

import android.app.Activity
import android.net.Uri

import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.CallbackForwarder
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener

import com.facebook.FacebookSdk
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.FeatureExtractor
import com.facebook.appevents.suggestedevents.PredictionHistoryManager
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.quarefen.myviettel.miniapp.provider.alibaba.service.MyViettelMultimediaJsApiService
import com.quarefen.myviettel.thaydoigiayto.util.ContractFileCache
import com.quarefen.myviettel.tienich.hander.HandleSetUpRecyclerView
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.milatro.MilatroClient
import com.milatro.call.MilatroCall2
import com.milatro.listener.StatusListener
import com.milatro.messaging.Conversation
import com.milatro.messaging.Message
import com.milatro.messaging.listeners.CallbackListener
import com.milatro.video.RemoteParticipant
import com.milatro.video.`MilatroVideo$a`
import com.milatro.video.MilatroVideoTrack
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockUtilsPaymentVH
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel

import java.util.Locale
import java.util.concurrent.Executor
import java.util.logging.Logger

import org.json.JSONArray
import org.json.JSONObject

// Runs one of several deferred calls; kind selects which one and first..fourth hold its arguments.
class DeferredCallRunnable(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?, @JvmField val kind: Int) : Runnable {

    /**
     * run does not change any field, so running the same instance twice repeats the same call with
     * the same arguments.
     */
    override fun run() {
        // kind picks the branch and must match how first..fourth were packed; 0..15 are explicit
        // and any other value falls to the last branch, which treats first as a Message. A
        // mismatched argument type throws ClassCastException when the task runs, not when it is
        // built.
        when(kind){
            // A cast to a non-null type, such as first here, throws NullPointerException when the
            // slot holds null; the nullable casts pass null on to the callee.
            0 -> (first as ImageCapture).K(second as ImageCapture.OutputFileOptions?, third as Executor?, fourth as ImageCapture.OnImageSavedCallback?)
            1 -> {
                val range = second as DynamicRange?
                val map = third as Map<*, *>?
                val completer = fourth as CallbackToFutureAdapter.Completer<Void?>
                // The casts happen before the try block, so a wrong argument type escapes run
                // instead of reaching the completer.
                val processor = first as DefaultSurfaceProcessor
                // Only RuntimeException is caught. completer.b(null) runs when processor.a.e
                // returns normally, and a RuntimeException goes to completer.d instead; an Error
                // thrown here is not passed to the completer.
                try {
                    processor.a.e(range, map)
                    completer.b(null)
                } catch (exception: RuntimeException) {
                    completer.d(exception)
                }
            }
            // Follows the same flow as kind 1, but with a DualSurfaceProcessor, whose field a
            // receives the range and map.
            2 -> {
                val range = second as DynamicRange?
                val map = third as Map<*, *>?
                val completer = fourth as CallbackToFutureAdapter.Completer<Void?>
                val processor = first as DualSurfaceProcessor
                try {
                    processor.a.e(range, map)
                    completer.b(null)
                } catch (exception: RuntimeException) {
                    completer.d(exception)
                }
            }
            // Unlike the other forwarding branches, the receiver is second; first supplies only
            // its field a as the first argument.
            3 -> (second as MediaSourceEventListener).z((first as MediaSourceEventListener.EventDispatcher).a, third as MediaSource.MediaPeriodId?, fourth as MediaLoadData?)
            4 -> ContractFileCache.saveBase64InBackground(first as Activity?, second as String?, third as Runnable?, fourth as Runnable?)
            5 -> MyViettelMultimediaJsApiService.launchShareChooser(first as MyViettelMultimediaJsApiService?, second as String?, third as Uri?, fourth as StringBuilder?)
            // Kept separate from kind 3: this branch uses the exoplayer2 types and a static call
            // that takes the dispatcher itself.
            6 -> com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher.e(first as com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher?, second as com.google.android.exoplayer2.source.MediaSourceEventListener?, third as com.google.android.exoplayer2.source.MediaSource.MediaPeriodId?, fourth as com.google.android.exoplayer2.source.MediaLoadData?)
            7 -> `MilatroVideo$a`.a(first as MilatroCall2.MilatroCallListener?, second as MilatroVideoTrack.MediaType?, third as RemoteParticipant?, fourth as MilatroVideoTrack?)
            8 -> BlockUtilsPaymentVH.setUpUtilitiesList(first as BlockUtilsPaymentVH?, second as HandleSetUpRecyclerView?, third as ArrayList<*>?, fourth as Activity?)
            // fourth is cast to a nullable Int, so the caller must pack it as a boxed Integer.
            9 -> WebviewDieuKhoanViettel.launchPolicyActivity(first as Activity?, second as String?, third as String?, fourth as Int?)
            // Looks up a backend in scheduler.c by the key context.b(). A missing key logs a
            // warning and passes an IllegalArgumentException to the callback. A hit decorates the
            // event and hands a CallbackForwarder to scheduler.e.e.
            10 -> {
                val context = second as TransportContext?
                val callback = third as TransportScheduleCallback?
                val internal = fourth as EventInternal?
                val logger: Logger = DefaultScheduler.f
                val scheduler = first as DefaultScheduler?
                try {
                    // A null scheduler or context throws NullPointerException here, inside the try
                    // block, so it is logged and passed to the callback like any other exception.
                    val backend: TransportBackend? = scheduler!!.c.get(context!!.b())
                    if (backend == null) {
                        val message = "Transport backend '" + context.b() + "' is not registered"
                        logger.warning(message)
                        callback!!.a(IllegalArgumentException(message))
                    } else {
                        val decorated = backend.a(internal)
                        scheduler.e.e(CallbackForwarder(scheduler, 24, context, decorated))
                        // Success is reported as soon as scheduler.e.e returns.
                        callback!!.a(null)
                    }
                } catch (exception: Exception) {
                    // When exception.message is null, string concatenation makes the logged text
                    // end in "null".
                    logger.warning("Error scheduling event " + exception.message)
                    callback!!.a(exception)
                }
            }
            11 -> (first as MilatroClient).a(second as String?, third as CallbackListener<*>?, fourth as String?)
            12 -> {
                val viewTree = first as JSONObject
                val buttonText = second as String
                val listener = third as ViewOnClickListener
                val pathId = fourth as String
                // If CrashShieldHandler.a already contains the ViewOnClickListener class, the
                // whole prediction is skipped.
                if (!CrashShieldHandler.a.contains(ViewOnClickListener::class.java)) {
                    try {
                        // A non-String result from Utility.m throws ClassCastException, which the
                        // empty Exception catch below swallows. Lowercasing uses the device's
                        // default locale.
                        val appName = (Utility.m(FacebookSdk.a()) as String).lowercase(Locale.getDefault())
                        val features = FeatureExtractor.a(appName, viewTree)
                        val textFeature = FeatureExtractor.c(buttonText, listener.d, appName)
                        // A null features value ends the branch without recording anything.
                        if (features != null) {
                            val predictions = ModelManager.f(ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(features), arrayOf(textFeature))
                            if (predictions != null) {
                                // Only the first prediction is used, and an empty result array
                                // throws here and is swallowed. Each prediction read is stored
                                // under pathId. For example, "other" is saved to the history but
                                // is not passed to ViewOnClickListener.Companion.c.
                                val predictedEvent = predictions[0]
                                PredictionHistoryManager.a(pathId, predictedEvent)
                                if (predictedEvent != "other") {
                                    ViewOnClickListener.Companion.c(predictedEvent, buttonText, features)
                                }
                            }
                        }
                    } catch (exception: Exception) {
                    } catch (throwable: Throwable) {
                        // Exception is caught first and ignored, so only Errors and other
                        // throwables that are not Exceptions reach CrashShieldHandler.a.
                        CrashShieldHandler.a(ViewOnClickListener::class.java, throwable)
                    }
                }
            }
            // Kinds 13 to 15 all call Conversation.a. The overload is chosen by the static types
            // of the casts, so the order in which each kind is packed must match its overload.
            13 -> (first as Conversation).a(second as CallbackListener<*>?, third as MilatroClient?, fourth as Array<String>?)
            14 -> (first as Conversation).a(second as StatusListener?, third as MilatroClient?, fourth as JSONArray?)
            // The receiver here is a Conversation. The fallback branch below also takes a Message,
            // but there the Message is the receiver and it comes from first.
            15 -> (first as Conversation).a(second as Message?, third as MilatroClient?, fourth as StatusListener?)
            else -> (first as Message).a(second as String?, third as StatusListener?, fourth as MilatroClient?)
        }
    }

}
