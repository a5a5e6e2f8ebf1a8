/*
 * Serves a product category hierarchy from a repository and, when Chinese or German is requested,
 * replaces each returned description in place with the stored translation if one is present. It
 * also loads Apache POI workbooks in three ways: one import inserts missing categories level by
 * level and raises their relevance flag, one writes translated descriptions, and one writes
 * semantics-code mappings. Spreadsheet rows are parsed into a holder object in which a zero code
 * marks an absent level. During the import, in-memory lists of existing categories grow as rows
 * are saved, so later rows see earlier inserts. Lookup by category id builds a node that holds its
 * children and an ancestor chain linked by a recursive helper.
 */
package com.bosch.thingbook.taxonomy.service;

import com.bosch.thingbook.common.domain.ProductCategory;
import com.bosch.thingbook.common.domain.SemanticsCode;
import com.bosch.thingbook.common.util.Language;
import com.bosch.thingbook.common.util.ProductCategoryPath;
import com.bosch.thingbook.taxonomy.domain.Ancestors;
import com.bosch.thingbook.taxonomy.domain.AncestorsList;
import com.bosch.thingbook.taxonomy.domain.CategoryChildNode;
import com.bosch.thingbook.taxonomy.domain.CategoryNode;
import com.bosch.thingbook.taxonomy.domain.ProductCategoryNode;
import com.bosch.thingbook.taxonomy.domain.ProductCategoryParent;
import com.bosch.thingbook.taxonomy.domain.util.GS1ExcelObject;
import com.bosch.thingbook.taxonomy.repository.ProductCategoryRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean whose only fields are the logger and the repository, so every read and write passes
 * through the injected repository.
 */
@Service
public class ProductCategoryServiceImpl implements ProductCategoryService {

    private final Logger log = LoggerFactory.getLogger(ProductCategoryServiceImpl.class);
    @Autowired
    ProductCategoryRepository productCategoryRepository;

    @Override
    public List<ProductCategory> getAllSegmentCategory(Language language) {
        // Segments are the top level, and their descriptions are localized in place on the
        // returned objects before they go back to the caller.
        List<ProductCategory> categories = productCategoryRepository.getProductCategoryByPath(ProductCategoryPath.SEGMENT);
        prepareProductCategoryOutput(categories, language);
        return categories;
    }

    @Override
    public List<ProductCategory> getProductCategoryBySemanticsCode(int semanticsCode) {
        // Unlike the other lookups, these results are returned without description localization.
        return productCategoryRepository.getProductCategoryBySemanticsCode(semanticsCode);
    }

    @Override
    public ProductCategory getProductTaxonomy(int code, Language language) {
        // If the repository returns null, it is passed on, because prepareProductCategoryOutput
        // ignores a null category.
        ProductCategory category = productCategoryRepository.getProductCategory(code);
        prepareProductCategoryOutput(category, language);
        return category;
    }

    @Override
    public List<ProductCategory> getProductTaxonomyByParent(int parentCode, Language language) {
        // Returns all direct children whatever their level, while the three level-specific lookups
        // below also filter by path.
        List<ProductCategory> categories = productCategoryRepository.getProductTaxonomyByParent(parentCode);
        prepareProductCategoryOutput(categories, language);
        return categories;
    }

    @Override
    public List<ProductCategory> getFamilyCategoryByParent(int parentCode, Language language) {
        List<ProductCategory> categories = productCategoryRepository.getProductCategoryByParent(parentCode, ProductCategoryPath.FAMILY);
        prepareProductCategoryOutput(categories, language);
        return categories;
    }

    @Override
    public List<ProductCategory> getClassCategoryByParent(int parentCode, Language language) {
        List<ProductCategory> categories = productCategoryRepository.getProductCategoryByParent(parentCode, ProductCategoryPath.CLASS);
        prepareProductCategoryOutput(categories, language);
        return categories;
    }

    @Override
    public List<ProductCategory> getBrickCategoryByParent(int parentCode, Language language) {
        List<ProductCategory> categories = productCategoryRepository.getProductCategoryByParent(parentCode, ProductCategoryPath.BRICK);
        prepareProductCategoryOutput(categories, language);
        return categories;
    }

    /**
     * These unlocalized level lists feed the import, which compares codes only.
     */
    protected List<ProductCategory> getAllFamilyCategory() {
        return productCategoryRepository.getProductCategoryByPath(ProductCategoryPath.FAMILY);
    }

    protected List<ProductCategory> getAllClassCategory() {
        return productCategoryRepository.getProductCategoryByPath(ProductCategoryPath.CLASS);
    }

    protected List<ProductCategory> getAllBrickCategory() {
        return productCategoryRepository.getProductCategoryByPath(ProductCategoryPath.BRICK);
    }

    protected List<ProductCategory> getAllCoreAttributeTypeCategory() {
        return productCategoryRepository.getProductCategoryByPath(ProductCategoryPath.COREATTRIBUTETYPE);
    }

    protected List<ProductCategory> getAllCoreAttributeValueCategory() {
        return productCategoryRepository.getProductCategoryByPath(ProductCategoryPath.COREATTRIBUTEVALUE);
    }

    /**
     * Delegates to the single-category overload for each item; an empty list changes nothing,
     * while a null list throws on iteration.
     */
    protected void prepareProductCategoryOutput(List<ProductCategory> categories, Language language) {
        for (ProductCategory category : categories) {
            prepareProductCategoryOutput(category, language);
        }
    }

    /**
     * Overwrites description in place. For ZH, descriptionCN replaces it unless that is null or
     * empty; for example, description "Toys" with an empty descriptionCN stays "Toys". DE works
     * the same way with descriptionDE, and any other language or a null category leaves the object
     * untouched.
     */
    protected void prepareProductCategoryOutput(ProductCategory category, Language language) {
        if (language == Language.ZH && null != category) {
            category.setDescription(StringUtils.isEmpty(category.getDescriptionCN()) ? category.getDescription() : category.getDescriptionCN());
        } else if (language == Language.DE && null != category) {
            category.setDescription(StringUtils.isEmpty(category.getDescriptionDE()) ? category.getDescription() : category.getDescriptionDE());
        }
    }

    @Override
    public List<Integer> getParentTaxonomyCode(int[] codes) {
        // Concatenates the per-code results in input order without removing duplicates, so an
        // empty array yields an empty list.
        List<Integer> results = new ArrayList<>();
        for (int code : codes) {
            results.addAll(productCategoryRepository.getParentTaxonomyCode(code));
        }
        return results;
    }

    @Override
    public void updateProductTaxonomyI18N(Workbook workbook, Language language) {
        // Only the first sheet is read, and unlike the other two workbook methods, row 0 is not
        // skipped, so it is parsed like any other row.
        Sheet sheet = workbook.getSheetAt(0);
        Iterator<Row> rowIterator = sheet.iterator();
        while (rowIterator.hasNext()) {
            Row row = rowIterator.next();
            GS1ExcelObject gs1Object = readOneGS1ExcelRow(row);
            // For languages other than ZH and DE, each row is still parsed, but nothing is
            // written.
            if (language == Language.ZH) {
                updateProductTaxonomyZH(gs1Object);
            } else if (language == Language.DE) {
                updateProductTaxonomyDE(gs1Object);
            }
        }
    }

    /**
     * A zero code marks a level absent from the row, so only present levels get their Chinese
     * description written. The levels are independent here, unlike the import, which stops at the
     * first absent level.
     */
    private void updateProductTaxonomyZH(GS1ExcelObject gs1Object) {
        if (gs1Object.getSegmentCode() != 0) {
            productCategoryRepository.updateProductTaxonomyCN(gs1Object.getSegmentCode(), gs1Object.getSegmentDescription());
        }

        if (gs1Object.getFamilyCode() != 0) {
            productCategoryRepository.updateProductTaxonomyCN(gs1Object.getFamilyCode(), gs1Object.getFamilyDescription());
        }
        if (gs1Object.getClassCode() != 0) {
            productCategoryRepository.updateProductTaxonomyCN(gs1Object.getClassCode(), gs1Object.getClassDescription());
        }
        if (gs1Object.getBrickCode() != 0) {
            productCategoryRepository.updateProductTaxonomyCN(gs1Object.getBrickCode(), gs1Object.getBrickDescription());
        }
    }

    /**
     * Follows the same pattern as the Chinese variant, but writes to the German description column
     * instead.
     */
    private void updateProductTaxonomyDE(GS1ExcelObject gs1Object) {
        if (gs1Object.getSegmentCode() != 0) {
            productCategoryRepository.updateProductTaxonomyDE(gs1Object.getSegmentCode(), gs1Object.getSegmentDescription());
        }

        if (gs1Object.getFamilyCode() != 0) {
            productCategoryRepository.updateProductTaxonomyDE(gs1Object.getFamilyCode(), gs1Object.getFamilyDescription());
        }
        if (gs1Object.getClassCode() != 0) {
            productCategoryRepository.updateProductTaxonomyDE(gs1Object.getClassCode(), gs1Object.getClassDescription());
        }
        if (gs1Object.getBrickCode() != 0) {
            productCategoryRepository.updateProductTaxonomyDE(gs1Object.getBrickCode(), gs1Object.getBrickDescription());
        }
    }

    @Override
    public void updateGS1AndSemanticsMapping(Workbook workbook) {
        // Expects each level's columns as a (code, semantics, description) triple on the first
        // sheet; see readOneGS1ExcelWithSemanticsRow.
        Sheet sheet = workbook.getSheetAt(0);
        Iterator<Row> rowIterator = sheet.iterator();
        while (rowIterator.hasNext()) {
            Row row = rowIterator.next();
            // getRowNum is zero-based, so this drops the first row of the sheet.
            if (row.getRowNum() == 0) {
                continue; // skip the header row
            }

            GS1ExcelObject gs1Object = readOneGS1ExcelWithSemanticsRow(row);
            // An empty semantics cell becomes a null list, which is handed to the repository as
            // is.
            if (gs1Object.getSegmentCode() != 0) {
                productCategoryRepository.updateProductTaxonomy(gs1Object.getSegmentCode(), stringToSemanticsCodeList(gs1Object.getSegmentSemantics()));
            }

            if (gs1Object.getFamilyCode() != 0) {
                productCategoryRepository.updateProductTaxonomy(gs1Object.getFamilyCode(), stringToSemanticsCodeList(gs1Object.getFamilySemantics()));
            }
            if (gs1Object.getClassCode() != 0) {
                productCategoryRepository.updateProductTaxonomy(gs1Object.getClassCode(), stringToSemanticsCodeList(gs1Object.getClassSemantics()));
            }
            if (gs1Object.getBrickCode() != 0) {
                productCategoryRepository.updateProductTaxonomy(gs1Object.getBrickCode(), stringToSemanticsCodeList(gs1Object.getBrickSemantics()));
            }
        }
    }

    @Override
    public void importGS1ExcelCategory(Workbook workbook) {
        // All four levels are loaded once before the loop and then grow as rows insert new
        // categories, so a code repeated across rows is inserted only once. EN is requested so
        // that descriptions stay as stored.
        List<ProductCategory> segments = getAllSegmentCategory(Language.EN);
        List<ProductCategory> families = getAllFamilyCategory();
        List<ProductCategory> clazzs = getAllClassCategory();
        List<ProductCategory> bricks = getAllBrickCategory();
        // Category rows come from the second sheet (index 1), not the first.
        Sheet sheet = workbook.getSheetAt(1);
        Iterator<Row> rowIterator = sheet.iterator();
        while (rowIterator.hasNext()) {
            Row row = rowIterator.next();
            if (row.getRowNum() == 0) {
                continue; // skip the header row
            }

            boolean isTbRelevant = false;
            // Column index 8 flags a row as relevant when it holds "x" in any case; a missing cell
            // or any other text leaves the flag false. getStringCellValue expects a text cell
            // here.
            Cell cell = row.getCell(8);
            if (cell != null && "x".equalsIgnoreCase((cell.getStringCellValue()))) {
                isTbRelevant = true;
            }
            GS1ExcelObject gs1Object = readOneGS1ExcelRow(row);

            updateTBCategory(gs1Object, isTbRelevant, segments, families, clazzs, bricks);
            // Logged for every row, including rows that returned early.
            log.info(String.format("Row %s insertted into database", row.getRowNum()));
        }
    }

    /**
     * Walks the row top-down through segment, family, class and brick. Each level is matched
     * against its cached list, and a missing one is saved with the level above as its parent
     * (segments get parent 0) and appended to that list. The walk stops at the first level whose
     * code is 0, so a row with segment 5 and family 0 handles only the segment. Exceptions are
     * logged by message and rethrown, which ends the whole import.
     */
    private void updateTBCategory(GS1ExcelObject gs1Object, boolean isTbRelevant, List<ProductCategory> segments, List<ProductCategory> families, List<ProductCategory> clazzs, List<ProductCategory> bricks) {
        try {
            // Passed by value as false to each update method, which sets only its own copy on a
            // match, so this local stays false.
            boolean isCategoryExist = false;
            if (gs1Object.getSegmentCode() == 0) {
                return;
            }

            if (!updateSegmentTaxonomy(segments, isCategoryExist, gs1Object, isTbRelevant)) {
                segments.add(saveProductTaxonomy(gs1Object.getSegmentCode(), gs1Object.getSegmentDescription(), ProductCategoryPath.SEGMENT, 0, isTbRelevant));
            }

            if (gs1Object.getFamilyCode() == 0) {
                return;
            }
            if (!updateFamilyTaxonomy(families, isCategoryExist, gs1Object, isTbRelevant)) {
                // The parent link uses the row's segment code, which the step above has just
                // matched or inserted.
                families.add(saveProductTaxonomy(gs1Object.getFamilyCode(), gs1Object.getFamilyDescription(), ProductCategoryPath.FAMILY, gs1Object.getSegmentCode(), isTbRelevant));
            }


            if (gs1Object.getClassCode() == 0) {
                return;
            }

            if (!updateClassTaxonomy(clazzs, isCategoryExist, gs1Object, isTbRelevant)) {
                clazzs.add(saveProductTaxonomy(gs1Object.getClassCode(), gs1Object.getClassDescription(), ProductCategoryPath.CLASS, gs1Object.getFamilyCode(), isTbRelevant));
            }


            if (gs1Object.getBrickCode() == 0) {
                return;
            }

            if (!updateBricksTaxonomy(bricks, isCategoryExist, gs1Object, isTbRelevant)) {
                bricks.add(saveProductTaxonomy(gs1Object.getBrickCode(), gs1Object.getBrickDescription(), ProductCategoryPath.BRICK, gs1Object.getClassCode(), isTbRelevant));
            }
        } catch (Exception e) {
            log.error(e.getMessage());
            throw e;
        }
    }

    /**
     * Scans linearly for the first cached segment with the row's code. Relevance is only ever
     * raised, never cleared: a match that is not yet relevant is flagged both on the cached object
     * and in the repository, so later rows do not repeat the write. Returns true on a match and
     * otherwise the passed-in flag.
     */
    public boolean updateSegmentTaxonomy(List<ProductCategory> segments, boolean isCategoryExist, GS1ExcelObject gs1Object, boolean isTbRelevant) {
        for (ProductCategory segment : segments) {
            if (segment.getCode() != gs1Object.getSegmentCode()) {
                continue;
            }

            isCategoryExist = true;
            if (isTbRelevant && !segment.isTbRelevant()) {
                segment.setTbRelevant(true);
                productCategoryRepository.updateProductTaxonomy(gs1Object.getSegmentCode(), true);
            }
            break;
        }


        return isCategoryExist;
    }

    /**
     * Uses the same matching and relevance rule as updateSegmentTaxonomy, keyed on the family
     * code.
     */
    public boolean updateFamilyTaxonomy(List<ProductCategory> families, boolean isCategoryExist, GS1ExcelObject gs1Object, boolean isTbRelevant) {
        for (ProductCategory family : families) {
            if (family.getCode() != gs1Object.getFamilyCode()) {
                continue;
            }

            isCategoryExist = true;
            if (isTbRelevant && !family.isTbRelevant()) {
                family.setTbRelevant(true);
                productCategoryRepository.updateProductTaxonomy(gs1Object.getFamilyCode(), true);
            }

            break;
        }
        return isCategoryExist;
    }

    /**
     * Uses the same matching and relevance rule as updateSegmentTaxonomy, keyed on the class code.
     */
    public boolean updateClassTaxonomy(List<ProductCategory> clazzs, boolean isCategoryExist, GS1ExcelObject gs1Object, boolean isTbRelevant) {
        for (ProductCategory clazz : clazzs) {
            if (clazz.getCode() != gs1Object.getClassCode()) {
                continue;
            }

            isCategoryExist = true;
            if (isTbRelevant && !clazz.isTbRelevant()) {
                clazz.setTbRelevant(true);
                productCategoryRepository.updateProductTaxonomy(gs1Object.getClassCode(), true);
            }

            break;
        }
        return isCategoryExist;
    }

    /**
     * Uses the same matching and relevance rule as updateSegmentTaxonomy, keyed on the brick code.
     */
    public boolean updateBricksTaxonomy(List<ProductCategory> bricks, boolean isCategoryExist, GS1ExcelObject gs1Object, boolean isTbRelevant) {
        for (ProductCategory brick : bricks) {
            if (brick.getCode() != gs1Object.getBrickCode()) {
                continue;
            }

            isCategoryExist = true;
            if (isTbRelevant && !brick.isTbRelevant()) {
                brick.setTbRelevant(true);
                productCategoryRepository.updateProductTaxonomy(gs1Object.getBrickCode(), true);
            }

            break;
        }
        return isCategoryExist;
    }

    /**
     * Reads the code, semantics and description for segment (columns 0 to 2), family (3 to 5) and
     * class (6 to 8); no brick fields are set here. Only the code cell is checked for presence, so
     * a present code with a missing semantics or description cell throws NullPointerException.
     */
    private GS1ExcelObject readOneGS1ExcelWithSemanticsRow(Row row) {
        GS1ExcelObject object = new GS1ExcelObject();
        if (row.getCell(0) != null) {
            // DataFormatter renders the cell as its displayed text, so a numeric cell showing 123
            // yields "123" rather than "123.0" before Integer.valueOf; text that is not a number
            // throws NumberFormatException.
            object.setSegmentCode(Integer.valueOf(new DataFormatter().formatCellValue(row.getCell(0))));
            object.setSegmentSemantics(row.getCell(1).getStringCellValue());
            object.setSegmentDescription(row.getCell(2).getStringCellValue());
        }
        if (row.getCell(3) != null) {
            object.setFamilyCode(Integer.valueOf(new DataFormatter().formatCellValue(row.getCell(3))));
            object.setFamilySemantics(row.getCell(4).getStringCellValue());
            object.setFamilyDescription(row.getCell(5).getStringCellValue());
        }
        if (row.getCell(6) != null) {
            object.setClassCode(Integer.valueOf(new DataFormatter().formatCellValue(row.getCell(6))));
            object.setClassSemantics(row.getCell(7).getStringCellValue());
            object.setClassDescription(row.getCell(8).getStringCellValue());
        }
        return object;
    }

    /**
     * Columns come in (code, description) pairs: segment 0 and 1, family 2 and 3, class 4 and 5,
     * brick 6 and 7. A level is read only when both of its cells exist; otherwise its fields keep
     * the object's defaults, which callers test against 0.
     */
    private GS1ExcelObject readOneGS1ExcelRow(Row row) {
        GS1ExcelObject object = new GS1ExcelObject();

        if (row.getCell(0) != null && row.getCell(1) != null) {
            object.setSegmentCode(Integer.valueOf(new DataFormatter().formatCellValue(row.getCell(0))));
            object.setSegmentDescription(row.getCell(1).getStringCellValue());
        }
        if (row.getCell(2) != null && row.getCell(3) != null) {
            object.setFamilyCode(Integer.valueOf(new DataFormatter().formatCellValue(row.getCell(2))));
            object.setFamilyDescription(row.getCell(3).getStringCellValue());
        }
        if (row.getCell(4) != null && row.getCell(5) != null) {
            object.setClassCode(Integer.valueOf(new DataFormatter().formatCellValue(row.getCell(4))));
            object.setClassDescription(row.getCell(5).getStringCellValue());
        }
        if (row.getCell(6) != null && row.getCell(7) != null) {
            object.setBrickCode(Integer.valueOf(new DataFormatter().formatCellValue(row.getCell(6))));
            object.setBrickDescription(row.getCell(7).getStringCellValue());
        }
        return object;
    }

    /**
     * Splits on commas only, so "12,34" gives codes 12 and 34, while "12, 34" throws
     * NumberFormatException on " 34". Null or empty input returns null, not an empty list.
     */
    private List<SemanticsCode> stringToSemanticsCodeList(String semantics) {
        if (StringUtils.isEmpty(semantics)) {
            return null;
        }

        List<SemanticsCode> results = new ArrayList<>();
        for (String code : semantics.split(",")) {
            results.add(new SemanticsCode(Integer.valueOf(code)));
        }

        return results;
    }

    /**
     * Builds the entity with the level's path string and the given parent, persists it, and
     * returns the same object so the caller can add it to its cache list.
     */
    private ProductCategory saveProductTaxonomy(int code, String description, ProductCategoryPath path, int parentCode, boolean isTbRelevant) {
        ProductCategory category = new ProductCategory();
        category.setCode(code);
        category.setDescription(description);
        category.setParentCode(parentCode);
        category.setPath(path.getPath());
        category.setTbRelevant(isTbRelevant);
        saveProductTaxonomy(category);
        return category;
    }

    private void saveProductTaxonomy(ProductCategory category) {
        productCategoryRepository.addProductCategory(category);
    }

    @Override
    public List<ProductCategory> searchTaxonomy(String keyWords, Language language, int page, int size) {
        // Paging values go straight to the repository, and only the returned page is localized.
        List<ProductCategory> categories = productCategoryRepository.searchTaxonomy(keyWords, language, page, size);
        prepareProductCategoryOutput(categories, language);
        return categories;
    }

    @Override
    public ProductCategoryParent getProductCategoryByCategoryId(int categoryId, Language language) {
        // Makes three lookups (the category itself, its direct children and its parents) and
        // localizes each with the same language before turning them into nodes.
        ProductCategory category = productCategoryRepository.getProductCategory(categoryId);
        prepareProductCategoryOutput(category, language);
        List<ProductCategory> categories = productCategoryRepository.getProductTaxonomyByParent(categoryId);
        prepareProductCategoryOutput(categories, language);
        List<ProductCategory> productCategories = productCategoryRepository.getParentCategoryByCode(categoryId);
        prepareProductCategoryOutput(productCategories, language);
        // A null category still yields a node with children, but with no id or name set.
        ProductCategoryNode childCategoryNode = prepareChildCategory(category, categories);
        // The ancestor chain is attached to the same node that holds the children.
        childCategoryNode.setAncestorList(prepareAncestorsList(productCategories));

        ProductCategoryParent categoryParent = new ProductCategoryParent();
        categoryParent.setCategoryNode(childCategoryNode);
        return categoryParent;
    }

    /**
     * Children become flat nodes carrying only the code and the already-localized description, in
     * repository order.
     */
    private ProductCategoryNode prepareChildCategory(ProductCategory category, List<ProductCategory> categories) {
        ProductCategoryNode childCategoryNode = new ProductCategoryNode();
        List<CategoryChildNode> children = new ArrayList<>();
        for (ProductCategory childCategory : categories) {
            CategoryChildNode categoryChildNode = new CategoryChildNode();
            categoryChildNode.setCategoryNodeId(childCategory.getCode());
            categoryChildNode.setName(childCategory.getDescription());
            children.add(categoryChildNode);
        }
        if (null != category) {
            childCategoryNode.setCategoryNodeId(category.getCode());
            childCategoryNode.setName(category.getDescription());
        }
        childCategoryNode.setChildren(children);
        return childCategoryNode;
    }

    /**
     * Maps each parent to a node in list order and links them through setCategoryNode, seeded with
     * an empty node that ends the chain; an empty list yields only that empty node.
     */
    private AncestorsList prepareAncestorsList(List<ProductCategory> productCategories) {
        AncestorsList ancestor = new AncestorsList();
        Ancestors ancestors = new Ancestors();
        List<CategoryNode> categoryNodes = new LinkedList<>();
        for (ProductCategory productCategory : productCategories) {
            CategoryNode categoryNode = new CategoryNode();
            categoryNode.setCategoryNodeId(productCategory.getCode());
            categoryNode.setName(productCategory.getDescription());
            categoryNodes.add(categoryNode);
        }
        CategoryNode categoryNode = new CategoryNode();
        ancestors.setCategoryNode(setCategoryNode(categoryNodes.size(), categoryNodes, categoryNode));
        ancestor.setAncestors(ancestors);
        return ancestor;
    }


    // Chains the nodes from the end of the list backwards, each node getting the previously chained one as its ancestors.
    public static CategoryNode setCategoryNode(int i, List<CategoryNode> categoryNodes, CategoryNode categoryNode) {
        // Worked example: with nodes A, B, C and i = 3, C gets the seed as its ancestors, then B
        // gets C, then A gets B, and i = 0 returns A. The first list element therefore heads the
        // chain A, B, C, seed, and the recursion depth equals the list size.
        if (i >= 1) {
            CategoryNode currentNode = categoryNodes.get(i - 1);
            currentNode.setAncestors(categoryNode);
            i--;
            return setCategoryNode(i, categoryNodes, currentNode);
        } else {
            return categoryNode;
        }
    }
}
