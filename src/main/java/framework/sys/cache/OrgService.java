package framework.sys.cache;

import framework.modules.append.domain.Append;
import framework.modules.organization.domain.Organization;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

/**
 * Organization maintenance plus lookups of the organization tree as XML text, as a dom4j Element,
 * or as the Organization VO for one org code.
 */
public interface OrgService {

	public String addNewOrganization_log_trans(Organization org,ArrayList<Append> arr);
	
	public void modifyOrganization_log_trans(Organization org, ArrayList<Append> arr);
	
	/**
	 * Deletion takes both the code and the name of the organization.
	 */
	public String deleteOrganization_log_trans(String orgCode, String orgName);
	
	/**
	  * 初始化机构数据表中所有机构的排序字段
	  */ 
	public void initOrgOrder();
	
	/**
	  * 修改机构树后调用函数保存修改后的机构树
	  */ 
	public void modifyOrgOrder_log_trans(List<OrgTreeInfo> list);
	
	/**
	  * 管理界面调整机构前后级关系
	  * @param orgCode 当前机构
	  * @param targetOrgCode 目标机构
	  * 		[0]:调整指定机构的前一个位置   
	  * 		[1]:调整指定机构的下一个位置
	  */ 
	public void adjustOrganization_trans(String orgCode,String[] targetOrgCode);
		
	/**
	  * 获取机构XML树
	  * @return 机构XML树
	  */  
	public String getXML();
	
	/**
	  * 根据机构代码获取当前机构及相应子机构的XML树
	  * @param pkCode 机构代码
	  * @return 机构XML树
	  */  
	public String getXMLByOrgCode(String pkCode);
	
	/**
	  * 根据机构代码返回机构为节点的XML
	  * @param orgCode 机构代码
	  * @return 机构XML树
	  */
	public Element getElementByOrgCode(String orgCode);

	/**
	  * 根据机构编码获取VO
	  * @param orgCode 机构代码
	  * @return 机构相应的VO
	  */ 
	public Organization getVOByOrgCode(String orgCode);
}
