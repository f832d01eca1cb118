/*
 * Drives the prepaid payment screen: it lists the charges per account, totals them, lets the user
 * pick one of three payment methods and submits the order. The chosen method is kept both in
 * mCurrentPayment and in the host ChargePrepaidActivity's payment model, which is the state the
 * presenter reads when sending. Every change writes both and then calls resetPayment to redraw the
 * options. Card and BankPlus choices go through the presenter, which calls back onCardPay or
 * onBankplusPay with the entered details. After a successful order the fragment opens
 * SuccessActivity and finishes the host, which must be a ChargePrepaidActivity for the casts to
 * hold.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.thanhtoan;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.AccountFixLine;
import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.model.CardItem;
import com.quarefen.myviettel.model.ChargePrepaid;
import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.customview.SimpleHeaderView;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargeprepaid.ChargePrepaidActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.SuccessActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomMediumTextView;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.strings.ngun;

public class ThanhToanPrepaidFragment extends ViewFragment<ThanhToanPrepaidContract.Presenter> implements ThanhToanPrepaidContract.View, ThanhToanTheCaoPresenter.onCardPayListener, ThanhToanBankPlusPresenter.OnBankplusPayListener {
    SimpleHeaderView mHeaderView;
    View mPurchaseLaterLayout;
    View mPurchaseCardLayout;
    View mPurchaseBankPlusLayout;
    ImageView mPurchaseLaterImg;
    ImageView mPurchaseCardImg;
    ImageView mPurchaseBankPlusImg;
    TextView mBankplusDescriptionTv;
    TextView mCardDescriptionTv;
    TextView mPaymentLaterTv;
    TextView mPaymentCardTv;
    TextView mPaymentBankPlusTv;
    CustomMediumTextView mTotalPriceTv;

    RecyclerView mRecyclerView;

    Button mButton;

    /**
     * Sum of the totals of all charges in the list, filled by showChargeList, shown on screen and
     * sent with the order.
     */
    private long mTotalPrice;

    /**
     * Starts at -1, which matches no case in resetPayment, until initPayment copies in the type
     * stored on the host.
     */
    private int mCurrentPayment = -1;
    private ThanhToanPrepaidAdapter mAdapter;

    public static ThanhToanPrepaidFragment getInstance() {
        return new ThanhToanPrepaidFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mHeaderView = (SimpleHeaderView) view.findViewById(R.id.headerView);
        mPurchaseLaterLayout = view.findViewById(R.id.later_layout);
        mPurchaseCardLayout = view.findViewById(R.id.card_layout);
        mPurchaseBankPlusLayout = view.findViewById(R.id.bankplus_layout);
        mPurchaseLaterImg = (ImageView) view.findViewById(R.id.later_img);
        mPurchaseCardImg = (ImageView) view.findViewById(R.id.card_img);
        mPurchaseBankPlusImg = (ImageView) view.findViewById(R.id.bankplus_img);
        mBankplusDescriptionTv = (TextView) view.findViewById(R.id.bankplus_description_tv);
        mCardDescriptionTv = (TextView) view.findViewById(R.id.card_description_tv);
        mPaymentLaterTv = (TextView) view.findViewById(R.id.later_tv);
        // This id, the send button and the layout come from com.sellania.vietteldiscovery.R, not the
        // app's own R, so they must exist in that resource set.
        mPaymentCardTv = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.card_tv);
        mPaymentBankPlusTv = (TextView) view.findViewById(R.id.bankplus_tv);
        mTotalPriceTv = (CustomMediumTextView) view.findViewById(R.id.order_number_total_price_tv);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mButton = (Button) view.findViewById(com.sellania.vietteldiscovery.R.id.send_button);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_thanh_toan_prepaid;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mHeaderView.setOnBackBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.back();
            }
        });
        initPayment();
        // A non-empty order code on the host's order detail model selects the alternate button
        // caption.
        if (((ChargePrepaidActivity)getActivity()).getOrderDetailModel() != null && !StringUtils.isEmpty(((ChargePrepaidActivity)getActivity()).getOrderDetailModel().getOrderCode())) {
            mButton.setText(ngun.fwxn(1187));
        }else {
            mButton.setText(ngun.fwxn(1188));
        }
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the host's payment model and the current total; with no order detail
                // model, the code argument is null.
                mPresenter.onSendOrder(((ChargePrepaidActivity)getActivity()).getPayentModel(), mTotalPrice, ((ChargePrepaidActivity)getActivity()).getOrderDetailModel() == null ? null : ((ChargePrepaidActivity)getActivity()).getOrderDetailModel().getOrderCode());
            }
        });
    }

    private void initPayment() {
        // The screen starts with whatever method the host's payment model already holds.
        mCurrentPayment = ((ChargePrepaidActivity)getActivity()).getPayentModel().getmPaymentType();
        resetPayment();

        mPurchaseLaterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pay later needs no extra input, so it is applied at once; clicking it again when
                // it is already selected does nothing.
                if (mCurrentPayment != 0) {
                    mCurrentPayment = 0;
                    ((ChargePrepaidActivity)getActivity()).getPayentModel().setmPaymentType(mCurrentPayment);
                    resetPayment();
                }
            }
        });

        mPurchaseCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is selected here; the choice is stored only when this fragment, passed
                // as the listener, receives onCardPay.
                mPresenter.onCardPayment(ThanhToanPrepaidFragment.this, ((ChargePrepaidActivity)getActivity()).getPayentModel().getmListCard(), mTotalPrice);
            }
        });

        mPurchaseBankPlusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing bank model is replaced by an empty BankModel so the presenter gets a
                // non-null value.
                mPresenter.onbankplusPayment(ThanhToanPrepaidFragment.this, ((ChargePrepaidActivity)getActivity()).getPayentModel().getmBankModel() == null? new BankModel():  ((ChargePrepaidActivity)getActivity()).getPayentModel().getmBankModel(), ((ChargePrepaidActivity)getActivity()).getPayentModel().getmBankPlusNumber());
            }
        });
    }

    /**
     * Clears all three options to the plain tick, default typeface and hidden descriptions, then
     * highlights only the current one; any other value, such as -1, leaves every option cleared.
     */
    private void resetPayment() {
        mPurchaseLaterImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tick));
        mPurchaseCardImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tick));
        mPurchaseBankPlusImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tick));
        mBankplusDescriptionTv.setVisibility(View.GONE);
        mCardDescriptionTv.setVisibility(View.GONE);
        mPaymentLaterTv.setTypeface(Typeface.DEFAULT);
        mPaymentCardTv.setTypeface(Typeface.DEFAULT);
        mPaymentBankPlusTv.setTypeface(Typeface.DEFAULT);
        // 0: pay later, 1: BankPlus, 2: scratch card
        switch (mCurrentPayment) {
            case 0:
                mPurchaseLaterImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tick_focus));
                mPaymentLaterTv.setTypeface(Typeface.DEFAULT_BOLD);

                break;
            case 1:
                mPurchaseBankPlusImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tick_focus));
                mPaymentBankPlusTv.setTypeface(Typeface.DEFAULT_BOLD);
                mBankplusDescriptionTv.setVisibility(View.VISIBLE);
                // The BankPlus text is set only when both the bank model and the account number
                // are present; otherwise the view is shown with its earlier text.
                if (((ChargePrepaidActivity)getActivity()).getPayentModel().getmBankModel() != null && !StringUtils.isEmpty(((ChargePrepaidActivity)getActivity()).getPayentModel().getmBankPlusNumber())) {
                    mBankplusDescriptionTv.setText(new StringBuilder(ngun.fwxn(1185)).append(((ChargePrepaidActivity)getActivity()).getPayentModel().getmBankModel().getmBankName()).append(ngun.fwxn(1186)).append(((ChargePrepaidActivity)getActivity()).getPayentModel().getmBankPlusNumber()).toString());
                }
                break;
            case 2:
                mPurchaseCardImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tick_focus));
                mPaymentCardTv.setTypeface(Typeface.DEFAULT_BOLD);
                if (((ChargePrepaidActivity)getActivity()).getPayentModel().getmListCard() != null && !((ChargePrepaidActivity)getActivity()).getPayentModel().getmListCard().isEmpty()) {
                    mCardDescriptionTv.setVisibility(View.VISIBLE);
                    StringBuilder sb = new StringBuilder();
                    for (CardItem cardItem : ((ChargePrepaidActivity)getActivity()).getPayentModel().getmListCard()) {
                        // The first card gets a leading prefix string and later cards a separator
                        // string, each followed by code, joiner and serial; for example, two cards
                        // give prefix, code1, joiner, serial1, separator, code2, joiner, serial2.
                        if (sb.toString().isEmpty()) {
                            sb.append(ngun.fwxn(1183)).append(cardItem.getmMaTheCao()).append(ngun.fwxn(1182)).append(cardItem.getmSerial());
                        }else {
                            sb.append(ngun.fwxn(1184)).append(cardItem.getmMaTheCao()).append(ngun.fwxn(1182)).append(cardItem.getmSerial());
                        }
                    }
                    if (!sb.toString().isEmpty()) {
                        mCardDescriptionTv.setText(sb.toString());
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void onBankplusPay(String bankAccount, BankModel bankInternetBankedModel) {
        // Choosing BankPlus stores the bank and the account and clears the card list, so card
        // details are not kept alongside it.
        mCurrentPayment = 1;
        ((ChargePrepaidActivity)getActivity()).getPayentModel().setmPaymentType(mCurrentPayment);
        ((ChargePrepaidActivity)getActivity()).getPayentModel().setmBankModel(bankInternetBankedModel);
        ((ChargePrepaidActivity)getActivity()).getPayentModel().setmBankPlusNumber(bankAccount);
        ((ChargePrepaidActivity)getActivity()).getPayentModel().setmListCard(null);
        resetPayment();
    }

    /**
     * Closing the BankPlus flow leaves the previous choice and the model unchanged.
     */
    @Override
    public void onBankplusClose() {

    }

    @Override
    public void onCardPay(RealmList<CardItem> account) {
        // Choosing a card is the reverse of onBankplusPay: it sets the card list and replaces the
        // bank data with an empty model and a null account.
        mCurrentPayment = 2;
        ((ChargePrepaidActivity)getActivity()).getPayentModel().setmListCard(account);
        ((ChargePrepaidActivity)getActivity()).getPayentModel().setmBankModel(new BankModel());
        ((ChargePrepaidActivity)getActivity()).getPayentModel().setmBankPlusNumber(null);
        ((ChargePrepaidActivity)getActivity()).getPayentModel().setmPaymentType(mCurrentPayment);
        resetPayment();
    }

    @Override
    public void onCardClose() {

    }

    @Override
    public void onOrderSuccess(OrderRequestResultModel orderRequestResultModel) {
        Intent intent = new Intent(getActivity(), SuccessActivity.class);
        // Extra keys and values come from string table entries. When a result is present, it
        // supplies the code, message and note, along with the chosen payment type.
        intent.putExtra(ngun.fwxn(1189), Constant.OrderType.CHANGE_SIM_OMNI.getValue());
        intent.putExtra(ngun.fwxn(1190), ngun.fwxn(1191));
        if (orderRequestResultModel != null) {
            intent.putExtra(ngun.fwxn(1193), orderRequestResultModel.getOrderCode());
            intent.putExtra(ngun.fwxn(1194), orderRequestResultModel.getMessage());
            intent.putExtra(ngun.fwxn(1195), orderRequestResultModel.getNote());
            intent.putExtra(ngun.fwxn(1192), ((ChargePrepaidActivity)getActivity()).getPayentModel().getmPaymentType());
        } else {
            // Without a result, the order code comes from the host's order detail model, which
            // must then be non-null, and the payment type extra is fixed at 3.
            intent.putExtra(ngun.fwxn(1193), ((ChargePrepaidActivity)getActivity()).getOrderDetailModel().getOrderCode());
            intent.putExtra(ngun.fwxn(1192), 3);
        }
        getActivity().startActivity(intent);
        // Finishing the host closes the payment flow behind the success screen.
        getActivity().finish();
    }

    @Override
    public void showChargeList(LinkedHashMap<AccountFixLine, ChargePrepaid> mData) {
        // The adapter shares mData with this screen rather than taking a copy.
        mAdapter = new ThanhToanPrepaidAdapter(getContext(), mData);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        List<ChargePrepaid> mPrepaidList = new ArrayList<>(mData.values());
        // Each charge's total is added onto mTotalPrice; starting from 0, charges of 100000 and
        // 50000 give 150000.
        for (ChargePrepaid chargePrepaid : mPrepaidList) {
            mTotalPrice += chargePrepaid.getAmountTotal();
        }
        mTotalPriceTv.setText(NumberUtils.formatViettel(mTotalPrice) + ngun.fwxn(1196));
    }
}
