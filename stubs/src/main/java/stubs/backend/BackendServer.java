package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Random;
import java.text.Normalizer;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the outside servers named in com.taltaro.data.Environment: one HTTP server on
 * 127.0.0.1 that serves every endpoint the app calls, routed by the path each base URL has, from the
 * data file stubs/backend/data.json. Answers are computed from the request and that data.
 * Start: {@code java -cp ... stubs.backend.BackendServer 8089}, or {@link #start(int)} from a test.
 */
public final class BackendServer {
    /** Billing: payment pages answer "not paid" unless a test sets this; no main code sets it. */
    public static volatile boolean paymentsPaid = false;

    private static final String VIAJ = "/App_MiLinea-Project-context-root/jersey/";
    private static final String SIGN = "/WS_LPA_InteligenciaAzul/jersey/";
    private static final String PAY = "/tarifas-carnets/recarga-online/comprueba-datos-movil";
    private static final DateTimeFormatter YMD_HMS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DMY_HM = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });
    private final JsonObject d;
    private final ZoneId zone;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> newPasswords = new HashMap<>();
    private final Random random = new Random(2026); // fixed seed: a run gets the same codes each start

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            d = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        zone = ZoneId.of(str(d, "zone"));
        for (JsonElement u : d.getAsJsonArray("users")) {
            JsonObject o = u.getAsJsonObject();
            o.addProperty("clave", sha1(str(o, "password")));
            o.remove("password");
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("[backend] serving on " + s.url());
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The verification code sign-up (or its re-send) issued for this e-mail, or null. */
    public synchronized String verificationCode(String email) {
        JsonObject u = userByEmail(email);
        return u == null || !u.has("code") ? null : str(u, "code");
    }

    /** The password generar_clave_nueva issued for this e-mail, or null. */
    public synchronized String newPassword(String email) {
        return newPasswords.get(email);
    }

    // ---- plumbing ------------------------------------------------------------------------------

    private static final class Req {
        String method, path, body, base;
        Map<String, List<String>> q = new LinkedHashMap<>();

        String q(String k) {
            List<String> v = q.get(k);
            return v == null ? null : v.get(0);
        }

        JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    private static final class Resp {
        final int code;
        final String type;
        final byte[] bytes;
        String location;

        Resp(int code, String type, byte[] bytes) {
            this.code = code;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final class Fail extends RuntimeException {
        final int code;
        final Object body;

        Fail(int code, Object body) {
            super(String.valueOf(body), null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        r.base = "http://" + ex.getRequestHeaders().getFirst("Host");
        parseQuery(ex.getRequestURI().getRawQuery(), r.q);
        r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Resp out;
        try {
            Object o;
            synchronized (this) {
                o = route(r, URLDecoder.decode(r.path, StandardCharsets.UTF_8));
            }
            out = o instanceof Resp ? (Resp) o : jsonResp(200, o);
        } catch (Fail f) {
            out = jsonResp(f.code, f.body);
        } catch (RuntimeException e) {
            out = jsonResp(400, err("400", "Petición no válida: " + e));
        }
        System.out.println("[backend] " + r.method + " " + ex.getRequestURI() + " -> " + out.code);
        if (out.location != null) ex.getResponseHeaders().set("Location", out.location);
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.code, out.bytes.length == 0 ? -1 : out.bytes.length);
        if (out.bytes.length > 0) ex.getResponseBody().write(out.bytes);
        ex.close();
    }

    private static void parseQuery(String raw, Map<String, List<String>> q) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static Resp jsonResp(int code, Object o) {
        String s = o instanceof JsonElement ? GSON.toJson((JsonElement) o) : GSON.toJson(o);
        return new Resp(code, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    private static Resp text(int code, String type, String s) {
        return new Resp(code, type + "; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    private static Fail notFound(Req r) {
        return new Fail(404, err("404", "No existe " + r.method + " " + r.path));
    }

    private static JsonObject err(String estado, String mensaje) {
        return obj("estado", estado, "mensaje", mensaje);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? null : v.toString());
        }
        return o;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String k) {
        return o.get(k).getAsInt();
    }

    private static double dbl(JsonObject o, String k) {
        return o.get(k).getAsDouble();
    }

    private List<JsonObject> list(String k) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray(k)) l.add(e.getAsJsonObject());
        return l;
    }

    private ZonedDateTime now() {
        return ZonedDateTime.now(zone);
    }

    private String stamp() {
        return now().format(YMD_HMS);
    }

    private ZonedDateTime parseStamp(String s) {
        return LocalDateTime.parse(s, YMD_HMS).atZone(zone);
    }

    private static String money(int cents) {
        return (cents < 0 ? "-" : "") + Math.abs(cents) / 100 + "," + String.format("%02d", Math.abs(cents) % 100);
    }

    private static int cents(String s) {
        return (int) Math.round(Double.parseDouble(s.trim().replace(",", ".")) * 100);
    }

    private static String sha1(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02X", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static double meters(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- routing -------------------------------------------------------------------------------

    private Object route(Req r, String p) {
        if (p.startsWith(VIAJ)) return viajeros(r, p.substring(VIAJ.length()));
        if (p.startsWith(SIGN)) return sign(r, p.substring(SIGN.length()));
        if (p.startsWith(PAY)) return payment(r, p.substring(PAY.length()));
        String[] s = p.substring(1).split("/");
        switch (p) {
            case "/transit/json_tarifas_carnets/tarifasycarnets.json": return rates(r);
            case "/maps/api/directions/json": return directions(r);
            case "/rss/estado": return rss(notices());
            case "/rss/noticias": return rss(news());
            case "/rss/faq": return rss(faq());
            case "/consulta_movimientos_tarjeta/": return cardMovements(r.json());
            case "/ws_parking/ws_services.php": return parking(r.json());
            case "/maps/nextbike-live.json": return bikes(r);
            case "/GMLP_Variants_Map.json": return variantsMap();
            case "/guaguas_pois.json": return pois(r);
            case "/guaguas/by_trip": return busOccupation(r);
            case "/stops.json": return allStops();
            case "/lines.json": return concessions();
            case "/places/autocomplete": return places(r.q("query"));
            default:
        }
        if (s.length == 2 && s[0].equals("parada")) return arrivals(Integer.parseInt(s[1]));
        if (s.length == 2 && s[0].equals("img") && s[1].endsWith(".png")) return png(s[1]);
        if (s.length == 1 && p.endsWith(".json")) return lineJson(p.substring(1, p.length() - 5));
        throw notFound(r);
    }

    // ---- network data: stops, lines, timetables ------------------------------------------------

    private JsonObject stop(int code) {
        for (JsonObject s : list("stops")) if (num(s, "code") == code) return s;
        return null;
    }

    private JsonObject line(String number) {
        for (JsonObject l : list("lines")) if (str(l, "number").equalsIgnoreCase(number)) return l;
        return null;
    }

    /** Numeric id of a line: its number, or "id" for lettered lines (L1, X47). */
    private static int lineId(JsonObject line) {
        return line.has("id") ? num(line, "id") : Integer.parseInt(str(line, "number"));
    }

    private List<JsonObject> variants(JsonObject line) {
        List<JsonObject> v = new ArrayList<>();
        for (JsonElement e : line.getAsJsonArray("variants")) v.add(e.getAsJsonObject());
        return v;
    }

    private List<Integer> stopsOf(JsonObject variant) {
        List<Integer> l = new ArrayList<>();
        for (JsonElement e : variant.getAsJsonArray("stops")) l.add(e.getAsInt());
        return l;
    }

    private String dayType(LocalDate day) {
        DayOfWeek w = day.getDayOfWeek();
        return w == DayOfWeek.SUNDAY ? "Domingos y festivos" : w == DayOfWeek.SATURDAY ? "Sábados" : "Laborables";
    }

    /** Departure times from the first stop for a line on one day type. */
    private List<LocalTime> departures(JsonObject line, String dayType) {
        List<LocalTime> l = new ArrayList<>();
        for (JsonElement e : line.getAsJsonArray("timetable")) {
            JsonArray t = e.getAsJsonArray();
            if (!t.get(0).getAsString().equals(dayType)) continue;
            LocalTime last = LocalTime.parse(t.get(2).getAsString());
            for (LocalTime x = LocalTime.parse(t.get(1).getAsString()); !x.isAfter(last); x = x.plusMinutes(t.get(3).getAsInt())) {
                l.add(x);
                if (x.plusMinutes(t.get(3).getAsInt()).isBefore(x)) break;
            }
        }
        return l;
    }

    /** Minutes from the first stop of the variant to each of its stops (speed and dwell). */
    private int[] offsets(JsonObject variant) {
        List<Integer> st = stopsOf(variant);
        int[] o = new int[st.size()];
        double min = 0;
        for (int i = 1; i < st.size(); i++) {
            JsonObject a = stop(st.get(i - 1)), b = stop(st.get(i));
            min += meters(dbl(a, "lat"), dbl(a, "lon"), dbl(b, "lat"), dbl(b, "lon")) / 1000 / dbl(d, "kmPerHour") * 60 + 0.5;
            o[i] = (int) Math.round(min);
        }
        return o;
    }

    /** Passes of the variant at its index-th stop from `from` to `to`, by the timetable of each day. */
    private List<ZonedDateTime> passes(JsonObject line, JsonObject variant, int index, ZonedDateTime from, ZonedDateTime to) {
        int off = offsets(variant)[index];
        List<ZonedDateTime> l = new ArrayList<>();
        for (LocalDate day = from.toLocalDate().minusDays(1); !day.isAfter(to.toLocalDate()); day = day.plusDays(1))
            for (LocalTime t : departures(line, dayType(day))) {
                ZonedDateTime p = day.atTime(t).atZone(zone).plusMinutes(off);
                if (!p.isBefore(from) && !p.isAfter(to)) l.add(p);
            }
        return l;
    }

    private JsonObject arrivals(int code) {
        JsonObject stop = stop(code);
        if (stop == null) throw new Fail(404, err("404", "Parada desconocida"));
        ZonedDateTime now = now().withNano(0);
        List<Object[]> found = new ArrayList<>();
        for (JsonObject line : list("lines"))
            for (JsonObject v : variants(line)) {
                List<Integer> st = stopsOf(v);
                int i = st.indexOf(code);
                if (i < 0 || i == st.size() - 1) continue;
                List<ZonedDateTime> next = passes(line, v, i, now.minusSeconds(59), now.plusHours(24));
                if (next.isEmpty()) continue;
                long min = Math.max(0, Duration.between(now, next.get(0)).toMinutes());
                found.add(new Object[]{min, str(line, "number"), str(stop(st.get(st.size() - 1)), "name")});
            }
        found.sort(Comparator.comparingLong(o -> (Long) o[0]));
        JsonArray lines = new JsonArray();
        for (Object[] f : found)
            lines.add(obj("numero", f[1], "destino", f[2], "llegada", (Long) f[0] == 0 ? ">>" : f[0] + "min"));
        return obj("nombre", str(stop, "name"), "lineas", lines);
    }

    private JsonObject nearestStops(double lat, double lon, int dist, boolean prefixed) {
        List<Object[]> near = new ArrayList<>();
        for (JsonObject s : list("stops")) {
            double m = meters(lat, lon, dbl(s, "lat"), dbl(s, "lon"));
            if (m <= dist) near.add(new Object[]{m, s});
        }
        near.sort(Comparator.comparingDouble(o -> (Double) o[0]));
        JsonArray a = new JsonArray();
        for (Object[] n : near) a.add(stopEntry((JsonObject) n[1], prefixed));
        return obj("Respuesta", obj("Parada", a));
    }

    /** The jersey server numbers a stop "1" + its code (the app reads the text after the first 1). */
    private static JsonObject stopEntry(JsonObject s, boolean prefixed) {
        int n = prefixed ? Integer.parseInt("1" + num(s, "code")) : num(s, "code");
        return obj("Numero", n, "Lat", dbl(s, "lat"), "Nombre", str(s, "name"), "Lon", dbl(s, "lon"));
    }

    private JsonObject allStops() {
        JsonArray a = new JsonArray();
        for (JsonObject s : list("stops")) a.add(stopEntry(s, false));
        return obj("Respuesta", obj("Parada", a));
    }

    private JsonObject concessions() {
        JsonArray a = new JsonArray();
        for (JsonObject l : list("lines"))
            a.add(obj("Numero", str(l, "number"), "Comercial", str(l, "number"), "Nombre", str(l, "name"), "Color", str(l, "color")));
        return obj("Respuesta", obj("Concesiones", obj("Concesion", a)));
    }

    private static String rgb(String hex) {
        int c = Integer.parseInt(hex.substring(1), 16);
        return "rgb(" + (c >> 16 & 255) + ", " + (c >> 8 & 255) + ", " + (c & 255) + ")";
    }

    private static final String[] DAY_TYPES = {"Laborables", "Sábados", "Domingos y festivos"};

    /** staticapp {line}.json: nodes, variants with "lon,lat" polylines, stops by variant, schedule. */
    private JsonObject lineJson(String number) {
        JsonObject line = line(number);
        if (line == null) throw new Fail(404, err("404", "Línea desconocida"));
        JsonArray nodes = new JsonArray(), go = new JsonArray(), back = new JsonArray(), stops = new JsonArray(), schedule = new JsonArray();
        List<JsonObject> vs = variants(line);
        for (int k = 0; k < vs.size(); k++) {
            JsonObject v = vs.get(k);
            String type = String.valueOf(num(v, "code"));
            nodes.add(str(v, "node"));
            JsonArray poly = new JsonArray();
            for (int code : stopsOf(v)) {
                JsonObject s = stop(code);
                poly.add(dbl(s, "lon") + "," + dbl(s, "lat"));
                stops.add(obj("number", code, "name", str(s, "name"), "longitude", dbl(s, "lon"), "latitude", dbl(s, "lat"),
                        "node", str(v, "node"), "variants", GSON.toJsonTree(List.of(type))));
            }
            (k == 0 ? go : back).add(obj("type", type, "name", str(v, "name"), "color", rgb(str(line, "color")), "polyline", poly));
            for (String dt : DAY_TYPES)
                for (LocalTime t : departures(line, dt))
                    schedule.add(obj("node", str(v, "node"), "tipology", dt, "time", t.format(HM), "color", rgb(str(line, "color")), "variant", type));
        }
        return obj("line", str(line, "number"), "name", str(line, "name"), "color", rgb(str(line, "color")), "nodes", nodes,
                "variantsGo", go, "variantsBack", back, "stops", stops, "schedule", schedule);
    }

    private JsonArray variantsMap() {
        JsonArray a = new JsonArray();
        for (JsonObject line : list("lines")) {
            JsonArray nodes = new JsonArray();
            for (JsonObject v : variants(line))
                nodes.add(obj("name", str(v, "node"), "variantsScheduled", GSON.toJsonTree(List.of(obj("variantCode", num(v, "code"),
                        "scheduleType", GSON.toJsonTree(DAY_TYPES), "name", str(v, "name"), "color", str(line, "color"))))));
            a.add(obj("lineId", lineId(line), "lineName", str(line, "name"), "nodes", nodes));
        }
        return a;
    }

    private Object viajeros(Req r, String p) {
        String[] s = p.split("/");
        if (p.equals("obtenersaldo")) {
            for (JsonObject c : list("cards"))
                if (str(c, "codigo").equals(r.q("codigo")))
                    return obj("codigo", str(c, "codigo"), "saldo", money(num(c, "cents")), "fecha", str(c, "fecha"));
            throw new Fail(404, err("404", "Tarjeta desconocida"));
        }
        if (s[0].equals("paradacercanapordist") && s.length == 4)
            return nearestStops(Double.parseDouble(s[1]), Double.parseDouble(s[2]), Integer.parseInt(s[3]), true);
        if (p.equals("puntosventa")) return salePoints(r);
        if (!s[0].equals("lineas")) throw notFound(r);
        if (s.length == 1) return linesNear(Double.parseDouble(r.q("lat")), Double.parseDouble(r.q("lon")), Integer.parseInt(r.q("dist")));
        JsonObject line = line(s[1]);
        if (line == null) throw new Fail(404, err("404", "Línea desconocida"));
        if (s.length == 3 && s[2].equals("horariosweb")) return schedules(line);
        if (s.length == 2) return traced(line);
        throw notFound(r);
    }

    private JsonObject linesNear(double lat, double lon, int dist) {
        JsonArray a = new JsonArray();
        for (JsonObject line : list("lines")) {
            boolean near = false;
            for (JsonObject v : variants(line))
                for (int code : stopsOf(v)) {
                    JsonObject st = stop(code);
                    near |= meters(lat, lon, dbl(st, "lat"), dbl(st, "lon")) <= dist;
                }
            if (near) a.add(obj("NumeroLinea", str(line, "number"), "NombreLinea", str(line, "name"), "Comercial", str(line, "number"),
                    "Color", str(line, "color"), "Operadora", str(d, "operator")));
        }
        return obj("Lineas", a);
    }

    private JsonObject traced(JsonObject line) {
        JsonArray vs = new JsonArray();
        int pos = 0;
        for (JsonObject v : variants(line)) {
            JsonArray stops = new JsonArray(), points = new JsonArray();
            List<Integer> st = stopsOf(v);
            for (int i = 0; i < st.size(); i++) {
                JsonObject s = stop(st.get(i));
                stops.add(obj("Codigo", Integer.parseInt("1" + st.get(i)), "Latitud", dbl(s, "lat"), "Longitud", dbl(s, "lon"), "Orden", i + 1, "Descripcion", str(s, "name")));
                points.add(obj("Lat", dbl(s, "lat"), "Lon", dbl(s, "lon")));
            }
            vs.add(obj("Codigo", num(v, "code"), "Linea", lineId(line), "NombreVariante", str(v, "name"),
                    "Paradas", obj("Parada", stops), "Trazado", obj("pos", pos++, "Ruta", obj("Punto", points))));
        }
        return obj("Respuesta", obj("Variantes", obj("Variante", vs), "Nombre", lineId(line),
                "Comercial", str(line, "number"), "NomCon", str(line, "name")));
    }

    private JsonObject schedules(JsonObject line) {
        JsonArray h = new JsonArray();
        for (JsonObject v : variants(line)) {
            JsonArray stops = new JsonArray(), types = new JsonArray();
            for (int code : stopsOf(v))
                stops.add(obj("NombreParada", str(stop(code), "name"), "Tipo", GSON.toJsonTree(List.of(str(v, "name")))));
            int[] off = offsets(v);
            for (String dt : DAY_TYPES) {
                List<String> hours = new ArrayList<>();
                for (LocalTime t : departures(line, dt)) hours.add(t.format(HM));
                types.add(obj("Tipologia", dt, "Hora", GSON.toJsonTree(hours)));
            }
            JsonArray trip = new JsonArray();
            trip.add(obj("Tipo", str(v, "name"), "Color", str(line, "color"), "Observaciones", "Recorrido de " + off[off.length - 1] + " min"));
            h.add(obj("Linea_ID", str(line, "number"), "Nodo", str(v, "node"), "Aviso", "", "Observaciones", "",
                    "TiposTrayectos", trip, "ListaParadas", stops, "Tipologias", types));
        }
        return obj("Horarios", h);
    }

    private JsonObject salePoints(Req r) {
        double lat = Double.parseDouble(r.q("lat")), lon = Double.parseDouble(r.q("lon"));
        int dist = Integer.parseInt(r.q("dist"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : list("salePoints")) if (meters(lat, lon, dbl(s, "lat"), dbl(s, "lon")) <= dist) l.add(s);
        l.sort(Comparator.comparingDouble(s -> meters(lat, lon, dbl(s, "lat"), dbl(s, "lon"))));
        JsonArray a = new JsonArray();
        for (JsonObject s : l)
            a.add(obj("Nombre", str(s, "name"), "Lon", String.valueOf(dbl(s, "lon")), "Lat", String.valueOf(dbl(s, "lat")),
                    "Bnormal", str(s, "normal"), "Btsc", str(s, "tsc"), "Direccion", str(s, "address")));
        return obj("Puntos", a);
    }

    // ---- occupation, parkings, bikes, POIs, rates ------------------------------------------------

    /** A level 1..5 from the hour of day: peaks at 7-9, 13-15 and 18-20, quiet at night. */
    private static int level(ZonedDateTime t) {
        int h = t.getHour();
        int base = (h >= 7 && h <= 9) || (h >= 13 && h <= 15) || (h >= 18 && h <= 20) ? 4 : h >= 22 || h < 6 ? 1 : 2;
        return base + (t.getMinute() / 15) % 2;
    }

    private JsonArray busOccupation(Req r) {
        int code = Integer.parseInt(r.q("codParada"));
        ZonedDateTime from = LocalDateTime.parse(r.q("fechaHoraDesde"), ISO).atZone(ZoneOffset.UTC).withZoneSameInstant(zone);
        ZonedDateTime to = LocalDateTime.parse(r.q("fechaHoraHasta"), ISO).atZone(ZoneOffset.UTC).withZoneSameInstant(zone);
        if (!to.isAfter(from)) to = from.plusHours(1).minusSeconds(1);
        List<String> fields = r.q.getOrDefault("campos[]", List.of("fechaHoraLlegada", "codLinea", "ocupacionParada"));
        JsonArray a = new JsonArray();
        for (JsonObject line : list("lines"))
            for (JsonObject v : variants(line)) {
                int i = stopsOf(v).indexOf(code);
                if (i < 0) continue;
                for (ZonedDateTime p : passes(line, v, i, from, to)) {
                    String off = p.getOffset().getTotalSeconds() == 0 ? "+00" : String.format("+%02d", p.getOffset().getTotalSeconds() / 3600);
                    JsonObject o = new JsonObject();
                    if (fields.contains("fechaHoraLlegada")) o.addProperty("fechaHoraLlegada", p.format(YMD_HMS) + off);
                    if (fields.contains("codLinea")) o.addProperty("codLinea", str(line, "number"));
                    if (fields.contains("ocupacionParada")) o.addProperty("ocupacionParada", level(p));
                    a.add(o);
                }
            }
        return a;
    }

    private int freeLots(JsonObject p) {
        return num(p, "lots") * (6 - level(now())) / 6;
    }

    private JsonObject parking(JsonObject body) {
        String service = str(body, "servicio");
        if (str(body, "user") == null || str(body, "user").isEmpty())
            return obj("error", 3, "mensaje_error", "Usuario no válido", "filas", new JsonArray());
        if ("MostrarAparcamientos".equals(service)) {
            JsonArray a = new JsonArray();
            for (JsonObject p : list("parkings"))
                a.add(obj("idaparcamiento", num(p, "id"), "nombre", str(p, "name"), "nplazas", num(p, "lots"),
                        "pcoorx", String.valueOf(dbl(p, "lat")), "pcoory", String.valueOf(dbl(p, "lon")), "idgis", num(p, "idgis"), "numero", freeLots(p)));
            return obj("error", 0, "mensaje_error", "", "filas", a);
        }
        if ("OcupacionAparcamientos".equals(service)) {
            for (JsonObject p : list("parkings"))
                if (body.has("aparcamiento") && num(p, "id") == num(body, "aparcamiento")) {
                    JsonArray a = new JsonArray();
                    a.add(obj("idaparcamiento", num(p, "id"), "Fecha", stamp(), "Ocupacion", freeLots(p)));
                    return obj("error", 0, "mensaje_error", "", "ocupacion", a);
                }
            return obj("error", 2, "mensaje_error", "Aparcamiento desconocido", "ocupacion", new JsonArray());
        }
        return obj("error", 1, "mensaje_error", "Servicio desconocido: " + service);
    }

    private JsonObject bikes(Req r) {
        JsonArray places = new JsonArray();
        int total = 0;
        for (JsonObject b : list("bikes")) {
            int bikes = num(b, "bikes"), racks = num(b, "racks");
            total += bikes;
            places.add(obj("uid", num(b, "uid"), "lat", dbl(b, "lat"), "lng", dbl(b, "lon"), "name", str(b, "name"),
                    "bikes_available_to_rent", bikes, "bike_racks", racks, "free_racks", racks - bikes, "bike", false,
                    "address", str(b, "name"), "spot", true, "number", num(b, "number"), "booked_bikes", 0, "bikes", bikes,
                    "special_racks", 0, "free_special_racks", 0, "maintenance", false, "terminal_type", "sign",
                    "bike_numbers", new JsonArray(), "bike_types", obj("150", bikes), "place_type", "0", "rack_locks", true));
        }
        JsonArray cities = new JsonArray();
        if ("408".equals(r.q("city")))
            cities.add(obj("uid", 408, "lat", 28.1235, "lng", -15.4363, "zoom", 13, "maps_icon", "", "alias", "laspalmas", "break", false,
                    "name", "Las Palmas de Gran Canaria", "num_places", places.size(), "refresh_rate", "10000", "booked_bikes", 0,
                    "set_point_bikes", 0, "available_bikes", total, "return_to_official_only", true, "website", "", "places", places));
        JsonArray countries = new JsonArray();
        countries.add(obj("lat", 28.1235, "lng", -15.4363, "zoom", 13, "name", "Sitycleta", "hotline", "", "domain", "lp",
                "language", "es", "email", "", "timezone", str(d, "zone"), "currency", "EUR", "country_calling_code", "+34",
                "system_operator_address", "", "country", "ES", "country_name", "Spain", "terms", "", "policy", "", "website", "",
                "show_bike_types", false, "show_bike_type_groups", false, "show_free_racks", true, "booked_bikes", 0, "set_point_bikes", 0,
                "available_bikes", total, "capped_available_bikes", false, "no_registration", false, "pricing", "", "vat", "7",
                "faq_url", "", "store_uri_android", "", "store_uri_ios", "", "cities", cities));
        return obj("countries", countries);
    }

    private JsonArray pois(Req r) {
        JsonArray a = new JsonArray();
        int i = 0;
        for (JsonObject p : list("pois"))
            a.add(obj("name", str(p, "name"), "description", str(p, "description"), "web", str(p, "web"), "address", str(p, "address"),
                    "coordinates", obj("latitude", String.valueOf(dbl(p, "lat")), "longitude", String.valueOf(dbl(p, "lon"))),
                    "contact", obj("phone", str(p, "phone"), "email", str(p, "email")), "price", str(p, "price"),
                    "imageUrl", r.base + "/img/poi-" + (++i) + ".png", "schedule", str(p, "schedule"), "lines", p.get("lines")));
        return a;
    }

    private JsonArray rates(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject t : list("rates"))
            a.add(obj("id", str(t, "id"), "nombre_es", str(t, "es"), "nombre_en", str(t, "en"), "importe", str(t, "amount"),
                    "importeinfoextra_es", "", "importeinfoextra_en", "", "viajes_es", str(t, "travels"), "viajes_en", str(t, "travels"),
                    "recargaminima", str(t, "min"), "recargamaxima", str(t, "max"), "pvptarjeta", str(t, "card"),
                    "info_es", str(t, "info_es"), "info_en", str(t, "info_en"), "infoampliada_es", str(t, "info_es"),
                    "infoampliada_en", str(t, "info_en"), "url", r.base + "/transit/tarifas/" + str(t, "id"),
                    "ruta_imagen", r.base + "/img/rate-" + str(t, "id") + ".png", "activo", 1));
        return a;
    }

    /** A small PNG: a disc in a colour taken from the name, on white. */
    private static Resp png(String name) {
        int c = 0x404040 | (name.hashCode() & 0x7F7F7F);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++)
            for (int x = 0; x < 64; x++)
                img.setRGB(x, y, (x - 32) * (x - 32) + (y - 32) * (y - 32) < 28 * 28 ? c : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Resp(200, "image/png", out.toByteArray());
    }

    // ---- RSS -------------------------------------------------------------------------------------

    private static String x(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Resp rss(String items) {
        return text(200, "application/rss+xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\">\n<channel>\n"
                + "<title>MiLinea</title>\n<link>https://transit.example/</link>\n<description>MiLinea</description>\n"
                + items + "</channel>\n</rss>\n");
    }

    private String notices() {
        StringBuilder b = new StringBuilder();
        for (JsonObject n : list("notices"))
            b.append("<item><title>").append(x(str(n, "title"))).append("</title><pubDate>").append(str(n, "date"))
                    .append("</pubDate><description>").append(x(str(n, "text"))).append("</description><comments>Líneas afectadas: ")
                    .append(str(n, "lines")).append("</comments></item>\n");
        return b.toString();
    }

    private String news() {
        StringBuilder b = new StringBuilder();
        int i = 0;
        for (JsonObject n : list("news"))
            b.append("<item><title>").append(x(str(n, "title"))).append("</title><pubDate>").append(str(n, "date"))
                    .append("</pubDate><link>https://transit.example/noticias/").append(++i).append("</link><description>")
                    .append(x(str(n, "text"))).append("</description></item>\n");
        return b.toString();
    }

    private String faq() {
        StringBuilder b = new StringBuilder();
        for (JsonObject n : list("faq"))
            b.append("<item><pregunta>").append(x(str(n, "q"))).append("</pregunta><respuesta>").append(x(str(n, "a")))
                    .append("</respuesta></item>\n");
        return b.toString();
    }

    // ---- places and directions -------------------------------------------------------------------

    private static String fold(String s) {
        return Normalizer.normalize(s == null ? "" : s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private JsonArray places(String query) {
        JsonArray a = new JsonArray();
        String q = fold(query).trim();
        if (q.isEmpty()) return a;
        for (JsonObject p : list("places"))
            if (fold(str(p, "primaryText")).contains(q) || fold(str(p, "secondaryText")).contains(q)) a.add(p);
        return a;
    }

    /** "place_id:ID" (from the places list) or "lat,lon" -> {lat, lon, name}. */
    private Object[] point(String s) {
        if (s == null || s.isEmpty()) throw new Fail(400, obj("routes", new JsonArray(), "status", "INVALID_REQUEST"));
        if (s.startsWith("place_id:")) {
            for (JsonObject p : list("places"))
                if (str(p, "placeId").equals(s.substring(9))) return new Object[]{dbl(p, "lat"), dbl(p, "lon"), str(p, "primaryText")};
            throw new Fail(200, obj("routes", new JsonArray(), "status", "NOT_FOUND"));
        }
        String[] ll = s.split(",");
        return new Object[]{Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim()), s};
    }

    private static JsonObject loc(double lat, double lon) {
        return obj("lat", lat, "lng", lon);
    }

    private JsonObject time(ZonedDateTime t) {
        return obj("text", t.format(HM), "time_zone", zone.getId(), "value", t.toEpochSecond());
    }

    private static JsonObject dist(double m) {
        return obj("text", m >= 1000 ? String.format(Locale.ROOT, "%.1f km", m / 1000) : Math.round(m) + " m", "value", Math.round(m));
    }

    private static JsonObject dur(long s) {
        return obj("text", Math.max(1, Math.round(s / 60.0)) + " min", "value", s);
    }

    /** Google's encoded polyline format. */
    private static String encode(List<double[]> pts) {
        StringBuilder b = new StringBuilder();
        long pl = 0, pn = 0;
        for (double[] p : pts) {
            long la = Math.round(p[0] * 1e5), lo = Math.round(p[1] * 1e5);
            for (long v : new long[]{la - pl, lo - pn}) {
                v = v < 0 ? ~(v << 1) : v << 1;
                while (v >= 0x20) {
                    b.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                b.append((char) (v + 63));
            }
            pl = la;
            pn = lo;
        }
        return b.toString();
    }

    private JsonObject step(String mode, String text, double[] a, double[] b, List<double[]> pts, double m, long s) {
        return obj("travel_mode", mode, "html_instructions", text, "start_location", loc(a[0], a[1]), "end_location", loc(b[0], b[1]),
                "polyline", obj("points", encode(pts)), "distance", dist(m), "duration", dur(s));
    }

    private static final double WALK_MPS = 1.3;

    /** Walk to a stop, one bus leg on a line that serves stops near both ends, walk to the end. */
    private JsonObject directions(Req r) {
        // Only origin and destination are read; the public Directions API also needs a key and
        // honours mode, departure_time, alternatives and language, which are ignored here.
        Object[] o = point(r.q("origin")), e = point(r.q("destination"));
        double[] from = {(Double) o[0], (Double) o[1]}, to = {(Double) e[0], (Double) e[1]};
        ZonedDateTime now = now().withNano(0);
        List<Object[]> options = new ArrayList<>();
        for (JsonObject line : list("lines")) {
            Object[] best = null;
            for (JsonObject v : variants(line)) {
                List<Integer> st = stopsOf(v);
                for (int i = 0; i < st.size(); i++)
                    for (int j = i + 1; j < st.size(); j++) {
                        JsonObject a = stop(st.get(i)), b = stop(st.get(j));
                        double w1 = meters(from[0], from[1], dbl(a, "lat"), dbl(a, "lon")), w2 = meters(dbl(b, "lat"), dbl(b, "lon"), to[0], to[1]);
                        if (w1 + w2 > 2500 || (best != null && (Double) best[0] <= w1 + w2)) continue;
                        best = new Object[]{w1 + w2, v, i, j, w1, w2};
                    }
            }
            if (best == null) continue;
            JsonObject v = (JsonObject) best[1];
            int i = (Integer) best[2], j = (Integer) best[3];
            double w1 = (Double) best[4], w2 = (Double) best[5];
            ZonedDateTime atStop = now.plusSeconds(Math.round(w1 / WALK_MPS));
            List<ZonedDateTime> next = passes(line, v, i, atStop, atStop.plusHours(24));
            if (next.isEmpty()) continue;
            int[] off = offsets(v);
            ZonedDateTime board = next.get(0), alight = board.plusMinutes(off[j] - off[i]);
            options.add(new Object[]{alight.plusSeconds(Math.round(w2 / WALK_MPS)), line, v, i, j, w1, w2, board, alight});
        }
        options.sort(Comparator.comparing(x -> (ZonedDateTime) x[0]));
        JsonArray routes = new JsonArray();
        // Up to three routes come back every time; the public API returns one unless
        // alternatives=true is asked for.
        for (Object[] x : options.subList(0, Math.min(3, options.size()))) {
            JsonObject line = (JsonObject) x[1], v = (JsonObject) x[2];
            List<Integer> st = stopsOf(v);
            int i = (Integer) x[3], j = (Integer) x[4];
            double w1 = (Double) x[5], w2 = (Double) x[6];
            ZonedDateTime board = (ZonedDateTime) x[7], alight = (ZonedDateTime) x[8], arrive = (ZonedDateTime) x[0];
            JsonObject a = stop(st.get(i)), b = stop(st.get(j));
            double[] pa = {dbl(a, "lat"), dbl(a, "lon")}, pb = {dbl(b, "lat"), dbl(b, "lon")};
            List<double[]> busPts = new ArrayList<>();
            double busM = 0;
            for (int k = i; k <= j; k++) {
                JsonObject s = stop(st.get(k));
                if (k > i) busM += meters(busPts.get(busPts.size() - 1)[0], busPts.get(busPts.size() - 1)[1], dbl(s, "lat"), dbl(s, "lon"));
                busPts.add(new double[]{dbl(s, "lat"), dbl(s, "lon")});
            }
            JsonArray steps = new JsonArray();
            steps.add(step("WALKING", "Camina hasta " + str(a, "name"), from, pa, List.of(from, pa), w1, Math.round(w1 / WALK_MPS)));
            JsonObject bus = step("TRANSIT", "Guagua hacia " + str(stop(st.get(st.size() - 1)), "name"), pa, pb, busPts, busM,
                    Duration.between(board, alight).getSeconds());
            bus.add("transit_details", obj("arrival_stop", obj("location", loc(pb[0], pb[1]), "name", str(b, "name")),
                    "arrival_time", time(alight), "departure_stop", obj("location", loc(pa[0], pa[1]), "name", str(a, "name")),
                    "departure_time", time(board), "headsign", str(stop(st.get(st.size() - 1)), "name"), "num_stops", j - i,
                    "line", obj("agencies", GSON.toJsonTree(List.of(obj("name", str(d, "operator")))), "color", str(line, "color"),
                            "name", str(line, "name"), "short_name", str(line, "number"), "text_color", "#000000",
                            "vehicle", obj("name", "Autobús", "type", "BUS"))));
            steps.add(bus);
            steps.add(step("WALKING", "Camina hasta " + e[2], pb, to, List.of(pb, to), w2, Math.round(w2 / WALK_MPS)));
            List<double[]> all = new ArrayList<>(List.of(from));
            all.addAll(busPts);
            all.add(to);
            JsonObject leg = obj("arrival_time", time(arrive), "departure_time", time(now), "distance", dist(w1 + busM + w2),
                    "duration", dur(Duration.between(now, arrive).getSeconds()), "start_address", o[2], "end_address", e[2],
                    "start_location", loc(from[0], from[1]), "end_location", loc(to[0], to[1]), "steps", steps);
            // These bounds span only origin and destination; in the public API they bound the
            // whole overview polyline, bus stops included.
            routes.add(obj("bounds", obj("northeast", loc(Math.max(from[0], to[0]), Math.max(from[1], to[1])),
                            "southwest", loc(Math.min(from[0], to[0]), Math.min(from[1], to[1]))),
                    "copyrights", "", "legs", GSON.toJsonTree(List.of(leg)), "overview_polyline", obj("points", encode(all)),
                    "summary", "", "warnings", new JsonArray()));
        }
        // geocoded_waypoints stays empty; the public API lists one geocoding result per waypoint.
        return obj("geocoded_waypoints", new JsonArray(), "routes", routes, "status", routes.size() == 0 ? "ZERO_RESULTS" : "OK");
    }

    // ---- accounts, titles, tickets ---------------------------------------------------------------

    private JsonObject userByEmail(String email) {
        for (JsonObject u : list("users")) if (str(u, "email").equalsIgnoreCase(String.valueOf(email))) return u;
        return null;
    }

    private JsonObject userById(int id) {
        for (JsonObject u : list("users")) if (num(u, "userID") == id) return u;
        return null;
    }

    /** The user of the request's token; 401 when the token is unknown or belongs to another user. */
    private JsonObject auth(Req r, Object userID) {
        Integer id = tokens.get(r.q("token"));
        JsonObject u = id == null ? null : userById(id);
        if (u == null || !u.get("verified").getAsBoolean() || !u.get("active").getAsBoolean()
                || (userID != null && !String.valueOf(id).equals(String.valueOf(userID))))
            throw new Fail(401, err("401", "Sesión no válida."));
        return u;
    }

    private JsonObject title(int id, JsonObject user) {
        for (JsonObject t : list("titles"))
            if (num(t, "tituloAdquiridoID") == id && (user == null || num(t, "userID") == num(user, "userID"))) return t;
        return null;
    }

    private JsonObject titleType(int id) {
        for (JsonObject t : list("titleTypes")) if (num(t, "tituloID") == id) return t;
        return null;
    }

    private JsonObject titleJson(JsonObject t) {
        JsonObject type = titleType(num(t, "tituloID"));
        return obj("tituloAdquiridoID", num(t, "tituloAdquiridoID"), "tituloID", num(t, "tituloID"), "nombre", str(type, "nombre"),
                "PreciosRecargas", type.get("PreciosRecargas"), "precioTicket", str(type, "precioTicket"), "tarjeta_tipo", str(type, "tarjeta_tipo"));
    }

    private int nextId(String list, String key, int first) {
        int max = first - 1;
        for (JsonObject o : list(list)) max = Math.max(max, num(o, key));
        return max + 1;
    }

    private String newCode(JsonObject u) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        u.addProperty("code", code);
        System.out.println("[backend] verification code for " + str(u, "email") + ": " + code);
        return code;
    }

    private static final String[] PROFILE = {"nombre", "apellido1", "apellido2", "fecha_nacimiento", "direccion", "codigo_postal", "telefono"};

    private Object sign(Req r, String p) {
        String[] s = p.split("/");
        String accion = r.q("accion");
        boolean post = r.method.equals("POST"), put = r.method.equals("PUT"), get = r.method.equals("GET");
        if (post && p.equals("sesiones")) {
            JsonObject b = r.json();
            if ("logout".equals(accion)) {
                auth(r, str(b, "userID"));
                tokens.remove(r.q("token"));
                return obj("estado", "200", "mensaje", "Sesión cerrada.");
            }
            JsonObject u = userByEmail(str(b, "email"));
            boolean ok = u != null && str(u, "clave").equals(str(b, "clave"));
            if ("login".equals(accion)) {
                if (!ok) throw new Fail(400, err("602", "Usuario o contraseña incorrectos."));
                if (!u.get("verified").getAsBoolean()) throw new Fail(400, err("605", "Debe verificar su cuenta."));
                if (!u.get("active").getAsBoolean()) throw new Fail(400, err("608", "Cuenta desactivada."));
                String token = UUID.randomUUID().toString();
                tokens.put(token, num(u, "userID"));
                return obj("userID", String.valueOf(num(u, "userID")), "access_token", token, "token_type", "Bearer", "expires_in", "86400");
            }
            if ("reactivar".equals(accion)) {
                if (!ok) throw new Fail(400, err("602", "Usuario o contraseña incorrectos."));
                u.addProperty("active", true);
                return obj("estado", "200", "mensaje", "Cuenta reactivada.");
            }
            if ("baja".equals(accion)) {
                JsonObject me = auth(r, str(b, "userID"));
                if (!ok || u != me) throw new Fail(400, err("602", "Usuario o contraseña incorrectos."));
                d.getAsJsonArray("users").remove(me);
                for (JsonObject t : list("titles")) if (num(t, "userID") == num(me, "userID")) d.getAsJsonArray("titles").remove(t);
                tokens.values().removeIf(id -> id == num(me, "userID"));
                return obj("estado", "200", "mensaje", "Cuenta eliminada.");
            }
        }
        if (post && p.equals("usuarios")) {
            JsonObject b = r.json();
            if (accion == null) {
                if (str(b, "email") == null || str(b, "clave") == null) throw new Fail(400, err("601", "Faltan datos."));
                if (userByEmail(str(b, "email")) != null) throw new Fail(400, err("601", "El usuario ya existe."));
                JsonObject u = obj("userID", nextId("users", "userID", 1001), "email", str(b, "email"), "clave", str(b, "clave"),
                        "nif", str(b, "nif") == null ? "" : str(b, "nif"), "verified", false, "active", true);
                for (String k : PROFILE) u.addProperty(k, str(b, k) == null ? "" : str(b, k));
                newCode(u);
                d.getAsJsonArray("users").add(u);
                String token = UUID.randomUUID().toString();
                tokens.put(token, num(u, "userID"));
                return obj("userID", String.valueOf(num(u, "userID")), "access_token", token, "token_type", "Bearer", "expires_in", "86400");
            }
            JsonObject u = userByEmail(str(b, "email"));
            if (u == null) throw new Fail(400, err("602", "Usuario desconocido."));
            switch (accion) {
                case "reenviar_clave_verificacion":
                    if (u.get("verified").getAsBoolean()) throw new Fail(400, err("606", "La cuenta ya está verificada."));
                    newCode(u);
                    return obj("estado", "200", "mensaje", "Código enviado.");
                case "generar_clave_nueva":
                    String pw = UUID.randomUUID().toString().substring(0, 8);
                    newPasswords.put(str(u, "email"), pw);
                    u.addProperty("clave", sha1(pw));
                    System.out.println("[backend] new password for " + str(u, "email") + ": " + pw);
                    return obj("estado", "200", "mensaje", "Contraseña enviada.");
                case "verificar":
                    if (!str(u, "clave").equals(str(b, "clave")) || !u.has("code") || !str(u, "code").equals(str(b, "clave_verificacion")))
                        throw new Fail(400, err("606", "Código de verificación incorrecto."));
                    u.addProperty("verified", true);
                    u.remove("code");
                    return obj("estado", "200", "mensaje", "Cuenta verificada.");
                default:
            }
        }
        if (s.length == 3 && s[0].equals("usuarios")) {
            if (s[1].isEmpty()) throw notFound(r); // no user id in the path: no resource matches
            JsonObject u = auth(r, s[1]);
            if (get && s[2].equals("perfil")) {
                JsonObject o = obj("userID", num(u, "userID"), "nif", str(u, "nif"));
                for (String k : PROFILE) o.addProperty(k, str(u, k));
                return o;
            }
            if (put && s[2].equals("perfil")) {
                JsonObject b = r.json();
                for (String k : PROFILE) if (str(b, k) != null) u.addProperty(k, str(b, k));
                return obj("estado", "200", "mensaje", "Perfil guardado.");
            }
            if (put && s[2].equals("clave")) {
                JsonObject b = r.json();
                if (!str(u, "clave").equals(str(b, "clave"))) throw new Fail(400, err("607", "La contraseña actual no es correcta."));
                u.addProperty("clave", str(b, "clave_nueva"));
                return obj("estado", "200", "mensaje", "Contraseña cambiada.");
            }
            if (get && s[2].equals("saldo")) {
                JsonObject t = title(Integer.parseInt(r.q("tituloAdquiridoID")), u);
                if (t == null) throw new Fail(400, err("603", "Título desconocido."));
                int price = cents(str(titleType(num(t, "tituloID")), "precioTicket"));
                return obj("saldo", money(num(t, "cents")), "viajes", String.valueOf(num(t, "cents") / price));
            }
        }
        if (get && p.equals("titulos/adquiridos")) {
            JsonObject u = auth(r, r.q("userID"));
            JsonArray a = new JsonArray();
            for (JsonObject t : list("titles")) if (num(t, "userID") == num(u, "userID")) a.add(titleJson(t));
            return obj("Titulos", a);
        }
        if (post && p.equals("titulos/adquirir")) {
            JsonObject b = r.json();
            JsonObject u = auth(r, str(b, "userID"));
            JsonObject type = titleType(num(b, "tituloID"));
            if (type == null) throw new Fail(400, obj("codigo", 604, "mensaje", "Título desconocido."));
            for (JsonObject t : list("titles"))
                if (num(t, "userID") == num(u, "userID") && num(t, "tituloID") == num(type, "tituloID"))
                    return withCode(titleJson(t), "El título ya estaba adquirido.");
            JsonObject t = obj("tituloAdquiridoID", nextId("titles", "tituloAdquiridoID", 5001), "userID", num(u, "userID"),
                    "tituloID", num(type, "tituloID"), "cents", 0);
            d.getAsJsonArray("titles").add(t);
            return withCode(titleJson(t), "Título adquirido.");
        }
        if (s.length == 3 && s[0].equals("traspaso") && post) return transfer(r, s[1]);
        if (s.length == 4 && s[0].equals("traspaso") && s[1].equals("historico") && get) return transfers(auth(r, s[2]));
        if (get && p.equals("recargas/movimientos")) {
            JsonObject u = auth(r, r.q("userID"));
            List<JsonObject> l = topUps(title(Integer.parseInt(r.q("tituloAdquiridoID")), u));
            JsonArray a = new JsonArray();
            for (JsonObject t : l) a.add(topUpJson(t, YMD_HMS));
            return obj("Movimientos", a, "numero_paginas", l.isEmpty() ? 0 : 1);
        }
        if (s[0].equals("tickets")) return tickets(r, p);
        throw notFound(r);
    }

    private static JsonObject withCode(JsonObject o, String message) {
        o.addProperty("codigo", 200);
        o.addProperty("mensaje", message);
        return o;
    }

    private JsonObject transfer(Req r, String userID) {
        JsonObject u = auth(r, userID), b = r.json();
        JsonObject from = title(num(b, "tituloAdquiridoID"), u);
        if (from == null) throw new Fail(400, obj("codigo", 603, "mensaje", "Título desconocido."));
        String to = str(b, "dni_receptor");
        JsonObject dest = null, target = null;
        for (JsonObject o : list("users"))
            if (o != u && (to.equalsIgnoreCase(str(o, "nif")) || to.equals(str(o, "telefono")))) dest = o;
        if (dest != null)
            for (JsonObject t : list("titles")) if (num(t, "userID") == num(dest, "userID") && target == null) target = t;
        if (target == null) throw new Fail(400, obj("codigo", 602, "mensaje", "Receptor no encontrado."));
        int amount = cents(str(b, "saldo"));
        if (amount <= 0) throw new Fail(400, obj("codigo", 601, "mensaje", "Importe no válido."));
        if (num(from, "cents") < amount) throw new Fail(400, obj("codigo", 609, "mensaje", "Saldo insuficiente."));
        from.addProperty("cents", num(from, "cents") - amount);
        target.addProperty("cents", num(target, "cents") + amount);
        d.getAsJsonArray("transfers").add(obj("idTransaccion", nextId("transfers", "idTransaccion", 1), "fecha", stamp(), "cents", amount,
                "from", num(u, "userID"), "to", num(dest, "userID")));
        return obj("codigo", 200, "mensaje", "Traspaso realizado.");
    }

    private JsonObject transfers(JsonObject u) {
        JsonArray a = new JsonArray();
        List<JsonObject> l = list("transfers");
        l.sort(Comparator.comparing((JsonObject t) -> str(t, "fecha")).reversed());
        for (JsonObject t : l) {
            boolean out = num(t, "from") == num(u, "userID");
            if (!out && num(t, "to") != num(u, "userID")) continue;
            JsonObject other = userById(num(t, out ? "to" : "from"));
            a.add(obj("idTransaccion", num(t, "idTransaccion"), "fecha", str(t, "fecha"), "importe", money(out ? -num(t, "cents") : num(t, "cents")),
                    "usuario", other == null ? "" : str(other, "email"), "colorFondo", out ? "#FDE8E8" : "#E8F5E9", "colorTexto", out ? "#C62828" : "#2E7D32"));
        }
        return obj("Movimientos", a);
    }

    private List<JsonObject> topUps(JsonObject title) {
        List<JsonObject> l = new ArrayList<>();
        if (title != null)
            for (JsonObject t : list("topUps")) if (num(t, "tituloAdquiridoID") == num(title, "tituloAdquiridoID")) l.add(t);
        l.sort(Comparator.comparing((JsonObject t) -> str(t, "fecha")).reversed());
        return l;
    }

    private JsonObject topUpJson(JsonObject t, DateTimeFormatter f) {
        return obj("pedidoID", str(t, "pedidoID"), "fecha", parseStamp(str(t, "fecha")).format(f), "importe", money(num(t, "cents")),
                "estado", str(t, "estado"), "textoErrorRedsys", "");
    }

    /** wspublic consulta_movimientos_tarjeta: "VLPA-<title>" -> paged top-ups, "VLIVE-<card>" -> validations. */
    private Object cardMovements(JsonObject b) {
        String card = String.valueOf(str(b, "tarjeta"));
        int size = Math.max(1, num(b, "movimientos")), page = Math.max(1, num(b, "pagina"));
        if (card.startsWith("VLIVE-")) {
            JsonArray a = new JsonArray();
            for (JsonObject c : list("touristCards"))
                if (str(c, "id").equals(card.substring(6))) {
                    JsonArray v = c.getAsJsonArray("validations");
                    for (int i = (page - 1) * size; i < Math.min(v.size(), page * size); i++) a.add(v.get(i));
                }
            return a;
        }
        JsonObject title = null;
        if (card.startsWith("VLPA-") && card.substring(5).matches("\\d+")) title = title(Integer.parseInt(card.substring(5)), null);
        List<JsonObject> l = topUps(title);
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(l.size(), page * size); i++) a.add(topUpJson(l.get(i), DMY_HM));
        return obj("Movimientos", a, "numero_paginas", (l.size() + size - 1) / size);
    }

    private int ticketState(JsonObject t) {
        if (str(t, "fecha_uso") != null) return 2;
        return now().isBefore(parseStamp(str(t, "fecha_activacion")).plusSeconds(num(d, "ticketSeconds"))) ? 1 : 3;
    }

    private String qr(JsonObject t) {
        return "QR-" + num(t, "ticketID") + "-" + Long.toHexString(random.nextLong() & 0xffffffffL);
    }

    private Object tickets(Req r, String p) {
        JsonObject u = auth(r, r.q("userID"));
        int seconds = num(d, "ticketSeconds");
        if (r.method.equals("GET") && p.equals("tickets/movimientos")) {
            String states = r.q("estados"), title = r.q("tituloAdquiridoID");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : list("tickets"))
                if (num(t, "userID") == num(u, "userID") && (title == null || title.equals(str(t, "tituloAdquiridoID")))
                        && (states == null || states.isEmpty() || List.of(states.split(",")).contains(String.valueOf(ticketState(t)))))
                    l.add(t);
            l.sort(Comparator.comparing((JsonObject t) -> str(t, "fecha_compra")).reversed());
            JsonArray a = new JsonArray();
            for (JsonObject t : l)
                a.add(obj("ticketID", num(t, "ticketID"), "fecha_compra", str(t, "fecha_compra"), "fecha_uso", str(t, "fecha_uso"),
                        "estado_ticket", ticketState(t), "precio", money(num(t, "cents")), "tiempo_limite", seconds, "comercialConcesion", str(t, "line")));
            return obj("Movimientos", a);
        }
        if (r.method.equals("POST") && p.equals("tickets/generar")) {
            JsonObject b = r.json();
            if (num(b, "userID") != num(u, "userID")) throw new Fail(400, err("600", "Usuario no válido."));
            JsonObject title = b.has("tituloAdquiridoID") ? title(num(b, "tituloAdquiridoID"), u) : null;
            if (title == null) throw new Fail(400, err("603", "Título no válido."));
            int price = cents(str(titleType(num(title, "tituloID")), "precioTicket"));
            if (num(title, "cents") < price) throw new Fail(400, err("609", "Saldo insuficiente."));
            title.addProperty("cents", num(title, "cents") - price);
            JsonObject t = obj("ticketID", nextId("tickets", "ticketID", 7001), "userID", num(u, "userID"),
                    "tituloAdquiridoID", num(title, "tituloAdquiridoID"), "fecha_compra", stamp(), "fecha_activacion", stamp(), "cents", price, "line", "");
            t.addProperty("qr", qr(t));
            d.getAsJsonArray("tickets").add(t);
            return obj("qr", str(t, "qr"), "tiempo_limite", seconds, "fecha_activacion", str(t, "fecha_activacion"), "fecha_servidor", stamp(),
                    "ticketID", num(t, "ticketID"), "saldo", money(num(title, "cents")), "precio", money(price));
        }
        JsonObject t = null;
        for (JsonObject x : list("tickets"))
            if (r.q("ticketID") != null && num(x, "ticketID") == Integer.parseInt(r.q("ticketID")) && num(x, "userID") == num(u, "userID")) t = x;
        if (t == null) throw new Fail(400, err("604", "Ticket no encontrado."));
        if (r.method.equals("PUT") && p.equals("tickets/activar")) {
            int state = ticketState(t);
            if (state == 1) throw new Fail(400, err("610", "El ticket ya está activo."));
            if (state == 2) throw new Fail(400, err("606", "El ticket ya se ha usado."));
            t.addProperty("fecha_activacion", stamp());
            t.addProperty("qr", qr(t));
            return obj("qr", str(t, "qr"), "tiempo_limite", seconds, "fecha_activacion", str(t, "fecha_activacion"), "fecha_servidor", stamp());
        }
        if (r.method.equals("GET") && p.equals("tickets/obtener")) {
            JsonObject type = titleType(num(title(num(t, "tituloAdquiridoID"), null), "tituloID"));
            return obj("qr", str(t, "qr"), "comercialConcesion", str(t, "line"), "colorConcesion", "", "fecha_anulacion", null,
                    "tipoTitulo", str(type, "nombre"), "tiempo_limite", seconds, "vehiculo", "", "estado_ticket", ticketState(t),
                    "conductor", "", "version", 1, "fecha_servidor", stamp(), "textoColorConcesion", "", "fecha_uso", str(t, "fecha_uso"),
                    "precio", money(num(t, "cents")), "codigoTitulo", String.valueOf(num(type, "tituloID")), "fecha_activacion", str(t, "fecha_activacion"),
                    "fecha_compra", str(t, "fecha_compra"), "ticketID", num(t, "ticketID"), "transbordo", 0, "tipo_operacion", 1);
        }
        throw notFound(r);
    }

    // ---- payment pages (billing) -----------------------------------------------------------------

    private Object payment(Req r, String suffix) {
        if (r.method.equals("POST") && suffix.isEmpty()) {
            Map<String, List<String>> f = new HashMap<>();
            parseQuery(r.body, f);
            String next = r.base + PAY + "-error?motivo=pago-no-realizado";
            if (paymentsPaid) next = r.base + PAY + paid(f);
            Resp resp = text(303, "text/html", "<html><body><a href=\"" + next + "\">" + next + "</a></body></html>");
            resp.location = next;
            return resp;
        }
        if (suffix.equals("-error"))
            return text(200, "text/html", "<html><body><h1>Pago no realizado</h1><p>No se ha realizado ningún cargo.</p></body></html>");
        if (suffix.equals("-fin")) {
            String card = r.q("tarjeta");
            String body = card == null ? "" : "<span id=\"qrdata\">VLIVE-" + card + "</span><span id=\"qrnumber\">" + card + "</span>";
            return text(200, "text/html", "<html><body><h1>Pago realizado</h1>" + body + "</body></html>");
        }
        throw notFound(r);
    }

    /** Only reached when a test set {@link #paymentsPaid}: credits the top-up or issues the tourist card. */
    private String paid(Map<String, List<String>> f) {
        String type = f.containsKey("tarjeta_tipo") ? f.get("tarjeta_tipo").get(0) : "";
        int amount = cents(f.get("amount").get(0));
        if (type.equals("VLIVE")) {
            String id = String.valueOf(70001 + d.getAsJsonArray("touristCards").size());
            d.getAsJsonArray("touristCards").add(obj("id", id, "validations", new JsonArray()));
            return "-fin?tarjeta=" + URLEncoder.encode(id, StandardCharsets.UTF_8);
        }
        JsonObject title = title(Integer.parseInt(f.get("tarjetanumero").get(0).replaceAll("\\D", "")), null);
        if (title == null) return "-error?motivo=tarjeta-desconocida";
        title.addProperty("cents", num(title, "cents") + amount);
        d.getAsJsonArray("topUps").add(obj("tituloAdquiridoID", num(title, "tituloAdquiridoID"),
                "pedidoID", now().format(DateTimeFormatter.ofPattern("yyMMddHHmmss")), "fecha", stamp(), "cents", amount, "estado", "0"));
        return "-fin";
    }
}
