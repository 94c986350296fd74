/*
 * Serializable name/value pair giving one card property and the new value for it in a batch
 * change; both fields stay null until set.
 */
package framework.modules.assetregist.domain;

import java.io.Serializable;

/**
 * 未入账卡片批量修改时的一个修改项（属性名及新值）
 */
@SuppressWarnings("serial")
public class BatchModifyInfoForUnCheckAsset implements Serializable {

	/** 卡片属性名 */
	private String name;

	/** 新值 */
	private String value;

	public BatchModifyInfoForUnCheckAsset() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
