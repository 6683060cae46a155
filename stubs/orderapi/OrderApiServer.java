/*
 * Stand-in for the app's order API, a server that can't be had here. It keeps drivers and orders
 * in memory, seeded from orders.json beside it, and computes every reply from that state. Each
 * endpoint is told by the last part of the request's path, so any root works.
 * Run by itself: java -cp target/classes:<gson jar> orderapi.OrderApiServer [port]
 */
package orderapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public class OrderApiServer {
    /**
     * An order is active while its orderstatus is neither of these, and only active orders can be
     * listed as new or in progress, or changed by update.
     */
    private static final int DELIVERED = 6, CANCELLED = 7;
    /**
     * The date-wise list matches the first ten characters of this format, the yyyy-MM-dd part.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * These are the only driver fields UpdateDriverProfileWD overwrites, so driver_id or password
     * sent in its JSON body are ignored.
     */
    private static final String[] PROFILE = {"first_name", "last_name", "emailid", "mobile_number", "date_of_birth",
            "gender", "city", "state", "country", "status"};

    private final HttpServer server;
    /**
     * Both arrays are the parsed seed, changed in place by the update endpoints and read by every
     * other endpoint for as long as the server runs.
     */
    private final JsonArray drivers;
    private final JsonArray orders;
    /** The endpoint of every request received, in order. */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    public OrderApiServer(int port) throws IOException {
        // orders.json is read as a classpath resource next to this class, so it must be copied
        // beside the compiled class.
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                OrderApiServer.class.getResourceAsStream("orders.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        drivers = seed.getAsJsonArray("drivers");
        orders = seed.getAsJsonArray("orders");
        // Orders seeded as delivered count as delivered at start.
        for (JsonElement order : orders) {
            if (order.getAsJsonObject().get("orderstatus").getAsInt() == DELIVERED) {
                // Stamping the current time puts seeded delivered orders into today's date-wise
                // list.
                order.getAsJsonObject().addProperty("order_delivery_time", LocalDateTime.now().format(TIME));
            }
        }
        // The server binds to loopback only, and a backlog of 0 leaves the queue length to the
        // system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // One context at the root sends every path to handle, which then picks the endpoint by
        // name.
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        new OrderApiServer(port);
        System.out.println("Order API stand-in on http://127.0.0.1:" + port + "/api/");
    }

    public void stop() {
        // A delay of 0 closes the server without waiting for exchanges still in progress.
        server.stop(0);
    }

    /**
     * Being synchronized, the server answers one request at a time, so the shared JSON arrays need
     * no other guard.
     */
    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // The endpoint is the text after the last slash, so "/api/GetDriverProfileWD" gives
        // "GetDriverProfileWD", while a trailing slash gives "" and ends in a 404.
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        calls.add(endpoint);
        Map<String, String> query = fields(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        // A body is parsed as form fields only when declared form-urlencoded; otherwise form is
        // empty and the raw body still reaches answer for the JSON endpoint.
        Map<String, String> form = fields(type != null && type.startsWith("application/x-www-form-urlencoded") ? body : null);
        JsonObject reply;
        try {
            reply = answer(endpoint, query, form, body);
        } catch (RuntimeException e) {
            // A missing field, a non-number or a bad date or JSON throws here, and the request
            // gets a 200 response with a failure envelope instead of an error status.
            reply = reply(false, "Invalid Request", null);
        }
        if (reply == null) {
            // An unknown endpoint gets a 404 response with no body, since -1 means no content.
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // The length given is in bytes, not characters, so non-ASCII messages are sent whole.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }

    /** The fields of a query string or a form body. */
    private static Map<String, String> fields(String raw) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            // A pair with no "=" or an empty name is dropped, and a repeated name keeps its last
            // value, so "a=1&b&=2&a=3" gives {a=3}.
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private JsonObject answer(String endpoint, Map<String, String> query, Map<String, String> posted, String body) {
        String driverId = query.get("driver_id");
        switch (endpoint) {
            case "FoodDriverLoginForApp": {
                JsonObject driver = find(drivers, "emailid", query.get("emailid"));
                // find ignores case, so the email matches in any case, but the password must match
                // exactly.
                if (driver == null || !driver.get("password").getAsString().equals(query.get("password"))) {
                    return reply(false, "Invalid Email or Password", new JsonArray());
                }
                return reply(true, "Login Success", profile(driver));
            }
            case "GetDriverProfileWD": {
                JsonObject driver = find(drivers, "driver_id", driverId);
                return driver == null ? reply(false, "Driver Not Found", new JsonArray()) : reply(true, "Success", profile(driver));
            }
            case "UpdateDriverProfileWD": {
                // This endpoint reads its fields from a raw JSON body, not from the query, and a
                // body without driver_id fails as Invalid Request.
                JsonObject form = JsonParser.parseString(body).getAsJsonObject();
                JsonObject driver = find(drivers, "driver_id", form.get("driver_id").getAsString());
                if (driver == null) {
                    return reply(false, "Driver Not Found", null);
                }
                for (String key : PROFILE) {
                    if (form.has(key)) {
                        // The posted JSON value is stored as it is, so a field can change from
                        // string to number.
                        driver.add(key, form.get(key));
                    }
                }
                return reply(true, "Profile Updated Successfully", null);
            }
            case "FoodDriverChangePasswordForApp": {
                // The new password comes only in a form body, never in the URL.
                JsonObject driver = find(drivers, "driver_id", driverId);
                // Only the form body is read here, so a password sent in the query is refused as
                // Password Required.
                if (driver == null || posted.get("password") == null) {
                    return reply(false, driver == null ? "Driver Not Found" : "Password Required", null);
                }
                driver.addProperty("password", posted.get("password"));
                return reply(true, "Password Changed Successfully", null);
            }
            case "GetAllDriverNewDashboardOrdersDriverPanelWD":
                return list(driverId, o -> active(o) && o.get("driver_status").getAsInt() == 0);
            case "GetAllDriverNewInprogressWD":
                return list(driverId, o -> active(o) && o.get("driver_status").getAsInt() != 0);
            case "GetDriverOrderDateWiseWD": {
                // The date may come without zero padding because of the "y-M-d" pattern, and
                // LocalDate.toString pads it back to yyyy-MM-dd so it lines up with TIME.
                String day = LocalDate.parse(query.get("binding_date"), DateTimeFormatter.ofPattern("y-M-d")).toString();
                return list(driverId, o -> o.get("orderstatus").getAsInt() == DELIVERED
                        && o.get("order_delivery_time").getAsString().startsWith(day));
            }
            case "UpdateFoodDeliveryStatus":
            case "ReassignOrderForDriver":
            case "UpdateFoodDeliveryStatusCancel":
            case "Order_DeliverWD":
                return update(endpoint, query);
            default:
                return null;
        }
    }

    /** The order actions; each one is for an active order of the driver and shop sent, if they are sent. */
    private JsonObject update(String endpoint, Map<String, String> query) {
        // When both names are sent, OrderID wins over order_id.
        String orderId = query.containsKey("OrderID") ? query.get("OrderID") : query.get("order_id");
        JsonObject order = find(orders, "OrderId", orderId);
        // driver_id and shop_id are checked only when sent, and a delivered or cancelled order no
        // longer counts, so delivering it twice gives Order Not Found.
        if (order == null || !active(order)
                || (query.containsKey("driver_id") && !order.get("driver_id").getAsString().equals(query.get("driver_id")))
                || (query.containsKey("shop_id") && !order.get("shopId").getAsString().equals(query.get("shop_id")))) {
            return reply(false, "Order Not Found", null);
        }
        switch (endpoint) {
            case "UpdateFoodDeliveryStatus":
                order.addProperty("driver_status", Integer.parseInt(query.get("status")));
                return reply(true, "Order Status Updated Successfully", null);
            case "ReassignOrderForDriver":
                // Clearing driver_id takes the order out of every driver's lists, since list needs
                // an exact match on driver_id.
                order.addProperty("driver_id", "");
                return reply(true, "Order Reassigned Successfully", null);
            case "UpdateFoodDeliveryStatusCancel":
                order.addProperty("orderstatus", CANCELLED);
                return reply(true, "Order Cancelled Successfully", null);
            default:
                // This branch is reached only by Order_DeliverWD, the last endpoint that answer
                // sends here.
                order.addProperty("orderstatus", DELIVERED);
                order.addProperty("order_delivery_time", LocalDateTime.now().format(TIME));
                return reply(true, "Order Delivered Successfully", null);
        }
    }

    private static boolean active(JsonObject order) {
        int status = order.get("orderstatus").getAsInt();
        return status != DELIVERED && status != CANCELLED;
    }

    private JsonObject list(String driverId, Predicate<JsonObject> filter) {
        JsonArray found = new JsonArray();
        for (JsonElement order : orders) {
            // Unlike find, this match is exact and case-sensitive, and a missing driver_id (null)
            // matches no order.
            if (order.getAsJsonObject().get("driver_id").getAsString().equals(driverId) && filter.test(order.getAsJsonObject())) {
                found.add(order);
            }
        }
        // An empty result still has a data field, the text "[]" with count "0", but response_code
        // "0".
        return found.size() > 0 ? reply(true, "Success", found) : reply(false, "No Order Found", found);
    }

    /** The driver as the app reads it: all but the password. */
    private static JsonArray profile(JsonObject driver) {
        // Working on a copy keeps the stored password when it is left out of the reply.
        JsonObject copy = driver.deepCopy();
        copy.remove("password");
        JsonArray data = new JsonArray();
        data.add(copy);
        return data;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            // The first match wins. A missing value becomes the text "null", so it matches only an
            // item whose field is "null" in any case.
            if (item.getAsJsonObject().get(key).getAsString().equalsIgnoreCase(String.valueOf(value))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The envelope the app's models read; a list goes in data as a quoted JSON string. */
    private static JsonObject reply(boolean success, String message, JsonArray data) {
        // For example, two orders give response_code "1", count "2" and data set to the array's
        // JSON text, while a null list gives count "0" and data "". Every value is a string, and
        // $id is always "1".
        JsonObject reply = new JsonObject();
        reply.addProperty("$id", "1");
        reply.addProperty("response_code", success ? "1" : "0");
        reply.addProperty("message", message);
        reply.addProperty("count", String.valueOf(data == null ? 0 : data.size()));
        reply.addProperty("data", data == null ? "" : data.toString());
        return reply;
    }
}
