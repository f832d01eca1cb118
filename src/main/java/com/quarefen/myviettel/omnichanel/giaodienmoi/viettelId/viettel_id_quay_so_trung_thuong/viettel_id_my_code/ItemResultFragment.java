/*
 * Shows one of the user's winning codes as a single page. newInstance stores the CodeResult in the
 * arguments bundle, and onCreate reads it back. onCreateView then inflates the layout, binds the
 * views and fills them. Because the code travels in the arguments, it is restored when the system
 * recreates the fragment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code.model.GetMyCodeResult;
import com.sellania.myviettel.R;

public class ItemResultFragment extends Fragment {
    /**
     * Bundle key that newInstance and onCreate must both use.
     */
    private static final String OBJ_BANNER = "banner_object";
    private GetMyCodeResult.CodeResult code;

    TextView tvName;

    TextView tvCode;

    TextView tvDate;

    ImageView imvCode;

    public static ItemResultFragment newInstance(GetMyCodeResult.CodeResult object) {
        ItemResultFragment fragment = new ItemResultFragment();
        Bundle args = new Bundle();
        // putSerializable takes a Serializable, so CodeResult has to implement it for this to
        // compile.
        args.putSerializable(OBJ_BANNER, object);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Looks up the four views, so it must run after inflation and before any setText, as
     * onCreateView does.
     */
    public void bindViewsByRBKPlugin(View root) {
        tvName = (TextView) root.findViewById(R.id.name);
        tvCode = (TextView) root.findViewById(R.id.code);
        tvDate = (TextView) root.findViewById(R.id.date);
        imvCode = (ImageView) root.findViewById(R.id.image_code);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without arguments, code stays null and onCreateView returns the layout unfilled.
        if (getArguments() != null) {
            code = (GetMyCodeResult.CodeResult) getArguments().getSerializable(OBJ_BANNER);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.sellania.vietteldiscovery.R.layout.item_code_result, container, false);
        bindViewsByRBKPlugin(rootView);
        // An exception while filling is printed, and the partly filled view is still returned.
        try {
            if (code != null) {
                tvCode.setText(code.getCode());
                // Keeps the text before the first space and turns slashes into dots, so "a/b/c
                // hh:mm" shows as "a.b.c".
                tvDate.setText(code.getWinAt().split(" ")[0].replace("/","."));
                tvName.setText(code.getGiftName());

                // Only "IP" and "XM" change the image, and any other code keeps the layout's
                // default.
                if (code.getGiftCode().equals("IP"))
                    imvCode.setImageResource(R.drawable.img_code_mobile);
                else if(code.getGiftCode().equals("XM")) imvCode.setImageResource(R.drawable.ic_sh);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Binds from the activity window's decor view, for when the same ids live outside this
     * fragment's root.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
