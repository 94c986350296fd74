/*
 * Builds and serves an in-memory cache of asset classes loaded through AssetClassifyDAO, held in
 * static fields that every instance shares. setAssetClassifyData runs from init or refresh and
 * walks the loaded list once. In that pass it fills four structures together: a dom4j tree that
 * nests each class under the code three characters shorter, a code-to-class map, a most-used quick
 * list and a prefix index over display codes that records positions in the list. Lookups, tree
 * queries and both searches read these structures, so they need a successful load first.
 * Per-card-template lists live apart in acCTHM and are filled only by refreshACCTHM or
 * refreshACCTHMByPK.
 */
package framework.sys.cache;

import framework.modules.assetclassify.dao.AssetClassifyDAO;
import framework.modules.assetclassify.domain.AssetClassify;
import framework.sys.componetcontroller.taglibs.CardTemplateInfo;
import framework.sys.componetcontroller.taglibs.HtmlFunction;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.ListOrderedMap;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

@LogOperate(menu="资产类别缓存管理")
public class AssetClassifyServiceImpl implements AssetClassifyService ,ICache{

	/**
	 * Orders classes by descending use count, so after a sort position 0 holds the most-used class
	 * and the last position the least-used.
	 */
	static class ACComparator implements Comparator<AssetClassify> {
		@Override
		public int compare(AssetClassify ac1, AssetClassify ac2) {
			if (ac1.getUseTimes() > ac2.getUseTimes()) {
				return -1;
			}else{
				return 1;
			}
		}
		
	}
	/**
	 * Tree of ACNode elements under a synthetic ACRoot element; nesting depth follows code length
	 * in three-character steps.
	 */
	private static Document acDoc = null;
	private static HashMap<String,AssetClassify> acHM = null; 
	/**
	 * Maps a card template key to the AssetClassifyTreeInfo list built by refreshACCTHMByPK; an
	 * entry stays until the same key is rebuilt.
	 */
	private static HashMap<String,List> acCTHM = new HashMap<String,List>();
	/**
	 * Classes in DAO order; the prefix index stores positions into this list, so its order must
	 * stay fixed after loading.
	 */
	private static ArrayList<AssetClassify> acList = null; 
	
	private AssetClassifyDAO assetClassifyDAO = null;
	private static final int maxQuickACCount = 20;
	
	/**
	 * Loads only when the tree or the map is missing, so repeated calls after a successful load do
	 * nothing; refresh is the unconditional reload.
	 */
	public void init(){
		if(acDoc == null || acHM == null){
			acDoc = null;
			acHM = null;
			quickACSet = null;
			setAssetClassifyData();	
			
		}
	}
	
	/**
	 * Each class goes into the tree, the map, the quick list and the search index in one pass,
	 * with its position i in acList used as the index value. A null list from the DAO throws
	 * before the tree is rebuilt, and any exception during the pass is rethrown as a
	 * RuntimeException carrying a fixed message.
	 */
	public void setAssetClassifyData() { 
		acList = (ArrayList)assetClassifyDAO.getAllAssetClassifyList();
		
		if(acList == null){
			System.out.println("初始化资产类别树失败，没有找到资产类别数据。");
			throw new RuntimeException("初始化资产类别树失败，没有找到资产类别数据。");
		}
		
		try {
			acDoc = DocumentHelper.createDocument();

			Element eleACRoot = acDoc.addElement("ACNode");
			
			eleACRoot.addAttribute("ACCode", "ACRoot");
			eleACRoot.addAttribute("ACName", "资产类别树根元素");
		
			acHM = new HashMap<String,AssetClassify>(3800); 
			for(int i = 0; i < acList.size(); i++){
				// The node is placed at the depth its code implies; missing ancestors get
				// placeholder attributes inside createAssetClassifyTreeNode.
				Element eleACNode = createAssetClassifyTreeNode(acDoc,acList.get(i).getAcCode());
				
				eleACNode.addAttribute("ACCode", acList.get(i).getAcCode());
				eleACNode.addAttribute("ACDisplayCode", acList.get(i).getAcDisplayCode());
				// A null edu code or unit display is stored as an empty string.
				eleACNode.addAttribute("EduACCode", acList.get(i).getEduACCode() == null?"":acList.get(i).getEduACCode());
				eleACNode.addAttribute("ACName", acList.get(i).getAcName());
				eleACNode.addAttribute("ACNameAlias", acList.get(i).getAcNameAlias());
				eleACNode.addAttribute("ACUnitCodeDisplay", acList.get(i).getAcUnitCodeDisplay() == null?"":acList.get(i).getAcUnitCodeDisplay());
				acHM.put(acList.get(i).getAcCode(), acList.get(i));
				// Adds one to the loaded use count of each leaf class and fills the quick array
				// with the first 20 leaf classes seen.
				addQuickAC(acList.get(i).getAcCode());
				
				addSearchForInitialize(acList.get(i), i);
			}
		}catch (Exception e) {
			System.out.println("初始化资产类别树失败，遍历类别数据田中xml和hashtable数据时出现错误。");
			throw new RuntimeException("初始化资产类别树失败，遍历类别数据田中xml和hashtable数据时出现错误。");
			
		} 
	}
	
	private Element createAssetClassifyTreeNode(Document docACTree, String strACCode)throws Exception{
		
		Element eleRet= null;
		if(strACCode.length() == 3){
			eleRet = docACTree.getRootElement().addElement("ACNode");
			return eleRet;
		}
		
		String strParentACCode = strACCode.substring(0,strACCode.length()-3);
		
	    String str_xPath = "/ACNode";	
		for(int i = 0; i < strParentACCode.length()/3; i++){
			str_xPath = str_xPath + "/ACNode";
		}
		
		Element eleParentACNode = (Element)docACTree.selectSingleNode(str_xPath+"[@ACCode="+xpathLiteral(strParentACCode)+"]");
		
		// Placeholder ancestors get an empty display code and a fixed name marking them as created
		// by the system.
		if(eleParentACNode == null){
			eleParentACNode = createAssetClassifyTreeNode(docACTree,strParentACCode);
			eleParentACNode.addAttribute("ACCode", strParentACCode);
			eleParentACNode.addAttribute("ACDisplayCode", "");
			eleParentACNode.addAttribute("ACName", "（系统自动创建，保证树结构完整性）");
		}
		
		eleRet = eleParentACNode.addElement("ACNode");
		return eleRet;
	}
	
	/**
	 * Clears every loaded structure, including the search index, so setAssetClassifyData rebuilds
	 * each one from scratch; acCTHM is left as it is.
	 */
	public void refresh(){
		acDoc = null;
		acHM = null;
		quickACSet = null;
		acSearchMap = null;
		setAssetClassifyData();
	}
	
	/**
	 * Map lookup by internal code; it throws instead of returning null, both before loading and
	 * for an unknown code.
	 */
	public AssetClassify getAssetClassifyDetailInfoByAccode(String acCode) {
		if(acHM == null){
			 System.out.println("资产类别键值结构为空，请先初始化数据。。");
			 throw new RuntimeException("资产类别键值结构为空，请先初始化数据。");
		}
		
		AssetClassify returnAC =  (AssetClassify)acHM.get(acCode);
		if(returnAC == null){
			 System.out.println("没有找到资产类别内部编码:"+acCode+"的资产类别信息。");
			 throw new RuntimeException("没有找到资产类别内部编码:"+acCode+"的资产类别信息。");
		}
		return returnAC;
	}
	
	/*
	 * 根据资产类别显示编码返回对应的资产类别信息
	 */
	
	public AssetClassify getAssetClassifyByACDisplayCode(String strACDisplayCode) {
		// Takes the first node anywhere in the tree with that display code and returns its class
		// from the map; xpathLiteral keeps every character of the input inside the literal.
		Element eleRet = ((Element) acDoc.selectSingleNode(".//ACNode[@ACDisplayCode="+xpathLiteral(strACDisplayCode)+"]"));
		return (AssetClassify) acHM.get((eleRet.attributeValue("ACCode")));
	}
	
	public String getDocByAccode(String acCode) {
		if(acDoc == null)
		{
			throw new RuntimeException("资产类别树型结构，请先初始化数据。");
		}
		Element eleRet = ((Element) acDoc.selectSingleNode(".//ACNode[@ACCode="+xpathLiteral(acCode)+"]"));
		// The subtree is wrapped in a new element with the same attributes as the real root.
		return "<ACNode ACCode='ACRoot' ACName='资产类别树根元素'>"+eleRet.asXML()+"</ACNode>";
	}

	/**
	 * Returns the node with the given code, then all its descendants in document order, each
	 * copied into an AssetClassifyTreeInfo. The parent code is the code minus its last three
	 * characters, so a top-level code such as 001 gets an empty parent code.
	 */
	@MethodID("getACTree")
	public List getACTree(String acCode) {
		List list_return = new ArrayList();
		
		Element eleRet = ((Element) acDoc.selectSingleNode(".//ACNode[@ACCode="+xpathLiteral(acCode)+"]"));
		
		String tempAcCode;
		AssetClassifyTreeInfo assetClassifyTreeInfo = new AssetClassifyTreeInfo();
		tempAcCode = eleRet.attributeValue("ACCode");
		assetClassifyTreeInfo.acCode = tempAcCode;
		assetClassifyTreeInfo.acName = eleRet.attributeValue("ACName");
		assetClassifyTreeInfo.eduACCode = eleRet.attributeValue("EduACCode");
		assetClassifyTreeInfo.acUnitCodeDisplay = eleRet.attributeValue("ACUnitCodeDisplay");
		assetClassifyTreeInfo.acNameAlias = eleRet.attributeValue("ACNameAlias");
		assetClassifyTreeInfo.acDisplayCode = eleRet.attributeValue("ACDisplayCode");
		assetClassifyTreeInfo.acParentCode = tempAcCode.substring(0, tempAcCode.length()-3);
		list_return.add(assetClassifyTreeInfo);
		
		// .//ACNode selects descendants at every depth, not only direct children.
		List listOrgNodes = eleRet.selectNodes(".//ACNode");
		int listOrgNodesLen = listOrgNodes.size();
		
		for(int i=0;i<listOrgNodesLen;i++)
		{
			Element elePAII = (Element)listOrgNodes.get(i);
			
			assetClassifyTreeInfo = new AssetClassifyTreeInfo();
			tempAcCode = elePAII.attributeValue("ACCode");
			assetClassifyTreeInfo.acCode = tempAcCode;
			assetClassifyTreeInfo.eduACCode = elePAII.attributeValue("EduACCode");
			assetClassifyTreeInfo.acName = elePAII.attributeValue("ACName");
			assetClassifyTreeInfo.acUnitCodeDisplay = elePAII.attributeValue("ACUnitCodeDisplay");
			assetClassifyTreeInfo.acNameAlias = elePAII.attributeValue("ACNameAlias");
			assetClassifyTreeInfo.acDisplayCode = elePAII.attributeValue("ACDisplayCode");
			assetClassifyTreeInfo.acParentCode = tempAcCode.substring(0, tempAcCode.length()-3);
			
			list_return.add(assetClassifyTreeInfo);
		}
		
		return list_return;
	}
	
	@MethodID("getACTreeByCardTemplate")
	public List getACTreeByCardTemplate(String cardTemplatePK) {
		// Null until refreshACCTHMByPK has built a list for this template.
		List list_return =  acCTHM.get(cardTemplatePK);
		return list_return;
	}
	
	/**
	 * Rebuilds the cached list for every card template currently in HtmlFunction.cardTemplateHM.
	 */
	public void refreshACCTHM() {
		for(Iterator it=HtmlFunction.cardTemplateHM.entrySet().iterator() ; it.hasNext();){
			Map.Entry entry = (Map.Entry)it.next();
			String pk = (String)entry.getKey();
			refreshACCTHMByPK(pk);
		}
	}
	
	public void refreshACCTHMByPK(String ctPK) {	
		CardTemplateInfo cti = (CardTemplateInfo)HtmlFunction.cardTemplateHM.get(ctPK);
		// The template's condition is written against assetRegAssetType; renaming that column to
		// acCode and removing backslashes lets it filter tAssetClassify directly.
		String acConStr = cti.sql.replace("assetRegAssetType", "acCode").replace("\\", "");
		// The inner join keeps only classes whose ACUnitCode matches a tClassify row and takes
		// that row's ClassifyName as ACUnitCodeDisplay; rows come back in ACCode order.
		String quertySqlStr = "SELECT t1.*, tClassify.ClassifyName AS ACUnitCodeDisplay " 
							+" from  " 
							+" ( SELECT * FROM tAssetClassify where "
							+acConStr
							+" ) t1 "
							+" INNER JOIN tClassify ON t1.ACUnitCode = tClassify.ClassifyCode Order By ACCode";
		
		ArrayList<AssetClassify> resultList = (ArrayList<AssetClassify>)assetClassifyDAO.executeFind(AssetClassify.class, quertySqlStr);
		ArrayList<AssetClassifyTreeInfo> treeList = new ArrayList<AssetClassifyTreeInfo>();
		
		int resultListLen = resultList.size();
		for(int i=0;i<resultListLen;i++)
		{
			AssetClassify assetClassify = (AssetClassify)(resultList.get(i));
			AssetClassifyTreeInfo assetClassifyTreeInfo = new AssetClassifyTreeInfo();
			
			assetClassifyTreeInfo.acCode = assetClassify.getAcCode();
			assetClassifyTreeInfo.acName = assetClassify.getAcName();
			assetClassifyTreeInfo.eduACCode = assetClassify.getEduACCode();
			assetClassifyTreeInfo.acNameAlias = assetClassify.getAcNameAlias();
			assetClassifyTreeInfo.acUnitCodeDisplay = assetClassify.getAcUnitCodeDisplay();
			assetClassifyTreeInfo.acDisplayCode = assetClassify.getAcDisplayCode();
			assetClassifyTreeInfo.acParentCode = assetClassifyTreeInfo.acCode.substring(0, assetClassifyTreeInfo.acCode.length()-3);
			
			treeList.add(assetClassifyTreeInfo);
		}
		
		acCTHM.put(ctPK, treeList);
	}
	
	public AssetClassifyDAO getAssetClassifyDAO() {
		return assetClassifyDAO;
	}

	public void setAssetClassifyDAO(AssetClassifyDAO assetClassifyDAO) {
		this.assetClassifyDAO = assetClassifyDAO;
	}
	/**
	 * Returns the current shared object; after a reload, a reference taken earlier still points to
	 * the old tree.
	 */
	public static Document getAcDoc(){
		return acDoc;
	}

	public static HashMap getAcHashtable() {
		return acHM;
	}
	
	/**
	 * Flat copy of one class's display fields plus its derived parent code, used by getACTree and
	 * the card-template lists.
	 */
	class AssetClassifyTreeInfo{
		public String acCode;
		public String eduACCode;
		public String acDisplayCode;
	  	public String acName;
		public String acParentCode;
		public String acNameAlias;
		public String acUnitCodeDisplay;
	}
	
	/**
	 * Stores the increment in tAssetClassify and repeats it in memory, which may move the class
	 * into the quick list or change its place there.
	 */
	public void addUseTimes(String acCode) {
		assetClassifyDAO.executeSql("UPDATE tAssetClassify SET UseTimes=UseTimes+1 WHERE acCode=?", acCode);
		addQuickAC(acCode);
	}
	
	private static int curQuickACCount = 0;
	/**
	 * The set holds the codes in the quick list for membership tests; the array holds the classes
	 * themselves, sorted by descending use once all 20 slots are filled.
	 */
	private static HashSet<String> quickACSet = null;
	private static AssetClassify[] quickACArray = null;
	/**
	 * Ignores non-leaf classes and needs acHM loaded. The first 20 calls fill the array in arrival
	 * order, and it is sorted when the last slot fills. After that, an unlisted code replaces slot
	 * 19, the lowest count, only if its count is now strictly higher, e.g. slot 19 at 5 and a new
	 * class at 6. A listed code only triggers a re-sort, since its count rose. Static and
	 * synchronized, so the set, array and counter change together.
	 */
	private static synchronized void addQuickAC(String acCode) {
		AssetClassify ac =  (AssetClassify)acHM.get(acCode);
		if (!ac.getAcIsLeaf().equals("YesNo_001")) {
			return;
		}
		// A null set means a reload cleared it, so the counter and the array restart as well.
		if (quickACSet == null) {
			curQuickACCount = 0;
			quickACSet = new HashSet<String>(20);
			quickACArray = new AssetClassify[20];
		}
		ac.setUseTimes(ac.getUseTimes() + 1);
		if (curQuickACCount < 20) {
			quickACSet.add(ac.getAcCode());
			quickACArray[curQuickACCount] = ac;
			curQuickACCount++;
			if (curQuickACCount == 20) {
				Arrays.sort(quickACArray, new ACComparator());
			}
			return;
		}else {
			if (!quickACSet.contains(ac.getAcCode())) {
				AssetClassify minUseTimesAC = quickACArray[19];
				if (minUseTimesAC.getUseTimes() >= ac.getUseTimes()) {
					return;
				}
				quickACSet.remove(minUseTimesAC.getAcCode());
				quickACSet.add(ac.getAcCode());
				quickACArray[19] = ac; 
			}
			Arrays.sort(quickACArray, new ACComparator());
		}
	}
	
	@MethodID("getQuickAC")
	public AssetClassify[] getQuickAC() {
		// Returns the shared array itself: null before the first load, and holding nulls until 20
		// leaf classes have been counted.
		return quickACArray;
	}
	
	/**
	 * Node of the prefix index: startIndex and endIndex are the first and last acList positions
	 * reached under this prefix, and childACSearchMap holds the next key chunk in insertion order.
	 */
	class SearchIndex {
		int startIndex = -1;
		int endIndex = -1;
		ListOrderedMap childACSearchMap = null;
	}
	
	private static ListOrderedMap acSearchMap= null; 
	/**
	 * Splits the display code into a one-character key followed by two-character keys, e.g.
	 * 1234567 into 1, 23, 45, 67, and goes one level down per key. Each node's range is widened to
	 * include index, but only the first and last positions are kept, so the range is exact only
	 * when classes sharing a prefix sit next to each other in acList.
	 */
	private void addSearchForInitialize(AssetClassify ac, int index) {
		if (acSearchMap == null) {
			acSearchMap = new ListOrderedMap();
		}
		String strDisplayCode = ac.getAcDisplayCode();
		String strKey = null;
		int startKeyIndex = 0;
		int endKeyIndex =1;
		SearchIndex curSearchIndex = null;
		ListOrderedMap curACSearchMap = null;
		while (endKeyIndex <= strDisplayCode.length()) {
			strKey = strDisplayCode.substring(startKeyIndex, endKeyIndex);
			if (curSearchIndex == null) {
				curACSearchMap = acSearchMap;
			} else {
				if (curSearchIndex.childACSearchMap == null) {
					curSearchIndex.childACSearchMap = new ListOrderedMap();
				}
				curACSearchMap = curSearchIndex.childACSearchMap;
			}
			curSearchIndex = (SearchIndex)curACSearchMap.get(strKey);
			if (curSearchIndex ==null) {
				curSearchIndex = new SearchIndex();
				curACSearchMap.put(strKey, curSearchIndex);
			}
			if (curSearchIndex.startIndex == -1) {
				curSearchIndex.startIndex = index;
			}
			curSearchIndex.endIndex = index;
			startKeyIndex = endKeyIndex;
			endKeyIndex += 2;
		}
	}
	
	/**
	 * Digit-only input is treated as a display code of at most seven digits and looked up in the
	 * index; any other input is matched as a substring of the name or alias. Null, empty or
	 * over-long digit input returns null, not an empty list.
	 */
	@MethodID("searchAssetClassify")
	public List<AssetClassify> searchAssetClassify(SearchInput searchInput) {
		if (searchInput == null) {
			return null;
		}
		String strDisplayCode = searchInput.displayCode;
		if (strDisplayCode == null || strDisplayCode.length() ==0) return null;
		if (isDisplayCode(strDisplayCode)) {
			if (strDisplayCode.length() > 7) {
				return null;
			}
			return searchByDisplayCode(searchInput);
		}else {
			return searchByName(searchInput);
		}
	}
	
	/**
	 * Walks the index with the same key split as addSearchForInitialize and returns null at the
	 * first missing key. Odd-length input ends on a complete key, so that node's range is scanned.
	 * Even-length input leaves its last digit as half of a pair: e.g. 12 matches key 1, then scans
	 * the children whose key starts with 2, such as 20 or 21.
	 */
	private List<AssetClassify> searchByDisplayCode(SearchInput searchInput) {
		String strDisplayCode = searchInput.displayCode;
		int startKeyIndex = 0;
		int endKeyIndex = 1;
		String strKey = null;
		SearchIndex targetSearchIndex = null;
		while (endKeyIndex <= strDisplayCode.length()) {
			strKey = strDisplayCode.substring(startKeyIndex, endKeyIndex);
			if (targetSearchIndex == null) {
				targetSearchIndex = (SearchIndex)acSearchMap.get(strKey);
			} else {
				targetSearchIndex = targetSearchIndex.childACSearchMap == null ? null : (SearchIndex)targetSearchIndex.childACSearchMap.get(strKey);
			}
			if (targetSearchIndex == null) {
				return null;
			}
			startKeyIndex = endKeyIndex;
			endKeyIndex += 2;
		}
		
		String strInputSuffix = null;
		if ((strDisplayCode.length() - 1) % 2 != 0) {
			strInputSuffix = strDisplayCode.substring((strDisplayCode.length() - 1));
		}
		// Both branches return at most four matches, taken in acList order after the leaf and
		// card-template filter.
		int maxSize = 4;
		List<AssetClassify> resultList = new ArrayList<AssetClassify>(maxSize);
		AssetClassify ac = null;
		if (strInputSuffix == null) {
			for (int i = targetSearchIndex.startIndex; i<=targetSearchIndex.endIndex; i++) {
				ac = acList.get(i); 
				if (validateACWithSearchInput(ac, searchInput)) {
					resultList.add(ac);
					if (resultList.size() == maxSize) {
						return resultList;
					}
				}
			}
			return resultList;
		} else {
			if (targetSearchIndex.childACSearchMap == null) {
				return resultList;
			}
			List keyList = targetSearchIndex.childACSearchMap.keyList();
			SearchIndex searchIndex = null;
			boolean isEnd = false;
			for (int i=0; i<keyList.size(); i++) {
				strKey = (String)keyList.get(i);
				if (strKey.startsWith(strInputSuffix)) {
					searchIndex = (SearchIndex)targetSearchIndex.childACSearchMap.get(strKey);
					for (int j = searchIndex.startIndex; j<=searchIndex.endIndex; j++) {
						ac = acList.get(j); 
						if (validateACWithSearchInput(ac, searchInput)) {
							resultList.add(ac);
							if (resultList.size() == maxSize) {
								isEnd = true;
								break;
							}
						}
					}
					if (isEnd) {
						break;
					}
				}
			}
			return resultList;
		}
	}
	
	/**
	 * Linear scan of acList for the input inside the name or alias; stops at the fourth match that
	 * passes validateACWithSearchInput.
	 */
	private List<AssetClassify> searchByName(SearchInput searchInput) {
		String strDisplayCode = searchInput.displayCode;
		int maxSize = 4;
		List<AssetClassify> resultList = new ArrayList<AssetClassify>(maxSize);
		AssetClassify ac = null;
		for (int i=0; i<acList.size(); i++) {
			ac = acList.get(i);
			if ((ac.getAcName().indexOf(strDisplayCode) != -1) 
					|| (ac.getAcNameAlias().indexOf(strDisplayCode) !=-1)) {
				if (validateACWithSearchInput(ac, searchInput)) {
					resultList.add(ac);
					if (resultList.size() == maxSize) {
						return resultList;
					}
				}
			}
		}		
		return resultList;
	}
	
	/**
	 * Rejects non-leaf classes when isLeaf is 1, and rejects classes that
	 * HtmlFunction.isAssetTypeInRegion excludes when a card template key is given.
	 */
	private boolean validateACWithSearchInput(AssetClassify ac, SearchInput searchInput) {
		if ((searchInput.isLeaf == 1) && ((!ac.getAcIsLeaf().equals("YesNo_001")))) {
			return false;
		}
		if ((searchInput.cardPk != null) && (searchInput.cardPk.length()>0) &&  
				(!HtmlFunction.isAssetTypeInRegion(searchInput.cardPk, ac.getAcCode()))) {
			return false;
		}
		return true;
	}
	
	/**
	 * Builds an XPath literal that matches value exactly. It uses single quotes if value has none,
	 * otherwise double quotes if it has none. Otherwise it builds concat of single-quoted pieces
	 * joined by a double-quoted apostrophe, e.g. a'b"c becomes concat('a',"'",'b"c').
	 */
	private static String xpathLiteral(String value) {
		String s = String.valueOf(value);
		if (s.indexOf('\'') == -1) {
			return "'" + s + "'";
		}
		if (s.indexOf('"') == -1) {
			return "\"" + s + "\"";
		}
		String[] parts = s.split("'", -1);
		StringBuilder sb = new StringBuilder("concat(");
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				sb.append(",\"'\",");
			}
			sb.append("'").append(parts[i]).append("'");
		}
		return sb.append(")").toString();
	}
	
	/**
	 * True only when every character is an ASCII digit.
	 */
	private boolean isDisplayCode(String strInput) {
		char c = 0;
		for (int i=0; i<strInput.length(); i++) {
			c = strInput.charAt(i);
			if ((c < '0') || (c > '9')) {
				return false;
			}
		}
		return true;
	}
}
