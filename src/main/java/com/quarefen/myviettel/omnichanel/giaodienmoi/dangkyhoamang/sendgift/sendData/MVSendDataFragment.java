/*
 * Screen for giving a data package to another phone number. After layout it asks the presenter for
 * a description, the count of gifts left and a contact list, and the matching View callbacks fill
 * the UI. The user either types a number and taps send, which is length-checked first, or taps a
 * contact and confirms in a dialog. Both paths call callGivePackage and end in a result popup;
 * closing it refreshes the count and clears the field. numPhone, listContactViewDisplay and
 * position are shared between the text watcher, the click handlers and the dialog callbacks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.sendData;

import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSettingModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVRemainGivePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.sendData.adapter.SendDataAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.sendData.dialog.MVDialogSendPackage;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

/**
 * Màn hình tặng data
 */
public class MVSendDataFragment extends ViewFragment<MVSendDataContract.Presenter> implements MVSendDataContract.View,
        MVDialogSendPackage.clickListener, SendDataAdapter.clickItemListener, InterfaceContract.Button {

    /**
     * This and the other view fields below are null until bindViewsByRBKPlugin runs.
     */
    EditText sendPhoneEditText;

    RecyclerView recyclerView;

    TextView descSensDataTextView;

    TextView remainGivePackageTextView;

    LinearLayout viewMore;

    TextView descInputPhoneTextView;

    LinearLayout containerView;

    /**
     * Trimmed contents of the phone field, updated on every keystroke. onClick validates it and
     * onClickClosePopup clears it.
     */
    private String numPhone = "";

    private SendDataAdapter sendDataAdapter;

    /**
     * The adapter holds this same list object. disPlayListContact refills it in place so the
     * adapter sees the new rows.
     */
    private List<ContactSync2> listContactViewDisplay;

    private MVDialogSendPackage dialogSendPackage;
    /**
     * Kept so that an earlier confirmation can be dismissed before a new one opens, and so the
     * confirm button can close it.
     */
    private DialogContainerView confirmSendDataDialog;

    private static final String TAG = "MVSendDataFragment";
    private static final int ID_CONFIRM = 0;

    /**
     * Index of the contact tapped last. onClickContact sets it before showing the dialog, and
     * onClick(int) reads it when confirm is pressed.
     */
    private int position;

    static {
        ngun.uaya(MVSendDataFragment.class, 34695, 34695);
    }

    {
        // Built in the instance initializer so the list exists before initAdapter hands it to the
        // adapter.
        listContactViewDisplay = new ArrayList<>();
    }

    public static MVSendDataFragment getInstance() {
        MVSendDataFragment fragment = new MVSendDataFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_data;
    }

    /**
     * adapter
     */
    private void initAdapter() {
        // Passing this as the item listener routes contact taps to onClickContact.
        sendDataAdapter = new SendDataAdapter(getViewContext(), listContactViewDisplay, this);
        recyclerView.setAdapter(sendDataAdapter);
    }

    /**
     * init view
     */
    private void initView() {
        // Without a presenter nothing is requested, and neither the adapter nor the text watcher
        // is set up.
        if (mPresenter == null) return;

        // Replies come back through callGivePackageSetting*, callRemainGivePackage* and
        // disPlayListContact.
        mPresenter.callPackageSetting();
        mPresenter.callRemainGivePackage();
        mPresenter.getListContact();
        initAdapter();
        // Walks the whole screen from the root container so a touch outside the field hides the
        // keyboard.
        setupHideKeybroad(containerView);

        sendPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field and trims it, so " 0912345678 " is stored as 10 characters.
                numPhone = sendPhoneEditText.getText().toString().trim();
                // Hides any earlier validation message as soon as the user edits.
                descInputPhoneTextView.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * hiển thị popup send data
     * true tặng gói thành công
     * false tặng gói thất bại không tiếp tục chuyển sang màn khác
     */
    private void showPopupSendData(String messageGivePackage, String messagePlusPoint, boolean status) {
        // Creates a new dialog for each result and keeps the reference so onClickClosePopup can
        // dismiss it.
        dialogSendPackage = new MVDialogSendPackage();
        // With this as the listener, pressing OK reaches onClickClosePopup carrying the same
        // status.
        dialogSendPackage.setData(this, messageGivePackage, messagePlusPoint, status);
        dialogSendPackage.show(getFragmentManager(), dialogSendPackage.getTag());
    }

    @Override
    public void bindViewsByRBKPlugin(View target) {
        // The base class binds its own views first.
        super.bindViewsByRBKPlugin(target);
        sendPhoneEditText = target.findViewById(R.id.edt_send_phone);
        recyclerView = target.findViewById(R.id.listData);
        descSensDataTextView = target.findViewById(R.id.tv_desc_send_data);
        remainGivePackageTextView = target.findViewById(R.id.tv_remain_give_package);
        // These ids come from a second R class, as does ll_container below.
        viewMore = target.findViewById(com.sellania.vietteldiscovery.R.id.ll_view_more);
        descInputPhoneTextView = target.findViewById(R.id.tv_desc_input_phone);
        containerView = target.findViewById(com.sellania.vietteldiscovery.R.id.ll_container);
        // Both listeners forward to onClick(View), which tells the views apart by id.
        target.findViewById(R.id.btn_send_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MVSendDataFragment.this.onClick(v);
            }
        });
        viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MVSendDataFragment.this.onClick(v);
            }
        });

    }

    /**
     * callback tặng gói không thành công
     */
    @Override
    public void callGivePackageFailed(String errorCode) {
        // The failure text goes into the popup's first message slot with no points message. Status
        // false means closing the popup will not cache the number.
        showPopupSendData(errorCode, "", false);
    }

    /**
     * callback khi call tin Setting fail
     */
    @Override
    public void callGivePackageSettingFailed() {
        // The fallback resource is parsed as HTML, the same way as the server text.
        descSensDataTextView.setText(Html.fromHtml(getString(R.string.nhan_diem_viettel_khi_tham_gia_ECOD20)));
    }

    /**
     * callback khi call tin setting success
     */
    @Override
    public void callGivePackageSettingSuccess(MVGivePackageSettingModel.GivePackageSettingModel givePackageSettingModel) {
        // An empty string, which is also the getter's default for null, selects the built-in text.
        if (givePackageSettingModel.getDescriptionGivePackage().isEmpty()) {
            descSensDataTextView.setText(Html.fromHtml(getString(R.string.nhan_diem_viettel_khi_tham_gia_ECOD20)));
        } else {
            descSensDataTextView.setText(Html.fromHtml(givePackageSettingModel.getDescriptionGivePackage()));
        }
    }

    /**
     * callback tặng data thanh cong
     */
    @Override
    public void callGivePackageSuccess(MVGivePackageModel.GivePackageModel givePackageModel) {
        showPopupSendData(givePackageModel.getMessageGivePackage(), givePackageModel.getMessagePlusPoint(), true);
    }

    /**
     * ẩn tin remain give package
     */
    @Override
    public void callRemainGivePackageFailed() {
        remainGivePackageTextView.setVisibility(View.GONE);
    }

    /**
     * hiển thị tin remain give package
     */
    @Override
    public void callRemainGivePackageSuccess(MVRemainGivePackageResponse.Data data) {

        // A null remain hides the line instead of showing "null". For example, a remain of 3
        // becomes "3" in the format placeholder.
        if (data.getRemain() != null) {
            remainGivePackageTextView.setVisibility(View.VISIBLE);
            String okcccc = String.format(getString(R.string.quy_khach_con_luot_tang_goi), data.getRemain().toString());
            remainGivePackageTextView.setText(Html.fromHtml(okcccc));
        } else {
            remainGivePackageTextView.setVisibility(View.GONE);
        }


    }

    @Override
    public void disPlayListContact(List<ContactSync2> listDisplay) {
        // Clears and refills the shared list, then redraws every row.
        listContactViewDisplay.clear();
        listContactViewDisplay.addAll(listDisplay);
        sendDataAdapter.notifyDataSetChanged();
    }

    /**
     * init layout
     */
    @Override
    public void initLayout() {
        super.initLayout();
        // The tracking call is wrapped in try so a failure there cannot skip initView below.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TANG_GOI_ECOD20";
            trackingData.objectType = "TANG_GOI_ECOD20";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        initView();
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_send_data) {
            // Empty is checked before length. The accepted length is 9 to 12 characters inclusive,
            // so "0912" (4) is rejected and "0912345678" (10) passes.
            if (numPhone.isEmpty()) {
                descInputPhoneTextView.setVisibility(View.VISIBLE);
                descInputPhoneTextView.setText(getString(R.string.ban_chua_nhap_so_dien_thoai));
            } else if (numPhone.length() < 9 || numPhone.length() > 12) {
                descInputPhoneTextView.setVisibility(View.VISIBLE);
                descInputPhoneTextView.setText(getString(com.sellania.vietteldiscovery.R.string.so_dien_thoai_khong_hop_le));
            } else {
                descInputPhoneTextView.setVisibility(View.GONE);
                // The request is sent before tracking, so a tracking error does not stop it.
                mPresenter.callGivePackage(numPhone);
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_TANG_GOI_ECOD20";
                    trackingData.objectType = "TANG_GOI_ECOD20";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "TANG_GOI_DATA";
                    // Tracks the number as Base64 of its UTF-8 bytes. getBytes("UTF-8") declares
                    // UnsupportedEncodingException, which the catch below absorbs.
                    eventData.eventInvite = Base64.encodeToString(numPhone.getBytes("UTF-8"), Base64.DEFAULT);
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (id == com.sellania.vietteldiscovery.R.id.ll_view_more) {
            // Asks the presenter for more contacts.
            mPresenter.getlistContactInvalid();
        }
    }

    /***
     * click nut ok in popup
     */
    @Override
    public void onClickClosePopup(boolean status) {

        if (dialogSendPackage != null) {
            dialogSendPackage.dismiss();
        }

        // Only a success caches the number. numPhone still holds the typed value here because it
        // is cleared below.
        if (status) {
            mPresenter.savePhoneToCache(numPhone);
        }

        // Refreshes the remaining count after both success and failure.
        mPresenter.callRemainGivePackage();

        //set reset edit text
        numPhone = "";
        // When the field had text, this also fires the text watcher, which hides the validation
        // message.
        sendPhoneEditText.setText("");
    }

    @Override
    public void onClickContact(int position) {
        this.position = position;
        // Closes any open confirmation so that two never stack.
        if (confirmSendDataDialog != null && confirmSendDataDialog.isShowing()) {
            confirmSendDataDialog.dismiss();
        }

        // The tapped contact's number fills the placeholder in the confirmation text.
        String confirmMessage = String.format(getString(com.sellania.vietteldiscovery.R.string.ban_co_muon_tang_goi_cho_thue_bao), listContactViewDisplay.get(position).getNumber());
        // The button id 1000 and this as listener route the confirm tap to onClick(int).
        confirmSendDataDialog = new EasyDialogBuilder(getContext())
                .appendMargin(56)
                .appendText(confirmMessage, com.sellania.vietteldiscovery.R.dimen.size_14sp, Typeface.DEFAULT, R.color.green_color_popup)
                .appendMargin(26)
                .appendButton(getResources().getString(R.string.xac_nhan), ViewFactory.ButtonStatus.Active, this, 1000)
                .appendMargin(26)
                .build();

        confirmSendDataDialog.show();
    }

    /**
     * auto hide bàn phím
     */
    public void setupHideKeybroad(View view) {
        // EditTexts are skipped so touching the field still opens the keyboard. Any other view
        // hides it on touch.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(getActivity());
                    // Returning false leaves the touch unconsumed, so clicks and scrolling still
                    // work.
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // The recursion reaches nested layouts at any depth.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupHideKeybroad(innerView);
            }
        }
    }

    @Override
    public void showButtonViewMore(boolean status) {
        if (status) {
            this.viewMore.setVisibility(View.VISIBLE);
        } else {
            this.viewMore.setVisibility(View.GONE);
        }
    }


    /**
     * callback khi click nút xác nhận trong popup
     */
    @Override
    public void onClick(int id) {
        // 1000 matches the id given to appendButton in onClickContact. Other ids are ignored.
        switch (id) {
            case 1000:
                if (confirmSendDataDialog != null && confirmSendDataDialog.isShowing()) {
                    confirmSendDataDialog.dismiss();
                }
                // Uses the index saved by onClickContact. This path sends the contact's number and
                // leaves numPhone unchanged.
                String numberPhone = listContactViewDisplay.get(position).getNumber();
                mPresenter.callGivePackage(numberPhone);
                break;
        }
    }
}
