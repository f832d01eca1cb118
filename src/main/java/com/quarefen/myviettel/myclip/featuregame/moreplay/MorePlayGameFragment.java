/*
 * Fragment screen that lists ways to earn more game turns: registering a data package, sharing a
 * game, converting points into turns, answering a quiz question, playing listed games, inviting a
 * friend by phone number, topping up and buying a card. Static content comes from the host
 * activity's intent extras, and network results come back from the presenter through the View
 * callbacks below, each of which fills or hides one section. Points are converted by either the
 * seek bar or the typed turn field. The isEditPoint flag decides which of the two may write the
 * shared turnChange and pointChange values that onChangePointClicked later submits.
 */
package com.quarefen.myviettel.myclip.featuregame.moreplay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.myclip.featuregame.main_feature_game.MainFeatureTabGameFragment;
import com.quarefen.myviettel.myclip.featuregame.moreplay.adpater.AnswerAdapter;
import com.quarefen.myviettel.myclip.featuregame.moreplay.adpater.GameDailyAdapter;
import com.quarefen.myviettel.myclip.featuregame.moreplay.adpater.RegisterDataAdapter;
import com.quarefen.myviettel.myclip.featuregame.moreplay.adpater.ShareGameAdapter;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ItemChangePointModel;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ItemDataPackage;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ItemGameShareModel;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.QuestionModel;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong.AppConfig;
import com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong.MuaTheCao;
import com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong.Naptien;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.contact.ContactActivity;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.util.Utils;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

/**
 * Views are looked up by hand in bindViewsByRBKPlugin, so every view field below stays null until
 * that method has run.
 */
public class MorePlayGameFragment extends ViewFragment<MorePlayGameContract.Presenter> implements MorePlayGameContract.View {

    SwipeRefreshLayout srlRefresh;
    TextView tvTitleRegisterData;
    RecyclerView rcvRegisterData;
    LinearLayout lnShareGame;
    RecyclerView rcvShareGame;
    TextView tvCurrentPoint;
    EditText edtTurn;
    TextView tvPoint;
    UITextViewTextCustomNew tvGuideChangePoint;
    BubbleSeekBar seekBarPoint;
    TextView tvChangeScore;
    LinearLayout llChangeScore;

    TextView tvTitleChangeScore;

    TextView tvQuestion;
    RecyclerView rcvListAnswer;
    TextView tvBtnCompleteAnswer;
    TextView tvTotalTurn;
    ImageView iconGame;

    LinearLayout llLayout;
    LinearLayout clQuestion;

    TextView tvAllPackage;
    TextView tvNaptienThanhtoan;
    TextView tvTangluot;
    TextView tvNaptienNgay;
    LinearLayout layoutNaptienThanhtoan;

    LinearLayout lnTitleRegisterData;
    EditText edtPhoneNumber;
    ImageView imgPhone;

    RecyclerView rvGameDaily;
    LinearLayout llGameDaily;
    TextView tvTurnGameDaily;

    TextView tvTurnInviteFriend;
    TextView tvTotalTurnInviteFriend;


    LinearLayout layoutBuyCard;
    TextView tvTitleBuyCard;
    TextView tvTurnDesc;
    TextView tvBuyNow;

    /**
     * Button index passed to the register-confirmation dialog and matched in its click callback.
     */
    private final static int ID_BTN_DIALOG_REGISTER_DATA = 1;
    /**
     * Button index for the single "done" button of the API response dialog.
     */
    private final static int ID_REGISTER_DATA_SUCCESS = 2;
    /**
     * True while the typed turn field owns turnChange and pointChange. The seek bar listener only
     * writes them when this is false, and the text watcher only writes them when it is true.
     */
    private boolean isEditPoint;
    /**
     * Points the user can spend. setCurrentPointUser parses it from the server string, and it
     * becomes the seek bar maximum.
     */
    private int currentPoint;
    /**
     * Id of the answer picked in the quiz. The empty string means nothing is picked, which blocks
     * submission and keeps the complete button gray.
     */
    String answerId = "";
    private Dialog dialog;
    private AnswerAdapter answerAdapter;
    private RegisterDataAdapter registerDatadapter;
    /**
     * Game chosen for sharing. It must be set by onShareGameSelected before the chooser returns,
     * because both shareReceiver and onActivityResult report this item.
     */
    private ItemGameShareModel itemGameShare;
    private ShareGameAdapter shareGameAdapter;
    private final static int REQUEST_SHARE_GAME = 222;
    private static final String SHARE = null;
    private boolean hasLoadedOnce = false;
    private BaseActivity mActivityBase = new BaseActivity();

    /**
     * Points the pending conversion will spend, always a multiple of point when it comes from the
     * seek bar, or turnChange times the points per turn when typed.
     */
    private int pointChange;
    /**
     * Number of turns the pending conversion will buy. Zero makes onChangePointClicked refuse the
     * request.
     */
    private int turnChange;
    private Naptien napTien;
    private MuaTheCao muaTheCao;
    private GameDailyAdapter gameDailyAdapter;
    private AppConfig appConfig;

    /**
     * The contact picker writes the number it returns into this field, and the same number is also
     * placed back into the phone field.
     */
    private ArrayList<String> mListValidatedNumbers = new ArrayList<>();
    private String phoneNumberReceivedCode = "";

    public static MorePlayGameFragment getInstance() {
        return new MorePlayGameFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_more_play;
    }

    /**
     * Points per turn, taken from the first change-point item. Zero disables the seek bar listener
     * and makes the seek bar have no sections.
     */
    private int point;


    /**
     * Loads data on first layout only when the intent extra POSITIONFEATURE is 1, so another tab
     * position leaves the screen empty until initData runs some other way.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        // ban đầu load lần đầu cho tab đầu tiên
        if (!hasLoadedOnce) {
            if (getBaseActivity().getIntent().getIntExtra("POSITIONFEATURE"
                    , 0) == 1) {
                initData();
            }
        }
    }

    /*
    lay ra du lieu ke tu intent
     */
    private void getDataIntent() {
        if (getActivity() != null && getActivity().getIntent() != null) {
            appConfig = (AppConfig) getActivity().getIntent().getSerializableExtra("APP_CONFIG");
        }
        if (appConfig != null) {
            napTien = appConfig.getNaptien();
            muaTheCao = appConfig.getMuaTheCao();
        }

    }

    /**
     * Hides the content until setDataBottom shows it again. getDataIntent must run before the
     * setupUI steps because they read appConfig, napTien and muaTheCao. The TOTAL extra is shown
     * at once, and getTotalTurnSuccess replaces it when callTotalTurn answers.
     */
    private void initData() {
        llLayout.setVisibility(View.GONE);
        edtTurn.setBackgroundResource(R.drawable.press_border_edittext);
        int total = getActivity().getIntent().getIntExtra("TOTAL", 0);
        getDataIntent();
        getPresenter().callOAuthGame();
        getPresenter().callTotalTurn(UserModel.loadData(getViewContext()).getToken());
        // Pull-to-refresh reloads gifts and turns, and hideRefresh stops the spinner when the
        // presenter is done.
        srlRefresh.setOnRefreshListener(this::reloadGiftAndTurns);
        setupUINaptien();
        setupUIGameDaily();
        setupUIInviteFriends();
        setupUIBuyCard();
        setDataBottom(total);
    }

    /**
     * Shows the buy-card block only when the config has it, writing each description string on its
     * own line. The text is cleared first so a second call does not append twice.
     */
    private void setupUIBuyCard() {
        if (muaTheCao != null) {
            layoutBuyCard.setVisibility(View.VISIBLE);
            tvTitleBuyCard.setText(muaTheCao.getTitle());
            tvTurnDesc.setText("");
            for (String s : muaTheCao.getDesc()) {
                tvTurnDesc.append(s + "\n");
            }
            tvBuyNow.setText(muaTheCao.getActionButton());
        } else {
            layoutBuyCard.setVisibility(View.GONE);
        }
    }

    /**
     * The turn label needs appConfig, but the game list comes separately from the LIST_GAME_HOT
     * extra. A null or empty list hides the whole daily-game block.
     */
    private void setupUIGameDaily() {
        if (appConfig != null) {
            tvTurnGameDaily.setText(getString(R.string.them_luot, appConfig.getRollupTurn(), appConfig.getTurnTitle()));
        }
        List<GameHotModel> gameHotModels = getActivity().getIntent().getParcelableArrayListExtra("LIST_GAME_HOT");
        if (gameHotModels != null && !gameHotModels.isEmpty()) {
            llGameDaily.setVisibility(View.VISIBLE);
            // Tapping a game in the horizontal list calls playWebGameNew with that item.
            gameDailyAdapter = new GameDailyAdapter(gameHotModels, getActivity(), this::playWebGameNew);
            rvGameDaily.setHasFixedSize(true);
            rvGameDaily.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            rvGameDaily.setAdapter(gameDailyAdapter);
        } else {
            llGameDaily.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the invite labels from the config, then resets the phone field border on every edit.
     * This clears the red error border that onClick sets for an invalid number.
     */
    private void setupUIInviteFriends() {
        if (appConfig != null) {
            tvTurnInviteFriend.setText(getString(R.string.them_luot, appConfig.getInvtTurn(), appConfig.getTurnTitle()));
            tvTotalTurnInviteFriend.setText(appConfig.getRollupDesc());
        }

        // edittext inviet friends change text clear error event
        edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                edtPhoneNumber.setBackgroundResource(R.drawable.bg_boder_defaut);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Same pattern as setupUIBuyCard. A null title or description is skipped but the layout stays
     * visible as long as napTien exists.
     */
    private void setupUINaptien() {
        if (napTien != null) {
            layoutNaptienThanhtoan.setVisibility(View.VISIBLE);
            if (napTien.getTitle() != null)
                tvNaptienThanhtoan.setText(napTien.getTitle());
            if (napTien.getDesc() != null) {
                List<String> list = napTien.getDesc();
                tvTangluot.setText("");
                for (int i = 0; i < list.size(); i++) {
                    tvTangluot.append(list.get(i) + "\n");
                }
            }
        } else {
            layoutNaptienThanhtoan.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        srlRefresh = rootView.findViewById(R.id.srl_refresh);
        tvTitleRegisterData = rootView.findViewById(R.id.tv_title_register_data);
        rcvRegisterData = rootView.findViewById(R.id.rcv_register_data);
        lnShareGame = rootView.findViewById(R.id.ln_share_game);
        rcvShareGame = rootView.findViewById(R.id.rcv_share_game);
        tvCurrentPoint = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_current_point);
        edtTurn = rootView.findViewById(R.id.edt_turn);
        tvPoint = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_point);
        tvGuideChangePoint = rootView.findViewById(R.id.tv_guide_change_point);
        seekBarPoint = rootView.findViewById(R.id.seek_bar_point);
        tvChangeScore = rootView.findViewById(R.id.tv_change_score);
        llChangeScore = rootView.findViewById(R.id.ll_layout_change_score);
        tvTitleChangeScore = rootView.findViewById(R.id.tv_title_change_score);
        tvQuestion = rootView.findViewById(R.id.tv_question);
        rcvListAnswer = rootView.findViewById(R.id.rcv_list_answer);
        tvBtnCompleteAnswer = rootView.findViewById(R.id.tv_btn_complete);
        tvTotalTurn = rootView.findViewById(R.id.tv_total_turn);
        iconGame = rootView.findViewById(R.id.iconGame);
        llLayout = rootView.findViewById(com.sellania.vietteldiscovery.R.id.ll_layout);
        clQuestion = rootView.findViewById(R.id.cl_question);
        tvAllPackage = rootView.findViewById(R.id.tv_all_package);
        tvNaptienThanhtoan = rootView.findViewById(R.id.tv_title_naptien_thanhtoan);
        tvTangluot = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_desc_tang_luot);
        tvNaptienNgay = rootView.findViewById(R.id.tv_nap_tien_ngay);
        layoutNaptienThanhtoan = rootView.findViewById(com.sellania.vietteldiscovery.R.id.layout_nap_tien_thanh_toan);
        lnTitleRegisterData = rootView.findViewById(R.id.ln_title_register_data);
        edtPhoneNumber = rootView.findViewById(R.id.edt_phone_number);
        imgPhone = rootView.findViewById(R.id.img_phone);
        rvGameDaily = rootView.findViewById(R.id.rv_game_daily);
        llGameDaily = rootView.findViewById(R.id.ll_game_daily);
        tvTurnGameDaily = rootView.findViewById(R.id.tv_turn_game_daily);
        tvTurnInviteFriend = rootView.findViewById(R.id.tv_turn_invite_friend);
        tvTotalTurnInviteFriend = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_total_turn_invite_friend);
        layoutBuyCard = rootView.findViewById(R.id.layout_buy_card);
        tvTitleBuyCard = rootView.findViewById(R.id.tv_title_buy_card);
        tvTurnDesc = rootView.findViewById(R.id.tv_turn_desc);
        tvBuyNow = rootView.findViewById(R.id.tv_buy_now);
        imgPhone.setOnClickListener(this::onClick);
        rootView.findViewById(R.id.tv_invite).setOnClickListener(this::onClick);
        tvNaptienNgay.setOnClickListener(this::onClick);
        tvBuyNow.setOnClickListener(this::onClick);
        tvAllPackage.setOnClickListener(this::onClick);
    }

    /**
     * A zero points-per-turn returns early. This also keeps the listener from ever doing progress
     * % 0.
     */
    private void seekBarListener(int point) {
        if (point == 0)
            return;
        seekBarPoint.setOnClickListener(this::onHideKeyboardClick);
        seekBarPoint.setOnFocusChangeListener(this::onSeekBarFocusChanged);
        seekBarPoint.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {

            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                try {
                    tvCurrentPoint.setText(String.valueOf(progress));
                    int pointProgress = progress;
                    if ((progress % point) != 0) {
                        int rounder = Math.round((float) progress / point);
                        pointProgress = rounder * point;
                    }

                    int turn = Math.round((float) pointProgress / point);

                    // Skipped while the typed field is in edit mode, so resetting the seek bar to
                    // 0 from the field handlers does not wipe the typed values.
                    if (!isEditPoint) {
                        // If the user has fewer points than one turn costs, the field is blanked
                        // and the point label shows 0 instead of a formatted score.
                        edtTurn.setText((currentPoint >= point && turn > 0) ? String.format(getString(R.string.round_play), NumberUtils.formatPriceDouble(String.valueOf(turn))) : "");
                        tvPoint.setText((currentPoint >= point) ? String.format(getString(R.string.score), NumberUtils.formatPriceDouble(String.valueOf(pointProgress))) : String.valueOf(0));
                        turnChange = turn;
                        pointChange = pointProgress;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });
    }

    /**
     * Formats content_total_round with the turn count and the config's turn title, or the default
     * turn_play text. It then enlarges to size 16 the span from two characters after the first
     * "có" to the end. For example, if "có" sits at index 10, the enlarged span starts at index
     * 12.
     */
    private void setDataBottom(int totalTurn) {
        llLayout.setVisibility(View.VISIBLE);
        SpannableString spannableString = StringUtils.textSizeDynamic(Html.fromHtml(String.format(getString(R.string.content_total_round), String.valueOf(totalTurn),
                (appConfig != null) ? appConfig.getTurnTitle() : getString(R.string.turn_play))), 16, String.valueOf(Html.fromHtml(String.format(getString(R.string.content_total_round), String.valueOf(totalTurn),
                        (appConfig != null) ? appConfig.getTurnTitle() : getString(R.string.turn_play)))).indexOf("có") + 2, String.valueOf(Html.fromHtml(String.format(getString(R.string.content_total_round), String.valueOf(totalTurn),
                        (appConfig != null) ? appConfig.getTurnTitle() : getString(R.string.turn_play)))).length());
        tvTotalTurn.setText(spannableString);
        if (appConfig != null && getContext() != null) {
            // The bottom icon is loaded only when a config and a context are both present. Without
            // one, the previous image stays.
            Glide.with(getContext()).load(appConfig.getIconBottom()).into(iconGame);
        }

    }

    @Override
    public void getTotalTurnSuccess(int totalTurn) {
        setDataBottom(totalTurn);
    }

    /**
     * Resets the seek bar to range 0..currentPoint with one section per affordable turn, using
     * integer division. For example, 230 points at 50 per turn gives 4 sections. Exceptions from
     * the builder are printed and ignored.
     */
    private void setUpSeekBar() {
        int sectionTotal = 0;
        if (point != 0) {
            sectionTotal = currentPoint / point;
        }
        try {
            seekBarPoint.getConfigBuilder()
                    .min(0)
                    .max(currentPoint)
                    .progress(0)
                    .sectionCount(sectionTotal)
                    .trackColor(ContextCompat.getColor(getActivity(), R.color.gray_indicator))
                    .secondTrackColor(ContextCompat.getColor(getActivity(), com.jalrolix.vtads.R.color.default_color_app))
                    .touchToSeek()
                    .hideBubble()
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Leaves edit mode, then checks in order: enough points for one turn, at least one turn, and
     * no overspend. Only a request that passes all three checks reaches callChangePoint.
     */
    void onChangePointClicked(View view) {
        isEditPoint = false;
        if (currentPoint < point) {
            Toast.makeText(getViewContext(), R.string.msg_after_change_point_error, Toast.LENGTH_LONG).show();
            return;
        }
        if (turnChange == 0) {
            Toast.makeText(getViewContext(), R.string.msg_change_point_input_0, Toast.LENGTH_LONG).show();
            return;
        }

        if (pointChange > currentPoint) {
            Toast.makeText(getViewContext(), R.string.msg_input_turn_error, Toast.LENGTH_LONG).show();
            return;
        }
        getPresenter().callChangePoint(turnChange, pointChange);
    }

    /**
     * Turns the complete button green only for an unanswered question, which is status 0. It
     * stores the id for onCompleteAnswerClicked.
     */
    void onAnswerSelected(QuestionModel item, String answerId) {
        if (item.getStatus() == 0) {
            tvBtnCompleteAnswer.setBackgroundResource(R.drawable.bg_border_button_dialog_green);
        }
        this.answerId = answerId;
    }

    /**
     * Submits only when the question is unanswered and an answer has been picked. Otherwise the
     * tap does nothing.
     */
    public void onCompleteAnswerClicked(QuestionModel item, View view) {
        if (item.getStatus() == 0) {
            if (!answerId.equals("")) {
                getPresenter().callAnswerQuestion(item.getId(), answerId);
            }
        }
    }

    /**
     * Stores the item before opening the chooser so the share callback knows which game was
     * shared.
     */
    void onShareGameSelected(ItemGameShareModel item) {
        itemGameShare = item;
        shareGameAction(item.getLink(), item.getName());
    }

    /**
     * Gaining focus puts the field in edit mode before the seek bar is reset. Any progress
     * callback it triggers is then ignored, and the field shows the bare turn number ready for
     * editing.
     */
    void onEditPointFocusChanged(View view, boolean hasFocus) {
        isEditPoint = hasFocus;
        if (hasFocus) {
            edtTurn.setBackgroundResource(R.drawable.bg_boder_defaut);
        } else {
            edtTurn.setBackgroundResource(R.drawable.press_border_edittext);
        }
        edtTurn.setCursorVisible(true);
        if (seekBarPoint != null) {
            seekBarPoint.setProgress(0);
        }
        edtTurn.setText(turnChange > 0 ? String.valueOf(turnChange) : "");

    }

    /**
     * Touching the seek bar hands ownership of turnChange and pointChange back to it.
     */
    void onSeekBarFocusChanged(View view, boolean hasFocus) {
        isEditPoint = false;
    }

    @SuppressLint("SetTextI18n")
    private void handleInputTurn(int pointOfTurn, int pointCurrent) {

        edtTurn.setOnClickListener(this::onTurnInputClick);
        edtTurn.setOnKeyListener(this::onTurnInputKey);
        edtTurn.setOnFocusChangeListener(this::onEditPointFocusChanged);
        // On Done the field leaves edit mode and shows turnChange through the round_play format.
        // It only warns, without clearing, when the points needed exceed the captured balance.
        // Returning false lets the keyboard run its default Done handling.
        edtTurn.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                setupUI(textView);
                edtTurn.setCursorVisible(false);
                isEditPoint = false;
                edtTurn.setText(getString(R.string.round_play, String.valueOf(turnChange)));
                if (pointChange > pointCurrent) {
                    Toast.makeText(getViewContext(), R.string.msg_input_turn_error, Toast.LENGTH_LONG).show();
                }
            }
            return false;
        });
        edtTurn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (isEditPoint) {

                        if (!s.toString().equals("")) {
                            String value = edtTurn.getText().toString();
                            String amount = value.replaceAll("[^0-9]", "");
                            turnChange = Integer.parseInt(amount);
                            pointChange = Integer.parseInt(amount) * pointOfTurn;
                        } else {
                            pointChange = 0;
                            turnChange = 0;

                        }
                        tvPoint.setText(Html.fromHtml(String.format(getString(R.string.score),
                                String.valueOf(pointChange > 0 ? pointChange : 0))));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Single click handler for the views registered in bindViewsByRBKPlugin, switched on view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_phone:
                // Keyboard and focus are dropped before the contact picker opens. The current text
                // is sent along, and the result returns as request code 111.
                edtPhoneNumber.clearFocus();
                Utils.hideSoftKeyboard(getActivity(), edtPhoneNumber);

                Intent intent = new Intent(getActivity(), ContactActivity.class);
                phoneNumberReceivedCode = edtPhoneNumber.getText().toString();
                intent.putExtra("KEY_CONTACT_RESULT", phoneNumberReceivedCode);
                startActivityForResult(intent, 111);

                break;
            case R.id.tv_invite:
                Utils.hideSoftKeyboard(getActivity(), edtPhoneNumber);
                // Phone numbers are checked only by length. Empty text and lengths outside 9 to 12
                // characters get a red border and a toast, so a 5-digit entry is rejected.
                // Anything else goes to callInvtFriend with the saved token.
                if (edtPhoneNumber.getText().length() == 0) {
                    edtPhoneNumber.requestFocus();
                    edtPhoneNumber.setBackgroundResource(R.drawable.bg_boder_defaut_red);
                    Toast.makeText(getActivity(), getString(R.string.quy_khach_vui_long_nhap_so_dien_thoai), Toast.LENGTH_SHORT).show();
                } else if (edtPhoneNumber.getText().length() < 9 || edtPhoneNumber.getText().length() > 12) {
                    edtPhoneNumber.requestFocus();
                    edtPhoneNumber.setBackgroundResource(R.drawable.bg_boder_defaut_red);
                    Toast.makeText(getActivity(), getString(com.sellania.vietteldiscovery.R.string.incorrect_phone_number), Toast.LENGTH_SHORT).show();
                } else {
                    getPresenter().callInvtFriend(UserModel.loadData(getContext()).getToken(), edtPhoneNumber.getText().toString());
                }
                break;
            case R.id.tv_nap_tien_ngay:
                // Builds a notification of type 31 carrying the top-up feature id and hands it to
                // NormalNotificationDialogFragment to open that feature.
                if (napTien != null) {
                    AppNotificationV3 notification = new AppNotificationV3();
                    notification.setType(31);
                    notification.setFeatureId(napTien.getFeature());
                    new NormalNotificationDialogFragment(getActivity()).goToDetail(notification);
                }
                break;
            case R.id.tv_buy_now:
                if (muaTheCao != null) {
                    // Deep linking needs a live NMainActivity instance. Without one, a toast is
                    // shown on MainActivity's instance.
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().deepLinkToScreen(muaTheCao.getFeature(), "");
                    } else {
                        Toast.makeText(MainActivity.getInstance(), getContext().getString(R.string.feature_does_not_exist), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.tv_all_package:
                // The host activity is closed before deep linking to the package tab.
                getActivity().finish();
                if (NMainActivity.getInstance() != null)
                    NMainActivity.getInstance().deepLinkToScreen("tab_goi_cuoc", "");
                break;
            default:
                break;
        }
    }

    @Override
    public void getAuthVqmmSuccessed(GameAuthenticationResult.GameAuthenticationModel model) {
        trackLog(gameHotModel.getName());
        String urlGame = gameHotModel.getLink() + "?data=" + model.getAuthKey() + "&id=" + gameHotModel.getGameId();
        Intent intent = new Intent(getContext(), GameWebViewActivity.class);
        intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, urlGame);
        intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, gameHotModel.getName());
        startActivity(intent);
    }

    /**
     * Game most recently tapped. getAuthVqmmSuccessed reads it after the authentication call
     * returns.
     */
    private GameHotModel gameHotModel;

    /**
     * Games that need authentication, are not redirects and have a saved token go through
     * callAuthVqmm. Any other game with a non-empty link opens directly in the web view, and one
     * with no link shows the default error toast.
     */
    void playWebGameNew(GameHotModel item) {
        MainFeatureTabGameFragment.play(item.getGameId());
        gameHotModel = item;
        if (item.getIsAuth() && !item.getIsRediect() && (!UserModel.loadData(getContext()).getToken().isEmpty())) {
            getPresenter().callAuthVqmm(UserModel.loadData(getContext()).getToken(), item.getGameId());
        } else if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(item.getLink())) {
            trackLog(item.getName());
            Intent intent = new Intent(getContext(), GameWebViewActivity.class);
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, item.getLink());
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, item.getName());
            startActivity(intent);
        } else {
            com.sellania.myviettel.util.Toast.showToast(getContext(), getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
        }
    }

    /**
     * Records the tap, then asks for confirmation. The actual registration happens only when the
     * dialog button is pressed.
     */
    void onRegisterPackageSelected(ItemDataPackage packageItem) {
        MainFeatureTabGameFragment.openRegister(packageItem.getCode());
        showDialogConfirmRegister(packageItem.getCode());
    }

    /**
     * Dismisses any open dialog first because the dialog field holds only one at a time. Pressing
     * the agree button records the confirmation and calls callRegisterPackage. The close button
     * only hides progress.
     */
    private void showDialogConfirmRegister(final String code) {
        if (dialog != null)
            dialog.dismiss();
        dialog = new EasyDialogBuilder(getContext())
                .appendMargin(40)
                .appendMargin(10)
                .appendTittle(getString(R.string.confirm))
                .appendMargin(21)
                .appendText(String.format(getString(R.string.prefix_confirm_register), code), com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getContext()))
                .appendMargin(28)
                .appendButton(getString(com.sellania.vietteldiscovery.R.string.dongy), ViewFactory.ButtonStatus.Active, new InterfaceContract.Button() {
                    @Override
                    public void onClick(int buttonIndex) {
                        switch (buttonIndex) {
                            case ID_BTN_DIALOG_REGISTER_DATA:
                                dialog.dismiss();
                                MainFeatureTabGameFragment.confirmRegister(code);
                                getPresenter().callRegisterPackage(code);
                                break;
                        }
                    }
                }, ID_BTN_DIALOG_REGISTER_DATA)
                .appendMargin(24)
                .setOnClickListenerCloseButtonCheckNull(this::hideProgressOnConfirm)
                .build();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
    }

    void hideProgressOnConfirm(View view) {
        hideProgress();
    }

    /**
     * Sends the game link as plain text through the system chooser. Its IntentSender reports the
     * picked target back to shareReceiver.
     */
    private void shareGameAction(String link, String title) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sendIntent.putExtra(Intent.EXTRA_TEXT, link);

        Intent shareIntent = new Intent("com.quarefen.myviettel.myclip.featuregame.moreplay.ApplicationSelectorReceiver");
        // The chooser fires this broadcast through the IntentSender after a target is picked, and
        // shareReceiver hears it. On Android 12 and later it is marked mutable so the chooser can
        // add the chosen component, and the package keeps it within this app.
        shareIntent.setPackage(getContext().getPackageName());
        // FLAG_UPDATE_CURRENT with request code 0 reuses one PendingIntent for every share and
        // replaces its extras each time.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), 0, shareIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_up), pendingIntent.getIntentSender()));

    }

    /**
     * Fires after the chooser reports a target. It turns EXTRA_CHOSEN_COMPONENT into a string and,
     * unless StringUtility calls it blank, reports the stored itemGameShare as shared. getExtras
     * is used without a null check.
     */
    private BroadcastReceiver shareReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Object obj = intent.getExtras().get(Intent.EXTRA_CHOSEN_COMPONENT);
            if (!StringUtility.isBlankString(String.valueOf(obj))) {
                getPresenter().callShareGame(itemGameShare);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConnectivityManager m = (ConnectivityManager) getBaseActivity().getSystemService(
                Context.CONNECTIVITY_SERVICE);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getContext() != null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getContext().registerReceiver(shareReceiver, new IntentFilter("com.quarefen.myviettel.myclip.featuregame.moreplay.ApplicationSelectorReceiver"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                getContext().registerReceiver(shareReceiver, new IntentFilter("com.quarefen.myviettel.myclip.featuregame.moreplay.ApplicationSelectorReceiver"));
            }
    }

    @Override
    public void onStop() {
        if (getContext() != null)
            getContext().unregisterReceiver(shareReceiver);
        super.onStop();
    }

    /**
     * Tapping the seek bar closes the keyboard and leaves edit mode so the seek bar drives the
     * values again.
     */
    private void onHideKeyboardClick(View view) {
        Utils.hideSoftKeyboard(getActivity(), edtTurn);
        edtTurn.setCursorVisible(false);
        isEditPoint = false;

    }

    void hideProgressOnResponse(View view) {
        hideProgress();
    }

    @Override
    public void resetAnswer() {
        Utilities.hideKeyboard(edtTurn, getActivity());
        if (answerAdapter == null) {
            return;
        }
        answerAdapter.setLastCheckedPosition(-1);
        answerAdapter.notifyDataSetChanged();
        tvBtnCompleteAnswer.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_border_button_dialog_gray);
    }

    @Override
    public void hideRefresh() {
        if (srlRefresh.isRefreshing()) srlRefresh.setRefreshing(false);
    }

    @Override
    public void setDataListRegisterData(List<ItemDataPackage> listRegisterData) {
        llLayout.setVisibility(View.VISIBLE);
        UserModel userModel = UserModel.loadData(getViewContext());

        if (userModel.getUserType().getUserType().equals("1") || userModel.getUserType().getUserType().equals("3") || userModel.getUserType().getUserType().equals("2")) {
            if (listRegisterData != null) {
                lnTitleRegisterData.setVisibility(View.VISIBLE);
                registerDatadapter = new RegisterDataAdapter(appConfig, listRegisterData, getViewContext());
                if (listRegisterData.size() > 1) {
                    RecyclerUtils.setupGridHorizontalRecyclerView(getViewContext(), rcvRegisterData, 2);
                } else {
                    RecyclerUtils.setupGridHorizontalRecyclerView(getViewContext(), rcvRegisterData, 1);
                }
                rcvRegisterData.setAdapter(registerDatadapter);
                registerDatadapter.setRegisterPackageListener(this::onRegisterPackageSelected);
                // Any scroll of the inner list stops the pull-to-refresh spinner, because the
                // refresh layout is not meant to react to a horizontal scroll.
                rcvRegisterData.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        srlRefresh.setRefreshing(false);
                        super.onScrolled(recyclerView, dx, dy);
                    }
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        srlRefresh.setRefreshing(false);
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                });
                rcvRegisterData.setNestedScrollingEnabled(false);
            } else {
                lnTitleRegisterData.setVisibility(View.GONE);
                tvAllPackage.setVisibility(View.GONE);
                rcvRegisterData.setVisibility(View.GONE);
            }
        } else {
            lnTitleRegisterData.setVisibility(View.GONE);
            tvAllPackage.setVisibility(View.GONE);
            rcvRegisterData.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDataListShareGame(List<ItemGameShareModel> list) {
        if (list == null || list.isEmpty()) {
            lnShareGame.setVisibility(View.GONE);
        } else {
            lnShareGame.setVisibility(View.VISIBLE);
            shareGameAdapter = new ShareGameAdapter(list, getViewContext());
            if (list.size() == 1) {
                RecyclerUtils.setupGridHorizontalRecyclerView(getViewContext(), rcvShareGame, 1);
            } else if (list.size() == 2) {
                RecyclerUtils.setupGridHorizontalRecyclerView(getViewContext(), rcvShareGame, 2);
            } else {
                RecyclerUtils.setupGridHorizontalRecyclerView(getViewContext(), rcvShareGame, 3);
            }
            rcvShareGame.setAdapter(shareGameAdapter);
            shareGameAdapter.setListener(this::onShareGameSelected);
            rcvShareGame.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    srlRefresh.setRefreshing(false);
                    super.onScrolled(recyclerView, dx, dy);
                }
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    srlRefresh.setRefreshing(false);
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
            rcvShareGame.setNestedScrollingEnabled(false);
        }

    }

    @Override
    public void updateItemShare(ItemGameShareModel itemGameShareModel) {
        itemGameShareModel.setStatus(1);
        shareGameAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDataQuestion(List<QuestionModel> listQuestion) {
        resetAnswer();
        if (listQuestion == null || listQuestion.size() == 0) {
            clQuestion.setVisibility(View.GONE);
        } else {
            clQuestion.setVisibility(View.VISIBLE);
            QuestionModel question = listQuestion.get(0);
            // The plain string form is used to find the "+" marker, and text size 12 is applied
            // from one character before that marker to the end of the styled text.
            String questionCompleteStr = String.valueOf(Html.fromHtml(String.format(getResources().getString(R.string.prefix_question), question.getContent(), String.valueOf(question.getTurn()))));
            SpannableString spannableString = StringUtils.textSizeDynamic(Html.fromHtml(String.format(getResources().getString(R.string.prefix_question), question.getContent(), String.valueOf(question.getTurn()))), 12, questionCompleteStr.indexOf("+") - 1,
                    questionCompleteStr.length());
            tvQuestion.setText(spannableString);
            RecyclerUtils.setupGridRecyclerView(getViewContext(), rcvListAnswer, 2);
            // The adapter allows picking only while the question's status is 0.
            answerAdapter = new AnswerAdapter(question.getAnswer(), getViewContext(), question.getStatus() == 0);
            rcvListAnswer.setAdapter(answerAdapter);
            answerAdapter.setListener(selectedAnswerId -> onAnswerSelected(question, selectedAnswerId));
            if (answerId.equals("")) {
                tvBtnCompleteAnswer.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_border_button_dialog_gray);
            }
            tvBtnCompleteAnswer.setOnClickListener(view -> onCompleteAnswerClicked(question, view));

        }
    }

    @Override
    public void showDialogAPIResponse(String description) {
        if (dialog != null)
            dialog.dismiss();
        dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()), 40, com.sellania.vietteldiscovery.R.drawable.ic_success, 21)
                .appendText(description, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoMedium(getContext()))
                .appendMargin(28)
                .appendButton(getString(com.sellania.vietteldiscovery.R.string.done_), ViewFactory.ButtonStatus.Active, new InterfaceContract.Button() {
                    @Override
                    public void onClick(int buttonIndex) {
                        switch (buttonIndex) {
                            case ID_REGISTER_DATA_SUCCESS:
                                dialog.dismiss();
                                hideProgress();
                                break;
                        }
                    }
                }, ID_REGISTER_DATA_SUCCESS)
                .appendMargin(24)
                .setOnClickListenerCloseButtonCheckNull(this::hideProgressOnResponse)
                .build();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        edtTurn.setText("");
    }

    @Override
    public void setCurrentPointUser(String currentPoint) {
        this.currentPoint = Integer.parseInt(currentPoint);
        tvPoint.setText(Html.fromHtml(String.format(getString(R.string.score),
                String.valueOf(0))));
        tvCurrentPoint.setText("0");
        edtTurn.setText("");
        setUpSeekBar();
        seekBarListener(point);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void clearChangePoint() {
        Utilities.hideKeyboard(edtTurn, getActivity());
        if (seekBarPoint != null) {
            seekBarPoint.setProgress(0);
        }
        tvPoint.setText(Html.fromHtml(String.format(getString(R.string.score),
                String.valueOf(0))));
        edtTurn.setText("");

    }

    @Override
    public void showDataChangePoint(List<ItemChangePointModel> changePointModels) {
        if (changePointModels == null || changePointModels.isEmpty() || changePointModels.get(0) == null) {
            tvTitleChangeScore.setVisibility(View.GONE);
            llChangeScore.setVisibility(View.GONE);
        } else {
            llChangeScore.setVisibility(View.VISIBLE);
            ItemChangePointModel item = changePointModels.get(0);
            point = item.getPoint();
            setCurrentPointUser(item.getPointCanUse());

            if (appConfig != null && appConfig.getViettelPlus() != null) {
                if (appConfig.getViettelPlus().getDesc() != null) {
                    // Guide text is rebuilt one description line at a time, after clearing, so
                    // repeated calls do not stack lines.
                    tvGuideChangePoint.setText("");
                    for (String s : appConfig.getViettelPlus().getDesc()) {
                        tvGuideChangePoint.append(s + "\n");
                    }
                }
            }

            seekBarPoint.setVisibility(View.VISIBLE);
            tvCurrentPoint.setVisibility(View.VISIBLE);
            tvChangeScore.setOnClickListener(this::onChangePointClicked);
            // By this point currentPoint holds the freshly parsed balance, so it is the value
            // captured for the Done check.
            handleInputTurn(item.getPoint(), currentPoint);
        }

    }

    @Override
    public void setTurn(int turn) {
    }

    @Override
    public void inviteFriendSuccessed(String description) {
        edtPhoneNumber.setText("");

        new UIDialogImageCustom.Builder(getActivity())
                .setImgDialog(R.drawable.ic_success_wifi_new)
                .setMessage(description)
                .setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getActivity()))
                .setSizeMessage(14)
                .setContentButtonSubmit(getActivity().getString(R.string.dong))
                .setButtonSubmisListerner(submit -> {
                })
                .setDismisDialogListener(dismiss -> {
                })
                .build();

    }

    @Override
    public void inviteFriendFailed(String description) {
        edtPhoneNumber.requestFocus();
        Toast.makeText(getActivity(), description, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void answerSuccess() {
        answerAdapter.disableAnswer();
        tvBtnCompleteAnswer.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_border_button_dialog_gray);
        tvBtnCompleteAnswer.setEnabled(false);
        answerId = "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 222 reports a share for the stored itemGameShare whatever resultCode
        // arrived.
        if (requestCode == REQUEST_SHARE_GAME) {
            getPresenter().callShareGame(itemGameShare);
        }

        // Contact picker result. Only RESULT_OK fills the phone field, and the cursor is placed
        // after the last digit. data is read without a null check.
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                phoneNumberReceivedCode = data.getStringExtra("KEY_CONTACT_RESULT");
                edtPhoneNumber.setText(phoneNumberReceivedCode);
                edtPhoneNumber.requestFocus();
                edtPhoneNumber.setSelection(phoneNumberReceivedCode.length());
            }
        }
    }


    /**
     * Walks the view tree recursively and attaches a touch listener to each view whose id is not
     * edt_turn. That listener hides the cursor and keyboard while the turn field has focus. It
     * returns false so the touch still reaches the view.
     */
    public void setupUI(View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view.getId() == R.id.edt_turn)) {
            if (view.getId() == R.id.edt_turn) {
                view.setOnTouchListener((v, event) -> consumeTouchEvent(v, event));
                return;
            }
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (edtTurn.isFocused()) {
                        edtTurn.setCursorVisible(false);
                        Utilities.hideKeyboard(edtTurn, getActivity());
                    }
                    return false;
                }
            });
        }

        // If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * Always reports the touch as consumed, so a view given this listener gets no further touch
     * handling.
     */
    public static boolean consumeTouchEvent(View v, MotionEvent event) {
        boolean eventConsumed = true;
        return eventConsumed;
    }

    /**
     * Entering the field by tap starts edit mode and restores the last turn count with the cursor
     * at its end. The seek bar is then zeroed, and its callback is ignored while in edit mode.
     */
    void onTurnInputClick(View view) {
        edtTurn.setCursorVisible(true);
        isEditPoint = true;
        if (turnChange > 0) {
            edtTurn.setText(String.valueOf(turnChange));
            edtTurn.setSelection(edtTurn.getText().length());
        } else
            edtTurn.setText("");

        if (seekBarPoint != null) {
            seekBarPoint.setProgress(0);
        }
    }

    /**
     * Any key press zeroes the seek bar. Enter also leaves edit mode. Returning false lets the
     * field still handle the key.
     */
    public boolean onTurnInputKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            edtTurn.setCursorVisible(true);
            if (seekBarPoint != null) {
                seekBarPoint.setProgress(0);
            }
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                isEditPoint = false;
            }
        }
        return false;
    }

    /**
     * Logs a play_game event through UtilsTTC and a window-open tracking event carrying the game
     * name as packCode. Tracking failures are printed and do not stop the game from opening.
     */
    private void trackLog(String gameName) {
        UtilsTTC.trackingFirebase("play_game");
        try {
            TrackingData trackingData = new TrackingData();

            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_GIAI_TRI";
            trackingData.objectType = "GIAI_TRI";

            EventData eventData = new EventData();
            eventData.eventCommand = "PLAY_GAME";
            eventData.packCode = gameName;
            trackingData.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Pull-to-refresh handler: reloads gift info and the turn total, and clears the phone field.
     */
    void reloadGiftAndTurns() {
        getPresenter().callGetGiftInfo();
        getPresenter().callTotalTurn(UserModel.loadData(getViewContext()).getToken());
        edtPhoneNumber.setText("");
    }

    static {
        // Runs once when the class is loaded, passing this class and the two numbers to ngun.uaya.
        ngun.uaya(MorePlayGameFragment.class, 23098, 23098);
    }
}
