/*
 * Describes one step or package option in a selectable list, holding display text, price strings
 * and selection flags that callers toggle through setters. Instances sort by price, because
 * compareTo parses the price strings into whole numbers. equals and hashCode keep plain object
 * identity.
 */
package com.sellania.myviettel.model;

import androidx.annotation.NonNull;

public class StepModel implements Comparable<StepModel>
{
	String cycle;
	String packageCycle;
	String packageData;
	String packageDes;
	String packageName;
	String packagePrice;
	boolean isPreSelected;
	boolean isLineSelected;
	boolean isTextFocus;
	boolean isSelected;
	String title;
	String price;
	boolean isLineFirstSelected;

	/**
	 * Builds a step that holds display state only. The package fields stay null, so getPackageName
	 * and similar getters return null, while getPackageDes returns "".
	 */
	public StepModel(String title, String price, boolean isSelected, boolean isPreSelected, boolean isLineSelected, boolean isTextFocus)
	{
		super();
		this.title = title;
		this.price = price;
		this.isSelected = isSelected;
		this.isPreSelected = isPreSelected;
		this.isLineSelected = isLineSelected;
		this.isTextFocus = isTextFocus;
	}

	/**
	 * Builds a step that carries package details; the pre-selected, line, focus and first-line
	 * flags start false.
	 */
	public StepModel(String title, String price, String cycle, String packageData, String packageCycle, String packagePrice, String packageName, String packageDes, boolean isSelected)
	{
		super();
		this.title = title;
		this.price = price;
		this.isSelected = isSelected;
		this.cycle = cycle;
		this.packageData = packageData;
		this.packageCycle = packageCycle;
		this.packagePrice = packagePrice;
		this.packageName = packageName;
		this.packageDes = packageDes;
	}

	/**
	 * Delegates to Object, so two steps with equal fields differ unless they are the same
	 * instance, even when compareTo returns 0 for them.
	 */
	@Override
	public boolean equals(Object o)
	{
		return super.equals(o);
	}

	public String getCycle()
	{
		return cycle;
	}

	public String getPackageCycle()
	{
		return packageCycle;
	}

	public String getPackageData()
	{
		return packageData;
	}

	public String getPackageDes()
	{
		if (packageDes == null) return "";
		return packageDes;
	}

	public String getPackageName()
	{
		return packageName;
	}

	public String getPackagePrice()
	{
		return packagePrice;
	}

	public String getPrice()
	{
		return price;
	}

	public String getTitle()
	{
		return title;
	}

	/**
	 * Identity hash, in line with equals.
	 */
	@Override
	public int hashCode()
	{
		return super.hashCode();
	}

	public boolean isLineFirstSelected()
	{
		return isLineFirstSelected;
	}

	public boolean isLineSelected()
	{
		return isLineSelected;
	}

	public boolean isPreSelected()
	{
		return isPreSelected;
	}

	public boolean isSelected()
	{
		return isSelected;
	}

	public boolean isTextFocus()
	{
		return isTextFocus;
	}

	public void setCycle(String cycle)
	{
		this.cycle = cycle;
	}

	/**
	 * isLineFirstSelected has no constructor argument and changes through this setter.
	 */
	public void setLineFirstSelected(boolean isLineFirstSelected)
	{
		this.isLineFirstSelected = isLineFirstSelected;
	}

	public void setLineSelected(boolean isLineSelected)
	{
		this.isLineSelected = isLineSelected;
	}

	public void setPackageCycle(String packageCycle)
	{
		this.packageCycle = packageCycle;
	}

	public void setPackageData(String packageData)
	{
		this.packageData = packageData;
	}

	public void setPackageDes(String packageDes)
	{
		this.packageDes = packageDes;
	}

	public void setPackageName(String packageName)
	{
		this.packageName = packageName;
	}

	public void setPackagePrice(String packagePrice)
	{
		this.packagePrice = packagePrice;
	}

	public void setPreSelected(boolean isPreSelected)
	{
		this.isPreSelected = isPreSelected;
	}

	public void setSelected(boolean isSelected)
	{
		this.isSelected = isSelected;
	}

	public void setTextFocus(boolean isTextFocus)
	{
		this.isTextFocus = isTextFocus;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	/**
	 * Removes the "đ" sign and the dots before parsing, so "120.000đ" becomes 120000. Any other
	 * character makes parseInt throw NumberFormatException, and a null price throws
	 * NullPointerException. A negative result places this step before o.
	 */
	@Override
	public int compareTo(@NonNull StepModel o)
	{

		int price1 = Integer.parseInt(price.replace("đ", "").replace(".", ""));
		int price2 = Integer.parseInt(o.getPrice().replace("đ", "").replace(".", ""));
		return price1 - price2;
	}
}
