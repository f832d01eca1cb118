/*
 * Service row that inflates item_service into itself, binds its child views by id and configures
 * them from CustomItem styled attributes. Name, description, action text and action icon are each
 * shown only when their attribute is set. The two colour attributes recolour the info and action
 * cards, swap in background drawables and reveal the divider. Getters and setters then work on the
 * bound child views, so they rely on init having run.
 */
package com.quarefen.myviettel.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sellania.myviettel.R;

public class CustomItem extends LinearLayout {
    CardView mCardAction;
    CardView mCardInfo;
    LinearLayout mLayoutInfo;
    LinearLayout mLayoutAction;
    TextView mName;
    TextView mDes;
    ImageView mBtnAction;
    TextView mTxtAction;
    View mDivider;

    public CustomItem(Context context) {
        super(context);
        init(null, 0);
    }

    public CustomItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CustomItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_service, this, true);
        // Fields must be bound before the attribute checks below write to them.
        bindViewsByRBKPlugin(this);
        // Load attributes (indices into R.styleable.CustomItem)
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CustomItem, defStyle, 0);

        if(a.hasValue(4)) {
            mName.setVisibility(VISIBLE);
            mName.setText(a.getString(4));
        } else {
            mName.setVisibility(GONE);
        }

        if(a.hasValue(3)) {
            mDes.setVisibility(VISIBLE);
            mDes.setText(a.getString(3));
        } else {
            mDes.setVisibility(GONE);
        }

        if(a.hasValue(5)) {
            mTxtAction.setVisibility(VISIBLE);
            mTxtAction.setText(a.getString(5));
        } else {
            mTxtAction.setVisibility(GONE);
        }

        // Index 2 is a drawable resource id for the action icon; defStyle is only a fallback and
        // is never reached once hasValue is true.
        if(a.hasValue(2)) {
            mBtnAction.setVisibility(VISIBLE);
            mBtnAction.setImageResource(a.getResourceId(2, defStyle));
        } else {
            mBtnAction.setVisibility(GONE);
        }

        // There is no else branch, so without index 1 the info card and layout keep their inflated
        // look and the divider keeps its layout visibility. Either colour attribute on its own is
        // enough to show the divider.
        if(a.hasValue(1)) {
            mCardInfo.setCardBackgroundColor(a.getColor(1, defStyle));
            mLayoutInfo.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_custom_item_info);
            mDivider.setVisibility(VISIBLE);
        }

        if(a.hasValue(0)) {
            mCardAction.setCardBackgroundColor(a.getColor(0, defStyle));
            mLayoutAction.setBackgroundResource(R.drawable.bg_custom_item_action);
            // Removes the card's shadow whenever a custom action colour is given.
            mCardAction.setCardElevation(0);
            mDivider.setVisibility(VISIBLE);
        }

        // The TypedArray must not be read after it is recycled.
        a.recycle();
    }

    public void bindViewsByRBKPlugin(View convertView){
        mLayoutInfo = convertView.findViewById(R.id.item_service_layout_info);
        mCardInfo = convertView.findViewById(R.id.item_service_card_info);
        mCardAction = convertView.findViewById(R.id.item_service_action);
        mLayoutAction = convertView.findViewById(R.id.item_service_layout_action);
        mName = convertView.findViewById(R.id.item_service_name);
        mDes = convertView.findViewById(com.sellania.vietteldiscovery.R.id.item_service_description);
        mBtnAction = convertView.findViewById(R.id.item_service_btn_action);
        mTxtAction = convertView.findViewById(R.id.item_service_txt_action);
        mDivider = convertView.findViewById(R.id.item_service_divider);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public ImageView getBtnAction() {
        return mBtnAction;
    }

    public TextView getDes() {
        return mDes;
    }

    public TextView getName() {
        return mName;
    }

    public TextView getTxtAction() {
        return mTxtAction;
    }

    /**
     * The argument is used as a background resource id for the action layout, replacing any
     * drawable that init set from index 0.
     */
    public void setActionLayout(int layout) {
        mLayoutAction.setBackgroundResource(layout);
    }

    /**
     * Sets the text only, so a description that init hid for lack of its attribute stays hidden;
     * the same holds for setName and setTxtAction.
     */
    public void setDes(String des) {
        mDes.setText(des);
    }

    public void setName(String name) {
        mName.setText(name);
    }

    /**
     * Clicks reach the listener only if the icon is visible, which init allows only when index 2
     * was set.
     */
    public void setOnClickBtnActionListener(OnClickListener listener) {
        mBtnAction.setOnClickListener(listener);
    }

    public void setOnClickTxtActionListener(OnClickListener listener) {
        mTxtAction.setOnClickListener(listener);
    }

    public void setTxtAction(String txtAction) {
        mTxtAction.setText(txtAction);
    }
}
