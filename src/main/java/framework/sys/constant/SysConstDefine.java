/*
 * Holds the string codes the asset module uses for asset status (ZCZT), business type (YWLX), data
 * status (SJZT), approval state, use direction, use state, transfer business type and base-station
 * change state, plus four methods that build code-to-label tables for drop-down lists. Each table
 * row is a two-element array {code, label}, and each call builds a new array. Most fields are
 * static but not final, so code anywhere can reassign them and every later reader sees the new
 * value. The tables mostly repeat the codes as literals, so reassigning a field does not change
 * the matching table row.
 */
package framework.sys.constant;

/**
 * <p>
 * Description:资产中定义的静态常量
 * </p>
 */

public class SysConstDefine {

	
	/**
	 * Private, so the class cannot be instantiated from outside and is used only through its
	 * static members; the throws clause has no effect on that.
	 */
	private SysConstDefine() throws Exception {

	}
	//资产状态

	public static String STR_ZCZT_ASSETCHECK = "ZCZT_01";// 录入未审核  线下校验和审核通过后才可以使用
	public static String STR_ZCZT_UNCHECK_UNUSE = "ZCZT_02";// 入库未领用
	public static String STR_ZCZT_UNCHECK_USED = "ZCZT_03";// 入库已领用
	public static String STR_ZCZT_CHECK_UNUSE = "ZCZT_04";// 入库对帐未领用
	public static String STR_ZCZT_CHECK_USED = "ZCZT_05";// 入库对帐已领用

	public static String STR_ZCZT_PROSECUTION_REQUEST = "ZCZT_06";// 非转经申请
	public static String STR_ZCZT_PROSECUTION_CHECKED = "ZCZT_07";// 非转经
	public static String STR_ZCZT_PROSECUTIONChange_REQUEST = "ZCZT_08";// 经转非申请
	public static String STR_ZCZT_PROSECUTIONChange_CHECKED = "ZCZT_09";// 经转非
	/**
	 * The number 70 is out of sequence with its neighbours, so code that checks a status by range
	 * or by order would misplace it; compare by exact string.
	 */
	public static String STR_ZCZT_CHECK_REQUEST = "ZCZT_70";// 调拨审批中
	public static String STR_ZCZT_CHECK_BORROW = "ZCZT_10";// 入库对帐已借出

	public static String STR_ZCZT_ACCOUNTINGWRITEOFF_END = "ZCZT_89";// 已会计注销
	// 处置
	public static String STR_ZCZT_WRITEOFF_REQUEST = "ZCZT_90";// 处置申请
	public static String STR_ZCZT_WRITEOFF_CHECKING = "ZCZT_92";// 处置审核中
	public static String STR_ZCZT_WRITEOFF_CHECKED = "ZCZT_94";// 处置审核通过
	public static String STR_ZCZT_WRITEOFF_END = "ZCZT_99";// 处置完成
	// 出借状态变更
	public static String STR_ZCZT_LENDRETURN_REQUEST = "ZCZT_20";// 出借状态变更申请
	public static String STR_ZCZT_LENDRETURN_CHECKING = "ZCZT_21";// 出借状态变更审核中
	public static String STR_ZCZT_LENDRETURN_CHECKED = "ZCZT_22";// 出借状态变更审核通过
	public static String STR_ZCZT_LENDRETURN_END = "ZCZT_23";// 出借状态变更出借已归还
	/**
	 * This is the only asset status that getAssetStateCol reads through the field rather than as a
	 * literal, so reassigning this field changes the contract row of that table.
	 */
	public static String STR_ZCZT_CONTRACT_CHECKED = "ZCZT_32";// 合同用
	//资产状态所对应的下拉框
	public static String[][] getAssetStateCol() {
		// Builds the table on each call, so a caller that edits the returned array does not affect
		// later calls. ZCZT_01, ZCZT_07, ZCZT_09, ZCZT_33 and ZCZT_70 have no row here, so looking
		// up those codes in this table finds nothing.
		String[][] ary_strRet = { 
				{ "ZCZT_02", "入库" }, 
				{ "ZCZT_03", "入库已领用" }, 
				{ "ZCZT_04", "入库对帐未领用" },
				{ "ZCZT_05", "入库对帐已领用" }, 
				{ "ZCZT_06", "非转经申请" }, 
				{ "ZCZT_08","经转非申请" },
				{ "ZCZT_10", "入库对帐已借出" },
				{ "ZCZT_89", "已会计注销" },
				{ "ZCZT_90", "处置申请" },
				{ "ZCZT_92", "处置审批中" },
				{ "ZCZT_94", "处置已审批" }, 
				{ "ZCZT_99", "已处置" },
				{ "ZCZT_20", "出借归还申请" },
				{ "ZCZT_21", "出借归还审批中" },
				{ "ZCZT_22", "出借归还已审批" },
				{ "ZCZT_23", "出借归还已出借" }, 
				{ STR_ZCZT_CONTRACT_CHECKED,"合同用" }, };
		return ary_strRet;
	}

	//业务类型
	public static String STR_YWLX_REGISTER = "YWLX_01"; // 入库
	public static String STR_YWLX_RECIPIENCE = "YWLX_02"; // 领用
	public static String STR_YWLX_RETURN = "YWLX_03"; // 归还
	public static String STR_YWLX_MODIFY = "YWLX_04"; // 对账修改
	public static String STR_YWLX_WRITEOFF = "YWLX_05"; // 处置
	// 处置时业务类型
	public static String STR_YWLX_WRITEOFF_SALE = "YWLX_06"; // 处置（出售）
	public static String STR_YWLX_WRITEOFF_DAMAGE = "YWLX_07"; // 处置（报损）
	public static String STR_YWLX_WRITEOFF_DEFICIT = "YWLX_08"; // 处置（盘亏）
	public static String STR_YWLX_WRITEOFF_DESTROY = "YWLX_09"; // 处置（报废）
	public static String STR_YWLX_WRITEOFF_MOVE = "YWLX_10"; // 处置（调拨）
	public static String STR_YWLX_WRITEOFF_OTHER = "YWLX_11"; // 处置（其它）
	/**
	 * These two business-type fields do not follow the STR_YWLX_ naming of the others, so a search
	 * by prefix misses them.
	 */
	public static String STR_JZ = "YWLX_12"; // 价值变更
	public static String STR_FJZ = "YWLX_13"; // 非价值变更
	public static String STR_YWLX_REPAIR = "YWLX_14"; // 资产维修
	public static String STR_YWLX_CANCEL = "YWLX_15"; // 外退
	public static String STR_YWLX_PROSECUTION = "YWLX_16"; // 资产非转经
	public static String STR_YWLX_HOUSELEASECONTRACT = "YWLX_17"; // 经营性合同
	public static String STR_YWLX_ZCFC = "YWLX_18"; // 资产分拆
	public static String STR_YWLX_PROSECUTIONCHANGE = "YWLX_19"; // 资产经转非
	public static String STR_YWLX_ASSETDEPRECIATION = "YWLX_20"; // 资产折旧
	public static String STR_YWLX_ASSETUPORDOWN = "YWLX_21"; // 资产升(贬)值
	public static String STR_YWLX_ASSETBORROW = "YWLX_22"; // 资产出借
	public static String STR_YWLX_ASSETBORROWRETURN = "YWLX_23"; // 资产出借归还
	public static String STR_YWLX_ASSETPURCHASEAREG = "YWLX_24"; // 资产购置入库
	public static String STR_YWLX_INNERWRITEOFF = "YWLX_25"; // 资产内部调拨
	public static String STR_YWLX_READYWRITEOFF = "YWLX_26"; // 资产待报废
	public static String STR_YWLX_ACCOUNTINGWRITEOFF = "YWLX_27"; // 资产注销
	/**
	 * Registers whether a purchase was entered successfully in the finance system, as the trailing
	 * comment states; no table row carries this code.
	 */
	public static String STR_YWLX_ASSETREGISTREQUESTACCOUNT = "YWLX_28"; // 购置申请对账（目前针对资产购置在财务系统录入是否成功进行对账）
	public static String STR_YWLX_INNERWRITEOFF_SD = "YWLX_29"; // 资产内部调拨-审定需求
	public static String STR_YWLX_OUTWRITEOFFXZ_SD = "YWLX_30"; // 资产外部调拨下站-审定需求
	public static String STR_YWLX_OUTWRITEOFFRZ_SD = "YWLX_31"; // 资产外部调拨入站-审定需求
	
	/**
	 * Final, so the compiler copies this value into the classes that read it, and a change takes
	 * effect there only after they are recompiled.
	 */
	public static final String STR_YWLX_GENERALINFOCHANGE = "YWLX_37";  // 普通信息变动
	// 业务类型所对应的下拉框
	
	public static String[][] getAssetBusiTypeCol() {
		// Returns a new {code, label} table on each call. YWLX_04 and YWLX_12 share the same
		// label, so a lookup by label finds two rows. YWLX_28 to YWLX_31 have no row, while
		// YWLX_32 to YWLX_36, including the suffixed YWLX_33_1 and YWLX_33_2, appear only here
		// with no matching field.
		String[][] ary_strRet = { 
				{ "YWLX_01", "入库" },
				{ "YWLX_02", "领用" }, 
				{ "YWLX_03", "归还" }, 
				{ "YWLX_04", "对账数据调整" },
				{ "YWLX_05", "处置" }, 
				{ "YWLX_06", "处置（出售）" },
				{ "YWLX_07", "处置（报损）" }, 
				{ "YWLX_08", "处置（盘亏）" },
				{ "YWLX_09", "处置（报废）" }, 
				{ "YWLX_10", "处置（调拨）" }, 
				{ "YWLX_11", "处置（其它）" },
				{ "YWLX_12", "对账数据调整" }, 
				{ "YWLX_13", "非价值调整" },
				{ "YWLX_14", "维修" }, 
				{ "YWLX_15", "外退" }, 
				{ "YWLX_16", "非转经" },
				{ "YWLX_17", "经营性合同" },
				{ "YWLX_18", "资产分拆" },
				{ "YWLX_19", "经转非" },
				{ "YWLX_20", "资产折旧" },
				{ "YWLX_21", "资产升(贬)值" },
				{ "YWLX_22", "资产出借" },
				{ "YWLX_23", "资产出借归还" },
				{ "YWLX_24", "资产购置入库" },
				{ "YWLX_25", "资产内部调拨" },
				{ "YWLX_26", "资产待报废" },
				{ "YWLX_27", "资产注销" },
				{ "YWLX_32", "借用/租用房屋管理" },
				{ "YWLX_33_1", "新增单元" },
				{ "YWLX_33_2", "修改单元" },
				{ "YWLX_34", "单元整改" },
				{ "YWLX_35", "单元拆分" },
				{ "YWLX_36", "单元合并" }, 
				{ "YWLX_37", "普通信息变动" }
		};

		return ary_strRet;
	}
	
	//数据状态
	public static String STR_SJZT_UNCHECK = "SJZT_00";// 定义数据状态的静态变量
	
	/**
	 * Data status codes are not declared in numeric order: SJZT_09 comes before SJZT_06, and
	 * SJZT_04, SJZT_07 and SJZT_08 are not defined here.
	 */
	public static String STR_SJZT_CHECKED = "SJZT_01"; // "正常"

	public static String STR_SJZT_HISTORY = "SJZT_02";// 历史

	public static String STR_SJZT_WRITEOFF = "SJZT_03";// 注销
	
	public static String STR_SJZT_ACCOUNTINGWRITEOFF = "SJZT_05";// 会计注销

	public static String STR_SJZT_UPDATING = "SJZT_09";  // 主数据处理中
	
	public static String STR_SJZT_UNREQUEST = "SJZT_06";  // 资产数据	
    
	// 审批流程状态
	public static String STR_APPROVESTATE_$0 = "APPROVESTATE_$0";
	public static String STR_APPROVESTATE_00 = "APPROVESTATE_00";
	public static String STR_APPROVESTATE_01 = "APPROVESTATE_01";
	public static String STR_APPROVESTATE_02 = "APPROVESTATE_02";
	public static String STR_APPROVESTATE_03 = "APPROVESTATE_03";
	public static String STR_APPROVESTATE_04 = "APPROVESTATE_04";
	public static String STR_APPROVESTATE_05 = "APPROVESTATE_05";
	public static String STR_APPROVESTATE_06 = "APPROVESTATE_06";
	public static String STR_APPROVESTATE_07 = "APPROVESTATE_07";
	public static String STR_APPROVESTATE_08 = "APPROVESTATE_08";
	public static String STR_APPROVESTATE_09 = "APPROVESTATE_09";
	public static String STR_APPROVESTATE_88 = "APPROVESTATE_88";
	/**
	 * APPROVESTATE_87 is declared here but has no row in getApproveStateCol, so a lookup of that
	 * code in the table finds no label.
	 */
	public static String STR_APPROVESTATE_87 = "APPROVESTATE_87";
	public static String STR_APPROVESTATE_86 = "APPROVESTATE_86";
	public static String STR_APPROVESTATE_99 = "APPROVESTATE_99";

	// 审批流程状态所对应的下拉框
	public static String[][] getApproveStateCol() {
		// Returns a new table on each call whose labels, read from the literals, cover draft,
		// pending, approved, refused and returned at each level, then revoked, passed and
		// rejected.
		String[][] ary_strRet = { 
				{ "APPROVESTATE_$0", "草稿" },
				{ "APPROVESTATE_00", "待审批" },
				{ "APPROVESTATE_01", "本单位已审核" },
				{ "APPROVESTATE_02", "主管部门已审核" },
				{ "APPROVESTATE_03", "财政部门已审批" },
				{ "APPROVESTATE_04", "本单位不同意" },
				{ "APPROVESTATE_05", "主管部门不同意" },
				{ "APPROVESTATE_06", "财政部门不同意" },
				{ "APPROVESTATE_07", "本单位退回" },
				{ "APPROVESTATE_08", "主管部门退回" },
				{ "APPROVESTATE_09", "财政部门退回" },
				{ "APPROVESTATE_86", "确认撤销" }, 
				{ "APPROVESTATE_88", "审批通过" }, 
				{ "APPROVESTATE_99", "驳回" }, };
		return ary_strRet;
    }
	/**
	 * Declared apart from the other asset statuses and absent from getAssetStateCol.
	 */
	public static String STR_ZCZT_VALUECHANGE_CHECK = "ZCZT_33"; // 价值调整
    //资产领发页面是否借用的标识
	public static String STR_ASSETRECIP_YES = "01"; // 是
	public static String STR_ASSETRECIP_NO = "02"; // 否
	/**
	 * "00" is the starting value before either yes or no is chosen.
	 */
	public static String STR_ASSETRECIP_INIT = "00"; // 默认值
	/**
	 * Funding source codes use the Splx_ prefix with mixed case, so a comparison must match the
	 * case exactly.
	 */
	public static String STR_SPLX_001 = "Splx_001"; // 国家投资
	public static String STR_SPLX_002 = "Splx_002"; // 主管部门
	public static String STR_SPLX_003 = "Splx_003"; // 自行采购
	public static String STR_SPLX_004 = "Splx_004"; // 无偿划转
	public static String STR_SPLX_005 = "Splx_005"; // 接受捐赠
	public static String STR_SPLX_006 = "Splx_006"; // 其他
	// 在资产购置页面中的单位类型中
	public static String STR_DWLX_001 = "Dwlx_001"; // 国有企业
	public static String STR_DWLX_002 = "Dwlx_002"; // 其他内资企业
	public static String STR_DWLX_003 = "Dwlx_003"; // 外资企业（港澳台投资）
	// 是否上报分类
	public static String STR_REPORT_001 = "Report_001";
	public static String STR_REPORT_002 = "Report_002";
	public static String STR_REPORT_003 = "Report_003";
	public static String STR_REPORT_004 = "Report_004";
	public static String STR_REPORT_005 = "Report_005";

	// 使用方向
	public static String STR_SYFX_SELFUSE = "Syfx_001"; // 自用
	public static String STR_SYFX_PROSECUTION = "Syfx_002"; // 非转经
	public static String STR_SYFX_LEND = "Syfx_003"; // 出借
	public static String STR_SYFX_UNUSE = "Syfx_004"; // 未使用
	public static String STR_SYFX_OTHER = "Syfx_005"; // 其它
	public static String STR_SYFX_FOREIGNINVESTMENT = "Syfx_006"; // 对外投资

	// 使用状态
	public static String STR_USESTATE_SYZT001 = "Syzt_001"; // 在用
	public static String STR_USESTATE_SYZT002 = "Syzt_002"; // 未使用
	public static String STR_USESTATE_SYZT003 = "Syzt_003"; // 不需用
	public static String STR_USESTATE_SYZT004 = "Syzt_004"; // 毁坏不能用
	public static String STR_USESTATE_SYZT005 = "Syzt_005"; // 其他
	
	// 使用状态所对应的下拉框
	public static String[][] getUseStateCol() {
		// Returns a new five-row {code, label} table on each call, with the codes written as
		// literals rather than read from the fields above.
		String[][] ary_strRet = { 
				{ "Syzt_001", "在用" },
				{ "Syzt_002", "未使用" },
				{ "Syzt_003", "不需用" },
				{ "Syzt_004", "毁坏不能用" },
				{ "Syzt_005", "其他" }};
		return ary_strRet;
	}
	
	// 调拨：TYYWLX
	// 调拨中的业务类型
	public static String STR_TYYWLX_001 = "TYYWLX_001"; // 盘盈(新增)
	public static String STR_TYYWLX_002 = "TYYWLX_002"; // 接受投资
	public static String STR_TYYWLX_003 = "TYYWLX_003"; // 无偿划入
	public static String STR_TYYWLX_004 = "TYYWLX_004"; // 接受捐赠
	public static String STR_TYYWLX_005 = "TYYWLX_005"; // 对外投资
	public static String STR_TYYWLX_006 = "TYYWLX_006"; // 拆迁
	public static String STR_TYYWLX_007 = "TYYWLX_007"; // 非转经
	public static String STR_TYYWLX_008 = "TYYWLX_008"; // 内部调拨
	public static String STR_TYYWLX_009 = "TYYWLX_009"; // 经转非
	public static String STR_TYYWLX_010 = "TYYWLX_010"; // 出借
	public static String STR_TYYWLX_011 = "TYYWLX_011"; // 出借归还
	public static String STR_TYYWLX_012 = "TYYWLX_012"; // 报废
	public static String STR_TYYWLX_013 = "TYYWLX_013"; // 毁损
	public static String STR_TYYWLX_014 = "TYYWLX_014"; // 变卖
	public static String STR_TYYWLX_015 = "TYYWLX_015"; // 盘亏
	public static String STR_TYYWLX_016 = "TYYWLX_016"; // 调拨
	public static String STR_TYYWLX_017 = "TYYWLX_017"; // 升值
	public static String STR_TYYWLX_018 = "TYYWLX_018"; // 资产折旧
	public static String STR_TYYWLX_019 = "TYYWLX_019"; // 资产待分配
	public static String STR_TYYWLX_020 = "TYYWLX_020"; // 申请入库
	public static String STR_TYYWLX_021 = "TYYWLX_021"; // 投资入库
	public static String STR_TYYWLX_022 = "TYYWLX_022"; // 外观更换
	public static String STR_TYYWLX_023 = "TYYWLX_023"; // 盘计地点不一致
	public static String STR_TYYWLX_024 = "TYYWLX_024"; // 工程转资
	public static String STR_TYYWLX_025 = "TYYWLX_025"; // 无偿划入（甲方）
	public static String STR_TYYWLX_026 = "TYYWLX_026"; // 无偿划入（乙方）
	
	//基站变更状态
	public static final String STR_JZBGZT_001 = "JZBGZT_001"; // 存在
	public static final String STR_JZBGZT_002 = "JZBGZT_002"; // 拟部分拆除
	public static final String STR_JZBGZT_003 = "JZBGZT_003"; // 拟整体搬迁
	public static final String STR_JZBGZT_004 = "JZBGZT_004"; // 已部分拆除
	public static final String STR_JZBGZT_005 = "JZBGZT_005"; // 已整体搬迁

	
}
