/*
 * Robolectric tests of a section's article list inside MainActivity. They cover the first page and
 * its row types, paging to the end, and the status row on completion and on failure with retry.
 * They also cover a short first page, the category filter dialog, and cancelling requests when the
 * screen goes away. The section, list and adapter helpers look up the current fragment afresh on
 * every call, so they follow the rail after a switch. titles skips ad rows.
 */
package com.zenridor.minecraftsupermods;

import static com.zenridor.minecraftsupermods.TestSite.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.navigationrail.NavigationRailView;
import com.zenridor.minecraftsupermods.models.Article;
import com.zenridor.minecraftsupermods.models.ArticleAdsItem;
import com.zenridor.minecraftsupermods.ui.ArticlesAdapter;
import com.zenridor.minecraftsupermods.ui.BaseFragment;
import com.zenridor.minecraftsupermods.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

/** A section's list: pages, the status row, the category filter and cancelling requests. */
@RunWith(RobolectricTestRunner.class)
public class SectionListTest {
    /**
     * The seven Tools articles, in the order the filtered list must show them.
     */
    private static final List<String> TOOLS = Arrays.asList("Vein Miner", "Tree Capitator", "Magnet Ring",
            "Backpacks", "Waypoints", "Better Compass", "Hammer Set");

    private String site;
    /**
     * Kept so a test can drive the activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openMods() throws Exception {
        site = TestSite.use();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private BaseFragment section() {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        // The NavHostFragment's primary navigation fragment is the section on screen.
        return (BaseFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private RecyclerView list() {
        return section().requireView().findViewById(R.id.article_rec_view);
    }

    private ArticlesAdapter adapter() {
        return (ArticlesAdapter) list().getAdapter();
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Article article : adapter().getCurrentList()) {
            if (!(article instanceof ArticleAdsItem)) {
                titles.add(article.getTitle());
            }
        }
        return titles;
    }

    private RecyclerView.ViewHolder rowAt(int position) throws InterruptedException {
        list().scrollToPosition(position);
        waitUntil(() -> list().findViewHolderForAdapterPosition(position) != null);
        return list().findViewHolderForAdapterPosition(position);
    }

    @Test
    public void firstPageShowsAsRowsAndOpensAnArticle() throws Exception {
        waitUntil(() -> adapter().getItemCount() >= 11);

        assertEquals(Arrays.asList("Dragon Riders", "Pet Foxes", "More Villagers", "Friendly Ghasts"), titles().subList(0, 4));
        // Right and left layouts alternate; an ad row follows every third article.
        int[] types = new int[8];
        for (int i = 0; i < types.length; i++) {
            types[i] = adapter().getItemViewType(i);
        }
        // Positions 3 and 7 are ads. For these rows, articles at even positions have type 0 and
        // those at odd positions have type 2, so the pattern repeats every four rows.
        assertEquals("[0, 2, 0, 1, 0, 2, 0, 1]", Arrays.toString(types));
        View row = rowAt(0).itemView;
        assertEquals("Dragon Riders", ((TextView) row.findViewById(R.id.tv_article_title)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.iv_article_img)).getDrawable());

        row.performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ModInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The click passes the article's full link and its section type.
        assertEquals(site + "/mods/dragon-riders.html", intent.getStringExtra(Constants.INTENT_ARTICLE_URL));
        assertEquals("mods", intent.getStringExtra(Constants.INTENT_ARTICLE_TYPE));
    }

    /** Scrolls to the end, fetching the next page each time, until the status row shows the view. */
    private View scrollUntilTheStatusRowShows(int view) throws InterruptedException {
        // Each pass scrolls to the current last row, which prompts the next page, and succeeds
        // only when that last row is the status row with the given view visible.
        waitUntil(() -> {
            int end = adapter().getItemCount() - 1;
            list().scrollToPosition(end);
            RecyclerView.ViewHolder row = list().findViewHolderForAdapterPosition(end);
            // The adapter's view type for the status row is its layout id, so it is compared with
            // R.layout.item_network_state.
            return row != null && adapter().getItemViewType(end) == R.layout.item_network_state
                    && row.itemView.findViewById(view).getVisibility() == View.VISIBLE;
        });
        return rowAt(adapter().getItemCount() - 1).itemView;
    }

    @Test
    public void scrollingLoadsNextPagesUntilTheShortLastPage() throws Exception {
        waitUntil(() -> adapter().getItemCount() >= 11);
        // Pages of 9, 9 and 2 articles: the short third page is the last, and nothing fails after it.
        View completedRow = scrollUntilTheStatusRowShows(R.id.completedView);

        // 9 + 9 + 2 = 20 articles, with ads excluded by titles().
        assertEquals(20, titles().size());
        assertEquals(View.GONE, completedRow.findViewById(R.id.retryLoadingButton).getVisibility());
    }

    @Test
    public void aFullLastPageEndsInTheErrorRowWhoseRetryReloads() throws Exception {
        ((NavigationRailView) main.findViewById(R.id.navigation_rail)).setSelectedItemId(R.id.navigation_shaders);
        // Lets the navigation to Shaders finish before waiting on the new section's adapter.
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> adapter().getItemCount() >= 11);
        // The first page is full, so the next one is asked for; the site has none and answers 404.
        View errorRow = scrollUntilTheStatusRowShows(R.id.retryLoadingButton);
        // Only the first page of nine arrived; the failed second page added nothing.
        assertEquals(9, titles().size());
        assertEquals("not found", ((TextView) errorRow.findViewById(R.id.errorMessageTextView)).getText().toString());
        assertEquals(View.GONE, errorRow.findViewById(R.id.loadingProgressBar).getVisibility());

        // The current PagedList is kept so the wait below can tell a reloaded list from the failed
        // one.
        PagedList<Article> failed = adapter().getCurrentList();
        errorRow.findViewById(R.id.retryLoadingButton).performClick();

        waitUntil(() -> adapter().getCurrentList() != failed && adapter().getItemCount() >= 11);
        // Retry reloads from the first page, so the first Shaders article is back at the top.
        assertEquals("Sunlight Shaders", titles().get(0));
    }

    @Test
    public void shortFirstPageEndsPaging() throws Exception {
        ((NavigationRailView) main.findViewById(R.id.navigation_rail)).setSelectedItemId(R.id.navigation_maps);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Constants.TYPE_MAPS, section().getType());
        waitUntil(() -> adapter().getItemCount() > 0);
        // titles() below finds four articles among these five rows.
        assertEquals(5, adapter().getItemCount());

        // Waits a full second so that any further page load would have time to happen. The count
        // must still be five afterwards, showing no second page was added.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);

        assertEquals(Arrays.asList("Sky Island Parkour", "Haunted Mansion", "Castle Siege", "Desert Temple Run"), titles());
        assertEquals(5, adapter().getItemCount());
    }

    private ChipGroup openFilter() {
        View filter = section().requireView().findViewById(R.id.fab_filter);
        // The filter button must be visible for Mods, or openFilter fails at once.
        assertEquals(View.VISIBLE, filter.getVisibility());
        filter.performClick();
        // The chips live in the dialog the click opens, so they are found through ShadowDialog.
        return ShadowDialog.getLatestDialog().findViewById(R.id.chip_group);
    }

    @Test
    public void filterReloadsTheChosenCategoryAndTheCheckedChipClearsIt() throws Exception {
        waitUntil(() -> adapter().getItemCount() > 0
                && section().requireView().findViewById(R.id.fab_filter).getVisibility() == View.VISIBLE);

        ChipGroup chips = openFilter();
        assertEquals(3, chips.getChildCount());
        Chip tools = (Chip) chips.getChildAt(1);
        assertEquals("Tools", tools.getText().toString());
        tools.performClick();
        // Choosing a chip closes the dialog at once, before the reload finishes.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        waitUntil(() -> titles().size() == 7 && titles().equals(TOOLS));

        chips = openFilter();
        tools = (Chip) chips.getChildAt(1);
        // The dialog reopens with the active category checked. Clicking the checked chip clears
        // the filter and brings back the unfiltered first page, led by Dragon Riders.
        assertTrue(tools.isChecked());
        tools.performClick();
        waitUntil(() -> !titles().isEmpty() && titles().get(0).equals("Dragon Riders"));

        openFilter();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog without a new choice.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void leavingTheScreenCancelsPendingRequests() throws Exception {
        BaseFragment section = section();
        // Waits until the fragment has recorded at least one Retrofit call.
        waitUntil(() -> !section.retrofitListCall.isEmpty());
        // Copied, because the fragment's own list is emptied on destroy.
        List<Call<?>> calls = new ArrayList<>(section.retrofitListCall);

        controller.pause().stop().destroy();

        assertTrue(section.retrofitListCall.isEmpty());
        for (Call<?> call : calls) {
            assertTrue(call.isCanceled());
        }
        // Ensures the loop above did not pass with no calls to check.
        assertNotEquals(0, calls.size());
    }
}
