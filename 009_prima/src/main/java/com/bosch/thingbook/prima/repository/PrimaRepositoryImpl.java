/*
 * Stores and queries product details in MongoDB through Spring's MongoOperations, mostly against
 * the prima_products collection. Lookups match the ean field as the product id and filter on lang.
 * The paged methods build a PageRequest in which skip is a page number, not a document offset. Two
 * methods find products with a bad thumbnail URL using the same four conditions: one through the
 * raw driver, returning a cursor, and one through Spring criteria, returning mapped objects.
 */
package com.bosch.thingbook.prima.repository;

import com.bosch.thingbook.prima.comon.Constants;
import com.bosch.thingbook.prima.domain.PrimaProductDetails;
import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.TextCriteria;
import org.springframework.stereotype.Repository;

@Repository
public class PrimaRepositoryImpl implements PrimaRepository {

    @Autowired
    private MongoOperations mongoOps;

    private static final String PRIMA_PRODUCTS = "prima_products";

    @Override
    public PrimaProductDetails getProductById(String productId, String lang) {
        // Both ean and lang must match, so the same product id in another language is not found;
        // findOne returns null when nothing matches.
        Query query = Query.query(Criteria.where("ean").is(productId)
                .and("lang").is(lang));

        return mongoOps.findOne(query, PrimaProductDetails.class, PRIMA_PRODUCTS);
    }

    @Override
    public List<PrimaProductDetails> getProductsByCategoryId(String categoryId, int limit, int skip, String lang) {
        // A limit of 0 falls back to a page size of 10.
        limit = limit == 0 ? 10 : limit;
        // PageRequest takes a page index and a page size, so skip=2 with limit=10 returns
        // documents 20 to 29, not documents from offset 2 onward.
        return mongoOps.find(Query.query(Criteria.where("productGroupId")
                .is(categoryId).andOperator(Criteria.where("lang").is(lang)))
                .with(new PageRequest(skip, limit)),
                PrimaProductDetails.class, PRIMA_PRODUCTS);
    }

    @Override
    public List<PrimaProductDetails> searchProducts(String keywords, int limit, int skip, String lang, String sort,
                                                    String order) {
        limit = limit == 0 ? 10 : limit;
        // A MongoDB $text query needs a text index on the collection; matchingAny matches
        // documents containing any of the given words.
        TextCriteria criteria = TextCriteria.forDefaultLanguage().matchingAny(keywords);
        Query query = new Query();
        query.addCriteria(criteria);
        query.with(new PageRequest(skip, limit));
        query.addCriteria(Criteria.where("lang").is(lang));
        // Any order other than Constants.ASC, ignoring case, sorts descending; order must not be
        // null, since equalsIgnoreCase is called on it.
        query.with(new Sort(order.equalsIgnoreCase(Constants.ASC) ? Sort.Direction.ASC : Sort.Direction.DESC, sort));

        return mongoOps.find(query, PrimaProductDetails.class, PRIMA_PRODUCTS);
    }

    @Override
    public void addProduct(PrimaProductDetails product) {
        // save inserts the product or replaces the stored document that has the same id.
        mongoOps.save(product);
    }

    @Override
    public void deleteProduct(String productId) {
        // Removes only the first document whose ean matches, whatever its lang.
        mongoOps.findAndRemove(Query.query(Criteria.where("ean").is(productId)), PrimaProductDetails.class, PRIMA_PRODUCTS);
    }

    @Override
    public void updateProduct(PrimaProductDetails product) {
        mongoOps.save(product);
    }

    @Override
    public void dropCollection(String collectionname) {
        mongoOps.dropCollection(collectionname);
    }

    @Override
    public Set<String> getCollectionNames() {
        return mongoOps.getCollectionNames();
    }

    @Override
    public List<PrimaProductDetails> getProducts(String lang, int limit, int skip) {
        // Unlike the other paged methods, limit has no default here, so callers must pass a
        // positive page size.
        Query query = Query.query(Criteria.where("lang").is(lang)).with(new PageRequest(skip, limit));
        return mongoOps.find(query, PrimaProductDetails.class, PRIMA_PRODUCTS);
    }


    @Override
    public DBCursor getProductsWithNoImages() {

        DBCollection table = mongoOps.getCollection(PRIMA_PRODUCTS);

        // thumbnail missing, empty, bare scheme or with a doubled scheme
        List<BasicDBObject> criteria = new ArrayList<>();
        criteria.add(new BasicDBObject("thumbnailURL", "https:"));
        // In MongoDB, equality with null also matches documents that lack the thumbnailURL field.
        criteria.add(new BasicDBObject("thumbnailURL", null));
        criteria.add(new BasicDBObject("thumbnailURL", ""));

        criteria.add(new BasicDBObject("thumbnailURL", new BasicDBObject("$regex", "^(https:https:)//.*$")));
        BasicDBObject query = new BasicDBObject("$or", criteria);

        return table.find(query);
    }

    @Override
    public List<PrimaProductDetails> getInvalidProductsImages() {
        // Applies the same four conditions as getProductsWithNoImages, but this regex ignores
        // case, and results are mapped to PrimaProductDetails.
        return mongoOps.find(new Query().addCriteria
                (new Criteria().orOperator(
                        Criteria.where("thumbnailURL").is("https:"),
                        Criteria.where("thumbnailURL").is(null),
                        Criteria.where("thumbnailURL").is(""),

                         Criteria.where("thumbnailURL").regex(Pattern.compile("^(https:https:)//.*$",Pattern.CASE_INSENSITIVE))

        )), PrimaProductDetails.class);
    }
}
