/*
 * Caches EduAssetClassify rows twice: in a map keyed by internal code, and in a dom4j XML tree
 * whose nesting follows the code at one level per three characters. setAssetClassifyData builds
 * both from the DAO list into local variables and only then assigns them to the shared static
 * volatile fields. init does this only when either field is empty, while refresh always does it.
 * The lookup methods read these fields and need a completed load.
 */
package framework.sys.cache;

import framework.modules.eduassetclassify.dao.EduAssetClassifyDAO;
import framework.modules.eduassetclassify.domain.EduAssetClassify;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

@LogOperate(menu="教育资产类别缓存管理")
public class EduAssetClassifyServiceImpl implements EduAssetClassifyService,ICache{
	
	private static volatile Document acDoc = null;                          // 教育资产类别树虚拟XML文档
	private static volatile HashMap<String,EduAssetClassify> acHM = null;   // 教育资产类别键值哈希表，通过内部编码访问教育资产类别数据。
	private EduAssetClassifyDAO eduAssetClassifyDAO = null;
	
	private static boolean blnLockFor_setRuleValue = false;
	
	/**
	 * 初始化教育资产类别数据。生成教育资产类别树文档和键值哈希表。
	 */
	public void init(){
		if(acDoc == null || acHM == null){
			acDoc = null;
			acHM = null;
			
			// 加载教育资产类别。
			this.setAssetClassifyData();
		}
	}
	
	/**
	 * 刷新教育资产类别缓存数据。
	 */
	public void setAssetClassifyData(){
		// A null list aborts the load and keeps any previous cache; an empty list yields a tree
		// with only the root.
		ArrayList<EduAssetClassify> list = (ArrayList<EduAssetClassify>)eduAssetClassifyDAO.getAllEudAssetClassifyList();
		if(list == null){
			System.out.println("初始化教育资产类别树失败，没有找到教育资产类别数据。");
			throw new RuntimeException("初始化教育资产类别树失败，没有找到教育资产类别数据。");
		}
		
		try{
			Document newDoc = DocumentHelper.createDocument();
						
			// 生成树的根节点。
			Element eleACRoot = newDoc.addElement("ACNode");
			eleACRoot.addAttribute("ACCode", "ACRoot");
			eleACRoot.addAttribute("ACName", "教育资产类别树根元素");
			
			HashMap<String,EduAssetClassify> newHM = new HashMap<String,EduAssetClassify>(3800);
			
			// 根据线性表生成树
			for(int i = 0 ; i < list.size(); i ++){
				// 生成树Doc
				Element eleACNode = createAssetClassifyTreeNode(newDoc,list.get(i).getAcCode());
				// createAssetClassifyTreeNode only places an empty ACNode under its parent; the
				// row's codes and names are set here.
				eleACNode.addAttribute("ACCode", list.get(i).getAcCode()); 
				eleACNode.addAttribute("ACDisplayCode", list.get(i).getAcDisplayCode()); 
				eleACNode.addAttribute("ACName", list.get(i).getAcName());
				eleACNode.addAttribute("ACNameAlias", list.get(i).getAcNameAlias());

				// 生成HashMap
				newHM.put(list.get(i).getAcCode(), list.get(i));
			}
			// The map is assigned before the document, and both are assigned only after the whole
			// list is processed, so a failure midway keeps the old cache.
			acHM = newHM;
			acDoc = newDoc;
		}catch(Exception e){
			e.printStackTrace();
			System.out.println("初始化教育资产类别树失败，遍历类别数据田中xml和hashtable数据时出现错误。");
			throw new RuntimeException("初始化教育资产类别树失败，遍历类别数据田中xml和hashtable数据时出现错误。");
		}
	}
	
	/**
	 * Code lengths must be multiples of three: the parent code drops the last three characters,
	 * and any other length ends in a negative substring bound that throws, which becomes a load
	 * failure.
	 */
	private Element createAssetClassifyTreeNode(Document docACTree, String strACCode)throws Exception{
		Element eleRet = null;
		
		if(strACCode.length()==3){
			eleRet = ((Element)docACTree.getRootElement()).addElement("ACNode");
			return eleRet;
		}
		
		String strParentACCode = strACCode.substring(0,strACCode.length()-3);
		// 计算父节点XPath。
		String str_xPath = "/ACNode";
		// For code 001002003 the parent 001002 has length 6, giving 6/3 = 2 extra steps, so the
		// path is /ACNode/ACNode/ACNode filtered on ACCode 001002.
		for(int i=0; i < strParentACCode.length()/3; i++){
			str_xPath = str_xPath + "/ACNode";
		}
		
		Element eleParentACNode = (Element)docACTree.selectSingleNode(str_xPath + "[@ACCode=" + toXPathLiteral(strParentACCode) + "]");
		
		if(eleParentACNode == null){
			// 指定的父节点不存在，由于父节点是由系统自动创建的，所以必须递归下去，即返回时在重新加入父节点时必须赋编号。
			eleParentACNode = createAssetClassifyTreeNode(docACTree, strParentACCode);
			eleParentACNode.addAttribute("ACCode", strParentACCode);
			eleParentACNode.addAttribute("ACDisplayCode", "");
			eleParentACNode.addAttribute("ACName", "（系统自动创建，保证树结构完整性）");
		}
		
		eleRet = eleParentACNode.addElement("ACNode");
		
		return eleRet;
	}

	/**
	 * 将字符串转换为XPath字符串字面量，避免其中的引号改变表达式。
	 */
	private static String toXPathLiteral(String value){
		// String.valueOf turns a null into the text null, so a null code searches for that literal
		// attribute value.
		String str = String.valueOf(value);
		if(str.indexOf('\'') < 0){
			return "'" + str + "'";
		}
		if(str.indexOf('"') < 0){
			return "\"" + str + "\"";
		}
		// With both quote kinds present, the value is split at each single quote and rebuilt by
		// concat: a'b"c becomes concat('a',"'",'b"c').
		return "concat('" + str.replace("'", "',\"'\",'") + "')";
	}

	/**
	 * 刷新教育资产类别缓存数据。
	 */
	public void refresh(){
		this.setAssetClassifyData();
	}
	
	/**
	 * 根据教育资产类别内部编码，返回教育资产类别数据。
	 * @param acCode 教育资产类别编码。
	 * @return 返回教育资产类别信息。
	 */
	@MethodID("getEduAssetClassifyByAccode")
	public EduAssetClassify getEduAssetClassifyByAccode(String acCode){
		// This lookup never returns null: an unloaded map and an unknown code both throw.
		if(acHM == null){
			System.out.println("教育资产类别键值结构为空，请先初始化数据。。");
			throw new RuntimeException("教育资产类别键值结构为空，请先初始化数据。");
		}
		
		EduAssetClassify returnAC = acHM.get(acCode);
		if(returnAC == null){
			System.out.println("没有找到教育资产类别内部编码:" + acCode + "的教育资产类别信息。");
			throw new RuntimeException("没有找到教育资产类别内部编码:" + acCode + "的教育资产类别信息。");
		}
		
		return returnAC;
	}
	
	public EduAssetClassify getEduAssetClassifyByACDisplayCode(String strACDisplayCode){
		// Takes the first node in document order with that display code and resolves it through
		// the map by its ACCode.
		Element eleRet = (Element)acDoc.selectSingleNode(".//ACNode[@ACDisplayCode=" + toXPathLiteral(strACDisplayCode) + "]");
		return (EduAssetClassify)acHM.get(eleRet.attributeValue("ACCode"));
	}
	
	public String getDocByAccode(String acCode){
		if(acDoc == null){
			throw new RuntimeException("教育资产类别树型结构，请先初始化数据。");
		}
		
		Element eleRet = (Element)acDoc.selectSingleNode(".//ACNode[@ACCode=" + toXPathLiteral(acCode) + "]");
		// The found subtree is wrapped, as text, in an element with the root's attributes, so the
		// result keeps the root shape at any depth.
		return "<ACNode ACCode='ACRoot' ACName='教育资产类别树根元素'>" + eleRet.asXML() + "</ACNode>";
	}
	
	@MethodID("getEduACTree")
	public List getEduACTree(String acCode) {
		List list_return = new ArrayList();
		
		Element eleRet = (Element)acDoc.selectSingleNode(".//ACNode[@ACCode=" + toXPathLiteral(acCode) + "]");
		// 根据树形结构计算上级节点信息。
		AssetClassifyTreeInfo assetClassifyTreeInfo = new AssetClassifyTreeInfo();
		String tempAcCode = eleRet.attributeValue("ACCode");
		assetClassifyTreeInfo.acCode = tempAcCode;
		assetClassifyTreeInfo.acName = eleRet.attributeValue("ACName");
		assetClassifyTreeInfo.acNameAlias = eleRet.attributeValue("ACNameAlias");
		
		assetClassifyTreeInfo.acDisplayCode =eleRet.attributeValue("ACDisplayCode");
		// The parent code is the code without its last three characters, so 001002 gives 001 and a
		// top-level code gives an empty string.
		assetClassifyTreeInfo.acParentCode = tempAcCode.substring(0, tempAcCode.length()-3);
		list_return.add(assetClassifyTreeInfo);

		
		// Every descendant at every depth, in document order, follows the requested node in the
		// returned list.
		List listOrgNodes = eleRet.selectNodes(".//ACNode");
		
		int listOrgNodesLen = listOrgNodes.size();
		for(int i=0; i < listOrgNodesLen; i++){
			Element elePAII = (Element)listOrgNodes.get(i);
			
			assetClassifyTreeInfo = new AssetClassifyTreeInfo();
			tempAcCode = elePAII.attributeValue("ACCode");
			assetClassifyTreeInfo.acCode = tempAcCode;
			assetClassifyTreeInfo.acName = elePAII.attributeValue("ACName");
			assetClassifyTreeInfo.acNameAlias = elePAII.attributeValue("ACNameAlias");
			
			assetClassifyTreeInfo.acDisplayCode = elePAII.attributeValue("ACDisplayCode");
			assetClassifyTreeInfo.acParentCode = tempAcCode.substring(0, tempAcCode.length()-3);
			list_return.add(assetClassifyTreeInfo);
		}
		return list_return;
	}


	public EduAssetClassifyDAO getEduAssetClassifyDAO() {
		return eduAssetClassifyDAO;
	}

	public void setEduAssetClassifyDAO(EduAssetClassifyDAO eduAssetClassifyDAO) {
		this.eduAssetClassifyDAO = eduAssetClassifyDAO;
	}

	public static Document getAcDoc() {
		return acDoc;
	}

	public static HashMap getAcHashtable() {
		return acHM;
	}
	
	class AssetClassifyTreeInfo
	{
		public String acCode;
		public String acDisplayCode;
		// 基本信息
		public String acName;
		public String acParentCode;
		public String acNameAlias;
	}

}
