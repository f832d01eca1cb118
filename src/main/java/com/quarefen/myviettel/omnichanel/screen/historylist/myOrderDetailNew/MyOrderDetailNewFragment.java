/*
 * Shows the details of one order, lets the user expand or collapse its sections, send a claim,
 * cancel the order (with or without an OTP step), continue an unfinished order, and drag a
 * floating hotline button. bindViewsByRBKPlugin assigns every view field and wires the buttons,
 * and initLayout then positions the hotline button and asks the presenter for the order detail and
 * the msisdn. The presenter answers through showData and getMsisdn. showData stores the result in
 * _mvOrderDetailNewOrderResult, and sendClaim, sendContinue, cancelOrder, showDialogOtpCancelOrder
 * and checkTXLLSuccess all read that field, so they rely on showData having run first. Successful
 * cancel or claim dialogs end in backListOrderListener.onBack and mPresenter.back.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetailNew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.ViewFactory;
import com.quarefen.myviettel.dialog.ConfirmCancelOrderNewDialog;
import com.quarefen.myviettel.dialog.MVOTPCancelOrderDialog;
import com.quarefen.myviettel.doi_esim.changeesimcontainer.MVChangeEsimActivity;
import com.quarefen.myviettel.model.OTPCancelOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimEnterOrderDialog;
import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderResult;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetail.adapters.MVProcessOrderAdapter;
import com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetailNew.adapter.AmountOrderDetailAdapter;
import com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetailNew.adapter.HistoryClaimAdapter;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;

import strings.decoder;

/**
 * Passes itself to ConfirmCancelOrderNewDialog as OnOrderItemDeleted, so a confirmed cancellation
 * comes back through onItemDeletedListener.
 */
public class MyOrderDetailNewFragment extends ViewFragment<MyOrderDetailNewContract.Presenter> implements MyOrderDetailNewContract.View, ConfirmCancelOrderNewDialog.OnOrderItemDeleted {
    public static final String WAIT_CHECK_ORDER_INFO = "waitCheckOrderInfo";
    public static final String WAIT_CONFIRM_PROFILE = "waitConfirmProfile";
    public static final String WAIT_RECEIVE_PAY_INFO = "waitReceivePayInfo";
    /**
     * isShowDetailOrder and isShowAmountOrder record whether each section is currently expanded
     * and start as true. isShowAmount and isShowProcess record whether showData found rows for
     * that list, and the toggles change views only when these are true.
     */
    private boolean isShowDetailOrder = true, isShowAmountOrder = true, isShowAmount = false, isShowProcess = false;
    LinearLayout lnl_status_order, lnl_total_amount, lnl_type_order, lnl_pack_data, lnl_header, lnl_channel, lnl_order_code, lnl_status, lnl_customer_info,
            lnl_address_receive,lnl_history,lnl_qr_image;
    RecyclerView rcy_precess_order, rcv_amount,rcv_his_claim;
    Button btn_cancel,btn_invite;
    UIButtonCustom btn_continue;
    RelativeLayout layoutReason,rl_title;
    TextView txt_status_order;
    AppCompatImageView imgClearText,left_img,img_qr_code;
    EditText ed_send_claim_order;

    /**
     * Set by showData when btn_continue is reused as the claim submit button, so that sendContinue
     * routes the tap to sendClaim.
     */
    private boolean isShowBtnInviteBottom= false;
    private MVProcessOrderAdapter mvProcessOrderAdapter;



    private AmountOrderDetailAdapter amountOrderDetailAdapter;
    private HistoryClaimAdapter historyClaimAdapter;

    /**
     * Copied from the result type in showData. The value 32 selects the other branch in both
     * showData and sendContinue.
     */
    private int typeOrder;

    public void backClick() {
        mPresenter.back();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Kept in a field so the anonymous OTP listener in showDialogOtpCancelOrder can pass this
        // fragment as the dialog callback, because inside that class `this` would refer to the
        // listener.
        context=this;
        disableHeder();
        // Pull-to-refresh is switched off for this screen.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);

        //kéo thả hotline
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int lScreenheight = displaymetrics.heightPixels;
        RelativeLayout.LayoutParams lLp = (RelativeLayout.LayoutParams) ll_hotline.getLayoutParams();
        lLp.setMargins(40,lScreenheight-350, 0,0);
        ll_hotline.setLayoutParams(lLp);
        // SingleTapConfirm reports true on a single tap-up, and the touch listener uses that to
        // tell a tap (call) apart from a drag.
        gestureDetector = new GestureDetector(getViewContext(), new SingleTapConfirm());

        // Both requests are answered asynchronously through showData and getMsisdn.
        if (mPresenter != null) {
            mPresenter.getOrderDetail();
            mPresenter.getMsisdn();
        }
        title_tv.setText(R.string.thong_tin_don_hang);

        // The same touch listener handles both dragging the hotline button and tapping it to place
        // a call.
        ll_hotline.setOnTouchListener(onTouchListener());

        ll_hotline.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:18000000"));
                startActivity(intent);
            }
        });



        // Keeps reason in step with the claim text and shows the clear icon only while the text is
        // non-empty.
        ed_send_claim_order.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                reason=editable.toString();
                if (!StringUtils.isEmpty(editable.toString())) {
                    imgClearText.setVisibility(View.VISIBLE);
                } else {
                    imgClearText.setVisibility(View.GONE);
                }
            }
        });
        // Clearing the text fires the watcher above, which hides the clear icon again.
        imgClearText.setOnClickListener(v->{clearClaimText(v);});

        // A tap anywhere in the reason area focuses the claim input and asks for the soft
        // keyboard.
        layoutReason.setOnClickListener(v->{focusClaimInput(v);});

    }

    /**
     * Only asks the presenter to run its check. The launch of the change-eSIM screen happens later
     * in checkTXLLSuccess, once the presenter reports a status.
     */
    private void gotoChangeESim(){
        mPresenter.checkTXLL();
    }

    public static MyOrderDetailNewFragment getInstance() {
        return new MyOrderDetailNewFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        lnl_status_order = view.findViewById(R.id.lnl_status_order);
        lnl_total_amount = view.findViewById(R.id.lnl_total_amount);
        rcy_precess_order = view.findViewById(R.id.rcy_precess_order);
        rcv_amount = view.findViewById(R.id.rcv_amount);
        rcv_his_claim = view.findViewById(R.id.rcv_his_claim);
        txt_status_order = view.findViewById(R.id.txt_status_order);
        ll_hotline=view.findViewById(R.id.ll_hotline);
        ll_layout= view.findViewById(R.id.ll_layout);
        tv_order_code = view.findViewById(R.id.tv_order_code);
        tv_status_order = view.findViewById(R.id.tv_status_order);
        tv_time = view.findViewById(R.id.tv_time);
        tv_customer_name = view.findViewById(R.id.tv_customer_name);
        customer_id_no = view.findViewById(R.id.customer_id_no);
        tv_contact_phone = view.findViewById(R.id.tv_contact_phone);
        tv_ship_type = view.findViewById(R.id.tv_ship_type);
        tv_isdn = view.findViewById(R.id.tv_isdn);
        tv_type_name = view.findViewById(R.id.tv_type_name);
        package_service = view.findViewById(R.id.package_service);
        tv_package_ship = view.findViewById(R.id.tv_package_ship);
        tv_source = view.findViewById(R.id.tv_source);
        tv_total_fee = view.findViewById(R.id.tv_total_fee);
        tv_name_shop = view.findViewById(R.id.tv_name_shop);
        tv_staff_code = view.findViewById(R.id.tv_staff_code);
        tv_staff_phone = view.findViewById(R.id.tv_staff_phone);
        title_tv = view.findViewById(R.id.title_tv);
        left_img = view.findViewById(R.id.left_img);
        img_process = view.findViewById(R.id.img_process);
        btn_invite = view.findViewById(R.id.btn_invite);
        ed_send_claim_order = view.findViewById(R.id.ed_send_claim_order);
        img_total_amount = view.findViewById(R.id.img_total_amount);
        lnl_customer_info = view.findViewById(R.id.lnl_customer_info);
        lnl_customer_name = view.findViewById(R.id.lnl_customer_name);
        lnl_number_pap = view.findViewById(R.id.lnl_number_pap);
        lnl_sdt = view.findViewById(R.id.lnl_sdt);
        lnl_address = view.findViewById(R.id.lnl_address);
        lnl_order_detail = view.findViewById(R.id.lnl_order_detail);
        lnl_account_order = view.findViewById(R.id.lnl_account_order);
        lnl_type_order = view.findViewById(R.id.lnl_type_order);
        lnl_pack_data = view.findViewById(R.id.lnl_pack_data);
        lnl_header = view.findViewById(R.id.lnl_header);
        lnl_address_receive = view.findViewById(R.id.lnl_address_receive);
        lnl_channel = view.findViewById(R.id.lnl_channel);
        lnl_sum_amount = view.findViewById(R.id.lnl_sum_amount);
        lnl_staff = view.findViewById(R.id.lnl_staff);
        lnl_store = view.findViewById(R.id.lnl_store);
        lnl_staff_name = view.findViewById(R.id.lnl_staff_name);
        rl_title = view.findViewById(R.id.rl_title);
        lnl_sdt_staff = view.findViewById(R.id.lnl_sdt_staff);
        lnl_order_code = view.findViewById(R.id.lnl_order_code);
        lnl_status = view.findViewById(R.id.lnl_status);
        imgClearText=view.findViewById(R.id.imgClearText);
        layoutReason=view.findViewById(R.id.layoutReason);
        swipeRefreshLayout=view.findViewById(R.id.swipeRefreshLayout);
        btn_cancel=view.findViewById(R.id.btn_cancel);
        lnl_history=view.findViewById(R.id.lnl_history);
        btn_continue=view.findViewById(R.id.btn_continue);
        lnl_qr_image=view.findViewById(R.id.lnl_qr_image);
        img_qr_code=view.findViewById(R.id.img_qr_code);

        lnl_status_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShowDetailOrder();
            }
        });
        lnl_total_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShowDetailAmount();
            }
        });

        left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backClick();
            }
        });


        btn_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendClaim();
            }
        });
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendContinue();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelOrder();
            }
        });
    }

    @Override
    public void initOrderDetail(OrderDetailModel model) {
    }

    @Override
    public void showData(MVOrderDetailNewOrderResult result) {
        // Stored for the action handlers, which read order code, state and customer data from it
        // later.
        _mvOrderDetailNewOrderResult = result;
        // With fee rows, the list gets its adapter and the amount toggle becomes active. Without
        // them, both arrows and the list are hidden.
        if(result.getFeeRecords()!=null&&result.getFeeRecords().size()>0){
            rcv_amount.setLayoutManager(new LinearLayoutManager(getViewContext()));
            amountOrderDetailAdapter = new AmountOrderDetailAdapter(getViewContext(),result);
            rcv_amount.setAdapter(amountOrderDetailAdapter);
            isShowAmount=true;
        }else{
            img_total_amount.setVisibility(View.GONE);
            img_process.setVisibility(View.GONE);
            rcv_amount.setVisibility(View.GONE);
        }
        // The QR block appears only when a profile image reference is present. Glide shows the
        // default avatar drawable while loading and on error.
        if(!StringUtils.isNullOrEmpty(_mvOrderDetailNewOrderResult.getProfileEsim())){
            lnl_qr_image.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.ic_avatar_default_acc_manage)
                    .placeholder(R.drawable.ic_avatar_default_acc_manage);
            Glide
                    .with(this)
                    .load(_mvOrderDetailNewOrderResult.getProfileEsim())
                    .apply(options)
                    .into(img_qr_code);
        }else{
            lnl_qr_image.setVisibility(View.GONE);
        }

        if(result.getComplainHistory()!=null&&result.getComplainHistory().size()>0){
            rcv_his_claim.setLayoutManager(new LinearLayoutManager(getViewContext()));
            historyClaimAdapter = new HistoryClaimAdapter(getViewContext(),result);
            rcv_his_claim.setAdapter(historyClaimAdapter);
        }else{
            rcv_his_claim.setVisibility(View.GONE);
        }


        // Without task history, both the list and its clickable header are hidden, so
        // isShowDetailOrder cannot be triggered.
        if(result.getLstTaskHistory()!=null&&result.getLstTaskHistory().size()>0){
            isShowProcess=true;
            rcy_precess_order.setLayoutManager(new LinearLayoutManager(getViewContext()));
            mvProcessOrderAdapter = new MVProcessOrderAdapter(getViewContext(),result);
            rcy_precess_order.setAdapter(mvProcessOrderAdapter);
        }else{
            rcy_precess_order.setVisibility(View.GONE);
            lnl_status_order.setVisibility(View.GONE);
        }

        // A null or empty order code hides the whole order-code row, while a missing create date
        // below only blanks the text.
        if(result.getOrderCode()!=null){
            if(!"".equals(result.getOrderCode())){
                tv_order_code.setText(result.getOrderCode());
            }else{
                lnl_order_code.setVisibility(View.GONE);
            }
        }else{
            lnl_order_code.setVisibility(View.GONE);
        }

        if(result.getCreateDate()!=null){
            if(!"".equals(result.getCreateDate())){
                tv_time.setText(result.getCreateDate());
            }else{
                tv_time.setText("");
            }
        }else{
            tv_time.setText("");
        }
        if(result.getCustomer()!=null){
            if(result.getCustomer().getName()!=null){
                if(!"".equals(result.getCustomer().getName())){
                    tv_customer_name.setText(result.getCustomer().getName());
                }else{
                    lnl_customer_name.setVisibility(View.GONE);
                }
            }else{
                lnl_customer_name.setVisibility(View.GONE);
            }

            if(result.getCustomer().getIdNo()!=null){
                if(!"".equals(result.getCustomer().getIdNo())){
                    customer_id_no.setText(result.getCustomer().getIdNo());
                }else{
                    lnl_number_pap.setVisibility(View.GONE);
                }
            }else{
                lnl_number_pap.setVisibility(View.GONE);
            }

            if(result.getCustomer().getContactPhone()!=null){
                if(!"".equals(result.getCustomer().getContactPhone())){
                    tv_contact_phone.setText(result.getCustomer().getContactPhone());
                }else{
                    lnl_sdt.setVisibility(View.GONE);
                }
            }else{
                lnl_sdt.setVisibility(View.GONE);
            }

            // Ship type 1 or 2 selects one of two decoded labels. Any other value hides the
            // address row.
            if(result.getCustomer().getShipType()==1){
                tv_ship_type.setText(decoder.decode(15417));
            }else if(result.getCustomer().getShipType()==2){
                tv_ship_type.setText(decoder.decode(15418));
            }else{
                lnl_address.setVisibility(View.GONE);
            }

        }else{
            lnl_customer_info.setVisibility(View.GONE);
        }

        // Only null is checked here, so an empty isdn or type name shows as an empty row instead
        // of being hidden.
        if(result.getIsdn()!=null){
            tv_isdn.setText(result.getIsdn());
        }else{
            lnl_account_order.setVisibility(View.GONE);
        }

        if(result.getTypeName()!=null){
            tv_type_name.setText(result.getTypeName());
        }else{
            lnl_type_order.setVisibility(View.GONE);
        }

        if(result.get_package()!=null){
            if(result.get_package().getServiceCode()!=null){
                if(!"".equals(result.get_package().getServiceCode())){
                    package_service.setText(result.get_package().getServiceCode());
                }else {
                    lnl_pack_data.setVisibility(View.GONE);
                }
            }else{
                lnl_pack_data.setVisibility(View.GONE);
            }
        }else{
            lnl_pack_data.setVisibility(View.GONE);
        }

        if(result.getShipAdd()!=null){
            if(!result.getShipAdd().equals("")){
                tv_package_ship.setText(result.getShipAdd());
            }else {
                lnl_address_receive.setVisibility(View.GONE);
            }
        }else{
            lnl_address_receive.setVisibility(View.GONE);
        }

        if(result.getSource()!=null){
            if(!result.getSource().equals("")){
                tv_source.setText(result.getSource());
            }else {
                lnl_channel.setVisibility(View.GONE);
            }
        }else{
            lnl_channel.setVisibility(View.GONE);
        }

        if(String.valueOf(result.getTotalFee())!=null){
            // A zero fee hides the fee list and its arrow and shows a fixed decoded text.
            // Otherwise the fee goes through NumberUtils into the text_description4 template.
            if(result.getTotalFee()==0){
                rcv_amount.setVisibility(View.GONE);
                img_total_amount.setVisibility(View.GONE);
                tv_total_fee.setText(decoder.decode(15419));
            }else{
                try {
                    tv_total_fee.setText(String.format(getActivity().getString(R.string.text_description4), NumberUtils.formatViettel(result.getTotalFee())));
                }catch (Exception e){
                    // Fallback if formatting throws: the raw number is concatenated, so a fee of
                    // 150000 shows as "150000".
                    tv_total_fee.setText(""+ result.getTotalFee());
                }
            }
        }else{
            lnl_sum_amount.setVisibility(View.GONE);
        }

        // Becomes true when any of the three staff fields is non-empty, because the later checks
        // can set it back to true. For example, an empty shop name with staff code "NV01" keeps
        // the staff section with only the store row hidden. The section disappears only when all
        // three are missing.
        boolean isVisible=false;
        if(result.getStaff()!=null){
            if(result.getStaff().getName_shop()!=null){
                if(!"".equals(result.getStaff().getName_shop())){
                    tv_name_shop.setText(result.getStaff().getName_shop());
                    isVisible=true;
                }else{
                    lnl_store.setVisibility(View.GONE);
                    isVisible=false;
                }
            }else{
                lnl_store.setVisibility(View.GONE);
                isVisible=false;
            }

            if(result.getStaff().getStaff_code()!=null){
                if(!"".equals(result.getStaff().getStaff_code())){
                    tv_staff_code.setText(result.getStaff().getStaff_code());
                    isVisible=true;
                }else{
                    lnl_staff_name.setVisibility(View.GONE);
                }
            }else{
                lnl_staff_name.setVisibility(View.GONE);
            }

            if(result.getStaff().getStaff_phone()!=null){
                if(!"".equals(result.getStaff().getStaff_phone())){
                    tv_staff_phone.setText(result.getStaff().getStaff_phone());
                    isVisible=true;
                }else{
                    lnl_sdt_staff.setVisibility(View.GONE);
                }
            }else{
                lnl_sdt_staff.setVisibility(View.GONE);
            }

        }else{
            lnl_staff.setVisibility(View.GONE);
            isVisible=false;
        }

        if(!isVisible){
            lnl_staff.setVisibility(View.GONE);
        }
        // The cancel button is hidden when cancelling is not allowed and also for status code 4.
        // For status 4, history is hidden as well when there are no complaints.
        if(!result.getAllowCancel()){
            btn_cancel.setVisibility(View.GONE);
        }
        if(result.getStatusCode()==4){
            btn_cancel.setVisibility(View.GONE);
            if(result.getComplainHistory()==null||result.getComplainHistory().size()==0){
                lnl_history.setVisibility(View.GONE);
            }
        }
        // When claims are not allowed, the claim input and its send button are hidden, and no
        // branch below turns btn_continue into a claim button.
        if(!result.isAllowInsertClaim()){
            btn_invite.setVisibility(View.GONE);
            layoutReason.setVisibility(View.GONE);
        }
        typeOrder = _mvOrderDetailNewOrderResult.getType();
        // For type other than 32: the decoded continue state shows btn_continue with its label.
        // Otherwise, if claims are allowed, btn_invite is hidden and btn_continue takes over as
        // the claim button through isShowBtnInviteBottom.
        String continueState = decoder.decode(15422);
        if (typeOrder != 32) {
            if (continueState.equals(_mvOrderDetailNewOrderResult.getBpState())) {
                btn_continue.setVisibility(View.VISIBLE);
                btn_continue.setText(decoder.decode(15421));

            } else {
                if(result.isAllowInsertClaim()){
                    btn_invite.setVisibility(View.GONE);
                    btn_continue.setVisibility(View.VISIBLE);
                    btn_continue.setText(decoder.decode(15420));
                    isShowBtnInviteBottom=true;
                }
            }
            if(result.getStatus()!=null){
                if(!"".equals(result.getStatus())){
                    tv_status_order.setText(result.getStatus());
                }else{
                    tv_status_order.setText("");
                }
            }else{
                tv_status_order.setText("");
            }
        }else{
            // For type 32, three decoded states are tested in order: continue, then the
            // highlighted state, then the second highlighted state. The two highlighted states
            // also hide the history section. Any other state falls back to the claim-button
            // handling.
            String secondHighlightedState = decoder.decode(15423);
            String highlightedState = decoder.decode(15424);
            if (continueState.equals(_mvOrderDetailNewOrderResult.getBpState())) {
                btn_continue.setVisibility(View.VISIBLE);
                btn_continue.setText(decoder.decode(15421));

            } else if(highlightedState.equals(_mvOrderDetailNewOrderResult.getBpState())){
                btn_continue.setVisibility(View.VISIBLE);
                btn_continue.setText(decoder.decode(15425));
                lnl_history.setVisibility(View.GONE);

            }else if(secondHighlightedState.equals(_mvOrderDetailNewOrderResult.getBpState())){
                btn_continue.setVisibility(View.VISIBLE);
                btn_continue.setText(decoder.decode(15426));
                lnl_history.setVisibility(View.GONE);

            }else{
                if(result.isAllowInsertClaim()){
                    btn_invite.setVisibility(View.GONE);
                    btn_continue.setVisibility(View.VISIBLE);
                    btn_continue.setText(decoder.decode(15420));
                    isShowBtnInviteBottom=true;
                }
            }
            // In the two highlighted states, the status line shows the bp state name in
            // color_fe7d05 instead of the plain status text.
            if (result.getBpState().equals(highlightedState) || result.getBpState().equals(secondHighlightedState)) {
                tv_status_order.setText(_mvOrderDetailNewOrderResult.getBpStateName());
                tv_status_order.setTextColor(ContextCompat.getColor(this.getViewContext(), R.color.color_fe7d05));
            }else{
                if(result.getStatus()!=null){
                    if(!"".equals(result.getStatus())){
                        tv_status_order.setText(result.getStatus());
                    }else{
                        tv_status_order.setText("");
                    }
                }else{
                    tv_status_order.setText("");
                }
            }
        }
    }
    /**
     * Builds the URI and the intent action from decoded strings and starts it. It runs when the
     * touch listener detects a single tap on the hotline button.
     */
    private void callHotline(){
        Uri number = Uri.fromParts(decoder.decode(15400), decoder.decode(15401), null);
        Intent intent = new Intent(decoder.decode(15402), number);
        startActivity(intent);
    }

    /**
     * Needs a network connection and non-empty claim text, and shows a toast for either failure.
     * The request sends an empty first argument, the order code (or "" when null), the stored
     * msisdn and the typed text.
     */
    public void sendClaim() {
        String token = "";
        if (!UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            token = UserModel.loadData(getViewContext()).getToken();
        }
        if (NetworkUtils.isConnect(getViewContext())) {
            if(StringUtils.isNullOrEmpty(ed_send_claim_order.getText().toString())){
                Toast.showToast(getViewContext(),decoder.decode(15413));
            }else{
                String code = _mvOrderDetailNewOrderResult.getOrderCode() != null ? _mvOrderDetailNewOrderResult.getOrderCode() : "";
                mPresenter.sendClaimOrder("", code, msisdn,ed_send_claim_order.getText().toString());
            }
        } else {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
        }
    }

    /**
     * Repeats the button choice made in showData. For type other than 32, the reused button sends
     * a claim and otherwise opens BuySimEnterOrderDialog. For type 32, the two decoded states lead
     * to the eSIM change flow and any other state opens the same dialog.
     */
    public void sendContinue() {
        if(typeOrder!=32){
            if (isShowBtnInviteBottom) {
                sendClaim();
            }else {
                if (getActivity() != null) {
                    new BuySimEnterOrderDialog().show(getActivity().getSupportFragmentManager(), BuySimEnterOrderDialog.class.getName());
                }
            }
        }else{
            if(_mvOrderDetailNewOrderResult.getBpState().equals(decoder.decode(15414))||_mvOrderDetailNewOrderResult.getBpState().equals(decoder.decode(15415))){
                // An empty token means no logged-in session, so the app deep-links to a decoded
                // screen instead of starting the check. The deep link is skipped when
                // NMainActivity has no instance.
                if(UserModel.loadData(getViewContext()).getToken().isEmpty()){
                    if(NMainActivity.getInstance() != null) {

                        NMainActivity.getInstance().deepLinkToScreen(decoder.decode(15416),"");

                    }
                }else {
                    //chuyển đổi esim
                    gotoChangeESim();
                }
            }else {
                if (getActivity() != null) {
                    new BuySimEnterOrderDialog().show(getActivity().getSupportFragmentManager(), BuySimEnterOrderDialog.class.getName());
                }
            }

        }

    }

    @Override
    public void dismissRefresh() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_detail_new;
    }

    @Override
    public void getMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
    /**
     * Returning true from onSingleTapUp makes gestureDetector.onTouchEvent report a completed tap,
     * which the touch listener turns into a call.
     */
    public class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }
    /**
     * Handles the floating hotline button: a tap calls, and anything else drags it. The listener
     * returns true for every event, so it consumes them all.
     */
    private View.OnTouchListener onTouchListener() {
        return new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View view, MotionEvent event) {
                if (gestureDetector.onTouchEvent(event)) {
                    callHotline();
                } else {
                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    int lScreenheight = displaymetrics.heightPixels;
                    int lScreenwidth = displaymetrics.widthPixels;

                    RelativeLayout.LayoutParams lLp;
                    int lTLPleftMargin, lTLPtopMargin;

                    final int lX = (int) event.getRawX();
                    final int lY = (int) event.getRawY();
                    // Masking drops the pointer index bits so that multi-touch variants compare
                    // equal to the plain actions.
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN: {
                            lLp = (RelativeLayout.LayoutParams) view.getLayoutParams();

                            // Stores the finger's offset from the current margins so that
                            // ACTION_MOVE keeps the button under the same point of the finger.
                            xDelta = lX - lLp.leftMargin;
                            yDelta = lY - lLp.topMargin;

                            break;
                        }

                        case MotionEvent.ACTION_UP:
                            break;
                        case MotionEvent.ACTION_MOVE: {
                            lLp = (RelativeLayout.LayoutParams) view.getLayoutParams();
                            lLp.leftMargin = lX - xDelta;
                            lTLPleftMargin = lLp.leftMargin;
                            // Margins are clamped to 50 ≤ top ≤ screenHeight − buttonHeight − 80
                            // and 0 ≤ left ≤ screenWidth − buttonWidth. For example, on a
                            // 1080×1920 display with a 200×200 button, top stays within 50..1640
                            // and left within 0..880.
                            lLp.topMargin = lY - yDelta;
                            lTLPtopMargin = lLp.topMargin;
                            if (lTLPtopMargin < 50) {
                                lLp.topMargin = 50;
                                if (lTLPleftMargin < 0) {
                                    lLp.leftMargin = 0;
                                    lLp.rightMargin = 0;
                                    lLp.bottomMargin = 0;
                                    view.setLayoutParams(lLp);
                                } else if (lTLPleftMargin > lScreenwidth - ll_hotline.getWidth()) {
                                    lLp.leftMargin = lScreenwidth - ll_hotline.getWidth();
                                    lLp.rightMargin = 0;
                                    lLp.bottomMargin = 0;
                                    view.setLayoutParams(lLp);
                                } else {
                                    // Right and bottom margins are reset in every branch, so only
                                    // left and top decide the position.
                                    lLp.rightMargin = 0;
                                    lLp.bottomMargin = 0;
                                    view.setLayoutParams(lLp);
                                }
                            } else if (lTLPtopMargin > lScreenheight - ll_hotline.getHeight() - 80) {
                                lLp.topMargin = lScreenheight - ll_hotline.getHeight() - 80;
                                if (lTLPleftMargin < 0) {
                                    lLp.leftMargin = 0;
                                    lLp.rightMargin = 0;
                                    lLp.bottomMargin = 0;
                                    view.setLayoutParams(lLp);
                                } else if (lTLPleftMargin > lScreenwidth - ll_hotline.getWidth()) {
                                    lLp.leftMargin = lScreenwidth - ll_hotline.getWidth();
                                    lLp.rightMargin = 0;
                                    lLp.bottomMargin = 0;
                                    view.setLayoutParams(lLp);
                                } else {
                                    lLp.rightMargin = 0;
                                    lLp.bottomMargin = 0;
                                    view.setLayoutParams(lLp);
                                }
                            } else {
                                if (lTLPleftMargin < 0) {
                                    lLp.leftMargin = 0;
                                    lLp.rightMargin = 0;
                                    lLp.bottomMargin = 0;
                                    view.setLayoutParams(lLp);
                                } else if (lTLPleftMargin > lScreenwidth - ll_hotline.getWidth()) {
                                    lLp.leftMargin = lScreenwidth - ll_hotline.getWidth();
                                    lLp.rightMargin = 0;
                                    lLp.bottomMargin = 0;
                                    view.setLayoutParams(lLp);
                                } else {
                                    lLp.rightMargin = 0;
                                    lLp.bottomMargin = 0;
                                    view.setLayoutParams(lLp);
                                }
                            }
                            break;
                        }
                    }
                    // Redraws the parent layout after the button moves.
                    ll_layout.invalidate();
                }
                return true;
            }
        };
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void setListener(BackListOrderListener backListOrderListener) {
        // The listener is notified after a confirmed cancellation and after the claim-success
        // dialog is acknowledged or closed.
        this.backListOrderListener=backListOrderListener;
    }

    BackListOrderListener backListOrderListener;
    public interface BackListOrderListener{
        public void onBack();
    }

    /**
     * The flag flips on every tap, but views change only when fee rows exist. Starting from
     * expanded, the first tap hides the list and shows the down arrow, and the next tap restores
     * it.
     */
    public void isShowDetailAmount(){
        if(isShowAmountOrder){
            if(isShowAmount){
                rcv_amount.setVisibility(View.GONE);
                img_total_amount.setImageResource(R.drawable.ic_arrow_down_tls);
            }
        }else{
            if(isShowAmount){
                rcv_amount.setVisibility(View.VISIBLE);
                img_total_amount.setImageResource(R.drawable.ic_arrow_up_tls);
            }
        }
        isShowAmountOrder=!isShowAmountOrder;
    }

    /**
     * Works like the amount toggle. The label switches between see_more when collapsed and thu_gon
     * when expanded.
     */
    public void isShowDetailOrder(){
        if(isShowDetailOrder){
            if(isShowProcess) {
                rcy_precess_order.setVisibility(View.GONE);
                txt_status_order.setText(R.string.see_more);
                img_process.setImageResource(R.drawable.ic_arrow_down_tls);
            }
        }else{
            if(isShowProcess){
                rcy_precess_order.setVisibility(View.VISIBLE);
                txt_status_order.setText(R.string.thu_gon);
                img_process.setImageResource(R.drawable.ic_arrow_up_tls);
            }
        }
        isShowDetailOrder=!isShowDetailOrder;
    }

    /**
     * Setting a click listener makes a view clickable again, so both header views end up consuming
     * taps with only a log call.
     */
    private void disableHeder(){
        lnl_header.setEnabled(false);
        lnl_header.setClickable(false);
        rl_title.setEnabled(false);
        rl_title.setClickable(false);
        rl_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "");
            }
        });
        lnl_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "");
            }
        });
    }

    /**
     * The system service is looked up with a decoded name and cast to InputMethodManager.
     * SHOW_IMPLICIT asks for the keyboard as a non-forced request.
     */
    private void showKeybord(Activity context, EditText target) {
        InputMethodManager keyboard = (InputMethodManager) context.getSystemService(decoder.decode(15403));
        keyboard.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
    }

    void clearClaimText(View view){
        ed_send_claim_order.setText("");
    }
    void focusClaimInput(View view){
        ed_send_claim_order.requestFocus();
        showKeybord(getViewContext(),ed_send_claim_order);

    }

    /**
     * When logged in, msisdn is replaced by the user's phone number, or "" when that is null. A
     * need-OTP value of 0 opens the confirm dialog at once with an empty OTP. Any other value
     * requests an OTP, and the result arrives in showDialogOtpCancelOrder.
     */
    public void cancelOrder() {
        if (UserModel.isLogin(getViewContext())){
            UserModel userModel = UserModel.loadData(getViewContext());
            msisdn = userModel.getPhoneNumber() != null ? userModel.getPhoneNumber() : "";
        }


        String code = _mvOrderDetailNewOrderResult.getOrderCode() != null ? _mvOrderDetailNewOrderResult.getOrderCode() : "";
        if(_mvOrderDetailNewOrderResult.getNeedOtpCancelOrder()==0){
            new ConfirmCancelOrderNewDialog(getActivity(), getContext(),code, msisdn,"", this).show();
        }else{
            mPresenter.getOtpCancelOrder(msisdn);
        }
    }
    @Override
    public void showDialogOtpCancelOrder(OTPCancelOrderResult result) {
        String orderCode = _mvOrderDetailNewOrderResult.getOrderCode() != null ? _mvOrderDetailNewOrderResult.getOrderCode() : "";
        OTPCancelOrderResult.Data data = result.getData();
        new MVOTPCancelOrderDialog(getViewContext(), data.getExpiredTime(), msisdn, new MVOTPCancelOrderDialog.EnterOTPListener() {
            @Override
            public void onFinish(String otp) {
                new ConfirmCancelOrderNewDialog(getActivity(), getContext(),orderCode, msisdn, otp, context).show();
            }
        }).show();
    }
    /**
     * Finger-to-margin offsets recorded on ACTION_DOWN and reused on each ACTION_MOVE.
     */
    private int xDelta, yDelta;
    ImageView img_total_amount,img_process;
    TextView tv_package_ship, tv_time, tv_customer_name,
            customer_id_no, tv_contact_phone,
            tv_name_shop, tv_staff_phone, tv_total_fee,
            tv_ship_type, tv_isdn, tv_type_name,
            package_service, tv_source,
            tv_staff_code, tv_order_code, tv_status_order, title_tv;
    /**
     * Holds the claim-success dialog so its accept and close handlers can dismiss it. It is
     * assigned only in showDialogSuccessClaim.
     */
    Dialog showHomePhone;
    LinearLayout ll_hotline, lnl_order_detail,
            lnl_store, lnl_staff, lnl_account_order,
            lnl_staff_name,
            lnl_address, lnl_customer_name, lnl_sdt, lnl_sdt_staff, lnl_number_pap, lnl_sum_amount;
    RelativeLayout ll_layout;
    SwipeRefreshLayout swipeRefreshLayout;
    private GestureDetector gestureDetector;
    private MyOrderDetailNewFragment context;
    private String reason;
    /**
     * Starts empty, so any dialog opened before getMsisdn or cancelOrder sets it receives "".
     */
    private String msisdn = "";
    /**
     * Null until showData runs. The action handlers dereference it.
     */
    MVOrderDetailNewOrderResult _mvOrderDetailNewOrderResult=null;

    @Override
    public void onItemDeletedListener(String reason) {
        new UIDialogImageCustom.Builder(this.getViewContext())
                .setImgDialog(R.drawable.icon_change_password_success_new)
                .setMessage(reason)
                .setSizeMessage(14)
                .setContentButtonSubmit(this.getActivity().getString(R.string.hoan_tat))
                .setButtonSubmisListerner(dialog -> dismissDeletedItemDialog(dialog))
                .setDismisDialogListener(dialog -> dismissDeletedItemPrompt(dialog))
                .build();
        if (backListOrderListener != null) {
            backListOrderListener.onBack();
        }
    }

    /**
     * Only status 1 acts, which is the value given to the accept button in showDialogSuccessClaim.
     */
    void onClaimSuccessDialogResult(int status) {
        if (status == 1) {
            if (backListOrderListener != null) {
                backListOrderListener.onBack();
            }
            showHomePhone.dismiss();
            mPresenter.back();
        }
    }

    void dismissDeletedItemDialog(Dialog dialog) {
        dialog.dismiss();
        mPresenter.back();
    }

    void dismissDeletedItemPrompt(Dialog dialog) {
        dialog.dismiss();
        mPresenter.back();
    }

    @Override
    public void showDialogSuccessClaim() {
        Dialog dialog = new EasyDialogBuilderNew(getViewContext())
                .appendMargin(33)
                .appendText(getString(R.string.thong_bao), R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()), R.color.color_44494D, Gravity.CENTER)
                .appendMargin(16)
                .appendText(decoder.decode(15427), R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getViewContext()), R.color.color_text_myvt_splash)
                .appendMargin(16)
                .appendText(decoder.decode(15428), R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(getViewContext()), R.color.color_text_myvt_splash)
                .appendMargin(16)
                .appendButton(getString(R.string.dongy), ViewFactory.ButtonStatus.Active, status -> onClaimSuccessDialogResult(status), 1, TypefaceNew.getTypefaceSFProTextBold(getViewContext()))
                .appendMargin(24)
                .setOnClickListenerCloseButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (backListOrderListener != null) {
                            backListOrderListener.onBack();
                        }
                        showHomePhone.dismiss();
                        mPresenter.back();
                    }
                })
                .build();
        showHomePhone = dialog;
        dialog.show();
    }

    @Override
    public void setMsisdn(String msisdn) {
    }

    @Override
    public void checkTXLLSuccess(int status) {
        Intent intent = new Intent(getViewContext(), MVChangeEsimActivity.class);
        intent.putExtra(decoder.decode(15404), _mvOrderDetailNewOrderResult.getOrderCode());
        intent.putExtra(decoder.decode(15405), StringUtils.isNullOrEmpty(_mvOrderDetailNewOrderResult.getTransactionId()) ? _mvOrderDetailNewOrderResult.getOrderCode() : _mvOrderDetailNewOrderResult.getTransactionId());
        intent.putExtra(decoder.decode(15406), _mvOrderDetailNewOrderResult.getBpState());
        intent.putExtra(decoder.decode(15407), _mvOrderDetailNewOrderResult.getCustomer().getContactPhone());
        intent.putExtra(decoder.decode(15408), _mvOrderDetailNewOrderResult.getCustomer().getEmail());
        intent.putExtra(decoder.decode(15409), _mvOrderDetailNewOrderResult.getNeedSendOtp());
        intent.putExtra(decoder.decode(15410), _mvOrderDetailNewOrderResult.getNeedCheckCust());

        intent.putExtra(decoder.decode(15411), status == 1);

        intent.putExtra(decoder.decode(15412), new Gson().toJson(_mvOrderDetailNewOrderResult.getCustomer()));

        getViewContext().startActivity(intent);

    }

}
