/*
 * Serves NDetailAccountActivity both as the Smart OTP PIN-entry callback and as the button
 * callback of its limit dialog. Kind, fixed at construction, picks which flow receives a validated
 * PIN; the button path ignores it.
 */
package com.sellania.myviettelV2.activity;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;

public final class DetailAccountPinListener implements DialogEntryPinSmartOTP.EnterPinListener, InterfaceContract.Button
{
	public final int kind;
	public final NDetailAccountActivity activity;

	public DetailAccountPinListener(NDetailAccountActivity activity,
							 int kind)
	{
		this.kind = kind;
		this.activity = activity;
	}

	/**
	 * Ignores kind. The limit dialog closes only on its close button (id 222).
	 */
	@Override
	public void onClick(int position)
	{
		this.activity.onLimitDialogButtonClick(position);
	}

	/**
	 * Kind selects the PIN target: 0 onClickPinEntered, 1 onDetailInLandPinEntered, 2
	 * onResumePinEntered, 3 onPackagePinEntered, 4 onDetailAllPinEntered, 5 onVasFeePinEntered.
	 */
	@Override
	public void validPinCode(String string)
	{
		switch(this.kind)
		{
			case 0:
				this.activity.onClickPinEntered(string);
				break;
			case 1:
				this.activity.onDetailInLandPinEntered(string);
				break;
			case 2:
				this.activity.onResumePinEntered(string);
				break;
			case 3:
				this.activity.onPackagePinEntered(string);
				break;
			case 4:
				this.activity.onDetailAllPinEntered(string);
				break;
			case 5:
				this.activity.onVasFeePinEntered(string);
				break;
			// Any kind outside 0 to 5, negatives included, reaches the SMS flow.
			default:
				this.activity.onSmsPinEntered(string);
		}
	}
}
