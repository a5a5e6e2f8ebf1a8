/*
 * Builds the Spring MongoDB beans: a client opened from the mongo.url connection string on the
 * fixed ThingBook-DB database, wrapped in a MongoTemplate.
 */
package com.bosch.thingbook.manufacturer.config;

import com.bosch.thingbook.manufacturer.exception.ThingBookException;
import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.mongodb.MongoDbFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoDbFactory;

/**
 * This is a Mongo Configuration.
 * 
 */
@Configuration
public class MongoConfig {

	@Value("${mongo.url}")
	private String url;

	@Bean
	public MongoDbFactory mongoDbFactory() throws ThingBookException {
		try {
			return new SimpleMongoDbFactory(new MongoClient(new MongoClientURI(url)), "ThingBook-DB");
		} catch (Exception e) {
			// Any failure parsing the URI or creating the client surfaces as a ThingBookException
			// carrying the original exception's text.
			throw new ThingBookException("Error creating MongoDbFactory: " + e);
		}
	}

	public @Bean MongoTemplate mongoTemplate() throws ThingBookException {
		// Within a @Configuration class, Spring routes this call to the singleton factory bean
		// rather than building a second client.
		return new MongoTemplate(mongoDbFactory());
	}
}
