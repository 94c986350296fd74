/*
 * Carries one serializable report row of staffing quotas and institution counts for an
 * organization. The numbers are Integer groups, each a head count followed by its sub-counts,
 * together with stored totals; String fields hold the reporting unit, signatures, a check flag and
 * who last updated the row and when. Each Integer starts at 0 and each String at an empty string,
 * so an unset number reads as zero instead of null. The class only stores values: no setter checks
 * ranges or recomputes totals, so the code that fills it must keep sub-counts and totals in step.
 */
package framework.modules.peopleandorgan.domain;

import java.io.Serializable;

public class PeopleAndOrgan  implements Serializable {


    // Fields    
	
     private String paoprimaryKey="";   
     /**
      * Starts empty and is set independently of paobzdw; nothing here ties the two together.
      */
     private String paocode="";   
     /**
      * Heads a group of three, with the next two fields as its sub-counts; nothing checks that the
      * used count stays within the quota, so a quota of 10 with 12 used is stored as given.
      */
     private Integer paoxzbz=0;//行政编制
     private Integer paoxzbzRs=0;//行政编制人数
     private Integer paoxzbzSyrs=0;//所用人数
     /**
      * Heads the largest group: six sub-counts in three quota/actual pairs (Hf, Hb, Qt), then one
      * extra count.
      */
     private Integer paosybz=0;//事业编制
     private Integer paosybzHfbzrs=0;//花费编制人数
     private Integer paosybzHfsjrs=0;//花费实际人数
     private Integer paosybzHbbzrs=0;//划拨编制人数
     private Integer paosybzHbsjrs=0;//划拨实际人数
     private Integer paosybzQtbzrs=0;//其他编制人数
     private Integer paosybzQtsjrs=0;//其他实际人数
     private Integer paosybzCqtxry=0;//其他形式人员
     /**
      * Same shape as the group above: one head count, then a quota count and a used count.
      */
     private Integer paodls=0;//党派（民主党派等）
     private Integer paodlsBzrs=0;//党派编制人数
     private Integer paodlsSyrs=0;//党派实用人数
     /**
      * A third group of the same shape, Bzrs for quota and Syrs for used.
      */
     private Integer paobwry=0;//社会保险群团等机构
     private Integer paobwryBzrs=0;//编制人数
     private Integer paobwrySyrs=0;//实用人数
     /**
      * Institution count group; the five fields after it split it by kind, and Xzjggjds is an
      * extra figure filed under Xzjg.
      */
     private Integer paodlbzjgs=0;//党的机构
     private Integer paodlbzjgsXzjg=0;//行政机构
     private Integer paodlbzjgsXzjggjds=0;//行政机构归拣道数
     private Integer paodlbzjgsSyjg=0;//事用机构
     private Integer paodlbzjgsStjg=0;//社团机构
     private Integer paodlbzjgsQt=0;//其他机构
     /**
      * A second institution group split the same way, with Syjgjyjg as an extra figure under Syjg.
      */
     private Integer paodlhsjgs=0;//华社机构数目
     private Integer paodlhsjgsXzjg=0;//行政机构
     private Integer paodlhsjgsSyjg=0;//事用机构
     private Integer paodlhsjgsSyjgjyjg=0;//事用机构（教研机构）数
     private Integer paodlhsjgsStjg=0;//社团机构
     private Integer paodlhsjgsQt=0;//其他机构
     /**
      * Totals are stored, not derived: raising paoxzbzRs from 5 to 6 leaves this value unchanged
      * until a caller sets it again.
      */
     private Integer paobzrshj=0;//编制人数合计
     private Integer paosyrshj=0;//事用人数合计
     /**
      * PeopleAndOrganDAO.deleteByOrgCode deletes rows by a column named PAObzdw, which matches
      * this field's name.
      */
     private String paobzdw="";//编制单位
     private String paocwqj="";
     private String paodwfzrqz="";//单位负责人签字
     private String paocwfzrqz="";//财务负责人签字
     private String paozbrqz="";//制表人签字
     /**
      * Free text; this class defines no set of allowed values.
      */
     private String paocheckFlag="";
     /**
      * Kept as a String, so no date format is enforced here.
      */
     private String lastestUpdate="";
     private String updatePerson="";
	/**
	 * Each accessor below passes values straight through, so a setter given null stores null and
	 * unboxing that Integer later throws NullPointerException.
	 */
	public String getPaoprimaryKey() {
		return paoprimaryKey;
	}
	public void setPaoprimaryKey(String paoprimaryKey) {
		this.paoprimaryKey = paoprimaryKey;
	}
	public String getPaocode() {
		return paocode;
	}
	public void setPaocode(String paocode) {
		this.paocode = paocode;
	}
	/**
	 * The zero defaults mean an unfilled group reads as 0 here, not as missing.
	 */
	public Integer getPaoxzbz() {
		return paoxzbz;
	}
	public void setPaoxzbz(Integer paoxzbz) {
		this.paoxzbz = paoxzbz;
	}
	public Integer getPaoxzbzRs() {
		return paoxzbzRs;
	}
	public void setPaoxzbzRs(Integer paoxzbzRs) {
		this.paoxzbzRs = paoxzbzRs;
	}
	public Integer getPaoxzbzSyrs() {
		return paoxzbzSyrs;
	}
	public void setPaoxzbzSyrs(Integer paoxzbzSyrs) {
		this.paoxzbzSyrs = paoxzbzSyrs;
	}
	public Integer getPaosybz() {
		return paosybz;
	}
	public void setPaosybz(Integer paosybz) {
		this.paosybz = paosybz;
	}
	public Integer getPaosybzHfbzrs() {
		return paosybzHfbzrs;
	}
	public void setPaosybzHfbzrs(Integer paosybzHfbzrs) {
		this.paosybzHfbzrs = paosybzHfbzrs;
	}
	public Integer getPaosybzHfsjrs() {
		return paosybzHfsjrs;
	}
	public void setPaosybzHfsjrs(Integer paosybzHfsjrs) {
		this.paosybzHfsjrs = paosybzHfsjrs;
	}
	public Integer getPaosybzHbbzrs() {
		return paosybzHbbzrs;
	}
	public void setPaosybzHbbzrs(Integer paosybzHbbzrs) {
		this.paosybzHbbzrs = paosybzHbbzrs;
	}
	public Integer getPaosybzHbsjrs() {
		return paosybzHbsjrs;
	}
	public void setPaosybzHbsjrs(Integer paosybzHbsjrs) {
		this.paosybzHbsjrs = paosybzHbsjrs;
	}
	public Integer getPaosybzQtbzrs() {
		return paosybzQtbzrs;
	}
	public void setPaosybzQtbzrs(Integer paosybzQtbzrs) {
		this.paosybzQtbzrs = paosybzQtbzrs;
	}
	public Integer getPaosybzQtsjrs() {
		return paosybzQtsjrs;
	}
	public void setPaosybzQtsjrs(Integer paosybzQtsjrs) {
		this.paosybzQtsjrs = paosybzQtsjrs;
	}
	public Integer getPaosybzCqtxry() {
		return paosybzCqtxry;
	}
	public void setPaosybzCqtxry(Integer paosybzCqtxry) {
		this.paosybzCqtxry = paosybzCqtxry;
	}
	public Integer getPaodls() {
		return paodls;
	}
	public void setPaodls(Integer paodls) {
		this.paodls = paodls;
	}
	public Integer getPaodlsBzrs() {
		return paodlsBzrs;
	}
	public void setPaodlsBzrs(Integer paodlsBzrs) {
		this.paodlsBzrs = paodlsBzrs;
	}
	public Integer getPaodlsSyrs() {
		return paodlsSyrs;
	}
	public void setPaodlsSyrs(Integer paodlsSyrs) {
		this.paodlsSyrs = paodlsSyrs;
	}
	public Integer getPaobwry() {
		return paobwry;
	}
	public void setPaobwry(Integer paobwry) {
		this.paobwry = paobwry;
	}
	public Integer getPaobwryBzrs() {
		return paobwryBzrs;
	}
	public void setPaobwryBzrs(Integer paobwryBzrs) {
		this.paobwryBzrs = paobwryBzrs;
	}
	public Integer getPaobwrySyrs() {
		return paobwrySyrs;
	}
	public void setPaobwrySyrs(Integer paobwrySyrs) {
		this.paobwrySyrs = paobwrySyrs;
	}
	public Integer getPaodlbzjgs() {
		return paodlbzjgs;
	}
	public void setPaodlbzjgs(Integer paodlbzjgs) {
		this.paodlbzjgs = paodlbzjgs;
	}
	public Integer getPaodlbzjgsXzjg() {
		return paodlbzjgsXzjg;
	}
	public void setPaodlbzjgsXzjg(Integer paodlbzjgsXzjg) {
		this.paodlbzjgsXzjg = paodlbzjgsXzjg;
	}
	public Integer getPaodlbzjgsXzjggjds() {
		return paodlbzjgsXzjggjds;
	}
	public void setPaodlbzjgsXzjggjds(Integer paodlbzjgsXzjggjds) {
		this.paodlbzjgsXzjggjds = paodlbzjgsXzjggjds;
	}
	public Integer getPaodlbzjgsSyjg() {
		return paodlbzjgsSyjg;
	}
	public void setPaodlbzjgsSyjg(Integer paodlbzjgsSyjg) {
		this.paodlbzjgsSyjg = paodlbzjgsSyjg;
	}
	public Integer getPaodlbzjgsStjg() {
		return paodlbzjgsStjg;
	}
	public void setPaodlbzjgsStjg(Integer paodlbzjgsStjg) {
		this.paodlbzjgsStjg = paodlbzjgsStjg;
	}
	public Integer getPaodlbzjgsQt() {
		return paodlbzjgsQt;
	}
	public void setPaodlbzjgsQt(Integer paodlbzjgsQt) {
		this.paodlbzjgsQt = paodlbzjgsQt;
	}
	public Integer getPaodlhsjgs() {
		return paodlhsjgs;
	}
	public void setPaodlhsjgs(Integer paodlhsjgs) {
		this.paodlhsjgs = paodlhsjgs;
	}
	public Integer getPaodlhsjgsXzjg() {
		return paodlhsjgsXzjg;
	}
	public void setPaodlhsjgsXzjg(Integer paodlhsjgsXzjg) {
		this.paodlhsjgsXzjg = paodlhsjgsXzjg;
	}
	public Integer getPaodlhsjgsSyjg() {
		return paodlhsjgsSyjg;
	}
	public void setPaodlhsjgsSyjg(Integer paodlhsjgsSyjg) {
		this.paodlhsjgsSyjg = paodlhsjgsSyjg;
	}
	public Integer getPaodlhsjgsSyjgjyjg() {
		return paodlhsjgsSyjgjyjg;
	}
	public void setPaodlhsjgsSyjgjyjg(Integer paodlhsjgsSyjgjyjg) {
		this.paodlhsjgsSyjgjyjg = paodlhsjgsSyjgjyjg;
	}
	public Integer getPaodlhsjgsStjg() {
		return paodlhsjgsStjg;
	}
	public void setPaodlhsjgsStjg(Integer paodlhsjgsStjg) {
		this.paodlhsjgsStjg = paodlhsjgsStjg;
	}
	public Integer getPaodlhsjgsQt() {
		return paodlhsjgsQt;
	}
	public void setPaodlhsjgsQt(Integer paodlhsjgsQt) {
		this.paodlhsjgsQt = paodlhsjgsQt;
	}
	public Integer getPaobzrshj() {
		return paobzrshj;
	}
	/**
	 * Stores the total as given and does not add up the sub-counts.
	 */
	public void setPaobzrshj(Integer paobzrshj) {
		this.paobzrshj = paobzrshj;
	}
	public Integer getPaosyrshj() {
		return paosyrshj;
	}
	/**
	 * Like paobzrshj, this total is never recomputed here from the sub-counts.
	 */
	public void setPaosyrshj(Integer paosyrshj) {
		this.paosyrshj = paosyrshj;
	}
	public String getPaobzdw() {
		return paobzdw;
	}
	/**
	 * Changing this value changes which DAO delete by code would match the row.
	 */
	public void setPaobzdw(String paobzdw) {
		this.paobzdw = paobzdw;
	}
	public String getPaocwqj() {
		return paocwqj;
	}
	public void setPaocwqj(String paocwqj) {
		this.paocwqj = paocwqj;
	}
	public String getPaodwfzrqz() {
		return paodwfzrqz;
	}
	public void setPaodwfzrqz(String paodwfzrqz) {
		this.paodwfzrqz = paodwfzrqz;
	}
	public String getPaocwfzrqz() {
		return paocwfzrqz;
	}
	public void setPaocwfzrqz(String paocwfzrqz) {
		this.paocwfzrqz = paocwfzrqz;
	}
	public String getPaozbrqz() {
		return paozbrqz;
	}
	public void setPaozbrqz(String paozbrqz) {
		this.paozbrqz = paozbrqz;
	}
	public String getPaocheckFlag() {
		return paocheckFlag;
	}
	/**
	 * Any string is accepted, including the empty default.
	 */
	public void setPaocheckFlag(String paocheckFlag) {
		this.paocheckFlag = paocheckFlag;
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
	/**
	 * Set by the caller; this class does not fill in the update time or person itself.
	 */
	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}
  
    
 
}
