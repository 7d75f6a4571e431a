/*
 * Runs GET requests through one shared OkHttp client with 15-second connect and read timeouts, and
 * hands each outcome to a ResultCallback on the main thread. A ResultCallback subclass fixes its
 * result type through its generic argument, which its constructor reads once. onResponse calls
 * parse to turn the body into that type before it posts onSuccess. A malformed URL, a network
 * error, a non-2xx status or a parse exception each ends in one onFailure call.
 */
package com.telvarix.doctor.util;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain GET requests outside the Retrofit service (the WeChat login steps). The answer is
 * handed over as text when the callback asks for String, otherwise parsed with Gson into the
 * callback's type; both callbacks run on the main thread.
 */
public class OkHttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    public static <T> void get(String url, final ResultCallback<T> callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            // Request.Builder.url throws IllegalArgumentException on a malformed URL. The failure
            // is still posted, so the caller gets it on the main thread like every other outcome.
            MAIN.post(() -> callback.onFailure(e));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    String body = response.body() == null ? "" : response.body().string();
                    final T result = callback.parse(body);
                    MAIN.post(() -> callback.onSuccess(result));
                } catch (Exception e) {
                    MAIN.post(() -> callback.onFailure(e));
                } finally {
                    // Closing in finally releases the connection whether the body was read or an
                    // exception was thrown.
                    response.close();
                }
            }
        });
    }

    public static abstract class ResultCallback<T> {

        /** The T of the subclass, read from its generic superclass. */
        final Type mType;

        public ResultCallback() {
            Type superclass = getClass().getGenericSuperclass();
            // A raw or non-generic subclass falls back to Object, and parse then hands the body
            // over as plain text.
            mType = superclass instanceof ParameterizedType
                    ? ((ParameterizedType) superclass).getActualTypeArguments()[0]
                    : Object.class;
        }

        @SuppressWarnings("unchecked")
        T parse(String body) {
            if (mType == String.class || mType == Object.class) {
                return (T) body;
            }
            return GSON.fromJson(body, mType);
        }

        public abstract void onSuccess(T response);

        public abstract void onFailure(Exception e);
    }
}
