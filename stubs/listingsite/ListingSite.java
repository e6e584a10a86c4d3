/*
 * Serves, from one in-process HTTP server on a free loopback port, pages computed from the rows of
 * articles.tsv. The constructor loads the article and guide rows, then handle routes each request
 * by its path segments to listing, article, guide or image. Any path that matches none of these,
 * or that they reject, gets a 404 plain-text reply. Links in listings and articles are absolute,
 * built from base, so they point back at this server.
 */
package listingsite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the listing site that Constants.BASE_URL names, which can't be reached here: a small
 * HTTP server on 127.0.0.1 whose pages are computed from articles.tsv, in the shapes that the
 * app's parsers read.
 * <ul>
 * <li>/{section}/page/{n} and /{section}/{sub-category}/page/{n}: listing pages of PER_PAGE
 * articles, with the section's sub-category links and the page links; 404 past the last page.</li>
 * <li>/{section}/{article}.html: an article (the absolute link its listing gives).</li>
 * <li>/guides/{name}: an install guide.</li>
 * <li>/uploads/{name}.png: an image, one solid colour made from its name.</li>
 * </ul>
 */
public final class ListingSite {
    public static final int PER_PAGE = 9;

    /** section, sub-category, title, description, supported versions */
    private final List<String[]> articles = new ArrayList<>();
    /** file name: title, text */
    private final Map<String, String[]> guides = new LinkedHashMap<>();
    private final String base;

    private ListingSite() throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                ListingSite.class.getResourceAsStream("articles.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] f = line.split("\t");
                if (f[0].equals("article")) {
                    articles.add(new String[]{f[1], f[2], f[3], f[4], f[5]});
                } else if (f[0].equals("guide")) {
                    guides.put(f[1], new String[]{f[2], f[3]});
                }
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "listing-site");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Starts a server on a free port of 127.0.0.1 and returns its address, for Constants.BASE_URL.
     */
    public static String start() throws IOException {
        return new ListingSite().base;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] p = path.substring(1).split("/");
        String contentType = "text/html; charset=utf-8";
        byte[] body = null;
        if (p.length == 2 && p[0].equals("uploads") && p[1].endsWith(".png")) {
            body = image(p[1]);
            contentType = "image/png";
        } else if (p.length == 2 && p[0].equals("guides")) {
            body = guide(p[1]);
        } else if (p.length == 2 && p[1].endsWith(".html")) {
            body = article(p[0], p[1]);
        } else if (p.length == 3 && p[1].equals("page")) {
            body = listing(p[0], null, p[2]);
        } else if (p.length == 4 && p[2].equals("page")) {
            body = listing(p[0], p[1], p[3]);
        }
        int status = 200;
        if (body == null) {
            status = 404;
            body = ("Page not found: " + path).getBytes(StandardCharsets.UTF_8);
            contentType = "text/plain; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String slug(String title) {
        return title.toLowerCase().replaceAll("[^a-z0-9]+", "-");
    }

    private byte[] listing(String section, String category, String pageText) {
        List<String[]> list = new ArrayList<>();
        Set<String> categories = new LinkedHashSet<>();
        for (String[] a : articles) {
            if (a[0].equals(section)) {
                if (!a[1].equals("-")) {
                    categories.add(a[1]);
                }
                if (category == null || a[1].equals(category)) {
                    list.add(a);
                }
            }
        }
        int pages = (list.size() + PER_PAGE - 1) / PER_PAGE;
        int page;
        try {
            page = Integer.parseInt(pageText);
        } catch (NumberFormatException e) {
            return null;
        }
        if (page < 1 || page > pages) {
            return null;
        }
        String kind = section.equals("skins") ? "skin" : "news";
        StringBuilder html = new StringBuilder("<html><body>\n");
        if (!categories.isEmpty()) {
            html.append("<div class=\"subcats\">");
            for (String c : categories) {
                html.append("<a href=\"").append(base).append('/').append(section).append('/').append(c).append("/\">")
                        .append(Character.toUpperCase(c.charAt(0))).append(c.substring(1)).append("</a>");
            }
            html.append("</div>\n");
        }
        for (String[] a : list.subList((page - 1) * PER_PAGE, Math.min(page * PER_PAGE, list.size()))) {
            String slug = slug(a[2]);
            html.append("<article><a href=\"").append(base).append('/').append(section).append('/').append(slug).append(".html\">")
                    .append("<div class=\"").append(kind).append("-image\"><img src=\"/uploads/").append(slug).append(".png\"></div>")
                    .append("<div class=\"").append(kind).append("-item-info\"><h2>").append(a[2]).append("</h2><p>")
                    .append(a[3]).append("</p></div></a></article>\n");
        }
        html.append("<div class=\"navigation\"><div class=\"flex middle\">");
        String pagePath = category == null ? section : section + "/" + category;
        for (int i = 1; i <= pages; i++) {
            html.append("<a href=\"").append(base).append('/').append(pagePath).append("/page/").append(i).append("/\">")
                    .append(i).append("</a>");
        }
        html.append("</div></div>\n</body></html>\n");
        return html.toString().getBytes(StandardCharsets.UTF_8);
    }

    private byte[] article(String section, String file) {
        for (String[] a : articles) {
            String slug = slug(a[2]);
            if (a[0].equals(section) && file.equals(slug + ".html")) {
                // Each article page is built from its row alone: every article gets the same fixed
                // date text, advertisement block and body layout, and its supported versions are
                // split on spaces.
                StringBuilder html = new StringBuilder("<html><body><article>\n")
                        .append("<h1>").append(a[2]).append("</h1>\n")
                        .append("<link href=\"").append(base).append("/uploads/").append(slug).append("-main.png\">\n")
                        .append("<div class=\"date regular transparent-grey\">1 August 2026</div>\n")
                        .append("<div class=\"ad-contain\">Advertisement</div>\n")
                        .append("<p>").append(a[3]).append("</p>\n")
                        .append("<img src=\"/uploads/").append(slug).append("-1.png\" sizes=\"100vw\">\n")
                        .append("<p>How ").append(a[2]).append(" looks in the game.</p>\n")
                        .append("<div class=\"fullstory-support-v\">");
                for (String version : a[4].split(" ")) {
                    html.append("<p>").append(version).append("</p>");
                }
                html.append("</div>\n<div class=\"content-box\"><div class=\"item-content\"><a href=\"").append(base)
                        .append("/files/").append(slug).append(".mcpack\"><span>").append(slug).append(".mcpack</span></a><p>")
                        .append(a[2]).append(" for ").append(a[4].replace(" ", ", ")).append("</p></div></div>\n")
                        .append("</article></body></html>\n");
                return html.toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private byte[] guide(String name) {
        String[] g = guides.get(name);
        if (g == null) {
            return null;
        }
        String html = "<html><body><article>\n<h1>" + g[0] + "</h1>\n<p>" + g[1] + "</p>\n"
                + "<img src=\"/uploads/" + name.replace(".html", "") + ".png\" sizes=\"100vw\">\n"
                + "<p>Then start the game and play.</p>\n</article></body></html>\n";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Every image, whatever its name, is a 32 by 16 PNG of one solid colour, taken from the low 24
     * bits of the name's hash.
     */
    private static byte[] image(String name) throws IOException {
        BufferedImage img = new BufferedImage(32, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(name.hashCode() & 0xFFFFFF).getRGB();
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
