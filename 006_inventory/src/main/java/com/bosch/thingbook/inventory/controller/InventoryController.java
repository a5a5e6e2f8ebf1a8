package com.bosch.thingbook.inventory.controller;

import com.bosch.thingbook.common.config.Authentication;
import com.bosch.thingbook.inventory.bean.InventoryProductBean;
import com.bosch.thingbook.inventory.bean.MediaFileUploadResponseBean;
import com.bosch.thingbook.inventory.bean.ProductWarrantyBean;
import com.bosch.thingbook.inventory.bean.Rating;
import com.bosch.thingbook.inventory.bean.ResponseInventory;
import com.bosch.thingbook.inventory.domain.Inventory;
import com.bosch.thingbook.inventory.domain.ProductWarranty;
import com.bosch.thingbook.inventory.service.InventoryService;
import com.bosch.thingbook.inventory.util.Constants;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("inventories")
public class InventoryController {

	private final Logger log = LoggerFactory.getLogger(InventoryController.class);

	@Autowired
	InventoryService inventoryService;

	@Value("${inventoryItemsMedia.MaxFileSize}")
	private String MaxFileSize;


	/**
	 * DELETE / : delete the whole inventory related to the authenticated
	 * user
	 *
	 * @return the ResponseEntity with status 200 (OK) if deleted, 406 if no
	 *         user id is present, or 404 with the service message otherwise
	 */
	@Authentication
	@RequestMapping(value = "/", method = RequestMethod.DELETE)
	@ApiOperation(value = "", notes = "This API cannot be tested through Swagger as this needs authentication. To test this API, Postman can be used.")
	public ResponseEntity<String> deleteInventory(HttpServletRequest request) {

		String userid =  (String) request.getAttribute("BoschGlobalUserID");

		if(userid == null) {
			log.info("UserId not provided");
			return new ResponseEntity<>(HttpStatus.NOT_ACCEPTABLE);
		}
		String deleteinventory = inventoryService.deleteInventory(userid);
		log.info("Inventory deleted for user " + userid);

		if(deleteinventory.equals(Constants.INVENTORY_DELETED)) {
			return new ResponseEntity<>(HttpStatus.OK);
		}
		return new ResponseEntity<>(deleteinventory,HttpStatus.NOT_FOUND);
	}
	/**
	 * POST /{productID}
	 *
	 * @param productID
	 *            the productId to be added to the inventory
	 * @param language
	 *            the language code
	 * @return the ResponseEntity with status 202 (ACCEPTED), or 406 if the
	 *         productID is empty
	 */
	@Authentication
	@RequestMapping(value = "/{productID}", method = RequestMethod.POST)
	@ApiOperation(value = "", notes = "This API cannot be tested through Swagger as this needs authentication. To test this API, Postman can be used.")
	public ResponseEntity<String> addInventoryItem(@PathVariable String productID,
			@ApiParam(value = "The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value = "lang", required = false, defaultValue = "en") String language, HttpServletRequest request) {
		
		String userid = (String) request.getAttribute("BoschGlobalUserID");

		if(productID == null || StringUtils.isEmpty(productID)) {
			log.info("ProductID not provided");
			return new ResponseEntity<>(HttpStatus.NOT_ACCEPTABLE);
		}

		inventoryService.addToInventory(userid, productID, language);
		log.info("Product  {}  was successfully added to inventory of  {}", productID, userid);
		return new ResponseEntity<>(HttpStatus.ACCEPTED);

	}

	/**
	 * Get inventory for the user
	 *
	 * @param language
	 *            the language code
	 *
	 * @return the inventory if successful, 204 if there is none, or 500 on
	 *         error.
	 *
	 */
	@Authentication
	@RequestMapping(value = "/", method = RequestMethod.GET)
	@ApiOperation(value = "", notes = "This API cannot be tested through Swagger as this needs authentication. To test this API, Postman can be used.")
	public ResponseEntity<ResponseInventory> getInventory(
			@ApiParam(value = "The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value = "lang", required = false, defaultValue = "en") String language, HttpServletRequest request) {
		
		String userid = (String) request.getAttribute("BoschGlobalUserID");

		try {
			ResponseInventory invresponse = inventoryService.getInventory(userid, language);
			log.info("Successfully retrived Inventory for the User {}", userid);
			if (invresponse == null) {
				return new ResponseEntity<>(HttpStatus.NO_CONTENT);
			}
			return ResponseEntity.ok(invresponse);
		} catch (Exception ex) {

			log.error("Inventory could not be retrieved for the user  {} exception {}", userid, ex);
			
			return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
		}

	}

	/**
	 * Delete a single item in the user's inventory
	 * 
	 * @param inventoryItemId
	 *            The id of the inventory item which needs to be deleted
	 * @return 200 (OK) if successful, or 404 with the service message
	 *         otherwise.
	 */
	@Authentication
	@RequestMapping(value = "/{inventoryItemId}", method = RequestMethod.DELETE)
	@ApiOperation(value = "", notes = "This API cannot be tested through Swagger as this needs authentication. To test this API, Postman can be used.")
	public ResponseEntity<String> deleteInventoryItem(@PathVariable String inventoryItemId, HttpServletRequest request) {

		String userid = (String) request.getAttribute("BoschGlobalUserID");

		String resultOfInventoryItemDelete = inventoryService.deleteInventoryItem(userid, inventoryItemId);
		log.info("inventoryId {} was removed from the inventory of the user {}", inventoryItemId, userid);
		if (resultOfInventoryItemDelete.equals(Constants.INVENTORY_ITEM_DELETED)) {
			return new ResponseEntity<>(HttpStatus.OK);
		}
		return new ResponseEntity<>(resultOfInventoryItemDelete, HttpStatus.NOT_FOUND);
	}

	/**
	 * 
	 * @param inventoryItemId
	 *            Inventoryitem id of the Inventory item that needs an update
	 * @param file
	 *            Multipart file uploaded by user
	 * @return The response entity that shows the file uploaded
	 */
	@Authentication
	@RequestMapping(value = "/{inventoryItemId}/media", method = RequestMethod.POST)
	@ApiOperation(value = "", notes = "This API cannot be tested through Swagger as this needs authentication. To test this API, Postman can be used.")
	public ResponseEntity<MediaFileUploadResponseBean> uploadInventoryItemMedia(@PathVariable String inventoryItemId,
			@RequestParam("file") MultipartFile file, HttpServletRequest request) {

		String userid = (String) request.getAttribute("BoschGlobalUserID");

		try {

			MediaFileUploadResponseBean response = new MediaFileUploadResponseBean();
			Long filesize = file.getSize();
			Long setFilesize = Long.parseLong(MaxFileSize);
			int retval = filesize.compareTo(setFilesize);
			if (retval > 0) {
				response.setFileId("");
				response.setFilename("");
				return new ResponseEntity<>(response, HttpStatus.NOT_ACCEPTABLE);
			}
			String name = file.getOriginalFilename();
			File media = convert(file);
			String fileId = inventoryService.storeMediaFile(name, userid, inventoryItemId, media);
			media.delete();
			if (fileId.equals("full")) {
				response.setFileId("");
				response.setFilename("");
				return new ResponseEntity<>(response, HttpStatus.NOT_ACCEPTABLE);
			}
			response.setFileId(fileId);
			response.setFilename(name);

			return new ResponseEntity<>(response, HttpStatus.OK);

		} catch (Exception e) {

			log.error("Error uploading Media File {} {} ", file.getOriginalFilename(), e.getMessage());
			return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	/**
	 * Retrieves the user data saved in media file
	 * 
	 * @param inventoryItemId
	 *            the inventoryItem id to retrieve info from
	 * @param fileId
	 *            the id of the media file to retrieve
	 * @return Retreived file based on the file id and inventoryItem id
	 * 
	 */
	@Authentication
	@RequestMapping(value = "/{inventoryItemId}/media/{fileId}", method = RequestMethod.GET)
	@ApiOperation(value = "", notes = "This API cannot be tested through Swagger as this needs authentication. To test this API, Postman can be used.")
	public ResponseEntity<String> getInventoryItemMediaFile(@PathVariable String inventoryItemId,
			@PathVariable String fileId, HttpServletRequest request) {

		String userid = (String) request.getAttribute("BoschGlobalUserID");

		try {
			String bytes = inventoryService.getMediaFile(fileId, userid, inventoryItemId);
			if (bytes == null || bytes.equals("null")) {
				log.info("Media file could not be retrieved for inventoryItemId {} from the inventory of the user {}",
						inventoryItemId, userid);
				return new ResponseEntity<>(HttpStatus.NO_CONTENT);
			}
			return ResponseEntity.ok(bytes);
		}

		catch (Exception e) {
			log.error("Media file could not be retrieved for inventoryItemId {} from the inventory of the user {}",
					inventoryItemId, userid);
			return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
		}

	}

	/**
	 * Delete the Media file for the user's inventory item
	 * 
	 * @param fileId
	 *            The id of the media file which needs to be deleted
	 * @param inventoryItemId
	 *            The id of the inventory item whose media file needs to be
	 *            deleted
	 * @return 200 (OK) if successful, 404 with the service message otherwise,
	 *         or 204 if the request cannot be processed.
	 */
	@Authentication
	@RequestMapping(value = "/{inventoryItemId}/media/{fileId}", method = RequestMethod.DELETE)
	@ApiOperation(value = "", notes = "This API cannot be tested through Swagger as this needs authentication. To test this API, Postman can be used.")
	public ResponseEntity<String> deleteItemMediaFile(@PathVariable String inventoryItemId, @PathVariable String fileId,
			HttpServletRequest request) {

		String userid = (String) request.getAttribute("BoschGlobalUserID");

		try {
			String resultOfDeleteMediaFile = inventoryService.deleteMediaFile(fileId, userid, inventoryItemId);
			if (resultOfDeleteMediaFile.equals(Constants.FILE_DELETED)) {
				return new ResponseEntity<>(HttpStatus.OK);
			}
			return new ResponseEntity<>(resultOfDeleteMediaFile, HttpStatus.NOT_FOUND);
		} catch (IllegalArgumentException e) {
			log.info("Error in processing the delete request for provided Media Filename {}", fileId);
			return new ResponseEntity<>(HttpStatus.NO_CONTENT);
		}
	}

	/**
	 * Update the Filename for the user's inventory item Media file
	 * 
	 * @param fileId
	 *            The id of the media file which needs to be Updated
	 * @param newFileName
	 *            The new name of the Media file
	 * @param inventoryItemId
	 *            The id of the inventory item whose media file needs to be
	 *            updated
	 * @return 202 (ACCEPTED) if successful, 404 with the service message
	 *         otherwise, or 500 on error.
	 */
	@Authentication
	@RequestMapping(value = "/{inventoryItemId}/media/{fileId}", method = RequestMethod.PUT)
	@ApiOperation(value = "", notes = "This API cannot be tested through Swagger as this needs authentication. To test this API, Postman can be used.")
	public ResponseEntity<String> updateItemMediaFileName(@PathVariable String inventoryItemId,
			@PathVariable String fileId,
			@RequestParam(required = true, value = "newFileName") String newFileName, HttpServletRequest request) {

		String userid = (String) request.getAttribute("BoschGlobalUserID");
		String resultOfUpdateInventoryItemMediaFilename = Constants.FILE_UPDATED;

		try {

			resultOfUpdateInventoryItemMediaFilename = inventoryService.updateInventoryItemMediaFilename(userid,
					inventoryItemId, fileId, newFileName);
		}
		catch (Exception e) {

			log.error("Error while updating inventoryItem media filename {}", e);
			return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);

		}
		if (resultOfUpdateInventoryItemMediaFilename.equals(Constants.FILE_UPDATED)) {
			return new ResponseEntity<>(HttpStatus.ACCEPTED);
		}
		return new ResponseEntity<>(resultOfUpdateInventoryItemMediaFilename, HttpStatus.NOT_FOUND);
	}

	/**
	 * Input product warranty information into PUT request
	 * 
	 * @param productWarrantyBean
	 *            ProductWarranty object argument to be read in PUT request
	 *            body
	 * @param inventoryItemId
	 *            inventoryItemId of the Inventory item that needs an update
	 * @return 202 (ACCEPTED) if successful, 404 with the service message
	 *         otherwise, or 500 on error.
	 */
	@Authentication
	@RequestMapping(value = "/{inventoryItemId}/warranty", method = RequestMethod.PUT)
	@ApiOperation(value = "", notes = "This API cannot be tested through Swagger as this needs authentication. To test this API, Postman can be used.")
	public ResponseEntity<String> updateInventoryItemWarranty(
			@ApiParam(value = "InventoryItem Id to be entered to update warranty Information", required = true) @PathVariable String inventoryItemId,
			@RequestBody ProductWarrantyBean productWarrantyBean, HttpServletRequest request) {

		String userid = (String) request.getAttribute("BoschGlobalUserID");
		String result = Constants.WARRANTY_WAS_UPDATED;

		try {
			ProductWarranty productWarranty = new ProductWarranty();
			BeanUtils.copyProperties(productWarrantyBean, productWarranty);
			result = inventoryService.updateInventoryItemWarranty(userid, inventoryItemId, productWarranty);

		} catch (BeansException e) {
			log.error("Error while copying bean properties to domain properties  {}", e);
			return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
		}
		
		if (result.equals(Constants.WARRANTY_WAS_UPDATED)) {
			return new ResponseEntity<>(HttpStatus.ACCEPTED);
		}

		return new ResponseEntity<>(result, HttpStatus.NOT_FOUND);
	}

	/**
	 * Get product warranty information of the user's own inventory
	 * 
	 * @return 200 (OK) with body if successful, or 204 if no warranty is
	 *         found in the user's inventory.
	 */
	@Authentication
	@ApiOperation(value = "PRIVATE API:Developer testing purpose, getInventoryItemWarranty", notes = "This API cannot be tested through Swagger as this needs authentication. To test this API, Postman can be used.")
	@RequestMapping(value = "/{inventoryId}/{inventoryItemId}/warranty", method = RequestMethod.GET)
	public ResponseEntity<ProductWarrantyBean> getInventoryItemWarranty(@PathVariable String inventoryId,
			@PathVariable String inventoryItemId, HttpServletRequest request) {

		String userid = (String) request.getAttribute("BoschGlobalUserID");
		Inventory inventory = inventoryService.getInventoryOld(userid);
		if (Objects.isNull(inventory) || !inventoryId.equals(inventory.getInventoryId())) {
			return new ResponseEntity<>(HttpStatus.NO_CONTENT);
		}

		ProductWarrantyBean productWarrantyBean = inventoryService.getInventoryItemWarranty(inventoryId, inventoryItemId);
		if (Objects.isNull(productWarrantyBean)) {
			return new ResponseEntity<>(HttpStatus.NO_CONTENT);
		}
		return new ResponseEntity<>(productWarrantyBean, HttpStatus.OK);
	}

	/**
	 * Update ratings for the product
	 * 
	 */
	@Authentication
	@ApiOperation(value = "", notes = "This API cannot be tested through Swagger as this needs authentication. To test this API, Postman can be used.")
	@RequestMapping(value = "/ratings", method = RequestMethod.POST)
	public ResponseEntity<String> updateRating(@RequestBody Rating rating,
			HttpServletRequest request) {

		String userid = (String) request.getAttribute("BoschGlobalUserID");

		String updateRating = inventoryService.updateRating(userid, rating);

		if (updateRating.equals(Constants.PRODUCT_RATING_UPDATED)) {
			return new ResponseEntity<>(HttpStatus.OK);
		}
		return new ResponseEntity<>(updateRating, HttpStatus.NOT_FOUND);
	}

	/**
	 * Add multiple items to the user's inventory
	 *
	 * POST /multiple
	 *
	 * @param productIDs
	 *            list of product IDs
	 * @return 201 (CREATED), 406 if the request body is null. Returns
	 *         400 if unable to create.
	 */
	
	@Authentication
	@ApiOperation(value = "", notes = "This API cannot be tested through Swagger as this needs authentication. To test this API, Postman can be used.")
	@RequestMapping(value = "/multiple", method = RequestMethod.POST, consumes = { "application/json" })
	public ResponseEntity<String> addMultipleInventoryItems(@RequestBody InventoryProductBean productIDs,
			HttpServletRequest request) {

		String userid = (String) request.getAttribute("BoschGlobalUserID");


		if (productIDs == null) {
			log.info("ProductID not provided");
			return new ResponseEntity<>(HttpStatus.NOT_ACCEPTABLE);
		}
		try {

			inventoryService.addMultipleToInventory(userid, productIDs, "en");
			log.info("Product  {}  was successfully added to inventory of  {}", productIDs, userid);

			return new ResponseEntity<>(HttpStatus.CREATED);

		} catch (Exception ex) {

			log.info("Error", ex);
		}

		return new ResponseEntity<>(HttpStatus.BAD_REQUEST);

	}


	/**
	 * Delete multiple items in the user's inventory
	 * 
	 * @param inventoryItemIds
	 *            The list of inventoryItemIds which needs to be deleted
	 * @return 200 (OK) if successful, 204 if the inventory is empty, or 500 on
	 *         error.
	 */
	@Authentication
	@ApiOperation(value = "", notes = "This API cannot be tested through Swagger as this needs authentication. To test this API, Postman can be used.")
	@RequestMapping(value = "/multiple", method = RequestMethod.PUT)
	public ResponseEntity<String> deleteMultipleInventoryItems(@RequestBody InventoryProductBean inventoryItemIds,
			@RequestParam(value = "lang", required = false, defaultValue = "en") String language, HttpServletRequest request) {
		String userid = (String) request.getAttribute("BoschGlobalUserID");

		try {
			ResponseInventory responseInventory = inventoryService.getInventory(userid, language);

			if (responseInventory == null || responseInventory.getInventoryItems().isEmpty()) {
				return new ResponseEntity<>(HttpStatus.NO_CONTENT);
			}

			inventoryService.deleteMultipleInventoryItems(userid, inventoryItemIds);
			log.info("inventoryId {} were removed from the inventory of the user {}", inventoryItemIds, userid);

			return new ResponseEntity<>(HttpStatus.OK);

		} catch (Exception ex) {

			log.info("Error happens when delete {}", ex.getMessage());
			return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
		}

	}

	/**
	 * GET /{inventoryItemId} : Get item from the inventory related to the user
	 *
	 * @param inventoryItemId
	 *            the id of the inventory item
	 * @param language
	 *            the language code
	 *
	 * @return the ResponseEntity with status 200 (OK) and the inventory item,
	 *         204 if it cannot be found, or 500 on error
	 */

	@Authentication
	@ApiOperation(value = "", notes = "This API cannot be tested through Swagger as this needs authentication. To test this API, Postman can be used.")
	@RequestMapping(value = "/{inventoryItemId}", method = RequestMethod.GET)
	public ResponseEntity<ResponseInventory> getInventoryItem(@PathVariable String inventoryItemId,
			@ApiParam(value = "The language code, eg: ZH, DE, EN, default to EN if empty") @RequestParam(value = "lang", required = false, defaultValue = "en") String language, HttpServletRequest request) {

		String userid = (String) request.getAttribute("BoschGlobalUserID");
		
		try {
			ResponseInventory inventory = inventoryService.getInventoryItem(userid, inventoryItemId, language);

			if (inventory == null) {
				log.info("Inventory Item could not be retrieved for the user {}", userid);
				return new ResponseEntity<>(HttpStatus.NO_CONTENT);
			}
			log.info("Successfully retrieved inventory item {} for the User {}", inventoryItemId, userid);
			return ResponseEntity.ok(inventory);
		} catch (NullPointerException ex) {
			log.info("Inventory Item could not be retrieved for the user  {} exception {}", userid, ex);
			return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	/**
	 * Method to convert MultiPartFile to File
	 * 
	 * @param uploadedFile
	 *            MultiPartFile which is to be converted
	 */
	public File convert(MultipartFile uploadedFile) {
		try {
			File baseDir = new File(".").getCanonicalFile();
			File convertedFile = File.createTempFile("media", null, baseDir);
			if (!convertedFile.getCanonicalFile().toPath().startsWith(baseDir.toPath())) {
				return null;
			}
			convertedFile.createNewFile();
			try (FileOutputStream fileOutputStream = new FileOutputStream(convertedFile)) {
				fileOutputStream.write(uploadedFile.getBytes());
			}
			return convertedFile;
		} catch (Exception e) {

			return null;
		}
	}
}
