/*
 * Checks the X-AUTH-TOKEN header before each method annotated with Authentication runs, by passing
 * it with the CLIENT-TYPE header to AuthenticationService. A missing token yields 401, and a null
 * or bodiless verification result yields 400. A valid result stores the user's global id and email
 * as request attributes and returns any new access token in the response header. Any failure sends
 * an error status if none is committed yet, then throws to stop the call.
 */
package com.bosch.thingbook.common.config;

import com.bosch.thingbook.common.bean.AuthBean;
import com.bosch.thingbook.common.service.AuthenticationService;

import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;

/**
 * The Class MethodAspect.
 */
@Aspect
public class MethodAspect {

  /** The Constant LOGGER. */
  private static final Logger LOGGER = LoggerFactory.getLogger(MethodAspect.class);
  /** The request. */
  @Autowired(required = true)
  private HttpServletRequest request;
  /** The response. */
  @Autowired(required = true)
  private HttpServletResponse response;
  /** The authentication service. */
  @Autowired
  private AuthenticationService authenticationService;

  /**
   * Runs before the annotated method, so an exception thrown here keeps that method from running.
   */
  @Before("@annotation(Authentication)")
  public void beforeAdvice(JoinPoint jp) throws Exception {

    try {
      LOGGER.info(
          "Entered method:::AOP" + jp.getSignature().getDeclaringTypeName() + " #### TOKEN present="
              + (request.getHeader("X-AUTH-TOKEN") != null));

      // Without a token no verification call is made; 401 is sent and the throw skips the
      // remaining steps.
      if (request.getHeader("X-AUTH-TOKEN") == null) {


        response.sendError(HttpServletResponse.SC_UNAUTHORIZED, "");
        throw new Exception("Invalid Token");
      }
      ResponseEntity<AuthBean> authRes = authenticationService.verifyUserToken(
          request.getHeader("X-AUTH-TOKEN"), request.getHeader("CLIENT-TYPE"));

      // A null result and one without a body are both treated as invalid, so getBody is
      // dereferenced only after this check.
      if (authRes == null || !authRes.hasBody()) {
        LOGGER.info("TOKEN INVALID: " + (authRes == null ? "null" : authRes.getStatusCode().value()));
        response.sendError(HttpServletResponse.SC_BAD_REQUEST, "Bad Request");
        throw new Exception("Invalid Token");
      }
      // When the service returns a refreshed token, it goes back to the client under the same
      // header name.
      if (Objects.nonNull(authRes.getBody().getNewAccessToken())) {
        response.addHeader("X-AUTH-TOKEN", authRes.getBody().getNewAccessToken());
      }
      LOGGER.info("Entered method:::authRes not null " + authRes);
      // The verified identity is left on the request as attributes for the rest of the handling of
      // that request.
      request.setAttribute("BoschGlobalUserID", authRes.getBody().getGlobalId());
      request.setAttribute("BoschGlobalUserEmail", authRes.getBody().getEmail());

    } catch (Exception e) {
      LOGGER.info("INTERNAL SERVER ERROR");
      e.printStackTrace();
      LOGGER.error("ERROR", e);
      // Every failure in the try block ends here and is rethrown as a plain Exception; the two
      // thrown above keep the error already sent.
      if (!response.isCommitted()) {
        response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "Internal Server Error");
      }
      throw new Exception("Internal Server Error");
    }
  }
}
