/*
 * Caches asset-field definitions and card templates in static maps and pre-renders, from them, the
 * strings that pages read: column and validation lists as object-literal text per asset type, edit
 * and view HTML tables per template, a SQL condition and asset-type code lists per template, and
 * one script block. initCardTemplate must run first: it fills the five field maps by
 * fieldAssetType (0 to 4), then loads each template, completes its card fields from those maps,
 * parses its asset-type region and renders its tables. The update and delete methods rebuild only
 * the affected maps and strings. The accessors read these caches and do no database work of their
 * own, except the menu lookups, which use a fixed table or the menu service.
 */
package framework.sys.componetcontroller.taglibs;

import framework.modules.assetclassify.domain.AssetClassify;
import framework.modules.assetfield.dao.AssetFieldDAO;
import framework.modules.assetfield.domain.AssetField;
import framework.modules.cardtemplate.dao.CardFieldDAO;
import framework.modules.cardtemplate.dao.CardTemplateDAO;
import framework.modules.cardtemplate.domain.CardField;
import framework.modules.cardtemplate.domain.CardTemplate;
import framework.sys.cache.AssetClassifyService;
import framework.sys.cache.GlobalCache;
import framework.sys.cache.SysMenuServiceImpl;
import framework.sys.context.SessionContextHelper;
import framework.sys.context.SpringContextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class HtmlFunction {
	/**
	 * Puts fields with isView of zero or less first and displayed fields after them, each group in
	 * ascending fieldSequence order; for example, a hidden field with sequence 9 sorts before a
	 * shown field with sequence 1, because the else branch returns -1 whenever o2 is displayed.
	 */
	static class CardFieldComparator implements Comparator<CardField>{
		public int compare(CardField o1, CardField o2){
			int o1Display = o1.getIsView();
			int o2Display = o2.getIsView();
			if(o1Display>0){
				if(o2Display>0 && o1.getFieldSequence()<o2.getFieldSequence()){
					return -1;
				}else{
					return 1;
				}
			}else{
				if(o2Display>0 || o1.getFieldSequence()<=o2.getFieldSequence()){
					return -1;
				}else{
					return 1;
				}
			}
		}
	}
	
	/**
	 * Orders fields by ascending fieldViewSequence; equal sequences return 1.
	 */
	static class CardFieldViewComparator implements Comparator<CardField>{
		public int compare(CardField o1, CardField o2){
			if(o1.getFieldViewSequence()<o2.getFieldViewSequence()){
				return -1;
			}else{
				return 1;
			}
		}
	}
	
	/**
	 * Looked up from the Spring context under the bean name "CardFieldDAO" on first use, then
	 * reused.
	 */
	private static CardFieldDAO cardFieldDAO = null;
	private static CardFieldDAO getCardFieldDAO(){
		if(cardFieldDAO==null){
			cardFieldDAO = (CardFieldDAO) SpringContextUtil.getBean("CardFieldDAO");
		}
		return cardFieldDAO;
	}
	
	/**
	 * Fetched lazily from the Spring context on first use, like cardFieldDAO.
	 */
	private static CardTemplateDAO cardTemplateDAO = null;
	private static CardTemplateDAO getCardTemplateDAO(){
		if(cardTemplateDAO==null){
			cardTemplateDAO = (CardTemplateDAO) SpringContextUtil.getBean("CardTemplateDAO");
		}
		return cardTemplateDAO;
	}

	/**
	 * Fetched lazily from the Spring context on first use, like the two DAOs.
	 */
	private static SysMenuServiceImpl sysMenuService = null;
	private static SysMenuServiceImpl getSysMenuService(){
		if(sysMenuService==null){
			sysMenuService = (SysMenuServiceImpl) SpringContextUtil.getBean("idSysMenuService");
		}
		return sysMenuService;
	}
	
	/**
	 * Keyed by template pk. Being a LinkedHashMap, it keeps insertion order, which at start-up is
	 * cardSequence order. Template lookups by asset type and the generated script both walk it in
	 * that order, so the first matching template wins.
	 */
	public static HashMap<String,CardTemplateInfo> cardTemplateHM = new LinkedHashMap<String,CardTemplateInfo>();
	
	/**
	 * The five maps are keyed by field name and split by fieldAssetType: 0 public, 1 land, 2
	 * house, 3 vehicle, 4 common. Templates with pk "1", "2" and "3" read the land, house and
	 * vehicle maps, and every other pk reads the common map, with the public map as a fallback.
	 */
	private static HashMap<String,AssetField> assetFieldHM_public = new LinkedHashMap<String,AssetField>();
	private static HashMap<String,AssetField> assetFieldHM_land = new LinkedHashMap<String,AssetField>();
	private static HashMap<String,AssetField> assetFieldHM_house = new LinkedHashMap<String,AssetField>();
	private static HashMap<String,AssetField> assetFieldHM_vehicle = new LinkedHashMap<String,AssetField>();
	private static HashMap<String,AssetField> assetFieldHM_common = new LinkedHashMap<String,AssetField>();
	
	/**
	 * Cached column lists; each type-specific list is the public list followed by that type's own
	 * columns.
	 */
	static String listField_public = null;
	static String listField_land = null;
	static String listField_house = null;
	static String listField_vehicle = null;
	static String listField_common = null;
	
	/**
	 * Cached validation lists, built in the same public-then-type layout as the listField strings.
	 */
	private static String validate_public = null;
	static String validate_land = null;
	static String validate_house = null;
	static String validate_vehicle = null;
	static String validate_common = null;
	
	/**
	 * Null until initCardTemplate or updateCardTemplate has run.
	 */
	private static String strJavascriptAC = null;

	public static void initAssetField(){
		// Fields whose fieldAssetType lies outside 0 to 4 are skipped and never reach any cache.
		List assetFieldList = SpringContextUtil.getBean(AssetFieldDAO.class).findAll();
		AssetField af = null;
		int fieldAssetType = 0;
		for(int i=0;i<assetFieldList.size();i++){
			af = (AssetField) assetFieldList.get(i);
			fieldAssetType = af.getFieldAssetType();
			if(fieldAssetType==0){
				assetFieldHM_public.put(af.getFieldName(), af);
			}else if(fieldAssetType==1){
				assetFieldHM_land.put(af.getFieldName(), af);
			}else if(fieldAssetType==2){
				assetFieldHM_house.put(af.getFieldName(), af);
			}else if(fieldAssetType==3){
				assetFieldHM_vehicle.put(af.getFieldName(), af);
			}else if(fieldAssetType==4){
				assetFieldHM_common.put(af.getFieldName(), af);
			}
		}
		// Type 0 rebuilds the public list first and then every type-specific list, since each of
		// those is prefixed by the public one.
		_updateListField(0);
		_updateValidate(0);
	}
	
	private static void complishCardField(CardField cf){
		// Looks the field up first in the map for the card's type and then in the public map; it
		// throws if neither holds the name. It then copies the display name, type and default-list
		// flags onto the card field.
		if(cf==null) return;
		String cardPk = cf.getCardPk();
		String fieldName = cf.getFieldName();
		AssetField af = null;
		if(cardPk.equals("1")){
			af = assetFieldHM_land.get(fieldName);
		}else if(cardPk.equals("2")){
			af = assetFieldHM_house.get(fieldName);
		}else if(cardPk.equals("3")){
			af = assetFieldHM_vehicle.get(fieldName);
		}else{
			af = assetFieldHM_common.get(fieldName);
		}
		if(af==null){
			af = assetFieldHM_public.get(fieldName);
		}
		if(af==null){
			throw new RuntimeException("在tAssetField表中找不到字段名("+fieldName+")卡片模板pk("+cardPk+")相关的字段信息");
		}
		cf.setFieldDisplayName(af.getFieldDisplayName());
		int afType = af.getFieldType();
		// Asset types 2 and 20 both become card type 2, so both render as the same numeric input
		// in the edit table.
		if(afType==2 || afType==20){
			cf.setFieldType(2);
			cf.setFieldTypeDisplay(af.getFieldTypeDisplay());
		} else {
			cf.setFieldType(af.getFieldType());
			cf.setFieldTypeDisplay(af.getFieldTypeDisplay());
		}
		cf.setIsDefaultList(af.getIsDefaultList());
		cf.setIsDefaultListDisplay(af.getIsDefaultListDisplay());
	}
	
	public static void updateAssetField(AssetField af){
		// Removal goes by pk before the put, so a field whose name or type changed does not stay
		// under its old key or in its old map.
		removeAssetField(af.getPk());
		// A fieldAssetType outside 0 to 4 gives null here, so the field is removed but not
		// re-added.
		HashMap<String,AssetField> assetFieldHM = getAssetFieldHM(af.getFieldAssetType());
		if(assetFieldHM!=null){
			assetFieldHM.put(af.getFieldName(), af);
		}
		int afType = af.getFieldAssetType();
		_updateListField(afType);
		_updateValidate(afType);
		// Re-renders only the templates that can use this field: all of them for type 0, only the
		// template whose pk equals the type for types 1 to 3, and every template except pks 1, 2
		// and 3 for type 4.
		Iterator<CardTemplateInfo> it = cardTemplateHM.values().iterator();
		CardTemplateInfo cti = null;
		String cfPk = null;
		while(it.hasNext()){
			cti = it.next();
			cfPk = cti.ct.getPk();
			if(afType==0){
				_updateCardTemplate(cti.ct);
			}else if((afType==1 || afType==2 
					|| afType==3) && cfPk.equals(String.valueOf(afType))){
				_updateCardTemplate(cti.ct);
			}else if(afType==4){
				if(!cfPk.equals("1") && !cfPk.equals("2") && !cfPk.equals("3")){
					_updateCardTemplate(cti.ct);
				}
			}
		}
	}
	
	/**
	 * 删除资产字段后更新缓存
	 * @param af
	 */
	public static void deleteAssetField(AssetField af){
		// Unlike updateAssetField, this leaves the card templates and their HTML as they are.
		removeAssetField(af.getPk());
		_updateListField(af.getFieldAssetType());
		_updateValidate(af.getFieldAssetType());
	}
	
	/**
	 * 按pk从各类资产字段缓存中移除（字段名或类型可能已修改）
	 * @param pk
	 */
	private static void removeAssetField(String pk){
		// Scans all five maps because the removed field's old type is not known; each map's
		// iterator removes entries in place, so matches can be dropped during the walk.
		for(int i=0;i<=4;i++){
			Iterator<AssetField> it = getAssetFieldHM(i).values().iterator();
			while(it.hasNext()){
				if(it.next().getPk().equals(pk)){
					it.remove();
				}
			}
		}
	}
	
	/**
	 * Gives null for any type outside 0 to 4; removeAssetField only passes 0 to 4.
	 */
	private static HashMap<String,AssetField> getAssetFieldHM(int fieldAssetType){
		if(fieldAssetType==0){
			return assetFieldHM_public;
		}else if(fieldAssetType==1){
			return assetFieldHM_land;
		}else if(fieldAssetType==2){
			return assetFieldHM_house;
		}else if(fieldAssetType==3){
			return assetFieldHM_vehicle;
		}else if(fieldAssetType==4){
			return assetFieldHM_common;
		}
		return null;
	}
	
	/**
	 * Type 0 also rebuilds types 1 to 4 because every type-specific string embeds the public one;
	 * any other type rebuilds just its own string. Unknown types change nothing.
	 */
	private static void _updateListField(int assetFieldType){
		if(assetFieldType==0){
			listField_public = getListField(assetFieldHM_public).toString();
			listField_land = _updateListField_private(assetFieldHM_land).toString();
			listField_house = _updateListField_private(assetFieldHM_house).toString();
			listField_vehicle = _updateListField_private(assetFieldHM_vehicle).toString();
			listField_common = _updateListField_private(assetFieldHM_common).toString();
		}else if(assetFieldType==1){
			listField_land = _updateListField_private(assetFieldHM_land).toString();
		}else if(assetFieldType==2){
			listField_house = _updateListField_private(assetFieldHM_house).toString();
		}else if(assetFieldType==3){
			listField_vehicle = _updateListField_private(assetFieldHM_vehicle).toString();
		}else if(assetFieldType==4){
			listField_common = _updateListField_private(assetFieldHM_common).toString();
		}
	}
	
	private static StringBuffer _updateListField_private(HashMap<String,AssetField> assetFieldHM){
		// Needs listField_public to be set already; passing a null String to the StringBuffer
		// constructor throws NullPointerException, so a type-0 pass must run before any per-type
		// rebuild.
		StringBuffer header = new StringBuffer(listField_public);
		StringBuffer footer = getListField(assetFieldHM);
		// The comma is added only when both parts are non-empty, so an empty public or type list
		// leaves no stray separator.
		if(header.length()>0 && footer.length()>0){
			header.append(",");
		}
		return header.append(footer);
	}
	
	/**
	 * Walks the map in insertion order and joins one object literal per field with commas. For
	 * example, a type-2 field named price, titled Price, width 80 and not default-listed gives
	 * {field:'price',title:'Price',minwidth:80,halign:'center',fType:2,align:'right',sum:true,fmType:'money',hidden:true}.
	 */
	private static StringBuffer getListField(HashMap<String,AssetField> assetFieldHM){
		Iterator<AssetField> it = assetFieldHM.values().iterator();
		AssetField af = null;
		StringBuffer sb = new StringBuffer();
		int count = 0;
		int afType = 0;
		int fType = 0;
		while(it.hasNext()){
			af = it.next();
			if(count>0){
				sb.append(",");
			}
			sb.append("{");
			sb.append("field:'").append(af.getFieldName());
			fType = af.getFieldType();
			// Types 4 and 5 bind the column to the field name with "Display" appended, so the grid
			// shows the display value rather than the raw one.
			if(fType==4 
					|| fType==5){
				sb.append("Display");
			}
			sb.append("'");
			sb.append(",title:'").append(af.getFieldDisplayName()).append("'");
			sb.append(",minwidth:").append(af.getListWidth().intValue());
			sb.append(",halign:'center'");
			afType = af.getFieldType();
			sb.append(",fType:").append(afType);
			sb.append(",align:");
			// Type 2 columns are right-aligned and summed as money, type 20 as integers, and type
			// 3 columns are centred; every other type is left-aligned.
			if(afType==2){
				sb.append("'right',sum:true,fmType:'money'");
			}else if(afType==20){
				sb.append("'right',sum:true,fmType:'int'");
			}else if(afType==3){
				sb.append("'center'");
			}else{
				sb.append("'left'");
			}
			if(af.getIsDefaultList()==0){
				sb.append(",hidden:true");
			}
			// This one field name alone gets a formatter reference in the output.
			if(af.getFieldName().equals("assetRegBarCode")){
				sb.append(",formatter:formatAssetRegBarCode");
			}
			sb.append("}");
			count++;
		}
		return sb;
	}
	
	/**
	 * Follows the same rebuild scope as _updateListField: type 0 rebuilds all five strings, and
	 * types 1 to 4 rebuild their own.
	 */
	private static void _updateValidate(int assetFieldType){
		if(assetFieldType==0){
			validate_public = getValidateField(assetFieldHM_public).toString();
			validate_land = _updateValidateField_private(assetFieldHM_land).toString();
			validate_house = _updateValidateField_private(assetFieldHM_house).toString();
			validate_vehicle = _updateValidateField_private(assetFieldHM_vehicle).toString();
			validate_common = _updateValidateField_private(assetFieldHM_common).toString();
		}else if(assetFieldType==1){
			validate_land = _updateValidateField_private(assetFieldHM_land).toString();
		}else if(assetFieldType==2){
			validate_house = _updateValidateField_private(assetFieldHM_house).toString();
		}else if(assetFieldType==3){
			validate_vehicle = _updateValidateField_private(assetFieldHM_vehicle).toString();
		}else if(assetFieldType==4){
			validate_common = _updateValidateField_private(assetFieldHM_common).toString();
		}
	}
	
	private static StringBuffer _updateValidateField_private(HashMap<String,AssetField> assetFieldHM){
		// Needs validate_public to be set already, for the same reason as the list version.
		StringBuffer header = new StringBuffer(validate_public);
		StringBuffer footer = getValidateField(assetFieldHM);
		if(header.length()>0 && footer.length()>0){
			header.append(",");
		}
		return header.append(footer);
	}
	
	/**
	 * Each entry carries the name, type and input width, with the type and width written as quoted
	 * strings; for example {field:'x',fieldType:'0',inputWidth:'200'}.
	 */
	private static StringBuffer getValidateField(HashMap<String,AssetField> assetFieldHM){
		Iterator<AssetField> it = assetFieldHM.values().iterator();
		AssetField af = null;
		StringBuffer sb = new StringBuffer();
		int count = 0;
		int afType = 0;
		int fType = 0;
		while(it.hasNext()){
			af = it.next();
			if(count>0){
				sb.append(",");
			}
			sb.append("{");
			sb.append("field:'").append(af.getFieldName()).append("'");
			sb.append(",fieldType:'").append(af.getFieldType()).append("'");
			sb.append(",inputWidth:'").append(af.getInputWidth()).append("'");
			sb.append("}");
			count++;
		}
		return sb;
	}
	
	/**
	 * Title and input classes get the column number (1 or 2) appended, as in Edit-Card-Td-Title1.
	 * The Merge classes are used without a number on cells that span the rest of the row.
	 */
	public static final String CSS_Edit_Card_Td_Title = "Edit-Card-Td-Title";
	public static final String CSS_View_Card_Td_Title = "View-Card-Td-Title";
	public static final String CSS_Edit_Card_Td_Input = "Edit-Card-Td-Input";
	public static final String CSS_View_Card_Td_Input = "View-Card-Td-Input";
	public static final String CSS_Edit_Card_Td_Input_Merge = "Edit-Card-Td-Input-Merge";
	public static final String CSS_View_Card_Td_Input_Merge = "View-Card-Td-Input-Merge";
	
	public static void initCardTemplate(){
		// The asset fields must load first because complishCardField reads their maps for every
		// card field. The script is built last because it needs every template's region lists.
		initAssetField();
		List<CardTemplate> cardTemplateList = getCardTemplateDAO().executeFind(CardTemplate.class,"SELECT * FROM tCardTemplate ORDER BY cardSequence ASC");
		CardTemplate ct = null;
		for(int i=0;i<cardTemplateList.size();i++){
			ct = cardTemplateList.get(i);
			_updateCardTemplate(ct);
		}
		updateJavascriptAC();
	}
	
	private static void _updateCardTemplate(CardTemplate cardTemplate){
		// An existing entry is reused and only its fields are put again by name, so its map object
		// and its position in cardTemplateHM are kept.
		CardTemplateInfo ctInfo = cardTemplateHM.get(cardTemplate.getPk());
		if(ctInfo==null){
			ctInfo = new CardTemplateInfo();
			HashMap<String,CardField> cardFieldHM = new HashMap<String,CardField>();
			ctInfo.cardFieldHM = cardFieldHM;
			cardTemplateHM.put(cardTemplate.getPk(), ctInfo);
		}
		ctInfo.ct = cardTemplate;
		// Runs before the refresh call below, so the include and not-include lists are current
		// when refreshACCTHMByPK is invoked for this pk.
		analyseAssetTypeRegion(ctInfo);
		List<CardField> cardFieldList = getCardFieldDAO().findByProperty("cardPk", cardTemplate.getPk());
		CardField cf = null;
		for(int j=0;j<cardFieldList.size();j++){
			cf = cardFieldList.get(j);
			complishCardField(cf);
			ctInfo.cardFieldHM.put(cf.getFieldName(), cf);
		}
		GlobalCache.getAssetClassifyService().refreshACCTHMByPK(cardTemplate.getPk());
		// Renders the tables only after every field has been completed, because the layout depends
		// on the display names and types copied in complishCardField.
		updateCardTemplateHtml(ctInfo);
		
	}
	
	/**
	 * Parses the region string of the form [include^notInclude][...] into the
	 * include / not-include asset type lists and the matching SQL condition.
	 * @param ctInfo
	 */
	private static void analyseAssetTypeRegion(CardTemplateInfo ctInfo){
		String strAssetTypeRegion = ctInfo.ct.getAssetTypeRegion();
		ArrayList<String> assetTypeInclude = new ArrayList<String>();
		ArrayList<String> assetTypeNotInclude = new ArrayList<String>();
		int iStart = -1;
		int iEnd = -1;
		int iIncludeIndex = 0;
		int iNotInclude = 0;
		int iRegionCount = 0;
		StringBuffer sbSql = new StringBuffer();
		// Each pass takes the text between the first '[' and the first ']', then drops everything
		// up to that ']'. A region without '^' gives only an include part.
		while(strAssetTypeRegion!=null && (iStart=strAssetTypeRegion.indexOf("["))!=-1 && (iEnd=strAssetTypeRegion.indexOf("]"))!=-1){
			String strATR = strAssetTypeRegion.substring(iStart+1,iEnd);
			String[] aryATR = strATR.split("\\^");
			_analyseAssetType(aryATR[0],assetTypeInclude);
			if(aryATR.length>1){
				_analyseAssetType(aryATR[1],assetTypeNotInclude);
			}
			// Regions are ORed together. For example, "[X^Y][Z]" with codes cx, cy and cz gives
			// ((assetRegAssetType LIKE \'cx%\') AND assetRegAssetType NOT LIKE \'cy%\') OR
			// ((assetRegAssetType LIKE \'cz%\')). The quotes are written backslash-escaped.
			if(iRegionCount==0){
				sbSql.append("(");	
			}else{
				sbSql.append(" OR (");
			}
			iRegionCount++;
			// The two lists keep growing across regions, so iIncludeIndex and iNotInclude mark
			// where the current region's codes start. Each clause then covers only its own region,
			// while the stored lists end up holding the codes from every region.
			if(iIncludeIndex<assetTypeInclude.size()){
				sbSql.append("(");
				for(int i=iIncludeIndex;i<assetTypeInclude.size();i++){
					if(i==iIncludeIndex){
						sbSql.append("assetRegAssetType LIKE \\'");
					}else{
						sbSql.append(" OR assetRegAssetType LIKE \\'");
					}
					sbSql.append(assetTypeInclude.get(i)).append("%\\'");
				}
				sbSql.append(")");
				iIncludeIndex = assetTypeInclude.size();
			}
			if(iNotInclude<assetTypeNotInclude.size()){
				for(int i=iNotInclude;i<assetTypeNotInclude.size();i++){
					sbSql.append(" AND assetRegAssetType NOT LIKE \\'").append(assetTypeNotInclude.get(i)).append("%\\'");
				}
				iNotInclude = assetTypeNotInclude.size();
			}
			sbSql.append(")");
			strAssetTypeRegion = strAssetTypeRegion.substring(iEnd+1);
		}
		ctInfo.assetTypeInclude = assetTypeInclude;
		ctInfo.assetTypeNotInclude = assetTypeNotInclude;
		ctInfo.sql = sbSql.toString();
	}
	/**
	 * Takes comma-separated display codes, each either a single code or a "from-to" range, and
	 * appends the matching classification codes to assetTypeList; null or empty input adds
	 * nothing.
	 */
	private static void _analyseAssetType(String strACDisplayCode, ArrayList<String> assetTypeList){
		if(strACDisplayCode==null || strACDisplayCode.length()==0){
			return;
		}
		String[] aryACDisplayCode = strACDisplayCode.split(",");
		int iSplitIndex = -1;
		AssetClassifyService acs = GlobalCache.getAssetClassifyService();
		int iStartCode=0;
		int iEndCode=0;
		String strCodePrefix = null;
		AssetClassify ac = null;
		for(int i=0;i<aryACDisplayCode.length;i++){
			iSplitIndex = aryACDisplayCode[i].indexOf("-");
			if(iSplitIndex!=-1){
				ac = acs.getAssetClassifyByACDisplayCode(aryACDisplayCode[i].substring(0,iSplitIndex));
				// A range keeps the start code minus its last three characters as the prefix and
				// counts through the numeric last three digits. For example, start 0102005 and end
				// 0102008 add 0102005, 0102006, 0102007 and 0102008. Only the start code's prefix
				// is used, and an end below the start adds nothing.
				strCodePrefix = ac.getAcCode().substring(0,ac.getAcCode().length()-3);
				iStartCode = Integer.parseInt(ac.getAcCode().substring(ac.getAcCode().length()-3));
				ac = acs.getAssetClassifyByACDisplayCode(aryACDisplayCode[i].substring(iSplitIndex+1));
				iEndCode = Integer.parseInt(ac.getAcCode().substring(ac.getAcCode().length()-3));
				String strTemp = null;
				for(int j=iStartCode;j<=iEndCode;j++){
					// Zero-pads to three digits: "000"+7 is "0007", whose last three characters
					// are "007".
					strTemp = "000"+j;
					strTemp = strTemp.substring(strTemp.length()-3);
					assetTypeList.add(strCodePrefix+strTemp);
				}
			}else{
				assetTypeList.add(acs.getAssetClassifyByACDisplayCode(aryACDisplayCode[i]).getAcCode());
			}
		}
	}
	
	private static void updateCardTemplateHtml(CardTemplateInfo ctInfo){
		Collection<CardField> c = ctInfo.cardFieldHM.values();
		// A template with no fields gets empty strings, so cardEdit and cardView return "" rather
		// than null.
		if(c.size()<1){
			ctInfo.editHtml = "";
			ctInfo.viewHtml = "";
			return;
		}
		CardField[] cfArray = new CardField[c.size()];
		Iterator<CardField> it = c.iterator();
		int count = 0;
		while(it.hasNext()){
			cfArray[count] = it.next();
			count++;
		}
		// The same array is sorted twice, so the edit table must be rendered before the second
		// sort reorders it by view sequence.
		Arrays.sort(cfArray, new CardFieldComparator());
		
		updateCardTemplateHtml_edit(ctInfo,cfArray);
		
		Arrays.sort(cfArray, new CardFieldViewComparator());
		updateCardTemplateHtml_view(ctInfo,cfArray);
	}
	/**
	 * Lays fields out two per row, each as a title cell and an input cell whose classes carry the
	 * column number. A required field gets a red asterisk after its title.
	 */
	private static void updateCardTemplateHtml_edit(CardTemplateInfo ctInfo,CardField[] cfArray){
		StringBuffer sbEdit = new StringBuffer("<table class='Edit-Card-Table'>");
		int colMaxCount = 2;
		int colCount = 0;
		String strInputID = null;
		for(int i=0;i<cfArray.length;i++){
			// Fields with isView of zero or less only pad and close a row that is already open.
			// The comparator puts them first, so they are normally seen before any row exists.
			if(cfArray[i].getIsView()<=0){
				if(colCount>0){
					if(colCount<colMaxCount){
						for(int j=colCount+1;j<=colMaxCount;j++){
							sbEdit.append("<td class='").append(CSS_Edit_Card_Td_Title).append(j).append("'>&nbsp;</td><td class='").append(CSS_Edit_Card_Td_Input).append(j).append("'>&nbsp;</td>");
						}
					}
					sbEdit.append("</tr>");
				}
				continue;
			}
			if(colCount==0){
				sbEdit.append("<tr>");
			}else if(cfArray[i].getIsOccupyMultiLine()==1){
				for(int j=colCount+1;j<=colMaxCount;j++){
					sbEdit.append("<td class='").append(CSS_Edit_Card_Td_Title).append(j).append("'>&nbsp;</td><td class='").append(CSS_Edit_Card_Td_Input).append(j).append("'>&nbsp;</td>");
				}
				sbEdit.append("</tr><tr>");
				colCount = 0;
			}
			colCount++;
			sbEdit.append("<td class='").append(CSS_Edit_Card_Td_Title).append(colCount).append("'>").append(cfArray[i].getFieldDisplayName());
			if(cfArray[i].getIsRequired()==1){
				sbEdit.append("<span style='color:red;'>*</span>");
			}
			sbEdit.append("</td><td class='");
			if(cfArray[i].getIsOccupyMultiLine()==1){
				// The merged input covers the rest of the row: at column 1 it spans (2-1)*2+1 = 3
				// cells, namely its own input and the title and input of column 2.
				sbEdit.append(CSS_Edit_Card_Td_Input_Merge).append("' colspan='").append((colMaxCount - colCount)*2+1).append("'>");
			}else{
				sbEdit.append(CSS_Edit_Card_Td_Input).append(colCount).append("'>");
			}
			// The id is "id_" plus the field name, and the view table uses the same id on its
			// span, so both tables share element ids.
			strInputID = "id_"+cfArray[i].getFieldName();
			// Field types 0 to 5 select a text box, text area, number box, date box, combo box or
			// search box; any other type leaves the input cell empty.
			switch(cfArray[i].getFieldType()){
			case 0:
				sbEdit.append("<input id='").append(strInputID).append("' class='easyui-validatebox'");
				concatCardFieldProperties(sbEdit,cfArray[i]);
				sbEdit.append("/>");
				break;
			case 1:
				sbEdit.append("<textarea id='").append(strInputID).append("' class='easyui-validatebox'");
				concatCardFieldProperties(sbEdit,cfArray[i]);
				sbEdit.append("></textarea>");
				break;
			case 2:
				sbEdit.append("<input id='").append(strInputID).append("' class='easyui-numberbox'");
				concatCardFieldProperties(sbEdit,cfArray[i]);
				sbEdit.append("/>");
				break;
			case 3:
				sbEdit.append("<input id='").append(strInputID).append("' class='easyui-datebox'");
				concatCardFieldProperties(sbEdit,cfArray[i]);
				sbEdit.append("/>");
				break;
			case 4:
				sbEdit.append("<input id='").append(strInputID).append("' class='easyui-combobox'");
				concatCardFieldProperties(sbEdit,cfArray[i]);
				sbEdit.append("/>");
				break;
			case 5:
				sbEdit.append("<input id='").append(strInputID).append("' class='easyui-searchbox'");
				concatCardFieldProperties(sbEdit,cfArray[i]);
				sbEdit.append("/>");
				break;
			}
			sbEdit.append("</td>");
			// A multi-line field always fills the row, so forcing colCount to the maximum closes
			// the row just below.
			if(cfArray[i].getIsOccupyMultiLine()==1){
				colCount = colMaxCount;
			}
			if(colCount>=colMaxCount){
				colCount = 0;
				sbEdit.append("</tr>");
			}else if(i==(cfArray.length-1)){
				for(int j=colCount+1;j<=colMaxCount;j++){
					sbEdit.append("<td class='").append(CSS_Edit_Card_Td_Title).append(j).append("'>&nbsp;</td><td class='").append(CSS_Edit_Card_Td_Input).append(j).append("'>&nbsp;</td>");
				}
				sbEdit.append("</tr>");
			}
		}
		sbEdit.append("</table>");
		ctInfo.editHtml = sbEdit.toString();
	}
	
	/**
	 * Uses the same two-column layout as the edit table, but each value is an empty span for a
	 * page to fill in. Fields are skipped here when fieldSequence, not isView, is zero or less.
	 */
	private static void updateCardTemplateHtml_view(CardTemplateInfo ctInfo,CardField[] cfArray){
		StringBuffer sbView = new StringBuffer("<table class='View-Card-Table'>");
		int colMaxCount = 2;
		int colCount = 0;
		String strInputID = null;
		for(int i=0;i<cfArray.length;i++){
			if(cfArray[i].getFieldSequence()<=0){
				if(colCount>0){
					if(colCount<colMaxCount){
						for(int j=colCount+1;j<=colMaxCount;j++){
							sbView.append("<td class='").append(CSS_View_Card_Td_Title).append(j).append("'>&nbsp;</td><td class='").append(CSS_View_Card_Td_Input).append(j).append("'>&nbsp;</td>");
						}
					}
					sbView.append("</tr>");
					// Resetting colCount means the next shown field opens a new row.
					colCount = 0;
				}
				continue;
			}
			if(colCount==0){
				sbView.append("<tr>");
			}else if(cfArray[i].getIsOccupyMultiLine()==1){
				for(int j=colCount+1;j<=colMaxCount;j++){
					sbView.append("<td class='").append(CSS_View_Card_Td_Title).append(j).append("'>&nbsp;</td><td class='").append(CSS_View_Card_Td_Input).append(j).append("'>&nbsp;</td>");
				}
				sbView.append("</tr><tr>");
				colCount = 0;
			}
			colCount++;
			sbView.append("<td class='").append(CSS_View_Card_Td_Title).append(colCount).append("'>").append(cfArray[i].getFieldDisplayName());
			sbView.append("</td><td class='");
			if(cfArray[i].getIsOccupyMultiLine()==1){
				sbView.append(CSS_View_Card_Td_Input_Merge).append("' colspan='").append((colMaxCount - colCount)*2+1).append("'>");
			}else{
				sbView.append(CSS_View_Card_Td_Input).append(colCount).append("'>");
			}
			strInputID = "id_"+cfArray[i].getFieldName();
			sbView.append("<span id='").append(strInputID).append("'>&nbsp;</span>");
			sbView.append("</td>");
			if(cfArray[i].getIsOccupyMultiLine()==1){
				colCount = colMaxCount;
			}
			if(colCount>=colMaxCount){
				colCount = 0;
				sbView.append("</tr>");
			}else if(i==(cfArray.length-1)){
				for(int j=colCount+1;j<=colMaxCount;j++){
					sbView.append("<td class='").append(CSS_View_Card_Td_Title).append(j).append("'>&nbsp;</td><td class='").append(CSS_View_Card_Td_Input).append(j).append("'>&nbsp;</td>");
				}
				sbView.append("</tr>");
			}
		}
		sbView.append("</table>");
		ctInfo.viewHtml = sbView.toString();
	}
	
	private static void concatCardFieldProperties(StringBuffer sb, CardField cf){
		// Adds fieldName and fieldDisplayName as plain attributes on the element, plus
		// required='true' only when isRequired is exactly 1.
		sb.append(" fieldName='").append(cf.getFieldName()).append("'");
		sb.append(" fieldDisplayName='").append(cf.getFieldDisplayName()).append("'");
		if(cf.getIsRequired()==1){
			sb.append(" required='true'");
		}
	}
	
	/**
	 * 修改卡片模板信息
	 * @param cardPk
	 */
	public static void updateCardTemplate(String cardPk){
		// The script is rebuilt as well because a changed region alters the include and exclude
		// lists written into it.
		_updateCardTemplate(getCardTemplateDAO().findById(cardPk));
		updateJavascriptAC();
	}
	
	/**
	 * 删除卡片模板
	 * @param cardPk
	 */
	public static void deleteCardTemplate(String cardPk){
		// Only the cached entry is dropped; the field and list caches and the script are left as
		// they are.
		CardTemplateInfo cti = cardTemplateHM.remove(cardPk);
		if(cti!=null){
			cti.cardFieldHM.clear();
		}
	}
	
	/**
	 * 卡片字段信息修改
	 * @param cardField
	 */
	public static void updateCardField(CardField cardField){
		// Expects the template to be cached already; if it is not, ctInfo is null and the put
		// throws NullPointerException. Only the HTML is re-rendered here, not the region lists or
		// the script.
		CardTemplateInfo ctInfo = cardTemplateHM.get(cardField.getCardPk());
		complishCardField(cardField);
		ctInfo.cardFieldHM.put(cardField.getFieldName(), cardField);
		updateCardTemplateHtml(ctInfo);
	}
	
	public static String cardEdit(String cardPK) {
		// An unknown pk yields "", not null.
		CardTemplateInfo cardTemplateInfo = cardTemplateHM.get(cardPK);
		if (cardTemplateInfo != null) {
			return cardTemplateInfo.editHtml;
		}
		return "";
	}
	
	public static String cardView(String cardPK) {
		CardTemplateInfo cardTemplateInfo = cardTemplateHM.get(cardPK);
		if (cardTemplateInfo != null) {
			return cardTemplateInfo.viewHtml;
		}
		return "";
	}
	
	public static String cardField(String cardPk,String fieldName){
		// The public map is checked before the type map here, while complishCardField checks the
		// type map first. A name found in both therefore resolves differently in the two methods.
		AssetField af = assetFieldHM_public.get(fieldName);
		if(af!=null){
			return af.getFieldDisplayName();
		}
		if(cardPk.equals("1")){
			af = assetFieldHM_land.get(fieldName);
		}else if(cardPk.equals("2")){
			af = assetFieldHM_house.get(fieldName);
		}else if(cardPk.equals("3")){
			af = assetFieldHM_vehicle.get(fieldName);
		}else{
			af = assetFieldHM_common.get(fieldName);
		}
		if (af != null) {
			return af.getFieldDisplayName();
		}
		throw new RuntimeException("在tAssetField表中找不到字段名("+fieldName+")，卡片模板pk为("+cardPk+")的相关字段信息；\r\n字段信息共分5类：公共、土地、房屋、车辆、普通设备，所有模板归属在此5类中");
	}
	/**
	 * <h3>根据卡片Pk获取模板名称 </h3>
	 * <p>根据卡片Pk获取名称, 此方法会去缓存中取数据.</p>
	 * 
	 * <ul>
	 *     <li>如果卡片Pk不存在会抛出空指针错误</li>
	 * </ul>
	 * 
	 * @param cardPk - 卡片Pk
	 * @return 返回值类型String
	 */
	public static String cardName(String cardPk){
		return cardTemplateHM.get(cardPk).ct.getCardName();
	}
	
	public static String cardTips(String cardPk,String fieldName) {
		// Uses the same public-first lookup as cardField, but a name found in neither map makes af
		// null at the return.
		AssetField af = assetFieldHM_public.get(fieldName);
		if (af != null) {
			return af.getTips();
		}
		if (cardPk.equals("1")) {
			af = assetFieldHM_land.get(fieldName);
		} else if (cardPk.equals("2")) {
			af = assetFieldHM_house.get(fieldName);
		} else if (cardPk.equals("3")) {
			af = assetFieldHM_vehicle.get(fieldName);
		} else {
			af = assetFieldHM_common.get(fieldName);
		}
		return af.getTips();
	}
	
	public static int[] getAssetBigType(String[] arrAssetType) {
		// Only templates "1" to "4" are consulted, in that order. A type in template 2's region
		// and in no earlier one maps to 2, and a type in none of them maps to 0. A missing
		// template counts as no match.
		CardTemplateInfo cti1 = cardTemplateHM.get("1");
		CardTemplateInfo cti2 = cardTemplateHM.get("2");
		CardTemplateInfo cti3 = cardTemplateHM.get("3");
		CardTemplateInfo cti4 = cardTemplateHM.get("4");
		int[] arrAssetBigType = new int[arrAssetType.length];
		for(int i=0;i<arrAssetType.length;i++){
			if(isAssetTypeInRegion(cti1,arrAssetType[i])){
				arrAssetBigType[i] = 1;
			}else if(isAssetTypeInRegion(cti2,arrAssetType[i])){
				arrAssetBigType[i] = 2;
			}else if(isAssetTypeInRegion(cti3,arrAssetType[i])){
				arrAssetBigType[i] = 3;
			}else if(isAssetTypeInRegion(cti4,arrAssetType[i])){
				arrAssetBigType[i] = 4;
			}else{
				arrAssetBigType[i] = 0;
			}
		}
		return arrAssetBigType;
	}
	
	public static CardTemplate getCardTemplateByAssetType(String[] aryAssetType){
		// The first template, in map order, that contains the first type decides the result. It is
		// returned only if it also contains every later type; otherwise the method returns null
		// without trying further templates. An empty array returns null.
		Iterator<CardTemplateInfo> it = cardTemplateHM.values().iterator();
		CardTemplateInfo cti = null;
		while(it.hasNext()){
			cti = it.next();
			for(int i=0;i<aryAssetType.length;i++){
				if(i==0 && !isAssetTypeInRegion(cti,aryAssetType[i])){
					break;
				}
				if(!isAssetTypeInRegion(cti,aryAssetType[i])){
					return null;
				}
				if(i==(aryAssetType.length-1)){
					return cti.ct;
				}
			}
		}
		return null;
	}
	
	public static CardTemplate getCardTemplateByAssetType(String strAssetType){
		// Returns the first template in map order whose region holds the type, or null.
		Iterator<CardTemplateInfo> it = cardTemplateHM.values().iterator();
		CardTemplateInfo cti = null;
		while(it.hasNext()){
			cti = it.next();
			if(isAssetTypeInRegion(cti,strAssetType)){
				return cti.ct;
			}
		}
		return null;
	}
	
	/**
	 * Matching is by prefix, and exclusions are checked first so they take precedence. With
	 * include 0102 and exclude 0102003, the type 0102003001 is out and 0102004 is in. Because the
	 * lists hold every region's codes, an exclusion from any region applies to all of them.
	 */
	private static boolean isAssetTypeInRegion(CardTemplateInfo cti, String strAssetType){
		if(cti==null){
			return false;
		}
		String strTemp = null;
		for(int i=0;i<cti.assetTypeNotInclude.size();i++){
			strTemp = cti.assetTypeNotInclude.get(i);
			if(strAssetType.length()>=strTemp.length() && strAssetType.indexOf(strTemp)==0){
				return false;
			}
		}
		for(int i=0;i<cti.assetTypeInclude.size();i++){
			strTemp = (cti.assetTypeInclude.get(i));
			if(strAssetType.length()>=strTemp.length() && strAssetType.indexOf(strTemp)==0){
				return true;
			}
		}
		return false;
	}
	
	public static boolean isAssetTypeInRegion(String cardPk, String strAssetType){
		return isAssetTypeInRegion(cardTemplateHM.get(cardPk),strAssetType);
	}
	
	private static void updateJavascriptAC(){
		// Emits getAssetBigType(at) with one test per template in map order. Each test returns
		// [judgeABT(pk), pk], and no match returns ['0','-1']. isATInRegion repeats the prefix
		// rules of isAssetTypeInRegion, so the page and the server classify alike.
		StringBuffer sb = new StringBuffer();
		sb.append("<script language=\"javascript\">");
		sb.append("function getAssetBigType(at){");
		Iterator<CardTemplateInfo> it = cardTemplateHM.values().iterator();
		CardTemplateInfo cti = null;
		ArrayList<String> atList = null;
		while(it.hasNext()){
			cti = it.next();
			atList = cti.assetTypeInclude;
			sb.append("if(isATInRegion([");
			for(int i=0;i<atList.size();i++){
				if(i!=0) sb.append(",");
				sb.append("'").append(atList.get(i)).append("'");
			}
			sb.append("],[");
			atList = cti.assetTypeNotInclude;
			for(int i=0;i<atList.size();i++){
				if(i!=0) sb.append(",");
				sb.append("'").append(atList.get(i)).append("'");
			}
			sb.append("],at)){return [judgeABT('").append(cti.ct.getPk()).append("'),'").append(cti.ct.getPk()).append("'];}");
		}
		sb.append("return ['0','-1'];}");
		sb.append("function isATInRegion(atIn,atNotIn,at){");
			sb.append("for(var i=0;i<atNotIn.length;i++){");
				sb.append("if(at.length>=atNotIn[i].length && at.indexOf(atNotIn[i])==0){return false;}");
			sb.append("}");
			sb.append("for(var i=0;i<atIn.length;i++){");
				sb.append("if(at.length>=atIn[i].length && at.indexOf(atIn[i])==0){return true;}");
			sb.append("}");
			sb.append("return false;}");
		// Pks 1 to 4 are returned as themselves and any other pk as '0', matching the numbering of
		// getAssetBigType in Java.
		sb.append("function judgeABT(cardpk){if(cardpk=='1' || cardpk=='2' || cardpk=='3' || cardpk=='4'){return cardpk;}else{return '0';}}");
		sb.append("</script>");
		strJavascriptAC = sb.toString();
	}
	
	public static String javascriptAC(){
		// Null until a template load or update has built the script.
		return strJavascriptAC;
	}
	
	public static String getCardTemplateSql(String cardpk){
		// Removes the backslashes written by analyseAssetTypeRegion, so \'cx%\' becomes 'cx%'. An
		// unknown pk throws NullPointerException.
		return cardTemplateHM.get(cardpk).sql.replaceAll("\\\\", "");
	}
	/**
	 * 获取普通资产的卡片模板PK，如:4,5
	 * @return
	 */
	public static String getCardTemplatePKsInCommonAssets(){
		// Each pk other than 1, 2 and 3 is prefixed with a comma, so keys 4 and 5 give ",4,5" and
		// substring(1) yields "4,5". With no such pk the string stays empty and substring(1)
		// throws StringIndexOutOfBoundsException.
		String strPKs = "";
		Iterator<String> keySet = cardTemplateHM.keySet().iterator();
		String strPK = null;
		while(keySet.hasNext()){
			strPK = keySet.next();
			if(!strPK.equals("1") && !strPK.equals("2") && !strPK.equals("3")){
				strPKs = strPKs +","+strPK;
			}
		}
		return strPKs.substring(1);
	}
	
	public static CardField getCardField(String cardpk, String fieldName){
		// An unknown pk throws NullPointerException; an unknown field name returns null.
		return cardTemplateHM.get(cardpk).cardFieldHM.get(fieldName);
	}
	
	public static AssetField getAssetField(String cardpk, String fieldName){
		// Checks the public map first and then the one map chosen by pk. It returns null if
		// neither has the name, instead of throwing like cardField.
		AssetField af = assetFieldHM_public.get(fieldName);
		if(af!=null){
			return af;
		}
		if(cardpk.equals("1")){
			return assetFieldHM_land.get(fieldName);
		}else if(cardpk.equals("2")){
			return assetFieldHM_house.get(fieldName);
		}else if(cardpk.equals("3")){
			return assetFieldHM_vehicle.get(fieldName);
		}else{
			return assetFieldHM_common.get(fieldName);
		}
	}
	/**
	 * 获取变更修改使用的字段信息
	 * @param cardPK 卡片模板对应pk
	 * @return
	 */
	public static List<CardField> getChangeModifyFields(String cardPK) {
		List<CardField> list = new ArrayList<CardField>();
		CardTemplateInfo cti = cardTemplateHM.get(cardPK);
		if (cti != null) {
			Iterator<CardField> it = cti.cardFieldHM.values().iterator();
			CardField cf = null;
			while (it.hasNext()) {
				cf = it.next();
				// Requires isView to equal 1 exactly, not merely be positive; an unknown pk gives
				// an empty list.
				if (cf.getIsView() == 1 && cf.getIsChangeModify() == 1) {
					list.add(cf);
				}
			}
			return list;
		} else {
			return list;
		}
	}
	/**
	 * 获取登记修改使用的字段信息
	 * @param cardPK 卡片模板对应pk
	 * @return
	 */
	public static List<CardField> getRegModifyFields(String cardPK) {
		List<CardField> list = new ArrayList<CardField>();
		CardTemplateInfo cti = cardTemplateHM.get(cardPK);
		if (cti != null) {
			Iterator<CardField> it = cti.cardFieldHM.values().iterator();
			CardField cf = null;
			while (it.hasNext()) {
				cf = it.next();
				// Uses the same filter as getChangeModifyFields, but on the registration-modify
				// flag.
				if (cf.getIsView() == 1 && cf.getIsRegModify() == 1) {
					list.add(cf);
				}
			}
			return list;
		} else {
			return list;
		}
	}
	
	/**
	 * 如果菜单是用于物业使用的，则返回特殊
	 * @param menuID
	 * @return
	 */
	public static String menuname(String menuID){
		// A null or empty id falls back to the current request's menuid parameter, so this needs
		// an active request in that case.
		if(menuID==null || menuID.length()==0){
			menuID = SessionContextHelper.getRequest().getParameter("menuid");
		}
		// Ids listed in the fixed table take their name from there, and all other ids go to the
		// menu service.
		String[] propManageMenu = getPropManageMenu(menuID);
		if(propManageMenu!=null){
			return propManageMenu[1];
		}
		return getSysMenuService().getMenuNameByID(menuID);
	}
	/**
	 * 如果菜单是用于物业使用的，则返回特殊
	 * @param menuID
	 * @return
	 */
	public static String menudesc(String menuID){
		// Uses the same fallback as menuname, but returns the table's description column or the
		// service's template description.
		if(menuID==null || menuID.length()==0){
			menuID = SessionContextHelper.getRequest().getParameter("menuid");
		}
		String[] propManageMenu = getPropManageMenu(menuID);
		if(propManageMenu!=null){
			return propManageMenu[2];
		}
		return getSysMenuService().getTemplateMenuDescByID(menuID);
	}
	
	private static String[] getPropManageMenu(String menuId){
		// Linear search by exact id match; returns the whole row, or null when the id is absent.
		for(int i=0;i<propManageMenu.length;i++){
			if(propManageMenu[i][0].equals(menuId)){
				return propManageMenu[i];
			}
		}
		return null;
	}

	/**
	 * Each row is {menu id, name, description}; menuname reads index 1 and menudesc index 2.
	 */
	private static String[][] propManageMenu = new String[][]{
		new String[]{"MENU_01_06_01","物业登记","用于登记物业的基本信息和使用情况"},
		new String[]{"MENU_01_06_02_01","出租申请","用于对物业进行出租申请"},
		new String[]{"MENU_01_06_02_02","出租审批","根据审批流程设置，各级审批人对出租申请进行审批"},
		new String[]{"MENU_01_06_03_01","合同登记","用于登记合同"},
		new String[]{"MENU_01_06_03_02","合同变更","用于变更合同"},
		new String[]{"MENU_01_06_03_03","合同解除","用于解除合同"},
		new String[]{"MENU_01_06_04_01","租金管理","用于收取租金"},
		new String[]{"MENU_01_06_04_02","水电费管理","用于收取水电费"},
		new String[]{"MENU_01_06_04_03","物业卫生费管理","用于收取物业卫生费"},
		new String[]{"MENU_01_06_04_04","合同保证金管理","用于管理合同保证金，包括收款和退款两部分"},
		new String[]{"MENU_01_06_04_05","水电费周转金管理","用于管理客户的水电周转金，包括收款和退款两个部分"},
		new String[]{"MENU_01_06_05_01","客户管理","用于管理客户信息"},
		new String[]{"MENU_01_06_05_02","水电初始化设置","用于设置水电表初始化读数"},
		new String[]{"MENU_01_06_05_03","物业卫生费设置","用于设置物业卫生费的金额以及是否代收"},
		new String[]{"MENU_01_06_05_04","水电费登记","用于登记每期水电费度数和金额"}
	};
	
	/**
	 * Prints "A,B-C", the text before the first '^': the same split analyseAssetTypeRegion applies
	 * to each region.
	 */
	public static void main(String[] args){
		String str = "A,B-C^D,E-F";
		String[] ary = str.split("\\^");
		System.out.println(ary[0]);
	}
}
