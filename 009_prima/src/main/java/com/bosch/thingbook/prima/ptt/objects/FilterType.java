package com.bosch.thingbook.prima.ptt.objects;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FilterType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FilterType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="freeFilter" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="propertyRestrictions" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="propertyRestriction" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="values">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;sequence>
 *                                       &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *                                     &lt;/sequence>
 *                                   &lt;/restriction>
 *                                 &lt;/complexContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
 *                             &lt;element name="toValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                           &lt;/sequence>
 *                           &lt;attribute name="key" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                           &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="option" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;attribute name="key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                           &lt;attribute name="value" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="itemTypes" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="itemType" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;attribute name="key" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *                 &lt;attribute name="descending" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="suppliers" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="supplier" type="{http://www.w3.org/2001/XMLSchema}integer" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="tagRestriction" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="category" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *                   &lt;element name="detail" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="versionViewType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="validAt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="revisionRestriction" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="releaseTypeRestrictions" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="releaseTypeRestriction" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;attribute name="key" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="catalog" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="category">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                           &lt;attribute name="descending" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *                 &lt;attribute name="systemKey" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="nodeRestrictions" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="nodeRestriction" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="restrictionSet" type="restrictionSetType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="participant" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="participantType" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="isPublic" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="isVisible" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterType", propOrder = {
        "freeFilter",
        "propertyRestrictions",
        "itemTypes",
        "suppliers",
        "tagRestriction",
        "versionViewType",
        "validAt",
        "revisionRestriction",
        "releaseTypeRestrictions",
        "catalog",
        "nodeRestrictions",
        "restrictionSet"
})
public class FilterType
{

    // With field access, every field that has no annotation is still bound as a child element
    // named after the field. Renaming such a field renames the element in the XML. The new name
    // must also replace the old one in propOrder, which has to name each element field exactly
    // once or the binding context cannot be built. Output order follows propOrder, not the order
    // of these declarations.
    protected String freeFilter;
    // Null leaves the propertyRestrictions element out entirely. A non-null wrapper whose lists
    // are both empty is still written as an empty element, so clearing the lists is not the same
    // as setting this field to null. The same holds for the other wrapper fields below.
    protected PropertyRestrictions propertyRestrictions;
    protected ItemTypes itemTypes;
    // Supplier numbers are xs:integer and are held as BigInteger inside Suppliers, so the wrapper
    // puts no limit on their size.
    protected Suppliers suppliers;
    protected TagRestriction tagRestriction;
    // versionViewType, validAt and revisionRestriction are plain strings and nothing here parses
    // them. validAt therefore keeps exactly the lexical form the document carried and is not
    // checked as a date.
    protected String versionViewType;
    protected String validAt;
    protected String revisionRestriction;
    protected ReleaseTypeRestrictions releaseTypeRestrictions;
    protected Catalog catalog;
    protected NodeRestrictions nodeRestrictions;
    // restrictionSet is not wrapped: each entry becomes a direct restrictionSet child of the
    // filter, after nodeRestrictions, in list order. Zero entries are allowed.
    protected List<RestrictionSetType> restrictionSet;
    // The XML names of the attributes are fixed in the annotations, so these Java fields can be
    // renamed without changing the document. required=true declares name, participant and
    // participantType mandatory in the schema. Nothing in this class checks it: the fields can
    // still be null, and a null attribute is left out of the output.
    @XmlAttribute(name="name", required=true)
    protected String name;
    @XmlAttribute(name="participant", required = true)
    protected String participant;
    @XmlAttribute(name="participantType", required = true)
    protected String participantType;
    // Boxed so that an absent attribute stays null and is written back as absent, not as
    // isPublic="false".
    @XmlAttribute(name = "isPublic")
    protected Boolean isPublic;
    // Boxed so that a missing attribute is null rather than false. isIsVisible turns that null
    // into true, while isIsPublic passes null on unchanged, so the two flags default differently
    // on read.
    @XmlAttribute(name = "isVisible")
    protected Boolean isVisible;

    /**
     * Gets the value of the freeFilter property.
     *
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFreeFilter() {
        return freeFilter;
    }

    /**
     * Sets the value of the freeFilter property.
     *
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFreeFilter(String value) {
        // Null leaves freeFilter out of the output. An empty string still writes an empty
        // freeFilter element, so null and "" are not interchangeable.
        this.freeFilter = value;
    }

    /**
     * Gets the value of the propertyRestrictions property.
     *
     *
     * @return
     *     possible object is
     *     {@link PropertyRestrictions }
     *
     */
    public PropertyRestrictions getPropertyRestrictions() {
        // Returns the live wrapper, not a copy, so lists changed through it change this filter.
        return propertyRestrictions;
    }

    /**
     * Sets the value of the propertyRestrictions property.
     *
     *
     * @param value
     *     allowed object is
     *     {@link PropertyRestrictions }
     *
     */
    public void setPropertyRestrictions(PropertyRestrictions value) {
        // Null removes the whole propertyRestrictions element, options included.
        this.propertyRestrictions = value;
    }

    /**
     * Gets the value of the itemTypes property.
     *
     *
     * @return
     *     possible object is
     *     {@link ItemTypes }
     *
     */
    public ItemTypes getItemTypes() {
        return itemTypes;
    }

    /**
     * Sets the value of the itemTypes property.
     *
     *
     * @param value
     *     allowed object is
     *     {@link ItemTypes }
     *
     */
    public void setItemTypes(ItemTypes value) {
        this.itemTypes = value;
    }

    /**
     * Gets the value of the suppliers property.
     *
     *
     * @return
     *     possible object is
     *     {@link Suppliers }
     *
     */
    public Suppliers getSuppliers() {
        return suppliers;
    }

    /**
     * Sets the value of the suppliers property.
     *
     *
     * @param value
     *     allowed object is
     *     {@link Suppliers }
     *
     */
    public void setSuppliers(Suppliers value) {
        this.suppliers = value;
    }

    /**
     * Gets the value of the tagRestriction property.
     *
     *
     * @return
     *     possible object is
     *     {@link TagRestriction }
     *
     */
    public TagRestriction getTagRestriction() {
        return tagRestriction;
    }

    /**
     * Sets the value of the tagRestriction property.
     *
     *
     * @param value
     *     allowed object is
     *     {@link TagRestriction }
     *
     */
    public void setTagRestriction(TagRestriction value) {
        this.tagRestriction = value;
    }

    /**

     *
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVersionViewType() {
        return versionViewType;
    }

    /**
     *
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVersionViewType(String value) {
        this.versionViewType = value;
    }

    /**

     *
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValidAt() {
        return validAt;
    }

    /**
     *
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValidAt(String value) {
        this.validAt = value;
    }

    /**
     * Gets the value of the revisionRestriction property.
     *
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRevisionRestriction() {
        return revisionRestriction;
    }

    /**
     * Sets the value of the revisionRestriction property.
     *
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRevisionRestriction(String value) {
        this.revisionRestriction = value;
    }

    /**

     *
     *
     * @return
     *     possible object is
     *     {@link ReleaseTypeRestrictions }
     *
     */
    public ReleaseTypeRestrictions getReleaseTypeRestrictions() {
        return releaseTypeRestrictions;
    }

    /**
     *
     *
     * @param value
     *     allowed object is
     *     {@link ReleaseTypeRestrictions }
     *
     */
    public void setReleaseTypeRestrictions(ReleaseTypeRestrictions value) {
        this.releaseTypeRestrictions = value;
    }

    /**
     * Gets the value of the catalog property.
     *
     *
     * @return
     *     possible object is
     *     {@link Catalog }
     *
     */
    public Catalog getCatalog() {
        return catalog;
    }

    /**
     * Sets the value of the catalog property.
     *
     *
     * @param value
     *     allowed object is
     *     {@link Catalog }
     *
     */
    public void setCatalog(Catalog value) {
        this.catalog = value;
    }

    /**

     *
     *
     * @return
     *     possible object is
     *     {@link NodeRestrictions }
     *
     */
    public NodeRestrictions getNodeRestrictions() {
        return nodeRestrictions;
    }

    /**
     *
     *
     * @param value
     *     allowed object is
     *     {@link NodeRestrictions }
     *
     */
    public void setNodeRestrictions(NodeRestrictions value) {
        this.nodeRestrictions = value;
    }

    /**

     *
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRestrictionSet().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RestrictionSetType }
     *
     *
     * @return The value of the restrictionSet property.
     */
    public List<RestrictionSetType> getRestrictionSet() {
        // The list is created on first read, and the live field is returned, not a copy. Entries
        // added through it are what gets marshalled, and there is no setter to replace it. Reading
        // it only to test its size leaves an empty list behind. An empty list writes no
        // restrictionSet elements, the same output as null.
        if (restrictionSet == null) {
            restrictionSet = new ArrayList<RestrictionSetType>();
        }
        return this.restrictionSet;
    }

    /**

     *
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        // May be null even though the attribute is declared required; no default is supplied here.
        return name;
    }

    /**
     *
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**

     *
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getParticipant() {
        return participant;
    }

    /**
     *
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setParticipant(String value) {
        this.participant = value;
    }

    /**
     * Gets the value of the participantType property.
     *
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getParticipantType() {
        return participantType;
    }

    /**
     * Sets the value of the participantType property.
     *
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setParticipantType(String value) {
        this.participantType = value;
    }

    /**
     * Gets the value of the isPublic property.
     *
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isIsPublic() {
        // Returns null when the attribute is absent. Unboxing the result straight into a boolean
        // throws NullPointerException, unlike isIsVisible, which never returns null.
        return isPublic;
    }

    /**
     * Sets the value of the isPublic property.
     *
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIsPublic(Boolean value) {
        this.isPublic = value;
    }

    /**
     * Gets the value of the isVisible property.
     *
     *
     * @return
     *     the value, or {@code true} if it is not set
     *
     */
    public boolean isIsVisible() {
        // An absent isVisible attribute reads as true here, but the default lives only in this
        // getter. The field stays null after unmarshalling, and null is what gets written back, so
        // the attribute stays absent. For example, reading a filter without the attribute gives
        // isIsVisible() == true. Calling setIsVisible(isIsVisible()) then stores Boolean.TRUE, and
        // the next output carries isVisible="true".
        if (isVisible == null) {
            return true;
        } else {
            return isVisible;
        }
    }

    /**
     * Sets the value of the isVisible property.
     *
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIsVisible(Boolean value) {
        // Passing null removes the attribute from the output again and brings back the true
        // default in isIsVisible.
        this.isVisible = value;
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
     *         &lt;element name="category">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                 &lt;attribute name="descending" type="{http://www.w3.org/2001/XMLSchema}string" />
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *       &lt;attribute name="systemKey" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
    public static class Catalog {

        // In the schema, the catalog sequence holds exactly one category element with no
        // minOccurs. This field is not marked required, though, and may be null in memory; when it
        // is null, no category element is written.
        protected Category category;
        // systemKey is declared required, but the field can still be null, and a null value is
        // omitted from the output.
        @XmlAttribute(name="systemKey", required=true)
        protected String systemKey;

        /**
         * Gets the value of the category property.
         *
         *
         * @return
         *     possible object is
         *     {@link Category }
         *
         */
        public Category getCategory() {
            return category;
        }

        /**
         * Sets the value of the category property.
         *
         *
         * @param value
         *     allowed object is
         *     {@link Category }
         *
         */
        public void setCategory(Category value) {
            this.category = value;
        }

        /**
         * Gets the value of the systemKey property.
         *
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getSystemKey() {
            return systemKey;
        }

        /**
         * Sets the value of the systemKey property.
         *
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setSystemKey(String value) {
            this.systemKey = value;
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
         *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="descending" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Category {

            /**
             * name is declared required. descending is an optional plain string passed through as
             * read, with no boolean conversion, so whatever text the document holds is kept.
             */
            @XmlAttribute(name="name", required=true)
            protected String name;
            @XmlAttribute(name="descending")
            protected String descending;

            /**
             * Gets the value of the name property.
             *
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getName() {
                return name;
            }

            /**
             * Sets the value of the name property.
             *
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setName(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the descending property.
             *
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getDescending() {
                return descending;
            }

            /**
             * Sets the value of the descending property.
             *
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setDescending(String value) {
                this.descending = value;
            }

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
     *         &lt;element name="itemType" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;attribute name="key" type="{http://www.w3.org/2001/XMLSchema}string" />
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *       &lt;attribute name="descending" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "itemType"
    })
    public static class ItemTypes {

        // Inside ItemTypes the simple name ItemType resolves to the nested
        // FilterType.ItemTypes.ItemType, not to the top-level ItemType class of the same package.
        // Code outside this class must qualify the name to reach the nested one. The two classes
        // are unrelated, and the top-level one cannot be put in this list.
        protected List<ItemType> itemType;
        // descending sits on the itemTypes wrapper, not on each itemType entry. It stays a string,
        // and no boolean parsing happens here.
        @XmlAttribute(name="descending")
        protected String descending;

        /**
         * Gets the value of the itemType property.
         *
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getItemType().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link ItemType }
         *
         *
         * @return The value of the itemType property.
         */
        public List<ItemType> getItemType() {
            // Created on first read and returned live. Adding to this list is the only way to fill
            // it, since there is no setter.
            if (itemType == null) {
                itemType = new ArrayList<ItemType>();
            }
            return this.itemType;
        }

        /**
         * Gets the value of the descending property.
         *
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDescending() {
            return descending;
        }

        /**
         * Sets the value of the descending property.
         *
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDescending(String value) {
            this.descending = value;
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
         *       &lt;attribute name="key" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class ItemType {

            /**
             * key is optional. An entry with a null key is written as an empty itemType element.
             */
            @XmlAttribute(name="key")
            protected String key;

            /**
             * Gets the value of the key property.
             *
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getKey() {
                return key;
            }

            /**
             * Sets the value of the key property.
             *
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setKey(String value) {
                this.key = value;
            }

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
     *         &lt;element name="nodeRestriction" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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
            "nodeRestriction"
    })
    public static class NodeRestrictions {

        // Each string becomes its own nodeRestriction element, in list order. Duplicates and empty
        // strings are written as given.
        protected List<String> nodeRestriction;

        /**
         * Gets the value of the nodeRestriction property.
         *
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getNodeRestriction().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link String }
         *
         *
         * @return The value of the nodeRestriction property.
         */
        public List<String> getNodeRestriction() {
            // Created on first read and returned live. An empty list still leaves an empty
            // nodeRestrictions element in the output as long as the wrapper itself is set on the
            // filter.
            if (nodeRestriction == null) {
                nodeRestriction = new ArrayList<String>();
            }
            return this.nodeRestriction;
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
     *         &lt;element name="propertyRestriction" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="values">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;sequence>
     *                             &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
     *                           &lt;/sequence>
     *                         &lt;/restriction>
     *                       &lt;/complexContent>
     *                     &lt;/complexType>
     *                   &lt;/element>
     *                   &lt;element name="toValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                 &lt;/sequence>
     *                 &lt;attribute name="key" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                 &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="option" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;attribute name="key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                 &lt;attribute name="value" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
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
            "propertyRestriction",
            "option"
    })
    public static class PropertyRestrictions {

        // propOrder writes every propertyRestriction element first and every option element after
        // them, whatever order entries were added in across the two lists.
        protected List<PropertyRestriction> propertyRestriction;
        // Options are key/value pairs that sit beside the restrictions on the same wrapper. No
        // option is tied to a particular propertyRestriction.
        protected List<Option> option;

        /**
         * Gets the value of the propertyRestriction property.
         *
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getPropertyRestriction().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link PropertyRestriction }
         *
         *
         * @return The value of the propertyRestriction property.
         */
        public List<PropertyRestriction> getPropertyRestriction() {
            // Created on first read and returned live; there is no setter.
            if (propertyRestriction == null) {
                propertyRestriction = new ArrayList<PropertyRestriction>();
            }
            return this.propertyRestriction;
        }

        /**
         * Gets the value of the option property.
         *
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getOption().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link Option }
         *
         *
         * @return The value of the option property.
         */
        public List<Option> getOption() {
            // Created on first read and returned live; there is no setter.
            if (option == null) {
                option = new ArrayList<Option>();
            }
            return this.option;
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
         *       &lt;attribute name="key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="value" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Option {

            /**
             * key and value are both declared required, but nothing here enforces that. A null in
             * either leaves that attribute out of the output.
             */
            @XmlAttribute(name="key", required=true)
            protected String key;
            @XmlAttribute(name="value", required=true)
            protected String value;

            /**
             * Gets the value of the key property.
             *
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getKey() {
                return key;
            }

            /**
             * Sets the value of the key property.
             *
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setKey(String value) {
                this.key = value;
            }

            /**
             * Gets the value of the value property.
             *
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setValue(String value) {
                this.value = value;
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
         *         &lt;element name="values">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;sequence>
         *                   &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
         *                 &lt;/sequence>
         *               &lt;/restriction>
         *             &lt;/complexContent>
         *           &lt;/complexType>
         *         &lt;/element>
         *         &lt;element name="toValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *       &lt;/sequence>
         *       &lt;attribute name="key" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "values",
                "toValue"
        })
        public static class PropertyRestriction {

            // values has no minOccurs in the schema and is marked required, while the value list
            // inside it may be empty. A restriction with an empty values element matches the
            // schema; one without the element does not. The field can still be null in memory.
            @XmlElement(required=true)
            protected Values values;
            // toValue is an optional, untyped string. Nothing here relates it to the entries in
            // values.
            protected String toValue;
            // key and type are both optional strings, so either may be null.
            @XmlAttribute(name="key")
            protected String key;
            @XmlAttribute(name="type")
            protected String type;

            /**
             * Gets the value of the values property.
             *
             *
             * @return
             *     possible object is
             *     {@link Values }
             *
             */
            public Values getValues() {
                return values;
            }

            /**
             * Sets the value of the values property.
             *
             *
             * @param value
             *     allowed object is
             *     {@link Values }
             *
             */
            public void setValues(Values value) {
                this.values = value;
            }

            /**
             * Gets the value of the toValue property.
             *
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getToValue() {
                return toValue;
            }

            /**
             * Sets the value of the toValue property.
             *
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setToValue(String value) {
                this.toValue = value;
            }

            /**
             * Gets the value of the key property.
             *
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getKey() {
                return key;
            }

            /**
             * Sets the value of the key property.
             *
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setKey(String value) {
                this.key = value;
            }

            /**
             * Gets the value of the type property.
             *
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getType() {
                return type;
            }

            /**
             * Sets the value of the type property.
             *
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setType(String value) {
                this.type = value;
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
             *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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
                    "value"
            })
            public static class Values {

                // Each string becomes one value element, in list order; duplicates are kept.
                protected List<String> value;

                /**
                 * Gets the value of the value property.
                 *
                 *
                 * <p>For example, to add a new item, do as follows:
                 * <pre>
                 *    getValue().add(newItem);
                 * </pre>
                 *
                 *
                 * <p>Objects of the following type(s) are allowed in the list
                 * {@link String }
                 *
                 *
                 * @return The value of the value property.
                 */
                public List<String> getValue() {
                    // Created on first read and returned live; there is no setter.
                    if (value == null) {
                        value = new ArrayList<String>();
                    }
                    return this.value;
                }

            }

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
     *         &lt;element name="releaseTypeRestriction" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;attribute name="key" type="{http://www.w3.org/2001/XMLSchema}string" />
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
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
            "releaseTypeRestriction"
    })
    public static class ReleaseTypeRestrictions {

        // Holds only the releaseTypeRestriction list; each entry carries one optional key.
        protected List<ReleaseTypeRestriction> releaseTypeRestriction;

        /**
         * Gets the value of the releaseTypeRestriction property.
         *
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getReleaseTypeRestriction().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link ReleaseTypeRestriction }
         *
         *
         * @return The value of the releaseTypeRestriction property.
         */
        public List<ReleaseTypeRestriction> getReleaseTypeRestriction() {
            // Created on first read and returned live; there is no setter.
            if (releaseTypeRestriction == null) {
                releaseTypeRestriction = new ArrayList<ReleaseTypeRestriction>();
            }
            return this.releaseTypeRestriction;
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
         *       &lt;attribute name="key" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class ReleaseTypeRestriction {

            /**
             * key is optional. A null key gives an empty releaseTypeRestriction element.
             */
            @XmlAttribute(name="key")
            protected String key;

            /**
             * Gets the value of the key property.
             *
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getKey() {
                return key;
            }

            /**
             * Sets the value of the key property.
             *
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setKey(String value) {
                this.key = value;
            }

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
     *         &lt;element name="supplier" type="{http://www.w3.org/2001/XMLSchema}integer" maxOccurs="unbounded" minOccurs="0"/>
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
            "supplier"
    })
    public static class Suppliers {

        // BigInteger matches xs:integer, which has no size limit. A supplier number such as
        // 12345678901234567890 exceeds Long.MAX_VALUE (9223372036854775807) and still round-trips
        // unchanged.
        protected List<BigInteger> supplier;

        /**
         * Gets the value of the supplier property.
         *
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getSupplier().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link BigInteger }
         *
         *
         * @return The value of the supplier property.
         */
        public List<BigInteger> getSupplier() {
            // Created on first read and returned live; there is no setter.
            if (supplier == null) {
                supplier = new ArrayList<BigInteger>();
            }
            return this.supplier;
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
     *         &lt;element name="category" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
     *         &lt;element name="detail" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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
            "category",
            "detail"
    })
    public static class TagRestriction {

        // category and detail are independent lists. On output, all category elements come before
        // all detail elements, regardless of insertion order.
        protected List<String> category;
        protected List<String> detail;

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
         * {@link String }
         *
         *
         * @return The value of the category property.
         */
        public List<String> getCategory() {
            // Created on first read and returned live; there is no setter.
            if (category == null) {
                category = new ArrayList<String>();
            }
            return this.category;
        }

        /**
         * Gets the value of the detail property.
         *
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getDetail().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link String }
         *
         *
         * @return The value of the detail property.
         */
        public List<String> getDetail() {
            // Created on first read and returned live; there is no setter.
            if (detail == null) {
                detail = new ArrayList<String>();
            }
            return this.detail;
        }

    }

}
