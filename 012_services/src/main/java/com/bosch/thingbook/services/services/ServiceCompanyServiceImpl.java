/*
 * A Spring service that forwards most calls to a single repository: service companies, their user
 * accounts, roles, configuration, activity and service categories. Taxonomy lookups go to four
 * remote clients instead. Its own logic builds a branch's view of services and product segments.
 * That view loads every top-level segment for a language and reads the company's saved map from
 * service id to selected product codes. It then asks the parent-taxonomy client which segments are
 * ancestors of those codes, and marks each segment selected, partly selected or unselected. It
 * also seeds fifteen fixed service categories in three languages.
 */
package com.bosch.thingbook.services.services;

import com.bosch.thingbook.common.domain.ProductCategory;
import com.bosch.thingbook.services.bean.BranchServiceProductsBean;
import com.bosch.thingbook.services.bean.ServiceCategoryBean;
import com.bosch.thingbook.services.domain.Role;
import com.bosch.thingbook.services.domain.ServiceCategory;
import com.bosch.thingbook.services.domain.ServiceCompany;
import com.bosch.thingbook.services.domain.ServiceCompanyUser;
import com.bosch.thingbook.services.domain.ServiceProductCategory;
import com.bosch.thingbook.services.domain.ThingbookConfiguration;
import com.bosch.thingbook.services.repository.ServicesRepository;
import com.bosch.thingbook.services.segmentprovider.ParentTaxonomyProviderClient;
import com.bosch.thingbook.services.segmentprovider.ProductCategoryChildrenClient;
import com.bosch.thingbook.services.segmentprovider.ProductCategoryClient;
import com.bosch.thingbook.services.segmentprovider.SegmentProviderClient;
import com.bosch.thingbook.services.util.ProductCategorySelectionType;
import com.mongodb.DBCursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.geo.Point;
import org.springframework.stereotype.Service;

/**
 * Service companies with their service categories, which can be searched by
 * service categories near to a user's location.
 */

@Service
public class ServiceCompanyServiceImpl implements ServiceCompanyService {
	/**
	 * Used only for progress messages in registerCompany and while building the branch mapping.
	 */
	private static final Logger log = LoggerFactory.getLogger(ServiceCompanyServiceImpl.class);
	/**
	 * Backing store for companies, accounts, roles, configuration, activity and service
	 * categories; most methods here pass their arguments to it unchanged.
	 */
	@Autowired
	ServicesRepository servicesRepository;
	
	/**
	 * Supplies the top-level segment taxonomy for a language, which the branch view uses as its
	 * full list of segments.
	 */
	@Autowired
	SegmentProviderClient segmentProviderClient;
	/**
	 * Answers both child lookups by parent id and single-category lookups by code.
	 */
	@Autowired
	ProductCategoryChildrenClient productCategoryChildrenClient;
	/**
	 * Only used to resolve a product id to its category id.
	 */
	@Autowired
	ProductCategoryClient productCategoryClient;
	/**
	 * Turns a comma-separated list of product codes into the integer codes of their parent
	 * entries; those decide which segments count as partly selected.
	 */
	@Autowired
	ParentTaxonomyProviderClient parentTaxonomyClient;
	@Override
	public void addAccount(ServiceCompanyUser serviceCompanyUserRef) {
		servicesRepository.addAccount(serviceCompanyUserRef);

	}

	@Override
	public List<ServiceCompany> getAllServiceCompanies() {
		return servicesRepository.getAllServiceCompany();

	}

	@Override
	public void addServiceCompany(ServiceCompany serviceCompany) {
		servicesRepository.addServiceCompany(serviceCompany);
	}

	@Override
	public ServiceCompany getServiceCompanyById(String serviceCompanyId) {
		return servicesRepository.getServiceCompanyById(serviceCompanyId);
	}

	@Override
	public void deleteAccount(String userRefId) {
		servicesRepository.deleteAccount(userRefId);
	}

	@Override
	public List<ServiceCompanyUser> getAllAccounts() {
		return servicesRepository.getAllAccounts();
	}

	@Override
	public void updateAccount(ServiceCompanyUser serviceCompanyUser) {
		servicesRepository.updateAccount(serviceCompanyUser);
	}

	@Override
	public void addRole(Role role) {
		servicesRepository.addRole(role);
	}

	@Override
	public ServiceCompanyUser getUserByRefId(String refId) {
		return servicesRepository.getUserByRefId(refId);
	}

	@Override
	public List<ServiceCompanyUser> getAccountsByServiceId(
			String serviceCompanyId) {
		return servicesRepository.getAccountsByServiceId(serviceCompanyId);
	}

	/**
	 * Synchronizing a user reference is the same repository call as updateAccount; there is no
	 * separate write path.
	 */
	@Override
	public void synchronizeServiceCompanyUserRefrence(ServiceCompanyUser user) {
		servicesRepository.updateAccount(user);
	}

	@Override
	public List<Role> getRoles() {
		return servicesRepository.getRoles();
	}

	@Override
	public ServiceCompanyUser getUser(String loggedInGlobalBoschId,
			String loggedInEmailAddress) {
		return servicesRepository.getUser(loggedInGlobalBoschId,
				loggedInEmailAddress);
	}

	@Override
	public void deleteAllAccounts() {
		servicesRepository.deleteAllAccounts();

	}

	@Override
	public void deleteAllRoles() {
		servicesRepository.deleteAllRoles();
	}

	@Override
	public void deleteRole(String roleName) {
		servicesRepository.deleteRole(roleName);

	}

	@Override
	public void updateRole(Role role) {
		servicesRepository.updateRole(role);
	}

	@Override
	public Role getRole(String roleName) {
		return servicesRepository.getRole(roleName);
	}

	@Override
	public void deleteServiceCompany(String serviceCompanyId) {
		servicesRepository.deleteServiceCompany(serviceCompanyId);

	}

	@Override
	public void deleteAllServiceCompanies() {
		servicesRepository.deleteAllServiceCompanies();
	}

	@Override
	public void updateServiceCompany(ServiceCompany serviceCompany) {
		servicesRepository.updateServiceCompany(serviceCompany);
	}

	@Override
	public void deleteAccountByServiceCompanyId(String serviceCompanyId) {
		servicesRepository.deleteAccountByServiceCompanyId(serviceCompanyId);
	}

	@Override
	public boolean findUserByEmailId(String email) {
		return servicesRepository.findUserByEmailId(email);
	}

	@Override
	public boolean checkDisplayName(String name) {
		return servicesRepository.checkDisplayName(name);
	}

	@Override
	public boolean findUserManufacturerDB(String loggedInGlobalBoschId,
			String loggedInEmailAddress, String loggedInUserName) {
		return servicesRepository.findUserManufacturerDB(loggedInGlobalBoschId,
				loggedInEmailAddress, loggedInUserName);
	}

	@Override
	public ThingbookConfiguration findByName(String name) {
		return servicesRepository.findByName(name);
	}

	/**
	 * Only logs the registration request; nothing is stored.
	 * 
	 * @param company
	 */
	@Override
	public void registerCompany(ServiceCompany company) {
		// The company argument is neither read nor stored; persisting a company goes through
		// addServiceCompany.
		log.info("Register a service company to ThingBook with provided service categories");
	}

	@Override
	public boolean checkCompanyDetailsBasedOnglobalId(String loggedInGlobalBoschId) {
		return servicesRepository.checkCompanyDetailsBasedOnglobalId(loggedInGlobalBoschId);
	}

	/**
	 * The branch mapping calls this through the interface method, so it sees the same list a
	 * direct caller would.
	 */
	@Override
	public List<ProductCategory> getAllSegmentTaxonomy(String language) {
		return segmentProviderClient.getAllSegmentTaxonomy(language);
	}

	@Override
	public List<ProductCategory> getProductTaxonomyByParent(int parentId,
			String language) {
		return productCategoryChildrenClient.getProductTaxonomyByParent(parentId, language);
	}

	// Get Product Category by code
	@Override
	public ProductCategory getProductTaxonomyByCode(int code, String language) {
		// Resolved through the children client's single-category lookup, not through
		// getProductTaxonomy below.
		return productCategoryChildrenClient.getProductTaxonomy(code, language);
	}

	@Override
	public DBCursor getAccountUserRefByServiceCompanyId(String serviceCompanyId) {
		// Returns a MongoDB cursor rather than a list, so the caller must iterate it to get the
		// results.
		return servicesRepository.getAccountUserRefByServiceCompanyId(serviceCompanyId);
	}

	@Override
	public DBCursor getBranchCompanyNameByServiceCompanyId(String serviceCompanyId) {
		return servicesRepository.getBranchCompanyNameByServiceCompanyId(serviceCompanyId);
	}

	@Override
	public void deleteAllActivity() {
		servicesRepository.deleteAllActivity();

	}
	/**
	 * Not implemented; always returns null.
	 */
	@Override
	public ProductCategory getProductTaxonomy(int code, String language) {
		
		return null;
	}


	/**
	 * Return company service type
	 */
	@Override
	public ServiceCompany getServiceCompanyType(String serviceCompanyId) {
		return servicesRepository.getServiceCompanyType(serviceCompanyId);
	}
	
	@Override
	public List<Integer> getParentTaxonomyCode(String selectedCodes){
		// Expects codes joined by commas without a trailing comma, e.g. "101,205", which is the
		// form the branch mapping builds.
		return parentTaxonomyClient.getParentTaxonomyCode(selectedCodes);
	}
	@Override
	public BranchServiceProductsBean getServiceAndProductMappingsForBranch(
			String serviceCompanyId, String lang) {

		// Keys are the company's saved services, each marked SELECTED; values are a full copy of
		// the segment list re-marked for that service. As a HashMap it keeps no order of services.
		Map<ServiceCategoryBean, ArrayList<ServiceProductCategory>> newServiceSegmentMap = new HashMap<ServiceCategoryBean, ArrayList<ServiceProductCategory>>();
		BranchServiceProductsBean branchMappingBean = new BranchServiceProductsBean();
		// Template holding every segment as UN_SELECTED. retrieveProductCategories builds new
		// objects from it per service, so the template itself is never re-marked and can be shared
		// across services.
		List<ServiceProductCategory> segmentCategories = new ArrayList<>();
		// Starts as an empty map, not null. An unknown company therefore leaves it empty, the loop
		// below does nothing, and the result is a bean with no mappings but with the full service
		// list.
		Map<String,ArrayList<String>> savedServiceProductCategories= new HashMap<>();
		ServiceCompany serviceCompany;
		
		List<ProductCategory> taxonomydata = getAllSegmentTaxonomy(lang);
		taxonomydata.forEach(segment -> segmentCategories
				.add(new ServiceProductCategory(segment.getCode(), segment
						.getDescription(),
						ProductCategorySelectionType.UN_SELECTED)));
		log.info("Fetch Service Company details based serviceCompanyId");
		serviceCompany = getServiceCompanyById(serviceCompanyId);
		// A missing company is not an error here; it falls through with the empty default map.
		if (serviceCompany != null) {
			log.info("Fetching Service and Product Category Ids");
			savedServiceProductCategories = serviceCompany
					.getServiceProductMappings();
		}
		

		log.info("Preparing ArrayList of all Segment and Product Category codes from service company object");

		// Null only when the company exists but getServiceProductMappings returned null; in that
		// case the caller gets null instead of a bean.
		if (savedServiceProductCategories != null) {

			for (String code : savedServiceProductCategories.keySet()) {
				List<String> selectedCodes = savedServiceProductCategories.get(code);
				// Builds "code," for each saved code, and the substring below drops the final
				// comma: ["101","205"] gives "101,205," and then "101,205". Each saved list must
				// be non-empty, because an empty one leaves "" and substring(0, -1) throws
				// StringIndexOutOfBoundsException.
				String codeString = "";
				for(String selectedCode: selectedCodes){
					codeString = codeString + selectedCode + ",";
				}
				 List<Integer> checkCodes = getParentTaxonomyCode(codeString.substring(0,codeString.length()-1));
				// The map key is the service id as a string, so it must parse as an int or
				// NumberFormatException is thrown. getService must find that id in the requested
				// language, because its description is read without a null check.
				newServiceSegmentMap
						.put(new ServiceCategoryBean(Integer.parseInt(code),
								getService(Integer.parseInt(code),lang).getDescription(),
								ProductCategorySelectionType.SELECTED),
								retrieveProductCategories(segmentCategories,
										savedServiceProductCategories.get(code), checkCodes));
			}
			// servicesProducts covers only the services the company saved. serviceList carries
			// every service in the language, all unselected, so both are available to the caller.
			branchMappingBean.setServicesProducts(newServiceSegmentMap);
			branchMappingBean.setServiceList(getServiceList(lang));
		}else{
			return null;
		}

		return branchMappingBean;
	}

	/**
	 * Makes a fresh copy of every segment for one service. A segment is SELECTED if its id is
	 * among the saved codes, PARTLY_SELECTED if it is among the parent ids, and otherwise
	 * UN_SELECTED. The checks run in that order, so an id that is both saved and a parent ends up
	 * SELECTED. Example: saved ["12"], parents [3] gives 12 as SELECTED, 3 as PARTLY_SELECTED and
	 * 7 as UN_SELECTED.
	 */
	private ArrayList<ServiceProductCategory> retrieveProductCategories(
			List<ServiceProductCategory> productCategories,
			List<String> valueCodes, List<Integer> parentIds) {
		ArrayList<ServiceProductCategory> myCategories = new ArrayList<ServiceProductCategory>();
		for (ServiceProductCategory productCategory : productCategories) {
			
			// Saved codes are strings, so the id is turned into its string form before lookup.
			// Parent ids are integers and are compared to the id directly.
			if (valueCodes.contains(productCategory.getId()+"")) {
				myCategories.add(new ServiceProductCategory(productCategory
						.getId(), productCategory.getDescription(),
						ProductCategorySelectionType.SELECTED));
			} else if(parentIds.contains(productCategory.getId())){
				myCategories.add(new ServiceProductCategory(productCategory
						.getId(), productCategory.getDescription(),
						ProductCategorySelectionType.PARTLY_SELECTED));
			} else {
				myCategories.add(new ServiceProductCategory(productCategory
						.getId(), productCategory.getDescription(),
						ProductCategorySelectionType.UN_SELECTED));
			}

		}

		return myCategories;
	}
	@Override
	public List<ServiceCategoryBean> getServiceList(String lang) {
		// Every stored category becomes an unselected bean, in the order the repository returns
		// them; the branch mapping uses this list as the choices not yet taken.
		List<ServiceCategory> services = this.getServices(lang);
		List<ServiceCategoryBean> serviceList = new ArrayList<ServiceCategoryBean>();
		for(ServiceCategory service: services){
			serviceList.add(new ServiceCategoryBean(service.getServiceId(), service.getDescription(), ProductCategorySelectionType.UN_SELECTED));
		}
		return serviceList;
	}
	
	@Override
	public List<ServiceCompany> search(String keyWord, String serviceCategory,
			String location, List<String> productCategoryIds) {
		// Filtering by keyword, category, location and product ids is done entirely by the
		// repository.
		return servicesRepository.search(keyWord, serviceCategory, location, productCategoryIds);
	}
	
	@Override
	public List<ServiceCompany> userLocationSearch(String keyWord,
			String serviceCategory, String location, List<String> productCategoryIds,
			Point userLocation, int userRadius) {
		// Takes the same filters as search, plus the user's point and radius, all handled by the
		// repository.
		return servicesRepository.userLocationSearch(keyWord, serviceCategory, location, productCategoryIds, userLocation, userRadius);
	}

	@Override
	public String getProductCategoryIdbyProductId(
			String productId, String language) {
		return productCategoryClient.getProductCategoryIdbyProductId(productId, language);
	}
	// Add service
	@Override
	public void addService(ServiceCategory service) {
		servicesRepository.addService(service);
	}

	// Update service
	@Override
	public void updateService(ServiceCategory service) {
		servicesRepository.updateService(service);
	}

	@Override
	public List<ServiceCategory> getServices(String language) {
		return servicesRepository.getServices(language);
	}
	
	@Override
	public ServiceCategory getService(int serviceId, String language) {
		return servicesRepository.getService(serviceId,language);
	}

	@Override
	public int getServiceByServiceName(String language, String serviceName) {
		return servicesRepository.getServiceByServiceName(language,serviceName);
	}

	@Override
	public void deleteAllServicesByLangauge(String lang) {
		servicesRepository.deleteAllServicesByLangauge(lang);
	}
	
	@Override
	public void generateServiceCategories() {
		// One ServiceCategory object is changed and passed to addService for every entry in all
		// three languages. This is correct only if addService has stored the values before it
		// returns, because later entries overwrite the same object.
		ServiceCategory service = new ServiceCategory();

		// Insert in English
		updateEnglishServiceCategory(service);

		// Insert in German
		updateGermanServiceCategory(service);

		// Insert in Chinese
		updateChineseServiceCategory(service);

	}
	/**
	 * Seeds ids 1 to 15 in English. The same ids are reused for German and Chinese, so a category
	 * is identified by id plus language, which is how getService looks it up.
	 */
	private void updateEnglishServiceCategory(ServiceCategory service) {
		service.setServiceId(1);
		service.setDescription("Emergency Services 7/24");
		service.setLang("en");
		servicesRepository.addService(service);

		service.setServiceId(2);
		service.setDescription("Repair / technical support");
		service.setLang("en");
		servicesRepository.addService(service);

		service.setServiceId(3);
		service.setDescription("Installation");
		service.setLang("en");
		servicesRepository.addService(service);

		service.setServiceId(4);
		service.setDescription("Cleaning");
		service.setLang("en");
		servicesRepository.addService(service);

		service.setServiceId(5);
		service.setDescription("Maintenance");
		service.setLang("en");
		servicesRepository.addService(service);

		service.setServiceId(6);
		service.setDescription("Extension / Modification");
		service.setLang("en");
		servicesRepository.addService(service);

		service.setServiceId(7);
		service.setDescription("Finance");
		service.setLang("en");
		servicesRepository.addService(service);

		service.setServiceId(8);
		service.setDescription("Insurance");
		service.setLang("en");
		servicesRepository.addService(service);

		service.setServiceId(9);
		service.setDescription("Transport / Relocation");
		service.setLang("en");
		servicesRepository.addService(service);

		service.setServiceId(10);
		service.setDescription("Certified Partner");
		service.setLang("en");
		servicesRepository.addService(service);

		service.setServiceId(11);
		service.setDescription("Consultancy");
		service.setLang("en");
		servicesRepository.addService(service);

		service.setServiceId(12);
		service.setDescription("Training");
		service.setLang("en");
		servicesRepository.addService(service);

		service.setServiceId(13);
		service.setDescription("Event management");
		service.setLang("en");
		servicesRepository.addService(service);

		service.setServiceId(14);
		service.setDescription("Disposal / Recycling");
		service.setLang("en");
		servicesRepository.addService(service);

		service.setServiceId(15);
		service.setDescription("Misc");
		service.setLang("en");
		servicesRepository.addService(service);
	}
	/**
	 * Uses the same ids 1 to 15 under lang "de"; a few descriptions are kept in English.
	 */
	private void updateGermanServiceCategory(ServiceCategory service) {
		service.setServiceId(1);
		service.setDescription("Notdienste 7/24");
		service.setLang("de");
		servicesRepository.addService(service);

		service.setServiceId(2);
		service.setDescription("Repair / technische Unterstützung");
		service.setLang("de");
		servicesRepository.addService(service);

		service.setServiceId(3);
		service.setDescription("Installation");
		service.setLang("de");
		servicesRepository.addService(service);

		service.setServiceId(4);
		service.setDescription("Reinigung");
		service.setLang("de");
		servicesRepository.addService(service);

		service.setServiceId(5);
		service.setDescription("Instandhaltung");
		service.setLang("de");
		servicesRepository.addService(service);

		service.setServiceId(6);
		service.setDescription("Erweiterung / Änderung");
		service.setLang("de");
		servicesRepository.addService(service);

		service.setServiceId(7);
		service.setDescription("Finance");
		service.setLang("de");
		servicesRepository.addService(service);

		service.setServiceId(8);
		service.setDescription("Versicherung");
		service.setLang("de");
		servicesRepository.addService(service);

		service.setServiceId(9);
		service.setDescription("Transport / Umzug");
		service.setLang("de");
		servicesRepository.addService(service);

		service.setServiceId(10);
		service.setDescription("Certified Partner");
		service.setLang("de");
		servicesRepository.addService(service);

		service.setServiceId(11);
		service.setDescription("Beratung");
		service.setLang("de");
		servicesRepository.addService(service);

		service.setServiceId(12);
		service.setDescription("Ausbildung");
		service.setLang("de");
		servicesRepository.addService(service);

		service.setServiceId(13);
		service.setDescription("Veranstaltungsmanagement");
		service.setLang("de");
		servicesRepository.addService(service);

		service.setServiceId(14);
		service.setDescription("Entsorgung / Recycling");
		service.setLang("de");
		servicesRepository.addService(service);

		service.setServiceId(15);
		service.setDescription("Sonstiges");
		service.setLang("de");
		servicesRepository.addService(service);
	}
	/**
	 * Uses the same ids 1 to 15 under lang "zh", so a lookup by id in any of the three languages
	 * finds its counterpart.
	 */
	private void updateChineseServiceCategory(ServiceCategory service) {
		service.setServiceId(1);
		service.setDescription("緊急服務 7/24");
		service.setLang("zh");
		servicesRepository.addService(service);

		service.setServiceId(2);
		service.setDescription("維修 / 技術支持");
		service.setLang("zh");
		servicesRepository.addService(service);

		service.setServiceId(3);
		service.setDescription("安裝");
		service.setLang("zh");
		servicesRepository.addService(service);

		service.setServiceId(4);
		service.setDescription("清潔");
		service.setLang("zh");
		servicesRepository.addService(service);

		service.setServiceId(5);
		service.setDescription("維護");
		service.setLang("zh");
		servicesRepository.addService(service);

		service.setServiceId(6);
		service.setDescription("擴展/修改");
		service.setLang("zh");
		servicesRepository.addService(service);

		service.setServiceId(7);
		service.setDescription("財經");
		service.setLang("zh");
		servicesRepository.addService(service);

		service.setServiceId(8);
		service.setDescription("保險");
		service.setLang("zh");
		servicesRepository.addService(service);

		service.setServiceId(9);
		service.setDescription("交通運輸/搬遷");
		service.setLang("zh");
		servicesRepository.addService(service);

		service.setServiceId(10);
		service.setDescription("認證合作夥伴");
		service.setLang("zh");
		servicesRepository.addService(service);

		service.setServiceId(11);
		service.setDescription("諮詢");
		service.setLang("zh");
		servicesRepository.addService(service);

		service.setServiceId(12);
		service.setDescription("培訓");
		service.setLang("zh");
		servicesRepository.addService(service);

		service.setServiceId(13);
		service.setDescription("事件管理");
		service.setLang("zh");
		servicesRepository.addService(service);

		service.setServiceId(14);
		service.setDescription("處置/循環利用");
		service.setLang("zh");
		servicesRepository.addService(service);

		service.setServiceId(15);
		service.setDescription("雜項");
		service.setLang("zh");
		servicesRepository.addService(service);
	
		
	}

	@Override
	public String getServiceCompanyLogo(String serviceCompanyId) {
		// The logo is returned as a String from the repository with no conversion here.
		return servicesRepository.getServiceCompanyLogo(serviceCompanyId);
	}

			
}
