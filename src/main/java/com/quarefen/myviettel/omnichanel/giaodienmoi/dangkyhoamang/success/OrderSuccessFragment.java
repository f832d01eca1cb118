/*
 * Fills a result screen for a submitted order. The presenter calls initUI once with the order
 * data. initUI stores the order code in shared preferences, picks the header and title from the
 * host activity's type and the order type and action, shows the note and message views only when
 * they have text, and wires four click handlers. The close button and back arrow finish the host
 * activity, and also any BuyMoreActivity or ChiTietGoiHoamangActivity held in their static fa
 * fields. The two action blocks either start a fresh registration draft or post a sticky event
 * before finishing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.success;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import java.util.regex.Pattern;

import strings.Decoder;

import org.greenrobot.eventbus.EventBus;

public class OrderSuccessFragment extends ViewFragment<OrderSuccessContract.Presenter> implements OrderSuccessContract.View{
    UITextViewTextCustom mTitleTv;
    TextView tvMessage;
    UITextViewTextCustom mCodeTv;
    TextView mCmntdTv;
    View mNoteLl;
    UIButtonCustom mCloseTv;
    View mOrderCodeLayout;
    TextView txtContact;
    TextView mInfoTv;
    /**
     * These three blocks only get visibility changes for host type 11; otherwise they keep the
     * layout's defaults.
     */
    View blockBack, blockOld, blockConfirm;
    AppCompatImageView imgBack;

    TextView tvTitle;
    RelativeLayout rlHeader;

    /**
     * Created anew on each initUI call rather than at attach time.
     */
    private SharedPref mPref;

    public static OrderSuccessFragment getInstance() {
        return new OrderSuccessFragment();
    }

    /**
     * Looks up every view once the root view is inflated; initUI dereferences these fields without
     * null checks, so it relies on this binding having run first.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);

        mTitleTv = rootView.findViewById(R.id.order_success_title_tv);
        tvMessage = rootView.findViewById(R.id.tv_message);
        mCodeTv = rootView.findViewById(R.id.order_success_code_tv);
        // This id, and layout_orderCode below, come from com.sellania.vietteldiscovery.R, not the
        // app's R. The inflated layout must contain both ids, or the fields stay null.
        mCmntdTv = rootView.findViewById(com.sellania.vietteldiscovery.R.id.order_success_cmtnd_tv);
        mNoteLl = rootView.findViewById(R.id.order_success_note_ll);
        mCloseTv = rootView.findViewById(R.id.order_success_close_tv);
        mOrderCodeLayout = rootView.findViewById(com.sellania.vietteldiscovery.R.id.layout_orderCode);
        txtContact = rootView.findViewById(R.id.txt_contact);
        mInfoTv = rootView.findViewById(R.id.info_tv);
        blockBack = rootView.findViewById(R.id.block_back);
        blockOld = rootView.findViewById(R.id.block_confirm_old);
        blockConfirm = rootView.findViewById(R.id.block_confirm);
        imgBack = rootView.findViewById(R.id.img_back);

        tvTitle = rootView.findViewById(R.id.tv_title);
        rlHeader = rootView.findViewById(R.id.root_layout);
    }

    /**
     * Layout inflated by the base ViewFragment; every id read in bindViewsByRBKPlugin must exist
     * in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_success;
    }

    @Override
    public void initUI(int orderType, String orderCode, String userId, String message, String note, boolean isSuccess, Constant.ActionType actionType) {
        mPref = new SharedPref(getContext());
        // The order code is written before any view is touched, so it is saved even if later view
        // setup throws.
        mPref.putString(Decoder.decode(241), orderCode);

        mCodeTv.setText(orderCode);

        // Screen type 11 shows its own header and action blocks
        if (((SuccessActivity) getActivity()).getType() == 11) {
            rlHeader.setVisibility(View.VISIBLE);
            tvTitle.setText(Decoder.decode(242));
        } else {
            // Outside type 11, only the two prepaid-to-postpaid order types get a header;
            // INVISIBLE keeps the header's space in the layout, unlike GONE.
            if (orderType == Constant.OrderType.PRE_TO_POS.getValue() ||
                    orderType == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
                rlHeader.setVisibility(View.VISIBLE);
                tvTitle.setText(Decoder.decode(243));
            } else
                rlHeader.setVisibility(View.INVISIBLE);
        }
        // For type 11 with any action other than CAP_NHAT, the old block is swapped for the back
        // and confirm blocks and the close button's text is cleared; with CAP_NHAT the layout
        // defaults remain.
        if (((SuccessActivity) getActivity()).getType() == 11) {
            if (actionType != Constant.ActionType.CAP_NHAT) {
                blockBack.setVisibility(View.VISIBLE);
                blockOld.setVisibility(View.GONE);
                blockConfirm.setVisibility(View.VISIBLE);
                mCloseTv.setText("");
            }
        }
        // Shared by the CAP_NHAT branch of the five sim order types and of CHANGE_SIM_OMNI.
        String TITLE_1 = Decoder.decode(244);
        // An order type matching none of these branches leaves the title, note row and code block
        // as the layout sets them.
        if (orderType == Constant.OrderType.POS.getValue() || orderType == Constant.OrderType.PRE.getValue() ||
                orderType == Constant.OrderType.REGISTER.getValue() || orderType == Constant.OrderType.PRE_TO_POS.getValue() ||
                orderType == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            if (actionType == Constant.ActionType.CAP_NHAT)
                mTitleTv.setText(TITLE_1);
            else
                mTitleTv.setText(Decoder.decode(251));

            mNoteLl.setVisibility(View.VISIBLE);
        } else if (orderType == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            if (actionType == Constant.ActionType.CAP_NHAT) {
                mTitleTv.setText(TITLE_1);
                mOrderCodeLayout.setVisibility(View.VISIBLE);
            } else {
                mOrderCodeLayout.setVisibility(View.GONE);
                mTitleTv.setText(Decoder.decode(245));
            }
            mNoteLl.setVisibility(View.VISIBLE);
        } else if (orderType == Constant.OrderType.UPDATE_INFO.getValue()) {
            // UPDATE_INFO hides both the message and the order code and is the only branch that
            // rewrites the contact text.
            tvMessage.setVisibility(View.GONE);
            mOrderCodeLayout.setVisibility(View.GONE);
            if (actionType == Constant.ActionType.CAP_NHAT)
                mTitleTv.setText(Decoder.decode(246));
            else
                mTitleTv.setText(Decoder.decode(247));
            txtContact.setText(Decoder.decode(248));
        } else if (orderType == Constant.OrderType.HOA_MANG_CO_DINH.getValue()) {
            mTitleTv.setText(Decoder.decode(249));
        } else if (orderType == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            if (actionType == Constant.ActionType.CAP_NHAT)
                mTitleTv.setText(Decoder.decode(246));
            else
                mTitleTv.setText(Decoder.decode(250));
        }

        // An empty note hides its view with GONE so it takes no space in the layout.
        if (!StringUtils.isNullOrEmpty(note)) {
            mCmntdTv.setText(note);
            mCmntdTv.setVisibility(View.VISIBLE);
        } else {
            mCmntdTv.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats null and "" alike, so either one hides the info view.
        if (!TextUtils.isEmpty(message)) {
            mInfoTv.setVisibility(View.VISIBLE);
            mInfoTv.setText(message);
        } else {
            mInfoTv.setVisibility(View.GONE);
        }
        mCloseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tracking call sits in its own try/catch, so a tracking failure only prints
                // a stack trace and never stops the screen from closing.
                if (orderType == Constant.OrderType.PRE_TO_POS.getValue()) {
                    try {
                        TrackingData data = new TrackingData();
                        data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data.objectName = "HOAN_THANH";
                        data.objectType = "CHUYEN_DOI_TRA_TRUOC_TRA_SAU";
                        data.eventData = new EventData();
                        ApplicationController.getInstance().sendTrackingEvent(data);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                if (orderType == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    try {
                        TrackingData data = new TrackingData();
                        data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data.objectName = "HOAN_THANH";
                        data.objectType = "DOI_SIM";
                        data.eventData = new EventData();
                        ApplicationController.getInstance().sendTrackingEvent(data);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                // The fa fields may be null when those screens are not open, hence the checks
                // before finish.
                if (BuyMoreActivity.fa != null) {
                    BuyMoreActivity.fa.finish();
                }
                if (ChiTietGoiHoamangActivity.fa != null) {
                    ChiTietGoiHoamangActivity.fa.finish();
                }
                // The survey check runs only for the sim-number order types and happens before the
                // host activity finishes.
                if (orderType == Constant.OrderType.POS.getValue() || orderType == Constant.OrderType.PRE.getValue() ||
                        orderType == Constant.OrderType.REGISTER.getValue()
                        || orderType == Constant.OrderType.PRE_TO_POS.getValue() || orderType == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {

                    SurveyUtils.checkProcessSurvey("sim-so", getActivity());
                    SurveyUtils.checkProcessSurveyV1("sim-so");
                }
                getActivity().finish();
            }
        });

        // Deselects every saved draft and opens registration with a new selected draft
        blockBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), DkHoaMangActivity.class);
                // copyFromRealm yields an unmanaged copy, so setSelected can change it outside a
                // Realm write transaction before saveDraff stores it again.
                for (OrderRequestModel model : RealmController.with(getActivity()).getOrderRequestModels()) {
                    OrderRequestModel model1 = RealmController.with(getActivity()).getRealm().copyFromRealm(model);
                    model1.setSelected(false);
                    RealmController.with(getActivity()).saveDraff(model1);
                }

                // The new draft uses type number 11 and starts with maxIndexMulti at 0; after the
                // loop above it is the only draft set as selected.
                OrderRequestModel model = new OrderRequestModel();
                model.setTypeNumber(11);
                model.setSelected(true);
                model.setMaxIndexMulti(0);
                model.getCustomerInforModel().setSendOrder(true);
                RealmController.with(getActivity()).saveDraff(model);
                // These extras open DkHoaMangActivity at step 0, not in edit mode, with images
                // loaded.
                intent.putExtra("IS_LOAD_IMAGE", true);
                intent.putExtra("is_have_select", 1);
                intent.putExtra("IS_EDIT_ORDER", false);
                intent.putExtra("GO_TO_STEP", 0);
                intent.putExtra("is_edited", false);
                startActivity(intent);
                getActivity().finish();
            }
        });

        blockConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted as sticky, so a subscriber that registers after this activity finishes
                // still receives the EventBusMnp event.
                EventBus.getDefault().postSticky(new EventBusMnp());
                getActivity().finish();
            }
        });

        // Closes the same activities as the close button, but sends no tracking and runs no
        // survey.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BuyMoreActivity.fa != null) {
                    BuyMoreActivity.fa.finish();
                }
                if (ChiTietGoiHoamangActivity.fa != null) {
                    ChiTietGoiHoamangActivity.fa.finish();
                }
                getActivity().finish();
            }
        });

        // Text matching the pattern from Decoder.decode(252) is coloured orange in the info view,
        // and the same pattern and colour are then applied to the note view with its own builder.
        PatternEditableBuilder autoLink = new PatternEditableBuilder();
        String linkPattern = Decoder.decode(252);
        autoLink.addPattern(Pattern.compile(linkPattern), ContextCompat.getColor(getActivity(), R.color.text_orange))
                .into(mInfoTv);

        autoLink = new PatternEditableBuilder();
        autoLink.addPattern(Pattern.compile(linkPattern), ContextCompat.getColor(getActivity(), R.color.text_orange))
                .into(mCmntdTv);
    }

}
