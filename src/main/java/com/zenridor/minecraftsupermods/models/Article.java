/*
 * Model for one article in a listing, with a DiffUtil callback for list updates and a builder that
 * fills its fields. newBuilder creates the Article first, and the inner Builder writes straight
 * into it. build therefore returns that same object, and setter calls made after build still
 * change it.
 */
package com.zenridor.minecraftsupermods.models;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * One article of a listing page.
 */
public class Article {
    private String link;
    private String img;
    private String title;
    /**
     * Has no getter here; only the builder writes it.
     */
    private String description;

    public String getLink() {
        return link;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Rows are the same article when their link is; their contents are the same when title and
     * image are too.
     */
    public static final DiffUtil.ItemCallback<Article> DIFF_CALLBACK = new DiffUtil.ItemCallback<Article>() {
        @Override
        public boolean areItemsTheSame(@NonNull Article oldItem, @NonNull Article newItem) {
            // Comparing classes keeps subclasses with the same link apart. Two null links count as
            // the same article, since Objects.equals(null, null) is true.
            return oldItem.getClass() == newItem.getClass() && Objects.equals(oldItem.link, newItem.link);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Article oldItem, @NonNull Article newItem) {
            // The link was already matched by areItemsTheSame. description is not compared, so a
            // change to it alone does not redraw the row.
            return Objects.equals(oldItem.title, newItem.title) && Objects.equals(oldItem.img, newItem.img);
        }
    };

    /**
     * Like CategoryChip's: the builder writes straight into one new Article.
     */
    public static Builder newBuilder(){
        // The qualified new binds the inner Builder to a fresh outer Article.
        return new Article().new Builder();
    }
    @SuppressWarnings("UnusedReturnValue")
    public class Builder{
        public Builder() { }

        public Builder setLink(String link) {
            Article.this.link = link;
            return this;
        }

        public Builder setImg(String img) {
            Article.this.img = img;
            return this;
        }

        public Builder setTitle(String title) {
            Article.this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            Article.this.description = description;
            return this;
        }

        public Article build(){
            // Every call returns the same instance the builder has been writing into.
            return Article.this;
        }
    }
}
