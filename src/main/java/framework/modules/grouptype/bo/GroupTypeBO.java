/*
 * Business object for role group types whose one extra query returns the home pages a group may
 * use. getHomePageInfo goes from group code to Group, then to the first GroupType sharing its
 * groupTypeCode, then to that type's homePageAuth, and selects the matching tHomePage rows.
 */
package framework.modules.grouptype.bo;

import framework.modules.group.dao.GroupDAO;
import framework.modules.group.domain.Group;
import framework.modules.grouptype.dao.GroupTypeDAO;
import framework.modules.grouptype.domain.GroupType;
import framework.modules.homepage.domain.HomePage;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.tools.DBOperation;

import java.util.ArrayList;
import java.util.List;

@LogOperate(menu="角色类型管理")
public class GroupTypeBO extends BOBase<GroupTypeDAO,GroupType> {

	private GroupDAO groupDAO;
	
	@MethodID("getHomePageInfo")
	public List getHomePageInfo(String groupCode){
		 	List return_List=new ArrayList();
		 	
		 	Group group= groupDAO.findById(groupCode);
		 	
		 	// Throws if the group code is unknown (group is null) or if no GroupType has its type
		 	// code, since get(0) needs at least one match.
		 	GroupType groupType=(GroupType)entityDAO.findByProperty("groupTypeCode", group.getGroupTypeCode()).get(0);
		 	
		 	String  homePageAuthInSql=DBOperation.mosaicInStrSql("|", groupType.getHomePageAuth());
		 	
		 	StringBuilder strBUS=new StringBuilder();
			strBUS.append("select * from tHomePage where  HomePageCode in (");
			strBUS.append(homePageAuthInSql);
			strBUS.append(")");
		 	
		 	return_List=entityDAO.executeFind(HomePage.class, strBUS.toString());
		 	
		 	return return_List;
	}
	
	
	
	public GroupDAO getGroupDAO() {
		return groupDAO;
	}

	public void setGroupDAO(GroupDAO groupDAO) {
		this.groupDAO = groupDAO;
	}

	
	
}
