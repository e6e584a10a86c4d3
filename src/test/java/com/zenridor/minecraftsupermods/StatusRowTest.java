/*
 * Exercises ArticlesAdapter's status row directly, without a RecyclerView. A hand-built PagedList
 * of two articles gives the adapter items, and setNetworkState changes what follows them.
 * statusRow creates and binds the last row by hand so its views can be read.
 */
package com.zenridor.minecraftsupermods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.zenridor.minecraftsupermods.models.Article;
import com.zenridor.minecraftsupermods.models.NetworkState;
import com.zenridor.minecraftsupermods.ui.ArticlesAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** RecyclerParent's status row, as ArticlesAdapter shows it. */
@RunWith(RobolectricTestRunner.class)
public class StatusRowTest {
    private int retries;
    /**
     * The lambda is the RetryCallback; each retry click adds one to retries.
     */
    private final ArticlesAdapter adapter = new ArticlesAdapter(() -> retries++, "mods");

    private static PagedList<Article> twoArticles() {
        PageKeyedDataSource<Integer, Article> source = new PageKeyedDataSource<Integer, Article>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Article> callback) {
                // Delivers both articles with null keys before and after, so the list has no
                // further pages to load.
                callback.onResult(Arrays.asList(Article.newBuilder().setTitle("a").build(),
                        Article.newBuilder().setTitle("b").build()), null, null);
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Article> callback) {
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Article> callback) {
            }
        };
        // Direct executors run loading and notifications on the calling thread, so the list is
        // full as soon as build returns.
        return new PagedList.Builder<>(source, 10).setNotifyExecutor(Runnable::run).setFetchExecutor(Runnable::run).build();
    }

    private View statusRow() {
        int position = adapter.getItemCount() - 1;
        // Confirms the last position really is the status row before binding it.
        assertEquals(R.layout.item_network_state, adapter.getItemViewType(position));
        // A bare FrameLayout serves as the parent, which is enough for inflating the row layout.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), R.layout.item_network_state);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void statusRowFollowsTheStateOnceItemsExist() {
        adapter.setNetworkState(NetworkState.LOADING);
        // With no list submitted, no status row is added, so the count is zero.
        assertEquals(0, adapter.getItemCount());

        adapter.submitList(twoArticles());
        adapter.setNetworkState(NetworkState.LOADING);
        // Two articles plus the status row make three.
        assertEquals(3, adapter.getItemCount());
        View row = statusRow();
        assertEquals(View.VISIBLE, row.findViewById(R.id.loadingProgressBar).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.retryLoadingButton).getVisibility());

        adapter.setNetworkState(NetworkState.error("offline"));
        row = statusRow();
        assertEquals("offline", ((TextView) row.findViewById(R.id.errorMessageTextView)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.loadingProgressBar).getVisibility());
        row.findViewById(R.id.retryLoadingButton).performClick();
        assertEquals(1, retries);

        adapter.setNetworkState(NetworkState.LOADED);
        // LOADED shows no status row, leaving only the two articles.
        assertEquals(2, adapter.getItemCount());

        adapter.setNetworkState(NetworkState.COMPLETED);
        // COMPLETED brings the row back, now showing the completed view.
        assertEquals(3, adapter.getItemCount());
        assertEquals(View.VISIBLE, statusRow().findViewById(R.id.completedView).getVisibility());
        // The first position is still an article, not the status row.
        assertTrue(adapter.getItemViewType(0) != R.layout.item_network_state);
    }
}
