/*
 * Implements the product store on MongoDB through an injected MongoOperations, keeping documents
 * in the products collection. Lookups and single deletes match the externalProductID field rather
 * than the document id. Search runs a full-text query sorted by relevance and maps the hits onto
 * the lighter ProductSimple type.
 */
package com.bosch.thingbook.product.repository;

import com.bosch.thingbook.common.domain.Product;
import com.bosch.thingbook.common.domain.ProductSimple;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.TextCriteria;
import org.springframework.data.mongodb.core.query.TextQuery;
import org.springframework.stereotype.Repository;

@Repository
public class ProductRepositoryImpl implements ProductRepository {

	@Autowired
	private MongoOperations mongoOps;

	private static final String PRODUCT_COLLECTION = "products";

	@Override
	public List<Product> getAllProducts() {
		return mongoOps.findAll(Product.class, PRODUCT_COLLECTION);
	}

	@Override
	public void addProduct(Product product) {
		mongoOps.insert(product, PRODUCT_COLLECTION);
		mongoOps.indexOps(Product.class);
	}

	@Override
	public Product getProductByProductID(String productID) {
		// Returns null when no document matches; if several match, only the first is returned.
		return mongoOps.findOne(Query.query(Criteria.where("externalProductID").is(productID)), Product.class,
				PRODUCT_COLLECTION);
	}

	@Override
	public void deleteProducts() {
		mongoOps.dropCollection(Product.class);

	}

	@Override
	public void deleteProduct(String productID) {
		// Removes only the first matching document.
		mongoOps.findAndRemove(Query.query(Criteria.where("externalProductID").is(productID)), Product.class,
				PRODUCT_COLLECTION);
	}

	@Override
	public List<ProductSimple> searchProducts(String keyWords, int page, int size) {

		// default page size is 10
		size = size == 0 ? 10 : size;

		// Matches documents containing any one of the keywords; MongoDB requires a text index on
		// the collection for this query.
		TextCriteria criteria = TextCriteria.forDefaultLanguage().matchingAny(keyWords);

		Query query = TextQuery.queryText(criteria).sortByScore().with(new PageRequest(page, size));
		
		return mongoOps.find(query, ProductSimple.class, PRODUCT_COLLECTION);
	}

}
