/*
 * Holds one row of the current approval table: a step in an application's flow, identified by
 * application code and business type and ordered by the numeric approvalCode. Every field starts
 * as an empty string or 0. Setters for the per-step workflow fields, from isNotOpinion through
 * isCanEnd, turn null into an empty string. pk, applyCode, busiType, approvalCode, approvalPathLX,
 * approvalPathPK, itemName, linkOrgCode, the time and update fields, the display fields and
 * pdBeCanApproveUnAgree are stored as given. busiType and linkOrgCode carry @FK annotations, each
 * with a matching Display field. clone returns a shallow field-by-field copy.
 */
package framework.modules.approve.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * @Description:审批当前表的_DOMAIN操作类
 * 
 */

public class Approval implements Serializable, Cloneable {

	/**
	 * Because of the empty-string defaults, a new instance holds no null String until a setter
	 * that passes null through is called.
	 */
	private String pk = "";
	private String applyCode = ""; // 申请号
	@FK(ref=Ref.Classify)
	private String busiType = ""; // 业务类型
	/**
	 * Step numbers are held as a Double defaulting to 0. ApprovalDAO compares the ApprovalCode
	 * column with > and sorts on it to find later steps.
	 */
	private Double approvalCode = 0d;// 审批流程编号
	private String approvalPathLX = "";// 1:入库，2出库
	private String approvalPathPK = "";// 审批流程节点的主键
	private String itemName = ""; // 审批流程节点的名称
	@FK(ref=Ref.Organization)
	private String linkOrgCode = ""; // 联系机构
	private String isNotOpinion = ""; // 是否允许不同意
	private String pdBeCanApproveUnAgree = ""; // 审批过的人是否可以选择审批不同意(通用保密的控制)
	private String approvalRole = ""; // 审批流程节点的角色，0无要求；1需要出示身份证
	private String allowApprPerson = ""; // 审批许可人
	private String linker = ""; // 经办人员
	private String notion = ""; // 之后的审批意见
	private String linkDate = ""; // 联系日期
	private String operator = ""; // 经办
	private String auditer = ""; // 初审
	private String checker = ""; // 复核
	/**
	 * The value '0' is the one ApprovalDAO.getBeInApprovalInfo filters on when it collects the
	 * pending steps after a given one.
	 */
	private String approvalStuts = ""; // 当前审批节点情况(0未审核，1审核通过，2审核未通过)
	private String linkTel = "";// 联系电话
	private String nextCheckPerson = ""; // 下次能点击审核的人
	private String nextNode = "";// 指定下一个审批节点主键
	private String isEnd = "";// 是否跳出最后审批到得分设置tab
	private String isCanPoint = "";// 可否自选点审批
	private String isCanNode = "";// 可否对下一节点操作
	private String isCanEnd = "";// 可否对得分设置tab操作
	private String insertTime = ""; //插入时间
	private String lastestUpdate = ""; // 最近一次更新时间
	private String updatePerson = ""; // 最近一次执行更新的人
	/**
	 * These are display companions of busiType and linkOrgCode. They carry no annotation, and
	 * their setters store the argument unchanged.
	 */
	private String busiTypeDisplay = "";
	private String linkOrgCodeDisplay = "";
	
	/**
	 * super.clone copies each field reference, so the copy shares the same String and Double
	 * objects, which are immutable. Since the class implements Cloneable, Object.clone does not
	 * throw here and the returned copy is not null.
	 */
	@Override
	public Object clone() {
		Approval approval =null;
		try {
			approval = (Approval) super.clone();
		} catch(CloneNotSupportedException e) {
		}
		return approval;
	}
	public String getPk() {
		return pk;
	}
	public void setPk(String pk) {
		this.pk = pk;
	}
	public String getApplyCode() {
		return applyCode;
	}
	public void setApplyCode(String applyCode) {
		this.applyCode = applyCode;
	}
	public String getBusiType() {
		return busiType;
	}
	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}
	public Double getApprovalCode() {
		return approvalCode;
	}
	/**
	 * A null Double is stored as is, replacing the 0 default.
	 */
	public void setApprovalCode(Double approvalCode) {
		this.approvalCode = approvalCode;
	}
	public String getApprovalPathLX() {
		return approvalPathLX;
	}
	public void setApprovalPathLX(String approvalPathLX) {
		this.approvalPathLX = approvalPathLX;
	}
	public String getApprovalPathPK() {
		return approvalPathPK;
	}
	public void setApprovalPathPK(String approvalPathPK) {
		this.approvalPathPK = approvalPathPK;
	}
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public String getLinkOrgCode() {
		return linkOrgCode;
	}
	public void setLinkOrgCode(String linkOrgCode) {
		this.linkOrgCode = linkOrgCode;
	}
	public String getIsNotOpinion() {
		return isNotOpinion;
	}
	public void setIsNotOpinion(String isNotOpinion) {
		// This setter and each one down to setIsCanEnd map null to an empty string, so values
		// written through them never read back as null.
		this.isNotOpinion = isNotOpinion == null ? "" : isNotOpinion;
	}
	public String getApprovalRole() {
		return approvalRole;
	}
	public void setApprovalRole(String approvalRole) {
		this.approvalRole = approvalRole == null ? "" : approvalRole;
	}
	public String getAllowApprPerson() {
		return allowApprPerson;
	}
	public void setAllowApprPerson(String allowApprPerson) {
		this.allowApprPerson = allowApprPerson == null ? "" : allowApprPerson;
	}
	public String getLinker() {
		return linker;
	}
	public void setLinker(String linker) {
		this.linker = linker == null ? "" : linker;
	}
	public String getNotion() {
		return notion;
	}
	public void setNotion(String notion) {
		this.notion = notion == null ? "" : notion;
	}
	public String getLinkDate() {
		return linkDate;
	}
	public void setLinkDate(String linkDate) {
		this.linkDate = linkDate == null ? "" : linkDate;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator == null ? "" : operator;
	}
	public String getAuditer() {
		return auditer;
	}
	public void setAuditer(String auditer) {
		this.auditer = auditer == null ? "" : auditer;
	}
	public String getChecker() {
		return checker;
	}
	public void setChecker(String checker) {
		this.checker = checker == null ? "" : checker;
	}
	public String getApprovalStuts() {
		return approvalStuts;
	}
	public void setApprovalStuts(String approvalStuts) {
		this.approvalStuts = approvalStuts == null ? "" : approvalStuts;
	}
	public String getLinkTel() {
		return linkTel;
	}
	public void setLinkTel(String linkTel) {
		this.linkTel = linkTel == null ? "" : linkTel;
	}
	public String getNextCheckPerson() {
		return nextCheckPerson;
	}
	public void setNextCheckPerson(String nextCheckPerson) {
		this.nextCheckPerson = nextCheckPerson == null ? "" : nextCheckPerson;
	}
	public String getNextNode() {
		return nextNode;
	}
	public void setNextNode(String nextNode) {
		this.nextNode = nextNode == null ? "" : nextNode;
	}	
	public String getIsEnd() {
		return isEnd;
	}
	public void setIsEnd(String isEnd) {
		this.isEnd = isEnd == null ? "" : isEnd;
	}
	public String getIsCanPoint() {
		return isCanPoint;
	}
	public void setIsCanPoint(String isCanPoint) {
		this.isCanPoint = isCanPoint == null ? "" : isCanPoint;
	}
	public String getIsCanNode() {
		return isCanNode;
	}
	public void setIsCanNode(String isCanNode) {
		this.isCanNode = isCanNode == null ? "" : isCanNode;
	}
	public String getIsCanEnd() {
		return isCanEnd;
	}
	public void setIsCanEnd(String isCanEnd) {
		this.isCanEnd = isCanEnd == null ? "" : isCanEnd;
	}
	public String getInsertTime() {
		return insertTime;
	}
	public void setInsertTime(String insertTime) {
		// From here on the setters store their argument as given, null included, unlike the
		// guarded setters above.
		this.insertTime = insertTime;
	}
	public String getLastestUpdate() {
		return lastestUpdate;
	}
	public void setLastestUpdate(String lastestUpdate) {
		this.lastestUpdate = lastestUpdate;
	}
	public String getUpdatePerson() {
		return updatePerson;
	}
	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}
	public String getBusiTypeDisplay() {
		return busiTypeDisplay;
	}
	public void setBusiTypeDisplay(String busiTypeDisplay) {
		this.busiTypeDisplay = busiTypeDisplay;
	}
	public String getLinkOrgCodeDisplay() {
		return linkOrgCodeDisplay;
	}
	public void setLinkOrgCodeDisplay(String linkOrgCodeDisplay) {
		this.linkOrgCodeDisplay = linkOrgCodeDisplay;
	}
	public String getPdBeCanApproveUnAgree() {
	    return pdBeCanApproveUnAgree;
	}
	public void setPdBeCanApproveUnAgree(String pdBeCanApproveUnAgree) {
	    // pdBeCanApproveUnAgree is stored without the null-to-empty mapping that the neighbouring
	    // flag isNotOpinion gets.
	    this.pdBeCanApproveUnAgree = pdBeCanApproveUnAgree;
	}
}
