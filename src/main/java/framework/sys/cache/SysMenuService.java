package framework.sys.cache;

/**
 * Menu lookups for one user, filtered by that user's permissions.
 */
public interface SysMenuService {

	/**
	 * 获取登录时菜单树Xml
	 * @param usederCode 用户代码
	 * @return 登录时的菜单
	 */
	public SysMenuBean getLoginMenu(String usederCode);

	/**
	 * 根据父级id和用户获得权限下的子级菜单
	 * @param userID 用户代码
	 * @param parentMenuID 页面选中的父级菜单代码
	 * @return 取得权限的子级菜单集合
	 */
	public SysMenuBean getSubMenu(String userID,String parentMenuID);
	
	
	/**
	* @param userCode 用户代码
	* @return 返回添加删除权限后的菜单xml字符串
	*/
	public String getMenuByUserID(String userCode);
	
}
