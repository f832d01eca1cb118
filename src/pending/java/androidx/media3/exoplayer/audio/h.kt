/*
 * Bundles a task number and five untyped arguments into one object that can go wherever a Runnable
 * is expected, so one class carries unrelated jobs. Nothing is checked until run. Each branch
 * casts the arguments to the types it needs, and a wrong type, or a null cast to a non-null type,
 * throws at that point.
 */
package androidx.media3.exoplayer.audio

import android.app.Activity
import android.media.AudioTrack
import android.os.Handler
import androidx.camera.core.impl.utils.futures.DeferredCallRunnable
import androidx.media3.common.util.ConditionVariable
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.milatro.MilatroClient
import com.milatro.call.MilatroCall2
import com.milatro.listener.StatusListener
import com.milatro.messaging.Conversation
import com.milatro.messaging.User
import com.milatro.video.MilatroRoom
import com.milatro.video.MilatroVideo
import com.milatro.video.MilatroVideoTrack
import com.sellania.myviettelV2.featureupdate.dialog.FeatureUpdateRedirectDialog
import com.sellania.myviettelV2.featureupdate.model.FeatureUpdateConfigItem
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.text.Charsets
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import unnamed.ChatController

/** Runs one of several small tasks, chosen by [taskType], on the five stored arguments. */
class h(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val taskType: Int
) : Runnable {
    override fun run() {
        when (this.taskType) {
            0 -> {
                // flush and release sit in a try whose finally always runs, so the listener post,
                // the condition variable call and the counter decrement happen even when release
                // throws.
                val audioTrack = first as AudioTrack
                val listener = second as AudioSink.Listener?
                val handler = third as Handler
                val audioTrackConfig = fourth as AudioSink.AudioTrackConfig?
                val conditionVariable = fifth as ConditionVariable
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The post is skipped when there is no listener or when the handler's looper
                    // thread has ended, since a message posted there would never run.
                    if (listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(DeferredCallRunnable(9, listener, audioTrackConfig))
                    }
                    conditionVariable.f()
                    // The shared release executor is shut down once no release is pending.
                    synchronized(DefaultAudioSink.l0) {
                        // The decrement and the test share one synchronized block on l0, so among
                        // callers holding that lock only one sees zero. Example: with n0 at 2, the
                        // first finished release leaves 1 and keeps m0, and the second reaches 0,
                        // shuts m0 down and clears it.
                        if (--DefaultAudioSink.n0 == 0) {
                            DefaultAudioSink.m0.shutdown()
                            DefaultAudioSink.m0 = null
                        }
                    }
                }
            }
            // Branches 1, 2, 4 and 5 only cast the arguments and forward them, nullable ones
            // included, to the calls shown.
            1 -> (first as MilatroVideo.a).a(second as MilatroVideoTrack?,
                    third as MilatroClient?, fourth as MilatroCall2?, fifth as MilatroRoom?)
            2 -> (first as MilatroVideo.a).a(second as MilatroRoom?,
                    third as MilatroVideoTrack?, fourth as MilatroCall2?, fifth as MilatroCall2.MilatroCallListener?)
            // Every argument is cast to a non-null type here, so a null fails before present is
            // called.
            3 -> FeatureUpdateRedirectDialog.present(first as Activity, second as String,
                    third as FeatureUpdateConfigItem, fourth as Runnable, fifth as Runnable)
            4 -> (first as Conversation).a(second as StatusListener?, third as MilatroClient?,
                    fourth as String?, fifth as User.Role?)
            5 -> (first as Conversation).a(second as StatusListener?, third as MilatroClient?,
                    fourth as String?, fifth as Conversation.Rating?)
            6 -> {
                val result = second as Ref.ObjectRef<String?>
                val key = third as String
                val contentLock = fourth as ReentrantLock
                val contentCondition = fifth as Condition

                // The instrumented connection is cast to HttpURLConnection, so a URL whose
                // connection is not of that type fails here, before the try.
                val con = FirebasePerfUrlConnection.instrument((first as URL).openConnection()) as HttpURLConnection
                try {
                    val `in` = con.inputStream
                    val br = BufferedReader(InputStreamReader(`in`, Charsets.UTF_8), DEFAULT_BUFFER_SIZE)
                    val sb = StringWriter()
                    val buffer = CharArray(DEFAULT_BUFFER_SIZE)
                    var read = br.read(buffer)
                    // read returns -1 only at end of stream, so every chunk, however short, is
                    // appended until the whole body is in sb.
                    while (read >= 0) {
                        sb.write(buffer, 0, read)
                        read = br.read(buffer)
                    }
                    val content = sb.toString()
                    con.getInputStream().close()
                    val json = JSONObject(content)
                    result.element = json.optString(key)
                } catch (e: Exception) {
                    // A failed lookup leaves the result unset.
                    e.message
                } finally {
                    con.disconnect()
                    // Wakes the thread waiting for the result.
                    contentLock.lock()
                    try {
                        // signal runs under contentLock, as Condition requires, and after any
                        // result is stored, so the woken thread sees the value.
                        contentCondition.signal()
                    } finally {
                        contentLock.unlock()
                    }
                }
            }
            else -> {
                val controller = first as ChatController
                controller.setValues(second as String, third as Array<String>)
                val conversation = fourth as Conversation?
                if (conversation != null) {
                    // fifth is cast and read only when fourth is non-null, so it may be null
                    // otherwise.
                    controller.loadConversation((fifth as MilatroClient).userId, conversation)
                }
            }
        }
    }
}
