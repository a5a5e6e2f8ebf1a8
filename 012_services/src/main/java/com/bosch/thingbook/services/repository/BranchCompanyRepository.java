/*
 * Declares storage operations for service companies and their branches, a display-name existence
 * check, and a log of company activity records. Branches are ServiceCompany objects tied to their
 * parent through a parent company id, as the implementation's queries show.
 */
package com.bosch.thingbook.services.repository;

import com.bosch.thingbook.services.domain.ServiceCompany;
import com.bosch.thingbook.services.domain.ServiceCompanyActivity;

import java.util.List;

public interface BranchCompanyRepository {

    void addBranchCompany(ServiceCompany branchCompany);
    void deleteBranchcompany(String branchCompanyId);
    void updateBranchcompany(ServiceCompany branchCompany);
    List<ServiceCompany> getAllBranchCompanies();
    ServiceCompany getBranchCompanyByBranchCompanyId(String branchCompanyId);

    List<ServiceCompany> getBranchCompaniesByServiceCompanyId(String serviceCompanyId);
    /**
     * Returns true when a company with this display name is already stored.
     */
    boolean checkDisplayName(String name);
    void deleteBranchCompanyByServiceCompanyId(String serviceCompanyId);

    void addActivityDetails(ServiceCompanyActivity serviceCompanyActivity);
    List<ServiceCompanyActivity> getAllServiceCompanyActivity();
    List<ServiceCompany> getServiceCompaniesByServiceCompanyId(String serviceCompanyId);
}
