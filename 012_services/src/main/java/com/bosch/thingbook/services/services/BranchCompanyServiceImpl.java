/*
 * Spring service that implements the branch-company contract by forwarding each call, with the
 * same arguments, to the injected BranchCompanyRepository and returning the repository's result
 * unchanged. The only behaviour added here is an info log of the service company id before its
 * branches are looked up. Because the repository is field-injected, the class must be built by the
 * Spring container, or have the field set by hand, before use. Otherwise every method fails with a
 * NullPointerException.
 */
package com.bosch.thingbook.services.services;

import com.bosch.thingbook.services.domain.ServiceCompany;
import com.bosch.thingbook.services.domain.ServiceCompanyActivity;
import com.bosch.thingbook.services.repository.BranchCompanyRepository;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BranchCompanyServiceImpl implements BranchCompanyService {
	
	private static final Logger log = LoggerFactory.getLogger(BranchCompanyServiceImpl.class);

	/**
	 * Package-private and not final, so a test in the same package can assign a stub repository
	 * directly.
	 */
	@Autowired
	BranchCompanyRepository branchCompanyRepo;

	@Override
	public void addBranchCompany(ServiceCompany branchCompany) {
		branchCompanyRepo.addBranchCompany(branchCompany);

	}

	@Override
	public void deleteBranchcompany(String branchCompanyId) {
		branchCompanyRepo.deleteBranchcompany(branchCompanyId);

	}

	@Override
	public void updateBranchcompany(ServiceCompany branchCompany) {
		branchCompanyRepo.updateBranchcompany(branchCompany);
	}

	@Override
	public List<ServiceCompany> getAllBranchCompanies() {
		return branchCompanyRepo.getAllBranchCompanies();
	}

	@Override
	public ServiceCompany getBranchCompanyByBranchCompanyId(String branchCompanyId) {
		return branchCompanyRepo.getBranchCompanyByBranchCompanyId(branchCompanyId);
	}

	@Override
	public List<ServiceCompany> getBranchCompaniesByServiceCompanyId(String serviceCompanyId) {
		// A null id is logged as the text null and is still passed on to the repository.
		log.info("serviceCompanyId -"+serviceCompanyId);
		return branchCompanyRepo.getBranchCompaniesByServiceCompanyId(serviceCompanyId);
	}

	@Override
	public boolean checkDisplayName(String displayName) {
		// The boolean is whatever the repository answers; this layer gives it no meaning of its
		// own.
		return branchCompanyRepo.checkDisplayName(displayName);
	}
	
	@Override
	public void deleteBranchCompanyByServiceCompanyId(String serviceCompanyId) {
		branchCompanyRepo.deleteBranchCompanyByServiceCompanyId(serviceCompanyId);
	
	}

	@Override
	public void addActivityDetails(ServiceCompanyActivity serviceCompanyActivity) {
		branchCompanyRepo.addActivityDetails(serviceCompanyActivity);
		
	}

	@Override
	public List<ServiceCompanyActivity> getAllServiceCompanyActivity() {
		return branchCompanyRepo.getAllServiceCompanyActivity();
	}

	@Override
	public List<ServiceCompany> getServiceCompaniesByServiceCompanyId(String serviceCompanyId) {
		return branchCompanyRepo.getServiceCompaniesByServiceCompanyId(serviceCompanyId);
	}

}
