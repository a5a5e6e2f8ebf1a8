/*
 * Stores and reads product categories in MongoDB through Spring's MongoOperations, with category
 * queries and writes going to the product_category collection, while dropCollection and
 * viewCollections act on the whole database. Each category is found by its code field, points
 * upward through parentCode and has a numeric path level. The two ancestor walks repeat
 * single-document lookups on parentCode until the level reaches a bound or a lookup finds nothing.
 * The path and parent readers return only documents whose isTbRelevant is true; the code and
 * semantics lookups do not filter on it.
 */
package com.bosch.thingbook.taxonomy.repository;

import com.bosch.thingbook.common.domain.ProductCategory;
import com.bosch.thingbook.common.domain.SemanticsCode;
import com.bosch.thingbook.common.util.Language;
import com.bosch.thingbook.common.util.ProductCategoryPath;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.TextCriteria;
import org.springframework.data.mongodb.core.query.TextQuery;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Repository;

@Repository
public class ProductCategoryRepositoryImpl implements ProductCategoryRepository {
	@Autowired
	private MongoOperations mongoOps;

	/**
	 * Collection name passed to every category query and write in this class.
	 */
	private static final String PRODUCT_CATEGORY = "product_category";

	@Override
	public List<ProductCategory> getProductCategoryByPath(ProductCategoryPath path) {
		Query q = new Query();
		q.addCriteria((Criteria.where("path").is(path.getPath())));
		// Both criteria must hold, so only relevant categories at that path level come back.
		q.addCriteria((Criteria.where("isTbRelevant").is(true)));
		return this.mongoOps.find(q, ProductCategory.class, PRODUCT_CATEGORY);
	}

	@Override
	public List<ProductCategory> getProductCategoryBySemanticsCode(int semanticsCode) {
		Query q = new Query();
		// Matches categories whose semanticsCode array has at least one element with this code,
		// with no relevance filter.
		q.addCriteria((Criteria.where("semanticsCode").elemMatch((Criteria.where("code").is(semanticsCode)))));
		return this.mongoOps.find(q, ProductCategory.class, PRODUCT_CATEGORY);
	}

	@Override
	public List<ProductCategory> getProductCategoryByParent(final int aliasId, final ProductCategoryPath path) {
		Query q = new Query();
		q.addCriteria((Criteria.where("path").is(path.getPath())));
		q.addCriteria((Criteria.where("parentCode").is(aliasId)));
		q.addCriteria((Criteria.where("isTbRelevant").is(true)));
		return this.mongoOps.find(q, ProductCategory.class, PRODUCT_CATEGORY);
	}

	@Override
	public List<ProductCategory> getProductTaxonomyByParent(final int aliasId) {
		Query q = new Query();
		q.addCriteria((Criteria.where("parentCode").is(aliasId)));
		q.addCriteria((Criteria.where("isTbRelevant").is(true)));
		return this.mongoOps.find(q, ProductCategory.class, PRODUCT_CATEGORY);
	}
	
	@Override
	public ProductCategory getProductCategory(final int aliasId) {
		// Yields null when no document has that code.
		return this.mongoOps.findOne(
				(Query.query((Criteria.where("code").is(aliasId)))), ProductCategory.class,
				PRODUCT_CATEGORY);
	}

	@Override
	public List<Integer> getParentTaxonomyCode(int aliasId) {
		List<Integer> results = new ArrayList<>();

		ProductCategory productCategory = this.mongoOps.findOne(
				(Query.query((Criteria.where("code").is(aliasId)))), ProductCategory.class,
				PRODUCT_CATEGORY);

		if (productCategory == null) {
			return results;
		}

		// Collects parent codes, not categories: for a category at path 3 with parent 20, whose
		// parent 10 sits at path 1, the list is 20, 10, then the parentCode stored on 10, because
		// the loop stops once the fetched category's path is 1 or less.
		results.add(productCategory.getParentCode());

		while (productCategory.getPath() > 1) {
			productCategory = this.mongoOps.findOne(
					(Query.query((Criteria.where("code").is(productCategory.getParentCode())))),
					ProductCategory.class, PRODUCT_CATEGORY);
			// A missing link ends the walk early and returns the codes gathered so far.
			if (productCategory == null) {
				return results;
			}
			results.add(productCategory.getParentCode());
		}

		return results;

	}

	@Override
	public void addProductCategory(ProductCategory productCategory) {
		this.mongoOps.insert(productCategory, PRODUCT_CATEGORY);
	}

	@Override
	public void updateProductTaxonomyCN(final int aliasId, String descriptionCN) {
		Query query = new Query();
		query.addCriteria(Criteria.where("code").is(aliasId));
		Update update = new Update();
		update.set("descriptionCN", descriptionCN);
		// Because this is an upsert, an unknown code creates a new document that holds just that
		// code and the description.
		this.mongoOps.upsert(query, update, ProductCategory.class, PRODUCT_CATEGORY);
	}

	@Override
	public void updateProductTaxonomyDE(final int aliasId, String descriptionDE) {
		Query query = new Query();
		query.addCriteria(Criteria.where("code").is(aliasId));
		Update update = new Update();
		update.set("descriptionDE", descriptionDE);
		this.mongoOps.upsert(query, update, ProductCategory.class, PRODUCT_CATEGORY);
	}

	@Override
	public void updateProductTaxonomy(final int aliasId, final boolean isTbRelevant) {
		Query query = new Query();
		query.addCriteria(Criteria.where("code").is(aliasId));
		Update update = new Update();
		update.set("isTbRelevant", isTbRelevant);
		this.mongoOps.upsert(query, update, ProductCategory.class, PRODUCT_CATEGORY);
	}

	@Override
	public void updateProductTaxonomy(final int code, List<SemanticsCode> sCodes) {
		Query query = new Query();
		query.addCriteria(Criteria.where("code").is(code));
		Update update = new Update();
		// Replaces the whole semanticsCode array rather than appending to it.
		update.set("semanticsCode", sCodes);
		this.mongoOps.upsert(query, update, ProductCategory.class, PRODUCT_CATEGORY);
	}

	@Override
	public List<ProductCategory> searchTaxonomy(String searchCriteria, Language language, int page, int size) {
		TextCriteria criteria = TextCriteria.forDefaultLanguage().matchingAny(searchCriteria);
		// Needs a text index on the collection; it matches any of the words, sorts by text score
		// and returns zero-based page number page, with size results per page.
		Query query = TextQuery.queryText(criteria).sortByScore().with(new PageRequest(page, size));
		return this.mongoOps.find(query, ProductCategory.class, PRODUCT_CATEGORY);
	}

	@Override
	public void dropCollection(String collectionName) {
		// Drops whatever collection is named, not only product_category.
		this.mongoOps.dropCollection(collectionName);
	}

	@Override
	public Set<String> viewCollections() {
		return this.mongoOps.getCollectionNames();
	}

	@Override
	public List<ProductCategory> getParentCategoryByCode(int productCategoryCode) {
		List<ProductCategory> productCategories = new LinkedList<>();
		ProductCategory productCategory = this.mongoOps.findOne(
				(Query.query((Criteria.where("code").is(productCategoryCode)))), ProductCategory.class,
				PRODUCT_CATEGORY);
		if (productCategory == null) {
			return productCategories;
		}

		// Returns the ancestor categories themselves, nearest first, without the starting one:
		// from path 2 with parent 20 it adds category 20 at path 1, then 20's parent at path 0,
		// and stops at path 0.
		while (productCategory.getPath() > 0) {
			productCategory = this.mongoOps.findOne(
					(Query.query((Criteria.where("code").is(productCategory.getParentCode())))),
					ProductCategory.class, PRODUCT_CATEGORY);
			// A missing ancestor returns the partial chain collected so far.
			if (productCategory == null) {
				return productCategories;
			}
			productCategories.add(productCategory);
		}
		return productCategories;
	}

}
