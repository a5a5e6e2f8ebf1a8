/*
 * Starts a real server on a random port with Eureka registration off, serving one endpoint guarded
 * by @Authentication, and stubs AuthenticationService.verifyUserToken for each token a test uses.
 * The tests cover four outcomes: a missing token is refused with 401 before the service is asked,
 * a rejected token gives 400, a valid token reaches the handler after a single check, and a
 * refreshed token comes back in the response's X-AUTH-TOKEN header.
 */
package com.bosch.thingbook.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyZeroInteractions;
import static org.mockito.Mockito.when;

import com.bosch.thingbook.common.bean.AuthBean;
import com.bosch.thingbook.common.service.AuthenticationService;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The @Authentication guard as a service uses it, on a real server with one guarded endpoint;
 * the token check of the auth service is mocked.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT, properties = "eureka.client.enabled=false")
public class MethodAspectTest {

  @SpringBootApplication
  @RestController
  static class GuardedApplication {

    @Authentication
    @RequestMapping("/guarded")
    public String guarded(HttpServletRequest request) {
      // Echoes the id and email that the guard stored as request attributes, so the body shows
      // what the guard set; an attribute that was never set prints as null.
      return request.getAttribute("BoschGlobalUserID") + " " + request.getAttribute("BoschGlobalUserEmail");
    }
  }

  @Autowired
  private TestRestTemplate rest;

  @MockBean
  private AuthenticationService authService;

  /**
   * Sends both headers; the stubs match the client type mobile, so any other value would find no
   * stub.
   */
  private ResponseEntity<String> call(String token) {
    HttpHeaders headers = new HttpHeaders();
    headers.set("X-AUTH-TOKEN", token);
    headers.set("CLIENT-TYPE", "mobile");
    return rest.exchange("/guarded", HttpMethod.GET, new HttpEntity<>(headers), String.class);
  }

  /**
   * A user as the auth service answers it; a non-null newAccessToken marks the token as refreshed.
   */
  private AuthBean user(String newAccessToken) {
    AuthBean bean = new AuthBean();
    bean.setGlobalId("g-1");
    bean.setEmail("g-1@example.com");
    bean.setNewAccessToken(newAccessToken);
    return bean;
  }

  @Test
  public void missingTokenIsRefusedWith401() {
    // getForEntity sends no X-AUTH-TOKEN, so the guard refuses the request before the auth service
    // is ever called.
    assertEquals(HttpStatus.UNAUTHORIZED, rest.getForEntity("/guarded", String.class).getStatusCode());
    verifyZeroInteractions(authService);
  }

  @Test
  public void rejectedTokenIsRefusedWith400() {
    // A 401 from the auth service reaches the caller as 400.
    when(authService.verifyUserToken("bad", "mobile")).thenReturn(new ResponseEntity<AuthBean>(HttpStatus.UNAUTHORIZED));
    assertEquals(HttpStatus.BAD_REQUEST, call("bad").getStatusCode());
  }

  @Test
  public void validTokenSetsTheUserOnce() {
    when(authService.verifyUserToken("tok", "mobile")).thenReturn(ResponseEntity.ok(user(null)));
    ResponseEntity<String> answer = call("tok");
    assertEquals("g-1 g-1@example.com", answer.getBody());
    // Without a refreshed token the response carries no X-AUTH-TOKEN header, and times(1) shows
    // the token was checked once.
    assertNull(answer.getHeaders().getFirst("X-AUTH-TOKEN"));
    verify(authService, times(1)).verifyUserToken("tok", "mobile");
  }

  @Test
  public void refreshedTokenComesBackInTheHeader() {
    when(authService.verifyUserToken("old", "mobile")).thenReturn(ResponseEntity.ok(user("new")));
    assertEquals("new", call("old").getHeaders().getFirst("X-AUTH-TOKEN"));
  }
}
