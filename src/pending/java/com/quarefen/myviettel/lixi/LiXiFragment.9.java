package com.quarefen.myviettel.lixi;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.fragment.OnButtonPressListener;
import com.quarefen.myviettel.lixi.adapter.CardLixiAdapter;
import com.quarefen.myviettel.lixi.adapter.PointGiftAdapter2;
import com.quarefen.myviettel.lixi.adapter.QuaTangLuuLuongAdapter;
import com.quarefen.myviettel.lixi.dialog.ConfirmLiXiDialog;
import com.quarefen.myviettel.lixi.dialog.MVProcessTangThiepDialog;
import com.quarefen.myviettel.lixi.dialog.SuccessSendLixiDialog;
import com.quarefen.myviettel.lixi.listener.PointGiftCallback;
import com.quarefen.myviettel.lixi.model.CardLixiTypeModel;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.model.PointLixiModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.listener.MVOTPNhanUuDaiDialogListener;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTechV6;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextV6;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.ContactUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.view.NCustomProgressBar;
import com.sellania.vietteldiscovery.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Fragment for sending gifts to chosen contacts: money (type_sent 4), data packages (5 and 6),
 * cards (7) or points (8). Each send path fills the shared request fields in sendRequest before
 * confirming or asking for an OTP.
 */
public class LiXiFragment extends ViewFragment<LiXiContract.Presenter> implements LiXiContract.View,
        OnPickContact,
        ConfirmLiXiDialog.OnChuyenTienSuccessListener, InterfaceContract.OTP, InterfaceContract.UnderLine, View.OnClickListener, OnButtonPressListener, MVProcessTangThiepDialog.OnSendGiftListener, MVOTPNhanUuDaiDialogListener {


    RecyclerView rcvPointGift;

    private void setupColor() {
    }

    private void visibleImgSearch() {

    }

    private PointGiftAdapter2 pointGiftAdapter;
    RecyclerView recyclerViewLuuLuong;

    RelativeLayout suggestContactView;
    private int type_sent;

    private CardLixiAdapter mCardLixiAdapter;

    NCustomProgressBar progressBarLixi;
    private Dialog dialogBuilderNew;



    /**
     * Fills the request fields for the current type_sent, then picks the next step. Types 5 and 8
     * go to an OTP request; types 4 and 7 show a confirmation dialog first. Type 6, or type 5 with
     * no package chosen, fills fields and goes no further here.
     */
    public void sendRequest() {
        // cardId is only refreshed when a card is selected (index >= 0) and the card list has
        // loaded; otherwise it keeps its previous value.
        if (mPositionCardSelected >= 0) {
            if (!mCardLixiModels.isEmpty()) {
                cardId = mCardLixiModels.get(mPositionCardSelected).getCard_id();
            }
        }

        switch (type_sent) {
            case 4:
                message = getString(R.string.quy_khach_chac_chan_muon_tang_qua);
                fee_data = "";
                description_data = "";
                package_id = "";
                package_code = "noData";
                // The amount field shows grouping dots, so they are stripped before sending, e.g.
                // "50.000" becomes "50000". The brackets make the dot literal; a bare "." regex
                // would match every character.
                amount = edtMoneyLixi.getText().trim().replaceAll("[.]", "");
                passwd = com.alibaba.module.android.mini.app.windvane.util.b.f(edtPasswordMoney);
                captcha = com.alibaba.module.android.mini.app.windvane.util.b.f(edtMaCaptcha);
                break;
            case 5:
                pointSelect = "";
                fee_data = NumberUtils.formatViettel(mDataLuuLuong.get(positionChoseData).getPrice());
                description_data = mDataLuuLuong.get(positionChoseData).getPackCode() + " - " + mDataLuuLuong.get(positionChoseData).getHighSpeed();
                package_id = mDataLuuLuong.get(positionChoseData).getId();
                package_code = mDataLuuLuong.get(positionChoseData).getPackCode();
                // One recipient gets the singular message; two or more get the plural one, with
                // numberContact filled into the text.
                if (numberContact < 2) {
                    message = getString(R.string.quy_khach_co_chac_chan_muon_gui_qua_tang_br) + "<br/>" + String.format(getString(R.string.phi_dich_vu_data), fee_data, description_data);
                } else {
                    message = String.format(getString(R.string.quy_khach_chac_chan_muon_gui_qua_tang_cho_nhieu_thue_bao), String.valueOf(numberContact)) + "<br/>" + String.format(getString(R.string.phi_dich_vu_data), fee_data, description_data);
                }

                // "noMoney" and "noData" mark requests that carry no money amount or no data
                // package.
                amount = "noMoney";
                passwd = "";
                sid = "";
                captcha = "";
                break;
            case 6:
                fee_data = NumberUtils.formatViettel(mDataLuuLuong.get(positionChoseData).getPrice());
                description_data = mDataLuuLuong.get(positionChoseData).getPackCode() + " - " + mDataLuuLuong.get(positionChoseData).getHighSpeed();
                package_id = mDataLuuLuong.get(positionChoseData).getId();
                package_code = mDataLuuLuong.get(positionChoseData).getPackCode();
                amount = "noMoney";
                passwd = "";
                sid = "";
                captcha = "";
                break;
            case 7:
                fee_data = "";
                description_data = "";
                package_id = "";
                package_code = "noData";
                amount = "noMoney";
                passwd = "";
                sid = "";
                captcha = "";
                if (numberContact < 2) {
                    message = getString(R.string.quy_khach_co_chac_chan_muon_gui_qua_tang_br_new);
                } else {
                    message = String.format(getString(R.string.quy_khach_chac_chan_muon_gui_qua_tang_cho_nhieu_thue_bao_new), String.valueOf(numberContact));
                }
                break;
            case 8:
                fee_data = "";
                // pointSelect must hold a whole number here; Integer.parseInt throws on an empty
                // or non-numeric string.
                if (numberContact < 2) {
                    message = String.format(getString(R.string.quy_khach_chac_chan_muon_gui_qua_tang_diem_viettel_cho_thue_bao), NumberUtils.formatViettel(Integer.parseInt(pointSelect)));
                } else {
                    message = String.format(getString(R.string.quy_khach_chac_chan_muon_gui_qua_tang_diem_viettel_cho_nhieu_thue_bao), NumberUtils.formatViettel(Integer.parseInt(pointSelect)), String.valueOf(numberContact));
                }
                description_data = "";
                package_id = "";
                package_code = "noData";
                amount = "noMoney";
                passwd = "";
                sid = "";
                captcha = "";
                break;
        }
        // Applied for every type, after the switch, whichever branch ran.
        colorDismiss = "#4B4B4B";

        // positionChoseData is -1 when no data package is picked, so type 5 only asks for an OTP
        // once a package is chosen.
        if (type_sent == 5 && positionChoseData != -1) {
            getOtpV2();
        } else {
            if (type_sent == 8) {
                mPresenter.getOTPLuckyMoney(UserModel.loadData(getViewContext()).getToken());
            } else {
                if (type_sent == 7) {
                    // Dismiss any dialog still showing before the field is reassigned; once the
                    // reference is overwritten, the old dialog can no longer be closed from here.
                    if (this.dialogBuilderNew != null && this.dialogBuilderNew.isShowing()) {
                        this.dialogBuilderNew.dismiss();
                    }

                    this.dialogBuilderNew = new EasyDialogBuilder(getViewContext()).appendMargin(32)
                            .appendText(getViewContext().getResources().getString(R.string.confirm), R.dimen.dimen_18sp,
                                    TypefaceNew.getTypefaceFSPFBeauSansPro(getViewContext()), R.color.color_44494D)
                            .appendMargin(16).appendText("Quý khách chắc chắn muốn gửi tặng thiệp?", R.dimen.dimen_14sp,
                                    TypefaceNew.getTypefaceSFProTextRegular(getViewContext()), R.color.color_44494D)
                            .appendMargin(24)
                            .appendButton(getString(R.string.huy), getString(R.string.dong_y), new DialogActionListener(this, 0), 1, 2)
                            .appendMargin(32).build();

                    this.dialogBuilderNew.setCancelable(true);
                    this.dialogBuilderNew.setCanceledOnTouchOutside(true);
                    this.dialogBuilderNew.show();


                } else {
                    if (type_sent == 4) {
                        // Assumes at least one contact has been chosen; get(0) throws on an empty
                        // list.
                        String string = "Quý khách có chắc chắn việc gửi tặng lì xì cho thuê bao " + listContactChoosed.get(0).getNumber() + "?";

                        if (this.dialogBuilderNew != null && this.dialogBuilderNew.isShowing()) {
                            this.dialogBuilderNew.dismiss();
                        }


                        this.dialogBuilderNew = new EasyDialogBuilder(getViewContext()).appendMargin(32)
                                .appendText("Xác nhận", R.dimen.dimen_18sp, TypefaceNew.getTypefaceFSPFBeauSansPro(getViewContext()), R.color.color_44494D)
                                .appendMargin(16)
                                .appendText(string, R.dimen.dimen_14sp, TypefaceNew.getTypefaceSFProTextRegular(getViewContext()), R.color.color_44494D)
                                .appendMargin(24).appendButton(getString(R.string.huy),
                                        getString(R.string.dongy), new DialogActionListener(this, 1), 1, 2).appendMargin(32).build();


                        this.dialogBuilderNew.setCanceledOnTouchOutside(true);
                        this.dialogBuilderNew.setCancelable(true);
                        this.dialogBuilderNew.show();
                    }
                }
            }
        }
    }


    /**
     * Tints the given drawable in place and returns that same object, so calls can be chained.
     */
    public Drawable setTint(Drawable drawable, int i) {
        DrawableCompat.setTint(drawable, i);
        return drawable;
    }


    /**
     * count is the number of loading callbacks answered so far. The progress bar is hidden once it
     * reaches countDismissDialog, whether those callbacks succeeded or failed.
     */
    private int count;
    private int countDismissDialog;
    private String message;
    private String colorDismiss;
    private String cardId;
    private String package_id;
    /**
     * Defaults to the "noData" marker until a data package is chosen.
     */
    private String package_code = "noData";
    private String fee_data;
    private String description_data;
    private String passwd;
    private String amount;
    private String captcha;
    private String sid;
    private String timeSendGift;

    private List<DataModel> mDataLuuLuong;
    private QuaTangLuuLuongAdapter mDataLuuLuongAdapter;

    private List<PointLixiModel> mPointGifts = new ArrayList<>();


    private List<CardLixiModel> mCardLixiModels;
    /**
     * -1 means no card is selected; the same convention holds for positionChoseData.
     */
    private int mPositionCardSelected = -1;


    private int positionChoseData = -1;
    private String pointSelect = "";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_lixi;
    }


    FormItemEditTextV6 edtMoneyLixi;
    FormItemEditTextTechV6 edtPhoneChuyenTienLixi;
    EditText edtMaCaptcha;
    EditText edtPasswordMoney;

    AppCompatTextView tvErrorDataGift;
    TextView tvFeeLixi;

    RelativeLayout titleCardLixi;


    @Override
    public void onClearCompleted(String str) {
    }

    @Override
    public void onEnterCompleted(String str) {
    }


    public class LoadContacts extends AsyncTask<Void, Void, Void> {

        private LoadContacts() {
        }

        @Override
        public Void doInBackground(Void... strings) {
            // Contacts are read from the device only when no list is cached, so repeated runs
            // reuse the first load.
            if (Utils.isNullOrEmpty(getAllContracts(LiXiFragment.this))) {
                setListAllContract(LiXiFragment.this, ContactUtils.getAllContacts(getContext()));
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Sorting happens in onPostExecute, on the main thread, after the background load has
            // finished.
            if (!(getAllContracts(LiXiFragment.this) == null || getAllContracts(LiXiFragment.this).isEmpty())) {
                Collections.sort(getAllContracts(LiXiFragment.this), new Comparator<ContactSync2>() {

                    @Override
                    public int compare(ContactSync2 contactSync2, ContactSync2 contactSync22) {
                        // Contacts are ordered by name; the phone number only decides the order
                        // when two names are equal.
                        if (!contactSync2.getName().equals(contactSync22.getName())) {
                            return ESimWithoutLoginCallbacks.compareWithContactName(contactSync22, com.sellania.myviettelV2.util.Utils.convertStringUTF8(contactSync2.getName()));
                        } else {
                            return ESimWithoutLoginCallbacks.compareWithContactNumber(contactSync22, com.sellania.myviettelV2.util.Utils.convertStringUTF8(contactSync2.getNumber()));
                        }
                    }
                });
            }
        }
    }


    private List<ContactSync2> listContactChoosed;

    private int numberContact = 0;
    private int dotsCountGift = 0;


    /**
     * Walks the whole view tree so that touching anywhere outside the phone field and the
     * suggestion views hides the contact suggestions. Only the listed ids are skipped themselves;
     * recursion still reaches their children.
     */
    public void setupUI(View view) {

        if (!(view.getId() == R.id.edt_phone || view.getId() == R.id.nsv_view_suggest || view.getId() == R.id.ll_view_suggest
                || view.getId() == R.id.rl_suggest_contact
                || view.getId() == R.id.rv_suggest_contact)) {
            view.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {
                    suggestContactView.setVisibility(View.GONE);
                    // Returning false leaves the touch unconsumed, so the view still handles its
                    // own click or scroll.
                    return false;

                }

            });
        }

        if (view instanceof ViewGroup) {
            int i = 0;
            while (true) {
                if (i >= ((ViewGroup) view).getChildCount()) {
                    break;
                } else {
                    setupUI(((ViewGroup) view).getChildAt(i));
                    i++;
                }
            }
        }
    }


    /**
     * Walks the view tree so that touching anything except the four input fields hides the
     * keyboard and clears focus from all of them. As in setupUI, the touch is not consumed.
     */
    public void setupUIHideKeybroad(View view) {
        if (!(view.getId() == R.id.edt_phone || view.getId() == R.id.edt_money || view.getId() == R.id.edt_password || view.getId() == R.id.edt_ma_bao_mat)) {
            view.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {
                    Utilities.hideKeyboard(getActivity());
                    com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
                    edtMoneyLixi.clearFocus();
                    edtPasswordMoney.clearFocus();
                    edtMaCaptcha.clearFocus();
                    edtPhoneChuyenTienLixi.clearFocus();
                    return false;
                }

            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            int i = 0;
            while (true) {
                if (i >= ((ViewGroup) view).getChildCount()) {
                    break;
                } else {
                    setupUIHideKeybroad(((ViewGroup) view).getChildAt(i));
                    i++;
                }
            }
        }
    }


    @Override
    public void clickUnderLine() {

    }

    @Override
    public void showErrorCards() {
        count++;
        if (count >= countDismissDialog) {
            progressBarLixi.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorDataGiftList(String message) {

        count++;

        if (count >= countDismissDialog) {
            progressBarLixi.setVisibility(View.GONE);
        }


        tvErrorDataGift.setVisibility(View.VISIBLE);
        tvErrorDataGift.setText(message);
    }

    @Override
    public void showErrorOTPLuckyMoney(String message) {
        // A null or empty message shows no dialog at all.
        if (!TextUtils.isEmpty(message)) {
            if (this.dialogBuilderNew != null && this.dialogBuilderNew.isShowing()) {
                this.dialogBuilderNew.dismiss();
            }

            this.dialogBuilderNew = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getViewContext()).appendMargin(32)
                    .appendText(getContext().getString(R.string.khong_thanh_cong), R.dimen.dimen_18sp, TypefaceNew.getTypefaceFSPFBeauSansPro(getViewContext()), R.color.color_44494D), 16, R.drawable.ic_fail_invite_buy_package, 16)
                    .appendText(message, R.dimen.dimen_14sp, TypefaceNew.getTypefaceSFProTextRegular(getViewContext()), R.color.color_44494D)
                    .appendMargin(24)
                    .appendButtonWithTypeFace(getResources().getString(R.string.dong), new DialogActionListener(this, 4), 1, TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                    .appendMargin(32)
                    .build();

            this.dialogBuilderNew.setCancelable(true);
            this.dialogBuilderNew.setCanceledOnTouchOutside(true);
            this.dialogBuilderNew.show();
        }
    }


    @Override
    public void showSuccessDataGiftList(List<DataModel> mDataLuuLuong) {
        count++;
        if (count >= countDismissDialog) {
            progressBarLixi.setVisibility(View.GONE);
        }

        // With a null or empty result, the error text is hidden and the previous list and layout
        // stay as they were.
        tvErrorDataGift.setVisibility(View.GONE);

        if (mDataLuuLuong != null && !mDataLuuLuong.isEmpty()) {
            GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
            recyclerViewLuuLuong.setLayoutManager(mLayoutManager);

            // Incoming items start unselected, so an earlier choice is not carried into the
            // refreshed list.
            for (DataModel dataModel : mDataLuuLuong) {
                dataModel.setNodata(false);
                dataModel.setSelect(false);
            }


            // The existing list is refilled in place rather than having its reference replaced.
            // The parameter shadows the field, which is why "this." is needed here.
            this.mDataLuuLuong.clear();
            this.mDataLuuLuong.addAll(mDataLuuLuong);
            mDataLuuLuongAdapter.notifyDataSetChanged();


            dotsCountGift = mDataLuuLuongAdapter.getItemCount();
            // Page indicators are drawn only while no data package is chosen and the adapter has
            // items.
            if (!haveChoiceDataGift()) {
                if (dotsCountGift > 0) {
                    drawPageSelectionGiftIndicators(dotsCountGift, true);
                }
            }


            mDataLuuLuongAdapter.setOnChooseLixiListener(new DialogActionListener(this, 8));
        }
    }

    @Override
    public void showSuccessLuckyMoneyGetCards(ArrayList<CardLixiTypeModel> arrayListCardTypes) {
        count++;
        if (count >= countDismissDialog) {
            progressBarLixi.setVisibility(View.GONE);
        }

        // The card types passed in are not stored here. Only the adapter is refreshed, and the
        // section title is shown or hidden by whether the result is empty.
        if (!arrayListCardTypes.isEmpty()) {
            mCardLixiAdapter.notifyDataSetChanged();
            titleCardLixi.setVisibility(View.VISIBLE);
        } else {
            titleCardLixi.setVisibility(View.GONE);
        }

    }

    @Override
    public void showSuccessLuckyMoneyGetPoint(ArrayList<PointLixiModel> pointModels) {
        // The point list is rebuilt on every call. With an empty result it stays empty, and any
        // adapter already set on rcvPointGift is left in place.
        mPointGifts = new ArrayList<>();
        if (!pointModels.isEmpty()) {
            //List điểm
            Collections.sort(pointModels, new Comparator<PointLixiModel>() {
                @Override
                public int compare(PointLixiModel p1, PointLixiModel p2) {
                    int point1 = UtilsTTC.parseStringToInt(p1.getPoint());
                    int point2 = UtilsTTC.parseStringToInt(p2.getPoint());
                    return point1 - point2;
                }
            });
            this.mPointGifts.addAll(pointModels);
            // The fragment may be detached by the time results arrive; the adapter needs an
            // Activity, so stop here.
            if (getActivity() == null) {
                return;
            }
            pointGiftAdapter = new PointGiftAdapter2(getActivity(), mPointGifts, numberContact, new PointGiftCallback() {
                @Override
                public void choosePoint(PointLixiModel item) {
                    LiXiFragment.setPointId(LiXiFragment.this, item != null ? item.getVtPointID() : "");
                    LiXiFragment.setPointSelect(LiXiFragment.this, item != null ? item.getPoint() : "");
                    // A point gift and a data gift exclude each other. Choosing a point clears the
                    // package choice and locks the data list; clearing the point (null item)
                    // unlocks it. Both cases deselect every package.
                    if (item != null) {
                        LiXiFragment.setPositionChoseData(LiXiFragment.this, -1);
                        LiXiFragment.getDataLuuLuongAdapter(LiXiFragment.this).setClickable(false);
                    } else {
                        LiXiFragment.getDataLuuLuongAdapter(LiXiFragment.this).setClickable(true);
                    }
                    for (DataModel model : (List<DataModel>) LiXiFragment.getDataLuuLuong(LiXiFragment.this))
                        model.setSelect(false);
                    LiXiFragment.resetLixiData(LiXiFragment.this);
                    LiXiFragment.getDataLuuLuongAdapter(LiXiFragment.this).notifyDataSetChanged();
                    LiXiFragment.refreshSendGiftButtonState(LiXiFragment.this);

                }

                @Override
                public void choosePointFailed() {
                    Toast.showToast(getContext(), getString(R.string.quy_khach_khong_du_diem));
                }
            });
            // Caps selectable point gifts at the user's point balance; a choice above it ends in
            // choosePointFailed.
            pointGiftAdapter.setMaxPoint(UserModel.loadData(getActivity()).getPointVtId());

            rcvPointGift.setAdapter(pointGiftAdapter);
            pointGiftAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void showSuccessOTPLuckyMoney(String str, int i) {
        // Type 5 shows the success dialog straight away; every other type continues to the donate
        // popup with the returned value.
        if (type_sent != 5) {
            showPopupDonate(i);
        } else {
            // Runs before the dialog is built, because the dialog reads timeSendGift.
            getTimeLocal();
            SuccessSendLixiDialog successSendLixiDialog = new SuccessSendLixiDialog(getActivity(), edtPhoneChuyenTienLixi.getText().trim(), timeSendGift, 2, package_code, edtMoneyLixi.getText(), tvFeeLixi.getText().toString(), type_sent);
            successSendLixiDialog.show();
        }
    }


}
