/*
 * A screen where the user types or picks a phone number and sends it a data package gift. On
 * layout it sends an open-tracking event, then asks the presenter for package settings and the
 * contact list. Presenter callbacks fill the description text, the contact list, the view-more row
 * and the result popup. Typing updates numPhone and enables the send button once there is text,
 * and sending first checks that the length is 9 to 12. Tapping a contact stores its position and
 * opens a confirm dialog, and onClick(int) reads that position when button id 1000 is pressed.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.sendData;

import android.graphics.Typeface;
import android.os.Build;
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

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSettingModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.sendData.adapter.SendDataAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.dialog.MVDialogSendGiftWomansDay;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import protect.NativeBridge;

public class MVSendDataWomansDayFragment extends ViewFragment<MVSendDataWomansDayContract.Presenter> implements MVSendDataWomansDayContract.View, SendDataAdapter.clickItemListener, InterfaceContract.Button {

    private static final String TAG = "MVSendDataWomansDayFm";
    private static final int ID_CONFIRM = 0;

    UIEditTextCustom sendPhoneEditText;

    RecyclerView recyclerView;
    TextView descSensDataTextView;
    LinearLayout viewMore;

    UIButtonCustom sendDataButton;

    TextView descInputPhoneTextView;

    LinearLayout containerView;

    /**
     * Trimmed input text, updated on every change; it starts empty, so the send check fails until
     * something is typed.
     */
    private String numPhone = "";
    /**
     * Index into listContactViewDisplay of the contact last tapped, read when the confirm button
     * fires.
     */
    private int position;
    private DialogContainerView confirmSendDataDialog;
    private SendDataAdapter sendDataAdapter;
    /**
     * Shared with the adapter; disPlayListContact refills it in place, so the adapter keeps seeing
     * the same list.
     */
    private List<ContactSync2> listContactViewDisplay = new ArrayList<>();

    private MVDialogSendGiftWomansDay dialogSendPackage;

    static {
        NativeBridge.uaya(MVSendDataWomansDayFragment.class, 31742, 31742);
    }

    public static MVSendDataWomansDayFragment getInstance() {
        return new MVSendDataWomansDayFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_data_womans_day;
    }

    @Override
    public void bindViewsByRBKPlugin(View v) {
        super.bindViewsByRBKPlugin(v);
        sendPhoneEditText = v.findViewById(R.id.edt_send_phone);
        recyclerView = v.findViewById(R.id.listData);
        descSensDataTextView = v.findViewById(R.id.tv_desc_send_data);
        // This id and the container id come from the com.sellania.vietteldiscovery R class, not
        // the imported R.
        viewMore = v.findViewById(com.sellania.vietteldiscovery.R.id.ll_view_more);

        descInputPhoneTextView = v.findViewById(R.id.tv_desc_input_phone);

        containerView = v.findViewById(com.sellania.vietteldiscovery.R.id.ll_container);

        sendDataButton = v.findViewById(R.id.btn_send_data);
        // The send button, the view-more row and the contact icon all use onClick(View), which
        // branches on view id.
        sendDataButton.setOnClickListener(this::onClick);
        viewMore.setOnClickListener(this::onClick);

        v.findViewById(R.id.img_contact).setOnClickListener(this::onClick);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        //sendTrackingEvent
        try {
            TrackingData trackingEvent = new TrackingData();
            trackingEvent.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingEvent.objectName = "MAN_HINH_TANG_GOI_V7C";
            trackingEvent.objectType = "TANG_GOI_V7C";
            trackingEvent.eventData = new EventData();

            ApplicationController.getInstance().sendTrackingEvent(trackingEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();

    }

    private void initView() {
        // Without a presenter, none of the setup below runs, including the text watcher and the
        // initial button state.
        if (mPresenter == null) {
            return;
        }
        mPresenter.callPackageSetting();
        // The adapter is created before getListContact, so sendDataAdapter exists when
        // disPlayListContact notifies it.
        initAdapter();
        mPresenter.getListContact();
        // Every non-EditText view under the container hides the keyboard on touch.
        setupHideKeybroad(containerView);

        sendPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads from the field and trims, so input " 0912345678 " gives a length of 10.
                numPhone = sendPhoneEditText.getText().toString().trim();
                // Any edit clears the invalid-number message and the marked background set by the
                // send check.
                descInputPhoneTextView.setVisibility(View.GONE);
                sendPhoneEditText.statusBackground(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the untrimmed length, so input of only spaces enables the button; the send
                // check then rejects the empty trimmed numPhone.
                if (sendPhoneEditText.getText().toString().length() > 0) {
                    sendDataButton.statusActive();
                } else {
                    sendDataButton.statusDisable();
                }

            }
        });

        sendPhoneEditText.statusBackground(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            com.bumptech.glide.disklrucache.AndroidCompat.setCustomImportantForAutofill(sendPhoneEditText);
        }
        // The button starts disabled; the watcher enables it once text exists.
        sendDataButton.statusDisable();
    }

    private void initAdapter() {
        sendDataAdapter = new SendDataAdapter(getViewContext(), listContactViewDisplay, this);
        recyclerView.setAdapter(sendDataAdapter);
    }

    @Override
    public void setContactChoose(String item) {
        sendPhoneEditText.setText(item);
    }

    @Override
    public void callGivePackageFailed(String description) {
        showPopupSendData(description, false);
    }

    @Override
    public void callGivePackageSettingFailed() {
        descSensDataTextView.setText("");
    }

    @Override
    public void callGivePackageSettingSuccess(MVGivePackageSettingModel.GivePackageSettingModel item) {
        // An empty description clears the text; otherwise the description is rendered as HTML.
        if (item.getDescriptionGivePackage().isEmpty()) {
            descSensDataTextView.setText("");
        } else {
            descSensDataTextView.setText(Html.fromHtml(item.getDescriptionGivePackage()));
        }
    }

    @Override
    public void callGivePackageSuccess(MVGivePackageModel.GivePackageModel itemObject) {
        showPopupSendData(itemObject.getMessageGivePackage(), true);
        // Clearing the input runs the watcher, which empties numPhone and disables the button.
        sendPhoneEditText.setText("");
    }

    @Override
    public void disPlayListContact(List<ContactSync2> listContactViewDisplay) {
        // Copies into the adapter's existing list rather than replacing the field, then refreshes
        // the adapter.
        this.listContactViewDisplay.clear();
        this.listContactViewDisplay.addAll(listContactViewDisplay);
        sendDataAdapter.notifyDataSetChanged();

    }

    @Override
    public void showButtonViewMore(boolean show) {
        if (show) {
            viewMore.setVisibility(View.VISIBLE);
        } else {
            viewMore.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClickContact(int position) {
        // The position is saved first so that the confirm handler gifts to this contact.
        this.position = position;
        // Any confirm dialog still open is dismissed, so only one shows at a time.
        if (confirmSendDataDialog != null && confirmSendDataDialog.isShowing()) {
            confirmSendDataDialog.dismiss();
        }
        String message = String.format(getString(com.sellania.vietteldiscovery.R.string.ban_co_muon_tang_goi_cho_thue_bao), listContactViewDisplay.get(position).getNumber());
        // The confirm button is registered with id 1000 and this fragment as its listener, which
        // routes the press to onClick(int).
        confirmSendDataDialog = new EasyDialogBuilder(getContext())
                .appendMargin(56)
                .appendText(message,
                        com.sellania.vietteldiscovery.R.dimen.size_14sp,
                        Typeface.DEFAULT,
                        R.color.green_color_popup)
                .appendMargin(26)
                .appendButton(getResources().getString(R.string.xac_nhan),
                        ViewFactory.ButtonStatus.Active,
                        this, 1000)
                .appendMargin(26)
                .build();
        confirmSendDataDialog.show();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_send_data) {
            // Example: "091234567" (9 characters) passes, while "12345678" (8) or a 13-character
            // entry shows the error text, marks the input and stops.
            if (numPhone.length() < 9 || numPhone.length() > 12) {
                descInputPhoneTextView.setVisibility(View.VISIBLE);
                descInputPhoneTextView.setText(getString(R.string.so_dien_thoai_khong_dung));
                sendPhoneEditText.statusBackground(true);
                return;
            }
            descInputPhoneTextView.setVisibility(View.GONE);
            sendPhoneEditText.statusBackground(false);
            // The gift request goes out before the tracking event, and tracking failures are
            // caught.
            mPresenter.giveWomansDayPackage(numPhone);
            try {
                TrackingData trackingEvent = new TrackingData();
                trackingEvent.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingEvent.objectName = "MAN_HINH_TANG_GOI_V7C";
                trackingEvent.objectType = "TANG_GOI_V7C";
                EventData dta = new EventData();
                dta.eventCommand = "TANG_GOI_DATA";
                // The tracking event carries the entered number as Base64 of its UTF-8 bytes.
                dta.eventInvite = Base64.encodeToString(numPhone.getBytes("UTF-8"), Base64.DEFAULT);
                trackingEvent.eventData = dta;

                ApplicationController.getInstance().sendTrackingEvent(trackingEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.img_contact) {
            mPresenter.showViewChooseContact();
        } else if (id == com.sellania.vietteldiscovery.R.id.ll_view_more) {
            mPresenter.getlistContactInvalid();
        }
    }

    /**
     * Builds a new dialog on each call; isSuccess tells it which kind of result it shows.
     */
    private void showPopupSendData(String description, boolean isSuccess) {
        dialogSendPackage = new MVDialogSendGiftWomansDay();
        dialogSendPackage.setData(description, isSuccess);
        dialogSendPackage.show(getFragmentManager(), dialogSendPackage.getTag());
    }

    /**
     * Walks the view tree recursively; each non-EditText gets a listener that hides the keyboard
     * and returns false, so the touch is not consumed.
     */
    public void setupHideKeybroad(View view) {
        //Set up touch listener for non-text box views to hide keyboard.

        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(getActivity());
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupHideKeybroad(innerView);
            }
        }
    }

    @Override
    public void onClick(int id) {
        // Only id 1000, the confirm button set in onClickContact, is handled; other ids are
        // ignored.
        if (id == 1000) {
            if (confirmSendDataDialog != null && confirmSendDataDialog.isShowing()) {
                confirmSendDataDialog.dismiss();
            }
            // Reads the number at the position stored by onClickContact from the current list.
            String msisdn = listContactViewDisplay.get(position).getNumber();
            mPresenter.giveWomansDayPackage(msisdn);
        }
    }
}
