/*
 * Stand-in server, social part (not the real social server): the photo circle's endpoints under
 * /rennolor-server/api/social/ that Request declares, the uploaded files under /data/often_apps/social/
 * and the accounts' portraits under /data/often_apps/sc_account_lib/portrait/. Its store,
 * social.json, holds a few accounts (nickname, portrait colour) and seed posts with their likes
 * (type 0) and comments (type 1); posts, praises and files made through the API are kept in memory.
 * Counts are those of the post's praises. Answers use the app's envelope: header code 0 with data,
 * or code 1 with a message (e.g. a post that isn't there).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

final class SocialApi {
    private static final String API = "/rennolor-server/api/social/";
    private static final String FILES = "/data/often_apps/social/";
    private static final String PORTRAITS = "/data/often_apps/sc_account_lib/portrait/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int LIKE = 0;

    private final Store store = StandInServer.load("social.json", Store.class);
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextId;

    private SocialApi() {
        for (Post post : store.posts) {
            nextId = Math.max(nextId, Integer.parseInt(post.id_));
            for (Praise praise : post.praises) {
                nextId = Math.max(nextId, Integer.parseInt(praise.id_));
            }
        }
    }

    static void register(HttpServer server) {
        SocialApi api = new SocialApi();
        server.createContext(API, api::handle);
        server.createContext(FILES, api::file);
        server.createContext(PORTRAITS, api::portrait);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(API.length());
        Map<String, String> query = StandInServer.query(exchange);
        Object answer;
        if (path.equals("list")) {
            answer = list(query);
        } else if (path.equals("save")) {
            answer = save(body(exchange, Post.class));
        } else if (path.startsWith("remove/")) {
            answer = remove(path.substring("remove/".length()).split(","));
        } else if (path.equals("praise/save")) {
            answer = savePraise(body(exchange, Praise.class));
        } else if (path.equals("praise/list")) {
            answer = praiseList(query);
        } else if (path.equals("praise/remove")) {
            answer = removePraise(body(exchange, Praise.class));
        } else if (path.startsWith("file/save/")) {
            answer = saveFile(path.substring("file/save/".length()).split("/")[0], exchange);
        } else {
            StandInServer.send(exchange, 404, "text/plain; charset=utf-8",
                    ("No social endpoint " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        StandInServer.json(exchange, answer);
    }

    /** The shown posts of an app (and of one account when given), newest first, one page. */
    private Map<String, Object> list(Map<String, String> query) {
        String account = query.get("account_id_");
        Stream<Post> posts = store.posts.stream()
                .filter(p -> p.app_id_.equals(query.get("app_id_")))
                .filter(p -> !query.containsKey("is_show_") || String.valueOf(p.is_show_).equals(query.get("is_show_")))
                .filter(p -> account == null || account.isEmpty() || p.account_id_.equals(account))
                .sorted(Comparator.comparing((Post p) -> p.time_).thenComparing(p -> Integer.parseInt(p.id_)).reversed());
        String current = query.get("current_account_id_");
        List<Map<String, Object>> rows = page(posts, query).stream().map(p -> row(p, current)).collect(Collectors.toList());
        return ok(Map.of("rows", rows));
    }

    private Map<String, Object> row(Post post, String current) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id_", post.id_);
        row.put("app_id_", post.app_id_);
        row.put("account_id_", post.account_id_);
        row.put("nick_name_", nickname(post.account_id_));
        row.put("content_", post.content_);
        row.put("count_content_", post.praises.stream().filter(p -> p.type_ != LIKE).count());
        row.put("count_praise_", post.praises.stream().filter(p -> p.type_ == LIKE).count());
        row.put("files", post.files);
        row.put("praises", post.praises.stream().filter(p -> p.type_ != LIKE).map(this::praise).collect(Collectors.toList()));
        row.put("is_show_", post.is_show_);
        row.put("lat_", post.lat_);
        row.put("lon_", post.lon_);
        row.put("time_", post.time_);
        row.put("portrait_", post.account_id_);
        row.put("is_praise_", post.praises.stream().anyMatch(p -> p.type_ == LIKE && p.account_id_.equals(current)) ? "1" : "0");
        return row;
    }

    private Map<String, Object> praise(Praise praise) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id_", praise.id_);
        bean.put("circle_id_", praise.circle_id_);
        bean.put("account_id_", praise.account_id_);
        bean.put("content_", praise.content_);
        bean.put("type_", praise.type_);
        bean.put("nick_name_", nickname(praise.account_id_));
        bean.put("time_", praise.time_);
        return bean;
    }

    /** A new post (AskSocial); answers its id. */
    private Map<String, Object> save(Post post) {
        post.id_ = String.valueOf(++nextId);
        post.time_ = TIME.format(LocalDateTime.now());
        post.files = new ArrayList<>();
        post.praises = new ArrayList<>();
        store.posts.add(post);
        return ok(post.id_);
    }

    /** Removes the posts of the comma-separated ids, with their files; none when one is missing. */
    private Map<String, Object> remove(String[] ids) {
        List<Post> posts = new ArrayList<>();
        for (String id : ids) {
            Post post = post(id);
            if (post == null) {
                return missing(id);
            }
            posts.add(post);
        }
        for (Post post : posts) {
            store.posts.remove(post);
            post.files.forEach(files::remove);
        }
        return ok(String.join(",", ids));
    }

    /**
     * A like (type 0, once per account) or a comment (type 1) on a post (AskPraise); answers its id.
     * One with no account is refused.
     */
    private Map<String, Object> savePraise(Praise praise) {
        if (praise.account_id_ == null || praise.account_id_.isEmpty()) {
            return error("请先登录");
        }
        Post post = post(praise.circle_id_);
        if (post == null) {
            return missing(praise.circle_id_);
        }
        if (praise.type_ == LIKE && post.praises.stream().anyMatch(p -> p.type_ == LIKE && p.account_id_.equals(praise.account_id_))) {
            return error("已经点过赞了");
        }
        praise.id_ = String.valueOf(++nextId);
        praise.time_ = TIME.format(LocalDateTime.now());
        post.praises.add(praise);
        return ok(praise.id_);
    }

    /** One page of a post's praises, of one type when given, oldest first. */
    private Map<String, Object> praiseList(Map<String, String> query) {
        Post post = post(query.get("circle_id_"));
        if (post == null) {
            return missing(query.get("circle_id_"));
        }
        Stream<Praise> praises = post.praises.stream()
                .filter(p -> !query.containsKey("type_") || String.valueOf(p.type_).equals(query.get("type_")));
        return ok(Map.of("rows", page(praises, query).stream().map(this::praise).collect(Collectors.toList())));
    }

    /** Takes back the like or comment of the given id, when the given account gave it. */
    private Map<String, Object> removePraise(Praise praise) {
        Post post = post(praise.circle_id_);
        if (post == null) {
            return missing(praise.circle_id_);
        }
        Predicate<Praise> matches = p -> p.id_.equals(praise.id_) && p.account_id_.equals(praise.account_id_);
        int before = post.praises.size();
        post.praises.removeIf(matches);
        if (post.praises.size() == before) {
            return error("没有可取消的记录");
        }
        return ok(String.valueOf(before - post.praises.size()));
    }

    /** Stores the multipart request's file and adds its path to the post's files; answers a FileBean. */
    private Map<String, Object> saveFile(String circleId, HttpExchange exchange) throws IOException {
        Post post = post(circleId);
        if (post == null) {
            return missing(circleId);
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return error("不是文件上传");
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        String boundary = "--" + contentType.substring(at + "boundary=".length());
        // The first part: its headers up to the blank line, then its bytes up to the next boundary.
        int headers = indexOf(body, boundary, 0);
        int start = indexOf(body, "\r\n\r\n", headers) + 4;
        int end = indexOf(body, "\r\n" + boundary, start);
        String partHeaders = headers < 0 || start < 4 || end < 0 ? "" : new String(body, headers, start - headers, StandardCharsets.UTF_8);
        int name = partHeaders.indexOf("filename=\"") + "filename=\"".length();
        if (name < "filename=\"".length()) {
            return error("不是文件上传");
        }
        String path = FILES + circleId + "/" + partHeaders.substring(name, partHeaders.indexOf('"', name));
        files.put(path, Arrays.copyOfRange(body, start, end));
        post.files.add(path);
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("id", String.valueOf(++nextId));
        file.put("circle_id_", circleId);
        file.put("url", path);
        return ok(file);
    }

    private synchronized void file(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] bytes = files.get(path);
        if (bytes == null) {
            StandInServer.send(exchange, 404, "text/plain", new byte[0]);
        } else {
            StandInServer.send(exchange, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
        }
    }

    /** An account's portrait: a square in the account's colour. */
    private void portrait(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring(PORTRAITS.length());
        Account account = store.accounts.stream().filter(a -> a.id.equals(id)).findFirst().orElse(null);
        if (account == null) {
            StandInServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(account.portrait).getRGB();
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        StandInServer.send(exchange, 200, "image/png", out.toByteArray());
    }

    private Post post(String id) {
        return store.posts.stream().filter(p -> p.id_.equals(id)).findFirst().orElse(null);
    }

    private String nickname(String accountId) {
        return store.accounts.stream().filter(a -> a.id.equals(accountId)).map(a -> a.nick_name).findFirst().orElse(accountId);
    }

    /** The pageNum-th (from 1) page of pageSize items. */
    private static <T> List<T> page(Stream<T> items, Map<String, String> query) {
        int pageNum = Integer.parseInt(query.getOrDefault("pageNum", "1"));
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
        return items.skip((long) Math.max(pageNum - 1, 0) * pageSize).limit(pageSize).collect(Collectors.toList());
    }

    private static <T> T body(HttpExchange exchange, Class<T> type) throws IOException {
        return StandInServer.GSON.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), type);
    }

    private static int indexOf(byte[] data, String text, int from) {
        byte[] pattern = text.getBytes(StandardCharsets.ISO_8859_1);
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }

    private static Map<String, Object> ok(Object data) {
        return envelope(0, "成功", data);
    }

    private static Map<String, Object> missing(String id) {
        return error("动态不存在：" + id);
    }

    private static Map<String, Object> error(String message) {
        return envelope(1, message, null);
    }

    private static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("code", code);
        header.put("message", message);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("header", header);
        answer.put("data", data);
        return answer;
    }

    /** social.json. */
    private static final class Store {
        List<Account> accounts;
        List<Post> posts;
    }

    private static final class Account {
        String id;
        String nick_name;
        String portrait;
    }

    /** A post, also the body of social/save (AskSocial). */
    private static final class Post {
        String id_;
        String app_id_;
        String account_id_;
        String content_;
        int is_show_;
        String lat_;
        String lon_;
        String time_;
        List<String> files;
        List<Praise> praises;
    }

    /** A like or comment, also the body of social/praise/save and social/praise/remove (AskPraise). */
    private static final class Praise {
        String id_;
        String circle_id_;
        String account_id_;
        String content_;
        int type_;
        String time_;
    }
}
