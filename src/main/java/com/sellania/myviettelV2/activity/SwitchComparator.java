package com.sellania.myviettelV2.activity;

import com.quarefen.myviettel.model.diy.LstPackage;

import java.util.Comparator;

/**
 * Raw comparator chosen by kind; every kind, including any value above 7, compares LstPackage
 * items, and other element types throw ClassCastException. The string comparisons that kinds 0
 * and 1 named are not held by their screens and no caller creates those kinds.
 */
public final class SwitchComparator implements Comparator
{
	public final int kind;

	public SwitchComparator(int kind)
	{
		this.kind = kind;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final int compare(Object o1, Object o2)
	{
		switch(this.kind)
		{
			case 2:
				return CustomPackagePersonalO6MActivity.compareCallInDifference((LstPackage)o1, (LstPackage)o2);
			case 3:
				return CustomPackagePersonalO6MActivity.compareCallInEquality((LstPackage)o1, (LstPackage)o2);
			case 4:
				return CustomPackagePersonalO6MActivity.comparePriceEquality((LstPackage)o1, (LstPackage)o2);
			case 5:
				return CustomPackagePersonalO6MActivity.compareDataDifference((LstPackage)o1, (LstPackage)o2);
			case 6:
				return CustomPackagePersonalO6MActivity.compareDataEquality((LstPackage)o1, (LstPackage)o2);
			case 7:
				return CustomPackagePersonalO6MActivity.comparePriceDescending((LstPackage)o1, (LstPackage)o2);
			default:
				return CustomPackagePersonalO6MActivity.comparePriceAscending((LstPackage)o1, (LstPackage)o2);
		}
	}
}
