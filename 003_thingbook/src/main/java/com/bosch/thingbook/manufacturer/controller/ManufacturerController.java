/*
 * Spring REST controller for manufacturer organizations, the user references that tie a global
 * user id or email to one organization and a role name, the role table, and an activity log. Most
 * handlers read the caller's global id (and sometimes email) from request attributes, look up the
 * caller's reference through the user reference service, and allow a change only when the role
 * name equals MANF_ADMIN ignoring case and the org ids match. Outcomes are signalled by status:
 * 200 with a body on success, 203 when the caller's role or organization does not permit the
 * action, 204 when a needed record is missing, and 406 for a logo that is not valid base64.
 * Creating an organization also creates the caller's admin reference, which later handlers use for
 * authorization. Deleting accounts or organizations writes activity entries through the
 * organization service.
 */
package com.bosch.thingbook.manufacturer.controller;

import com.bosch.thingbook.common.config.Authentication;
import com.bosch.thingbook.common.domain.ProductCategory;
import com.bosch.thingbook.manufacturer.bean.ManfUserReferenceBean;
import com.bosch.thingbook.manufacturer.bean.ManufacturerActivityBean;
import com.bosch.thingbook.manufacturer.bean.OrganizationBean;
import com.bosch.thingbook.manufacturer.bean.ResponseBean;
import com.bosch.thingbook.manufacturer.bean.RoleBean;
import com.bosch.thingbook.manufacturer.domain.ManfUserReference;
import com.bosch.thingbook.manufacturer.domain.ManufacturerActivity;
import com.bosch.thingbook.manufacturer.domain.Organization;
import com.bosch.thingbook.manufacturer.domain.Role;
import com.bosch.thingbook.manufacturer.service.ManfUserReferenceService;
import com.bosch.thingbook.manufacturer.service.OrganizationService;
import com.bosch.thingbook.manufacturer.service.RoleService;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Base64.Decoder;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ManufacturerController {

	private static final Logger logger = LoggerFactory.getLogger(ManufacturerController.class);

	/**
	 * User reference lookups by global id, ref id or org id. Nearly every authorized handler
	 * starts here to find the caller's org id and role name.
	 */
	@Autowired
	private ManfUserReferenceService manfUserReferenceService;

	@Autowired
	private RoleService roleService;

	/**
	 * Covers organizations, the manufacturer activity log and the product taxonomy list, not only
	 * organizations.
	 */
	@Autowired
	private OrganizationService organizationService;

	@Authentication
	@ApiOperation("This Operation Used for Registering Organization:")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = HttpServletResponse.SC_NON_AUTHORITATIVE_INFORMATION, message = "NON_AUTHORITATIVE_INFORMATION"),
			@ApiResponse(code = HttpServletResponse.SC_NO_CONTENT, message = "NO_CONTENT"),
			@ApiResponse(code = HttpServletResponse.SC_NOT_ACCEPTABLE, message = "NOT_ACCEPTABLE") })
	@RequestMapping(value = "/organization", method = RequestMethod.POST)
	public ResponseEntity<Organization> createOrganization(
			@ApiParam("organization Data") @RequestBody OrganizationBean organizationBean,
			HttpServletRequest request) {
		// Both values are cast straight from request attributes. If either attribute is absent,
		// null flows into createdBy and the new reference without any check.
		final String globalId = (String) request.getAttribute("BoschGlobalUserID");
		final String email = (String) request.getAttribute("BoschGlobalUserEmail");

		Organization organization = new Organization();

		// The decoder is only used to validate the logo. The decoded bytes are thrown away, and
		// the original string, prefix included, is what gets stored.
		Decoder decoder = Base64.getDecoder();
		try {
			// A null body or a blank logo skips validation, so an organization may be saved
			// without a logo.
			if (!Objects.isNull(organizationBean) && StringUtils.isNotBlank(organizationBean.getLogoImage())) {

				String image = organizationBean.getLogoImage();
				// Everything up to and including the first comma is dropped so a data URI header
				// is not decoded. For example, "data:image/png;base64,AAAA" is checked as "AAAA",
				// while a string with no comma is checked whole.
				String encodedStr = image.contains(",") ? image.substring(image.indexOf(",") + 1) : image;
				// Only the IllegalArgumentException from invalid base64 matters here; the return
				// value is ignored.
				decoder.decode(encodedStr);

			}
		} catch (IllegalArgumentException iae) {
			logger.error("Encoded Image String is Invalid  {}", iae);
			// Rejects with 406 before anything is written, so a bad logo leaves no partial
			// organization or reference.
			return new ResponseEntity<>(HttpStatus.NOT_ACCEPTABLE);
		}
		// Copies every same-named property from the bean, including the raw logo string and any
		// org id the client sent.
		BeanUtils.copyProperties(organizationBean, organization);

		// The stored web address is the URL-decoded form, so "a%20b" becomes "a b" and a '+'
		// becomes a space. UTF-8 is always supported by the JVM, so the catch cannot run and the
		// copied raw value is replaced in every case.
		if (organizationBean.getWebAddress() != null) {
			try {
				organization.setWebAddress(URLDecoder.decode(organizationBean.getWebAddress(), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				logger.info("Unsupported Exception " + e.getMessage());
				logger.error("Exception while encoding the web address" + organizationBean.getWebAddress()
						+ e.getMessage());
			}

		}

		// Creation stamps are set after the property copy so values in the request body cannot
		// override them.
		organization.setCreatedAt(new Date());
		organization.setCreatedBy(globalId);
		this.organizationService.saveOrganization(organization);

		logger.info("organization Saved in the DB Successfully");

		// The creator becomes MANF_ADMIN of the new organization. The org id is read only after
		// saveOrganization returns, so any id assigned during the save is the one linked; building
		// this record before the save would lose it.
		ManfUserReference manfUserReference = new ManfUserReference();
		manfUserReference.setEmail(email);
		manfUserReference.setGlobalBoschId(globalId);
		manfUserReference.setOrgId(organization.getOrgId());
		manfUserReference.setRoleName("MANF_ADMIN");
		manfUserReference.setCreatedAt(new Date());
		manfUserReference.setCreatedBy(globalId);

		this.manfUserReferenceService.saveManfUserReference(manfUserReference);

		logger.info("user reference  Saved in the DB Successfully");

		logger.debug("Exiting createOrganization : ");
		return ResponseEntity.ok(organization);

	}

	/* This method used for viewing the logo Image */
	@Authentication
	@ApiOperation("This Operation Used for Registering Organization:")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = HttpServletResponse.SC_NON_AUTHORITATIVE_INFORMATION, message = "NON_AUTHORITATIVE_INFORMATION"),
			@ApiResponse(code = HttpServletResponse.SC_NO_CONTENT, message = "NO_CONTENT") })
	@RequestMapping(value = "/logoImage", method = RequestMethod.GET)
	public ResponseEntity<OrganizationBean> viewlogoImage(HttpServletRequest request) {

		// Returns only the logo of the caller's organization in an otherwise empty bean. It
		// responds 204 when the caller has no reference or the referenced organization is gone.
		final String globalId = (String) request.getAttribute("BoschGlobalUserID");

		OrganizationBean organizationBean = new OrganizationBean();

		// Maps the caller's global id to their single reference, which carries the org id used for
		// every later lookup.
		ManfUserReference userReference = this.manfUserReferenceService.findByGlobalBoschId(globalId);

		if (userReference != null) {

			Organization organization = this.organizationService.findByOrgId(userReference.getOrgId());

			if (organization != null) {

				organizationBean.setLogoImage(organization.getLogoImage());

				return ResponseEntity.ok(organizationBean);

			}

		}

		return new ResponseEntity<>(HttpStatus.NO_CONTENT);

	}

	/* this method used For saving manufacturer Account additional List */

	@Authentication
	@ApiOperation("This Operation Used for Additional for Manufacturers")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = HttpServletResponse.SC_NON_AUTHORITATIVE_INFORMATION, message = "NON_AUTHORITATIVE_INFORMATION"),
			@ApiResponse(code = HttpServletResponse.SC_NO_CONTENT, message = "NO_CONTENT") })
	@RequestMapping(value = "/manufacturerAccount", method = RequestMethod.POST)
	public ResponseEntity<ResponseBean> addManufacturerAccount(
			@ApiParam("account Data") @RequestBody ManfUserReferenceBean manfUserReferenceBean,
			HttpServletRequest request) {
		// Lets an admin add an account to their own organization by email, with a role taken from
		// the body. Results: 200 when created, 206 with a message when the email already exists,
		// 203 when the caller is not MANF_ADMIN, and 204 when no reference matches the caller's
		// global id and email.
		final String globalId = (String) request.getAttribute("BoschGlobalUserID");

		final String email = (String) request.getAttribute("BoschGlobalUserEmail");

		logger.debug("Enetring addManufacturerAccount : ");

		// True means the email is already registered. It is computed before the admin check, so it
		// runs even for callers who will be refused.
		boolean result = this.manfUserReferenceService.checkEmailPresence(manfUserReferenceBean.getEmail());

		// The caller is looked up by both global id and email here, unlike most handlers, which
		// use the global id alone.
		ManfUserReference manfUserReferenceDb = this.manfUserReferenceService.findByJoinQuery(globalId, email);

		ManfUserReference manfUserReference = new ManfUserReference();

		if (manfUserReferenceDb != null) {

			if (manfUserReferenceDb.getRoleName().equalsIgnoreCase("MANF_ADMIN")) {

				if (!result) {
					// The new reference has only email, org and role, with no global id. checkRole
					// later writes the user's global id and email onto the reference that
					// findByJoinQuery returns for them when either is null or differs.
					manfUserReference.setEmail(manfUserReferenceBean.getEmail());
					// The org comes from the admin's own record, not the body, so an admin can
					// only add accounts to their own organization.
					manfUserReference.setOrgId(manfUserReferenceDb.getOrgId());
					manfUserReference.setRoleName(manfUserReferenceBean.getRoleName());
					manfUserReference.setCreatedAt(new Date());
					manfUserReference.setLastUpdatedAt(new Date());
					manfUserReference.setCreatedBy(globalId);

					this.manfUserReferenceService.saveManfUserReference(manfUserReference);

					logger.info("Account successfully created");

					ResponseBean rs = new ResponseBean();
					rs.setMessage("Account successfully created");

					return ResponseEntity.ok(rs);
				} else {
					logger.info("email is already registered");

					ResponseBean rs = new ResponseBean();

					rs.setMessage("email is already registered");

					// The error code in the body repeats the 206 status so clients reading only
					// the body see it too.
					rs.setErrorCode(HttpStatus.PARTIAL_CONTENT.value());
					return new ResponseEntity<>(rs, HttpStatus.PARTIAL_CONTENT);
				}

			}

			else {
				return new ResponseEntity<>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);

			}

		}

		logger.debug("Exiting addManufacturerAccount : ");
		// Reached only when the caller has no reference; the admin branch always returns before
		// this point.
		return new ResponseEntity<>(HttpStatus.NO_CONTENT);

	}

	/* this method used for Adding Roles */

	@Authentication
	@ApiOperation("This API used for Adding the roles to the role Table  ")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = HttpServletResponse.SC_NON_AUTHORITATIVE_INFORMATION, message = "NON_AUTHORITATIVE_INFORMATION"),
			@ApiResponse(code = HttpServletResponse.SC_NO_CONTENT, message = "NO_CONTENT") })
	@RequestMapping(value = "/roles", method = RequestMethod.POST)
	public ResponseEntity<Role> addRoles(
			@ApiParam(value = "Role details eg roleName and roleDescription") @RequestBody RoleBean roleBean) {

		// Copies only name and description from the body and stamps the creation time. There is no
		// caller lookup in this handler.
		logger.debug("Entering addRoles : ");

		Role role = new Role();
		role.setRoleName(roleBean.getRoleName());
		role.setRoleDesc(roleBean.getRoleDesc());
		role.setCreatedAt(new Date());

		this.roleService.saveRole(role);

		logger.info("role is saving ");

		logger.debug("Exiting addRoles : ");

		// Returns the role object after saveRole has run, so any fields the save fills in are
		// visible to the client.
		return ResponseEntity.ok(role);

	}

	/* this method used for deleting roles */

	@Authentication
	@RequestMapping(value = "/deleteRoles", method = RequestMethod.DELETE)
	public ResponseEntity<String> deleteRole(HttpServletRequest request) {

		// Only a MANF_ADMIN may call this. Which role rows roleService.deleteData removes is
		// decided inside that service, since no argument is passed.
		final String loggedInGlobalUserId = (String) request.getAttribute("BoschGlobalUserID");

		ManfUserReference manfUserReference = this.manfUserReferenceService.findByGlobalBoschId(loggedInGlobalUserId);

		// The null check comes first so getRoleName is never called on a missing reference.
		if (manfUserReference == null || !manfUserReference.getRoleName().equalsIgnoreCase("MANF_ADMIN")) {
			return new ResponseEntity<>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
		}

		this.roleService.deleteData();

		return ResponseEntity.ok("deleted:");

	}

	/* this method used for Viewing the roles */

	@ApiOperation("PRIVATE : By using this API, for  viewing the role of thingbook  ")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = HttpServletResponse.SC_NON_AUTHORITATIVE_INFORMATION, message = "NON_AUTHORITATIVE_INFORMATION"),
			@ApiResponse(code = HttpServletResponse.SC_NO_CONTENT, message = "NO_CONTENT") })
	@RequestMapping(value = "/roles", method = RequestMethod.GET)
	public ResponseEntity<List<Role>> getRoles() {

		// Not marked @Authentication, unlike most handlers, and returns the role list unfiltered.
		return ResponseEntity.ok(this.roleService.getAllRoles());

	}

	/* this method used for viewing list of Manufacturers */

	@ApiOperation("Display the all the manufacturers in thingbook : Private API")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = HttpServletResponse.SC_NON_AUTHORITATIVE_INFORMATION, message = "NON_AUTHORITATIVE_INFORMATION"),
			@ApiResponse(code = HttpServletResponse.SC_NO_CONTENT, message = "NO_CONTENT") })
	@RequestMapping(value = "/organizations", method = RequestMethod.GET)
	public ResponseEntity<List<Organization>> viewAllManufacturers() {

		// Not marked @Authentication and returns every organization with no filtering by caller.
		logger.debug("Entering viewAllManufacturers : ");

		List<Organization> organizations = this.organizationService.getAllOrganizations();

		logger.debug("Exiting viewAllManufacturers : ");

		return ResponseEntity.ok(organizations);
	}

	/* this method used for viewing organization details with the global Id */

	@Authentication
	@ApiOperation("Display the organization details as per global Id ")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = HttpServletResponse.SC_NON_AUTHORITATIVE_INFORMATION, message = "NON_AUTHORITATIVE_INFORMATION"),
			@ApiResponse(code = HttpServletResponse.SC_NO_CONTENT, message = "NO_CONTENT") })

	@RequestMapping(value = "/organization", method = RequestMethod.GET)

	public ResponseEntity<OrganizationBean> viewOrganization(HttpServletRequest request) {

		// Fills a bean from the caller's organization. If the reference exists but the
		// organization does not, it still returns 200 with an empty bean. If there is no
		// reference, it returns 204 with the empty bean.
		final String globalId = (String) request.getAttribute("BoschGlobalUserID");

		logger.debug("Entering viewOrganization : ");

		OrganizationBean organizationBean = new OrganizationBean();

		ManfUserReference userReference = this.manfUserReferenceService.findByGlobalBoschId(globalId);

		if (userReference != null) {
			Organization organization = this.organizationService.findByOrgId(userReference.getOrgId());

			if (organization != null) {
				// Copies entity properties onto the bean by matching names, so only fields present
				// on both classes appear in the response.
				BeanUtils.copyProperties(organization, organizationBean);

			}

			return ResponseEntity.ok(organizationBean);

		}
		logger.debug("Exiting viewOrganization : ");

		return new ResponseEntity<>(organizationBean, HttpStatus.NO_CONTENT);
	}

	/* this method used for viewing list of Users */

	@Authentication
	@ApiOperation("Display the all the Users in thingbook refence table ")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = HttpServletResponse.SC_NON_AUTHORITATIVE_INFORMATION, message = "NON_AUTHORITATIVE_INFORMATION"),
			@ApiResponse(code = HttpServletResponse.SC_NO_CONTENT, message = "NO_CONTENT") })
	@RequestMapping(value = "/accounts", method = RequestMethod.GET)
	public ResponseEntity<List<ManfUserReference>> viewAllUsers() {

		logger.debug("Entering viewAllUsers : ");

		// Returns references from every organization, not just the caller's.
		List<ManfUserReference> userReferences = this.manfUserReferenceService.getAllManfUserReferences();

		logger.debug("Exiting viewAllManufacturers : ");

		return ResponseEntity.ok(userReferences);
	}

	/* this method used for getting Manufacturer userAccount */

	@Authentication
	@ApiOperation("This Api used for to  view the manufacturers based Org ID")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = HttpServletResponse.SC_NON_AUTHORITATIVE_INFORMATION, message = "NON_AUTHORITATIVE_INFORMATION"),
			@ApiResponse(code = HttpServletResponse.SC_NO_CONTENT, message = "NO_CONTENT") })
	@RequestMapping(value = "/account/{organizationId}", method = RequestMethod.GET)
	public ResponseEntity<List<ManfUserReference>> getAccountByOrganization(HttpServletRequest request) {

		// The {organizationId} path segment is matched by the route but never bound. The list is
		// always for the caller's own org, and a caller with no reference gets 200 with a null
		// body.
		final String globalId = (String) request.getAttribute("BoschGlobalUserID");

		logger.debug("Entering getManufacturerByOrgId : ");

		List<ManfUserReference> manfUserReferences = null;

		ManfUserReference manfUserReference = this.manfUserReferenceService.findByGlobalBoschId(globalId);

		if (manfUserReference != null) {
			manfUserReferences = this.manfUserReferenceService.getManufacturerOrgId(manfUserReference.getOrgId());
		}

		logger.debug("Exiting getManufacturerByOrgId : ");

		return ResponseEntity.ok(manfUserReferences);
	}

	/* this method used for checking the logged In user Role */

	@Authentication
	@ApiOperation("This API used for  to check the role of an user and update the user name and email")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = HttpServletResponse.SC_NON_AUTHORITATIVE_INFORMATION, message = "NON_AUTHORITATIVE_INFORMATION"),
			@ApiResponse(code = HttpServletResponse.SC_NO_CONTENT, message = "NO_CONTENT") })
	@RequestMapping(value = "/checkRole", method = RequestMethod.GET)
	public ResponseEntity<ManfUserReferenceBean> checkRole(HttpServletRequest request) {

		// Finds the caller's reference by global id and email and returns the caller's id, email
		// and stored role. It also rewrites the stored id and email to the caller's values when
		// they are missing or differ, and returns 204 with an empty bean when nothing is found.
		final String logginUserglobalId = (String) request.getAttribute("BoschGlobalUserID");

		final String logginUseremail = (String) request.getAttribute("BoschGlobalUserEmail");

		logger.debug("Entering checkRole : ");

		ManfUserReference manfUserReferenceResult = this.manfUserReferenceService.findByJoinQuery(logginUserglobalId,
				logginUseremail);

		ManfUserReferenceBean manfUserReferenceBean = new ManfUserReferenceBean();

		if (manfUserReferenceResult != null) {

			boolean userPresence = false;

			// Null fields are checked first so the equalsIgnoreCase calls below never run on null.
			// A reference made by addManufacturerAccount has no global id, so the first call
			// through here fills it in.
			if ((manfUserReferenceResult.getGlobalBoschId() == null) || (manfUserReferenceResult.getEmail() == null)) {
				userPresence = true;

			} else if (!manfUserReferenceResult.getGlobalBoschId().equalsIgnoreCase(logginUserglobalId)
					|| !manfUserReferenceResult.getEmail().equalsIgnoreCase(logginUseremail)) {
				userPresence = true;
			}

			if (userPresence) {

				// Overwrites identity fields with the caller's values and records the caller as
				// updater before syncing the changed record.
				manfUserReferenceResult.setGlobalBoschId(logginUserglobalId);
				manfUserReferenceResult.setEmail(logginUseremail);
				manfUserReferenceResult.setLastUpdatedAt(new Date());
				manfUserReferenceResult.setUpdatedBy(logginUserglobalId);

				this.manfUserReferenceService.syncmanfUserReference(manfUserReferenceResult);

			}

			// The response echoes the caller's attributes rather than the stored values. After a
			// sync these differ from the stored ones at most in letter case.
			manfUserReferenceBean.setEmail(logginUseremail);
			manfUserReferenceBean.setGlobalBoschId(logginUserglobalId);
			manfUserReferenceBean.setRoleName(manfUserReferenceResult.getRoleName());

			logger.debug("Exiting checkRole : ");
			return ResponseEntity.ok(manfUserReferenceBean);
		}

		return new ResponseEntity<>(manfUserReferenceBean, HttpStatus.NO_CONTENT);

	}

	/* this method used for deleting ManufacturerAccount */

	@Authentication
	@ApiOperation("This Api used for deleting Manufacturer Sub account based on global ID")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = HttpServletResponse.SC_NON_AUTHORITATIVE_INFORMATION, message = "NON_AUTHORITATIVE_INFORMATION"),
			@ApiResponse(code = HttpServletResponse.SC_NO_CONTENT, message = "NO_CONTENT") })
	@RequestMapping(value = "/manufacturerAccount", method = RequestMethod.DELETE)
	public ResponseEntity<ResponseBean> deleteManufacturerAccount(
			@ApiParam("Reffernce ID to delete") @RequestParam("User-Ref-Id") String userRefId,
			HttpServletRequest request) {

		// Deletes another account by user ref id. The caller's reference, the target reference and
		// the target's organization must all exist, or the handler returns 204. The caller must be
		// MANF_ADMIN in the target's org, or it returns 203.
		final String loggedInGlobalUserId = (String) request.getAttribute("BoschGlobalUserID");

		logger.debug("Entering deleteManufacturerAccount : ");

		ManufacturerActivity manufacturerActivity = new ManufacturerActivity();

		ManfUserReference manfUserReference = this.manfUserReferenceService
				.findByGlobalBoschId(loggedInGlobalUserId);

		ManfUserReference reference = this.manfUserReferenceService.findByuserRefId(userRefId);

		// The organization lookup is skipped when the target is missing, so getOrgId is never
		// called on null.
		Organization organization = reference != null ? this.organizationService.findByOrgId(reference.getOrgId())
				: null;

		if (manfUserReference != null && reference != null && organization != null) {
			
			logger.info("user ref id : " + userRefId);

			if (manfUserReference.getRoleName().equalsIgnoreCase("MANF_ADMIN")
					&& Objects.equals(manfUserReference.getOrgId(), reference.getOrgId())) {

				// The target reference was loaded before this delete, so its email is still
				// available for the log text below.
				this.manfUserReferenceService.deleteManufacturer(userRefId);

				// Both the activity id and the performed-on field hold the deleted user ref id.
				manufacturerActivity.setActivityId(userRefId);
				manufacturerActivity.setEntityType("Account");
				manufacturerActivity.setActivityDescription("Deleting the Account :  " + reference.getEmail()
						+ " with Id : " + userRefId + " of organization : " + organization.getDisplayName());
				manufacturerActivity.setActivityPerformedOn(userRefId);
				manufacturerActivity.setActivityType("DELETE");
				manufacturerActivity.setActvityPerformedBy(loggedInGlobalUserId);
				manufacturerActivity.setActvityPerformedTime(new Date());

				this.organizationService.addLogEntry(manufacturerActivity);

				ResponseBean rs = new ResponseBean();
				rs.setMessage("Deleted ManufacturerAccount for : " + userRefId);

				return ResponseEntity.ok(rs);
			} else {
				return new ResponseEntity<>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
			}

		}

		logger.debug("Exiting deleteManufacturerAccount : ");
		return new ResponseEntity<>(HttpStatus.NO_CONTENT);
	}

	/* this method used for updating Manufacturer */

	@Authentication
	@ApiOperation("This Api used for updating  Manufacturer Sub account  roles based on user refernce ID")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = HttpServletResponse.SC_NON_AUTHORITATIVE_INFORMATION, message = "NON_AUTHORITATIVE_INFORMATION"),
			@ApiResponse(code = HttpServletResponse.SC_NO_CONTENT, message = "NO_CONTENT") })
	@RequestMapping(value = "/roles", method = RequestMethod.PUT)
	public ResponseEntity<ResponseBean> updateManufacturerAccountRoles(
			@ApiParam("Update field data") @RequestBody ManfUserReferenceBean manfUserReferenceBean,
			HttpServletRequest request) {

		// Changes the role of an account in the caller's org. Only the role name, update time and
		// updater change. It returns 203 for a non-admin caller or an org mismatch, 204 with a
		// message if the target is not found, and 204 with no body if the caller has no reference.
		final String loggedInGlobalUserId = (String) request.getAttribute("BoschGlobalUserID");

		logger.debug("Entering updateManufacturerAccountRoles : ");
		logger.info("user ref id : " + manfUserReferenceBean.getUserRefId());

		ManfUserReference manfUserReference = null;

		ManfUserReference loggedInmanfUserReference = this.manfUserReferenceService
				.findByGlobalBoschId(loggedInGlobalUserId);

		if (Objects.nonNull(manfUserReferenceBean) && Objects.nonNull(loggedInmanfUserReference)) {
			if (loggedInmanfUserReference.getRoleName().equalsIgnoreCase("MANF_ADMIN")
					&& loggedInmanfUserReference.getOrgId().equals(manfUserReferenceBean.getOrgId())) {

				manfUserReference = this.manfUserReferenceService
						.findByuserRefId(manfUserReferenceBean.getUserRefId());

				// For example, caller org o1, body org o1 and target org o2 gives 203, even though
				// the body claimed o1.
				if (manfUserReference != null && !Objects.equals(manfUserReference.getOrgId(), loggedInmanfUserReference.getOrgId())) {
					return new ResponseEntity<>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
				}

				if (manfUserReference != null) {

					manfUserReference.setLastUpdatedAt(new Date());
					// The role name is stored as given in the body.
					manfUserReference.setRoleName(manfUserReferenceBean.getRoleName());
					manfUserReference.setUpdatedBy(loggedInGlobalUserId);

					this.manfUserReferenceService.updateManfUserReferenceByUserRefId(manfUserReference);

					logger.info("Updated ManufacturerAccount for : " + manfUserReferenceBean.getUserRefId());

					ResponseBean rs = new ResponseBean();

					// Success returns 200 with an empty response bean, with no message set.
					return ResponseEntity.ok(rs);
				}

				logger.info("user not found");
				ResponseBean rs = new ResponseBean();

				rs.setMessage("user not found");

				rs.setErrorCode(HttpStatus.NO_CONTENT.value());
				return new ResponseEntity<>(rs, HttpStatus.NO_CONTENT);
			}

			else {
				return new ResponseEntity<>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
			}

		}
		// Reached when the caller has no reference or the body is null.
		return new ResponseEntity<>(HttpStatus.NO_CONTENT);

	}

	/* this method used for deleting organization */

	@Authentication
	@ApiOperation("This Api used for deleting organization based on organization id")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = HttpServletResponse.SC_NON_AUTHORITATIVE_INFORMATION, message = "NON_AUTHORITATIVE_INFORMATION"),
			@ApiResponse(code = HttpServletResponse.SC_NO_CONTENT, message = "NO_CONTENT") })
	@RequestMapping(value = "/organization", method = RequestMethod.DELETE)
	public ResponseEntity<ResponseBean> deleteOrganization(
			@ApiParam("Orginization ID for deletion") @RequestParam("Org-Id") String orgId,
			HttpServletRequest request) {

		// Removes an organization and all its accounts. For each account it logs a DELETE entry,
		// then deletes the accounts, logs the organization deletion, and finally deletes the
		// organization. Only a MANF_ADMIN whose org id equals the Org-Id parameter gets this far.
		final String loggedInGlobalUserId = (String) request.getAttribute("BoschGlobalUserID");

		logger.debug("Entering deleteOrganization : ");

		List<ManfUserReference> manfUserReferenceList = new ArrayList<>();
		ManufacturerActivity manufacturerActivity = new ManufacturerActivity();

		ManfUserReference manfUserReference = this.manfUserReferenceService
				.findByGlobalBoschId(loggedInGlobalUserId);

		Organization organization = this.organizationService.findByOrgId(orgId);

		// A missing caller reference or organization gives 203, not 204 as in the other handlers.
		if (manfUserReference != null && organization != null) {

			if (manfUserReference.getRoleName().equalsIgnoreCase("MANF_ADMIN")
					&& Objects.equals(manfUserReference.getOrgId(), orgId)) {

				// Accounts are fetched before deleteManufacturerByOrgId runs so each log entry can
				// still name the account's email and ref id.
				manfUserReferenceList = this.manfUserReferenceService.findByOrgId(orgId);

				if (manfUserReferenceList != null) {

					// One activity entry is written per account, using the same activity object
					// refilled each time.
					for (ManfUserReference manfRefDB : manfUserReferenceList) {

						manufacturerActivity.setActivityId(manfRefDB.getUserRefId());
						manufacturerActivity.setEntityType("Account");
						manufacturerActivity.setActivityDescription(
								"Deleting the Account :  " + manfRefDB.getEmail() + " with Id : "
										+ manfRefDB.getUserRefId() + " of organization : "
										+ organization.getDisplayName());
						manufacturerActivity.setActivityPerformedOn(manfRefDB.getUserRefId());
						manufacturerActivity.setActivityType("DELETE");
						manufacturerActivity.setActvityPerformedBy(loggedInGlobalUserId);
						manufacturerActivity.setActvityPerformedTime(new Date());

						this.organizationService.addLogEntry(manufacturerActivity);

					}

				}

				// Accounts are removed before the organization, and the organization log entry is
				// written before the organization row is deleted.
				this.manfUserReferenceService.deleteManufacturerByOrgId(orgId);

				manufacturerActivity.setActivityId(orgId);
				manufacturerActivity.setEntityType("Organization");
				manufacturerActivity.setActivityDescription(
						"Deleting the organization " + organization.getDisplayName() + " with Id :" + orgId);
				manufacturerActivity.setActivityPerformedOn(orgId);
				manufacturerActivity.setActivityType("DELETE");
				manufacturerActivity.setActvityPerformedBy(loggedInGlobalUserId);
				manufacturerActivity.setActvityPerformedTime(new Date());

				this.organizationService.addLogEntry(manufacturerActivity);

				this.organizationService.deleteOrgnaizationByOrgId(orgId);

				logger.info("Deleted Organaization for : " + orgId);

				ResponseBean rs = new ResponseBean();

				logger.debug("Exiting deleteOrganization : ");
				return ResponseEntity.ok(rs);
			}
			// Reached when both records exist but the caller is not MANF_ADMIN or the org id is
			// not theirs. The response is 204 with this message rather than 203.
			logger.info("organization not found");

			ResponseBean rs = new ResponseBean();

			rs.setMessage("organization not found");

			rs.setErrorCode(HttpStatus.NO_CONTENT.value());
			return new ResponseEntity<>(rs, HttpStatus.NO_CONTENT);
		} else
			return new ResponseEntity<>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
	}

	/* this method used for updating organization details */

	@Authentication
	@ApiOperation("This Api used for updating organization details based on organization ID")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = HttpServletResponse.SC_NON_AUTHORITATIVE_INFORMATION, message = "NON_AUTHORITATIVE_INFORMATION"),
			@ApiResponse(code = HttpServletResponse.SC_NO_CONTENT, message = "NO_CONTENT"),
			@ApiResponse(code = HttpServletResponse.SC_NOT_ACCEPTABLE, message = "NOT_ACCEPTABLE") })
	@RequestMapping(value = "/organization", method = RequestMethod.PUT)

	public ResponseEntity<ResponseBean> updateOrganization(
			@ApiParam("Organization update field Data") @RequestBody OrganizationBean organizationBean,
			HttpServletRequest request) {

		// Validates the logo the same way as createOrganization, then lets a MANF_ADMIN whose org
		// id equals the body's orgId overwrite the stored organization. Every other case ends in
		// 204, and a bad logo gives 406 before any lookup.
		final String loggedInUserglobalId = (String) request.getAttribute("BoschGlobalUserID");

		Decoder decoder = Base64.getDecoder();

		try {
			if (!Objects.isNull(organizationBean) && StringUtils.isNotBlank(organizationBean.getLogoImage())) {

				String image = organizationBean.getLogoImage();
				String encodedStr = image.contains(",") ? image.substring(image.indexOf(",") + 1) : image;
				decoder.decode(encodedStr);

			}
		} catch (IllegalArgumentException iae) {
			logger.error("Encoded Image String is Invalid  {}", iae);
			return new ResponseEntity<>(HttpStatus.NOT_ACCEPTABLE);
		}

		ManfUserReference manfUserReference = this.manfUserReferenceService
				.findByGlobalBoschId(loggedInUserglobalId);

		if (manfUserReference != null) {

			Organization organizationResult = this.organizationService.findByOrgId(manfUserReference.getOrgId());

			if (organizationResult != null && manfUserReference.getRoleName().equalsIgnoreCase("MANF_ADMIN")
					&& (manfUserReference.getOrgId().equals(organizationBean.getOrgId()))) {

				logger.info("ROLE IS " + manfUserReference.getRoleName());

				if (organizationResult != null) {

					// copyProperties also copies null values, so any field left out of the body
					// overwrites the stored value with null, including createdAt and createdBy.
					BeanUtils.copyProperties(organizationBean, organizationResult);
					// The update time is set after the copy so the body cannot supply it.
					organizationResult.setLastUpdatedAt(new Date());

				}

				// As in createOrganization, the stored web address is the URL-decoded form of what
				// the client sent.
				if (organizationBean.getWebAddress() != null) {
					try {
						organizationResult.setWebAddress(URLDecoder.decode(organizationBean.getWebAddress(), "UTF-8"));
					} catch (UnsupportedEncodingException e) {
						logger.error(e.getMessage());
					}
				}

				// The entity saved here is the one loaded by the caller's org id, which the check
				// above proved equal to the body's orgId.
				this.organizationService.updateOrganization(organizationResult);

				logger.info("Updated Organization for : " + manfUserReference.getOrgId());

				ResponseBean rs = new ResponseBean();

				rs.setMessage("Updated Successfully");

				return ResponseEntity.ok(rs);

			}

		}
		logger.debug("Exiting updateOrganization : ");
		return new ResponseEntity<>(HttpStatus.NO_CONTENT);

	}

	/* this method used for to check the existence of displayName of organization */

	@ApiOperation("This Operation Used for checkAvailabilty of the Display Name ")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = HttpServletResponse.SC_UNAUTHORIZED, message = "Unauthorized") })
	@RequestMapping(value = "/checkAvailabiltyDisplayName", method = RequestMethod.GET)
	public boolean checkAvailabiltyDisplayName(@ApiParam(value = "Name to check") @RequestParam String displayName) {

		// Not marked @Authentication. The boolean from the service is the whole response body, and
		// what true means is decided by the service.
		return this.organizationService.checkAvailabiltyDisplayName(displayName);

	}

	/*
	 * this method used for to get the products/Industries list from product
	 * Taxomony Service
	 */

	@ApiOperation("This Operation Used for getting the product list from product taonomy Service ")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = HttpServletResponse.SC_UNAUTHORIZED, message = "Unauthorized") })
	@RequestMapping(value = "/products", method = RequestMethod.GET)
	public ResponseEntity<List<ProductCategory>> getProductList(
			@ApiParam(value = "The language code, eg: zh, de, en, default to en if empty") @RequestParam(value = "lang", required = false, defaultValue = "en") String lang) {

		// The language check ignores case and "en" is used when the parameter is absent. An
		// accepted value such as "De" reaches the service unchanged; any other value gives 204
		// with an empty list.
		List<ProductCategory> prodCatagoryList = new ArrayList<>();

		if ("EN".equalsIgnoreCase(lang) || "DE".equalsIgnoreCase(lang) || "ZH".equalsIgnoreCase(lang)) {
			prodCatagoryList = this.organizationService.getAllSegmentTaxonomy(lang);
			return ResponseEntity.ok(prodCatagoryList);

		}
		return new ResponseEntity<>(prodCatagoryList, HttpStatus.NO_CONTENT);

	}
	
	
	@Authentication
	@ApiOperation("This Api used for to  view the Manufacturer Activity Table")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = HttpServletResponse.SC_NON_AUTHORITATIVE_INFORMATION, message = "NON_AUTHORITATIVE_INFORMATION"),
			@ApiResponse(code = HttpServletResponse.SC_NO_CONTENT, message = "NO_CONTENT") })
	@RequestMapping(value = "/activity", method = RequestMethod.GET)
	public ResponseEntity<List<ManufacturerActivity>> viewManufacturerActivity() {

		// Returns the whole activity log with no caller lookup. The response is 200 for any
		// non-null list, even an empty one, and 204 only when the service returns null.
		logger.debug("Entering viewManufacturerActivity : ");

		List<ManufacturerActivity> manufacturerActivityList = new ArrayList<>();

		manufacturerActivityList = this.organizationService.findAllManufacturerActivity();

		if (manufacturerActivityList != null) {
			return ResponseEntity.ok(manufacturerActivityList);
		}

		logger.debug("Exiting viewManufacturerActivity : ");

		return new ResponseEntity<>(manufacturerActivityList, HttpStatus.NO_CONTENT);
	}

	
	@Authentication
	@ApiOperation("This Api used for to  Update the Manufacturer Activity Table")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = HttpServletResponse.SC_NON_AUTHORITATIVE_INFORMATION, message = "NON_AUTHORITATIVE_INFORMATION"),
			@ApiResponse(code = HttpServletResponse.SC_NO_CONTENT, message = "NO_CONTENT") })
	@RequestMapping(value = "/manufacturerActivity", method = RequestMethod.PUT)
	public ResponseEntity<ResponseBean> updateManufacturerActivity( @RequestBody ManufacturerActivityBean manufacturerActivityBean,
			HttpServletRequest request) {

		// Changes only the activity type of one log entry. The caller must be MANF_ADMIN in the
		// same org as the user named as the entry's performer. It returns 204 when the entry or
		// the caller's reference is missing, and 203 otherwise.
		final String loggedInGlobalUserId = (String) request.getAttribute("BoschGlobalUserID");

		logger.debug("Entering updateManufacturerActivity : ");

		ManfUserReference manfUserReference = this.manfUserReferenceService.findByGlobalBoschId(loggedInGlobalUserId);
		
		ManufacturerActivity manufacturerActivityResult = this.organizationService.findById(manufacturerActivityBean.getActivityId());

		if (manufacturerActivityResult != null && manfUserReference != null) {

			// The performer's reference is found by the global id stored on the entry. When there
			// is no performer id, or no reference matches it, performer is null and the request
			// gets 203.
			ManfUserReference performer = manufacturerActivityResult.getActvityPerformedBy() != null
					? this.manfUserReferenceService.findByGlobalBoschId(manufacturerActivityResult.getActvityPerformedBy())
					: null;

			// Org ownership of a log entry is inferred from whoever performed it, since the entry
			// itself carries no org id in this code.
			if (manfUserReference.getRoleName().equalsIgnoreCase("MANF_ADMIN") && performer != null
					&& Objects.equals(manfUserReference.getOrgId(), performer.getOrgId())) {
				
				manufacturerActivityResult.setActivityType(manufacturerActivityBean.getActivityType());
				
				this.organizationService.updateManufacturerActivity(manufacturerActivityResult);

				logger.info("Updated ManufacturerActivity for : " + manufacturerActivityResult.getActivityId());

				ResponseBean rs = new ResponseBean();

				rs.setMessage("Updated Successfully");

				return ResponseEntity.ok(rs);

			} else
				return new ResponseEntity<>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);

		}
		logger.debug("Exiting updateManufacturerActivity : ");
		return new ResponseEntity<>(HttpStatus.NO_CONTENT);
	}
	
	/* Deleting Manufacturer Activity Table */
	@Authentication
	@ApiOperation("This Api used for to  delete the Manufacturer Activity Table-------Only for developer - not part of functionality")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = HttpServletResponse.SC_NON_AUTHORITATIVE_INFORMATION, message = "NON_AUTHORITATIVE_INFORMATION"),
			@ApiResponse(code = HttpServletResponse.SC_NO_CONTENT, message = "NO_CONTENT") })
	@RequestMapping(value = "/deleteManufacturerActivity", method = RequestMethod.DELETE)
	public ResponseEntity<ResponseBean> deleteManufacturerActivity(HttpServletRequest request) {

		// Only a MANF_ADMIN may call this. How much of the activity log
		// organizationService.deleteManufacturerActivity removes is decided inside that service,
		// since no argument is passed.
		final String loggedInGlobalUserId = (String) request.getAttribute("BoschGlobalUserID");

		logger.debug("Entering deleteManufacturerActivity : ");

		ManfUserReference manfUserReference = this.manfUserReferenceService.findByGlobalBoschId(loggedInGlobalUserId);

		if (manfUserReference == null || !manfUserReference.getRoleName().equalsIgnoreCase("MANF_ADMIN")) {
			return new ResponseEntity<>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
		}

		this.organizationService.deleteManufacturerActivity();

		logger.debug("Exiting deleteManufacturerActivity : ");

		ResponseBean rs = new ResponseBean();

		// Success returns 200 with an empty response bean.
		return ResponseEntity.ok(rs);

	}

}
