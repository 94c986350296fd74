package framework.modules.acl.domain;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import framework.core.util.ClobSerializer;

import java.io.Serializable;
import java.sql.Clob;

/**
 * Acl
 * 数据菜单权限管理
 */
public class Acl implements Serializable{

	/**
	 * 主键
	 */
	private String aclpk="";
	
	/**
	 * 权限字符码集
	 */
	@JsonSerialize(using=ClobSerializer.class)
	private Clob aclauthId;
	
	/**
	 * 权限类型
	 */
	private String aclauthType="";
	
	/**
	 * 所有者编号
	 */
	private String aclownerId="";
	
	/**
	 * 所有者类型
	 */
	private String aclownerType="";
	
	
	/**
	 * 选择标识
	 */
	private String aclcheckFlag="";
	
	/**
	 * 最后更新时间
	 */
	private String lastestUpdate="";
	
	/**
	 * 更新人
	 */
	private String updatePerson="";
	
	
	/**
	 * 构造函数
	 */
	public Acl(){
		
	}
	
	/**
	 * Every String field starts as an empty string, so a new Acl returns "" rather than null until
	 * a setter or load assigns a value.
	 */
	public String getAclpk() {
		return aclpk;
	}

	public void setAclpk(String aclpk) {
		this.aclpk = aclpk;
	}

	/**
	 * @return the aclauthId
	 */
	public Clob getAclauthId() {
		// Null until set or loaded, because this is the only field with no initial value. JSON
		// output goes through ClobSerializer.
		return aclauthId;
	}

	/**
	 * @param aclauthId the aclauthId to set
	 */
	public void setAclauthId(Clob aclauthId) {
		// Keeps the given Clob reference as is; no copy is made.
		this.aclauthId = aclauthId;
	}
	
	/**
	 * @return the aclauthType
	 */
	public String getAclauthType() {
		return aclauthType;
	}

	/**
	 * @param aclauthType the aclauthType to set
	 */
	public void setAclauthType(String aclauthType) {
		// AclDAO.getAclByGroupCode only matches rows whose AclAuthType column is AUTH_PAGE.
		this.aclauthType = aclauthType;
	}

	/**
	 * @return the aclownerId
	 */
	public String getAclownerId() {
		return aclownerId;
	}

	/**
	 * @param aclownerId the aclownerId to set
	 */
	public void setAclownerId(String aclownerId) {
		this.aclownerId = aclownerId;
	}

	/**
	 * @return the aclownerType
	 */
	public String getAclownerType() {
		return aclownerType;
	}

	/**
	 * @param aclownerType the aclownerType to set
	 */
	public void setAclownerType(String aclownerType) {
		// AclDAO.getAclByGroupCode only matches rows whose AclOwnerType column is AUTH_GROUP.
		this.aclownerType = aclownerType;
	}

	/**
	 * @return the aclcheckFlag
	 */
	public String getAclcheckFlag() {
		return aclcheckFlag;
	}

	/**
	 * @param aclcheckFlag the aclcheckFlag to set
	 */
	public void setAclcheckFlag(String aclcheckFlag) {
		this.aclcheckFlag = aclcheckFlag;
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
