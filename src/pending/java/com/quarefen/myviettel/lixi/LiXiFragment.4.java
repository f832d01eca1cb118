package com.quarefen.myviettel.lixi;
import android.app.Dialog;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.fragment.OnButtonPressListener;
import com.quarefen.myviettel.lixi.adapter.CardLixiAdapter;
import com.quarefen.myviettel.lixi.adapter.MVListContractChooseAdapter;
import com.quarefen.myviettel.lixi.adapter.PointGiftAdapter2;
import com.quarefen.myviettel.lixi.adapter.QuaTangLuuLuongAdapter;
import com.quarefen.myviettel.lixi.dialog.ConfirmLiXiDialog;
import com.quarefen.myviettel.lixi.dialog.MVProcessTangThiepDialog;
import com.quarefen.myviettel.lixi.fragment.ChooseGiftView;
import com.quarefen.myviettel.lixi.model.CardLixiTypeModel;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.model.PointLixiModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.listener.MVOTPNhanUuDaiDialogListener;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTechV6;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextV6;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.vietteldiscovery.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen for sending a gift (a card, a data package or Viettel points) to one or more contacts. It
 * handles the OTP, form, contact picking, dialog and send callbacks for that screen.
 */
public class LiXiFragment extends ViewFragment<LiXiContract.Presenter> implements LiXiContract.View, OnPickContact, ConfirmLiXiDialog.OnChuyenTienSuccessListener, InterfaceContract.OTP
        , InterfaceContract.UnderLine, View.OnClickListener, OnButtonPressListener, MVProcessTangThiepDialog.OnSendGiftListener, MVOTPNhanUuDaiDialogListener {
    RelativeLayout rlSearchContact;
    ImageView icClearPassword;
    ImageView icEyePasswordMoney;
    RecyclerView recyclerCardLixi;
    HorizontalScrollView phoneScrollView;
    TextView tvFeeLixi;
    RelativeLayout layoutPasswordMoney;
    TextView tvEnterPhone;
    AppCompatImageView btClear;
    ImageView icClearMaBaoMat;
    AppCompatImageView img_mic_pass;
    RelativeLayout layoutBaoMat;
    EditText edtMaCaptcha;
    FormItemEditTextV6 edtMoneyLixi;
    FormItemEditTextTechV6 edtPhoneChuyenTienLixi;
    ChooseGiftView layout_choose_gift;
    NestedScrollView mScrollViewLixi;
    RecyclerView listContractChooseView;
    EditText edtPasswordMoney;
    View llDataGift;
    RelativeLayout relativeWrapLixi;
    private long newMoneyLixi = 0L;

    private CardLixiAdapter mCardLixiAdapter;

    private List<PointLixiModel> mPointGifts = new ArrayList<>();
    private List<CardLixiModel> mCardLixiModels;


    /**
     * Index of the highlighted card, or -1 when none. process() moves the chosen card to the
     * front, so it is then 0.
     */
    private int mPositionCardSelected = -1;
    /**
     * Index of the chosen data package, or -1 when none is selected.
     */
    private int positionChoseData = -1;

    private String pointId;
    private String package_id;
    /**
     * This value is passed to sendGiftData until a package code is assigned.
     */
    private String package_code = "noData";
    private String pointSelect = "";
    private Dialog dialogBuilderNew;
    private String captcha;
    private String cardId;
    private String passwd;
    private String amount;
    private String sid;

    private List<ContactSync2> listContactChoosed;
    private List<ContactSync2> listAllContract;
    /**
     * Contact count as of the end of the previous reLoadListContactChoosed call. That method reads
     * it before updating it.
     */
    private int numberContact = 0;
    private MVListContractChooseAdapter contractAdapter;
    private PointGiftAdapter2 pointGiftAdapter;
    private QuaTangLuuLuongAdapter mDataLuuLuongAdapter;

    private int dotsCount = 0;

    private boolean isRecording = false;
    private int errorMessage = -1;


    /**
     * Choosing a data package clears any point choice and the money inputs, so only one gift type
     * stays selected.
     */
    private void onLuuLuongPointSelected(DataModel dataModel, int positionSelected) {
        pointId = "";
        pointSelect = "";
        mDataLuuLuongAdapter.setClickable(true);
        if (dataModel.isSelect()) {
            positionChoseData = positionSelected;
        } else {
            positionChoseData = -1;
        }

        if (mPointGifts != null) {
            for (PointLixiModel pointLixiModel : mPointGifts) {
                pointLixiModel.setSelected(false);
            }
        }
        resetDataLixi();
        if (pointGiftAdapter != null) {
            pointGiftAdapter.setCurrentPoint(0L);
            pointGiftAdapter.notifyDataSetChanged();
        }
        checkStateBtnSendGift();
    }

    private void onCardSelectedFromView(ArrayList<CardLixiModel> cardLixiModelList, CardLixiModel cardSelected, String maxBonus) {
        process(cardLixiModelList, cardSelected, true);
        checkStateBtnSendGift();
    }

    /**
     * Same as onCardSelectedFromView, except it also shows the views for a selected card.
     */
    private void onCardSelectedInit(ArrayList<CardLixiModel> cardLixiModelList, CardLixiModel cardSelected, String maxBonus) {
        process(cardLixiModelList, cardSelected, true);
        checkStateBtnSendGift();
        showViewWhenSelectedCard();
    }

    /**
     * Does nothing when no presenter is attached.
     */
    private void loadAllCardsOfType(CardLixiTypeModel typeModel) {
        IPresenter presenter = this.mPresenter;
        if (presenter != null) {
            ((LiXiContract.Presenter) presenter).viewAllCard2(
                    (list, card, maxBonus) -> onCardSelectedInit(list, card, maxBonus), null, typeModel);
        }
    }


    /**
     * Rebuilds mCardLixiModels from the given list so that the chosen card comes first and is the
     * only one selected. Cards are matched by card id.
     */
    private void process(ArrayList<CardLixiModel> cardLixiModelList, CardLixiModel cardSelected, boolean isInList) {
        int index = -1;
        boolean isCard = false;
        HashMap<Integer, Boolean> integerBooleanHashMap = checkCard(cardSelected);
        // index and isCard take the last entry the loop visits. With an empty map they stay -1 and
        // false, and the first branch below runs.
        for (int key : integerBooleanHashMap.keySet()) {
            index = key;
            isCard = integerBooleanHashMap.get(key);
        }

        // The list is rebuilt with every card except the chosen one. The chosen card is then
        // inserted again at position 0 by the branches below.
        mCardLixiModels.clear();
        for (int i = 0; i < cardLixiModelList.size(); i++) {
            if (!cardLixiModelList.get(i).getCard_id().equals(cardSelected.getCard_id())) {
                mCardLixiModels.add(cardLixiModelList.get(i));
            }
        }

        if (!isCard) {
            if (cardSelected != null) {
                mCardLixiModels.add(0, cardSelected);
                for (CardLixiModel mCardLixiModel : mCardLixiModels) {
                    mCardLixiModel.setSelected(false);
                }
                cardSelected.setSelected(true);
                mPositionCardSelected = 0;
                recyclerCardLixi.smoothScrollToPosition(0);
            } else {
                for (CardLixiModel mCardLixiModel : mCardLixiModels) {
                    mPositionCardSelected = -1;
                }

                recyclerCardLixi.smoothScrollToPosition(0);
            }

        } else {
            if (index >= 0) {
                // With !isInList, the card at that index in the rebuilt list is marked instead of
                // inserting cardSelected.
                if (index < 5) {
                    if (!isInList) {
                        for (CardLixiModel mCardLixiModel : mCardLixiModels) {
                            mCardLixiModel.setSelected(false);
                        }
                        mCardLixiModels.get(index).setSelected(true);
                    } else {
                        mCardLixiModels.add(0, cardSelected);
                        for (CardLixiModel mCardLixiModel : mCardLixiModels) {
                            mCardLixiModel.setSelected(false);
                        }
                        cardSelected.setSelected(true);
                    }
                } else {
                    mCardLixiModels.add(0, cardSelected);
                    for (CardLixiModel mCardLixiModel : mCardLixiModels) {
                        mCardLixiModel.setSelected(false);
                    }
                    cardSelected.setSelected(true);
                }
            }
            mPositionCardSelected = 0;
            recyclerCardLixi.smoothScrollToPosition(0);
        }
        // Needed after every path because the backing list was replaced in place.
        mCardLixiAdapter.notifyDataSetChanged();
    }

    private void scrollToTopInternal() {
        mScrollViewLixi.fullScroll(View.FOCUS_UP);
    }


    /**
     * Adds or removes a recipient. Numbers are compared after trimming and removing spaces, so
     * "098 123" and "098123" count as the same contact and are never added twice.
     */
    private void reLoadListContactChoosed(boolean ischeck, ContactSync2 contactSelected) {
        if (ischeck) {
            boolean isExist = false;
            for (ContactSync2 contact : listContactChoosed) {   // kiểm tra xem contact đã được lưu trong biến danh sách chọn chưa, tránh lưu trùng
                if (contact.getNumber().trim().replaceAll(" ", "").equals(contactSelected.getNumber().trim().replaceAll(" ", ""))) {
                    isExist = true;
                    break;
                }
            }

            if (!isExist) {
                listContactChoosed.add(contactSelected);
            }
        } else {
            for (ContactSync2 contact : listContactChoosed) {
                if (contact.getNumber().trim().replaceAll(" ", "").equals(contactSelected.getNumber().trim().replaceAll(" ", ""))) {
                    listContactChoosed.remove(contactSelected);
                    break;
                }
            }
        }
        contractAdapter.setListData(listContactChoosed);

        // numberContact still holds the previous count here, so the package list reloads only when
        // there were fewer than two recipients before this change.
        if (layout_choose_gift.btn_goi_cuoc.isSelected() && numberContact < 2) {
            getListDataPackage();
        }

        layout_choose_gift.updateGiftWithContact(listContactChoosed, false);

        numberContact = listContactChoosed.size();

        // With more than one recipient, the sections for disabled gift buttons are hidden. The
        // points tab is also clicked if it is visible and not yet selected.
        if (numberContact > 1) {
            if (!layout_choose_gift.btn_goi_cuoc.isEnabled()) {
                llDataGift.setVisibility(View.GONE);
            }

            if (!layout_choose_gift.btn_lixi.isEnabled()) {
                relativeWrapLixi.setVisibility(View.GONE);
            }
            if (!layout_choose_gift.btn_diem_viettel.isSelected()) {
                if (layout_choose_gift.btn_diem_viettel.isShown()) {
                    layout_choose_gift.btn_diem_viettel.performClick();
                }
            }
        }
        if (edtPhoneChuyenTienLixi.getEditText().getText().toString().length() == 0 && listContactChoosed.size() == 0) {
            visibleImgSearch();
        }
        checkDisableViewLixi();
        resetViewWhenListContactChooseChange();
        reloadViewEdittext();
        checkStateBtnSendGift();
        if (pointGiftAdapter != null) {
            pointGiftAdapter.setNumberContact(listContactChoosed.size());
            pointGiftAdapter.notifyDataSetChanged();
        }

        // Removing the last recipient resets the form.
        if (numberContact == 0) {
            resetDataUi(false);
        }
    }


    private void reloadViewEdittext() {
        if (listContactChoosed == null || listContactChoosed.size() < 1) {
            return;
        }
        // measure(0, 0) uses UNSPECIFIED specs, so the measured width is the full width of all
        // chips, not the visible width.
        listContractChooseView.measure(0, 0);
        int x = listContractChooseView.getMeasuredWidth() - 20;
        int y = listContractChooseView.getMeasuredHeight();
        phoneScrollView.scrollTo(x, y);
        // Scroll to the newest chosen contact once the layout has been updated
        phoneScrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override

            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                phoneScrollView.removeOnLayoutChangeListener(this);
                phoneScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        });
    }

    private void resetDataLixi() {
        edtMoneyLixi.setText("");
        tvFeeLixi.setText("");
        edtPasswordMoney.setText("");
        edtMaCaptcha.setText("");
        getMenhgiaLixi();
    }

    // Input filter that keeps only the leading letters and digits
    private static CharSequence filterAlphaNumericPassword(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend) {

        // Returning null keeps the inserted text as typed. Otherwise only the text before the
        // first character outside ASCII letters and digits is kept. For example, pasting "ab-cd"
        // inserts "ab", and "-ab" inserts nothing.
        for (int i = start; i < end; i++) {
            if (!Character.toString(source.charAt(i)).matches("[a-zA-Z0-9]*")) {
                if (start < i) {
                    return source.subSequence(start, i);
                } else {
                    return "";
                }
            }
        }
        return null;
    }

    // Input filter that keeps only the leading letters and digits
    private static CharSequence filterAlphaNumericInput(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend) {

        // Same rule as filterAlphaNumericPassword. For example, typing "é" is dropped because only
        // ASCII letters and digits pass.
        for (int i = start; i < end; i++) {
            if (!Character.toString(source.charAt(i)).matches("[a-zA-Z0-9]*")) {
                if (start < i) {
                    return source.subSequence(start, i);
                } else {
                    return "";
                }
            }
        }
        return null;
    }

    /**
     * While focused, the eye and clear icons appear only when there is text, and the mic icon only
     * when the field is empty. On blur the eye and clear icons are always hidden.
     */
    private void handlePasswordFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            layoutPasswordMoney.setBackground(getContext().getResources().getDrawable(R.drawable.bg_corner_8_green_solid_white_2));
            if (ActivityCallbackHub.getTextLength(edtPasswordMoney) > 0) {
                icEyePasswordMoney.setVisibility(View.VISIBLE);
                icClearPassword.setVisibility(View.VISIBLE);
                img_mic_pass.setVisibility(View.GONE);
            } else {
                icEyePasswordMoney.setVisibility(View.GONE);
                icClearPassword.setVisibility(View.GONE);
                img_mic_pass.setVisibility(View.VISIBLE);
            }
        } else {
            icClearPassword.setVisibility(View.GONE);
            icEyePasswordMoney.setVisibility(View.GONE);
            if (ActivityCallbackHub.getTextLength(edtPasswordMoney) > 0) {
                img_mic_pass.setVisibility(View.GONE);
            } else {
                img_mic_pass.setVisibility(View.VISIBLE);
            }

            layoutPasswordMoney.setBackground(getContext().getResources().getDrawable(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2));
        }
    }

    private void handlePhoneFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            rlSearchContact.setBackgroundResource(R.drawable.bg_corner_8_green_solid_white_2);
            if (edtPhoneChuyenTienLixi.getText().trim().length() > 0) {
                btClear.setVisibility(View.VISIBLE);
            }
            tvEnterPhone.setVisibility(View.GONE);
        } else {
            // If the prompt text is still visible on blur, the border turns red instead of grey.
            if (tvEnterPhone.isShown()) {
                rlSearchContact.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_red_solid_white_2);
            } else {
                rlSearchContact.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2);
            }
            btClear.setVisibility(View.GONE);
            // With a typed number but no chosen contact, the clear button stays visible after blur
            // and replaces the search icon.
            if (listContactChoosed.size() == 0 && edtPhoneChuyenTienLixi.getText().trim().length() > 0) {
                edtPhoneChuyenTienLixi.goneImgSearch();
                btClear.setVisibility(View.VISIBLE);
            }
        }
    }

    private void clearPhoneText(View view) {
        edtPhoneChuyenTienLixi.getEditText().setText("");
    }

    private void focusPhoneInput(View view) {
        edtPhoneChuyenTienLixi.setFocusEditText();
        edtPhoneChuyenTienLixi.setEnabled(true);
    }

    private void handleCaptchaFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            // Pan mode moves the window so the captcha field stays above the keyboard instead of
            // the layout being resized.
            getViewContext().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            layoutBaoMat.setBackground(getViewContext().getResources().getDrawable(R.drawable.bg_corner_8_green_solid_white_2));
            if (edtMaCaptcha.getText().length() > 0) {
                icClearMaBaoMat.setVisibility(View.VISIBLE);

            } else {
                icClearMaBaoMat.setVisibility(View.GONE);
            }
        } else {
            layoutBaoMat.setBackground(getViewContext().getResources().getDrawable(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2));
            icClearMaBaoMat.setVisibility(View.GONE);
        }
    }

    private void onErrorDialogClick(int eventType) {
        dialogBuilderNew.dismiss();
    }

    private void onSendGiftFailedDialogClick(int eventType) {
        dialogBuilderNew.dismiss();
    }

    private void onErrorOtpDialogClick(int eventType) {
        dialogBuilderNew.dismiss();
    }

    private void refreshMaxPointAfterSend() {
        // The new maximum is read from the stored user data, not from the send result.
        int pointVtId = UserModel.loadData(getActivity()).getPointVtId();
        if (pointGiftAdapter != null) {
            pointGiftAdapter.setMaxPoint(pointVtId);
            pointGiftAdapter.notifyDataSetChanged();
        }
    }

    private void onConfirmSendCardDialogClick(int eventType) {
        // Event 1 only closes the dialog. Event 2 opens the processing dialog. Any other value is
        // ignored and leaves the dialog open.
        if (eventType == 1) {
            dialogBuilderNew.dismiss();
        } else if (eventType == 2) {
            showProcessTangThiepDialog();
            dialogBuilderNew.dismiss();
        }
    }

    private void sendGiftAfterConfirm(int eventType) {
        if (eventType == 1) {
            dialogBuilderNew.dismiss();
        } else if (eventType == 2) {
            // Only the first chosen contact receives the gift, so at least one contact must be
            // chosen before event 2 arrives.
            String phone = listContactChoosed.get(0).getNumber();
            sendGiftData(cardId, phone, package_code, package_id, pointId, "", amount, passwd, sid, captcha, "");
            dialogBuilderNew.dismiss();
        }
    }

    /**
     * Does nothing when isChecked is false. A null value throws when it is unboxed.
     */
    private void handleContactsChosen(Boolean isChecked) throws Exception {
        if (isChecked) {
            boolean isShowGiftLayout = layout_choose_gift.btn_lixi.isSelected()
                    || layout_choose_gift.btn_goi_cuoc.isSelected();

            // Mark every chosen contact as selected in the full contact list
            for (int i = 0; i < listContactChoosed.size(); i++) {
                // Stops at the first matching number, so only the first duplicate entry in
                // listAllContract is marked.
                for (int j = 0; j < listAllContract.size(); j++) {
                    if (listContactChoosed.get(i).getNumber().trim().replaceAll(" ", "").equals(listAllContract.get(j).getNumber().trim().replaceAll(" ", ""))) {
                        listAllContract.get(j).setSelected(true);
                        break;
                    }
                }
            }
            ((LiXiContract.Presenter) mPresenter).showTabLixiSelectContact(listAllContract, countItemAddListChoose(), isShowGiftLayout);
        }
    }

    private void handlePermissionError(Throwable throwable) throws Exception {
        Log.e(getString(com.sellania.myviettel.R.string.error_permission), throwable.toString());
    }

    /**
     * These static methods let other classes set private state or call private handlers on a given
     * fragment instance.
     */
    public static void setPositionCardSelected(LiXiFragment fragment, int mPositionCardSelected) {
        fragment.mPositionCardSelected = mPositionCardSelected;
    }

    public static void setDotsCount(LiXiFragment fragment, int dotsCount) {
        fragment.dotsCount = dotsCount;
    }

    public static void setListAllContract(LiXiFragment fragment, ArrayList<ContactSync2> listAllContract) {
        fragment.listAllContract = listAllContract;
    }

    public static void processAndCheckCard(LiXiFragment fragment, ArrayList<CardLixiModel> cardLixiModelList, CardLixiModel cardSelected, String maxBonus) {
        fragment.onCardSelectedFromView(cardLixiModelList, cardSelected, maxBonus);
    }

    public static void setErrorMessage(LiXiFragment fragment, int errorMessage) {
        fragment.errorMessage = errorMessage;
    }

    public static void handleSendRequestResult(LiXiFragment fragment, int eventType) {
        fragment.sendGiftAfterConfirm(eventType);
    }

    /**
     * Any exception from the handler is passed to rethrowUnchecked and rethrown from here.
     */
    public static void handleContactSelectionResult(LiXiFragment fragment, Boolean isChecked) {
        try {
            fragment.handleContactsChosen(isChecked);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static void dispatchFormEvent(LiXiFragment fragment, FormItem.FormEvent formEvent) {
        fragment.handleFormEvent(formEvent);
    }

    public static void logPermissionError(LiXiFragment fragment, Throwable throwable) {
        try {
            fragment.handlePermissionError(throwable);
        } catch (Throwable throwable2) {
            throw rethrowUnchecked(throwable2);
        }
    }

    public static void stopRecording(LiXiFragment fragment) {
        fragment.isRecording = false;
    }

    public static void dispatchPasswordFocus(LiXiFragment fragment, View view, boolean hasFocus) {
        fragment.handlePasswordFocus(view, hasFocus);
    }

    public static void setNewMoneyLixi(LiXiFragment fragment, long newMoneyLixi) {
        fragment.newMoneyLixi = newMoneyLixi;
    }
}
