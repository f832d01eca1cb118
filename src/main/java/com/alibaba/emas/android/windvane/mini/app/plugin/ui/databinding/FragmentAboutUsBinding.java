/*
 * Holds typed references to the views of the fragment_about_us layout: a LinearLayout root, four
 * dividers, a back ImageView and nine TextViews. The static inflate builds the layout without
 * attaching it to a parent. It then looks up each child by id in a fixed order. It either returns
 * a binding holding all fifteen references or throws on the first view it cannot find. getRoot
 * hands back the root the constructor received, so the binding and its views share one lifetime.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.R;

public final class FragmentAboutUsBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final View divider1;

	@NonNull
	public final View divider2;

	@NonNull
	public final View divider3;

	@NonNull
	public final View divider4;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final TextView tvCenterTitle;

	@NonNull
	public final TextView tvDes;

	@NonNull
	public final TextView tvDescription;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvNameDes;

	@NonNull
	public final TextView tvSlogan;

	@NonNull
	public final TextView tvSloganDes;

	@NonNull
	public final TextView tvVersion;

	@NonNull
	public final TextView tvVersionDes;

	public FragmentAboutUsBinding(@NonNull LinearLayout rootView, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull ImageView ivBack, @NonNull TextView tvCenterTitle, @NonNull TextView tvDes, @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull
	TextView tvNameDes, @NonNull TextView tvSlogan, @NonNull TextView tvSloganDes, @NonNull TextView tvVersion, @NonNull TextView tvVersionDes) {
		this.rootView = rootView;
		this.divider1 = divider1;
		this.divider2 = divider2;
		this.divider3 = divider3;
		this.divider4 = divider4;
		this.ivBack = ivBack;
		this.tvCenterTitle = tvCenterTitle;
		this.tvDes = tvDes;
		this.tvDescription = tvDescription;
		this.tvName = tvName;
		this.tvNameDes = tvNameDes;
		this.tvSlogan = tvSlogan;
		this.tvSloganDes = tvSloganDes;
		this.tvVersion = tvVersion;
		this.tvVersionDes = tvVersionDes;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return this.rootView;
	}

	/**
	 * Inflates fragment_about_us with attachToRoot false, so parent, when not null, only supplies
	 * layout params and the caller decides where the root is added. A null parent is accepted and
	 * simply yields a root without parent-derived params.
	 */
	@NonNull
	public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
		View rootView = inflater.inflate(R.layout.fragment_about_us, parent, false);

		// Holds the id being looked up, so when the chain breaks it still names the view that was
		// missing.
		int id;
		// Each lookup that returns null breaks out of this labelled block, which skips the return
		// and falls through to the exception below; the checks run top to bottom, so only the
		// first missing id is reported.
		missingId: {
			id = R.id.divider1;
			View divider1 = rootView.findViewById(id);

			if (divider1 == null) {
				break missingId;
			}

			id = R.id.divider2;
			View divider2 = rootView.findViewById(id);

			if (divider2 == null) {
				break missingId;
			}

			id = R.id.divider3;
			View divider3 = rootView.findViewById(id);

			if (divider3 == null) {
				break missingId;
			}

			id = R.id.divider4;
			View divider4 = rootView.findViewById(id);

			if (divider4 == null) {
				break missingId;
			}

			id = R.id.iv_back;
			ImageView ivBack = (ImageView) rootView.findViewById(id);

			if (ivBack == null) {
				break missingId;
			}

			id = R.id.tv_Center_Title;
			TextView tvCenterTitle = (TextView) rootView.findViewById(id);

			if (tvCenterTitle == null) {
				break missingId;
			}

			id = R.id.tv_des;
			TextView tvDes = (TextView) rootView.findViewById(id);

			if (tvDes == null) {
				break missingId;
			}

			id = R.id.tv_description;
			TextView tvDescription = (TextView) rootView.findViewById(id);

			if (tvDescription == null) {
				break missingId;
			}

			id = R.id.tv_name;
			TextView tvName = (TextView) rootView.findViewById(id);

			if (tvName == null) {
				break missingId;
			}

			id = R.id.tv_name_des;
			TextView tvNameDes = (TextView) rootView.findViewById(id);

			if (tvNameDes == null) {
				break missingId;
			}

			id = R.id.tv_slogan;
			TextView tvSlogan = (TextView) rootView.findViewById(id);

			if (tvSlogan == null) {
				break missingId;
			}

			id = R.id.tv_slogan_des;
			TextView tvSloganDes = (TextView) rootView.findViewById(id);

			if (tvSloganDes == null) {
				break missingId;
			}

			id = R.id.tv_version;
			TextView tvVersion = (TextView) rootView.findViewById(id);

			if (tvVersion == null) {
				break missingId;
			}

			id = R.id.tv_version_des;
			TextView tvVersionDes = (TextView) rootView.findViewById(id);

			if (tvVersionDes == null) {
				break missingId;
			}

			// The root is cast to LinearLayout only after every child has been found; a layout
			// whose root is another type fails here with ClassCastException rather than the
			// missing-view error.
			return new FragmentAboutUsBinding((LinearLayout) rootView, divider1, divider2, divider3, divider4, ivBack, tvCenterTitle, tvDes, tvDescription, tvName, tvNameDes, tvSlogan, tvSloganDes, tvVersion, tvVersionDes);
		}

		// getResourceName turns the saved id into its full name, for example a missing divider2
		// gives a message ending in "<package>:id/divider2"; it is called only on this failure
		// path.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
