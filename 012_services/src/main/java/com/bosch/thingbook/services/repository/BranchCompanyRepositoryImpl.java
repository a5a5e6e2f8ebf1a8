/*
 * Implements branch-company storage on MongoDB through Spring's MongoOperations. Companies and
 * branches share the "service_company" collection: a branch carries its parent's id in
 * parentCompanyId, while serviceCompanyId holds a company's own id. Activity records live in a
 * separate collection.
 */
package com.bosch.thingbook.services.repository;

import static org.springframework.data.mongodb.core.query.Criteria.where;
import static org.springframework.data.mongodb.core.query.Query.query;

import com.bosch.thingbook.services.domain.ServiceCompany;
import com.bosch.thingbook.services.domain.ServiceCompanyActivity;

import java.util.List;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.stereotype.Repository;

@Repository
public class BranchCompanyRepositoryImpl implements BranchCompanyRepository {

    private static final String SERVICE_COMPANY_COLLECTION = "service_company";
    /**
     * MongoDB collection names are case-sensitive, so this upper-case name must be used exactly.
     */
    private static final String SERVICE_COMPANY_ACTIVITY_COLLECTION = "SERVICE_COMPANY_ACTIVITY";
    @Autowired
    private MongoOperations mongoOps;

    @Override
    public void addBranchCompany(ServiceCompany branchCompany) {
        // insert never overwrites: a document whose id already exists makes the driver raise a
        // duplicate-key error.
        mongoOps.insert(branchCompany, SERVICE_COMPANY_COLLECTION);
    }

    @Override
    public void deleteBranchcompany(String branchCompanyId) {

        // Matches on the serviceCompanyId field, not the document id, and removes every document
        // with that value; an unknown id removes nothing.
        mongoOps.remove(query(where("serviceCompanyId").is(branchCompanyId)), ServiceCompany.class,SERVICE_COMPANY_COLLECTION);
    }

    @Override
    public void updateBranchcompany(ServiceCompany branchCompany) {

        // save inserts when no document has this id, else replaces the whole stored document, so
        // fields left null on the object are stored as null.
        mongoOps.save(branchCompany,SERVICE_COMPANY_COLLECTION);
    }

    @Override
    public List<ServiceCompany> getAllBranchCompanies() {
        return mongoOps.findAll(ServiceCompany.class, SERVICE_COMPANY_COLLECTION);
    }

    @Override
    public ServiceCompany getBranchCompanyByBranchCompanyId(String branchCompanyId) {
         // Looks up by document id rather than the serviceCompanyId field; returns null when
         // nothing matches.
         return mongoOps.findById(branchCompanyId,ServiceCompany.class,SERVICE_COMPANY_COLLECTION);
    }

    @Override
    public List<ServiceCompany> getBranchCompaniesByServiceCompanyId(String serviceCompanyId) {
        return mongoOps.find(query(where("parentCompanyId").is(serviceCompanyId)),ServiceCompany.class,SERVICE_COMPANY_COLLECTION);

    }

    @Override
    public boolean checkDisplayName(String name) {
        // exact, case-insensitive match on the display name
        return mongoOps.exists(query(where("displayName").regex(Pattern.compile("^" + Pattern.quote(name) + "$", Pattern.CASE_INSENSITIVE))), ServiceCompany.class, SERVICE_COMPANY_COLLECTION);

    }

    @Override
    public void deleteBranchCompanyByServiceCompanyId(String serviceCompanyId) {
        // Deletes every branch of the company in one call.
        mongoOps.remove(query(where("parentCompanyId").is(serviceCompanyId)), ServiceCompany.class,SERVICE_COMPANY_COLLECTION);

    }

    @Override
    public void addActivityDetails(ServiceCompanyActivity serviceCompanyActivity) {
        mongoOps.insert(serviceCompanyActivity, SERVICE_COMPANY_ACTIVITY_COLLECTION);
    }

    @Override
    public List<ServiceCompanyActivity> getAllServiceCompanyActivity() {
       return mongoOps.findAll(ServiceCompanyActivity.class, SERVICE_COMPANY_ACTIVITY_COLLECTION);
    }

    @Override
    public List<ServiceCompany> getServiceCompaniesByServiceCompanyId(String serviceCompanyId) {
        return mongoOps.find(query(where("serviceCompanyId").is(serviceCompanyId)),ServiceCompany.class,SERVICE_COMPANY_COLLECTION);


    }
}
