/*
 * Only under the "unit-test" profile, builds a MongoDB factory for database "ThingBook-DB" on a
 * default MongoClient and a MongoTemplate over it.
 */
package com.bosch.thingbook.inventory.config;

import com.bosch.thingbook.inventory.exception.ThingBookException;
import com.mongodb.MongoClient;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.data.mongodb.MongoDbFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoDbFactory;

/**
 * Spring configuration for MongoDB on local system for unit tests.
 *
 */
@Configuration
@Profile("unit-test")
public class MongoLocalConfig {

	@Bean
	public MongoDbFactory mongoDbFactory() throws ThingBookException {
		try {
			// The no-argument MongoClient uses the driver defaults of localhost and port 27017.
			return new SimpleMongoDbFactory(new MongoClient(), "ThingBook-DB");
		} catch (Exception e) {
			throw new ThingBookException("Error creating MongoDbFactory: " + e);
		}
	}

	@Bean
	public MongoTemplate mongoTemplate() throws ThingBookException {
		// Spring proxies calls inside a @Configuration class, so this returns the shared factory
		// bean instead of opening a second client.
		return new MongoTemplate(mongoDbFactory());
	}
}
