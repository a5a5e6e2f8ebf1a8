/*
 * Serves the single-page front end and completes the authorization-code login. The paths "/" and
 * "/error" both return index.html. "/auth" trades the code for an access token through AuthClient
 * and validates that token to learn who the user is. It then redirects the browser to the
 * client-side "#/auth" route, carrying the user token in the query. If any step throws, the
 * browser is sent back to "/" instead.
 */
package com.bosch.thingbook.manufacturer.web.controller;

import com.bosch.thingbook.web.bean.AuthBean;
import com.bosch.thingbook.web.bean.TokenBean;
import com.bosch.thingbook.web.domain.UserToken;
import com.bosch.thingbook.web.util.AuthClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.web.ErrorController;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class ManufacturerHomeController implements ErrorController {

	private final Logger logger = LoggerFactory.getLogger(ManufacturerHomeController.class);

	private static final String PATH = "/error";

	@Autowired
	AuthClient authClient;

	/**
	 * Spring Boot forwards unhandled errors to this path, so error() below turns them into the
	 * index page rather than an error page.
	 */
	@Override
	public String getErrorPath() {
		return PATH;
	}

	@RequestMapping("/")
    public String home() {
        return "index.html";
    }

	@RequestMapping("/error")
    public String error() {
        return "index.html";
    }


	@RequestMapping(value="/auth",method= RequestMethod.GET)
	public String authenticationHandler(@RequestParam("code") String authCode, HttpServletRequest req,
			HttpServletResponse res){
		ResponseEntity<TokenBean> authResponse=null;
		ResponseEntity<AuthBean> userResponse=null;
		String redirectURL=null;
		logger.info("Auth code received");
		try{
			// The code is exchanged first because validateToken below needs the access token from
			// this response, so the two calls cannot be reordered.
			authResponse=authClient.generateToken(authCode, "manufacturer-web");
			TokenBean token=authResponse.getBody();
			userResponse=authClient.validateToken(token.getAccessToken(),"manufacturer-web");
			AuthBean user=userResponse.getBody();
			// The user token combines the identity from the validation response with the access
			// token from the exchange response.
			UserToken userToken=new UserToken();
			userToken.setGlobalId(user.getGlobalId());
			userToken.setAccessToken(token.getAccessToken());
			userToken.setEmail(user.getEmail());

			if(userToken!=null){
				// The token text goes into a query value inside a URL fragment, so characters such
				// as '&', '=' or '#' must be percent-encoded to survive the redirect intact.
				String encodedUserToken=URLEncoder.encode(userToken.toString(), "UTF-8");
				logger.info("Encoded User Token generated");
				// The "redirect:" prefix makes Spring send an HTTP redirect instead of rendering a
				// view, and the client-side router reads the user parameter from the "#/auth"
				// route.
				redirectURL="redirect:/#/auth?user="+encodedUserToken;

			}else{
				redirectURL="redirect:/";
			}
		}catch(UnsupportedEncodingException ue){
			logger.info("Exception in Manufacturer Home Controller for Encode"+ue);
			redirectURL="redirect:/";
		}
		catch(Exception te){
			logger.info("Exception in Manufacturer Home Controller "+te);
			redirectURL="redirect:/";
		}
		return redirectURL;
	}
}
