package com.bosch.thingbook.prima.attribute;

import com.bosch.thingbook.prima.bean.AttributeBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Product attributes which will be used for product sort option.
 *
 */
public class SearchOptions {

	private static SearchOptions searchOptions = null;
	private List<AttributeBean> sortAttributes = null;
	private final Logger logger = LoggerFactory.getLogger(SearchOptions.class);

	private SearchOptions() {
	}

	/**
	 * Returns product sort attributes
	 * 
	 * @param classNames fully qualified names of the classes whose declared fields are used
	 * @return sort attributes, built on the first call and cached afterwards
	 */
	public synchronized List<AttributeBean> getSortAttributes(String[] classNames) {

		AttributeBean attributeBean = null;
		String name = null;
		if (sortAttributes == null) {
			sortAttributes = new ArrayList<>();
			for (String className : classNames) {
				try {
					Class<?> attributeClass = Class.forName(className);
					for (Field field : attributeClass.getDeclaredFields()) {
						attributeBean = new AttributeBean();
						if (Objects.nonNull(field)) {
							name = field.getName();
							attributeBean.setName(name.substring(0, 1).toUpperCase() + name.substring(1));
							attributeBean.setValue(name);
							sortAttributes.add(attributeBean);
						}
					}
				} catch (Exception e) {
					logger.error("Processing Sort Options Failed", e);
				}
			}

		}

		return sortAttributes;
	}

	public static synchronized SearchOptions getInstance() {
		if (searchOptions == null) {

			searchOptions = new SearchOptions();
		}
		return searchOptions;
	}
}
