/*
 * Holds one survey section read from JSON and can be written to and rebuilt from a Parcel. Only
 * description, id and title cross a Parcel: writeToParcel writes them and the Parcel constructor
 * reads them back in that same order. sectionNextId and the question list are dropped, so a
 * rebuilt section reports "" as its next id and an empty Questiondtos as its question.
 */
package com.raldania.surveysdk.model.SurveyFormForOther;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Sectiondto implements Parcelable {
    public static final Parcelable.Creator<Sectiondto> CREATOR = new Parcelable.Creator<Sectiondto>() {
        @Override
        public Sectiondto createFromParcel(Parcel source) {
            return new Sectiondto(source);
        }

        @Override
        public Sectiondto[] newArray(int size) {
            return new Sectiondto[size];
        }
    };

    @SerializedName("description")
    private String description;
    @SerializedName("sectionNextId")
    private String sectionNextId;


    @SerializedName("id")
    private String id;

    @SerializedName("questionDTOs")
    private ArrayList<Questiondtos> questiondtos;
    @SerializedName("title")
    private String title;

    /**
     * Reads must follow writeToParcel's order exactly, since a Parcel carries no field names;
     * swapping two lines would put the id into description.
     */
    public Sectiondto(Parcel in) {
        this.description = in.readString();
        this.id = in.readString();
        this.title = in.readString();
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Exposes only the first element of the question list. When the list is missing or empty it
     * returns a fresh Questiondtos that is not stored, so edits to it are lost.
     */
    public Questiondtos getQuestiondtos() {
        if (questiondtos != null&&questiondtos.size()!=0) {
            return questiondtos.get(0);
        } else {
            return new Questiondtos();
        }
    }

    /**
     * Creates the list on first use, then adds or overwrites element 0, leaving any later elements
     * untouched.
     */
    public void setQuestiondtos(Questiondtos questiondtos) {
        if (this.questiondtos == null) {
            this.questiondtos = new ArrayList<>();
        }
        if (this.questiondtos.size() == 0) {
            this.questiondtos.add(questiondtos);
        } else {
            this.questiondtos.set(0, questiondtos);
        }
    }

    public String getSectionNextId() {
        return sectionNextId==null?"":sectionNextId;
    }

    public void setSectionNextId(String sectionNextId) {
        this.sectionNextId = sectionNextId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeString(this.title);
    }
}
