/*
 * Shows a bottom sheet listing birthday gifts taken from a birthday-list response that callers
 * hand in through the setters before the sheet builds its view. onCreateView builds the list once:
 * the "other" gifts get a drawable id as their icon according to their type, then vouchers are
 * appended, and the result goes to the adapter. The sheet listens on the default EventBus from
 * onCreate to onDestroy. A gift-received event closes it, and a dismiss event closes it and opens
 * the change-point dialog. Tapping a gift closes the sheet and opens a confirm dialog on the host
 * fragment's child manager.
 */
package com.jalrolix.vtbirthday.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalrolix.vtbirthday.R;
import com.jalrolix.vtbirthday.adapter.MVHighRankBonusAdapter;
import com.jalrolix.vtbirthday.dialog.MVConfirmReceivingGiftDialog;
import com.jalrolix.vtbirthday.dialog.MVSubmitChangePointDialog;
import com.jalrolix.vtbirthday.event.MVDismissDialog;
import com.jalrolix.vtbirthday.event.MVGiftReceiveSuccessEvent;
import com.jalrolix.vtbirthday.model.MVGiftModel;
import com.jalrolix.vtbirthday.model.MVUserInfo;
import com.jalrolix.vtbirthday.model.response.MVGetConfigBannerBirthday;
import com.jalrolix.vtbirthday.model.response.MVGetListBirthDayResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MVBirthdayBottomSheet extends BottomSheetDialogFragment implements MVHighRankBonusAdapter.HighRankBonusListener {
    RecyclerView rcHighRankBonus;
    TextView mMessageTextView;
    private AppCompatImageView icClosePopup;
    private MVHighRankBonusAdapter mBonusAdapter;
    private List<MVGiftModel> mListBonus;

    private MVGetConfigBannerBirthday mGetConfigBannerBirthday;
    private MVGetListBirthDayResponse getListBirthDay;
    private MVUserInfo userInfo;
    private Fragment fragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A frameless style with the sheet theme; the rounded background is set later, in
        // onDialogShow.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppBottomSheetDialogThemeSN);
        // Registered here and unregistered in onDestroy, so events reach the sheet for the
        // fragment's whole life, even while it has no view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params do not come from the container.
        View view = View.inflate(getContext(), R.layout.fragment_bottom_sheet_viettel_plus_birthday, null);
        // The dialog already exists here because a DialogFragment creates it before onCreateView,
        // so the show listener can be attached now.
        getDialog().setOnShowListener(MVBirthdayBottomSheet::onDialogShow);
        unitUI(view);
        mListBonus = new ArrayList<>();
        // The list is replaced only when a response was set and its other-gift list is non-empty;
        // otherwise it stays a new empty list.
        if (this.getListBirthDay != null && this.getListBirthDay.getListGiftOther().size() > 0) {
            mListBonus = this.getListBirthDay.getListGiftOther();
        }

        // The icon is stored as the decimal string of a drawable resource id, and types match
        // ignoring case: a gift of type "data" gets the data drawable. A type outside the four
        // keeps its icon as it was.
        for (int i = 0; i < mListBonus.size(); i++) {
            if (mListBonus.get(i).getType().equalsIgnoreCase("VOICE")) {
                mListBonus.get(i).setIcon(String.valueOf(R.drawable.phone_v6_2));
            } else if (mListBonus.get(i).getType().equalsIgnoreCase("DATA")) {
                mListBonus.get(i).setIcon(String.valueOf(R.drawable.data_v6_2));
            } else if (mListBonus.get(i).getType().equalsIgnoreCase("SMS")) {
                mListBonus.get(i).setIcon(String.valueOf(R.drawable.sms_v6_2));
            } else if (mListBonus.get(i).getType().equalsIgnoreCase("POINT")) {
                mListBonus.get(i).setIcon(String.valueOf(R.drawable.viettel_plus_v6));
            }
        }
        // Vouchers are added after the icon loop, so they keep their own icons and always come
        // after the other gifts.
        if(this.getListBirthDay != null && this.getListBirthDay.getLstGiftVoucher().size() > 0){
            mListBonus.addAll(this.getListBirthDay.getLstGiftVoucher());
        }
        setRecyclerView();

        return view;
    }

    /**
     * Runs once the dialog is shown and laid out, so the sheet has a measured height. Setting the
     * peek height to that full height opens the sheet fully rather than partly. The cast holds
     * because this fragment's dialog is a BottomSheetDialog.
     */
    static void onDialogShow(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(R.drawable.brg_white_radius_bottom_sheet_sn);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();

            BottomSheetBehavior<?> bottomSheetBehaviors = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehaviors.setPeekHeight(bottomSheet.getHeight());
            // Asks for a new layout so the new peek height takes effect.
            coordinatorLayout.getParent().requestLayout();
        }
    }

    private void unitUI(View view) {
        rcHighRankBonus = view.findViewById(R.id.rc_high_rank_bonus);
        mMessageTextView = view.findViewById(R.id.tv_message);
        icClosePopup = view.findViewById(R.id.ic_cancel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wired here because unitUI, called from onCreateView, has already found the close icon.
        icClosePopup.setOnClickListener(this::onCloseClick);
    }

    private void setRecyclerView() {
        // The adapter gets this sheet as its listener, so item taps and height requests come back
        // to onBonusReceiveClick and setFixedHeight.
        mBonusAdapter = new MVHighRankBonusAdapter(getContext(), mListBonus, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rcHighRankBonus.setLayoutManager(linearLayoutManager);
        rcHighRankBonus.setAdapter(mBonusAdapter);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeDialog(MVGiftReceiveSuccessEvent event) {
        if (event == null)
            return;
        // getDialog can be null when the fragment has no dialog, so the dismiss is guarded.
        if (getDialog() != null)
            getDialog().dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeDialogBottomSheet(MVDismissDialog event) {
        if (event == null)
            return;
        // The sheet closes first, then the change-point dialog opens in the same fragment manager
        // under this sheet's tag.
        dismiss();
        MVSubmitChangePointDialog fragment = MVSubmitChangePointDialog.newInstance();
        fragment.setData(event.getToken(), event.getChangePointModel());
        fragment.show(getFragmentManager(), getTag());

    }

    @Override
    public void onBonusReceiveClick(MVGiftModel mvGiftModel) {
        dismiss();
        MVConfirmReceivingGiftDialog dialog = MVConfirmReceivingGiftDialog.newInstance(userInfo.getToken(), mvGiftModel);
        // The confirm dialog opens only when a host fragment was set; without one the tap just
        // closes the sheet.
        if (fragment != null) {
            dialog.setFragment(fragment);
            dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
        }


    }

    @Override
    public void setFixedHeight(int numberItem, int heightItem) {
        ViewGroup.LayoutParams layoutParams = rcHighRankBonus.getLayoutParams();
        // The height is the item count times the item height, for example 3 items of 120 give 360,
        // so the list shows exactly that many rows.
        layoutParams.height = numberItem * heightItem;
        rcHighRankBonus.requestLayout();
    }

    /**
     * This is the host whose child fragment manager shows the confirm dialog.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }


    public void setGetConfigBannerBirthday(MVGetConfigBannerBirthday mGetConfigBannerBirthday) {
        this.mGetConfigBannerBirthday = mGetConfigBannerBirthday;
    }

    public void setListBirthDay(MVGetListBirthDayResponse getListBirthDay) {
        this.getListBirthDay = getListBirthDay;
    }

    public void setUserInfo(MVUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
