package showapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the horoscope service's two calls that the app makes, which can't be had here:
 * POST /872-1 (a sign's horoscope for today, tomorrow, this week, month and year) and POST /872-2
 * (the pairing of two signs). Each reply is worked out from the form and the date. It listens on
 * 127.0.0.1 and takes no app id or sign. Start: java stubs/showapi/ShowApiServer.java PORT (0: a
 * free port).
 */
public class ShowApiServer {
    private static final List<String> STARS = Arrays.asList("baiyang", "jinniu", "shuangzi", "juxie",
            "shizi", "chunv", "tiancheng", "tianxie", "sheshou", "mojie", "shuiping", "shuangyu");
    private static final String[] NAMES = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "魔羯座", "水瓶座", "双鱼座"};
    /** A sign's element is its index mod 4: fire, earth, air, water. */
    private static final String[] ELEMENTS = {"火象", "土象", "风象", "水象"};
    private static final String[] LEVELS = {"低迷", "平淡", "平稳", "顺利", "极佳"};
    private static final String[] COLORS = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "白色", "黑色"};
    private static final String[] DIRECTIONS = {"正东", "正南", "正西", "正北", "东南", "东北", "西南", "西北"};

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/872-1", exchange -> reply(exchange, horoscope(form(exchange), LocalDate.now())));
        server.createContext("/872-2", exchange -> reply(exchange, pairing(form(exchange))));
        server.start();
        return server;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders("POST".equals(exchange.getRequestMethod()) ? 200 : 405, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String error(String text) {
        return "{\"showapi_res_code\":-1,\"showapi_res_error\":" + quote(text) + "}";
    }

    /** 872-1: the day block always, each other period only when its flag is 1. */
    static String horoscope(Map<String, String> form, LocalDate today) {
        int star = STARS.indexOf(form.get("star"));
        if (star < 0) return error("unknown star: " + form.get("star"));
        StringBuilder body = new StringBuilder("{\"star\":" + quote(STARS.get(star)) + ",\"ret_code\":0");
        body.append(",\"day\":").append(block(star, "今日", today));
        if ("1".equals(form.get("needTomorrow"))) body.append(",\"tomorrow\":").append(block(star, "明日", today.plusDays(1)));
        if ("1".equals(form.get("needWeek"))) body.append(",\"week\":").append(block(star, "本周", today.with(DayOfWeek.MONDAY)));
        if ("1".equals(form.get("needMonth"))) body.append(",\"month\":").append(block(star, "本月", today.withDayOfMonth(1)));
        if ("1".equals(form.get("needYear"))) body.append(",\"year\":").append(block(star, "本年", today.withDayOfYear(1)));
        return "{\"showapi_res_code\":0,\"showapi_res_error\":\"\",\"showapi_res_body\":" + body + "}}";
    }

    /** One period of one sign; start is the period's first day, so the block holds for all of it. */
    private static String block(int star, String period, LocalDate start) {
        int seed = Math.floorMod((start.toString() + period + star).hashCode() * 31 + star, 1 << 20);
        int summary = seed % 5 + 1, love = seed / 5 % 5 + 1, money = seed / 25 % 5 + 1, work = seed / 125 % 5 + 1;
        String name = NAMES[star] + period;
        return "{\"time\":" + quote(start.toString())
                + ",\"summary_star\":" + summary + ",\"love_star\":" + love
                + ",\"money_star\":" + money + ",\"work_star\":" + work
                + ",\"lucky_color\":" + quote(COLORS[seed / 625 % COLORS.length])
                + ",\"lucky_num\":" + quote(String.valueOf(seed / 7 % 9 + 1))
                + ",\"lucky_direction\":" + quote(DIRECTIONS[seed / 11 % DIRECTIONS.length])
                + ",\"grxz\":" + quote(NAMES[(star + seed / 13 % 11 + 1) % 12])
                + ",\"general_txt\":" + quote(name + "整体运势" + LEVELS[summary - 1] + "，工作运势" + LEVELS[work - 1] + (summary > 3 ? "，把握机会，大胆行动。" : "，按部就班便有收获。"))
                + ",\"love_txt\":" + quote(name + "爱情运势" + LEVELS[love - 1] + "，" + (love > 3 ? "适合表白与约会。" : "多些耐心与体贴。"))
                + ",\"money_txt\":" + quote(name + "财运" + LEVELS[money - 1] + "，" + (money > 3 ? "可适当投资理财。" : "宜量入为出，避免冲动消费。"))
                + "}";
    }

    /** 872-2: the two signs' pairing, from their elements. */
    static String pairing(Map<String, String> form) {
        int star1 = STARS.indexOf(form.get("star1")), star2 = STARS.indexOf(form.get("star2"));
        if (star1 < 0 || star2 < 0) return error("unknown star: " + form.get(star1 < 0 ? "star1" : "star2"));
        int e1 = star1 % 4, e2 = star2 % 4;
        // Same element; fire with air or earth with water, which feed each other; or the rest.
        int score = e1 == e2 ? 90 : e1 + e2 == 2 || e1 + e2 == 4 ? 80 : 60;
        score += (star1 + star2) % 5 * 2;
        String verdict = score >= 90 ? "天生一对" : score >= 80 ? "十分般配" : "需要磨合";
        String who = gender(form.get("gender1")) + NAMES[star1] + "（" + ELEMENTS[e1] + "）与"
                + gender(form.get("gender2")) + NAMES[star2] + "（" + ELEMENTS[e2] + "）";
        String suggest = who + (e1 == e2 ? "同属一象，性情相近，一拍即合。"
                : score >= 80 ? "彼此成就，一方的热情正是另一方所需。" : "性格差异明显，需要时间了解对方。");
        String attention = NAMES[star1] + "与" + NAMES[star2] + (score >= 80 ? "要珍惜默契，别把对方的付出当作理所当然。"
                : "相处时多倾听、少争辩，尊重彼此的节奏。");
        return "{\"showapi_res_code\":0,\"showapi_res_error\":\"\",\"showapi_res_body\":{\"ret_code\":\"0\""
                + ",\"star1\":" + quote(STARS.get(star1)) + ",\"star2\":" + quote(STARS.get(star2))
                + ",\"gender1\":" + quote(form.get("gender1")) + ",\"gender2\":" + quote(form.get("gender2"))
                + ",\"grxz1\":" + quote(NAMES[star1]) + ",\"grxz2\":" + quote(NAMES[star2])
                + ",\"match\":" + quote(score + "分，" + verdict)
                + ",\"suggest\":" + quote(suggest) + ",\"attention\":" + quote(attention) + "}}";
    }

    private static String gender(String gender) {
        return "1".equals(gender) ? "男方" : "0".equals(gender) ? "女方" : "";
    }

    private static String quote(String text) {
        if (text == null) return "null";
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
