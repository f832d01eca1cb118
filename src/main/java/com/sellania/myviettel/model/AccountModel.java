/*
 * Holds twenty-one numbered account strings and twenty-one matching expiry strings, mapped from
 * JSON keys by Gson, and turns them into formatted text and NDataAccount lists. getInfo and
 * getExpried each walk all twenty-one slots in index order, formatting the non-empty ones through
 * Android string resources, with expiry text reformatted by TimeUtils.convertDateToDate. The four
 * getData methods split indices 2 through 21 into disjoint groups of eight, five, four and three,
 * pairing each non-empty value with the expiry of the same index. getCountPromotionAccount counts
 * those same twenty indices but tests for null rather than emptiness. Index 1 is shown only by
 * getInfo and getExpried.
 */
package com.sellania.myviettel.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.data.NDataAccount;
import com.sellania.vietteldiscovery.R;

import java.io.Serializable;
import java.util.ArrayList;

import strings.StringPool;

public class AccountModel implements Serializable {

	/**
	 * Fixed at 1 for Java serialization; changing it makes instances serialized under the old
	 * value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Raw value text exactly as received, never parsed or trimmed here. An absent key leaves null
	 * and an empty string stays empty; getInfo and the getData methods skip both, but for indices
	 * 2 to 21 getCountPromotionAccount still counts an empty string because it tests only for
	 * null.
	 */
	@SerializedName("account_1")
	private String account1;

	@SerializedName("account_2")
	private String account2;

	@SerializedName("account_3")
	private String account3;

	@SerializedName("account_4")
	private String account4;

	@SerializedName("account_5")
	private String account5;

	@SerializedName("account_6")
	private String account6;

	@SerializedName("account_7")
	private String account7;

	@SerializedName("account_8")
	private String account8;

	@SerializedName("account_9")
	private String account9;

	@SerializedName("account_10")
	private String account10;

	@SerializedName("account_11")
	private String account11;

	@SerializedName("account_12")
	private String account12;

	@SerializedName("account_13")
	private String account13;

	@SerializedName("account_14")
	private String account14;

	@SerializedName("account_15")
	private String account15;

	@SerializedName("account_16")
	private String account16;

	@SerializedName("account_17")
	private String account17;

	@SerializedName("account_18")
	private String account18;

	@SerializedName("account_19")
	private String account19;

	@SerializedName("account_20")
	private String account20;

	@SerializedName("account_21")
	private String account21;

	/**
	 * Accessors are plain reads and writes with no validation. Setting an account to an empty
	 * string hides it from getInfo and the getData methods just as null does, while only null also
	 * drops it from getCountPromotionAccount.
	 */
	public String getAccount1() {
		return account1;
	}

	public void setAccount1(String account1) {
		this.account1 = account1;
	}

	public String getAccount2() {
		return account2;
	}

	public void setAccount2(String account2) {
		this.account2 = account2;
	}

	public String getAccount3() {
		return account3;
	}

	public void setAccount3(String account3) {
		this.account3 = account3;
	}

	public String getAccount4() {
		return account4;
	}

	public void setAccount4(String account4) {
		this.account4 = account4;
	}

	public String getAccount5() {
		return account5;
	}

	public void setAccount5(String account5) {
		this.account5 = account5;
	}

	public String getAccount6() {
		return account6;
	}

	public void setAccount6(String account6) {
		this.account6 = account6;
	}

	public String getAccount7() {
		return account7;
	}

	public void setAccount7(String account7) {
		this.account7 = account7;
	}

	public String getAccount8() {
		return account8;
	}

	public void setAccount8(String account8) {
		this.account8 = account8;
	}

	public String getAccount9() {
		return account9;
	}

	public void setAccount9(String account9) {
		this.account9 = account9;
	}

	public String getAccount10() {
		return account10;
	}

	public void setAccount10(String account10) {
		this.account10 = account10;
	}

	public String getAccount11() {
		return account11;
	}

	public void setAccount11(String account11) {
		this.account11 = account11;
	}

	public String getAccount12() {
		return account12;
	}

	public void setAccount12(String account12) {
		this.account12 = account12;
	}

	public String getAccount13() {
		return account13;
	}

	public void setAccount13(String account13) {
		this.account13 = account13;
	}

	public String getAccount14() {
		return account14;
	}

	public void setAccount14(String account14) {
		this.account14 = account14;
	}

	public String getAccount15() {
		return account15;
	}

	public void setAccount15(String account15) {
		this.account15 = account15;
	}

	public String getAccount16() {
		return account16;
	}

	public void setAccount16(String account16) {
		this.account16 = account16;
	}

	public String getAccount17() {
		return account17;
	}

	public void setAccount17(String account17) {
		this.account17 = account17;
	}

	public String getAccount18() {
		return account18;
	}

	public void setAccount18(String account18) {
		this.account18 = account18;
	}

	public String getAccount19() {
		return account19;
	}

	public void setAccount19(String account19) {
		this.account19 = account19;
	}

	public String getAccount20() {
		return account20;
	}

	public void setAccount20(String account20) {
		this.account20 = account20;
	}

	public String getAccount21() {
		return account21;
	}

	public void setAccount21(String account21) {
		this.account21 = account21;
	}

	// Expired Date
	@SerializedName("expire_1")
	private String expire1;

	/**
	 * Expiry text for the account of the same index, stored unconverted. getExpried and each
	 * getData method parse it with the source pattern they read from StringPool, so a value stored
	 * in another layout is handled however TimeUtils.convertDateToDate treats a mismatch.
	 */
	@SerializedName("expire_2")
	private String expire2;

	@SerializedName("expire_3")
	private String expire3;

	@SerializedName("expire_4")
	private String expire4;

	@SerializedName("expire_5")
	private String expire5;

	@SerializedName("expire_6")
	private String expire6;

	@SerializedName("expire_7")
	private String expire7;

	@SerializedName("expire_8")
	private String expire8;

	@SerializedName("expire_9")
	private String expire9;

	@SerializedName("expire_10")
	private String expire10;

	@SerializedName("expire_11")
	private String expire11;

	@SerializedName("expire_12")
	private String expire12;

	@SerializedName("expire_13")
	private String expire13;

	@SerializedName("expire_14")
	private String expire14;

	@SerializedName("expire_15")
	private String expire15;

	@SerializedName("expire_16")
	private String expire16;

	@SerializedName("expire_17")
	private String expire17;

	@SerializedName("expire_18")
	private String expire18;

	@SerializedName("expire_19")
	private String expire19;

	@SerializedName("expire_20")
	private String expire20;

	@SerializedName("expire_21")
	private String expire21;

	public String getExpire1() {
		return expire1;
	}

	public void setExpire1(String expire1) {
		this.expire1 = expire1;
	}

	public String getExpire2() {
		return expire2;
	}

	public void setExpire2(String expire2) {
		this.expire2 = expire2;
	}

	public String getExpire3() {
		return expire3;
	}

	public void setExpire3(String expire3) {
		this.expire3 = expire3;
	}

	public String getExpire4() {
		return expire4;
	}

	public void setExpire4(String expire4) {
		this.expire4 = expire4;
	}

	public String getExpire5() {
		return expire5;
	}

	public void setExpire5(String expire5) {
		this.expire5 = expire5;
	}

	public String getExpire6() {
		return expire6;
	}

	public void setExpire6(String expire6) {
		this.expire6 = expire6;
	}

	public String getExpire7() {
		return expire7;
	}

	public void setExpire7(String expire7) {
		this.expire7 = expire7;
	}

	public String getExpire8() {
		return expire8;
	}

	public void setExpire8(String expire8) {
		this.expire8 = expire8;
	}

	public String getExpire9() {
		return expire9;
	}

	public void setExpire9(String expire9) {
		this.expire9 = expire9;
	}

	public String getExpire10() {
		return expire10;
	}

	public void setExpire10(String expire10) {
		this.expire10 = expire10;
	}

	public String getExpire11() {
		return expire11;
	}

	public void setExpire11(String expire11) {
		this.expire11 = expire11;
	}

	public String getExpire12() {
		return expire12;
	}

	public void setExpire12(String expire12) {
		this.expire12 = expire12;
	}

	public String getExpire13() {
		return expire13;
	}

	public void setExpire13(String expire13) {
		this.expire13 = expire13;
	}

	public String getExpire14() {
		return expire14;
	}

	public void setExpire14(String expire14) {
		this.expire14 = expire14;
	}

	public String getExpire15() {
		return expire15;
	}

	public void setExpire15(String expire15) {
		this.expire15 = expire15;
	}

	public String getExpire16() {
		return expire16;
	}

	public void setExpire16(String expire16) {
		this.expire16 = expire16;
	}

	public String getExpire17() {
		return expire17;
	}

	public void setExpire17(String expire17) {
		this.expire17 = expire17;
	}

	public String getExpire18() {
		return expire18;
	}

	public void setExpire18(String expire18) {
		this.expire18 = expire18;
	}

	public String getExpire19() {
		return expire19;
	}

	public void setExpire19(String expire19) {
		this.expire19 = expire19;
	}

	public String getExpire20() {
		return expire20;
	}

	public void setExpire20(String expire20) {
		this.expire20 = expire20;
	}

	public String getExpire21() {
		return expire21;
	}

	public void setExpire21(String expire21) {
		this.expire21 = expire21;
	}

	/**
	 * Leaves every value and expiry null and the count at 0, so each list method returns an empty
	 * list until setters or Gson fill fields; Gson uses this constructor when building instances.
	 */
	public AccountModel() {

	}

	/**
	 * Builds one formatted line per non-empty account slot, in index order 1 to 21, by inserting
	 * the raw value into that index's string resource. Skipped slots leave no gap, so list
	 * positions do not map back to indices: with only account1 = "100" and account3 = "5" set, the
	 * result has two lines, the second built from account_3. The Context is used only to read
	 * resources.
	 */
	public ArrayList<String> getInfo(Context mContext) {
		ArrayList<String> result = new ArrayList<>();
		String account1 = this.getAccount1();
		// TextUtils.isEmpty is true for both null and "", so one test skips absent and blank slots
		// alike; whitespace-only text still passes and is shown.
		if (!TextUtils.isEmpty(account1)) {
			// Some keys come from com.sellania.myviettel.R and the rest from the imported R class. A
			// key that moves between the two resource sets needs its reference changed here.
			result.add(String.format(mContext.getString(com.sellania.myviettel.R.string.account_1), account1));
		}
		String account2 = this.getAccount2();
		if (!TextUtils.isEmpty(account2)) {
			// String.format fills the resource's placeholder from the single value argument; a
			// resource with a second placeholder makes String.format throw
			// MissingFormatArgumentException, and one with none shows its text without the value.
			result.add(String.format(mContext.getString(R.string.account_2), account2));
		}
		String account3 = this.getAccount3();
		if (!TextUtils.isEmpty(account3)) {
			result.add(String.format(mContext.getString(R.string.account_3), account3));
		}
		String account4 = this.getAccount4();
		if (!TextUtils.isEmpty(account4)) {
			result.add(String.format(mContext.getString(com.sellania.myviettel.R.string.account_4), account4));
		}
		String account5 = this.getAccount5();
		if (!TextUtils.isEmpty(account5)) {
			result.add(String.format(mContext.getString(R.string.account_5), account5));
		}
		String account6 = this.getAccount6();
		if (!TextUtils.isEmpty(account6)) {
			result.add(String.format(mContext.getString(com.sellania.myviettel.R.string.account_6), account6));
		}
		String account7 = this.getAccount7();
		if (!TextUtils.isEmpty(account7)) {
			result.add(String.format(mContext.getString(com.sellania.myviettel.R.string.account_7), account7));
		}
		String account8 = this.getAccount8();
		if (!TextUtils.isEmpty(account8)) {
			result.add(String.format(mContext.getString(com.sellania.myviettel.R.string.account_8), account8));
		}
		String account9 = this.getAccount9();
		if (!TextUtils.isEmpty(account9)) {
			result.add(String.format(mContext.getString(com.sellania.myviettel.R.string.account_9), account9));
		}
		String account10 = this.getAccount10();
		if (!TextUtils.isEmpty(account10)) {
			result.add(String.format(mContext.getString(com.sellania.myviettel.R.string.account_10), account10));
		}
		String account11 = this.getAccount11();
		if (!TextUtils.isEmpty(account11)) {
			result.add(String.format(mContext.getString(com.sellania.myviettel.R.string.account_11), account11));
		}
		String account12 = this.getAccount12();
		if (!TextUtils.isEmpty(account12)) {
			result.add(String.format(mContext.getString(R.string.account_12), account12));
		}
		String account13 = this.getAccount13();
		if (!TextUtils.isEmpty(account13)) {
			result.add(String.format(mContext.getString(com.sellania.myviettel.R.string.account_13), account13));
		}
		String account14 = this.getAccount14();
		if (!TextUtils.isEmpty(account14)) {
			result.add(String.format(mContext.getString(com.sellania.myviettel.R.string.account_14), account14));
		}
		String account15 = this.getAccount15();
		if (!TextUtils.isEmpty(account15)) {
			result.add(String.format(mContext.getString(com.sellania.myviettel.R.string.account_15), account15));
		}
		String account16 = this.getAccount16();
		if (!TextUtils.isEmpty(account16)) {
			result.add(String.format(mContext.getString(R.string.account_16), account16));
		}
		String account17 = this.getAccount17();
		if (!TextUtils.isEmpty(account17)) {
			result.add(String.format(mContext.getString(com.sellania.myviettel.R.string.account_17), account17));
		}
		String account18 = this.getAccount18();
		if (!TextUtils.isEmpty(account18)) {
			result.add(String.format(mContext.getString(R.string.account_18), account18));
		}
		String account19 = this.getAccount19();
		if (!TextUtils.isEmpty(account19)) {
			result.add(String.format(mContext.getString(com.sellania.myviettel.R.string.account_19), account19));
		}
		String account20 = this.getAccount20();
		if (!TextUtils.isEmpty(account20)) {
			result.add(String.format(mContext.getString(com.sellania.myviettel.R.string.account_20), account20));
		}
		String account21 = this.getAccount21();
		if (!TextUtils.isEmpty(account21)) {
			result.add(String.format(mContext.getString(com.sellania.myviettel.R.string.account_21), account21));
		}
		// Never null; empty when every account slot is null or empty.
		return result;
	}

	/**
	 * Produces one line per non-empty expiry slot, in index order 1 to 21, converting each stored
	 * date with TimeUtils.convertDateToDate and inserting it into the single expried_date
	 * resource. It tests the expire fields, not the account fields, so its list can differ in
	 * length and alignment from getInfo's: an account with no expiry adds a line there and none
	 * here.
	 */
	public ArrayList<String> getExpried(Context mContext) {
		ArrayList<String> result = new ArrayList<>();
		String expried1 = this.getExpire1();
		// Both patterns are read once from their own StringPool entries and reused for all
		// twenty-one slots below, so a change to these entries affects every line this method
		// builds.
		String targetFormat = StringPool.get(13258);
		String sourceFormat = StringPool.get(13259);
		// A slot is formatted only when it is non-null and has at least one character.
		if (expried1 != null && !TextUtils.isEmpty(expried1)) {
			// Arguments go value, source pattern, target pattern; swapping the two patterns would
			// parse the stored text with the output layout.
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried1, sourceFormat, targetFormat)));
		}
		String expried2 = this.getExpire2();
		if (expried2 != null && !TextUtils.isEmpty(expried2)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried2, sourceFormat, targetFormat)));
		}
		String expried3 = this.getExpire3();
		if (expried3 != null && !TextUtils.isEmpty(expried3)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried3, sourceFormat, targetFormat)));
		}
		String expried4 = this.getExpire4();
		if (expried4 != null && !TextUtils.isEmpty(expried4)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried4, sourceFormat, targetFormat)));
		}
		String expried5 = this.getExpire5();
		if (expried5 != null && !TextUtils.isEmpty(expried5)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried5, sourceFormat, targetFormat)));
		}
		String expried6 = this.getExpire6();
		if (expried6 != null && !TextUtils.isEmpty(expried6)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried6, sourceFormat, targetFormat)));
		}
		String expried7 = this.getExpire7();
		if (expried7 != null && !TextUtils.isEmpty(expried7)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried7, sourceFormat, targetFormat)));
		}
		String expried8 = this.getExpire8();
		if (expried8 != null && !TextUtils.isEmpty(expried8)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried8, sourceFormat, targetFormat)));
		}
		String expried9 = this.getExpire9();
		if (expried9 != null && !TextUtils.isEmpty(expried9)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried9, sourceFormat, targetFormat)));
		}
		String expried10 = this.getExpire10();
		if (expried10 != null && !TextUtils.isEmpty(expried10)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried10, sourceFormat, targetFormat)));
		}
		String expried11 = this.getExpire11();
		if (expried11 != null && !TextUtils.isEmpty(expried11)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried11, sourceFormat, targetFormat)));
		}
		String expried12 = this.getExpire12();
		if (expried12 != null && !TextUtils.isEmpty(expried12)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried12, sourceFormat, targetFormat)));
		}
		String expried13 = this.getExpire13();
		if (expried13 != null && !TextUtils.isEmpty(expried13)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried13, sourceFormat, targetFormat)));
		}
		String expried14 = this.getExpire14();
		if (expried14 != null && !TextUtils.isEmpty(expried14)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried14, sourceFormat, targetFormat)));
		}
		String expried15 = this.getExpire15();
		if (expried15 != null && !TextUtils.isEmpty(expried15)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried15, sourceFormat, targetFormat)));
		}
		String expried16 = this.getExpire16();
		if (expried16 != null && !TextUtils.isEmpty(expried16)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried16, sourceFormat, targetFormat)));
		}
		String expried17 = this.getExpire17();
		if (expried17 != null && !TextUtils.isEmpty(expried17)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried17, sourceFormat, targetFormat)));
		}
		String expried18 = this.getExpire18();
		if (expried18 != null && !TextUtils.isEmpty(expried18)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried18, sourceFormat, targetFormat)));
		}
		String expried19 = this.getExpire19();
		if (expried19 != null && !TextUtils.isEmpty(expried19)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried19, sourceFormat, targetFormat)));
		}
		String expried20 = this.getExpire20();
		if (expried20 != null && !TextUtils.isEmpty(expried20)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried20, sourceFormat, targetFormat)));
		}
		String expried21 = this.getExpire21();
		if (expried21 != null && !TextUtils.isEmpty(expried21)) {
			result.add(String.format(mContext.getString(R.string.expried_date),
					TimeUtils.convertDateToDate(expried21, sourceFormat, targetFormat)));
		}

		// Empty when no expiry slot holds text; never null.
		return result;
	}

	/**
	 * Holds the last getCountPromotionAccount result. As an ordinary non-transient field it is
	 * written by Java serialization and by Gson under the key countPromotionAccount, but any value
	 * read back is overwritten on the next getter call.
	 */
	private int countPromotionAccount = 0;

	/**
	 * Counts account slots 2 through 21 that are not null, giving a value from 0 to 20; account1
	 * is never counted. Because it tests null rather than emptiness, account2 = "10" and account5
	 * = "" with all else null returns 2, while getInfo shows only one line.
	 */
	public int getCountPromotionAccount() {
		// Reset first so repeated calls do not accumulate: without it, two calls on an object with
		// three set slots would return 3 and then 6.
		countPromotionAccount = 0;
		if(this.account2 != null){
			countPromotionAccount++;
		}
		if(this.account3 != null){
			countPromotionAccount++;
		}
		if(this.account4 != null){
			countPromotionAccount++;
		}
		if(this.account5 != null){
			countPromotionAccount++;
		}
		if(this.account6 != null){
			countPromotionAccount++;
		}
		if(this.account7 != null){
			countPromotionAccount++;
		}
		if(this.account8 != null){
			countPromotionAccount++;
		}
		if(this.account9 != null){
			countPromotionAccount++;
		}
		if(this.account10 != null){
			countPromotionAccount++;
		}
		if(this.account11 != null){
			countPromotionAccount++;
		}
		if(this.account12 != null){
			countPromotionAccount++;
		}
		if(this.account13 != null){
			countPromotionAccount++;
		}
		if(this.account14 != null){
			countPromotionAccount++;
		}
		if(this.account15 != null){
			countPromotionAccount++;
		}
		if(this.account16 != null){
			countPromotionAccount++;
		}
		if(this.account17 != null){
			countPromotionAccount++;
		}
		if(this.account18 != null){
			countPromotionAccount++;
		}
		if(this.account19 != null){
			countPromotionAccount++;
		}
		if(this.account20 != null){
			countPromotionAccount++;
		}
		if(this.account21 != null){
			countPromotionAccount++;
		}
		// Equals the number of non-null slots among the indices the four getData methods cover,
		// which is at least the combined size of their lists.
		return countPromotionAccount;
	}

	/**
	 * Collects slots 2, 7, 9, 11, 12, 14, 20 and 21 into NDataAccount entries, in that order, each
	 * with its value, its converted expiry and a pooled string fixed per slot. A slot is included
	 * when its account text is non-empty, whatever its expiry holds.
	 */
	public ArrayList<NDataAccount> getDataVND(){
		ArrayList<NDataAccount> listDataVND = new ArrayList<>();
		String account2 = this.getAccount2();
		String dateAll = this.getExpire2();
		String date;
		// This group's date patterns come from their own StringPool entries and are reused for
		// every entry below.
		String targetFormat = StringPool.get(13248);
		String sourceFormat = StringPool.get(13249);
		if(!TextUtils.isEmpty(account2)){
			// The expiry is converted without an emptiness check of its own, so how a null or
			// blank date ends up in the entry depends on TimeUtils.convertDateToDate.
			date = TimeUtils.convertDateToDate(dateAll, sourceFormat, targetFormat);
			// Constructor order is value, converted date, then the slot's pooled string; each slot
			// in this method reads a different pool entry.
			NDataAccount nDataAccount = new NDataAccount(account2, date, StringPool.get(13250));
			listDataVND.add(nDataAccount);
		}
		// The date local is reused across blocks, but each block assigns it before use, so a
		// skipped slot cannot carry an earlier date into a later entry.
		String account7 = this.getAccount7();
		String account7Date = this.getExpire7();
		if(!TextUtils.isEmpty(account7)){
			date = TimeUtils.convertDateToDate(account7Date, sourceFormat, targetFormat);
			NDataAccount nDataAccount = new NDataAccount(account7, date, StringPool.get(13251));
			listDataVND.add(nDataAccount);
		}
		String account9 = this.getAccount9();
		String account9Date = this.getExpire9();
		if(!TextUtils.isEmpty(account9)){
			date = TimeUtils.convertDateToDate(account9Date, sourceFormat, targetFormat);
			NDataAccount nDataAccount = new NDataAccount(account9, date, StringPool.get(13252));
			listDataVND.add(nDataAccount);
		}
		String account11 = this.getAccount11();
		String account11Date = this.getExpire11();
		if(!TextUtils.isEmpty(account11)){
			date = TimeUtils.convertDateToDate(account11Date, sourceFormat, targetFormat);
			NDataAccount nDataAccount = new NDataAccount(account11, date, StringPool.get(13253));
			listDataVND.add(nDataAccount);
		}
		String account12 = this.getAccount12();
		String account12Date = this.getExpire12();
		if(!TextUtils.isEmpty(account12)){
			date = TimeUtils.convertDateToDate(account12Date, sourceFormat, targetFormat);
			NDataAccount nDataAccount = new NDataAccount(account12, date, StringPool.get(13254));
			listDataVND.add(nDataAccount);
		}
		String account14 = this.getAccount14();
		String account14Date = this.getExpire14();
		if(!TextUtils.isEmpty(account14)){
			date = TimeUtils.convertDateToDate(account14Date, sourceFormat, targetFormat);
			NDataAccount nDataAccount = new NDataAccount(account14, date, StringPool.get(13255));
			listDataVND.add(nDataAccount);
		}
		String account20 = this.getAccount20();
		String account20Date = this.getExpire20();
		if(!TextUtils.isEmpty(account20)){
			date = TimeUtils.convertDateToDate(account20Date, sourceFormat, targetFormat);
			NDataAccount nDataAccount = new NDataAccount(account20, date, StringPool.get(13256));
			listDataVND.add(nDataAccount);
		}
		String account21 = this.getAccount21();
		String account21Date = this.getExpire21();
		if(!TextUtils.isEmpty(account21)){
			date = TimeUtils.convertDateToDate(account21Date, sourceFormat, targetFormat);
			NDataAccount nDataAccount = new NDataAccount(account21, date, StringPool.get(13257));
			listDataVND.add(nDataAccount);
		}
		// Holds zero to eight entries in the fixed block order above.
		return listDataVND;
	}

	/**
	 * Collects slots 4, 6, 8, 15 and 17, in that order, the same way getDataVND does, with its own
	 * pattern pair read from StringPool.
	 */
	public ArrayList<NDataAccount> getDataCall(){
		ArrayList<NDataAccount> listDataCall = new ArrayList<>();
		String account4 = this.getAccount4();
		String account4Date = this.getExpire4();
		String date;
		String targetFormat = StringPool.get(13231);
		String sourceFormat = StringPool.get(13232);
		if(!TextUtils.isEmpty(account4)){
			date = TimeUtils.convertDateToDate(account4Date, sourceFormat, targetFormat);
			NDataAccount nDataAccount = new NDataAccount(account4, date, StringPool.get(13233));
			listDataCall.add(nDataAccount);
		}
		String account6 = this.getAccount6();
		String account6Date = this.getExpire6();
		if(!TextUtils.isEmpty(account6)){
			date = TimeUtils.convertDateToDate(account6Date, sourceFormat, targetFormat);
			NDataAccount nDataAccount = new NDataAccount(account6, date, StringPool.get(13234));
			listDataCall.add(nDataAccount);
		}
		String account8 = this.getAccount8();
		String account8Date = this.getExpire8();
		// Read before the emptiness test and shared by slots 8 and 15, so both entries carry the
		// same third argument and one pool entry controls both.
		String of = StringPool.get(13235);
		if(!TextUtils.isEmpty(account8)){
			date = TimeUtils.convertDateToDate(account8Date, sourceFormat, targetFormat);
			NDataAccount nDataAccount = new NDataAccount(account8, date, of);
			listDataCall.add(nDataAccount);
		}
		String account15 = this.getAccount15();
		String account15Date = this.getExpire15();
		if(!TextUtils.isEmpty(account15)){
			date = TimeUtils.convertDateToDate(account15Date, sourceFormat, targetFormat);
			NDataAccount nDataAccount = new NDataAccount(account15, date, of);
			listDataCall.add(nDataAccount);
		}
		String account17 = this.getAccount17();
		String account17Date = this.getExpire17();
		if(!TextUtils.isEmpty(account17)){
			date = TimeUtils.convertDateToDate(account17Date, sourceFormat, targetFormat);
			// Slot 17 reads its own pool entry rather than reusing the shared one.
			NDataAccount nDataAccount = new NDataAccount(account17, date, StringPool.get(13236));
			listDataCall.add(nDataAccount);
		}
		// Holds zero to five entries.
		return listDataCall;
	}
	/**
	 * Collects slots 3, 13, 16 and 19, in that order; unlike the other getData methods it also
	 * changes the value text of two slots by appending a pooled suffix.
	 */
	public ArrayList<NDataAccount> getDataSMS(){
		ArrayList<NDataAccount> listDataSMS = new ArrayList<>();
		String account3 = this.getAccount3();
		String account3Date = this.getExpire3();
		String date;
		// Shared third argument for slots 3 and 16; slots 13 and 19 read their own entries.
		String of = StringPool.get(13242);
		String targetFormat = StringPool.get(13243);
		String sourceFormat = StringPool.get(13244);
		if(!TextUtils.isEmpty(account3)){
			date = TimeUtils.convertDateToDate(account3Date, sourceFormat, targetFormat);
			NDataAccount nDataAccount = new NDataAccount(account3, date, of);
			listDataSMS.add(nDataAccount);
		}
		String account13 = this.getAccount13();
		String account13Date = this.getExpire13();
		// Appended to the raw value of slots 13 and 16 only, with no separator: for account13 =
		// "50" the entry's value is "50" followed directly by the suffix text.
		String suffix = StringPool.get(13245);
		if(!TextUtils.isEmpty(account13)){
			date = TimeUtils.convertDateToDate(account13Date, sourceFormat, targetFormat);
			NDataAccount nDataAccount = new NDataAccount(account13 + suffix, date, StringPool.get(13246));
			listDataSMS.add(nDataAccount);
		}

		String account16 = this.getAccount16();
		String account16Date = this.getExpire16();
		if(!TextUtils.isEmpty(account16)){
			date = TimeUtils.convertDateToDate(account16Date, sourceFormat, targetFormat);
			NDataAccount nDataAccount = new NDataAccount(account16 + suffix, date, of);
			listDataSMS.add(nDataAccount);
		}

		// Slot 19 keeps its value unchanged, as slot 3 does.
		String account19 = this.getAccount19();
		String account19Date = this.getExpire19();
		if(!TextUtils.isEmpty(account19)){
			date = TimeUtils.convertDateToDate(account19Date, sourceFormat, targetFormat);
			NDataAccount nDataAccount = new NDataAccount(account19, date, StringPool.get(13247));
			listDataSMS.add(nDataAccount);
		}
		// Holds zero to four entries.
		return listDataSMS;
	}

	/**
	 * Collects slots 5, 10 and 18, in that order, each with its own pooled third argument and with
	 * the pattern pair this method reads from StringPool.
	 */
	public ArrayList<NDataAccount> getDataData(){
		ArrayList<NDataAccount> listDataData = new ArrayList<>();
		String account5 = this.getAccount5();
		String account5Date = this.getExpire5();
		String date;
		String targetFormat = StringPool.get(13237);
		String sourceFormat = StringPool.get(13238);
		if(!TextUtils.isEmpty(account5)){
			date = TimeUtils.convertDateToDate(account5Date, sourceFormat, targetFormat);
			NDataAccount nDataAccount = new NDataAccount(account5, date, StringPool.get(13239));
			listDataData.add(nDataAccount);
		}
		String account10 = this.getAccount10();
		String account10Date = this.getExpire10();
		if(!TextUtils.isEmpty(account10)){
			date = TimeUtils.convertDateToDate(account10Date, sourceFormat, targetFormat);
			NDataAccount nDataAccount = new NDataAccount(account10, date, StringPool.get(13240));
			listDataData.add(nDataAccount);
		}

		String account18 = this.getAccount18();
		String account18Date = this.getExpire18();
		if(!TextUtils.isEmpty(account18)) {
			date = TimeUtils.convertDateToDate(account18Date, sourceFormat, targetFormat);
			NDataAccount nDataAccount = new NDataAccount(account18, date, StringPool.get(13241));
			listDataData.add(nDataAccount);
		}
		// Holds zero to three entries; together with the other three getData lists it covers every
		// index from 2 to 21 exactly once.
		return listDataData;
	}



}
