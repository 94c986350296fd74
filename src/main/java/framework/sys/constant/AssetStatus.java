package framework.sys.constant;

/**
 * Values are distinct primes, so a status is their product and each flag is tested by
 * divisibility. For example, 15 = 3*5 means registered and depreciated; DEFAULT (1) adds nothing.
 */
public class AssetStatus {	
	public static final int DEFAULT = 0x01;	//默认 1
	public static final int ZCYS = 0x02;	//  资产导入 2
	public static final int BZDDJ = 0x03;	//  登记 3
	public static final int ZCZJ = 0x05;	//  计提 5
	public static final int ZCCZ = 0x07;	//  处置 7
	public static final int ZCJZBD = 0x0B;	//  净值变动
	public static final int ZCNBDB = 0x0D;	//  内部调拨
	public static final int ZCDB = 0x11;	//  调拨
	public static final int ZCLBBD = 0x13;	//  类别变动
	public static final int ZCJY = 0x17;	//  借用
	public static final int ZCLYSJ = 0x1D;	//  领用
	public static final int ZCJYGH = 0x1F;	//  借用归还 31
	public static final int ZCWX = 0x25;	//  资产维修
}
