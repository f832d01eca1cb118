/*
 * Renders the limit-setting screen and forwards its clicks to the presenter. After the base layout
 * is initialised, the presenter's member list decides which controls show. With no members only
 * the list area remains, with one member the shared-limit row is hidden, and otherwise both the
 * shared-limit row and the set button appear. Clicks on the back icon, the set button and the
 * shared-limit row all go through onClickView, which picks the presenter call by view id. The
 * shared-limit flow opens a confirm dialog kept in a field, so it can be closed once the presenter
 * reports success.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.setmaxdata;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.MyLogger;

public class SetMaxDataFragment extends ViewFragment<SetMaxDataContract.Presenter>
        implements SetMaxDataContract.View {

    RecyclerView mListMemberSetDatas;
    View mSetCommonMaxData;
    Button mSetBtn;

    private ConfirmDialog confirmDialog;

    @Override
    public void initLayout() {
        super.initLayout();
        try{
            // An empty list hides the shared-limit row and the set button, and returns before the
            // list gets its animator and layout manager.
            if (mPresenter.getMemberList().isEmpty()){
                mSetCommonMaxData.setVisibility(View.GONE);
                mSetBtn.setVisibility(View.GONE);
                return;
            }else {
                mSetCommonMaxData.setVisibility(View.VISIBLE);
                mSetBtn.setVisibility(View.VISIBLE);
            }
            mListMemberSetDatas.setItemAnimator(new DefaultItemAnimator());
            mListMemberSetDatas.setLayoutManager(new LinearLayoutManager(getViewContext()));
            // With exactly one member the shared-limit row is hidden again after being shown
            // above.
            if (mPresenter.getMemberList()!=null&& mPresenter.getMemberList().size()==1){
                mSetCommonMaxData.setVisibility(View.GONE);
            }else {
                mSetCommonMaxData.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            MyLogger.log(e);
        }
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mListMemberSetDatas = (RecyclerView) view.findViewById(R.id.listMemberSetDatas);
        mSetCommonMaxData = view.findViewById(R.id.set_commom_max_data_layout);
        mSetBtn = (Button) view.findViewById(R.id.set_btn);
        mSetCommonMaxData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });
        (view.findViewById(R.id.back_iv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });
        mSetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_max_data;
    }

    @Override
    public void enableSetMaxBtn(boolean value) {
            // Driven by the presenter, which disables the button while any member's limit text is
            // empty.
            mSetBtn.setEnabled(value);
    }

    public static SetMaxDataFragment getInstance() {
        return new SetMaxDataFragment();
    }

    public void onClickView(View view) {
        switch (view.getId()){
            case R.id.back_iv:
                mPresenter.backClick();
                break;
            case R.id.set_btn:
                mPresenter.setDataClick();
                break;
            case R.id.set_commom_max_data_layout:
                setCommonMaxData();
                break;
        }
    }

    @Override
    public void setAdapter(ListMaxDataAdapter listMaxDataAdapter) {
        mListMemberSetDatas.setAdapter(listMaxDataAdapter);
    }

    @Override
    public void setLimitDsSuccess(String value) {
        // Closes the shared-limit dialog only if it was opened and is still showing; in the
        // presenter it is called only after a shared limit succeeds.
        if (confirmDialog!=null && confirmDialog.isShowing()){
            confirmDialog.dismiss();
        }
    }

    private void setCommonMaxData(){
        // Each click on the row replaces the field with a new dialog, and the field is what
        // setLimitDsSuccess later dismisses.
        confirmDialog = new ConfirmDialog(getViewContext(), "Đặt hạn mức dùng chung", "Bạn có muốn đặt hạn mức dùng chung cho tất cả các thành viên trong nhóm là (MB)?", new ConfirmDialog.ConfirmListener() {
            @Override
            public void onCancelClick(View view) {
                confirmDialog.dismiss();
            }

            @Override
            public void onCloseClick(View view) {
                confirmDialog.dismiss();
            }

            @Override
            public void onYesClick(View view) {

            }

            @Override
            public void onAcceptClick(View view) {

            }

            @Override
            public void onEditTextChangeDone(String s) {
                // An empty entry shows a prompt and sends nothing; any other text goes to the
                // presenter as the shared limit.
                if ("".equals(s)){
                    Toast.showToast(getViewContext(),getString(R.string.ban_can_nhap_han_muc));
                }else {
                    mPresenter.setDataCommon(s);
                }
            }

        });
        // The dialog gets two buttons, its button labels and a visible limit edit field before it
        // is shown.
        confirmDialog.setTwoBtn(true);
        confirmDialog.setCancelTextBtn("Hủy");
        confirmDialog.setYesTextBtn("Đặt");
        confirmDialog.setmMaxEdtVisible(true);
        confirmDialog.show();

    }
}
