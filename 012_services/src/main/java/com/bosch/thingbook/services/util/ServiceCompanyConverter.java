/*
 * Maps full service company records to simplified ones, producing one output per input in the same
 * order. The class is a Spring component whose only state is a constant path prefix, so a single
 * instance can be shared across calls. Each field is copied directly, with two exceptions: the
 * restriction type becomes its enum constant name, and the stored image is replaced by a logo
 * path.
 */
package com.bosch.thingbook.services.util;

import com.bosch.thingbook.services.domain.ServiceCompany;
import com.bosch.thingbook.services.domain.ServiceCompanySimple;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class ServiceCompanyConverter {

	/**
	 * The company id is appended to this prefix, and because the prefix ends with the query
	 * parameter name, the id becomes that parameter's value.
	 */
	private static final String SERVICE_COMPANY_LOGO_URL = "/api/service/servicecompanylogo?serviceCompanyId=";

	/**
	 * A null list throws NullPointerException in the loop, and so does any null element, while an
	 * empty list yields an empty result.
	 */
	public List<ServiceCompanySimple> prepareServiceCompanies(List<ServiceCompany> serviceCompanies) {
		List<ServiceCompanySimple> resultServiceCompanies = new ArrayList<>();

		for (ServiceCompany serviceCompany : serviceCompanies) {
			ServiceCompanySimple serviceCompanySimple = new ServiceCompanySimple();
			serviceCompanySimple.setAddressLine1(serviceCompany.getAddressLine1());
			serviceCompanySimple.setAddressLine2(serviceCompany.getAddressLine2());
			serviceCompanySimple.setCity(serviceCompany.getCity());
			serviceCompanySimple.setCountry(serviceCompany.getCountry());
			serviceCompanySimple.setDisplayName(serviceCompany.getDisplayName());
			serviceCompanySimple.setEmail(serviceCompany.getEmail());
			serviceCompanySimple.setMobilePhoneCountryCode(serviceCompany.getMobilePhoneCountryCode());
			serviceCompanySimple.setMobilePhoneNumber(serviceCompany.getMobilePhoneNumber());
			serviceCompanySimple.setOfficePhoneExtension(serviceCompany.getOfficePhoneExtension());
			serviceCompanySimple.setOfficePhoneNumber(serviceCompany.getOfficePhoneNumber());
			serviceCompanySimple.setOfficePhoneCountryCode(serviceCompany.getOfficePhoneCountryCode());
			serviceCompanySimple.setServiceCompanyId(serviceCompany.getServiceCompanyId());
			serviceCompanySimple.setState(serviceCompany.getState());
			serviceCompanySimple.setWebAddress(serviceCompany.getWebAddress());
			serviceCompanySimple.setZipCode(serviceCompany.getZipCode());
			// Stores the constant name as text, so RADIUS becomes "RADIUS"; a null type leaves the
			// field unset instead of failing on name().
			if (!Objects.isNull(serviceCompany.getRestrictType())) {
				serviceCompanySimple.setRestrictType(serviceCompany.getRestrictType().name());
			}
			// Copied as it stands, whether or not a restriction type was set.
			serviceCompanySimple.setRestrictValue(serviceCompany.getRestrictValue());

			// Replace the stored image value with a link to the logo endpoint
			if (StringUtils.isNotBlank(serviceCompany.getBase64Image())) {
				// The field then holds a path rather than image data, ending in the company id; a
				// null or blank image leaves it unset.
				serviceCompanySimple
						.setBase64Image(SERVICE_COMPANY_LOGO_URL.concat(serviceCompany.getServiceCompanyId()));
			}

			resultServiceCompanies.add(serviceCompanySimple);
		}

		return resultServiceCompanies;
	}

}
