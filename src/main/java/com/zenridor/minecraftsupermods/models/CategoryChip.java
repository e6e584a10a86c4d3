/*
 * Holds a chip's title and category strings, which are set only through a Builder. newBuilder
 * creates an empty CategoryChip and an inner Builder tied to it. Each setter writes straight into
 * that instance, and build returns it.
 */
package com.zenridor.minecraftsupermods.models;

public class CategoryChip {
    private String title;

    private String category;

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public String toString() {
        return "CategoryChip{" +
                "title='" + title + '\'' +
                ", category='" + category + '\'' +
                '}';
    }

    public static Builder newBuilder(){
        return new CategoryChip().new Builder();
    }
    @SuppressWarnings("UnusedReturnValue")
    public class Builder{
        public Builder() { }

        public Builder setTitle(String title) {
            CategoryChip.this.title = title;
            return this;
        }

        public Builder setCategory(String category) {
            CategoryChip.this.category = category;
            return this;
        }

        /**
         * Returns the same object on every call rather than a copy, so setter calls after build
         * still change the built chip.
         */
        public CategoryChip build(){
            return CategoryChip.this;
        }
    }
}
