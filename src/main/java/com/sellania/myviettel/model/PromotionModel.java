/*
 * Describes one service package or promotion item parsed from JSON by Gson, and adapts it to
 * BaseServiceItemModel: the short name is its display name, the title is its display description
 * and the image is its icon. Most members map straight to JSON keys. containsTag,
 * getBgHeaderPackage, getNamePackage and isRegister derive results by comparing stored values with
 * strings from Decoder.decode. setTypePack recomputes isRoaming, isMyNtdtPackage and
 * isRoamingPackage from attr, so it must run after attr is filled.
 */
package com.sellania.myviettel.model;

import com.quarefen.myviettel.omnichanel.model.BaseServiceItemModel;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import strings.Decoder;

public class PromotionModel extends BaseServiceItemModel implements Serializable {
	/**
	 * getSerialVersionUID returns the literal 1L rather than reading this constant, so a change
	 * here is not reflected there.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Declared defaults like this "" apply when the no-arg constructor builds the object and the
	 * key is absent. A setter, or an explicit null in the parsed data, can still clear them, which
	 * is why many getters check for null again.
	 */
	@SerializedName("label")
	private String label = "";

	@SerializedName("route")
	private String route = "";

	@SerializedName("code")
	private String code = "";

	/**
	 * The "title" key fills name, which getDisplayDescription returns; getDisplayName shows
	 * shortName instead, so the two display texts can differ.
	 */
	@SerializedName("title")
	private String name = "";

	@SerializedName("type")
	private int type = 0;

	@SerializedName("link")
	private String url = "";

	@SerializedName("image")
	private String image = "";

	@SerializedName("background")
	private String background = "";

	@SerializedName("channel")
	private String channel = "";

	@SerializedName("short_name")
	private String shortName = "";

	@SerializedName("des")
	private String description = "";

	@SerializedName("confirm")
	private String messageDialog = "";

	@SerializedName("auto_extend")
	private int autoExtend;

	/**
	 * These price fields are package-private ints, so a missing key leaves them at 0.
	 */
	@SerializedName("promotion_price")
	int promotion_price;

	@SerializedName("price")
	int price;

	@SerializedName("bookingTime")
	private int bookingTime;

	@SerializedName("ctt")
	private int mCtt;

	@SerializedName("allow_viettelpay")
	private int mAllowViettelpay;

	@SerializedName("is_italk")
	String italk;

	private Integer typeViettelpay;

	@SerializedName("viewInfo")
	String viewInfo;

	@SerializedName("is_098")
	String is098 = "";

	@SerializedName("is_bang_ma_098")
	int isBangMa098 = 0;

	@SerializedName("mainOffer")
	private String mainOffer;

	@SerializedName("listIcon")
	private List<String> listIcon;

	@SerializedName("policy")
	String policy;

	@SerializedName("usePolicy")
	String usePolicy;

	@SerializedName("isRoamingPackage")
	private int isRoamingPackage;

	@SerializedName("cycle")
	private String cycle;

	/**
	 * setTypePack overwrites isRoaming and isMyNtdtPackage from attr; isPackageViewed is not
	 * touched by it and changes only through setPackageViewed.
	 */
	private boolean isRoaming = false;
	private boolean isMyNtdtPackage = false;
	private boolean isPackageViewed;

	@SerializedName("pack_name")
	private String pack_name;

	@SerializedName("countryName")
	private String countryName;

	@SerializedName("confirm_reg")
	private String confirmReg;

	@SerializedName("confirm_reg_reason")
	private String confirmRegReason;

	@SerializedName("confirm_reg_viettelId")
	private String mConfirmRegViettelId;

	@SerializedName("confirm_reg_viettelId_reason")
	private String mConfirmRegViettelIdStringReason;

	@SerializedName("confirm_unreg")
	private String confirmUnreg;

	/**
	 * Read by getBgHeaderPackage (first element only) and by setTypePack (any element); setAttr
	 * accepts either a single string or a list for it.
	 */
	@SerializedName("attr")
	private List<String> attr;

	@SerializedName("tag")
	private String tag;

	/**
	 * Unlike tag, this is one delimited string that containsTag splits and searches.
	 */
	@SerializedName("tags")
	String tags;

	@SerializedName("tagPromotion")
	private String tagPromotion;

	/**
	 * Used by isRegister only when packTypeReg matches its special constant.
	 */
	@SerializedName("used_state")
	String usedState;

	@SerializedName("viettelIdPoints")
	private String viettelIdPoints;

	@SerializedName("shortDesc")
	private String shortDesc;

	@SerializedName("high_speed")
	private String highSpeed;

	@SerializedName("guide")
	private String guide;

	@SerializedName("refundNote")
	private String refundNote;

	@SerializedName("refundAmount")
	private String refundAmount;

	@SerializedName("messagePromotion")
	private String mMessagePromotion;

	@SerializedName("fieldValue")
	List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> fieldValueList;

	@SerializedName("postpaid_reason")
	private String postpaid_reason;

	/**
	 * Each constructor sets this from its own decoded constant. Gson uses the no-arg constructor,
	 * so a parsed object holds that constructor's value unless the JSON has a "typeXNTVBH" key.
	 */
	String typeXNTVBH;

	@SerializedName("detailPromotion")
	private String mDetailPromotion;

	/**
	 * Selects the branch in both isRegister and getNamePackage.
	 */
	@SerializedName("packTypeReg")
	String packTypeReg = "";

	@SerializedName("id")
	private String id;

	boolean success = false;

	private String voucherList = "";

	/**
	 * Starts at 0, so isRegister's fallback branch reports "not registered" until setIsReg stores
	 * a nonzero value.
	 */
	private Integer isReg = 0;

	private int position = 0;

	private boolean isShowDescription = false;

	/**
	 * Splits tags on a decoded separator, which String.split treats as a regular expression. Each
	 * piece is compared with tagParam after lowercasing both, and the result is false when
	 * StringUtils.isEmpty reports either input empty. Example: tags holding "Hot" and "New" joined
	 * by that separator gives true for containsTag("NEW"), but false for the partial "Ne".
	 */
	public boolean containsTag(String tagParam) {
		if (StringUtils.isEmpty(tags) || StringUtils.isEmpty(tagParam)) {
			return false;
		}
		String[] arr = tags.split(Decoder.decode(12652));
		List<String> list = new ArrayList<String>(Arrays.asList(arr));
		for (String string : list) {
			if (tagParam.toLowerCase().equals(string.toLowerCase())) {
				return true;
			}
		}
		return false;
	}

	public int getAllowViettelpay() {
		return mAllowViettelpay;
	}

	public void setAllowViettelpay(int mAllowViettelpay) {
		this.mAllowViettelpay = mAllowViettelpay;
	}

	/**
	 * Never returns null, but the empty list given for a null attr is a new object on each call,
	 * so adding to it stores nothing in this model.
	 */
	public List<String> getAttr() {
		return attr == null ? new ArrayList<String>() : attr;
	}

	public int getAutoExtend() {
		return autoExtend;
	}

	public String getBackground() {
		return background;
	}

	// Header background chosen from the first attribute of the package
	public int getBgHeaderPackage() {
		// Only the first attribute is checked, so a matching value at a later index still gives
		// the default header, as does an empty list.
		if (getAttr().isEmpty()) {
			return R.drawable.img_header_package_name;
		}
		String attrType = getAttr().get(0);
		if (attrType.equals(Decoder.decode(12655))) {
			return R.drawable.bg_header_pack_mxh;
		} else if (attrType.equals(Decoder.decode(12654))) {
			return R.drawable.bg_header_pack_money;
		} else if (attrType.equals(Decoder.decode(12653))) {
			return R.drawable.bg_header_roaming;
		}
		return R.drawable.img_header_package_name;
	}

	public int getBookingTime() {
		return bookingTime;
	}

	public String getChannel() {
		return channel;
	}

	public String getCode() {
		return code == null ? "" : code;
	}

	public String getConfirmReg() {
		return confirmReg;
	}

	public String getConfirmRegReason() {
		return confirmRegReason == null ? "" : confirmRegReason;
	}

	public String getConfirmRegViettelId() {
		return mConfirmRegViettelId == null ? "" : mConfirmRegViettelId;
	}

	public String getConfirmUnreg() {
		return confirmUnreg;
	}

	public String getCountryName() {
		return countryName;
	}

	public int getCtt() {
		return mCtt;
	}

	public String getCycle() {
		return cycle == null ? "" : cycle;
	}

	public String getDescription() {
		return description == null ? "" : description;
	}

	@Override
	public String getDisplayDescription() {
		return getName();
	}

	@Override
	public String getDisplayName() {
		return getShortName();
	}

	public List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> getFieldValueList() {
		return fieldValueList == null ? new ArrayList<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue>() : fieldValueList;
	}

	public String getGuide() {
		return guide;
	}

	public String getHighSpeed() {
		return highSpeed;
	}

	@Override
	public String getIcon() {
		return getImage();
	}

	public String getId() {
		return id == null ? "" : id;
	}

	public String getImage() {
		return image;
	}

	public String getIs098() {
		return is098 == null ? "" : is098;
	}

	public int getIsBangMa098() { return isBangMa098; }

	public Integer getIsReg() {
		return isReg;
	}

	public int getIsRoamingPackage() {
		return isRoamingPackage;
	}

	public String getItalk() {
		return italk == null ? "" : italk;
	}

	public String getLabel() {
		// A null label falls back to a decoded default string rather than the empty string used by
		// the other getters.
		return label == null ? Decoder.decode(12656) : label;
	}

	public List<String> getListIcon() {
		return listIcon == null ? new ArrayList<>() : listIcon;
	}

	public String getMainOffer() {
		return mainOffer == null ? "" : mainOffer;
	}

	public String getMessageDialog() {
		return messageDialog == null ? "" : messageDialog;
	}

	public String getName() {
		return name;
	}

	/**
	 * Takes shortName when packTypeReg equals a decoded constant, and pack_name otherwise; both
	 * getters turn null into "", so name is never null. An empty name is returned at once with no
	 * suffix. Otherwise a decoded suffix is appended whenever cycle is non-empty: pack_name "ABC"
	 * with cycle "30" gives "ABC" plus that suffix, and with cycle null gives just "ABC".
	 */
	public String getNamePackage() {
		String name;
		if (getPackTypeReg() != null && getPackTypeReg().equals(Decoder.decode(12657))) {
			name = getShortName();
		} else {
			name = getPack_name();
		}

		if (name.isEmpty()) {
			return name;
		}
		if (!getCycle().isEmpty()) {
			name = name.concat(Decoder.decode(12658));
		}
		return name;
	}

	@SerializedName("type")
	public String getPackTypeReg() {
		return packTypeReg;
	}

	public String getPack_name() {
		return pack_name == null ? "" : pack_name;
	}

	public String getPolicy() {
		return policy;
	}

	public int getPosition() {
		return position;
	}

	public String getPostpaid_reason() {
		return postpaid_reason;
	}

	public int getPrice() {
		return price;
	}

	public int getPromotion_price() {
		return promotion_price;
	}

	public String getRefundAmount() {
		return refundAmount == null ? "" : refundAmount;
	}

	public String getRefundNote() {
		return refundNote == null ? "" : refundNote;
	}

	public String getRoute() {
		return route;
	}

	public String getShortDesc() {
		return shortDesc == null ? "" : shortDesc;
	}

	public String getShortName() {
		return shortName == null ? "" : shortName;
	}

	public String getTag() {
		return tag;
	}

	public String getTagPromotion() {
		return tagPromotion == null ? "" : tagPromotion;
	}

	public String getTags() {
		return tags;
	}

	public int getType() {
		return type;
	}

	/**
	 * Null reads as 23, so callers always receive a non-null Integer.
	 */
	public Integer getTypeViettelpay() {
		return typeViettelpay == null ? 23 : typeViettelpay;
	}

	public String getTypeXNTVBH() {
		return typeXNTVBH;
	}

	public String getUrl() {
		return url == null ? "" : url;
	}

	public String getUsePolicy() {
		return usePolicy;
	}

	public String getUsedState() {
		return usedState;
	}

	public String getViettelIdPoints() {
		return viettelIdPoints == null ? "" : viettelIdPoints;
	}

	public String getViewInfo() {
		return viewInfo == null ? "" : viewInfo;
	}

	public String getVoucherList() {
		return voucherList == null ? "" : voucherList;
	}

	public String getmConfirmRegViettelIdStringReason() {
		return mConfirmRegViettelIdStringReason;
	}

	public String getmDetailPromotion() {
		return mDetailPromotion == null ? "" : mDetailPromotion;
	}

	public String getmMessagePromotion() {
		return mMessagePromotion == null ? "" : mMessagePromotion;
	}

	public boolean isMyNtdtPackage() {
		return isMyNtdtPackage;
	}

	public boolean isPackageViewed() {
		return isPackageViewed;
	}

	/**
	 * When packTypeReg equals one decoded constant, the package counts as registered only if
	 * usedState is non-empty and differs from a second decoded constant. Any other packTypeReg,
	 * null included, falls back to isReg, where any nonzero value means registered. For example,
	 * isReg 1 with another pack type gives true, while a null usedState under the special pack
	 * type gives false whatever isReg holds.
	 */
	public boolean isRegister() {
		if (Decoder.decode(12659).equals(packTypeReg)) {
			return usedState != null && !usedState.isEmpty() && !Decoder.decode(12660).equals(usedState);
		} else {
			return isReg.intValue() != 0;
		}
	}

	public boolean isRoaming() {
		return isRoaming;
	}

	public boolean isShowDescription() {
		return isShowDescription;
	}

	public boolean isSuccess() {
		return success;
	}

	/**
	 * A String becomes a one-element list from Collections.singletonList, which cannot be modified
	 * later. A List is kept as the same reference through an unchecked cast, so its elements are
	 * not checked to be strings. Any other type, null included, leaves attr unchanged.
	 */
	public void setAttr(Object attrObject) {
		if (attrObject instanceof String) {
			attr = Collections.singletonList((String) attrObject);
		} else if (attrObject instanceof List<?>) {
			attr = (List<String>) attrObject;
		}
	}

	public void setAutoExtend(int autoExtend) {
		this.autoExtend = autoExtend;
	}

	public void setBackground(String background) {
		this.background = background;
	}

	public void setBookingTime(int bookingTime) {
		this.bookingTime = bookingTime;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setConfirmReg(String confirmReg) {
		this.confirmReg = confirmReg;
	}

	public void setConfirmRegReason(String confirmRegReason) {
		this.confirmRegReason = confirmRegReason;
	}

	public void setConfirmRegViettelId(String confirmRegViettelId) {
		this.mConfirmRegViettelId = confirmRegViettelId;
	}

	public void setConfirmUnreg(String confirmUnreg) {
		this.confirmUnreg = confirmUnreg;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public void setCtt(int ctt) {
		this.mCtt = ctt;
	}

	public void setCycle(String cycle) {
		this.cycle = cycle;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFieldValueList(List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> fieldValueList) {
		this.fieldValueList = fieldValueList;
	}

	public void setGuide(String guide) {
		this.guide = guide;
	}

	public void setHighSpeed(String highSpeed) {
		this.highSpeed = highSpeed;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setIs098(String is098) {
		this.is098 = is098;
	}

	public void setIsBangMa098(int isBangMa098) { this.isBangMa098 = isBangMa098; }

	public void setIsReg(Integer type) {
		this.isReg = type;
	}

	public void setIsRoamingPackage(int isRoamingPackage) {
		this.isRoamingPackage = isRoamingPackage;
	}

	public void setItalk(String italk) {
		this.italk = italk;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setListIcon(List<String> listIcon) {
		this.listIcon = listIcon;
	}

	public void setMainOffer(String mainOffer) {
		this.mainOffer = mainOffer;
	}

	public void setMessageDialog(String messageDialog) {
		this.messageDialog = messageDialog;
	}

	public void setMyNtdtPackage(boolean isMyNtdtPackage) {
		this.isMyNtdtPackage = isMyNtdtPackage;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPackTypeReg(String typePack) {
		this.packTypeReg = typePack;
	}

	public void setPackageViewed(boolean isViewed) {
		this.isPackageViewed = isViewed;
	}

	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setPostpaid_reason(String postpaid_reason) {
		this.postpaid_reason = postpaid_reason;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setPromotion_price(int promotion_price) {
		this.promotion_price = promotion_price;
	}

	public void setRefundAmount(String refundAmount) {
		this.refundAmount = refundAmount;
	}

	public void setRefundNote(String refundNote) {
		this.refundNote = refundNote;
	}

	public void setRoaming(boolean isRoaming) {
		this.isRoaming = isRoaming;
	}

	public void setRoute(String route) {
		this.route = route;
	}

	public void setShortDesc(String shortDesc) {
		this.shortDesc = shortDesc;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public void setShowDescription(boolean isShowDescription) {
		this.isShowDescription = isShowDescription;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setTagPromotion(String tagPromotion) {
		this.tagPromotion = tagPromotion;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Checks attr against three decoded constants in order, and the first match wins. The first
	 * constant clears all three flags, the second marks roaming with isRoamingPackage 1, and the
	 * third sets isMyNtdtPackage; no match, or an empty attr, ends with all flags cleared. For
	 * example, attr holding both the second and third constants yields roaming only.
	 */
	public void setTypePack() {
		if (getAttr().isEmpty()) {
			isRoaming = false;
			isMyNtdtPackage = false;
			isRoamingPackage = 0;
		}
		if (getAttr().contains(Decoder.decode(12661))) {
			isRoaming = false;
			isMyNtdtPackage = false;
			isRoamingPackage = 0;
		} else if (getAttr().contains(Decoder.decode(12662))) {
			isRoaming = true;
			isMyNtdtPackage = false;
			isRoamingPackage = 1;
		} else if (getAttr().contains(Decoder.decode(12663))) {
			isRoaming = false;
			isMyNtdtPackage = true;
			isRoamingPackage = 0;
		} else {
			isRoaming = false;
			isMyNtdtPackage = false;
			isRoamingPackage = 0;
		}
	}

	public void setTypeViettelpay(Integer typeViettelpay) {
		this.typeViettelpay = typeViettelpay;
	}

	public void setTypeXNTVBH(String typeXNTVBH) {
		this.typeXNTVBH = typeXNTVBH;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUsePolicy(String usePolicy) {
		this.usePolicy = usePolicy;
	}

	public void setUsedState(String usedState) {
		this.usedState = usedState;
	}

	public void setViettelIdPoints(String viettelIdPoints) {
		this.viettelIdPoints = viettelIdPoints;
	}

	public void setViewInfo(String viewInfo) {
		this.viewInfo = viewInfo;
	}

	public void setVoucherList(String voucherList) {
		this.voucherList = voucherList;
	}

	public void setmConfirmRegViettelIdStringReason(String mConfirmRegViettelIdStringReason) {
		this.mConfirmRegViettelIdStringReason = mConfirmRegViettelIdStringReason;
	}

	/**
	 * Sets only typeXNTVBH, so every other field keeps its declared default, such as "" for label
	 * and code, until a setter or Gson fills it.
	 */
	public PromotionModel() {
		typeXNTVBH = Decoder.decode(12649);
	}

	/**
	 * Builds a minimal item with a title and a numeric type; typeXNTVBH gets this constructor's
	 * own decoded constant.
	 */
	public PromotionModel(String name, int type) {
		typeXNTVBH = Decoder.decode(12650);
		this.setName(name);
		this.setType(type);
	}

	/**
	 * Values pass through the setters unchanged, so null arguments are stored. getCode and getUrl
	 * turn them back into "" on read, while getName returns null.
	 */
	public PromotionModel(String code, String name, int type, String url) {
		typeXNTVBH = Decoder.decode(12651);
		this.setCode(code);
		this.setName(name);
		this.setType(type);
		this.setUrl(url);
	}

	public static long getSerialVersionUID() {
		return 1L;
	}

	/**
	 * Reports every promotion item as not view-only.
	 */
	@Override
	public boolean isViewOnly() {
		return false;
	}
}
