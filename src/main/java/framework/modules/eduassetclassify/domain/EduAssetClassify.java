/*
 * Serializable bean for one asset classification node: codes, name and alias, a parent code that
 * links nodes into a tree, a remark and a leaf flag, plus common audit fields. Every String field
 * starts as an empty string and the leaf flag starts at 0, so a new instance holds no nulls until
 * a setter passes one in.
 */
package framework.modules.eduassetclassify.domain;

import java.io.Serializable;

public class EduAssetClassify implements Serializable{
	private String acCode = "";/*编码*/
	private String acDisplayCode = "";/*显示编码*/
	private String acName = "";/*名称*/
	private String acNameAlias = "";/*别名*/
	/**
	 * Holds the acCode of the parent node; the DAO orders rows by acCode only, so children are not
	 * grouped under their parent by the query.
	 */
	private String acParentCode = "";/*父编码*/
	private String acRemark = "";/*说明*/
	/**
	 * Boxed Integer, so a setter can still store null even though it starts at 0.
	 */
	private Integer acIsLeaf = 0;/*是否叶节点*/
	/*公共属性*/
	private String insertTime = "";
	/**
	 * Audit times are kept as plain strings, not date types, so their format is whatever the
	 * caller writes.
	 */
	private String lastestUpdate = "";
	private String updatePerson = "";
	public String getAcCode() {
		return acCode;
	}
	public void setAcCode(String acCode) {
		this.acCode = acCode;
	}
	public String getAcDisplayCode() {
		return acDisplayCode;
	}
	public void setAcDisplayCode(String acDisplayCode) {
		this.acDisplayCode = acDisplayCode;
	}
	public String getAcName() {
		return acName;
	}
	public void setAcName(String acName) {
		this.acName = acName;
	}
	public String getAcNameAlias() {
		return acNameAlias;
	}
	public void setAcNameAlias(String acNameAlias) {
		this.acNameAlias = acNameAlias;
	}
	public String getAcParentCode() {
		return acParentCode;
	}
	public void setAcParentCode(String acParentCode) {
		this.acParentCode = acParentCode;
	}
	
	public String getAcRemark() {
		return acRemark;
	}
	public void setAcRemark(String acRemark) {
		this.acRemark = acRemark;
	}

	public Integer getAcIsLeaf() {
		return acIsLeaf;
	}
	public void setAcIsLeaf(Integer acIsLeaf) {
		this.acIsLeaf = acIsLeaf;
	}
	public String getInsertTime() {
		return insertTime;
	}
	public void setInsertTime(String insertTime) {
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

}
