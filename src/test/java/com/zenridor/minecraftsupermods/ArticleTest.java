/*
 * Robolectric tests of ModInfoActivity, which shows an article as typed rows, and of
 * DownloadActivity, which shows the download boxes followed by an install guide chosen by the
 * article type. Links are built under the address from TestSite.use(). Checks wait with waitUntil
 * because pages load in the background. Rows are compared by the adapter's integer view types,
 * labelled in the inline comments.
 */
package com.zenridor.minecraftsupermods;

import static com.zenridor.minecraftsupermods.TestSite.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.zenridor.minecraftsupermods.models.ModDownloadBox;
import com.zenridor.minecraftsupermods.models.mod_info.DownloadsInfoRow;
import com.zenridor.minecraftsupermods.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The article page and the download screen. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    /**
     * Base address from TestSite.use(), refreshed before each test. Every article and file link is
     * built on it.
     */
    private String site;

    @Before
    public void useSite() throws Exception {
        site = TestSite.use();
    }

    private ModInfoActivity openArticle(String link) {
        // Only the link and the article type are passed, and the type is TYPE_MODS here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModInfoActivity.class)
                .putExtra(Constants.INTENT_ARTICLE_URL, link)
                .putExtra(Constants.INTENT_ARTICLE_TYPE, Constants.TYPE_MODS);
        return Robolectric.buildActivity(ModInfoActivity.class, intent).setup().get();
    }

    private static List<Integer> rowTypes(RecyclerView list) throws InterruptedException {
        // Waits for more than one row before reading, then collects the view type of each position
        // in order.
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.add(list.getAdapter().getItemViewType(i));
        }
        return types;
    }

    private static View rowAt(RecyclerView list, int position) throws InterruptedException {
        // Scrolls first because RecyclerView only binds holders for laid-out positions;
        // findViewHolderForAdapterPosition returns null until then.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void articlePageShowsItsRows() throws Exception {
        RecyclerView list = openArticle(site + "/mods/dragon-riders.html").findViewById(R.id.rv_article_text);

        // title, ad, text, image, text, versions, downloads
        assertEquals(Arrays.asList(1, 3, 0, 2, 0, 4, 5), rowTypes(list));
        assertEquals("Dragon Riders", ((TextView) rowAt(list, 0).findViewById(R.id.tv_article_title)).getText().toString());
        assertTrue(((TextView) rowAt(list, 2).findViewById(R.id.article_text)).getText().toString()
                .contains("Tame dragons and ride them over the hills."));
        // Row 5 is the versions row (type 4), and its item view is the ChipGroup itself.
        ChipGroup versions = (ChipGroup) rowAt(list, 5);
        assertEquals(2, versions.getChildCount());
        assertEquals("1.21", ((TextView) versions.getChildAt(1)).getText().toString());
    }

    @Test
    public void nextOpensDownloadScreenWhoseButtonOpensTheFile() throws Exception {
        ModInfoActivity article = openArticle(site + "/mods/dragon-riders.html");
        RecyclerView list = article.findViewById(R.id.rv_article_text);
        // The last row is the downloads row, which holds the next and back buttons.
        int last = rowTypes(list).size() - 1;

        rowAt(list, last).findViewById(R.id.btn_next).performClick();
        Intent next = shadowOf(article).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), next.getComponent().getClassName());
        // The article type is carried over, and DownloadActivity picks its guide by it.
        assertEquals(Constants.TYPE_MODS, next.getStringExtra(Constants.INTENT_ARTICLE_TYPE));

        DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class, next).setup().get();
        RecyclerView guide = download.findViewById(R.id.rv_article_text);
        // downloads, then the mods guide: title, ad, text, image, text
        assertEquals(Arrays.asList(5, 1, 3, 0, 2, 0), rowTypes(guide));
        assertEquals("How to install mods", ((TextView) rowAt(guide, 1).findViewById(R.id.tv_article_title)).getText().toString());
        // Row 0 of the download screen holds its own nested RecyclerView of boxes, so rowAt is
        // reused on that inner list.
        RecyclerView boxes = rowAt(guide, 0).findViewById(R.id.rv_downloads_block);
        View box = rowAt(boxes, 0);
        assertEquals("dragon-riders.mcpack", ((TextView) box.findViewById(R.id.tv_download_title)).getText().toString());

        box.findViewById(R.id.btn_download).performClick();
        Intent open = shadowOf(download).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The button opens the box's link, a file path under the same site.
        assertEquals(site + "/files/dragon-riders.mcpack", open.getDataString());

        // The back button on the article's downloads row finishes ModInfoActivity.
        rowAt(list, last).findViewById(R.id.btn_back).performClick();
        assertTrue(article.isFinishing());
    }

    @Test
    public void downloadScreenShowsTheGuideOfTheArticleType() throws Exception {
        // Each pair is an article type and the guide title it should show. Shaders share the
        // texture-pack guide, and seeds share the maps guide.
        String[][] guides = {{Constants.TYPE_SKINS, "How to install skins"},
                {Constants.TYPE_SHADERS, "How to install texture packs"}, {Constants.TYPE_SEEDS, "How to install maps"}};
        for (String[] guide : guides) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadActivity.class)
                    .putExtra(Constants.INTENT_DOWNLOAD_INFO_ROW, new DownloadsInfoRow(new ArrayList<>()))
                    .putExtra(Constants.INTENT_ARTICLE_TYPE, guide[0]);
            RecyclerView list = Robolectric.buildActivity(DownloadActivity.class, intent).setup().get()
                    .findViewById(R.id.rv_article_text);
            // Called only to wait until the rows have loaded; the returned list is ignored.
            rowTypes(list);
            assertEquals(guide[1], ((TextView) rowAt(list, 1).findViewById(R.id.tv_article_title)).getText().toString());
        }
    }

    @Test
    public void pageThatCannotBeFetchedShowsTheErrorToast() throws Exception {
        openArticle(site + "/mods/no-such-mod.html");

        // The toast comes after the failed fetch completes in the background, so the test waits
        // for it.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("Page not found: /mods/no-such-mod.html",
                ((TextView) toast.getView().findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void downloadsRowSurvivesTheParcel() {
        DownloadsInfoRow row = new DownloadsInfoRow(Arrays.asList(
                new ModDownloadBox("a.mcpack", "http://x/a.mcpack", "first"),
                new ModDownloadBox("b.mcpack", "http://x/b.mcpack", null)));
        Parcel parcel = Parcel.obtain();
        row.writeToParcel(parcel, 0);
        // Rewinds to the start so that reading begins at the first written value.
        parcel.setDataPosition(0);

        List<ModDownloadBox> boxes = DownloadsInfoRow.CREATOR.createFromParcel(parcel).getModDownloadBoxes();

        assertEquals(2, boxes.size());
        assertEquals("http://x/a.mcpack", boxes.get(0).getLink());
        assertEquals("first", boxes.get(0).getDescription());
        assertEquals("b.mcpack", boxes.get(1).getTitle());
    }
}
