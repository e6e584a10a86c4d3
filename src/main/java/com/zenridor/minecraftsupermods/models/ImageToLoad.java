package com.zenridor.minecraftsupermods.models;

import android.widget.ImageView;

import com.zenridor.minecraftsupermods.R;

/**
 * An image url and the view it goes into, with the images shown while loading and on failure.
 */
public class ImageToLoad {
    private final String url;
    private final ImageView destination;

    public ImageToLoad(String url, ImageView destination) {
        this.url = url;
        this.destination = destination;
    }

    public String getUrl() {
        return url;
    }

    public ImageView getDestination() {
        return destination;
    }

    public int getPlaceholderResourceId() {
        return R.drawable.ic_placeholder_image;
    }

    public int getErrorPlaceholderResourceId() {
        return R.drawable.ic_error_image;
    }
}
