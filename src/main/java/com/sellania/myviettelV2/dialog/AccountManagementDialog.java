/*
 * Shows a dialog that cannot be cancelled and lists three fixed account-management tutorial
 * entries in a RecyclerView. Each entry's body text comes from a JSON string carried inside the
 * settings result. The constructor stores the settings and then runs setups. setups configures the
 * window, inflates the layout, binds the views and wires the close button, and then calls
 * initView, which parses the config and fills the adapter. The views must be bound before initView
 * runs, because it uses rcvData.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.adapter.TutoirialAccountManagementAdapter;
import com.sellania.myviettelV2.model.AccountModel;
import com.sellania.myviettelV2.model.ConfMultiSigin;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountManagementDialog extends Dialog {
    RecyclerView rcvData;
    ImageView ivClose;
    private TutoirialAccountManagementAdapter tutoirialAccountManagementAdapter;

    /**
     * These three texts default to empty strings, and each is replaced only when the parsed intro
     * supplies a non-empty value, so an entry with no config shows empty content.
     */
    String linker = "";
    String unlink = "";
    String switchAcc = "";
    ConfMultiSigin confMultiSigin;
    GetSettingV3Result settingModel ;

    /**
     * settingModel must be assigned before setups() is called, because initView reads it during
     * construction.
     */
    public AccountManagementDialog(@NonNull Context context, GetSettingV3Result settingModel) {
        super(context);
        this.settingModel = settingModel;
        setups();
    }

    private void initListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initView() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Any exception here is swallowed, whether from a null settingModel or data object or from
        // bad JSON, which leaves all three texts at their defaults; the list below is still built
        // and shown.
        try{
            confMultiSigin = GsonUtils.getFromJson(settingModel.getData().getConfMultiSigin(), ConfMultiSigin.class);
            if (confMultiSigin != null && confMultiSigin.getIntro() != null) {
                if (!StringUtils.isNullOrEmpty(confMultiSigin.getIntro().getLinker())) {
                    linker = confMultiSigin.getIntro().getLinker();
                }
                if (!StringUtils.isNullOrEmpty(confMultiSigin.getIntro().getUnlink())) {
                    unlink = confMultiSigin.getIntro().getUnlink();
                }
                if (!StringUtils.isNullOrEmpty(confMultiSigin.getIntro().getSwitchAcc())) {
                    switchAcc = confMultiSigin.getIntro().getSwitchAcc();
                }
            }

        }catch (Exception e){

        }

        tutoirialAccountManagementAdapter = new TutoirialAccountManagementAdapter();
        rcvData.setAdapter(tutoirialAccountManagementAdapter);
        // setDataTest runs after the parse above, so the entries carry whatever text was found.
        tutoirialAccountManagementAdapter.addAll(setDataTest());
    }

    /**
     * Builds three entries in a fixed order (link, remove, switch), pairing each title with
     * linker, unlink and switchAcc in turn.
     */
    private List<AccountModel> setDataTest() {
        List<AccountModel> accountList = new ArrayList<>();
        AccountModel model;

        model = new AccountModel();
        model.setTitle("Liên kết tài khoản");
        model.setContent(linker);
        accountList.add(model);

        model = new AccountModel();
        model.setTitle("Xóa tài khoản");
        model.setContent(unlink);
        accountList.add(model);

        model = new AccountModel();
        model.setTitle("Chuyển tài khoản");
        model.setContent(switchAcc);
        accountList.add(model);

        return accountList;
    }

    private void setups() {
        // Android requires requestWindowFeature to be called before setContentView; calling it
        // afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_fragment_tutorial_account_management);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Binds against the dialog's decor view; rcvData and ivClose must be set here before
        // initListener and initView dereference them.
        bindViewsByRBKPlugin(AccountManagementDialog.this);
        initListener();
        initView();
    }

    public void bindViewsByRBKPlugin(android.view.View view) {
        rcvData = (androidx.recyclerview.widget.RecyclerView) view.findViewById(R.id.rcv_data);
        // The close button id is resolved from the com.sellania.vietteldiscovery R class rather
        // than the app's own R.
        ivClose = (android.widget.ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_view_close);
    }

    /**
     * The Activity and Dialog overloads both resolve to their decor view and delegate to the View
     * overload.
     */
    public void bindViewsByRBKPlugin(android.app.Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(android.app.Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
