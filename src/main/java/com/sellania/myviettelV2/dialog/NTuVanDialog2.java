/*
 * Runs the second step of the consultation form: it shows a single-choice row for every control
 * item except two fixed names, and gathers the chosen value ids into one list. That list starts
 * out with the non-negative ids handed over from NTuVanDialog, and each row adds at most one id of
 * its own. Continue joins the ids into a comma-separated string and opens NTuVanResultDialog. When
 * that result dialog closes, this one closes too and forwards the close to its own caller.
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

import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.model.GetListControlsResult;

import java.util.ArrayList;

public class NTuVanDialog2 extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {

    BaseActivity mActivity;
    View btnBack;
    View tvContinue;
    LinearLayout rootView;

    ArrayList<GetListControlsResult.ItemModel> data;
    /**
     * Stores one selected id per row plus the ids from the first step; rows remove their old id
     * before they add a new one.
     */
    ArrayList<Integer> listIds = new ArrayList<>();
    int id1;
    int id2;

    DialogInterface.OnDismissListener delegate;

    public NTuVanDialog2(Context context, ArrayList<GetListControlsResult.ItemModel> data, int id1, int id2, DialogInterface.OnDismissListener dismissListener) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        mActivity = (BaseActivity) context;
        this.data = data;
        this.id1 = id1;
        this.id2 = id2;
        delegate = dismissListener;
        // A value of -1 means no choice was made in the first step, so it is left out of the list.
        if (id1 != -1) {
            listIds.add(id1);
        }
        if (id2 != -1) {
            listIds.add(id2);
        }
        setContentView(R.layout.n_dialog_tuvan_2);
        bindViewsByRBKPlugin(this);
        this.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        // The listener set here does nothing, so closing with back does not reach delegate; only
        // the result dialog's close path calls it.
        setOnDismissListener(this);
        setListener();
        initUI();
    }

    private void initUI() {
        for (int i = 0; i < data.size(); i++) {
            // Items with these two names are skipped; every other item becomes its own row.
            if (!"Đối tượng khách hàng".equals(data.get(i).getName()) && !"Nhu cầu khách hàng".equals(data.get(i).getName())) {
                GetListControlsResult.ItemModel itemModel = data.get(i);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.n_sub_item_list_control, null);
                TextView textView = view.findViewById(R.id.tv_title);
                textView.setText(itemModel.getName());
                LinearLayout finalRootView = view.findViewById(R.id.root_view);
                for (int j = 0; j < itemModel.getValues().size(); j++) {
                    View view1 = LayoutInflater.from(getContext()).inflate(R.layout.n_sub_item_tv_register, null);
                    TextView title = view1.findViewById(R.id.tv_title);
                    title.setText(itemModel.getValues().get(j).getValue());
                    int finalI = j;
                    title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (title.isSelected()) {
                                title.setSelected(false);

                                // Wrapping the id in an Integer makes remove work by value rather
                                // than by position; a bare int would remove the element at that
                                // index instead.
                                listIds.remove(new Integer(itemModel.getValues().get(finalI).getId()));
                            } else {
                                // Clears every option in the row and removes each one's id.
                                // Options were added in value order, so child k matches value k.
                                for (int k = 0; k < finalRootView.getChildCount(); k++) {
                                    TextView title = finalRootView.getChildAt(k).findViewById(R.id.tv_title);
                                    title.setSelected(false);

                                    listIds.remove(new Integer(itemModel.getValues().get(k).getId()));
                                }
                                title.setSelected(true);

                                listIds.add(itemModel.getValues().get(finalI).getId());
                            }
                        }
                    });
                    finalRootView.addView(view1);
                }
                rootView.addView(view);
            }
        }
    }

    private void setListener() {
        btnBack.setOnClickListener(this);
        tvContinue.setOnClickListener(this);
    }

    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(R.id.btn_back);
        tvContinue = view.findViewById(R.id.tv_continue);
        rootView = view.findViewById(R.id.root_view);
    }

    @Override
    public void onClick(final View v) {
        String ids = "";
        int id = v.getId();
        if (id == R.id.tv_continue) {
            // Comma-separated ids, the last selected one at the end
            if (listIds.size() > 0) {
                // For example, with listIds [5, 8, 3] the code starts from "3", then builds "5,3",
                // then "8,5,3".
                ids += listIds.get(listIds.size() - 1);
                for (int j = 0; j < listIds.size() - 1; j++) {
                    ids = listIds.get(j) + "," + ids;
                }
            }
            // Here the string is passed with 0 and null. If nothing was chosen, the string passed
            // is empty.
            new NTuVanResultDialog(mActivity, 0, null, ids, new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dismiss();
                    delegate.onDismiss(null);
                }
            }).show();
        } else if (id == R.id.btn_back) {
            dismiss();
        }
        // Detaches the tapped view's listener and adds it back after 500 ms, so a quick second tap
        // is ignored.
        v.setOnClickListener(null);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setOnClickListener(NTuVanDialog2.this);
            }
        }, 500);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
