package com.bosch.thingbook.prima.ptt.objects;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.bosch.thingbook.prima.ptt.objects package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the
 * binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * These names use the empty namespace, matching the unqualified element names in the schema
	 * fragments. Putting a namespace here would stop them matching incoming documents.
	 */
	private final static QName _RelationGroupTypeItemTypeLink_QNAME = new QName("", "itemTypeLink");
	private final static QName _RelationGroupTypeRelationGroupRelationType_QNAME = new QName("", "relationGroupRelationType");
	private final static QName _RelationGroupTypeDescription_QNAME = new QName("", "description");
	private final static QName _RelationGroupTypeRelationPropertyGroup_QNAME = new QName("", "relationPropertyGroup");
	/**
	 * relationPropertyGroup and destinationPropertyGroup both carry PropertyGroupType, so only
	 * these QNames tell the two roles apart.
	 */
	private final static QName _RelationGroupTypeDestinationPropertyGroup_QNAME = new QName("", "destinationPropertyGroup");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.bosch.thingbook.prima.ptt.objects
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link CategoryItemLinkType }
	 * 
	 */
	public CategoryItemLinkType createCategoryItemLinkType() {
		// Each factory method returns a bare instance. List fields stay null until their getter is
		// first called, primitive attributes start at 0 or false, and object fields start at null.
		return new CategoryItemLinkType();
	}

	/**
	 * Create an instance of {@link RestrictionType }
	 * 
	 */
	public RestrictionType createRestrictionType() {
		return new RestrictionType();
	}

	/**
	 * Create an instance of {@link FilterType }
	 * 
	 */
	public FilterType createFilterType() {
		return new FilterType();
	}

	/**
	 * Create an instance of {@link FilterType.Catalog }
	 * 
	 */
	public FilterType.Catalog createFilterTypeCatalog() {
		// FilterType.Catalog is created without an enclosing FilterType, so it must stay a static
		// nested class.
		return new FilterType.Catalog();
	}

	/**
	 * Create an instance of {@link FilterType.ReleaseTypeRestrictions }
	 * 
	 */
	public FilterType.ReleaseTypeRestrictions createFilterTypeReleaseTypeRestrictions() {
		return new FilterType.ReleaseTypeRestrictions();
	}

	/**
	 * Create an instance of {@link FilterType.ItemTypes }
	 * 
	 */
	public FilterType.ItemTypes createFilterTypeItemTypes() {
		return new FilterType.ItemTypes();
	}

	/**
	 * Create an instance of {@link FilterType.PropertyRestrictions }
	 * 
	 */
	public FilterType.PropertyRestrictions createFilterTypePropertyRestrictions() {
		return new FilterType.PropertyRestrictions();
	}

	/**
	 * Create an instance of {@link FilterType.PropertyRestrictions.PropertyRestriction }
	 * 
	 */
	public FilterType.PropertyRestrictions.PropertyRestriction createFilterTypePropertyRestrictionsPropertyRestriction() {
		return new FilterType.PropertyRestrictions.PropertyRestriction();
	}

	/**
	 * Create an instance of {@link CatalogType }
	 * 
	 */
	public CatalogType createCatalogType() {
		return new CatalogType();
	}

	/**
	 * Create an instance of {@link RestrictionSetType }
	 * 
	 */
	public RestrictionSetType createRestrictionSetType() {
		return new RestrictionSetType();
	}

	/**
	 * Create an instance of {@link ItemType }
	 * 
	 */
	public ItemType createItemType() {
		return new ItemType();
	}

	/**
	 * Create an instance of {@link ItemsType }
	 * 
	 */
	public ItemsType createItemsType() {
		return new ItemsType();
	}

	/**
	 * Create an instance of {@link OpenEngine }
	 * 
	 */
	public OpenEngine createOpenEngine() {
		// OpenEngine carries @XmlRootElement("openEngine"), so it can be marshalled on its own. A
		// type without a root element annotation needs a JAXBElement wrapper or a parent object.
		return new OpenEngine();
	}

	/**
	 * Create an instance of {@link ItemViewsType }
	 * 
	 */
	public ItemViewsType createItemViewsType() {
		return new ItemViewsType();
	}

	/**
	 * Create an instance of {@link PropertyGroupType }
	 * 
	 */
	public PropertyGroupType createPropertyGroupType() {
		return new PropertyGroupType();
	}

	/**
	 * Create an instance of {@link ItemLinkType }
	 * 
	 */
	public ItemLinkType createItemLinkType() {
		return new ItemLinkType();
	}

	/**
	 * Create an instance of {@link NameLinkType }
	 * 
	 */
	public NameLinkType createNameLinkType() {
		return new NameLinkType();
	}

	/**
	 * Create an instance of {@link PropertyType }
	 * 
	 */
	public PropertyType createPropertyType() {
		return new PropertyType();
	}

	/**
	 * Create an instance of {@link CategoryType }
	 * 
	 */
	public CategoryType createCategoryType() {
		return new CategoryType();
	}

	/**
	 * Create an instance of {@link RelationGroupType }
	 * 
	 */
	public RelationGroupType createRelationGroupType() {
		return new RelationGroupType();
	}

	/**
	 * Create an instance of {@link ReleaseTypeType }
	 * 
	 */
	public ReleaseTypeType createReleaseTypeType() {
		return new ReleaseTypeType();
	}

	/**
	 * Create an instance of {@link ChildType }
	 * 
	 */
	public ChildType createChildType() {
		return new ChildType();
	}

	/**
	 * Create an instance of {@link ManufacturerOfTradeItemType }
	 * 
	 */
	public ManufacturerOfTradeItemType createManufacturerOfTradeItemType() {
		return new ManufacturerOfTradeItemType();
	}

	/**
	 * Create an instance of {@link ItemViewGroupType }
	 * 
	 */
	public ItemViewGroupType createItemViewGroupType() {
		return new ItemViewGroupType();
	}

	/**
	 * Create an instance of {@link ItemViewType }
	 * 
	 */
	public ItemViewType createItemViewType() {
		// A new ItemViewType has owner 0 and a null key. Both should be set before marshalling, or
		// the output states owner 0 and omits key.
		return new ItemViewType();
	}

	/**
	 * Create an instance of {@link ItemRelationType }
	 * 
	 */
	public ItemRelationType createItemRelationType() {
		return new ItemRelationType();
	}

	/**
	 * Create an instance of {@link CatalogsType }
	 * 
	 */
	public CatalogsType createCatalogsType() {
		return new CatalogsType();
	}

	/**
	 * Create an instance of {@link FiltersType }
	 * 
	 */
	public FiltersType createFiltersType() {
		return new FiltersType();
	}

	/**
	 * Create an instance of {@link CompositeValueType }
	 * 
	 */
	public CompositeValueType createCompositeValueType() {
		return new CompositeValueType();
	}

	/**
	 * Create an instance of {@link ScriptType }
	 * 
	 */
	public ScriptType createScriptType() {
		return new ScriptType();
	}

	/**
	 * Create an instance of {@link AdditionalTradeItemIdentificationType }
	 * 
	 */
	public AdditionalTradeItemIdentificationType createAdditionalTradeItemIdentificationType() {
		return new AdditionalTradeItemIdentificationType();
	}

	/**
	 * Create an instance of {@link DescriptionType }
	 * 
	 */
	public DescriptionType createDescriptionType() {
		return new DescriptionType();
	}

	/**
	 * Create an instance of {@link BinaryType }
	 * 
	 */
	public BinaryType createBinaryType() {
		return new BinaryType();
	}

	/**
	 * Create an instance of {@link ValueType }
	 * 
	 */
	public ValueType createValueType() {
		return new ValueType();
	}

	/**
	 * Create an instance of {@link MetadataType }
	 * 
	 */
	public MetadataType createMetadataType() {
		return new MetadataType();
	}

	/**
	 * Create an instance of {@link KeyLinkType }
	 * 
	 */
	public KeyLinkType createKeyLinkType() {
		return new KeyLinkType();
	}

	/**
	 * Create an instance of {@link ItemCategoryType }
	 * 
	 */
	public ItemCategoryType createItemCategoryType() {
		return new ItemCategoryType();
	}

	/**
	 * Create an instance of {@link ClassificationType }
	 * 
	 */
	public ClassificationType createClassificationType() {
		return new ClassificationType();
	}

	/**
	 * Create an instance of {@link ItemViewGroupsType }
	 * 
	 */
	public ItemViewGroupsType createItemViewGroupsType() {
		return new ItemViewGroupsType();
	}

	/**
	 * Create an instance of {@link FeatureValueType }
	 * 
	 */
	public FeatureValueType createFeatureValueType() {
		return new FeatureValueType();
	}

	/**
	 * Create an instance of {@link CategoriesType }
	 * 
	 */
	public CategoriesType createCategoriesType() {
		return new CategoriesType();
	}

	/**
	 * Create an instance of {@link PropertyGroupAttributeType }
	 * 
	 */
	public PropertyGroupAttributeType createPropertyGroupAttributeType() {
		// A new instance has viewable false, owner 0 and editable null. A null editable is omitted
		// on output even though the attribute is required.
		return new PropertyGroupAttributeType();
	}

	/**
	 * Create an instance of {@link CategoryItemLinkType.ItemLinks }
	 * 
	 */
	public CategoryItemLinkType.ItemLinks createCategoryItemLinkTypeItemLinks() {
		return new CategoryItemLinkType.ItemLinks();
	}

	/**
	 * Create an instance of {@link RestrictionType.Option }
	 * 
	 */
	public RestrictionType.Option createRestrictionTypeOption() {
		return new RestrictionType.Option();
	}

	/**
	 * Create an instance of {@link FilterType.Suppliers }
	 * 
	 */
	public FilterType.Suppliers createFilterTypeSuppliers() {
		return new FilterType.Suppliers();
	}

	/**
	 * Create an instance of {@link FilterType.TagRestriction }
	 * 
	 */
	public FilterType.TagRestriction createFilterTypeTagRestriction() {
		return new FilterType.TagRestriction();
	}

	/**
	 * Create an instance of {@link FilterType.NodeRestrictions }
	 * 
	 */
	public FilterType.NodeRestrictions createFilterTypeNodeRestrictions() {
		return new FilterType.NodeRestrictions();
	}

	/**
	 * Create an instance of {@link FilterType.Catalog.Category }
	 * 
	 */
	public FilterType.Catalog.Category createFilterTypeCatalogCategory() {
		return new FilterType.Catalog.Category();
	}

	/**
	 * Create an instance of {@link FilterType.ReleaseTypeRestrictions.ReleaseTypeRestriction }
	 * 
	 */
	public FilterType.ReleaseTypeRestrictions.ReleaseTypeRestriction createFilterTypeReleaseTypeRestrictionsReleaseTypeRestriction() {
		return new FilterType.ReleaseTypeRestrictions.ReleaseTypeRestriction();
	}

	/**
	 * Create an instance of {@link FilterType.ItemTypes.ItemType }
	 * 
	 */
	public FilterType.ItemTypes.ItemType createFilterTypeItemTypesItemType() {
		return new FilterType.ItemTypes.ItemType();
	}

	/**
	 * Create an instance of {@link FilterType.PropertyRestrictions.Option }
	 * 
	 */
	public FilterType.PropertyRestrictions.Option createFilterTypePropertyRestrictionsOption() {
		return new FilterType.PropertyRestrictions.Option();
	}

	/**
	 * Create an instance of {@link FilterType.PropertyRestrictions.PropertyRestriction.Values }
	 * 
	 */
	public FilterType.PropertyRestrictions.PropertyRestriction.Values createFilterTypePropertyRestrictionsPropertyRestrictionValues() {
		return new FilterType.PropertyRestrictions.PropertyRestriction.Values();
	}

	/**
	 * Create an instance of {@link CatalogType.CategoryItemLinks }
	 * 
	 */
	public CatalogType.CategoryItemLinks createCatalogTypeCategoryItemLinks() {
		return new CatalogType.CategoryItemLinks();
	}

	/**
	 * Create an instance of {@link RestrictionSetType.Option }
	 * 
	 */
	public RestrictionSetType.Option createRestrictionSetTypeOption() {
		return new RestrictionSetType.Option();
	}

	/**
	 * Create an instance of {@link ItemType.Classifications }
	 * 
	 */
	public ItemType.Classifications createItemTypeClassifications() {
		return new ItemType.Classifications();
	}

	/**
	 * Create an instance of {@link ItemType.ReleaseTypes }
	 * 
	 */
	public ItemType.ReleaseTypes createItemTypeReleaseTypes() {
		return new ItemType.ReleaseTypes();
	}

	/**
	 * Create an instance of {@link ItemType.Categories }
	 * 
	 */
	public ItemType.Categories createItemTypeCategories() {
		return new ItemType.Categories();
	}

	/**
	 * Create an instance of {@link ItemsType.RelatedItems }
	 * 
	 */
	public ItemsType.RelatedItems createItemsTypeRelatedItems() {
		// RelatedItems has no element declaration of its own. It is reached only through the
		// relatedItems element inside ItemsType.
		return new ItemsType.RelatedItems();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link KeyLinkType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "itemTypeLink", scope = RelationGroupType.class)
	public JAXBElement<KeyLinkType> createRelationGroupTypeItemTypeLink(KeyLinkType value) {
		// The QName, the declared class and the scope must agree with the @XmlElementDecl above. A
		// null value makes JAXBElement.isNil() return true.
		return new JAXBElement<KeyLinkType>(_RelationGroupTypeItemTypeLink_QNAME, KeyLinkType.class, RelationGroupType.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ChildType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "relationGroupRelationType", scope = RelationGroupType.class)
	public JAXBElement<ChildType> createRelationGroupTypeRelationGroupRelationType(ChildType value) {
		// The JAXBElement carries the element name together with the ChildType value. The value
		// can then be told apart by its QName rather than its class.
		return new JAXBElement<ChildType>(_RelationGroupTypeRelationGroupRelationType_QNAME, ChildType.class, RelationGroupType.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DescriptionType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "description", scope = RelationGroupType.class)
	public JAXBElement<DescriptionType> createRelationGroupTypeDescription(DescriptionType value) {
		// Scoped to RelationGroupType, this description declaration applies only inside that type.
		// Other description elements map through their own fields.
		return new JAXBElement<DescriptionType>(_RelationGroupTypeDescription_QNAME, DescriptionType.class, RelationGroupType.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PropertyGroupType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "relationPropertyGroup", scope = RelationGroupType.class)
	public JAXBElement<PropertyGroupType> createRelationGroupTypeRelationPropertyGroup(PropertyGroupType value) {
		// Picking this method rather than the destination one puts the group under
		// relationPropertyGroup. The two are not interchangeable.
		return new JAXBElement<PropertyGroupType>(_RelationGroupTypeRelationPropertyGroup_QNAME, PropertyGroupType.class, RelationGroupType.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PropertyGroupType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "destinationPropertyGroup", scope = RelationGroupType.class)
	public JAXBElement<PropertyGroupType> createRelationGroupTypeDestinationPropertyGroup(PropertyGroupType value) {
		// This method is identical in shape to the relation method; only the QName sends the group
		// to destinationPropertyGroup.
		return new JAXBElement<PropertyGroupType>(_RelationGroupTypeDestinationPropertyGroup_QNAME, PropertyGroupType.class, RelationGroupType.class, value);
	}

}
