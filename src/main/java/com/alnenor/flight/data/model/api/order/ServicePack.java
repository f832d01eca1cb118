/*
 * Describes a selectable service package with price, fees, price limits and benefit settings. Gson
 * fills it from JSON, and it can be carried in a Parcel. It also holds a LiveData selection flag
 * for the UI. The binding adapter fills a RadioGroup with one inflated item per package and hands
 * each item its model and a shared listener. The selection flag is transient and not parcelled, so
 * it lives only in memory. writeToParcel and the Parcel constructor must handle the fields in the
 * same order.
 */
package com.alnenor.flight.data.model.api.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.R;
import com.alnenor.flight.databinding.TrpFlightItemServicePackBinding;

import java.util.List;

public class ServicePack implements Parcelable {

	/**
	 * Clears the group before adding, so each rebind replaces the items instead of appending.
	 * Items follow list order, each gets its own binding, and all of them share one listener.
	 * servicePacks must be non-null, since forEach is called on it directly.
	 */
	@BindingAdapter({"servicePacksAnL", "onCheckedChangeListenerAnL"})
	public static void setServicePackList(RadioGroup radioGroup, List<ServicePack> servicePacks, OnServicePackNotifyChangeListener listener) {
		radioGroup.removeAllViews();
		servicePacks.forEach(servicePack -> {
			TrpFlightItemServicePackBinding binding = TrpFlightItemServicePackBinding
					.inflate(LayoutInflater.from(radioGroup.getContext()), radioGroup, false);
			RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Top margin only, converted from the dimension resource to pixels and cut to an int.
			params.setMargins(0, (int) radioGroup.getResources().getDimension(R.dimen.trp_flight_dip_8), 0, 0);
			binding.getRoot().setLayoutParams(params);
			binding.setModel(servicePack);
			binding.setOnCheckedChange(listener);
			radioGroup.addView(binding.getRoot());
		});
	}


	@SerializedName("id")
	@Expose
	private Integer id;

	@SerializedName("title")
	@Expose
	private String title;

	@SerializedName("price")
	@Expose
	private Double price;

	@SerializedName("fees")
	@Expose
	private Double fees;

	@SerializedName("feesDescription")
	@Expose
	private String feesDescription;

	@SerializedName("noteMessage")
	@Expose
	private String noteMessage;

	@SerializedName("benefitPackageSetting")
	@Expose
	private BenefitPackageSetting benefitPackageSetting;

	@SerializedName("type")
	@Expose
	private String type;

	/**
	 * Primitive fields default to 0 when the JSON key is missing, and they are parcelled directly
	 * with no presence byte.
	 */
	@SerializedName("maxPercentPrice")
	@Expose
	private float maxPercentPrice;

	@SerializedName("maxPrice")
	@Expose
	private double maxPrice;

	@SerializedName("minPrice")
	@Expose
	private double minPrice;

	public String getFeesDescription() {
		return feesDescription;
	}

	public void setFeesDescription(String feesDescription) {
		this.feesDescription = feesDescription;
	}

	public Double getFees() {
		return fees;
	}

	public void setFees(Double fees) {
		this.fees = fees;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNoteMessage() {
		return noteMessage;
	}

	public void setNoteMessage(String noteMessage) {
		this.noteMessage = noteMessage;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	/**
	 * Gson skips transient fields and writeToParcel leaves this out, so selection is never
	 * serialized. The initializer gives each instance its own LiveData.
	 */
	private transient MutableLiveData<Boolean> isSelected = new MutableLiveData<>();

	/**
	 * MutableLiveData.setValue must run on the main thread, so this constructor has to be called
	 * there.
	 */
	public ServicePack() {
		this.isSelected.setValue(false);
	}

	public void setSelected(boolean isSelected) {
		this.isSelected.setValue(isSelected);
	}

	public BenefitPackageSetting getBenefitPackageSetting() {
		return benefitPackageSetting;
	}

	public void setBenefitPackageSetting(BenefitPackageSetting benefitPackageSetting) {
		this.benefitPackageSetting = benefitPackageSetting;
	}

	public MutableLiveData<Boolean> getIsSelected() {
		return isSelected;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Reads in the same order writeToParcel writes. It does not set isSelected, so a pack restored
	 * from a Parcel returns null from getIsSelected().getValue() until setSelected is called.
	 */
	public ServicePack(Parcel in) {
		if (in.readByte() == 0) {
			id = null;
		} else {
			id = in.readInt();
		}
		title = in.readString();
		if (in.readByte() == 0) {
			price = null;
		} else {
			price = in.readDouble();
		}
		if (in.readByte() == 0) {
			fees = null;
		} else {
			fees = in.readDouble();
		}
		feesDescription = in.readString();
		noteMessage = in.readString();
		benefitPackageSetting = in.readParcelable(BenefitPackageSetting.class.getClassLoader());
		type = in.readString();
		maxPercentPrice = in.readFloat();
		maxPrice = in.readDouble();
		minPrice = in.readDouble();
	}

	public static final Creator<ServicePack> CREATOR = new Creator<ServicePack>() {
		@Override
		public ServicePack createFromParcel(Parcel in) {
			return new ServicePack(in);
		}

		@Override
		public ServicePack[] newArray(int size) {
			return new ServicePack[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		if (id == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(id);
		}
		dest.writeString(title);
		if (price == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(price);
		}
		if (fees == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(fees);
		}
		dest.writeString(feesDescription);
		dest.writeString(noteMessage);
		dest.writeParcelable(benefitPackageSetting, flags);
		dest.writeString(type);
		dest.writeFloat(maxPercentPrice);
		dest.writeDouble(maxPrice);
		dest.writeDouble(minPrice);
	}

	/**
	 * Callback given to every item of the RadioGroup. It receives the package, its new checked
	 * state and whether the change came from the user.
	 */
	public interface OnServicePackNotifyChangeListener {
		void onChange(ServicePack servicePack, boolean isChecked, boolean fromUser);
	}
}
