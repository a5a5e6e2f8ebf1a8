package com.bosch.thingbook.services.services;

import com.bosch.thingbook.common.domain.ProductCategory;
import com.bosch.thingbook.services.bean.BranchServiceProductsBean;
import com.bosch.thingbook.services.bean.ServiceCategoryBean;
import com.bosch.thingbook.services.domain.Role;
import com.bosch.thingbook.services.domain.ServiceCategory;
import com.bosch.thingbook.services.domain.ServiceCompany;
import com.bosch.thingbook.services.domain.ServiceCompanyUser;
import com.bosch.thingbook.services.domain.ThingbookConfiguration;
import com.mongodb.DBCursor;

import java.util.List;

import org.springframework.data.geo.Point;

/**
 * Contract for service companies, their user accounts and roles, configuration entries, and the
 * language-specific product and service taxonomies.
 */
public interface ServiceCompanyService {

	void addAccount(ServiceCompanyUser serviceCompanyUser);

	void addServiceCompany(ServiceCompany serviceCompany);

	void deleteAccount(String serviceCompanyUserId);

	void updateAccount(ServiceCompanyUser serviceCompanyUser);

	List<ServiceCompany> getAllServiceCompanies();

	ServiceCompany getServiceCompanyById(String serviceCompanyId);

	ServiceCompanyUser getUserByRefId(String identity);

	void addRole(Role role);

	List<ServiceCompanyUser> getAllAccounts();

	List<ServiceCompanyUser> getAccountsByServiceId(String serviceCompanyId);

	void synchronizeServiceCompanyUserRefrence(ServiceCompanyUser serviceCompanyUser);

	List<Role> getRoles();

	ServiceCompanyUser getUser(String _email, String passwords);

	/**
	 * The deleteAll methods take no argument, so nothing narrows what they remove.
	 */
	void deleteAllAccounts();

	void deleteAllRoles();

	void deleteRole(String roleId);

	void updateRole(Role roles);

	Role getRole(String roleId);

	void deleteServiceCompany(String serviceCompanyId);

	void deleteAllServiceCompanies();

	void updateServiceCompany(ServiceCompany serviceCompany);

	void deleteAccountByServiceCompanyId(String serviceCompanyId);

	/**
	 * Returns a boolean rather than the user, so callers that need the account must fetch it
	 * separately.
	 */
	boolean findUserByEmailId(String email);

	boolean checkDisplayName(String displayName);

	boolean findUserManufacturerDB(String email, String role, String serialNumber);

	ThingbookConfiguration findByName(String name);

	void registerCompany(ServiceCompany serviceCompany);

	boolean checkCompanyDetailsBasedOnglobalId(String gid);

	/**
	 * Returns a raw MongoDB DBCursor instead of a list. The caller iterates it and should close it
	 * when done.
	 */
	DBCursor getAccountUserRefByServiceCompanyId(String currentServiceCompanyId);

	/**
	 * Also a raw DBCursor, so close it after iterating.
	 */
	DBCursor getBranchCompanyNameByServiceCompanyId(String accountid);

	void deleteAllActivity();

	List<ProductCategory> getAllSegmentTaxonomy(String langauge);

	public List<ProductCategory> getProductTaxonomyByParent(int code, String language);

	public ProductCategory getProductTaxonomyByCode(int segmentCode, String language);

	ServiceCompany getServiceCompanyType(String referenceData);

	List<Integer> getParentTaxonomyCode(String segment);

	ProductCategory getProductTaxonomy(int segmentCode, String language);

	BranchServiceProductsBean getServiceAndProductMappingsForBranch(String branchCompanyId,String language);

	List<ServiceCategoryBean> getServiceList(String language);

	List<ServiceCompany> search(String searchText, String country, String city, List<String> productCategories);

	/**
	 * userLocation is a Spring Data geo Point, and searchRadius is a plain int.
	 */
	List<ServiceCompany> userLocationSearch(String searchText, String nullOnLocationDisabled, String nullOnLocationDisabled2, List<String> productCategories, Point userLocation, int searchRadius);

	String getProductCategoryIdbyProductId(String productId, String langauge);

	public void addService(ServiceCategory serviceIndec);

	public void updateService(ServiceCategory serviceTaxonomy);

	List<ServiceCategory> getServices(String language);

	ServiceCategory getService(int serviceCode, String language);

	int getServiceByServiceName(String serviceName, String language);

	public void deleteAllServicesByLangauge(String language);

	void generateServiceCategories();

	String getServiceCompanyLogo(String serviceCompanyID);

}
