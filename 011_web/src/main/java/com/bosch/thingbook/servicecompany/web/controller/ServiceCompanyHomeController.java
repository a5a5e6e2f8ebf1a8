/*
 * Serves the single-page front end for the root and error paths and completes the login redirect
 * on /auth. The login step exchanges the received code for a token through AuthClient, validates
 * that token to learn the user's global id and email, and then asks ServiceCompanyClient for the
 * user's role. The collected UserToken is URL-encoded into the fragment of a redirect so the front
 * end can pick it up. Any failure along the way redirects to the root without user data.
 */
package com.bosch.thingbook.servicecompany.web.controller;

import com.bosch.thingbook.web.bean.AuthBean;
import com.bosch.thingbook.web.bean.TokenBean;
import com.bosch.thingbook.web.domain.ServiceCompanyUserBean;
import com.bosch.thingbook.web.domain.UserToken;
import com.bosch.thingbook.web.util.AuthClient;
import com.bosch.thingbook.web.util.ServiceCompanyClient;

import feign.FeignException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.web.ErrorController;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.client.HttpClientErrorException;

/**
 * The Class ServiceCompanyHomeController.
 */
@Controller
public class ServiceCompanyHomeController implements ErrorController {

  /** The Constant PATH. */
  private static final String PATH = "/error";

  /** The logger. */
  private final Logger logger = LoggerFactory.getLogger(ServiceCompanyHomeController.class);

  /** The auth client. */
  @Autowired
  AuthClient authClient;

  /** The service company client. */
  @Autowired
  ServiceCompanyClient serviceCompanyClient;

  /*
   * (non-Javadoc)
   *
   * @see org.springframework.boot.autoconfigure.web.ErrorController#getErrorPath()
   */
  @Override
  public String getErrorPath() {

    // Returning the same path that error() is mapped to sends Spring Boot's error handling to that
    // handler, so errors also render the front-end page.
    return PATH;
  }

  /**
   * Home.
   *
   * @return the string
   */
  @RequestMapping("/")
  public String home() {

    return "index.html";
  }

  /**
   * Error.
   *
   * @return the string
   */
  @RequestMapping(PATH)
  public String error() {

    return "index.html";
  }

  /**
   * Authentication handler.
   *
   * @param authCode
   *          the auth code
   * @param req
   *          the req
   * @param res
   *          the res
   * @return the string
   */
  @RequestMapping(value = "/auth", method = RequestMethod.GET)
  public String authenticationHandler(@RequestParam("code") String authCode, HttpServletRequest req,
      HttpServletResponse res) {
    logger.info("Auth code received");
    try {
      // The token from the exchange is validated straight away to get the user's identity, and
      // both calls pass "service-web" as the client type; a null response body here ends in a
      // NullPointerException, which the generic catch turns into a redirect to the root.
      TokenBean token = authClient.generateToken(authCode, "service-web").getBody();
      AuthBean user = authClient.validateToken(token.getAccessToken(), "service-web").getBody();
      UserToken userToken = new UserToken();
      userToken.setGlobalId(user.getGlobalId());
      userToken.setAccessToken(token.getAccessToken());
      userToken.setEmail(user.getEmail());
      // serviceUser fills the role into userToken in place and swallows its own failures, so login
      // still finishes when no role can be fetched.
      serviceUser(user, userToken);
      if (userToken == null) {
        return "redirect:/";
      }
      // The token text goes into a query inside the URL fragment, so it is UTF-8 URL-encoded; for
      // example a space becomes "+" and "=" becomes "%3D".
      String encodedUserToken = URLEncoder.encode(userToken.toString(), "UTF-8");
      return "redirect:/#/auth?user=" + encodedUserToken;
    } catch (FeignException fe) {
      // Each catch logs the error and redirects to the root, so the browser never gets an error
      // page from this handler.
      logger.info("exception" + fe);
      return "redirect:/";
    } catch (UnsupportedEncodingException e) {
      logger.info(" exception " + e);
      return "redirect:/";
    } catch (Exception e) {
      logger.info(" exception " + e);
      return "redirect:/";
    }
  }

  /**
   * Service user.
   *
   * @param user
   *          the user
   * @param userToken
   *          the user token
   */
  private void serviceUser(AuthBean user, UserToken userToken) {

    try {
      // The role lookup uses the freshly issued access token, not the auth code.
      ServiceCompanyUserBean companyUser = serviceCompanyClient.getUserRole(userToken.getAccessToken(), "service-web")
          .getBody();
      if (null != companyUser) {
        userToken.setRole(companyUser.getRole());
      }
    } catch (HttpClientErrorException te) {
      HttpStatus status = te.getStatusCode();
      // A 404 means no role is stored for this user; it is only logged, other client errors are
      // ignored, and the role stays unset in every failure case.
      if (status.value() == HttpStatus.NOT_FOUND.value()) {
        logger.info("User role is not available");
      }
    } catch (Exception te) {
      logger.info(" exception " + te);
    }
  }

}
