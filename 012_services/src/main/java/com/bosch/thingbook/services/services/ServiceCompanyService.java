/*
 * Declares the contract for managing service companies, their user accounts and roles, product
 * taxonomy and service categories per language, and company searches. Most methods exchange domain
 * objects or beans. The two id lookups that return a MongoDB DBCursor tie callers to the MongoDB
 * driver.
 */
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

public interface ServiceCompanyService {

	void addAccount(ServiceCompanyUser serviceCompanyUser);

	void addServiceCompany(ServiceCompany serviceCompany);

	void deleteAccount(String serviceCompanyUserId);

	void updateAccount(ServiceCompanyUser serviceCompanyUser);

	List<ServiceCompany> getAllServiceCompanies();

	ServiceCompany getServiceCompanyById(String serviceCompanyId);

	ServiceCompanyUser getUserByRefId(String refId);

	void addRole(Role role);

	List<ServiceCompanyUser> getAllAccounts();

	List<ServiceCompanyUser> getAccountsByServiceId(String serviceCompanyId);

	void synchronizeServiceCompanyUserRefrence(ServiceCompanyUser serviceCompanyUser);

	List<Role> getRoles();

	ServiceCompanyUser getUser(String globalId, String email);

	void deleteAllAccounts();

	void deleteAllRoles();

	void deleteRole(String roleId);

	void updateRole(Role role);

	Role getRole(String roleId);

	void deleteServiceCompany(String serviceCompanyId);

	void deleteAllServiceCompanies();

	void updateServiceCompany(ServiceCompany serviceCompany);

	void deleteAccountByServiceCompanyId(String serviceCompanyId);

	boolean findUserByEmailId(String email);

	boolean checkDisplayName(String displayName);

	boolean findUserManufacturerDB(String globalId, String email, String userName);

	ThingbookConfiguration findByName(String name);

	void registerCompany(ServiceCompany serviceCompany);

	boolean checkCompanyDetailsBasedOnglobalId(String gid);

	/**
	 * Returns a raw MongoDB DBCursor rather than a list, so the caller iterates it, maps each
	 * DBObject itself and owns the cursor's lifetime.
	 */
	DBCursor getAccountUserRefByServiceCompanyId(String currentServiceCompanyId);

	DBCursor getBranchCompanyNameByServiceCompanyId(String serviceCompanyId);

	void deleteAllActivity();

	/**
	 * Each taxonomy lookup from here on is qualified by a language string alongside any numeric
	 * code or parent id.
	 */
	List<ProductCategory> getAllSegmentTaxonomy(String langauge);

	public List<ProductCategory> getProductTaxonomyByParent(int parentId, String language);

	public ProductCategory getProductTaxonomyByCode(int code, String language);

	ServiceCompany getServiceCompanyType(String serviceCompanyId);

	/**
	 * Takes the selected codes as a single string and returns integer codes. Any parsing rules
	 * belong to the implementation.
	 */
	List<Integer> getParentTaxonomyCode(String selectedCodes);

	ProductCategory getProductTaxonomy(int segmentCode, String language);

	/**
	 * Combines a branch id with a language and returns one BranchServiceProductsBean for that
	 * branch.
	 */
	BranchServiceProductsBean getServiceAndProductMappingsForBranch(String branchCompanyId,String language);

	List<ServiceCategoryBean> getServiceList(String language);

	/**
	 * Takes a free-text location. The method below instead takes a country, a geo point and a
	 * radius.
	 */
	List<ServiceCompany> search(String keyWord, String serviceCategoryId, String location, List<String> productCategoryIds);

	/**
	 * userLocation is a Spring Data geo Point, and userRadius is a plain int.
	 */
	List<ServiceCompany> userLocationSearch(String keyWord, String serviceCategoryId, String country, List<String> productCategoryIds, Point userLocation, int userRadius);

	String getProductCategoryIdbyProductId(String productId, String langauge);

	public void addService(ServiceCategory service);

	public void updateService(ServiceCategory service);

	List<ServiceCategory> getServices(String language);

	/**
	 * Looks up a service category by its integer code within one language.
	 */
	ServiceCategory getService(int serviceCode, String language);

	/**
	 * Takes the language first, unlike getService, and yields an int rather than a
	 * ServiceCategory.
	 */
	int getServiceByServiceName(String language, String serviceName);

	public void deleteAllServicesByLangauge(String language);

	/**
	 * Takes no input and returns nothing, so its effect can only be observed through later reads
	 * such as getServices.
	 */
	void generateServiceCategories();

	String getServiceCompanyLogo(String serviceCompanyID);

}
