/*
 * Presenter between a chat view (IChatMessageView) and ModelChatBot. View actions go to the model,
 * and model callbacks come back through OnChatBotListener and are forwarded to the view.
 * sendMessage saves each outgoing request as the model's message draft, then routes it by action
 * type: text or payload sending, a URL, an in-app function or the dialer. A connection-status
 * callback with socket type 1 sends the stored draft again through sendMessage.
 */
package com.pelnoren.presenters;

import android.content.Context;

import com.pelnoren.models.ChatBotInteractor;
import com.pelnoren.models.MessageDraf;
import com.pelnoren.models.MessageItem;
import com.pelnoren.models.ModelChatBot;
import com.pelnoren.utils.ChatConstant;
import com.pelnoren.utils.ChatUtils;
import com.pelnoren.views.IChatMessageView;
import com.quarefen.myviettel.activity.MainActivity;
import com.sellania.myviettelV2.activity.NMainActivity;

import java.util.ArrayList;

public class ChatPresenter implements  ChatBotInteractor.OnChatBotListener {
    private IChatMessageView mView;
    private ModelChatBot mModel;
    private Context mContext;

    /**
     * Gets the model with this presenter as listener. The notify listener comes from NMainActivity
     * if its instance exists, else from MainActivity, else null. The context is kept because draft
     * replays need it.
     */
    public ChatPresenter(IChatMessageView mView, String socketIp, String token, Context context) {
        mContext = context;
        this.mView = mView;
        mModel = ModelChatBot.getInstance(this,
                NMainActivity.getInstance() != null ? NMainActivity.getInstance().getNotifyChatBotListener() :
                        (MainActivity.getInstance() !=null)? MainActivity.getInstance().getNotifyChatBotListener() :null
                , socketIp, token,context);
    }

    public void changeAnswerType(String chatWith) {
        mModel.setChatWith(chatWith);
    }

    public void changeShowToggle(Boolean showToggle) {
        mModel.setShowToggle(showToggle);
    }

    public void enableSend(boolean isEnable) {
        mView.enableSend(isEnable);
    }

    public void getListChats() {
        mModel.queryDataFromDB(this);
    }

    public String getModeChat() {
        return mModel.getChatWith();
    }

    public Boolean getShowToggle() {
        return mModel.getShowToggle();
    }

    /**
     * Status 0 is shown as disconnected, any other value as connected. For socket type 1 the last
     * draft is replayed; sendMessage first stores a new draft built from the same values, so a
     * draft stays set afterwards.
     */
    @Override
    public void onConnectionStatusChanged(int status, int socketType) {
        if (mView != null) {
            mView.updateConnectionStatus(!(status == 0));
            if(socketType == 1) {
                MessageDraf messageDraf = ModelChatBot.getMessageDraf();
                if(messageDraf!=null){
                    sendMessage(mContext, messageDraf.getActionType(), messageDraf.getText(), messageDraf.getActionData(),
                            messageDraf.isDisplaySentText(), messageDraf.getGptVer(), messageDraf.isStopTvv(), messageDraf.isBot());
                }
            }
        }
    }

    /**
     * Only the exact code "01" gets the invalid-token message; any other code, including null,
     * shows a plain notification.
     */
    @Override
    public void onError(String code, String message) {
        if (mView != null) {
            if (ChatConstant.CODE_INVALID_TOKEN.equals(code)) {
                mView.showInvalidTokenMessage(message);
            } else {
                mView.showNotification(message);
            }
        }
    }

    @Override
    public void onSuccess(ArrayList<MessageItem> listData) {
        if (mView != null) {
            mView.updateDataList(listData);
        }
    }

    /**
     * Unlike the other callbacks, this one uses mView without a null check. Status 1 refreshes the
     * list and re-enables sending; 2 and 3 disable sending while the bot answers or a stream
     * updates; any other value does nothing.
     */
    @Override
    public void onStatusChanged(int status) {
        switch (status) {
            case ChatConstant.CHAT_STATUS_UPDATE:
                mView.notifyDataSetChanged();
                enableSend(true);
                break;
            case ChatConstant.CHAT_STATUS_RESPONDING:
                mView.onBotResponding();
                enableSend(false);
                break;
            case ChatConstant.CHAT_STATUS_UPDATE_STREAM:
                mView.notifyDataSetChangedStream();
                enableSend(false);
                break;
        }
    }

    @Override
    public void onStatusStream(boolean isStreaming) {
        mView.notifyStatusResponse(isStreaming);
    }

    @Override
    public void onVoiceSpeechChanged(ArrayList<String> text) {

    }

    /**
     * The draft is saved before validation, so a null or empty action type still replaces the
     * previous draft and then returns without sending. "text" and "payload" go to the model with
     * this presenter as listener. "phone" opens the dialer with data. Any other action type is
     * ignored.
     */
    public void sendMessage(Context context, String actionType, String text, String data,
                            boolean isDisplaySentText, String gptVer, boolean stopTvv, boolean isBot) {
        ModelChatBot.setMessageDraf(new MessageDraf(actionType, text, data,
                isDisplaySentText, gptVer, stopTvv, isBot));
        if (actionType == null || actionType.isEmpty()) {
            return;
        }

        boolean openFunctionResult;
        switch (actionType) {
            case "text":
                mModel.sendText(text, this,isDisplaySentText, gptVer);
                break;
            case ChatConstant.ACTION_TYPE_PAYLOAD:
                mModel.sendPayLoad(text, data, this, isDisplaySentText, gptVer, stopTvv, isBot);
                break;
            case ChatConstant.ACTION_TYPE_URL:
                if (data == null) {
                    return;
                }
                if (data.startsWith("http")) {
                    ChatUtils.openLinkUrl(context, data);
                } else {
                    openFunctionResult = ChatUtils.openLinkFunction(context, data);
                    if (!openFunctionResult) {
                        mView.showNotification("Can't open function: " + data);
                    }
                }
                break;
            case "phone":
                ChatUtils.openDialNumberScreen(context, data);
                break;

        }
    }

    /**
     * Uses the model's three-argument sendText overload; unlike sendMessage, it stores no draft
     * and cannot be replayed on reconnect.
     */
    public void sendMessageFeedback(String typeFeeback, String data){
        mModel.sendText(data, typeFeeback, this);
    }

    public void onDestroyView() {
    }
}
