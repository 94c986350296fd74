/*
 * Prints the hashCode of the object returned by AssetClassifyBO.getInstance().
 */
package framework.sys.upload;

import framework.modules.assetclassify.bo.AssetClassifyBO;

public class Test {

	public static void main(String[] args) {

		AssetClassifyBO assetClassifyBO = AssetClassifyBO.getInstance();
		System.out.println(assetClassifyBO.hashCode());
	}
}
