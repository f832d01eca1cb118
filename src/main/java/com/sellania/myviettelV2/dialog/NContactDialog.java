/*
 * Shows a full-screen list of admin contacts with name, phone and email. The constructor binds the
 * back button and the RecyclerView, then attaches ContactAdapter, which reads the listAdmins field
 * directly. Tapping a row builds a URI from the contact's phone number and starts an activity with
 * an intent whose action and URI prefix come from ngun.fwxn lookups. The context must be a
 * BaseActivity, because the constructor casts it.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.model.StatisticCenterReportResult;

import java.util.ArrayList;

import app.strings.ngun;

public class NContactDialog extends Dialog {

    View btnBack;
    RecyclerView recyclerView;

    BaseActivity mActivity;
    ArrayList<StatisticCenterReportResult.AdminModel> listAdmins;

    public NContactDialog(Context context, ArrayList<StatisticCenterReportResult.AdminModel> listAdmins) {
        // The unqualified R here is the imported com.obritec.sdk.R, so AppTheme, and
        // layout_content in the view holder, come from that class.
        super(context, R.style.AppTheme);
        this.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        mActivity = (BaseActivity) context;
        this.listAdmins = listAdmins;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_contact);
        bindViewsByRBKPlugin(this);

        initUI();
    }

    public void bindViewsByRBKPlugin(View mainView) {
        // The cast to View is a no-op, because findViewById already returns a View.
        btnBack = (View) mainView.findViewById(com.sellania.myviettel.R.id.btn_back);
        recyclerView = (RecyclerView) mainView.findViewById(com.sellania.myviettel.R.id.recycler_view);
    }

    public void initUI() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A vertical LinearLayoutManager is needed before the adapter can lay out rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(new ContactAdapter());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so onBindViewHolder is never called and
            // listAdmins.get is never reached.
            return listAdmins == null ? 0 : listAdmins.size();
        }

        @Override
        public ContactViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            // The row layout is inflated without attaching it to parent, which the RecyclerView
            // does itself.
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent,
                    com.sellania.myviettel.R.layout.n_item_recycler_list_admin, parent, false);
            return new ContactViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ContactViewHolder viewHolder, int i) {
            // Held final so the click listener below reads the model bound at this position.
            final StatisticCenterReportResult.AdminModel model = listAdmins.get(i);
            viewHolder.tvName.setText(model.getTitle());
            viewHolder.tvPhone.setText(model.getPhone());
            viewHolder.tvEmail.setText(model.getEmail());
            // Tints the call icon with the app's default color on every bind, since recycled rows
            // keep no state of their own.
            viewHolder.btnPhone.setColorFilter(ContextCompat.getColor(mActivity, com.jalrolix.vtads.R.color.default_color_app));
            viewHolder.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The prefix check looks at the raw first character, before any trimming.
                    String phoneNumber = model.getPhone();
                    // numbers not starting with 0 get a prefix before dialing
                    if ('0' != phoneNumber.charAt(0)) {
                        phoneNumber = ngun.fwxn(5995).concat(phoneNumber);
                    }
                    // The number is trimmed only after the optional prefix has been added.
                    String uri = ngun.fwxn(5996) + phoneNumber.trim();
                    Intent intent = new Intent(ngun.fwxn(5997));
                    intent.setData(Uri.parse(uri));
                    mActivity.startActivity(intent);
                }
            });
        }

        /**
         * Looks up its views from three R classes: vietteldiscovery for btn_call, the obritec sdk
         * for layout_content, and myviettel for the text views.
         */
        public class ContactViewHolder extends RecyclerView.ViewHolder {

            View layoutContent;
            TextView tvName;
            TextView tvPhone;
            TextView tvEmail;
            ImageView btnPhone;

            public ContactViewHolder(View itemView) {
                super(itemView);
                tvName = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_name);
                tvPhone = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_phone);
                tvEmail = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_email);
                btnPhone = (ImageView) itemView.findViewById(com.sellania.vietteldiscovery.R.id.btn_call);
                layoutContent = (View) itemView.findViewById(R.id.layout_content);
            }
        }
    }
}
