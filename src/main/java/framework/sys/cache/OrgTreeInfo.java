/*
 * Public-field holder for one organization's tree node, read and written directly.
 */
package framework.sys.cache;

public class OrgTreeInfo {
	public String orgCode;
	public String orgDisplayCode;
	public String orgName;
	public String orgIsCollect;
	public String orgProperty;
	public String orgUpCode;
	public String orgGlobalCode;
}
