/*
 * Presents a full-screen translucent dialog that lists the supplied ContactSync entries in a
 * vertical RecyclerView with dividers. The constructor sets the content, binds views through the
 * decor view, and wires both the back and close icons to dismiss. It then passes the list to
 * DialogContactAdapter together with the value 2. setTitle writes to the bound header view.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettelV2.adapter.DialogContactAdapter;
import com.sellania.myviettelV2.view.DividerItemDecoration;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class ListContactDialog extends Dialog implements View.OnClickListener{
    private Context mContext;
    private List<ContactSync> mList;

    private LinearLayoutManager layoutManagerList;
    private DialogContactAdapter dialogContactAdapter;

    RecyclerView recyclerView;
    ImageView imvBack;
    ImageView btn_close;
    TextView tvHeader;

    public ListContactDialog(Context context, List<ContactSync> list) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(R.layout.n_dialog_list_contact);
        this.mContext = context;
        // Binding needs setContentView to have run first, because views are found in the decor
        // view.
        bindViewsByRBKPlugin(ListContactDialog.this);

        this.mList = list;

        imvBack.setOnClickListener(this);
        btn_close.setOnClickListener(this);

        recyclerView.addItemDecoration(new DividerItemDecoration(mContext.getResources().getDrawable(com.sellania.myviettel.R.drawable.divider), false, false));
        // Tells RecyclerView that its own size does not depend on the adapter contents, so content
        // changes do not force it to re-measure.
        recyclerView.setHasFixedSize(true);

        layoutManagerList = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManagerList);
        dialogContactAdapter = new DialogContactAdapter(mContext, mList, 2);

        recyclerView.setAdapter(dialogContactAdapter);

    }

    public void bindViewsByRBKPlugin(View root) {
        recyclerView = root.findViewById(com.sellania.myviettel.R.id.recyclerView);
        imvBack = root.findViewById(com.sellania.myviettel.R.id.imvBack);
        btn_close = root.findViewById(R.id.btn_close);
        tvHeader = root.findViewById(R.id.tvHeader);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back and close icons behave the same way: both dismiss the dialog.
        if (id == R.id.btn_close || id == com.sellania.myviettel.R.id.imvBack) {
            dismiss();
        }
    }

    /**
     * A String argument selects this overload instead of Dialog.setTitle(CharSequence), so the
     * text goes to the custom header rather than the window title.
     */
    public void setTitle(String title) {
        tvHeader.setText(title);
    }    

    public void bindViewsByRBKPlugin(Activity act) {
        bindViewsByRBKPlugin(act.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dlg) {
        bindViewsByRBKPlugin(dlg.getWindow().getDecorView());
    }
}
