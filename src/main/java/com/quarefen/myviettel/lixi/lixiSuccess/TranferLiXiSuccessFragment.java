/*
 * Shows the result screen after a money or gift send. It binds its views, and initLayout then
 * fills them from the presenter's getters, the stored user and the current time. A theme color is
 * read from shared preferences and applied to the header and the title. toggleBlock decides from
 * the send type which amount and gift rows stay visible. Back or done finishes the activity with
 * RESULT_OK, while continue relaunches the same activity with its original intent.
 */
package com.quarefen.myviettel.lixi.lixiSuccess;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.vietteldiscovery.R;

import java.util.Date;

public class TranferLiXiSuccessFragment extends ViewFragment<TranferLiXiSuccessContract.Presenter>
        implements TranferLiXiSuccessContract.View{
    TextView mSubscriberSendPhoneTvLixi;
    TextView mSubscriberSendNameTvLixi;
    TextView mMoneySendTvLixi,mTvMoneyTittle;
    TextView mSubscriberReceivePhoneTvLixi;
    TextView mSubscriberReceiveNameTvLixi;
    TextView mServiceFeeTvLixi;
    TextView mTvServiceFeeTitle;
    ImageView mDoneIvLixi;
    TextView mBackHomeTvLixi;
    TextView mDateTvLixi;

    TextView mTvGiftTitle;
    TextView mTvGiftSend;
    TextView mTvGiftFee;
    TextView mTvGiftFeeTitle;
    /**
     * Hex color string read in initLayout and parsed by setupColor, defaulting to #009688 when no
     * preference is stored.
     */
    private String color;
    View rl_wrapper;
    TextView mTvTitle;
    public SharedPref mPref;
    /**
     * Returns a new instance on each call with no arguments set, because all data reaches the
     * fragment through the presenter.
     */
    public static TranferLiXiSuccessFragment getInstance() {
        TranferLiXiSuccessFragment fragment = new TranferLiXiSuccessFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lixi_success;
    }

    /**
     * Views are looked up by ids from two R classes, and each id must exist in
     * fragment_lixi_success, since findViewById returns null otherwise and the later setText or
     * listener calls would then throw.
     */
    @Override
    public void bindViewsByRBKPlugin(android.view.View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        mSubscriberSendPhoneTvLixi = (TextView) rootView.findViewById(R.id.subscriber_send_phone_tv);
        mSubscriberSendNameTvLixi = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.subscriber_send_name_tv);
        mMoneySendTvLixi = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.money_send_tv);
        mTvMoneyTittle = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.money_send_title);
        mSubscriberReceivePhoneTvLixi = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.subscriber_receive_phone_tv);
        mSubscriberReceiveNameTvLixi = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.subscriber_receive_name_tv);
        mServiceFeeTvLixi = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.service_fee_tv);
        mTvServiceFeeTitle = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.service_fee_title);
        mDoneIvLixi = (ImageView) rootView.findViewById(com.sellania.myviettel.R.id.done_iv);
        mBackHomeTvLixi = (TextView) rootView.findViewById(R.id.back_home_tv);
        mDateTvLixi = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.date_tv);

        rl_wrapper = rootView.findViewById(com.sellania.myviettel.R.id.rl_wrapper);
        mTvTitle = rootView.findViewById(com.sellania.myviettel.R.id.tv_success);

        mTvGiftTitle = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_gift_title);
        mTvGiftSend = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_gift_send);
        mTvGiftFeeTitle = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_gift_fee_tittle);
        mTvGiftFee = (TextView) rootView.findViewById(R.id.tv_gift_fee);



        // The three clickable views share onViewClicked, which branches on the clicked view's id.
        mBackHomeTvLixi.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                onViewClicked(view);
            }
        });
        mDoneIvLixi.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                onViewClicked(view);
            }
        });
        rootView.findViewById(com.sellania.myviettel.R.id.tv_continue).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                onViewClicked(view);
            }
        });
    }

    /**
     * Runs after the views are bound, because it writes into them, and the color preference is
     * read before setupColor because setupColor parses that field.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mPref = new SharedPref(getActivity());
        color = mPref.getString("TANG_QUA_THEME_COLOR", "#009688");

        setupColor();
        UserModel user = UserModel.loadData(getViewContext());
        toggleBlock();
        // The receiver must be non-null here, because startsWith is called on it.
        String phoneRec = mPresenter.getRecieve();
        String nameRec = UtilsPermissions.getNameContact(getActivity(), phoneRec);
        // A number stored with the 84 prefix is shown in local form, so 84xxx becomes 0xxx, and
        // the contact lookup is repeated with that form.
        if (phoneRec.startsWith("84")) {
            phoneRec = new StringBuilder(phoneRec).replace(0, 2, "0").toString();

            nameRec = UtilsPermissions.getNameContact(getActivity(), phoneRec);
        }
        mSubscriberReceivePhoneTvLixi.setText(phoneRec);
        // When the looked-up name equals the shown number, the name row is left empty; otherwise
        // the name is wrapped in parentheses.
        if (phoneRec.equals(nameRec)) {
            mSubscriberReceiveNameTvLixi.setText("");
        } else {
            mSubscriberReceiveNameTvLixi.setText("(" + nameRec + ")");
        }
        mSubscriberSendPhoneTvLixi.setText(user.getPhoneNumber());
        String name = "";
        // Falls back to the sender's phone number when the full name is empty or null.
        if (TextUtils.isEmpty(user.getFullName())) {
            name = user.getPhoneNumber();
        } else {
            name = user.getFullName();
        }
        mSubscriberSendNameTvLixi.setText("(" + name + ")");

        // The date shown is the moment the screen is laid out, not a time handed over by the
        // presenter.
        mDateTvLixi.setText(TimeUtils.convertDateToString(new Date(), "dd/MM/yyyy - HH:mm:ss"));
    }

    /**
     * Type 4 shows amount and fee and hides every gift row, type 5 hides amount and fee and fills
     * the gift rows, type 6 fills both groups, and type 7 hides both. Any other value sets no text
     * and keeps the layout's default visibility.
     */
    private void toggleBlock() {
        switch (mPresenter.getTypeSend()) {
            case 4://tiền mặt
                mMoneySendTvLixi.setText(NumberUtils.formatViettel(mPresenter.getAmout()) + "đ");
                mServiceFeeTvLixi.setText(NumberUtils.formatViettel(mPresenter.getFee()) + "đ");
                mTvGiftTitle.setVisibility(View.GONE);
                mTvGiftSend.setVisibility(View.GONE);
                mTvGiftFee.setVisibility(View.GONE);
                mTvGiftFeeTitle.setVisibility(View.GONE);
                break;
            case 5://quà card_wish
                mMoneySendTvLixi.setVisibility(View.GONE);
                mServiceFeeTvLixi.setVisibility(View.GONE);

                mTvMoneyTittle.setVisibility(View.GONE);
                mTvServiceFeeTitle.setVisibility(View.GONE);
                // The gift fee arrives as a ready-made String and is shown with " đ" appended,
                // unlike the numeric amount, which goes through NumberUtils.formatViettel.
                mTvGiftFee.setText(mPresenter.getGiftFee()+" đ");
                mTvGiftSend.setText(mPresenter.getGiftName());
                break;
            // Nothing is hidden in this case, so both the money and gift rows depend on being
            // visible by default in the layout.
            case 6://tiền mặt + quà card_wish
                mMoneySendTvLixi.setText(NumberUtils.formatViettel(mPresenter.getAmout()) + "đ");
                mServiceFeeTvLixi.setText(NumberUtils.formatViettel(mPresenter.getFee()) + "đ");
                mTvGiftFee.setText(mPresenter.getGiftFee()+" đ");
                mTvGiftSend.setText(mPresenter.getGiftName());
                break;
            case 7://card_wish
                mMoneySendTvLixi.setVisibility(View.GONE);
                mServiceFeeTvLixi.setVisibility(View.GONE);
                mTvMoneyTittle.setVisibility(View.GONE);
                mTvServiceFeeTitle.setVisibility(View.GONE);
                mTvGiftTitle.setVisibility(View.GONE);
                mTvGiftSend.setVisibility(View.GONE);
                mTvGiftFee.setVisibility(View.GONE);
                mTvGiftFeeTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the stored
     * preference must be a value such as #RRGGBB; the local int shadows the field.
     */
    private void setupColor() {
        int color = Color.parseColor(this.color);
        rl_wrapper.setBackgroundColor(color);
        mTvTitle.setTextColor(color);
    }

    /**
     * Back and done return RESULT_OK with an empty intent to the caller. Continue starts this
     * activity again with the intent it was launched with, then finishes the current one so the
     * new copy replaces it.
     */
    public void onViewClicked(android.view.View view) {
        int id = view.getId();
        if (id == R.id.back_home_tv || id == com.sellania.myviettel.R.id.done_iv) {
            Intent intent=new Intent();
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else if (id == com.sellania.myviettel.R.id.tv_continue) {
            startActivity(getActivity().getIntent());
            getActivity().finish();
        }

    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view takes focus in touch mode so that it receives key events, and because the
        // listener returns false, every key, back included, goes on to default handling.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new android.view.View.OnKeyListener() {

            @Override
            public boolean onKey(android.view.View v, int keyCode, KeyEvent event) {
                return false;
            }
        } );
    }
}
