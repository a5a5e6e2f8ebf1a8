/*
 * Declares a keyword product search returning simplified ProductSimple records.
 */
package com.bosch.thingbook.product.service;

import com.bosch.thingbook.common.domain.ProductSimple;

import java.util.List;

/**
 * 
 * interface for  Semantic Service
 * 
 */
public interface SemanticsService {

	List<ProductSimple> searchProduct(String keyWord);

}
