package com.raldania.surveysdk.model;

/**
 * The score picked on a number scale: the answer's id and content, and the number shown on the
 * cell that was tapped.
 */
public class ChooseNumber {
    private String id;
    private String content;
    private String numberSelect;
    /**
     * A cell of the number grid: the number it shows and its highlight colour ("orange", "red" or
     * "green").
     */
    private int number;
    private String color;

    public ChooseNumber(String id, String content, String numberSelect) {
        this.id = id;
        this.content = content;
        this.numberSelect = numberSelect;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getNumberSelect() {
        return numberSelect;
    }

    public int getNumber() {
        return number;
    }

    public String getColor() {
        return color;
    }
}
