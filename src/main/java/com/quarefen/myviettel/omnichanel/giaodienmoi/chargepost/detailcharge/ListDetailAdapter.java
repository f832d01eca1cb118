/*
 * Fills a RecyclerView with itemized charge rows for one usage category. The type string given at
 * construction picks the backing list: CALL, CALL_QT and ROAMING read listItemCall, DATA and SMS
 * read listItemSms, VAS reads listItemMbPos, and any other value reads listItemAll. getItemCount
 * and onBindViewHolder use the same mapping, so positions stay in range of the list being shown.
 * Each bind path first sets the row's rounded background from the header flags of this row and the
 * next, then the icon, date header, title, time, amount and duration. The Homephone flag, read
 * once in the constructor, decides which model fields supply dates, numbers and times.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.chargepost.detailcharge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.GetMbPosChargeResult;
import com.sellania.myviettelV2.model.GetMbPosDetailInLandResult;
import com.sellania.myviettelV2.model.GetMbPosSmsChargeResult;
import com.sellania.myviettelV2.model.GetMbPosTotalFeeResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every row is inflated from one layout; the type string and the Homephone flag decide which
 * fields fill it.
 */
public class ListDetailAdapter extends RecyclerView.Adapter<ListDetailAdapter.DetailHolder> {
	private Context context;
	private ArrayList<GetMbPosTotalFeeResult.ItemMbPos> listItemMbPos;
	private ArrayList<GetMbPosDetailInLandResult.ItemCallModel> listItemCall;
	private ArrayList<GetMbPosSmsChargeResult.SmsPosModel> listItemSms;
	private ArrayList<GetMbPosChargeResult.MbPosModel> listItemAll;
	/**
	 * Category key fixed for the adapter's lifetime; it selects the backing list and bind method,
	 * and it drives the icon and duration format for the per-category lists.
	 */
	private String type;
	/**
	 * Maps a charging item id to a category key such as CALL or SMS; only the combined-list path
	 * reads it, through getTypeItem.
	 */
	private HashMap<String, String> mapKeyType;
	/**
	 * True when the stored user's type name is exactly "Homephone"; such rows read the *HomePhone
	 * fields and callHour instead of calledDate, calledNumber and calledTime.
	 */
	private boolean isHomePhone;

	public static final String MULTI_SIM = "IMSI: ";


	/**
	 * Only the list that matches type is read. The others can be passed as null because
	 * getItemCount returns 0 for a null selected list.
	 */
	public ListDetailAdapter(Context context, String type, ArrayList<GetMbPosTotalFeeResult.ItemMbPos> listItemMbPos,
		ArrayList<GetMbPosDetailInLandResult.ItemCallModel> listItemCall,
		ArrayList<GetMbPosSmsChargeResult.SmsPosModel> listItemSms, ArrayList<GetMbPosChargeResult.MbPosModel> listItemAll, HashMap<String, String> mapKeyType) {
		this.context = context;
		this.type = type;
		this.listItemMbPos = listItemMbPos;
		this.listItemCall = listItemCall;
		this.listItemSms = listItemSms;
		this.listItemAll = listItemAll;
		this.mapKeyType = mapKeyType;
		// The user record is loaded once here, so a change of user type only takes effect in a new
		// adapter.
		UserModel u = UserModel.loadData(context);
		if (u.getUserTypeName().equals("Homephone")) {
			isHomePhone = true;
		} else {
			isHomePhone = false;
		}
	}

	/**
	 * Turns a seconds count held as a string into mm:ss, or hh:mm:ss from one hour up. Example:
	 * "3725" gives second 5, min 125/60 = 2, hour (3725-120-5)/3600 = 1, so "01:02:05"; "59" gives
	 * "00:59". Null or empty input gives "". A non-numeric value throws in parseInt; the exception
	 * is logged and "" is returned.
	 */
	private String getTimeFormat(String time) {
		String output = "";
		try {
			if (time != null && !"".equals(time)) {
				Integer timeSecondAll = Integer.parseInt(time);
				if (timeSecondAll == 0) {
					return "00:00";
				}

				int second = timeSecondAll % 60;
				int min = (timeSecondAll % 3600) / 60;
				// Taking away the minutes and seconds leaves whole hours. %02d only sets a minimum
				// width, so 100 hours or more print with three or more digits.
				int hour = (timeSecondAll - min * 60 - second) / 3600;
				if (hour > 0) {
					output += String.format("%02d", hour) + ":";
				}
				output += String.format("%02d", min) + ":";
				output += String.format("%02d", second);
			}
		} catch (Exception e) {
			MyLogger.log(e);
		}
		return output;
	}

	/**
	 * Returns the mapped category, or "" when the id is null, empty or not in the map.
	 * bindItemCallAll treats "" as having no type.
	 */
	private String getTypeItem(String chargingItemId) {
		if (chargingItemId != null && !chargingItemId.isEmpty() && !mapKeyType.isEmpty() && mapKeyType.containsKey(chargingItemId)) {
			return mapKeyType.get(chargingItemId);
		} else {
			return "";
		}

	}

	/**
	 * Binds a row of listItemCall for the CALL, CALL_QT and ROAMING types.
	 */
	private void bindItemCall(final DetailHolder holder, int pos) {
		final GetMbPosDetailInLandResult.ItemCallModel mbPosModel = listItemCall.get(pos);
		holder.mTitleTv.setSelected(true);

		// A row is the end of a group when the next row starts a new header. The last row is
		// always passed (false, true), so it gets bottom corners even when it is a header itself;
		// a one-row list shows a bottom-rounded card.
		if (pos < listItemCall.size() - 1) {
			GetMbPosDetailInLandResult.ItemCallModel mbPosModel1 = listItemCall.get(pos + 1);
			setItemBackground(holder, mbPosModel.isHeader(), mbPosModel1.isHeader());
		} else if (pos == listItemCall.size() - 1) {
			setItemBackground(holder, false, true);
		}

		// Plain and international calls share the outgoing-call icon. For ROAMING the roamingType
		// code picks the icon, and an unknown code hides it. An empty code leaves the holder's
		// icon as it is.
		if (type.equals("CALL") || type.equals("CALL_QT")) {
			holder.mIcon.setImageResource(R.drawable.outgoingcall_v7);
		} else {
			if (!TextUtils.isEmpty(mbPosModel.getRoamingType())) {
				switch (mbPosModel.getRoamingType()) {
					//Check cước roaming data:
					case "1":
						holder.mIcon.setImageResource(R.drawable.outgoingcall_v7);
						break;
					case "2":
						holder.mIcon.setImageResource(R.drawable.icommingcall_v7);
						break;
					case "3":
						holder.mIcon.setImageResource(R.drawable.ic_roaming_outgoing_sms_v7);
						break;
					case "4":
						holder.mIcon.setImageResource(R.drawable.incomingmessage_v7);
						break;
					case "5":
						holder.mIcon.setImageResource(R.drawable.data_v7);
						break;
					case "8":
						holder.mIcon.setImageResource(R.drawable.ic_roaming_trip_sms_v7);
						break;
					case "9":
						holder.mIcon.setImageResource(R.drawable.ic_roaming_callback_call_v7);
						break;
					default:
						holder.mIcon.setVisibility(View.GONE);
						break;
				}
			}
		}

		//Lấy thông tin khác trống, cập nhật giao diện.
		if (isHomePhone) {
			if (mbPosModel.isHeader() && !TextUtils.isEmpty(mbPosModel.getStaDateTimeHomePhone())) {
				holder.header.setVisibility(View.VISIBLE);
				holder.mDateTv.setText(mbPosModel.getStaDateTimeHomePhone());
			} else {
				holder.header.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(mbPosModel.getCalledNumberHomePhone())) {
				// The title shows what UtilsPermissions.getNameContact returns for the number;
				// without a number the title is cleared, so a recycled row keeps no old name.
				String name = UtilsPermissions.getNameContact(context, mbPosModel.getCalledNumberHomePhone());
				holder.mTitleTv.setText(name);
			} else {
				holder.mTitleTv.setText("");
			}

			if (!TextUtils.isEmpty(mbPosModel.getCallHour())) {
				holder.mInforTv.setText(mbPosModel.getCallHour());
			}

			// The amount is followed by a space and the unit string resource. A missing amount
			// shows "0 " with the unit, so the price field is never left empty.
			if (!TextUtils.isEmpty(mbPosModel.getAmount())) {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder().append(mbPosModel.getAmount()).append(" "), holder.mPriceTv);
			} else {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder("0 "), holder.mPriceTv);
			}

			if (!TextUtils.isEmpty(mbPosModel.getCallDuration())) {
				holder.mDurationTv.setVisibility(View.VISIBLE);
				// DATA durations are shown as megabytes. Every other type formats the value as a
				// clock through getTimeFormat.
				if (type.equals("DATA")) {
					holder.mDurationTv.setText(mbPosModel.getCallDuration() + " MB");
				} else {
					holder.mDurationTv.setText(this.getTimeFormat(mbPosModel.getCallDuration()));
					holder.mDurationTv.setCompoundDrawablePadding(10);
				}
			} else {
				holder.mDurationTv.setVisibility(View.GONE);
			}
		} else {
			if (mbPosModel.isHeader() && !TextUtils.isEmpty(mbPosModel.getCalledDate())) {
				holder.header.setVisibility(View.VISIBLE);
				holder.mDateTv.setText(DateTimeUtils.convertDateStringToDateString(mbPosModel.getCalledDate(), "dd/MM/yyyy", "dd/MM/yyyy"));
			} else {
				holder.header.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(mbPosModel.getCalledNumber())) {
				String name = UtilsPermissions.getNameContact(context, mbPosModel.getCalledNumber());
				holder.mTitleTv.setText(name);
			} else {
				holder.mTitleTv.setText("");
			}

			if (!TextUtils.isEmpty(mbPosModel.getCalledTime())) {
				holder.mInforTv.setText(mbPosModel.getCalledTime());
			}

			if (!TextUtils.isEmpty(mbPosModel.getAmount())) {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder().append(mbPosModel.getAmount()).append(" "), holder.mPriceTv);
			} else {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder("0 "), holder.mPriceTv);
			}

		}

		// This runs after both branches and reads getDuration, so its result sets the final
		// duration text and visibility for every row, Homephone rows included, in place of what
		// the callDuration step set above.
		if (!TextUtils.isEmpty(mbPosModel.getDuration())) {
			holder.mDurationTv.setVisibility(View.VISIBLE);
			if (type.equals("DATA")) {
				holder.mDurationTv.setText(mbPosModel.getDuration() + " MB");
			} else {
				holder.mDurationTv.setText(this.getTimeFormat(mbPosModel.getDuration()));
				holder.mDurationTv.setCompoundDrawablePadding(10);
			}
		} else {
			holder.mDurationTv.setVisibility(View.GONE);
		}
	}

	/**
	 * Binds a row of listItemAll, the combined list, where every row carries its own category.
	 */
	private void bindItemCallAll(final DetailHolder holder, int pos) {
		final GetMbPosChargeResult.MbPosModel mbPosModel = listItemAll.get(pos);
		holder.mTitleTv.setSelected(true);

		if (pos < this.listItemAll.size() - 1) {
			GetMbPosChargeResult.MbPosModel mbPosModel1 = this.listItemAll.get(pos + 1);
			setItemBackground(holder, mbPosModel.isHeader(), mbPosModel1.isHeader());
		} else if (pos == this.listItemAll.size() - 1) {
			setItemBackground(holder, false, true);
		}

		// This local type hides the adapter's type field; the category is worked out for each row,
		// not taken from the adapter.
		String type = this.getTypeItem(mbPosModel.getChargingItemId()); //Lấy type cho các item được phân loại cước


		// Homephone rows take the category from the model itself, not from the charging-item map.
		if (isHomePhone) {
			type = mbPosModel.getType(); //Lấy type từ model cho cước Homephone
		}

		// Shown here first; each setter below then hides it or fills it, depending on the category
		// and the fields present.
		holder.mDurationTv.setVisibility(View.VISIBLE);

		// CALL, CALL_QT and ROAMING go to setCall; DATA and SMS go to setSmsAndData; any other
		// non-empty category is drawn as VAS. Example: an id missing from mapKeyType gives "", so
		// the row takes the untyped setVas path with the number as its title.
		if (!StringUtils.isNullOrEmpty(type)) {
			switch (type) {
				case "CALL":
				case "CALL_QT":
				case "ROAMING":
					this.setCall(holder, mbPosModel, type, pos);
					break;
				case "DATA":
				case "SMS":
					this.setSmsAndData(holder, mbPosModel, type, pos);
					break;
				default:
					//Các type khác hiển thị như VAS
					this.setVas(holder, mbPosModel, true);
					break;
			}
		} else {
			this.setVas(holder, mbPosModel, false);
		}


	}


	/**
	 * Binds a row of listItemSms for the DATA and SMS types.
	 */
	private void bindItemSms(final DetailHolder holder, int pos) {
		final GetMbPosSmsChargeResult.SmsPosModel mbPosModel = listItemSms.get(pos);

		if (pos < listItemSms.size() - 1) {
			GetMbPosSmsChargeResult.SmsPosModel mbPosModel1 = listItemSms.get(pos + 1);
			setItemBackground(holder, mbPosModel.isHeader(), mbPosModel1.isHeader());
		} else if (pos == listItemSms.size() - 1) {
			setItemBackground(holder, false, true);
		}


		// Hidden here for SMS, but the duration block further down shows it again when the model
		// has a duration value.
		if (type.equals("SMS")) {
			holder.mDurationTv.setVisibility(View.GONE);
			holder.mIcon.setImageResource(R.drawable.ic_roaming_outgoing_sms_v7);
		} else {
			holder.mIcon.setImageResource(R.drawable.data_v7);
		}

		holder.mTitleTv.setSelected(true);

		if (isHomePhone) {
			if (mbPosModel.isHeader() && !TextUtils.isEmpty(mbPosModel.getStaDateTimeHomePhone())) {
				holder.header.setVisibility(View.VISIBLE);
				holder.mDateTv.setText(mbPosModel.getStaDateTimeHomePhone());
			} else {
				holder.header.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(mbPosModel.getCalledNumberHomePhone())) {
				String name = UtilsPermissions.getNameContact(context, mbPosModel.getCalledNumberHomePhone());
				holder.mTitleTv.setText(name);
			} else {
				holder.mTitleTv.setText("");
			}

			// The time of day is cut from the full timestamp, turning dd/MM/yyyy HH:mm:ss into
			// HH:mm:ss.
			if (!TextUtils.isEmpty(mbPosModel.getStaDateTimeHomePhone())) {
				holder.mInforTv.setText(DateTimeUtils.convertDateStringToDateString(mbPosModel.getStaDateTimeHomePhone(), "dd/MM/yyyy HH:mm:ss", "HH:mm:ss"));
			}

			if (!TextUtils.isEmpty(mbPosModel.getAmount())) {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder().append(mbPosModel.getAmount()).append(" "), holder.mPriceTv);
			} else {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder("0 "), holder.mPriceTv);
			}

			if (!TextUtils.isEmpty(mbPosModel.getCallDuration())) {
				holder.mDurationTv.setVisibility(View.VISIBLE);
				// Homephone durations here are shown as the raw text, with no unit and no clock
				// formatting.
				holder.mDurationTv.setText(mbPosModel.getCallDuration());
			} else {
				holder.mDurationTv.setVisibility(View.GONE);
			}
		} else {
			// The header date is the day part of the same timestamp that supplies the row's time.
			if (mbPosModel.isHeader() && !TextUtils.isEmpty(mbPosModel.getStaDateTime())) {
				holder.header.setVisibility(View.VISIBLE);
				holder.mDateTv.setText(DateTimeUtils.convertDateStringToDateString(mbPosModel.getStaDateTime(), "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy"));
			} else {
				holder.header.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(mbPosModel.getCalledNumber())) {
				String name = UtilsPermissions.getNameContact(context, mbPosModel.getCalledNumber());
				holder.mTitleTv.setText(name);
			} else {
				holder.mTitleTv.setText("");
			}

			if (!TextUtils.isEmpty(mbPosModel.getStaDateTime())) {
				holder.mInforTv.setText(DateTimeUtils.convertDateStringToDateString(mbPosModel.getStaDateTime(), "dd/MM/yyyy HH:mm:ss", "HH:mm:ss"));
			}

			// Non-Homephone SMS and data rows take the price from totCharge, not from amount.
			if (!TextUtils.isEmpty(mbPosModel.getTotCharge())) {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder().append(mbPosModel.getTotCharge()).append(" "), holder.mPriceTv);
			} else {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder("0 "), holder.mPriceTv);
			}

			// durationConverted is shown as given, so it is expected to be ready for display
			// already.
			if (!TextUtils.isEmpty(mbPosModel.getDurationConverted())) {
				holder.mDurationTv.setVisibility(View.VISIBLE);
				holder.mDurationTv.setText(mbPosModel.getDurationConverted());
			} else {
				holder.mDurationTv.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Binds a row of listItemMbPos for the VAS type. The background still follows isHeader, but
	 * the date header is worked out from dates.
	 */
	private void bindItemDataVas(final DetailHolder holder, int pos) {
		final GetMbPosTotalFeeResult.ItemMbPos mbPosModel = listItemMbPos.get(pos);
		if (pos < this.listItemMbPos.size() - 1) {
			GetMbPosTotalFeeResult.ItemMbPos mbPosModel1 = listItemMbPos.get(pos + 1);
			setItemBackground(holder, mbPosModel.isHeader(), mbPosModel1.isHeader());
		} else if (pos == this.listItemMbPos.size() - 1) {
			setItemBackground(holder, false, true);
		}

		holder.mDurationTv.setVisibility(View.GONE);
		// VAS rows always use the service icon and never show a duration.
		holder.mIcon.setImageResource(R.drawable.ic_dichvu_3x_red_new_v7);
		holder.mTitleTv.setSelected(true);

		if (!TextUtils.isEmpty(mbPosModel.getItemName())) {
			holder.mTitleTv.setText(mbPosModel.getItemName());
		} else {
			holder.mTitleTv.setText("");
		}

		if (!TextUtils.isEmpty(mbPosModel.getAmount())) {
			if (isHomePhone) {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder().append(mbPosModel.getAmount()).append(" "), holder.mPriceTv);
			} else {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder().append(mbPosModel.getAmount()).append(" "), holder.mPriceTv);
			}
		} else {
			MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
				new StringBuilder("0 "), holder.mPriceTv);
		}

		// A header shows on the first row and on any row whose calledDate differs from the row
		// before. Example: dates A, A, B put headers on positions 0 and 2 only.
		if (pos == 0) {
			holder.header.setVisibility(View.VISIBLE);
			holder.mDateTv.setText(mbPosModel.getCalledDate());
		} else if (listItemMbPos.size() > pos - 1) {
			GetMbPosTotalFeeResult.ItemMbPos mbPosModel1 = listItemMbPos.get(pos - 1);
			if (!mbPosModel.getCalledDate().equals(mbPosModel1.getCalledDate())) {
				holder.header.setVisibility(View.VISIBLE);
				holder.mDateTv.setText(mbPosModel.getCalledDate());
			} else {
				holder.header.setVisibility(View.GONE);
			}
		}
		// Set on every bind, so a recycled holder never keeps an older row's time.
		holder.mInforTv.setText(mbPosModel.getCalledTime());
	}

	//Set data hiển thị cho cước sms và data
	private void setSmsAndData(final DetailHolder holder, GetMbPosChargeResult.MbPosModel mbPosModel, String type, int pos) {

		// Reached only from bindItemCallAll, for DATA and SMS rows of the combined list.
		holder.mTitleTv.setSelected(true);

		if (type.equals("SMS")) { //Check type để hiện thị icon phù hợp
			holder.mDurationTv.setVisibility(View.GONE);
			holder.mIcon.setImageResource(R.drawable.ic_roaming_outgoing_sms_v7);
		} else {
			holder.mIcon.setImageResource(R.drawable.data_v7);
		}

		if (isHomePhone) { //set data cho những khách hàng homephone
			if (mbPosModel.isHeader() && !TextUtils.isEmpty(mbPosModel.getStaDateTimeHomePhone())) {
				holder.header.setVisibility(View.VISIBLE);
				holder.mDateTv.setText(mbPosModel.getStaDateTimeHomePhone());
			} else {
				holder.header.setVisibility(View.GONE);
			}
			//Tên người nhận, có thì cập nhật không thì để trống

			if (!TextUtils.isEmpty(mbPosModel.getCalledNumberHomePhone())) {
				String name = UtilsPermissions.getNameContact(context, mbPosModel.getCalledNumberHomePhone());
				holder.mTitleTv.setText(name);
			} else {
				holder.mTitleTv.setText("");
			}

			//Thời gian sms, có thì cập nhật không thì thôi
			if (!TextUtils.isEmpty(mbPosModel.getCallHour())) {
				holder.mInforTv.setText(mbPosModel.getCallHour());
			}
			//Cước phát sinh
			if (!TextUtils.isEmpty(mbPosModel.getAmount())) {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder().append(mbPosModel.getAmount()).append(" "), holder.mPriceTv);
			} else {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder("0 "), holder.mPriceTv);
			}
			//Dung lượng sử dụng
			if (!TextUtils.isEmpty(mbPosModel.getCallDuration()) && !type.equals("SMS")) {
				if (type.equals("DATA")) {
					holder.mDurationTv.setVisibility(View.VISIBLE);
					holder.mDurationTv.setText(mbPosModel.getCallDuration() + " MB");
				}
			} else {
				holder.mDurationTv.setVisibility(View.GONE);
			}

		} else {
			if (mbPosModel.isHeader() && !TextUtils.isEmpty(mbPosModel.getStaDateTime())) {
				holder.header.setVisibility(View.VISIBLE);
				holder.mDateTv.setText(DateTimeUtils.convertDateStringToDateString(mbPosModel.getStaDateTime(), "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy"));
			} else {
				holder.header.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(mbPosModel.getCalledNumber())) {
				String name = UtilsPermissions.getNameContact(context, mbPosModel.getCalledNumber());
				holder.mTitleTv.setText(name);
			} else {
				holder.mTitleTv.setText("");
			}

			if (!TextUtils.isEmpty(mbPosModel.getStaDateTime())) {
				holder.mInforTv.setText(DateTimeUtils.convertDateStringToDateString(mbPosModel.getStaDateTime(), "dd/MM/yyyy HH:mm:ss", "HH:mm:ss"));
			}

			if (!TextUtils.isEmpty(mbPosModel.getTotCharge())) {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder().append(mbPosModel.getTotCharge()).append(" "), holder.mPriceTv);
			} else {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder("0 "), holder.mPriceTv);
			}
		}

		// The last step for both kinds of user reads getDurations, so its result sets the final
		// duration state in place of the Homephone step above; SMS rows always end hidden.
		if (!TextUtils.isEmpty(mbPosModel.getDurations()) && !type.equals("SMS")) {
			holder.mDurationTv.setVisibility(View.VISIBLE);
			holder.mDurationTv.setText(mbPosModel.getDurations() + " MB");
		} else {
			holder.mDurationTv.setVisibility(View.GONE);
		}
	}

	//Set data hiển thị cho cước cuộc gọi, gọi quốc tế hoặc cước roaming
	private void setCall(final DetailHolder holder, GetMbPosChargeResult.MbPosModel mbPosModel, String type, int pos) {
		// Reached only from bindItemCallAll, for CALL, CALL_QT and ROAMING rows of the combined
		// list.
		holder.mTitleTv.setSelected(true);

		if (type.equals("CALL") || type.equals("CALL_QT")) {
			holder.mIcon.setImageResource(R.drawable.outgoingcall_v7);
		} else {
			// Same roamingType-to-icon table as bindItemCall; an unknown code hides the icon.
			if (!TextUtils.isEmpty(mbPosModel.getRoamingType())) {
				switch (mbPosModel.getRoamingType()) {
					//Check cước roaming data:
					case "1":
						holder.mIcon.setImageResource(R.drawable.outgoingcall_v7);
						break;
					case "2":
						holder.mIcon.setImageResource(R.drawable.icommingcall_v7);
						break;
					case "3":
						holder.mIcon.setImageResource(R.drawable.ic_roaming_outgoing_sms_v7);
						break;
					case "4":
						holder.mIcon.setImageResource(R.drawable.incomingmessage_v7);
						break;
					case "5":
						holder.mIcon.setImageResource(R.drawable.data_v7);
						break;
					case "8":
						holder.mIcon.setImageResource(R.drawable.ic_roaming_trip_sms_v7);
						break;
					case "9":
						holder.mIcon.setImageResource(R.drawable.ic_roaming_callback_call_v7);
						break;
					default:
						holder.mIcon.setVisibility(View.GONE);
						break;
				}
			}
		}

		if (isHomePhone) {
			if (mbPosModel.isHeader() && !TextUtils.isEmpty(mbPosModel.getStaDateTimeHomePhone())) {
				holder.header.setVisibility(View.VISIBLE);
				holder.mDateTv.setText(mbPosModel.getStaDateTimeHomePhone());
			} else {
				holder.header.setVisibility(View.GONE);
			}

			//Tên người nhận, có thì cập nhật không thì để trống

			if (!TextUtils.isEmpty(mbPosModel.getCalledNumberHomePhone())) {
				String name = UtilsPermissions.getNameContact(context, mbPosModel.getCalledNumberHomePhone());
				holder.mTitleTv.setText(name);
			} else {
				holder.mTitleTv.setText("");
			}

			//Thời gian gọi, có thì cập nhật không thì thôi
			if (!TextUtils.isEmpty(mbPosModel.getCallHour())) {
				holder.mInforTv.setText(mbPosModel.getCallHour());
			}
			//Cước phát sinh
			if (!TextUtils.isEmpty(mbPosModel.getAmount())) {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder().append(mbPosModel.getAmount()).append(" "), holder.mPriceTv);
			} else {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder("0 "), holder.mPriceTv);
			}

			//Thời gian gọi hoặc dung lượng sử dụng
			if (!TextUtils.isEmpty(mbPosModel.getCallDuration())) {
				holder.mDurationTv.setVisibility(View.VISIBLE);
				if (type.equals("DATA")) {
					holder.mDurationTv.setText(mbPosModel.getCallDuration() + " MB");
				} else {
					holder.mDurationTv.setText(this.getTimeFormat(mbPosModel.getCallDuration()));
				}
			} else {
				holder.mDurationTv.setVisibility(View.GONE);
			}

		} else {
			if (mbPosModel.isHeader() && !TextUtils.isEmpty(mbPosModel.getCalledDate())) {
				holder.header.setVisibility(View.VISIBLE);
				holder.mDateTv.setText(DateTimeUtils.convertDateStringToDateString(mbPosModel.getCalledDate(), "dd/MM/yyyy", "dd/MM/yyyy"));
			} else {
				holder.header.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(mbPosModel.getCalledNumber())) {
				String name = UtilsPermissions.getNameContact(context, mbPosModel.getCalledNumber());
				holder.mTitleTv.setText(name);
			} else {
				holder.mTitleTv.setText("");
			}

			if (!TextUtils.isEmpty(mbPosModel.getCalledTime())) {
				holder.mInforTv.setText(mbPosModel.getCalledTime());
			}

			if (!TextUtils.isEmpty(mbPosModel.getAmount())) {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder().append(mbPosModel.getAmount()).append(" "), holder.mPriceTv);
			} else {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder("0 "), holder.mPriceTv);
			}
		}

		// Runs after both branches and reads getDuration, so it sets the final duration text and
		// visibility for every row that reaches setCall.
		if (!TextUtils.isEmpty(mbPosModel.getDuration())) {
			holder.mDurationTv.setVisibility(View.VISIBLE);
			if (type.equals("DATA")) {
				holder.mDurationTv.setText(mbPosModel.getDuration() + " MB");
			} else {
				holder.mDurationTv.setText(this.getTimeFormat(mbPosModel.getDuration()));
			}
		} else {
			holder.mDurationTv.setVisibility(View.GONE);
		}
	}

	//Set data hiển thị cho Item VAS
	private void setVas(final DetailHolder holder, GetMbPosChargeResult.MbPosModel mbPosModel, boolean isVas) {
		// isVas is true for a row with a resolved category outside the call, SMS and data groups,
		// and false when no category was resolved.
		holder.mTitleTv.setSelected(true);
		holder.mDurationTv.setVisibility(View.GONE);

		if (isVas) {
			holder.mIcon.setImageResource(R.drawable.ic_dichvu_3x_red_new_v7); //Icon dành riêng cho type VAS
		} else {
			holder.mIcon.setImageResource(R.drawable.logo_viettel_new);
		}

		// Untyped rows show the raw number with no contact lookup. VAS rows show the item name
		// instead.
		if (!isVas) {
			if (!TextUtils.isEmpty(mbPosModel.getCalledNumber())) {
				holder.mTitleTv.setText(mbPosModel.getCalledNumber());
			} else {
				holder.mTitleTv.setText("");
			}
		} else {
			if (!TextUtils.isEmpty(mbPosModel.getItemName())) {
				holder.mTitleTv.setText(mbPosModel.getItemName());
			} else {
				holder.mTitleTv.setText("");
			}
		}

		// Homephone rows take the header from the date text as delivered and the time from
		// callHour.
		if (isHomePhone) {
			if (mbPosModel.isHeader() && !TextUtils.isEmpty(mbPosModel.getStaDateTimeHomePhone())) {
				holder.header.setVisibility(View.VISIBLE);
				holder.mDateTv.setText(mbPosModel.getStaDateTimeHomePhone());
			} else {
				holder.header.setVisibility(View.GONE);
			}

			//Cước phát sinh
			if (!TextUtils.isEmpty(mbPosModel.getAmount())) {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder().append(mbPosModel.getAmount()).append(" "), holder.mPriceTv);
			} else {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder("0 "), holder.mPriceTv);
			}
			if (!TextUtils.isEmpty(mbPosModel.getCallHour())) {
				holder.mInforTv.setText(mbPosModel.getCallHour());
			}
		} else {
			//Cước phát sinh
			if (!TextUtils.isEmpty(mbPosModel.getAmount())) {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder().append(mbPosModel.getAmount()).append(" "), holder.mPriceTv);
			} else {
				MultiActionDialogListener.appendStringResource(context, R.string.vnd_unit_new,
					new StringBuilder("0 "), holder.mPriceTv);
			}

			// The header is decided twice, and the second check sets the final state: staDateTime
			// is used first, converted to a date, then calledDate; without either the header is
			// hidden.
			if (mbPosModel.isHeader() && !TextUtils.isEmpty(mbPosModel.getCalledDate())) {
				holder.header.setVisibility(View.VISIBLE);
				holder.mDateTv.setText(mbPosModel.getCalledDate());
			} else {
				holder.header.setVisibility(View.GONE);
			}

			if (mbPosModel.isHeader() && !TextUtils.isEmpty(mbPosModel.getStaDateTime())) {
				holder.header.setVisibility(View.VISIBLE);
				holder.mDateTv.setText(DateTimeUtils.convertDateStringToDateString(mbPosModel.getStaDateTime(), "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy"));
			} else if (mbPosModel.isHeader() && !TextUtils.isEmpty(mbPosModel.getCalledDate())) {
				holder.header.setVisibility(View.VISIBLE);
				holder.mDateTv.setText(DateTimeUtils.convertDateStringToDateString(mbPosModel.getCalledDate(), "dd/MM/yyyy", "dd/MM/yyyy"));
			} else {
				holder.header.setVisibility(View.GONE);
			}


			// calledTime is set with no emptiness check, unlike the other bind paths.
			holder.mInforTv.setText(mbPosModel.getCalledTime());
		}
	}


	/**
	 * Hides the multiSim layout for VAS rows and shows it for all others.
	 */
	private void showHideMultiSim(DetailHolder holder, boolean isVas) {
		if (isVas) {
			holder.multiSim.setVisibility(View.GONE);
		} else {
			holder.multiSim.setVisibility(View.VISIBLE);
		}
	}


	@Override
	public int getItemCount() {
		// Has to match the branches in onBindViewHolder; otherwise a position could index past the
		// end of a different list.
		if (type.equals("CALL") || type.equals("CALL_QT") || type.equals("ROAMING")) {
			return listItemCall != null ? listItemCall.size() : 0;
		} else if (type.equals("DATA") || type.equals("SMS")) {
			return listItemSms != null ? listItemSms.size() : 0;
		} else if (type.equals("VAS")) {
			return listItemMbPos != null ? listItemMbPos.size() : 0;
		} else {
			return listItemAll != null ? listItemAll.size() : 0;
		}
	}

	@Override
	public void onBindViewHolder(DetailHolder holder, int position) {
		// Same type-to-list mapping as getItemCount, so each bind method only gets positions
		// within its own list.
		if (type.equals("CALL") || type.equals("CALL_QT") || type.equals("ROAMING")) {
			bindItemCall(holder, position);
		} else if (type.equals("DATA") || type.equals("SMS")) {
			bindItemSms(holder, position);
		} else if (type.equals("VAS")) {
			bindItemDataVas(holder, position);
		} else {
			this.bindItemCallAll(holder, position);
		}
	}

	@Override
	public DetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView adds the row view itself; the parent is
		// passed so the layout params are inflated.
		return new DetailHolder(LayoutInflater.from(this.context).inflate(R.layout.detail_charge_item_v4, parent, false));
	}

	/**
	 * Holds the row's views, found once when the holder is created, so binding does not look them
	 * up again.
	 */
	public class DetailHolder extends RecyclerView.ViewHolder {
		AppCompatTextView mTitleTv, mInforTv, mPriceTv, mDurationTv;
		AppCompatImageView mIcon;
		View header;
		AppCompatTextView mDateTv;
		RelativeLayout linearLayout;
		LinearLayout multiSim;
		AppCompatTextView info;
		View line;

		public DetailHolder(View itemView) {
			super(itemView);
			bindViewsByRBKPlugin(itemView);
		}

		/**
		 * info and mIcon are looked up with ids from other libraries' R classes; every other view
		 * uses the app's own ids.
		 */
		public void bindViewsByRBKPlugin(View itemView) {
			mTitleTv = (AppCompatTextView) itemView.findViewById(R.id.title_tv);
			multiSim = itemView.findViewById(R.id.multi_sim);
			info = itemView.findViewById(com.obritec.sdk.R.id.info);
			mIcon = itemView.findViewById(androidx.media.R.id.icon);
			mInforTv = itemView.findViewById(R.id.infor_tv);
			mPriceTv = itemView.findViewById(R.id.price_tv);
			mDurationTv = itemView.findViewById(R.id.duration_tv);
			header = itemView.findViewById(R.id.header_layout);
			mDateTv = (AppCompatTextView) itemView.findViewById(R.id.date_tv);
			linearLayout = itemView.findViewById(R.id.item);
			line = itemView.findViewById(R.id.line_);
		}

		/**
		 * Finds the same views in an activity's window decor view.
		 */
		public void bindViewsByRBKPlugin(Activity activity) {
			this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
		}

		/**
		 * Finds the same views in a dialog's window decor view.
		 */
		public void bindViewsByRBKPlugin(Dialog dialog) {
			this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
		}
	}

	/**
	 * Gives rows of one date group the look of a single rounded card. Header with the next row a
	 * header: all corners rounded, no divider (a one-row group). Header only: top corners rounded.
	 * Next row a header only: bottom corners rounded, divider shown. Neither: plain white with
	 * divider. Each bind path calls this for every position, so recycled holders never keep an old
	 * background.
	 */
	private void setItemBackground(DetailHolder holder, boolean currentItemIsHeader, boolean nextItemIsHeader) {
		if (currentItemIsHeader && nextItemIsHeader) {
			holder.linearLayout.setBackground(this.context.getResources().getDrawable(R.drawable.bg_white_radius_8));
			holder.line.setVisibility(View.INVISIBLE);
		} else if (currentItemIsHeader) {
			holder.linearLayout.setBackground(this.context.getResources().getDrawable(R.drawable.bg_white_radius8_top));
			holder.line.setVisibility(View.INVISIBLE);
		} else if (nextItemIsHeader) {
			holder.linearLayout.setBackground(this.context.getResources().getDrawable(R.drawable.bg_white_radius8_bottom));
			holder.line.setVisibility(View.VISIBLE);
		} else {
			holder.linearLayout.setBackground(this.context.getResources().getDrawable(R.color.white));
			holder.line.setVisibility(View.VISIBLE);
		}
	}
}
