/*
 * A dialog that lists reasons in a RecyclerView, with one extra trailing item after the reasons.
 * The adapter reports each selection into mPosition and mReason. The confirm label passes the
 * current pair to the IReasonCallback from the constructor without dismissing. The close icon
 * dismisses and calls the close callback. The constructor runs layout, data and listener setup in
 * that order, because the later steps use views bound in the first.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.adapter.ReasonOptionAdapter;
import com.sellania.myviettelV2.view.MaxCountLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DialogListReasonComplain extends Dialog {
    ImageView ivClose;
    RecyclerView rclvReason;
    TextView tvCancelOrder;
    private List<String> mListReason;
    private IReasonCallback mReasonCallback;
    private IDialogReasonClose mCloseCallback;
    /**
     * Stay -1 and "" until the adapter reports a choice; these are the values confirm passes when
     * nothing has been picked.
     */
    private int mPosition = -1;
    private String mReason = "";
    public DialogListReasonComplain(@NonNull Context context, List<String> mListReason, IReasonCallback mReasonCallback) {
        super(context);
        this.mListReason = mListReason;
        this.mReasonCallback = mReasonCallback;
        initLayout();
        initData();
        initListener();
    }

    private void initData() {
        List<Object> listObject = new ArrayList<>();
        listObject.addAll(mListReason);
        // The list holds the n reasons plus one extra Object, so its size is n+1; for example, 3
        // reasons give 4 items with the last at index 3.
        listObject.add(new Object());
        // This inner callback only records the selection; the constructor's mReasonCallback
        // receives it only when the confirm label is tapped.
        ReasonOptionAdapter reasonOptionAdapter = new ReasonOptionAdapter(listObject, new IReasonCallback() {
            @Override
            public void backReason(int position, String reason) {
                mPosition = position;
                mReason = reason;
            }
        }, getContext());
        rclvReason.setAdapter(reasonOptionAdapter);
        MaxCountLayoutManager linearLayoutManager = new MaxCountLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        linearLayoutManager.setMaxCount(5);
        rclvReason.setLayoutManager(linearLayoutManager);
        reasonOptionAdapter.setDisplayEnterReasonCallback(new ReasonOptionAdapter.IDisplayEnterReasonCallback() {
            @Override
            public void displayEnterReason() {
                // Scrolls to the trailing extra item, index size-1, when the adapter signals that
                // it is displaying that entry.
                rclvReason.scrollToPosition(listObject.size() - 1);
            }
        });
    }

    private void initLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_cancel_reason);
        bindViewsByRBKPlugin(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps do not close it; setCancelable is not changed here, so back presses keep
        // the default behaviour.
        setCanceledOnTouchOutside(false);
    }

    private void initListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCloseCallback must be called before the close icon is tapped, since close is
                // invoked on mCloseCallback directly after dismissing.
                dismiss();
                mCloseCallback.close();
            }
        });
        tvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not dismiss; the receiver gets the stored position and reason and decides
                // what follows.
                mReasonCallback.backReason(mPosition, mReason);
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        ivClose = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.iv_close);
        rclvReason = (RecyclerView) view.findViewById(R.id.rclv_reason_cancel);
        tvCancelOrder = (TextView) view.findViewById(R.id.tv_cancel_request);
    }

    public void setCloseCallback(IDialogReasonClose closeCallback) {
        this.mCloseCallback = closeCallback;
    }

    public interface IReasonCallback {
        void backReason(int position, String reason);
    }
    public interface IDialogReasonClose {
        void close();
    }
}
