/*
 * Raw BOBase subclass whose findById always returns null and whose test method does nothing.
 */
package framework.sys.basemodule.bo;

import framework.modules.assetregist.domain.AssetRegist;

public class TestBO extends BOBase{
    public void test(){
        
    }
    @Override
    public AssetRegist findById(String id){
        return null;
    }
}
