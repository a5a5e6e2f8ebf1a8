/*
 * Exposes the signed-in user's account over REST under "users": delete, profile-picture update,
 * profile read with optional token refresh, and per-product ratings. Every handler reads the
 * caller's global id from a request attribute keyed by the BoschGlobalUserID constant, not from a
 * header, so that attribute must already be set when the handler runs. Handlers then look the user
 * up through UserService and map the result to an HTTP status. Cleanup of inventory goes to
 * InventoryService, and token refresh goes to AuthenticationService.
 */
package com.bosch.thingbook.user.controller;

import com.bosch.thingbook.common.bean.ProductRatingBean;
import com.bosch.thingbook.common.bean.TokenBean;
import com.bosch.thingbook.common.config.Authentication;
import com.bosch.thingbook.common.service.AuthenticationService;
import com.bosch.thingbook.user.bean.UpdateUserProfileBean;
import com.bosch.thingbook.user.bean.UserProfileBean;
import com.bosch.thingbook.user.common.Constants;
import com.bosch.thingbook.user.domain.User;
import com.bosch.thingbook.user.domain.UserRating;
import com.bosch.thingbook.user.service.InventoryService;
import com.bosch.thingbook.user.service.UserService;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The Class UserController.
 */
@RestController
@RequestMapping("users")
public class UserController {

	/**
	 * Logger is per instance but shared across requests, since Spring controllers are singletons
	 * by default.
	 */
	private final Logger logger = LoggerFactory.getLogger(UserController.class);


	/**
	 * Loads, updates and deletes users and their ratings; every handler here depends on it.
	 */
	@Autowired
	UserService userService;

	/**
	 * Only used by refreshUserProfile to obtain a new access token.
	 */
	@Autowired 
	AuthenticationService authService;

	/**
	 * Used only by deleteUser to remove the user's inventory along with the account.
	 */
	@Autowired
	InventoryService inventoryService;

	/**
	 * Delete user.
	 *
	 * @param request the request
	 * @return ResponseEntity const < String >
	 */
	@Authentication
	@ApiOperation(value = "Delete user using Valid JWT token")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 406, message = "Not Acceptable") })
	@RequestMapping(method = RequestMethod.DELETE, value = "/", produces = "application/json")
	public ResponseEntity<String> deleteUser(HttpServletRequest request) {
		// If the attribute is absent this is null, and the null is passed straight to the lookup.
		String globalId=(String)request.getAttribute(Constants.REQ_HEADER_BOSCH_GLOBAL_ID);
		// The lookup comes first so that a missing user gives 406 before any delete runs.
		User checkUser = userService.loadUserByUserId(globalId);
		if (Objects.nonNull(checkUser)) {
			// The user record is deleted first, then inventory, then ratings, all keyed by the
			// same global id; a failure midway leaves the later data in place.
			userService.deleteUser(checkUser);
			inventoryService.deleteUserInventory(globalId);
			userService.deleteUserRating(globalId);
			logger.info("User Deleted Successfully from ThingBookDB");
			return  new ResponseEntity<String>(HttpStatus.OK);

		} else {
			logger.info("User does not exist !!!");
			logger.debug("User does not exist ....!!!");
			return new ResponseEntity<String>(HttpStatus.NOT_ACCEPTABLE);
		}

	}

	/**
	 * Update user profile.
	 *
	 * @param updateUserProfile the user profile update
	 * @param request the request
	 * @return ResponseEntity const void
	 */
	@Authentication
	@ApiOperation(value = "Update User Profile")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 406, message = "Not Acceptable"),
			@ApiResponse(code = 406, message = "NOT_ACCEPTABLE") })
	@RequestMapping(method = RequestMethod.PUT, value = "/", consumes = "application/json")
	public ResponseEntity<String> updateUserProfile(@RequestBody UpdateUserProfileBean updateUserProfile,
			HttpServletRequest request) {
		// The user is loaded before the body check, so the lookup runs even for a null body.
		String globalId=(String)request.getAttribute(Constants.REQ_HEADER_BOSCH_GLOBAL_ID);
		User checkUser = userService.loadUserByUserId(globalId);
		if (Objects.nonNull(updateUserProfile)) {

			// Only the profile picture is copied from the body; other fields are left as stored.
			if (Objects.nonNull(checkUser)) {

				// Handling Encoding Issue
				if (updateUserProfile.getProfilePicture()!=null && !updateUserProfile.getProfilePicture().isEmpty()) {
					// Decoding here only validates the string; the decoded bytes are discarded.
					Base64.Decoder decoder = Base64.getDecoder();
					try {
						if (!Objects.isNull(updateUserProfile) && StringUtils.isNotBlank(updateUserProfile.getProfilePicture())) {
							String image=updateUserProfile.getProfilePicture();
							//Handling Header Issue
							String encodedStr=image.contains(",")?image.substring(image.indexOf(",")+1):image;
							// Throws IllegalArgumentException on characters outside the base64
							// alphabet or bad padding, which becomes 406 below.
							decoder.decode(encodedStr);
						}
					} catch (IllegalArgumentException iae) {
						logger.error("Encoded Image String is Invalid  {}",iae);
						return new ResponseEntity<String>(HttpStatus.NOT_ACCEPTABLE);
					}
					// The original string, including any prefix before the comma, is what gets
					// stored.
					checkUser.setProfilePicture(updateUserProfile.getProfilePicture());
				}else if(updateUserProfile.getProfilePicture()!=null && updateUserProfile.getProfilePicture().isEmpty()){
					// An empty string clears the picture, while a null picture leaves the stored
					// one untouched.
					checkUser.setProfilePicture(null);
				}
				// The modified date is set and the user saved even when the picture was null and
				// nothing else changed.
				checkUser.setModifiedDate(new Date()); 
				userService.updateUser(checkUser);
				logger.info("User Updated Successfully");
				return new ResponseEntity<String>(HttpStatus.OK);
			}else{
				logger.info("User does not exist !!!");
				return new ResponseEntity<String>(HttpStatus.NOT_ACCEPTABLE);
			}
		} else {
			logger.info("User does not exist !!!");
			return new ResponseEntity<String>(HttpStatus.NOT_ACCEPTABLE);
		}
	}

	/**
	 * Gets the user profile.
	 *
	 * @param request the request
	 * @param accessToken the access token
	 * @param requiredRefresh the required refresh
	 * @return ResponseEntity const UserProfileBean
	 */
	@Authentication
	@ApiOperation(value = "Generates User Profile")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 204, message = "No Content")})
	@RequestMapping(method = RequestMethod.GET, value = "/", produces = "application/json")
	public ResponseEntity<UserProfileBean> getUserProfile(HttpServletRequest request,
			@RequestHeader(value = Constants.REQ_HEADER_ACCESS_TOKEN) String accessToken,
			@ApiParam(value="Refresh User profile,if it is true ,default is false")
			@RequestParam(value=Constants.REQ_PARAM_USER_PROFILE,defaultValue="false")String requiredRefresh) {

		// The refresh step needs this id together with the incoming token.
		String globalId=(String)request.getAttribute(Constants.REQ_HEADER_BOSCH_GLOBAL_ID);
		
		User checkUser = null;
		UserProfileBean responseBody = new UserProfileBean();
		HttpHeaders httpHeaders=null;
		TokenBean tokenBean =null;
		Boolean isRefreshRequired=Boolean.FALSE;
		ResponseEntity<TokenBean> response=null;
		
		logger.info("Getting user Profile");
		// Boolean.valueOf is true only for "true" in any letter case, so "1" or "yes" skip the
		// refresh.
		if(Objects.nonNull(requiredRefresh)){
			isRefreshRequired= Boolean.valueOf(requiredRefresh);
			if(isRefreshRequired){
				logger.info("Calling Authentication service");
				response = refreshUserProfile(globalId,accessToken);
				logger.info("SuccessFully called Status-Code:"+response.getStatusCode());
				// Any non-200 status from the auth service is passed back to the client with an
				// empty profile bean, and the user is not loaded.
				if(response.getStatusCode().value()!=(HttpStatus.OK.value())){
					return new ResponseEntity<UserProfileBean>(responseBody, response.getStatusCode());
				}
				tokenBean=response.getBody();
				// The new token is returned in the X-AUTH-TOKEN response header only when the auth
				// service gave one; otherwise httpHeaders stays null and no extra header is sent.
				if(Objects.nonNull(tokenBean) &&  Objects.nonNull(tokenBean.getAccessToken())){
					httpHeaders = new HttpHeaders();
					httpHeaders.add(Constants.REQ_HEADER_ACCESS_TOKEN,tokenBean.getAccessToken());
				}
			
			}
		}

		// Loaded after the refresh, so a refresh that succeeds for a missing user still ends in
		// 204 and the new token header is not sent.
		checkUser = userService.loadUserByUserId(globalId);

		if (Objects.nonNull(checkUser)) {
			// Only the global id, email and picture are exposed; other User fields stay
			// server-side.
			responseBody.setGlobalId(checkUser.getGlobalId());
			responseBody.setEmail(checkUser.getEmail());
			responseBody.setProfilePicture(checkUser.getProfilePicture());
			logger.info("Successfully retrived User Profile");
			return new ResponseEntity<UserProfileBean>(responseBody,httpHeaders, HttpStatus.OK);
		}
		return new ResponseEntity<UserProfileBean>(HttpStatus.NO_CONTENT);
		
	}
	
	/**
	 * List the signed-in user's own record.
	 *
	 * @param request the request
	 * @return ResponseEntity {@link User}
	 */
	@Authentication
	@ApiOperation(value = "List the signed-in user ,only for testing")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 204, message = "No Content")})
	@RequestMapping(method = RequestMethod.GET, value = "/test", produces = "application/json")
	public ResponseEntity<List<User>> getAllUsers(HttpServletRequest request) {
		// Returns a list of at most one element, the caller's own record, despite the method name.
		String globalId=(String)request.getAttribute(Constants.REQ_HEADER_BOSCH_GLOBAL_ID);
		// A missing user yields 200 with an empty list, not 204.
		List<User> users = Collections.emptyList();
		User user = userService.loadUserByUserId(globalId);
		if (Objects.nonNull(user)) {
			users = Collections.singletonList(user);
		}
		logger.info("Successfully Retrived All Users %s");
		return ResponseEntity.ok(users);
	}
	
	/**
	 * Refresh user profile.
	 *
	 * @param globalBoschId the global bosch id
	 * @param accessToken the access token
	 * @return ResponseEntity<TokenBean>
	 */
	private  ResponseEntity<TokenBean> refreshUserProfile(String globalBoschId,String accessToken){
		logger.info("Calling Authentication service");
		// Argument order is token, id, then client type, and the client type is always sent as
		// mobile regardless of the caller.
		return authService.refreshUserProfile(accessToken,globalBoschId,Constants.CLIENT_TYPE_MOBILE);
		
	}

	
	/**
	 * Returns void, so Spring answers 200 with an empty body unless the service throws.
	 */
	@Authentication
	@ApiOperation(value = "Add User Rating for Product")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 406, message = "Not Acceptable") })
	@RequestMapping(method = RequestMethod.POST, value = "/products/ratings", produces = "application/json")
	public void addUserRating(HttpServletRequest request,@RequestBody ProductRatingBean productRatingBean){
		
		// The rating is always recorded for the signed-in user; the body supplies only the product
		// id and the new rating.
		String globalId=(String)request.getAttribute(Constants.REQ_HEADER_BOSCH_GLOBAL_ID);
	
		logger.info("going update user rating {}  userId {}",productRatingBean.getProductId(),globalId);
		// Product id, user id and the new value go to the service in that order.
		userService.addUserRating(productRatingBean.getProductId(), globalId,productRatingBean.getNewRating());
	
	}
	
	/**
	 * No product id is taken here; this is the same user-keyed service call that deleteUser makes.
	 */
	@Authentication
	@ApiOperation(value = "Delete user rating using userId and productId")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 406, message = "Not Acceptable") })
	@RequestMapping(method = RequestMethod.DELETE, value = "/products/ratings", produces = "application/json")
	public void deleteUserRating(HttpServletRequest request){
		
		String globalId=(String)request.getAttribute(Constants.REQ_HEADER_BOSCH_GLOBAL_ID);
		
		userService.deleteUserRating(globalId);
		
	}
	
	@Authentication
	@ApiOperation(value = "Delete user rating using userId and productId")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 406, message = "Not Acceptable") })
	@RequestMapping(method = RequestMethod.GET, value = "/products/{productId}/ratings", produces = "application/json")
	public ResponseEntity<Integer> getUserRating(HttpServletRequest request,@PathVariable("productId")String productId){
		
		// Ratings are stored as one UserRating document per user, mapping product id to rating
		// value.
		String globalId=(String)request.getAttribute(Constants.REQ_HEADER_BOSCH_GLOBAL_ID);
		
		UserRating userRating = userService.getUserRating(globalId,productId);
		
		if(Objects.isNull(userRating)) {
			// A user with no rating document gets 0 rather than 404.
			return new ResponseEntity<Integer>(0,HttpStatus.OK);
		}else {
			// If the user has ratings but none for this product, the map lookup yields null and
			// the body is empty with status 200.
			return new ResponseEntity<Integer>(userRating.getUserRateMappings().get(productId),HttpStatus.OK);
		}
		
	}
	
	

}
