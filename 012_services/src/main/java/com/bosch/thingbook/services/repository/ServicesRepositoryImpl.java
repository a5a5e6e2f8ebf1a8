/*
 * Stores and queries service companies, their user accounts, roles, service categories and
 * configuration entries in MongoDB through an injected MongoOperations. Most methods are one-call
 * wrappers over insert, save, find and remove on named collections. The search paths build a
 * Query, which may be a full-text query sorted by display name, and add category, country and
 * isInherited conditions. They fetch top-level companies and then append each one's branches,
 * found by parentCompanyId. userLocationSearch also filters those results by each company's
 * restrict type, re-querying by geographic distance for radius-restricted ones. Three methods use
 * the raw driver collection, and two of them hand its cursor back open to the caller.
 */
package com.bosch.thingbook.services.repository;

import static org.springframework.data.mongodb.core.query.Criteria.where;
import static org.springframework.data.mongodb.core.query.Query.query;

import com.bosch.thingbook.services.domain.Role;
import com.bosch.thingbook.services.domain.ServiceCategory;
import com.bosch.thingbook.services.domain.ServiceCompany;
import com.bosch.thingbook.services.domain.ServiceCompanyActivity;
import com.bosch.thingbook.services.domain.ServiceCompanyUser;
import com.bosch.thingbook.services.domain.ThingbookConfiguration;
import com.bosch.thingbook.services.util.RestrictType;
import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.geo.Point;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.TextCriteria;
import org.springframework.data.mongodb.core.query.TextQuery;
import org.springframework.stereotype.Repository;

@Repository
public class ServicesRepositoryImpl implements ServicesRepository {
	/**
	 * Document field holding a company's country; the search methods match the location argument
	 * against it exactly.
	 */
	private final static String LOCATION = "country";
	/**
	 * Flag that splits companies: false for those the searches fetch directly, true for branches
	 * fetched under a parent.
	 */
	private final static String IS_INHERITED = "isInherited";
	/**
	 * Ends with a dot so that appending a service category key yields a path such as
	 * serviceProductMappings.3 into that company's mapping.
	 */
	private final static String SERVICE_PRODUCT_MAPPINGS = "serviceProductMappings.";

	private final static Logger LOGGER = LoggerFactory.getLogger(ServicesRepositoryImpl.class);
	/**
	 * Collection names are passed explicitly to most calls; calls without one use the collection
	 * mapped from the entity class.
	 */
	private final static String SERVICE_COMPANY_USER_COLLECTION = "service_company_user";
	private final static String ROLES_COLLECTION = "service_company_roles";
	private final static String SERVICE_COMPANY_COLLECTION = "service_company";
	private final static String SERVICE_COMPANY_ACTIVITY_COLLECTION = "SERVICE_COMPANY_ACTIVITY";
	private final static String SERVICE_CATEGORY_COLLECTION = "service_category";
	private final static String THINGBOOK_CONF_COLLECTION = "ThingbookConfiguration";

	/**
	 * Injected template through which every query in this class runs.
	 */
	@Autowired
	private MongoOperations mongoOps;

	/**
	 * insert, unlike save, fails when a document with the same id already exists; with no
	 * collection name given, the entity's mapping decides where it goes.
	 */
	@Override
	public void addAccount(ServiceCompanyUser serviceCompanyUser) {
		mongoOps.insert(serviceCompanyUser);
	}

	@Override
	public void addServiceCompany(ServiceCompany serviceCompany) {
		mongoOps.insert(serviceCompany);
	}

	@Override
	public List<ServiceCompany> getAllServiceCompany() {
		return mongoOps.findAll(ServiceCompany.class, SERVICE_COMPANY_COLLECTION);
	}

	@Override
	public void deleteAccount(final String userRefId) {
		// findAndRemove deletes only the first document matching userRefId, even if several match.
		mongoOps.findAndRemove(query(where("userRefId").is(userRefId)), ServiceCompanyUser.class,
				SERVICE_COMPANY_USER_COLLECTION);
	}

	@Override
	public ServiceCompany getServiceCompanyById(String serviceCompanyId) {
		return mongoOps.findById(serviceCompanyId, ServiceCompany.class, SERVICE_COMPANY_COLLECTION);
	}

	@Override
	public void updateAccount(ServiceCompanyUser serviceCompanyUser) {
		// save replaces the document with the same id, or inserts it when none exists.
		mongoOps.save(serviceCompanyUser, SERVICE_COMPANY_USER_COLLECTION);
	}

	@Override
	public void addRole(Role role) {
		mongoOps.insert(role, ROLES_COLLECTION);
	}

	@Override
	public List<ServiceCompanyUser> getAllAccounts() {
		return mongoOps.findAll(ServiceCompanyUser.class, SERVICE_COMPANY_USER_COLLECTION);
	}

	@Override
	public ServiceCompanyUser getUserByRefId(String refId) {
		// Looks up by document id, so refId must be the stored _id value; null comes back when
		// nothing matches.
		return mongoOps.findById(refId, ServiceCompanyUser.class, SERVICE_COMPANY_USER_COLLECTION);
	}

	@Override
	public List<ServiceCompanyUser> getAccountsByServiceId(final String serviceCompanyId) {

		return mongoOps.find(query(where("serviceCompanyId").is(serviceCompanyId)), ServiceCompanyUser.class,
				SERVICE_COMPANY_USER_COLLECTION);
	}

	@Override
	public List<Role> getRoles() {
		return mongoOps.findAll(Role.class, ROLES_COLLECTION);
	}

	@Override
	public ServiceCompanyUser getUser(String loggedInGlobalBoschId, String loggedInEmailAddress) {
		return mongoOps.findOne(
				query(new Criteria().orOperator(where("globalId").is(loggedInGlobalBoschId), where("email")
						.regex(Pattern.compile("^" + Pattern.quote(String.valueOf(loggedInEmailAddress)) + "$", Pattern.CASE_INSENSITIVE)))),
				ServiceCompanyUser.class, SERVICE_COMPANY_USER_COLLECTION);
	}

	@Override
	public void deleteAllAccounts() {
		// An empty Query matches every document, so this clears the whole account collection; the
		// other deleteAll methods work the same way on their collections.
		mongoOps.remove(new Query(), ServiceCompanyUser.class, SERVICE_COMPANY_USER_COLLECTION);

	}

	@Override
	public void deleteAllRoles() {
		mongoOps.remove(new Query(), Role.class, ROLES_COLLECTION);

	}

	@Override
	public void deleteRole(final String roleName) {
		// Removes by the roleName field, while getRole looks up by document id; only the first
		// matching role is deleted.
		mongoOps.findAndRemove(query(where("roleName").is(roleName)), Role.class, ROLES_COLLECTION);

	}

	@Override
	public void updateRole(Role role) {
		mongoOps.save(role, ROLES_COLLECTION);
	}

	@Override
	public Role getRole(String roleName) {
		return mongoOps.findById(roleName, Role.class, ROLES_COLLECTION);
	}

	@Override
	public void deleteServiceCompany(final String serviceCompanyId) {
		// Matches the serviceCompanyId field and removes only the first matching company document.
		mongoOps.findAndRemove(query(where("serviceCompanyId").is(serviceCompanyId)), ServiceCompany.class,
				SERVICE_COMPANY_COLLECTION);

	}

	@Override
	public void deleteAllServiceCompanies() {
		mongoOps.remove(new Query(), ServiceCompany.class, SERVICE_COMPANY_COLLECTION);

	}

	@Override
	public void updateServiceCompany(ServiceCompany serviceCompany) {
		mongoOps.save(serviceCompany, SERVICE_COMPANY_COLLECTION);
	}

	@Override
	public void deleteAccountByServiceCompanyId(String serviceCompanyId) {
		// Removes every account of the company.
		mongoOps.remove(query(where("serviceCompanyId").is(serviceCompanyId)), ServiceCompanyUser.class,
				SERVICE_COMPANY_USER_COLLECTION);
	}

	@Override
	public boolean findUserByEmailId(String email) {
		// True when any account's email equals the argument ignoring case, using the same quoted,
		// anchored pattern as getUser.
		return mongoOps.exists(
				query(where("email").regex(Pattern.compile("^" + Pattern.quote(String.valueOf(email)) + "$", Pattern.CASE_INSENSITIVE))),
				ServiceCompanyUser.class, SERVICE_COMPANY_USER_COLLECTION);
	}

	@Override
	public boolean checkDisplayName(String name) {
		// True when any company already has this display name ignoring case; for example "acme"
		// finds a stored "ACME".
		return mongoOps.exists(
				query(where("displayName").regex(Pattern.compile("^" + Pattern.quote(String.valueOf(name)) + "$", Pattern.CASE_INSENSITIVE))),
				ServiceCompany.class, SERVICE_COMPANY_COLLECTION);
	}

	@Override
	public boolean findUserManufacturerDB(String loggedInGlobalBoschId, String loggedInEmailAddress, String loggedInUserName) {
		// Uses the raw driver collection and ORs three exact, case-sensitive equality tests, so
		// unlike getUser the email's case matters here.
		DBCollection table = mongoOps.getCollection("manufacturer_user_reference");
		BasicDBObject orQuery = new BasicDBObject();
		List<BasicDBObject> orConditions = new ArrayList<BasicDBObject>();
		orConditions.add(new BasicDBObject("globalId",loggedInGlobalBoschId));
		orConditions.add(new BasicDBObject("email", loggedInEmailAddress));
		orConditions.add(new BasicDBObject("userName", loggedInUserName));
		orQuery.put("$or", orConditions);

		// try-with-resources closes the cursor once the presence of a first document has been
		// checked.
		try (DBCursor cursor = table.find(orQuery)) {
			if(cursor.hasNext()) return true;
			else return false;
		}
	}

	@Override
	public ThingbookConfiguration findByName(String name) {
		// Returns the first configuration entry with this name, or null.
		return mongoOps.findOne(query(where("name").is(name)), ThingbookConfiguration.class,
				THINGBOOK_CONF_COLLECTION);
	}

	@Override
	public boolean checkCompanyDetailsBasedOnglobalId(String loggedInGlobalBoschId) {
		// True when the given id appears as createdBy on at least one company.
		return mongoOps.exists(query(where("createdBy").is(loggedInGlobalBoschId)), ServiceCompany.class,
				SERVICE_COMPANY_COLLECTION);
	}

	@Override
	public DBCursor getAccountUserRefByServiceCompanyId(String serviceCompanyId) {
		// Returns an open cursor over the company's accounts projected to email (MongoDB also
		// includes _id unless it is excluded); closing it falls to the caller.
		DBCollection table = mongoOps.getCollection(SERVICE_COMPANY_USER_COLLECTION);
		BasicDBObject fields = new BasicDBObject().append("email", 1);
		BasicDBObject query = new BasicDBObject().append("serviceCompanyId", serviceCompanyId);
		return table.find(query, fields);
	}

	@Override
	public DBCursor getBranchCompanyNameByServiceCompanyId(String serviceCompanyId) {
		// Open cursor over companies whose parentCompanyId is this id, projected to displayName;
		// the caller closes it.
		DBCollection table = mongoOps.getCollection(SERVICE_COMPANY_COLLECTION);
		BasicDBObject fields = new BasicDBObject().append("displayName", 1);
		BasicDBObject query = new BasicDBObject().append("parentCompanyId", serviceCompanyId);
		return table.find(query, fields);
	}

	@Override
	public ServiceCompany getServiceCompanyType(String serviceCompanyId) {
		// Same lookup as getServiceCompanyById, returning the full document.
		return mongoOps.findById(serviceCompanyId, ServiceCompany.class, SERVICE_COMPANY_COLLECTION);
	}

	@Override
	public void deleteAllActivity() {
		mongoOps.remove(new Query(), ServiceCompanyActivity.class, SERVICE_COMPANY_ACTIVITY_COLLECTION);

	}

	@Override
	public List<ServiceCategory> getServiceCategories() {
		return mongoOps.findAll(ServiceCategory.class, SERVICE_CATEGORY_COLLECTION);
	}

	@Override
	public List<ServiceCompany> search(String keyWord, String serviceCategoryId, String location,
			List<String> productCategoryIds) {
		// Picks one of four query shapes depending on which filters are non-empty: category and
		// location, location alone, category alone, or neither. Empty and null strings count as
		// absent. In the last case productCategoryIds is matched in memory after fetching every
		// top-level company that fits the keyword.
		LOGGER.info("productCategoryIds   {} serviceCategory  {} ", productCategoryIds, serviceCategoryId);
		List<ServiceCompany> resultServiceCompanies = new ArrayList<>();
		Query query = new Query();
		// sortServiceProvidersByDN may replace this Query with a TextQuery, so the returned
		// reference has to be kept.
		query = sortServiceProvidersByDN(keyWord, query);
		if (StringUtils.isNotEmpty(serviceCategoryId) && StringUtils.isNotEmpty(location)) {
			resultServiceCompanies = prepareServiceProvidersByServiceCategoryIdAndLocation(serviceCategoryId, location,
					productCategoryIds, query);
		} else if (StringUtils.isNotEmpty(location)) {
			resultServiceCompanies = prepareServiceProvidersByLocation(location, productCategoryIds,
					resultServiceCompanies, query);
		} else if (StringUtils.isNotEmpty(serviceCategoryId)) {
			resultServiceCompanies = prepareServiceProvidersByServiceCategoryId(serviceCategoryId, productCategoryIds,
					query);
		} else {
			// This branch fills resultServiceCompanies in place rather than returning a list.
			prepareServiceProvidersByProductCategoryId(productCategoryIds, resultServiceCompanies, query);
		}

		return resultServiceCompanies;
	}

	@Override
	public List<ServiceCompany> userLocationSearch(String keyWord, String serviceCategoryId, String country, List<String> productCategoryIds, Point userLocation, int userRadius) {
		LOGGER.info("productCategoryIds   {} serviceCategory  {} ", productCategoryIds, serviceCategoryId);
		List<ServiceCompany> resultServiceCompanies = new ArrayList<>();
		List<ServiceCompany> finalResult = new ArrayList<>();
		Query query = new Query();
		// The country condition is added only together with a keyword; without one, country
		// narrows results only through the COUNTRY restrict check below.
		query = sortServiceProvidersByUserLocationDN(keyWord, country, query);
		// Sorting is added here because the user-location helper, unlike sortServiceProvidersByDN,
		// does not sort.
		query.with(new Sort(Sort.Direction.ASC, "displayName"));

		if (StringUtils.isNotEmpty(serviceCategoryId)) {
			resultServiceCompanies = prepareUserLocationServiceProvidersByServiceCategoryId(serviceCategoryId, productCategoryIds, query, country);
			System.out.println("Provided service category ID");
		} else {
			resultServiceCompanies = prepareUserLocationServiceProvidersByProductCategoryId(productCategoryIds, query, country);
			System.out.println("Provided only Product category ID");
		}

		/**
		 * Processing the search results with Restrict Type conditions
		 * */
		LOGGER.info("Before Processing fetched service companies are " + resultServiceCompanies.size());
		// Keeps candidates in fetched order, applying each company's restrict type to decide
		// whether it stays.
		for(ServiceCompany company : resultServiceCompanies)
		{
			if(company.getRestrictType() == RestrictType.RADIUS) {
				// A radius-restricted company stays only if a second query finds it with
				// serviceLocation within the limit of the user's point. The limit is restrictValue
				// plus userRadius divided by 111.12 as a double: restrictValue "50" and userRadius
				// 10 give 60 / 111.12 ≈ 0.54. restrictValue must parse as an integer or
				// Integer.valueOf throws.
				ServiceCompany serviceCompany = mongoOps.findOne(query(where("serviceCompanyId").is(company.getServiceCompanyId()).and("serviceLocation").near(userLocation)
						.maxDistance(((Integer.valueOf(company.getRestrictValue())+ userRadius) /111.12))), ServiceCompany.class);
				LOGGER.info(" Service Category  "+serviceCategoryId+" productCategoryIds "+productCategoryIds+" userLocation"+userLocation+"userRadius  =--->"+userRadius);
				if(serviceCompany!=null)
				{
					finalResult.add(company);
					LOGGER.info("Restrict type is Radius"+serviceCompany.getDisplayName()+"------------finalResult is"+finalResult.size());
					LOGGER.info("service location is "+ serviceCompany.getServiceLocation() + " and user location is "+userLocation);
				}
			}
			else if (company.getRestrictType() == RestrictType.COUNTRY) {
			 	System.out.println("Just entered COUNTRY and country code =" + company.getCountry() + " Input Country Code" +country);
				// Exact, case-sensitive comparison of the company's country with the requested
				// one.
				if(company.getCountry().equals(country)) {
					finalResult.add(company);
					LOGGER.info("Restrict type is country------------finalResult is"+finalResult.size());
					LOGGER.info("RestrictValue is "+company.getRestrictValue());
				}
			} else {
				// Any other restrict type, null included, keeps the company without a check.
				finalResult.add(company);
				LOGGER.info("Restrict type world wide------------finalResult is"+finalResult.size());
				LOGGER.info("RestrictValue is "+company.getRestrictValue());
			}
		}
		LOGGER.info("Number of Service Providers " + finalResult.size());
		return finalResult;
	}

	/**
	 * Fetches every top-level company that fits the query, then keeps in memory those listing any
	 * requested product category.
	 */
	private List<ServiceCompany> prepareUserLocationServiceProvidersByProductCategoryId(List<String> productCategoryIds, Query query, String country) {
		List<ServiceCompany> resultServiceCompanies = new ArrayList<>();
		query.addCriteria(where(IS_INHERITED).is(false));
		List<ServiceCompany> serviceCompanies = mongoOps.find(query, ServiceCompany.class, SERVICE_COMPANY_COLLECTION);
		resultServiceCompanies = prepareUserLocationServiceCompanies(productCategoryIds, serviceCompanies, country);
		LOGGER.info("query 4 {} serviceCompanies {}" +query);
		return resultServiceCompanies;
	}

	private Query sortServiceProvidersByUserLocationDN(String keyWord, String country, Query query)
	{
		// With a keyword, the query becomes a full-text search matching any of its words,
		// restricted to the given country; full-text queries need a text index on the collection.
		// With an empty keyword the passed query comes back unchanged.
		if (StringUtils.isNotEmpty(keyWord)) {
			TextCriteria criteria = TextCriteria.forDefaultLanguage().matchingAny(keyWord);
			query = TextQuery.queryText(criteria).addCriteria(Criteria.where("country").is(country));
		}
		return query;
	}

	private List<ServiceCompany> prepareUserLocationServiceProvidersByServiceCategoryId(String serviceCategory, List<String> productCategoryIds, Query query, String country) {
		List<ServiceCompany> serviceProviders = new ArrayList<>();
		// Matches top-level companies whose mapping for this service category contains any listed
		// product id. Parents come first in fetched order, followed by their branches grouped by
		// parent. Branches are fetched by parent alone, so the category condition does not apply
		// to them.
		query.addCriteria(where(SERVICE_PRODUCT_MAPPINGS.concat(serviceCategory)).in(productCategoryIds).and(IS_INHERITED).is(false));
		List<ServiceCompany> serviceCompanies = mongoOps.find(query, ServiceCompany.class, SERVICE_COMPANY_COLLECTION);
		LOGGER.info("query 3 {} serviceCompanies {}", query, serviceCompanies);
		if (!Objects.isNull(serviceCompanies)) {
			serviceProviders.addAll(serviceCompanies);
			for (ServiceCompany serviceCompany : serviceCompanies) {

				List<ServiceCompany> branchCompanies = getUserLocationBranchServiceCompanies(serviceCompany, country);
				LOGGER.info("branchCompanies   {}", branchCompanies);
				if (null != branchCompanies && CollectionUtils.isNotEmpty(branchCompanies)) {
					serviceProviders.addAll(branchCompanies);
				}
			}

		}
		return serviceProviders;
	}
	/**
	 * Takes each company's service-to-product mappings and looks for the first requested product
	 * id found in any list. On a hit it adds the company, plus its branches if it is not a branch
	 * itself. The labelled continue then moves to the next company, so each company is added at
	 * most once. For example, mappings {"1":["a"],"2":["b","c"]} with ids ["c","b"] miss on entry
	 * "1" and hit "c" on entry "2". An empty id list adds nothing.
	 */
	private List<ServiceCompany> prepareUserLocationServiceCompanies(List<String> productCategoryIds, List<ServiceCompany> serviceCompanies, String country) {
		List<ServiceCompany> resultServiceCompanies = new ArrayList<>();

		companies: for (ServiceCompany serviceCompany : serviceCompanies) {
			LOGGER.info("****************Iterating Service Companies**********************");
			LOGGER.info("ServiceCompanyId   {}--- " + serviceCompany.getServiceCompanyId() + "  Display Name {}--- " + serviceCompany.getDisplayName());
			Set<Map.Entry<String, ArrayList<String>>> mappings = serviceCompany.getServiceProductMappings().entrySet();
			Iterator<Map.Entry<String, ArrayList<String>>> iterator = mappings.iterator();
			while (iterator.hasNext()) {
				Map.Entry<String, ArrayList<String>> element = iterator.next();
				ArrayList<String> categories = element.getValue();
				LOGGER.info("***************Inside While***********************");
				LOGGER.info("ServiceCompany productCategories...." + categories + "  ---  productCategoryIds   {}" + productCategoryIds);
				for (String categoryId : productCategoryIds) {
					if (categories.contains(categoryId)) {
						LOGGER.info("***************Category Id Matched***********************");
						LOGGER.info("categoryId  {}--" + categoryId + "  entry-Value {}--" + categories);
						resultServiceCompanies.add(serviceCompany);
						LOGGER.info("**** Main Service Company Added *********" + serviceCompany.getDisplayName() + " So far resulted companies are " + resultServiceCompanies.size());
						if (!serviceCompany.isBranch()) {
							List<ServiceCompany> branchCompanies = getUserLocationBranchServiceCompanies(serviceCompany, country);
							if (CollectionUtils.isNotEmpty(branchCompanies)) {
								resultServiceCompanies.addAll(branchCompanies);
								LOGGER.info("***************** Added Branch Companies are ***************" + branchCompanies.size());
								LOGGER.info("**** Total Companies List After Branch is Added *********" + resultServiceCompanies.size());
							}
						}
						continue companies;
					}
				}

			}
		}
		return resultServiceCompanies;
	}

	private List<ServiceCompany> getUserLocationBranchServiceCompanies(ServiceCompany serviceCompany, String country) {
		Query query = new Query();
		// Finds branches by parentCompanyId and isInherited true, the same query as
		// getBranchServiceCompanies.
		query.addCriteria(where("parentCompanyId").is(serviceCompany.getServiceCompanyId()).and(IS_INHERITED).is(true));
		return mongoOps.find(query, ServiceCompany.class, SERVICE_COMPANY_COLLECTION);
	}
	private void prepareServiceProvidersByProductCategoryId(List<String> productCategoryIds, List<ServiceCompany> resultServiceCompanies, Query query) {
		// Fills the caller's list in place through prepareServiceCompanies, which adds branches of
		// every matched company.
		query.addCriteria(where(IS_INHERITED).is(false));
		List<ServiceCompany> serviceCompanies = mongoOps.find(query, ServiceCompany.class, SERVICE_COMPANY_COLLECTION);
		prepareServiceCompanies(productCategoryIds, resultServiceCompanies, serviceCompanies);
		LOGGER.info("query 4 {} serviceCompanies {}", query, resultServiceCompanies);

	}

	private Query sortServiceProvidersByDN(String keyWord, Query query) {
		// A non-empty keyword replaces the given query with full-text matching on any of its
		// words; either way the result is sorted by displayName ascending.
		if (StringUtils.isNotEmpty(keyWord)) {
			TextCriteria criteria = TextCriteria.forDefaultLanguage().matchingAny(keyWord);
			query = TextQuery.queryText(criteria);
		}

		query.with(new Sort(Sort.Direction.ASC, "displayName"));
		return query;
	}

	private List<ServiceCompany> prepareServiceProvidersByServiceCategoryId(String serviceCategory, List<String> productCategoryIds, Query query) {
		List<ServiceCompany> serviceProviders = new ArrayList<>();
		// Same query as the user-location variant, with branches taken from
		// getBranchServiceCompanies.
		query.addCriteria(where(SERVICE_PRODUCT_MAPPINGS.concat(serviceCategory)).in(productCategoryIds).and(IS_INHERITED).is(false));
		List<ServiceCompany> serviceCompanies = mongoOps.find(query, ServiceCompany.class, SERVICE_COMPANY_COLLECTION);
		LOGGER.info("query 3 {} serviceCompanies {}", query, serviceCompanies);
		if (!Objects.isNull(serviceCompanies)) {
			serviceProviders.addAll(serviceCompanies);
			for (ServiceCompany serviceCompany : serviceCompanies) {
				List<ServiceCompany> branchCompanies = getBranchServiceCompanies(serviceCompany);
				LOGGER.info("branchCompanies   {}", branchCompanies);
				if (null != branchCompanies && CollectionUtils.isNotEmpty(branchCompanies)) {
					serviceProviders.addAll(branchCompanies);
				}
			}

		}
		return serviceProviders;
	}

	private List<ServiceCompany> prepareServiceProvidersByLocation(String location, List<String> productCategoryIds, List<ServiceCompany> resultServiceCompanies, Query query) {
		// Filters top-level companies by exact country, then keeps product-id matches in memory;
		// it fills and returns the same list it was given.
		query.addCriteria(where(LOCATION).is(location).and(IS_INHERITED).is(false));
		List<ServiceCompany> serviceCompanies = mongoOps.find(query, ServiceCompany.class, SERVICE_COMPANY_COLLECTION);
		LOGGER.info("query 2  {} serviceCompanies {}", query, serviceCompanies);
		prepareServiceCompanies(productCategoryIds, resultServiceCompanies, serviceCompanies);
		return resultServiceCompanies;
	}

	private List<ServiceCompany> prepareServiceProvidersByServiceCategoryIdAndLocation(String serviceCategory, String location, List<String> productCategoryIds, Query query) {
		List<ServiceCompany> serviceProviders = new ArrayList<>();
		// Combines the category mapping, country and top-level conditions in one query. Category
		// "3", location "DE" and ids ["p1"] match companies in that country whose
		// serviceProductMappings.3 array holds "p1". Branches of each match are then appended
		// without those conditions.
		query.addCriteria(where(SERVICE_PRODUCT_MAPPINGS.concat(serviceCategory)).in(productCategoryIds).and(LOCATION).is(location).and(IS_INHERITED).is(false));
		List<ServiceCompany> serviceCompanies = mongoOps.find(query, ServiceCompany.class, SERVICE_COMPANY_COLLECTION);
		LOGGER.info("query 1  {} serviceCompanies {}", query, serviceCompanies);
		if (!Objects.isNull(serviceCompanies)) {
			serviceProviders.addAll(serviceCompanies);
			for (ServiceCompany serviceCompany : serviceCompanies) {
				List<ServiceCompany> branchCompanies = getBranchServiceCompanies(serviceCompany);
				if (null != branchCompanies && CollectionUtils.isNotEmpty(branchCompanies)) {
					serviceProviders.addAll(branchCompanies);
				}
			}
		}
		return serviceProviders;
	}

	/**
	 * In-memory filter that appends a company, plus its branches, once it has any requested
	 * product id under any service category.
	 */
	private void prepareServiceCompanies(List<String> productCategoryIds, List<ServiceCompany> resultServiceCompanies, List<ServiceCompany> serviceCompanies) {
		boolean isProdCategoryExist = false;

		for (ServiceCompany serviceCompany : serviceCompanies) {
			LOGGER.info("ServiceCompanyId   {}  Display Name {}", serviceCompany.getServiceCompanyId(), serviceCompany.getDisplayName());
			Set<Map.Entry<String, ArrayList<String>>> mappings = serviceCompany.getServiceProductMappings().entrySet();
			for (Map.Entry<String, ArrayList<String>> entry : mappings) {
				LOGGER.info("entry  {}  productCategoryIds   {}", entry, productCategoryIds);
				for (String categoryId : productCategoryIds) {
					if (entry.getValue().contains(categoryId)) {
						LOGGER.info("categoryId  {}  entry-Value {}", categoryId, entry.getValue());
						resultServiceCompanies.add(serviceCompany);
						List<ServiceCompany> branchCompanies = getBranchServiceCompanies(serviceCompany);
						if (null != branchCompanies && CollectionUtils.isNotEmpty(branchCompanies)) {
							resultServiceCompanies.addAll(branchCompanies);
						}
						isProdCategoryExist = true;
					}
					// The flag stops the id loop and then the entry loop at the first hit, and is
					// reset so the next company starts fresh. With ids ["x","y"] and one list
					// holding both, the company is still added only once.
					if (isProdCategoryExist) {
						break;
					}
				}
				if (isProdCategoryExist) {
					isProdCategoryExist = false;
					break;
				}

			}
		}
	}

	private List<ServiceCompany> getBranchServiceCompanies(ServiceCompany serviceCompany) {
		Query query = new Query();
		// Branches point at their parent's serviceCompanyId through parentCompanyId and carry
		// isInherited true.
		query.addCriteria(where("parentCompanyId").is(serviceCompany.getServiceCompanyId()).and(IS_INHERITED).is(true));
		return mongoOps.find(query, ServiceCompany.class, SERVICE_COMPANY_COLLECTION);
	}

	@Override
	public void addService(ServiceCategory service) {
		// The new serviceId is the highest id of that language plus one; with "en" ids 1, 2 and 4,
		// the next gets 5. Ids are counted separately for each language.
		ServiceCategory last = mongoOps.findOne(query(where("lang").is(service.getLang())).with(new Sort(Sort.Direction.DESC, "serviceId")), ServiceCategory.class);
		// A language with no categories yet starts at id 1.
		service.setServiceId(last == null ? 1 : last.getServiceId() + 1);
		mongoOps.insert(service);
	}

	private int getServiceCount(String lang) {
		return (int) mongoOps.count(query(where("lang").is(lang)), ServiceCategory.class);
	}

	@Override
	public List<ServiceCategory> getServices(String lang) {
		return mongoOps.find(query(where("lang").is(lang)), ServiceCategory.class);
	}

	@Override
	public void deleteService(ServiceCategory service) {
		// Removes the document with this object's id from the collection mapped for
		// ServiceCategory.
		mongoOps.remove(service);
	}

	@Override
	public void updateService(ServiceCategory service) {
		mongoOps.save(service);
	}

	@Override
	public boolean deleteServiceByLocale(String lang) {
		// Removes the language's categories one by one, each by its id, and returns true whatever
		// was found; deleteAllServicesByLangauge does the same with a single remove query.
		List<ServiceCategory> services = getServices(lang);
		for (ServiceCategory service : services) {
			mongoOps.remove(service);
		}
		return true;
	}

	@Override
	public ServiceCategory getService(int serviceId, String lang) {
		// Both language and serviceId must match, since addService numbers ids separately per
		// language and the same serviceId can recur.
		return mongoOps.findOne(
				query(where("lang").is(lang).andOperator(where("serviceId").is(serviceId))), ServiceCategory.class,
				SERVICE_CATEGORY_COLLECTION);
	}
	
	@Override
	public int getServiceByServiceName(String language, String serviceName) {

		ServiceCategory service = mongoOps.findOne(query(where("lang").is(language).andOperator(
				where("description").is(serviceName))), ServiceCategory.class,
				SERVICE_CATEGORY_COLLECTION);
		// Returns 0 when no category in that language has exactly this description; addService
		// starts ids for a language at 1.
		if (service != null) {
			return service.getServiceId();
		}
		return 0;
	}

	@Override
	public void deleteAllServicesByLangauge(String lang) {
		mongoOps.remove(query(where("lang").is(lang)), ServiceCategory.class, SERVICE_CATEGORY_COLLECTION);
	}
	
	@Override
	public String getServiceCompanyLogo(final String serviceCompanyId) {
		
		ServiceCompany serviceCompany = null;
		
		try{
		// Returns null when no company has this id, and otherwise the stored base64 image; lookup
		// failures are logged and rethrown unchanged.
		serviceCompany = mongoOps.findById(serviceCompanyId, ServiceCompany.class, SERVICE_COMPANY_COLLECTION);
		if(Objects.isNull(serviceCompany)){
			return null;
		}
	}
	catch(Exception e){
		LOGGER.error("Exception while loading company logo  {}", e);
		throw e;
	}
	
		
		return serviceCompany.getBase64Image();
	}


}
