/*
 * Full-screen, non-cancelable dialog that lists accounts through ListAccountAdapter. A caller
 * creates it with newInstance, hands over the list with setItemAccountList and a callback with
 * setOnItemClickListener, then shows it. onCreateView builds the adapter from whichever list is
 * held at that moment. Picking a row forwards the item and position to the callback and dismisses
 * the dialog; the close image only dismisses it.
 */
package com.quarefen.myviettel.login_register_v3.login.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.login_register_v3.login.adapter.ListAccountAdapter;
import com.quarefen.myviettel.login_register_v3.login.model.ItemAccount;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class ListAccountDialog extends DialogFragment {
    /**
     * Defaults to an empty list, so a dialog shown without setItemAccountList has no rows instead
     * of failing.
     */
    List<ItemAccount> itemAccountList = new ArrayList<>();
    RecyclerView rcvListAccount;
    ListAccountAdapter.OnItemClickListener onItemClickListener;

    public static ListAccountDialog newInstance() {
        ListAccountDialog listAccountDialog = new ListAccountDialog();
        // The DialogTTC style is set here, before the dialog is created, so it takes effect when
        // the dialog is built.
        listAccountDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
        return listAccountDialog;
    }

    public void bindViewsByRBKPlugin(View rootView){
        rcvListAccount = rootView.findViewById(R.id.rcv_list_account);
        // The close image is the only control that closes the dialog without a selection.
        rootView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }


    public void close() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout root = new RelativeLayout(getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(0, DialogWindowHelper.setupWindow(dialog, Window.FEATURE_NO_TITLE, root), dialog, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Outside touches and back presses are both disabled. The dialog therefore closes only
        // through close() or a row pick.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The window animation comes from the com.sellania.vietteldiscovery R class.
        dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_list_account, container, false);
        bindViewsByRBKPlugin(rootView);
        // The adapter takes the list reference held now. A list passed to setItemAccountList after
        // the view exists is not picked up by this adapter.
        ListAccountAdapter adapter = new ListAccountAdapter(getContext(), itemAccountList);
        adapter.setOnItemClickListener(new ListAccountAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ItemAccount item, int position) {
                // The outer callback is optional, and dismiss runs whether or not one is set. The
                // callback therefore runs while the dialog is still showing.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(item, position);
                dismiss();
            }
        });
        rcvListAccount.setAdapter(adapter);
        return rootView;
    }

    /**
     * Must be called before the view is created to affect the rows shown.
     */
    public void setItemAccountList(List<ItemAccount> itemAccountList) {
        this.itemAccountList = itemAccountList;
    }

    /**
     * Stored and read at click time, so it can be set any time before a row is tapped.
     */
    public void setOnItemClickListener(ListAccountAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void bindViewsByRBKPlugin(Activity activity){
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
