/*
 * Shows a list screen whose back control closes it and whose add control opens an
 * NCreatePersonalChargeDialog on top. The constructor inflates the layout, binds the views, then
 * initUI attaches a vertical LinearLayoutManager and the inner adapter. The adapter holds no data:
 * it reports a fixed count of two rows, and each row opens an NPersonalChargeSubDetailDialog when
 * tapped.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.vietteldiscovery.R;

public class NPersonalChargeDetailDialog extends Dialog implements View.OnClickListener {
    BaseActivity mActivity;
    UserModel mToken;
    View btnBack;
    View btnAdd;
    RecyclerView recyclerView;

    public NPersonalChargeDetailDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        // The context must be a BaseActivity; the same object is handed to every child dialog
        // opened from here.
        mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(context);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_personal_charge_detail);
        // Binding must come before initUI, which dereferences recyclerView, btnAdd and btnBack.
        bindViewsByRBKPlugin(this);
        initUI();
    }

    private void initUI() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(new RecyclerAdapter());
        btnAdd.setOnClickListener(this);
        btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btn_add:
                // A new dialog is built on each tap and shown above this one, which stays open
                // underneath.
                NCreatePersonalChargeDialog addDialog = new NCreatePersonalChargeDialog(mActivity);
                addDialog.show();
                break;
            case com.sellania.myviettel.R.id.btn_back:
                dismiss();
                break;
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Looks up the three views by id; the Activity and Dialog overloads forward their window's
     * decor view here.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        btnAdd = view.findViewById(com.sellania.myviettel.R.id.btn_add);
        recyclerView = view.findViewById(com.sellania.myviettel.R.id.recycler_view);
    }

    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.PersonalChargeViewHolder> {

        @NonNull
        @Override
        public RecyclerAdapter.PersonalChargeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.n_item_personal_charge_detail, parent, false);
            return new RecyclerAdapter.PersonalChargeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerAdapter.PersonalChargeViewHolder holder, int position) {
            // Set on every bind because holders are recycled, so each reused row still opens a
            // fresh sub-detail dialog.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NPersonalChargeSubDetailDialog subDetailDialog = new NPersonalChargeSubDetailDialog(mActivity);
                    subDetailDialog.show();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Always two rows, both inflated from the same item layout with nothing bound into
            // them.
            return 2;
        }

        public class PersonalChargeViewHolder extends RecyclerView.ViewHolder {
            public PersonalChargeViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
