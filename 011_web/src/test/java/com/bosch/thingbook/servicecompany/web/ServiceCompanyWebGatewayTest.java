/*
 * Runs the service-company web gateway in a full Spring Boot context and calls it through MockMvc.
 * The authentication client is mocked, and SERVICE-COMPANY is replaced by a JDK HttpServer on a
 * free local port. The server is started once for the class, and its port is set as the
 * SERVICE-COMPANY server list, so the gateway's calls go there. Each request it gets overwrites
 * the shared received map with its path and lower-cased headers, and it always answers the same
 * user with role ADMIN. The tests check both the gateway's response and what it sent downstream.
 */
package com.bosch.thingbook.servicecompany.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.BDDMockito.given;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.bosch.thingbook.web.bean.AuthBean;
import com.bosch.thingbook.web.bean.TokenBean;
import com.bosch.thingbook.web.exeception.ThingBookException;
import com.bosch.thingbook.web.util.AuthClient;
import com.jayway.jsonpath.JsonPath;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.hamcrest.Matchers;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The service-company web gateway's endpoints, with the authentication service mocked and
 * SERVICE-COMPANY (for the route and the role look-up) answered by an HTTP server in this test that
 * keeps the path and headers it was sent.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = ServiceCompanyWebApplication.class)
@AutoConfigureMockMvc
public class ServiceCompanyWebGatewayTest {

  /**
   * Written on the server's thread and read by the test, hence the concurrent map; it keeps only
   * the latest request's values, under the key "path" and under each header name.
   */
  private static final Map<String, String> received = new ConcurrentHashMap<>();
  private static HttpServer serviceCompany;

  @Autowired
  private MockMvc mvc;

  @MockBean
  private AuthClient authClient;

  @BeforeClass
  public static void startServiceCompany() throws Exception {
    // Port 0 lets the system pick a free port; a backlog of 0 leaves the queue length to the
    // system default.
    serviceCompany = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    serviceCompany.createContext("/", exchange -> {
      received.put("path", exchange.getRequestURI().toString());
      // Several values of one header are joined with commas, and names are lower-cased so the
      // assertions can use one fixed spelling whatever case the key arrives in.
      exchange.getRequestHeaders().forEach((name, values) -> received.put(name.toLowerCase(), String.join(",", values)));
      // The same body answers every path: the role look-up reads ADMIN from it, and the proxied
      // call only needs a 200.
      byte[] body = "{\"globalId\":\"g011\",\"role\":\"ADMIN\"}".getBytes("UTF-8");
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      // The length passed must be the exact byte count of the body written next; close ends the
      // exchange.
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    serviceCompany.start();
    // Set in BeforeClass, which runs before the runner builds the Spring context for the first
    // test, so the gateway's configuration can read it; the port is known only after binding port
    // 0.
    System.setProperty("SERVICE-COMPANY.ribbon.listOfServers", "localhost:" + serviceCompany.getAddress().getPort());
  }

  @AfterClass
  public static void stopServiceCompany() {
    // stop(0) shuts down without waiting, and clearing the property keeps this port from leaking
    // into later test classes in the same JVM.
    serviceCompany.stop(0);
    System.clearProperty("SERVICE-COMPANY.ribbon.listOfServers");
  }

  /**
   * The user the mocked authentication service returns; the login test passes a null new token,
   * and the proxy test passes one the gateway must forward and return in place of the old one.
   */
  private static AuthBean user(String newAccessToken) {
    AuthBean user = new AuthBean();
    user.setGlobalId("g011");
    user.setEmail("g011@example.org");
    user.setNewAccessToken(newAccessToken);
    return user;
  }

  @Test
  public void servesThePageAtRootAndOnErrors() throws Exception {
    // Both the root and the error path are expected to forward to the single page, and the page
    // must contain the text user.role.
    mvc.perform(get("/")).andExpect(forwardedUrl("index.html"));
    mvc.perform(get("/error")).andExpect(forwardedUrl("index.html"));
    mvc.perform(get("/index.html")).andExpect(status().isOk())
        .andExpect(content().string(Matchers.containsString("user.role")));
  }

  @Test
  public void loginCallbackRedirectsToThePageWithTheUserAndTheRole() throws Exception {
    TokenBean token = new TokenBean();
    token.setAccessToken("t011");
    // The callback's code is exchanged for a token, which is then validated, both with client type
    // service-web; the mocks answer only these exact arguments, so any other values get Mockito's
    // default null.
    given(authClient.generateToken("c011", "service-web")).willReturn(ResponseEntity.ok(token));
    given(authClient.validateToken("t011", "service-web")).willReturn(ResponseEntity.ok(user(null)));

    // A 302 whose target is the page's auth route, with the user as URL-encoded JSON after user=;
    // substring cuts off that prefix before decoding.
    String url = mvc.perform(get("/auth").param("code", "c011")).andExpect(status().isFound())
        .andReturn().getResponse().getRedirectedUrl();
    assertTrue(url, url.startsWith("/#/auth?user="));
    String json = URLDecoder.decode(url.substring("/#/auth?user=".length()), "UTF-8");
    assertEquals("g011", JsonPath.read(json, "$.globalId"));
    assertEquals("g011@example.org", JsonPath.read(json, "$.email"));
    assertEquals("t011", JsonPath.read(json, "$.accessToken"));
    // The validated user has no role, so ADMIN must come from the SERVICE-COMPANY answer.
    assertEquals("ADMIN", JsonPath.read(json, "$.role"));
    // the guarded role endpoint reads the user from the token
    assertEquals("/userRole", received.get("path"));
    assertEquals("t011", received.get("x-auth-token"));
    assertEquals("service-web", received.get("client-type"));
  }

  @Test
  public void proxyForwardsWithTheUserAndTheRefreshedToken() throws Exception {
    given(authClient.validateToken("old011", "service-web")).willReturn(ResponseEntity.ok(user("new011")));

    // The gateway is expected to strip /api/service from the path, keep the query, and put the
    // renewed token in place of the old one, both on the forwarded request and on its own
    // response.
    mvc.perform(get("/api/service/providers?productId=p011").header("X-AUTH-TOKEN", "old011"))
        .andExpect(status().isOk()).andExpect(header().string("X-AUTH-TOKEN", "new011"));
    assertEquals("/providers?productId=p011", received.get("path"));
    assertEquals("new011", received.get("x-auth-token"));
    assertEquals("service-web", received.get("client-type"));
    // The validated user's global id and e-mail travel downstream as extra headers, read here in
    // lower case.
    assertEquals("g011", received.get("boschglobaluserid"));
    assertEquals("g011@example.org", received.get("boschglobaluseremail"));

    // no token (with or without a sign-in code), a token the authentication service refuses
    mvc.perform(get("/api/service/providers")).andExpect(status().isBadRequest());
    // A sign-in code alone does not stand in for a token on proxied paths.
    mvc.perform(get("/api/service/providers?code=c011")).andExpect(status().isBadRequest());
    // A refusal arrives as a ThingBookException carrying 401, which the gateway must pass on as
    // 401 rather than 400.
    given(authClient.validateToken("bad011", "service-web")).willThrow(new ThingBookException(401, "Unauthorized"));
    mvc.perform(get("/api/service/providers").header("X-AUTH-TOKEN", "bad011")).andExpect(status().isUnauthorized());
  }
}
