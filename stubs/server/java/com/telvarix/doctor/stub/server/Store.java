// Stand-in for the clinic backend's database (part of the backend stand-in, see StubServer): the
// in-memory tables seeded from seed.json, generated ids, SMS codes per phone and type, and the
// bytes of uploaded files.
package com.telvarix.doctor.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class Store {
    final JsonObject seed;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** phone + "#" + type -> the code last sent. */
    private final Map<String, String> codes = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(10000);
    private final SecureRandom random = new SecureRandom();

    private Store(JsonObject seed) {
        this.seed = seed;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) tables.put(e.getKey(), StubServer.Js.objs(e.getValue().getAsJsonArray()));
        }
    }

    static Store load() {
        return new Store(StubServer.readJson("/seed.json"));
    }

    List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject o : t(table)) if (value.equals(StubServer.Js.s(o, key))) return o;
        return null;
    }

    JsonObject get(String table, String key, String value, int code, String msg) {
        JsonObject o = find(table, key, value);
        if (o == null) throw new StubServer.Biz(code, msg);
        return o;
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Makes a random 6-digit code for the phone and type, and prints it to the log. */
    String sendCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "#" + type, code);
        StubServer.rememberCode(phone, code);
        StubServer.log("SMS code for " + phone + " (type " + type + "): " + code);
        return code;
    }

    /** Checks a code sent to the phone under any of the given types; a used code is spent. */
    void checkCode(String phone, String code, String... types) {
        for (String type : types) {
            String sent = codes.get(phone + "#" + type);
            if (sent != null && sent.equals(code)) {
                codes.remove(phone + "#" + type);
                return;
            }
        }
        throw new StubServer.Biz(10011, "验证码错误");
    }

    /** Like checkCode, but the code stays valid (registration checks it twice). */
    void peekCode(String phone, String code, String type) {
        String sent = codes.get(phone + "#" + type);
        if (sent == null || !sent.equals(code)) throw new StubServer.Biz(10011, "验证码错误");
    }

    String saveFile(String fileName, byte[] bytes) {
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String path = "upload/" + newId() + ext;
        files.put(path, bytes);
        return path;
    }
}
