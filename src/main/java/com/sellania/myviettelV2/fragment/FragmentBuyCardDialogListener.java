/*
 * Carries three strings and a FragmentBuyCard into a dialog button callback. The tap can then
 * finish a VnPay confirmation, with or without saving, or a wallet link, using the values captured
 * when the dialog was built.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class FragmentBuyCardDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final String first;
    public final String second;
    public final String third;
    public final int $id;
    public final FragmentBuyCard card;

    public FragmentBuyCardDialogListener(FragmentBuyCard card, String first, String second, String third, int id) {
        this.$id = id;
        this.card = card;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Id 0 confirms with saving and 1 without; every other id links a wallet, passing the same
        // three strings in order.
        switch ($id) {
            case 0: {
                card.confirmVnPayWithSaving(first, second, third, dialog);
                break;
            }
            case 1: {
                card.confirmVnPayWithoutSaving(first, second, third, dialog);
                break;
            }
            default: {
                card.doLinkWallet(first, second, third, dialog);
                break;
            }
        }
    }
}
