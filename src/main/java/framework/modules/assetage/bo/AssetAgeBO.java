/*
 * Validates and stores asset service-life settings, refusing a second row for an asset type, and
 * finds the setting that applies to a type code. Save and update both run checkunique first, and
 * when it reports a clash they call LogOperateManager.unlog and return false without writing.
 */
package framework.modules.assetage.bo;

import framework.modules.assetage.dao.AssetAgeDAO;
import framework.modules.assetage.domain.AssetAge;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.log.LogOperateManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@LogOperate(menu="资产年限设置管理")
public class AssetAgeBO extends BOBase<AssetAgeDAO,AssetAge> {

	@MethodID(value = "addAssetAge")
	@LogOperate(operate = "添加资产年限")
	public boolean saveAssetAge_log_trans(AssetAge assetage){
		if(assetage!=null){
			boolean flag=checkunique(assetage);
			if(!flag){
				LogOperateManager.unlog();
				return false;
			}
			entityDAO.save(assetage);
			return true;
		}
		return false;
	}
	
	@MethodID(value = "modifyAssetAge")
	@LogOperate(operate = "修改资产年限")
	public boolean updateAssetAge_log_trans(AssetAge assetage){
		if(assetage!=null){
			boolean flag=checkunique(assetage);
			if(!flag){
				LogOperateManager.unlog();
				return false;
			}
			entityDAO.attachDirty(assetage);
			return true;
		}
		LogOperateManager.unlog();
		return false;
	}

	/**
	 * Counts tassetage rows with the same asset type; with a non-empty key the entity's own row is
	 * excluded, so an update that keeps its type still passes. Returns true only for a zero count,
	 * and false for a null entity.
	 */
	public boolean checkunique(AssetAge assetage){
		if(assetage!=null){
			BigDecimal assetnum=new BigDecimal(0);
			if(assetage.getAssetAgePK()!=null && !"".equals(assetage.getAssetAgePK())){
				String sql="select count(*) as count from tassetage t where t.assetAgeAssetType=? and t.assetAgePK<>?";
				assetnum=(BigDecimal)entityDAO.executeFindUnique(sql, assetage.getAssetAgeAssetType(), assetage.getAssetAgePK());
			}
			else{
				String sql="select count(*) as count from tassetage t where t.assetAgeAssetType=?";
				assetnum=(BigDecimal)entityDAO.executeFindUnique(sql, assetage.getAssetAgeAssetType());
			}
			if(assetnum.intValue()==0){
				return true;
			}
			else{
				return false;
			}	
		}
		return false;
	}
	
	
	/**
	 * Builds the type plus its leading prefixes in steps of three characters and returns the
	 * matching row with the greatest type. For 001002003, length 9 gives three passes: the first
	 * adds only a comma, then 001 and 001002 follow, and split drops the trailing empty entry, so
	 * the list is 001002003, 001, 001002. Descending order puts the most specific existing setting
	 * first; returns null when none match.
	 */
	@MethodID(value = "getAssetAgeToAssetRegist")
	public AssetAge getUseAgeTOAssetRegist(String assetAgeAssetType){
		int num=assetAgeAssetType.length();
		int i=num/3;
		StringBuffer sb=new StringBuffer();
		sb.append(assetAgeAssetType);
		for(int j=0;j<i;j++){
			sb.append(assetAgeAssetType.substring(0,3*j)+",");
		}
		String[] str=sb.toString().split(",");
		System.out.println(sb.toString());
		String sql="select * from tassetage t where  t.assetAgeAssetType IN(:assetAgeAssetType) order by assetAgeAssetType desc";
		List<String> paramName=new ArrayList<String>();
		paramName.add("assetAgeAssetType");
		List<Object> paramValue=new ArrayList<Object>();
		paramValue.add(str);
		List assetagelist = entityDAO.executeFind(AssetAge.class,sql,Collections.<String,Object>singletonMap(paramName.get(0),paramValue.get(0)));
		if(assetagelist.size() != 0){
			 return (AssetAge)assetagelist.get(0);
		}
		return null;
		
	}
}
