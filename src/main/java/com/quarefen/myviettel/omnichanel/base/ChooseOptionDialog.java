/*
 * Full-screen, light-themed dialog that shows a title and a vertical list backed by a
 * caller-supplied ChooseOptionAdapter, and it forwards the chosen object to the caller's listener.
 * The constructor sets the layout and binds the views, then runs initView. That order matters
 * because initView uses the bound views: it wires the close icon and the top area to dismiss, sets
 * the title and registers this dialog as the adapter's listener.
 */
package com.quarefen.myviettel.omnichanel.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Utilities;

public class ChooseOptionDialog extends Dialog implements ChooseOptionAdapter.OnOptionChoosedListener {
    ImageView mCloseImg;
    RecyclerView mRecyclerView;
    TextView mTitleTv;
    View mTopView;
    private ChooseOptionAdapter mAdapter;
    private Context mContext;
    private OnOptionChoosedListener mListener;
    private String mTitle;

    public ChooseOptionDialog(@NonNull Context context, String title, ChooseOptionAdapter adapter, OnOptionChoosedListener listener) {
        super(context, android.R.style.Theme_Light);
        mContext = context;
        mTitle = title;
        mAdapter = adapter;
        mListener = listener;
        setContentView(R.layout.fragment_choose_object);
        bindViewsByRBKPlugin(this);
        initView();
    }

    private void initView() {
        Utilities.hideKeyboard(getOwnerActivity());
        mCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mTitleTv.setText(mTitle);
        mAdapter.setmListener(this);
        RecyclerUtils.setupVerticalRecyclerView(mContext, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Looks up the close icon, list, top area and title inside the given view; the Activity and
     * Dialog overloads pass in their window's decor view.
     */
    public void bindViewsByRBKPlugin(View _view) {
        mCloseImg = (ImageView) _view.findViewById(R.id.back_iv);
        mRecyclerView = (RecyclerView) _view.findViewById(com.sellania.vietteldiscovery.R.id.choose_object_recyclerView);
        mTopView = _view.findViewById(com.sellania.vietteldiscovery.R.id.top_layout);
        mTitleTv = (TextView) _view.findViewById(R.id.title_tv);
    }

    @Override
    public void onOptionChoosed(Object object) {
        // With no caller listener the choice is ignored and the dialog stays open; otherwise the
        // listener runs before dismiss.
        if (mListener != null) {
            mListener.onOptionChoosedListener(object);
            dismiss();
        }
    }

    /**
     * Caller-facing counterpart of the adapter's interface: the dialog receives choices through
     * the adapter's onOptionChoosed and re-emits them through onOptionChoosedListener.
     */
    public interface OnOptionChoosedListener {
        void onOptionChoosedListener(Object object);
    }

    public void bindViewsByRBKPlugin(Activity _view) {
        bindViewsByRBKPlugin(_view.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog _view) {
        bindViewsByRBKPlugin(_view.getWindow().getDecorView());
    }
}
