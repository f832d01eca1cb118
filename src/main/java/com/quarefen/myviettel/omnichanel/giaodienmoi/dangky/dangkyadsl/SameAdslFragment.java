/*
 * Runs a registration options screen with two single-choice groups of text views: three region
 * options and two registration-method options (mPassTv and mCodeTv). Each click goes through
 * onClick, which marks one option selected, recolours the group, shows or hides the note, and then
 * calls validate() to turn the selection flags into area (1, 2 or 3) and hinhThucDK (0 or 1).
 * Other code reads these through getArea and getHinhThucDK. initLayout registers the fragment on
 * the default EventBus and onDestroyView unregisters it. While registered, a DkChooseEventBus
 * event resets both groups and both fields to their defaults.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangky.dangkyadsl;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarefen.myviettel.eventbus.DkChooseEventBus;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SameAdslFragment extends ViewFragment<SameAdslContract.Presenter> implements SameAdslContract.View, View.OnClickListener {

    TextView mMienbacTv;

    TextView mMientrungTv;

    TextView mMiennamTv;

    TextView mPassTv;

    TextView mCodeTv;

    TextView mTvNote;

    /**
     * Registration method: 0 when mPassTv is selected, otherwise 1. It starts at 1 to match
     * initLayout, which preselects mCodeTv.
     */
    private int hinhThucDK = 1;

    /**
     * Region code from 1 to 3, set by validate() or reset to 1 by onMessageEvent. It starts at 1
     * to match the default selection of mMienbacTv.
     */
    private int area = 1;


    public static SameAdslFragment getInstance() {
        return new SameAdslFragment();
    }

    /**
     * Reads the views' selected flags instead of the clicked id, so it must run after onClick has
     * updated them. The checks run in order: mMienbacTv gives 1, then mMientrungTv gives 2, and
     * anything else gives 3. So with no region selected, area still becomes 3. For example, after
     * a click on mientrung_tv only mMientrungTv is selected, which gives area 2 and leaves
     * hinhThucDK unchanged by that group.
     */
    private void validate() {


        if (mMienbacTv.isSelected()) {
            area = 1;

        } else if (mMientrungTv.isSelected()) {
            area = 2;
        } else area = 3;

        if (mPassTv.isSelected()) {
            hinhThucDK = 0;
        } else hinhThucDK = 1;
    }

    /**
     * Fills the view fields, which stay null until this runs. Five anonymous listeners forward to
     * onClick, which switches on the view id. mTvNote gets no listener because it is only shown or
     * hidden.
     */
    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        mMienbacTv = view.findViewById(R.id.mienbac_tv);
        mMientrungTv = view.findViewById(R.id.mientrung_tv);
        mMiennamTv = view.findViewById(R.id.miennam_tv);
        mPassTv = view.findViewById(R.id.pass_tv);
        mCodeTv = view.findViewById(R.id.code_tv);
        mTvNote = view.findViewById(R.id.tv_note);
        mMienbacTv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                SameAdslFragment.this.onClick(v);
            }
        });
        mMientrungTv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                SameAdslFragment.this.onClick(v);
            }
        });
        mMiennamTv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                SameAdslFragment.this.onClick(v);
            }
        });
        mPassTv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                SameAdslFragment.this.onClick(v);
            }
        });
        mCodeTv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                SameAdslFragment.this.onClick(v);
            }
        });
    }

    /**
     * Returns the stored value without recomputing it. That value dates from the last validate()
     * call or event reset.
     */
    public int getArea() {
        return area;
    }

    public int getHinhThucDK() {

        return hinhThucDK;
    }

    /**
     * Registers for DkChooseEventBus events and sets the default selection flags: first region and
     * mCodeTv. Text colours are not set here; only the click and event handlers set them.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        EventBus.getDefault().register(this);
        mMienbacTv.setSelected(true);
        mMientrungTv.setSelected(false);
        mMiennamTv.setSelected(false);
        mPassTv.setSelected(false);
        mCodeTv.setSelected(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.register_adsl_fragment;
    }


    /**
     * Each region case selects one region and clears the other two. Each method case selects one
     * of the two method options. A case changes only its own group, so choosing a region keeps the
     * method choice and the reverse. The chosen option gets the app colour and the others white,
     * and validate() runs last so it sees the new flags.
     */
    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.mienbac_tv:

                Log.e("mienbac", "true");
                mMienbacTv.setSelected(true);
                mMientrungTv.setSelected(false);
                mMiennamTv.setSelected(false);
                mMienbacTv.setTextColor(ContextCompat.getColor(getViewContext(), com.jalrolix.vtads.R.color.default_color_app));
                mMientrungTv.setTextColor(ContextCompat.getColor(getViewContext(), android.R.color.white));
                mMiennamTv.setTextColor(ContextCompat.getColor(getViewContext(), android.R.color.white));
                validate();
                break;
            case R.id.mientrung_tv:

                mMienbacTv.setSelected(false);
                mMientrungTv.setSelected(true);
                mMiennamTv.setSelected(false);
                mMienbacTv.setTextColor(ContextCompat.getColor(getViewContext(), android.R.color.white));
                mMientrungTv.setTextColor(ContextCompat.getColor(getViewContext(), com.jalrolix.vtads.R.color.default_color_app));
                mMiennamTv.setTextColor(ContextCompat.getColor(getViewContext(), android.R.color.white));
                validate();
                break;
            case R.id.miennam_tv:
                mMienbacTv.setSelected(false);
                mMientrungTv.setSelected(false);
                mMiennamTv.setSelected(true);
                mMienbacTv.setTextColor(ContextCompat.getColor(getViewContext(), android.R.color.white));
                mMientrungTv.setTextColor(ContextCompat.getColor(getViewContext(), android.R.color.white));
                mMiennamTv.setTextColor(ContextCompat.getColor(getViewContext(), com.jalrolix.vtads.R.color.default_color_app));
                validate();
                break;
            case R.id.pass_tv:
                mCodeTv.setSelected(false);
                mCodeTv.setTextColor(ContextCompat.getColor(getViewContext(), android.R.color.white));
                mPassTv.setSelected(true);
                mPassTv.setTextColor(ContextCompat.getColor(getViewContext(), com.jalrolix.vtads.R.color.default_color_app));
                // The note is hidden for the mPassTv method and shown again when mCodeTv is
                // chosen.
                mTvNote.setVisibility(View.GONE);
                validate();
                break;

            case R.id.code_tv:
                mCodeTv.setSelected(true);
                mCodeTv.setTextColor(ContextCompat.getColor(getViewContext(), com.jalrolix.vtads.R.color.default_color_app));
                mPassTv.setSelected(false);
                mPassTv.setTextColor(ContextCompat.getColor(getViewContext(), android.R.color.white));
                mTvNote.setVisibility(View.VISIBLE);
                validate();
                break;
            default:
                break;
        }
    }

    /**
     * Balances the register call in initLayout. Without it the bus would keep delivering events to
     * a fragment whose views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it changes views. It restores the initLayout defaults
     * together with their colours and the visible note. It also sets area and hinhThucDK directly
     * to 1 and 1, which is the result validate() would give for that selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DkChooseEventBus dkChooseEventBus) {
        mMienbacTv.setSelected(true);
        mMientrungTv.setSelected(false);
        mMiennamTv.setSelected(false);
        mMienbacTv.setTextColor(ContextCompat.getColor(getViewContext(), com.jalrolix.vtads.R.color.default_color_app));
        mMientrungTv.setTextColor(ContextCompat.getColor(getViewContext(), android.R.color.white));
        mMiennamTv.setTextColor(ContextCompat.getColor(getViewContext(), android.R.color.white));
        mCodeTv.setSelected(true);
        mCodeTv.setTextColor(ContextCompat.getColor(getViewContext(), com.jalrolix.vtads.R.color.default_color_app));
        mPassTv.setSelected(false);
        mPassTv.setTextColor(ContextCompat.getColor(getViewContext(), android.R.color.white));
        mTvNote.setVisibility(android.view.View.VISIBLE);
        area = 1;
        hinhThucDK = 1;
    }
}
