/*
 * Shows a full-width dialog with no title bar that lists phone numbers through ListPhoneAccAdapter
 * and reports which row was tapped. The constructor only stores the list and listener. The layout,
 * bindings and adapter are built in onCreate, which Android runs when the dialog is first shown. A
 * row tap dismisses the dialog and then forwards the view and position to the caller's listener,
 * and the back icon only dismisses.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.accountauthentication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class ListPhoneNumberDialog extends Dialog {

    ImageView mBackIv;
    RecyclerView listPhone;
    private ListPhoneDialogClickListener listPhoneDialogClickListener;
    /**
     * Handed to the adapter in onCreate; a null list gives an empty dialog, because the adapter
     * counts it as zero rows.
     */
    private ArrayList<String> phoneNumbers;

    public interface ListPhoneDialogClickListener {
        void onClickItem(View item, int position);
    }

    public ListPhoneNumberDialog(@NonNull Context context, ArrayList<String> phoneNumbers, ListPhoneDialogClickListener listPhoneDialogClickListener) {
        super(context);
        this.phoneNumbers = phoneNumbers;
        this.listPhoneDialogClickListener = listPhoneDialogClickListener;
    }

    public void bindViewsByRBKPlugin(View _view) {
        mBackIv = (ImageView) _view.findViewById(R.id.back_iv);
        listPhone = (RecyclerView) _view.findViewById(R.id.listPhone);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The layout comes from the vietteldiscovery R class, while the bound view ids come from
        // the myviettel R class.
        this.setContentView(com.sellania.vietteldiscovery.R.layout.list_phone_number_dialog);
        bindViewsByRBKPlugin(this);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside the dialog do not close it, so within the layout only the back icon or a
        // row tap closes it.
        this.setCanceledOnTouchOutside(false);

        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ScreenHelpers.setDefaultItemAnimator(listPhone);
        listPhone.setLayoutManager(new LinearLayoutManager(this.getContext()));

        ListPhoneAccAdapter listPhoneAccAdapter = new ListPhoneAccAdapter(this.getContext(), phoneNumbers, new ListPhoneAccAdapter.PhoneAccClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // The dialog is dismissed before the listener runs, and pos comes straight from
                // getAdapterPosition, so it can be -1.
                dismiss();
                listPhoneDialogClickListener.onClickItem(view, pos);
            }
        });

        listPhone.setAdapter(listPhoneAccAdapter);
    }

    /**
     * Bind from an activity's or dialog's decor view; onCreate reaches the Dialog form by passing
     * this.
     */
    public void bindViewsByRBKPlugin(Activity _activity) {
        this.bindViewsByRBKPlugin(_activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog _dialog) {
        this.bindViewsByRBKPlugin(_dialog.getWindow().getDecorView());
    }
}
