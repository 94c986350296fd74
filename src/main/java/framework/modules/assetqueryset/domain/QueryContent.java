/*
 * Serializable holder for one query item of an asset query scheme: its type, a LIKE-style match
 * pattern, the field and the value, all kept as strings.
 */
package framework.modules.assetqueryset.domain;

import java.io.Serializable;

/**
 * 资产查询方案中的一个查询项（页面提交的查询内容）
 */
@SuppressWarnings("serial")
public class QueryContent implements Serializable {

	/** 查询项类型：TEXT、NUMBER、DATE、CHECK、SELECT、SPECIFY、AUTH */
	private String type;

	/** 匹配方式，LIKE模式，其中A代表查询值，如"A%" */
	private String match;

	/** 查询字段（属性名） */
	private String field;

	/** 查询值 */
	private String value;

	/**
	 * The fields have no initial values, so every getter returns null until its setter has been
	 * called.
	 */
	public QueryContent() {
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getMatch() {
		return match;
	}

	public void setMatch(String match) {
		this.match = match;
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
