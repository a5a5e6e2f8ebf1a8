/*
 * Implements the product service, where most methods hand their arguments straight to the injected
 * PrimaRepository and two do real work. importPTData streams a gzip-compressed XML feed,
 * unmarshals each item element with JAXB, maps its properties onto a product in
 * preparePrimaProduct, and stores each product that has both an EAN and a name.
 * updateProductImages walks a repository cursor of products lacking images, searches each model on
 * the page in vendorSearchUrl, scrapes the first image URL with Jsoup and saves it as the
 * thumbnail. Both report a count in a StatusMessage inside a ResponseEntity, with HTTP 500 on
 * failure.
 */
package com.bosch.thingbook.prima.service;

import com.bosch.thingbook.prima.bean.StatusMessage;
import com.bosch.thingbook.prima.comon.Constants;
import com.bosch.thingbook.prima.domain.PrimaProductDetails;
import com.bosch.thingbook.prima.ptt.objects.AdditionalTradeItemIdentificationType;
import com.bosch.thingbook.prima.ptt.objects.ItemType;
import com.bosch.thingbook.prima.ptt.objects.OpenEngine;
import com.bosch.thingbook.prima.ptt.objects.PropertyType;
import com.bosch.thingbook.prima.repository.PrimaRepository;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.XMLEvent;

import org.apache.commons.lang.StringUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class PrimaServiceImpl implements PrimaService {
	/**
	 * Single store for every read and write here, including the existence check made while
	 * importing.
	 */
	@Autowired
	PrimaRepository primaRepository;

	/** Vendor web search page, the model searched is appended. */
	@Value("${vendor.search.url:https://www.toolsvendor.example/vendor-search/ca/en/search/search.htm?searchTerm=}")
	private String vendorSearchUrl;
	
	private static final Logger logger = LoggerFactory.getLogger(PrimaServiceImpl.class);

	/**
	 * From here to viewCollections each method forwards to the repository with no checks or
	 * transformation, so paging, sorting and language handling all live there.
	 */
	@Override
	public PrimaProductDetails getProductById(String productId, String lang) {
		return primaRepository.getProductById(productId,lang);
	}

	@Override
	public List<PrimaProductDetails> getProductsByCategoryId(String categoryId,int pageSize,int pageNumber,String lang) {
		return primaRepository.getProductsByCategoryId(categoryId,pageSize,pageNumber,lang);
	}

	@Override
	public List<PrimaProductDetails> searchProducts(String keyWords,int pageSize,int pageNumber,String lang,String sortField,String sortOrder) {
		return primaRepository.searchProducts(keyWords,pageSize,pageNumber,lang,sortField,sortOrder);
	}


	@Override
	public void addProduct(PrimaProductDetails primaProduct) {
		primaRepository.addProduct(primaProduct);
		
	}

	@Override
	public void deleteProduct(String productId) {
      primaRepository.deleteProduct(productId);
		
	}

	@Override
	public void updateProduct(PrimaProductDetails primaProduct) {
		primaRepository.updateProduct(primaProduct);
		
	}
	
	@Override
	public void dropCollection(String collectionName) {
		primaRepository.dropCollection(collectionName);		
	}

	@Override
	public Set<String> viewCollections() {
		
		return primaRepository.getCollectionNames();
	}

	@Override
	public ResponseEntity<StatusMessage> importPTData(InputStream ptData) {
		XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
		// DTD processing and external entities are turned off so the feed cannot make the parser
		// fetch or expand outside content.
		xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		JAXBContext context = null;
		Unmarshaller unmarshaller = null;
		XMLEvent event = null;
		ItemType item = null;
		PrimaProductDetails primaProduct = null;
		int totalProducts = 0;
		
		try {
			logger.info("Start Importing");
			// The context is built from the feed's root type, but unmarshalling below targets
			// ItemType directly, so the whole document is never held in memory.
			context = JAXBContext.newInstance(OpenEngine.class);	
			unmarshaller = context.createUnmarshaller();
			
			logger.info("Decompressing xml file");
			// Try-with-resources closes the gzip stream and with it the caller's stream, and input
			// that is not gzip fails here with an IOException that becomes the 500 response.
			try (GZIPInputStream gis = new GZIPInputStream(ptData)) {
			XMLEventReader xmlEventReader = xmlInputFactory.createXMLEventReader(gis);
			// peek returns null once the stream is exhausted, which ends the loop.
			while ((event = xmlEventReader.peek()) != null) {
                // QName.toString includes the namespace in braces when there is one, so
                // Constants.ITEM must match that exact form.
                if (event.isStartElement() && event.asStartElement().getName().toString().equals(Constants.ITEM)) {
                	// Unmarshalling consumes all events of the item element, so this branch must
                	// not also call next or the following element would be skipped.
                	item = unmarshaller.unmarshal(xmlEventReader, ItemType.class).getValue();
                	if(Objects.nonNull(item)) {
                    primaProduct = preparePrimaProduct(item);
                	// Only products with both an EAN and a name are saved and counted, and items
                	// without them are dropped silently.
                	if(primaProduct.getEan()!=null && primaProduct.getProductName()!=null) {
                		primaRepository.addProduct(primaProduct);
                		totalProducts++;
                	}
                	}
                } else { 
                	// Every event that is not an item start is skipped one at a time, and without
                	// this advance peek would return the same event forever.
                	xmlEventReader.next();          
                }
			}
			}
			logger.info("Successfully Imported :"+totalProducts+" Products");
		} catch (XMLStreamException | JAXBException | IOException e) {
			logger.error("Failed to Import",e);
			return new ResponseEntity<>(new StatusMessage("Import Failed"), HttpStatus.INTERNAL_SERVER_ERROR);
		}

		return new ResponseEntity<>(new StatusMessage("Successfully Imported: "+totalProducts+" Products"), HttpStatus.OK);
	}
	
	private static byte[] decompressGzipFile(InputStream is) throws IOException {
		GZIPInputStream gis = null;
		ByteArrayOutputStream boas = new  ByteArrayOutputStream();
		byte[] buffer=new byte[1024];
		
		try {
			logger.info("Decompressing xml file");
			gis=new GZIPInputStream(is);		
			int len;        
			while((len=gis.read(buffer)) != -1){
				boas.write(buffer, 0, len);
			}
			logger.info("Successfully Decompressed");
	            
		}catch(IOException e) {
			logger.error("Failed to decompress",e);
			throw e;		
		}finally{
			if(boas!=null)
				boas.close();
			if(gis!=null)
				gis.close();
		}	
		return boas.toByteArray();
	}
	
	/**
	 * Builds or refreshes one English product from a feed item, keeping only the property keys in
	 * the switch.
	 */
	private PrimaProductDetails preparePrimaProduct(ItemType gdsnItem) {
		Map<String,Map<String,String>> features = new HashMap<>();
		Map<String,String> featureFinish = new HashMap<>();
		Map<String,String> featureCorgos = new HashMap<>();
		PrimaProductDetails primaProduct = null;
		String ean = gdsnItem.getPrimaryKey();
		// Keeps the text before the first underscore, so a key "4006381333115_1" yields the EAN
		// "4006381333115".
		if(ean!=null)
			ean = ean.substring(0, ean.indexOf("_"));
		
		//check product with that EAN already exists
		primaProduct = primaRepository.getProductById(ean,Constants.EN);
		
		// An existing English record for the EAN is reused so its creation fields survive, and
		// only a new record gets EAN, language and creation stamps.
		if(primaProduct==null) {
			primaProduct = new PrimaProductDetails();
			primaProduct.setEan(ean);	
			primaProduct.setLang(Constants.EN);
			primaProduct.setCreatedAt(new Date());
			primaProduct.setCreatedBy(Constants.PRIMA);
		}
		
		// Properties are applied in feed order, so a key that appears twice leaves the last value.
		for(PropertyType property :  gdsnItem.getProperty()) {					
       	 switch(property.getPropertyTypeKey()) {
       	 case Constants.GDSN_BRAND_NAME:
       		 // Simple properties take only the first entry of their value list.
       		 primaProduct.setBrand(property.getValue().get(0).getValue());
       		 break;
       	 case Constants.GDSN_CATEGORY_CODE:
       		 primaProduct.setProductGroupId(property.getValue().get(0).getValue()); 
       		 break;
       	 case Constants.GDSN_ADDITIONAL_TR__ITEM_ID:
       		 if( (property.getCompositeValue()!=null) && (property.getCompositeValue().getAdditionalTradeItemIdentification()!=null )){
       			for(AdditionalTradeItemIdentificationType adtType : property.getCompositeValue().getAdditionalTradeItemIdentification()) {
           			// Only identifications typed as the model number set the model, and when
           			// several match the last one wins.
           			if( (adtType!=null) && (adtType.getAdditionalTradeItemIdentificationType().equalsIgnoreCase(Constants.MODEL_NUMBER))) {
           				primaProduct.setModel(adtType.getAdditionalTradeItemIdentificationValue());
           			}
           		}
       		 }      		
       		 break;
       	 case Constants.GDSN_TR_ITEM_DESC:
       		 primaProduct.setProductName(property.getValue().get(0).getValue());
       		 break;
       	 case Constants.GDSN_TR_ITEM_FINSH:
       		 // Finish goes into the "Default" feature group, while the dimension and weight cases
       		 // below fill the "Corgos" group.
       		 featureFinish.put("Finish", property.getValue().get(0).getValue());
       		 break;
       	 case Constants.GDSN_ADDITIONAL_TD_ITEM_DESC:
       		 primaProduct.setShortDescription(property.getValue().get(0).getValue());
       		 break;
       	 case Constants.GDSN_MANF_TR_ITEM:
       		if(property.getCompositeValue()!=null && property.getCompositeValue().getManufacturerOfTradeItem()!=null ) {
       			primaProduct.setManufacturerId(property.getCompositeValue().getManufacturerOfTradeItem().getManufacturer());
           		primaProduct.setManufacturerName(property.getCompositeValue().getManufacturerOfTradeItem().getNameOfManufacturer());
       		}
       		
       		break;
       	 case Constants.GDSN_WIDTH:
       		if((property.getCompositeValue() != null) && (property.getCompositeValue().getWidth() != null) && (property.getCompositeValue().getWidth().getValue()!=null)  && (property.getCompositeValue().getWidth().getUnitOfMeasure()!=null)) {
       			// Value and unit are concatenated with no separator, so 30 and "cm" give "30cm",
       			// and the entry is skipped if either part is null.
       			featureCorgos.put("Width", property.getCompositeValue().getWidth().getValue() + property.getCompositeValue().getWidth().getUnitOfMeasure());
        	}
       		break;
       	 case Constants.GDSN_HEIGHT:
       		if((property.getCompositeValue() != null) && (property.getCompositeValue().getHeight() != null) && (property.getCompositeValue().getHeight().getValue()!=null)  && (property.getCompositeValue().getHeight().getUnitOfMeasure()!=null)){
       			featureCorgos.put("Height", property.getCompositeValue().getHeight().getValue() + property.getCompositeValue().getHeight().getUnitOfMeasure());
      	 	}
      		 break;
       	 case Constants.GDSN_DEPTH:
       		if((property.getCompositeValue() != null) && (property.getCompositeValue().getDepth() != null) && (property.getCompositeValue().getDepth().getValue()!=null)  && (property.getCompositeValue().getDepth().getUnitOfMeasure()!=null)){
       			featureCorgos.put("Depth", property.getCompositeValue().getDepth().getValue() + property.getCompositeValue().getDepth().getUnitOfMeasure());
      	 	}
      		 break;
       	 case Constants.GDSN_NET_WEIGHT:
       		if((property.getCompositeValue() != null) && (property.getCompositeValue().getNetWeight() != null) && (property.getCompositeValue().getNetWeight().getValue()!=null)  && (property.getCompositeValue().getNetWeight().getUnitOfMeasure()!=null)) {
       			featureCorgos.put("NetWeight", property.getCompositeValue().getNetWeight().getValue() + property.getCompositeValue().getNetWeight().getUnitOfMeasure());
         	}
       		break;
       	 case Constants.GDSN_NET_CONTENT:
       		 if((property.getCompositeValue() != null) && (property.getCompositeValue().getNetContent() != null) && (property.getCompositeValue().getNetContent().getValue()!=null) && (property.getCompositeValue().getNetContent().getUnitOfMeasure()!=null)) {
       			featureCorgos.put("NetContent", property.getCompositeValue().getNetContent().getValue() + property.getCompositeValue().getNetContent().getUnitOfMeasure());
       		 }
       		 break;
       	 case Constants.GDSN_GROSS_WEIGHT:
       		if((property.getCompositeValue() != null) && (property.getCompositeValue().getGrossWeight() != null) && (property.getCompositeValue().getGrossWeight().getValue()!=null) && (property.getCompositeValue().getGrossWeight().getUnitOfMeasure()!=null) ) {
       			featureCorgos.put("GrossWeight", property.getCompositeValue().getGrossWeight().getValue() + property.getCompositeValue().getGrossWeight().getUnitOfMeasure());
       		}
       		break;
       	 default:
       		break;
       	 }       	
		}

		// Empty groups are left out, so an item with no finish or measures gets an empty features
		// map.
		if(featureFinish.size()>0)
			features.put("Default", featureFinish);
		if(featureCorgos.size()>0)
			features.put("Corgos", featureCorgos);
		
		// The whole features map is replaced, so features stored earlier on a reused record are
		// lost rather than merged.
		primaProduct.setFeatures(features);
		// The update stamps are set on every prepared product, both new and reused.
		primaProduct.setUpdatedAt(new Date());
		primaProduct.setUpdatedBy(Constants.PRIMA);
		
		return primaProduct;
	}

	
	@Override
	public List<PrimaProductDetails> getProducts(String lang, int pageSize, int pageNumber) {
		return primaRepository.getProducts(lang,pageSize,pageNumber);
	}

	/**
	 * Reads from a different repository query than the cursor used by updateProductImages below.
	 */
	@Override
	public List<PrimaProductDetails> getProductsWithNoImages() {	
		return primaRepository.getInvalidProductsImages();
	}

	@Override
	public ResponseEntity<StatusMessage> updateProductImages() {
		DBCursor cur = null;
		DBObject dbObj = null;
		String productModel = null;
		String productImgUrl = null;
		String ean = null;
		PrimaProductDetails primaProduct = null;
		Document doc = null;
		Elements htmlElements = null;
		Element imgDivElement = null;
		int count = 0;
		
		try {		
			logger.info("Start Adding Product images");
			// The cursor streams the products that need an image, and maxTime lets the server run
			// it for up to 120 minutes before aborting.
			cur = primaRepository.getProductsWithNoImages();
			cur.maxTime(120L, TimeUnit.MINUTES);
			while (cur.hasNext()) {
				dbObj = cur.next();
				// Reset on each record so a URL found for the previous product is not reused.
				productImgUrl = null;
				ean = dbObj.get("ean").toString();
				// Products without a model are not searched and fall through to the default image.
				if(dbObj.get("model")!=null) {
					productModel = dbObj.get("model").toString();
	               
					// The raw model is appended to the configured search URL, and each page fetch
					// may wait up to 50 seconds.
					doc = Jsoup.connect(vendorSearchUrl+productModel).timeout(50000).get();
                   
					htmlElements = doc.select(Constants.SEARCH_DIV_TAG);
					if(htmlElements!=null) {
						// Takes the first image inside the search result container, and its
						// attribute named by Constants.IMG_ATTRIBUTE becomes the URL.
						imgDivElement = htmlElements.select(Constants.IMG_TAG).first();
						if(imgDivElement!=null)
							productImgUrl = imgDivElement.attr(Constants.IMG_ATTRIBUTE);              						
					}
				}										
			    // Counts every processed product, whether or not an image was found.
			    count++;
			    // A blank or missing result is replaced by one fixed default image, so every
			    // processed product ends up with a thumbnail.
			    if(StringUtils.isBlank(productImgUrl))
			    	productImgUrl = "https://www.toolsvendor.example/us/en/ocsmedia/optimized/full/fly_tools_1.jpg";
			    else {
			    	if(!productImgUrl.startsWith("https://") || !productImgUrl.startsWith("http://")) {
			    		if(productImgUrl.startsWith("//"))
				    		productImgUrl = "https:"+productImgUrl;
			    	}
			    }
			    
			    // Logs progress once every 500 products.
			    if(count%500==0)
					logger.info("{}CURRENT Pointer"+count);
			    // The full product is reloaded by EAN and by the language stored on the cursor
			    // record, and the update then writes it back with only the thumbnail and update
			    // stamps changed.
			    primaProduct = primaRepository.getProductById(ean,(String) dbObj.get("lang"));
				primaProduct.setThumbnailURL(productImgUrl);
				primaProduct.setUpdatedAt(new Date());
				primaProduct.setUpdatedBy(Constants.PRIMA);
				primaRepository.updateProduct(primaProduct);
			}
			logger.info("Successfully added product images:"+count);
		} catch (Exception e) {
			logger.error("Unable to Add images", e);
			return new ResponseEntity<>(new StatusMessage("Unable to Add images"+count), HttpStatus.INTERNAL_SERVER_ERROR);
		} finally {
			// The cursor is closed on both success and failure so the server-side query is
			// released.
			if (cur != null)
				cur.close();
		}
		return new ResponseEntity<>(new StatusMessage("Successfully added product images:"+count), HttpStatus.OK);
	}

	
	
}
