/*
 * Displays a list of ContactModel entries as rows that show each contact's name, and reports taps
 * back to the owner through NameAddClickListener. The adapter keeps the caller's list by
 * reference, so the owner edits that list and then notifies the adapter. Each holder attaches its
 * row and remove-icon listeners once, when it is created. The position is read at click time, so
 * callbacks get the row's position when it is tapped, not when it was bound.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.addnewuser.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactModel;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.ArrayList;

public class ListNameAddAdapter extends RecyclerView.Adapter<ListNameAddAdapter.NameAddHolder> {
    private ArrayList<ContactModel> nameContact;
    private Context context;
    private NameAddClickListener nameAddClickListener;

    public ListNameAddAdapter(Context context, ArrayList<ContactModel> nameContact, NameAddClickListener nameAddClickListener) {
        this.context = context;
        this.nameContact = nameContact;
        this.nameAddClickListener = nameAddClickListener;
    }

    @Override
    public ListNameAddAdapter.NameAddHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.name_add_item, parent, false);
        return new NameAddHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing.
        return nameContact == null ? 0 : nameContact.size();
    }

    @Override
    public void onBindViewHolder(ListNameAddAdapter.NameAddHolder holder, int position) {
        // Any exception while binding is logged, and the holder keeps whatever it showed before.
        try {
            ContactModel contactModel = nameContact.get(position);
            // A null or empty name leaves the text view untouched, so a recycled holder keeps the
            // name it showed for its previous row.
            if (!TextUtils.isEmpty(contactModel.getName())) {
                holder.mNameTv.setText(contactModel.getName());
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    public class NameAddHolder extends RecyclerView.ViewHolder{
        TextView mNameTv;
        ImageView mRemoveIv;
        public NameAddHolder(View view) {
            super(view);
            // Views must be looked up before the listeners below are attached, because mRemoveIv
            // is dereferenced right after this call.
            bindViewsByRBKPlugin(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or laid out, and that value is passed on unchanged.
                    nameAddClickListener.onClick(view, getAdapterPosition());
                }
            });

            mRemoveIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nameAddClickListener.onRemoveClick(view, getAdapterPosition());
                }
            });
        }

        
        /**
         * The Activity and Dialog overloads take the window's decor view and look up the same ids
         * there, as the View overload does.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
    
        
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
        
        public void bindViewsByRBKPlugin(View view) {
            mNameTv = view.findViewById(R.id.name_tv);
            mRemoveIv = view.findViewById(R.id.remove_iv);
        }
    }

    /**
     * onClick fires for a tap anywhere on the row, and onRemoveClick only for the remove icon.
     * Both receive the tapped view and the adapter position.
     */
    public interface NameAddClickListener {
        void onClick(View view, int pos);
        void onRemoveClick(View view, int pos);
    }
}
