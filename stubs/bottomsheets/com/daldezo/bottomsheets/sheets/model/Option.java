// Stand-in for the bottom sheets library (com.daldezo.bottomsheets), which no registry serves under that
// name: one choice of an action picker.
package com.daldezo.bottomsheets.sheets.model;

import androidx.annotation.DrawableRes;

public class Option {
    private long id;
    private String title;
    @DrawableRes
    private int iconId;

    public long getId() {
        return id;
    }

    public Option setId(long id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public Option setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getIconId() {
        return iconId;
    }

    public Option setIconId(@DrawableRes int iconId) {
        this.iconId = iconId;
        return this;
    }
}
