package com.obsafen.funnyjokes.model;

import java.io.Serializable;

/**
 * Every field type must stay serializable. Only id and categoryName have getters, so numStories
 * and imageName are readable only inside this package.
 */
public final class Category implements Serializable {
    int id;
    int numStories;
    String categoryName;
    String imageName;

    public Category() {

    }

    public Category(int id_, int numStories_, String categoryName_,  String imageName_) {
        id = id_;
        numStories = numStories_;
        categoryName = categoryName_;
        imageName = imageName_;
    }


    public final int getID() {
        return id;
    }

    public final String getCategoriName() {
        return categoryName;
    }


}
