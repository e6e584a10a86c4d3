package com.zenridor.minecraftsupermods.inf;

/**
 * ListViewModel implements this by invalidating its data source.
 */
public interface RetryCallback {
    void retry(); //try to reconnect to get page data
}
