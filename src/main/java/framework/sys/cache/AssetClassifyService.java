/*
 * Declares operations over AssetClassify records: two whole refreshes, one refresh for a single
 * key, lookups by code that return a String or an AssetClassify, and addUseTimes.
 */
package framework.sys.cache;

import framework.modules.assetclassify.domain.AssetClassify;

public interface AssetClassifyService {

    public void refresh();

    public void refreshACCTHM();
    
    //重新创建单笔分类的堆
    public void refreshACCTHMByPK(String ACPK);
    
    //根据ACCODE 取单笔分类的文档
    public String getDocByAccode(String accode);
    
    public AssetClassify getAssetClassifyDetailInfoByAccode(String accode);
    
    public AssetClassify getAssetClassifyByACDisplayCode(String acCode);
    
    public void addUseTimes(String accode);
}
