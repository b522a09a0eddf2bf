/*
 * Holds one joke's id, category id, title, content and favorite flag, each readable through a
 * getter; setIsFavorite is the only setter, so outside this package the flag is the one value that
 * can change after construction.
 */
package com.obsafen.funnyjokes.model;

public final class Joke {
    int id;
    int categoryId;
    String title;
    String content;
    boolean isFavorited;

    public Joke() {

    }

    /**
     * Leaves content null, categoryId 0 and isFavorited false, so a joke built this way carries
     * only its id and title.
     */
    public Joke(int id_, String title_) {
        id = id_;
        title = title_;
    }

    public Joke(int id_, String title_, String content_, boolean isFavorited_, int categoryId_) {
        id = id_;
        categoryId = categoryId_;
        title = title_;
        content = content_;
        isFavorited = isFavorited_;
    }

    public final int getID() {
        return id;
    }

    public final int getCategoriID() {
        return categoryId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }

    public final boolean getIsFavorited() {
        return isFavorited;
    }

    public final void setIsFavorite(boolean isFavorite_) {
        isFavorited = isFavorite_;
    }
}
