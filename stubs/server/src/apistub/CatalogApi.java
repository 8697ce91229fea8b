/*
 * Builds product answers from the Store's catalog and content data, and product lists pass each
 * product through Store.row. Category and search results are cut by page() into pages of PAGE_SIZE
 * (4) rows. With 10 rows, page 2 gives rows 4 to 7 and page 3 gives rows 8 and 9. A missing,
 * non-numeric or below-1 page counts as 1. Search first matches the lower-cased text against the
 * product name, then against the movie name. An empty text gets the no-product refusal.
 */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/** The shop's products: home screen, category pages, search, details, locations, wish list, offers. */
final class CatalogApi {

    static final int PAGE_SIZE = 4;

    private final Store store;

    CatalogApi(Store store) {
        this.store = store;
    }

    void addTo(Map<String, Function<JsonObject, JsonObject>> routes) {
        routes.put("/apis_v04/home_api.php", this::home);
        routes.put("/apis_v04/category_products_api.php", this::categoryProducts);
        routes.put("/apis_v04/search_api.php", this::search);
        routes.put("/apis_v04/product_detail_api.php", this::productDetail);
        routes.put("/apis_v04/location_api.php", this::location);
        routes.put("/apis_v04/wishlist_api.php", this::wishlist);
        routes.put("/apis_v04/offers_api.php", this::offers);
    }

    /**
     * Page "page" (1-based, default 1) of the rows. A page past the end answers status 1 with an
     * empty "data": the list has simply ended.
     */
    static JsonObject page(JsonArray rows, JsonObject request) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(Store.str(request, "page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, rows.size()); i++) {
            data.add(rows.get(i));
        }
        JsonObject answer = Store.ok("data", data);
        answer.addProperty("page", page);
        answer.addProperty("total_count", rows.size());
        return answer;
    }

    JsonObject home(JsonObject request) {
        JsonObject answer = Store.ok("banners", store.content.get("banners"));
        JsonArray movies = new JsonArray();
        JsonArray videos = new JsonArray();
        for (JsonElement movie : store.catalog.getAsJsonArray("movies")) {
            JsonObject category = store.movieCategory(movie.getAsJsonObject());
            movies.add(category);
            if (category.has("video_url")) {
                videos.add(category);
            }
        }
        answer.add("movies", movies);
        List<JsonObject> trending = new ArrayList<>();
        for (JsonObject p : store.products()) {
            if (p.has("trending") && p.get("trending").getAsBoolean()) {
                trending.add(p);
            }
        }
        answer.add("trending", store.rows(trending));
        List<JsonObject> newest = store.products();
        Collections.sort(newest, (a, b) -> Store.str(b, "created_at").compareTo(Store.str(a, "created_at")));
        answer.add("new_products", store.rows(newest.subList(0, Math.min(PAGE_SIZE, newest.size()))));
        answer.add("videos", videos);
        JsonArray locations = new JsonArray();
        for (JsonObject l : Store.list(store.content.getAsJsonArray("locations"))) {
            locations.add(locationData(l));
        }
        answer.add("locations", locations);
        answer.add("offers", store.content.get("offers"));
        answer.add("partner", store.content.get("partner"));
        return answer;
    }

    JsonObject categoryProducts(JsonObject request) {
        String categoryId = Store.str(request, "category_id");
        if (!store.catalog.getAsJsonObject("categories").has(categoryId)) {
            return Store.refuse("No category found");
        }
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject p : store.products()) {
            if (store.inCategory(p, categoryId)) {
                products.add(p);
            }
        }
        JsonObject answer = page(store.rows(products), request);
        answer.addProperty("category_name", Store.str(store.catalog.getAsJsonObject("categories"), categoryId));
        return answer;
    }

    /** Products whose name or movie name holds the text; "matchText" tells which of the two. */
    JsonObject search(JsonObject request) {
        String text = Store.str(request, "searchtext").trim().toLowerCase(Locale.ROOT);
        JsonArray rows = new JsonArray();
        for (JsonObject p : text.isEmpty() ? new ArrayList<JsonObject>() : store.products()) {
            JsonObject row = store.row(p);
            if (Store.str(p, "name").toLowerCase(Locale.ROOT).contains(text)) {
                row.addProperty("matchText", "Name: " + Store.str(p, "name"));
            } else if (Store.str(row, "movie_name").toLowerCase(Locale.ROOT).contains(text)) {
                row.addProperty("matchText", "Movie: " + Store.str(row, "movie_name"));
            } else {
                continue;
            }
            rows.add(row);
        }
        return rows.size() == 0 ? Store.refuse("No product found") : page(rows, request);
    }

    JsonObject productDetail(JsonObject request) {
        JsonObject p = store.product(Store.str(request, "product_id"));
        if (p == null) {
            return Store.refuse("No product found");
        }
        JsonObject data = store.row(p);
        data.addProperty("description", Store.str(p, "description"));
        JsonArray images = new JsonArray();
        for (JsonElement file : p.getAsJsonArray("images")) {
            JsonObject image = new JsonObject();
            image.add("file", file);
            images.add(image);
        }
        data.add("images", images);
        data.add("size_data", store.sizeData(p));
        // Related: other products sharing a category; more: other products of the same movie.
        List<JsonObject> related = new ArrayList<>();
        List<JsonObject> more = new ArrayList<>();
        for (JsonObject other : store.products()) {
            if (other == p) {
                continue;
            }
            boolean shared = false;
            for (JsonElement category : p.has("categories") ? p.getAsJsonArray("categories") : new JsonArray()) {
                shared |= store.inCategory(other, category.getAsString());
            }
            if (shared && related.size() < PAGE_SIZE) {
                related.add(other);
            }
            if (Store.str(other, "movie").equals(Store.str(p, "movie"))) {
                more.add(other);
            }
        }
        data.add("related", store.rows(related));
        data.add("more", store.rows(more));
        JsonObject movie = store.movie(Store.str(p, "movie"));
        data.add("star_cast", movie != null && movie.has("star_cast") ? movie.get("star_cast") : new JsonArray());
        // Spotted: the trends' looks that show this product.
        JsonArray spotted = new JsonArray();
        for (JsonObject trend : Store.list(store.content.getAsJsonArray("trends"))) {
            for (JsonObject look : Store.list(trend.getAsJsonArray("looks"))) {
                if (Store.str(look, "product_id").equals(Store.str(p, "entity_id"))) {
                    spotted.add(store.spotted(look));
                }
            }
        }
        data.add("spotted", spotted);
        return Store.ok("data", data);
    }

    /** A location as HomeLocationFragment reads its "data" ("image" is a path under the media folder). */
    private JsonObject locationData(JsonObject l) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "name", "image", "description", "email", "phone"}) {
            data.add(key, l.get(key));
        }
        data.addProperty("movie_name", Store.str(store.movie(Store.str(l, "movie")), "name"));
        return data;
    }

    /** The location with its products (the virtual products held there) and its inspirations. */
    JsonObject location(JsonObject request) {
        JsonObject l = Store.find(store.content.getAsJsonArray("locations"), "id", Store.str(request, "id"));
        if (l == null) {
            return Store.refuse("No location found");
        }
        JsonObject data = locationData(l);
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject p : store.products()) {
            if (Store.str(p, "location").equals(Store.str(l, "id"))) {
                products.add(p);
            }
        }
        data.add("products", store.rows(products));
        JsonArray inspirations = new JsonArray();
        for (JsonObject i : Store.list(l.getAsJsonArray("inspirations"))) {
            JsonObject inspiration = i.deepCopy();
            JsonArray files = new JsonArray();
            files.add(i.get("image"));
            inspiration.add("media_gallery", Store.gallery(files));
            inspirations.add(inspiration);
        }
        data.add("inspirations", inspirations);
        return Store.ok("data", data);
    }

    JsonObject wishlist(JsonObject request) {
        JsonObject c = store.customer(Store.str(request, "customer_id"));
        if (c == null) {
            return Store.refuse("No customer found");
        }
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement id : c.getAsJsonArray("wishlist")) {
            products.add(store.product(id.getAsString()));
        }
        return Store.ok("data", store.rows(products));
    }

    JsonObject offers(JsonObject request) {
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject p : store.products()) {
            if (p.has("special_price")) {
                products.add(p);
            }
        }
        return Store.ok("data", store.rows(products));
    }
}
