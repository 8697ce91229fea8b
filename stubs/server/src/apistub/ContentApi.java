/*
 * Serves blog and trend lists, single entries and their products from the Store's content data.
 * pick copies only the chosen keys, so a key that an entry lacks is added as JSON null. A trend's
 * product count and its product list both come from productsOf, which keeps each product of the
 * trend's looks once, in first-seen order.
 */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** Blogs and trends, each a list, one entry in detail, and the entry's products. */
final class ContentApi {

    private final Store store;

    ContentApi(Store store) {
        this.store = store;
    }

    void addTo(Map<String, Function<JsonObject, JsonObject>> routes) {
        routes.put("/apis_v04/blogs_api.php", this::blogs);
        routes.put("/apis_v04/blog_detail_api.php", this::blogDetail);
        routes.put("/apis_v04/blog_products_api.php", this::blogProducts);
        routes.put("/apis_v04/trends_api.php", this::trends);
        routes.put("/apis_v04/trend_detail_api.php", this::trendDetail);
        routes.put("/apis_v04/trend_products_api.php", this::trendProducts);
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            o.add(key, from.get(key));
        }
        return o;
    }

    private JsonObject blog(JsonObject request) {
        return Store.find(store.content.getAsJsonArray("blogs"), "id", Store.str(request, "blog_id"));
    }

    JsonObject blogs(JsonObject request) {
        JsonArray list = new JsonArray();
        for (JsonObject b : Store.list(store.content.getAsJsonArray("blogs"))) {
            list.add(pick(b, "id", "name", "image", "title", "created_at"));
        }
        return Store.ok("data", list);
    }

    JsonObject blogDetail(JsonObject request) {
        JsonObject b = blog(request);
        return b == null ? Store.refuse("No blog found")
                : Store.ok("data", pick(b, "id", "name", "image", "title", "text", "created_at", "comments"));
    }

    JsonObject blogProducts(JsonObject request) {
        JsonObject b = blog(request);
        if (b == null) {
            return Store.refuse("No blog found");
        }
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement id : b.getAsJsonArray("products")) {
            products.add(store.product(id.getAsString()));
        }
        return Store.ok("data", store.rows(products));
    }

    private JsonObject trend(JsonObject request) {
        return Store.find(store.content.getAsJsonArray("trends"), "id", Store.str(request, "trend_id"));
    }

    /** A trend's products are the products of its looks, each once. */
    private List<JsonObject> productsOf(JsonObject trend) {
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject look : Store.list(trend.getAsJsonArray("looks"))) {
            JsonObject p = store.product(Store.str(look, "product_id"));
            if (!products.contains(p)) {
                products.add(p);
            }
        }
        return products;
    }

    JsonObject trends(JsonObject request) {
        JsonArray list = new JsonArray();
        for (JsonObject t : Store.list(store.content.getAsJsonArray("trends"))) {
            JsonObject entry = pick(t, "id", "name", "image", "description");
            entry.addProperty("category_product_count", productsOf(t).size());
            list.add(entry);
        }
        return Store.ok("data", list);
    }

    JsonObject trendDetail(JsonObject request) {
        JsonObject t = trend(request);
        if (t == null) {
            return Store.refuse("No trend found");
        }
        JsonObject data = pick(t, "id", "name", "image", "description");
        JsonArray spotted = new JsonArray();
        for (JsonObject look : Store.list(t.getAsJsonArray("looks"))) {
            spotted.add(store.spotted(look));
        }
        data.add("spotted", spotted);
        return Store.ok("data", data);
    }

    JsonObject trendProducts(JsonObject request) {
        JsonObject t = trend(request);
        return t == null ? Store.refuse("No trend found") : Store.ok("data", store.rows(productsOf(t)));
    }
}
