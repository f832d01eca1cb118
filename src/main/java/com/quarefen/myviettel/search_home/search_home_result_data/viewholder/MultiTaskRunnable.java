/*
 * Holds up to three object arguments and one int, and picks one of several jobs by caseId each
 * time run is called. Cases 0 to 2 pass their arguments to methods of three view holders; case 2
 * draws the first page of indicators for ViettelPlusViewHolder. Case 3 hands one upload attempt to
 * a datatransport Uploader. Case 4 uploads a message's file, plus its thumbnail for photo and
 * video messages, over multipart HTTP, then reports the result through the messaging client. Any
 * other caseId loads a conversation's local messages. Callers must pass objects of the types the
 * chosen case casts to, or run throws ClassCastException.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.viewholder;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.milatro.MilatroClient;
import com.milatro.common.event.EventManager;
import com.milatro.listener.StatusListener;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.Message;
import com.milatro.messaging.MilatroChange;
import com.milatro.messaging.listeners.CallbackListener;
import com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt.ThongTinHopDongCHTTDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.ListenerAdapter;
import com.quarefen.myviettel.thaydoigiayto.detail.DetailEventRouter;

import unnamed.NetworkManager;
import unnamed.ListenerRegistry;
import unnamed.MessageStatusTask;
import unnamed.ProgressMultipartEntity;
import unnamed.RequestBuilder2;
import unnamed.ServerConfig;
import unnamed.MilatroUtils;
import unnamed.ErrorNotifier;

public final class MultiTaskRunnable implements Runnable {

    /**
     * Set once at construction, so one instance always does the same job when run.
     */
    public final int caseId;
    public final Object target;
    public final Object first;
    public final Object second;
    /**
     * Meaning depends on the case: the voucher count modulo 4 in case 2, the attempt count in case
     * 3, the key for the status listener registry and the follow-up send in case 4, and a value
     * passed straight to loadLocalMessages otherwise.
     */
    public final int number;

    /**
     * Takes number before second, while the other constructor takes second before number; both
     * fill the same fields.
     */
    public MultiTaskRunnable(Object target, Object first, int number, Object second, int i) {
        this.caseId = i;
        this.target = target;
        this.first = first;
        this.number = number;
        this.second = second;
    }

    /**
     * Typed form for the view holder cases; ViettelPlusViewHolder calls it with itself, the
     * activity, the voucher list, the remainder and case 2.
     */
    public MultiTaskRunnable(RecyclerView.ViewHolder target, Activity first, List second, int number, int i) {
        this.caseId = i;
        this.target = target;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                NewsPromotionViewHolder.updateIndicators((NewsPromotionViewHolder) this.target, (Activity) this.first, (ArrayList) this.second, this.number);
                return;
            case 1:
                ((SuggestNewPromotionViewHolder) this.target).drawIndicators((Activity) this.first, (List) this.second, this.number);
                return;
            case 2:
                ViettelPlusViewHolder.drawIndicators((ViettelPlusViewHolder) this.target, (Activity) this.first, (ArrayList) this.second, this.number);
                return;
            // Datatransport's upload task: the number is the attempt count. It runs through the
            // library's public Uploader.upload, which runs this same task (cleanup, log or
            // reschedule, then the completion runnable) on the uploader's executor.
            case 3:
                ((Uploader) this.target).upload((TransportContext) this.first, this.number, (Runnable) this.second);
                return;
            case 4:
                // Case 4 roles: target is the network manager that holds the HTTP client, first is
                // the messaging client whose socket token goes in the auth header, and second is
                // the message whose file is sent.
                MilatroClient milatroClient = (MilatroClient) this.first;
                Message message = (Message) this.second;
                NetworkManager networkManager = (NetworkManager) this.target;
                ServerConfig serverConfig = ServerConfig.getInstance();
                HttpPost httpPost = new HttpPost(android.support.v4.media.CommonHelpers.appendAndBuild(new StringBuilder(), serverConfig.apiUrl, "/v1/file/upload?uploadType=multipart"));
                StatusListener statusListener = ListenerRegistry.statusListeners.get(this.number);
                // The result map starts as a failure, with r = 100 and a default message. Only a
                // response body that parses can overwrite it, so an exception or an empty body
                // leaves the failure in place.
                HashMap hashMap = new HashMap();
                hashMap.put("r", 100);
                hashMap.put("message", "Failed to upload file");
                String response = null;
                String thumbnailResponse = null;
                // Upload the file, then its thumbnail for video and photo messages
                try {
                    httpPost.addHeader("X-MILATRO-AUTH", milatroClient.socketToken);
                    ProgressMultipartEntity progressMultipartEntity = new ProgressMultipartEntity(new ListenerAdapter(networkManager, statusListener));
                    String filePath = message.getFilePath();
                    File file = new File(filePath);
                    progressMultipartEntity.addPart("file", new FileBody(file));
                    httpPost.setEntity(progressMultipartEntity);
                    // The total request size is recorded on the network manager before the request
                    // is sent.
                    networkManager.lastFetchMillis = progressMultipartEntity.getContentLength();
                    DefaultHttpClient defaultHttpClient = networkManager.httpClient;
                    HttpResponse execute = FirebasePerfHttpClient.execute(defaultHttpClient, httpPost);
                    HttpEntity entity = execute.getEntity();
                    int statusCode = execute.getStatusLine().getStatusCode();
                    response = EntityUtils.toString(entity);
                    // A non-200 reply is still parsed as JSON; its message is replaced with the
                    // status text and its r value is kept, and r decides success below. If that
                    // body is not JSON, the throw leaves response as raw text, which fails to
                    // parse again at the next step and keeps r = 100.
                    if (statusCode != 200) {
                        JSONObject jSONObject = new JSONObject(response);
                        jSONObject.put("message", "Error occurred! Http Status Code: " + statusCode);
                        response = jSONObject.toString();
                    }
                    // The second request reuses the same HttpPost with a new entity. Its progress
                    // goes to a separate callback, not to the message's status listener.
                    Message.Type type = message.getType();
                    if (type == Message.Type.VIDEO || type == Message.Type.PHOTO) {
                        String thumbnail = message.getThumbnail();
                        if (!MilatroUtils.isEmptyValue(thumbnail)) {
                            File file2 = new File(thumbnail);
                            ProgressMultipartEntity progressMultipartEntity2 = new ProgressMultipartEntity(new ThongTinHopDongCHTTDispatcher(25));
                            progressMultipartEntity2.addPart("file", new FileBody(file2));
                            httpPost.setEntity(progressMultipartEntity2);
                            HttpResponse execute2 = FirebasePerfHttpClient.execute(defaultHttpClient, httpPost);
                            HttpEntity entity2 = execute2.getEntity();
                            int statusCode2 = execute2.getStatusLine().getStatusCode();
                            thumbnailResponse = EntityUtils.toString(entity2);
                            if (statusCode2 != 200) {
                                JSONObject jSONObject2 = new JSONObject(thumbnailResponse);
                                jSONObject2.put("message", "Error occurred! Http Status Code: " + statusCode);
                                thumbnailResponse = jSONObject2.toString();
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.getLogger(NetworkManager.class.getName()).log(Level.SEVERE, null, e);
                }
                // r = 0 means success and filename is stored as file_url; any other r keeps the
                // server's message. Example: {"r":0,"filename":"a.jpg"} gives file_url a.jpg and r
                // 0.
                if (!MilatroUtils.isEmptyValue(response)) {
                    try {
                        JSONObject jSONObject3 = new JSONObject(response);
                        int resultCode = jSONObject3.getInt("r");
                        if (resultCode == 0) {
                            hashMap.put("file_url", jSONObject3.getString("filename"));
                        } else {
                            hashMap.put("message", jSONObject3.getString("message"));
                        }
                        // r is written only after the other key has been read. A success reply
                        // that lacks filename therefore throws first, and the map keeps r = 100.
                        hashMap.put("r", resultCode);
                    } catch (JSONException e2) {
                        Logger.getLogger(NetworkManager.class.getName()).log(Level.SEVERE, null, e2);
                    }
                }
                // A failed thumbnail never changes r, so the message can still succeed without a
                // thumbnail URL.
                if (!MilatroUtils.isEmptyValue(thumbnailResponse)) {
                    try {
                        JSONObject jSONObject4 = new JSONObject(thumbnailResponse);
                        if (jSONObject4.getInt("r") == 0) {
                            hashMap.put("thumbnail_url", jSONObject4.getString("filename"));
                        }
                    } catch (JSONException e3) {
                        Logger.getLogger(NetworkManager.class.getName()).log(Level.SEVERE, null, e3);
                    }
                }
                Object rValue = hashMap.get("r");
                int intValue = rValue != null ? (Integer) rValue : -1;
                Object messageValue = hashMap.get("message");
                String errorMessage = messageValue != null ? (String) messageValue : "Failed to upload file";
                // On success the URLs are set on the message, status task 0 is queued on the
                // client's event executor, and the message is sent under the same number. On
                // failure the listener is told if it is still registered, status task 1 is queued,
                // and a DELETE change for the message is published.
                if (intValue == 0) {
                    message.setFileUrl((String) hashMap.get("file_url"));
                    if (hashMap.containsKey("thumbnail_url")) {
                        message.setThumbnailUrl((String) hashMap.get("thumbnail_url"));
                    }
                    milatroClient.runOnEventExecutor(new MessageStatusTask(0, milatroClient, message));
                    RequestBuilder2.sendMessage(this.number, milatroClient, message);
                } else {
                    StatusListener statusListener2 = ListenerRegistry.statusListeners.get(this.number);
                    if (statusListener2 != null) {
                        ErrorNotifier.notifyError(intValue, errorMessage, statusListener2);
                    }
                    milatroClient.runOnEventExecutor(new MessageStatusTask(1, milatroClient, message));
                    EventManager.notifyChange(milatroClient, new MilatroChange(MilatroChange.Type.DELETE, message));
                }
                return;
            default:
                ((Conversation) this.target).loadLocalMessages((MilatroClient) this.first, this.number, (CallbackListener) this.second);
                return;
        }
    }
}
