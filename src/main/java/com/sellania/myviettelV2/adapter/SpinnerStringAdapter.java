/*
 * Spinner adapter for plain strings that styles both the closed spinner and its drop-down rows
 * with theme colors from ThemeUtils. The two view methods share the Holder cache through view tags
 * but inflate different layouts with different title ids. The closed view also takes a different
 * background color from the drop-down rows.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.ThemeUtils;

import java.util.ArrayList;

public class SpinnerStringAdapter extends ArrayAdapter<String> {

	/**
	 * The same list is passed to the ArrayAdapter superclass, and rows read their text from it
	 * directly by position.
	 */
	private ArrayList<String> datas;

	private Activity mActivity;

	private LayoutInflater inflater;

	public SpinnerStringAdapter(Activity context, int resource, ArrayList<String> datas) {
		super(context, resource, datas);
		this.mActivity = context;
		this.datas = datas;
		inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		if (convertView == null) {
			// The view is inflated with no parent, so the layout parameters on the item layout's
			// root are not applied.
			convertView = inflater.inflate(R.layout.item_spinner, null);
			holder = new Holder();
			holder.name = (TextView) convertView.findViewById(R.id.tv_title);
			holder.spinerRoot = convertView.findViewById(R.id.ll_root_spin_item);
			holder.divider = convertView.findViewById(R.id.divider);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// Theme colors are reapplied on every bind, so a recycled row also gets them again.
		holder.divider.setVisibility(View.GONE);
		holder.name.setTextColor(ThemeUtils.getTextColorSubDes(mActivity));
		holder.spinerRoot.setBackgroundColor( ThemeUtils.getBackgroundSpiner(mActivity));
		String service = datas.get(position);
		// A null entry leaves the text from the row's previous use in place.
		if (service != null) {
			holder.name.setText(service);
		}

		return convertView;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		if (convertView == null) {
			// The closed-spinner view uses its own layout, whose title id is txt_title rather than
			// tv_title.
			convertView = inflater.inflate(R.layout.item_selected_spinner, parent, false);
			holder = new Holder();
			holder.spinerRoot = convertView.findViewById(R.id.ll_root_spin_item);
			holder.name = (TextView) convertView.findViewById(R.id.txt_title);
			holder.divider = convertView.findViewById(R.id.divider);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		holder.divider.setVisibility(View.GONE);
		holder.name.setTextColor(ThemeUtils.getTextColorSubDes(mActivity));
		holder.spinerRoot.setBackgroundColor(ThemeUtils.getBackgroundSubResourceId(mActivity));
		String service = datas.get(position);
		if (service != null) {
			holder.name.setText(service);
		}
		return convertView;

	}

	public static class Holder {
		TextView name;
		View divider;
		View spinerRoot;
	}

}
