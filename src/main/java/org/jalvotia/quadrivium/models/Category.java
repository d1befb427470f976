/*
 * Plain holder for a category's numeric id and name, filled through setters; until set they stay 0
 * and null.
 */
package org.jalvotia.quadrivium.models;

/**
 * A trivia category as stored in the categories table.
 */
public class Category {

    private int categoryId;
    private String name;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
