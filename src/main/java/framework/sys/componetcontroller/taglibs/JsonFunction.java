/*
 * Builds text for page templates from classification lookups and from the card-template data that
 * HtmlFunction holds in static fields. classify resolves codes through the Spring ClassifyService
 * and renders them as JavaScript-style object literals. ac and cardField read
 * HtmlFunction.cardTemplateHM. The list and validate getters hand back HtmlFunction's prebuilt
 * strings. HtmlFunction must have filled those statics before these methods run.
 */
package framework.sys.componetcontroller.taglibs;

import com.fasterxml.jackson.databind.ObjectMapper;

import framework.modules.classify.domain.Classify;
import framework.sys.cache.ClassifyService;
import framework.sys.context.SpringContextUtil;

import java.util.Iterator;
import java.util.List;

public class JsonFunction {
    /**
     * One shared Jackson mapper serves every cardField call.
     */
    private static ObjectMapper objMapper = new ObjectMapper();
    private static ClassifyService clyService = null;
    
    
    
    /**
     * Looks the bean up only on first use and caches it in the static field, so Spring must be
     * started before the first classify call.
     */
    private static ClassifyService getClassifyService(){
    	if( clyService == null ){
    		clyService = (ClassifyService)SpringContextUtil.getBean("ClassifyService");
    	}
    	return clyService;
    }
    
    /**
     * Returns "" for null or empty input. Output uses unquoted keys and single-quoted values, so
     * it is a JavaScript literal rather than strict JSON.
     */
    public static String classify(String code) {
		if( code == null || code.length() == 0) {
			return "";
		}
	
    	Classify cly = null;
    	StringBuffer sb = new StringBuffer();
    	sb.append("[");
    	// A plain code is a standard code that may map to several classifications. A bracketed
    	// list names individual classification codes.
    	if( code.charAt(0) !=  '['){
        	List<Classify> clyList = getClassifyService().get_VOClassifyByStdCode(code);
        	// A standard code with no matches yields "" rather than "[]".
        	if(clyList == null || clyList.size() == 0)
        		return "";
        	
			for(int i=0;i<clyList.size();i++){
				cly = clyList.get(i);
				if(i != 0){
					sb.append(",");
				}
	        	sb.append("{");
	        	sb.append("classifyCode:'").append(cly.getClassifyCode()).append("'");
	        	sb.append(",classifyName:'").append(cly.getClassifyName()).append("'");
	        	sb.append("}");				
			}    		
    	}else{
    		// Drops the first and last characters, so "[a,b]" becomes "a,b" and is split into two
    		// codes, each looked up on its own.
    		code = code.substring(1,code.length()-1);
    		String[] aryCode = code.split(",");
    		for(int i=0;i<aryCode.length;i++){
    			cly = getClassifyService().get_VOClassifyByCode(aryCode[i]);
				if(i != 0){
					sb.append(",");
				}
	        	sb.append("{");
	        	sb.append("classifyCode:'").append(cly.getClassifyCode()).append("'");
	        	sb.append(",classifyName:'").append(cly.getClassifyName()).append("'");
	        	sb.append("}");    			
    		}
    	}
    	sb.append("]");
    	
    	
    
    	return sb.toString();
    }
    
    // Comma-separated JS object literals {pk, cardname, sql}, one per card template
    public static String ac() {
    	Iterator<String> it = HtmlFunction.cardTemplateHM.keySet().iterator();
    	CardTemplateInfo cti = null;
    	StringBuffer sb = new StringBuffer();
    	// Starts false so a comma goes between entries but never before the first. An empty map
    	// yields "", and entry order follows the map's key iteration.
    	boolean bAddSplit = false;
    	while( it.hasNext() ){
    		cti= HtmlFunction.cardTemplateHM.get( it.next());
    		if( !bAddSplit ){
    			bAddSplit = true;
    		}else{
    			sb.append(",");
    		}
    		sb.append("{");
    		sb.append("pk:'").append(cti.ct.getPk()).append("'");
    		sb.append(",cardname:'").append(cti.ct.getCardName()).append("'");
    		sb.append(",sql:'").append(cti.sql).append("'");
    		sb.append("}");
    	}
  
    	return sb.toString();
    }
    
    /**
     * Looks up the template by its pk. Then "*" serialises all its fields, one name serialises
     * that field alone, and "a,b" gives "[<a>,<b>]". A name not in the map serialises as null.
     */
    public static String cardField(String cardPk,String cardFieldName) {
    	CardTemplateInfo cti = HtmlFunction.cardTemplateHM.get( cardPk);
    	// Only the whole argument is trimmed, so a space after a comma stays part of the next
    	// name.
    	cardFieldName = cardFieldName.trim();
    	try{
        	if( cardFieldName.equals("*")){
        		return objMapper.writeValueAsString(cti.cardFieldHM.values());
        	}else{
        		String[] aryCardFieldName = cardFieldName.split(",");
        		if(aryCardFieldName.length==1)
        			return objMapper.writeValueAsString(cti.cardFieldHM.get(aryCardFieldName[0]));
        		
    	    	StringBuffer sb = new StringBuffer();
    	    	sb.append("[");
        		for(int i=0;i<aryCardFieldName.length;i++){
        			if(i!=0)
        				sb.append(",");
        			sb.append(objMapper.writeValueAsString(cti.cardFieldHM.get(aryCardFieldName[i])));
        		}
        		sb.append("]");
           		return sb.toString();
        	}

        }catch(Exception e ){
        	// Jackson's checked exceptions are rethrown unchecked so callers need no throws
        	// clause.
        	throw new RuntimeException(e);
        } 
    }

    /**
     * Each getter turns a null prebuilt string into "" so the page receives empty text.
     */
    public static String listPublic() {
    	if( HtmlFunction.listField_public == null)
    		return "";
        return HtmlFunction.listField_public;
    }
    public static String listLand() {
    	if( HtmlFunction.listField_land == null)
    		return "";
        return HtmlFunction.listField_land;
    }
    public static String listHouse() {
    	if( HtmlFunction.listField_house == null)
    		return "";
        return HtmlFunction.listField_house;
    }
    public static String listVehicle() {
    	if( HtmlFunction.listField_vehicle == null)
    		return "";
        return HtmlFunction.listField_vehicle;
    }
    public static String listCommon() {
    	if( HtmlFunction.listField_common == null)
    		return "";
        return HtmlFunction.listField_common;
    } 
    
    public static String validateLand() {
    	if( HtmlFunction.validate_land == null)
    		return "";
        return HtmlFunction.validate_land;
    }
    public static String validateHouse() {
    	if( HtmlFunction.validate_house == null)
    		return "";
        return HtmlFunction.validate_house;
    }
    public static String validateVehicle() {
    	if( HtmlFunction.validate_vehicle == null)
    		return "";
        return HtmlFunction.validate_vehicle;
    }
    public static String validateCommon() {
    	if( HtmlFunction.validate_common == null)
    		return "";
        return HtmlFunction.validate_common;
    }     
}
