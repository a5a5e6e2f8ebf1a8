/*
 * Active only under the local Spring profile, this configuration registers a MongoDB factory for
 * the ThingBook-DB database on a MongoClient with default settings, plus a MongoTemplate built on
 * that factory.
 */
package com.bosch.thingbook.prima.config;

import com.bosch.thingbook.prima.exception.ThingBookException;
import com.mongodb.MongoClient;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.data.mongodb.MongoDbFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoDbFactory;

/**
 * Class which will create MongoTemplate instance for local
 *
 */
@Configuration
@Profile("local")
public class MongoLocalConfig {

	@Bean
	public MongoDbFactory mongoDbFactory() throws ThingBookException{
		try {
			return new SimpleMongoDbFactory(new MongoClient(), "ThingBook-DB");
		} catch (Exception e) {
			// Any failure while creating the client or factory surfaces as a ThingBookException,
			// with the cause appended as text to the message.
			throw new ThingBookException("Error creating MongoDbFactory: " +e);
		}
	}
	
	@Bean
	public MongoTemplate mongoTemplate() throws ThingBookException {
        // Inside a @Configuration class, this call returns the factory bean Spring already holds
        // instead of creating a second client.
        return new MongoTemplate(mongoDbFactory());
    }
}
