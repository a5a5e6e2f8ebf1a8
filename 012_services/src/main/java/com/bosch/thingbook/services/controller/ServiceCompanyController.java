/*
 * Exposes REST endpoints for service companies, their branch companies, the user accounts tied to
 * a company, roles and an activity log. Most handlers read the caller's global id and email from
 * request attributes and resolve them with serviceCompanyService.getUser. An unknown caller gets
 * 204 NO_CONTENT. A role other than SERVICE_ADMIN, or a target outside the caller's company, gets
 * 203 NON_AUTHORITATIVE_INFORMATION. Users, main companies and roles are written through
 * serviceCompanyService, and branches through branchCompanyService. Most successful writes then
 * record a ServiceCompanyActivity through branchCompanyService.addActivityDetails, and no state is
 * kept between requests beyond the injected services.
 */
package com.bosch.thingbook.services.controller;

import com.bosch.thingbook.common.config.Authentication;
import com.bosch.thingbook.services.bean.ResponseBean;
import com.bosch.thingbook.services.bean.RoleBean;
import com.bosch.thingbook.services.bean.ServiceCompanyBean;
import com.bosch.thingbook.services.bean.ServiceCompanyRegistrationBean;
import com.bosch.thingbook.services.bean.ServiceCompanyUserBean;
import com.bosch.thingbook.services.bean.UserAccountBean;
import com.bosch.thingbook.services.bean.UserRoleBean;
import com.bosch.thingbook.services.domain.Role;
import com.bosch.thingbook.services.domain.ServiceCompany;
import com.bosch.thingbook.services.domain.ServiceCompanyActivity;
import com.bosch.thingbook.services.domain.ServiceCompanyUser;
import com.bosch.thingbook.services.services.BranchCompanyService;
import com.bosch.thingbook.services.services.ServiceCompanyService;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.geo.Point;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every handler builds its domain objects or response beans by copying fields one by one, with
 * nothing mapped automatically. A field added to a bean or to ServiceCompany reaches storage or
 * the response only if it is also copied in each handler that needs it (add, update and list).
 */
@RestController
public class ServiceCompanyController {

    /**
     * Handles branch-company reads, writes and deletes. It is also the only store for activity
     * records, including those about main companies and accounts.
     */
    @Autowired
    BranchCompanyService branchCompanyService;

    /**
     * Handles users, main companies and roles. Its getUser(globalId, email) is the identity lookup
     * that every handler reading the caller starts with.
     */
    @Autowired
    ServiceCompanyService serviceCompanyService;

    private final Logger log = LoggerFactory.getLogger(ServiceCompanyController.class);

    /**
     * Creates a user account inside the caller's company. Email and role come from the body, but
     * the company id comes from the admin's own record, so an admin can add accounts only to their
     * own company. An email already reported by findUserByEmailId yields 206 PARTIAL_CONTENT and
     * nothing is written. For example, posting the same email twice gives 200 the first time and
     * 206 the second.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "By using this API, you can add account instance in the database")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 203, message = "NON_AUTHORITATIVE_INFORMATION"), @ApiResponse(code = 206, message = "PARTIAL_CONTENT") })
    @RequestMapping(value = "/account", method = RequestMethod.POST)
    public ResponseEntity<ResponseBean> addAccount(@RequestBody UserRoleBean userRole, final HttpServletRequest request) {
        // Both identity values are request attributes, not headers. An absent attribute reads as
        // null and is passed to getUser unchanged.
        String loggedInGlobalBoschId = (String) request.getAttribute("BoschGlobalUserID");
        String loggedInEmailAddress = (String) request.getAttribute("BoschGlobalUserEmail");
        log.info(" adding account");
        ServiceCompanyUser loggedInUserReference = serviceCompanyService.getUser(
                loggedInGlobalBoschId, loggedInEmailAddress);
        if (loggedInUserReference != null) {
            // The role comparison ignores case, so "service_admin" passes as well. Any other role
            // ends at the 203 return further down.
            if (loggedInUserReference.getRole().equalsIgnoreCase("SERVICE_ADMIN")) {
                ServiceCompanyUser newServiceCompanyAccount = new ServiceCompanyUser();
                // The duplicate test looks only at the email; the requested role and the company
                // play no part in it.
                boolean present = serviceCompanyService.findUserByEmailId(userRole.getEmail());
                if (!present) {
                    newServiceCompanyAccount.setEmail(userRole.getEmail());
                    newServiceCompanyAccount.setRole(userRole.getRole());
                    // The new account's company is taken from the admin's record rather than from
                    // the request body.
                    newServiceCompanyAccount.setServiceCompanyId(loggedInUserReference.getServiceCompanyId());
                    // Only email, role, company, creator and creation time are set, so the new
                    // record has no global id. getUserRole writes a global id onto a record it
                    // finds with a null one.
                    newServiceCompanyAccount.setCreatedBy(loggedInUserReference.getGlobalId());
                    newServiceCompanyAccount.setCreatedAt(new Date());
                    serviceCompanyService.addAccount(newServiceCompanyAccount);
                    ServiceCompanyActivity serviceCompanyActivity = new ServiceCompanyActivity();
                    serviceCompanyActivity.setEntityType("ServiceCompanyUser");
                    serviceCompanyActivity.setActivityType("CREATE");
                    // getUserRefId is read after addAccount returns, so the activity refers to
                    // whatever reference id the record holds once it has been saved.
                    serviceCompanyActivity.setActivityPerformedOn(newServiceCompanyAccount.getUserRefId());
                    serviceCompanyActivity.setActivityPerformedBy(loggedInUserReference.getGlobalId());
                    serviceCompanyActivity.setActivityDescription("Account " + newServiceCompanyAccount.getUserRefId() + " created ");
                    serviceCompanyActivity.setActivityDateTime(new Date());
                    branchCompanyService.addActivityDetails(serviceCompanyActivity);

                    log.info(" account succesfully added");
                    ResponseBean rs = new ResponseBean();
                    rs.setMessage("account added");
                    return ResponseEntity.ok(rs);
                }
                log.info(" User already presnt ");
                // 206 here signals an existing email and carries no body.
                return new ResponseEntity<ResponseBean>(HttpStatus.PARTIAL_CONTENT);
            }
            return new ResponseEntity<ResponseBean>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
        }
        return new ResponseEntity<ResponseBean>(HttpStatus.NO_CONTENT);
    }

    /**
     * Deletes one account by its reference id. Checks run in a fixed order: the caller must be
     * known and SERVICE_ADMIN, the target must exist (else 204), and the target must be in the
     * caller's company (else 203). Only after all three pass is anything deleted, and the activity
     * is written after the delete.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "By using this API, you can DELETE a perticular account based on the user refId")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 203, message = "NON_AUTHORITATIVE_INFORMATION"), @ApiResponse(code = 204, message = "NO_CONTENT") })
    @RequestMapping(value = "/account/{userRefId}", method = RequestMethod.DELETE)
    public ResponseEntity<ResponseBean> deleteAccount(@PathVariable String userRefId, final HttpServletRequest request) {
        String loggedInGlobalBoschId = (String) request.getAttribute("BoschGlobalUserID");
        String loggedInEmailAddress = (String) request.getAttribute("BoschGlobalUserEmail");
        log.info("deleting account");
        ServiceCompanyUser loggedInUserRef = serviceCompanyService.getUser(loggedInGlobalBoschId, loggedInEmailAddress);
        if (loggedInUserRef != null) {
            if (loggedInUserRef.getRole().equalsIgnoreCase("SERVICE_ADMIN")) {
                // The target is loaded before deletion so that its email and reference id are
                // still available for the activity description afterwards.
                ServiceCompanyUser serviceCompanyUserInfo = serviceCompanyService.getUserByRefId(userRefId);
                if (serviceCompanyUserInfo == null) {
                    return new ResponseEntity<ResponseBean>(HttpStatus.NO_CONTENT);
                }
                // Objects.equals treats two null company ids as equal and a null on one side as
                // different.
                if (!Objects.equals(loggedInUserRef.getServiceCompanyId(), serviceCompanyUserInfo.getServiceCompanyId())) {
                    return new ResponseEntity<ResponseBean>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
                }
                serviceCompanyService.deleteAccount(userRefId);
                log.info("Deleted Successfully from ThingBookDB");
                ServiceCompanyActivity serviceCompanyActivity = new ServiceCompanyActivity();
                serviceCompanyActivity.setEntityType("Account");
                serviceCompanyActivity.setActivityType("DELETE");
                serviceCompanyActivity.setActivityPerformedOn(userRefId);
                serviceCompanyActivity.setActivityPerformedBy(loggedInUserRef.getGlobalId());
                // The description combines the deleted account's email and id with the caller's
                // company id. These match the target's company because the check above passed.
                serviceCompanyActivity.setActivityDescription("Deleting the account:" + serviceCompanyUserInfo.getEmail() + " with id:" + serviceCompanyUserInfo.getUserRefId() + " of  service company "
                        + loggedInUserRef.getServiceCompanyId());
                serviceCompanyActivity.setActivityDateTime(new Date());
                branchCompanyService.addActivityDetails(serviceCompanyActivity);
                ResponseBean rs = new ResponseBean();
                rs.setMessage("Deleted Successfully");
                return ResponseEntity.ok(rs);
            }
            return new ResponseEntity<ResponseBean>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
        }
        return new ResponseEntity<ResponseBean>(HttpStatus.NO_CONTENT);
    }

    /**
     * Changes only the role of an existing account; other body fields serve only as lookup or
     * check values. Ownership is checked twice: the body's company id against the admin's, then
     * the stored account's company against the admin's. A body that claims the admin's company but
     * names an account in another company therefore still ends with 203.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "By using this API, you can UPDATE a account instance in the database")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 203, message = "NON_AUTHORITATIVE_INFORMATION"), @ApiResponse(code = 204, message = "NO_CONTENT") })
    @RequestMapping(value = "/account", method = RequestMethod.PUT)
    public ResponseEntity<ResponseBean> updateAccount(@RequestBody ServiceCompanyUserBean serviceCompanyUserBean, final HttpServletRequest request) {
        String loggedInGlobalBoschId = (String) request.getAttribute("BoschGlobalUserID");
        String loggedInEmailAddress = (String) request.getAttribute("BoschGlobalUserEmail");
        log.debug("updating the account");
        ServiceCompanyUser loggedInUser = serviceCompanyService.getUser(loggedInGlobalBoschId, loggedInEmailAddress);
        ServiceCompanyUser user = null;
        // A null body and an unknown caller both fall through to the final 204, with no
        // distinction between them.
        if (Objects.nonNull(serviceCompanyUserBean) && Objects.nonNull(loggedInUser)) {
            // The first check compares only the company id sent in the body. For example, an admin
            // of C1 sending serviceCompanyId C2 gets 203 before any lookup.
            if (loggedInUser.getServiceCompanyId().equals(serviceCompanyUserBean.getServiceCompanyId()) && loggedInUser.getRole().equalsIgnoreCase("SERVICE_ADMIN")) {

                user = serviceCompanyService.getUserByRefId(serviceCompanyUserBean.getUserRefId());
                // The second check compares against the stored record, so the outcome cannot
                // depend on what the body claims about the account's company.
                if (user != null && !Objects.equals(loggedInUser.getServiceCompanyId(), user.getServiceCompanyId())) {
                    return new ResponseEntity<ResponseBean>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
                }
                if (user != null) {
                    // The stored record is modified in place and passed back to updateAccount, so
                    // fields not set here keep their stored values.
                    user.setUpdatedDate(new Date());
                    user.setUpdatedBy(loggedInUser.getGlobalId());
                    user.setRole(serviceCompanyUserBean.getRole());
                    serviceCompanyService.updateAccount(user);
                    log.info("account updated");

                    ServiceCompanyActivity serviceCompanyActivity = new ServiceCompanyActivity();
                    serviceCompanyActivity.setEntityType("ServiceCompanyUser");
                    serviceCompanyActivity.setActivityType("UPDATE");
                    serviceCompanyActivity.setActivityPerformedOn(user.getUserRefId());
                    serviceCompanyActivity.setActivityPerformedBy(loggedInUser.getGlobalId());
                    serviceCompanyActivity.setActivityDescription("Account " + user.getUserRefId() + " updated ");
                    serviceCompanyActivity.setActivityDateTime(new Date());
                    branchCompanyService.addActivityDetails(serviceCompanyActivity);
                    ResponseBean rs = new ResponseBean();
                    rs.setMessage("Updated Successfully");
                    return ResponseEntity.ok(rs);
                }
                // Unlike the other 204 replies, this one carries a ResponseBean with an error
                // message and errorCode 204.
                log.info("user not found");
                ResponseBean rs = new ResponseBean();
                rs.setErrorMessage("User Not Found");
                rs.setErrorCode(HttpStatus.NO_CONTENT.value());
                return new ResponseEntity<ResponseBean>(rs, HttpStatus.NO_CONTENT);
            }
            return new ResponseEntity<ResponseBean>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
        }
        return new ResponseEntity<ResponseBean>(HttpStatus.NO_CONTENT);
    }

    /**
     * Lists the accounts of the caller's own company. The company id always comes from the
     * caller's record, never from the request.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "By using this API, you can get all the accounts belongs to current org")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 203, message = "NON_AUTHORITATIVE_INFORMATION"), @ApiResponse(code = 204, message = "NO_CONTENT") })
    @RequestMapping(value = "/account", method = RequestMethod.GET)
    public ResponseEntity<List<ServiceCompanyUser>> getAccountsByServiceCompanyId(final HttpServletRequest request) {
        String loggedInGlobalBoschId = (String) request.getAttribute("BoschGlobalUserID");
        String loggedInEmailAddress = (String) request.getAttribute("BoschGlobalUserEmail");
        log.info("getAccountsByServiceCompanyId start");
        ServiceCompanyUser loggedInUser = serviceCompanyService.getUser(loggedInGlobalBoschId, loggedInEmailAddress);
        if (loggedInUser != null) {
            if (loggedInUser.getRole().equalsIgnoreCase("SERVICE_ADMIN")) {
                log.info("Retrived all the accounts ");
                return ResponseEntity.ok(serviceCompanyService.getAccountsByServiceId(loggedInUser.getServiceCompanyId()));
            }
            return new ResponseEntity<List<ServiceCompanyUser>>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
        }
        return new ResponseEntity<List<ServiceCompanyUser>>(HttpStatus.NO_CONTENT);
    }

    /**
     * Runs the same query as GET /account: only accounts of the caller's company are returned, and
     * only to SERVICE_ADMIN callers.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "PRIVATE API : Developer testing purpose ,GetAllAccounts")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 203, message = "NON_AUTHORITATIVE_INFORMATION"), @ApiResponse(code = 204, message = "NO_CONTENT") })
    @RequestMapping(value = "/accounts", method = RequestMethod.GET)
    public ResponseEntity<List<ServiceCompanyUser>> getAllAccounts(final HttpServletRequest request) {
        String loggedInGlobalBoschId = (String) request.getAttribute("BoschGlobalUserID");
        String loggedInEmailAddress = (String) request.getAttribute("BoschGlobalUserEmail");
        log.info("fetching all the accounts");
        ServiceCompanyUser loggedInUser = serviceCompanyService.getUser(loggedInGlobalBoschId, loggedInEmailAddress);
        if (loggedInUser != null) {
            if (loggedInUser.getRole().equalsIgnoreCase("SERVICE_ADMIN")) {
                return ResponseEntity.ok(serviceCompanyService.getAccountsByServiceId(loggedInUser.getServiceCompanyId()));
            }
            return new ResponseEntity<List<ServiceCompanyUser>>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
        }
        return new ResponseEntity<List<ServiceCompanyUser>>(HttpStatus.NO_CONTENT);
    }

    /**
     * Registers a new main company and makes the caller its SERVICE_ADMIN. The image is validated
     * first, so an invalid image writes nothing. Then the company is saved, the admin user record
     * is created with the company's id, and the activity is logged. The caller is not looked up
     * beforehand, so a caller without any user record can register a company.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "By using this API, you can add main service company in the database")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 401, message = "Unauthorized"), @ApiResponse(code = 406, message = "NOT_ACCEPTABLE") })
    @RequestMapping(value = "/serviceCompany/main", method = RequestMethod.POST, consumes = "application/json")
    public ResponseEntity<ServiceCompany> addServiceCompany(@RequestBody ServiceCompanyRegistrationBean serviceCompanybean, final HttpServletRequest request) {
        // The caller's id is used directly as creator, both for the company and for the new user
        // record below.
        String loggedInGlobalBoschId = (String) request.getAttribute("BoschGlobalUserID");
        String loggedInEmailAddress = (String) request.getAttribute("BoschGlobalUserEmail");
        // The basic decoder accepts only the standard Base64 alphabet plus optional '=' padding.
        // Line breaks and URL-safe characters such as '-' and '_' make it throw
        // IllegalArgumentException.
        final Base64.Decoder decoder = Base64.getDecoder();

        try {
            if (!Objects.isNull(serviceCompanybean) && StringUtils.isNotBlank(serviceCompanybean.getBase64Image())) {
                String image = serviceCompanybean.getBase64Image();
                // A data-URL prefix is removed by keeping everything after the first comma. For
                // example, "data:image/png;base64,AAAA" is checked as "AAAA", while a string with
                // no comma is checked whole.
                String encodedStr = image.contains(",") ? image.substring(image.indexOf(",") + 1) : image;
                // The decoded bytes are thrown away; the call only validates the string. The value
                // stored below is the original string, prefix included.
                decoder.decode(encodedStr);
            }
        } catch (IllegalArgumentException iae) {
            log.error("Encoded Image String is Invalid  {}", iae);
            // An invalid image ends the request with 406 before any record is created.
            return new ResponseEntity<ServiceCompany>(HttpStatus.NOT_ACCEPTABLE);
        }

        ServiceCompany servicecompany = new ServiceCompany();
        servicecompany.setAddressLine1(serviceCompanybean.getAddressLine1());
        servicecompany.setAddressLine2(serviceCompanybean.getAddressLine2());
        servicecompany.setCreatedBy(loggedInGlobalBoschId);
        servicecompany.setCreatedDateTime(new Date());
        servicecompany.setCity(serviceCompanybean.getCity());
        servicecompany.setCountry(serviceCompanybean.getCountry());
        servicecompany.setDisplayName(serviceCompanybean.getDisplayName());
        servicecompany.setOfficePhoneCountryCode(serviceCompanybean.getOfficePhoneCountryCode());
        servicecompany.setOfficePhoneNumber(serviceCompanybean.getOfficePhoneNumber());
        servicecompany.setOfficePhoneExtension(serviceCompanybean.getOfficePhoneExtension());
        servicecompany.setMobilePhoneCountryCode(serviceCompanybean.getMobilePhoneCountryCode());
        servicecompany.setMobilePhoneNumber(serviceCompanybean.getMobilePhoneNumber());
        servicecompany.setState(serviceCompanybean.getState());
        servicecompany.setZipCode(serviceCompanybean.getZipCode());
        servicecompany.setBase64Image(serviceCompanybean.getBase64Image());
        servicecompany.setWebAddress(serviceCompanybean.getWebAddress());
        servicecompany.setEmail(serviceCompanybean.getEmail());
        servicecompany.setServiceCategory(serviceCompanybean.getServiceCategory());
        // A company created here is always a main company: branch and inherited are set to false
        // whatever the body says.
        servicecompany.setBranch(false);
        servicecompany.setInherited(false);
        // The restriction type and value are copied as given; this handler does not interpret
        // them.
        servicecompany.setRestrictType(serviceCompanybean.getRestrictType());
        servicecompany.setRestrictValue(serviceCompanybean.getRestrictValue());
        // Location is set only when both coordinates are present. Point takes x first, so
        // longitude 77.5 and latitude 12.9 become Point(77.5, 12.9), and getServiceCompanies reads
        // them back from x and y.
        if (serviceCompanybean.getLongitude() != null && serviceCompanybean.getLatitude() != null) {
            servicecompany.setServiceLocation(new Point(serviceCompanybean.getLongitude(), serviceCompanybean.getLatitude()));
        }

        servicecompany.setServiceProductMappings(serviceCompanybean.getServiceProductMappings());
        // The company must be saved before the user record, because the user's company id and the
        // activity both read getServiceCompanyId() after this call.
        serviceCompanyService.addServiceCompany(servicecompany);

        ServiceCompanyUser serviceCompanyUser = new ServiceCompanyUser();
        serviceCompanyUser.setEmail(loggedInEmailAddress);
        serviceCompanyUser.setGlobalId(loggedInGlobalBoschId);
        serviceCompanyUser.setServiceCompanyId(servicecompany.getServiceCompanyId());
        // Giving the creator the SERVICE_ADMIN role is what lets them pass the role checks in the
        // other handlers for this company.
        serviceCompanyUser.setRole("SERVICE_ADMIN");
        serviceCompanyUser.setCreatedBy(loggedInGlobalBoschId);
        serviceCompanyUser.setCreatedAt(new Date());
        serviceCompanyService.addAccount(serviceCompanyUser);

        ServiceCompanyActivity serviceCompanyActivity = new ServiceCompanyActivity();
        serviceCompanyActivity.setEntityType("Servicecompany");
        serviceCompanyActivity.setActivityType("CREATE");
        serviceCompanyActivity.setActivityPerformedOn(servicecompany.getServiceCompanyId());
        serviceCompanyActivity.setActivityPerformedBy(loggedInGlobalBoschId);
        serviceCompanyActivity.setActivityDescription("service company  " + servicecompany.getServiceCompanyId() + " created");
        serviceCompanyActivity.setActivityDateTime(new Date());
        branchCompanyService.addActivityDetails(serviceCompanyActivity);

        log.info("service company created Successfully");
        // Returns the saved domain object itself, including the stored image string.
        return ResponseEntity.ok(servicecompany);
    }

    /**
     * Deletes a branch or a main company by id. A branch's owner is its parent company; a main
     * company's owner is its own id. Either way the owner must equal the caller's company. For
     * example, a caller in C1 may delete branch B7 whose parent is C1, but deleting main company
     * C2 gets 203. Deleting a main company removes its accounts and branches before the company
     * itself.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "By using this API, you can delete a service company instance in the database")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 204, message = "NON_AUTHORITATIVE_INFORMATION"), @ApiResponse(code = 203, message = "NO_CONTENT") })
    @RequestMapping(value = "/serviceCompany/{id}", method = RequestMethod.DELETE)
    public ResponseEntity<ResponseBean> deleteServiceCompany(@PathVariable("id") String id, final HttpServletRequest request) {
        String loggedInGlobalBoschId = (String) request.getAttribute("BoschGlobalUserID");
        String loggedInEmailAddress = (String) request.getAttribute("BoschGlobalUserEmail");
        log.info("deleting one perticular companies based on service company id ");
        ServiceCompanyUser loggedInUserRef = serviceCompanyService.getUser(loggedInGlobalBoschId, loggedInEmailAddress);
        if (loggedInUserRef != null) {
            if (loggedInUserRef.getRole().equalsIgnoreCase("SERVICE_ADMIN")) {
                log.info("serviceCompanyId company  " + id);
                // This lookup is used only for isBranch(). The full record is fetched separately
                // below when the parent id is needed.
                ServiceCompany serviceCompanyType = serviceCompanyService.getServiceCompanyType(id);
                log.info("is branch " + serviceCompanyType.isBranch());
                String ownerCompanyId = id;
                if (serviceCompanyType.isBranch()) {
                    ServiceCompany branchCompany = serviceCompanyService.getServiceCompanyById(id);
                    // If the branch record cannot be loaded, the owner becomes null, and the check
                    // below fails unless the caller's company id is also null.
                    ownerCompanyId = branchCompany != null ? branchCompany.getParentCompanyId() : null;
                }
                if (!Objects.equals(ownerCompanyId, loggedInUserRef.getServiceCompanyId())) {
                    return new ResponseEntity<ResponseBean>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
                }
                // The order is accounts, then branches, then the company. Each step writes its own
                // activities, and the company's activity is written last.
                if (!serviceCompanyType.isBranch()) {
                    DBCursor accountDBData = serviceCompanyService.getAccountUserRefByServiceCompanyId(id);
                    deleteAccountByServiceCompanyId(loggedInUserRef, accountDBData, id);
                    DBCursor branchCompanyData = serviceCompanyService.getBranchCompanyNameByServiceCompanyId(id);
                    log.info("branchCompanyData  " + branchCompanyData);
                    deleteBranchByServiceCompanyId(loggedInUserRef, branchCompanyData, id);
                    serviceCompanyService.deleteServiceCompany(id);
                    log.info("Deleted  Service Company Successfully from ThingBookDB");
                    // The description uses the caller's company id instead of the path id. The two
                    // are equal on this path because the ownership check passed for a main
                    // company.
                    addActivityDetails("ServiceCompany", "DELETE", id, loggedInUserRef.getGlobalId(),
                            "Service Company " + loggedInUserRef.getServiceCompanyId() + " deleted by " + loggedInUserRef.getGlobalId());
                    ResponseBean rs = new ResponseBean();
                    rs.setMessage("Deleted Successfully");
                    return ResponseEntity.ok(rs);
                }
                // For a branch, the record is removed through branchCompanyService and one
                // BranchCompany activity is written with the path id.
                branchCompanyService.deleteBranchcompany(id);
                log.info("Deleted  branch Company Successfully from ThingBookDB");
                addActivityDetails("BranchCompany", "DELETE", id, loggedInUserRef.getGlobalId(),
                        "Branch company " + id + " deleted  by " + loggedInUserRef.getGlobalId());
                ResponseBean rs = new ResponseBean();
                rs.setMessage("Branch Company Deleted Successfully");
                return ResponseEntity.ok(rs);
            }
            return new ResponseEntity<ResponseBean>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
        }
        return new ResponseEntity<ResponseBean>(HttpStatus.NO_CONTENT);
    }

    /**
     * Walks a cursor of account documents and writes one ACCOUNT DELETE activity per document,
     * keyed by the document's email rather than its id. Each row yields a one-element list. The
     * bulk deleteAccountByServiceCompanyId(id) call sits inside the row loop, so it runs once for
     * every row read. With a null or empty cursor, no activity is written and no delete call is
     * made, and the caller then goes on to delete branches and the company.
     */
    private void deleteAccountByServiceCompanyId(ServiceCompanyUser loggedInUserRef, DBCursor accountDBData, String id) {
        if (accountDBData != null) {
            log.info("accountDBData ---- " + accountDBData);
            while (accountDBData.hasNext()) {
                DBObject accountDbObject = accountDBData.next();
                List<String> accountList = new ArrayList<>();
                log.info("accountDbObject ");
                log.info(accountDbObject.toString());
                // The email field is converted with toString and becomes both the activity's
                // target and part of its description.
                accountList.add(accountDbObject.get("email").toString());
                log.info("accountList ---- " + accountList);
                for (Object accountObj : accountList) {
                    log.info("accountObj " + accountObj);
                    addActivityDetails("ACCOUNT", "DELETE", accountObj.toString(), loggedInUserRef.getGlobalId(),
                            "Account " + accountObj.toString() + " deleted  by " + loggedInUserRef.getGlobalId());
                }
                serviceCompanyService.deleteAccountByServiceCompanyId(id);
            }
        }

    }

    /**
     * Same pattern as the account walk, but for branch documents. Each activity is keyed by the
     * branch's displayName, so branch activities logged here name the branch and not its id. The
     * bulk deleteBranchCompanyByServiceCompanyId(id) call also runs once per row read, and nothing
     * is called for a null or empty cursor.
     */
    private void deleteBranchByServiceCompanyId(ServiceCompanyUser loggedInUserRef, DBCursor branchCompanyData, String id) {
        if (branchCompanyData != null) {
            log.info("branchCompanyData ---- " + branchCompanyData);
            while (branchCompanyData.hasNext()) {
                List<String> branchCompanyList = new ArrayList<>();
                DBObject branchCompanydbObject = branchCompanyData.next();
                log.info("dbObject ");
                log.info(branchCompanydbObject.toString());
                branchCompanyList.add(branchCompanydbObject.get("displayName").toString());
                log.info("branchCompanyList ---- " + branchCompanyList);
                for (Object branchCompanyObj : branchCompanyList) {
                    log.info("branchCompanyObj " + branchCompanyObj);
                    addActivityDetails("BranchCompany", "DELETE", branchCompanyObj.toString(), loggedInUserRef.getGlobalId(),
                            "Branch company " + branchCompanyObj.toString() + " deleted  by " + loggedInUserRef.getGlobalId());
                }
                branchCompanyService.deleteBranchCompanyByServiceCompanyId(id);
            }
        }
    }

    /**
     * Builds one activity stamped with the current time and stores it through
     * branchCompanyService. The delete paths use this helper, while the other handlers build the
     * same object inline.
     */
    private void addActivityDetails(String entityType, String activityType, String performedOn, String performedBy, String description) {
        log.info("addActivityDetails starting---- ");
        ServiceCompanyActivity serviceCompanyActivity = new ServiceCompanyActivity();
        serviceCompanyActivity.setEntityType(entityType);
        serviceCompanyActivity.setActivityType(activityType);
        serviceCompanyActivity.setActivityPerformedOn(performedOn);
        serviceCompanyActivity.setActivityPerformedBy(performedBy);
        serviceCompanyActivity.setActivityDescription(description);
        serviceCompanyActivity.setActivityDateTime(new Date());
        branchCompanyService.addActivityDetails(serviceCompanyActivity);
        log.info("addActivityDetails added ---- ");
    }

    /**
     * Updates a main or branch company. Ownership is resolved as in delete: a branch counts as
     * owned by its parent, so a SERVICE_ADMIN of C1 may edit C1 or any branch whose parent is C1.
     * Image validation runs before the company lookup, so an invalid image gives 406 even when the
     * company id is unknown.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "By using this API, you can UPDATE a service company in the database")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 204, message = "NON_AUTHORITATIVE_INFORMATION"), @ApiResponse(code = 203, message = "NO_CONTENT") })
    @RequestMapping(value = "/serviceCompany", method = RequestMethod.PUT)
    public ResponseEntity<ResponseBean> updateServiceCompany(@RequestBody ServiceCompanyBean serviceCompanyBean, final HttpServletRequest request) {
        String loggedInGlobalBoschId = (String) request.getAttribute("BoschGlobalUserID");
        String loggedInEmailAddress = (String) request.getAttribute("BoschGlobalUserEmail");
        log.debug("updating Service Company");
        ServiceCompanyUser loggedInUser = serviceCompanyService.getUser(loggedInGlobalBoschId, loggedInEmailAddress);
        ServiceCompany serviceCompany = null;
        if (Objects.nonNull(serviceCompanyBean) && Objects.nonNull(loggedInUser)) {
            final Base64.Decoder decoder = Base64.getDecoder();
            try {
                if (StringUtils.isNotBlank(serviceCompanyBean.getBase64Image())) {
                    String image = serviceCompanyBean.getBase64Image();
                    String encodedStr = image.contains(",") ? image.substring(image.indexOf(",") + 1) : image;
                    decoder.decode(encodedStr);
                }
            } catch (IllegalArgumentException iae) {
                log.error("Encoded Image String is Invalid  {}", iae);
                return new ResponseEntity<ResponseBean>(HttpStatus.NOT_ACCEPTABLE);
            }
            log.info("serviceCompanyBean.getServiceCompanyId() " + serviceCompanyBean.getServiceCompanyId());
            serviceCompany = serviceCompanyService.getServiceCompanyById(serviceCompanyBean.getServiceCompanyId());
            if (serviceCompany != null) {
                // Holds the owner id: the parent id for a branch, the company's own id otherwise.
                String serviceCompanyId = "";
                if (serviceCompany.isBranch()) {
                    serviceCompanyId = serviceCompany.getParentCompanyId();
                } else {
                    serviceCompanyId = serviceCompany.getServiceCompanyId();
                }
                // Ownership and role are tested in one condition, so a wrong company and a wrong
                // role both produce the same 203.
                if (serviceCompanyId.equals(loggedInUser.getServiceCompanyId()) && loggedInUser.getRole().equalsIgnoreCase("SERVICE_ADMIN")) {
                    log.info("going inside the if loop");
                    serviceCompany.setUpdatedBy(loggedInUser.getGlobalId());
                    serviceCompany.setUpdatedDateTime(new Date());
                    // These fields take the body's values with no null check. serviceLocation
                    // behaves differently: it keeps its stored value when either coordinate is
                    // missing.
                    serviceCompany.setAddressLine1(serviceCompanyBean.getAddressLine1());
                    serviceCompany.setAddressLine2(serviceCompanyBean.getAddressLine2());
                    serviceCompany.setBase64Image(serviceCompanyBean.getBase64Image());
                    serviceCompany.setCity(serviceCompanyBean.getCity());
                    serviceCompany.setCountry(serviceCompanyBean.getCountry());
                    serviceCompany.setDisplayName(serviceCompanyBean.getDisplayName());
                    serviceCompany.setEmail(serviceCompanyBean.getEmail());
                    serviceCompany.setOfficePhoneCountryCode(serviceCompanyBean.getOfficePhoneCountryCode());
                    serviceCompany.setOfficePhoneNumber(serviceCompanyBean.getOfficePhoneNumber());
                    serviceCompany.setOfficePhoneExtension(serviceCompanyBean.getOfficePhoneExtension());
                    serviceCompany.setMobilePhoneCountryCode(serviceCompanyBean.getMobilePhoneCountryCode());
                    serviceCompany.setMobilePhoneNumber(serviceCompanyBean.getMobilePhoneNumber());
                    serviceCompany.setState(serviceCompanyBean.getState());
                    serviceCompany.setZipCode(serviceCompanyBean.getZipCode());
                    serviceCompany.setWebAddress(serviceCompanyBean.getWebAddress());
                    serviceCompany.setServiceCategory(serviceCompanyBean.getServiceCategory());
                    // setBranch is called twice, and the second call, with the body's isBranch(),
                    // decides the stored flag. Inherited likewise comes from the body here,
                    // whereas create fixes it to false.
                    serviceCompany.setBranch(false);
                    serviceCompany.setBranch(serviceCompanyBean.isBranch());
                    serviceCompany.setInherited(serviceCompanyBean.isInherited());
                    serviceCompany.setRestrictType(serviceCompanyBean.getRestrictType());
                    serviceCompany.setRestrictValue(serviceCompanyBean.getRestrictValue());
                    if (serviceCompanyBean.getLongitude() != null && serviceCompanyBean.getLatitude() != null) {
                        serviceCompany.setServiceLocation(new Point(serviceCompanyBean.getLongitude(), serviceCompanyBean.getLatitude()));
                    }
                    serviceCompany.setServiceProductMappings(serviceCompanyBean.getServiceProductMappings());
                    // The modified record is passed to updateServiceCompany; createdBy and
                    // createdDateTime are not touched.
                    serviceCompanyService.updateServiceCompany(serviceCompany);
                    log.info("Service Company updated");

                    ServiceCompanyActivity serviceCompanyActivity = new ServiceCompanyActivity();
                    serviceCompanyActivity.setEntityType("ServiceCompany");
                    serviceCompanyActivity.setActivityType("UPDATE");
                    // The activity is keyed by the updated company's own id, which for a branch is
                    // the branch id and not its parent.
                    serviceCompanyActivity.setActivityPerformedOn(serviceCompany.getServiceCompanyId());
                    serviceCompanyActivity.setActivityPerformedBy(loggedInUser.getGlobalId());
                    serviceCompanyActivity.setActivityDescription("ServiceCompany " + serviceCompany.getServiceCompanyId() + " updated ");
                    serviceCompanyActivity.setActivityDateTime(new Date());
                    branchCompanyService.addActivityDetails(serviceCompanyActivity);
                    ResponseBean rs = new ResponseBean();
                    rs.setMessage("Updated Successfully");
                    return ResponseEntity.ok(rs);
                }
                return new ResponseEntity<ResponseBean>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
            }
            // An unknown company id gives 204, the same status as an unknown caller or a null
            // body.
            log.info("Service Company not found");
            return new ResponseEntity<ResponseBean>(HttpStatus.NO_CONTENT);
        }
        return new ResponseEntity<ResponseBean>(HttpStatus.NO_CONTENT);
    }

    /**
     * Returns the caller's company followed by its branches, as beans. A company with two branches
     * yields three entries: the main company at index 0, then the branches with branch=true and
     * parentCompanyId set. The image and product mappings are not copied; the image is served by
     * /baseImage/{id}. Any role may call this, and a known caller with neither a company nor
     * branches gets 200 with an empty list.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "By using this API, you can view the list of service company and all branch companies based on one perticular loggedin user")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 204, message = "NO_CONTENT") })
    @RequestMapping(value = "/serviceCompanies", method = RequestMethod.GET)
    public ResponseEntity<List<ServiceCompanyBean>> getServiceCompanies(final HttpServletRequest request) {
        String loggedInGlobalBoschId = (String) request.getAttribute("BoschGlobalUserID");
        String loggedInEmailAddress = (String) request.getAttribute("BoschGlobalUserEmail");
        log.info("viewservice company");
        ServiceCompanyUser loggedInUserRef = serviceCompanyService.getUser(loggedInGlobalBoschId, loggedInEmailAddress);
        List<ServiceCompanyBean> serviceCompanyBeanList = new ArrayList<ServiceCompanyBean>();
        if (loggedInUserRef != null) {
            // The main company is looked up by the caller's company id. If it is missing, the list
            // simply starts with the branches.
            ServiceCompany serviceCompany = serviceCompanyService.getServiceCompanyById(loggedInUserRef.getServiceCompanyId());
            if (serviceCompany != null) {
                ServiceCompanyBean serviceCompanyBean = new ServiceCompanyBean();
                serviceCompanyBean.setAddressLine1(serviceCompany.getAddressLine1());
                serviceCompanyBean.setAddressLine2(serviceCompany.getAddressLine2());
                serviceCompanyBean.setCity(serviceCompany.getCity());
                serviceCompanyBean.setCountry(serviceCompany.getCountry());
                serviceCompanyBean.setDisplayName(serviceCompany.getDisplayName());
                serviceCompanyBean.setEmail(serviceCompany.getEmail());
                serviceCompanyBean.setOfficePhoneCountryCode(serviceCompany.getOfficePhoneCountryCode());
                serviceCompanyBean.setOfficePhoneNumber(serviceCompany.getOfficePhoneNumber());
                serviceCompanyBean.setOfficePhoneExtension(serviceCompany.getOfficePhoneExtension());
                serviceCompanyBean.setMobilePhoneCountryCode(serviceCompany.getMobilePhoneCountryCode());
                serviceCompanyBean.setMobilePhoneNumber(serviceCompany.getMobilePhoneNumber());
                serviceCompanyBean.setState(serviceCompany.getState());
                serviceCompanyBean.setZipCode(serviceCompany.getZipCode());
                serviceCompanyBean.setWebAddress(serviceCompany.getWebAddress());
                serviceCompanyBean.setServiceCompanyId(serviceCompany.getServiceCompanyId());
                serviceCompanyBean.setServiceCategory(serviceCompany.getServiceCategory());
                serviceCompanyBean.setInherited(serviceCompany.isInherited());
                serviceCompanyBean.setRestrictType(serviceCompany.getRestrictType());
                serviceCompanyBean.setRestrictValue(serviceCompany.getRestrictValue());
                if (serviceCompany.getServiceLocation() != null) {
                    // Latitude is read from y and longitude from x, mirroring how Point is built
                    // on create and update.
                    serviceCompanyBean.setLatitude(serviceCompany.getServiceLocation().getY());
                    serviceCompanyBean.setLongitude(serviceCompany.getServiceLocation().getX());
                }
                serviceCompanyBeanList.add(serviceCompanyBean);
                log.info("serviceCompanyBeanList--" + serviceCompanyBeanList);
            }
            // Branches are fetched by the caller's company id even when the main company record
            // was not found. A null list is treated the same as an empty one.
            List<ServiceCompany> branchCompanyList = branchCompanyService.getBranchCompaniesByServiceCompanyId(loggedInUserRef.getServiceCompanyId());
            if (branchCompanyList != null) {
                for (ServiceCompany branchCompany : branchCompanyList) {
                    ServiceCompanyBean serviceCompanyBean = new ServiceCompanyBean();
                    log.info("branchCompany.getAddressLine1() " + branchCompany.getAddressLine1());
                    serviceCompanyBean.setAddressLine1(branchCompany.getAddressLine1());
                    serviceCompanyBean.setAddressLine2(branchCompany.getAddressLine2());
                    serviceCompanyBean.setCity(branchCompany.getCity());
                    serviceCompanyBean.setCountry(branchCompany.getCountry());
                    serviceCompanyBean.setDisplayName(branchCompany.getDisplayName());
                    serviceCompanyBean.setEmail(branchCompany.getEmail());
                    serviceCompanyBean.setOfficePhoneCountryCode(branchCompany.getOfficePhoneCountryCode());
                    serviceCompanyBean.setOfficePhoneNumber(branchCompany.getOfficePhoneNumber());
                    serviceCompanyBean.setOfficePhoneExtension(branchCompany.getOfficePhoneExtension());
                    serviceCompanyBean.setMobilePhoneCountryCode(branchCompany.getMobilePhoneCountryCode());
                    serviceCompanyBean.setMobilePhoneNumber(branchCompany.getMobilePhoneNumber());
                    serviceCompanyBean.setState(branchCompany.getState());
                    serviceCompanyBean.setZipCode(branchCompany.getZipCode());
                    serviceCompanyBean.setWebAddress(branchCompany.getWebAddress());
                    serviceCompanyBean.setServiceCompanyId(branchCompany.getServiceCompanyId());
                    serviceCompanyBean.setServiceCategory(branchCompany.getServiceCategory());
                    // The branch flag is set from context, not copied from the stored record. The
                    // main-company bean above never sets it.
                    serviceCompanyBean.setBranch(true);
                    serviceCompanyBean.setParentCompanyId(branchCompany.getParentCompanyId());
                    serviceCompanyBean.setInherited(branchCompany.isInherited());
                    serviceCompanyBean.setRestrictType(branchCompany.getRestrictType());
                    serviceCompanyBean.setRestrictValue(branchCompany.getRestrictValue());
                    if (branchCompany.getServiceLocation() != null) {
                        serviceCompanyBean.setLatitude(branchCompany.getServiceLocation().getY());
                        serviceCompanyBean.setLongitude(branchCompany.getServiceLocation().getX());
                    }
                    serviceCompanyBeanList.add(serviceCompanyBean);
                }
            }
            log.info("branchCompanyBeanList " + serviceCompanyBeanList);
            return ResponseEntity.ok(serviceCompanyBeanList);
        }
        return new ResponseEntity<List<ServiceCompanyBean>>(HttpStatus.NO_CONTENT);
    }

    @ApiOperation(value = "By using this API, you can view  perticular service company ")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 401, message = "Unauthorized") })
    @RequestMapping(value = "/serviceCompany/{id}", method = RequestMethod.GET)
    public ResponseEntity<List<ServiceCompany>> getServiceCompaniesByServiceCompanyId(@PathVariable String id) {
        log.info("Retrived all the service companies  ");
        return ResponseEntity.ok(branchCompanyService.getServiceCompaniesByServiceCompanyId(id));
    }

    /**
     * Creates a branch under the caller's company. The parent id comes from the caller's record,
     * so the body cannot attach a branch to another company. Image validation runs before the
     * caller lookup, so an invalid image gives 406 even for an unknown caller.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "By using this API, you can add branch company ralated to the one perticular service company in the database")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 401, message = "Unauthorized"), @ApiResponse(code = 406, message = "NOT_ACCEPTABLE") })
    @RequestMapping(value = "/serviceCompany/branch", method = RequestMethod.POST)
    public ResponseEntity<ResponseBean> addBranchCompany(@RequestBody ServiceCompanyBean addBranchCompanyBean, final HttpServletRequest request) {
        String loggedInGlobalBoschId = (String) request.getAttribute("BoschGlobalUserID");
        String loggedInEmailAddress = (String) request.getAttribute("BoschGlobalUserEmail");
        final Base64.Decoder decoder = Base64.getDecoder();
        try {
            if (!Objects.isNull(addBranchCompanyBean) && StringUtils.isNotBlank(addBranchCompanyBean.getBase64Image())) {
                String image = addBranchCompanyBean.getBase64Image();
                String encodedStr = image.contains(",") ? image.substring(image.indexOf(",") + 1) : image;
                decoder.decode(encodedStr);
            }
        } catch (IllegalArgumentException iae) {
            log.error("Encoded Image String is Invalid  {}", iae);
            return new ResponseEntity<ResponseBean>(HttpStatus.NOT_ACCEPTABLE);
        }

        ServiceCompanyUser loggedInUserReference = serviceCompanyService.getUser(loggedInGlobalBoschId, loggedInEmailAddress);
        if (loggedInUserReference != null) {
            // Only SERVICE_ADMIN callers may create branches; other known callers get 203.
            if (loggedInUserReference.getRole().equalsIgnoreCase("SERVICE_ADMIN")) {

                ServiceCompany branchCompany = new ServiceCompany();
                branchCompany.setAddressLine1(addBranchCompanyBean.getAddressLine1());
                branchCompany.setAddressLine2(addBranchCompanyBean.getAddressLine2());
                branchCompany.setBase64Image(addBranchCompanyBean.getBase64Image());
                branchCompany.setCity(addBranchCompanyBean.getCity());
                branchCompany.setCountry(addBranchCompanyBean.getCountry());
                branchCompany.setState(addBranchCompanyBean.getState());
                branchCompany.setServiceCategory(addBranchCompanyBean.getServiceCategory());
                branchCompany.setCreatedBy(loggedInUserReference.getGlobalId());
                branchCompany.setCreatedDateTime(new Date());
                branchCompany.setDisplayName(addBranchCompanyBean.getDisplayName());
                branchCompany.setEmail(addBranchCompanyBean.getEmail());
                branchCompany.setWebAddress(addBranchCompanyBean.getWebAddress());
                branchCompany.setZipCode(addBranchCompanyBean.getZipCode());
                branchCompany.setMobilePhoneCountryCode(addBranchCompanyBean.getMobilePhoneCountryCode());
                branchCompany.setMobilePhoneNumber(addBranchCompanyBean.getMobilePhoneNumber());
                branchCompany.setOfficePhoneCountryCode(addBranchCompanyBean.getOfficePhoneCountryCode());
                branchCompany.setOfficePhoneExtension(addBranchCompanyBean.getOfficePhoneExtension());
                branchCompany.setOfficePhoneNumber(addBranchCompanyBean.getOfficePhoneNumber());
                // The record is marked as a branch and tied to the admin's company. Delete and
                // update read this parent id to decide ownership.
                branchCompany.setBranch(true);
                branchCompany.setParentCompanyId(loggedInUserReference.getServiceCompanyId());
                branchCompany.setInherited(addBranchCompanyBean.isInherited());
                branchCompany.setRestrictType(addBranchCompanyBean.getRestrictType());
                branchCompany.setRestrictValue(addBranchCompanyBean.getRestrictValue());
                // As on create, a location is stored only when both coordinates are sent, with
                // longitude as x.
                if (addBranchCompanyBean.getLongitude() != null && addBranchCompanyBean.getLatitude() != null) {
                    branchCompany.setServiceLocation(new Point(addBranchCompanyBean.getLongitude(), addBranchCompanyBean.getLatitude()));
                }

                branchCompany.setServiceProductMappings(addBranchCompanyBean.getServiceProductMappings());
                branchCompanyService.addBranchCompany(branchCompany);
                log.info(" branch company succesfully added");

                ServiceCompanyActivity serviceCompanyActivity = new ServiceCompanyActivity();
                // The activity is built after addBranchCompany, so getServiceCompanyId() reflects
                // the saved record.
                serviceCompanyActivity.setActivityDateTime(new Date());
                log.info("Branch " + branchCompany.getServiceCompanyId() + " created ");
                serviceCompanyActivity.setActivityDescription("Branch " + branchCompany.getServiceCompanyId() + " created ");
                serviceCompanyActivity.setActivityPerformedBy(loggedInUserReference.getGlobalId());
                serviceCompanyActivity.setActivityPerformedOn(branchCompany.getServiceCompanyId());
                serviceCompanyActivity.setActivityType("CREATE");
                serviceCompanyActivity.setEntityType("BranchCompany");
                log.info("serviceCompanyActivity");
                branchCompanyService.addActivityDetails(serviceCompanyActivity);

                ResponseBean rs = new ResponseBean();
                rs.setMessage("branch company succesfully added");
                return ResponseEntity.ok(rs);
            }
            return new ResponseEntity<ResponseBean>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
        }
        return new ResponseEntity<ResponseBean>(HttpStatus.NO_CONTENT);
    }

    /**
     * Stores a role built from its name and description, and returns the request bean rather than
     * the stored Role. It reads no caller identity and makes no role check.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "By using this API, you can add the role  ")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 401, message = "Unauthorized") })
    @RequestMapping(value = "/role", method = RequestMethod.POST)
    public ResponseEntity<RoleBean> addRole(@RequestBody RoleBean roleBean) {
        Role role = new Role();
        role.setRoleName(roleBean.getRoleName());
        role.setRoleDesc(roleBean.getRoleDesc());
        serviceCompanyService.addRole(role);
        log.info("role is saving ");
        return ResponseEntity.ok(roleBean);
    }

    /**
     * Reports the caller's role and company, and keeps the stored user's global id and email in
     * step with the request attributes. The stored pair counts as out of sync if either value is
     * null, or if either differs from the request value when case is ignored. An out-of-sync
     * record is overwritten with the request values, stamped as updated by the caller, and
     * persisted before the response is built.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "By using this API, you can get the role from the database")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 203, message = "NON_AUTHORITATIVE_INFORMATION") })
    @RequestMapping(value = "/userRole", method = RequestMethod.GET)
    public ResponseEntity<UserAccountBean> getUserRole(final HttpServletRequest request) {
        String loggedInGlobalBoschId = (String) request.getAttribute("BoschGlobalUserID");
        String loggedInEmailAddress = (String) request.getAttribute("BoschGlobalUserEmail");
        log.info("checking the role ");
        ServiceCompanyUser loggedInUserRef = serviceCompanyService.getUser(loggedInGlobalBoschId, loggedInEmailAddress);
        UserAccountBean userAccountBean = new UserAccountBean();
        boolean outOfSync = false;
        if (loggedInUserRef != null) {
            if (loggedInUserRef.getGlobalId() != null && loggedInUserRef.getEmail() != null) {
                if ((!loggedInUserRef.getGlobalId().equalsIgnoreCase(loggedInGlobalBoschId)) || (!loggedInUserRef.getEmail().equalsIgnoreCase(loggedInEmailAddress))) {
                    outOfSync = true;
                }
            } else {
                outOfSync = true;
            }
            if (outOfSync) {
                loggedInUserRef.setGlobalId(loggedInGlobalBoschId);
                loggedInUserRef.setEmail(loggedInEmailAddress);
                loggedInUserRef.setUpdatedBy(loggedInGlobalBoschId);
                loggedInUserRef.setUpdatedDate(new Date());
                // The write happens only when something differs, so repeated calls with the same
                // identity do not write.
                serviceCompanyService.synchronizeServiceCompanyUserRefrence(loggedInUserRef);
            }
            // The response always carries the request's identity values, which after a sync match
            // the stored ones.
            userAccountBean.setEmail(loggedInEmailAddress);
            userAccountBean.setGlobalId(loggedInGlobalBoschId);
            userAccountBean.setRole(loggedInUserRef.getRole());
            userAccountBean.setServiceCompanyId(loggedInUserRef.getServiceCompanyId());
            return ResponseEntity.ok(userAccountBean);
        }
        // An unknown caller gets 204 with an empty bean instead of a null body.
        return new ResponseEntity<UserAccountBean>(userAccountBean, HttpStatus.NO_CONTENT);
    }

    @ApiOperation(value = "By using this API, you can get the roles  ")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 401, message = "Unauthorized") })
    @RequestMapping(value = "/role", method = RequestMethod.GET)
    public ResponseEntity<List<Role>> getRoles() {
        return ResponseEntity.ok(serviceCompanyService.getRoles());
    }

    /**
     * Returns only the stored Base64 image string of the company with the path id, inside an
     * otherwise empty bean. The caller needs a user record but no particular role. An unknown
     * caller or an unknown company both give 204.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "By using this API, you can get the company image")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 203, message = "NON_AUTHORITATIVE_INFORMATION"), @ApiResponse(code = 204, message = "NO_CONTENT") })
    @RequestMapping(value = "/baseImage/{id}", method = RequestMethod.GET)
    public ResponseEntity<ServiceCompanyBean> getBaseImage(@PathVariable String id, final HttpServletRequest request) {
        String loggedInGlobalBoschId = (String) request.getAttribute("BoschGlobalUserID");
        String loggedInEmailAddress = (String) request.getAttribute("BoschGlobalUserEmail");
        ServiceCompanyBean serviceCompanyBean = new ServiceCompanyBean();
        ServiceCompanyUser loggedInUserRef = serviceCompanyService.getUser(loggedInGlobalBoschId, loggedInEmailAddress);
        if (loggedInUserRef != null) {
            ServiceCompany serviceCompany = serviceCompanyService.getServiceCompanyById(id);
            if (serviceCompany != null) {
                serviceCompanyBean.setBase64Image(serviceCompany.getBase64Image());
                return ResponseEntity.ok(serviceCompanyBean);
            }
        }
        return new ResponseEntity<ServiceCompanyBean>(HttpStatus.NO_CONTENT);
    }

    /**
     * Returns every stored company as domain objects, without reading the caller's identity.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "PRIVATE API:Developer testing purpose,GetAllServiceCompanies")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 401, message = "Unauthorized") })
    @RequestMapping(value = "/serviceCompany", method = RequestMethod.GET)
    public ResponseEntity<List<ServiceCompany>> getAllServiceCompanies() {
        log.info("viewservice company");
        return ResponseEntity.ok(serviceCompanyService.getAllServiceCompanies());
    }

    /**
     * Bulk-deletes the accounts of the caller's company through the same service call the company
     * cascade uses. No activity is written.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "PRIVATE API:Developer testing,DeleteAllAccounts")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 204, message = "NON_AUTHORITATIVE_INFORMATION"), @ApiResponse(code = 203, message = "NO_CONTENT") })
    @RequestMapping(value = "/account", method = RequestMethod.DELETE)
    public ResponseEntity<ResponseBean> deleteAllAccounts(final HttpServletRequest request) {
        String loggedInGlobalBoschId = (String) request.getAttribute("BoschGlobalUserID");
        String loggedInEmailAddress = (String) request.getAttribute("BoschGlobalUserEmail");
        log.info("delete all records");
        ServiceCompanyUser loggedInUserReference = serviceCompanyService.getUser(loggedInGlobalBoschId, loggedInEmailAddress);
        if (loggedInUserReference != null) {
            if (loggedInUserReference.getRole().equalsIgnoreCase("SERVICE_ADMIN")) {
                serviceCompanyService.deleteAccountByServiceCompanyId(loggedInUserReference.getServiceCompanyId());
                ResponseBean rs = new ResponseBean();
                rs.setMessage("successfully delated");
                return ResponseEntity.ok(rs);
            }
            return new ResponseEntity<ResponseBean>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
        }
        return new ResponseEntity<ResponseBean>(HttpStatus.NO_CONTENT);
    }

    /**
     * After the usual caller and SERVICE_ADMIN checks, calls deleteAllRoles, which takes no
     * company id, and writes no activity.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "PRIVATE API:only for the developer testing ")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 204, message = "NON_AUTHORITATIVE_INFORMATION"), @ApiResponse(code = 203, message = "NO_CONTENT") })
    @RequestMapping(value = "/roles", method = RequestMethod.DELETE)
    public ResponseEntity<ResponseBean> deleteAllRoles(final HttpServletRequest request) {
        String loggedInGlobalBoschId = (String) request.getAttribute("BoschGlobalUserID");
        String loggedInEmailAddress = (String) request.getAttribute("BoschGlobalUserEmail");
        log.info("delete all records");
        ServiceCompanyUser loggedInUserReference = serviceCompanyService.getUser(loggedInGlobalBoschId, loggedInEmailAddress);
        if (loggedInUserReference != null) {
            if (loggedInUserReference.getRole().equalsIgnoreCase("SERVICE_ADMIN")) {
                serviceCompanyService.deleteAllRoles();
                ResponseBean rs = new ResponseBean();
                rs.setMessage("successfully delated");
                return ResponseEntity.ok(rs);
            }
            return new ResponseEntity<ResponseBean>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
        }
        return new ResponseEntity<ResponseBean>(HttpStatus.NO_CONTENT);
    }

    /**
     * Builds a new Role from the body's name and description and passes it to updateRole. No id is
     * sent, and no activity is written.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "By using this API, you can UPDATE the role ")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 204, message = "NON_AUTHORITATIVE_INFORMATION"), @ApiResponse(code = 203, message = "NO_CONTENT") })
    @RequestMapping(value = "/role", method = RequestMethod.PUT)
    public ResponseEntity<ResponseBean> updateRole(@RequestBody RoleBean roleBean, final HttpServletRequest request) {
        String loggedInGlobalBoschId = (String) request.getAttribute("BoschGlobalUserID");
        String loggedInEmailAddress = (String) request.getAttribute("BoschGlobalUserEmail");
        log.info("update Role");
        ServiceCompanyUser loggedInUserReference = serviceCompanyService.getUser(loggedInGlobalBoschId, loggedInEmailAddress);
        if (loggedInUserReference != null) {
            if (loggedInUserReference.getRole().equalsIgnoreCase("SERVICE_ADMIN")) {
                Role role = new Role();
                role.setRoleDesc(roleBean.getRoleDesc());
                role.setRoleName(roleBean.getRoleName());
                serviceCompanyService.updateRole(role);
                log.info(" Updated Successfully");

                ResponseBean rs = new ResponseBean();
                rs.setMessage("updated successfully");
                return ResponseEntity.ok(rs);
            }
            return new ResponseEntity<ResponseBean>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
        }
        return new ResponseEntity<ResponseBean>(HttpStatus.NO_CONTENT);
    }

    /**
     * Deletes a role by the name in the path after the usual checks; no activity is written.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "By using this API, you can DELETE the role ")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 204, message = "NON_AUTHORITATIVE_INFORMATION"), @ApiResponse(code = 203, message = "NO_CONTENT") })
    @RequestMapping(value = "/role/{rolename}", method = RequestMethod.DELETE)
    public ResponseEntity<ResponseBean> deleteRole(@PathVariable("rolename") String roleName, final HttpServletRequest request) {
        String loggedInGlobalBoschId = (String) request.getAttribute("BoschGlobalUserID");
        String loggedInEmailAddress = (String) request.getAttribute("BoschGlobalUserEmail");
        log.info("deleting role");
        ServiceCompanyUser loggedInUserReference = serviceCompanyService.getUser(loggedInGlobalBoschId, loggedInEmailAddress);
        if (loggedInUserReference != null) {
            if (loggedInUserReference.getRole().equalsIgnoreCase("SERVICE_ADMIN")) {
                serviceCompanyService.deleteRole(roleName);
                log.info("delated succesfully");
                ResponseBean rs = new ResponseBean();
                rs.setMessage("successfully delated");
                return ResponseEntity.ok(rs);
            }
            return new ResponseEntity<ResponseBean>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
        }
        return new ResponseEntity<ResponseBean>(HttpStatus.NO_CONTENT);
    }

    /**
     * Deletes the caller's own company together with its accounts and branches, in that order. It
     * calls the bulk service methods directly, without walking cursors or writing activities.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "PRIVATE API:only for the Developer testing,DeleteAllServiceCompanies")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 204, message = "NON_AUTHORITATIVE_INFORMATION"), @ApiResponse(code = 203, message = "NO_CONTENT") })
    @RequestMapping(value = "/serviceCompany", method = RequestMethod.DELETE)
    public ResponseEntity<ResponseBean> deleteAllServiceCompanies(final HttpServletRequest request) {
        String loggedInGlobalBoschId = (String) request.getAttribute("BoschGlobalUserID");
        String loggedInEmailAddress = (String) request.getAttribute("BoschGlobalUserEmail");
        log.info("deleting Service Companies");
        ServiceCompanyUser loggedInUserReference = serviceCompanyService.getUser(loggedInGlobalBoschId, loggedInEmailAddress);
        if (loggedInUserReference != null) {
            if (loggedInUserReference.getRole().equalsIgnoreCase("SERVICE_ADMIN")) {
                String serviceCompanyId = loggedInUserReference.getServiceCompanyId();
                serviceCompanyService.deleteAccountByServiceCompanyId(serviceCompanyId);
                branchCompanyService.deleteBranchCompanyByServiceCompanyId(serviceCompanyId);
                serviceCompanyService.deleteServiceCompany(serviceCompanyId);
                log.info("Deleted All Service Companies Successfully from ThingBookDB");
                ResponseBean rs = new ResponseBean();
                rs.setMessage("Deleted Successfully");
                return ResponseEntity.ok(rs);
            }
            return new ResponseEntity<ResponseBean>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
        }
        return new ResponseEntity<ResponseBean>(HttpStatus.NO_CONTENT);
    }

    /**
     * Returns the service's boolean directly as the response body; no caller identity is read.
     */
    @ApiOperation(value = "By using this API,you can check Availabilty of the Display Name ")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 401, message = "Unauthorized") })
    @RequestMapping(value = "/checkDisplayName", method = RequestMethod.GET)
    public boolean checkDisplayName(@RequestParam String name) {
        return serviceCompanyService.checkDisplayName(name);
    }

    @ApiOperation(value = "PRIVATE API:Developer purpose , By using this API, you can view the list of all  companies Activity")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 401, message = "Unauthorized") })
    @RequestMapping(value = "/serviceCompanyActivity", method = RequestMethod.GET)
    public ResponseEntity<List<ServiceCompanyActivity>> getAllServiceCompanyActivity() {
        log.info("serviceCompanyActivity company");
        return ResponseEntity.ok(branchCompanyService.getAllServiceCompanyActivity());
    }

    /**
     * After the usual caller and SERVICE_ADMIN checks, calls deleteAllActivity, which takes no
     * company id.
     */
    @Authentication
    @ApiImplicitParams({
        @ApiImplicitParam(name = "X-AUTH-TOKEN", value = "Authorization token", required = true, dataType = "string", paramType = "header"),
        @ApiImplicitParam(name = "CLIENT-TYPE", value = "Client Type", required = true, dataType = "string", paramType = "header")
    })
    @ApiOperation(value = "PRIVATE API:Developer purpose , DeleteServiceActvity")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"), @ApiResponse(code = 401, message = "Unauthorized") })
    @RequestMapping(value = "/companyActivity", method = RequestMethod.DELETE)
    public ResponseEntity<ResponseBean> deleteServiceActvity(final HttpServletRequest request) {
        String loggedInGlobalBoschId = (String) request.getAttribute("BoschGlobalUserID");
        String loggedInEmailAddress = (String) request.getAttribute("BoschGlobalUserEmail");
        log.info("delete all records");
        ServiceCompanyUser loggedInUserReference = serviceCompanyService.getUser(loggedInGlobalBoschId, loggedInEmailAddress);
        if (loggedInUserReference != null) {
            if (loggedInUserReference.getRole().equalsIgnoreCase("SERVICE_ADMIN")) {
                serviceCompanyService.deleteAllActivity();
                ResponseBean rs = new ResponseBean();
                rs.setMessage("successfully delated");
                return ResponseEntity.ok(rs);
            }
            return new ResponseEntity<ResponseBean>(HttpStatus.NON_AUTHORITATIVE_INFORMATION);
        }
        return new ResponseEntity<ResponseBean>(HttpStatus.NO_CONTENT);
    }
}
