package com.quavafen.stepaward.business.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavafen.stepaward.R;
import com.quavafen.stepaward.StepAwardApp;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * The app's server: requests run off the main thread, and their answers come back on it.
 */
public final class Api {
    /**
     * The values of Answer.code: OK means granted, and the others are refusals.
     */
    public static final int OK = 0;
    public static final int MAINTENANCE = 1001;
    public static final int WITHDRAW_LIMIT = 1002;
    public static final int NOT_ENOUGH_COIN = 1003;

    /**
     * One thread, so requests run one at a time, in the order they were posted.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Gson GSON = new Gson();

    private Api() {
    }

    /** A server answer: a code (OK or a refusal), a message, and the data. */
    public static class Answer<T> {
        public int code;
        public String msg;
        public T data;
    }

    /** Posts to the path (with its query); failure runs when the server can't be reached. */
    public static <T> void post(String path, Type dataType, Consumer<Answer<T>> answer, Runnable failure) {
        // Bound to the main looper, so callbacks run on the main thread whatever thread calls
        // post.
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                Answer<T> result = request(path, dataType);
                main.post(() -> answer.accept(result));
            } catch (IOException e) {
                main.post(failure);
            }
        });
    }

    private static <T> Answer<T> request(String path, Type dataType) throws IOException {
        // The path is appended as is, for example base + "reward?coinCode=1&coinId=2&coinType=3".
        URL url = new URL(StepAwardApp.get().getString(R.string.api_base_url) + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                // This builds Answer<dataType>, so data is parsed as that type (UserInfo.class
                // gives Answer<UserInfo>) rather than as a map.
                return GSON.fromJson(reader, TypeToken.getParameterized(Answer.class, dataType).getType());
            }
        } finally {
            // Runs even when reading or parsing throws.
            connection.disconnect();
        }
    }
}
