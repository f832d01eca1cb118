/*
 * Holds one service entry as Gson reads it from JSON, with most string fields defaulting to "" and
 * many getters turning a null into "". The ServiceModel method copies an instance into a
 * ServiceModel. It reads some values through these null-guarding getters and others straight from
 * the fields, so whether a null survives the copy depends on the field. A few fields carry no
 * @SerializedName, so Gson would match them by their own names.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import guard.Init;

public class ServiceModel2 implements Serializable
{
	/**
	 * These defaults apply when Gson builds the object through the implicit no-argument
	 * constructor and a key is missing; an explicit JSON null still replaces them with null.
	 */
	@SerializedName("service_code")
	private String	code					= "";

	/**
	 * isUser starts at 0 and typeXNTVBH at null; both are package-private, so same-package code
	 * can read them directly.
	 */
	@SerializedName("is_user")
	int	isUser;

	@SerializedName("type_xntvbh")
	String typeXNTVBH;

	/**
	 * Stays null until set, or until getSubServiceCodes stores an empty list in its place.
	 */
	@SerializedName(value = "sub_service_code")
	ArrayList<String> subServiceCodes;

	@SerializedName("service_name")
	private String	name					= "";

	@SerializedName("service_message")
	private String	message					= "";

	@SerializedName("program")
	private String	program					= "";

	@SerializedName("service_amount")
	private String	amount					= "";

	/**
	 * Starts at 0; isEnable treats only the value 1 as enabled.
	 */
	@SerializedName("service_used_state")
	private int usedState = 0;

	@SerializedName("image")
	private String	image					= "";

	@SerializedName("link")
	private String	url						= "";

	@SerializedName("short_name")
	private String	shortName				= "";

	@SerializedName("des")
	private String	des						= "";

	@SerializedName("link_ios")
	private String	link_ios				= "";

	@SerializedName("link_android")
	private String	link_android			= "";

	@SerializedName("type")
	private String	type					= "";

	@SerializedName("confirm")
	private String	messageDialog			= "";

	@SerializedName("confirm_cancel")
	private String	messageDialogUnRegist	= "";

	/**
	 * Unlike the other strings, this default comes from a runtime call to Init.decode rather than
	 * a literal, so the call runs on every construction.
	 */
	@SerializedName("service_view")
	private String	serviceView				= Init.decode(12400);

	@SerializedName("type_name")
	private String	typeName				= "";

	@SerializedName("web_url")
	private String	webUrl					= "";

	@SerializedName("youtube_url")
	private String	youtubeUrl				= "";

	@SerializedName("face_url")
	private String	faceUrl					= "";

	@SerializedName("banner_url")
	private String	bannerUrl				= "";

	@SerializedName("package_name")
	private String	packageName				= "";

	@SerializedName("icon")
	private String	icon					= "";

	@SerializedName("short_description")
	private String	shortDescription		= "";

	@SerializedName("service_id")
	private String	serviceId				= "";

	/**
	 * Keyed map of sub-services; ServiceModel receives only this map's values as a list, in the
	 * map's iteration order, and the keys are dropped.
	 */
	@SerializedName("service_sub")
	private Map<String, ServiceModel.SubServiceModel> subServices = null;

	@SerializedName("icon_pcclink")
	String iconPpclink = "";

	/**
	 * doUuTien, isNull and isUser are not carried over by the ServiceModel method.
	 */
	private int	category				= 0;
	private int	totalItem				= 0;
	private int	doUuTien;
	private boolean isShowDescription = false;
	private boolean isNull = false;


	/**
	 * Builds a new ServiceModel from service2 field by field and returns it. Name, amount and
	 * banner URL pass through getters, so a null name becomes "". Fields read directly, such as
	 * program or serviceId, pass a null through. service2 changes only in that getSubServiceCodes
	 * may store an empty list in it.
	 */
	public ServiceModel ServiceModel(ServiceModel2 service2)
	{
		ServiceModel model = new ServiceModel();
		model.setName(service2.getName());
		model.setType(service2.getType());
		model.setAmount(service2.getAmount());
		model.setBannerUrl(service2.getBannerUrl());
		model.setCategory(service2.category);
		model.setCode(service2.code);
		model.setYoutubeUrl(service2.youtubeUrl);
		model.setWebUrl(service2.webUrl);
		model.setUsedState(service2.usedState);
		model.setUrl(service2.url);
		model.setTypeName(service2.typeName);
		model.setTotalItem(service2.totalItem);
		model.setShowDescription(service2.isShowDescription);
		model.setShortName(service2.shortName);
		model.setServiceView(service2.serviceView);
		model.setServiceId(service2.serviceId);
		model.setProgram(service2.program);
		model.setPackageName(service2.packageName);
		model.setMessageDialogUnRegist(service2.messageDialogUnRegist);
		model.setLink_ios(service2.link_ios);
		model.setLink_android(service2.link_android);
		model.setImage(service2.image);
		model.setIcon(service2.icon);
		model.setFaceUrl(service2.faceUrl);
		model.setDes(service2.des);
		model.setMessage(service2.message);
		model.setMessageDialog(service2.messageDialog);
		model.setShortDescription(service2.shortDescription);
		if(subServices != null){
			ArrayList<ServiceModel.SubServiceModel> subServiceModelArrayList = new ArrayList<>(subServices.values());
			model.setSubServices(subServiceModelArrayList);
		}
		// The raw iconPpclink goes across, not the getIcon fallback; icon was copied separately
		// above.
		model.setIconPpclink(service2.getIconPpclink());
		model.setTypeXNTVBH(service2.getTypeXNTVBH());
		// getSubServiceCodes never returns null, so the copy always receives a list, at least an
		// empty one, and it is the same list object service2 now holds.
		model.setSubServiceCodes(service2.getSubServiceCodes());
		return model;
	}

	/**
	 * Many getters below map null to "", so callers can compare or concatenate without a null
	 * check; getters without the check, such as getProgram, getType or getServiceId, can still
	 * return null.
	 */
	public String getAmount()
	{
		if (amount == null) {
			return "";
		}
		return amount;
	}

	public String getBannerUrl()
	{
		if (bannerUrl == null) {
			return "";
		}
		return bannerUrl;
	}

	public int getCategory()
	{
		return category;
	}

	public String getCode()
	{
		if (code == null) {
			return "";
		}
		return code;
	}

	public String getDes()
	{
		if (des == null) {
			return "";
		}
		return des;
	}

	public int getDoUuTien()
	{
		return doUuTien;
	}

	public String getFaceUrl()
	{
		if (faceUrl == null) {
			return "";
		}
		return faceUrl;
	}

	public String getIcon()
	{
		// Only a null iconPpclink falls back to icon. Its default "" is returned as is, so icon is
		// reached only when icon_pcclink came as JSON null or was set to null.
		if(iconPpclink==null){
			return icon;
		}
		return iconPpclink;

	}

	public String getIconPpclink() {
		return iconPpclink;
	}

	public String getImage()
	{
		if (image == null) {
			return "";
		}
		return image;
	}

	public int getIsUser()
	{
		return isUser;
	}

	public String getLink_android()
	{
		return link_android;
	}

	public String getLink_ios()
	{
		return link_ios;
	}

	public String getMessage()
	{
		if (message == null) {
			return "";
		}
		return message;
	}

	public String getMessageDialog()
	{
		if (messageDialog == null) {
			return "";
		}
		return messageDialog;
	}

	public String getMessageDialogUnRegist()
	{
		if (messageDialogUnRegist == null) {
			return "";
		}
		return messageDialogUnRegist;
	}

	public String getName()
	{
		if (name == null) {
			return "";
		}
		return name;
	}

	public String getPackageName()
	{
		if (packageName == null) {
			return "";
		}
		return packageName;
	}

	public String getProgram()
	{
		return program;
	}


	public String getServiceId()
	{
		return serviceId;
	}

	public String getServiceView()
	{
		return serviceView;
	}

	public String getShortDescription()
	{
		return shortDescription;
	}

	public String getShortName()
	{
		if (shortName == null) {
			return "";
		}
		return shortName;
	}
	public ArrayList<String> getSubServiceCodes(){
		// On the first call with no list loaded, this creates and keeps an empty list, so the
		// caller gets a live list whose changes stay in this object.
		if(subServiceCodes == null){
			subServiceCodes = new ArrayList<>();
		}
		return subServiceCodes;
	}

	public Map<String, ServiceModel.SubServiceModel> getSubServices()
	{
		return subServices;
	}

	public int getTotalItem()
	{
		return totalItem;
	}

	public String getType()
	{
		return type;
	}

	public String getTypeName()
	{
		if (typeName == null) {
			return "";
		}
		return typeName;
	}

	public String getTypeXNTVBH()
	{
		return typeXNTVBH;
	}

	public String getUrl()
	{
		if (url == null) {
			return "";
		}
		return url;
	}

	public int getUsedState()
	{
		return usedState;
	}

	public String getWebUrl()
	{
		if (webUrl == null) {
			return "";
		}
		return webUrl;
	}

	public String getYoutubeUrl()
	{
		if (youtubeUrl == null) {
			return "";
		}
		return youtubeUrl;
	}

	public boolean isEnable()
	{
		// Only usedState 1 counts as enabled; 0, 2 or any other value gives false.
		return usedState == 1;
	}

	public boolean isNull()
	{
		return isNull;
	}

	public boolean isShowDescription()
	{
		return isShowDescription;
	}


	public void setAmount(String amount)
	{
		this.amount = amount;
	}

	public void setBannerUrl(String bannerUrl)
	{
		this.bannerUrl = bannerUrl;
	}

	public void setCategory(int category)
	{
		this.category = category;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public void setDes(String des)
	{
		this.des = des;
	}

	public void setDoUuTien(int doUuTien)
	{
		this.doUuTien = doUuTien;
	}

	public void setFaceUrl(String faceUrl)
	{
		this.faceUrl = faceUrl;
	}

	public void setIcon(String icon)
	{
		this.icon = icon;
	}

	public void setImage(String image)
	{
		this.image = image;
	}

	public void setIsUser(int isUser)
	{
		this.isUser = isUser;
	}

	public void setLink_android(String link_android)
	{
		this.link_android = link_android;
	}

	public void setLink_ios(String link_ios)
	{
		this.link_ios = link_ios;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}


	public void setMessageDialog(String messageDialog)
	{
		this.messageDialog = messageDialog;
	}


	public void setMessageDialogUnRegist(String messageDialogUnRegist)
	{
		this.messageDialogUnRegist = messageDialogUnRegist;
	}


	public void setName(String name)
	{
		this.name = name;
	}

	public void setNull(boolean isNull)
	{
		this.isNull = isNull;
	}

	public void setPackageName(String packageName)
	{
		this.packageName = packageName;
	}

	public void setProgram(String program)
	{
		this.program = program;
	}

	public void setServiceId(String serviceId)
	{
		this.serviceId = serviceId;
	}

	public void setServiceView(String serviceView)
	{
		this.serviceView = serviceView;
	}

	public void setShortDescription(String shortDescription)
	{
		this.shortDescription = shortDescription;
	}

	public void setShortName(String shortName)
	{
		this.shortName = shortName;
	}

	public void setShowDescription(boolean isShowDescription)
	{
		this.isShowDescription = isShowDescription;
	}

	/**
	 * Accepts null; the next getSubServiceCodes call then replaces it with an empty list.
	 */
	public void setSubServiceCodes(ArrayList<String> subServiceCodes){
		this.subServiceCodes = subServiceCodes;
	}

	public void setSubServices(Map<String, ServiceModel.SubServiceModel> subServices)
	{
		this.subServices = subServices;
	}
	public void setTotalItem(int totalItem)
	{
		this.totalItem = totalItem;
	}
	public void setType(String type)
	{
		this.type = type;
	}
	public void setTypeName(String typeName)
	{
		this.typeName = typeName;
	}
	public void setTypeXNTVBH(String typeXNTVBH)
	{
		this.typeXNTVBH = typeXNTVBH;
	}
	public void setUrl(String url)
	{
		this.url = url;
	}
	public void setUsedState(int usedState)
	{
		this.usedState = usedState;
	}
	public void setWebUrl(String webUrl)
	{
		this.webUrl = webUrl;
	}
	public void setYoutubeUrl(String youtubeUrl)
	{
		this.youtubeUrl = youtubeUrl;
	}
}
