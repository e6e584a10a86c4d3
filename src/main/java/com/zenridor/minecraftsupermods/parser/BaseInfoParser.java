/*
 * Shared helpers for turning a jsoup article element into display rows. Parsers first strip
 * unwanted blocks with the remove methods, which detach matching elements from the passed tree in
 * place. They then read download boxes and supported versions, and finally hand the remaining HTML
 * to splitTextByImg, which cuts it into interleaved text and image rows. checkImg and getImg are
 * standalone regex helpers on raw strings.
 */
package com.zenridor.minecraftsupermods.parser;

import com.zenridor.minecraftsupermods.models.ModDownloadBox;
import com.zenridor.minecraftsupermods.models.mod_info.AdsInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.ImageInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.ModInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.TextInfoRow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class BaseInfoParser {

    /**
     * Each element with class item-content becomes one box. A missing span, link or paragraph
     * leaves that field as an empty string instead of skipping the box.
     */
    public List<ModDownloadBox> readDownloadBoxes(Elements infoElements) {
        List<ModDownloadBox> modDownloadBoxList = new ArrayList<>();
        for (Element element : infoElements) {
            Elements elements = element.getElementsByClass("item-content");
            for (Element itemContent : elements) {
                Element el = itemContent.getElementsByTag("span").first();
                String title = "";
                if (el != null) {
                    title = el.text();
                }
                String link = "";
                el = itemContent.getElementsByTag("a").first();
                if (el != null) {
                    link = el.attr("href");
                }
                String description = "";
                el = itemContent.getElementsByTag("p").first();
                if (el != null) {
                    description = el.text();
                }
                ModDownloadBox modDownloadBox = new ModDownloadBox(title, link, description);
                modDownloadBoxList.add(modDownloadBox);
            }
        }
        return modDownloadBoxList;
    }

    /**
     * One entry per paragraph, in document order, holding its visible text.
     */
    public List<String> readSupportVersions(Element fullstorySupport) {
        List<String> supportVersionsList = new ArrayList<>();
        Elements elements = fullstorySupport.getElementsByTag("p");
        for (Element element : elements) {
            supportVersionsList.add(element.text());
        }
        return supportVersionsList;
    }

    public void removeDateRegularTransparentGrey(Element article) {
        Elements dateElements = article.getElementsByClass("date regular transparent-grey");
        // Removing the Elements set detaches every match from its parent, so a later
        // article.html() no longer contains it.
        dateElements.remove();
    }

    public void removeAds(Element article) {
        Elements adContain = article.getElementsByClass("ad-contain");
        adContain.remove();
    }

    public void removeLikelyWrap(Element article) {
        Elements likelyWrap = article.getElementsByClass("likely-wrap");
        likelyWrap.remove();
    }

    public void removeRelated(Element article) {
        Elements relatedContain = article.getElementsByClass("related");
        relatedContain.remove();
    }

    public void removeFixedDownloadBtn(Element article) {
        Elements fixedDownloadBtnWrap = article.getElementsByClass("fixed-download-btn-wrap");
        fixedDownloadBtnWrap.remove();
    }

    public void removeLikelyWrapBottom(Element article) {
        Elements likelyWrapBottom = article.getElementsByClass("likely-wrap bottom");
        likelyWrapBottom.remove();
    }

    public void removeFullstoryAuthorInfo(Element article) {
        Elements fullstoryAuthorInfo = article.getElementsByClass("fullstory-author-info regular transparent-grey");
        fullstoryAuthorInfo.remove();
    }

    public void removeCommentsWrapper(Element article) {
        Elements commentsWrapper = article.getElementsByClass("comments-wrapper");
        commentsWrapper.remove();
    }

    public void removeFullstoryInfoFlexMiddle(Element article) {
        Elements fullstoryInfoFlexMiddle = article.getElementsByClass("fullstory-info flex middle");
        fullstoryInfoFlexMiddle.remove();
    }

    public void removeFullstoryImage(Element article) {
        Elements fullstoryImage = article.getElementsByClass("fullstory-image");
        fullstoryImage.remove();
    }

    public void removeAllIframe(Element article) {
        Elements iframes = article.getElementsByTag("iframe");
        iframes.remove();
    }

    public List<ModInfoRow> splitTextByImg(String html) {
        List<ModInfoRow> modInfoRows = new ArrayList<>();

        // The same pattern drives both find and split, so the split pieces are the text between
        // image matches. Without DOTALL, .* stops at the line end, and because it is greedy it
        // runs to the last > on that line, so one match can cover several tags on one line.
        Pattern r = Pattern.compile("<img.*>|sizes=\\\"100vw\\\">", Pattern.MULTILINE);
        Matcher m = r.matcher(html);
        // Split drops trailing empty pieces, so HTML ending with an image yields as many text
        // pieces as images. A leading image leaves an empty first piece.
        String[] strings = html.split("<img.*>|sizes=\\\"100vw\\\">");
        List<String> stringList = new ArrayList<>(Arrays.asList(strings));
        List<ImageInfoRow> imgList = new ArrayList<>();
        while (m.find()) {
            ImageInfoRow imageInfoRow = new ImageInfoRow();
            String mGroup = m.group(0);
            if (mGroup != null) {
                // Closing li tags caught inside a match are stripped from the image row text.
                imageInfoRow.setText(mGroup.replaceAll("</li>", ""));
                imgList.add(imageInfoRow);
            }
        }
        // Rows are interleaved as text 0, image 0, text 1, image 1 and so on. An image is added
        // only after the text piece at the same index, and newlines are removed from each text
        // piece.
        for (int j = 0; j < stringList.size(); j++) {
            String group = stringList.get(j).replaceAll("\n", "");
            TextInfoRow textInfoRow = new TextInfoRow();
            textInfoRow.setText(group);
            modInfoRows.add(textInfoRow);
            if (j < imgList.size()) {
                ImageInfoRow imageInfoRow = imgList.get(j);
                // The row checked is at index j - 1 of the output list. Example: at j = 2 the list
                // holds text0, img0, text1, img1, text2, so index 1 is img0. An AdsInfoRow is then
                // added before img2 when that row is an ImageInfoRow but not an AdsInfoRow.
                if (j > 1 && modInfoRows.get(j - 1) instanceof ImageInfoRow) {
                    if (!(modInfoRows.get(j - 1) instanceof AdsInfoRow)) {
                        modInfoRows.add(new AdsInfoRow());
                    }
                }
                modInfoRows.add(imageInfoRow);
            }
        }

        return modInfoRows;
    }

    /**
     * True when any single line holds "<img" followed later by ">".
     */
    public static boolean checkImg(String source) {
        Pattern pattern = Pattern.compile("<img.*>", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(source);
        return matcher.find();
    }

    /**
     * Returns the value of the last src="..." in the string, or an empty string when there is
     * none. The pattern has one group, so tag is overwritten with each match's value and the final
     * match wins.
     */
    public static String getImg(String url) {
        String tag = "";
        Pattern pattern = Pattern.compile("src=\\\"(.*?)\\\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(url);
        while (matcher.find()) {
            for (int i = 1; i <= matcher.groupCount(); i++) {
                tag = matcher.group(i);
            }
        }

        return tag;
    }
}
