/*
 * Holds Response and Message text plus a list of categories, each with an id and a name. It has
 * getters only, so an instance nobody filled returns a null list, which callers must check before
 * looping.
 */
package com.zenrelin.model;

import java.util.List;

public class CategoryModel {
    private String Response;
    private String Message;
    private List<Category> Categories;

    public String getResponse() {
        return Response;
    }

    public String getMessage() {
        return Message;
    }

    public List<Category> getCategories() {
        return Categories;
    }

    public static class Category {
        private String CateGoryId;
        private String CategoryName;

        public String getCateGoryId() {
            return CateGoryId;
        }

        public String getCategoryName() {
            return CategoryName;
        }
    }
}
