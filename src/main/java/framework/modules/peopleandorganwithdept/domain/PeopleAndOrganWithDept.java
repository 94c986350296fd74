/*
 * Serializable bean holding one row of the staffing table, used both for header rows and for their
 * detail rows, which are told apart by paodeptPk. It carries unit and department keys marked with
 * FK annotations, a set of head counts, audit strings and display-name fields. Each field is
 * exposed through a getter and setter with no logic. Integer counts start at 0, Long counts start
 * null and String fields start empty, so Long values need a null check before arithmetic.
 */
package framework.modules.peopleandorganwithdept.domain;

import framework.sys.foreignkeytranslation.FK;
import framework.sys.foreignkeytranslation.Ref;

import java.io.Serializable;

/**
 * 人员信息表
 */
public class PeopleAndOrganWithDept implements Serializable {

	// Fields

	// 主键
	private String paopk = "";//人员信息表主键uuid生成
	/**
	 * In the BO, a new record gets the unit key plus yyyyMMdd plus 0001, and a modified copy
	 * inherits the code of the row it replaces.
	 */
	private String paocode = "";//索引,由编制单位的主键后加过程自动动态生成
	/**
	 * The BO's uniqueness check matches header rows on this value together with paoupdateDate.
	 */
	@FK(ref=Ref.Organization)
	private String paobzdw = "";// 表头 编制单位 单位信息表
	@FK(ref=Ref.Department)
	private String paobzbm = "";// 表头  编制部门 部门信息表
	private Integer paobzrs = 0;//表头 编制人数
	private Integer paosybzrs = 0;// 实有编制人数
	private Integer paogyrs = 0;//工勤
	private Integer paosjrs = 0;//领导职数
	private Integer paolxrs = 0;//管理-离休
	/**
	 * Unlike the Integer counts above, this Long has no initializer and stays null until it is
	 * set.
	 */
	private Long paoother;//临时工作人员
	private Integer paozbrs = 0;//行政在编人员
	private Integer paocqpy = 0;//管理-长期病休
	private Integer paojy = 0;//管理-借用人数
	private Integer paolspy = 0;//管理-临时聘用
	private Integer paoldzs = 0;//管理-落地职数
	private Integer paoxzry = 0;
	private Integer paowqry = 0;//其他-外聘人员
	private Integer paogqry = 0;//其他-雇员人数
	/**
	 * The BO writes YesNo_002 on newly saved rows and YesNo_001 on rows that a modification has
	 * replaced.
	 */
	private String paocheckFlag = "";// 查看修改与删除标示
	/**
	 * Kept as a String and passed unchanged as a query parameter in the BO's uniqueness check.
	 */
	private String paoupdateDate = "";// 表头 更新日期 
	private String lastestUpdate = "";//最后修改日期
	private String updatePerson = "";//最后修改人
	/**
	 * Empty on header rows; a detail row holds its header's paopk here, and deleting a header also
	 * deletes every row whose value matches.
	 */
	private String paodeptPk = "";//子集对应的主表中的主键
	private String paobzbmName = "";//部门的name
	/**
	 * This and the following Long counts start null, so unboxing one before it is set throws a
	 * NullPointerException.
	 */
	private Long paozzsybz;//主要编制人数
    private Long paoqtsybz;//其它实有编制人数
	private Long paoxzbz;//行政编制人数
	private Long paosybz;//事业编制人数
	private Long paoltrs;//离退休人员
	private Long paoqtrs;//其它人员
	private String orginnercode = "";//数据权限
	private Long paozzrs;//主要实有人数
	private Long paozzxzbz;//主要行政编制 
	private Long  paoqtxzbz;//其它行政编制
	private Long paouunifiedbzrs;//主要工勤编制人员
	private Long paosyrsxj;//实有人员小计
	/**
	 * Nothing in this class fills the display fields from paobzdw or paobzbm; their values come
	 * only through the setters.
	 */
	private String paobzdwDisplay = "";//外键中文名
	private String paobzbmDisplay = "";//外键中文名
	/**
	 * The BO replaces this key with a new UUID on every add and every modification, so a record's
	 * key changes each time it is edited.
	 */
	public String getPaopk() {
		return paopk;
	}
	public void setPaopk(String paopk) {
		this.paopk = paopk;
	}
	public String getPaocode() {
		return paocode;
	}
	public void setPaocode(String paocode) {
		this.paocode = paocode;
	}
	public String getPaobzdw() {
		return paobzdw;
	}
	public void setPaobzdw(String paobzdw) {
		this.paobzdw = paobzdw;
	}
	public String getPaobzbm() {
		return paobzbm;
	}
	public void setPaobzbm(String paobzbm) {
		this.paobzbm = paobzbm;
	}
	/**
	 * Returns 0 for a new bean because the field is initialized, unlike the Long getters further
	 * down.
	 */
	public Integer getPaobzrs() {
		return paobzrs;
	}
	public void setPaobzrs(Integer paobzrs) {
		this.paobzrs = paobzrs;
	}
	public Integer getPaolxrs() {
		return paolxrs;
	}
	public void setPaolxrs(Integer paolxrs) {
		this.paolxrs = paolxrs;
	}
	public Integer getPaosjrs() {
		return paosjrs;
	}
	public void setPaosjrs(Integer paosjrs) {
		this.paosjrs = paosjrs;
	}
	public Integer getPaozbrs() {
		return paozbrs;
	}
	public void setPaozbrs(Integer paozbrs) {
		this.paozbrs = paozbrs;
	}
	public Integer getPaocqpy() {
		return paocqpy;
	}
	public void setPaocqpy(Integer paocqpy) {
		this.paocqpy = paocqpy;
	}
	public Integer getPaojy() {
		return paojy;
	}
	public void setPaojy(Integer paojy) {
		this.paojy = paojy;
	}
	public Integer getPaolspy() {
		return paolspy;
	}
	public void setPaolspy(Integer paolspy) {
		this.paolspy = paolspy;
	}
	public Integer getPaoldzs() {
		return paoldzs;
	}
	public void setPaoldzs(Integer paoldzs) {
		this.paoldzs = paoldzs;
	}
	public Integer getPaoxzry() {
		return paoxzry;
	}
	public void setPaoxzry(Integer paoxzry) {
		this.paoxzry = paoxzry;
	}
	public Integer getPaowqry() {
		return paowqry;
	}
	public void setPaowqry(Integer paowqry) {
		this.paowqry = paowqry;
	}
	public Integer getPaogqry() {
		return paogqry;
	}
	public void setPaogqry(Integer paogqry) {
		this.paogqry = paogqry;
	}
	public String getPaocheckFlag() {
		return paocheckFlag;
	}
	public void setPaocheckFlag(String paocheckFlag) {
		this.paocheckFlag = paocheckFlag;
	}
	public String getPaoupdateDate() {
		return paoupdateDate;
	}
	public void setPaoupdateDate(String paoupdateDate) {
		this.paoupdateDate = paoupdateDate;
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
    /**
     * Callers tell header from detail rows by whether this value is empty.
     */
    public String getPaodeptPk() {
		return paodeptPk;
	}
	public void setPaodeptPk(String paodeptPk) {
		this.paodeptPk = paodeptPk;
	}
    public String getPaobzbmName() {
		return paobzbmName;
	}
	public void setPaobzbmName(String paobzbmName) {
		this.paobzbmName = paobzbmName;
	}
	public Integer getPaogyrs() {
		return paogyrs;
	}
	public void setPaogyrs(Integer paogyrs) {
		this.paogyrs = paogyrs;
	}
	/**
	 * May return null, since the field has no initializer.
	 */
	public Long getPaoother() {
		return paoother;
	}
	public void setPaoother(Long paoother) {
		this.paoother = paoother;
	}
	public Integer getPaosybzrs() {
		return paosybzrs;
	}
	public void setPaosybzrs(Integer paosybzrs) {
		this.paosybzrs = paosybzrs;
	}
	public Long getPaoltrs() {
		return paoltrs;
	}
	public void setPaoltrs(Long paoltrs) {
		this.paoltrs = paoltrs;
	}
	public Long getPaozzsybz() {
		return paozzsybz;
	}
	public void setPaozzsybz(Long paozzsybz) {
		this.paozzsybz = paozzsybz;
	}
	public Long getPaoxzbz() {
		return paoxzbz;
	}
	public void setPaoxzbz(Long paoxzbz) {
		this.paoxzbz = paoxzbz;
	}
	public Long getPaosybz() {
		return paosybz;
	}
	public void setPaosybz(Long paosybz) {
		this.paosybz = paosybz;
	}
	public Long getPaoqtrs() {
		return paoqtrs;
	}
	public void setPaoqtrs(Long paoqtrs) {
		this.paoqtrs = paoqtrs;
	}
	public String getOrginnercode() {
		return orginnercode;
	}
	public void setOrginnercode(String orginnercode) {
		this.orginnercode = orginnercode;
	}
	public Long getPaozzrs() {
		return paozzrs;
	}
	public void setPaozzrs(Long paozzrs) {
		this.paozzrs = paozzrs;
	}
	public Long getPaozzxzbz() {
		return paozzxzbz;
	}
	public void setPaozzxzbz(Long paozzxzbz) {
		this.paozzxzbz = paozzxzbz;
	}
	public Long getPaouunifiedbzrs() {
		return paouunifiedbzrs;
	}
	public void setPaouunifiedbzrs(Long paouunifiedbzrs) {
		this.paouunifiedbzrs = paouunifiedbzrs;
	}
	public Long getPaoqtxzbz() {
		return paoqtxzbz;
	}
	public void setPaoqtxzbz(Long paoqtxzbz) {
		this.paoqtxzbz = paoqtxzbz;
	}
	public Long getPaoqtsybz() {
		return paoqtsybz;
	}
	public void setPaoqtsybz(Long paoqtsybz) {
		this.paoqtsybz = paoqtsybz;
	}
	/**
	 * Returned as stored; nothing here computes this subtotal from the other counts.
	 */
	public Long getPaosyrsxj() {
		return paosyrsxj;
	}
	public void setPaosyrsxj(Long paosyrsxj) {
		this.paosyrsxj = paosyrsxj;
	}
	public String getPaobzdwDisplay() {
		return paobzdwDisplay;
	}
	public void setPaobzdwDisplay(String paobzdwDisplay) {
		this.paobzdwDisplay = paobzdwDisplay;
	}
	/**
	 * Returns an empty string until the setter is called, because the field starts as "".
	 */
	public String getPaobzbmDisplay() {
		return paobzbmDisplay;
	}
	public void setPaobzbmDisplay(String paobzbmDisplay) {
		this.paobzbmDisplay = paobzbmDisplay;
	}

	

}
