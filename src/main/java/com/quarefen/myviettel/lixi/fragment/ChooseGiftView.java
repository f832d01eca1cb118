/*
 * Lets the user pick one of three gift kinds as mutually exclusive toggles inside an inflated
 * layout. On construction it parses the send-gift setting into SendGift and shows each button only
 * when its flag is "1", recording the result in allow flags that later calls respect. A tap
 * deselects the other two buttons, toggles the tapped one and reports the new state to
 * IListenerGiftSelected. updateGiftWithContact enables or dims the visible buttons based on how
 * many contacts are chosen.
 */
package com.quarefen.myviettel.lixi.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.model.SendGift;
import com.sellania.myviettelV2.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseGiftView extends ConstraintLayout {
    private IListenerGiftSelected listenerGiftSelected;

    private String TAG = "ChooseGiftView";
    /**
     * Set once by initView. Buttons whose flag is false stay hidden and are never enabled or
     * dimmed by updateGiftWithContact.
     */
    private boolean allowDisplayData = true, allowDisplayPoint = true, allowDisplayMoney = true;

    public ConstraintLayout btn_diem_viettel;
    public ConstraintLayout btn_goi_cuoc;
    public ConstraintLayout btn_lixi;

    /**
     * Each callback receives the tapped button's new selected state: true after selecting, and
     * false after a second tap clears it.
     */
    public interface IListenerGiftSelected {
        void onSelectedDiemViettel(boolean isSelected);

        void onSelectedLixi(boolean isSelected);

        void onSelectedGoiCuoc(boolean isSelected);


    }

    /**
     * Inflation and binding come before initView, because initView changes the visibility of the
     * bound buttons.
     */
    public ChooseGiftView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_choose_gift, this);
        bindViewsByRBKPlugin(view);
        initView();
    }

    private void initView() {
        SendGift sendGift = null;
        // Any exception while reading or parsing the setting is treated like a missing setting,
        // which hides all three buttons.
        try {
            SharedPref pref = new SharedPref(getContext());
            String sendGiftSetting = pref.getSettingV3().getSendGift();
            sendGift = GsonUtils.getFromJson(sendGiftSetting, SendGift.class);
        } catch (Exception ex) {
            sendGift = null;
        }


        if (sendGift != null){
            // Only the exact string "1" enables a kind; "0", null or any other text hides it.
            if ("1".equals(sendGift.getEnableSendData())){
                allowDisplayData = true;
                btn_goi_cuoc.setVisibility(View.VISIBLE);
            }else {
                allowDisplayData = false;
                btn_goi_cuoc.setVisibility(View.GONE);
            }


            if ("1".equals(sendGift.getEnableSendMoney())){
                allowDisplayMoney = true;
                btn_lixi.setVisibility(View.VISIBLE);
            }else {
                allowDisplayMoney = false;
                btn_lixi.setVisibility(View.GONE);
            }

            if ("1".equals(sendGift.getEnableSendPoint())){
                allowDisplayPoint = true;
                btn_diem_viettel.setVisibility(View.VISIBLE);
            }else {
                allowDisplayPoint = false;
                btn_diem_viettel.setVisibility(View.GONE);
            }

        }else {
            //mac dinh ko us
            allowDisplayData = false;
            btn_goi_cuoc.setVisibility(View.GONE);

            allowDisplayMoney = false;
            btn_lixi.setVisibility(View.GONE);

            allowDisplayPoint = false;
            btn_diem_viettel.setVisibility(View.GONE);

        }


    }

    /**
     * setSelected does not go through onClick, so the listener is not told about the cleared
     * selection. The empty list then re-enables every allowed button, since its size is at most
     * one.
     */
    public void resetSelected() {
        btn_lixi.setSelected(false);
        btn_diem_viettel.setSelected(false);
        btn_goi_cuoc.setSelected(false);
        updateGiftWithContact(new ArrayList<ContactSync2>(), false);
    }

    /**
     * Must be set before any button can be tapped or updateGiftWithContact clicks one, because
     * onClick calls the listener without a null check.
     */
    public void setListenerGiftSelected(IListenerGiftSelected listenerGiftSelected) {
        this.listenerGiftSelected = listenerGiftSelected;
    }

    /**
     * Disabled views are also drawn at half opacity, so the enabled state and the look always
     * change together.
     */
    public void setStageView(View mChildAt, boolean isStage) {
        mChildAt.setEnabled(isStage);

        if (isStage) {
            mChildAt.setAlpha(1.0f);
        } else {
            mChildAt.setAlpha(0.5f);
        }
    }

    /**
     * listContactCard must be non-null. All allowed buttons are first dimmed. With zero or one
     * contact they all come back; with two or more, only the button under allowDisplayPoint does.
     * Example: three contacts with isVt true re-enable that button and click it. This selects it
     * and sends true to the listener's point callback, or clears it and sends false if it was
     * already selected.
     */
    public void updateGiftWithContact(List<ContactSync2> listContactCard, boolean isVt) {
        if (allowDisplayPoint){
            setStageView(btn_diem_viettel, false);
        }
        if (allowDisplayData){
            setStageView(btn_goi_cuoc, false);
        }
        if (allowDisplayMoney){
            setStageView(btn_lixi, false);
        }

        if (listContactCard.size() <= 1) {
            if (allowDisplayPoint){
                setStageView(btn_diem_viettel, true);
            }
            if (allowDisplayData){
                setStageView(btn_goi_cuoc, true);
            }
            if (allowDisplayMoney){
                setStageView(btn_lixi, true);
            }

        } else {
            if (allowDisplayPoint){
                setStageView(btn_diem_viettel, true);
                if (isVt) {
                    btn_diem_viettel.callOnClick();
                }
            }
        }
    }

    /**
     * All three buttons share one click handler, which tells them apart by view id.
     */
    public void bindViewsByRBKPlugin(View view) {
        btn_goi_cuoc = (ConstraintLayout) view.findViewById(R.id.btn_goi_cuoc);
        btn_diem_viettel = (ConstraintLayout) view.findViewById(R.id.btn_diem_viettel);
        btn_lixi = (ConstraintLayout) view.findViewById(R.id.btn_lixi);
        btn_goi_cuoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseGiftView.this.onClick(view);
            }
        });
        btn_diem_viettel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseGiftView.this.onClick(view);
            }
        });
        btn_lixi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseGiftView.this.onClick(view);
            }
        });
    }

    /**
     * Example: with btn_lixi selected, tapping btn_goi_cuoc clears btn_lixi without calling
     * onSelectedLixi, then selects btn_goi_cuoc and calls onSelectedGoiCuoc(true). Ids other than
     * the three buttons do nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.btn_diem_viettel) {
            if (id != R.id.btn_goi_cuoc) {
                if (id == R.id.btn_lixi) {
                    btn_goi_cuoc.setSelected(false);
                    btn_diem_viettel.setSelected(false);
                    if (btn_lixi.isSelected()) {
                        btn_lixi.setSelected(false);
                        listenerGiftSelected.onSelectedLixi(false);
                    } else {
                        btn_lixi.setSelected(true);
                        listenerGiftSelected.onSelectedLixi(true);
                    }
                }
            } else {
                btn_diem_viettel.setSelected(false);
                btn_lixi.setSelected(false);
                if (btn_goi_cuoc.isSelected()) {
                    btn_goi_cuoc.setSelected(false);
                    listenerGiftSelected.onSelectedGoiCuoc(false);
                } else {
                    btn_goi_cuoc.setSelected(true);
                    listenerGiftSelected.onSelectedGoiCuoc(true);
                }
            }
        } else {
            btn_goi_cuoc.setSelected(false);
            btn_lixi.setSelected(false);
            if (btn_diem_viettel.isSelected()) {
                btn_diem_viettel.setSelected(false);
                listenerGiftSelected.onSelectedDiemViettel(false);
            } else {
                btn_diem_viettel.setSelected(true);
                listenerGiftSelected.onSelectedDiemViettel(true);
            }
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
