/*
 * Declares the operations on branch companies, which are typed as ServiceCompany just like their
 * parent service companies, together with recording and listing ServiceCompanyActivity entries.
 * Callers code against this contract, and the Spring service in this package supplies the
 * behaviour.
 */
package com.bosch.thingbook.services.services;

import com.bosch.thingbook.services.domain.ServiceCompany;
import com.bosch.thingbook.services.domain.ServiceCompanyActivity;

import java.util.List;

public interface BranchCompanyService {

	public void addBranchCompany(ServiceCompany branchCompany);

	public void deleteBranchcompany(String branchCompanyId);

	public void updateBranchcompany(ServiceCompany branchCompany);

	public List<ServiceCompany> getAllBranchCompanies();

	ServiceCompany getBranchCompanyByBranchCompanyId(String branchCompanyId);

	/**
	 * Keyed by the parent service company's id. The sibling method
	 * getServiceCompaniesByServiceCompanyId takes the same key and return type.
	 */
	List<ServiceCompany> getBranchCompaniesByServiceCompanyId(String serviceCompanyId);
	
	boolean checkDisplayName(String displayName);

	void deleteBranchCompanyByServiceCompanyId(String serviceCompanyId);

	public void addActivityDetails(ServiceCompanyActivity serviceCompanyActivity);

	public List<ServiceCompanyActivity> getAllServiceCompanyActivity();

	public List<ServiceCompany> getServiceCompaniesByServiceCompanyId(String serviceCompanyId);

}
