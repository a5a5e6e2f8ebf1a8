// Stand-in for the identity provider (eIDP) that 004_auth signs users in with; not the real sign-in service.
// It serves an OAuth2 token endpoint (POST /token, form body, grant types authorization_code and
// refresh_token) that answers RS256-signed JWT access tokens, and the metadata document (GET /metadata)
// that publishes its signing certificate. There are no passwords: the authorization code names the user,
// so code "alice" signs in the user with global id "alice" and email "alice@example.com". The token's
// audience is the client id of the request. Settings: idp.properties, each overridable with -D.
package com.bosch.thingbook.stubs.idp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jose4j.json.JsonUtil;
import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.JwtClaims;
import org.jose4j.jwt.NumericDate;

/**
 * Call order matters: start loads the settings and the signing key that token and metadata read,
 * and only then binds the two handlers. The token handler parses the form body, finds the user
 * from a code or from a refresh token it issued earlier, and signs the access token with that key.
 * Refresh tokens are held only in memory, so they stop working after a restart.
 */
public class IdpStub {

    private static final String PASSWORD = "thingbook-idp";

    private final Properties settings = new Properties();
    private final Map<String, String> usersByRefreshToken = new ConcurrentHashMap<>();
    private PrivateKey key;
    private String certificate;

    public static void main(String[] args) throws Exception {
        new IdpStub().start();
    }

    private String setting(String name) {
        return System.getProperty(name, settings.getProperty(name, ""));
    }

    private void start() throws Exception {
        try (InputStream in = IdpStub.class.getResourceAsStream("/idp.properties")) {
            settings.load(in);
        }
        loadKey();
        int port = Integer.parseInt(setting("idp.port"));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/token", this::token);
        server.createContext("/metadata", this::metadata);
        server.start();
        System.out.println("Identity-provider stand-in on port " + port + ", issuer " + issuer());
    }

    private String issuer() {
        return setting("idp.issuer").isEmpty() ? "http://localhost:" + setting("idp.port") : setting("idp.issuer");
    }

    /** Reads the key pair from the keystore, which the JDK's keytool makes first if it is missing. */
    private void loadKey() throws Exception {
        String path = setting("idp.keystore").isEmpty()
                ? Paths.get(System.getProperty("java.io.tmpdir"), "thingbook-idp.p12").toString() : setting("idp.keystore");
        if (!new File(path).exists()) {
            String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "idp", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=ThingBook IdP stand-in", "-storetype", "PKCS12",
                    "-keystore", path, "-storepass", PASSWORD).inheritIO().start();
            if (p.waitFor() != 0) {
                throw new IllegalStateException("keytool failed to make " + path);
            }
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            store.load(in, PASSWORD.toCharArray());
        }
        key = (PrivateKey) store.getKey("idp", PASSWORD.toCharArray());
        certificate = Base64.getEncoder().encodeToString(store.getCertificate("idp").getEncoded());
    }

    private void token(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", "POST only");
            return;
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        String grantType = form.getOrDefault("grant_type", "");
        String clientId = form.get("client_id");
        String user;
        String refreshToken;
        // Only client_id is checked here. No client secret or other client authentication is read,
        // whereas an OAuth2 token endpoint authenticates confidential clients.
        if (clientId == null || clientId.isEmpty()) {
            send(exchange, 400, "application/json", error("invalid_client", "client_id missing"));
            return;
        } else if ("authorization_code".equals(grantType) && form.get("code") != null && !form.get("code").isEmpty()) {
            // The code is never consumed, so the same code can be exchanged any number of times,
            // and each exchange issues a new refresh token. Under OAuth2, an authorization code
            // may be used only once.
            user = form.get("code");
            refreshToken = UUID.randomUUID().toString();
            usersByRefreshToken.put(refreshToken, user);
        } else if ("refresh_token".equals(grantType) && usersByRefreshToken.containsKey(form.get("refresh_token"))) {
            refreshToken = form.get("refresh_token");
            user = usersByRefreshToken.get(refreshToken);
        } else if ("authorization_code".equals(grantType) || "refresh_token".equals(grantType)) {
            send(exchange, 400, "application/json", error("invalid_grant", "unknown code or refresh token"));
            return;
        } else {
            send(exchange, 400, "application/json", error("unsupported_grant_type", grantType));
            return;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("access_token", accessToken(user, clientId));
        answer.put("refresh_token", refreshToken);
        answer.put("token_type", "Bearer");
        answer.put("expires_in", Long.parseLong(setting("idp.expirySeconds")));
        send(exchange, 200, "application/json", JsonUtil.toJson(answer));
    }

    private String accessToken(String user, String clientId) {
        JwtClaims claims = new JwtClaims();
        claims.setIssuer(issuer());
        claims.setAudience(clientId);
        claims.setSubject(user);
        claims.setGeneratedJwtId();
        claims.setIssuedAtToNow();
        NumericDate expiry = NumericDate.now();
        expiry.addSeconds(Long.parseLong(setting("idp.expirySeconds")));
        claims.setExpirationTime(expiry);
        claims.setClaim(setting("idp.globalIdClaim"), user);
        claims.setClaim(setting("idp.emailClaim"), user + "@example.com");
        JsonWebSignature jws = new JsonWebSignature();
        jws.setPayload(claims.toJson());
        jws.setKey(key);
        jws.setAlgorithmHeaderValue(AlgorithmIdentifiers.RSA_USING_SHA256);
        try {
            return jws.getCompactSerialization();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String error(String code, String description) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("error", code);
        error.put("error_description", description);
        return JsonUtil.toJson(error);
    }

    /** Federation metadata: the signing certificate inside the security-token-service role. */
    private void metadata(HttpExchange exchange) throws IOException {
        send(exchange, 200, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<EntityDescriptor xmlns=\"urn:oasis:names:tc:SAML:2.0:metadata\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xmlns:fed=\"http://docs.oasis-open.org/wsfed/federation/200706\" entityID=\"" + issuer() + "\">\n"
                + " <RoleDescriptor xsi:type=\"fed:SecurityTokenServiceType\""
                + " protocolSupportEnumeration=\"http://docs.oasis-open.org/wsfed/federation/200706\">\n"
                + "  <KeyDescriptor use=\"signing\">\n"
                + "   <KeyInfo xmlns=\"http://www.w3.org/2000/09/xmldsig#\"><X509Data><X509Certificate>" + certificate
                + "</X509Certificate></X509Data></KeyInfo>\n"
                + "  </KeyDescriptor>\n"
                + " </RoleDescriptor>\n"
                + "</EntityDescriptor>\n");
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType + ";charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
