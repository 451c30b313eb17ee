// Stand-in for the app's config server: serves stubs/configserver/ (data.json, CPA PNGs) over HTTPS on 127.0.0.1:443.
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

/** System properties (all sandboxes see them) steer it: "config.status" = reply status, "config.drop" = key left out. */
public final class ConfigServer {
    /** Once per JVM: a second start finds the port taken. */
    public static synchronized void start() throws Exception {
        HttpsServer server;
        try {
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        } catch (BindException e) {
            return;
        }
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("target/server.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/mail-apps/", ConfigServer::handle);
        server.start();
    }

    static void handle(HttpExchange exchange) throws IOException {
        int status = Integer.getInteger("config.status", 200);
        byte[] body = {};
        try {
            Path file = Path.of("stubs/configserver", exchange.getRequestURI().getPath().substring(11));
            body = Files.readAllBytes(file);
            if (file.toString().endsWith(".json")) {
                JSONObject config = new JSONObject(new String(body, "UTF-8"));
                config.getJSONObject("json object").getJSONObject("data").remove(System.getProperty("config.drop", ""));
                body = config.toString().getBytes("UTF-8");
                exchange.getResponseHeaders().set("Cache-Control", "max-age=60");
            }
        } catch (Exception e) {
            status = 404;
        }
        if (status >= 400) body = new byte[0];
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
