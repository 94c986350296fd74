/*
 * Serializable bean for one export task in tExportTask: the submitter's account, the task type and
 * state, the module, and the file to download, plus a finish time and common audit strings. Every
 * String field starts empty and both int fields start at 0, and a checkFlag of 0 is a state
 * ExportTaskBO counts as still in progress. The submitter account carries an @FK marker referring
 * to Ref.User, and a separate display field sits beside it.
 */
package framework.modules.exporttask.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

public class ExportTask implements Serializable{
	private String pk = "";/*主键*/
	private int taskType = 0;/*任务类型 0 导出文件*/
	@FK(ref=Ref.User)
	private String taskSubmitUserAccount = "";/*任务提交者*/
	/**
	 * ExportTaskBO writes 1 when a task starts, 2 when it finishes, and 3 on failure or when a
	 * running task is reset at startup.
	 */
	private int checkFlag = 0;/*任务状态 */
	private String moduleName = "";/*模块名*/
	/**
	 * This name is offered on download and may differ from fileID, which identifies the stored
	 * file.
	 */
	private String downFileName = "";/*下载时文件名*/
	private String fileType = "";/*下载文件类型*/
	private String fileID = "";/*文件名*/
	/**
	 * Set together with state 2, then compared as a string with the user's last view time to count
	 * finished tasks the user has not seen.
	 */
	private String finishTime = "";
	/*公共属性*/
	private String insertTime = "";
	private String lastestUpdate = "";
	private String updatePerson = "";
	private String taskSubmitUserAccountDisplay = "";
	
	public String getPk() {
		return pk;
	}
	public void setPk(String pk) {
		this.pk = pk;
	}
	public int getTaskType() {
		return taskType;
	}
	public void setTaskType(int taskType) {
		this.taskType = taskType;
	}
	public String getTaskSubmitUserAccount() {
		return taskSubmitUserAccount;
	}
	public void setTaskSubmitUserAccount(String taskSubmitUserAccount) {
		this.taskSubmitUserAccount = taskSubmitUserAccount;
	}
	public int getCheckFlag() {
		return checkFlag;
	}
	public void setCheckFlag(int checkFlag) {
		this.checkFlag = checkFlag;
	}
	public String getModuleName() {
		return moduleName;
	}
	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}
	public String getFileID() {
		return fileID;
	}
	public void setFileID(String fileID) {
		this.fileID = fileID;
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
	public String getTaskSubmitUserAccountDisplay() {
		return taskSubmitUserAccountDisplay;
	}
	public void setTaskSubmitUserAccountDisplay(String taskSubmitUserAccountDisplay) {
		this.taskSubmitUserAccountDisplay = taskSubmitUserAccountDisplay;
	}
	public String getFinishTime() {
		return finishTime;
	}
	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
	}
	public String getDownFileName() {
		return downFileName;
	}
	public void setDownFileName(String downFileName) {
		this.downFileName = downFileName;
	}
	public String getFileType() {
		return fileType;
	}
	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
	
}
