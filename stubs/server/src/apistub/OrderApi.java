/*
 * Answers order lists, order items, return requests and tracking from the Store's orders. An
 * order's total is the sum of qty_ordered times base_price over its items: two of 10.0 and one of
 * 5.5 give 25.5 and a count of 3. A return request is stored in the Store's in-memory returns list
 * only if every item passes its checks. An item already named in any stored return is refused. The
 * new return's id is the order's increment_id, then "-R", then the number of returns so far plus
 * one.
 */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

/** A customer's orders, their items, return requests and order tracking. */
final class OrderApi {

    private final Store store;

    OrderApi(Store store) {
        this.store = store;
    }

    void addTo(Map<String, Function<JsonObject, JsonObject>> routes) {
        routes.put("/apis_v04/orders_api.php", this::orders);
        routes.put("/apis_v04/order_items_api.php", this::orderItems);
        routes.put("/apis_v04/return_request_api.php", this::returnRequest);
        routes.put("/apis_v04/order_track_api.php", this::track);
    }

    /** An order's number, date, status, total (sum of its items) and item count. */
    private static JsonObject summary(JsonObject order) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"order_id", "increment_id", "created_at", "status"}) {
            o.add(key, order.get(key));
        }
        double total = 0;
        int qty = 0;
        for (JsonObject item : Store.list(order.getAsJsonArray("items"))) {
            total += item.get("qty_ordered").getAsInt() * item.get("base_price").getAsDouble();
            qty += item.get("qty_ordered").getAsInt();
        }
        o.addProperty("grand_total", total);
        o.addProperty("total_qty_ordered", qty);
        return o;
    }

    private boolean returned(String itemId) {
        for (JsonObject request : Store.list(store.returns)) {
            if (Store.find(request.getAsJsonArray("items"), "item_id", itemId) != null) {
                return true;
            }
        }
        return false;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Status 1 with an empty "data" when the customer has no orders. */
    JsonObject orders(JsonObject request) {
        String customerId = Store.str(request, "customer_id");
        if (store.customer(customerId) == null) {
            return Store.refuse("No customer found");
        }
        JsonArray list = new JsonArray();
        for (JsonObject order : Store.list(store.orders)) {
            if (Store.str(order, "customer_id").equals(customerId)) {
                list.add(summary(order));
            }
        }
        return Store.ok("data", list);
    }

    /** Items as OrderItemAdapter reads them; "check" starts false for the screen's own ticks. */
    JsonObject orderItems(JsonObject request) {
        JsonObject order = store.order(Store.str(request, "order_id"));
        if (order == null) {
            return Store.refuse("No order found");
        }
        JsonArray items = new JsonArray();
        for (JsonObject item : Store.list(order.getAsJsonArray("items"))) {
            JsonObject p = store.product(Store.str(item, "product_id"));
            JsonObject row = item.deepCopy();
            row.add("name", p.get("name"));
            row.add("sku", p.get("sku"));
            row.add("type_id", p.get("type_id"));
            row.addProperty("image", Store.PRODUCT_MEDIA + p.getAsJsonArray("images").get(0).getAsString());
            row.add("size_data", store.sizeData(p));
            row.addProperty("is_rma_exist", returned(Store.str(item, "item_id")));
            row.addProperty("check", false);
            items.add(row);
        }
        JsonObject answer = Store.ok("data", items);
        answer.add("order", summary(order));
        return answer;
    }

    /** Stores a return of some of the customer's order items; each item can be returned once. */
    JsonObject returnRequest(JsonObject request) {
        JsonObject order = store.order(Store.str(request, "order_id"));
        if (order == null || !Store.str(order, "customer_id").equals(Store.str(request, "customer_id"))) {
            return Store.refuse("No order found");
        }
        JsonElement items = request.get("items");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            return Store.refuse("Please select the items to return");
        }
        for (JsonObject item : Store.list(items.getAsJsonArray())) {
            String itemId = Store.str(item, "item_id");
            JsonObject ordered = Store.find(order.getAsJsonArray("items"), "item_id", itemId);
            if (ordered == null) {
                return Store.refuse("Item " + itemId + " is not in this order");
            }
            if (returned(itemId)) {
                return Store.refuse("A return request already exists for item " + itemId);
            }
            int qty = number(Store.str(item, "qty"));
            if (qty < 1 || qty > ordered.get("qty_ordered").getAsInt()) {
                return Store.refuse("Wrong quantity for item " + itemId);
            }
        }
        String rmaId = Store.str(order, "increment_id") + "-R" + (store.returns.size() + 1);
        JsonObject rma = new JsonObject();
        rma.addProperty("rma_id", rmaId);
        rma.add("order_id", order.get("order_id"));
        rma.addProperty("package_condition", Store.str(request, "package_condition"));
        rma.add("items", items.getAsJsonArray().deepCopy());
        store.returns.add(rma);
        JsonObject answer = Store.ok();
        answer.addProperty("rma_id", rmaId);
        answer.addProperty("message", "Your return request #" + rmaId + " for order #"
                + Store.str(order, "increment_id") + " has been submitted");
        return answer;
    }

    /** Finds the order by its number (increment_id). */
    JsonObject track(JsonObject request) {
        String id = Store.str(request, "order_id").trim();
        JsonObject order = Store.find(store.orders, "increment_id", id);
        return order == null ? Store.refuse("No order found") : Store.ok("data", summary(order));
    }
}
