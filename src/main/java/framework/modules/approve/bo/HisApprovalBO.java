/*
 * Assigns the history sequence number to one HisApproval or to a list of them. It reads the
 * current maximum for the first item's apply code and business type, then gives every item that
 * maximum plus one. A static flag, set under the class lock, keeps two callers from reading the
 * same maximum at once.
 */
package framework.modules.approve.bo;

import framework.modules.approve.dao.HisApprovalDAO;
import framework.modules.approve.domain.HisApproval;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

import java.util.ArrayList;
import java.util.List;

@LogOperate(menu = "历史审批信息管理")
public class HisApprovalBO extends BOBase<HisApprovalDAO, HisApproval> {
	/**
	 * Shared by all instances because it is static; volatile makes a reset by one thread visible
	 * to waiting threads.
	 */
	private static volatile boolean blnLockFor_setRuleValue = false;
	/**
	 * 处理历史审批流水号，先获取该申请号下流水号最大值，然后在此基础上加上一。
	 * @param hisObject
	 */
	public void dealApprovalCode(Object hisObject)
	{
		try {
			synchronized (HisApprovalBO.class) {
				// The waiter sleeps while it still holds the class monitor, so other callers queue
				// on the monitor, not on this loop.
				while(blnLockFor_setRuleValue)
				{
					Thread.sleep(500);
				}
				blnLockFor_setRuleValue = true;
			}
			List<HisApproval> hisList = null;
			if(hisObject instanceof HisApproval)
			{
				hisList = new ArrayList<HisApproval>();
				hisList.add((HisApproval)hisObject);
			}
			else
			{
				hisList = (List<HisApproval>)hisObject;
			}
			// Every item takes the first item's keys; an empty list throws, and the catch below
			// clears the flag.
			String applyCode = hisList.get(0).getApplyCode();
			String busiType = hisList.get(0).getBusiType();
			int maxApprovalCode = entityDAO.getApprovalCodeForSurplus(applyCode, busiType);
			for(int i=0;i<hisList.size();i++)
			{
				// Example: a stored maximum of 4 gives every item in the list 5.0, so a list
				// shares one number.
				hisList.get(i).setHisCode(maxApprovalCode+1.0);
			}
			
			blnLockFor_setRuleValue = false;
		}
		catch (Exception exp) {
			// The flag must be cleared on failure as well, or every later call would wait forever.
			blnLockFor_setRuleValue = false;
			throw new RuntimeException(exp.getMessage());
		}
	}
}
