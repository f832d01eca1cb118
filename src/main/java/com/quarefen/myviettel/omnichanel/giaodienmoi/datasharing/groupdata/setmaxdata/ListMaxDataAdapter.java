/*
 * Shows one row per group member with an avatar, a contact name and an editable data limit, and
 * reports every edit of a limit back to its owner. The adapter keeps the caller's list by
 * reference, so changes the caller makes to those models appear after a notify call. Each holder
 * attaches a single text watcher when it is created. The watcher reads the holder's current
 * adapter position at the moment the text changes, so a recycled holder reports for whichever row
 * it now shows. Binding sets the edit text, and that change also reaches the watcher.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.setmaxdata;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupMemberListModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class ListMaxDataAdapter extends RecyclerView.Adapter<ListMaxDataAdapter.MaxDataHolder> {

    /**
     * Receives the trimmed text of a row's limit field and that row's adapter position after every
     * change, including changes made while binding.
     */
    public interface MaxDataListener{
        void onTextChange(View view, int position, String value);
    }

    private Context context;
    private ArrayList<ViewGroupMemberListModel> data;
    private MaxDataListener maxDataListener;

    public ListMaxDataAdapter(Context context, ArrayList<ViewGroupMemberListModel> data, MaxDataListener maxDataListener) {
        this.context = context;
        this.data = data;
        this.maxDataListener = maxDataListener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are created.
        return data == null ? 0:data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MaxDataHolder holder, int position) {
        ViewGroupMemberListModel model = data.get(position);
        // Without an avatar URL the default drawable is set directly; with one, Glide shows the
        // same drawable as a placeholder while the URL loads.
        if (!TextUtils.isEmpty(model.getAvatar())) {
            Glide.with(context).load(model.getAvatar())
                    .placeholder(R.drawable.default_avatar_theme1)
                    .into(holder.mAvatarIv);
        } else {
            holder.mAvatarIv.setImageResource(R.drawable.default_avatar_theme1);
        }
        // The phone number is normalized with convertVietNamPhoneNumber before the contact name
        // lookup, and the name text is set only when the model has a phone.
        if(!TextUtils.isEmpty(model.getPhone())) {
            holder.mNameTv.setText(UtilsPermissions.getNameContact(context, NumberUtils.convertVietNamPhoneNumber(model.getPhone())));
        }
        // Calling setText here fires the TextWatcher. Binding a row therefore pushes its stored
        // limit, or an empty string when it has none, to the listener for this position.
        if(!TextUtils.isEmpty(model.getLimit())){
            holder.mMaxDataEdt.setText(String.valueOf(model.getLimit()));
        } else {
            holder.mMaxDataEdt.setText("");
        }
    }

    @NonNull
    @Override
    public MaxDataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MaxDataHolder(LayoutInflater.from(context).inflate(R.layout.max_data_item,parent,false));
    }

    public class MaxDataHolder extends RecyclerView.ViewHolder{

        ImageView mAvatarIv;
        TextView mNameTv;
        EditText mMaxDataEdt;

        public MaxDataHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
            // The watcher is registered once per holder here rather than in onBindViewHolder, so a
            // recycled holder does not collect extra watchers.
            mMaxDataEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    maxDataListener.onTextChange(mMaxDataEdt,
                            getAdapterPosition(),
                            mMaxDataEdt.getText().toString().trim());

                }
            });
        }

        /**
         * Looks up the three child views; the constructor needs mMaxDataEdt set here before it
         * attaches the watcher.
         */
        public void bindViewsByRBKPlugin(View view) {
            mAvatarIv = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.avatar_iv);
            mNameTv = (TextView) view.findViewById(R.id.name_tv);
            mMaxDataEdt = (EditText) view.findViewById(com.sellania.vietteldiscovery.R.id.max_data_edt);
        }

        /**
         * The Activity and Dialog overloads look up the same views under their window's decor
         * view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
