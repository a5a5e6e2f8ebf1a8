/*
 * Under the local profile only, supplies a Mongo factory for the ThingBook-DB database on a
 * default-address client, and a template built on it.
 */
package com.bosch.thingbook.rating.config;

import com.mongodb.MongoClient;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.data.mongodb.MongoDbFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoDbFactory;

@Configuration
@Profile("local")
public class MongoLocalConfig {

	@Bean
	public MongoDbFactory mongoDbFactory() {
		try {
			return new SimpleMongoDbFactory(new MongoClient(), "ThingBook-DB");
		} catch (Exception e) {
			throw new RuntimeException("Error creating MongoDbFactory: " + e);
		}
	}

	@Bean
	public MongoTemplate mongoTemplate() {
		// Spring proxies the configuration class, so this call returns the singleton factory bean
		// rather than opening a new client.
		return new MongoTemplate(mongoDbFactory());
	}
}
