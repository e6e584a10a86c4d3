/*
 * Shows remote images in ImageViews through one shared Glide RequestManager. getInstance creates
 * the single ImagesLoader on its first call, and that constructor binds the static glideRequests
 * to the first context; later calls return the same instance and ignore their context argument.
 * loadImage reads the URL, the target view and the placeholder ids from an ImageToLoad.
 */
package com.zenridor.minecraftsupermods.helpers;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenridor.minecraftsupermods.models.ImageToLoad;

public class ImagesLoader {

    private static ImagesLoader currentInstance;
    private static RequestManager glideRequests;

    protected ImagesLoader(Context context){
        initGlideInstance(context);
    }

    private void initGlideInstance(Context context){
        glideRequests = Glide.with(context);
    }

    public static ImagesLoader getInstance(Context context) {
            if (currentInstance == null) {
                currentInstance = new ImagesLoader(context);
            }
        return currentInstance;
    }

    public void loadImage(ImageToLoad imageToLoad){
        String url = imageToLoad.getUrl().trim();
        ImageView destination = imageToLoad.getDestination();

        // A URL that is empty after trimming skips Glide and shows the error placeholder at once.
        if(!url.isEmpty()) { // checking for non-empty url
            // The memory cache stays on, both source and resized data go to the disk cache, and
            // the image is decoded at 320 by 160 pixels. The placeholder shows while loading and
            // the error resource shows on failure.
            glideRequests.load(url)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(320, 160)
                    .placeholder(imageToLoad.getPlaceholderResourceId())
                    .error(imageToLoad.getErrorPlaceholderResourceId())
                    .into(destination);
        } else {
            destination.setImageResource(imageToLoad.getErrorPlaceholderResourceId());
        }
    }
}
