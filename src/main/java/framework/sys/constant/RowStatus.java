/*
 * Integer codes 0 to 3 marking a row as unchanged, inserted, updated or deleted.
 */
package framework.sys.constant;

public class RowStatus {
	public static int INT_ROW_STATUS_UNCHAG = 0;
	public static int INT_ROW_STATUS_INSERT = 1;
	public static int INT_ROW_STATUS_UPDATE = 2;
	public static int INT_ROW_STATUS_DELETE = 3;
}
