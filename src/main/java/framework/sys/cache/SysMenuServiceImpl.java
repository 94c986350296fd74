/*
 * Caches the system menu XML and its template as static dom4j documents, and serves per-user menu
 * XML filtered by access rights. init loads both documents from the WEB-INF directory, and
 * saveSysMenu rewrites the menu file and reloads it. Each user-facing query clones the cached
 * menu, removes leaf menus the user has no right to through getValidMenu and removeNullNode, and
 * returns compacted XML text. Rights come as three id lists built by getMenuAuthByUserID and
 * combined by isHaveAuth. One special account skips filtering and sees every menu.
 */
package framework.sys.cache;

import framework.modules.acl.dao.AclDAO;
import framework.modules.acl.domain.Acl;
import framework.modules.user.dao.UserDAO;
import framework.modules.user.domain.User;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.tools.XmlOperation;

import java.io.File;
import java.io.StringReader;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * All cached documents and paths are static, so every instance shares them and a reload through
 * any instance is seen by all.
 */
@LogOperate(menu="菜单数据缓存管理")
public class SysMenuServiceImpl implements ICache, SysMenuService {
	
	private static String sysMenuTemplateFileName = "sysmenu-template.xml"; //模板文件名称
	private static String sysMenuFileName = "sysmenu.xml"; //配置文件名称
	private static Document sysMenuTemplateDoc = null; // 系统菜单模板XML-DOM
	private static Document sysMenuDoc  = null; // 系统菜单XML-DOM
	/**
	 * Every file path is built from this directory, so init must run before any load or save.
	 */
	private static String fileDirUrl = ""; //xml文件目录
	/**
	 * Compared with the template file's current timestamp in getSysMenuTemplateDoc to detect
	 * edits.
	 */
	private static long templateXmlLastModified = 0l; // xml上次编辑时间	
	private static String specialUserAccount = "super"; // 拥有全部菜单的特殊用户账号	
	
	private AclDAO aclDAO = null;
	private UserDAO userDAO = null;
	
	
	/**
	 * 系统菜单初始化
	 */
	public void init() {
		// Depends on SystemConfig.init having run first, since the directory comes from its web
		// setup path.
		fileDirUrl = SystemConfig.getWebsetuppath()+"WEB-INF"+File.separator;
		if (sysMenuTemplateDoc == null) {
			// The timestamp is read before the load, so an edit made between the two is still seen
			// as a change at the next template access.
			templateXmlLastModified = getTemplateLastModified(fileDirUrl+sysMenuTemplateFileName);
			sysMenuTemplateDoc = initDomByXmlName(sysMenuTemplateFileName);
		}
		// Each document loads only while still null, so repeated init calls keep the cached DOMs;
		// saveSysMenu is what refreshes the menu.
		if (sysMenuDoc == null) {
			sysMenuDoc = initDomByXmlName(sysMenuFileName);
		}
	}
	
	/**
	 * 根据文件名来读取相应的XML-DOM
	 * @param fileName 文件名
	 * @return 相应的XML-DOM
	 */
	public static Document initDomByXmlName(String fileName) 
	{
		XmlOperation xmlOperation = new XmlOperation();
		try {
			// Any read or parse failure is printed and rethrown unchecked with the file name, so a
			// missing file stops init.
			return xmlOperation.getDomByUrl(fileDirUrl + fileName);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("初始化菜单相关xml文件:"+fileName+"出现错误!错误信息："+e.getMessage());
		}
	}

	/**
	 * 保存系统菜单XML-DOM为文件菜单，同时更新缓存XML-DOM
	 * @param sysMenu 需要保存的XML
	 */
	@MethodID("saveSysMenu")
	public synchronized static void saveSysMenu(String sysMenu) {
		// A null argument is ignored, and the file and cache stay unchanged.
		if(sysMenu == null) return ;
		Document saveDoc = null;
		try {
			SAXReader reader = new SAXReader();
			// 不解析外部实体
			reader.setEntityResolver(new EntityResolver() {
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});
			saveDoc = reader.read(new StringReader(sysMenu));
		} catch (DocumentException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
		XmlOperation xmlOperation = new XmlOperation();	
		String filePath = fileDirUrl+sysMenuFileName;
		
		// The cache is reloaded from the file just written rather than set to saveDoc, so it
		// matches the disk. The method is synchronized, so two saves cannot interleave their write
		// and reload.
		xmlOperation.writeDomToXmlFile(filePath, saveDoc);
		sysMenuDoc = initDomByXmlName(sysMenuFileName);
	}

	@MethodID("getLoginMenu")
	public SysMenuBean getLoginMenu(String userID) {
		SysMenuBean sysMenubean_return = null;
		// The special account gets every level-one menu unfiltered. Any other user gets only the
		// level-one menus that hold at least one permitted leaf.
		if (specialUserAccount.equals(userID)) {
			sysMenubean_return = getLoginMenuForSpecialUser();
		} else {
			String[][] menuAuth = getMenuAuthByUserID(userID);
			sysMenubean_return = getLoginMenuByOwn(menuAuth);
		}
		return sysMenubean_return;
	}
	
	// 双引号转换成单引号，并去掉缩进与换行
	public String replaceXmlString(String str){
		// Double quotes become apostrophes, each run of four spaces is dropped, and all tabs,
		// newlines and carriage returns are removed. For example, <a x="1">, a newline and four
		// spaces, then <b/> becomes <a x='1'><b/>. Six spaces in a row would leave two.
		return str.replace("\"", "'").replace("    ","").replaceAll("[\\t\\n\\r]","");
	}

	@MethodID("getSubMenu")
	public SysMenuBean getSubMenu(String userID, String parentMenuID) {
		// The document is cloned first because getValidMenu removes nodes in place; working on the
		// cached DOM would strip menus for every later user.
		Document docSysMenuTreeTemp = (Document) sysMenuDoc.clone();
		// An unknown parent id yields null, which passes through getValidMenu and makes
		// getSonNodesXmlString return an empty string.
		Node oneNode = findMenuById(docSysMenuTreeTemp, parentMenuID);
		SysMenuBean sysMenubean_return = new SysMenuBean();
		if (specialUserAccount.equals(userID)) {
			sysMenubean_return.setLevelTwoMenu(replaceXmlString(getSonNodesXmlString(oneNode)));
		} else {
			String[][] menuAuth = getMenuAuthByUserID(userID);
			sysMenubean_return.setLevelTwoMenu(replaceXmlString(getSonNodesXmlString(getValidMenu(oneNode,menuAuth))));
		}
		return sysMenubean_return;
	}	
	
	
	@MethodID("getMenuByUserID")
	public String getMenuByUserID(String userID) {
		String str_return = "";
		if (specialUserAccount.equals(userID)) {
			// No clone is needed here because asXML only reads the cache.
			str_return = sysMenuDoc.asXML();
		} else {
			String[][] menuAuth = getMenuAuthByUserID(userID);
			Document docSysMenuTreeTemp = (Document) sysMenuDoc.clone();
			// The return value is not needed because the clone itself is pruned in place.
			getValidMenu(docSysMenuTreeTemp,menuAuth);
			str_return = docSysMenuTreeTemp.asXML();			
		}				
		return replaceXmlString(str_return);
	}
	
	@MethodID("getMenuByGroupCode")
	public String getMenuByGroupCode(String groupCode) {
		String str_return = "";
		// Only menuAuth[0] is filled, and slots 1 and 2 stay null. Since isHave treats a null list
		// as no match, only group rights decide, with no per-user additions or removals.
		Acl acl = aclDAO.getAclByGroupCode(groupCode);
	    String[][] menuAuth=new String[3][];
		  try {
			  // The ACL ids are read from a CLOB starting at position 1 for its full length.
			  // Commas are turned into pipes so either separator splits: m1,m2|m3 gives [m1, m2,
			  // m3]. A SQLException is printed and leaves the group list null.
			  menuAuth[0]=(acl==null||acl.getAclauthId()==null?"":acl.getAclauthId().getSubString(1,(int)acl.getAclauthId().length()).replace(",","|")).split("\\|");
		} catch (SQLException e) {			
			e.printStackTrace();
		} 			
		Document docSysMenuTreeTemp = (Document) sysMenuDoc.clone();
		getValidMenu(docSysMenuTreeTemp,menuAuth);
		str_return = docSysMenuTreeTemp.asXML() ;
		return replaceXmlString(str_return);
	}
			
	
	@MethodID("getMenuIDByUserID")
	public UserMenuBean getMenuIDByUserID(String userID) {
		// Returns the id lists as pipe-joined strings rather than arrays. groupMenuID stays null
		// when the group has no ACL or no ids, while both user lists fall back to empty strings.
		UserMenuBean umBean_return = new UserMenuBean();
		User user = userDAO.findById(userID);		
		Acl acl = aclDAO.getAclByGroupCode(user.getUserGroupCode());
		try {
			if (acl != null && acl.getAclauthId() != null){
				umBean_return.groupMenuID=acl.getAclauthId().getSubString(1, (int)acl.getAclauthId().length()).replace(",", "|");
			}
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		umBean_return.userAddMenuID=user.getAddFunc()==null?"":user.getAddFunc().replace(",", "|");
		umBean_return.userMinusMenuID=user.getMinusFunc()==null?"":user.getMinusFunc().replace(",", "|");
		return umBean_return;
	}	
	
	/**
	 * Builds the three lists isHaveAuth reads: [0] group ACL ids, [1] ids added for the user, [2]
	 * ids removed for the user. Each source accepts commas or pipes as separators, and a null
	 * source is split as an empty string.
	 */
	private String[][] getMenuAuthByUserID(String userID) {
		String[][] arr_return = new String[3][];
		User user = userDAO.findById(userID);
		Acl acl = aclDAO.getAclByGroupCode(user.getUserGroupCode());
		  try {
			  arr_return[0]=(acl==null||acl.getAclauthId()==null?"":acl.getAclauthId().getSubString(1,(int)acl.getAclauthId().length()).replace(",", "|")).split("\\|");
		} catch (SQLException e) {
			e.printStackTrace();
		}

		arr_return[1] = (user.getAddFunc()==null?"":user.getAddFunc()).replace(",", "|").split("\\|");
		arr_return[2] = (user.getMinusFunc()==null?"":user.getMinusFunc()).replace(",", "|").split("\\|");
		return arr_return;
	}
	
	/**
	 * Takes the first top-level menu as the highlighted one and returns all its children as
	 * level-two markup. Level-one entries are written as empty menu elements holding only id and
	 * name.
	 */
	private SysMenuBean getLoginMenuForSpecialUser() {
		SysMenuBean sysMenubean_return = new SysMenuBean();
		StringBuffer levelOneMenu = new StringBuffer();
		String highLightMenuID = "";
		Element highLightMenuEle = null;

		Document docSysMenuTreeTemp = (Document) sysMenuDoc.clone();
		// Top-level menus are the menu children of the root menu element.
		List listOneNodes = docSysMenuTreeTemp.selectSingleNode("./menu").selectNodes("menu");
		int oneLevelLen = listOneNodes.size();
		for (int i = 0; i < oneLevelLen; i++) {
			Element eleOneNode = (Element) listOneNodes.get(i);
			if (highLightMenuID.equals("")) {
				highLightMenuID = eleOneNode.attributeValue("id");
				highLightMenuEle = eleOneNode;
			}
			levelOneMenu.append("<menu id='" + eleOneNode.attributeValue("id") + "' name='" + eleOneNode.attributeValue("name") + "'></menu>");
		}
		sysMenubean_return.setHighLightMenuID(highLightMenuID);
		sysMenubean_return.setLevelOneMenu(replaceXmlString(levelOneMenu.toString()));
		sysMenubean_return.setLevelTwoMenu(replaceXmlString(getSonNodesXmlString(highLightMenuEle)));
		return sysMenubean_return;
	}
	
	/**
	 * Keeps only the top-level menus for which checkContain finds a permitted leaf, highlights the
	 * first of them, and filters its children with getValidMenu. When none qualify, the highlight
	 * id and both markup strings are empty.
	 */
	private SysMenuBean getLoginMenuByOwn(String[][] menuAuth) {
		SysMenuBean sysMenubean_return = new SysMenuBean();
		StringBuffer levelOneMenu = new StringBuffer();
		String highLightMenuID = "";
		Element highLightMenuEle = null;
		
		Document docSysMenuTreeTemp = (Document) sysMenuDoc.clone();
		List listOneNodes = docSysMenuTreeTemp.selectSingleNode("./menu").selectNodes("menu");
		int oneLevelLen = listOneNodes.size();
		for (int i = 0; i < oneLevelLen; i++) {
			Element eleOneNode = (Element) listOneNodes.get(i);
			//判断一级标签下是否有权限
			if (checkContain(eleOneNode,menuAuth)) {
				if (highLightMenuID.equals("")) {
					highLightMenuID = eleOneNode.attributeValue("id");
					highLightMenuEle = eleOneNode;
				}
				levelOneMenu.append("<menu id='" + eleOneNode.attributeValue("id") + "' name='" + eleOneNode.attributeValue("name") + "'></menu>");
			}
		}
		sysMenubean_return.setHighLightMenuID(highLightMenuID);
		sysMenubean_return.setLevelOneMenu(replaceXmlString(levelOneMenu.toString()));
		// getValidMenu prunes the highlighted element inside the clone, so the cached menu stays
		// whole.
		sysMenubean_return.setLevelTwoMenu(replaceXmlString(getSonNodesXmlString(getValidMenu(highLightMenuEle,menuAuth))));
		return sysMenubean_return;
	}
	
	/*
	 * 去掉无权限的菜单项
	 * @param ele 等待过滤的节点
	 * @param menuAuth [0]用户组权限菜单列表，[1]用户新增权限菜单列表，[2]用户删除权限菜单列表
	 */
	public Node getValidMenu(Node ele, String[][] menuAuth) {
		// 删除无权限的菜单项，再清理因此变空的父节点
		if (ele == null) return null;
		// A leaf is a menu element with a non-empty url attribute. A menu without one acts as a
		// group and survives only while some leaf below it does.
		List allChildNode = ele.selectNodes(".//menu[@url!='']");
		String strMenuCode = "";
		ArrayList mayBeNullParentNode = new ArrayList();
		for (int i = allChildNode.size(); i > 0; i--) {
			Element elePAII = (Element) allChildNode.get(i - 1);
			// The leaf id is trimmed before matching, while entries in the rights lists are
			// compared as stored.
			strMenuCode = elePAII.attributeValue("id").trim();
			if(!isHaveAuth(menuAuth, strMenuCode)) {
				if(elePAII.getParent() != null){
					// The parent is remembered before detaching, because removing this leaf may
					// leave that parent with no leaves.
					mayBeNullParentNode.add(elePAII.getParent());
					elePAII.getParent().remove(elePAII);
				}				
			}
		}
		removeNullNode(mayBeNullParentNode);
		return ele;
	}

	/**
	 * Removes each collected parent that has no leaf left below it, then repeats one level up with
	 * the parents of those removed, until a pass collects none. A parentless element, such as the
	 * root element, is never removed. Example: if both leaves of group A under the root are
	 * denied, A goes in the first pass, and the root is checked next and kept.
	 */
	public void removeNullNode(ArrayList mayBeNullParentNode){
		ArrayList mayBeNullParentUpNode = new ArrayList();
		for(int i=0;i<mayBeNullParentNode.size();i++){
			Element ele =(Element)mayBeNullParentNode.get(i);
			List allChildNode = ele.selectNodes(".//menu[@url!='']");
			if(allChildNode.size()==0&&ele.getParent()!=null){
				mayBeNullParentUpNode.add(ele.getParent());
				ele.getParent().remove(ele);
			}
		}
	    if(mayBeNullParentUpNode.size()>0){
	    	this.removeNullNode(mayBeNullParentUpNode);
	    }
	}	 
	/**
	 * Concatenates the serialized XML of the node's direct menu children only, without the node's
	 * own tag. A null node gives an empty string.
	 */
	public String getSonNodesXmlString(Node node) {
		if (node == null)
			return "";
		StringBuffer str_return = new StringBuffer();
		List listSonNodes = node.selectNodes("menu");
		int listSonNodesLen = listSonNodes.size();
		String temp = "";
		for (int i = 0; i < listSonNodesLen; i++) {
			str_return.append(((Node)listSonNodes.get(i)).asXML());
			temp =temp+replaceXmlString(((Node) listSonNodes.get(i)).asXML());
		}
		return str_return.toString();
	}	
	

	
	/**
	 * Exact, case-sensitive match of strChecked against each entry. A null list means no match.
	 */
	public boolean isHave(String[] strCheck,String strChecked){
		if(strCheck==null) return false;
		for(int i=0;i<strCheck.length;i++) if(strCheck[i].equals(strChecked)) return true;
		return false;
	}
		
	/**
	 * The removal list wins over both grants: an id is allowed only if it is absent from
	 * menuAuth[2] and present in menuAuth[0] or [1]. Example with group {a,b}, added {c} and
	 * removed {b}: a and c are allowed, b and d are not.
	 */
	public boolean isHaveAuth(String[][] menuAuth, String strMenuCode) {
		boolean return_flag = false;
		boolean isMinus = false;
		boolean isAdds = false;
		boolean isAuth = false;
		isAuth = isHave(menuAuth[0],strMenuCode);
		isAdds = isHave(menuAuth[1],strMenuCode);
		isMinus = isHave(menuAuth[2],strMenuCode);	
		if(!isMinus && (isAuth  ||  isAdds)) return_flag = true;
		return return_flag;	
	}
	
	/**
	 * Stops at the first leaf below ele that passes isHaveAuth. A menu with no leaves returns
	 * false and is hidden at level one.
	 */
	private boolean checkContain(Element ele, String[][] menuAuth) {
		boolean return_flag = false;
		// 向下找所有子结点，如果有一个有权限，则本身有权限
		List listUrlNode = ele.selectNodes(".//menu[@url!='']");
		if (listUrlNode == null)
			return return_flag;
		String strMenuCode = "";
		for (int i = listUrlNode.size(); i > 0; i--) {
			Element elePAII = (Element) listUrlNode.get(i - 1);
			strMenuCode = elePAII.attributeValue("id").trim();
            if(isHaveAuth(menuAuth, strMenuCode)){
            	return_flag = true;	
            	break;
            }
		}
		return return_flag;
	}	
	
	/**
	 * 根据导航号获得菜单name
	 * @param menuID 菜单ID
	 * @return 参数-菜单ID对应的菜单名称
	 */
	public String getMenuNameByID(String menuID) {
		String return_menuName = "";
		// Reads the live cache without cloning since nothing is changed. An unknown id gives an
		// empty string, and a found menu with no name attribute gives null.
		Element node = findMenuById(sysMenuDoc, menuID);
		if (node != null) {
			return_menuName = node.attributeValue("name");
		}
		return return_menuName;
	}
	
	/**
	 * 根据导航号获得菜单desc
	 * @param menuID 菜单ID
	 * @return 参数-菜单ID对应的菜单描述（from 系统菜单模板）
	 */
	public String getTemplateMenuDescByID(String menuID) {
		String return_desc = "";
		// Reads the cached template field directly rather than through getSysMenuTemplateDoc, so
		// edits to the template file are not picked up here.
		Element node = findMenuById(sysMenuTemplateDoc, menuID);
		if (node != null) {
			return_desc = node.attributeValue("desc");
		}
		return return_desc;
	}
	
	
	/**
	 * 按菜单ID查找第一个匹配的菜单节点
	 * @param root 查找范围
	 * @param menuID 菜单ID
	 * @return 匹配的菜单节点，未找到时返回null
	 */
	private static Element findMenuById(Node root, String menuID) {
		// String.valueOf turns a null id into the text null, so the comparison does not throw. The
		// //menu path searches the whole document that holds root, not just below it, and the
		// first match in document order wins.
		String id = String.valueOf(menuID);
		List menus = root.selectNodes("//menu");
		for (int i = 0; i < menus.size(); i++) {
			Element menu = (Element) menus.get(i);
			if (id.equals(menu.attributeValue("id"))) {
				return menu;
			}
		}
		return null;
	}
	
	/**
	 * 获取模板文件的最后修改时间，用于发现模板变更
	 * @param filePath 模板文件路径
	 * @return 最后修改时间
	 */
	private static long getTemplateLastModified(String filePath) 
	{
		File file = new File(filePath);
		// File.lastModified returns 0 when the file does not exist.
		return file.lastModified();
	}
	
	/**
	 * 获取系统菜单XML-DOM，如果XML-DOM未被加载则加载
	 */
	private static Document getSysMenuDoc() {
		// Lazy fallback for a caller that reaches the menu before init has loaded it.
		if(sysMenuDoc == null) {
			sysMenuDoc =  initDomByXmlName(sysMenuFileName);
		}		
		return sysMenuDoc;
	}
	
	/**
	 * 获取未设置权限的系统菜单
	 * @return 未设置权限的系统菜单XML
	 */
	@MethodID("getSysMenuTemplate")
	public String getSysMenuTemplate() {
		
		return replaceXmlString(getSysMenuTemplateDoc().asXML());
	}
	
	/**
	 * 获取设置权限的系统菜单
	 * @return 系统菜单XML
	 */
	@MethodID("getSysMenu")
	public String getSysMenu() {
		return replaceXmlString(getSysMenuDoc().asXML());
	}	
	
	/**
	 * 获取系统菜单模板XML-DOM，如果XML-DOM未被加载或模板文件已修改则重新加载
	 */
	private static Document getSysMenuTemplateDoc() {
		if(sysMenuTemplateDoc == null) {
			templateXmlLastModified = getTemplateLastModified(fileDirUrl+sysMenuTemplateFileName);
			sysMenuTemplateDoc = initDomByXmlName(sysMenuTemplateFileName);
		}			
		//如果XML模板文件发生变化 重新加载xml	
		if(templateXmlLastModified != getTemplateLastModified(fileDirUrl+sysMenuTemplateFileName)) {
			templateXmlLastModified = getTemplateLastModified(fileDirUrl+sysMenuTemplateFileName);
			sysMenuTemplateDoc = initDomByXmlName(sysMenuTemplateFileName);
		}
		return sysMenuTemplateDoc;
	}
	
	/**
	 * Holds a user's menu ids as pipe-separated strings, filled by getMenuIDByUserID.
	 */
	class UserMenuBean{
		public String groupMenuID;
		public String userAddMenuID;
		public String userMinusMenuID;
	}

	public AclDAO getAclDAO() {
		return aclDAO;
	}

	public UserDAO getUserDAO() {
		return userDAO;
	}

	public void setAclDAO(AclDAO aclDAO) {
		this.aclDAO = aclDAO;
	}

	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}
	
}
