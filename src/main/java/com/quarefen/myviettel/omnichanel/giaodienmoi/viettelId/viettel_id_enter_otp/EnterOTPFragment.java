/*
 * Shows an OTP entry form for adding an account to a Viettel ID group. The presenter supplies the
 * account and type through initData. initLayout chooses the notice text from the type and keeps
 * the confirm button disabled while the field is blank. Confirming, by button or by the keyboard's
 * Done action, stops the countdown and sends the stored token, type, account and trimmed OTP to
 * the presenter. A successful resend starts a 60-step countdown that hides the resend link until
 * it reaches zero. Results appear in a VtIdCompleteAdDialog that has this fragment as its
 * back-home listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp;

import android.app.Dialog;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditText;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.myviettel.ui.CustomTextView;

public class EnterOTPFragment extends ViewFragment<EnterOTPContract.Presenter> implements EnterOTPContract.View, FormItem.FormItemListener, VtIdCompleteAdDialog.BackHomeInterface, TextView.OnEditorActionListener {
    ImageView btn_back;
    FormItemEditText edt_otp;
    CustomMediumTextView tv_count_otp;
    CustomTextView tv_send_otp_again;
    CustomTextView tv_otp_notice;
    UIButtonCustom btn_confirmotp;
    private String account;
    private int type;

    public static EnterOTPFragment getInstance() {
        EnterOTPFragment fragment = new EnterOTPFragment();
        return fragment;
    }

    private class CountDownTask implements Runnable {
        /**
         * Seconds left. The count is decremented before the zero check, so the first tick, one
         * second after posting, shows 59. The 60th tick reaches 0 and ends the loop.
         */
        private int count = 60;

        @Override
        public void run() {

            // Each tick hides the resend link and the notice again, so they stay hidden while the
            // counter runs.
            tv_count_otp.setVisibility(View.VISIBLE);
            tv_send_otp_again.setVisibility(View.GONE);
            tv_otp_notice.setVisibility(View.GONE);
            --count;

            if (count == 0) {
                handler.removeCallbacks(this);
                tv_count_otp.setVisibility(View.GONE);
                tv_send_otp_again.setVisibility(View.VISIBLE);
                tv_otp_notice.setVisibility(View.VISIBLE);
                return;
            }

            // The next tick is scheduled before the text update, so the loop keeps going even when
            // getContext() returns null and the text is skipped.
            handler.postDelayed(this, 1000);
            if(getContext()!=null) {
                ViewUtils.setTextFromHtml(tv_count_otp, String.format(getContext().getResources().getString(R.string.count_down_otp_time), String.valueOf(count)));
            }
        }
    }

    /**
     * Null until the first successful resend, which is why every stop path checks it first.
     */
    Runnable countDownRunnable;
    /**
     * Bound to the looper of the thread that creates the fragment. updateViewSendOTpAgain replaces
     * it with a new instance.
     */
    Handler handler = new Handler();

    /**
     * Passes account and type in the positions that the presenter names phone and type.
     */
    private void sendOTPAgain() {
        mPresenter.vtIdCallOTPAgain(account, type);
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btn_back = (ImageView) view.findViewById(R.id.btn_back);
        edt_otp = (FormItemEditText) view.findViewById(R.id.edt_otp);
        tv_count_otp = (CustomMediumTextView) view.findViewById(R.id.tv_count_otp);
        tv_send_otp_again = (CustomTextView) view.findViewById(R.id.tv_send_otp_again);
        tv_otp_notice = (CustomTextView) view.findViewById(R.id.tv_otp_notice);
        btn_confirmotp = (UIButtonCustom) view.findViewById(R.id.btn_confirmotp);

        // All three listeners hand off to onEventClickView, which dispatches on the view id.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEventClickView(view);
            }
        });
        tv_send_otp_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEventClickView(view);
            }
        });
        btn_confirmotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEventClickView(view);
            }
        });

    }

    @Override
    public void handleEvent(FormItem.FormEvent event) {
        // Only TEXT_CHANGE is handled. Whitespace-only input counts as empty, so the button stays
        // disabled for it.
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            if (TextUtils.isEmpty(edt_otp.getText().toString().trim())) {
                btn_confirmotp.statusDisable();
            } else {
                btn_confirmotp.statusActive();
            }
        }
    }

    @Override
    public void initData(String account, int type) {
        // initLayout reads type. If it is still 0, or any value other than 1 or 2, at that point,
        // the notice keeps its layout text.
        this.account = account;
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_enter_ot;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Starts disabled because the field is empty. handleEvent toggles the button after that.
        btn_confirmotp.statusDisable();
        edt_otp.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Set the OTP notice text by account type
        if(getContext()!=null) {
            if (1 == this.type) {
                tv_otp_notice.setText(getContext().getResources().getString(com.sellania.vietteldiscovery.R.string.notice_otp_send));
            } else if (2 == this.type) {
                tv_otp_notice.setText(getContext().getResources().getString(com.sellania.vietteldiscovery.R.string.notice_otp_send_cd));
            }
        }
        edt_otp.setFormItemListener(this);
        edt_otp.setOnEditorActionListener(this);

    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // For Done with a blank field, the code shows a toast and returns false, so the action is
        // not consumed. Other action ids also return false.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (TextUtils.isEmpty(edt_otp.getText().toString().trim())) {
                Toast.makeText(getActivity(), "Bạn chưa nhập OTP", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Freezes the counter while the request runs. updateViewOTPFail resumes it from the
            // same count.
            if(countDownRunnable != null){
                handler.removeCallbacks(countDownRunnable);
            }

            // The token is read from the stored UserModel at the moment of confirming, not kept in
            // a field.
            mPresenter.vtIdGrouping(UserModel.loadData(getActivity()).getToken(), type, account, edt_otp.getText().toString().trim());
            return true;
        }
        return false;
    }

    public void onEventClickView(View view) {

        switch (view.getId()) {
            case R.id.btn_back:
                // Stops pending ticks before leaving, so the task does not keep updating this
                // screen's views.
                if(countDownRunnable != null){
                    handler.removeCallbacks(countDownRunnable);
                }

                mPresenter.back();
                break;

            case R.id.tv_send_otp_again:
                // Clears the old code before requesting a new one. The countdown restarts only
                // when the presenter reports errorCode 0.
                edt_otp.setText("");
                sendOTPAgain();
                break;

            case R.id.btn_confirmotp:

                // Same blank check as the keyboard path, so both confirm routes reject input the
                // same way.
                if (TextUtils.isEmpty(edt_otp.getText().toString().trim())) {
                    Toast.makeText(getActivity(), "Bạn chưa nhập OTP", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(countDownRunnable != null){
                    handler.removeCallbacks(countDownRunnable);
                }

                mPresenter.vtIdGrouping(UserModel.loadData(getActivity()).getToken(), type, account, edt_otp.getText().toString().trim());
                break;
        }
    }

    @Override
    public void updateViewOTPFail(int errorCode, String message) {
        // Resumes only while the counter is visible, which means the count has not reached zero.
        // The removal first keeps a tick from being posted twice. Because the task keeps its own
        // count, a stop at 42 resumes at 41.
        if(countDownRunnable != null && tv_count_otp.getVisibility() == View.VISIBLE){
            handler.removeCallbacks(countDownRunnable);
            handler.postDelayed(countDownRunnable, 1000);
        }
        // The fragment is passed as the dialog's BackHomeInterface. setCanceledOnTouchOutside lets
        // a tap outside dismiss it.
        Dialog dialog = new VtIdCompleteAdDialog(getActivity(),"Không thành công",message,errorCode,this);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();

    }

    @Override
    public void updateViewOTPSuccess(int errorCode, String message) {
        // On success the countdown is not resumed; it stays stopped from the confirm step.
        Dialog dialog = new VtIdCompleteAdDialog(getActivity(),"Thêm tài khoản thành công",message,errorCode,this);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
    }

    @Override
    public void updateViewSendOTpAgain() {
        // A new task is created each time, so every successful resend restarts the count at 60.
        handler = new Handler();
        countDownRunnable = new EnterOTPFragment.CountDownTask();
        handler.postDelayed(countDownRunnable, 1000);
    }

    @Override
    public void backHome() {
    }
}
