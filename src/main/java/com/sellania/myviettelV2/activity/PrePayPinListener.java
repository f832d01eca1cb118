/*
 * Adapts three callbacks to NDetailAccountPrePayActivity: a need-OTP flag from
 * GemChargeDetailFragment, an entered PIN from the Smart OTP dialog, and a pressed position from
 * an InterfaceContract button. Each value is passed straight through.
 */
package com.sellania.myviettelV2.activity;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.fragment.tracuocv3.GemChargeDetailFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;

public final class PrePayPinListener implements GemChargeDetailFragment.OnChangeNeedOtpListener, DialogEntryPinSmartOTP.EnterPinListener, InterfaceContract.Button
{
	public final int kind;
	public final NDetailAccountPrePayActivity activity;

	public PrePayPinListener(NDetailAccountPrePayActivity activity,
					  int kind)
	{
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public void onChangeOtp(boolean isOtp)
	{
		this.activity.applyNeedOtpFlag(isOtp);
	}

	/**
	 * The position goes to dismissLimitDialog unchanged. Which positions actually close the dialog
	 * is decided there.
	 */
	@Override
	public void onClick(int position)
	{
		this.activity.dismissLimitDialog(position);
	}

	/**
	 * Both branches call setPinFromSearchFee, so every kind produces the same call.
	 */
	@Override
	public void validPinCode(String string)
	{
		switch(this.kind)
		{
			case 1:
				this.activity.setPinFromSearchFee(string);
				break;
			default:
				this.activity.setPinFromSearchFee(string);
		}
	}
}
