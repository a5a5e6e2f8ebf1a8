/*
 * MongoDB-backed inventory store on the "inventory" collection, where each document holds one
 * user's inventory with an embedded list of items. Reads and deletes select a whole document by
 * userId or inventoryId. The item checks add a match on a field inside inventoryItems and then,
 * where needed, scan the returned item list in Java for the exact item. deleteInventoryItem
 * instead edits the document in place with $pull. getProduct never touches MongoDB and delegates
 * to the product client.
 */
package com.bosch.thingbook.inventory.repository;

import static org.springframework.data.mongodb.core.query.Criteria.where;
import static org.springframework.data.mongodb.core.query.Query.query;

import com.bosch.thingbook.common.domain.Product;
import com.bosch.thingbook.inventory.domain.Inventory;
import com.bosch.thingbook.inventory.domain.InventoryItem;
import com.bosch.thingbook.inventory.domain.MediaFile;
import com.bosch.thingbook.inventory.domain.ProductWarranty;
import com.bosch.thingbook.inventory.productprovider.ProductProviderClientImpl;
import com.mongodb.BasicDBObject;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Repository;

@Repository
public class InventoryRepositoryImpl implements InventoryRepository {

    private final Logger log = LoggerFactory.getLogger(InventoryRepositoryImpl.class);

    @Autowired
    private MongoOperations mongoOps;
    
    @Autowired
  ProductProviderClientImpl productProviderClient;

    /**
     * Every query names this collection explicitly except deleteInventoryItem, which lets Spring
     * derive the collection from the Inventory class.
     */
    private static final String INVENTORY_COLLECTION = "inventory";
    

		@Override
	    public  Product  getProduct(String productID,String lang) {
		// Only the response body is returned, so the HTTP status from the product client is not
		// passed on.
		return productProviderClient.getProduct(productID, lang).getBody();
				
	    }

    @Override
    public Inventory addInventory(Inventory inventory) {
    	// save inserts when the document has no id and otherwise replaces the stored one with the
    	// same id; the same object comes back with any generated id set.
    	mongoOps.save(inventory, INVENTORY_COLLECTION);
        return inventory;
    }

	@Override
	public Inventory getInventory(String userId) {
		// Returns the first matching document, or null when the user has none.
		return mongoOps.findOne(query(where("userId").is(userId)), Inventory.class, INVENTORY_COLLECTION);
	}
	    
	@Override
	public void deleteInventory(String userId) {
		// findAndRemove deletes only the first matching document.
		mongoOps.findAndRemove(query(where("userId").is(userId)), Inventory.class, INVENTORY_COLLECTION);
	}


	@Override
	public int deleteInventoryItem(String userId, String inventoryItemId) {
		// Matching on inventoryItems.inventoryItemId as well as userId makes updateFirst report 0
		// when the user has no such item.
		Query findQuery = new Query(new Criteria().andOperator(where("userId").is(userId),
				where("inventoryItems.inventoryItemId").is(inventoryItemId)));
		// $pull removes every array element whose inventoryItemId equals this value. For example,
		// items [A, B, A] pulling A leave [B], and the method returns 1 for the one document
		// changed.
		BasicDBObject fields = new BasicDBObject("inventoryItemId", inventoryItemId);	
		Update update = new Update().pull("inventoryItems", fields);
		// getN is the number of documents the update matched, 0 or 1 with updateFirst.
		return mongoOps.updateFirst(findQuery, update, Inventory.class).getN();
	}

	@Override
	public boolean isInventoryItemDoesNotExist(String userId, String productId) {			
		// Both conditions must hold on the same document; the item condition matches if any
		// element of the array has that externalProductId.
		List<Inventory> inventories =  mongoOps.find(query(where("userId").is(userId)
				.and("inventoryItems.externalProductId").is(productId)),Inventory.class, INVENTORY_COLLECTION);
				
		// Example: a user with items for P1 and P2 asking about P3 gets an empty list and so true.
		if(CollectionUtils.isEmpty(inventories))
			return true;

		return false;
	}
	
	@Override
	public ProductWarranty getInventoryItemWarranty(String inventoryId, String inventoryItemId) {
		// The query only proves that the item is present; the whole item list comes back, so the
		// loop below picks the element.
		Inventory inventory =  mongoOps.findOne(query(where("inventoryId").is(inventoryId)
				.and("inventoryItems.inventoryItemId").is(inventoryItemId)),Inventory.class, INVENTORY_COLLECTION);					
			
		if(Objects.isNull(inventory))
			 return null;
			
		log.info("inventory for inventory id - {} inventory - {}",inventoryId,inventory.getInventoryItems());
		 
		 ProductWarranty productWarranty = null;
		 // The loop does not stop at a match, so if two items share the id, the later one's
		 // warranty wins; a matching item without a warranty yields null.
		 for(InventoryItem inventoryItem : inventory.getInventoryItems()){
			 if(StringUtils.equals(inventoryItemId, inventoryItem.getInventoryItemId()))
				 productWarranty = inventoryItem.getProductWarranty(); 
		 }
		return productWarranty;
	}
	
	@Override
	public boolean checkInventoryItem(String userId, String inventoryItemId) {		
		// Only whether a matching document exists matters here.
		Inventory inventory =  mongoOps.findOne(query(where("userId").is(userId)
				.and("inventoryItems.inventoryItemId").is(inventoryItemId)),Inventory.class, INVENTORY_COLLECTION);					
			
		if(Objects.isNull(inventory))
			 return false;
			
		return true;
	}

	public boolean checkMediaFileExists(String inventoryId, String inventoryItemId, String mediaFileId) {
		// Unlike checkInventoryItem, this selects by inventoryId rather than userId.
		Inventory inventory = mongoOps.findOne(query(where("inventoryId").is(inventoryId)
				.and("inventoryItems.inventoryItemId").is(inventoryItemId)), Inventory.class, INVENTORY_COLLECTION);

		if (Objects.isNull(inventory))
			return false;
		else {
			// Item ids are compared ignoring case, and only the first matching item's media files
			// are checked.
			List<InventoryItem> inventoryItems = inventory.getInventoryItems().stream()
							.filter(p -> p.getInventoryItemId().equalsIgnoreCase(inventoryItemId))
							.collect(Collectors.toList());
			// An item with a null media list and one with an empty list both lead to false.
			List<MediaFile> files = !inventoryItems.isEmpty() ? inventoryItems.get(0).getMediaFiles() : null;
			if (files != null && !files.isEmpty()) {
				return checkFile(files, mediaFileId) != null;
			}
				
		}
		return false;
	}

	/**
	 * Linear search returning the first file whose id equals mediaFileId ignoring case, or null if
	 * none; e.g. files [a1, B2] searched for b2 return the second.
	 */
	private MediaFile checkFile(List<MediaFile> files, String mediaFileId) {
		MediaFile mediaFile = null;
		for (MediaFile file : files) {
			if (file.getFileId().equalsIgnoreCase(mediaFileId)) {
				mediaFile = file;
				break;
			}
		}
		return mediaFile;
	}
}
