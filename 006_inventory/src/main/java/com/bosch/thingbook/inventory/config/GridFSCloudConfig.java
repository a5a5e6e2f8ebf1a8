package com.bosch.thingbook.inventory.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.data.mongodb.gridfs.GridFsTemplate;

/**
 * Spring configuration for accessing the cloud MongoDB instance and
 * implementing multi-part file upload and download
 *
 */
@Configuration
@Profile("cloud")
public class GridFSCloudConfig extends MongoCloudConfig {

	@Bean
	public GridFsTemplate gridFsTemplate() throws Exception {
		return new GridFsTemplate(mongoDbFactory(), mongoTemplate().getConverter());
	}
}
