/*
 * Declares the bill-number getters that GlobalCache hands out; each returns a String number, most
 * taking no arguments and some keyed by organisation ID, user ID or filing batch.
 */
package framework.sys.cache;

public interface BusinBillNoFactoryService {
	public String getRKSQNo();
	public String getCGSQNo();
	public String getXXBDNo();
	public String getJZBDNo();
	public String getZCDBNo();
	public String getCZSQNo();
	public String getZCZJNo();
	public String getZCWXNo();
	public String getZCCFNo();
	public String getHTDJNBNo();
	public String getLBBDNo();
	public String getZJZSQNo(String orgID,String userID);
	public String getKHDJNo(String orgID);
	public String getHTDJWBNo(String orgID,String filing_batch);
	public String getHTBGWBNo(String orgID);
	public String getHTBGNBNo(String orgID);
	public String getWPSLNo();
	public String getWPCGNo();
}
