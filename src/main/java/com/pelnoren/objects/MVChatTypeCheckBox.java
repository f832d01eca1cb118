/*
 * A checkbox question in the chat survey, read from JSON. It holds a section id and a question id,
 * a list of choices that can each point to a next section, a text area block and buttons. It also
 * keeps local submitted and content state. Each outer getter replaces a null field with an empty
 * string, list or Textarea and stores it, so edits made through a returned object persist. The
 * three nested types are inner classes, each tied to an enclosing message.
 */
package com.pelnoren.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MVChatTypeCheckBox extends ChatTypeVoice{

    /**
     * The JSON keys are camel-case and the fields are lower-case, so the annotation, not the field
     * name, fixes each key; for example, the key "sectionId" fills sectionid.
     */
    @Expose
    @SerializedName("sectionId")
    private String sectionid;

    @Expose
    @SerializedName("chooseList")
    private List<ChooseList> chooselist;

    @Expose
    @SerializedName("textArea")
    private Textarea textarea;

    @Expose
    @SerializedName("buttons")
    private List<Buttons> buttons;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("subtitle1")
    private String subtitle1;

    @Expose
    @SerializedName("subtitle2")
    private String subtitle2;

    @Expose
    @SerializedName("questionId")
    private String questionid;

    /**
     * isSubmited and content have no JSON key and start as false and null; getContent reads null
     * as "".
     */
    private boolean isSubmited;

    private String content;


    /**
     * The text area block. Its title and message getters store "" for null, but getQuestionid and
     * getSectionid return the raw value, which may be null.
     */
    public class Textarea {
        @Expose
        @SerializedName("title")
        private String title;

        @Expose
        @SerializedName("message")
        private String message;

        @Expose
        @SerializedName("sectionId")
        private String sectionid;

        @Expose
        @SerializedName("questionId")
        private String questionid;

        public String getMessage() {
            if (message == null) {
                message = "";
            }
            return message;
        }

        public String getQuestionid() {
            return questionid;
        }

        public String getSectionid() {
            return sectionid;
        }

        public String getTitle() {
            if (title == null) {
                title = "";
            }
            return title;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setQuestionid(String questionid) {
            this.questionid = questionid;
        }

        public void setSectionid(String sectionid) {
            this.sectionid = sectionid;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * Same shape and null handling as the Buttons class in MVChatTypeButtonList, but a separate
     * class, so the two types are not interchangeable.
     */
    public class Buttons {

        @Expose
        @SerializedName("title")
        private String title;

        @Expose
        @SerializedName("payload")
        private String payload;

        public String getPayload() {
            if(payload==null)
                payload="";
            return payload;
        }

        public String getTitle() {
            if (title == null) {
                title = "";
            }
            return title;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One choice. title and value store "" for null, while nextsectionid is returned as is and may
     * be null. checkBox is local state that starts false and has no JSON key.
     */
    public class ChooseList {

        @Expose
        @SerializedName("title")
        private String title;

        @Expose
        @SerializedName("value")
        private String value;

        @Expose
        @SerializedName("nextSectionId")
        private String nextsectionid;

        private boolean checkBox;

        public String getNextsectionid() {
            return nextsectionid;
        }

        public String getTitle() {
            if (title == null) {
                title = "";
            }
            return title;
        }

        public String getValue() {
            if (value == null) {
                value = "";
            }
            return value;
        }

        public boolean isCheckBox() {
            return checkBox;
        }

        public void setCheckBox(boolean checkBox) {
            this.checkBox = checkBox;
        }

        public void setNextsectionid(String nextsectionid) {
            this.nextsectionid = nextsectionid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }



    public List<Buttons> getButtons() {
        if (buttons == null) {
            buttons = new ArrayList<>();
        }
        return buttons;
    }

    public List<ChooseList> getChooselist() {
        // Storing the empty list keeps the same list for later reads, so choices added through it
        // persist. setChooselist can still put null back, and the next read replaces it.
        if (chooselist == null) {
            chooselist = new ArrayList<>();
        }
        return chooselist;
    }

    public String getContent() {
        if (content == null) {
            content = "";
        }
        return content;
    }

    public String getQuestionid() {
        // questionid and sectionid read as "" when JSON omits them, unlike the Textarea ids of the
        // same names.
        if (questionid == null) {
            questionid = "";
        }
        return questionid;
    }

    public String getSectionid() {
        if (sectionid == null) {
            sectionid = "";
        }
        return sectionid;
    }

    public String getSubtitle1() {
        if (subtitle1 == null) {
            subtitle1 = "";
        }
        return subtitle1;
    }

    public String getSubtitle2() {
        if (subtitle2 == null) {
            subtitle2 = "";
        }
        return subtitle2;
    }

    public Textarea getTextarea() {
        // The new Textarea is bound to this message as its enclosing instance. Storing it keeps a
        // text area edited through the getter attached to the message.
        if (textarea == null) {
            textarea = new Textarea();
        }
        return textarea;
    }

    public String getTitle() {
        if(title==null) {
            title = "";
        }
        return title;
    }

    public boolean isSubmited() {
        return isSubmited;
    }

    public void setButtons(List<Buttons> buttons) {
        this.buttons = buttons;
    }

    public void setChooselist(List<ChooseList> chooselist) {
        this.chooselist = chooselist;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setQuestionid(String questionid) {
        this.questionid = questionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    /**
     * This setter is the only writer of the flag; the class never sets it itself.
     */
    public void setSubmited(boolean submited) {
        isSubmited = submited;
    }

    public void setSubtitle1(String subtitle1) {
        this.subtitle1 = subtitle1;
    }

    public void setSubtitle2(String subtitle2) {
        this.subtitle2 = subtitle2;
    }

    public void setTextarea(Textarea textarea) {
        this.textarea = textarea;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
