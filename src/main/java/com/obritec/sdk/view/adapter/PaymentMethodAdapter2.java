/*
 * Lists payment methods in a RecyclerView, each row showing the method's name and a rounded icon,
 * and passes the tapped method to a callback. Binding and clicks both read the same list by
 * position: onBindViewHolder uses the bound position, and the click listener uses the holder's
 * position at the time of the tap.
 */
package com.obritec.sdk.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.R;
import com.obritec.sdk.model.PaymentMethod;
import com.obritec.sdk.util.Utils2;
import com.obritec.sdk.view.ValueCallback2;

import java.util.List;

public class PaymentMethodAdapter2 extends RecyclerView.Adapter<PaymentMethodAdapter2.PaymentMethodViewHolder> {

    public class PaymentMethodViewHolder extends RecyclerView.ViewHolder {

        public PaymentMethodViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            logoView = itemView.findViewById(R.id.iv_logo);
        }

        TextView nameView;
        ImageView logoView;

        public void bind(PaymentMethod method) {
            nameView.setText(method.getName());
            // The rounded drawable is rebuilt from the method's icon resource on every bind.
            // Nothing is cached between rows.
            logoView.setImageDrawable(Utils2.roundedDrawableFromResource(logoView.getContext(), method.getIconRes()));
        }
    }

    @NonNull
    @Override
    public PaymentMethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.bp_item_payment_method, parent, false);
        final PaymentMethodViewHolder holder = new PaymentMethodViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be non-null when the
                // adapter is constructed. Every tap is forwarded, with no filtering of repeated
                // taps.
                listener.accept(paymentMethods.get(holder.getLayoutPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentMethodAdapter2.PaymentMethodViewHolder holder, int position) {
        PaymentMethod method = paymentMethods.get(position);
        holder.bind(method);
    }

    @Override
    public int getItemCount() {
        return paymentMethods.size();
    }

    /**
     * Kept by reference, so getItemCount always reflects the caller's current list.
     */
    private List<PaymentMethod> paymentMethods;
    private ValueCallback2<PaymentMethod> listener;

    public PaymentMethodAdapter2(List<PaymentMethod> paymentMethods, ValueCallback2<PaymentMethod> listener) {
        this.paymentMethods = paymentMethods;
        this.listener = listener;
    }
}
