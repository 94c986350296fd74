/*
 * A serializable bean holding the system-level parameters: attachment save path, busy-period start
 * and end, a busy-period outbound call count, an account-form display flag, a cleanup cycle and
 * audit fields. It has no logic. Every field starts as an empty string or zero, and the setters
 * store values without checking them.
 */
package framework.modules.syslevelparam.domain;

import java.io.Serializable;

/**
 * syslevelparam
 */
public class SysLevelParam implements Serializable {

	/**
	 * An empty or null pk makes SysLevelParamBO insert the record rather than update it.
	 */
	private String pk = "";//pk					主键
	private String appendSavePath = ""; //附件保存路径
	/**
	 * The int fields cannot be null, so a value of 0 cannot be told apart from one never set. No
	 * check ties busytimestar to busytimeend or limits any of them to a range.
	 */
	private int busytimestar = 0;//busytimestar		忙时起始时间
	private int busytimeend =0;//忙时结束时间
	private int busyoutnum =0;//忙时外呼数
	private int showaccountform = 0;//showaccountform 显示账户表
	private int clearcycle = 0;//clearcycle		清理周期
	private String inserttime = "";//inserttime
	private String lastestupdate = "";//lastestupdate
	private String updateperson = "";//updateperson

	public void setPk(String pk) {
		this.pk = pk;
	}
	public String getPk() {
		return pk;
	}
	public void setBusytimestar(int busytimestar) {
		this.busytimestar = busytimestar;
	}
	public int getBusytimestar() {
		return busytimestar;
	}
	public void setShowaccountform(int showaccountform) {
		this.showaccountform = showaccountform;
	}
	public int getShowaccountform() {
		return showaccountform;
	}
	public void setClearcycle(int clearcycle) {
		this.clearcycle = clearcycle;
	}
	public int getClearcycle() {
		return clearcycle;
	}
	public void setLastestupdate(String lastestupdate) {
		this.lastestupdate = lastestupdate;
	}
	public String getLastestupdate() {
		return lastestupdate;
	}
	public void setInserttime(String inserttime) {
		this.inserttime = inserttime;
	}
	public String getInserttime() {
		return inserttime;
	}
	public void setUpdateperson(String updateperson) {
		this.updateperson = updateperson;
	}
	public String getUpdateperson() {
		return updateperson;
	}
	public void setBusyoutnum(int busyoutnum) {
		this.busyoutnum = busyoutnum;
	}
	public int getBusyoutnum() {
		return busyoutnum;
	}
	public void setBusytimeend(int busytimeend) {
		this.busytimeend = busytimeend;
	}
	public int getBusytimeend() {
		return busytimeend;
	}
	public String getAppendSavePath() {
		return appendSavePath;
	}
	public void setAppendSavePath(String appendSavePath) {
		this.appendSavePath = appendSavePath;
	}

}
