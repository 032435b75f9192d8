/*
 * Stand-in for the app's server (it can't be had): one account, loaded at start from a JSON file
 * (account.json beside this file), served over HTTP on this machine. Requests have real effects on
 * the account. Run: java ... backend.AccountServer [port] [account file].
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class AccountServer {
    public static final int PORT = 8105;
    static final Path DIR = Path.of("stubs/backend");

    private final HttpServer server;
    private final JsonObject account;

    public AccountServer(int port, String accountJson) throws IOException {
        account = JsonParser.parseString(accountJson).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // The account carries the user info and the withdraw config; the app reads what it needs.
        server.createContext("/user/info", exchange -> answer(exchange, 0, "", account));
        server.createContext("/withdraw/config", exchange -> answer(exchange, 0, "", account));
        server.createContext("/withdraw", this::withdraw);
        server.createContext("/reward", this::reward);
        server.createContext("/img/", exchange -> send(exchange, "image/png", Files.readAllBytes(DIR.resolve("placeholder.png"))));
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new AccountServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT,
                Files.readString(args.length > 1 ? Path.of(args[1]) : DIR.resolve("account.json")));
    }

    public void stop() {
        server.stop(0);
    }

    private static int param(HttpExchange exchange, String name) {
        for (String pair : exchange.getRequestURI().getQuery().split("&")) {
            if (pair.startsWith(name + "=")) {
                return Integer.parseInt(pair.substring(name.length() + 1));
            }
        }
        throw new IllegalArgumentException(name);
    }

    private int number(String name) {
        JsonElement value = account.get(name);
        return value == null ? 0 : value.getAsInt();
    }

    /** Takes the option's coins, unless maintenance, today's limits or the balance refuse it. */
    private synchronized void withdraw(HttpExchange exchange) throws IOException {
        int money = param(exchange, "money");
        JsonObject option = null;
        for (JsonElement element : account.getAsJsonArray("withdrawList")) {
            if (element.getAsJsonObject().get("money").getAsInt() == money) {
                option = element.getAsJsonObject();
            }
        }
        int times = number("withdrawTimes");
        int maxTimes = number("maxWithdrawTimes");
        if (option == null) {
            answer(exchange, 400, "没有该提现额度", null);
        } else if (account.get("maintenance").getAsBoolean()) {
            answer(exchange, 1001, "今日服务器维护中", null);
        } else if (times >= maxTimes || money > number("dailyLimitMoney") - number("withdrawnMoney")) {
            JsonObject limit = new JsonObject();
            limit.addProperty("singleLimitMoney", money);
            limit.addProperty("remainWithdrawTimes", maxTimes - times);
            limit.addProperty("maxWithdrawTimes", maxTimes);
            answer(exchange, 1002, "超出今日提现额度", limit);
        } else if (number("coin") < option.get("coin").getAsInt()) {
            answer(exchange, 1003, "余额不足", null);
        } else {
            account.addProperty("coin", number("coin") - option.get("coin").getAsInt());
            account.addProperty("withdrawTimes", times + 1);
            account.addProperty("withdrawnMoney", number("withdrawnMoney") + money);
            answer(exchange, 0, "提现成功", null);
        }
    }

    /** Adds the coins that the account lists for the coinId, once. */
    private synchronized void reward(HttpExchange exchange) throws IOException {
        String coinId = String.valueOf(param(exchange, "coinId"));
        JsonElement coins = account.getAsJsonObject("rewards").get(coinId);
        if (!account.has("claimed")) {
            account.add("claimed", new JsonObject());
        }
        if (coins == null) {
            answer(exchange, 400, "没有该奖励", null);
        } else if (account.getAsJsonObject("claimed").has(coinId)) {
            answer(exchange, 1004, "奖励已领取", null);
        } else {
            account.getAsJsonObject("claimed").addProperty(coinId, true);
            account.addProperty("coin", number("coin") + coins.getAsInt());
            account.addProperty("todayCoin", number("todayCoin") + coins.getAsInt());
            answer(exchange, 0, "领取成功", account);
        }
    }

    private static void answer(HttpExchange exchange, int code, String msg, JsonElement data) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        send(exchange, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
