// Stand-in for the app's REST backend (api/* of network.ApiInterface, uploads/*): in-memory state from seed.json.
package quizserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.javalin.Javalin;
import io.javalin.http.Context;
import io.javalin.http.UploadedFile;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class QuizServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int ROUND = 5;
    private static final String RESULT_FIELDS = "score total_que attempted_que correct_que incorrect_que hint_used taken_time";

    private final Random random = new SecureRandom();
    private final JsonObject seed, settings;
    private final List<JsonObject> players, categories, contests, methods, contestResults;
    private final List<JsonObject> categoryResults = new ArrayList<>(), withdrawals = new ArrayList<>();
    private final Map<Integer, String> passwords = new HashMap<>(), otps = new HashMap<>();
    private final Map<String, Integer> progress = new HashMap<>();
    private final List<Integer> resets = new ArrayList<>();
    private final Path uploads;
    private final Javalin app;

    private interface Api {
        JsonObject call(Context ctx) throws Exception;
    }

    private static final class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    public static QuizServer start(int port) {
        return start(port, "stubs/server/seed.json");
    }

    public static QuizServer start(int port, String seedPath) {
        try {
            return new QuizServer(port, Paths.get(seedPath));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        QuizServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/server/seed.json");
        System.out.println("Quiz server on http://localhost:" + server.port() + "/");
    }

    public int port() {
        return app.port();
    }

    /** The player's mailbox: the OTP that sendOTP last mailed to this address. */
    public String mailedOtp(String email) {
        return otps.get(i(find(players, "player_email", email), "id"));
    }

    public void stop() {
        app.stop();
    }

    /**
     * All players, results and withdrawals are held in memory, and uploads go to a fresh temporary
     * directory. Each start therefore reloads the seed file, and nothing is kept between runs.
     */
    private QuizServer(int port, Path seedFile) throws IOException {
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(r).getAsJsonObject();
        }
        settings = seed.getAsJsonObject("settings");
        players = objects("players");
        for (JsonObject p : players) passwords.put(i(p, "id"), p.remove("password").getAsString());
        int[] ids = {0, 0};
        categories = objects("categories");
        for (JsonObject c : categories) c.add("questions", questions(c.getAsJsonArray("questions"), ids));
        LocalDateTime now = LocalDateTime.now().withNano(0);
        contests = objects("contests");
        for (JsonObject c : contests) {
            c.add("questions", questions(c.getAsJsonArray("questions"), ids));
            // Contest windows are set from the seed's start_hours and end_hours offsets from the
            // moment this server starts, not from fixed dates. Seeded contests are therefore
            // running or already ended whenever the tests run.
            c.addProperty("start_time", now.plusHours(i(c, "start_hours")).format(TIME));
            c.addProperty("end_time", now.plusHours(i(c, "end_hours")).format(TIME));
        }
        methods = objects("payment_methods");
        contestResults = objects("contest_results");
        uploads = Files.createTempDirectory("quiz-uploads");

        app = Javalin.create(config -> config.showJavalinBanner = false);
        app.exception(Refused.class, (e, ctx) -> send(ctx, reply(101, e.getMessage())));
        app.exception(Exception.class, (e, ctx) -> send(ctx.status(400), reply(101, "Bad request: " + e)));
        app.error(404, ctx -> send(ctx, reply(101, "Not found")));
        app.get("/uploads/{file}", this::upload);
        routes();
        app.start("127.0.0.1", port);
    }

    private void routes() {
        post("signupregister", ctx -> {
            String email = str(ctx, "email").trim(), password = str(ctx, "password"), code = str(ctx, "referral_code").trim();
            if (email.isEmpty() || password.isEmpty()) throw new Refused("Email and password are required");
            if (find(players, "player_email", email) != null) throw new Refused("Email already registered");
            int coins = i(seed, "start_coins");
            if (!code.isEmpty()) {
                JsonObject inviter = find(players, "invite_code", code);
                if (inviter == null) throw new Refused("Invalid referral code");
                coins += i(settings, "referral_registered_points");
                add(inviter, "coin_balance", i(settings, "referral_registered_points"));
            }
            int id = 1;
            for (JsonObject o : players) id = Math.max(id, i(o, "id") + 1);
            JsonObject p = new JsonObject();
            p.addProperty("id", id);
            p.addProperty("player_name", str(ctx, "name").trim());
            p.addProperty("player_email", email);
            p.addProperty("profile_image", "");
            p.addProperty("is_adv_removed", 0);
            p.addProperty("account_type", "0");
            p.addProperty("coin_balance", coins);
            p.addProperty("real_cash_balance", 0);
            p.addProperty("verified", 0);
            p.addProperty("invite_code", inviteCode());
            p.addProperty("invited_from", code);
            p.addProperty("review_status", 0);
            players.add(p);
            passwords.put(id, password);
            return data(ok("Registered successfully"), p);
        });
        post("loginapi", ctx -> {
            JsonObject p = find(players, "player_email", str(ctx, "username").trim());
            if (p == null || !passwords.get(i(p, "id")).equals(str(ctx, "password")))
                throw new Refused("Invalid email or password");
            return login(p, "Login successful");
        });
        post("autologinapi", ctx -> login(player(ctx), "Welcome back"));
        post("sendOTP", ctx -> {
            JsonObject p = find(players, "player_email", str(ctx, "email").trim());
            if (p == null) throw new Refused("No account found for this email");
            // No mail is sent here. The code is printed to standard output and kept in otps, where
            // mailedOtp lets tests read it in place of a mailbox.
            String otp = String.format("%06d", random.nextInt(1000000));
            otps.put(i(p, "id"), otp);
            System.out.println("OTP for " + s(p, "player_email") + ": " + otp);
            return data(ok("OTP sent to your email"), p.deepCopy());
        });
        post("verifyOTP", ctx -> {
            JsonObject p = player(ctx);
            Integer id = i(p, "id");
            if (!str(ctx, "otp").trim().equals(otps.get(id))) throw new Refused("Invalid OTP");
            otps.remove(id);
            p.addProperty("verified", 1);
            resets.remove(id);
            resets.add(id);
            return ok("OTP verified");
        });
        post("changepws", ctx -> {
            String reason = str(ctx, "reason"), password = str(ctx, "new_password");
            if (password.isEmpty()) throw new Refused("New password is required");
            Integer id;
            if (reason.equals("change_password")) {
                id = i(player(ctx), "id");
                if (!passwords.get(id).equals(str(ctx, "old_password"))) throw new Refused("Old password is incorrect");
            } else if (reason.equals("forgot_password")) {
                id = num(ctx, "player_id");
                if (!resets.remove(id)) throw new Refused("Verify the OTP sent to your email first");
            } else {
                throw new Refused("Unknown reason");
            }
            passwords.put(id, password);
            return ok("Password changed successfully");
        });
        post("getquizcategories", ctx -> {
            int pid = i(player(ctx), "id");
            JsonArray list = new JsonArray();
            for (JsonObject c : categories) {
                JsonObject o = pick(c, "id", "name", "category_for", "prize");
                o.addProperty("que_id_end", progress.getOrDefault(pid + ":" + i(c, "id"), 0));
                list.add(o);
            }
            return data(ok("Categories"), list);
        });
        post("getquestionlist", ctx -> {
            player(ctx);
            JsonObject c = byId(categories, num(ctx, "category_id"), "Unknown category");
            int after = num(ctx, "question_number");
            JsonArray list = new JsonArray();
            for (JsonElement q : c.getAsJsonArray("questions"))
                if (i(q.getAsJsonObject(), "id") > after && list.size() < ROUND) list.add(q);
            JsonObject r = ok(list.size() == 0 ? "No more questions in this category" : "Questions");
            r.add("questions", list);
            return r;
        });
        post("categoryquizresult", ctx -> {
            JsonObject p = player(ctx);
            int cid = i(byId(categories, num(ctx, "category_id"), "Unknown category"), "id");
            JsonObject result = new JsonObject();
            result.addProperty("player_id", i(p, "id"));
            for (String k : ("category_id que_id_start que_id_end earned_coins " + RESULT_FIELDS).split(" "))
                result.addProperty(k, num(ctx, k));
            categoryResults.add(result);
            add(p, "coin_balance", i(result, "earned_coins"));
            progress.put(i(p, "id") + ":" + cid, i(result, "que_id_end"));
            return ok("Result saved");
        });
        post("getpopularcontests", ctx -> {
            int pid = i(player(ctx), "id");
            String action = str(ctx, "action");
            boolean results = action.equals("Results");
            if (!results && !action.equals("Active Contests")) throw new Refused("Unknown action");
            JsonArray list = new JsonArray();
            for (JsonObject c : contests) {
                JsonObject mine = result(pid, i(c, "id"));
                if (results ? mine == null : !running(c)) continue;
                JsonObject o = pick(c, "id", "contest_name", "contest_for", "prize", "entry_fee");
                int score = mine == null ? 0 : i(mine, "score"), rank = mine == null ? 0 : rank(i(c, "id"), score);
                o.addProperty("is_already_played", mine == null ? 0 : 1);
                o.addProperty("rank", rank);
                o.addProperty("score", score);
                o.addProperty("earned_coins", mine != null && ended(c) ? prize(c, rank) : 0);
                list.add(o);
            }
            return data(ok(action), list);
        });
        post("getcontestdetails", ctx -> {
            player(ctx);
            JsonObject c = byId(contests, num(ctx, "contest_id"), "Unknown contest");
            JsonObject details = pick(c, "contest_name", "entry_fee", "start_time", "end_time");
            details.addProperty("prize", String.valueOf(i(c, "prize")));
            int winners = 0;
            for (JsonElement e : c.getAsJsonArray("winner_list")) {
                JsonObject w = e.getAsJsonObject();
                winners += s(w, "rank_type").equals("range") ? i(w, "to_rank") - i(w, "from_rank") + 1 : 1;
            }
            details.addProperty("total_winners", winners);
            JsonArray top = new JsonArray();
            List<JsonObject> standings = new ArrayList<>();
            for (JsonObject res : contestResults) if (i(res, "contest_id") == i(c, "id")) standings.add(res);
            standings.sort((a, b) -> i(b, "score") - i(a, "score"));
            for (JsonObject res : standings) {
                JsonObject p = byId(players, i(res, "player_id"), "Unknown player");
                JsonObject t = pick(p, "id", "player_name", "profile_image");
                t.addProperty("rank", rank(i(c, "id"), i(res, "score")));
                t.addProperty("score", i(res, "score"));
                top.add(t);
            }
            JsonObject r = ok("Contest details");
            r.add("details", details);
            r.add("top_player", top);
            r.add("winner_list", c.get("winner_list"));
            return r;
        });
        post("getcontestquestionlist", ctx -> {
            player(ctx);
            JsonObject c = byId(contests, num(ctx, "contest_id"), "Unknown contest");
            if (!running(c)) throw new Refused("This contest is not running");
            JsonArray all = c.getAsJsonArray("questions"), list = new JsonArray();
            for (int k = Math.max(1, num(ctx, "question_number")) - 1; k < all.size(); k++) list.add(all.get(k));
            JsonObject r = ok("Questions");
            r.add("questions", list);
            return r;
        });
        post("contestquizresult", ctx -> {
            int pid = i(player(ctx), "id");
            JsonObject c = byId(contests, num(ctx, "contest_id"), "Unknown contest");
            if (result(pid, i(c, "id")) != null) throw new Refused("You have already played this contest");
            if (!running(c)) throw new Refused("This contest is not running");
            JsonObject result = new JsonObject();
            result.addProperty("player_id", pid);
            result.addProperty("contest_id", i(c, "id"));
            for (String k : RESULT_FIELDS.split(" ")) result.addProperty(k, num(ctx, k));
            contestResults.add(result);
            return ok("Result saved");
        });
        post("addcoinsapi", ctx -> {
            JsonObject p = player(ctx);
            int coins = num(ctx, "coins");
            if (coins < 0) throw new Refused("Invalid coins");
            if (str(ctx, "action").equals("ReviewReward")) {
                if (i(p, "review_status") == 1) throw new Refused("Review reward already received");
                p.addProperty("review_status", 1);
            }
            add(p, "coin_balance", coins);
            return ok(coins + " coins added");
        });
        post("minuscoinsapi", ctx -> {
            JsonObject p = player(ctx);
            int coins = num(ctx, "coins");
            if (coins < 0) throw new Refused("Invalid coins");
            if (coins > i(p, "coin_balance")) throw new Refused("Not enough coins");
            add(p, "coin_balance", -coins);
            return ok(coins + " coins used");
        });
        post("ConvertCoinsToRealMoney", ctx -> {
            JsonObject p = player(ctx);
            int coins = num(ctx, "coins"), per = i(settings, "points"), units = coins / per;
            if (coins > i(p, "coin_balance")) throw new Refused("Not enough coins");
            if (units < 1) throw new Refused("Convert at least " + per + " coins");
            add(p, "coin_balance", -units * per);
            add(p, "real_cash_balance", units);
            return data(ok(units * per + " coins converted to " + s(settings, "currency") + units), p);
        });
        post("getpaymentmethodapi", ctx -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : methods) list.add(m);
            return data(ok("Payment methods"), list);
        });
        post("withdrawalrequestapi", ctx -> {
            JsonObject p = player(ctx);
            JsonObject method = byId(methods, num(ctx, "payment_method"), "Unknown payment method");
            int amount = num(ctx, "amount"), min = i(settings, "minimum_amount_withdraw");
            if (amount < min) throw new Refused("Minimum withdrawal is " + s(settings, "currency") + min);
            if (amount > i(p, "real_cash_balance")) throw new Refused("Not enough cash balance");
            add(p, "real_cash_balance", -amount);
            JsonObject w = new JsonObject();
            w.addProperty("id", withdrawals.size() + 1);
            w.addProperty("player_id", i(p, "id"));
            w.addProperty("method_name", s(method, "name"));
            w.addProperty("info_of_method_account", str(ctx, "information"));
            w.addProperty("amount", amount);
            w.addProperty("date_of_request", LocalDate.now().toString());
            w.addProperty("date_of_approved", "");
            w.addProperty("msg_to_player", "");
            w.addProperty("status", "Pending");
            withdrawals.add(w);
            return ok("Withdrawal request sent");
        });
        post("getwithdrawalhistoryapi", ctx -> {
            int pid = i(player(ctx), "id");
            JsonArray list = new JsonArray();
            for (int k = withdrawals.size() - 1; k >= 0; k--)
                if (i(withdrawals.get(k), "player_id") == pid) list.add(withdrawals.get(k));
            return data(ok("Withdrawal history"), list);
        });
        post("updateprofileapi", ctx -> {
            JsonObject p = player(ctx);
            String email = str(ctx, "player_email").trim(), name = str(ctx, "user_name").trim();
            JsonObject owner = email.isEmpty() ? null : find(players, "player_email", email);
            if (owner != null && owner != p) throw new Refused("Email already registered");
            if (!email.isEmpty()) p.addProperty("player_email", email);
            if (!name.isEmpty()) p.addProperty("player_name", name);
            UploadedFile file = ctx.uploadedFile("profile_image");
            if (file != null) {
                String original = file.filename() == null ? "" : file.filename();
                int dot = original.lastIndexOf('.');
                String stored = "player" + i(p, "id") + "_" + System.currentTimeMillis()
                        + (dot < 0 ? "" : original.substring(dot).replaceAll("[^.A-Za-z0-9]", ""));
                Files.copy(file.content(), uploads.resolve(stored));
                p.addProperty("profile_image", stored);
            }
            return data(ok("Profile updated"), p);
        });
        post("userpremiumapi", ctx -> {
            JsonObject p = player(ctx);
            if (!str(ctx, "state").equalsIgnoreCase("approved")) throw new Refused("Payment was not approved");
            p.addProperty("account_type", "1");
            return ok("Upgraded to Premium");
        });
        post("advertisementstatusapi", ctx -> {
            JsonObject p = player(ctx);
            int removed = num(ctx, "is_removed");
            p.addProperty("is_adv_removed", removed);
            return ok(removed == 1 ? "Ads removed" : "Ads enabled");
        });
        post("getPage", ctx -> {
            String page = str(ctx, "pageName");
            String key = Map.of("Rules", "play_quiz", "AboutUs", "about_us", "PrivacyPolicy", "privacy_policy").get(page);
            if (key == null) throw new Refused("Unknown page");
            JsonObject r = ok(page);
            r.add(key, seed.getAsJsonObject("pages").get(key));
            return r;
        });
    }

    private void post(String name, Api api) {
        app.post("/api/" + name, ctx -> {
            JsonObject r;
            synchronized (this) {
                r = api.call(ctx);
            }
            send(ctx, r);
        });
    }

    private void upload(Context ctx) throws IOException {
        Path file = uploads.resolve(ctx.pathParam("file")).normalize();
        if (!file.getParent().equals(uploads) || !Files.isRegularFile(file)) {
            send(ctx.status(404), reply(101, "No such file"));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.toString());
        ctx.contentType(type == null ? "application/octet-stream" : type).result(Files.readAllBytes(file));
    }

    private JsonObject login(JsonObject p, String msg) {
        JsonObject r = data(ok(msg), p);
        r.add("settings", settings);
        r.add("account_masters", seed.get("account_masters"));
        r.add("ads", seed.get("ads"));
        return r;
    }

    private JsonObject player(Context ctx) {
        return byId(players, num(ctx, "player_id"), "Unknown player");
    }

    private JsonObject result(int pid, int cid) {
        for (JsonObject r : contestResults) if (i(r, "player_id") == pid && i(r, "contest_id") == cid) return r;
        return null;
    }

    private int rank(int cid, int score) {
        int rank = 1;
        for (JsonObject r : contestResults) if (i(r, "contest_id") == cid && i(r, "score") > score) rank++;
        return rank;
    }

    private static int prize(JsonObject contest, int rank) {
        for (JsonElement e : contest.getAsJsonArray("winner_list")) {
            JsonObject w = e.getAsJsonObject();
            if (s(w, "rank_type").equals("range") ? i(w, "from_rank") <= rank && rank <= i(w, "to_rank") : i(w, "rank") == rank)
                return i(w, "prize");
        }
        return 0;
    }

    private static boolean running(JsonObject c) {
        LocalDateTime now = LocalDateTime.now();
        return !now.isBefore(LocalDateTime.parse(s(c, "start_time"), TIME)) && !ended(c);
    }

    private static boolean ended(JsonObject c) {
        return LocalDateTime.now().isAfter(LocalDateTime.parse(s(c, "end_time"), TIME));
    }

    private String inviteCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", code;
        do {
            StringBuilder b = new StringBuilder();
            for (int k = 0; k < 6; k++) b.append(chars.charAt(random.nextInt(chars.length())));
            code = b.toString();
        } while (find(players, "invite_code", code) != null);
        return code;
    }

    private List<JsonObject> objects(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonArray questions(JsonArray source, int[] ids) {
        JsonArray list = new JsonArray();
        for (JsonElement e : source) {
            JsonObject q = e.getAsJsonObject(), out = new JsonObject();
            out.addProperty("id", ++ids[0]);
            out.addProperty("question", s(q, "q"));
            JsonArray options = new JsonArray();
            JsonArray texts = q.getAsJsonArray("o");
            for (int k = 0; k < texts.size(); k++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", ++ids[1]);
                o.addProperty("options", texts.get(k).getAsString());
                o.addProperty("is_correct", k == i(q, "a") ? 1 : 0);
                options.add(o);
            }
            out.add("option", options);
            list.add(out);
        }
        return list;
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (s(o, key).equalsIgnoreCase(value)) return o;
        return null;
    }

    private static JsonObject byId(List<JsonObject> list, int id, String refusal) {
        for (JsonObject o : list) if (i(o, "id") == id) return o;
        throw new Refused(refusal);
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.get(k));
        return o;
    }

    private static void add(JsonObject o, String key, int amount) {
        o.addProperty(key, i(o, key) + amount);
    }

    private static int i(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String str(Context ctx, String name) {
        String v = ctx.formParam(name);
        return v == null ? "" : v;
    }

    private static int num(Context ctx, String name) {
        try {
            return Integer.parseInt(str(ctx, name).trim());
        } catch (NumberFormatException e) {
            throw new Refused("Missing or invalid " + name);
        }
    }

    private static JsonObject reply(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        return r;
    }

    private static JsonObject ok(String msg) {
        return reply(100, msg);
    }

    private static JsonObject data(JsonObject r, JsonElement data) {
        r.add("data", data);
        return r;
    }

    private static void send(Context ctx, JsonObject body) {
        ctx.contentType("application/json").result(GSON.toJson(body));
    }
}
