/*
 * Shows contacts as rows with a name, a number and an invite button, and reports a tapped invite
 * back through XHHInviteCallBack. The adapter keeps the caller's contact list and invitable-number
 * list by reference. The owner therefore changes those lists in place and then calls
 * notifyDataSetChanged.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.contact_xhh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ContactModel;
import com.sellania.myviettel.util.Utilities;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class XhhContactNewAdapter extends RecyclerView.Adapter<XhhContactNewAdapter.ContactViewHolder> {

    private List<ContactModel> contacts;
    /**
     * Numbers that may be invited. This must be non-null, because binding loops over it without a
     * check.
     */
    private List<String> listIsdn;
    Context context;
    XHHInviteCallBack mInter;

    public XhhContactNewAdapter(Context context, List<String> listIsdn, List<ContactModel> contacts, XHHInviteCallBack back) {
        this.listIsdn = listIsdn;
        this.contacts = contacts;
        this.context = context;
        this.mInter = back;
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactViewHolder(ViewHelpers.inflate(parent, R.layout.xhh_contact_new_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        final ContactModel model = contacts.get(position);
        if (model != null) {
            // An empty name hides the name line. That is how the unnamed row for a typed-in number
            // appears.
            if ("".equals(model.getName())) {
                holder.tvName.setVisibility(View.GONE);
            } else {
                holder.tvName.setVisibility(View.VISIBLE);
                holder.tvName.setText(model.getName());
            }

            holder.tvNumber.setText(Utilities.fixPhoneNumbTo0(model.getPhone()));

            // The invite button is shown only for numbers returned by the server
            boolean invitable = false;
            for (String phoneNumber : listIsdn) {
                // fixPhoneNumbTo0 is applied to both sides. A stored number and a server number
                // written with different prefixes still compare equal, and the displayed number
                // above uses the same form.
                if (Utilities.fixPhoneNumbTo0(model.getPhone()).equals(Utilities.fixPhoneNumbTo0(phoneNumber))) {
                    invitable = true;
                    break;
                }
            }
            // Visibility is set in both branches because holders are recycled and would otherwise
            // keep a previous row's state.
            holder.tvInvite.setVisibility(invitable ? View.VISIBLE : View.GONE);

            // A new listener is attached on every bind so it captures this row's model. It passes
            // the raw stored phone, and the receiver normalizes it.
            holder.tvInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mInter.xhhChoosePhoneToInvite(model.getPhone());

                }
            });
        }
    }


    /**
     * Looks up the three text views once per holder, so binding does not search the view tree
     * again.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvNumber, tvInvite;

        public ContactViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);

        }

        public void bindViewsByRBKPlugin(View view) {
            tvName = view.findViewById(com.sellania.myviettel.R.id.tv_name);
            tvNumber = view.findViewById(com.sellania.myviettel.R.id.tv_number);
            tvInvite = view.findViewById(com.sellania.myviettel.R.id.tv_invite);

        }

        /**
         * These overloads reuse the View version on the decor view of an Activity's or Dialog's
         * window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Implemented by the owner to receive the phone of the row whose invite button was tapped.
     */
    public interface XHHInviteCallBack {
        void xhhChoosePhoneToInvite(String phone);
    }

}
