/*
 * Plain JUnit tests that feed handwritten HTML to ModsPageParser, ModInfoParser, GuideParser and
 * BaseInfoParser. Each list of rows or articles is reduced by kinds() to a short string, so one
 * assertion checks both the order of the rows and where ads fall. Further asserts then read single
 * fields such as titles, links, images, versions and download boxes.
 */
package com.zenridor.minecraftsupermods.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenridor.minecraftsupermods.models.Article;
import com.zenridor.minecraftsupermods.models.ArticleAdsItem;
import com.zenridor.minecraftsupermods.models.CategoryChip;
import com.zenridor.minecraftsupermods.models.mod_info.AdsInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.DownloadsInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.ImageInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.ModInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.TextInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.TitleInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.VersionsInfoRow;
import com.zenridor.minecraftsupermods.utils.Constants;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ParsersTest {

    /**
     * Maps each item to a short name and joins the names with spaces: both ad types become "Ad",
     * and other items lose "InfoRow" and turn "Article" into "A" (TextInfoRow gives "Text",
     * Article gives "A"). The ad test comes first because ArticleAdsItem would otherwise become
     * "AAdsItem".
     */
    private static String kinds(List<?> rows) {
        StringBuilder kinds = new StringBuilder();
        for (Object row : rows) {
            kinds.append(row instanceof ArticleAdsItem || row instanceof AdsInfoRow ? "Ad"
                    : row.getClass().getSimpleName().replace("InfoRow", "").replace("Article", "A")).append(' ');
        }
        // trim drops the trailing space; an empty list gives "".
        return kinds.toString().trim();
    }

    private static String articles(int count, String kind) {
        StringBuilder html = new StringBuilder("<html><body>");
        for (int i = 0; i < count; i++) {
            html.append("<article><a href=\"http://site/mods/a").append(i).append(".html\"><div class=\"").append(kind)
                    .append("-image\"><img src=\"/uploads/a").append(i).append(".png\"></div><div class=\"").append(kind)
                    .append("-item-info\"><h2>Title ").append(i).append("</h2><p>Text</p></div></a></article>");
        }
        return html.append("</body></html>").toString();
    }

    @Test
    public void listingPageGivesChipsArticlesWithAdsAndPageCount() {
        ModsPageParser page = new ModsPageParser("<html><body><div class=\"subcats\">"
                + "<a href=\"" + Constants.BASE_URL + "/mods/tools/\">Tools</a><a href=\"/mods/addons\">Addons</a></div>"
                + "<div class=\"navigation\"><div class=\"flex middle\"><a>1</a><a>2</a><a>3</a></div></div></body></html>");
        List<CategoryChip> chips = page.returnCategoryChip();
        // The chip category is the last path segment of the link, whether it is absolute under
        // BASE_URL or relative; the trailing slash is ignored, and the title is the link text.
        assertEquals("tools", chips.get(0).getCategory());
        assertEquals("Tools", chips.get(0).getTitle());
        assertEquals("addons", chips.get(1).getCategory());
        // Three links inside the navigation block give a page count of 3.
        assertEquals(3, page.returnMaxPageCounter());
        assertTrue(page.returnArticle().isEmpty());

        // An ad comes after every third article only when another article follows it. For 7
        // articles that gives ads after the 3rd and 6th; for 6 articles, only one ad, since
        // nothing follows the 6th.
        assertEquals("A A A Ad A A A Ad A", kinds(new ModsPageParser(articles(7, "news")).returnArticle()));
        List<Article> six = new ModsPageParser(articles(6, "skin")).returnArticle();
        assertEquals("A A A Ad A A A", kinds(six));
        assertEquals("Title 0", six.get(0).getTitle());
        assertEquals("http://site/mods/a0.html", six.get(0).getLink());
        // The relative image source is resolved against Constants.BASE_URL, while the absolute
        // link is kept as written.
        assertEquals(Constants.BASE_URL + "/uploads/a0.png", six.get(0).getImg());
        // With no navigation block the page count is 1, not 0.
        assertEquals(1, new ModsPageParser(articles(1, "news")).returnMaxPageCounter());
    }

    @Test
    public void modInfoStripsPageChromeAndOrdersItsRows() {
        // Page chrome is mixed in on purpose: a date div, an ad-contain div and an iframe around
        // the text, then the versions block and a content box.
        List<ModInfoRow> rows = new ModInfoParser().parse("<html><body><article><h1>Dragons</h1>"
                + "<link href=\"http://site/main.png\"><div class=\"date regular transparent-grey\">Today</div>"
                + "<div class=\"ad-contain\">Buy</div><iframe src=\"x\"></iframe><p>Intro</p>\n"
                + "<img src=\"/uploads/one.png\">\n<p>Outro</p>"
                + "<div class=\"fullstory-support-v\"><p>1.20</p><p>1.21</p></div>"
                + "<div class=\"content-box\"><div class=\"item-content\"><a href=\"http://site/f.mcpack\">"
                + "<span>f.mcpack</span></a><p>File</p></div></div></article></body></html>");

        // Title and the ad row come first; the text splits at the image, and versions and
        // downloads close the list.
        assertEquals("Title Ad Text Image Text Versions Downloads", kinds(rows));
        assertEquals("Dragons", ((TitleInfoRow) rows.get(0)).getModTitle());
        assertEquals("http://site/main.png", ((TitleInfoRow) rows.get(0)).getMainImg());
        // Rows 2 and 4 are the two text rows; joined, they must hold the body text and none of the
        // chrome, version, download or title text.
        String text = rows.get(2).getText() + rows.get(4).getText();
        assertTrue(text.contains("Intro") && text.contains("Outro"));
        assertFalse(text.contains("Today") || text.contains("Buy") || text.contains("iframe") || text.contains("1.20")
                || text.contains("f.mcpack") || text.contains("Dragons"));
        assertEquals(List.of("1.20", "1.21"), ((VersionsInfoRow) rows.get(5)).getSupportVersions());
        DownloadsInfoRow downloads = (DownloadsInfoRow) rows.get(6);
        // The download box takes its title from the span, its link from the anchor href and its
        // description from the p.
        assertEquals("f.mcpack", downloads.getModDownloadBoxes().get(0).getTitle());
        assertEquals("http://site/f.mcpack", downloads.getModDownloadBoxes().get(0).getLink());
        assertEquals("File", downloads.getModDownloadBoxes().get(0).getDescription());

        // Without an article element no text row is made, but the title, ad, versions and
        // downloads rows are still returned.
        assertEquals("Title Ad Versions Downloads", kinds(new ModInfoParser().parse("<p>No article</p>")));
    }

    @Test
    public void guideDropsVersionsAndDownloadBoxes() {
        List<ModInfoRow> rows = new GuideParser().parse("<html><body><article><h1>How to</h1><p>Step</p>"
                + "<div class=\"fullstory-support-v\"><p>1.20</p></div>"
                + "<div class=\"content-box\"><span>box</span></div></article></body></html>");

        // The guide parser makes no versions or downloads rows, and the next asserts show that
        // their markup is also gone from the text.
        assertEquals("Title Ad Text", kinds(rows));
        assertEquals("How to", ((TitleInfoRow) rows.get(0)).getModTitle());
        assertTrue(rows.get(2).getText().contains("Step"));
        assertFalse(rows.get(2).getText().contains("1.20") || rows.get(2).getText().contains("box"));
        // An empty page still gives the title and ad rows.
        assertEquals("Title Ad", kinds(new GuideParser().parse("")));
    }

    @Test
    public void textIsSplitAtImagesWithAnAdBeforeTheThirdImage() {
        List<ModInfoRow> rows = new BaseInfoParser().splitTextByImg(
                "t0<img src=\"a.png\">\nt1<img src=\"b.png\">\nt2<img src=\"c.png\">\nt3");

        // Trace: t0, image a, t1, image b, t2, then the ad just before the third image c, then t3.
        assertEquals("Text Image Text Image Text Ad Image Text", kinds(rows));
        List<String> texts = new ArrayList<>();
        for (ModInfoRow row : rows) {
            if (row instanceof TextInfoRow) {
                texts.add(row.getText());
            }
        }
        // The text rows hold only the bare pieces; the newline after each img tag does not remain
        // in the next text.
        assertEquals(List.of("t0", "t1", "t2", "t3"), texts);
        // Row 3 is the second image row, and its text still holds the img markup, from which
        // getImg recovers "b.png".
        assertEquals("b.png", BaseInfoParser.getImg(rows.get(3).getText()));
        assertTrue(rows.get(1) instanceof ImageInfoRow);
    }

    @Test
    public void getImgTakesTheLastSourceOrNothing() {
        // With several img tags the last source wins; with none the result is an empty string, not
        // null.
        assertEquals("b.png", BaseInfoParser.getImg("<img src=\"a.png\"><img src=\"b.png\">"));
        assertEquals("", BaseInfoParser.getImg("<p>no image</p>"));
        // checkImg is true when an img tag appears anywhere in the string.
        assertTrue(BaseInfoParser.checkImg("x <img src=\"a.png\"> y"));
        assertFalse(BaseInfoParser.checkImg("<p>no image</p>"));
    }
}
