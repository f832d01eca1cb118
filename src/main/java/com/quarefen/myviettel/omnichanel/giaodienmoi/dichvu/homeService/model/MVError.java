/*
 * Error payload model that extends SimpleResult. Gson fills the fields from the JSON keys named in
 * the annotations, and the class travels between Android components as a Parcelable. writeToParcel
 * appends its fields after those of SimpleResult, and the Parcel constructor reads them back in
 * the same order, so the two must change together. The static constants pair a service code with a
 * command label by their shared suffix.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import app.strings.ngun;

public class MVError extends SimpleResult {

	/**
	 * Several of these codes, and of the command labels below, are null rather than text, so code
	 * that compares or displays them has to allow for null.
	 */
	public static final String ERROR_SERVICECODE_MUASIM = "MH_MUASIM";
	public static final String ERROR_SERVICECODE_REGISTERDATA = "MH_Muagoicuoc_Dangkygoi";
	public static final String ERROR_SERVICECODE_UNREGISTERDATA = "MH_Muagoicuoc_Huygoi";
	public static final String ERROR_SERVICECODE_CHANGEPROMOTION = "MH_DANGKYVTFREEBANGTKGOC";
	public static final String ERROR_SERVICECODE_NAPTIENVTPAY = " MH_NAPTIENVTPAY";
	public static final String ERROR_SERVICECODE_DATA = null;
	public static final String ERROR_SERVICECODE_NAPTHECAO = null;
	public static final String ERROR_SERVICECODE_DANGKYDATAVIETTELPP = "MH_DANGKYDATAVIETTELPP";
	public static final String ERROR_SERVICECODE_VTFREE = "MH_dangkyVtfreequaVTPAY";

	public static final String ERROR_COMMAND_MUASIM = "Mua sim";
	public static final String ERROR_COMMAND_REGISTERDATA = "\u0110\u0103ng k\u00fd mua g\u00f3i c\u01b0\u1edbc (tho\u1ea1i/data/sms/vas)";
	public static final String ERROR_COMMAND_UNREGISTERDATA = "H\u1ee7y g\u00f3i c\u01b0\u1edbc (tho\u1ea1i/data/sms/vas)";
	public static final String ERROR_COMMAND_CHANGEPROMOTION = "promotion.changePromotion";
	public static final String ERROR_COMMAND_NAPTIENVTPAY = "vtPay.topUp";
	public static final String ERROR_COMMAND_DATA = null;
	public static final String ERROR_COMMAND_NAPTHECAO = "N\u1ea1p ti\u1ec1n b\u1eb1ng th\u1ebb c\u00e0o";
	public static final String ERROR_COMMAND_DANGKYDATAVIETTELPP = "ViettelIdPackage.registerData ";
	public static final String ERROR_COMMAND_VTFREE = null;

	/**
	 * Fields keep the empty-string and numeric defaults from the no-argument constructor when a
	 * JSON response omits their keys, because Gson builds the object through that constructor when
	 * one exists.
	 */
	@SerializedName("errCode")
	private String errCode;

	@SerializedName("mdCode")
	private String mdCode;

	@SerializedName("reportCode")
	private String reportCode;

	@SerializedName("reportName")
	private String reportName;

	@SerializedName("errCodeTitle")
	private String errCodeTitle;

	@SerializedName("reportTitle2nd")
	private String reportTitle2nd;

	@SerializedName("numberSendReport")
	private int numberSendReport;

	@SerializedName("reportTime")
	private int reportTime;

	static {
		ngun.uaya(MVError.class, 32236, 32239);
	}

	public String getErrCode() {
		return errCode;
	}

	public String getErrCodeTitle() {

		return errCodeTitle;
	}

	public String getMdCode() {

		return mdCode;
	}

	public int getNumberSendReport() {

		return numberSendReport;
	}

	public String getReportCode() {

		return reportCode;
	}

	public String getReportName() {

		return reportName;
	}

	public int getReportTime() {

		return reportTime;
	}

	public String getReportTitle2nd() {

		return reportTitle2nd;
	}

	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}

	public void setErrCodeTitle(String errCodeTitle) {

		this.errCodeTitle = errCodeTitle;
	}

	public void setMdCode(String mdCode) {
		this.mdCode = mdCode;
	}

	public void setNumberSendReport(int numberSendReport) {

		this.numberSendReport = numberSendReport;
	}

	public void setReportCode(String reportCode) {

		this.reportCode = reportCode;
	}

	public void setReportName(String reportName) {

		this.reportName = reportName;
	}

	public void setReportTime(int reportTime) {

		this.reportTime = reportTime;
	}

	public void setReportTitle2nd(String reportTitle2nd) {

		this.reportTitle2nd = reportTitle2nd;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass fields go first, and the Parcel constructor calls super(in) before reading,
		// which keeps both sides aligned.
		super.writeToParcel(dest, flags);

		dest.writeString(errCode);
		dest.writeString(mdCode);
		dest.writeString(reportCode);
		dest.writeString(reportName);
		dest.writeString(errCodeTitle);
		dest.writeString(reportTitle2nd);
		// Both ints are stored as decimal strings and turned back with Integer.parseInt when read;
		// for example, 3 is written as "3" and read back as 3.
		dest.writeString(String.valueOf(numberSendReport));
		dest.writeString(String.valueOf(reportTime));
	}

	/**
	 * Defaults: all text fields empty, numberSendReport 1 and reportTime 0.
	 */
	public MVError() {
		errCode = "";
		mdCode = "";
		reportCode = "";
		reportName = "";
		errCodeTitle = "";
		reportTitle2nd = "";
		numberSendReport = 1;
		reportTime = 0;
	}

	/**
	 * Reads the eight values in exactly the order writeToParcel wrote them; a field added to one
	 * side but not the other shifts every later read.
	 */
	public MVError(Parcel in) {
		super(in);
		errCode = in.readString();
		mdCode = in.readString();
		reportCode = in.readString();
		reportName = in.readString();
		errCodeTitle = in.readString();
		reportTitle2nd = in.readString();
		// Integer.parseInt throws NumberFormatException if this slot holds a non-numeric string,
		// which happens when the read order drifts from the write order.
		numberSendReport = Integer.parseInt(in.readString());
		reportTime = Integer.parseInt(in.readString());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Lets Android rebuild MVError objects from a Parcel through the Parcel constructor.
	 */
	public static final Parcelable.Creator<MVError> CREATOR = new Parcelable.Creator<MVError>() {

		@Override
		public MVError[] newArray(int size) {
			return new MVError[size];
		}

		@Override
		public MVError createFromParcel(Parcel source) {
			return new MVError(source);
		}
	};

}
