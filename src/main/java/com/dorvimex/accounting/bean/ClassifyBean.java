package com.dorvimex.accounting.bean;

import java.io.Serializable;

/**
 * One entry of a category, book or account list; id is its index in CategoryResources.
 */
public class ClassifyBean implements Serializable {

    private int id;

    private String title;

    private int drawable;

    public int getDrawable() {
        return drawable;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
