// Replacement for the app's REST server: the web pages (hybrid pages, checkout, apps, sign-in/join stand-in) and images.
package stubserver;

import stubserver.Data.App;
import stubserver.Data.Catalog;
import stubserver.Data.Deal;
import stubserver.Data.Offer;
import stubserver.Data.Product;
import stubserver.Data.Store;
import stubserver.Data.Tag;
import stubserver.Data.User;
import stubserver.ReplacementServer.Fail;
import stubserver.ReplacementServer.Req;
import stubserver.ReplacementServer.Resp;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/** Plain HTML pages computed from the data, and small generated PNGs for the image URLs the data names. */
final class Pages {

    private final ReplacementServer server;
    private final Data data;
    private final Api api;

    Pages(ReplacementServer server, Api api) {
        this.server = server;
        this.data = server.data;
        this.api = api;
    }

    Resp handle(Req r) {
        String path = r.path;
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.startsWith("images/")) return png(path);
        if (lower.startsWith("uploads/")) {
            byte[] b = data.uploads.get(path.substring(8).toUpperCase());
            return b == null ? null : Resp.of(200, "image/jpeg", b);
        }
        switch (lower) {
            case "": return index();
            case "secured/m/hybrid/product/product-page": return productPage(r, data.product(r.num("productId", 0)));
            case "secured/m/hybrid/product/external-product-page":
                return productPage(r, data.productByExternal(r.str("externalProductId", "")));
            case "m/hybrid/catalogs/add-to-catalog-page": return addToCatalogPage(r, null);
            case "m/hybrid/catalogs/add-to-catalog-page/add": return addToCatalog(r);
            case "m/hybrid/catalogs/add-to-catalog-page/create": return createCatalog(r);
            case "m/catalogs/catalogs": return catalogsPage(r);
            case "secured/m/cart/checkout-pre-cart": return preCart(r, null);
            case "secured/m/cart/add": return cartChange(r, true);
            case "secured/m/cart/remove": return cartChange(r, false);
            case "m/checkout/shoppingcart.do": return checkoutCart(r);
            case "m/checkout/login.do": return checkoutLogin(r);
            case "secured/m/surprise-points-page": return surprisePoints(r);
            case "secured/m/hybrid/sign-in": return signIn(r);
            case "secured/m/hybrid/sign-in/json": return Resp.json(authenticate(r.get("email"), r.get("password")));
            case "secured/m/hybrid/join": return join(r);
            case "secured/m/hybrid/join/json": return Resp.json(register(r));
            case "secured/m/hybrid/questions-list": return questions(r);
            case "secured/m/hybrid/max-enroll": return maxEnroll(r);
            case "m/hybrid/featured": return featured(r);
            case "m/deals/groupon": return grouponPage(r);
            case "m/offers/offer": return offerPage(r);
            case "m/download": return Resp.html(200, page("Download", "<p>This build is the newest one.</p>"));
            case "m/forgot-password": return Resp.html(200, page("Forgot your password?",
                    "<p>Passwords of this test server are in stubs/server/data.json.</p>"));
            default:
        }
        if (lower.startsWith("m/product/")) return productPage(r, data.product(num(path.substring(10))));
        if (lower.startsWith("p/")) return productPage(r, data.productByExternal(path.substring(2)));
        if (lower.startsWith("tag/")) return tagPage(num(path.substring(4)));
        if (lower.startsWith("m/static/")) return staticPage((int) num(path.substring(9)));
        if (lower.equals("apps") || lower.startsWith("apps/")) return appPage(r, path);
        return null;
    }

    // ---- helpers ----

    static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    private static long num(String s) {
        try {
            return Long.parseLong(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:12px}h1{font-size:20px}"
                + ".price{font-size:18px;color:#c00}.old{text-decoration:line-through;color:#777}li{margin:4px 0}</style></head>"
                + "<body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    private String signed(User u) {
        return api.signedQuery(u);
    }

    private Resp needSignIn() {
        return Resp.html(401, page("Sign in required", "<p>Sign in to see this page.</p><p><a href=\"" + server.base
                + "/secured/m/hybrid/sign-in?ignoreIfSignedIn=true\">Sign in</a></p>"));
    }

    private Resp notFound(String what) {
        return Resp.html(404, page("Not found", "<p>" + esc(what) + "</p>"));
    }

    // ---- pages ----

    private Resp index() {
        StringBuilder b = new StringBuilder("<p>Replacement server of the app. Products:</p><ul>");
        for (Product p : data.products)
            b.append("<li><a href=\"/m/product/").append(p.id).append("\">").append(esc(p.name)).append("</a> ").append(Api.money(p.price)).append("</li>");
        b.append("</ul><p><a href=\"/secured/m/hybrid/sign-in\">Sign in</a> | <a href=\"/secured/m/hybrid/join\">Join</a></p>");
        return Resp.html(200, page("Replacement server", b.toString()));
    }

    private Resp productPage(Req r, Product p) {
        if (p == null) return notFound("No such product");
        User u = api.who(r, false);
        Deal deal = null;
        long dealId = r.num("dealId", 0);
        if (dealId > 0) {
            deal = data.deal(dealId);
            if (deal != null && deal.productId != p.id) deal = null;
        }
        Tag brand = data.tag(p.brandId), category = data.tag(p.categoryId);
        double price = deal != null ? deal.dealPrice : p.price;
        double old = deal != null ? deal.regularPrice : p.oldPrice;
        StringBuilder b = new StringBuilder();
        b.append("<img src=\"").append(esc(api.productImage(p))).append("\" alt=\"\" width=\"96\" height=\"96\">");
        b.append("<p id=\"price\" class=\"price\">").append(Api.money(price)).append("</p>");
        if (old > price) b.append("<p class=\"old\" id=\"old-price\">").append(Api.money(old)).append("</p>");
        if (deal != null) {
            Store s = data.store(deal.storeId);
            b.append("<p id=\"deal\">").append(esc(deal.title)).append(s == null ? "" : " at " + esc(s.name))
                    .append(", ends ").append(Api.formatDate(data.dealEnds(deal))).append("</p>");
        }
        b.append("<p>Brand: ").append(esc(brand == null ? "" : brand.name)).append(" &middot; Category: ")
                .append(esc(category == null ? "" : category.name)).append("</p>");
        b.append("<p>Rating ").append(p.rating).append(" (").append(p.reviewCount).append(" reviews) &middot; ")
                .append(p.inStock ? "In stock" : "Out of stock").append("</p>");
        b.append("<p id=\"description\">").append(esc(p.description)).append("</p><ul>");
        for (Data.Merchant m : p.merchants) b.append("<li>").append(esc(m.name)).append(": ").append(Api.money(m.price)).append("</li>");
        b.append("</ul><p>").append(data.ownCount(p)).append(" own &middot; ").append(data.wantCount(p)).append(" want &middot; ")
                .append(data.likeCount(p)).append(" like</p>");
        if (u != null) {
            b.append("<p><a id=\"add-to-cart\" href=\"").append(server.base).append("/secured/m/cart/add?productId=").append(p.id)
                    .append(deal != null ? "&dealId=" + deal.id : "").append('&').append(signed(u)).append("\">Add to cart</a> | ")
                    .append("<a href=\"syw://AddToCatalog/").append(p.id).append("\">Add to catalog</a></p>");
        } else {
            b.append("<p><a id=\"add-to-cart\" href=\"").append(server.base).append("/m/checkout/shoppingCart.do?productId=").append(p.id)
                    .append("\">Add to cart</a></p>");
        }
        return Resp.html(200, page(p.name, b.toString()));
    }

    private Resp tagPage(long id) {
        Tag t = data.tag(id);
        if (t == null) return notFound("No such tag");
        StringBuilder b = new StringBuilder("<p>" + esc(t.description) + "</p><ul>");
        for (Product p : data.products)
            if (data.productTags(p).contains(id))
                b.append("<li><a href=\"/m/product/").append(p.id).append("\">").append(esc(p.name)).append("</a></li>");
        return Resp.html(200, page(t.name, b + "</ul>"));
    }

    private Resp addToCatalogPage(Req r, String message) {
        User u = api.who(r, false);
        if (u == null) return needSignIn();
        Product p = data.product(r.num("productId", 0));
        if (p == null) return notFound("No such product");
        StringBuilder b = new StringBuilder();
        if (message != null) b.append("<p id=\"message\">").append(esc(message)).append("</p>");
        b.append("<p>Add <b>").append(esc(p.name)).append("</b> to one of your catalogs:</p><ul>");
        for (Catalog c : u.catalogs) {
            boolean in = c.productIds.contains(p.id);
            b.append("<li>").append(esc(c.name)).append(" (").append(c.productIds.size()).append(" products) ");
            if (in) b.append("already added");
            else b.append("<a href=\"").append(server.base).append("/m/hybrid/catalogs/add-to-catalog-page/add?productId=").append(p.id)
                    .append("&catalogId=").append(c.id).append('&').append(signed(u)).append("\">Add</a>");
            b.append("</li>");
        }
        b.append("</ul><form method=\"post\" action=\"").append(server.base).append("/m/hybrid/catalogs/add-to-catalog-page/create?")
                .append(signed(u)).append("\"><input type=\"hidden\" name=\"productId\" value=\"").append(p.id)
                .append("\">New catalog: <input name=\"name\"> <select name=\"privacy\"><option>Public</option><option>Friends</option>"
                        + "<option>Private</option></select> <button type=\"submit\">Create and add</button></form>");
        return Resp.html(200, page("Add to catalog", b.toString()));
    }

    private Resp addToCatalog(Req r) {
        User u = api.who(r, false);
        if (u == null) return needSignIn();
        try {
            Catalog c = api.addToCatalog(u, r.num("catalogId", 0), r.num("productId", 0));
            return addToCatalogPage(r, "Added to " + c.name);
        } catch (Fail f) {
            return addToCatalogPage(r, f.getMessage());
        }
    }

    private Resp createCatalog(Req r) {
        User u = api.who(r, false);
        if (u == null) return needSignIn();
        long[] id = new long[1];
        String error = api.createCatalog(u, r.get("name"), "", r.get("privacy"), id);
        if (error != null) return addToCatalogPage(r, Api.NAME_TAKEN.equals(error) ? "You already have a catalog named " + r.get("name").trim() : error);
        Catalog c = api.addToCatalog(u, id[0], r.num("productId", 0));
        return addToCatalogPage(r, "Created " + c.name + " and added the product");
    }

    private Resp catalogsPage(Req r) {
        User viewer = api.who(r, false);
        User owner = data.user(r.num("profileid", viewer == null ? 0 : viewer.id));
        if (owner == null) return notFound("No such profile");
        StringBuilder b = new StringBuilder("<ul>");
        for (Catalog c : owner.catalogs) {
            if (owner != viewer && !"Public".equalsIgnoreCase(c.privacy)) continue;
            b.append("<li><b>").append(esc(c.name)).append("</b> (").append(esc(c.privacy)).append(")<ul>");
            for (long id : c.productIds) {
                Product p = data.product(id);
                if (p != null) b.append("<li><a href=\"syw://Product/").append(p.id).append("\">").append(esc(p.name)).append("</a></li>");
            }
            b.append("</ul></li>");
        }
        if (owner == viewer) b.append("</ul><p><a href=\"syw://NewCatalog\">New catalog</a></p>");
        else b.append("</ul>");
        return Resp.html(200, page(owner.name + "'s catalogs", b.toString()));
    }

    private String cartList(User u, boolean removable) {
        StringBuilder b = new StringBuilder("<ul id=\"cart\">");
        double total = 0;
        for (long id : u.cart) {
            Product p = data.product(id);
            if (p == null) continue;
            double price = cartPrice(u, p);
            total += price;
            b.append("<li>").append(esc(p.name)).append(" ").append(Api.money(price));
            if (removable) b.append(" <a href=\"").append(server.base).append("/secured/m/cart/remove?productId=").append(p.id)
                    .append('&').append(signed(u)).append("\">Remove</a>");
            b.append("</li>");
        }
        b.append("</ul><p id=\"total\">").append(u.cart.size()).append(u.cart.size() == 1 ? " item, total " : " items, total ")
                .append(Api.money(total)).append("</p>");
        return b.toString();
    }

    /** The deal price when the product was added from a deal that still runs, else the product's price. */
    private double cartPrice(User u, Product p) {
        Deal d = data.deal(u.cartDeals.getOrDefault(p.id, 0L));
        return d != null && d.productId == p.id && data.dealEnds(d) > System.currentTimeMillis() ? d.dealPrice : p.price;
    }

    private Resp preCart(Req r, String message) {
        User u = api.who(r, false);
        if (u == null) return needSignIn();
        String b = (message == null ? "" : "<p id=\"message\">" + esc(message) + "</p>") + cartList(u, true)
                + (u.cart.isEmpty() ? "" : "<p><a id=\"checkout\" href=\"" + server.base + "/m/checkout/shoppingCart.do?" + signed(u) + "\">Check out</a></p>");
        return Resp.html(200, page("Your cart", b));
    }

    private Resp cartChange(Req r, boolean add) {
        User u = api.who(r, false);
        if (u == null) return needSignIn();
        Product p = data.product(r.num("productId", 0));
        if (p == null) return notFound("No such product");
        if (add) {
            u.cart.add(p.id);
            if (r.num("dealId", 0) > 0) u.cartDeals.put(p.id, r.num("dealId", 0));
        } else {
            u.cart.remove(p.id);
            if (!u.cart.contains(p.id)) u.cartDeals.remove(p.id);
        }
        return preCart(r, (add ? "Added " : "Removed ") + p.name);
    }

    private User cookieUser(Req r) {
        if (!"YES".equals(r.cookies.get("LOGGED_IN"))) return null;
        try {
            return data.user(Long.parseLong(r.cookies.getOrDefault("checkout_user", "0")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The mobile store's sign-in form; productId: the product to put in the cart once signed in (0: none). */
    private String loginForm(long productId) {
        return "<form method=\"post\" action=\"" + server.base + "/m/checkout/logIn.do\">Email <input name=\"email\"> Password "
                + "<input name=\"password\" type=\"password\"> " + (productId > 0 ? "<input type=\"hidden\" name=\"productId\" value=\""
                + productId + "\"> " : "") + "<button type=\"submit\">Sign in</button></form>";
    }

    /** The mobile store's cart (CheckoutCartURL); productId puts that product in it (the mobile product page's Add to cart). */
    private Resp checkoutCart(Req r) {
        User u = api.who(r, false);
        if (u == null) u = cookieUser(r);
        if (u == null) return Resp.html(200, page("Shopping cart", "<p>Sign in to see your cart.</p>" + loginForm(r.num("productId", 0))));
        Product p = data.product(r.num("productId", 0));
        if (p != null && !u.cart.contains(p.id)) u.cart.add(p.id);
        return Resp.html(200, page("Shopping cart", "<p>Signed in as " + esc(u.name) + "</p>" + cartList(u, false)));
    }

    private Resp checkoutLogin(Req r) {
        long productId = r.num("productId", 0);
        if (!"POST".equals(r.method) || r.get("email") == null) return Resp.html(200, page("Sign in", loginForm(productId)));
        User u = data.userByEmail(r.str("email", ""));
        if (u == null || !u.password.equals(r.get("password")))
            return Resp.html(200, page("Login failed", "<p>Wrong email or password.</p>" + loginForm(productId)));
        Product p = data.product(productId);
        if (p != null && !u.cart.contains(p.id)) u.cart.add(p.id);
        Resp resp = Resp.html(200, page("Shopping cart", "<p>Signed in as " + esc(u.name) + "</p>" + cartList(u, false)));
        resp.headers.add(new String[]{"Set-Cookie", "LOGGED_IN=YES; Path=/"});
        resp.headers.add(new String[]{"Set-Cookie", "checkout_user=" + u.id + "; Path=/"});
        return resp;
    }

    private Resp surprisePoints(Req r) {
        User u = api.who(r, false);
        if (u == null) return needSignIn();
        String b = "<p id=\"surprise-points\">" + String.format(Locale.US, "%,d", u.surprisePoints) + " surprise points</p><p>Worth "
                + Api.money(u.surprisePoints / (double) Api.POINTS_PER_DOLLAR) + " on your next purchase.</p><p>Points balance: "
                + String.format(Locale.US, "%,d", Data.balance(u)) + "</p>";
        return Resp.html(200, page("Surprise points", b));
    }

    // ---- sign-in and join (a plain stand-in, not a sign-in service) ----

    /** The JSON the sign-in page hands to HybridAuthenticationPlugin.casAuthentication, or {"error": ...}. */
    Map<String, Object> authenticate(String email, String password) {
        User u = email == null ? null : data.userByEmail(email.trim());
        if (u == null || password == null || !u.password.equals(password)) return Map.of("error", "Wrong email or password");
        return authResult(u);
    }

    private Map<String, Object> authResult(User u) {
        return Api.m("MobileAccessToken", u.token, "IsLoyaltyMember", u.loyaltyMember, "User", api.userDescriptor(u),
                "AuthenticationMethod", 0, "IsAuthenticate", true);
    }

    private Map<String, Object> register(Req r) {
        String name = r.str("name", "").trim(), email = r.str("email", "").trim(), password = r.str("password", "");
        if (name.isEmpty()) return Map.of("error", "Enter your name");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Map.of("error", "Enter a valid email");
        if (password.length() < 6) return Map.of("error", "The password needs at least 6 characters");
        if (data.userByEmail(email) != null) return Map.of("error", "This email already has an account");
        User u = new User();
        long max = 0;
        for (User o : data.users) max = Math.max(max, o.id);
        u.id = max + 1;
        u.name = name;
        u.email = email;
        u.password = password;
        u.token = Data.newToken();
        u.imageUrl = "/images/user-" + u.id + ".png";
        data.users.add(u);
        return authResult(u);
    }

    private String authPage(String title, Map<String, Object> result, String form) {
        if (result != null && !result.containsKey("error")) {
            String json = ReplacementServer.GSON.toJson(result);
            return page(title, "<p>Welcome, " + esc(((Map<?, ?>) result.get("User")).get("Name").toString()) + "</p>"
                    + "<pre id=\"auth-result\">" + esc(json) + "</pre><script>var auth = " + json.replace("</", "<\\/") + ";\n"
                    + "function send(){ if (window.cordova) cordova.exec(function(){}, function(){}, 'HybridAuthentication', "
                    + "'casAuthentication', [JSON.stringify(auth)]); }\n"
                    + "if (window.cordova) send(); else document.addEventListener('deviceready', send, false);</script>");
        }
        String error = result == null ? "" : "<p id=\"error\">" + esc(String.valueOf(result.get("error"))) + "</p>";
        return page(title, error + form);
    }

    private Resp signIn(Req r) {
        String form = "<form method=\"post\" action=\"" + server.base + "/secured/m/hybrid/sign-in\">"
                + "<p>Email <input name=\"email\" type=\"email\"></p><p>Password <input name=\"password\" type=\"password\"></p>"
                + "<p><button type=\"submit\">Sign in</button></p></form><p><a href=\"" + server.base + "/secured/m/hybrid/join\">Join</a></p>";
        Map<String, Object> result = r.get("email") == null ? null : authenticate(r.get("email"), r.get("password"));
        return Resp.html(200, authPage("Sign in", result, form));
    }

    private Resp join(Req r) {
        String form = "<form method=\"post\" action=\"" + server.base + "/secured/m/hybrid/join\">"
                + "<p>Name <input name=\"name\"></p><p>Email <input name=\"email\" type=\"email\"></p>"
                + "<p>Password <input name=\"password\" type=\"password\"></p><p><button type=\"submit\">Join</button></p></form>";
        Map<String, Object> result = r.get("email") == null ? null : register(r);
        return Resp.html(200, authPage("Join", result, form));
    }

    // ---- other hybrid pages ----

    private Resp questions(Req r) {
        StringBuilder b = new StringBuilder("<ul>");
        for (Data.Question q : data.questions) {
            Product p = data.product(q.productId);
            User asker = data.user(q.userId);
            b.append("<li><b>").append(esc(q.text)).append("</b> (").append(esc(asker == null ? "" : asker.name)).append(", on ")
                    .append(esc(p == null ? "" : p.name)).append(")<br>").append(esc(q.answer == null ? "No answer yet" : q.answer)).append("</li>");
        }
        return Resp.html(200, page("Questions and answers", b + "</ul>"));
    }

    /** Joining enrols at the server (as SywMax/Enroll does) and the answer tells the app, which hides its Max card. */
    private Resp maxEnroll(Req r) {
        User u = api.who(r, false);
        if (u == null) return needSignIn();
        Map<?, ?> joined = r.bool("join") && !u.sywMax ? (Map<?, ?>) api.enrollMax(r) : null;
        StringBuilder b = new StringBuilder(joined != null ? "<p id=\"status\">" + esc((String) joined.get("UserMessage")) + "</p>"
                : u.sywMax ? "<p id=\"status\">You are a Max member.</p>" : "<p id=\"status\">Join Max:</p>");
        b.append("<ul>");
        for (String a : data.maxAdvantages) b.append("<li>").append(esc(a)).append("</li>");
        b.append("</ul>");
        if (!u.sywMax) b.append("<p><a id=\"join\" href=\"").append(server.base).append("/secured/m/hybrid/max-enroll?join=true&amp;")
                .append(signed(u).replace("&", "&amp;")).append("\">Join</a></p>");
        if (joined != null && Boolean.TRUE.equals(joined.get("Success"))) b.append("<script>if (window.cordova) cordova.exec(function(){}, "
                + "function(){}, 'Notification', 'notify', ").append(ReplacementServer.GSON.toJson(new String[] {"SYW_MAX_REGISTER",
                (String) joined.get("UserMessage")})).append(");</script>");
        return Resp.html(200, page("Max membership", b.toString()));
    }

    private Resp featured(Req r) {
        StringBuilder b = new StringBuilder("<h2>Deals of the day</h2><ul>");
        for (Deal d : api.activeDeals("dod", 0)) {
            Product p = data.product(d.productId);
            b.append("<li><a href=\"syw://Product/").append(d.productId).append("\">").append(esc(p == null ? d.title : p.name))
                    .append("</a> ").append(Api.money(d.dealPrice)).append(" <span class=\"old\">").append(Api.money(d.regularPrice)).append("</span></li>");
        }
        b.append("</ul><h2>Top rated</h2><ul>");
        data.products.stream().sorted((a, c) -> Double.compare(c.rating, a.rating)).limit(4).forEach(p ->
                b.append("<li><a href=\"syw://Product/").append(p.id).append("\">").append(esc(p.name)).append("</a> ")
                        .append(p.rating).append("</li>"));
        return Resp.html(200, page("Featured", b + "</ul>"));
    }

    private Resp grouponPage(Req r) {
        Deal d = data.deal(r.num("dealId", 0));
        if (d == null || !"grpn".equals(d.type)) return notFound("No such deal");
        return Resp.html(200, page(d.title, "<p>" + esc(d.description) + "</p><p class=\"price\">" + Api.money(d.dealPrice)
                + "</p><p class=\"old\">" + Api.money(d.regularPrice) + "</p><p>" + d.soldQuantity + " bought</p>"));
    }

    private Resp offerPage(Req r) {
        Offer o = data.offer(r.str("offerId", ""));
        if (o == null) return notFound("No such offer");
        Store s = data.store(o.storeId);
        return Resp.html(200, page(o.title, "<p>" + esc(o.description) + "</p><p>At " + esc(s == null ? "" : s.name) + ", code "
                + esc(o.code) + "</p><p class=\"price\">" + Api.money(o.dealPrice) + "</p><p>" + esc(o.disclaimer) + "</p>"));
    }

    private Resp staticPage(int id) {
        for (Data.Page p : data.staticPages)
            if (p.id == id) return Resp.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(p.title)
                    + "</title></head><body><h1>" + esc(p.title) + "</h1>" + p.body + "</body></html>");
        return notFound("No such page");
    }

    /** apps/{id}[/relative path]: the app's page for the signed-in user (and the store of storeId). */
    private Resp appPage(Req r, String path) {
        String[] parts = path.split("/", 3);
        App a = parts.length > 1 ? data.app(num(parts[1])) : null;
        if (a == null) return notFound("No such app");
        User u = api.who(r, false);
        StringBuilder b = new StringBuilder("<p>" + esc(a.description) + "</p>");
        if (a.body != null) b.append(a.body);
        if (parts.length > 2) b.append("<p id=\"relative-path\">Page: ").append(esc(parts[2])).append("</p>");
        if (r.get("p") != null) b.append("<p id=\"payload\">").append(esc(r.get("p"))).append("</p>");
        b.append("<p id=\"user\">").append(u == null ? "Not signed in" : "Signed in as " + esc(u.name)).append("</p>");
        Store s = data.store(r.num("storeId", 0));
        if (s != null) {
            b.append("<p id=\"store\">").append(esc(s.name)).append(", ").append(esc(s.address)).append(", ").append(esc(s.phone)).append("</p><ul>");
            for (Offer o : data.offers)
                if (o.storeId == s.id) b.append("<li>").append(esc(o.title)).append(" ").append(Api.money(o.dealPrice)).append("</li>");
            b.append("</ul>");
        }
        if (u != null && a.title.toLowerCase(Locale.ROOT).contains("coupon")) {
            b.append("<h2>Your saved offers</h2><ul>");
            for (String id : u.savedOffers) {
                Offer o = data.offer(id);
                if (o != null) b.append("<li>").append(esc(o.title)).append("</li>");
            }
            b.append("</ul>");
        }
        return Resp.html(200, page(a.title, b.toString()));
    }

    // ---- images ----

    /** A small PNG whose colour comes from the image's name. */
    private static Resp png(String path) {
        int h = path.hashCode();
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x40 + (h & 0x7f), 0x40 + ((h >> 8) & 0x7f), 0x40 + ((h >> 16) & 0x7f)));
        g.fillRect(0, 0, 64, 64);
        g.setColor(Color.WHITE);
        g.fillOval(16, 16, 32, 32);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Resp.of(200, "image/png", out.toByteArray());
    }
}
