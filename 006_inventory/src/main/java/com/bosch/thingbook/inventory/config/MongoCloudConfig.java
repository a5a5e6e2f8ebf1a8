package com.bosch.thingbook.inventory.config;

import com.bosch.thingbook.inventory.exception.ThingBookException;
import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.data.mongodb.MongoDbFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoDbFactory;

/**
 * Mongo beans for the cloud MongoDB instance named by mongo.url; the configuration that
 * extends this class decides when they are active.
 *
 */
public class MongoCloudConfig {

	@Value("${mongo.url}")
	private String url;

	@Bean
	public MongoDbFactory mongoDbFactory() throws ThingBookException {
		try {
			return new SimpleMongoDbFactory(new MongoClient(new MongoClientURI(url)), "ThingBook-DB");
		} catch (Exception e) {
			throw new ThingBookException("Error creating MongoDbFactory: " + e);
		}
	}

	@Bean
	public MongoTemplate mongoTemplate() throws ThingBookException {
		return new MongoTemplate(mongoDbFactory());
	}
}
