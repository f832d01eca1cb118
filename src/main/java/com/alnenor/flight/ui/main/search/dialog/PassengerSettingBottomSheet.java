/*
 * Lets the user set adult, child and infant counts with plus and minus buttons and returns them on
 * confirm. newInstance packs the starting counts into arguments, onCreate reads them back, and
 * setupDialog wires the buttons and draws the initial state. Each click in onClick keeps adults
 * between 1 and 9, adults plus children at most 9, and infants no more than adults. It then
 * refreshes the minus buttons and labels, and the select button sends the total and the three
 * counts to the OnPassengerSelected callback.
 */
package com.alnenor.flight.ui.main.search.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alnenor.flight.R;
import com.alnenor.flight.databinding.TrpFlightSettingPassengerBottomsheetBinding;
import com.alnenor.flight.ui.base.BaseBottomSheetFragment;

import app.strings.ngun;

public class PassengerSettingBottomSheet extends BaseBottomSheetFragment<TrpFlightSettingPassengerBottomsheetBinding> implements View.OnClickListener {

    private static final String NUM_ADULTS = "NUM_ADULTS";
    private static final String NUM_CHILDREN = "NUM_CHILDREN";
    private static final String NUM_INFANTS = "NUM_INFANTS";
    private static final int MAX_GUESTS = 0;

    static {
        ngun.uaya(PassengerSettingBottomSheet.class, 31487, 31487);
    }

    private OnPassengerSelected onPassengerSelected;
    /**
     * Defaults used when there are no arguments; onCreate overwrites them from the bundle.
     */
    private int numAdults = 1;
    private int numChildren = 0;
    private int numInfants = 0;

    /**
     * The counts go in the arguments so they survive the fragment being recreated.
     */
    public static PassengerSettingBottomSheet newInstance(int numAdults, int numChildren, int numInfants) {
        Bundle bundle = new Bundle();
        bundle.putInt(NUM_ADULTS, numAdults);
        bundle.putInt(NUM_CHILDREN, numChildren);
        bundle.putInt(NUM_INFANTS, numInfants);
        PassengerSettingBottomSheet fragment = new PassengerSettingBottomSheet();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to one adult and no children or infants. Values found in the
            // bundle are used without any range check.
            numAdults = bundle.getInt(NUM_ADULTS, 1);
            numChildren = bundle.getInt(NUM_CHILDREN, 0);
            numInfants = bundle.getInt(NUM_INFANTS, 0);
        }
    }

    @Override
    public int getTheme() {
        return R.style.TrpFlightBottomSheetDialogTheme;
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_setting_passenger_bottomsheet;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        setListener();
        setImageIconMinusButton();
        refreshGuestCount();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnAdultsMinus) {
            if (numAdults > 1) {
                numAdults--;
            }
            // Keeps infants no more than adults: going from 3 adults and 3 infants to 2 adults
            // also drops infants to 2.
            if (numAdults < numInfants) {
                numInfants = numAdults;
            }
        } else if (id == R.id.btnAdultsPlus) {
            if (numAdults < 9) {
                numAdults++;
            }
            // Keeps adults plus children at most 9: with 8 adults and 1 child, adding an adult
            // gives 9 adults and 0 children.
            if (numAdults + numChildren > 9) {
                numChildren = 9 - numAdults;
            }
        } else if (id == R.id.btnChildMinus) {
            if (numChildren > 0) {
                numChildren--;
            }
        } else if (id == R.id.btnChildPlus) {
            if ((numChildren + numAdults) < 9) {
                numChildren++;
            } else if (numAdults > 1) {
                numChildren++;
                numAdults = 9 - numChildren;

                numInfants = numAdults < numInfants ? numAdults : numInfants;
            }
        } else if (id == R.id.btnInfantMinus) {
            if (numInfants > 0) {
                numInfants--;
            }
        } else if (id == R.id.btnInfantPlus) {
            // Each infant needs an adult, so infants cannot go above the adult count.
            if (numInfants < numAdults) {
                numInfants++;
            }
        }
        // Runs after every click, including ids not matched above, so the buttons and labels match
        // the current counts.
        setImageIconMinusButton();
        refreshGuestCount();
    }

    //Minus button enable
    private void setImageIconMinusButton() {
        // Each minus button is disabled at its floor: 1 for adults, 0 for children and infants.
        // Plus buttons stay enabled, and their limits are applied in onClick instead.
        if (numAdults <= 1) {
            mViewDataBinding.btnAdultsMinus.setEnabled(false);
        } else {
            mViewDataBinding.btnAdultsMinus.setEnabled(true);
        }
        if (numChildren == 0) {
            mViewDataBinding.btnChildMinus.setEnabled(false);
        } else {
            mViewDataBinding.btnChildMinus.setEnabled(true);
        }
        if (numInfants == 0) {
            mViewDataBinding.btnInfantMinus.setEnabled(false);
        } else {
            mViewDataBinding.btnInfantMinus.setEnabled(true);
        }
    }

    //Display number
    private void refreshGuestCount() {
        // Appending an empty string turns the int into its decimal text.
        mViewDataBinding.tvAdults.setText(numAdults + "");
        mViewDataBinding.tvChild.setText(numChildren + "");
        mViewDataBinding.tvInfants.setText(numInfants + "");
    }

    //Listener
    private void setListener() {
        mViewDataBinding.btnAdultsMinus.setOnClickListener(this);
        mViewDataBinding.btnAdultsPlus.setOnClickListener(this);
        mViewDataBinding.btnChildMinus.setOnClickListener(this);
        mViewDataBinding.btnChildPlus.setOnClickListener(this);
        mViewDataBinding.btnInfantMinus.setOnClickListener(this);
        mViewDataBinding.btnInfantPlus.setOnClickListener(this);
        mViewDataBinding.selectButton.setOnClickListener(v -> onSelectClick());
    }

    private void onSelectClick() {
        if (onPassengerSelected != null) {
            // The total includes infants: 2 adults, 1 child and 1 infant give 4.
            onPassengerSelected.onPassengerSelected(this, numAdults + numChildren + numInfants, numAdults, numChildren, numInfants);
        }
    }

    public void setOnPassengerSelected(OnPassengerSelected listener) {
        onPassengerSelected = listener;
    }

    public interface OnPassengerSelected {
        void onPassengerSelected(DialogFragment dialogFragment, int total, int numAdults, int numChildren, int numInfants);
    }
}
