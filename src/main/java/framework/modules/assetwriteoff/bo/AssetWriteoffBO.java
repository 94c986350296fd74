/*
 * Manages asset disposal (write-off) bills, their per-asset detail rows and their approval
 * workflow. New bills get a bill number and a starting flag. Detail rows are copied from the asset
 * register by SQL, which also rescales each asset's Status and refreshes the bill's totals.
 * Submission and approval go through ApprovalBO, and processApproval maps the returned status text
 * back onto the bill's flag and approver fields before the bill is saved. Make-up bills skip the
 * workflow and are stored as already approved, with their approval rows rewritten.
 */
package framework.modules.assetwriteoff.bo;

import framework.core.sql.DBType;
import framework.modules.append.bo.AppendBO;
import framework.modules.append.bo.AppendBusinessType;
import framework.modules.append.domain.Append;
import framework.modules.approve.bo.ApprovalBO;
import framework.modules.approve.bo.ApproveResult;
import framework.modules.approve.dao.ApprovalDAO;
import framework.modules.approve.domain.Approval;
import framework.modules.assetwriteoff.dao.AssetWriteoffDAO;
import framework.modules.assetwriteoff.domain.AssetWriteoff;
import framework.modules.assetwriteoff.domain.AssetWriteoffStatInfo;
import framework.modules.depr.domain.DeprtStatInfo;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.cache.BusinBillNoFactoryService;
import framework.sys.cache.GlobalCache;
import framework.sys.cache.SystemConfig;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.foreignkeytranslation.FKOper;
import framework.sys.log.LogOperate;
import framework.sys.tools.DBOperation;
import framework.sys.tools.DataBaseFunction;
import framework.sys.tools._uid;

import java.util.ArrayList;
import java.util.List;

/**
 * 处置申请主表信息管理-业务对象
 * 
 * @see framework.modules.assetwriteoff.dao.AssetWriteoffDAO
 * @see framework.modules.assetwriteoff.domain.AssetWriteoff
 */

@LogOperate(menu = "处置主表信息管理")
public class AssetWriteoffBO extends BOBase<AssetWriteoffDAO, AssetWriteoff>
{
	/**
	 * Passed as the business type to ApprovalBO when a bill is first submitted in _upreport.
	 */
	public static String BusiType_SPYWLX     = "SPYWLX_011";			//资产处置申请
	public static String BusiType_SPYWLXBL   = "SPYWLX_012";			//资产处置补录

	/**
	 * 审批菜单ID--Begin
	 */
	public static String Menu_AssetWriteOff_Apply    = "MENU_02_04_01";    //处置申请   
	/**
	 * Every approval call in this class passes this menu id as the first element of its extra-info
	 * array, followed by the bill's enterprise code and an empty string.
	 */
	public static String Menu_AssetWriteOff_Check    = "MENU_02_04_02";    //处置审批   
	public static String Menu_AssetWriteOff_WriteOff = "MENU_02_04_04";    //处置核销   
	/** 审批菜单ID--End  */

	private ApprovalBO approvalBO;
	/**
	 * These collaborators are filled only through the setters at the bottom of the class and must
	 * be set before any approval, append or make-up method runs.
	 */
	private ApprovalDAO approvalDAO;	
	private AppendBO appendBO;
	
	/**
	 * 资产处置申请新增
	 */	
	@MethodID("addAssetWriteoff")
	@LogOperate(operate="处置单新增")
	public AssetWriteoff addAssetWriteoff_log_trans(AssetWriteoff assetWriteoff)
	{
		// The bill number comes from the shared bill-number service, and the applicant is the
		// third element of the current update info.
		BusinBillNoFactoryService billNoService = GlobalCache.getBusinBillNoFactoryService();
		String[] updateInfoArr = DBOperation.getUpdateInfo();
		assetWriteoff.setAssetWrtoffBillNo(billNoService.getCZSQNo());	//获得处置单单据编号
		// This is the same flag that processApproval assigns for the status "未提交", so a new bill
		// starts out as not submitted.
		assetWriteoff.setAssetWriteoffFlag("CQDJZT_001");
		assetWriteoff.setApplyPerson(updateInfoArr[2]);
		entityDAO.save(assetWriteoff);
		// The display values are filled after the save, so the returned entity carries both the
		// stored codes and their display text.
		FKOper.getInstance().setDisplay(assetWriteoff);
		return assetWriteoff;
	}

	/**
	 * 资产处置申请修改
	 * @param assetWriteoff
	 * @param appendList
	 */
	@MethodID("modifyAssetWriteoff")
	@LogOperate(operate="处置修改")
	public ApproveResult modifyAssetWriteoff_log_trans(AssetWriteoff assetWriteoff,
            List<Append> appendList,String saveType)
	{
		ApproveResult apr = null;
		// saveType must not be null. For any value other than "upreport" the method returns null
		// and only saves the bill and its attachments.
		if (saveType.equalsIgnoreCase("upreport"))	//保存并上报
		{
			apr = _upreport(assetWriteoff);
		}		

		// The save comes after _upreport so that the flags and approver fields written by
		// processApproval are stored in the same update.
		entityDAO.attachDirty(assetWriteoff);
		appendBO.processAppend(appendList, assetWriteoff.getAssetWrtoffPk(),
				AppendBusinessType.TYYWLX_016, assetWriteoff.getAssetWrtoffEnprCode());
		return apr;
	}

	/*
	 * 资产处置申请，上报、审批日志记录
	 */
	@MethodID("approval")
	@LogOperate(operate="处置审批")
	public ApproveResult approval_log_trans(AssetWriteoff assetWriteoff, Approval approval /* 意见手写清单 */,
            String strApprovalType/* 审批类型:1报审2审通3审不通 */)
	{
		ApproveResult apr = null;
		// Strategy "1" saves the bill and the approval and returns null. "2" and "3" return the
		// agree or reject result from ApprovalBO.
		apr = _approval(assetWriteoff, approval, strApprovalType);
		return apr;
	}

	/***********************************************************************
	 * 部门-上报调用
	 * 
	 * @param assetWriteoff
	 ************************************************************************/
	public ApproveResult _upreport(AssetWriteoff assetWriteoff)
	{
		// The approval record is keyed by the bill's primary key under the submission business
		// type, starting from the bill's enterprise code.
		ApproveResult apr = approvalBO.toUpApproval(assetWriteoff.getAssetWrtoffEnprCode(), BusiType_SPYWLX,
				assetWriteoff.getAssetWrtoffPk(), new String[] { Menu_AssetWriteOff_Check,
						assetWriteoff.getAssetWrtoffEnprCode(), "" });
		processApproval(assetWriteoff, apr);
		// genSynTaken is an empty method, so this branch has no effect beyond the call.
		if (!apr.getApplyStatus().equals("已审批通过"))
		{
			genSynTaken();
		}
		return apr;
	}

	/***********************************************************************
	 * 审批调用
	 ************************************************************************/
	public ApproveResult _approval(AssetWriteoff assetWriteoff, Approval approval /* 意见手写清单 */,
                                   String strApprovalType/* 审批类型:1报审2审通3审不通 */)
	{
		ApproveResult apr = null;
		// The condition array is built before the branch, so its detail query runs even for
		// strategy "1", which does not use it.
		String[] arrCondition =_getApprovalConditon(assetWriteoff);

		if ("1".equals(strApprovalType))	//上报
		{
			// For a plain submission the approval row supplied by the caller is saved as given,
			// with no call to ApprovalBO.
			entityDAO.attachDirty(assetWriteoff);
			approvalDAO.attachDirty(approval);
		}
		else
		{
			if ("2".equals(strApprovalType))	//通过
			{
				apr = approvalBO.toAgreeApproval(approval, arrCondition, new String[] { Menu_AssetWriteOff_Check,
						assetWriteoff.getAssetWrtoffEnprCode(), "" });

				processApproval(assetWriteoff, apr);
				// The check is a substring test, so "审批不通过" also contains "通过" and skips
				// genSynTaken.
				if (apr.getApplyStatus().indexOf("通过") == -1)
				{
					genSynTaken();
				}
			}
			else if ("3".equals(strApprovalType))	//不通过
			{
				apr = approvalBO.toUnagreeApproval(approval, arrCondition, new String[] { Menu_AssetWriteOff_Check,
						assetWriteoff.getAssetWrtoffEnprCode(), "" });
				// This compares the next organisation code with the approval's link organisation
				// code by length. strLinkCode must be non-null whenever strCode is non-empty.
				String strCode = apr.getNextOrgCode();
				String strLinkCode = approval.getLinkOrgCode();
				if (strCode != null && !strCode.equals("") && strCode.length() < strLinkCode.length())
				{ /* 向上退回 */
				}
				else
				{ /* 向下退回 */
				}
				processApproval(assetWriteoff, apr);
				if (apr.getApplyStatus().indexOf("通过") == -1)
				{
					genSynTaken();
				}
			}

			String TempStatus = apr.getApplyStatus();
			if (TempStatus.equals("已审批通过"))
			{
			}
			// The bill is saved after processApproval so the new flag, approver and linker values
			// are written.
			entityDAO.attachDirty(assetWriteoff);
		}
		return apr;
	}

	/**
	 * Builds the seven condition values ApprovalBO checks against: unit values, total original
	 * value, counts, an empty slot, asset types, disposal type and organisation type.
	 */
	private String[] _getApprovalConditon(AssetWriteoff assetWriteoff)
	{
		String strDJ = "";	//单价
		String strZJ = "";
		String strMJ = "";	//面积
		String strFL = "";	//资产分类
		String strCZLX ="";	//处置类型
		String strDWLX ="";	//单位类型
		
		List<Object[]> objList;
		objList = entityDAO.executeFind("SELECT AWDAssetValue,AWDAssetCount,AWDAssetType FROM tAssetWriteoffDetail " +
			"WHERE AWDAssetWrtoffPK='"+escapeSql(assetWriteoff.getAssetWrtoffPk())+"'");
		for (int i=0;i<objList.size();i++)
		{
			Object[] objArr =objList.get(i);
			// Each row is appended with a leading comma. For two rows with values 100 and 250,
			// strDJ becomes ",100,250" and then "100,250" after substring(1).
			strDJ=strDJ+","+objArr[0];
			strMJ=strMJ+","+objArr[1];
			strFL=strFL+","+objArr[2];
		}
		// strDJ alone is tested, since all three lists gain one entry per row. With no detail rows
		// all three stay empty.
		if (!strDJ.equals(""))
		{
			strDJ=strDJ.substring(1);
			strMJ=strMJ.substring(1);
			strFL=strFL.substring(1);
		}

		// The total original value must be set on the bill, since toString is called on it
		// directly.
		strZJ=assetWriteoff.getAssetWrtoffAssetMoneyOrigin().toString();
		strCZLX=assetWriteoff.getAssetWrtoffType();
		strDWLX=(String)entityDAO.executeFindUnique("SELECT OrgType FROM tOrganization " +
				"WHERE OrgCode='"+escapeSql(assetWriteoff.getAssetWrtoffEnprCode())+"'");
		
		return new String[] { strDJ,strZJ,strMJ,"",strFL,strCZLX,strDWLX };
	}

	/****************************************************************************
	 * 方法名称：genSynTaken
	 * 方法说明：同步单据生成，当前为空实现
	 ****************************************************************************/

	public void genSynTaken()
	{
		return;
	}

	/**********************************************************************
	 * 处理审批
	 **********************************************************************/
	public void processApproval(AssetWriteoff assetWriteoff, ApproveResult approveResult)
	{
		// A status matching none of the five texts leaves the current flag unchanged. The approval
		// flag and approver fields are still overwritten below.
		if (approveResult.getApplyStatus().equals("未提交"))
			assetWriteoff.setAssetWriteoffFlag("CQDJZT_001");
		else if (approveResult.getApplyStatus().equals("待审批"))
			assetWriteoff.setAssetWriteoffFlag("CQDJZT_002");
		if (approveResult.getApplyStatus().equals("审批中"))
			assetWriteoff.setAssetWriteoffFlag("CQDJZT_003");
		if (approveResult.getApplyStatus().equals("已审批通过"))
			assetWriteoff.setAssetWriteoffFlag("CQDJZT_004");
		if (approveResult.getApplyStatus().equals("审批不通过"))
			assetWriteoff.setAssetWriteoffFlag("CQDJZT_005");

		String strHisMan = approveResult.getHisMan();
		assetWriteoff.setApprovalFlag(approveResult.getApplyStatus());
		// The current approver is wrapped in pipes so it can be matched as a delimited token.
		assetWriteoff.setAllowApprPerson("|" + approveResult.getCurMan() + "|"); /* 当前审批单位 */
		// Previous approvers accumulate. For linkers "|A|" and history "B" the result is "|A|B|".
		// For null linkers it is "B|", which becomes "|B|" below.
		strHisMan = (assetWriteoff.getLinkers() == null ? "" : assetWriteoff.getLinkers())
				+ ((strHisMan == null || strHisMan.equals("")) ? "" : (strHisMan + "|"));
		strHisMan = strHisMan.startsWith("|") ? strHisMan : ("|" + strHisMan);
		assetWriteoff.setLinkers(strHisMan);
	}

	//	提交处置单进入审批
	@MethodID("upreportAssetWriteoff")
	@LogOperate(operate="处置单提交")
    public ApproveResult upreportAssetWriteoff_log_trans(String assetWrtoffPk)
    {
    	// Loads the stored bill by key, runs the same submission path as modifyAssetWriteoff, then
    	// saves the updated flags.
    	AssetWriteoff assetWriteoff=entityDAO.findById(assetWrtoffPk);
    	ApproveResult apr = _upreport(assetWriteoff);
    	entityDAO.attachDirty(assetWriteoff);
    	return apr;
    }
	
	/**
	 * 新增资产处置明细信息
	 */	
	@MethodID("addAssetDetail")
	@LogOperate(operate="处置单新增处置资产明细")
	public void addAssetDetail_log_trans(AssetWriteoff assetWriteoff,String[] assetNoArr)
	{
		// The asset numbers become an IN list used by both statements below, so the same assets
		// are copied and rescaled.
		String assetNoInSql = DBOperation.mosaicInStrSql(assetNoArr);
		//处置原因为自由文本，需转义单引号
		String strReason = assetWriteoff.getAssetWrtoffReason();
		// The same quote doubling as escapeSql, applied inline because the reason is placed inside
		// a literal in the SELECT list.
		strReason = strReason == null ? null : strReason.replace("'", "''");
		
		// The target columns and the SELECT expressions below correspond position by position, so
		// adding or moving a column needs a matching change in both strings.
		String strAsssetWriteoffDetailField = " AWDPK,AWDAssetWrtoffPK,AWDAssetPK,AWDAssetType,AWDAssetName,AWDAssetCode,AWDAssetBarCode,AWDPurchaseDate,AWDAssetValue,AWDAssetNetValue,AWDAssetLastStatus,AWDAssetCount,AWDAssetUnit,AWDSpec,AWDReason,AWDDeptCode,AWDUser,AWDType,AWDAssetValueApp,AWDAssetCountApp,AWDArea,AWDAreaApp ";
		// For types starting with '001001' the current area is used as the count and the requested
		// count, and otherwise the current asset count. The last status is fixed to 'ZCZT_04'.
		String strAssetRegField = " ,'"+escapeSql(assetWriteoff.getAssetWrtoffPk())+"',AssetRegPK,AssetRegAssetType,AssetRegAssetName,AssetRegAssetNo,AssetRegBarCode,AssetRegObtainDate,AssetRegIntrinsicCurValue,AssetRegNetCurValue,'ZCZT_04',"
			+"case when AssetRegAssetType like '001001%' then  AssetRegCurArea else AssetRegAssetCurCount end,AssetRegMetricUnit,AssetRegSpecification,'"+strReason+"',AssetRegDeptCode,AssetRegUser,'"+escapeSql(assetWriteoff.getAssetWrtoffType())+"',"
			+"AssetRegIntrinsicCurValue,case when AssetRegAssetType like '001001%' then  AssetRegCurArea else AssetRegAssetCurCount end,AssetRegCurArea,AssetRegCurArea ";
			
		String strUID = "";
		try {
			// Keeps the last eight characters of the id with colons removed. A failure is printed
			// and not rethrown, and strUID keeps its empty start value.
			strUID = _uid.getId().replace(":", "");
			strUID = strUID.substring(strUID.length() - 8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The primary-key expression is prepended per database: newid() on SQL Server, and on
		// Oracle the uid fragment concatenated with digits from a random value.
		if (SystemConfig.getDBType() == DBType.SqlServer) {
			strAssetRegField = "newid()" + strAssetRegField;
		} else if (SystemConfig.getDBType() == DBType.Oracle) {
			strAssetRegField = "('" + strUID + "'||substr(to_char(dbms_random.value(0,1)),0,30))" + strAssetRegField;
		}
		
		String strSQL = "insert into tAssetWriteoffDetail("+strAsssetWriteoffDetailField+") select "+ strAssetRegField+" from tAssetRegist where "+
		"  AssetRegAssetNo in ( "+assetNoInSql+")";
		entityDAO.executeSql(strSQL);
		
		// Multiplying by 7 is undone by the division by 7 in both delete methods. Adding the same
		// asset twice would multiply it twice.
		String strSQL3 = "update tAssetRegist set Status = Status*7 where AssetRegAssetNo in ("+assetNoInSql+")";
		entityDAO.executeSql(strSQL3);
		
		// The bill's totals are recomputed from all its detail rows after every change to those
		// rows.
		updateAssetWriteoffSum(assetWriteoff.getAssetWrtoffPk());
	}
	
	/**
	 * 删除资产处置明细信息
	 */		
	@MethodID("deleteAssetWriteoffDetail")
	@LogOperate(operate="处置单删除资产明细")
	public void deleteAssetWriteoffDetail_log_trans(String assetWrtoffPK,String[] awdPkArr)
	{
		String awdPkInSql = DBOperation.mosaicInStrSql(awdPkArr);
		
		
		// Status is restored before the detail rows are deleted, because the subquery finds the
		// assets through those rows. In the reverse order it would match nothing.
		String strSQL2 = "update tAssetRegist set Status = Status/7 where AssetRegAssetNo in ( select AWDAssetCode from tAssetWriteoffDetail "+
		" where AWDPK in ("+awdPkInSql+"))";
		entityDAO.executeSql(strSQL2);		
		
		String strSQL = "delete from tAssetWriteoffDetail where AWDPK in ("+awdPkInSql+")";	
		entityDAO.executeSql(strSQL);			
		updateAssetWriteoffSum(assetWrtoffPK);
	}
	
	/**
	 * 删除资产处置单信息
	 */		
	@MethodID("deleteAssetWriteoff")
	@LogOperate(operate="处置单删除")
	public void deleteAssetWriteoff_log_trans(String[] assetWrtoffPkArr)
	{
		String assetWrtoffPkArrInSql = DBOperation.mosaicInStrSql(assetWrtoffPkArr);
		
		// As in the detail delete, assets are restored while the detail rows still exist. The
		// header and the details are deleted afterwards.
		String sql = "update tAssetRegist set Status = Status/7 where AssetRegAssetNo in (select AWDAssetCode from tAssetWriteoffDetail " +
				"where AWDAssetWrtoffPK in ("+assetWrtoffPkArrInSql+"))";
		entityDAO.executeSql(sql);
		
		String strSQL = "delete from tAssetWriteoff where AssetWrtoffPK in ("+assetWrtoffPkArrInSql+")";	
		entityDAO.executeSql(strSQL);
		
		String strSQL2 = "delete from tAssetWriteoffDetail where AWDAssetWrtoffPK in ("+assetWrtoffPkArrInSql+")";	
		entityDAO.executeSql(strSQL2);
	}


	/**
	 * Doubles single quotes for SQL string literals, so it's becomes it''s. A null value is
	 * returned as null.
	 */
	private static String escapeSql(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	private void updateAssetWriteoffSum(String assetWrtoffPK)
	{
		// Each total uses the database's null-substitute function, so a bill with no detail rows
		// gets zero instead of null.
		String strSQL_updateSumValue = "update tAssetWriteoff set assetWrtoffAssetMoneyOrigin = (select " + DataBaseFunction.getIsNullFunctionName()
				+ "(sum(AWDAssetValue),0) from tAssetWriteoffDetail where AWDAssetWrtoffPK='" + assetWrtoffPK
				+ "'),AssetWrtoffNetValue = (select " + DataBaseFunction.getIsNullFunctionName()
				+ "(sum(AWDAssetNetValue),0) from tAssetWriteoffDetail where AWDAssetWrtoffPK='" + assetWrtoffPK
				+ "'), AssetWrtoffAssetCount = (select " + DataBaseFunction.getIsNullFunctionName()
				+ "(sum(AWDAssetCount),0) from tAssetWriteoffDetail where AWDAssetWrtoffPK='" + assetWrtoffPK
				+ "'),AssetWrtoffArea = (select " + DataBaseFunction.getIsNullFunctionName()
				+ "(sum(AWDArea),0) from tAssetWriteoffDetail where AWDAssetWrtoffPK='" + assetWrtoffPK
				+ "')  where AssetWrtoffPK='" + assetWrtoffPK + "'";
		entityDAO.executeSql(strSQL_updateSumValue);
	}

	@MethodID("getAssetWriteoffStatInfo")
	public List getAssetWriteoffStatInfo(String assetWrtoffPK)
	{
		// The names are matched by position to category numbers "1" to "6".
		String[] itemInfo = new String[] {"房屋及构筑物","通用设备","专用设备","文物和陈列品","图书、档案","家具、用具、装具和动植物"};
		

		// Both variants give the sixth character of the asset type as statNo. On Oracle a start
		// position of 0 is treated as 1.
		String strStatNoSql = "substr(substr(AWDAssetType,0,6),6,6)";
		String strGroup="substr(AWDAssetType,0,6)";
		if(SystemConfig.getDBType() == DBType.SqlServer)
		{
			strStatNoSql = "substring(substring(AWDAssetType,1,6),6,1)";
			strGroup="substring(AWDAssetType,1,6)";
		}

		List list =new ArrayList();
        String strSql = "select "+strStatNoSql+" as statNo," +
        	   "'' as statName," +
        " sum(AWDAssetCount) as statAssetCount," +
        " sum(AWDAssetValue) as statAssetValue," +
        " sum(AWDAssetNetValue) as statAssetNetValue" +
        " from tAssetWriteoffDetail where AWDAssetWrtoffPK = ? group by "+strGroup+" order by "+strGroup+"";
        
       list = entityDAO.executeFind(AssetWriteoffStatInfo.class,strSql, assetWrtoffPK);
       // When all six categories are present the query result is returned unchanged, with statName
       // still empty.
       if (list.size() <6)
       {
			List ret = new ArrayList();
			int index =0;

			for (int i=0;i<6;i++)
			{
				AssetWriteoffStatInfo info ;
				
				// Rows come back ordered by category, so one cursor walks them while i runs
				// through "1" to "6". Each matched row gets zero for empty sums and its category
				// name.
				if (index<list.size() && (info = (AssetWriteoffStatInfo)list.get(index)).getStatNo().equals((i+1)+""))
				{
					if (info.getStatAssetCount().equals("")) info.setStatAssetCount("0");
					if (info.getStatAssetNetValue().equals("")) info.setStatAssetNetValue("0");
					if (info.getStatAssetValue().equals("")) info.setStatAssetValue("0");
					
					info.setStatName(itemInfo[i]);

					ret.add(info);
					index++;
				}
				else
				{
					// Missing categories are filled with zeroed DeprtStatInfo objects, so the
					// returned list can mix both types.
					DeprtStatInfo tmp = new DeprtStatInfo();
					tmp.setStatNo((i+1)+"");
					tmp.setStatName(itemInfo[i]);
					tmp.setStatAssetCount("0");
					tmp.setStatAssetValue("0");
					tmp.setStatAssetNetValue("0");
					tmp.setStatCurDeprValue("0");
					ret.add(tmp);
				}
				
			}
   
			list = ret;
       }
       
       return list;
	}
	
	/**
	 * 处置单补录新增
	 * @param assetWriteoff
	 * @return
	 */
	@MethodID("addAssetWriteoffMakeup")
	@LogOperate(operate="处置补录新增")
	public AssetWriteoff addAssetWriteoffMakeup_log_trans(AssetWriteoff assetWriteoff)
	{
		// Make-up bills use the same bill-number sequence as normal bills but never enter the
		// approval flow.
		BusinBillNoFactoryService billNoService = GlobalCache.getBusinBillNoFactoryService();
		assetWriteoff.setAssetWrtoffBillNo(billNoService.getCZSQNo());	//获得处置单单据编号
		
		//补录的单据直接进入已完成==已归档
		assetWriteoff.setAssetWrtoffCurAppOrg("END");	//当前审批单位
		// These three fields mark the bill as finished: current approving unit "END" and approval
		// flag "已审批通过". The disposal flag and applicant are left as supplied.
		assetWriteoff.setAssetWrtoffApproveStatus("APPROVESTATE_88");	//记录审批状态 
		assetWriteoff.setApprovalFlag("已审批通过");	//审批状态
		
		
		entityDAO.save(assetWriteoff);
		FKOper.getInstance().setDisplay(assetWriteoff);
		return assetWriteoff;
	}
	
	/**
	 * 在补录时候直接生成已审批通过的审批信息
	 * @param assetWriteoff
	 * @param appInfo
	 */
	@MethodID("updateAssetWriteoffMakeupApproval")
	@LogOperate(operate="处置补录审批信息更新")
	public void updateAssetWriteoffMakeupApproval_log_trans(AssetWriteoff assetWriteoff,List<Approval> appInfo)
	{
		//处理已经存在的审批信息
		entityDAO.executeSql("delete from tApproval where applyCode = ? ",assetWriteoff.getAssetWrtoffPk());
		
		// The old rows for this bill are deleted first, so each supplied approval is saved under
		// this bill's key with status "1" and replaces the previous history.
		Approval approval;

		for (int i = 0;i < appInfo.size();i++)
		{
			approval = (Approval) appInfo.get(i);
			//补录的时候全部都是通过状态!!!
			approval.setApplyCode(assetWriteoff.getAssetWrtoffPk());
			approval.setApprovalStuts("1");
			approvalDAO.attachDirty(approval);
		}
	}
	
	
	
	public ApprovalDAO getApprovalDAO()
	{
		return approvalDAO;
	}
	public void setApprovalDAO(ApprovalDAO approvalDAO)
	{
		this.approvalDAO = approvalDAO;
	}
	public framework.modules.append.bo.AppendBO getAppendBO() {
		return appendBO;
	}
	public void setAppendBO(AppendBO appendBO) {
		this.appendBO = appendBO;
	}
	public ApprovalBO getApprovalBO() {
		return approvalBO;
	}
	public void setApprovalBO(ApprovalBO approvalBO) {
		this.approvalBO = approvalBO;
	}
	
	
}
