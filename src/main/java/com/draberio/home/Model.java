/*
 * Holds one design's title and drawable resource id, set once by the constructor and never
 * changed.
 */
package com.draberio.home;

/**
 * One house design of the list: its title and the drawable id of its photo.
 */
public class Model {

    private final String title;
    private final int image;

    public Model(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
