/*
 * Serializable bean for one classification entry: its code, name, remark, parent code and type,
 * standard code and audit strings, with a constructor for the six descriptive values. compareTo
 * orders entries by the number after the first underscore in their codes.
 */
package framework.modules.classify.domain;

import java.io.Serializable;

public class Classify implements Serializable {
	private String classifyCode="";
	private String classifyName="";
	private String classifyRemark="";
	private String classifyParentCode="";
	private String classifyParentType="";
	private String classifyStdCode="";
	private String lastestUpdate="";
	private String updatePerson="";
	
	public Classify() {
	}
	
	/**
	 * The audit fields lastestUpdate and updatePerson are not set here and keep their empty
	 * defaults.
	 */
	public Classify(String classifyCode,String classifyName,
					String classifyRemark,String classifyParentCode,
					String classifyParentType,String classifyStdCode) {
		this.classifyCode=classifyCode;
		this.classifyName=classifyName;
		this.classifyRemark=classifyRemark;
		this.classifyParentCode=classifyParentCode;
		this.classifyParentType=classifyParentType;
		this.classifyStdCode=classifyStdCode;
	}
	
	public String getClassifyCode() {
		return classifyCode;
	}
	public void setClassifyCode(String classifyCode) {
		this.classifyCode = classifyCode;
	}
	public String getClassifyName() {
		return classifyName;
	}
	public void setClassifyName(String classifyName) {
		this.classifyName = classifyName;
	}
	public String getClassifyRemark() {
		return classifyRemark;
	}
	public void setClassifyRemark(String classifyRemark) {
		this.classifyRemark = classifyRemark;
	}
	public String getClassifyParentCode() {
		return classifyParentCode;
	}
	public void setClassifyParentCode(String classifyParentCode) {
		this.classifyParentCode = classifyParentCode;
	}
	public String getClassifyParentType() {
		return classifyParentType;
	}
	public void setClassifyParentType(String classifyParentType) {
		this.classifyParentType = classifyParentType;
	}
	public String getClassifyStdCode() {
		return classifyStdCode;
	}
	public void setClassifyStdCode(String classifyStdCode) {
		this.classifyStdCode = classifyStdCode;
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
	
	//比较：按下划线后的数字部分比较分类编码
	public int compareTo(Object voCls) {
		Classify voClassify = (Classify)voCls;
		String strThisClsCode = "";
		if (this.getClassifyCode().indexOf("_")!=-1){
			strThisClsCode = this.getClassifyCode().substring(this.getClassifyCode().indexOf("_")+1);
		}
		else {
			strThisClsCode = this.getClassifyCode();
		}
		if (strThisClsCode.equals(""))strThisClsCode = "0";
		// Removes the first character while either more than one character remains and it is '0',
		// or the first character is not a digit.
		while (strThisClsCode.length()>1 && strThisClsCode.charAt(0)=='0' || !Character.isDigit(strThisClsCode.charAt(0))){
			strThisClsCode = strThisClsCode.substring(1);
		}
		
		String strCompClsCode = "";
		if (voClassify.getClassifyCode().indexOf("_")!=-1){
			strCompClsCode = voClassify.getClassifyCode().substring(voClassify.getClassifyCode().indexOf("_")+1);
		}
		else {
			strCompClsCode = voClassify.getClassifyCode();
		}
		if (strCompClsCode.equals(""))strCompClsCode = "0";
		// Here both tests need more than one character left, so a single remaining character is
		// always kept.
		while (strCompClsCode.length()>1 && (strCompClsCode.charAt(0)=='0' || !Character.isDigit(strCompClsCode.charAt(0)))){
			strCompClsCode = strCompClsCode.substring(1);
		}
		
		return (Integer.parseInt(strThisClsCode) - Integer.parseInt(strCompClsCode));
	}
	
	
}
