package com.obsafen.funnyjokes.model;

import java.io.Serializable;

/**
 * Every field type must stay serializable. Only id and categoryName have getters, so categoryId
 * and description are readable only inside this package.
 */
public final class Category implements Serializable {
    int id;
    int categoryId;
    String categoryName;
    String description;

    public Category() {

    }

    public Category(int id_, int categoryId_, String categoryName_,  String description_) {
        id = id_;
        categoryId = categoryId_;
        categoryName = categoryName_;
        description = description_;
    }


    public final int getID() {
        return id;
    }

    public final String getCategoriName() {
        return categoryName;
    }


}
