/*
 * Stand-in server, juhe-style part (not the real service): the horoscope, sign pairing, oil price,
 * almanac and history-today endpoints of Request, answered from juhe.json for the asked sign, pair,
 * date, or month and day. An unknown sign, pair or date answers an error code, not data.
 * README: stubs.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class JuheApi {
    /** The screens ask the juhe endpoints on Request.HOST3C_JH, and history today on HOST3. */
    private static final String JH = "/scyh-server/api/juhe/";
    private static final int NOT_FOUND = 207301;
    private static final JsonObject STORE = StandInServer.load("juhe.json", JsonObject.class);

    private JuheApi() {
    }

    static void register(HttpServer server) {
        server.createContext(JH + "constellation/getAll", ex -> StandInServer.json(ex, star(StandInServer.query(ex))));
        server.createContext(JH + "xzpd/query/", ex -> StandInServer.json(ex,
                pair(ex.getRequestURI().getRawPath().substring((JH + "xzpd/query/").length()).split("/"))));
        server.createContext(JH + "gnyj/query", ex -> StandInServer.json(ex, ok(STORE.get("oil"))));
        server.createContext(JH + "laohuangli/d", ex -> StandInServer.json(ex, almanac(StandInServer.query(ex).get("date"))));
        server.createContext("/japi/toh", ex -> StandInServer.json(ex, historyToday(StandInServer.query(ex))));
    }

    private static JsonObject ok(JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error_code", 0);
        answer.addProperty("reason", "success");
        answer.add("result", result);
        return answer;
    }

    private static JsonObject error(String reason) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error_code", NOT_FOUND);
        answer.addProperty("reason", reason);
        return answer;
    }

    /** Today's reading of a sign: its scores, and a summary and number that change by the day. */
    private static JsonObject star(Map<String, String> params) {
        String name = params.get("consName");
        JsonObject signs = STORE.getAsJsonObject("signs");
        if (!signs.has(name) || !"today".equals(params.get("type"))) {
            JsonObject answer = error("no reading of " + name + " for " + params.get("type"));
            answer.addProperty("resultcode", "202");
            return answer;
        }
        LocalDate today = LocalDate.now();
        int turn = today.getDayOfYear() + new ArrayList<>(signs.keySet()).indexOf(name);
        JsonArray summaries = STORE.getAsJsonArray("summaries");
        JsonObject answer = signs.getAsJsonObject(name).deepCopy();
        answer.remove("element");
        answer.addProperty("name", name);
        answer.addProperty("date", Integer.parseInt(today.format(DateTimeFormatter.BASIC_ISO_DATE)));
        answer.addProperty("datetime", today.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")));
        answer.addProperty("number", String.valueOf(turn % 9 + 1));
        answer.add("summary", summaries.get(turn % summaries.size()));
        answer.addProperty("resultcode", "200");
        answer.addProperty("error_code", 0);
        return answer;
    }

    /** The pairing of two signs, named without 座, by their elements. */
    private static JsonObject pair(String[] names) {
        if (names.length != 2) {
            return error("a pair is two signs");
        }
        // The app encodes the names and Retrofit encodes the path again, so they are decoded twice.
        String men = URLDecoder.decode(URLDecoder.decode(names[0], StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        String women = URLDecoder.decode(URLDecoder.decode(names[1], StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        JsonObject signs = STORE.getAsJsonObject("signs");
        JsonObject pairs = STORE.getAsJsonObject("pairs");
        if (!signs.has(men + "座") || !signs.has(women + "座")) {
            return error("unknown sign in " + men + "/" + women);
        }
        String first = signs.getAsJsonObject(men + "座").get("element").getAsString();
        String second = signs.getAsJsonObject(women + "座").get("element").getAsString();
        JsonObject result = (pairs.has(first + second) ? pairs.get(first + second) : pairs.get(second + first))
                .getAsJsonObject().deepCopy();
        result.addProperty("men", men);
        result.addProperty("women", women);
        return ok(result);
    }

    /** The almanac of a date, yyyy-MM-dd. */
    private static JsonObject almanac(String date) {
        JsonObject days = STORE.getAsJsonObject("laohuangli");
        if (date == null || !days.has(date)) {
            return error("no almanac for " + date);
        }
        JsonObject result = days.getAsJsonObject(date).deepCopy();
        result.addProperty("id", date);
        result.addProperty("yangli", date);
        return ok(result);
    }

    /**
     * The entries of a month and day: the stored events of that day, and for each stored year the
     * weekday and day of the year that date had; by year.
     */
    private static JsonObject historyToday(Map<String, String> params) {
        int month;
        int day;
        try {
            month = Integer.parseInt(params.get("month"));
            day = Integer.parseInt(params.get("day"));
            MonthDay.of(month, day);
        } catch (RuntimeException e) {
            return error("no such day: " + params.get("month") + "/" + params.get("day"));
        }
        JsonObject toh = STORE.getAsJsonObject("toh");
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement element : toh.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            if (event.get("month").getAsInt() == month && event.get("day").getAsInt() == day) {
                entries.add(event.deepCopy());
            }
        }
        for (JsonElement element : toh.getAsJsonArray("years")) {
            int year = element.getAsInt();
            if (MonthDay.of(month, day).isValidYear(year)) {
                LocalDate date = LocalDate.of(year, month, day);
                JsonObject entry = new JsonObject();
                entry.addProperty("year", year);
                entry.addProperty("month", month);
                entry.addProperty("day", day);
                entry.addProperty("title", year + "年的今天是" + date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA));
                entry.addProperty("des", "这一天是" + year + "年的第" + date.getDayOfYear() + "天。");
                entries.add(entry);
            }
        }
        entries.sort(Comparator.comparingInt(entry -> entry.get("year").getAsInt()));
        JsonArray result = new JsonArray();
        for (JsonObject entry : entries) {
            entry.addProperty("_id", entry.get("year") + "-" + month + "-" + day + "-" + result.size());
            entry.addProperty("pic", "");
            entry.addProperty("lunar", "");
            result.add(entry);
        }
        return ok(result);
    }
}
