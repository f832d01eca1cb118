/*
 * Answers three ActivityThongTinTK callbacks with one object. An accepted debt-unlock dialog shows
 * the success state, a camera bitmap goes to onImageCaptured, and a gallery pick Intent goes to
 * showGalary. No kind is stored because each interface has a single target.
 */
package com.sellania.myviettelV2.activity;

import android.content.Intent;
import android.graphics.Bitmap;

import com.gemvietnam.base.BaseGlobalActivity;
import com.otaliastudios.cameraview.CameraUtils;
import com.sellania.myviettelV2.fragment.dialog.UnlockDeptDialogFragment;

public final class ThongTinTKCallback implements BaseGlobalActivity.PickImageResult, CameraUtils.BitmapCallback, UnlockDeptDialogFragment.OnUnlockDeptListener
{
	public final ActivityThongTinTK activity;

	public ThongTinTKCallback(ActivityThongTinTK activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAccepted()
	{
		this.activity.showUnlockDeptSuccess();
	}

	@Override
	public void onBitmapReady(Bitmap result)
	{
		this.activity.onImageCaptured(result);
	}

	@Override
	public void onPickImageListener(Intent data)
	{
		this.activity.showGalary(data);
	}
}
