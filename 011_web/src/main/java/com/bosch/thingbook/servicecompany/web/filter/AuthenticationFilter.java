/*
 * Zuul pre-filter that runs on every routed request (shouldFilter is always true, order 1) and
 * checks transport and token before the request is proxied. Requests that are neither to localhost
 * nor over https are refused, an OAuth code parameter is forwarded as a header, and an
 * X-AUTH-TOKEN header is required and validated through AuthClient. On success the user's id and
 * email are added as downstream request headers, and a refreshed token, when returned, is sent
 * both downstream and back to the client. Every rejection goes through sendErrorResponse, which
 * records status and body in the shared RequestContext and stops routing.
 */
package com.bosch.thingbook.servicecompany.web.filter;

import com.bosch.thingbook.web.bean.AuthBean;
import com.bosch.thingbook.web.exeception.ThingBookException;
import com.bosch.thingbook.web.util.AuthClient;
import com.bosch.thingbook.web.util.Constants;
import com.netflix.zuul.ZuulFilter;
import com.netflix.zuul.context.RequestContext;

import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * The Class AuthenticationFilter.
 */
public class AuthenticationFilter extends ZuulFilter {

  /** The Constant LOGGER. */
  private static final Logger LOGGER = LoggerFactory.getLogger(AuthenticationFilter.class);

  /** The Constant LOCAL_HOST. */
  public static final String LOCAL_HOST = "localhost";

  /** The Constant HTTPS. */
  public static final String HTTPS = "https";

  /** The auth client. */
  @Autowired
  AuthClient authClient;

  /*
   * (non-Javadoc)
   *
   * @see com.netflix.zuul.IZuulFilter#filterType()
   */
  @Override
  public String filterType() {

    return "pre";
  }

  /*
   * (non-Javadoc)
   *
   * @see com.netflix.zuul.IZuulFilter#filterOrder()
   */
  @Override
  public int filterOrder() {

    return 1;
  }

  /*
   * (non-Javadoc)
   *
   * @see com.netflix.zuul.IZuulFilter#shouldFilter()
   */
  @Override
  public boolean shouldFilter() {

    return true;
  }

  /*
   * (non-Javadoc)
   *
   * @see com.netflix.zuul.IZuulFilter#run()
   */
  @Override
  public Object run() {

    RequestContext context = RequestContext.getCurrentContext();
    HttpServletRequest request = context.getRequest();
    String accessToken = request.getHeader("X-AUTH-TOKEN");
    String oAuthCode = request.getParameter("code");
    String reqUrl = request.getRequestURL().toString();
    LOGGER.info("Request Received : " + reqUrl);
    try {
      // Blanks the Server header on responses passed back through Zuul.
      context.addZuulResponseHeader("Server", "");
      // Either condition is enough: an https request passes from any host and a localhost request
      // passes over plain http, while an http request to any other host gets 505.
      if (!(LOCAL_HOST.equalsIgnoreCase(request.getServerName()) || HTTPS.equalsIgnoreCase(request.getScheme()))) {
        sendErrorResponse(HttpStatus.HTTP_VERSION_NOT_SUPPORTED.getReasonPhrase(),
            HttpStatus.HTTP_VERSION_NOT_SUPPORTED.value());
        return null;
      }
      // Forwarding the code does not exempt the request from the token check below, so a request
      // carrying only a code still ends in the 400 branch.
      if (Objects.nonNull(oAuthCode)) {
        context.addZuulRequestHeader("X-AUTH-CODE", oAuthCode);
        context.addZuulRequestHeader("CLIENT-TYPE", "service-web");
      }
      if (Objects.nonNull(accessToken)) {
        context.addZuulRequestHeader("CLIENT-TYPE", "service-web");
        authenticateUser(context, accessToken);
      } else {
        sendErrorResponse(Constants.BAD_REQUEST, Constants.STATUS_CODE_400);
      }
    } catch (Exception e) {
      // Unexpected failures become a 500, unless an earlier error body was already set.
      LOGGER.error("Request Failed : " + reqUrl, e);
      sendErrorResponse(HttpStatus.INTERNAL_SERVER_ERROR.getReasonPhrase(), HttpStatus.INTERNAL_SERVER_ERROR.value());
    }
    return null;
  }

  /**
   * Send error response.
   *
   * @param errorMessage
   *          the error message
   * @param errorCode
   *          the error code
   */
  private void sendErrorResponse(String errorMessage, int errorCode) {

    // The first call sets the body and stops routing; later calls only overwrite the status code,
    // so a 500 after a 401 keeps the 401 text with code 500.
    LOGGER.error(String.format("Authentication Failed (%s:%s)", errorCode, errorMessage));
    RequestContext ctx = RequestContext.getCurrentContext();
    ctx.setResponseStatusCode(errorCode);
    if (ctx.getResponseBody() == null) {
      ctx.setResponseBody(errorMessage);
      ctx.setSendZuulResponse(false);
    }
  }

  /**
   * Authenticate user.
   *
   * @param context
   *          the context
   * @param accessToken
   *          the access token
   * @throws ThingBookException
   *           the thing book exception
   */
  private void authenticateUser(RequestContext context, String accessToken) throws ThingBookException {

    ResponseEntity<AuthBean> response = null;
    AuthBean authBean = null;
    try {
      response = authClient.validateToken(accessToken, "service-web");
      // A non-200 answer from the auth service is passed on with its own status code and reason.
      if (response.getStatusCode().value() == HttpStatus.OK.value()) {
        LOGGER.info("Request is Valid");
        authBean = response.getBody();
        // Only the global id is required; the email header is added without a null check.
        if (Objects.nonNull(authBean.getGlobalId())) {
          context.addZuulRequestHeader("BoschGlobalUserID", authBean.getGlobalId());
          context.addZuulRequestHeader("BoschGlobalUserEmail", authBean.getEmail());
          // A refreshed token is added as a response header for the client and replaces the
          // request header for the downstream service.
          if (Objects.nonNull(authBean.getNewAccessToken())) {
            context.addZuulResponseHeader("X-AUTH-TOKEN", authBean.getNewAccessToken());
            context.addZuulRequestHeader("X-AUTH-TOKEN", authBean.getNewAccessToken());
          }
        } else {
          sendErrorResponse(HttpStatus.UNAUTHORIZED.getReasonPhrase(), HttpStatus.UNAUTHORIZED.value());
        }
      } else {
        sendErrorResponse(response.getStatusCode().getReasonPhrase(), response.getStatusCode().value());
      }
    } catch (ThingBookException te) {
      // ThingBookException carries its own message and HTTP status, which are used as they are.
      sendErrorResponse(te.getMessage(), te.getHttpStatusCode());
    } catch (Exception e) {
      LOGGER.info(" exception " + e);
      // Any other failure, including a null response or body, is reported as 401.
      sendErrorResponse(HttpStatus.UNAUTHORIZED.getReasonPhrase(), HttpStatus.UNAUTHORIZED.value());
    }
  }
}
