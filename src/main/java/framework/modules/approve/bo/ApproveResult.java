/*
 * Plain mutable holder for an approval outcome: the next organisation code and its display text,
 * the item name, apply and approval statuses, curMan, hisMan and a lease flag. Every field is a
 * string that starts as "". Unlike Append, it is not Serializable and has no @FK annotations.
 */
package framework.modules.approve.bo;

public class ApproveResult {
	/**
	 * Nothing ties nextOrgCode to nextOrgCodeDisplay here; callers must set both.
	 */
	private String nextOrgCode = "";
	private String nextOrgCodeDisplay = "";
	private String itemName = "";
	private String applyStatus = "";
	private String approvalStatus = "";
	private String curMan = "";
	private String hisMan = "";
	/**
	 * Kept as text, not boolean, and no value is checked, so callers decide which strings count as
	 * set.
	 */
	private String canLeaseFlag = "";

	public String getNextOrgCode() {
		return nextOrgCode;
	}

	public void setNextOrgCode(String nextOrgCode) {
		this.nextOrgCode = nextOrgCode;
	}

	public String getNextOrgCodeDisplay() {
		return nextOrgCodeDisplay;
	}

	public void setNextOrgCodeDisplay(String nextOrgCodeDisplay) {
		this.nextOrgCodeDisplay = nextOrgCodeDisplay;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getApplyStatus() {
		return applyStatus;
	}

	public void setApplyStatus(String applyStatus) {
		this.applyStatus = applyStatus;
	}

	public String getApprovalStatus() {
		return approvalStatus;
	}

	public void setApprovalStatus(String approvalStatus) {
		this.approvalStatus = approvalStatus;
	}

	public String getCurMan() {
		return curMan;
	}

	public void setCurMan(String curMan) {
		this.curMan = curMan;
	}

	public String getHisMan() {
		return hisMan;
	}

	public void setHisMan(String hisMan) {
		this.hisMan = hisMan;
	}

	public String getCanLeaseFlag() {
		return canLeaseFlag;
	}

	public void setCanLeaseFlag(String canLeaseFlag) {
		this.canLeaseFlag = canLeaseFlag;
	}
	
}
