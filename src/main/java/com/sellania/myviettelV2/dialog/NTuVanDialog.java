/*
 * Runs the first step of a two-step consultation form: it fetches the list of controls from the
 * network, shows two single-choice rows built from two of the returned items, and passes the whole
 * list plus the two chosen ids on to NTuVanDialog2. The constructor binds the views, attaches the
 * click listeners and starts loading, in that order. Failed loads retry on their own, sharing one
 * error counter, and after the third failure a no-data panel with a retry button is shown. When
 * the next dialog closes, this one closes too and then notifies the caller's dismiss listener.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.GetListControlsResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class NTuVanDialog extends Dialog implements View.OnClickListener {
    BaseActivity mActivity;
    UserModel mToken;
    String[] arrString = {decoder.decode(930), decoder.decode(931)};
    View btnBack;
    View tvContinue;
    LinearLayout rootView;
    View layoutLoading;
    View layoutNodata;
    View progressBar;
    View btnRetry;
    /**
     * Counts failed load attempts; the success, bad-response and failure branches all add to this
     * same counter.
     */
    int error = 0;
    ArrayList<GetListControlsResult.ItemModel> data;
    ArrayList<Integer> listIds = new ArrayList<>();
    GetListControlsResult.ItemModel itemModel1 = null;
    GetListControlsResult.ItemModel itemModel2 = null;
    /**
     * A value of -1 means nothing is chosen in that row; it is passed unchanged to NTuVanDialog2,
     * which then adds no id for that row.
     */
    int id1 = -1;
    int id2 = -1;

    /**
     * Called with a null dialog once NTuVanDialog2 reports that it has closed, never when this
     * dialog is closed with the back button.
     */
    DialogInterface.OnDismissListener delegate;

    public NTuVanDialog(Context context, DialogInterface.OnDismissListener dismissListener) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        this.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        mActivity = (BaseActivity) context;
        delegate = dismissListener;
        mToken = UserModel.loadData(context);
        // The layout must be set before the views are looked up, and the views must be bound
        // before setListener and loadData use them.
        setContentView(R.layout.n_dialog_tuvan);
        bindViewsByRBKPlugin(this);
        initUI();
        setListener();
        loadData();
    }

    private void initUI() {
    }

    private void loadData() {
        // The request uses the saved user's token; each retry re-enters this method and sends a
        // fresh request.
        NetWorkController.getListControls(new ViettelCallback<GetListControlsResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<GetListControlsResult> call, Response<GetListControlsResult> response1) {
                if (response1.body() != null) {
                    // An error code of 0 counts as success; any other code, or a null body, goes
                    // to the same retry path as a network failure.
                    if (response1.body().getErrorCode() == 0) {
                        layoutLoading.setVisibility(View.GONE);
                        data = response1.body().getData();
                        tvContinue.setVisibility(View.VISIBLE);
                        updateData();
                    } else {
                        error++;
                        // At most three requests are made in total: after the first failure error
                        // is 1 and after the second it is 2, so both retry; after the third it is
                        // 3 and the no-data panel is shown instead.
                        if (error < 3) {
                            loadData();
                        } else {
                            layoutNodata.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(getContext(), response1.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    error++;
                    if (error < 3) {
                        loadData();
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getContext(), decoder.decode(3265), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetListControlsResult> call) {
                error++;
                if (error < 3) {
                    loadData();
                } else {
                    layoutNodata.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, mToken.getToken());
    }

    private void setListener() {
        btnBack.setOnClickListener(this);
        tvContinue.setOnClickListener(this);
        btnRetry.setOnClickListener(this);
    }

    /**
     * Assumes data holds both wanted items; each item found supplies a title and one tappable
     * option per value, added to rootView as two rows.
     */
    private void updateData() {
        for (int i = 0; i < data.size(); i++) {
            // The whole list is scanned, so if a name occurs more than once, the last matching
            // item wins.
            if (decoder.decode(932).equals(data.get(i).getName())) {
                itemModel1 = data.get(i);
            }
            if (decoder.decode(933).equals(data.get(i).getName())) {
                itemModel2 = data.get(i);
            }
        }
        // add 1 Dong
        View newView = LayoutInflater.from(getContext()).inflate(R.layout.n_sub_item_list_control, null);
        TextView textView = newView.findViewById(R.id.tv_title);
        textView.setText(itemModel1.getName());
        LinearLayout finalRootView = newView.findViewById(R.id.root_view);
        for (int i = 0; i < itemModel1.getValues().size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.n_sub_item_tv_register, null);
            TextView title = view.findViewById(R.id.tv_title);
            title.setText(itemModel1.getValues().get(i).getValue());
            int finalI1 = i;
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected option clears the row's choice. Tapping another option
                    // clears every option in the row, then selects only the tapped one, so each
                    // row has at most one choice.
                    if (title.isSelected()) {
                        title.setSelected(false);
                        id1 = -1;
                    } else {
                        // The id comes from the value at the same index as this option, because
                        // options are added in value order.
                        id1 = itemModel1.getValues().get(finalI1).getId();
                        for (int j = 0; j < finalRootView.getChildCount(); j++) {
                            TextView title1 = finalRootView.getChildAt(j).findViewById(R.id.tv_title);
                            title1.setSelected(false);
                        }
                        title.setSelected(true);
                    }
                }
            });
            finalRootView.addView(view);
        }
        rootView.addView(newView);
        // add 2 Dong
        newView = LayoutInflater.from(getContext()).inflate(R.layout.n_sub_item_list_control, null);
        textView = newView.findViewById(R.id.tv_title);
        textView.setText(itemModel2.getName());
        LinearLayout finalRootView2 = newView.findViewById(R.id.root_view);
        for (int i = 0; i < itemModel2.getValues().size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.n_sub_item_tv_register, null);
            TextView title = view.findViewById(R.id.tv_title);
            title.setText(itemModel2.getValues().get(i).getValue());
            int finalI2 = i;
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (title.isSelected()) {
                        title.setSelected(false);
                        id2 = -1;
                    } else {
                        id2 = itemModel2.getValues().get(finalI2).getId();
                        for (int j = 0; j < finalRootView2.getChildCount(); j++) {
                            TextView title1 = finalRootView2.getChildAt(j).findViewById(R.id.tv_title);
                            title1.setSelected(false);
                        }
                        title.setSelected(true);
                    }
                }
            });
            finalRootView2.addView(view);
        }
        rootView.addView(newView);
    }

    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(R.id.btn_back);
        tvContinue = view.findViewById(R.id.tv_continue);
        rootView = view.findViewById(R.id.root_view);
        layoutLoading = view.findViewById(R.id.layout_loading);
        layoutNodata = view.findViewById(R.id.layout_nodata);
        progressBar = view.findViewById(R.id.progress_bar);
        btnRetry = view.findViewById(R.id.btn_retry);
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.tv_continue) {
            // Passes the current choices, which may still be -1. Closing the next dialog closes
            // this one and then forwards the close to the caller's listener.
            new NTuVanDialog2(mActivity, data, id1, id2, new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dismiss();
                    delegate.onDismiss(null);
                }
            }).show();
        } else if (id == R.id.btn_back) {
            // Closes only this dialog; the caller's listener is not called on this path.
            dismiss();
        } else if (id == R.id.btn_retry) {
            progressBar.setVisibility(View.VISIBLE);
            layoutNodata.setVisibility(View.GONE);
            // The error counter is not reset here, so this request continues the count from
            // earlier attempts.
            loadData();
        }
        // Block repeated taps for a short while
        v.setOnClickListener(null);
        // The listener is put back after 500 ms. The Handler is created on the thread handling the
        // click, so the listener is re-attached on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setOnClickListener(NTuVanDialog.this);
            }
        }, 500);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Passing this dialog binds against its decor view, which holds the content set in the
     * constructor.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
