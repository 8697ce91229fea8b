package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * The API server stand-in's data, read from the JSON files of one folder, and the state a run
 * changes (customers, passwords, returns). Also the shapes shared by several endpoints.
 */
final class Store {

    static final String PRODUCT_MEDIA = "https://img.app-host.example/media/catalog/product/";

    final JsonObject geo;
    final JsonObject catalog;
    final JsonObject content;
    final JsonArray customers;
    final JsonArray orders;
    /** Return requests submitted while this server runs. */
    final JsonArray returns = new JsonArray();

    Store(Path folder) throws IOException {
        geo = read(folder, "geo.json").getAsJsonObject();
        catalog = read(folder, "catalog.json").getAsJsonObject();
        content = read(folder, "content.json").getAsJsonObject();
        customers = read(folder, "customers.json").getAsJsonArray();
        orders = read(folder, "orders.json").getAsJsonArray();
    }

    private static JsonElement read(Path folder, String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(folder.resolve(name)), StandardCharsets.UTF_8));
    }

    // ---- small JSON helpers

    /** The value as text; "" when the key is missing or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", "1");
        return o;
    }

    static JsonObject ok(String key, JsonElement value) {
        JsonObject o = ok();
        o.add(key, value);
        return o;
    }

    static JsonObject refuse(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "0");
        o.addProperty("message", message);
        return o;
    }

    /** The first object of the array whose key has the given text, or null. */
    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- lookups

    JsonObject customer(String entityId) {
        return find(customers, "entity_id", entityId);
    }

    List<JsonObject> products() {
        return list(catalog.getAsJsonArray("products"));
    }

    JsonObject product(String id) {
        return find(catalog.getAsJsonArray("products"), "entity_id", id);
    }

    JsonObject movie(String id) {
        return find(catalog.getAsJsonArray("movies"), "id", id);
    }

    JsonObject order(String orderId) {
        return find(orders, "order_id", orderId);
    }

    boolean inCategory(JsonObject product, String categoryId) {
        return product.has("categories") && product.getAsJsonArray("categories").contains(new JsonPrimitive(categoryId));
    }

    // ---- shapes

    /**
     * A product as every product list adapter reads it: entity_id, type_id, sku, name,
     * movie_name, price, special_price (only when set), cost (what bundles show), created_at,
     * media_gallery and matchText ("" outside a search).
     */
    JsonObject row(JsonObject p) {
        JsonObject r = new JsonObject();
        for (String key : new String[]{"entity_id", "type_id", "sku", "name", "price", "special_price", "created_at"}) {
            if (p.has(key)) {
                r.add(key, p.get(key));
            }
        }
        r.addProperty("movie_name", str(movie(str(p, "movie")), "name"));
        r.add("cost", p.has("cost") ? p.get("cost") : p.get("price"));
        r.add("media_gallery", gallery(p.getAsJsonArray("images")));
        r.addProperty("matchText", "");
        return r;
    }

    JsonArray rows(List<JsonObject> products) {
        JsonArray array = new JsonArray();
        for (JsonObject p : products) {
            array.add(row(p));
        }
        return array;
    }

    /**
     * Gallery entries as Utill reads them: position counts from 0 (the accessories rows ask for 0,
     * the others for 1), nothing is excluded and the first image is the thumbnail.
     */
    static JsonArray gallery(JsonArray files) {
        JsonArray gallery = new JsonArray();
        for (int i = 0; i < files.size(); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("file", files.get(i).getAsString());
            image.addProperty("url", PRODUCT_MEDIA + files.get(i).getAsString());
            image.addProperty("position", i);
            image.addProperty("exclude", "0");
            JsonArray types = new JsonArray();
            if (i == 0) {
                types.add("image");
                types.add("small_image");
                types.add("thumbnail");
            }
            image.add("types", types);
            gallery.add(image);
        }
        return gallery;
    }

    /** "size_data" as OrderItemAdapter reads it: one inner array of {sizename, sizeids}. */
    JsonArray sizeData(JsonObject product) {
        JsonArray sizes = new JsonArray();
        if (product.has("sizes")) {
            for (JsonElement size : product.getAsJsonArray("sizes")) {
                JsonObject entry = new JsonObject();
                entry.addProperty("sizename", size.getAsString());
                entry.addProperty("sizeids", str(catalog.getAsJsonObject("size_ids"), size.getAsString()));
                sizes.add(entry);
            }
        }
        JsonArray outer = new JsonArray();
        outer.add(sizes);
        return outer;
    }

    /**
     * A movie as MoviesHomeAdapter shows it (name, category_product_count, image) and as
     * MoviesListFragment reads its "data" (featured_cat_video.video_data[].product), with the
     * video's image and url at the top too.
     */
    JsonObject movieCategory(JsonObject movie) {
        JsonObject m = new JsonObject();
        for (String key : new String[]{"id", "name", "image", "created_at", "video_image", "video_url"}) {
            if (movie.has(key)) {
                m.add(key, movie.get(key));
            }
        }
        JsonArray videoData = new JsonArray();
        for (JsonObject p : products()) {
            if (str(p, "movie").equals(str(movie, "id"))) {
                JsonObject entry = new JsonObject();
                entry.add("product", row(p));
                videoData.add(entry);
            }
        }
        m.addProperty("category_product_count", videoData.size());
        JsonObject featured = new JsonObject();
        featured.addProperty("video_image", str(movie, "video_image"));
        featured.addProperty("video_url", str(movie, "video_url"));
        featured.add("video_data", videoData);
        m.add("featured_cat_video", featured);
        return m;
    }

    /** A spotted look as SpottedAdapter reads it, filled from the product it shows. */
    JsonObject spotted(JsonObject look) {
        JsonObject p = product(str(look, "product_id"));
        JsonObject s = new JsonObject();
        s.addProperty("spottedTitle", str(look, "title"));
        s.addProperty("spottedImage", str(look, "image"));
        s.addProperty("product_id", str(p, "entity_id"));
        s.addProperty("type_id", str(p, "type_id"));
        s.addProperty("productName", str(p, "name"));
        s.add("productlowestprice", p.get("price"));
        if (p.has("special_price")) {
            s.add("productspecialprice", p.get("special_price"));
        }
        s.addProperty("productimage", PRODUCT_MEDIA + p.getAsJsonArray("images").get(0).getAsString());
        return s;
    }
}
