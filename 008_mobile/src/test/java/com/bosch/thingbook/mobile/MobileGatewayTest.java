package com.bosch.thingbook.mobile;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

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
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The mobile gateway's jobs, with PRODUCT and SERVICE-COMPANY answered by an HTTP server in this
 * test that keeps the path and headers it was sent.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public class MobileGatewayTest {

	private static final Map<String, String> received = new ConcurrentHashMap<>();
	private static HttpServer services;

	@Autowired
	private MockMvc mvc;

	@BeforeClass
	public static void startServices() throws Exception {
		services = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		services.createContext("/", exchange -> {
			received.put("path", exchange.getRequestURI().toString());
			exchange.getRequestHeaders().forEach((name, values) -> received.put(name.toLowerCase(), String.join(",", values)));
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		services.start();
		System.setProperty("PRODUCT.ribbon.listOfServers", "localhost:" + services.getAddress().getPort());
		System.setProperty("SERVICE-COMPANY.ribbon.listOfServers", "localhost:" + services.getAddress().getPort());
	}

	@AfterClass
	public static void stopServices() {
		services.stop(0);
		System.clearProperty("PRODUCT.ribbon.listOfServers");
		System.clearProperty("SERVICE-COMPANY.ribbon.listOfServers");
	}

	@Test
	public void forwardsTheMobileCallsMarkedAsMobile() throws Exception {
		mvc.perform(get("/api/products/p008").header("X-AUTH-TOKEN", "t008")).andExpect(status().isOk());
		assertEquals("/products/p008", received.get("path"));
		assertEquals("t008", received.get("x-auth-token"));
		assertEquals("MOBILE", received.get("client-type"));

		mvc.perform(get("/api/service/providers?productId=p008")).andExpect(status().isOk());
		assertEquals("/providers?productId=p008", received.get("path"));

		mvc.perform(get("/api/products/p008").with(request -> {
			request.setServerName("example.org");
			return request;
		})).andExpect(status().isHttpVersionNotSupported());
	}

	@Test
	public void opensTheHystrixDashboard() throws Exception {
		mvc.perform(get("/hystrix")).andExpect(status().isOk());
	}
}
