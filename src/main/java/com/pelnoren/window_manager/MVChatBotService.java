/*
 * Keeps a draggable chat-bot icon floating as an overlay window above other apps, together with a
 * hidden remove zone and an invisible anchor window used for a one-time tooltip. onStartCommand
 * builds these overlays once through handleStart, and later starts only read extras. A tap, or an
 * open-immediately extra, goes through chatHeadViewClick: it compares the current user token with
 * oldToken, reuses or fetches chat-bot login data over the network, animates the icon to the
 * top-right, and then launches ChatBotActivity with the socket address, token and view config.
 * Socket URL, token, login data and oldToken are static, so they outlive one service instance; the
 * raw login result is also cached on whichever main activity instance exists. The touch listener,
 * isMatch and the position helpers share the icon and remove-box rectangles held in the four Point
 * fields.
 */
package com.pelnoren.window_manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.strings.decoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.disklrucache.AndroidCompat;
import com.pelnoren.ChatBotActivity;
import com.pelnoren.models.ModelChatBot;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.NDialogNapTien;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.LoginChatBoxResult;
import com.sellania.myviettelV2.util.GsonUtils;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class MVChatBotService extends Service {
    static {
        decoder.register(MVChatBotService.class,28195,28199);
    }

    /**
     * Extra keys shared with the starter and ChatBotActivity; the MSG_FROM_BOT_SERVICE value read
     * from the start intent is passed through unchanged when the chat opens.
     */
    public final static String MSG_FROM_BOT_SERVICE = "msg_from_bot_service";
    public final static String BUNDLE_OPEN_CHATBOT_IMMEDIATELY = "bundle_open_chatbot_immediately";
    public final static String BUNDLE_SHOW_HIDE_TOGGLE = "show_toggle";
    public final static String BUNDLE_SHOW_HIDE_GPT_LIST_AFTER_ASK = "show_hide_gpt_list_after_ask";
    public final static String BUNDLE_DATA_LOGIN_CHAT_BOT = "data_login_chat_bot";
    public final static String BUNDLE_DATA_LOGIN = "data_login";
    public final static String BUNDLE_DATA_LOGIN_CHAT_BOT_VIEW_CONFIG = "data_login_chat_bot_view_config";
    public final static int SIZE_CHAT_HEAD_DP = 0;
    /**
     * The 15 dp inset between the icon window's origin and the visible icon; the literal 15 and 85
     * dp offsets used below follow the same geometry, giving a 70 dp hit square.
     */
    public final static int SIZE_CHAT_HEAD_PADDING = 15;
    private final static int SIZE_REMOVE_CHATHEAD_DP = 60;
    private final static int SIZE_REMOVE_CHATHEAD_PADDING_TOP = 0;
    private final static int SIZE_REMOVE_CHATHEAD_PADDING_BOTTOM = 0;
    public final static int MARGIN_CHATHEAD_AFTER_OPEN = 0;
    /**
     * During a drag, when the icon window is within this many dp of the remove box's top-left on
     * both axes, it is pulled into the box.
     */
    private final static int RANGE_AUTO_REMOVE = 120;
    /**
     * Static chat state shared by every instance; it is filled by updateChatBotToken and read by
     * openHeadChat and chatHeadViewClick.
     */
    public static LoginChatBoxResult.Data mDataLoginChatBot;
    public static RelativeLayout chatHeadView;
    public static String mChatBotSocketUrl = "";
    public static String mChatBotSocketToken = "";
    /**
     * User token seen on the last tap; a different current token means the cached chat-bot session
     * belongs to another user and is discarded.
     */
    protected static String oldToken;
    private RelativeLayout viewForTooltipAnchor;
    private RelativeLayout removeChatbotLayout;
    private WindowManager windowManager;
    /**
     * Screen size in pixels, read once in handleStart; onConfigurationChanged does not refresh it,
     * so all bounds below use the size from service start.
     */
    private Point szWindow = new Point();
    /**
     * Corners, in screen pixels, of the remove target and of the icon's hit square; isMatch tests
     * these two rectangles for overlap.
     */
    private Point topLeftRemove;
    private Point bottomRightRemove;
    private Point topLeftChatbot;
    private Point bottomRightChatbot;
    protected SharedPref mPref;
    /**
     * False while a login request or the fly-to-top-right animation is running; during that time a
     * tap only shows a toast.
     */
    protected boolean isCanClickChatBot = true;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Started-only service; binding is not supported.
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    // It is called when bubble is going to destroyed
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (chatHeadView != null) windowManager.removeView(chatHeadView);
        if (removeChatbotLayout != null) windowManager.removeView(removeChatbotLayout);
    }

    /**
     * True while the icon is snapped into the remove box, so the vibration fires once per entry
     * rather than on every move event.
     */
    private boolean isInRemoveBox = false;
    /**
     * Guards the icon URL load so handleStart fetches the configured image at most once per
     * instance.
     */
    private boolean isChatbotIconChanged = false;
    private String msgFromBotService = "";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mPref = new SharedPref(this);
        // A non-null windowManager means the overlays are already on screen, so repeated start
        // commands only process their extras and never add a second icon.
        if (windowManager == null) handleStart();
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            msgFromBotService = bundle.getString(MSG_FROM_BOT_SERVICE, "");
            // Opening immediately takes the same path as a tap, including the busy check and the
            // token comparison.
            if (bundle.getBoolean(BUNDLE_OPEN_CHATBOT_IMMEDIATELY, false)) {
                chatHeadViewClick();
            }
        }

        // The system will not recreate the service by itself after killing it; it comes back only
        // through another start.
        return START_NOT_STICKY;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void handleStart() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //getting the widget layout from xml using layout inflater
        chatHeadView = (RelativeLayout) li.inflate(R.layout.window_manager_chathead, null);
        if (!isChatbotIconChanged) {
            isChatbotIconChanged = true;
            // The icon image is replaced by the chatbotIconUrl from the settings JSON cached under
            // "GetSettingV3Result"; a missing or unparsable entry lands in the empty catch, and
            // the layout's default image stays.
            ImageView chatbot = chatHeadView.findViewById(com.sellania.vietteldiscovery.R.id.img_chat_bot);
            try {
                String getSetting = new SharedPref(this).getString("GetSettingV3Result", "");
                GetSettingV3Result getSettingV3Result = GsonUtils.getFromJson(getSetting, GetSettingV3Result.class);
                String icon = getSettingV3Result.getChatbotIconUrl();
                if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(icon)) {
                    Glide.with(this).load(icon).into(chatbot);
                }
            } catch (Exception e) {
            }
        }
        removeChatbotLayout = (RelativeLayout) li.inflate(R.layout.window_manager_remove_chathead, null);
        removeChatbotLayout.setVisibility(View.GONE);
        // All bounds are derived from this size; for example, on a 1080x1920 screen at density 3
        // the icon starts at x = 1080 - 300 = 780 and y = 960 - 150 = 810.
        windowManager.getDefaultDisplay().getSize(szWindow);
        WindowManager.LayoutParams params = getLayoutParams();
        params.gravity = Gravity.START | Gravity.TOP;                                          //Initially view will be added to top-left corner
        params.x = szWindow.x - Utils.convertDpToPixel(100, this);
        params.y = szWindow.y / 2 - Utils.convertDpToPixel(100, this) / 2;

        try {
            // A failure to add the icon window is only logged, and the rest of the setup still
            // runs.
            windowManager.addView(chatHeadView, params);                               //add the view to the window
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Hit square of the icon, 15 to 85 dp from the window origin; with the example start (780,
        // 810) at density 3 this is (825, 855) to (1035, 1065).
        topLeftChatbot = new Point(params.x + Utils.convertDpToPixel(SIZE_CHAT_HEAD_PADDING, this), params.y + Utils.convertDpToPixel(SIZE_CHAT_HEAD_PADDING, this));
        bottomRightChatbot = new Point(params.x + Utils.convertDpToPixel(85, this), params.y + Utils.convertDpToPixel(85, this));

        //khai bao vi tri cua phan hien chi de remove
        WindowManager.LayoutParams paramsRemove = getLayoutParams();
        paramsRemove.gravity = Gravity.START | Gravity.TOP;
        paramsRemove.x = 0;
        // The remove layout starts 195 dp above the bottom.
        paramsRemove.y = szWindow.y - Utils.convertDpToPixel(195, this);
        paramsRemove.width = WindowManager.LayoutParams.MATCH_PARENT;
        paramsRemove.height = WindowManager.LayoutParams.MATCH_PARENT;

        windowManager.addView(removeChatbotLayout, paramsRemove);
        // Remove target is a 60 dp square, centred horizontally with its top 105 dp above the
        // bottom; at 1080x1920 and density 3 this is (450, 1605) to (630, 1785).
        topLeftRemove = new Point((szWindow.x - Utils.convertDpToPixel(SIZE_REMOVE_CHATHEAD_DP, this)) / 2, szWindow.y - Utils.convertDpToPixel(105, this));
        bottomRightRemove = new Point(topLeftRemove.x + Utils.convertDpToPixel(60, this), topLeftRemove.y + Utils.convertDpToPixel(60, this));

        // The listener captures chatHeadView's layout params when it is created, so it must be
        // attached after addView has run.
        summonChatbotEventListener();
        setupViewAnchorChatBot(li);
        // Posted rather than called directly, so the tooltip is built only after handleStart and
        // onStartCommand have returned to the main looper.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                triggerShowToolTip(MVChatBotService.this);
            }
        });
    }

    /**
     * Returns a fresh params object on each call, so each overlay window is positioned
     * independently: TYPE_APPLICATION_OVERLAY from Android O, TYPE_PHONE before it, and not
     * focusable so keys and the keyboard stay with the app underneath.
     */
    private WindowManager.LayoutParams getLayoutParams() {
        final WindowManager.LayoutParams params;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    PixelFormat.TRANSLUCENT
            );
        } else {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    PixelFormat.TRANSLUCENT
            );
        }
        return params;
    }

    private void summonChatbotEventListener() {
        chatHeadView.setOnTouchListener(new View.OnTouchListener() {
            //Khai báo 4 biến X và Y, dùng để lưu trữ các giá trị X và Y ban đầu
            private int x_init_cord, y_init_cord, x_init_margin, y_init_margin;

            //khai bao 2 bien mang gia tri thoi gian
            private long timeStart = 0, timeEnd = 0;

            //khai bao thong so cho cua so
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) chatHeadView.getLayoutParams();

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x_cord = (int) event.getRawX();         //the horizontal position of the pointer. X, Y cho biet vi tri tren man hinh ma event xay ra
                int y_cord = (int) event.getRawY();

                int x_cord_Destination;
                int DistanceToTopRemove;
                int DistanceToLeftRemove;
                int y_cord_Destination;

                switch (event.getAction()) {
                    // Drag offsets are computed from this recorded finger position and window
                    // origin, so the icon moves with the finger instead of jumping its corner
                    // under it.
                    case MotionEvent.ACTION_DOWN:
                        timeStart = System.currentTimeMillis();
                        x_init_cord = x_cord;
                        y_init_cord = y_cord;
                        x_init_margin = layoutParams.x;
                        y_init_margin = layoutParams.y;
                        triggerDismissNotifyDialog(MVChatBotService.this);
                        break;

                    case MotionEvent.ACTION_UP:
                        // Not measured; a fixed 25 dp estimate from getStatusBarHeight.
                        int y_bound = statusBarHeight(MVChatBotService.this);

                        // ACTION_MOVE snaps the window to exactly 15 dp up and left of the remove
                        // box, so this equality holds only when the icon was released while
                        // snapped; it is then removed without the overlap test.
                        if (topLeftRemove.x == layoutParams.x + Utils.convertDpToPixel(15, getApplicationContext()) && topLeftRemove.y == layoutParams.y + Utils.convertDpToPixel(15, getApplicationContext())) {
                            triggerRemoveChatBot(MVChatBotService.this);
                            break;
                        }

                        //khi bung tay ra
                        int diffX = x_cord - x_init_cord;
                        int diffY = y_cord - y_init_cord;

                        // A tap is a release within 5 px on both axes and under 300 ms after the
                        // press; after the tap, execution still falls through to settle the
                        // position.
                        if (Math.abs(diffX) < 5 && Math.abs(diffY) < 5) {
                            timeEnd = System.currentTimeMillis();

                            if ((timeEnd - timeStart) < 300) {                     //tap action
                                triggerChatHeadClick(MVChatBotService.this);
                            }
                        }

                        // y is clamped into 0 through screen height minus status bar minus icon
                        // height; for example, 1920 - (75 + 210) = 1635 at most.
                        y_cord_Destination = y_init_margin + diffY;
                        if (y_cord_Destination < 0) y_cord_Destination = 0;
                        else {
                            if ((y_cord_Destination + (y_bound + chatHeadView.getHeight())) > szWindow.y) {
                                y_cord_Destination = szWindow.y - (y_bound + chatHeadView.getHeight());
                            }
                        }
                        layoutParams.y = y_cord_Destination;

                        // This clamped x feeds only the hit square used by the remove check; when
                        // the icon is kept, the final x comes from the edge snap below.
                        x_cord_Destination = x_init_margin + diffX;
                        if (x_cord_Destination < 0) {
                            x_cord_Destination = 0;
                        } else {
                            if ((x_cord_Destination + removeChatbotLayout.getHeight()) > szWindow.x) {
                                x_cord_Destination = szWindow.x - removeChatbotLayout.getHeight();
                            }
                        }

                        // The hit square must be updated before checkMatch, because isMatch reads
                        // these points.
                        topLeftChatbot.set(x_cord_Destination + Utils.convertDpToPixel(15, getApplicationContext()), y_cord_Destination + Utils.convertDpToPixel(15, getApplicationContext()));
                        bottomRightChatbot.set(x_cord_Destination + Utils.convertDpToPixel(85, getApplicationContext()), y_cord_Destination + Utils.convertDpToPixel(85, getApplicationContext()));

                        //neu khi bung tay ra, vi tri minh dang dong o dien remove
                        if (checkMatch(MVChatBotService.this)) {
                            //remove ChatBot
                            triggerRemoveChatBot(MVChatBotService.this);
                        } else {
                            //not-remove ChatBot, snap to the left or right edge
                            x_cord_Destination = triggerResetPosition(MVChatBotService.this, x_cord);
                            removeChatbotLayout.setVisibility(View.GONE);

                            //setup new vi tri
                            topLeftChatbot.set(x_cord_Destination + Utils.convertDpToPixel(15, getApplicationContext()), y_cord_Destination + Utils.convertDpToPixel(15, getApplicationContext()));
                            bottomRightChatbot.set(x_cord_Destination + Utils.convertDpToPixel(85, getApplicationContext()), y_cord_Destination + Utils.convertDpToPixel(85, getApplicationContext()));
                        }

                        break;
                    // The window follows the finger directly, without clamping; bounds are applied
                    // only on release.
                    case MotionEvent.ACTION_MOVE:
                        int deltaX = x_cord - x_init_cord;
                        int deltaY = y_cord - y_init_cord;
                        int positionXChatHead = x_init_margin + deltaX;
                        int positionYChatHead = y_init_margin + deltaY;

                        layoutParams.x = positionXChatHead;
                        layoutParams.y = positionYChatHead;

                        try {
                            windowManager.updateViewLayout(chatHeadView, layoutParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (removeChatbotLayout.getVisibility() == View.VISIBLE) {
                            // Distances from the window origin to the remove box's top-left:
                            // DistanceToTopRemove holds the horizontal gap and
                            // DistanceToLeftRemove the vertical gap.
                            DistanceToTopRemove = Math.abs(positionXChatHead - topLeftRemove.x);
                            DistanceToLeftRemove = Math.abs(positionYChatHead - topLeftRemove.y);

                            if (DistanceToTopRemove <= Utils.convertDpToPixel(RANGE_AUTO_REMOVE, getApplicationContext()) &&
                                    DistanceToLeftRemove <= Utils.convertDpToPixel(RANGE_AUTO_REMOVE, getApplicationContext())) {
                                // The window is offset by the 15 dp inset, so the visible icon
                                // sits on the box and ACTION_UP's equality test recognises it.
                                layoutParams.x = topLeftRemove.x - Utils.convertDpToPixel(15, getApplicationContext());
                                layoutParams.y = topLeftRemove.y - Utils.convertDpToPixel(15, getApplicationContext());
                                try {
                                    if (!isInRemoveBox) {
                                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            vibrator.vibrate(AndroidCompat.oneShotVibrationEffect());
                                        } else {
                                            vibrator.vibrate(100);
                                        }
                                    }
                                    windowManager.updateViewLayout(chatHeadView, layoutParams);
                                    isInRemoveBox = true;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else isInRemoveBox = false;
                        } else {
                            // The remove zone appears only once a drag has lasted 300 ms; it stays
                            // hidden when the last activity is one of the main activities, no
                            // NDialogNapTien is showing, and visibleChatBotAccount is true, and it
                            // is shown in every other case.
                            if (System.currentTimeMillis() - timeStart >= 300) {
                                Activity activity = ApplicationController.get().getRawLastActivity();
                                if ((activity instanceof NMainActivity || activity instanceof MainActivity)
                                        && !(activity instanceof NMainActivity && NDialogNapTien.isShowDialog())
                                        && triggerVisibleChatBotAccount(MVChatBotService.this, activity)
                                        && (!(activity instanceof MainActivity && NDialogNapTien.isShowDialog()))) {

                                    removeChatbotLayout.setVisibility(View.GONE);

                                } else {
                                    removeChatbotLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        break;
                }
                return true;
            }
        });
    }

    private void setupViewAnchorChatBot(LayoutInflater li) {
        // Added hidden at the top-left; showToolTipChatBot resizes it, moves it to the icon's y,
        // and shows it only while the tooltip is up.
        viewForTooltipAnchor = (RelativeLayout) li.inflate(R.layout.view_tooltip_anchor_chatbot, null);
        WindowManager.LayoutParams params = getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.LEFT;
        viewForTooltipAnchor.setVisibility(View.GONE);
        try {
            windowManager.addView(viewForTooltipAnchor, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showToolTipChatBot() {
        // Shown when the preference is still at its default of true, or when the app is flagged as
        // coming from login; both flags are cleared, so the next start skips it until one is set
        // again.
        boolean checkShowTooltip = mPref.getBoolean("key_tooltip_chatbot", true);
        if (checkShowTooltip || ApplicationController.getInstance().isFromLogin())  {
            ApplicationController.getInstance().setFromLogin(false);
            WindowManager.LayoutParams layoutParamsChatBot = (WindowManager.LayoutParams) chatHeadView.getLayoutParams();
            View addAnchorView = viewForTooltipAnchor.findViewById(R.id.view);
            WindowManager.LayoutParams paramsAnchorView = (WindowManager.LayoutParams) viewForTooltipAnchor.getLayoutParams();
            // The anchor is three icon heights tall and the screen width minus three quarters of
            // the icon width; for example, an icon of 210 px on a 1080 px screen gives 630 by 923.
            viewForTooltipAnchor.getLayoutParams().height = chatHeadView.getHeight() * 3;
            viewForTooltipAnchor.getLayoutParams().width = (szWindow.x - chatHeadView.getWidth() * 3 / 4);

            paramsAnchorView.y = layoutParamsChatBot.y;

            viewForTooltipAnchor.setVisibility(View.VISIBLE);
            windowManager.updateViewLayout(viewForTooltipAnchor, paramsAnchorView);
            SimpleTooltip.Builder builder = new SimpleTooltip.Builder(this);
            builder.contentView = ((LayoutInflater) builder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.tooltip_custom, null, false);
            builder.textViewId = R.id.tv_wellcome;
            builder.text = getString(com.sellania.vietteldiscovery.R.string.tooltip_chatbot);
            builder.anchorView = addAnchorView;
            builder.dismissOnInsideTouch = false;
            builder.backgroundColor = getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D);
            builder.gravity = Gravity.START;
            builder.l = true;
            builder.dismissOnOutsideTouch = false;
            final SimpleTooltip tooltip = builder.build();

            tooltip.show();

            // After 3 s the tooltip is dismissed and the anchor window hidden again; the tooltip
            // does not close on touches inside or outside it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tooltip.dismiss();
                    viewForTooltipAnchor.setVisibility(View.GONE);
                }
            }, 3000);
            mPref.putBoolean("key_tooltip_chatbot", false);
        }
    }

    /**
     * Clearing the cached login on the main activity as well makes getDataLoginChatBot return
     * null, so getChatBotToken always goes to the network.
     */
    private void onTokenInvalid() {
        setChatBotSocketUrl("");
        setChatBotSocketToken("");
        setDataLoginChat(null);
        setDataLoginChatBot(null);
        getChatBotToken();
    }

    /**
     * Values are stored before they are checked, so an empty URL or token stays cached; the next
     * tap then sees it empty and fetches again instead of animating.
     */
    private void updateChatBotToken(LoginChatBoxResult result) {
        setChatBotSocketUrl(result.getData().getSocketId());
        setChatBotSocketToken(result.getData().getAccessToken());
        setDataLoginChat(result.getData());
        if (StringUtils.isNullOrEmpty(mChatBotSocketUrl)) {
            String error_ip = getString(R.string.text_error_ip);
            Toast.makeText(ApplicationController.get().getRawLastActivity(), error_ip, Toast.LENGTH_LONG).show();
            return;
        }
        if (StringUtils.isNullOrEmpty(mChatBotSocketToken)) {
            String error_token = getString(R.string.text_error_token);
            Toast.makeText(ApplicationController.get().getRawLastActivity(), error_token, Toast.LENGTH_LONG).show();
            return;
        }
        // A valid session sends the icon on its flight to the top-right, and the end of that
        // animation opens the chat.
        moveToTopRight(topLeftChatbot.x, topLeftChatbot.y);
    }

    private boolean isMatch() {
        if (removeChatbotLayout.getVisibility() != View.VISIBLE) return false;
        // Overlap test, with the icon square shrunk by another 15 dp on each side; for example,
        // icon (420, 1560) to (630, 1770) at density 3 shrinks to (465, 1605) to (585, 1725),
        // which overlaps the remove box (450, 1605) to (630, 1785).
        if (topLeftRemove.x <= (bottomRightChatbot.x - Utils.convertDpToPixel(SIZE_CHAT_HEAD_PADDING, getApplicationContext())) &&
                bottomRightRemove.x >= (topLeftChatbot.x + Utils.convertDpToPixel(SIZE_CHAT_HEAD_PADDING, getApplicationContext())) &&
                topLeftRemove.y <= (bottomRightChatbot.y - Utils.convertDpToPixel(SIZE_CHAT_HEAD_PADDING, getApplicationContext())) &&
                bottomRightRemove.y >= (topLeftChatbot.y + Utils.convertDpToPixel(SIZE_CHAT_HEAD_PADDING, getApplicationContext()))) {
            return true;
        }
        return false;
    }

    private void getChatBotToken() {
        // The network login is skipped only when a ModelChatBot instance exists, is connected, and
        // a cached login result is available; in that case the cached result goes straight to
        // updateChatBotToken.
        if (ModelChatBot.getInstance() == null || !ModelChatBot.getInstance().isConnected() || getDataLoginChatBot() == null) {
            // Taps are blocked until the callback runs; both onError and onSuccess re-enable them.
            isCanClickChatBot = false;
            DialogUtils.showProgressDialog(ApplicationController.get().getRawLastActivity());
            NetWorkController.loginChatbot(UserModel.loadData(this).getToken(), 0, new CommonCallback<LoginChatBoxResult>(ApplicationController.get().getRawLastActivity()) {
                @Override
                public void onError(Call<LoginChatBoxResult> call) {
                    isCanClickChatBot = true;
                    super.onError(call);
                }

                @Override
                public void onSuccess(Call<LoginChatBoxResult> call, Response<LoginChatBoxResult> response) {
                    super.onSuccess(call, response);
                    isCanClickChatBot = true;
                    // Success requires error code 0 and a non-empty access token; the result is
                    // cached on the main activity first, then stored in the static fields.
                    if (response.body().getErrorCode() == 0 && !response.body().getData().getAccessToken().isEmpty()) {

                        triggerSetDataLoginChatBot(MVChatBotService.this, response.body());

                        triggerUpdateChatBotToken(MVChatBotService.this, response.body());
                    } else {
                        Toast.makeText(getActivity(), ApplicationController.get().getRawLastActivity().getString(R.string.error_call_api_chatbot), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            updateChatBotToken(getDataLoginChatBot());
        }
    }

    private void dismissNotifyChatBotDialog() {
        // NMainActivity takes precedence when both main activity instances exist, here and in the
        // login-data cache methods below.
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().dismissNotifyChatBotDialog();
        } else if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().dismissNotifyChatBotDialog();
        }
    }

    private void removeChatBot() {
        // The app is flagged that the icon was removed, this service is stopped, and the current
        // main activity is told whether to show its own chat-bot entry.
        ApplicationController.get().setRemoveChatbotIcon(true);
        ApplicationController.get().stopServiceChatBot(ApplicationController.get().getRawLastActivity());
        Activity activity = ApplicationController.get().getRawLastActivity();
        if (activity instanceof NMainActivity) {
            // NMainActivity shows its entry when a token exists and isCoDinhAccountReal is false;
            // the MainActivity branch below shows it when a token exists and isCoDinhAccountReal
            // is true.
            if (UserModel.loadData(activity).getToken().isEmpty() || UserModel.loadData(activity).isCoDinhAccountReal()) {
                ((NMainActivity) activity).checkVisibaleChatBot(false);
            } else {
                ((NMainActivity) activity).checkVisibaleChatBot(true);
            }
        } else if (activity instanceof MainActivity) {
            if (UserModel.loadData(activity).getToken().isEmpty() || !UserModel.loadData(activity).isCoDinhAccountReal()) {
                ((MainActivity) activity).checkVisibaleChatBot(false);
            } else {
                ((MainActivity) activity).checkVisibaleChatBot(true);
            }
        }
    }

    private void moveToTopRight(final int startX, final int startY) {
        isCanClickChatBot = false;
        // Linear flight to (screen width - 116 dp, 16 dp), in about 5 px steps along the longer
        // axis; for example, from (825, 855) to (732, 48) gives ranges -93 and -807, so 161 steps.
        final int destinationX = szWindow.x - Utils.convertDpToPixel(116, this);
        final int destinationY = Utils.convertDpToPixel(16, this);
        final int rangeX = destinationX - startX;
        final int rangeY = destinationY - startY;
        final int[] currentStep = {0};
        final int numStep = Math.max(Math.abs(rangeX), Math.abs(rangeY)) / 5;
        final WindowManager.LayoutParams mParams = (WindowManager.LayoutParams) chatHeadView.getLayoutParams();

        // The timer fires every 1 ms on its own thread, but each tick is posted to this handler,
        // so the window updates run on the thread that created it.
        final Handler handler = new Handler();
        final Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (currentStep[0]++ < numStep) {
                            // Position at step k is start + range * k / numStep, in integers, so
                            // the last step lands on the destination without drift.
                            mParams.x = (startX * numStep + rangeX * currentStep[0]) / numStep;
                            mParams.y = (startY * numStep + rangeY * currentStep[0]) / numStep;
                            // If the icon window has been removed (no window token), the animation
                            // stops and the chat is not opened.
                            if (chatHeadView.getWindowToken() != null) {
                                windowManager.updateViewLayout(chatHeadView, mParams);
                            } else timer.cancel();
                        } else if (currentStep[0] == numStep + 1) {
                            triggerOpenHeadChat(MVChatBotService.this);
                            mParams.x = destinationX;
                            mParams.y = destinationY;
                            if (chatHeadView.getWindowToken() != null) {
                                windowManager.updateViewLayout(chatHeadView, mParams);
                            }
                            timer.cancel();
                        }
                    }
                });
            }
        };

        timer.scheduleAtFixedRate(timerTask, 0, 1);
    }

    private void moveToRight(final int cord) {
        // Runs for 200 ms with 2 ms ticks; step is the elapsed milliseconds divided by 2, and the
        // x offset from the right edge follows the damped bounce before onFinish pins the icon
        // flush to the edge.
        new CountDownTimer(200, 2) {
            WindowManager.LayoutParams mParams = (WindowManager.LayoutParams) chatHeadView.getLayoutParams();

            @Override
            public void onTick(long t) {
                long step = (200 - t) / 2;
                mParams.x = szWindow.x + (int) (computeBounce(MVChatBotService.this, step, cord)) - chatHeadView.getWidth();
                windowManager.updateViewLayout(chatHeadView, mParams);
            }

            @Override
            public void onFinish() {
                mParams.x = szWindow.x - chatHeadView.getWidth();
                windowManager.updateViewLayout(chatHeadView, mParams);
            }
        }.start();
    }

    private void moveToLeft(final int cord) {
        // The bounce amplitude for the left side is the distance from the right edge; the offset
        // is subtracted from 0, and onFinish pins x to 0.
        final int x_cord = szWindow.x - cord;

        new CountDownTimer(200, 2) {
            WindowManager.LayoutParams mParams = (WindowManager.LayoutParams) chatHeadView.getLayoutParams();

            @Override
            public void onTick(long t) {
                long step = (200 - t) / 2;

                mParams.x = 0 - (int) computeBounce(MVChatBotService.this, step, x_cord);
                windowManager.updateViewLayout(chatHeadView, mParams);
            }

            @Override
            public void onFinish() {
                mParams.x = 0;
                windowManager.updateViewLayout(chatHeadView, mParams);
            }
        }.start();
    }

    private double bounceValue(long step, long scale) {
        // Damped cosine: equal to scale at step 0; at step 50 it is scale * e^-2.75 * cos 4, about
        // -0.042 * scale.
        double value = scale * Math.exp(-0.055 * step) * Math.cos(0.08 * step);
        return value;
    }

    private int getStatusBarHeight() {
        // A fixed 25 dp rounded up, not the real status bar; density 2.75 gives 68.75, so 69 px.
        return (int) Math.ceil(25 * getApplicationContext().getResources().getDisplayMetrics().density);
    }

    private int resetPosition(int x_cord_now) {
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) chatHeadView.getLayoutParams();
        // Exactly half the screen width counts as the left side; the right edge position subtracts
        // the icon width so the icon sits flush.
        if (x_cord_now <= szWindow.x / 2) {
            lp.x = 0;
            try {
                windowManager.updateViewLayout(chatHeadView, lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            lp.x = szWindow.x - chatHeadView.getWidth();
            try {
                windowManager.updateViewLayout(chatHeadView, lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return lp.x;
    }

    /**
     * False on NMainActivity when its package fragment shows all packages or the current tab is
     * getPosTabTelecom, and false on MainActivity when it is on getPostTabTelecom; true otherwise,
     * including for any other activity.
     */
    private boolean visibleChatBotAccount(Activity activity) {
        boolean visible = true;
        if (activity instanceof NMainActivity && ((NMainActivity) activity).mFragmentPackage != null
                && ((NMainActivity) activity).mFragmentPackage.isInAllPackageScreen()) {
            visible = false;
        } else if (activity instanceof NMainActivity
                && ((NMainActivity) activity).getCurrentPositionTab() == ((NMainActivity) activity).getPosTabTelecom()) {
            visible = false;
        } else if (activity instanceof MainActivity && ((MainActivity) activity).getCurrentPositionTab() == ((MainActivity) activity).getPostTabTelecom()) {
            visible = false;
        }
        return visible;
    }

    private void openHeadChat() {
        // Posted to the main looper, since it is reached from the animation's handler tick; the
        // extras read mDataLoginChatBot, which updateChatBotToken sets before the animation
        // starts.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Intent popupMenu = new Intent(MVChatBotService.this, ChatBotActivity.class);
                popupMenu.putExtra("IP", mChatBotSocketUrl);
                popupMenu.putExtra("TOKEN", mChatBotSocketToken);
                popupMenu.putExtra(MSG_FROM_BOT_SERVICE, getMsgFromBotService());
                popupMenu.putExtra(BUNDLE_SHOW_HIDE_TOGGLE, mDataLoginChatBot.getViewConfig().isViewGptList());
                popupMenu.putExtra(BUNDLE_SHOW_HIDE_GPT_LIST_AFTER_ASK, mDataLoginChatBot.getViewConfig().hideGptListAfterAsk());
                popupMenu.putParcelableArrayListExtra(BUNDLE_DATA_LOGIN_CHAT_BOT, mDataLoginChatBot.getModelAnswerTypeList());
                popupMenu.putParcelableArrayListExtra(BUNDLE_DATA_LOGIN_CHAT_BOT_VIEW_CONFIG, mDataLoginChatBot.getViewConfig().getGptList());
                // NEW_TASK is required to start an activity from a service context; CLEAR_TOP
                // reuses an existing ChatBotActivity in that task.
                popupMenu.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                isCanClickChatBot = true;
                startActivity(popupMenu);
            }
        });
    }

    private String getMsgFromBotService() {
        return msgFromBotService;
    }

    private void chatHeadViewClick() {
        // Busy taps are refused with a toast while a login or flight is in progress.
        if (!isCanClickChatBot) {
            String error_connect = getString(R.string.connect_chat_bot);
            Toast.makeText(ApplicationController.get().getRawLastActivity(), error_connect, Toast.LENGTH_SHORT).show();
            return;
        }

        // oldToken must be set through setOldToken before the first tap, because it is
        // dereferenced here.
        if (oldToken.equals(UserModel.loadData(ApplicationController.get().getRawLastActivity()).getToken())) {
            if (!StringUtils.isNullOrEmpty(mChatBotSocketUrl) && !StringUtils.isNullOrEmpty(mChatBotSocketToken)) {
                moveToTopRight(topLeftChatbot.x, topLeftChatbot.y);
            } else getChatBotToken();
        } else {
            // When the user has changed, the cached session is dropped and a new login starts
            // asynchronously; oldToken is updated right away, before the response arrives.
            onTokenInvalid();
            setOldToken(UserModel.loadData(ApplicationController.get().getRawLastActivity()).getToken());
        }
    }

    /**
     * The static setters lock on the class while writing; the same fields are read directly
     * elsewhere.
     */
    public static synchronized void setOldToken(String oldToken){
        MVChatBotService.oldToken = oldToken;
    }

    private static synchronized void setChatBotSocketUrl(String chatBotSocketUrl){
        mChatBotSocketUrl = chatBotSocketUrl;
    }
    private static synchronized void setChatBotSocketToken(String chatBotSocketToken){
        mChatBotSocketToken = chatBotSocketToken;
    }

    private static synchronized void setDataLoginChat(LoginChatBoxResult.Data data){
        mDataLoginChatBot = data;
    }

    /**
     * The login result is stored on NMainActivity if it exists, otherwise on MainActivity, and
     * dropped when neither exists.
     */
    private void setDataLoginChatBot(LoginChatBoxResult result) {
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setDataLoginChatBot(result);
        } else if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().setDataLoginChatBot(result);
        }
    }

    /**
     * Returns null when neither main activity instance exists, which forces getChatBotToken to log
     * in again.
     */
    private LoginChatBoxResult getDataLoginChatBot() {
        if (NMainActivity.getInstance() != null) {
            return NMainActivity.getInstance().getDataLoginChatBot();
        } else if (MainActivity.getInstance() != null) {
            return MainActivity.getInstance().getDataLoginChatBot();
        }
        return null;
    }

    /**
     * The static trigger methods, down to the end of the class, only forward to the private
     * instance method of the service they are given; the listener, timer and callback code calls
     * them with MVChatBotService.this.
     */
    private static boolean triggerVisibleChatBotAccount(MVChatBotService mvChatBotService, Activity activity) {
        return mvChatBotService.visibleChatBotAccount(activity);
    }

    private static void triggerOpenHeadChat(MVChatBotService mvChatBotService) {
        mvChatBotService.openHeadChat();
    }

    private static void triggerRemoveChatBot(MVChatBotService mvChatBotService) {
        mvChatBotService.removeChatBot();
    }

    private static int triggerResetPosition(MVChatBotService mvChatBotService, int x_cord){
        return mvChatBotService.resetPosition(x_cord);
    }

    private static void triggerSetDataLoginChatBot(MVChatBotService mvChatBotService, LoginChatBoxResult result){
        mvChatBotService.setDataLoginChatBot(result);
    }

    private static void triggerChatHeadClick(MVChatBotService mvChatBotService){
        mvChatBotService.chatHeadViewClick();
    }

    private static void triggerShowToolTip(MVChatBotService mvChatBotService){
        mvChatBotService.showToolTipChatBot();
    }

    /**
     * Forwards to bounceValue, whose step and scale are both longs, so the int cord passed by the
     * slide helpers is widened.
     */
    private static double computeBounce(MVChatBotService mvChatBotService, long step, long scale){
        return mvChatBotService.bounceValue(step, scale);
    }

    private static int statusBarHeight(MVChatBotService mvChatBotService){
        return mvChatBotService.getStatusBarHeight();
    }

    private static boolean checkMatch(MVChatBotService mvChatBotService){
        return mvChatBotService.isMatch();
    }

    private static void triggerDismissNotifyDialog(MVChatBotService mvChatBotService){
        mvChatBotService.dismissNotifyChatBotDialog();
    }

    private static void triggerUpdateChatBotToken(MVChatBotService mvChatBotService, LoginChatBoxResult result){
        mvChatBotService.updateChatBotToken(result);
    }
}
