// Stand-in for the app vendor's backend, which can't be had here: the in-memory state of
// BackendServer (accounts, sessions, captchas, assets, orders, what the app reported) and the
// catalogue read from the data file /backend/catalogue.json beside it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BackendState {

    static final long DAY_MS = 24L * 3600 * 1000;

    /** A user. Its PHONE/EMAIL identifiers are its bindings; an IMEI account has its imei. */
    static final class Account {
        long sid;
        String type;            // IMEI, PHONE or EMAIL: how it was created
        String imei;            // IMEI accounts only
        String md5Password;     // upper-case md5 as the client sends it; null for IMEI accounts
        String country;
        final Map<String, Binding> bindings = new LinkedHashMap<>();   // PHONE / EMAIL
        String kycPhone;        // set by a passed KYC
    }

    static final class Binding {
        String unionId;
        String cc;
        boolean authed;
    }

    static final class Session {
        String id;
        Account account;
        String imei;
        int closedCode;         // 0 while valid, else the error code the session now answers
    }

    static final class Captcha {
        String code;
        long expires;
    }

    /** Bought or granted data: a universal plan or an app pass. */
    static final class Asset {
        long assetId;
        Account owner;
        JsonObject sku;
        JsonObject spu;         // app passes only
        long amount;
        long used;
        long expireTime;
        boolean free;
        boolean seen;           // listed by assets/directAssets already

        boolean isDayPass() {
            return spu != null && "DP".equals(str(spu, "feeType"));
        }

        long surplus() {
            return Math.max(0, amount - used);
        }

        boolean expired() {
            return expireTime <= System.currentTimeMillis();
        }

        boolean usable() {
            return !expired() && (isDayPass() || surplus() > 0);
        }

        /** 1 in use, 3 used up, 4 expired (the history screen's codes). */
        int status() {
            return expired() ? 4 : usable() ? 1 : 3;
        }

        String mcc() {
            String mcc = str(sku, "mcc");
            return mcc.isEmpty() && spu != null ? str(spu, "mcc") : mcc;
        }
    }

    static final class Order {
        String orderId;
        String outTradeNo;
        Account account;
        String payType;
        String currency;
        double amount;
        JsonArray skuDtos;
        String nickName;
        String midtransToken;
        String status = "UNPAID";
        long createTime;
    }

    final JsonObject catalogue;
    final Map<String, Account> byAccount = new HashMap<>();      // PHONE / EMAIL identifier
    final Map<String, Account> byImei = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Captcha> captchas = new HashMap<>();       // account + "|" + operationType
    final Map<String, String> lastCaptcha = new HashMap<>();
    final List<Asset> assets = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();     // by orderId and by outTradeNo
    final Map<String, Map<String, String>> deviceInfo = new HashMap<>();   // by imei
    final Map<String, List<String>> installedApps = new HashMap<>();       // by imei
    final Map<String, String> icons = new HashMap<>();                     // package -> icon URL
    final Map<String, List<String>> receipts = new HashMap<>();            // kind -> ids
    long nextSid = 10001;
    long nextAssetId = 1;
    int nextOrder = 1;

    BackendState() {
        try (InputStream in = BackendState.class.getResourceAsStream("/backend/catalogue.json")) {
            if (in == null) throw new IllegalStateException("resource /backend/catalogue.json not on the class path");
            catalogue = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read /backend/catalogue.json", e);
        }
    }

    /** An account by a PHONE/EMAIL identifier, else by imei. */
    Account find(String account) {
        Account a = byAccount.get(account);
        return a != null ? a : byImei.get(account);
    }

    // ---- catalogue ----

    JsonArray list(String name) {
        JsonElement e = catalogue.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject section(String name) {
        JsonElement e = catalogue.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A universal SKU or an app pass's SKU. */
    JsonObject sku(int skuId) {
        for (JsonElement e : list("universalSkus")) {
            if (e.getAsJsonObject().get("skuId").getAsInt() == skuId) return e.getAsJsonObject();
        }
        JsonObject spu = spuOfSku(skuId);
        if (spu == null) return null;
        for (JsonElement e : spu.getAsJsonArray("skus")) {
            if (e.getAsJsonObject().get("skuId").getAsInt() == skuId) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject spuOfSku(int skuId) {
        for (JsonElement s : list("appSpus")) {
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("skus")) {
                if (e.getAsJsonObject().get("skuId").getAsInt() == skuId) return s.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject spu(int spuId) {
        for (JsonElement s : list("appSpus")) {
            if (s.getAsJsonObject().get("spuId").getAsInt() == spuId) return s.getAsJsonObject();
        }
        return null;
    }

    /** The country names of comma-separated MCCs, e.g. "Indonesia, Malaysia". */
    String coverage(String mccs) {
        StringBuilder sb = new StringBuilder();
        for (String mcc : mccs.split(",")) {
            String name = str(section("coverage"), mcc.trim());
            if (name.isEmpty()) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(name);
        }
        return sb.toString();
    }

    String country(String mcc) {
        String name = mcc == null ? "" : str(section("coverage"), mcc);
        return name.isEmpty() ? str(catalogue, "country") : name;
    }

    /** The price of a SKU in currency (its currencyList entry), or its own price. */
    double price(JsonObject sku, String currency) {
        for (JsonElement e : currencyList(sku)) {
            JsonObject entry = e.getAsJsonObject();
            if (str(entry, "currency").equals(currency)) return entry.get("price").getAsDouble();
        }
        return sku.get("skuPrice").getAsDouble();
    }

    JsonArray currencyList(JsonObject sku) {
        if (sku.has("currencyList")) return sku.getAsJsonArray("currencyList");
        JsonArray list = new JsonArray();
        JsonObject own = new JsonObject();
        own.addProperty("currency", str(catalogue, "currency"));
        own.add("price", sku.get("skuPrice"));
        list.add(own);
        return list;
    }

    static boolean enabled(JsonObject o) {
        return "ENABLE".equals(str(o, "status"));
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<String> mccs(String mccs) {
        return Arrays.asList(mccs.replace(" ", "").split(","));
    }
}
