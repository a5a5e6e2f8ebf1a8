/*
 * REST endpoints under /auth that exchange eIDP authorization codes for tokens, validate and
 * refresh access tokens, store mobile refresh tokens, and list or delete stored tokens. Each
 * handler delegates to AuthenticationService and maps exception types to HTTP statuses instead of
 * letting them propagate. Validation chains into other paths: an expired JWT triggers
 * processRefreshToken with the global id taken from its claims, and a signature failure makes
 * CertificateService re-import the certificate and validate again. /token/new reuses
 * processRefreshToken and repackages its result.
 */
package com.bosch.thingbook.auth.controller;

import com.bosch.thingbook.auth.bean.AuthBean;
import com.bosch.thingbook.auth.bean.TokenBean;
import com.bosch.thingbook.auth.common.Constants;
import com.bosch.thingbook.auth.config.AuthenticationConfig;
import com.bosch.thingbook.auth.domain.User;
import com.bosch.thingbook.auth.domain.UserToken;
import com.bosch.thingbook.auth.exception.ThingBookException;
import com.bosch.thingbook.auth.service.AuthenticationService;
import com.bosch.thingbook.auth.service.CertificateService;
import com.bosch.thingbook.auth.util.ThingBookUtils;

import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.SignatureException;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.Date;
import java.util.List;

import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.common.exception.OAuthSystemException;
import org.jose4j.lang.JoseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * This class have the implementation of all the REST endpoints to handle the
 * request from all the client devices.
 * 
 *
 */
@RestController
@RequestMapping("auth")
public class AuthController {

	final private Logger logger = LoggerFactory.getLogger(AuthController.class);

	@Autowired
	AuthenticationService userService;

	@Autowired
	AuthenticationConfig authConfig;

	@Autowired
	private CertificateService certService;

	@ApiOperation(value = "Generates JWT token using Authorization Code")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 405, message = "Method Not Allowed"),
			@ApiResponse(code = 401, message = "Unauthorized") })
	@RequestMapping(value = "/token", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<TokenBean> generateToken(
			@ApiParam(value = "This Autherization code will be priovided by eIDP") @RequestHeader(value = Constants.REQ_HEADER_AUTHORIZATION_CODE, defaultValue = Constants.ANONYMOUS_USER) String oauthCode,
			@ApiParam(value = "Client type should be one of the following types, i.e mobile, service-web or manufacturer-web") @RequestHeader(Constants.REQ_HEADER_CLIENT_TYPE) String clientType) {
		// If the X-AUTH-CODE header is missing, the value arrives as the literal anonymous and is
		// passed to the service like any other code. A missing CLIENT-TYPE header is rejected by
		// Spring before this body runs.
		TokenBean jwtToken = null;
		try {
			logger.info("Start Generate Token Using Authorization Code");
			// Checked before any eIDP call. A ThingBookException from this check or from the
			// service call becomes 405, not 400.
			ThingBookUtils.verifyClientType(clientType);

			// generate the JWT token by calling eIDP service for getting access_token and
			// JWT token from authorization code
			jwtToken = userService.getAccessTokenByCode(oauthCode, clientType);
			logger.info("Token Generated Successully");
		} catch (OAuthSystemException | JwtException | JoseException e) {
			// System-side OAuth errors and JWT or JOSE errors become 500, while an
			// OAuthProblemException becomes 401.
			logger.error("Generate Token Failed Due to Error", e);
			logger.error("EIDP Certificate Error");
			return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
		} catch (OAuthProblemException e) {
			logger.error("Generate Token Failed Due to Error", e);
			return new ResponseEntity<>(HttpStatus.UNAUTHORIZED);
		} catch (ThingBookException e) {
			logger.error("Generate Token Failed Due to Error", e);
			logger.error("Client Type is invalid");
			return new ResponseEntity<TokenBean>(HttpStatus.METHOD_NOT_ALLOWED);
		}

		return ResponseEntity.ok(jwtToken);
	}

	@ApiOperation(value = "Verify Token Signature like token validatity,issuer")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 401, message = "Unauthorized") })
	@RequestMapping(value = "/token/validation", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<AuthBean> validateToken(
			@ApiParam(value = "Valid access token should passed to validate") @RequestHeader(value = Constants.REQ_HEADER_ACCESS_TOKEN, defaultValue = Constants.ANONYMOUS_USER) String accessToken,
			@ApiParam(value = "Client type should be one of the following types, i.e mobile, service-web or manufacturer-web") @RequestHeader(Constants.REQ_HEADER_CLIENT_TYPE) String clientType) {

		// The bean is filled only on the normal path and the signature-failure path; the expiry
		// path returns its own body from processRefreshToken.
		AuthBean authBean = new AuthBean();
		User user = null;
		try {
			logger.info("Start Verify Token");
			// The catches run from most specific to least. In jjwt, ExpiredJwtException and
			// SignatureException are subtypes of JwtException, so moving the JwtException catch
			// above them would not compile.
			user = userService.validateAndDecryptJWT(accessToken, clientType);
			authBean.setEmail(user.getEmail());
			authBean.setGlobalId(user.getGlobalId());
			logger.info("Verify Token Done");

		} catch (ExpiredJwtException e) {
			// The expired token's claims can still be read from the exception. The global id claim
			// is fetched with the configured key and must be present, because toString is called
			// on it directly.
			logger.error("Token Expired", e);
			// Issue new Token with Refresh token

			return processRefreshToken(e.getClaims().get(authConfig.getGlobalIdClaimSetKey()).toString(), clientType,
					accessToken);
		} catch (SignatureException e) {
			logger.error("eIDP Certificate got Expired", e);
			// Import the new eIDP certificate and validate the token again
			user = certService.verifyCertificate(true, accessToken, clientType);
			authBean.setEmail(user.getEmail());
			authBean.setGlobalId(user.getGlobalId());
			logger.info("Successfully Imported new Certificate");
			return ResponseEntity.ok(authBean);
		} catch (JwtException e) {
			// Any other JWT failure, for example a malformed token, becomes 401.
			logger.error("Invalid Token", e);
			return new ResponseEntity<>(HttpStatus.UNAUTHORIZED);
		} catch (JoseException e) {
			logger.error("EIDP Certificate Error", e);
			return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
		}

		return ResponseEntity.ok(authBean);
	}

	@ApiOperation(value = "Retrive all Login Users Tokens from session(DB)")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 401, message = "Unauthorized") })
	@RequestMapping(value = "/getAllLoginUsersTokens", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public List<UserToken> getAllLoginUsers() {
		// Returns the service's list directly, with no status mapping or error handling around it.
		return userService.getAllTokens();
	}

	@ApiOperation(value = "Delete All User Tokens from Session(DB) ")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 401, message = "Unauthorized") })
	@RequestMapping(value = "/deleteAllLoginUsersTokens", method = RequestMethod.DELETE, produces = MediaType.APPLICATION_JSON_VALUE)
	public void deleteAllLoginUsers() {
		// The method returns void, so Spring answers 200 with an empty body once the service call
		// returns.
		userService.deleteAllTokens();
	}

	/**
	 * Shared by validateToken and refreshUserToken. It asks the service for a new token using the
	 * old access token, client type and global id. OAuth and JWT failures become 401 and JOSE
	 * errors become 500. On success, the AuthBean carries the new access token in
	 * getNewAccessToken.
	 */
	private ResponseEntity<AuthBean> processRefreshToken(String globalBUId, String reqClientType, String accessToken) {
		AuthBean authBean = null;
		try {
			logger.info("Issuing new Token");

			authBean = userService.getAccessTokenByRefreshToken(accessToken, reqClientType, globalBUId);
			logger.info("Successfully issued new Token");
		} catch (OAuthSystemException | OAuthProblemException | JwtException ie) {
			logger.error("Refresh Token Failed", ie);
			return new ResponseEntity<>(HttpStatus.UNAUTHORIZED);
		} catch (JoseException e) {
			logger.error("EIDP Certificate Error", e);
			return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
		}
		return ResponseEntity.ok(authBean);

	}

	@ApiOperation(value = "Call's eIdp and synchronize's user profile")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 401, message = "Unauthorized"),
			@ApiResponse(code = 500, message = "Internal Server Error") })
	@RequestMapping(value = "/token/new", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<TokenBean> refreshUserToken(
			@ApiParam(value = "Generated access token should be entered") @RequestHeader(Constants.REQ_HEADER_ACCESS_TOKEN) String accessToken,
			@ApiParam(value = "GlobalId should be belong to the access token") @RequestHeader(Constants.REQ_HEADER_BOSCH_GLOBAL_ID) String globalBId,
			@ApiParam(value = "Client type should be one of the following types, i.e mobile, service-web or manufacturer-web") @RequestHeader(Constants.REQ_HEADER_CLIENT_TYPE) String clientType) {

		ResponseEntity<AuthBean> response = null;
		TokenBean userTokenBean = null;
		logger.info("Starting user Token Refresh");
		response = processRefreshToken(globalBId, clientType, accessToken);
		// Only a 200 is unwrapped. Any other status, for example 401 when the refresh is refused,
		// is passed through with a null body.
		if (response.getStatusCode().value() == HttpStatus.OK.value()) {
			logger.info("Refreh User Token");
			userTokenBean = new TokenBean();
			// Only the new access token is copied into the TokenBean; no other AuthBean field is
			// carried over.
			userTokenBean.setAccessToken(response.getBody().getNewAccessToken());
			logger.info("Refreh User Token Completed");
			return new ResponseEntity<TokenBean>(userTokenBean, HttpStatus.OK);
		}
		return new ResponseEntity<TokenBean>(userTokenBean, response.getStatusCode());

	}

	@ApiOperation(value = "Validates access token and stores refresh token and access token in TB DB")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 401, message = "Unauthorized") })
	@RequestMapping(value = "/token", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<String> addUserToken(
			@ApiParam(value = "Validated access token should be entered") @RequestHeader(Constants.REQ_HEADER_ACCESS_TOKEN) String accessToken,
			@ApiParam(value = "Valid Refresh token should be entered") @RequestHeader(Constants.REQ_HEADER_REFRESH_TOKEN) String refreshToken) {

		logger.info("Starting storing refresh token");
		try {
			// The token is always validated and stored as a mobile client. This endpoint does not
			// read the CLIENT-TYPE header.
			User eiDPUser = userService.validateAndDecryptJWT(accessToken, Constants.CLIENT_TYPE_MOBILE);
			UserToken userToken = new UserToken();
			userToken.setAccessToken(accessToken);
			userToken.setRefreshToken(refreshToken);
			userToken.setClientType(Constants.CLIENT_TYPE_MOBILE);
			userToken.setGlobalId(eiDPUser.getGlobalId());
			// The issue date is the server clock at the moment of storage, not the token's own
			// issued-at claim.
			userToken.setTokenIssuedDate(new Date());
			// The token is stored before the registry and profile calls. If either of those later
			// calls throws, the client still receives 401 even though addUserToken has already
			// run.
			userService.addUserToken(userToken);
			userService.verifyUserRegistry(eiDPUser);
			userService.synchronizeUserProfile(eiDPUser);
		} catch (Exception e) {
			// Every exception, including a validation failure, maps to 401. Only the message is
			// logged, without the stack trace.
			logger.error("Error while adding refresh token" + e.getMessage());
			return new ResponseEntity<>(HttpStatus.UNAUTHORIZED);
		}
		logger.info("Storing Refreh token Completed");
		return new ResponseEntity<>(HttpStatus.OK);
	}

}
