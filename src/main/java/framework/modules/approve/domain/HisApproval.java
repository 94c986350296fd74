/*
 * Holds one row of the approval history table, an entry for an application code and business type
 * ordered by the numeric hisCode. Each entry records the flow node, who acted, the opinion and a
 * linkType code. Every field starts as an empty string or 0, and each setter stores its argument
 * unchanged, so a null passed in stays null. The three @FK fields, busiType, linkOrgCode and
 * linkType, each have a matching Display field.
 */
package framework.modules.approve.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * @Description:审批的历史表的_DOMAIN操作类
 * 
 */

public class HisApproval implements Serializable, Cloneable {

	private String pk = "";
	private String applyCode = "";// 申请号
	
	@FK(ref=Ref.Classify)
	private String busiType = "";// 业务类型
	/**
	 * The history number is a Double defaulting to 0. The history queries in HisApprovalDAO sort
	 * on the HisCode column and take its maximum.
	 */
	private Double hisCode = 0d;// 审批历史编号
	private String approvalPathLX = "";// 1:入库，2出库
	private String approvalPathPK = "";// 审批流程节点的主键
	private String linkDate = "";// 联系日期
	private String itemName = "";// 审批流程节点的名称
	
	@FK(ref=Ref.Organization)
	private String linkOrgCode = "";// 联系机构
	private String linker = "";// 联系人 这里是具体审批的人
	private String notion = "";// 意见
	
	/**
	 * customvalue lists code-and-label pairs separated by ##, with a comma between code and label.
	 * The codes are 0 approval agreed, 1 approval not agreed, 2 application returned, 3 return
	 * confirmed and 4 reported upward. linkType holds the code, for example "1" for a
	 * disagreement.
	 */
	@FK(ref = Ref.CustomHandle,customvalue="0,审批同意##1,审批不同意##2,申请退回##3,确认退回##4,上报")
	private String linkType = "";// 联系类型
	/**
	 * These audit fields carry no annotation. Note that the accessors for insertTime come last in
	 * the class.
	 */
	private String insertTime = "";
	private String lastestUpdate = "";
	private String updatePerson = "";
	private String busiTypeDisplay = "";
	private String linkOrgCodeDisplay = "";
	/**
	 * These are display companions of busiType, linkOrgCode and linkType, stored exactly as set.
	 */
	private String linkTypeDisplay = "";
	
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
	public Double getHisCode() {
		return hisCode;
	}
	public void setHisCode(Double hisCode) {
		this.hisCode = hisCode;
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
	public String getLinkDate() {
		return linkDate;
	}
	public void setLinkDate(String linkDate) {
		this.linkDate = linkDate;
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
	public String getLinker() {
		return linker;
	}
	public void setLinker(String linker) {
		this.linker = linker;
	}
	public String getNotion() {
		return notion;
	}
	public void setNotion(String notion) {
		this.notion = notion;
	}
	public String getLinkType() {
		return linkType;
	}
	public void setLinkType(String linkType) {
		this.linkType = linkType;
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
	public String getLinkTypeDisplay() {
		return linkTypeDisplay;
	}
	public void setLinkTypeDisplay(String linkTypeDisplay) {
		this.linkTypeDisplay = linkTypeDisplay;
	}
	public String getInsertTime() {
		return insertTime;
	}
	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}
}
