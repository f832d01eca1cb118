package com.raldania.surveysdk.model;

/**
 * One answer row of a choice question: its text, id, whether it is ticked, whether the question
 * takes several answers, and the section it leads to.
 */
public class ChooseWhy {
    private String content;
    private String id;
    private boolean select;
    private boolean multiSelect;
    private String sectionNextId;

    public ChooseWhy(String content, String id, boolean select, String sectionNextId) {
        this(content, id, select, false, sectionNextId);
    }

    public ChooseWhy(String content, String id, boolean select, boolean multiSelect, String sectionNextId) {
        this.content = content;
        this.id = id;
        this.select = select;
        this.multiSelect = multiSelect;
        this.sectionNextId = sectionNextId;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public String getSectionNextId() {
        return sectionNextId;
    }
}
