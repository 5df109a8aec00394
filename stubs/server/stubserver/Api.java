// Replacement for the app's REST server: the JSON endpoints of the app's commands, computed from the data.
package stubserver;

import stubserver.Data.App;
import stubserver.Data.Catalog;
import stubserver.Data.Checkin;
import stubserver.Data.Deal;
import stubserver.Data.Offer;
import stubserver.Data.Product;
import stubserver.Data.Store;
import stubserver.Data.Tag;
import stubserver.Data.Txn;
import stubserver.Data.User;
import stubserver.ReplacementServer.Fail;
import stubserver.ReplacementServer.Req;
import stubserver.ReplacementServer.Resp;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/** Every command path of the app (paths matched case-insensitively), answered in the {"ContainedResult": ...} envelope. */
final class Api {

    static final String[] FACET_GROUPS = {"brand", "category", "price", "color", "availability"};
    static final String[] FACET_TITLES = {"Brand", "Category", "Price", "Color", "Availability"};
    static final int[] VIP = {0, 2500, 5000, 10000, 25000};
    static final int POINTS_PER_DOLLAR = 1000;

    private final ReplacementServer server;
    private final Data data;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();

    Api(ReplacementServer server) {
        this.server = server;
        this.data = server.data;
        route("protocol/details", r -> protocolDetails());
        route("Homepage/GetSections", this::sections);
        route("Homepage/GetHomePage", r -> homeSection(r, who(r, false)));
        route("Homepage/GetCard", this::getCard);
        route("Browse/AllDepartments", r -> m("BrowseVerticalResults", browseVerticals()));
        route("ProductSearch/Search", this::productSearch);
        route("ProductSearch/GetAllFacets", this::allFacets);
        route("Tag/Products/Search", this::tagProducts);
        route("TagSearch/Search", this::tagSearch);
        route("ProductSearch/GetProductSortTypes", r -> sorts(data.productSorts));
        route("TagsSearch/GetTagSortTypes", r -> sorts(data.tagSorts));
        route("SearchSuggestions/GetSuggestions", this::suggestions);
        route("Deals/GetDeals", this::deals);
        route("Deals/StoreLocalDeals", this::storeLocalDeals);
        route("Deals/GetDealsTypes", this::dealTypes);
        route("product/GetProduct", this::product);
        route("product/GetProductByExternalId", this::productByExternalId);
        route("product/wantProduct", r -> owl(r, "want"));
        route("product/ownProduct", r -> owl(r, "own"));
        route("product/likeProduct", r -> owl(r, "like"));
        route("Tag/getTagInfo", this::tagInfo);
        route("Tag/Follow", r -> follow(r, true));
        route("Tag/UnFollow", r -> follow(r, false));
        route("Profile/Catalogs", this::catalogs);
        route("Catalog/initiateSections", this::createCatalog);
        route("AddToCatalog/AddProduct", this::addToCatalog);
        route("User/UserInfo", this::userInfo);
        route("loyalty/GetLoyaltyAccount", r -> accountInfo(member(r)));
        route("loyalty/GetLoyaltyAccountHistory", this::accountHistory);
        route("loyalty/GetTransactionDetails", this::transactionDetails);
        route("LoyaltyLink/LinkAccountUsingMemberNumber", this::linkMember);
        route("SywMax/Enroll", this::enrollMax);
        route("Notifications/UpdatePushToken", this::pushToken);
        route("auth/salSession", r -> salSession(who(r, false)));
        route("Cart/Count", this::cartCount);
        route("places/search", this::places);
        route("Shopin/Shopin", r -> shopin(r, true));
        route("Shopin/GetOffers", this::offers);
        route("Shopin/LoadOffer", this::loadOffer);
        route("apps/get", this::apps);
        route("Tag/GetTagPresences", r -> m("Apps", presences(store(r.num("tagId", 0)), who(r, false))));
        route("apps/RefreshAppUrl", this::appUrl);
        route("StaticPages/GetStaticPage", this::staticPage);
        route("Feedback/SendFeedbackEmail", this::feedback);
        route("accountdetails/uploadimage", this::uploadImage);
    }

    private void route(String path, Function<Req, Object> f) {
        routes.put(path.toLowerCase(Locale.ROOT), f);
    }

    /** The answer for a command path, or null when the path is no command. */
    Resp handle(Req r) {
        String path = r.path.toLowerCase(Locale.ROOT);
        Function<Req, Object> f = routes.get(path);
        if (f == null && path.endsWith("/uploadimage")) f = routes.get("accountdetails/uploadimage");
        if (f == null) return null;
        Object result = f.apply(r);
        return Resp.json(m("ContainedResult", result));
    }

    // ---- helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String date(long ms) {
        return "/Date(" + ms + ")/";
    }

    static String formatDate(long ms) {
        return new SimpleDateFormat("MMM d, yyyy", Locale.US).format(new Date(ms));
    }

    static String money(double d) {
        return String.format(Locale.US, "$%,.2f", d);
    }

    static long isoDate(String s) {
        return s == null ? 0 : LocalDate.parse(s).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    String img(String s) {
        return s == null ? null : s.startsWith("/") ? server.base + s : s;
    }

    /**
     * The signed-in user: UserID (any case) and signature checked against the user's hex token. UserID 0 or absent is
     * anonymous (null); a bad signature fails when the user is required, and is anonymous otherwise.
     */
    User who(Req r, boolean required) {
        long id = r.num("UserID", 0);
        if (id == 0) {
            if (required) throw new Fail("Sign in is required");
            return null;
        }
        User u = data.user(id);
        String sig = r.get("signature");
        boolean ok = u != null && sig != null && sig.equalsIgnoreCase(Data.signature(id, u.token));
        if (!ok) {
            if (required) throw new Fail(u == null ? "Unknown user" : "Invalid signature");
            return null;
        }
        return u;
    }

    private User member(Req r) {
        User u = who(r, true);
        if (!u.loyaltyMember) throw new Fail("The user is not a rewards member");
        return u;
    }

    private Product product(long id) {
        Product p = data.product(id);
        if (p == null) throw new Fail("Unknown product " + id);
        return p;
    }

    private Store store(long id) {
        Store s = data.store(id);
        if (s == null) throw new Fail("Unknown store " + id);
        return s;
    }

    String productImage(Product p) {
        return p.images.isEmpty() ? img("/images/product-" + p.id + ".png") : img(p.images.get(0));
    }

    Map<String, Object> productDescriptor(Product p) {
        return m("Id", p.id, "Name", p.name, "ImageUrl", productImage(p), "Price", p.price, "OldPrice", p.oldPrice,
                "RatingInfo", m("Average", p.rating), "ReviewCount", p.reviewCount);
    }

    Map<String, Object> tagDescriptor(Tag t) {
        return m("Id", t.id, "Name", t.name, "ImageUrl", img(t.image), "Description", t.description, "Type", t.type, "IsOfficial", t.official);
    }

    Map<String, Object> storeDescriptor(Store s) {
        return m("Id", s.id, "Name", s.name, "ImageUrl", img(s.image), "Description", s.description, "Type", s.type, "IsOfficial", true);
    }

    Map<String, Object> userDescriptor(User u) {
        return u == null ? null : m("Id", u.id, "Name", u.name, "ImageUrl", img(u.imageUrl));
    }

    // ---- protocol details ----

    private Map<String, Object> protocolDetails() {
        String host = "localhost:" + server.port();
        List<Object> patterns = new ArrayList<>();
        // QR codes of these site URLs open the app's own syw:// pages (a tag's products for a tag)
        patterns.add(m("BaseUrlPattern", host + "/people/", "PathToRedirectTo", "syw://User/", "PathToExtractValue", "([0-9]+)$"));
        patterns.add(m("BaseUrlPattern", host + "/tag/", "PathToRedirectTo", "syw://public_figure_shop/tagId/", "PathToExtractValue", "([0-9]+)$"));
        patterns.add(m("BaseUrlPattern", host + "/p/", "PathToRedirectTo", "syw://ExternalProduct/", "PathToExtractValue", "(([0-9]|[a-z]|[A-Z])*)$"));
        patterns.add(m("BaseUrlPattern", host + "/", "PathToRedirectTo", "syw://Product/", "PathToExtractValue", "([0-9]+)$"));
        long couponsApp = data.apps.isEmpty() ? 0 : data.apps.get(0).id;
        for (App a : data.apps) if (a.title.toLowerCase().contains("coupon")) couponsApp = a.id;
        return m("AndroidAllowRefresh", true, "HolidayKey", "", "MyCouponsAppId", couponsApp, "RevertToOldAuthentication", false,
                "StoreLocatorValidRadius", 50, "MinRadiusForAutoStorePage", 201,
                "MobileWebCheckoutSnippets", List.of(m("Snippet", "document.documentElement.setAttribute('data-app','android');"
                        + " if (window.SYWMobileWebHandler) SYWMobileWebHandler.elementsRemoved();")),
                "Version", "1.0",
                "Domains", m("Website", host, "Api", host, "Images", host, "StaticFiles", host),
                "Janrain", m("AppId", "YOUR_JANRAIN_APP_ID"),
                "CheckoutLoginURL", server.base + "/m/checkout/logIn.do",
                "CheckoutCartURL", server.base + "/m/checkout/shoppingCart.do",
                "AnonymousCheckout", true, "AndroidEnableBackOnApps", true, "AndroidAppsSupported", true,
                "RedirectionPatterns", patterns, "AuthenticationPasswordRegex", "",
                "MinimumSupportedVersion", server.minimumSupportedVersion,
                "DownloadUrl", server.base + "/m/download", "ForgotPasswordUrl", server.base + "/m/forgot-password",
                "MarkupCleanupPattern", "", "RevertToOldCheckout", false,
                "ShareApps", m("FacebookApps", List.of("com.facebook.katana"), "TwitterApps", List.of("com.twitter.android")));
    }

    // ---- home page ----

    private double[] location(Req r) {
        return new double[]{r.dbl("latitude", 0), r.dbl("longitude", 0)};
    }

    private List<Store> storesByDistance(double lat, double lng, boolean ownStoresOnly) {
        List<Store> l = new ArrayList<>();
        for (Store s : data.stores) if (!ownStoresOnly || s.type == 12) l.add(s);
        l.sort(Comparator.comparingDouble(s -> Data.miles(lat, lng, s.lat, s.lng)));
        return l;
    }

    private Map<String, Object> section(String tabType, String title, String image, String actionUrl, double[] loc, List<Object> cards) {
        long now = System.currentTimeMillis();
        return m("TabType", tabType, "Title", title, "ImageUrl", img(image), "Location", m("Latitude", loc[0], "Longitude", loc[1]),
                "ValidUntilDate", date(now + Data.HOUR), "CardsCount", cards.size(), "TimeSpanSeconds", 3600,
                "ResultCards", cards, "ActionUrl", actionUrl);
    }

    private Map<String, Object> homeSection(Req r, User u) {
        double[] loc = location(r);
        List<Object> cards = new ArrayList<>();
        String[] types = {"RewardsCard", "SurprisePointsCard", "DealsCard", "ShopInCard", "RecommendedProductsCardType",
                "BrowseHistoryCard", "SocialCard", "BrowseCard", "AppCard", "SywMaxCard", "CommerceCard"};
        for (String t : types) {
            Map<String, Object> c = card(t, u, loc, cards.size());
            boolean hidden = (t.equals("SywMaxCard") && u != null && u.sywMax) || (t.equals("CommerceCard") && (u == null || u.cart.isEmpty()));
            cards.add(hidden ? m("CardType", "InvisibleCard", "Priority", cards.size(), "Card", c) : c);
        }
        // Groupon deals come later: a deferred card that the app fills through Homepage/GetCard.
        cards.add(m("CardType", "Deferred", "ActionUrl", "syw://hot_deals", "Priority", cards.size(),
                "Card", m("CardType", "GrouponCard", "Title", "Groupon deals", "ActionUrl", "syw://hot_deals", "Priority", cards.size())));
        return section("CardsGroupSection", "Home", "/images/section-home.png", "syw://home", loc, cards);
    }

    private Object sections(Req r) {
        User u = who(r, false);
        double[] loc = location(r);
        List<Object> sections = new ArrayList<>();
        sections.add(homeSection(r, u));
        List<Store> near = storesByDistance(loc[0], loc[1], true);
        if (!near.isEmpty()) {
            List<Object> cards = new ArrayList<>();
            for (String t : new String[]{"InStoreShopInCard", "InStoreDealsCard", "InStoreRewardsCard", "InStoreCommerceCard"})
                cards.add(card(t, u, loc, cards.size()));
            sections.add(section("CardsGroupSection", "In store: " + near.get(0).name, "/images/section-store.png",
                    "syw://store/" + near.get(0).id, loc, cards));
        }
        List<Object> canvas = new ArrayList<>();
        canvas.add(card("BrowseCard", u, loc, 0));
        sections.add(section("CanvasGroupSection", "Featured", "/images/section-featured.png", "/m/hybrid/featured", loc, canvas));
        return m("Location", m("Latitude", loc[0], "Longitude", loc[1]), "TimeSpanSeconds", 3600, "TabCount", sections.size(),
                "SectionResults", sections);
    }

    private Object getCard(Req r) {
        String name = r.str("cardName", "");
        String[] known = {"RewardsCard", "InStoreRewardsCard", "DealsCard", "InStoreDealsCard", "InStoreCommerceCard", "CommerceCard",
                "InStoreShopInCard", "AppCard", "ShopInCard", "SocialCard", "BrowseCard", "GrouponCard", "RecommendedProductsCardType",
                "BrowseHistoryCard", "SywMaxCard", "SurprisePointsCard"};
        for (String k : known) if (k.equalsIgnoreCase(name)) return card(k, who(r, false), location(r), 0);
        throw new Fail("Unknown card " + name);
    }

    /** One card of the given CardType, built for the user and location. */
    private Map<String, Object> card(String type, User u, double[] loc, int priority) {
        Store nearest = storesByDistance(loc[0], loc[1], true).stream().findFirst().orElse(null);
        Map<String, Object> c = m("CardType", type, "Priority", priority, "TimeSpanSeconds", 3600);
        switch (type) {
            case "RewardsCard":
            case "InStoreRewardsCard": {
                int points = u == null ? 0 : Data.balance(u);
                c.putAll(m("Title", type.startsWith("InStore") && nearest != null ? "Earn points at " + nearest.name : "Your rewards",
                        "ActionTitle", "View account", "ActionUrl", "syw://account_info"));
                c.putAll(rewardsFields(u, points));
                c.put("AccumulatedSurprisePointsResult", surprise(u, priority));
                break;
            }
            case "SurprisePointsCard":
                c.putAll(surprise(u, priority));
                break;
            case "DealsCard":
            case "GrouponCard": {
                String code = type.equals("DealsCard") ? "dod" : "grpn";
                List<Object> deals = new ArrayList<>();
                for (Deal d : activeDeals(code, 0)) deals.add(dealJson(d, u));
                c.putAll(m("Title", code.equals("dod") ? "Deals of the day" : "Groupon deals", "ActionTitle", "All deals",
                        "ActionUrl", "syw://hot_deals", "Deals", deals));
                break;
            }
            case "InStoreDealsCard": {
                List<Object> deals = new ArrayList<>();
                if (nearest != null) for (Deal d : activeDeals("local-deal", nearest.id)) deals.add(dealJson(d, u));
                c.putAll(m("Title", nearest == null ? "Local deals" : "Deals at " + nearest.name, "ActionTitle", "See store",
                        "ActionUrl", nearest == null ? "syw://store_locator" : "syw://store/" + nearest.id, "Deals", deals));
                break;
            }
            case "CommerceCard":
            case "InStoreCommerceCard": {
                int n = u == null ? 0 : u.cart.size();
                if (type.equals("CommerceCard"))
                    c.putAll(m("Title", n == 0 ? "Your cart is empty" : "Your cart: " + n + (n == 1 ? " item" : " items"),
                            "ActionTitle", "View cart", "ActionUrl", "syw://ViewCart"));
                else
                    c.putAll(m("Title", nearest == null ? "Scan and shop" : "Scan and shop at " + nearest.name, "ActionTitle", "Scan",
                            "ActionUrl", nearest == null ? "syw://Search" : "syw://shop_and_scan/tagId/" + nearest.id));
                break;
            }
            case "ShopInCard": {
                List<Object> stores = new ArrayList<>();
                for (Store s : storesByDistance(loc[0], loc[1], false)) if (stores.size() < 3) stores.add(homeStore(s, loc));
                c.putAll(m("Title", "Stores near you", "ActionTitle", "Store locator", "ActionUrl", "syw://store_locator",
                        "HomePageStores", stores, "MapUrl", img("/images/map-" + loc[0] + "," + loc[1] + ".png")));
                break;
            }
            case "InStoreShopInCard":
                c.putAll(m("Title", nearest == null ? "Shop in" : "Shop in at " + nearest.name, "ActionTitle", "Shop in",
                        "ActionUrl", nearest == null ? "syw://store_locator" : "syw://store/" + nearest.id,
                        "HomePageStore", nearest == null ? null : homeStore(nearest, loc),
                        "MapUrl", nearest == null ? null : img("/images/map-store-" + nearest.id + ".png")));
                break;
            case "AppCard": {
                App a = data.apps.stream().max(Comparator.comparingInt(x -> x.notifications)).orElse(null);
                if (a != null)
                    c.putAll(m("AppId", a.id, "Title", a.title, "ActionTitle", "Open", "Description", a.description,
                            "AppIconUrl", img(a.icon), "ImageUrl", img(a.icon), "ActionUrl", "syw://app/" + a.id));
                break;
            }
            case "SocialCard":
                c.putAll(m("Title", "What's new", "ActionTitle", "More", "ActionUrl", "syw://home", "Activities", activities(u)));
                break;
            case "BrowseCard":
                c.putAll(m("Title", "Browse departments", "ActionTitle", "All departments", "ActionUrl", "syw://browse_departments",
                        "BrowseVerticalResults", browseVerticals()));
                break;
            case "RecommendedProductsCardType":
                c.putAll(m("Title", "Recommended for you", "ActionTitle", "More", "ActionUrl", "syw://Search?query=",
                        "Products", recommended(u)));
                break;
            case "BrowseHistoryCard": {
                List<Object> l = new ArrayList<>();
                if (u != null) for (Data.Browse b : u.browsed) {
                    Product p = data.product(b.productId);
                    if (p != null) l.add(m("ProductDescriptorResult", productDescriptor(p), "BrowseTime", date(b.time)));
                }
                c.putAll(m("Title", "Recently viewed", "ActionTitle", "", "ActionUrl", "", "BrowsedProductResults", l));
                break;
            }
            case "SywMaxCard":
                c.putAll(m("Title", u != null && u.sywMax ? "You are a Max member" : "Join Max",
                        "ActionTitle", u != null && u.sywMax ? "Benefits" : "Join",
                        "ActionUrl", "syw://hybrid/%2Fsecured%2Fm%2Fhybrid%2Fmax-enroll", "SywMaxAdvantages", data.maxAdvantages));
                break;
            default:
                throw new Fail("Unknown card " + type);
        }
        return c;
    }

    private Map<String, Object> rewardsFields(User u, int points) {
        boolean member = u != null && u.loyaltyMember;
        return m("UserDescriptorResult", userDescriptor(u), "LoyaltyAccountInfoResult", member ? accountInfo(u) : null,
                "ExpirationMessage", member ? expirationMessage(u) : "",
                "BalanceNotificationText", member ? "You have " + points + " points" : "Link your member number to earn points",
                "AmountText", money(points / (double) POINTS_PER_DOLLAR), "AmountDescriptor", "in points",
                "AmountSubtitle", String.format(Locale.US, "%,d points", points), "NoPointsDescriptor", "Shop to earn points");
    }

    private Map<String, Object> surprise(User u, int priority) {
        int sp = u == null ? 0 : u.surprisePoints;
        return m("CardType", "SurprisePointsCard", "Priority", priority, "TimeSpanSeconds", 3600,
                "Title", "Surprise points", "ActionTitle", "See offers", "ActionUrl", "syw://account_info/surprise-points",
                "AmountText", String.format(Locale.US, "%,d", sp), "AmountDescriptor", "surprise points",
                "AmountSubtitle", sp == 0 ? "No surprise points right now" : "Worth " + money(sp / (double) POINTS_PER_DOLLAR));
    }

    private Map<String, Object> homeStore(Store s, double[] loc) {
        List<Object> teasers = new ArrayList<>();
        for (String t : s.teasers) teasers.add(m("Teaser", t));
        return m("Id", s.id, "Name", s.name, "Latitude", s.lat, "Longitude", s.lng, "Address", s.address,
                "Distance", Data.miles(loc[0], loc[1], s.lat, s.lng), "StoreTeaserResults", teasers);
    }

    private List<Object> activities(User u) {
        List<Object> l = new ArrayList<>();
        for (int i = data.checkins.size() - 1; i >= 0 && l.size() < 5; i--) {
            Checkin c = data.checkins.get(i);
            User who = data.user(c.userId);
            Store s = data.store(c.storeId);
            l.add(m("ActorImageUrl", who == null ? null : img(who.imageUrl),
                    "Description", (who == null ? "Someone" : who.name) + " shopped in at " + (s == null ? "a store" : s.name),
                    "ContentImage", c.imageId != null && data.uploads.containsKey(c.imageId) ? server.base + "/uploads/" + c.imageId : null,
                    "ContentText", c.message));
        }
        if (u != null) for (long id : u.follows) {
            Tag t = data.tag(id);
            Store s = data.store(id);
            if (t != null) l.add(m("ActorImageUrl", img(u.imageUrl), "Description", "You follow " + t.name, "ContentImage", img(t.image), "ContentText", t.description));
            else if (s != null) l.add(m("ActorImageUrl", img(u.imageUrl), "Description", "You follow " + s.name, "ContentImage", img(s.image), "ContentText", s.address));
        }
        return l;
    }

    private List<Object> recommended(User u) {
        List<Product> l = new ArrayList<>(data.products);
        if (u != null) l.removeIf(p -> u.owns.contains(p.id));
        l.sort(Comparator.comparingInt((Product p) -> u != null && data.productTags(p).stream().anyMatch(u.follows::contains) ? 0 : 1)
                .thenComparing(p -> -p.rating));
        List<Object> out = new ArrayList<>();
        for (Product p : l) if (out.size() < 6) out.add(productDescriptor(p));
        return out;
    }

    private List<Object> browseVerticals() {
        List<Object> verticals = new ArrayList<>();
        for (Tag v : data.tags) {
            if (v.type != 18) continue;
            List<Object> groups = new ArrayList<>();
            for (Tag c : data.tags) {
                if (c.type != 19 || c.parentId != v.id) continue;
                List<Object> items = new ArrayList<>();
                for (Tag s : data.tags)
                    if (s.parentId == c.id) items.add(m("TagId", s.id, "Title", s.name, "ActionUrl", "syw://search/tag?tag=" + s.id));
                groups.add(m("TagId", c.id, "Title", c.name, "ImageUrl", img(c.image), "ActionUrl", "syw://search/tag?tag=" + c.id,
                        "BrowseItemResults", items));
            }
            verticals.add(m("TagId", v.id, "Title", v.name, "ImageUrl", img(v.image), "BrowseItemGroupResults", groups));
        }
        return verticals;
    }

    // ---- search ----

    static String priceRange(double price) {
        if (price < 50) return "0-50";
        if (price < 100) return "50-100";
        if (price < 250) return "100-250";
        if (price < 500) return "250-500";
        return "500+";
    }

    private String facetValue(Product p, String group) {
        switch (group) {
            case "brand": return String.valueOf(p.brandId);
            case "category": return String.valueOf(p.categoryId);
            case "price": return priceRange(p.price);
            case "color": return p.color == null ? "" : p.color.toLowerCase(Locale.ROOT);
            default: return p.inStock ? "1" : "0";
        }
    }

    private String facetName(String group, String id) {
        switch (group) {
            case "brand":
            case "category": {
                try {
                    Tag t = data.tag(Long.parseLong(id));
                    return t == null ? id : t.name;
                } catch (NumberFormatException e) {
                    return id;
                }
            }
            case "price": return id.endsWith("+") ? "$" + id.substring(0, id.length() - 1) + " and up" : "$" + id.replace("-", " - $");
            case "color": return id.isEmpty() ? id : Character.toUpperCase(id.charAt(0)) + id.substring(1);
            default: return "1".equals(id) ? "In stock" : "Out of stock";
        }
    }

    private static String groupTitle(String group) {
        for (int i = 0; i < FACET_GROUPS.length; i++) if (FACET_GROUPS[i].equals(group)) return FACET_TITLES[i];
        return group;
    }

    /** "group:id,group:id": values of one group are alternatives, groups all apply. */
    static Map<String, Set<String>> parseFilters(String filters) {
        Map<String, Set<String>> f = new LinkedHashMap<>();
        if (filters == null) return f;
        for (String part : filters.split(",")) {
            int colon = part.indexOf(':');
            if (colon <= 0) continue;
            f.computeIfAbsent(part.substring(0, colon).trim().toLowerCase(Locale.ROOT), k -> new LinkedHashSet<>())
                    .add(part.substring(colon + 1).trim().toLowerCase(Locale.ROOT));
        }
        return f;
    }

    private List<Product> applyFilters(List<Product> l, Map<String, Set<String>> f) {
        List<Product> out = new ArrayList<>();
        for (Product p : l) {
            boolean ok = true;
            for (Map.Entry<String, Set<String>> e : f.entrySet())
                if (!e.getValue().contains(facetValue(p, e.getKey()).toLowerCase(Locale.ROOT))) ok = false;
            if (ok) out.add(p);
        }
        return out;
    }

    private String searchText(Product p) {
        StringBuilder s = new StringBuilder(p.name).append(' ').append(p.description).append(' ').append(p.externalId).append(' ')
                .append(p.upc).append(' ').append(p.color);
        for (long id : data.productTags(p)) {
            Tag t = data.tag(id);
            if (t != null) s.append(' ').append(t.name);
        }
        return s.toString().toLowerCase(Locale.ROOT);
    }

    static List<String> tokens(String q) {
        List<String> l = new ArrayList<>();
        if (q != null) for (String t : q.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) if (!t.isEmpty()) l.add(t);
        return l;
    }

    private List<Product> match(List<String> tokens, boolean relaxed) {
        List<Product> out = new ArrayList<>();
        for (Product p : data.products) {
            String text = searchText(p);
            long hits = tokens.stream().filter(text::contains).count();
            if (tokens.isEmpty() || (relaxed ? hits > 0 : hits == tokens.size())) out.add(p);
        }
        return out;
    }

    private void sortProducts(List<Product> l, int sortType, List<String> tokens) {
        switch (sortType) {
            case 1: l.sort(Comparator.comparingDouble(p -> p.price)); break;
            case 2: l.sort(Comparator.comparingDouble((Product p) -> p.price).reversed()); break;
            case 3: l.sort(Comparator.comparingDouble((Product p) -> p.rating).reversed()); break;
            case 4: l.sort(Comparator.comparing((Product p) -> p.name)); break;
            case 5: l.sort(Comparator.comparing((Product p) -> p.releaseDate == null ? "" : p.releaseDate).reversed()); break;
            default:
                l.sort(Comparator.comparingLong((Product p) -> -tokens.stream().filter(p.name.toLowerCase(Locale.ROOT)::contains).count())
                        .thenComparingDouble(p -> -p.rating));
        }
    }

    private int sortType(Req r, List<Data.Sort> options) {
        int t = (int) r.num("sortType", -1);
        String by = r.get("sortBy");
        if (t < 0 && by != null) for (Data.Sort s : options)
            if (s.title.equalsIgnoreCase(by) || String.valueOf(s.value).equals(by)) t = s.value;
        return t;
    }

    private <T> List<T> page(List<T> l, Req r) {
        int size = (int) Math.max(1, r.num("resultsPerPage", 20));
        int page = (int) Math.max(1, r.num("page", 1));
        int from = Math.min(l.size(), (page - 1) * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    private Map<String, Object> facetGroup(String group, List<Product> matches, int limit) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Product p : matches) counts.merge(facetValue(p, group), 1, Integer::sum);
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        List<Object> values = new ArrayList<>();
        for (Map.Entry<String, Integer> e : entries)
            if (limit <= 0 || values.size() < limit)
                values.add(m("Id", e.getKey(), "GroupId", group, "Name", facetName(group, e.getKey()), "Count", e.getValue()));
        return m("Id", group, "Title", groupTitle(group), "Count", counts.size(), "FacetResults", values);
    }

    private Map<String, Object> facets(List<Product> matches, Map<String, Set<String>> filters) {
        List<Object> groups = new ArrayList<>();
        for (String g : FACET_GROUPS) {
            Map<String, Object> fg = facetGroup(g, matches, 5);
            if (!((List<?>) fg.get("FacetResults")).isEmpty()) groups.add(fg);
        }
        List<Object> crumbs = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : filters.entrySet())
            for (String id : e.getValue())
                crumbs.add(m("Id", id, "GroupId", e.getKey(), "Title", groupTitle(e.getKey()) + ": " + facetName(e.getKey(), id)));
        return m("FacetsResults", groups, "FacetBreadcrumbsResult", crumbs);
    }

    private Object searchResults(List<Product> matches, Req r, List<String> tokens, String relaxed, Map<String, Set<String>> filters) {
        List<Product> filtered = applyFilters(matches, filters);
        sortProducts(filtered, sortType(r, data.productSorts), tokens);
        List<Object> results = new ArrayList<>();
        for (Product p : page(filtered, r)) results.add(productDescriptor(p));
        return m("Results", results, "TotalCount", filtered.size(), "RelaxedSearchOptions", relaxed,
                "SearchFacetsResult", r.bool("useFacets") ? facets(filtered, filters) : null);
    }

    /** Strict match of every word; when nothing matches and relaxing is allowed, any word. */
    private List<Product> searchMatches(Req r, List<String> tokens, String[] relaxedOut) {
        List<Product> matches = match(tokens, false);
        String relax = r.str("relaxedSearch", "Allow");
        relaxedOut[0] = "None";
        if (matches.isEmpty() && relax.equalsIgnoreCase("Allow")) {
            matches = match(tokens, true);
            if (!matches.isEmpty()) relaxedOut[0] = "Allow";
        }
        return matches;
    }

    private Object productSearch(Req r) {
        List<String> tokens = tokens(r.get("productQuery"));
        String[] relaxed = new String[1];
        List<Product> matches = searchMatches(r, tokens, relaxed);
        return searchResults(matches, r, tokens, relaxed[0], parseFilters(r.get("filters")));
    }

    private List<Product> tagProductList(long tagId) {
        List<Product> out = new ArrayList<>();
        Store s = data.store(tagId);
        for (Product p : data.products)
            if (s != null ? s.productIds.contains(p.id) : data.productTags(p).contains(tagId)) out.add(p);
        return out;
    }

    private Object tagProducts(Req r) {
        long tagId = r.num("tagId", 0);
        if (data.tag(tagId) == null && data.store(tagId) == null) throw new Fail("Unknown tag " + tagId);
        return searchResults(tagProductList(tagId), r, List.of(), "None", parseFilters(r.get("filters")));
    }

    private Object allFacets(Req r) {
        List<String> tokens = tokens(r.get("query"));
        long tagId = r.num("tagId", 0);
        List<Product> matches = tagId > 0 ? tagProductList(tagId) : searchMatches(r, tokens, new String[1]);
        if (tagId > 0 && !tokens.isEmpty()) matches.removeIf(p -> tokens.stream().anyMatch(t -> !searchText(p).contains(t)));
        Map<String, Set<String>> filters = parseFilters(r.get("filters"));
        String group = r.str("facetType", "brand").toLowerCase(Locale.ROOT);
        filters.remove(group);
        return facetGroup(group, applyFilters(matches, filters), 0);
    }

    private Object tagSearch(Req r) {
        List<String> tokens = tokens(r.get("query"));
        List<Map<String, Object>> found = new ArrayList<>();
        Map<Map<String, Object>, Integer> followers = new HashMap<>();
        for (Tag t : data.tags) {
            String text = (t.name + " " + t.description).toLowerCase(Locale.ROOT);
            if (tokens.stream().allMatch(text::contains)) {
                Map<String, Object> d = tagDescriptor(t);
                found.add(d);
                followers.put(d, data.followerCount(t.id, t.followers));
            }
        }
        for (Store s : data.stores) {
            String text = (s.name + " " + s.description + " " + s.address).toLowerCase(Locale.ROOT);
            if (tokens.stream().allMatch(text::contains)) {
                Map<String, Object> d = storeDescriptor(s);
                found.add(d);
                followers.put(d, data.followerCount(s.id, s.followers));
            }
        }
        int sort = sortType(r, data.tagSorts);
        if (sort == 1) found.sort(Comparator.comparing(d -> (String) d.get("Name")));
        else if (sort == 2) found.sort(Comparator.comparingInt(d -> -followers.get(d)));
        else found.sort(Comparator.comparingInt(d -> ((String) d.get("Name")).toLowerCase(Locale.ROOT).startsWith(tokens.isEmpty() ? "" : tokens.get(0)) ? 0 : 1));
        return m("Results", page(found, r), "TotalCount", found.size(), "RelaxedSearchOptions", "None");
    }

    private Object sorts(List<Data.Sort> options) {
        List<Object> l = new ArrayList<>();
        for (Data.Sort s : options) l.add(m("Title", s.title, "Value", s.value));
        return m("SortOptionsResult", l);
    }

    private Object suggestions(Req r) {
        String term = r.str("term", "").toLowerCase(Locale.ROOT).trim();
        List<Map<String, Object>> l = new ArrayList<>();
        if (!term.isEmpty()) {
            for (Product p : data.products)
                if (p.name.toLowerCase(Locale.ROOT).contains(term))
                    l.add(m("TagId", 0, "Name", p.name, "SuggestionType", "Product", "IsOfficialTag", false, "SuggestionImageUrl", productImage(p)));
            for (Tag t : data.tags)
                if (t.name.toLowerCase(Locale.ROOT).contains(term))
                    l.add(m("TagId", t.id, "Name", t.name, "SuggestionType", "Tag", "TagType", t.type, "IsOfficialTag", t.official, "SuggestionImageUrl", img(t.image)));
            for (Store s : data.stores)
                if (s.name.toLowerCase(Locale.ROOT).contains(term))
                    l.add(m("TagId", s.id, "Name", s.name, "SuggestionType", "Store", "TagType", s.type, "IsOfficialTag", true, "SuggestionImageUrl", img(s.image)));
        }
        l.sort(Comparator.comparingInt(x -> ((String) x.get("Name")).toLowerCase(Locale.ROOT).startsWith(term) ? 0 : 1));
        return m("SearchSuggestionResult", l.size() > 10 ? l.subList(0, 10) : l);
    }

    // ---- deals ----

    List<Deal> activeDeals(String type, long storeId) {
        long now = System.currentTimeMillis();
        List<Deal> l = new ArrayList<>();
        for (Deal d : data.deals)
            if (d.type.equalsIgnoreCase(type) && data.dealEnds(d) > now && (storeId <= 0 || d.storeId == storeId)) l.add(d);
        return l;
    }

    Map<String, Object> dealJson(Deal d, User u) {
        Product p = data.product(d.productId);
        long ends = data.dealEnds(d);
        Map<String, Object> j = m("Type", d.type, "Id", d.id, "Title", d.title, "Description", d.description,
                "Product", p == null ? null : productDescriptor(p), "ImageUrl", d.image != null ? img(d.image) : p == null ? null : productImage(p),
                "RegularPrice", d.regularPrice, "DealPrice", d.dealPrice, "DealEndsAt", date(ends));
        if (d.type.equals("local-deal"))
            j.putAll(m("PromotionEndDate", date(ends), "DealId", d.id, "StoreId", d.storeId,
                    "ProductMobileAddToCartUrl", server.base + "/secured/m/cart/add?productId=" + d.productId + "&dealId=" + d.id
                            + (u == null ? "" : "&" + signedQuery(u))));
        if (d.type.equals("grpn"))
            j.putAll(m("ActionUrl", "syw://WebView/" + server.base + "/m/deals/groupon?dealId=" + d.id, "EndsAtAlternativeText", d.endsText,
                    "SoldQuantity", d.soldQuantity));
        return j;
    }

    Map<String, Object> offerJson(Offer o, User u) {
        Product p = data.product(o.productId);
        long ends = data.started + o.endsInDays * Data.DAY;
        return m("Type", "sod", "Title", o.title, "Product", p == null ? null : productDescriptor(p), "ImageUrl", p == null ? null : productImage(p),
                "RegularPrice", o.regularPrice, "DealPrice", o.dealPrice, "DealEndsAt", date(ends),
                "Category", o.category, "OfferSource", o.source, "OfferCode", o.code, "Cso", o.code, "Description", o.description,
                "OfferId", o.id, "Eligibility", o.eligibility,
                "ActionUrl", server.base + "/m/offers/offer?offerId=" + o.id, "ActionUrl2", p == null ? null : "syw://Product/" + p.id,
                "BarcodeUrl", img("/images/barcode-" + o.code + ".png"), "Disclaimer", o.disclaimer, "BarCodeSslPort", "",
                "StartDateTime", date(data.started - Data.DAY), "EndDateTime", date(ends),
                "Saved", u != null && u.savedOffers.contains(o.id));
    }

    private Object deals(Req r) {
        User u = who(r, false);
        String type = r.str("dealType", "dod");
        List<Object> results = new ArrayList<>();
        if (type.equalsIgnoreCase("sod")) {
            for (Offer o : data.offers) if (r.num("storeId", 0) <= 0 || o.storeId == r.num("storeId", 0)) results.add(offerJson(o, u));
        } else for (Deal d : activeDeals(type, r.num("storeId", 0))) results.add(dealJson(d, u));
        return m("Type", type, "Results", results);
    }

    private Object storeLocalDeals(Req r) {
        User u = who(r, false);
        long storeId = r.num("storeId", 0);
        store(storeId);
        List<Object> results = new ArrayList<>();
        for (Deal d : activeDeals("local-deal", storeId)) results.add(dealJson(d, u));
        return m("Type", "local-deal", "Results", results);
    }

    private Object dealTypes(Req r) {
        long storeId = r.num("storeId", 0);
        List<Object> types = new ArrayList<>();
        if (!activeDeals("dod", 0).isEmpty()) types.add(m("DealName", "Deals of the day", "TypeCode", "dod"));
        if (!activeDeals("local-deal", storeId).isEmpty()) types.add(m("DealName", "Local deals", "TypeCode", "local-deal"));
        if (data.offers.stream().anyMatch(o -> storeId <= 0 || o.storeId == storeId)) types.add(m("DealName", "Shop-in offers", "TypeCode", "sod"));
        if (!activeDeals("grpn", 0).isEmpty()) types.add(m("DealName", "Groupon", "TypeCode", "grpn"));
        return m("DealTypes", types);
    }

    // ---- product, tags, catalogs ----

    Map<String, Object> productBasics(Product p, User u) {
        List<Object> options = new ArrayList<>();
        double min = p.price, max = p.price;
        for (Data.Merchant mm : p.merchants) {
            options.add(m("MerchantName", mm.name, "Price", mm.price));
            min = Math.min(min, mm.price);
            max = Math.max(max, mm.price);
        }
        List<String> images = new ArrayList<>();
        for (String i : p.images) images.add(img(i));
        if (images.isEmpty()) images.add(productImage(p));
        boolean saving = p.oldPrice > p.price;
        return m("Id", p.id, "Name", p.name, "Description", p.description, "ImageUrl", productImage(p), "ImageUrls", images,
                "IsLikedByUser", u != null && u.likes.contains(p.id), "IsOwnedByUser", u != null && u.owns.contains(p.id),
                "IsWantedByUser", u != null && u.wants.contains(p.id), "BuyingOptions", options, "ReleaseDate", p.releaseDate,
                "ReviewCount", p.reviewCount, "AvgRating", p.rating, "MinPrice", min, "MaxPrice", max,
                "MobileWebUrl", server.base + "/m/product/" + p.id,
                "SaveStory", m("HasSavings", saving, "HtmlContent", saving ? "<p>Save " + money(p.oldPrice - p.price) + "</p>" : "",
                        "RegularPrice", saving ? p.oldPrice : p.price, "SalePrice", saving ? p.price : 0.0));
    }

    private Object product(Req r) {
        User u = who(r, false);
        Product p = product(r.num("productId", 0));
        if (u != null) {
            u.browsed.removeIf(b -> b.productId == p.id);
            Data.Browse b = new Data.Browse();
            b.productId = p.id;
            b.time = System.currentTimeMillis();
            u.browsed.add(0, b);
            while (u.browsed.size() > 10) u.browsed.remove(u.browsed.size() - 1);
        }
        return m("ProductBase", productBasics(p, u), "ProductDescription", m("Description", p.description),
                "ProductInformation", m("Seller", p.seller,
                        "ProductActionsStatistics", m("LikesCount", data.likeCount(p), "OwnCount", data.ownCount(p), "WantCount", data.wantCount(p))));
    }

    private Object productByExternalId(Req r) {
        Product p = data.productByExternal(r.str("externalProductId", ""));
        if (p == null) throw new Fail("Unknown product " + r.get("externalProductId"));
        return m("ProductId", p.id);
    }

    private Object owl(Req r, String kind) {
        User u = who(r, true);
        Product p = product(r.num("productId", 0));
        List<Long> set = kind.equals("want") ? u.wants : kind.equals("own") ? u.owns : u.likes;
        boolean added = !set.remove(p.id);
        if (added) set.add(p.id);
        return (added ? "Added to " : "Removed from ") + kind;
    }

    Map<String, Object> tagJson(Tag t, User u) {
        Map<String, Object> j = tagDescriptor(t);
        List<Object> links = new ArrayList<>();
        for (Data.Link l : t.externalLinks) links.add(m("Url", l.url, "Type", l.type));
        List<String> ads = new ArrayList<>();
        for (String a : t.heroAds) ads.add(img(a));
        j.putAll(m("NumberOfFollowers", data.followerCount(t.id, t.followers), "NumberOfProducts", tagProductList(t.id).size(),
                "FollowStatus", m("FollowStatus", u == null ? 0 : u.follows.contains(t.id) ? 1 : 2), "HeroAdsUrls", ads, "ExternalLinks", links));
        return j;
    }

    Map<String, Object> checkinJson(Checkin c) {
        if (c == null) return null;
        Store s = data.store(c.storeId);
        return m("Id", c.id, "Tag", s == null ? null : storeDescriptor(s), "FourSquareId", c.foursquareId == null ? "" : c.foursquareId,
                "Date", date(c.time), "Message", c.message,
                "ImageUrl", c.imageId != null && data.uploads.containsKey(c.imageId) ? server.base + "/uploads/" + c.imageId : null);
    }

    Map<String, Object> venueJson(Store s, User u, double[] loc) {
        Map<String, Object> j = storeDescriptor(s);
        List<String> ads = List.of(img("/images/store-" + s.id + "-hero.png"));
        j.putAll(m("NumberOfFollowers", data.followerCount(s.id, s.followers), "NumberOfProducts", s.productIds.size(),
                "FollowStatus", m("FollowStatus", u == null ? 0 : u.follows.contains(s.id) ? 1 : 2), "HeroAdsUrls", ads, "ExternalLinks", List.of()));
        Map<String, Object> storeData = m("Latitude", s.lat, "Longitude", s.lng, "Address1", s.address, "Phone", s.phone,
                "FourSquareId", s.foursquareId == null ? "" : s.foursquareId);
        for (String day : new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"})
            storeData.put(day, s.hours.getOrDefault(day.toLowerCase(Locale.ROOT), "Closed"));
        Checkin active = data.activeCheckin(u);
        if (active != null && active.storeId != s.id) active = null;
        double distance = Data.miles(loc[0], loc[1], s.lat, s.lng);
        int count = 0;
        for (Checkin c : data.checkins) if (c.storeId == s.id && u != null && c.userId == u.id) count++;
        List<Object> buttons = new ArrayList<>();
        for (Data.Button b : s.buttons) buttons.add(buttonJson(b, s));
        j.putAll(m("StoreData", storeData, "ActiveCheckin", checkinJson(active), "CheckinCount", count,
                "IsUserInStore", active != null, "Distance", distance,
                "GetHelpPresence", presences(s, u),
                "ShopinShareText", m("HintUserMessage", "Say something about " + s.name, "UserMessage", s.shareText,
                        "Title", "Shop in at " + s.name, "SubTitle", s.address),
                "SweepShopin", sweep(), "TagActionButtons", buttons));
        return j;
    }

    private Map<String, Object> buttonJson(Data.Button b, Store s) {
        List<Object> subs = new ArrayList<>();
        for (Data.Button x : b.subButtons) subs.add(buttonJson(x, s));
        return m("Title", b.title, "ActionType", b.actionType, "ActionUrl", b.actionUrl != null ? "syw://WebView/" + server.base + b.actionUrl : "syw://" + b.actionType + "/tagId/" + s.id,
                "ImageName", b.imageName, "Enabled", b.enabled, "DisabledMessage", b.disabledMessage, "SubActionButtons", subs);
    }

    private Map<String, Object> sweep() {
        Data.Sweep w = data.sweep;
        return w == null ? null : m("SweepId", w.id, "Name", w.name, "TermsAndConditionsLink", img(w.termsLink), "SweepTermsDescription", w.terms,
                "TermsAndConditionsLinkText", w.termsLinkText, "ShareShopinDefaultMessage", w.shareMessage, "SkippedSweepEnteringMessage", w.skippedMessage);
    }

    private Object tagInfo(Req r) {
        User u = who(r, false);
        long tagId = r.num("tagId", 0);
        String fs = r.get("foursquareId");
        Store s = tagId > 0 ? data.store(tagId) : fs != null ? data.storeByFoursquare(fs) : null;
        if (s != null) return venueJson(s, u, location(r));
        Tag t = data.tag(tagId);
        if (t == null) throw new Fail(fs != null && tagId <= 0 ? "Unknown venue " + fs : "Unknown tag " + tagId);
        return tagJson(t, u);
    }

    private Object follow(Req r, boolean follow) {
        User u = who(r, true);
        long id = r.num("tagid", 0);
        if (data.tag(id) == null && data.store(id) == null) throw new Fail("Unknown tag " + id);
        u.follows.remove(id);
        if (follow) u.follows.add(id);
        return m("FollowStatus", follow ? 1 : 2);
    }

    String catalogImage(Catalog c) {
        if (!c.productIds.isEmpty()) {
            Product p = data.product(c.productIds.get(c.productIds.size() - 1));
            if (p != null) return productImage(p);
        }
        return img("/images/catalog-empty.png");
    }

    private Object catalogs(Req r) {
        User u = who(r, true);
        long profileId = r.num("profileId", u.id);
        User owner = data.user(profileId);
        if (owner == null) throw new Fail("Unknown profile " + profileId);
        List<Object> l = new ArrayList<>();
        for (Catalog c : owner.catalogs)
            if (owner == u || "Public".equalsIgnoreCase(c.privacy))
                l.add(m("Id", c.id, "Name", c.name, "ImageUrl", catalogImage(c), "Description", c.description, "ProductCount", c.productIds.size()));
        int size = (int) Math.max(1, r.num("pageSize", 20));
        int page = (int) Math.max(1, r.num("page", 1));
        int from = Math.min(l.size(), (page - 1) * size);
        return m("Catalogs", l.subList(from, Math.min(l.size(), from + size)));
    }

    /** The error code of Catalog/initiateSections for a name the user already has (CreateCatalogService knows it). */
    static final String NAME_TAKEN = "CATALOG_NAME_ALREADY_EXISTS";

    /** Creates a catalog; null when it is made, else the reason (NAME_TAKEN for a name in use). */
    String createCatalog(User u, String name, String description, String privacy, long[] idOut) {
        if (name == null || name.trim().isEmpty()) return "A catalog needs a name";
        for (Catalog c : u.catalogs) if (c.name.equalsIgnoreCase(name.trim())) return NAME_TAKEN;
        Catalog c = new Catalog();
        c.id = data.newId();
        c.name = name.trim();
        c.description = description == null ? "" : description;
        c.privacy = privacy == null || privacy.isEmpty() ? "Public" : privacy;
        u.catalogs.add(c);
        idOut[0] = c.id;
        return null;
    }

    private Object createCatalog(Req r) {
        User u = who(r, true);
        long[] id = new long[1];
        String error = createCatalog(u, r.get("name"), r.get("description"), r.get("privacy"), id);
        return m("Id", id[0], "Error", error);
    }

    /** Adds the product to the user's catalog; the catalog, or a Fail. */
    Catalog addToCatalog(User u, long catalogId, long productId) {
        product(productId);
        for (Catalog c : u.catalogs)
            if (c.id == catalogId) {
                if (!c.productIds.contains(productId)) c.productIds.add(productId);
                return c;
            }
        throw new Fail("Unknown catalog " + catalogId);
    }

    private Object addToCatalog(Req r) {
        User u = who(r, true);
        String ids = r.str("catalogIds", "");
        long productId = r.num("productId", 0);
        List<Object> added = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            long cid;
            try {
                cid = Long.parseLong(id.trim());
            } catch (NumberFormatException e) {
                throw new Fail("Bad catalog id " + id);
            }
            added.add(addToCatalog(u, cid, productId).id);
        }
        if (added.isEmpty()) throw new Fail("No catalog given");
        return m("Success", true, "CatalogIds", added, "ProductId", productId);
    }

    // ---- user, loyalty ----

    private Object userInfo(Req r) {
        User u = who(r, true);
        return m("IsLoyaltyMember", u.loyaltyMember, "LoyaltyMemberId", u.loyaltyMemberId, "SearsUserId", u.searsUserId,
                "VipLevel", u.vipLevel, "Name", u.name, "Id", u.id);
    }

    private List<Txn> expiring(User u) {
        List<Txn> l = new ArrayList<>();
        long cutoff = System.currentTimeMillis() - 180 * Data.DAY;
        for (Txn t : u.transactions) if (t.points > 0 && t.time < cutoff) l.add(t);
        return l;
    }

    private int expiringPoints(User u) {
        int n = 0;
        for (Txn t : expiring(u)) n += t.points;
        return Math.max(0, Math.min(n, Data.balance(u)));
    }

    private long expirationDate(User u) {
        long oldest = Long.MAX_VALUE;
        for (Txn t : expiring(u)) oldest = Math.min(oldest, t.time);
        return oldest == Long.MAX_VALUE ? 0 : oldest + 365 * Data.DAY;
    }

    private String expirationMessage(User u) {
        int n = expiringPoints(u);
        return n == 0 ? "No points expire soon" : String.format(Locale.US, "%,d points expire on %s", n, formatDate(expirationDate(u)));
    }

    Map<String, Object> accountInfo(User u) {
        int balance = Data.balance(u);
        double spent = u.totalSpent;
        for (Txn t : u.transactions) if (t.type == 0) for (Data.Item i : t.items) spent += i.price * i.quantity;
        int next = 0;
        for (int v : VIP) if (v > u.vipLevel) { next = v; break; }
        int expiring = expiringPoints(u);
        long expires = expirationDate(u);
        spent = Math.round(spent * 100) / 100.0;
        return m("BasicInfo", m("MemberSince", date(isoDate(u.memberSince)), "MemberNumber", u.memberNumber,
                        "BarcodeUrl", img("/images/barcode-" + u.memberNumber + ".png"), "PinNumber", u.pin, "TotalSpent", spent,
                        "VipLevel", u.vipLevel, "NextTierSpendingThreshold", next == 0 ? 0.0 : Math.max(0, Math.round((next - spent) * 100) / 100.0),
                        "TotalRedeemableDollars", balance / (double) POINTS_PER_DOLLAR, "TotalRedeemablePoints", balance),
                "RewardBallance", m("PointsExperationFormattedDate", expires == 0 ? "" : formatDate(expires),
                        "ExpirationMessage", expirationMessage(u), "DollarValueAboutToExpire", expiring / (double) POINTS_PER_DOLLAR,
                        "PointsAboutToExpire", expiring, "PointsExperationDate", expires == 0 ? null : date(expires)));
    }

    private Object accountHistory(Req r) {
        User u = member(r);
        long from = r.num("timestampFrom", 0) * 1000, to = r.num("timestampTo", System.currentTimeMillis() / 1000) * 1000;
        List<Txn> l = new ArrayList<>();
        for (Txn t : u.transactions) if (t.time >= from && t.time <= to + 999) l.add(t);
        l.sort(Comparator.comparingLong((Txn t) -> t.time).reversed());
        int earned = 0, redeemed = 0, expired = 0, net = 0;
        List<Object> rows = new ArrayList<>();
        for (Txn t : l) {
            net += t.points;
            if (t.type == 1) redeemed += -t.points;
            else if (t.type == 3) expired += -t.points;
            else earned += t.points;
            Store s = data.store(t.storeId);
            rows.add(m("TransactionId", t.id, "Date", date(t.time), "FormattedDate", formatDate(t.time), "Activity", t.activity,
                    "StoreName", s == null ? "Online" : s.name, "PointsEarned", t.points, "Type", t.type));
        }
        return m("FromDateFilter", date(from), "FormattedFromDateFilter", formatDate(from), "ToDateFilter", date(to),
                "FormattedToDateFilter", formatDate(to), "TotalPointsValue", (float) (net / (double) POINTS_PER_DOLLAR),
                "Transactions", rows, "TotalPointsEarned", earned, "TotalPointsRedeemed", redeemed, "TotalPointsExpired", expired);
    }

    private Object transactionDetails(Req r) {
        User u = member(r);
        String id = r.str("transactionId", "");
        for (Txn t : u.transactions) {
            if (!t.id.equalsIgnoreCase(id)) continue;
            List<Object> items = new ArrayList<>();
            double total = 0, qualified = 0;
            int base = 0;
            for (Data.Item i : t.items) {
                items.add(m("Description", i.description, "Price", i.price, "Quantity", i.quantity, "QualifiedSpending", i.qualifiedSpending,
                        "TotalPointEarned", i.points));
                total += i.price * i.quantity;
                qualified += i.qualifiedSpending;
                base += i.points;
            }
            Store s = data.store(t.storeId);
            return m("SalesCheckNumber", t.salesCheck, "LoyaltyActivity", t.activity, "LoyaltyOrderId", "LO-" + t.id,
                    "PurchaseInfo", m("Items", items, "Total", total), "StoreId", t.storeId, "StoreName", s == null ? "Online" : s.name,
                    "TransactionDate", date(t.time), "PaymentMethod", t.paymentMethod, "FormattedTransactionDate", formatDate(t.time),
                    "LoyaltyPointsInfo", m("PointsRedeemed", t.type == 1 ? -t.points : 0, "TotalPurchasedAmount", total,
                            "TotalQualifiedSpending", qualified, "TotalPointsEarned", Math.max(0, t.points),
                            "TotalPointsValue", t.points / (double) POINTS_PER_DOLLAR, "TotalBasePointEarned", base,
                            "TotalBonusPointsEarned", Math.max(0, t.points - base)));
        }
        throw new Fail("Unknown transaction " + id);
    }

    private Object linkMember(Req r) {
        User u = who(r, true);
        String number = r.str("number", "").replaceAll("\\s", "");
        if (!number.matches("[0-9]{8,20}")) throw new Fail("A member number has 8 to 20 digits");
        for (User o : data.users) if (o != u && number.equals(o.memberNumber)) throw new Fail("This member number is linked to another account");
        u.memberNumber = number;
        if (!u.loyaltyMember) {
            u.loyaltyMember = true;
            u.loyaltyMemberId = "LM" + number.substring(number.length() - 6);
            u.memberSince = LocalDate.now().toString();
            u.pin = number.substring(number.length() - 4);
            if (u.searsUserId == null) u.searsUserId = "SU-" + u.id;
        }
        return "OK";
    }

    Object enrollMax(Req r) {
        User u = who(r, true);
        if (!u.loyaltyMember) return m("Success", false, "UserMessage", "Link your rewards member number to join Max");
        if (u.sywMax) return m("Success", false, "UserMessage", "You are already a Max member");
        u.sywMax = true;
        return m("Success", true, "UserMessage", "Welcome to Max, " + u.name + "!");
    }

    private Object pushToken(Req r) {
        User u = who(r, true);
        String token = r.str("devicePushToken", "");
        if (token.isEmpty()) throw new Fail("No push token");
        u.pushToken = token;
        u.deviceHash = r.get("deviceHash");
        return "OK";
    }

    static String sessionKey(User u) {
        return Data.sha1Hex("sal:" + u.id + ":" + u.token).substring(0, 32).toUpperCase();
    }

    private Object salSession(User u) {
        if (u == null) return m("SessionId", "guest", "SessionKey", "", "Tgt", "", "IsGuest", true, "IsExpired", false);
        return m("SessionId", "S" + u.id, "SessionKey", sessionKey(u), "Tgt", "TGT-" + Data.sha1Hex("tgt:" + u.token).substring(0, 16),
                "IsGuest", false, "IsExpired", false);
    }

    private Object cartCount(Req r) {
        User u = who(r, true);
        String key = r.get("salSessionKey");
        if (key != null && !key.isEmpty() && !key.equalsIgnoreCase(sessionKey(u))) throw new Fail("Invalid session key");
        return m("Count", u.cart.size());
    }

    // ---- shop in, places, offers ----

    private Object places(Req r) {
        User u = who(r, false);
        double[] loc = location(r);
        List<String> tokens = tokens(r.get("query"));
        List<Object> l = new ArrayList<>();
        for (Store s : storesByDistance(loc[0], loc[1], false)) {
            String text = (s.name + " " + s.address).toLowerCase(Locale.ROOT);
            if (!tokens.stream().allMatch(text::contains)) continue;
            double d = Data.miles(loc[0], loc[1], s.lat, s.lng);
            l.add(m("Id", s.id, "Name", s.name, "Address", s.address, "Lat", s.lat, "Lng", s.lng, "Distance", d,
                    "DistanceAsString", String.format(Locale.US, "%.1f mi", d),
                    "ClickActionUrl", s.type == 22 ? "syw://venue/foursquare/" + s.foursquareId : "syw://store/" + s.id));
        }
        return m("Latitude", loc[0], "Longitude", loc[1], "SearchResults", l, "ActiveShopin", checkinJson(data.activeCheckin(u)));
    }

    private Object shopin(Req r, boolean withMessage) {
        User u = who(r, true);
        long storeId = r.num("storeId", 0);
        String fs = r.get("foursquareId");
        Store s = storeId > 0 ? data.store(storeId) : fs != null ? data.storeByFoursquare(fs) : null;
        if (s == null) throw new Fail("Unknown store");
        Checkin c = new Checkin();
        c.id = data.newId();
        c.userId = u.id;
        c.storeId = s.id;
        c.foursquareId = s.foursquareId;
        c.time = System.currentTimeMillis();
        c.message = withMessage ? r.get("message") : null;
        c.imageId = r.get("guid") == null ? null : r.get("guid").toUpperCase();
        boolean sweep = r.bool("joinSweep");
        c.joinedSweep = sweep && data.sweep != null;
        data.checkins.add(c);
        Map<String, Object> status = c.joinedSweep ? m("Status", true, "EnteredSweepMessage", data.sweep.enteredMessage)
                : m("Status", false, "Error", sweep ? "No sweepstakes is running" : null);
        return m("Checkin", checkinJson(c), "EnteredSweepShopin", status);
    }

    private Object offers(Req r) {
        User u = who(r, true);
        long storeId = r.num("storeId", 0);
        store(storeId);
        List<Object> l = new ArrayList<>();
        for (Offer o : data.offers) if (o.storeId == storeId) l.add(offerJson(o, u));
        Checkin active = data.activeCheckin(u);
        return m("islocked", active == null || active.storeId != storeId, "ShopinOffers", l);
    }

    private Object loadOffer(Req r) {
        User u = who(r, true);
        Offer o = data.offer(r.str("offerId", ""));
        if (o == null) throw new Fail("Unknown offer " + r.get("offerId"));
        if (!u.savedOffers.contains(o.id)) u.savedOffers.add(o.id);
        return m("Success", true);
    }

    // ---- apps, static pages, feedback, upload ----

    String signedQuery(User u) {
        return u == null ? "UserID=0" : "UserID=" + u.id + "&signature=" + Data.signature(u.id, u.token);
    }

    private Object apps(Req r) {
        User u = who(r, true);
        List<Object> l = new ArrayList<>();
        for (App a : data.apps)
            l.add(m("Id", a.id, "Title", a.title, "Description", a.description, "IconUrl", img(a.icon),
                    "Link", server.base + "/apps/" + a.id + "?" + signedQuery(u), "NotificationCount", a.notifications));
        return m("Apps", l);
    }

    private List<Object> presences(Store s, User u) {
        List<Object> l = new ArrayList<>();
        for (long id : s.appIds) {
            App a = data.app(id);
            if (a != null)
                l.add(m("App", m("Id", a.id, "Name", a.title, "Description", a.description, "IconUrl", img(a.icon)),
                        "TargetUrl", server.base + "/apps/" + a.id + "?storeId=" + s.id + "&" + signedQuery(u)));
        }
        return l;
    }

    private Object appUrl(Req r) {
        User u = who(r, true);
        App a = data.app(r.num("appId", 0));
        if (a == null) throw new Fail("Unknown app " + r.get("appId"));
        String rel = r.str("relativePath", "");
        while (rel.startsWith("/")) rel = rel.substring(1);
        StringBuilder url = new StringBuilder(server.base + "/apps/" + a.id + (rel.isEmpty() ? "" : "/" + rel));
        url.append(url.indexOf("?") < 0 ? "?" : "&").append(signedQuery(u));
        if (r.get("p") != null) url.append("&p=").append(java.net.URLEncoder.encode(r.get("p"), java.nio.charset.StandardCharsets.UTF_8));
        String extra = r.get("extraParameters");
        if (extra != null) for (String kv : extra.split(",")) {
            int colon = kv.indexOf(':');
            if (colon > 0) url.append('&').append(kv, 0, colon).append('=')
                    .append(java.net.URLEncoder.encode(kv.substring(colon + 1), java.nio.charset.StandardCharsets.UTF_8));
        }
        return m("Url", url.toString());
    }

    private Object staticPage(Req r) {
        long n = r.num("staticPageNumber", -1);
        for (Data.Page p : data.staticPages) if (p.id == n) return m("Title", p.title, "Body", p.body);
        throw new Fail("Unknown static page " + r.get("staticPageNumber"));
    }

    private Object feedback(Req r) {
        User u = who(r, false);
        if (u == null && r.num("UserID", 0) != 0) throw new Fail("Invalid signature");
        String description = r.str("description", "");
        if (description.trim().isEmpty()) throw new Fail("Feedback is empty");
        Data.Feedback f = new Data.Feedback();
        f.userId = u == null ? 0 : u.id;
        f.email = r.get("email");
        f.description = description;
        f.deviceOS = r.get("deviceOS");
        f.time = System.currentTimeMillis();
        data.feedbacks.add(f);
        return "OK";
    }

    private Object uploadImage(Req r) {
        String id = r.str("id", "");
        byte[] image = r.files.get("image");
        if (id.isEmpty() || image == null || image.length == 0) throw new Fail("An image and its id are needed");
        data.uploads.put(id.toUpperCase(), image);
        return "OK";
    }
}
