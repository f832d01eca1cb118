/*
 * Lets the user pick a start and end date, starting from two months ago up to now, and returns
 * them through OnChooseDay. Tapping either date row sets typeDate and opens a DatePickerDialog,
 * and onDateSet uses typeDate to decide which calendar to update. It keeps start no later than end
 * and refreshes both labels. Confirming runs checkPeriod, then passes both calendars to the
 * delegate and dismisses, or shows a toast if the range is too long.
 */
package com.quarefen.myviettel.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.quarefen.myviettel.chuyentien.tabMoneyHistory.TabMoneyHistoryActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.delegate.OnChooseDay;
import com.sellania.vietteldiscovery.R;

import java.util.Calendar;
import java.util.Date;

import app.strings.ngun;

/**
 * The context must be a TabMoneyHistoryActivity, or the cast in the constructor throws
 * ClassCastException.
 */
public class EditDayDialogTranfer extends Dialog implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

	/**
	 * Set to 0 before the start picker opens and to 1 before the end picker. onDateSet reads it to
	 * choose which calendar to change.
	 */
	int typeDate;
	View btnBack, layoutDateStart, layoutDateEnd;
	TextView tvDateStart, tvDateEnd, tvShow;
	/**
	 * Both calendars start at the moment of creation. The constructor then moves calFrom back two
	 * months, keeping the time of day.
	 */
	Calendar calFrom = Calendar.getInstance();
	Calendar calTo = Calendar.getInstance();
	OnChooseDay delegate;
	TabMoneyHistoryActivity mActivity;
	public EditDayDialogTranfer(Context context, OnChooseDay delegate) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar );
		getWindow().setWindowAnimations(R.style.DialogAnimation); 
		mActivity = (TabMoneyHistoryActivity) context;
		this.delegate = delegate;
		calFrom.add(Calendar.MONTH, -2);//gioi han trong vong 2 thang
		
		setContentView(com.sellania.myviettel.R.layout.n_dialog_edit_day);
		bindViewsByRBKPlugin(this);
		// The start label goes through DialogWindowHelper and the end label through TimeUtils,
		// both with the same format key.
		DialogWindowHelper.setDateText(calFrom, ngun.fwxn(9991), tvDateStart);
	    tvDateEnd.setText(TimeUtils.convertDateToString(calTo.getTime(), ngun.fwxn(9991)));
		setOnDismissListener(new OnDismissListener() {
			
			@Override
			public void onDismiss(DialogInterface dialog) {
				 
				
			}
		});
		setListener();
	}
	/**
	 * True when the end minus two months minus one second falls before the start. For example, a
	 * start of 10 Jan 08:00 allows an end up to 10 Mar 08:00:01. Times of day are kept from
	 * creation, because onDateSet changes only the date fields.
	 */
	private boolean checkPeriod(Calendar calStart, Calendar calEnd) {
		Calendar cal = (Calendar) calEnd.clone();
		cal.add( Calendar.MONTH, -2 );
		return cal.getTimeInMillis() - 1000 - calStart.getTimeInMillis() < 0;
	}
	private void setListener() {
		btnBack.setOnClickListener(this);
		tvShow.setOnClickListener(this);
		layoutDateStart.setOnClickListener(this);
		layoutDateEnd.setOnClickListener(this);
	}

	public void bindViewsByRBKPlugin(View view) {
		btnBack = view.findViewById(com.sellania.myviettel.R.id.btnBack);
		layoutDateStart = view.findViewById(com.sellania.myviettel.R.id.layout_date_start);
		tvDateStart = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvDateStart);
		tvDateEnd = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvDateEnd);
		tvShow = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvShowChargre);
		layoutDateEnd = view.findViewById(com.sellania.myviettel.R.id.layout_date_end);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case com.sellania.myviettel.R.id.tvShowChargre:
				if (checkPeriod(calFrom, calTo)) {
					// The delegate receives the dialog's own Calendar objects, not copies.
					delegate.onChooseDay(calFrom, calTo);
					dismiss();
				} else Toast.showToast(getContext(), ngun.fwxn(9992));
				break;
			case com.sellania.myviettel.R.id.btnBack:
				this.dismiss();
				break;
			case com.sellania.myviettel.R.id.layout_date_start: {
				typeDate = 0;
				// The start picker runs from two months before now, minus one second, up to today.
				DatePickerDialog dialog1 = new DatePickerDialog(mActivity, this, calFrom.get(Calendar.YEAR), calFrom.get(Calendar.MONTH), calFrom.get(Calendar.DAY_OF_MONTH));
				dialog1.getDatePicker().setMaxDate(new Date().getTime());
				Calendar c = Calendar.getInstance();
				c.add(Calendar.MONTH, -2);
				dialog1.getDatePicker().setMinDate(c.getTimeInMillis() - 1000);
				dialog1.show();
				break;
			}
			case com.sellania.myviettel.R.id.layout_date_end: {
				typeDate = 1;
				// The end picker only has an upper limit. Ordering against the start date is
				// enforced in onDateSet.
				DatePickerDialog dialog1 = new DatePickerDialog(mActivity, this, calTo.get(Calendar.YEAR), calTo.get(Calendar.MONTH), calTo.get(Calendar.DAY_OF_MONTH));
				dialog1.getDatePicker().setMaxDate(new Date().getTime());
				dialog1.show();
				break;
			}
		}
	}

	@Override
	public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
		if (typeDate == 0) {
			calFrom.set(year, monthOfYear, dayOfMonth);
			// If the new start is after the end, the end takes the start's full timestamp. For
			// example, start Mar 5 with end Mar 1 moves the end to Mar 5.
			if (calFrom.after(calTo)) calTo.setTime(calFrom.getTime());
		}
		else {
			calTo.set(year, monthOfYear, dayOfMonth);
			// Works the other way for the end: an end before the start pulls the start back to the
			// same timestamp.
			if (calTo.before(calFrom)) calFrom.setTime(calTo.getTime());
		}
		
		if(tvDateEnd!=null ){
			// After a pick, both labels are redrawn with a different format key from the one the
			// constructor used.
			DialogWindowHelper.setDateText(calTo, ngun.fwxn(9993), tvDateEnd);
		}
		if(tvDateStart!=null ){
			DialogWindowHelper.setDateText(calFrom, ngun.fwxn(9993), tvDateStart);
		}
	}

	public void setTextConfirm(String value) {
		tvShow.setText(value);
	}

	public void bindViewsByRBKPlugin(Activity activity) {
		bindViewsByRBKPlugin(activity.getWindow().getDecorView());
	}

	public void bindViewsByRBKPlugin(Dialog dialog) {
		bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
	}

}
