package com.bosch.thingbook.user.config;

import com.bosch.thingbook.user.exception.ThingBookException;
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
	 * MongoDB Factory Bean.
	 *
	 * @return MongoDbFactory Bean
	 * @throws ThingBookException the thing book exception
	 */
	@Bean
	public MongoDbFactory mongoDbFactory() throws ThingBookException {
		MongoDbFactory factory;
		try {
			factory = new SimpleMongoDbFactory(new MongoClient(),"ThingBook-DB");
		} catch (Exception e) {
			throw new ThingBookException("Error creating MongoDbFactory: " + e);
		}
		return factory;

	}

	/**
	 * Mongo Template Bean.
	 *
	 * @return MongoTemplate Bean
	 * @throws ThingBookException the thing book exception
	 */
	@Bean
	public MongoTemplate mongoTemplate() throws ThingBookException {
		return new MongoTemplate(mongoDbFactory());
	}
}
