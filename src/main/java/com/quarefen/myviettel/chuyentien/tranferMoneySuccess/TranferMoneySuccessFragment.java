/*
 * Shows the receipt after a money transfer and lets the user go home or start another transfer.
 * The receipt holds the amount, fee, receiver number and contact name, the sender number and name,
 * and the current date. The presenter supplies amount, fee and receiver, and the sender comes from
 * the stored user model. Views must be bound in bindViewsByRBKPlugin before initLayout fills them,
 * and every clickable view routes to onViewClicked, which branches on the view id.
 */
package com.quarefen.myviettel.chuyentien.tranferMoneySuccess;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import strings.Decoder;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.vietteldiscovery.R;

import java.util.Date;

public class TranferMoneySuccessFragment extends ViewFragment<TranferMoneySuccessContract.Presenter> implements TranferMoneySuccessContract.View{

    TextView mBackHomeTv;
    ImageView mDoneIv;
    TextView mTvContinue;
    TextView mMoneySendTv;
    TextView mSubscriberReceiveNameTv;
    TextView mSubscriberReceivePhoneTv;
    TextView mSubscriberSendNameTv;
    TextView mSubscriberSendPhoneTv;
    TextView mServiceFeeTv;
    TextView mDateTv;
    /**
     * Creates a bare instance; the data to show is read from the presenter in initLayout, not
     * passed here.
     */
    public static TranferMoneySuccessFragment getInstance() {
        return new TranferMoneySuccessFragment();
    }


    @Override
    public void bindViewsByRBKPlugin(View v) {
        super.bindViewsByRBKPlugin(v);
        mSubscriberSendPhoneTv = v.findViewById(R.id.subscriber_send_phone_tv);
        mSubscriberSendNameTv = v.findViewById(com.sellania.myviettel.R.id.subscriber_send_name_tv);
        mMoneySendTv = v.findViewById(com.sellania.myviettel.R.id.money_send_tv);
        mSubscriberReceivePhoneTv = v.findViewById(com.sellania.myviettel.R.id.subscriber_receive_phone_tv);
        mSubscriberReceiveNameTv = v.findViewById(com.sellania.myviettel.R.id.subscriber_receive_name_tv);
        mServiceFeeTv = v.findViewById(com.sellania.myviettel.R.id.service_fee_tv);
        mDoneIv = v.findViewById(com.sellania.myviettel.R.id.done_iv);
        mBackHomeTv = v.findViewById(R.id.back_home_tv);
        mTvContinue = v.findViewById(com.sellania.myviettel.R.id.tv_continue);
        mDateTv = v.findViewById(com.sellania.myviettel.R.id.date_tv);

        // These listeners only forward to onViewClicked, so a new clickable view also needs a
        // branch there.
        mBackHomeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mDoneIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mTvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_tranfer_money_success;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        UserModel user = UserModel.loadData(getViewContext());
        mServiceFeeTv.setText(NumberUtils.formatViettel(mPresenter.getFee())+Decoder.decode(12232),TextView.BufferType.SPANNABLE);
        mMoneySendTv.setText(NumberUtils.formatViettel(mPresenter.getAmout())+Decoder.decode(12232),TextView.BufferType.SPANNABLE);
        String recieve = mPresenter.getRecieve();
        String recieveName = UtilsPermissions.getNameContact(getActivity(),recieve);
        // When the receiver starts with the decoded prefix, its first two characters are replaced
        // by another decoded prefix and the contact lookup is repeated on the rewritten number, so
        // the shown number and name both use the rewritten form.
        if (recieve.startsWith(Decoder.decode(12233))){
            recieve = recieve.substring(2);
            recieve = Decoder.decode(12234) + recieve;
            recieveName = UtilsPermissions.getNameContact(getActivity(), recieve);
        }
        mSubscriberReceivePhoneTv.setText(recieve);
        // If the lookup result equals the shown number, the name line is cleared; otherwise the
        // name is wrapped in the same decoded strings used for the sender name.
        if (recieve.equals(recieveName)){
            mSubscriberReceiveNameTv.setText("");
        }else {
            mSubscriberReceiveNameTv.setText(Decoder.decode(12236)+recieveName+Decoder.decode(12235),TextView.BufferType.SPANNABLE);
        }
        mSubscriberSendPhoneTv.setText(user.getPhoneNumber());
        // TextUtils.isEmpty treats a null and an empty full name alike, so either falls back to
        // the phone number.
        String nameUser = TextUtils.isEmpty(user.getFullName())?user.getPhoneNumber():user.getFullName();
        mSubscriberSendNameTv.setText(Decoder.decode(12236)+nameUser+Decoder.decode(12235),TextView.BufferType.SPANNABLE);
        // The date is taken when the layout is built, not from the transfer itself.
        mDateTv.setText(TimeUtils.convertDateToString(new Date(), Decoder.decode(12237)));
    }


    /**
     * Home and the done icon finish the host activity with RESULT_OK and an empty result intent;
     * continue relaunches the host activity with the intent it was started with and then finishes
     * the current one, so a fresh transfer flow begins with the same extras.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_home_tv || id == com.sellania.myviettel.R.id.done_iv) {
            Intent intent = new Intent();
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else if (id == com.sellania.myviettel.R.id.tv_continue) {
            startActivity(getActivity().getIntent());
            getActivity().finish();
        }
    }
}
