/*
 * Carries the text, prices and register codes of one service, utility or promotion item, together
 * with an EnumServiceUtilityPromotion value. Callers fill it through setters and read it back
 * through getters.
 */
package com.sellania.myviettel.model;

import com.sellania.myviettel.EnumServiceUtilityPromotion;

import java.io.Serializable;

/**
 * Plain holder with no Gson annotations. It is Serializable so a dialog can keep it in its
 * arguments. Most strings start as "", but content, title and the type stay null until set.
 */
public class ServiceUtilityPromotionModel implements Serializable
{
	String bannerUrl = "";
	String charges = "";
	String code = "";
	String content;
	String cycle = "";
	String image = "";
	String price = "";
	String registerCode = "";
	String serviceDescription = "";
	String serviceRouter = "";
	String serviceShow = "";
	String shortDescription = "";
	String shortName = "";
	String subServiceShow = "";

	String title;

	/**
	 * Stays null until set, so readers must handle an item with no type.
	 */
	EnumServiceUtilityPromotion typeServiceUtilityPromotion;

	String unregisterCode = "";

	/**
	 * Getters for bannerUrl, code, image, price and shortName return the field as is, so a null
	 * set here comes back as null; the other string getters turn null into "".
	 */
	public String getBannerUrl()
	{
		return bannerUrl;
	}

	public String getCharges()
	{
		// A null stored through setCharges comes back as ""; getCycle, getRegisterCode and the
		// other guarded getters follow the same pattern.
		if (charges == null) {
			return "";
		}
		return charges;
	}

	public String getCode()
	{
		return code;
	}

	public String getContent()
	{
		return content;
	}

	public String getCycle()
	{
		if (cycle == null) {
			return "";
		}
		return cycle;
	}

	public String getImage()
	{
		return image;
	}

	public String getPrice()
	{
		return price;
	}

	public String getRegisterCode()
	{
		if (registerCode == null) {
			return "";
		}
		return registerCode;
	}

	public String getServiceDescription()
	{
		if (serviceDescription == null) {
			return "";
		}
		return serviceDescription;
	}

	public String getServiceRouter()
	{
		if (serviceRouter == null) {
			return "";
		}
		return serviceRouter;
	}

	public String getServiceShow()
	{
		if (serviceShow == null) {
			return "";
		}
		return serviceShow;
	}

	public String getShortDescription()
	{
		if (shortDescription == null) {
			return "";
		}
		return shortDescription;
	}

	public String getShortName()
	{
		return shortName;
	}

	public String getSubServiceShow()
	{
		if (subServiceShow == null) {
			return "";
		}
		return subServiceShow;
	}

	public String getTitle()
	{
		return title;
	}

	public EnumServiceUtilityPromotion getTypeServiceUtilityPromotion()
	{
		return typeServiceUtilityPromotion;
	}

	public String getUnregisterCode()
	{
		if (unregisterCode == null) {
			return "";
		}
		return unregisterCode;
	}

	/**
	 * Setters store the argument without checks; null is accepted and is handled only by the
	 * getters that guard against it.
	 */
	public void setBannerUrl(String bannerUrl)
	{
		this.bannerUrl = bannerUrl;
	}

	public void setCharges(String charges)
	{
		this.charges = charges;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public void setCycle(String cycle)
	{
		this.cycle = cycle;
	}

	public void setImage(String image)
	{
		this.image = image;
	}

	public void setPrice(String price)
	{
		this.price = price;
	}

	public void setRegisterCode(String registerCode)
	{
		this.registerCode = registerCode;
	}

	public void setServiceDescription(String serviceDescription)
	{
		this.serviceDescription = serviceDescription;
	}

	public void setServiceRouter(String serviceRouter)
	{
		this.serviceRouter = serviceRouter;
	}

	public void setServiceShow(String serviceShow)
	{
		this.serviceShow = serviceShow;
	}

	public void setShortDescription(String shortDescription)
	{
		this.shortDescription = shortDescription;
	}

	public void setShortName(String shortName)
	{
		this.shortName = shortName;
	}

	public void setSubServiceShow(String subServiceShow)
	{
		this.subServiceShow = subServiceShow;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	/**
	 * Passing null leaves the item with no type again.
	 */
	public void setTypeServiceUtilityPromotion(EnumServiceUtilityPromotion typeServiceUtilityPromotion)
	{
		this.typeServiceUtilityPromotion = typeServiceUtilityPromotion;
	}

	/**
	 * A null here still reads back as "" through getUnregisterCode.
	 */
	public void setUnregisterCode(String unregisterCode)
	{
		this.unregisterCode = unregisterCode;
	}
}
