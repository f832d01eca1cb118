/*
 * Shows a payment result or confirmation dialog with a title, a message and two text buttons,
 * whose wording depends on the message passed in. Each constructor stores its own arguments and
 * then runs initUI, which sets the layout, binds the views, wires the first button to doFirst and
 * the second to doSecond, and picks the texts in checkMessage. doSecond uses the same message to
 * decide which callback, if any, to call.
 */
package com.quarefen.myviettel.omnichanel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoan.ThanhToanFragment;
import com.sellania.myviettel.R;

public class DialogThanhToan extends Dialog {

    TextView mTxtTittle;
    TextView mTxtMsg;
    TextView mTxtFirst;
    TextView mTxtSecond;
    private String mMsg;
    private String cmt;
    private String orderId;
    private OnReInputAll mReInputAll;
    private OnMoveToOrderSuccessFragment mOnMove;
    private ThanhToanFragment mThanhToanFragment;

    public interface OnReInputAll{
        void clear();
    }

    public interface OnMoveToOrderSuccessFragment{
        void move();
    }

    public DialogThanhToan(@NonNull Context context, String msg) {
        super(context);
        mMsg = msg;
        initUI();
    }

    private void initUI() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_thanh_toan);
        // Unlike the other dialogs here, this window wraps its content in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bindViewsByRBKPlugin(this);
        checkMessage();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View rootView) {
        mTxtTittle = (TextView)rootView.findViewById(R.id.thanh_toan_txt_tittle);
        mTxtMsg = (TextView)rootView.findViewById(R.id.thanh_toan_txt_msg);
        mTxtFirst = (TextView)rootView.findViewById(R.id.thanh_toan_txt_first);
        mTxtSecond = (TextView)rootView.findViewById(R.id.thanh_toan_txt_second);

        mTxtFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doFirst();
            }
        });

        mTxtSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSecond();
            }
        });
    }

    /**
     * Three cases by mMsg. Any non-null text other than clear shows the failure title with that
     * text as the message and hides the second button. clear shows the thanh_toan_purchase_accept
     * and thanh_toan_msg_accept texts. null, from the constructors that take no message, shows the
     * done texts.
     */
    public void checkMessage() {
        if (mMsg != null && !"clear".equals(mMsg)) {
            mTxtTittle.setText(R.string.thanh_toan_purchase_fail);
            mTxtMsg.setText(mMsg);
            mTxtSecond.setVisibility(View.GONE);
        } else if (mMsg != null && "clear".equals(mMsg)){
            mTxtTittle.setText(R.string.thanh_toan_msg);
            mTxtFirst.setText(R.string.thanh_toan_no);
            mTxtSecond.setText(R.string.thanh_toan_purchase_accept);
            mTxtMsg.setText(R.string.thanh_toan_msg_accept);
        } else {
            mTxtTittle.setText(R.string.thanh_toan_msg);
            mTxtFirst.setText(R.string.thanh_toan_no);
            mTxtSecond.setText(R.string.thanh_toan_purchase_later);
            mTxtMsg.setText(R.string.thanh_toan_msg_done);
        }
    }

    /**
     * The first button only closes the dialog, in every mode.
     */
    public void doFirst() {
        dismiss();
    }

    public void doSecond() {
        dismiss();
        // With a null message the second button calls mOnMove when the constructor that takes
        // OnMoveToOrderSuccessFragment supplied one; otherwise it only dismisses.
        if (mMsg == null) {
            if (mOnMove != null) {
                mOnMove.move();
            }
        } else if ("clear".equals(mMsg)){
            // mReInputAll is set only by the constructor that takes OnReInputAll, so the clear
            // mode relies on that constructor.
            mReInputAll.clear();
        }
    }

    /**
     * Leaves mMsg null, so the dialog shows the done texts and the second button only dismisses.
     */
    public DialogThanhToan(@NonNull Context context) {
        super(context);
        initUI();
    }

    /**
     * mMsg stays null here, so the dialog opens in the done mode.
     */
    public DialogThanhToan(@NonNull Context context, String orderId, String cmt) {
        super(context);
        this.orderId = orderId;
        this.cmt= cmt;

        initUI();
    }

    /**
     * mMsg stays null, so the second button dismisses and then calls move.
     */
    public DialogThanhToan(Context context, OnMoveToOrderSuccessFragment onClickListener) {
        super(context);
        mOnMove = onClickListener;
        initUI();
    }

    /**
     * Passing clear as msg makes the second button call clear on onReInputAll after dismissing,
     * while any other non-null msg shows the failure mode.
     */
    public DialogThanhToan(Context context, OnReInputAll onReInputAll, String msg) {
        super(context);
        mReInputAll = onReInputAll;
        mMsg = msg;
        initUI();
    }
}
