// Replacement for the app's REST server: the data set (loaded from stubs/server/data.json) and its in-memory state.
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The server's data: users, products, tags, stores, deals, offers, apps, pages; writes change it in memory. */
final class Data {

    static final long HOUR = 3600_000L, DAY = 24 * HOUR;

    static final class User {
        long id;
        String name, email, password, token, imageUrl;
        boolean loyaltyMember, sywMax;
        String loyaltyMemberId, searsUserId, memberNumber, pin, memberSince;
        int vipLevel, surprisePoints;
        double totalSpent;
        String pushToken, deviceHash;
        List<Long> follows = new ArrayList<>(), owns = new ArrayList<>(), wants = new ArrayList<>(),
                likes = new ArrayList<>(), cart = new ArrayList<>();
        List<String> savedOffers = new ArrayList<>();
        Map<Long, Long> cartDeals = new HashMap<>(); // product id -> the deal it was added from
        List<Browse> browsed = new ArrayList<>();
        List<Catalog> catalogs = new ArrayList<>();
        List<Txn> transactions = new ArrayList<>();
    }

    static final class Browse { long productId; int hoursAgo; long time; }

    static final class Catalog { long id; String name, description, privacy; List<Long> productIds = new ArrayList<>(); }

    static final class Txn {
        String id, activity, paymentMethod, salesCheck;
        int daysAgo, points, type; // type: TransactionType ordinal (0 Purchase, 1 Redeem, 3 Expired, 4 Return)
        long storeId, time;
        List<Item> items = new ArrayList<>();
    }

    static final class Item { String description; double price, qualifiedSpending; int quantity, points; }

    static final class Product {
        long id, brandId, categoryId;
        String externalId, upc, name, description, color, releaseDate, seller;
        boolean inStock;
        double price, oldPrice, rating;
        int reviewCount, likes, owns, wants;
        List<Long> tagIds = new ArrayList<>();
        List<String> images = new ArrayList<>();
        List<Merchant> merchants = new ArrayList<>();
    }

    static final class Merchant { String name; double price; }

    static final class Tag {
        long id, parentId;
        int type, followers;
        String name, description, image;
        boolean official;
        List<String> heroAds = new ArrayList<>();
        List<Link> externalLinks = new ArrayList<>();
    }

    static final class Link { String url; int type; }

    static final class Store {
        long id;
        int type, followers; // 12 store, 22 venue
        String name, description, address, phone, foursquareId, image, shareText;
        String geofenceMessage; // KitLocate's push when the device enters the store's geofence
        double lat, lng;
        Map<String, String> hours = new LinkedHashMap<>();
        List<String> teasers = new ArrayList<>();
        List<Long> appIds = new ArrayList<>(), productIds = new ArrayList<>();
        List<Button> buttons = new ArrayList<>();
    }

    /** actionUrl (optional): a page of this server that the button opens in the app's web view. */
    static final class Button { String title, actionType, imageName, disabledMessage, actionUrl; boolean enabled = true; List<Button> subButtons = new ArrayList<>(); }

    static final class Deal {
        long id, productId, storeId;
        String type, title, description, image, endsText; // type: dod, local-deal, grpn
        double dealPrice, regularPrice;
        int endsInHours, soldQuantity;
    }

    static final class Offer {
        String id, title, category, description, code, eligibility, disclaimer, source;
        long storeId, productId;
        double dealPrice, regularPrice;
        int endsInDays;
    }

    static final class App { long id; String title, description, icon, body; int notifications; }

    static final class Page { int id; String title, body; }

    static final class Sort { String title; int value; }

    static final class Sweep { long id; String name, terms, termsLink, termsLinkText, shareMessage, skippedMessage, enteredMessage; }

    static final class Question { long productId, userId; String text, answer; }

    static final class Checkin { long id, userId, storeId, time; String foursquareId, message, imageId; boolean joinedSweep; }

    static final class Feedback { long userId; String email, description, deviceOS; long time; }

    List<User> users = new ArrayList<>();
    List<Product> products = new ArrayList<>();
    List<Tag> tags = new ArrayList<>();
    List<Store> stores = new ArrayList<>();
    List<Deal> deals = new ArrayList<>();
    List<Offer> offers = new ArrayList<>();
    List<App> apps = new ArrayList<>();
    List<Page> staticPages = new ArrayList<>();
    List<Sort> productSorts = new ArrayList<>(), tagSorts = new ArrayList<>();
    List<String> maxAdvantages = new ArrayList<>();
    List<Question> questions = new ArrayList<>();
    Sweep sweep;

    // state made while the server runs
    transient long started;
    transient long nextId = 5000;
    transient List<Checkin> checkins = new ArrayList<>();
    transient Map<String, byte[]> uploads = new HashMap<>();
    transient List<Feedback> feedbacks = new ArrayList<>();

    static Data load(Path file) throws IOException {
        Data d;
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            d = new Gson().fromJson(r, Data.class);
        }
        d.started = System.currentTimeMillis();
        d.checkins = new ArrayList<>();
        d.uploads = new HashMap<>();
        d.feedbacks = new ArrayList<>();
        d.nextId = 5000;
        for (User u : d.users) {
            for (Txn t : u.transactions) t.time = d.started - t.daysAgo * DAY - 5 * HOUR;
            for (Browse b : u.browsed) b.time = d.started - b.hoursAgo * HOUR;
        }
        return d;
    }

    long newId() { return ++nextId; }

    User user(long id) { for (User u : users) if (u.id == id) return u; return null; }
    User userByEmail(String email) { for (User u : users) if (u.email.equalsIgnoreCase(email)) return u; return null; }
    Product product(long id) { for (Product p : products) if (p.id == id) return p; return null; }
    Product productByExternal(String ext) {
        for (Product p : products) if (p.externalId.equalsIgnoreCase(ext) || ext.equals(p.upc)) return p;
        return null;
    }
    Tag tag(long id) { for (Tag t : tags) if (t.id == id) return t; return null; }
    Store store(long id) { for (Store s : stores) if (s.id == id) return s; return null; }
    Store storeByFoursquare(String fs) {
        for (Store s : stores) if (s.foursquareId != null && !s.foursquareId.isEmpty() && s.foursquareId.equalsIgnoreCase(fs)) return s;
        return null;
    }
    App app(long id) { for (App a : apps) if (a.id == id) return a; return null; }
    Offer offer(String id) { for (Offer o : offers) if (o.id.equalsIgnoreCase(id)) return o; return null; }
    Deal deal(long id) { for (Deal x : deals) if (x.id == id) return x; return null; }

    long dealEnds(Deal d) { return started + d.endsInHours * HOUR; }

    /** The tag ids a product belongs to: its own, its brand and its category with the category's ancestors. */
    List<Long> productTags(Product p) {
        List<Long> ids = new ArrayList<>(p.tagIds);
        if (!ids.contains(p.brandId)) ids.add(p.brandId);
        for (Tag t = tag(p.categoryId); t != null; t = t.parentId == 0 ? null : tag(t.parentId))
            if (!ids.contains(t.id)) ids.add(t.id);
        return ids;
    }

    int ownCount(Product p) { int n = p.owns; for (User u : users) if (u.owns.contains(p.id)) n++; return n; }
    int wantCount(Product p) { int n = p.wants; for (User u : users) if (u.wants.contains(p.id)) n++; return n; }
    int likeCount(Product p) { int n = p.likes; for (User u : users) if (u.likes.contains(p.id)) n++; return n; }
    int followerCount(long tagId, int base) { int n = base; for (User u : users) if (u.follows.contains(tagId)) n++; return n; }

    /** Points balance: the sum of the member's transactions. */
    static int balance(User u) { int n = 0; for (Txn t : u.transactions) n += t.points; return n; }

    Checkin activeCheckin(User u) {
        if (u == null) return null;
        Checkin last = null;
        for (Checkin c : checkins) if (c.userId == u.id) last = c;
        return last != null && System.currentTimeMillis() - last.time < 4 * HOUR ? last : null;
    }

    /** Great-circle distance in miles. */
    static double miles(double lat1, double lng1, double lat2, double lng2) {
        double r = 3958.8, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** The app's rule (SignatureBuilder): UPPERCASE_HEX(SHA1(utf8("userid=" + id) ++ hexDecode(token))). */
    static String signature(long userId, String token) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-1");
            sha.update(("userid=" + userId).getBytes(StandardCharsets.UTF_8));
            sha.update(fromHex(token));
            return hex(sha.digest()).toUpperCase();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha1Hex(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String newToken() {
        byte[] b = new byte[20];
        new SecureRandom().nextBytes(b);
        return hex(b).toUpperCase();
    }

    static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static byte[] fromHex(String h) {
        if (h == null) return new byte[0];
        byte[] b = new byte[h.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
