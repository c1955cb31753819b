// STAND-IN: a small stand-in for the native app's backend (the real one can't be had), for local runs
// and tests. It listens on loopback only and serves every call the app makes: the Retrofit APIs
// (com.ixlemex.data.remote.api), the older ApiV4Service and TravelApiService, and the JSON-RPC
// methods (/api/jsonrpc/1_0/) under the names the code and the data repository (po.b) give them,
// with the seed data in seed.json beside it. It does the work on the request: sessions (X-SESSION,
// or a JSON-RPC "call"'s first argument), sign-in by code (the code is logged, as a sign-in
// stand-in would send it), password or social token, each user's own data (cards, wallet, credit,
// orders, e-cards, credit dossier), lists filtered, sorted and paged by the request's parameters,
// and what a POST adds shown by the next GET. Payment gateways are not rebuilt: every payment
// answers as not paid. Every request is logged; a path or method it does not serve is logged as
// UNSERVED, so a walk through the screens shows the gaps.
//
// Run: java -cp <gson jar> stubs/backend/com/ixlemex/backend/StandInBackend.java [port] [seed.json]
// (from the top folder; port 8089 and stubs/backend/seed.json by default).
package com.ixlemex.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class StandInBackend {
    /** One request as the handlers see it. */
    static final class Call {
        String method;
        Matcher path;
        Map<String, String> query = new HashMap<>();
        Map<String, List<String>> queryLists = new HashMap<>();
        JsonObject body;
        String token;
        Session session;
        String note;

        String q(String name) {
            return query.get(name);
        }

        JsonObject user() {
            return session == null ? null : session.user;
        }
    }

    /** An answer: status and body (JSON, or raw bytes with their content type). */
    static final class Reply {
        final int status;
        final JsonElement body;
        byte[] raw;
        String type = "application/json; charset=utf-8";

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A session: its signed-in user, null for a guest. */
    static final class Session {
        volatile JsonObject user;
    }

    /** A basket: product id to quantity, with its coupon, payment method and the credit spent on it. */
    static final class Cart {
        final Map<Long, Integer> items = new LinkedHashMap<>();
        String coupon;
        String payment;
        long credit;
        JsonObject address;
        String shipping;
    }

    /** A JSON-RPC error with the code the app's screens check. */
    static final class RpcError extends RuntimeException {
        final long code;

        RpcError(long code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final long INVALID_PARAMETER = -31003, WRONG_CODE = -31050, MOBILE_TAKEN = -31080, SIGNED_IN = -31090;
    private static final long NOT_SIGNED_IN = -32001, UNKNOWN_METHOD = -32601;
    private static final long MINIMUM_CASHOUT = 10000, WRONG_SHEBA = 480, AMOUNT_NOT_ENOUGH = 481;

    private record Route(String method, Pattern pattern, boolean needsUser, Function<Call, Reply> handler) { }

    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Function<Call, JsonElement>> rpcMethods = new HashMap<>();
    private final Random random = new Random();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, Cart> carts = new ConcurrentHashMap<>();
    private final List<JsonObject> reviews = new ArrayList<>();
    private final List<JsonObject> questions = new ArrayList<>();
    private final Map<String, JsonObject> payments = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> deviceSubscriptions = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    private final Map<String, Boolean> newsletters = new ConcurrentHashMap<>();
    private final Map<String, String> socialAccounts = new ConcurrentHashMap<>();
    private final Set<String> likes = ConcurrentHashMap.newKeySet();

    private StandInBackend(int port, Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        for (JsonElement u : seed.getAsJsonArray("users")) users.add(u.getAsJsonObject());
        for (JsonElement r : seed.getAsJsonArray("reviews")) reviews.add(r.getAsJsonObject());
        for (JsonElement q : seed.getAsJsonArray("questions")) questions.add(q.getAsJsonObject());
        routes();
        rpcMethods();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public static StandInBackend start(int port, Path seedFile) throws IOException {
        return new StandInBackend(port, seedFile);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code sent to a user, as the user would read it from the message (for tests). */
    public String lastCode(String username) {
        return codes.get(username);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path seedFile = Paths.get(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        System.out.println("stand-in backend on " + start(port, seedFile).baseUrl());
    }

    // =============================================================================================
    // REST routes
    // =============================================================================================

    private void routes() {
        // --- sign-in by code, password or registration (v6)
        route("POST", "v6/api/magento/login/init", false, c -> {
            String username = str(c.body, "username");
            if (username == null) return errors(422, "username missing");
            sendCode(username);
            return new Reply(200, obj("state", userNamed(username) != null ? "login_using_otp" : "register_using_otp", "remaining_time", 120));
        });
        route("POST", "v6/api/magento/login/resend_otp", false, c -> {
            String username = str(c.body, "username");
            if (username == null) return errors(422, "username missing");
            sendCode(username);
            return new Reply(200, obj("state", "resend_otp", "remaining_time", 120));
        });
        route("POST", "v6/api/magento/(login|register)/using_otp", false, c -> {
            String username = str(c.body, "username");
            if (!takeCode(username, str(c.body, "verification_code"))) return errors(422, "wrong verification code");
            JsonObject user = userNamed(username);
            return loginReply(c, user != null ? user : newUser(username));
        });
        route("POST", "v6/api/magento/login/using_password", false, c -> {
            JsonObject user = userNamed(str(c.body, "username"));
            if (user == null || !has(user, "password") || !str(user, "password").equals(str(c.body, "password"))) {
                return errors(422, "wrong username or password");
            }
            return loginReply(c, user);
        });
        route("POST", "v6/api/magento/register/using_password", false, c -> {
            String username = str(c.body, "username");
            String password = str(c.body, "password");
            if (username == null || password == null || password.length() < 6) return errors(422, "username and a password of 6 or more are needed");
            if (has(c.body, "password_confirmation") && !password.equals(str(c.body, "password_confirmation"))) return errors(422, "passwords differ");
            if (userNamed(username) != null) return errors(422, "user exists");
            JsonObject user = newUser(username);
            user.addProperty("password", password);
            return loginReply(c, user);
        });
        // --- JSON-RPC: basket, customer, sign-in, device, newsletter, questions, referrers
        route("POST", "api/jsonrpc/1_0", false, this::jsonRpc);

        // --- app configuration and versions, cities
        route("GET", "v4/api/magento/configs/app_versions", false, c -> new Reply(200, seed.get("app_versions")));
        route("GET", "v4/api/magento/cities", false, c -> new Reply(200, seed.get("cities")));
        route("GET", "v4/api/backpack/cities/([^/]*)/homepages", false, c -> data(homePage(c, c.path.group(1), c.q("page"))));
        route("GET", "v5/api/backpack/cities/([^/]*)/homepages", false, c -> homePageReply(c, c.path.group(1), c.q("page")));
        route("GET", "v7/api/magento/suggest_add_card", false, c -> {
            JsonObject user = c.user();
            boolean show = user != null && user.getAsJsonArray("cards").size() == 0;
            return data(obj("show", show, "title", "Add a bank card", "description", "Add a card to get cashback when you pay with it.",
                    "body_text", show ? "You have no bank card yet." : ""));
        });
        route("GET", "v4/api/preferences/user", true, c -> {
            JsonObject user = c.user();
            long unused = 0;
            for (JsonObject item : orderItems(user)) unused += coupons(item).stream().filter(x -> "1".equals(str(x, "status"))).count();
            return new Reply(200, obj("core_orders_count", user.getAsJsonArray("orders").size(), "core_unused_coupons_count", unused,
                    "customer_cards_count", user.getAsJsonArray("cards").size(), "offcb_transactions_count", user.getAsJsonArray("transactions").size(),
                    "oncb_orders_count", 0, "referral_count", 0));
        });

        // --- collections (categories) and their vendors
        route("GET", "v5/api/taxonomy/collections", false, c -> data(collectionList(children(root()), c.q("offline_cashback"))));
        route("GET", "v5/api/taxonomy/collections/([^/]+)", false, c -> {
            JsonObject category = category(c.path.group(1));
            if (category == null) return errors(404, "no collection " + c.path.group(1));
            // with a path the page asks for the collection itself, without it for its collections
            return data(c.q("path") != null ? collection(category) : collectionList(children(category), c.q("offline_cashback")));
        });
        route("GET", "v4/api/taxonomy/collections/([^/]+)", false, c -> {
            JsonObject category = category(c.path.group(1));
            if (category == null) return errors(404, "no collection " + c.path.group(1));
            JsonObject crp = collection(category);
            crp.getAsJsonObject("attributes").addProperty("is_crp_page_enabled", true);
            crp.getAsJsonObject("attributes").addProperty("vendor_type", bool(category, "is_offline_cashback") ? "offcb" : "core");
            crp.getAsJsonObject("attributes").addProperty("mobile_image", str(category, "image"));
            JsonObject answer = envelope(crp);
            answer.add("meta", obj("collection_tree", obj("data", arr(collection(root())))));
            return new Reply(200, answer);
        });
        route("GET", "v4/api/taxonomy/collections/([^/]+)/banners", false, c -> {
            JsonObject category = category(c.path.group(1));
            if (category == null) return errors(404, "no collection " + c.path.group(1));
            Set<Long> subtree = subtree(category);
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject banner : rows("banners")) {
                JsonObject of = category(str(banner, "collection"));
                if (of != null && subtree.contains(num(of, "id"))) {
                    list.add(item("banner", banner.get("id"), obj("image_url", banner.get("image_url"), "destination_url", banner.get("target_link"),
                            "location", c.q("path"), "platform", c.q("platform"), "position", c.q("position"))));
                }
            }
            return data(arr(list));
        });
        route("GET", "v4/api/taxonomy/collections/([^/]+)/vendors/featured", false, c -> {
            JsonObject category = category(c.path.group(1));
            if (category == null) return errors(404, "no collection " + c.path.group(1));
            List<JsonObject> list = vendorsIn(category, c);
            list.sort(Comparator.comparingLong((JsonObject v) -> num(v, "sale_count")).reversed());
            return data(arr(list.stream().limit(5).map(v -> item("vendor", v.get("vendor_id"), vendor(v, c))).collect(Collectors.toList())));
        });
        route("GET", "v4/api/taxonomy/collections/([^/]+)/vendors", false, c -> {
            JsonObject category = category(c.path.group(1));
            if (category == null) return errors(404, "no collection " + c.path.group(1));
            return vendorPage(c, vendorsIn(category, c), v -> {
                JsonObject vendor = vendor(v, c);
                vendor.add("active_products", arr(productsOf(v).stream().map(this::flatProduct).collect(Collectors.toList())));
                return item("vendor", v.get("vendor_id"), vendor);
            });
        });
        route("GET", "v4/api/magento/categories", false, c -> data(oldCategories(children(root()))));
        route("GET", "v4/api/magento/cities/([^/]*)/categories", false, c -> data(oldCategories(children(root()))));
        route("GET", "v4/api/magento/categories/top_coupon_categories", false, c -> data(arr(children(root()).stream().map(x -> item("category", x.get("id"),
                obj("name", x.get("name"), "image", x.get("image"), "thumbnail", x.get("icon"), "description", x.get("description"), "is_active", 1,
                        "include_in_menu", 1, "category_type", 1, "is_special", false, "is_default", false, "is_featured", true))).collect(Collectors.toList()))));
        route("GET", "v4/api/magento/categories/([^/]+)/subcategories", false, c -> {
            JsonObject category = category(c.path.group(1));
            if (category == null) return errors(404, "no category " + c.path.group(1));
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject child : children(category)) {
                JsonObject sub = obj("name", child.get("name"), "image", child.get("image"), "thumbnail", child.get("icon"));
                JsonObject entry = item("category", child.get("id"), sub);
                entry.add("children", arr(children(child).stream().map(x -> item("category", x.get("id"),
                        obj("name", x.get("name"), "image", x.get("image"), "thumbnail", x.get("icon")))).collect(Collectors.toList())));
                list.add(entry);
            }
            return data(arr(list));
        });
        route("GET", "v4/api/magento/categories/([^/]+)/vendors", false, c -> {
            JsonObject category = category(c.path.group(1));
            if (category == null) return errors(404, "no category " + c.path.group(1));
            return vendorPage(c, vendorsIn(category, c), v -> item("vendor", v.get("vendor_id"), vendor(v, c)));
        });

        // --- vendors: pages, products, search, near me, on the map
        route("GET", "v[45]/api/magento/vendors/(\\d+)", false, c -> {
            JsonObject v = vendorById(c.path.group(1));
            if (v == null) return errors(404, "no vendor " + c.path.group(1));
            JsonObject answer = envelope(item("vendor", v.get("vendor_id"), vendor(v, c)));
            answer.add("categories", vendorServices(v));
            answer.add("rating", obj("rate", String.format(Locale.US, "%.1f", rating(v)[0]), "rate_count", (long) rating(v)[1]));
            return new Reply(200, answer);
        });
        route("GET", "v4/api/offline_cashback/vendor/(\\d+)", false, c -> {
            JsonObject v = vendorById(c.path.group(1));
            return v == null ? errors(404, "no vendor " + c.path.group(1)) : data(vendor(v, c));
        });
        route("GET", "v4/api/magento/vendors/(\\d+)/rating", false, c -> {
            JsonObject v = vendorById(c.path.group(1));
            if (v == null) return errors(404, "no vendor " + c.path.group(1));
            long liked = reviews.stream().filter(r -> num(r, "vendor_id") == num(v, "vendor_id")).mapToLong(r -> num(r, "like")).sum();
            return new Reply(200, obj("rating", rating(v)[0], "likes", liked));
        });
        route("GET", "v4/api/magento/vendors/(\\d+)/related", false, c -> {
            JsonObject v = vendorById(c.path.group(1));
            if (v == null) return errors(404, "no vendor " + c.path.group(1));
            List<JsonObject> list = rows("vendors").stream().filter(o -> o != v && intersects(ids(o, "category_ids"), ids(v, "category_ids"))).collect(Collectors.toList());
            return vendorPage(c, list, o -> item("vendor", o.get("vendor_id"), vendor(o, c)));
        });
        route("GET", "v[45]/api/magento/vendors/(\\d+)/products", false, c -> {
            JsonObject v = vendorById(c.path.group(1));
            if (v == null) return errors(404, "no vendor " + c.path.group(1));
            List<JsonObject> list = productsOf(v);
            String category = c.q("category_id");
            if (category != null && category(category) != null) {
                Set<Long> subtree = subtree(category(category));
                list = list.stream().filter(p -> intersects(ids(p, "category_ids"), subtree)).collect(Collectors.toList());
            }
            return productPage(c, list, p -> {
                JsonObject product = product(p);
                product.addProperty("can_use_now", bool(p, "can_use_now"));
                return item("product", p.get("id"), product);
            });
        });
        route("GET", "v6/api/magento/search", false, c -> {
            String q = c.q("q");
            List<JsonObject> list = filterVendors(c, rows("vendors").stream()
                    .filter(v -> q == null || matches(v, q) || productsOf(v).stream().anyMatch(p -> matches(p, q)))
                    .filter(v -> c.q("filters[city]") == null || inCity(v, c.q("filters[city]")))
                    .collect(Collectors.toList()));
            Reply reply = vendorPage(c, list, v -> {
                JsonObject vendor = vendor(v, c);
                vendor.add("category", arr(categoriesOf(v).stream().map(x -> obj("mage_category_id", x.get("id"), "name", x.get("name"),
                        "parent_id", x.get("parent_id"), "slug", x.get("slug"))).collect(Collectors.toList())));
                return item("vendor", v.get("vendor_id"), vendor);
            });
            reply.body.getAsJsonObject().getAsJsonObject("meta").add("filters", new JsonObject());
            return reply;
        });
        route("GET", "v4/api/rainman/search", false, c -> {
            String q = c.q("query");
            List<JsonObject> list = rows("oncb_vendors").stream().filter(v -> q == null || matches(v, q)).collect(Collectors.toList());
            Reply reply = page(c, list, v -> item("vendor", v.get("id"), onlineVendor(v)), null);
            reply.body.getAsJsonObject().getAsJsonObject("meta").add("query", json(q));
            return reply;
        });
        route("GET", "v4/api/rainman/vendors", false, c -> {
            JsonObject category = category(c.q("filters[collection]"));
            Set<Long> subtree = category == null ? null : subtree(category);
            List<JsonObject> list = rows("oncb_vendors").stream()
                    .filter(v -> subtree == null || subtree.contains(num(category(str(v, "collection")), "id"))).collect(Collectors.toList());
            sortBy(list, c.q("sort_by"), c.q("sort_order"), Map.of("cashback", v -> dbl(v, "max_cashback_percentage"), "popularity", v -> dbl(v, "reviews_rate")));
            return page(c, list, v -> item("vendor", v.get("id"), onlineVendor(v)), null);
        });
        route("GET", "v5/api/magento/vendors/near_vendors|v4/api/magento/vendors/near_vendors", false, c -> {
            List<JsonObject> list = nearVendors(c);
            return vendorPage(c, list, v -> {
                JsonObject vendor = vendor(v, c);
                vendor.add("active_products", arr(productsOf(v).stream().map(p -> item("product", p.get("id"), product(p))).collect(Collectors.toList())));
                return item("vendor", v.get("vendor_id"), vendor);
            });
        });
        route("GET", "v4/api/magento/vendors/onmap", false, c -> data(arr(nearVendors(c).stream()
                .map(v -> obj("coordinates", arr(v.get("latitude"), v.get("longitude")), "count", 1, "vendor", vendor(v, c)))
                .collect(Collectors.toList()))));
        route("GET", "v4/api/magento/vendors/coupon_homepage_featured", false, c -> {
            List<JsonObject> list = rows("vendors").stream().filter(v -> !productsOf(v).isEmpty()).collect(Collectors.toList());
            return vendorPage(c, list, v -> item("vendor", v.get("vendor_id"), vendor(v, c)));
        });

        // --- chain stores
        route("GET", "v4/api/magento/chainstore|v4/api/payment/solutions/instore/payees", false, c -> {
            String type = c.q("type");
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject store : rows("chainstores")) {
                // the off-line cashback list holds the chain stores that give cashback
                if (!"offcb".equals(type) || dbl(store, "chainstore_cashback") > 0) list.add(chainStore(store));
            }
            return data(arr(list));
        });
        route("GET", "v4/api/magento/chainstore/(\\d+)", false, c -> {
            JsonObject store = find("chainstores", "id", c.path.group(1));
            return store == null ? errors(404, "no chain store " + c.path.group(1)) : data(chainStore(store));
        });
        route("GET", "v4/api/magento/chainstore/(\\d+)/vendors", false, c -> {
            JsonObject store = find("chainstores", "id", c.path.group(1));
            if (store == null) return errors(404, "no chain store " + c.path.group(1));
            List<JsonObject> list = rows("vendors").stream().filter(v -> num(v, "chainstore_id") == num(store, "id"))
                    .filter(v -> c.q("city_id") == null || inCity(v, c.q("city_id"))).collect(Collectors.toList());
            double[] center = point(c.q("center"));
            if (center != null) list.sort(Comparator.comparingDouble(v -> distance(v, center)));
            // a branch's row carries its chain store's id, which the page's row tap opens (ChainStoreFragment.openChainStoreDetail)
            return vendorPage(c, list, v -> item("vendor", store.get("id"), vendor(v, c)));
        });

        // --- products (deals)
        route("GET", "v4/api/magento/cities/([^/]*)/products/(\\d+)", false, c -> {
            JsonObject p = find("products", "id", c.path.group(2));
            return p == null ? errors(404, "no product " + c.path.group(2)) : data(item("product", p.get("id"), product(p)));
        });
        route("GET", "v4/api/magento/cities/([^/]*)/products/(\\d+)/related", false, c -> {
            JsonObject p = find("products", "id", c.path.group(2));
            if (p == null) return errors(404, "no product " + c.path.group(2));
            List<JsonObject> list = rows("products").stream().filter(o -> o != p && inCity(o, c.path.group(1))
                    && intersects(ancestors(ids(o, "category_ids")), ancestors(ids(p, "category_ids")))).collect(Collectors.toList());
            return productPage(c, list, o -> item("product", o.get("id"), product(o)));
        });
        route("GET", "v4/api/magento/products", false, c -> {
            JsonObject category = category(c.q("filters[category]"));
            Set<Long> subtree = category == null ? null : subtree(category);
            String q = c.q("q");
            List<JsonObject> list = rows("products").stream()
                    .filter(p -> subtree == null || intersects(ids(p, "category_ids"), subtree))
                    .filter(p -> q == null || q.isEmpty() || matches(p, q)).collect(Collectors.toList());
            return productPage(c, filterProducts(c, list), p -> item("product", p.get("id"), product(p)));
        });
        route("GET", "v4/api/magento/cities/([^/]*)/products/category_deals/([^/]+)", false, c -> {
            JsonObject category = category(c.path.group(2));
            if (category == null) return errors(404, "no category " + c.path.group(2));
            Set<Long> subtree = subtree(category);
            List<JsonObject> list = rows("products").stream().filter(p -> inCity(p, c.path.group(1)) && intersects(ids(p, "category_ids"), subtree))
                    .collect(Collectors.toList());
            double[] center = point(c.q("lat") == null ? null : c.q("lat") + "," + c.q("lng"));
            if (center != null) list.sort(Comparator.comparingDouble(p -> distance(vendorOf(p), center)));
            return productPage(c, list, p -> item("product", p.get("id"), product(p, center)));
        });
        route("GET", "v4/api/magento/categories/([^/]+)/recent_products", false, c -> {
            JsonObject category = category(c.path.group(1));
            if (category == null) return errors(404, "no category " + c.path.group(1));
            Set<Long> subtree = subtree(category);
            List<JsonObject> list = rows("products").stream().filter(p -> intersects(ids(p, "category_ids"), subtree)).collect(Collectors.toList());
            list.sort(Comparator.comparingLong((JsonObject p) -> num(p, "id")).reversed());
            return productPage(c, list, p -> item("product", p.get("id"), product(p)));
        });
        route("GET", "v4/api/magento/tags/([^/]+)/products", false, c -> {
            // a tag names a category or a word of the deals' titles
            String tag = c.path.group(1);
            JsonObject category = category(tag);
            List<JsonObject> list = rows("products").stream()
                    .filter(p -> category != null ? intersects(ids(p, "category_ids"), subtree(category)) : matches(p, tag)).collect(Collectors.toList());
            return productPage(c, filterProducts(c, list), p -> item("product", p.get("id"), product(p)));
        });
        route("GET", "v4/api/magento/cities/([^/]*)/homescreens/products", false, c -> productPage(c,
                rows("products").stream().filter(p -> inCity(p, c.path.group(1))).collect(Collectors.toList()), p -> item("product", p.get("id"), product(p))));
        route("GET", "v4/api/magento/cities/([^/]*)/products/onmap", false, c -> {
            double[] center = point(c.q("center"));
            JsonObject category = category(c.q("category_id"));
            Set<Long> subtree = category == null ? null : subtree(category);
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject p : rows("products")) {
                JsonObject v = vendorOf(p);
                boolean near = center == null || c.q("radius") == null || distance(v, center) * 1000 <= dbl(c.query, "radius", Double.MAX_VALUE);
                boolean now = !"true".equals(c.q("can_use_now_only")) || bool(p, "can_use_now");
                if (inCity(p, c.path.group(1)) && near && now && (subtree == null || intersects(ids(p, "category_ids"), subtree))) {
                    JsonObject marker = product(p, center);
                    marker.add("latitude", v.get("latitude"));
                    marker.add("longitude", v.get("longitude"));
                    list.add(obj("coordinates", arr(v.get("latitude"), v.get("longitude")), "count", 1, "product", marker, "vendor", vendor(v, c)));
                }
            }
            return new Reply(200, arr(list));
        });
        route("GET", "v4/api/magento/sliders/(marketplace_mobile_top|marketplace_mobile_bottom)", false, c -> data(arr(rows("banners").stream()
                .map(b -> item("slider", b.get("id"), obj("id", b.get("id"), "name", b.get("title"), "title", b.get("title"), "image", b.get("image_url"),
                        "url", b.get("target_link")))).collect(Collectors.toList()))));

        // --- my deals: the signed-in customer's orders and their coupons
        route("GET", "v4/api/magento/customers/(\\d+)/products", true, c -> {
            JsonObject user = ownUser(c, c.path.group(1));
            if (user == null) return errors(403, "not your account");
            String status = c.q("filters[status]");
            List<JsonObject> orders = new ArrayList<>();
            for (JsonElement e : user.getAsJsonArray("orders")) {
                JsonObject order = e.getAsJsonObject();
                List<JsonElement> products = new ArrayList<>();
                long total = 0;
                for (JsonElement i : order.getAsJsonArray("items")) {
                    JsonObject orderItem = i.getAsJsonObject();
                    List<JsonObject> coupons = coupons(orderItem);
                    // an order not paid yet has no coupons to show
                    if (coupons.isEmpty() || status != null && !status.equals("0") && coupons.stream().noneMatch(x -> status.equals(str(x, "status")))) continue;
                    JsonObject p = find("products", "id", str(orderItem, "product_id"));
                    JsonObject v = vendorOf(p);
                    long itemTotal = num(p, "price_deal") * coupons.size();
                    total += itemTotal;
                    products.add(obj("id", p.get("id"), "order_item_id", orderItem.get("order_item_id"), "name", p.get("name"), "order_item_total", itemTotal,
                            "total_coupons_count", coupons.size(), "unused_coupons_count", coupons.stream().filter(x -> "1".equals(str(x, "status"))).count(),
                            "vendor_name", v.get("name"), "vendor_district", v.get("district"), "vendor_id", v.get("vendor_id"),
                            "purchase_date", order.get("created_at"), "coupon_end_date", p.get("deal_date_to"), "image", p.get("image")));
                }
                if (!products.isEmpty()) {
                    orders.add(obj("order_id", order.get("order_id"), "created_at", order.get("created_at"), "sub_total", String.valueOf(total), "products", arr(products)));
                }
            }
            return page(c, orders, o -> o, null);
        });
        route("GET", "v4/api/magento/customers/(\\d+)/items/(\\d+)/coupons", true, c -> {
            JsonObject user = ownUser(c, c.path.group(1));
            if (user == null) return errors(403, "not your account");
            for (JsonObject orderItem : orderItems(user)) {
                if (str(orderItem, "order_item_id").equals(c.path.group(2))) {
                    String qr = Base64.getEncoder().encodeToString(png("qr"));
                    return page(c, coupons(orderItem), x -> obj("id", x.get("id"), "status", x.get("status"), "code", x.get("code"), "qrcode", qr,
                            "first_name", user.get("firstname"), "last_name", user.get("lastname"), "product_id", orderItem.get("product_id"),
                            "order_item_id", orderItem.get("order_item_id")), null);
                }
            }
            return errors(404, "no order item " + c.path.group(2));
        });

        // --- reviews and their likes
        route("GET", "v4/api/commentify/entities/core/vendor/(\\d+)/comments", false, c -> {
            List<JsonObject> list = reviewsOf(c.path.group(1));
            if ("desc".equals(c.q("sorts[like_count]"))) list.sort(Comparator.comparingLong((JsonObject r) -> num(r, "like")).reversed());
            return page(c, list, r -> review(r, c), null);
        });
        route("GET", "v5/api/magento/vendors/(\\d+)/reviews", false, c -> page(c, reviewsOf(c.path.group(1)), r -> review(r, c), null));
        route("POST", "v4/api/commentify/entities/core/(vendor|chainstore)/(\\d+)/comments", true, c -> {
            String message = str(c.body, "message") != null ? str(c.body, "message") : str(c.body, "comment");
            long rate = num(c.body, "rate");
            boolean known = c.path.group(1).equals("vendor") ? vendorById(c.path.group(2)) != null : find("chainstores", "id", c.path.group(2)) != null;
            if (!known) return errors(404, "no " + c.path.group(1) + " " + c.path.group(2));
            if (rate < 1 || rate > 5) return errors(422, "a rate from 1 to 5 is needed");
            JsonObject r = addReview(c, c.path.group(1), c.path.group(2), null, rate, message);
            return new Reply(201, envelope(review(r, c)));
        });
        route("POST", "v5/api/magento/reviews", true, c -> {
            JsonObject p = find("products", "id", str(c.body, "product_id"));
            if (p == null) return errors(422, "no product " + str(c.body, "product_id"));
            JsonObject r = addReview(c, "vendor", str(p, "vendor_id"), p, num(c.body, "rate"), str(c.body, "message"));
            return data(obj("hash_key", r.get("hash_key")));
        });
        route("POST", "v4/api/commentify/entities/core/vendor/\\d+/comments/(\\d+)/likes/([a-z]+)", true, c -> {
            JsonObject r = find(reviews, "id", c.path.group(1));
            if (r == null) return errors(404, "no review " + c.path.group(1));
            like(c.user(), r, c.path.group(2));
            return data(JsonNull.INSTANCE);
        });
        route("POST", "v5/api/magento/useful_reviews", true, c -> {
            JsonObject r = find(reviews, "id", str(c.body, "rating_id"));
            if (r == null) return errors(404, "no review " + str(c.body, "rating_id"));
            like(c.user(), r, num(c.body, "like") > 0 ? "like" : "dislike");
            return data(obj("id", r.get("id")));
        });
        route("DELETE", "v5/api/magento/useful_reviews/(\\d+)", true, c -> {
            JsonObject r = find(reviews, "id", c.path.group(1));
            if (r == null) return errors(404, "no review " + c.path.group(1));
            like(c.user(), r, "unlike");
            return data(obj("id", r.get("id")));
        });

        // --- bank cards and banks
        route("GET", "v4/api/offline_cashback/bank", false, c -> data(seed.get("banks")));
        route("GET", "v4/api/offline_cashback/user/(\\d+)/card", true, c -> {
            JsonObject user = ownUser(c, c.path.group(1));
            if (user == null) return errors(403, "not your account");
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement card : user.getAsJsonArray("cards")) list.add(card(card.getAsJsonObject()));
            return data(arr(list));
        });
        route("POST", "v4/api/offline_cashback/user/(\\d+)/card", true, c -> {
            JsonObject user = ownUser(c, c.path.group(1));
            if (user == null) return errors(403, "not your account");
            String number = c.body.has("data") ? str(c.body.getAsJsonObject("data"), "card_no") : str(c.body, "card_no");
            number = number == null ? "" : number.replaceAll("[^0-9]", "");
            if (!number.matches("\\d{16}")) return cardError("the card number is not valid");
            JsonArray cards = user.getAsJsonArray("cards");
            for (JsonElement e : cards) if (str(e.getAsJsonObject(), "card_no").equals(number)) return cardError("this card is already added");
            JsonObject bank = bankOf(number);
            JsonObject card = obj("id", nextId(cards, "id"), "card_no", Long.parseLong(number), "status", bank != null ? "confirmed" : "pending");
            cards.add(card);
            return data(card(card));
        });
        route("DELETE", "v4/api/offline_cashback/user/(\\d+)/card/(\\d+)", true, c -> {
            JsonObject user = ownUser(c, c.path.group(1));
            if (user == null) return errors(403, "not your account");
            JsonArray cards = user.getAsJsonArray("cards");
            for (int i = 0; i < cards.size(); i++) {
                if (str(cards.get(i).getAsJsonObject(), "id").equals(c.path.group(2))) {
                    cards.remove(i);
                    return data(obj("status", 1));
                }
            }
            return errors(404, "no card " + c.path.group(2));
        });
        route("GET", "v4/api/offline_cashback/user/cashout", true, c -> page(c, list(c.user().getAsJsonArray("cashouts")),
                x -> item("cashout", x.get("id"), x), null));

        // --- wallet, in-store payment (fintech) and payment methods
        route("GET", "v4/api/wallets/(\\d+)", true, c -> data(obj("id", c.path.group(1), "amount", num(c.user(), "wallet"))));
        route("POST", "v4/api/wallets/(\\d+)/deposit", true, c -> {
            long amount = num(c.body, "amount");
            if (amount <= 0) return errors(422, "an amount is needed");
            JsonObject payment = payment(c, "wallet", amount);
            return data(obj("pay_url", payment.get("pay_url"), "ref_id", payment.get("ref_id")));
        });
        route("GET", "v4/api/wallets/\\d+/track/([^/]+)", true, c -> {
            JsonObject payment = payments.get(c.path.group(1));
            if (payment == null) return errors(404, "no payment " + c.path.group(1));
            return data(item("wallet_deposit", payment.get("id"), obj("id", payment.get("id"), "ref_id", payment.get("ref_id"), "amount", payment.get("amount"),
                    "status", "failed_payment", "translated_status", "not paid", "created_at", payment.get("created_at"))));
        });
        route("GET", "v4/api/payment/solutions/instore", false, c -> {
            JsonObject landing = seed.getAsJsonObject("fintech_landing").deepCopy();
            landing.addProperty("current_user_onboarded", c.user() != null && bool(c.user(), "instore_onboarded"));
            return data(item("instore", landing.get("id"), landing));
        });
        route("GET", "v4/api/payment/solutions/instore/methods", true, c -> {
            JsonObject store = find("chainstores", "id", c.q("payee_id"));
            if (store == null && "chainstore".equals(c.q("payee_type"))) return errors(404, "no chain store " + c.q("payee_id"));
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject m : rows("payment_methods")) list.add(item("payment_method", m.get("id"), paymentMethod(c.user(), m, store)));
            return data(arr(list));
        });
        route("GET", "v4/api/payment/solutions/instore/methods/all", true, c -> {
            List<JsonElement> wallets = new ArrayList<>();
            List<JsonElement> ecards = new ArrayList<>();
            for (JsonObject m : rows("payment_methods")) {
                JsonObject row = obj("id", m.get("id"), "name", m.get("name"), "title", m.get("title"), "icon", m.get("icon"), "method_type", m.get("wallet_type"),
                        "is_active", isActive(c.user(), m), "balance", balance(c.user(), m), "extra_data", m.get("extra_data"));
                if ("wallet".equals(str(m, "wallet_type"))) wallets.add(row);
                if ("ecard".equals(str(m, "wallet_type"))) ecards.add(row);
            }
            return data(obj("wallets", arr(wallets), "ecards", arr(ecards)));
        });
        route("POST", "v4/api/payment/solutions/instore/methods/(enable|disable)", true, c -> {
            JsonObject m = find("payment_methods", "id", str(c.body, "id"));
            if (m == null) return errors(404, "no payment method " + str(c.body, "id"));
            JsonArray active = c.user().getAsJsonArray("active_wallets");
            active.remove(m.get("id"));
            if (c.path.group(1).equals("enable")) active.add(m.get("id"));
            JsonObject answer = obj("status", true);
            if (c.path.group(1).equals("enable") && !bool(m, "is_chargeable")) {
                // a partner wallet is confirmed on its provider's page, and its result asked for later
                JsonObject activation = payment(c, "activation", 0);
                activation.add("method_id", m.get("id"));
                answer.add("redirect_url", activation.get("pay_url"));
            }
            return data(answer);
        });
        route("GET", "v4/api/payment/solutions/instore/methods/inquiry/([^/]+)", true, c -> {
            JsonObject activation = payments.get(c.path.group(1));
            if (activation == null) return errors(404, "no activation " + c.path.group(1));
            JsonObject m = find("payment_methods", "id", str(activation, "method_id"));
            return data(item("activation", activation.get("id"), obj("id", activation.get("id"), "customer_id", str(c.user(), "user_id"),
                    "method_id", m.get("id"), "method_title", m.get("title"), "method_icon", m.get("icon"), "balance", balance(c.user(), m),
                    "success", isActive(c.user(), m), "message", isActive(c.user(), m) ? "the wallet is on" : "the wallet is off")));
        });
        route("POST", "v4/api/payment/solutions/instore/methods/get_balance", true, c -> {
            JsonObject m = find("payment_methods", "id", str(c.body, "id"));
            return data(obj("balance", m == null ? num(c.user(), "wallet") : balance(c.user(), m)));
        });
        route("POST", "v4/api/payment/solutions/instore/generate_barcode", true, c -> {
            JsonObject store = find("chainstores", "id", str(c.body, "payee_id"));
            if (store == null) return errors(422, "no payee " + str(c.body, "payee_id"));
            JsonObject m = find("payment_methods", "name", str(c.body, "payment_method"));
            if (m == null) return errors(422, "no payment method " + str(c.body, "payment_method"));
            if (!isActive(c.user(), m)) return errors(422, "the payment method is not active");
            String barcode = String.format("%016d", Math.abs(random.nextLong()) % 10_000_000_000_000_000L);
            payments.put(barcode, obj("id", payments.size() + 1, "ref_id", barcode, "kind", "instore", "amount", 0, "payee_id", store.get("id"),
                    "user", c.user().get("user_id"), "created_at", now()));
            c.user().addProperty("instore_onboarded", true);
            return data(item("barcode", json(barcode), obj("barcode", barcode, "lifetime", 120)));
        });
        route("GET", "v4/api/payment/solutions/instore/transactions/([^/]+)", true, c -> {
            JsonObject payment = payments.get(c.path.group(1));
            if (payment == null) return errors(404, "no transaction " + c.path.group(1));
            // no cashier took the barcode and no gateway pays: the transaction is not paid (only a test sets a status)
            return data(item("transaction", payment.get("id"), obj("id", payment.get("id"), "status", payment.has("status") ? payment.get("status") : json("failed"), "amount", payment.get("amount"),
                    "amount_captured", 0, "amount_cashed_back", 0, "amount_refunded", 0, "amount_remaining", payment.get("amount"),
                    "amount_total", payment.get("amount"), "payee_id", payment.get("payee_id"), "payee_metadata", new JsonObject(), "payer_metadata", new JsonObject())));
        });
        route("GET", "v4/api/gateway", false, c -> data(arr(rows("gateways").stream().map(g -> item("gateway", g.get("id"), g)).collect(Collectors.toList()))));
        route("GET", "stand-in/pay/([^/]+)|checkout/pay/([^/]+)", false, c -> {
            String ref = c.path.group(1) != null ? c.path.group(1) : c.path.group(2);
            if (c.path.group(2) != null) placeOrder(ref);
            Reply page = new Reply(200, null);
            page.type = "text/html; charset=utf-8";
            page.raw = ("<html><body><h1>Not paid</h1><p>The stand-in payment gateway never pays (" + ref + ").</p>"
                    + "<p><a href=\"" + returnLink(payments.get(ref), ref) + "\">Back to the app</a></p></body></html>").getBytes(StandardCharsets.UTF_8);
            return page;
        });

        // --- e-cards
        route("GET", "v4/api/ecard/providers", false, c -> {
            String title = c.q("title");
            List<JsonObject> list = rows("ecard_providers").stream().filter(p -> title == null || title.isEmpty() || matches(p, title)).collect(Collectors.toList());
            return page(c, list, p -> {
                List<JsonObject> cards = list(p.getAsJsonArray("ecards"));
                return item("provider", p.get("id"), obj("id", p.get("id"), "type", p.get("type"), "title", p.get("title"), "color", p.get("color"), "icon", p.get("icon"),
                        "max_cashback_percent", cards.stream().mapToDouble(x -> dbl(x, "cashback_percent")).max().orElse(0),
                        "max_discount_percent", cards.stream().mapToDouble(x -> dbl(x, "discount_percent")).max().orElse(0)));
            }, null);
        });
        route("GET", "v4/api/ecard/providers/([^/]+)/(\\d+)", false, c -> {
            JsonObject p = find("ecard_providers", "id", c.path.group(2));
            if (p == null || !str(p, "type").equals(c.path.group(1))) return errors(404, "no provider " + c.path.group(1) + "/" + c.path.group(2));
            return data(item("provider", p.get("id"), p));
        });
        route("GET", "v4/api/ecard/used_ecards", true, c -> page(c, list(c.user().getAsJsonArray("ecards")), e -> {
            JsonObject card = ecard(num(e, "ecard_id"));
            JsonObject provider = providerOf(num(e, "ecard_id"));
            return item("user_ecard", e.get("id"), obj("id", e.get("id"), "amount", card.get("amount"), "remaining_amount", e.get("remaining_amount"),
                    "expiration_date", card.get("expiration_date"), "title", provider.get("title"), "color", provider.get("color"), "icon", provider.get("icon")));
        }, null));
        route("GET", "v4/api/ecard/ecard_transactions/(\\d+)", true, c -> {
            JsonObject owned = find(list(c.user().getAsJsonArray("ecards")), "id", c.path.group(1));
            if (owned == null) return errors(404, "no e-card " + c.path.group(1));
            return page(c, list(owned.getAsJsonArray("transactions")), t -> item("ecard_transaction", t.get("id"), t), null);
        });
        route("POST", "v4/api/ecard/deposit", true, c -> {
            JsonObject card = ecard(num(c.body, "ecard_id"));
            if (card == null) return errors(422, "no e-card " + str(c.body, "ecard_id"));
            if (num(card, "available_count") <= 0) return errors(422, "this e-card is sold out");
            JsonObject payment = payment(c, "ecard", num(card, "amount"));
            payment.add("ecard_id", card.get("id"));
            // the credit (toman) pays a card (rial) it covers whole, with no gateway: the card is the customer's at once
            if (bool(c.body, "use_wallet") && num(c.user(), "credit") * 10 >= num(card, "amount")) {
                c.user().addProperty("credit", num(c.user(), "credit") - num(card, "amount") / 10);
                card.addProperty("available_count", num(card, "available_count") - 1);
                JsonArray owned = c.user().getAsJsonArray("ecards");
                long id = owned.size() + 1;
                owned.add(obj("id", id, "ecard_id", card.get("id"), "remaining_amount", card.get("amount"), "transactions", new JsonArray()));
                payment.addProperty("user_ecard_id", id);
                return data(obj("pay_url", "ecard/wallet/" + str(payment, "ref_id")));
            }
            return data(obj("pay_url", payment.get("pay_url")));
        });
        route("GET", "v4/api/ecard/track/([^/]+)", true, c -> {
            JsonObject payment = payments.get(c.path.group(1));
            if (payment == null) return errors(404, "no payment " + c.path.group(1));
            if (!payment.has("user_ecard_id")) return errors(402, "not paid: the stand-in gateway never pays");
            JsonObject card = ecard(num(payment, "ecard_id"));
            JsonObject provider = providerOf(num(payment, "ecard_id"));
            return data(obj("id", payment.get("id"), "amount", card.get("amount"), "price", card.get("amount"), "type", card.get("type"),
                    "cashback_percentage", card.get("cashback_percent"), "cashback_amount", num(card, "amount") * dbl(card, "cashback_percent") / 100,
                    "code", "EC-" + str(payment, "ref_id").substring(0, 8).toUpperCase(), "user_ecard_id", payment.get("user_ecard_id"),
                    "providers", arr(obj("name", provider.get("title"), "type", provider.get("type")))));
        });

        // --- credit (creditify)
        route("GET", "v4/api/creditify/onboarding_configs", false, c -> {
            boolean onboarded = c.user() != null && !"not_enrolled".equals(str(credit(c.user()), "status"));
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject page : rows("creditify_onboarding")) {
                JsonObject row = page.deepCopy();
                row.addProperty("is_current_user_onboarded", onboarded);
                list.add(row);
            }
            return data(arr(list));
        });
        route("GET", "v4/api/creditify/user", true, c -> data(obj("status", credit(c.user()).get("status"))));
        route("POST", "v4/api/creditify/user", true, c -> {
            JsonObject credit = credit(c.user());
            String nationalCode = str(c.body, "national_code");
            if (nationalCode == null || !nationalCode.matches("\\d{10}") || str(c.body, "full_name") == null) {
                return errors(422, "a full name and a national code of 10 digits are needed");
            }
            if (!"not_enrolled".equals(str(credit, "status"))) return errors(422, "already enrolled");
            for (String key : new String[] {"full_name", "national_code", "birth_date", "mobile"}) credit.add(key, c.body.get(key));
            credit.addProperty("status", "pending");
            return data(item("creditify_user", c.user().get("user_id"), obj("customer_id", str(c.user(), "user_id"), "full_name", credit.get("full_name"),
                    "national_code", credit.get("national_code"), "birth_date", credit.get("birth_date"), "mobile", credit.get("mobile"),
                    "created_at", now(), "updated_at", now())));
        });
        route("GET", "v4/api/creditify/dossier", true, c -> {
            JsonObject credit = credit(c.user());
            if (!"approved".equals(str(credit, "status"))) return errors(404, "no dossier: the credit is " + str(credit, "status"));
            return data(item("dossier", c.user().get("user_id"), obj("total_fund", credit.get("total_fund"), "available_fund", credit.get("available_fund"),
                    "currency", "IRR", "cycle_length", credit.get("cycle_length"), "status", credit.get("dossier_status"), "open_bill", credit.get("open_bill"))));
        });
        route("POST", "v4/api/creditify/bill/(\\d+)/deposit", true, c -> {
            JsonObject bill = credit(c.user()).getAsJsonObject("open_bill");
            if (bill == null || !str(bill, "id").equals(c.path.group(1))) return errors(404, "no bill " + c.path.group(1));
            long amount = num(c.body, "amount");
            long due = num(bill, "payable_amount") - num(bill, "payed_amount");
            if (amount <= 0 || amount > due) return errors(422, "the amount must be between 1 and " + due);
            return data(obj("pay_url", payment(c, "bill", amount).get("pay_url")));
        });

        // --- travel
        route("GET", "v4/api/travel/categories", false, c -> data(seed.get("travel_tabs")));
        route("GET", "v4/api/travel/cities", false, c -> {
            String type = c.q("type");
            List<JsonElement> all = new ArrayList<>();
            List<JsonElement> featured = new ArrayList<>();
            for (JsonObject city : list(seed.getAsJsonObject("travel").getAsJsonArray("cities"))) {
                if (type != null && !type.isEmpty() && !city.getAsJsonArray("types").contains(json(type))) continue;
                JsonObject row = obj("location_id", city.get("location_id"), "persian_name", city.get("persian_name"), "english_name", city.get("english_name"));
                all.add(row);
                if (bool(city, "featured")) featured.add(row);
            }
            return new Reply(200, obj("response", obj("cities", arr(all), "featured_cities", arr(featured))));
        });
        route("POST", "v4/api/travel/cities/([^/]*)/search", false, c -> {
            JsonObject extra = c.body.has("travelSearchExtraParams") ? c.body.getAsJsonObject("travelSearchExtraParams") : new JsonObject();
            String travelCity = str(extra, "city");
            String query = str(c.body, "query");
            List<JsonObject> list = rows("products").stream().filter(p -> has(p, "tour_type"))
                    .filter(p -> travelCity == null || travelCity.isEmpty() || travelCity.equalsIgnoreCase(str(p, "travel_city"))
                            || travelCity.equals(str(travelCity(str(p, "travel_city").toLowerCase(Locale.ROOT)), "location_id")))
                    .filter(p -> str(extra, "tour_type") == null || str(extra, "tour_type").isEmpty() || str(extra, "tour_type").equals(str(p, "tour_type")))
                    .filter(p -> query == null || query.isEmpty() || matches(p, query))
                    .filter(p -> num(extra, "priceFrom") <= 0 || num(p, "price_deal") >= num(extra, "priceFrom"))
                    .filter(p -> num(extra, "priceTo") <= 0 || num(p, "price_deal") <= num(extra, "priceTo")).collect(Collectors.toList());
            sortBy(list, str(extra, "sort"), null, travelSorts("price_deal", "deal_qty_sold"));
            int offset = (int) num(c.body, "offset");
            int limit = c.body.has("limit") && num(c.body, "limit") > 0 ? (int) num(c.body, "limit") : 10;
            JsonObject answer = envelope(arr(list.stream().skip(offset).limit(limit).map(p -> item("product", p.get("id"), product(p))).collect(Collectors.toList())));
            answer.add("meta", obj("total", list.size()));
            return new Reply(200, answer);
        });
        route("POST", "v4/api/travel/hotels/search", false, c -> {
            String type = str(c.body, "type") == null ? "Hotel" : str(c.body, "type");
            String city = str(c.body, "city");
            List<JsonObject> all = stays().stream().filter(s -> type.equalsIgnoreCase(str(s, "type")))
                    .filter(s -> city == null || city.isEmpty() || city.equalsIgnoreCase(str(s, "location_slug")) || city.equalsIgnoreCase(str(s, "location"))
                            || city.equals(str(travelCity(str(s, "location_slug")), "location_id"))).collect(Collectors.toList());
            // the filters offered are those of the city's stays of the type; the list is what the chosen filters leave of them
            List<JsonObject> list = all.stream().filter(s -> !c.body.has("filters[price][min]") || num(s, "price") >= num(c.body, "filters[price][min]"))
                    .filter(s -> !c.body.has("filters[price][max]") || num(c.body, "filters[price][max]") <= 0 || num(s, "price") <= num(c.body, "filters[price][max]"))
                    .filter(s -> !c.body.has("filters[stars]") || c.body.getAsJsonArray("filters[stars]").isEmpty()
                            || c.body.getAsJsonArray("filters[stars]").contains(json(str(s, "stars"))))
                    .filter(s -> !c.body.has("filters[types]") || c.body.getAsJsonArray("filters[types]").isEmpty()
                            || c.body.getAsJsonArray("filters[types]").contains(s.get("category")))
                    .filter(s -> !c.body.has("filters[facilities]") || s.getAsJsonArray("amenities").asList().containsAll(c.body.getAsJsonArray("filters[facilities]").asList()))
                    .collect(Collectors.toList());
            sortBy(list, c.body.has("sort") && !c.body.getAsJsonArray("sort").isEmpty() ? c.body.getAsJsonArray("sort").get(0).getAsString() : null, null, travelSorts("price", "count_sales"));
            int offset = (int) num(c.body, "offset");
            int count = num(c.body, "count") > 0 ? (int) num(c.body, "count") : 10;
            List<JsonElement> hotels = list.stream().skip(offset).limit(count).map(s -> stay(s, c.body)).collect(Collectors.toList());
            long min = all.stream().mapToLong(s -> num(s, "price")).min().orElse(0);
            long max = all.stream().mapToLong(s -> num(s, "price")).max().orElse(0);
            JsonObject filters = obj("prices", obj("min", min, "max", max), "stars", arr(all.stream().map(s -> s.get("stars")).distinct().collect(Collectors.toList())),
                    "types", arr(all.stream().map(s -> str(s, "category")).distinct().map(t -> obj("name", t, "id", t)).collect(Collectors.toList())),
                    "hotelStars", arr(all.stream().map(s -> str(s, "stars")).distinct().map(t -> obj("name", t, "id", t)).collect(Collectors.toList())),
                    "facilities", arr(all.stream().flatMap(s -> list(s.getAsJsonArray("amenities"), JsonElement::getAsString).stream()).distinct()
                            .map(t -> obj("name", t, "id", t)).collect(Collectors.toList())));
            return new Reply(200, obj("response", obj("hotels", arr(hotels), "filters", filters, "location", city, "count", list.size())));
        });
        route("POST", "v4/api/travel/hotels/detail", false, c -> {
            JsonObject stay = find(stays(), "id", str(c.body, "id"));
            if (stay == null) return new Reply(404, obj("error", obj("code", 404, "message", "no hotel " + str(c.body, "id")), "message", "not found"));
            return new Reply(200, obj("response", arr(obj("hotel", stay(stay, c.body)))));
        });

        // --- the web site's pages (the web screens load them): the seed's landing pages, collections, deals, vendors, online shops
        route("GET", "(.+?)(?:\\.html)?", false, this::webPage);

        // --- the placeholder images the seed names ("img:NAME")
        route("GET", "(?:media/catalog/product/)?stand-in/images/([^/]+)", false, c -> {
            Reply image = new Reply(200, null);
            image.type = "image/png";
            image.raw = png(c.path.group(1));
            return image;
        });
    }

    private void route(String method, String regex, boolean needsUser, Function<Call, Reply> handler) {
        routes.add(new Route(method, Pattern.compile("/?(?:" + regex + ")/?"), needsUser, handler));
    }

    // =============================================================================================
    // HTTP
    // =============================================================================================

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = errors(500, String.valueOf(e));
        }
        String text = gson.toJson(images(reply.body));
        // a JSON-RPC error answers its result as null (the JSON members that hold null are left out otherwise)
        if (reply.body != null && reply.body.isJsonObject() && reply.body.getAsJsonObject().has("error") && exchange.getRequestURI().getPath().contains("jsonrpc")) {
            text = "{\"result\":null," + text.substring(1);
        }
        byte[] bytes = reply.raw != null ? reply.raw : text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                String key = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
                String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
                call.query.put(key, value);
                call.queryLists.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
        call.body = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        call.token = exchange.getRequestHeaders().getFirst("X-SESSION");
        call.session = session(call.token);
        String path = exchange.getRequestURI().getPath();
        String line = call.method + " " + exchange.getRequestURI();
        for (Route route : routes) {
            Matcher matcher = route.pattern().matcher(path);
            if (route.method().equals(call.method) && matcher.matches()) {
                call.path = matcher;
                Reply reply = route.needsUser() && call.user() == null ? errors(401, "not signed in") : route.handler().apply(call);
                if (reply == null) continue;
                String note = call.note == null ? "" : call.note.startsWith("UNSERVED") ? "" : " " + call.note;
                System.out.println("[stand-in] " + (call.note != null && call.note.startsWith("UNSERVED") ? call.note + " (" + line + ")" : line + note + " -> " + reply.status));
                return reply;
            }
        }
        System.out.println("[stand-in] UNSERVED " + line);
        return errors(404, "not served: " + call.method + " " + path);
    }

    // =============================================================================================
    // Sessions and sign-in
    // =============================================================================================

    /** The session of a token; a token the stand-in doesn't know (a restart) is a guest session. */
    private Session session(String token) {
        return token == null || token.isEmpty() ? null : sessions.computeIfAbsent(token, t -> new Session());
    }

    private String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.computeIfAbsent(token, t -> new Session()).user = user;
        return token;
    }

    /** Signs [user] in on a new session; the caller's guest basket goes to the user's. */
    private String signIn(Call c, JsonObject user) {
        if (c.session != null && c.session.user == null) {
            Cart guest = carts.remove("s" + c.token);
            if (guest != null) guest.items.forEach((id, qty) -> cart(user, null).items.merge(id, qty, Integer::sum));
        }
        return newSession(user);
    }

    private Reply loginReply(Call c, JsonObject user) {
        String token = signIn(c, user);
        JsonObject customer = obj("user_id", user.get("user_id"), "mobile", user.get("mobile"), "email", user.get("email"), "name", fullName(user),
                "credit", obj("amount", num(user, "credit"), "balance", num(user, "credit"), "cart_has_credit", cart(user, null).credit > 0));
        return new Reply(200, obj("customer", customer, "session", obj("id", token, "name", "X-SESSION", "lifetime", "86400", "domain", "127.0.0.1"),
                "formKey", UUID.randomUUID().toString().substring(0, 16)));
    }

    private void sendCode(String username) {
        String code = String.format("%05d", random.nextInt(100000));
        codes.put(username, code);
        System.out.println("[stand-in sign-in] verification code for " + username + ": " + code);
    }

    private boolean takeCode(String username, String code) {
        if (username == null || code == null || !code.equals(codes.get(username))) return false;
        codes.remove(username);
        return true;
    }

    private JsonObject userNamed(String username) {
        if (username == null) return null;
        for (JsonObject user : users) {
            if (username.equals(str(user, "mobile")) || username.equalsIgnoreCase(String.valueOf(str(user, "email")))) return user;
        }
        return null;
    }

    private JsonObject newUser(String username) {
        JsonObject user = JsonParser.parseString("{\"credit\":0,\"cashable_credit\":0,\"online_cashback_credit\":0,\"offline_cashback_credit\":0,"
                + "\"offline_paid_total\":0,\"wallet\":0,\"cards\":[],\"shaba\":[],\"transactions\":[],\"cashouts\":[],\"orders\":[],\"ecards\":[],"
                + "\"active_wallets\":[],\"creditify\":{\"status\":\"not_enrolled\"},\"subscriptions\":[]}").getAsJsonObject();
        user.addProperty("user_id", users.stream().mapToLong(u -> num(u, "user_id")).max().orElse(0) + 1);
        user.addProperty(username.contains("@") ? "email" : "mobile", username);
        users.add(user);
        return user;
    }

    private String fullName(JsonObject user) {
        return (String.valueOf(str(user, "firstname")) + " " + String.valueOf(str(user, "lastname"))).replace("null", "").trim();
    }

    /** The signed-in user when [id] is theirs, else null. */
    private JsonObject ownUser(Call c, String id) {
        return str(c.user(), "user_id").equals(id) ? c.user() : null;
    }

    /** The account a social token names: the stand-in sign-in service's token carries its account's e-mail. */
    private String socialEmail(JsonElement token) {
        List<String> texts = new ArrayList<>();
        if (token != null && token.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : token.getAsJsonObject().entrySet()) if (e.getValue().isJsonPrimitive()) texts.add(e.getValue().getAsString());
        } else if (token != null && token.isJsonPrimitive()) {
            texts.add(token.getAsString());
        }
        for (String text : texts) {
            Matcher m = Pattern.compile("[^\\s:/]+@[^\\s:/]+").matcher(text);
            if (m.find()) return m.group();
        }
        return null;
    }

    // =============================================================================================
    // JSON-RPC: {"id", "method", "params"}; "call" carries [session, method, [args]]
    // =============================================================================================

    private Reply jsonRpc(Call c) {
        String method = str(c.body, "method");
        JsonArray params = c.body.has("params") && c.body.get("params").isJsonArray() ? c.body.getAsJsonArray("params") : new JsonArray();
        if ("call".equals(method) && params.size() >= 2) {
            JsonElement session = params.get(0);
            if (session.isJsonPrimitive()) {
                c.token = session.getAsString();
                c.session = session(c.token);
            }
            method = params.get(1).getAsString();
            params = params.size() > 2 && params.get(2).isJsonArray() ? params.get(2).getAsJsonArray() : new JsonArray();
        }
        JsonObject answer = obj("id", c.body.get("id"));
        c.body = obj("args", params);
        c.note = method;
        Function<Call, JsonElement> handler = method == null ? null : rpcMethods.get(method);
        if (handler == null) {
            c.note = "UNSERVED JSON-RPC method " + method;
            answer.add("error", obj("code", UNKNOWN_METHOD, "message", "unknown method " + method));
            return new Reply(200, answer);
        }
        try {
            JsonElement result = handler.apply(c);
            answer.add("result", result);
            // the single sign-on answers carry their status beside the result too
            if (method.startsWith("sso.")) answer.add("status", result.getAsJsonObject().get("status"));
        } catch (RpcError e) {
            answer.add("error", obj("code", e.code, "message", e.getMessage()));
            c.note = method + " (error " + e.code + ": " + e.getMessage() + ")";
        }
        return new Reply(200, answer);
    }

    private JsonArray args(Call c) {
        return c.body.getAsJsonArray("args");
    }

    private JsonElement arg(Call c, int index) {
        JsonArray args = args(c);
        return index < args.size() ? args.get(index) : JsonNull.INSTANCE;
    }

    private JsonObject argObject(Call c, int index) {
        return arg(c, index).isJsonObject() ? arg(c, index).getAsJsonObject() : new JsonObject();
    }

    private String argString(Call c, int index) {
        return arg(c, index).isJsonPrimitive() ? arg(c, index).getAsString() : null;
    }

    /** The caller's session, which a social sign-in signs in. */
    private Session signedSession(Call c) {
        if (c.session == null) throw new RpcError(NOT_SIGNED_IN, "no session");
        return c.session;
    }

    private JsonObject signedIn(Call c) {
        if (c.user() == null) throw new RpcError(NOT_SIGNED_IN, "not signed in");
        return c.user();
    }

    private void rpcMethods() {
        // sessions and sign-in
        rpc("startSession", c -> json(newSession(null)));
        rpc("customer.check", c -> {
            if (c.user() != null) throw new RpcError(SIGNED_IN, "already signed in");
            String username = str(argObject(c, 0), "username");
            if (username == null || !(username.matches("09\\d{9}") || username.contains("@"))) throw new RpcError(INVALID_PARAMETER, "invalid username");
            JsonObject user = userNamed(username);
            if (!username.contains("@")) sendCode(username);
            return obj("new", user == null, "set_pass", user != null && has(user, "password"), "mobile_signup_enable", true, "otp_login", true);
        });
        rpc("customer.mobile.send_code", c -> {
            String mobile = str(argObject(c, 0), "mobile");
            if (mobile == null || !mobile.matches("09\\d{9}")) throw new RpcError(INVALID_PARAMETER, "invalid mobile number");
            sendCode(mobile);
            return obj("status", true, "success", true, "message", "code sent");
        });
        rpc("customer.login", c -> {
            JsonObject login = argObject(c, 0);
            JsonObject user = userNamed(str(login, "username"));
            if (str(login, "verify_code") != null) {
                if (!takeCode(str(login, "username"), str(login, "verify_code"))) throw new RpcError(WRONG_CODE, "wrong verification code");
                if (user == null) user = newUser(str(login, "username"));
            } else if (user == null || !has(user, "password") || !str(user, "password").equals(str(login, "password"))) {
                throw new RpcError(INVALID_PARAMETER, "wrong username or password");
            }
            return obj("session_id", signIn(c, user), "ask_set_password", false);
        });
        rpc("customer.register", c -> {
            JsonObject form = argObject(c, 0);
            String username = str(form, "mobile") != null ? str(form, "mobile") : str(form, "email");
            if (userNamed(username) != null) throw new RpcError(MOBILE_TAKEN, "already registered");
            // The older pages register an e-mail with its password and no code.
            boolean byPassword = str(form, "mobile") == null && has(form, "passwd") && !has(form, "verify_code");
            if (!byPassword && !takeCode(username, str(form, "verify_code"))) throw new RpcError(WRONG_CODE, "wrong verification code");
            JsonObject user = newUser(username);
            for (String key : new String[] {"email", "firstname", "lastname"}) if (has(form, key)) user.add(key, form.get(key));
            if (has(form, "passwd")) user.add("password", form.get("passwd"));
            if (argString(c, 1) != null && !argString(c, 1).isEmpty()) user.addProperty("referrer", argString(c, 1));
            return obj("sessionId", signIn(c, user), "customerId", str(user, "user_id"));
        });
        rpc("customer.social_login", c -> {
            String email = socialEmail(arg(c, 1));
            if (email == null) email = socialEmail(arg(c, 2));
            JsonObject user = email == null ? null : userNamed(email);
            if (user == null) throw new RpcError(INVALID_PARAMETER, "the token names no account");
            signedSession(c).user = user;
            return json(true);
        });
        rpc("sso.has_social_account", c -> {
            String email = socialEmail(arg(c, 1));
            JsonObject user = email == null ? null : userNamed(socialAccounts.getOrDefault(email, email));
            if (user != null) signedSession(c).user = user;
            return obj("status", user != null);
        });
        rpc("sso.connect_access_info", c -> {
            String email = socialEmail(arg(c, 1));
            if (email == null) return obj("status", false);
            JsonObject user = c.user() != null ? c.user() : userNamed(email) != null ? userNamed(email) : newUser(email);
            socialAccounts.put(email, str(user, "email") != null ? str(user, "email") : str(user, "mobile"));
            signedSession(c).user = user;
            return obj("status", true);
        });
        rpc("customer.logout", c -> {
            if (c.session != null) c.session.user = null;
            return json(true);
        });
        rpc("customer.tdc_login_token", c -> obj("token", "tdc-" + str(signedIn(c), "user_id") + "-" + UUID.randomUUID()));
        rpc("customer.password.reset", c -> {
            String contact = argString(c, 0);
            JsonObject user = userNamed(contact);
            if (user == null) throw new RpcError(INVALID_PARAMETER, "no account for " + contact);
            sendCode(contact);
            return obj("sent", true, "type", contact.contains("@") ? "email" : "mobile", "message", "a reset code was sent to " + contact);
        });
        rpc("customer.password.set", c -> {
            JsonObject reset = argObject(c, 0);
            JsonObject user = userNamed(str(reset, "contact"));
            String password = str(reset, "password");
            if (user == null || !takeCode(str(reset, "contact"), str(reset, "verify_code"))) throw new RpcError(WRONG_CODE, "wrong verification code");
            if (password == null || password.length() < 6 || !password.equals(str(reset, "passwordConfirm"))) {
                throw new RpcError(INVALID_PARAMETER, "a password of 6 or more, typed twice, is needed");
            }
            user.addProperty("password", password);
            return json(true);
        });
        rpc("customer.mobile.change", c -> {
            String mobile = argString(c, 0);
            if (mobile == null || !mobile.matches("09\\d{9}")) throw new RpcError(INVALID_PARAMETER, "invalid mobile number");
            JsonObject owner = userNamed(mobile);
            if (c.user() != null && owner != null && owner != c.user()) throw new RpcError(MOBILE_TAKEN, "the number is registered");
            sendCode(mobile);
            return obj("status", true, "success", true, "message", "code sent");
        });
        rpc("customer.mobile.verify", c -> {
            JsonObject user = signedIn(c);
            JsonObject verification = argObject(c, 0);
            if (!takeCode(str(verification, "mobile"), str(verification, "code"))) throw new RpcError(WRONG_CODE, "wrong verification code");
            user.add("mobile", verification.get("mobile"));
            return obj("status", true, "success", true, "message", "the mobile number changed");
        });
        // the customer's account
        rpc("customer.info", c -> customerInfo(signedIn(c)));
        rpc("customer.update", c -> {
            JsonObject user = signedIn(c);
            JsonObject update = argObject(c, 0);
            if (has(update, "password")) {
                String old = str(update, "old_password") != null ? str(update, "old_password") : str(update, "oldPassword");
                if (has(user, "password") && !str(user, "password").equals(old)) throw new RpcError(INVALID_PARAMETER, "the current password is wrong");
                if (str(update, "password").length() < 6) throw new RpcError(INVALID_PARAMETER, "a password of 6 or more is needed");
                user.add("password", update.get("password"));
            }
            for (String key : new String[] {"firstname", "lastname", "gender", "email"}) if (has(update, key)) user.add(key, update.get(key));
            return json(true);
        });
        rpc("customer.credit", c -> {
            JsonObject user = signedIn(c);
            // the minimum in toman: the cash-out page compares it with the cashable rials it divides by ten
            return obj("status", true, "message", "", "credit", str(user, "credit"), "cashable_credit", str(user, "cashable_credit"),
                    "minimum_cashable", String.valueOf(MINIMUM_CASHOUT / 10), "online_cashback_credit", str(user, "online_cashback_credit"),
                    "offline_cashback", obj("credit", str(user, "offline_cashback_credit"), "paid_total", str(user, "offline_paid_total")));
        });
        rpc("customer.transactions", c -> signedIn(c).getAsJsonArray("transactions"));
        rpc("customer.cashout", c -> {
            JsonObject user = signedIn(c);
            JsonObject request = argObject(c, 0);
            long amount = (long) dbl(request, "amount");
            String sheba = str(request, "shaba");
            if (sheba == null || !sheba.matches("(IR)?\\d{24}")) throw new RpcError(WRONG_SHEBA, "a sheba number of 24 digits is needed");
            if (amount < MINIMUM_CASHOUT || amount > num(user, "cashable_credit")) {
                throw new RpcError(AMOUNT_NOT_ENOUGH, "the amount must be between " + MINIMUM_CASHOUT + " and " + num(user, "cashable_credit"));
            }
            long credit = num(user, "credit");
            user.addProperty("credit", credit - amount);
            user.addProperty("cashable_credit", num(user, "cashable_credit") - amount);
            JsonArray cashouts = user.getAsJsonArray("cashouts");
            cashouts.add(obj("id", nextId(cashouts, "id"), "amount", String.valueOf(amount), "sheba", sheba, "status", "pending", "cancel_message", "",
                    "created_at", now(), "updated_at", now()));
            user.getAsJsonArray("transactions").add(obj("transactionDate", now(), "description", "Cash-out to " + sheba, "amountCredit", String.valueOf(-amount),
                    "startBalance", String.valueOf(credit), "endBalance", String.valueOf(credit - amount), "orderId", ""));
            return json(true);
        });
        rpc("customer.last_order", c -> {
            JsonObject user = signedIn(c);
            List<JsonObject> orders = list(user.getAsJsonArray("orders"));
            JsonObject order = orders.stream().max(Comparator.comparing((JsonObject o) -> str(o, "created_at"))).orElse(null);
            if (order == null) throw new RpcError(INVALID_PARAMETER, "no order yet");
            List<JsonElement> items = new ArrayList<>();
            long total = 0;
            for (JsonObject item : list(order.getAsJsonArray("items"))) {
                JsonObject p = find("products", "id", str(item, "product_id"));
                long qty = has(item, "qty") ? num(item, "qty") : coupons(item).size();
                total += num(p, "price_deal") * qty;
                items.add(obj("product_id", str(p, "id"), "name", p.get("name"), "image", p.get("image"), "price", p.get("price_deal"),
                        "voucher_date_from", p.get("deal_date_from"), "voucher_date_to", p.get("deal_date_to"),
                        "codes", arr(coupons(item).stream().map(x -> x.get("code")).collect(Collectors.toList()))));
            }
            String status = has(order, "status") ? str(order, "status") : "complete";
            total -= couponOff(str(order, "coupon"), total);
            return obj("order_id", order.get("order_id"), "first_time", orders.size() == 1, "status", status, "grand_total", String.valueOf(total),
                    "payment", obj("method", has(order, "payment") ? str(order, "payment") : "samanpayment",
                            "description", "pending".equals(status) ? "not paid" : "paid"), "items", arr(items));
        });
        rpc("customer.orders", c -> {
            JsonObject user = signedIn(c);
            int page = Math.max(1, arg(c, 0).getAsInt()), max = Math.max(1, arg(c, 1).getAsInt());
            boolean inStoreOnly = arg(c, 2).isJsonPrimitive() && arg(c, 2).getAsBoolean();
            List<JsonElement> result = new ArrayList<>();
            for (JsonObject order : list(user.getAsJsonArray("orders"))) {
                if (inStoreOnly && !bool(order, "qr")) continue;
                List<JsonElement> items = new ArrayList<>();
                long total = 0;
                for (JsonObject item : list(order.getAsJsonArray("items"))) {
                    JsonObject p = find("products", "id", str(item, "product_id"));
                    long qty = has(item, "qty") ? num(item, "qty") : coupons(item).size();
                    total += num(p, "price_deal") * qty;
                    items.add(obj("product", obj("product_id", str(p, "id"), "name", p.get("name"), "image", p.get("image")), "qty", String.valueOf(qty),
                            "itemTotal", String.valueOf(num(p, "price_deal") * qty)));
                }
                result.add(obj("order_id", order.get("order_id"), "status", has(order, "status") ? str(order, "status") : "complete",
                        "grand_total", String.valueOf(total - couponOff(str(order, "coupon"), total)), "items", arr(items)));
            }
            return arr(result.stream().skip((long) (page - 1) * max).limit(max).collect(Collectors.toList()));
        });
        rpc("customer.products", c -> {
            JsonObject user = signedIn(c);
            List<JsonElement> products = new ArrayList<>();
            for (JsonObject order : list(user.getAsJsonArray("orders"))) {
                for (JsonObject item : list(order.getAsJsonArray("items"))) {
                    JsonObject p = find("products", "id", str(item, "product_id"));
                    products.add(obj("productId", str(p, "id"), "name", p.get("name"), "image", p.get("image"), "couponStart", p.get("deal_date_from"),
                            "couponEnd", p.get("deal_date_to"), "vouchers", arr(coupons(item).stream()
                                    .map(x -> obj("voucherId", str(x, "code"), "status", str(x, "status"))).collect(Collectors.toList()))));
                }
            }
            return obj("products", arr(products));
        });
        rpc("customer.register_merchant", c -> {
            JsonObject info = argObject(c, 0);
            if (str(info, "name") == null || str(info, "telephone") == null) throw new RpcError(INVALID_PARAMETER, "a name and a telephone are needed");
            System.out.println("[stand-in] merchant registration: " + info);
            return obj("status", true, "success", true, "message", "we will call you");
        });
        // the basket
        rpc("cart.info", c -> cartInfo(c));
        rpc("cart.add", c -> {
            changeCart(c, "add", arg(c, 0).isJsonArray() ? arg(c, 0).getAsJsonArray() : args(c));
            JsonObject result = obj("status", true, "success", true, "message", "added", "cart_info", cartInfo(c), "payment_list", paymentList(c));
            return result;
        });
        for (String change : new String[] {"add", "update", "remove"}) {
            rpc("cart.product." + change, c -> {
                changeCart(c, change, args(c));
                return obj("cart_info", cartInfo(c), "payment_list", paymentList(c), "message", "");
            });
        }
        rpc("cart.payment.list", c -> obj("status", true, "message", "", "paymentMethods", paymentList(c)));
        rpc("cart.payment.set", c -> {
            String code = argString(c, 0);
            boolean known = false;
            for (JsonElement m : paymentList(c)) known |= m.getAsJsonObject().get("code").getAsString().equals(code);
            if (known) cart(c.user(), c.token).payment = code;
            return obj("status", known, "message", known ? "" : "unknown payment method " + code);
        });
        rpc("cart.coupon.add", c -> {
            JsonObject coupon = find("coupons", "code", argString(c, 0));
            if (coupon != null) cart(c.user(), c.token).coupon = str(coupon, "code");
            return obj("status", coupon != null, "message", coupon != null ? "the coupon is applied" : "the coupon code " + argString(c, 0) + " is not valid");
        });
        rpc("cart.coupon.remove", c -> {
            cart(c.user(), c.token).coupon = null;
            return obj("status", true, "message", "");
        });
        rpc("cart.credit.apply", c -> {
            JsonObject user = signedIn(c);
            long amount = arg(c, 0).isJsonPrimitive() ? arg(c, 0).getAsLong() : num(user, "credit");
            if (amount < 0 || amount > num(user, "credit")) return obj("status", false, "message", "the credit is " + num(user, "credit"));
            cart(user, null).credit = amount;
            return obj("status", true, "message", "");
        });
        // the customer's addresses and the cart's address and shipping (the older address screens)
        rpc("directory.regions", c -> arr(rows("regions").stream().filter(r -> str(r, "country_id").equals(argString(c, 0)))
                .map(r -> obj("region_id", str(r, "region_id"), "code", r.get("code"), "name", r.get("name"))).collect(Collectors.toList())));
        rpc("customer.address.list", c -> array(signedIn(c), "addresses"));
        rpc("customer.address.add", c -> {
            JsonObject user = signedIn(c);
            if (!user.has("addresses")) user.add("addresses", new JsonArray());
            JsonObject address = address(argObject(c, 0), String.valueOf(nextId(user.getAsJsonArray("addresses"), "customer_address_id")));
            user.getAsJsonArray("addresses").add(address);
            return address.get("customer_address_id");
        });
        rpc("customer.address.update", c -> {
            JsonArray addresses = array(signedIn(c), "addresses");
            JsonObject old = find(list(addresses), "customer_address_id", argString(c, 0));
            if (old == null) throw new RpcError(INVALID_PARAMETER, "no address " + argString(c, 0));
            addresses.set(list(addresses).indexOf(old), address(argObject(c, 1), argString(c, 0)));
            return json(true);
        });
        rpc("customer.address.remove", c -> {
            JsonArray addresses = array(signedIn(c), "addresses");
            JsonObject old = find(list(addresses), "customer_address_id", argString(c, 0));
            if (old == null) throw new RpcError(INVALID_PARAMETER, "no address " + argString(c, 0));
            addresses.remove(old);
            return json(true);
        });
        rpc("cart.address.set", c -> {
            JsonObject address = find(list(array(signedIn(c), "addresses")), "customer_address_id", argString(c, 0));
            if (address == null) throw new RpcError(INVALID_PARAMETER, "no address " + argString(c, 0));
            return shipTo(c, address);
        });
        rpc("cart.address.guest", c -> shipTo(c, address(argObject(c, 0), "0")));
        rpc("cart.shipping.list", c -> {
            if (cart(c.user(), c.token).address == null) throw new RpcError(INVALID_PARAMETER, "the cart has no address");
            return obj("status", true, "message", "", "shippingMethods", arr(shippingMethods(argString(c, 0))));
        });
        rpc("cart.shipping.set", c -> {
            Cart cart = cart(c.user(), c.token);
            boolean known = cart.address != null && !shippingMethods(argString(c, 0)).isEmpty();
            if (known) cart.shipping = argString(c, 0);
            return obj("status", known, "message", known ? "" : "no shipping method " + argString(c, 0) + " to this address",
                    "cart_info", cartInfo(c), "payment_list", paymentList(c));
        });
        // questions about a product
        rpc("product.list", c -> {
            List<JsonObject> all = rows("products");
            int offset = arg(c, 0).isJsonPrimitive() ? arg(c, 0).getAsInt() : 0;
            int limit = arg(c, 1).isJsonPrimitive() ? arg(c, 1).getAsInt() : all.size();
            return arr(all.stream().skip(Math.max(0, offset)).limit(Math.max(0, limit)).map(this::product).collect(Collectors.toList()));
        });
        rpc("banner.list", c -> arr(rows("banners").stream().map(b -> obj("id", b.get("id"), "title", b.get("title"), "name", b.get("title"),
                "image", b.get("image_url"), "url", b.get("target_link"))).collect(Collectors.toList())));
        rpc("product.questions", c -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject q : questions) {
                if (str(q, "product_id").equals(argString(c, 0))) {
                    list.add(obj("question", obj("name", q.get("name"), "date", q.get("date"), "text", q.get("text")), "answer", q.get("answer")));
                }
            }
            return arr(list);
        });
        rpc("product.question.add", c -> {
            JsonObject user = signedIn(c);
            if (find("products", "id", argString(c, 0)) == null) throw new RpcError(INVALID_PARAMETER, "no product " + argString(c, 0));
            if (argString(c, 1) == null || argString(c, 1).isBlank()) throw new RpcError(INVALID_PARAMETER, "a question is needed");
            questions.add(obj("product_id", argString(c, 0), "name", fullName(user), "date", now(), "text", argString(c, 1)));
            return json(true);
        });
        // device, newsletter, referrers, links
        rpc("device.register", c -> {
            JsonObject device = argObject(c, 0);
            if (str(device, "uid") == null || str(device, "token") == null || str(device, "token").isBlank()) throw new RpcError(INVALID_PARAMETER, "a device id and a push token are needed");
            devices.put(str(device, "uid"), device);
            return json(true);
        });
        rpc("device.notifications", c -> arr(rows("device_messages").stream()
                .map(m -> obj("message", m.get("message"), "status", m.get("status"), "data", obj("message_id", str(m, "id"), "entity_type", m.get("entity_type"),
                        "entity_value", m.get("entity_value")).toString())).collect(Collectors.toList())));
        rpc("device.subscriptions", c -> deviceSubscriptions.getOrDefault(String.valueOf(argString(c, 0)), new JsonArray()));
        rpc("device.subscribe", c -> {
            JsonArray list = new JsonArray();
            if (arg(c, 1).isJsonArray()) {
                for (JsonElement e : arg(c, 1).getAsJsonArray()) {
                    JsonObject s = e.getAsJsonObject();
                    if (bool(s, "is_subscribed")) list.add(obj("level", "category", "type", "push", "value", str(s, "category_id")));
                }
            }
            deviceSubscriptions.put(String.valueOf(argString(c, 0)), list);
            return json(true);
        });
        rpc("newsletter.register", c -> {
            JsonObject registration = argObject(c, 0);
            String email = str(registration, "email");
            if (email == null || !email.contains("@")) throw new RpcError(INVALID_PARAMETER, "an e-mail address is needed");
            boolean subscribe = bool(registration, "subscribe");
            newsletters.put(email.toLowerCase(Locale.ROOT), subscribe);
            return json(subscribe ? "ok" : "unsubscribed");
        });
        rpc("referrer.list", c -> new JsonArray());
        rpc("referrer.track", c -> arr(obj("referrer", argString(c, 0), "code", 0)));
        rpc("product.search", c -> {
            String q = argString(c, 0);
            double[] center = args(c).size() > 4 ? new double[] {arg(c, 4).getAsDouble(), arg(c, 3).getAsDouble()} : null;
            List<JsonObject> list = rows("products").stream().filter(p -> q == null || matches(p, q)).collect(Collectors.toList());
            if (center != null) list.sort(Comparator.comparingDouble(p -> distance(vendorOf(p), center)));
            JsonArray items = new JsonArray();
            for (JsonObject p : list.subList(Math.min(arg(c, 1).getAsInt(), list.size()), Math.min(arg(c, 2).getAsInt(), list.size()))) {
                JsonObject v = vendorOf(p);
                JsonObject item = obj("productId", str(p, "id"), "name", p.get("name"), "short_title", p.get("short_title"), "images", p.get("images"),
                        "price", str(p, "price_deal"), "retailPrice", str(p, "price_regular"),
                        "vendor", obj("name", v.get("name"), "latitude", str(v, "latitude"), "longitude", str(v, "longitude")));
                if (center != null) item.addProperty("distance_in_km", String.format(Locale.US, "%.1f", distance(v, center)));
                items.add(item);
            }
            return obj("total", String.valueOf(list.size()), "items", items);
        });
        rpc("url.route", c -> {
            String path = String.valueOf(argString(c, 0)).replaceAll("^/+|/+$|\\.html$", "");
            String last = path.substring(path.lastIndexOf('/') + 1);
            for (JsonObject p : rows("products")) if (last.equals(str(p, "url_key"))) return obj("type", "product", "info", product(p));
            JsonObject category = category(last);
            if (category != null) return obj("type", "category", "info", obj("id", str(category, "id"), "name", category.get("name")));
            throw new RpcError(INVALID_PARAMETER, "no route for " + path);
        });
    }

    private void rpc(String method, Function<Call, JsonElement> handler) {
        rpcMethods.put(method, handler);
    }

    private JsonObject customerInfo(JsonObject user) {
        long unused = 0;
        for (JsonObject item : orderItems(user)) unused += coupons(item).stream().filter(x -> "1".equals(str(x, "status"))).count();
        return obj("customerID", str(user, "user_id"), "email", user.get("email"), "mobile", user.get("mobile"), "firstname", user.get("firstname"),
                "lastname", user.get("lastname"), "gender", user.get("gender"), "credit", num(user, "credit"), "credit_cashable", num(user, "cashable_credit"),
                "credit_online_cashback", num(user, "online_cashback_credit"), "bank_cards_count", user.getAsJsonArray("cards").size(),
                "newsletter_subscribed", str(user, "email") != null && newsletters.getOrDefault(str(user, "email").toLowerCase(Locale.ROOT), false),
                "offline_cashback", obj("credit", str(user, "offline_cashback_credit"), "paid_total", str(user, "offline_paid_total")),
                "shaba", user.get("shaba"), "unused_coupons_count", unused, "country", "IR", "createdAt", "2024-01-01 00:00:00");
    }

    // =============================================================================================
    // The basket
    // =============================================================================================

    private Cart cart(JsonObject user, String token) {
        return carts.computeIfAbsent(user != null ? "u" + str(user, "user_id") : "s" + token, k -> new Cart());
    }

    private void changeCart(Call c, String change, JsonArray products) {
        Cart cart = cart(c.user(), c.token);
        for (JsonElement e : products) {
            JsonObject line = e.getAsJsonObject();
            long id = num(line, "product_id");
            JsonObject p = find("products", "id", String.valueOf(id));
            if (p == null) throw new RpcError(INVALID_PARAMETER, "no product " + id);
            int qty = has(line, "qty") ? (int) num(line, "qty") : 1;
            int count = change.equals("add") ? cart.items.getOrDefault(id, 0) + qty : change.equals("remove") ? 0 : qty;
            if (count > num(p, "deal_qty_max")) throw new RpcError(INVALID_PARAMETER, "at most " + num(p, "deal_qty_max") + " of " + str(p, "short_title"));
            if (count > 0) cart.items.put(id, count); else cart.items.remove(id);
        }
        if (cart.items.isEmpty()) {
            cart.coupon = null;
            cart.credit = 0;
        }
    }

    /** An address as the app sends it, checked, with its region's name and the id [id]. */
    private JsonObject address(JsonObject sent, String id) {
        for (String key : new String[] {"firstname", "lastname", "street", "city", "postcode", "telephone"}) {
            if (str(sent, key) == null || str(sent, key).isBlank()) throw new RpcError(INVALID_PARAMETER, "the address needs its " + key);
        }
        JsonObject region = find("regions", "region_id", str(sent, "region_id"));
        if (region == null) throw new RpcError(INVALID_PARAMETER, "no region " + str(sent, "region_id"));
        JsonObject address = sent.deepCopy();
        address.addProperty("customer_address_id", id);
        address.add("region", region.get("name"));
        address.addProperty("country_id", "IR");
        return address;
    }

    /** The cart goes to [address]: its shipping method is cleared; it can be paid once one is chosen. */
    private JsonObject shipTo(Call c, JsonObject address) {
        Cart cart = cart(c.user(), c.token);
        cart.address = address;
        cart.shipping = null;
        return obj("status", true, "message", "", "cart_info", cartInfo(c), "payment_list", new JsonArray(), "shipping_methods", arr(shippingMethods(null)));
    }

    /** The shipping methods (those of the carrier [code], or all). */
    private List<JsonObject> shippingMethods(String code) {
        return rows("shipping_methods").stream().filter(m -> code == null || str(m, "code").equals(code))
                .map(m -> obj("carrier", m.get("carrier"), "carrier_title", m.get("title"), "carrierName", m.get("title"), "code", m.get("code"),
                        "method", m.get("code"), "method_title", m.get("title"), "price", str(m, "price"))).collect(Collectors.toList());
    }

    /** The basket with its items and totals (subtotal, coupon discount, credit spent, grand total). */
    private JsonObject cartInfo(Call c) {
        Cart cart = cart(c.user(), c.token);
        List<JsonElement> items = new ArrayList<>();
        long subtotal = 0, regular = 0, count = 0;
        for (Map.Entry<Long, Integer> e : cart.items.entrySet()) {
            JsonObject p = find("products", "id", String.valueOf(e.getKey()));
            JsonObject v = vendorOf(p);
            // dealQtyMax is the deal's stock, of which dealQtySold are sold (an order may still take maxQty)
            items.add(obj("productId", str(p, "id"), "name", p.get("name"), "shortTitle", p.get("short_title"), "priceDeal", p.get("price_deal"),
                    "priceRegular", p.get("price_regular"), "dealDiscount", String.valueOf(discount(p)), "dealQtyMax", num(p, "deal_qty_sold") + num(p, "deal_qty_max"), "dealQtyMin", 1,
                    "maxQty", p.get("deal_qty_max"), "dealQtySold", p.get("deal_qty_sold"), "dealSavings", num(p, "price_regular") - num(p, "price_deal"),
                    "quantity", e.getValue(), "image", catalogImage(p.get("image")), "imageIds", p.get("images"), "canUseNow", bool(p, "can_use_now") ? "1" : "0",
                    "dealDateFrom", p.get("deal_date_from"), "dealDateTo", p.get("deal_date_to"), "dealFineprint", p.get("deal_fine_print"),
                    "dealHighlights", p.get("deal_highlights"), "extraProductDesc", p.get("description"), "url", p.get("url_key"), "type", "simple",
                    "categoryIds", ids(p, "category_ids").stream().map(String::valueOf).collect(Collectors.joining(",")),
                    "vendors", obj("id", str(v, "vendor_id"), "name", v.get("name"), "district", v.get("district"), "address", v.get("address"),
                            "latitude", str(v, "latitude"), "longitude", str(v, "longitude"), "logo", v.get("logo"), "phone", v.get("phone"), "website", v.get("website"))));
            subtotal += num(p, "price_deal") * e.getValue();
            regular += num(p, "price_regular") * e.getValue();
            count += e.getValue();
        }
        long discount = couponOff(cart.coupon, subtotal);
        long credit = Math.min(cart.credit, subtotal - discount);
        long grand = subtotal - discount - credit;
        JsonArray totals = arr(obj("title", "Subtotal", "amount", String.valueOf(subtotal)));
        if (discount > 0) totals.add(obj("title", "Discount (" + cart.coupon + ")", "amount", String.valueOf(-discount)));
        if (credit > 0) totals.add(obj("title", "Credit", "amount", String.valueOf(-credit)));
        JsonObject shipping = find("shipping_methods", "code", cart.shipping);
        if (shipping != null) {
            totals.add(obj("title", "Shipping", "amount", str(shipping, "price")));
            grand += num(shipping, "price");
        }
        totals.add(obj("title", "Grand Total", "amount", String.valueOf(grand)));
        return obj("items", arr(items), "grandTotal", grand, "totalPriceRegular", regular, "totalDealSaving", regular - grand,
                "totalItemsCount", String.valueOf(count), "totals", totals, "message", "", "status", true);
    }

    /** The basket of [token]'s signed-in user becomes an order waiting for its payment (which never comes). */
    private void placeOrder(String token) {
        Session session = sessions.get(token);
        JsonObject user = session == null ? null : session.user;
        Cart cart = user == null ? null : cart(user, null);
        if (cart == null || cart.items.isEmpty()) return;
        JsonArray orders = user.getAsJsonArray("orders");
        long id = 100000000 + list(orders).stream().mapToLong(o -> num(o, "order_id") % 100000000).max().orElse(0) + 1;
        JsonArray items = new JsonArray();
        long itemId = orderItems(user).stream().mapToLong(i -> num(i, "order_item_id")).max().orElse(0);
        for (Map.Entry<Long, Integer> e : cart.items.entrySet()) {
            items.add(obj("order_item_id", ++itemId, "product_id", e.getKey(), "qty", e.getValue(), "coupons", new JsonArray()));
        }
        orders.add(obj("order_id", String.valueOf(id), "created_at", now(), "status", "pending", "payment", cart.payment, "coupon", cart.coupon, "items", items));
    }

    /** What the coupon [code] takes off [subtotal] (nothing for no coupon or an unknown one). */
    private long couponOff(String code, long subtotal) {
        JsonObject coupon = find("coupons", "code", code);
        return coupon == null ? 0 : subtotal * num(coupon, "discount_percent") / 100;
    }

    /** The ways to pay the basket: the gateways, or "free" when nothing is left to pay. */
    private JsonArray paymentList(Call c) {
        Cart cart = cart(c.user(), c.token);
        JsonObject info = cartInfo(c);
        JsonArray list = new JsonArray();
        if (!cart.items.isEmpty() && num(info, "grandTotal") == 0) {
            list.add(obj("code", "free", "title", "Free", "selected", true));
        } else {
            for (JsonObject m : rows("cart_payment_methods")) list.add(obj("code", m.get("code"), "title", m.get("title"), "selected", str(m, "code").equals(cart.payment)));
        }
        return list;
    }

    // =============================================================================================
    // Catalogue: collections, vendors, products
    // =============================================================================================

    private JsonObject root() {
        return rows("categories").stream().filter(x -> !has(x, "parent_id")).findFirst().orElseThrow();
    }

    /** A category by id, slug, canonical path or name. */
    private JsonObject category(String key) {
        if (key == null) return null;
        for (JsonObject x : rows("categories")) {
            if (key.equals(str(x, "id")) || key.equals(str(x, "slug")) || key.equals(str(x, "canonical")) || key.equalsIgnoreCase(str(x, "name"))) return x;
        }
        return null;
    }

    private List<JsonObject> children(JsonObject category) {
        return rows("categories").stream().filter(x -> str(category, "id").equals(str(x, "parent_id"))).collect(Collectors.toList());
    }

    private Set<Long> subtree(JsonObject category) {
        Set<Long> ids = new HashSet<>();
        ids.add(num(category, "id"));
        for (JsonObject child : children(category)) ids.addAll(subtree(child));
        return ids;
    }

    /** The categories [ids] and their parents up to the root's children. */
    private Set<Long> ancestors(List<Long> ids) {
        Set<Long> all = new HashSet<>();
        for (Long id : ids) {
            for (JsonObject x = category(String.valueOf(id)); x != null && has(x, "parent_id"); x = category(str(x, "parent_id"))) all.add(num(x, "id"));
        }
        return all;
    }

    private List<JsonObject> categoriesOf(JsonObject vendor) {
        return ids(vendor, "category_ids").stream().map(id -> category(String.valueOf(id))).collect(Collectors.toList());
    }

    /** A collection with its children, as the taxonomy calls answer it. */
    private JsonObject collection(JsonObject category) {
        JsonObject attributes = category.deepCopy();
        attributes.remove("id");
        attributes.addProperty("page_title", str(category, "name"));
        attributes.addProperty("thumbnail", str(category, "icon"));
        attributes.add("children", obj("data", arr(children(category).stream().map(this::collection).collect(Collectors.toList()))));
        return item("collection", category.get("id"), attributes);
    }

    private JsonArray collectionList(List<JsonObject> categories, String offlineCashback) {
        return arr(categories.stream().filter(x -> offlineCashback == null || offlineCashback.isEmpty() || bool(x, "is_offline_cashback") == Boolean.parseBoolean(offlineCashback))
                .map(this::collection).collect(Collectors.toList()));
    }

    /** Categories as the older calls answer them: children keyed by id, off-line cashback as 0 or 1. */
    private JsonArray oldCategories(List<JsonObject> categories) {
        return arr(categories.stream().map(x -> item("category", x.get("id"), oldCategory(x))).collect(Collectors.toList()));
    }

    private JsonObject oldCategory(JsonObject x) {
        JsonObject children = new JsonObject();
        for (JsonObject child : children(x)) children.add(str(child, "id"), oldCategory(child));
        return obj("id", str(x, "id"), "name", x.get("name"), "description", x.get("description"), "image", x.get("image"), "thumbnail", x.get("icon"),
                "is_active", true, "include_in_menu", true, "has_subcat", children.size() > 0, "children", children, "parentId", str(x, "parent_id"),
                "is_offline_cashback", bool(x, "is_offline_cashback") ? 1 : 0, "category_type", 1, "banner_link", x.get("canonical"));
    }

    /** The vendors of a collection (and its sub-collections), filtered by the request. */
    private List<JsonObject> vendorsIn(JsonObject category, Call c) {
        Set<Long> subtree = subtree(category);
        List<JsonObject> list = rows("vendors").stream().filter(v -> intersects(ids(v, "category_ids"), subtree)).collect(Collectors.toList());
        List<String> collections = new ArrayList<>();
        for (String key : new String[] {"filter[collections]", "collections", "filters[collections]"}) collections.addAll(c.queryLists.getOrDefault(key, List.of()));
        if (!collections.isEmpty()) {
            Set<Long> chosen = new HashSet<>();
            for (String id : collections) if (category(id) != null) chosen.addAll(subtree(category(id)));
            list = list.stream().filter(v -> intersects(ids(v, "category_ids"), chosen)).collect(Collectors.toList());
        }
        if (c.q("city") != null && !c.q("city").isEmpty()) list = list.stream().filter(v -> inCity(v, c.q("city"))).collect(Collectors.toList());
        if ("offcb".equals(c.q("type"))) list = list.stream().filter(v -> bool(v, "has_offline_cashback")).collect(Collectors.toList());
        double[] center = point(c.q("center"));
        if (center != null && c.q("radius") != null) list = list.stream().filter(v -> distance(v, center) <= dbl(c.query, "radius", 0)).collect(Collectors.toList());
        return filterVendors(c, list);
    }

    /** The vendors around the request's centre, of the collection it names (a slug or canonical path). */
    private List<JsonObject> nearVendors(Call c) {
        String key = c.q("collections[]") != null ? c.q("collections[]") : c.q("category_ids");
        JsonObject category = key == null || key.isEmpty() ? root() : category(key.replaceAll("/+$", ""));
        List<JsonObject> list = category == null ? new ArrayList<>() : rows("vendors").stream()
                .filter(v -> intersects(ids(v, "category_ids"), subtree(category))).collect(Collectors.toList());
        if ("true".equals(c.q("offline_cashback"))) list = list.stream().filter(v -> bool(v, "has_offline_cashback")).collect(Collectors.toList());
        double[] center = point(c.q("center"));
        if (center != null) list.sort(Comparator.comparingDouble(v -> distance(v, center)));
        return list;
    }

    /** Filters by price range and score, then sorts as the request asks. */
    private List<JsonObject> filterVendors(Call c, List<JsonObject> list) {
        long from = Math.max(num(c.query, "filters[price_from]"), num(c.query, "price_from"));
        long to = Math.max(num(c.query, "filters[price_to]"), num(c.query, "price_to"));
        List<String> scores = c.queryLists.getOrDefault("filters[score_range]", List.of());
        List<JsonObject> filtered = list.stream()
                .filter(v -> from <= 0 || cheapest(v) != null && num(cheapest(v), "price_deal") >= from)
                .filter(v -> to <= 0 || cheapest(v) != null && num(cheapest(v), "price_deal") <= to)
                .filter(v -> scores.isEmpty() || scores.stream().anyMatch(s -> Math.round(rating(v)[0]) == Long.parseLong(s)))
                .collect(Collectors.toList());
        double[] center = point(c.q("center"));
        Map<String, Function<JsonObject, Double>> keys = new HashMap<>();
        keys.put("popularity", v -> rating(v)[0]);
        keys.put("top_rate", v -> rating(v)[0]);
        keys.put("offline_rate", v -> rating(v)[0]);
        keys.put("discount", v -> (double) maxDiscount(v));
        keys.put("date", v -> dbl(v, "vendor_id"));
        keys.put("new", v -> dbl(v, "vendor_id"));
        keys.put("most_sold", v -> dbl(v, "sale_count"));
        keys.put("price", v -> cheapest(v) == null ? 0.0 : dbl(cheapest(v), "price_deal"));
        keys.put("distance", v -> center == null ? 0 : distance(v, center));
        sortBy(filtered, c.q("sort_by"), c.q("sort_order"), keys);
        return filtered;
    }

    private List<JsonObject> filterProducts(Call c, List<JsonObject> list) {
        long from = num(c.query, "filters[price_from]");
        long to = num(c.query, "filters[price_to]");
        List<JsonObject> filtered = list.stream().filter(p -> from <= 0 || num(p, "price_deal") >= from)
                .filter(p -> to <= 0 || num(p, "price_deal") <= to).collect(Collectors.toList());
        sortBy(filtered, c.q("sort_by"), c.q("sort_order"), Map.of("price", p -> dbl(p, "price_deal"), "discount", p -> (double) discount(p),
                "most_sold", p -> dbl(p, "deal_qty_sold"), "date", p -> dbl(p, "id"), "popularity", p -> dbl(p, "deal_qty_sold")));
        return filtered;
    }

    private <T extends JsonObject> void sortBy(List<T> list, String key, String order, Map<String, Function<JsonObject, Double>> keys) {
        Function<JsonObject, Double> by = key == null ? null : keys.get(key);
        if (by == null) return;
        Comparator<T> comparator = Comparator.comparing(by::apply);
        list.sort("asc".equals(order) || ("distance".equals(key) || "price".equals(key)) && order == null ? comparator : comparator.reversed());
    }

    private JsonObject vendorById(String id) {
        return find("vendors", "vendor_id", id);
    }

    private JsonObject vendorOf(JsonObject product) {
        return vendorById(str(product, "vendor_id"));
    }

    private List<JsonObject> productsOf(JsonObject vendor) {
        return rows("products").stream().filter(p -> str(p, "vendor_id").equals(str(vendor, "vendor_id"))).collect(Collectors.toList());
    }

    private JsonObject cheapest(JsonObject vendor) {
        return productsOf(vendor).stream().min(Comparator.comparingLong(p -> num(p, "price_deal"))).orElse(null);
    }

    private long maxDiscount(JsonObject vendor) {
        return productsOf(vendor).stream().mapToLong(this::discount).max().orElse(0);
    }

    private long discount(JsonObject p) {
        return num(p, "price_regular") == 0 ? 0 : Math.round(100.0 * (num(p, "price_regular") - num(p, "price_deal")) / num(p, "price_regular"));
    }

    /** The vendor's rate from its reviews: {average, count}. */
    private double[] rating(JsonObject vendor) {
        List<JsonObject> list = reviewsOf(str(vendor, "vendor_id"));
        return new double[] {list.stream().mapToDouble(r -> dbl(r, "rate")).average().orElse(0), list.size()};
    }

    private boolean inCity(JsonObject row, String city) {
        JsonObject c = find("cities", "id", city) != null ? find("cities", "id", city) : find("cities", "slug", city);
        if (c == null) return true;
        return has(row, "city_ids") ? ids(row, "city_ids").contains(num(c, "id")) : num(row, "city_id") == num(c, "id");
    }

    /** The vendor with every field its calls read; distance when the request has a centre. */
    private JsonObject vendor(JsonObject v, Call c) {
        JsonObject vendor = v.deepCopy();
        double[] rate = rating(v);
        JsonObject city = find("cities", "id", str(v, "city_id"));
        JsonObject cheapest = cheapest(v);
        JsonArray gallery = new JsonArray();
        int sort = 1;
        for (JsonElement url : v.getAsJsonArray("gallery")) gallery.add(obj("alt", str(v, "name"), "sort", sort++, "type", "Cover", "url", url));
        JsonObject extra = obj("max_cashback_percent", v.get("offline_max_cashback_percent"), "max_discount_percent", v.get("offline_max_discount_percentage"),
                "offline_max_discount_percent", v.get("offline_max_discount_percentage"), "payment_types", v.get("payment_types"));
        vendor.remove("gallery");
        vendor.remove("category_ids");
        vendor.addProperty("id", str(v, "vendor_id"));
        vendor.add("category_id", ids(v, "category_ids").isEmpty() ? JsonNull.INSTANCE : json(ids(v, "category_ids").get(0)));
        vendor.addProperty("city", city == null ? "" : str(city, "name"));
        vendor.add("image_gallery", gallery);
        vendor.add("video_gallery", new JsonArray());
        vendor.add("extra", extra);
        vendor.add("offline_cashback_extra", extra);
        vendor.addProperty("offline_cashback_discount", dbl(v, "offline_max_cashback_percent"));
        vendor.addProperty("offline_max_discount_percent", dbl(v, "offline_max_discount_percentage"));
        vendor.addProperty("max_discount_percentage", maxDiscount(v));
        vendor.addProperty("rate", Math.round(rate[0] * 10) / 10.0);
        vendor.addProperty("rate_count", (long) rate[1]);
        vendor.addProperty("vendor_rate", Math.round(rate[0] * 10) / 10.0);
        vendor.addProperty("vendor_rate_count", (long) rate[1]);
        vendor.addProperty("offline_rate", Math.round(rate[0] * 10) / 10.0);
        vendor.addProperty("offline_review_count", (long) rate[1]);
        vendor.addProperty("active_products_count", productsOf(v).size());
        vendor.addProperty("price", cheapest == null ? 0 : num(cheapest, "price_deal"));
        vendor.addProperty("retail_price", cheapest == null ? 0 : num(cheapest, "price_regular"));
        vendor.addProperty("is_active", true);
        vendor.addProperty("url", "vendor/" + str(v, "vendor_id"));
        vendor.addProperty("target_link", "ixlemex://vendor/" + str(v, "vendor_id"));
        vendor.addProperty("created_at", "2024-01-01 00:00:00");
        double[] center = c == null ? null : point(c.q("center"));
        if (center != null) vendor.addProperty("distance", Math.round(distance(v, center) * 100) / 100.0);
        return vendor;
    }

    /** The vendor's services: its products' categories, grouped under their top collections (the vendor page's tabs). */
    private JsonArray vendorServices(JsonObject v) {
        Map<Long, Set<Long>> tabs = new LinkedHashMap<>();
        for (JsonObject p : productsOf(v)) {
            for (Long id : ids(p, "category_ids")) {
                JsonObject top = category(String.valueOf(id));
                while (has(top, "parent_id") && !str(top, "parent_id").equals(str(root(), "id"))) top = category(str(top, "parent_id"));
                tabs.computeIfAbsent(num(top, "id"), k -> new HashSet<>()).add(id);
            }
        }
        JsonArray list = new JsonArray();
        tabs.forEach((topId, leaves) -> {
            JsonObject top = category(String.valueOf(topId));
            JsonObject entry = item("category", top.get("id"), obj("name", top.get("name"), "image", top.get("image"),
                    "breadcrumb", arr(obj("name", top.get("name"), "url", top.get("canonical")))));
            entry.add("children", arr(leaves.stream().filter(id -> !id.equals(topId)).map(id -> {
                JsonObject leaf = category(String.valueOf(id));
                return item("category", leaf.get("id"), obj("name", leaf.get("name"), "image", leaf.get("image"),
                        "breadcrumb", arr(obj("name", leaf.get("name"), "url", leaf.get("canonical")))));
            }).collect(Collectors.toList())));
            list.add(entry);
        });
        return list;
    }

    private JsonObject product(JsonObject p) {
        return product(p, null);
    }

    /** The deal with every field its calls read, its vendor inside; distance when a centre is given. */
    private JsonObject product(JsonObject p, double[] center) {
        JsonObject product = p.deepCopy();
        JsonObject v = vendorOf(p);
        long discount = discount(p);
        double[] rate = rating(v);
        product.addProperty("product_id", num(p, "id"));
        product.addProperty("type", has(p, "group_of") ? "grouped" : "simple");
        product.addProperty("deal_type", "coupon");
        product.addProperty("deal_discount", discount);
        product.addProperty("deal_saving", num(p, "price_regular") - num(p, "price_deal"));
        product.addProperty("can_use_now", bool(p, "can_use_now") ? 1 : 0);
        product.addProperty("is_available", true);
        product.addProperty("deal_qty_min", "1");
        // the app reads deal_qty_max as the deal's stock, of which deal_qty_sold are sold; the seed's is what is left
        product.addProperty("deal_qty_max", num(p, "deal_qty_sold") + num(p, "deal_qty_max"));
        product.addProperty("url", str(p, "url_key"));
        product.addProperty("code", "D" + str(p, "id"));
        product.addProperty("vendor_rate", Math.round(rate[0] * 10) / 10.0);
        product.addProperty("vendor_rate_count", (long) rate[1]);
        product.addProperty("coupon_start_day", 0);
        product.addProperty("coupon_end_day", 30);
        product.addProperty("accessible_on", 1);
        product.addProperty("needs_print", 0);
        product.addProperty("questions_count", questions.stream().filter(q -> str(q, "product_id").equals(str(p, "id"))).count());
        product.addProperty("voucher_date_from", str(p, "deal_date_from"));
        product.addProperty("voucher_date_to", str(p, "deal_date_to"));
        product.addProperty("categoryIds", ids(p, "category_ids").stream().map(String::valueOf).collect(Collectors.joining(",")));
        product.add("parent_ids", p.get("category_ids"));
        product.add("categories", arr(ids(p, "category_ids").stream().map(id -> {
            JsonObject x = category(String.valueOf(id));
            return obj("id", x.get("id"), "entity_id", x.get("id"), "name", x.get("name"), "url", x.get("canonical"));
        }).collect(Collectors.toList())));
        JsonObject leaf = category(String.valueOf(ids(p, "category_ids").get(0)));
        product.add("leaf_category", obj("id", leaf.get("id"), "name", leaf.get("name"), "thumbnail", leaf.get("icon")));
        product.add("extra_attributes", arr(obj("label", "Fine print", "value", p.get("deal_fine_print"), "name", "fine_print", "type", "text")));
        product.add("features", new JsonArray());
        // a grouped deal is bought as one of its options (the seed's group_of)
        product.add("associated_deals", arr(ids(p, "group_of").stream().map(id -> product(find("products", "id", String.valueOf(id)))).collect(Collectors.toList())));
        product.add("vendors", vendor(v, null));
        if (center != null) product.addProperty("distance", Math.round(distance(v, center) * 100) / 100.0);
        return product;
    }

    /** A deal as the collection vendors' list holds it (flat, with image objects). */
    private JsonObject flatProduct(JsonObject p) {
        List<JsonElement> images = new ArrayList<>();
        for (JsonElement url : p.getAsJsonArray("images")) images.add(obj("file", url, "label", p.get("short_title"), "disabled", 0));
        return obj("product_id", p.get("id"), "name", p.get("name"), "short_title", p.get("short_title"), "description", p.get("description"),
                "image", p.get("image"), "images", arr(images), "price", p.get("price_deal"), "retail_price", p.get("price_regular"),
                "discount_percentage", discount(p), "vendor_rate", rating(vendorOf(p))[0], "vendor_rating_count", (long) rating(vendorOf(p))[1]);
    }

    private JsonObject onlineVendor(JsonObject v) {
        JsonObject vendor = v.deepCopy();
        vendor.addProperty("is_active", true);
        vendor.addProperty("instant_cashback", false);
        return vendor;
    }

    private JsonObject chainStore(JsonObject store) {
        List<JsonObject> branches = rows("vendors").stream().filter(v -> num(v, "chainstore_id") == num(store, "id")).collect(Collectors.toList());
        List<JsonElement> cities = branches.stream().map(v -> str(v, "city_id")).distinct().map(id -> {
            JsonObject city = find("cities", "id", id);
            return (JsonElement) obj("id", city.get("id"), "name", city.get("name"), "slug", city.get("slug"), "city", city.get("name"), "city_id", city.get("id"));
        }).collect(Collectors.toList());
        JsonObject cashback = obj("chainstore_cashback", store.get("chainstore_cashback"), "chainstore_discount", store.get("chainstore_discount"),
                "vendor_count", branches.size(), "city_count", cities.size(), "cities", arr(cities));
        JsonObject attributes = obj("name", store.get("name"), "en_name", store.get("en_name"), "description", store.get("description"),
                "logo_url", store.get("logo_url"), "image_url", store.get("image_url"), "chainstore_vendor_cashback", cashback);
        JsonObject answer = item("chainstore", store.get("id"), attributes);
        answer.add("chainstore_vendor_cashback", cashback);
        return answer;
    }

    // =============================================================================================
    // Home pages and the app's configuration
    // =============================================================================================

    private Reply homePageReply(Call c, String city, String page) {
        if (!seed.getAsJsonObject("home").has(String.valueOf(page)) && !"splash_screen_payment".equals(page)) return errors(404, "no home page " + page);
        return data(homePage(c, city, page));
    }

    /** The sections of a home page: the navbar config, or sections whose items come from the catalogue. */
    private JsonArray homePage(Call c, String city, String page) {
        if ("splash_screen_payment".equals(page) || page == null) {
            // an item that names its cities is a tab there only (a city's bar holds five)
            List<JsonObject> tabs = list(seed.getAsJsonArray("navbar")).stream().filter(t -> !has(t, "city_ids") || inCity(t, city)).collect(Collectors.toList());
            return arr(obj("type", "navbar", "title", "navbar", "position", 1, "data", arr(tabs)));
        }
        JsonArray sections = new JsonArray();
        JsonArray spec = seed.getAsJsonObject("home").getAsJsonArray(page);
        if (spec == null) return sections;
        for (JsonElement e : spec) {
            JsonObject s = e.getAsJsonObject();
            List<JsonElement> data = new ArrayList<>();
            for (JsonElement id : array(s, "products")) {
                JsonObject p = find("products", "id", id.getAsString());
                if (inCity(p, city)) data.add(homeItem("home_product", p.get("id"), homeProduct(p)));
            }
            List<JsonObject> vendors = new ArrayList<>();
            for (JsonElement id : array(s, "vendors")) if (inCity(vendorById(id.getAsString()), city)) vendors.add(vendorById(id.getAsString()));
            double[] center = point(c.q("center"));
            if (center != null) vendors.sort(Comparator.comparingDouble(v -> distance(v, center)));
            for (JsonObject v : vendors) data.add(homeItem("home_product", v.get("vendor_id"), homeVendor(v, c)));
            for (JsonElement id : array(s, "chainstores")) {
                JsonObject store = chainStore(find("chainstores", "id", id.getAsString()));
                JsonObject row = homeItem("chainstore", store.get("id"), store.getAsJsonObject("attributes"));
                row.add("chainstore_vendor_cashback", store.get("chainstore_vendor_cashback"));
                data.add(row);
            }
            for (JsonElement id : array(s, "collections")) {
                JsonObject x = category(id.getAsString());
                JsonObject row = homeItem("collection", x.get("id"), obj("name", x.get("name"), "slug", x.get("slug"), "image", x.get("image"),
                        "target_link", "collection=" + str(x, "slug")));
                for (Object[] kv : new Object[][] {{"collection_id", str(x, "id")}, {"title", str(x, "name")}, {"image_url", str(x, "image")},
                        {"mobile_image_url", str(x, "image")}, {"alt_text", str(x, "name")}, {"target_link", "collection=" + str(x, "slug")}}) {
                    row.addProperty((String) kv[0], (String) kv[1]);
                }
                data.add(row);
            }
            for (JsonElement id : array(s, "oncb")) {
                JsonObject v = find("oncb_vendors", "id", id.getAsString());
                JsonObject attributes = onlineVendor(v);
                attributes.add("vendor", obj("name", v.get("name"), "local_name", v.get("local_name"), "logo", v.get("logo"), "slug", v.get("slug"),
                        "max_cashback_percentage", v.get("max_cashback_percentage"), "max_coupon_percentage", v.get("max_coupon_percentage")));
                data.add(homeItem("home_rainman_vendor", v.get("id"), attributes));
            }
            for (JsonElement id : array(s, "banners")) {
                JsonObject b = find("banners", "id", id.getAsString());
                JsonObject row = homeItem("home_slide_banner", b.get("id"), obj("title", b.get("title"), "alt_text", b.get("title"), "image_url", b.get("image_url"),
                        "mobile_image_url", b.get("image_url"), "target_link", b.get("target_link")));
                row.add("image_url", b.get("image_url"));
                row.add("target_link", b.get("target_link"));
                data.add(row);
            }
            sections.add(obj("type", s.get("type"), "title", s.get("title"), "position", s.get("position"), "show_more_link", s.get("show_more_link"),
                    "is_vscroll", false, "count_oncb_users", 1200, "sum_oncb_earned_cashbacks", 1500000, "data", arr(data)));
        }
        return sections;
    }

    private JsonObject homeItem(String type, JsonElement id, JsonObject attributes) {
        JsonObject row = item(type, id, attributes);
        row.add("relationships", new JsonObject());
        return row;
    }

    private JsonObject homeProduct(JsonObject p) {
        JsonObject v = vendorOf(p);
        double[] rate = rating(v);
        return obj("id", p.get("id"), "product_id", p.get("id"), "name", p.get("name"), "title", p.get("short_title"), "short_title", p.get("short_title"),
                "image", p.get("image"), "image_url", p.get("image"), "price_deal", p.get("price_deal"), "price_regular", p.get("price_regular"),
                "deal_discount", discount(p), "deal_qty_sold", p.get("deal_qty_sold"), "deal_saving", num(p, "price_regular") - num(p, "price_deal"),
                "url_key", p.get("url_key"), "vendor_rate", rate[0], "is_offline_cashback", bool(v, "has_offline_cashback") ? 1 : 0,
                "target_link", "ixlemex://deal/" + str(p, "id"),
                "vendors", obj("id", v.get("vendor_id"), "vendor_id", v.get("vendor_id"), "name", v.get("name"), "district", v.get("district"), "image", v.get("image"),
                        "city", find("cities", "id", str(v, "city_id")).get("name"), "vendor_rate", rate[0], "vendor_rate_count", (long) rate[1],
                        "extra", obj("max_cashback_percent", v.get("offline_max_cashback_percent"), "max_discount_percent", v.get("offline_max_discount_percentage"),
                                "payment_types", v.get("payment_types"))));
    }

    private JsonObject homeVendor(JsonObject v, Call c) {
        JsonObject vendor = vendor(v, c);
        vendor.addProperty("title", str(v, "name"));
        vendor.addProperty("image_url", str(v, "image"));
        vendor.addProperty("is_offline_cashback", bool(v, "has_offline_cashback") ? 1 : 0);
        vendor.addProperty("max_cashback_percentage", dbl(v, "offline_max_cashback_percent"));
        if (vendor.has("distance")) vendor.addProperty("distance", Math.round(dbl(vendor, "distance") * 1000));
        return vendor;
    }

    /** A page of the web site as plain HTML, or null when the path names no page. */
    private Reply webPage(Call c) {
        String path = c.path.group(1).replaceAll("^/+|/+$", "");
        String last = path.substring(path.lastIndexOf('/') + 1);
        String title = null;
        String body = "";
        JsonObject page = find("web_pages", "path", path);
        JsonObject category = path.contains("api/") ? null : find("categories", "canonical", "/" + path);
        JsonObject product = find("products", "url_key", last);
        JsonObject shop = find("oncb_vendors", "slug", last);
        JsonObject vendor = path.matches("vendor/\\d+") ? vendorById(last) : null;
        if (page != null) {
            title = str(page, "title");
            body = "<p>" + str(page, "text") + "</p><p id=\"who\"></p><script>" + str(page, "script") + "</script>";
        } else if (category != null) {
            title = str(category, "name");
            body = vendorsIn(category, c).stream().map(v -> "<li>" + str(v, "name") + "</li>").collect(Collectors.joining("", "<ul>", "</ul>"));
        } else if (product != null) {
            title = str(product, "name");
            body = "<p>" + str(product, "description") + "</p><p>" + num(product, "price_deal") + "</p>";
        } else if (shop != null) {
            title = str(shop, "local_name");
            body = "<p>" + str(shop, "description") + "</p><p>cashback " + dbl(shop, "cashback_percentage") + "%</p>";
        } else if (vendor != null) {
            title = str(vendor, "name");
            body = "<p>" + str(vendor, "description") + "</p><p>" + str(vendor, "address") + "</p>";
        }
        if (title == null) return null;
        Reply reply = new Reply(200, null);
        reply.type = "text/html; charset=utf-8";
        reply.raw = ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        return reply;
    }

    // =============================================================================================
    // Reviews
    // =============================================================================================

    private List<JsonObject> reviewsOf(String vendorId) {
        return reviews.stream().filter(r -> str(r, "vendor_id").equals(vendorId) && !"chainstore".equals(str(r, "entity")))
                .collect(Collectors.toCollection(ArrayList::new));
    }

    private JsonObject addReview(Call c, String entity, String entityId, JsonObject product, long rate, String message) {
        JsonObject user = c.user();
        JsonObject r = obj("id", nextId(reviews, "id"), "vendor_id", Long.parseLong(entityId), "entity", entity, "customer_name", fullName(user),
                "message", message == null ? "" : message, "rate", rate, "is_buyer", orderItems(user).stream()
                        .anyMatch(i -> product != null && str(i, "product_id").equals(str(product, "id"))),
                "like", 0, "dislike", 0, "created_at", now(), "owner_id", user.get("user_id"), "hash_key", UUID.randomUUID().toString());
        if (product != null) r.add("product_id", product.get("id"));
        reviews.add(r);
        return r;
    }

    /** A review with the fields of the newer (attributes) and older (flat) review lists. */
    private JsonObject review(JsonObject r, Call c) {
        JsonObject product = find("products", "id", str(r, "product_id"));
        JsonObject vendor = vendorById(str(r, "vendor_id"));
        JsonObject attributes = obj("id", str(r, "id"), "type", "comment", "created_at", r.get("created_at"), "customer_name", r.get("customer_name"),
                "message", r.get("message"), "rate", r.get("rate"), "feel", r.get("rate"), "is_buyer", r.get("is_buyer"), "hash_key", r.get("hash_key"),
                "product_id", r.get("product_id"), "product_name", product == null ? JsonNull.INSTANCE : product.get("name"),
                "usefulness", obj("like", r.get("like"), "dislike", r.get("dislike")), "user_useful", "", "vendor_status", 1,
                "vendor_status_translate", "published");
        if (has(r, "vendor_response")) {
            attributes.add("vendor_response", obj("response_id", r.get("id"), "content", r.get("vendor_response"), "created_at", r.get("created_at"),
                    "vendor_name", vendor.get("name"), "vendor_logo", vendor.get("logo")));
        }
        JsonObject row = item("comment", r.get("id"), attributes);
        row.add("id", r.get("id"));
        row.add("replies", new JsonArray());
        row.add("owner_id", r.get("owner_id"));
        row.addProperty("is_liked", c.user() != null && likes.contains(str(c.user(), "user_id") + "/" + str(r, "id") + "/like"));
        for (Object[] kv : new Object[][] {{"comment", "message"}, {"review_date", "created_at"}, {"is_buyer", "is_buyer"}}) row.add((String) kv[0], r.get((String) kv[1]));
        row.addProperty("status", "published");
        row.addProperty("user_first_name", String.valueOf(str(r, "customer_name")).split(" ")[0]);
        return row;
    }

    /** Likes, dislikes or takes back ("unlike") the user's mark on a review; one mark per user. */
    private void like(JsonObject user, JsonObject r, String value) {
        String key = str(user, "user_id") + "/" + str(r, "id") + "/";
        for (String mark : new String[] {"like", "dislike"}) {
            if (likes.remove(key + mark)) r.addProperty(mark, num(r, mark) - 1);
        }
        if (value.equals("like") || value.equals("dislike")) {
            likes.add(key + value);
            r.addProperty(value, num(r, value) + 1);
        }
    }

    // =============================================================================================
    // Cards, payments, e-cards, credit, travel
    // =============================================================================================

    private JsonObject bankOf(String number) {
        for (JsonObject bank : rows("banks")) if (number.startsWith(str(bank, "card_no"))) return bank;
        return null;
    }

    private JsonObject card(JsonObject card) {
        String number = str(card, "card_no");
        JsonObject bank = bankOf(number);
        boolean confirmed = "confirmed".equals(str(card, "status"));
        return obj("id", card.get("id"), "card_no", card.get("card_no"), "card_no_mask", number.substring(0, 6) + "******" + number.substring(12),
                "status", card.get("status"), "is_confirmed", confirmed ? 1 : 0, "bank_name", bank == null ? "" : str(bank, "bank_name"),
                "bank_title", bank == null ? "" : str(bank, "bank_title"), "bank_logo", bank == null ? JsonNull.INSTANCE : bank.get("bank_logo"),
                "confirm", arr(obj("bank_name", bank == null ? "" : str(bank, "bank_name"), "bank_title", bank == null ? "" : str(bank, "bank_title"),
                        "is_confirmed", confirmed ? 1 : 0, "status", card.get("status"))));
    }

    private Reply cardError(String message) {
        return new Reply(422, obj("message", message, "status_code", "422", "errors", obj("data.card_no", arr(message))));
    }

    /** Where a payment's page sends the customer back: the app's link for its kind (README, in-store payment). */
    private static String returnLink(JsonObject payment, String ref) {
        String kind = payment == null ? "" : str(payment, "kind");
        if (kind.equals("wallet")) return "ixlemex://fintech/chainstores?refId=" + ref;
        if (kind.equals("bill")) return "ixlemex://creditify/result/" + ref;
        return "shopapp://payment/failed/" + ref;
    }

    /** A payment sent to the gateway stand-in: it has a reference and a page, and is never paid. */
    private JsonObject payment(Call c, String kind, long amount) {
        String ref = UUID.randomUUID().toString();
        JsonObject payment = obj("id", payments.size() + 1, "ref_id", ref, "kind", kind, "amount", amount, "user", c.user().get("user_id"),
                "created_at", now(), "pay_url", baseUrl() + "stand-in/pay/" + ref);
        payments.put(ref, payment);
        System.out.println("[stand-in payment] " + kind + " " + ref + ": back by " + returnLink(payment, ref));
        return payment;
    }

    private boolean isActive(JsonObject user, JsonObject method) {
        switch (str(method, "wallet_type")) {
            case "ecard":
                return user.getAsJsonArray("ecards").size() > 0;
            case "credit":
                return "approved".equals(str(credit(user), "status"));
            default:
                return user.getAsJsonArray("active_wallets").contains(method.get("id"));
        }
    }

    private long balance(JsonObject user, JsonObject method) {
        switch (str(method, "wallet_type")) {
            case "ecard":
                return list(user.getAsJsonArray("ecards")).stream().mapToLong(e -> num(e, "remaining_amount")).sum();
            case "credit":
                return num(credit(user), "available_fund");
            default:
                return "ixlemex_wallet".equals(str(method, "name")) ? num(user, "wallet") : 0;
        }
    }

    /** A way to pay [store] for the user: its balance and state; an e-card method lists the user's cards of that store. */
    private JsonObject paymentMethod(JsonObject user, JsonObject m, JsonObject store) {
        JsonObject method = m.deepCopy();
        method.addProperty("is_active", isActive(user, m));
        method.addProperty("customer_balance", balance(user, m));
        method.addProperty("status", "credit".equals(str(m, "wallet_type")) ? str(credit(user), "status") : "approved");
        method.add("messages", new JsonArray());
        List<JsonElement> items = new ArrayList<>();
        if ("ecard".equals(str(m, "wallet_type"))) {
            for (JsonObject owned : list(user.getAsJsonArray("ecards"))) {
                JsonObject card = ecard(num(owned, "ecard_id"));
                JsonObject provider = providerOf(num(owned, "ecard_id"));
                if (store == null || str(provider, "title").equals(str(store, "name"))) {
                    items.add(item("ecard", owned.get("id"), obj("id", owned.get("id"), "title", provider.get("title"), "amount", card.get("amount"),
                            "remaining_amount", owned.get("remaining_amount"), "expiration_date", card.get("expiration_date"), "messages", new JsonArray())));
                }
            }
        }
        method.add("method_items", obj("data", arr(items)));
        return method;
    }

    private JsonObject ecard(long id) {
        for (JsonObject p : rows("ecard_providers")) for (JsonObject card : list(p.getAsJsonArray("ecards"))) if (num(card, "id") == id) return card;
        return null;
    }

    private JsonObject providerOf(long ecardId) {
        for (JsonObject p : rows("ecard_providers")) for (JsonObject card : list(p.getAsJsonArray("ecards"))) if (num(card, "id") == ecardId) return p;
        return null;
    }

    private JsonObject credit(JsonObject user) {
        return user.getAsJsonObject("creditify");
    }

    private List<JsonObject> orderItems(JsonObject user) {
        List<JsonObject> items = new ArrayList<>();
        if (user == null) return items;
        for (JsonElement order : user.getAsJsonArray("orders")) items.addAll(list(order.getAsJsonObject().getAsJsonArray("items")));
        return items;
    }

    private List<JsonObject> coupons(JsonObject orderItem) {
        return list(orderItem.getAsJsonArray("coupons"));
    }

    /** The travel lists' sort keys (lowest_price, highest_price, most_sells, newest, most_popular) by a row's price and sales. */
    private Map<String, Function<JsonObject, Double>> travelSorts(String price, String sales) {
        return Map.of("lowest_price", p -> (double) -num(p, price), "highest_price", p -> (double) num(p, price),
                "most_sells", p -> (double) num(p, sales), "newest", p -> (double) num(p, "id"), "most_popular", p -> (double) num(p, sales));
    }

    private List<JsonObject> stays() {
        return list(seed.getAsJsonObject("travel").getAsJsonArray("stays"));
    }

    private JsonObject travelCity(String slug) {
        return find(list(seed.getAsJsonObject("travel").getAsJsonArray("cities")), "english_name", slug);
    }

    /** A hotel or villa with its rooms, priced for the nights of the request. */
    private JsonObject stay(JsonObject s, JsonObject request) {
        long nights = Math.max(1, (num(request, "checkout") - num(request, "checkin")) / 86_400_000L);
        JsonObject stay = s.deepCopy();
        stay.addProperty("price_per_night", num(s, "price"));
        stay.addProperty("price", num(s, "price") * nights);
        stay.addProperty("old_price", num(s, "old_price") * nights);
        stay.addProperty("currency", "IRR");
        stay.addProperty("status", "available");
        stay.addProperty("reservation_type", "online");
        stay.addProperty("max_discount_percent", num(s, "discount_percent"));
        stay.add("images", arr(obj("thumb", s.get("image"), "full", s.get("image"))));
        stay.add("amenities", new JsonArray());
        stay.add("reviews", obj("total_reviews", s.get("count_reviews"), "overall", Math.round(dbl(s, "avg_reviews") * 20), "items", new JsonArray()));
        stay.addProperty("other_features", String.join(", ", list(s.getAsJsonArray("amenities").deepCopy(), JsonElement::getAsString)));
        List<JsonElement> rooms = new ArrayList<>();
        long min = Long.MAX_VALUE;
        for (JsonObject room : list(s.getAsJsonArray("rooms"))) {
            JsonObject r = room.deepCopy();
            r.addProperty("currency", "IRR");
            r.addProperty("max_quantity", 2);
            r.addProperty("extra_beds", 0);
            r.add("images", arr(obj("thumb", s.get("image"), "full", s.get("image"))));
            r.add("amenities", new JsonArray());
            r.add("bed_types", new JsonArray());
            List<JsonElement> prices = new ArrayList<>();
            for (long n = 0; n < nights; n++) {
                prices.add(obj("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(num(request, "checkin") + n * 86_400_000L)),
                        "price", room.get("price"), "old_price", room.get("old_price"), "availability", 2, "discount_percent", s.get("discount_percent")));
            }
            r.add("prices", arr(prices));
            min = Math.min(min, num(room, "price"));
            rooms.add(r);
        }
        stay.add("rooms", arr(rooms));
        stay.addProperty("min_rooms_price", min == Long.MAX_VALUE ? 0 : min);
        stay.remove("location_id");
        return stay;
    }

    // =============================================================================================
    // Lists, answers and JSON helpers
    // =============================================================================================

    /** A page of [all] by the request's offset and limit, with the total and the price range in meta. */
    private Reply page(Call c, List<JsonObject> all, Function<JsonObject, JsonElement> row, JsonObject meta) {
        int offset = (int) Math.max(0, num(c.query, "offset"));
        int limit = c.q("limit") != null && num(c.query, "limit") > 0 ? (int) num(c.query, "limit") : 20;
        JsonObject answer = envelope(arr(all.stream().skip(offset).limit(limit).map(row).collect(Collectors.toList())));
        JsonObject m = meta != null ? meta : new JsonObject();
        m.addProperty("total", all.size());
        m.addProperty("offset", offset);
        m.addProperty("limit", limit);
        answer.add("meta", m);
        return new Reply(200, answer);
    }

    private Reply vendorPage(Call c, List<JsonObject> all, Function<JsonObject, JsonElement> row) {
        List<Long> prices = all.stream().map(this::cheapest).filter(p -> p != null).map(p -> num(p, "price_deal")).collect(Collectors.toList());
        return page(c, all, row, listMeta(prices, all.stream().flatMap(v -> ids(v, "category_ids").stream()).collect(Collectors.toList())));
    }

    private Reply productPage(Call c, List<JsonObject> all, Function<JsonObject, JsonElement> row) {
        List<Long> prices = all.stream().map(p -> num(p, "price_deal")).collect(Collectors.toList());
        return page(c, all, row, listMeta(prices, all.stream().flatMap(p -> ids(p, "category_ids").stream()).collect(Collectors.toList())));
    }

    /** The price range of a list and a filter of its collections, with how many rows each holds. */
    private JsonObject listMeta(List<Long> prices, List<Long> categoryIds) {
        Map<Long, Long> counts = categoryIds.stream().collect(Collectors.groupingBy(id -> id, LinkedHashMap::new, Collectors.counting()));
        JsonArray options = new JsonArray();
        counts.forEach((id, n) -> options.add(obj("value", String.valueOf(id), "label", category(String.valueOf(id)).get("name"), "count", n)));
        return obj("price_range", obj("min", prices.stream().mapToLong(x -> x).min().orElse(0), "max", prices.stream().mapToLong(x -> x).max().orElse(0)),
                "filters", arr(obj("key", "collections", "label", "Collections", "input_type", "checkbox", "options", options)));
    }

    private JsonObject item(String type, JsonElement id, JsonObject attributes) {
        return obj("id", id.getAsString(), "type", type, "attributes", attributes);
    }

    private JsonObject envelope(JsonElement data) {
        return obj("data", data, "error", false);
    }

    private Reply data(JsonElement data) {
        return new Reply(200, envelope(data));
    }

    private Reply errors(int status, String message) {
        return new Reply(status, obj("error", true, "message", message, "errors", arr(message)));
    }

    /** A cart item's image as the catalog's path, which the basket rows put after the catalog's address. */
    private JsonElement catalogImage(JsonElement e) {
        return e != null && e.isJsonPrimitive() && e.getAsString().startsWith("img:") ? json("/stand-in/images/" + e.getAsString().substring(4)) : e;
    }

    /** Puts the stand-in's own address before every seed image ("img:NAME"). */
    private JsonElement images(JsonElement e) {
        if (e == null) return JsonNull.INSTANCE;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("img:")) {
            return json(baseUrl() + "stand-in/images/" + e.getAsString().substring(4));
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) copy.add(images(x));
            return copy;
        }
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) copy.add(x.getKey(), images(x.getValue()));
            return copy;
        }
        return e;
    }

    /** A plain placeholder image: one solid colour, from the name. */
    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.4f, 0.85f);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    private JsonArray arr(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(json(v));
        return a;
    }

    private JsonArray arr(List<? extends JsonElement> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    private JsonElement json(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v);
    }

    private List<JsonObject> rows(String table) {
        JsonArray array = seed.getAsJsonArray(table);
        return array == null ? new ArrayList<>() : list(array);
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    private static <T> List<T> list(JsonArray array, Function<JsonElement, T> map) {
        List<T> list = new ArrayList<>();
        for (JsonElement e : array) list.add(map.apply(e));
        return list;
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private JsonObject find(String table, String field, String value) {
        return find(rows(table), field, value);
    }

    private static JsonObject find(List<JsonObject> rows, String field, String value) {
        if (value == null) return null;
        for (JsonObject row : rows) if (value.equals(str(row, field))) return row;
        return null;
    }

    private static long nextId(Iterable<? extends JsonElement> rows, String field) {
        long max = 0;
        for (JsonElement row : rows) max = Math.max(max, num(row.getAsJsonObject(), field));
        return max + 1;
    }

    private static List<Long> ids(JsonObject o, String key) {
        return list(array(o, key), JsonElement::getAsLong);
    }

    private static boolean intersects(java.util.Collection<Long> a, java.util.Collection<Long> b) {
        return a.stream().anyMatch(b::contains);
    }

    private static boolean matches(JsonObject row, String q) {
        String needle = q.toLowerCase(Locale.ROOT);
        for (String key : new String[] {"name", "local_name", "short_title", "title", "description"}) {
            if (str(row, key) != null && str(row, key).toLowerCase(Locale.ROOT).contains(needle)) return true;
        }
        return false;
    }

    /** "lat,lon" as a point, null when missing or 0,0. */
    private static double[] point(String text) {
        if (text == null) return null;
        String[] parts = text.split(",");
        try {
            double[] p = {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
            return p[0] == 0 && p[1] == 0 ? null : p;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Kilometres from [center] to the row's latitude and longitude. */
    private static double distance(JsonObject row, double[] center) {
        double lat1 = Math.toRadians(center[0]), lat2 = Math.toRadians(dbl(row, "latitude"));
        double dLat = lat2 - lat1, dLon = Math.toRadians(dbl(row, "longitude") - center[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    private static String str(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsString() : null;
    }

    private static long num(JsonObject o, String key) {
        try {
            return has(o, key) ? (long) o.get(key).getAsDouble() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static long num(Map<String, String> query, String key) {
        try {
            return query.get(key) == null ? 0 : (long) Double.parseDouble(query.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double dbl(JsonObject o, String key) {
        try {
            return has(o, key) ? o.get(key).getAsDouble() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double dbl(Map<String, String> query, String key, double fallback) {
        try {
            return query.get(key) == null ? fallback : Double.parseDouble(query.get(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean bool(JsonObject o, String key) {
        if (!has(o, key)) return false;
        JsonElement e = o.get(key);
        return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : !"0".equals(e.getAsString()) && !"false".equals(e.getAsString());
    }
}
