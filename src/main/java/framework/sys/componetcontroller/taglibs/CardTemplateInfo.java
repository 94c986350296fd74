/*
 * Holds one card template together with its edit and view HTML, included and excluded asset types,
 * fields looked up by name, and a SQL string.
 */
package framework.sys.componetcontroller.taglibs;

import framework.modules.cardtemplate.domain.CardField;
import framework.modules.cardtemplate.domain.CardTemplate;

import java.util.ArrayList;
import java.util.HashMap;

public class CardTemplateInfo {  
	public String editHtml = null;  
	public String viewHtml = null;  
	public CardTemplate ct = null;  
	public ArrayList<String> assetTypeInclude = null;  
	public ArrayList<String> assetTypeNotInclude = null;  
	public HashMap<String,CardField> cardFieldHM = null;  
	public String sql = null;   
}
