/*
 * Holds one page of a list query: the total row count across all pages, this page's rows as a raw
 * List, and an optional totals row of any type.
 */
package framework.sys.basemodule.bo;

import java.util.List;

/**
 * 分页查询结果：总数、当前页记录及合计行
 */
public class ListForPageBean {

	private int total;

	private List rows;

	private Object totalRow;

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public List getRows() {
		return rows;
	}

	public void setRows(List rows) {
		this.rows = rows;
	}

	public Object getTotalRow() {
		return totalRow;
	}

	public void setTotalRow(Object totalRow) {
		this.totalRow = totalRow;
	}
}
