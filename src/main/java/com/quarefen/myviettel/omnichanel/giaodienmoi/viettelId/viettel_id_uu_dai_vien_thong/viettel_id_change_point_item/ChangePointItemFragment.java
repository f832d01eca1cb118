/*
 * Shows one category of point-exchange offers and lets the user pick how many points to spend,
 * either by tapping a preset tile, dragging a seek bar snapped to whole blocks, or typing a number
 * that is rounded to the nearest hundred. The presenter delivers a GetChangePointInfo through
 * setupUi or setupUiInadequacies, and SetupUiNomar rebuilds the banner, texts, seek bar, input
 * listeners and tile grid from it. The fields unit, changePoint, isChoose, pickCustom,
 * changePointBlock and changePointBlockCustom are shared by every listener and together hold the
 * current choice; inputChange rounds and validates it and switches the submit button on or off.
 * Submitting either opens VtIdSubmitDialog with one of the two blocks or, without a token, saves
 * the typed points and opens login. Login results, EventBus events and page visibility changes
 * then call presenter.callApi again to reload the screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_point_item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogSuccessAndFailedV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.utils.GlideUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog.VtIdSubmitDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.event_bus.EventBusChangePoint;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.event_bus.EventBusClickTab;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.event_bus.EventBusUpdatePoint;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.ChangePointBlock;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetChangePointInfo;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.eventbus.EventBusHomeService;
import com.sellania.myviettelV2.eventbus.EventBusLogin;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MyLogger;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for ChangePointItemContract and as the tile click listener of
 * ChangePointRecyclerAdapter, so a tapped preset arrives in onClickItem.
 */
public class ChangePointItemFragment extends ViewFragment<ChangePointItemContract.Presenter> implements ChangePointItemContract.View, ChangePointRecyclerAdapter.OnClickListener {
    ImageView imgBanner;
    TextView tvDes;
    /**
     * Preset tiles for the grid; it is passed to the adapter once per SetupUiNomar and later
     * refilled in place with clear() and add() rather than replaced.
     */
    private List<ChangePointBlock> listBlocks = new ArrayList<>();
    RecyclerView recyclerView;
    private ChangePointRecyclerAdapter adapter;
    View blockOptional;
    TextView tvCurrentPointSelect;
    EditText edtPointSelect;
    ImageView imgClearPointChange;
    BubbleSeekBar seekBar;
    /**
     * Block submitted when pickCustom is false; onClickItem points it at a tapped tile, and
     * onTextChangePoint swaps in a fresh block built from the typed text.
     */
    private ChangePointBlock changePointBlock = new ChangePointBlock();
    /**
     * Block submitted when pickCustom is true; seek bar moves and typed text update this same
     * object in place.
     */
    private ChangePointBlock changePointBlockCustom = new ChangePointBlock();
    private boolean isFocus;
    public boolean isRegister;
    /**
     * True once a non-zero choice exists; a submit while it is false only sends a tracking event
     * and shows a toast.
     */
    private boolean isChoose;
    /**
     * Set when the seek bar settles on a multiple of the rate point and cleared by a tile tap; it
     * chooses which of the two blocks is submitted and which one typed text updates.
     */
    private boolean pickCustom;
    /**
     * Limits the post-login reload to one callApi; once set to true nothing in this class sets it
     * back, so later events skip that reload.
     */
    private boolean callWSAgian;
    TextView tvChangeSelect;
    LinearLayout lnData;
    LinearLayout layout_nodata;
    Button btnRetry;
    TextView tvTitle;
    UIButtonCustom btnSubmit;
    TextView tvGuideChangePoint;
    /**
     * Service code used in tracking and passed to the submit dialog; set from the presenter type
     * in setMenuVisibility and null before that runs.
     */
    private String tag;
    TabLayout tabLayoutData;
    LockableViewPager viewPagerData;
    private ChangePointItemPagerAdapter pagerAdapter;
    LinearLayout layoutRoot;
    LinearLayout layoutChooseData;
    TextView btnDataDay;
    TextView btnDataMonth;
    View viewGoneBanner;
    private Bundle bundle = new Bundle();
    /**
     * Reward for the current choice, computed as whole blocks of the rate point times the rate
     * value.
     */
    private int changePoint = 0;
    /**
     * Static, so one value is shared by every instance; onActivityResult sets it after login and
     * onCreate or a missing token clear it, and while true it lets onEvent and setMenuVisibility
     * trigger one reload.
     */
    public static boolean inadequaciesChangePointItem = false;
    /**
     * Points parsed from the input field before rounding; inputChange rounds this value.
     */
    private int unit = 0;
    /**
     * Lets seek bar moves write into the input field; set by touching the seek bar and mirrored
     * from the input's focus state in onInputFocusChanged.
     */
    private boolean editPoint = false;
    /**
     * Whether the stored user has a non-empty token; refreshed in onCreate, onEvent,
     * setMenuVisibility and onActivityResult.
     */
    private boolean hasToken = false;
    /**
     * True when the parsed value is zero, so inputChange(true) still shows the adjustment toast
     * for an empty or zero entry.
     */
    private boolean needShowToast = false;
    TextView tvPointTotal;
    GetChangePointInfo getChangePointInfo;
    TextView tv_warning_point_invalid;
    private DialogSuccessAndFailedV6 dialogSuccessAndFailedV6;


    /**
     * Creates an instance with no arguments; the offer category is read later from
     * mPresenter.getType().
     */
    public static ChangePointItemFragment getInstance() {
        return new ChangePointItemFragment();
    }

    /**
     * Replaces tabs in the trimmed description with line breaks before parsing it as compact HTML,
     * and parses the unchanged text if that attempt throws; info and description must not be null
     * because trim() is called first.
     */
    private Spanned getHtmlText(GetChangePointInfo getChangePointInfo) {
        Spanned result = null;
        String text = getChangePointInfo.getInfo().getDescription().trim();
        try {
            result = Html.fromHtml(text.replace("\t", "<br/>"), Html.FROM_HTML_MODE_COMPACT);
        } catch (Exception e) {
            result = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        }

        return result;
    }
    /**
     * Digits-only value and its formatted text, written by the text watcher; num picks the
     * rounding branch when the input loses focus in onInputFocusChanged.
     */
    private int num = 0;
    private String number = "0";

    /**
     * Rebuilds the screen from a server result for both setupUi and setupUiInadequacies; a result
     * with info and rate gets the full layout with listeners, otherwise the no-data layout is
     * shown, and the submit listener is set in both cases.
     */
    private void SetupUiNomar(GetChangePointInfo getChangePointInfo) {
        // Drops any earlier choice so a reload starts with nothing selected.
        isChoose = false;
        listBlocks.clear();
        this.getChangePointInfo = getChangePointInfo;

        if (getChangePointInfo != null && getChangePointInfo.getInfo() != null && getChangePointInfo.getRate() != null) {
            imgBanner.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
            lnData.setVisibility(View.VISIBLE);
            layout_nodata.setVisibility(View.GONE);
            try {
                // An empty image name swaps the banner for a spacer view; if getImageNew() throws,
                // the catch only hides the banner and the spacer keeps its previous visibility.
                if (getChangePointInfo.getInfo().getImageNew().isEmpty()) {
                    imgBanner.setVisibility(View.GONE);
                    viewGoneBanner.setVisibility(View.VISIBLE);
                } else {
                    imgBanner.setVisibility(View.VISIBLE);
                    viewGoneBanner.setVisibility(View.GONE);
                    GlideUtils.load(getViewContext(), getChangePointInfo.getInfo().getImageNew(), imgBanner);
                }
            } catch (Exception e) {
                imgBanner.setVisibility(View.GONE);
            }
            edtPointSelect.setHint("0 điểm");
            MultiActionDialogListener.setConcatenatedText(
                    tvChangeSelect,
                    String.valueOf(0),
                    " ",
                    getChangePointInfo.getRate().getUnit()
            );
            tvTitle.setText(getChangePointInfo.getInfo().getTitle());
            // Balance comes from the stored user model, so setupUiInadequacies must write fresh
            // points there before calling this.
            int currentPoint = UserModel.loadData(getActivity()).getPointVtId();
            tvPointTotal.setText(NumberUtils.formatPriceNumber(currentPoint) + " điểm");

            int point = getChangePointInfo.getRate().getPoint();
            // The bar spans only the whole blocks the user can afford, e.g. 1,250 points with a
            // rate point of 100 gives 12 sections and a maximum of 1,200; a rate point of 0 gives
            // one section and a maximum of 0 and avoids a division by zero.
            int countSection = point == 0 ? 1 : currentPoint / point;
            int maxProgress = countSection * point;

            // Rebuilt at progress 0 on each load, with touch-to-seek, no bubble and the red second
            // track marking the chosen part.
            seekBar.getConfigBuilder()
                    .min(0)
                    .max(maxProgress)
                    .progress(0)
                    .sectionCount(countSection)
                    .trackColor(Color.parseColor("#c6c6c6"))
                    .secondTrackColor(Color.parseColor("#EE0033"))
                    .touchToSeek()
                    .hideBubble()
                    .build();
            // Pressing Done clears focus, which runs onInputFocusChanged(false) to round and
            // validate the entry.
            edtPointSelect.setOnEditorActionListener(this::handleEditorAction);

            edtPointSelect.setOnFocusChangeListener(this::onInputFocusChanged);


            // Taking focus from the input makes the field follow the bar, since the progress
            // listener skips its update while the input is focused.
            seekBar.setOnClickListener(view -> {
                edtPointSelect.clearFocus();
                editPoint = true;
            });
            seekBar.setOnFocusChangeListener((view, hasFocus) -> editPoint = true);

            seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
                @Override
                public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {
                    Utilities.hideKeyboard(edtPointSelect, getActivity());
                    tvGuideChangePoint.setTextColor(Color.parseColor(ngun.fwxn(3070)));
                    tvGuideChangePoint.setText(R.string.description_data_guide_change_point);
                    // snap the progress to a multiple of the rate point
                    if (point != 0 && i % point != 0) {
                        // Rounds to the nearest block and sets it again, which calls this listener
                        // a second time with an aligned value, e.g. 250 with a point of 100 gives
                        // Math.round(2.5) = 3 blocks and progress 300.
                        int point1 = Math.round((float) i / point) * point;
                        seekBar.setProgress(point1);
                    } else {
                        // Aligned values mark the choice as custom; with a rate point of 0 every
                        // value lands here, because the snapping branch is skipped.
                        pickCustom = true;
                        // Reward equals blocks times rate value, e.g. progress 300 with point 100
                        // and value 500 gives 3 blocks and 1,500.
                        int countSectionCount = point == 0 ? 1 : i / point;
                        int pointConfig = countSectionCount * getChangePointInfo.getRate().getValue();
                        // The field and custom block change only when the bar drives the change,
                        // not while the user types; at the minimum isChoose becomes false so
                        // submit treats it as no choice.
                        if (editPoint && !edtPointSelect.isFocused()) {
                            isChoose = i != seekBar.getMin();
                            edtPointSelect.setText(String.format(getString(R.string.description_data_point_select), NumberUtils.formatPriceNumberLong(String.valueOf(i))));
                            MultiActionDialogListener.setConcatenatedText(
                                    tvChangeSelect,
                                    NumberUtils.formatPriceNumberLong(String.valueOf(pointConfig)),
                                    ngun.fwxn(3071),
                                    getChangePointInfo.getRate().getUnit()
                            );
                            ESimWithoutLoginCallbacks.setTextAsString(tvCurrentPointSelect, NumberUtils.formatPriceNumberLong(String.valueOf(i)));
                            changePointBlockCustom.setBlock(countSectionCount);
                            changePointBlockCustom.setUnit(getChangePointInfo.getRate().getUnit());
                            changePointBlockCustom.setType(getChangePointInfo.getRate().getType());
                            changePointBlockCustom.setPoint(i);
                            changePointBlockCustom.setValue(pointConfig);

                        }
                        // A bar choice deselects every tile so tile and bar selections never show
                        // together.
                        for (int i2 = 0; i2 < listBlocks.size(); i2++) {
                            listBlocks.get(i2).setSelected(false);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }


                }

                @Override
                public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float v) {

                }

                @Override
                public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

                }
            });
            // Clearing the text runs the text watcher, which resets unit to 0; the reward label is
            // forced to 0 and submit is disabled.
            imgClearPointChange.setOnClickListener(view -> {
                btnSubmit.statusBackgroundDisableNewV6();
                edtPointSelect.setText("");
                edtPointSelect.setHint("0 điểm");
                MultiActionDialogListener.setConcatenatedText(
                        tvChangeSelect,
                        NumberUtils.formatPriceNumberLong(String.valueOf(0)),
                        " ",
                        getChangePointInfo.getRate().getUnit()
                );
            });


            edtPointSelect.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Recomputes unit, changePoint and the active block on every keystroke, before
                    // afterTextChanged reformats the text.
                    onTextChangePoint();
                }

                @Override
                public void afterTextChanged(Editable mEdittext) {
                    // Removed while it rewrites the text so its own setText does not call it
                    // again, then added back at the end even after an exception.
                    edtPointSelect.removeTextChangedListener(this);

                    try {
                        if (!TextUtils.isEmpty(mEdittext.toString())) { //remove all illegal characters, in this case make it numbers only.
                            // Keeps only the digits, so text such as 1.250 becomes 1250 and is
                            // then reformatted by NumberUtils.
                            num = NumberUtils.parseInt(mEdittext.toString().replaceAll("\\D", ""));
                            number = NumberUtils.formatPriceNumber(num);
                        } else { num = 0;
                            number = "";
                        }

                        // Formatted text is written back only while the user is typing; text set
                        // programmatically after focus is lost, such as a rounded value, is kept
                        // as set.
                        if (edtPointSelect.hasFocus()) {
                            edtPointSelect.setText(number);
                        }

                        edtPointSelect.setSelection(number.length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    edtPointSelect.addTextChangedListener(this);
                }
            });


            // The HTML spans are dropped by toString(), so only the plain text with its line
            // breaks is shown.
            tvDes.setText(getHtmlText(getChangePointInfo).toString().trim());
            tvCurrentPointSelect.setText("0");

            // Fills listBlocks before the adapter is created; with exactly one usable block it
            // also preselects that block.
            initBlockPoint(getChangePointInfo);

            // Two-column grid with its own vertical scrolling and nested scrolling both turned
            // off.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.setNestedScrollingEnabled(false);
            adapter = new ChangePointRecyclerAdapter(getActivity(), listBlocks, this);
            recyclerView.setAdapter(adapter);

            // The optional tile section is shown only when the server sent at least one block.
            if (listBlocks.size() == 0) {
                blockOptional.setVisibility(View.GONE);
            } else {
                blockOptional.setVisibility(View.VISIBLE);
            }

            if (hasToken) {
                // After a return from login, the points saved by moveToLogin are restored 300 ms
                // later and removed from preferences so they apply only once; the field gets focus
                // and text, then onTextChangePoint and inputChange(true) recompute and round it,
                // and any error is ignored.
                Handler handler = new Handler();
                // restore the point saved before moving to login
                handler.postDelayed(() -> {
                    try {
                        SharedPref pref = new SharedPref(getContext());
                        String pointSelect = pref.getString(GEMConstants.KEY_POINT_SELECT, "");
                        if (!StringUtils.isNullOrEmpty(pointSelect)) {
                            pref.clear(GEMConstants.KEY_POINT_SELECT);
                            edtPointSelect.requestFocus();
                            edtPointSelect.setText(pointSelect);
                            onTextChangePoint();
                            inputChange(true);
                        }
                    } catch (Exception e) {
                    }
                }, 300);
            }
        } else {
            // Missing info or rate hides data, banner, submit, tab chooser and tiles and shows
            // only the retry layout.
            lnData.setVisibility(View.GONE);
            layout_nodata.setVisibility(View.VISIBLE);
            imgBanner.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            layoutChooseData.setVisibility(View.GONE);
            blockOptional.setVisibility(View.GONE);
        }

        // Looked up from mRootView rather than the btnSubmit field and set on every load,
        // including the no-data case.
        mRootView.findViewById(R.id.btn_submit).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Without a token the tap goes to login; with one, a choice opens the confirmation
                // dialog and no choice gives a toast, and both paths send a tracking event.
                if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                    moveToLogin();
                } else {
                    String objectType = ngun.fwxn(3107);
                    String objectName = ngun.fwxn(3108);
                    String event = ngun.fwxn(3109);
                    if (isChoose) {
                        // Type comes from the preset block unless it is null, then from the custom
                        // block, and is empty when both are null.
                        String type = changePointBlock == null ? changePointBlockCustom == null ? "" : changePointBlockCustom.getType() : changePointBlock.getType();
                        // Logs a purchase event whose values depend on the offer type; a type
                        // matching none of the branches logs nothing.
                        if (type.equals(ngun.fwxn(3114))) {
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), ngun.fwxn(3133), ngun.fwxn(3131), ngun.fwxn(3132), ngun.fwxn(3134), 0);
                        } else if (type.equals(ngun.fwxn(3113))) {
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), ngun.fwxn(3129), ngun.fwxn(3127), ngun.fwxn(3128), ngun.fwxn(3130), 0);
                        } else if (type.equals(ngun.fwxn(3112))) {
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), ngun.fwxn(3125), ngun.fwxn(3123), ngun.fwxn(3124), ngun.fwxn(3126), 0);
                        } else if (type.equals(ngun.fwxn(3111))) {
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), ngun.fwxn(3121), ngun.fwxn(3119), ngun.fwxn(3120), ngun.fwxn(3122), 0);
                        } else if (type.equals(ngun.fwxn(3110))) {
                            FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), ngun.fwxn(3117), ngun.fwxn(3115), ngun.fwxn(3116), ngun.fwxn(3118), 0);
                        }

                        String dialogTag = ngun.fwxn(3135);
                        // pickCustom decides which block the dialog confirms; both dialogs send
                        // their results to the same success and failure handlers.
                        if (!pickCustom) {
                            VtIdSubmitDialog.newInstance().setData(changePointBlock, ngun.fwxn(3136), tag, true, new VtIdSubmitDialog.CallDialogConfirmNewV6() {
                                @Override
                                public void onFailedDialogV6(String messageFailed) {
                                    onFailedDialogConfirmV6(messageFailed);
                                }

                                @Override
                                public void onSuccessDialogV6(String messageSuccess) {
                                    onSuccessDialogConfirmV6(messageSuccess);
                                }
                            }).show(getActivity().getSupportFragmentManager(), dialogTag);

                        } else {
                            VtIdSubmitDialog.newInstance().setData(changePointBlockCustom, ngun.fwxn(3137), tag, true, new VtIdSubmitDialog.CallDialogConfirmNewV6() {
                                @Override
                                public void onFailedDialogV6(String messageFailed) {
                                    onFailedDialogConfirmV6(messageFailed);

                                }

                                @Override
                                public void onSuccessDialogV6(String messageSuccess) {
                                    onSuccessDialogConfirmV6(messageSuccess);
                                }
                            }).show(getActivity().getSupportFragmentManager(), dialogTag);
                        }
                        // Tracks the confirmation tap with this screen's service code.
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = event;
                        trackingData.objectName = objectName;
                        trackingData.objectType = objectType;
                        EventData eventData = new EventData();
                        eventData.serviceCode = tag;
                        eventData.packCode = ngun.fwxn(3138);
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);

                    } else {
                        // Tracks the tap without a choice, then tells the user to pick an amount
                        // first.
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = event;
                        trackingData.objectName = objectName;
                        trackingData.objectType = objectType;
                        EventData eventData = new EventData();
                        eventData.serviceCode = tag;
                        eventData.packCode = ngun.fwxn(3139);
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        Toast.showToast(getActivity(), ngun.fwxn(3140));
                    }
                }
            }
        });
    }

    /**
     * Checks in order whether the user, when logged in, lacks the points, whether the value is
     * under the minimum and whether it is over the maximum; the first failure shows its warning,
     * disables submit and returns true, e.g. with a minimum of 500 a value of 300 shows the
     * minimum warning. Without a constraints object only the balance is checked, and
     * getChangePointInfo must not be null.
     */
    private boolean checkShowWarningPointInvalid(int point) {
        if (!StringUtils.isNullOrEmpty(UserModel.loadData(requireActivity()).getToken())
                && UserModel.loadData(requireActivity()).getPointVtId() < point) {
            tv_warning_point_invalid.setVisibility(View.VISIBLE);
            tv_warning_point_invalid.setText(R.string.not_enough_points);
            btnSubmit.statusBackgroundDisableNewV6();
            return true;
        }
        if (getChangePointInfo.getTransactionTypeConstraintsDTO() != null
                && point < getChangePointInfo.getTransactionTypeConstraintsDTO().getMinPointExchange()) {
            tv_warning_point_invalid.setVisibility(View.VISIBLE);
            tv_warning_point_invalid.setText(String.format(getResources().getString(R.string.minimun_is_point_re_input),
                    NumberUtils.formatPriceNumber(getChangePointInfo.getTransactionTypeConstraintsDTO().getMinPointExchange().longValue())));
            btnSubmit.statusBackgroundDisableNewV6();
            return true;
        }
        if (getChangePointInfo.getTransactionTypeConstraintsDTO() != null
                && point > getChangePointInfo.getTransactionTypeConstraintsDTO().getMaxPointExchange()) {
            tv_warning_point_invalid.setVisibility(View.VISIBLE);
            tv_warning_point_invalid.setText(String.format(getResources().getString(R.string.maximum_is_point_re_input),
                    NumberUtils.formatPriceNumber(getChangePointInfo.getTransactionTypeConstraintsDTO().getMaxPointExchange().longValue())));
            btnSubmit.statusBackgroundDisableNewV6();
            return true;
        }
        tv_warning_point_invalid.setVisibility(View.GONE);
        return false;
    }

    /**
     * Parses the field into unit and rebuilds changePoint and the active block; it does nothing
     * unless info, rate and a non-zero rate point exist, which keeps the divisions below from
     * dividing by zero.
     */
    private void onTextChangePoint() {
        if (getChangePointInfo != null && getChangePointInfo.getRate() != null && getChangePointInfo.getRate().getPoint() != 0) {
            int point = this.getChangePointInfo.getRate().getPoint();
            String unitText = edtPointSelect.getText().toString();
            try {
                if (!TextUtils.isEmpty(unitText)) {
                    // Strips the unit word, dots and commas, e.g. 1.250 with the suffix becomes
                    // 1250.
                    unit = NumberUtils.parseInt(unitText.replace("điểm", "").replace(".", "").replace(",", "").trim());
                } else {
                    unit = 0;
                }

                // If parsing throws, unit and isChoose keep their previous values and the steps
                // below use them.
                isChoose = unit != 0;
            } catch (Exception e) {
            }
            needShowToast = unit != 0 ? false : true;
            // Whole blocks only: 1,250 points with point 100 and value 500 gives 12 blocks and a
            // reward of 6,000.
            int block = unit / this.getChangePointInfo.getRate().getPoint();
            changePoint = this.getChangePointInfo.getRate().getValue() * block;
            // Over the balance the guide turns red; submit is not changed here.
            if (unit > UserModel.loadData(getActivity()).getPointVtId()) {
                tvGuideChangePoint.setTextColor(Color.parseColor("#FF0048"));
                tvGuideChangePoint.setText("Điểm quy đổi không vượt quá điểm Viettel++ của quý khách");
            } else {
                tvGuideChangePoint.setTextColor(Color.parseColor("#979797"));
                tvGuideChangePoint.setText("Sử dụng thanh trượt để chọn điểm đổi hoặc nhập số lượng ưu đãi muốn quy đổi");
            }
            // Without a custom pick a fresh block replaces changePointBlock, which detaches it
            // from any tile in listBlocks; with a custom pick the custom block is updated in
            // place.
            if (!pickCustom) {
                changePointBlock = new ChangePointBlock();
                changePointBlock.setPoint(unit);
                changePointBlock.setBlock(unit / point);
                changePointBlock.setValue(changePoint);
                changePointBlock.setUnit(getChangePointInfo.getRate().getUnit());
                changePointBlock.setType(getChangePointInfo.getRate().getType());
            } else {
                changePointBlockCustom.setBlock(unit / point);
                changePointBlockCustom.setPoint(unit);
                changePointBlockCustom.setValue(changePoint);
                changePointBlockCustom.setUnit(getChangePointInfo.getRate().getUnit());
                changePointBlockCustom.setType(getChangePointInfo.getRate().getType());
            }

        }

    }

    /**
     * Called when the page becomes visible: deselects every tile, moves the bar to 0 and empties
     * the field, which in turn runs the text watcher.
     */
    private void resetListBlocksAndSeekBar() {
        if (listBlocks != null && !listBlocks.isEmpty()) {
            for (int i = 0; i < listBlocks.size(); i++) {
                listBlocks.get(i).setSelected(false);
            }
            adapter.notifyDataSetChanged();
        }
        if (seekBar != null) {
            seekBar.setProgress(0);
        }

        edtPointSelect.setText("");
    }


    /**
     * Converts the server blocks into tiles and marks each one active. A guest's tile is active
     * when it lies within the min and max, or always when there is no constraints object; a
     * logged-in user also needs at least the tile's points. i counts the active tiles and index
     * keeps the last of them.
     */
    private void initBlockPoint(GetChangePointInfo getInforPointChangeResultItem) {
        if (getInforPointChangeResultItem.getListBlocks() == null) {
            return;
        }
        listBlocks.clear();
        int i = 0;
        int index = -1;
        for (int i2 = 0; i2 < getInforPointChangeResultItem.getListBlocks().size(); i2++) {
            int temp = NumberUtils.parseInt(getInforPointChangeResultItem.getListBlocks().get(i2).getPoint());

            boolean active = true;
            if (StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
                if (getInforPointChangeResultItem.getTransactionTypeConstraintsDTO() != null && (temp < getInforPointChangeResultItem.getTransactionTypeConstraintsDTO().getMinPointExchange() || temp > getInforPointChangeResultItem.getTransactionTypeConstraintsDTO().getMaxPointExchange()))
                    active = false;
            } else if (UserModel.loadData(getActivity()).getPointVtId() >= temp) {
                if (getInforPointChangeResultItem.getTransactionTypeConstraintsDTO() != null && (temp < getInforPointChangeResultItem.getTransactionTypeConstraintsDTO().getMinPointExchange() || temp > getInforPointChangeResultItem.getTransactionTypeConstraintsDTO().getMaxPointExchange()))
                    active = false;
            } else {
                active = false;
            }
            if (active) {
                i++;
                index = i2;
            }
            ChangePointBlock changePointBlock = new ChangePointBlock();
            changePointBlock.setPoint(NumberUtils.parseInt(getInforPointChangeResultItem.getListBlocks().get(i2).getPoint()));
            changePointBlock.setValue(NumberUtils.parseInt(getInforPointChangeResultItem.getListBlocks().get(i2).getValue()));
            changePointBlock.setUnit(getInforPointChangeResultItem.getRate().getUnit());
            changePointBlock.setType(getInforPointChangeResultItem.getRate().getType());
            changePointBlock.setBlock(NumberUtils.parseInt(getInforPointChangeResultItem.getListBlocks().get(i2).getBlock()));
            changePointBlock.setActive(active);
            listBlocks.add(changePointBlock);
        }

        // With exactly one usable tile its points go into the field and inputChange(false) rounds
        // and validates them without a toast, e.g. only a 500-point tile active preselects 500.
        if (i == 1 && !listBlocks.isEmpty()) {
            edtPointSelect.setText(String.format(getString(R.string.description_data_point_select), NumberUtils.formatPriceNumberLong(listBlocks.get(index).getPoint())));

            try {
                unit = NumberUtils.parseInt(listBlocks.get(index).getPoint().replace(".", ""));
            } catch (Exception e) {
            }

            inputChange(false);
        }
    }

    /**
     * Walks the view tree recursively and gives every view except the input a touch listener that
     * hides the keyboard while the input has focus; returning false lets the touch still reach the
     * view. The children of any group are visited as well.
     */
    public void setupUI(View view) {
        if (view.getId() != R.id.edt_point_select) {
            if (view.getId() == R.id.edt_point_select) {
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                return;
            }
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (edtPointSelect.isFocused()) {
                        Utilities.hideKeyboard(edtPointSelect, getActivity());
                    }
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setupUI(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void inputChange(boolean inputUnit) {
        if (!DialogWindowHelper.isTextEmpty(edtPointSelect) && !TextUtils.isEmpty(edtPointSelect.getHint().toString())) {
            if (getChangePointInfo == null || getChangePointInfo.getRate() == null || getChangePointInfo.getRate().getPoint() == 0) {
                return;
            }
            // round to the nearest hundred points
            int remainder = unit % 100;
            int count;
            // e.g. 1,249 leaves remainder 49 and rounds down to 1,200, while 1,250 leaves 50 and
            // rounds up to 1,300; the step is always 100, whatever the rate point is.
            if (remainder < 50) {
                count = unit - remainder;
            } else {
                count = (unit - remainder) + 100;
            }
            // The toast appears only for typed input when rounding changed the value or the value
            // was zero.
            if (inputUnit && (remainder != 0 || needShowToast)) {
                Toast.showToast(getContext(), "Số điểm được điều chỉnh theo đúng đơn giá của ưu đãi");
            }
            // If the input had focus this fires onInputFocusChanged(false) before the checks below
            // continue.
            edtPointSelect.clearFocus();
            // For a logged-in user a failed check writes the rounded points with the reward last
            // computed from the unrounded text and stops, leaving submit disabled; a guest only
            // has the warning hidden here.
            if (!StringUtils.isNullOrEmpty(UserModel.loadData(requireActivity()).getToken())) {
                if (checkShowWarningPointInvalid(count)) {
                    edtPointSelect.setText(NumberUtils.formatPriceNumberLong(String.valueOf(count)) + " điểm");
                    MultiActionDialogListener.setConcatenatedText(
                            tvChangeSelect,
                            NumberUtils.formatPriceNumberLong(String.valueOf(changePoint)),
                            " ",
                            getChangePointInfo.getRate().getUnit()
                    );
                    return;
                }
            } else {
                tv_warning_point_invalid.setVisibility(View.GONE);
            }
            tvGuideChangePoint.setTextColor(Color.parseColor("#979797"));

            tvGuideChangePoint.setText("Sử dụng thanh trượt để chọn điểm đổi hoặc nhập số lượng ưu đãi muốn quy đổi");
            // Zero points and zero reward give a logged-in user a toast and change nothing else; a
            // guest gets submit enabled, and the tap then leads to login.
            if (count == 0 && this.changePoint == 0) {
                if (hasToken) {
                    Toast.showToast(getContext(), "Số điểm không đủ để đổi ưu đãi này");
                    return;
                } else {
                    btnSubmit.statusBackgroundEnableNewV6();
                }

            } else if (count <= UserModel.loadData(getActivity()).getPointVtId() || !hasToken) {
                if (checkShowWarningPointInvalid(count)) {
                    edtPointSelect.setText(NumberUtils.formatPriceNumberLong(String.valueOf(count)) + " điểm");
                    MultiActionDialogListener.setConcatenatedText(
                            tvChangeSelect,
                            NumberUtils.formatPriceNumberLong(String.valueOf(this.changePoint)),
                            " ",
                            getChangePointInfo.getRate().getUnit()
                    );
                    return;
                }
                btnSubmit.statusBackgroundEnableNewV6();
            } else if (UserModel.loadData(getActivity()).getPointVtId() >= getChangePointInfo.getRate().getPoint()) {
                btnSubmit.statusBackgroundDisableNewV6();
            }
            // Writing the text while the field has no focus keeps it as set, because the watcher
            // only reformats focused input.
            edtPointSelect.setText(NumberUtils.formatPriceNumberLong(String.valueOf(count)) + " điểm");
            edtPointSelect.setHint(NumberUtils.formatPriceNumberLong(String.valueOf(count)) + " điểm");


            // Reward from the rounded points, e.g. 1,300 with point 500 and value 100 gives 2
            // blocks and 200.
            int countSection = count / getChangePointInfo.getRate().getPoint();
            this.changePoint = countSection * getChangePointInfo.getRate().getValue();
            MultiActionDialogListener.setConcatenatedText(
                    tvChangeSelect,
                    NumberUtils.formatPriceNumberLong(String.valueOf(this.changePoint)),
                    " ",
                    getChangePointInfo.getRate().getUnit()
            );
            // A logged-in user without a custom pick updates the preset block; guests and custom
            // picks update the custom block.
            if (!pickCustom && hasToken) {
                changePointBlock.setPoint(count);
                changePointBlock.setValue(changePoint);
            } else {
                changePointBlockCustom.setPoint(count);
                changePointBlockCustom.setValue(changePoint);
            }

            // Highlights the first tile whose getPointNormal equals the rounded points; tiles
            // selected earlier are not cleared here.
            if (listBlocks != null && !listBlocks.isEmpty() && adapter != null) {
                for (int i = 0; i < listBlocks.size(); i++) {
                    if (listBlocks.get(i).getPointNormal() == count) {
                        listBlocks.get(i).setSelected(true);
                        listBlocks.set(i, listBlocks.get(i));
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } else {
            // An empty field or hint resets the guide text, hides the warning and disables submit.
            tvGuideChangePoint.setTextColor(Color.parseColor("#979797"));
            tvGuideChangePoint.setText("Sử dụng thanh trượt để chọn điểm đổi hoặc nhập số lượng ưu đãi muốn quy đổi");
            tv_warning_point_invalid.setVisibility(View.GONE);
            btnSubmit.statusBackgroundDisableNewV6();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_point_item;
    }

    /**
     * Binds every view field; the other methods use these fields without null checks, so this must
     * run before them, and two ids come from a different R class.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvTitle = view.findViewById(com.sellania.vietteldiscovery.R.id.tvTitle1);
        imgBanner = view.findViewById(R.id.img_banner);
        tvDes = view.findViewById(R.id.tv_description);
        recyclerView = view.findViewById(R.id.rcv_change_point);
        blockOptional = view.findViewById(R.id.block_optional);
        tvCurrentPointSelect = view.findViewById(R.id.tv_current_point_select);
        seekBar = view.findViewById(R.id.seekbar_point);
        edtPointSelect = view.findViewById(R.id.edt_point_select);
        imgClearPointChange = view.findViewById(R.id.ic_clear_point_change);
        tvChangeSelect = view.findViewById(R.id.tv_change_select);
        lnData = view.findViewById(R.id.lnData);
        layout_nodata = view.findViewById(R.id.layout_nodata);
        btnRetry = view.findViewById(R.id.btnRetry);
        btnSubmit = view.findViewById(R.id.btn_submit);
        tvGuideChangePoint = view.findViewById(R.id.tv_guide_change_point);
        tabLayoutData = view.findViewById(R.id.tab_layout_data);
        viewPagerData = view.findViewById(R.id.view_pager_data);
        layoutRoot = view.findViewById(R.id.layout_change_point_item);
        layoutChooseData = view.findViewById(R.id.layout_choose_data);
        btnDataDay = view.findViewById(R.id.btn_data_day);
        btnDataMonth = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_data_month);
        viewGoneBanner = view.findViewById(R.id.view_gone_banner);
        tvPointTotal = view.findViewById(R.id.tvPointTotal);
        tv_warning_point_invalid = view.findViewById(R.id.tv_warning_point_invalid);
    }

    /**
     * Which data tab opens first: 1 means month and any other value means day; it stays 1 when no
     * cached setting exists.
     */
    private int statusTabData = 1;

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void initLayout() {
        super.initLayout();
        initDataFromServer();
        if (mPresenter != null && !mPresenter.getType().equals("data")
                && !mPresenter.getType().equals("ID_TAB_DATA_MONTH")
                && !mPresenter.getType().equals("ID_TAB_DATA_DAY")) {
            layoutChooseData.setVisibility(View.GONE);
            viewPagerData.setVisibility(View.GONE);
        }
        // A guest sees no tiles and a login label on submit, and the static post-login flag is
        // cleared.
        if (!this.hasToken) {
            this.blockOptional.setVisibility(View.GONE);
            this.btnSubmit.setText(getString(R.string.login_to_get_endow));
            inadequaciesChangePointItem = false;
        } else {
            this.btnSubmit.setText(getString(R.string.confirm));
        }

        // Switching tab clears the field and recomputes, hides the warning, restyles both buttons,
        // reloads the day offers and moves the pager to page 0.
        this.btnDataDay.setOnClickListener(view -> {
            edtPointSelect.setHint("0 điểm");
            edtPointSelect.setText("");
            onTextChangePoint();
            tv_warning_point_invalid.setVisibility(View.GONE);
            btnDataDay.setBackground(getContext().getResources().getDrawable(R.drawable.bg_is_choose_data_v6));
            btnDataMonth.setBackground(getContext().getResources().getDrawable(R.drawable.bg_ripple_white));
            btnDataDay.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
            btnDataMonth.setTextColor(getContext().getResources().getColor(R.color.color_B5B4B4));
            mPresenter.callApi("ID_TAB_DATA_DAY", false);
            viewPagerData.setCurrentItem(0, true);
        });
        // Same as the day tab but reloads the month offers and shows page 1.
        this.btnDataMonth.setOnClickListener(view -> {
            edtPointSelect.setHint("0 điểm");
            edtPointSelect.setText("");
            onTextChangePoint();
            tv_warning_point_invalid.setVisibility(View.GONE);
            btnDataMonth.setBackground(getContext().getResources().getDrawable(R.drawable.bg_is_choose_data_v6));
            btnDataDay.setBackground(getContext().getResources().getDrawable(R.drawable.bg_ripple_white));
            btnDataMonth.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
            btnDataDay.setTextColor(getContext().getResources().getColor(R.color.color_B5B4B4));
            mPresenter.callApi("ID_TAB_DATA_MONTH", false);
            viewPagerData.setCurrentItem(1, true);
        });
        // Retry reloads the current type after 300 ms.
        this.btnRetry.setOnClickListener(view -> new Handler().postDelayed(() -> mPresenter.callApi(mPresenter.getType(), false), 300));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initDataFromServer() {
        GetCommonSettingResult.GetCommonSettingModel info = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
        if (info != null) {
            statusTabData = info.getDataDefaultViettelPlus();
        }
        if (mPresenter != null) {
            if (mPresenter.getType().equals("data")
                    || mPresenter.getType().equals("ID_TAB_DATA_MONTH")
                    || mPresenter.getType().equals("ID_TAB_DATA_DAY")) {
                if (statusTabData == 1) {
                    btnDataMonth.setBackground(getContext().getResources().getDrawable(R.drawable.bg_is_choose_data_v6));
                    btnDataDay.setBackground(getContext().getResources().getDrawable(R.drawable.bg_ripple_white));
                    btnDataMonth.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
                    btnDataDay.setTextColor(getContext().getResources().getColor(R.color.color_B5B4B4));
                    this.mPresenter.callApi("ID_TAB_DATA_MONTH", true);
                    viewPagerData.setCurrentItem(1, true);
                } else {
                    btnDataDay.setBackground(getContext().getResources().getDrawable(R.drawable.bg_is_choose_data_v6));
                    btnDataMonth.setBackground(getContext().getResources().getDrawable(R.drawable.bg_ripple_white));
                    btnDataDay.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
                    btnDataMonth.setTextColor(getContext().getResources().getColor(R.color.color_B5B4B4));
                    this.mPresenter.callApi("ID_TAB_DATA_DAY", true);
                    viewPagerData.setCurrentItem(0, true);
                }
            } else {
                this.mPresenter.callApi(mPresenter.getType(), true);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A logged-in account whose internal flag is 0 gets
        // a message and the screen closes. Every other result reloads the screen as logged in.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (!(UserModel.loadData(getContext()).getToken().isEmpty() || UserModel.loadData(getContext()).getIsViettelInternal() != 0 || getActivity() == null)) {
                Toast.showToast(getContext(), getString(R.string.tai_khoan_dang_nhap_khong_thuc_hien_doi_uu_dai_vien_thong));
                getActivity().finish();
            } else {
                // Sets the static flag and callWSAgian so the event handlers skip a second reload,
                // refreshes hasToken, reloads the data and tells other screens through EventBus
                // that the login happened.
                inadequaciesChangePointItem = true;
                this.callWSAgian = true;
                this.btnSubmit.setText(getString(R.string.confirm));
                this.hasToken = !UserModel.loadData(getActivity()).getToken().isEmpty();
                if (this.mPresenter != null) {
                    this.mPresenter.callApi(this.mPresenter.getType(), true);
                }
                // Rebuilds the main activity's package fragment when both the activity and that
                // fragment exist.
                if (!(NMainActivity.getInstance() == null || NMainActivity.getInstance().mFragmentPackage == null)) {
                    NMainActivity.getInstance().mFragmentPackage.initView();
                }
                EventBus.getDefault().post(new EventBusLogin());
                EventBus.getDefault().post(new EventBusHomeService());
                // Unless the result carries isInadequacieslogin as true, the app restarts at the
                // main activity in a new, cleared task with the pending notification and uri
                // passed on.
                if (!data.getBooleanExtra("isInadequacieslogin", false)) {
                    Intent intent = new Intent(this.getViewContext(), NMainActivity.class);
                    intent.putExtra("pending_notification", data.getSerializableExtra("pending_notification"));
                    intent.putExtra("pending_uri", data.getStringExtra("pending_uri"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Saves the typed points as digits only, e.g. 1.250 becomes 1250, for SetupUiNomar to restore
     * after login, then opens login with a deep-link key chosen by the presenter type, where any
     * type without its own case gets the default key.
     */
    private void moveToLogin() {
        if (!StringUtils.isNullOrEmpty(this.edtPointSelect.getText().toString())) {
            new SharedPref(getActivity()).putString(GEMConstants.KEY_POINT_SELECT, this.edtPointSelect.getText().toString().replace("điểm", "").replace(".", "").replace(",", "").trim());
        }
        Toast.showToast(getActivity(), getString(R.string.please_login_before_continue));
        Intent intent = new Intent(getActivity(), LoginV3Activity.class);
        intent.putExtra("isInadequacieslogin", true);
        intent.putExtra("PERNAMENT", true);
        intent.putExtra("pending_notification", getActivity().getIntent().getSerializableExtra("pending_notification"));
        intent.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
        switch (mPresenter.getType()) {
            case "data":
            case "ID_TAB_DATA_MONTH":
            case "ID_TAB_DATA_DAY":
                intent.putExtra("key_deep_link", "uu_dai_data");
                break;
            case "sms":
                intent.putExtra("key_deep_link", "uu_dai_sms");
                break;
            case "phut_goi":
                intent.putExtra("key_deep_link", "uu_dai_phut_goi");
                break;
            case "cuoc_truyen_hinh":
                intent.putExtra("key_deep_link", "cuoc_truyen_hinh");
                break;
            default:
                intent.putExtra("key_deep_link", "uu_dai_cuoc");
                break;

        }
        getActivity().startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inadequaciesChangePointItem = false;
        EventBus.getDefault().register(this);
        hasToken = !UserModel.loadData(getActivity()).getToken().isEmpty();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Removes the sticky tab event so a later instance does not receive this screen's last tab
        // click when it registers.
        EventBus.getDefault().removeStickyEvent(EventBusClickTab.class);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusChangePoint event) {
        hasToken = !UserModel.loadData(getActivity()).getToken().isEmpty();

        if (inadequaciesChangePointItem && !callWSAgian) {
            callWSAgian = true;
            btnSubmit.setText(getString(R.string.confirm));
            mPresenter.callApi(mPresenter.getType(), true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onEventClickTab(EventBusClickTab event) {
        if (getChangePointInfo != null && getChangePointInfo.getRate() != null) {
            tv_warning_point_invalid.setVisibility(View.GONE);
            edtPointSelect.setHint("0 điểm");
            edtPointSelect.setText("");
            MultiActionDialogListener.setConcatenatedText(
                    this.tvChangeSelect,
                    NumberUtils.formatPriceNumberLong(String.valueOf(0)),
                    " ",
                    getChangePointInfo.getRate().getUnit()
            );
            onTextChangePoint();
            inputChange(false);
            initBlockPoint(getChangePointInfo);
        }


        if (viewPagerData == null)
            return;

        if (event.isClickTabData()) {

            viewPagerData.setVisibility(View.VISIBLE);
            layoutChooseData.setVisibility(View.VISIBLE);

            // The pager adapter is created once and reused; the pager is swipe-locked so only the
            // day and month buttons change pages.
            if (pagerAdapter == null) {
                pagerAdapter = new ChangePointItemPagerAdapter(getChildFragmentManager(), getContext());
            }
            viewPagerData.setAdapter(pagerAdapter);
            tabLayoutData.setupWithViewPager(viewPagerData);
            // disable auto swipe
            viewPagerData.setSwipeLocked(true);

        } else {
            viewPagerData.setVisibility(View.GONE);
            layoutChooseData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mPresenter != null) {
                mPresenter.getType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePoint(EventBusUpdatePoint event) {
        if (event != null) {
            mPresenter.callApi(mPresenter.getType(), false);
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (!menuVisible) {
            return;
        }
        try {
            resetListBlocksAndSeekBar();
            hasToken = !UserModel.loadData(getActivity()).getToken().isEmpty();
            EventBus.getDefault().post(new EventBusChangePoint(getString(R.string.xac_nhan)));
            // Logs the view event; types with no case here log nothing.
            switch (mPresenter.getType()) {
                case "phut_goi":
                    FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "uu_dai_phut_goi", "uu_dai_vien_thong");
                    break;
                case "cuoc_di_dong":
                    FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "uu_dai_cuoc_di_dong", "uu_dai_vien_thong");
                    break;
                case "sms":
                    FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "uu_dai_sms", "uu_dai_vien_thong");
                    break;
                case "data":
                    FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "uu_dai_data_day", "uu_dai_vien_thong");
                    break;
                case "ID_TAB_DATA_MONTH":
                    FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "uu_dai_data_month", "uu_dai_vien_thong");
                    break;
                case "ID_TAB_DATA_DAY":
                    FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "uu_dai_data_day", "uu_dai_vien_thong");
                    break;
            }
            switch (mPresenter.getType()) {
                case "phut_goi": {
                    tag = "PHUT_GOI";
                    bundle.putString("vtid_udvt_doiPhutGoi", "vtid_udvt_doiPhutGoi");
                    ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiPhutGoi", bundle);
                    if (inadequaciesChangePointItem && !callWSAgian) {
                        callWSAgian = true;
                        btnSubmit.setText(getString(R.string.confirm));
                        mPresenter.callApi(mPresenter.getType(), true);
                    }
                    break;
                }
                case "cuoc_di_dong": {
                    tag = "CUOC_DI_DONG";
                    bundle.putString("vtid_udvt_doiCuoc", "vtid_udvt_doiCuoc");
                    ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiCuoc", bundle);
                    if (inadequaciesChangePointItem && !callWSAgian) {
                        callWSAgian = true;
                        btnSubmit.setText(getString(R.string.confirm));
                        mPresenter.callApi(mPresenter.getType(), true);
                    }
                    break;
                }
                case "sms": {
                    tag = "SMS";
                    bundle.putString("vtid_udvt_doiSMS", "vtid_udvt_doiSMS");
                    ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiSMS", bundle);
                    if (inadequaciesChangePointItem && !callWSAgian) {
                        callWSAgian = true;
                        btnSubmit.setText(getString(R.string.confirm));
                        mPresenter.callApi(mPresenter.getType(), true);
                    }
                    break;
                }
                case "data": {
                    tag = "DATA";
                    bundle.putString("vtid_udvt_doiData", "vtid_udvt_doiData");
                    ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiData", bundle);
                    // The data type reloads through initDataFromServer, which picks the default
                    // tab.
                    initDataFromServer();
                    break;
                }
                case "ID_TAB_DATA_DAY": {
                    tag = "DATADAY";
                    if (inadequaciesChangePointItem && !callWSAgian) {
                        callWSAgian = true;
                        btnSubmit.setText(getString(R.string.confirm));
                        mPresenter.callApi(mPresenter.getType(), true);
                    }
                    break;
                }
                case "ID_TAB_DATA_MONTH": {
                    tag = "DATA";
                    if (inadequaciesChangePointItem && !callWSAgian) {
                        callWSAgian = true;
                        btnSubmit.setText(getString(R.string.confirm));
                        mPresenter.callApi(mPresenter.getType(), true);
                    }
                    break;
                }
                case "cuoc_truyen_hinh": {
                    tag = "CUOC_TRUYEN_HINH";
                    if (inadequaciesChangePointItem && !callWSAgian) {
                        callWSAgian = true;
                        btnSubmit.setText(getString(R.string.confirm));
                        mPresenter.callApi(mPresenter.getType(), true);
                    }
                    break;
                }
            }
            // Sends the window-open tracking event with the tag just set; its own catch keeps a
            // tracking error from reaching the outer handler.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.objectName = "MAN_HINH_UU_DAI_VIEN_THONG_VIETTEL++";
                trackingData.objectType = "UU_DAI_VIEN_THONG_VIETTEL++";
                EventData eventData = new EventData();
                eventData.serviceCode = tag;
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    @Override
    public void onClickItem(ChangePointBlock item, int pos) {
        edtPointSelect.clearFocus();
        tvGuideChangePoint.setTextColor(Color.parseColor("#979797"));
        tvGuideChangePoint.setText("Sử dụng thanh trượt để chọn điểm đổi hoặc nhập số lượng ưu đãi muốn quy đổi");


        for (int i = 0; i < listBlocks.size(); i++) {
            if (i == pos) {
                if (seekBar != null) {
                    seekBar.setProgress(seekBar.getMin());
                }

                isChoose = true;
                listBlocks.get(i).setSelected(true);
                changePointBlock = listBlocks.get(i);

                // setText runs the text watcher, so onTextChangePoint may already replace
                // changePointBlock here, depending on the pickCustom value at that moment.
                edtPointSelect.setText("");
                edtPointSelect.setHint("0 điểm");
                edtPointSelect.setTextColor(getActivity().getResources().getColor(R.color.color_AF2232));
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(tvChangeSelect, "0 ", listBlocks.get(i).getUnit());

            } else {
                listBlocks.get(i).setSelected(false);
            }
        }
        pickCustom = false;
        adapter.notifyDataSetChanged();
        isChoose = true;
        Utilities.hideKeyboard(tvChangeSelect, getActivity());
        // Tile points use dots as separators, so removing them gives the integer value, e.g. 1.000
        // becomes 1000.
        unit = NumberUtils.parseInt(item.getPoint().replace(".", ""));
        // With a non-zero rate point the watcher's onTextChangePoint now replaces changePointBlock
        // with a new block built from this text, since pickCustom is false; the submitted block is
        // therefore derived from the tile's points and the rate.
        edtPointSelect.setText(item.getPoint() + " điểm");
        inputChange(false);
    }

    @Override
    public void setupUi(GetChangePointInfo getChangePointInfo) {
        SetupUiNomar(getChangePointInfo);
    }

    @Override
    public void setUpNoData() {
        lnData.setVisibility(View.GONE);
        imgBanner.setVisibility(View.GONE);
        layoutChooseData.setVisibility(View.GONE);
        layout_nodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupUiInadequacies(GetChangePointInfo getChangePointInfo, VtIdAccountInfoResult.Data dataVtId) {
        if (dataVtId != null) {
            UserModel.loadData(getContext()).setUserInfoViettelId(dataVtId);
            UserModel.loadData(getActivity()).setPointVtId(NumberUtils.parseInt(dataVtId.getPoint_can_used()));

        }
        // Shows the tile section for a logged-in user; SetupUiNomar hides it again when no tiles
        // exist.
        if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
            blockOptional.setVisibility(View.VISIBLE);
        }
        SetupUiNomar(getChangePointInfo);
    }

    /**
     * @Description: hiển thị dialog xác nhận đổi ưu đãi thất bại
     */
    private void onFailedDialogConfirmV6(String messageFailed) {
        // The dialog's done action only closes the dialog, so the user stays on the screen and can
        // try again.
        dialogSuccessAndFailedV6 = new DialogSuccessAndFailedV6(messageFailed, getString(R.string.nhan_uu_dai_khong_thanh_cong), false,
                "vtid_chang_point", () -> dismissFailedDialog());
        dialogSuccessAndFailedV6.show(getActivity().getSupportFragmentManager(), dialogSuccessAndFailedV6.getTag());
    }

    /**
     * @Description: hiển thị dialog xác nhận đổi ưu đãi thành công
     */
    private void onSuccessDialogConfirmV6(String successMessage) {
        // The dialog's done action runs the survey check and closes the activity.
        dialogSuccessAndFailedV6 = new DialogSuccessAndFailedV6(successMessage, getString(R.string.nhan_uu_dai_thanh_cong), true,
                "vtid_chang_point", () -> finishAfterSuccess());
        dialogSuccessAndFailedV6.show(getActivity().getSupportFragmentManager(), dialogSuccessAndFailedV6.getTag());
    }

    /**
     * @Description: Đóng màn hiện tại sau khi đổi ưu đãi thành công
     */
    private void finishAfterSuccess() {
        SurveyUtils.checkProcessSurveyV1("doi-uu-dai-vien-thong");
        getActivity().finish();
    }

    /**
     * @Description: Đóng dialog xác nhận đổi ưu đãi thất bại
     */
    private void dismissFailedDialog() {
        // dialogSuccessAndFailedV6 is set only by the two show methods, so one of them must have
        // run first.
        dialogSuccessAndFailedV6.dismiss();
    }

    /**
     * Static entry points that run the same actions as the dialog callbacks for code holding only
     * a fragment reference.
     */
    public static void onFailedDialogDone(ChangePointItemFragment target) {
        target.dismissFailedDialog();
    }

    public static void onSuccessDialogDone(ChangePointItemFragment target) {
        target.finishAfterSuccess();
    }

    /**
     * Only Done is consumed, and clearing focus starts the rounding in onInputFocusChanged; other
     * actions return false and keep their default handling.
     */
    public boolean handleEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            edtPointSelect.clearFocus();
            return true;
        }
        return false;
    }

    /**
     * Each focus change resets the bar and its label to 0 and editPoint follows the focus state.
     * Gaining focus empties the field and shows the clear icon, while losing focus rounds
     * according to num.
     */
    public void onInputFocusChanged(View view, boolean hasFocus) {
        editPoint = hasFocus;
        if (seekBar != null) {
            seekBar.setProgress(0);
            tvCurrentPointSelect.setText("0");
        }
        if (hasFocus) {
            MultiActionDialogListener.setConcatenatedText(
                    tvChangeSelect,
                    NumberUtils.formatPriceNumberLong("0"),
                    " ",
                    getChangePointInfo.getRate().getUnit()
            );
            edtPointSelect.setHint("0 điểm");
            imgClearPointChange.setVisibility(View.VISIBLE);
            edtPointSelect.setText("");
        } else {
            // Values from 1 to 49 become 0; setting that text makes the watcher set num to 0, and
            // inputChange(true) below then sees zero points.
            if (num > 0 && num < 50) {
                edtPointSelect.setHint("0 điểm");
                edtPointSelect.setText("0 điểm");
            } else if (num < 100 && num >= 50) {
                // Values from 50 to 99 are validated and then forced to 100 as the field's text,
                // e.g. 75 shows 100; the return skips the second inputChange.
                inputChange(true);
                imgClearPointChange.setVisibility(View.GONE);
                edtPointSelect.setHint("0 điểm");
                edtPointSelect.setText("100 điểm");
                return;
            } else {
                // Zero or 100 and above disable submit first, and the inputChange(true) below
                // enables it again if the rounded value passes.
                edtPointSelect.setHint("0 điểm");
                btnSubmit.statusBackgroundDisableNewV6();
            }
            inputChange(true);
            imgClearPointChange.setVisibility(View.GONE);
        }
    }
}
