/*
 * Holds one node of an inbound approval flow definition. It records the flow it belongs to
 * (inApprovalPathPK), the organisation code and business type it applies to, and processCode,
 * which orders nodes within a flow. Other fields name who may act at the node (groupID, userID,
 * deptcodes) and hold per-node switches such as isCanPoint, isCanNode, isCanEnd, isNotOpinion and
 * approvalRole. InApprovalProcessDAO reads these rows sorted by processCode, and uses
 * inApprovalPathPK together with processCode to find the nodes after a given one. Every field
 * starts as an empty string or 0, and each setter stores its argument unchanged.
 */
package framework.modules.approve.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * @Description: 入库时的审批流程节点定义表的_DOMAIN操作类
 * 
 */
public class InApprovalProcess implements Serializable,Cloneable{
	
	private String pk = "";
	/**
	 * This key groups nodes into one flow. InApprovalProcessDAO.getBeInProcess returns only
	 * successors that share this value with the starting node.
	 */
	private String inApprovalPathPK = "";// 入库流程定义PK
	
	@FK(ref=Ref.Classify)
	private String busiType = "";// 业务类型
	
	/**
	 * InApprovalProcessDAO.getInApprovalPath matches the OrgSysCode column exactly, with no prefix
	 * matching as in the outbound lookup.
	 */
	@FK(ref=Ref.Organization)
	private String orgSysCode = "";// 机构类型
	/**
	 * Nodes are ordered by this Double. The successor lookup keeps only values strictly greater
	 * than the starting node's, so two nodes with the same number in one flow are never each
	 * other's successor.
	 */
	private Double processCode = 0d;// 流程编号
	private String itemName = "";// 流程节点名称
	
	/**
	 * groupID is annotated with the GroupType reference kind, and its display text sits in
	 * groupIDDisplay.
	 */
	@FK(ref=Ref.GroupType)
	private String groupID = "";// 流程设定涉及到的角色ID
	private String userID = "";
	private String deptcodes ="";
	private String isCanPoint = "";// 此流程定义的链接是否限定可进行选择审批点
	private String isCanNode = "";// 此流程定义的链接是否限定可进行选择审批步骤的下一节点
	private String isCanReadAll = "";// 此流程定义的链接是否可读取涉及到的所有查询信息
	private String isCanEnd = "";// 是否跳到审批结果页面(一体化单)
	/**
	 * pdBeCanApproveUnAgree, isNotOpinion and approvalRole share names with fields of Approval, as
	 * do isCanPoint, isCanNode and isCanEnd. Here every setter keeps null as is, while Approval
	 * maps null to an empty string for all of these except pdBeCanApproveUnAgree.
	 */
	private String pdBeCanApproveUnAgree = "";// 审批过的人是否可以选择审批不同意(通用保密的控制)
	private String isNotOpinion = "";// 是否允许上传无意见
	private String approvalRole = "";// 审批时流程节点的角色，0无要求；1需要出示身份证
	private String nextCondition = "";
	private String condition = "";
	private String insertTime = "";
	private String updatePerson = "";
	private String lastestUpdate = "";
	private String busiTypeDisplay = "";
	private String orgSysCodeDisplay = "";
	private String groupIDDisplay = "";
	
	public String getPk() {
		return pk;
	}
	public void setPk(String pk) {
		this.pk = pk;
	}
	public String getInApprovalPathPK() {
		return inApprovalPathPK;
	}
	public void setInApprovalPathPK(String inApprovalPathPK) {
		this.inApprovalPathPK = inApprovalPathPK;
	}
	public String getBusiType() {
		return busiType;
	}
	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}
	public String getOrgSysCode() {
		return orgSysCode;
	}
	public void setOrgSysCode(String orgSysCode) {
		this.orgSysCode = orgSysCode;
	}
	public Double getProcessCode() {
		return processCode;
	}
	public void setProcessCode(Double processCode) {
		this.processCode = processCode;
	}
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public String getGroupID() {
		return groupID;
	}
	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	public String getDeptcodes() {
		return deptcodes;
	}
	public void setDeptcodes(String deptcodes) {
		this.deptcodes = deptcodes;
	}
	public String getIsCanPoint() {
		return isCanPoint;
	}
	public void setIsCanPoint(String isCanPoint) {
		this.isCanPoint = isCanPoint;
	}
	public String getIsCanNode() {
		return isCanNode;
	}
	public void setIsCanNode(String isCanNode) {
		this.isCanNode = isCanNode;
	}
	public String getIsCanReadAll() {
		return isCanReadAll;
	}
	public void setIsCanReadAll(String isCanReadAll) {
		this.isCanReadAll = isCanReadAll;
	}
	public String getIsCanEnd() {
		return isCanEnd;
	}
	public void setIsCanEnd(String isCanEnd) {
		this.isCanEnd = isCanEnd;
	}
    /**
     * These accessors are indented differently from the rest, but they behave the same: each
     * returns or assigns its one field with no checks.
     */
    public String getPdBeCanApproveUnAgree() {
        return pdBeCanApproveUnAgree;
    }
    public void setPdBeCanApproveUnAgree(String pdBeCanApproveUnAgree) {
        this.pdBeCanApproveUnAgree = pdBeCanApproveUnAgree;
    }
    public String getIsNotOpinion() {
        return isNotOpinion;
    }
    public void setIsNotOpinion(String isNotOpinion) {
        this.isNotOpinion = isNotOpinion;
    }
	public String getApprovalRole() {
		return approvalRole;
	}
	public void setApprovalRole(String approvalRole) {
		this.approvalRole = approvalRole;
	}
	public String getNextCondition() {
		return nextCondition;
	}
	public void setNextCondition(String nextCondition) {
		this.nextCondition = nextCondition;
	}
	public String getCondition() {
		return condition;
	}
	public void setCondition(String condition) {
		this.condition = condition;
	}
	public String getInsertTime() {
		return insertTime;
	}
	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}
	public String getUpdatePerson() {
		return updatePerson;
	}
	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}
	public String getLastestUpdate() {
		return lastestUpdate;
	}
	public void setLastestUpdate(String lastestUpdate) {
		this.lastestUpdate = lastestUpdate;
	}
	public String getBusiTypeDisplay() {
		return busiTypeDisplay;
	}
	public void setBusiTypeDisplay(String busiTypeDisplay) {
		this.busiTypeDisplay = busiTypeDisplay;
	}
	public String getOrgSysCodeDisplay() {
		return orgSysCodeDisplay;
	}
	public void setOrgSysCodeDisplay(String orgSysCodeDisplay) {
		this.orgSysCodeDisplay = orgSysCodeDisplay;
	}
	public String getGroupIDDisplay() {
		return groupIDDisplay;
	}
	public void setGroupIDDisplay(String groupIDDisplay) {
		this.groupIDDisplay = groupIDDisplay;
	}
	 
}
