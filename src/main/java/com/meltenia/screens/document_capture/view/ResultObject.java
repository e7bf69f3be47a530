/*
 * Holds one capture result: the image matrix, the document class label, and flags for cropping,
 * blur and glare, written through setters and read through getters.
 */
package com.meltenia.screens.document_capture.view;

import org.opencv.core.Mat;

public class ResultObject {
    /**
     * Nothing sets these on construction, so a new instance has a null image and class and all
     * flags false.
     */
    Mat Image;
    String document_class;
    boolean cropped;
    boolean blurred;
    boolean glared;

    public Mat getImage() {
        return Image;
    }

    public String getDocument_class() {
        return document_class;
    }

    public boolean isCropped() {
        return cropped;
    }

    public boolean isBlurred() {
        return blurred;
    }

    public boolean isGlared() {
        return glared;
    }

    public void setImage(Mat image) {
        Image = image;
    }

    public void setDocument_class(String document_class) {
        this.document_class = document_class;
    }

    public void setCropped(boolean cropped) {
        this.cropped = cropped;
    }

    public void setBlurred(boolean blurred) {
        this.blurred = blurred;
    }

    public void setGlared(boolean glared) {
        this.glared = glared;
    }
}
