/*
 * Business logic for staffing records kept in one table, where a header row has an empty paodeptPk
 * and each detail row holds its header's paopk in paodeptPk. Adding saves the header and then each
 * detail under fresh UUID keys. Modifying never updates in place: it saves new copies flagged
 * YesNo_002 and re-flags the old rows YesNo_001. Deleting removes a header together with its
 * details, and the uniqueness check counts only header rows.
 */
package framework.modules.peopleandorganwithdept.bo;

import framework.modules.peopleandorganwithdept.dao.PeopleAndOrganWithDeptDAO;
import framework.modules.peopleandorganwithdept.domain.PeopleAndOrganWithDept;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/** 人员信息表BO */
@LogOperate(menu = "人员信息表")
public class PeopleAndOrganWithDeptBO extends BOBase<PeopleAndOrganWithDeptDAO , PeopleAndOrganWithDept> {

	/**
	 * Returns null on success, or a message string when pao is null; every detail row gets the
	 * header's code and the header's new key as its paodeptPk.
	 */
	@MethodID("addPeopleAndOrganWithDept")
	@LogOperate(operate = "添加")
	public String addPAO_log_trans(PeopleAndOrganWithDept pao , List<PeopleAndOrganWithDept> paowdlist){
		String mainPK = UUID.randomUUID().toString();
		if(pao == null){
			return "信息录入不完全，请认真填写！";
		} else {
		  String paocode = getPAOcode(pao.getPaobzdw());
		  pao.setPaopk(mainPK);
		  pao.setPaocode(getPAOcode(pao.getPaobzdw()));
		  // An empty paodeptPk marks this row as a header rather than a detail row.
		  pao.setPaodeptPk("");
		  pao.setPaocheckFlag("YesNo_002");//保存为原始数据
		  this.entityDAO.save(pao);
		  System.out.println(mainPK);
		  //保存子集数据
		  for(PeopleAndOrganWithDept paowd : paowdlist){
		 		 paowd.setPaopk(UUID.randomUUID().toString());
		 		 paowd.setPaodeptPk(mainPK);
		 		 System.out.println(paowd.getPaodeptPk());
		 		 paowd.setPaocode(paocode);
		 		 paowd.setPaocheckFlag("YesNo_002");//保存为原始数据
				 this.entityDAO.save(paowd);
		 }
		}
		return null;
	}
	/*
	 * 删除人员信息表记录及其子集
	 */
	@MethodID("deletePeopleAndOrganWithDept")
	@LogOperate(operate = "删除")
	public String deletePAO_log_trans(String[] paopkarray){
		// An empty array returns a message; otherwise each key deletes the row with that key and
		// then every row whose paodeptPk equals it.
		if(paopkarray.length == 0){
			return "请求数据为空!";
		}
		for(String paopk : paopkarray){
			String sql ="delete from tPeopleAndOrganWithDept t where t.paopk=?";
			this.entityDAO.executeSql(sql, paopk);
			String deptsql ="delete from tPeopleAndOrganWithDept t where t.paodeptPk=?";
			this.entityDAO.executeSql(deptsql, paopk);
		}
		return null;
		
	
	}
	/**
	 * 修改部分数据或者全部数据
	 * @param pao
	 * @param paowdlist
	 * @return
	 */
	@MethodID("modifyPeopleAndOrganWithDept")
	@LogOperate(operate = "修改")
	public String modifyPAO_log_trans(PeopleAndOrganWithDept pao,List<PeopleAndOrganWithDept> paowdlist){
		String mainPK = UUID.randomUUID().toString();//修改后的主键
		if(pao == null){
			return "信息录入不完全，请认真填写！";
		} else {
			// The old row keeps its key and is only re-flagged, while its replacement gets a new
			// key but the old code. For example, editing a header with three details leaves four
			// old rows flagged YesNo_001 and four new rows flagged YesNo_002.
			PeopleAndOrganWithDept histroypao = this.findById(pao.getPaopk());
			pao.setPaopk(mainPK);
			pao.setPaocode(histroypao.getPaocode());
			pao.setPaocheckFlag("YesNo_002");
			this.entityDAO.save(pao);
			
			histroypao.setPaocheckFlag("YesNo_001");//旧主键，弹出来编辑变为修改过
			this.entityDAO.attachDirty(histroypao);
			for(PeopleAndOrganWithDept paowd : paowdlist){
				// Each incoming detail must carry the key of an existing row, because its code is
				// copied from that row.
				PeopleAndOrganWithDept histroydeptpao = this.findById(paowd.getPaopk());
		 		 String deptpaopk = UUID.randomUUID().toString();//所有子表的pk都是变化的。
		 		 paowd.setPaopk(deptpaopk);
		 		 paowd.setPaocode(histroydeptpao.getPaocode());
		 		 paowd.setPaodeptPk(mainPK);
		 		paowd.setPaocheckFlag("YesNo_002");
				this.entityDAO.save(paowd);
				histroydeptpao.setPaocheckFlag("YesNo_001");//旧主键，弹出来编辑变为修改过
				this.entityDAO.attachDirty(histroydeptpao);
			  }
			
		}
		return null;
		
	}

	/**验证唯一性
	 * 
	 * @param paobzdw
	 * @param paoupdateDate
	 * @return
	 */
	@MethodID("checkPeopleAndOrganWithDept")
	public boolean checkUniquePAOWDBydate(String paobzdw,String paoupdateDate) {
				BigDecimal assetnum = new BigDecimal(0);
				String sql = "select count(*) as count from tPeopleAndOrganWithDept t where t.paodeptpk is null  and t.paobzdw=? and t.paoupdateDate=? ";
				// Only rows with no paodeptpk are counted, so the method returns true when no
				// header exists yet for this unit and update date.
				assetnum = (java.math.BigDecimal) this.entityDAO.executeFindUnique(sql,paobzdw,paoupdateDate);
				if (assetnum.intValue() == 0) {
					return true;
				}
				return false;

	}
	
	
    //生成系统编码
  	public String getPAOcode(String paobzdw)
  	{
  		// Example: unit key ABC gives ABC, then today's date as eight digits yyyyMMdd, then the
  		// fixed suffix 0001. Calls for the same unit on the same day therefore return the same
  		// code.
  		String date=new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime());
  		String paocode=paobzdw+date+"0001";
  		return paocode;
  	}


}
