/*
 * Holds one captured picture: the file it was saved to and its PictureType, plus a flag for
 * choosing more images and a list of recognized action strings. The flag starts false and the list
 * starts null until a setter is called.
 */
package com.taltenix.beeocr.model;

import app.strings.ngun;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Ảnh đã chụp: file lưu trên đĩa và loại ảnh.
 */
public class CapturedPicture implements Serializable {
    public File file;
    public PictureType type;
    private boolean chooseMoreImages;
    private ArrayList<String> lstActionsRecognized;

    public CapturedPicture(File file, PictureType type) {
        this.file = file;
        this.type = type;
    }

    public File getFile() {
        return file;
    }

    public ArrayList<String> getLstActionsRecognized() {
        return lstActionsRecognized;
    }

    public PictureType getType() {
        return type;
    }

    public boolean isChooseMoreImages() {
        return chooseMoreImages;
    }

    public void setChooseMoreImages(boolean chooseMoreImages) {
        this.chooseMoreImages = chooseMoreImages;
    }

    public void setFile(File file) {
        this.file = file;
    }

    /**
     * Returns this so the call can be chained, e.g. new CapturedPicture(f,
     * t).setLstActionsRecognized(list).
     */
    public CapturedPicture setLstActionsRecognized(ArrayList<String> lstActionsRecognized) {
        this.lstActionsRecognized = lstActionsRecognized;
        return this;
    }

    public void setType(PictureType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Puts two looked-up text fragments around file and type and closes with '}'. The flag and
        // the list are left out.
        return new StringBuilder(ngun.fwxn(1763)).append(file).append(ngun.fwxn(1764)).append(type).append('}')
                .toString();
    }
}
