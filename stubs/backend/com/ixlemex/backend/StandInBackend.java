// STAND-IN: a small stand-in for the native app's backend (the real one can't be had), for local runs
// and tests. It listens on loopback only and serves the endpoints that the app's APIs
// (com.ixlemex.data.remote.api) and the older ApiV4Service call, with the seed data in seed.json
// beside it (cities, categories, vendors, products, one user). It does the work a client can see:
// sign-in by code (the code is logged, as a sign-in stand-in would send it) or password, sessions
// (X-SESSION), the basket that add and remove change (JSON-RPC), bank cards, the wallet balance, and
// reviews that a submit adds. Payment gateways are not rebuilt: every payment answers as not paid.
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

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInBackend {
    /** One request as the handlers see it. */
    static final class Call {
        String method;
        Matcher path;
        Map<String, String> query = new HashMap<>();
        JsonObject body;
        JsonElement rawBody;
        String user;
    }

    /** An answer: status and JSON body. */
    static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean needsUser;
        final Function<Call, Reply> handler;

        Route(String method, String regex, boolean needsUser, Function<Call, Reply> handler) {
            this.method = method;
            this.pattern = Pattern.compile("/?" + regex + "/?");
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final Random random = new Random();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, Map<Long, Integer>> baskets = new ConcurrentHashMap<>();
    private final List<JsonObject> reviews = new ArrayList<>();

    private StandInBackend(int port, Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("mobile").getAsString(), u.getAsJsonObject());
        }
        for (JsonElement r : seed.getAsJsonArray("reviews")) reviews.add(r.getAsJsonObject());
        routes();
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

    private void routes() {
        // sign-in: by code (the code is logged) or by password; registering adds the user
        route("POST", "v6/api/magento/login/init", false, c -> sendCode(c, users.containsKey(str(c.body, "username")) ? "login_using_otp" : "register_using_otp"));
        route("POST", "v6/api/magento/login/resend_otp", false, c -> sendCode(c, "login_using_otp"));
        route("POST", "v6/api/magento/(login|register)/using_otp", false, c -> {
            String username = str(c.body, "username");
            String code = str(c.body, "verification_code");
            if (username == null || code == null || !code.equals(codes.get(username))) {
                return errors(422, "wrong verification code");
            }
            codes.remove(username);
            return login(users.computeIfAbsent(username, this::newUser));
        });
        route("POST", "v6/api/magento/login/using_password", false, c -> {
            JsonObject user = users.get(String.valueOf(str(c.body, "username")));
            if (user == null || !user.get("password").getAsString().equals(str(c.body, "password"))) {
                return errors(422, "wrong username or password");
            }
            return login(user);
        });
        route("POST", "v6/api/magento/register/using_password", false, c -> {
            String username = str(c.body, "email") != null ? str(c.body, "email") : str(c.body, "username");
            if (username == null || users.containsKey(username)) return errors(422, "user exists");
            JsonObject user = newUser(username);
            user.addProperty("password", str(c.body, "password"));
            users.put(username, user);
            return login(user);
        });
        // the JSON-RPC endpoint: basket, customer info, logout, payment list, credit, social sign-in
        route("POST", "api/jsonrpc/1_0", false, this::jsonRpc);
        // catalogue
        route("GET", "v4/api/magento/cities", false, c -> new Reply(200, seed.get("cities")));
        route("GET", "v5/api/taxonomy/collections", false, c -> data(categories(null)));
        route("GET", "v5/api/taxonomy/collections/([^/]+)", false, c -> {
            JsonObject category = find("categories", "slug", c.path.group(1));
            return category == null ? errors(404, "not found") : data(categoryItem(category));
        });
        route("GET", "v4/api/magento/cities/[^/]+/categories|v4/api/magento/categories", false, c -> data(categories(null)));
        route("GET", "v4/api/taxonomy/collections/([^/]+)/vendors", false, c -> vendorList(c, c.path.group(1)));
        route("GET", "v4/api/rainman/vendors|v[45]/api/magento/vendors/(near_vendors|onmap)", false, c -> vendorList(c, c.query.get("filters[collection]")));
        route("GET", "v6/api/magento/search|v4/api/rainman/search", false, c -> vendorList(c, null));
        route("GET", "v[45]/api/magento/vendors/(\\d+)", false, c -> {
            JsonObject vendor = find("vendors", "vendor_id", c.path.group(1));
            return vendor == null ? errors(404, "not found") : data(item("vendor", vendor.get("vendor_id"), vendor));
        });
        route("GET", "v[45]/api/magento/vendors/(\\d+)/products", false, c -> data(products("vendor_id", c.path.group(1))));
        route("GET", "v4/api/magento/products", false, c -> data(products("category_id", c.query.get("filters[category]"))));
        route("GET", "v4/api/magento/cities/[^/]+/products/(\\d+)", false, c -> {
            JsonObject product = find("products", "id", c.path.group(1));
            return product == null ? errors(404, "not found") : data(item("product", product.get("id"), product));
        });
        // the app's configuration (its bottom-bar tabs) and the app versions it supports (issue 4)
        route("GET", "v[45]/api/backpack/cities/\\d+/homepages", false, c -> data(seed.has("homepages") ? seed.get("homepages") : new JsonArray()));
        route("GET", "v4/api/magento/configs/app_versions", false, c -> new Reply(200, seed.get("app_versions")));
        route("GET", "v4/api/travel/categories", false, c -> data(seed.has("travel_tabs") ? seed.get("travel_tabs") : new JsonArray()));
        // reviews: a submit adds one, a like counts
        route("GET", "v4/api/commentify/entities/core/vendor/(\\d+)/comments|v5/api/magento/vendors/(\\d+)/reviews", false, this::reviewList);
        route("POST", "v4/api/commentify/entities/core/(vendor|chainstore)/(\\d+)/comments", true, c -> addReview(c, c.path.group(2)));
        route("POST", "v5/api/magento/reviews", true, c -> addReview(c, str(c.body, "vendor_id")));
        route("POST", "v4/api/commentify/entities/core/vendor/\\d+/comments/(\\d+)/likes/([a-z]+)", true, c -> {
            for (JsonObject review : reviews) {
                if (review.get("id").getAsString().equals(c.path.group(1))) {
                    review.addProperty("like", review.get("like").getAsInt() + ("like".equals(c.path.group(2)) ? 1 : 0));
                    return data(JsonNull.INSTANCE);
                }
            }
            return errors(404, "not found");
        });
        // bank cards of the signed-in user: list, add, remove
        route("GET", "v4/api/offline_cashback/user/[^/]+/card", true, c -> data(userOf(c).getAsJsonArray("cards")));
        route("POST", "v4/api/offline_cashback/user/[^/]+/card", true, c -> {
            JsonArray cards = userOf(c).getAsJsonArray("cards");
            JsonObject card = c.body.deepCopy();
            card.addProperty("id", cards.size() == 0 ? 1 : cards.get(cards.size() - 1).getAsJsonObject().get("id").getAsLong() + 1);
            card.addProperty("status", "active");
            cards.add(card);
            return data(card);
        });
        route("DELETE", "v4/api/offline_cashback/user/[^/]+/card/(\\d+)", true, c -> {
            JsonArray cards = userOf(c).getAsJsonArray("cards");
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).getAsJsonObject().get("id").getAsString().equals(c.path.group(1))) {
                    cards.remove(i);
                    JsonObject removed = new JsonObject();
                    removed.addProperty("status", 1);
                    return data(removed);
                }
            }
            return errors(404, "not found");
        });
        // the wallet: its balance; a deposit goes to the payment stand-in and stays unpaid
        route("GET", "v4/api/wallets/(\\d+)", true, c -> {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("id", c.path.group(1));
            wallet.addProperty("amount", userOf(c).get("wallet").getAsLong());
            return data(wallet);
        });
        route("POST", "v4/api/payment/solutions/instore/methods/get_balance", true, c -> {
            JsonObject balance = new JsonObject();
            balance.addProperty("balance", userOf(c).get("wallet").getAsLong());
            return data(balance);
        });
        route("POST", "v4/api/wallets/\\d+/deposit|v4/api/ecard/deposit|v4/api/creditify/bill/\\d+/deposit", true, c -> {
            JsonObject payment = new JsonObject();
            String ref = UUID.randomUUID().toString();
            payment.addProperty("ref_id", ref);
            payment.addProperty("pay_url", baseUrl() + "stand-in/pay/" + ref);
            return data(payment);
        });
        route("GET", "v4/api/wallets/\\d+/track/([^/]+)|v4/api/ecard/track/([^/]+)|v4/api/payment/solutions/instore/transactions/([^/]+)", true, c -> data(notPaid()));
        route("GET", "v4/api/gateway", false, c -> {
            JsonArray gateways = new JsonArray();
            gateways.add(item("gateway", gson.toJsonTree("stand-in"), notPaid()));
            return data(gateways);
        });
        route("GET", "stand-in/pay/([^/]+)|checkout/pay/([^/]+)", false, c -> new Reply(200, notPaid()));
        route("GET", "v4/api/creditify/user", true, c -> {
            JsonObject status = new JsonObject();
            status.addProperty("status", "not_enrolled");
            return data(status);
        });
    }

    private void route(String method, String regex, boolean needsUser, Function<Call, Reply> handler) {
        routes.add(new Route(method, "(?:" + regex + ")", needsUser, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (RuntimeException e) {
            reply = errors(500, String.valueOf(e));
        }
        byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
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
                call.query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        call.rawBody = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
        call.body = call.rawBody.isJsonObject() ? call.rawBody.getAsJsonObject() : new JsonObject();
        String session = exchange.getRequestHeaders().getFirst("X-SESSION");
        call.user = session == null ? null : sessions.get(session);
        String path = exchange.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (route.method.equals(call.method) && matcher.matches()) {
                if (route.needsUser && call.user == null) return errors(401, "not signed in");
                call.path = matcher;
                return route.handler.apply(call);
            }
        }
        return errors(404, "not found");
    }

    // --- sign-in and sessions

    private Reply sendCode(Call c, String state) {
        String username = str(c.body, "username");
        if (username == null) return errors(422, "username missing");
        String code = String.format("%05d", random.nextInt(100000));
        codes.put(username, code);
        System.out.println("[stand-in sign-in] verification code for " + username + ": " + code);
        JsonObject result = new JsonObject();
        result.addProperty("state", state);
        result.addProperty("remaining_time", 120);
        return new Reply(200, result);
    }

    private JsonObject newUser(String username) {
        JsonObject user = new JsonObject();
        user.addProperty("user_id", 100 + users.size());
        user.addProperty(username.contains("@") ? "email" : "mobile", username);
        user.addProperty("credit", 0);
        user.addProperty("wallet", 0);
        user.add("cards", new JsonArray());
        return user;
    }

    private Reply login(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, key(user));
        JsonObject session = new JsonObject();
        session.addProperty("id", token);
        session.addProperty("name", "X-SESSION");
        session.addProperty("lifetime", "86400");
        JsonObject customer = new JsonObject();
        customer.add("user_id", user.get("user_id"));
        customer.add("mobile", user.get("mobile"));
        customer.add("email", user.get("email"));
        customer.addProperty("name", (str(user, "firstname") + " " + str(user, "lastname")).replace("null", "").trim());
        JsonObject result = new JsonObject();
        result.add("customer", customer);
        result.add("session", session);
        return new Reply(200, result);
    }

    private String key(JsonObject user) {
        for (Map.Entry<String, JsonObject> e : users.entrySet()) if (e.getValue() == user) return e.getKey();
        throw new IllegalStateException("unknown user");
    }

    private JsonObject userOf(Call c) {
        return users.get(c.user);
    }

    // --- JSON-RPC: {"id", "method", "params"}; "call" carries [session, method, args] as Magento's does

    private Reply jsonRpc(Call c) {
        String method = str(c.body, "method");
        JsonArray params = c.body.has("params") && c.body.get("params").isJsonArray() ? c.body.getAsJsonArray("params") : new JsonArray();
        String user = c.user;
        if ("call".equals(method) && params.size() >= 2) {
            user = sessions.get(params.get(0).getAsString());
            method = params.get(1).getAsString();
            params = params.size() > 2 && params.get(2).isJsonArray() ? params.get(2).getAsJsonArray() : new JsonArray();
        }
        JsonElement result;
        if (method == null) {
            return rpc(c, null, "method missing");
        } else if (method.startsWith("sso.")) {
            JsonObject account = new JsonObject();
            account.addProperty("has_account", false);
            result = account;
        } else if (method.equals("startSession")) {
            // a guest session (issue 4's splash opens one when it has none)
            result = gson.toJsonTree(UUID.randomUUID().toString());
        } else if (user == null) {
            return rpc(c, null, "not signed in");
        } else if (method.equals("cart.info")) {
            result = cart(user);
        } else if (method.equals("cart.product.add") || method.equals("cart.product.update") || method.equals("cart.product.remove")) {
            Map<Long, Integer> basket = baskets.computeIfAbsent(user, u -> new LinkedHashMap<>());
            for (JsonElement p : params) {
                JsonObject product = p.getAsJsonObject();
                long id = product.get("product_id").getAsLong();
                if (find("products", "id", String.valueOf(id)) == null) return rpc(c, null, "no product " + id);
                int qty = product.has("qty") && !product.get("qty").isJsonNull() ? product.get("qty").getAsInt() : 1;
                int count = method.endsWith("add") ? basket.getOrDefault(id, 0) + qty : method.endsWith("remove") ? 0 : qty;
                if (count > 0) basket.put(id, count); else basket.remove(id);
            }
            JsonObject modified = new JsonObject();
            modified.add("cart_info", cart(user));
            modified.add("payment_list", paymentList());
            result = modified;
        } else if (method.equals("customer.info")) {
            result = customerInfo(users.get(user));
        } else if (method.equals("customer.logout")) {
            sessions.values().remove(user);
            result = gson.toJsonTree(true);
        } else if (method.equals("cart.payment.list")) {
            JsonObject methods = new JsonObject();
            methods.addProperty("status", true);
            methods.add("paymentMethods", paymentList());
            result = methods;
        } else if (method.equals("cart.coupon.add") || method.equals("cart.coupon.remove")
                || method.equals("cart.payment.set") || method.equals("cart.credit.apply")) {
            // no coupon is known here; taking one off, choosing a method and spending credit are accepted
            JsonObject status = new JsonObject();
            status.addProperty("status", !method.equals("cart.coupon.add"));
            if (method.equals("cart.coupon.add")) status.addProperty("message", "unknown coupon");
            result = status;
        } else if (method.equals("customer.credit")) {
            JsonObject credit = new JsonObject();
            credit.add("credit", users.get(user).get("credit"));
            result = credit;
        } else {
            return rpc(c, null, "unknown method " + method);
        }
        return rpc(c, result, null);
    }

    private Reply rpc(Call c, JsonElement result, String error) {
        JsonObject answer = new JsonObject();
        answer.add("id", c.body.get("id"));
        answer.add("result", result);
        if (error != null) {
            JsonObject e = new JsonObject();
            e.addProperty("message", error);
            answer.add("error", e);
        }
        return new Reply(200, answer);
    }

    private JsonObject cart(String user) {
        JsonArray items = new JsonArray();
        long total = 0;
        long regular = 0;
        int count = 0;
        for (Map.Entry<Long, Integer> e : baskets.getOrDefault(user, Map.of()).entrySet()) {
            JsonObject product = find("products", "id", String.valueOf(e.getKey()));
            JsonObject item = new JsonObject();
            item.addProperty("productId", String.valueOf(e.getKey()));
            item.add("name", product.get("name"));
            item.add("shortTitle", product.get("short_title"));
            item.add("priceDeal", product.get("price_deal"));
            item.add("priceRegular", product.get("price_regular"));
            item.add("dealQtyMax", product.get("deal_qty_max"));
            item.addProperty("quantity", e.getValue());
            items.add(item);
            total += product.get("price_deal").getAsLong() * e.getValue();
            regular += product.get("price_regular").getAsLong() * e.getValue();
            count += e.getValue();
        }
        JsonObject cart = new JsonObject();
        cart.add("items", items);
        cart.addProperty("grandTotal", total);
        cart.addProperty("totalPriceRegular", regular);
        cart.addProperty("totalDealSaving", regular - total);
        cart.addProperty("totalItemsCount", String.valueOf(count));
        JsonArray totals = new JsonArray();
        JsonObject grand = new JsonObject();
        grand.addProperty("title", "Grand Total");
        grand.addProperty("amount", String.valueOf(total));
        totals.add(grand);
        cart.add("totals", totals);
        return cart;
    }

    private JsonArray paymentList() {
        JsonArray list = new JsonArray();
        JsonObject gateway = new JsonObject();
        gateway.addProperty("code", "stand_in_gateway");
        gateway.addProperty("title", "stand-in gateway (never pays)");
        list.add(gateway);
        return list;
    }

    private JsonObject customerInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        info.addProperty("customerID", user.get("user_id").getAsString());
        for (String k : new String[] {"firstname", "lastname", "email", "mobile", "credit"}) info.add(k, user.get(k));
        info.addProperty("bank_cards_count", user.getAsJsonArray("cards").size());
        info.addProperty("newsletter_subscribed", false);
        return info;
    }

    // --- catalogue

    private JsonArray categories(String parentId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject();
            if (category.get("parent_id").isJsonNull() == (parentId == null)
                    && (parentId == null || category.get("parent_id").getAsString().equals(parentId))) {
                list.add(categoryItem(category));
            }
        }
        return list;
    }

    private JsonObject categoryItem(JsonObject category) {
        JsonObject attributes = category.deepCopy();
        JsonObject children = new JsonObject();
        children.add("data", categories(category.get("id").getAsString()));
        attributes.add("children", children);
        return item("collection", category.get("id"), attributes);
    }

    private Reply vendorList(Call c, String categorySlug) {
        JsonObject category = categorySlug == null ? null : find("categories", "slug", categorySlug);
        String q = c.query.getOrDefault("q", c.query.get("query"));
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("vendors")) {
            JsonObject vendor = e.getAsJsonObject();
            boolean inCategory = category == null || vendor.get("category_id").equals(category.get("id"));
            boolean matches = q == null || vendor.get("name").getAsString().toLowerCase().contains(q.toLowerCase());
            if (inCategory && matches) list.add(item("vendor", vendor.get("vendor_id"), vendor));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("total", list.size());
        JsonObject answer = envelope(list);
        answer.add("meta", meta);
        return new Reply(200, answer);
    }

    private JsonArray products(String field, String value) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            if (value == null || product.get(field).getAsString().equals(value)) list.add(item("product", product.get("id"), product));
        }
        return list;
    }

    // --- reviews

    private Reply reviewList(Call c) {
        String vendorId = c.path.group(1) != null ? c.path.group(1) : c.path.group(2);
        JsonArray list = new JsonArray();
        for (JsonObject review : reviews) {
            if (review.get("vendor_id").getAsString().equals(vendorId)) {
                JsonObject data = item("comment", review.get("id"), review);
                data.add("id", review.get("id"));
                list.add(data);
            }
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("total", list.size());
        JsonObject answer = envelope(list);
        answer.add("meta", meta);
        return new Reply(200, answer);
    }

    private Reply addReview(Call c, String vendorId) {
        if (vendorId == null) return errors(422, "vendor missing");
        JsonObject user = userOf(c);
        JsonObject review = new JsonObject();
        review.addProperty("id", reviews.size() + 1);
        review.addProperty("vendor_id", Long.parseLong(vendorId));
        review.addProperty("customer_name", str(user, "firstname") == null ? "" : str(user, "firstname"));
        String message = str(c.body, "message") != null ? str(c.body, "message") : str(c.body, "comment");
        review.addProperty("message", message == null ? "" : message);
        review.add("rate", c.body.has("rate") ? c.body.get("rate") : c.body.get("score"));
        review.addProperty("is_buyer", false);
        review.addProperty("like", 0);
        reviews.add(review);
        return data(item("comment", review.get("id"), review));
    }

    // --- answers

    private JsonObject notPaid() {
        JsonObject status = new JsonObject();
        status.addProperty("status", "not_paid");
        status.addProperty("is_paid", false);
        return status;
    }

    private JsonObject item(String type, JsonElement id, JsonObject attributes) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id.getAsString());
        item.addProperty("type", type);
        item.add("attributes", attributes);
        return item;
    }

    private JsonObject envelope(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("error", false);
        return answer;
    }

    private Reply data(JsonElement data) {
        return new Reply(200, envelope(data));
    }

    private Reply errors(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", true);
        answer.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(message);
        answer.add("errors", errors);
        return new Reply(status, answer);
    }

    private JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : seed.getAsJsonArray(table)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
