/*
 * Runs an application approval workflow over the tApproval table. Submitting creates the first
 * pending record, taken from the applicant organization's internal process or, if it has none,
 * from its applicable external path. Agree and disagree actions then advance the flow, split it
 * among several approvers, send it back, or end it. Each transition writes a history row through
 * tranHis, hisApprovalBO.dealApprovalCode and hisApprovalDAO, then either updates or inserts
 * tApproval rows or, for linked organizations, queues a row through addSyn. Both path kinds are
 * normalized into GeneralApprovePath, isCanNext chooses the next node, and getApprovalProcess
 * assembles a timeline of past, current and predicted steps.
 */
package framework.modules.approve.bo;

import bsh.Interpreter;

import framework.core.sql.DBType;
import framework.modules.acl.dao.AclDAO;
import framework.modules.acl.domain.Acl;
import framework.modules.approve.dao.ApprovalDAO;
import framework.modules.approve.dao.HisApprovalDAO;
import framework.modules.approve.dao.InApprovalPathDAO;
import framework.modules.approve.dao.InApprovalProcessDAO;
import framework.modules.approve.dao.OutApprovalPathDAO;
import framework.modules.approve.dao.SynchApprovalDAO;
import framework.modules.approve.domain.Approval;
import framework.modules.approve.domain.ApproveCondition;
import framework.modules.approve.domain.HisApproval;
import framework.modules.approve.domain.InApprovalProcess;
import framework.modules.approve.domain.OutApprovalPath;
import framework.modules.approve.domain.SynchApproval;
import framework.modules.organization.domain.Organization;
import framework.modules.user.dao.UserDAO;
import framework.modules.user.domain.User;
import framework.modules.userdataauth.dao.UserDataAuthDAO;
import framework.modules.userdataauth.domain.UserDataAuth;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.cache.GlobalCache;
import framework.sys.cache.SystemConfig;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.tools.DBOperation;
import framework.sys.tools._Date;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

 /**
  * The workflow methods keep no state of their own besides the injected DAOs. Their effects pass
  * only through database rows and the ApproveResult they return. Approval codes order the rows of
  * one application, and most transitions place the next record at the current code plus one, so
  * the numbering must stay consistent across methods.
  */
 @LogOperate(menu = "审批信息管理")
@SuppressWarnings("rawtypes")

public class ApprovalBO extends BOBase<ApprovalDAO,Approval> {
    
	/**
	 * Used only for dealApprovalCode, which every transition calls on a history row before saving
	 * it. Saving without that call would leave the history code unassigned.
	 */
	private HisApprovalBO hisApprovalBO;

    private HisApprovalDAO hisApprovalDAO;

    /**
     * Looks up external paths by primary key and by the applicability queries in
     * getOutPathByApplicability.
     */
    private OutApprovalPathDAO outApprovalPathDAO;

    private InApprovalPathDAO inApprovalPathDAO;

    /**
     * Supplies an organization's ordered internal nodes (getInApprovalPath), single nodes by key,
     * and the nodes still ahead of a given node (getBeInProcess).
     */
    private InApprovalProcessDAO inApprovalProcessDAO;

    /**
     * Queried by getCanApprovalPerson to turn configured user and group lists into concrete
     * accounts within one organization.
     */
    private UserDAO userDAO;

    /**
     * Holds page-permission rows that getCanApprovalPerson checks for the current menu ID, first
     * per user and then per group.
     */
    private AclDAO aclDAO;

    /**
     * Holds each user's organization and department authorization strings, which checkInAcl
     * matches as code prefixes.
     */
    private UserDataAuthDAO userDataAuthDAO;

    /**
     * Receives the rows that addSyn writes when the next organization is linked instead of being
     * given a tApproval record.
     */
    private SynchApprovalDAO synchApprovalDAO;
    
    /**
     * 上报申请
     * @param orgCode 申请单位CODE
     * @param busiType 业务类型
     * @param applyCode 申请编号
     * @param sysPara 系统参数 sysPara[0]:功能编号 sysPara[1]:申请单位所在组织机构CODE sysPara[2]:申请部门代码
     *
     */
    public ApproveResult toUpApproval(String orgCode, String busiType, String applyCode,String[] sysPara) {
        // Submits an application. It clears any earlier submit-level rows, creates one pending
        // record for the first approval point, and records a history row whose link type is "4".
        // If the organization has neither an internal process nor an applicable external path,
        // nothing is written and the result reports the application as already approved.
        ApproveResult approveResult = new ApproveResult(); // 返回对象
        List<InApprovalProcess> inApprovalProcess = null; // 内部审批流程实体
        Approval approval=null;
        // Link type "4" is passed to tranHis, which renames the history item to the submit label
        // for this value only.
        String linkType = "4"; // 上报
        // 判断是否在内部审批源中
        inApprovalProcess = inApprovalProcessDAO.getInApprovalPath(orgCode, busiType);
        
        // 删除原有的上报审批信息
        String strSql ="delete from tApproval where ApplyCode = ? and BusiType = ? and ApprovalCode ='0'";
        // Only rows with ApprovalCode 0 are removed, so a resubmission replaces its earlier submit
        // record without duplicating it. Rows at higher codes are left untouched.
        entityDAO.executeSql(strSql, applyCode,busiType);
        
        // The first entry of the DAO list is used as the starting node, so the list's order
        // decides where the internal flow begins.
        if (inApprovalProcess != null && inApprovalProcess.size() > 0) { // 有流程审批点，使用第一个审批点
            // An empty approver string makes addNextNewone compute approvers with
            // getCanApprovalPerson. That method throws a RuntimeException when it finds nobody,
            // which aborts the submission.
            approval = this.addNextNewone(orgCode, inApprovalProcess.get(0), "", "0", sysPara);
            // Code 0 marks the submit-level record. Later transitions number the following records
            // from it, for example toJumpNode gives the next node code 1.
            approval.setApprovalCode(0.0);
            approval.setLinkOrgCode(orgCode);
            approval.setApplyCode(applyCode);
         // 插入流程审批源表
            ((ApprovalDAO)entityDAO).save(approval);
        } else {// 没有流程审批点，找外部审批源
            // 判断是否在外部审批源中
            OutApprovalPath outApprovalPath = this.getOutPathByApplicability(orgCode, busiType);
            // Without any path the flow ends immediately. The method returns before any tApproval
            // or history row is written.
            if (outApprovalPath == null) {// 没有外部审批源，流程结束
                approveResult.setNextOrgCode("");
                approveResult.setNextOrgCodeDisplay("");
                approveResult.setItemName("");
                approveResult.setApplyStatus("已审批通过");
                approveResult.setApprovalStatus("已审批通过");
                approveResult.setCurMan("");
                approveResult.setHisMan("");
                // Only this business type gets a canLeaseFlag. The value is "2" on every completed
                // outcome and "1" on every still-open one throughout the class.
                if(busiType.equals("SPYWLX_001")){
                   approveResult.setCanLeaseFlag("2");	
                }
                return approveResult;
            }
            // 自动创建下一审批人的信息，并插入审批源表
            approval = this.addNextNewone(orgCode, outApprovalPath, "", "1", sysPara);
            approval.setApprovalCode(0.0);
            approval.setLinkOrgCode(orgCode);
            approval.setApplyCode(applyCode);
            // 插入审批源表
            ((ApprovalDAO)entityDAO).save(approval);
        }

        // 记录历史审批信息
        HisApproval hisApproval = this.tranHis(approval, linkType);
        // Only the history row gets the current system date. The saved approval record keeps
        // whatever link date it had.
        hisApproval.setLinkDate(_Date.getSystemDate3());// 处理日期
        hisApprovalBO.dealApprovalCode(hisApproval);
        // 记录审批源表历史表
        hisApprovalDAO.save(hisApproval);

        // 返回审批结果
        Organization organization = (Organization)GlobalCache.getOrgService().getVOByOrgCode(orgCode);
        // The first node always belongs to the submitting organization itself, so it is reported
        // as the next organization. curMan carries the pipe-separated approver list computed for
        // the new record.
        approveResult.setNextOrgCode(orgCode);
        approveResult.setNextOrgCodeDisplay(organization.getOrgName());
        approveResult.setItemName(approval.getItemName());
        approveResult.setApplyStatus("待审批");
        approveResult.setApprovalStatus("未审批");
        approveResult.setCurMan(approval.getAllowApprPerson());
        approveResult.setHisMan("");
        if(busiType.equals("SPYWLX_001")){
           approveResult.setCanLeaseFlag("1");	
        }
        return approveResult;
    }
    
    /**
     * 同意审批
     * @param approval 要审批的审批源实体
     * @param arrCondition 条件数组
     * @param sysPara 系统参数
     */
    public ApproveResult toAgreeApproval(Approval approval,String[] arrCondition,String[] sysPara) {
        // Handles an agree action on a pending record. If other records of the same node are still
        // pending, the next one takes over. Otherwise the flow either ends, jumps to an explicitly
        // chosen internal node, or follows isCanNext, possibly inserting an auto-approved external
        // record first.
        ApproveResult approveResult = new ApproveResult(); // 返回对象
        int approvalCode = approval.getApprovalCode().intValue();
        int curApprovalCode = approvalCode;
        String linkType = "0"; // 同意

        List<Approval> notApprovalList = null;// 未审批的相同审批点
        // getBeInApprovalInfo returns the still-pending records that belong to the same node,
        // which are the remaining countersign copies.
        notApprovalList = ((ApprovalDAO)entityDAO).getBeInApprovalInfo(approval);// 查找当前审批点向上看，是否还有未审批信息

        if(notApprovalList != null && notApprovalList.size() > 0){// 当前审批点还有人未审批
            // Countersign copies receive consecutive codes in toNextPerson, so the next approver
            // sits at code + 1. For example, copies at 5, 6 and 7 hand over from 5 to 6. Type "0"
            // means toNextPerson inserts nothing new.
            Approval nextApproval = this.getApprovalByNo(notApprovalList, String.valueOf( approvalCode + 1 ) );
            approveResult = toNextPerson("0",approval,nextApproval, nextApproval.getAllowApprPerson(), linkType,curApprovalCode,sysPara);
        } else {// 当前审批点审批完成
            Approval newApproval = null;
            if (approval.getIsEnd().equals("1")) {// 流程审批在该审批点结束
            	// 将审批信息更新，插入到历史表
                approveResult = this.toEndApproval(approval, linkType,sysPara);
				// 判断是否有外部审批源
                OutApprovalPath outApprovalPath = this.getOutPathByApplicability(approval.getLinkOrgCode(),approval.getBusiType());
                // After the internal flow ends, an applicable external path is recorded as already
                // approved by autoCreateOutApproveInfo at the current code + 1.
                if (outApprovalPath != null) {// 有外部审批源
					// 自动创建审批信息
                    this.autoCreateOutApproveInfo(approval, outApprovalPath,linkType);
                    curApprovalCode++;
                }
            } else { 
            	// 流程没有结束
                if (!approval.getNextNode().equals("")) {// 跳转节点不为空
					// 取该节点信息
                	InApprovalProcess inApprovalProcess = inApprovalProcessDAO.findById(approval.getNextNode());
					// 自动创建下一审批点信息
                    newApproval = this.addNextNewone(approval.getLinkOrgCode(), inApprovalProcess, approval.getNextCheckPerson(), approval.getApprovalPathLX(),sysPara);
                    newApproval.setLinkOrgCode(approval.getLinkOrgCode());
                } else {// 跳转节点为空
                    // 判断当前审批点是否自动审批
                    Hashtable tempHashtable = this.isCanNext("spxx",approval,arrCondition);
                    String zdscwbsp = (String)tempHashtable.get("zdscwbsp");// 是否自动生成外部审批源1
                    String flag = (String)tempHashtable.get("flag");
                    OutApprovalPath srsOutTemp =(OutApprovalPath) tempHashtable.get("wbspljxx");
                    Object nextPathObj = tempHashtable.get("xysplj");
                    // A "false" flag ends the flow here. The method returns early, so the
                    // countersign split further down never runs on this path.
                    if(flag.equals("false")){// 条件审批流程结束
						// 生成审批流程结束审批信息
						if(zdscwbsp != null && zdscwbsp.equals("1")){// 自动生成外部审批源
							// 生成审批信息
							approveResult = this.toEndApproval(approval,linkType,sysPara);
							// 自动创建外部审批源信息
							this.autoCreateOutApproveInfo(approval, srsOutTemp,linkType);
							curApprovalCode++;
						}else{
							approveResult = this.toEndApproval(approval,linkType,sysPara);
						}
						return approveResult;
					}
					// 仍然有节点需要审批，生成审批信息
					String splx = (String)tempHashtable.get("splx");
					String spdw = (String)tempHashtable.get("spdw");
					
					// 自动生成外部审批源
					if( zdscwbsp !=null && zdscwbsp.equals("1")){
						//自动创建外部审批源信息
						this.autoCreateOutApproveInfo(approval,srsOutTemp,linkType);
						curApprovalCode++;
					}
					// 自动创建下一审批点信息
					newApproval= this.addNextNewone(spdw, nextPathObj, approval.getNextCheckPerson(), splx,sysPara);
					newApproval.setLinkOrgCode(spdw);
                }
                // An empty or single-name string splits into one element and goes through
                // toJumpNode. Two or more names, such as "a|b", start a countersign where
                // toNextPerson inserts one record per person.
                String[] nextCheckPersonArr = approval.getNextCheckPerson().split("\\|");// 即时审批点审批人
                // 判断是否会签操作
                if (nextCheckPersonArr.length <= 1) {// 无即时审批人，跳到下一审批点
                    approveResult = toJumpNode(approval,newApproval,linkType,curApprovalCode,sysPara);
                } else{ // 即时跳转点选择了审批人 会签处理
                    approveResult = toNextPerson("1",approval,newApproval, approval.getNextCheckPerson(), linkType,curApprovalCode,sysPara);
                }
            }
        }
        return approveResult;    	
		
	}

	/**
     * 不同意审批
     * @param approval 要审批的审批源实体
     * @param arrCondition 条件数组
     * @param sysPara 系统参数
     */
    public ApproveResult toUnagreeApproval(Approval approval,String[] arrCondition,String[] sysPara) {
        // Handles a disagree action. The node's pdBeCanApproveUnAgree value chooses the behaviour:
        // "4" sends back to a chosen node, to the applicant, or continues; "5" continues as if
        // agreed; "1" sends back to the previous node; "3" ends the flow; "2" sends back to the
        // applicant. Any other value returns an empty ApproveResult and changes nothing.
        ApproveResult approveResult = new ApproveResult(); // 返回对象
        Approval newApproval = null;// 新建的下一审批点
        int approvalCode = approval.getApprovalCode().intValue();
        int curApprovalCode = approvalCode;
        // Link type "1" is written to history here. toBackPerson and toBackNode also hard-code "1"
        // for their history rows.
        String linkType = "1"; // 不同意
        String strSql = "";// 通用SQL语句

        if(approval.getPdBeCanApproveUnAgree().equals("4")){// 4
        	List<Approval> notApprovalList = null;// 未审批的相同审批点
			// Here the next node holds the key of the node to send back to. Whether it is looked
			// up as internal or external depends on this record's own path type.
			if (approval.getNextNode() != null && !approval.getNextNode().equals("")&& !approval.getNextNode().equals("0")) {// 有驳回到的跳转点
				Object pathObj = null;
				if (approval.getApprovalPathLX().equals("0")) {// 请求为内部审批源
					pathObj = inApprovalProcessDAO.findById(approval.getNextNode());
				} else {// 请求为外部审批源
					pathObj = outApprovalPathDAO.findById(approval.getNextNode());
				}
				// 建立新的审批点
				newApproval = this.addNextNewone(approval.getLinkOrgCode(), pathObj, "", approval.getApprovalPathLX(), sysPara);
				newApproval.setLinkOrgCode(approval.getLinkOrgCode());
				// 驳回到跳转节点，跳出处理
				approveResult = toBackNode(approval,newApproval,sysPara);
			} else if ("0".equals(approval.getNextNode())){ // 驳回申请人
				approveResult = toBackPerson(approval,sysPara);
			}else if(approval.getNextNode() == null || approval.getNextNode().equals("")){
				notApprovalList = ((ApprovalDAO)entityDAO).getBeInApprovalInfo(approval);// 查找当前审批点向上看，是否还有未审批信息
				if(notApprovalList != null && notApprovalList.size() > 0){// 当前审批点还有人未审批
					Approval nextApproval = this.getApprovalByNo(notApprovalList, String.valueOf( approvalCode + 1 ) );
					approveResult = toNextPerson("0",approval,nextApproval, nextApproval.getAllowApprPerson(), linkType,curApprovalCode,sysPara);
				}else{
					// 判断是否自动审批
					Hashtable tempHashtable = this.isCanNext("spxx", approval,arrCondition);
					String zdscwbsp = (String) tempHashtable.get("zdscwbsp");// 是否自动生成外部审批源
					String flag = (String) tempHashtable.get("flag");
					if (flag.equals("false")) {
						// 当前审批结束
						if(zdscwbsp != null && zdscwbsp.equals("1")){// 自动生成外部审批源
							approveResult = this.toEndApproval(approval,linkType,sysPara);
							OutApprovalPath outPathTemp = (OutApprovalPath) tempHashtable.get("wbspljxx");
							// 自动创建外部审批源信息
							this.autoCreateOutApproveInfo(approval,outPathTemp,linkType);
							curApprovalCode++;
						}else{
							approveResult = this.toEndApproval(approval,linkType,sysPara);
						}
					} else {
						Object nextPathObj = tempHashtable.get("xysplj");
						String splx = (String) tempHashtable.get("splx");
						String spdw = (String) tempHashtable.get("spdw");
						// 自动生成外部审批源
						if( zdscwbsp != null && zdscwbsp.equals("1")){
							OutApprovalPath outPathTemp = (OutApprovalPath) tempHashtable.get("wbspljxx");
							// 自动创建外部审批源信息
							this.autoCreateOutApproveInfo(approval,outPathTemp,linkType);
							curApprovalCode++;
							//自动创建下一审批点信息
							newApproval = this.addNextNewone(spdw, nextPathObj, "", splx, sysPara);
						}else{
							//自动创建下一审批点信息
							newApproval = this.addNextNewone(spdw, nextPathObj, "", splx, sysPara);
						}
						newApproval.setLinkOrgCode(spdw);
						// 跳转到下一审批点，生成审批信息
						approveResult = toJumpNode(approval,newApproval,linkType,curApprovalCode,sysPara);
					}
				}
			} 	
        }else if(approval.getPdBeCanApproveUnAgree().equals("5")){// 5
        	// Same logic as the empty next node case of branch "4": hand over to a pending
        	// countersign copy, otherwise let isCanNext decide whether to end or to jump forward.
        	List<Approval> notApprovalList = null;// 未审批的相同审批点
        	notApprovalList = ((ApprovalDAO)entityDAO).getBeInApprovalInfo(approval);// 查找当前审批点向上看，是否还有未审批信息
        	if(notApprovalList != null && notApprovalList.size() > 0){// 当前审批点还有人未审批
				Approval nextApproval = this.getApprovalByNo(notApprovalList, String.valueOf( approvalCode + 1 ) );
				approveResult = toNextPerson("0",approval,nextApproval, nextApproval.getAllowApprPerson(), linkType,curApprovalCode,sysPara);
			}else{
				// 判断是否自动审批
				Hashtable tempHashtable = this.isCanNext("spxx", approval,arrCondition);
				String zdscwbsp = (String) tempHashtable.get("zdscwbsp");// 是否自动生成外部审批源
				String flag = (String) tempHashtable.get("flag");
				if (flag.equals("false")) {
					// 当前审批结束
					if(zdscwbsp != null && zdscwbsp.equals("1")){// 自动生成外部审批源
						approveResult = this.toEndApproval(approval,linkType,sysPara);
						OutApprovalPath outPathTemp = (OutApprovalPath) tempHashtable.get("wbspljxx");
						// 自动创建外部审批源信息
						this.autoCreateOutApproveInfo(approval,outPathTemp,linkType);
						curApprovalCode++;
					}else{
						approveResult = this.toEndApproval(approval,linkType,sysPara);
					}
				} else {
					Object nextPathObj = tempHashtable.get("xysplj");
					String splx = (String) tempHashtable.get("splx");
					String spdw = (String) tempHashtable.get("spdw");
					// 自动生成外部审批源
					if( zdscwbsp != null && zdscwbsp.equals("1")){
						OutApprovalPath outPathTemp = (OutApprovalPath) tempHashtable.get("wbspljxx");
						// 自动创建外部审批源信息
						this.autoCreateOutApproveInfo(approval,outPathTemp,linkType);
						curApprovalCode++;
						//自动创建下一审批点信息
						newApproval = this.addNextNewone(spdw, nextPathObj, "", splx, sysPara);
					}else{
						//自动创建下一审批点信息
						newApproval = this.addNextNewone(spdw, nextPathObj, "", splx, sysPara);
					}
					newApproval.setLinkOrgCode(spdw);
					// 跳转到下一审批点，生成审批信息
					approveResult = toJumpNode(approval,newApproval,linkType,curApprovalCode,sysPara);
				}
			}
        }else if (approval.getPdBeCanApproveUnAgree().equals("1")){ // 1:驳回到上一审批点
        	// All records of the application are loaded, so the previous step can be found by its
        	// approval code.
        	strSql ="select * from tApproval where ApplyCode = ? and BusiType = ? ";
			List<Approval> approvalList = ((ApprovalDAO)entityDAO).executeFind(Approval.class,strSql, approval.getApplyCode(),approval.getBusiType());
			if (approvalList != null && approvalList.size() > 1){
				// The previous step is normally the record with code - 1. For example, a disagree
				// at code 4 targets the record at code 3.
				Approval lastApproval = this.getApprovalByNo(approvalList, String.valueOf( approvalCode - 1 ));
				// When code - 1 belongs to another organization that has an internal process, the
				// record at code - 2 is used instead. This skips the auto-approved external record
				// that autoCreateOutApproveInfo places after that organization's internal flow.
				if(!lastApproval.getLinkOrgCode().equals(approval.getLinkOrgCode())){
					List<InApprovalProcess> inapprovalProcessList = inApprovalProcessDAO.getInApprovalPath(lastApproval.getLinkOrgCode(), lastApproval.getBusiType());
					if(inapprovalProcessList != null && inapprovalProcessList.size() > 0){
						lastApproval = this.getApprovalByNo(approvalList, String.valueOf( approvalCode - 2 ));
					}
				}
				Object newPathObj = null;
				// 取得上一审批源 ，并生成下一审批点的实体
				if (lastApproval.getApprovalPathLX().equals("0")) {// 内部审批源
					newPathObj = inApprovalProcessDAO.findById(lastApproval.getApprovalPathPK());
				} else {// 外部审批源
					newPathObj = outApprovalPathDAO.findById(lastApproval.getApprovalPathPK());
				}
				// Storing the target path key in next node lets toBackNode find the row to roll
				// back to by its ApprovalPathPK.
				approval.setNextNode(lastApproval.getApprovalPathPK());
				newApproval = this.addNextNewone(lastApproval.getLinkOrgCode(), newPathObj, "", lastApproval.getApprovalPathLX(),sysPara);
				newApproval.setLinkOrgCode(lastApproval.getLinkOrgCode());
				// 驳回到跳转节点，跳出处理
				approveResult = toBackNode(approval,newApproval,sysPara);
			}else if (approvalList.size() == 1 ){
				// 驳回申请人
				approveResult = toBackPerson(approval,sysPara);
			}
        }else if (approval.getPdBeCanApproveUnAgree().equals("3")){ // 3：审批结束
        	// Ending from an internal node may still append an auto-approved external record for
        	// the organization. An external node simply ends.
        	if (approval.getApprovalPathLX().equals("1")){// 本审批源是外部审批源
				//	 将审批信息更新，插入到历史表
				approveResult = this.toEndApproval(approval,linkType,sysPara);
			}else{
				// 将审批信息更新，插入到历史表
				approveResult = this.toEndApproval(approval,linkType,sysPara);
				OutApprovalPath temoOutPath = this.getOutPathByApplicability(approval.getLinkOrgCode(), approval.getBusiType());
				if(temoOutPath != null){
					// 自动创建外部审批源信息
					this.autoCreateOutApproveInfo(approval, temoOutPath,linkType);
					curApprovalCode ++;
				}
			}
        }else if(approval.getPdBeCanApproveUnAgree().equals("2")){// 2：驳回申请人
        	// 驳回申请人
			approveResult = toBackPerson(approval,sysPara);
        }
        return approveResult;
    }

    /**
     * 获取审批历史信息
     * @param applyCode 申请编码
     * @param busiType 业务类别
     * @param linkOrgCode 申请单位编码
     * @param arrCondition 条件数组
     * @param approvalStatus 审批状态
     */
    @SuppressWarnings({"unchecked"})
    public List<HisApproval> getApprovalProcess(String applyCode, String busiType, String linkOrgCode,String[] arrCondition,String approvalStatus) {
        
    	// Builds a display timeline for one application in four stages. First come history rows,
    	// each with an extra external row after an organization's last internal entry. Next come
    	// the currently pending records, then the steps still ahead, predicted by
    	// getBillUncheckPath. Organization names are resolved through GlobalCache for every row.
    	List<HisApproval> hisList = new ArrayList<HisApproval>();// 返回列表
        List<Approval> notApprovalList = null;// 未审批信息
        List<HisApproval> hisApprovalList = null;// 审批历史信息
        List<Approval> approvalList = null;// 审批信息
        
        String approvalPathPK = "";// 审批点ID
        String approvalPathLX = "";// 审批点类型 0:内部 1:外部
        String orgName = "";// 申请单位名称

        // 取审批历史信息
        hisApprovalList=hisApprovalDAO.getAllHisApprovalInfo(applyCode, busiType);
        String tempOrgCode = "";
        // 填充已经审批项
        if(hisApprovalList != null && hisApprovalList.size() > 0){
            // History rows are copied into fresh HisApproval objects so that display names and
            // link-type labels can be set without touching the stored entities.
            for(int i = 0; i <  hisApprovalList.size();i++){
            	HisApproval tempHisApproval = hisApprovalList.get(i);
                tempOrgCode=tempHisApproval.getLinkOrgCode();
                Organization organization = (Organization)GlobalCache.getOrgService().getVOByOrgCode(tempOrgCode);
                orgName=organization.getOrgName();
                HisApproval newHisApproval = new HisApproval();
                newHisApproval.setPk(tempHisApproval.getPk());
                newHisApproval.setLinkOrgCode( tempOrgCode );// 申请单位编码
                newHisApproval.setLinkOrgCodeDisplay(orgName); // 申请单位
                newHisApproval.setItemName( tempHisApproval.getItemName() );// 审批点名称
                newHisApproval.setLinkType(tempHisApproval.getLinkType());// 处理类型
                newHisApproval.setLinkDate(tempHisApproval.getLinkDate());// 处理日期
                newHisApproval.setNotion(tempHisApproval.getNotion());// 审批意见
                newHisApproval.setLinkTypeDisplay(this.tranLinkType(tempHisApproval.getLinkType())); // 类型
                newHisApproval.setApprovalPathLX(tempHisApproval.getApprovalPathLX());
                hisList.add( newHisApproval);
                // 内部审批源在本单位最后一条历史信息后补一条外部审批点
				if (tempHisApproval.getApprovalPathLX().equals("0")){
					// 判断是否为最后一条历史信息
					if (i != hisApprovalList.size() - 1){
						// 判断是否还有该单位的审批历史信息
						if( !hisApprovalList.get(i + 1).getLinkOrgCode().equals(tempOrgCode) ){
							// When the next history row belongs to another organization, this
							// organization's internal flow has finished. A copy marked as external
							// ("1") is added to show its external step. For example, rows [A
							// internal, A internal, B external] gain an A external row after the
							// second row.
							HisApproval nextHisApproval = new HisApproval();
							nextHisApproval.setPk(tempHisApproval.getPk());
							nextHisApproval.setLinkOrgCode( tempOrgCode );// 申请编码
							nextHisApproval.setLinkOrgCodeDisplay(orgName); // 申请单位
							nextHisApproval.setItemName( tempHisApproval.getItemName() );// 审批点名称
							nextHisApproval.setLinkType(tempHisApproval.getLinkType());// 处理类型
							nextHisApproval.setLinkDate(tempHisApproval.getLinkDate()); // 处理日期
							nextHisApproval.setNotion(tempHisApproval.getNotion());// 审批意见
							nextHisApproval.setLinkTypeDisplay(this.tranLinkType(tempHisApproval.getLinkType())); // 类型
							nextHisApproval.setApprovalPathLX("1");
							hisList.add( nextHisApproval );
						} 
					} else {
					// 是最后一条历史信息
						HisApproval autoHisApproval = new HisApproval();
						// The last history row, if internal, also gets an external copy. The
						// timeline then shows the organization's external step after its final
						// internal entry.
						autoHisApproval.setPk(tempHisApproval.getPk());
						autoHisApproval.setLinkOrgCode( tempOrgCode );// 申请编码
						autoHisApproval.setLinkOrgCodeDisplay(orgName); // 申请单位
						autoHisApproval.setItemName( tempHisApproval.getItemName() );// 审批点名称
						autoHisApproval.setLinkType(tempHisApproval.getLinkType());// 处理类型
						autoHisApproval.setLinkDate(tempHisApproval.getLinkDate());// 处理日期
						autoHisApproval.setNotion(tempHisApproval.getNotion());// 审批意见
						autoHisApproval.setLinkTypeDisplay(this.tranLinkType(tempHisApproval.getLinkType())); // 类型
						autoHisApproval.setApprovalPathLX("1");
						hisList.add( autoHisApproval );
					}
				}
            }
        }
        // 取审批源信息（正在审批的审批点)
        approvalList = ((ApprovalDAO)entityDAO).getAllApprovalInfo(applyCode, busiType);
        // 填充正在审批项 
        for(int i = 0; i < approvalList.size();i++){
        	Approval tempApproval = approvalList.get(i);
			// Status "0" marks a pending record. The loop keeps the last pending record's
			// organization, path key and path type for the prediction step, overwriting the
			// linkOrgCode argument.
			if ( tempApproval.getApprovalStuts().equals("0") ) {
				linkOrgCode = tempApproval.getLinkOrgCode();
				approvalPathPK = tempApproval.getApprovalPathPK();
				approvalPathLX = tempApproval.getApprovalPathLX();
				Organization organization = (Organization)GlobalCache.getOrgService().getVOByOrgCode(linkOrgCode);
                orgName=organization.getOrgName();
				// 在历史信息添加正在审批项
				HisApproval newHisApproval = new HisApproval();
				newHisApproval.setLinkOrgCode(linkOrgCode);// 申请单位编码
				newHisApproval.setLinkOrgCodeDisplay(orgName); // 申请单位
				newHisApproval.setItemName(tempApproval.getItemName());// 审批点名称
				newHisApproval.setLinkType("");// 处理类型
				newHisApproval.setLinkTypeDisplay("");  // 类型
				newHisApproval.setApprovalPathLX(approvalPathLX);
				hisList.add(newHisApproval);
				// Debug output to standard out only; it has no effect on the returned list.
				System.out.println("未审批:"+orgName+tempApproval.getItemName()+approvalPathLX);
			}
		}
		// 没有正在审批的审批点时，取最后一条审批信息的审批点
		if ( approvalList != null && approvalList.size() > 0 && approvalPathPK.equals("")) {// 审批源为一条或者多条，审批源的审批点PK为空
	        Approval lastApproval = (Approval)approvalList.get( approvalList.size() - 1 );
	   		linkOrgCode = lastApproval.getLinkOrgCode();
	   		approvalPathPK = lastApproval.getApprovalPathPK();
			approvalPathLX = lastApproval.getApprovalPathLX();
		} 
		// 查找未审批的信息
		if (approvalList == null || ( approvalList.size() <= 0 ) || !approvalPathPK.equals("") || hisApprovalList == null || hisApprovalList.size() <= 0) {
			notApprovalList = this.getBillUncheckPath( approvalPathPK,approvalPathLX, linkOrgCode,busiType,arrCondition,approvalStatus);
			// 有未审批的信息
			for( int i = 0; i < notApprovalList.size(); i++) {
				Approval tempNotApproval = notApprovalList.get(i);
				Organization organization = (Organization)GlobalCache.getOrgService().getVOByOrgCode(tempNotApproval.getLinkOrgCode());
                orgName=organization.getOrgName();
                HisApproval newHisApproval = new HisApproval();
                newHisApproval.setLinkOrgCode( tempNotApproval.getLinkOrgCode() );// 申请单位编码
                newHisApproval.setLinkOrgCodeDisplay(orgName); // 申请单位
                newHisApproval.setItemName( tempNotApproval.getItemName() );// 审批点名称
                newHisApproval.setLinkType("");// 处理类型
                newHisApproval.setLinkTypeDisplay("");   // 类型
                newHisApproval.setApprovalPathLX(tempNotApproval.getApprovalPathLX());
                hisList.add(newHisApproval);
            }
        }
       // Debug dump of the assembled timeline; it does not change the result.
       for (int i = 0; i < hisList.size(); i++) {
    	   System.out.println("我是审批信息第" + i + ":单位名称" + hisList.get(i).getLinkOrgCodeDisplay() + "审批栏名称:" + hisList.get(i).getItemName() + "类型：" + hisList.get(i).getApprovalPathLX());
       }
       return hisList;
    }

    /**
     * 获取还没有审批的剩余审批路径
     * @param approvalPathPK 审批点ID
     * @param approvalPathLX 审批点类别
     * @param curOrg 当前审批单位
     * @param busiType 业务类别
     * @param arrCondition 条件数组
     * @param approvalStatus 审批状态
     */
    @MethodID("getBillUncheckPath")
    public List<Approval> getBillUncheckPath(String approvalPathPK,String approvalPathLX,String curOrg,String busiType,String[] arrCondition,String approvalStatus){
        
    	// Predicts the approval points still ahead as display-only Approval objects, without
    	// touching the database. nextflag selects the state: 0 is the applicant organization, 1 is
    	// an internal node, 2 is an external node. fromFlag remembers the previous state and
    	// fromType the type of the last added row. After each step isCanNext decides whether to
    	// continue.
    	List<Approval> approvalList = new ArrayList<Approval>(); // 返回审批点列表
        GeneralApprovePath generalApprovePath = null; // 下一审批点通用对象
        Hashtable tempHashtable = null;// 是否满足条件Hashtable
        
        String canFlag="";// 是否连下审批点标志
        // A non-empty starting path key begins in state 1 or 2, depending on its type. An empty
        // key starts at state 0, from the applicant organization.
        int nextflag = 0;// 连接标志 0:本组织机构审批源  1：内部审批源  2：外部审批源
        
        int fromFlag = -1;// 上一次处理的分支 -1：初始化 0：本组织机构审批源  1：内部审批源  2：外部审批源
        int fromType = -1;// 上一次添加的审批来源类型 -1 初始化 0 是内部审批源 1：外部审批源
        String curProcessCode = "";// 当前审批流程序号  
        String orgName = "";// 审批单位名称
        // Bounds the loop: count runs from 0 to 200, so there are at most 201 iterations even if a
        // path configuration cycles.
        int maxCount = 200;
        int count = 0;// 防止死循环
        
        if(approvalPathPK != null && !approvalPathPK.equals("")){
            // 审批源PK不为空
            if (approvalPathLX.equals("0")){// 内部审批源 
                nextflag = 1;
            } else if (approvalPathLX.equals("1")){// 外部审批源
                 nextflag = 2;   
            }
        } else {
            // 审批源PK为空
            nextflag = 0;
        }
        do{
            // State 0 adds a submit row unless the application is already approved. It then adds
            // either the organization's first internal node or its external path.
            if(nextflag == 0){
                // 1. 申请编码的一级信息判断
                Organization organization = (Organization)GlobalCache.getOrgService().getVOByOrgCode(curOrg);
                orgName=organization.getOrgName(); // 本单位名称
                // 如果尚未审批通过
                if(!approvalStatus.equals("已审批通过")){
                    Approval approval = new Approval();
                    approval.setLinkOrgCode(curOrg);                
                    approval.setLinkOrgCodeDisplay(orgName);// 填充单位名称
                    approval.setItemName("上报");    
                    approval.setApprovalPathLX("1");// 添加上报一栏
                    approvalList.add(approval);
                    fromType = 1;
                }
                // 从内部审批源中读取取流程审批点
                List<InApprovalProcess> inApprovalProcessList = inApprovalProcessDAO.getInApprovalPath(curOrg,busiType);
                if(inApprovalProcessList != null && inApprovalProcessList.size() > 0)
                { // 有本组织机构内部审批源
                	generalApprovePath = this.tranPathToGeneralObj(inApprovalProcessList.get(0));
                    Approval pathApproval = new Approval();
                    pathApproval.setLinkOrgCode(curOrg); // 单位编码
                    pathApproval.setLinkOrgCodeDisplay(orgName);// 填充单位名称
                    pathApproval.setItemName( generalApprovePath.itemName );    
                    pathApproval.setApprovalPathLX("0");// 内部审批流标记
                    approvalList.add(pathApproval);
                    curProcessCode = "0";
                    nextflag = 1;
                    fromType = 0;
                } else {// 没有本组织机构内部审批源
                    //判断是否在外部审批源中
                    OutApprovalPath outApprovalPath = this.getOutPathByApplicability(curOrg, busiType);
                    // An organization with neither kind of path has nothing further to predict.
                    if(outApprovalPath == null){// 本单位不在外部审批源中
                        return approvalList;
                    }
                    generalApprovePath = this.tranPathToGeneralObj(outApprovalPath);
                    Approval approval = new Approval(); 
                    approval.setLinkOrgCode(curOrg);
                    approval.setLinkOrgCodeDisplay (orgName);                   
                    approval.setItemName(generalApprovePath.itemName);  
                    approval.setApprovalPathLX("1");
                    approvalList.add(approval);
                    nextflag = 2;
                    fromType = 1;
                }
                // fromFlag 0 tells the following iterations that they are no longer the first
                // entry, so states 1 and 2 search for the next node instead of reloading the
                // start.
                fromFlag = 0;
            } else if(nextflag == 1){
                // 2.内部审批源
                    // 判断是否是第一次进入
                    if(fromFlag == -1){
                        // 取当前审批流程点
                        Organization organization = (Organization)GlobalCache.getOrgService().getVOByOrgCode(curOrg);
                        orgName=organization.getOrgName();
                        // On the first entry the current node is only loaded, not added, because
                        // the caller already lists it as the pending item.
                        InApprovalProcess inApprovalProcess = (InApprovalProcess)inApprovalProcessDAO.findById(approvalPathPK);
                        generalApprovePath = this.tranPathToGeneralObj(inApprovalProcess);
                        curProcessCode = String.valueOf(generalApprovePath.processCode.intValue());
                        nextflag = 1;
                    }else{
                        // 其他情况，取该内部审批源下一审批源
                    	List inApprovalProcessList = inApprovalProcessDAO.getInApprovalPath(curOrg,busiType);
                        // getNextPath looks for the node whose processCode equals curProcessCode +
                        // 1. For example, from "2" it returns node 3, and it returns null when the
                        // internal process is exhausted.
                        generalApprovePath = this.getNextPath(inApprovalProcessList,curProcessCode);
                        if(generalApprovePath != null){// 有内部审批源
                            // 取组织机构
                            Organization organization = (Organization)GlobalCache.getOrgService().getVOByOrgCode(curOrg);
                            orgName=organization.getOrgName();
                            // 取审批源的审批对象
                            Approval approval = new Approval();
                            approval.setLinkOrgCode(curOrg);
                            approval.setLinkOrgCodeDisplay(orgName);
                            approval.setItemName(generalApprovePath.itemName);    
                            approval.setApprovalPathLX("0");
                            curProcessCode = String.valueOf(generalApprovePath.processCode.intValue());
                            approvalList.add(approval);
                            nextflag = 1;
                            fromType = 0;
                        }else{
                            // 没有下一条信息，判断是否在外部审批源中
                            OutApprovalPath outApprovalPath = this.getOutPathByApplicability(curOrg,busiType);
                            if(outApprovalPath == null){// 本单位不在外部审批源中
                                return approvalList;
                            }
                            // 避免二次添加外部审批源
                            if (fromFlag != 2 || fromType == 0 ){
                                Approval approval = new Approval();
                                approval.setLinkOrgCode(curOrg);
                                approval.setLinkOrgCodeDisplay(orgName);
                                approval.setItemName(outApprovalPath.getItemName()); 
                                approval.setApprovalPathLX("1");
                                approvalList.add(approval);
                                fromType = 1;
                             }
                             // The external path becomes the current path, so the state 2 branch
                             // can read its nextOrg on the next iteration.
                             generalApprovePath = this.tranPathToGeneralObj(outApprovalPath);
                             nextflag = 2;
                        }
                    }
                    fromFlag = 1;
                } else if (nextflag == 2 ){
                    // 3. 外部审批源
                    // 第1次进入时取当前外部审批点
                    if(fromFlag == -1){
                        // 取组织机构
                        Organization organization = (Organization)GlobalCache.getOrgService().getVOByOrgCode(curOrg);
                        orgName=organization.getOrgName();
                        // 取当前审批流程点
                        OutApprovalPath outApprovalPath = (OutApprovalPath) outApprovalPathDAO.findById(approvalPathPK);
                        generalApprovePath = this.tranPathToGeneralObj(outApprovalPath);
                        nextflag = 2;

                    }else{
                        // 判断是否下一级审批
                        String nextOrg = generalApprovePath.nextOrg;// 外部审批流程中的下一级
                        // A three-character organization code is treated as the top of the
                        // hierarchy, so prediction stops there.
                        if(curOrg.length() == 3){
                            // 已经是最上级单位，没有审批源了
                            return approvalList;
                        }else{
                            // Without an explicit next organization, the parent is the code with
                            // its last three characters removed. For example, "001002003" becomes
                            // "001002".
                            if( nextOrg.equals("") ){
                                curOrg = curOrg.substring(0,curOrg.length() - 3);
                            } else{
                                curOrg = nextOrg;
                            }
                            // 取组织机构
                            Organization organization = (Organization)GlobalCache.getOrgService().getVOByOrgCode(curOrg);
                            orgName=organization.getOrgName();
                            // A parent organization with an internal process continues in state 1
                            // from its first node. Otherwise it is added through its external
                            // path, or prediction stops if it has none.
                            List<InApprovalProcess> inApprovalProcessList = inApprovalProcessDAO.getInApprovalPath(curOrg,busiType);
                            if(inApprovalProcessList != null && inApprovalProcessList.size() > 0){
                                // 有本组织机构内部审批源
                            	generalApprovePath = this.tranPathToGeneralObj(inApprovalProcessList.get(0));
                                Approval approval = new Approval();
                                approval.setLinkOrgCode(curOrg);
                                approval.setLinkOrgCodeDisplay(orgName);
                                approval.setItemName( generalApprovePath.itemName );    
                                approval.setApprovalPathLX("0");// 内部审批流标记
                                approvalList.add(approval);
                                curProcessCode = String.valueOf(generalApprovePath.processCode.intValue());
                                nextflag = 1;
                                fromType = 0;
                            }else{
                                OutApprovalPath outApprovalPath = this.getOutPathByApplicability(curOrg,busiType);
                                if(outApprovalPath== null){// 本单位不在外部审批源中
                                    return approvalList;
                                }else{
                                    generalApprovePath = this.tranPathToGeneralObj(outApprovalPath);
                                    // 本单位的外部审批源作为审批对象加入
                                    Approval approval = new Approval();
                                    approval.setLinkOrgCode(curOrg);
                                    approval.setLinkOrgCodeDisplay(orgName);
                                    approval.setItemName( generalApprovePath.itemName );    
                                    approval.setApprovalPathLX("1");// 外部审批流标记
                                    approvalList.add(approval);
                                    nextflag = 2;
                                    fromType = 1;                           
                                }
                            }
                        }
                    }
                    fromFlag = 2;
                }// nextflag=2
                // 已经得到一个流程审批点信息，判断是否可以进入下一审批点，如不满足，直接退出方法
                if (generalApprovePath == null) {// 跳转到下一级审批信息为空时，退出 本方法
                    return approvalList;
                } else {// 否则建立下一审批点
                    // 外部审批点只有在本单位没有内部审批源时，才做是否满足条件判断
                    if(generalApprovePath.type.equals("1")) {
                        // 是外部审批源, 判断本单位是否有内部审批源
	                    List<InApprovalProcess> inApprovalProcessList = inApprovalProcessDAO.getInApprovalPath(curOrg,busiType);
                        if(inApprovalProcessList == null || inApprovalProcessList.size() == 0){
                            // 没有内部审批源， 判断是否满足条件
		                    tempHashtable=this.isCanNext("splj", generalApprovePath,arrCondition);
		                    canFlag = (String)tempHashtable.get("flag");
		                    if(canFlag.equals("false")){// 该信息不满足条件，直接跳出本方法
		                        return approvalList;
		                    }
                        } 
                    } else {
                        // 内部审批源，判断是否满足条件
	                    tempHashtable=this.isCanNext("splj", generalApprovePath,arrCondition);
	                    canFlag = (String)tempHashtable.get("flag");
	                    if(canFlag.equals("false")){// 该信息不满足条件，直接跳出本方法
	                        // A failed internal condition ends prediction. Unless the application
	                        // is approved, a blank external row is appended first to mark the
	                        // organization's external step.
	                        if(!approvalStatus.equals("已审批通过")){
	                        	Approval approval = new Approval();
	                            approval.setLinkOrgCode(curOrg);
	                            approval.setLinkOrgCodeDisplay(orgName);
	                            approval.setItemName(""); 
	                            approval.setApprovalPathLX("1");
	                            approvalList.add(approval);
	                        }
	                        return approvalList;
	                    }
	                }
                }
	        }while(++count <= maxCount);	// ++count是防止无限循环
	        return approvalList;
	    }
    
    /**
     * 驳回到申请人
     * @param approval 要驳回的审批源实体
     * @param sysPara 系统参数 sysPara[0]:功能编号 sysPara[1]:申请单位所在组织机构CODE
     */
    private ApproveResult toBackPerson(Approval approval,String[] sysPara) {
        // Rejects back to the applicant. It saves a history row, deletes every tApproval row of
        // the application, and reports the applicant organization (sysPara[1]) as next with a
        // resubmit item.
        ApproveResult approveResult = new ApproveResult(); // 返回对象
        // Index 0 of the update-info array is used as the timestamp and index 2 as the acting user
        // throughout this class.
        String[] updateInfoArr = DBOperation.getUpdateInfo();//取更新人和更新时间数组
        String strSql="";
        // 转历史
        HisApproval hisApproval = this.tranHis(approval, "1");// 不同意
        hisApprovalBO.dealApprovalCode(hisApproval);
        hisApprovalDAO.save(hisApproval);
        
        //从审批源表中删除
        strSql="delete from tApproval where ApplyCode = ? and BusiType = ? ";
        // Removing all rows, the submit row at code 0 included, means the next toUpApproval starts
        // a fresh numbering.
        entityDAO.executeSql(strSql, approval.getApplyCode(),approval.getBusiType());
        
        // 取本单位和申请单位名称
        Organization organization = GlobalCache.getOrgService().getVOByOrgCode(approval.getLinkOrgCode());
        Organization applyOrganization = GlobalCache.getOrgService().getVOByOrgCode(sysPara[1]);
        String orgName = organization.getOrgName();  // 本单位名称
        String applyOrgName = applyOrganization.getOrgName(); // 申请单位名称
        String nextOrgDataSource = applyOrganization.getDataSource();// 数据来源
        
        // 返回结果
        approveResult.setNextOrgCode(sysPara[1]);
        approveResult.setNextOrgCodeDisplay(applyOrgName);
        approveResult.setItemName("重新申请");
        approveResult.setApplyStatus("未提交");
        approveResult.setApprovalStatus( orgName + approval.getItemName() + "驳回" );
        approveResult.setCurMan("");
        approveResult.setHisMan(updateInfoArr[2]);// 审批人
        if(approval.getBusiType().equals("SPYWLX_001")){
            approveResult.setCanLeaseFlag("1");
        }
        
        // A linked applicant organization gets a synchronization row with approval type "2" and
        // back type "1".
        if(nextOrgDataSource != null && nextOrgDataSource.equals("1" )){ // 判断组织机构是否联动 是则需要插入同步表
            // 加入同步审批
        	this.addSyn(approval,sysPara,"2","1","");
        }
        
        return approveResult;       
    }
    
    /**
     * 驳回到跳转节点
     * @param approval 要驳回的审批源实体
     * @param newApproval 新建的下一审批节点
     * @param sysPara 系统参数
     */
    private ApproveResult toBackNode(Approval approval,Approval newApproval,String[] sysPara) {
        // Sends the flow back to an earlier node. It deletes the target node's row and every later
        // row, then inserts a new pending record at the target's code. For example, with the
        // target at code 2 and the current record at 5, rows 2 to 5 are removed and a new row with
        // code 2 is saved.
        ApproveResult approveResult = new ApproveResult(); // 返回对象
        String[] updateInfoArr = DBOperation.getUpdateInfo();//取更新人和更新时间数组
        String strSql = "";// 通用SQL语句
        
        // 转历史
        HisApproval hisApproval = this.tranHis(approval, "1");// 不同意
        hisApprovalBO.dealApprovalCode(hisApproval);
        hisApprovalDAO.save(hisApproval);
        // 查找驳回到的审批点
		strSql="select * from tApproval where ApplyCode = ? and  BusiType = ? and ApprovalPathPK = ? ";
        // Exactly one row is expected to match the target path key. Its approval code marks where
        // the deletion starts.
        Approval backNodeApproval = ((ApprovalDAO)entityDAO).executeFindUnique(Approval.class,strSql, approval.getApplyCode(),approval.getBusiType(),approval.getNextNode());
		// 删除驳回到的审批点及其后的所有审批源信息
    	strSql="delete from tApproval where ApplyCode = ? and  BusiType = ? and ApprovalCode >= ? ";
        entityDAO.executeSql(strSql, approval.getApplyCode(),approval.getBusiType(),backNodeApproval.getApprovalCode());
		// 取新的审批单位名称
		Organization organization = GlobalCache.getOrgService().getVOByOrgCode(newApproval.getLinkOrgCode());
        String orgName = organization.getOrgName();  // 本单位名称
        String nextOrgDataSource = organization.getDataSource();// 数据来源
        
        // Only organizations with a data source other than "1" get the new record. A null source
        // or "1" takes the synchronization branch, which stores the target node key.
        if(nextOrgDataSource != null && !nextOrgDataSource.equals("1" )){ // 判断组织机构是否联动 是则需要插入同步表 不是添加审批源信息
            newApproval.setApplyCode(approval.getApplyCode());
            newApproval.setApprovalCode(backNodeApproval.getApprovalCode());
            ((ApprovalDAO)entityDAO).save(newApproval);// 插入审批源表
        }else{// 联动
			// 加入同步审批
        	this.addSyn(approval,sysPara,"2","0",approval.getNextNode());
		}
		// 返回结果
        approveResult.setNextOrgCode(newApproval.getLinkOrgCode());
        approveResult.setNextOrgCodeDisplay(orgName);
        approveResult.setItemName(newApproval.getItemName());
        approveResult.setApplyStatus("审批中");
        approveResult.setApprovalStatus( orgName + newApproval.getItemName() + "驳回" );
        approveResult.setCurMan(newApproval.getAllowApprPerson());
        approveResult.setHisMan(updateInfoArr[2]);// 审批人
        if(approval.getBusiType().equals("SPYWLX_001")){
            approveResult.setCanLeaseFlag("1");
        }
        return approveResult;
    }
    
    /***
     * 审批完成
     * @param approval 要审批的审批源实体
     * @param linkType 处理类型
     * @param sysPara 系统参数 sysPara[1]:申请单位所在组织机构CODE
     */
    private ApproveResult toEndApproval(Approval approval,String linkType,String[] sysPara) {
        // Ends the flow at this record. It saves history, marks the record approved with status
        // "1" while keeping it in tApproval, and reports approval or rejection based on whether
        // linkType is "0".
        ApproveResult approveResult = new ApproveResult(); // 返回对象
        
        String[] updateInfoArr = DBOperation.getUpdateInfo();//取更新人和更新时间数组

        HisApproval hisApproval = this.tranHis(approval, linkType);// 取历史信息
        hisApprovalBO.dealApprovalCode(hisApproval);// 处理历史审批源PK
        hisApprovalDAO.save(hisApproval);
        
        approval.setUpdatePerson(updateInfoArr[2]);
        approval.setLastestUpdate(updateInfoArr[0]);
        approval.setApprovalStuts("1");
        // 不删除审批源表信息
        ((ApprovalDAO)entityDAO).attachDirty(approval);// 更新审批源表信息
        
        // 返回审批结果 
        approveResult.setNextOrgCode("");
        approveResult.setNextOrgCodeDisplay("");
        approveResult.setItemName( "");
        approveResult.setCurMan("");
        approveResult.setHisMan(updateInfoArr[2]);// 审批人
        // Only link type "0" counts as approved; every other value, such as "1", is reported as
        // not approved.
        approveResult.setApplyStatus(linkType.equals("0") ? "已审批通过":"审批不通过");
        approveResult.setApprovalStatus(linkType.equals("0") ? "已审批通过":"审批不通过"); 
        if(approval.getBusiType().equals("SPYWLX_001")){
            approveResult.setCanLeaseFlag("2");
        }
        // 从参数中取申请单位 
        Organization organization = GlobalCache.getOrgService().getVOByOrgCode(sysPara[1]);
        String nextOrgDataSource = organization.getDataSource();// 数据来源
        if(nextOrgDataSource != null && nextOrgDataSource.equals("1" )){ // 判断组织机构是否联动 是则需要插入同步表
            // 最后阶段插入同步表
        	this.addSyn(approval,sysPara,"1","","");
        }
        return approveResult;
    }
    
    /**
     * 跳转到下一审批点
     * @param approval 要跳转的审批源实体
     * @param newApproval 新建的下一审批点
     * @param linkType 处理类型
     * @param curApprovalCode 上一审批点编号
     * @param sysPara 系统参数
     */
    private ApproveResult toJumpNode(Approval approval,Approval newApproval,String linkType,int curApprovalCode,String[] sysPara) {
        // Completes the current record and creates the next node's record. The new record gets
        // curApprovalCode + 1, so a code already bumped for an auto-created external record lands
        // one step further. For example, 4 + 1 gives 5.
        ApproveResult approveResult = new ApproveResult(); // 返回对象
        String[] updateInfoArr = DBOperation.getUpdateInfo();//取更新人和更新时间数组

        // 转历史
        HisApproval hisApproval = this.tranHis(approval, linkType);
        hisApprovalBO.dealApprovalCode(hisApproval);
        hisApprovalDAO.save(hisApproval);

        // 更新审批源信息
        approval.setUpdatePerson(updateInfoArr[2]);
        approval.setLastestUpdate( updateInfoArr[0] );
        approval.setApprovalStuts("1");                    
        ((ApprovalDAO)entityDAO).attachDirty(approval);// 更新审批源表信息
        
        // 取新的审批单位名称
        Organization organization = (Organization)GlobalCache.getOrgService().getVOByOrgCode( newApproval.getLinkOrgCode() );
        String nextOrgDataSource = organization.getDataSource();
        String orgName = organization.getOrgName();
        
        // Non-linked organizations receive the new tApproval row. A null data source or "1"
        // instead queues a synchronization row with approval type "0".
        if(nextOrgDataSource!= null && !nextOrgDataSource.equals("1")){ // 判断组织机构是否联动 是则需要插入同步表
            
            newApproval.setApprovalCode( curApprovalCode + 1.0 );
            newApproval.setApplyCode( approval.getApplyCode() );
            ((ApprovalDAO)entityDAO).save(newApproval);// 插入审批源表
        }else{// 联动情况需要将单据插入到审批同步表
			// 加入同步审批
        	this.addSyn(approval,sysPara,"0","","");
		}
        // 返回审批结果
        approveResult.setNextOrgCode(newApproval.getLinkOrgCode());
        approveResult.setNextOrgCodeDisplay(orgName);
        approveResult.setItemName(newApproval.getItemName());
        approveResult.setApplyStatus("审批中");
        approveResult.setApprovalStatus( orgName + newApproval.getItemName() + "待审批");
        approveResult.setCurMan(newApproval.getAllowApprPerson());
        approveResult.setHisMan(updateInfoArr[2]);
        if(approval.getBusiType().equals("SPYWLX_001")){
            approveResult.setCanLeaseFlag("1");
        }
        return approveResult;
    }
    
    /**
     * 跳转到下一审批人
     * @param type 是否需要生成下一审批点 1 生成 0 不生成
     * @param approval 要跳转的审批源实体
     * @param newApproval 新建的下一审批点 用于获取orgCode
     * @param nextCheckPerson 下一审批人
     * @param linkType 审批类型
     * @param curApprovalCode 当前审批源序号
     * @param sysPara 系统参数
     */
    private ApproveResult toNextPerson(String type,Approval approval,Approval newApproval, String nextCheckPerson,String linkType,int curApprovalCode,String[] sysPara) {
        // Completes the current record and hands over to the next approver. Type "0" only reports
        // an already existing countersign record. Type "1" inserts the next node, either once or
        // as one copy per listed person.
        ApproveResult approveResult = new ApproveResult(); // 返回对象
        
        String[] updateInfoArr = DBOperation.getUpdateInfo();//取更新人和更新时间数组
        String[] nextCheckPersonArr = nextCheckPerson.split("\\|");//下一审批人数组
        
        String applyCode = approval.getApplyCode(); // 申请编码
        
        // 转历史
        HisApproval hisApproval = this.tranHis(approval, linkType);
        hisApprovalBO.dealApprovalCode(hisApproval);
        hisApprovalDAO.save(hisApproval);
        
        // 更新审批源信息
        approval.setUpdatePerson(updateInfoArr[2]);
        approval.setLastestUpdate(updateInfoArr[0]);
        approval.setApprovalStuts("1");          
        ((ApprovalDAO)entityDAO).attachDirty(approval);// 更新审批源表信息

        // 取新的审批单位名称
        Organization organization = (Organization)GlobalCache.getOrgService().getVOByOrgCode( newApproval.getLinkOrgCode() );
        String nextOrgDataSource = organization.getDataSource();
        String orgName = organization.getOrgName(); 
        if(nextOrgDataSource != null && !nextOrgDataSource.equals("1" )){ // 不联动
            // 是否需要生成审批点
            if( type.equals("1") ) {
                // 建立一条新的审批信息
                newApproval.setApplyCode(applyCode);
                // A single name gives one record at curApprovalCode + 1.
                if(nextCheckPersonArr.length == 1){// 单个审批人的处理
                    newApproval.setApprovalCode(curApprovalCode + 1.0);
                    ((ApprovalDAO)entityDAO).save(newApproval);// 插入审批源表
                }else if (nextCheckPersonArr.length > 1){// 会签的处理
                    // Each countersign copy is a clone with its own approver and consecutive
                    // codes. For example, curApprovalCode 4 and "a|b|c" give codes 5, 6 and 7,
                    // which toAgreeApproval later walks through with code + 1.
                    for (int i = 0;i<nextCheckPersonArr.length;i++){// 为会签审批人逐个创建审批点
                        Approval tempApproval = (Approval)newApproval.clone();
                        tempApproval.setAllowApprPerson(nextCheckPersonArr[i]);
                        tempApproval.setApprovalCode(curApprovalCode + i + 1.0);// 实现审批点递增
                        ((ApprovalDAO)entityDAO).save(tempApproval);// 插入审批源表
                    }
                }
            }
        }else{// 判断组织机构是否联动 是则需要插入同步表
            // 加入同步审批
        	this.addSyn(approval,sysPara,"0","","");
        }
        // 生成下一审批信息    
        approveResult.setNextOrgCode(newApproval.getLinkOrgCode());
        approveResult.setNextOrgCodeDisplay(orgName);
        approveResult.setItemName(newApproval.getItemName());
        approveResult.setApplyStatus("待审批");
        approveResult.setApprovalStatus( orgName + newApproval.getItemName() + "待审批");
        // Only the first listed person is reported as current, matching the lowest-coded copy
        // inserted above.
        approveResult.setCurMan(nextCheckPersonArr[0]);
        approveResult.setHisMan(updateInfoArr[2]);// 审批人
        if(approval.getBusiType().equals("SPYWLX_001")){
            approveResult.setCanLeaseFlag("1");
        }
        return approveResult;
    }

    /**
     * 本单位是外部流程，新增的自动审批源用户是空的，所以要将原审批源信息的用户信息填充到该流程上
     * @param approval 原审批源
     * @param outApprovalPath 外部流程路线
     * @param linkType 自动建立审批的处理类型
     */
    private void autoCreateOutApproveInfo(Approval approval,OutApprovalPath outApprovalPath,String linkType){
        // Records an organization's external path as an already approved step at the current code
        // + 1, copying the opinion and date of the record that triggered it. Operator, auditor and
        // checker are taken from the linkers of the organization's approved records at codes 1, 2
        // and 3, as well as the current record.
        String strSql = "";                                 //SQL语句
        int approvalCode = approval.getApprovalCode().intValue();//流程节点号
        List<Approval> hasApprovalList = null;  
        
        Approval newApproval = new Approval();
        // Approved rows (status "1") of the same application and organization supply the operator,
        // auditor and checker.
        strSql = "select * from tApproval where ApplyCode = ? and LinkOrgCode = ? and ApprovalStuts ='1'";
        hasApprovalList = ((ApprovalDAO)entityDAO).executeFind(Approval.class, strSql, approval.getApplyCode(),approval.getLinkOrgCode());
        // 初始化审批信息
        this.initApprovalInfoByPath(newApproval, outApprovalPath);
        newApproval.setBusiType(approval.getBusiType());  
        newApproval.setApprovalStuts("1"); // 已审批
        newApproval.setApplyCode(approval.getApplyCode());        
        newApproval.setLinkOrgCode(approval.getLinkOrgCode());    
        newApproval.setAllowApprPerson("");
        newApproval.setLinker("");         
        newApproval.setNotion(approval.getNotion());              
        newApproval.setLinkDate(approval.getLinkDate());    
        newApproval.setApprovalCode(approvalCode + 1.0);     
        // The current record is added because it may not yet be saved as approved. Its linker can
        // then fill the role matching its own code.
        hasApprovalList.add(approval);
        // 填充经办、审核、复核人信息
        for(int i = 0;i < hasApprovalList.size(); i++){
                // Records sharing a code overwrite each other, so the last one in list order
                // decides that role.
                if( hasApprovalList.get(i).getApprovalCode().intValue() == 1){
                        newApproval.setOperator(hasApprovalList.get(i).getLinker());
                } else if(hasApprovalList.get(i).getApprovalCode().intValue() == 2){
                        newApproval.setAuditer(hasApprovalList.get(i).getLinker());
                } else if(hasApprovalList.get(i).getApprovalCode().intValue() == 3){
                        newApproval.setChecker(hasApprovalList.get(i).getLinker());
                }
        }
        // 插入审批源信息
        ((ApprovalDAO)entityDAO).save(newApproval);// 插入审批源表
        // 记录历史信息
        HisApproval hisApproval = this.tranHis(newApproval, linkType);
        hisApproval.setLinkDate( approval.getLinkDate() );
        hisApprovalBO.dealApprovalCode(hisApproval);
        // The code that dealApprovalCode assigned is raised by one before saving, so this history
        // row's code differs from what dealApprovalCode produced.
        Double hisCode = hisApproval.getHisCode();
        hisApproval.setHisCode ( hisCode + 1.0 );
        hisApprovalDAO.save(hisApproval);
    }

    /**
     * 取组织机构能用的外部审批源
     * @param orgCode 组织机构序号
     * @param busiType 业务类型
     */
    private OutApprovalPath getOutPathByApplicability(String orgCode,String busiType){
        
    	// Finds the external path for an organization. An exact OrgSysCode match with
    	// applicability "SBSYFW_001" wins first. Otherwise an applicability is derived from the
    	// organization's asset management level and, for one level, its organization property. The
    	// nearest ancestor path with that applicability is then taken. Returns null when nothing
    	// matches.
    	OutApprovalPath outApprovalPath = null;
        List<OutApprovalPath> outApprovalPathList = null;
        
        String strSql = "";
        
        // 和本级组织机构完全相同的外部审批源信息
        strSql = "select * from tOutApprovalPath where OrgSysCode = ? and BusiType = ? and Applicability = 'SBSYFW_001'";
        outApprovalPathList = (List<OutApprovalPath>)outApprovalPathDAO.executeFind(OutApprovalPath.class,strSql, orgCode,busiType);
        
        if(outApprovalPathList == null || outApprovalPathList.size() == 0){            
            // 没有找到相同的外部审批源信息，取其他适用外部审批源信息 
            Organization organization = (Organization)GlobalCache.getOrgService().getVOByOrgCode(orgCode);
            String assetMrgLevelMD = organization.getAssetMrgLevelMD(); // 资产管理级次
            // A level or property outside the listed codes leaves the applicability empty, and the
            // query then only finds paths stored with an empty applicability.
            String queryApplicability = ""; // 查询使用范围
            // 判断资管级次
            if ( assetMrgLevelMD.equals("ZCGLJC_001") || assetMrgLevelMD.equals("ZCGLJC_002") || assetMrgLevelMD.equals("ZCGLJC_005") || assetMrgLevelMD.equals("ZCGLJC_006")){
                queryApplicability = "SBSYFW_002";
            } else if ( assetMrgLevelMD.equals("ZCGLJC_003") ) {
                queryApplicability = "SBSYFW_003";
            } else if ( assetMrgLevelMD.equals("ZCGLJC_004") ){
                // 判断企业性质
                String orgProperty = organization.getOrgProperty();
                if ( orgProperty.equals("OrgProp_001") ){
                    queryApplicability = "SBSYFW_004";
                }else if ( orgProperty.equals("OrgProp_002") || orgProperty.equals("OrgProp_003") || orgProperty.equals("OrgProp_004") ){
                    queryApplicability = "SBSYFW_005";
                }else if ( orgProperty.equals("OrgProp_005") ){
                    queryApplicability = "SBSYFW_006";
                }
            }
            
            // 根据指定的适用范围取最近的外部审批源
            if( SystemConfig.getDBType() == DBType.SqlServer) {
    			strSql = "select * from tOutApprovalPath where Applicability= ? and  OrgSysCode <= ? and BusiType = ? and charindex( OrgSysCode ,?)=1 order by OrgSysCode desc";
			} else {
    			strSql = "select * from tOutApprovalPath where Applicability= ? and  OrgSysCode <= ? and BusiType = ? and instr(?,OrgSysCode)=1 order by OrgSysCode desc";
			}
            outApprovalPathList = (List<OutApprovalPath>)outApprovalPathDAO.executeFind(OutApprovalPath.class, strSql, queryApplicability,orgCode,busiType,orgCode);
        }
        
        // Only the first row of the list is used; further matching paths are ignored.
        if (outApprovalPathList != null && outApprovalPathList.size() > 0) {
            outApprovalPath = (OutApprovalPath)outApprovalPathList.get(0);
        }
        return outApprovalPath;
    }
    
    /**
     * 创建下一审批点实体
     * @param curOrgCode 当前单位序号
     * @param pathObj 内部审批源/外部审批源
     * @param nextCheckPerson 下一审批人
     * @param pathType 源类型 0：内部 1 外部
     * @param sysPara 系统参数
     */
    private Approval addNextNewone(String curOrgCode,Object pathObj,String nextCheckPerson,String pathType,String[] sysPara){
        // Builds an unsaved pending record from a path object. A single explicit approver is used
        // as given. Several names leave the allowed approver empty, since toNextPerson later sets
        // one per copy. An empty string computes approvers with getCanApprovalPerson.
        Approval approval = new Approval();
        String allowApprPerson = ""; // 允许审批人
        String[] nextCheckPersonArr = nextCheckPerson.split("\\|");
        
        this.initApprovalInfoByPath(approval, pathObj);
        // 填写审批人
        if (nextCheckPerson != null && !nextCheckPerson.equals("")){
            if(nextCheckPersonArr.length == 1){
               allowApprPerson =  nextCheckPerson;
            }
        }
        else{
            allowApprPerson = this.getCanApprovalPerson(curOrgCode, pathObj, pathType,sysPara);
        }
        
        approval.setAllowApprPerson(allowApprPerson);
        return approval;
    }
    
    /**
     * 根据流程号取下一个流程审批源信息
     * @param object 为List<InApprovalProcess>
     * @param curPoint 当前流程号
     */
    public GeneralApprovePath getNextPath(Object object,String curPoint){
        // With a current point, searches the list for the node whose processCode equals the point
        // + 1, and returns null if there is none. For example, point "2" matches processCode 3.0.
        // With an empty point, the argument itself is converted and returned.
        GeneralApprovePath generalApprovePath = null;
        if(curPoint != null && !curPoint.equals("")){
        	List inList=(List)object;
            for(int i = 0; i < inList.size(); i++){
            	generalApprovePath=this.tranPathToGeneralObj(inList.get(i));
                if(generalApprovePath.processCode.doubleValue() ==(Integer.parseInt(curPoint) + 1)){
                    return generalApprovePath;
                }
            }
            return null;
        }
        generalApprovePath=this.tranPathToGeneralObj(object);
        return generalApprovePath;
    }

    /**
     * 由审批源信息初始化审批点
     * @param approval 要初始化的审批点
     * @param pathObj 审批点信息源
     */
    private void initApprovalInfoByPath(Approval approval,Object pathObj){
        // Status "0" marks the record as pending. The path type defaults to external ("1"), and
        // only InApprovalProcess sources switch it to "0" and copy the opinion, role, stamp, jump
        // and end settings.
        GeneralApprovePath generalApprovePath=this.tranPathToGeneralObj(pathObj);
    	String[] updateInfoArr = DBOperation.getUpdateInfo();//取更新人和更新时间数组
        approval.setApprovalStuts("0");  
        approval.setApprovalPathPK(generalApprovePath.pk);  
        approval.setBusiType(generalApprovePath.busiType);  
        approval.setItemName(generalApprovePath.itemName);  
        approval.setPdBeCanApproveUnAgree(generalApprovePath.pdBeCanApproveUnAgree);  
        approval.setInsertTime( updateInfoArr[0]);   
        approval.setLastestUpdate( updateInfoArr[0] );   
        approval.setUpdatePerson( updateInfoArr[2] );  
        approval.setApprovalPathLX("1");   // 默认 外部审批源信息
        if(pathObj instanceof InApprovalProcess){
        	approval.setIsNotOpinion(generalApprovePath.isNotOpinion);  
            approval.setApprovalRole(generalApprovePath.approvalRole);  
            approval.setIsCanPoint(generalApprovePath.isCanPoint);  
            approval.setIsCanNode(generalApprovePath.isCanNode);  
            approval.setIsCanEnd(generalApprovePath.isCanEnd);   
            approval.setApprovalPathLX("0"); // 从内部审批源生成 
        }
    }
    
    /**
     * 获得当前流程审批点的审批人
     * @param curOrgCode 当前单位序号
     * @param pathObj 审批路线
     * @param pathType 类型 0 内部 1外部
     * @param sysPara 系统参数
     */
    private String getCanApprovalPerson(String curOrgCode,Object pathObj,String pathType,String[] sysPara){
        // Collects approvers in the given organization. It starts from the path's configured users
        // and groups and keeps those passing the menu permission check, the applicant organization
        // check, and, for internal paths, the department check. If nobody passes, any user of the
        // listed group types in the organization is accepted. Returns the names joined with "|",
        // or throws when none is found.
        String returnStr = "";
        String strSql = "";                                         // SQL语句
        String currentOrg = curOrgCode;
        GeneralApprovePath generalApprovePath=this.tranPathToGeneralObj(pathObj);   
        String[] userIDArr = ((String)generalApprovePath.userID).split("\\|");         // 所有的审批人
        String[] groupIDArr = ((String)generalApprovePath.groupID).split("\\|");       // 所有的审批组
        // A HashSet removes duplicates from users matched both by account and by group. Its
        // iteration order then decides the order of the returned names.
        HashSet allowUserAccount = new HashSet();         // 允许审批该单据的人集合
        // 确定配置本审批源的所有组，及用户
        String menuID = sysPara[0];
        String applyOrgCode = sysPara[1];
        String applyDeptCode = sysPara[2];
        // 将用户和组都加入allowUserAccount
        if(userIDArr.length > 0 || groupIDArr.length > 0 ){
            String groupStr = DBOperation.mosaicInStrSql(groupIDArr);
            String userStr = DBOperation.mosaicInStrSql(userIDArr);
            strSql = "select * from tuser where ( UserGroupCode in ("+groupStr+") or UserAccount in ( "+userStr+" )) and UserOrgCode = ?";
            List<User> userlist = userDAO.executeFind(User.class,strSql,currentOrg);
            if(userlist != null && userlist.size() > 0){
                for(int i = 0; i < userlist.size(); i ++){
                	User tempUser = userlist.get(i);
                    if( tempUser.getUserAccount() != null && !tempUser.getUserAccount().equals("")){
                        allowUserAccount.add( tempUser.getUserAccount() );
                    }
                }
            }
        }
        String userAccount = "";// 用户编号
        // 根据条件和权限找到该审批的人
        for (  Iterator iterator = allowUserAccount.iterator(); iterator.hasNext();) {
        	userAccount = (String)iterator.next();
            // 1、判断是否拥有当前菜单的权限
            strSql = "select * from tAcl where ACLOwnerType = 'AUTH_USER' and ACLAuthType ='AUTH_PAGE' and ACLOwnerID = ? ";
            // A user-level page ACL takes precedence. Its stored value is read in full (positions
            // start at 1) and must contain the menu ID as a substring.
            Acl acl = aclDAO.executeFindUnique(Acl.class, strSql,userAccount);
            try{
                if (acl != null){
                    if (acl.getAclauthId().getSubString(1, (int)acl.getAclauthId().length()).indexOf(menuID) == -1 ) {//用户权限中没有当前菜单
               		   continue;
                    }
                }else{// 没有用户级权限，判断组级权限
                    strSql = "select * from tAcl where ACLOwnerType = 'AUTH_GROUP' and ACLAuthType ='AUTH_PAGE' and ACLOwnerID =(select UserGroupCode from tuser where UserAccount = ? )";
                    acl = aclDAO.executeFindUnique(Acl.class, strSql, userAccount);
                    // When neither a user nor a group page ACL exists, the menu check is passed
                    // rather than failed.
                    if(acl != null){
                        if(acl.getAclauthId().getSubString(1, (int)acl.getAclauthId().length()).indexOf(menuID) == -1 ) {//组权限中没有当前菜单
                                 continue;
                                }
                    }    
                }
                // 2、判断是否有对应单位的审批权限
               if( !currentOrg.equals(applyOrgCode)){// 本单位不是申请单位
                    // 判断自己的授权中是否有申请单位的审批授权 
            	   strSql = "select * from tUserDataAuth where UserAccount = ? ";
                   UserDataAuth userDataAuth = userDataAuthDAO.executeFindUnique(UserDataAuth.class,strSql, userAccount);
                   // Organization authorization is checked only when the approving organization
                   // differs from the applicant. A user without a data-authorization row passes
                   // this check.
                   if(userDataAuth != null ){
                       if( !checkInAcl(applyOrgCode, userDataAuth.getOrgAuth().getSubString(1,(int)userDataAuth.getOrgAuth().length())) ) {//如果没有该申请单位的权限 则不能审核该单据
                           continue;//跳过
                       }
                   }
               }
                // 3、内部审批源判断是否有申请部门的审批权限
               if( pathType.equals("0") ){
                   
                   String isCanReadAll = generalApprovePath.isCanReadAll;// 是否所有部门都可以查看
                   // The department check applies only when a department code was given and the
                   // path does not allow every department to read ("0").
                   if (applyDeptCode != null && !applyDeptCode.equals("") && isCanReadAll.equals( "0") ){
                	   // 判断自己的授权中是否有申请部门的审批授权 
                	   strSql = "select * from tUserDataAuth where UserAccount = ? ";
                       UserDataAuth userDataAuth = userDataAuthDAO.executeFindUnique(UserDataAuth.class,strSql, userAccount);
                       if(userDataAuth != null ){
                           if( !checkInAcl(applyDeptCode, userDataAuth.getOrgAuth().getSubString(1,(int)userDataAuth.getOrgAuth().length())) ){//申请部门不在审批权限范围内 则不能审批该单据
                               continue;//跳过
                           }
                       }
                   }
               }
             } catch (SQLException e) {
                e.printStackTrace();
            }
            // 符合条件用户
            returnStr += ( "|" + userAccount );
            
        }
        
        if(returnStr.length() == 0){
            // 没有取到合适的审批人 通过群组类型查找
            strSql = "select * from tuser where UserGroupCode in ( select groupCode from  tgroup where groupTypeCode in ('101','201','301','401')) and UserOrgCode = ? ";
            List<User> userlist = userDAO.executeFind(User.class,strSql,currentOrg);
            if(userlist != null && userlist.size() > 0){// 找到合适的审批人
                for(int j = 0;j<userlist.size();j++){
                    if(!userlist.get(j).getUserAccount().equals("")){
                        returnStr +=( "|" + userlist.get(j).getUserAccount() );
                    }
                }   
            } 
        }
        
        if(returnStr.length() > 0){
            returnStr = returnStr.substring(1);
        }else{
            throw new RuntimeException("没有找到下一审批人，请联系系统管理员!");
        }
        return returnStr;
    }
    
    /**
     * 判断是否可以进入下一结点
     * @param type 判断审批是spxx,还是splj
     * @param infoOrPathObj 审批信息对象 或者审批路径
     * @param arrCondition 业务条件
     */
    public Hashtable isCanNext(String type,Object infoOrPathObj,String[] arrCondition){
        // Decides whether the flow continues after a record ("spxx") or a path object ("splj").
        // nextCondition "1" stops, "0" continues, and "2" evaluates the stored condition with
        // checkCondition. When continuing, it fills xysplj, spdw and splx with the next path,
        // organization and type, and zdscwbsp and wbspljxx when an external record must be
        // auto-created.
        Hashtable result = new Hashtable();

        String busiType = "";
        String linkOrgCode = "";
        String approvalPathLX = "";
        String approvalPathPK = "";
        
        GeneralApprovePath generalApprovePath=null;
        String nextCondition = ""; 
        String condition = "";      
        // Only the "spxx" mode fills the path type and organization. In "splj" mode they stay
        // empty, so only the flag is decided and no next-node keys are filled.
        if(type.equals("spxx")){
            Approval infoOrPathApproval = (Approval)infoOrPathObj;
            busiType = infoOrPathApproval.getBusiType();
            linkOrgCode = infoOrPathApproval.getLinkOrgCode();
            approvalPathLX = infoOrPathApproval.getApprovalPathLX();
            approvalPathPK = infoOrPathApproval.getApprovalPathPK();
            Object pathObj = null;
            if(approvalPathLX.equals("0")){
                pathObj = inApprovalProcessDAO.findById(approvalPathPK);
            }else if(approvalPathLX.equals("1")){
                pathObj = outApprovalPathDAO.findById(approvalPathPK);    
            }
            generalApprovePath=this.tranPathToGeneralObj(pathObj);
            condition = generalApprovePath.condition;            
            nextCondition = generalApprovePath.nextCondition;            
        }else{
            generalApprovePath=this.tranPathToGeneralObj(infoOrPathObj);
            nextCondition = generalApprovePath.nextCondition;            
            condition = generalApprovePath.condition;      
        }
        boolean tempFlag=false;
        if(nextCondition.equalsIgnoreCase("1")){
            tempFlag = false;
            result.put("flag","false");
        }else if(nextCondition.equalsIgnoreCase("0")){
            tempFlag = true;
            result.put("flag","true");
        }else if(nextCondition.equalsIgnoreCase("2")){
            tempFlag = this.checkCondition(condition,arrCondition);
            result.put("flag",String.valueOf(tempFlag));
            // A failed condition on an internal node still requests an auto-created external
            // record when the organization has an applicable external path, so the end of the flow
            // records it.
            if(tempFlag == false && approvalPathLX.equals("0")){
                OutApprovalPath curSrsOut = this.getOutPathByApplicability(linkOrgCode, busiType);//取本级的外部审批源
                if(curSrsOut != null){// 有本级外部审批源时才自动生成
                    result.put("zdscwbsp","1"); // 标记自动生成下一外部审批流程点
                    result.put("wbspljxx",curSrsOut);// 记忆外部审批源信息,用于生成上一级单位的信息
                }
            }
        } 
        if( tempFlag ){
            if(approvalPathLX.equals("0")){
                // An empty list of following internal nodes means the internal process is
                // finished. The flow then moves to the organization's external path and, from
                // there, to the next organization.
                List<InApprovalProcess> inApprovalProcessList = inApprovalProcessDAO.getBeInProcess(approvalPathPK);
                if(inApprovalProcessList == null || inApprovalProcessList.size() == 0){
                    // 内部审批源已结束，下一级跳转到外部审批源中
                    OutApprovalPath curOut = this.getOutPathByApplicability(linkOrgCode, busiType);
                    if(curOut== null){
                        // 没有外部审批源
                        result.put("flag","false");
                    }else{
                        result.put("zdscwbsp","1"); // 标记自动生成下一外部审批流程点
                        String nextOrg = curOut.getNextOrg();
                        // Without a configured next organization, the parent code is used. For
                        // example, "001002" goes to "001".
                        if(nextOrg == null || nextOrg.equals(""))
                        {
                            // 取上一级单位
                            nextOrg = linkOrgCode.substring(0, linkOrgCode.length() - 3);
                        }
                        // The next organization's internal process is preferred. Only without one
                        // is its external path tried, and without that the flow ends after
                        // auto-creating this organization's external record.
                        List<InApprovalProcess> nextOrgInApprovalProcessList = inApprovalProcessDAO.getInApprovalPath(nextOrg,busiType);
                        if(nextOrgInApprovalProcessList== null || nextOrgInApprovalProcessList.size() == 0){
                            OutApprovalPath outTemp = this.getOutPathByApplicability(nextOrg,busiType);
                            if(outTemp == null){
                                // 没有下一级外部流程，流程结束
                                result.put("flag","false");
                                result.put("zdscwbsp","1"); // 标记自动生成下一外部审批流程点
                                result.put("wbspljxx",curOut);// 记忆外部审批源信息,用于生成上一级单位的信息
                            }else{
                                // 有下一级外部审批源
                                result.put("flag","true");
                                result.put("zdscwbsp","1"); // 标记自动生成下一外部审批流程点
                                result.put("wbspljxx",curOut);// 记忆外部审批源信息,用于生成上一级单位的信息
                                result.put("xysplj",outTemp);// 记忆下一审批流程点，用于下一步生成流程
                                result.put("spdw",nextOrg);// 下一级单位的外部审批源作为审批点加入
                                result.put("splx", "1");
                            }
                        }else{
                            // 本级流程结束，下一级有内部审批源 
                            result.put("flag","true");
                            result.put("zdscwbsp","1"); // 标记自动生成下一外部审批流程点
                            result.put("wbspljxx",curOut);// 记忆外部审批源信息,用于生成上一级单位的信息
                            result.put("xysplj",nextOrgInApprovalProcessList.get(0));// 记忆下一审批流程点，用于下一步生成流程
                            result.put("spdw",nextOrg);// 下一级单位的信息
                            result.put("splx", "0");// 下一级的内部审批源
                        }
                    }
                }else{
                    // 可以下一级审批
                    result.put("splx", "0");
                    result.put("flag","true");
                    result.put("xysplj",inApprovalProcessList.get(0));// 下一审批源，方便下一步流程的生成
                    result.put("spdw",linkOrgCode);
                }
            }else if(approvalPathLX.equals("1")){
                // From an external node the flow always moves up to another organization. Its
                // internal process is preferred over its external path, as at the internal branch.
                String nextOrg = generalApprovePath.nextOrg; // 下一级单位代码
                
                if(nextOrg.equals("")){
                    nextOrg = linkOrgCode.substring(0, linkOrgCode.length() - 3);
                }
                List<InApprovalProcess> inApprovalProcessList = inApprovalProcessDAO.getInApprovalPath(nextOrg,busiType);
                    
                if(inApprovalProcessList== null || inApprovalProcessList.size() == 0){
                    // 下一审批机构没有内部审批源，查找下一级外部审批源
                    OutApprovalPath outApprovalPath = this.getOutPathByApplicability(nextOrg,busiType);
                    if(outApprovalPath == null){
                        // 没有下一级外部审批源，流程结束
                        result.put("flag","false");
                    }else{
                        // 有下一级流程 
                        result.put("xysplj",outApprovalPath);// 下一审批源，方便下一步流程的生成
                        result.put("spdw",nextOrg);// 下一级单位
                        result.put("splx", "1");
                    }
                }else{
                    // 有内部审批源
                    result.put("xysplj",inApprovalProcessList.get(0));// 下一审批源，方便下一步流程的生成
                    result.put("spdw",nextOrg);// 下一级单位
                    result.put("splx", "0");        
                }
            }
        }
        return result;
    }

    /**
     * 判断审批条件
     * @param conditionStr 条件字符串
     * @param arrCondition 业务条件值
     */
    public boolean checkCondition(String conditionStr,String[] arrCondition){
        // An empty condition or missing values counts as satisfied. Otherwise arrCondition needs
        // seven slots in this order: DJ, ZJ, MJ, DY, FLDM, CZLX, DWLX. The condition text is
        // rewritten into a Java expression and evaluated with BeanShell.
        if (conditionStr == null || conditionStr.equals("") || arrCondition == null || arrCondition.length == 0 ){
            return true;
        }
        
        // 去除条件语句中可能有的多余空格
        conditionStr=conditionStr.replaceAll("  ", " ");
        boolean returnFlag=false;// 是否符合条件标志
         String[] strProjectArr={"DJ","ZJ","MJ","DY","FLDM","CZLX","DWLX"};// 需要替换的项目条件名称单价,总价，面积,定员，宗地用途代码，处置类型，单位类型
         // 取各项目条件值
         String dj = (arrCondition[0]==null || arrCondition[0].equals("")) ? "": arrCondition[0].replaceAll(",","");
         String zj = (arrCondition[1]==null || arrCondition[1].equals("")) ? "": arrCondition[1].replaceAll(",", "");
         String mj = (arrCondition[2]==null || arrCondition[2].equals("")) ? "": arrCondition[2].replaceAll(",", ""); 
         String dy = (arrCondition[3]==null || arrCondition[3].equals("")) ? "": arrCondition[3].replaceAll(",", "");   
         String fldm = (arrCondition[4]==null || arrCondition[4].equals("")) ? "": arrCondition[4];// 宗地用途代码
         String czlx = (arrCondition[5]==null || arrCondition[5].equals("")) ? "": arrCondition[5];// 处置类型
         String dwlx = (arrCondition[6]==null || arrCondition[6].equals("")) ? "": arrCondition[6];// 单位类型
         
         // 判断传入的参数是否为空，如果为空，使该项条件为false
         for(int i=0 ; i<arrCondition.length;i++){
             if( arrCondition[i] == null || arrCondition[i].equals("")){
                 conditionStr=this.dealInvalidValue(conditionStr,strProjectArr[i]);
             }       
         }
         if(conditionStr == null || conditionStr.equals("")){
             return true;
         }
        // 定位条件项
        String strProject = "";// 定位项目名称
        String dealValue = "";// 处理值
        // 按照FLDM,CZLX,DWLX次序替换,如果找到则替换
         for(int i=0 ;i <3 ;i++){
             if(i==0){
                 strProject="FLDM";
             }else if(i==1){
                 strProject="CZLX";
             }else if(i==2){
                 strProject="DWLX";
             }
             if( conditionStr.indexOf(strProject) != -1 ){
                 // 存在该项目，替换成java语句
                 do{
                     conditionStr=this.repalceToJava(conditionStr,strProject);
                 }while( conditionStr.indexOf(strProject + " ") != -1 );
             }
         }
         
        // 处理between的语句
         if ( conditionStr.indexOf("between") != -1 ){
             String[] strArr = null;
             String strTemp = "";
             do{
                 int index1 = 0;
                 String strSub = "";// 子字符串
                 String strRep = "";// 替换的字符串
                 index1 = conditionStr.indexOf("between");
                 strSub = conditionStr.substring(index1 - 3);
                 strArr = strSub.split(" ");
                 strTemp = strArr[0] + " " + strArr[1] + " " + strArr[2];
                 // between 后面的取值范围
                 String[] btValueArr = strArr[2].split(","); 
                 strRep = strArr[0] + ">=" + btValueArr[0] + "&&" + strArr[0] + "<=" + btValueArr[1];
                 conditionStr = conditionStr.replaceAll( strTemp, strRep );
             } while(conditionStr.indexOf("between") != -1 );
         }
         
         // Substitutes the values and turns SQL operators into Java ones. With ZJ "300" and DWLX
         // "A", "ZJ>=100&&ZJ<=500 and "DWLX".equals("A")" becomes "300>=100&&300<=500 &&
         // "A".equals("A")". Changing "=" into "==" also turns ">=" into ">==", which the next
         // line restores.
         conditionStr = conditionStr.replaceAll("DJ", toNumberValue(dj)).replaceAll("ZJ", toNumberValue(zj)).replaceAll("MJ", toNumberValue(mj)).replaceAll("DY", toNumberValue(dy)).replaceAll("FLDM", toStringValue(fldm)).replaceAll("CZLX", toStringValue(czlx)).replaceAll("DWLX", toStringValue(dwlx)).replaceAll("or", "||").replaceAll("and", "&&").replaceAll("=", "==");
         conditionStr = conditionStr.replaceAll(">==", ">=").replaceAll("<==", "<=").replaceAll("<>", "!=");
         // The result must be a Boolean. A parse error, evaluation error or non-boolean result is
         // reported as a formula syntax RuntimeException.
         try{
             // 进行条件判断
             Interpreter interpreter = new Interpreter();       
             returnFlag=(Boolean)interpreter.eval(conditionStr);
         }catch(Exception e){
             e.printStackTrace();
             throw new RuntimeException("审批公式语法错误！");
         }

         return returnFlag;
     }

    /**
     * 校验数值条件值
     */
    private String toNumberValue(String value){
        // Constructing a BigDecimal rejects non-numeric text with NumberFormatException, so only
        // blank or numeric text is substituted into the expression. quoteReplacement keeps "$" and
        // "\" literal in replaceAll.
        if (!value.trim().equals("")) {
            new BigDecimal(value.trim());
        }
        return Matcher.quoteReplacement(value);
    }

    /**
     * 转换为字符串条件值
     */
    private String toStringValue(String value){
        // Backslashes and double quotes are escaped so the value stays inside the Java string
        // literal it replaces. The result is then quoted for use as a replaceAll replacement.
        return Matcher.quoteReplacement(value.replace("\\", "\\\\").replace("\"", "\\\""));
    }

    /**
     * 将该项目的条件语句替换为false
     */
    public String dealInvalidValue(String conditionStr,String strProject){
        // Replaces every clause of the item with false, one clause per pass, until the item name
        // no longer appears.
        if ( conditionStr.indexOf(strProject) != -1 ){
            String strSub = "";
            do{
                strSub = this.getByProjectName(conditionStr, strProject);
                conditionStr=conditionStr.replaceAll(strSub,"false");
            }while ( conditionStr.indexOf(strProject) != -1 ); 
        }
        return conditionStr;
    }

    /**
     * 从条件中取得跟项目名称有关的字符串
     */
    public String getByProjectName(String conditionStr,String strProject){
        // Takes the clause starting at the item name followed by a space: name, operator and
        // value, or four tokens when the operator is "not in" or "not like". For example, "CZLX
        // not in B" is returned in full.
        String strReturn = "";
        String[] strArr = null;
        String strTemp = "";
        int index1 = 0;
            index1 = conditionStr.indexOf(strProject + " ");
            strTemp = conditionStr.substring(index1);
            strArr = strTemp.split(" ");
            if(strArr[1].equals("not") && (strArr[2].equalsIgnoreCase("in") || strArr[2].equalsIgnoreCase("like")) ){
                strReturn = strArr[0] + " " + strArr[1] + " "  + strArr[2] + " " + strArr[3];
            }else{  
                strReturn = strArr[0] + " " + strArr[1] + " "  + strArr[2];
            }
        return strReturn;
    }
    
    /**
     * 处理转换成java语句
     */
    public String repalceToJava(String conditionStr,String strProject){
        // "like" with a leading "%" becomes endsWith, with a trailing "%" startsWith, and
        // otherwise indexOf. "not" negates the result, and "in" compares against a single value
        // with equals. For example, "FLDM like 01%" becomes "FLDM".startsWith("01").
        String strSub = "";
        String strRep = "";
        strSub = this.getByProjectName(conditionStr, strProject);
        if(strSub.indexOf("not") != -1){// 有not的关键字
            String[] strArr = strSub.split(" ");
            // 带有not的like 
            if ( strSub.indexOf("like") != -1 ) {
                if ( strArr[3].startsWith("%") ) {
                    strArr[3] = strArr[3].substring(1);
                    strRep = "!\"" + strProject + "\".endsWith(\"" + strArr[3] + "\")"; 
                } else if ( strArr[3].endsWith("%") ){
                    strArr[3] = strArr[3].substring(0,strArr[3].length() - 1);
                    strRep = "!\"" + strProject + "\".startsWith(\"" + strArr[3] + "\")"; 
                } else {
                    strRep = "\"" + strProject + "\".indexOf(\"" + strArr[3] + "\")<0"; 
                }
            } else {
                strRep = "!\"" + strProject + "\".equals(\"" + strArr[3] + "\")"; 
            }
            
        } else if (strSub.indexOf("like") != -1 ){// 不带NOT的like 
            String[] strArr = strSub.split(" ");
            if ( strArr[2].startsWith("%") ) {
                strArr[2] = strArr[2].substring(1);
                strRep = "\"" + strProject + "\".endsWith(\"" + strArr[2] + "\")"; 
            } else if ( strArr[2].endsWith("%") ){
                strArr[2] = strArr[2].substring(0,strArr[2].length() - 1);
                strRep = "\"" + strProject + "\".startsWith(\"" + strArr[2] + "\")"; 
            } else {
                strRep = "\"" + strProject + "\".indexOf(\"" + strArr[2] + "\")>-1"; 
            }
        } else if ( strSub.indexOf("in") != -1 ){
            String[] strArr = strSub.split(" ");
            strRep="\"" + strProject + "\".equals(\"" + strArr[2] + "\")";
        } 
        conditionStr = conditionStr.replace(strSub, strRep);
        return conditionStr;
    }
    
    /**
     * 审批信息同步化
     * sysPara[0]:功能编号，sysPara[1]:申请单位所在组织机构CODE，sysPara[2]:申请部门代码
     * @param approvalType 0 待审批 1 已审批 2 驳回
     * @param backType 驳回类型
     * @param nextNode 单据审批中驳回到的跳转节点
     */
    public void addSyn(Approval approval,String[] sysPara,String approvalType,String backType,String nextNode){
        // Queues a synchronization row, marked not yet synchronized ("0"), keyed by the applicant
        // organization, menu and department from sysPara. The back type and next node are stored
        // only for approval type "2", a send-back.
        SynchApproval synchApproval = new SynchApproval();
        synchApproval.setSynchOrgCode(sysPara[1]);
        synchApproval.setBusiType(approval.getBusiType());
        synchApproval.setApplyCode(approval.getApplyCode());
        synchApproval.setMenuID(sysPara[0]);
        synchApproval.setDeptCode(sysPara[2]);
        synchApproval.setApprovalTime(approval.getLinkDate());
        synchApproval.setIsSynch("0"); // 是否已同步的标志    
        synchApproval.setApprovalType(approvalType);
        if (approvalType.equals("2")){
            synchApproval.setBackType(backType);
            synchApproval.setNextNode(nextNode);
        }
        synchApprovalDAO.save(synchApproval);
    }
    
    /**
     * 判断是否ACL内
     * @param code 
     * @param aclStr
     */
    public boolean checkInAcl(String code,String aclStr){
        // Checks whether a code starts with any entry of a comma- or pipe-separated list. For
        // example, "001002" against "003|001" matches "001". An empty code always passes and an
        // empty list always fails.
        boolean returnFlag = false;
        if (code.equals("")){// 没有申请单位 不需要添加审批限制
           return true;
        }
        if (aclStr.equals("")){// 没有权限范围不允许查看
           return false;
        }
        aclStr=aclStr.replace("|", ",");
        String[] aclArr=aclStr.split(",");
        for (int i=0;i<aclArr.length;i++){// 对权限范围循环检查
            if (code.indexOf(aclArr[i]) == 0 ){
                returnFlag = true;
                break;
            }
        }
        return returnFlag;
    }
    
    /**
     * 取得审批点
     */
    public Approval getApprovalByNo(List<Approval> approvalList,String approvalCode){
        // Returns the first record whose integer approval code equals the parsed number, or null
        // when none matches.
        Approval approval = null;
        for(int i = 0;i<approvalList.size();i++){
            if(approvalList.get(i).getApprovalCode().intValue() == Integer.parseInt(approvalCode) ){
                approval = approvalList.get(i);
                break;
            }
        }
        return approval;
    }
    
    /**
     * 得到外部审批源
     * @param orgCode 组织机构代码
     */
    public List<OutApprovalPath> getOutApprovalPath(String orgCode,String busiType){
        List<OutApprovalPath> list=outApprovalPathDAO.getOutApprovalPath(orgCode,busiType);
        return list;
    }
    
    /**
     * 转换操作类型
     * @param linkType 处理类型
     */
    public String tranLinkType(String linkType){
        // Maps link types "0" to "4" to display labels; any other value gives an empty string.
        String returnStr = "";
        if(linkType.equals("0")){
            returnStr = "审批同意";
        }else if(linkType.equals("1")){
            returnStr = "审批不同意";
        }else if(linkType.equals("2")){
            returnStr = "申请退回"; 
        }else if(linkType.equals("3")){
            returnStr = "确认退回";     
        }else if(linkType.equals("4")){
            returnStr = "上报";     
        }
        return returnStr;
    }
    
    /**
     * 将要审批的实体转换为历史实体
     * @param approval 要审批的审批源实体
     * @param linkType 操作类型
     */
    public HisApproval tranHis(Approval approval,String linkType){
        // Copies the record's identifying fields, opinion and linker into a new history row. Link
        // type "4" replaces the item name with the submit label. The history code is not set here;
        // callers run dealApprovalCode before saving.
        HisApproval hisApproval = new HisApproval();
        // 取更新人和更新时间数组
        String[] updateInfoArr = DBOperation.getUpdateInfo();
        
        hisApproval.setApplyCode (approval.getApplyCode() );
        hisApproval.setBusiType (approval.getBusiType() );
        hisApproval.setApprovalPathLX ( approval.getApprovalPathLX() );
        hisApproval.setApprovalPathPK ( approval.getApprovalPathPK() );
        hisApproval.setLinkDate (approval.getLinkDate()); // 操作时间
        if(linkType.equals("4")){
        	hisApproval.setItemName ( "上报");
        }else{
        	hisApproval.setItemName ( approval.getItemName() );
        }
        hisApproval.setLinkOrgCode (approval.getLinkOrgCode()); 
        hisApproval.setLinker ( approval.getLinker() );
        hisApproval.setNotion ( approval.getNotion() );
        hisApproval.setLinkType (linkType);
        hisApproval.setInsertTime (updateInfoArr[0]);
        hisApproval.setUpdatePerson (updateInfoArr[2]);
        hisApproval.setLastestUpdate (updateInfoArr[0]);
        
       return hisApproval;
    }
    
    /**
     * 把任意path对象转换成通用的Path对象
     * @param pathObj path对象
     */
    private GeneralApprovePath tranPathToGeneralObj(Object pathObj){
		// A GeneralApprovePath is returned unchanged and an InApprovalProcess is mapped with type
		// "0". Any other object is cast to OutApprovalPath and mapped with type "1". Null fields
		// become "" or 0.0, so later string comparisons need no null checks.
		GeneralApprovePath generalApprovePath = new GeneralApprovePath();
		if (pathObj instanceof GeneralApprovePath) {
			return (GeneralApprovePath)pathObj;
		} else if (pathObj instanceof InApprovalProcess) {
			InApprovalProcess inApprovalProcess = (InApprovalProcess)pathObj;
			generalApprovePath.type="0";
			generalApprovePath.pk=inApprovalProcess.getPk();
			generalApprovePath.groupID=(inApprovalProcess.getGroupID() == null) ? "" : inApprovalProcess.getGroupID();
			generalApprovePath.userID=(inApprovalProcess.getUserID() == null) ? "" : inApprovalProcess.getUserID();
			generalApprovePath.busiType=(inApprovalProcess.getBusiType() == null) ? "" : inApprovalProcess.getBusiType();
			generalApprovePath.itemName=(inApprovalProcess.getItemName() == null) ? "" : inApprovalProcess.getItemName();
			generalApprovePath.pdBeCanApproveUnAgree=(inApprovalProcess.getPdBeCanApproveUnAgree() == null) ? "" : inApprovalProcess.getPdBeCanApproveUnAgree();
			generalApprovePath.processCode=(inApprovalProcess.getProcessCode() == null) ? 0.0 : inApprovalProcess.getProcessCode().doubleValue();
			generalApprovePath.isNotOpinion=(inApprovalProcess.getIsNotOpinion() == null) ? "" : inApprovalProcess.getIsNotOpinion();
			generalApprovePath.approvalRole=(inApprovalProcess.getApprovalRole() == null) ? "" : inApprovalProcess.getApprovalRole();
			generalApprovePath.isCanPoint=(inApprovalProcess.getIsCanPoint() == null) ? "" : inApprovalProcess.getIsCanPoint();
			generalApprovePath.isCanNode=(inApprovalProcess.getIsCanNode() == null) ? "" : inApprovalProcess.getIsCanNode();
			generalApprovePath.isCanEnd=(inApprovalProcess.getIsCanEnd() == null) ? "" : inApprovalProcess.getIsCanEnd();	
			generalApprovePath.isCanReadAll=(inApprovalProcess.getIsCanReadAll() == null) ? "" : inApprovalProcess.getIsCanReadAll();	
			generalApprovePath.nextCondition=(inApprovalProcess.getNextCondition() == null) ? "" : inApprovalProcess.getNextCondition();	
			generalApprovePath.condition=(inApprovalProcess.getCondition() == null) ? "" : inApprovalProcess.getCondition();
			generalApprovePath.orgSysCode=(inApprovalProcess.getOrgSysCode() == null) ? "" : inApprovalProcess.getOrgSysCode();
		}else{
			OutApprovalPath outApprovalPath = (OutApprovalPath)pathObj;
			generalApprovePath.type="1";
			generalApprovePath.pk=outApprovalPath.getPk();
			generalApprovePath.groupID=(outApprovalPath.getGroupID() == null) ? "" : outApprovalPath.getGroupID();
			generalApprovePath.userID=(outApprovalPath.getUserID() == null) ? "" : outApprovalPath.getUserID();
			generalApprovePath.busiType=(outApprovalPath.getBusiType() == null) ? "" : outApprovalPath.getBusiType();
			generalApprovePath.itemName=(outApprovalPath.getItemName() == null) ? "" : outApprovalPath.getItemName();
			generalApprovePath.pdBeCanApproveUnAgree=(outApprovalPath.getPdBeCanApproveUnAgree() == null) ? "" : outApprovalPath.getPdBeCanApproveUnAgree();
			generalApprovePath.nextCondition=(outApprovalPath.getNextCondition() == null) ? "" : outApprovalPath.getNextCondition();	
			generalApprovePath.condition=(outApprovalPath.getCondition() == null) ? "" : outApprovalPath.getCondition();
			generalApprovePath.nextOrg=(outApprovalPath.getNextOrg() == null) ? "" : outApprovalPath.getNextOrg();
			generalApprovePath.orgSysCode=(outApprovalPath.getOrgSysCode() == null) ? "" : outApprovalPath.getOrgSysCode();
		} 
		return generalApprovePath;
	}
    
    /**
     * 通用审批流路线实体
     */
    class GeneralApprovePath{
        /**
         * Type "0" marks an internal node, which carries processCode and the internal-only
         * settings. Type "1" marks an external path, which carries nextOrg.
         */
        String type = "";
        String pk = "";					// 主键
        String groupID = "";			// 审批组
        String userID = "";				// 审批用户
        String busiType = "";			// 业务类别
        String itemName = "";			// 审批点描述
        String pdBeCanApproveUnAgree = ""; // 判断被驳回的审批点
        String isNotOpinion = "";		// 签批意见
        String approvalRole = "";		// 签批角色
        String isCanPoint = "";			// 是否能签章
        String isCanNode = "";			// 是否能跳转
        String isCanEnd = "";			// 是否能使流程结束
        String isCanReadAll = "";		// 是否所有都可见
        String nextCondition = "";		// 下一个审批点是否满足条件
        String condition = "";			// 联结到下一个审批点的条件
        Double processCode = 0.0;		// 节点编号
        String nextOrg = "";			// 下一级单位代码（外部审批源）
        String orgSysCode = "";			// 组织机构代码
    }
    
    /** 
     * 查找某个流程审批路径的全部审批数据
     * @param applyCode 申请编号
     * @param busiType 业务类型
     */
	@MethodID("getAllApprovalInfo")
    public List<Approval> getAllApprovalInfo(String applyCode, String busiType) {
		// Returns every tApproval row of the application, as ordered by the DAO.
		return ((ApprovalDAO)entityDAO).getAllApprovalInfo(applyCode,busiType);
	}
    
	/**
	 * 由上到下查询审批路径
	 * @param approvalPathPK 内部审批源
	 */
	@MethodID("getBeInProcess")
	public List<InApprovalProcess> getBeInProcess(String approvalPathPK){
    	// Returns the internal nodes still ahead of the given node. An empty list tells isCanNext
    	// that the internal process is finished.
    	return inApprovalProcessDAO.getBeInProcess(approvalPathPK);
    }
	
	/**
	 * 判断是否可以进入下一结点
	 * @param approveInfo 审批信息对象
	 * @param cond 条件
	 */
	@MethodID("isCanNext")
	public IsCanNextResult isCanNext(Approval approveInfo, ApproveCondition cond) {
		// Packs the condition object into the seven-slot order checkCondition reads, with FL going
		// to the FLDM slot. Only flag, xysplj, spdw and splx are returned; the auto-external
		// markers are dropped.
		String[] arrCondition=new String[7];
		arrCondition[0] = cond.DJ; // 单价
		arrCondition[1] = cond.ZJ; // 总价
		arrCondition[2] = cond.MJ; // 面积
		arrCondition[3] = cond.DY; // 定员
		arrCondition[4] = cond.FL; // 宗地用途代码
		arrCondition[5] = cond.CZLX; // 处置类型
		arrCondition[6] = cond.DWLX; // 单位类型
    	
    	Hashtable isCanNextInfo = this.isCanNext("spxx", approveInfo, arrCondition);
    	IsCanNextResult result = new IsCanNextResult();
    	result.flag = (String)isCanNextInfo.get("flag");
    	result.xysplj = isCanNextInfo.get("xysplj");
    	result.spdw = (String)isCanNextInfo.get("spdw");
    	result.splx = (String)isCanNextInfo.get("splx");
    	return result;
    }
	
	/**
	 * Serializable result holder; flag can be null if the node's nextCondition is not "0", "1" or
	 * "2".
	 */
	public class IsCanNextResult implements Serializable {
		public String flag = "";
		public Object xysplj = null;
		public String spdw = "";
		public String splx = "";
    }
	
	/**
	 * 获取能审核的用户
	 * @param strInApprovalProcessPK 主键
	 * @param sysPara 系统参数
	 */
	@MethodID("getCanApprovalPerson")
	public List<User> getCanApprovalPerson(String strInApprovalProcessPK, String[] sysPara) {
		// The node's own OrgSysCode serves as the approving organization, and the node is treated
		// as internal ("0"). One "?" is built per account, so for example three accounts give "in
		// (?,?,?)", and the accounts are passed as parameters.
		InApprovalProcess iap = inApprovalProcessDAO.findById(strInApprovalProcessPK);
		
		String strUserList = this.getCanApprovalPerson(iap.getOrgSysCode(), iap, "0", sysPara);
		// 用户账号以参数方式传入查询
		String[] userAccountArr = strUserList.split("\\|");
		StringBuilder placeholders = new StringBuilder();
		for (int i = 0; i < userAccountArr.length; i++) {
			placeholders.append(i == 0 ? "?" : ",?");
		}
		List<User> list = userDAO.executeFind(User.class, "select * from tUser where UserAccount in (" + placeholders + ")", userAccountArr);
		return list;
	}
	
	/**
	 * 获取用户手工指定的审核内容
	 * @param applyCode 主键
	 * <br>1)申请编码不为空，取审批信息，不管orgCode和condition
	 * <br>2)申请编码为空，取指定单位及上级单位的外部审批源
	 * @param orgCode 组织机构代码
	 * @param cond 条件
	 * @param sysPara 系统参数sysPara[1]:申请单位,sysPara[2]:申请部门
	 */
	@MethodID("getAdditionalApprovalInfo")
	public List<Approval> getAdditionalApprovalInfo(String applyCode, String orgCode, String busiType, ApproveCondition cond, String[] sysPara){
		// With an application code, the stored records are returned as they are. Without one, the
		// external path chain is predicted from the given organization and the condition values.
		if(applyCode != null && !applyCode.equals("")){
			return ((ApprovalDAO)entityDAO).getAllApprovalInfo(applyCode,busiType);
		} else {
			String[] arrCondition = new String[7];
			arrCondition[0] = cond.DJ;  // 单价
			arrCondition[1] = cond.ZJ; // 总价
			arrCondition[2] = cond.MJ; // 面积
			arrCondition[3] = cond.DY; // 定员
			arrCondition[4] = cond.FL; // 宗地用途代码
			arrCondition[5] = cond.CZLX; // 处置类型
			arrCondition[6] = cond.DWLX; // 单位类型
			return this.getUncheckOutPath(orgCode, busiType, arrCondition);
		}
	}
	
	/** 
	 * 根据条件取得orgCode起的全部外部审批路径
	 * @param curOrg 当前组织机构代码
	 * @param busiType 业务类型
	 * @param arrCondition 条件
	 */
	public List<Approval> getUncheckOutPath(String curOrg,String busiType,String[] arrCondition) {
		 // Predicts a chain of external paths moving up the organization tree. Each unsaved record
		 // gets code 0, 1, 2 and so on, with isNotOpinion "1". The loop stops when an organization
		 // has no path, at a three-character top code, after adding a path whose condition fails,
		 // or after 201 iterations.
		 List<Approval> retlist = new ArrayList<Approval>();
		 OutApprovalPath outApprovalPath=null;
		 
		 boolean nextflag=true;// 是否第一次进入
		 Hashtable tempHashtable=null;
		 int maxCount = 200;
		 int count = 0;
		 do {
			if(!nextflag){
				 // From the second iteration on, the next organization is the previous path's
				 // nextOrg, or the parent code when that is empty.
				 String nextOrg=outApprovalPath.getNextOrg(); 
				 if(curOrg.length()==3){// 已经是最上级单位，没有审批源了
					 return retlist;
				 } else {
					 if(nextOrg==null || nextOrg.equals("")){
						 curOrg= curOrg.substring(0, curOrg.length() - 3);
					 } else {
						 curOrg=nextOrg;
					 }
				 }
			}
			// 取出外部审批源，没有则结束
			outApprovalPath = this.getOutPathByApplicability(curOrg, busiType);
			if(outApprovalPath == null){
				return retlist;
			}
			// 加入实体
			Approval approval = new Approval();
			this.initApprovalInfoByPath(approval, outApprovalPath);
			approval.setLinkOrgCode(curOrg);
			approval.setApprovalCode(count + 0.0);
			approval.setIsNotOpinion("1");
			retlist.add(approval);// 将审批点加入返回列表
			nextflag=false;// 查找下一级标记
			// The "splj" mode only sets flag, which decides whether the loop continues.
			tempHashtable=this.isCanNext("splj", outApprovalPath,arrCondition);
		 }while(   ((String)tempHashtable.get("flag")).equals("false") == false && (++count) <= maxCount); 
		 
		 return retlist;
	}
	/**
	 * Accessors for the injected collaborators. The workflow methods use these fields without null
	 * checks, so each must be set before they run.
	 */
	public HisApprovalDAO getHisApprovalDAO() {
		return hisApprovalDAO;
	}
	public void setHisApprovalDAO(HisApprovalDAO hisApprovalDAO) {
		this.hisApprovalDAO = hisApprovalDAO;
	}
	public OutApprovalPathDAO getOutApprovalPathDAO() {
		return outApprovalPathDAO;
	}
	public void setOutApprovalPathDAO(OutApprovalPathDAO outApprovalPathDAO) {
		this.outApprovalPathDAO = outApprovalPathDAO;
	}
	public InApprovalPathDAO getInApprovalPathDAO() {
		return inApprovalPathDAO;
	}
	public void setInApprovalPathDAO(InApprovalPathDAO inApprovalPathDAO) {
		this.inApprovalPathDAO = inApprovalPathDAO;
	}
	public InApprovalProcessDAO getInApprovalProcessDAO() {
		return inApprovalProcessDAO;
	}
	public void setInApprovalProcessDAO(InApprovalProcessDAO inApprovalProcessDAO) {
		this.inApprovalProcessDAO = inApprovalProcessDAO;
	}
	public UserDAO getUserDAO() {
		return userDAO;
	}
	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}
	public AclDAO getAclDAO() {
		return aclDAO;
	}
	public void setAclDAO(AclDAO aclDAO) {
		this.aclDAO = aclDAO;
	}
	public UserDataAuthDAO getUserDataAuthDAO() {
		return userDataAuthDAO;
	}
	public void setUserDataAuthDAO(UserDataAuthDAO userDataAuthDAO) {
		this.userDataAuthDAO = userDataAuthDAO;
	}
	public HisApprovalBO getHisApprovalBO() {
		return hisApprovalBO;
	}
	
	public void setHisApprovalBO(HisApprovalBO hisApprovalBO) {
		this.hisApprovalBO = hisApprovalBO;
	}
	
	public SynchApprovalDAO getSynchApprovalDAO() {
		return synchApprovalDAO;
	}
	
	public void setSynchApprovalDAO(SynchApprovalDAO synchApprovalDAO) {
		this.synchApprovalDAO = synchApprovalDAO;
	}

}
