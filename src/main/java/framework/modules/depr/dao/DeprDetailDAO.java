/*
 * Builds a six-row depreciation summary from the tDeprDetail rows that share one DDDeprPK value.
 * getStatInfoByDeprPK picks substring syntax by database type, groups the rows by an asset-type
 * prefix, maps the sums to DeprtStatInfo, then merges them into a fixed list of six categories so
 * that absent categories still appear with zero totals.
 */
package framework.modules.depr.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.core.sql.DBType;
import framework.modules.depr.domain.DeprDetail;
import framework.modules.depr.domain.DeprtStatInfo;
import framework.sys.cache.SystemConfig;

import java.util.ArrayList;
import java.util.List;

public class DeprDetailDAO extends GenericHibernateDaoSupport<DeprDetail> {

	
	public List getStatInfoByDeprPK(String strDeprPK ){
		String[] itemInfo = { "房屋及构筑物", "通用设备", "专用设备", "文物和陈列品",
			"图书、档案", "家具、用具、装具和动植物" };

		    // statNo is the sixth character of DDAssetType and the group key is its first six;
		    // Oracle reads a start of 0 as 1, so for "A01002X" both branches yield group "A01002"
		    // and statNo "2".
		    String strStatNoSql = "substr(substr(DDAssetType,0,6),6,6)";
		    String strGroup = "substr(DDAssetType,0,6)";
		    if( SystemConfig.getDBType() == DBType.SqlServer ){
			  strStatNoSql = "substring(substring(DDAssetType,1,6),6,1)";
			  strGroup = "substring(DDAssetType,1,6)";
		    }
			
		    List list = new ArrayList();
	       	String strSql = 
				new StringBuilder()
				.append("select ")
					.append(strStatNoSql)
					.append(" as statNo,") //0
				.append("'' as statName,")
				.append(" sum(DDAssetCount) as statAssetCount,")
				.append(" sum(DDAssetIntrinsicValue) as statAssetValue,")
				.append(" sum(DDAssetNetValue) as statAssetNetValue,")
				.append(" sum(DDThisDeprMonry) as statCurDeprValue ")
				.append(" from tDeprDetail where DDDeprPK=? group by ")
					.append(strGroup).append(" order by ")
					.append(strGroup).toString();
			
			
	      list = this.executeFind(DeprtStatInfo.class,strSql,strDeprPK);  	
	      
	      // fill in the asset categories missing from the result with zero rows
	      {
	    	 List ret = new ArrayList();
	    	 int index = 0;
	    	 // Walks categories 1 to 6 against the query rows with a single cursor; a row is
	    	 // consumed only when its statNo equals the current category, so the output always has
	    	 // exactly six rows in category order.
	    	 for (int i = 0 ; i < 6 ; i++){
	    		 if ( index < list.size() ){
	    		   DeprtStatInfo info = (DeprtStatInfo)list.get(index);;
	    		   // For query rows with statNo "2" and "5", the two rows fill slots 2 and 5, and
	    		   // categories 1, 3, 4 and 6 get zero rows.
	    		   if ( info.getStatNo().equals(i+1+"")){
	    			  if ( info.getStatAssetCount() == null || info.getStatAssetCount().equals("") )
	    				info.setStatAssetCount("0");
	    			  if ( info.getStatAssetNetValue() == null || info.getStatAssetNetValue().equals("") )
		    				info.setStatAssetNetValue("0");
	    			  if ( info.getStatAssetValue() == null || info.getStatAssetValue().equals("") )
		    				info.setStatAssetValue("0");
	    			  if ( info.getStatCurDeprValue() == null || info.getStatCurDeprValue().equals("") )
		    				info.setStatCurDeprValue("0");
	    			  
	    			  // The query selects an empty statName, so the label always comes from
	    			  // itemInfo at the category index.
	    			  info.setStatName(itemInfo[i]);
	    			  ret.add(info);
	    		      index ++;
	    			  continue;
	    		   }
	    		 }
	    		 
	    		 DeprtStatInfo tmp = new DeprtStatInfo();
	    		 tmp.setStatNo(i+1+"");
    			 tmp.setStatName(itemInfo[i]);
    			 tmp.setStatAssetCount("0");
    			 tmp.setStatAssetValue("0");
    			 tmp.setStatAssetNetValue("0");
    			 tmp.setStatCurDeprValue("0");
    			 
    			 ret.add(tmp);
	    	 }
	    	 
	    	 list = ret;
	      }
		
		return list;
	}
}
