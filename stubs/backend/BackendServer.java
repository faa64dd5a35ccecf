package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.function.Function;

/**
 * Stand-in for the app's backend server, which can't be had: serves its six POST endpoints on
 * loopback with JSON replies, from state held in memory and loaded from data.json beside this
 * file. An unknown user or a wrong key (Alter) gets HTTP 401.
 */
public final class BackendServer {
  /** The port of the URL that the build compiles into native-lib. */
  public static final int PORT = 8089;

  private final HttpServer server;
  private final JsonArray users;

  private static final class Unauthorized extends RuntimeException {
  }

  public BackendServer(int port, Path data) throws IOException {
    JsonObject root = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
    users = root.getAsJsonArray("users");
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    route("ApStngAppSettings", body -> root.getAsJsonObject("settings"));
    route("NtfctnInforming", body -> list("Notificationlist", root.getAsJsonArray("notes")));
    route("ChckpymntPaymentEvolution", body -> balance(user(body)));
    route("WthdrThesaurus", body -> withdraw(body, user(body)));
    route("WthlistThesaurusList", body -> list("WdAppealList", user(body).getAsJsonArray("appeals")));
    route("cldtrUserChain", body -> list("Childs", children(user(body))));
    server.start();
  }

  public void stop() {
    server.stop(0);
  }

  private void route(String endpoint, Function<JsonObject, JsonObject> handler) {
    server.createContext("/" + endpoint, exchange -> {
      String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      JsonElement body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
      byte[] reply;
      int status = 200;
      try {
        reply = handler.apply(body.getAsJsonObject()).toString().getBytes(StandardCharsets.UTF_8);
      } catch (Unauthorized e) {
        status = 401;
        reply = "{}".getBytes(StandardCharsets.UTF_8);
      }
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      exchange.sendResponseHeaders(status, reply.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(reply);
      }
    });
  }

  private static String text(JsonObject object, String key) {
    JsonElement value = object.get(key);
    return value == null || value.isJsonNull() ? "" : value.getAsString();
  }

  private JsonObject user(JsonObject body) {
    for (JsonElement element : users) {
      JsonObject user = element.getAsJsonObject();
      if (text(user, "mUsr").equals(text(body, "mUsr"))) {
        if (text(user, "Alter").equals(text(body, "Alter"))) {
          return user;
        }
        break;
      }
    }
    throw new Unauthorized();
  }

  private static JsonObject list(String key, JsonArray items) {
    JsonObject reply = answer("0", null);
    reply.add(key, items);
    return reply;
  }

  private static JsonObject answer(String code, String quote) {
    JsonObject reply = new JsonObject();
    reply.addProperty("ex", code);
    reply.addProperty("Quote", quote);
    return reply;
  }

  private static JsonObject balance(JsonObject user) {
    JsonObject reply = answer("0", "Hello " + text(user, "mUsr") + "<br>Your balance is "
        + text(user, "balance"));
    reply.addProperty("EnCrntBal", text(user, "balance"));
    reply.addProperty("PRID", text(user, "PRID"));
    return reply;
  }

  private static JsonObject withdraw(JsonObject body, JsonObject user) {
    BigDecimal amount;
    try {
      amount = new BigDecimal(text(body, "Enamt"));
    } catch (NumberFormatException e) {
      return answer("1", "Enter a valid amount");
    }
    BigDecimal balance = user.get("balance").getAsBigDecimal();
    if (amount.signum() <= 0) {
      return answer("1", "Enter a valid amount");
    }
    if (amount.compareTo(balance) > 0) {
      return answer("1", "Insufficient balance");
    }
    if (!text(user, "PRID").equals(text(body, "PRID"))) {
      return answer("1", "Unknown PRID");
    }
    user.addProperty("balance", balance.subtract(amount));
    JsonArray appeals = user.getAsJsonArray("appeals");
    JsonObject appeal = new JsonObject();
    appeal.addProperty("No", String.valueOf(appeals.size() + 1));
    appeal.addProperty("Date", LocalDate.now().toString());
    appeal.addProperty("ReqstAmt", amount.toPlainString());
    appeal.addProperty("IsGiven", "No");
    appeals.add(appeal);
    return answer("0", "Withdraw appeal " + appeals.size() + " received<br>Amount: "
        + amount.toPlainString() + "<br>Balance: " + text(user, "balance"));
  }

  private JsonArray children(JsonObject parent) {
    JsonArray children = new JsonArray();
    for (JsonElement element : users) {
      JsonObject user = element.getAsJsonObject();
      if (text(user, "parent").equals(text(parent, "mUsr"))) {
        JsonObject child = new JsonObject();
        child.addProperty("signinId", text(user, "signinId"));
        child.addProperty("mUsrName", text(user, "mUsr"));
        child.addProperty("child", String.valueOf(children(user).size()));
        children.add(child);
      }
    }
    return children;
  }
}
