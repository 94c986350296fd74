/*
 * Business object for depreciation detail rows, binding DeprDetailDAO and DeprDetail to BOBase
 * under a @LogOperate menu label.
 */
package framework.modules.depr.bo;

import framework.modules.depr.dao.DeprDetailDAO;
import framework.modules.depr.domain.DeprDetail;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

@LogOperate(menu = "资产折旧明细")
public class DeprDetailBO extends BOBase<DeprDetailDAO, DeprDetail> {

}
