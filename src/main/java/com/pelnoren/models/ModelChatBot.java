/*
 * Keeps one chatbot session over a WebSocket and keeps a static list of MessageItems that the chat
 * screen shows. Outgoing requests are JSON objects with sender, service, message and token fields.
 * Incoming text frames go through parserOutputResponse, which turns reply frames into list items
 * via socketTypeReponse and posts numbered messages to ResponseHandler so that listeners are
 * called on the handler's thread. Two runnables on mHandler watch the link: a 7-second loop that
 * reconnects while the socket is down, and a 2-second check armed after a send that reconnects
 * unless a status-5 frame cancels it first. The instance is a singleton from getInstance, which
 * clears the list and reconnects when the stored user token changes.
 */
package com.pelnoren.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnoren.adapters.ChatbotSurveyAdapter;
import com.pelnoren.objects.ActionItem;
import com.pelnoren.objects.ChatTypeCarousel;
import com.pelnoren.objects.ChatTypeImage;
import com.pelnoren.objects.ChatTypeText;
import com.pelnoren.objects.ChatbotSurvey;
import com.pelnoren.objects.MVChatBotTT;
import com.pelnoren.objects.MVChatTypeButtonList;
import com.pelnoren.objects.MVChatTypeCheckBox;
import com.pelnoren.objects.MVChatTypeSelect;
import com.pelnoren.objects.MVChatTypeTextArea;
import com.pelnoren.objects.MVChatWaiting;
import com.pelnoren.objects.Stream;
import com.pelnoren.utils.ChatConstant;
import com.pelnoren.utils.ChatContextSSL;
import com.pelnoren.utils.ChatUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.neovisionaries.ws.client.ThreadType;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketListener;
import com.neovisionaries.ws.client.WebSocketState;
import com.raldania.surveysdk.Utils.UtilsChatbotSurvey;
import com.raldania.surveysdk.inter.CallbackCreateChatBotAdapter;
import com.raldania.surveysdk.model.SurveyAtt;
import com.raldania.surveysdk.model.SurveyFormForOther.Questiondtos;
import com.raldania.surveysdk.model.SurveyFormForOther.Sectiondto;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.ConfigSurveySDK;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.strings.decoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelChatBot implements WebSocketListener {
    /**
     * Shared by every instance and handed out as-is by queryDataFromDB; it is replaced with a new
     * empty list whenever the stored user token differs from currentToken. Items are added both
     * from the socket's frame callbacks and from main-thread runnables and handlers.
     */
    static ArrayList<MessageItem> dataList = new ArrayList<>();
    private static ModelChatBot mInstance;
    /**
     * Reported once as arg2 of the next connection-status message; connectionChanged resets it to
     * 0 right after copying it.
     */
    private static int checkTokenInvalid = 0;
    /**
     * Token loaded from UserModel that the current dataList belongs to; the constructor and
     * getInstance compare it with the freshly loaded token to decide whether to start an empty
     * list.
     */
    private static String currentToken = "";
    private static MessageDraf messageDraf;
    public static boolean showToggleGpt = true;
    private final String CHATBOT_CONNECT = "chatbot_connect";
    private final String CHATBOT_CONNECT_FAILED = "chatbot_connect_failed";
    private final String CHATBOT_CONNECT_SUCCESS = "chatbot_connect_success";
    private final String TAG = "Chatbot";
    /**
     * User token placed in every outgoing request; newConnectSocket sets isNeedLogin when a
     * different token arrives, so the next connect sends service 2 instead of 8.
     */
    static String token = "";
    private Context context;
    private Gson gson = new Gson();
    /**
     * Starts at -1 and is incremented before each survey is numbered, so the first survey gets
     * group 0, the next group 1.
     */
    private int groupSurvey = -1;
    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that built this object; both watch runnables are posted here.
     */
    private Handler mHandler;
    private ResponseHandler mResponseHandler;
    private Trace mFirebaseTrace;
    private JsonParser parser = new JsonParser();
    /**
     * Kept so the watch runnables can rebuild the socket at the same address.
     */
    private String socketAddress = "";
    private boolean isNeedLogin = false;
    private boolean isConnected = false;
    /**
     * True until the first run of isCheckTask, which only schedules itself and skips the
     * connection check.
     */
    private boolean isFirstTime = true;
    /**
     * Set from the stream object of each incoming frame; while true, outgoing sends are dropped,
     * except the stop payloads in sendMessage.
     */
    private boolean isStreaming = false;
    /**
     * Streamed chunks accumulated so far; each new chunk is appended and the whole text replaces
     * the last list item's content.
     */
    private String messageStream = "";
    /**
     * Counts streamed chunks since the last reset to 1; the UI is refreshed only when it reaches a
     * multiple of 20.
     */
    private int countUpdateStream = 1;
    private String noteGPT = "";
    /**
     * Guards against arming the 2-second running check more than once per pending request; cleared
     * by connectSocket and by a status-5 frame.
     */
    private boolean isCheckingSocketRun = false;
    /**
     * Last text sent by the user; compared with a string resource to set the GTGT flag on each
     * added item.
     */
    private String textSend = "";
    /**
     * Listener used for stream status updates; ResponseHandler sets it from its weak reference
     * each time it handles a status 2, 5 or 8 message.
     */
    ChatBotInteractor.OnChatBotListener onChatBotListenerStream;
    /**
     * Sent as data.chatWith in requests and used to pick the waiting label; the value "BOT" or
     * "CHATGPT" selects a dedicated label.
     */
    private String chatWith = "";
    ChatBotInteractor.OnChatBotListener listenerChatBot;
    private WebSocket ws;
    /**
     * One shared placeholder instance, given type 64 in newConnectSocket; it is found by identity
     * (==) at the end of dataList, so copies of it would not be recognised.
     */
    private MessageItem waitingItem = new MessageItem();

    /**
     * Payload of the most recent sendMessage call, stamped onto every item added afterwards; it is
     * null after a plain text send.
     */
    private String changeMode = "";
    // Checks the connection every 7 seconds and reconnects when the socket is down but the network is up.
    private Runnable isCheckTask = new Runnable() {
        @Override
        public void run() {
            // The branches below read the flag again through the accessor rather than this local.
            boolean isConnected = ModelChatBot.isConnectedFlag(ModelChatBot.this);
            // The first run comes from the plain thread started by checkConnection; it only moves
            // the loop onto mHandler with a 7-second delay.
            if (ModelChatBot.isFirstTimeFlag(ModelChatBot.this)) {
                ModelChatBot.clearFirstTime(ModelChatBot.this);
                ModelChatBot.getHandler(ModelChatBot.this).postDelayed(ModelChatBot.getCheckTask(ModelChatBot.this), 7000);
            } else if (!ModelChatBot.isConnectedFlag(ModelChatBot.this) && NetworkUtils.isConnect(ModelChatBot.getContext(ModelChatBot.this))) {
                try {
                    // onDestroyModel cancels both runnables and closes the socket before a new one
                    // is built, which is why the loop must be posted again afterwards.
                    ModelChatBot.this.onDestroyModel();
                    ModelChatBot modelChatBot = ModelChatBot.this;
                    ModelChatBot.reconnectSocket(modelChatBot, ModelChatBot.getSocketAddress(modelChatBot));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reposted here because onDestroyModel above removed this task from mHandler;
                // without it the watch loop would stop after a reconnect.
                ModelChatBot.getHandler(ModelChatBot.this).postDelayed(ModelChatBot.getCheckTask(ModelChatBot.this), 7000);
            } else {
                ModelChatBot.getHandler(ModelChatBot.this).postDelayed(ModelChatBot.getCheckTask(ModelChatBot.this), 7000);
            }
        }
    };
    // Runs when no answer arrived in time after sending: reports the disconnect and reconnects.
    private Runnable checkSocketRunning = new Runnable() {
        @Override
        public void run() {
            try {
                // Reports status 0 to the UI before tearing down, so the screen shows the drop
                // before the new connection attempt.
                ModelChatBot.notifyDisconnected(ModelChatBot.this);
                ModelChatBot.this.onDestroyModel();
                ModelChatBot modelChatBot = ModelChatBot.this;
                ModelChatBot.reconnectSocket(modelChatBot, ModelChatBot.getSocketAddress(modelChatBot));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // onDestroyModel removed the 7-second loop, so it is restarted here;
            // isCheckingSocketRun stays true until connectSocket clears it on the next successful
            // connect.
            ModelChatBot.getHandler(ModelChatBot.this).postDelayed(ModelChatBot.getCheckTask(ModelChatBot.this), 7000);
        }
    };
    /**
     * Adds the timeout text and then posts what 9 with no obj; ResponseHandler then fails to read
     * the null data inside its try block and only calls onStatusChanged(1).
     */
    private Runnable timeoutCountTask = new Runnable() {
        @Override
        public void run() {
            ModelChatBot.addTimeOutMessage(ModelChatBot.this);
            Message message = ModelChatBot.getResponseHandler(ModelChatBot.this).obtainMessage();
            message.what = 9;
            ModelChatBot.getResponseHandler(ModelChatBot.this).sendMessage(message);
        }
    };

    /**
     * The static accessors below let the anonymous runnables, callbacks and ResponseHandler read
     * and change this instance's private state.
     */
    public static void addTimeOutMessage(ModelChatBot modelChatBot) {
        modelChatBot.addTimeOutMessageToLocalDB();
    }

    public static void clearFirstTime(ModelChatBot modelChatBot) {
        modelChatBot.isFirstTime = false;
    }

    public static void addItemToLocalDB(ModelChatBot modelChatBot, MessageItem messageItem) {
        modelChatBot.addMessageItemToDB(messageItem);
    }

    public static Gson getGson(ModelChatBot modelChatBot) {
        return modelChatBot.gson;
    }

    public static boolean isConnectedFlag(ModelChatBot modelChatBot) {
        return modelChatBot.isConnected;
    }

    public static boolean isFirstTimeFlag(ModelChatBot modelChatBot) {
        return modelChatBot.isFirstTime;
    }

    public static Context getContext(ModelChatBot modelChatBot) {
        return modelChatBot.context;
    }

    public static int getGroupSurvey(ModelChatBot modelChatBot) {
        return modelChatBot.groupSurvey;
    }

    public static void setGroupSurvey(ModelChatBot modelChatBot, int groupSurvey) {
        modelChatBot.groupSurvey = groupSurvey;
    }

    public static Handler getHandler(ModelChatBot modelChatBot) {
        return modelChatBot.mHandler;
    }

    public static Runnable getCheckTask(ModelChatBot modelChatBot) {
        return modelChatBot.isCheckTask;
    }

    public static ResponseHandler getResponseHandler(ModelChatBot modelChatBot) {
        return modelChatBot.mResponseHandler;
    }

    public static MessageItem getWaitingItem(ModelChatBot modelChatBot) {
        return modelChatBot.waitingItem;
    }

    public static MessageDraf getMessageDraf() {
        return messageDraf;
    }

    public static void setMessageDraf(MessageDraf draf) {
        messageDraf = draf;
    }

    public static int getCheckTokenInvalid() {
        return checkTokenInvalid;
    }

    public static void setCheckTokenInvalid(int invalid) {
        checkTokenInvalid = invalid;
    }

    public static void setCurrentToken(String newToken) {
        currentToken = newToken;
    }

    /**
     * Starts an empty list when the stored user token differs from the last one seen. The Handler
     * objects need a Looper on the calling thread, so this must be built on a thread that has one,
     * such as the main thread.
     */
    public ModelChatBot(ChatBotInteractor.OnChatBotListener onChatBotListener, ChatBotInteractor.OnNotifyChatBot onNotifyChatBot, String address, String userToken, Context appContext) {
        if (!currentToken.equals(UserModel.loadData(appContext).getToken())) {
            currentToken = UserModel.loadData(appContext).getToken();
            dataList = new ArrayList<>();
        }
        this.mHandler = new Handler();
        this.mResponseHandler = new ResponseHandler(onChatBotListener, onNotifyChatBot);
        newConnectSocket(appContext, userToken, address);
    }

    /**
     * Resets stream state and tells the stream listener the stream has ended.
     */
    public static void invokeSendMessageCallback(ModelChatBot modelChatBot) {
        modelChatBot.onStreamStopped();
    }

    /**
     * Runs the first pass on a new thread; while isFirstTime is true that pass only schedules the
     * loop on mHandler. On later calls isFirstTime is already false, so the pass on the new thread
     * performs the connection check at once.
     */
    private void checkConnection() {
        new Thread(this.isCheckTask).start();
    }

    /**
     * Arms a 2-second deadline after a send; it is cancelled by a status-5 frame in
     * parserOutputResponse or by onDestroyModel, otherwise the runnable reports a disconnect and
     * reconnects.
     */
    private void checkSocketRunning() {
        this.isCheckingSocketRun = true;
        this.mHandler.postDelayed(this.checkSocketRunning, 2000);
    }

    public static void notifyDisconnected(ModelChatBot modelChatBot) {
        modelChatBot.connectionChanged(0);
    }

    public static void reconnectSocket(ModelChatBot modelChatBot, String address) {
        modelChatBot.initSocket(address);
    }

    public static JsonParser getParser(ModelChatBot modelChatBot) {
        return modelChatBot.parser;
    }

    public static String getSocketAddress(ModelChatBot modelChatBot) {
        return modelChatBot.socketAddress;
    }

    /**
     * Called from onConnected. isStreaming is cleared first because sendServiceMessage sends
     * nothing while it is true. Service 2 is sent after a token change or when the list is empty,
     * service 8 otherwise.
     */
    private void connectSocket() {
        this.isConnected = true;
        this.isStreaming = false;
        if (this.isNeedLogin || Utils.isNullOrEmpty(dataList)) {
            sendServiceMessage(2);
            this.isNeedLogin = false;
        } else {
            sendServiceMessage(8);
        }
        connectionChanged(1);
        this.isCheckingSocketRun = false;
    }

    public static boolean isStreamingFlag(ModelChatBot modelChatBot) {
        return modelChatBot.isStreaming;
    }

    /**
     * Posts what 1 with arg1 as the status (0 down, 1 up) and arg2 as the pending token-invalid
     * value, which is then reset so each value is delivered once.
     */
    private void connectionChanged(int status) {
        Message message = this.mResponseHandler.obtainMessage();
        message.what = 1;
        message.arg1 = status;
        message.arg2 = checkTokenInvalid;
        checkTokenInvalid = 0;
        this.mResponseHandler.sendMessage(message);
    }

    @SuppressLint("DefaultLocale")
    private String getHourNow() {
        // For example, 9:05 in the morning gives "09:05".
        Calendar instance = Calendar.getInstance();
        return String.format("%02d", new Object[]{Integer.valueOf(instance.get(Calendar.HOUR_OF_DAY))}) + ':' + String.format("%02d", new Object[]{Integer.valueOf(instance.get(Calendar.MINUTE))});
    }

    /**
     * Items of type 100 are not stored: removeTypeSurvey strips all button-list, checkbox and
     * text-area items instead and returns true. Other items are stamped with mode, chat partner,
     * time and GTGT flag before insertion.
     */
    private void addMessageItemToDB(MessageItem messageItem) {
        if (!removeTypeSurvey(messageItem)) {
            messageItem.setChangeMode(this.changeMode);
            messageItem.setModeChat(getChatWith());
            messageItem.setTime(getHourNow());
            // GTGT is true only when the last sent text equals that resource string, ignoring
            // case; every other item gets false.
            if (this.textSend.equalsIgnoreCase(this.context.getString(R.string.benefit_package_))) {
                messageItem.setGTGT(true);
            } else {
                messageItem.setGTGT(false);
            }
            // Keep the waiting indicator as the last item.
            if (!dataList.isEmpty() && dataList.get(dataList.size() - 1) == this.waitingItem) {
                // Only applied while the waiting indicator is last; appended items skip this
                // pruning.
                removeTypeCheckBoxOrTextArea(messageItem);
                ArrayList<MessageItem> items = dataList;
                // Inserts just before the waiting indicator: for example [A, W] has size 2, the
                // item goes to index 1 and the list becomes [A, item, W].
                items.add(items.size() - 1, messageItem);
                return;
            }
            dataList.add(messageItem);
        }
    }

    /**
     * Local echo of the user's own text: type 16 and not incoming.
     */
    private void addTextMessageToLocalDB(String content) {
        MessageItem messageItem = new MessageItem();
        messageItem.setComing(false);
        ChatTypeText chatTypeText = new ChatTypeText();
        chatTypeText.setContent(content);
        messageItem.setType(16);
        messageItem.setChatTypeText(chatTypeText);
        addMessageItemToDB(messageItem);
    }

    /**
     * Same as the text echo but also stores the feedback value on the text.
     */
    private void addFbAndTextMessageToLocalDB(String feedback, String content) {
        MessageItem messageItem = new MessageItem();
        messageItem.setComing(false);
        ChatTypeText chatTypeText = new ChatTypeText();
        chatTypeText.setContent(content);
        chatTypeText.setFeedback(feedback);
        messageItem.setType(16);
        messageItem.setChatTypeText(chatTypeText);
        addMessageItemToDB(messageItem);
    }

    /**
     * Incoming type-1 text whose content is ChatConstant.CHAT_TIMEOUT_MESSAGE.
     */
    private void addTimeOutMessageToLocalDB() {
        MessageItem messageItem = new MessageItem();
        messageItem.setComing(true);
        ChatTypeText chatTypeText = new ChatTypeText();
        chatTypeText.setContent(ChatConstant.CHAT_TIMEOUT_MESSAGE);
        messageItem.setType(1);
        messageItem.setChatTypeText(chatTypeText);
        addMessageItemToDB(messageItem);
    }

    private void stopCheckConnection() {
        this.mHandler.removeCallbacks(this.isCheckTask);
    }

    private void stopCheckSocketRunning() {
        this.mHandler.removeCallbacks(this.checkSocketRunning);
    }

    /**
     * Created lazily and reused: onFrameSent starts this one trace and onTextMessage stops it when
     * a reply with content arrives, and both swallow any exception.
     */
    private Trace getFirebaseTrace() {
        if (this.mFirebaseTrace == null) {
            this.mFirebaseTrace = FirebasePerformance.getInstance().newTrace("chatbot_response_time");
        }
        return this.mFirebaseTrace;
    }

    /**
     * A new token marks that a login-type service message is needed on connect. The stored context
     * is later cast to AppCompatActivity when a survey reply arrives, so survey replies need an
     * activity context here.
     */
    public void newConnectSocket(Context appContext, String userToken, String address) {
        if (!userToken.equals(token)) {
            this.isNeedLogin = true;
            token = userToken;
        }
        this.socketAddress = address;
        this.context = appContext;
        initSocket(address);
        checkConnection();
        // Re-setting the placeholder type on each connect keeps it at 64 for the adapter.
        this.waitingItem.setType(64);
    }

    /**
     * Connects without blocking: connectAsynchronously returns at once and the outcome arrives in
     * onConnected or onConnectError on the library's thread, with a 5-second connection timeout.
     */
    private void initSocket(String address) {
        WebSocketFactory factory = new WebSocketFactory().setConnectionTimeout(5000);
        try {
            try {
                factory.setSSLContext(ChatContextSSL.getInstance("TLS"));
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                // Without a TLS context no socket is created, so ws keeps its previous value,
                // which is null after closeSocket.
                return;
            }
            this.ws = factory.createSocket(address);
            this.ws.addListener(this);
            this.ws.connectAsynchronously();
            trackChatbotEvent(this.CHATBOT_CONNECT);
        } catch (IOException e) {
            e.printStackTrace();
            // Only creation failures land here; connection failures after this point are reported
            // through onConnectError.
            trackChatbotEvent(this.CHATBOT_CONNECT_FAILED, e.getMessage());
        }
    }

    /**
     * The first call builds the instance; a later call with a changed stored token clears the
     * list, tears the connection down and reconnects with the given token and address. Listeners
     * are replaced only when non-null, so a caller passing null keeps the earlier ones. The
     * current status is posted at once: 0 when ws is null or not open, 1 otherwise.
     */
    public static ModelChatBot getInstance(ChatBotInteractor.OnChatBotListener onChatBotListener, ChatBotInteractor.OnNotifyChatBot onNotifyChatBot, String address, String userToken, Context appContext) {
        if (mInstance == null) {
            mInstance = new ModelChatBot(onChatBotListener, onNotifyChatBot, address, userToken, appContext);
        } else if (!currentToken.equals(UserModel.loadData(appContext).getToken())) {
            // currentToken is updated before teardown so the comparison holds on the next call.
            currentToken = UserModel.loadData(appContext).getToken();
            dataList = new ArrayList<>();
            mInstance.onDestroyModel();
            mInstance.newConnectSocket(appContext, userToken, address);
        }
        if (onChatBotListener != null) {
            mInstance.mResponseHandler.onChatBotListenerWeakReference = new WeakReference<>(onChatBotListener);
        }
        if (onNotifyChatBot != null) {
            mInstance.mResponseHandler.onNotifyListenerWeakReference = new WeakReference<>(onNotifyChatBot);
        }
        WebSocket webSocket = mInstance.ws;
        if (webSocket == null || !webSocket.isOpen()) {
            mInstance.connectionChanged(0);
        } else {
            mInstance.connectionChanged(1);
        }
        return mInstance;
    }

    /**
     * Incoming text from the given supporter, added through the same path as socket replies.
     */
    public void addNotifyMessage(String content, String supporter) {
        ChatTypeText chatTypeText = new ChatTypeText();
        chatTypeText.setContent(content);
        MessageItem messageItem = new MessageItem();
        messageItem.setType(1);
        messageItem.setChatTypeText(chatTypeText);
        messageItem.setSupporter(supporter);
        addMessageItemToDB(messageItem);
    }

    /**
     * Disconnects and drops the reference, so a later send before initSocket runs again finds ws
     * null.
     */
    public void closeSocket() {
        WebSocket webSocket = this.ws;
        if (webSocket != null) {
            webSocket.disconnect();
            this.ws = null;
        }
    }

    /**
     * Clears the accumulated text and resets the chunk counter to 1, then tells the stream
     * listener status 3 with streaming off; it runs directly or 3 seconds after a stop payload is
     * sent.
     */
    private void onStreamStopped() {
        this.isStreaming = false;
        this.messageStream = "";
        this.countUpdateStream = 1;
        ChatBotInteractor.OnChatBotListener onChatBotListener = this.onChatBotListenerStream;
        if (onChatBotListener != null) {
            onChatBotListener.onStatusChanged(3);
            this.onChatBotListenerStream.onStatusStream(false);
        }
    }

    /**
     * Synchronized so frames are handled one at a time. A frame has a string type and a data
     * object; PING frames are ignored. Any exception, including a non-numeric type, clears
     * isStreaming and drops the frame.
     */
    private synchronized void parserOutputResponse(String response) {
        String supporter;
        try {
            JsonObject root = (JsonObject) this.parser.parse(response);
            JsonObject data = root.getAsJsonObject("data");
            String type = root.get("type").getAsString();
            if (!"PING".equals(type)) {
                // A frame without a stream object ends streaming and clears the note.
                if (!data.has("stream") || data.get("stream").getAsJsonObject() == null) {
                    this.isStreaming = false;
                    this.noteGPT = "";
                } else {
                    Stream stream = (Stream) new Gson().fromJson(data.get("stream").getAsJsonObject(), Stream.class);
                    boolean hasStream = false;
                    // Streaming continues only while the stream flag is set and stop is exactly
                    // "0"; a frame with stop "1" ends it.
                    this.isStreaming = stream != null && stream.isStream() && stream.getStop().equals("0");
                    if (stream != null) {
                        hasStream = true;
                    }
                    if (hasStream) {
                        this.noteGPT = stream.getNote();
                    } else {
                        this.noteGPT = "";
                    }
                }
                // Numeric frame types: 2, 5 and 8 carry a status, 6 an echoed text, 9 the reply
                // content; other numbers are dropped.
                int parseInt = Integer.parseInt(type);
                if (data.has("supporter")) {
                    supporter = data.get("supporter").getAsString();
                } else {
                    supporter = "";
                }
                if (parseInt == 2 || parseInt == 5 || parseInt == 8) {
                    if (parseInt == 5) {
                        // Replies marked BOT or CHATGPT show the current chat partner on the
                        // waiting indicator; any other supporter value is shown as given.
                        String waitingSupporter = supporter.equals("BOT") || supporter.equals("CHATGPT") ? getChatWith() : supporter;

                        String label = this.context.getString(com.sellania.vietteldiscovery.R.string.please_wait_a_second);
                        String currentChatWith = getChatWith();
                        // Picks the waiting label: "BOT" gives the replying text, "CHATGPT" the
                        // ChatGPT-replying text, and any other value leaves mode at its starting
                        // value so the please-wait text is kept. The hash check only narrows the
                        // case; equals decides.
                        char mode = 65535;
                        int hashCode = currentChatWith.hashCode();
                        if (hashCode != 65959) {
                            if (hashCode == 1457105459) {
                                if (currentChatWith.equals("CHATGPT")) {
                                    mode = 1;
                                }
                            }
                        } else if (currentChatWith.equals("BOT")) {
                            mode = 0;
                        }
                        if (mode != 0) {
                            if (mode == 1) {
                                label = this.context.getString(R.string.chat_gpt_repying);
                            }
                        } else {
                            label = this.context.getString(com.sellania.vietteldiscovery.R.string.replying);
                        }

                        // The first element of data.response, if any, describes the waiting state;
                        // a missing array or a parse failure leaves it null.
                        MVChatWaiting chatWaiting = null;
                        try {
                            if (data.has("response")) {
                                JsonArray responses = data.getAsJsonArray("response");
                                if (responses.size() != 0) {
                                    chatWaiting = (MVChatWaiting) this.gson.fromJson(responses.get(0).getAsJsonObject(), MVChatWaiting.class);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        this.waitingItem.setLabel(label);
                        this.waitingItem.setChatWaiting(chatWaiting);
                        this.waitingItem.setSupporter(waitingSupporter);
                        // A status-5 frame shows the server received the request, so the 2-second
                        // running check is cancelled.
                        this.isCheckingSocketRun = false;
                        stopCheckSocketRunning();
                        // Cancels a pending what-0 removal so the waiting indicator added for this
                        // status is not removed straight after.
                        this.mResponseHandler.removeMessages(0);
                    }
                    Message statusMessage = this.mResponseHandler.obtainMessage();
                    statusMessage.what = parseInt;
                    // data.status must exist; its JSON text is parsed again by ResponseHandler.
                    statusMessage.obj = data.get("status").toString();
                    this.mResponseHandler.sendMessage(statusMessage);
                } else if (parseInt == 6) {
                    addTextMessageToLocalDB(data.get("text").getAsString());
                    Message textMessage = this.mResponseHandler.obtainMessage();
                    textMessage.what = 9;
                    this.mResponseHandler.sendMessage(textMessage);
                } else if (parseInt == 9) {
                    this.mResponseHandler.removeMessages(0);
                    socketTypeReponse(root, data, (Message) null, type, parseInt);
                    // type here is the frame's numeric type string, so this branch runs for every
                    // frame that reaches it.
                    if (!StringUtils.isNullOrEmpty(type) && !type.equals("survey")) {
                        Message responseMessage = this.mResponseHandler.obtainMessage();
                        responseMessage.what = parseInt;
                        responseMessage.obj = data;
                        this.mResponseHandler.sendMessage(responseMessage);
                        this.mResponseHandler.sendEmptyMessageDelayed(0, 200);
                    }
                }
            }
        } catch (Exception e) {
            this.isStreaming = false;
        }
    }

    /**
     * Needs data.response as an array and data.supporter as a string; either missing throws to the
     * caller, which drops the frame. data.tts is optional. Each element's type maps to an item
     * type: auto_link_screen 3, textArea 99, select 80, carousel 4, grid 5, text 1, image 2,
     * buttonList 97, checkbox 98, auto_call 96; survey is added later with type 101, and unknown
     * types are skipped.
     */
    private void socketTypeReponse(JsonObject root, JsonObject data, Message message, String type, int responseType) {
        JsonArray responses = data.getAsJsonArray("response");
        final String supporter = data.get("supporter").getAsString();
        JsonElement ttsElement = data.get("tts");
        String speech = ttsElement == null ? "" : ttsElement.getAsString();
        int size = responses.size();
        MessageItem messageItem = null;
        for (int index = 0; index < size; index++) {
            final JsonObject dataObject = responses.get(index).getAsJsonObject();
            String contentType = dataObject.get("type").getAsString();
            JsonObject content = dataObject.getAsJsonObject("content");
            switch (contentType) {
                case "auto_link_screen": {
                    ChatTypeText chatTypeText = this.gson.fromJson(content, ChatTypeText.class);
                    chatTypeText.setSpeech(speech);
                    messageItem = new MessageItem();
                    messageItem.setType(3);
                    messageItem.setChatTypeText(chatTypeText);
                    messageItem.setSupporter(supporter);
                    break;
                }
                case "textArea": {
                    MVChatTypeTextArea chatTypeTextArea = this.gson.fromJson(content, MVChatTypeTextArea.class);
                    chatTypeTextArea.setSpeech(speech);
                    messageItem = new MessageItem();
                    messageItem.setType(99);
                    messageItem.setChatTypeTextArea(chatTypeTextArea);
                    messageItem.setSupporter(supporter);
                    break;
                }
                case "select": {
                    MVChatTypeSelect chatTypeSelect = this.gson.fromJson(content, MVChatTypeSelect.class);
                    chatTypeSelect.setSpeech(speech);
                    messageItem = new MessageItem();
                    messageItem.setType(80);
                    messageItem.setChatTypeSelect(chatTypeSelect);
                    messageItem.setSupporter(supporter);
                    break;
                }
                // The survey's own content string holds further JSON, so it is parsed a second
                // time into ChatbotSurvey.
                case "survey": {
                    ChatTypeText chatTypeText = this.gson.fromJson(content, ChatTypeText.class);
                    ChatbotSurvey chatbotSurvey = this.gson.fromJson(chatTypeText.getContent(), ChatbotSurvey.class);
                    final String isdn = chatbotSurvey.getIsdn();
                    final String surveyName = chatbotSurvey.getSurveyName();
                    final String businessId = chatbotSurvey.getBusinessId();
                    // The attributes are copied into a new list and each is given the survey's
                    // isdn.
                    final ArrayList surveyAtts = new ArrayList(chatbotSurvey.getListSurveyAtt());
                    Iterator iterator = surveyAtts.iterator();
                    while (iterator.hasNext()) {
                        ((SurveyAtt) iterator.next()).setIsdn(isdn);
                    }
                    // The survey is built on the main thread and added to the list from its callback.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // A built-in base URL is the fallback when no survey configuration is
                            // saved.
                            String baseUrl = "https://api.example/SurveyService/";
                            try {
                                // Reads the saved settings JSON from SharedPref and takes the
                                // survey SDK configuration from it; any missing link in that chain
                                // throws and is ignored below, keeping the fallback.
                                ConfigSurveySDK configSurveySDK = (ConfigSurveySDK) GsonUtils.getFromJson(((GetSettingV3Result) GsonUtils.getFromJson(new SharedPref(ModelChatBot.getContext(ModelChatBot.this)).getString("GetSettingV3Result", ""), GetSettingV3Result.class)).getData().getConfigSurveySdk(), ConfigSurveySDK.class);
                                if (configSurveySDK != null) {
                                    baseUrl = configSurveySDK.getBaseURL();
                                    // A configured base URL without a trailing slash gets one
                                    // appended, so paths can be added directly.
                                    if (!baseUrl.endsWith("/")) {
                                        baseUrl = baseUrl.concat("/");
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                            // Casts the stored context to AppCompatActivity; the callbacks below
                            // run once the survey is built or fails.
                            UtilsChatbotSurvey.createSurvey((AppCompatActivity) ModelChatBot.getContext(ModelChatBot.this), ModelChatBot.getContext(ModelChatBot.this).getString(R.string.sv_system_error), Color.parseColor("#EE0033"), R.layout.n_dialog_progress, R.id.progress_bar, baseUrl, isdn, surveyName, "APP", businessId, surveyAtts, 2, new CallbackCreateChatBotAdapter() {
                                @Override
                                public void onError(String error) {
                                    Message errorMessage = ModelChatBot.getResponseHandler(ModelChatBot.this).obtainMessage();
                                    errorMessage.what = responseType;
                                    errorMessage.obj = dataObject;
                                    ModelChatBot.getResponseHandler(ModelChatBot.this).sendMessage(errorMessage);
                                    ModelChatBot.getResponseHandler(ModelChatBot.this).sendEmptyMessageDelayed(0, 0);
                                }

                                @Override
                                public void onSuccess(UtilsChatbotSurvey utilsChatbotSurvey, Context surveyContext, ArrayList<Sectiondto> sections, Sectiondto sectiondto, Questiondtos questiondtos) {
                                    MessageItem surveyItem = new MessageItem();
                                    surveyItem.setType(101);
                                    ModelSurvey modelSurvey = new ModelSurvey();
                                    ModelChatBot.setGroupSurvey(ModelChatBot.this, ModelChatBot.getGroupSurvey(ModelChatBot.this) + 1);
                                    modelSurvey.setGroupSurvey(ModelChatBot.getGroupSurvey(ModelChatBot.this));
                                    surveyItem.setTime(ChatUtils.getFormatTime());
                                    surveyItem.setModelSurvey(modelSurvey);
                                    MessageItem questionItem = new MessageItem();
                                    questionItem.setType(102);
                                    ModelSurvey questionSurvey = new ModelSurvey(sections, sectiondto, questiondtos, utilsChatbotSurvey);
                                    questionSurvey.setGroupSurvey(ModelChatBot.getGroupSurvey(ModelChatBot.this));
                                    questionSurvey.setShowBtnContinue(true);
                                    questionItem.setModelSurvey(questionSurvey);
                                    questionItem.setTime(ChatUtils.getFormatTime());
                                    questionItem.setSupporter(supporter);
                                    ArrayList<MessageItem> questionItems = new ArrayList<>();
                                    questionItems.add(questionItem);
                                    ChatbotSurveyAdapter chatbotSurveyAdapter = new ChatbotSurveyAdapter(questionItems, ModelChatBot.getContext(ModelChatBot.this));
                                    surveyItem.getModelSurvey().setChatbotSurveyAdapter(chatbotSurveyAdapter);
                                    ModelChatBot.addItemToLocalDB(ModelChatBot.this, surveyItem);
                                    Message successMessage = ModelChatBot.getResponseHandler(ModelChatBot.this).obtainMessage();
                                    successMessage.what = responseType;
                                    successMessage.obj = dataObject;
                                    ModelChatBot.getResponseHandler(ModelChatBot.this).sendMessage(successMessage);
                                    ModelChatBot.getResponseHandler(ModelChatBot.this).sendEmptyMessageDelayed(0, 0);
                                }
                            });
                        }
                    });
                    // Nothing is added here for a survey, so the speech and showTime handling
                    // below are skipped for this element.
                    messageItem = null;
                    break;
                }
                case "carousel": {
                    ChatTypeCarousel chatTypeCarousel = this.gson.fromJson(content, ChatTypeCarousel.class);
                    chatTypeCarousel.setSpeech(speech);
                    messageItem = new MessageItem();
                    messageItem.setType(4);
                    messageItem.setChatTypeCarousel(chatTypeCarousel);
                    messageItem.setSupporter(supporter);
                    break;
                }
                case "grid": {
                    ChatTypeText chatTypeText = this.gson.fromJson(content, ChatTypeText.class);
                    chatTypeText.setSpeech(speech);
                    messageItem = new MessageItem();
                    messageItem.setType(5);
                    messageItem.setChatTypeText(chatTypeText);
                    messageItem.setSupporter(supporter);
                    break;
                }
                // Text elements either update a running stream in place or become a new type-1
                // item.
                case "text": {
                    ChatTypeText chatTypeText = this.gson.fromJson(content, ChatTypeText.class);
                    if (this.isStreaming) {
                        // Append the streamed chunk to the message being streamed.
                        String streamed = this.messageStream + chatTypeText.getContent();
                        this.messageStream = streamed;
                        this.countUpdateStream++;
                        chatTypeText.setContent(streamed);
                        chatTypeText.setNote(this.noteGPT);
                        chatTypeText.setStreamming(this.isStreaming);
                        // When the last item is already a streaming text, it is updated in place
                        // and the method returns, so later elements of the same frame are not
                        // processed.
                        if (dataList.size() > 0 && dataList.get(dataList.size() - 1).getChatTypeText() != null
                                && dataList.get(dataList.size() - 1).getChatTypeText().isStreamming()) {
                            dataList.get(dataList.size() - 1).setChatTypeText(chatTypeText);
                            final ChatBotInteractor.OnChatBotListener streamListener = this.onChatBotListenerStream;
                            // The counter starts at 1 and is incremented before this check, so the
                            // UI is refreshed on the 19th chunk, then the 39th, and so on.
                            if (streamListener != null && this.countUpdateStream % 20 == 0) {
                                this.mResponseHandler.post(() -> {
                                    streamListener.onStatusChanged(3);
                                    streamListener.onStatusStream(true);
                                });
                            }
                            return;
                        }
                        // First chunk of a stream: the last item is removed unless it is the
                        // user's own text (type 6 or 16) and the list has at least two items, e.g.
                        // a waiting indicator at the end is dropped. The new item then carries the
                        // streaming flag that later chunks look for.
                        if (dataList.size() > 1 && (dataList.get(dataList.size() - 1).getType() != 6
                                && dataList.get(dataList.size() - 1).getType() != 16)) {
                            dataList.remove(dataList.size() - 1);
                        }
                    } else {
                        // A non-streamed text resets stream state; the listener is called directly
                        // on the thread delivering the frame, unlike the streamed path, which
                        // posts to the handler.
                        this.messageStream = "";
                        this.countUpdateStream = 1;
                        ChatBotInteractor.OnChatBotListener onChatBotListener = this.onChatBotListenerStream;
                        if (onChatBotListener != null) {
                            onChatBotListener.onStatusChanged(3);
                            this.onChatBotListenerStream.onStatusStream(false);
                        }
                    }
                    // Drops a text that has no content and no actions instead of adding an empty
                    // bubble.
                    if (chatTypeText.getContent().isEmpty()
                            && (chatTypeText.getActionList() == null || chatTypeText.getActionList().isEmpty())) {
                        messageItem = null;
                        break;
                    }
                    chatTypeText.setSpeech(speech);
                    messageItem = new MessageItem();
                    messageItem.setType(1);
                    messageItem.setChatTypeText(chatTypeText);
                    messageItem.setSupporter(supporter);
                    break;
                }
                case "image": {
                    ChatTypeImage chatTypeImage = this.gson.fromJson(content, ChatTypeImage.class);
                    chatTypeImage.setSpeech(speech);
                    messageItem = new MessageItem();
                    messageItem.setType(2);
                    messageItem.setChatTypeImage(chatTypeImage);
                    messageItem.setSupporter(supporter);
                    break;
                }
                case "buttonList": {
                    MVChatTypeButtonList chatTypeButtonList = this.gson.fromJson(content, MVChatTypeButtonList.class);
                    chatTypeButtonList.setSpeech(speech);
                    messageItem = new MessageItem();
                    messageItem.setType(97);
                    messageItem.setChatTypeButtonList(chatTypeButtonList);
                    messageItem.setSupporter(supporter);
                    break;
                }
                case "checkbox": {
                    MVChatTypeCheckBox chatTypeCheckBox = this.gson.fromJson(content, MVChatTypeCheckBox.class);
                    chatTypeCheckBox.setSpeech(speech);
                    messageItem = new MessageItem();
                    messageItem.setType(98);
                    messageItem.setChatTypeCheckBox(chatTypeCheckBox);
                    messageItem.setSupporter(supporter);
                    break;
                }
                case "auto_call": {
                    ChatTypeText chatTypeText = this.gson.fromJson(content, ChatTypeText.class);
                    chatTypeText.setSpeech(speech);
                    messageItem = new MessageItem();
                    messageItem.setType(96);
                    messageItem.setChatTypeText(chatTypeText);
                    messageItem.setSupporter(supporter);
                    // The dialer is opened with the first action's URL while the frame is being
                    // parsed, before the item reaches the list.
                    if (messageItem.getChatTypeText().getActionList() != null && !messageItem.getChatTypeText().getActionList().isEmpty()) {
                        ChatUtils.openDialNumberScreen(this.context, ((ActionItem) messageItem.getChatTypeText().getActionList().get(0)).getUrl());
                    }
                    break;
                }
                default:
                    messageItem = null;
                    break;
            }
            if (messageItem != null) {
                // Only the last element of the response array shows a time.
                if (index == responses.size() - 1) {
                    messageItem.setShowTime(true);
                }
                // The speech text is sent only once, with the first item.
                if (!"".equals(speech)) {
                    Message speechMessage = this.mResponseHandler.obtainMessage();
                    speechMessage.what = 100;
                    speechMessage.obj = speech;
                    this.mResponseHandler.sendMessage(speechMessage);
                    speech = "";
                }
                addMessageItemToDB(messageItem);
            }
        }
    }

    private void removeTypeCheckBoxOrTextArea(MessageItem messageItem) {
        int size = dataList.size();
        if (dataList.size() > 2) {
            int previous = size - 2;
            if ((dataList.get(previous).getType() == 98 || dataList.get(previous).getType() == 99)
                    && (messageItem.getType() == 98 || messageItem.getType() == 99)) {
                dataList.remove(previous);
            }
        }
    }

    private boolean removeTypeSurvey(MessageItem messageItem) {
        if (messageItem.getType() != 100) {
            return false;
        }
        Iterator<MessageItem> it = dataList.iterator();
        while (it.hasNext()) {
            MessageItem next = it.next();
            if (next.getType() == 98 || next.getType() == 99 || next.getType() == 97) {
                it.remove();
            }
        }
        return true;
    }

    /**
     * WebSocketListener requires every callback; only onConnected, onConnectError, onDisconnected,
     * onFrameSent and the String onTextMessage act, the rest are left empty.
     */
    @Override
    public void onBinaryMessage(WebSocket webSocket, byte[] binary) throws Exception {
    }

    @Override
    public void onBinaryFrame(WebSocket webSocket, WebSocketFrame webSocketFrame) throws Exception {
    }

    /**
     * Called by the library once the handshake succeeds; connectSocket sends the opening service
     * message and reports status 1.
     */
    @Override
    public void onConnected(WebSocket webSocket, Map<String, List<String>> headers) throws Exception {
        connectSocket();
        trackChatbotEvent(this.CHATBOT_CONNECT_SUCCESS);
    }

    @Override
    public void onContinuationFrame(WebSocket webSocket, WebSocketFrame webSocketFrame) throws Exception {
    }

    @Override
    public void onTextFrame(WebSocket webSocket, WebSocketFrame webSocketFrame) throws Exception {
    }

    @Override
    public void onFrame(WebSocket webSocket, WebSocketFrame webSocketFrame) throws Exception {
    }

    @Override
    public void onError(WebSocket webSocket, WebSocketException webSocketException) throws Exception {
    }

    @Override
    public void onFrameError(WebSocket webSocket, WebSocketException webSocketException, WebSocketFrame webSocketFrame) throws Exception {
    }

    @Override
    public void onMessageError(WebSocket webSocket, WebSocketException webSocketException, List<WebSocketFrame> frames) throws Exception {
    }

    @Override
    public void onMessageDecompressionError(WebSocket webSocket, WebSocketException webSocketException, byte[] compressed) throws Exception {
    }

    @Override
    public void onTextMessageError(WebSocket webSocket, WebSocketException webSocketException, byte[] data) throws Exception {
    }

    @Override
    public void onSendError(WebSocket webSocket, WebSocketException webSocketException, WebSocketFrame webSocketFrame) throws Exception {
    }

    @Override
    public void onUnexpectedError(WebSocket webSocket, WebSocketException webSocketException) throws Exception {
    }

    @Override
    public void handleCallbackError(WebSocket webSocket, Throwable throwable) throws Exception {
    }

    @Override
    public void onSendingFrame(WebSocket webSocket, WebSocketFrame webSocketFrame) throws Exception {
    }

    @Override
    public void onFrameSent(WebSocket webSocket, WebSocketFrame webSocketFrame) throws Exception {
        // Started for every frame sent, including service messages; any failure is ignored.
        try {
            getFirebaseTrace().start();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onFrameUnsent(WebSocket webSocket, WebSocketFrame webSocketFrame) throws Exception {
    }

    @Override
    public void onThreadCreated(WebSocket webSocket, ThreadType threadType, Thread thread) throws Exception {
    }

    @Override
    public void onThreadStarted(WebSocket webSocket, ThreadType threadType, Thread thread) throws Exception {
    }

    @Override
    public void onThreadStopping(WebSocket webSocket, ThreadType threadType, Thread thread) throws Exception {
    }

    /**
     * Marks the link down and reports status 0; the 7-second loop handles the retry.
     */
    @Override
    public void onConnectError(WebSocket webSocket, WebSocketException webSocketException) throws Exception {
        this.isConnected = false;
        connectionChanged(0);
        // The error code's name is recorded as the event value.
        trackChatbotEvent(this.CHATBOT_CONNECT_FAILED, webSocketException.getError().toString());
    }

    @Override
    public void onTextMessage(WebSocket webSocket, byte[] data) throws Exception {
    }

    /**
     * Runs when either side closes, including after closeSocket; the watch loop reconnects later
     * if the network is up.
     */
    @Override
    public void onDisconnected(WebSocket webSocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
        this.isConnected = false;
        connectionChanged(0);
    }

    @Override
    public void onStateChanged(WebSocket webSocket, WebSocketState webSocketState) throws Exception {
    }

    @Override
    public void onPingFrame(WebSocket webSocket, WebSocketFrame webSocketFrame) throws Exception {
    }

    @Override
    public void onPongFrame(WebSocket webSocket, WebSocketFrame webSocketFrame) throws Exception {
    }

    @Override
    public void onCloseFrame(WebSocket webSocket, WebSocketFrame webSocketFrame) throws Exception {
    }

    @Override
    public void onSendingHandshake(WebSocket webSocket, String requestLine, List<String[]> headers) throws Exception {
    }

    /**
     * The timing trace is stopped only for frames whose response array has items; frames without
     * data.response throw and are ignored here, then every frame goes to the full parser.
     */
    @Override
    public void onTextMessage(WebSocket webSocket, String text) throws Exception {
        try {
            if (new JSONObject(text).getJSONObject("data").getJSONArray("response").length() > 0) {
                getFirebaseTrace().stop();
            }
        } catch (Exception ignored) {
        }
        parserOutputResponse(text);
    }

    /**
     * Writes the static flag, so the value is shared by all instances.
     */
    public void setShowToggle(Boolean show) {
        showToggleGpt = show;
    }

    public Boolean getShowToggle() {
        return showToggleGpt;
    }

    public void setChatWith(String chatWith) {
        this.chatWith = chatWith;
    }

    public String getChatWith() {
        return this.chatWith;
    }

    /**
     * Returns null until the argument-taking getInstance has run once.
     */
    public static ModelChatBot getInstance() {
        return mInstance;
    }

    /**
     * Cancels both watch runnables, closes the socket and removes the waiting indicator if it is
     * last; other items in dataList are kept.
     */
    public void onDestroyModel() {
        stopCheckConnection();
        stopCheckSocketRunning();
        closeSocket();
        if (!dataList.isEmpty() && dataList.get(dataList.size() - 1) == this.waitingItem) {
            dataList.remove(dataList.size() - 1);
        }
    }

    /**
     * Keeps the listener, optionally echoes the text locally, sets status 1, then sends the
     * payload with the text field left out.
     */
    public void sendPayLoad(String text, String payload, ChatBotInteractor.OnChatBotListener onChatBotListener, boolean addToLocal, String gptVersion, boolean toBot, boolean toBotOnly) {
        this.listenerChatBot = onChatBotListener;
        this.textSend = text;
        if (addToLocal) {
            addTextMessageToLocalDB(text);
        }
        onChatBotListener.onStatusChanged(1);
        // toBot and toBotOnly choose the chatWith value sent to the server; see sendMessage.
        sendMessage("payload", null, payload, gptVersion, toBot, toBotOnly);
    }

    /**
     * Plain text send; the message carries the text and an empty payload and is routed to the
     * current chat partner.
     */
    public void sendText(String text, ChatBotInteractor.OnChatBotListener onChatBotListener, boolean addToLocal, String gptVersion) {
        this.textSend = text;
        if (addToLocal) {
            addTextMessageToLocalDB(text);
        }
        onChatBotListener.onStatusChanged(1);
        sendMessage("text", text, null, gptVersion, false, false);
    }

    /**
     * Echoes the comment with its feedback locally, then sends them as a service-10 feedback
     * message.
     */
    public void sendText(String feedback, String comment, ChatBotInteractor.OnChatBotListener onChatBotListener) {
        addFbAndTextMessageToLocalDB(feedback, comment);
        onChatBotListener.onStatusChanged(1);
        sendFeedbackServiceMessage(feedback, comment);
    }

    /**
     * Passes the shared list object itself, so the listener sees later changes to it.
     */
    public void queryDataFromDB(ChatBotInteractor.OnChatBotListener onChatBotListener) {
        onChatBotListener.onSuccess(dataList);
    }

    /**
     * Sends a notification action with service 5 and objectId 5; ws must have been created, as it
     * is null after closeSocket.
     */
    public void sendLogNotify(String action, String username, String notificationId) {
        if (!this.isStreaming) {
            if (this.ws.isOpen()) {
                try {
                    Long time = Long.valueOf(Calendar.getInstance().getTimeInMillis());
                    JSONObject data = new JSONObject();
                    JSONObject sender = new JSONObject();
                    sender.put("data", data);
                    sender.put("domain", "ExampleApp");
                    sender.put("device", ChatConstant.Resquest.DEVICE);
                    JSONObject messageObject = new JSONObject();
                    // A null username is sent as an empty string.
                    if (username == null) {
                        username = "";
                    }
                    messageObject.put("username", username);
                    messageObject.put("time", time);
                    messageObject.put("notificationId", notificationId);
                    messageObject.put("action", action);
                    JSONObject request = new JSONObject();
                    request.put("sender", sender);
                    request.put("service", 5);
                    request.put("context", JSONObject.NULL);
                    request.put("message", messageObject);
                    request.put("objectId", 5);
                    request.put("token", token);
                    this.ws.sendText(request.toString());
                } catch (JSONException ignored) {
                }
            }
        } else if (dataList.size() > 0 && dataList.get(dataList.size() - 1).getType() == 16) {
            dataList.remove(dataList.size() - 1);
        }
    }

    /**
     * While streaming, only the payloads "STOP STREAM", "STOP CHATGPT" and "STOP TVV" are sent,
     * and they schedule onStreamStopped 3 seconds later on a new Handler for the calling thread.
     * Any other send is dropped and its local echo, if last, is removed.
     */
    private void sendMessage(String type, String text, String payload, String gptVersion, boolean toBot, boolean toBotOnly) {
        if (this.isStreaming) {
            if (payload == null || (!payload.equals("STOP STREAM") && !payload.equals("STOP CHATGPT") && !payload.equals("STOP TVV"))) {
                if (dataList.size() > 0 && dataList.get(dataList.size() - 1).getType() == 16) {
                    dataList.remove(dataList.size() - 1);
                }
                return;
            } else if (payload != null && (payload.equals("STOP STREAM") || payload.equals("STOP CHATGPT") || payload.equals("STOP TVV"))) {
                new Handler().postDelayed(this::onStreamStopped, 3000);
            }
        }
        this.changeMode = payload;
        if (this.ws.isOpen()) {
            try {
                JSONObject data = new JSONObject();
                // Picks chatWith: toBot with toBotOnly gives "BOT"; toBot without toBotOnly gives
                // "BOTGPT"; otherwise the current chat partner is sent, with gptVer when
                // gptVersion is non-null.
                if (!toBot || !toBotOnly) {
                    if (!toBot || toBotOnly) {
                        data.put("chatWith", getChatWith());
                        if (gptVersion != null) {
                            data.put("gptVer", gptVersion);
                        }
                    } else {
                        data.put("chatWith", "BOTGPT");
                    }
                } else {
                    data.put("chatWith", "BOT");
                }
                JSONObject sender = new JSONObject();
                sender.put("data", data);
                sender.put("domain", "ExampleApp");
                sender.put("device", ChatConstant.Resquest.DEVICE);
                JSONObject messageObject = new JSONObject();
                // A null payload is sent as an empty string; a null text removes the text key,
                // since JSONObject.put drops a key whose value is null.
                if (payload == null) {
                    payload = "";
                }
                messageObject.put("payload", payload);
                messageObject.put("text", text);
                messageObject.put("time", Calendar.getInstance().getTimeInMillis());
                messageObject.put("type", type);
                JSONObject request = new JSONObject();
                request.put("sender", sender);
                request.put("service", 5);
                request.put("context", JSONObject.NULL);
                request.put("message", messageObject);
                request.put("token", token);
                this.ws.sendText(request.toString());
                // Arms the 2-second check only if one is not already pending.
                if (!this.isCheckingSocketRun) {
                    checkSocketRunning();
                }
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Used by connectSocket with service 2 or 8; it carries empty text and payload and is skipped
     * while streaming, removing a trailing type-16 item instead.
     */
    private void sendServiceMessage(int service) {
        if (!this.isStreaming) {
            if (this.ws.isOpen()) {
                try {
                    JSONObject data = new JSONObject();
                    data.put("chatWith", getChatWith());
                    JSONObject sender = new JSONObject();
                    sender.put("data", data);
                    sender.put("domain", "ExampleApp");
                    sender.put("device", ChatConstant.Resquest.DEVICE);
                    JSONObject messageObject = new JSONObject();
                    messageObject.put("payload", "");
                    messageObject.put("text", "");
                    messageObject.put("time", Calendar.getInstance().getTimeInMillis());
                    messageObject.put("type", "text");
                    JSONObject request = new JSONObject();
                    request.put("sender", sender);
                    request.put("service", service);
                    request.put("context", JSONObject.NULL);
                    request.put("message", messageObject);
                    request.put("token", token);
                    this.ws.sendText(request.toString());
                } catch (JSONException ignored) {
                }
            }
        } else if (dataList.size() > 0 && dataList.get(dataList.size() - 1).getType() == 16) {
            dataList.remove(dataList.size() - 1);
        }
    }

    /**
     * Sends feedback as service 10, with newlines in the feedback turned into <br>, an empty time
     * and the literal type "null"; a null feedback becomes an empty string.
     */
    private void sendFeedbackServiceMessage(String feedback, String comment) {
        if (!this.isStreaming) {
            if (this.ws.isOpen()) {
                try {
                    JSONObject data = new JSONObject();
                    data.put("chatWith", getChatWith());
                    JSONObject sender = new JSONObject();
                    sender.put("data", data);
                    sender.put("domain", "ExampleApp");
                    sender.put("device", ChatConstant.Resquest.DEVICE);
                    JSONObject messageObject = new JSONObject();
                    messageObject.put("payload", "");
                    if (feedback == null) {
                        feedback = "";
                    }
                    messageObject.put("text", feedback.replace("\n", "<br>"));
                    messageObject.put("comment", comment);
                    messageObject.put("time", "");
                    messageObject.put("type", "null");
                    JSONObject request = new JSONObject();
                    request.put("sender", sender);
                    request.put("service", 10);
                    request.put("context", JSONObject.NULL);
                    request.put("message", messageObject);
                    request.put("token", token);
                    this.ws.sendText(request.toString());
                    // Feedback also waits for a status-5 frame, like normal sends.
                    if (!this.isCheckingSocketRun) {
                        checkSocketRunning();
                    }
                } catch (JSONException ignored) {
                }
            }
        } else if (dataList.size() > 0 && dataList.get(dataList.size() - 1).getType() == 16) {
            dataList.remove(dataList.size() - 1);
        }
    }

    public boolean isConnected() {
        return this.isConnected;
    }

    /**
     * The event name is used as both bundle key and value; any tracking failure is ignored.
     */
    private void trackChatbotEvent(String event) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(event, event);
            ApplicationController.getInstance().trackingFireBase(event, bundle);
        } catch (Exception ignored) {
        }
    }

    /**
     * Same event tracking, with a separate value string under the event-name key.
     */
    private void trackChatbotEvent(String event, String value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(event, value);
            ApplicationController.getInstance().trackingFireBase(event, bundle);
        } catch (Exception ignored) {
        }
    }

    /**
     * Built in the constructor without a looper argument, so messages are handled on the thread
     * that created the model. Listeners are held weakly; when one has been collected its messages
     * are ignored.
     */
    public class ResponseHandler extends Handler {
        public WeakReference<ChatBotInteractor.OnChatBotListener> onChatBotListenerWeakReference;
        public WeakReference<ChatBotInteractor.OnNotifyChatBot> onNotifyListenerWeakReference;

        public ResponseHandler(ChatBotInteractor.OnChatBotListener onChatBotListener, ChatBotInteractor.OnNotifyChatBot onNotifyChatBot) {
            this.onChatBotListenerWeakReference = new WeakReference<>(onChatBotListener);
            this.onNotifyListenerWeakReference = new WeakReference<>(onNotifyChatBot);
        }

        @Override
        public void handleMessage(Message message) {
            // The keys used to read the JSON are obtained by number from decoder each time a
            // message is handled.
            String arrayKey = decoder.decode(1534);
            String supporterKey = decoder.decode(1535);
            super.handleMessage(message);
            int what = message.what;
            // Dispatch by what: 0 removes the waiting indicator, 1 reports connection status, 2, 5
            // and 8 handle status JSON, 9 handles a reply, 100 passes speech text; other values
            // are ignored.
            if (what != 0) {
                if (what != 1) {
                    String successResult = decoder.decode(1536);
                    String resultKey = decoder.decode(1537);
                    if (what != 2 && what != 5) {
                        if (what == 100) {
                            // The speech text is delivered as a one-element list.
                            ChatBotInteractor.OnChatBotListener listener = onChatBotListenerWeakReference.get();
                            if (listener != null) {
                                ArrayList<String> speeches = new ArrayList<>();
                                speeches.add((String) message.obj);
                                listener.onVoiceSpeechChanged(speeches);
                            }
                            return;
                        }
                        if (what != 8) {
                            if (what != 9) {
                                return;
                            }
                            // Reply data: when its inner result matches the success value and its
                            // first array item has the expected type, the notify listener receives
                            // it. A null obj, as from the timeout task or a type-6 frame, fails
                            // inside the try and only leads to status 1.
                            ChatBotInteractor.OnChatBotListener listener = onChatBotListenerWeakReference.get();
                            ChatBotInteractor.OnNotifyChatBot notifyListener = onNotifyListenerWeakReference.get();
                            try {
                                JsonObject data = (JsonObject) message.obj;
                                JsonObject innerObject = (JsonObject) data.get(decoder.decode(1538));
                                String supporter = "";
                                if (data.has(supporterKey)) {
                                    supporter = data.get(supporterKey).getAsString();
                                }
                                String result = innerObject.get(resultKey).getAsString();
                                JsonArray items;
                                MVChatBotTT chatBotTT;
                                if (data.has(arrayKey) && (items = data.getAsJsonArray(arrayKey)).size() != 0) {
                                    chatBotTT = ModelChatBot.getGson(ModelChatBot.this)
                                            .fromJson(items.get(0).getAsJsonObject(), MVChatBotTT.class);
                                    chatBotTT.setSupporter(supporter);
                                } else {
                                    chatBotTT = null;
                                }
                                if (successResult.equals(result) && chatBotTT != null && decoder.decode(1539).equals(chatBotTT.getType())
                                        && notifyListener != null) {
                                    notifyListener.onNotifyChatBot(chatBotTT);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (listener != null) {
                                listener.onStatusChanged(1);
                            }
                            return;
                        }
                    }
                    ChatBotInteractor.OnChatBotListener listener = onChatBotListenerWeakReference.get();
                    // The stream listener is refreshed on every status message, so stream updates
                    // go to the current screen.
                    ModelChatBot.this.onChatBotListenerStream = onChatBotListenerWeakReference.get();
                    if (listener != null) {
                        try {
                            // obj here is the status JSON text posted by parserOutputResponse.
                            JsonObject object = (JsonObject) ModelChatBot.getParser(ModelChatBot.this)
                                    .parse((String) message.obj);
                            String result = object.get(resultKey).getAsString();
                            String detail = object.get(decoder.decode(1540)).getAsString();
                            if (successResult.equals(result)) {
                                int messageWhat = message.what;
                                // Status 2 ends here on success and status 8 does nothing further;
                                // status 5 shows the waiting indicator. A non-success result goes
                                // to onError with its detail.
                                if (messageWhat == 2) {
                                    return;
                                }
                                if (messageWhat == 5) {
                                    ArrayList<MessageItem> items = ModelChatBot.dataList;
                                    // With an empty list no waiting indicator is added and no
                                    // status is reported.
                                    if (items != null && !items.isEmpty()) {
                                        // Show the waiting indicator unless it is already shown or a stream is running.
                                        if (items.get(items.size() - 1) != ModelChatBot.getWaitingItem(ModelChatBot.this)
                                                && !ModelChatBot.isStreamingFlag(ModelChatBot.this)) {
                                            ModelChatBot.dataList.add(ModelChatBot.getWaitingItem(ModelChatBot.this));
                                            listener.onStatusChanged(2);
                                        } else {
                                            listener.onStatusChanged(2);
                                        }
                                    }
                                    return;
                                }
                            } else {
                                listener.onError(result, detail);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    ChatBotInteractor.OnChatBotListener listener = onChatBotListenerWeakReference.get();
                    if (listener != null) {
                        // arg1 is the status (0 down, 1 up) and arg2 the token-invalid value
                        // copied by connectionChanged.
                        listener.onConnectionStatusChanged(message.arg1, message.arg2);
                    }
                }
            } else {
                // Removes the waiting indicator when it is the last item.
                ChatBotInteractor.OnChatBotListener listener = onChatBotListenerWeakReference.get();
                ArrayList<MessageItem> items = ModelChatBot.dataList;
                if (items != null && !items.isEmpty()
                        && ModelChatBot.dataList.get(ModelChatBot.dataList.size() - 1) == ModelChatBot.getWaitingItem(ModelChatBot.this)) {
                    // The status is reset to 1 only when an indicator was actually removed.
                    ModelChatBot.dataList.remove(ModelChatBot.dataList.size() - 1);
                    if (listener != null) {
                        listener.onStatusChanged(1);
                    }
                }
            }
        }
    }
}
