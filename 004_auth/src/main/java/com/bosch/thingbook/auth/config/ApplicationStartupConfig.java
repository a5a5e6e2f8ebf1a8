/*
 * Runs a certificate check once the Spring application has fully started. It calls
 * verifyCertificate with false and no token or client type, the same service method the controller
 * calls with true after a signature failure.
 */
package com.bosch.thingbook.auth.config;

import com.bosch.thingbook.auth.service.CertificateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

@Component
public class ApplicationStartupConfig implements ApplicationListener<ApplicationReadyEvent> {

	@Autowired
	CertificateService certService;

	@Override
	public void onApplicationEvent(ApplicationReadyEvent event) {
		certService.verifyCertificate(false, null, null);
	}
}
