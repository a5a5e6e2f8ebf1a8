/*
 * Under the "local" Spring profile only, it registers a MongoDB factory for a fixed database name
 * on a MongoClient built with the driver defaults, and a MongoTemplate on top of it. Because the
 * class is a @Configuration, Spring intercepts the call to mongoDbFactory() inside mongoTemplate()
 * and returns the single factory bean instead of opening a second client.
 */
package com.bosch.thingbook.services.config;

import com.bosch.thingbook.services.exception.ThingBookException;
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

	public @Bean MongoDbFactory mongoDbFactory() throws ThingBookException {
		try {
			return new SimpleMongoDbFactory(new MongoClient(), "ThingBook-DB");
		} catch (Exception e) {
			// A driver error is rethrown as ThingBookException, so context start-up fails.
			throw new ThingBookException("Error creating MongoDbFactory: " + e);
		}
	}

	@Bean
	public MongoTemplate mongoTemplate() throws ThingBookException {
		return new MongoTemplate(mongoDbFactory());
	}
}
