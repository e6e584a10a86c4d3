package com.zenridor.minecraftsupermods;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenridor.minecraftsupermods.utils.Constants;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import listingsite.ListingSite;

/**
 * Test helpers: the listing-site stand-in, and waiting for background work under Robolectric's
 * paused main looper.
 */
public final class TestSite {
    private TestSite() {
    }

    /**
     * Starts the stand-in once for the whole run (the app's Retrofit keeps the first address) and
     * points Constants.BASE_URL at it.
     */
    public static String use() throws IOException {
        String url = System.getProperty("listingsite.url");
        if (url == null) {
            url = ListingSite.start();
            System.setProperty("listingsite.url", url);
        }
        Constants.BASE_URL = url;
        return url;
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
