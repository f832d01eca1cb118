/*
 * Shows the parent promotion detail dialog as a gift detail. Once the parent has built the view,
 * onCreateView looks up a location image and a title text, hides the image and clears the title.
 * initData then writes the partner name from promotionInfo into that title.
 */
package com.sellania.myviettelV2.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellania.myviettel.R;

public class DetailGiftDialog extends DetailPrivilegePromotionDialog {
    ImageView imgLocation;
    TextView tvTitle;

    public DetailGiftDialog(){
        super();
    }

    /**
     * INVISIBLE hides the image but keeps its layout space, so the rest of the layout does not
     * shift.
     */
    private void toggleView(){
        if (imgLocation != null){
            imgLocation.setVisibility(View.INVISIBLE);
        }
        if (tvTitle != null){
            tvTitle.setText("");
        }
    }

    @Override
    public void initData(){
        super.initData();
        // tvTitle stays null until onCreateView finds it, so if initData runs before that, the
        // title is not set.
        if (tvTitle != null){
            tvTitle.setText(promotionInfo.getPartnerName());
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            imgLocation = view.findViewById(R.id.img_location);
            tvTitle = view.findViewById(R.id.tv_title);
        }
        toggleView();
        return view;
    }
}
