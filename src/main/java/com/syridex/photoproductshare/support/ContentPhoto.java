package com.syridex.photoproductshare.support;

import java.io.Serializable;

/**
 * Serializable so the whole record, image bytes included, can travel as the "photo" Intent extra.
 */
public class ContentPhoto implements Serializable {

    private int id;
    private String tittle, caption;
    private byte[] photo;

    /**
     * Leaves id 0 and every other field null.
     */
    public ContentPhoto() {
    }

    public ContentPhoto(int id, String tittle, String caption, byte[] photo) {
        this.id = id;
        this.tittle = tittle;
        this.caption = caption;
        this.photo = photo;
    }

    public int getId() {
        return id;
    }

    public String getTittle() {
        return tittle;
    }

    public String getCaption() {
        return caption;
    }

    public byte[] getPhoto() {
        return photo;
    }
}
