/*
 * Builds a dropdown-style picker: a clickable header row showing the current text, with a
 * MaxHeightRecyclerView list of string options beneath it. buid must run after binding, because it
 * fills the header, attaches the header click listener and creates the adapter, which gets this
 * box as its OnClickSpinner. Tapping the header toggles the list and the llSpace spacer together,
 * and checkSpinner tracks whether they are shown. Choosing an item writes it into the header,
 * passes it to callBackSpinner and hides the list again.
 */
package com.obtevo.ttc.viewbox;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.ttc.custom_view.MaxHeightRecyclerView;
import com.sellania.myviettel.R;

import java.util.List;

public class SpinnerBox extends BaseViewBox implements AdapterSpinnerBox.OnClickSpinner, View.OnClickListener {
    MaxHeightRecyclerView rvSpinnerViewBox;
    AdapterSpinnerBox adapterSpinnerBox;
    RelativeLayout relativeHeaderSpinner;
    UITextViewTextCustom tvHeaderSpinner;
    InterfaceContract.Spinner callBackSpinner;
    LinearLayout llSpace;
    /**
     * True while the list and spacer are visible. It starts false, so the first header tap opens
     * the list.
     */
    boolean checkSpinner = false;

    public SpinnerBox(Context context) {
        super(context);
    }

    public SpinnerBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SpinnerBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        rvSpinnerViewBox = view.findViewById(R.id.rv_spinner_view_box);
        relativeHeaderSpinner = view.findViewById(R.id.relative_header_spinner);
        tvHeaderSpinner = view.findViewById(R.id.tv_header_spinner);
        llSpace = view.findViewById(R.id.ll_space);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the four view ids bound above; otherwise findViewById returns
        // null for the missing ones.
        return com.sellania.vietteldiscovery.R.layout.container_spinner_box;
    }

    public void buid(String header, List<String> data) {
        // Long header text is cut with a trailing ellipsis instead of wrapping.
        tvHeaderSpinner.setEllipsize(TextUtils.TruncateAt.END);
        relativeHeaderSpinner.setOnClickListener(this);
        tvHeaderSpinner.setText(header);
        adapterSpinnerBox = new AdapterSpinnerBox(getContext(), data, this);

        rvSpinnerViewBox.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvSpinnerViewBox.setAdapter(adapterSpinnerBox);
    }

    @Override
    public void chooseItemSpinner(String textItem) {
        tvHeaderSpinner.setText(textItem);
        // There is no null check here, so setCallBackSpinner must be called before the user can
        // pick an item.
        callBackSpinner.getItemSpinner(textItem);
        rvSpinnerViewBox.setVisibility(View.GONE);
        llSpace.setVisibility(View.GONE);
        // Resetting the flag keeps the toggle in step, so the next header tap opens the list
        // instead of trying to close an already hidden one.
        checkSpinner = false;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.relative_header_spinner) {
            if (!checkSpinner) {
                rvSpinnerViewBox.setVisibility(View.VISIBLE);
                llSpace.setVisibility(View.VISIBLE);
                checkSpinner = true;
            } else {
                rvSpinnerViewBox.setVisibility(View.GONE);
                llSpace.setVisibility(View.GONE);
                checkSpinner = false;
            }
        }
    }

    public void setCallBackSpinner(InterfaceContract.Spinner callBackSpinner) {
        this.callBackSpinner = callBackSpinner;
    }
}
