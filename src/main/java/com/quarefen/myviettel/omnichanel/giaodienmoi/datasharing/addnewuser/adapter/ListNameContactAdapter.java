/*
 * Lists contacts as rows that combine a name and a converted phone number. An add button appears
 * only on contacts not yet chosen. Tapping that button reports the row's position through
 * NameContactClickListener. The list is held by reference, so the owner marks models as chosen and
 * notifies the adapter to hide their buttons.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.addnewuser.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.ArrayList;

import app.strings.ngun;

public class ListNameContactAdapter extends RecyclerView.Adapter<ListNameContactAdapter.NameContactHolder> {
    private ArrayList<ContactModel> contactModels;
    private Context context;
    private NameContactClickListener nameContactClickListener;

    public ListNameContactAdapter(Context context, ArrayList<ContactModel> contactModels, NameContactClickListener nameContactClickListener) {
        this.context = context;
        this.contactModels = contactModels;
        this.nameContactClickListener = nameContactClickListener;
    }

    @Override
    public NameContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.name_contact_item, parent, false);
        return new NameContactHolder(view);
    }

    @Override
    public int getItemCount() {
        return contactModels == null ? 0 : contactModels.size();
    }

    @Override
    public void onBindViewHolder(NameContactHolder holder, int position) {
        try {
            // Builds the label from the name, if there is one, followed by the converted number.
            // The separator from ngun.fwxn goes in only when both parts are non-empty. A contact
            // with a name and a number gives name + separator + number. One with only a number
            // gives just the number. One with neither hides the text view.
            String name = "";
            if (!StringUtils.isNullOrEmpty(contactModels.get(position).getName())) {
                name = contactModels.get(position).getName();
            }

            // convertVietNamPhoneNumber runs twice on the same input: once here to test for empty,
            // and once below to append the result.
            if (!StringUtils.isNullOrEmpty(NumberUtils.convertVietNamPhoneNumber(contactModels.get(position).getPhoneNumber()))) {
                if (!StringUtils.isNullOrEmpty(name)) {
                    name += ngun.fwxn(1451);
                }
                name += NumberUtils.convertVietNamPhoneNumber(contactModels.get(position).getPhoneNumber());
            }

            // Visibility is set in both branches because holders are recycled. Otherwise a GONE
            // left over from a row with no label would stay on the next row bound to this holder.
            if (!StringUtils.isNullOrEmpty(name)) {
                holder.mNameTv.setText(name);
                holder.mNameTv.setVisibility(View.VISIBLE);
            } else {
                holder.mNameTv.setVisibility(View.GONE);
            }

            // No add button is offered for a contact already marked chosen. The button is shown
            // again whenever a row's contact is not chosen.
            if (contactModels.get(position).isChoose()) {
                holder.btnAdd.setVisibility(View.GONE);
            } else {
                holder.btnAdd.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // If binding fails, the error is logged and the holder keeps the state it had before.
            MyLogger.log(e);
        }
    }

    public class NameContactHolder extends RecyclerView.ViewHolder{
        TextView mNameTv;
        UIButtonCustom btnAdd;
        public NameContactHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
            // Only the add button reports clicks; a tap elsewhere on the row reaches no listener.
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens and can be
                    // RecyclerView.NO_POSITION (-1) during removal or layout.
                    nameContactClickListener.onClick(view, getAdapterPosition());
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
            mNameTv = view.findViewById(R.id.name_tv);
            btnAdd = view.findViewById(R.id.btn_add);
        }
    }

    public interface NameContactClickListener {
        void onClick(View view, int pos);
    }
}
