package com.bosch.thingbook.product.adapters;

import com.bosch.thingbook.common.bean.Rating;
import com.bosch.thingbook.common.domain.Product;
import com.bosch.thingbook.common.util.Language;
import com.bosch.thingbook.common.util.ProductIdType;
import com.bosch.thingbook.common.util.ProductPartBundle;
import com.bosch.thingbook.product.adapters.objects.PrimaProductDetails;
import com.bosch.thingbook.product.bean.AttributeBean;
import com.bosch.thingbook.product.common.ProductFetchType;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.client.RestTemplate;

/**
 * The Class PrimaServiceAdapter.
 */
public class PrimaServiceAdapter implements ProductServiceAdapter {
	/**
	 * The logger.
	 */
	private static final Logger log = LoggerFactory.getLogger(PrimaServiceAdapter.class);

	/** The rest template used for REST calls */
	private RestTemplate restTemplate = new RestTemplate();

	/**
	 * The base URL of the Product service.
	 */
	private String baseURL;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.bosch.thingbook.product.adapters.ProductServiceAdapter#addProduct(com.
	 * bosch.thingbook.common.domain.Product)
	 */
	@Override
	public int addProduct(Product product) {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.bosch.thingbook.product.adapters.ProductServiceAdapter#addProducts(java.
	 * util.List)
	 */
	@Override
	public List<Integer> addProducts(List<Product> productList) {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.bosch.thingbook.product.adapters.ProductServiceAdapter#deleteProduct(int)
	 */
	@Override
	public void deleteProduct(int relatedProductID) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.bosch.thingbook.product.adapters.ProductServiceAdapter#deleteProducts(
	 * java.util.List)
	 */
	@Override
	public void deleteProducts(List<Integer> relatedProductIDList) {

	}

	/**
	 * This method is used to get Product details from Prima server for the given
	 * EAN/Supplier Id.
	 * 
	 *  
	 * @param relatedProductID the related product id
	 * @param lang the lang
	 * @return Product
	 */
	@Override
	public Product getProduct(String relatedProductID, String lang) {

		// A failed request or mapping is logged and yields null instead of an exception. A missing
		// body also yields null.
		PrimaProductDetails prod = null;
		Product result = null;
		try {
			// Both id and language are percent-encoded, so an id containing "/" stays a single
			// path segment.
			prod = restTemplate.getForObject(
					URI.create(baseURL + "/" + encode(relatedProductID) + "?lang=" + encode(lang)),
					PrimaProductDetails.class);
			result = primaProduct2Product(prod);
		} catch (Exception e) {
			log.error("Error connecting to PRIMA", e);
		}
		return result;
	}

	/**
	 * This method is used to get Multiple Product details from Prima server for the
	 * given EAN/Supplier Id.
	 * 
	 *  
	 * @param relatedProductIDs the related product I ds
	 * @param lang the lang
	 * @return List of Product
	 */

	@Override
	public List<Product> getProducts(List<String> relatedProductIDs, String lang) {

		PrimaProductDetails[] prodList = null;
		List<Product> result = null;
		Map<String, String> vars = new HashMap<>();
		try {
			// Each id is encoded before joining, so a comma inside an id becomes %2C and cannot
			// split it: ["123","4 5"] gives "123,4%205". A null list throws here, the exception is
			// caught below, and the method returns null.
			vars.put("productIds", relatedProductIDs.stream().map(Object::toString).map(PrimaServiceAdapter::encode)
					.collect(Collectors.joining(",")));
			// This list is created before the request, so a failed call or a null body returns an
			// empty or partly filled list rather than null.
			result = new ArrayList<Product>();
			prodList = restTemplate
					.getForEntity(URI.create(baseURL + "/group/" + vars.get("productIds") + "?lang=" + encode(lang)),
							PrimaProductDetails[].class)
					.getBody();
			for (PrimaProductDetails prod : prodList) {
				result.add(primaProduct2Product(prod));
			}
		} catch (Exception e) {
			log.error("Error connecting to PRIMA", e);
		}

		return result;
	}

	/**
	 * This method is used to search Prima server based on the keywords provided.
	 * 
	 * @param query the keywords to be search in Prima
	 * @param page The current page details
	 * @param resultsPerPage The number of results in a page
	 * @param sortField The field to be sorted 
	 * @param sortOrder The type of sorting 
	 * @param lang The language of the product
	 * @param dataset The amount of data to be fetched; "full" maps all details, anything else a simple set
	 * @return List of Product based on search string
	 
	 */
	@Override
	public List<Product> searchProducts(String query, int page, int resultsPerPage, String sortField, String sortOrder,
			String lang, String dataset) {
		PrimaProductDetails[] primaProdSimpleList = null;
		try {

			// On failure the array stays null, and both mappers below turn null into an empty
			// list.
			primaProdSimpleList = restTemplate.getForEntity(URI.create(baseURL
					+ "/search?keyWords=" + encode(query) + "&pageSize=" + resultsPerPage + "&pageNumber=" + page
					+ "&sortField=" + encode(sortField) + "&sortOrder=" + encode(sortOrder) + "&lang=" + encode(lang)),
					PrimaProductDetails[].class).getBody();
		} catch (Exception e) {
			log.error("Error connecting to PRIMA", e);
		}

		// Only the exact lowercase "full" selects the full mapping. dataset must not be null,
		// because this check is outside the try.
		if (dataset.equals("full"))
			return primaProduct2Product(primaProdSimpleList);
		return primaProducts2ProductSimple(primaProdSimpleList);

	}

	/**
	 * Primas products 2 product simple.
	 * 
	 *  
	 * @param primaProductDetails the prima product details [Simple]
	 * @return  Product
	 */
	private List<Product> primaProducts2ProductSimple(PrimaProductDetails[] primaProductDetails) {

		// Maps only id, name, thumbnail, brand and the update stamps. Every other Product field
		// keeps its default.
		List<Product> searchResults = new ArrayList<Product>();
		Product productSimple = null;
		if (Objects.nonNull(primaProductDetails)) {
			for (PrimaProductDetails primaSimple : primaProductDetails) {
				productSimple = new Product();
				productSimple.setRelatedProductID(primaSimple.getEan());
				productSimple.setItemName(primaSimple.getProductName());
				productSimple.setMainImage(primaSimple.getThumbnailURL());
				productSimple.setBrandName(primaSimple.getBrand());
				productSimple.setUpdatedAt(primaSimple.getUpdatedAt());
				productSimple.setUpdatedBy(primaSimple.getUpdatedBy());
				searchResults.add(productSimple);
			}

		}
		return searchResults;
	}

	/**
	 * PrimaProduct Details object from Prima is translated to Product for Thing
	 * Book.
	 * 
	 * @param primaProductDetails the PrimaProductDetails  of prima
	 * @return  List of fully mapped Product
	 */
	private List<Product> primaProduct2Product(PrimaProductDetails[] primaProductDetails) {

		List<Product> searchResults = new ArrayList<Product>();
		Product product = null;
		if (Objects.nonNull(primaProductDetails)) {
			for (PrimaProductDetails primaProduct : primaProductDetails) {
				product = primaProduct2Product(primaProduct);
				searchResults.add(product);
			}

		}
		return searchResults;
	}

    /**
     * Prima Product to Product mapping. This method changes Prima Product object to Thing Book Product 
     *
     * @param primaProduct the prima product
     * @return the product
     */
    private Product primaProduct2Product(PrimaProductDetails primaProduct) {
        Product product = null;
        if (Objects.nonNull(primaProduct)) {
            product = new Product();
            product.setRelatedProductID(primaProduct.getEan());
            product.setMainImage(primaProduct.getThumbnailURL());
            // With no product name, this falls back to brand and product group joined by "-":
            // brand "X" and group "Y" give "X-Y". A null part appears as the text "null".
            product.setItemName(primaProduct.getProductName() == null ? primaProduct.getBrand()+"-"+primaProduct.getProductGroup() : primaProduct.getProductName());
            product.setBrandName(primaProduct.getBrand());
            product.setProductDescription(primaProduct.getShortDescription());
            product.setTechnicalDetails(primaProduct.getFeatures());
            product.setCategoryId(primaProduct.getProductGroupId());
            // This is a relative path into this application's own API, keyed by the EAN.
            product.setServiceCompanyURL("/api/service/providers?productId=" + primaProduct.getEan());
            product.setModel(primaProduct.getModel());
            product.setManufacturer(primaProduct.getManufacturerId());
            product.setManufacturerName(primaProduct.getManufacturerName());
            product.setUpdatedAt(primaProduct.getUpdatedAt());
            product.setUpdatedBy(primaProduct.getUpdatedBy());
            product.setCreatedAt(primaProduct.getCreatedAt());
            product.setCreatedBy(primaProduct.getCreatedBy());
            // The id types, bundle, language and code values are fixed. The lang argument does not
            // change Language here.
            product.setRelatedProductIDType(ProductIdType.EAN);
            product.setExternalProductIDType(ProductIdType.EAN);
            product.setProductPartBundle(ProductPartBundle.PRODUCT);
            product.setLanguage(Language.EN);
            product.setProductRating(new Rating());
            product.setCoreTypeCode(0);
            product.setCoreValueCode(0);

        }
        return product;
    }


    /**
     * This method is used to get the Attributes to be used to search based on "query String" from Prima .
     *  
     * @param lang the language
     * @return the List of search attributes
     */
    @Override
    public List<AttributeBean> getSearchAttributes(String lang) {

        AttributeBean[] sortOptions = null;
        try {
            // No language is sent, so the attributes do not depend on lang. Arrays.asList returns
            // a fixed-size list backed by the array, so callers cannot add or remove items.
            sortOptions = restTemplate.getForEntity(baseURL + "/search/attributes",
                    AttributeBean[].class).getBody();
        } catch (Exception e) {
            log.error("Error connecting to PRIMA", e);
        }

        // an unreachable service yields no attributes rather than a failure
        if (sortOptions == null)
            return new ArrayList<AttributeBean>();
        return Arrays.asList(sortOptions);
    }

	@Override
	public List<Product> getProductsByCategoryId(String categoryId, boolean recursive, int resultsPerPage, int page,
			String lang,String dataset) {
		PrimaProductDetails[] primaProdSimpleList = null;
		try {
			primaProdSimpleList = restTemplate
					.getForEntity(
							URI.create(baseURL + "/category/" + encode(categoryId) + "?pageSize=" + resultsPerPage
									+ "&pageNumber=" + page + "&recursive=" + recursive + "&lang=" + encode(lang)),
							PrimaProductDetails[].class)
					.getBody();
		} catch (Exception e) {
			log.error("Error connecting to PRIMA", e);
		}
		// Here dataset is matched against the FULL constant's name ignoring case. A null dataset
		// throws, because this check is outside the try.
		if (dataset.equalsIgnoreCase(ProductFetchType.FULL.name()))
			return primaProduct2Product(primaProdSimpleList);
		return primaProducts2ProductSimple(primaProdSimpleList);
	}

	@Override
	public void setBaseUrl(String baseUrl) {
		// This value is used as a plain prefix, and every request appends "/", so it should have
		// no trailing slash. If it is never set, URLs start with "null".
		this.baseURL = baseUrl;

	}

	@Override
	public String getBaseUrl() {
		return this.baseURL;

	}

	private static String encode(String value) {
		try {
			// URLEncoder uses form encoding, which turns a space into "+". Replacing "+" gives
			// "%20", which is valid in paths and queries: "a b" becomes "a%20b". A literal "+" is
			// already %2B, so it is unaffected. A null value is encoded as the text "null".
			return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			// Java requires every platform to support UTF-8, so this is not expected to happen.
			throw new IllegalStateException(e);
		}
	}
}
