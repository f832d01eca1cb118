/*
 * Lets the user pick one amount from a list of price and fee pairs, shows the fee for that amount,
 * and then passes the amount and the fee on to a DialogCashAdvance. onCreate sets the layout,
 * connects the continue and cancel views to onClick, and calls initUI. initUI binds the views,
 * sends a tracking event, turns the price list into MenhGiaModel items, and installs an adapter
 * whose item clicks record the choice. The continue button stays disabled until an item is chosen,
 * so mPrice and mFee are set before setActionBtnContinue reads them.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.chuyentien.adapter.MenhGiaAdapter;
import com.quarefen.myviettel.model.MenhGiaModel;
import com.quarefen.myviettel.model.PriceUTModel;
import com.quarefen.myviettel.omnichanel.base.AppFeatureActivity;
import com.quarefen.myviettel.omnichanel.ungtien.dialog.DialogCashAdvance;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectMoney extends Dialog implements View.OnClickListener {

    private final String TAG = "DialogSelectMoney";
    /**
     * The raw list is what onStart counts when it sizes the window, so entries that initUI skips
     * still count toward the height.
     */
    private List<PriceUTModel.Data.CreditList> mListPrice;
    RecyclerView rclMenhGia;
    private ArrayList<MenhGiaModel> mMenhGiaModels;
    private DialogCashAdvance.OnSendBackToBaseActivity mOnSendBackToBaseActivity;
    private MenhGiaAdapter mMenhGiaAdapter;
    private String mMessageConfirm;
    private Context mContext;
    TextView tvFee, tvTittleFee;
    RelativeLayout rltFee;
    TextView tvLoan;
    private String mLoan;
    /**
     * Written only by an item click; they hold the value and fee of the one selected item.
     */
    private int mPrice, mFee;
    UIButtonCustom btnContinue;
    /**
     * Only the Activity constructor sets this field. With the Context constructor it stays null,
     * so the cancel view only dismisses the dialog.
     */
    private Activity mActivity;

    public DialogSelectMoney(Activity activity, List<PriceUTModel.Data.CreditList> listPrice,
                             String messageConfirm, DialogCashAdvance.OnSendBackToBaseActivity onSendBackToBaseActivity, String loan) {
        super(activity, R.style.dialogFragment);
        this.mActivity = activity;
        this.mListPrice = listPrice;
        this.mOnSendBackToBaseActivity = onSendBackToBaseActivity;
        this.mMessageConfirm = messageConfirm;
        this.mLoan = loan;
    }

    public DialogSelectMoney(Context context, List<PriceUTModel.Data.CreditList> listPrice,
                             String messageConfirm, DialogCashAdvance.OnSendBackToBaseActivity onSendBackToBaseActivity, String loan) {
        super(context, R.style.dialogFragment);
        this.mContext = context;
        this.mListPrice = listPrice;
        this.mOnSendBackToBaseActivity = onSendBackToBaseActivity;
        this.mMessageConfirm = messageConfirm;
        this.mLoan = loan;
    }

    public void bindViewsByRBKPlugin(View view) {
        rclMenhGia = view.findViewById(R.id.recycler_menh_gia);
        tvFee = view.findViewById(R.id.tv_advance_fee);
        btnContinue = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
        tvTittleFee = view.findViewById(R.id.tv_title_fee);
        rltFee = view.findViewById(R.id.rlt_fee);
        tvLoan = view.findViewById(R.id.tv_loan);
    }

    public void initUI() {
        // Binding goes through the decor view, so it must run after setContentView, as onCreate
        // ensures.
        bindViewsByRBKPlugin(this);
        // A tracking failure is caught and printed so that building the UI still goes on.
        try {

            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_UNG_TIEN";
            trackingData.objectType = "UNG_TIEN";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        tvLoan.setText(mLoan);
        // Continue stays disabled until an item click turns it active.
        btnContinue.statusDisable();

        // get menh gia list
        mMenhGiaModels = new ArrayList<>();

        // An entry whose price or fee is an empty string is skipped. A value that is not a number
        // throws out of the whole loop, so the entries before it are kept and the ones after it
        // are lost. For example, prices "10000", "abc" and "20000" give a single item.
        try {
            for (PriceUTModel.Data.CreditList it : mListPrice) {
                if (!"".equals(it.getPrice()) && !"".equals(it.getFee())) {
                    mMenhGiaModels.add(new MenhGiaModel(Integer.parseInt(it.getPrice()), Integer.parseInt(it.getFee()), false));
                }
            }

        } catch (Exception ex) {
            Log.d(TAG, String.valueOf(ex.getCause()));
        }


        //Update UI
        mMenhGiaAdapter = new MenhGiaAdapter(getContext(), mMenhGiaModels, true) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The click clears every selection, marks the clicked item, and refreshes the
                // list, so at most one item is shown as selected.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rclMenhGia.requestFocus();

                        for (MenhGiaModel menhGiaModel : mMenhGiaModels) {
                            menhGiaModel.setSelected(false);
                        }
                        mMenhGiaModels.get(position).setSelected(true);
                        mMenhGiaAdapter.notifyDataSetChanged();

                        mPrice = mMenhGiaModels.get(position).getValue();
                        mFee = mMenhGiaModels.get(position).getFee();
                        // The fee is formatted by NumberUtils and followed by the currency string;
                        // the fee row starts hidden and is shown once an item is chosen.
                        tvFee.setText(NumberUtils.formatPriceNumber(mFee) + " " + DialogSelectMoney.this.getContext().getString(R.string.d));
                        rltFee.setVisibility(View.VISIBLE);

                        btnContinue.statusActive();
                    }
                });
            }
        };
        rclMenhGia.setAdapter(mMenhGiaAdapter);


    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.sellania.vietteldiscovery.R.id.btn_continue) {
            this.dismiss();
            setActionBtnContinue();
        } else if (id == R.id.img_cancel) {
            this.dismiss();
            // Backing out of the underlying screen happens only when the dialog was built on an
            // AppFeatureActivity.
            if (mActivity != null && mActivity instanceof AppFeatureActivity) {
                mActivity.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_money_ut);
        findViewById(com.sellania.vietteldiscovery.R.id.btn_continue).setOnClickListener(this);
        findViewById(R.id.img_cancel).setOnClickListener(this);
        initUI();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // The height depends on the raw list size. Up to 12 entries use half the screen, 13 to 24
        // use 80%, and 25 or more fill the height. For example, with 20 entries on a 2000-pixel
        // screen the height is 1600.
        int height = (int) (metrics.heightPixels * 0.5);
        if (mListPrice.size() > 12 && mListPrice.size() < 25) {
            height = (int) (metrics.heightPixels * 0.8);
        } else if (mListPrice.size() >= 25) {
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        // The width is always 90% of the screen width, whatever the list size.
        int width = (int) (metrics.widthPixels * 0.9);
        getWindow().setLayout(width, height);
    }

    public void setActionBtnContinue() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_UNG_TIEN";
            trackingData.objectType = "UNG_TIEN";
            EventData eventData = new EventData();
            eventData.eventCommand = "TIEP_TUC";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // This dialog closes first and then passes itself, along with the chosen price and fee, to
        // the DialogCashAdvance that replaces it.
        this.dismiss();
        DialogCashAdvance dialogCashAdvance = new DialogCashAdvance(mActivity, mOnSendBackToBaseActivity, mMessageConfirm, mPrice, mFee, this);
        dialogCashAdvance.show();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
