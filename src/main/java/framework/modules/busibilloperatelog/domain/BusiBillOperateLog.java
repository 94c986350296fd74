/*
 * Serializable log record of one operation on a business document: the document (through busiPK),
 * its business type, the operation type, time, operator and a remark, plus the audit fields. The
 * two type codes are FK-annotated Classify references. Each type code has a Display field that
 * setting the code leaves unchanged.
 */
package framework.modules.busibilloperatelog.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 业务单据操作日志
 */
public class BusiBillOperateLog implements Serializable {

	/** 主键 */
	private String pk = "";

	/** 业务单据主键 */
	private String busiPK = "";

	/** 单据业务类型 */
	@FK(ref = Ref.Classify)
	private String busiType = "";

	/** 操作类型 */
	@FK(ref = Ref.Classify)
	private String operateType = "";

	/** 操作时间 */
	private String operateTime = "";

	/** 操作人 */
	private String operator = "";

	/** 备注 */
	private String remark = "";

	/** 首次录入时间 */
	private String insertTime = "";

	/** 最新更新人 */
	private String updatePerson = "";

	/** 最新更新时间 */
	private String lastestUpdate = "";

	/** 单据业务类型（显示值） */
	private String busiTypeDisplay = "";

	/** 操作类型（显示值） */
	private String operateTypeDisplay = "";

	public String getPk() {
		return pk;
	}

	public void setPk(String pk) {
		this.pk = pk;
	}

	/**
	 * Key of the document the operation was performed on; nothing here makes it unique, so one
	 * document can have many log rows.
	 */
	public String getBusiPK() {
		return busiPK;
	}

	public void setBusiPK(String busiPK) {
		this.busiPK = busiPK;
	}

	public String getBusiType() {
		return busiType;
	}

	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}

	public String getOperateType() {
		return operateType;
	}

	public void setOperateType(String operateType) {
		this.operateType = operateType;
	}

	/**
	 * Operation time as a string, kept separate from insertTime; no format is enforced here.
	 */
	public String getOperateTime() {
		return operateTime;
	}

	public void setOperateTime(String operateTime) {
		this.operateTime = operateTime;
	}

	/**
	 * The operator is a plain string with no FK annotation, so unlike the type codes it has no
	 * display counterpart.
	 */
	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	/**
	 * Display texts default to empty strings until set.
	 */
	public String getBusiTypeDisplay() {
		return busiTypeDisplay;
	}

	public void setBusiTypeDisplay(String busiTypeDisplay) {
		this.busiTypeDisplay = busiTypeDisplay;
	}

	public String getOperateTypeDisplay() {
		return operateTypeDisplay;
	}

	public void setOperateTypeDisplay(String operateTypeDisplay) {
		this.operateTypeDisplay = operateTypeDisplay;
	}
}
