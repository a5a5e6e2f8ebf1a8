package com.bosch.thingbook.product.adapters;

import com.bosch.thingbook.product.controller.ProductController;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class ProductServiceAdapterFactory.
 */
public class ProductServiceAdapterFactory {

	/**
	 * The product adapter factory class.
	 */
	private static ProductServiceAdapterFactory productAdapterFactory;
	/**
	 * The product service adapter.
	 */
	private ProductServiceAdapter productServiceAdapter;
	
	/**
	 * The logger.
	 */
	private final Logger log = LoggerFactory.getLogger(ProductController.class);

	/**
	 * Instantiates a new product service adapter factory.
	 */
	private ProductServiceAdapterFactory() {

	}

	/**
	 * Initiates Product Service Adapter based on the name and url passed.
	 *  
	 * @param adapterName The adapter name to be used
	 * @param url The base URL of the service
	 * @return the product service adapter
	 */
	public ProductServiceAdapter getProductServiceAdapter(String adapterName, String url) {
		// The first adapter created is cached. Later calls return it and ignore adapterName and
		// url. After a failed creation the field stays null, so the next call tries again. This
		// check is not synchronized.
		if (productServiceAdapter == null)
		{
			try {
				// adapterName must be a fully qualified class name with an accessible no-arg
				// constructor. A class that is not a ProductServiceAdapter raises a
				// ClassCastException, which is not caught.
				productServiceAdapter =  (ProductServiceAdapter) Class.forName(adapterName).newInstance();
				productServiceAdapter.setBaseUrl(url);
			} catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
				log.error("No Adapter Found with the given name", e);
			}
		}
		return productServiceAdapter;
	}

	/**
	 * Gets the single instance of ProductServiceAdapterFactory.
	 *
	 * @return single instance of ProductServiceAdapterFactory
	 */
	public synchronized static ProductServiceAdapterFactory getInstance() {
		if (productAdapterFactory == null) {
			productAdapterFactory = new ProductServiceAdapterFactory();
		}
		return productAdapterFactory;
	}
}
