/*
 * Declares the storage contract for service company users, roles, service companies, service
 * categories and configuration lookups, plus keyword, category, location and product-category
 * search over service companies. Service categories are kept per locale, so several lookups take a
 * locale or language argument alongside the category id or name.
 */
package com.bosch.thingbook.services.repository;

import com.bosch.thingbook.services.domain.Role;
import com.bosch.thingbook.services.domain.ServiceCategory;
import com.bosch.thingbook.services.domain.ServiceCompany;
import com.bosch.thingbook.services.domain.ServiceCompanyUser;
import com.bosch.thingbook.services.domain.ThingbookConfiguration;
import com.mongodb.DBCursor;

import java.util.List;

import org.springframework.data.geo.Point;

public interface ServicesRepository {
    void addAccount(ServiceCompanyUser account);
    void addServiceCompany(ServiceCompany serviceCompany);

    List<ServiceCompany> getAllServiceCompany();
    ServiceCompany getServiceCompanyById(String serviceCompanyId);
    void deleteAccount(String userRefId);
    void updateAccount(ServiceCompanyUser account);
    ServiceCompanyUser getUserByRefId(String refId);
    void addRole(Role role);
    List<ServiceCompanyUser> getAllAccounts();
    List<ServiceCompanyUser> getAccountsByServiceId(String serviceCompanyId);

    List<Role> getRoles();
    ServiceCompanyUser getUser(String globalId, String email);
    void deleteAllAccounts();
    void deleteAllRoles();
    void deleteRole(String roleId);
    void updateRole(Role roleToUpdate);
    Role getRole(String roleId);
    void deleteServiceCompany(String serviceCompanyId);
    void deleteAllServiceCompanies();

    void updateServiceCompany(ServiceCompany serviceCompany);

    void deleteAccountByServiceCompanyId(String serviceCompanyId);

    boolean findUserByEmailId(String emailId);
    boolean checkDisplayName(String displayName);

    boolean findUserManufacturerDB(String globalId, String email, String userName);
    ThingbookConfiguration findByName(String applicationName);
    boolean checkCompanyDetailsBasedOnglobalId(String globalId);

    List<ServiceCategory> getServiceCategories();

    /**
     * Both return a raw driver DBCursor rather than a list; the caller owns it, iterates it lazily
     * and should close it to free the server-side cursor.
     */
    DBCursor getAccountUserRefByServiceCompanyId(String serviceCompanyId);
    DBCursor getBranchCompanyNameByServiceCompanyId(String serviceCompanyId);
    /**
     * Returns a whole ServiceCompany even though only its type is asked for.
     */
    ServiceCompany getServiceCompanyType(String serviceCompanyId);

    void deleteAllActivity();
    //filter the service companies based on keyword, service category, location and product categories
    List<ServiceCompany> search(String keyWord, String serviceCategoryId, String location, List<String> productCategoryIds);
    //same filters, limited to the given range around a location point
    List<ServiceCompany> userLocationSearch(String keyWord,String serviceCategoryId,String country,List<String> productCategoryIds,Point userLocation,int userRadius);
    //add service
    void addService(ServiceCategory serviceCategory);
    //getting all services for a locale
    List<ServiceCategory> getServices(String locale);
    //delete service
    void deleteService(ServiceCategory serviceCategory);
    //update service
    void updateService(ServiceCategory serviceCategory);
    //Delete by language
    boolean deleteServiceByLocale(String locale);
    /**
     * A service is looked up by numeric id and locale together; neither alone picks one here.
     */
    ServiceCategory getService(int serviceId, String locale);
    /**
     * Returns the numeric id of the service with this name in the given language, as a primitive
     * int.
     */
    int  getServiceByServiceName(String language,String serviceName);
    /**
     * Removes all services of one locale like deleteServiceByLocale, but reports no result.
     */
    void deleteAllServicesByLangauge(String locale);
    String getServiceCompanyLogo(String serviceCompanyId);
}
