/*
 * Holds one privilege record as strings that Gson fills from the JSON keys named in the
 * @SerializedName annotations, and is Serializable so the whole record can be passed along as one
 * object. The getters fall into two groups: most return a fallback for a null field (the empty
 * string, or "0" for pointExchange), while getBirthDay, getIsdn, getPointToCharge, getPointVtpay
 * and getServiceType return the stored value as it is, null included.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrivilegeModel implements Serializable {
	    /**
	     * Every field is a String even where the key suggests a number or a date, so any parsing
	     * is left to the caller.
	     */
	    @SerializedName("className")
		private String className;

	    @SerializedName("classId")
		private String classId;

	    @SerializedName("pointExchange")
		private String pointExchange;

	    @SerializedName("serviceType")
		private String serviceType;

	    @SerializedName("subName")
		private String subName;

	    @SerializedName("startDate")
		private String startDate;

	    @SerializedName("endDate")
		private String endDate;

	    @SerializedName("isdn")
		private String isdn;

	    @SerializedName("pointToCharge")
		private String pointToCharge;

	    @SerializedName("pointVtpay")
		private String pointVtpay;

	    @SerializedName("pointRate")
		private String pointRate;

	    @SerializedName("birthDay")
		private String birthDay;

		/**
		 * Returns null when the key was absent, unlike getClassId and the other defaulting
		 * getters.
		 */
		public String getBirthDay(){
			return birthDay;
		}

		public String getClassId(){
			return classId == null ? "" : classId;
		}

		public String getClassName(){
			return className == null ? "" : className;
		}

		public String getEndDate(){
			return endDate == null ? "" : endDate;
		}

		public String getIsdn(){
			return isdn;
		}

		/**
		 * A missing value reads as "0" instead of the empty string, so a caller that parses it as
		 * a number gets zero rather than an unparseable empty input.
		 */
		public String getPointExchange(){
			return pointExchange == null ? "0" : pointExchange;
		}

		public String getPointRate(){
			return pointRate == null ? "" : pointRate;
		}

		public String getPointToCharge(){
			return pointToCharge;
		}

		public String getPointVtpay(){
			return pointVtpay;
		}

		public String getServiceType(){
			return serviceType;
		}

		public String getStartDate(){
			return startDate == null ? "" : startDate;
		}

		public String getSubName(){
			return subName == null ? "" : subName;
		}

		/**
		 * Setters store null as given; only the defaulting getters hide it on read.
		 */
		public void setBirthDay(String birthDay){
		 	this.birthDay = birthDay;
		}

		public void setClassId(String classId){
		 	this.classId = classId;
		}

		public void setClassName(String className){
		 	this.className = className;
		}

		public void setEndDate(String endDate){
		 	this.endDate = endDate;
		}

		public void setIsdn(String isdn){
		 	this.isdn = isdn;
		}

		public void setPointExchange(String pointExchange){
		 	this.pointExchange = pointExchange;
		}

		public void setPointRate(String pointRate){
		 	this.pointRate = pointRate;
		}

		public void setPointToCharge(String pointToCharge){
		 	this.pointToCharge = pointToCharge;
		}

		public void setPointVtpay(String pointVtpay){
		 	this.pointVtpay = pointVtpay;
		}

		public void setServiceType(String serviceType){
		 	this.serviceType = serviceType;
		}

		public void setStartDate(String startDate){
		 	this.startDate = startDate;
		}

		public void setSubName(String subName){
		 	this.subName = subName;
		}

}
