/*
 * Keeps the organization hierarchy in memory and serves lookups from it. setOrgData reads all
 * organizations in global-code order and builds three static structures: a dom4j tree under an
 * OrgRoot element, a code-to-Organization map and a code-to-element map. The lookups build them on
 * first use if init has not run. Nesting follows the codes, three characters per level, and
 * sibling order follows the global codes, each a parent's global code plus three digits. The
 * maintenance methods write through the DAOs and then call refresh, directly or through
 * saveOrgOrder.
 */
package framework.sys.cache;

import framework.modules.append.bo.AppendBO;
import framework.modules.append.domain.Append;
import framework.modules.department.dao.DepartmentDAO;
import framework.modules.department.domain.Department;
import framework.modules.favorites.dao.FavoritesDAO;
import framework.modules.organization.dao.OrganizationDAO;
import framework.modules.organization.domain.Organization;
import framework.modules.peopleandorgan.dao.PeopleAndOrganDAO;
import framework.modules.user.dao.UserDAO;
import framework.sys.constant.SysConstDefine;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.log.LogOperateManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 单位缓存管理：启动时按全局编码顺序加载单位树（单位编码每三位为一级），提供单位查询及单位维护操作，
 * 每次维护后刷新缓存。
 */
@LogOperate(menu = "单位管理")
public class OrgServiceImpl implements OrgService, ICache {

	/**
	 * The three caches are static, so every instance shares them. setOrgData builds new objects in
	 * locals and then assigns them, so a rebuild replaces the structures instead of editing them.
	 */
	private static Document orgDoc = null;                          // 单位树虚拟XML文档
	private static HashMap<String,Organization> orgHM = null;       // 单位键值哈希表，通过单位编码访问单位数据。
	/**
	 * Values are nodes inside orgDoc itself, so an element from here is the live cached node, and
	 * its children are the cached sub-organizations.
	 */
	private static HashMap<String,Element> eleHM = null;            // 单位编码与单位树节点的对应表
	
	private OrganizationDAO organizationDAO = null;
	private DepartmentDAO departmentDAO = null;
	private UserDAO userDAO = null;
	private PeopleAndOrganDAO peopleAndOrganDAO = null;
	private FavoritesDAO favoritesDAO = null;
	private AppendBO appendBO = null;

	/**
	 * 初始化单位数据，生成单位树文档和键值哈希表。
	 */
	public void init() {
		this.setOrgData();
		System.out.println("单位缓存初始化成功！");
	}

	/**
	 * 从tOrganization按全局编码顺序读取全部单位，重建单位树及哈希表。
	 * 树节点为OrgNode，属性与OrgTreeInfo同名；全局编码属性为OrgGlobalCode（OrganizationDAO.updateOrgOrders读取的名称）。
	 */
	@SuppressWarnings("unchecked")
	private synchronized void setOrgData() {
		List<Organization> list = organizationDAO.getOrgListInOrder("");
		
		Document doc = DocumentHelper.createDocument();
		Element eleRoot = doc.addElement("OrgNode");
		eleRoot.addAttribute("orgCode", "OrgRoot");
		eleRoot.addAttribute("orgName", "单位树根元素");
		
		// Asking for twice the size plus one keeps the maps under the default 0.75 load factor:
		// for 100 organizations that is 201 slots against the roughly 134 needed, so filling them
		// does not rehash.
		HashMap<String,Organization> hmOrg = new HashMap<String,Organization>(list.size() * 2 + 1);
		HashMap<String,Element> hmEle = new HashMap<String,Element>(list.size() * 2 + 1);
		// Every element is created in this first pass before any linking, so a child can be
		// attached even when the list gives it before its parent.
		for (Organization org : list) {
			Element ele = DocumentHelper.createElement("OrgNode");
			ele.addAttribute("orgCode", org.getOrgCode());
			ele.addAttribute("orgDisplayCode", org.getOrgDisplayCode());
			ele.addAttribute("orgName", org.getOrgName());
			ele.addAttribute("orgIsCollect", org.getOrgIsCollect());
			ele.addAttribute("orgProperty", org.getOrgProperty());
			ele.addAttribute("orgUpCode", org.getOrgUpCode());
			ele.addAttribute("OrgGlobalCode", org.getOrgGlobalCode());
			hmOrg.put(org.getOrgCode(), org);
			hmEle.put(org.getOrgCode(), ele);
		}
		// 按单位编码挂到上级单位节点下，同级单位保持全局编码顺序；找不到上级单位的挂在根节点下
		for (Organization org : list) {
			// 001002 finds the element for 001 and is added under it. A top-level code such as
			// 001, or one whose parent is not loaded, finds no element and goes under the root.
			Element eleParent = hmEle.get(getParentCode(org.getOrgCode()));
			(eleParent == null ? eleRoot : eleParent).add(hmEle.get(org.getOrgCode()));
		}
		
		orgDoc = doc;
		orgHM = hmOrg;
		eleHM = hmEle;
	}

	/**
	 * 维护单位后刷新缓存。在事务中时于事务结束后刷新：先清除会话中的对象（回滚时其中是未提交的数据，
	 * 本地SQL更新后其中的数据也可能过时），再从数据库重新读取；不在事务中时立即刷新。
	 */
	private void refresh() {
		if (!TransactionSynchronizationManager.isSynchronizationActive()) {
			this.setOrgData();
			return;
		}
		TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
			// Spring calls this after both commit and rollback, and status is not checked, so the
			// cache is re-read from the database in either case.
			public void afterCompletion(int status) {
				organizationDAO.getHibernateTemplate().clear();
				setOrgData();
			}
		});
	}

	/**
	 * 取上级单位编码（单位编码去掉末三位），一级单位返回空串。
	 */
	private static String getParentCode(String strOrgCode) {
		// Each level adds three characters: 001002003 gives 001002 and 001002 gives 001, while
		// 001, any shorter code and null give an empty string.
		return strOrgCode == null || strOrgCode.length() <= 3 ? "" : strOrgCode.substring(0, strOrgCode.length() - 3);
	}

	/**
	 * 单位的新增：单位编码传入“上级单位编码+三位占位符”，保存时在上级单位下生成新的单位编码及全局编码，
	 * 同时生成单位的根部门（单位编码-001）并保存附件。
	 * @param org 单位对象
	 * @param arr 附件列表
	 * @return 新生成的单位编码
	 */
	@MethodID("addNewOrganization")
	@LogOperate(operate = "新增单位")
	public String addNewOrganization_log_trans(Organization org, ArrayList<Append> arr) {
		// The parent is derived from the code, so 001 followed by three placeholder characters
		// gives 001. The parent is checked in the cache, and a missing parent throws before
		// anything is written.
		String strParentOrgCode = getParentCode(org.getOrgCode());
		if (getVOByOrgCode(strParentOrgCode) == null) {
			throw new RuntimeException("没有找到上级单位：" + strParentOrgCode);
		}
		org.setOrgUpCode(strParentOrgCode);
		//设置附件的存放路径
		if (org.getAppendFloderName() == null || org.getAppendFloderName().length() == 0) {
			// A blank folder name gets a new random UUID, so each organization's attachments get
			// their own folder.
			org.setAppendFloderName(UUID.randomUUID().toString());
		}
		organizationDAO.save(org);
		
		Department dept = new Department();
		dept.setDeptEnprCode(org.getOrgCode());
		// The root department's parent code is the organization code followed by a hyphen, with
		// the fixed type Department_001 and unchecked status.
		dept.setDeptParentCode(org.getOrgCode() + "-");
		dept.setDeptName(org.getOrgName());
		dept.setDeptType("Department_001");
		dept.setDeptCheckFlag(SysConstDefine.STR_SJZT_UNCHECK);
		departmentDAO.save(dept);
		
		this.saveAppend(org.getOrgCode(), arr);
		// Flush pushes pending Hibernate changes to the database before updateEntityOrgs runs with
		// the parent and new codes.
		organizationDAO.flush();
		organizationDAO.updateEntityOrgs(strParentOrgCode, org.getOrgCode());
		this.refresh();
		return org.getOrgCode();
	}

	/**
	 * 单位的修改：单位编码、全局编码、上级单位只能通过调整单位关系修改，保持不变；根部门名称随单位名称修改。
	 * @param org 单位对象
	 * @param arr 附件列表
	 */
	@MethodID("modifyOrganization")
	@LogOperate(operate = "修改单位")
	public void modifyOrganization_log_trans(Organization org, ArrayList<Append> arr) {
		// Old values come from the cache, and the protected fields are copied from them, so the
		// caller cannot change the hierarchy through this method.
		Organization voOld = getVOByOrgCode(org.getOrgCode());
		if (voOld == null) {
			throw new RuntimeException("没有找到单位编码为" + org.getOrgCode() + "的单位");
		}
		org.setOrgGlobalCode(voOld.getOrgGlobalCode());
		org.setOrgUpCode(voOld.getOrgUpCode());
		org.setEntityOrgs(voOld.getEntityOrgs());
		if (org.getAppendFloderName() == null || org.getAppendFloderName().length() == 0) {
			org.setAppendFloderName(voOld.getAppendFloderName());
		}
		organizationDAO.attachDirty(org);
		departmentDAO.updateRootDeptNameByOrgCode(org.getOrgCode(), org.getOrgName());
		
		this.saveAppend(org.getOrgCode(), arr);
		organizationDAO.flush();
		organizationDAO.updateEntityOrgs(getParentCode(org.getOrgCode()), org.getOrgCode());
		this.refresh();
	}

	/**
	 * 保存单位附件（附件的业务编码为单位编码）。
	 */
	private void saveAppend(String strOrgCode, ArrayList<Append> arr) {
		if (arr == null) {
			return;
		}
		for (Append append : arr) {
			// Both the business code and the organization code are set to the organization code;
			// deleteOrganization removes tAppend rows by this business code.
			append.setBusinessCode(strOrgCode);
			append.setOrgCode(strOrgCode);
			appendBO.processAppend(append);
		}
	}

	/**
	 * 单位的删除：有下级单位时不能删除；已有资产数据的单位注销（单位、部门、用户状态置为注销）；
	 * 否则删除单位及其部门、用户、用户收藏、人员编制、附件数据。
	 * @param orgCode 单位编码
	 * @param orgName 单位名称（用于提示信息）
	 * @return 删除成功返回空字符串，其他返回提示信息字符串
	 */
	@MethodID("deleteOrganization")
	@LogOperate(operate = "删除单位")
	public String deleteOrganization_log_trans(String orgCode, String orgName) {
		// Refusals return a message instead of throwing, and each calls LogOperateManager.unlog
		// first, which the write-off and delete paths do not.
		Element eleOrg = getElement(orgCode);
		if (eleOrg == null) {
			LogOperateManager.unlog();
			return "没有找到单位" + orgName;
		}
		if (eleOrg.elements().size() > 0) {
			LogOperateManager.unlog();
			return "单位" + orgName + "存在下级单位，请先删除下级单位";
		}
		
		// Any tAssetRegist row with this organization code leads to write-off instead. The
		// organization, department and user statuses change, the logged operation is set to
		// write-off, and the rows stay in place.
		if (organizationDAO.executeFindExists("SELECT AssetRegAssetNo FROM tAssetRegist WHERE AssetRegEnprCode=?", orgCode)) {
			organizationDAO.updateOrgStatusToWriteOffByOrgCode(orgCode);
			departmentDAO.updateDeptStatusToWriteOffByOrgCode(orgCode);
			userDAO.updateUserStatusToWriteOffByOrgCode(orgCode);
			LogOperateManager.operate("注销单位");
			this.refresh();
			return "单位" + orgName + "已有资产数据，不能删除，已将其注销";
		}
		
		// Dependent data is removed first (favorites, users, departments, staffing, attachments),
		// and the organization row last.
		favoritesDAO.deleteByOrgCode(orgCode);
		userDAO.deleteByOrgCode(orgCode);
		departmentDAO.deleteByOrgCode(orgCode);
		peopleAndOrganDAO.deleteByOrgCode(orgCode);
		organizationDAO.executeSql("DELETE FROM tAppend WHERE BusinessCode=?", orgCode);
		organizationDAO.executeSql("DELETE FROM tOrganizationAppend WHERE OrgCode=?", orgCode);
		organizationDAO.delete(organizationDAO.findById(orgCode));
		organizationDAO.flush();
		organizationDAO.updateEntityOrgs(getParentCode(orgCode), getParentCode(orgCode));
		this.refresh();
		return "";
	}

	/**
	 * 初始化机构数据表中所有机构的排序字段（全局编码置为单位编码）
	 */
	@MethodID("initOrgOrder")
	public void initOrgOrder() {
		// After this, global codes equal organization codes, so the tree falls back to code order,
		// which has the same three-character nesting.
		organizationDAO.updateOrgGlobalCodeEqualsOrgCode();
		this.refresh();
	}

	/**
	 * 修改机构树后调用函数保存修改后的机构树：列表中的先后次序即同级单位的新次序（未列出的单位排在其后，保持原次序），
	 * 按此重新生成全部单位的全局编码。
	 * @param list 调整后的单位树节点
	 */
	@MethodID("modifyOrgOrder")
	@LogOperate(operate = "调整单位顺序")
	public void modifyOrgOrder_log_trans(List<OrgTreeInfo> list) {
		// Each listed code gets its list index; for example, [B, A] gives B 0 and A 1. One map
		// serves every level, and only the relative order among siblings matters.
		HashMap<String,Integer> hmOrder = new HashMap<String,Integer>();
		for (int i = 0; i < list.size(); i++) {
			hmOrder.put(list.get(i).orgCode, Integer.valueOf(i));
		}
		this.saveOrgOrder(getElement("OrgRoot"), hmOrder);
	}

	/**
	 * 管理界面调整机构前后级关系：将单位移到目标单位之前（targetOrgCode[0]）或之后（targetOrgCode[1]），
	 * 成为目标单位的同级单位。上级单位改变时，本单位及其下级单位重新生成单位编码，并更新部门及各业务表中的单位编码。
	 * @param orgCode 当前机构
	 * @param targetOrgCode 目标机构
	 * 		[0]:调整指定机构的前一个位置   
	 * 		[1]:调整指定机构的下一个位置
	 */
	@MethodID("adjustOrganization")
	@SuppressWarnings("unchecked")
	public void adjustOrganization_trans(String orgCode, String[] targetOrgCode) {
		// A non-empty first target means insert before it; otherwise the second entry is used and
		// the move goes after it.
		boolean blnBefore = targetOrgCode[0] != null && targetOrgCode[0].length() > 0;
		String strTargetCode = blnBefore ? targetOrgCode[0] : targetOrgCode[1];
		if (getElement(orgCode) == null || getElement(strTargetCode) == null) {
			throw new RuntimeException("没有找到要调整的单位或目标单位");
		}
		// Codes nest by prefix, so this rejects the organization itself and anything under it:
		// moving 001002 to 001002003 throws.
		if (strTargetCode.startsWith(orgCode)) {
			throw new RuntimeException("不能将单位调整到本单位或其下级单位的位置");
		}
		String strParentCode = getParentCode(strTargetCode);
		String strNewOrgCode = orgCode;
		
		// When the target has the same parent, only the order changes and the code stays;
		// otherwise the whole subtree is re-coded under the target's parent.
		if (!strParentCode.equals(getParentCode(orgCode))) {
			if (strParentCode.length() == 0) {
				throw new RuntimeException("不能将单位调整为一级单位");
			}
			// 本单位及下级单位按树的先后次序在新的上级单位下重新编码
			List<Element> listEle = getElement(orgCode).selectNodes("descendant-or-self::OrgNode");
			String[][] arrCodeMapp = new String[listEle.size()][2];
			HashMap<String,String> hmNewCode = new HashMap<String,String>();
			// Seeding the old parent with the new one lets the moved node find its new parent.
			// Moving 001002 under 003 starts the map as {001: 003}. If 001002 becomes 003005, its
			// child 001002001 then looks up 001002 and is re-coded under 003005.
			hmNewCode.put(getParentCode(orgCode), strParentCode);
			for (int i = 0; i < listEle.size(); i++) {
				String strOldCode = listEle.get(i).attributeValue("orgCode");
				String strNewParentCode = hmNewCode.get(getParentCode(strOldCode));
				// The DAO returns a comma-separated string, and its first part is taken as the new
				// code.
				String strNewCode = organizationDAO.updateOrgCodeInfo(strOldCode, strNewParentCode, strNewParentCode).split(",")[0];
				hmNewCode.put(strOldCode, strNewCode);
				departmentDAO.updateDeptCodeInfo(strOldCode, strNewCode);
				arrCodeMapp[i][0] = strOldCode;
				arrCodeMapp[i][1] = strNewCode;
			}
			organizationDAO.changeAssetAndOperation(arrCodeMapp);
			strNewOrgCode = hmNewCode.get(orgCode);
			organizationDAO.updateEntityOrgs(getParentCode(orgCode), strNewOrgCode);
			this.setOrgData(); // 按新的单位编码定位下面的调整位置
		}
		
		// 新的上级单位下各单位的次序：本单位放在目标单位之前或之后
		Element eleParent = getElement(strParentCode.length() == 0 ? "OrgRoot" : strParentCode);
		List<String> listCode = new ArrayList<String>();
		for (Element ele : (List<Element>) eleParent.elements()) {
			if (!ele.attributeValue("orgCode").equals(strNewOrgCode)) {
				listCode.add(ele.attributeValue("orgCode"));
			}
		}
		// With siblings [A, T, C] and target T, inserting M before gives [A, M, T, C] and after
		// gives [A, T, M, C]. T is found because it is a child of this parent and its code was not
		// changed.
		listCode.add(listCode.indexOf(strTargetCode) + (blnBefore ? 0 : 1), strNewOrgCode);
		HashMap<String,Integer> hmOrder = new HashMap<String,Integer>();
		for (int i = 0; i < listCode.size(); i++) {
			hmOrder.put(listCode.get(i), Integer.valueOf(i));
		}
		this.saveOrgOrder(eleParent, hmOrder);
	}

	/**
	 * 按指定次序重新生成指定节点下各级单位的全局编码（上级全局编码+三位顺序号）并保存，然后刷新缓存。
	 * @param eleParent 单位树节点
	 * @param hmOrder 单位编码与其在同级单位中次序的对照表，未列出的单位排在后面并保持原次序
	 */
	private void saveOrgOrder(Element eleParent, HashMap<String,Integer> hmOrder) {
		// The list collects new detached elements holding just a code and its new global code. The
		// cached tree is not changed here; refresh reloads it after the DAO saves the list.
		List<Element> listEle = new ArrayList<Element>();
		String strGlobalCode = eleParent.attributeValue("OrgGlobalCode");
		setOrgOrder(eleParent, strGlobalCode == null ? "" : strGlobalCode, hmOrder, listEle);
		organizationDAO.updateOrgOrders(listEle);
		this.refresh();
	}

	/**
	 * Sorts each node's children by their index in hmOrder, with unlisted codes last;
	 * Collections.sort is stable, so ties keep their current tree order. Each child gets its
	 * parent's global code plus a three-digit number, and its own children are renumbered below
	 * it. Reordering one node therefore shifts the global codes of its whole subtree.
	 */
	@SuppressWarnings("unchecked")
	private static void setOrgOrder(Element eleParent, String strParentGlobalCode, final HashMap<String,Integer> hmOrder, List<Element> listEle) {
		List<Element> listChild = new ArrayList<Element>(eleParent.elements());
		Collections.sort(listChild, new Comparator<Element>() {
			public int compare(Element e1, Element e2) {
				Integer i1 = hmOrder.get(e1.attributeValue("orgCode"));
				Integer i2 = hmOrder.get(e2.attributeValue("orgCode"));
				return Integer.compare(i1 == null ? Integer.MAX_VALUE : i1.intValue(), i2 == null ? Integer.MAX_VALUE : i2.intValue());
			}
		});
		for (int i = 0; i < listChild.size(); i++) {
			// 1001 + i with its first digit dropped gives three digits: i = 0 gives 001 and i = 11
			// gives 012, so under parent 001 the first child becomes 001001.
			String strGlobalCode = strParentGlobalCode + String.valueOf(1001 + i).substring(1);
			Element ele = DocumentHelper.createElement("OrgNode");
			ele.addAttribute("orgCode", listChild.get(i).attributeValue("orgCode"));
			ele.addAttribute("OrgGlobalCode", strGlobalCode);
			listEle.add(ele);
			setOrgOrder(listChild.get(i), strGlobalCode, hmOrder, listEle);
		}
	}

	/**
	 * 取缓存中的单位树节点，根节点的编码为OrgRoot。
	 */
	private Element getElement(String strOrgCode) {
		if (orgDoc == null) {
			this.setOrgData();
		}
		// OrgRoot maps to the document root, which eleHM does not hold; any other unknown code
		// returns null.
		return "OrgRoot".equals(strOrgCode) ? orgDoc.getRootElement() : eleHM.get(strOrgCode);
	}

	/**
	  * 获取机构XML树
	  * @return 机构XML树
	  */
	@MethodID("getXML")
	public String getXML() {
		return getElement("OrgRoot").asXML();
	}

	/**
	  * 根据机构代码获取当前机构及相应子机构的XML树
	  * @param pkCode 机构代码
	  * @return 机构XML树，没有该机构时返回null
	  */
	@MethodID("getXMLByOrgCode")
	public String getXMLByOrgCode(String pkCode) {
		Element ele = getElement(pkCode);
		return ele == null ? null : ele.asXML();
	}

	/**
	  * 根据机构代码返回机构为节点的XML（缓存节点的副本）
	  * @param orgCode 机构代码
	  * @return 机构XML树，没有该机构时返回null
	  */
	public Element getElementByOrgCode(String orgCode) {
		Element ele = getElement(orgCode);
		// Returns a copy, so changes made by the caller do not reach the cached tree.
		return ele == null ? null : ele.createCopy();
	}

	/**
	  * 根据机构编码获取VO
	  * @param orgCode 机构代码
	  * @return 机构相应的VO，没有该机构时返回null
	  */
	@MethodID("getVOByOrgCode")
	public Organization getVOByOrgCode(String orgCode) {
		if (orgHM == null) {
			this.setOrgData();
		}
		// Returns the cached Organization object itself, the same one modifyOrganization reads old
		// values from.
		return orgHM.get(orgCode);
	}

	public void setOrganizationDAO(OrganizationDAO organizationDAO) {
		this.organizationDAO = organizationDAO;
	}

	public void setDepartmentDAO(DepartmentDAO departmentDAO) {
		this.departmentDAO = departmentDAO;
	}

	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}

	public void setPeopleAndOrganDAO(PeopleAndOrganDAO peopleAndOrganDAO) {
		this.peopleAndOrganDAO = peopleAndOrganDAO;
	}

	public void setFavoritesDAO(FavoritesDAO favoritesDAO) {
		this.favoritesDAO = favoritesDAO;
	}

	public void setAppendBO(AppendBO appendBO) {
		this.appendBO = appendBO;
	}
}
