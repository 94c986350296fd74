/*
 * Serializable purchase payment record made of private fields with plain getters and setters, none
 * of which validate or convert. Dates and times are held as strings. The fields orgCode and
 * payType carry FK annotations naming Ref.Organization and Ref.Classify, and each has a matching
 * Display string beside it. PaymentBO.paySave fills status from payDate and replaces payCode.
 */
package framework.modules.purchase.paymanage.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 采购付款信息——实体类
 */
public class Payment implements Serializable{
	
	/**
	 * Primary key, matched against the pk column by PaymentBO's delete SQL.
	 */
	private String pk;                                    //付款信息主键
	/**
	 * Overwritten with a random UUID string whenever PaymentBO saves, so a value set beforehand
	 * does not survive a save.
	 */
	private String payCode;                      //付款信息编码
	private String budgetCode;                 //预算编码
	
	/**
	 * The FK annotation points at Ref.Organization; this field holds the code, while
	 * orgCodeDisplay is kept separately.
	 */
	@FK(ref = Ref.Organization)
	private String orgCode;                 //单位编码
	
	private String payInfoCode;               //付款通知编码
	/**
	 * A boxed Double, so it may be null.
	 */
	private Double payMoney;                 //付款金额
	
	/**
	 * The FK annotation points at Ref.Classify, with payTypeDisplay alongside as a separate
	 * string.
	 */
	@FK(ref = Ref.Classify)
	private String payType;                      //付款类型
	
	private String lister;                          //开列人
	private String clientBank;                 //客户银行
	private String account;                     //账号
	private String listDate;                     //开列时间
	private String remark; 	                   //备注
	private String checkMan;                 //登帐人
	/**
	 * A non-null, non-empty value here is what makes PaymentBO.paySave set status to "1".
	 */
	private String payDate;                     //登帐时间
	private String payLister;                   //付款开列人
	private String insertTime;                 //新增时间
	private String lastestUpdate;            //最近更新
	private String updatePerson;             //更新人员
	
	/**
	 * PaymentBO.paySave writes only "0" or "1", but the setter accepts any string.
	 */
	private String status;  //付款状态（0：已受理，1：已付款）
	
	/**
	 * Neither display field is annotated, and their setters store whatever is passed.
	 */
	private String orgCodeDisplay;
	private String payTypeDisplay;
	
	

	public String getPk() {
		return pk;
	}

	public void setPk(String pk) {
		this.pk = pk;
	}

	public String getPayCode() {
		return payCode;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	public String getBudgetCode() {
		return budgetCode;
	}

	public void setBudgetCode(String budgetCode) {
		this.budgetCode = budgetCode;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getPayInfoCode() {
		return payInfoCode;
	}

	public void setPayInfoCode(String payInfoCode) {
		this.payInfoCode = payInfoCode;
	}

	public Double getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(Double payMoney) {
		this.payMoney = payMoney;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getLister() {
		return lister;
	}

	public void setLister(String lister) {
		this.lister = lister;
	}

	public String getClientBank() {
		return clientBank;
	}

	public void setClientBank(String clientBank) {
		this.clientBank = clientBank;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getListDate() {
		return listDate;
	}

	public void setListDate(String listDate) {
		this.listDate = listDate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCheckMan() {
		return checkMan;
	}

	public void setCheckMan(String checkMan) {
		this.checkMan = checkMan;
	}

	public String getPayDate() {
		return payDate;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public String getPayLister() {
		return payLister;
	}

	public void setPayLister(String payLister) {
		this.payLister = payLister;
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

	public String getOrgCodeDisplay() {
		return orgCodeDisplay;
	}

	public void setOrgCodeDisplay(String orgCodeDisplay) {
		this.orgCodeDisplay = orgCodeDisplay;
	}

	public String getPayTypeDisplay() {
		return payTypeDisplay;
	}

	public void setPayTypeDisplay(String payTypeDisplay) {
		this.payTypeDisplay = payTypeDisplay;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
}
