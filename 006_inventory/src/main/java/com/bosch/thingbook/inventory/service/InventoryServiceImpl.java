/*
 * Keeps one inventory document per user: a list of items, each with an external product id, an
 * optional warranty and a list of media file records. Most changes load the whole document through
 * the inventory repository, edit it in memory and write it back whole with addInventory; only
 * single and bulk item deletes go through the repository's own delete. Media bytes live in a
 * GridFS store keyed by file id, while the item's media list holds only those ids and names, so
 * deleting an item or the whole inventory removes its stored files too. Reads enrich each item
 * with product data, product category and the user's rating from remote clients.
 */
package com.bosch.thingbook.inventory.service;

import com.bosch.thingbook.common.bean.ProductRatingBean;
import com.bosch.thingbook.common.domain.Product;
import com.bosch.thingbook.common.domain.ProductCategory;
import com.bosch.thingbook.inventory.bean.InventoryProductBean;
import com.bosch.thingbook.inventory.bean.ProductWarrantyBean;
import com.bosch.thingbook.inventory.bean.Rating;
import com.bosch.thingbook.inventory.bean.ResponseInventory;
import com.bosch.thingbook.inventory.bean.ResponseInventoryItem;
import com.bosch.thingbook.inventory.bean.ResponseInventoryItemSimple;
import com.bosch.thingbook.inventory.bean.ResponseInventoryMediaBean;
import com.bosch.thingbook.inventory.domain.Inventory;
import com.bosch.thingbook.inventory.domain.InventoryItem;
import com.bosch.thingbook.inventory.domain.MediaFile;
import com.bosch.thingbook.inventory.domain.ProductWarranty;
import com.bosch.thingbook.inventory.mq.InventoryProductPublisher;
import com.bosch.thingbook.inventory.productprovider.ProductProviderClientImpl;
import com.bosch.thingbook.inventory.productprovider.ProductTaxonomyClient;
import com.bosch.thingbook.inventory.ratingprovider.ProductRatingProvider;
import com.bosch.thingbook.inventory.ratingprovider.UserRatingProvider;
import com.bosch.thingbook.inventory.repository.GridFsRepository;
import com.bosch.thingbook.inventory.repository.InventoryRepository;
import com.bosch.thingbook.inventory.util.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang.StringUtils;
import org.bson.types.ObjectId;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Spring service bean; all collaborators and the two property values are injected, and the methods
 * keep no state of their own between calls.
 */
@Service
public class InventoryServiceImpl implements InventoryService {

	private final Logger log = LoggerFactory.getLogger(InventoryServiceImpl.class);

	
	@Autowired
	InventoryRepository inventoryRepository;
	
	/**
	 * Generated once when the bean is built; new inventory items get a fresh ObjectId in each
	 * method instead.
	 */
	ObjectId id = new ObjectId();
	
	@Value("${topic.environment}")
	private String topicEnvironment;
	
	@Autowired
	private ProductTaxonomyClient productTaxonomyClient;
	
	@Autowired
	private InventoryProductPublisher inventoryProductPublisher;
	
    @Autowired
    private ProductProviderClientImpl productProviderClient;
    
	@Autowired
	GridFsRepository gridFsRepository;
	
	@Autowired
	private ProductRatingProvider productRatingProvider;
	
	@Autowired
	private UserRatingProvider userRatingProvider;
	
	/**
	 * Kept as text and parsed with Integer.parseInt on every upload in storeMediaFile; a
	 * non-numeric value throws there, is caught and logged, and the upload returns null.
	 */
	@Value("${inventoryItemsMedia.Limit}")
	private String inventoryItemsMediaDocsLimit;
    
	/**
	 * returns the inventory items for the given user containing product information
	 * 
	 * @param userId
	 * @return the inventory with its items, or null if the user has no inventory
	 */
	@Override
	public ResponseInventory getInventory(String userId, String language) {

		// Returns null when the user has never added anything, and that null is passed straight
		// back to the caller.
		Inventory inventory = inventoryRepository.getInventory(userId);

		if (Objects.isNull(inventory)) {
	        return null;
	    }
		
		ResponseInventory response = new ResponseInventory();

		List<InventoryItem> items = inventory.getInventoryItems();

		List<ResponseInventoryItem> responseInventoryItems = new ArrayList<ResponseInventoryItem>();
		
		// Each item costs one product call, one rating call and, when the product has a category,
		// one taxonomy call, so response time grows with the number of items.
		for (InventoryItem item : items) {
			
			// The product body may be null; the item is still returned with a null product and no
			// category.
			Product product = productProviderClient.getProduct(item.getExternalProductId(), language).getBody();

			log.info("product   .... {}", product);

			ResponseInventoryItem responseInventoryItem = new ResponseInventoryItem();
			
			// The category id must parse as an integer; Integer.valueOf throws
			// NumberFormatException otherwise, and nothing here catches it.
			if (product != null && StringUtils.isNotBlank(product.getCategoryId()) ) {
				log.info("CategoryId   {}", product.getCategoryId());
				responseInventoryItem.setProductCategory(productTaxonomyClient.getProductTaxonomy(Integer.valueOf(product.getCategoryId()), language));
			}
			
			responseInventoryItem.setExternalProductId(item.getExternalProductId());
			responseInventoryItem.setInventoryItemId(item.getInventoryItemId());
			responseInventoryItem.setLastUpdated(item.getLastUpdated());
			responseInventoryItem.setCreatedDate(item.getCreatedDate());
			responseInventoryItem.setProduct(product);
			responseInventoryItem.setUserRating(userRatingProvider.getUserRating(userId, item.getExternalProductId()));
			
			// The warranty is copied into the bean by matching property names and set only when
			// the item has one, so items without a warranty leave the field unset rather than
			// holding an empty bean.
			ProductWarrantyBean productWarrantyBean = new ProductWarrantyBean();
			if(null != item.getProductWarranty()) {
				BeanUtils.copyProperties(item.getProductWarranty(), productWarrantyBean);
				responseInventoryItem.setProductWarranty(productWarrantyBean);
			}
			
			responseInventoryItem.setMediaFiles(item.getMediaFiles());
			
			responseInventoryItems.add(responseInventoryItem);
			
		}

		response.setCreatedAt(inventory.getCreatedAt());
		response.setInventoryId(inventory.getInventoryId());
		response.setLastUpdated(inventory.getLastUpdated());
		response.setUserId(inventory.getUserId());
		response.setInventoryItems(responseInventoryItems);
		
		return response;
	}

	
	/**
	 * returns the inventory items for the given user
	 * 
	 * @param userId
	 * @return the inventory or null
	 */
	@Override
	public Inventory getInventoryOld(String userId) {
		// Returns the stored document as is, without product, category or rating data.
		return inventoryRepository.getInventory(userId);
	}

	/**
	 * add the given product id to the inventory items
	 * 
	 * @param userId
	 * @param productId
	 */
	@Override
	public void addToInventory(String userId, String productId, String language) {

		Inventory inventory = inventoryRepository.getInventory(userId);
		
		InventoryItem item = null; 
		
		// Created before the branch so both the new-inventory and the existing-inventory paths
		// give the item the same kind of unique id; adding the same product twice therefore gives
		// two items with different ids.
		String inventoryItemId = new ObjectId().toString();
		
		// First add for a user: a new document is built with matching created and updated times
		// and a one-item list.
		if (inventory == null) {
			// New inventory
			Inventory newInventory = new Inventory();
			newInventory.setCreatedAt(new Date());
			newInventory.setLastUpdated(new Date());
			newInventory.setUserId(userId);

			//add new inventory item
			item = new InventoryItem();
			item.setExternalProductId(productId);
			item.setLastUpdated(new Date());
			item.setInventoryItemId(inventoryItemId);
			item.setCreatedDate(new Date());
			
			List<InventoryItem> itemList = new ArrayList<>();
			itemList.add(item);
			newInventory.setInventoryItems(itemList);
			// addInventory both inserts here and saves existing documents below.
			inventory = inventoryRepository.addInventory(newInventory);
		}
		else {
			// Only the document's lastUpdated changes; existing items keep their own timestamps.
			inventory.setLastUpdated(new Date());

			//existing inventory item collection. Add new inventory item
			List<InventoryItem> itemList = inventory.getInventoryItems();
			item = new InventoryItem();
			item.setExternalProductId(productId);
			item.setLastUpdated(new Date());
			item.setInventoryItemId(inventoryItemId);
			item.setCreatedDate(new Date());
			
			itemList.add(item);
			inventory.setInventoryItems(itemList);
			// The whole document, including all earlier items, is written back.
			inventoryRepository.addInventory(inventory);
		}
		
	}
	
	/**
	 * deletes the complete inventory
	 * 
	 * @param userId
	 */
	@Override
	public String deleteInventory(String userId) {
		Inventory inventory = inventoryRepository.getInventory(userId);
		
		// A missing inventory is reported by status text, not by an exception.
		if (inventory == null) {
			// Inventory not present
			return Constants.EMPTY_INVENTORY;
		}

		// Stored files are removed before the document, because once the document is gone their
		// ids are no longer known.
		if (!Objects.isNull(inventory) && inventory.getInventoryItems() != null && !inventory.getInventoryItems().isEmpty()) {
			for (InventoryItem inventoryItem : inventory.getInventoryItems()) {
				if (inventoryItem.getMediaFiles() != null && !inventoryItem.getMediaFiles().isEmpty()) {
					for (MediaFile mediaFile : inventoryItem.getMediaFiles()) {
						gridFsRepository.deleteMediaFile(mediaFile.getFileId());
					}
				}
			}
		}
		
		// Runs even when there were no items, so an inventory with an empty list is still removed.
		inventoryRepository.deleteInventory(userId);
		
		return Constants.INVENTORY_DELETED;
	}
	
	/**
	 * returns the product information for the given id
	 * 
	 * @param productID
	 * @return product information
	 */
	@Override
	public Product getInventoryProduct(String productID, String lang) {
		// Delegates to the repository with the product id and language unchanged.
		return inventoryRepository.getProduct(productID, lang);
	}
	
	
	/**
	 * deletes the single items from the inventory based on userId and item Id
	 * 
	 * @param userId
	 * @param inventoryItemId
	 */
	@Override
	public String deleteInventoryItem(String userId, String inventoryItemId) {
		
		// Stays 0 unless a matching item is found and the repository reports a removal, which
		// decides the returned status.
		int deletedCount = 0;
		Inventory inventory = inventoryRepository.getInventory(userId);
		
		if (inventory == null) {
			// Inventory not present
			return Constants.EMPTY_INVENTORY;
		}
		
		if (!Objects.isNull(inventory)) {
			
			for (InventoryItem inventoryItem : inventory.getInventoryItems()) {
			
				// Item ids are compared exactly; the first match ends the loop.
				if (inventoryItemId.equals(inventoryItem.getInventoryItemId())) {
					
					//Delete all the media files of this inventory item.
					if (inventoryItem.getMediaFiles() != null && !inventoryItem.getMediaFiles().isEmpty()) {
						for (MediaFile mediaFile : inventoryItem.getMediaFiles()) {
							// The item's files are deleted from GridFS before the item is removed
							// from the document.
							gridFsRepository.deleteMediaFile(mediaFile.getFileId());
						}
					}
					
					//Remove the Item
					deletedCount = inventoryRepository.deleteInventoryItem(userId, inventoryItemId);
					break;
				}
			}
		}
		
		if (deletedCount == 0) {
			// Item not present
			return Constants.ITEM_DOES_NOT_EXIST_IN_INVENTORY;
		}
		
		return Constants.INVENTORY_ITEM_DELETED;
	}
	
	/**
	 * updates the Warranty information for the given user
	 * @param userId
	 * @param productWarranty
	 * @return 
	 */
	@Override
	public String updateInventoryItemWarranty(String userId, String inventoryItemId,
			ProductWarranty productWarranty) {

		Inventory inventory = inventoryRepository.getInventory(userId);
		
		// No inventory gives the empty-inventory status before any item is searched.
		if (inventory == null) {
			// Inventory not present
			return Constants.EMPTY_INVENTORY;
		}
		
		boolean warrantyUpdated = false;
		
		if(!Objects.isNull(inventory)) {
			List<InventoryItem> inventoryItems = inventory.getInventoryItems();
			
			try {
				for (InventoryItem inventoryItem : inventoryItems) {
					
					// Only the item with this exact id changes; other items are left untouched.
					if (inventoryItemId.equals(inventoryItem.getInventoryItemId())) {
						
						// An existing warranty is merged field by field through prepareWarranty;
						// without one, the incoming object is stored whole, blanks included.
						ProductWarranty warranty = inventoryItem.getProductWarranty();
						if (!Objects.isNull(warranty)) {
							prepareWarranty(productWarranty, warranty);
							inventoryItem.setProductWarranty(warranty);
						} else
							inventoryItem.setProductWarranty(productWarranty);
						
						warrantyUpdated = true;
					}
					
					// Stops at the first match so only one item is changed.
					if (warrantyUpdated) {
						break;
					}
				}
				
				inventory.setInventoryItems(inventoryItems);
			} catch (Exception e) {
				log.error("Error while updating Product Warranty  {}", e);
			}
		}
		
		// The document is saved only when an item matched; otherwise the not-found status is
		// returned and nothing is written.
		if(warrantyUpdated) {
			log.info("InventoryItem Found and going to update Warranty Information");
			inventoryRepository.addInventory(inventory);
		} else {
			// Item not present
			return Constants.ITEM_DOES_NOT_EXIST_IN_INVENTORY;
		}
		
		return Constants.WARRANTY_WAS_UPDATED;
	}
	
	/**
	 * Merge rule: a null object or a blank string in the incoming warranty keeps the stored value,
	 * anything else replaces it. Example: stored price 10 and seller "A", incoming price null and
	 * seller "B" gives price 10 and seller "B". A field therefore cannot be cleared to empty this
	 * way.
	 */
	private void prepareWarranty(ProductWarranty productWarranty, ProductWarranty warranty) {
		if (!Objects.isNull(productWarranty.getPrice()))
			warranty.setPrice(productWarranty.getPrice());
		if (!Objects.isNull(productWarranty.getPurchaseDate()))
			warranty.setPurchaseDate(productWarranty.getPurchaseDate());
		if (!Objects.isNull(productWarranty.getWarrantyDate()))
			warranty.setWarrantyDate(productWarranty.getWarrantyDate());
		if (StringUtils.isNotBlank(productWarranty.getWarrantyRuntimeType()))
			warranty.setWarrantyRuntimeType(productWarranty.getWarrantyRuntimeType());
		if (StringUtils.isNotBlank(productWarranty.getWarrantyRuntimeValue()))
			warranty.setWarrantyRuntimeValue(productWarranty.getWarrantyRuntimeValue());
		if (StringUtils.isNotBlank(productWarranty.getCurrency()))
			warranty.setCurrency(productWarranty.getCurrency());
		if (StringUtils.isNotBlank(productWarranty.getSeller()))
			warranty.setSeller(productWarranty.getSeller());
		if (StringUtils.isNotBlank(productWarranty.getPayment()))
			warranty.setPayment(productWarranty.getPayment());
	}

	/**
	 * Saves the Media File to Mongo DB.
	 * 
	 * @param filename
	 * @param userId
	 * @param inventoryItemId
	 * @param file
	 * @return the stored file id, "full" if the media limit is reached, or null
	 */
		
	@Override
	public String storeMediaFile(String filename, String userId, String inventoryItemId, File file) {
			
			// Returns null when the user has no inventory or no item has this id, and nothing is
			// stored in either case.
			Inventory inventory = inventoryRepository.getInventory(userId);
			
			String fileId = null;
			
			MediaFile mediaFile = null;
			
			if(!Objects.isNull(inventory)) {
				
				List<InventoryItem> inventoryItems = inventory.getInventoryItems();
				
				boolean flag = false;
				
				try {

					for (InventoryItem inventoryItem : inventoryItems) {
					
						if(inventoryItemId.equals(inventoryItem.getInventoryItemId())) {
							
							List<MediaFile> mediaFiles = inventoryItem.getMediaFiles();							
							if (mediaFiles != null) {
								// The limit applies only to an existing list. Example: limit "5"
								// and 5 files already present returns "full" before anything is
								// stored; with 4 the upload goes ahead and the list reaches 5.
								if(mediaFiles.size() >= Integer.parseInt(inventoryItemsMediaDocsLimit)) {
									return "full";
								}
								mediaFile = new MediaFile();
								mediaFile.setFileName(filename);
								mediaFile.setUploadDate(new Date());
								// The bytes are written to GridFS first so the returned id can be
								// saved in the item's media record.
								fileId = gridFsRepository.addMediaFile(filename, file);
								mediaFile.setFileId(fileId);
								mediaFiles.add(mediaFile);
								inventoryItem.setMediaFiles(mediaFiles);
								inventoryItem.setLastUpdated(new Date());								
							} else {
								// An item with no media list yet gets a new one holding just this
								// file, with no limit check.
								List<MediaFile> newMediaFiles = new ArrayList<MediaFile>();
								mediaFile = new MediaFile();
								mediaFile.setFileName(filename);
								mediaFile.setUploadDate(new Date());
								fileId = gridFsRepository.addMediaFile(filename, file);
								mediaFile.setFileId(fileId);
								newMediaFiles.add(mediaFile);
								
								inventoryItem.setMediaFiles(newMediaFiles);
								inventoryItem.setLastUpdated(new Date());
							  }
							flag = true;
						}
						
						// Stops after the matching item so the file is attached once.
						if(flag) {
							break;
						}
					}
					
					inventory.setInventoryItems(inventoryItems);
				} catch (Exception e) {
					// If the GridFS store or the limit parsing throws, flag stays false, the
					// document is not saved, and the method returns the fileId set so far, which
					// is null when the store call itself failed.
					log.error("Error while updating Inventory Media Files {}", e);
				}
				
				if(flag) {
					log.debug("InventoryItem Media was succesfully updated");
					
					// Saves the document with the new media record and returns the GridFS id the
					// caller needs for later reads, renames and deletes.
					inventoryRepository.addInventory(inventory);
					return fileId;
				}
			}
			return fileId;
		}
	
	/**
	 * Deletes a media file from the given inventory item.
	 * 
	 * @param fileId
	 * @param userId
	 * @param inventoryItemId
	 * @return 
	 */
	@Override
	public String deleteMediaFile(String fileId, String userId, String inventoryItemId) {

		Inventory inventory = inventoryRepository.getInventory(userId);

		// No inventory gives the empty-inventory status before any lookup.
		if (inventory == null) {
			// Inventory not present
			return Constants.EMPTY_INVENTORY;
		}
		
		int deletedCount = 0;
		if (!Objects.isNull(inventory)) {

			List<InventoryItem> items = inventory.getInventoryItems();
			boolean flag = false;
			MediaFile mediaFile = null;
			
			try {
				// Optional.get throws NoSuchElementException when no item has this id; the catch
				// below turns that into the file-not-found status.
				Optional<InventoryItem> filterItem = items.stream().filter(i -> i.getInventoryItemId().equals(inventoryItemId)).findFirst();
				InventoryItem item = filterItem.get();
				
				List<MediaFile> mediaFiles = item.getMediaFiles();
				// Same for the file: an id not in this item's list throws here, before anything is
				// deleted from GridFS.
				mediaFile = mediaFiles
							.stream()
							.filter(f -> f.getFileId().equals(fileId))
							.findFirst().get();
				
				// Only remove the stored file once it is known to belong to this item
				gridFsRepository.deleteMediaFile(fileId);
				// Removes every media record carrying this file id from the item's list.
				mediaFiles.removeIf(s -> s.getFileId().equals(fileId));
				
				if(mediaFile!=null) {
					deletedCount = 1;
				}
				flag = true;
			} catch (Exception e) {
				log.error("Error while deleting media file {}", e);
			}

			// The document is saved only when the file was found and removed; on any failure it is
			// left unchanged.
			if (flag) {
				inventoryRepository.addInventory(inventory);
			}

		}

		if (deletedCount == 0) {
			// Item not present
			return Constants.FILE_DOES_NOT_EXIST_IN_INVENTORY;
		}
		
		return Constants.FILE_DELETED;
		
	}
	
	/**
	 * Returns the media file with the given id.
	 * 
	 * @param fileId
	 * @param userId
	 * @param inventoryItemId
	 * @return 
	 */
	@Override
	public String getMediaFile(String fileId, String userId, String inventoryItemId) {

		Inventory inventory = inventoryRepository.getInventory(userId);

		// No inventory or no item list gives null, the same answer as an unknown file id.
		if (Objects.isNull(inventory) || inventory.getInventoryItems() == null) {
			return null;
		}

		// The file is served only if some media record in this user's inventory carries its id;
		// every item is searched, so the item id passed in does not narrow the check.
		boolean belongsToInventory = inventory.getInventoryItems().stream()
				.filter(i -> i.getMediaFiles() != null)
				.flatMap(i -> i.getMediaFiles().stream())
				.anyMatch(f -> fileId != null && fileId.equals(f.getFileId()));

		if (!belongsToInventory) {
			return null;
		}

		// Returns whatever the GridFS repository gives for the id.
		return gridFsRepository.getMediaFile(fileId);
	}
	
	/**
	 * Records a user's rating of a product in the inventory and keeps the product's rating in
	 * step. It first checks that the inventory exists and holds the product, then sends the old
	 * and new rating to the product rating service, using add when the user had no earlier rating
	 * and update otherwise. The user's own rating is stored only when that service answers true,
	 * but the updated status is returned either way.
	 */
	@Override
	public String updateRating(String globalId, Rating rating) {
		
		if (inventoryRepository.getInventory(globalId) == null) {
			// Inventory not present
			return Constants.EMPTY_INVENTORY;
		}
		if (inventoryRepository.isInventoryItemDoesNotExist(globalId, rating.getProductId())) {
			// Product not present in user inventory
			return Constants.PRODUCT_DOES_NOT_EXIST_IN_INVENTORY;
		}
		
		// A result of 0 is taken to mean the user has not rated this product before, which decides
		// between add and update below.
		int oldUserRating = userRatingProvider.getUserRating(globalId, rating.getProductId());
		ResponseEntity<Boolean> responseEntity = null;
		ProductRatingBean productRatingBean = new ProductRatingBean();
		productRatingBean.setProductId(rating.getProductId());
		productRatingBean.setOldRating(oldUserRating);
		productRatingBean.setNewRating(rating.getUserRating());
		
		log.info("Before newUserRating - {} for user - {} oldUserRating - {}", productRatingBean.getNewRating(), globalId, oldUserRating);
		// Example: old 0 and new 4 calls addProductRating; old 3 and new 5 calls
		// updateProductRating with both values in the bean.
		if ( oldUserRating == 0 ) {
			responseEntity = productRatingProvider.addProductRating(productRatingBean);
		}
		else {
			responseEntity = productRatingProvider.updateProductRating(productRatingBean);
		}
		log.info("After userRating - {} for user - {}", productRatingBean.getNewRating(), globalId);
		
		// The Boolean body is unboxed here; only true stores the user's own rating, while false
		// leaves it unchanged.
		if(responseEntity.getBody()) {
			userRatingProvider.addUserRating(globalId, productRatingBean);
		}
		
		return Constants.PRODUCT_RATING_UPDATED;
	}
	
	/**
	 * Renames a media file of the given inventory item.
	 * 
	 * @param userId
	 * @param inventoryItemId
	 * @param fileId
	 * @param newFileName
	 * @return
	 */
	 @Override
	 public String updateInventoryItemMediaFilename(String userId, String inventoryItemId, String fileId, String newFileName) {
		 
		 Inventory inventory = inventoryRepository.getInventory(userId);

		 // No inventory gives the empty-inventory status before any lookup.
		 if (inventory == null) {
			// Inventory not present
			return Constants.EMPTY_INVENTORY;
		}
			
		List<InventoryItem> items = inventory.getInventoryItems();
		boolean flag = false;
		MediaFile mediaFile = null;
			
		try {
			// An unknown item id or file id makes Optional.get throw; the catch below turns that
			// into the file-not-found status.
			Optional<InventoryItem> filterItem = items.stream().filter(i -> i.getInventoryItemId().equals(inventoryItemId)).findFirst();
			InventoryItem item = filterItem.get();
				
			List<MediaFile> mediaFiles = item.getMediaFiles();
			mediaFile = mediaFiles
							.stream()
							.filter(f -> f.getFileId().equals(fileId))
							.findFirst().get();
			
			// Only the name in the document's media record changes; the GridFS file and its id
			// stay the same. The record is the one inside the loaded document, so saving the
			// inventory below persists the new name.
			mediaFile.setFileName(newFileName);
				
			flag = true;	
		} catch (Exception e) {
				log.error("Error while deleting media file {}", e);
		}

		// The document is saved only when both the item and the file were found.
		if (flag) {
			inventoryRepository.addInventory(inventory);
			
			ResponseInventoryItem responseInventoryItem = new ResponseInventoryItem();
			responseInventoryItem.setInventoryItemId(inventoryItemId);
			List<MediaFile> publishMediaFile = new ArrayList<>();
			publishMediaFile.add(mediaFile);
			responseInventoryItem.setMediaFiles(publishMediaFile);
			
			log.info("The filename for inventory Item media with file fileId {} has been changed to {}", fileId, newFileName);
			
		} else {
			return Constants.FILE_DOES_NOT_EXIST_IN_INVENTORY;
		}
		
		return Constants.FILE_UPDATED;

	    }
	 
	/**
	 * Returns the warranty of the given inventory item.
	 * 
	 * @param inventoryId
	 * @param inventoryItemId
	 * @return the warranty or null
	 */
	 @Override
	 public ProductWarrantyBean getInventoryItemWarranty (String inventoryId, String inventoryItemId) {
		 
		 // The repository looks the warranty up by the two ids passed in; a missing warranty gives
		 // null.
		 ProductWarranty productWarranty = inventoryRepository.getInventoryItemWarranty(inventoryId, inventoryItemId);
		 if (Objects.isNull(productWarranty)) {
	        return null;
		   }
		 
		 ProductWarrantyBean productWarrantyBean = new ProductWarrantyBean();
		 // Copies the domain warranty into the response bean by matching property names.
		 BeanUtils.copyProperties(productWarranty, productWarrantyBean);
		 
		 return productWarrantyBean;		 
	 }
	 
		/**
		 * add the given product ids to the inventory items
		 *
		 * @param userId
		 * @param productIds
		 */
		@Override
		public void addMultipleToInventory(String userId, InventoryProductBean productIds, String language) {

			// Same two paths as addToInventory, but with one new item per product id, each with
			// its own ObjectId.
			Inventory inventory = inventoryRepository.getInventory(userId);
			
			InventoryItem item = null; 
			
			if (inventory == null) {
				// New inventory
				Inventory newInventory = new Inventory();
				newInventory.setCreatedAt(new Date());
				newInventory.setLastUpdated(new Date());
				newInventory.setUserId(userId);
				List<InventoryItem> itemList = new ArrayList<>();
				// A null bean or an empty id list still creates and saves an inventory, with no
				// items.
				if(productIds!=null && productIds.getProductIDs().size()>0) {
					for (int i = 0; i < productIds.getProductIDs().size(); i++) {
						
						//add new inventory item
						item = new InventoryItem();
						
						item.setExternalProductId(productIds.getProductIDs().get(i));
						item.setLastUpdated(new Date());
						item.setInventoryItemId(new ObjectId().toString());
						item.setCreatedDate(new Date());
						
						itemList.add(item);
					}
				}
	
				newInventory.setInventoryItems(itemList);
				inventoryRepository.addInventory(newInventory);
			}
			else {
				// Updated even when no ids are given, so an empty request still moves lastUpdated
				// and saves the document.
				inventory.setLastUpdated(new Date());
	
				//existing inventory item collection. Add new inventory item
				List<InventoryItem> itemList = inventory.getInventoryItems();
				if(productIds!=null && productIds.getProductIDs().size()>0) {
					for (int i = 0; i < productIds.getProductIDs().size(); i++) {
						item = new InventoryItem();
						
						item.setExternalProductId(productIds.getProductIDs().get(i));
						item.setLastUpdated(new Date());
						item.setInventoryItemId(new ObjectId().toString());
						item.setCreatedDate(new Date());
																	
						itemList.add(item);
					}
					inventory.setInventoryItems(itemList);
				}
				
				inventoryRepository.addInventory(inventory);
				
			}
			
			// Invoke the Product service for each added product
			Product product = null;
			ResponseInventoryItem responseInventoryItem = new ResponseInventoryItem();
			List<Product> listOfProduct = null;
			// Product lookups run after the save, so a failure here is only logged and the added
			// items stay stored.
			try {
				listOfProduct = new ArrayList<>();
				// A null productIds makes this first call throw; the exception is caught and
				// logged like a lookup failure.
				for (int i = 0; i < productIds.getProductIDs().size(); i++) {
					
				log.info("invoking product service to get product for productid - {}", productIds.getProductIDs().get(i));
				
				product = productProviderClient.getProduct(productIds.getProductIDs().get(i), language).getBody();
				
				if (product != null && StringUtils.isNotBlank(product.getCategoryId())) {
					log.info("CategoryId   {}", product.getCategoryId());
					responseInventoryItem.setProductCategory(productTaxonomyClient.getProductTaxonomy(Integer.valueOf(product.getCategoryId()), language));
				}
				
				responseInventoryItem.setProduct(product);

				// item is the last item built by the add loop above, so its properties are copied
				// on each pass.
				BeanUtils.copyProperties(item, responseInventoryItem);
				listOfProduct.add(product);
				}

			} catch (Exception e) {
				log.error("Error while retrieving Product {}", e);
			}
			log.info("product  {}", listOfProduct);
		}
		
		/** 
		 * Delete multiple Inventory Items
		 * 
		 * @param userId
		 * @param inventoryItemIds
		 */
		@Override
		public void deleteMultipleInventoryItems(String userId, InventoryProductBean inventoryItemIds) {
			
			int deletedCount = 0;
			// Loaded before the deletes so this in-memory copy still lists the removed items and
			// their media file ids.
			Inventory inventory = inventoryRepository.getInventory(userId);
			
			ResponseInventoryItem responseInventoryItem = new ResponseInventoryItem();  
			
			// Each id is deleted on its own and the repository counts are summed; unknown ids add
			// 0.
			for(int i = 0; i < inventoryItemIds.getInventoryItemIDs().size(); i++) {
			
				//Remove the Item
				deletedCount += inventoryRepository.deleteInventoryItem(userId, inventoryItemIds.getInventoryItemIDs().get(i));
				
				responseInventoryItem.setInventoryItemId(inventoryItemIds.getInventoryItemIDs().get(i));
	
			}
			// Media cleanup runs only if at least one deletion was counted. Example: ids [a, b]
			// where only a exists gives a count of 1, and the files of every item in the earlier
			// copy whose id is a or b are removed from GridFS.
			if(deletedCount > 0) {
				
				if (!Objects.isNull(inventory)) {
					
					// Walks the copy loaded before the deletes; a null inventory skips cleanup.
					for (InventoryItem inventoryItem : inventory.getInventoryItems()) {
						
						boolean flag = false;
						
						for(int i = 0; i < inventoryItemIds.getInventoryItemIDs().size(); i++) {
						
							if (inventoryItemIds.getInventoryItemIDs().get(i).equals(inventoryItem.getInventoryItemId())) {
							
								//Delete all the media files of this inventory item.
								if (inventoryItem.getMediaFiles() != null && !inventoryItem.getMediaFiles().isEmpty()) {
									for (MediaFile mediaFile : inventoryItem.getMediaFiles()) {
										gridFsRepository.deleteMediaFile(mediaFile.getFileId());
									}
								}
								flag = true;
							}
							// Ends the inner search once this item matched one requested id.
							if(flag)
								break;
						}
					}
				}
			}
		}
	
		 
	 /**
	 * returns the inventory item for the given user and inventory Item Id
	 * 
	 * @param userId
	 * @return the inventory containing only the requested item
	 */
	@Override
	public ResponseInventory getInventoryItem(String userId, String inventoryItemId, String language) {
		
		Inventory inventory = inventoryRepository.getInventory(userId);
		
		ResponseInventory response = new ResponseInventory();
	
		List<ResponseInventoryItem> responseInventoryItems = new ArrayList<ResponseInventoryItem>();
		
		List<InventoryItem> items = inventory.getInventoryItems();
		
		// This expects the user to have an inventory. An item that is not in it gives null, which
		// the caller answers as not found.
		InventoryItem item = items.stream().filter(i -> i.getInventoryItemId().equals(inventoryItemId)).findFirst().orElse(null);
		if (item == null) {
			return null;
		}
		
		// From here the single item is enriched exactly as in getInventory: product, category when
		// present, user rating, warranty bean and media list.
		Product product = productProviderClient.getProduct(item.getExternalProductId(), language).getBody();

		log.info("product   .... {}", product);

		ResponseInventoryItem responseInventoryItem = new ResponseInventoryItem();
		
		if (product != null && StringUtils.isNotBlank(product.getCategoryId()) ) {
			log.info("CategoryId   {}", product.getCategoryId());
			responseInventoryItem.setProductCategory(productTaxonomyClient.getProductTaxonomy(Integer.valueOf(product.getCategoryId()), language));
		}
			
		responseInventoryItem.setExternalProductId(item.getExternalProductId());
		responseInventoryItem.setLastUpdated(item.getLastUpdated());
		responseInventoryItem.setInventoryItemId(item.getInventoryItemId());
		responseInventoryItem.setCreatedDate(item.getCreatedDate());
		responseInventoryItem.setProduct(product);
		responseInventoryItem.setUserRating(userRatingProvider.getUserRating(userId, item.getExternalProductId()));
		
		ProductWarrantyBean productWarrantyBean = new ProductWarrantyBean();
		if(null != item.getProductWarranty()) {
			BeanUtils.copyProperties(item.getProductWarranty(), productWarrantyBean);
			responseInventoryItem.setProductWarranty(productWarrantyBean);
		}
		
		responseInventoryItem.setMediaFiles(item.getMediaFiles());
		
		responseInventoryItems.add(responseInventoryItem);
		
		// The wrapper keeps the inventory's own ids and timestamps but lists only the requested
		// item.
		response.setCreatedAt(inventory.getCreatedAt());
		response.setInventoryId(inventory.getInventoryId());
		response.setLastUpdated(inventory.getLastUpdated());
		response.setUserId(inventory.getUserId());
		response.setInventoryItems(responseInventoryItems);
		
		return response;
	}
	 
	/**
	 * Fetches the product and its category for an item and fills a response item with them and the
	 * item's fields, with media and warranty left null.
	 */
	private void publishAddInventoryItem(String productId, InventoryItem item, String userId, String language) {
		
		Product product = null;
		ResponseInventoryItem responseInventoryItem = new ResponseInventoryItem();
		try {
			log.info("invoking product service to get product for productid - {}", productId);
			// Invoke the Product service until a product is returned
			product = getProduct(productId, language);
			// Repeats the product call with no delay or limit until a non-null product comes back.
			while (product == null) {
				product = getProduct(productId, language);
			}
			responseInventoryItem.setProduct(product);
			
			log.info("invoking product service to get product for productid - {} ", productId, " productCategoryId"+ product.getCategoryId());
			ProductCategory category = null;
			// A blank category id leaves the category null; otherwise the taxonomy call is
			// repeated until it returns one.
			if(StringUtils.isNotBlank(product.getCategoryId())) {
				category = getProductCategory( product.getCategoryId(), language);
				while (category == null) {
					category = getProductCategory( product.getCategoryId(), language);
				}
			}
			responseInventoryItem.setProductCategory(category);
			
			
			responseInventoryItem.setExternalProductId(item.getExternalProductId());
			responseInventoryItem.setInventoryItemId(item.getInventoryItemId());
			responseInventoryItem.setLastUpdated(item.getLastUpdated());
			responseInventoryItem.setCreatedDate(item.getCreatedDate());
			responseInventoryItem.setMediaFiles(null);
			responseInventoryItem.setProductWarranty(null);
			
		} catch (Exception e) {
			log.error("Error while retrieving Product {}", e);
		}
		log.info("product  {}", product);
	}
	
	/**
	 * Only logs the item id.
	 */
	private void publishDeleteInventoryItem(ResponseInventoryItemSimple item, String userId) {
		
		log.info("Inventory Item Id  {}", item.getInventoryItemId());
	}
	
	/**
	 * Unwraps the response body, which may be null.
	 */
	private Product getProduct(String productId, String lang) {
		return productProviderClient.getProduct(productId, lang).getBody();
	}
	
	/**
	 * The category id must parse as an integer or Integer.valueOf throws NumberFormatException.
	 */
	private ProductCategory getProductCategory(String categoryId, String lang) {
		return productTaxonomyClient.getProductTaxonomy(Integer.valueOf(categoryId), lang);
	}
	
	/**
	 * Wraps the single media file with its item id in a media bean and logs the file and item ids.
	 */
	private void publishUploadMediaFile(String inventoryItemId, String userId, MediaFile mediaFile) {
		
		ResponseInventoryMediaBean responseInventoryItem = new ResponseInventoryMediaBean();
		responseInventoryItem.setInventoryItemId(inventoryItemId);
		List<MediaFile> publishMediaFile = new ArrayList<MediaFile>();
		publishMediaFile.add(mediaFile);
		responseInventoryItem.setMediaFiles(publishMediaFile);
		
		log.info("Newly Added MediaFile {} in inventoryItem {} was published successfully", mediaFile.getFileId(), inventoryItemId);
	}
	
	/**
	 * Builds the same one-file media bean as publishUploadMediaFile, with the same log text.
	 */
	private void publishDeleteMediaFile(String inventoryItemId, String userId, MediaFile mediaFile) {
		
		ResponseInventoryMediaBean responseInventoryItem = new ResponseInventoryMediaBean();
		responseInventoryItem.setInventoryItemId(inventoryItemId);
		List<MediaFile> publishMediaFile = new ArrayList<MediaFile>();
		publishMediaFile.add(mediaFile);
		responseInventoryItem.setMediaFiles(publishMediaFile);
		
		log.info("Newly Added MediaFile {} in inventoryItem {} was published successfully", mediaFile.getFileId(), inventoryItemId);
	}
}
