/*
 * Runs the mobile gateway through MockMvc with the authentication client mocked and one JDK
 * HttpServer answering for both PRODUCT and SERVICE-COMPANY. System properties naming the server's
 * port point the load balancer at it. The server saves the forwarded path and lowercased headers
 * in a static map for the assertions. Tests check that product calls carry the MOBILE client type
 * and the caller's token, that a refreshed token replaces the old one upstream and in the reply,
 * that a refused token stops the call before it is forwarded, and that the dashboard opens.
 */
package com.bosch.thingbook.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.BDDMockito.given;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.bosch.thingbook.mobile.bean.AuthBean;
import com.bosch.thingbook.mobile.exception.ThingBookException;
import com.bosch.thingbook.mobile.service.AuthClient;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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
 * The mobile gateway's endpoints, with the authentication service mocked and PRODUCT and SERVICE-COMPANY
 * answered by an HTTP server in this test that keeps the path and headers it was sent.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public class MobileGatewayTest {

	/**
	 * Filled on the server's thread; one test clears it so that a null path shows nothing was
	 * forwarded.
	 */
	private static final Map<String, String> received = new ConcurrentHashMap<>();
	private static HttpServer services;

	@Autowired
	private MockMvc mvc;

	@MockBean
	private AuthClient authClient;

	@BeforeClass
	public static void startServices() throws Exception {
		// Port 0 lets the OS choose a free port, published through the properties below.
		services = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		services.createContext("/", exchange -> {
			received.put("path", exchange.getRequestURI().toString());
			exchange.getRequestHeaders().forEach((name, values) -> received.put(name.toLowerCase(), String.join(",", values)));
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		services.start();
		// Both services share one server, so only the recorded path tells which route a call took.
		System.setProperty("PRODUCT.ribbon.listOfServers", "localhost:" + services.getAddress().getPort());
		System.setProperty("SERVICE-COMPANY.ribbon.listOfServers", "localhost:" + services.getAddress().getPort());
	}

	@AfterClass
	public static void stopServices() {
		services.stop(0);
		// Cleared so other test classes in the same JVM do not route to the stopped server.
		System.clearProperty("PRODUCT.ribbon.listOfServers");
		System.clearProperty("SERVICE-COMPANY.ribbon.listOfServers");
	}

	@Test
	public void forwardsTheMobileCallsMarkedAsMobile() throws Exception {
		// An empty AuthBean means valid and not refreshed, so the original t008 is forwarded
		// unchanged.
		given(authClient.validateToken("t008", "MOBILE")).willReturn(ResponseEntity.ok(new AuthBean()));
		mvc.perform(get("/api/products/p008").header("X-AUTH-TOKEN", "t008")).andExpect(status().isOk());
		// The /api prefix is stripped: /api/products/p008 arrives as /products/p008.
		assertEquals("/products/p008", received.get("path"));
		assertEquals("t008", received.get("x-auth-token"));
		assertEquals("MOBILE", received.get("client-type"));

		// The service route succeeds without a token header; /api/service is stripped and the
		// query string kept.
		mvc.perform(get("/api/service/providers?productId=p008")).andExpect(status().isOk());
		assertEquals("/providers?productId=p008", received.get("path"));

		// A request to server name example.org is answered 505.
		mvc.perform(get("/api/products/p008").with(request -> {
			request.setServerName("example.org");
			return request;
		})).andExpect(status().isHttpVersionNotSupported());
	}

	@Test
	public void checksTheTokenAndForwardsTheRefreshedOne() throws Exception {
		AuthBean refreshed = new AuthBean();
		refreshed.setNewAccessToken("new008");
		given(authClient.validateToken("old008", "MOBILE")).willReturn(ResponseEntity.ok(refreshed));
		// The refreshed token new008 is returned in the response header and forwarded instead of
		// old008.
		mvc.perform(get("/api/products/p008").header("X-AUTH-TOKEN", "old008"))
				.andExpect(status().isOk()).andExpect(header().string("X-AUTH-TOKEN", "new008"));
		assertEquals("new008", received.get("x-auth-token"));

		given(authClient.validateToken("bad008", "MOBILE")).willThrow(new ThingBookException(401, "Unauthorized"));
		// Cleared first, so the null path below proves the refused request never reached the
		// backend.
		received.clear();
		mvc.perform(get("/api/products/p008").header("X-AUTH-TOKEN", "bad008")).andExpect(status().isUnauthorized());
		assertNull(received.get("path"));
	}

	@Test
	public void opensTheHystrixDashboard() throws Exception {
		mvc.perform(get("/hystrix")).andExpect(status().isOk());
	}
}
