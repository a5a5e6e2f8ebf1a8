/*
 * Used only under the local Spring profile, this supplies the MongoDB beans. It defines a factory
 * bound to the ThingBook-DB database through a default client, and a MongoTemplate built on that
 * factory.
 */
package com.bosch.thingbook.product.config;

import com.bosch.thingbook.product.exception.ThingBookException;
import com.mongodb.MongoClient;

import java.net.UnknownHostException;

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
	public MongoDbFactory mongoDbFactory() throws ThingBookException, UnknownHostException {
		// A MongoClient built with no arguments targets the driver's default host and port,
		// localhost:27017.
		return new SimpleMongoDbFactory(new MongoClient(), "ThingBook-DB");
	}

	@Bean
	public MongoTemplate mongoTemplate() throws ThingBookException, UnknownHostException {
		// Spring intercepts this call inside a @Configuration class, so it returns the existing
		// factory bean instead of opening a second client.
		return new MongoTemplate(mongoDbFactory());
	}
}
