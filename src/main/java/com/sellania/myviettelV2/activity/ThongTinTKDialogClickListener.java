/*
 * Stateless dialog button listener that hands the dialog and the pressed button index to
 * ActivityThongTinTK.dismissDialog.
 */
package com.sellania.myviettelV2.activity;

import android.content.DialogInterface;

public final class ThongTinTKDialogClickListener implements DialogInterface.OnClickListener
{
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ActivityThongTinTK.dismissDialog(dialog, which);
	}
}
