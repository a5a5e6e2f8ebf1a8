package com.bosch.thingbook.manufacturer.config;

import com.bosch.thingbook.manufacturer.exception.ThingBookException;
import com.mongodb.MongoClient;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.data.mongodb.MongoDbFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoDbFactory;

/**
 * The Class MongoLocalConfig.
 */
@Configuration
@Profile("local")
public class MongoLocalConfig {

	/**
	 * Mongo db factory.
	 *
	 * @return the mongo db factory
	 * @throws ThingBookException
	 *             if the factory cannot be created
	 */
	@Bean
	public MongoDbFactory mongoDbFactory() throws ThingBookException {
		// Active only under the local profile: connects with MongoClient defaults and uses the
		// database ThingBook-DB.
		try {
			return new SimpleMongoDbFactory(new MongoClient(), "ThingBook-DB");
		} catch (Exception e) {
			// Any failure is rethrown as ThingBookException, with the cause's text appended to the
			// message.
			throw new ThingBookException("Error creating MongoDbFactory: " + e);
		}
	}

	/**
	 * Mongo template.
	 *
	 * @return the mongo template
	 * @throws ThingBookException if the factory cannot be created
	 */
	@Bean
	public MongoTemplate mongoTemplate() throws ThingBookException {

		// Inside a @Configuration class this call returns the existing factory bean instead of
		// creating a second client.
		return new MongoTemplate(mongoDbFactory());
	}

}
