/*
 * Renders payment methods as single-choice rows and remembers which method type the user picked.
 * The adapter owns the list and the chosen type. Each row holder compares its method's type to
 * that choice when it is bound. On a tap it stores the row's type and asks the adapter to rebind
 * every row, so the checked icon and selected state follow the new choice. Callers read the result
 * through getTypeSelected.
 */
package com.quarefen.myviettel.viettelpay.topup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.viettelpay.model.MVPaymentMethod;
import com.sellania.myviettel.R;

import java.util.List;

public class MVPaymentMethodAdapter extends RecyclerView.Adapter<MVPaymentMethodAdapter.PaymentMethodHolder> {

    /**
     * Kept by reference as passed in; a null list yields zero rows.
     */
    private List<MVPaymentMethod> paymentMethods;
    private String typeSelected;

    public MVPaymentMethodAdapter(List<MVPaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    @Override
    public int getItemCount() {
        return paymentMethods != null ? paymentMethods.size() : 0;
    }

    public String getTypeSelected() {
        // An unset choice comes back as an empty string rather than null.
        return typeSelected == null ? "" : typeSelected;
    }

    @NonNull
    @Override
    public PaymentMethodHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaymentMethodHolder(ViewHelpers.inflate(parent, R.layout.item_payment_method, parent, false));
    }

    /**
     * Does not notify the adapter, so set it before rows bind or refresh the list afterwards.
     */
    public void setTypeSelected(String typeSelected) {
        this.typeSelected = typeSelected;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentMethodHolder holder, int position) {
        holder.bind(paymentMethods.get(position));

    }

    public class PaymentMethodHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        AppCompatImageView imgCheckbox;

        public PaymentMethodHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void selectMethod(MVPaymentMethod paymentMethod, View view) {
            typeSelected = paymentMethod.getType();
            // Rebinding all rows is what clears the old check, since bind recomputes every row's
            // icon and selected state from typeSelected.
            notifyDataSetChanged();
        }

        public void bind(final MVPaymentMethod paymentMethod) {
            tvTitle.setText(paymentMethod.getName());

            if (typeSelected.equals(paymentMethod.getType())) {
                imgCheckbox.setImageResource(R.drawable.ic_radio_button_checked);
                itemView.setSelected(true);
            } else {
                imgCheckbox.setImageResource(R.drawable.ic_radio_button_unchecked);
                itemView.setSelected(false);
            }

            // Replaced on each bind so a recycled view reports the method it now shows, not the
            // one it held before.
            itemView.setOnClickListener(view -> selectMethod(paymentMethod, view));
        }

        /**
         * The Dialog and Activity overloads look up the same two views through their window's
         * decor view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View mainView) {
            tvTitle = mainView.findViewById(R.id.tv_title);
            imgCheckbox = mainView.findViewById(R.id.img_checkbox);
        }

        public void bindViewsByRBKPlugin(Activity mainView) {
            bindViewsByRBKPlugin(mainView.getWindow().getDecorView());
        }
    }
}
