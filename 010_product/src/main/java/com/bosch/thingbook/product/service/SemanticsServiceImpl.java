/*
 * Searches an external product catalogue API by keyword and converts its JSON reply into
 * ProductSimple records. All calls share one Products client. searchProduct sets the search field
 * on it and then fetches, so the method is synchronized to stop concurrent calls from mixing their
 * queries. Any OAuth, I/O or URI failure is logged and yields an empty list instead of an
 * exception.
 */
package com.bosch.thingbook.product.service;

import com.bosch.thingbook.common.domain.ProductSimple;
import com.semantics3.api.Products;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import oauth.signpost.exception.OAuthCommunicationException;
import oauth.signpost.exception.OAuthExpectationFailedException;
import oauth.signpost.exception.OAuthMessageSignerException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

/**
 * Semantic service implementation class
 * 
 */
@Service
@Component
public class SemanticsServiceImpl implements SemanticsService {
	
	private final Logger logger = LoggerFactory.getLogger(SemanticsServiceImpl.class);
	
	Products products = new Products(
				"YOUR_API_KEY",
				"YOUR_API_SECRET");

@Override
 public synchronized List<ProductSimple> searchProduct(String keyWord) {
		products.productsField("search", keyWord);
		JSONObject results = null;
		try {
			results = products.getProducts();
		} catch (OAuthMessageSignerException e) {
			logger.error("OAuthMessageSignerException: " + e.getMessage());
		} catch (OAuthExpectationFailedException e) {
			logger.error("OAuthExpectationFailedException: " + e.getMessage());
		} catch (OAuthCommunicationException e) {
			logger.error("OAuthCommunicationException: " + e.getMessage());
		} catch (IOException e) {
			logger.error("IOException: " + e.getMessage());
		} catch (URISyntaxException e) {
			logger.error("URISyntaxException: " + e.getMessage());
		}


		// results stays null after any caught exception, and the converter maps null to an empty
		// list.
		return jsonObject2Product(results);
 }


	// creates ProductSimple objects from the search result
	private List<ProductSimple> jsonObject2Product(JSONObject jsonObject) {
				
		List<ProductSimple> searchResults = new ArrayList<ProductSimple>();
		
		// optJSONArray gives null when results is absent or is not an array, so both cases return
		// an empty list.
		if(jsonObject == null || jsonObject.optJSONArray("results") ==null) return searchResults;
		
		JSONArray results = jsonObject.getJSONArray("results");
		for(int i=0; i<results.length(); i++) {
			ProductSimple product = new ProductSimple();
			JSONObject result = (JSONObject) results.get(i);
			// isNull is true for a missing key or a JSON null, so such fields stay unset; for
			// example {"name":"Drill","ean":null} gives itemName Drill and no related product ID.
			if(!result.isNull("ean")) product.setRelatedProductID(result.getString("ean"));
			if(!result.isNull("name")) product.setItemName(result.getString("name"));
			if(!result.isNull("manufacturer")) product.setBrandName(result.getString("manufacturer"));
			searchResults.add(product);
		}

		
		return searchResults;
		
	}
}
