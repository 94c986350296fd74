/*
 * Lookup contract for the education asset classification cache: refresh it, or fetch an entry or
 * subtree XML by internal code or display code.
 */
package framework.sys.cache;

import framework.modules.eduassetclassify.domain.EduAssetClassify;

public interface EduAssetClassifyService {
	
	/**
	 * 刷新教育资产类别缓存数据。
	 */
	public void refresh();
	
	public String getDocByAccode(String acCode);
	
	/**
	 * 根据教育资产类别内部编码，返回教育资产类别数据。
	 * @param acCode 教育资产类别编码。
	 * @return 返回教育资产类别信息。
	 */
	public EduAssetClassify getEduAssetClassifyByAccode(String acCode);
	
	public EduAssetClassify getEduAssetClassifyByACDisplayCode(String acDisplayCode);

}
