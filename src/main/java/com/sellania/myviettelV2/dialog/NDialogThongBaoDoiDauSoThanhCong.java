/*
 * Shows a dialog with the counts from a number list sync, each formatted into a resource string
 * and rendered as HTML, and lets the user pick one of two sync methods before confirming. The
 * caller stores the counts and description with setData and registers an OnClickButton, then shows
 * the fragment. onCreateView binds the views, wires the listeners and fills the text once. Tapping
 * a method icon sets isReplaceAll, enables the sync button and swaps the visible detail block.
 * Sync hands that choice to the callback and dismisses the dialog.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;

public class NDialogThongBaoDoiDauSoThanhCong extends DialogFragment implements View.OnClickListener{
    String description;
    ImageView btnBack,  ivTypeReplaceAll, ivTypeReplaceAndAdd;
    TextView tvTitle, tvNumberListSynNow, tvNumberReplace, tvNumberAddNew, btnSync, btnNo, tvThayTheToanBo, tvDongBo;

    LinearLayout llChonPhuongThucDongBo, llReplace, llThayTheToanBo;

    OnClickButton onClickButton;
    BaseActivity mActivity;
    int numberListSync, numberReplace, numberAddNew, numberChangeSucc;

    /**
     * The chosen sync method. It stays false until the replace-all icon is tapped, and false is
     * also what gets reported when the method chooser is hidden.
     */
    boolean isReplaceAll = false;

    public NDialogThongBaoDoiDauSoThanhCong() {
    }

    private void setClickListener() {
        btnBack.setOnClickListener(this);
        btnSync.setOnClickListener(this);
        ivTypeReplaceAll.setOnClickListener(this);
        ivTypeReplaceAndAdd.setOnClickListener(this);
        btnNo.setOnClickListener(this);
    }


    /**
     * Reads the fields stored by setData, so it must run after setData and after the views are
     * bound.
     */
    private void setupUI() {
        tvTitle.setText(Html.fromHtml(description));

        String mNumberListSynNow = String.format(mActivity.getResources().getString(R.string.str_mumber_list_syn_now), String.valueOf(numberListSync));
        tvNumberListSynNow.setText(Html.fromHtml(mNumberListSynNow));

        // The replace string gets the same count for both of its placeholders.
        String mNumberReplace = String.format(mActivity.getResources().getString(R.string.str_number_replace), String.valueOf(numberReplace), String.valueOf(numberReplace));
        tvNumberReplace.setText(Html.fromHtml(mNumberReplace));

        String mNumberAddNew = String.format(mActivity.getResources().getString(R.string.str_number_add_new), String.valueOf(numberAddNew));
        tvNumberAddNew.setText(Html.fromHtml(mNumberAddNew));

        String mThayTheTatBo = String.format(mActivity.getResources().getString(R.string.str_thay_the_toan_bo), String.valueOf(numberListSync), String.valueOf(numberChangeSucc));
        tvThayTheToanBo.setText(Html.fromHtml(mThayTheTatBo));

        // Sync starts disabled so the user has to pick a method first. The exception is an empty
        // list: setData(0, ...) hides the chooser, shows tvDongBo and enables sync at once, and
        // confirming then reports false.
        btnSync.setEnabled(false);
        if (numberListSync == 0) {
            llChonPhuongThucDongBo.setVisibility(View.GONE);
            tvDongBo.setVisibility(View.VISIBLE);
            btnSync.setEnabled(true);
        } else {
            llChonPhuongThucDongBo.setVisibility(View.VISIBLE);
            tvDongBo.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps exactly one of the two detail blocks visible and gives the focused tick icon to the
     * chosen option, so repeated taps stay consistent.
     */
    private void setupViewWhenClickChose() {
        if (isReplaceAll) {
            llThayTheToanBo.setVisibility(View.VISIBLE);
            llReplace.setVisibility(View.GONE);
            ivTypeReplaceAll.setImageResource(R.drawable.ic_tick_focus);
            ivTypeReplaceAndAdd.setImageResource(R.drawable.ic_tick);
        } else {
            llThayTheToanBo.setVisibility(View.GONE);
            llReplace.setVisibility(View.VISIBLE);
            ivTypeReplaceAndAdd.setImageResource(R.drawable.ic_tick_focus);
            ivTypeReplaceAll.setImageResource(R.drawable.ic_tick);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSync:

                // The callback runs before dismiss and is not null-checked, so setOnClickButton
                // must have been called before the user can tap sync.
                onClickButton.onClickBtnYes(isReplaceAll);
                dismiss();
                break;
            case R.id.btnNo:
                dismiss();
                break;

            case com.sellania.vietteldiscovery.R.id.img_type_replace_and_add:
                // Each pick re-enables sync, so after the first choice the button stays enabled
                // while the user switches between methods.
                isReplaceAll = false;
                btnSync.setEnabled(true);
                setupViewWhenClickChose();
                break;
            case com.sellania.vietteldiscovery.R.id.img_type_replace_all:
                isReplaceAll = true;
                btnSync.setEnabled(true);
                setupViewWhenClickChose();
                break;
            default:
                break;
        }
    }

    public interface OnClickButton{
        void onClickBtnYes(boolean isReplaceAll);

        void onClickBtnNo();
    }

    public void setOnClickButton(OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mActivity has to be set here because setupUI formats its strings through the activity's
        // resources. The cast requires the host activity to be a BaseActivity.
        mActivity = (BaseActivity) getActivity();
        View view = inflater.inflate(R.layout.n_dialog_thongbao_doi_dau_so, container, false);
        // Binding must come before setClickListener and setupUI, because both dereference the
        // bound view fields.
        bindViewsByRBKPlugin(view);
        setClickListener();
        setupUI();
        return view;
    }


    /**
     * Only stores the values, which are rendered once in onCreateView. Call it before the dialog's
     * view is created, because later calls do not refresh what is shown.
     */
    public void setData(int numberListSync, int numberReplace, int numberAddNew, int numberChangeSucc, String description) {
        this.numberListSync = numberListSync;
        this.numberReplace = numberReplace;
        this.numberAddNew = numberAddNew;
        this.numberChangeSucc = numberChangeSucc;
        this.description = description;
    }

    /**
     * Both this overload and the Dialog one resolve the window's decor view and delegate to the
     * View overload.
     */
    public void bindViewsByRBKPlugin(Activity source) {
        bindViewsByRBKPlugin(source.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog source) {
        bindViewsByRBKPlugin(source.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View source) {
        btnBack = source.findViewById(R.id.btn_back);
        llReplace = source.findViewById(R.id.ll_replace);
        llThayTheToanBo = source.findViewById(R.id.ll_thay_The_toan_bo);
        tvThayTheToanBo = source.findViewById(R.id.tv_thay_the_toan_bo);
        btnSync = source.findViewById(R.id.btnSync);
        tvTitle = source.findViewById(R.id.textTitle);
        tvNumberListSynNow = source.findViewById(R.id.tv_number_list_syn_now);
        tvNumberReplace = source.findViewById(com.sellania.vietteldiscovery.R.id.tv_number_replace);
        tvNumberAddNew = source.findViewById(R.id.tv_number_add_new);
        ivTypeReplaceAll = source.findViewById(com.sellania.vietteldiscovery.R.id.img_type_replace_all);
        ivTypeReplaceAndAdd = source.findViewById(com.sellania.vietteldiscovery.R.id.img_type_replace_and_add);
        btnNo = source.findViewById(R.id.btnNo);
        llChonPhuongThucDongBo = source.findViewById(R.id.ll_chon_phuong_thuc_dong_bo);
        tvDongBo = source.findViewById(com.sellania.vietteldiscovery.R.id.tv_dong_bo);
    }
}
