package com.quarefen.myviettel.omnichanel.invite4g.phonebook;

import android.app.Dialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.invite4g.phonebook.adapters.MVPhoneBookInvite4gAdapter;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;

/**
 * Receives adapter row events and acts on the fragment through its static accessors.
 */
class MVPhoneBookInvite4gFragment_4 implements MVPhoneBookInvite4gAdapter.PhoneBookInvite4gListener {
    final MVPhoneBookInvite4gFragment fragment;

    public MVPhoneBookInvite4gFragment_4(MVPhoneBookInvite4gFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInviteButtonClicked(int position) {
        // Without fragment arguments a tap does nothing.
        if (this.fragment.getArguments() != null) {
            if (!MVPhoneBookInvite4gFragment.getTypeContact(this.fragment).equals(MVPhoneBookInvite4gFragment.TYPE_INVITE_TS)) {
                // In the default mode, a tap only stores the contact and asks for confirmation.
                // The request is sent from the fragment's onClick.
                if (MVPhoneBookInvite4gFragment.getDisplayedContacts(this.fragment).get(position) != null) {
                    MVPhoneBookInvite4gFragment target = this.fragment;
                    MVPhoneBookInvite4gFragment.setSelectedContact(target, MVPhoneBookInvite4gFragment.getDisplayedContacts(this.fragment).get(position));
                    target = this.fragment;
                    MVPhoneBookInvite4gFragment.triggerConfirmInviteDialog(target, MVPhoneBookInvite4gFragment.getSelectedContact(target).getName());
                }
            } else if (MVPhoneBookInvite4gFragment.getDataTurn(this.fragment).getRemaining_turn() > 0) {
                ((MVPhoneBookInvite4gContract.Presenter)this.fragment.mPresenter).invitePostPaid(((ContactSync2)MVPhoneBookInvite4gFragment.getDisplayedContacts(this.fragment).get(position)).getNumber());
            } else {
                // With no remaining turns, a cycle of "ngày" selects the per-day message. Any
                // other cycle selects the per-month one.
                String message = "";
                if (MVPhoneBookInvite4gFragment.getDataTurn(this.fragment).getCycle().equals("ngày")) {
                    message = this.fragment.getString(R.string.content_dialog_moi_chuyen_ts_turn_day);
                } else {
                    message = this.fragment.getString(com.sellania.vietteldiscovery.R.string.content_dialog_moi_chuyen_ts_turn_month);
                }

                (new UIDialogImageCustomEdit.Builder(this.fragment.getActivity())).setTitle(this.fragment.getString(R.string.notification)).setMessage(message).setClickText(dialog -> showInformationFromDialog(this, dialog)).setColorSpanText("#EE0033").setBackgroundNew(true).setTextSizeMessage(14.0F).setUnderLineTextSpan(true).setContentButtonDismis(this.fragment.requireActivity().getString(R.string.lich_su_gioi_thieu_tra_sau)).setContentButtonSubmit(this.fragment.getString(R.string.v4_button_close_tech)).isCancellable(false).setButtonSubmisListerner(dialog -> dismissDialogAndFinish(this, dialog)).setButtonDismisListener(dialog -> returnToTabAndBack(this, dialog)).setButtonCloseListerner(dialog -> dismissDialogAndExit(this, dialog)).build();
            }
        }

    }

    @Override
    public void onItemClickedWhenFiltering(String selectedNumber) {
        if (((MVPhoneBookInvite4gContract.Presenter)this.fragment.mPresenter).getListener() != null) {
            ((MVPhoneBookInvite4gContract.Presenter)this.fragment.mPresenter).getListener().onInvitedWhenFiltering(selectedNumber);
            ((MVPhoneBookInvite4gContract.Presenter)this.fragment.mPresenter).back();
        }

    }

    @Override
    public void onSizeUpdated(boolean isEmptyPhoneBook) {
        if (isEmptyPhoneBook) {
            // Exactly one of the two views shows.
            this.fragment.emptyPhoneBookTextView.setVisibility(View.VISIBLE);
            this.fragment.phoneBookRecyclerView.setVisibility(View.GONE);
        } else {
            this.fragment.emptyPhoneBookTextView.setVisibility(View.GONE);
            this.fragment.phoneBookRecyclerView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The submit and close buttons both dismiss the dialog and finish the whole activity.
     */
    public static void dismissDialogAndFinish(MVPhoneBookInvite4gFragment_4 fragment, Dialog dialog) {
        dialog.dismiss();
        fragment.fragment.requireActivity().finish();
    }

    public static void dismissDialogAndExit(MVPhoneBookInvite4gFragment_4 fragment, Dialog dialog) {
        dialog.dismiss();
        fragment.fragment.requireActivity().finish();
    }

    /**
     * Switches the host's pager to page index 1 when that pager exists, then navigates back.
     */
    public static void returnToTabAndBack(MVPhoneBookInvite4gFragment_4 fragment, Dialog dialog) {
        dialog.dismiss();
        ViewPager viewPager = fragment.fragment.requireActivity().findViewById(R.id.vp_view_pager);
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }

        if (fragment.fragment.mPresenter != null) {
            ((MVPhoneBookInvite4gContract.Presenter)fragment.fragment.mPresenter).back();
        }

    }

    public static void showInformationFromDialog(MVPhoneBookInvite4gFragment_4 fragment, Dialog dialog) {
        fragment.fragment.showInformation();
    }
}
