/*
 * Shows the outcome of a game-bonus request as a dialog: a success image when the stored code is 0
 * and a failure image otherwise. The caller sets the code with setData before showing it, and
 * onSaveInstanceState/onCreateView carry it across recreation. Submit and back both dismiss the
 * dialog and then post an EventBusGioiThieu event, with 1 for submit and 2 for back, for
 * subscribers to react to. The info button needs the host activity to be a TomatoActivity, and the
 * gold-board button stacks a TomatoBangVangFragment on top.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_ketqua;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obritec.sdk.R;
import com.quarefen.myviettel.omnichanel.tomato30m.TomatoActivity;
import com.quarefen.myviettel.omnichanel.tomato30m.TomatoDialogHtml;
import com.quarefen.myviettel.omnichanel.tomato30m.model.eventbus.EventBusGioiThieu;
import com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_bangvang.TomatoBangVangFragment;
import com.sellania.myviettel.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class TomatoKetQuaFragment extends DialogFragment {

    /**
     * Result code from the server; 0 means success and any other value means failure.
     */
    private int code;
    TextView tvKetqua;
    ImageView imgV;
    BaseActivity mActivity;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.fragment_tomato_ketqua, container, false);
        bindViewsByRBKPlugin(view);
        // A recreated instance has not had setData called on it, so the saved value replaces the
        // default 0; without the bundle a failed result would show as success.
        if (savedInstanceState != null) {
            code = savedInstanceState.getInt("code", code);
        }
        if (code == 0) {
            imgV.setImageResource(com.sellania.vietteldiscovery.R.drawable.img_sucess);
            check =1;
        }
        else {
            check =2;
            imgV.setImageResource(com.sellania.vietteldiscovery.R.drawable.img_fail);
        }
        return view;
    }
    /**
     * Set to 1 for success and 2 for failure, mirroring the image chosen in onCreateView.
     */
    private int check;

    public void setData(int data) {
        this.code = data;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("code", code);
    }
    public void submitOnclicked(){
        // Dismisses before posting, so subscribers handle the event with this dialog already
        // closing.
        dismiss();
        EventBus.getDefault().post(new EventBusGioiThieu(1));
    }

    public void backClicked(){
        dismiss();
        EventBus.getDefault().post(new EventBusGioiThieu(2));
    }
    public void onInfoClicked() {
        // The cast throws ClassCastException unless the host activity is a TomatoActivity, which
        // supplies the policy text shown as HTML.
        new TomatoDialogHtml(getActivity(), "Thể lệ chương trình",
                ((TomatoActivity)getActivity()).getPolicy()).show();
    }
    public void BangVangClicked(){
        DialogFragment dialogFragment = new TomatoBangVangFragment();
        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme);
        dialogFragment.show(getFragmentManager(),"TomatoDialogFragment");
    }
    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        // Runs after the dialog's window exists, so the enter and exit animation style can be
        // attached to it; getDialog() is non-null only when this fragment is shown as a dialog.
        getDialog().getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
    }

    /**
     * Looks up the result views and wires each of the four buttons to its handler; must run on the
     * inflated layout before the fields are used.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        tvKetqua = rootView.findViewById(com.sellania.myviettel.R.id.tv_ketqua);
        imgV = rootView.findViewById(com.sellania.myviettel.R.id.img_ketqua);
    rootView.findViewById(com.sellania.myviettel.R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            submitOnclicked();
        }
    });
    rootView.findViewById(com.sellania.myviettel.R.id.img_back).setOnClickListener(new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            backClicked();
        }
    });
    rootView.findViewById(com.sellania.myviettel.R.id.img_info).setOnClickListener(new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            onInfoClicked();
        }
    });
    rootView.findViewById(com.sellania.myviettel.R.id.img_bang_vang).setOnClickListener(new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            BangVangClicked();
        }
    });
    }

    /**
     * Binds against the window's decor view, so the ids must be present in that window's content.
     */
    public void bindViewsByRBKPlugin(Activity target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }
}
