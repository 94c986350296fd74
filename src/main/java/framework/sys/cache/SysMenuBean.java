/*
 * Carries a menu view back to callers as three strings: the level-one menu markup, the level-two
 * menu markup and the id of the level-one menu to highlight. SysMenuServiceImpl fills it for login
 * and submenu requests.
 */
package framework.sys.cache;

public class SysMenuBean {

	private String levelOneMenu; 
	
	private String levelTwoMenu; 

	private String highLightMenuID;

	public String getLevelOneMenu() {
		return levelOneMenu;
	}

	public void setLevelOneMenu(String levelOneMenu) {
		this.levelOneMenu = levelOneMenu;
	}

	public String getLevelTwoMenu() {
		return levelTwoMenu;
	}

	public void setLevelTwoMenu(String levelTwoMenu) {
		this.levelTwoMenu = levelTwoMenu;
	}

	public String getHighLightMenuID() {
		return highLightMenuID;
	}

	public void setHighLightMenuID(String highLightMenuID) {
		this.highLightMenuID = highLightMenuID;
	}
}
