/*
 * Records a general information change for a batch of registered assets. addChange_log_trans loads
 * the assets by asset number. It then uses getModifyField to split the submitted field details
 * into one asset-type change and the other field changes, and checkAndSetModifyValue to check the
 * type change and write the new values onto the loaded assets. Only when no message comes back
 * does it save the change header, then a business-info entry and a detail snapshot for each asset,
 * then the field details, all keyed to the header.
 */
package framework.modules.assetgeneralinfochange.bo;

import framework.modules.assetbusiinfo.bo.AssetBusiInfoBO;
import framework.modules.assetgeneralinfochange.dao.AssetGCAssetDetailDAO;
import framework.modules.assetgeneralinfochange.dao.AssetGCFieldDetailDAO;
import framework.modules.assetgeneralinfochange.dao.AssetGeneralInfoChangeDAO;
import framework.modules.assetgeneralinfochange.domain.AssetGCAssetDetail;
import framework.modules.assetgeneralinfochange.domain.AssetGCFieldDetail;
import framework.modules.assetgeneralinfochange.domain.AssetGeneralInfoChange;
import framework.modules.assetregist.dao.AssetRegistDAO;
import framework.modules.assetregist.domain.AssetRegist;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.cache.GlobalCache;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.tools._Date;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;

/**
 * The change header and the asset lookup query both go through the inherited entityDAO; the child
 * rows use the injected DAOs.
 */
@LogOperate(menu="普通信息变动")
public class AssetGeneralInfoChangeBO extends BOBase<AssetGeneralInfoChangeDAO, AssetGeneralInfoChange>
{
	//依赖注入的子表的DAO实体操作对象
	private AssetGCAssetDetailDAO assetDetailDAO;
	//依赖注入的子表DAO实体操作对象
	private AssetGCFieldDetailDAO fieldDetailDAO;
	
	//资产登记DAO实体操作对象
	private AssetRegistDAO assetRegistDAO;
	//资产业务信息BO对象
	private AssetBusiInfoBO assetBusiInfoBO;
	
	@MethodID("addChange")
    @LogOperate(operate="新增")
	public String addChange_log_trans(AssetGeneralInfoChange mainInfo,String[] aryAssetDetailPK,List<AssetGCFieldDetail> fieldDetailList)
	{
		// One placeholder is added per asset number, so three numbers give IN(?,?,?), and the
		// array itself supplies the bind values.
		StringBuffer sbSql = new StringBuffer("SELECT * FROM tAssetRegist WHERE assetRegAssetNo IN(");
		
		for(int i=0;i<aryAssetDetailPK.length;i++)
		{
			if(i!=0)
			{
				sbSql.append(",");
			}
			sbSql.append("?");
		}
		sbSql.append(")");
		List<AssetRegist> assetList = entityDAO.executeFind(AssetRegist.class, sbSql.toString(), aryAssetDetailPK);
		
		// Checking and in-memory updates come before any save, so a non-empty message ends the
		// call before this method writes anything.
		ModifyField mf = getModifyField(fieldDetailList);
		String strTips = checkAndSetModifyValue(mf,assetList);
		if(strTips != null && strTips.length() > 0)
		{
			return strTips;
		}
		
		
		// This counts the asset numbers requested, which can exceed assetList.size() when some
		// numbers match no row.
		mainInfo.setChangeCount(aryAssetDetailPK.length);
		
		
		mainInfo.setBusiNo(GlobalCache.getBusinBillNoFactoryService().getXXBDNo());
		// The header is saved first, and its key, read afterwards, links every asset and field
		// detail row to it.
		entityDAO.save(mainInfo);
		String strMainPk = mainInfo.getPk();
		String strOrgCode = mainInfo.getOrgCode();
		
		AssetRegist asset = null;
		// A single date string is shared by every asset's business-info entry.
		String busiDate = _Date.getDateByPattern("yyyy-MM-dd");
		for(int i=0;i<assetList.size();i++)
		{
			asset = assetList.get(i);
			// Each asset already carries the new values set by checkAndSetModifyValue.
			assetRegistDAO.attachDirty(asset);
			assetBusiInfoBO.addAssetBusiInfo(asset.getAssetRegAssetNo(), strMainPk, "YWLX_37", busiDate, strOrgCode);
			//记录变动的资产
			AssetGCAssetDetail assetDetail = new AssetGCAssetDetail();
			// The snapshot is copied after the update, so the asset type it records is the new
			// one.
			assetDetail.setMainPK(strMainPk);
			assetDetail.setOrgCode(strOrgCode);
			assetDetail.setAssetRegAssetNo(asset.getAssetRegAssetNo());
			assetDetail.setAssetRegBarCode(asset.getAssetRegBarCode());
			assetDetail.setAssetRegName(asset.getAssetRegAssetName());
			assetDetail.setAssetType(asset.getAssetRegAssetType());
			assetDetail.setAssetRegIntrinsicCurValue(asset.getAssetRegIntrinsicCurValue());
			assetDetail.setAssetRegNetCurValue(asset.getAssetRegNetCurValue());
			assetDetail.setAssetRegAssetCurCount(asset.getAssetRegAssetCurCount());
			assetDetail.setAssetRegObtainDate(asset.getAssetRegObtainDate());
			assetDetail.setAssetRegSpecification(asset.getAssetRegSpecification());
			assetDetailDAO.save(assetDetail);
		}
		
		AssetGCFieldDetail fieldDetail = null;
		for(int i=0;i<fieldDetailList.size();i++)
		{
			fieldDetail = fieldDetailList.get(i);
			// Every submitted field detail is saved, including the asset-type one.
			fieldDetail.setMainPk(strMainPk);
			fieldDetail.setOrgCode(strOrgCode);
			fieldDetailDAO.save(fieldDetail);
		}
		
		
		// An empty string means success; callers tell it apart from a rejection message by its
		// length.
		return "";
	}
	
	
	
	/**
	 * Returns a message if the new asset type changes the first six characters of any asset's
	 * current type: 01020301 may become 01020399, but not 01990301. Otherwise each remaining field
	 * is set by property name through BeanUtils, which converts the string to the property's type,
	 * and the method returns null. Assets checked before a failing one already hold the new type.
	 * A type shorter than six characters throws StringIndexOutOfBoundsException, and reflection
	 * errors are rethrown unchecked.
	 */
	private String checkAndSetModifyValue(ModifyField mf,List<AssetRegist> assetList)
	{
		AssetRegist asset = null;
		if(mf.assetRegAssetType != null)
		{
			String strNew = mf.assetRegAssetType.getValueChangeAfter().substring(0,6);
			
			for(int i=0;i<assetList.size();i++)
			{
				asset = assetList.get(i);
				if(!asset.getAssetRegAssetType().substring(0,6).equals(strNew))
				{
					return "普通信息变动不允许资产类别夸大类变动";
				}
				asset.setAssetRegAssetType(mf.assetRegAssetType.getValueChangeAfter());
			}
		}
		try
		{
			if(mf.generalFieldList != null && mf.generalFieldList.size() > 0)
			{
				AssetGCFieldDetail fieldDetail = null;
				for(int i=0;i<assetList.size();i++)
				{
					asset = assetList.get(i);
					for(int j=0;j<mf.generalFieldList.size();j++)
					{
						fieldDetail = mf.generalFieldList.get(j);
						
						BeanUtils.setProperty(asset, fieldDetail.getFieldName(), fieldDetail.getValueChangeAfter());
					}
				}
				return null;
			}
			else
			{
				return null;
			}
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * assetRegAssetType holds the one detail for that field, the last one if several are given;
	 * generalFieldList holds all the others and stays null when there are none.
	 */
	class ModifyField
	{
		AssetGCFieldDetail assetRegAssetType;
		
		List<AssetGCFieldDetail> generalFieldList;
	}
	/**
	 * Splits the details by field name and keeps their submission order; a null field name throws
	 * NullPointerException.
	 */
	private ModifyField getModifyField(List<AssetGCFieldDetail> fieldDetailList)
	{
		ModifyField mf = new ModifyField();
		AssetGCFieldDetail fieldDetail = null;
		String fieldName = null;
		for(int i=0;i<fieldDetailList.size();i++)
		{
			fieldDetail = fieldDetailList.get(i);
			fieldName = fieldDetail.getFieldName();
			
			if(fieldName.equals("assetRegAssetType"))
			{
				mf.assetRegAssetType = fieldDetail;
			}
			else
			{
				if(mf.generalFieldList == null)
				{
					mf.generalFieldList = new ArrayList<AssetGCFieldDetail>();
				}
				
				mf.generalFieldList.add(fieldDetail);
			}
		}
		
		return mf;
	}
	
	//以下为依赖注入对象的Getter/Setter
	public AssetGCAssetDetailDAO getAssetDetailDAO()
	{
		return assetDetailDAO;
	}

	/**
	 * Each of the four collaborators must be set before addChange_log_trans is called; one left
	 * unset fails there with NullPointerException once that call reaches it.
	 */
	public void setAssetDetailDAO(AssetGCAssetDetailDAO assetDetailDAO)
	{
		this.assetDetailDAO = assetDetailDAO;
	}

	public AssetGCFieldDetailDAO getFieldDetailDAO()
	{
		return fieldDetailDAO;
	}

	public void setFieldDetailDAO(AssetGCFieldDetailDAO fieldDetailDAO)
	{
		this.fieldDetailDAO = fieldDetailDAO;
	}

	public AssetRegistDAO getAssetRegistDAO()
	{
		return assetRegistDAO;
	}

	public void setAssetRegistDAO(AssetRegistDAO assetRegistDAO)
	{
		this.assetRegistDAO = assetRegistDAO;
	}
	public AssetBusiInfoBO getAssetBusiInfoBO()
	{
		return assetBusiInfoBO;
	}
	public void setAssetBusiInfoBO(AssetBusiInfoBO assetBusiInfoBO)
	{
		this.assetBusiInfoBO = assetBusiInfoBO;
	}

}
