/*
 * Hosts the chatbot screen. onCreate stores this activity as a static instance, registers with
 * EventBus, sends a window-open tracking event, and reads the server address, token and options
 * from the launching Intent to place a MessagesFragment in the container; a missing address or
 * token shows an error toast and finishes instead. When the fragment reports an invalid token, the
 * shared service fields are cleared and a new login request runs. On success the socket is
 * reopened with the returned address and token, and pending messages are retried two seconds
 * later. Tapping the bot icon or the empty area hides the keyboard and closes the screen.
 */
package com.pelnoren;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.pelnoren.fragments.MessagesFragment;
import com.pelnoren.models.ModelChatBot;
import com.pelnoren.window_manager.MVChatBotService;
import com.pelnoren.window_manager.MVEventBusDeepLinkChatBot;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.LoginChatBoxResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import app.security.NativeLib;

public class ChatBotActivity extends AppCompatActivity implements MessagesFragment.OnMessageInteractorListener {
    private static final String TAG = ChatBotActivity.class.getSimpleName();
    /**
     * Latest created instance, returned by getInstance. It is volatile so a read on another thread
     * sees the most recent assignment.
     */
    private static volatile ChatBotActivity chatBotActivity;
    private Context mContext;
    private String msgFromBotService = "";
    MessagesFragment messageFragment;
    View emptyView;
    ImageView chatBotImageView;
    private LoginChatBoxResult mDataLoginChatBot;
    private LoginChatBoxResult.Data dataLoginChatBot;
    private boolean mCover = true;
    /**
     * Filled only by autoConnectChatBot from a successful login response.
     */
    protected String mChatBotSocketUrl = "";
    protected String mChatBotSocketToken = "";

    static {
        // Native library initialization
        NativeLib.init(4);
    }

    public static ChatBotActivity getInstance() {
        return chatBotActivity;
    }

    private static void setChatBotActivity(ChatBotActivity chatBotActivity) {
        ChatBotActivity.chatBotActivity = chatBotActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.sellania.myviettel.R.layout.activity_chat_bot);
        // Set before any view work, so getInstance returns this screen from the start of creation.
        ChatBotActivity.setChatBotActivity(this);
        // `this` is an Activity, so this resolves to the Activity overload, which searches the
        // window's decor view.
        bindViewsByRBKPlugin(this);
        // Pairs with the unregister in onDestroy. Without it, finishActivity would never receive
        // deep-link events.
        EventBus.getDefault().register(this);
        mContext = this;
        // Any exception from building or sending the tracking event is printed and swallowed, so
        // tracking cannot stop the screen from opening.
        try {
            TrackingData trackingData = new TrackingData();
            String eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.eventType = eventType;
            String objectName = "MAN_HINH_CHATBOT";
            trackingData.objectName = objectName;
            String objectType = "CHATBOT";
            trackingData.objectType = objectType;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = getIntent();

        if (intent != null) {
            // Get intent data from Activity.
            String ip = intent.getStringExtra("IP");
            String token = intent.getStringExtra("TOKEN");
            msgFromBotService = intent.getStringExtra("msg_from_bot_service");
            boolean showSwitchOrder = intent.getBooleanExtra("show_toggle", false);
            boolean isShowGPTAfterSearch = intent.getBooleanExtra("show_hide_gpt_list_after_ask", false);
            ArrayList topicOption =
                    intent.getParcelableArrayListExtra("data_login_chat_bot");
            ArrayList mDataViewConfigList= intent.getParcelableArrayListExtra("data_login_chat_bot_view_config");

            // The address is checked before the token, and a null or empty value in either
            // finishes the activity. finish only schedules teardown, so initHeadChat below still
            // runs.
            if (null == ip || ip.isEmpty()) {
                Toast.makeText(mContext, this.getString(com.sellania.myviettel.R.string.text_error_ip), Toast.LENGTH_LONG).show();
                finish();
            } else if (null == token || token.isEmpty()) {
                Toast.makeText(mContext, this.getString(com.sellania.myviettel.R.string.text_error_token), Toast.LENGTH_LONG).show();
                finish();
            } else {
                messageFragment = MessagesFragment.newInstance(ip, token, msgFromBotService, topicOption, "", mDataViewConfigList,showSwitchOrder,isShowGPTAfterSearch);
                messageFragment.setOnMessageInteractorListener(this);
                changeFragment(messageFragment);
            }
        }

        initHeadChat();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(MVEventBusDeepLinkChatBot callFinish) {
        finish();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onResume both apply the same fade pair as the pending transition.
        overridePendingTransition(com.sellania.myviettel.R.anim.fade_in_chatbot, com.sellania.myviettel.R.anim.fade_out_chatbot);
    }

    @Override
    public void onResume() {
        super.onResume();
        overridePendingTransition(com.sellania.myviettel.R.anim.fade_in_chatbot, com.sellania.myviettel.R.anim.fade_out_chatbot);
    }

    private void changeFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is already in the container. No back-stack entry is
        // added, and commit runs asynchronously.
        transaction.replace(R.id.frame_container_chat_bot, fragment, null);
        transaction.commit();
    }

    public void bindViewsByRBKPlugin(View view) {
        emptyView=view.findViewById(com.sellania.myviettel.R.id.v_empty);
        chatBotImageView = view.findViewById(R.id.img_chat_bot);
    }

    /**
     * Logs in with the stored user token. Only a body with error code 0 and a non-empty access
     * token stores the result and reconnects. Codes -2, 2 and -1 finish the screen. Other codes,
     * an empty body and a failed call leave the screen as it is.
     */
    public void callLoginChatBotAuto() {
        String tokenMyViettel = UserModel.loadData(this).getToken();
        int scope = 1;
        NetWorkController.loginChatbot(tokenMyViettel, scope, new ViettelCallback<LoginChatBoxResult>(false) {
            @Override
            public void onViettelSuccess(Call<LoginChatBoxResult> call, Response<LoginChatBoxResult> response) {
                if (null != response.body()) {
                    int errCodeCallApi = response.body().getErrorCode();
                    String newTokenCallApi = null != response.body().getData() ? response.body().getData().getAccessToken() : null;
                    if (errCodeCallApi == 0 && !StringUtils.isNullOrEmpty(newTokenCallApi)) {
                        mDataLoginChatBot = response.body();
                        dataLoginChatBot = response.body().getData();
                        autoConnectChatBot(response.body());
                    } else if (-2 == errCodeCallApi || 2 == errCodeCallApi|| -1 == errCodeCallApi) {
                        try {
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<LoginChatBoxResult> call) {
            }
        });
    }


    public void initHeadChat() {
        String linkIcon = "";
        GetSettingV3Result dataSetting = null;
        // Any exception while reading or parsing the stored settings leaves dataSetting null. In
        // that case no icon is loaded, but the listeners and title below are still set.
        try {
            SharedPref prefProfile = new SharedPref(this);
            String jsonGetSettingsV3 = prefProfile.getString("GetSettingV3Result", "");
            dataSetting = GsonUtils.getFromJson(jsonGetSettingsV3, GetSettingV3Result.class);
        } catch (Exception e) {
        }
        if (dataSetting != null) {
            linkIcon = dataSetting.getChatbotIconUrl();
        }
        if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(linkIcon)) {
            Glide.with(this).load(linkIcon).into(chatBotImageView);
            ImageView imageView = findViewById(com.sellania.myviettel.R.id.img_chat_header_icon);
            Glide.with(this).load(linkIcon).into(imageView);
        }
        TextView titleTextView = findViewById(com.sellania.myviettel.R.id.tv_chat_title);
        // The bot icon and the empty view both close the screen through closeChatBot.
        chatBotImageView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                closeChatBot();
            }
        });
        emptyView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                closeChatBot();
            }
        });
        titleTextView.setText(getString(com.sellania.myviettel.R.string.chat_bot_text_htk_new));
    }

    /**
     * The keyboard is hidden before finishing. If either step throws, the exception is logged and
     * not rethrown.
     */
    public void closeChatBot() {
        try {
            Utils.hideSoftKeyboard(this);
            finish();
        } catch (Exception e) {
            Log.e(TAG, "Hide soft keyboard :", e);
            e.printStackTrace();
        }
    }

    /**
     * Touch dispatch for the whole window is implemented as a native method.
     */
    @Override
    public native boolean dispatchTouchEvent(MotionEvent event);

    @Override
    public void onTokenInvalid() {
        MVChatBotService.mChatBotSocketToken = "";
        MVChatBotService.mChatBotSocketUrl = "";
        MVChatBotService.mDataLoginChatBot = null;
        callLoginChatBotAuto();
    }

    @RequiresApi
    private void hideKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            View view = activity.getWindow().getDecorView();
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        activity.getWindow().getDecorView().getWindowToken(), 0);

            }
        }
    }

    public boolean hideKeyboardOnOutsideTouch(MotionEvent event) {
        View view = getCurrentFocus();
        // Applies only to ACTION_UP or ACTION_MOVE, and only when the focused view is an EditText
        // whose class is outside android.webkit.
        if (view != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            int[] scrcoords = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the field's parent coordinates. With the field at
            // screen x 100, left 40 and a tap at raw x 50, x = 50 + 40 - 100 = -10, which is below
            // left 40. The tap is outside, so the keyboard is hidden and focus is cleared.
            float x = event.getRawX() + view.getLeft() - scrcoords[0];
            float y = event.getRawY() + view.getTop() - scrcoords[1];
            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom()) {
                hideKeyboard(this);
                view.clearFocus();
            }
        }
        // The event is always passed on to the framework's dispatch, and its result is returned.
        return super.dispatchTouchEvent(event);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    private void autoConnectChatBot(LoginChatBoxResult loginChatBoxResult) {
        mChatBotSocketUrl = loginChatBoxResult.getData().getSocketId();
        mChatBotSocketToken = loginChatBoxResult.getData().getAccessToken();
        // The existing socket is closed before connecting with the new token and address.
        ModelChatBot.getInstance().closeSocket();
        ModelChatBot.getInstance().newConnectSocket(this, mChatBotSocketToken, mChatBotSocketUrl);
        // The Handler uses the calling thread's looper. After 2000 ms it asks the fragment, if one
        // exists, to retry its messages.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (messageFragment != null) {
                    messageFragment.retryMessage();
                }
            }
        }, 2000);
    }
}
