/*
 * Describes one category entry. Gson reads it from keys name, id, image, Description, Url, Type,
 * mode and body, or it is built in code through the constructors. nameIcon and ImageResource have
 * no annotation and are set only by the five-argument constructor or by their setters. The class
 * extends MsisdnModel, so it also inherits that class's members.
 */
package com.sellania.myviettel.model;

import com.quarefen.myviettel.xhhbh.model.MsisdnModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryModel extends MsisdnModel implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The JSON key is "name", but the value is read and written through getTitle and setTitle.
	 */
	@SerializedName("name")
	private String Title = "";
	@SerializedName("id")
	private int Id = 0;
	@SerializedName("image")
	private String Image = "";
	@SerializedName("Description")
	private String Description = "";
	@SerializedName("Url")
	private String Url = "";
	@SerializedName("Type")
	private int Type = 0;
	private String nameIcon;
	@SerializedName("mode")
	private String mode = "";
	/**
	 * Stays 0 unless the five-argument constructor or setImageResource sets it.
	 */
	private int ImageResource = 0;
	@SerializedName("body")
	private String body;

	public String getBody() {
		return body;
	}

	public String getDescription() {
		return Description;
	}

	public int getId() {
		return Id;
	}

	public String getImage() {
		return Image;
	}

	public int getImageResource() {
		return ImageResource;
	}

	public String getMode() {
		return mode;
	}

	/**
	 * Only this getter guards against null. body and nameIcon start null, while the other string
	 * fields start as "".
	 */
	public String getNameIcon() {
		return nameIcon == null ? "" : nameIcon;
	}

	public String getTitle() {
		return Title;
	}

	public int getType() {
		return Type;
	}

	public String getUrl() {
		return Url;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setDescription(String description) {
		this.Description = description;
	}

	public void setId(int id) {
		this.Id = id;
	}

	public void setImage(String image) {
		this.Image = image;
	}

	public void setImageResource(int imageResource) {
		this.ImageResource = imageResource;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setNameIcon(String nameIcon) {
		this.nameIcon = nameIcon;
	}

	public void setTitle(String title) {
		this.Title = title;
	}

	public void setType(int type) {
		this.Type = type;
	}

	public void setUrl(String url) {
		this.Url = url;
	}

	public CategoryModel() {

	}

	/**
	 * Leaves Type and ImageResource at 0 and every other field at its initializer.
	 */
	public CategoryModel(int id, String title) {
		super();
		setTitle(title);
		setId(id);
	}

	public CategoryModel(int id, String title, int type) {
		super();
		setTitle(title);
		setId(id);
		setType(type);
	}

	/**
	 * Assigns the fields directly rather than through the setters. The result matches, since each
	 * setter only assigns.
	 */
	public CategoryModel(int id, String title, int imageResource, int type, String nameIcon) {
		super();
		this.Id = id;
		this.Title = title;
		this.ImageResource = imageResource;
		this.Type = type;
		this.nameIcon = nameIcon;
	}

}
