/*
 * Zuul pre-filter that runs on every proxied request. Plain-HTTP requests are rejected unless the
 * server name is localhost. Accepted requests are tagged with the mobile client type, and any
 * X-AUTH-TOKEN is checked through AuthenticationService. A refreshed token goes both downstream
 * and back to the client. Failures stop routing through sendErrorResponse, which writes to the
 * shared RequestContext. A request without a token is forwarded without any check.
 */
package com.bosch.thingbook.mobile.filter;

import com.bosch.thingbook.mobile.bean.AuthBean;
import com.bosch.thingbook.mobile.common.Constants;
import com.bosch.thingbook.mobile.service.AuthenticationService;
import com.netflix.zuul.ZuulFilter;
import com.netflix.zuul.context.RequestContext;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

public class AuthenticationFilter extends ZuulFilter {

	private static final Logger LOGGER = LoggerFactory.getLogger(AuthenticationFilter.class);
	public static final int  status = 400;
	
	@Autowired
	AuthenticationService authService;

	@Override
	public String filterType() {
		return "pre";
	}
	
	@Override
	public int filterOrder() {
		// Sets this filter's position among the pre filters.
		return 1;
	}

	@Override
	public boolean shouldFilter() {
		return true;
	}

	@Override
	public Object run() {
		RequestContext context = RequestContext.getCurrentContext();
		HttpServletRequest request = context.getRequest();
		LOGGER.info("Request Received");

		try {
			// Sends an empty Server header on every response.
			context.addZuulResponseHeader("Server", "");
			// Only HTTPS requests are accepted, except from localhost
			if (Constants.LOCAL_HOST.equalsIgnoreCase(request.getServerName())
					|| Constants.HTTPS.equalsIgnoreCase(request.getScheme())
			) {
				context.addZuulRequestHeader(Constants.REQ_HEADER_CLIENT_TYPE, Constants.CLIENT_TYPE_MOBILE);
				String accessToken = request.getHeader(Constants.REQ_HEADER_ACCESS_TOKEN);
				if (accessToken != null) {
					ResponseEntity<AuthBean> response = authService.verifyUserToken(accessToken, Constants.CLIENT_TYPE_MOBILE);
					// Any status other than OK is passed on to the client as is, for example 401
					// from the auth service or 503 from the Hystrix fallback.
					if (response.getStatusCode() != HttpStatus.OK) {
						sendErrorResponse(response.getStatusCode().getReasonPhrase(), response.getStatusCode().value());
					} else if (response.getBody().getNewAccessToken() != null) {
						context.addZuulResponseHeader(Constants.REQ_HEADER_ACCESS_TOKEN, response.getBody().getNewAccessToken());
						context.addZuulRequestHeader(Constants.REQ_HEADER_ACCESS_TOKEN, response.getBody().getNewAccessToken());
					}
				}
			} else {
				// Plain-HTTP requests get status 505.
				sendErrorResponse(HttpStatus.HTTP_VERSION_NOT_SUPPORTED.getReasonPhrase(),
						HttpStatus.HTTP_VERSION_NOT_SUPPORTED.value()
				);
			}
		} catch (Exception e) {
			LOGGER.error("Request Failed", e);
			// Any exception, including one from the auth call, becomes a 500 response.
			sendErrorResponse(HttpStatus.INTERNAL_SERVER_ERROR.getReasonPhrase(),
					HttpStatus.INTERNAL_SERVER_ERROR.value()
			);
		}
		return null;
	}
	
	
	private void sendErrorResponse(String errorMessage, int errorCode) {
		LOGGER.error(String.format("Authentication Failed (%s:%s)", errorCode,  errorMessage));
		
		final RequestContext ctx = RequestContext.getCurrentContext();
		ctx.setResponseStatusCode(errorCode);
		// Only the first error writes a body and stops routing. Later calls only change the status
		// code.
		if (ctx.getResponseBody() == null) {
			ctx.setResponseBody(errorMessage);
			ctx.setSendZuulResponse(false);
		}
	}

}
