/*
 * Serializable bean for one saved asset query set. It holds a name, the query content as a
 * database CLOB, display and sort settings, a level with its department list, and insert and
 * update audit strings. Every String field starts as an empty string and the level starts as 0, so
 * a new instance returns no null from those getters; only queryContent starts null. Jackson
 * converts the CLOB field to and from JSON through the custom ClobSerializer and ClobDeserializer.
 */
package framework.modules.assetqueryset.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import framework.core.util.ClobDeserializer;
import framework.core.util.ClobSerializer;

import java.io.Serializable;
import java.sql.Clob;

public class AssetQuerySet implements Serializable {

	private String pk = ""; //资产查询集固定资产全局唯一标识

	private String queryName = ""; //查询集名称

	/**
	 * Jackson routes this field through the custom Clob serializer and deserializer in both
	 * directions instead of its default handling.
	 */
	@JsonDeserialize(using = ClobDeserializer.class)
	@JsonSerialize(using = ClobSerializer.class)
	private Clob queryContent; //查询内容

	/**
	 * Holds the whole display configuration as one string in the format noted beside it; this
	 * class stores it without parsing or checking it.
	 */
	private String displayField = ""; //显示字段，格式：字段名称@是否选中,是否打印@是否排序

	private String sortInfo = ""; //排序的时候的字段的名称

	private Integer queryLevel = 0; //查询集的级别,是通用的查询集还是个人的查询集
	
	private String queryLevelContent = ""; //权限集中部门内容，分号隔开

	private String insertTime = ""; //录入时间

	private String lastestUpdate = ""; //最近一次更新时间

	private String updatePerson = ""; //更新者

	public String getPk() {
		return pk;
	}

	public String getQueryName() {
		return queryName;
	}

	public Clob getQueryContent() {
		return queryContent;
	}

	public String getDisplayField() {
		return displayField;
	}

	public String getSortInfo() {
		return sortInfo;
	}

	public Integer getQueryLevel() {
		return queryLevel;
	}
	
	public String getInsertTime() {
		return insertTime;
	}

	public String getLastestUpdate() {
		return lastestUpdate;
	}

	public String getUpdatePerson() {
		return updatePerson;
	}

	public void setPk(String pk) {
		this.pk = pk;
	}

	public void setQueryName(String queryName) {
		this.queryName = queryName;
	}

	public void setQueryContent(Clob queryContent) {
		this.queryContent = queryContent;
	}

	public void setDisplayField(String displayField) {
		this.displayField = displayField;
	}

	public void setSortInfo(String sortInfo) {
		this.sortInfo = sortInfo;
	}

	public void setQueryLevel(Integer queryLevel) {
		this.queryLevel = queryLevel;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	public void setLastestUpdate(String lastestUpdate) {
		this.lastestUpdate = lastestUpdate;
	}

	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}

	public String getQueryLevelContent() {
		return queryLevelContent;
	}

	public void setQueryLevelContent(String queryLevelContent) {
		this.queryLevelContent = queryLevelContent;
	}

}
