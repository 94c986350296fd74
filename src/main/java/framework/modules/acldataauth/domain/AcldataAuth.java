/*
 * Holds one data-permission rule as a serializable bean: an owner id and owner type, the range and
 * document code it applies to, include, equal and field condition expressions, function and group
 * ids, and who last updated it and when. Every String field starts as an empty string, so a fresh
 * instance returns "" rather than null from each getter until a setter stores something else.
 */
package framework.modules.acldataauth.domain;

import java.io.Serializable;

/**
 * AcldataAuth
 * 数据权限管理
 */
public class AcldataAuth implements Serializable{

	/**
	 * 主键
	 */
	private String ackdataPk="";
	
	/**
	 * 所有者ID 可能为window,或roleId 或userId
	 */
	private String ackdataOwnerId="";
	
	/**
	 * 所有者类型 可能为window,或roleId 或userId
	 */
	private String ackdataOwnerType="";
	
	/**
	 * 权限作用范围
	 */
	private String ackdataAuthRange="";
	
	/**
	 * 权限 适用单据编码
	 */
	private String ackdataAuthType="";
	
	/**
	 * 包含 表达式
	 */
	private String ackdataIncludeCond="";
	
	/**
	 * 等于 表达式
	 */
	private String ackdataEqualCond="";
	
	/**
	 * 字段表达式
	 */
	private String ackdataAssetCond="";
	
	/**
	 * 功能ID
	 */
	private String ackdataFuncId="";
	
	/**
	 * 最后更新时间
	 */
	private String lastestUpdate="";
	
	/**
	 * 更新人
	 */
	private String updatePerson="";
	
	/**
	 * 包含 表达式
	 */
	private String ackdataIncludeName="";
	
	/**
	 * 企业表达式
	 */
	private String ackdataEnprCode="";
	
	/**
	 * 用户表达式
	 */
	private String ackdataUserName="";
	
	/**
	 * groupId
	 */
	private String ackdatagroupid="";
	
	/**
	 * funcrand功能唯一码
	 */
	private String ackdatafuncrand="";
	
	/**
	 * 构造函数
	 */
	public AcldataAuth(){
	}

	/**
	 * The key is never generated in this class; it stays "" until a caller sets it.
	 */
	public String getAckdataPk() {
		return ackdataPk;
	}

	public void setAckdataPk(String ackdataPk) {
		this.ackdataPk = ackdataPk;
	}

	/**
	 * Reading the owner id depends on ackdataOwnerType; the two are stored independently and
	 * nothing here checks that they agree.
	 */
	public String getAckdataOwnerId() {
		return ackdataOwnerId;
	}

	public void setAckdataOwnerId(String ackdataOwnerId) {
		this.ackdataOwnerId = ackdataOwnerId;
	}

	public String getAckdataOwnerType() {
		return ackdataOwnerType;
	}

	public void setAckdataOwnerType(String ackdataOwnerType) {
		this.ackdataOwnerType = ackdataOwnerType;
	}

	/**
	 * The range and the document code are free-form strings with no allowed-value check in this
	 * class.
	 */
	public String getAckdataAuthRange() {
		return ackdataAuthRange;
	}

	public void setAckdataAuthRange(String ackdataAuthRange) {
		this.ackdataAuthRange = ackdataAuthRange;
	}

	public String getAckdataAuthType() {
		return ackdataAuthType;
	}

	public void setAckdataAuthType(String ackdataAuthType) {
		this.ackdataAuthType = ackdataAuthType;
	}

	/**
	 * The include condition is kept as plain text; this class neither parses nor validates it.
	 */
	public String getAckdataIncludeCond() {
		return ackdataIncludeCond;
	}

	public void setAckdataIncludeCond(String ackdataIncludeCond) {
		this.ackdataIncludeCond = ackdataIncludeCond;
	}


	/**
	 * The equal condition is held separately from the include condition, so setting one leaves the
	 * other unchanged.
	 */
	public String getAckdataEqualCond() {
		return ackdataEqualCond;
	}

	public void setAckdataEqualCond(String ackdataEqualCond) {
		this.ackdataEqualCond = ackdataEqualCond;
	}

	public String getAckdataAssetCond() {
		return ackdataAssetCond;
	}

	public void setAckdataAssetCond(String ackdataAssetCond) {
		this.ackdataAssetCond = ackdataAssetCond;
	}

	public String getAckdataFuncId() {
		return ackdataFuncId;
	}

	public void setAckdataFuncId(String ackdataFuncId) {
		this.ackdataFuncId = ackdataFuncId;
	}

	/**
	 * The last update time is a String, so no date format is enforced here.
	 */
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

	/**
	 * ackdataIncludeName is a field distinct from ackdataIncludeCond even though both carry the
	 * same field comment; each has its own getter and setter.
	 */
	public String getAckdataIncludeName() {
		return ackdataIncludeName;
	}

	public void setAckdataIncludeName(String ackdataIncludeName) {
		this.ackdataIncludeName = ackdataIncludeName;
	}

	public String getAckdataEnprCode() {
		return ackdataEnprCode;
	}

	public void setAckdataEnprCode(String ackdataEnprCode) {
		this.ackdataEnprCode = ackdataEnprCode;
	}

	public String getAckdataUserName() {
		return ackdataUserName;
	}

	public void setAckdataUserName(String ackdataUserName) {
		this.ackdataUserName = ackdataUserName;
	}

	/**
	 * The group id and the function unique code are plain strings, independent of ackdataFuncId.
	 */
	public String getAckdatagroupid() {
		return ackdatagroupid;
	}

	public void setAckdatagroupid(String ackdatagroupid) {
		this.ackdatagroupid = ackdatagroupid;
	}

	public String getAckdatafuncrand() {
		return ackdatafuncrand;
	}

	public void setAckdatafuncrand(String ackdatafuncrand) {
		this.ackdatafuncrand = ackdatafuncrand;
	}

	
}
