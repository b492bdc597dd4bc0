package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (its server is not part of this project): a small HTTP server on
 * 127.0.0.1 that answers the API operations the app calls, computing each answer from data held
 * in memory, loaded from a JSON file at start (see seed.json).
 *
 * <p>Run: {@code BackendServer <port> <data.json>}; port 0 takes a free one.
 */
public final class BackendServer {

    private interface Operation {
        Object answer(Matcher path, Map<String, String> query, JsonObject body) throws ApiError;
    }

    /** An answer with an HTTP error status. */
    static final class ApiError extends Exception {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;
    private final List<Object[]> routes = new ArrayList<>();

    private BackendServer(int port, JsonObject data) throws IOException {
        this.data = data;
        route("GET", "/competitions/championships", (path, query, body) -> championships());
        route("GET", "/competitions/qualifications/([^/]+)/competitors", (path, query, body) -> competitors(path.group(1)));
        route("GET", "/competitions/awards", (path, query, body) -> awards());
        route("GET", "/messenger/contacts", (path, query, body) -> contacts(query.getOrDefault("query", "")));
        route("POST", "/messenger/threads", (path, query, body) -> createThread(body));
        route("POST", "/messenger/threads/(\\d+)/messages", (path, query, body) -> sendMessage(Integer.parseInt(path.group(1)), body));
        route("POST", "/messenger/threads/(\\d+)/media", (path, query, body) -> postMedia(Integer.parseInt(path.group(1)), body));
        route("PUT", "/uploads/(\\d+)", (path, query, body) -> upload(Integer.parseInt(path.group(1)), query, body));
        route("GET", "/profile", (path, query, body) -> profile());
        route("GET", "/profile/badges", (path, query, body) -> badges());
        route("GET", "/massmessages/status", (path, query, body) -> massMessageStatus());
        route("POST", "/stories", (path, query, body) -> newUpload("stories", body));
        route("POST", "/stories/(\\d+)/publish", (path, query, body) -> publishStory(Integer.parseInt(path.group(1)), body));
        route("POST", "/contents", (path, query, body) -> newUpload("contents", body));
        route("POST", "/push/subscriptions", (path, query, body) -> subscribePush(body));
        route("POST", "/logs", (path, query, body) -> add("logs", body));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port, File dataFile) throws IOException {
        String json = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        return new BackendServer(port, new Gson().fromJson(json, JsonObject.class));
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.port() + "/");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The data as the operations have changed it. */
    public synchronized JsonObject data() {
        return data;
    }

    private void route(String method, String path, Operation operation) {
        routes.add(new Object[]{method, Pattern.compile(path), operation});
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 404;
        Object answer = error("No operation at " + exchange.getRequestURI().getPath());
        for (Object[] route : routes) {
            Matcher matcher = ((Pattern) route[1]).matcher(exchange.getRequestURI().getPath());
            if (route[0].equals(exchange.getRequestMethod()) && matcher.matches()) {
                try {
                    answer = ((Operation) route[2]).answer(matcher, query(exchange.getRequestURI().getRawQuery()),
                        body(exchange));
                    status = 200;
                } catch (ApiError e) {
                    status = e.status;
                    answer = error(e.getMessage());
                } catch (RuntimeException e) {
                    status = 400;
                    answer = error(String.valueOf(e.getMessage()));
                }
                break;
            }
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A JSON body as it is; other content as its type and length. */
    private JsonObject body(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || type.contains("json")) {
            return bytes.length == 0 ? new JsonObject() : gson.fromJson(new String(bytes, StandardCharsets.UTF_8), JsonObject.class);
        }
        JsonObject content = new JsonObject();
        content.addProperty("contentType", type);
        content.addProperty("contentLength", bytes.length);
        return content;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> parameters = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                parameters.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return parameters;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return error;
    }

    // Competitions

    /** The championships; a qualification ends endsInHours after the server started. */
    private JsonObject championships() {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("championships")) {
            JsonObject championship = element.getAsJsonObject().deepCopy();
            JsonObject qualification = championship.getAsJsonObject("qualification");
            if (qualification != null) {
                qualification.remove("competitors");
                qualification.addProperty("end", STARTED.plusHours(qualification.remove("endsInHours").getAsLong()).toString());
            }
            list.add(championship);
        }
        JsonObject response = new JsonObject();
        response.add("data", list);
        return response;
    }

    /** The qualification's competitors ranked by points, and the logged-in performer's entry. */
    private JsonObject competitors(String qualificationId) throws ApiError {
        JsonArray competitors = null;
        for (JsonElement element : data.getAsJsonArray("championships")) {
            JsonObject qualification = element.getAsJsonObject().getAsJsonObject("qualification");
            if (qualification != null && qualification.get("id").getAsString().equals(qualificationId)) {
                competitors = qualification.getAsJsonArray("competitors");
            }
        }
        if (competitors == null) {
            throw new ApiError(404, "No qualification " + qualificationId);
        }
        List<JsonObject> ranked = new ArrayList<>();
        competitors.forEach(element -> ranked.add(element.getAsJsonObject()));
        ranked.sort(Comparator.comparingDouble((JsonObject c) -> c.get("points").getAsDouble()).reversed());
        JsonArray list = new JsonArray();
        JsonObject mine = null;
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject competitor = ranked.get(i);
            JsonObject position = new JsonObject();
            position.addProperty("position", i + 1);
            position.add("performer", performer(competitor.get("performerId").getAsInt()));
            JsonObject stats = new JsonObject();
            for (String key : new String[]{"wins", "draws", "losses"}) {
                stats.add(key, competitor.get(key));
            }
            stats.addProperty("totalBattles", competitor.get("wins").getAsInt() + competitor.get("draws").getAsInt()
                + competitor.get("losses").getAsInt());
            position.add("battleStats", stats);
            JsonObject points = new JsonObject();
            points.add("points", competitor.get("points"));
            position.add("competitor", points);
            list.add(position);
            if (competitor.get("performerId").getAsInt() == data.get("me").getAsInt()) {
                mine = position;
            }
        }
        JsonObject response = new JsonObject();
        response.add("data", list);
        response.add("performerPosition", mine);
        return response;
    }

    /**
     * The daily awards as the logged-in performer sees them: the requirements until all are met,
     * then the ranking by points, the first ones winning the prizes.
     */
    private JsonObject awards() throws ApiError {
        JsonObject awards = data.getAsJsonObject("awards");
        if (awards == null) {
            throw new ApiError(404, "No awards");
        }
        JsonObject response = new JsonObject();
        boolean met = true;
        for (JsonElement requirement : awards.getAsJsonArray("requirements")) {
            met &= requirement.getAsJsonObject().get("progress").getAsInt() >= requirement.getAsJsonObject().get("target").getAsInt();
        }
        if (!met) {
            response.addProperty("status", "Requirements");
            response.addProperty("requirementsDeadline", STARTED.plusHours(awards.get("requirementsDeadlineInHours").getAsLong()).toString());
            response.add("requirements", awards.get("requirements"));
            return response;
        }
        List<JsonObject> ranked = new ArrayList<>();
        awards.getAsJsonArray("results").forEach(element -> ranked.add(element.getAsJsonObject()));
        ranked.sort(Comparator.comparingDouble((JsonObject c) -> c.get("points").getAsDouble()).reversed());
        JsonArray prizes = awards.getAsJsonArray("prizes");
        JsonArray winners = new JsonArray();
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject position = new JsonObject();
            position.addProperty("position", i + 1);
            position.add("performer", performer(ranked.get(i).get("performerId").getAsInt()));
            position.add("points", ranked.get(i).get("points"));
            if (i < prizes.size()) {
                position.add("prize", prizes.get(i));
                winners.add(position);
            }
            if (ranked.get(i).get("performerId").getAsInt() == data.get("me").getAsInt()) {
                response.add("performerPosition", position);
            }
        }
        response.addProperty("status", response.has("performerPosition") ? "Ranking" : "NotParticipating");
        response.addProperty("roundEnd", STARTED.plusHours(awards.get("roundEndsInHours").getAsLong()).toString());
        response.add("winners", winners);
        return response;
    }

    // Messenger

    /**
     * The user's conversations and the recommended members whose names contain the query (any
     * case); a recommended member with a conversation is listed as the conversation.
     */
    private JsonObject contacts(String query) throws ApiError {
        String needle = query.toLowerCase();
        JsonArray threads = new JsonArray();
        List<Integer> partners = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("threads")) {
            JsonObject thread = element.getAsJsonObject();
            JsonObject partner = member(thread.get("partnerId").getAsInt());
            partners.add(partner.get("id").getAsInt());
            if (partner.get("displayName").getAsString().toLowerCase().contains(needle)) {
                threads.add(shown(thread));
            }
        }
        JsonArray recommended = new JsonArray();
        for (JsonElement id : data.getAsJsonArray("recommended")) {
            JsonObject member = member(id.getAsInt());
            if (!partners.contains(id.getAsInt()) && member.get("displayName").getAsString().toLowerCase().contains(needle)) {
                recommended.add(member);
            }
        }
        JsonObject response = new JsonObject();
        response.add("threads", threads);
        response.add("recommended", recommended);
        return response;
    }

    private JsonObject shown(JsonObject thread) throws ApiError {
        JsonObject shown = new JsonObject();
        shown.add("id", thread.get("id"));
        shown.add("partner", member(thread.get("partnerId").getAsInt()));
        shown.add("lastMessage", thread.get("lastMessage"));
        shown.add("isMemberDeleted", thread.get("memberDeleted"));
        return shown;
    }

    /** The thread with the member, made if there is none yet. */
    private JsonObject createThread(JsonObject body) throws ApiError {
        int partnerId = body.getAsJsonObject("data").getAsJsonObject("partner").get("id").getAsInt();
        member(partnerId);
        JsonObject found = null;
        int lastId = 0;
        for (JsonElement element : data.getAsJsonArray("threads")) {
            JsonObject thread = element.getAsJsonObject();
            lastId = Math.max(lastId, thread.get("id").getAsInt());
            if (thread.get("partnerId").getAsInt() == partnerId) {
                found = thread;
            }
        }
        if (found == null) {
            found = new JsonObject();
            found.addProperty("id", lastId + 1);
            found.addProperty("partnerId", partnerId);
            found.addProperty("lastMessage", "");
            data.getAsJsonArray("threads").add(found);
        }
        JsonObject response = new JsonObject();
        response.add("data", shown(found));
        return response;
    }

    /** A text message stored in the thread, which it becomes the last message of. */
    private JsonObject sendMessage(int threadId, JsonObject body) throws ApiError {
        JsonObject message = newMessage(thread(threadId), "TEXT");
        message.add("text", body.get("text"));
        thread(threadId).add("lastMessage", body.get("text"));
        JsonObject sent = new JsonObject();
        sent.add("id", message.get("id"));
        JsonObject response = new JsonObject();
        response.add("data", sent);
        return response;
    }

    /** A priced media message stored in the thread without its content, and where to put it. */
    private JsonObject postMedia(int threadId, JsonObject body) throws ApiError {
        JsonObject message = newMessage(thread(threadId), body.get("type").getAsString());
        message.add("price", body.get("price"));
        message.addProperty("uploaded", false);
        JsonObject token = new JsonObject();
        token.add("messageId", message.get("id"));
        token.addProperty("uploadUrl", "http://127.0.0.1:" + port() + "/uploads/" + message.get("id").getAsInt());
        JsonObject response = new JsonObject();
        response.add("data", token);
        return response;
    }

    /** The content of a media message, a story or a content item; empty content is refused. */
    private JsonObject upload(int id, Map<String, String> query, JsonObject body) throws ApiError {
        List<JsonObject> uploadables = new ArrayList<>();
        for (JsonElement thread : data.getAsJsonArray("threads")) {
            JsonArray messages = thread.getAsJsonObject().getAsJsonArray("messages");
            if (messages != null) {
                messages.forEach(message -> uploadables.add(message.getAsJsonObject()));
            }
        }
        for (String kind : new String[]{"stories", "contents"}) {
            if (data.has(kind)) {
                data.getAsJsonArray(kind).forEach(item -> uploadables.add(item.getAsJsonObject()));
            }
        }
        for (JsonObject item : uploadables) {
            if (item.get("id").getAsInt() == id && item.has("uploaded")) {
                if (!body.has("contentLength") || body.get("contentLength").getAsInt() == 0) {
                    throw new ApiError(400, "No content");
                }
                item.addProperty("uploaded", true);
                item.add("contentType", body.get("contentType"));
                item.add("contentLength", body.get("contentLength"));
                item.addProperty("retryCount", Integer.parseInt(query.getOrDefault("retryCount", "0")));
                return new JsonObject();
            }
        }
        throw new ApiError(404, "No upload " + id);
    }

    // Profile and main screen

    /** The logged-in performer, with what the profile data adds. */
    private JsonObject profile() throws ApiError {
        JsonObject performer = performer(data.get("me").getAsInt());
        performer.add("canSeeStatistics", data.getAsJsonObject("profile").get("canSeeStatistics"));
        JsonObject response = new JsonObject();
        response.add("data", performer);
        return response;
    }

    /** The unread messages of all threads, and the notifications not read. */
    private JsonObject badges() {
        int messages = 0;
        for (JsonElement thread : data.getAsJsonArray("threads")) {
            messages += thread.getAsJsonObject().has("unread") ? thread.getAsJsonObject().get("unread").getAsInt() : 0;
        }
        int notifications = 0;
        for (JsonElement notification : data.getAsJsonArray("notifications")) {
            notifications += notification.getAsJsonObject().get("read").getAsBoolean() ? 0 : 1;
        }
        JsonObject response = new JsonObject();
        response.addProperty("unreadMessages", messages);
        response.addProperty("unreadNotifications", notifications);
        return response;
    }

    private JsonObject massMessageStatus() {
        JsonObject status = data.getAsJsonObject("massMessages").deepCopy();
        status.add("followers", data.getAsJsonObject("profile").get("followers"));
        return status;
    }

    /** A story or content item, not uploaded nor published yet, and where its file goes. */
    private JsonObject newUpload(String kind, JsonObject body) {
        JsonObject item = body.deepCopy();
        item.addProperty("id", ++lastMessageId);
        item.addProperty("uploaded", false);
        add(kind, item);
        JsonObject upload = new JsonObject();
        upload.add("id", item.get("id"));
        upload.addProperty("uploadUrl", "http://127.0.0.1:" + port() + "/uploads/" + item.get("id").getAsInt());
        JsonObject response = new JsonObject();
        response.add("data", upload);
        return response;
    }

    /** Publishes an uploaded story at its price. */
    private JsonObject publishStory(int id, JsonObject body) throws ApiError {
        for (JsonElement element : data.has("stories") ? data.getAsJsonArray("stories") : new JsonArray()) {
            JsonObject story = element.getAsJsonObject();
            if (story.get("id").getAsInt() == id) {
                if (!story.get("uploaded").getAsBoolean()) {
                    throw new ApiError(409, "Story " + id + " is not uploaded");
                }
                story.addProperty("published", true);
                story.add("price", body.get("price"));
                return new JsonObject();
            }
        }
        throw new ApiError(404, "No story " + id);
    }

    /** Keeps the device for push notifications, unless push is not available. */
    private JsonObject subscribePush(JsonObject body) throws ApiError {
        if (!data.getAsJsonObject("profile").get("pushAvailable").getAsBoolean()) {
            throw new ApiError(503, "Push notifications are not available");
        }
        return add("pushDevices", body);
    }

    /** Appends the item to the named list of the data, made if missing. */
    private JsonObject add(String list, JsonObject item) {
        if (!data.has(list)) {
            data.add(list, new JsonArray());
        }
        data.getAsJsonArray(list).add(item);
        return new JsonObject();
    }

    private JsonObject thread(int id) throws ApiError {
        for (JsonElement element : data.getAsJsonArray("threads")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(404, "No thread " + id);
    }

    private JsonObject newMessage(JsonObject thread, String type) {
        if (!thread.has("messages")) {
            thread.add("messages", new JsonArray());
        }
        JsonObject message = new JsonObject();
        message.addProperty("id", ++lastMessageId);
        message.addProperty("type", type);
        thread.getAsJsonArray("messages").add(message);
        return message;
    }

    private int lastMessageId = 70000;

    private JsonObject member(int id) throws ApiError {
        for (JsonElement element : data.getAsJsonArray("members")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                JsonObject member = element.getAsJsonObject().deepCopy();
                if (!member.has("avatarUrl")) {
                    member.add("avatarUrl", data.get("defaultAvatar"));
                }
                return member;
            }
        }
        throw new ApiError(404, "No member " + id);
    }

    /** A performer as the API shows it, with the profile picture of each size. */
    private JsonObject performer(int id) throws ApiError {
        for (JsonElement element : data.getAsJsonArray("performers")) {
            JsonObject performer = element.getAsJsonObject();
            if (performer.get("id").getAsInt() == id) {
                JsonObject shown = new JsonObject();
                shown.addProperty("id", id);
                shown.add("displayName", performer.get("displayName"));
                JsonObject picture = new JsonObject();
                picture.addProperty("mediaKey", "147_110.jpg");
                picture.add("url", performer.has("avatar") ? performer.get("avatar") : data.get("defaultAvatar"));
                JsonArray pictures = new JsonArray();
                pictures.add(picture);
                shown.add("profilePictures", pictures);
                return shown;
            }
        }
        throw new ApiError(404, "No performer " + id);
    }

    private static final OffsetDateTime STARTED = OffsetDateTime.now(ZoneOffset.UTC).withNano(0);
}
