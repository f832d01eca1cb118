/*
 * A RecyclerView adapter that shows one editable contact-number row for each string in lstContact.
 * Typed text is written back into that list, and focus, text changes and contact-icon taps are
 * reported through an ItemCallBackListener. Callers set lstContact, dataDisable and mapError and
 * then trigger a rebind. bindData reads all three for each row: it locks rows whose value is in
 * dataDisable and shows the error text for positions that have an entry in mapError.
 */
package com.quarefen.myviettel.doi_esim.confirmInformation;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTech;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.util.TextUtils;

public class EsimContractAdapter extends RecyclerView.Adapter<EsimContractAdapter.ViewHolder> {

    /**
     * The live list backs the rows. setLstContact stores the caller's reference, getLstContact
     * returns it, and typing edits it in place.
     */
    private List<String> lstContact = new ArrayList<>();
    /**
     * Keyed by adapter position. A non-null value marks that row as invalid and becomes its error
     * text, but it only shows after the row is rebound.
     */
    public HashMap<Integer, String> mapError = new HashMap<>();
    /**
     * Matched by string equality against each row's value, so every row holding the same number is
     * locked.
     */
    public  List<String> dataDisable = new ArrayList<>();

    @Override
    public int getItemCount() {
        return lstContact.size();
    }

    public List<String> getLstContact() {
        return lstContact;
    }

    private ItemCallBackListener itemCallBackListener;

    public void setItemCallBackListener(ItemCallBackListener itemCallBackListener) {
        this.itemCallBackListener = itemCallBackListener;
    }

    /**
     * Only swaps the reference. The caller must notify the adapter for the rows to refresh.
     */
    public void setLstContact(List<String> lstContact) {
        this.lstContact = lstContact;
    }

    @NonNull
    @Override
    public EsimContractAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_esim_input_contact_confirm, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull EsimContractAdapter.ViewHolder holder, int position) {
        holder.bindData(lstContact.get(position));
    }

    /**
     * Indexes outside 0 to size-1 are ignored. For example, with 3 rows, index 3 or -1 does
     * nothing.
     */
    public void setContactIndex(String sim, int index) {
        if (index > -1 && index < lstContact.size()) {
            lstContact.set(index, sim);
            notifyItemChanged(index);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        FormItemEditTextTech editTextTech;
        ImageView ivContact, ivDone;
        TextView tvError;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindData(String contractStr) {
            // The hint number is 1-based, so position 0 gets the hint formatted with 1.
            editTextTech.setHintText(itemView.getContext().getString(com.sellania.myviettel.R.string.count_number_contract, (getAdapterPosition() + 1)));
            if (!TextUtils.isEmpty(contractStr)) {
                editTextTech.setText(contractStr);
            } else {
                editTextTech.setText("");
            }
            ivContact.setOnClickListener(ViewHolder.this::onContractClick);
            // Only the last row gets the Done action. Earlier rows get Next, which moves input on
            // to the following row.
            if (getAdapterPosition() == lstContact.size() - 1) {
                editTextTech.setImeOptions(EditorInfo.IME_ACTION_DONE);
            } else {
                editTextTech.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            }
            editTextTech.addTextChangedListener();
            editTextTech.setFormItemListener(ViewHolder.this::onFormEvent);
            // A locked row gets a grey background, its contact icon is disabled and hidden, and
            // the done icon is shown.
            if(dataDisable.contains(contractStr)){
                editTextTech.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_three_corner_8dp_e4e4e4);
                editTextTech.setEnabled(false);
                ivContact.setEnabled(false);
                ivContact.setVisibility(View.INVISIBLE);
                ivDone.setVisibility(View.VISIBLE);
            }else {
                editTextTech.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_d1d1d1);
                editTextTech.setEnabled(true);
                ivContact.setEnabled(true);
                ivContact.setVisibility(View.VISIBLE);
                ivDone.setVisibility(View.INVISIBLE);
            }
            // An error sets the red border even on a locked row. Without an error, the default
            // border is restored only for unlocked rows, so a locked row keeps its grey
            // background.
            if (mapError.get(getAdapterPosition()) != null) {
                editTextTech.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_red);
                tvError.setText(mapError.get(getAdapterPosition()));
                tvError.setVisibility(View.VISIBLE);
            } else {
                if (!dataDisable.contains(contractStr)) {
                    editTextTech.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_d1d1d1);
                }
                tvError.setText("");
                tvError.setVisibility(View.INVISIBLE);
            }
        }

        public void onFormEvent(FormItem.FormEvent event) {
            if (event == FormItem.FormEvent.TEXT_CHANGGING) {
                // Stores the current text at this row's position before notifying the listener.
                // This lets getLstContact reflect the input without a rebind.
                lstContact.set(getAdapterPosition(), editTextTech.getText());
                if (itemCallBackListener != null)
                    itemCallBackListener.textPhoneChange(editTextTech.getText());
            } else if (event == FormItem.FormEvent.TEXT_FOCUS) {
                if (itemCallBackListener != null)
                    itemCallBackListener.textFocus(getAdapterPosition());
            }
        }

        /**
         * Forwards the tapped row's position so the listener can fill that row, for example
         * through setContactIndex.
         */
        public void onContractClick(View view) {
            if (itemCallBackListener != null) {
                itemCallBackListener.openContract(getAdapterPosition());
            }
        }

        /**
         * Looks up the input, both icons and the error text inside the row view. The Activity and
         * Dialog overloads run the same lookup on their window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            editTextTech = view.findViewById(com.sellania.myviettel.R.id.edt_contact);
            ivContact = view.findViewById(com.sellania.myviettel.R.id.iv_contact);
            ivDone = view.findViewById(com.sellania.myviettel.R.id.iv_done);
            tvError = view.findViewById(com.sellania.myviettel.R.id.tv_error);
        }

        public void bindViewsByRBKPlugin(Activity act) {
            this.bindViewsByRBKPlugin(act.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * openContract gets the position of a contact-icon tap, textFocus gets the position of a row
     * that gains focus, and textPhoneChange gets the row's current text on each change.
     */
    public interface ItemCallBackListener {

        void openContract(int position);

        void textFocus(int position);

        void textPhoneChange(String text);
    }
}
