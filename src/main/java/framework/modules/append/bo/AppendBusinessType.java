/*
 * Holds the business-type codes used to tag attachment records, one public static String per
 * business area, each value spelled the same as its field name.
 */
package framework.modules.append.bo;

/**
 *《附件》业务类型常量枚举.
 */
public class AppendBusinessType {
    /**
     * These fields are static but not final, so a reassignment anywhere changes the code every
     * reader sees.
     */
    public static String TYYWLX_001 = "TYYWLX_001";//业绩管理
    public static String TYYWLX_002 = "TYYWLX_002";//客户资料
    public static String TYYWLX_003 =  "TYYWLX_003";//竞争对手
    public static String TYYWLX_004 = "TYYWLX_004";//销售合同
    public static String TYYWLX_005 = "TYYWLX_005";//销售项目
    public static String TYYWLX_006 = "TYYWLX_006";//市场信息
    public static String TYYWLX_007 = "TYYWLX_007";//客户信息
    public static String TYYWLX_008 = "TYYWLX_008";//客户过程管理
    public static String TYYWLX_009 = "TYYWLX_009";//客户跟进资料
    public static String TYYWLX_010 = "TYYWLX_010";//商品包装信息
    public static String TYYWLX_011 = "TYYWLX_011";//项目组成员
    public static String TYYWLX_012 = "TYYWLX_012";//周报日报
    public static String TYYWLX_013 = "TYYWLX_013";//销售管理--代理商管理
    public static String TYYWLX_014 = "TYYWLX_014";//销售管理--客户售后服务管理
    /**
     * Carries the same label as TYYWLX_002 yet is a distinct code, so records tagged with one are
     * not matched by the other.
     */
    public static String TYYWLX_015 = "TYYWLX_015";//客户资料
    public static String TYYWLX_016 = "TYYWLX_016";//销售博克
    public static String TYYWLX_017 = "TYYWLX_017";//销售管理--营销经理关心问题/区域及产品经理关注问题
    public static String TYYWLX_018 = "TYYWLX_018";//销售管理--销售日报
    public static String TYYWLX_019 = "TYYWLX_019";//销售管理--销售阶段
    public static String TYYWLX_020 = "TYYWLX_020";//销售管理--客户服务
    public static String TYYWLX_021 = "TYYWLX_021";//销售管理--支持与服务
    public static String TYYWLX_022 = "TYYWLX_022";//回访管理
    public static String TYYWLX_023 = "TYYWLX_023";//预警处理
    public static String TYYWLX_024 = "TYYWLX_024";//客户量化管理
    public static String TYYWLX_025 = "TYYWLX_025";//客户投诉
    /**
     * From here through TYYWLX_029 the labels also list further identifiers after the business
     * name.
     */
    public static String TYYWLX_026 = "TYYWLX_026";//质量回访申请单 bd_FeedBack  0007
    public static String TYYWLX_027 = "TYYWLX_027";//故障处理单     bd_repair    0008
    public static String TYYWLX_028 = "TYYWLX_028";//商品资料     bd_GoodsTypeDef    0002 
    public static String TYYWLX_029 = "TYYWLX_029";//零件配置     bd_PartTypeDef    0009
    /**
     * TYYWLX_030 is the highest code defined here.
     */
    public static String TYYWLX_030 = "TYYWLX_030";//安全绩效指标信息表
}
