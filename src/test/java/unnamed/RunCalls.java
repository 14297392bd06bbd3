package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * The run command (see README): starts the launcher activity and plays the Flutter side from a file of
 * calls, one "channel method {json args}" (a method call) or "channel [json args]" (a pigeon message) a line, printing each reply and then what the Java side sent on
 * its channels (events) meanwhile.
 */
@RunWith(AppTestRunner.class)
public class RunCalls {
    private static String cloud;

    /** The cloud service's stand-in runs for the whole file ("$CLOUD" in a line is its base URL), started before the test's TLS use as the job tests start it. */
    @org.junit.BeforeClass
    public static void startCloud() {
        cloud = unnamed.cloud.CloudServiceStandIn.start();
    }

    @Test
    public void run() throws IOException, JSONException {
        String file = System.getProperty("calls", "example/calls.txt");
        try {
            run(file, cloud);
        } finally {
            unnamed.cloud.CloudServiceStandIn.stop();
        }
    }

    private static void run(String file, String cloud) throws IOException, JSONException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FlutterEngine engine = activity.getFlutterEngine();
        Host host = new Host(activity);
        // "@set NAME" keeps the last reply's value (a pigeon reply's result); "$NAME" in a later line stands for it (ids that a call answered).
        // "@set NAME KEY" keeps the field KEY of the last reply's JSON object (a new post's "id").
        Map<String, String> kept = new LinkedHashMap<>();
        Object last = null;
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            line = line.trim().replace("$CLOUD", cloud);
            for (Map.Entry<String, String> k : kept.entrySet()) line = line.replace("$" + k.getKey(), k.getValue());
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.startsWith("@set ")) {
                String[] set = line.substring(5).trim().split("\\s+");
                kept.put(set[0], set.length > 1 ? new JSONObject(String.valueOf(last)).get(set[1]).toString() : String.valueOf(last));
                continue;
            }
            if (line.startsWith("@")) {
                System.out.println("> " + line);
                host.directive(line);
                // What the line made the device do ("@push" posts a notification, "@tap" opens it).
                for (String entry : host.log) System.out.println("  " + entry);
                host.log.clear();
                continue;
            }
            String[] parts = line.split("\\s+", 3);
            // A token "" stands for the empty name (the AI-chat channel "" and its method "").
            for (int i = 0; i < Math.min(2, parts.length); i++) if (parts[i].equals("\"\"")) parts[i] = "";
            System.out.println("> " + line);
            if (parts.length > 1 && parts[1].startsWith("[")) {
                List<?> list = (List<?>) toJava(new JSONTokener(line.substring(parts[0].length())).nextValue());
                Object answer = message(engine, parts[0], list);
                if (answer instanceof List && ((List<?>) answer).size() == 1) last = ((List<?>) answer).get(0);
                System.out.println("< " + answer);
            } else {
                Object args = parts.length > 2 ? toJava(new JSONTokener(parts[2]).nextValue()) : null;
                FlutterSide.Reply reply = FlutterSide.call(engine, parts[0], parts[1], args, host);
                last = reply.value;
                System.out.println("< " + reply);
            }
            FlutterSide.idle();
            host.serve();
            for (String entry : host.log) System.out.println("  " + entry);
            host.log.clear();
            engine.getDartExecutor().takeAllMessages().forEach((channel, messages) -> {
                for (Object message : messages) System.out.println("  event " + channel + ": " + message);
            });
        }
    }

    /**
     * Sends one pigeon message (a "channel [args]" line) as the Flutter side does: the argument list encoded
     * with the pigeon codec, where an object argument of a create message is the CreateMessage of its fields.
     * The answer is the decoded list: [result] or [code, message, details].
     */
    private static Object message(FlutterEngine engine, String channel, List<?> args) {
        List<Object> values = new ArrayList<>(args);
        for (int i = 0; i < values.size(); i++) {
            if (channel.endsWith(".create") && values.get(i) instanceof Map) {
                Map<?, ?> f = (Map<?, ?>) values.get(i);
                values.set(i, new CreateMessage((String) f.get("assetName"), (String) f.get("uri"), (String) f.get("packageName"),
                        (String) f.get("formatHint"), (Map) f.get("httpHeaders"), toLong(f.get("bufferSize")), toLong(f.get("cacheSize"))));
            }
        }
        ByteBuffer message = PigeonCodec.INSTANCE.encodeMessage(values);
        message.rewind();
        Object[] answer = new Object[1];
        engine.getDartExecutor().sendMessage(channel, message, reply -> answer[0] = reply == null ? "no answer" : PigeonCodec.INSTANCE.decodeMessage(reply));
        for (long deadline = System.currentTimeMillis() + 30_000; answer[0] == null && System.currentTimeMillis() < deadline; ) {
            FlutterSide.idle();
        }
        return answer[0] != null ? answer[0] : "timeout: no answer in 30 s";
    }

    private static Long toLong(Object n) {
        return n == null ? null : ((Number) n).longValue();
    }

    /**
     * JSON objects become maps and arrays lists, as Flutter's codec hands them to the Java side; an object whose
     * only key is "Uint8List" is a byte array (Flutter's Uint8List) of its base64 text.
     */
    private static Object toJava(Object json) throws JSONException {
        if (json instanceof JSONObject && ((JSONObject) json).length() == 1 && ((JSONObject) json).has("Uint8List")) {
            return java.util.Base64.getDecoder().decode(((JSONObject) json).getString("Uint8List"));
        }
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            JSONObject object = (JSONObject) json;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(toJava(((JSONArray) json).get(i)));
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
