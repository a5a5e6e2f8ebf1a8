/*
 * Builds the Spring beans for MongoDB access: a factory bound to one fixed database via a URL
 * property, and a template on top of it.
 */
package com.bosch.thingbook.services.config;

import com.bosch.thingbook.services.exception.ThingBookException;
import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.mongodb.MongoDbFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoDbFactory;

@Configuration
public class MongoConfig {
	
	/**
	 * Connection string resolved from the mongo.url property at startup.
	 */
	@Value("${mongo.url}")
	private String url;
	
	
	@Bean
	public MongoDbFactory mongoDbFactory() throws ThingBookException  {
		try {
			return new SimpleMongoDbFactory(
					new MongoClient(new MongoClientURI(this.url)),
					"ThingBook-DB");
		} catch (Exception e) {
			// Any failure, such as a malformed URI, is rethrown with only the cause's text.
			throw new ThingBookException("Error creating MongoDbFactory: " + e);
		}
	}
	
	@Bean
	public MongoTemplate mongoTemplate() throws ThingBookException  {
		// The @Configuration proxy returns the existing factory bean here, not a second client.
		return new MongoTemplate(mongoDbFactory());
	}

}
