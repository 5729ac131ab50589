/*
 * STAND-IN for the shop's REST server (http://newapi.storefront.example/api/), which can't be had here.
 *
 * A small working replacement: it serves the endpoints of com.zenrelin's RetrofitInterface that the app
 * calls, from the seed data file /standin/seed.json (stubs/standin/seed.json), keeps every change in
 * memory while it runs and computes each reply from that data (ShopApi). It also serves by URL what the
 * app loads from it: product images and menu icons (placeholder files in stubs/standin/seed/), an HTML
 * invoice page per order and the menu's web page. An OTP that the real server would send by SMS is
 * printed on the console instead.
 *
 * HTTP: 127.0.0.1:80. Runs of the app map newapi.storefront.example (and localhost) to 127.0.0.1 with
 * -Djdk.net.hosts.file=<hosts file>.
 * FTP: 127.0.0.1:21 (org.apache.ftpserver:ftpserver-core), one user and folder, as reported by
 * Product/GetImageFtPDetails. Product/GetProductImagesList lists the files uploaded to that folder under
 * the name UploadImageActivity gives them: <productId>_<altName>_<srNo>.jpg (the product id, alt name and
 * sr. no. the user enters, joined by "_"; the alt name may itself hold "_", the product id and sr. no. not).
 *
 * Tests: ShopServer.lastOtp(mobile), setVersion(v), setForceUpdate(b) and reset() act on the instance that
 * serves port 80, directly or, when another class loader or process started it, through its
 * /standin/<command>?arg= URLs (which the app never calls).
 *
 * Start: ShopServer.start() in-process (tests), or `java standin.ShopServer` with gson, ftpserver-core,
 * ftplet-api, mina-core and slf4j-api on the classpath, plus the stubs/ folder (or target/classes) for the
 * seed data.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class ShopServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static volatile ShopApi api;  // null when another class loader or process serves port 80
    private static boolean started;
    private static File ftpRoot;

    private ShopServer() {
    }

    /** Starts the HTTP and FTP servers once per JVM; a running instance on port 80 counts as started. */
    public static synchronized void start() {
        if (started) return;
        try {
            HttpServer http;
            try {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
            } catch (BindException e) {
                System.out.println("Stand-in: port 80 is already bound, using the instance running there.");
                started = true;
                return;
            }
            ftpRoot = Files.createTempDirectory("standin-ftp").toFile();
            ftpRoot.deleteOnExit();
            api = new ShopApi(ftpRoot);
            http.createContext("/", ShopServer::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin-http");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            startFtp();
            started = true;
            System.out.println("Stand-in shop server on http://127.0.0.1:80/api/ and ftp://127.0.0.1:21/");
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server failed to start", e);
        }
    }

    /** Puts the data back as the seed file has it and empties the FTP folder. */
    public static void reset() {
        control("reset", "");
    }

    /** The last OTP issued to that mobile number (printed on the console as if sent by SMS), or null. */
    public static String lastOtp(String mobile) {
        return control("otp", mobile);
    }

    /** The push token (FCMRegistrationid) that CustomerDeviceRegister last stored for that user id, or null. */
    public static String deviceToken(String userId) {
        return control("device", userId);
    }

    /** Sets the app version Common/GetAppVersionData reports (the seed has the app's own, "4"). */
    public static void setVersion(String version) {
        control("version", version);
    }

    /** Sets whether Common/GetAppVersionData asks for a forced update. */
    public static void setForceUpdate(boolean force) {
        control("force", String.valueOf(force));
    }

    /**
     * Runs a control command on the instance serving port 80: this one, or over HTTP (/standin/<cmd>?arg=)
     * the one another class loader or process started.
     */
    private static String control(String cmd, String arg) {
        start();
        if (api != null) return controlHere(cmd, arg);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1/standin/" + cmd + "?arg="
                    + URLEncoder.encode(arg, StandardCharsets.UTF_8)).openConnection(Proxy.NO_PROXY);
            try (InputStream in = c.getResponseCode() == 200 ? c.getInputStream() : null) {
                return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("stand-in on port 80 does not answer", e);
        }
    }

    private static synchronized String controlHere(String cmd, String arg) {
        ShopApi a = api;
        synchronized (a) {
            switch (cmd) {
                case "otp":
                    return a.lastOtps.get(arg);
                case "device":
                    return a.devices.containsKey(arg) ? ShopApi.s(a.devices.get(arg), "FCMRegistrationid") : null;
                case "version":
                    a.app.addProperty("Version", arg);
                    return arg;
                case "force":
                    a.app.addProperty("Isforceupdate", Boolean.parseBoolean(arg));
                    return arg;
                case "reset":
                    File[] files = a.uploadDir.listFiles();
                    if (files != null) for (File f : files) f.delete();
                    api = new ShopApi(ftpRoot);
                    return "reset";
                default:
                    return null;
            }
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        if (api != null) {
            System.out.println("Seed logins (mobile / password):");
            for (JsonObject u : api.users)
                System.out.println("  " + ShopApi.s(u, "Mobile") + " / " + ShopApi.s(u, "Password") + "  (" + ShopApi.s(u, "Name") + ")");
            System.out.println("FTP: " + ShopApi.s(api.ftp, "Username") + " / " + ShopApi.s(api.ftp, "Password")
                    + ", folder " + ShopApi.s(api.ftp, "FolderName") + " (" + api.uploadDir + ")");
        }
        Thread.currentThread().join();
    }

    private static void startFtp() {
        try {
            JsonObject f = api.ftp;
            FtpServerFactory server = new FtpServerFactory();
            ListenerFactory listener = new ListenerFactory();
            listener.setServerAddress("127.0.0.1");
            listener.setPort(21);
            DataConnectionConfigurationFactory data = new DataConnectionConfigurationFactory();
            data.setPassiveAddress("127.0.0.1");
            listener.setDataConnectionConfiguration(data.createDataConnectionConfiguration());
            server.addListener("default", listener.createListener());
            PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
            users.setPasswordEncryptor(new ClearTextPasswordEncryptor());
            UserManager um = users.createUserManager();
            BaseUser user = new BaseUser();
            user.setName(ShopApi.s(f, "Username"));
            user.setPassword(ShopApi.s(f, "Password"));
            user.setHomeDirectory(ftpRoot.getAbsolutePath());
            user.setAuthorities(Collections.singletonList(new WritePermission()));
            um.save(user);
            server.setUserManager(um);
            FtpServer ftp = server.createServer();
            ftp.start();
        } catch (Exception e) {  // e.g. port 21 taken by a running instance: uploads then go there
            System.out.println("Stand-in: FTP server not started here: " + e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            ShopApi a = api;
            if (path.startsWith("/standin/")) {  // control commands, see control()
                Map<String, String> p = params(ex);
                String r = controlHere(path.substring(9), p.getOrDefault("arg", ""));
                if (r == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "text/plain; charset=utf-8", r.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/api/")) {
                System.out.println("Stand-in: " + ex.getRequestMethod() + " " + path);
                Map<String, String> p = params(ex);
                String name = path.substring(5).replaceAll("/+$", "");
                Function<Map<String, String>, JsonObject> route = a.routes.get(name);
                if (route == null) {
                    send(ex, 404, "application/json", "{\"Response\":\"0\",\"Message\":\"No such endpoint\"}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (a.posts.contains(name) && !"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                    send(ex, 405, "application/json", "{\"Response\":\"0\",\"Message\":\"Use POST\"}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                JsonObject reply;
                synchronized (a) {
                    reply = route.apply(p);
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                String rest = path.substring(7), name = rest.substring(rest.indexOf('/') + 1);
                byte[] body = null;
                if (name.contains("..") || name.contains("/")) body = null;
                else if (rest.startsWith("images/")) {
                    try (InputStream in = ShopServer.class.getResourceAsStream("/standin/seed/" + name)) {
                        body = in == null ? null : in.readAllBytes();
                    }
                } else if (rest.startsWith("uploads/")) {
                    File f = new File(a.uploadDir, name);
                    body = f.isFile() ? Files.readAllBytes(f.toPath()) : null;
                } else if (rest.startsWith("invoice/") && name.endsWith(".html")) {
                    synchronized (a) {
                        String html = a.invoiceHtml(name.substring(0, name.length() - 5));
                        body = html == null ? null : html.getBytes(StandardCharsets.UTF_8);
                    }
                } else if (rest.startsWith("pages/") && a.pages.has(name)) {
                    body = a.pages.get(name).getAsString().getBytes(StandardCharsets.UTF_8);
                }
                if (body == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, type(name), body);
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Query parameters and url-encoded form fields; the MobileNumber header as "hdr.MobileNumber". */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        if ("POST".equalsIgnoreCase(ex.getRequestMethod()))
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        String mobile = ex.getRequestHeaders().getFirst("MobileNumber");
        if (mobile != null) p.put("hdr.MobileNumber", mobile);
        return p;
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String type(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
