/*
 * Renders the result screen shown after an order request and wires its buttons. The presenter
 * calls initUI once with all the order values. initUI picks the header and title text from the
 * host activity's type and the order type, and shows the optional blocks only when their strings
 * are non-empty. The close button and back icon finish helper activities held in static fields and
 * then the host. In the type-11 flow, extra buttons either start a new draft order or post a
 * sticky event. initUI relies on the views bound in bindViewsByRBKPlugin, so they must be bound
 * before it runs.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.success;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.SuccessActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.event_bus.EventBusMnp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.chitietgoihoamang.ChiTietGoiHoamangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.utils.PatternEditableBuilder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.newShop.buymore.BuyMoreActivity;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.insider.InsiderUtils;

import java.util.regex.Pattern;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

public class OrderBuySimSuccessFragment extends ViewFragment<OrderBuySimSuccessContract.Presenter> implements OrderBuySimSuccessContract.View {

    /**
     * View references stay null until bindViewsByRBKPlugin assigns them.
     */
    UITextViewTextCustom mTitleTv;
    UITextViewTextCustom mCodeTv;
    TextView mCmntdTv;
    View mNoteLl;
    UIButtonCustom mCloseTv;
    TextView mInfoTv;
    TextView tvMessage;
    View mOrderCodeLayout;
    TextView txtContact;

    private SharedPref mPref;
    View blockBack;
    View blockOld;
    View blockConfirm;
    AppCompatImageView imgBack;
    TextView tvTitle;
    RelativeLayout rlHeader;
    LinearLayout llInfor;
    TextView txtNumberSim;
    TextView txtTotalCost;
    TextView txtAddress;
    /**
     * Creates the fragment with no arguments; all displayed data arrives later through initUI.
     */
    public static OrderBuySimSuccessFragment getInstance() {
        OrderBuySimSuccessFragment orderSuccessFragment = new OrderBuySimSuccessFragment();

        return orderSuccessFragment;
    }

    @Override
    public int getLayoutId() {
        // Side effect: an analytics event is pushed every time the layout id is requested, not
        // once per order.
        InsiderUtils.pushEventNoParameter("regis_sim");
        return R.layout.fragment_order_buy_sim_success;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void initUI(int orderType, String orderCode, String mIduser, String mMess, String note, String numberSim, String totalCost, String mAddress, boolean mIsSucess, Constant.ActionType actionType, String surveyType) {
        mPref = new SharedPref(getContext());
        // Stores the order code under the "order_code" preference key, overwriting the previous
        // order's code.
        mPref.putString("order_code", orderCode);
        mCodeTv.setText(orderCode);

        // Type 11: mobile number portability flow
        if (((SuccessActivity) getActivity()).getType() == 11) {
            // The host-type test runs before the order-type tests, so a type-11 host gets this
            // title even when orderType would match a later branch.
            rlHeader.setVisibility(View.VISIBLE);
            tvTitle.setText("Chuyển mạng giữ số");
        } else if (orderType == Constant.OrderType.PRE_TO_POS.getValue() || orderType == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            rlHeader.setVisibility(View.VISIBLE);
            tvTitle.setText("Chuyển sang trả sau");
        } else if(orderType == Constant.OrderType.POS.getValue() || orderType == Constant.OrderType.PRE.getValue()
                || orderType == Constant.OrderType.BUY_SIM_PRE_KHDN.getValue()
                || orderType == Constant.OrderType.BUY_SIM_POS_KHDN.getValue()) {
            rlHeader.setVisibility(View.VISIBLE);
            tvTitle.setText(getBaseActivity().getString(com.sellania.vietteldiscovery.R.string.buy_sim_result));
        }else{
            // INVISIBLE hides the header but keeps its space in the layout, unlike GONE.
            rlHeader.setVisibility(View.INVISIBLE);
        }

        // The cast assumes the host is a SuccessActivity; any other host throws ClassCastException
        // here and in the header check above. For type 11 with any action other than CAP_NHAT, the
        // old block is swapped for the back and confirm blocks, and the close button's text is
        // cleared.
        if (((SuccessActivity) getActivity()).getType() == 11) {
            if (actionType != Constant.ActionType.CAP_NHAT) {
                blockBack.setVisibility(View.VISIBLE);
                blockOld.setVisibility(View.GONE);
                blockConfirm.setVisibility(View.VISIBLE);
                mCloseTv.setText("");
            }
        }


        // The close handler uses these same seven types to gate the survey, so adding a type to
        // only one of the two lists changes which orders show the survey.
        if(orderType == Constant.OrderType.POS.getValue()
                || orderType == Constant.OrderType.PRE.getValue()
                || orderType == Constant.OrderType.REGISTER.getValue()
                || orderType == Constant.OrderType.PRE_TO_POS.getValue()
                || orderType == Constant.OrderType.PRE_TO_POS_NEW.getValue()
                || orderType == Constant.OrderType.BUY_SIM_PRE_KHDN.getValue()
                || orderType == Constant.OrderType.BUY_SIM_POS_KHDN.getValue()){

            // CAP_NHAT selects the update wording; every other action type gets the purchase
            // wording.
            if (actionType == Constant.ActionType.CAP_NHAT) {
                mTitleTv.setText("Cập nhật đơn hàng thành công");
            } else {
                mTitleTv.setText("Mua hàng thành công");
            }
            mNoteLl.setVisibility(View.VISIBLE);
        }else if(orderType == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            // For a SIM change, the order code is shown only in the update case and hidden
            // otherwise.
            if (actionType == Constant.ActionType.CAP_NHAT) {
                mTitleTv.setText("Cập nhật đơn hàng thành công");
                mOrderCodeLayout.setVisibility(View.VISIBLE);
            } else {
                mOrderCodeLayout.setVisibility(View.GONE);
                mTitleTv.setText("Yêu cầu đổi sim thành công");
            }
            mNoteLl.setVisibility(View.VISIBLE);
        }else if (orderType == Constant.OrderType.UPDATE_INFO.getValue()) {
            // An info update hides both the message and the order code, and replaces the contact
            // line.
            tvMessage.setVisibility(View.GONE);
            mOrderCodeLayout.setVisibility(View.GONE);
            if (actionType == Constant.ActionType.CAP_NHAT) {
                mTitleTv.setText("Yêu cầu cập nhật thông tin thành công");
            } else {
                mTitleTv.setText("Yêu cầu đăng ký thông tin thành công");
            }
            txtContact.setText("Mọi thắc mắc xin LH 198 (miễn phí)");
        } else if (orderType == Constant.OrderType.HOA_MANG_CO_DINH.getValue()){
            // This branch and the next leave the note block at its layout default; an order type
            // that matches no branch keeps the layout's own title.
            mTitleTv.setText("Yêu cầu lắp đặt dịch vụ đã được ghi nhận");
        }else if(orderType == Constant.OrderType.CH_MANG_GIU_SO.getValue()){
            if(actionType == Constant.ActionType.CAP_NHAT) {
                mTitleTv.setText("Yêu cầu cập nhật thông tin thành công");
            }else{
                mTitleTv.setText("Gửi yêu cầu thành công");
            }
        }

        // The info block appears only when all three values are non-empty; if any is missing, the
        // block stays at its layout default. The six- and seven-argument presenter setters never
        // set numberSim or totalCost, so orders passed through them skip this block.
        if (!StringUtils.isNullOrEmpty(numberSim)&&!StringUtils.isNullOrEmpty(totalCost)&&!StringUtils.isNullOrEmpty(mAddress)){
            llInfor.setVisibility(View.VISIBLE);
            txtNumberSim.setText(numberSim);
            // The cost is inserted into a string resource and then parsed as HTML so that markup
            // in the resource renders; Html.FROM_HTML_MODE_COMPACT needs API 24 or newer.
            String strTotalPayment = getString(R.string.total_payment_vnd, totalCost);
            txtTotalCost.setText(Html.fromHtml(strTotalPayment, Html.FROM_HTML_MODE_COMPACT));
            txtAddress.setText(mAddress);

        }

        if (!StringUtils.isNullOrEmpty(note)) {
            mCmntdTv.setText(note);
            mCmntdTv.setVisibility(View.VISIBLE);
        } else
            mCmntdTv.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(mMess)) {
            mInfoTv.setVisibility(View.VISIBLE);
            mInfoTv.setText(mMess);
        } else
            mInfoTv.setVisibility(View.GONE);


        // Sends tracking for two order types, finishes any open helper activities, runs the survey
        // for purchase-type orders, and then finishes the host.
        mCloseTv.setOnClickListener(view -> {

            if (orderType == Constant.OrderType.PRE_TO_POS.getValue()){
                // Each tracking call has its own try/catch, so a failure only prints a stack trace
                // and closing still continues. Only PRE_TO_POS sends this event; PRE_TO_POS_NEW
                // does not.
                try {
                    TrackingData trackingData = new TrackingData();
                    EventData eventData = new EventData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "HOAN_THANH";
                    trackingData.objectType="CHUYEN_DOI_TRA_TRUOC_TRA_SAU";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            if (orderType == Constant.OrderType.CHANGE_SIM_OMNI.getValue()){
                try {
                    TrackingData trackingData = new TrackingData();
                    EventData eventData = new EventData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "HOAN_THANH";
                    trackingData.objectType="DOI_SIM";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // These static activity references may be null when those screens were never opened,
            // hence the checks before finishing them.
            if (BuyMoreActivity.fa !=null){
                BuyMoreActivity.fa.finish();
            }
            if (ChiTietGoiHoamangActivity.fa !=null){
                ChiTietGoiHoamangActivity.fa.finish();
            }
            if (orderType == Constant.OrderType.POS.getValue()
                    || orderType == Constant.OrderType.PRE.getValue()
                    || orderType == Constant.OrderType.REGISTER.getValue()
                    || orderType == Constant.OrderType.PRE_TO_POS.getValue()
                    || orderType == Constant.OrderType.PRE_TO_POS_NEW.getValue()
                    || orderType == Constant.OrderType.BUY_SIM_PRE_KHDN.getValue()
                    || orderType == Constant.OrderType.BUY_SIM_POS_KHDN.getValue()) {
                // The presenter defaults surveyType to the empty string, so no survey runs unless
                // setmSurveyType was called with a value.
                if (!StringUtils.isNullOrEmpty(surveyType)) {
                    SurveyUtils.checkProcessSurveyV1(surveyType);
                }
            }
            getActivity().finish();
        });
        // Restarts the registration flow for type 11. First every stored draft order is
        // deselected, then a new selected draft is saved, so exactly one draft is selected when
        // the next activity opens.
        blockBack.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), DkHoaMangActivity.class);
            for (OrderRequestModel ord: RealmController.with(getActivity()).getOrderRequestModels()) {
                // Realm-managed objects can only be changed inside a write transaction, so each
                // draft is detached with copyFromRealm, changed, and saved back through saveDraff.
                OrderRequestModel modelCopy = RealmController.with(getActivity()).getRealm().copyFromRealm(ord);
                modelCopy.setSelected(false);
                RealmController.with(getActivity()).saveDraff(modelCopy);
            }

            OrderRequestModel model = new OrderRequestModel();
            model.setTypeNumber(11);
            model.setSelected(true);
            model.setMaxIndexMulti(0);
            model.getCustomerInforModel().setSendOrder(true);
            RealmController.with(getActivity()).saveDraff(model);

            // Values are put as booleans or ints, so whatever reads these extras must use the
            // getter that matches each value's type.
            intent.putExtra(ngun.fwxn(6662), true);
            intent.putExtra(ngun.fwxn(6663), 1);
            intent.putExtra(ngun.fwxn(6664), false);
            intent.putExtra(ngun.fwxn(6665), 0);
            intent.putExtra(ngun.fwxn(6666), false);
            startActivity(intent);
            // The host is finished after the next activity starts, so pressing back does not
            // return to this result screen.
            getActivity().finish();

        });
        blockConfirm.setOnClickListener(v -> {
            // The event is posted sticky, so an EventBus subscriber that registers after this
            // activity finishes still receives it.
            EventBus.getDefault().postSticky(new EventBusMnp());
            getActivity().finish();
        });

        // Does the same helper-activity cleanup as the close button, but sends no tracking and
        // runs no survey.
        imgBack.setOnClickListener(v -> {

            if (BuyMoreActivity.fa !=null){
                BuyMoreActivity.fa.finish();
            }
            if (ChiTietGoiHoamangActivity.fa !=null){
                ChiTietGoiHoamangActivity.fa.finish();
            }


            getActivity().finish();
        });


        // Colours money-like tokens in the message: whitespace, then digits and dots, an optional
        // đ and an optional trailing space. For example, " 50.000đ " in the text gets the app's
        // default colour. This runs after the texts are set and even when the view is GONE.
        new PatternEditableBuilder()
                .addPattern(Pattern.compile("\\s[0-9.]+đ?\\s?"), ContextCompat.getColor(getActivity(), com.jalrolix.vtads.R.color.default_color_app))
                .intoNotUnderlineAndRegular(mInfoTv, getBaseActivity());

        new PatternEditableBuilder()
                .addPattern(Pattern.compile("\\s[0-9.]+đ?\\s?"), ContextCompat.getColor(getActivity(), com.jalrolix.vtads.R.color.default_color_app))
                .intoNotUnderlineAndRegular(mCmntdTv, getBaseActivity());

    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // Calls the base binder first and then looks up each view by id; some ids come from
        // another module's R class.
        super.bindViewsByRBKPlugin(view);
        mTitleTv = (UITextViewTextCustom) view.findViewById(R.id.order_success_title_tv);
        tvMessage = (TextView) view.findViewById(R.id.tv_message);
        mCodeTv = (UITextViewTextCustom) view.findViewById(R.id.order_success_code_tv);
        mCmntdTv = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.order_success_cmtnd_tv);
        mNoteLl = view.findViewById(R.id.order_success_note_ll);
        mCloseTv = (UIButtonCustom) view.findViewById(R.id.order_success_close_tv);
        mOrderCodeLayout = view.findViewById(com.sellania.vietteldiscovery.R.id.layout_orderCode);
        txtContact = (TextView) view.findViewById(R.id.txt_contact);
        mInfoTv = (TextView) view.findViewById(R.id.info_tv);
        blockBack = view.findViewById(R.id.block_back);
        blockOld = view.findViewById(R.id.block_confirm_old);
        blockConfirm = view.findViewById(R.id.block_confirm);
        imgBack = (AppCompatImageView) view.findViewById(R.id.img_back);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        rlHeader = (RelativeLayout) view.findViewById(R.id.root_layout);
        llInfor = (LinearLayout) view.findViewById(R.id.ll_infor);
        txtNumberSim = (TextView) view.findViewById(R.id.txt_numberSim);
        txtTotalCost = (TextView) view.findViewById(R.id.txt_totalCost);
        txtAddress = (TextView) view.findViewById(R.id.txtAddress);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
