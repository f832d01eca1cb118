/*
 * Screen where the user enters one or more scratch cards to pay an order. initLayout first builds
 * mListCard from the host activity's saved payment, or from the presenter for order type 7. It
 * then gives that list to CardThanhToanAdapter, which edits rows and reports back through
 * onValidateCardItem. On purchase, the cards are checked for duplicates and short codes and stored
 * in the host activity's payment model when the order type has one. They are then passed to the
 * presenter's listener, and the screen closes. The presenter must carry an order type and a
 * listener before the view is laid out.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.CardItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common.DkCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.adapter.CardThanhToanAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Toast;

import io.realm.RealmList;

import java.util.ArrayList;

import app.strings.ngun;

public class ThanhToanTheCaoFragment extends ViewFragment<ThanhToanTheCaoContract.Presenter> implements ThanhToanTheCaoContract.View, CardThanhToanAdapter.OnNotifyNotNullListener {

    View mTopView;
    ImageView mCancelImg;
    ImageView mTheCaoAddImg;
    RecyclerView mRecyclerView;
    TextView mBtnPurchase;
    TextView mBtnReInput;
    TextView mMessageTv;
    LinearLayout llRoot;
    /**
     * Passed to the adapter at creation; the re-input button clears and refills it directly, then
     * notifies the adapter.
     */
    private RealmList<CardItem> mListCard;
    private CardThanhToanAdapter mCardAdapter;

    public ThanhToanTheCaoFragment() {
    }

    public static ThanhToanTheCaoFragment getInstance() {
        return new ThanhToanTheCaoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thanh_toan_the_cao;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mCancelImg = view.findViewById(R.id.the_cao_cancel_img);
        mTheCaoAddImg = view.findViewById(com.sellania.vietteldiscovery.R.id.thanh_toan_the_cao_add_img);
        mMessageTv = view.findViewById(R.id.thanh_toan_txt_msg_sum_money);
        mRecyclerView = view.findViewById(R.id.thanh_toan_the_cao_recyclerView);
        mBtnReInput = view.findViewById(R.id.thanh_toan_btn_reinput);
        mBtnPurchase = view.findViewById(R.id.thanh_toan_btn_purchase);
        mTopView = view.findViewById(R.id.the_cao_top_view);
        llRoot = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_root);
        mTheCaoAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add();
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Must run before the adapter is built, since the adapter receives mListCard.
        initFirstListCard();
        mCardAdapter = new CardThanhToanAdapter(getContext(), mListCard, this);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRecyclerView);
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mCardAdapter);
        mBtnReInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-input keeps exactly one blank row, so the form is never left without a card
                // to fill.
                mListCard.clear();
                mListCard.add(new CardItem());
                mCardAdapter.notifyDataSetChanged();
            }
        });

        mTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the top area closes the screen without telling the listener, unlike the
                // cancel icon, which calls onCardClose first.
                mPresenter.back();
            }
        });
        mCancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getListener().onCardClose();
                mPresenter.back();
            }
        });

        mBtnPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Duplicates are checked before length, so a list with both problems shows only
                // the duplicate message.
                if (checkDuplicatedCards(ThanhToanTheCaoFragment.this)) {
                    Toast.showToast(getViewContext(), "Bạn đã nhập trùng mã số thẻ cào hoặc mã số pin, hay sửa lại để cập nhật thành công");
                    return;
                }

                if (checkCardCodeTooShort(ThanhToanTheCaoFragment.this)) {
                    Toast.showToast(getViewContext(), "Bạn phải nhập mã số thẻ lớn hơn hoặc bằng 11 ký tự");
                    return;
                }

                // Stores the cards in the host activity's order so initFirstListCard refills the
                // form on the next visit; the cast must match the host for the order type. Type 7
                // and unlisted types store nothing here and rely on the listener alone.
                switch (mPresenter.getOrderType()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 6:
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmListCard(mCardAdapter.getListCard());
                        break;
                    case 5:
                        ((DkCoDinhActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmListCard(mCardAdapter.getListCard());
                        break;
                }
                // The listener is used without a null check, so setListener must have been called
                // before this screen opens.
                mPresenter.getListener().onCardPay(mCardAdapter.getListCard());
                mPresenter.back();
            }
        });

    }

    @Override
    public void onValidateCardItem() {
        // Called by the adapter when a row changes; purchase stays disabled until isCardValidated
        // returns true.
        mBtnPurchase.setEnabled(mCardAdapter.isCardValidated());
    }

    /**
     * khởi tạo List card ban đầu cho adapter
     */
    private void initFirstListCard() {
        mListCard = new RealmList<>();
        // The two message parts are read from the string table and passed with the total fee to
        // ScreenHelpers.setFormattedNumberText, which targets mMessageTv.
        int orderType = mPresenter.getOrderType();
        String messageExtra = ngun.fwxn(8209);
        String messagePrefix = ngun.fwxn(8210);

        // The prefill source depends on order type: saved cards from the host activity for types
        // 1–6, or the presenter's list for type 7; a null or empty source gives one blank row.
        // Other order types leave the list empty and the message unset.
        switch (orderType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmListCard() != null
                        && !((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmListCard().isEmpty()) {
                    mListCard.addAll(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmListCard());
                } else {
                    mListCard.add(new CardItem());
                }
                ScreenHelpers.setFormattedNumberText(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTotalFee(getViewContext()),
                        new StringBuilder(messagePrefix), messageExtra, mMessageTv);
                break;
            case 5:
                if (((DkCoDinhActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmListCard() != null
                        && !((DkCoDinhActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmListCard().isEmpty()) {
                    mListCard.addAll(((DkCoDinhActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmListCard());
                } else {
                    mListCard.add(new CardItem());
                }
                ScreenHelpers.setFormattedNumberText(((DkCoDinhActivity) getActivity()).getOrderRequestModel().getTotalFee(getViewContext()),
                        new StringBuilder(messagePrefix), messageExtra, mMessageTv);
                break;
            case 7:
                if (mPresenter.getListCard() != null
                        && !mPresenter.getListCard().isEmpty()) {
                    mListCard.addAll(mPresenter.getListCard());
                } else {
                    mListCard.add(new CardItem());
                }
                // Type 7 has no host order, so the total comes from setTotalPrice.
                ScreenHelpers.setFormattedNumberText(mPresenter.getTotalPrice(),
                        new StringBuilder(messagePrefix), messageExtra, mMessageTv);
                break;
        }
    }

    public void add() {
        mCardAdapter.addRow();
    }

    /**
     * True as soon as any card matches another; an empty list gives false.
     */
    private boolean isCardListDuplicated() {
        for (CardItem card : mCardAdapter.getListCard()) {
            if (isDuplicated(card)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the adapter's cards, removes item (the first element equal to it), and compares code
     * and serial with the rest. Example: cards A(code X, serial 1) and B(code X, serial 2) give
     * true for A because the codes match; a match in either field alone is enough.
     */
    private boolean isDuplicated(CardItem item) {
        ArrayList<CardItem> listCard = new ArrayList<>();
        for (CardItem card : mCardAdapter.getListCard()) {
            listCard.add(card);
        }
        listCard.remove(item);
        for (CardItem card : listCard) {
            if (card.getmMaTheCao().equals(item.getmMaTheCao())) {
                return true;
            }
            if (card.getmSerial().equals(item.getmSerial())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any code under 11 characters blocks payment: a 10-character code returns true, while an
     * 11-character one passes; an empty list returns false.
     */
    private boolean isLessThan11Char() {
        for (CardItem card : mCardAdapter.getListCard()) {
            if (card.getmMaTheCao().length() < 11) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static accessors taking the fragment; the purchase handler reaches both checks through them.
     */
    public static RealmList getCardList(ThanhToanTheCaoFragment fragment) {
        return fragment.mListCard;
    }

    public static CardThanhToanAdapter getCardAdapter(ThanhToanTheCaoFragment fragment) {
        return fragment.mCardAdapter;
    }

    public static boolean checkDuplicatedCards(ThanhToanTheCaoFragment fragment) {
        return fragment.isCardListDuplicated();
    }

    public static boolean checkCardCodeTooShort(ThanhToanTheCaoFragment fragment) {
        return fragment.isLessThan11Char();
    }
}
