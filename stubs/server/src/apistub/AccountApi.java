/*
 * Handles the account and start-up routes that addTo puts in the server's path table. Each handler
 * takes the request's JSON and returns a status "1" or "0" object built by Store. A customer is
 * found by e-mail, ignoring case and any spaces around the asked address. Registration and
 * password changes alter the shared Store's customer list in memory and are not written back to
 * the data files. A new customer gets the highest existing entity_id plus one.
 */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.function.Function;

/** Customers and the app's start-up lists: password reset, countries/states, login, sign-up, version. */
final class AccountApi {

    /** What login and sign-up give back of a customer: all but the password itself. */
    private static final String[] CUSTOMER_KEYS = {"email", "entity_id", "firstname", "lastname", "created_at",
            "is_active", "middlename", "gender", "dob", "newsletter_status", "default_billing", "default_shipping",
            "customerAddress", "mobile"};

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void addTo(Map<String, Function<JsonObject, JsonObject>> routes) {
        routes.put("/customer_forgetpass_api.php", this::forgotPassword);
        routes.put("/apis_v04/get_countries_api.php", this::countries);
        routes.put("/apis_v04/get_states_api.php", this::states);
        routes.put("/apis_v04/login_api.php", this::login);
        routes.put("/apis_v04/register_api.php", this::register);
        routes.put("/apis_v04/change_password_api.php", this::changePassword);
        routes.put("/apis_v04/app_version_api.php", this::version);
    }

    private JsonObject byEmail(String email) {
        for (JsonObject c : Store.list(store.customers)) {
            if (Store.str(c, "email").equalsIgnoreCase(email.trim())) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject customerData(JsonObject c) {
        JsonObject data = new JsonObject();
        for (String key : CUSTOMER_KEYS) {
            data.add(key, c.get(key));
        }
        data.addProperty("password_hash", Store.sha256(Store.str(c, "password")));
        return data;
    }

    JsonObject forgotPassword(JsonObject request) {
        if (byEmail(Store.str(request, "email")) == null) {
            return Store.refuse("Email not registered");
        }
        JsonObject answer = Store.ok();
        answer.addProperty("message", "We have sent your password to " + Store.str(request, "email"));
        return answer;
    }

    /** Both lists start with a "Select" entry, which the list screen skips. */
    private static JsonObject select(String idKey, String nameKey) {
        JsonObject select = new JsonObject();
        select.addProperty(idKey, "");
        select.addProperty(nameKey, "Select");
        return select;
    }

    JsonObject countries(JsonObject request) {
        JsonArray list = new JsonArray();
        list.add(select("country_id", "country_name"));
        list.addAll(store.geo.getAsJsonArray("countries"));
        return Store.ok("countries_data", list);
    }

    /** A known country without states answers an empty array (no "Select" entry either). */
    JsonObject states(JsonObject request) {
        String countryId = Store.str(request, "country_id");
        if (Store.find(store.geo.getAsJsonArray("countries"), "country_id", countryId) == null) {
            return Store.refuse("Unknown country");
        }
        JsonArray list = new JsonArray();
        JsonArray states = store.geo.getAsJsonObject("states").getAsJsonArray(countryId);
        if (states != null) {
            list.add(select("state_id", "state_name"));
            for (JsonElement state : states) {
                JsonObject entry = state.getAsJsonObject().deepCopy();
                entry.addProperty("country_id", countryId);
                list.add(entry);
            }
        }
        return Store.ok("states_data", list);
    }

    JsonObject login(JsonObject request) {
        JsonObject c = byEmail(Store.str(request, "email"));
        if (c == null || !Store.str(c, "password").equals(Store.str(request, "password"))) {
            return Store.refuse("Invalid email or password");
        }
        return Store.ok("data", customerData(c));
    }

    JsonObject register(JsonObject request) {
        if (byEmail(Store.str(request, "email")) != null) {
            return Store.refuse("This email is already registered");
        }
        int last = 0;
        for (JsonObject c : Store.list(store.customers)) {
            last = Math.max(last, Integer.parseInt(Store.str(c, "entity_id")));
        }
        JsonObject c = new JsonObject();
        c.addProperty("entity_id", String.valueOf(last + 1));
        for (String key : new String[]{"firstname", "lastname", "email", "mobile", "password"}) {
            c.addProperty(key, Store.str(request, key).trim());
        }
        for (String key : new String[]{"middlename", "gender", "dob", "default_billing", "default_shipping"}) {
            c.addProperty(key, "");
        }
        c.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        c.addProperty("is_active", "1");
        c.addProperty("newsletter_status", "0");
        c.add("customerAddress", new JsonArray());
        c.add("wishlist", new JsonArray());
        store.customers.add(c);
        JsonObject answer = Store.ok("data", customerData(c));
        answer.addProperty("message", "Registration successful");
        return answer;
    }

    JsonObject changePassword(JsonObject request) {
        JsonObject c = store.customer(Store.str(request, "customer_id"));
        if (c == null) {
            return Store.refuse("No customer found");
        }
        if (!Store.str(c, "password").equals(Store.str(request, "old_password"))) {
            return Store.refuse("Old password is wrong");
        }
        if (Store.str(request, "new_password").isEmpty()) {
            return Store.refuse("Please enter the new password");
        }
        c.addProperty("password", Store.str(request, "new_password"));
        JsonObject answer = Store.ok();
        answer.addProperty("message", "Your password has been changed");
        return answer;
    }

    JsonObject version(JsonObject request) {
        JsonObject answer = Store.ok();
        answer.addProperty("version", Store.str(store.content, "version"));
        return answer;
    }
}
