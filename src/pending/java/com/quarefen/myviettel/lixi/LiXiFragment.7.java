package com.quarefen.myviettel.lixi;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.fragment.OnButtonPressListener;
import com.quarefen.myviettel.lixi.adapter.ListLiXiHistoryHomeAdapter;
import com.quarefen.myviettel.lixi.adapter.MVTienLiXiAdapter;
import com.quarefen.myviettel.lixi.adapter.MenhGiaAdapter;
import com.quarefen.myviettel.lixi.dialog.ConfirmLiXiDialog;
import com.quarefen.myviettel.lixi.dialog.MVProcessTangThiepDialog;
import com.quarefen.myviettel.lixi.model.OtpModel;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.model.FeeChuyenTienResult;
import com.quarefen.myviettel.model.LiXiMenhGiaModel;
import com.quarefen.myviettel.model.MenhGiaModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.utils.PatternEditableBuilder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.listener.MVOTPNhanUuDaiDialogListener;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.TranferMoneyHisData;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTechV6;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextV6;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomTextViewItalic;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SendGift;
import com.sellania.myviettelV2.model.TransMoneyResult;
import com.sellania.myviettelV2.model.ViewAccountInfo3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.view.NCustomProgressBar;
import com.sellania.vietteldiscovery.R;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class LiXiFragment extends ViewFragment<LiXiContract.Presenter>
        implements LiXiContract.View,
        OnPickContact, ConfirmLiXiDialog.OnChuyenTienSuccessListener, InterfaceContract.OTP, InterfaceContract.UnderLine, View.OnClickListener, OnButtonPressListener, MVProcessTangThiepDialog.OnSendGiftListener, MVOTPNhanUuDaiDialogListener {


    private List<MenhGiaModel> mListMenhGia;
    private GetSettingV3Result mSettingModelLixi;


    FormItemEditTextV6 edtMoneyLixi;
    FormItemEditTextTechV6 edtPhoneChuyenTienLixi;
    UIButtonCustom btnGuiYeuCauLixi;
    TextView tvNoticeLixi;
    private TransMoneyResult transMoneyResult;
    private MVTienLiXiAdapter tienLiXiAdapter;
    private boolean mIsCheckMoneyLixi = false;
    CustomTextViewItalic tvPolicyLixi;
    private ArrayList<LiXiMenhGiaModel> mListLixi;
    private MenhGiaAdapter mMenhGiaAdapterLixi;
    private List<TranferMoneyHisData> mTranferMoneyHisDatasLixi;
    private long timeLastClick;
    private UserModel mToken;
    private LinearLayoutManager mLayoutManagerLixi;
    RecyclerView recyclerHistoryLixi;
    NCustomProgressBar progressBarLixi;
    private int numberContact = 0;
    RecyclerView recyclerMenhGiaLixi;
    private List<ContactSync2> listContactChoosed, listAllContract;
    TextView tvFeeLixi;
    private ListLiXiHistoryHomeAdapter listLiXiHistoryHomeAdapter;
    private int count;
    private int countDismissDialog;
    private FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    public SharedPref mPref;

    private boolean isCheckMoney1000forOneUser;
    private String color;
    RecyclerView rcvPointGift;
    TextView tvCurrentPoint, tvPointNumberTitle, tvNotPoint;

    @Override
    public void getFeeChuyenTienSuccessLixi(FeeChuyenTienResult result) {
        if (isShowing()) {
            hideProgress();
        }
        if (result.getData() != null) {
            try {
                // The fee must parse as an int. A non-numeric fee shows "0đ", while a failed
                // request shows "--".
                tvFeeLixi.setText(NumberUtils.formatViettel(Integer.parseInt(result.getData().getFee())) + "đ");
            } catch (Exception e) {
                tvFeeLixi.setText("0đ");
                Logger.w(e);
            }


        }

    }

    @Override
    public void getFeeFailLixi() {
        tvFeeLixi.setText("--");
        if (isShowing()) {
            hideProgress();
        }
        progressBarLixi.setVisibility(View.GONE);

    }

    @Override
    public void getListTranfersLixi(ArrayList<TranferMoneyHisData> datas, boolean isLoadMore) {
        // Success and failure both count as a response. The progress bar hides once the number of
        // responses reaches countDismissDialog.
        ++count;

        if (count >= countDismissDialog) {
            progressBarLixi.setVisibility(View.GONE);
        }

        // A fresh load replaces the list; load more appends to it.
        if (!isLoadMore) {
            mTranferMoneyHisDatasLixi.clear();
        }
        // Transfers to the user's own number are left out of the history
        ArrayList<TranferMoneyHisData> listLocation = new ArrayList<>();
        if (datas != null) {
            for (TranferMoneyHisData ishistory : datas) {
                // Both numbers go through the same normalisation so they are compared in one
                // format.
                String phone1 = Utilities.fixPhoneNumbTo84(ishistory.getReceiver());
                String phone2 = Utilities.fixPhoneNumbTo84(mToken.getPhoneNumber());
                if (!phone1.equals(phone2)) {
                    listLocation.add(ishistory);
                }

            }
        }
        mTranferMoneyHisDatasLixi.addAll(listLocation);

        listLiXiHistoryHomeAdapter.notifyDataSetChanged();
        // An empty history, including one left empty by the filter above, gets a single blank
        // item. After this the adapter's list is never empty.
        if (mTranferMoneyHisDatasLixi.isEmpty()) {
            mTranferMoneyHisDatasLixi.add(new TranferMoneyHisData());
            listLiXiHistoryHomeAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getListTranfersFailLixi() {
        ++count;
        if (count >= countDismissDialog) {
            progressBarLixi.setVisibility(View.GONE);
        }
    }


    public void checkValidateEdittextMoneyLixi() {

        // Checks run in order: a recipient, then an amount, then the multiple-of-1000 flag. Only
        // the first failing check shows a toast.
        if (numberContact == 0) {
            Toast.showToast(getActivity(), getString(com.sellania.myviettel.R.string.quy_khach_vui_long_nhap_so_dien_thoai));
        } else {

            if (!mIsCheckMoneyLixi) {
                Toast.showToast(getActivity(), getString(R.string.quy_khach_vui_long_nhap_so_tien));
                edtMoneyLixi.setInvalidate();
            } else {

                edtMoneyLixi.setBackgroundBorderBlue();
                if (!isCheckMoney1000forOneUser) {
                    Toast.showToast(getActivity(), getString(com.sellania.myviettel.R.string.quy_khach_vui_long_nhap_so_tien_la_boi_so_cua_1000));
                    edtMoneyLixi.setInvalidate();
                } else {
                    edtMoneyLixi.setBackgroundBorderBlue();
                }
            }

        }

    }


    // Treats a click within 500 ms of the previous one as a duplicate
    public boolean duplicateClick() {
        // timeLastClick moves only when a click is accepted. Clicks at 0, 300 and 600 ms give
        // accepted, rejected, accepted, because the rejected one does not reset the window.
        long time = System.currentTimeMillis();
        if (time - timeLastClick < 500) {
            return true;
        }
        timeLastClick = time;
        return false;
    }

    public void getMenhgiaLixi() {
        mListMenhGia = new ArrayList<>();
        try {
            // Any failure here, such as a missing result or array, leaves the list empty. The grid
            // is still built, with no tiles.
            int length = transMoneyResult.getAmount_money().length;
            int[] amount_money = transMoneyResult.getAmount_money();
            for (int i = 0; i < length; ++i) {
                mListMenhGia.add(new MenhGiaModel(amount_money[i], false));
            }
        } catch (Exception e) {

        }
        recyclerMenhGiaLixi.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerMenhGiaLixi.setItemAnimator(null);
        tienLiXiAdapter = new MVTienLiXiAdapter(getActivity(), mListMenhGia) {
            @Override
            public void onClick(View view, MenhGiaModel dataMenhGi, int position) {
                if (duplicateClick()) {
                    return;
                }
                // Single selection: every tile is cleared before the tapped one is marked.
                for (int i = 0; i < mListMenhGia.size(); i++) {
                    mListMenhGia.get(i).setSelected(false);
                }
                edtPhoneChuyenTienLixi.setText(edtPhoneChuyenTienLixi.getText().toString().trim());
                mListMenhGia.get(position).setSelected(true);
                LiXiFragment.changeDataMenhGiaDefault(LiXiFragment.this);
                tienLiXiAdapter.notifyDataSetChanged();

                // The money field's error state is reset only when it has text or the tapped tile
                // is not the last one.
                if (!TextUtils.isEmpty(edtMoneyLixi.getText().toString().trim()) || position < mListMenhGia.size() - 1) {
                    edtMoneyLixi.setError("");
                    edtMoneyLixi.setInvalidate();

                    Utilities.closeKeyboard(edtPhoneChuyenTienLixi, getActivity());

                    // Allows the enclosing scroll containers to intercept touches again after a
                    // tile tap. Both the grandparent and the next level up are released.
                    if (edtMoneyLixi.getParent() instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) edtMoneyLixi.getParent();
                        viewGroup.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    if (edtMoneyLixi.getParent().getParent() instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) edtMoneyLixi.getParent().getParent();
                        viewGroup.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // The fee is refreshed on every accepted tap, whether or not the error state was
                // reset.
                LiXiFragment.refreshFee(LiXiFragment.this);


            }
        };
        recyclerMenhGiaLixi.setAdapter(tienLiXiAdapter);
    }

    public void getMoneyBalance() {
        // Post-paid subscribers have no main account balance to load
        if ("POST_PAID".equals(mToken.getServiceType())) {
            return;
        }
        new CachedResponseCallback<ViewAccountInfo3Result>() {
            @Override
            public CachedResponseCallback.CacheType cacheType() {
                return CachedResponseCallback.CacheType.ByTime;
            }

            @Override
            public String key() {
                // The cache key includes the phone number, so each account has its own cached
                // balance.
                return "VIEW_ACC_INFO3_" + LiXiFragment.getUserToken(LiXiFragment.this).getPhoneNumber();
            }

            @Override
            public Call<ViewAccountInfo3Result> onCreateCallIfNeed() {
                return com.sellania.myviettelV2.util.Utils.getViettelAPI().viewAccountInfo3(LiXiFragment.getUserToken(LiXiFragment.this).getToken());
            }

            @Override
            public void onGetResult(ViewAccountInfo3Result result) {
                // The balance is saved only when a main account value comes back. Errors are
                // ignored and the stored value is kept.
                if (result != null && result.getMainAccount() != null) {
                    UserModel.saveMoneyMainAccount(LiXiFragment.this.getContext(), result.getMainAccount().getValue());
                }
            }

            @Override
            public void onGetError() {
            }
        }.loadCacheOrCallApi();
    }

    public void getOtp(boolean isShowDialog, AppCompatTextView tvError, EditText edtOTP) {
        DialogUtils.showProgressDialog(getViewContext());
        NetWorkController.getOtpConfirm2(UserModel.loadData(getActivity()).getToken(), "otp_gift_card", new CommonCallback<OtpModel>(getActivity()) {
            @Override
            public void onError(Call<OtpModel> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                // When called from the dialog the error goes into its inline view; otherwise it is
                // shown as a toast.
                if (isShowDialog) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText(getString(R.string.message_mua_the_fail));
                } else {
                    Toast.showToast(getContext(), getString(R.string.message_mua_the_fail));
                }
            }

            @Override
            public void onSuccess(Call<OtpModel> call, Response<OtpModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // An error code of 0 means the OTP was sent.
                if (response.body().getErrorCode().intValue() == 0) {
                    // Shows the keyboard for the OTP field 300 ms later on the main thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Utilities.showKeyboard(edtOTP, getActivity());
                        }
                    }, 300);
                    // Expiry time comes in seconds; defaults to five minutes
                    int expiredTime;
                    try {
                        // A value of "120" gives 120000 ms. A missing or non-numeric value falls
                        // back to 300000 ms.
                        expiredTime = Integer.parseInt(response.body().getTimeOtp().getExpiredTime()) * 1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                        expiredTime = 300000;
                    }
                    // With isShowDialog true no new popup opens; only the error view is updated.
                    if (!isShowDialog) {
                        LiXiFragment.showDonatePopup(LiXiFragment.this, expiredTime);
                    }
                    if (tvError != null) {
                        tvError.setVisibility(View.GONE);
                    }
                } else {
                    // The server message goes inline when an error view is given, otherwise into a
                    // toast.
                    if (tvError != null) {
                        tvError.setVisibility(View.VISIBLE);
                        tvError.setText(response.body().getMessage());
                    } else {
                        Toast.showToast(getContext(), response.body().getMessage());
                    }
                }
            }
        });
    }

    public void getOtpV2() {
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(getActivity(), "otp_common_mobile", "otp_lixi_v3_contract_app", UserModel.loadData(getActivity()).getPhoneNumber());
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(new LiXiFragmentActions(this, 6));
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // mToken is used by the history filter and the balance lookup, so it is loaded before the
        // other setup steps.
        mToken = UserModel.loadData(getActivity());
        initLog();
        initView();
        initViewNew();
        initSpeech();
        checkDisableViewLixi();
        checkDisableBlockLixi();
        mPref = new SharedPref(getActivity());
        setupColor();
        listAllContract = new ArrayList<>();
        listContactChoosed = new ArrayList<>();
        setupEnterEdittext();
        setupDataEnterEdittext();
        ViewUtils.setupUI(mRootView, getActivity());
        tvPolicyLixi.setVisibility(View.GONE);
        countDismissDialog = 0;
        // The hosting activity must be a LiXi2018Activity, or this cast throws.
        String settingJson = ((LiXi2018Activity) getActivity()).getSharedPreferences().getString("GetSettingV3Result", "");
        mSettingModelLixi = GsonUtils.getFromJson(settingJson, GetSettingV3Result.class);

        // The notice and policy text are set only when settings were stored and the field is
        // non-empty.
        if (mSettingModelLixi != null && !TextUtils.isEmpty(mSettingModelLixi.getLuckyMoneyNotice())) {
            com.facebook.stetho.dumpapp.plugins.a_2.n(tvNoticeLixi, mSettingModelLixi.getLuckyMoneyNotice(), " Chi tiết");
        }
        if (mSettingModelLixi != null && !TextUtils.isEmpty(mSettingModelLixi.getLuckyMoneyAlert())) {
            String text = mSettingModelLixi.getLuckyMoneyAlert();
            if (text.isEmpty()) {
                tvPolicyLixi.setVisibility(View.GONE);
            } else {
                tvPolicyLixi.setVisibility(View.VISIBLE);
            }
            // A leading "*" is added only if the text does not already start with one.
            if (!text.startsWith("*")) {
                text = "*" + text;
            }

            tvPolicyLixi.setText(text);
        }


        new PatternEditableBuilder().
                addPattern(Pattern.compile("Chi tiết"), new PatternEditableBuilder.SpannableStyleListener() {
                    @Override
                    public void onSpanStyled(TextPaint ds) {
                        ds.linkColor = ContextCompat.getColor(getActivity(), com.jalrolix.vtads.R.color.default_color_app);
                        ds.bgColor = ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white);
                    }
                }, new LiXiFragmentActions(this, 5)).into(tvNoticeLixi);
        mListLixi = new ArrayList<>();
        mListLixi.add(new LiXiMenhGiaModel(10000, false, "Tài nhỏ"));
        mListLixi.add(new LiXiMenhGiaModel(20000, false, "Sảnh rồng"));
        mListLixi.add(new LiXiMenhGiaModel(50000, false, "Lộc phát"));
        mListLixi.add(new LiXiMenhGiaModel(60000, false, "Phát lộc"));
        mListLixi.add(new LiXiMenhGiaModel(80000, false, "Tài lớn"));
        mListLixi.add(new LiXiMenhGiaModel(100000, false, "Ấm no, đầy đủ"));
        recyclerMenhGiaLixi.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerMenhGiaLixi.setItemAnimator(null);
        mMenhGiaAdapterLixi = new MenhGiaAdapter(getActivity(), mListLixi, color) {
            @Override
            public void onClick(View view, LiXiMenhGiaModel dataMenhGi, int position) {
                if (duplicateClick() == true) {
                    return;
                }
                for (int i = 0; i < mListLixi.size(); i++) {
                    mListLixi.get(i).setSelected(false);
                }
                mListLixi.get(position).setSelected(true);
                edtMoneyLixi.setText(dataMenhGi.getMenhGia() + "");
                mMenhGiaAdapterLixi.notifyDataSetChanged();

                if (!TextUtils.isEmpty(edtMoneyLixi.getText().toString().trim()) || position < mListMenhGia.size() - 1) {
                    edtMoneyLixi.setError("");
                    edtMoneyLixi.setInvalidate();
                }
            }
        };
        recyclerMenhGiaLixi.setAdapter(mMenhGiaAdapterLixi);

        // getMenhgiaLixi sets its own adapter on recyclerMenhGiaLixi, replacing the one set just
        // above. The grid then shows the amounts taken from transMoneyResult.
        getMenhgiaLixi();
        // The progress bar stays visible until the history responses arrive.
        progressBarLixi.setVisibility(View.VISIBLE);
        addListener();
        initListTranferHistory();
        initListCardLixi();

        initListDataLuuLuong();
        setupUIWithDataFlag();
        // The send button starts disabled.
        setEnableButton(false, btnGuiYeuCauLixi);

        // The captcha is requested only when a presenter is attached.
        if (mPresenter != null)
            mPresenter.getCatpcha();
        initEvent();
        scrollViewCaptcha();
        initViewEditText();
        initViewSuggest();
        setupUI(mRootView);
        setupUIHideKeybroad(mRootView);
        getListContact();
        try {

            SendGift sendGift = GsonUtils.getFromJson(new SharedPref(requireActivity()).getSettingV3().getSendGift(), SendGift.class);
            String strPoint = NumberUtils.formatViettel(UserModel.loadData(getActivity()).getPointVtId()) + " điểm";
            long pointAccumulate = UserModel.loadData(getActivity()).getPointVtId();

            String text = "Quý khách đang có <font color='#EE0033'>" + strPoint + "</font>";
            // FROM_HTML_MODE_COMPACT needs API level 24 or higher.
            tvCurrentPoint.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
            // With a minimum of "500" and 300 points, the notice is shown and the point list is
            // hidden. A missing setting or a non-numeric minimum is caught below, leaving the
            // views as they are.
            if (sendGift != null && pointAccumulate < Long.parseLong(sendGift.getMinPoint())) {
                tvNotPoint.setVisibility(View.VISIBLE);
                tvCurrentPoint.setVisibility(View.GONE);
                tvPointNumberTitle.setVisibility(View.GONE);
                tvNotPoint.setText(getString(com.sellania.myviettel.R.string.gift_not_point, sendGift.getMinPoint() + ""));
                rcvPointGift.setVisibility(View.GONE);
            } else {
                tvNotPoint.setVisibility(View.GONE);
                tvCurrentPoint.setVisibility(View.VISIBLE);
                tvPointNumberTitle.setVisibility(View.VISIBLE);
                rcvPointGift.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        edtMoneyLixi.setNewBorder(true);

    }

    public void initListTranferHistory() {

        mTranferMoneyHisDatasLixi = new ArrayList<>();

        mLayoutManagerLixi = new LinearLayoutManager(getActivity());
        recyclerHistoryLixi.setLayoutManager(mLayoutManagerLixi);
        recyclerHistoryLixi.setItemAnimator(null);
        listLiXiHistoryHomeAdapter = new ListLiXiHistoryHomeAdapter(getViewContext(), mTranferMoneyHisDatasLixi, new ListLiXiHistoryHomeAdapter.TranferClickListener() {

            // Clears the amount and every data pack selection and sets the chosen pack position to
            // -1.
            private void resetView() {
                edtMoneyLixi.setText("");
                if (LiXiFragment.getDataLuuLuong(LiXiFragment.this) != null)
                    for (int i = 0; i < LiXiFragment.getDataLuuLuong(LiXiFragment.this).size(); i++) {
                        ((DataModel) LiXiFragment.getDataLuuLuong(LiXiFragment.this).get(i)).setSelect(false);
                    }
                LiXiFragment.setPositionChoseData(LiXiFragment.this, -1);
                if (LiXiFragment.getDataLuuLuongAdapter(LiXiFragment.this) != null)
                    LiXiFragment.getDataLuuLuongAdapter(LiXiFragment.this).notifyDataSetChanged();

            }

            @Override
            public void onClick(View view, TranferMoneyHisData data, int position) {
                // An item without a card clears the card selection. An item with a card passes a
                // copy of the card list to processCardSend.
                if (data.getCard() == null || TextUtils.isEmpty(data.getCard().getCard_id())) {

                    for (CardLixiModel cardLixiModel : (List<CardLixiModel>) LiXiFragment.getCardLixiModels(LiXiFragment.this)) {
                        cardLixiModel.setSelected(false);
                    }
                    LiXiFragment.setPositionCardSelected(LiXiFragment.this, -1);
                    LiXiFragment.getCardLixiAdapter(LiXiFragment.this).notifyDataSetChanged();

                } else {
                    ArrayList<CardLixiModel> cardLixiModelArrayList = new ArrayList<>();
                    cardLixiModelArrayList.addAll(LiXiFragment.getCardLixiModels(LiXiFragment.this));
                    LiXiFragment.processCardSend(LiXiFragment.this, cardLixiModelArrayList, data.getCard());

                }

                // The receiver is filled in first and resetView then clears the amount and the
                // data pack choice. The flag checks below must run after resetView, or the amount
                // they restore would be wiped again.
                String dataFlag = mPref.getString(ngun.fwxn(12210), "");
                String flagLixi = mPref.getString(ngun.fwxn(12211), "");
                edtPhoneChuyenTienLixi.setText(data.getReceiver());

                resetView();
                // Both flags are compared against the same value
                String expectedFlag = ngun.fwxn(12212);
                if (expectedFlag.equals(flagLixi)) {
                    edtMoneyLixi.setText(data.getAmount() + "");
                    LiXiFragment.changeDataMenhGiaDefault(LiXiFragment.this);
                    LiXiFragment.refreshFee(LiXiFragment.this);
                }
                // Only the pack whose code equals the history item's data code stays selected; all
                // others are cleared. The send button state is refreshed only when a match is
                // found.
                if (expectedFlag.equals(dataFlag) && LiXiFragment.getDataLuuLuong(LiXiFragment.this) != null) {
                    for (int i = 0; i < LiXiFragment.getDataLuuLuong(LiXiFragment.this).size(); i++) {
                        if (((DataModel) LiXiFragment.getDataLuuLuong(LiXiFragment.this).get(i)).getPackCode().equals(data.getDataCode())) {
                            ((DataModel) LiXiFragment.getDataLuuLuong(LiXiFragment.this).get(i)).setSelect(true);
                            LiXiFragment.setPositionChoseData(LiXiFragment.this, i);
                            LiXiFragment.refreshSendGiftButtonState(LiXiFragment.this);

                        } else
                            ((DataModel) LiXiFragment.getDataLuuLuong(LiXiFragment.this).get(i)).setSelect(false);
                    }
                    LiXiFragment.getDataLuuLuongAdapter(LiXiFragment.this).notifyDataSetChanged();
                }
                scrollToTop();
            }

            @Override
            public void onClickViewImage(TranferMoneyHisData data, int position) {
                if (data.getCard() != null) {
                    String cardUrl = data.getCard().getCard_full_link();
                    // The receiver shows as empty when it is the user's own number.
                    String tenSdtNhan = Utilities.fixPhoneNumbTo84(data.getReceiver()).equals(Utilities.fixPhoneNumbTo84(LiXiFragment.getUserToken(LiXiFragment.this).getPhoneNumber())) ? "" : data.getReceiver();
                    String money = "";
                    try {
                        // An amount that does not parse leaves money empty. The full image is
                        // still shown.
                        money = NumberUtils.formatViettel(Integer.valueOf(data.getAmount())) + ngun.fwxn(12213);
                    } catch (Exception e) {
                        Logger.w(e);
                    }
                    mPresenter.showFullImage(cardUrl, tenSdtNhan, money, data.getHighSpeed(), data.getDataCode(), data.getCycle());
                }
            }
        }, color);

        recyclerHistoryLixi.setAdapter(listLiXiHistoryHomeAdapter);


    }


}
