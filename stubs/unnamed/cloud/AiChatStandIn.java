// Stand-in for the cloud's AI chat assistant ("joy", the chat channel ""): no model is rebuilt. It answers each question with a text made from the question, keeps the conversations, messages and uploaded files with the account, and reads the multipart bodies of the upload and audio-to-text requests as such.
package unnamed.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.cloud.CloudServiceStandIn.Account;
import unnamed.cloud.CloudServiceStandIn.Failure;
import unnamed.cloud.CloudServiceStandIn.Request;
import unnamed.cloud.CloudServiceStandIn.Store;

/**
 * The AI chat requests of UserApiClient and ChatApi, against the cloud stand-in's store:
 * POST v1/ai/chat-messages (JoyStartChatRequest {query, user, conversation_id, inputs, files}) answers as an event
 * stream ("message" events with the answer's words, then "message_end"); the answer is "You asked: " and the question
 * (with the names of the files it names), as no model answers here. The question starts a conversation (its first
 * question is its name) or continues the caller's conversation_id; GET v1/ai/messages?conversation_id lists a
 * conversation's questions (JoyConversation's keys), DELETE v1/ai/conversations/{id} deletes one with its messages,
 * v1/ai/messages/{id}/feedbacks keeps a rating, /suggested answers questions made from the message's, and
 * v1/ai/messages/{task_id}/stop marks the answer stopped.
 * POST v1/ai/upload and v1/ai/audio-to-text take a multipart body's file part: the upload is kept (its id is the
 * upload_file_id a question names), the "transcript" names the recording and its size. POST v1/ai/text-to-audio
 * answers MPEG audio: silent frames, two for each character of the text (or of the message's answer).
 */
final class AiChatStandIn {
    private AiChatStandIn() {
    }

    /** Serves the requests whose bodies are not JSON or whose replies are not (true), else leaves it to the JSON routes. */
    static boolean serves(Store store, HttpExchange exchange, byte[] body) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean chat = path.endsWith("/v1/ai/chat-messages"), upload = path.endsWith("/v1/ai/upload");
        boolean transcribe = path.endsWith("/v1/ai/audio-to-text"), speak = path.endsWith("/v1/ai/text-to-audio");
        if (!(chat || upload || transcribe || speak) || !exchange.getRequestMethod().equalsIgnoreCase("POST")) return false;
        List<String> events = new ArrayList<>();
        byte[] audio = null;
        JsonElement reply;
        int status = 200;
        try {
            synchronized (store) {
                Request r = new Request(exchange, chat || speak ? new String(body, StandardCharsets.UTF_8) : "");
                Account me = store.caller(r);
                if (chat) {
                    events = answer(store, me, r);
                } else if (speak) {
                    audio = speech(me, r);
                }
                reply = chat || speak ? null : file(store, me, exchange.getRequestHeaders().getFirst("Content-Type"), body, upload);
            }
        } catch (Failure failure) {
            status = failure.status;
            JsonObject error = new JsonObject();
            error.addProperty("code", failure.code);
            error.addProperty("message", failure.getMessage());
            reply = error;
            events = List.of();
            audio = null;
        }
        if (audio != null) {
            exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
            exchange.sendResponseHeaders(200, audio.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(audio);
            }
        } else if (!events.isEmpty()) {
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                for (String event : events) {
                    out.write(("data: " + event + "\n\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            }
        } else {
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        return true;
    }

    /** The JSON routes of the chat (messages, their ratings, suggestions and stopping, deleting a conversation), or null for another path. */
    static JsonElement handle(Store store, Request r) throws Failure {
        if (!r.path.startsWith("v1/ai/messages") && !r.matches("DELETE", "v1/ai/conversations/*")) return null;
        Account me = store.caller(r);
        if (r.is("GET", "v1/ai/messages")) return messages(me, r);
        if (r.method.equals("DELETE")) {
            JsonObject conversation = conversation(me, r.segments[3]);
            me.conversations.remove(conversation);
            me.chatMessages.removeIf(message -> message.get("conversation_id").equals(conversation.get("id")));
            return new JsonObject();
        }
        // The stop request names the answer's task (task_id of its events), the others the message.
        JsonObject message = r.segments.length == 5 ? message(me, r.segments[3]) : null;
        JsonObject done = new JsonObject();
        done.addProperty("result", "success");
        if (message != null && r.matches("POST", "v1/ai/messages/*/feedbacks")) {
            String rating = r.required("rating");
            if (!rating.equals("like") && !rating.equals("dislike")) throw new Failure(400, CloudServiceStandIn.INVALID_PARAM, "rating must be like or dislike.");
            message.addProperty("feedback", rating);
            return done;
        }
        if (message != null && r.matches("GET", "v1/ai/messages/*/stop")) {
            message.addProperty("status", "stopped");
            return done;
        }
        if (message != null && r.matches("GET", "v1/ai/messages/*/suggested")) {
            String query = message.get("name").getAsString();
            JsonArray questions = new JsonArray();
            questions.add("Tell me more about: " + query);
            questions.add("What else should I know about: " + query);
            done.add("data", questions);
            return done;
        }
        throw new Failure(404, CloudServiceStandIn.ACTION_NOT_SUPPORT, "The stand-in does not serve " + r.method + " /" + r.path + ".");
    }

    static JsonObject conversation(Account me, String id) throws Failure {
        for (JsonObject conversation : me.conversations) {
            if (conversation.get("id").getAsString().equals(id)) return conversation;
        }
        throw new Failure(404, CloudServiceStandIn.INVALID_PARAM, "No conversation " + id + ".");
    }

    static JsonObject message(Account me, String id) throws Failure {
        for (JsonObject message : me.chatMessages) {
            if (message.get("id").getAsString().equals(id) || message.get("task_id").getAsString().equals(id)) return message;
        }
        throw new Failure(404, CloudServiceStandIn.INVALID_PARAM, "No message " + id + ".");
    }

    /** The question's answer events; the question is kept as a message of its conversation (a new one without conversation_id). */
    static List<String> answer(Store store, Account me, Request r) throws Failure {
        String query = r.required("query");
        String conversationId = r.text("conversation_id");
        long now = System.currentTimeMillis() / 1000;
        JsonObject conversation;
        if (conversationId == null || conversationId.isEmpty()) {
            conversation = new JsonObject();
            conversation.addProperty("id", "conversation-" + store.nextChatKey++);
            conversation.addProperty("name", query);
            conversation.addProperty("created_at", now);
            conversation.addProperty("status", "normal");
            conversation.addProperty("pinned", false);
        } else {
            conversation = conversation(me, conversationId);
        }
        StringBuilder text = new StringBuilder("You asked: ").append(query);
        JsonElement files = r.body.get("files");
        if (files != null && files.isJsonArray()) {
            for (JsonElement file : files.getAsJsonArray()) {
                JsonObject given = file.getAsJsonObject();
                JsonElement id = given.get("upload_file_id");
                JsonObject uploaded = id == null || id.isJsonNull() ? null : me.chatFiles.get(id.getAsString());
                if (id != null && !id.isJsonNull() && uploaded == null) throw new Failure(404, CloudServiceStandIn.INVALID_PARAM, "No uploaded file " + id.getAsString() + ".");
                text.append(uploaded != null ? " [" + uploaded.get("name").getAsString() + "]" : given.has("url") ? " [" + given.get("url").getAsString() + "]" : "");
            }
        }
        JsonObject message = new JsonObject();
        message.addProperty("id", "message-" + store.nextChatKey++);
        message.add("conversation_id", conversation.get("id"));
        message.addProperty("name", query);
        message.addProperty("created_at", now);
        message.addProperty("status", "normal");
        JsonElement inputs = r.body.get("inputs");
        if (inputs != null && inputs.isJsonPrimitive()) {
            try {
                inputs = JsonParser.parseString(inputs.getAsString());
            } catch (RuntimeException e) {
                throw new Failure(400, CloudServiceStandIn.INVALID_PARAM, "inputs is not JSON.");
            }
        }
        if (inputs != null && inputs.isJsonObject()) message.add("inputs", inputs);
        message.addProperty("answer", text.toString());
        String taskId = "task-" + store.nextChatKey++;
        message.addProperty("task_id", taskId);
        // A new conversation is kept once its question is taken: one refused (a file not uploaded, inputs not JSON) leaves none.
        if (conversationId == null || conversationId.isEmpty()) me.conversations.add(conversation);
        me.chatMessages.add(message);
        List<String> events = new ArrayList<>();
        for (String word : text.toString().split("(?<= )")) {
            events.add(event(message, "message", taskId, word));
        }
        events.add(event(message, "message_end", taskId, null));
        return events;
    }

    static String event(JsonObject message, String type, String taskId, String answer) {
        JsonObject event = new JsonObject();
        event.addProperty("event", type);
        event.add("conversation_id", message.get("conversation_id"));
        event.add("message_id", message.get("id"));
        event.addProperty("task_id", taskId);
        if (answer != null) event.addProperty("answer", answer);
        event.add("created_at", message.get("created_at"));
        return event.toString();
    }

    /** GET v1/ai/messages?conversation_id=..&first_id=..&limit=.. -> {limit, has_more, data}: the questions, oldest first, before first_id. */
    static JsonObject messages(Account me, Request r) throws Failure {
        JsonObject conversation = conversation(me, r.param("conversation_id") == null ? "" : r.param("conversation_id"));
        int limit = 20;
        try {
            if (r.param("limit") != null && !r.param("limit").isEmpty()) limit = Math.max(1, Integer.parseInt(r.param("limit")));
        } catch (NumberFormatException e) {
            throw new Failure(400, CloudServiceStandIn.INVALID_PARAM, "limit is not a number.");
        }
        List<JsonObject> before = new ArrayList<>();
        for (JsonObject message : me.chatMessages) {
            if (message.get("id").getAsString().equals(r.param("first_id"))) break;
            if (message.get("conversation_id").equals(conversation.get("id"))) before.add(message);
        }
        JsonArray data = new JsonArray();
        for (JsonObject message : before.subList(Math.max(0, before.size() - limit), before.size())) {
            JsonObject item = new JsonObject();
            for (String key : new String[] {"id", "name", "created_at", "status", "inputs"}) {
                if (message.has(key)) item.add(key, message.get(key).deepCopy());
            }
            data.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("limit", limit);
        reply.addProperty("has_more", before.size() > limit);
        reply.add("data", data);
        return reply;
    }

    /** POST v1/ai/text-to-audio {message_id, text}: silent MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz), two a character. */
    static byte[] speech(Account me, Request r) throws Failure {
        String text = r.text("text");
        if (text == null && r.text("message_id") != null) text = message(me, r.text("message_id")).get("answer").getAsString();
        if (text == null || text.isEmpty()) throw new Failure(400, CloudServiceStandIn.INVALID_PARAM, "text or message_id is missing.");
        int frames = 2 * text.length();
        byte[] audio = new byte[frames * 417];
        for (int i = 0; i < frames; i++) {
            audio[i * 417] = (byte) 0xFF;
            audio[i * 417 + 1] = (byte) 0xFB;
            audio[i * 417 + 2] = (byte) 0x90;
            audio[i * 417 + 3] = (byte) 0x64;
        }
        return audio;
    }

    /** The file part of a multipart body: upload keeps it ({id, name, size, mime_type, created_at}); audio-to-text answers {text}. */
    static JsonObject file(Store store, Account me, String contentType, byte[] body, boolean upload) throws Failure {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) throw new Failure(400, CloudServiceStandIn.INVALID_PARAM, "The body is not multipart.");
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
            if (!name.find()) continue;
            java.util.regex.Matcher type = java.util.regex.Pattern.compile("(?i)content-type: *([^\r\n]+)").matcher(part.substring(0, end));
            int size = part.length() - end - 4 - (part.endsWith("\r\n") ? 2 : 0);
            JsonObject reply = new JsonObject();
            if (!upload) {
                reply.addProperty("text", "(a recording, " + name.group(1) + ", " + size + " bytes)");
                return reply;
            }
            reply.addProperty("id", "file-" + store.nextChatKey++);
            reply.addProperty("name", name.group(1));
            reply.addProperty("size", size);
            reply.addProperty("mime_type", type.find() ? type.group(1).trim() : "application/octet-stream");
            reply.addProperty("created_at", System.currentTimeMillis() / 1000);
            me.chatFiles.put(reply.get("id").getAsString(), reply);
            return reply.deepCopy();
        }
        throw new Failure(400, CloudServiceStandIn.INVALID_PARAM, "The body has no file part.");
    }
}
