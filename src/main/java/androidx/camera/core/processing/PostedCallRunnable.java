/*
 * Runs one of several deferred calls chosen by the kind value set when the runnable is built,
 * unpacking target, first and second into self, param2 and param3 and casting them to the types
 * that body expects. Most bodies are a single forwarding call. The longer ones do one of three
 * things: settle a SettableFuture from another future's outcome, finish a SettableFuture after
 * running an action, or parse a conversation signal into User objects and report it to the
 * listener registered for its request id. The stored objects must match the casts of the chosen
 * body, or run() fails with a ClassCastException when it executes.
 */
package androidx.camera.core.processing;

import android.app.Activity;
import android.content.Context;

import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.session.SessionResult;

import com.pelnoren.adapters.ChatTypeTextViewHolder;
import com.pelnoren.adapters.MessageRecyclerViewAdapter;
import com.pelnoren.models.MessageItem;
import com.quarefen.myviettel.omnichanel.introduce_installation.MVIntroduceInstallationActivity;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.search_home.search_home_result_data.viewholder.SuggestPackageViewHolder;
import com.quarefen.myviettel.search_home.search_home_result_data.viewholder.SuggestViettelPlusViewHolder;
import com.quarefen.myviettel.thaydoigiayto.util.ContractFileCache;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix.TopupFixFragment;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.android.gms.common.util.BiConsumer;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.minedor.MineDor;
import com.minedor.api.ServiceHelper;
import com.prisator.PrisaTor;
import com.milatro.MilatroClient;
import com.milatro.exception.MilatroError;
import com.milatro.messaging.User;
import com.milatro.messaging.listeners.CallbackListener;
import com.sellania.myviettelV2.dialog.VTPayCountDownDialog;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ChatDatabase;
import unnamed.ConversationUpdateCallback;
import unnamed.ConversationUpdateHandler;
import unnamed.ListenerRegistry;
import unnamed.SignalMessage;
import unnamed.MilatroUtils;

/**
 * Runnable bundling several task bodies; the body that runs is selected by {@code kind}.
 */
public final class PostedCallRunnable implements Runnable {

    /**
     * Selects which body run() executes and is fixed at construction. Values 3 to 28 each have a
     * case, and any other value falls through to the last, default body.
     */
    public final /* synthetic */ int kind;

    /**
     * Usually the receiver of the forwarded call, but not always: case 11 uses it as the single id
     * to delete, case 16 as the first survey string and case 12 as the activity argument.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * Target lands in target and the two arguments in first and second. run() reads them back in
     * that order as self, param2 and param3.
     */
    public /* synthetic */ PostedCallRunnable(Object target, int opcode, Object first, Object second) {
        this.kind = opcode;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Loop counter used only by the user-parsing loop in case 10; starting at 0 makes that
        // loop read every element of the added array.
        int index = 0;
        Object param2 = this.first;
        Object self = this.target;
        Object param3 = this.second;
        switch (this.kind) {
            // Opcodes 0 to 2 (CameraX's DefaultSurfaceProcessor and DualSurfaceProcessor
            // executeSafely and SurfaceProcessorNode's surface output tasks) stay out: they read
            // the library's private state, nothing in the app builds them, and the served CameraX
            // runs its own.
            case 3:
                ((BufferedAudioStream) self).setCallback((AudioStream.AudioStreamCallback) param2, (Executor) param3);
                return;
            case 4:
                // Self must already be complete because Futures.getDone does not wait; a pending
                // future makes it throw IllegalStateException, which the RuntimeException branch
                // turns into a failure of settableFuture.
                ListenableFuture listenableFuture = (ListenableFuture) self;
                SettableFuture settableFuture = (SettableFuture) param2;
                AsyncFunction asyncFunction = (AsyncFunction) param3;
                Object result;
                Throwable cause;
                try {
                    result = Futures.getDone(listenableFuture);
                } catch (CancellationException e) {
                    // Cancellation of the input is passed on with cancel(false), so the output is
                    // cancelled without interrupting a running task.
                    settableFuture.cancel(false);
                    return;
                } catch (ExecutionException e) {
                    // The cause is unwrapped so the output fails with the original throwable; the
                    // ExecutionException itself is used only when getCause() is null.
                    cause = e.getCause();
                    settableFuture.setException(cause != null ? cause : e);
                    return;
                } catch (RuntimeException | Error e) {
                    settableFuture.setException(e);
                    return;
                }
                try {
                    // The output then mirrors whatever future apply returns; a throw from apply,
                    // or from setFuture when apply returns null, lands in the catch below and
                    // fails the output instead of escaping run().
                    settableFuture.setFuture(asyncFunction.apply(result));
                    return;
                } catch (Throwable e) {
                    settableFuture.setException(e);
                    return;
                }
            case 5:
                SettableFuture settableFuture2 = (SettableFuture) self;
                Runnable action = (Runnable) param2;
                SessionResult sessionResult = (SessionResult) param3;
                try {
                    // A cancelled future is left alone and the action is skipped entirely.
                    if (settableFuture2.isCancelled()) {
                        return;
                    }
                    action.run();
                    // The result is set only after action returns, so a throwing action fails the
                    // future with that throwable and sessionResult is never delivered.
                    settableFuture2.set(sessionResult);
                    return;
                } catch (Throwable e) {
                    settableFuture2.setException(e);
                    return;
                }
            case 6:
                ((AudioRendererEventListener.EventDispatcher) self).inputFormatChanged((Format) param2, (DecoderReuseEvaluation) param3);
                return;
            case 7:
                DrmSessionEventListener.EventDispatcher eventDispatcher2 = (DrmSessionEventListener.EventDispatcher) self;
                ((DrmSessionEventListener) param2).onDrmSessionManagerError(eventDispatcher2.windowIndex, eventDispatcher2.mediaPeriodId, (Exception) param3);
                return;
            case 8:
                MediaSourceEventListener.EventDispatcher eventDispatcher3 = (MediaSourceEventListener.EventDispatcher) self;
                ((MediaSourceEventListener) param2).onDownstreamFormatChanged(eventDispatcher3.windowIndex, eventDispatcher3.mediaPeriodId, (MediaLoadData) param3);
                return;
            case 9:
                ((VideoRendererEventListener.EventDispatcher) self).inputFormatChanged((Format) param2, (DecoderReuseEvaluation) param3);
                return;
            case 10:
                MilatroClient milatroClient = (MilatroClient) param3;
                ConversationUpdateHandler conversationUpdateHandler = (ConversationUpdateHandler) self;
                // getClass() is called only so that a null target throws a NullPointerException
                // here, before any parsing.
                conversationUpdateHandler.getClass();
                SignalMessage signalMessage = (SignalMessage) param2;
                signalMessage.parseBody();
                try {
                    // Result code 0 means success. Any other value is forwarded as a MilatroError
                    // carrying the server's message.
                    int resultCode = signalMessage.getInt("r");
                    Integer requestId = signalMessage.getInt("requestId");
                    requestId.getClass();
                    // The listener comes from a static registry shared across calls; when no entry
                    // exists for the id, both outcome branches skip the callback without error.
                    CallbackListener listener = ListenerRegistry.callbackListeners.get(requestId);
                    if (resultCode == 0) {
                        JSONArray params = signalMessage.getJsonArray("added");
                        ArrayList<User> arrayList = new ArrayList<>();
                        String conversationId = signalMessage.getString("convId");
                        // When MilatroUtils.isEmptyValue reports the array empty, onSuccess still
                        // gets an empty list.
                        if (!MilatroUtils.isEmptyValue(params)) {
                            while (index < params.length()) {
                                // getJSONObject and getString throw JSONException when an element
                                // is not an object or lacks a user key, which abandons the whole
                                // list; the optString fields become an empty string when absent.
                                // Two valid user objects yield a two-element list in array order.
                                JSONObject userObject = params.getJSONObject(index);
                                String userId = userObject.getString("user");
                                String displayName = userObject.optString("displayName");
                                String avatarUrl = userObject.optString("avatarUrl");
                                String role = userObject.optString("role");
                                User user = new User(userId);
                                user.setName(displayName);
                                user.setAvatarUrl(avatarUrl);
                                user.setRole(User.Role.getRole(role));
                                arrayList.add(user);
                                index++;
                            }
                        }
                        if (listener != null) {
                            listener.onSuccess(arrayList);
                        }
                        // The conversation is fetched again on success even when no listener was
                        // registered, using the convId read above.
                        milatroClient.getConversationFromServer(conversationId, new ConversationUpdateCallback(milatroClient));
                        return;
                    }
                    // On failure the conversation is not fetched again; with r equal to 5, for
                    // example, the listener receives a MilatroError with code 5 and the message
                    // string.
                    String errorMessage = signalMessage.getString("message");
                    if (listener != null) {
                        listener.onError(new MilatroError(resultCode, errorMessage));
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    // A malformed field ends processing here: the exception is logged at SEVERE
                    // and neither onSuccess nor onError is called.
                    Logger.getLogger(ConversationUpdateHandler.class.getName()).log(Level.SEVERE, (String) null, (Throwable) e);
                    return;
                }
            case 11:
                ((ChatDatabase) param2).deleteConversationsByIds((String) param3, new String[]{(String) self});
                return;
            case 12:
                // The runnable is taken from first and the activity from target, matching the
                // dedicated constructor below.
                ContractFileCache.runThenOpenDetail((Runnable) param2, (Activity) self, (ContractFileCache.SaveResult) param3);
                return;
            case 13:
                ((MessageRecyclerViewAdapter) self).bindStopStreamButton((ChatTypeTextViewHolder) param2, (MessageItem) param3);
                return;
            case 14:
                ((MVIntroduceInstallationActivity) self).buildContactChoiceDialog((CharSequence[]) param2, (String) param3);
                return;
            case 15:
                ((MVIntroduceInstallationActivity) self).notifyPickedContact((String) param2, (String) param3);
                return;
            case 16:
                // All three strings are passed positionally, with target supplying the first string.
                SurveyUtils.runCheckProcessSurveyWithAcc((String) self, (String) param2, (String) param3);
                return;
            case 17:
                // Cases 17, 18, 20 and 21 call static methods that take the instance held in
                // target as their first argument, followed by first and second.
                SuggestPackageViewHolder.drawInitialIndicators((SuggestPackageViewHolder) self, (Activity) param2, (List) param3);
                return;
            case 18:
                SuggestViettelPlusViewHolder.drawInitialIndicators((SuggestViettelPlusViewHolder) self, (Activity) param2, (List) param3);
                return;
            case 19:
                ((TienIchApdater) self).goToFeatureInternal((String) param2, (MVInfoTienIchModel) param3);
                return;
            case 20:
                TopupFixFragment.onContractListByContactPhoneFail((TopupFixFragment) self, (String) param2, (String) param3);
                return;
            case 21:
                NormalNotificationDialogFragment.showCountDownVTPay((NormalNotificationDialogFragment) self, (AppNotificationV3) param2, (VTPayCountDownDialog.CountDownDialogCallback) param3);
                return;
            case 22:
                SessionManager.a((SessionManager) self, (Context) param2, (PerfSession) param3);
                return;
            case 23:
                AndroidLogger androidLogger = TransportManager.logger;
                TransportManager transportManager = (TransportManager) self;
                transportManager.getClass();
                // Cases 23 to 25 differ only in which metric is set on the builder. Each dispatch
                // builds a fresh PerfMetric builder and passes it with the process state to second.
                PerfMetric.Builder builder = PerfMetric.newBuilder();
                builder.setGaugeMetric((GaugeMetric) param2);
                transportManager.syncLog(builder, (ApplicationProcessState) param3);
                return;
            case 24:
                AndroidLogger androidLogger2 = TransportManager.logger;
                TransportManager transportManager2 = (TransportManager) self;
                transportManager2.getClass();
                PerfMetric.Builder builder2 = PerfMetric.newBuilder();
                builder2.setTraceMetric((TraceMetric) param2);
                transportManager2.syncLog(builder2, (ApplicationProcessState) param3);
                return;
            case 25:
                AndroidLogger androidLogger3 = TransportManager.logger;
                TransportManager transportManager3 = (TransportManager) self;
                transportManager3.getClass();
                PerfMetric.Builder builder3 = PerfMetric.newBuilder();
                builder3.setNetworkRequestMetric((NetworkRequestMetric) param2);
                transportManager3.syncLog(builder3, (ApplicationProcessState) param3);
                return;
            case 26:
                Pattern pattern = ConfigGetParameterHandler.TRUE_REGEX;
                ((BiConsumer) self).accept((String) param2, (ConfigContainer) param3);
                return;
            case 27:
                ((MineDor) self).doOnToken((String) param2, (String) param3);
                return;
            case 28:
                ((MineDor) self).doRegisterDevice((String) param2, (ServiceHelper.OnRegisterDeviceListener) param3);
                return;
            default:
                // Every opcode above 28 or below 0 also reaches this body and is cast to
                // PrisaTor.
                ((PrisaTor) self).doRegisterDevice((String) param2, (com.prisator.api.ServiceHelper.OnRegisterDeviceListener) param3);
                return;
        }
    }

    /**
     * This constructor fixes opcode 12. The runnable goes to first and the activity to target, so
     * case 12 passes them in the order runThenOpenDetail expects.
     */
    public /* synthetic */ PostedCallRunnable(Runnable runnable, Activity activity, ContractFileCache.SaveResult saveResult) {
        this.kind = 12;
        this.first = runnable;
        this.target = activity;
        this.second = saveResult;
    }
}
