/*
 * Keeps each logged-in user's common menus as a comma-separated string of menu IDs in their
 * UserSettings row. All three methods identify the user through the "operateUser" session
 * attribute. saveUserSettings adds or removes one ID. getLeaderMenu returns the raw ID string
 * together with the user's menu XML. getUserCommonMenu looks up each stored ID in that XML and
 * returns the matching menu elements.
 */
package framework.modules.usersettings.bo;

import framework.modules.user.domain.User;
import framework.modules.usersettings.dao.UserSettingsDAO;
import framework.modules.usersettings.domain.UserSettings;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.cache.GlobalCache;
import framework.sys.context.SessionContextHelper;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.tools.DBOperation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpSession;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * 
 * 用户的偏好设置 用户的设置
 *
 */
@LogOperate(menu="用户参数设置")
public class UserSettingsBO extends BOBase<UserSettingsDAO,UserSettings>{
	@MethodID("saveUserSettings")
	@LogOperate(operate="修改常用菜单")
	public String saveUserSettings_log_trans(String menuId,String type){
		    String returnTips = null;
			HttpSession session = SessionContextHelper.getSession();
			// The session attribute must hold a User; a missing user throws NullPointerException
			// on the next line.
			User user = (User)session.getAttribute("operateUser");
			UserSettings obj = this.entityDAO.findById(user.getUserAccount());
			if(obj!=null){
				String menuids = obj.getCommonMenuId();
				if(type.equals("add")){
					if(menuids==null){
						menuids = menuId;
					}else{
						// The ID matches only as a whole comma-delimited item, and Pattern.quote
						// makes it literal. For "12,34", adding "3" finds no match and gives
						// "12,34,3", while adding "34" matches at the end and changes nothing.
						String regex = "(^|,)" + Pattern.quote(menuId) + "(,|$)";   
					    Pattern p = Pattern.compile(regex);   
					    Matcher m = p.matcher(menuids);   
					    boolean hasMatch = m.find();
					    if(!hasMatch){
					    	menuids = menuids + ","+ menuId;
					    }
					}
				}else if (type.equals("delect")) {
					// Each kept item is appended with a leading comma, and that comma is then
					// stripped. For example, "12,34,56" minus "34" becomes ",12,56" and then
					// "12,56"; removing the only ID leaves "".
					String[] menuArr = menuids.split(",");//String.split(),split之后按照分隔符后的子串作为数组中的一个元素
					String menuidsTemp = "";
					for (int i = 0; i < menuArr.length; i++) {
						if(!menuArr[i].equals(menuId)){
							menuidsTemp += "," + menuArr[i].trim();
						}
					}
					if(menuidsTemp.length()>0){
					    menuids = menuidsTemp.substring(1);
					}else{
					    menuids = menuidsTemp;
					}
				}else{
					returnTips = "非法操作";
					return "非法操作";
				}
				obj.setCommonMenuId(menuids);
				this.entityDAO.attachDirty(obj);
			}else {
				if(type.equals("add")){
					obj = new UserSettings();
					obj.setUserAccount(user.getUserAccount());
					// insertTime is taken from the first element returned by
					// DBOperation.getUpdateInfo().
					obj.setInsertTime(DBOperation.getUpdateInfo()[0].toString());
					obj.setCommonMenuId(menuId);
					this.entityDAO.save(obj);
				}
			}
		return returnTips;
	}	
	
	@MethodID("getLeaderMenu")
	public String[] getLeaderMenu(){
		UserSettings obj = null;
		String menu_xml = "";
		String menuIds = "";
		HttpSession session = SessionContextHelper.getSession();
		User user = (User)session.getAttribute("operateUser");
		obj = this.entityDAO.findById(user.getUserAccount());
		// Without a settings row, both returned strings stay empty and the menu service is not
		// called.
		if(obj!=null){
			menuIds = obj.getCommonMenuId();
			menu_xml = GlobalCache.getSysMenuService().getMenuByUserID(user.getUserAccount());
		}
		// The array order is menu XML first, then the ID string, which can be null if the stored
		// column is null.
		return new String[] { menu_xml, menuIds };
	}
	
	@MethodID("getUserCommonMenu")
	public List<String> getUserCommonMenu() {
		UserSettings obj = null;
		String menu_xml = "";
		String menuIds = "";
		List<String> listMenus = new ArrayList<String>();
		HttpSession session = SessionContextHelper.getSession();
		User user = (User) session.getAttribute("operateUser");
		obj = this.entityDAO.findById(user.getUserAccount());
		if (obj != null) {
			menuIds = obj.getCommonMenuId();
			// A null ID string becomes an empty array, but the menu XML is still fetched and
			// parsed.
			String[] menuArr = menuIds == null ? new String[0] : menuIds.split(",");
			menu_xml = GlobalCache.getSysMenuService().getMenuByUserID(user.getUserAccount());
			try {
				Document document = DocumentHelper.parseText(menu_xml);
				Element root = document.getRootElement();
				for (String menuItem : menuArr) {
					// The XPath matches every menu element anywhere in the document whose id
					// equals the item. Results are appended in stored-ID order, each serialized
					// with asXML.
					String xpath = "//menu[@id='" + menuItem + "']";
					List list = root.selectNodes(xpath);//比如 selectNodes("//alias");意为从当前节点选取所有alias(所有直接子节点或孙子节点....)
					Element e = null;
					for (Iterator iter = list.iterator(); iter.hasNext();) {
						e = (Element) iter.next();
						listMenus.add(e.asXML());
					}
				}

			} catch (DocumentException e) {
				e.printStackTrace();
				// A parse failure prints the stack trace and then throws an unchecked exception
				// with a fixed message.
				throw new RuntimeException("字符串转xml对象异常");
			}
		}
		// The list is empty when the user has no settings row or when no ID matches a menu.
		return listMenus;
	}
	
}
