package com.bosch.thingbook.prima.ptt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ItemType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ItemType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="classifications" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="classification" type="ClassificationType" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="releaseTypes" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="releaseType" type="ReleaseTypeType" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="categories" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="category" type="ItemCategoryType" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="property" type="PropertyType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="itemRelation" type="ItemRelationType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="primaryKey" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="owner" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="itemTypeOwner" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="validFrom" type="{http://www.w3.org/2001/XMLSchema}date" />
 *       &lt;attribute name="validUntil" type="{http://www.w3.org/2001/XMLSchema}date" />
 *       &lt;attribute name="deleteAt" type="{http://www.w3.org/2001/XMLSchema}date" />
 *       &lt;attribute name="itemTypeKey" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="changedAt" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="changedBy" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="createdAt" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="createdBy" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="released" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *       &lt;attribute name="secondaryKey" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="secondaryOwner" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="secondaryItemTypeKey" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="secondaryItemTypeOwner" type="{http://www.w3.org/2001/XMLSchema}long" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemType", propOrder = {
        "classifications",
        "releaseTypes",
        "categories",
        "property",
        "itemRelation"
})
public class ItemType
{

    // The three wrappers follow one rule: null leaves the wrapper element out, while a non-null
    // wrapper with an empty list is written as an empty element. Output order is classifications,
    // releaseTypes and categories, then the unwrapped lists, as set in propOrder.
    protected Classifications classifications;
    protected ReleaseTypes releaseTypes;
    protected Categories categories;
    // property and itemRelation are not wrapped. Every entry is a direct child of the item and
    // comes after the three wrappers.
    protected List<PropertyType> property;
    // Each ItemRelationType holds its own itemLink and its own property list, separate from this
    // item's property list.
    protected List<ItemRelationType> itemRelation;
    // primaryKey and itemTypeKey are declared required but can be null. owner and itemTypeOwner
    // are primitive longs: they read as 0 when the attribute is missing on input and are always
    // written, so 0 and absence cannot be told apart.
    @XmlAttribute(name="primaryKey", required=true)
    protected String primaryKey;
    @XmlAttribute(name="owner", required=true)
    protected long owner;
    @XmlAttribute(name="itemTypeOwner", required=true)
    protected long itemTypeOwner;
    // validFrom, validUntil and deleteAt are bound as xs:date, while changedAt and createdAt are
    // xs:dateTime. The XmlSchemaType annotation sets the lexical form each calendar is read and
    // written in, so it must be kept in step with the schema if a field changes type.
    @XmlAttribute(name="validFrom")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar validFrom;
    @XmlAttribute(name="validUntil")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar validUntil;
    @XmlAttribute(name="deleteAt")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar deleteAt;
    @XmlAttribute(name="itemTypeKey", required=true)
    protected String itemTypeKey;
    // changedAt and createdAt are xs:dateTime, so they carry the time of day as well as the date.
    @XmlAttribute(name="changedAt")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar changedAt;
    // changedBy and createdBy are free strings. Nothing ties them to changedAt or createdAt, so
    // either half of a pair may be set alone.
    @XmlAttribute(name="changedBy")
    protected String changedBy;
    @XmlAttribute(name="createdAt")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdAt;
    @XmlAttribute(name="createdBy")
    protected String createdBy;
    // released is xs:anySimpleType in the schema and is kept as raw text. No type conversion is
    // done, so any lexical value survives a round trip.
    @XmlAttribute(name="released")
    @XmlSchemaType(name = "anySimpleType")
    protected String released;
    @XmlAttribute(name="secondaryKey")
    protected String secondaryKey;
    // secondaryOwner and secondaryItemTypeOwner are boxed Long, unlike owner. An absent attribute
    // stays null and is left out of the output.
    @XmlAttribute(name="secondaryOwner")
    protected Long secondaryOwner;
    @XmlAttribute(name="secondaryItemTypeKey")
    protected String secondaryItemTypeKey;
    @XmlAttribute(name="secondaryItemTypeOwner")
    protected Long secondaryItemTypeOwner;

    /**
     * Gets the value of the classifications property.
     *
     * @return
     *     possible object is
     *     {@link Classifications }
     *
     */
    public Classifications getClassifications() {
        return classifications;
    }

    /**
     * Sets the value of the classifications property.
     *
     * @param value
     *     allowed object is
     *     {@link Classifications }
     *
     */
    public void setClassifications(Classifications value) {
        this.classifications = value;
    }

    /**
     * Gets the value of the releaseTypes property.
     *
     * @return
     *     possible object is
     *     {@link ReleaseTypes }
     *
     */
    public ReleaseTypes getReleaseTypes() {
        return releaseTypes;
    }

    /**
     * Sets the value of the releaseTypes property.
     *
     * @param value
     *     allowed object is
     *     {@link ReleaseTypes }
     *
     */
    public void setReleaseTypes(ReleaseTypes value) {
        this.releaseTypes = value;
    }

    /**
     * Gets the value of the categories property.
     *
     * @return
     *     possible object is
     *     {@link Categories }
     *
     */
    public Categories getCategories() {
        return categories;
    }

    /**
     * Sets the value of the categories property.
     *
     * @param value
     *     allowed object is
     *     {@link Categories }
     *
     */
    public void setCategories(Categories value) {
        this.categories = value;
    }

    /**
     * Gets the value of the property property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PropertyType }
     *
     * @return The value of the property property.
     */
    public List<PropertyType> getProperty() {
        // Created on first read and returned live; there is no setter, so entries are added
        // through this list.
        if (property == null) {
            property = new ArrayList<PropertyType>();
        }
        return this.property;
    }

    /**
     * Gets the value of the itemRelation property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getItemRelation().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ItemRelationType }
     *
     * @return The value of the itemRelation property.
     */
    public List<ItemRelationType> getItemRelation() {
        // Created on first read and returned live; there is no setter, so entries are added
        // through this list.
        if (itemRelation == null) {
            itemRelation = new ArrayList<ItemRelationType>();
        }
        return this.itemRelation;
    }

    /**
     * Gets the value of the primaryKey property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Sets the value of the primaryKey property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPrimaryKey(String value) {
        this.primaryKey = value;
    }

    /**
     * Gets the value of the owner property.
     *
     */
    public long getOwner() {
        return owner;
    }

    /**
     * Sets the value of the owner property.
     *
     */
    public void setOwner(long value) {
        this.owner = value;
    }

    /**
     * Gets the value of the itemTypeOwner property.
     *
     */
    public long getItemTypeOwner() {
        return itemTypeOwner;
    }

    /**
     * Sets the value of the itemTypeOwner property.
     *
     */
    public void setItemTypeOwner(long value) {
        this.itemTypeOwner = value;
    }

    /**
     * Gets the value of the validFrom property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getValidFrom() {
        return validFrom;
    }

    /**
     * Sets the value of the validFrom property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setValidFrom(XMLGregorianCalendar value) {
        this.validFrom = value;
    }

    /**
     * Gets the value of the validUntil property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getValidUntil() {
        return validUntil;
    }

    /**
     * Sets the value of the validUntil property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setValidUntil(XMLGregorianCalendar value) {
        this.validUntil = value;
    }

    /**
     * Gets the value of the deleteAt property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getDeleteAt() {
        return deleteAt;
    }

    /**
     * Sets the value of the deleteAt property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setDeleteAt(XMLGregorianCalendar value) {
        this.deleteAt = value;
    }

    /**
     * Gets the value of the itemTypeKey property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getItemTypeKey() {
        return itemTypeKey;
    }

    /**
     * Sets the value of the itemTypeKey property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setItemTypeKey(String value) {
        this.itemTypeKey = value;
    }

    /**
     * Gets the value of the changedAt property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getChangedAt() {
        return changedAt;
    }

    /**
     * Sets the value of the changedAt property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setChangedAt(XMLGregorianCalendar value) {
        this.changedAt = value;
    }

    /**
     * Gets the value of the changedBy property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getChangedBy() {
        return changedBy;
    }

    /**
     * Sets the value of the changedBy property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setChangedBy(String value) {
        this.changedBy = value;
    }

    /**
     * Gets the value of the createdAt property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getCreatedAt() {
        return createdAt;
    }

    /**
     * Sets the value of the createdAt property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setCreatedAt(XMLGregorianCalendar value) {
        this.createdAt = value;
    }

    /**
     * Gets the value of the createdBy property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Sets the value of the createdBy property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCreatedBy(String value) {
        this.createdBy = value;
    }

    /**
     * Gets the value of the released property, {@code "--"} if it is not set.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReleased() {
        // "--" is substituted only on read. The field stays null, so an item without the attribute
        // is written back without it. However, setReleased(getReleased()) on such an item stores
        // "--", and the next output then carries released="--". A document that really contains
        // released="--" cannot be told apart from a missing attribute through this getter.
        if (released == null) {
            return "--";
        } else {
            return released;
        }
    }

    /**
     * Sets the value of the released property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReleased(String value) {
        this.released = value;
    }

    /**
     * Gets the value of the secondaryKey property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSecondaryKey() {
        return secondaryKey;
    }

    /**
     * Sets the value of the secondaryKey property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSecondaryKey(String value) {
        this.secondaryKey = value;
    }

    /**
     * Gets the value of the secondaryOwner property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getSecondaryOwner() {
        // Null when the attribute is absent; unboxing the result into a long throws
        // NullPointerException.
        return secondaryOwner;
    }

    /**
     * Sets the value of the secondaryOwner property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setSecondaryOwner(Long value) {
        this.secondaryOwner = value;
    }

    /**
     * Gets the value of the secondaryItemTypeKey property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSecondaryItemTypeKey() {
        return secondaryItemTypeKey;
    }

    /**
     * Sets the value of the secondaryItemTypeKey property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSecondaryItemTypeKey(String value) {
        this.secondaryItemTypeKey = value;
    }

    /**
     * Gets the value of the secondaryItemTypeOwner property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getSecondaryItemTypeOwner() {
        // Null when the attribute is absent; unboxing the result into a long throws
        // NullPointerException.
        return secondaryItemTypeOwner;
    }

    /**
     * Sets the value of the secondaryItemTypeOwner property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setSecondaryItemTypeOwner(Long value) {
        this.secondaryItemTypeOwner = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="category" type="ItemCategoryType" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "category"
    })
    public static class Categories {

        // Entries are complete ItemCategoryType objects, written in list order; duplicates are
        // kept as given.
        protected List<ItemCategoryType> category;

        /**
         * Gets the value of the category property.
         *
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getCategory().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link ItemCategoryType }
         *
         *
         * @return The value of the category property.
         */
        public List<ItemCategoryType> getCategory() {
            // Created on first read and returned live; there is no setter.
            if (category == null) {
                category = new ArrayList<ItemCategoryType>();
            }
            return this.category;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="classification" type="ClassificationType" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "classification"
    })
    public static class Classifications {

        // Entries are written as classification elements in list order; zero entries give an empty
        // classifications element.
        protected List<ClassificationType> classification;

        /**
         * Gets the value of the classification property.
         *
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getClassification().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link ClassificationType }
         *
         *
         * @return The value of the classification property.
         */
        public List<ClassificationType> getClassification() {
            // Created on first read and returned live; there is no setter.
            if (classification == null) {
                classification = new ArrayList<ClassificationType>();
            }
            return this.classification;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="releaseType" type="ReleaseTypeType" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "releaseType"
    })
    public static class ReleaseTypes {

        // Entries are written as releaseType elements in list order; zero entries give an empty
        // releaseTypes element.
        protected List<ReleaseTypeType> releaseType;

        /**
         * Gets the value of the releaseType property.
         *
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getReleaseType().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link ReleaseTypeType }
         *
         *
         * @return The value of the releaseType property.
         */
        public List<ReleaseTypeType> getReleaseType() {
            // Created on first read and returned live; there is no setter.
            if (releaseType == null) {
                releaseType = new ArrayList<ReleaseTypeType>();
            }
            return this.releaseType;
        }

    }

}
